package com.welsavio.adapters;

import android.app.Activity;
import android.support.v4.a.i;
import android.support.v4.a.n;
import android.support.v4.a.s;

import com.welsavio.fragments.FragmentFacebookPage;
import com.welsavio.fragments.FragmentTwitterFeed;

/**
 * Supplies the social media pages.
 */
public class DetailPagerAdapter extends s {

    int count;
    Activity activity;

    public DetailPagerAdapter(n fm, int count, Activity activity) {
        super(fm);
        this.count = count;
        this.activity = activity;

    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as POSITION_NONE rather than reusing its position.
        return POSITION_NONE;
    }

    @Override
    public i getItem(int position) {
        // Only positions 0 and 1 have a page, so count should not exceed 2.
        if (position == 0) {
            return new FragmentFacebookPage();
        } else if (position == 1) {
            return new FragmentTwitterFeed();
        } else {
            // Any higher position gets null.
            return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
