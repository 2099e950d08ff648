/*
 * Builds and wires the visual edit controls: a two-tab bar and three panels for patch tools, brush
 * configuration and mask painting. Each is created on first request and then cached. Every panel
 * stores a holder object as its view tag; the holder is its own click listener and turns clicks
 * into string ids passed to the VisualEditListener. Each getter resets the visible selection and
 * notifies the listener before returning, so calling it again re-fires the default selection.
 * Setting nodes come from ToolModel for patch tools and from ConfigStore for CONFIG_ ids, and
 * updateValueText pushes new numbers into whichever built panel shows them.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 处理智能抠图界面上方的Bar 的点击事件
 */
public class VisualEditPanels{
    public static final String TAB_PATCH = "TAB_PATCH";
    public static final String TAB_MASK = "TAB_MASK";
    public static final String TOOL_LOCATION = "TOOL_LOCATION";
    public static final String TOOL_BLUR = "TOOL_BLUR";
    public static final String TOOL_ALPHA = "TOOL_ALPHA";
    public static final String TOOL_REVERSE = "TOOL_REVERSE";

    /**
     * Tab and tool clicks arrive as the TAB_ and TOOL_ ids, config clicks as CONFIG strings, and
     * paint clicks as the mode strings chosen in MaskPanelHolder. canSwitchToMaskTab is asked on
     * every tab click and can veto the mask tab.
     */
    public interface VisualEditListener{
        void onTabSelected(String tabId);
        void onToolSelected(String toolId);
        boolean canSwitchToMaskTab();
        void onPaintModeChanged(String mode);
        void onConfigPanelClicked(String tag);
        void onConfigItemSelected(String tag);
    }

    private Context context;
    private VisualEditListener listener;
    private ToolModel toolData;
    private ConfigStore configStore;

    /**
     * inflater is set here rather than at its declaration, and it must exist before any panel
     * build method runs. ToolModel reads context for its tab titles, so it is created only after
     * context is stored.
     */
    public VisualEditPanels(Context context, VisualEditListener listener){
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        toolData = new ToolModel();
        configStore = new ConfigStore();
    }

    /**
     * 获取完整的Bar布局
     */

    View getToolBar(){
        if (toolBar == null) {
            buildToolBar();
        }
        // 选择
        tabViews.get(0).label.performClick();
        return toolBar;
    }

    /**
     * 获取顶部的抠图工具
     */

    View getPatchPanel(int currentMode){
        // currentMode only matters on the first build; later calls return the cached panel
        // whatever mode is passed. For example, a panel first built with mode 0 keeps its alpha
        // button hidden.
        if (patchPanel == null) {
            buildPatchPanel(currentMode);
        }
        PatchPanelHolder patchPanelHolder = (PatchPanelHolder)patchPanel.getTag();
        // The simulated click goes through PatchPanelHolder.onClick, which highlights the location
        // button and reports TOOL_LOCATION.
        patchPanelHolder.locationButton.performClick();
        return patchPanel;
    }

    private View configPanel;

    public View getConfigPanel(){
        if(configPanel == null){
            buildConfigPanel();
        }
        ConfigPanelHolder configPanelHolder = (ConfigPanelHolder)configPanel.getTag();
        // Produces the same state and callback a size button click would, but sets them directly
        // instead of using performClick.
        configPanelHolder.highlight(R.id.btn_size);
        listener.onConfigItemSelected("CONFIG_SIZE");
        return configPanel;
    }

    private View maskPanel;

    public View getMaskPanel(){
        if(maskPanel == null){
            buildMaskPanel();
        }
        // PAINT_SRC highlights the eraser button, clears the paint button and reports the mode to
        // the listener.
        MaskPanelHolder mHolder = (MaskPanelHolder)maskPanel.getTag();
        mHolder.selectMode("PAINT_SRC");  //选择默认的抠图模式
        return maskPanel;
    }

    /**
     * The three CONFIG_ ids are served by ConfigStore; any other id is looked up in ToolModel.
     * ToolModel holds only TOOL_BLUR and TOOL_ALPHA, so TOOL_LOCATION, TOOL_REVERSE or an unknown
     * id returns null.
     */
    public SeekEditNode getConfig(String toolId){
        SeekEditNode node = null;
        if("CONFIG_SIZE".equals(toolId) || "CONFIG_ALPHA".equals(toolId) || "CONFIG_BLUR".equals(toolId)){
            node = configStore.getConfig(toolId);
        }else{
            node = toolData.toolConfigs.get(toolId);
        }
        return  node;
    }

