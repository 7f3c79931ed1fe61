/*
 * Shows basic device facts and lets the user run two on-demand checks, one for root access and one
 * for busybox. Each check reports with an icon, a message and a text color. onCreateView fills the
 * device labels from DeviceInfo and wires both buttons. A click starts a new AsyncTask:
 * onPreExecute shows a spinner dialog, doInBackground calls DeviceInfo off the main thread, and
 * onPostExecute updates the views saved in fields. The two buttons share one click counter that
 * calls MainActivity.showInterstitial on every second click.
 */
package com.evvario.checker.pro.fragments;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evvario.checker.pro.R;
import com.evvario.checker.pro.activities.MainActivity;
import com.evvario.checker.pro.helpers.DeviceInfo;

public class RootCheckFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by the inner tasks when a result arrives, so they always
     * refer to the most recently inflated view.
     */
    private Button rootButton, busyboxButton;
    private TextView busyboxInfoText, rootInfoText;
    private ImageView rootStatusImage, busyboxStatusImage;
    private static RootCheckFragment instance = null;
    /**
     * Counts clicks on both buttons together, not per button. Because the fragment object is
     * shared, the count also survives view re-creation.
     */
    private int clickCount = 0;

    /**
     * Returns the one static instance, creating it on first use. The fields above, including
     * clickCount, are therefore shared by every place that shows this screen.
     */
    public static RootCheckFragment getInstance() {
        if (instance == null) {
            instance = new RootCheckFragment();
            return instance;
        } else {
            return instance;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_root_and_busybox, container, false);

        rootStatusImage = v.findViewById(R.id.image_root_status);
        busyboxStatusImage = v.findViewById(R.id.image_busybox_status);

        rootInfoText = v.findViewById(R.id.verify_rootinfo);
        busyboxInfoText = v.findViewById(R.id.verify_busybox_text);

        rootButton = v.findViewById(R.id.verify_root);
        busyboxButton = v.findViewById(R.id.verify_busybox);

        TextView deviceName = v.findViewById(R.id.verify_device);
        TextView androidVersion = v.findViewById(R.id.verify_android_version);
        TextView sdkVersion = v.findViewById(R.id.verify_android_sdk);

        // A null name or version falls back to the word "Null" in place of the value.
        if (DeviceInfo.getDeviceName() != null) {
            deviceName.setText("Device Name: " + DeviceInfo.getDeviceName());
        } else {
            deviceName.setText("Device Name: Null");
        }

        if (DeviceInfo.getAndroidVersion() != null) {
            androidVersion.setText("Android Version: " + DeviceInfo.getAndroidVersion());
        } else {
            androidVersion.setText("Android Version: Null");
        }

        // An SDK value of 0 counts as unknown; the else branch prints the same text, "SDK Version:
        // 0".
        if (DeviceInfo.getSdkVersion() != 0) {
            sdkVersion.setText("SDK Version: " + DeviceInfo.getSdkVersion());
        } else {
            sdkVersion.setText("SDK Version: 0");
        }
        // Root check listener
        rootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trace: the first click on either button sets the count to 1 and only runs the
                // check. The second click, on either button, makes it 2, resets it to 0 and calls
                // showInterstitial before the check. The cast requires the fragment to be attached
                // to a MainActivity.
                clickCount++;
                if (clickCount > 1) {
                    clickCount = 0;
                    ((MainActivity) getActivity()).showInterstitial();
                }
                // A fresh task per click is needed because an AsyncTask instance can be executed
                // only once.
                RootCheckTask task = new RootCheckTask();
                task.execute();
            }
        });

        // Busybox check listener
        busyboxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickCount++;
                if (clickCount > 1) {
                    clickCount = 0;
                    ((MainActivity) getActivity()).showInterstitial();
                }

                // Same pattern as the root button: the shared counter, then a new task object.
                BusyboxCheckTask busyboxTask = new BusyboxCheckTask();
                busyboxTask.execute();
            }
        });
        return v;
    }

    /**
     * Runs DeviceInfo.isRooted off the main thread and passes the Boolean to showResult back on
     * the main thread.
     */
    private class RootCheckTask extends AsyncTask<Void, Void, Boolean> {

        private MaterialDialog progressDialog;

        /**
         * Helper called from doInBackground, so it runs on the worker thread and must not touch
         * views.
         */
        protected Boolean checkRoot(Void... params) {
            return DeviceInfo.isRooted();
        }

        /**
         * Called from onPostExecute on the main thread. It first dismisses the dialog created in
         * onPreExecute. Both branches hide the button, so the check runs at most once per view. It
         * uses getContext() and the fragment's views, so a result that ends after the fragment is
         * detached (screen left or rotated) is dropped.
         */
        protected void showResult(Boolean result) {
            progressDialog.dismiss();
            if (getContext() == null) {
                return;
            }
            if (result) {
                rootStatusImage.setImageResource(R.drawable.yes_root);
                rootButton.setVisibility(View.GONE);
                rootInfoText.setText(R.string.yes_root);
                rootInfoText.setTextColor(getContext().getResources().getColor(R.color.yesRootColor));
            } else {
                rootStatusImage.setImageResource(R.drawable.no_root);
                rootButton.setVisibility(View.GONE);
                rootInfoText.setText(R.string.no_root);
                rootInfoText.setTextColor(getContext().getResources().getColor(R.color.noRootColor));
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // Stored in the field so showResult can close it; progress(true, 0) makes the dialog
            // an indeterminate spinner. Building it requires an attached activity at the moment
            // execute is called.
            progressDialog = new MaterialDialog.Builder(getActivity())
                    .title(getActivity().getString(R.string.check_root))
                    .content(getActivity().getString(R.string.please_wait))
                    .contentColor(Color.BLACK)
                    .titleGravity(GravityEnum.CENTER)
                    .progress(true, 0).show();
            super.onPreExecute();
        }

        protected Boolean doInBackground(final Void... params) {
            return checkRoot(params);
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            showResult(result);
        }
    }

    private class BusyboxCheckTask extends AsyncTask<Void, Void, Boolean> {

        private MaterialDialog progressDialog;

        protected Boolean checkBusybox(Void... params) {
            return DeviceInfo.isBusyboxInstalled();
        }

        /**
         * Follows the root task's showResult, except that it guards on getActivity() and resolves
         * colors through ContextCompat with the application context. The dialog is dismissed
         * before the guard, so it closes even after the fragment has gone. Both branches hide the
         * busybox button once a result is shown.
         */
        protected void showResult(Boolean result) {
            progressDialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            if (result) {
                busyboxStatusImage.setImageResource(R.drawable.yes_root);
                busyboxButton.setVisibility(View.GONE);
                busyboxInfoText.setText(R.string.yes_busybox);
                busyboxInfoText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.yesRootColor));
            } else {
                busyboxStatusImage.setImageResource(R.drawable.no_root);
                busyboxButton.setVisibility(View.GONE);
                busyboxInfoText.setText(R.string.no_busybox);
                busyboxInfoText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.noRootColor));
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // Same indeterminate spinner as the root check, titled with the busybox string; it is
            // kept so showResult can dismiss it.
            progressDialog = new MaterialDialog.Builder(getActivity())
                    .title(getActivity().getString(R.string.check_busybox))
                    .content(getActivity().getString(R.string.please_wait))
                    .contentColor(Color.BLACK)
                    .titleGravity(GravityEnum.CENTER)
                    .progress(true, 0).show();
            super.onPreExecute();
        }

        protected Boolean doInBackground(final Void... params) {
            return checkBusybox(params);
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            showResult(result);
        }

    }
}
