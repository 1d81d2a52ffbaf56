/*
 * Stub server (stand-in for the app's real server): the company side: candidates, publishing positions, company homepage, exhibitions.
 */
package com.example.stubserver;

class Company {
    static void register(StubServer s) {
    }
}
