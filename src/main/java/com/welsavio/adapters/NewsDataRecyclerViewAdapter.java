/*
 * Lists news items, showing each item's heading, date-time text and description, and opens the
 * item's link when a row is tapped. RecyclerView inflates rows through onCreateViewHolder, where
 * ButterKnife fills the MyViewHolder fields. It then calls onBindViewHolder, which copies the
 * NewsItem at that position into the holder and sets a tap listener. That listener starts
 * WebViewActivity with the item's URL and title as extras.
 */
package com.welsavio.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsavio.R;
import com.welsavio.activities.WebViewActivity;
import com.welsavio.models.news_data.NewsItem;

import java.util.ArrayList;

public class NewsDataRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The row data in display order. Positions given by RecyclerView index directly into this
     * list.
     */
    private ArrayList<NewsItem> newsItems;
    private Activity activity;

    public NewsDataRecyclerViewAdapter(Context context, ArrayList<NewsItem> newsItems, Activity activity) {
        this.context = context;
        this.newsItems = newsItems;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size. If the list changes, the adapter's owner has to
        // notify it.
        return newsItems.size();
    }

    /**
     * Caches the four row views found by ID when the holder is created.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayoutOuter)
        LinearLayout linearLayoutOuter;
        @BindView(R.id.textViewNewsHeading)
        TextView textViewNewsHeading;
        @BindView(R.id.textViewNewsDateTime)
        TextView textViewNewsDateTime;
        @BindView(R.id.textViewNewsDescription)
        TextView textViewNewsDescription;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached, because RecyclerView
        // attaches it itself.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_news_item, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast relies on createItemViewHolder being the only source of holders.
        bindItem((MyViewHolder) holder, pos);
    }

    public void bindItem(MyViewHolder viewHolder, int position) {

        // Declared final so that the click listener below captures this row's item.
        final NewsItem item = newsItems.get(position);

        viewHolder.textViewNewsDateTime.setText(item.getNews_date_time());
        viewHolder.textViewNewsHeading.setText(item.getNews_title());
        viewHolder.textViewNewsDescription.setText(item.getNews_description());

        // A new listener is installed on each bind, so a reused row always opens its current item.
        viewHolder.linearLayoutOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extras are keyed "url" and "title", and the receiving screen must read these
                // exact keys. The address and title come from the tapped item.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getNews_url());
                intent.putExtra("title", item.getNews_title());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
