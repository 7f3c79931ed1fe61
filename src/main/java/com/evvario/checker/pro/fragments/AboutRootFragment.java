/*
 * Shows the FAQ table as a vertical list. onCreateView inflates the layout and sets up the
 * RecyclerView with an AboutAdapter over a fresh list. Then populateItems fills that list with one
 * AboutItem per FaqContent row. getInstance hands out one shared fragment object.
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
import com.evvario.checker.pro.adapters.AboutAdapter;
import com.evvario.checker.pro.faq.FaqContent;
import com.evvario.checker.pro.model.AboutItem;

import java.util.ArrayList;
import java.util.List;

public class AboutRootFragment extends Fragment {

    private static AboutRootFragment instance = null;

    public static AboutRootFragment getInstance() {
        if (instance == null) {
            instance = new AboutRootFragment();
            return instance;
        } else {
            return instance;
        }
    }

    private List<AboutItem> items;
    AboutAdapter adapter;
    RecyclerView recyclerView;

    /**
     * Each row starts from a placeholder body, the text "null". That body is replaced by every
     * later column in turn, so the item ends up with the last column. For a two-string row {title,
     * answer}, the inner loop runs once with j = 1 and yields (title, answer).
     */
    private void populateItems() {

        for (int i = 0; i < FaqContent.entries.length; i++) {

            AboutItem item = new AboutItem(FaqContent.entries[i][0], "null");

            for (int j = 1; j < FaqContent.entries[i].length; j++) {
                item = new AboutItem(FaqContent.entries[i][0], FaqContent.entries[i][j]);
            }
            items.add(item);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_about_root, container, false);

        // A new list per view stops a re-created view of the shared instance from appending the
        // FAQ rows a second time.
        items = new ArrayList<>();
        recyclerView = v.findViewById(android.R.id.list);
        adapter = new AboutAdapter(items, getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        populateItems();

        return v;
    }
}
