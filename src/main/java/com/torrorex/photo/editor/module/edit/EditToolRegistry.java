/*
 * Maps integer tool codes to what an image-editing menu needs: the grouped list of tools, the
 * option entries shown for one tool, and the activity each tool starts. getCategories builds
 * EditCategory objects filled with EditToolInfo entries keyed by the codes declared here.
 * getToolItems turns one code into FilterItem entries, built inline from string resources, read
 * from the shared FilterGroups lists, or derived from the FilterRepository list. openEditTool
 * records an event key through PhotoActions and then starts a screen with the image Uri and a type
 * number as Intent extras. Every launch casts the Context to Activity, so callers must pass an
 * Activity.
 */
package com.torrorex.photo.editor.module.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.torrorex.backgound.BackgroundMainActivity;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.model.FilterInfo2;
import com.torrorex.photo.editor.data.FilterRepository;
import com.torrorex.photo.editor.module.edit.model.EditCategory;
import com.torrorex.photo.editor.module.edit.model.EditToolInfo;
import com.torrorex.photo.editor.module.edit.model.FilterItem;
import com.torrorex.photo.editor.module.edit.ui.activity.DeformationActivity;
import com.torrorex.photo.editor.ui.AdjustSizeActivity;
import com.torrorex.photo.editor.ui.CropActivity;
import com.torrorex.photo.editor.ui.Rotate2Activity;
import com.torrorex.photo.editor.util.MediaStoreUtils;
import com.torrorex.photo.editor.util.UriPathResolver;
import com.torrorex.photo.editor.visualedit.ui.BlendActivity;
import com.torrorex.photo.editor.visualedit.ui.BrushesActivity;
import com.torrorex.photo.editor.visualedit.ui.CutoutActivity;
import com.torrorex.photo.editor.visualedit.ui.DoubleActivity;
import com.torrorex.photo.editor.visualedit.ui.DoubleSelectActivity;
import com.torrorex.photo.editor.visualedit.ui.HaloActivity;
import com.torrorex.photo.editor.visualedit.ui.PatchActivity;
import com.torrorex.photo.editor.visualedit.ui.TargetActivity;
import com.ralralia.photo.util.PhotoActions;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the class keeps no fields besides the int constants, so it is used
 * without an instance. The constants tie the methods together: getCategories, getToolItems,
 * openEditTool and logEditFunction all switch on, or store, the same code values.
 */
public class EditToolRegistry {

    /**
     * Codes for whole-screen tools. openEditTool uses them as case labels, so each value must stay
     * distinct from every other code in this class: Java rejects a duplicate case label at compile
     * time, and openEditTool mixes codes from every block below in one switch.
     */
    public static final int TOOL_ROTATE = 100;
    public static final int TOOL_CROP = 101;
    public static final int TOOL_FAST_FILTER = 102;
    public static final int TOOL_STICKER = 103;
    public static final int TOOL_FRAME = 104;
    public static final int TOOL_PIP = 105;
    public static final int TOOL_DOODLE = 106;
    public static final int TOOL_CODE_107 = 107;
    public static final int TOOL_CODE_108 = 108;
    public static final int TOOL_FILM = 109;
    public static final int TOOL_POLISH = 110;
    public static final int TOOL_CUTOUT = 111;
    public static final int TOOL_MIXER = 112;
    public static final int TOOL_PERSPECTIVE = 113;
    public static final int TOOL_RESHAPE = 114;
    public static final int TOOL_ADJUST_SIZE = 115;
    public static final int TOOL_WRITING = 116;

    /**
     * Category ids are handed to EditCategory in getCategories; they are a separate numbering from
     * the tool codes and never appear as case labels.
     */
    public static final int CATEGORY_FILTER = 1;
    /**
     * Each of these codes reads one shared list in getToolItems: 300 reads filterGroup1, 301
     * filterGroup2 and so on up to 307 reading filterGroup8. FILTER_CODE_308 has no case there, so
     * the pairing shifts by one after it: FILTER_STRONG (309) reads filterGroup9, FILTER_VINTAGE
     * (310) filterGroup10 and FILTER_POSTER (311) filterGroup11.
     */
    public static final int FILTER_SCENERY = 300;
    public static final int FILTER_PEOPLE = 301;
    public static final int FILTER_BEAUTIFUL = 302;
    public static final int FILTER_FILM = 303;
    public static final int FILTER_LOMO = 304;
    public static final int FILTER_DECOLOR = 305;
    public static final int FILTER_ART = 306;
    public static final int FILTER_LIGHT = 307;
    public static final int FILTER_CODE_308 = 308;
    public static final int FILTER_STRONG = 309;
    public static final int FILTER_VINTAGE = 310;
    public static final int FILTER_POSTER = 311;

    /**
     * The 2xx block does not decide the menu group. getCategories puts most of these codes in the
     * boost category, but FILTER_BRIGHTEN and FILTER_CLARIFY, which sit here by value, are added
     * to the filter category.
     */
    public static final int CATEGORY_BOOST = 2;
    public static final int ENHANCE_HIGHLIGHT_SHADOW = 200;
    public static final int ENHANCE_WHITE_BALANCE = 201;
    public static final int ENHANCE_CODE_202 = 202;
    public static final int ENHANCE_TONING = 203;
    public static final int ENHANCE_COLOR_BALANCE = 204;
    public static final int ENHANCE_COLOR_TEMPERATURE = 205;
    public static final int ENHANCE_WAVEFILTER = 206;
    public static final int ENHANCE_SATURATION = 207;
    public static final int ENHANCE_POSTERIZE = 208;
    public static final int ENHANCE_AUTO = 209;
    public static final int ENHANCE_DESATURATE = 210;
    public static final int ENHANCE_THRESHOLD = 211;
    public static final int ENHANCE_SHARPEN = 212;
    public static final int ENHANCE_BLUR = 213;
    public static final int ENHANCE_SHADOW_LIGHT = 214;
    /**
     * Although numbered inside the 2xx run, these two codes are logged under FILTER_ event keys
     * and appear in the filter category; each has its own two-entry option list in getToolItems.
     */
    public static final int FILTER_BRIGHTEN = 215;
    public static final int FILTER_CLARIFY = 216;

    /**
     * As with the 2xx block, the number does not fix the group: FILTER_DEFOG (404), EFFECT_FISHEYE
     * (405), FILTER_WALL_PAINTING (417) and ENHANCE_VIGNETTE (418) are added to the filter
     * category by getCategories, and the rest of the listed 4xx codes to the effect category.
     */
    public static final int CATEGORY_EFFECT = 3;
    public static final int EFFECT_FIRE = 400;
    public static final int EFFECT_KNIT = 401;
    public static final int EFFECT_FROSTED_GLASS = 402;
    public static final int EFFECT_LENS_FLARES = 403;
    public static final int FILTER_DEFOG = 404;
    public static final int EFFECT_FISHEYE = 405;
    public static final int EFFECT_SPRAY = 406;
    public static final int EFFECT_RIBBON = 407;
    public static final int EFFECT_CRYSTAL = 408;
    public static final int EFFECT_FLARE = 409;
    public static final int EFFECT_COLOR_LEAD = 410;
    public static final int EFFECT_GOUACHE = 411;
    public static final int EFFECT_QUICK_SKETCH = 412;
    public static final int EFFECT_OIL_PAINTING = 413;
    public static final int EFFECT_LINE_DRAWING = 414;
    public static final int EFFECT_ABSTRACT = 415;
    public static final int EFFECT_FINE_BRUSHWORK = 416;
    public static final int FILTER_WALL_PAINTING = 417;
    public static final int ENHANCE_VIGNETTE = 418;
    public static final int EFFECT_FROZEN = 419;
    public static final int EFFECT_TEXTURE = 420;

