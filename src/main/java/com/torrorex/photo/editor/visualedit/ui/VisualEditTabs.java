/*
 * Builds, once at construction, the tab list and blend-mode list for a visual editing screen, both
 * shaped by the mode string, and an alpha seek node created with the values 0, 100 and 100. The
 * mode MIXER gives mixer, effect and mask tabs and puts Normal first among the blend modes. Any
 * other mode, including null, gives zoom, effect and mask tabs and puts Normal third. The getters
 * return the stored lists themselves, so changes made by a caller are seen by every later caller.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.image.BaseProcess;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 可视化编辑界面的tab与混合模式数据
 */
public class VisualEditTabs {
    /**
     * Keys of tabItems, also stored as the key of each KeyLabel.
     */
    public static final String TAB_EFFECT = "DOUBLE_TAB_EFFECT";
    public static final String TAB_ZOOM = "DOUBLE_TAB_ZOOM";
    public static final String TAB_MIXER = "DOUBLE_TAB_MIXER";
    public static final String TAB_MASK = "DOUBLE_TAB_MASK";
    public static final String ZOOM_TOP = "DOUBLE_ZOOM_TOP";
    public static final String ZOOM_BOTTOM = "DOUBLE_ZOOM_BOTTOM";
    //Alpha的seek的Id
    public static final String SEEK_ID_ALPHA = "SEEK_ID_ALPHA";
    public static final String ITEM_ID_LOCATION = "ITEM_ID_LOCATION";
    /**
     * 混合模式列表
     */
    private ArrayList<VisualEditData.BlendModeItem> blendModes;
    /**
     * 所有的tab选项
     */
    private HashMap<String, ConfigStore.KeyLabel> tabItems;
    /**
     * 当前可用的tab选项
     */
    private ArrayList<ConfigStore.KeyLabel> currentTabs;
    /**
     * 当前模式
     */
    private String mode;
    /**
     * 透明度Seek
     */
    private com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode alphaSeek;
    private Context context;

    public VisualEditTabs(Context context, String mode) {
        this.context = context;
        // mode is set before init runs because both buildTabs and initBlendModes read it.
        this.mode = mode;
        init();
    }

    void init() {
        // initTabItems fills tabItems and calls buildTabs as its last step, so the map is complete
        // before tabs are picked from it.
        initTabItems();
        initBlendModes();
        alphaSeek = new com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode(SEEK_ID_ALPHA, "", 0, 100, 100);
    }

    /**
     * Package-private; returns the single node built in init on every call.
     */
    com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode getAlphaSeek() {
        return alphaSeek;
    }

    public ArrayList<VisualEditData.BlendModeItem> getBlendModes() {
        return blendModes;
    }

    /**
     * Always three entries after construction, in the order set by buildTabs.
     */
    ArrayList<ConfigStore.KeyLabel> getTabs() {
        return currentTabs;
    }

    /**
     * 从所有的tab选项中选择本次可用的选项
     */
    private void buildTabs(String flag) {
        // A new list on each call. The literal is compared first, so a null flag takes the zoom
        // branch rather than throwing.
        currentTabs = new ArrayList<>();
        if ("MIXER".equals(flag)) {
            currentTabs.add(tabItems.get(TAB_MIXER));
            currentTabs.add(tabItems.get(TAB_EFFECT));
            currentTabs.add(tabItems.get(TAB_MASK));
        } else {
            currentTabs.add(tabItems.get(TAB_ZOOM));
            currentTabs.add(tabItems.get(TAB_EFFECT));
            currentTabs.add(tabItems.get(TAB_MASK));
        }
    }

    /**
     * 所有可用的tab选项
     */
    private void initTabItems() {
        tabItems = new HashMap<>();
        tabItems.put(TAB_EFFECT, new ConfigStore.KeyLabel(TAB_EFFECT, context.getString(ResourceIds.Strings.d_exposure_tab_effect)));
        tabItems.put(TAB_ZOOM, new ConfigStore.KeyLabel(TAB_ZOOM, context.getString(ResourceIds.Strings.d_exposure_tab_zoom)));
        // The mixer tab uses the zoom tab's label string, so both show the same text; only one of
        // the two ever appears in currentTabs.
        tabItems.put(TAB_MIXER, new ConfigStore.KeyLabel(TAB_MIXER, context.getString(ResourceIds.Strings.d_exposure_tab_zoom)));
        tabItems.put(TAB_MASK, new ConfigStore.KeyLabel(TAB_MASK, context.getString(ResourceIds.Strings.visual_tab_mask)));
        buildTabs(mode);
    }

