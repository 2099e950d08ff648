/*
 * Lets the user crop the session bitmap with one of four crop views: a rectangle cropper with
 * preset aspect ratios, a freehand outline, an anchor-point polygon and a resize view. cropMode
 * decides which view and bottom panel are visible and what the confirm button does. Rectangle and
 * resize results are produced at once and passed to saveBitmap. Freehand and anchor results arrive
 * later through the CropCallback methods, with the loading dialog covering the wait. The outline
 * views report edits through onCropChanged and onPointRemoved, which swap each panel between its
 * hint and its reset button.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.dialog.CropChangeDialog;
import com.torrorex.photo.editor.listener.CropCallback;
import com.torrorex.photo.editor.ui.adapter.CropSizeAdapter;
import com.torrorex.photo.editor.ui.view.crop.AnchorCropView;
import com.torrorex.photo.editor.ui.view.crop.ChangeCropView;
import com.torrorex.photo.editor.ui.view.crop.IrregularCropView;
import com.edmodo.cropper.CropImageView;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.ralralia.photo.util.PhotoActions;
import com.umeng.analytics.MobclickAgent;

/**
 * 图片裁切
 */
public class CropActivity extends BaseActivity implements View.OnClickListener, CropChangeDialog.SizeListener, CropCallback, CropSizeAdapter.OnSizeSelectListener {

    /**
     * Values held by cropMode. setCropMode maps each one to a visible view and panel, and onClick
     * uses them to choose the confirm action.
     */
    private static final int MODE_SQUARE = 0;
    private static final int MODE_IRREGULAR = 1;
    private static final int MODE_ANCHOR = 2;
    private static final int MODE_CHANGE = 3;

    /**
     * Active mode, written only by setCropMode; onCreate starts it at MODE_SQUARE.
     */
    private int cropMode;

