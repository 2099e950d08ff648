/*
 * Hosts the doodle editor for the bitmap held by EditorSession. onCreate scales that bitmap to fit
 * the screen above a 140dp toolbar, wraps it in a PaintView, and builds strips of shape,
 * line-style or mosaic, and stamp items plus a row of colour swatches. Five tools (shape, mosaic,
 * brush, stamp, eraser) share one currentMode value that decides which PaintView setter is re-run
 * when the colour or size changes. Setup order matters: the size selector must exist before the
 * PaintView, and the PaintView before the colour, stamp and shape calls that push settings into
 * it. The confirm button hands the PaintView's bitmap to finishWithResult.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.editor.AppContext;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.ColorDialog;
import com.torrorex.photo.editor.dialog.ColorDialogs;
import com.torrorex.photo.editor.dialog.EditMovieDialog;
import com.torrorex.photo.editor.dialog.SaveCueDialog;
import com.torrorex.photo.editor.shape.ShapeFactory;
import com.torrorex.photo.editor.shape.ShapeTool;
import com.torrorex.photo.editor.ui.paint.BrushType;
import com.torrorex.photo.editor.ui.paint.PaintView;
import com.torrorex.photo.editor.ui.widget.EditSelectSizeView;
import com.torrorex.photo.editor.util.AppSettings;
import com.torrorex.photo.editor.util.DensityUtil;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click, long-click, colour-pick and size-pick listener, so onClick dispatches
 * on view ids instead of using per-view listeners.
 */
public class Graffiti_1_Activity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, ColorDialogs.ColorSelectListener, EditSelectSizeView.OnSizeSelectListener {
    private LinearLayout headerLayout;

    ButtonIcon leftButton;

    ButtonIcon rightButton;

    TextView titleView;

    private View colorLayout;
    private View colorIconView;

    ImageView cleanButton;

    private View rootLayout;

    private RelativeLayout drawLayout;

    private RelativeLayout previewLayout;

    ImageView previewIcon;

    ImageView clearButton;

    ImageView undrawButton;

    LinearLayout colorSetLayout;

    EditSelectSizeView sizeSelectView;

    View colorChooseView;
    View sizeChooseView;

    PaintView drawView;

    private Bitmap sourceBitmap;
    /**
     * Keep the session bitmap's original size, read before initDrawView replaces sourceBitmap with
     * a scaled copy.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Brush size bounds in pixels, from 4dp and 24dp, handed to the size selector as its range.
     */
    private int minBrushSize;
    private int maxBrushSize;
    LinearLayout fxBrushListLayout;
    ImageView fxBrushIcon;
    ImageView brushIcon;
    ImageView rubberIcon;
    ImageView shapeIcon;
    ImageView mosaicIcon;
    TextView rubberNameView;
    TextView fxBrushNameView;
    TextView brushNameView;
    TextView shapeNameView;
    TextView mosaicNameView;
    View rubberLayout;
    View fxBrushItemLayout;
    View shapeItemLayout;
    View mosaicLayout;
    View brushLayout;
    LinearLayout paintListLayout;
    LinearLayout shapeListLayout;
    View brushSelectLayout;
    View shapeSelectLayout;
    View fxBrushSelectLayout;
    View lineSelectLayout;
    /**
     * Holds the id of the active tool's layout (layout_dshape, layout_mosaic, layout_brush,
     * layout_dfxbrush or layout_rubber); onColorSelected and onSizeSelected compare against it to
     * pick which tool to refresh.
     */
    private int currentMode;
    /**
     * Last colour chosen, seeded from AppSettings in onCreate and passed to every tool setter.
     */
    int currentColor;
    private int unusedValue;
    private Handler handler;
    private Runnable delayedTask;
    /**
     * Attached only to shape items of type 4; when the ShapeTool reports it has finished, the text
     * input dialog opens.
     */
    class CloseDialogCallback implements ShapeTool.FinishListener {

