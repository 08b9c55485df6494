/*
 * Gson target for a notice list; only the notifications array is mapped, and status and message
 * are ignored.
 */
package com.welsavio.models.notifications_data;

import java.util.ArrayList;

/**
 * A list of notices: {"status":..,"message":..,"notifications":[..]}.
 */
public class NotificationsData {

    private ArrayList<Notifications> notifications;

    public ArrayList<Notifications> getNotifications() {
        return notifications;
    }
}
