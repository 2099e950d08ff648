/*
 * Dialog that lists, in a grid, the apps able to receive an image share and hands the picked app
 * to ShareAppUtils.shareByIntent. On creation it queries targets through a fresh ShareHelper,
 * letting the locale decide whether listed packages are pulled to the front; with no targets it
 * closes and falls back to a share with no target app. Tapping the background closes it.
 */
package com.torrorex.photo.editor.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.model.ShareItem;
import com.torrorex.photo.editor.ui.adapter.ShareMoreAdapter;
import com.torrorex.photo.editor.util.ShareAppUtils;
import com.ralralia.photo.utils.PhotoUtils;

import java.util.List;

/**
 * Share More Dialog
 */
public class ShareMoreDialog extends Dialog implements AdapterView.OnItemClickListener {

    private String subject;

    private GridView gridView;
    private RelativeLayout backgroundLayout;
    private LinearLayout mainLayout;
    private TextView titleView;
    private View titleBar;
    boolean filterEnabled;

    /**
     * Same list handed to the adapter, so a grid position indexes straight into it in onItemClick.
     */
    private List<ShareItem> shareTargets;
    private ShareMoreAdapter adapter;
    private Context context;

    ShareHelper shareHelper;

    public ShareMoreDialog(Context context, String subject) {
        super(context, ResourceIds.Style.MyDialog);
        this.context = context;
        this.subject = subject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.dialog_share_more);
        gridView = (GridView) findViewById(ResourceIds.Id.gv_share);
        backgroundLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_root_wallpaper);
        mainLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_main);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        titleBar = findViewById(ResourceIds.Id.view_title);

        backgroundLayout.setOnClickListener(new DismissClickListener(this));

        shareHelper = new ShareHelper();
        // When the locale check is true, queryShareTargets passes no package list and the targets
        // keep the package manager's order; otherwise listed packages come first.
        filterEnabled = PhotoUtils.isChineseLocale();
        shareTargets = shareHelper.queryShareTargets(context, "image/*", filterEnabled);
        // A null package and activity name pass no target app to shareByIntent; applyTheme below
        // still runs on the views after dismiss.
        if (shareTargets == null || shareTargets.isEmpty()) {
            dismiss();
            ShareAppUtils.shareByIntent(context, null, subject, null, null);
        } else {
            adapter = new ShareMoreAdapter(context, shareTargets);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
        }
        applyTheme();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shares the subject text only, with no image path or Uri passed here, and the dialog
        // closes after the shareByIntent call.
        String packageName = shareTargets.get(position).packageName;
        String activityName = shareTargets.get(position).activityName;
        ShareAppUtils.shareByIntent(context, null, subject, packageName, activityName);
        dismiss();

    }


    private void applyTheme() {
        mainLayout.setBackgroundResource(AppBarHelper.ThemeHelper.getPanelBackgroundRes());
        AppBarHelper.ThemeHelper.applyTheme(context, titleView);
        titleBar.setBackgroundResource(AppBarHelper.ThemeHelper.getTitleBackgroundRes());
    }

}
