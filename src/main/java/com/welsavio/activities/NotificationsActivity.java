/*
 * Fetches a notice list from url(), maps it with Gson into NotificationsData and shows it through
 * showList. Subclasses override only url(), so they share the parsing, the list and the dialog.
 * The adapter gets this screen as its NotificationsCallback; onNotificationsReceived then opens a
 * dialog with the tapped notice's title and its HTML-rendered description.
 */
package com.welsavio.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;

import com.google.gson.Gson;
import com.welsavio.R;
import com.welsavio.adapters.NotificationsDataRecyclerViewAdapter;
import com.welsavio.callbacks.NotificationsCallback;
import com.welsavio.classes.ApiUrls;
import com.welsavio.models.notifications_data.Notifications;
import com.welsavio.models.notifications_data.NotificationsData;

/**
 * Lists the notices. A row tap shows the notice whole in a dialog. The other notice screens are
 * this one with their own address.
 */
public class NotificationsActivity extends BaseActivity implements NotificationsCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // url() is overridable, so a subclass's address is used even though the call is made from
        // this onCreate.
        fetch(url());
    }

    protected String url() {
        return ApiUrls.notificationsUrl;
    }

    @Override
    protected void onContentReceived(String response) {
        NotificationsData data = new Gson().fromJson(response, NotificationsData.class);
        showList(new NotificationsDataRecyclerViewAdapter(this, data.getNotifications(), this, this));
    }

    @Override
    public void onNotificationsReceived(Notifications notifications) {
        new AlertDialog.Builder(this)
                .setTitle(notifications.getNotification_title())
                .setMessage(Html.fromHtml(notifications.getNotification_description()))
                .setPositiveButton("OK", null)
                .show();
    }
}
