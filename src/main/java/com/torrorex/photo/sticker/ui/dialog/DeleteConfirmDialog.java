/*
 * Full-screen confirmation dialog for a delete action. The constructor sizes the window to fill
 * its parent and sets its animation. onCreate inflates the layout, labels and wires the cancel and
 * confirm views, and applies theme text styles. Tapping confirm dismisses the dialog before
 * notifying the listener.
 */
package com.torrorex.photo.sticker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.decorate.DecorateResources;

public class DeleteConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private View baseView;
    private TextView titleView;
    private TextView leftButton;
    private TextView rightButton;

    private DeleteConfirmListener listener;

    /**
     * Callback run once for each confirm tap, after the dialog has already been dismissed.
     */
    public interface DeleteConfirmListener {
        void onConfirmed();
    }

    public DeleteConfirmDialog(Context context, DeleteConfirmListener listener) {
        super(context, DecorateResources.StyleIds.decorate_style_dialog_menu);
        this.listener = listener;
        this.context = context;
        Window window = getWindow();
        // Removing the decor padding and using MATCH_PARENT for both width and height lets the
        // layout cover the whole window instead of a padded default dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(DecorateResources.StyleIds.decorate_style_dialog_menu); // 添加动画
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DecorateResources.LayoutIds.decorate_ask_delete_layout);
        baseView = findViewById(DecorateResources.ViewIds.content_layout);
        titleView = (TextView) findViewById(DecorateResources.ViewIds.ask_title_tv);
        leftButton = (TextView) findViewById(DecorateResources.ViewIds.left_operation_tv);
        rightButton = (TextView) findViewById(DecorateResources.ViewIds.right_operation_tv);
        baseView = findViewById(DecorateResources.ViewIds.decorate_delete_base_view);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // The title and button labels are set from resource ids here, after the views are found
        // and their click listeners attached.
        titleView.setText(DecorateResources.Ids.decorate_delete_title);
        leftButton.setText(DecorateResources.Ids.decorate_cancel);
        rightButton.setText(DecorateResources.Ids.decorate_sure);

        // Runs last, so the theme styles act on views that already exist and already carry their
        // text.
        applyTextStyles();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == DecorateResources.ViewIds.decorate_delete_base_view) {
            dismiss();
        } else if (v.getId() == DecorateResources.ViewIds.left_operation_tv) {
            dismiss();
        } else if (v.getId() == DecorateResources.ViewIds.right_operation_tv) {
            confirm();
        }
    }

    /**
     * Dismisses first, then calls the listener if one was given; with a null listener, confirming
     * only closes the dialog.
     */
    private void confirm() {
        dismiss();
        if (listener != null) {
            listener.onConfirmed();
        }
    }

    /**
     * 应用主题文字样式
     */
    private void applyTextStyles() {
        ThemeHelper.applyTextStyle(context, titleView);
        ThemeHelper.applyTextStyle(context, leftButton);
        ThemeHelper.applyTextStyle(context, rightButton);
        
        // The title and secondary styles are applied after the base text style on all three views,
        // so whatever they set is applied last to the title and the cancel label.
        ThemeHelper.applyTitleStyle(context, new TextView[]{titleView});
        ThemeHelper.applySecondaryStyle(context, new TextView[]{leftButton});
    }
}
