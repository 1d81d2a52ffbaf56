/*
 * Stub server (stand-in for the app's real server): conversations, messages, interviews, job details, company pages.
 */
package com.example.stubserver;

class Chat {
    static void register(StubServer s) {
    }
}