    /**
     * The 5xx codes are spread over all four menu groups: PATCH, RECOVER, MIRROR, BLEND and
     * DOUBLE_EXPOSURE go to base; EXPOSURE, COLOR_LEVEL, CURVE, HDR, TARGET, INVERSE and DOUBLE go
     * to boost; SOFT_GLOW, KALEIDOSCOPE, POLAR_COORDINATES, HALO, NOISE and CRAYON go to effect;
     * RETINEX, COLOR_TRANS, SKIN and BACKGROUND go to filter.
     */
    public static final int CATEGORY_OTHER = 4;
    public static final int ENHANCE_EXPOSURE = 502;
    public static final int OTHER_RUDDY = 503;
    public static final int ENHANCE_INVERSE = 504;
    public static final int EFFECT_SOFT_GLOW = 505;
    public static final int EFFECT_KALEIDOSCOPE = 506;
    public static final int ENHANCE_COLOR_LEVEL = 507;
    public static final int EFFECT_POLAR_COORDINATES = 508;
    public static final int FILTER_RETINEX = 509;
    public static final int ENHANCE_CURVE = 510;
    public static final int TOOL_PATCH = 511;
    public static final int TOOL_RECOVER = 512;
    public static final int TOOL_MIRROR = 513;
    public static final int FILTER_COLOR_TRANS = 514;
    public static final int TOOL_BLEND = 515;
    public static final int EDIT_MOIRE = 516;
    public static final int ENHANCE_HDR = 517;
    public static final int TOOL_DOUBLE_EXPOSURE = 518;
    public static final int EFFECT_HALO = 519;
    public static final int EFFECT_NOISE = 520;
    public static final int FILTER_SKIN = 521;
    public static final int TOOL_BRUSHES = 522;
    public static final int EFFECT_CRAYON = 523;
    public static final int TOOL_BACKGROUND = 524;
    public static final int TOOL_TARGET = 525;
    public static final int TOOL_DOUBLE = 526;
    /**
     * These two codes are handled only by getToolItems in this class; neither is added to a
     * category nor has a case in openEditTool, so some other caller must ask for their option
     * lists directly.
     */
    public static final int COLOR_CHANGE_1 = 1001;
    public static final int COLOR_CHANGE_2 = 1002;

