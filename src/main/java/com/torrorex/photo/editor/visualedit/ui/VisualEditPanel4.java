/*
 * Builds and drives the bottom panel of a visual edit screen: a tab bar, a model chooser, four
 * adjustment tools, brush settings and mask buttons. Each view is built on first request, the tab
 * bar in code and the rest from layouts. Every view keeps a holder object in its tag; the holder
 * is also the click listener for its buttons, updates which buttons look selected and forwards a
 * string key to the ToolListener supplied by the caller. Slider settings come from TabRegistry for
 * the tool keys and from a ConfigStore for the brush keys, and updateValueText writes values into
 * whichever views exist. Most getters also select a default entry, which fires a listener
 * callback.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ResourceIds.Color2;
import com.torrorex.photo.editor.ResourceIds.Id;
import com.torrorex.photo.editor.ResourceIds.LayoutId;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate;

import java.util.ArrayList;
import java.util.HashMap;

public class VisualEditPanel4 {
    /**
     * These keys are sent to ToolListener: TAB_* through onTabSelected, MODEL_* through
     * onModelSelected and SEEK_TOOL_* through onToolSelected. The SEEK_TOOL_* keys also index
     * TabRegistry.seekConfigs.
     */
    public static final String tabModelKey = "TAB_MODEL";
    public static final String tabParamKey = "TAB_PARAM";
    public static final String modelCircleKey = "MODEL_CIRCLE";
    public static final String modelLinearKey = "MODEL_LINEAR";
    public static final String modelMirrorKey = "MODEL_MIRROR";
    public static final String seekToolExposureKey = "SEEK_TOOL_EXPOSURE";
    public static final String seekToolContrastKey = "SEEK_TOOL_CONTRAST";
    public static final String seekToolSaturationKey = "SEEK_TOOL_SATURATION";
    public static final String seekToolHueKey = "SEEK_TOOL_HUE";
    /**
     * Tab entry: id is the key reported to onTabSelected, and title is the text shown on the tab.
     */
    class TabItem {
        String id;
        String title;

        public TabItem(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }
    /**
     * Non-static inner class; its constructor reads the panel's context for tab titles, so it can
     * only be created after context is assigned.
     */
    class TabRegistry {

        ArrayList<TabItem> tabList;
        HashMap<String, TabItem> tabsByKey;
        HashMap<String, EditTemplate.SeekEditNode> seekConfigs;

        /**
         * Tab items are built once into the map, and the same instances are reused in the list:
         * the model tab first, then the parameter tab.
         */
        TabRegistry() {
            tabsByKey = new HashMap<>();
            tabsByKey.put(tabModelKey, new TabItem(tabModelKey, context.getString(ResourceIds.Strings.edit_tab_model)));
            tabsByKey.put(tabParamKey, new TabItem(tabParamKey, context.getString(ResourceIds.Strings.visual_tab_seek)));
            tabList = new ArrayList<>();
            tabList.add(tabsByKey.get(tabModelKey));
            tabList.add(tabsByKey.get(tabParamKey));
            // One SeekEditNode is made per tool key. Exposure and saturation get -100, 100, 0;
            // contrast differs only in its last argument, -50; and hue gets 0, 360, 0.
            seekConfigs = new HashMap<>();
            seekConfigs.put(
                    seekToolExposureKey,
                    new EditTemplate.SeekEditNode(seekToolExposureKey, "", -100, 100, 0)
            );
            seekConfigs.put(
                    seekToolContrastKey,
                    new EditTemplate.SeekEditNode(seekToolContrastKey, "", -100, 100, -50)
            );
            seekConfigs.put(
                    seekToolSaturationKey,
                    new EditTemplate.SeekEditNode(seekToolSaturationKey, "", -100, 100, 0)
            );
            seekConfigs.put(
                    seekToolHueKey,
                    new EditTemplate.SeekEditNode(seekToolHueKey, "", 0, 360, 0)
            );
        }
    }
    private TabRegistry tabRegistry;
    private Context context;
    /**
     * Callbacks fired by the holders and tab views. Each receives a key string from this class or
     * from VisualEditData, never a view id.
     */
    interface ToolListener {
        void onTabSelected(String tabKey);
        void onToolSelected(String toolKey);
        void onConfigSelected(String configKey);
        void onMaskSelected(String maskKey);
        void onModelSelected(String modelKey);
        void onPaintConfigClick(String maskKey);
    }
    private ToolListener listener;

    private LayoutInflater mInflater;
    private LinearLayout tabBar;
    private ArrayList<TabView> tabViews;
    private View modelView;
    private View toolView;
    private View configView;
    private View maskView;

    /**
     * Order matters here: context is assigned before TabRegistry is constructed because
     * TabRegistry reads context.getString. The inflater and seekStore must also exist before any
     * build method runs.
     */
    public VisualEditPanel4(Context context, ToolListener listener) {
        this.context = context;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
        tabRegistry = new TabRegistry();
        seekStore = new ConfigStore();
    }

    /**
     * The tab bar is built only once, but the first tab is clicked on every call, so each call
     * re-selects that tab and calls onTabSelected with TAB_MODEL.
     */
    View getTabView() {
        if (tabBar == null) {
            buildTabs();
        }
        TabView item = tabViews.get(0);
        item.label.performClick();
        return tabBar;
    }

    /**
     * The circle click happens only on the first build. Later calls return the view with whatever
     * model was last picked and fire no callback.
     */
    View getModelView() {
        if (modelView == null) {
            buildModelView();
            ModelHolder holder = (ModelHolder) modelView.getTag();
            holder.circleButton.performClick();
        }
        return modelView;
    }

    /**
     * Unlike getModelView, this method clicks exposure on every call, which resets the selected
     * tool and calls onToolSelected with SEEK_TOOL_EXPOSURE each time.
     */
    View getToolView() {
        if (toolView == null) {
            buildToolView();
        }
        ToolHolder holder = (ToolHolder) toolView.getTag();
        holder.exposureButton.performClick();
        return toolView;
    }

    /**
     * The size button is selected directly rather than by performClick, so the listener call below
     * is needed to report the same CONFIG_SIZE key that a click would send.
     */
    View getConfigView() {
        if (configView == null) {
            buildConfigView();
        }
        ConfigHolder holder = (ConfigHolder) configView.getTag();
        holder.setSelectedConfig(Id.btn_size);
        listener.onConfigSelected(VisualEditData.configSizeKey);
        return configView;
    }

    /**
     * setSelectedMask also calls onMaskSelected, so each call reports PAINT_SRC and leaves the
     * eraser button selected.
     */
    View getMaskView() {
        if (maskView == null) {
            buildMaskView();
        }
        MaskHolder holder = (MaskHolder) maskView.getTag();
        holder.setSelectedMask(VisualEditData.paintSrcKey);
        return maskView;
    }

    // Brush settings come from the shared store, tool settings from the tab registry.
    EditTemplate.SeekEditNode getSeekConfig(String key) {
        // Keys other than the three CONFIG keys fall through to the registry map, which returns
        // null for any key it lacks, including the tab and model keys.
        if (VisualEditData.configSizeKey.equals(key)
                || VisualEditData.configAlphaKey.equals(key)
                || VisualEditData.configBlurKey.equals(key)
        ) {
            return  seekStore.getConfig(key);
        } else {
            return tabRegistry.seekConfigs.get(key);
        }
    }

    /**
     * Writes the value as plain decimal text into the matching label; for example,
     * (SEEK_TOOL_CONTRAST, -50) sets contrastText to "-50". A key whose view has not been built
     * yet, or a key that is not listed, changes nothing. The build methods therefore call this
     * method themselves once the view and its tag exist.
     */
    void updateValueText(String configKey, int value) {
        if (toolView != null && seekToolExposureKey.equals(configKey)) {
            ToolHolder holder = (ToolHolder) toolView.getTag();
            holder.exposureText.setText(String.valueOf(value));
        } else if (toolView != null && seekToolContrastKey.equals(configKey)) {
            ToolHolder holder = (ToolHolder) toolView.getTag();
            holder.contrastText.setText(String.valueOf(value));
        } else if (toolView != null && seekToolSaturationKey.equals(configKey)) {
            ToolHolder holder = (ToolHolder) toolView.getTag();
            holder.saturationText.setText(String.valueOf(value));
        } else if (toolView != null && seekToolHueKey.equals(configKey)) {
            ToolHolder holder = (ToolHolder) toolView.getTag();
            holder.hueText.setText(String.valueOf(value));
        } else if (
                VisualEditData.configSizeKey.equals(configKey)
                        && configView != null
                )
        {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.sizeValueText.setText(String.valueOf(value));
        } else if (
                VisualEditData.configAlphaKey.equals(configKey)
                        && configView != null
                )
        {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.alphaValueText.setText(String.valueOf(value));
        } else if (
                VisualEditData.configBlurKey.equals(configKey)
                        && configView != null
                )
        {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.blurValueText.setText(String.valueOf(value));
        }
    }

    private void buildTabs() {
        tabBar = new LinearLayout(context);
        tabViews = new ArrayList<>();
        // Every tab asks for 64dp of width with weight 1, so in the horizontal LinearLayout all
        // tabs also split any leftover width equally. A single params object is shared by every
        // tab.
        int w = DensityUtil.dpToPx(context, 64f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        for (TabItem item: tabRegistry.tabList) {
            TabView tabView = new TabView();
            tabView.item = item;
            tabView.label = new TextView(context);
            tabView.label.setGravity(Gravity.CENTER);
            tabView.label.setText(item.title);
            // The text color comes from a state list, so the selected flag that TabView.onClick
            // sets can change the color.
            tabView.label.setTextColor(context.getResources().getColorStateList(Color2.ve_text_color_white));
            tabView.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Each TabView is its own label's click listener, so the handler knows which item was
            // clicked.
            tabView.label.setOnClickListener(tabView);
            tabBar.addView(tabView.label, lp);
            tabViews.add(tabView);
        }
    }

    private void buildModelView() {
        // The view is inflated without a parent; whoever calls getModelView attaches it.
        modelView = mInflater.inflate(LayoutId.edit_layout_target_model, null);
        ModelHolder holder = new ModelHolder();
        holder.circleButton = modelView.findViewById(Id.btn_model_circle);
        holder.linearButton = modelView.findViewById(Id.btn_model_linear);
        holder.mirrorButton = modelView.findViewById(Id.btn_model_mirror);

        holder.circleButton.setOnClickListener(holder);
        holder.linearButton.setOnClickListener(holder);
        holder.mirrorButton.setOnClickListener(holder);
        // The holder is stored in the tag so that getModelView can fetch it later to click the
        // default button.
        modelView.setTag(holder);
    }

    private void buildToolView() {
        toolView = mInflater.inflate(LayoutId.edit_layout_target_tool, null);
        ToolHolder holder = new ToolHolder();
        holder.exposureButton = toolView.findViewById(Id.btn_exposure);
        holder.contrastButton = toolView.findViewById(Id.btn_contrast);
        holder.saturationButton = toolView.findViewById(Id.btn_saturation);
        holder.hueButton = toolView.findViewById(Id.btn_hue);

        holder.exposureText = (TextView) toolView.findViewById(Id.tv_exposure_num);
        holder.contrastText = (TextView) toolView.findViewById(Id.tv_contrast_num);
        holder.saturationText = (TextView) toolView.findViewById(Id.tv_saturation_num);
        holder.hueText = (TextView) toolView.findViewById(Id.tv_hue_num);

        holder.exposureButton.setOnClickListener(holder);
        holder.contrastButton.setOnClickListener(holder);
        holder.saturationButton.setOnClickListener(holder);
        holder.hueButton.setOnClickListener(holder);

        // setTag must come before the updateValueText calls below, because updateValueText reads
        // the holder back from toolView's tag.
        toolView.setTag(holder);

        // Fills the four number labels from the current values of the registry nodes; each of
        // these keys has an entry, so getSeekConfig returns a node here.
        updateValueText(seekToolExposureKey, getSeekConfig(seekToolExposureKey).value);
        updateValueText(seekToolContrastKey, getSeekConfig(seekToolContrastKey).value);
        updateValueText(seekToolSaturationKey, getSeekConfig(seekToolSaturationKey).value);
        updateValueText(seekToolHueKey, getSeekConfig(seekToolHueKey).value);
    }

    private void buildConfigView() {
        configView = mInflater.inflate(LayoutId.edit_layout_visual_config, null);
        ConfigHolder holder = new ConfigHolder();
        holder.paintLayout = configView.findViewById(Id.layout_paint_config);
        holder.sizeButton = configView.findViewById(Id.btn_size);
        holder.alphaButton = configView.findViewById(Id.btn_alpha);
        holder.blurButton = configView.findViewById(Id.btn_blur);

        holder.sizeValueText = (TextView) configView.findViewById(Id.tv_size_num);
        holder.alphaValueText = (TextView) configView.findViewById(Id.tv_alpha_num);
        holder.blurValueText = (TextView) configView.findViewById(Id.tv_blur_num);

        holder.sizeNameText = (TextView) configView.findViewById(Id.tv_size_name);
        holder.alphaNameText = (TextView) configView.findViewById(Id.tv_alpha_name);
        holder.blurNameText = (TextView) configView.findViewById(Id.tv_blur_name);

        // paintLayout shares the holder's listener; its click reports CONFIG through
        // onPaintConfigClick without changing which button is selected.
        holder.paintLayout.setOnClickListener(holder);
        holder.sizeButton.setOnClickListener(holder);
        holder.alphaButton.setOnClickListener(holder);
        holder.blurButton.setOnClickListener(holder);
        // valueTexts collects the three number labels and then the three name labels, each in
        // size, alpha, blur order, giving one list over all six texts.
        holder.valueTexts.add(holder.sizeValueText);
        holder.valueTexts.add(holder.alphaValueText);
        holder.valueTexts.add(holder.blurValueText);
        holder.valueTexts.add(holder.sizeNameText);
        holder.valueTexts.add(holder.alphaNameText);
        holder.valueTexts.add(holder.blurNameText);

        configView.setTag(holder);

        // Reads from seekStore directly, as getSeekConfig does for these three keys. Each
        // getConfig call must return a node here, or reading value throws.
        updateValueText(VisualEditData.configSizeKey, seekStore.getConfig(VisualEditData.configSizeKey).value);
        updateValueText(VisualEditData.configAlphaKey, seekStore.getConfig(VisualEditData.configAlphaKey).value);
        updateValueText(VisualEditData.configBlurKey, seekStore.getConfig(VisualEditData.configBlurKey).value);
    }

    private void buildMaskView() {
        maskView = mInflater.inflate(LayoutId.edit_layout_visual_mask, null);
        MaskHolder holder = new MaskHolder();
        holder.eraserButton = maskView.findViewById(Id.btn_eraser);
        holder.paintButton = maskView.findViewById(Id.btn_paint);
        holder.fillButton = maskView.findViewById(Id.btn_fill);
        holder.cleanButton = maskView.findViewById(Id.btn_clean);
        holder.configButton = maskView.findViewById(Id.btn_config);
        holder.eraserButton.setOnClickListener(holder);
        holder.paintButton.setOnClickListener(holder);
        holder.fillButton.setOnClickListener(holder);
        holder.cleanButton.setOnClickListener(holder);
        holder.configButton.setOnClickListener(holder);
        // The holder is stored in the tag so that getMaskView can call setSelectedMask on every
        // request.
        maskView.setTag(holder);
    }

    private ConfigStore seekStore;

    /**
     * Per-tab click handler: it marks as selected only the tab whose item id matches this one,
     * clears the others, then reports the id. It relies on tabViews having been filled by
     * buildTabs.
     */
    class TabView implements View.OnClickListener {
        TextView label;
        TabItem item;
        @Override
        public void onClick(View view) {
            for (TabView tab: tabViews) {
                tab.label.setSelected(item.id.equals(tab.item.id));
            }
            listener.onTabSelected(item.id);
        }
    }
    class ModelHolder implements View.OnClickListener {
        View circleButton;
        View linearButton;
        View mirrorButton;

        /**
         * Selects the button whose id matches btnId and clears the other two; an id that matches
         * none clears all three.
         */
        public void setSelectedModel(int btnId) {
            circleButton.setSelected(Id.btn_model_circle == btnId);
            linearButton.setSelected(Id.btn_model_linear == btnId);
            mirrorButton.setSelected(Id.btn_model_mirror == btnId);
        }

        @Override
        public void onClick(View view) {
            // Each branch selects the clicked button and reports its model key; a view with any
            // other id is ignored.
            if (view.getId() == Id.btn_model_circle) {
                setSelectedModel(view.getId());
                listener.onModelSelected(modelCircleKey);
            } else if (view.getId() == Id.btn_model_linear) {
                setSelectedModel(view.getId());
                listener.onModelSelected(modelLinearKey);
            } else if (view.getId() == Id.btn_model_mirror) {
                setSelectedModel(view.getId());
                listener.onModelSelected(modelMirrorKey);
            }

        }
    }
    class ToolHolder implements View.OnClickListener {
        View exposureButton;
        View contrastButton;
        View saturationButton;
        View hueButton;

        TextView exposureText;
        TextView contrastText;
        TextView saturationText;
        TextView hueText;

        /**
         * Applies the same exclusive selection as ModelHolder across the four tool buttons.
         */
        public void setSelectedTool(int btnId) {
            exposureButton.setSelected(Id.btn_exposure == btnId);
            contrastButton.setSelected(Id.btn_contrast == btnId);
            saturationButton.setSelected(Id.btn_saturation == btnId);
            hueButton.setSelected(Id.btn_hue == btnId);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == Id.btn_exposure) {
                setSelectedTool(view.getId());
                listener.onToolSelected(seekToolExposureKey);
            } else if (view.getId() == Id.btn_contrast) {
                setSelectedTool(view.getId());
                listener.onToolSelected(seekToolContrastKey);
            } else if (view.getId() == Id.btn_saturation) {
                setSelectedTool(view.getId());
                listener.onToolSelected(seekToolSaturationKey);
            } else if (view.getId() == Id.btn_hue) {
                setSelectedTool(view.getId());
                listener.onToolSelected(seekToolHueKey);
            }
        }
    }
    class ConfigHolder implements View.OnClickListener {
        View paintLayout;
        View sizeButton;
        View alphaButton;
        View blurButton;

        TextView sizeValueText;
        TextView alphaValueText;
        TextView blurValueText;

        TextView sizeNameText;
        TextView alphaNameText;
        TextView blurNameText;

        ArrayList<TextView> valueTexts = new ArrayList<>();

        /**
         * Exclusive selection over size, alpha and blur; passing the paint layout's id clears all
         * three.
         */
        public void setSelectedConfig(int btnId) {
            sizeButton.setSelected(Id.btn_size == btnId);
            blurButton.setSelected(Id.btn_blur == btnId);
            alphaButton.setSelected(Id.btn_alpha == btnId);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The paint layout reports CONFIG through onPaintConfigClick and leaves the button
            // selection as it is.
            if (id == Id.layout_paint_config) {
                listener.onPaintConfigClick(VisualEditData.configKey);
            } else if (id == Id.btn_size) {
                setSelectedConfig(id);
                listener.onConfigSelected(VisualEditData.configSizeKey);
            } else if (id == Id.btn_alpha) {
                setSelectedConfig(id);
                listener.onConfigSelected(VisualEditData.configAlphaKey);
            } else if (id == Id.btn_blur) {
                setSelectedConfig(id);
                listener.onConfigSelected(VisualEditData.configBlurKey);
            }
        }
    }

    class MaskHolder implements View.OnClickListener {
        View eraserButton;
        View paintButton;
        View fillButton;
        View cleanButton;
        View configButton;

        /**
         * Two keys map to each button: the eraser lights for PAINT_SRC or FILL_MASK, and paint
         * lights for PAINT_MASK or FILL_SRC. The fill, clean and config buttons are never marked.
         * For example, clicking fill sends FILL_MASK, which selects the eraser button and clears
         * paint. The key is then passed on through onMaskSelected.
         */
        public void setSelectedMask(String key) {
            paintButton.setSelected(VisualEditData.paintMaskKey.equals(key) || VisualEditData.fillSrcKey.equals(key));
            eraserButton.setSelected(VisualEditData.paintSrcKey.equals(key) || VisualEditData.fillMaskKey.equals(key));
            listener.onMaskSelected(key);
        }

        @Override
        public void onClick(View view) {
            final int id = view.getId();
            if (id == Id.btn_eraser) {
                setSelectedMask(VisualEditData.paintSrcKey);
            } else if (id == Id.btn_paint) {
                setSelectedMask(VisualEditData.paintMaskKey);
            } else if (id == Id.btn_fill) {
                setSelectedMask(VisualEditData.fillMaskKey);
            } else if (id == Id.btn_clean) {
                setSelectedMask(VisualEditData.fillSrcKey);
            } else if (id == Id.btn_config) {
                // The config button reports CONFIG through onMaskSelected directly, skipping
                // setSelectedMask, so the current button selection stays unchanged.
                listener.onMaskSelected(VisualEditData.configKey);
            }

        }
    }
}
