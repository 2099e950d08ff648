/*
 * Holds a flat set of public string keys for menu launches, album and photo-page actions, ad load
 * outcomes, settings entries and edit tools, plus six static log methods that take a Context and a
 * String. Every public constant's value is the same text as its own name, so a key can be printed
 * or compared without a lookup table. Each key is a compile-time constant, so the compiler copies
 * its text into calling classes, and changing a value means recompiling those callers. The keys
 * and methods share no state and need no call order.
 */
package com.ralralia.photo.util;

import android.content.Context;

/**
 * All members are static and used through the class name; final prevents subclassing.
 */
public final class PhotoActions {

    private static final String TAG = PhotoActions.class.getSimpleName();

    /**
     * FUNCTION_NEW_FOLDER and FUNCTION_ALBUM_NEW_FOLDER_MOVE hold different text, so each is
     * counted on its own.
     */
    public static final String FUNCTION_NEW_FOLDER = "FUNCTION_NEW_FOLDER";

    /**
     * The START_SETTING_ keys carry that prefix in their values too, so a consumer can group
     * settings entries by testing the start of the string.
     */
    public static final String START_SETTING_DONATION = "START_SETTING_DONATION";
    /**
     * The two outcome keys for this ad load are this base key plus _FAILED or _SUCCESS.
     */
    public static final String FUNCTION_LOAD_FACEBOOK_AD = "FUNCTION_LOAD_FACEBOOK_AD";
    public static final String FUNCTION_LOAD_FACEBOOK_AD_FAILED = "FUNCTION_LOAD_FACEBOOK_AD_FAILED";
    public static final String FUNCTION_LOAD_FACEBOOK_AD_SUCCESS = "FUNCTION_LOAD_FACEBOOK_AD_SUCCESS";

    /**
     * Album keys share the FUNCTION_ALBUM_ prefix; the ones with SET_, such as
     * FUNCTION_ALBUM_SET_DELETE, are different strings from plain forms like
     * FUNCTION_ALBUM_DELETE.
     */
    public static final String FUNCTION_ALBUM_COPY = "FUNCTION_ALBUM_COPY";

    public static final String FUNCTION_ALBUM_SHARE = "FUNCTION_ALBUM_SHARE";
    public static final String FUNCTION_ALBUM_SET_RENAME = "FUNCTION_ALBUM_SET_RENAME";
    /**
     * Every START_MENU_ key ends in _ACTIVITY, so stripping START_MENU_ and _ACTIVITY leaves the
     * bare feature word, such as SIMILAR here.
     */
    public static final String START_MENU_SIMILAR_ACTIVITY = "START_MENU_SIMILAR_ACTIVITY";
    public static final String FUNCTION_ALBUM_MOVE = "FUNCTION_ALBUM_MOVE";
    public static final String FUNCTION_ALBUM_SET_FERRISWHEEL = "FUNCTION_ALBUM_SET_FERRISWHEEL";
    public static final String START_MENU_SETTING_ACTIVITY = "START_MENU_SETTING_ACTIVITY";
    /**
     * Its failure counterpart is FUNCTION_LOAD_GOOGLE_AD_FAILIED, whose ending differs from the
     * _FAILED of the other ad failure key, so suffix matching must test both forms.
     */
    public static final String FUNCTION_LOAD_GOOGLE_AD_SUCCESS = "FUNCTION_LOAD_GOOGLE_AD_SUCCESS";
    /**
     * FUNCTION_ALBUM_COLLAGE and START_MENU_COLLAGE_ACTIVITY are separate strings, so an album
     * action and a menu launch never collide.
     */
    public static final String FUNCTION_ALBUM_COLLAGE = "FUNCTION_ALBUM_COLLAGE";
    public static final String FUNCTION_ALBUM_HIDE = "FUNCTION_ALBUM_HIDE";
    public static final String START_MENU_COLLAGE_ACTIVITY = "START_MENU_COLLAGE_ACTIVITY";
    public static final String START_SETTING_UPDATE_ACTIVITY = "START_SETTING_UPDATE_ACTIVITY";
    public static final String FUNCTION_ALBUM_LIKE = "FUNCTION_ALBUM_LIKE";

    public static final String FUNCTION_ALBUM_ADD_TAG = "FUNCTION_ALBUM_ADD_TAG";
    public static final String START_MENU_PIP_ACTIVITY = "START_MENU_PIP_ACTIVITY";
    public static final String FUNCTION_ALBUM_NEW_FOLDER_MOVE = "FUNCTION_ALBUM_NEW_FOLDER_MOVE";
    public static final String FUNCTION_ALBUM_DELETE = "FUNCTION_ALBUM_DELETE";
    public static final String FUNCTION_ALBUM_SET_DELETE = "FUNCTION_ALBUM_SET_DELETE";

