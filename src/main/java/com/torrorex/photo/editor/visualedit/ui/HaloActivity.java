/*
 * Lets the user lay a halo template over the photo held by EditorSession, change its transparency
 * and hue by dragging, and hold a button to see the original photo. Downloaded templates can also
 * be deleted here. onCreate reads the bitmap and builds the tool panel, then the views,
 * HaloResourceLoader and HaloPreviewView; onResume fills elements from the loader, and the icon
 * tab reads the list from there. VisualToolPanel reports user actions to ToolEventListener, which
 * swaps panels, passes template choices to haloView and opens the seek layout for a tool. The seek
 * listener turns horizontal drags into values on haloState and sends each change to both the panel
 * and haloView, so the two stay in step.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.EditItem;
import com.torrorex.photo.editor.module.edit.model.EffectItem;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.dialog.ConfirmDialog;
import com.torrorex.photo.editor.visualedit.view.halo.HaloPreviewView;
import com.torrorex.photo.editor.visualedit.view.halo.HaloResourceLoader;
import com.torrorex.photo.image.BaseProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HaloActivity extends BaseActivity {
    private RelativeLayout tabsLayout;
    private RelativeLayout operationBasicLayout;
    private RelativeLayout operationPlusLayout;
    private RelativeLayout canvasLayout;
    private RelativeLayout seekLayout;
    private ProgressBar seekBar;
    private View seekTouchArea;
    private TextView titleView;
    private ImageView compareImage;
    View compareButton;

    private String currentTab;

    private Bitmap sourceBitmap;

    private boolean comparing = false;

    /**
     * Passed to the library screen as downloaded_frame_id_list; nothing in this class adds to it.
     */
    ArrayList<Integer> downloadedFrameIds = new ArrayList();
    EffectItem selectedItem;
    List<EditItem> elements;
    /**
     * Position of the chosen list entry, where 0 is the library entry and 1 the first template;
     * onParamClick and onConfirm keep it current.
     */
    int selectedTabIndex = 1;
    private VisualToolPanel toolPanel;
    private HaloPreviewView haloView;
    HaloResourceLoader dataModel;

    private ToolEventListener toolListener;
    /**
     * The tool setting the seek bar is editing; the seek listener writes new values into its
     * current field.
     */
    private EditTemplate.SeekEditNode haloState;

    /**
     * Static, so they outlive this instance and any code can leave a choice for the next onResume,
     * which uses and clears it; pendingRefresh is only read when no selection is waiting.
     */
    public static String pendingSelection = null;
    public static boolean pendingRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseProcess.init(this);
        initData();
        // initData calls finish when the session has no usable bitmap, but finish does not end
        // onCreate, so this return keeps view setup from running without a photo.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return;
        }
        initViews();
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        if (view.getId() == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (view.getId() == ResourceIds.Id.iv_right) {
            confirmEdit();
        }
    }

    private void confirmEdit() {
        // The photo with the halo drawn on it goes back to the editor.
        applyResult(haloView.getResultBitmap());
    }

    private void initViews() {
        setContentView(ResourceIds.LayoutId.edit_activity_halo);
        tabsLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        operationBasicLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        operationPlusLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        seekLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        seekBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        compareImage = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
        compareButton = findViewById(ResourceIds.Id.iv_compare);
        seekTouchArea = findViewById(ResourceIds.Id.layout_seek);

        titleView.setText(ResourceIds.Strings.synth_title);
        compareButton.setOnTouchListener(new CompareTouchListener());
        canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));
        initCanvas();
        attachToolPanel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so that templates added or deleted while the library screen
        // was open appear in the list.
        elements = dataModel.listTextures();
        toolPanel.selectParams(elements, pendingSelection);

        if (pendingSelection != null) {
            toolPanel.selectParams(elements, pendingSelection);
            pendingSelection = null;
        } else if (pendingRefresh) {
            toolPanel.resetParams(elements);
            pendingRefresh = false;
        }
    }

    private void attachToolPanel() {
        // Cleared first so the panel's tab view sits in the layout only once.
        tabsLayout.removeAllViews();
        RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabsLayout.addView(toolPanel.getTabView(), par);
    }

    private void initData() {
        toolListener = new ToolEventListener();
        toolPanel = new VisualToolPanel(context, toolListener);
        sourceBitmap = EditorSession.getInstance().getBitmap();
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            finish();
        }
    }

    private void initCanvas() {
        // The title set in initViews is replaced here by the INTENT_VISUAL_NAME extra, which may
        // be null.
        String overlayPath = getIntent().getStringExtra("INTENT_VISUAL_NAME");
        titleView.setText(overlayPath);
        // The loader wraps the source photo and feeds both the preview view and the template list
        // read in onResume.
        dataModel = new HaloResourceLoader(sourceBitmap, context);
        haloView = new HaloPreviewView(context, dataModel);
        RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        canvasLayout.addView(haloView, par);
    }

    /**
     * Both known tabs put haloView back on the canvas and replace the bottom panel: TAB_ICON shows
     * the template list built from elements, TAB_PARAM shows the halo tool view. Any other value
     * still hides the plus layout and seek bar but leaves currentTab unchanged.
     */
    private void switchTab(String tab) {
        animateVisibility(operationPlusLayout, false, false);
        seekLayout.setVisibility(View.INVISIBLE);

        if ("TAB_ICON".equals(tab)) {
            currentTab = tab;
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams canvasPar = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            canvasLayout.addView(haloView, canvasPar);

            operationBasicLayout.removeAllViews();
            RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            operationBasicLayout.addView(toolPanel.getParamView(elements),par);
        } else if ("TAB_PARAM".equals(tab)) {
            currentTab = tab;
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams canvasPar = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            canvasLayout.addView(haloView, canvasPar);

            operationBasicLayout.removeAllViews();
            RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            operationBasicLayout.addView(toolPanel.getHaloView(), par);
        }
    }


    private void onToolChanged(String param) {

    }

    /**
     * Animates only when useTranslate is set or the visibility really changes, so asking to hide a
     * view that is already INVISIBLE or GONE does nothing.
     */
    private void animateVisibility(View v, boolean visible, boolean useTranslate) {
        if (useTranslate || ((v.getVisibility() == View.VISIBLE) != visible)) {
            Animation animation;
            if (visible) {
                // Showing slides the view up from one of its own heights below into place; hiding
                // slides it down by the same amount.
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
            } else {
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1f);
            }
            animation.setDuration(180);
            animation.setInterpolator(new AccelerateInterpolator());
            // The visibility changes only when the animation ends, so the view stays on screen
            // while it slides out.
            animation.setAnimationListener(new FadeAnimationListener(v, visible));
            v.startAnimation(animation);
        }
    }


    /**
     * Gets every callback from the tool panel and also acts as the listener for the delete confirm
     * dialog opened on a long click.
     */
    class ToolEventListener implements VisualToolPanel.ToolCallback, ConfirmDialog.ConfirmListener {
        private EditItem pendingItem;

        @Override
        public void onTabSelected(String tab) {
            switchTab(tab);
        }

        @Override
        public void onPaintModeChanged(String param) {
            onToolChanged(param);
        }

        @Override
        public void onConfigOpened(String param) {
            if ("CONFIG".equals(param)) {
                animateVisibility(operationPlusLayout, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onToolSelected(String param) {
            // The panel returns the setting for the chosen tool; a null result leaves the seek bar
            // as it was.
            EditTemplate.SeekEditNode tool = toolPanel.getToolConfig(param);
            applyHaloState(tool);
        }

        @Override
        public void onStateReset(String param) {
        }

        @Override
        public void onParamClick(int index,EditItem item) {//param : 1~ templates
            // Picking a different template puts transparency back to 255 and hue back to 0, so
            // settings from the last template are not carried over; the library entry never resets
            // them.
            if(selectedTabIndex!=index&&index!=0)
                resetDefaults();
            selectedTabIndex=index;
            if(index==0) {//libs
                selectedItem=null;
                Intent intent=null;
                Class cls=null;
                try {
                    // The library screen is looked up by name at run time; if it cannot be found,
                    // the stack trace is printed and nothing starts.
                    cls = Class.forName("com.torrorex.photo.sticker.ui.ResMgrActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                intent = new Intent(context,cls);
                // Page type 17 and the id list tell the library screen which resources to show.
                intent.putExtra("res_page_type", 17);
                intent.putIntegerArrayListExtra("downloaded_frame_id_list", downloadedFrameIds);
                startActivity(intent);
            }else
                haloView.setTemplate(item);
        }

        public void resetDefaults() {//Reset effect params to default value
            // Each value is set in three places, the preview, the panel registry and the displayed
            // value, so that all of them agree after a reset.
            haloView.setTransparent(255);
            haloView.setHue(0);
            toolPanel.getRegistry().setTransparency(255);//整体透明度
            toolPanel.updateValue("TOOL_HALO_TRANSPARENT",255);
            toolPanel.getRegistry().setHue(0);//色调
            toolPanel.updateValue("TOOL_HALO_HUE",0);
        }

        @Override
        public void onParamLongClick(int index, EditItem item){
            if(index==0)//libs
                return;
            // Items with sourceType 0 cannot be deleted, so they only get a hint toast and clear
            // any earlier pending item.
            if(item.sourceType==0) {
                ToastUtil.show(context, ResourceIds.Strings.decorate_delete_light_res_hint);
                pendingItem=null;
                return;
            }else
                pendingItem=item;
            // The dialog calls onConfirm on this listener, which deletes whatever pendingItem
            // holds at that time.
            ConfirmDialog confirmDialog = new ConfirmDialog(context, this);
            confirmDialog.show();
        }

        @Override
        public void onConfirm() {
            if (pendingItem != null) {
                // The template's folder is deleted first; the item leaves the list only if that
                // delete reports success.
                if (fileExists(pendingItem)) {
                    int pos=elements.indexOf(pendingItem);
                    if(pos>=0) {
                        elements.remove(pendingItem);
                        // If the last template was removed, the screen closes. Otherwise the
                        // selection index shifts down when an earlier entry goes, e.g. selected 3
                        // and removed position 1 gives 2, so the same template stays selected.
                        if(!elements.isEmpty()) {
                            if (pos < selectedTabIndex&&selectedTabIndex>1)
                                selectedTabIndex--;
                            toolPanel.selectParamsAt(selectedTabIndex,elements);
                            toolPanel.clearParams();
                        }
                        else
                            finish();
                    }else
                        ToastUtil.show(context, ResourceIds.Strings.decorate_delete_light_res_hint);//delete template failed
                } else {
                    ToastUtil.show(context, ResourceIds.Strings.decorate_delete_light_res_hint);//delete template failed
                }
            } else {
                ToastUtil.show(context, ResourceIds.Strings.decorate_delete_light_res_hint);//delete template failed
            }
        }

        /**
         * Despite its name, this deletes the item's folder through EffectStorage and returns that
         * result; an empty or null path returns false without touching the disk.
         */
        public boolean fileExists(EditItem item) {
            String path = item.dirPath;
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            File file = new File(path);
            return EffectStorage.delete(file);
        }
    }

    class CompareTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Shows the unedited photo over the preview while the finger is down and hides it on
            // release or cancel.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    compareImage.setImageBitmap(sourceBitmap);
                    compareImage.setVisibility(View.VISIBLE);
                    comparing = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    compareImage.setVisibility(View.INVISIBLE);
                    comparing = false;
                    break;
            }
            // Returns false so the touch is not consumed and the view's own touch handling still
            // runs.
            return false;
        }
    }

    private void applyHaloState(EditTemplate.SeekEditNode state) {
        haloState = state;
        if (haloState != null) {
            // The bar counts from zero, so progress is the value minus min; e.g. min 0, max 255
            // and current 200 give max 255 and progress 200.
            seekBar.setMax(haloState.max - haloState.min);
            seekBar.setProgress(haloState.current - haloState.min);
            // A new listener is attached each time, so drag state from an earlier tool does not
            // carry over.
            seekTouchArea.setOnTouchListener(new SeekTouchListener());
            seekLayout.setVisibility(View.VISIBLE);
        }
    }

    class SeekTouchListener implements View.OnTouchListener {
        int startX = 0;
        int lastX = 0;
        int startStatus = 0;
        int lastStatus = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each drag is measured from where it starts, and the progress at that point
                    // is its base.
                    startX = (int) event.getX();
                    lastX = (int) event.getX();
                    startStatus = seekBar.getProgress();
                    break;
                case MotionEvent.ACTION_UP:
                    // On release the final value is sent again only if the drag changed the bar.
                    if (seekBar.getProgress() != startStatus) {
                        toolPanel.updateValue(haloState.name, haloState.current);
                        applyToolValue(haloState.name, haloState.current);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastX = (int) event.getX();
                    lastStatus = seekBar.getProgress();
                    int offset = 0;
                    if ((haloState.max - haloState.min) > 2) {
                        // Moving across 90% of the width covers the whole range plus one; e.g.
                        // range 255, width 900 and a 90 px drag give 90*256/900/0.9 ≈ 28 steps.
                        // setProgress keeps the result within 0 and max.
                        offset = (int) (((lastX - startX) * (haloState.max - haloState.min + 1f)) / v.getWidth() / 0.9f);
                        seekBar.setProgress(offset + startStatus);
                    } else {
                        // Ranges of two steps or fewer move one step from the base, in the
                        // direction of the drag.
                        offset = lastX - startX > 0 ? 1 : -1;
                        seekBar.setProgress(offset + startStatus);
                    }
                    // The tool value and preview update only when the bar really moved, and
                    // current is turned back into the tool's own range by adding min.
                    if (seekBar.getProgress() != lastStatus) {
                        haloState.current = seekBar.getProgress() + haloState.min;
                        toolPanel.updateValue(haloState.name, haloState.current);
                        applyToolValue(haloState.name, haloState.current);
                    }
                    break;
                // A cancelled drag keeps the values already applied during its moves.
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
            return true;
        }
    }

    /**
     * Only transparency and hue reach the preview; any other tool name is ignored here.
     */
    private void applyToolValue(String param, int value) {
        if ("TOOL_HALO_TRANSPARENT".equals(param)) {
            haloView.setTransparent(value);
        } else if ("TOOL_HALO_HUE".equals(param)) {
            haloView.setHue(value);
        }
    }

    /**
     * Sets the final visibility once the slide animation from animateVisibility ends.
     */
    class FadeAnimationListener extends AnimationAdapter {
        View targetView;
        boolean visible;

        public FadeAnimationListener(View view, boolean isVisible) {
            targetView = view;
            visible = isVisible;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (visible) {
                targetView.setVisibility(View.VISIBLE);
            } else {
                targetView.setVisibility(View.INVISIBLE);
            }
            // Visibility is set before the base adapter's handler runs.
            super.onAnimationEnd(animation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
