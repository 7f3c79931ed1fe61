/*
 * Reads device and build details as strings or numbers from android.os.Build, Java system
 * properties, the telephony service and the display metrics of an activity. Root detection
 * combines the build tags with a search for su through the shared paths array, and busybox
 * detection runs the same search. A few getters replace a null or missing field with "Unknown",
 * while the rest return platform values as they are, null included. No state is held except the
 * paths array, so calls can come in any order.
 */
package com.evvario.checker.pro.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Static getters over Build, system properties and display metrics; some substitute "Unknown" when
 * a value is absent. Also what the root check page shows: the device header and the root and
 * busybox checks.
 */
public class DeviceInfo {

    /**
     * Folders where Android keeps su and busybox. Public and not final, as FaqContent keeps its
     * rows.
     */
    public static String paths[] = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};

    public static String getDeviceName() {
        // Joins with a single space, so manufacturer "Foo" and model "Bar" give "Foo Bar"; a null
        // part appears as "null".
        return getManufacturer() + " " + getModel();
    }

    public static String getAndroidVersion() {
        return getRelease();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True for a build signed with test keys, or when an su binary is found.
     */
    public static boolean isRooted() {
        String tags = getTags();
        // The tag test short-circuits, so the file search runs only when the tags are null or lack
        // "test-keys".
        return (tags != null && tags.contains("test-keys")) || fileExists("su");
    }

    public static boolean isBusyboxInstalled() {
        return fileExists("busybox");
    }

    private static boolean fileExists(String name) {
        // Folders are tried in array order, and the loop stops at the first hit. File(path, name)
        // joins them, so "/system/xbin/" and "su" give "/system/xbin/su". An empty array yields
        // false, and changing paths affects both the root and busybox checks.
        for (String path : paths) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getBaseOs() {
        // The field is missing on older platforms
        try {
            // Catching this linkage error makes the getter return "Unknown" rather than let the
            // error reach the caller.
            return Build.VERSION.BASE_OS;
        } catch (NoSuchFieldError ignored) {
            return "Unknown";
        }
    }

    public static String getSecurityPatch() {
        // The field is missing on older platforms
        try {
            return Build.VERSION.SECURITY_PATCH;
        } catch (NoSuchFieldError ignored) {
            return "Unknown";
        }
    }

    public static String getSdk() {
        return Build.VERSION.SDK;
    }

    public static String getCodename() {
        return Build.VERSION.CODENAME;
    }

    public static String getRadioVersion() {
        String radioVersion = Build.getRadioVersion();
        return radioVersion == null ? "Unknown" : radioVersion;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceId(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // The first call only tests for null, and the value is fetched again to be returned.
        if (tm.getDeviceId() == null) {
            return "Unknown";
        } else {
            return tm.getDeviceId();
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getScreenSize(Context ctx) {
        // ctx must be an Activity because it is cast to reach the window manager; any other
        // Context throws ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceHeight = metrics.heightPixels;
        int deviceWidth = metrics.widthPixels;
        // Width comes first, so a display 1080 wide and 1920 tall gives "1080 x 1920 px".
        return deviceWidth + " x " + deviceHeight + " px";
    }

    public static String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getDensityDpi(Context ctx) {
        // Same Activity requirement as getScreenSize, because of the same cast.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Density is returned as a bare integer string, so 480 gives "480".
        return Integer.toString(metrics.densityDpi);
    }

    public static String getSdkInt() {
        // Same value as getSdkVersion but as text, so level 23 gives "23".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDisplay() {
        return Build.DISPLAY;
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getBootloader() {
        return Build.BOOTLOADER;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getSerial() {
        return Build.SERIAL;
    }

    public static String getHost() {
        return Build.HOST;
    }

    public static String getCpuAbi() {
        return Build.CPU_ABI;
    }

    public static String getCpuAbi2() {
        return Build.CPU_ABI2;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public static String getTags() {
        return Build.TAGS;
    }

    public static String getBuildType() {
        return Build.TYPE;
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    public static String getBuildId() {
        return Build.ID;
    }

    public static String getUnknownPlaceholder() {
        // This is the platform's own placeholder for absent build values, which differs from the
        // "Unknown" literal used by the other getters.
        return Build.UNKNOWN;
    }

    public static String getUser() {
        return Build.USER;
    }

    public static String getRadio() {
        return Build.RADIO != null ? Build.RADIO : "Unknown";
    }

    public static String getOsVersion() {
        // System.getProperty returns null for an unset property, and none of these three getters
        // substitutes a value.
        return System.getProperty("os.version");
    }

    public static String getOsName() {
        return System.getProperty("os.name");
    }

    public static String getOsArch() {
        return System.getProperty("os.arch");
    }

    public static String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

}
