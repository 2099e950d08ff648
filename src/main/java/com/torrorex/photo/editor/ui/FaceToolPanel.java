/*
 * Builds the face plus screen's views and turns their taps into Callback calls. The tab row and
 * the plus list are made here. The whiten sliders, mask buttons and brush settings come from one
 * VisualToolPanel, whose listener passes on only slider picks, settings closes and mask modes. The
 * panel keeps its own copy of the plus list and the highlighted index, and every show call
 * replaces both together, so tap positions and loadBitmap indexes refer to the list last shown.
 */
package com.torrorex.photo.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.EditItem;
import com.torrorex.photo.editor.module.edit.model.FilterItem;
import com.torrorex.photo.editor.module.edit.ui.adapter.ItemAdapter;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.face.FaceConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * FacePlusActivity's panels: the tab row, the face plus list (ItemAdapter, whose first entry is
 * "more"), and the whiten sliders, mask buttons and brush settings, which are VisualToolPanel's.
 * Taps reach the screen through Callback.
 */
public class FaceToolPanel {

    public interface Callback {
        void onTabSelected(String tabId);

        void onOptionSelected(String action);

        void onConfigClosed(String action);

        void onSliderChanged(EditTemplate.SeekEditNode node);

        void onItemClicked(int position, FaceConfig item);

        void onItemLongClicked(int position, FaceConfig item);
    }

    private final Context context;
    private final FaceConfigStore config;
    private final Callback callback;
    private final VisualToolPanel visualPanel;
    private final ArrayList<TextView> tabViews = new ArrayList<>();
    private List<FaceConfig> items = new ArrayList<>();
    private ItemAdapter itemAdapter;
    private int selectedIndex = -1;

    public FaceToolPanel(Context context, FaceConfigStore config, Callback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
        // Created once. VisualBridge uses config and callback when it is called, so both are set
        // before this line.
        this.visualPanel = new VisualToolPanel(context, config, new VisualBridge());
    }

