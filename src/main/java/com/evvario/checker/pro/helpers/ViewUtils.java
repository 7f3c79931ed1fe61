/*
 * Small helpers for view visibility. hide and show ignore null, and hide uses GONE, so the view
 * also gives up its layout space.
 */
package com.evvario.checker.pro.helpers;

import android.view.View;

public class ViewUtils {

    public static boolean isVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    public static void hide(View v) {
        if (v != null)
            v.setVisibility(View.GONE);
    }

    public static void show(View v) {
        if (v != null)
            v.setVisibility(View.VISIBLE);
    }
}
