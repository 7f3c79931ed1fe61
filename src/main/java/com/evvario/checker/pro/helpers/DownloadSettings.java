package com.evvario.checker.pro.helpers;

import android.content.Context;

public class DownloadSettings {

    /**
     * Returns true until a value is stored; the preferences file is private to the app.
     */
    public static Boolean getDownloadStartUp(Context ctx) {
        return ctx.getSharedPreferences("DownloadPrefs", Context.MODE_PRIVATE).getBoolean("DOWNLOAD_START_UP", true);
    }

    public static void setDownloadStartUp(Context ctx, Boolean s) {
        ctx.getSharedPreferences("DownloadPrefs", Context.MODE_PRIVATE).edit().putBoolean("DOWNLOAD_START_UP", s).apply();
    }

}
