/*
 * Immutable pairing of a filter number with its display name, as FilterModule.getFilterList hands
 * them out.
 */
package com.torrorex.photo.filter.jni;

/**
 * One entry of the filter library's table: its number (what applyFilter takes) and its name.
 */
public class FilterInfo {
    private final int filterNum;
    private final String filterName;

    public FilterInfo(int filterNum, String filterName) {
        this.filterNum = filterNum;
        this.filterName = filterName;
    }

    public int getFilterNum() {
        return filterNum;
    }

    public String getFilterName() {
        return filterName;
    }
}
