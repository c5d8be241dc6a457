package com.melbetix.guide;

/**
 * This file contains the launcher settings specific to the AdMob Ad Ids
 * and other unique preferences that apply to individual launcher applications.
 */
public class WebViewAppConfig {
	/**
	 * Set the ADMOB Ad ID for AdMob Banner Ads
	 */
	public static final String ADMOB_UNIT_ID_BANNER = "";

	/**
	 * Set the ADMOB Ad ID for AdMob Interstitial Ads
	 */
	public static final String ADMOB_UNIT_ID_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

	/**
	 * Set the Frequency for showing AdMob Interstitial Ads
	 */
	public static final int ADMOB_INTERSTITIAL_FREQUENCY = 1;

	/**
	 * Set your Testing Device ID for AdMob
	 */
	public static final String ADMOB_TEST_DEVICE_ID = "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX";
}
