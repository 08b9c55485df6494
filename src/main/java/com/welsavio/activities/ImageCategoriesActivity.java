/*
 * Opens the photo gallery page in WebViewActivity by writing the url and title extras into its own
 * intent before the parent onCreate reads them.
 */
package com.welsavio.activities;

import android.os.Bundle;

import com.welsavio.classes.MenuStrings;

/**
 * Shows the college's photo gallery page.
 */
public class ImageCategoriesActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", "http://www.college.example/photo-gallery/");
        getIntent().putExtra("title", MenuStrings.photos);
        super.onCreate(savedInstanceState);
    }
}
