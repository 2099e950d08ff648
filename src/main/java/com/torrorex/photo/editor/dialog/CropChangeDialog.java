/*
 * Lets the user type a crop width and height, optionally keeping the source image's aspect ratio,
 * and reports the accepted size or the lock state to a SizeListener. The dialog holds the current
 * numbers, the lock flag and focusIndex as package fields shared with its helpers. WidthWatcher
 * and HeightWatcher parse each edit into widthValue or heightValue. When the ratio is locked, the
 * watcher of the field being edited rewrites the other field through setWidthText or
 * setHeightText. The focus listeners keep focusIndex pointing at the field being edited.
 * Confirming checks the stored numbers against a 500 to 2048 range before calling onSizeSet;
 * toggling the lock calls onLockChanged at once.
 */
package com.torrorex.photo.editor.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.wallpaperclient.ui.dialog.BaseDialog;

/**
 * 裁剪尺寸调整dialog
 */
public class CropChangeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * A width or height of 0 starts that field empty. focusIndex 1 puts the cursor in the height
     * field, and any other value puts it in the width field. imageWidth and imageHeight are used
     * only for the ratio when locked.
     */
    public CropChangeDialog(Context context, int imageWidth, int imageHeight, int width, int height, boolean locked, int focusIndex, SizeListener listener) {
        super(context, ResourceIds.Style.MyDialogWithAlpha);
        this.context = context;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.widthValue = width;
        this.heightValue = height;
        this.locked = locked;
        this.focusIndex = focusIndex;
        this.listener = listener;
    }

    int imageWidth;
    int imageHeight;
    /**
     * Last numbers parsed by the watchers. The confirm check reads these rather than the field
     * text, so clearing a field keeps its previous number.
     */
    int widthValue;
    int heightValue;
    /**
     * 0 when the width field was last focused, 1 for the height field; it decides which watcher
     * may rewrite the other field.
     */
    int focusIndex;
    boolean locked;

    EditText widthEdit;
    EditText heightEdit;
    ImageView lockView;
    TextView cancelView;
    TextView sureView;
    LinearLayout rootLayout;


    public interface SizeListener {

        /**
         * 设置尺寸
         *
         * @param width
         * @param height
         */
        void onSizeSet(int width, int height);

        /**
         * 设置是否锁定纵横比
         *
         * @param locked true：锁定  false：未锁定
         */
        void onLockChanged(boolean locked);
    }

    SizeListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(ResourceIds.LayoutId.edit_dialog_crop_change);
        rootLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_root);
        widthEdit = (EditText) findViewById(ResourceIds.Id.edit_change_width);
        heightEdit = (EditText) findViewById(ResourceIds.Id.edit_change_height);
        lockView = (ImageView) findViewById(ResourceIds.Id.iv_crop_change_lock);
        cancelView = (TextView) findViewById(ResourceIds.Id.tv_cancel);
        sureView = (TextView) findViewById(ResourceIds.Id.tv_sure);

        lockView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        rootLayout.setOnClickListener(this);

        // Focus is requested before the focus listeners are attached below, so this request does
        // not pass through them; focusIndex already matches the chosen field.
        if (focusIndex == 1) {
            heightEdit.setFocusable(true);
            heightEdit.setFocusableInTouchMode(true);
            heightEdit.requestFocus();
        } else {
            widthEdit.setFocusable(true);
            widthEdit.setFocusableInTouchMode(true);
            widthEdit.requestFocus();
        }
        // The fields are filled before the watchers are added, so this initial text does not
        // trigger a ratio recalculation.
        if (widthValue == 0) {
            widthEdit.setText("");
        } else {
            widthEdit.setText(String.valueOf(widthValue));
        }
        if (heightValue == 0) {
            heightEdit.setText("");
        } else {
            heightEdit.setText(String.valueOf(heightValue));
        }
        lockView.setImageResource(locked ? ResourceIds.Drawable2.edit_crop_change_lock : ResourceIds.Drawable2.edit_crop_change_lock_u);
        widthEdit.addTextChangedListener(new WidthWatcher(this));
        heightEdit.addTextChangedListener(new HeightWatcher(this));
        widthEdit.setOnFocusChangeListener(new WidthFocusListener(this));
        heightEdit.setOnFocusChangeListener(new HeightFocusListener(this));
    }

    /**
     * Skips setText when the text already matches, and moves the cursor to the end otherwise. The
     * width watcher fired by this setText parses the new value but does not write back, because
     * focusIndex still points at the height field; this stops the two watchers from feeding each
     * other.
     */
    final void setWidthText(int width) {
        if (!widthEdit.getText().toString().equals(String.valueOf(width))) {
            widthEdit.setText(String.valueOf(width));
            widthEdit.setSelection(String.valueOf(width).length());
        }
    }

    /**
     * Mirror of setWidthText for the height field; HeightWatcher fires on it but stays passive
     * while focusIndex is 0.
     */
    public void setHeightText(int height) {
        if (!heightEdit.getText().toString().equals(String.valueOf(height))) {
            heightEdit.setText(String.valueOf(height));
            heightEdit.setSelection(String.valueOf(height).length());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.Id.iv_crop_change_lock) {
            locked = !locked;
            refreshLock();
        } else if (v.getId() == ResourceIds.Id.tv_cancel) {
            dismiss();
        } else if (v.getId() == ResourceIds.Id.tv_sure) {
            // Both numbers must lie within 500 to 2048 inclusive. For example, 2049 by 600 or 499
            // by 600 shows the hint and keeps the dialog open.
            if (widthValue > 2048 || heightValue > 2048 || widthValue < 500 || heightValue < 500) {
                ToastUtil.show(context, ResourceIds.Strings.edit_txt_change_big_hint);
            } else if (widthValue <= 0 || heightValue <= 0) {
                ToastUtil.show(context, ResourceIds.Strings.edit_txt_change_empty_hint);
            } else {
                listener.onSizeSet(widthValue, heightValue);
                dismiss();
            }

        } else if (v.getId() == ResourceIds.Id.layout_root) {
            // A tap on the background only hides the keyboard; it does not dismiss the dialog.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * The listener hears about every toggle immediately, even if the dialog is later cancelled,
     * and then the icon is swapped to match.
     */
    public void refreshLock() {
        listener.onLockChanged(locked);
        lockView.setImageResource(locked ? ResourceIds.Drawable2.edit_crop_change_lock : ResourceIds.Drawable2.edit_crop_change_lock_u);
    }
}
