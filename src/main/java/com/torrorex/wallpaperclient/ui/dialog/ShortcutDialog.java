/*
 * Asks the user to confirm creating a shortcut, with fixed title and content strings and themed
 * colours. Cancel only dismisses. Save sets the public confirmed flag to true and then dismisses,
 * so code that reads confirmed after the dialog closes can tell which button closed it. Any other
 * close, such as back or an outside touch when the style allows it, leaves confirmed false.
 */
package com.torrorex.wallpaperclient.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.wallpaperclient.R;

public class ShortcutDialog extends Dialog implements View.OnClickListener {
    Context context;
    LinearLayout rootLayout;
    TextView titleText, contentText, cancelText, saveText;
    View titleView, verticalLine;
    public boolean confirmed = false;

    public ShortcutDialog(Context ctx) {
        super(ctx, R.style.wallpaper_MyDialog);
        this.context = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window resizes rather than pans when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_tip_one_key_change);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        contentText = (TextView) findViewById(R.id.tv_content);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleView = findViewById(R.id.title_view);
        verticalLine = findViewById(R.id.view_vertical_line);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        saveText = (TextView) findViewById(R.id.tv_save);
        cancelText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        titleText.setText(R.string.dialog_short_cut_create_title);
        contentText.setText(R.string.dialog_short_cut_create_content);
        // Runs after the views are found, since it styles them.
        applyTheme();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_save) {
            // Set before dismiss, so the flag is already true when dismissal callbacks run.
            confirmed = true;
            dismiss();
        }
    }

    private void applyTheme() {
        // initTheme runs before the other ThemeHelper calls in this method.
        AppBarHelper.ThemeHelper.initTheme(context);
        AppBarHelper.ThemeHelper.applyBackground(context, rootLayout);
        titleView.setBackgroundResource(AppBarHelper.ThemeHelper.getLineDrawableRes());
        verticalLine.setBackgroundResource(AppBarHelper.ThemeHelper.getLineDrawableRes());
        AppBarHelper.ThemeHelper.applyTextColor(context, new TextView[]{titleText, contentText});
        // Only the cancel button takes the button text colour; the save button keeps its layout
        // colour.
        AppBarHelper.ThemeHelper.applyButtonTextColor(context, new TextView[]{cancelText});
    }
}
