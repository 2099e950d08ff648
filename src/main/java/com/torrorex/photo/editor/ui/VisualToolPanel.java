/*
 * Builds and caches the tool panels for visual editing: a row of seek tools, a paint config bar, a
 * mask bar, color balance, curve, level and channel views, and horizontal filter lists. Each
 * getter creates its view on the first call and returns the same instance afterwards, so arguments
 * that only matter when building are ignored on later calls. Views with buttons store a holder
 * object as their tag. That holder handles the clicks, sets the selected state and forwards the
 * choice as a string key or a number to the one VisualToolListener given to the constructor.
 * updateValue pushes a new number to whichever cached views show that key.
 */
package com.torrorex.photo.editor.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.module.edit.EditToolRegistry;
import com.torrorex.photo.editor.module.edit.listener.ChannelChangeListener;
import com.torrorex.photo.editor.module.edit.listener.ColorTouchListener;
import com.torrorex.photo.editor.module.edit.model.FilterItem;
import com.torrorex.photo.editor.module.edit.ui.adapter.FilterAdapter;
import com.torrorex.photo.editor.module.edit.ui.view.ColorChannelView;
import com.torrorex.photo.editor.module.edit.ui.view.ColorLevelView;
import com.torrorex.photo.editor.module.edit.ui.view.colorbalance.ColorSeekView;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate.EditNode;
import com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode;
import com.torrorex.photo.editor.visualedit.VisualTabConfig;

import java.util.ArrayList;
import java.util.List;

public class VisualToolPanel {
    private Context context;
    private VisualToolListener listener;
    /**
     * Supplies the stored size, alpha and blur values, read only once, when the config view is
     * first built.
     */
    private VisualTabConfig visualEditor;
    private LayoutInflater inflater;
    /**
     * Row of seek tool items; it stays null until the first panel request, and its being non-null
     * is what stops getRefreshedToolPanel from rebuilding unless forced.
     */
    private LinearLayout toolContainer;
    private View maskView;
    private View configView;
    private View balanceView;
    private ColorLevelView levelView;
    private ColorChannelView channelView;
    private View curveView;
    private View whiteBalanceView;
    private RecyclerView primaryList;
    private RecyclerView secondaryList;
    private RecyclerView tertiaryList;
    /**
     * Overwritten by every createRecyclerView call, so it holds the adapter of whichever list was
     * created last, although each of the three lists keeps its own adapter.
     */
    private FilterAdapter filterAdapter;
    /**
     * Holders for the items in toolContainer, in node order; it is cleared on each rebuild so that
     * index positions match the current row.
     */
    private ArrayList<ToolItemHolder> toolItems = new ArrayList<>();

    public VisualToolPanel(Context context, VisualTabConfig visualEditor, VisualToolListener listener) {
        this.context = context;
        this.listener = listener;
        this.visualEditor = visualEditor;
        this.inflater = LayoutInflater.from(this.context);
    }

    public View getToolPanel(ArrayList<EditNode> editNodes) {
        return getRefreshedToolPanel(editNodes, false);
    }

    /**
     * Rebuilds only when no row exists or forceRefresh is true; otherwise editNodes is ignored. In
     * both cases it reselects the first tool, which reports that tool's key through
     * onConfigSelect. With no nodes, nothing is selected and the row shows the tip text.
     */
    public View getRefreshedToolPanel(ArrayList<EditNode> editNodes, boolean forceRefresh) {
        if (toolContainer == null || forceRefresh) {
            buildToolItems(editNodes);
        }
        if (toolItems.size() > 0) {
            toolItems.get(0).select();
        }

        return toolContainer;
    }

    /**
     * Needs at least three items in the current row, otherwise toolItems.get(2) throws
     * IndexOutOfBoundsException.
     */
    public void selectThirdTool() {
        toolItems.get(2).select();
    }

    /**
     * Every call, not just the first, resets the selection to the size button and reports
     * CONFIG_SIZE through onConfigSelect.
     */
    public View getConfigView() {
        if (configView == null) {
            buildConfigView();
        }
        ((ConfigHolder) configView.getTag()).selectConfig("CONFIG_SIZE");
        return configView;
    }

