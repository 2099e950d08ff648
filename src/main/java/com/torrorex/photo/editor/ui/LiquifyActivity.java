/*
 * Lets the user warp the editor session's picture with four liquify tools and three slider
 * settings, drawing through the native-style ImageAdjust helper. onCreate takes the bitmap from
 * EditorSession, calls ImageAdjust.init and then builds the views; initialising the tool row
 * already activates extrusion, which calls ImageAdjust.update, so init must come first. While the
 * user paints, LiquifyViewEx calls mosaic with each stroke; mosaic reads the untouched source
 * bitmap and the view's current picture and has ImageAdjust.liquify write into the latter. The
 * config tab edits size, pressure and density by dragging; pressure and density reach ImageAdjust
 * when the drag ends, and ImageAdjust.release runs in onDestroy.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ui.view.LiquifyViewEx;
import com.torrorex.photo.face.ImageAdjust;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

public class LiquifyActivity
        extends BaseActivity
        implements View.OnClickListener, LiquifyViewEx.LiquifyExListener {
    /**
     * Tool types, passed to LiquifyViewEx.setCurType and mapped to ImageAdjust modes in
     * updateTypeItem.
     */
    public static final int TYPE_EXTRUSION = 1;
    public static final int TYPE_EXPAND = 2;
    public static final int TYPE_SHRINK = 3;
    public static final int TYPE_RESTORE = 4;

    /**
     * Slider modes; currentMode holds the one that a drag on the config tab edits.
     */
    public static final int MODE_SIZE = 1;
    public static final int MODE_PRESSURE = 2;
    public static final int MODE_DENSITY = 3;

    /**
     * Untouched source picture from EditorSession; mosaic reads its pixels on every call as the
     * reference for the warp.
     */
    Bitmap bitmap;
    int unusedCounter;
    int[] pixels;
    LiquifyViewEx liquifyView;

    ButtonIcon leftButton;
    TextView title;
    View compareView;
    View rightView;

    View seekLayout;
    ProgressBar progressBar;
    TextView funcTab;
    TextView configTab;

    View sizeLayout;
    View sizeItem;
    View pressureItem;
    View densityItem;
    /**
     * Slider values; they start at 100, 50 and 50 and stay within 10 to 100 after a drag. Size
     * goes into every liquify call, while pressure and density reach ImageAdjust only through init
     * and update.
     */
    int sizeValue;
    int pressureValue;
    int densityValue;

    int currentMode;

    View funcLayout;
    View extrusionItem;
    View expandItem;
    View shrinkItem;
    View restoreItem;

    /**
     * Starts at -1 so the first activation, extrusion during initTypeItems, counts as a change and
     * triggers ImageAdjust.update.
     */
    int currentType = -1;

    /**
     * Kept in step with currentType by updateTypeItem and passed to every ImageAdjust call.
     */
    int adjustMode = ImageAdjust.MODE_EXTRUSION;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_13);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = EditorSession.getInstance().getBitmap();
        // Without a session bitmap the activity closes before any layout is set, so no view fields
        // are filled.
        if (bitmap == null) {
            finish();
        } else {
            sizeValue = 100;
            densityValue = 50;
            pressureValue = 50;
            setContentView(ResourceIds.LayoutId.activity_liquify);

            // Must run before initViews, because initTypeItems activates extrusion and that calls
            // ImageAdjust.update. Density and pressure reach ImageAdjust here, when the tool type
            // changes and when a config drag ends.
            ImageAdjust.init(bitmap.getWidth(), bitmap.getHeight(), densityValue, pressureValue, adjustMode);
            initViews();

            // Runs after initViews because it uses leftButton and title.
            initToolbar();
        }
    }

    /**
     * Looks up progressBar and liquifyView before the item setup, because updateSizeItem sets the
     * progress bar and updateTypeItem calls liquifyView.setCurType for the active items.
     */
    private void initViews() {
        leftButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_left);
        title = (TextView) findViewById(ResourceIds.Id.tv_title);
        compareView = findViewById(ResourceIds.Id.iv_compare);
        rightView = findViewById(ResourceIds.Id.iv_right);

        seekLayout = findViewById(ResourceIds.Id.layout_seek);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        liquifyView = (LiquifyViewEx) findViewById(ResourceIds.Id.liquifyView);

        funcTab = (TextView) findViewById(ResourceIds.Id.tv_func);
        configTab = (TextView) findViewById(ResourceIds.Id.tv_config);

        funcLayout = findViewById(ResourceIds.Id.layout_func);
        sizeLayout = findViewById(ResourceIds.Id.layout_size);

        title.setText(ResourceIds.Strings.edit_txt_liquefaction);

        initSizeItems();
        initTypeItems();

        updateTabs(0);

        liquifyView.setOnLiquifyListener(this);
        // When the view cannot load the picture the activity closes, and no click or touch
        // listeners are attached.
        if (!liquifyView.loadImage(1, bitmap)) {
            finish();
        } else {
            compareView.setOnTouchListener(new CompareTouchListener());
            funcTab.setOnClickListener(this);
            configTab.setOnClickListener(this);
            rightView.setOnClickListener(this);
            leftButton.setOnClickListener(this);
        }
    }

    /**
     * Index 0 shows the tool tab and lets the view take strokes; any other index shows the config
     * tab, stops painting and installs a new SeekTouchListener, so each visit starts with fresh
     * drag state.
     */
    private void updateTabs(int index) {
        if (index == 0) {
            funcTab.setTextColor(getResources().getColor(ResourceIds.Color2.md_white_0));
            configTab.setTextColor(getResources().getColor(ResourceIds.Color2.md_white_2));

            progressBar.setVisibility(View.GONE);
            funcLayout.setVisibility(View.VISIBLE);
            sizeLayout.setVisibility(View.GONE);

            liquifyView.setTouchAble(true);
            seekLayout.setOnTouchListener(null);

        } else {
            funcTab.setTextColor(getResources().getColor(ResourceIds.Color2.md_white_2));
            configTab.setTextColor(getResources().getColor(ResourceIds.Color2.md_white_0));

            funcLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            sizeLayout.setVisibility(View.VISIBLE);

            liquifyView.setTouchAble(false);
            seekLayout.setOnTouchListener(new SeekTouchListener());
        }
    }

    /**
     * Size is bound as the active item, so after this currentMode is MODE_SIZE and the progress
     * bar shows 100.
     */
    private void initSizeItems() {
        sizeItem = findViewById(ResourceIds.Id.layout_view_size);
        bindSizeItem(sizeItem, MODE_SIZE, sizeValue);

        pressureItem = findViewById(ResourceIds.Id.layout_view_pressure);
        bindSizeItem(pressureItem, MODE_PRESSURE, pressureValue);

        densityItem = findViewById(ResourceIds.Id.layout_view_density);
        bindSizeItem(densityItem, MODE_DENSITY, densityValue);
    }

    /**
     * Stores a SizeViewHolder in the item's tag so updateSizeItem can reach its two text views;
     * only the size item starts active.
     */
    private void bindSizeItem(View itemView, int type, int value) {
        SizeViewHolder holder = new SizeViewHolder();
        holder.valueView = (TextView) itemView.findViewById(ResourceIds.Id.tv_size_value);
        holder.nameView = (TextView) itemView.findViewById(ResourceIds.Id.tv_size_name);
        itemView.setTag(holder);
        itemView.setOnClickListener(this);

        updateSizeItem(itemView, type, type == MODE_SIZE, value);

    }

    class SizeViewHolder {
        TextView valueView;
        TextView nameView;
    }

    /**
     * Rewrites an item's number and label and colours it green when active, white otherwise. An
     * active item also becomes currentMode and moves the progress bar to its value. A view without
     * a holder tag is ignored.
     */
    private void updateSizeItem(View View, int type, boolean active, int value) {
        SizeViewHolder holder = (SizeViewHolder) View.getTag();
        if (holder != null) {
            if (type == MODE_SIZE) {
                holder.valueView.setText(String.valueOf(value));
                holder.nameView.setText(ResourceIds.Strings.visual_config_size);
            } else if (type == MODE_PRESSURE) {
                holder.valueView.setText(String.valueOf(value));
                holder.nameView.setText(ResourceIds.Strings.edit_color_txt_filtering_intensity);
            } else if (type == MODE_DENSITY) {
                holder.valueView.setText(String.valueOf(value));
                holder.nameView.setText(ResourceIds.Strings.edit_density);
            }

            if (active) {
                currentMode = type;
                progressBar.setProgress(value);
            }

            holder.valueView.setTextColor(active ? getResources().getColor(ResourceIds.Color2.liquify_green) : getResources().getColor(ResourceIds.Color2.liquify_white));
            holder.nameView.setTextColor(active ? getResources().getColor(ResourceIds.Color2.liquify_green) : getResources().getColor(ResourceIds.Color2.liquify_white));
        }
    }


    /**
     * Extrusion is bound as active, so setCurType(1) and ImageAdjust.update in MODE_EXTRUSION run
     * here.
     */
    private void initTypeItems() {
        extrusionItem = findViewById(ResourceIds.Id.layout_extrusion);
        bindTypeItem(extrusionItem, TYPE_EXTRUSION);

        expandItem = findViewById(ResourceIds.Id.layout_expand);
        bindTypeItem(expandItem, TYPE_EXPAND);

        shrinkItem = findViewById(ResourceIds.Id.layout_shrink);
        bindTypeItem(shrinkItem, TYPE_SHRINK);

        restoreItem = findViewById(ResourceIds.Id.layout_restore);
        bindTypeItem(restoreItem, TYPE_RESTORE);
    }

    private void bindTypeItem(View itemView, int type) {
        ToolViewHolder holder = new ToolViewHolder();
        holder.thumbView = (ImageView) itemView.findViewById(ResourceIds.Id.iv_thumb);
        holder.nameView = (TextView) itemView.findViewById(ResourceIds.Id.tv_name);
        itemView.setTag(holder);
        itemView.setOnClickListener(this);

        updateTypeItem(itemView, type, type == TYPE_EXTRUSION);
    }

    /**
     * Sets the pressed or normal icon and the label for one tool item. For the active item it
     * always informs the view, but it calls ImageAdjust.update only when the type differs from
     * currentType, so tapping the selected tool again does not reconfigure ImageAdjust. Shrink,
     * expand and restore map to their own modes, and any other type falls back to extrusion.
     */
    private void updateTypeItem(View View, int type, boolean active) {
        ToolViewHolder holder = (ToolViewHolder) View.getTag();
        if (holder != null) {
            if (type == TYPE_EXTRUSION) {
                holder.thumbView.setImageResource(active ? ResourceIds.Drawable2.ic_extrusion_press : ResourceIds.Drawable2.ic_extrusion);
                holder.nameView.setText(ResourceIds.Strings.liquify_extrusion);
            } else if (type == TYPE_EXPAND) {
                holder.thumbView.setImageResource(active ? ResourceIds.Drawable2.ic_expand_press : ResourceIds.Drawable2.ic_expand);
                holder.nameView.setText(ResourceIds.Strings.liquify_expand);
            } else if (type == TYPE_SHRINK) {
                holder.thumbView.setImageResource(active ? ResourceIds.Drawable2.ic_shrink_press : ResourceIds.Drawable2.ic_shrink);
                holder.nameView.setText(ResourceIds.Strings.liquify_shrink);
            } else if (type == TYPE_RESTORE) {
                holder.thumbView.setImageResource(active ? ResourceIds.Drawable2.ic_restore_p : ResourceIds.Drawable2.ic_restore);
                holder.nameView.setText(ResourceIds.Strings.edit_restore);
            }

            if (active) {
                liquifyView.setCurType(type);
                if (currentType != type) {
                    currentType = type;
                    if (currentType == TYPE_SHRINK) {
                        adjustMode = ImageAdjust.MODE_SHRINK;
                    } else if (currentType == TYPE_EXPAND){
                        adjustMode = ImageAdjust.MODE_EXPAND;
                    } else if (currentType == TYPE_RESTORE) {
                        adjustMode = ImageAdjust.MODE_RESTORE;
                    } else {
                        adjustMode = ImageAdjust.MODE_EXTRUSION;
                    }
                    ImageAdjust.update(bitmap.getWidth(), bitmap.getHeight(), densityValue, pressureValue, adjustMode);
                }
            }

            holder.nameView.setTextColor(active ? getResources().getColor(ResourceIds.Color2.liquify_green) : getResources().getColor(ResourceIds.Color2.liquify_white));
        }
    }

    class ToolViewHolder {
        ImageView thumbView;
        TextView nameView;
    }

    /**
     * Applies the app theme, then sets the back icon and the title colour.
     */
    private void initToolbar() {
        AppBarHelper.ThemeHelper.applyTheme(context);
        leftButton.setDrawableIcon(getResources().getDrawable(ResourceIds.Drawable2.black_btn_back));
        title.setTextColor(context.getResources().getColor(ResourceIds.Color2.edit_white));
    }

    @Override
    public void onScaleChanged(float scale) {

    }

    /**
     * Stroke callback from LiquifyViewEx. It returns the view's picture unchanged for an unknown
     * type or any coordinate of -1. Both pixel arrays are sized from mosaicResource, so the source
     * bitmap must be at least that large, or getPixels throws and the input comes back unchanged.
     * Extrusion and restore warp along the segment from start to stop, for example (120,80) to
     * (130,85). Expand and shrink act only when saveNow is set, centred on the stop point with 0,0
     * for the last two coordinates, so otherwise an unwarped copy is returned.
     */
    @Override
    public Bitmap mosaic(int type, Bitmap mosaicResource, int startX, int startY, int stopX, int stopY, int stroke, boolean saveNow) {
        if (!(type == TYPE_EXTRUSION || type == TYPE_EXPAND || type == TYPE_SHRINK || type == TYPE_RESTORE)) {
            return mosaicResource;
        }
        if ((startX == -1) || (startY == -1) || (stopX == -1) || (stopY == -1)) {
            return mosaicResource;
        }
        try {
            int width = mosaicResource.getWidth();
            int height = mosaicResource.getHeight();
            int[] piexls = new int[width * height];
            int[] oldPixels = new int[width * height];
            bitmap.getPixels(piexls, 0, width, 0, 0, width, height);
            mosaicResource.getPixels(oldPixels, 0, width, 0, 0, width, height);
            if (saveNow) {
                if (adjustMode == ImageAdjust.MODE_EXTRUSION || adjustMode == ImageAdjust.MODE_RESTORE) {
                    ImageAdjust.liquify(piexls, width, height, oldPixels, sizeValue, startX, startY, stopX, stopY, adjustMode);
                } else {
                    ImageAdjust.liquify(piexls, width, height, oldPixels, sizeValue, stopX, stopY, 0.0f, 0.0f, adjustMode);
                }
            } else {
                if (adjustMode == ImageAdjust.MODE_EXTRUSION || adjustMode == ImageAdjust.MODE_RESTORE) {
                    ImageAdjust.liquify(piexls, width, height, oldPixels, sizeValue, startX, startY, stopX, stopY, adjustMode);
                }
            }
            // The result is built from the edited oldPixels as a new ARGB_8888 bitmap; if anything
            // above throws, mosaicResource keeps its old value.
            mosaicResource = Bitmap.createBitmap(oldPixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Throwable tr) {
            // Failures, including out-of-memory errors, are swallowed after a garbage-collection
            // request.
            System.gc();
        }
        return mosaicResource;
    }

    /**
     * Save passes the view's current warped bitmap to saveBitmap. Tool items switch the tool and
     * clear restore on the view, and each config item becomes the active slider while the other
     * two are drawn inactive.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            finish();
        } else if (id == ResourceIds.Id.iv_right) {
            saveBitmap(liquifyView.getMosaicBitmap());
        } else if (id == ResourceIds.Id.layout_extrusion) {
            selectType(TYPE_EXTRUSION);
            liquifyView.setRestore(false);

        } else if (id == ResourceIds.Id.layout_expand) {
            selectType(TYPE_EXPAND);
            liquifyView.setRestore(false);

        } else if (id == ResourceIds.Id.layout_shrink) {
            selectType(TYPE_SHRINK);
            liquifyView.setRestore(false);

        } else if (id == ResourceIds.Id.layout_restore) {
            selectType(TYPE_RESTORE);
            liquifyView.setRestore(false);

        } else if (id == ResourceIds.Id.tv_func) {
            updateTabs(0);

        } else if (id == ResourceIds.Id.tv_config) {
            updateTabs(1);

        } else if (id == ResourceIds.Id.layout_view_size) {
            updateSizeItem(sizeItem, MODE_SIZE, true, sizeValue);
            updateSizeItem(pressureItem, MODE_PRESSURE, false, pressureValue);
            updateSizeItem(densityItem, MODE_DENSITY, false, densityValue);

        } else if (id == ResourceIds.Id.layout_view_pressure) {
            updateSizeItem(sizeItem, MODE_SIZE, false, sizeValue);
            updateSizeItem(pressureItem, MODE_PRESSURE, true, pressureValue);
            updateSizeItem(densityItem, MODE_DENSITY, false, densityValue);

        } else if (id == ResourceIds.Id.layout_view_density) {
            updateSizeItem(sizeItem, MODE_SIZE, false, sizeValue);
            updateSizeItem(pressureItem, MODE_PRESSURE, false, pressureValue);
            updateSizeItem(densityItem, MODE_DENSITY, true, densityValue);

        }
    }

    /**
     * Updates all four items, so exactly one is shown active, and only that one reaches setCurType
     * and ImageAdjust.
     */
    private void selectType(int type) {
        updateTypeItem(extrusionItem, TYPE_EXTRUSION, type == TYPE_EXTRUSION);
        updateTypeItem(expandItem, TYPE_EXPAND, type == TYPE_EXPAND);
        updateTypeItem(shrinkItem, TYPE_SHRINK, type == TYPE_SHRINK);
        updateTypeItem(restoreItem, TYPE_RESTORE, type == TYPE_RESTORE);
    }


    /**
     * While the compare button is held, the view's editing flag is off, and it is turned back on
     * at up or cancel. Returning true keeps the rest of the gesture coming to this listener.
     */
    class CompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    liquifyView.setTouchAbleEx(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    liquifyView.setTouchAbleEx(true);
                    break;
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * Turns a horizontal drag across the seek area into a value for currentMode, relative to the
     * progress at touch-down.
     */
    class SeekTouchListener implements View.OnTouchListener {
        int downX = 0;
        int lastX = 0;
        int startProgress = 0;
        int currentProgress = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    lastX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Only pressure and density are pushed to ImageAdjust on release; size is read
                    // directly by each mosaic call.
                    if (currentMode != MODE_SIZE) {
                        ImageAdjust.update(bitmap.getWidth(), bitmap.getHeight(), densityValue, pressureValue, adjustMode);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastX = (int) event.getX();
                    currentProgress = progressBar.getProgress();
                    // Integer math maps a full-width drag to 100 points. For example, width 900
                    // and a move of +450 gives 90*450/900 = 45, and 45/0.9 = 50, so the value
                    // rises by 50. A move of -300 gives -30, then -33.
                    int newProgress = (int) ((int) (90 * (lastX - downX) / v.getWidth()) / 0.9f) + startProgress;
                    if (newProgress < 10) {
                        newProgress = 10;
                    }
                    if (newProgress > 100) {
                        newProgress = 100;
                    }
                    progressBar.setProgress(newProgress);
                    // Size and density are handled by name, and every other mode writes pressure.
                    if (currentMode == MODE_SIZE) {
                        sizeValue = newProgress;
                        updateSizeItem(sizeItem, currentMode, true, sizeValue);
                    } else if (currentMode == MODE_DENSITY) {
                        densityValue = newProgress;
                        updateSizeItem(densityItem, currentMode, true, densityValue);
                    } else {
                        pressureValue = newProgress;
                        updateSizeItem(pressureItem, currentMode, true, pressureValue);
                    }
                    break;
                default:
                    break;
            }

            return true;
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Any Throwable from release is ignored so that super.onDestroy still runs.
            ImageAdjust.release();
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
