/*
 * Builds, once per instance, the lookup tables an editing screen reads to lay out its tool panels:
 * a map from integer tool codes to EditTemplate objects, and a map from string keys to slider
 * nodes. The constructor fills the slider map first, then assembles each template from groups
 * whose slider nodes are fetched from that map, so the order of steps inside initTabs matters. One
 * mask group instance and one effect group instance are shared by most templates, and many codes
 * map to the very same template object, so any change made through one lookup is seen through
 * every other. Callers read results only through getTab and getSeekConfig, and both return null
 * for a code or key that was never registered.
 */
package com.torrorex.photo.editor.visualedit;

import android.content.Context;

import com.torrorex.photo.editor.ResourceIds;

import java.util.HashMap;

/**
 * 标签与滑杆配置
 */
public class VisualTabConfig {
    /**
     * Each SEEK_ constant serves twice in initSeekConfigs: as the key the slider node is stored
     * under and as the first argument given to that node. Renaming one string therefore changes
     * both the map lookup and the node's own key together.
     */
    public static final String EXPOSURE_1_KEY = "SEEK_EXPOSURE_1";  // 曝光
    public static final String EXPOSURE_2_KEY = "SEEK_EXPOSURE_2";  // 伽马
    public static final String EXPOSURE_EQUALIZE_KEY = "SEEK_EXPOSURE_EQUALIZE";
    /**
     * Registered in initSeekConfigs with the triple 1, 100, 100, but not placed in any group built
     * here, so it is reached only by a direct getSeekConfig call.
     */
    public static final String VISUAL_MAIN_KEY = "SEEK_VISUAL_MAIN";

    public static final String OTHER_RUDDY_KEY = "SEEK_OTHER_RUDDY";    // 红润

    public static final String BLOOD_1_KEY = "SEEK_BLOOD_1";
    public static final String BLOOD_2_KEY = "SEEK_BLOOD_2";

    public static final String FILTERING_1_KEY = "SEEK_FILTERING_1";    // 半径
    public static final String FILTERING_2_KEY = "SEEK_FILTERING_2";

    public static final String BOOST_LIGHT_1_KEY = "SEEK_BOOST_LIGHT_1";
    public static final String BOOST_LIGHT_2_KEY = "SEEK_BOOST_LIGHT_2";

    public static final String AUTO_NUM1_KEY = "SEEK_AUTO_NUM1";
    public static final String AUTO_NUM2_KEY = "SEEK_AUTO_NUM2";
    public static final String AUTO_NUM3_KEY = "SEEK_AUTO_NUM3";
    public static final String AUTO_NUM4_KEY = "SEEK_AUTO_NUM4";

    public static final String SOFT_GLOW1_KEY = "SEEK_SOFT_GLOW1";
    public static final String SOFT_GLOW2_KEY = "SEEK_SOFT_GLOW2";
    public static final String SOFT_GLOW3_KEY = "SEEK_SOFT_GLOW3";

    public static final String KALEIDOSCOPE1_KEY = "SEEK_KALEIDOSCOPE1";
    public static final String KALEIDOSCOPE2_KEY = "SEEK_KALEIDOSCOPE2";
    /**
     * This one slider node appears in two templates, the kaleidoscope one and the vignette one,
     * and it is registered with all three integers at zero.
     */
    public static final String KALEIDOSCOPE_LOCATION_KEY = "SEEK_KALEIDOSCOPE_LOCATION";

    public static final String BASE_WHITE_KEY = "SEEK_BASE_WHITE";
    public static final String BASE_DERMABRASION_KEY = "SEEK_BASE_DERMABRASION";

    public static final String OTHER_CURVE_KEY = "SEEK_OTHER_CURVE";
    public static final String OTHER_POLARCOORDINATES_KEY = "SEEK_OTHER_POLARCOORDINATES";

    public static final String BOOST_HEIGHTEN_KEY = "SEEK_BOOST_HEIGHTEN";

    /**
     * These TAB_ keys name groups rather than sliders; the same key, for example TAB_SEEK_KEY, is
     * given to many distinct group objects across templates.
     */
    public static final String TAB_ICON_KEY = "visual_tab_icon";
    public static final String TAB_SEEK_KEY = "visual_tab_seek";
    public static final String TAB_MASK_KEY = "visual_tab_mask";
    /**
     * Groups built with these two keys get no slider nodes here, so the key alone distinguishes
     * them from an ordinary seek group that carries the same label string.
     */
    public static final String TAB_COLOR_BALANCE_KEY = "VISUAL_TAB_COLOR_BALANCE";
    public static final String TAB_COLOR_LEVEL_KEY = "VISUAL_TAB_COLOR_LEVEL";
    public static final String TAB_DOUBLE_ICON1_KEY = "visual_tab_double_icon1";
    public static final String TAB_DOUBLE_ICON2_KEY = "visual_tab_double_icon2";
    public static final String TAB_WHITE_BALANCE_TOUCH_KEY = "visual_tab_white_balance_touch";
    /**
     * Each mask-node key is passed as both the first and second constructor argument of its node
     * in createMaskTab.
     */
    public static final String PAINT_MASK_KEY = "PAINT_MASK";
    public static final String PAINT_SRC_KEY = "PAINT_SRC";
    public static final String FILL_MASK_KEY = "FILL_MASK";
    public static final String FILL_SRC_KEY = "FILL_SRC";
    public static final String CONFIG_KEY = "CONFIG";

    /**
     * Registered as sliders over 1 to 100 with starting values 50, 100 and 16, but not attached to
     * any group in this class; they are read by key through getSeekConfig.
     */
    public static final String CONFIG_SIZE_KEY = "CONFIG_SIZE";
    public static final String CONFIG_ALPHA_KEY = "CONFIG_ALPHA";
    public static final String CONFIG_BLUR_KEY = "CONFIG_BLUR";

    public static final String C_BALANCE_KEEP_KEY = "c_balance_keep";
    public static final String C_BALANCE_SHADOW_KEY = "c_balance_shadow";
    public static final String C_BALANCE_MIDDLE_KEY = "c_balance_middle";
    public static final String C_BALANCE_LIGHT_KEY = "c_balance_light";

