/*
 * Builds and caches the parts of the visual-edit control panel: a tab bar, a horizontal effect
 * list, a tool row that depends on mode, a mask-mode row and a brush-config row. Each getter
 * builds its view once and stores a holder object as the view's tag. On every call it also resets
 * the selection and fires the matching Listener callback, so each fetch starts from the default
 * state. Click handling lives in the holders and forwards to the single Listener, while adapter
 * callbacks reach it through this class. Seek values are split between ConfigStore (size, alpha,
 * blur) and TabData.configs (main seek, hue).
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.EffectItem;
import com.torrorex.photo.editor.module.edit.ui.adapter.EffectAdapter;
import com.torrorex.photo.editor.module.edit.ui.adapter.ModeAdapter;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 俯视图面板 The panel of visual edit
 */
public class ToolPanel extends BlendModeList implements EffectAdapter.ItemClickListener, ModeAdapter.ItemSelectListener {

    //面板配置信息 The config of tab
    private TabData tabData;
    //模式:特效与合成 Mode:Effect and blend mode
    private int mode = MODE_VISUAL;
    //参数 Config
    private ConfigStore configStore;

    /**
     * Decides both the seek tab's label in TabData and what initToolView builds; an int other than
     * these two gets the model-tab label and leaves toolView null.
     */
    public static final int MODE_VISUAL = 0;//特效模式
    public static final int MODE_MODEL = 1;//合成模式

    //标签页 The key of Tab
    public static final String TAB_LIGHT = "TAB_LIGHT";
    public static final String TAB_SEEK = "TAB_SEEK";
    public static final String TAB_MASK = "TAB_MASK";
    //变化的参数 The config of Seekbar (Seek visual)
    public static final String SEEK_VISUAL_MAIN = "SEEK_VISUAL_MAIN";
    //色调值的config The config of Seekbar (HUE)
    public static final String TOOL_HUE = "TOOL_HUE";

    //上下文 Context
    private Context context;
    //标签页 The Tab views and event
    private ArrayList<TabHolder> effectViews;
    /**
     * Built lazily by buildTabBar, which also creates effectViews, so effectViews stays null until
     * getTabBar has been called.
     */
    private LinearLayout tabBar;
    //特效的列表 Effect list
    private RecyclerView effectRecycler;
    /**
     * Created only in buildEffectRecycler, so every setter that uses it needs getEffectRecycler to
     * have run first.
     */
    private EffectAdapter effectAdapter;
    //色调和模式 The config and model title
    private View toolView;
    //蒙版模式切换 The mask view
    private View maskView;
    //画笔参数设置 The config view
    private View configView;
    //标签页监听器 The listener
    private Listener listener;
    //模式选择列表 The list of mode
    private ModeAdapter modeAdapter;

    private LayoutInflater inflater;

    /**
     * @param mode 当前的模式 EditType
     */
    public ToolPanel(Context context, Listener listener, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // TabData is an inner class that reads context and mode in its constructor, so it must be
        // created after both fields are assigned above.
        tabData = new TabData();
        configStore = new ConfigStore();
    }

    public TabData getTabData() {
        return tabData;
    }

    View getTabBar() {
        if (null == tabBar) {
            buildTabBar();
        }
        // Runs on every call, not just the first: clicking the first label (TAB_LIGHT, since
        // TabData lists the tabs as light, seek, mask) selects it through TabHolder.onClick and
        // reports it to the listener.
        effectViews.get(0).label.performClick();
        return tabBar;
    }

    RecyclerView getEffectRecycler(List<EffectItem> items) {
        if (null == effectRecycler) {
            // The items argument only matters on the first call; later calls return the cached
            // recycler and ignore it, so new items must go through setEffectItems.
            buildEffectRecycler(items);
        }
        return effectRecycler;
    }

    View getToolView() {
        if(null == toolView)
            initToolView();
        if (mode == ToolPanel.MODE_VISUAL) {
            ToolHolder holder = (ToolHolder) toolView.getTag();
            // In visual mode each call re-selects hue through ToolHolder.onClick, which also calls
            // listener.onToolSelected(TOOL_HUE).
            holder.hueButton.performClick();
        }
        return toolView;
    }

