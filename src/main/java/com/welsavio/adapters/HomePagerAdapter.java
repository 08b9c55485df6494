/*
 * Supplies the ViewPager with its two registration fragments: position 0 builds a
 * FragmentGuestRegister, position 1 a FragmentStudentParentRegister, and any other position yields
 * null. The page count comes from the constructor.
 */
package com.welsavio.adapters;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welsavio.fragments.FragmentGuestRegister;
import com.welsavio.fragments.FragmentStudentParentRegister;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    int count;
    Activity activity;

    public HomePagerAdapter(FragmentManager fm, int count, Activity activity) {
        super(fm);
        this.count = count;
        this.activity = activity;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged drop the current fragments and recreate
        // them through getItem.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentGuestRegister();
        } else if (position == 1) {
            return new FragmentStudentParentRegister();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
