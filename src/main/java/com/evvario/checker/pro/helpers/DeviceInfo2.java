package com.evvario.checker.pro.helpers;

import android.os.Build;

import java.io.File;

/**
 * What the root check page shows: the device header and the root and busybox checks.
 */
public class DeviceInfo2 {

    /**
     * Folders where Android keeps su and busybox. Public and not final, as FaqContent keeps its
     * rows.
     */
    public static String paths[] = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};

    public static String getDeviceName() {
        return DeviceInfo.getManufacturer() + " " + DeviceInfo.getModel();
    }

    public static String getAndroidVersion() {
        return DeviceInfo.getRelease();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True for a build signed with test keys, or when an su binary is found.
     */
    public static boolean isRooted() {
        String tags = DeviceInfo.getTags();
        return (tags != null && tags.contains("test-keys")) || fileExists("su");
    }

    public static boolean isBusyboxInstalled() {
        return fileExists("busybox");
    }

    private static boolean fileExists(String name) {
        for (String path : paths) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }
}