    public void hideModelButton(){
        // Requires initToolView to have run in MODE_VISUAL, because only then does toolView carry
        // a ToolHolder tag.
        ToolHolder holder = (ToolHolder) toolView.getTag();
        holder.modelButton.setVisibility(View.GONE);
    }

    public void initToolView() {
        //色调调整条和模式选择界面 The parameter of mode and model
        if (mode == MODE_VISUAL) {
            toolView = inflater.inflate(ResourceIds.LayoutId.edit_layout_flare_tool, null);
            ToolHolder toolHolder = new ToolHolder();
            toolHolder.hueButton = toolView.findViewById(ResourceIds.Id.btn_hue);
            toolHolder.modelButton = toolView.findViewById(ResourceIds.Id.btn_model);
            toolHolder.hueValue = (TextView) toolView.findViewById(ResourceIds.Id.tv_hue_num);
            toolHolder.modelValue = (TextView) toolView.findViewById(ResourceIds.Id.tv_model);

            toolHolder.hueButton.setOnClickListener(toolHolder);
            toolHolder.modelButton.setOnClickListener(toolHolder);

            toolHolder.hueValue.setText(String.valueOf(0));
            // Starting texts; updateValueText below replaces the hue text with the TabData hue
            // value, while the model text stays 6.
            toolHolder.modelValue.setText(String.valueOf(6));

            // The tag must be set before updateValueText runs, because it reads the ToolHolder
            // back from toolView's tag to reach hueValue.
            toolView.setTag(toolHolder);
            updateValueText(TOOL_HUE, tabData.configs.get(TOOL_HUE).value);
        }

        updateValueText(SEEK_VISUAL_MAIN, tabData.configs.get(SEEK_VISUAL_MAIN).value);
        //模式列表 The recycler view of model mode
        if (mode == MODE_MODEL) {
            // In model mode toolView becomes a horizontal list of blend modes from the inherited
            // getModes, with this panel registered as ModeAdapter's selection listener.
            toolView = new RecyclerView(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            ((RecyclerView) toolView).setLayoutManager(layoutManager);
            ((RecyclerView) toolView).setHasFixedSize(true);
            modeAdapter = new ModeAdapter(context, getModes(context), ToolPanel.this);
            ((RecyclerView) toolView).setAdapter(modeAdapter);
        }
    }

    public void setModeIndex(int index) {
        // modeAdapter exists only after initToolView has run in MODE_MODEL.
        modeAdapter.setSelectedIndex(index);
    }

    @Override
    public void onItemSelected(int tag, BlendMode blendMode) {
        // Forwards a blend-mode pick from ModeAdapter to the listener unchanged.
        listener.onConfigActionSelected(tag, blendMode);
    }

    View getConfigView() {
        if (null == configView) {
            buildConfigView();
        }
        ConfigHolder holder = (ConfigHolder) configView.getTag();
        // Each call resets the config row to size, doing the same as a btn_size click in
        // ConfigHolder.onClick but without going through the click.
        holder.updateSelection(ResourceIds.Id.btn_size);
        listener.onToolSelected(ConfigStore.CONFIG_SIZE);
        return configView;
    }

    View getMaskView() {
        if (null == maskView) {
            buildMaskView();
        }
        MaskHolder maskHolder = (MaskHolder) maskView.getTag();
        // Each call resets the mask row to PAINT_SRC, which highlights the eraser button and
        // notifies onMaskModeSelected.
        maskHolder.setMaskSelected(ConfigStore.PAINT_SRC);
        return maskView;
    }

    /**
     * 获取参数的包装类 Get the config of parameter
     */
    EditTemplate.SeekEditNode getSeekParam(String key) {
        // Brush keys are served from configStore and every other key from tabData.configs, which
        // holds only SEEK_VISUAL_MAIN and TOOL_HUE; so, for example, CONFIG_OFFSET returns null
        // here.
        if (ConfigStore.CONFIG_SIZE.equals(key)
                || ConfigStore.CONFIG_ALPHA.equals(key)
                || ConfigStore.CONFIG_BLUR.equals(key)
                ) {
            return configStore.getConfig(key);
        } else {
            return tabData.configs.get(key);
        }
    }

    /**
     * 更新文字显示 Update the value of UI
     */
    void updateValueText(String key, int num) {
        // Each branch does nothing until its view exists, which is harmless because
        // buildConfigView and initToolView fill these texts from the stores when they build; keys
        // without a branch are ignored.
        if (ConfigStore.CONFIG_SIZE.equals(key) && configView != null) {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.sizeValue.setText(String.valueOf(num));
        } else if (ConfigStore.CONFIG_ALPHA.equals(key) && configView != null) {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.alphaValue.setText(String.valueOf(num));
        } else if (ConfigStore.CONFIG_BLUR.equals(key) && configView != null) {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.blurValue.setText(String.valueOf(num));
        } else if (toolView != null && TOOL_HUE.equals(key)) {
            ToolHolder holder = (ToolHolder) toolView.getTag();
            holder.hueValue.setText(String.valueOf(num));
        }
    }

    private void buildTabBar() {
        tabBar = new LinearLayout(context);
        effectViews = new ArrayList<>();
        // Each label gets a 64dp base width, and weight 1 then shares the bar's spare width
        // equally among them; one params object is reused for every label.
        int MIN_WD = DensityUtil.dip2px(context, 64f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                MIN_WD, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // effectViews is filled in the same order as tabs, which getTabBar relies on when it
        // clicks index 0.
        for (TabItem tab : tabData.tabs) {
            TabHolder holder = new TabHolder();
            holder.tab = tab;
            holder.label = new TextView(context);
            holder.label.setGravity(Gravity.CENTER);
            holder.label.setText(tab.label);
            holder.label.setTextColor(context.getResources().getColorStateList(
                    ResourceIds.Color2.ve_text_color_white));
            holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.label.setOnClickListener(holder);
            tabBar.addView(holder.label, params);
            effectViews.add(holder);
        }
    }

    private RecyclerView buildEffectRecycler(List<EffectItem> items) {
        effectRecycler = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        effectRecycler.setLayoutManager(layoutManager);
        effectRecycler.setHasFixedSize(true);
        effectAdapter = new EffectAdapter(context, items, ToolPanel.this);
        effectRecycler.setAdapter(effectAdapter);
        return effectRecycler;
    }

    public void setEffectItems(List<EffectItem> items) {
        // Needs effectAdapter, so getEffectRecycler must have been called before this.
        effectAdapter.setItems(items);
        effectAdapter.notifyDataSetChanged();
    }

    public void setEffectItemsSelected(List<EffectItem> items, String mode) {
        effectAdapter.setItems(items);
        // With a null mode the items are replaced but the selection and scroll position are left
        // as they were.
        if (mode != null) {
            // Default index used when no item key matches mode, or when items is null or empty.
            int j = 1;
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    // There is no break, so the last matching item wins; for example, keys [a, b,
                    // c] with mode "c" give j = 2, which is then selected and scrolled to.
                    if (items.get(i).key.equals(mode)) {
                        j = i;
                    }
                }
            }
            if (effectAdapter != null) {
                effectAdapter.setSelectedIndex(j);
            }
            if (effectRecycler != null) {
                effectRecycler.scrollToPosition(j);
            }
        }
        effectAdapter.notifyDataSetChanged();
    }

