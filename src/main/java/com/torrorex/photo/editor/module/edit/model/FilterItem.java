/*
 * Immutable option records plus static factories that build each effect's option list from string
 * resources. Every factory returns a fresh ArrayList numbered from 0 in list order; the helpers
 * levels and named do the shared work of pairing labels with values, and colorPanItems and
 * abstractItems join a named entry with a level list.
 */
package com.torrorex.photo.editor.module.edit.model;

import android.content.Context;

import com.torrorex.photo.editor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One option of a tool's option list (EditToolRegistry.getToolItems): index is the option's
 * number within its group (-1 for the leading placeholder), name its label and filterId the value
 * the effect code is run with.
 */
public class FilterItem {
    public final int index;
    public final String name;
    public final int filterId;

    public FilterItem(int index, String name, int filterId) {
        this.index = index;
        this.name = name;
        this.filterId = filterId;
    }

    // The level lists of the art effects screen (SeniorActivity); filterId is the level the effect
    // is run with (EffectProcessor.applyEffect).

    private static List<FilterItem> levels(Context context, int... values) {
        // Labels cycle light, medium, strong by position, not by value: a fourth value would be
        // labelled light again.
        int[] names = {R.string.senior_level_light, R.string.senior_level_medium, R.string.senior_level_strong};
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // e.g. levels(context, 1, 2, 3) gives (0, light, 1), (1, medium, 2), (2, strong, 3).
            items.add(new FilterItem(i, context.getString(names[i % names.length]), values[i]));
        }
        return items;
    }

    /**
     * nameIds must be at least as long as values: the loop runs over values and indexes nameIds
     * with the same i, so a shorter nameIds throws ArrayIndexOutOfBoundsException.
     */
    private static List<FilterItem> named(Context context, int[] nameIds, int[] values) {
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            items.add(new FilterItem(i, context.getString(nameIds[i]), values[i]));
        }
        return items;
    }

    /** Snow: the base snow texture (level 0). */
    public static List<FilterItem> snowItems(Context context) {
        return named(context, new int[]{R.string.edit_txt_senior_snow}, new int[]{0});
    }

    /** Light, medium and strong (levels 1..3). */
    public static List<FilterItem> levelItems(Context context) {
        return levels(context, 1, 2, 3);
    }

    /** The pencil papers (textures 0 and 1). */
    public static List<FilterItem> pencilItems(Context context) {
        return named(context, new int[]{R.string.senior_paper_1, R.string.senior_paper_2}, new int[]{0, 1});
    }

    /** Colour pan: the life texture (level 11), then the colour pan texture at three strengths. */
    public static List<FilterItem> colorPanItems(Context context) {
        List<FilterItem> items = named(context, new int[]{R.string.edit_txt_senior_life}, new int[]{11});
        // The level entries are renumbered with items.size() so their index follows the leading
        // entry: the result is (0, life, 11), (1, light, 1), (2, medium, 2), (3, strong, 3).
        for (FilterItem item : levels(context, 1, 2, 3)) {
            items.add(new FilterItem(items.size(), item.name, item.filterId));
        }
        return items;
    }

    /**
     * Same result as levelItems: indexes 0..2 with values 1..3.
     */
    public static List<FilterItem> glassItems(Context context) {
        return levels(context, 1, 2, 3);
    }

    /** Abstract: the poster style (level 11), then the painting at three strengths. */
    public static List<FilterItem> abstractItems(Context context) {
        List<FilterItem> items = named(context, new int[]{R.string.edit_txt_senior_gta5}, new int[]{11});
        // Same renumbering as colorPanItems, giving indexes 0..3 with values 11, 1, 2, 3.
        for (FilterItem item : levels(context, 1, 2, 3)) {
            items.add(new FilterItem(items.size(), item.name, item.filterId));
        }
        return items;
    }

    public static List<FilterItem> smogItems(Context context) {
        return named(context, new int[]{R.string.edit_txt_senior_smog_common}, new int[]{1});
    }

    public static List<FilterItem> weaveItems(Context context) {
        return levels(context, 1, 2, 3);
    }

    /** Lens flare from the left, the centre or the right (types 1..3). */
    public static List<FilterItem> lensFlareItems(Context context) {
        return named(context, new int[]{R.string.edit_txt_senior_lenflares_left, R.string.edit_txt_senior_lenflares_center,
                R.string.edit_txt_senior_lenflares_right}, new int[]{1, 2, 3});
    }

    public static List<FilterItem> caricatureItems(Context context) {
        // Values start at 1 here, unlike pencilItems, which starts at 0.
        return named(context, new int[]{R.string.edit_txt_caricature_1, R.string.edit_txt_caricature_2}, new int[]{1, 2});
    }

    /** A few of the numbered colour filters (FilterModule). */
    public static List<FilterItem> filterItems(Context context) {
        // Each number is both the format argument of senior_filter_n and the filterId, so option 0
        // shows filter 7 and runs filter 7.
        int[] numbers = {7, 43, 53, 66, 95, 107, 126};
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            // getString with a format argument fills the number into the senior_filter_n string.
            items.add(new FilterItem(i, context.getString(R.string.senior_filter_n, numbers[i]), numbers[i]));
        }
        return items;
    }

    /** Fire (level 1) and ice (level 2). */
    public static List<FilterItem> fireItems(Context context) {
        return named(context, new int[]{R.string.edit_txt_fire, R.string.edit_cate_color_ice}, new int[]{1, 2});
    }
}
