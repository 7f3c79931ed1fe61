/*
 * Binds a list of AboutItem entries, each a title and its text, to RecyclerView rows, one row per
 * list element in list order.
 */
package com.evvario.checker.pro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvario.checker.pro.R;
import com.evvario.checker.pro.model.AboutItem;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.ViewHolder> {

    private List<AboutItem> items;
    private Context context;

    public AboutAdapter(List<AboutItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row its layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_about, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AboutItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.text.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per row view, so binding a recycled row does no findViewById.
         */
        TextView title, text;

        ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.about_title);
            text = v.findViewById(R.id.about_text);
        }
    }
}
