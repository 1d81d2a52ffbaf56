package com.example.Shuaicai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The stub server, started once per Robolectric sandbox on a free port (or the one the start command
 * set), and the app pointed at it through the shuaicai.api setting before it first reads it.
 */
public class TestServer {
    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("shuaicai.api", server.baseUrl());
        }
        // each test has its own data folder: FileProvider would keep the roots of the first test that used it
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        return server;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Holds the requests sent from now on, as a slow network does, until release. */
    public static TestScheduler hold() {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        return held;
    }

    /** Sends the held requests in their order and hands their replies to the screens. */
    public static void release(TestScheduler held) {
        RxJavaPlugins.reset();
        held.triggerActions();
        idleUntil(() -> true);
    }

    /** Types into an EditText (or any TextView) found by id. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
