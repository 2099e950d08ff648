/*
 * Offers the activities that can take the image Uri as ACTION_ATTACH_DATA, in a grid. onCreate
 * sets up the views and packageManager, then starts a LoadResolveThread. That thread fills
 * resolveInfos and signals the ChooserHandler, which either builds the grid adapter or falls back
 * to the system chooser. Tapping a grid item sends the image to that exact activity and closes the
 * dialog, and tapping the root layout closes it. Several fields are package-private because the
 * helper classes read and write them directly.
 */
package com.torrorex.wallpaperclient.ui.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperAdapter2;

import java.util.ArrayList;
import java.util.List;

public class WallpaperChooserDialog extends Dialog implements AdapterView.OnItemClickListener {

    Context context;
    Uri imageUri;
    GridView gridView;
    List<ResolveInfo> resolveInfos;
    PackageManager packageManager;
    WallpaperAdapter2 adapter;
    /**
     * Created with the dialog, so its messages run on the constructing thread's Looper.
     */
    Handler handler = new ChooserHandler(this);
    private LinearLayout mainLayout;
    private TextView titleText;
    private View titleView;
    private RelativeLayout rootLayout;

    public WallpaperChooserDialog(Context c, Uri uri) {
        super(c, R.style.wallpaper_MyDialog);
        this.context = c;
        this.imageUri = uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wallpage_choose);
        gridView = (GridView) findViewById(R.id.gridview_set_as);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_root_wallpaper);
        mainLayout = (LinearLayout) findViewById(R.id.layout_main);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleView = findViewById(R.id.view_title);
        rootLayout.setOnClickListener(new DismissClickListener(this));
        // Set before the loader starts, because that thread passes packageManager to
        // queryActivities.
        packageManager = context.getPackageManager();
        loadResolveInfos();
        applyTheme();
    }

    private void loadResolveInfos() {
        Thread thread = new LoadResolveThread(this);
        thread.start();
    }

    /**
     * Uses MATCH_DEFAULT_ONLY, so only activities that also declare the default category are
     * returned. Any exception is printed and the empty list is returned, which sends the dialog
     * down the system-chooser path.
     */
    final List<ResolveInfo> queryActivities(PackageManager packageManager) {
        List<ResolveInfo> list = new ArrayList<ResolveInfo>();
        try {
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(imageUri, null);
            // The type is passed as an extra, with a null MIME type on the data.
            intent.putExtra("mimeType", "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            list = packageManager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions line up with resolveInfos because the adapter was built from that same list.
        String packageName = resolveInfos.get(position).activityInfo.packageName;
        String activityName = resolveInfos.get(position).activityInfo.name;
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(imageUri, null);
        intent.putExtra("mimeType", "image/*");
        intent.setComponent(new ComponentName(packageName, activityName));
        // The picture goes as a content Uri: the app it goes to may read it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The activity is started from the constructor's context before the dialog closes.
        context.startActivity(intent);
        dismiss();
    }

    private void applyTheme() {
        mainLayout.setBackgroundResource(AppBarHelper.ThemeHelper.getDialogBackgroundRes());
        AppBarHelper.ThemeHelper.applyTextColor(context, new TextView[]{titleText});
        titleView.setBackgroundResource(AppBarHelper.ThemeHelper.getLineDrawableRes());
    }
}