    /**
     * Each resume reports to the Umeng analytics agent and asks GdtView to open the interstitial
     * for this screen's position.
     */
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_08);
    }

    /**
     * Pairs with the onResume call so the analytics agent can close the page session.
     */
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_activity_crop);
        // The bitmap is shared through EditorSession. With no bitmap there is nothing to crop, so
        // the activity closes before any view is looked up or fed a null image.
        Bitmap bitmap = EditorSession.getInstance().getBitmap();
        if (null == bitmap) {
            finish();
            return;
        }
        setTitle(R.string.edit_txt_crop);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_root_crop);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        titleText = (TextView) findViewById(R.id.tv_title);
        leftButton = (ButtonIcon) findViewById(R.id.iv_left);
        rightButton = (ButtonIcon) findViewById(R.id.iv_right);

        squareIcon = (ImageView) findViewById(R.id.iv_square);
        irregularIcon = (ImageView) findViewById(R.id.iv_irregular);
        anchorIcon = (ImageView) findViewById(R.id.iv_anchor);

        sizeRecyclerView = (RecyclerView) findViewById(R.id.crop_size_recyclerView);
        sizeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sizeRecyclerView.setAdapter(new CropSizeAdapter(this, this));

        irregularLayout = (LinearLayout) findViewById(R.id.layout_irregular);
        anchorLayout = (LinearLayout) findViewById(R.id.layout_anchor);
        changeLayout = (LinearLayout) findViewById(R.id.layout_change);
        irregularResetButton = (Button) findViewById(R.id.btn_irregular_reset);
        irregularHintIcon = (ImageView) findViewById(R.id.iv_irregular_hint);
        irregularHintText = (TextView) findViewById(R.id.tv_irregular_hint);
        anchorResetButton = (Button) findViewById(R.id.btn__anchor_reset);
        anchorHintIcon = (ImageView) findViewById(R.id.iv_anchor_hint);
        anchorHintText = (TextView) findViewById(R.id.tv_anchor_hint);

        squareCropView = (CropImageView) findViewById(R.id.CropImageView);
        irregularCropView = (IrregularCropView) findViewById(R.id.irregular_crop);
        anchorCropView = (AnchorCropView) findViewById(R.id.anchor_crop);
        changeCropView = (ChangeCropView) findViewById(R.id.change_crop_view);

        changeWidthButton = (Button) findViewById(R.id.btn_change_width);
        changeHeightButton = (Button) findViewById(R.id.btn_change_height);
        changeLockIcon = (ImageView) findViewById(R.id.iv_crop_change_lock);

        irregularResetButton.setOnClickListener(this);
        anchorResetButton.setOnClickListener(this);
        squareIcon.setOnClickListener(this);
        irregularIcon.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        anchorIcon.setOnClickListener(this);
        changeWidthButton.setOnClickListener(this);
        changeHeightButton.setOnClickListener(this);
        changeLockIcon.setOnClickListener(this);

        squareCropView.setGuidelines(2);
        // All four crop views get the same bitmap up front, so switching modes only changes
        // visibility and never reloads the image.
        squareCropView.setImageBitmap(bitmap);
        // Passing this registers the activity as callback for both outline views, so their
        // previews, results and edit events come back to the CropCallback methods below.
        irregularCropView.setup(bitmap, this, 5, Color.RED, Color.TRANSPARENT, true);
        anchorCropView.setup(bitmap, this, 0);
        changeCropView.setSourceBitmap(bitmap);
        // The size buttons start at the source pixel size. onSizeSet replaces these values
        // once a size is chosen in the dialog.
        changeWidthButton.setText(String.valueOf(bitmap.getWidth()));
        changeHeightButton.setText(String.valueOf(bitmap.getHeight()));
        applyTheme();
        // Starts in rectangle mode, which shows the ratio list and hides the other panels and
        // views.
        setCropMode(MODE_SQUARE);
        // Matches the lock icon to changeLocked's initial value of true.
        changeLockIcon.setImageResource(R.drawable.edit_crop_change_lock);
    }

    /**
     * Adds nothing to the base handler; messages are only passed on.
     */
    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The right header button confirms in whichever mode
        // is active; the three mode icons switch modes.
        int resId = view.getId();
        if (resId == R.id.iv_left) {
            onBackPressed();
        } else if (resId == R.id.iv_right) {
            if (cropMode == MODE_SQUARE) {
                applySquareCrop();
            } else if (cropMode == MODE_IRREGULAR) {
                Path path = irregularCropView.getPath();
                // A missing or empty outline is refused with a toast. The loading dialog is shown
                // only when work actually starts, because only the CropCallback results
                // onPreviewResult and onCropResult dismiss it.
                if (path != null && !path.isEmpty()) {
                    loadingDialog.show();
                    irregularCropView.save();
                } else {
                    Toast.makeText(this, R.string.edit_txt_irregular_empty, Toast.LENGTH_SHORT).show();
                }

            } else if (cropMode == MODE_ANCHOR) {
                // Anchor mode follows the same rule as freehand but starts applyCrop, so its
                // outcome arrives in onCropResult. It reuses the freehand empty-outline message.
                Path path = anchorCropView.getPath();
                if (path != null && !path.isEmpty()) {
                    loadingDialog.show();
                    anchorCropView.applyCrop();
                } else {
                    Toast.makeText(this, R.string.edit_txt_irregular_empty, Toast.LENGTH_SHORT).show();
                }
            } else if (cropMode == MODE_CHANGE) {
                // A null resized bitmap leaves the screen open without saving. An exception prints
                // its trace and closes the activity with nothing saved.
                try {
                    Bitmap bitmap = changeCropView.getAfterBitmap();
                    if (bitmap != null) {
                        saveBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        } else if (resId == R.id.iv_square) {
            // Each mode switch logs a named analytics event before the layout changes.
            PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_TYPE_SQUARE");
            setCropMode(MODE_SQUARE);
        } else if (resId == R.id.iv_irregular) {
            PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_IRREGULAR");
            setCropMode(MODE_IRREGULAR);
        } else if (resId == R.id.btn_irregular_reset) {
            // Hides the freehand preview and brings back the drawing hint, which reverses what
            // onCropChanged does.
            irregularResetButton.setVisibility(View.GONE);
            irregularHintText.setVisibility(View.VISIBLE);
            irregularHintIcon.setVisibility(View.VISIBLE);
            irregularCropView.hidePreview();
        } else if (resId == R.id.btn__anchor_reset) {
            // Restores the anchor hint and clears the anchor view, which reverses what
            // onCropChanged and onPointRemoved toggle.
            anchorResetButton.setVisibility(View.GONE);
            anchorHintText.setVisibility(View.VISIBLE);
            anchorHintIcon.setVisibility(View.VISIBLE);
            anchorCropView.reset();
        } else if (resId == R.id.iv_anchor) {
            PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_ANCHOR");
            setCropMode(MODE_ANCHOR);
        } else if (resId == R.id.btn_change_width) {
            // The dialog receives the view's current size, the last chosen size and the lock
            // state. The last chosen size is 0 by 0 until onSizeSet first runs. This button
            // passes 0 and the height button passes 1.
            changeDialog = new CropChangeDialog(context,
                    changeCropView.getChangeWidth(),
                    changeCropView.getChangeHeight(),
                    changeWidth, changeHeight, changeLocked, 0, this);
            changeDialog.show();
        } else if (resId == R.id.btn_change_height) {
            // Same dialog as the width button, opened with field index 1.
            changeDialog = new CropChangeDialog(context,
                    changeCropView.getChangeWidth(),
                    changeCropView.getChangeHeight(),
                    changeWidth, changeHeight, changeLocked, 1, this);
            changeDialog.show();
        } else if (resId == R.id.iv_crop_change_lock) {
            // The lock is toggled here, and the dialog can also set it through onLockChanged.
            // Both paths refresh the icon.
            changeLocked = !changeLocked;
            updateChangeLock();
        }
    }

    /**
     * Every branch sets the same three groups: the active mode's icon gets its plain drawable and
     * the rest get their _u drawables, exactly one bottom panel and one crop view are made
     * visible, and the title is reset to plain crop text. In MODE_CHANGE all three icons show _u.
     * Any other value is stored in cropMode but changes nothing on screen.
     */
    private void setCropMode(int mode) {
        cropMode = mode;
        if (cropMode == MODE_SQUARE) {
            squareIcon.setImageResource(R.drawable.edit_crop_square);
            irregularIcon.setImageResource(R.drawable.edit_crop_irregular_u);
            anchorIcon.setImageResource(R.drawable.edit_crop_anchor_u);

            sizeRecyclerView.setVisibility(View.VISIBLE);
            irregularLayout.setVisibility(View.GONE);
            anchorLayout.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);

            squareCropView.setVisibility(View.VISIBLE);
            irregularCropView.setVisibility(View.GONE);
            anchorCropView.setVisibility(View.GONE);
            changeCropView.setVisibility(View.GONE);
            // Resetting the title drops any ratio suffix added by onSizeSelected, while the
            // cropper keeps the last ratio it was given.
            titleText.setText(getResources().getString(R.string.edit_txt_crop));
        } else if (cropMode == MODE_IRREGULAR) {
            squareIcon.setImageResource(R.drawable.edit_crop_square_u);
            irregularIcon.setImageResource(R.drawable.edit_crop_irregular);
            anchorIcon.setImageResource(R.drawable.edit_crop_anchor_u);

            sizeRecyclerView.setVisibility(View.GONE);
            irregularLayout.setVisibility(View.VISIBLE);
            anchorLayout.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);

            squareCropView.setVisibility(View.GONE);
            irregularCropView.setVisibility(View.VISIBLE);
            anchorCropView.setVisibility(View.GONE);
            changeCropView.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.edit_txt_crop));
        } else if (cropMode == MODE_ANCHOR) {
            squareIcon.setImageResource(R.drawable.edit_crop_square_u);
            irregularIcon.setImageResource(R.drawable.edit_crop_irregular_u);
            anchorIcon.setImageResource(R.drawable.edit_crop_anchor);

            sizeRecyclerView.setVisibility(View.GONE);
            irregularLayout.setVisibility(View.GONE);
            anchorLayout.setVisibility(View.VISIBLE);
            changeLayout.setVisibility(View.GONE);

            squareCropView.setVisibility(View.GONE);
            irregularCropView.setVisibility(View.GONE);
            anchorCropView.setVisibility(View.VISIBLE);
            changeCropView.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.edit_txt_crop));
        } else if (cropMode == MODE_CHANGE) {
            squareIcon.setImageResource(R.drawable.edit_crop_square_u);
            irregularIcon.setImageResource(R.drawable.edit_crop_irregular_u);
            anchorIcon.setImageResource(R.drawable.edit_crop_anchor_u);

            sizeRecyclerView.setVisibility(View.GONE);
            irregularLayout.setVisibility(View.GONE);
            anchorLayout.setVisibility(View.GONE);
            changeLayout.setVisibility(View.VISIBLE);

            squareCropView.setVisibility(View.GONE);
            irregularCropView.setVisibility(View.GONE);
            anchorCropView.setVisibility(View.GONE);
            changeCropView.setVisibility(View.VISIBLE);
            titleText.setText(getResources().getString(R.string.edit_txt_crop));
        }
    }

    @Override
    public void onPreviewResult(Bitmap bitmap) {
        if (bitmap != null) {
            irregularCropView.showPreview(bitmap);
        } else {
            Toast.makeText(this, R.string.edit_txt_save_fail, Toast.LENGTH_SHORT).show();
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onCropChanged() {
        if (irregularCropView.getVisibility() == View.VISIBLE) {
            irregularResetButton.setVisibility(View.VISIBLE);
            irregularHintText.setVisibility(View.GONE);
            irregularHintIcon.setVisibility(View.GONE);
            loadingDialog.show();
            irregularCropView.preview();
        } else {
            anchorResetButton.setVisibility(View.VISIBLE);
            anchorHintText.setVisibility(View.GONE);
            anchorHintIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPointRemoved() {
        // Only when the last anchor point is gone does the panel go back to its hint, the same
        // state the anchor reset button restores.
        if (anchorCropView.isEmpty()) {
            anchorResetButton.setVisibility(View.GONE);
            anchorHintText.setVisibility(View.VISIBLE);
            anchorHintIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the cropper's current selection at its current ratio. A null result saves nothing and
     * leaves the screen open. An exception closes the activity.
     */
    private void applySquareCrop() {
        try {
            Bitmap bitmap = squareCropView.getCroppedImage();
            if (bitmap != null) {
                saveBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onCropResult(Bitmap bitmap) {
        loadingDialog.dismiss();
        if (bitmap != null) {
            saveBitmap(bitmap);
        } else {
            Toast.makeText(this, R.string.edit_txt_save_fail, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onSizeSelected(int code) {
        String title = "";
        switch (code) {
            case 1:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_FREE");
                // Free mode only turns the fixed ratio off; the ratio set earlier stays stored in
                // the cropper.
                squareCropView.setFixedAspectRatio(false);
                title = getResources().getString(R.string.edit_txt_crop) + " " + getResources().getString(R.string.edit_txt_crop_free);
                titleText.setText(title);
                break;
            case 2:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_1_1");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(1, 1);
                title = getResources().getString(R.string.edit_txt_crop) + " 1:1";
                titleText.setText(title);
                break;
            case 3:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_2_3");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(2, 3);
                title = getResources().getString(R.string.edit_txt_crop) + " 2:3";
                titleText.setText(title);
                break;
            case 4:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_3_2");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(3, 2);
                title = getResources().getString(R.string.edit_txt_crop) + " 3:2";
                titleText.setText(title);
                break;
            case 5:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_3_4");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(3, 4);
                title = getResources().getString(R.string.edit_txt_crop) + " 3:4";
                titleText.setText(title);
                break;
            case 6:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_4_3");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(4, 3);
                title = getResources().getString(R.string.edit_txt_crop) + " 4:3";
                titleText.setText(title);
                break;
            case 7:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_4_5");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(4, 5);
                title = getResources().getString(R.string.edit_txt_crop) + " 4:5";
                titleText.setText(title);
                break;
            case 8:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_5_4");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(5, 4);
                title = getResources().getString(R.string.edit_txt_crop) + " 5:4";
                titleText.setText(title);
                break;
            case 9:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_9_16");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(9, 16);
                title = getResources().getString(R.string.edit_txt_crop) + " 9:16";
                titleText.setText(title);
                break;
            case 10:
                PhotoActions.logFunction(context, "FUNCTION_EDIT_CROP_16_9");
                squareCropView.setFixedAspectRatio(true);
                squareCropView.setAspectRatio(16, 9);
                title = getResources().getString(R.string.edit_txt_crop) + " 16:9";
                titleText.setText(title);
                break;
        }
    }

    /**
     * Applies the shared app bar theme, then sets the back icon and a white title on this screen's
     * header.
     */
    private void applyTheme() {
        AppBarHelper.ThemeHelper.apply(context);
        leftButton.setDrawableIcon(getResources().getDrawable(R.drawable.black_btn_back));
        titleText.setTextColor(context.getResources().getColor(R.color.edit_white));
    }

    /**
     * Picks the lock drawable from changeLocked, with the _u drawable for the unlocked state.
     */
    public void updateChangeLock() {
        changeLockIcon.setImageResource(changeLocked ? R.drawable.edit_crop_change_lock : R.drawable.edit_crop_change_lock_u);
    }

    @Override
    public void onSizeSet(int width, int height) {
        changeWidth = width;
        changeHeight = height;
        changeWidthButton.setText(String.valueOf(changeWidth));
        changeHeightButton.setText(String.valueOf(changeHeight));
        changeCropView.setScaledSize(changeWidth, changeHeight);
    }

    @Override
    public void onLockChanged(boolean lock) {
        changeLocked = lock;
        updateChangeLock();
    }

    /**
     * Views are looked up once in onCreate and are only valid after the bitmap check there has
     * passed.
     */
    RelativeLayout rootLayout;
    LinearLayout headerLayout;
    TextView titleText;
    ImageView squareIcon, irregularIcon, anchorIcon;
    LinearLayout irregularLayout, anchorLayout, changeLayout;
    Button irregularResetButton, anchorResetButton, changeWidthButton, changeHeightButton;
    TextView irregularHintText, anchorHintText;
    ImageView irregularHintIcon, anchorHintIcon, changeLockIcon;
    CropImageView squareCropView;
    AnchorCropView anchorCropView;
    ChangeCropView changeCropView;
    IrregularCropView irregularCropView;
    RecyclerView sizeRecyclerView;

    ButtonIcon leftButton, rightButton;
    /**
     * A new dialog is built on each width or height click and replaces the previous one.
     */
    CropChangeDialog changeDialog;
    /**
     * Last size chosen in the dialog; both stay 0 until onSizeSet runs.
     */
    int changeWidth, changeHeight;
    /**
     * Starts locked, matching the icon set at the end of onCreate.
     */
    boolean changeLocked = true;

}