    /**
     * START_CAMERA and START_SEARCH_ACTIVITY begin with START_ but belong to neither the
     * START_MENU_ nor the START_SETTING_ group.
     */
    public static final String START_CAMERA = "START_CAMERA";
    public static final String START_MENU_ANALYSIS_ACTIVITY = "START_MENU_ANALYSIS_ACTIVITY";
    public static final String START_SETTING_TERMSOFSERVICE_ACTIVITY = "START_SETTING_TERMSOFSERVICE_ACTIVITY";
    public static final String START_MENU_RECYCLE_ACTIVITY = "START_MENU_RECYCLE_ACTIVITY";
    public static final String START_SETTING_PROVACY_ACTIVITY = "START_SETTING_PROVACY_ACTIVITY";
    /**
     * FUNCTION_ALBUM_SET_PRIVACY, FUNCTION_PHOTOPAGE_PRIVACY and START_MENU_PRIVACY_ACTIVITY are
     * three distinct values built on the same word.
     */
    public static final String FUNCTION_ALBUM_SET_PRIVACY = "FUNCTION_ALBUM_SET_PRIVACY";
    public static final String START_MENU_WALLPAPER_ACTIVITY = "START_MENU_WALLPAPER_ACTIVITY";
    public static final String START_MENU_USELESS_ACTIVITY = "START_MENU_USELESS_ACTIVITY";
    public static final String FUNCTION_LOAD_GOOGLE_AD_FAILIED = "FUNCTION_LOAD_GOOGLE_AD_FAILIED";
    public static final String START_SHOW_HIDE_GALLERY_ACTIVITY = "START_SHOW_HIDE_GALLERY_ACTIVITY";
    public static final String START_SEARCH_ACTIVITY = "START_SEARCH_ACTIVITY";
    public static final String START_MENU_CLEAN_ACTIVITY = "START_MENU_CLEAN_ACTIVITY";
    public static final String START_MENU_RESPKG_ACTIVITY = "START_MENU_RESPKG_ACTIVITY";

    // record the action of the page of PhotoPage
    public static final String FUNCTION_PHOTOPAGE_DELETE = "FUNCTION_PHOTOPAGE_DELETE";
    /**
     * Several photo-page keys repeat an album action word, such as DELETE, SHARE, MOVE, COPY, LIKE
     * and ADD_TAG; the differing prefixes keep the two surfaces' counts apart.
     */
    public static final String FUNCTION_PHOTOPAGE_DETAIL = "FUNCTION_PHOTOPAGE_DETAIL";
    public static final String FUNCTION_PHOTOPAGE_WALLPAPER = "FUNCTION_PHOTOPAGE_WALLPAPER";
    public static final String FUNCTION_PHOTOPAGE_EDIT = "FUNCTION_PHOTOPAGE_EDIT";
    public static final String FUNCTION_PHOTOPAGE_SENIOR = "FUNCTION_PHOTOPAGE_SENIOR";
    public static final String FUNCTION_PHOTOPAGE_SHARE = "FUNCTION_PHOTOPAGE_SHARE";

    public static final String FUNCTION_PHOTOPAGE_SLIM = "FUNCTION_PHOTOPAGE_SLIM";
    public static final String FUNCTION_PHOTOPAGE_PRIVACY = "FUNCTION_PHOTOPAGE_PRIVACY";

    public static final String FUNCTION_PHOTOPAGE_LIKE = "FUNCTION_PHOTOPAGE_LIKE";

    public static final String FUNCTION_PHOTOPAGE_MOVE = "FUNCTION_PHOTOPAGE_MOVE";
    /**
     * This menu key sits among the photo-page keys but carries the START_MENU_ prefix, so its
     * grouping follows its value, not its place in the class.
     */
    public static final String START_MENU_PRIVACY_ACTIVITY = "START_MENU_PRIVACY_ACTIVITY";

    public static final String FUNCTION_PHOTOPAGE_COPY = "FUNCTION_PHOTOPAGE_COPY";
    public static final String FUNCTION_PHOTOPAGE_ADD_TAG = "FUNCTION_PHOTOPAGE_ADD_TAG";
    /**
     * Grouped by its START_MENU_ value like the privacy key above; FUNCTION_PHOTOPAGE_EDIT is the
     * distinct photo-page counterpart.
     */
    public static final String START_MENU_EDIT_ACTIVITY = "START_MENU_EDIT_ACTIVITY";

