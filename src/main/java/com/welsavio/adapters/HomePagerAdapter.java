package com.welsavio.adapters;

import android.app.Activity;
import android.support.v4.a.i;
import android.support.v4.a.n;
import android.support.v4.a.s;

import com.welsavio.fragments.FragmentGuestRegister;
import com.welsavio.fragments.FragmentStudentParentRegister;

/**
 * Supplies the two registration pages.
 */
public class HomePagerAdapter extends s {

    int count;
    Activity activity;

    public HomePagerAdapter(n fm, int count, Activity activity) {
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
            return new FragmentGuestRegister();
        } else if (position == 1) {
            return new FragmentStudentParentRegister();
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
