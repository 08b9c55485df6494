/*
 * Callback through which a received Notifications object reaches its listener.
 */
package com.welsavio.callbacks;

import com.welsavio.models.notifications_data.Notifications;

public interface NotificationsCallback {

    void onNotificationsReceived(Notifications notifications);
}