    /**
     * One label per tab; the first tab is selected at once.
     */
    public View createTabsView(List<EditTemplate.EditGroup> tabs) {
        LinearLayout layout = new LinearLayout(context);
        tabViews.clear();
        for (final EditTemplate.EditGroup tab : tabs) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(tab.key);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
            // The tag carries the tab id, so selection compares ids while the label shows the
            // group's key.
            label.setTag(tab.title);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab((String) v.getTag());
                }
            });
            // Width 0 with weight 1 splits the row evenly, so three tabs take a third each.
            layout.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews.add(label);
        }
        if (!tabs.isEmpty()) {
            // This calls onTabSelected while the view is still being built, so the callback must
            // be ready before createTabsView is called.
            selectTab(tabs.get(0).title);
        }
        return layout;
    }

    private void selectTab(String tabId) {
        for (TextView label : tabViews) {
            // Only the label whose tag equals tabId stays selected; an unknown id clears them all.
            label.setSelected(tabId.equals(label.getTag()));
        }
        callback.onTabSelected(tabId);
    }

    public View createPlusView(List<FaceConfig> plusItems) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter and items are set together so that a tap position indexes the list the
        // adapter shows.
        itemAdapter = new ItemAdapter(context, toEditItems(plusItems), new ItemListener());
        items = plusItems;
        list.setAdapter(itemAdapter);
        return list;
    }

    public View createWhiteView(ArrayList<EditTemplate.EditNode> whiteItems) {
        return visualPanel.getRefreshedToolPanel(whiteItems, true);
    }

    public View createMaskView() {
        return visualPanel.getMaskView();
    }

    public View createConfigView() {
        return visualPanel.getConfigView();
    }

    public void setSeekValue(String name, int value) {
        visualPanel.updateValue(name, value);
    }

    /**
     * The list again, keeping the highlighted entry.
     */
    public void refreshItems(List<FaceConfig> plusItems) {
        // selectedIndex is passed on as it is, even if the new list is shorter.
        showItems(plusItems, selectedIndex);
    }

    /**
     * The list again with nothing highlighted.
     */
    public void reloadItems(List<FaceConfig> plusItems) {
        showItems(plusItems, -1);
    }

    public void updateItems(int index, List<FaceConfig> plusItems) {
        showItems(plusItems, index);
    }

    /**
     * Highlights the item stored at path and applies it, as a tap on it would.
     */
    public void selectItemByPath(List<FaceConfig> plusItems, String path) {
        // Starts at 1 so the resource-manager entry is never matched. path must not be null; when
        // no item matches, nothing changes and no callback runs.
        for (int i = 1; i < plusItems.size(); i++) {
            if (path.equals(plusItems.get(i).getPath())) {
                showItems(plusItems, i);
                callback.onItemClicked(i, plusItems.get(i));
                return;
            }
        }
    }

    private void showItems(List<FaceConfig> plusItems, int index) {
        items = plusItems;
        selectedIndex = index;
        // Before createPlusView there is no adapter, so only the stored list and index change;
        // afterwards the adapter is rebuilt from the whole list and redrawn.
        if (itemAdapter != null) {
            itemAdapter.setItems(toEditItems(plusItems));
            itemAdapter.setSelectedIndex(index);
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The picture positionId of the plus item at index resId (positionId.png in its folder), a
     * new bitmap each call; null when the item has no such picture.
     */
    public Bitmap loadBitmap(String positionId, int resId) {
        // An index outside the last shown list, including -1 for nothing selected, gives null
        // rather than throwing.
        if (resId < 0 || resId >= items.size()) {
            return null;
        }
        // For example, positionId glasses with resId 2 reads glasses.png in the folder of the
        // third item.
        File file = new File(items.get(resId).getPath(), positionId + ".png");
        // decodeFile can still return null for a file it cannot decode.
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    private List<EditItem> toEditItems(List<FaceConfig> plusItems) {
        List<EditItem> list = new ArrayList<>();
        for (FaceConfig item : plusItems) {
            EditItem editItem = new EditItem(item.downloadId, item.name, item.getPath(), null, 1);
            // Each entry's icon is the FaceConfig.iconFileName file in its folder; the download
            // id, name and folder also go into the EditItem.
            editItem.imagePath = new File(item.getPath(), FaceConfig.iconFileName).getPath();
            list.add(editItem);
        }
        return list;
    }

    class ItemListener implements ItemAdapter.ItemSelectListener {
        @Override
        public void onItemClick(int position, EditItem item) {
            // Position 0 opens the resource manager, so it is reported but not kept as the
            // highlight, and refreshItems then keeps the previous one.
            if (position != 0) {
                selectedIndex = position;
            }
            callback.onItemClicked(position, items.get(position));
        }

        @Override
        public void onItemLongClick(int position, EditItem item) {
            // Long clicks are passed on without changing the highlight.
            callback.onItemLongClicked(position, items.get(position));
        }
    }

    /**
     * VisualToolPanel's taps in the screen's terms: a slider picked, the brush settings closed,
     * a mask mode or the settings button.
     */
    class VisualBridge implements VisualToolPanel.VisualToolListener {
        @Override
        public void onConfigSelect(String key) {
            // The key is turned into its slider node through FaceConfigStore, which also finds
            // VisualTabConfig's brush sliders.
            callback.onSliderChanged(config.getSeekNode(key));
        }

        @Override
        public void onConfigClick(String key) {
            callback.onConfigClosed(key);
        }

        @Override
        public void onMaskSelect(String mode) {
            callback.onOptionSelected(mode);
        }

        /**
         * Seek values, filter items and balance picks are ignored here, and no callback runs for
         * them.
         */
        @Override
        public void onSeekValue(int seekType, int progress) {
        }

        @Override
        public void onFilterItem(int groupId, FilterItem item) {
        }

        @Override
        public void onBalanceSelect(String range) {
        }
    }
}