    public static final String VIBRANCE_KEY = "SEEK_VIBRANCE";
    public static final String POSTERIZE_KEY = "SEEK_POSTERIZE";
    public static final String THRESHOLD_KEY = "SEEK_THRESHOLD";

    public static final String BOOST_HSL_R_KEY = "SEEK_BOOST_HSL_R";
    public static final String BOOST_HSL_G_KEY = "SEEK_BOOST_HSL_G";
    public static final String BOOST_HSL_B_KEY = "SEEK_BOOST_HSL_B";

    public static final String BOOST_BAR_FILTER_KEY = "SEEK_BOOST_BAR_FILTER";

    /**
     * The three shadow-light sliders are added to one group in the order shadow, middle, light,
     * which sets their order in that template.
     */
    public static final String BOOST_SHADOW_LIGHT_SHADOW_KEY = "SEEK_BOOST_SHADOW_LIGHT_SHADOW";
    public static final String BOOST_SHADOW_LIGHT_MIDDLE_KEY = "SEEK_BOOST_SHADOW_LIGHT_MIDDLE";
    public static final String BOOST_SHADOW_LIGHT_LIGHT_KEY = "SEEK_BOOST_SHADOW_LIGHT_LIGHT";

    public static final String EFFECT_VIGNETTE_KEY = "SEEK_EFFECT_VIGNETTE";
    public static final String EFFECT_HDR_BIAS_KEY = "SEEK_EFFECT_HDR_BIAS";
    public static final String EFFECT_HDR_SAT_KEY = "SEEK_EFFECT_HDR_SAT";
    /**
     * The five HDR sliders all go into a single group of hdrTemplate, in the same order they are
     * declared here.
     */
    public static final String EFFECT_HDR_CLAHE_COLORCORRECTION_KEY = "SEEK_EFFECT_HDR_CLAHE_COLORCORRECTION";
    public static final String EFFECT_HDR_CLAHE_ADAPTATION_KEY = "SEEK_EFFECT_HDR_CLAHE_ADAPTATION";
    public static final String EFFECT_HDR_CLAHE_CUTLIMIT_KEY = "SEEK_EFFECT_HDR_CLAHE_CUTLIMIT";

    public static final String BLUR_RADIUS_KEY = "SEEK_BLUR_RADIUS";
    public static final String BLUR_DIRECTION_KEY = "SEEK_BLUR_DIRECTION";

    public static final String FIRE_POWER_KEY = "SEEK_FIRE_POWER";
    public static final String FIRE_WISP_KEY = "SEEK_FIRE_WISP";

    public static final String WEAVE_DIST_KEY = "SEEK_WEAVE_DIST";
    public static final String WEAVE_GAP_KEY = "SEEK_WEAVE_GAP";
    public static final String LOOKTHROUGHGLASS_POWER_KEY = "SEEK_LOOKTHROUGHGLASS_POWER";
    public static final String NOISE_KEY = "SEEK_NOISE";

    public static final String SHARPEN_RADIUS_KEY = "SEEK_SHARPEN_RADIUS";
    public static final String SHARPEN_AMOUNT_KEY = "SEEK_SHARPEN_AMOUNT";

    public static final String ABSTRACTION_KEY = "SEEK_ABSTRACTION";

    /**
     * Filled only in initTabs; many codes point at one shared template instance, and when a code
     * is put twice the later put replaces the earlier value.
     */
    private HashMap<Integer, EditTemplate> tabsByCode;
    /**
     * Each slider node is created once and stored here, and templates hold references to these
     * same objects, so one node can sit in more than one template, as the posterize and location
     * sliders do.
     */
    private HashMap<String, EditTemplate.SeekEditNode> seekConfigs;

    /**
     * Used during construction to resolve every label through getString; all three builder methods
     * read it, so it must be set before initTabs runs.
     */
    private Context context;

    /**
     * All building happens eagerly here: when the constructor returns, both maps are complete and
     * no later call adds to them.
     */
    public VisualTabConfig(Context context) {
        this.context = context;
        initTabs();
    }

    /**
     * Returns the shared template, not a copy, and null for a code never put; for instance 0x134
     * is skipped in the run from 0x12c to 0x137, so getTab(0x134) returns null.
     */
    public EditTemplate getTab(Integer tabCode) {
        return tabsByCode.get(tabCode);
    }

    /**
     * Returns null for any key initSeekConfigs did not store; the C_BALANCE_ keys, for example,
     * have no entry, so passing C_BALANCE_KEEP_KEY yields null.
     */
    public EditTemplate.SeekEditNode getSeekConfig(String key){
        return seekConfigs.get(key);
    }

    private void initTabs(){
        // Both maps are created before initSeekConfigs runs, because that method puts into
        // seekConfigs and would throw a NullPointerException on an unset field.
        tabsByCode = new HashMap<>();
        seekConfigs = new HashMap<>();
        // Must come before every getSeekConfig call below; if it ran later, each lookup would
        // return null and the groups' node lists would be filled with nulls.
        initSeekConfigs();

        // Built once and added to every template in this method except the polar one, so every
        // template that shows a mask panel shares this exact group and its five nodes.
        EditTemplate.EditGroup maskGroup = createMaskTab();

        // Reassigned to a brand new group for each template, so no two templates share a seek
        // group even though the variable is reused.
        EditTemplate.EditGroup tabGroup;

        // 特效
        EditTemplate filterEditTemplate = new EditTemplate("","");
        // No nodes are added to this group here; it is one object placed first in every template
        // that has an effect panel.
        EditTemplate.EditGroup effectGroup = new EditTemplate.EditGroup(TAB_ICON_KEY, context.getString(ResourceIds.Strings.visual_tab_effect));
        filterEditTemplate.items.add(effectGroup);
        // Effect group plus mask group and nothing else; most of the codes registered further down
        // map to this single instance.
        filterEditTemplate.items.add(maskGroup);

        // 变色
        EditTemplate.EditGroup doubleGroup1, doubleGroup2;
        // Both groups are created without nodes, so only their keys and labels tell them apart.
        doubleGroup1 = new EditTemplate.EditGroup(TAB_DOUBLE_ICON1_KEY, context.getString(ResourceIds.Strings.edit_cate_color_change_type_scenery));
        doubleGroup2 = new EditTemplate.EditGroup(TAB_DOUBLE_ICON2_KEY, context.getString(ResourceIds.Strings.edit_cate_color_change_type_people));
        EditTemplate colorChangeEditTemplate = new EditTemplate("","");
        colorChangeEditTemplate.items.add(doubleGroup1);
        colorChangeEditTemplate.items.add(doubleGroup2);
        // Holds two icon groups ahead of the mask group and no effect group; it is the template
        // registered under 0x202.
        colorChangeEditTemplate.items.add(maskGroup);

        // vibrance
        EditTemplate vibranceEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // A single slider with range -100 to 100 starting at 0; this template has no effect group
        // in front of it.
        tabGroup.nodes.add(getSeekConfig(VIBRANCE_KEY));
        vibranceEditTemplate.items.add(tabGroup);
        vibranceEditTemplate.items.add(maskGroup);

        // posterize 色调分离
        EditTemplate posterizeEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // The POSTERIZE_KEY node fetched here is the same object used by
        // effectPosterizeEditTemplate further down, so both templates read and show one node.
        tabGroup.nodes.add(getSeekConfig(POSTERIZE_KEY));
        posterizeEditTemplate.items.add(tabGroup);
        posterizeEditTemplate.items.add(maskGroup);

        // threshold 阈值化
        EditTemplate thresholdEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(THRESHOLD_KEY));
        // Unlike the vibrance and posterize templates, this one starts with the shared effect
        // group; its slider runs 1 to 255 and starts at 127.
        thresholdEditTemplate.items.add(effectGroup);
        thresholdEditTemplate.items.add(tabGroup);
        thresholdEditTemplate.items.add(maskGroup);