    /**
     * Chooses the option list with one switch on toolType. Inline cases append FilterItem entries
     * to the fresh ArrayList in a fixed order, each label read from a string resource through
     * context; the filter-group cases replace that list with a shared static one; TOOL_FAST_FILTER
     * builds it from the repository list. A code with no case, such as TOOL_CROP or
     * ENHANCE_SATURATION, falls out of the switch and gets the empty fresh list. Nearly every
     * inline case opens with an entry whose first and third arguments are both -1.
     */
    public static List<FilterItem> getToolItems(Context context, int toolType) {
        List<FilterItem> toolItems = new ArrayList<FilterItem>();
        switch (toolType) {
            case ENHANCE_WHITE_BALANCE:
                // The label of the -1 entry varies between cases: the text "0" here, in sharpen
                // and in most effect cases, an empty string in color balance, wavefilter,
                // threshold, blur and several others, and the filter_type_default string
                // elsewhere. A new case should match whatever form the consuming screen already
                // handles for similar tools.
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_white_balance_voluntarily), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_txt_white_balance_part), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_txt_white_balance_gray), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_txt_white_balance_reflex), 4));
                toolItems.add(new FilterItem(4, context.getString(ResourceIds.Strings.edit_txt_white_balance_dynamic), 5));
                break;
            case ENHANCE_TONING:
                // Labels come from context.getString at call time, so the returned text follows
                // the device's current locale; a list obtained earlier keeps the strings of the
                // locale in force when it was built.
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_model_hsl_auto_jinbanzhaoxiang), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_model_hsl_auto_zengjiabaohedu), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_model_hsl_auto_jinyibu), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_model_hsl_auto_jiuyangshi), 4));
                toolItems.add(new FilterItem(4, context.getString(ResourceIds.Strings.edit_model_hsl_auto_hongsetisheng), 5));
                toolItems.add(new FilterItem(5, context.getString(ResourceIds.Strings.edit_model_hsl_auto_shenghe), 6));
                toolItems.add(new FilterItem(6, context.getString(ResourceIds.Strings.edit_model_hsl_auto_qiangbaohe), 7));
                toolItems.add(new FilterItem(7, context.getString(ResourceIds.Strings.edit_model_hsl_auto_huangsetisheng), 8));
                break;
            // Only three options follow the -1 entry here, with first arguments 0 to 2 and third
            // arguments 1 to 3, the same offset of one used by most inline cases.
            case ENHANCE_COLOR_BALANCE:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_color_txt_color_balance_shadow), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_color_txt_color_balance_middle), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_color_txt_color_balance_high_light), 3));
                break;
            case ENHANCE_COLOR_TEMPERATURE:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_kelvin_80), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_txt_senior_kelvin_LBB), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_txt_senior_kelvin_82), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_txt_senior_kelvin_85), 4));
                toolItems.add(new FilterItem(4, context.getString(ResourceIds.Strings.edit_txt_senior_kelvin_LBA), 5));
                toolItems.add(new FilterItem(5, context.getString(ResourceIds.Strings.edit_txt_senior_kelvin_81), 6));
                break;
            // This case breaks the usual pattern of starting at 0: its first arguments run 1 to 3
            // and its third arguments 2 to 4, so nothing here carries first argument 0 or third
            // argument 1.
            case ENHANCE_WAVEFILTER:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_color_txt_filtering_details), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_color_txt_filtering_denoise), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_color_txt_filtering_fengge), 4));
                break;
            // The last two entries reuse first argument 0, the same as the first real option,
            // while their third arguments are 5 and 6. The third argument is therefore the only
            // value that tells those three entries apart.
            case ENHANCE_AUTO:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_color_txt_histequalize), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_color_txt_auto_level), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_color_txt_color_contrast), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_txt_correct), 4));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_auto_heighten_color), 5));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_auto_heighten_contrast), 6));
                break;
            // The longest inline list. Its third arguments are not sequential (1 to 5, then 19,
            // 58, 89, 93, 112 to 116, 69, 22, 42, 77) and are used as written. The first argument
            // skips 6, repeats 8 twice and 11 seven times, so it cannot serve as a unique key for
            // an entry in this list.
            case ENHANCE_DESATURATE:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_classics), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_high), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_big), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_small), 4));
                toolItems.add(new FilterItem(4, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_common), 5));
                toolItems.add(new FilterItem(5, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_1), 19));
                toolItems.add(new FilterItem(7, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_3), 58));
                toolItems.add(new FilterItem(8, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_4), 89));
                toolItems.add(new FilterItem(8, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_5), 93));
                toolItems.add(new FilterItem(9, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_6), 112));
                toolItems.add(new FilterItem(10, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_7), 113));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_8), 114));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_9), 115));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_10), 116));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_11), 69));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_12), 22));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_13), 42));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_color_txt_color_discoloration_14), 77));

                break;
            // Both options share first argument 0 and differ only in their third argument, 1 and
            // 2, even though their labels come from two different string groups.
            case ENHANCE_THRESHOLD:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_color_txt_color_threshold), 1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_boost_blur_granulation), 2));
                break;
            // The last two options both carry first argument 2; only their third arguments, 3 and
            // 4, differ.
            case ENHANCE_SHARPEN:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_boost_sharpen_common), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_cate_boost_sharpen_high_sharpen), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_cate_boost_sharpen_scale_sharpen), 3));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_cate_boost_sharpen_epf), 4));
                break;
            // List position, first argument and third argument are three separate orderings here:
            // positions one to nine hold first arguments 5, 6, 2, 3, 4, 7, 8, 9, 10 and third
            // arguments 6, 7, 3, 4, 5, 1, 8, 9, 10. The average-blur entry, sixth in the list, is
            // the one with third argument 1.
            case ENHANCE_BLUR:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(5, context.getString(ResourceIds.Strings.edit_boost_blur_block), 6));
                toolItems.add(new FilterItem(6, context.getString(ResourceIds.Strings.edit_boost_blur_stack), 7));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_boost_blur_gauss), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_boost_blur_zoom), 4));
                toolItems.add(new FilterItem(4, context.getString(ResourceIds.Strings.edit_boost_blur_glass), 5));
                toolItems.add(new FilterItem(7, context.getString(ResourceIds.Strings.edit_boost_blur_average), 1));
                toolItems.add(new FilterItem(8, context.getString(ResourceIds.Strings.edit_boost_blur_sports), 8));
                toolItems.add(new FilterItem(9, context.getString(ResourceIds.Strings.edit_boost_blur_cross), 9));
                toolItems.add(new FilterItem(10, context.getString(ResourceIds.Strings.edit_boost_blur_prospect), 10));
                break;
            case FILTER_BRIGHTEN:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_aindane), 1));
                break;
            case FILTER_CLARIFY:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_undersea), 1));
                break;
            // The returned value is the FilterGroups field itself, not a copy, so anything that
            // adds to or removes from it changes the list every later caller sees. When the field
            // is empty, loadFilterGroups runs and the field is read a second time; the re-read is
            // needed because loading may put a new list object in the field, and the local
            // variable would still point at the old empty one. If loading leaves the list empty,
            // an empty list is returned.
            case FILTER_SCENERY:
                toolItems = FilterGroups.filterGroup1;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup1;
                }
                break;
            // Same lazy pattern as above, against filterGroup2. Any of these group cases can
            // trigger loadFilterGroups, and a single load serves all eleven group fields.
            case FILTER_PEOPLE:
                toolItems = FilterGroups.filterGroup2;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup2;
                }
                break;
            case FILTER_BEAUTIFUL:
                toolItems = FilterGroups.filterGroup3;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup3;
                }
                break;
            case FILTER_FILM:
                toolItems = FilterGroups.filterGroup4;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup4;
                }
                break;
            case FILTER_LOMO:
                toolItems = FilterGroups.filterGroup5;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup5;
                }
                break;
            case FILTER_DECOLOR:
                toolItems = FilterGroups.filterGroup6;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup6;
                }
                break;
            // The initial ArrayList created at the top of the method is discarded in every group
            // case and only the shared field reference is returned.
            case FILTER_ART:
                toolItems = FilterGroups.filterGroup7;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup7;
                }
                break;
            case FILTER_LIGHT:
                toolItems = FilterGroups.filterGroup8;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup8;
                }
                break;
            // FILTER_STRONG reads filterGroup9 because FILTER_CODE_308 has no group case; see the
            // pairing on the filter code constants.
            case FILTER_STRONG:
                toolItems = FilterGroups.filterGroup9;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup9;
                }
                break;
            case FILTER_VINTAGE:
                toolItems = FilterGroups.filterGroup10;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup10;
                }
                break;
            case FILTER_POSTER:
                toolItems = FilterGroups.filterGroup11;
                if (toolItems.isEmpty()) {
                    FilterGroups.loadFilterGroups(context);
                    toolItems = FilterGroups.filterGroup11;
                }
                break;
            // The repository list may be null or empty; in both cases the loop is skipped and the
            // empty fresh list is returned. Otherwise exactly one item is produced per repository
            // entry, so result position i always corresponds to repository position i.
            case TOOL_FAST_FILTER:
                List<FilterInfo2> filterInfoList = FilterRepository.getInstance().getFilterList(context);
                if (filterInfoList != null && !filterInfoList.isEmpty()) {
                    for (int i = 0; i < filterInfoList.size(); i++) {
                        FilterInfo2 filterInfo2 = filterInfoList.get(i);
                        // entries with status 0 become an empty placeholder item
                        if (filterInfo2.status == 0) {
                            toolItems.add(new FilterItem(-1, "", -1));
                        } else {
                            // The third argument is the repository index i, not a running count of
                            // named items, so placeholders still use up an index. For statuses 1,
                            // 0, 1 the three items carry third arguments 0, -1 and 2.
                            toolItems.add(new FilterItem(0, filterInfo2.name, i));
                        }
                    }
                }
                break;
            // Several effect cases (fire, oil painting, gouache, frozen, crystal) offer one real
            // option whose first argument is 2 and third argument 3 instead of 0 and 1; the values
            // are used as written.
            case EFFECT_FIRE:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_txt_fire), 3));
                break;
            case EFFECT_KNIT:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_weave), 1));
                break;
            case EFFECT_FROSTED_GLASS:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_lookthroughglass), 1));
                break;
            case EFFECT_LENS_FLARES:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_lenflares_left), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_txt_senior_lenflares_center), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_txt_senior_lenflares_right), 3));
                break;
            // The last fisheye option takes its label from a filter string resource and uses third
            // argument 1009, outside the small run 1 to 3 of the entries before it.
            case EFFECT_FISHEYE:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_effect_fisheye_1), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_cate_effect_fisheye_2), 2));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_cate_effect_fisheye_3), 3));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.filter_1010), 1009));
                break;
            case EFFECT_SPRAY:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_effect_spray), 1));
                break;
            case EFFECT_RIBBON:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_effect_ribbon_I), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_cate_effect_ribbon_II), 2));
                break;
            case EFFECT_CRYSTAL:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_cate_effect_crystalize_3), 3));
                break;
            // Both defog options start at 11 for both arguments rather than at 0 and 1.
            case FILTER_DEFOG:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(11, context.getString(ResourceIds.Strings.edit_txt_senior_smog_common), 11));
                toolItems.add(new FilterItem(12, context.getString(ResourceIds.Strings.edit_txt_senior_smog_quick), 12));
                break;
            // The first real option carries third argument 11, while the second has 3, so the
            // order in the list does not follow the third argument.
            case EFFECT_COLOR_LEAD:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_life), 11));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_txt_senior_color_pan), 3));
                break;
            // The second sketch option uses third argument 102 while its first argument is 2.
            case EFFECT_QUICK_SKETCH:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.filter_sketch_I), 1));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.filter_sketch_II), 102));
                break;
            case EFFECT_OIL_PAINTING:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_txt_senior_oil_paint), 3));
                break;
            case EFFECT_GOUACHE:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_txt_senior_grease_paint), 3));
                break;
            case EFFECT_LINE_DRAWING:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_line), 1));
                break;
            // As in the color lead case, the first real option uses third argument 11 and the next
            // two use 2 and 3.
            case EFFECT_ABSTRACT:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_gta5), 11));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_txt_senior_abstract), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_txt_abstraction), 3));
                break;
            case EFFECT_FINE_BRUSHWORK:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_caricature_1), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_txt_caricature_2), 2));
                break;
            case FILTER_WALL_PAINTING:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_effect_wrinkle), 1));
                break;
            case EFFECT_FROZEN:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_cate_color_ice), 3));
                break;
            case ENHANCE_INVERSE:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_color_txt_inverse), 1));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_color_txt_color_posterize), 2));
                break;
            case EFFECT_KALEIDOSCOPE:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_other_blood_I), 1));
                toolItems.add(new FilterItem(1, context.getString(ResourceIds.Strings.edit_other_blood_II), 2));
                toolItems.add(new FilterItem(2, context.getString(ResourceIds.Strings.edit_other_blood_III), 3));
                toolItems.add(new FilterItem(3, context.getString(ResourceIds.Strings.edit_other_blood_IV), 4));
                toolItems.add(new FilterItem(4, context.getString(ResourceIds.Strings.edit_other_blood_V), 5));
                toolItems.add(new FilterItem(5, context.getString(ResourceIds.Strings.edit_other_blood_VI), 6));
                break;
            case EFFECT_POLAR_COORDINATES:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_polarcoordinates_true_I), 1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_polarcoordinates_true_II), 2));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_polarcoordinates_rotate), 3));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_polarcoordinates_false), 4));
                break;
            case FILTER_RETINEX:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_boost_heighten), 1));
                break;
            // The single option here reuses the string resource of the first lens-flare option, so
            // both tools show the same label for it.
            case EDIT_MOIRE:
                toolItems.add(new FilterItem(-1, "0", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_lenflares_left), 1));
                break;
            // All four options share first argument 0; the fourth reuses the label string of the
            // FILTER_RETINEX option.
            case ENHANCE_HDR:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_effect_hdr_all), 1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_effect_hdr_part), 2));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_txt_senior_smog_adapter_clahe), 3));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_boost_heighten), 4));
                break;
            case EFFECT_NOISE:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_noise_single), 1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_noise_colour), 2));
                break;
            case EFFECT_CRAYON:
                toolItems.add(new FilterItem(-1, "", -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.filter_crayon), 1));
                break;
            // COLOR_CHANGE_1 and COLOR_CHANGE_2 split the numbered color-change strings between
            // them: this list takes 1, 2, 4, 6, 10, 11, 12, 17, 18, 20, 21, 22 and 24, the other
            // takes 3, 5, 7, 8, 9, 13 to 16, 19, 23, 25, 26 and 27. Together they cover 1 to 27
            // with no number in both. In every entry the third argument equals the suffix of its
            // string name, for example change_17 with 17.
            case COLOR_CHANGE_1:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_1), 1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_2), 2));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_4), 4));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_6), 6));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_10), 10));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_11), 11));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_12), 12));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_17), 17));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_18), 18));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_20), 20));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_21), 21));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_22), 22));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_24), 24));
                break;
            case COLOR_CHANGE_2:
                toolItems.add(new FilterItem(-1, context.getString(ResourceIds.Strings.filter_type_default), -1));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_3), 3));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_5), 5));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_7), 7));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_8), 8));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_9), 9));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_13), 13));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_14), 14));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_15), 15));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_16), 16));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_19), 19));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_23), 23));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_25), 25));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_26), 26));
                toolItems.add(new FilterItem(0, context.getString(ResourceIds.Strings.edit_cate_color_change_27), 27));
                break;
        }
        // Inline cases hand back a list built for this call only, while the group cases hand back
        // a shared one, so callers that intend to change the result should copy it first.
        return toolItems;
    }

    /**
     * The base category id is the lowest of the category ids and is used only by getCategories.
     */
    public static final int CATEGORY_BASE = 0;

    /**
     * Builds fresh EditCategory objects on every call and fills each through addTool in the
     * sequence written below. Every EditToolInfo gets a tool code, a drawable, a label string
     * resource and a last argument of 0. The returned list holds four categories in the order
     * base, boost, effect, filter, which is not the numeric order of their ids.
     */
    public static List<EditCategory> getCategories() {
        List<EditCategory> categories = new ArrayList<EditCategory>();
        EditCategory baseCategory = new EditCategory(CATEGORY_BASE, ResourceIds.Strings.edit_category_base);
        EditCategory boostCategory = new EditCategory(CATEGORY_BOOST, ResourceIds.Strings.edit_category_boost);
        EditCategory filterCategory = new EditCategory(CATEGORY_FILTER, ResourceIds.Strings.edit_category_filter);
        EditCategory effectCategory = new EditCategory(CATEGORY_EFFECT, ResourceIds.Strings.edit_category_effect);
        EditCategory otherCategory = new EditCategory(CATEGORY_OTHER, ResourceIds.Strings.edit_category_other);

        // Base tools. A code listed here must also have a case in openEditTool, or choosing it
        // starts no screen; each base tool code here has one.
        baseCategory.addTool(new EditToolInfo(TOOL_CROP, ResourceIds.Drawable2.btn_crop, ResourceIds.Strings.edit_txt_crop, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_ROTATE, ResourceIds.Drawable2.btn_rotation, ResourceIds.Strings.edit_model_rotate, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_PERSPECTIVE, ResourceIds.Drawable2.edit_base_draw, ResourceIds.Strings.edit_color_txt_deformation, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_ADJUST_SIZE, ResourceIds.Drawable2.btn_adjust_size, ResourceIds.Strings.edit_title_adjust_size, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_PATCH, ResourceIds.Drawable2.btn_patch, ResourceIds.Strings.edit_cate_base_patch, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_RECOVER, ResourceIds.Drawable2.btn_recover, ResourceIds.Strings.edit_cate_base_recover, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_CUTOUT, ResourceIds.Drawable2.visual_cut, ResourceIds.Strings.cutout_title, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_RESHAPE, ResourceIds.Drawable2.edit_base_liquefaction, ResourceIds.Strings.edit_txt_liquefaction, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_DOODLE, ResourceIds.Drawable2.btn_brush_round, ResourceIds.Strings.edit_model_doddle, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_STICKER, ResourceIds.Drawable2.btn_sticker, ResourceIds.Strings.edit_model_sticker, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_FRAME, ResourceIds.Drawable2.btn_frame, ResourceIds.Strings.edit_model_frame, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_PIP, ResourceIds.Drawable2.btn_pic_in_pic, ResourceIds.Strings.edit_model_pic_in_pic, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_FILM, ResourceIds.Drawable2.btn_flim, ResourceIds.Strings.edit_model_film, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_POLISH, ResourceIds.Drawable2.btn_whitening, ResourceIds.Strings.face_plus_title, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_FAST_FILTER, ResourceIds.Drawable2.btn_filter, ResourceIds.Strings.edit_cate_base_filter, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_MIRROR, ResourceIds.Drawable2.edit_mirror, ResourceIds.Strings.edit_cate_effect_mirror, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_BLEND, ResourceIds.Drawable2.btn_blend, ResourceIds.Strings.edit_cate_effect_blend, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_DOUBLE_EXPOSURE, ResourceIds.Drawable2.btn_exposure, ResourceIds.Strings.d_exposure_title, 0));
        baseCategory.addTool(new EditToolInfo(TOOL_MIXER, ResourceIds.Drawable2.visual_mix, ResourceIds.Strings.synth_title, 0));

        // Boost tools mix 2xx and 5xx codes; TOOL_TARGET and TOOL_DOUBLE, despite their prefix,
        // are placed in this group.
        boostCategory.addTool(new EditToolInfo(ENHANCE_HIGHLIGHT_SHADOW, ResourceIds.Drawable2.edit_bottom_bright, ResourceIds.Strings.edit_txt_light, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_EXPOSURE, ResourceIds.Drawable2.edit_bottom_exposure, ResourceIds.Strings.edit_other_exposure, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_COLOR_LEVEL, ResourceIds.Drawable2.edit_color_level, ResourceIds.Strings.edit_color_txt_color_level, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_CURVE, ResourceIds.Drawable2.edit_bottom_curve, ResourceIds.Strings.edit_txt_curve, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_COLOR_BALANCE, ResourceIds.Drawable2.btn_color_balance, ResourceIds.Strings.edit_color_txt_color_balance, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_TONING, ResourceIds.Drawable2.edit_bottom_color_hsl_seek_bar, ResourceIds.Strings.edit_model_hsl, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_WHITE_BALANCE, ResourceIds.Drawable2.btn_senior_white_balance, ResourceIds.Strings.edit_txt_white_balance, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_COLOR_TEMPERATURE, ResourceIds.Drawable2.btn_senior_bar_filter, ResourceIds.Strings.edit_txt_bar_filter, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_SATURATION, ResourceIds.Drawable2.edit_bottom_vibrance, ResourceIds.Strings.edit_color_txt_color_vibrance, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_AUTO, ResourceIds.Drawable2.edit_bottom_color_auto, ResourceIds.Strings.edit_model_auto, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_SHARPEN, ResourceIds.Drawable2.btn_sharpen, ResourceIds.Strings.edit_cate_boost_sharpen, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_SHADOW_LIGHT, ResourceIds.Drawable2.edit_shadow_light, ResourceIds.Strings.edit_boost_shadow_light, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_WAVEFILTER, ResourceIds.Drawable2.btn_filtering, ResourceIds.Strings.edit_color_txt_filtering, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_HDR, ResourceIds.Drawable2.edit_hdr, ResourceIds.Strings.edit_cate_effect_hdr, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_DESATURATE, ResourceIds.Drawable2.btn_discoloration, ResourceIds.Strings.edit_color_txt_color_discoloration, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_THRESHOLD, ResourceIds.Drawable2.edit_bottom_threshold, ResourceIds.Strings.edit_color_txt_color_threshold, 0));
        boostCategory.addTool(new EditToolInfo(TOOL_TARGET, ResourceIds.Drawable2.edit_target, ResourceIds.Strings.edit_cate_effect_target, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_INVERSE, ResourceIds.Drawable2.edit_bottom_inverse, ResourceIds.Strings.edit_color_txt_inverse_title, 0));
        boostCategory.addTool(new EditToolInfo(ENHANCE_BLUR, ResourceIds.Drawable2.edit_bottom_color_blur, ResourceIds.Strings.edit_boost_blur, 0));
        boostCategory.addTool(new EditToolInfo(TOOL_DOUBLE, ResourceIds.Drawable2.edit_double, ResourceIds.Strings.edit_title_double, 0));

        // Effect tools. EFFECT_FLARE and EFFECT_TEXTURE are listed here but open their own
        // activities in openEditTool, while most of the others go to VisualEditActivity.
        effectCategory.addTool(new EditToolInfo(EFFECT_KALEIDOSCOPE, ResourceIds.Drawable2.edit_bottom_kaleidoscope, ResourceIds.Strings.edit_color_txt_kaleidoscope, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_POLAR_COORDINATES, ResourceIds.Drawable2.edit_other_polarcoordinates, ResourceIds.Strings.edit_cate_polarcoordinates, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_FROSTED_GLASS, ResourceIds.Drawable2.btn_senior_glass, ResourceIds.Strings.edit_txt_senior_lookthroughglass, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_SOFT_GLOW, ResourceIds.Drawable2.edit_bottom_soft_glow, ResourceIds.Strings.edit_color_txt_soft_glow, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_CRAYON, ResourceIds.Drawable2.edit_crayon, ResourceIds.Strings.filter_crayon, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_FIRE, ResourceIds.Drawable2.btn_senior_fire, ResourceIds.Strings.edit_txt_fire, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_FROZEN, ResourceIds.Drawable2.btn_effect_snow, ResourceIds.Strings.edit_cate_color_ice, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_FLARE, ResourceIds.Drawable2.btn_senior_snow, ResourceIds.Strings.edit_txt_senior_snow, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_HALO, ResourceIds.Drawable2.edit_halo, ResourceIds.Strings.edit_other_halo, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_TEXTURE, ResourceIds.Drawable2.btn_senior_texture, ResourceIds.Strings.edit_txt_senior_texture, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_COLOR_LEAD, ResourceIds.Drawable2.btn_senior_color_lead, ResourceIds.Strings.edit_txt_senior_color_pan, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_QUICK_SKETCH, ResourceIds.Drawable2.btn_senior_pencil, ResourceIds.Strings.edit_txt_senior_pencil, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_LINE_DRAWING, ResourceIds.Drawable2.btn_senior_line, ResourceIds.Strings.edit_txt_senior_line, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_GOUACHE, ResourceIds.Drawable2.btn_senior_oil_paint, ResourceIds.Strings.edit_txt_senior_grease_paint, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_OIL_PAINTING, ResourceIds.Drawable2.btn_senior_grease_paint, ResourceIds.Strings.edit_txt_senior_oil_paint, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_ABSTRACT, ResourceIds.Drawable2.btn_senior_abstract, ResourceIds.Strings.edit_txt_senior_abstract, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_CRYSTAL, ResourceIds.Drawable2.edit_bottom_color_pellet, ResourceIds.Strings.edit_cate_effect_pellet, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_NOISE, ResourceIds.Drawable2.edit_noise, ResourceIds.Strings.edit_boost_blur_noise, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_KNIT, ResourceIds.Drawable2.btn_senior_weave, ResourceIds.Strings.edit_txt_senior_weave, 0));
        effectCategory.addTool(new EditToolInfo(EFFECT_FINE_BRUSHWORK, ResourceIds.Drawable2.btn_senior_caricature, ResourceIds.Strings.edit_txt_caricature, 0));

        // Filter tools. The first ten codes here are filter-group codes whose options come from
        // the shared FilterGroups lists; the rest come from various blocks, including the 4xx and
        // 5xx ranges.
        filterCategory.addTool(new EditToolInfo(FILTER_SCENERY, ResourceIds.Drawable2.bg_filter_scenery, ResourceIds.Strings.edit_cate_filter_scenery, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_PEOPLE, ResourceIds.Drawable2.bg_filter_people, ResourceIds.Strings.edit_cate_filter_people, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_BEAUTIFUL, ResourceIds.Drawable2.bg_filter_beautiful, ResourceIds.Strings.edit_cate_filter_beautiful, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_FILM, ResourceIds.Drawable2.bg_filter_film, ResourceIds.Strings.edit_cate_filter_film, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_LOMO, ResourceIds.Drawable2.bg_filter_lomo, ResourceIds.Strings.edit_cate_filter_lomo, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_DECOLOR, ResourceIds.Drawable2.bg_filter_decolor, ResourceIds.Strings.edit_cate_filter_decolor, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_ART, ResourceIds.Drawable2.bg_filter_art, ResourceIds.Strings.edit_cate_filter_art, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_STRONG, ResourceIds.Drawable2.bg_filter_strong, ResourceIds.Strings.edit_cate_filter_strong, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_VINTAGE, ResourceIds.Drawable2.btn_filter_reminiscence, ResourceIds.Strings.edit_cate_filter_reminiscence, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_POSTER, ResourceIds.Drawable2.edit_playbill, ResourceIds.Strings.edit_cate_filter_playbill, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_COLOR_TRANS, ResourceIds.Drawable2.edit_transfer, ResourceIds.Strings.edit_cate_color_transfer, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_WALL_PAINTING, ResourceIds.Drawable2.edit_wrinkle, ResourceIds.Strings.edit_cate_effect_wrinkle, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_DEFOG, ResourceIds.Drawable2.btn_senior_smog, ResourceIds.Strings.edit_txt_senior_smog, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_CLARIFY, ResourceIds.Drawable2.edit_undersea, ResourceIds.Strings.edit_cate_color_undersea, 0));

        filterCategory.addTool(new EditToolInfo(FILTER_RETINEX, ResourceIds.Drawable2.edit_boost_heighten, ResourceIds.Strings.edit_cate_boost_heighten, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_BRIGHTEN, ResourceIds.Drawable2.edit_aindane, ResourceIds.Strings.edit_cate_color_aindane, 0));
        filterCategory.addTool(new EditToolInfo(FILTER_SKIN, ResourceIds.Drawable2.edit_skin, ResourceIds.Strings.edit_txt_colour, 0));
        filterCategory.addTool(new EditToolInfo(EFFECT_FISHEYE, ResourceIds.Drawable2.btn_fisheye, ResourceIds.Strings.edit_cate_effect_fisheye, 0));
        filterCategory.addTool(new EditToolInfo(TOOL_BACKGROUND, ResourceIds.Drawable2.edit_background, ResourceIds.Strings.edit_cate_effect_background, 0));
        filterCategory.addTool(new EditToolInfo(ENHANCE_VIGNETTE, ResourceIds.Drawable2.edit_vignette, ResourceIds.Strings.edit_cate_effect_vignette, 0));
        // The add order sets the position of each category in the returned list: base at 0, boost
        // at 1, effect at 2, filter at 3, even though the filter category's id is 1.
        categories.add(baseCategory);
        categories.add(boostCategory);
        categories.add(effectCategory);
        categories.add(filterCategory);
        return categories;
    }

    /**
     * Starts the screen for toolCode, normally logging an event first. resId must name a string
     * resource; it is read only for the VisualEditActivity group and for polish, cutout and
     * reshape, while other tools use fixed string resources and ignore it. A code without a case
     * does nothing: no event and no screen. Most branches launch through the startEditActivity
     * helpers, which put uri into the Intent; mixer and double exposure do not pass uri at all.
     */
    public static void openEditTool(Context context, int toolCode, Uri uri, int resId) {
        switch (toolCode) {
            case TOOL_CROP:
                // The event is sent before the launch, so it is recorded even if starting the
                // activity then throws.
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_CROP");
                startEditActivity(context, CropActivity.class, uri);
                break;
            case TOOL_ROTATE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_ROTATE");
                startEditActivity(context, Rotate2Activity.class, uri);
                break;
            case TOOL_PERSPECTIVE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_PERSPECTIVE");
                startEditActivity(context, DeformationActivity.class, uri);
                break;
            case TOOL_DOODLE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_DOODLE");
                // These screens are named by a class-name string rather than a class literal; the
                // string must match the fully qualified name of a declared activity in this
                // package, or startActivity throws ActivityNotFoundException.
                startEditActivity(context, "com.torrorex.photo.editor.ui.Graffiti_1_Activity", uri);
                break;
            case TOOL_FILM:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_FLIM");
                startEditActivity(context, "com.torrorex.photo.editor.ui.MovieActivity", uri);
                break;
            // Every code from here down to EFFECT_CRAYON falls through to the same two statements:
            // its event key comes from logEditFunction and VisualEditActivity receives the tool
            // code itself as INTENT_VISUAL_TYPE, so that screen decides which effect to run from
            // the same values declared in this class.
            case TOOL_FAST_FILTER:
            case ENHANCE_HIGHLIGHT_SHADOW:
            case ENHANCE_WHITE_BALANCE:
            case ENHANCE_TONING:
            case ENHANCE_COLOR_BALANCE:
            case ENHANCE_COLOR_TEMPERATURE:
            case ENHANCE_WAVEFILTER:
            case ENHANCE_SATURATION:
            case ENHANCE_POSTERIZE:
            case ENHANCE_AUTO:
            case ENHANCE_DESATURATE:
            case ENHANCE_THRESHOLD:
            case ENHANCE_SHARPEN:
            case ENHANCE_BLUR:
            case ENHANCE_SHADOW_LIGHT:
            case FILTER_BRIGHTEN:
            case FILTER_CLARIFY:
            case FILTER_SCENERY:
            case FILTER_PEOPLE:
            case FILTER_BEAUTIFUL:
            case FILTER_FILM:
            case FILTER_LOMO:
            case FILTER_DECOLOR:
            case FILTER_ART:
            case FILTER_LIGHT:
            case FILTER_STRONG:
            case FILTER_VINTAGE:
            case FILTER_POSTER:
            case EFFECT_FIRE:
            case EFFECT_KNIT:
            case EFFECT_FROSTED_GLASS:
            case EFFECT_LENS_FLARES:
            case FILTER_DEFOG:
            case EFFECT_FISHEYE:
            case EFFECT_SPRAY:
            case EFFECT_RIBBON:
            case EFFECT_CRYSTAL:
            case EFFECT_COLOR_LEAD:
            case EFFECT_GOUACHE:
            case EFFECT_QUICK_SKETCH:
            case EFFECT_OIL_PAINTING:
            case EFFECT_LINE_DRAWING:
            case EFFECT_ABSTRACT:
            case EFFECT_FINE_BRUSHWORK:
            case FILTER_WALL_PAINTING:
            case ENHANCE_VIGNETTE:
            case EFFECT_FROZEN:
            case ENHANCE_EXPOSURE:
            case OTHER_RUDDY:
            case ENHANCE_INVERSE:
            case EFFECT_SOFT_GLOW:
            case EFFECT_KALEIDOSCOPE:
            case ENHANCE_COLOR_LEVEL:
            case EFFECT_POLAR_COORDINATES:
            case FILTER_RETINEX:
            case ENHANCE_CURVE:
            case FILTER_COLOR_TRANS:
            case ENHANCE_HDR:
            case EFFECT_NOISE:
            case FILTER_SKIN:
            case EFFECT_CRAYON:
                logEditFunction(context, toolCode);
                // context.getString(resId) throws Resources.NotFoundException when resId is not a
                // string resource, and that happens before any activity starts.
                startEditActivityWithType(context, "com.torrorex.photo.editor.ui.VisualEditActivity", uri, toolCode, context.getString(resId));
                break;
            case TOOL_ADJUST_SIZE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_ADJUST_SIZE");
                // AdjustSizeActivity gets the fixed type 19 and its own title string; toolCode and
                // resId are not used for it.
                startEditActivityWithType(context, AdjustSizeActivity.class, uri, 19, context.getString(ResourceIds.Strings.edit_title_adjust_size));
                break;
            case TOOL_STICKER:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_STICIKER");
                // Sticker and frame open the same decorate screen and differ only in the
                // decorate_type value, 1 for stickers and 2 for frames.
                openDecorateEditor(context, 1, uri);
                break;
            case TOOL_FRAME:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_FRAME");
                openDecorateEditor(context, 2, uri);
                break;
            case TOOL_PIP:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_PIP");
                openPipEditor(context, uri);
                break;
            case TOOL_WRITING:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_WRITING");
                break;
            case TOOL_POLISH:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_POLISH");
                // Polish logs its key here directly and passes toolCode as the type, so
                // logEditFunction's TOOL_POLISH case is not reached from this method.
                startEditActivityWithType(context, "com.torrorex.photo.editor.ui.FacePlusActivity", uri, toolCode, context.getString(resId));
                break;
            case TOOL_CUTOUT:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_CUTOUT");
                startEditActivityWithType(context, CutoutActivity.class, uri, toolCode, context.getString(resId));
                break;
            case TOOL_RESHAPE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_RESHAPE");
                startEditActivityWithType(context, "com.torrorex.photo.editor.ui.LiquifyActivity", uri, toolCode, context.getString(resId));
                break;
            case TOOL_PATCH:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_PATCH");
                // Patch and recover start the same PatchActivity; the type numbers 6 and 7 and the
                // two titles are what tell the screen which of the two tools was chosen.
                startEditActivityWithType(context, PatchActivity.class, uri, 6, context.getString(ResourceIds.Strings.edit_cate_base_patch));
                break;
            case TOOL_RECOVER:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_HEAILING");
                startEditActivityWithType(context, PatchActivity.class, uri, 7, context.getString(ResourceIds.Strings.edit_cate_base_recover));
                break;
            case TOOL_MIXER:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_MIXER");
                // Mixer and double exposure do not pass uri on; openDoubleSelect starts a
                // selection screen with a parameter object instead.
                openDoubleSelect(context, TOOL_MIXER);
                break;
            case TOOL_MIRROR:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_MIRROR");
                // Unlike most branches, the mirror screen gets a file path list rather than the
                // Uri; openMirrorEditor returns without starting anything if no path can be found.
                openMirrorEditor(context, uri);
                break;
            case TOOL_BLEND:
                // The event key sent for blend is FUNCTION_EDIT_TOOLS_LENS_BLUR, not a key built
                // from the constant's name.
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_LENS_BLUR");
                startEditActivityWithType(context, BlendActivity.class, uri, 8, context.getString(ResourceIds.Strings.edit_cate_effect_blend));
                break;
            case EDIT_MOIRE:
                PhotoActions.logSettingAction(context, "EDIT_OTHER_MOIRE");
                // Moire, halo, flare and texture each pass a fixed type number (9, 18, 16, 17) and
                // a fixed title instead of toolCode and resId.
                startEditActivityWithType(context, "com.torrorex.photo.editor.visualedit.ui.MoireActivity", uri, 9, context.getString(ResourceIds.Strings.edit_cate_effect_moire));
                break;
            case EFFECT_HALO:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_EFFECT_HALO");
                startEditActivityWithType(context, HaloActivity.class, uri, 18, context.getString(ResourceIds.Strings.edit_other_halo));
                break;
            case EFFECT_FLARE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_EFFECT_FLARE");
                startEditActivityWithType(context, "com.torrorex.photo.editor.visualedit.ui.LightActivity", uri, 16, context.getString(ResourceIds.Strings.edit_txt_senior_snow));
                break;
            case EFFECT_TEXTURE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_EFFECT_TEXTURE");
                startEditActivityWithType(context, "com.torrorex.photo.editor.visualedit.ui.TextureActivity", uri, 17, context.getString(ResourceIds.Strings.edit_txt_senior_texture));
                break;
            case TOOL_DOUBLE_EXPOSURE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TOOLS_DOUBLEEXPOSURE");
                openDoubleSelect(context, TOOL_DOUBLE_EXPOSURE);
                break;
            case TOOL_BRUSHES:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_BRUSHES");
                // Tools started through startEditActivity get type -1 and no INTENT_VISUAL_NAME
                // extra, so these screens cannot read a title from the Intent.
                startEditActivity(context, BrushesActivity.class, uri);
                break;
            case TOOL_BACKGROUND:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_BACKGROUND");
                startEditActivity(context, BackgroundMainActivity.class, uri);
                break;
            case TOOL_TARGET:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_TARGET");
                startEditActivity(context, TargetActivity.class, uri);
                break;
            case TOOL_DOUBLE:
                PhotoActions.logSettingAction(context, "FUNCTION_EDIT_DOUBLE");
                startEditActivity(context, DoubleActivity.class, uri);
                break;
        }
    }

    /**
     * Turns a code into an event key and always calls logSettingAction, even for codes without a
     * case, which leave event at its initial value. openEditTool calls it only for its large
     * fall-through group; the cases for TOOL_POLISH and EFFECT_FLARE are not reached from there,
     * since those branches log their own keys.
     */
    public static void logEditFunction(Context context, int toolCode) {
        String event = "";
        switch (toolCode) {
            case TOOL_FAST_FILTER:
                event = "FUNCTION_EDIT_TOOLS_FASTFILTER";
                break;
            case TOOL_POLISH:
                event = "FUNCTION_EDIT_TOOLS_POLISH";
                break;
            // ENHANCE_HIGHLIGHT_SHADOW and ENHANCE_SHADOW_LIGHT both map to this same key, so the
            // two tools cannot be told apart from the logged events.
            case ENHANCE_HIGHLIGHT_SHADOW:
                event = "FUNCTION_EDIT_ENHANCE_HIGHTLIGHT_SHADOW";
                break;
            case ENHANCE_WHITE_BALANCE:
                event = "FUNCTION_EDIT_ENHANCE_WHITE_BALANCE";
                break;
            case ENHANCE_TONING:
                event = "FUNCTION_EDIT_ENHANCE_TONING";
                break;
            case ENHANCE_COLOR_BALANCE:
                event = "FUNCTION_EDIT_ENHANCE_COLOR_BALANCE";
                break;
            case ENHANCE_COLOR_TEMPERATURE:
                event = "FUNCTION_EDIT_ENHANCE_COLOR_TEMPERATURE";
                break;
            case ENHANCE_WAVEFILTER:
                event = "FUNCTION_EDIT_ENHANCE_WAVEFILTER";
                break;
            case ENHANCE_SATURATION:
                event = "FUNCTION_EDIT_ENHANCE_NATURAL_SATURATION";
                break;
            case ENHANCE_POSTERIZE:
                event = "FUNCTION_EDIT_ENHANCE_POSTERIZE";
                break;
            case ENHANCE_AUTO:
                event = "FUNCTION_EDIT_ENHANCE_AUTO";
                break;
            case ENHANCE_DESATURATE:
                event = "FUNCTION_EDIT_ENHANCE_DESATURATE";
                break;
            case ENHANCE_THRESHOLD:
                event = "FUNCTION_EDIT_ENHANCE_THRESHOLD";
                break;
            case ENHANCE_SHARPEN:
                event = "FUNCTION_EDIT_ENHANCE_SHARPEN";
                break;
            case ENHANCE_BLUR:
                event = "FUNCTION_EDIT_ENHANCE_BLUR";
                break;
            case ENHANCE_SHADOW_LIGHT:
                event = "FUNCTION_EDIT_ENHANCE_HIGHTLIGHT_SHADOW";
                break;
            case FILTER_BRIGHTEN:
                event = "FUNCTION_EDIT_FILTER_BRIGHTEN";
                break;
            case FILTER_CLARIFY:
                event = "FUNCTION_EDIT_FILTER_CLARIFY";
                break;
            // Filter group keys do not follow the constant names: scenery logs LANDSCAPE,
            // beautiful logs GLAMOURGLOW, film logs GRAINYFILM and decolor logs FLATTEN.
            case FILTER_SCENERY:
                event = "FUNCTION_EDIT_FILTER_LANDSCAPE";
                break;
            case FILTER_PEOPLE:
                event = "FUNCTION_EDIT_FILTER_PEOPLE";
                break;
            case FILTER_BEAUTIFUL:
                event = "FUNCTION_EDIT_FILTER_GLAMOURGLOW";
                break;
            case FILTER_FILM:
                event = "FUNCTION_EDIT_FILTER_GRAINYFILM";
                break;
            case FILTER_LOMO:
                event = "FUNCTION_EDIT_FILTER_LOMO";
                break;
            case FILTER_DECOLOR:
                event = "FUNCTION_EDIT_FILTER_FLATTEN";
                break;
            case FILTER_ART:
                event = "FUNCTION_EDIT_FILTER_ART";
                break;
            case FILTER_LIGHT:
                event = "FUNCTION_EDIT_FILTER_LIGHT";
                break;
            case FILTER_STRONG:
                event = "FUNCTION_EDIT_FILTER_STRONG";
                break;
            case FILTER_VINTAGE:
                event = "FUNCTION_EDIT_FILTER_VINTAGE";
                break;
            case FILTER_POSTER:
                event = "FUNCTION_EDIT_FILTER_POSTER";
                break;
            case EFFECT_FIRE:
                event = "FUNCTION_EDIT_EFFECT_FIRE";
                break;
            case EFFECT_KNIT:
                event = "FUNCTION_EDIT_EFFECT_KNIT";
                break;
            case EFFECT_FROSTED_GLASS:
                event = "FUNCTION_EDIT_EFFECT_FROSTEDGLASS";
                break;
            // Lens flares, spray and ribbon use FUNCTION_SENIOR_ keys rather than the
            // FUNCTION_EDIT_ prefix used by the other cases.
            case EFFECT_LENS_FLARES:
                event = "FUNCTION_SENIOR_LENFLARES";
                break;
            case FILTER_DEFOG:
                event = "FUNCTION_EDIT_FILTER_DEFOG";
                break;
            case EFFECT_FISHEYE:
                event = "FUNCTION_EDIT_EFFECT_FISHEYE";
                break;
            case EFFECT_SPRAY:
                event = "FUNCTION_SENIOR_SPRAY";
                break;
            case EFFECT_RIBBON:
                event = "FUNCTION_SENIOR_RIBBON";
                break;
            case EFFECT_CRYSTAL:
                event = "FUNCTION_EDIT_EFFECT_CRYSTAL";
                break;
            case EFFECT_FLARE:
                event = "FUNCTION_EDIT_EFFECT_FLARE";
                break;
            case EFFECT_COLOR_LEAD:
                event = "FUNCTION_EDIT_EFFECT_COLORLEADPAINTING";
                break;
            case EFFECT_GOUACHE:
                event = "FUNCTION_EDIT_EFFECT_GOUACHE";
                break;
            case EFFECT_QUICK_SKETCH:
                event = "FUNCTION_EDIT_EFFECT_QUICKSKETCH";
                break;
            case EFFECT_OIL_PAINTING:
                event = "FUNCTION_EDIT_EFFECT_OIL_PAINTING";
                break;
            case EFFECT_LINE_DRAWING:
                event = "FUNCTION_EDIT_EFFECT_LINEDRAWING";
                break;
            case EFFECT_ABSTRACT:
                event = "FUNCTION_EDIT_EFFECT_ABSTRACT";
                break;
            case EFFECT_FINE_BRUSHWORK:
                event = "FUNCTION_EDIT_EFFECT_FINEBRUSHWORK";
                break;
            case FILTER_WALL_PAINTING:
                event = "FUNCTION_EDIT_FILTER_WALLPAINTING";
                break;
            case ENHANCE_VIGNETTE:
                event = "FUNCTION_EDIT_ENHANCE_VIGNETTE";
                break;
            case EFFECT_FROZEN:
                event = "FUNCTION_EDIT_EFFECT_FROZEN";
                break;
            case ENHANCE_EXPOSURE:
                event = "FUNCTION_EDIT_ENHANCE_EXPOSURE";
                break;
            case OTHER_RUDDY:
                event = "FUNCTION_EDIT_OTHER_RUDDY";
                break;
            case ENHANCE_INVERSE:
                event = "FUNCTION_EDIT_ENHANCE_INVERSE";
                break;
            case EFFECT_SOFT_GLOW:
                event = "FUNCTION_EDIT_EFFECT_SOFT_GLOW";
                break;
            case EFFECT_KALEIDOSCOPE:
                event = "FUNCTION_EDIT_EFFECT_KALEIDOSCOPE";
                break;
            case ENHANCE_COLOR_LEVEL:
                event = "FUNCTION_EDIT_ENHANCE_COLOR_LEVEL";
                break;
            case EFFECT_POLAR_COORDINATES:
                event = "FUNCTION_EDIT_EFFECT_POLARCOORDINATES";
                break;
            case FILTER_RETINEX:
                event = "FUNCTION_EDIT_FILTER_RETINEX";
                break;
            case ENHANCE_CURVE:
                event = "FUNCTION_EDIT_ENHANCE_CURVE";
                break;
            case FILTER_COLOR_TRANS:
                event = "FUNCTION_EDIT_FILTER_COLOR_TRANS";
                break;
            case ENHANCE_HDR:
                event = "FUNCTION_EDIT_ENHANCE_HDR";
                break;
            case EFFECT_NOISE:
                event = "FUNCTION_EDIT_EFFECT_NOISE";
                break;
            case FILTER_SKIN:
                event = "FUNCTION_EDIT_FILTER_SKIN";
                break;
            // EFFECT_CRAYON is logged under an ENHANCE_ key although its constant carries the
            // EFFECT_ prefix.
            case EFFECT_CRAYON:
                event = "FUNCTION_EDIT_ENHANCE_CRAYON";
                break;
        }
        // No check for an unset key happens here; whatever event holds after the switch is passed
        // on.
        PhotoActions.logSettingAction(context, event);
    }

    /**
     * Starts the picture-in-picture screen with a one-element path list. The activity class is
     * looked up by name at run time, so a build without that class compiles and the call just
     * returns after printing the stack trace.
     */
    public static void openPipEditor(Context _context, Uri uri) {
        Class<?> clazz = null;
        try {
            // Class.forName throws ClassNotFoundException when no such class is present; the catch
            // returns before any Intent is built, so nothing starts and the caller is not told.
            clazz = Class.forName("com.torrorex.photo.collagewiz.ui.activity.PipActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // The path comes from MediaStoreUtils rather than UriPathResolver, which the mirror editor
        // uses; the value is added to the list as returned.
        String imagePath = MediaStoreUtils.getPathFromUri(_context, uri);

        ArrayList<String> list = new ArrayList<String>();
        list.add(imagePath);

        Intent intent = new Intent(_context, clazz);
        // The receiving screen reads the list under select_picture_path and the mode under type;
        // both keys must match what that activity expects.
        intent.putStringArrayListExtra("select_picture_path", list);
        intent.putExtra("type", "edit");
        // The Context must be an Activity: the cast for the transition animation that follows
        // throws ClassCastException for any other Context, and by then the activity has already
        // been started.
        _context.startActivity(intent);
        ((Activity) _context).overridePendingTransition(ResourceIds.Anim.dialog_push_alpha_in, ResourceIds.Anim.dialog_push_alpha_out);
    }

    /**
     * Starts the mirror screen with the image path listed twice. uri must not be null, since its
     * toString is called at once. When no path is found, it returns before the reflective class
     * lookup and starts nothing.
     */
    public static void openMirrorEditor(Context _context, Uri uri) {

        String imagePath = "";
        if (uri.toString().startsWith("fire://")) {
            imagePath = uri.getPath();
        } else {
            imagePath = UriPathResolver.resolvePath(_context, uri);
        }

        // TextUtils.isEmpty is true for both null and the empty string, so either result from path
        // resolution stops the launch here.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        Class<?> clazz = null;
        try {
            clazz = Class.forName("com.torrorex.photo.mirror.ui.activity.MirrorActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // The same path is added twice, so the mirror screen always receives a two-element list
        // whose entries are equal.
        ArrayList<String> list = new ArrayList<String>();
        list.add(imagePath);
        list.add(imagePath);

        Intent intent = new Intent(_context, clazz);
        intent.putStringArrayListExtra("select_picture_path", list);
        intent.putExtra("type", "edit");
        // As in openPipEditor, the Activity cast that follows runs after startActivity and
        // requires an Activity context.
        _context.startActivity(intent);
        ((Activity) _context).overridePendingTransition(ResourceIds.Anim.dialog_push_alpha_in, ResourceIds.Anim.dialog_push_alpha_out);
    }

    /**
     * Launch by class with type -1 and no title; the null text makes the core helper skip the
     * INTENT_VISUAL_NAME extra.
     */
    public static void startEditActivity(Context context, Class<?> cls, Uri uri) {
        startEditActivityWithType(context, cls, uri, -1, null);
    }

    /**
     * Builds an explicit Intent from the class literal and hands it to the private helper that
     * adds the extras.
     */
    public static void startEditActivityWithType(
            Context context, Class<?> cls, Uri uri, int type, String text) {
        startEditActivityWithType(context, new Intent(context, cls), uri, type, text);
    }

    /**
     * The screens named by class name are the ones not in this build yet; started by name, the
     * table compiles without them and opens each one once its class is there.
     */
    public static void startEditActivity(Context context, String className, Uri uri) {
        // Same as the class-literal version, with type -1 and no title, but for a screen named by
        // string.
        startEditActivityWithType(context, className, uri, -1, null);
    }

    public static void startEditActivityWithType(
            Context context, String className, Uri uri, int type, String text) {
        // Intent.setClassName(Context, String) uses the package of the given context, so className
        // must be a fully qualified activity name declared in this application's manifest.
        startEditActivityWithType(context, new Intent().setClassName(context, className), uri, type, text);
    }

    /**
     * Single place where every edit launch gets its extras: the Uri under intent_uri_edit_image,
     * the type under INTENT_VISUAL_TYPE, and an optional title under INTENT_VISUAL_NAME. Receivers
     * therefore see -1 as the type for plain launches and no name extra at all when text is null.
     */
    private static void startEditActivityWithType(
            Context context, Intent intent, Uri uri, int type, String text) {
        // Uri is Parcelable, so it is stored with the Parcelable overload of putExtra; a null uri
        // is stored as a null extra rather than rejected here.
        intent.putExtra("intent_uri_edit_image", uri);
        intent.putExtra("INTENT_VISUAL_TYPE", type);
        // The name extra is written only for non-null text, so a receiver reading it must handle
        // the key being absent.
        if (text != null) {
            intent.putExtra("INTENT_VISUAL_NAME", text);
        }
        // The Activity cast for the transition runs after startActivity; a non-Activity context
        // would already have launched the screen and then throw ClassCastException.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(ResourceIds.Anim.dialog_push_alpha_in, ResourceIds.Anim.dialog_push_alpha_out);
    }

    /**
     * Starts the two-photo selection screen with a DoubleSelectParams object under DOUBLE_SELECT.
     * The two configurations differ only in the second argument, TO_DOUBLE_EXPOSURE or TO_MIXER,
     * and in the fourth label, double_start or synth_title; the title and both photo labels are
     * the same. For any other type the Intent carries no DOUBLE_SELECT extra, though it is still
     * started.
     */
    private static void openDoubleSelect(Context _context, int type) {
        Intent intent = new Intent(_context, DoubleSelectActivity.class);
        // openEditTool calls this method only with TOOL_DOUBLE_EXPOSURE or TOOL_MIXER, so one of
        // these two branches always runs for calls from this class.
        if (TOOL_DOUBLE_EXPOSURE == type) {
            intent.putExtra("DOUBLE_SELECT", new DoubleSelectActivity.DoubleSelectParams(
                    "FROM_EDIT",
                    "TO_DOUBLE_EXPOSURE",
                    _context.getString(ResourceIds.Strings.double_title),
                    _context.getString(ResourceIds.Strings.double_start),
                    _context.getString(ResourceIds.Strings.double_photo0),
                    _context.getString(ResourceIds.Strings.double_photo1)
            ));
        } else if (TOOL_MIXER == type) {
            intent.putExtra("DOUBLE_SELECT", new DoubleSelectActivity.DoubleSelectParams(
                    "FROM_EDIT",
                    "TO_MIXER",
                    _context.getString(ResourceIds.Strings.double_title),
                    _context.getString(ResourceIds.Strings.synth_title),
                    _context.getString(ResourceIds.Strings.double_photo0),
                    _context.getString(ResourceIds.Strings.double_photo1)
            ));
        }
        // The Context must be an Activity for the transition cast that follows this call.
        _context.startActivity(intent);
        ((Activity) _context).overridePendingTransition(ResourceIds.Anim.dialog_push_alpha_in, ResourceIds.Anim.dialog_push_alpha_out);
    }

    /**
     * Starts the decorate screen for stickers (type 1) or frames (type 2, as openEditTool passes
     * them). A null uri returns before anything else, and a missing activity class returns after
     * printing the stack trace, so in both cases nothing starts.
     */
    public static void openDecorateEditor(Context _context, int type, Uri uri) {
        if (null == uri) return;
        Class<?> clazz = null;
        try {
            clazz = Class.forName("com.torrorex.photo.decorate.ui.activity.DecorateActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(_context, clazz);
        intent.putExtra("decorate_type", type);
        // The decorate screen receives the Uri's string form under user_pic_path, not a resolved
        // file path as the pip and mirror editors do; a receiver expecting a filesystem path must
        // convert it itself.
        intent.putExtra("user_pic_path", uri.toString());
        _context.startActivity(intent);
        ((Activity) _context).overridePendingTransition(ResourceIds.Anim.dialog_push_alpha_in, ResourceIds.Anim.dialog_push_alpha_out);
    }

}
