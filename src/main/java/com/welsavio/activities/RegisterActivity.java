/*
 * Sets the register layout and gives its ViewPager a HomePagerAdapter told of two pages: the guest
 * form first, then the student/parent form, as HomeTest checks.
 */
package com.welsavio.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.welsavio.R;
import com.welsavio.adapters.HomePagerAdapter;

/**
 * The registration pages: the guest form and the student/parent form.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), 2, this));
    }
}
