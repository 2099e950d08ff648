/*
 * Builds and caches the views of a visual edit panel: a tab row, a model picker, a power control,
 * a paint config bar and a mask toolbar, reporting every choice to a VisualEditListener as string
 * keys. Each getter inflates its view once and keeps the click listener, which holds the child
 * views, in the view's tag. On each call, or for the model view only on its first, the getter
 * selects a default so the listener hears the starting choice. Seek values live in TabData for
 * power and in ConfigStore for size, alpha and blur; updateValue copies a value into the matching
 * label.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate;

import java.util.ArrayList;
import java.util.HashMap;

public class VisualEditPanel {
    /**
     * Tab keys, passed to onTabSelected when a tab is clicked.
     */
    public static final String TAB_MODEL = "TAB_MODEL";
    public static final String TAB_PARAM = "TAB_PARAM";

    /**
     * Passed to onModelSelected by the model view's three buttons.
     */
    public static final String MODEL_CIRCLE = "MODEL_CIRCLE";
    public static final String MODEL_LINEAR = "MODEL_LINEAR";
    public static final String MODEL_MIRROR = "MODEL_MIRROR";

    /**
     * Key of the only entry in TabData.toolConfigs; also sent to onToolSelected and used by
     * updateValue to target the power label.
     */
    public static final String SEEK_TOOL_POWER = "SEEK_TOOL_POWER";


    private VisualEditListener listener;
    private Context context;
    private LayoutInflater inflater;


    private TabData tabData;

    private ConfigStore configStore;

    private View modelView;
    private View toolView;
    private View configView;
    private View maskView;

    private LinearLayout tabContainer;
    /**
     * One listener per tab, in tab order; filled by buildTabs and walked on every tab click to
     * update the selection.
     */
    private ArrayList<TabClickListener> tabs;

    public VisualEditPanel(Context context, VisualEditListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);

        // TabData is an inner class that reads string resources through context, so it must be
        // created after context is assigned above.
        tabData = new TabData();

        configStore = new ConfigStore();
    }

    /**
     * Builds the tab row on first use, then on every call clicks the first tab, the model tab,
     * which marks it selected and reports TAB_MODEL, so each fetch resets the panel to that tab.
     */
    View getTabView() {
        if (tabContainer == null) {
            buildTabs();
        }
        tabs.get(0).view.performClick();
        return tabContainer;
    }


    /**
     * Unlike the other getters, the default circle model is clicked only when the view is first
     * built, so later calls keep the user's last model choice.
     */
    View getModelView() {
        if (modelView == null) {
            buildModelView();
            ModelClickListener listener = (ModelClickListener) modelView.getTag();
            listener.circleButton.performClick();
        }
        return modelView;
    }

    /**
     * Every call clicks the power button and so reports SEEK_TOOL_POWER again; models reaches
     * buildToolView only on the first call, because the view is cached afterward.
     */
    View getToolView(int models) {
        if (toolView == null) {
            buildToolView(models);
        }
        ToolClickListener listener = (ToolClickListener) toolView.getTag();
        listener.button.performClick();
        return toolView;
    }

    /**
     * Every call reselects the size button and reports CONFIG_SIZE straight to the listener
     * instead of through ConfigClickListener.onClick; the effect matches a tap on the size button.
     */
    View getConfigView() {
        if (configView == null) {
            buildConfigView();
        }
        ConfigClickListener configListener = (ConfigClickListener) configView.getTag();
        configListener.updateSelection(ResourceIds.Id.btn_size);
        listener.onConfigItemSelected("CONFIG_SIZE");
        return configView;
    }

    /**
     * Every call resets the mask mode to PAINT_SRC, which highlights the eraser and reports
     * PAINT_SRC to the listener.
     */
    View getMaskView() {
        if (maskView == null) {
            buildMaskView();
        }
        MaskClickListener maskListener = (MaskClickListener) maskView.getTag();
        maskListener.selectMask("PAINT_SRC");
        return maskView;
    }


    /**
     * Size, alpha and blur come from ConfigStore; any other key is looked up in
     * TabData.toolConfigs, which holds only SEEK_TOOL_POWER, so any other key yields null.
     */
    EditTemplate.SeekEditNode findToolConfig(String type) {
        if ("CONFIG_SIZE".equals(type) || "CONFIG_ALPHA".equals(type) || "CONFIG_BLUR".equals(type)) {
            return configStore.getConfig(type);
        }
        return tabData.toolConfigs.get(type);
    }

    /**
     * Only refreshes the number shown in a label and does not store the value; an unknown type, or
     * a view not built yet, makes the call do nothing. For example updateValue("CONFIG_ALPHA", 30)
     * sets the alpha label to "30" once the config view exists.
     */
    void updateValue(String type, int value) {
        // Each branch checks its view for null before reading the tag, because the builders call
        // this method while the other views may not exist yet.
        if (toolView != null && SEEK_TOOL_POWER.equals(type)) {
            ToolClickListener listener = (ToolClickListener) toolView.getTag();
            listener.numView.setText(String.valueOf(value));
            return;
        }
        if ("CONFIG_SIZE".equals(type) && configView != null) {
            ConfigClickListener listener = (ConfigClickListener) configView.getTag();
            listener.sizeNum.setText(String.valueOf(value));
            return;
        }
        if ("CONFIG_ALPHA".equals(type) && configView != null) {
            ConfigClickListener listener = (ConfigClickListener) configView.getTag();
            listener.alphaNum.setText(String.valueOf(value));
            return;
        }
        if ("CONFIG_BLUR".equals(type) && configView != null) {
            ConfigClickListener listener = (ConfigClickListener) configView.getTag();
            listener.blurNum.setText(String.valueOf(value));
            return;
        }
    }


    private void buildTabs() {
        tabContainer = new LinearLayout(context);


        tabs = new ArrayList<>();
        LinearLayout.LayoutParams params;
        // Each tab is 64 dp wide and also has weight 1, so in this horizontal layout any spare
        // width is split evenly among the tabs; all tabs share this one params object.
        int w = DensityUtil.dpToPx(context, 64.0F);
        params = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT, 1);

        for (Tab tab : tabData.tabs) {
            TabClickListener clickListener = new TabClickListener();
            clickListener.tab = tab;

            clickListener.view = new TextView(context);
            clickListener.view.setGravity(Gravity.CENTER);
            clickListener.view.setText(tab.label);
            // The text color is a color state list, so it can follow the selected state that
            // TabClickListener sets.
            clickListener.view.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
            clickListener.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The listener also holds its tab and its view, so TabClickListener.onClick can
            // compare keys across all tabs.
            clickListener.view.setOnClickListener(clickListener);

            tabContainer.addView(clickListener.view, params);
            tabs.add(clickListener);
        }
    }

    private void buildModelView() {
        modelView = inflater.inflate(ResourceIds.LayoutId.edit_layout_blend_model, null);
        ModelClickListener clickListener = new ModelClickListener();
        clickListener.circleButton = modelView.findViewById(ResourceIds.Id.btn_model_circle);
        clickListener.linearButton = modelView.findViewById(ResourceIds.Id.btn_model_linear);
        clickListener.mirrorButton = modelView.findViewById(ResourceIds.Id.btn_model_mirror);
        clickListener.circleButton.setOnClickListener(clickListener);
        clickListener.linearButton.setOnClickListener(clickListener);
        clickListener.mirrorButton.setOnClickListener(clickListener);
        // The listener is stored as the tag so getModelView can reach the buttons later without
        // looking them up again.
        modelView.setTag(clickListener);
    }

    private void buildToolView(int models) {
        toolView = inflater.inflate(ResourceIds.LayoutId.edit_layout_blend_tool, null);
        ToolClickListener clickListener = new ToolClickListener();
        clickListener.button = toolView.findViewById(ResourceIds.Id.btn_power);
        clickListener.numView = (TextView) toolView.findViewById(ResourceIds.Id.tv_power_num);
        clickListener.button.setOnClickListener(clickListener);
        // The tag must be set before the updateValue call below, which reads it back from
        // toolView.
        toolView.setTag(clickListener);
        EditTemplate.SeekEditNode node = tabData.toolConfigs.get(SEEK_TOOL_POWER);
        // Shows the power entry's current value in the label as soon as the view exists.
        updateValue(SEEK_TOOL_POWER, node.value);
    }

    private void buildConfigView() {
        configView = inflater.inflate(ResourceIds.LayoutId.edit_layout_visual_config, null);
        ConfigClickListener clickListener = new ConfigClickListener();

        clickListener.paintLayout = configView.findViewById(ResourceIds.Id.layout_paint_config);
        clickListener.sizeButton = configView.findViewById(ResourceIds.Id.btn_size);
        clickListener.alphaButton = configView.findViewById(ResourceIds.Id.btn_alpha);
        clickListener.blurButton = configView.findViewById(ResourceIds.Id.btn_blur);

        clickListener.sizeNum = (TextView) configView.findViewById(ResourceIds.Id.tv_size_num);
        clickListener.alphaNum = (TextView) configView.findViewById(ResourceIds.Id.tv_alpha_num);
        clickListener.blurNum = (TextView) configView.findViewById(ResourceIds.Id.tv_blur_num);
        clickListener.sizeName = (TextView) configView.findViewById(ResourceIds.Id.tv_size_name);
        clickListener.alphaName = (TextView) configView.findViewById(ResourceIds.Id.tv_alpha_name);
        clickListener.blurName = (TextView) configView.findViewById(ResourceIds.Id.tv_blur_name);

        clickListener.paintLayout.setOnClickListener(clickListener);
        clickListener.sizeButton.setOnClickListener(clickListener);
        clickListener.alphaButton.setOnClickListener(clickListener);
        clickListener.blurButton.setOnClickListener(clickListener);

        // numViews collects six text views: the three value labels, then the three name labels.
        clickListener.numViews.add(clickListener.sizeNum);
        clickListener.numViews.add(clickListener.alphaNum);
        clickListener.numViews.add(clickListener.blurNum);

        clickListener.numViews.add(clickListener.sizeName);
        clickListener.numViews.add(clickListener.alphaName);
        clickListener.numViews.add(clickListener.blurName);

        // Set before the updateValue calls below, which read the tag to reach the value labels and
        // fill them from ConfigStore for size, alpha and blur.
        configView.setTag(clickListener);
        EditTemplate.SeekEditNode toolConfig = configStore.getConfig("CONFIG_SIZE");
        updateValue("CONFIG_SIZE", toolConfig.value);
        toolConfig = configStore.getConfig("CONFIG_ALPHA");
        updateValue("CONFIG_ALPHA", toolConfig.value);
        toolConfig = configStore.getConfig("CONFIG_BLUR");
        updateValue("CONFIG_BLUR", toolConfig.value);
    }

    private void buildMaskView() {
        maskView = inflater.inflate(ResourceIds.LayoutId.edit_layout_visual_mask, null);
        MaskClickListener clickListener = new MaskClickListener();
        clickListener.eraserButton = maskView.findViewById(ResourceIds.Id.btn_eraser);
        clickListener.paintButton = maskView.findViewById(ResourceIds.Id.btn_paint);
        clickListener.fillButton = maskView.findViewById(ResourceIds.Id.btn_fill);
        clickListener.cleanButton = maskView.findViewById(ResourceIds.Id.btn_clean);
        clickListener.configButton = maskView.findViewById(ResourceIds.Id.btn_config);

        clickListener.eraserButton.setOnClickListener(clickListener);
        clickListener.paintButton.setOnClickListener(clickListener);
        clickListener.fillButton.setOnClickListener(clickListener);
        clickListener.cleanButton.setOnClickListener(clickListener);
        clickListener.configButton.setOnClickListener(clickListener);
        maskView.setTag(clickListener);
    }

    /**
     * Every selection arrives as a string key: a tab key, a MODEL_ constant, SEEK_TOOL_POWER, a
     * mask mode (PAINT_SRC, PAINT_MASK, FILL_MASK, FILL_SRC or CONFIG), the config tab key CONFIG,
     * or a config item (CONFIG_SIZE, CONFIG_ALPHA or CONFIG_BLUR).
     */
    interface VisualEditListener {
        void onTabSelected(String tabType);

        void onModelSelected(String blendModel);

        void onToolSelected(String toolType);

        void onMaskSelected(String maskType);

        void onConfigTabSelected(String configure);

        void onConfigItemSelected(String configureType);
    }

    /**
     * Holds the two tabs in display order, model then param, a map of the same tabs by key, and
     * the seek setting for the power tool.
     */
    class TabData {

        ArrayList<Tab> tabs;
        HashMap<String, Tab> tabsByKey = new HashMap<>();

        /**
         * 参数控制数据
         */
        HashMap<String, EditTemplate.SeekEditNode> toolConfigs;


        TabData() {
            tabsByKey.put(TAB_MODEL, new Tab(TAB_MODEL, context.getString(ResourceIds.Strings.edit_tab_model)));
            tabsByKey.put(TAB_PARAM, new Tab(TAB_PARAM, context.getString(ResourceIds.Strings.visual_tab_seek)));
            tabs = new ArrayList<>();
            tabs.add(tabsByKey.get(TAB_MODEL));
            tabs.add(tabsByKey.get(TAB_PARAM));

            toolConfigs = new HashMap<>();
            // The single tool entry; buildToolView and findToolConfig both read it by this key.
            toolConfigs.put(SEEK_TOOL_POWER, new EditTemplate.SeekEditNode(SEEK_TOOL_POWER, "", 0, 100, 40));

        }

    }

    class Tab {
        String key;
        String label;

        public Tab(String key, String label) {
            this.key = key;
            this.label = label;
        }
    }

    class TabClickListener implements View.OnClickListener {
        Tab tab;
        TextView view;

        @Override
        public void onClick(View v) {

            // Selects only the tab whose key matches this listener's own tab and ignores the view
            // v, so a programmatic performClick behaves the same as a tap.
            for (TabClickListener one : tabs) {
                one.view.setSelected(tab.key.equals(one.tab.key));
            }
            listener.onTabSelected(tab.key);
        }
    }

    class ModelClickListener implements View.OnClickListener {
        View circleButton;
        View linearButton;
        View mirrorButton;

        @Override
        public void onClick(View v) {
            // Clicks from any view other than the three model buttons are ignored.
            if (v.getId() == ResourceIds.Id.btn_model_circle) {
                updateSelection(v.getId());
                listener.onModelSelected(MODEL_CIRCLE);
            } else if (v.getId() == ResourceIds.Id.btn_model_linear) {
                updateSelection(v.getId());
                listener.onModelSelected(MODEL_LINEAR);
            } else if (v.getId() == ResourceIds.Id.btn_model_mirror) {
                updateSelection(v.getId());
                listener.onModelSelected(MODEL_MIRROR);
            }
        }

        /**
         * Selects the one button whose id matches and clears the other two; an unknown id clears
         * all three.
         */
        public void updateSelection(int resId) {
            circleButton.setSelected(ResourceIds.Id.btn_model_circle == resId);
            linearButton.setSelected(ResourceIds.Id.btn_model_linear == resId);
            mirrorButton.setSelected(ResourceIds.Id.btn_model_mirror == resId);
        }
    }

    class ToolClickListener implements View.OnClickListener {
        View button;
        TextView numView;

        @Override
        public void onClick(View v) {
            if (v.getId() == ResourceIds.Id.btn_power) {
                updateSelection(v.getId());
                listener.onToolSelected(SEEK_TOOL_POWER);
            }
        }

        public void updateSelection(int resId) {
            button.setSelected(ResourceIds.Id.btn_power == resId);
        }
    }

    class ConfigClickListener implements View.OnClickListener {
        View paintLayout;
        View sizeButton;
        View alphaButton;
        View blurButton;
        TextView sizeNum;
        TextView alphaNum;
        TextView blurNum;
        TextView sizeName;
        TextView alphaName;
        TextView blurName;
        ArrayList<TextView> numViews = new ArrayList<>();

        @Override
        public void onClick(View v) {
            int resId = v.getId();
            // Tapping the paint layout reports the CONFIG tab and leaves the size, alpha and blur
            // selection as it was.
            if (resId == ResourceIds.Id.layout_paint_config) {
                listener.onConfigTabSelected("CONFIG");
            } else if (resId == ResourceIds.Id.btn_size) {
                updateSelection(resId);
                listener.onConfigItemSelected("CONFIG_SIZE");
            } else if (resId == ResourceIds.Id.btn_alpha) {
                updateSelection(resId);
                listener.onConfigItemSelected("CONFIG_ALPHA");
            } else if (resId == ResourceIds.Id.btn_blur) {
                updateSelection(resId);
                listener.onConfigItemSelected("CONFIG_BLUR");
            }
        }

        /**
         * Same one-of-three rule as ModelClickListener.updateSelection.
         */
        public void updateSelection(int resId) {
            sizeButton.setSelected(ResourceIds.Id.btn_size == resId);
            blurButton.setSelected(ResourceIds.Id.btn_blur == resId);
            alphaButton.setSelected(ResourceIds.Id.btn_alpha == resId);
        }
    }

    class MaskClickListener implements View.OnClickListener {
        View eraserButton;
        View paintButton;
        View fillButton;
        View cleanButton;
        View configButton;

        @Override
        public void onClick(View v) {
            int resId = v.getId();
            // The four mode buttons map to mode keys; the config button only reports CONFIG and
            // changes no highlight.
            if (resId == ResourceIds.Id.btn_eraser) {
                selectMask("PAINT_SRC");
            } else if (resId == ResourceIds.Id.btn_paint) {
                selectMask("PAINT_MASK");
            } else if (resId == ResourceIds.Id.btn_fill) {
                selectMask("FILL_MASK");
            } else if (resId == ResourceIds.Id.btn_clean) {
                selectMask("FILL_SRC");
            } else if (resId == ResourceIds.Id.btn_config) {
                listener.onMaskSelected("CONFIG");
            }

        }

        /**
         * Only two buttons show a state: paint is highlighted for PAINT_MASK and FILL_SRC, eraser
         * for PAINT_SRC and FILL_MASK, and fill and clean are never selected. For example the
         * clean button sends FILL_SRC, which highlights paint and clears eraser.
         */
        public void selectMask(String type) {
            paintButton.setSelected("PAINT_MASK".equals(type) || "FILL_SRC".equals(type));
            eraserButton.setSelected("PAINT_SRC".equals(type) || "FILL_MASK".equals(type));
            listener.onMaskSelected(type);
        }
    }
}
