/*
 * Drawer menu entry holding a title, an icon resource id, a sort order and a selected flag, all as
 * public fields. The constructor receives icon and navText strings but keeps only title, iconId,
 * sortOrder and the selected flag.
 */
package com.welsavio.classes;

public class MenuItem {

    public String title;
    public int iconId, sortOrder;
    /**
     * Starts false; the constructor then overwrites it with isSelected.
     */
    public boolean selected = false;

    public MenuItem(String title, String icon, String navText, int iconId, int sortOrder, boolean isSelected) {
        setTitle(title);
        setIconId(iconId);
        setSortOrder(sortOrder);

        selected = isSelected;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