        // HSL
        EditTemplate hslEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // The three HSL sliders appear in the order they are added here, with ranges -180 to 180
        // for the first and -100 to 100 for the other two.
        tabGroup.nodes.add(getSeekConfig(BOOST_HSL_R_KEY));
        tabGroup.nodes.add(getSeekConfig(BOOST_HSL_G_KEY));
        tabGroup.nodes.add(getSeekConfig(BOOST_HSL_B_KEY));
        hslEditTemplate.items.add(effectGroup);
        hslEditTemplate.items.add(tabGroup);
        hslEditTemplate.items.add(maskGroup);

        // 过滤 filtering
        EditTemplate filteringEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Two sliders: the first runs 1 to 100 starting at 10, the second 0 to 1000 starting at
        // 300.
        tabGroup.nodes.add(getSeekConfig(FILTERING_1_KEY));
        tabGroup.nodes.add(getSeekConfig(FILTERING_2_KEY));
        filteringEditTemplate.items.add(effectGroup);
        filteringEditTemplate.items.add(tabGroup);
        filteringEditTemplate.items.add(maskGroup);

        EditTemplate exposureEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Three sliders with no effect group; the third spans -255 to 255, wider than the first
        // two at -100 to 100.
        tabGroup.nodes.add(getSeekConfig(EXPOSURE_1_KEY));
        tabGroup.nodes.add(getSeekConfig(EXPOSURE_2_KEY));
        tabGroup.nodes.add(getSeekConfig(EXPOSURE_EQUALIZE_KEY));
        exposureEditTemplate.items.add(tabGroup);
        exposureEditTemplate.items.add(maskGroup);