    public void setModeItems(List<EffectItem> items) {
        effectAdapter.setItems(items);
        // Switches the adapter to mode 1 and preselects index 1, the same default index that
        // setEffectItemsSelected falls back to.
        effectAdapter.setMode(1);
        if (effectAdapter != null) {
            effectAdapter.setSelectedIndex(1);
        }
        effectAdapter.notifyDataSetChanged();
    }

    public void setModeItemsAt(int mode, List<EffectItem> items) {
        // The mode is set before the items, then a full refresh redraws the list with both.
        effectAdapter.setMode(mode);
        effectAdapter.setItems(items);
        effectAdapter.notifyDataSetChanged();
    }

    public void clearEffects() {
        effectAdapter.clear();
    }

    private void buildMaskView() {
        maskView = inflater.inflate(ResourceIds.LayoutId.edit_layout_visual_mask,
                null);
        MaskHolder holder = new MaskHolder();
        holder.eraserButton = maskView.findViewById(ResourceIds.Id.btn_eraser);
        holder.paintButton = maskView.findViewById(ResourceIds.Id.btn_paint);
        holder.fillButton = maskView.findViewById(ResourceIds.Id.btn_fill);
        holder.cleanButton = maskView.findViewById(ResourceIds.Id.btn_clean);
        holder.configButton = maskView.findViewById(ResourceIds.Id.btn_config);
        holder.eraserButton.setOnClickListener(holder);
        holder.paintButton.setOnClickListener(holder);
        holder.fillButton.setOnClickListener(holder);
        holder.cleanButton.setOnClickListener(holder);
        holder.configButton.setOnClickListener(holder);
        // getMaskView reads this MaskHolder tag back to reset the selection on each fetch.
        maskView.setTag(holder);
    }

