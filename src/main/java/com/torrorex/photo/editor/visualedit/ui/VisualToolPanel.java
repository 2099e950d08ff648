/*
 * Builds, caches and wires the tool panels of a visual edit screen: a tab strip, a horizontal
 * parameter list, a halo panel, a paint-config panel and a mask-mode panel. Each package-level
 * getter builds its view on first use and keeps it, and most of them also restore a default
 * selection on every call, which reports to the ToolCallback passed to the constructor. Click
 * handlers live in small holder objects stored as each view's tag; they set selected states and
 * forward string keys to the callback, while updateValue writes numbers back into the panels' text
 * views. ToolRegistry holds the tab order and halo slider nodes, and getToolConfig reads those or
 * ConfigStore; the param-list methods rely on getParamView having created paramAdapter.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.EditItem;
import com.torrorex.photo.editor.module.edit.ui.adapter.ItemAdapter;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ItemAdapter.ItemSelectListener so that clicks in the parameter list reach onItemClick
 * and onItemLongClick, which pass them straight to the callback.
 */
public class VisualToolPanel implements ItemAdapter.ItemSelectListener {
    private Context context;
    /**
     * Supplies the nodes for the CONFIG_SIZE, CONFIG_ALPHA and CONFIG_BLUR keys, used both by
     * getToolConfig and for the config panel's starting numbers.
     */
    private ConfigStore configProvider;
    private ToolRegistry registry;
    private ToolCallback callback;

    private View haloView;
    private View maskView;
    private View configView;
    private RecyclerView paramRecycler;
    private LinearLayout tabLayout;
    private ArrayList<TabViewHolder> tabHolders;
    private ItemAdapter paramAdapter;

    private LayoutInflater inflater;

    public final static String TAB_ICON = "TAB_ICON";
    public final static String TAB_PARAM = "TAB_PARAM";
    public final static String TOOL_HALO_TRANSPARENT = "TOOL_HALO_TRANSPARENT";
    public final static String TOOL_HALO_HUE = "TOOL_HALO_HUE";

    public VisualToolPanel(Context context, ToolCallback callback) {
        this.context = context;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
        // The registry must be built after context is assigned, because its constructor reads the
        // tab titles through this panel's context.
        registry = new ToolRegistry();
        configProvider = new ConfigStore();
    }

    public ToolRegistry getRegistry() {
        return registry;
    }

    /**
     * Builds the tab strip only once, but clicks the first tab on every call, so each call selects
     * TAB_ICON again and fires onTabSelected.
     */
    View getTabView() {
        if (tabLayout == null) {
            buildTabs();
        }
        // 重复点击默认model tab
        tabHolders.get(0).label.performClick();
        return tabLayout;
    }

    /**
     * The items list is used only on the first call, when the list is built; later calls return
     * the cached RecyclerView unchanged, so new data must go through refreshParams, selectParams
     * or resetParams.
     */
    View getParamView(List<EditItem> items) {
        if (paramRecycler == null) {
            buildParamList(items);
        }

        return paramRecycler;
    }

    /**
     * Each call clicks the transparency button, which highlights it and reports
     * TOOL_HALO_TRANSPARENT to the callback.
     */
    View getHaloView() {
        if (haloView == null) {
            buildHaloView();
        }
        // 默认选中透明度按钮
        ((HaloViewHolder) haloView.getTag()).transparentButton.performClick();
        return haloView;
    }

    /**
     * updateSelection only changes highlight states, so the matching onToolSelected call is made
     * explicitly here to keep the callback in step with the highlighted size button.
     */
    View getConfigView() {
        if (configView == null) {
            buildConfigView();
        }
        ((ConfigViewHolder) configView.getTag()).updateSelection(ResourceIds.Id.btn_size);
        callback.onToolSelected("CONFIG_SIZE");
        return configView;
    }

    /**
     * Each call puts the panel back in PAINT_SRC mode, which highlights the eraser button and
     * reports the mode through onPaintModeChanged.
     */
    View getMaskView() {
        if (maskView == null) {
            buildMaskView();
        }
        ((MaskViewHolder) maskView.getTag()).setMode("PAINT_SRC");
        return maskView;
    }

