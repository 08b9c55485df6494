/*
 * Lists notifications in a shared row layout, showing the title, the date-time and a description
 * rendered from HTML. A download icon appears only when the item has a file URL. RecyclerView
 * inflates rows through onCreateViewHolder and fills them through onBindViewHolder and bindItem.
 * Tapping the icon passes the file to AppUtils.downloadFiles. Tapping anywhere else on the row
 * hands the whole Notifications item to the NotificationsCallback supplied by the owner.
 */
package com.welsavio.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsavio.R;
import com.welsavio.callbacks.NotificationsCallback;
import com.welsavio.classes.AppUtils;
import com.welsavio.models.notifications_data.Notifications;

import java.util.ArrayList;

public class NotificationsDataRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<Notifications> notifications;
    private Activity activity;
    /**
     * Receives the tapped notification. It is called on every row tap, so it must not be null when
     * rows are shown.
     */
    private NotificationsCallback listener;

    public NotificationsDataRecyclerViewAdapter(Context context, ArrayList<Notifications> notifications, Activity activity,
            NotificationsCallback listener) {
        this.context = context;
        this.notifications = notifications;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The number of rows is the list size, and an empty list shows none.
        return notifications.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayoutOuter)
        LinearLayout linearLayoutOuter;
        @BindView(R.id.textViewHeading)
        TextView textViewHeading;
        @BindView(R.id.textViewText2)
        TextView textViewDateTime;
        /**
         * Bound to the textViewText3 ID in the shared layout, in the same way the date-time field
         * is bound to textViewText2.
         */
        @BindView(R.id.textViewText3)
        TextView textViewDescription;
        @BindView(R.id.imageViewDownloads)
        ImageView imageViewDownloads;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_common_list_item, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindItem((MyViewHolder) holder, pos);
    }

    public void bindItem(MyViewHolder viewHolder, int position) {

        final Notifications item = notifications.get(position);

        viewHolder.textViewDateTime.setText(item.getNotification_date_time());
        viewHolder.textViewHeading.setText(item.getNotification_title());
        // The description is parsed as HTML, so tags in it are rendered as formatting and are not
        // shown as literal text.
        viewHolder.textViewDescription.setText(Html.fromHtml(item.getNotification_description()));

        // getFile_url must not be null, because it is the receiver of this call. An empty URL
        // hides the icon and removes the space it takes up.
        if(item.getFile_url().equalsIgnoreCase("")) {
            viewHolder.imageViewDownloads.setVisibility(View.GONE);
        } else {
            // recycled holders may still have the icon hidden
            viewHolder.imageViewDownloads.setVisibility(View.VISIBLE);
        }

        viewHolder.imageViewDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the first file slot is filled. The eight empty strings take the places of
                // the four further name and URL pairs that the time-table adapter supplies.
                AppUtils.downloadFiles(activity, item.getNotification_title(), item.getFile_name(),
                        item.getFile_url(), "", "", "", "", "", "", "", "");
            }
        });

        viewHolder.linearLayoutOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row container gets its own listener. A tap on the download icon is handled
                // above and is not passed to this callback.
                listener.onNotificationsReceived(item);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row comes from the same layout.
        return createItemViewHolder(parent, viewType);
    }
}
