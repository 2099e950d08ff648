/*
 * Lets the user fill two photo slots before starting DoubleExposureActivity or MixerActivity. Slot
 * paths live in static fields that the next activity reads through getPath. The picker returns its
 * choice through the static pendingPath: pickImage records the slot, launchPicker opens the
 * picker, the picker calls setPendingPath, and onResume decodes the file into the chosen slot.
 * When opened from the editor, slot 0 is prefilled from the session proxy bitmap and locked
 * through swapState, which follows it across swaps. The start button appears only while both slots
 * hold live bitmaps.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds.Anim;
import com.torrorex.photo.editor.ResourceIds.Id;
import com.torrorex.photo.editor.ResourceIds.LayoutId;
import com.torrorex.photo.editor.ResourceIds.Strings;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.gc.materialdesign.views.LayoutRipple;

import java.io.Serializable;

/**
 * 这个界面主要是选择两个照片出来
 * <p>
 * 显示两个照片 还有对应的文字标签
 */
public class DoubleSelectActivity extends BaseActivity {
    /**
     * Sent to the picker as the ComponentName extra.
     */
    public static final String COMPONENT_NAME = "com.torrorex.photo.editor.visualedit.ui.DoubleSelectActivity";
    /**
     * Stored as a slot path in place of a file path; DoubleExposureActivity.loadBitmap checks for
     * it and takes the session proxy bitmap instead of decoding a file.
     */
    public static final String PROXY_PATH_KEY = "@ralralia#photo$edit&proxy.path";

    /**
     * Intent extra key under which the serialized DoubleSelectParams arrive.
     */
    public static final String TYPE_DOUBLE_SELECT = "DOUBLE_SELECT";
    public static final String EXTRA_DOUBLE_SELECT_FROM = "DOUBLE_SELECT_FROM";
    public static final String EXTRA_TO_DOUBLE_EXPOSURE = "TO_DOUBLE_EXPOSURE";
    public static final String EXTRA_TO_MIXER = "TO_MIXER";

    public static final String SOURCE_FROM_MAIN = "FROM_MAIN";
    public static final String SOURCE_FROM_EDIT = "FROM_EDIT";

    /**
     * Set by the picker through setPendingPath and read in onResume. It is static so the value
     * outlives the picker hand-off. It is cleared once loaded and by recycleBitmaps.
     */
    private static String pendingPath;// 等待处理的图片
    /**
     * Static so the paths outlive this activity's finish() and can be read by the next one.
     */
    private static String firstPath;
    private static String secondPath;
    DoubleSelectParams selectParams;
    LayoutRipple startButton;
    ImageView photo0View;
    ImageView photo1View;

    TextView titleView;
    TextView name0View;
    TextView name1View;
    TextView startLabelView;

    private Bitmap firstBitmap;
    private Bitmap secondBitmap;

    /**
     * 不可重新选择的位置，交换时随之变化
     */
    private int swapState = -1;
    /**
     * 当前的选中
     */
    private int pickIndex = 0;

    public static void setPendingPath(String path) {
        pendingPath = path;
    }

    /**
     * Any index other than 0 returns the second path.
     */
    public static String getPath(int index) {
        return index == 0 ? firstPath : secondPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, when pendingPath is normally empty and only the views are
        // refreshed.
        loadPickedImage();
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        if (v.getId() == Id.iv_left) {
            onBackPressed();
        } else if (v.getId() == Id.iv_right) {
            swapImages();
        } else if (v.getId() == Id.btn_start) {
            startEditor();
        } else if (v.getId() == Id.btn_add0) {
            pickImage(0);
        } else if (v.getId() == Id.iv_photo0) {
            pickImage(0);
        } else if (v.getId() == Id.btn_add1) {
            pickImage(1);
        } else if (v.getId() == Id.iv_photo1) {
            pickImage(1);
        }
    }

    @Override
    public void onBackPressed() {
        recycleBitmaps();
        super.onBackPressed();
    }

    private void initViews() {
        setContentView(LayoutId.edit_activity_double_select);
        startButton = findViewById(Id.btn_start);
        photo0View = findViewById(Id.iv_photo0);
        photo1View = findViewById(Id.iv_photo1);
        titleView = findViewById(Id.tv_title);
        startLabelView = findViewById(Id.tv_start);
        name0View = findViewById(Id.tv_name0);
        name1View = findViewById(Id.tv_name1);

        titleView.setText(valueOrDefault(selectParams.titleText, getString(Strings.double_title)));
        startLabelView.setText(valueOrDefault(selectParams.startText, getString(Strings.double_start)));
        name0View.setText(valueOrDefault(selectParams.name0Text, getString(Strings.double_photo0)));
        name1View.setText(valueOrDefault(selectParams.name1Text, getString(Strings.double_photo1)));
    }

    /**
     * pendingPath is cleared once loaded, so a later resume does not decode the same file again
     * into the current slot.
     */
    private void loadPickedImage() {
        Bitmap oldBmp = null;
        int size = DensityUtil.getMaxImageSize(context);
        // With no pending path neither branch runs, the slots stay unchanged and only the views
        // refresh.
        if (pickIndex == 0 && !TextUtils.isEmpty(pendingPath)) {
            oldBmp = firstBitmap;
            firstBitmap = BitmapUtil.decodeFile(pendingPath, size, size);
            firstPath = pendingPath;
        } else if (pickIndex == 1 && !TextUtils.isEmpty(pendingPath)) {
            oldBmp = secondBitmap;
            secondBitmap = BitmapUtil.decodeFile(pendingPath, size, size);
            secondPath = pendingPath;
        }
        pendingPath = null;
        // Views are updated before the old bitmap is recycled, so no ImageView still shows it when
        // it is freed.
        updateViews();
        if (oldBmp != null) {
            oldBmp.recycle();
        }
    }

