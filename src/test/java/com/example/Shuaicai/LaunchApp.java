package com.example.Shuaicai;

import com.example.stubserver.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: starts the stub server, points the app at it, and runs the app's launcher activity
 * under Robolectric (LaunchAppRunner), which then takes commands from standard input.
 * Options: --port N (stub server port, default 8080), --shots DIR (screenshot folder, default target/screens).
 */
public class LaunchApp {
    public static void main(String[] args) throws Exception {
        int port = 8080;
        String shots = "target/screens";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--shots")) shots = args[i + 1];
        }
        StubServer server = StubServer.start(port);
        System.out.println("Stub server at " + server.baseUrl());
        System.setProperty("shuaicai.api", server.baseUrl());
        System.setProperty("launch.shots", shots);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(LaunchAppRunner.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
