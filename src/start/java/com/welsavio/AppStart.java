/*
 * Drives the app under Robolectric as a scripted user and prints what results, asserting nothing.
 * start launches HomeActivity, then for each comma-separated -Dopen step it taps within the
 * showing dialog or the window, grants any new permission request, builds any activity the step
 * started, and idles the looper. It ends by printing the screen, the dialog, the queued downloads
 * and the last toast, and by saving a screenshot. push hands a RemoteMessage to the messaging
 * service, prints the notifications posted, then refreshes the token.
 */
package com.welsavio;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, under Robolectric as its host, against the stub API server.
 * start: launches HomeActivity, taps in turn each text of -Dopen (comma-separated: a grid or
 * drawer entry, a row, a button; "#id" a view by its id; "drawer" opens the drawer), prints what the screen then shows and writes target/screen.png.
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
        ShadowActivity.PermissionsRequest asked = null;
        // The default empty string splits into one empty item, which the isEmpty check skips, so
        // nothing is tapped without -Dopen; for example, -Dopen=" a , b " gives the steps a and b
        // after trimming.
        for (String open : System.getProperty("open", "").split(",")) {
            String text = open.trim();
            if (text.isEmpty()) {
                continue;
            }
            // A showing dialog takes the taps instead of the screen behind it, as it would for a
            // user; a dismissed dialog can still be the latest, hence the isShowing check.
            Dialog shown = ShadowDialog.getLatestDialog();
            View root = (shown != null && shown.isShowing() ? shown.getWindow() : activity.getWindow()).getDecorView();
            System.out.println("> tap \"" + text + "\"");
            DrawerLayout drawer = root.findViewById(R.id.drawerLayout);
            if (text.equals("drawer") && drawer != null) {
                // As a swipe from the screen's left edge does.
                drawer.openDrawer(Gravity.START, false);
            } else if (!tap(drawer != null && drawer.isDrawerOpen(Gravity.START)
                    ? root.findViewById(R.id.listViewDrawer) : root, text)) {
                System.out.println("  (no such text on the screen)");
            }
            // Requests are compared by identity, so each new request is reported and granted once,
            // even when it repeats earlier permissions.
            if (shadowOf(activity).getLastRequestedPermission() != asked) {
                // The user allows what the screen asks for.
                asked = shadowOf(activity).getLastRequestedPermission();
                System.out.println("  asks for " + String.join(", ", asked.requestedPermissions) + ": allowed");
                shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            }
            // Robolectric does not launch started activities itself, so the next one is built by
            // hand from its intent, extras included, and later steps act on it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
            // The always-false condition makes runUntil idle the main looper for the full 1.5
            // seconds, giving Volley answers time to arrive before the next step.
            AppHost.runUntil(() -> false, 1500);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Lists the address of every download the steps queued, which shows whether a file tap
        // reached DownloadManager.
        for (int id = 0; id < shadowOf(downloads).getRequestCount(); id++) {
            System.out.println("== download queued: " + shadowOf(shadowOf(downloads).getRequest(id)).getUri());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero; target/ must exist for the file to open.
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
        // -Dimage=no leaves the image key out; the printed big picture line then shows whether a
        // picture was attached.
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
        // Idles the main looper for up to ten seconds until any notification is posted; on timeout
        // the loop below prints nothing.
        AppHost.runUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 10000);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("== notification");
            System.out.println("  title: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE));
            System.out.println("  text: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            System.out.println("  big picture: " + (notification.extras.get(Notification.EXTRA_PICTURE) != null));
            System.out.println("  opens: " + shadowOf(notification.contentIntent).getSavedIntent()
                    .getComponent().getShortClassName());
        }
        // onTokenRefresh is called by hand, as Firebase would call it for a new token, and the
        // stored value is read back through AppPreferences.
        Robolectric.setupService(IPERAppFirebaseInstanceIdService.class).onTokenRefresh();
        System.out.println("== stored token: " + AppPreferences.getFcmToken(service));
        server.stop();
    }

    /**
     * Clicks the shown view whose text is text (or whose id is "#name"), or its nearest clickable
     * ancestor; in a list, the row that shows text, off-screen rows too, as scrolling to them would.
     */
    private static boolean tap(View view, String text) {
        // Each row is built fresh from the adapter, so rows that are not laid out can be found
        // too, and it is clicked through performItemClick, which fires the list's item listener.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (find(row, text) != null) {
                    return list.performItemClick(row, i, list.getItemIdAtPosition(i));
                }
            }
            return false;
        }
        // A hidden root yields nothing. A leading # resolves the rest as an id name in the app
        // package, so "#viewPager" looks up R.id.viewPager; any other text picks the first visible
        // TextView that matches it.
        View target = !view.isShown() ? null : text.startsWith("#")
                ? view.findViewById(view.getResources().getIdentifier(text.substring(1), "id", view.getContext().getPackageName()))
                : find(view, text);
        // Climbs to the nearest ancestor with a click listener, since the text is often a label
        // inside a clickable row; at the top of the tree it gives up with no click.
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target != null && target.performClick();
    }

    private static View find(View view, String text) {
        // Matching ignores case but needs the whole text, so "news" matches "News" but not "News
        // feed".
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children that are not VISIBLE are skipped along with their subtrees; the search
                // is depth-first in child order, so the first match wins.
                View found = group.getChildAt(i).getVisibility() == View.VISIBLE ? find(group.getChildAt(i), text) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