    /**
     * The three CONFIG keys are served by ConfigStore; every other key is looked up in the halo
     * map, so an unknown key gets null from HashMap.get.
     */
    SeekEditNode getToolConfig(String toolName) {
        if ("CONFIG_SIZE".equals(toolName)
                || "CONFIG_ALPHA".equals(toolName)
                || "CONFIG_BLUR".equals(toolName)) {
            return configProvider.getConfig(toolName);
        }

        return registry.haloConfigs.get(toolName);
    }

    /**
     * Only panels that have been built are updated; a value sent before its panel exists is
     * dropped. For example, updateValue("CONFIG_ALPHA", 80) writes "80" into the alpha text only
     * once getConfigView has run.
     */
    void updateValue(String key, int value) {
        if (haloView != null && TOOL_HALO_TRANSPARENT.equals(key)) {
            ((HaloViewHolder) haloView.getTag()).transparentText.setText(String.valueOf(value));
        } else if (haloView != null && TOOL_HALO_HUE.equals(key)) {
            ((HaloViewHolder) haloView.getTag()).hueText.setText(String.valueOf(value));
        } else if ("CONFIG_SIZE".equals(key) && configView != null) {
            ((ConfigViewHolder) configView.getTag()).sizeText.setText(String.valueOf(value));
        } else if ("CONFIG_ALPHA".equals(key) && configView != null) {
            ((ConfigViewHolder) configView.getTag()).alphaText.setText(String.valueOf(value));
        } else if ("CONFIG_BLUR".equals(key) && configView != null) {
            ((ConfigViewHolder) configView.getTag()).blurText.setText(String.valueOf(value));
        }
    }

    private void buildTabs() {
        tabLayout = new LinearLayout(context);
        tabHolders = new ArrayList<TabViewHolder>();
        // This 64dp size, converted to pixels, is passed as each label's width; with weight 1
        // every tab also gets an equal share of the leftover space.
        int height = DensityUtil.dip2px(context, 64.0F);
        // One LayoutParams object is shared by every tab label.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, FrameLayout.LayoutParams.MATCH_PARENT, 1.0f);

        for (TabItem tab : registry.tabList) {
            TabViewHolder tabViewHolder = new TabViewHolder();
            tabViewHolder.tab = tab;
            tabViewHolder.label = new TextView(context);
            tabViewHolder.label.setGravity(Gravity.CENTER);
            tabViewHolder.label.setText(tab.title);
            tabViewHolder.label.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
            tabViewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The holder is the label's click listener, so a tap runs TabViewHolder.onClick with
            // that holder's own tab.
            tabViewHolder.label.setOnClickListener(tabViewHolder);

            tabLayout.addView(tabViewHolder.label, params);
            tabHolders.add(tabViewHolder);
        }
    }

