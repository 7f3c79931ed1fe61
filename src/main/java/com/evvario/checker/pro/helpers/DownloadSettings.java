package com.evvario.checker.pro.helpers;

import android.content.Context;

public class DownloadSettings {

    /**
     * Returns true until a value is stored; mode 0 keeps the preferences file private.
     */
    public static Boolean getDownloadStartUp(Context ctx) {
        return ctx.getSharedPreferences("DownloadPrefs", 0).getBoolean("DOWNLOAD_START_UP", true);
    }

    public static void setDownloadStartUp(Context ctx, Boolean s) {
        ctx.getSharedPreferences("DownloadPrefs", 0).edit().putBoolean("DOWNLOAD_START_UP", s).apply();
    }

}