    public static final String FUNCTION_PHOTOPAGE_RENAME = "FUNCTION_PHOTOPAGE_RENAME";

    public static final String START_MENU_MAIN_ACTIVITY = "START_MENU_MAIN_ACTIVITY";
    public static final String START_MENU_BEAUTIFUL_ACTIVITY = "START_MENU_BEAUTIFUL_ACTIVITY";
    public static final String START_MENU_FRAME_ACTIVITY = "START_MENU_FRAME_ACTIVITY";
    /**
     * Declared apart from its outcome keys FUNCTION_LOAD_GOOGLE_AD_SUCCESS and
     * FUNCTION_LOAD_GOOGLE_AD_FAILIED; declaration order has no effect on these constants.
     */
    public static final String FUNCTION_LOAD_GOOGLE_AD = "FUNCTION_LOAD_GOOGLE_AD";

    public static final String START_MENU_BRUSH_ACTIVITY = "START_MENU_BRUSH_ACTIVITY";

    /**
     * START_MENU_STICKER_ACTIVITY and FUNCTION_EDIT_TOOLS_STICIKER spell the feature word
     * differently, so stripping their prefixes does not pair them.
     */
    public static final String START_MENU_STICKER_ACTIVITY = "START_MENU_STICKER_ACTIVITY";
    public static final String START_MENU_FACE_SCORE_ACTIVITY = "START_MENU_FACE_SCORE_ACTIVITY";
    public static final String START_SETTING_FACEBOOK_ACTIVITY = "START_SETTING_FACEBOOK_ACTIVITY";
    public static final String START_SETTING_INSTAGRAM_ACTIVITY = "START_SETTING_INSTAGRAM_ACTIVITY";
    /**
     * START_SETTING_FEEDBACK_ACTIVITY and START_MENU_FEEDBACK_ACTIVITY are separate strings, one
     * per entry point.
     */
    public static final String START_SETTING_FEEDBACK_ACTIVITY = "START_SETTING_FEEDBACK_ACTIVITY";
    /**
     * The crop keys split between FUNCTION_EDIT_TOOLS_CROP and the FUNCTION_EDIT_CROP_ family,
     * whose values do not contain TOOLS.
     */
    public static final String FUNCTION_EDIT_TOOLS_CROP = "FUNCTION_EDIT_TOOLS_CROP";
    public static final String FUNCTION_EDIT_CROP_TYPE_SQUARE = "FUNCTION_EDIT_CROP_TYPE_SQUARE";

    public static final String START_SETTING_RECOMMENDAPP_ACTIVITY = "START_SETTING_RECOMMENDAPP_ACTIVITY";
    public static final String START_SETTING_HELP_ACTIVITY = "START_SETTING_HELP_ACTIVITY";
    public static final String START_SETTING_SHARE_ACTIVITY = "START_SETTING_SHARE_ACTIVITY";
    public static final String START_MENU_FEEDBACK_ACTIVITY = "START_MENU_FEEDBACK_ACTIVITY";

    public static final String START_MENU_COLOR_EFFECT_ACTIVITY = "START_MENU_COLOR_EFFECT_ACTIVITY";
    public static final String START_MENU_BLEND_ACTIVITY = "START_MENU_BLEND_ACTIVITY";
    public static final String START_MENU_BACKGROUND_ACTIVITY = "START_MENU_BACKGROUND_ACTIVITY";
    public static final String START_MENU_DOUBLE_ACTIVITY = "START_MENU_DOUBLE_ACTIVITY";
    public static final String START_MENU_CHANGE_FACE_ACTIVITY = "START_MENU_CHANGE_FACE_ACTIVITY";

    public static final String START_SETTING_THEME_CHANGE_ACTIVITY = "START_SETTING_THEME_CHANGE_ACTIVITY";

