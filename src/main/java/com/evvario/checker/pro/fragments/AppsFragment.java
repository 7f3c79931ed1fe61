/*
 * Lists a fixed set of other apps. onCreateView builds a RecyclerView with an AppsAdapter over an
 * empty list, then loadApps appends nine hard-coded AppInfo entries to it. getInstance keeps a
 * single static fragment, so the same object is returned on every request. Its view can therefore
 * be created more than once over its life.
 */
package com.evvario.checker.pro.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvario.checker.pro.R;
import com.evvario.checker.pro.adapters.AppsAdapter;
import com.evvario.checker.pro.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppsFragment extends Fragment {

    private static AppsFragment instance = null;

    /**
     * Creates the shared instance on the first call; every later call returns that same object,
     * along with any state its fields hold.
     */
    public static AppsFragment getInstance() {
        if (instance == null) {
            instance = new AppsFragment();
            return instance;
        } else {
            return instance;
        }
    }

    private List<AppInfo> apps;

    /**
     * Appends entries in the order they appear in the list. Each carries a title, a one-line
     * description, a drawable resource id for the icon and the package name of that app.
     */
    private void loadApps() {
        apps.add(new AppInfo("USB Tethering", "Share your smartphone's Internet connection via USB Tethering Pro", R.drawable.tethering_icon, "com.usb.tethering"));
        apps.add(new AppInfo("WiFi Hotspot", "Share your smartphone's mobile internet to other devices via WiFi HotSpot – WiFi Tethering.", R.drawable.wifi, "com.wifi.hot.spot"));
        apps.add(new AppInfo("USB Debug", "Turn on or turn off developer options via USB Debug Pro", R.drawable.debug_icon, "pro.debug.usb.com.usbdebugpro"));
        apps.add(new AppInfo("Uninstaller Pro", "Uninstall any application from your device. Fast. Simple. Material. For You.", R.drawable.uninstaller_icon, "com.uninstaller.pro"));
        apps.add(new AppInfo("APK Installer", "Fast install any .apk file from your SD card or non-market application.", R.drawable.installer_icon, "com.apk.installer"));
        apps.add(new AppInfo("APK Extractor", "Extract apk file on your SD card. Fast. Easy. Material. Use our APK Extractor.", R.drawable.extractor_icon, "com.apk.extractor"));
        apps.add(new AppInfo("Istanbul Metro Map", "Your personal and offline map of the Istanbul Metro system.", R.drawable.istanbul_icon, "com.istanbul.metro.map.pro"));
        apps.add(new AppInfo("Music Lyrics for Coldplay", "Coldplay Music Lyrics is a best music lyrics application for your favorite band.", R.drawable.coldplay_icon, "com.coldplay.music.lyrics"));
        apps.add(new AppInfo("Compass", "Absolutely free, smart and simple compass!", R.drawable.compass_icon, "com.asgard.compass"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_apps, container, false);

        // Recreated on every onCreateView, so a new view of the shared fragment gets exactly nine
        // entries rather than nine more added to the old list.
        apps = new ArrayList<>();
        RecyclerView recyclerView = v.findViewById(android.R.id.list);
        AppsAdapter adapter = new AppsAdapter(apps, getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadApps();

        return v;

    }
}