    /**
     * Every call resets the mode to PAINT_SRC, which lights the eraser button and reports the mode
     * through onMaskSelect.
     */
    public View getMaskView() {
        if (maskView == null) {
            buildMaskView();
        }
        ((MaskHolder) maskView.getTag()).selectMaskMode("PAINT_SRC");
        return maskView;
    }

    /**
     * groupId and value only take effect on the first call; later calls return the cached list,
     * even when asked for a different group.
     */
    public RecyclerView getPrimaryList(int groupId, String value) {
        if (primaryList == null) {
            primaryList = createRecyclerView(groupId, value);
        }
        return primaryList;
    }

    /**
     * Same lazy caching as getPrimaryList, but kept in its own field with its own adapter.
     */
    public RecyclerView getSecondaryList(int groupId, String value) {
        if (secondaryList == null) {
            secondaryList = createRecyclerView(groupId, value);
        }
        return secondaryList;
    }

    public RecyclerView getTertiaryList(int groupId, String value) {
        if (tertiaryList == null) {
            tertiaryList = createRecyclerView(groupId, value);
        }
        return tertiaryList;
    }


    public View getWhiteBalanceView() {
        if (whiteBalanceView == null) {
            buildWhiteBalanceView();
        }
        return whiteBalanceView;
    }

    /**
     * Inflated with a null parent, so the root's XML layout params are not applied until a caller
     * adds it to a container; no click handlers are attached.
     */
    private void buildWhiteBalanceView() {
        whiteBalanceView = inflater.inflate(R.layout.edit_layout_visual_white_balance_touch, null);
    }

    public View getColorBalanceView() {
        if (balanceView == null) {
            buildColorBalanceView();
        }
        return balanceView;
    }

    /**
     * Wires the four range buttons to one ColorBalanceHolder and creates three seek rows, one per
     * tonal range, whose balanceKey decides which seek type numbers their moves produce. The seek
     * rows are not added to balanceView here; findBalanceView hands them out by key.
     */
    private void buildColorBalanceView() {
        balanceView = inflater.inflate(R.layout.edit_layout_visual_color_balance, null);
        ColorBalanceHolder holder = new ColorBalanceHolder();
        holder.keepButton = balanceView.findViewById(R.id.btn_keep);
        holder.shadowButton = balanceView.findViewById(R.id.btn_shadow);
        holder.middleButton = balanceView.findViewById(R.id.btn_middle);
        holder.lightButton = balanceView.findViewById(R.id.btn_light);

        holder.keepButton.setOnClickListener(holder);
        holder.shadowButton.setOnClickListener(holder);
        holder.middleButton.setOnClickListener(holder);
        holder.lightButton.setOnClickListener(holder);

        holder.shadowSeek = createSeekItem();
        holder.shadowSeek.balanceKey = "c_balance_shadow";
        holder.middleSeek = createSeekItem();
        holder.middleSeek.balanceKey = "c_balance_middle";
        holder.lightSeek = createSeekItem();
        holder.lightSeek.balanceKey = "c_balance_light";

        // updateValue and findBalanceView read this holder back from the tag, so it must be set
        // before they can reach the holder.
        balanceView.setTag(holder);
    }

    /**
     * context and listener are used only on the first call, when the curve view is built.
     */
    public View getColorCurveView(Context context, CurveChangeListener listener) {
        if (curveView == null) {
            buildColorCurveView(context, listener);
        }
        return curveView;
    }

    public ColorLevelView getColorLevelView(ColorTouchListener listener) {
        if (levelView == null) {
            buildColorLevelView(listener);
        }
        return levelView;
    }

    /**
     * Created in code rather than inflated; the touch listener is attached only here, once.
     */
    private void buildColorLevelView(ColorTouchListener listener) {
        levelView = new ColorLevelView(context);
        levelView.setTouchListener(listener);
    }

    public View getColorChannelView(ChannelChangeListener channelListener) {
        if (channelView == null) {
            buildColorChannelView(channelListener);
        }
        return channelView;
    }

    private void buildColorChannelView(ChannelChangeListener channelListener) {
        channelView = new ColorChannelView(context);
        channelView.setChannelListener(channelListener);
    }