    /**
     * The adapter gets this panel as its listener, which is how list clicks reach the callback.
     */
    private RecyclerView buildParamList(List<EditItem> items) {
        paramRecycler = new RecyclerView(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        paramRecycler.setLayoutManager(linearLayoutManager);
        paramRecycler.setHasFixedSize(true);

        paramAdapter = new ItemAdapter(context, items, this);
        paramRecycler.setAdapter(paramAdapter);

        return paramRecycler;
    }

    /**
     * Pairs a tab with its label and handles taps on it.
     */
    class TabViewHolder implements View.OnClickListener {
        TabItem tab;
        TextView label;

        @Override
        public void onClick(View view) {
            // Highlights each label whose key equals the tapped tab's key and clears the rest;
            // with the two distinct keys in the registry exactly one label ends up selected.
            for (TabViewHolder viewHolder : tabHolders) {
                boolean selected = tab.key.equals(viewHolder.tab.key);
                viewHolder.label.setSelected(selected);
            }
            callback.onTabSelected(tab.key);
        }
    }

    /**
     * The key is what the callback receives on a tap; the title is the text shown on the label.
     */
    class TabItem {
        String key;
        String title;

        public TabItem(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }

    /**
     * Inflates the halo layout and stores its holder as the tag, which getHaloView and updateValue
     * cast back to reach the buttons and texts.
     */
    private void buildHaloView() {
        haloView = inflater.inflate(ResourceIds.LayoutId.edit_layout_halo_tool, null);
        HaloViewHolder viewHolder = new HaloViewHolder();
        viewHolder.transparentButton = haloView.findViewById(ResourceIds.Id.btn_halo_transparent);
        viewHolder.hueButton = haloView.findViewById(ResourceIds.Id.btn_halo_hue);
        viewHolder.transparentText = haloView.findViewById(ResourceIds.Id.tv_transparent_num);
        viewHolder.hueText = haloView.findViewById(ResourceIds.Id.tv_hue_num);
        viewHolder.transparentButton.setOnClickListener(viewHolder);
        viewHolder.hueButton.setOnClickListener(viewHolder);

        // Starts the texts at 255 and 0, the same last values the registry gives the transparency
        // and hue nodes.
        viewHolder.transparentText.setText(String.valueOf(255));
        viewHolder.hueText.setText(String.valueOf(0));
        haloView.setTag(viewHolder);
    }

    /**
     * Handles taps on the halo buttons; a tap highlights the button and then reports the matching
     * tool key.
     */
    class HaloViewHolder implements View.OnClickListener {
        View transparentButton;
        View hueButton;

        TextView transparentText;
        TextView hueText;

        @Override
        public void onClick(View view) {
            if (view.getId() == ResourceIds.Id.btn_halo_transparent) {
                updateSelection(view.getId());

                callback.onToolSelected(TOOL_HALO_TRANSPARENT);
            } else if (view.getId() == ResourceIds.Id.btn_halo_hue) {
                updateSelection(view.getId());
                callback.onToolSelected(TOOL_HALO_HUE);
            }
        }

        /**
         * Highlights the button whose id equals resId; any other id clears both.
         */
        public void updateSelection(int resId) {
            transparentButton.setSelected(ResourceIds.Id.btn_halo_transparent == resId);
            hueButton.setSelected(ResourceIds.Id.btn_halo_hue == resId);
        }
    }

    /**
     * Replaces the list data and redraws it without touching the selection; paramAdapter must
     * already exist.
     */
    public void refreshParams(List<EditItem> items) {
        paramAdapter.setItems(items);
        paramAdapter.notifyDataSetChanged();
    }

    /**
     * With a non-null key, selects and scrolls to the item whose key matches; the loop does not
     * stop early, so the last match wins. For keys [a, b, c], "c" gives position 2, while "z" or
     * an empty list keeps the default position 1. A null key only swaps the items and redraws.
     * Every item must have a non-null key, since equals is called on it.
     */
    public void selectParams(List<EditItem> items, String selectKey) {
        paramAdapter.setItems(items);
        int position = 1;
        if (selectKey != null) {
            // 未找到匹配项时默认选中第1项
            if (items != null && items.size() > 0) {
                position = 1;
                for (int i = 0; i < items.size(); i++) {
                    EditItem item = items.get(i);
                    if (item.key.equals(selectKey)) {
                        position = i;
                    }
                }
            }
            if (paramAdapter != null) {
                paramAdapter.setSelectedIndex(position);
            }
            if (paramRecycler != null) {
                paramRecycler.scrollToPosition(position);
            }
        }
        paramAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps the items and sets both the first index and the selected index to 1 before redrawing.
     */
    public void resetParams(List<EditItem> items) {
        paramAdapter.setItems(items);
        paramAdapter.setFirstIndex(1);
        if (paramAdapter != null) {
            paramAdapter.setSelectedIndex(1);
        }
        paramAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the adapter's first index before the new items are handed over, then redraws; the
     * selection is left as it was.
     */
    public void selectParamsAt(int position, List<EditItem> items) {
        paramAdapter.setFirstIndex(position);
        paramAdapter.setItems(items);
        paramAdapter.notifyDataSetChanged();
    }

    public void clearParams(){
        paramAdapter.clear();
    }

    /**
     * The tag is set before the three updateValue calls because updateValue reads the holder from
     * configView's tag; the starting numbers come from each ConfigStore node's current value.
     */
    private void buildConfigView() {
        configView = inflater.inflate(ResourceIds.LayoutId.edit_layout_visual_config, null);
        ConfigViewHolder viewHolder = new ConfigViewHolder();
        viewHolder.paintConfigLayout = configView.findViewById(ResourceIds.Id.layout_paint_config);
        viewHolder.sizeButton = configView.findViewById(ResourceIds.Id.btn_size);
        viewHolder.alphaButton = configView.findViewById(ResourceIds.Id.btn_alpha);
        viewHolder.blurButton = configView.findViewById(ResourceIds.Id.btn_blur);

        viewHolder.sizeText = configView.findViewById(ResourceIds.Id.tv_size_num);
        viewHolder.alphaText = configView.findViewById(ResourceIds.Id.tv_alpha_num);
        viewHolder.blurText = configView.findViewById(ResourceIds.Id.tv_blur_num);

        viewHolder.sizeName = configView.findViewById(ResourceIds.Id.tv_size_name);
        viewHolder.alphaName = configView.findViewById(ResourceIds.Id.tv_alpha_name);
        viewHolder.blurName = configView.findViewById(ResourceIds.Id.tv_blur_name);

        viewHolder.paintConfigLayout.setOnClickListener(viewHolder);
        viewHolder.sizeButton.setOnClickListener(viewHolder);
        viewHolder.alphaButton.setOnClickListener(viewHolder);
        viewHolder.blurButton.setOnClickListener(viewHolder);
        viewHolder.textViews.add(viewHolder.sizeText);
        viewHolder.textViews.add(viewHolder.alphaText);
        viewHolder.textViews.add(viewHolder.blurText);
        viewHolder.textViews.add(viewHolder.sizeName);
        viewHolder.textViews.add(viewHolder.alphaName);
        viewHolder.textViews.add(viewHolder.blurName);
        configView.setTag(viewHolder);

        updateValue("CONFIG_SIZE", configProvider.getConfig("CONFIG_SIZE").current);
        updateValue("CONFIG_ALPHA", configProvider.getConfig("CONFIG_ALPHA").current);
        updateValue("CONFIG_BLUR", configProvider.getConfig("CONFIG_BLUR").current);
    }

    /**
     * Routes taps in the config panel; the paint-config area opens "CONFIG" without changing any
     * highlight, while the three buttons highlight themselves and report their tool key.
     */
    class ConfigViewHolder implements View.OnClickListener {
        View paintConfigLayout;
        View sizeButton;
        View alphaButton;
        View blurButton;

        TextView sizeText;
        TextView alphaText;
        TextView blurText;
        TextView sizeName;
        TextView alphaName;
        TextView blurName;

        ArrayList<TextView> textViews = new ArrayList<>();

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == ResourceIds.Id.layout_paint_config) {
                callback.onConfigOpened("CONFIG");
            } else if (id == ResourceIds.Id.btn_size) {
                updateSelection(id);
                callback.onToolSelected("CONFIG_SIZE");
            } else if (id == ResourceIds.Id.btn_alpha) {
                updateSelection(id);
                callback.onToolSelected("CONFIG_ALPHA");
            } else if (id == ResourceIds.Id.btn_blur) {
                updateSelection(id);
                callback.onToolSelected("CONFIG_BLUR");
            }
        }

        /**
         * Highlights the button whose id equals resId and clears the other two.
         */
        public void updateSelection(int resId) {
            sizeButton.setSelected(ResourceIds.Id.btn_size == resId);
            blurButton.setSelected(ResourceIds.Id.btn_blur == resId);
            alphaButton.setSelected(ResourceIds.Id.btn_alpha == resId);
        }
    }

    /**
     * Sets up listeners and the tag only; the starting mode is applied later by getMaskView.
     */
    private void buildMaskView() {
        maskView = inflater.inflate(ResourceIds.LayoutId.edit_layout_visual_mask, null);
        MaskViewHolder viewHolder = new MaskViewHolder();
        viewHolder.eraserButton = maskView.findViewById(ResourceIds.Id.btn_eraser);
        viewHolder.paintButton = maskView.findViewById(ResourceIds.Id.btn_paint);
        viewHolder.fillButton = maskView.findViewById(ResourceIds.Id.btn_fill);
        viewHolder.cleanButton = maskView.findViewById(ResourceIds.Id.btn_clean);
        viewHolder.configButton = maskView.findViewById(ResourceIds.Id.btn_config);

        viewHolder.eraserButton.setOnClickListener(viewHolder);
        viewHolder.paintButton.setOnClickListener(viewHolder);
        viewHolder.fillButton.setOnClickListener(viewHolder);
        viewHolder.cleanButton.setOnClickListener(viewHolder);
        viewHolder.configButton.setOnClickListener(viewHolder);
        maskView.setTag(viewHolder);
    }

    /**
     * Maps each mask button to a paint mode; the config button instead sends "CONFIG" through
     * onPaintModeChanged and leaves the highlights as they are.
     */
    class MaskViewHolder implements View.OnClickListener {
        View eraserButton;
        View paintButton;
        View fillButton;
        View cleanButton;
        View configButton;

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == ResourceIds.Id.btn_eraser) {
                setMode("PAINT_SRC");
            } else if (id == ResourceIds.Id.btn_paint) {
                setMode("PAINT_MASK");
            } else if (id == ResourceIds.Id.btn_fill) {
                setMode("FILL_MASK");
            } else if (id == ResourceIds.Id.btn_clean) {
                setMode("FILL_SRC");
            } else if (id == ResourceIds.Id.btn_config) {
                callback.onPaintModeChanged("CONFIG");
            }
        }

        /**
         * Only the paint and eraser buttons show a selected state, each standing for two modes:
         * paint for PAINT_MASK and FILL_SRC, eraser for PAINT_SRC and FILL_MASK. For example, the
         * clean button sets FILL_SRC, which highlights the paint button. The mode string is passed
         * to the callback whatever its value.
         */
        public void setMode(String mode) {
            paintButton.setSelected("PAINT_MASK".equals(mode) || "FILL_SRC".equals(mode));
            eraserButton.setSelected("PAINT_SRC".equals(mode) || "FILL_MASK".equals(mode));
            callback.onPaintModeChanged(mode);
        }
    }

