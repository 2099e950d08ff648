/*
 * Builds the tab and slider definitions once in the constructor, and the face plus list on every
 * reload. The two sliders sit both in a name map, for getSeekNode, and in the ordered list the
 * whiten panel shows. Names missing from the map fall back to VisualTabConfig's getSeekConfig,
 * which serves the mask brush sliders. The getters hand out the stored lists themselves, not
 * copies.
 */
package com.torrorex.photo.editor.ui;

import android.content.Context;

import com.torrorex.photo.decorate.util.FacePlusDataSource;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.VisualTabConfig;
import com.torrorex.photo.face.FaceConfig;
import com.torrorex.photo.sticker.data.FacePlusItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * FacePlusActivity's settings: its tabs (face plus, whiten, mask), the whiten and smooth sliders,
 * the mask brush sliders (VisualTabConfig's CONFIG_SIZE, CONFIG_ALPHA, CONFIG_BLUR) and the face
 * plus items. The first item opens the resource manager; the others are the packs downloaded into
 * EffectStorage.getFacePlusDir (FacePlusDataSource), newest first.
 */
public class FaceConfigStore extends VisualTabConfig {
    private final Context context;
    private final HashMap<String, EditTemplate.SeekEditNode> seekNodes = new HashMap<>();
    private final ArrayList<EditTemplate.EditGroup> tabs = new ArrayList<>();
    private final ArrayList<EditTemplate.EditNode> whiteItems = new ArrayList<>();
    private List<FaceConfig> plusItems = new ArrayList<>();

    public FaceConfigStore(Context context) {
        super(context);
        this.context = context;
        // As in VisualTabConfig, a tab group's title is its id and its key the label shown.
        tabs.add(new EditTemplate.EditGroup("FP_TAB_PLUS", context.getString(ResourceIds.Strings.face_plus_title)));
        tabs.add(new EditTemplate.EditGroup("FP_TAB_WHITE", context.getString(ResourceIds.Strings.edit_cate_base_polish)));
        tabs.add(new EditTemplate.EditGroup("FP_TAB_MASK", context.getString(ResourceIds.Strings.visual_tab_mask)));
        // 0 leaves the photo as it is, so the screen opens on the unchanged photo.
        addWhiteItem(new EditTemplate.SeekEditNode("FP_SEEK_WHITE",
                context.getString(ResourceIds.Strings.edit_cate_base_polish), 0, 10, 0));
        addWhiteItem(new EditTemplate.SeekEditNode("FP_SEEK_DERMABRASION",
                context.getString(ResourceIds.Strings.edit_cate_base_dermabrasion), 0, 10, 0));
        // Runs last, once context is set, because reload reads the packs through it.
        reload();
    }

    private void addWhiteItem(EditTemplate.SeekEditNode node) {
        // A second node with the same name would replace the first in the map, while both stay in
        // the list.
        seekNodes.put(node.name, node);
        whiteItems.add(node);
    }

    /**
     * Lists the downloaded packs again.
     */
    public void reload() {
        List<FaceConfig> items = new ArrayList<>();
        // The resource-manager entry always sits at index 0, which is why FaceToolPanel searches
        // from 1 and FaceProcessTask draws nothing for it. Its download id is -1.
        FaceConfig more = new FaceConfig("", "", -1);
        more.downloadId = -1;
        items.add(more);
        for (FacePlusItem pack : FacePlusDataSource.load(context)) {
            FaceConfig item = new FaceConfig(pack.getName(), pack.getPath(), 1);
            item.downloadId = pack.getId();
            item.timestamp = pack.getTimestamp();
            item.enabled = true;
            items.add(item);
        }
        // A new list replaces the old one, so a list fetched earlier from getPlusItems still holds
        // the previous packs.
        plusItems = items;
    }

    public List<EditTemplate.EditGroup> getTabs() {
        return tabs;
    }

    public List<FaceConfig> getPlusItems() {
        return plusItems;
    }

    public ArrayList<EditTemplate.EditNode> getWhiteItems() {
        return whiteItems;
    }

    public EditTemplate.SeekEditNode getSeekNode(String name) {
        EditTemplate.SeekEditNode node = seekNodes.get(name);
        return node != null ? node : getSeekConfig(name);
    }
}
