/*
 * Screen that lets the user brush a mask over a picture whose path comes in the intent, then save
 * the result. onCreate reads the first path from the extra list, builds one bottom button per
 * MaskType state and starts MaskLoadThread. showCanvas expects maskView to be set by then: it puts
 * the view on the canvas, selects the paint-mask state and sets brush size 8. Mask buttons call
 * selectMask, which configures the view and highlights a button. Save sends the view's result
 * bitmap and the original path to ImageSaver.
 */
package com.torrorex.photo.editor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.SaveCueDialog;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.util.DensityUtil;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：模板activity
 */
public class MaskActivity extends BaseActivity {

    /**
     * Key of a string ArrayList extra; only its first entry is used.
     */
    public static final String EXTRA_PICTURE_PATH = "select_picture_path";

    LinearLayout bottomLayout;
    ImageView rightButton;
    TextView titleView;
    ImageView leftButton;
    List<ImageView> itemViews;
    RelativeLayout canvasLayout;
    LinearLayout headerLayout;
    View rootView;

    MaskBrushView maskView;
    SaveCueDialog paintHelper;

    String picturePath;
    boolean modified = false;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this,GdtView.PositionID_Interstitial_27);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.edit_activity_mask);
        // finish only schedules closing, so initViews and the load thread still run in this call
        // even without a path.
        readIntent();
        initViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initViews() {
        rootView = (View) findViewById(ResourceIds.Id.layout_root);
        headerLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_header);

        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        leftButton = (ImageView) findViewById(ResourceIds.Id.iv_left);
        rightButton = (ImageView) findViewById(ResourceIds.Id.iv_right);
        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.canvas_layout);
        bottomLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_bottom);

        populateMaskButtons();

        loadMasks();
    }

    private void readIntent() {
        Intent intent = getIntent();
        List<String> pathList = intent.getStringArrayListExtra(EXTRA_PICTURE_PATH);
        if (pathList == null || pathList.size() < 1) {
            finish();
        } else {
            picturePath = pathList.get(0);
        }
    }

    private void loadMasks() {
        new MaskLoadThread(this).start();
    }

    /**
     * Closes the screen if no mask view was made. Otherwise it replaces any canvas content with
     * the view and starts in paint-mask mode with brush size 8.
     */
    final void showCanvas() {
        if (maskView == null) {
            finish();
        } else {
            canvasLayout.removeAllViews();
            maskView.destroyDrawingCache();
            canvasLayout.addView(maskView);
            modified = true;

            selectMask(MaskType.getState(MaskType.Mode.PAINT_MASK));
            maskView.setPaintSize(8);
        }
    }

    /**
     * Back leaves; save hands the brushed picture to the save-and-share screen as a new picture.
     */
    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            // Saving does nothing until the mask view exists.
            if (maskView != null) {
                ImageSaver.getInstance().save(context, maskView.getResultBitmap(), picturePath);
            }
        }
    }

    /**
     * Rebuilds the bottom row from scratch, with one equal-weight square ImageView per MaskType
     * state. Each button's tag holds its state so selectMask can read it back.
     */
    private void populateMaskButtons() {
        if (itemViews == null) {
            itemViews = new ArrayList<ImageView>();
        }
        itemViews.clear();

        bottomLayout.removeAllViews();

        final int size = getResources().getDimensionPixelSize(ResourceIds.DimenIds.edit_bottom_item_size);
        int padding = DensityUtil.dpToPx(context, 4.0f);
        ImageView item;
        LinearLayout.LayoutParams params;
        for (MaskType.MaskState state : MaskType.getStates()) {
            params = new LinearLayout.LayoutParams(size, size, 1);

            item = new ImageView(context);
            item.setScaleType(ImageView.ScaleType.FIT_CENTER);
            item.setImageResource(state.normalIcon);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new MaskClickListener(state));
            item.setTag(state);
            bottomLayout.addView(item, params);

            itemViews.add(item);
        }
    }

    /**
     * Hands the state to the view, then highlights a button. FILL_SRC and PAINT_MASK both
     * highlight the PAINT_MASK button, and every other state highlights PAINT_SRC, so tapping
     * FILL_SRC lights PAINT_MASK rather than itself.
     */
    private void selectMask(MaskType.MaskState state) {
        Log.d("demo1", "MosaicClicker:" + state.type);
        maskView.setMask(state);

        MaskType.Mode selectType = MaskType.Mode.PAINT_SRC;
        if (state.type == MaskType.Mode.FILL_SRC || state.type == MaskType.Mode.PAINT_MASK) {
            selectType = MaskType.Mode.PAINT_MASK;
        }

        for (ImageView imageView : itemViews) {
            MaskType.MaskState imgState = (MaskType.MaskState) imageView.getTag();
            if (imgState.type == selectType) {
                imageView.setImageResource(imgState.selectedIcon);
            } else {
                imageView.setImageResource(imgState.normalIcon);
            }
        }
    }

    /**
     * Carries the state bound when its button was built.
     */
    class MaskClickListener implements View.OnClickListener {
        MaskType.MaskState state;

        public MaskClickListener(MaskType.MaskState state) {
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            selectMask(state);
        }
    }
}
