/*
 * Robolectric tests that drive MainActivity as a user would: launch it, switch ViewPager pages,
 * scroll RecyclerView rows into place and read their text, and click an app row to check the store
 * intent. The static helpers are shared with RootCheckFragmentTest, which imports start and idle.
 */
package com.evvario.checker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvario.checker.pro.activities.MainActivity;
import com.evvario.checker.pro.faq.FaqContent;
import com.evvario.checker.pro.fragments.AboutRootFragment;
import com.evvario.checker.pro.fragments.AppsFragment;
import com.evvario.checker.pro.fragments.RootCheckFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the launcher does, with new page singletons for each test. */
    static MainActivity start() throws Exception {
        // Clears the static instance field of each page class before the activity is built, so a
        // fragment kept there from an earlier test is not reused by this one.
        for (Class<?> c : new Class<?>[] {RootCheckFragment.class, AboutRootFragment.class, AppsFragment.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // setup() takes the activity through create, start and resume. The looper is then idled so
        // the pager's fragment transactions finish before any test looks for views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // The main looper is paused under test, so queued work such as fragment commits and layout
        // runs only when this drains it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView showPage(MainActivity activity, int page, Fragment fragment) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page, false);
        // Without idling, the new page's fragment may have no view yet, and getView() would return
        // null.
        idle();
        // Each list page is expected to hold its RecyclerView under android.R.id.list.
        return fragment.getView().findViewById(android.R.id.list);
    }

    static View row(RecyclerView list, int position) {
        // An off-screen row has no view holder. Scrolling and idling lays the row out; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherStartsMainActivityWithThreePages() throws Exception {
        // setPackage limits resolution to this app's own launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity activity = start();
        assertNotNull(activity.getSupportActionBar());
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("Root Check", pages.getPageTitle(0));
        assertEquals("About Root", pages.getPageTitle(1));
        assertEquals("Apps", pages.getPageTitle(2));

        // The root check page is current at start, so its button is already laid out.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.verify_root).getVisibility());
        assertNotNull(showPage(activity, 1, AboutRootFragment.getInstance()));
        assertNotNull(showPage(activity, 2, AppsFragment.getInstance()));
    }

    @Test
    public void aboutPageShowsEveryFaqRowInOrder() throws Exception {
        RecyclerView list = showPage(start(), 1, AboutRootFragment.getInstance());
        // Index of the final FAQ row. Each entry is an array whose element 1 is the answer text.
        int last = FaqContent.entries.length - 1;
        assertEquals(FaqContent.entries.length, list.getAdapter().getItemCount());

        View first = row(list, 0);
        assertEquals("What is Rooting", text(first, R.id.about_title));
        assertEquals(FaqContent.entries[0][1], text(first, R.id.about_text));
        View end = row(list, last);
        assertEquals("Help to root device", text(end, R.id.about_title));
        assertEquals("We don't have a specific guide on how to root your device.", text(end, R.id.about_text));
    }

    @Test
    public void appsPageShowsNineAppsAndOpensTheirStorePages() throws Exception {
        MainActivity activity = start();
        RecyclerView list = showPage(activity, 2, AppsFragment.getInstance());
        assertEquals(9, list.getAdapter().getItemCount());

        View first = row(list, 0);
        assertEquals("USB Tethering", text(first, R.id.app_name));
        assertEquals("Share your smartphone's Internet connection via USB Tethering Pro", text(first, R.id.app_description));
        // Compares the resource id the drawable was created from, since drawable objects do not
        // compare by image.
        assertEquals(R.drawable.tethering_icon, shadowOf(((ImageView) first.findViewById(R.id.app_icon)).getDrawable()).getCreatedFromResId());
        // Row 8 is the last of the nine apps.
        assertEquals("Compass", text(row(list, 8), R.id.app_name));

        // Row 1's package is com.wifi.hot.spot. The click goes through AppsAdapter's listener, and
        // getNextStartedActivity returns the intent it started.
        row(list, 1).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.wifi.hot.spot"), store.getData());
    }
}
