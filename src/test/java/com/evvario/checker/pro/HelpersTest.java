/*
 * Robolectric tests for three helpers. They cover DeviceInfo falling back to "Unknown" for a
 * missing radio version or device id, and its screen readout. They also cover the default and
 * stored value of DownloadSettings, and ViewUtils visibility calls made with null and with a real
 * view.
 */
package com.evvario.checker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.evvario.checker.pro.helpers.DeviceInfo;
import com.evvario.checker.pro.helpers.DownloadSettings;
import com.evvario.checker.pro.helpers.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void deviceInfoFallsBackToUnknownAndReadsTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setRadioVersion(null);
        assertEquals("Unknown", DeviceInfo.getRadioVersion());
        ShadowBuild.setRadioVersion("M8994");
        assertEquals("M8994", DeviceInfo.getRadioVersion());

        // Granted first so that reading the device id from the TelephonyManager is permitted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId(null);
        assertEquals("Unknown", DeviceInfo.getDeviceId(app));
        shadowOf(tm).setDeviceId("356938035643809");
        assertEquals("356938035643809", DeviceInfo.getDeviceId(app));

        // An Activity built under the qualifiers above supplies the screen metrics read below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("360 x 640 px", DeviceInfo.getScreenSize(activity));
        assertEquals("160", DeviceInfo.getDensityDpi(activity));
    }

    @Test
    public void downloadSettingsIsTrueUntilAValueIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is stored yet in the fresh test application, so the default true comes back.
        assertTrue(DownloadSettings.getDownloadStartUp(app));
        DownloadSettings.setDownloadStartUp(app, false);
        assertFalse(DownloadSettings.getDownloadStartUp(app));
    }

    @Test
    public void viewUtilsHideAndShowSkipNull() {
        // Passing null must not throw, since the test fails on any exception.
        ViewUtils.hide(null);
        ViewUtils.show(null);
        View view = new View(RuntimeEnvironment.getApplication());
        ViewUtils.hide(view);
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(ViewUtils.isVisible(view));
        ViewUtils.show(view);
        assertTrue(ViewUtils.isVisible(view));
    }
}
