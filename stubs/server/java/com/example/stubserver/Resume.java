/*
 * Stub server (stand-in for the app's real server): résumé parts, labels, expectations, dictionaries, regions, positions, industries.
 */
package com.example.stubserver;

class Resume {
    static void register(StubServer s) {
    }
}
