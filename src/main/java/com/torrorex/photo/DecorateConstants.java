/*
 * Shared numeric codes, a feature flag, string keys and file-name prefixes for decoration
 * resources, all static final so callers use them without an instance.
 */
package com.torrorex.photo;

public class DecorateConstants {

    /**
     * These int values are compile-time constants inlined into the code that uses them, so
     * changing one requires recompiling every user.
     */
    public static final int DECORATE_CODE_1 = 1;
    public static final int DECORATE_CODE_2 = 2;
    public static final int DECORATE_CODE_3 = 3;
    public static final int DECORATE_CODE_4 = 4;
    public static final int DECORATE_CODE_5 = 5;
    public static final int DECORATE_CODE_19 = 19;
    public static final int DECORATE_CODE_20 = 20;
    public static final int DECORATE_CODE_21 = 21;
    public static final int DECORATE_CODE_25 = 25;
    public static final int DECORATE_CODE_22 = 22;

    public static final int DECORATE_CODE_6 = 6;
    public static final int DECORATE_CODE_7 = 7;
    public static final int DECORATE_CODE_8 = 8;
    public static final int DECORATE_CODE_9 = 9;
    public static final int DECORATE_CODE_16 = 16;
    public static final int DECORATE_CODE_17 = 17;
    public static final int DECORATE_CODE_18 = 18;

    /**
     * 0x20 is 32; DECORATE_CODE_19_ALT repeats 19, so both names are one value and cannot be two
     * case labels in a single switch.
     */
    public static final int DECORATE_CODE_32 = 0x20;
    public static final int DECORATE_CODE_19_ALT = 19;

    public static final boolean DECORATE_FLAG_ENABLED = true;

    public static final String DECORATE_TYPE_KEY = "decorate_type";

    /**
     * Each prefix ends in an underscore, so the prefix and whatever follows it stay separated when
     * the two are concatenated.
     */
    public static final String STICKER_FILE_PREFIX = "sticker_";
    public static final String FLARE_FILE_PREFIX = "flare_";
    public static final String TEXTURE_FILE_PREFIX = "texture_";
    public static final String DECALS_FILE_PREFIX = "decals_";
    public static final String HALO_FILE_PREFIX = "halo_";
    /**
     * 30000 ms is 30 seconds; MediaConstants has a field of the same name set to 60 seconds, so
     * the class you reference decides the value.
     */
    public static final int DEFAULT_TIMEOUT_MS = 30000;
    public static final String TTF_FILE_PREFIX = "ttf_";
    public static final String FACE_PLUS_FILE_PREFIX = "face_plus_";
    public static final String RES_PAGE_TYPE_KEY = "res_page_type";
    public static final String ACTION_STICKER_RES_CLICK = "action_sticker_res_click";
    public static final String CLICKED_DOWNLOADED_STICKER_RES = "clicked_downloaded_sticker_res";
    public static final String RES_MGR_ACTIVITY_EDIT_PIC = "res_mgr_activity_edit_pic";
    public static final String FRAME_CONFIG_FOLDER_MD5_KEY = "frame_config_folder_md5";
    public static final String FRAME_SP_FILE_NAME = "frame_sp_file_name";
	/**
	 * Each CODE_n value equals the number in its name; they are not in numeric order (the 1800s
	 * come before the 700s), so search by name rather than by position.
	 */
	public final static int CODE_100=100;
	public final static int CODE_101=101;
	public final static int CODE_200=200;
	public final static int CODE_201=201;
	public final static int CODE_300=300;
	public final static int CODE_301=301;
	public final static int CODE_400=400;
	public final static int CODE_500=500;
	public final static int CODE_501=501;
	public final static int CODE_502=502;
	public final static int CODE_503=503;
	public final static int CODE_504=504;
	public final static int CODE_505=505;
	public final static int CODE_506=506;
	public final static int CODE_507=507;
	public final static int CODE_600=600;
	public final static int CODE_601=601;
	public final static int CODE_800=800;
	public final static int CODE_801=801;
	public final static int CODE_1800=1800;
	public final static int CODE_1801=1801;
	public final static int CODE_700=700;
	public final static int CODE_701=701;
	public final static int CODE_900=900;
	public final static int CODE_901=901;
}
