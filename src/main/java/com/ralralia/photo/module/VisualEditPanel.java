/*
 * Builds the views of a visual edit panel on first use: a row of tabs, a mask tool bar and a paint
 * config bar, each reporting the user's choices to a PanelListener as string keys. Each tool view
 * keeps its holder in its tag, so later opens reuse the same views and only reset the selection.
 * Size, alpha and blur values come from a ConfigStore, while the main seek and hue configs come
 * from ToolModel. findConfig chooses between these two sources by key, and setConfigValue writes a
 * value back into the matching label.
 */
package com.ralralia.photo.module;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.ui.ConfigStore;
import com.ralralia.myphoto.R;

import java.util.ArrayList;
import java.util.HashMap;

public class VisualEditPanel {

    public static final String TAB_FACE_KEY = "TAB_FACE";
    public static final String TAB_MASK_KEY = "TAB_MASK";

    public static final String SEEK_MAIN_KEY = "SEEK_VISUAL_MAIN";
    public static final String HUE_TOOL_KEY = "TOOL_HUE";

    private Context context;
    private LayoutInflater inflater;

    private ToolModel toolModel;
    private PanelListener listener;
    private ConfigStore configStore;

    public VisualEditPanel(Context context, PanelListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);

        // The context must already be set here, because ToolModel is an inner class that reads its
        // tab labels through the outer context.
        this.toolModel = new ToolModel();
        this.configStore = new ConfigStore();
    }

    // tab
    private LinearLayout tabContainer;
    /**
     * Holds one listener per tab, in tabList order, so index 0 is the face tab; TabClickListener
     * walks this list to keep the highlight on a single tab.
     */
    private ArrayList<TabClickListener> tabViews;

    /**
     * Builds the tabs on the first call, then clicks the face tab through the normal click path,
     * so the listener is asked through onTabRequested just as it would be for a user tap.
     */
    public View openFaceTab() {
        if (tabContainer == null) {
            buildTabs();
        }
        tabViews.get(0).tabView.performClick();
        return tabContainer;
    }

    private void buildTabs() {
        tabContainer = new LinearLayout(context);
        tabViews = new ArrayList<>();

        int width = DensityUtil.dpToPx(context, 64.0F);
        // Each tab has a 64dp width and weight 1, so the tabs share any space left in the row; the
        // same params object is used for every tab.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1);

        for (TabItem tab : toolModel.tabList) {
            TabClickListener click = new TabClickListener();
            click.tab = tab;
            click.tabView = new TextView(context);
            click.tabView.setGravity(Gravity.CENTER);
            click.tabView.setText(tab.label);
            click.tabView.setTextColor(context.getResources().getColorStateList(R.color.ve_text_color_white));
            click.tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            click.tabView.setOnClickListener(click);

            tabContainer.addView(click.tabView, params);
            tabViews.add(click);
        }
    }

    class TabClickListener implements View.OnClickListener {

        TabItem tab;
        TextView tabView;

        @Override
        public void onClick(View v) {
            // The highlight moves only when onTabRequested returns false: the tapped tab, matched
            // by key, then becomes the only selected one. A true return leaves every highlight as
            // it was.
            if (!listener.onTabRequested(tab.key)) {
                for (TabClickListener click : tabViews) {
                    click.tabView.setSelected(tab.key.equals(click.tab.key));
                }
            }
        }
    }

    // mask tool
    private View paintView;

    /**
     * Every open resets the mode to PAINT_SOURCE_KEY, which highlights the eraser button and
     * notifies the listener, even when the view was built earlier.
     */
    public View openPaintView() {
        if (paintView == null) {
            buildPaintView();
        }

        MaskToolHolder holder = (MaskToolHolder) paintView.getTag();
        holder.selectMode(ToolModel.PAINT_SOURCE_KEY);

        return paintView;
    }

    private void buildPaintView() {
        paintView = inflater.inflate(R.layout.edit_layout_visual_mask, null);

        MaskToolHolder holder = new MaskToolHolder();
        holder.eraserButton = paintView.findViewById(R.id.btn_eraser);
        holder.paintButton = paintView.findViewById(R.id.btn_paint);
        holder.fillButton = paintView.findViewById(R.id.btn_fill);
        holder.cleanButton = paintView.findViewById(R.id.btn_clean);
        holder.configButton = paintView.findViewById(R.id.btn_config);

        holder.eraserButton.setOnClickListener(holder);
        holder.paintButton.setOnClickListener(holder);
        holder.fillButton.setOnClickListener(holder);
        holder.cleanButton.setOnClickListener(holder);
        holder.configButton.setOnClickListener(holder);

        // Stored in the tag because openPaintView reads the holder back from there on every later
        // call.
        paintView.setTag(holder);
    }

    class MaskToolHolder implements View.OnClickListener {
        View eraserButton, paintButton, fillButton, cleanButton, configButton;

        @Override
        public void onClick(View v) {
            // Five buttons map to four paint modes; the config button only sends PAINT_CONFIG_KEY
            // to the listener and leaves the current highlight as it is.
            int id = v.getId();
            if (id == R.id.btn_eraser) {
                selectMode(ToolModel.PAINT_SOURCE_KEY);
            } else if (id == R.id.btn_paint) {
                selectMode(ToolModel.PAINT_MASK_KEY);
            } else if (id == R.id.btn_fill) {
                selectMode(ToolModel.FILL_MASK_KEY);
            } else if (id == R.id.btn_clean) {
                selectMode(ToolModel.FILL_SOURCE_KEY);
            } else if (id == R.id.btn_config) {
                listener.onPaintModeChanged(ToolModel.PAINT_CONFIG_KEY);
            }
        }

        /**
         * Only the paint and eraser buttons are ever highlighted: PAINT_MASK and FILL_SRC select
         * paint, while PAINT_SRC and FILL_MASK select the eraser. For example, tapping fill sends
         * FILL_MASK_KEY, so the eraser button lights up and paint is deselected.
         */
        public void selectMode(String key) {
            paintButton.setSelected(ToolModel.PAINT_MASK_KEY.equals(key) || ToolModel.FILL_SOURCE_KEY.equals(key));
            eraserButton.setSelected(ToolModel.PAINT_SOURCE_KEY.equals(key) || ToolModel.FILL_MASK_KEY.equals(key));
            listener.onPaintModeChanged(key);
        }
    }

    // config
    private View configView;

    /**
     * Each open reselects the size button and tells the listener CONFIG_SIZE_KEY, so size is the
     * active tool whenever the view is shown.
     */
    public View openConfigView() {
        if (configView == null) {
            buildConfigView();
        }

        ConfigToolHolder holder = (ConfigToolHolder) configView.getTag();
        holder.selectButton(R.id.btn_size);
        listener.onToolChanged(ToolModel.CONFIG_SIZE_KEY);

        return configView;
    }

    private void buildConfigView() {
        configView = inflater.inflate(R.layout.edit_layout_visual_config, null);

        ConfigToolHolder holder = new ConfigToolHolder();
        holder.paintConfigLayout = configView.findViewById(R.id.layout_paint_config);
        holder.sizeButton = configView.findViewById(R.id.btn_size);
        holder.alphaButton = configView.findViewById(R.id.btn_alpha);
        holder.blurButton = configView.findViewById(R.id.btn_blur);
        holder.sizeValue = (TextView) configView.findViewById(R.id.tv_size_num);
        holder.alphaValue = (TextView) configView.findViewById(R.id.tv_alpha_num);
        holder.blurValue = (TextView) configView.findViewById(R.id.tv_blur_num);
        holder.sizeName = (TextView) configView.findViewById(R.id.tv_size_name);
        holder.alphaName = (TextView) configView.findViewById(R.id.tv_alpha_name);
        holder.blurName = (TextView) configView.findViewById(R.id.tv_blur_name);

        holder.paintConfigLayout.setOnClickListener(holder);
        holder.sizeButton.setOnClickListener(holder);
        holder.alphaButton.setOnClickListener(holder);
        holder.blurButton.setOnClickListener(holder);

        holder.labels.add(holder.sizeValue);
        holder.labels.add(holder.alphaValue);
        holder.labels.add(holder.blurValue);
        holder.labels.add(holder.sizeName);
        holder.labels.add(holder.alphaName);
        holder.labels.add(holder.blurName);

        // The tag must be set before the setConfigValue calls below, because they read the holder
        // from it to show the stored size, alpha and blur values.
        configView.setTag(holder);

        setConfigValue(ToolModel.CONFIG_SIZE_KEY, configStore.getConfig(ToolModel.CONFIG_SIZE_KEY).value);
        setConfigValue(ToolModel.CONFIG_ALPHA_KEY, configStore.getConfig(ToolModel.CONFIG_ALPHA_KEY).value);
        setConfigValue(ToolModel.CONFIG_BLUR_KEY, configStore.getConfig(ToolModel.CONFIG_BLUR_KEY).value);
    }

    class ConfigToolHolder implements View.OnClickListener {
        View paintConfigLayout, sizeButton, alphaButton, blurButton;
        TextView sizeValue, alphaValue, blurValue;
        TextView sizeName, alphaName, blurName;
        ArrayList<TextView> labels = new ArrayList<>();

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The paint config layout reports onConfigOpened and leaves the highlight alone; size,
            // alpha and blur move the highlight and report onToolChanged.
            if (id == R.id.layout_paint_config) {
                listener.onConfigOpened(ToolModel.PAINT_CONFIG_KEY);
            } else if (id == R.id.btn_size) {
                selectButton(id);
                listener.onToolChanged(ToolModel.CONFIG_SIZE_KEY);
            } else if (id == R.id.btn_alpha) {
                selectButton(id);
                listener.onToolChanged(ToolModel.CONFIG_ALPHA_KEY);
            } else if (id == R.id.btn_blur) {
                selectButton(id);
                listener.onToolChanged(ToolModel.CONFIG_BLUR_KEY);
            }
        }

        /**
         * An id belonging to one of the three buttons leaves exactly that button selected; any
         * other id clears all three.
         */
        public void selectButton(int id) {
            sizeButton.setSelected(R.id.btn_size == id);
            blurButton.setSelected(R.id.btn_blur == id);
            alphaButton.setSelected(R.id.btn_alpha == id);
        }
    }

    /**
     * Writes value as decimal text into the label for key; a key whose view is not built yet, or
     * one matching no branch, is ignored. For example, CONFIG_ALPHA with 80 sets the alpha label
     * to "80".
     */
    void setConfigValue(String key, int value) {
        if (ToolModel.CONFIG_SIZE_KEY.equals(key) && configView != null) {
            ((ConfigToolHolder) configView.getTag()).sizeValue.setText(String.valueOf(value));
        } else if (ToolModel.CONFIG_ALPHA_KEY.equals(key) && configView != null) {
            ((ConfigToolHolder) configView.getTag()).alphaValue.setText(String.valueOf(value));
        } else if (ToolModel.CONFIG_BLUR_KEY.equals(key) && configView != null) {
            ((ConfigToolHolder) configView.getTag()).blurValue.setText(String.valueOf(value));
        } else if (hueView != null && HUE_TOOL_KEY.equals(key)) {
            ((HueToolHolder) hueView.getTag()).hueValue.setText(String.valueOf(value));
        }
    }

    /**
     * Size, alpha and blur are read from configStore. Any other key is looked up in toolModel,
     * which holds SEEK_VISUAL_MAIN and TOOL_HUE, so an unknown key yields null.
     */
    EditTemplate.SeekEditNode findConfig(String key) {
        if (ToolModel.CONFIG_SIZE_KEY.equals(key) || ToolModel.CONFIG_ALPHA_KEY.equals(key) || ToolModel.CONFIG_BLUR_KEY.equals(key)) {
            return configStore.getConfig(key);
        } else {
            return toolModel.configsByKey.get(key);
        }
    }

    // hue tool
    private View hueView;

    class HueToolHolder implements View.OnClickListener {
        View hueButton, modelButton;
        TextView hueValue, hueLabel;

        @Override
        public void onClick(View v) {
            // Only a click on the hue button is acted on: that button takes the highlight and the
            // listener is told HUE_TOOL_KEY.
            if (v.getId() == R.id.btn_hue) {
                selectButton(v.getId());
                listener.onToolChanged(HUE_TOOL_KEY);
            }
        }

        public void selectButton(int id) {
            hueButton.setSelected(R.id.btn_hue == id);
            modelButton.setSelected(R.id.btn_model == id);
        }
    }

    // model
    class TabItem {
        String key, label;

        public TabItem(String key, String label) {
            this.key = key;
            this.label = label;
        }
    }

    class ToolModel {

        /**
         * The config button sends this key both as a paint mode and as the opened config.
         */
        static final String PAINT_CONFIG_KEY = "CONFIG";
        public static final String CONFIG_SIZE_KEY = "CONFIG_SIZE";
        public static final String CONFIG_ALPHA_KEY = "CONFIG_ALPHA";
        public static final String CONFIG_BLUR_KEY = "CONFIG_BLUR";
        public static final String PAINT_SOURCE_KEY = "PAINT_SRC";
        public static final String PAINT_MASK_KEY = "PAINT_MASK";
        public static final String FILL_MASK_KEY = "FILL_MASK";
        public static final String FILL_SOURCE_KEY = "FILL_SRC";

        ArrayList<TabItem> tabList;
        HashMap<String, TabItem> tabsByKey;
        HashMap<String, EditTemplate.SeekEditNode> configsByKey;

        public ToolModel() {
            tabsByKey = new HashMap<>();
            // Labels come from string resources through the outer context; tabsByKey gives lookup
            // by key, and tabList below fixes the display order with the face tab first.
            tabsByKey.put(TAB_FACE_KEY, new TabItem(TAB_FACE_KEY, context.getString(R.string.swap_face_tab_face)));
            tabsByKey.put(TAB_MASK_KEY, new TabItem(TAB_MASK_KEY, context.getString(R.string.visual_tab_mask)));


            tabList = new ArrayList<>();
            tabList.add(tabsByKey.get(TAB_FACE_KEY));
            tabList.add(tabsByKey.get(TAB_MASK_KEY));

            configsByKey = new HashMap<>();
            // Seek configs for keys that configStore does not hold; findConfig falls back to this
            // map.
            configsByKey.put(SEEK_MAIN_KEY, new EditTemplate.SeekEditNode(SEEK_MAIN_KEY, "", 1, 100, 100));
            configsByKey.put(HUE_TOOL_KEY, new EditTemplate.SeekEditNode(HUE_TOOL_KEY, "", -180, 180, 0));

        }
    }

    // listener
    interface PanelListener {
        /**
         * Returning false lets the panel move the tab highlight to the requested tab.
         */
        boolean onTabRequested(String key);

        /**
         * Receives the paint mode key chosen on the mask bar, or PAINT_CONFIG_KEY from its config
         * button.
         */
        void onPaintModeChanged(String key);

        void onConfigOpened(String key);

        void onToolChanged(String key);

        void onValueChanged(int value);
    }
}
