/*
 * Turns push messages into system notifications. onMessageReceived stores the title, body, image
 * URL and "for" target in shared fields, then either posts the notification at once or starts a
 * download task that posts it once the picture arrives. showNotification reads the title and
 * target screen from those fields rather than from its arguments, so the fields must hold the
 * right message before each call. The download task copies the fields when it is created and
 * writes title and type back before posting. Every notification uses id 0, so each new one
 * replaces the one still showing.
 */
package com.welsavio.firebase_messages;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welsavio.R;
import com.welsavio.activities.AdmissionNoticesActivity;
import com.welsavio.activities.NotificationsActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Turns each incoming message that has a notification part into one system notification, with a
 * downloaded picture when the data carries an "image" URL.
 */
public class IPERAppFirebaseMsgService extends FirebaseMessagingService {

    /**
     * Latest-message state shared with the download task. notificationType is "for", or
     * "notification" when the message has none.
     */
    String messageBody = "", messageTitle = "", imageUrl = "", notificationType = "notification";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A data-only message has no notification part, and so nothing to show.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        // This is null when the data has no "image" key; the check below treats null and empty
        // alike.
        imageUrl = remoteMessage.getData().get("image");
        messageBody = remoteMessage.getNotification().getBody();
        messageTitle = remoteMessage.getNotification().getTitle();

        // The type is reset when "for" is absent, so a previous message's type never carries over
        // to this one.
        if(remoteMessage.getData().get("for")!=null){
            notificationType = remoteMessage.getData().get("for");
        } else {
            notificationType = "notification";
        }

        if (imageUrl == null || imageUrl.isEmpty()) {
            showNotification(messageBody, null);
        } else {
            // The task's field initializers copy body, title and type here, as the task is created
            // and before the download starts.
            startImageDownload();
        }

    }

    private void startImageDownload() {
        BitmapDownloadTask task = new BitmapDownloadTask();
        task.execute(new String[]{imageUrl});
    }

    /**
     * Every notification gets this large icon; a downloaded picture goes into the big-picture
     * style instead.
     */
    private Bitmap defaultLargeIcon() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
    }

    /**
     * The text comes from the message argument, but the title comes from messageTitle and the
     * screen to open from notificationType.
     */
    public void showNotification(String message, Bitmap largeIcon) {
        Intent intent;
        // Only "admission_notice", in any letter case, opens the admission notices screen; any
        // other value, including the default "notification", opens the general notifications
        // screen.
        if(notificationType.equalsIgnoreCase("admission_notice")){
            intent = new Intent(this, AdmissionNoticesActivity.class);
        }else{
            intent = new Intent(this, NotificationsActivity.class);
        }

        intent.putExtra("from_notification", "true");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT the pending intent can be sent only once, so a second tap on the same
        // notification does nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification.Builder notificationBuilder;

        if (largeIcon != null) {

            notificationBuilder = new Notification.Builder(this)
                    .setContentTitle(messageTitle)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_stat_i)
                    .setLargeIcon(defaultLargeIcon())
                    .setStyle(new Notification.BigPictureStyle()
                            .bigPicture(largeIcon)
                            .setSummaryText(message));
        } else {
            notificationBuilder = new Notification.Builder(this)
                    .setContentTitle(messageTitle)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_stat_i)
                    .setLargeIcon(defaultLargeIcon());
        }

        Notification notification = notificationBuilder
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0 , notification);
    }

    private class BitmapDownloadTask extends AsyncTask {
        public String url = null;
        // This message's own state, which a later message may overwrite before the download ends.
        final String body = messageBody, title = messageTitle, type = notificationType;

        /**
         * The result is null when the URL is malformed, when connecting or reading throws, or when
         * the stream does not decode as an image; exceptions are swallowed.
         */
        protected Bitmap downloadBitmap(String... urls) {

            url = urls[0];
            Bitmap bm = null;
            try {
                URL address = new URL(url);
                URLConnection con = address.openConnection();
                InputStream is = con.getInputStream();
                bm = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
            }

            return bm;
        }

        /**
         * The title and type are restored first, so showNotification builds this message's notice
         * even if a later message has overwritten the shared fields.
         */
        protected void showDownloadedImage(Bitmap bitmap) {
            messageTitle = title;
            notificationType = type;
            // A failed download still posts the notification, only without the picture.
            if (bitmap != null) {
                showNotification(body, bitmap);
            } else {
                showNotification(body, null);
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return downloadBitmap((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showDownloadedImage((Bitmap) o);
        }
    }

}
