/*
 * Drives the app in Robolectric: the splash screen's hand-off, the drawer's rows and selection,
 * the web page's loading and Back handling, and the permission request that precedes the page.
 * Fragment commits and drawer slides run on the main looper, so the helpers idle it before results
 * are checked.
 */
package com.melbetix.guide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melbetix.guide.web.WebviewFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private MainActivity startMain(boolean locationGranted) {
        if (locationGranted) {
            // Granting must happen before setup, because onCreate opens the first row and checks
            // its permissions then.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown(MainActivity activity) {
        // Runs the pending fragment transaction, since commit only schedules it.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the drawer's slide to its end, as the frames of a device would. */
    private void settle(DrawerLayout layout) {
        // The clock moves on one second before computeScroll, so the drawer's slide can reach its
        // end position.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    /** What the page's WebChromeClient answers when the page asks for the location. */
    private boolean locationAnswer(WebView browser) {
        // A one-element array lets the lambda, which can only capture final variables, record the
        // allow flag.
        final boolean[] allowed = new boolean[1];
        shadowOf(browser).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://home.example",
                (origin, allow, retain) -> allowed[0] = allow);
        return allowed[0];
    }

    @Test
    public void launchShowsSplashThenStartsMainActivity() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
        assertEquals("Guide", ((TextView) content.getChildAt(0)).getText().toString());
        assertFalse(splash.isFinishing());
        // Polls for up to five seconds, 50 steps of 100 ms, for the splash to finish itself.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerListsItemsAndOpensTheSelectedOne() {
        MainActivity activity = startMain(true);
        // With location already granted, no permission request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(shown(activity) instanceof WebviewFragment);
        assertEquals("Home", activity.getTitle().toString());

        ListView drawer = (ListView) activity.findViewById(R.id.drawer);
        assertEquals(3, drawer.getAdapter().getCount());
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            TextView row = (TextView) drawer.getAdapter().getView(i, null, drawer);
            // A row with a left compound drawable gets an icon suffix, so the array checks text
            // and icon together.
            names[i] = row.getText() + (row.getCompoundDrawables()[0] != null ? " icon" : "");
        }
        assertArrayEquals(new String[]{"Home icon", "Device", "Other icon"}, names);
        // Row 1, Device, is a section title, so it can't be selected.
        assertFalse(drawer.getAdapter().isEnabled(1));

        DrawerLayout layout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Simulates the action bar's home button, which the drawer toggle turns into opening the
        // drawer.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(layout);
        assertTrue(layout.isDrawerOpen(drawer));
        shadowOf(drawer).performItemClick(2);
        settle(layout);
        Fragment other = shown(activity);
        assertTrue(other instanceof SettingsFragment);
        assertEquals("Other", activity.getTitle().toString());
        assertEquals("Guide 1.0", ((TextView) other.getView()).getText().toString());
        assertFalse(layout.isDrawerOpen(drawer));
    }

    @Test
    public void webPageLoadsItsUrlAndBackWalksItsHistory() {
        MainActivity activity = startMain(true);
        WebView browser = (WebView) shown(activity).getView();
        // The first row's data is the loaded URL. False from shouldOverrideUrlLoading means links
        // stay in the WebView.
        assertEquals("http://home.example/web/", shadowOf(browser).getLastLoadedUrl());
        assertFalse(shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, "http://home.example/a"));
        assertTrue(locationAnswer(browser));

        shadowOf(browser).pushEntryToHistory("http://home.example/web/");
        shadowOf(browser).pushEntryToHistory("http://home.example/web/link");
        // With two history entries, the first Back goes back one page and the activity stays.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(browser).getGoBackInvocations());

        activity.onBackPressed();
        // This Back is not consumed by the page, so the activity finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionIsRequestedBeforeThePageOpens() {
        MainActivity activity = startMain(false);
        // Without location access, the first page is held back while location is requested, so the
        // container is empty.
        assertEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shown(activity));

        // A denial still opens the page, but the page's location prompt is then refused.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        Fragment page = shown(activity);
        assertTrue(page instanceof WebviewFragment);
        assertFalse(locationAnswer((WebView) page.getView()));
    }
}