    private void buildConfigView() {
        configView = inflater.inflate(
                ResourceIds.LayoutId.edit_layout_visual_config,
                null);
        ConfigHolder holder = new ConfigHolder();
        holder.paintConfigLayout = configView.findViewById(ResourceIds.Id.layout_paint_config);
        holder.sizeButton = configView.findViewById(ResourceIds.Id.btn_size);
        holder.alphaButton = configView.findViewById(ResourceIds.Id.btn_alpha);
        holder.blurButton = configView.findViewById(ResourceIds.Id.btn_blur);

        holder.sizeValue = (TextView) configView.findViewById(ResourceIds.Id.tv_size_num);
        holder.alphaValue = (TextView) configView.findViewById(ResourceIds.Id.tv_alpha_num);
        holder.blurValue = (TextView) configView.findViewById(ResourceIds.Id.tv_blur_num);

        holder.sizeName = (TextView) configView.findViewById(ResourceIds.Id.tv_size_name);
        holder.alphaName = (TextView) configView.findViewById(ResourceIds.Id.tv_alpha_name);
        holder.blurName = (TextView) configView.findViewById(ResourceIds.Id.tv_blur_name);

        holder.paintConfigLayout.setOnClickListener(holder);
        holder.sizeButton.setOnClickListener(holder);
        holder.alphaButton.setOnClickListener(holder);
        holder.blurButton.setOnClickListener(holder);

        // valueViews gathers the three value texts and the three name texts into one list on the
        // holder.
        holder.valueViews.add(holder.sizeValue);
        holder.valueViews.add(holder.alphaValue);
        holder.valueViews.add(holder.blurValue);
        holder.valueViews.add(holder.sizeName);
        holder.valueViews.add(holder.alphaName);
        holder.valueViews.add(holder.blurName);

        // The tag must be set before the updateValueText calls below, which read the ConfigHolder
        // back from configView.
        configView.setTag(holder);

        // Fills the three texts from configStore's current node values, so a view built late still
        // shows values that were set earlier.
        updateValueText(ConfigStore.CONFIG_SIZE, configStore.getConfig(ConfigStore.CONFIG_SIZE).value);
        updateValueText(ConfigStore.CONFIG_ALPHA, configStore.getConfig(ConfigStore.CONFIG_ALPHA).value);
        updateValueText(ConfigStore.CONFIG_BLUR, configStore.getConfig(ConfigStore.CONFIG_BLUR).value);
    }

    @Override
    public void onEffectClick(int position, EffectItem params) {
        // Adapter callbacks are forwarded to the listener without change.
        listener.onEffectClick(position, params);
    }

