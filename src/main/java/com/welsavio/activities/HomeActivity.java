/*
 * Builds the home menu from two parallel arrays of titles and icons. Every entry goes into the
 * shared static DrawerItems.items list for the drawer, and all but the last go into the
 * three-column grid. A drawer tap closes the drawer, then either logs out and replaces this screen
 * with the registration pages, or uses the grid adapter to bind a fresh row for that position and
 * clicks it. Grid and drawer therefore open screens through one code path.
 */
package com.welsavio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welsavio.R;
import com.welsavio.adapters.DrawerListAdapter;
import com.welsavio.adapters.HomeItemRecyclerViewAdapter;
import com.welsavio.classes.AppUtils;
import com.welsavio.classes.DrawerItem;
import com.welsavio.classes.DrawerItems;
import com.welsavio.classes.MenuItem;
import com.welsavio.classes.MenuStrings;

import java.util.ArrayList;

/**
 * The launcher: a grid of the menu entries, and a drawer of the same entries with Logout last.
 */
public class HomeActivity extends BaseActivity {

    RecyclerView recyclerViewHome;
    HomeItemRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // titles and icons must stay the same length and in the same order, because index i pairs
        // titles[i] with icons[i]; Logout must stay last.
        String[] titles = {MenuStrings.aboutInstitute, MenuStrings.news, MenuStrings.photos,
                MenuStrings.socialMedia, MenuStrings.map, MenuStrings.notice,
                MenuStrings.careerCenter, MenuStrings.timeTable, MenuStrings.upcomingEvents,
                MenuStrings.download, MenuStrings.admissionNotices, MenuStrings.logout};
        int[] icons = {R.drawable.ic_menu_about, R.drawable.ic_menu_news, R.drawable.ic_menu_photos,
                R.drawable.ic_menu_social, R.drawable.ic_menu_map, R.drawable.ic_menu_notice,
                R.drawable.ic_menu_career, R.drawable.ic_menu_time_table, R.drawable.ic_menu_events,
                R.drawable.ic_menu_download, R.drawable.ic_menu_admission, R.drawable.ic_menu_logout};
        ArrayList<DrawerItem> gridItems = new ArrayList<>();
        // DrawerItems.items is static and shared, so it is cleared first; otherwise each
        // recreation of this screen would append another twelve entries.
        DrawerItems.items.clear();
        for (int i = 0; i < titles.length; i++) {
            DrawerItems.items.add(new MenuItem(titles[i], "", "", icons[i], i, false));
            // Logout, the last entry, is in the drawer only.
            if (i < titles.length - 1) {
                // For the twelve titles this yields eleven grid entries, at positions 0 to 10.
                gridItems.add(new DrawerItem(titles[i], getDrawable(icons[i])));
            }
        }

        recyclerViewHome = findViewById(R.id.recyclerViewHome);
        recyclerViewHome.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new HomeItemRecyclerViewAdapter(this, gridItems, this);
        recyclerViewHome.setAdapter(adapter);

        ListView listViewDrawer = findViewById(R.id.listViewDrawer);
        listViewDrawer.setAdapter(new DrawerListAdapter(this, DrawerItems.items));
        listViewDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawers();
                // Logout is recognised by its title, not by its position.
                if (DrawerItems.items.get(position).title.equals(MenuStrings.logout)) {
                    AppUtils.clearLoginSession(HomeActivity.this);
                    startActivity(new Intent(HomeActivity.this, RegisterActivity.class));
                    finish();
                } else {
                    // The drawer lists the grid's entries in the same order, so the grid's own
                    // row for this position opens the screen.
                    HomeItemRecyclerViewAdapter.MyViewHolder row =
                            adapter.createItemViewHolder(recyclerViewHome, 0);
                    adapter.bindItem(row, position);
                    row.itemView.performClick();
                }
            }
        });
    }
}
