/*
 * Stub server (stand-in for the app's real server): search records, keyword suggestions, position and company search, filters, job-search status, liked positions, recommendations.
 */
package com.example.stubserver;

class Home {
    static void register(StubServer s) {
    }
}
