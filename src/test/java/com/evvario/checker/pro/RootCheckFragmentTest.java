/*
 * Robolectric tests for the root check page: its header of build values, the root and busybox
 * checks, the interstitial on every second check click, and checks that finish after the activity
 * is rebuilt. The checks' background work runs on a paused executor, so each test decides when it
 * runs. File lookups go to a temporary folder, where a test creates su or busybox to change the
 * result.
 */
package com.evvario.checker.pro;

import static com.evvario.checker.pro.MainActivityTest.idle;
import static com.evvario.checker.pro.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evvario.checker.pro.activities.MainActivity;
import com.evvario.checker.pro.helpers.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RootCheckFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PausedExecutorService background;

    @Before
    public void setUp() {
        background = new PausedExecutorService();
        // AsyncTask work queues on this executor and runs only on runAll, which lets a test see
        // the progress dialog before the check finishes.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // Only this folder is searched, so a check finds su or busybox exactly when the test has
        // created that file there.
        DeviceInfo.paths = new String[] {folder.getRoot().getPath() + "/"};
        // release-keys is the default, so the root check gets no tag hint unless a test sets
        // test-keys.
        ShadowBuild.setTags("release-keys");
    }

    @After
    public void tearDown() {
        // Drops any queued task a test left unrun.
        background.shutdownNow();
    }

    /** Clicks a check button and runs its check to the end, with the progress dialog around it. */
    private void check(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog must already be up before the background work runs.
        assertTrue(progress instanceof MaterialDialog && progress.isShowing());
        background.runAll();
        // runAll does only the background part. Idling then delivers the result on the main
        // thread, where the dialog closes and the button is hidden.
        idle();
        assertFalse(progress.isShowing());
        assertEquals(View.GONE, activity.findViewById(button).getVisibility());
    }

    private void assertResult(MainActivity activity, int image, int info, int drawable, int string, int color) {
        assertEquals(drawable, shadowOf(((ImageView) activity.findViewById(image)).getDrawable()).getCreatedFromResId());
        TextView text = activity.findViewById(info);
        assertEquals(activity.getString(string), text.getText().toString());
        // Checks the image by resource id, the message by string and the text color by its
        // resolved color value.
        assertEquals(activity.getResources().getColor(color), text.getCurrentTextColor());
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheBuildValues() throws Exception {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 7");
        ShadowBuild.setVersionRelease("15");
        MainActivity activity = start();
        assertEquals("Device Name: Acme Phone 7", text(activity, R.id.verify_device));
        assertEquals("Android Version: 15", text(activity, R.id.verify_android_version));
        // 35 is not set here; it is the SDK level the test runs under.
        assertEquals("SDK Version: 35", text(activity, R.id.verify_android_sdk));
    }

    @Test
    public void verifyRootFollowsTheTagsAndSu() throws Exception {
        // test-keys alone gives a positive result, with no su file in the folder.
        ShadowBuild.setTags("test-keys");
        MainActivity activity = start();
        check(activity, R.id.verify_root);
        assertResult(activity, R.id.image_root_status, R.id.verify_rootinfo, R.drawable.yes_root, R.string.yes_root, R.color.yesRootColor);

        ShadowBuild.setTags("release-keys");
        // Each start() builds a new activity with new page fragments, so the earlier result does
        // not carry over.
        activity = start();
        check(activity, R.id.verify_root);
        assertResult(activity, R.id.image_root_status, R.id.verify_rootinfo, R.drawable.no_root, R.string.no_root, R.color.noRootColor);

        // With release-keys, creating su in the searched folder alone turns the result positive.
        assertTrue(new File(folder.getRoot(), "su").createNewFile());
        activity = start();
        check(activity, R.id.verify_root);
        assertEquals(activity.getString(R.string.yes_root), text(activity, R.id.verify_rootinfo));
    }

    @Test
    public void verifyBusyboxLooksForItsFile() throws Exception {
        MainActivity activity = start();
        check(activity, R.id.verify_busybox);
        // The folder is empty, so busybox is not found.
        assertResult(activity, R.id.image_busybox_status, R.id.verify_busybox_text, R.drawable.no_root, R.string.no_busybox, R.color.noRootColor);

        assertTrue(new File(folder.getRoot(), "busybox").createNewFile());
        activity = start();
        check(activity, R.id.verify_busybox);
        assertResult(activity, R.id.image_busybox_status, R.id.verify_busybox_text, R.drawable.yes_root, R.string.yes_busybox, R.color.yesRootColor);
    }

    @Test
    public void everySecondCheckClickShowsTheInterstitial() throws Exception {
        MainActivity activity = start();
        check(activity, R.id.verify_root);
        // After the first click there is no alert dialog yet, so no ad shows on an odd click.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The second click shows the interstitial, which appears as an AlertDialog. Its check is
        // not run to the end, since only the click count matters here.
        activity.findViewById(R.id.verify_busybox).performClick();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();

        // The count lives on the fragment: rebuild its view, as paging away and back does
        ViewPager pager = activity.findViewById(R.id.pager);
        // Page 2 lies beyond the pager's default offscreen limit of one page from page 0. Page 0's
        // view is therefore destroyed and rebuilt on return while its fragment stays.
        pager.setCurrentItem(2, false);
        idle();
        pager.setCurrentItem(0, false);
        idle();
        activity.findViewById(R.id.verify_root).performClick();
        // On the third click the latest alert is still the dismissed one, so no new ad shows; the
        // fourth click shows one. The count therefore went on to 3 and 4 instead of restarting.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        activity.findViewById(R.id.verify_busybox).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void checksEndingAfterTheScreenIsRebuiltDoNotCrash() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.verify_root).performClick();
        activity.findViewById(R.id.verify_busybox).performClick();
        // Both checks will now deliver results after their original activity and fragment views
        // are gone. Idling lets the rebuild finish first.
        activity.recreate(); // as a rotation does while both checks run
        idle();
        // There is no assertion: the test passes when delivering both results after the rebuild
        // throws nothing.
        background.runAll();
        idle();
    }
}