    /**
     * FUNCTION_GUIDE_ is the only GUIDE prefix here; the WHITE and BLACK keys differ only in their
     * last word.
     */
    public static final String FUNCTION_GUIDE_THEME_CHANGE_WHITE = "FUNCTION_GUIDE_THEME_CHANGE_WHITE";
    public static final String FUNCTION_GUIDE_THEME_CHANGE_BLACK = "FUNCTION_GUIDE_THEME_CHANGE_BLACK";
    /**
     * START_PICKERACTIVITY has no underscore before ACTIVITY, so a test for the _ACTIVITY suffix
     * does not match it.
     */
    public static final String START_PICKERACTIVITY = "START_PICKERACTIVITY";
    /**
     * Three wallpaper keys have distinct values: this one, FUNCTION_PHOTOPAGE_WALLPAPER and
     * START_MENU_WALLPAPER_ACTIVITY.
     */
    public static final String FUNCTION_CREATE_WALLPAPER_SHORT_CUT = "FUNCTION_CREATE_WALLPAPER_SHORT_CUT";
    /**
     * This key writes PHOTO_PAGE with an underscore, so a prefix test for FUNCTION_PHOTOPAGE_
     * misses it.
     */
    public static final String FUNCTION_PHOTO_PAGE_SET_AS = "FUNCTION_PHOTO_PAGE_SET_AS";
    public static final String START_MENU_MUSIC_ACTIVITY = "START_MENU_MUSIC_ACTIVITY";
    public static final String START_MENU_FAST_FILTER_ACTIVITY = "START_MENU_FAST_FILTER_ACTIVITY";
    /**
     * START_PHOTOPAGE_FACE_SCORE, the three FUNCTION_PHOTOPAGE_FACE_SCORE_ keys after it and
     * START_MENU_FACE_SCORE_ACTIVITY all hold different text.
     */
    public static final String START_PHOTOPAGE_FACE_SCORE = "START_PHOTOPAGE_FACE_SCORE";
    public static final String FUNCTION_PHOTOPAGE_FACE_SCORE_RESCAN = "FUNCTION_PHOTOPAGE_FACE_SCORE_RESCAN";
    public static final String FUNCTION_PHOTOPAGE_FACE_SCORE_SHARE = "FUNCTION_PHOTOPAGE_FACE_SCORE_SHARE";
    public static final String FUNCTION_PHOTOPAGE_FACE_SCORE_SAVE = "FUNCTION_PHOTOPAGE_FACE_SCORE_SAVE";

    /**
     * These two menu keys have edit counterparts with different values, FUNCTION_EDIT_TOOLS_MIRROR
     * and FUNCTION_EDIT_EFFECT_FIRE.
     */
    public static final String START_MENU_MIRROR_ACTIVITY = "START_MENU_MIRROR_ACTIVITY";
    public static final String START_MENU_FIRE_ACTIVITY = "START_MENU_FIRE_ACTIVITY";

    // EDIT
    public static final String FUNCTION_EDIT_TOOLS_ROTATE = "FUNCTION_EDIT_TOOLS_ROTATE";
    /**
     * Most edit keys carry a third word, TOOLS, ENHANCE, EFFECT, FILTER or OTHER, but some, like
     * FUNCTION_EDIT_BRIGHTNESS and FUNCTION_EDIT_SHAPE, have none, so grouping by that word must
     * allow for them.
     */
    public static final String FUNCTION_EDIT_TOOLS_PERSPECTIVE = "FUNCTION_EDIT_TOOLS_PERSPECTIVE";
    public static final String FUNCTION_EDIT_TOOLS_ADJUST_SIZE = "FUNCTION_EDIT_TOOLS_ADJUST_SIZE";
    public static final String FUNCTION_EDIT_TOOLS_PATCH = "FUNCTION_EDIT_TOOLS_PATCH";
    public static final String FUNCTION_EDIT_TOOLS_HEAILING = "FUNCTION_EDIT_TOOLS_HEAILING";

    public static final String FUNCTION_EDIT_ENHANCE_EXPOSURE = "FUNCTION_EDIT_ENHANCE_EXPOSURE";

    public static void logStartMenu(Context context, String name) {

    }

    public static void logFunction(Context context, String name) {

    }

    public static void logPageAction(Context context, String name) {

    }

    public static void logFunctionWithValue(Context context, String name, int value, long count) {

    }

    public static void logSettingAction(Context context, String value) {

    }

    public static void logFeature(Context context, String clf) {

    }

    /**
     * These constants follow the methods, which Java allows; as compile-time constants they can be
     * used wherever they are declared.
     */
    public static final String FUNCTION_EDIT_CROP_FREE = "FUNCTION_EDIT_CROP_FREE";
    /**
     * Ratio crop keys come in swapped pairs, 2_3 with 3_2, 3_4 with 4_3, 4_5 with 5_4 and 9_16
     * with 16_9, so each orientation has its own key, while 1_1 stands alone.
     */
    public static final String FUNCTION_EDIT_CROP_1_1 = "FUNCTION_EDIT_CROP_1_1";

