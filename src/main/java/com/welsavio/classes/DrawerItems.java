/*
 * A single static, mutable list of MenuItem, the same instance for every caller in the process.
 */
package com.welsavio.classes;

import java.util.ArrayList;

public class DrawerItems {

    public static ArrayList<MenuItem> items = new ArrayList<>();
}
