package com.melbetix.guide;

/**
 * Every field is a static final constant that compilers inline into callers, so changing a value
 * needs a full rebuild.
 */
public class config {

	//////////////////////////////////////////////////////////////////
	// StartApp interstitial on exit. Enable = true , Disable = false;
	//////////////////////////////////////////////////////////////////

	public static final boolean ENABLE_STARTAPP_INTERSTITIAL_EXIT_ADS = true;


	///////////////////////////////////////////////////////////////////
	// StartApp Splash on open. Enable = true , Disable = false;
	///////////////////////////////////////////////////////////////////

    public static final boolean ENABLE_STARTAPP_SPLASH_ADS = true;

	//////////////////////////////////////////////////////////////////
	// AdMob interstitial
	// Enable = true , Disable = false;
	// ADMOB_INTERSTITIAL_ADS_INTERVAL is the interval between AdMob interstitial ads.
	//////////////////////////////////////////////////////////////////

	public static final boolean ENABLE_ADMOB_INTERSTITIAL_ADS = true;
	/**
	 * This interval is separate from ADMOB_INTERSTITIAL_FREQUENCY in WebViewAppConfig.
	 */
	public static final int ADMOB_INTERSTITIAL_ADS_INTERVAL= 3;



	///////////////////////////////////////////////////////////////////
	// UnityAds interstitial. Enable = true , Disable = false;
	//////////////////////////////////////////////////////////////////

	public static final boolean ENABLE_UNITY_ADS_INTERSTITIAL = true;
}
