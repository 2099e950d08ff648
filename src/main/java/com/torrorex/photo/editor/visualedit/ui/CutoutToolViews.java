/*
 * Builds and caches the views of a cutout tool bar: a horizontal list of mask shapes, a row of
 * tabs, a size and offset config panel, and a panel of mask modes. Each getter builds its view on
 * the first call and returns the same instance later. The tab, config and mask getters also
 * reapply a selection on every call, which fires the matching ToolListener callback. Choices go
 * out through ToolListener as string keys, and config numbers come in through setConfigValue. The
 * listener is called without null checks, so it must be supplied.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds.Color2;
import com.torrorex.photo.editor.ResourceIds.Id;
import com.torrorex.photo.editor.ResourceIds.LayoutId;
import com.torrorex.photo.editor.ResourceIds.Strings;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.ArrayList;

public class CutoutToolViews {
    private Context context;
    private LayoutInflater inflater;
    private RecyclerView shapeList;
    private ConfigStore dataSource;
    private ArrayList<TabItem> tabItems;
    private LinearLayout tabLayout;
    /**
     * Keys of the default tabs, used when getTabView is given no tabs.
     */
    public static final String MASK_TAB_KEY = "TAB_MASK_ID", SHAPE_TAB_KEY = "TAB_SHAPE_ID", CONFIG_TAB_KEY = "TAB_CONFIG_ID";
    private ToolListener listener;
    /**
     * Last chosen mask mode and config option, reapplied each time their view is fetched.
     */
    private String maskSelection, configSelection;
    private View configView, maskView;
    private MaskShapeList tabsPanel;

    interface ToolListener {
        void onItemSelected(String viewId);
        void onTabSelected(String tabId);
        void onConfigClicked(String view);
        void onConfigItemSelected(String key);
    }

    public CutoutToolViews(Context context, ConfigStore configStore, ToolListener toolListener) {
        this.context = context;
        this.listener = toolListener;
        this.dataSource = configStore;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Built once; later calls return the same list.
     */
    View getShapeView() {
        if (shapeList == null) {
            buildShapeList();
        }
        return shapeList;
    }

    /**
     * The tabs argument only matters on the first call; afterwards the cached row is returned
     * unchanged. Every call clicks the first tab, which selects it and reports its key through
     * onTabSelected.
     */
    View getTabView(ArrayList<ConfigStore.KeyLabel> tabs) {
        if (tabLayout == null) {
            buildTabs(tabs);
        }

        // tabItems is never empty here, because buildTabs falls back to three default tabs.
        tabItems.get(0).label.performClick();

        return tabLayout;
    }

    /**
     * The first call starts on the size option; each call reselects the stored option and so calls
     * onConfigItemSelected again.
     */
    View getConfigView() {
        if (configView == null) {
            buildConfigView();
            configSelection = "CONFIG_SIZE";
        }

        ((ConfigHolder) configView.getTag()).selectOption(configSelection);

        return configView;
    }

    /**
     * Starts on flood mode; each call sends the current mode through onItemSelected again.
     */
    View getMaskView() {
        if (maskView == null) {
            buildMaskView();
            maskSelection = "FLOOD";
        }

        ((MaskHolder) maskView.getTag()).selectMode(maskSelection);

        return maskView;
    }

    /**
     * Horizontal list of shape icons fed from the config store; tapping an icon reports that
     * shape's id.
     */
    private void buildShapeList() {
        shapeList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        shapeList.setLayoutManager(layoutManager);
        shapeList.setHasFixedSize(true);

        ShapeAdapter shapeAdapter = new ShapeAdapter(dataSource.binding.getShapes());
        shapeList.setAdapter(shapeAdapter);
    }

    /**
     * A null or empty list is replaced by the mask, shape and config tabs, in that order.
     */
    private void buildTabs(ArrayList<ConfigStore.KeyLabel> tabs) {
        if (tabs == null || tabs.size() == 0) {
            tabs = new ArrayList<>();
            tabs.add(new ConfigStore.KeyLabel(MASK_TAB_KEY, context.getString(Strings.cutout_tab_text)));
            tabs.add(new ConfigStore.KeyLabel(SHAPE_TAB_KEY, context.getString(Strings.cutout_tab_shape_text)));
            tabs.add(new ConfigStore.KeyLabel(CONFIG_TAB_KEY, context.getString(Strings.visual_tab_seek)));
        }

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabItems = new ArrayList<>();

        // Each tab gets a 64dp base width with weight 1 from one shared params object, so leftover
        // row space is split evenly and the tabs come out the same width.
        int h = DensityUtil.dpToPx(context, 64f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(h, LinearLayout.LayoutParams
                .MATCH_PARENT, 1);
        for (ConfigStore.KeyLabel item : tabs) {
            TabItem tabItem = new TabItem();
            tabItem.tab = item;
            tabItem.label = new TextView(context);
            tabItem.label.setGravity(Gravity.CENTER);
            tabItem.label.setText(item.label);
            tabItem.label.setTextColor(context.getResources().getColorStateList(Color2.ve_text_color_white));
            tabItem.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabItem.label.setOnClickListener(tabItem);
            tabLayout.addView(tabItem.label, params);
            tabItems.add(tabItem);
        }
    }

    private void buildConfigView() {
        // Inflated with no parent, so the caller must attach it; the holder is kept in the view
        // tag for later lookups.
        configView = inflater.inflate(LayoutId.edit_layout_cutout_config, null);
        ConfigHolder holder = new ConfigHolder();
        holder.paintLayout = configView.findViewById(Id.layout_paint_config);
        holder.sizeButton = configView.findViewById(Id.btn_size);
        holder.offsetButton = configView.findViewById(Id.btn_offset);
        holder.sizeValue = (TextView) configView.findViewById(Id.tv_size_num);
        holder.offsetValue = (TextView) configView.findViewById(Id.tv_offset_num);
        holder.sizeLabel = (TextView) configView.findViewById(Id.tv_size_name);
        holder.offsetLabel = (TextView) configView.findViewById(Id.tv_offset_name);

        holder.paintLayout.setOnClickListener(holder);
        holder.sizeButton.setOnClickListener(holder);
        holder.offsetButton.setOnClickListener(holder);
        configView.setTag(holder);

        // configView is already assigned above, so these calls are not skipped by setConfigValue's
        // null check.
        setConfigValue("CONFIG_SIZE", dataSource.getConfig("CONFIG_SIZE").value);
        setConfigValue("CONFIG_OFFSET", dataSource.getConfig("CONFIG_OFFSET").value);
    }

    /**
     * Does nothing until the config view has been built; the stored values are loaded at build
     * time instead.
     */
    public void setConfigValue(String type, int value) {
        if (configView != null) {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.setValue(type, value);
        }
    }

    private void buildMaskView() {
        maskView = inflater.inflate(LayoutId.edit_layout_cutout_mask, null);
        MaskHolder holder = new MaskHolder();
        holder.eraserButton = maskView.findViewById(Id.btn_eraser);
        holder.paintButton = maskView.findViewById(Id.btn_paint);
        holder.fillButton = maskView.findViewById(Id.btn_fill);
        holder.cleanButton = maskView.findViewById(Id.btn_clean);
        holder.autoButton = maskView.findViewById(Id.btn_auto);
        holder.floodButton = maskView.findViewById(Id.btn_flood);
        holder.floodCleanButton = maskView.findViewById(Id.btn_flood_c);

        holder.eraserButton.setOnClickListener(holder);
        holder.paintButton.setOnClickListener(holder);
        holder.fillButton.setOnClickListener(holder);
        holder.cleanButton.setOnClickListener(holder);
        holder.autoButton.setOnClickListener(holder);
        holder.floodButton.setOnClickListener(holder);
        holder.floodCleanButton.setOnClickListener(holder);

        maskView.setTag(holder);
    }

    /**
     * Holds the given list rather than copying it; getItemCount reads its current size.
     */
    class ShapeAdapter extends RecyclerView.Adapter<ShapeHolder> {

        ArrayList<MaskShapeList.MaskShape> shapes;
        int itemWidth, itemPadding;

        public ShapeAdapter(ArrayList<MaskShapeList.MaskShape> shapes) {
            this.shapes = shapes;
            itemWidth = DensityUtil.dpToPx(context, 32f);
            itemPadding = DensityUtil.dpToPx(context, 18f);
        }

        @Override
        public ShapeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(LayoutId.edit_item_shape, parent, false);
            ShapeHolder holder = new ShapeHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(ShapeHolder holder, int position) {
            // Holders are reused while scrolling, so the shape is reassigned on every bind and a
            // click reports the item now shown.
            holder.shape = shapes.get(position);
            holder.icon.setImageDrawable(holder.shape.icon);
        }

        @Override
        public int getItemCount() {
            return shapes.size();
        }
    }

    class ShapeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MaskShapeList.MaskShape shape;
        ImageView icon;

        public ShapeHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(Id.iv_icon);
            icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemSelected(shape.shapeId);
        }
    }

    class TabItem implements View.OnClickListener {
        TextView label;
        ConfigStore.KeyLabel tab;

        @Override
        public void onClick(View view) {
            // Selects every tab whose key equals the clicked one and deselects the rest, so tabs
            // sharing a key would be highlighted together.
            for (TabItem item : tabItems) {
                item.label.setSelected(tab.key.equals(item.tab.key));
            }

            listener.onTabSelected(tab.key);
        }
    }

    class MaskHolder implements View.OnClickListener {
        View eraserButton, paintButton, fillButton, cleanButton, autoButton, floodButton, floodCleanButton;

        @Override
        public void onClick(View view) {
            // Fill maps to FILL_MASK, clean to FILL_SRC and auto to RECT_SELECT; other ids are
            // ignored.
            int id = view.getId();
            if (id == Id.btn_eraser) {
                selectMode("PAINT_SRC");
            } else if (id == Id.btn_paint) {
                selectMode("PAINT_MASK");
            } else if (id == Id.btn_fill) {
                selectMode("FILL_MASK");
            } else if (id == Id.btn_clean) {
                selectMode("FILL_SRC");
            } else if (id == Id.btn_flood) {
                selectMode("FLOOD");
            } else if (id == Id.btn_flood_c) {
                selectMode("FLOOD_CLEAN");
            } else if (id == Id.btn_auto) {
                selectMode("RECT_SELECT");
            }
        }

        /**
         * Records the key for getMaskView, sets the button highlights and reports the key. Fill
         * and clean have no highlight of their own: FILL_SRC lights the paint button and FILL_MASK
         * lights the eraser. An unknown key clears every highlight and is still reported.
         */
        public void selectMode(String key) {
            maskSelection = key;
            paintButton.setSelected("PAINT_MASK".equals(key) || "FILL_SRC".equals(key));
            eraserButton.setSelected("PAINT_SRC".equals(key) || "FILL_MASK".equals(key));
            autoButton.setSelected("RECT_SELECT".equals(key));
            floodButton.setSelected("FLOOD".equals(key));
            floodCleanButton.setSelected("FLOOD_CLEAN".equals(key));

            listener.onItemSelected(key);
        }
    }

    class ConfigHolder implements View.OnClickListener {
        View paintLayout, sizeButton, offsetButton;
        TextView sizeValue, sizeLabel, offsetValue, offsetLabel;

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == Id.layout_paint_config) {
                // The paint config row leaves the size or offset choice as it is and only reports
                // CONFIG.
                listener.onConfigClicked("CONFIG");
            } else if (id == Id.btn_size) {
                selectOption("CONFIG_SIZE");
            } else if (id == Id.btn_offset) {
                selectOption("CONFIG_OFFSET");
            }
        }

        /**
         * For the two known keys exactly one of size and offset is highlighted; the key is stored
         * so getConfigView can restore it.
         */
        public void selectOption(String key) {
            configSelection = key;
            sizeButton.setSelected("CONFIG_SIZE".equals(key));
            offsetButton.setSelected("CONFIG_OFFSET".equals(key));

            listener.onConfigItemSelected(key);
        }

        /**
         * The holder read from the tag is this one, because buildConfigView stores it there; any
         * other type string is ignored.
         */
        void setValue(String type, int value) {
            if ("CONFIG_SIZE".equals(type) && configView != null) {
                ConfigHolder holder = (ConfigHolder) configView.getTag();
                holder.sizeValue.setText(String.valueOf(value));
            } else if ("CONFIG_OFFSET".equals(type) && configView != null) {
                ConfigHolder holder = (ConfigHolder) configView.getTag();
                holder.offsetValue.setText(String.valueOf(value));
            }
        }
    }
}
