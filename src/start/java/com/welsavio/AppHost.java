package com.welsavio;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.welsavio.stubs.StubApiServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does for the app under Robolectric, for the start and the tests alike: starts the
 * stub API server and points the app at it, gives the device its ANDROID_ID, and runs the main
 * looper while answers arrive.
 */
public class AppHost {

    public static StubApiServer startServer() throws Exception {
        StubApiServer server = new StubApiServer(StubApiServer.loadData());
        server.pointApiUrls();
        Application application = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID,
                "5a1e0d2c9b7f4e31");
        return server;
    }

    /**
     * Runs the main looper until condition holds, for millis at the most; returns whether it held.
     */
    public static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }
}