        EditTemplate ruddyEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(OTHER_RUDDY_KEY));
        ruddyEditTemplate.items.add(tabGroup);
        ruddyEditTemplate.items.add(maskGroup);

        EditTemplate lightEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(BOOST_LIGHT_1_KEY));
        tabGroup.nodes.add(getSeekConfig(BOOST_LIGHT_2_KEY));
        lightEditTemplate.items.add(tabGroup);
        lightEditTemplate.items.add(maskGroup);

        EditTemplate colorBalanceEditTemplate = new EditTemplate("","");
        // The group gets no slider nodes and reuses the generic seek label, so the
        // TAB_COLOR_BALANCE_KEY key is what separates it from an ordinary seek group.
        tabGroup = new EditTemplate.EditGroup(TAB_COLOR_BALANCE_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        colorBalanceEditTemplate.items.add(tabGroup);
        colorBalanceEditTemplate.items.add(maskGroup);

        EditTemplate colorLevelEditTemplate = new EditTemplate("","");
        // Built the same way as the color balance group, with no nodes and the generic seek label,
        // under its own key.
        tabGroup = new EditTemplate.EditGroup(TAB_COLOR_LEVEL_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        colorLevelEditTemplate.items.add(tabGroup);
        colorLevelEditTemplate.items.add(maskGroup);

        EditTemplate autoNumEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Four sliders; the first runs only 0 to 1 starting at 1, so it has just two positions,
        // while the other three run 1 to 9.
        tabGroup.nodes.add(getSeekConfig(AUTO_NUM1_KEY));
        tabGroup.nodes.add(getSeekConfig(AUTO_NUM2_KEY));
        tabGroup.nodes.add(getSeekConfig(AUTO_NUM3_KEY));
        tabGroup.nodes.add(getSeekConfig(AUTO_NUM4_KEY));
        autoNumEditTemplate.items.add(effectGroup);
        autoNumEditTemplate.items.add(tabGroup);
        autoNumEditTemplate.items.add(maskGroup);

        EditTemplate softGlowEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(SOFT_GLOW1_KEY));
        tabGroup.nodes.add(getSeekConfig(SOFT_GLOW2_KEY));
        tabGroup.nodes.add(getSeekConfig(SOFT_GLOW3_KEY));
        softGlowEditTemplate.items.add(tabGroup);
        softGlowEditTemplate.items.add(maskGroup);

        EditTemplate kaleidoscopeEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Sides run 2 to 16 starting at 2, angle runs 0 to 360 starting at 250, followed by the
        // shared all-zero location node.
        tabGroup.nodes.add(getSeekConfig(KALEIDOSCOPE1_KEY));
        tabGroup.nodes.add(getSeekConfig(KALEIDOSCOPE2_KEY));
        tabGroup.nodes.add(getSeekConfig(KALEIDOSCOPE_LOCATION_KEY));
        kaleidoscopeEditTemplate.items.add(tabGroup);
        kaleidoscopeEditTemplate.items.add(maskGroup);

        EditTemplate whiteEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Both sliders run 1 to 10 starting at 1.
        tabGroup.nodes.add(getSeekConfig(BASE_WHITE_KEY));
        tabGroup.nodes.add(getSeekConfig(BASE_DERMABRASION_KEY));
        whiteEditTemplate.items.add(tabGroup);
        whiteEditTemplate.items.add(maskGroup);

        EditTemplate bloodEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(BLOOD_1_KEY));
        tabGroup.nodes.add(getSeekConfig(BLOOD_2_KEY));
        bloodEditTemplate.items.add(tabGroup);
        bloodEditTemplate.items.add(maskGroup);

        // 无蒙版
        EditTemplate polarEditTemplate = new EditTemplate("","");
        // The only template in this method without the mask group, so getTab(0x1fc) returns two
        // items: the effect group and a single slider from 0 to 359.
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(OTHER_POLARCOORDINATES_KEY));
        polarEditTemplate.items.add(effectGroup);
        polarEditTemplate.items.add(tabGroup);

        EditTemplate plainEditTemplate = new EditTemplate("","");
        // Same contents as filterEditTemplate but a separate object; it ends up under 0x66 and
        // 0x204, while its entry under 0x205 is replaced later.
        plainEditTemplate.items.add(effectGroup);
        plainEditTemplate.items.add(maskGroup);

        EditTemplate boostHeightenEditTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // One slider from 1 to 100 starting at 1, placed between the effect and mask groups.
        tabGroup.nodes.add(getSeekConfig(BOOST_HEIGHTEN_KEY));
        boostHeightenEditTemplate.items.add(effectGroup);
        boostHeightenEditTemplate.items.add(tabGroup);
        boostHeightenEditTemplate.items.add(maskGroup);

        EditTemplate boostBarFilterTemplate = new EditTemplate("","");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // One slider spanning -255 to 255 starting at 0; this template ends up under 0xcd.
        tabGroup.nodes.add(getSeekConfig(BOOST_BAR_FILTER_KEY));
        boostBarFilterTemplate.items.add(effectGroup);
        boostBarFilterTemplate.items.add(tabGroup);
        boostBarFilterTemplate.items.add(maskGroup);

        EditTemplate boostShadowLightEditTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // The shadow and light sliders each span -200 to 200, twice the -100 to 100 range of the
        // middle one.
        tabGroup.nodes.add(getSeekConfig(BOOST_SHADOW_LIGHT_SHADOW_KEY));
        tabGroup.nodes.add(getSeekConfig(BOOST_SHADOW_LIGHT_MIDDLE_KEY));
        tabGroup.nodes.add(getSeekConfig(BOOST_SHADOW_LIGHT_LIGHT_KEY));
        boostShadowLightEditTemplate.items.add(tabGroup);
        boostShadowLightEditTemplate.items.add(maskGroup);

        EditTemplate vignetteTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(EFFECT_VIGNETTE_KEY));
        // Reuses the location node already placed in the kaleidoscope template, so both templates
        // reference one node object.
        tabGroup.nodes.add(getSeekConfig(KALEIDOSCOPE_LOCATION_KEY));
        vignetteTemplate.items.add(tabGroup);
        vignetteTemplate.items.add(maskGroup);

        EditTemplate hdrTemplate = new EditTemplate("", "");
        // The HDR group holds five sliders, the most of any group here.
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(EFFECT_HDR_BIAS_KEY));
        tabGroup.nodes.add(getSeekConfig(EFFECT_HDR_SAT_KEY));
        tabGroup.nodes.add(getSeekConfig(EFFECT_HDR_CLAHE_COLORCORRECTION_KEY));
        tabGroup.nodes.add(getSeekConfig(EFFECT_HDR_CLAHE_ADAPTATION_KEY));
        tabGroup.nodes.add(getSeekConfig(EFFECT_HDR_CLAHE_CUTLIMIT_KEY));
        hdrTemplate.items.add(effectGroup);
        hdrTemplate.items.add(tabGroup);
        hdrTemplate.items.add(maskGroup);

        EditTemplate whiteBalanceTouchEditTemplate = new EditTemplate("", "");
        // This group has no nodes and its own label string; only its key marks it as the white
        // balance touch panel.
        tabGroup = new EditTemplate.EditGroup(TAB_WHITE_BALANCE_TOUCH_KEY, context.getString(ResourceIds.Strings.edit_txt_white_balance_touch));
        whiteBalanceTouchEditTemplate.items.add(effectGroup);
        whiteBalanceTouchEditTemplate.items.add(tabGroup);
        whiteBalanceTouchEditTemplate.items.add(maskGroup);

        // blur
        EditTemplate gaussianBlurEditTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Radius runs 1 to 50 starting at 25, direction 0 to 180 starting at 0.
        tabGroup.nodes.add(getSeekConfig(BLUR_RADIUS_KEY));
        tabGroup.nodes.add(getSeekConfig(BLUR_DIRECTION_KEY));
        gaussianBlurEditTemplate.items.add(effectGroup);
        gaussianBlurEditTemplate.items.add(tabGroup);
        gaussianBlurEditTemplate.items.add(maskGroup);

        EditTemplate fireEditTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Power runs 1 to 100 starting at 50 and wisp 1 to 10 starting at 5; this one template is
        // registered under two codes, 0x1a3 and 0x190.
        tabGroup.nodes.add(getSeekConfig(FIRE_POWER_KEY));
        tabGroup.nodes.add(getSeekConfig(FIRE_WISP_KEY));
        fireEditTemplate.items.add(effectGroup);
        fireEditTemplate.items.add(tabGroup);
        fireEditTemplate.items.add(maskGroup);

        EditTemplate weaveEditTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Distance runs 1 to 100 starting at 50 and gap 1 to 10 starting at 5.
        tabGroup.nodes.add(getSeekConfig(WEAVE_DIST_KEY));
        tabGroup.nodes.add(getSeekConfig(WEAVE_GAP_KEY));
        weaveEditTemplate.items.add(effectGroup);
        weaveEditTemplate.items.add(tabGroup);
        weaveEditTemplate.items.add(maskGroup);

        EditTemplate lookThroughGlassEditTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // One slider from 1 to 50 starting at 25, labeled with the same power string as the fire
        // and noise sliders.
        tabGroup.nodes.add(getSeekConfig(LOOKTHROUGHGLASS_POWER_KEY));
        lookThroughGlassEditTemplate.items.add(effectGroup);
        lookThroughGlassEditTemplate.items.add(tabGroup);
        lookThroughGlassEditTemplate.items.add(maskGroup);

        EditTemplate noiseTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // One slider from 1 to 1000 starting at 500.
        tabGroup.nodes.add(getSeekConfig(NOISE_KEY));
        noiseTemplate.items.add(effectGroup);
        noiseTemplate.items.add(tabGroup);
        noiseTemplate.items.add(maskGroup);

        // 色调分离
        EditTemplate effectPosterizeEditTemplate = new EditTemplate("", "");
        // Same slider node as posterizeEditTemplate, but this template also carries the effect
        // group first; it is registered under 0x1f8 while the other is under 0xd0.
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        tabGroup.nodes.add(getSeekConfig(POSTERIZE_KEY));
        effectPosterizeEditTemplate.items.add(effectGroup);
        effectPosterizeEditTemplate.items.add(tabGroup);
        effectPosterizeEditTemplate.items.add(maskGroup);

        EditTemplate unsharpenMaskEditTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // Radius runs 0 to 50 starting at 25, amount 0 to 1000 starting at 500.
        tabGroup.nodes.add(getSeekConfig(SHARPEN_RADIUS_KEY));
        tabGroup.nodes.add(getSeekConfig(SHARPEN_AMOUNT_KEY));
        unsharpenMaskEditTemplate.items.add(effectGroup);
        unsharpenMaskEditTemplate.items.add(tabGroup);
        unsharpenMaskEditTemplate.items.add(maskGroup);

        // 抽象
        EditTemplate abstractionEditTemplate = new EditTemplate("", "");
        tabGroup = new EditTemplate.EditGroup(TAB_SEEK_KEY, context.getString(ResourceIds.Strings.visual_tab_seek));
        // One slider from 0 to 50 starting at 25, reusing the radius label string.
        tabGroup.nodes.add(getSeekConfig(ABSTRACTION_KEY));
        abstractionEditTemplate.items.add(effectGroup);
        abstractionEditTemplate.items.add(tabGroup);
        abstractionEditTemplate.items.add(maskGroup);

        // 同一编号后放入的配置覆盖先前的
        tabsByCode.put(0x205, plainEditTemplate);
        tabsByCode.put(0x204, plainEditTemplate);
        tabsByCode.put(0x66, plainEditTemplate);
        tabsByCode.put(0xcf, vibranceEditTemplate);
        tabsByCode.put(0xd0, posterizeEditTemplate);
        tabsByCode.put(0xd3, thresholdEditTemplate);
        tabsByCode.put(0xcb, hslEditTemplate);
        tabsByCode.put(0xcc, colorBalanceEditTemplate);
        tabsByCode.put(0xce, filteringEditTemplate);
        tabsByCode.put(0x1f6, exposureEditTemplate);
        tabsByCode.put(0x1f7, ruddyEditTemplate);
        tabsByCode.put(0xc8, lightEditTemplate);
        tabsByCode.put(0xd1, autoNumEditTemplate);
        tabsByCode.put(0x1f9, softGlowEditTemplate);
        tabsByCode.put(0x1fa, kaleidoscopeEditTemplate);
        tabsByCode.put(0x6e, whiteEditTemplate);
        tabsByCode.put(0x209, bloodEditTemplate);
        tabsByCode.put(0x1fc, polarEditTemplate);
        tabsByCode.put(0x1fb, colorLevelEditTemplate);
        // Every code mapped to filterEditTemplate shares one object, so a group added to it
        // through one code appears under all of them.
        tabsByCode.put(0x137, filterEditTemplate);
        tabsByCode.put(0xd8, filterEditTemplate);
        tabsByCode.put(0xd7, filterEditTemplate);
        tabsByCode.put(0x202, colorChangeEditTemplate);
        tabsByCode.put(0x12c, filterEditTemplate);
        tabsByCode.put(0x12d, filterEditTemplate);
        tabsByCode.put(0x12e, filterEditTemplate);
        tabsByCode.put(0x12f, filterEditTemplate);
        tabsByCode.put(0x130, filterEditTemplate);
        tabsByCode.put(0x132, filterEditTemplate);
        tabsByCode.put(0x133, filterEditTemplate);
        tabsByCode.put(0x135, filterEditTemplate);
        tabsByCode.put(0x136, filterEditTemplate);
        tabsByCode.put(0x131, filterEditTemplate);
        tabsByCode.put(0x1f8, effectPosterizeEditTemplate);
        tabsByCode.put(0x1a1, filterEditTemplate);
        // 0x1a3 and 0x190 both map to the same fire template instance.
        tabsByCode.put(0x1a3, fireEditTemplate);
        tabsByCode.put(0x190, fireEditTemplate);
        tabsByCode.put(0x191, weaveEditTemplate);
        tabsByCode.put(0x192, lookThroughGlassEditTemplate);
        tabsByCode.put(0x193, filterEditTemplate);
        tabsByCode.put(0x194, filterEditTemplate);
        tabsByCode.put(0x195, filterEditTemplate);
        tabsByCode.put(0x196, filterEditTemplate);
        tabsByCode.put(0x197, filterEditTemplate);
        tabsByCode.put(0x198, filterEditTemplate);
        tabsByCode.put(0xc9, whiteBalanceTouchEditTemplate);
        // 0xcd is put again further down with boostBarFilterTemplate, which replaces this entry,
        // so getTab(0xcd) never returns filterEditTemplate.
        tabsByCode.put(0xcd, filterEditTemplate);
        tabsByCode.put(0xd2, filterEditTemplate);
        tabsByCode.put(0xd4, unsharpenMaskEditTemplate);
        tabsByCode.put(0x199, filterEditTemplate);
        tabsByCode.put(0x19a, filterEditTemplate);
        tabsByCode.put(0x19b, filterEditTemplate);
        tabsByCode.put(0x19c, filterEditTemplate);
        tabsByCode.put(0x19d, filterEditTemplate);
        tabsByCode.put(0x19e, filterEditTemplate);
        tabsByCode.put(0x19f, abstractionEditTemplate);
        tabsByCode.put(0x1a0, filterEditTemplate);
        tabsByCode.put(0xd5, gaussianBlurEditTemplate);
        tabsByCode.put(0x1fd, boostHeightenEditTemplate);
        // This second put for 0xcd is the one that stays in the map.
        tabsByCode.put(0xcd, boostBarFilterTemplate);
        tabsByCode.put(0xd6, boostShadowLightEditTemplate);
        tabsByCode.put(0x1a2, vignetteTemplate);
        // Replaces plainEditTemplate under 0x205, so that code yields the five-slider HDR
        // template.
        tabsByCode.put(0x205, hdrTemplate);
        tabsByCode.put(0x208, noiseTemplate);
        tabsByCode.put(0x20b, filterEditTemplate);

        {
            // The braces keep et and g scoped to this block so the curve template's locals cannot
            // be mixed up with the earlier ones.
            EditTemplate et = new EditTemplate("", "");
            // The curve group has no nodes; like the color balance group, its key identifies the
            // panel.
            EditTemplate.EditGroup g = new EditTemplate.EditGroup(OTHER_CURVE_KEY, context.getString(ResourceIds.Strings.edit_txt_curve));
            et.items.add(g);
            et.items.add(maskGroup);
            // Put last, after all other codes, and 0x1fe is not put anywhere else, so nothing
            // overwrites it.
            tabsByCode.put(0x1fe, et);
        }
    }

    /**
     * Called once from initTabs, so all templates share the single group it returns; the five
     * nodes appear in the order added: paint source, paint mask, fill mask, fill source, config.
     */
    private EditTemplate.EditGroup createMaskTab() {
        EditTemplate.EditGroup maskGroup = new EditTemplate.EditGroup(TAB_MASK_KEY, context.getString(ResourceIds.Strings.visual_tab_mask));

        // The two paint nodes are BoundedEditNode objects taking two drawables each, while the
        // fill and config nodes are plain EditNode objects taking one.
        EditTemplate.BoundedEditNode paintSrcNode = new EditTemplate.BoundedEditNode(PAINT_SRC_KEY, PAINT_SRC_KEY, ResourceIds.Drawable2.demo_mosaic_icon_5, ResourceIds.Drawable2.demo_mosaic_check_5);
        maskGroup.nodes.add(paintSrcNode);

        EditTemplate.BoundedEditNode paintMaskNode = new EditTemplate.BoundedEditNode(PAINT_MASK_KEY, PAINT_MASK_KEY, ResourceIds.Drawable2.demo_mosaic_icon_0, ResourceIds.Drawable2.demo_mosaic_check_0);
        maskGroup.nodes.add(paintMaskNode);

        EditTemplate.EditNode fillMaskNode = new EditTemplate.EditNode(FILL_MASK_KEY, FILL_MASK_KEY, ResourceIds.Drawable2.demo_mosaic_icon_1);
        maskGroup.nodes.add(fillMaskNode);

        EditTemplate.EditNode fillSrcNode = new EditTemplate.EditNode(FILL_SRC_KEY, FILL_SRC_KEY, ResourceIds.Drawable2.demo_mosaic_icon_2);
        maskGroup.nodes.add(fillSrcNode);

        // Added last, so it is the fifth and final node in the mask group.
        EditTemplate.EditNode configNode = new EditTemplate.EditNode(CONFIG_KEY, CONFIG_KEY, ResourceIds.Drawable2.demo_mosaic_icon_3);
        maskGroup.nodes.add(configNode);
        return maskGroup;
    }

    /**
     * Every slider here is given three integers in which the third lies between the first two, for
     * example 2, 255, 4 or -100, 100, 0; new entries should keep that ordering.
     */
    private void initSeekConfigs(){
        EditTemplate.SeekEditNode node;
        String cRange;
        // Resolved once and passed as the label to many sliders, so all of those show the same
        // text.
        cRange = context.getString(ResourceIds.Strings.visual_value);

        // This node and the three CONFIG_ nodes get an empty label instead of a resolved string.
        node = new EditTemplate.SeekEditNode(VISUAL_MAIN_KEY, "", 1, 100, 100);
        seekConfigs.put(VISUAL_MAIN_KEY, node);

        // Starting value 50 sits at the middle of the 1 to 100 span.
        node = new EditTemplate.SeekEditNode(CONFIG_SIZE_KEY, "", 1, 100, 50);
        seekConfigs.put(CONFIG_SIZE_KEY, node);

        node = new EditTemplate.SeekEditNode(CONFIG_ALPHA_KEY, "", 1, 100, 100);
        seekConfigs.put(CONFIG_ALPHA_KEY, node);

        // Starting value 16 is near the low end of its 1 to 100 span.
        node = new EditTemplate.SeekEditNode(CONFIG_BLUR_KEY, "", 1, 100, 16);
        seekConfigs.put(CONFIG_BLUR_KEY, node);

        // Symmetric span around a starting value of 0, as with most signed sliders here.
        node = new EditTemplate.SeekEditNode(VIBRANCE_KEY, cRange, -100, 100, 0);
        seekConfigs.put(VIBRANCE_KEY, node);

        // Lower bound is 2 rather than 1 or 0, and the start is 4.
        node = new EditTemplate.SeekEditNode(POSTERIZE_KEY, cRange, 2, 255, 4);
        seekConfigs.put(POSTERIZE_KEY, node);

        // Starts at 127 inside a 1 to 255 span.
        node = new EditTemplate.SeekEditNode(THRESHOLD_KEY, cRange, 1, 255, 127);
        seekConfigs.put(THRESHOLD_KEY, node);

        // The first HSL slider spans 360 in total, -180 to 180, while the next two span 200.
        node = new EditTemplate.SeekEditNode(BOOST_HSL_R_KEY, context.getString(ResourceIds.Strings.edit_hsl_txt_HueI), -180, 180, 0);
        seekConfigs.put(BOOST_HSL_R_KEY, node);
        node = new EditTemplate.SeekEditNode(BOOST_HSL_G_KEY, context.getString(ResourceIds.Strings.edit_hsl_txt_SatI), -100, 100, 0);
        seekConfigs.put(BOOST_HSL_G_KEY, node);
        node = new EditTemplate.SeekEditNode(BOOST_HSL_B_KEY, context.getString(ResourceIds.Strings.edit_hsl_txt_Bri), -100, 100, 0);
        seekConfigs.put(BOOST_HSL_B_KEY, node);

        node = new EditTemplate.SeekEditNode(FILTERING_1_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_radius), 1, 100, 10);
        seekConfigs.put(FILTERING_1_KEY, node);
        // Its 0 to 1000 span is ten times the radius slider's upper bound of 100.
        node = new EditTemplate.SeekEditNode(FILTERING_2_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_intensity), 0, 1000, 300);
        seekConfigs.put(FILTERING_2_KEY, node);

        node = new EditTemplate.SeekEditNode(EXPOSURE_1_KEY, context.getString(ResourceIds.Strings.visual_seek_exposure), -100, 100, 0);
        seekConfigs.put(EXPOSURE_1_KEY, node);
        node = new EditTemplate.SeekEditNode(EXPOSURE_2_KEY, context.getString(ResourceIds.Strings.visual_seek_gamma), -100, 100, 0);
        seekConfigs.put(EXPOSURE_2_KEY, node);
        // Spans -255 to 255, wider than the exposure and gamma sliders above it.
        node = new EditTemplate.SeekEditNode(EXPOSURE_EQUALIZE_KEY, context.getString(ResourceIds.Strings.visual_seek_equalize), -255, 255, 0);
        seekConfigs.put(EXPOSURE_EQUALIZE_KEY, node);

        node = new EditTemplate.SeekEditNode(BLOOD_1_KEY, context.getString(ResourceIds.Strings.edit_txt_sanguinity), -100, 100, 0);
        seekConfigs.put(BLOOD_1_KEY, node);
        node = new EditTemplate.SeekEditNode(BLOOD_2_KEY, context.getString(ResourceIds.Strings.edit_txt_colour), -100, 100, 0);
        seekConfigs.put(BLOOD_2_KEY, node);

        node = new EditTemplate.SeekEditNode(OTHER_RUDDY_KEY, cRange, -100, 100, 0);
        seekConfigs.put(OTHER_RUDDY_KEY, node);

        node = new EditTemplate.SeekEditNode(BOOST_LIGHT_1_KEY, context.getString(ResourceIds.Strings.edit_txt_light), -100, 100, 0);
        seekConfigs.put(BOOST_LIGHT_1_KEY, node);
        node = new EditTemplate.SeekEditNode(BOOST_LIGHT_2_KEY, context.getString(ResourceIds.Strings.edit_txt_contrast), -100, 100, 0);
        seekConfigs.put(BOOST_LIGHT_2_KEY, node);

        // Range 0 to 1 starting at 1, so this slider has only two settings.
        node = new EditTemplate.SeekEditNode(AUTO_NUM1_KEY, cRange, 0, 1, 1);
        seekConfigs.put(AUTO_NUM1_KEY, node);
        // The three following sliders share the 1 to 9 span, starting at 1, 2 and 2.
        node = new EditTemplate.SeekEditNode(AUTO_NUM2_KEY, cRange, 1, 9, 1);
        seekConfigs.put(AUTO_NUM2_KEY, node);
        node = new EditTemplate.SeekEditNode(AUTO_NUM3_KEY, cRange, 1, 9, 2);
        seekConfigs.put(AUTO_NUM3_KEY, node);
        node = new EditTemplate.SeekEditNode(AUTO_NUM4_KEY, cRange, 1, 9, 2);
        seekConfigs.put(AUTO_NUM4_KEY, node);

        // Radius spans 2 to 50 starting at 7; the two sliders after it span -32 to 32.
        node = new EditTemplate.SeekEditNode(SOFT_GLOW1_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_radius), 2, 50, 7);
        seekConfigs.put(SOFT_GLOW1_KEY, node);
        node = new EditTemplate.SeekEditNode(SOFT_GLOW2_KEY, context.getString(ResourceIds.Strings.edit_txt_contrast), -32, 32, 0);
        seekConfigs.put(SOFT_GLOW2_KEY, node);
        node = new EditTemplate.SeekEditNode(SOFT_GLOW3_KEY, context.getString(ResourceIds.Strings.edit_txt_light), -32, 32, 0);
        seekConfigs.put(SOFT_GLOW3_KEY, node);

        node = new EditTemplate.SeekEditNode(KALEIDOSCOPE1_KEY, context.getString(ResourceIds.Strings.visual_side), 2, 16, 2);
        seekConfigs.put(KALEIDOSCOPE1_KEY, node);
        // Starts at 250 within a 0 to 360 span rather than at either end.
        node = new EditTemplate.SeekEditNode(KALEIDOSCOPE2_KEY, context.getString(ResourceIds.Strings.visual_angle), 0, 360, 250);
        seekConfigs.put(KALEIDOSCOPE2_KEY, node);
        // All three integers are 0, so the span is empty and the start equals both bounds.
        node = new EditTemplate.SeekEditNode(KALEIDOSCOPE_LOCATION_KEY, context.getString(ResourceIds.Strings.edit_txt_location), 0, 0, 0);
        seekConfigs.put(KALEIDOSCOPE_LOCATION_KEY, node);

        // Both skin sliders span 1 to 10 and start at their lower bound.
        node = new EditTemplate.SeekEditNode(BASE_WHITE_KEY, context.getString(ResourceIds.Strings.edit_cate_base_polish), 1, 10, 1);
        seekConfigs.put(BASE_WHITE_KEY, node);
        node = new EditTemplate.SeekEditNode(BASE_DERMABRASION_KEY, context.getString(ResourceIds.Strings.edit_cate_base_dermabrasion), 1, 10, 1);
        seekConfigs.put(BASE_DERMABRASION_KEY, node);

        // Runs 0 to 359 starting at 0.
        node = new EditTemplate.SeekEditNode(OTHER_POLARCOORDINATES_KEY, cRange, 0, 359, 0);
        seekConfigs.put(OTHER_POLARCOORDINATES_KEY, node);

        node = new EditTemplate.SeekEditNode(BOOST_HEIGHTEN_KEY, cRange, 1, 100, 1);
        seekConfigs.put(BOOST_HEIGHTEN_KEY, node);

        node = new EditTemplate.SeekEditNode(BOOST_BAR_FILTER_KEY, cRange, -255, 255, 0);
        seekConfigs.put(BOOST_BAR_FILTER_KEY, node);

        // The outer two of these three sliders span -200 to 200, while the middle one spans -100
        // to 100.
        node = new EditTemplate.SeekEditNode(BOOST_SHADOW_LIGHT_SHADOW_KEY, context.getString(ResourceIds.Strings.edit_boost_shadow_light_light), -200, 200, 0);
        seekConfigs.put(BOOST_SHADOW_LIGHT_SHADOW_KEY, node);
        node = new EditTemplate.SeekEditNode(BOOST_SHADOW_LIGHT_MIDDLE_KEY, context.getString(ResourceIds.Strings.edit_color_txt_color_balance_middle), -100, 100, 0);
        seekConfigs.put(BOOST_SHADOW_LIGHT_MIDDLE_KEY, node);
        node = new EditTemplate.SeekEditNode(BOOST_SHADOW_LIGHT_LIGHT_KEY, context.getString(ResourceIds.Strings.edit_boost_shadow_light_shadow), -200, 200, 0);
        seekConfigs.put(BOOST_SHADOW_LIGHT_LIGHT_KEY, node);

        // Lower bound 0, while the HDR bias and saturation sliders below start their span at 1;
        // all three start at 50.
        node = new EditTemplate.SeekEditNode(EFFECT_VIGNETTE_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_radius), 0, 100, 50);
        seekConfigs.put(EFFECT_VIGNETTE_KEY, node);

        node = new EditTemplate.SeekEditNode(EFFECT_HDR_BIAS_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_radius), 1, 100, 50);
        seekConfigs.put(EFFECT_HDR_BIAS_KEY, node);

        node = new EditTemplate.SeekEditNode(EFFECT_HDR_SAT_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_intensity), 1, 100, 50);
        seekConfigs.put(EFFECT_HDR_SAT_KEY, node);

        // Both CLAHE sliders here span 0 to 100 starting at 50; the cut-limit one after them spans
        // 0 to 50 starting at 25.
        node = new EditTemplate.SeekEditNode(EFFECT_HDR_CLAHE_COLORCORRECTION_KEY, context.getString(ResourceIds.Strings.edit_hdr_clahe_color_correction), 0, 100, 50);
        seekConfigs.put(EFFECT_HDR_CLAHE_COLORCORRECTION_KEY, node);

        node = new EditTemplate.SeekEditNode(EFFECT_HDR_CLAHE_ADAPTATION_KEY, context.getString(ResourceIds.Strings.edit_hdr_clahe_adaptation), 0, 100, 50);
        seekConfigs.put(EFFECT_HDR_CLAHE_ADAPTATION_KEY, node);

        node = new EditTemplate.SeekEditNode(EFFECT_HDR_CLAHE_CUTLIMIT_KEY, context.getString(ResourceIds.Strings.edit_hdr_clahe_cut_limit), 0, 50, 25);
        seekConfigs.put(EFFECT_HDR_CLAHE_CUTLIMIT_KEY, node);

        node = new EditTemplate.SeekEditNode(BLUR_RADIUS_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_radius), 1, 50, 25);
        seekConfigs.put(BLUR_RADIUS_KEY, node);

        // Spans 0 to 180 and starts at its lower bound.
        node = new EditTemplate.SeekEditNode(BLUR_DIRECTION_KEY, context.getString(ResourceIds.Strings.edit_blur_direction), 0, 180, 0);
        seekConfigs.put(BLUR_DIRECTION_KEY, node);

        node = new EditTemplate.SeekEditNode(FIRE_POWER_KEY, context.getString(ResourceIds.Strings.edit_blend_power), 1, 100, 50);
        seekConfigs.put(FIRE_POWER_KEY, node);

        // Wisp and weave gap both span 1 to 10 starting at 5.
        node = new EditTemplate.SeekEditNode(FIRE_WISP_KEY, context.getString(ResourceIds.Strings.edit_fire_wisp), 1, 10, 5);
        seekConfigs.put(FIRE_WISP_KEY, node);

        node = new EditTemplate.SeekEditNode(WEAVE_DIST_KEY, context.getString(ResourceIds.Strings.edit_weave_dist), 1, 100, 50);
        seekConfigs.put(WEAVE_DIST_KEY, node);

        node = new EditTemplate.SeekEditNode(WEAVE_GAP_KEY, context.getString(ResourceIds.Strings.edit_weave_gap), 1, 10, 5);
        seekConfigs.put(WEAVE_GAP_KEY, node);

        node = new EditTemplate.SeekEditNode(LOOKTHROUGHGLASS_POWER_KEY, context.getString(ResourceIds.Strings.edit_blend_power), 1, 50, 25);
        seekConfigs.put(LOOKTHROUGHGLASS_POWER_KEY, node);

        // Spans 1 to 1000 starting at 500, the widest positive-only span among the power sliders.
        node = new EditTemplate.SeekEditNode(NOISE_KEY, context.getString(ResourceIds.Strings.edit_blend_power), 1, 1000, 500);
        seekConfigs.put(NOISE_KEY, node);

        node = new EditTemplate.SeekEditNode(SHARPEN_RADIUS_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_radius), 0, 50, 25);
        seekConfigs.put(SHARPEN_RADIUS_KEY, node);

        // Amount spans 0 to 1000 starting at 500, paired with a radius from 0 to 50 starting at
        // 25.
        node = new EditTemplate.SeekEditNode(SHARPEN_AMOUNT_KEY, context.getString(ResourceIds.Strings.edit_amount), 0, 1000, 500);
        seekConfigs.put(SHARPEN_AMOUNT_KEY, node);

        // Same 0 to 50 span, start and label as the sharpen radius slider, but stored as a
        // separate node under its own key.
        node = new EditTemplate.SeekEditNode(ABSTRACTION_KEY, context.getString(ResourceIds.Strings.edit_color_txt_filtering_radius), 0, 50, 25);
        seekConfigs.put(ABSTRACTION_KEY, node);
    }
}
