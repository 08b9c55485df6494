/*
 * Robolectric tests hand messages to the app's messaging service and check the notifications it
 * posts. They check the title and text, the screen the notification opens, and the big picture
 * when the message carries an image address. The deliver helper builds a message from key and
 * value pairs, waits for a notification to be posted and returns the first one. JUnit makes a new
 * instance for each test method, so each test gets a fresh service and notification manager.
 */
package com.welsavio;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.welsavio.activities.AdmissionNoticesActivity;
import com.welsavio.activities.NotificationsActivity;
import com.welsavio.classes.AppPreferences;
import com.welsavio.firebase_messages.IPERAppFirebaseInstanceIdService;
import com.welsavio.firebase_messages.IPERAppFirebaseMsgService;
import com.welsavio.stubs.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 15-16: push messages and the token refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final IPERAppFirebaseMsgService service = Robolectric.setupService(IPERAppFirebaseMsgService.class);
    private final NotificationManager manager =
            (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

    private Notification deliver(String... data) throws Exception {
        Map<String, String> pairs = new HashMap<>();
        // Arguments alternate key and value, so deliver("for", "admission_notice") gives one pair;
        // an odd count throws at data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            pairs.put(data[i], data[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(pairs, "Exam results", "The results are out."));
        // The posting is waited for rather than checked at once. The helper polls for up to ten
        // seconds and fails if nothing has been posted.
        assertTrue(AppHost.runUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 10000));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Exam results", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The results are out.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return notification;
    }

    private static String opens(Notification notification) {
        // Returns the class name of the activity that the notification's content intent starts.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void aPlainMessageNotifiesAndOpensTheNotices() throws Exception {
        Notification notification = deliver();
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(NotificationsActivity.class.getName(), opens(notification));
    }

    @Test
    public void anAdmissionNoticeOpensTheAdmissionNoticesAndTheNextPlainMessageTheNotices() throws Exception {
        assertEquals(AdmissionNoticesActivity.class.getName(), opens(deliver("for", "admission_notice")));
        // A plain message that follows an admission notice must open the general notices again, so
        // the earlier message's data must not carry over.
        assertEquals(NotificationsActivity.class.getName(), opens(deliver()));
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        // A message without a notification part must post nothing. The check is made right after
        // the call, with no wait.
        service.onMessageReceived(new RemoteMessage(new HashMap<>()));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void anImageIsDownloadedAndShownAsTheBigPicture() throws Exception {
        StubApiServer server = AppHost.startServer();
        Notification notification = deliver("image", server.url("picture.png"));
        // deliver has already waited for the notification, so the server can be stopped once it
        // returns.
        server.stop();
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void anImageThatFailsStillNotifiesWithoutIt() throws Exception {
        // An image fetch from a port with nothing listening fails, but the notification must still
        // be posted, only without the picture.
        Notification notification = deliver("image", "http://127.0.0.1:" + NoticesTest.closedPort() + "/picture.png");
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void aRefreshedTokenIsStored() {
        Robolectric.setupService(IPERAppFirebaseInstanceIdService.class).onTokenRefresh();
        // The refreshed token must equal the instance's token as stored in the app's preferences,
        // read back here with the service as the context.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), AppPreferences.getFcmToken(service));
    }
}
