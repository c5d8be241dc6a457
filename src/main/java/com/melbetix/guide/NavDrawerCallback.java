package com.melbetix.guide;

/**
 * Receives both the selected index and its NavItem.
 */
public interface NavDrawerCallback {
    /**
     * This method will be triggered meaning Navigation Drawer item selected
     * @param position Selected position
     * @param item Selected drawer item
     */
    public void onNavigationDrawerItemSelected(int position, NavItem item);
}
