/*
 * Stub server (stand-in for the app's real server): the job-seeker side: summary, basic information, video résumé, community.
 */
package com.example.stubserver;

class Seeker {
    static void register(StubServer s) {
    }
}