    @Override
    public void onEffectChanged(int position, EffectItem params) {
        listener.onEffectChanged(position, params);
    }

    /**
     * 标签页数据 The data of Tab
     */
    class TabData {
        /**
         * tabMap gives lookup by key and tabs fixes the display order; both hold the same three
         * TabItem objects.
         */
        HashMap<String, TabItem> tabMap;
        ArrayList<TabItem> tabs;
        HashMap<String, EditTemplate.SeekEditNode> configs;

        TabData() {
            tabMap = new HashMap<>();
            tabMap.put(TAB_LIGHT, new TabItem(TAB_LIGHT, context.getString(ResourceIds.Strings.visual_tab_effect)));
            // The middle tab's label depends on mode: the seek label for MODE_VISUAL and the model
            // label otherwise.
            tabMap.put(TAB_SEEK, new TabItem(TAB_SEEK, context.getString(mode == MODE_VISUAL ?
                    ResourceIds.Strings.visual_tab_seek : ResourceIds.Strings.edit_tab_model)));
            tabMap.put(TAB_MASK, new TabItem(TAB_MASK, context.getString(
                    ResourceIds.Strings.visual_tab_mask)));
            tabs = new ArrayList<>();
            tabs.add(tabMap.get(TAB_LIGHT));
            tabs.add(tabMap.get(TAB_SEEK));
            tabs.add(tabMap.get(TAB_MASK));

            configs = new HashMap<>();
            configs.put(SEEK_VISUAL_MAIN, new EditTemplate.SeekEditNode(SEEK_VISUAL_MAIN, "", 1, 100, 100));
            // The hue node takes arguments -180, 180, 0, while the main seek node takes 1, 100,
            // 100.
            configs.put(TOOL_HUE, new EditTemplate.SeekEditNode(TOOL_HUE, "", -180, 180, 0));
        }

        public void setSeekValue(int value){
            // Replaces the stored node instead of changing it, so a node obtained earlier from
            // getSeekParam is no longer the one in the map.
            configs.put(SEEK_VISUAL_MAIN, new EditTemplate.SeekEditNode(SEEK_VISUAL_MAIN, "", 0, 100, value));
        }

        public void setHueValue(int value){
            // Also replaces the node rather than changing it, and keeps the -180, 180 arguments
            // from the constructor.
            configs.put(TOOL_HUE, new EditTemplate.SeekEditNode(TOOL_HUE, "", -180, 180, value));
        }
    }

    /**
     * 标签页 The item of Tab
     */
    class TabItem {
        String key;
        String label;

        public TabItem(String key, String label) {
            this.key = key;
            this.label = label;
        }
    }

    /**
     * 标签页的包装类,切换动作的处理 The Tab of ViewHolder
     */
    class TabHolder implements View.OnClickListener {
        TextView label;
        TabItem tab;

        @Override
        public void onClick(View v) {
            // Selects only the holder whose tab key matches the clicked one and clears the others,
            // then reports that key.
            for (TabHolder h : effectViews) {
                h.label.setSelected(tab.key.equals(h.tab.key));
            }
            listener.onTabSelected(tab.key);
        }
    }

    /**
     * 画笔模式 The type of paint mode (eraser or fill)
     */
    class MaskHolder implements View.OnClickListener {
        View eraserButton;
        View paintButton;
        View fillButton;
        View cleanButton;
        View configButton;

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Maps each button to a key: eraser gives PAINT_SRC, paint PAINT_MASK, fill FILL_MASK
            // and clean FILL_SRC.
            if (id == ResourceIds.Id.btn_eraser) {
                setMaskSelected(ConfigStore.PAINT_SRC);
            } else if (id == ResourceIds.Id.btn_paint) {
                setMaskSelected(ConfigStore.PAINT_MASK);
            } else if (id == ResourceIds.Id.btn_fill) {
                setMaskSelected(ConfigStore.FILL_MASK);
            } else if (id == ResourceIds.Id.btn_clean) {
                setMaskSelected(ConfigStore.FILL_SRC);
            } else if (id == ResourceIds.Id.btn_config) {
                // The config button goes straight to the listener and leaves the button highlights
                // unchanged.
                listener.onMaskModeSelected(ConfigStore.CONFIG);
            }
        }