    public static final String FUNCTION_EDIT_CROP_2_3 = "FUNCTION_EDIT_CROP_2_3";
    public static final String FUNCTION_EDIT_CROP_3_2 = "FUNCTION_EDIT_CROP_3_2";
    public static final String FUNCTION_EDIT_CROP_3_4 = "FUNCTION_EDIT_CROP_3_4";
    public static final String FUNCTION_EDIT_CROP_4_3 = "FUNCTION_EDIT_CROP_4_3";
    public static final String FUNCTION_EDIT_CROP_4_5 = "FUNCTION_EDIT_CROP_4_5";
    public static final String FUNCTION_EDIT_CROP_5_4 = "FUNCTION_EDIT_CROP_5_4";
    public static final String FUNCTION_EDIT_CROP_9_16 = "FUNCTION_EDIT_CROP_9_16";
    public static final String FUNCTION_EDIT_CROP_16_9 = "FUNCTION_EDIT_CROP_16_9";
    public static final String FUNCTION_EDIT_CROP_CHANGE = "FUNCTION_EDIT_CROP_CHANGE";
    public static final String FUNCTION_EDIT_CROP_ANCHOR = "FUNCTION_EDIT_CROP_ANCHOR";
    public static final String FUNCTION_EDIT_TOOLS_MIXER = "FUNCTION_EDIT_TOOLS_MIXER";
    public static final String FUNCTION_EDIT_TOOLS_CUTOUT = "FUNCTION_EDIT_TOOLS_CUTOUT";

    public static final String FUNCTION_EDIT_BRIGHTNESS = "FUNCTION_EDIT_BRIGHTNESS";
    /**
     * FUNCTION_EDIT_CROP_IRREGULAR belongs to the crop family by prefix though declared away from
     * it.
     */
    public static final String FUNCTION_EDIT_CROP_IRREGULAR = "FUNCTION_EDIT_CROP_IRREGULAR";
    /**
     * FASTFILTER is one word here while START_MENU_FAST_FILTER_ACTIVITY splits it, so stripping
     * prefixes does not pair the two.
     */
    public static final String FUNCTION_EDIT_TOOLS_FASTFILTER = "FUNCTION_EDIT_TOOLS_FASTFILTER";
    public static final String START_MENU_ORGANIZE_ACTIVITY = "START_MENU_ORGANIZE_ACTIVITY";
    /**
     * START_MENU_DOUBLE_EXPOSURE_ACTIVITY, START_MENU_DOUBLE_ACTIVITY,
     * FUNCTION_EDIT_TOOLS_DOUBLEEXPOSURE and FUNCTION_EDIT_DOUBLE are four distinct values.
     */
    public static final String START_MENU_DOUBLE_EXPOSURE_ACTIVITY = "START_MENU_DOUBLE_EXPOSURE_ACTIVITY";
    public static final String START_SETTING_THANK_ACTIVITY = "START_SETTING_THANK_ACTIVITY";
    public static final String FUNCTION_EDIT_ENHANCE_HIGHTLIGHT_SHADOW = "FUNCTION_EDIT_ENHANCE_HIGHTLIGHT_SHADOW";
    public static final String FUNCTION_EDIT_EFFECT_SOFT_GLOW = "FUNCTION_EDIT_EFFECT_SOFT_GLOW";
    public static final String FUNCTION_EDIT_EFFECT_POLARCOORDINATES = "FUNCTION_EDIT_EFFECT_POLARCOORDINATES";
    public static final String FUNCTION_EDIT_ENHANCE_HDR = "FUNCTION_EDIT_ENHANCE_HDR";
    public static final String FUNCTION_EDIT_ENHANCE_VIGNETTE = "FUNCTION_EDIT_ENHANCE_VIGNETTE";
    public static final String FUNCTION_EDIT_FILTER_WALLPAINTING = "FUNCTION_EDIT_FILTER_WALLPAINTING";
    public static final String FUNCTION_EDIT_FILTER_TECHNOLOGY = "FUNCTION_EDIT_FILTER_TECHNOLOGY";
    public static final String FUNCTION_EDIT_FILTER_POSTER = "FUNCTION_EDIT_FILTER_POSTER";
    public static final String FUNCTION_EDIT_EFFECT_FROZEN = "FUNCTION_EDIT_EFFECT_FROZEN";
    public static final String FUNCTION_EDIT_FILTER_DEFOG = "FUNCTION_EDIT_FILTER_DEFOG";
    public static final String FUNCTION_EDIT_EFFECT_QUICKSKETCH = "FUNCTION_EDIT_EFFECT_QUICKSKETCH";

    /**
     * FUNCTION_EDIT_EFFECT_OIL_PAINTING, FUNCTION_SENIOR_MTXX_OILPAINT and
     * FUNCTION_SENIOR_CV_OILPAINT are three different keys.
     */
    public static final String FUNCTION_EDIT_EFFECT_OIL_PAINTING = "FUNCTION_EDIT_EFFECT_OIL_PAINTING";