        @Override
        public void onFinish() {
            Graffiti_1_Activity.this.showInputDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.torrorex.photo.editor.AppContext.application = getApplication();

        // The editor session supplies the photo; without one there is nothing to draw on, so the
        // activity closes before inflating any layout.
        sourceBitmap = com.torrorex.photo.editor.EditorSession.getInstance().getBitmap();

        if(sourceBitmap == null){
            finish();
            return;
        }

        setContentView(com.torrorex.photo.editor.ResourceIds.LayoutId.edit_activity_graffiti_1);

        rootLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_root);

        headerLayout = (LinearLayout) findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_header);

        titleView = (TextView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.tv_title);

        titleView.setText(com.torrorex.photo.editor.ResourceIds.Strings.edit_model_doddle);

        colorLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_color);

        colorIconView  = findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_color);

        cleanButton = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_clean);

        rootLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_root);

        drawLayout = (RelativeLayout) findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_drawview);

        previewLayout= (RelativeLayout) findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_preview);

        previewIcon = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_preview);

        leftButton = (ButtonIcon) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_left);

        rightButton = (ButtonIcon) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_right);

        clearButton = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_clear);

        undrawButton = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_undraw);

        colorChooseView = findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_color_choose);

        sizeChooseView  = findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_size_choose);

        colorChooseView.setOnClickListener(this);

        sizeChooseView.setOnClickListener(this);

        // Must run before initDrawView, whose PaintView constructor reads sizeSelectView.getSize()
        // for the starting stroke width.
        initToolViews();

        initSizeSelector();

        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();

        // Scaling or building the PaintView can fail on large images; Error is caught as well, so
        // out-of-memory ends the activity instead of crashing it.
        try {
            initDrawView();
        } catch (Exception | Error ex) {
            ex.printStackTrace();
            finish();
            return;
        }

        leftButton.setOnClickListener(this);

        clearButton.setOnClickListener(this);

        undrawButton.setOnClickListener(this);

        rightButton.setOnClickListener(this);

        colorLayout.setOnClickListener(this);

        cleanButton.setOnClickListener(this);

        cleanButton.setOnLongClickListener(this);

        // Needs both sizeSelectView and drawView, so it can only run after initSizeSelector and
        // initDrawView.
        applyColor(AppSettings.getColor());

        handler = new Handler();

        delayedTask = new ToolPanel(this);

        titleView.setTextColor(getResources().getColor(com.torrorex.photo.editor.ResourceIds.Color2.edit_color_title));

        initPanelViews();

        initColorSet();

        // Only bound here; initPaintList fills it lazily the first time brush or mosaic mode is
        // entered.
        paintListLayout = (LinearLayout) findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_line);
        // Ends by calling applyFxBrushSelection, which uses drawView, so this must come after
        // initDrawView.
        initFxBrushList();
        initShapeList();

        applyTheme();

        // Opens in shape mode with the first shape selected by initShapeList.
        selectShapeMode();
    }

    private void initToolViews() {

        shapeItemLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_dshape);
        shapeIcon = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_shape);
        shapeNameView = (TextView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.tv_shape_name);

        mosaicLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic);
        mosaicIcon= (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_mosaic);
        mosaicNameView = (TextView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.tv_mosaic_name);

        brushLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_brush);
        brushIcon = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_brush);
        brushNameView = (TextView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.tv_brush_name);

        fxBrushItemLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_dfxbrush);
        fxBrushIcon = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_fxbrush);
        fxBrushNameView = (TextView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.tv_fxbrush_name);

        rubberLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_rubber);
        rubberIcon = (ImageView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.iv_rubber);
        rubberNameView = (TextView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.tv_rubber_name);

        shapeItemLayout.setOnClickListener(this);

        mosaicLayout.setOnClickListener(this);

        brushLayout.setOnClickListener(this);

        fxBrushItemLayout.setOnClickListener(this);

        rubberLayout.setOnClickListener(this);
    }
    /**
     * Stores the colour, tints the size selector with it and pushes it, with the current size,
     * into the PaintView's shape and line settings whatever tool is active.
     */
    private void applyColor(int color) {
        this.currentColor = color;
        sizeSelectView.setColor(this.currentColor);
        drawView.setShapeSize(this.currentColor, sizeSelectView.getSize());
        drawView.setLineStyle(this.currentColor, sizeSelectView.getSize(), Color.RED);
    }
    /**
     * The third argument to setData is passed as is; the selector reports picks back through
     * onSizeSelected.
     */
    private void initSizeSelector() {
        this.sizeSelectView = (EditSelectSizeView) findViewById(com.torrorex.photo.editor.ResourceIds.Id.edit_select_size);
        this.sizeSelectView.setSelectListener(this);
        minBrushSize = DensityUtil.dp2px(this, 4.0F);
        maxBrushSize = DensityUtil.dp2px(this, 24.0F);
        this.sizeSelectView.setData(minBrushSize, maxBrushSize, 3);
    }
    private List<ImageView> shapeItemViews;
    /**
     * Builds a horizontal strip: a leading spacer, then each shape icon followed by a spacer, and
     * a weighted filler at the end.
     */
    private void initShapeList() {

        shapeListLayout = (LinearLayout) findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_shape);

        shapeItemViews = new ArrayList<>();

        int width = DensityUtil.dp2px(context, 40.0F);

        // Sizes the gaps so five and a half 40dp icons with six gaps fill the screen width; for
        // example, if 40dp is 120 px on a 1080 px screen, (1080 - 600 - 60) / 6 = 70 px per gap.
        int padding = (DensityUtil.getScreenWidth(context) - 5 * width - width/2) / 6;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, width);

        View head = new View(context);
        shapeListLayout.addView(head, params);
        ImageView imageView;
        for (ShapeFactory.ShapeItem item : ShapeFactory.SHAPE_ITEMS) {
            // Shape type 4 gets the callback that opens the input dialog when its tool finishes.
            if (item.type == 4) {
                item.setListener(new CloseDialogCallback());
            }
            imageView = new ImageView(context);
            imageView.setImageResource(item.resId);
            imageView.setBackgroundResource(com.torrorex.photo.editor.ResourceIds.Drawable2.shape_bg_selector);

            params = new LinearLayout.LayoutParams(width, width);
            // The item is stored as the tag so selectShape can read it back and compare types when
            // highlighting.
            imageView.setTag(item);
            imageView.setOnClickListener(new ShapeClickListener(this, item));
            shapeListLayout.addView(imageView, params);
            shapeItemViews.add(imageView);

            params = new LinearLayout.LayoutParams(padding, width);
            shapeListLayout.addView(new View(context), params);
        }

        // A zero-size view with weight 1 takes up whatever width remains after the icons and gaps.
        shapeListLayout.addView(new View(context), new LinearLayout.LayoutParams(1, 1, 1.0F));

        selectShape(ShapeFactory.SHAPE_ITEMS[0]);
    }

    /**
     * Current choice in each strip; selectedBrush and selectedMosaic stay null until the paint
     * list is first built, and initPaintList then falls back to the first item.
     */
    ShapeFactory.ShapeItem selectedShape;
    ShapeFactory.ShapeItem selectedMosaic;
    ShapeFactory.ShapeItem selectedBrush;
    ShapeFactory.ShapeItem selectedFxBrush;
    private Bitmap previousBitmap;

    /**
     * One list and one layout serve both line styles and mosaic items, so they are rebuilt each
     * time the user switches between brush and mosaic.
     */
    private List<ImageView> paintItemViews;
    /**
     * isLine picks LINE_STYLE_ITEMS for the brush or MOSAIC_ITEMS for mosaic; the old views are
     * removed first so the two sets never mix.
     */
    private void initPaintList(boolean isLine) {
        if (paintItemViews == null) {
            paintItemViews = new ArrayList<>();
        } else {
            paintItemViews.clear();
        }
        this.paintListLayout.removeAllViews();
        int width = DensityUtil.dp2px(context, 40.0F);

        int padding = (DensityUtil.getScreenWidth(context) - 5 * width - width/2) / 6;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, width);
        View head = new View(context);
        paintListLayout.addView(head, params);
        ImageView imageView;

        ShapeFactory.ShapeItem[] items;
        if (isLine) {
            items = ShapeFactory.LINE_STYLE_ITEMS;
        } else {
            items = ShapeFactory.MOSAIC_ITEMS;
        }

        for (ShapeFactory.ShapeItem item : items) {

            imageView = new ImageView(context);
            imageView.setImageResource(item.resId);
            imageView.setBackgroundResource(com.torrorex.photo.editor.ResourceIds.Drawable2.shape_bg_selector);

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(width, width);
            imageView.setTag(item);
            imageView.setOnClickListener(new FilterOptionClickListener(this, item, isLine));
            paintListLayout.addView(imageView, itemParams);
            paintItemViews.add(imageView);
            View view = new View(context);
            paintListLayout.addView(view, params);
        }

        // Restores the item last chosen for this kind, so switching away and back keeps the user's
        // pick.
        ShapeFactory.ShapeItem item;
        if (isLine) {
            item = this.selectedBrush;
        } else {
            item = this.selectedMosaic;
        }
        if (item == null) {
            item = items[0];
        }

        selectPaintType(item, isLine);
    }
    private List<ImageView> fxBrushItemViews;
    /**
     * Same spacer layout as the shape strip; every stamp view shares one FxBrushClickListener and
     * is told apart by its tag.
     */
    private void initFxBrushList() {

        fxBrushListLayout = (LinearLayout) findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_fxbrush);

        fxBrushItemViews = new ArrayList<>();

        int width = DensityUtil.dp2px(context, 40.0F);

        int padding = (DensityUtil.getScreenWidth(context) - 5 * width - width/2) / 6;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, width);

        View head = new View(context);
        fxBrushListLayout.addView(head, params);
        ImageView imageView;
        for (ShapeFactory.ShapeItem item : ShapeFactory.STAMP_ITEMS) {
            imageView = new ImageView(context);
            imageView.setImageResource(item.resId);
            imageView.setBackgroundResource(com.torrorex.photo.editor.ResourceIds.Drawable2.shape_bg_selector);

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(width, width);
            imageView.setTag(item);
            imageView.setOnClickListener(new FxBrushClickListener(this));
            fxBrushListLayout.addView(imageView, itemParams);
            fxBrushItemViews.add(imageView);

            // separator
            View view = new View(context);
            fxBrushListLayout.addView(view, params);
        }

        // Defaults to the first stamp, then highlights it and sends it to the PaintView.
        selectedFxBrush = ShapeFactory.STAMP_ITEMS[0];

        applyFxBrushSelection();
    }
    /**
     * Highlights by comparing type, so any items sharing a type would all light up together.
     */
    void selectShape(ShapeFactory.ShapeItem item) {
        for (ImageView imageView : shapeItemViews) {
            ShapeFactory.ShapeItem shapeItem = (ShapeFactory.ShapeItem) imageView.getTag();
            imageView.setSelected(item.type == shapeItem.type);
        }
        selectedShape = item;
    }
    /**
     * Works on whichever set initPaintList last built; isLine decides whether the brush or the
     * mosaic choice is updated.
     */
    void selectPaintType(ShapeFactory.ShapeItem item, boolean isLine) {
        for (ImageView imageView : paintItemViews) {
            ShapeFactory.ShapeItem shapeItem = (ShapeFactory.ShapeItem) imageView.getTag();
            imageView.setSelected(item.type == shapeItem.type);
        }
        if (isLine) {
            selectedBrush = item;
        } else {
            selectedMosaic = item;
        }
    }
    /**
     * Matches on stampType rather than the item object, so the highlight follows selectedFxBrush
     * even when it is a different instance.
     */
    private void updateFxBrushSelection() {
        for (ImageView imageView : fxBrushItemViews) {
            ShapeFactory.ShapeItem shapeItem = (ShapeFactory.ShapeItem) imageView.getTag();
            imageView.setSelected(selectedFxBrush.stampType == shapeItem.stampType);
        }
    }
    private void initPanelViews() {
        brushSelectLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_brush_select);
        colorSetLayout = (LinearLayout) findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_color_set);
        fxBrushSelectLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_fxbrush_select);
        shapeSelectLayout  = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_shape_select);
        lineSelectLayout = findViewById(com.torrorex.photo.editor.ResourceIds.Id.layout_line_select);
    }
    /**
     * The drawing area is the full screen width by the screen height minus 140dp.
     */
    private void initDrawView() {
        int width = DensityUtil.getScreenWidth(context);
        int height = DensityUtil.getScreenHeight(context) - DensityUtil.dp2px(context, 140.0F);
        // Ratios of bitmap to area; the larger one becomes the divisor, so the image fits both
        // ways. For example, 4000x3000 into 1080x1500 gives 3.70 and 2.0, so the result is
        // 1080x810. Smaller images get a ratio below 1 and are scaled up.
        float dx = sourceBitmap.getWidth() * 1.0f / width;
        float dy = sourceBitmap.getHeight() * 1.0f / height;

        // Resize
        float scale = Math.max(dx, dy);
        int scaledWidth = (int) (sourceBitmap.getWidth() / scale);
        int scaledHeight = (int) (sourceBitmap.getHeight() / scale);
        Bitmap originScaledBmp = null;
        originScaledBmp = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true);
        // createScaledBitmap can return the source itself when the size is unchanged; recycling
        // only when a new bitmap came back avoids freeing the one that is kept.
        if (sourceBitmap != originScaledBmp && originScaledBmp != null) {
            if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
                sourceBitmap = null;
            }
            sourceBitmap = originScaledBmp;
        }

        drawView = new PaintView(context, sourceBitmap, sizeSelectView.getSize());
        drawView.setOnMyTouchListener(new PaintTouchListener(this));
        // The PaintView is sized exactly to the scaled bitmap, not to the whole drawing area.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        drawLayout.addView(drawView, params);
    }
    /**
     * Each resume reports to the analytics agent and asks for an interstitial; onPause makes the
     * matching analytics call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this,GdtView.PositionID_Interstitial_11);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.torrorex.photo.editor.ResourceIds.Id.iv_left) {
            onBackPressed();
        }else if(id == com.torrorex.photo.editor.ResourceIds.Id.layout_color) {
            toggleColorPanel();
        }else if(id == com.torrorex.photo.editor.ResourceIds.Id.layout_brush) {
            activateBrush(true);
        }else if(id == com.torrorex.photo.editor.ResourceIds.Id.layout_dfxbrush) {
            activateFxBrush();
        } else if (id == com.torrorex.photo.editor.ResourceIds.Id.layout_dshape) {
            selectShapeMode();
        } else if (id == com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic) {
            activateMosaic(true);
        } else if (id == com.torrorex.photo.editor.ResourceIds.Id.layout_rubber) {
            activateRubber();
        } else if(id == com.torrorex.photo.editor.ResourceIds.Id.iv_clean || id == com.torrorex.photo.editor.ResourceIds.Id.iv_undraw) {
            drawView.undo();
        } else if(id == com.torrorex.photo.editor.ResourceIds.Id.iv_right) {
            applyResult();
        } else if(id == com.torrorex.photo.editor.ResourceIds.Id.iv_clear) {
            drawView.clear();
        } else if (id == com.torrorex.photo.editor.ResourceIds.Id.iv_color_choose) {
            showColorDialog();
        } else if (id == com.torrorex.photo.editor.ResourceIds.Id.iv_size_choose) {
            toggleSizeSelector(true);
        }
    }
    ColorDialog colorDialog;
    /**
     * Any open option panel and the size selector are hidden first; the dialog is created once and
     * reused, and its picks come back through ColorPickListener.
     */
    private void showColorDialog() {
        hidePanels(false);
        toggleSizeSelector(false);
        if (colorDialog == null) {
            colorDialog  = new ColorDialog(context, new ColorPickListener(this));
        }
        // Showing a dialog on an activity that is finishing can fail, so the show is skipped then.
        if (!isFinishing()) colorDialog.show();
    }
    private void resetPanels() {
        hidePanels(true);
    }
    /**
     * Hides all four option panels. With resetValues true it also clears the PaintView's shape and
     * paint items, so the tool activated next is the only one set.
     */
    private void hidePanels(boolean resetValues) {
        brushSelectLayout.setVisibility(View.GONE);
        fxBrushSelectLayout.setVisibility(View.GONE);
        shapeSelectLayout.setVisibility(View.GONE);
        lineSelectLayout.setVisibility(View.GONE);

        if (resetValues) {
            drawView.setShapeItem(null, 0, 0);
            drawView.setPaintItem(null, 0, 0, null);
        }
    }
    /**
     * Visibility is read before hidePanels sets the panel to GONE; otherwise the check would
     * always see it hidden and could never close it.
     */
    private void toggleColorPanel(){
        int visibility = brushSelectLayout.getVisibility();
        hidePanels(false);
        toggleSizeSelector(false);
        if(visibility == View.VISIBLE) {
            brushSelectLayout.setVisibility(View.GONE);
        } else {
            brushSelectLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * One 48dp swatch per colour in the resource array, each full height; every listener captures
     * its own colour value.
     */
    private void initColorSet(){
        colorSetLayout.removeAllViews();

        int[] colorSet = getResources().getIntArray(ResourceIds.ColorSetRes.color_set);

        int width = DensityUtil.dp2px(context, 48.0F);

        for(int i = 0; i < colorSet.length; i++) {
            int color = colorSet[i];
            View view = new View(context);
            view.setBackgroundColor(color);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new ColorSetClickListener(this, color));
            colorSetLayout.addView(view);
        }
    }
    private void toggleBrushPanel(){
        if(brushSelectLayout.getVisibility() == View.VISIBLE) {
            resetPanels();
            toggleSizeSelector(true);
        } else {
            resetPanels();
            brushSelectLayout.setVisibility(View.VISIBLE);
            toggleSizeSelector(false);
        }
    }
    private void selectShapeMode() {
        activateShape(true);
    }
    /**
     * Tapping the shape tool while its panel is open closes the panel but keeps shape mode. With
     * resetValue false, as from onColorSelected, the panel is not reopened.
     */
    private void activateShape(boolean resetValue) {
        currentMode = com.torrorex.photo.editor.ResourceIds.Id.layout_dshape;
        toggleSizeSelector(false);
        if (shapeSelectLayout.getVisibility() == View.VISIBLE) {
            resetPanels();
        } else {
            resetPanels();
            if (resetValue) {
                shapeSelectLayout.setVisibility(View.VISIBLE);
            }
        }
        updateModeIcons();
        // Runs after resetPanels has cleared the PaintView's items, so the shape is set on a clean
        // state.
        drawView.setShapeItem(selectedShape, currentColor, sizeSelectView.getSize());
    }
    // 马赛克操作
    private void activateMosaic(boolean resetValue) {
        // The brush and mosaic tools share lineSelectLayout; hiding it when coming from brush
        // makes the visibility check below reopen it with mosaic items instead of reading it as a
        // close.
        if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_brush) {
            lineSelectLayout.setVisibility(View.GONE);
        }

        // Rebuilds the strip only on a mode change, so taps while already in mosaic mode just
        // toggle the panel.
        if (currentMode != com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic) {
            initPaintList(false);
        }

        toggleSizeSelector(false);

        currentMode = com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic;

        if (lineSelectLayout.getVisibility() == View.VISIBLE){
            resetPanels();
        } else {
            resetPanels();
            if (resetValue) {
                lineSelectLayout.setVisibility(View.VISIBLE);
            }
        }
        updateModeIcons();
        // The PaintView's own current bitmap is passed along with the mosaic item.
        drawView.setPaintItem(selectedMosaic, currentColor, sizeSelectView.getSize(), drawView.getBitmap());
    }
    /**
     * Mirror of activateMosaic: the shared panel is hidden when coming from mosaic and the strip
     * is rebuilt with line styles on entry.
     */
    private void activateBrush(boolean resetValue) {
        if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic) {
            lineSelectLayout.setVisibility(View.GONE);
        }

        if (currentMode != com.torrorex.photo.editor.ResourceIds.Id.layout_brush) {
            initPaintList(true);
        }

        toggleSizeSelector(false);

        currentMode = com.torrorex.photo.editor.ResourceIds.Id.layout_brush;

        if (lineSelectLayout.getVisibility() == View.VISIBLE){
            resetPanels();
        }else {
            resetPanels();
            if (resetValue) {
                lineSelectLayout.setVisibility(View.VISIBLE);
            }
        }
        updateModeIcons();
        drawView.setPaintItem(selectedBrush, currentColor, sizeSelectView.getSize(), drawView.getBitmap());
    }
    /**
     * Toggles the stamp panel like the other tools, then re-applies the selected stamp with the
     * current colour and size.
     */
    private void activateFxBrush() {
        currentMode = com.torrorex.photo.editor.ResourceIds.Id.layout_dfxbrush;
        toggleSizeSelector(false);
        if(fxBrushSelectLayout.getVisibility() == View.VISIBLE) {
            resetPanels();
        } else {
            resetPanels();
            fxBrushSelectLayout.setVisibility(View.VISIBLE);
        }

        updateModeIcons();

        applyFxBrushSelection();
    }
    final void applyResult() {
        finishWithResult(drawView.getBitmap());
    }
    /**
     * The eraser has no option panel; it is set with colour 0 and the current size.
     */
    private void activateRubber() {
        resetPanels();
        toggleSizeSelector(false);
        currentMode = com.torrorex.photo.editor.ResourceIds.Id.layout_rubber;
        updateModeIcons();
        drawView.setBrushMode(BrushType.BrushMode.ERASER, 0, sizeSelectView.getSize());
    }
    /**
     * Shows either the size selector or the size button, never both; showing the selector also
     * hides every option panel. INVISIBLE rather than GONE keeps each view's space in the layout.
     */
    final void toggleSizeSelector(boolean visible) {
        if (visible) {
            hidePanels(false);
            sizeSelectView.setVisibility(View.VISIBLE);
            sizeChooseView.setVisibility(View.INVISIBLE);
        } else {
            sizeSelectView.setVisibility(View.INVISIBLE);
            sizeChooseView.setVisibility(View.VISIBLE);
        }
    }

    private void switchSizeSelectorVisibility() {
        if(sizeSelectView.getVisibility() == View.VISIBLE) {
            sizeSelectView.setVisibility(View.INVISIBLE);
        } else {
            sizeSelectView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the two colours once and highlights only the icon and label matching currentMode;
     * every other label gets the normal colour.
     */
    private void updateModeIcons() {
        int normalColor = getResources().getColor(com.torrorex.photo.editor.ResourceIds.Color2.liquify_white);
        int color = getResources().getColor(com.torrorex.photo.editor.ResourceIds.Color2.liquify_green);

        brushIcon.setSelected(com.torrorex.photo.editor.ResourceIds.Id.layout_brush == currentMode);
        brushNameView.setTextColor(com.torrorex.photo.editor.ResourceIds.Id.layout_brush == currentMode ? color : normalColor);

        mosaicIcon.setSelected(com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic == currentMode);
        mosaicNameView.setTextColor(com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic == currentMode ? color : normalColor);

        fxBrushIcon.setSelected(com.torrorex.photo.editor.ResourceIds.Id.layout_dfxbrush == currentMode);
        fxBrushNameView.setTextColor(com.torrorex.photo.editor.ResourceIds.Id.layout_dfxbrush == currentMode ? color : normalColor);

        rubberIcon.setSelected(com.torrorex.photo.editor.ResourceIds.Id.layout_rubber == currentMode);
        rubberNameView.setTextColor(com.torrorex.photo.editor.ResourceIds.Id.layout_rubber == currentMode ? color : normalColor);

        shapeIcon.setSelected(com.torrorex.photo.editor.ResourceIds.Id.layout_dshape == currentMode);
        shapeNameView.setTextColor(com.torrorex.photo.editor.ResourceIds.Id.layout_dshape == currentMode ? color : normalColor);
    }

    /**
     * The colour is saved to AppSettings so it is the starting colour next time. Besides
     * applyColor, only brush, stamp and shape modes re-apply their tool, without reopening a
     * panel.
     */
    @Override
    public void onColorSelected(int color) {
        AppSettings.setColor(color);
        applyColor(color);
        if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_brush) {activateBrush(false);}
        else if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_dfxbrush) {applyFxBrushSelection();}
        else if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_dshape) {activateShape(false);}
    }
    final void applyFxBrushSelection() {
        updateFxBrushSelection();
        drawView.setStamp(selectedFxBrush.stampType, this.currentColor, sizeSelectView.getSize());
    }

    @Deprecated
    private void activateWaterBrush() {
        resetPanels();
        currentMode = com.torrorex.photo.editor.ResourceIds.Id.layout_brush;
        updateModeIcons();
        toggleSizeSelector(true);
        drawView.setBrushMode(BrushType.BrushMode.CASUAL_WATER, this.currentColor, sizeSelectView.getSize());
    }

    private void replacePreviousBitmap(Bitmap bitmap) {
        if (previousBitmap != null && !previousBitmap.isRecycled()) {
            previousBitmap.recycle();
            previousBitmap = bitmap;
        }
    }

    /**
     * The colour dialog is created lazily, so it exists only if the user opened it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (colorDialog != null) {
            colorDialog.release();
        }
    }

    /**
     * Returning true consumes the long press, so the click handler's undo does not also run.
     */
    @Override
    public boolean onLongClick(View v) {
        drawView.clear();
        return true;
    }
    SaveCueDialog exitDialog;
    /**
     * When drawView.enabled is set, a save prompt appears instead of leaving at once; otherwise
     * the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (drawView.enabled) {
            exitDialog = new SaveCueDialog(context);
            exitDialog.show();
            exitDialog.setOnDismissListener(new InputDismissListener(this));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The size argument is not read; each branch takes the value from sizeSelectView and
     * re-applies the active tool. The preview layout and the size selector are hidden first.
     */
    @Override
    public void onSizeSelected(int size) {
        previewLayout.setVisibility(View.GONE);
        toggleSizeSelector(false);
        if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_rubber) {
            drawView.setBrushMode(BrushType.BrushMode.ERASER, 0, sizeSelectView.getSize());
        } else if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_brush) {
            drawView.setPaintItem(selectedBrush, currentColor, sizeSelectView.getSize(), sourceBitmap);
        } else if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_mosaic) {
            drawView.setPaintItem(selectedMosaic, currentColor, sizeSelectView.getSize(), sourceBitmap);
        } else if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_dshape) {
            drawView.setShapeItem(selectedShape, currentColor, sizeSelectView.getSize());
        } else if (currentMode == com.torrorex.photo.editor.ResourceIds.Id.layout_dfxbrush) {
            applyFxBrushSelection();
        }
    }

    EditMovieDialog inputDialog;

    /**
     * A new dialog is created on every call, starting with empty text.
     */
    private void showInputDialog() {
        inputDialog = new EditMovieDialog(context, "");
        inputDialog.setOnDismissListener(new InputDismissListener(this));
        inputDialog.show();
    }
    /**
     * Applies the app bar theme, then sets a black header with a white title and back icon; this
     * overrides the title colour set earlier in onCreate.
     */
    private void applyTheme() {
        AppBarHelper.ThemeHelper.apply(context);

        this.leftButton.setDrawableIcon(getResources().getDrawable(com.torrorex.photo.editor.ResourceIds.Drawable2.black_btn_back));
        headerLayout.setBackgroundResource(com.torrorex.photo.editor.ResourceIds.Color2.edit_black);

        titleView.setTextColor(context.getResources().getColor(com.torrorex.photo.editor.ResourceIds.Color2.edit_white));
    }
}
