/*
 * RecyclerView adapter that lists UpcomingEvent objects in news-style rows. onCreateViewHolder
 * inflates a row and wraps it in MyViewHolder, whose views ButterKnife binds in its constructor.
 * onBindViewHolder then copies the date-time, title and description of the event at that position
 * into those views. The event list is held by reference, so getItemCount and binding follow
 * whatever the list holds after the adapter is notified.
 */
package com.welsavio.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsavio.R;
import com.welsavio.models.upcoming_data.UpcomingEvent;

import java.util.ArrayList;

public class UpcomingDataRecyclerViewAdapter extends RecyclerView.Adapter<UpcomingDataRecyclerViewAdapter.MyViewHolder> {

    private ArrayList<UpcomingEvent> events;
    private Context context;
    private Activity activity;

    public UpcomingDataRecyclerViewAdapter(Context context, ArrayList<UpcomingEvent> events, Activity activity) {
        this.context = context;
        this.events = events;
        this.activity = activity;
    }

    /**
     * Caches one row's views so that binding a recycled row needs no further lookups by id.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewNewsHeading)
        TextView textViewNewsHeading;
        @BindView(R.id.textViewNewsDateTime)
        TextView textViewNewsDateTime;
        @BindView(R.id.textViewNewsDescription)
        TextView textViewNewsDescription;
        @BindView(R.id.linearLayoutOuter)
        LinearLayout linearLayoutOuter;

        public MyViewHolder(View view) {
            super(view);
            // Assigns the four annotated fields from view. It must run before onBindViewHolder
            // touches them, or they are still null.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The parent is passed only so the row gets its layout parameters; attachToRoot is false
     * because RecyclerView adds the row itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_view_news_item, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The position always lies between 0 and getItemCount() minus 1, so it indexes the list
        // directly.
        UpcomingEvent event = events.get(position);

        myViewHolder.textViewNewsDateTime.setText(event.getUpcoming_date_time());
        myViewHolder.textViewNewsHeading.setText(event.getUpcoming_title());
        myViewHolder.textViewNewsDescription.setText(event.getUpcoming_description());
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
