/*
 * Builds the view pieces of a blend-model editing panel, each lazily and once: a row of three text
 * tabs, a group of three model buttons, a two-color picker panel and a horizontal list of blend
 * modes. Every user choice goes to the one ModelListener given at construction. Each getter
 * creates its view on first use and caches it in a field. Small holder classes, kept in view tags,
 * own the child views and act as click listeners. A click updates the holder's selected states and
 * then calls the matching listener method with a string id or an index.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.ColorDialog;
import com.torrorex.photo.editor.module.edit.ui.adapter.ModeAdapter;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ModelPanel extends BlendModeList implements ModeAdapter.ItemSelectListener {
    /**
     * Callbacks for the choices the panel reports; tab and model ids are the TAB_ and MODEL_
     * constants, and onColorChanged gets slot 0 or 1 with the picked color.
     */
    interface ModelListener {
        void onTabSelected(String id);

        void onEffectSelected(int index, BlendMode blendMode);

        void onModelSelected(String id);

        void onColorChanged(int i, int color);

        void onPanelAction(String id);
    }

    private Context context;
    private LayoutInflater inflater;
    private ModelListener listener;

    private TabModel tabModel;

    public ModelPanel(Context context, ModelListener listener) {
        this.context = context;
        this.listener = listener;

        inflater = LayoutInflater.from(context);

        // TabModel is an inner class that reads context in its constructor, so context must be
        // assigned before this line.
        tabModel = new TabModel();
    }

    // -- 选项列表 --

    private LinearLayout tabLayout;
    private ArrayList<TabViewHolder> tabViews;

    /**
     * Clicks the first tab on every call, not only the first one, so each call reselects TAB_MODEL
     * and fires onTabSelected again; TabModel always supplies three tabs, so index 0 exists.
     */
    View getTabListView() {
        if (tabLayout == null) {
            createTabList();
        }
        tabViews.get(0).labelText.performClick();
        return tabLayout;
    }

    // -- 融合方式 --

    private View modelView;

    /**
     * The linear button is clicked only when the view is first built, so later calls keep the
     * user's last model and fire no callback.
     */
    View getModelView() {
        if (modelView == null) {
            createModelView();
            ModelButtonHolder holder = (ModelButtonHolder) modelView.getTag();
            holder.linearButton.performClick();
        }
        return modelView;
    }


    // -- 双色填充 --

    private View colorView;

    /**
     * No slot is preselected; neither color button is highlighted until it is tapped.
     */
    View getColorView() {
        if (colorView == null) {
            createColorView();
        }
        return colorView;
    }

    // -- 模式列表 --

    private View modelRecycler;
    private ModeAdapter modelAdapter;

    View getModelRecycler() {
        if (modelRecycler == null) {
            createModelRecycler();
        }
        return modelRecycler;
    }

    /**
     * All tabs share one LayoutParams: a 64dp base width plus an equal share of leftover space
     * from weight 1, and height -1 (MATCH_PARENT) to fill the row.
     */
    private void createTabList() {
        tabLayout = new LinearLayout(context);
        tabViews = new ArrayList<>();
        int dp64 = DensityUtil.dpToPx(context, 64.0F);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(dp64, -1, 1f);
        for (TabEntry itemModel : tabModel.tabs) {
            TabViewHolder itemHolder = new TabViewHolder();
            itemHolder.tab = itemModel;
            itemHolder.labelText = new TextView(context);
            itemHolder.labelText.setGravity(Gravity.CENTER);
            itemHolder.labelText.setText(itemModel.tabTitle);
            // A color state list, so the text color can follow the selected state that
            // TabViewHolder sets.
            itemHolder.labelText.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
            itemHolder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemHolder.labelText.setOnClickListener(itemHolder);
            tabLayout.addView(itemHolder.labelText, tvParams);
            tabViews.add(itemHolder);
        }
    }

    private void createModelView() {
        // Inflated with a null parent, so the XML root's layout params are not applied until the
        // caller places the view in a container.
        modelView = inflater.inflate(ResourceIds.LayoutId.edit_layout_target_model, null);

        ModelButtonHolder holder = new ModelButtonHolder();
        holder.circleButton = modelView.findViewById(ResourceIds.Id.btn_model_circle);
        holder.linearButton = modelView.findViewById(ResourceIds.Id.btn_model_linear);
        holder.mirrorButton = modelView.findViewById(ResourceIds.Id.btn_model_mirror);

        holder.circleButton.setOnClickListener(holder);
        holder.linearButton.setOnClickListener(holder);
        holder.mirrorButton.setOnClickListener(holder);

        // getModelView reads the holder back from this tag to click the linear button, so the tag
        // must be set before creation returns.
        modelView.setTag(holder);
    }

    private void createColorView() {
        colorView = inflater.inflate(ResourceIds.LayoutId.edit_layout_double_color, null);

        ColorPanelHolder holder = new ColorPanelHolder();
        holder.colorOneButton = colorView.findViewById(ResourceIds.Id.btn_color_I);
        holder.colorTwoButton = colorView.findViewById(ResourceIds.Id.btn_color_II);

        holder.colorOneIcon = (ImageView) colorView.findViewById(ResourceIds.Id.iv_color_I);
        holder.colorTwoIcon = (ImageView) colorView.findViewById(ResourceIds.Id.iv_color_II);

        holder.colorOneText = (TextView) colorView.findViewById(ResourceIds.Id.tv_color_I);
        holder.colorTwoText = (TextView) colorView.findViewById(ResourceIds.Id.tv_color_II);

        holder.colorOneButton.setOnClickListener(holder);
        holder.colorTwoButton.setOnClickListener(holder);

        colorView.setTag(holder);
    }

    private void createModelRecycler() {
        if (modelRecycler == null) {
            modelRecycler = new RecyclerView(context);
            LinearLayoutManager itemLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            ((RecyclerView) modelRecycler).setLayoutManager(itemLayoutManager);
            ((RecyclerView) modelRecycler).setHasFixedSize(true);

            // The adapter reports taps through onItemSelected on this panel, which forwards them
            // unchanged to the listener.
            modelAdapter = new ModeAdapter(context, getModes(context), this);
            ((RecyclerView) modelRecycler).setAdapter(modelAdapter);

            // Preselects adapter position 6 once, when the list is first built.
            selectModelItem(6);
        }
    }

    /**
     * Only valid after getModelRecycler has built the list; modelAdapter is null until then.
     */
    public void selectModelItem(int position) {
        modelAdapter.setSelectedPosition(position);
    }

    @Override
    public void onItemSelected(int index, BlendModeList.BlendMode item) {
        listener.onEffectSelected(index, item);
    }

    // -- ModelButtonHolder --

    class ModelButtonHolder implements View.OnClickListener {
        View circleButton;
        View linearButton;
        View mirrorButton;

        @Override
        public void onClick(View v) {
            // Each branch updates the highlight first and then reports the matching MODEL_
            // constant; a view id matching none of the three buttons is ignored.
            if (v.getId() == ResourceIds.Id.btn_model_circle) {
                updateModeSelection(v.getId());
                listener.onModelSelected(MODEL_CIRCLE);
            } else if (v.getId() == ResourceIds.Id.btn_model_linear) {
                updateModeSelection(v.getId());
                listener.onModelSelected(MODEL_LINEAR);
            } else if (v.getId() == ResourceIds.Id.btn_model_mirror) {
                updateModeSelection(v.getId());
                listener.onModelSelected(MODEL_MIRROR);
            }
        }

        /**
         * Exactly one button ends up selected when id is one of the three; any other id clears all
         * three.
         */
        public void updateModeSelection(int id) {
            circleButton.setSelected(ResourceIds.Id.btn_model_circle == id);
            linearButton.setSelected(ResourceIds.Id.btn_model_linear == id);
            mirrorButton.setSelected(ResourceIds.Id.btn_model_mirror == id);
        }
    }

    // -- ColorPanelHolder --

    class ColorPanelHolder implements View.OnClickListener, ColorDialog.ColorPickerListener {
        ColorDialog colorPicker;

        View colorTwoButton;
        View colorOneButton;

        ImageView colorOneIcon;
        ImageView colorTwoIcon;

        TextView colorOneText;
        TextView colorTwoText;

        int selectedIndex;

        @Override
        public void onClick(View v) {
            // selectedIndex records which slot the shared dialog is editing, and onStateChanged
            // reads it later, so it is set before show; one dialog is created lazily and reused
            // for both slots.
            if (v.getId() == ResourceIds.Id.btn_color_I) {
                updateColorSelection(v.getId());
                selectedIndex = 0;
                if (colorPicker == null) {
                    colorPicker = new ColorDialog(context, this);
                }
                colorPicker.show();
            } else if (v.getId() == ResourceIds.Id.btn_color_II) {
                updateColorSelection(v.getId());
                selectedIndex = 1;
                if (colorPicker == null) {
                    colorPicker = new ColorDialog(context, this);
                }
                colorPicker.show();
            }
        }

        public void updateColorSelection(int id) {
            colorOneButton.setSelected(ResourceIds.Id.btn_color_I == id);
            colorTwoButton.setSelected(ResourceIds.Id.btn_color_II == id);
        }

        @Override
        public void onReset() {
        }

        /**
         * Called by the color dialog. The color is read from the dialog and painted on the active
         * slot's icon: 0 goes to the first icon, any other value to the second. It is then
         * reported with the slot index. Example: after tapping the second button, selectedIndex is
         * 1, so the color lands on colorTwoIcon and onColorChanged(1, color) is sent.
         */
        @Override
        public void onStateChanged() {
            int color = colorPicker.getColor();
            if (selectedIndex == 0) {
                colorOneIcon.setBackgroundColor(color);
            } else {
                colorTwoIcon.setBackgroundColor(color);
            }
            listener.onColorChanged(selectedIndex, color);
        }
    }

    // -- TabViewHolder --

    class TabViewHolder implements View.OnClickListener {
        TextView labelText;
        TabEntry tab;

        /**
         * Highlights by tabId equality across every holder, which clears the previous tab; tabs
         * sharing an id would light up together.
         */
        @Override
        public void onClick(View v) {
            for (TabViewHolder itemHolder : tabViews) {
                itemHolder.labelText.setSelected(tab.tabId.equals(itemHolder.tab.tabId));
            }
            listener.onTabSelected(tab.tabId);
        }
    }

    // -- TabModel --

    class TabModel {
        /**
         * tabs fixes the display order model, color, fuse, while tabsById allows lookup by id;
         * both hold the same three entry objects.
         */
        ArrayList<TabEntry> tabs;
        HashMap<String, TabEntry> tabsById = new HashMap<>();

        TabModel() {
            tabsById.put(TAB_MODEL, new TabEntry(TAB_MODEL, context.getString(ResourceIds.Strings.edit_tab_model)));
            tabsById.put(TAB_COLOR, new TabEntry(TAB_COLOR, context.getString(ResourceIds.Strings.mix_m_color)));
            tabsById.put(TAB_FUSE, new TabEntry(TAB_FUSE, context.getString(ResourceIds.Strings.edit_double_fuse_model)));

            tabs = new ArrayList<>();
            tabs.add(tabsById.get(TAB_MODEL));
            tabs.add(tabsById.get(TAB_COLOR));
            tabs.add(tabsById.get(TAB_FUSE));
        }
    }

    // -- TabEntry --

    class TabEntry {
        String tabId;
        String tabTitle;

        public TabEntry(String id, String title) {
            tabId = id;
            tabTitle = title;
        }
    }


    /**
     * Sent through ModelListener and compared with equals, so only the string contents matter.
     */
    public static final String TAB_MODEL = "TAB_MODEL";
    public static final String TAB_COLOR = "TAB_COLOR";
    public static final String TAB_FUSE = "TAB_FUSE";

    public static final String MODEL_CIRCLE = "MODEL_CIRCLE";
    public static final String MODEL_LINEAR = "MODEL_LINEAR";
    public static final String MODEL_MIRROR = "MODEL_MIRROR";

}