    /**
     * Writes the value into the matching label only if the owning panel is already built. If the
     * panel is not built, or the id has no label (such as TOOL_LOCATION), the call does nothing.
     * The holder is read back from the panel's view tag.
     */
    public void updateValueText(String toolId, int value){
        if(patchPanel != null && TOOL_BLUR.equals(toolId)){
            PatchPanelHolder holder = (PatchPanelHolder)patchPanel.getTag();
            holder.blurValue.setText(String.valueOf(value));
        }
        else if(patchPanel != null && TOOL_ALPHA.equals(toolId)){
            PatchPanelHolder holder = (PatchPanelHolder)patchPanel.getTag();
            holder.alphaValue.setText(String.valueOf(value));
        }
        else if("CONFIG_SIZE".equals(toolId) && configPanel != null){
            ConfigPanelHolder holder = (ConfigPanelHolder)configPanel.getTag();
            holder.sizeValue.setText(String.valueOf(value));
        }
        else if("CONFIG_ALPHA".equals(toolId) && configPanel != null){
            ConfigPanelHolder holder = (ConfigPanelHolder)configPanel.getTag();
            holder.alphaValue.setText(String.valueOf(value));
        }else if("CONFIG_BLUR".equals(toolId)&&configPanel != null){
            ConfigPanelHolder holder = (ConfigPanelHolder)configPanel.getTag();
            holder.blurValue.setText(String.valueOf(value));
        }
    }


    /**
     * tabsById and tabList share the same TabItem objects. tabList's order sets the order tabs are
     * added to the bar, and it also decides which tab getToolBar selects by default.
     */
    class ToolModel{
        ArrayList<TabItem> tabList;
        HashMap<String, TabItem> tabsById;
        HashMap<String, SeekEditNode> toolConfigs;

        ToolModel(){
            tabsById = new HashMap<>();
            tabsById.put(TAB_PATCH, new TabItem(TAB_PATCH, context.getString(R.string.visual_tab_seek)));
            tabsById.put(TAB_MASK, new TabItem(TAB_MASK, context.getString(R.string.visual_tab_mask)));
            tabList = new ArrayList<>();
            tabList.add(tabsById.get(TAB_PATCH));
            tabList.add(tabsById.get(TAB_MASK));

            toolConfigs = new HashMap<>();
            // These two nodes are what getConfig returns for the tool ids, and buildPatchPanel
            // reads their values to fill the number labels.
            toolConfigs.put(TOOL_BLUR, new SeekEditNode(TOOL_BLUR, "", 0,100,10));
            toolConfigs.put(TOOL_ALPHA, new SeekEditNode(TOOL_ALPHA, "",0,100,0));
        }
    }

    private LinearLayout toolBar;
    private ArrayList<TabViewHolder> tabViews;

    /**
     * Creates one TextView per tab with a 64dp base width and weight 1, so extra space in the bar
     * is split equally among the tabs. Each holder doubles as its label's click listener, and
     * tabViews keeps the holders in tabList order.
     */
    private void buildToolBar(){
        toolBar = new LinearLayout(context);
        tabViews = new ArrayList<>();
        int tabWidth = DensityUtil.dip2px(context, 64.0F);
        LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        for(TabItem tab : toolData.tabList){
            TabViewHolder holder = new TabViewHolder();
            holder.tab = tab;
            holder.label = new TextView(context);
            holder.label.setGravity(Gravity.CENTER);
            holder.label.setText(tab.title);
            holder.label.setTextColor(context.getResources().getColorStateList(R.color.ve_text_color_white));
            holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.label.setOnClickListener(holder);
            toolBar.addView(holder.label, tabParams);
            tabViews.add(holder);
        }
    }

    class TabItem{
        String id;
        String title;
        public TabItem(String id, String title){
            this.id = id;
            this.title = title;
        }
    }

    class TabViewHolder implements View.OnClickListener{
        TextView label;
        TabItem tab;