    /**
     * The map gives tab lookup by key and the list fixes their order; TAB_ICON is first, so it is
     * the tab getTabView clicks by default.
     */
    class ToolRegistry {
        HashMap<String, TabItem> tabs = new HashMap<>();
        ArrayList<TabItem> tabList;
        HashMap<String, SeekEditNode> haloConfigs;

        ToolRegistry() {
            tabs.put(TAB_ICON, new TabItem(TAB_ICON, context.getString(ResourceIds.Strings.edit_tab_model)));
            tabs.put(TAB_PARAM, new TabItem(TAB_PARAM, context.getString(ResourceIds.Strings.visual_tab_seek)));
            tabList = new ArrayList<TabItem>();
            tabList.add(tabs.get(TAB_ICON));
            tabList.add(tabs.get(TAB_PARAM));

            haloConfigs = new HashMap<>();
            haloConfigs.put(TOOL_HALO_TRANSPARENT, new SeekEditNode(TOOL_HALO_TRANSPARENT, "", 0, 255, 255));
            haloConfigs.put(TOOL_HALO_HUE, new SeekEditNode(TOOL_HALO_HUE, "", -180, 180, 0));
        }

        /**
         * Replaces the node with a new one that keeps the same key and bounds and only changes the
         * last value; the halo text is not changed, so updateValue must be called to show it.
         */
        public void setTransparency(int value){
            haloConfigs.put(TOOL_HALO_TRANSPARENT, new SeekEditNode(TOOL_HALO_TRANSPARENT,"",0,255,value));
        }

        public void setHue(int value){
            haloConfigs.put(TOOL_HALO_HUE, new SeekEditNode(TOOL_HALO_HUE,"",-180,180,value));
        }
    }

    /**
     * Forwards a list tap with its position and item unchanged.
     */
    @Override
    public void onItemClick(int position, EditItem item) {
        callback.onParamClick(position, item);
    }

    @Override
    public void onItemLongClick(int position, EditItem item) {
        callback.onParamLongClick(position, item);
    }

    /**
     * Receives the string keys produced by the panels: the TAB_ constants for tabs, the TOOL_HALO_
     * and CONFIG_ keys for tools, and the paint mode names or "CONFIG" for mask actions.
     */
    interface ToolCallback {

        void onTabSelected(String tab);

        void onParamClick(int position, EditItem item);

        void onParamLongClick(int position, EditItem item);

        void onToolSelected(String tool);

        void onPaintModeChanged(String paint);

        void onConfigOpened(String config);

        void onStateReset(String tab);
    }

}