    private void pickImage(int index) {
        // Taps on the locked slot are ignored; from the editor, swapState is 0 and slot 0 cannot
        // be re-picked.
        if (index == swapState) {
            return;
        }

        pickIndex = index;
        launchPicker();
    }

    private void launchPicker() {
        Class cls = null;
        try {
            // The picker class is looked up by name; if it is missing, the stack trace is printed
            // and nothing opens.
            cls = Class.forName("com.ralralia.photo.module.PipSelectActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }

        Intent intent = new Intent(context, cls);
        intent.putExtra("ComponentName", DoubleSelectActivity.COMPONENT_NAME);

        context.startActivity(intent);
        overridePendingTransition(Anim.dialog_push_alpha_in,
                Anim.dialog_push_alpha_out); // 显示动画配置
    }

    private void startEditor() {
        Intent intent = new Intent();
        // The target chooses the activity; the source is forwarded so the result can be saved to
        // the right place.
        if (EXTRA_TO_MIXER.equals(selectParams.target)) {
            intent.setClass(context, MixerActivity.class);
        } else {
            intent.setClass(context, DoubleExposureActivity.class);
        }
        intent.putExtra(EXTRA_DOUBLE_SELECT_FROM, selectParams.source);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(Anim.dialog_push_alpha_in, Anim.dialog_push_alpha_out);

        finish();
    }

    /**
     * Bitmaps and paths swap together, so getPath keeps matching what is shown. The lock flips
     * between 0 and 1, and -1 stays -1.
     */
    private void swapImages() {
        Bitmap tmp;
        tmp = firstBitmap;
        firstBitmap = secondBitmap;
        secondBitmap = tmp;
        String tmpPath = firstPath;
        firstPath = secondPath;
        secondPath = tmpPath;
        updateViews();
        if (swapState == 0) {
            swapState = 1;
        } else if (swapState == 1) {
            swapState = 0;
        } else {
            swapState = -1;
        }
    }

    private void updateViews() {
        boolean enableButton = true;

        // A recycled bitmap counts as an empty slot and hides the start button.
        if (firstBitmap == null || firstBitmap.isRecycled()) {
            enableButton = false;
            photo0View.setVisibility(View.INVISIBLE);
            photo0View.setImageBitmap(null);
        } else {
            photo0View.setVisibility(View.VISIBLE);
            photo0View.setImageBitmap(firstBitmap);
        }

        if (secondBitmap == null || secondBitmap.isRecycled()) {
            photo1View.setVisibility(View.INVISIBLE);
            photo1View.setImageBitmap(null);
            enableButton = false;
        } else {
            photo1View.setVisibility(View.VISIBLE);
            photo1View.setImageBitmap(secondBitmap);
        }

        startButton.setVisibility(enableButton ? View.VISIBLE : View.INVISIBLE);
    }

    private void readIntent() {
        // Clears any earlier pending path and bitmaps before this session's slots are set.
        recycleBitmaps();

        selectParams = (DoubleSelectParams) getIntent().getSerializableExtra(TYPE_DOUBLE_SELECT);
        if (selectParams == null) {
            // 假设没有数据 则使用默认的数据
            selectParams = new DoubleSelectParams(null, null, null, null, null, null);
        }
        // Missing or empty values default to FROM_MAIN and TO_DOUBLE_EXPOSURE.
        selectParams.source = valueOrDefault(selectParams.source, SOURCE_FROM_MAIN);
        selectParams.target = valueOrDefault(selectParams.target, EXTRA_TO_DOUBLE_EXPOSURE);

        // From the editor, slot 0 holds the proxy bitmap under PROXY_PATH_KEY and is locked.
        if (SOURCE_FROM_EDIT.equals(selectParams.source)) {
            swapState = 0;
            firstBitmap = EditorSession.getInstance().getProxyBitmap();
            firstPath = DoubleSelectActivity.PROXY_PATH_KEY;
        }
    }

    /**
     * Clears pendingPath and skips bitmaps that are already recycled, so repeated calls do nothing
     * extra; the static paths are left untouched.
     */
    private void recycleBitmaps() {
        pendingPath = null;
        if (firstBitmap != null && !firstBitmap.isRecycled()) {
            firstBitmap.recycle();
        }
        if (secondBitmap != null && !secondBitmap.isRecycled()) {
            secondBitmap.recycle();
        }
    }

    /**
     * Null and empty strings both fall back to the default.
     */
    private String valueOrDefault(String value, String defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            return value;
        }
    }

    /**
     * Serializable so it can travel as an intent extra; empty fields get defaults in readIntent
     * and initViews.
     */
    public static class DoubleSelectParams implements Serializable {
        public String source;
        public String target;
        public String titleText;
        public String name0Text;
        public String name1Text;
        public String startText;

        /**
         * The argument order differs from the field order: startText comes fourth and the two slot
         * names come last.
         */
        public DoubleSelectParams(String source, String target, String title, String startText, String name0,
                                  String name1) {
            this.source = source;
            this.target = target;
            this.titleText = title;
            this.name0Text = name0;
            this.name1Text = name1;
            this.startText = startText;
        }
    }

}