    private void initBlendModes() {
        // Item ids run in list order. The id-0 placeholder added first is removed at the end,
        // which leaves 22 entries where position i holds id i + 1.
        blendModes = new ArrayList<>();
        //占位选项
        blendModes.add(new VisualEditData.BlendModeItem(0, "", null, null));
        //MIXER模式下前三项的顺序不同
        if ("MIXER".equals(mode)) {
            // Ids follow position, not blend mode: id 1 is Normal in MIXER mode but Overlay
            // otherwise, so the same id means a different blend in the two modes. Each item pairs
            // the same-named values from BaseProcess.BlendMode and ImageMath.BlendMode.
            blendModes.add(new VisualEditData.BlendModeItem(1, context.getString(ResourceIds.Strings.mix_m_normal), BaseProcess.BlendMode.Normal, ImageMath.BlendMode.Normal));
            blendModes.add(new VisualEditData.BlendModeItem(2, context.getString(ResourceIds.Strings.mix_m_overlay), BaseProcess.BlendMode.Overlay, ImageMath.BlendMode.Overlay));
            blendModes.add(new VisualEditData.BlendModeItem(3, context.getString(ResourceIds.Strings.mix_m_softlight), BaseProcess.BlendMode.SoftLight, ImageMath.BlendMode.SoftLight));
        } else {
            blendModes.add(new VisualEditData.BlendModeItem(1, context.getString(ResourceIds.Strings.mix_m_overlay), BaseProcess.BlendMode.Overlay, ImageMath.BlendMode.Overlay));
            blendModes.add(new VisualEditData.BlendModeItem(2, context.getString(ResourceIds.Strings.mix_m_softlight), BaseProcess.BlendMode.SoftLight, ImageMath.BlendMode.SoftLight));
            blendModes.add(new VisualEditData.BlendModeItem(3, context.getString(ResourceIds.Strings.mix_m_normal), BaseProcess.BlendMode.Normal, ImageMath.BlendMode.Normal));
        }
        //其余的模式
        blendModes.add(new VisualEditData.BlendModeItem(4, context.getString(ResourceIds.Strings.mix_m_screens), BaseProcess.BlendMode.ScreenS, ImageMath.BlendMode.ScreenS));
        blendModes.add(new VisualEditData.BlendModeItem(5, context.getString(ResourceIds.Strings.mix_m_multiply), BaseProcess.BlendMode.Multiply, ImageMath.BlendMode.Multiply));
        blendModes.add(new VisualEditData.BlendModeItem(6, context.getString(ResourceIds.Strings.mix_m_darken), BaseProcess.BlendMode.Darken, ImageMath.BlendMode.Darken));
        blendModes.add(new VisualEditData.BlendModeItem(7, context.getString(ResourceIds.Strings.mix_m_lighten), BaseProcess.BlendMode.Lighten, ImageMath.BlendMode.Lighten));
        blendModes.add(new VisualEditData.BlendModeItem(8, context.getString(ResourceIds.Strings.mix_m_hardlight), BaseProcess.BlendMode.HardLight, ImageMath.BlendMode.HardLight));
        blendModes.add(new VisualEditData.BlendModeItem(9, context.getString(ResourceIds.Strings.mix_m_vividlight), BaseProcess.BlendMode.VividLight, ImageMath.BlendMode.VividLight));
        blendModes.add(new VisualEditData.BlendModeItem(10, context.getString(ResourceIds.Strings.mix_m_linearlight), BaseProcess.BlendMode.LinearLight, ImageMath.BlendMode.LinearLight));
        blendModes.add(new VisualEditData.BlendModeItem(11, context.getString(ResourceIds.Strings.mix_m_pinlight), BaseProcess.BlendMode.PinLight, ImageMath.BlendMode.PinLight));
        blendModes.add(new VisualEditData.BlendModeItem(12, context.getString(ResourceIds.Strings.mix_m_colordodge), BaseProcess.BlendMode.ColorDodge, ImageMath.BlendMode.ColorDodge));
        blendModes.add(new VisualEditData.BlendModeItem(13, context.getString(ResourceIds.Strings.mix_m_lineardodge), BaseProcess.BlendMode.LinearDodge, ImageMath.BlendMode.LinearDodge));
        blendModes.add(new VisualEditData.BlendModeItem(14, context.getString(ResourceIds.Strings.mix_m_colorburn), BaseProcess.BlendMode.ColorBurn, ImageMath.BlendMode.ColorBurn));
        blendModes.add(new VisualEditData.BlendModeItem(15, context.getString(ResourceIds.Strings.mix_m_linearburn), BaseProcess.BlendMode.LinearBurn, ImageMath.BlendMode.LinearBurn));
        blendModes.add(new VisualEditData.BlendModeItem(16, context.getString(ResourceIds.Strings.mix_m_hardmix), BaseProcess.BlendMode.HardMix, ImageMath.BlendMode.HardMix));
        blendModes.add(new VisualEditData.BlendModeItem(17, context.getString(ResourceIds.Strings.mix_m_difference), BaseProcess.BlendMode.Difference, ImageMath.BlendMode.Difference));
        blendModes.add(new VisualEditData.BlendModeItem(18, context.getString(ResourceIds.Strings.mix_m_exclusion), BaseProcess.BlendMode.Exclusion, ImageMath.BlendMode.Exclusion));
        blendModes.add(new VisualEditData.BlendModeItem(19, context.getString(ResourceIds.Strings.mix_m_subtract), BaseProcess.BlendMode.Subtract, ImageMath.BlendMode.Subtract));
        blendModes.add(new VisualEditData.BlendModeItem(20, context.getString(ResourceIds.Strings.mix_m_average), BaseProcess.BlendMode.Average, ImageMath.BlendMode.Average));
        blendModes.add(new VisualEditData.BlendModeItem(21, context.getString(ResourceIds.Strings.mix_m_disslove), BaseProcess.BlendMode.Disslove, ImageMath.BlendMode.Disslove));
        blendModes.add(new VisualEditData.BlendModeItem(22, context.getString(ResourceIds.Strings.mix_m_color), BaseProcess.BlendMode.Color, ImageMath.BlendMode.Color));
        //删除占位选项
        blendModes.remove(0);
    }

}
