/*
 * Fills the navigation drawer list, one row per MenuItem in the list passed to the constructor.
 * The list is held by reference, so getCount and getView see later changes to it after the list is
 * notified. Each row shows the item's title.
 */
package com.welsavio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavio.R;
import com.welsavio.classes.MenuItem;

import java.util.ArrayList;

public class DrawerListAdapter extends BaseAdapter {

    Context context;
    ArrayList<MenuItem> items;

    public DrawerListAdapter(Context context, ArrayList<MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart; callers must go by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new layout is inflated only when the list has no old view to reuse,
        // otherwise the reused view is simply refilled.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's own layout parameters from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.drawer_list_item, null);

        }

        TextView title = convertView.findViewById(R.id.title);
        ImageView icon = convertView.findViewById(R.id.icon);

        // Set on every call, including for reused views, so a recycled row never keeps another
        // item's title.
        title.setText(items.get(position).title);

        return convertView;
    }
}
