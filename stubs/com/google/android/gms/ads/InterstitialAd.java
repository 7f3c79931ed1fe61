/*
 * Stand-in for the interstitial ad of the mobile ads SDK, which is not rebuilt here: it loads and
 * shows no ad, and show() only puts up a plain placeholder dialog that says it stands for one.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {

    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("Advertisement placeholder")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
