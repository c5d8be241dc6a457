/*
 * Shows a web page in a WebView created in code, loading the URL that MainActivity passes under
 * FRAGMENT_DATA. It asks the activity for location access up front through requiredPermissions. It
 * answers each page's location prompt from the current grant. On Back it steps through page
 * history before letting the activity handle the press.
 */
package com.melbetix.guide.web;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melbetix.guide.BackPressFragment;
import com.melbetix.guide.MainActivity;
import com.melbetix.guide.PermissionsFragment;

/**
 * Shows the URL that MainActivity puts into its arguments; links open inside it.
 */
public class WebviewFragment extends Fragment implements BackPressFragment, PermissionsFragment {

    private WebView browser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        browser = new WebView(getActivity());
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setGeolocationEnabled(true);
        // A plain WebViewClient keeps followed links inside this view.
        browser.setWebViewClient(new WebViewClient());
        browser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location is allowed only while the runtime permission is held. False for retain
                // means the answer is not remembered for the origin.
                callback.invoke(origin, ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED, false);
            }
        });
        browser.loadUrl(getArguments().getString(MainActivity.FRAGMENT_DATA));
        return browser;
    }

    @Override
    public boolean handleBackPress() {
        // True only when it stepped back a page, so the activity skips its own back handling.
        if (browser.canGoBack()) {
            browser.goBack();
            return true;
        }
        return false;
    }

    @Override
    public String[] requiredPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }
}
