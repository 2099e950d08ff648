/*
 * Picks one entry of FilterRepository's list for a pack number and runs it through
 * FilterProcessor. Entry 0 is never chosen, so the looks are entries 1 onward, cycled.
 */
package com.torrorex.photo.editor.render.processor;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.data.FilterRepository;
import com.torrorex.photo.editor.filter.adjust.FilterProcessor;
import com.torrorex.photo.editor.model.FilterInfo2;

import java.util.List;

/**
 * The effect packs the filter lists number 1001 and up: pack n is the n-th look of the fast filter
 * list (1 = 1977 ... 16 = XproII, counting on round for higher numbers).
 */
public class EffectPackProcessor {

    /** A new picture with pack number pack applied; the source is left as it is. */
    public static Bitmap apply(Context context, int pack, Bitmap bitmap) {
        List<FilterInfo2> filters = FilterRepository.getInstance().getFilterList(context);
        int looks = filters.size() - 1;
        // Packs below 1 count as 1. With 17 entries (16 looks), pack 1 gives entry 1, pack 16
        // gives entry 16, and pack 17 gives entry 1 again.
        FilterInfo2 look = filters.get(1 + (Math.max(1, pack) - 1) % looks);
        return FilterProcessor.process(context, look.filter, bitmap);
    }
}
