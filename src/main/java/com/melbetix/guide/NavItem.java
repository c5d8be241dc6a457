/*
 * Holds one drawer row: its text, its icon resource, its row type, the fragment class it opens and
 * the string handed to that fragment.
 */
package com.melbetix.guide;

import android.support.v4.app.Fragment;

/**
 * A row of the navigation drawer: see DrawerMenu for how the types are used.
 */
public class NavItem {

    public static final int ITEM = 0;
    public static final int EXTRA = 1;
    /**
     * MainActivity treats SECTION rows as disabled bold titles, while ITEM and EXTRA rows are both
     * selectable.
     */
    public static final int SECTION = 2;

    private String mText;
    private int mDrawable;
    private int mType;
    private Class<? extends Fragment> mFragment;
    private String mData;

    public NavItem(String text, int drawable, int type, Class<? extends Fragment> fragment, String data) {
        mText = text;
        mDrawable = drawable;
        mType = type;
        mFragment = fragment;
        mData = data;
    }

    public NavItem(String text, int type) {
        // For rows that open nothing, such as titles: there is no icon, and the fragment class and
        // data are null.
        this(text, 0, type, null, null);
    }

    public String getText() {
        return mText;
    }

    public int getDrawable() {
        return mDrawable;
    }

    public int getType() {
        return mType;
    }

    public Class<? extends Fragment> getFragment() {
        return mFragment;
    }

    public String getData() {
        return mData;
    }
}
