/*
 * Sets up the app's one screen: a ViewPager that swipes between three fragment pages (root check,
 * about root and apps), plus an interstitial ad created in onCreate and shown through
 * showInterstitial. Each page comes from its fragment's getInstance, and each page title comes
 * from a string resource.
 */
package com.evvario.checker.pro.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.evvario.checker.pro.R;
import com.evvario.checker.pro.fragments.AboutRootFragment;
import com.evvario.checker.pro.fragments.AppsFragment;
import com.evvario.checker.pro.fragments.RootCheckFragment;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, or the pager lookup below returns null.
        setContentView(R.layout.activity_main);

        interstitialAd = new InterstitialAd(this);

        ViewPager viewPager = findViewById(R.id.pager);
        // The activity's support fragment manager holds the pages. FragmentPagerAdapter calls
        // getItem only for a position it has no fragment for yet, so swiping back reuses the
        // page's fragment.
        viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
    }

    /**
     * Called by RootCheckFragment on every second check click.
     */
    public void showInterstitial() {
        // interstitialAd is assigned in onCreate, so this must not run before onCreate has.
        interstitialAd.show();
    }

    /**
     * The three pages in order: root check, about root, apps.
     */
    private class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return RootCheckFragment.getInstance();
                case 1:
                    return AboutRootFragment.getInstance();
                // Any position other than 0 and 1 gives the apps page, and getCount keeps
                // positions to 0 through 2.
                default:
                    return AppsFragment.getInstance();
            }
        }

        @Override
        public int getCount() {
            // Must match the cases handled in getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.title_root_check);
                case 1:
                    return getString(R.string.title_about_root);
                default:
                    return getString(R.string.title_apps);
            }
        }
    }
}
