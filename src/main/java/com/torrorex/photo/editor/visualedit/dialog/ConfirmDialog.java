/*
 * Full-screen confirmation dialog with a title, a cancel button and a confirm button, all taking
 * their text from fixed string resources. The constructor sizes the window before the layout
 * exists. onCreate inflates the layout, wires both buttons to this object's onClick and styles the
 * texts. A tap on confirm closes the dialog and then reports to the ConfirmListener passed in.
 */
package com.torrorex.photo.editor.visualedit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.ResourceIds;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private ConfirmListener listener;

    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private View contentView;
    private Context context;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        // The same style serves as the dialog theme and, below, as the window animation.
        super(context, ResourceIds.Style.decorate_style_dialog_menu);
        this.listener = listener;
        this.context = context;
        Window window = getWindow();
        // Removing the decor padding and forcing MATCH_PARENT in both directions lets the layout
        // cover the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(ResourceIds.Style.decorate_style_dialog_menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.decorate_ask_delete_layout);
        contentView = findViewById(ResourceIds.Id.content_layout);
        titleView = (TextView) findViewById(ResourceIds.Id.ask_title_tv);
        cancelView = (TextView) findViewById(ResourceIds.Id.left_operation_tv);
        confirmView = (TextView) findViewById(ResourceIds.Id.right_operation_tv);
        contentView = findViewById(ResourceIds.Id.decorate_delete_base_view);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        titleView.setText(ResourceIds.Strings.decorate_delete_title);
        cancelView.setText(ResourceIds.Strings.btn_cancel);
        confirmView.setText(ResourceIds.Strings.btn_sure);
        // Must run after the findViewById calls above, since it styles the views they return.
        applyTextStyles();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every branch except the right-hand button just dismisses without calling the listener.
        if (id == ResourceIds.Id.decorate_delete_base_view) {
            dismiss();
        } else if (id == ResourceIds.Id.left_operation_tv) {
            dismiss();
        } else if (id == ResourceIds.Id.right_operation_tv) {
            confirm();
        }
    }

    private void confirm() {
        // The dialog closes first, so the callback runs after dismissal, and a null listener just
        // leaves the dialog closed.
        dismiss();
        if (listener != null)
            listener.onConfirm();
    }

    private void applyTextStyles() {
        ThemeHelper.applyFont(context, titleView);
        ThemeHelper.applyFont(context, cancelView);
        ThemeHelper.applyFont(context, confirmView);
        ThemeHelper.applyTitleStyle(context, new TextView[]{titleView});
        ThemeHelper.applyButtonStyle(context, new TextView[]{cancelView});
    }

    public static interface ConfirmListener {
        public void onConfirm();
    }
}
