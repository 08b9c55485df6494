/*
 * Pairs a title with a Drawable icon. The title is also a public field, while the icon can be read
 * only through getIcon.
 */
package com.welsavio.classes;

import android.graphics.drawable.Drawable;

public class DrawerItem {

    public String title;

    private Drawable icon;

    public DrawerItem(String title, Drawable drawable) {
        this.title = title;
        this.icon = drawable;
    }

    public String getTitle() {
        return title;
    }


    public Drawable getIcon() {
        return icon;
    }
}
