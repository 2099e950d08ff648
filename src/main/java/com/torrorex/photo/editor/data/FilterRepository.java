/*
 * Lazily builds and caches the fast filter list. getFilterList pairs each FilterTools type with
 * its display name and numbers them by position after "Normal", so ids run from 0 to 16. The list
 * is built on the first call only; later calls ignore their context and return the same list
 * object to every caller.
 */
package com.torrorex.photo.editor.data;

import android.content.Context;

import com.torrorex.photo.editor.filter.FilterTools;
import com.torrorex.photo.editor.model.FilterInfo2;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The fast filter list: "Normal" (a plain GPUImageFilter, the picture as it is) first, then the
 * Instagram-style looks of FilterTools, one per filter icon. Built once and shared.
 */
public class FilterRepository {
    private static FilterRepository instance;
    private List<FilterInfo2> filters;

    /**
     * NAMES and TYPES are parallel arrays, with NAMES[i] labelling TYPES[i], so reordering one
     * needs the same change in the other. FilterType.I_NASHVILLE is not among them.
     */
    private static final String[] NAMES = {"1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson",
            "Inkwell", "Lomo", "LordKelvin", "Rise", "Sierra", "Sutro", "Toaster", "Valencia", "Walden", "XproII"};
    private static final FilterTools.FilterType[] TYPES = {FilterTools.FilterType.I_1977,
            FilterTools.FilterType.I_AMARO, FilterTools.FilterType.I_BRANNAN, FilterTools.FilterType.I_EARLYBIRD,
            FilterTools.FilterType.I_HEFE, FilterTools.FilterType.I_HUDSON, FilterTools.FilterType.I_INKWELL,
            FilterTools.FilterType.I_LOMO, FilterTools.FilterType.I_LORDKELVIN, FilterTools.FilterType.I_RISE,
            FilterTools.FilterType.I_SIERRA, FilterTools.FilterType.I_SUTRO, FilterTools.FilterType.I_TOASTER,
            FilterTools.FilterType.I_VALENCIA, FilterTools.FilterType.I_WALDEN, FilterTools.FilterType.I_XPROII};

    public static synchronized FilterRepository getInstance() {
        if (instance == null) {
            instance = new FilterRepository();
        }
        return instance;
    }

    /**
     * The method is synchronized so that two first calls cannot both build the list.
     */
    public synchronized List<FilterInfo2> getFilterList(Context context) {
        if (filters == null) {
            List<FilterInfo2> list = new ArrayList<>();
            list.add(new FilterInfo2(0, "Normal", new GPUImageFilter()));
            for (int i = 0; i < TYPES.length; i++) {
                // Ids follow position: "1977" is 1 and "XproII" is 16.
                list.add(new FilterInfo2(i + 1, NAMES[i], FilterTools.createFilter(context, TYPES[i])));
            }
            filters = list;
        }
        return filters;
    }
}
