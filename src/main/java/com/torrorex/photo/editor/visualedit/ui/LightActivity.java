/*
 * Lets the user overlay a light effect image on the session's source bitmap, adjust its
 * transparency, hue, angle and flips, and paint a mask that blends the result with the original.
 * onCreate loads the source bitmap and a mutable copy, then builds the views. A ToolPanel reports
 * tab, effect, tool and mask choices through PanelCallback, which changes the shared selection
 * state (selectedIndex, selectedItem, effectItems). onChanged passes that selection, the
 * FlareEditView settings and processCallback to EffectRenderer, and ProcessCallback.onFinish
 * stores and shows the bitmap it receives as workingBitmap. Tab switches move that bitmap into and
 * out of the MaskBrushView, and the confirm button shows whichever result the current tab holds.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.comparator.EffectItemComparator;
import com.torrorex.photo.editor.listener.EditorListener;
import com.torrorex.photo.editor.module.edit.effect.EffectRenderer;
import com.torrorex.photo.editor.module.edit.model.EffectItem;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.visualedit.dialog.ConfirmDialog;
import com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode;
import com.torrorex.photo.editor.visualedit.view.flare.FlareEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LightActivity extends BaseActivity implements EditorListener {

    // Consumed in onResume to select an effect or to reload the effect list.
    public static String pendingAction;
    /**
     * When both flags are set, onResume consumes only pendingAction, so pendingReload stays true
     * until a later resume finds pendingAction null.
     */
    public static boolean pendingReload;

    /**
     * Wraps one render: shows the loading dialog at the start, and at the end makes the rendered
     * bitmap the working bitmap that tab switches and confirmResult read.
     */
    private class ProcessCallback implements EffectCallback {

        @Override
        public void onStart() {
            loadingDialog.show("");
        }

        @Override
        public void onFinish(Bitmap bitmap) {
            workingBitmap = bitmap;
            visualView.setImageBitmap(workingBitmap);
            loadingDialog.dismiss();
        }
    }

    /**
     * Receives every ToolPanel event and the delete confirmation; it acts on the activity's shared
     * selection state rather than keeping its own, apart from the item awaiting deletion.
     */
    class PanelCallback implements ToolPanel.Listener, ConfirmDialog.ConfirmListener {

        /**
         * Set by onEffectChanged and read by onConfirm; null when the chosen item may not be
         * deleted.
         */
        private EffectItem effectItem;

        @Override
        public void onTabSelected(String mode) {
            switchTab(mode);
        }

        @Override
        public void onConfigActionSelected(int index, BlendModeList.BlendMode item) {

        }

        /**
         * Position 0 is the "download" entry that reloadEffects always puts first, so it opens the
         * resource manager instead of rendering; any other position restores the main seek node to
         * its stored value and renders the item.
         */
        @Override
        public void onEffectClick(int position, EffectItem item) {
            if (position > 0) {
                selectedIndex = position;
                // The main seek node's stored value becomes the current transparency, and
                // applySeekConfig then shows the seek bar at that value.
                SeekEditNode node = panelManager.getSeekParam("SEEK_VISUAL_MAIN");
                node.current = node.value;
                visualView.setTransparent(node.current);
                applySeekConfig(node);
            }
            // The angle is reset on every click, including the download entry.
            visualView.setAngle(0);
            if (selectedIndex != position) {
                resetPanel();
            }
            if (position == 0) {
                selectedItem = null;
                // The resource manager class is looked up by name; if it cannot be found, the
                // stack trace is printed and the click does nothing more.
                Class resMgrClass;
                try {
                    resMgrClass = Class.forName("com.torrorex.photo.sticker.ui.ResMgrActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, resMgrClass);
                intent.putExtra("res_page_type", 9);
                intent.putIntegerArrayListExtra("downloaded_frame_id_list", downloadedFrameIds);
                startActivity(intent);
            } else {
                // Holding the item directly means onChanged renders it without falling back to
                // effectItems.get(selectedIndex).
                selectedItem = item;
                onChanged();
            }
        }

        /**
         * Returns the view and the tab data to their defaults: transparency 100, hue 0, no
         * rotation and no flips.
         */
        public void resetPanel() {
            visualView.setTransparent(100);
            visualView.setHue(0);
            visualView.setAngle(0);
            visualView.setHorizontal(false);
            visualView.setVertical(false);
            panelManager.getTabData().setSeekValue(100);
            panelManager.getTabData().setHueValue(0);
        }

        /**
         * Mode 0 is ignored. Items whose sourceType is 0 cannot be deleted, so only a hint is
         * shown. Any other item is remembered and a ConfirmDialog is opened with this object as
         * its listener, so the deletion continues in onConfirm.
         */
        @Override
        public void onEffectChanged(int mode, EffectItem effectItem) {
            if (mode == 0) {
                return;
            }
            if (effectItem.sourceType == 0) {
                ToastUtil.show(context, R.string.decorate_delete_light_res_hint);
                this.effectItem = null;
            } else {
                this.effectItem = effectItem;
                new ConfirmDialog(context, this).show();
            }
        }

        /**
         * Deletes the item's files, removes it from the list and keeps selectedIndex on the same
         * entry. Example: the list is [download, A, B, C] and C at index 3 is selected. Deleting A
         * at index 1 gives 1 < 3 and 3 > 1, so selectedIndex becomes 2, which is still C. Deleting
         * the selected C instead leaves the size at 3, so selectedIndex is clamped to 2.
         */
        @Override
        public void onConfirm() {
            boolean canDelete = false;
            if (effectItem != null) {
                canDelete = canDeleteEffect(effectItem);
                if (canDelete) {
                    int position = effectItems.indexOf(effectItem);
                    if (position >= 0) {
                        effectItems.remove(effectItem);
                        if (effectItems.isEmpty()) {
                            LightActivity.this.finish();
                        } else {
                            if (position < selectedIndex && selectedIndex > 1) {
                                selectedIndex--;
                            }
                            if (selectedIndex >= effectItems.size()) {
                                selectedIndex = effectItems.size() - 1;
                            }
                            // Clearing selectedItem makes the next onChanged use
                            // effectItems.get(selectedIndex) instead of the deleted item.
                            if (effectItem == selectedItem) {
                                selectedItem = null;
                            }
                            panelManager.setModeItemsAt(selectedIndex, effectItems);
                            panelManager.clearEffects();
                        }
                    } else {
                        canDelete = false;
                    }
                }
            }
            // The same hint covers every failure: no pending item, the files could not be deleted,
            // or the item is no longer in the list.
            if (!canDelete) {
                ToastUtil.show(context, R.string.decorate_delete_light_res_hint);
            }
        }

        /**
         * Returns false when the item has no dirPath; otherwise it returns the result of
         * EffectStorage.deleteFile, so a true result means the files are removed before the item
         * leaves the list.
         */
        public boolean canDeleteEffect(EffectItem effectItem) {
            String path = effectItem.dirPath;
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            File file = new File(path);
            return EffectStorage.deleteFile(file);
        }

        @Override
        public void onMaskModeSelected(String mode) {
            handleMaskAction(mode);
        }

        /**
         * Only "CONFIG" does anything: it slides the plus panel away, hides the seek bar and puts
         * the brush back into edit mode.
         */
        @Override
        public void onPaintConfigClick(String mode) {
            if ("CONFIG".equals(mode)) {
                animateVisibility(operationPlusLayout, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
                maskEditView.setIsEdit(true);
            }
        }

        /**
         * The tool mode is also the name of its seek parameter, so selecting a tool shows the seek
         * bar for that parameter.
         */
        @Override
        public void onToolSelected(String mode) {
            SeekEditNode node = panelManager.getSeekParam(mode);
            applySeekConfig(node);
        }
    }

    /**
     * While a finger is down, the original bitmap covers the canvas. Returning false leaves the
     * event unconsumed by this listener.
     */
    class LightCompareTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    compareShowView.setImageBitmap(originalBitmap);
                    compareShowView.setVisibility(View.VISIBLE);
                    comparing = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    compareShowView.setVisibility(View.INVISIBLE);
                    comparing = false;
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Turns horizontal drags on the seek container into progress changes. Each change is measured
     * from the progress at ACTION_DOWN, so the bar moves by the drag distance, not to the finger
     * position. MOVE only updates the label and the mask overlay alpha; the value is applied on
     * UP.
     */
    class SeekTouchListener implements View.OnTouchListener {
        int downX = 0;
        int moveX = 0;
        int value = 0;
        int currValue = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    moveX = (int) event.getX();
                    value = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_UP:
                    // Comparing against the progress at ACTION_DOWN means a tap or a drag that
                    // ends where it began does not apply anything or re-render.
                    if (progressBar.getProgress() != value) {
                        applySeekValue(currentSeekConfig.name, currentSeekConfig.current);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = (int) event.getX();
                    currValue = progressBar.getProgress();
                    if (currentSeekConfig.max - currentSeekConfig.min > 2) {
                        // Example: the range is 0..100 (a span of 100, which is more than 2) and
                        // the view is 900 px wide. A 90 px drag gives 90 * 101 / 900 / 0.9 = 11.2,
                        // which truncates to 11 steps, so about 810 px covers the whole range.
                        int diff = (int) ((moveX - downX) * (currentSeekConfig.max - currentSeekConfig.min + 1.0f) / v.getWidth() / 0.9f);
                        progressBar.setProgress(diff + value);
                    } else {
                        // For spans of 2 or less, any drag moves exactly one step from the
                        // starting value; zero net movement counts as -1.
                        int diff = (moveX - downX) > 0 ? 1 : -1;
                        progressBar.setProgress(diff + value);
                    }

                    if (progressBar.getProgress() != currValue) {
                        // The progress bar counts from zero, so min is added back. Example: with
                        // min -50 and progress 60, current is 10.
                        currentSeekConfig.current = progressBar.getProgress() + currentSeekConfig.min;
                        panelManager.updateValueText(currentSeekConfig.name, currentSeekConfig.current);
                        if (maskEditView != null && "SEEK_VISUAL_MAIN".equals(currentSeekConfig.name)) {
                            maskEditView.setOverlayAlpha(currentSeekConfig.current);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning true keeps MOVE and UP events coming to this listener.
            return true;
        }
    }

    /**
     * Finishes before any view is built when there is no usable source bitmap. loadBitmaps also
     * creates panelManager and the callbacks, which initViews needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (!loadBitmaps()) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        if (v.getId() == R.id.iv_left) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_right) {
            confirmResult();
        }
    }

    /**
     * In the mask tab the blended mask result is shown; in other tabs the latest rendered bitmap
     * is shown.
     */
    private void confirmResult() {
        if (TAB_MASK.equals(currentTab)) {
            showBitmap(maskEditView.getResultBitmap());
        } else {
            showBitmap(workingBitmap);
        }
    }

    View compareView;
    private RelativeLayout tabsLayout;
    private ToolPanel panelManager;
    private RelativeLayout operationBasicLayout;
    private RelativeLayout operationPlusLayout;
    private RelativeLayout canvasLayout;
    private RelativeLayout seekLayout;
    private View seekContainer;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView compareShowView;
    private MaskBrushView maskEditView;
    private PanelCallback panelCallback;
    Context context;
    private FlareEditView visualView;
    ProcessCallback processCallback;
    private Bitmap originalBitmap;
    private Bitmap workingBitmap;
    private String currentTab;
    private SeekEditNode currentSeekConfig;
    private boolean comparing = false;

    /**
     * The order matters. effectItems must exist before reloadEffects fills it, initVisualView puts
     * the FlareEditView on the canvas, and attachPanel uses the panelManager created in
     * loadBitmaps.
     */
    private void initViews() {
        setContentView(R.layout.edit_activity_patch);
        tabsLayout = (RelativeLayout) findViewById(R.id.layout_tabs);
        operationBasicLayout = (RelativeLayout) findViewById(R.id.layout_operation_basic);
        operationPlusLayout = (RelativeLayout) findViewById(R.id.layout_operation_plus);
        seekLayout = (RelativeLayout) findViewById(R.id.layout_seek);
        canvasLayout = (RelativeLayout) findViewById(R.id.layout_canvas);
        titleView = (TextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.pb_progress);
        compareShowView = (ImageView) findViewById(R.id.iv_compare_show);
        compareView = findViewById(R.id.iv_compare);
        seekContainer = findViewById(R.id.layout_seek);

        titleView.setText(R.string.synth_title);
        compareView.setOnTouchListener(new LightCompareTouchListener());
        canvasLayout.setBackgroundColor(getResources().getColor(R.color.edit_black));
        maskEditView = new MaskBrushView(context);
        effectItems = new ArrayList<EffectItem>();
        reloadEffects();
        initVisualView();
        attachPanel();
        // maskEditView was created just above, so this hands it the working bitmap as both source
        // and result.
        showMaskView(workingBitmap, workingBitmap);
    }

    private void showMaskView(Bitmap origBmp, Bitmap result) {
        if (maskEditView == null) {
            maskEditView = new MaskBrushView(context, origBmp, result);
            canvasLayout.removeAllViews();
            canvasLayout.addView(maskEditView);
        } else {
            maskEditView.setBitmaps(origBmp, result);
        }
        maskEditView.destroyDrawingCache();
    }

    List<EffectItem> effectItems;
    ArrayList<Integer> downloadedFrameIds = new ArrayList<Integer>();

    /**
     * Rebuilds the list on every resume so that effects downloaded or deleted in other screens
     * show up, then applies any pending selection or reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadEffects();
        panelManager.setEffectItems(effectItems);
        if (pendingAction != null) {
            panelManager.setEffectItemsSelected(effectItems, pendingAction);
            pendingAction = null;
        } else if (pendingReload) {
            panelManager.setModeItems(effectItems);
            pendingReload = false;
        }
    }

    /**
     * Builds the list in a fixed order: the download placeholder at index 0, then the sorted local
     * effects, then the bundled snow textures from assets. onEffectClick and the default
     * selectedIndex of 1 rely on that index 0 entry. If listing the assets fails, the error is
     * printed and the placeholder and local items remain.
     */
    public void reloadEffects() {
        effectItems.clear();
        effectItems.add(new EffectItem(-1, "download", "download", "download", -1));
        List<EffectItem> locals = loadLocalEffects();
        effectItems.addAll(locals);
        try {
            String[] snowdata = context.getAssets().list("texture/snow");
            if (snowdata.length > 0) {
                for (int i = 0; i < snowdata.length; i++) {
                    effectItems.add(new EffectItem(0, snowdata[i], "texture/snow/" + snowdata[i], "texture/snow/" + snowdata[i], 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each subdirectory of the effect directory becomes an item when it holds a cover image named
     * after itself; for example, "sun1" needs "sun1/sun1.jpg". Leftover .zip entries are deleted,
     * and entries without a cover are skipped. An empty list is returned when the directory path
     * is empty or not a directory.
     */
    public List<EffectItem> loadLocalEffects() {
        List<EffectItem> results = new ArrayList<EffectItem>();

        String usersRootStr = EffectStorage.getEffectDir(context);
        if (TextUtils.isEmpty(usersRootStr)) {
            return results;
        }
        File usersRoot = new File(usersRootStr);
        if (!usersRoot.exists() || !usersRoot.isDirectory()) {
            return results;
        }
        String[] dirs = usersRoot.list();
        EffectItem gp;
        for (String d : dirs) {
            File zipFile = new File(usersRoot, d);
            if (d.toLowerCase().endsWith(".zip")) {
                zipFile.delete();
                continue;
            }
            if (!usersRoot.exists() || !usersRoot.isDirectory()) {
                zipFile.delete();
                continue;
            }
            File cover = new File(zipFile.getAbsolutePath() + "/" + zipFile.getName() + ".jpg");
            if (cover.exists()) {
                gp = new EffectItem(0, zipFile.getName(), cover.getAbsolutePath(), zipFile.getAbsolutePath(), 1);
                // The cover's timestamp is stored on the item before the list is sorted with
                // EffectItemComparator.
                gp.lastModified = cover.lastModified();
                results.add(gp);
            }
        }
        if (!results.isEmpty()) {
            Collections.sort(results, new EffectItemComparator());
        }
        return results;
    }

    /**
     * Index into effectItems. It starts at 1, the first entry after the download placeholder.
     */
    int selectedIndex = 1;

    private void attachPanel() {
        tabsLayout.removeAllViews();
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tabsLayout.addView(panelManager.getTabBar(), param);
    }

    /**
     * Creates the panel and callbacks before checking the bitmap. It returns false when the
     * session has no source bitmap or that bitmap is recycled. workingBitmap is a mutable
     * ARGB_8888 copy, separate from the session's source.
     */
    private boolean loadBitmaps() {
        panelCallback = new PanelCallback();
        panelManager = new ToolPanel(context, panelCallback, ToolPanel.MODE_VISUAL);
        processCallback = new ProcessCallback();

        originalBitmap = EditorSession.getInstance().getSourceBitmap();

        if (originalBitmap == null || originalBitmap.isRecycled()) {
            return false;
        }

        workingBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        return true;
    }

    /**
     * The title from the INTENT_VISUAL_NAME extra replaces the synth_title text set in initViews.
     * The view starts by showing the unedited original.
     */
    private void initVisualView() {
        String visualName = getIntent().getStringExtra("INTENT_VISUAL_NAME");
        titleView.setText(visualName);
        visualView = new FlareEditView(context, this);
        visualView.setImageBitmap(originalBitmap);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        canvasLayout.addView(visualView, layoutParams);
    }

    private static final String TAB_LIGHT = "TAB_LIGHT";
    private static final String TAB_SEEK = "TAB_SEEK";
    private static final String TAB_MASK = "TAB_MASK";

    /**
     * Leaving the mask tab for the light or seek tab first copies the mask result into
     * workingBitmap, so painted changes carry over. Entering the mask tab gives the brush copies
     * of the original and working bitmaps. Selecting the mask tab again only re-enables editing.
     */
    private void switchTab(final String mode) {
        // The plus panel and the seek bar are hidden on every tab change.
        animateVisibility(operationPlusLayout, false, false);
        seekLayout.setVisibility(View.INVISIBLE);
        if (TAB_LIGHT.equals(mode)) {
            if (TAB_MASK.equals(currentTab)) {
                workingBitmap = getMaskResult();
                visualView.setImageBitmap(workingBitmap);
            }
            currentTab = mode;
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            canvasLayout.addView(visualView, layoutParams);
            operationBasicLayout.removeAllViews();
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            effectRecycler = panelManager.getEffectRecycler(effectItems);
            operationBasicLayout.addView(effectRecycler, layoutParams2);
        } else if (TAB_SEEK.equals(mode)) {
            if (TAB_MASK.equals(currentTab)) {
                workingBitmap = getMaskResult();
                visualView.setImageBitmap(workingBitmap);
            }
            currentTab = mode;
            operationBasicLayout.removeAllViews();
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            operationBasicLayout.addView(panelManager.getToolView(), layoutParams2);
            // A light has no blend model to pick, only its hue.
            panelManager.hideModelButton();
        } else if (TAB_MASK.equals(mode)) {
            if (!TAB_MASK.equals(currentTab)) {
                canvasLayout.removeAllViews();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                canvasLayout.addView(maskEditView, layoutParams);
                maskEditView.setBitmaps(originalBitmap.copy(Bitmap.Config.ARGB_8888, true), workingBitmap.copy(Bitmap.Config.ARGB_8888, true));
                operationBasicLayout.removeAllViews();
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                operationBasicLayout.addView(panelManager.getMaskView(), layoutParams2);
            }
            maskEditView.setIsEdit(true);
            currentTab = mode;
        }
    }

    /**
     * "CONFIG" turns brush editing off while the config panel slides in. The four fill and paint
     * names are mapped to a MaskType with fromName, and any other action is ignored.
     */
    private void handleMaskAction(String action) {
        if ("CONFIG".equals(action)) {
            maskEditView.setIsEdit(false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            operationPlusLayout.removeAllViews();
            operationPlusLayout.addView(panelManager.getConfigView(), layoutParams);
            animateVisibility(operationPlusLayout, true, false);
        } else if ("FILL_SRC".equals(action) ||
                "FILL_MASK".equals(action) ||
                "PAINT_SRC".equals(action) ||
                "PAINT_MASK".equals(action)) {
            maskEditView.setMask(MaskType.fromName(action));
        }
    }

    /**
     * Sets the final visibility only when the animation ends, so the view keeps its old state
     * while it slides.
     */
    class AnimationEndListener extends AnimationAdapter {

        View target;
        boolean visible;

        public AnimationEndListener(View target, boolean in) {
            this.target = target;
            visible = in;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (visible) {
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.INVISIBLE);
            }
            super.onAnimationEnd(animation);
        }
    }

    /**
     * Slides the view by its own height, either in from below (y from 1 to 0) or out downward (y
     * from 0 to 1), over 180 ms. Without force it runs only when the current visibility differs
     * from the one requested; for example, a visible view with in=true is left alone.
     */
    private void animateVisibility(View view, boolean in, boolean force) {
        if (force || ((view.getVisibility() == View.VISIBLE) != in)) {
            float fromX = 0, toX = 0, fromY = 0, toY = 0;
            if (in) {
                fromY = 1;
            } else {
                toY = 1;
            }
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
            animation.setDuration(180);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setAnimationListener(new AnimationEndListener(view, in));
            view.startAnimation(animation);
        }
    }

    /**
     * The progress bar is zero-based, so its max is max - min and its progress is current - min.
     * Example: min -100, max 100 and current 0 give a bar max of 200 and a progress of 100. A null
     * node still turns brush editing off but leaves the seek bar as it was.
     */
    private void applySeekConfig(SeekEditNode node) {
        maskEditView.setIsEdit(false);
        currentSeekConfig = node;
        if (currentSeekConfig != null) {
            progressBar.setMax(currentSeekConfig.max - currentSeekConfig.min);
            progressBar.setProgress(currentSeekConfig.current - currentSeekConfig.min);
            seekContainer.setOnTouchListener(new SeekTouchListener());
            seekLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TOOL_LOCATION hides the seek bar, TOOL_REVERSE is ignored, and blur and alpha go to
     * onToolSelected to show their seek bar.
     */
    private void handleToolAction(String mode) {
        if ("TOOL_LOCATION".equals(mode)) {
            seekLayout.setVisibility(View.INVISIBLE);
        } else if (!"TOOL_REVERSE".equals(mode)) {
            if ("TOOL_BLUR".equals(mode)) {
                panelCallback.onToolSelected(mode);
            } else if ("TOOL_ALPHA".equals(mode)) {
                panelCallback.onToolSelected(mode);
            }
        }
    }

    /**
     * Called on ACTION_UP. The CONFIG_* values go to the mask brush, while the main seek value and
     * TOOL_HUE update the FlareEditView and re-render. Any other name is ignored.
     */
    private void applySeekValue(String mode, int progress) {
        if ("CONFIG_SIZE".equals(mode)) {
            maskEditView.setPaintSize(progress);
        } else if ("CONFIG_ALPHA".equals(mode)) {
            maskEditView.setPaintAlpha(progress);
        } else if ("CONFIG_BLUR".equals(mode)) {
            maskEditView.setPaintBlur(progress);
        } else if ("SEEK_VISUAL_MAIN".equals(mode)) {
            visualView.setTransparent(progress);
            onChanged();
        } else if ("TOOL_HUE".equals(mode)) {
            visualView.setHue(progress);
            onChanged();
        }
    }

    private Bitmap getMaskResult() {
        return maskEditView.getResultBitmap();
    }

    EffectItem selectedItem;

    /**
     * Falls back to effectItems.get(selectedIndex) when no item has been chosen. The render always
     * starts from originalBitmap, so the current settings replace the previous result instead of
     * being stacked on it.
     */
    @Override
    public void onChanged() {
        if (selectedItem == null) {
            selectedItem = effectItems.get(selectedIndex);
        }
        EffectRenderer.overlayImageFile(context, processCallback, originalBitmap, selectedItem.imagePath, selectedItem.sourceType, visualView.isHorizontal(), visualView.isVertical(), visualView.getAngle(), visualView.getTransparent(), visualView.getHue());
    }

    /**
     * Replaced with a fresh recycler from the panel each time the light tab is shown.
     */
    RecyclerView effectRecycler;
}