        public void setMaskSelected(String key) {
            // Only the paint and eraser buttons carry a highlight: FILL_SRC (clean) lights paint
            // and FILL_MASK (fill) lights eraser, so the fill and clean buttons themselves are
            // never shown selected.
            paintButton.setSelected(ConfigStore.PAINT_MASK.equals(key) || ConfigStore.FILL_SRC.equals(key));
            eraserButton.setSelected(ConfigStore.PAINT_SRC.equals(key) || ConfigStore.FILL_MASK.equals(key));
            listener.onMaskModeSelected(key);
        }
    }

    /**
     * 画笔参数设置 The Config of paint
     */
    class ConfigHolder implements View.OnClickListener {
        View paintConfigLayout;
        View sizeButton;
        View alphaButton;
        View blurButton;

        TextView sizeValue;
        TextView alphaValue;
        TextView blurValue;

        TextView sizeName;
        TextView alphaName;
        TextView blurName;

        ArrayList<TextView> valueViews = new ArrayList<>();

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The layout click reports CONFIG through onPaintConfigClick and changes no selection;
            // each of the three buttons selects itself and reports its ConfigStore key.
            if (id == ResourceIds.Id.layout_paint_config) {
                listener.onPaintConfigClick(ConfigStore.CONFIG);
            } else if (id == ResourceIds.Id.btn_size) {
                updateSelection(id);
                listener.onToolSelected(ConfigStore.CONFIG_SIZE);
            } else if (id == ResourceIds.Id.btn_alpha) {
                updateSelection(id);
                listener.onToolSelected(ConfigStore.CONFIG_ALPHA);
            } else if (id == ResourceIds.Id.btn_blur) {
                updateSelection(id);
                listener.onToolSelected(ConfigStore.CONFIG_BLUR);
            }
        }

        public void updateSelection(int id) {
            // One of the three is selected when id matches its id, and any other id clears all
            // three.
            sizeButton.setSelected(ResourceIds.Id.btn_size == id);
            blurButton.setSelected(ResourceIds.Id.btn_blur == id);
            alphaButton.setSelected(ResourceIds.Id.btn_alpha == id);
        }
    }


    /**
     * 色调值设置 The param of common config
     */
    class ToolHolder implements View.OnClickListener {
        View hueButton;
        View modelButton;

        TextView hueValue;
        TextView modelValue;

        @Override
        public void onClick(View v) {
            // Only the hue button's id is handled here.
            if (v.getId() == ResourceIds.Id.btn_hue) {
                updateSelection(v.getId());
                listener.onToolSelected(TOOL_HUE);
            }
        }

        public void updateSelection(int id) {
            // modelButton is highlighted only when btn_model's id is passed in.
            hueButton.setSelected(ResourceIds.Id.btn_hue == id);
            modelButton.setSelected(ResourceIds.Id.btn_model == id);
        }
    }

    /**
     * 标签切换，配置更改的监听器 Listener of tab changing and config parameter updating
     */
    interface Listener {

        /**
         * 特效面板 Effect Panel
         */
        void onEffectClick(int index, EffectItem params);

        /**
         * 快速调整部分
         */
        void onConfigActionSelected(int tag, BlendModeList.BlendMode blendMode);

        /**
         * tab切换 Tab changed
         */
        void onTabSelected(String tab);

        /**
         * 大范围参数改变 Seek parameter changed
         */
        void onEffectChanged(int num, EffectItem visualEffectParam);

        /**
         * 工具参数改变 Config parameter changed
         */
        void onToolSelected(String param);

        /**
         * 涂抹模式选择 Paint mode changed
         */
        void onMaskModeSelected(String color);

        /**
         * 配置选择 The subConfig selected
         */
        void onPaintConfigClick(String color);
    }
}
