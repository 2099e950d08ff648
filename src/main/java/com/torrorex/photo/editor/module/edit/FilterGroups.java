/*
 * Builds the filter catalogue for the editor. loadFilterGroups rebuilds the static lists
 * allFilters and filterGroup1 to filterGroup12 from two sources: a fixed set of built-in entries
 * numbered from 1001, and the filter list reported by FilterModule. Every list is cleared and
 * seeded with the same placeholder first, so calling it again replaces the contents instead of
 * appending. Each native filter gets a title from a per-number string resource when one exists,
 * goes into one group chosen by its number, and is also appended to allFilters. The 1001-series
 * entries go only into groups.
 */
package com.torrorex.photo.editor.module.edit;

import android.content.Context;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.FilterItem;
import com.torrorex.photo.editor.module.senior.resource.SeniorResources;
import com.torrorex.photo.filter.jni.FilterInfo;
import com.torrorex.photo.filter.jni.FilterModule;

import java.util.ArrayList;
import java.util.List;

public class FilterGroups {

    /**
     * Holds the placeholder, then every native filter that is not skipped, in native list order,
     * whether or not its number matched a group; the 1001-series entries are not included.
     */
    public static final List<FilterItem> allFilters = new ArrayList<FilterItem>();
    /**
     * Each group holds the placeholder, then the built-in entries assigned to it, then the native
     * filters whose numbers fall in its case block, in native list order.
     */
    public static final List<FilterItem> filterGroup1 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup2 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup3 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup4 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup5 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup6 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup7 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup8 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup9 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup10 = new ArrayList<FilterItem>();
    public static final List<FilterItem> filterGroup11 = new ArrayList<FilterItem>();
    /**
     * filterGroup12 receives only the placeholder from loadFilterGroups, since no built-in entry
     * or switch case targets it.
     */
    public static final List<FilterItem> filterGroup12 = new ArrayList<FilterItem>();


