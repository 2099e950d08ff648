/*
 * Edits the brightness and contrast of the session bitmap with two seek bars. Releasing either bar
 * shows the loading dialog and starts SkinFilterThread, which calls getFilteredBitmap off the UI
 * thread and sends the result to SkinResultHandler. The handler shows that result and stores it as
 * resultBitmap, which saveResult copies into setResult. Each pass filters originalBitmap rather
 * than the previous result, and pressing back brings up SaveCueDialog only after the user has
 * moved a bar.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.SaveCueDialog;
import com.torrorex.photo.editor.ui.view.SeekBarHint;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

public class SkinActivity extends BaseActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    View rootLayout;
    View headerLayout;
    ImageView photoView, compareButton;
    ImageView leftButton, rightButton;
    TextView titleView;
    SeekBarHint lightBar, contrastBar;

    /**
     * originalBitmap is the session bitmap itself; resultBitmap starts as a mutable copy of it and
     * is replaced by each filter result.
     */
    Bitmap originalBitmap, resultBitmap;

    /**
     * Becomes true once the user drags a bar, and decides whether back asks to save.
     */
    private boolean edited;
    int colorUnselected, colorSelected, colorWhite, colorWhite40;

    SaveCueDialog confirmDialog;

    /**
     * Built with the activity on the UI thread, so handleMessage runs there even though
     * SkinFilterThread sends from a background thread.
     */
    Handler handler = new SkinResultHandler(this);

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_17);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a session bitmap there is nothing to edit, so the screen closes before inflating
        // its layout.
        originalBitmap = EditorSession.getInstance().getBitmap();

        if (originalBitmap == null) {
            finish();
            return;
        }

        // A mutable copy gives saveResult and the compare button a result even before any filter
        // pass.
        resultBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);

        setContentView(ResourceIds.LayoutId.edit_activity_skin);

        colorUnselected = getResources().getColor(
                ResourceIds.Color2.seek_btn_unselect);
        colorSelected = getResources().getColor(
                ResourceIds.Color2.seek_btn_select);

        colorWhite = getResources().getColor(ResourceIds.Color2.edit_white);
        colorWhite40 = getResources().getColor(
                ResourceIds.Color2.edit_white_40);

        rootLayout = findViewById(ResourceIds.Id.layout_root);
        headerLayout = findViewById(ResourceIds.Id.layout_header);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);

        titleView.setText(ResourceIds.Strings.edit_txt_light);

        photoView = (ImageView) findViewById(ResourceIds.Id.photoView);
        compareButton = (ImageView) findViewById(ResourceIds.Id.iv_compare);
        leftButton = (ImageView) findViewById(ResourceIds.Id.iv_left);
        rightButton = (ImageView) findViewById(ResourceIds.Id.iv_right);
        lightBar = (SeekBarHint) findViewById(ResourceIds.Id.bar_light);
        contrastBar = (SeekBarHint) findViewById(ResourceIds.Id.bar_contrast);

        compareButton
                .setOnTouchListener(new SkinCompareTouchListener(this));
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        photoView.setImageBitmap(originalBitmap);
        initSeekBars();
        setupButtonIcons();
    }

    private void initSeekBars() {
        // Listeners are attached only after the start values are set, so these calls trigger no
        // callbacks.
        lightBar.setProgress(127);
        contrastBar.setProgress(127);
        lightBar.setOnSeekBarChangeListener(this);
        contrastBar.setOnSeekBarChangeListener(this);
    }

    // 亮度作为颜色偏移，对比度作为 RGB 缩放系数
    private Bitmap adjustLightContrast(Bitmap bitmap) {
        Bitmap bmp = null;
        try {
            // Brightness maps progress onto 0 to 255 and then shifts it by -127, giving an offset
            // added to R, G and B; with max 255, progress 127 gives offset 0.
            int lightValue = lightBar.getProgress() * 255 / lightBar.getMax();
            // Contrast maps progress onto 0 to 127 and adds 64, so the gain contrastValue/128 runs
            // from 0.5 to about 1.49; with max 255, progress 127 gives 63+64=127, a gain of about
            // 0.99.
            int contrastValue = contrastBar.getProgress() * 127
                    / contrastBar.getMax();
            contrastValue += 64;
            int height = bitmap.getHeight();

            // The output is always ARGB_8888 and freshly allocated, so the source bitmap is only
            // read.
            bmp = Bitmap.createBitmap(bitmap.getWidth(), height,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint();
            ColorMatrix cMatrix = new ColorMatrix();
            lightValue = lightValue - 127;
            float contrast = contrastValue / 128.0f;
            float scale = lightValue;

            // ColorMatrix rows: each of R, G and B becomes contrast times itself plus scale, and
            // alpha passes through unchanged.
            float array[] = {contrast, 0, 0, 0, scale, 0, contrast, 0, 0,
                    scale, 0, 0, contrast, 0, scale, 0, 0, 0, 1, 0};

            cMatrix.set(array);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cMatrix);
            paint.setColorFilter(filter);
            canvas.drawBitmap(bitmap, 0, 0, paint);

        } catch (Exception e) {
            // On an exception the current result is returned, so the handler shows the previous
            // picture again.
            e.printStackTrace();
            bmp = resultBitmap;
        }
        return bmp;
    }

    private void startFilterThread() {
        // The loading dialog is skipped while the activity is finishing; the filter thread starts
        // in either case.
        if (!this.isFinishing()) {
            loadingDialog.show(getString(ResourceIds.Strings.edit_txt_beautiful));
        }
        new SkinFilterThread(this).start();
    }

    final Bitmap getFilteredBitmap() {
        Bitmap bitmap = adjustLightContrast(originalBitmap);
        return bitmap;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Only user drags count as edits; filtering itself waits for the touch to end.
        if (fromUser) {
            edited = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        startFilterThread();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            saveResult();
        }
    }

    /**
     * Passes a copy of the current result to setResult and does nothing when the result is null or
     * recycled; SkinDismissListener and handler message 3 also reach it.
     */
    final void saveResult() {
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            setResult(BitmapUtil.copyBitmap(resultBitmap));
        }
    }

    @Override
    public void onBackPressed() {
        // Unedited screens close at once; otherwise SaveCueDialog asks, and SkinDismissListener
        // acts on its result.
        if (edited) {
            confirmDialog = new SaveCueDialog(context);
            confirmDialog.show();
            confirmDialog
                    .setOnDismissListener(new SkinDismissListener(this));

        } else {
            super.onBackPressed();
        }
    }

    private void setupButtonIcons() {
        ThemeHelper.applyTheme(context);
        compareButton.setImageResource(ResourceIds.Drawable2.black_btn_compare);
        leftButton.setImageResource(ResourceIds.Drawable2.black_btn_back);
    }
}
