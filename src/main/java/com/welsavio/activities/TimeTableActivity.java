/*
 * Fetches the time tables through BaseActivity.fetch, maps the success answer with Gson into
 * TimeTableData, and hands its time_tables list to a TimeTableDataRecyclerViewAdapter shown
 * through showList.
 */
package com.welsavio.activities;

import android.os.Bundle;

import com.google.gson.Gson;
import com.welsavio.R;
import com.welsavio.adapters.TimeTableDataRecyclerViewAdapter;
import com.welsavio.classes.ApiUrls;
import com.welsavio.models.time_table_data.TimeTableData;

/**
 * Lists the time tables; each entry's icon opens the dialog of its files.
 */
public class TimeTableActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        fetch(ApiUrls.timeTablesUrl);
    }

    @Override
    protected void onContentReceived(String response) {
        // Gson fills only the fields named like the JSON keys, so a renamed key leaves the list
        // null.
        TimeTableData data = new Gson().fromJson(response, TimeTableData.class);
        showList(new TimeTableDataRecyclerViewAdapter(this, data.getTime_tables(), this));
    }
}