    private void buildColorCurveView(Context context, CurveChangeListener listener) {
        curveView = inflater.inflate(R.layout.edit_layout_visual_color_curve, null);
        ColorCurveHolder holder = new ColorCurveHolder(context, listener);
        holder.redButton = curveView.findViewById(R.id.btn_red);
        holder.redLabel = (TextView) curveView.findViewById(R.id.tv_r);
        holder.greenButton = curveView.findViewById(R.id.btn_green);
        holder.greenLabel = (TextView) curveView.findViewById(R.id.tv_g);
        holder.blueButton = curveView.findViewById(R.id.btn_blue);
        holder.blueLabel = (TextView) curveView.findViewById(R.id.tv_b);
        holder.rgbButton = curveView.findViewById(R.id.btn_rgb);
        holder.rgbRedLabel = (TextView) curveView.findViewById(R.id.tv_rgb_r);
        holder.rgbGreenLabel = (TextView) curveView.findViewById(R.id.tv_rgb_g);
        holder.rgbBlueLabel = (TextView) curveView.findViewById(R.id.tv_rgb_b);

        holder.redButton.setOnClickListener(holder);
        holder.greenButton.setOnClickListener(holder);
        holder.blueButton.setOnClickListener(holder);
        holder.rgbButton.setOnClickListener(holder);
        // Initial selection: it colors the three RGB labels and, when a listener exists, calls
        // onCurveChanged(-1, 0), because selectedChannel starts at -1.
        holder.selectChannel(R.id.btn_rgb, 0);

        curveView.setTag(holder);
    }

    /**
     * Inflates one row of red, green and blue ColorSeekViews and returns a single listener that
     * owns all three. That listener tells the seeks apart by identity in onMove. The caller must
     * set balanceKey, otherwise every move reports seek type 0.
     */
    private ColorBalanceTouchListener createSeekItem() {
        View item = inflater.inflate(R.layout.edit_layout_visual_color_balance_seek, null);
        ColorBalanceTouchListener touchListener = new ColorBalanceTouchListener();
        touchListener.redSeek = (ColorSeekView) item.findViewById(R.id.r_view);
        touchListener.greenSeek = (ColorSeekView) item.findViewById(R.id.g_view);
        touchListener.blueSeek = (ColorSeekView) item.findViewById(R.id.b_view);
        touchListener.view = item;
        touchListener.redSeek.setTouchListener(touchListener);
        touchListener.redSeek.setSeekBackground(R.drawable.bg_color_balance_seek_shape_1);
        touchListener.greenSeek.setTouchListener(touchListener);
        touchListener.greenSeek.setSeekBackground(R.drawable.bg_color_balance_seek_shape_2);
        touchListener.blueSeek.setTouchListener(touchListener);
        touchListener.blueSeek.setSeekBackground(R.drawable.bg_color_balance_seek_shape_3);
        return touchListener;
    }

    /**
     * Creates a new container each time and clears toolItems, so a panel returned earlier no
     * longer receives updateValue changes. Each node must be a SeekEditNode, otherwise the cast
     * throws ClassCastException. The node's value fills the number view and its hint fills the
     * label.
     */
    private void buildToolItems(ArrayList<EditNode> editNodes) {
        toolContainer = new LinearLayout(context);
        toolContainer.setGravity(Gravity.CENTER);
        toolItems.clear();
        int width = DensityUtil.dpToPx(context, 64.0f);
        ToolItemHolder toolItem;
        LayoutParams params;
        for (EditNode node : editNodes) {
            SeekEditNode seekEditNode = (SeekEditNode) node;
            toolItem = new ToolItemHolder();
            toolItem.key = node.name;
            toolItem.itemView = inflater.inflate(R.layout.edit_item_visual_tool, null);
            toolItem.numView = (TextView) toolItem.itemView.findViewById(R.id.tv_num);
            toolItem.nameView = (TextView) toolItem.itemView.findViewById(R.id.tv_name);
            toolItem.iconView = (ImageView) toolItem.itemView.findViewById(R.id.iv_num);
            toolItem.numView.setText(String.valueOf(seekEditNode.value));
            toolItem.nameView.setText(seekEditNode.hint);
            // The kaleidoscope location tool shows a move icon in place of its number. updateValue
            // still sets the text of the hidden number view.
            if ("SEEK_KALEIDOSCOPE_LOCATION".equals(node.name)) {
                toolItem.iconView.setImageResource(R.drawable.btn_kaleidoscope_move_selector);
                toolItem.iconView.setVisibility(View.VISIBLE);
                toolItem.numView.setVisibility(View.GONE);
            }
            // The holder is its own click listener, so tapping an item selects that tool.
            toolItem.itemView.setOnClickListener(toolItem);
            // Each item is 64dp wide with weight 1, and the horizontal LinearLayout shares
            // leftover width equally. For example, four items in a 360dp row take 256dp, and each
            // gets 26dp of the remaining 104dp, for 90dp each.
            params = new LayoutParams(width, LayoutParams.MATCH_PARENT, 1);
            toolItems.add(toolItem);
            toolContainer.addView(toolItem.itemView, params);
        }
        // With no nodes, the row holds only a 14sp white tip text, centered by the container's
        // gravity.
        if (editNodes == null || editNodes.size() < 1) {
            TextView tips = new TextView(context);
            LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tips.setTextColor(context.getResources().getColor(R.color.md_white_1));
            tips.setText(R.string.visual_seek_none_tips);
            tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            toolContainer.addView(tips, tipsParams);
        }
    }

