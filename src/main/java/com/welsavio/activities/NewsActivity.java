/*
 * Only inflates the news layout and starts no fetch, so the feed content comes from that layout's
 * own views.
 */
package com.welsavio.activities;

import android.os.Bundle;

import com.welsavio.R;

/**
 * Hosts the news feed fragment.
 */
public class NewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
    }
}
