/*
 * Shows a network-related prompt with a title, a left button and a right button. The left button
 * opens WallpaperSettingActivity and then notifies the OperationListener. The right button only
 * notifies it. Neither button dismisses the dialog here, so closing is up to the listener. Views
 * are found in onCreate, which must run before setTitle is used.
 */
package com.torrorex.wallpaperclient.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.ui.activity.WallpaperSettingActivity;

public class WallpaperNetworkDialog extends Dialog implements View.OnClickListener {

    public interface OperationListener {
        void onRightOperation();

        void onLeftOperation();
    }

    private Context context;
    private TextView titleText;
    private TextView leftButton;
    private TextView rightButton;
    private View baseView;
    LinearLayout contentLayout;
    View lineView;
    private OperationListener listener;

    public WallpaperNetworkDialog(Context context, OperationListener listener) {
        super(context, R.style.wallpaper_MyDialog);
        this.listener = listener;
        this.context = context;
    }


    /**
     * Each positive id overwrites the one before, so the last positive one wins. For example, (a,
     * 0, c) shows c, and all values at or below 0 keep the current title. titleText is set only in
     * onCreate, so this works only after the dialog is created.
     */
    public void setTitle(int res1, int res2, int res3) {
        if (res1 > 0) {
            titleText.setText(res1);
        }
        if (res2 > 0) {
            titleText.setText(res2);
        }
        if (res3 > 0) {
            titleText.setText(res3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wallpaper_set_network_dialog);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        lineView = findViewById(R.id.view_line);
        baseView = findViewById(R.id.set_network_dialog_base_view);
        titleText = (TextView) findViewById(R.id.dialog_title_tv);
        leftButton = (TextView) findViewById(R.id.dialog_left_operation_tv);
        rightButton = (TextView) findViewById(R.id.dialog_right_operation_tv);
        titleText.setText(R.string.set_dialog_title);
        leftButton.setText(R.string.set_net_work_type);
        rightButton.setText(R.string.wallpaper_dialog_sure);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        applyTheme();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_left_operation_tv) {
            // The dialog's own context starts the settings activity before the listener is told.
            Intent intent = new Intent(getContext(), WallpaperSettingActivity.class);
            getContext().startActivity(intent);
            if (listener != null) listener.onLeftOperation();
        } else if (id == R.id.dialog_right_operation_tv && listener != null) {
            listener.onRightOperation();
        }
    }

    private void applyTheme() {
        contentLayout.setBackgroundResource(AppBarHelper.ThemeHelper.getDialogBackgroundRes());
        AppBarHelper.ThemeHelper.applyTextColor(context, new TextView[]{titleText});
        lineView.setBackgroundResource(AppBarHelper.ThemeHelper.getLineDrawableRes());

        // Only the left button takes the button text colour.
        AppBarHelper.ThemeHelper.applyButtonTextColor(context, new TextView[]{leftButton});
    }

}
