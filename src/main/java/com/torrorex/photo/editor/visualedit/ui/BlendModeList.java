/*
 * Builds, once per instance, the list of blend modes offered to the user, pairing each
 * ImageMath.BlendMode with a localized label and a position index. getModes fills the cached list
 * on its first call and returns that same list on every later call, so the Context passed to later
 * calls is not used. BlendMode extends the package-private BlendItem, which holds the index, the
 * label and a checked flag.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.face.ImageMath;

import java.util.ArrayList;
import java.util.List;

public class BlendModeList {
    /**
     * Null until the first getModes call; after that it holds the shared list, so any change a
     * caller makes to the returned list is seen by every later call.
     */
    private ArrayList<BlendMode> modes;

    /**
     * The first call resolves every label through the given Context; later calls skip the whole
     * block, so the labels stay as that first Context resolved them.
     */
    public List<BlendMode> getModes(Context context) {
        if (modes == null) {
            modes = new ArrayList<>();
            // The counter is read before it is incremented, so entries are numbered 0 for Normal
            // through 27 for Luminosity and each index equals its position in the list; inserting
            // or moving a line renumbers every entry after it.
            int i = 0;
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_normal), ImageMath.BlendMode.Normal));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_screens), ImageMath.BlendMode.ScreenS));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_multiply), ImageMath.BlendMode.Multiply));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_darken), ImageMath.BlendMode.Darken));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_lighten), ImageMath.BlendMode.Lighten));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_overlay), ImageMath.BlendMode.Overlay));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_softlight), ImageMath.BlendMode.SoftLight));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_hardlight), ImageMath.BlendMode.HardLight));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_vividlight), ImageMath.BlendMode.VividLight));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_linearlight), ImageMath.BlendMode.LinearLight));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_pinlight), ImageMath.BlendMode.PinLight));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_colordodge), ImageMath.BlendMode.ColorDodge));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_lineardodge), ImageMath.BlendMode.LinearDodge));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_colorburn), ImageMath.BlendMode.ColorBurn));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_linearburn), ImageMath.BlendMode.LinearBurn));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_lightcolor), ImageMath.BlendMode.LightColor));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_deepcolor), ImageMath.BlendMode.DeepColor));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_hardmix), ImageMath.BlendMode.HardMix));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_difference), ImageMath.BlendMode.Difference));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_exclusion), ImageMath.BlendMode.Exclusion));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_subtract), ImageMath.BlendMode.Subtract));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_divide), ImageMath.BlendMode.Divide));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_average), ImageMath.BlendMode.Average));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_disslove), ImageMath.BlendMode.Disslove));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_hue), ImageMath.BlendMode.Hue));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_saturation), ImageMath.BlendMode.Saturation));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_color), ImageMath.BlendMode.Color));
            modes.add(new BlendMode(i++, context.getString(ResourceIds.Strings.mix_m_luminosity), ImageMath.BlendMode.Luminosity));
        }
        return modes;
    }

    /**
     * 列表数据项
     */
    class BlendItem {
        /**
         * Position in the list, as assigned by getModes.
         */
        public int index;
        public String label;
        /**
         * The constructor does not set this, so it starts false.
         */
        boolean checked;

        public BlendItem(int index, String label) {
            this.index = index;
            this.label = label;
        }

    }

    /**
     * Inner, non-static class: each instance keeps a reference to the BlendModeList that created
     * it, which getModes supplies implicitly.
     */
    public class BlendMode extends BlendItem {
        public ImageMath.BlendMode mode;

        public BlendMode(int index, String label, ImageMath.BlendMode mode) {
            super(index, label);
            this.mode = mode;
        }
    }

}