    public static final String FUNCTION_EDIT_EFFECT_LINEDRAWING = "FUNCTION_EDIT_EFFECT_LINEDRAWING";

    public static final String FUNCTION_EDIT_EFFECT_ABSTRACT = "FUNCTION_EDIT_EFFECT_ABSTRACT";
    public static final String FUNCTION_EDIT_EFFECT_FINEBRUSHWORK = "FUNCTION_EDIT_EFFECT_FINEBRUSHWORK";
    public static final String FUNCTION_EDIT_FILTER_LANDSCAPE = "FUNCTION_EDIT_FILTER_LANDSCAPE";
    public static final String FUNCTION_EDIT_FILTER_PEOPLE = "FUNCTION_EDIT_FILTER_PEOPLE";
    public static final String FUNCTION_EDIT_FILTER_GLAMOURGLOW = "FUNCTION_EDIT_FILTER_GLAMOURGLOW";
    public static final String FUNCTION_EDIT_FILTER_GRAINYFILM = "FUNCTION_EDIT_FILTER_GRAINYFILM";

    public static final String FUNCTION_EDIT_FILTER_LOMO = "FUNCTION_EDIT_FILTER_LOMO";
    public static final String FUNCTION_EDIT_FILTER_FLATTEN = "FUNCTION_EDIT_FILTER_FLATTEN";
    public static final String FUNCTION_EDIT_FILTER_ART = "FUNCTION_EDIT_FILTER_ART";
    public static final String FUNCTION_EDIT_FILTER_LIGHT = "FUNCTION_EDIT_FILTER_LIGHT";
    public static final String FUNCTION_EDIT_FILTER_STRONG = "FUNCTION_EDIT_FILTER_STRONG";
    public static final String FUNCTION_EDIT_FILTER_VINTAGE = "FUNCTION_EDIT_FILTER_VINTAGE";