    /**
     * The Context resolves both the fixed built-in titles and the per-number titles looked up
     * through SeniorResources.
     */
    public static void loadFilterGroups(final Context context) {
        allFilters.clear();
        // Each list starts with an item carrying index -1, title "0" and number -1, so real
        // filters begin at position 1 in every list.
        allFilters.add(new FilterItem(-1, "0", -1));
        filterGroup1.clear();
        filterGroup1.add(new FilterItem(-1, "0", -1));
        filterGroup2.clear();
        filterGroup2.add(new FilterItem(-1, "0", -1));
        filterGroup3.clear();
        filterGroup3.add(new FilterItem(-1, "0", -1));
        filterGroup4.clear();
        filterGroup4.add(new FilterItem(-1, "0", -1));
        filterGroup5.clear();
        filterGroup5.add(new FilterItem(-1, "0", -1));
        filterGroup6.clear();
        filterGroup6.add(new FilterItem(-1, "0", -1));
        filterGroup7.clear();
        filterGroup7.add(new FilterItem(-1, "0", -1));
        filterGroup8.clear();
        filterGroup8.add(new FilterItem(-1, "0", -1));
        // Groups 12, 11, 9 and 10 are reset out of numeric order, which is harmless because all
        // resets finish before anything is added.
        filterGroup12.clear();
        filterGroup12.add(new FilterItem(-1, "0", -1));
        filterGroup11.clear();
        filterGroup11.add(new FilterItem(-1, "0", -1));
        filterGroup9.clear();
        filterGroup9.add(new FilterItem(-1, "0", -1));
        filterGroup10.clear();
        filterGroup10.add(new FilterItem(-1, "0", -1));
        // The native list is read once; its array positions become the first FilterItem argument
        // for native entries.
        FilterInfo[] filter_list = FilterModule.getFilterList();
        // Built-in entries use index -1 because they are not in the native list, and they are
        // added before any native filter, so they sit right after the placeholder; 1002, 1012 and
        // 1014 all land in filterGroup5.
        filterGroup2.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1001), 1001));
        filterGroup5.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1002), 1002));
        filterGroup9.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1003), 1003));
        filterGroup1.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1004), 1004));
        filterGroup3.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1005), 1005));
        filterGroup10.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1006), 1006));
        filterGroup11.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1007), 1007));
        filterGroup2.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1008), 1008));
        filterGroup5.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1012), 1012));
        filterGroup6.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1013), 1013));
        filterGroup5.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1014), 1014));
        filterGroup9.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1015), 1015));
        filterGroup11.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_1016), 1016));
        // A null or empty native list leaves each group with only its placeholder and built-in
        // entries, and allFilters with only the placeholder.
        if (filter_list != null && filter_list.length > 0) {
            for (int i = 0; i < filter_list.length; i++) {
                com.torrorex.photo.filter.jni.FilterInfo fi = filter_list[i];
                // Numbers -1, 47, 48 and 71 are dropped from every list, and their position i is
                // simply skipped, so the indexes of the remaining entries still match native array
                // positions.
                if (fi.getFilterNum() == -1 || fi.getFilterNum() == 47 || fi.getFilterNum() == 48 || fi.getFilterNum() == 71) {
                    continue;
                }
                // The resource is looked up by the name "filter_" plus the number, for example
                // "filter_35" for number 35; a result of -1 means there is no such resource, and
                // the native name is used instead.
                final int id = SeniorResources.getInstance(context).getResourceId("filter_" + fi.getFilterNum());
                String title;
                if (id == -1) {
                    title = fi.getFilterName();
                } else {
                    title = context.getString(id);
                }
                // Each number lands in at most one group. A number with no case here, such as 7,
                // still reaches allFilters below. Example: number 35 at native position 4 becomes
                // FilterItem(4, title, 35) in filterGroup1.
                switch (fi.getFilterNum()) {
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 21:
                    case 35:
                    case 36:
                    case 44:
                    case 55:
                    case 64:
                    case 99:
                    case 103:
                    case 111:
                        filterGroup1.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 17:
                    case 126:
                    case 1:
                    case 23:
                    case 118:
                    case 37:
                    case 43:
                    case 121:
                    case 46:
                    case 80:
                    case 66:
                        filterGroup7.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 39:
                    case 40:
                    case 32:
                    case 13:
                    case 9:
                    case 49:
                    case 2:
                    case 132:
                    case 102:
                    case 88:
                        filterGroup4.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 15:
                    case 68:
                    case 29:
                    case 31:
                    case 30:
                    case 52:
                    case 28:
                    case 86:
                        filterGroup6.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 4:
                    case 65:
                    case 60:
                    case 41:
                    case 87:
                    case 85:
                    case 75:
                    case 18:
                    case 96:
                    case 137:
                        filterGroup11.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 51:
                    case 97:
                    case 50:
                    case 78:
                    case 105:
                    case 67:
                    case 34:
                    case 63:
                    case 16:
                    case 124:
                        filterGroup9.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 6:
                    case 8:
                    case 27:
                    case 133:
                    case 91:
                    case 56:
                    case 92:
                    case 72:
                        filterGroup2.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 104:
                    case 134:
                    case 136:
                    case 98:
                    case 100:
                    case 106:
                        filterGroup5.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 3:
                    case 101:
                    case 24:
                    case 61:
                    case 119:
                    case 20:
                    case 26:
                        filterGroup3.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                    case 130:
                    case 127:
                    case 128:
                    case 90:
                    case 139:
                    case 5:
                    case 129:
                    case 62:
                        filterGroup10.add(new FilterItem(i, title, fi.getFilterNum()));
                        break;
                }
                // Runs after the switch for every filter that was not skipped, so a grouped filter
                // appears twice overall: once in its group and once here, as separate objects with
                // equal values.
                allFilters.add(new FilterItem(i, title, fi.getFilterNum()));
            }
        }
    }
}
