/*
 * Bottom dialog offering three share choices, each reported to a ShareOptionListener as a number,
 * with a tap on the main layout closing it. The caller's dismiss listener is registered in the
 * constructor, so it fires however the dialog closes. Theming runs after the click handlers are
 * set and swaps the more-share icon for light or dark themes.
 */
package com.torrorex.photo.editor.share;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.wallpaperclient.ui.dialog.BaseDialog;

public class ShareOptionDialog extends BaseDialog implements View.OnClickListener {

    private ShareOptionListener listener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Callback for the three choices; the numbers are 1, 2 and 0 rather than positions, so the
     * receiver must match on these values.
     */
    public interface ShareOptionListener {

        /**
         * @param share_option 1 for the first item, 2 for the second item,
         *                     0 for the third item
         */
        void onOptionSelected(int share_option);
    }

    LinearLayout mainLayout;
    LinearLayout rootLayout;
    RelativeLayout bottomLayout;
    ListView listView;
    private Context context;

    /**
     * The listener may be null, in which case item taps do nothing.
     */
    public ShareOptionDialog(Context context, ShareOptionListener listener, DialogInterface.OnDismissListener dismissListener) {
        super(context, ResourceIds.Style.MyDialogWithAnim);
        this.listener = listener;
        this.context = context;
        this.dismissListener = dismissListener;
        setOnDismissListener(dismissListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.public_edit_share);
        rootLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_root);
        mainLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_main);

        mainLayout.setOnClickListener(this);
        findViewById(ResourceIds.Id.item_1).setOnClickListener(this);
        findViewById(ResourceIds.Id.item_2).setOnClickListener(this);
        findViewById(ResourceIds.Id.item_3).setOnClickListener(this);
        initThemeViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the main layout closes the dialog without notifying the listener; the dismiss
        // listener still runs.
        if (id == ResourceIds.Id.layout_main) {
            dismiss();

        } else if (id == ResourceIds.Id.item_1) {
            // Item taps only notify the listener and leave the dialog open; the receiver closes it
            // if needed.
            if (listener != null) {
                listener.onOptionSelected(1);
            }
        } else if (id == ResourceIds.Id.item_2) {
            if (listener != null) {
                listener.onOptionSelected(2);
            }

        } else if (id == ResourceIds.Id.item_3) {
            if (listener != null) {
                listener.onOptionSelected(0);
            }

        }
    }

    private void initThemeViews() {
        AppBarHelper.ThemeHelper.applyTheme(context);
        AppBarHelper.ThemeHelper.applyTheme(context, rootLayout);
        AppBarHelper.ThemeHelper.applyTheme(context, bottomLayout);

        // Light themes get the share_more_h image, all other themes share_more_b.
        if (AppBarHelper.ThemeHelper.isLightTheme()) {
            ((ImageView) findViewById(ResourceIds.Id.share_more)).setImageResource(ResourceIds.Drawable2.share_more_h);
        } else {
            ((ImageView) findViewById(ResourceIds.Id.share_more)).setImageResource(ResourceIds.Drawable2.share_more_b);
        }
    }
}