    public static final String FUNCTION_EDIT_ENHANCE_INVERSE = "FUNCTION_EDIT_ENHANCE_INVERSE"; // 反相
    public static final String FUNCTION_EDIT_EFFECT_KALEIDOSCOPE = "FUNCTION_EDIT_EFFECT_KALEIDOSCOPE";
    public static final String FUNCTION_EDIT_ENHANCE_BLUR = "FUNCTION_EDIT_ENHANCE_BLUR"; // 模糊
    /**
     * FUNCTION_EDIT_ENHANCE_COLOR_BALANCE and FUNCTION_EDIT_COLOR_BALANCE differ only by ENHANCE_
     * yet are separate keys; POSTERIZE and THRESHOLD are paired the same way.
     */
    public static final String FUNCTION_EDIT_ENHANCE_COLOR_BALANCE = "FUNCTION_EDIT_ENHANCE_COLOR_BALANCE"; // 色彩平衡
    public static final String FUNCTION_EDIT_ENHANCE_WAVEFILTER = "FUNCTION_EDIT_ENHANCE_WAVEFILTER";
    public static final String FUNCTION_EDIT_ENHANCE_NATURAL_SATURATION = "FUNCTION_EDIT_ENHANCE_NATURAL_SATURATION"; // 自然饱和
    public static final String FUNCTION_EDIT_ENHANCE_POSTERIZE = "FUNCTION_EDIT_ENHANCE_POSTERIZE"; // 色调分离
    public static final String FUNCTION_EDIT_ENHANCE_THRESHOLD = "FUNCTION_EDIT_ENHANCE_THRESHOLD"; // 阈值
    /**
     * The OTHER_ keys keep the FUNCTION_EDIT_ prefix, unlike EDIT_OTHER_MOIRE.
     */
    public static final String FUNCTION_EDIT_OTHER_RUDDY = "FUNCTION_EDIT_OTHER_RUDDY";
    public static final String FUNCTION_EDIT_TOOLS_DOUBLEEXPOSURE = "FUNCTION_EDIT_TOOLS_DOUBLEEXPOSURE";
    public static final String FUNCTION_EDIT_OTHER_BLOOD = "FUNCTION_EDIT_OTHER_BLOOD";
    public static final String FUNCTION_EDIT_FILTER_BRIGHTEN = "FUNCTION_EDIT_FILTER_BRIGHTEN";
    public static final String FUNCTION_EDIT_FILTER_COLOR_TRANS = "FUNCTION_EDIT_FILTER_COLOR_TRANS";
    public static final String FUNCTION_EDIT_FILTER_CLARIFY = "FUNCTION_EDIT_FILTER_CLARIFY";
    public static final String FUNCTION_EDIT_EFFECT_NOISE = "FUNCTION_EDIT_EFFECT_NOISE";
    public static final String FUNCTION_EDIT_FILTER_SKIN = "FUNCTION_EDIT_FILTER_SKIN";
    public static final String FUNCTION_EDIT_TOOLS_FLIM = "FUNCTION_EDIT_TOOLS_FLIM";
    public static final String FUNCTION_EDIT_TOOLS_DOODLE = "FUNCTION_EDIT_TOOLS_DOODLE";
    public static final String FUNCTION_EDIT_MOSAIC = "FUNCTION_EDIT_MOSAIC";
    public static final String FUNCTION_EDIT_TOOLS_STICIKER = "FUNCTION_EDIT_TOOLS_STICIKER";
    public static final String FUNCTION_EDIT_TOOLS_FRAME = "FUNCTION_EDIT_TOOLS_FRAME";
    public static final String FUNCTION_EDIT_SHAPE = "FUNCTION_EDIT_SHAPE";
    public static final String FUNCTION_EDIT_ENHANCE_TONING = "FUNCTION_EDIT_ENHANCE_TONING";
    public static final String FUNCTION_EDIT_ENHANCE_AUTO = "FUNCTION_EDIT_ENHANCE_AUTO";
    public static final String FUNCTION_EDIT_POSTERIZE = "FUNCTION_EDIT_POSTERIZE";
    public static final String FUNCTION_EDIT_VIBRANCE = "FUNCTION_EDIT_VIBRANCE";
    public static final String FUNCTION_EDIT_THRESHOLD = "FUNCTION_EDIT_THRESHOLD";
    public static final String FUNCTION_EDIT_ENHANCE_COLOR_LEVEL = "FUNCTION_EDIT_ENHANCE_COLOR_LEVEL";
    public static final String FUNCTION_EDIT_ENHANCE_DESATURATE = "FUNCTION_EDIT_ENHANCE_DESATURATE";
    public static final String FUNCTION_EDIT_COLOR_BALANCE = "FUNCTION_EDIT_COLOR_BALANCE";
    public static final String FUNCTION_EDIT_FILTERING = "FUNCTION_EDIT_FILTERING";
    /**
     * Distinct from START_MENU_PIP_ACTIVITY, so the edit tool and the menu launch are counted
     * apart.
     */
    public static final String FUNCTION_EDIT_TOOLS_PIP = "FUNCTION_EDIT_TOOLS_PIP";
    public static final String FUNCTION_EDIT_TOOLS_MIRROR = "FUNCTION_EDIT_TOOLS_MIRROR";
    public static final String FUNCTION_EDIT_EFFECT_FLARE = "FUNCTION_EDIT_EFFECT_FLARE";
    public static final String FUNCTION_EDIT_EFFECT_TEXTURE = "FUNCTION_EDIT_EFFECT_TEXTURE";
    public static final String FUNCTION_EDIT_EFFECT_COLORLEADPAINTING = "FUNCTION_EDIT_EFFECT_COLORLEADPAINTING";
    public static final String FUNCTION_EDIT_EFFECT_GOUACHE = "FUNCTION_EDIT_EFFECT_GOUACHE";
    public static final String FUNCTION_EDIT_EFFECT_FIRE = "FUNCTION_EDIT_EFFECT_FIRE";
    /**
     * Declared among edit keys, but its value starts with FUNCTION_SENIOR_, so prefix grouping
     * puts it with the senior keys.
     */
    public static final String FUNCTION_SENIOR_GAMMA_CORRECT = "FUNCTION_SENIOR_GAMMA_CORRECT";
    public static final String FUNCTION_EDIT_ENHANCE_COLOR_TEMPERATURE = "FUNCTION_EDIT_ENHANCE_COLOR_TEMPERATURE";
    public static final String FUNCTION_EDIT_EFFECT_FISHEYE = "FUNCTION_EDIT_EFFECT_FISHEYE";
    public static final String FUNCTION_SENIOR_SPRAY = "FUNCTION_SENIOR_SPRAY";
    public static final String FUNCTION_SENIOR_RIBBON = "FUNCTION_SENIOR_RIBBON";
    public static final String FUNCTION_EDIT_EFFECT_CRYSTAL = "FUNCTION_EDIT_EFFECT_CRYSTAL";
    public static final String FUNCTION_EDIT_ENHANCE_SHARPEN = "FUNCTION_EDIT_ENHANCE_SHARPEN";
    public static final String FUNCTION_EDIT_ENHANCE_CURVE = "FUNCTION_EDIT_ENHANCE_CURVE";
    public static final String FUNCTION_EDIT_ENHANCE_CRAYON = "FUNCTION_EDIT_ENHANCE_CRAYON";
    public static final String FUNCTION_EDIT_FILTER_RETINEX = "FUNCTION_EDIT_FILTER_RETINEX";
    public static final String FUNCTION_EDIT_TOOLS_RESHAPE = "FUNCTION_EDIT_TOOLS_RESHAPE";
    public static final String FUNCTION_EDIT_QUESTION = "FUNCTION_EDIT_QUESTION";
    public static final String FUNCTION_EDIT_TOOLS_LENS_BLUR = "FUNCTION_EDIT_TOOLS_LENS_BLUR";
    /**
     * This key has no FUNCTION_ prefix, so a filter on FUNCTION_ or FUNCTION_EDIT_ leaves it out.
     */
    public static final String EDIT_OTHER_MOIRE = "EDIT_OTHER_MOIRE";
    public static final String FUNCTION_EDIT_EFFECT_HALO = "FUNCTION_EDIT_EFFECT_HALO"; // 光环


