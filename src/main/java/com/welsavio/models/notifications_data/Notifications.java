package com.welsavio.models.notifications_data;

/**
 * One notice, filled by Gson. An empty file_url means the notice has no attachment.
 */
public class Notifications {

    private String notification_title;

    private String notification_date_time;

    private String notification_description;

    private String file_name;

    private String file_url;

    public String getNotification_title() {
        return notification_title;
    }

    public String getNotification_date_time() {
        return notification_date_time;
    }

    public String getNotification_description() {
        return notification_description;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_url() {
        return file_url;
    }
}
