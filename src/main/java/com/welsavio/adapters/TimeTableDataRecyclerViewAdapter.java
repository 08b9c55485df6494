/*
 * Lists time-table entries using the shared row layout, showing the title, the date-time and the
 * description of each entry. RecyclerView creates rows through onCreateViewHolder, which inflates
 * the layout and binds MyViewHolder. It fills each row through onBindViewHolder, which reads the
 * Time_table at that position. Tapping the download icon sends the entry's title and its five file
 * name and URL pairs to AppUtils.downloadFiles. No listener is set on the row container itself.
 */
package com.welsavio.adapters;

import android.app.Activity;
import android.content.Context;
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
import com.welsavio.classes.AppUtils;
import com.welsavio.models.time_table_data.Time_table;

import java.util.ArrayList;

public class TimeTableDataRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Entries in display order. The index RecyclerView passes in selects the entry directly.
     */
    private ArrayList<Time_table> timeTables;
    private Activity activity;

    public TimeTableDataRecyclerViewAdapter(Context context, ArrayList<Time_table> timeTables, Activity activity) {
        this.context = context;
        this.timeTables = timeTables;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return timeTables.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayoutOuter)
        LinearLayout linearLayoutOuter;
        @BindView(R.id.textViewHeading)
        TextView textViewHeading;
        /**
         * Bound to the textViewText2 ID. The field name does not match the ID name.
         */
        @BindView(R.id.textViewText2)
        TextView textViewDateTime;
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

        // Declared final so that the icon listener captures the entry for this row.
        final Time_table item = timeTables.get(position);

        viewHolder.textViewHeading.setText(item.getTitle());
        viewHolder.textViewDateTime.setText(item.getDate_time());
        viewHolder.textViewDescription.setText(item.getDescription());

        // Set again on every bind, so a recycled row downloads the files of its current entry.
        viewHolder.imageViewDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The arguments go in order: title, then name 1 and URL 1 through name 5 and URL
                // 5. This is the same parameter order the notifications adapter fills with one
                // pair and empty strings.
                AppUtils.downloadFiles(activity, item.getTitle(), item.getFile_name_1(), item.getFile_url_1(), item.getFile_name_2(), item.getFile_url_2(),
                        item.getFile_name_3(), item.getFile_url_3(), item.getFile_name_4(), item.getFile_url_4(),
                        item.getFile_name_5(), item.getFile_url_5());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row type, so viewType does not affect which holder is built.
        return createItemViewHolder(parent, viewType);
    }
}
