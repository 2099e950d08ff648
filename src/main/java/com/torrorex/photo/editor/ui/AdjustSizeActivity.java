/*
 * onCreate takes the picture from EditorSession, shows its pixel size on the two buttons and hands
 * it to ChangeCropView. Each button opens a CropChangeDialog given the view's current size, the
 * last chosen size and the lock flag, and the dialog answers through onSizeSet and onLockChanged.
 * The lock flag lives here; both the lock icon and the dialog change it, and updateChangeLock
 * redraws the icon each time. The right button sends ChangeCropView's picture through
 * returnResult, which closes the screen once the session has stored it.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.CropChangeDialog;
import com.torrorex.photo.editor.ui.view.crop.ChangeCropView;

/**
 * Adjust size (EditToolRegistry.TOOL_ADJUST_SIZE, opened with INTENT_VISUAL_TYPE 19 and its title
 * in INTENT_VISUAL_NAME). The width and height buttons open CropChangeDialog, where a typed side
 * gives the other one through the picture's ratio while the lock is on (HeightWatcher,
 * WidthWatcher, the focus listeners); ChangeCropView shows the picture at the chosen size and the
 * sure button hands that picture to EditorSession. Until a size is chosen the picture goes back
 * as it is.
 */
public class AdjustSizeActivity extends BaseActivity implements View.OnClickListener, CropChangeDialog.SizeListener {
    TextView titleText;
    ButtonIcon leftButton, rightButton;
    Button changeWidthButton, changeHeightButton;
    ImageView changeLockIcon;
    ChangeCropView changeCropView;
    CropChangeDialog changeDialog;
    /**
     * The last size chosen in the dialog, 0 by 0 until one is chosen (the dialog then shows empty
     * fields).
     */
    int changeWidth, changeHeight;
    /**
     * Starts locked, so the dialog first keeps the two sides in the picture's ratio.
     */
    boolean changeLocked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = EditorSession.getInstance().getBitmap();
        if (bitmap == null) {
            // With no picture in the session, the screen closes before any view is set up.
            finish();
            return;
        }
        setContentView(ResourceIds.LayoutId.edit_activity_adjust_size);
        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        leftButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_left);
        rightButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_right);
        changeWidthButton = (Button) findViewById(ResourceIds.Id.btn_change_width);
        changeHeightButton = (Button) findViewById(ResourceIds.Id.btn_change_height);
        changeLockIcon = (ImageView) findViewById(ResourceIds.Id.iv_crop_change_lock);
        changeCropView = (ChangeCropView) findViewById(ResourceIds.Id.change_crop_view);

        String title = getIntent().getStringExtra("INTENT_VISUAL_NAME");
        // A title from the caller wins; otherwise the tool's default title string is used.
        titleText.setText(title != null ? title : getString(ResourceIds.Strings.edit_title_adjust_size));

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        changeWidthButton.setOnClickListener(this);
        changeHeightButton.setOnClickListener(this);
        changeLockIcon.setOnClickListener(this);

        changeCropView.setSourceBitmap(bitmap);
        // The buttons start at the source size, for example 1200 and 800, while changeWidth and
        // changeHeight stay 0.
        changeWidthButton.setText(String.valueOf(bitmap.getWidth()));
        changeHeightButton.setText(String.valueOf(bitmap.getHeight()));
        updateChangeLock();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            returnResult(changeCropView.getAfterBitmap());
        } else if (id == ResourceIds.Id.btn_change_width || id == ResourceIds.Id.btn_change_height) {
            // The width button focuses the width field (0), the height button the height field (1).
            changeDialog = new CropChangeDialog(context,
                    changeCropView.getChangeWidth(), changeCropView.getChangeHeight(),
                    changeWidth, changeHeight, changeLocked,
                    id == ResourceIds.Id.btn_change_width ? 0 : 1, this);
            changeDialog.show();
        } else if (id == ResourceIds.Id.iv_crop_change_lock) {
            // The toggle changes only this flag and the icon; the dialog gets the new value the
            // next time one is opened.
            changeLocked = !changeLocked;
            updateChangeLock();
        }
    }

    private void updateChangeLock() {
        changeLockIcon.setImageResource(changeLocked ? ResourceIds.Drawable2.edit_crop_change_lock : ResourceIds.Drawable2.edit_crop_change_lock_u);
    }

    @Override
    public void onSizeSet(int width, int height) {
        // Stored for the next dialog, shown on both buttons and applied to the preview. The result
        // picture is fetched only when the right button is pressed.
        changeWidth = width;
        changeHeight = height;
        changeWidthButton.setText(String.valueOf(width));
        changeHeightButton.setText(String.valueOf(height));
        changeCropView.setScaledSize(width, height);
    }

    @Override
    public void onLockChanged(boolean locked) {
        // A lock changed inside the dialog is kept here so that the icon and the next dialog agree
        // with it.
        changeLocked = locked;
        updateChangeLock();
    }
}
