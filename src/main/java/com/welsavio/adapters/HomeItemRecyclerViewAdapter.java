/*
 * Shows the home screen's menu entries as a list, each with a title and an icon, and opens a
 * matching screen when an entry is tapped. RecyclerView calls onCreateViewHolder to inflate a row,
 * which binds its views into a MyViewHolder. It then calls onBindViewHolder with a position, which
 * fills that holder from the DrawerItem at that index. The tap handler set during binding compares
 * the item's title, ignoring case, against the MenuStrings constants and starts the matching
 * activity with a slide-up animation.
 */
package com.welsavio.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsavio.R;
import com.welsavio.activities.AboutIperActivity;
import com.welsavio.activities.AdmissionNoticesActivity;
import com.welsavio.activities.CareerNoticeActivity;
import com.welsavio.activities.DownloadsActivity;
import com.welsavio.activities.ImageCategoriesActivity;
import com.welsavio.activities.MapActivity;
import com.welsavio.activities.NewsActivity;
import com.welsavio.activities.NotificationsActivity;
import com.welsavio.activities.SocialActivity;
import com.welsavio.activities.TimeTableActivity;
import com.welsavio.activities.UpcomingEventsActivity;
import com.welsavio.classes.DrawerItem;
import com.welsavio.classes.MenuStrings;

import java.util.ArrayList;

public class HomeItemRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Holds the entries to show, in display order. Its size is the row count, and positions index
     * straight into it.
     */
    private ArrayList<DrawerItem> items;
    /**
     * Used to start the target screens and to set their transition animations, so it must be a
     * live activity.
     */
    private Activity activity;

    public HomeItemRecyclerViewAdapter(Context context, ArrayList<DrawerItem> items, Activity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and bindItem is then never called.
        return items.size();
    }

    /**
     * Holds one row's views so that binding does not search the layout again each time the row is
     * reused.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayoutOuter)
        LinearLayout linearLayoutOuter;
        @BindView(R.id.imageViewHomeItemIcon)
        ImageView imageViewHomeItemIcon;
        @BindView(R.id.textViewHomeItemName)
        TextView textViewHomeItemName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView. The row layout must contain all
            // three IDs, or construction fails.
            ButterKnife.bind(this, itemView);
        }
    }

    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout parameters.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_home_list_item, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        bindItem((MyViewHolder) holder, pos);
    }

    public void bindItem(MyViewHolder viewHolder, int position) {

        final DrawerItem item = items.get(position);

        viewHolder.textViewHomeItemName.setText(item.getTitle());
        // Only works when the item's icon is a BitmapDrawable. Any other drawable type makes this
        // cast throw.
        Bitmap icon = ((BitmapDrawable)item.getIcon()).getBitmap();
        viewHolder.imageViewHomeItemIcon.setImageBitmap(icon);

        // The listener is replaced on every bind. A recycled row therefore opens the screen for
        // its current item, not for the one it showed before.
        viewHolder.linearLayoutOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each check below is a separate if, and each one compares the title without
                // regard to case. A title that matches none of the constants makes the tap do
                // nothing.
                if (item.getTitle().equalsIgnoreCase(MenuStrings.aboutInstitute)) {
                    Intent intent = new Intent(activity, AboutIperActivity.class);
                    activity.startActivity(intent);
                    // This must run right after startActivity, so that the slide-up animation and
                    // the stay animation apply to the transition just started.
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.news)) {
                    Intent intent = new Intent(activity, NewsActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.notice)) {
                    Intent intent = new Intent(activity, NotificationsActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.upcomingEvents)) {

                    Intent intent = new Intent(activity, UpcomingEventsActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.map)) {
                    Intent intent = new Intent(activity, MapActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.socialMedia)) {
                    Intent intent = new Intent(activity, SocialActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.timeTable)) {
                    Intent intent = new Intent(activity, TimeTableActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.download)) {
                    Intent intent = new Intent(activity, DownloadsActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.photos)) {
                    Intent intent = new Intent(activity, ImageCategoriesActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.careerCenter)) {
                    Intent intent = new Intent(activity, CareerNoticeActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }

                if (item.getTitle().equalsIgnoreCase(MenuStrings.admissionNotices)) {
                    Intent intent = new Intent(activity, AdmissionNoticesActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is passed along but has no effect on the
        // result.
        return createItemViewHolder(parent, viewType);
    }
}