        @Override
        public void onClick(View v) {
            // canSwitchToMaskTab is evaluated before the id test, so the listener is asked on
            // clicks of either tab. A refusal only blocks the mask tab, and it leaves both the
            // highlight and the listener callback untouched.
            if(!listener.canSwitchToMaskTab() && TAB_MASK.equals(tab.id)){
                return;
            }
            // Compares by id, so exactly the clicked tab ends up selected and every other tab is
            // cleared.
            for(TabViewHolder view : tabViews){
                view.label.setSelected(tab.id.equals(view.tab.id));
            }
            listener.onTabSelected(tab.id);
        }
    }

    private LayoutInflater inflater;
    private View patchPanel;
    private void buildPatchPanel(int currentMode){
        // Inflated with no parent, so whoever calls getPatchPanel decides where the view is
        // attached.
        patchPanel = inflater.inflate(R.layout.edit_layout_patch_tool, null);
        PatchPanelHolder holder = new PatchPanelHolder();
        holder.locationButton = patchPanel.findViewById(R.id.btn_location);
        holder.blurButton = patchPanel.findViewById(R.id.btn_blur);
        holder.alphaButton = patchPanel.findViewById(R.id.btn_alpha);
        holder.reverseButton = patchPanel.findViewById(R.id.btn_reverse);

        holder.blurValue = (TextView)patchPanel.findViewById(R.id.tv_blur_num);
        holder.alphaValue = (TextView)patchPanel.findViewById(R.id.tv_alpha_num);

        holder.locationButton.setOnClickListener(holder);
        holder.blurButton.setOnClickListener(holder);
        holder.alphaButton.setOnClickListener(holder);
        holder.reverseButton.setOnClickListener(holder);

        // The tag must be set before the updateValueText calls below, because they read the holder
        // back from it.
        patchPanel.setTag(holder);

        updateValueText(TOOL_ALPHA, toolData.toolConfigs.get(TOOL_ALPHA).value);
        updateValueText(TOOL_BLUR, toolData.toolConfigs.get(TOOL_BLUR).value);
        // Mode 0 hides the alpha control; any other value leaves it visible.
        if(currentMode == 0){
            holder.alphaButton.setVisibility(View.GONE);
        }
    }

    class PatchPanelHolder implements View.OnClickListener{
        View locationButton, blurButton, alphaButton, reverseButton;
        TextView blurValue, alphaValue;

        @Override
        public void onClick(View v) {
            // Reverse only notifies the listener; it leaves the highlighted tool unchanged, and
            // highlight has no entry for it.
            if(v.getId() == R.id.btn_reverse){
                listener.onToolSelected(TOOL_REVERSE);
            }
            else if(v.getId() == R.id.btn_location){
                highlight(v.getId());
                listener.onToolSelected(TOOL_LOCATION);
            }
            else if(v.getId() == R.id.btn_blur){
                highlight(v.getId());
                listener.onToolSelected(TOOL_BLUR);
            }
            else if(v.getId() == R.id.btn_alpha){
                highlight(v.getId());
                listener.onToolSelected(TOOL_ALPHA);
            }
        }

        /**
         * Selects only the button whose id matches. An id outside the three, such as btn_reverse,
         * would clear all of them.
         */
        public void highlight(int id){
            locationButton.setSelected(R.id.btn_location == id);
            blurButton.setSelected(R.id.btn_blur == id);
            alphaButton.setSelected(R.id.btn_alpha == id);
        }
    }

    private void buildConfigPanel(){
        configPanel = inflater.inflate(R.layout.edit_layout_visual_config, null);
        ConfigPanelHolder holder = new ConfigPanelHolder();
        holder.configLayout = configPanel.findViewById(R.id.layout_paint_config);
        holder.sizeButton = configPanel.findViewById(R.id.btn_size);
        holder.alphaButton = configPanel.findViewById(R.id.btn_alpha);
        holder.blurButton = configPanel.findViewById(R.id.btn_blur);
        holder.sizeValue = (TextView)configPanel.findViewById(R.id.tv_size_num);
        holder.alphaValue = (TextView)configPanel.findViewById(R.id.tv_alpha_num);
        holder.blurValue = (TextView)configPanel.findViewById(R.id.tv_blur_num);
        holder.sizeName = (TextView)configPanel.findViewById(R.id.tv_size_name);
        holder.alphaName = (TextView)configPanel.findViewById(R.id.tv_alpha_name);
        holder.blurName = (TextView)configPanel.findViewById(R.id.tv_blur_name);
        // Clicks on the surrounding config layout report CONFIG, separately from the three item
        // buttons.
        holder.configLayout.setOnClickListener(holder);
        holder.sizeButton.setOnClickListener(holder);
        holder.alphaButton.setOnClickListener(holder);
        holder.blurButton.setOnClickListener(holder);
        holder.valueViews.add(holder.sizeValue);
        holder.valueViews.add(holder.alphaValue);
        holder.valueViews.add(holder.blurValue);
        holder.valueViews.add(holder.sizeName);
        holder.valueViews.add(holder.alphaName);
        holder.valueViews.add(holder.blurName);
        // As in buildPatchPanel, the tag must be in place before the three updateValueText calls
        // look it up.
        configPanel.setTag(holder);
        updateValueText("CONFIG_SIZE", configStore.getConfig("CONFIG_SIZE").value);
        updateValueText("CONFIG_ALPHA", configStore.getConfig("CONFIG_ALPHA").value);
        updateValueText("CONFIG_BLUR", configStore.getConfig("CONFIG_BLUR").value);
    }

