/*
 * Sets the social layout and gives its ViewPager a DetailPagerAdapter with two pages, the Facebook
 * page and the Twitter feed; the follow rows sit in the layout above the pager.
 */
package com.welsavio.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.welsavio.R;
import com.welsavio.adapters.DetailPagerAdapter;

/**
 * The follow rows above the Facebook page and the Twitter feed.
 */
public class SocialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager(), 2, this));
    }
}
