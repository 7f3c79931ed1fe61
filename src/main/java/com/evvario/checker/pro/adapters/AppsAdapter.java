/*
 * Shows a list of AppInfo entries as rows with an icon, a name and a description. Each row opens
 * that app's store page through an ACTION_VIEW intent on a market URI built from the app's package
 * name.
 */
package com.evvario.checker.pro.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvario.checker.pro.R;
import com.evvario.checker.pro.model.AppInfo;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {

    private List<AppInfo> apps;
    private Context context;

    public AppsAdapter(List<AppInfo> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture it. Each bind sets a new
        // listener, so a recycled row opens the page of the app it now shows.
        final AppInfo app = apps.get(position);
        // getIcon gives a drawable resource id, which setImageResource loads.
        holder.icon.setImageResource(app.getIcon());
        holder.name.setText(app.getName());
        holder.description.setText(app.getDescription());
        // Opens the app's page in the store
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + app.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name, description;

        ViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.app_icon);
            name = v.findViewById(R.id.app_name);
            description = v.findViewById(R.id.app_description);
        }
    }
}
