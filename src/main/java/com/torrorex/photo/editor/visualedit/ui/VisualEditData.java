/*
 * Holds the fixed choices for a visual-edit screen: two labeled tabs, an ordered list of blend
 * modes and a store for seek settings. The constructor stores the Android context and then runs
 * init, which builds the tabs, the blend-mode list and the store in that order. The tab and
 * blend-mode labels are read through the context, so the context must be set first. After
 * construction the getters only hand out the built collections or delegate to the store, and
 * nothing shown rebuilds them.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.image.BaseProcess;
import com.torrorex.photo.image.BaseProcess.BlendMode;

import java.util.ArrayList;
import java.util.HashMap;

import static com.torrorex.photo.editor.ResourceIds.Strings.*;

public class  VisualEditData {

    /**
     * These keys are used both here and by VisualEditPanel4: the two tab keys index tabsByKey, the
     * CONFIG_* keys name brush settings read from a ConfigStore, and the PAINT/FILL keys name mask
     * choices passed to a listener.
     */
    public static final String synthesizerTabEffectKey = "SYNTHESIZER_TAB_EFFECT";
    public static final String synthesizerTabMaskKey = "SYNTHESIZER_TAB_MASK";
    public static final String seekVisualMainKey = "SEEK_VISUAL_MAIN";
    public static final String configSizeKey = "CONFIG_SIZE";
    public static final String configAlphaKey = "CONFIG_ALPHA";
    public static final String configBlurKey = "CONFIG_BLUR";
    public static final String paintMaskKey = "PAINT_MASK";
    public static final String paintSrcKey = "PAINT_SRC";
    public static final String fillMaskKey = "FILL_MASK";
    public static final String fillSrcKey = "FILL_SRC";
    public static final String configKey = "CONFIG";

    private Context context;
    /**
     * Holds the same KeyLabel objects that are the values of tabsByKey, in display order: the
     * effect tab first, then the mask tab.
     */
    private ArrayList<ConfigStore.KeyLabel> tabList;
    private HashMap<String,ConfigStore.KeyLabel> tabsByKey;
    private ArrayList<ModeItem> blendModes;
    private ConfigStore seekStore;

    /**
     * The context is assigned before init because every label built in initTabs and initBlendModes
     * comes from context.getString.
     */
    public VisualEditData(Context context) {
        this.context = context;
        init();
    }

    public ArrayList<ConfigStore.KeyLabel> getTabList() {
        return tabList;
    }

    /**
     * Keys other than the two tab keys return null, because the map holds only those two entries.
     */
    public ConfigStore.KeyLabel getTab(String key) {
        return tabsByKey.get(key);
    }

    /**
     * Delegates to the ConfigStore created in initSeekStore; that class decides what each key maps
     * to.
     */
    public EditTemplate.SeekEditNode getConfig(String key) {
        return seekStore.getConfig(key);
    }

    /**
     * Returns the live list rather than a copy, so any change a caller makes is seen by every
     * later caller.
     */
    public ArrayList<ModeItem> getBlendModes() {
        return blendModes;
    }

    private void init() {
        initTabs();
        initBlendModes();
        initSeekStore();
    }

    /**
     * Each KeyLabel is built once into the map, and the same instances are then added to the list,
     * so getTab(key) and getTabList() return identical objects.
     */
    private void initTabs() {
        tabsByKey = new HashMap<>();
        tabsByKey.put(synthesizerTabEffectKey, new ConfigStore.KeyLabel(synthesizerTabEffectKey, context.getString(ResourceIds.Strings.synth_tab_mode)));
        tabsByKey.put(synthesizerTabMaskKey, new ConfigStore.KeyLabel(synthesizerTabMaskKey, context.getString(ResourceIds.Strings.visual_tab_mask)));
        tabList = new ArrayList<>();
        tabList.add(tabsByKey.get(synthesizerTabEffectKey));
        tabList.add(tabsByKey.get(synthesizerTabMaskKey));
    }

    /**
     * Fills blendModes with plain ModeItem entries keyed by ImageMath.MODE_1 to MODE_25, with
     * fixed English labels. It creates a new list, so whichever of this method and initBlendModes
     * runs last decides what getBlendModes returns.
     */
    private void initImageMathModes() {
        blendModes = new ArrayList<>();
        blendModes.add(new ModeItem(ImageMath.MODE_1,"Normal"));
        blendModes.add(new ModeItem(ImageMath.MODE_2,"Lighten"));
        blendModes.add(new ModeItem(ImageMath.MODE_3,"Darken"));
        blendModes.add(new ModeItem(ImageMath.MODE_4,"Multiply"));
        blendModes.add(new ModeItem(ImageMath.MODE_5,"Average"));
        blendModes.add(new ModeItem(ImageMath.MODE_6,"Add"));
        blendModes.add(new ModeItem(ImageMath.MODE_7,"Subtract"));
        blendModes.add(new ModeItem(ImageMath.MODE_8,"Difference"));
        blendModes.add(new ModeItem(ImageMath.MODE_9,"Negation"));
        blendModes.add(new ModeItem(ImageMath.MODE_10,"Screen"));
        blendModes.add(new ModeItem(ImageMath.MODE_11,"Exclusion"));
        blendModes.add(new ModeItem(ImageMath.MODE_12,"Overlay"));
        blendModes.add(new ModeItem(ImageMath.MODE_13,"SoftLight"));
        blendModes.add(new ModeItem(ImageMath.MODE_14,"HardLight"));
        blendModes.add(new ModeItem(ImageMath.MODE_15,"ColorDodge"));
        blendModes.add(new ModeItem(ImageMath.MODE_16,"ColorBurn"));
        blendModes.add(new ModeItem(ImageMath.MODE_17,"LinearDodge"));
        blendModes.add(new ModeItem(ImageMath.MODE_18,"LinearBurn"));
        blendModes.add(new ModeItem(ImageMath.MODE_19,"LinearLight"));
        blendModes.add(new ModeItem(ImageMath.MODE_20,"VividLight"));
        blendModes.add(new ModeItem(ImageMath.MODE_21,"PinLight"));
        blendModes.add(new ModeItem(ImageMath.MODE_22,"HardMix"));
        blendModes.add(new ModeItem(ImageMath.MODE_23,"Reflect"));
        blendModes.add(new ModeItem(ImageMath.MODE_24,"Glow"));
        blendModes.add(new ModeItem(ImageMath.MODE_25,"Phoenix"));
    }
    /**
     * Builds 29 entries whose ids run from 0 to 28 in insertion order, so blendModes.get(i).id
     * equals i. For example, position 3 holds id 3, the multiply label and the two Multiply modes.
     * Each entry pairs the BaseProcess.BlendMode and the ImageMath.BlendMode of the same name, so
     * one pick serves both blending code paths.
     */
    private void initBlendModes() {
        blendModes = new ArrayList<>();
        // Entry 0 has an empty label and null for both modes, so code that reads blendProcess or
        // mathMode from the list has to handle null at index 0.
        blendModes.add(new BlendModeItem(0, "", null, null));
        blendModes.add(new BlendModeItem(1, context.getString(mix_m_normal), BlendMode.Normal, ImageMath.BlendMode.Normal));
        blendModes.add(new BlendModeItem(2,context.getString(mix_m_screens),BlendMode.ScreenS,ImageMath.BlendMode.ScreenS));
        blendModes.add(new BlendModeItem(3,context.getString(mix_m_multiply),BlendMode.Multiply,ImageMath.BlendMode.Multiply));
        blendModes.add(new BlendModeItem(4,context.getString(mix_m_darken),BlendMode.Darken,ImageMath.BlendMode.Darken));
        blendModes.add(new BlendModeItem(5,context.getString(mix_m_lighten),BlendMode.Lighten,ImageMath.BlendMode.Lighten));
        blendModes.add(new BlendModeItem(6,context.getString(mix_m_overlay),BlendMode.Overlay,ImageMath.BlendMode.Overlay));
        blendModes.add(new BlendModeItem(7,context.getString(mix_m_softlight),BlendMode.SoftLight,ImageMath.BlendMode.SoftLight));
        blendModes.add(new BlendModeItem(8,context.getString(mix_m_hardlight),BlendMode.HardLight,ImageMath.BlendMode.HardLight));
        blendModes.add(new BlendModeItem(9,context.getString(mix_m_vividlight),BlendMode.VividLight,ImageMath.BlendMode.VividLight));
        blendModes.add(new BlendModeItem(10,context.getString(mix_m_linearlight),BlendMode.LinearLight,ImageMath.BlendMode.LinearLight));
        blendModes.add(new BlendModeItem(11,context.getString(mix_m_pinlight),BlendMode.PinLight,ImageMath.BlendMode.PinLight));
        blendModes.add(new BlendModeItem(12,context.getString(mix_m_colordodge),BlendMode.ColorDodge,ImageMath.BlendMode.ColorDodge));
        blendModes.add(new BlendModeItem(13,context.getString(mix_m_lineardodge),BlendMode.LinearDodge,ImageMath.BlendMode.LinearDodge));
        blendModes.add(new BlendModeItem(14,context.getString(mix_m_colorburn),BlendMode.ColorBurn,ImageMath.BlendMode.ColorBurn));
        blendModes.add(new BlendModeItem(15,context.getString(mix_m_linearburn),BlendMode.LinearBurn,ImageMath.BlendMode.LinearBurn));
        blendModes.add(new BlendModeItem(16,context.getString(mix_m_lightcolor),BlendMode.LightColor,ImageMath.BlendMode.LightColor));
        blendModes.add(new BlendModeItem(17,context.getString(mix_m_deepcolor),BlendMode.DeepColor,ImageMath.BlendMode.DeepColor));
        blendModes.add(new BlendModeItem(18,context.getString(mix_m_hardmix),BlendMode.HardMix,ImageMath.BlendMode.HardMix));
        blendModes.add(new BlendModeItem(19,context.getString(mix_m_difference),BlendMode.Difference,ImageMath.BlendMode.Difference));
        blendModes.add(new BlendModeItem(20,context.getString(mix_m_exclusion),BlendMode.Exclusion,ImageMath.BlendMode.Exclusion));
        blendModes.add(new BlendModeItem(21,context.getString(mix_m_subtract),BlendMode.Subtract,ImageMath.BlendMode.Subtract));
        blendModes.add(new BlendModeItem(22,context.getString(mix_m_divide),BlendMode.Divide,ImageMath.BlendMode.Divide));
        blendModes.add(new BlendModeItem(23,context.getString(mix_m_average),BlendMode.Average,ImageMath.BlendMode.Average));
        blendModes.add(new BlendModeItem(24,context.getString(mix_m_disslove),BlendMode.Disslove,ImageMath.BlendMode.Disslove));
        blendModes.add(new BlendModeItem(25,context.getString(mix_m_hue),BlendMode.Hue,ImageMath.BlendMode.Hue));
        blendModes.add(new BlendModeItem(26,context.getString(mix_m_saturation),BlendMode.Saturation,ImageMath.BlendMode.Saturation));
        blendModes.add(new BlendModeItem(27,context.getString(mix_m_color),BlendMode.Color,ImageMath.BlendMode.Color));
        blendModes.add(new BlendModeItem(28,context.getString(mix_m_luminosity),BlendMode.Luminosity,ImageMath.BlendMode.Luminosity));
    }

    private void initSeekStore() {
        seekStore = new ConfigStore();
    }

    /**
     * Base list item made of an id and a label. The constructor never sets enabled, so it starts
     * false. The fields are package-private, so only code in this package can read them.
     */
    public static class ModeItem {
        int id;
        String label;
        boolean enabled;
        public ModeItem(int id, String label) {
            this.id = id;
            this.label = label;
        }
    }
    /**
     * Blend-mode entry whose blendProcess and mathMode are public. In initBlendModes, both are
     * null only for the entry with id 0.
     */
    public static class BlendModeItem extends ModeItem {
        public BaseProcess.BlendMode blendProcess;
        public ImageMath.BlendMode mathMode;
        public BlendModeItem(
                int id, String label, BaseProcess.BlendMode blendMode, ImageMath.BlendMode mathMode
                ) {
            super(id, label);
            this.blendProcess = blendMode;
            this.mathMode = mathMode;
        }
    }
}