    /**
     * The holder is stored as the tag before the three updateValue calls, because
     * ConfigHolder.updateValue reads the holder back through configView.getTag(). The starting
     * numbers come from visualEditor's stored seek configs.
     */
    private void buildConfigView() {
        configView = inflater.inflate(R.layout.edit_layout_visual_config, null);
        ConfigHolder holder = new ConfigHolder();
        holder.paintConfigLayout = configView.findViewById(R.id.layout_paint_config);
        holder.sizeButton = configView.findViewById(R.id.btn_size);
        holder.alphaButton = configView.findViewById(R.id.btn_alpha);
        holder.blurButton = configView.findViewById(R.id.btn_blur);
        holder.sizeValue = (TextView) configView.findViewById(R.id.tv_size_num);
        holder.alphaValue = (TextView) configView.findViewById(R.id.tv_alpha_num);
        holder.blurValue = (TextView) configView.findViewById(R.id.tv_blur_num);

        holder.sizeLabel = (TextView) configView.findViewById(R.id.tv_size_name);
        holder.alphaLabel = (TextView) configView.findViewById(R.id.tv_alpha_name);
        holder.blurLabel = (TextView) configView.findViewById(R.id.tv_blur_name);

        holder.paintConfigLayout.setOnClickListener(holder);
        holder.sizeButton.setOnClickListener(holder);
        holder.alphaButton.setOnClickListener(holder);
        holder.blurButton.setOnClickListener(holder);

        holder.valueViews.add(holder.sizeValue);
        holder.valueViews.add(holder.alphaValue);
        holder.valueViews.add(holder.blurValue);
        holder.valueViews.add(holder.sizeLabel);
        holder.valueViews.add(holder.alphaLabel);
        holder.valueViews.add(holder.blurLabel);

        configView.setTag(holder);
        updateValue("CONFIG_SIZE", visualEditor.getSeekConfig("CONFIG_SIZE").value);
        updateValue("CONFIG_ALPHA", visualEditor.getSeekConfig("CONFIG_ALPHA").value);
        updateValue("CONFIG_BLUR", visualEditor.getSeekConfig("CONFIG_BLUR").value);
    }

    /**
     * Sends one key and value to every cached view that may show it: the balance holder, the
     * config holder and any tool item whose key matches. Views not built yet are skipped. Their
     * values then come only from their own build step: visualEditor for the config view, and node
     * values for tool items.
     */
    public void updateValue(String key, int value) {
        if (balanceView != null) {
            ((ColorBalanceHolder) balanceView.getTag()).updateValue(key, value);
        }
        if (configView != null) {
            ((ConfigHolder) configView.getTag()).updateValue(key, value);
        }
        if (toolContainer != null) {
            for (ToolItemHolder item : toolItems) {
                // Item keys come from node names, and an empty key never matches. If several items
                // share a key, all of them are updated.
                if (!TextUtils.isEmpty(item.key) && item.key.equals(key)) {
                    item.numView.setText(String.valueOf(value));
                }
            }
        }
    }

    private void buildMaskView() {
        maskView = inflater.inflate(R.layout.edit_layout_visual_mask, null);
        MaskHolder holder = new MaskHolder();
        holder.eraserButton = maskView.findViewById(R.id.btn_eraser);
        holder.paintButton = maskView.findViewById(R.id.btn_paint);
        holder.fillButton = maskView.findViewById(R.id.btn_fill);
        holder.cleanButton = maskView.findViewById(R.id.btn_clean);
        holder.configButton = maskView.findViewById(R.id.btn_config);

        holder.eraserButton.setOnClickListener(holder);
        holder.paintButton.setOnClickListener(holder);
        holder.fillButton.setOnClickListener(holder);
        holder.cleanButton.setOnClickListener(holder);
        holder.configButton.setOnClickListener(holder);

        maskView.setTag(holder);
    }