    class ConfigPanelHolder implements View.OnClickListener{
        View configLayout, sizeButton, alphaButton, blurButton;
        TextView sizeValue, alphaValue,blurValue;
        TextView sizeName, alphaName,blurName;
        ArrayList<TextView> valueViews;

        public ConfigPanelHolder(){
            valueViews = new ArrayList<>();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.layout_paint_config){
                listener.onConfigPanelClicked("CONFIG");
            }
            else if(id == R.id.btn_size){
                highlight(id);
                listener.onConfigItemSelected("CONFIG_SIZE");
            }
            else if(id == R.id.btn_alpha){
                highlight(id);
                listener.onConfigItemSelected("CONFIG_ALPHA");
            }else if(id == R.id.btn_blur){
                highlight(id);
                listener.onConfigItemSelected("CONFIG_BLUR");
            }
        }

        /**
         * Same pattern as the patch panel: only the matching button is selected, and any other id
         * clears all three.
         */
        public void highlight(int id){
            sizeButton.setSelected(R.id.btn_size == id);
            blurButton.setSelected(R.id.btn_blur == id);
            alphaButton.setSelected(R.id.btn_alpha == id);
        }
    }

    private void buildMaskPanel(){
        maskPanel = inflater.inflate(R.layout.edit_layout_visual_mask, null);
        MaskPanelHolder holder = new MaskPanelHolder();
        holder.eraserButton = maskPanel.findViewById(R.id.btn_eraser);
        holder.paintButton = maskPanel.findViewById(R.id.btn_paint);
        holder.fillButton = maskPanel.findViewById(R.id.btn_fill);
        holder.cleanButton = maskPanel.findViewById(R.id.btn_clean);
        holder.configButton = maskPanel.findViewById(R.id.btn_config);
        holder.eraserButton.setOnClickListener(holder);
        holder.paintButton.setOnClickListener(holder);
        holder.fillButton.setOnClickListener(holder);
        holder.cleanButton.setOnClickListener(holder);
        holder.configButton.setOnClickListener(holder);
        maskPanel.setTag(holder);
    }

    class MaskPanelHolder implements View.OnClickListener{
        View eraserButton, paintButton, fillButton, cleanButton, configButton;

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.btn_eraser){
                selectMode("PAINT_SRC");
            }else if(id == R.id.btn_paint){
                selectMode("PAINT_MASK");
            }else if(id == R.id.btn_fill){
                selectMode("FILL_MASK");
            }else if(id == R.id.btn_clean){
                selectMode("FILL_SRC");
            }else if(id == R.id.btn_config){
                // The config button reports CONFIG through the paint mode callback but does not
                // change which button is highlighted.
                listener.onPaintModeChanged("CONFIG");
            }
        }

        /**
         * Four modes map onto two highlighted buttons: PAINT_MASK and FILL_SRC light the paint
         * button, while PAINT_SRC and FILL_MASK light the eraser. The fill and clean buttons never
         * show selection; for example, clean sends FILL_SRC, which highlights paint. An unknown
         * type clears both buttons and is still reported to the listener.
         */
        public void selectMode(String type){
            paintButton.setSelected("PAINT_MASK".equals(type) || "FILL_SRC".equals(type));
            eraserButton.setSelected("PAINT_SRC".equals(type) || "FILL_MASK".equals(type));
            listener.onPaintModeChanged(type);
        }
    }
}
