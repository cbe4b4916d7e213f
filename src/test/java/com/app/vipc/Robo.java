package com.app.vipc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.vipc.server.StandInServer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** Test helpers: the stand-in server, and waiting for network answers on the main looper. */
public final class Robo {

    private Robo() {
    }

    /**
     * The stand-in server, with an empty request log. Glide starts anew: Robolectric drops the
     * main looper's messages between tests, so a load left in flight by an earlier test would
     * never finish, and Glide would make later loads of the same image wait for it.
     */
    public static StandInServer server() {
        try {
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
            Field manager = RequestManagerRetriever.class.getDeclaredField("applicationManager");
            manager.setAccessible(true);
            manager.set(RequestManagerRetriever.get(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
