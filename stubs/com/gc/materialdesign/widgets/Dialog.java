// Stand-in for the MaterialDesign library's (navasmdc; not on any registry) Dialog: the base of
// Dialog2, with the fields it fills from its layout and the title it shows.
package com.gc.materialdesign.widgets;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFlat;

public class Dialog extends android.app.Dialog {
    protected String title;
    protected RelativeLayout view;
    protected RelativeLayout backView;
    protected TextView titleTextView;
    protected ButtonFlat buttonAccept;
    protected ButtonFlat buttonCancel;
    protected String buttonCancelText;
    protected View.OnClickListener onAcceptButtonClickListener;
    protected View.OnClickListener onCancelButtonClickListener;

    /**
     * The message is dropped here; the library's Dialog keeps it and shows it.
     */
    public Dialog(Context context, String title, String message) {
        super(context);
        this.title = title;
    }

    /** Shows the title in the layout's title view, once onCreate has found it. */
    public void setTitle(String title) {
        this.title = title;
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }
}
