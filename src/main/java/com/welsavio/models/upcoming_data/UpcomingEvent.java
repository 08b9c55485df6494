package com.welsavio.models.upcoming_data;

/**
 * One upcoming event, filled by Gson from the server's fields.
 */
public class UpcomingEvent {

    private String upcoming_title;

    private String upcoming_date_time;

    private String upcoming_description;

    public String getUpcoming_title() {
        return upcoming_title;
    }

    public String getUpcoming_date_time() {
        return upcoming_date_time;
    }

    public String getUpcoming_description() {
        return upcoming_description;
    }
}
