package com.welsavio;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.welsavio.activities.HomeActivity;
import com.welsavio.classes.AppPreferences;
import com.welsavio.firebase_messages.IPERAppFirebaseInstanceIdService;
import com.welsavio.firebase_messages.IPERAppFirebaseMsgService;
import com.welsavio.stubs.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, under Robolectric as its host, against the stub API server.
 * start: launches HomeActivity, taps in turn each text of -Dopen (comma-separated: a grid or
 * drawer entry, a row, a button; "drawer" opens the drawer), prints what the screen then shows and writes target/screen.png.
 * push: delivers a message as Firebase would (-Dtitle, -Dbody, -Dimage=yes|no, -Dfor), prints the
 * notification, then refreshes the token and prints the stored one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubApiServer server = AppHost.startServer();
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (String text : System.getProperty("open", "").split(",")) {
            if (text.trim().isEmpty()) {
                continue;
            }
            View root = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
            System.out.println("> tap \"" + text.trim() + "\"");
            DrawerLayout drawer = root.findViewById(R.id.drawerLayout);
            if (text.trim().equals("drawer") && drawer != null) {
                // As a swipe from the screen's left edge does.
                drawer.openDrawer(Gravity.START);
                AppHost.runUntil(() -> drawer.isDrawerOpen(Gravity.START), 2000);
            } else if (!tap(root, text.trim())) {
                System.out.println("  (no such text on the screen)");
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
            AppHost.runUntil(() -> false, 1500);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/screen.png");
        server.stop();
    }

    @Test
    public void push() throws Exception {
        StubApiServer server = AppHost.startServer();
        Map<String, String> data = new HashMap<>();
        if (System.getProperty("image", "yes").equals("yes")) {
            data.put("image", server.url("picture.png"));
        }
        if (System.getProperty("for") != null) {
            data.put("for", System.getProperty("for"));
        }
        IPERAppFirebaseMsgService service = Robolectric.setupService(IPERAppFirebaseMsgService.class);
        System.out.println("> message " + data);
        service.onMessageReceived(new RemoteMessage(data, System.getProperty("title", "Exam results"),
                System.getProperty("body", "The semester results are out.")));
        NotificationManager manager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.runUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 10000);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("== notification");
            System.out.println("  title: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE));
            System.out.println("  text: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            System.out.println("  big picture: " + (notification.extras.get(Notification.EXTRA_PICTURE) != null));
            System.out.println("  opens: " + shadowOf(notification.contentIntent).getSavedIntent()
                    .getComponent().getShortClassName());
        }
        Robolectric.setupService(IPERAppFirebaseInstanceIdService.class).onTokenRefresh();
        System.out.println("== stored token: " + AppPreferences.getFcmToken(service));
        server.stop();
    }

    /**
     * Clicks the shown view whose text is text, or its nearest clickable ancestor, or its list row.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            View target = view;
            while (true) {
                ViewParent parent = target.getParent();
                if (parent instanceof ListView) {
                    ListView list = (ListView) parent;
                    int position = list.getPositionForView(target);
                    return list.performItemClick(target, position, list.getItemIdAtPosition(position));
                }
                if (target.hasOnClickListeners() || !(parent instanceof View)) {
                    return target.performClick();
                }
                target = (View) parent;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", " / "));
        } else if (view instanceof WebView) {
            System.out.println(indent + "[web page " + ((WebView) view).getUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