    public static final String FUNCTION_EDIT_TOOLS_WRITING = "FUNCTION_EDIT_TOOLS_WRITING";
    /**
     * FUNCTION_EDIT_BRUSHES and START_MENU_BRUSH_ACTIVITY use BRUSHES and BRUSH, so their feature
     * words don't match exactly.
     */
    public static final String FUNCTION_EDIT_BRUSHES = "FUNCTION_EDIT_BRUSHES";
    public static final String FUNCTION_EDIT_BACKGROUND = "FUNCTION_EDIT_BACKGROUND";
    public static final String FUNCTION_EDIT_TARGET = "FUNCTION_EDIT_TARGET";
    public static final String FUNCTION_EDIT_DOUBLE = "FUNCTION_EDIT_DOUBLE";
    public static final String FUNCTION_EDIT_ENHANCE_WHITE_BALANCE = "FUNCTION_EDIT_ENHANCE_WHITE_BALANCE";
    public static final String FUNCTION_EDIT_EFFECT_FROSTEDGLASS = "FUNCTION_EDIT_EFFECT_FROSTEDGLASS";
    public static final String FUNCTION_EDIT_TOOLS_POLISH = "FUNCTION_EDIT_TOOLS_POLISH";


    public static final String FUNCTION_SENIOR_DERMABRASION = "FUNCTION_SENIOR_DERMABRASION";
    public static final String FUNCTION_SENIOR_CARICATURE = "FUNCTION_SENIOR_CARICATURE";
    public static final String FUNCTION_SENIOR_REMOVE = "FUNCTION_SENIOR_REMOVE";
    public static final String FUNCTION_SENIOR_SNOW = "FUNCTION_SENIOR_SNOW";
    public static final String FUNCTION_SENIOR_FILTER = "FUNCTION_SENIOR_FILTER";
    public static final String FUNCTION_SENIOR_SKETCH = "FUNCTION_SENIOR_SKETCH";

    /**
     * Some senior keys carry a qualifier, MTXX, COMMON or CV, before the feature word, so the
     * feature word is not always the third token.
     */
    public static final String FUNCTION_SENIOR_MTXX_OILPAINT = "FUNCTION_SENIOR_MTXX_OILPAINT";
    public static final String FUNCTION_SENIOR_COMMON_PENCIL = "FUNCTION_SENIOR_COMMON_PENCIL";
    public static final String FUNCTION_SENIOR_CV_OILPAINT = "FUNCTION_SENIOR_CV_OILPAINT";
    public static final String FUNCTION_SENIOR_CV_LINE = "FUNCTION_SENIOR_CV_LINE";

    /**
     * Declared among senior keys, but its FUNCTION_EDIT_EFFECT_ value places it with the edit
     * effects when grouping by prefix.
     */
    public static final String FUNCTION_EDIT_EFFECT_KNIT = "FUNCTION_EDIT_EFFECT_KNIT"; // 针织
    public static final String FUNCTION_SENIOR_CV_COHERENCEFILTER = "FUNCTION_SENIOR_CV_COHERENCEFILTER";
    /**
     * FUNCTION_SENIOR_LENFLARES and FUNCTION_EDIT_EFFECT_FLARE are distinct keys.
     */
    public static final String FUNCTION_SENIOR_LENFLARES = "FUNCTION_SENIOR_LENFLARES";
}
