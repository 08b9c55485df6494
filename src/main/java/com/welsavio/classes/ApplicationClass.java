/*
 * Runs once when the app process starts, before any activity. It starts Fabric with Crashlytics
 * crash reporting, then makes Calligraphy's default font the asset at MenuStrings.fontPath, read
 * through the fontPath attribute.
 */
package com.welsavio.classes;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.welsavio.R;

import io.fabric.sdk.android.Fabric;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ApplicationClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(MenuStrings.fontPath)
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }
}
