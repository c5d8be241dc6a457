package com.melbetix.guide;

/**
 * Interface to be implemented by any Fragment that wants to
 * handle BackPress events. Use it in conjunction with
 * {@link com.melbetix.guide.MainActivity#onBackPressed()}
 * <p/>
 */
public interface BackPressFragment {

    /** This method gets called before doing any other processing when MainActivity.onBackPressed is
     * invoked
     * @return Return true if you want the event to stop further processing
     */
    public boolean handleBackPress();
}
