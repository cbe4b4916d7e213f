package com.app.vipc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.vipc.server.StandInServer;

import java.util.function.BooleanSupplier;

/** Test helpers: the stand-in server, and waiting for network answers on the main looper. */
public final class Robo {

    private Robo() {
    }

    public static StandInServer server() {
        StandInServer server = StandInServer.start();
        server.clearRequests();
        return server;
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Gives pending network answers time to arrive, then runs the main looper. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }
}
