/*
 * Supplies a ViewPager with fragments: position 0 builds a FragmentFacebookPage, position 1 a
 * FragmentTwitterFeed, and any other position yields null. The page count is the number passed to
 * the constructor, not derived from those two cases.
 */
package com.welsavio.adapters;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welsavio.fragments.FragmentFacebookPage;
import com.welsavio.fragments.FragmentTwitterFeed;

public class DetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Returned unchanged by getCount, so for example a count of 2 shows both pages and a count of
     * 1 shows only the first.
     */
    int count;
    Activity activity;

    public DetailPagerAdapter(FragmentManager fm, int count, Activity activity) {
        super(fm);
        this.count = count;
        this.activity = activity;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as gone, so each notifyDataSetChanged destroys
        // the fragments and rebuilds them through getItem.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentFacebookPage();
        } else if (position == 1) {
            return new FragmentTwitterFeed();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
