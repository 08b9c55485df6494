/*
 * Fetches page 1 of the upcoming events, maps the answer with Gson into UpcomingData and lists its
 * upcoming_events through showList.
 */
package com.welsavio.activities;

import android.os.Bundle;

import com.google.gson.Gson;
import com.welsavio.R;
import com.welsavio.adapters.UpcomingDataRecyclerViewAdapter;
import com.welsavio.classes.ApiUrls;
import com.welsavio.models.upcoming_data.UpcomingData;

/**
 * Lists the first page of upcoming events.
 */
public class UpcomingEventsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The page number is appended to the base address as text, so upcomingPushUrl must end
        // where a number belongs; this screen only ever requests page 1.
        fetch(ApiUrls.upcomingPushUrl + 1);
    }

    @Override
    protected void onContentReceived(String response) {
        UpcomingData data = new Gson().fromJson(response, UpcomingData.class);
        showList(new UpcomingDataRecyclerViewAdapter(this, data.getUpcoming_events(), this));
    }
}