    /**
     * Handles the paint config bar. The config area opens the full config through onConfigClick,
     * while the size, alpha and blur buttons switch which setting is active.
     */
    class ConfigHolder implements OnClickListener {
        View paintConfigLayout;
        View sizeButton;
        View alphaButton;
        View blurButton;
        TextView sizeValue;
        TextView alphaValue;
        TextView blurValue;

        TextView sizeLabel;
        TextView alphaLabel;
        TextView blurLabel;

        ArrayList<TextView> valueViews = new ArrayList<>();

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_paint_config) {
                listener.onConfigClick("CONFIG");

            } else if (id == R.id.btn_size) {
                selectConfig("CONFIG_SIZE");

            } else if (id == R.id.btn_alpha) {
                selectConfig("CONFIG_ALPHA");

            } else if (id == R.id.btn_blur) {
                selectConfig("CONFIG_BLUR");

            }
        }

        /**
         * For a known key, exactly one of the three buttons ends up selected. An unknown key
         * deselects all three but is still passed to onConfigSelect.
         */
        public void selectConfig(String config) {
            sizeButton.setSelected("CONFIG_SIZE".equals(config));
            alphaButton.setSelected("CONFIG_ALPHA".equals(config));
            blurButton.setSelected("CONFIG_BLUR".equals(config));
            listener.onConfigSelect(config);
        }

        /**
         * Writes through the holder read from configView's tag rather than this instance's own
         * fields, so configView must already carry its tag. Unknown keys change nothing.
         */
        void updateValue(String key, int value) {
            if ("CONFIG_SIZE".equals(key) && configView != null) {
                ((ConfigHolder) configView.getTag()).sizeValue.setText(String.valueOf(value));
            } else if ("CONFIG_ALPHA".equals(key) && configView != null) {
                ((ConfigHolder) configView.getTag()).alphaValue.setText(String.valueOf(value));
            } else if ("CONFIG_BLUR".equals(key) && configView != null) {
                ((ConfigHolder) configView.getTag()).blurValue.setText(String.valueOf(value));
            }
        }
    }

    /**
     * Tracks the curve channel: 0 for combined RGB, 1 for red, 2 for green, 3 for blue, and -1
     * before the first selection.
     */
    class ColorCurveHolder implements OnClickListener {
        Context context;
        CurveChangeListener listener;
        View redButton;
        public TextView redLabel;
        View greenButton;
        public TextView greenLabel;
        View blueButton;
        public TextView blueLabel;
        View rgbButton;
        public TextView rgbRedLabel;
        public TextView rgbGreenLabel;
        public TextView rgbBlueLabel;
        int selectedChannel;

        public ColorCurveHolder(Context context, CurveChangeListener listener) {
            this.context = context;
            this.listener = listener;
            this.selectedChannel = -1;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_red) {
                selectChannel(R.id.btn_red, 1);

            } else if (id == R.id.btn_green) {
                selectChannel(R.id.btn_green, 2);

            } else if (id == R.id.btn_blue) {
                selectChannel(R.id.btn_blue, 3);

            } else if (id == R.id.btn_rgb) {
                selectChannel(R.id.btn_rgb, 0);

            }
        }

        /**
         * Resets all six labels to the neutral color, then colors only the labels belonging to the
         * chosen button. The listener receives the previous channel and the new one before
         * selectedChannel is updated. For example, tapping green after RGB calls onCurveChanged(0,
         * 2). Tapping the same channel again still fires, with both values equal.
         */
        public void selectChannel(int id, int channel) {
            redLabel.setTextColor(context.getResources().getColor(R.color.md_white_0));
            greenLabel.setTextColor(context.getResources().getColor(R.color.md_white_0));
            blueLabel.setTextColor(context.getResources().getColor(R.color.md_white_0));
            rgbRedLabel.setTextColor(context.getResources().getColor(R.color.md_white_0));
            rgbGreenLabel.setTextColor(context.getResources().getColor(R.color.md_white_0));
            rgbBlueLabel.setTextColor(context.getResources().getColor(R.color.md_white_0));
            if (id == R.id.btn_red) {
                redLabel.setTextColor(context.getResources().getColor(R.color.lineColor_r));
            } else if (id == R.id.btn_green) {
                greenLabel.setTextColor(context.getResources().getColor(R.color.lineColor_g));
            } else if (id == R.id.btn_blue) {
                blueLabel.setTextColor(context.getResources().getColor(R.color.lineColor_b));
            } else if (id == R.id.btn_rgb) {
                rgbRedLabel.setTextColor(context.getResources().getColor(R.color.lineColor_r));
                rgbGreenLabel.setTextColor(context.getResources().getColor(R.color.lineColor_g));
                rgbBlueLabel.setTextColor(context.getResources().getColor(R.color.lineColor_b));
            }
            if (listener != null) {
                listener.onCurveChanged(selectedChannel, channel);
            }
            selectedChannel = channel;
        }
    }

    /**
     * The keep button toggles on each click and reports c_balance_keep through onMaskSelect
     * whatever its new state is. The three range buttons act as a single choice.
     */
    class ColorBalanceHolder implements OnClickListener {
        View keepButton;
        View shadowButton;
        View middleButton;
        View lightButton;

        ColorBalanceTouchListener shadowSeek;
        ColorBalanceTouchListener middleSeek;
        ColorBalanceTouchListener lightSeek;

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_keep) {
                keepButton.setSelected(!keepButton.isSelected());
                listener.onMaskSelect("c_balance_keep");

            } else if (id == R.id.btn_shadow) {
                // A range click fires two callbacks with the same key: onMaskSelect from
                // selectRange first, then onBalanceSelect.
                selectRange("c_balance_shadow");
                listener.onBalanceSelect("c_balance_shadow");

            } else if (id == R.id.btn_middle) {
                selectRange("c_balance_middle");
                listener.onBalanceSelect("c_balance_middle");

            } else if (id == R.id.btn_light) {
                selectRange("c_balance_light");
                listener.onBalanceSelect("c_balance_light");

            }
        }

        void selectRange(String range) {
            shadowButton.setSelected("c_balance_shadow".equals(range));
            middleButton.setSelected("c_balance_middle".equals(range));
            lightButton.setSelected("c_balance_light".equals(range));
            listener.onMaskSelect(range);
        }

        void updateValue(String key, int value) {

        }

        /**
         * Maps a range key to its seek row; any other key, such as c_balance_keep, returns null.
         */
        View findRangeView(String range) {
            if ("c_balance_shadow".equals(range)) {
                return shadowSeek.view;
            } else if ("c_balance_middle".equals(range)) {
                return middleSeek.view;
            } else if ("c_balance_light".equals(range)) {
                return lightSeek.view;
            }
            return null;
        }
    }

    class MaskHolder implements OnClickListener {
        View eraserButton;
        View paintButton;
        View fillButton;
        View cleanButton;
        View configButton;

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_eraser) {
                selectMaskMode("PAINT_SRC");

            } else if (id == R.id.btn_paint) {
                selectMaskMode("PAINT_MASK");

            } else if (id == R.id.btn_fill) {
                selectMaskMode("FILL_MASK");

            } else if (id == R.id.btn_clean) {
                selectMaskMode("FILL_SRC");

            } else if (id == R.id.btn_config) {
                // The config button reports CONFIG without changing which button is selected.
                listener.onMaskSelect("CONFIG");

            }
        }

        /**
         * Only two buttons ever show selection. Paint is lit for PAINT_MASK and FILL_SRC, and the
         * eraser for PAINT_SRC and FILL_MASK. For example, tapping the fill button sends FILL_MASK
         * and lights the eraser, while the fill and clean buttons themselves never show as
         * selected.
         */
        public void selectMaskMode(String mode) {
            paintButton.setSelected("PAINT_MASK".equals(mode) || "FILL_SRC".equals(mode));
            eraserButton.setSelected("PAINT_SRC".equals(mode) || "FILL_MASK".equals(mode));
            listener.onMaskSelect(mode);
        }
    }

    class ToolItemHolder implements OnClickListener {
        String key;
        View itemView;
        TextView numView;
        TextView nameView;
        ImageView iconView;

        @Override
        public void onClick(View v) {
            select();
        }

        /**
         * Reports the key first, then marks as selected every item whose key equals this one. The
         * key must not be null, or equals throws NullPointerException.
         */
        public void select() {
            listener.onConfigSelect(key);
            // 其它的unselect，这个select
            for (ToolItemHolder item : toolItems) {
                item.itemView.setSelected(key.equals(item.key));
            }
        }
    }

    class ColorBalanceTouchListener implements ColorTouchListener {
        ColorSeekView redSeek;
        ColorSeekView greenSeek;
        ColorSeekView blueSeek;
        String balanceKey;
        View view;

        @Override
        public void onMove(View targetView, float targetValue) {
            // 1-3 shadow, 4-6 middle, 7-9 light; red, green, blue within each range
            int range = 0;
            if ("c_balance_shadow".equals(balanceKey)) {
                if (redSeek == targetView) {
                    range = 1;
                } else if (greenSeek == targetView) {
                    range = 2;
                } else if (blueSeek == targetView) {
                    range = 3;
                }
            } else if ("c_balance_middle".equals(balanceKey)) {
                if (redSeek == targetView) {
                    range = 4;
                } else if (greenSeek == targetView) {
                    range = 5;
                } else if (blueSeek == targetView) {
                    range = 6;
                }
            } else if ("c_balance_light".equals(balanceKey)) {
                if (redSeek == targetView) {
                    range = 7;
                } else if (greenSeek == targetView) {
                    range = 8;
                } else if (blueSeek == targetView) {
                    range = 9;
                }
            }
            // Seek values are shifted down by 100, and the float is truncated first: 150.7 becomes
            // 150 and is reported as 50, while 100 is reported as 0. A view matching none of the
            // three seeks, or an unknown balanceKey, reports seek type 0.
            listener.onSeekValue(range, (int) targetValue - 100);
        }

        @Override
        public void onDown(View targetView) {
        }

        @Override
        public void onUp(View targetView, float targetValue) {
        }
    }

    /**
     * Gives each list a horizontal layout and an adapter built from EditToolRegistry's items for
     * groupId, with value passed to the adapter. Item picks are routed through
     * FilterSelectionBridge to onFilterItem.
     */
    private RecyclerView createRecyclerView(int groupId, String value) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
        // Tells RecyclerView that changes to the adapter's content do not change the list's own
        // size, so it can skip requesting a new layout.
        recyclerView.setHasFixedSize(true);
        List<FilterItem> beanList = EditToolRegistry.getToolItems(context, groupId);
        filterAdapter = new FilterAdapter(context, beanList, groupId, value, new FilterSelectionBridge());
        recyclerView.setAdapter(filterAdapter);
        return recyclerView;
    }

    /**
     * Passes the adapter's groupId and item to VisualToolListener.onFilterItem unchanged.
     */
    class FilterSelectionBridge implements FilterAdapter.FilterItemListener {

        @Override
        public void onFilterSelected(int groupId, FilterItem item) {
            listener.onFilterItem(groupId, item);
        }
    }

    /**
     * Returns null until the color balance view has been built, and for keys that have no seek
     * row.
     */
    public View findBalanceView(String deepKey) {
        if (balanceView != null) {
            View rangeView = ((ColorBalanceHolder) balanceView.getTag()).findRangeView(deepKey);
            if (rangeView != null) {
                return rangeView;
            }
        }
        return null;
    }

    /**
     * Every holder in this class reports to the one instance passed to the constructor; callbacks
     * run synchronously inside the click or touch handler that triggers them.
     */
    public interface VisualToolListener {

        /**
         * In this class, seekType is 1 to 9 for color balance, or 0 when unmatched, and progress
         * is the seek value minus 100.
         */
        void onSeekValue(int seekType, int progress);

        void onFilterItem(int groupId, FilterItem item);

        void onConfigSelect(String config);

        void onConfigClick(String config);

        /**
         * Receives mask modes, the CONFIG key and color balance keys, including c_balance_keep, so
         * implementations must tell them apart by the string.
         */
        void onMaskSelect(String mode);

        void onBalanceSelect(String range);
    }

    /**
     * preChannel is -1 on the first selection; channel numbers follow ColorCurveHolder.
     */
    public interface CurveChangeListener {
        void onCurveChanged(int preChannel, int curChannel);
    }

}
