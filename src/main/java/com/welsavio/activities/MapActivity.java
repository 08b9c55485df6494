/*
 * Works like the gallery screen, but for the map page: the extras are set before super.onCreate,
 * which reads them.
 */
package com.welsavio.activities;

import android.os.Bundle;

import com.welsavio.classes.MenuStrings;

/**
 * Shows the college's map page.
 */
public class MapActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", "http://www.college.example/campus-map/");
        getIntent().putExtra("title", MenuStrings.map);
        super.onCreate(savedInstanceState);
    }
}
