/*
 * Builds a centred text view showing the app name followed by the installed version name.
 */
package com.melbetix.guide;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The pinned "Other" page: the app's name and version.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String version;
        try {
            version = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version is empty, leaving just the name and a
            // trailing space.
            version = "";
        }
        // The view is made in code, so no layout is inflated and the container is not used.
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        view.setText(getString(R.string.app_name) + " " + version);
        return view;
    }
}
