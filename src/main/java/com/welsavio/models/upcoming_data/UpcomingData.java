/*
 * Gson target for one page of upcoming events; only the upcoming_events array is mapped from the
 * answer.
 */
package com.welsavio.models.upcoming_data;

import java.util.ArrayList;

/**
 * A page of upcoming events: {"status":..,"message":..,"upcoming_events":[..]}.
 */
public class UpcomingData {

    private ArrayList<UpcomingEvent> upcoming_events;

    public ArrayList<UpcomingEvent> getUpcoming_events() {
        return upcoming_events;
    }
}
