/*
 * Hosts a navigation drawer whose rows come from DrawerMenu, and swaps the fragment in the
 * container each time a row is chosen. Choosing a row builds that row's fragment class, hands it
 * the row's data under FRAGMENT_DATA, retitles the screen and closes the drawer. A fragment that
 * lists permissions is held in mPendingFragment while the missing ones are requested. It is shown
 * once the answer arrives. Back presses go first to a shown fragment that can handle them.
 */
package com.melbetix.guide;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ActionBarActivity implements NavDrawerCallback {
    /** Argument key under which a fragment gets its item's URL. */
    public static final String FRAGMENT_DATA = "transaction_data";

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    /** The fragment that waits for the answer to its permission request. */
    private Fragment mPendingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The same list backs the adapter and the click listener, so a clicked position indexes
        // straight into it.
        final List<NavItem> items = DrawerMenu.configuration();
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.drawer);
        mDrawerList.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The row layout is a single TextView. The adapter's own text is replaced with the
                // row's text, and a drawable id of 0 leaves the row without an icon.
                TextView row = (TextView) super.getView(position, convertView, parent);
                NavItem item = getItem(position);
                row.setText(item.getText());
                row.setCompoundDrawablesWithIntrinsicBounds(item.getDrawable(), 0, 0, 0);
                // Disabled rows, which are the SECTION titles, are drawn bold as headings.
                row.setTypeface(null, isEnabled(position) ? Typeface.NORMAL : Typeface.BOLD);
                return row;
            }

            @Override
            public boolean areAllItemsEnabled() {
                // False tells the list that some rows may be disabled, so it asks isEnabled for
                // each row.
                return false;
            }

            // A SECTION row is a title only and can't be selected
            @Override
            public boolean isEnabled(int position) {
                return getItem(position).getType() != NavItem.SECTION;
            }
        });
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onNavigationDrawerItemSelected(position, items.get(position));
            }
        });

        // The toggle ties the action bar's home button to the drawer. Both of its description
        // strings are the app name.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On first creation the first row opens. After recreation the fragment manager restores
        // the fragment that was shown, so nothing is replaced.
        if (savedInstanceState == null) {
            onNavigationDrawerItemSelected(0, items.get(0));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer; other items get the
        // default handling.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, NavItem item) {
        Fragment fragment;
        try {
            // The fragment is built reflectively, so each fragment class needs a public
            // no-argument constructor. Any failure is rethrown unchecked.
            fragment = item.getFragment().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Bundle args = new Bundle();
        args.putString(FRAGMENT_DATA, item.getData());
        fragment.setArguments(args);

        setTitle(item.getText());
        mDrawerLayout.closeDrawer(mDrawerList);

        // A fragment's missing permissions are asked for first; it opens once the answer comes
        if (fragment instanceof PermissionsFragment) {
            // Only permissions not yet granted are collected; when all are granted the fragment is
            // shown at once.
            List<String> missing = new ArrayList<String>();
            for (String permission : ((PermissionsFragment) fragment).requiredPermissions()) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                mPendingFragment = fragment;
                ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), 1);
                return;
            }
        }
        showFragment(fragment);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The pending fragment is shown whatever the grant results, so it must check the
        // permission itself, as WebviewFragment does for location.
        if (mPendingFragment != null) {
            showFragment(mPendingFragment);
            mPendingFragment = null;
        }
    }

    private void showFragment(Fragment fragment) {
        // commit() only schedules the replacement on the main thread, so the new fragment is not
        // in the container right after this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only when the fragment returns false, or can't handle Back, does the default back
        // handling run.
        if (shown instanceof BackPressFragment && ((BackPressFragment) shown).handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
