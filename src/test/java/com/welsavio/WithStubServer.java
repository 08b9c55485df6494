package com.welsavio;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welsavio.stubs.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * The screens' tests run against the stub API server, which the app's ApiUrls point at.
 */
public abstract class WithStubServer {

    StubApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Opens the screen and waits for its list's rows, or for a toast.
     */
    static RecyclerView open(Class<? extends Activity> screen, int listId) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(listId);
        AppHost.runUntil(() -> list.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null, 10000);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
