/*
 * Backs a grid or list view with one cell per ResolveInfo, each showing the app's icon and label
 * as loaded from the given PackageManager.
 */
package com.torrorex.wallpaperclient.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.wallpaperclient.R;

import java.util.List;

/**
 * The "set as" grid: one cell per app that takes the picture, its icon and name.
 */
public class WallpaperAdapter2 extends BaseAdapter {
    private final Context context;
    private final List<ResolveInfo> infos;
    private final PackageManager packageManager;

    public WallpaperAdapter2(Context context, List<ResolveInfo> infos, PackageManager packageManager) {
        this.context = context;
        this.infos = infos;
        this.packageManager = packageManager;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions; nothing here keeps them stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles convertView when one is offered and inflates only for fresh cells, so the child
        // views are looked up on every call.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_set_as_wall, parent, false);
        // The icon and label are loaded from the package manager anew on every call, not cached.
        ResolveInfo info = infos.get(position);
        ((ImageView) view.findViewById(R.id.set_as_icon_iv)).setImageDrawable(info.loadIcon(packageManager));
        ((TextView) view.findViewById(R.id.set_as_name_tv)).setText(info.loadLabel(packageManager));
        return view;
    }
}
