/*
 * Hosts a full-screen drawing surface (a Slate) with toolbars for pen type, pen size, colour
 * palette, undo, clear and save. Button clicks all go through one onClick dispatcher that forwards
 * settings to the slate and keeps the matching toolbar items selected. The slate outlives
 * configuration changes by being handed to the next instance of this screen. When the screen
 * pauses with unsaved, modified work, a bitmap of the drawing is written under a fixed name in the
 * temp directory, and that file is painted back onto the slate the next time the views are set up.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.photo.editor.visualedit.view.brush.ColorPaletteAdapter;
import com.torrorex.photo.editor.visualedit.view.brush.OnPenColorChangeListener;
import com.torrorex.photo.editor.visualedit.view.brush.Slate;
import com.gc.materialdesign.views.ButtonIcon;

import java.io.File;

public class BrushesActivity extends BaseActivity implements View.OnClickListener, OnPenColorChangeListener {
    /**
     * File name used for the autosaved drawing inside tempDir, shared by the pause save, the load
     * in initViews and the delete on clear.
     */
    public static final String TEMP_NAME = "temporary";
    /**
     * Resolved once, when the class is loaded, and reused for every load and delete.
     */
    public static final String tempDir = StoragePaths.getTempDir();

    FrameLayout layoutRoot;
    private Slate slate;


    private LinearLayout layoutTool;

    private LinearLayout layoutOpenColorDish;
    private LinearLayout layoutPenTypePen;
    private LinearLayout layoutPenTypeMark;
    private LinearLayout layoutPenTypePaint;
    private LinearLayout layoutPenTypeBrush;

    private ImageView ivOpenColorDisk;

    private LinearLayout layoutColorDisk;
    private LinearLayout layoutPenSizeDisk;

    private RelativeLayout layoutPenSize1;
    private RelativeLayout layoutPenSize2;
    private RelativeLayout layoutPenSize3;
    private RelativeLayout layoutPenSize4;
    private RelativeLayout layoutPenSize5;
    private RelativeLayout layoutPenSize6;
    private RelativeLayout layoutPenSize7;

    private RelativeLayout layoutHeader;

    private ButtonIcon btnLeft;
    private TextView tvTitle;
    private ImageView btnSave;
    private ImageView btnClear;
    private ImageView btnUndo;

    private ImageView ivHideBar;

    /**
     * Always true in this screen, so the save button exports the drawing together with its
     * background.
     */
    boolean includeBackground = true;
    boolean modified;
    /**
     * Set by the save button; once true, onPause no longer writes the temp file.
     */
    boolean saved;

    RecyclerView recyclerViewColor;

    /**
     * Tracks whether the header and tool bars are shown; flipped by the hide-bar button.
     */
    boolean barVisible = true;

    /**
     * Detaches the slate from its current parent before returning it, because a view that still
     * has a parent cannot be added to the new layout in onCreate; addView would throw.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        ((ViewGroup) slate.getParent()).removeView(slate);
        return slate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window changes come before setContentView, since requestFeature is rejected once content
        // has been set.
        Window window = getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        params.format = PixelFormat.RGBA_8888;
        window.setBackgroundDrawableResource(R.drawable.transparent);
        window.setAttributes(params);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_brush);

        layoutRoot = (FrameLayout) findViewById(R.id.layout_root);
        // This is non-null only after a configuration change, when it returns the slate handed
        // back by onRetainNonConfigurationInstance; its strokes are then reported to this screen.
        // Otherwise a fresh slate is created.
        slate = (Slate) getLastNonConfigurationInstance();
        if(slate == null) {
            slate = new Slate(this, new BrushStrokeListener(this));
        } else {
            slate.setOnPenColorChangeListener(new BrushStrokeListener(this));
        }
        // Index 0 puts the slate first among the root's children, so it is drawn beneath the
        // toolbars declared in the layout.
        layoutRoot.addView(slate, 0);

        // default brush
        slate.setPenColor(Color.BLACK);
        slate.setDrawingBackground(Color.WHITE);

        // On a fresh start the bundle is null and this step is skipped.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }

        initViews();

    }

    /**
     * Binds every toolbar view and registers this activity as its click listener. Defaults are
     * then chosen by simulated clicks, and any autosaved drawing is loaded last, after the slate's
     * defaults are in place.
     */
    private void initViews() {
        layoutTool = (LinearLayout) findViewById(R.id.layout_tool);

        layoutOpenColorDish = (LinearLayout) findViewById(R.id.layout_open_color_dish);
        layoutPenTypePen = (LinearLayout) findViewById(R.id.layout_pen_type_pen);
        layoutPenTypeMark = (LinearLayout) findViewById(R.id.layout_pen_type_mark);
        layoutPenTypePaint = (LinearLayout) findViewById(R.id.layout_pen_type_paint);
        layoutPenTypeBrush = (LinearLayout) findViewById(R.id.layout_pen_type_brush);

        layoutOpenColorDish.setOnClickListener(this);
        layoutPenTypePen.setOnClickListener(this);
        layoutPenTypeMark.setOnClickListener(this);
        layoutPenTypePaint.setOnClickListener(this);
        layoutPenTypeBrush.setOnClickListener(this);

        ivOpenColorDisk = (ImageView) findViewById(R.id.iv_open_color_disk);

        layoutColorDisk = (LinearLayout) findViewById(R.id.layout_color_disk);
        layoutPenSizeDisk = (LinearLayout) findViewById(R.id.layout_pen_size_disk);

        layoutPenSize1 = (RelativeLayout) findViewById(R.id.layout_pen_size_1);
        layoutPenSize2 = (RelativeLayout) findViewById(R.id.layout_pen_size_2);
        layoutPenSize3 = (RelativeLayout) findViewById(R.id.layout_pen_size_3);
        layoutPenSize4 = (RelativeLayout) findViewById(R.id.layout_pen_size_4);
        layoutPenSize5 = (RelativeLayout) findViewById(R.id.layout_pen_size_5);
        layoutPenSize6 = (RelativeLayout) findViewById(R.id.layout_pen_size_6);
        layoutPenSize7 = (RelativeLayout) findViewById(R.id.layout_pen_size_7);

        layoutPenSize1.setOnClickListener(this);
        layoutPenSize2.setOnClickListener(this);
        layoutPenSize3.setOnClickListener(this);
        layoutPenSize4.setOnClickListener(this);
        layoutPenSize5.setOnClickListener(this);
        layoutPenSize6.setOnClickListener(this);
        layoutPenSize7.setOnClickListener(this);

        layoutHeader = (RelativeLayout) findViewById(R.id.layout_header);
        btnLeft = (ButtonIcon) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnSave = (ImageView) findViewById(R.id.btn_save);
        btnClear = (ImageView) findViewById(R.id.btn_clear);
        btnUndo = (ImageView) findViewById(R.id.btn_undo);

        ivHideBar = (ImageView) findViewById(R.id.iv_hide_bar);

        btnLeft.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnClear.setOnClickListener(this);
        btnUndo.setOnClickListener(this);

        ivHideBar.setOnClickListener(this);

        tvTitle.setText(R.string.edit_title_brush);

        recyclerViewColor = (RecyclerView) findViewById(R.id.recycler_view_color);
        // Palette of 21 fully opaque ARGB colours, black first and white second; picking one calls
        // back into onPenColorChanged through the listener passed last.
        ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(context, new int[]{
                0xFF000000, 0xFFFFFFFF, 0xFF5F7C8A, 0xFF9D9D9D, 0xFF785447, 0xFFFE5621, 0xFFFE9700, 0xFFFEC006, 0xFFFEEA3A, 0xFFCCDB38,
                0xFF8AC249, 0xFF4BAE4F, 0xFF009587, 0xFF00BBD3, 0xFF02A8F3, 0xFF2095F2, 0xFF3E50B4, 0xFF6639B6, 0xFF9B26AF, 0xFFE81D62,
                0xFFF34235
        }, this);

        // Horizontal strip; the palette's size does not depend on its contents, which allows
        // setHasFixedSize.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewColor.setLayoutManager(layoutManager);
        recyclerViewColor.setHasFixedSize(true);
        recyclerViewColor.setAdapter(colorPaletteAdapter);

        // performClick runs onClick for these views, so the listeners must already be set; the
        // result is size option 1 (pen size 2, 10) and pen type 0 with the brush item selected.
        layoutPenSize1.performClick();
        layoutPenTypeBrush.performClick();

        // The boolean result is ignored; when there is no temp file or it cannot be decoded, the
        // slate keeps its blank state.
        loadTemp(TEMP_NAME);
    }

    /**
     * Dispatches on view id. Pen-type and pen-size branches each select one item and deselect its
     * siblings, so exactly one item per group stays highlighted after any click in that group.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
        } else if (id == R.id.btn_save) {
            // Set before exporting so that a later pause skips the temp autosave.
            saved = true;
            Bitmap bmp = slate.getBitmap(includeBackground);
            ImageSaver.getInstance().saveBitmap(context, bmp, null);
        } else if (id == R.id.btn_clear) {
            // Deleting the temp file as well keeps a cleared canvas from being refilled by
            // loadTemp on the next setup.
            slate.clear();
            deleteTemp(TEMP_NAME);
        } else if (id == R.id.btn_undo) {
            slate.undo();
        } else if(id == R.id.layout_open_color_dish) {
            // Toggles the palette panel: GONE becomes VISIBLE; any other state, including
            // INVISIBLE, becomes GONE.
            if(View.GONE == layoutColorDisk.getVisibility()) {
                layoutColorDisk.setVisibility(View.VISIBLE);
            } else {
                layoutColorDisk.setVisibility(View.GONE);
            }
        } else if(id == R.id.layout_pen_type_brush) {
            // Pen type codes by button: brush 0, pen 1, paint 2, mark 3. Each pen-type branch also
            // closes the palette panel.
            slate.setPenType(0);
            layoutPenTypePen.setSelected(false);
            layoutPenTypeMark.setSelected(false);
            layoutPenTypePaint.setSelected(false);
            layoutPenTypeBrush.setSelected(true);
            layoutColorDisk.setVisibility(View.GONE);
        } else if(id == R.id.layout_pen_type_pen) {
            slate.setPenType(1);
            layoutPenTypePen.setSelected(true);
            layoutPenTypeMark.setSelected(false);
            layoutPenTypePaint.setSelected(false);
            layoutPenTypeBrush.setSelected(false);
            layoutColorDisk.setVisibility(View.GONE);
        } else if(id == R.id.layout_pen_type_paint) {
            slate.setPenType(2);
            layoutPenTypePen.setSelected(false);
            layoutPenTypeMark.setSelected(false);
            layoutPenTypePaint.setSelected(true);
            layoutPenTypeBrush.setSelected(false);
            layoutColorDisk.setVisibility(View.GONE);
        } else if(id == R.id.layout_pen_type_mark) {
            slate.setPenType(3);
            layoutPenTypePen.setSelected(false);
            layoutPenTypeMark.setSelected(true);
            layoutPenTypePaint.setSelected(false);
            layoutPenTypeBrush.setSelected(false);
            layoutColorDisk.setVisibility(View.GONE);
        } else if(id == R.id.layout_pen_size_1) {
            // Each size option passes its own pair of numbers to setPenSize. Option 1 passes 2 and
            // 10, and option 2 passes 0.5 and 20, so the first number does not rise steadily from
            // option to option, while the second does, from 10 up to 60.
            slate.setPenSize(2, 10);
            layoutPenSize1.setSelected(true);
            layoutPenSize2.setSelected(false);
            layoutPenSize3.setSelected(false);
            layoutPenSize4.setSelected(false);
            layoutPenSize5.setSelected(false);
            layoutPenSize6.setSelected(false);
            layoutPenSize7.setSelected(false);
        } else if(id == R.id.layout_pen_size_2) {
            slate.setPenSize(0.5f, 20);
            layoutPenSize1.setSelected(false);
            layoutPenSize2.setSelected(true);
            layoutPenSize3.setSelected(false);
            layoutPenSize4.setSelected(false);
            layoutPenSize5.setSelected(false);
            layoutPenSize6.setSelected(false);
            layoutPenSize7.setSelected(false);
        } else if(id == R.id.layout_pen_size_3) {
            slate.setPenSize(3, 30);
            layoutPenSize1.setSelected(false);
            layoutPenSize2.setSelected(false);
            layoutPenSize3.setSelected(true);
            layoutPenSize4.setSelected(false);
            layoutPenSize5.setSelected(false);
            layoutPenSize6.setSelected(false);
            layoutPenSize7.setSelected(false);
        } else if(id == R.id.layout_pen_size_4) {
            slate.setPenSize(4, 35);
            layoutPenSize1.setSelected(false);
            layoutPenSize2.setSelected(false);
            layoutPenSize3.setSelected(false);
            layoutPenSize4.setSelected(true);
            layoutPenSize5.setSelected(false);
            layoutPenSize6.setSelected(false);
            layoutPenSize7.setSelected(false);
        } else if(id == R.id.layout_pen_size_5) {
            slate.setPenSize(10, 40);
            layoutPenSize1.setSelected(false);
            layoutPenSize2.setSelected(false);
            layoutPenSize3.setSelected(false);
            layoutPenSize4.setSelected(false);
            layoutPenSize5.setSelected(true);
            layoutPenSize6.setSelected(false);
            layoutPenSize7.setSelected(false);
        } else if(id == R.id.layout_pen_size_6) {
            slate.setPenSize(20, 50);
            layoutPenSize1.setSelected(false);
            layoutPenSize2.setSelected(false);
            layoutPenSize3.setSelected(false);
            layoutPenSize4.setSelected(false);
            layoutPenSize5.setSelected(false);
            layoutPenSize6.setSelected(true);
            layoutPenSize7.setSelected(false);
        } else if(id == R.id.layout_pen_size_7) {
            slate.setPenSize(30, 60);
            layoutPenSize1.setSelected(false);
            layoutPenSize2.setSelected(false);
            layoutPenSize3.setSelected(false);
            layoutPenSize4.setSelected(false);
            layoutPenSize5.setSelected(false);
            layoutPenSize6.setSelected(false);
            layoutPenSize7.setSelected(true);
        } else if(id == R.id.iv_hide_bar) {
            barVisible = !barVisible;
            // The hide button's selected state is the inverse of bar visibility, so it shows as
            // selected while the bars are hidden.
            ivHideBar.setSelected(!barVisible);
            if(barVisible) {
                // Showing the bars again leaves the palette panel GONE; it reopens only through
                // its own button.
                layoutHeader.setVisibility(View.VISIBLE);
                layoutTool.setVisibility(View.VISIBLE);
                layoutPenSizeDisk.setVisibility(View.VISIBLE);
            } else {
                layoutHeader.setVisibility(View.GONE);
                layoutTool.setVisibility(View.GONE);
                // Hiding also closes the palette panel, so the bars and the panel come back in a
                // consistent state.
                layoutColorDisk.setVisibility(View.GONE);
                layoutPenSizeDisk.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPenColorChanged(int penColor) {
        slate.setPenColor(penColor);
        ivOpenColorDisk.setBackgroundColor(penColor);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Autosaves only when the drawing is marked modified and has not been exported with the save
     * button.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(!saved && modified) {
            saveTempAsync(TEMP_NAME, true);
        }
    }

    /**
     * The flag is negated before it reaches getBitmap, so onPause's true becomes getBitmap(false).
     * Writing happens in a SaveBitmapTask off this call; nothing is started when the slate returns
     * no bitmap.
     */
    public void saveTempAsync(String name, boolean background) {
        Bitmap bitmap = slate.getBitmap(!background);
        if(null != bitmap) {
            new SaveBitmapTask(this, name, bitmap).execute();
        }
    }

    /**
     * Returns true only when the file exists and decodes to a bitmap, which is then painted onto
     * the slate. decodeFile returns null for an unreadable or malformed file, and that case
     * returns false.
     */
    public boolean loadTemp(String name) {
        boolean result = false;
        File dir = new File(tempDir);
        File file = new File(dir, name);
        if(file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // No dithering, a 32-bit ARGB config and inScaled false keep the saved pixels as they
            // were, without density scaling or colour reduction on reload.
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inScaled = false;

            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if(null != bitmap) {
                slate.paintBitmap(bitmap);
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns false both when no file exists and when File.delete fails, so callers cannot tell
     * these cases apart.
     */
    public boolean deleteTemp(String name) {
        File dir = new File(tempDir);
        File file = new File(dir, name);
        if(file.exists()) {
            return file.delete();
        }
        return false;
    }
}
