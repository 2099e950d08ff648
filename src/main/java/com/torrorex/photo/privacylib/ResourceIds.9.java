package com.torrorex.photo.privacylib;

/**
 * Constant table of drawable resource ids. Most entries are int literals. Java treats those as
 * compile-time constants and copies them into every class that reads them, so a changed literal
 * only reaches callers after they are recompiled.
 */
@SuppressWarnings("ALL")
public final class ResourceIds {

    /**
     * Drawable ids, listed by name. A literal here does not follow the generated resource table.
     * If the build gives a drawable a new id, its literal must be changed by hand, or a lookup
     * with the old number resolves to another drawable or to none. No two literals in this class
     * share a value.
     */
    public static final class Drawable2 {

        /**
         * Seventeen consecutive ids, one per frame, from loading_084 = 2130838802 to loading_100 =
         * 2130838818. Frame n is therefore 2130838718 + n for n from 84 to 100.
         */
        public static final int loading_084 = 2130838802;
        public static final int loading_085 = 2130838803;
        public static final int loading_086 = 2130838804;
        public static final int loading_087 = 2130838805;
        public static final int loading_088 = 2130838806;
        public static final int loading_089 = 2130838807;
        public static final int loading_090 = 2130838808;
        public static final int loading_091 = 2130838809;
        public static final int loading_092 = 2130838810;
        public static final int loading_093 = 2130838811;
        public static final int loading_094 = 2130838812;
        public static final int loading_095 = 2130838813;
        public static final int loading_096 = 2130838814;
        public static final int loading_097 = 2130838815;
        public static final int loading_098 = 2130838816;
        public static final int loading_099 = 2130838817;
        public static final int loading_100 = 2130838818;
        /**
         * The run continues past loading_100 with two ids that carry other names (2130838819,
         * 2130838820), so a frame loop must stop at loading_100.
         */
        public static final int loading_img = 2130838819;
        public static final int loadingnew = 2130838820;
        /**
         * These two are read from R.drawable rather than written as literals, so they carry
         * whatever id R declares. The literal ids around them have a gap (loadingnew = 2130838820,
         * lock_delset = 2130838824), so their values cannot be inferred by counting.
         */
        public static final int lock_cannotsee = R.drawable.lock_cannotsee;
        public static final int lock_cansee = R.drawable.lock_cansee;
        public static final int lock_delset = 2130838824;
        public static final int lock_okset = 2130838825;
        /**
         * lomo_map jumps from 2130838825 to 2130838832. Ids here are ordered by name but are not
         * contiguous, so never derive one id from another across a gap.
         */
        public static final int lomo_map = 2130838832;
        public static final int look_del = 2130838833;
        public static final int lookup_amatorka = 2130838834;
        public static final int marker = 2130838835;
        public static final int meme_btext = 2130838836;
        public static final int meme_btext_press = 2130838837;
        public static final int meme_ttext = 2130838838;
        public static final int meme_ttext_press = 2130838839;
        /**
         * Each mend_ icon is followed by its _p variant at id + 1, e.g. mend_del 2130838840 and
         * mend_del_p 2130838841.
         */
        public static final int mend_del = 2130838840;
        public static final int mend_del_p = 2130838841;
        public static final int mend_move = 2130838842;
        public static final int mend_move_p = 2130838843;
        public static final int mend_temporary_storage = 2130838844;
        public static final int mend_temporary_storage_p = 2130838845;
        public static final int mend_turn = 2130838846;
        public static final int mend_turn_p = 2130838847;
        public static final int menu_btn_music_album_black = 2130838852;
        public static final int menu_main_edit = 2130838860;
        public static final int messenger_bubble_large_blue = 2130838871;
        public static final int messenger_bubble_large_white = 2130838872;
        public static final int messenger_bubble_small_blue = 2130838873;
        public static final int messenger_bubble_small_white = 2130838874;
        public static final int messenger_button_blue_bg_round = 2130838875;
        public static final int messenger_button_blue_bg_selector = 2130838876;
        public static final int messenger_button_send_round_shadow = 2130838877;
        public static final int messenger_button_white_bg_round = 2130838878;
        public static final int messenger_button_white_bg_selector = 2130838879;
        /**
         * more_frame_1 to more_frame_4 are contiguous, 2130838882 to 2130838885.
         */
        public static final int more_frame_1 = 2130838882;
        public static final int more_frame_2 = 2130838883;
        public static final int more_frame_3 = 2130838884;
        public static final int more_frame_4 = 2130838885;
        public static final int nashville_map = 2130838898;
        public static final int nblowout = 2130838900;
        public static final int nmap = 2130838904;
        public static final int nopeople = 2130838905;
        public static final int num_length = 2130838908;
        public static final int overlay_map = 2130838918;
        public static final int p_gm_deleted = 2130838921;
        public static final int p_gm_main = 2130838922;
        public static final int p_gm_photocompress = 2130838923;
        public static final int p_gm_search = 2130838924;
        public static final int p_gm_uselessphotos = 2130838925;
        public static final int p_gm_wallpaperchange = 2130838926;
        public static final int paint = 2130838927;
        public static final int paintcopy = 2130838928;
        public static final int picselect = 2130838938;
        public static final int pop_bg = 2130838951;
        /**
         * privacycover comes from R.drawable. privacy_image_loading (2130839505) is far above its
         * alphabetical neighbours, so the numeric order of this table does not follow the order of
         * its lines.
         */
        public static final int privacycover = R.drawable.privacycover;
        public static final int privacy_image_loading = 2130839505;

        /**
         * The guide image has a separate _en resource, and both come from R.drawable.
         */
        public static final int remaind_select_pic_guide = R.drawable.remaind_select_pic_guide;
        public static final int remaind_select_pic_guide_en = R.drawable.remaind_select_pic_guide_en;
        public static final int rise_map = 2130838989;
        /**
         * Each tool appears as a plain/select pair whose select id is the plain id + 1, e.g.
         * s_btn_line 2130839002 and s_btn_lineselect 2130839003.
         */
        public static final int s_btn_arrow = 2130838990;
        public static final int s_btn_arrowselect = 2130838991;
        public static final int s_btn_beam = 2130838992;
        public static final int s_btn_beamselect = 2130838993;
        public static final int s_btn_circle = 2130838994;
        public static final int s_btn_circleselect = 2130838995;
        public static final int s_btn_cube = 2130838996;
        public static final int s_btn_cubeselect = 2130838997;
        public static final int s_btn_dashed = 2130838998;
        public static final int s_btn_dashedselect = 2130838999;
        public static final int s_btn_image = 2130839000;
        public static final int s_btn_imageselect = 2130839001;
        public static final int s_btn_line = 2130839002;
        public static final int s_btn_lineselect = 2130839003;
        public static final int s_btn_mosaic = 2130839004;
        public static final int s_btn_mosaicselect = 2130839005;
        public static final int s_btn_solid = 2130839006;
        public static final int s_btn_solidselect = 2130839007;
        public static final int s_btn_word = 2130839008;
        public static final int s_btn_wordselect = 2130839009;

        public static final int save_completed = 2130839010;
        public static final int save_good_work_item_bg = 2130839011;
        public static final int save_title_back_to_home = 2130839012;
        public static final int saving_pic = 2130839013;
        public static final int searchbg_new = 2130839017;
        public static final int seekbar_progress = 2130839018;
        public static final int seekbar_thumb = 2130839019;
        public static final int seekbar_tip = 2130839020;
        public static final int selected_pic_num_bg = 2130839038;
        public static final int selected_privacy_pic_num_bg = 2130839039;
        public static final int selected_radius_label_background_shape = 2130839040;
        public static final int shadow_down = 2130839051;
        public static final int shadow_left_bottom = 2130839052;
        public static final int shadow_right = 2130839053;
        public static final int shape_arrow = 2130839054;
        public static final int shape_bg_select = 2130839055;
        public static final int shape_bg_selector = 2130839056;
        public static final int shape_cycle = 2130839059;
        public static final int shape_item_select = 2130839061;
        public static final int shape_line = 2130839063;
        public static final int shape_rect = 2130839066;
        public static final int shape_res_arrow = 2130839067;
        public static final int shape_res_cycle = 2130839068;
        public static final int shape_res_line = 2130839069;
        public static final int shape_res_rect = 2130839070;
        public static final int shape_res_text = 2130839071;
        public static final int shape_rextex = 2130839072;
        public static final int shape_text = 2130839073;
        public static final int share_apps = 2130839074;
        public static final int share_bestworks = 2130839075;
        public static final int share_friend = 2130839076;
        public static final int share_more_b = 2130839077;
        public static final int share_more_h = 2130839078;
        public static final int share_wx = 2130839079;
        public static final int sierra_map = 2130839082;
        public static final int sierra_vignette = 2130839083;
        public static final int slide_bg = 2130839087;
        public static final int slide_seek_bar = 2130839088;
        public static final int smallrotationbg = 2130839094;
        public static final int soft_light = 2130839095;
        public static final int sprite_check = 2130839105;

        /**
         * stamp0 has only bubble and dots entries, with no _1 to _4 or _thumb ids.
         */
        public static final int stamp0bubble = 2130839106;

        public static final int stamp0dots = 2130839107;
        /**
         * In sets 1 to 3 each stamp has _1 to _4, _thumb, bubble and dots, seven consecutive ids.
         * Within a set, stampN_k is stampN_1 + k - 1, e.g. stamp3_4 = 2130839122 + 3 = 2130839125.
         */
        public static final int stamp1_1 = 2130839108;
        public static final int stamp1_2 = 2130839109;
        public static final int stamp1_3 = 2130839110;
        public static final int stamp1_4 = 2130839111;
        public static final int stamp1_thumb = 2130839112;
        public static final int stamp1bubble = 2130839113;
        public static final int stamp1dots = 2130839114;
        public static final int stamp2_1 = 2130839115;
        public static final int stamp2_2 = 2130839116;
        public static final int stamp2_3 = 2130839117;
        public static final int stamp2_4 = 2130839118;
        public static final int stamp2_thumb = 2130839119;
        public static final int stamp2bubble = 2130839120;
        public static final int stamp2dots = 2130839121;
        public static final int stamp3_1 = 2130839122;
        public static final int stamp3_2 = 2130839123;
        public static final int stamp3_3 = 2130839124;
        public static final int stamp3_4 = 2130839125;
        public static final int stamp3_thumb = 2130839126;
        public static final int stamp3bubble = 2130839127;
        public static final int stamp3dots = 2130839128;
        /**
         * Sets 4 to 9 have only _1 to _4 and _thumb, five ids each. Code that walks all sets must
         * not expect bubble or dots constants for them.
         */
        public static final int stamp4_1 = 2130839129;
        public static final int stamp4_2 = 2130839130;
        public static final int stamp4_3 = 2130839131;
        public static final int stamp4_4 = 2130839132;
        public static final int stamp4_thumb = 2130839133;
        public static final int stamp5_1 = 2130839134;
        public static final int stamp5_2 = 2130839135;
        public static final int stamp5_3 = 2130839136;
        public static final int stamp5_4 = 2130839137;
        public static final int stamp5_thumb = 2130839138;
        public static final int stamp6_1 = 2130839139;
        public static final int stamp6_2 = 2130839140;
        public static final int stamp6_3 = 2130839141;
        public static final int stamp6_4 = 2130839142;
        public static final int stamp6_thumb = 2130839143;
        public static final int stamp7_1 = 2130839144;
        public static final int stamp7_2 = 2130839145;
        public static final int stamp7_3 = 2130839146;
        public static final int stamp7_4 = 2130839147;
        public static final int stamp7_thumb = 2130839148;
        public static final int stamp8_1 = 2130839149;
        public static final int stamp8_2 = 2130839150;
        public static final int stamp8_3 = 2130839151;
        public static final int stamp8_4 = 2130839152;
        public static final int stamp8_thumb = 2130839153;
        public static final int stamp9_1 = 2130839154;
        public static final int stamp9_2 = 2130839155;
        public static final int stamp9_3 = 2130839156;
        public static final int stamp9_4 = 2130839157;
        public static final int stamp9_thumb = 2130839158;

        public static final int stampselect = 2130839159;

        public static final int sutro_curves = 2130839166;
        public static final int sutro_edge_burn = 2130839167;
        public static final int sutro_metal = 2130839168;
        public static final int synth_icon_base = 2130839177;
        public static final int synth_icon_image = 2130839178;
        public static final int synth_select = 2130839179;
        public static final int temp_ring = 2130839187;
        public static final int test = 2130839189;
        /**
         * The black and white theme images list the same nine colours in the same order. Each
         * white id is its black counterpart + 9, e.g. theme_image_black_red 2130839199 and
         * theme_image_white_red 2130839208.
         */
        public static final int theme_image_black = 2130839192;
        public static final int theme_image_black_blue = 2130839193;
        public static final int theme_image_black_green = 2130839194;
        public static final int theme_image_black_green2 = 2130839195;
        public static final int theme_image_black_orange = 2130839196;
        public static final int theme_image_black_pink = 2130839197;

        public static final int theme_image_black_purple = 2130839198;
        public static final int theme_image_black_red = 2130839199;
        public static final int theme_image_black_yellow = 2130839200;

        public static final int theme_image_white = 2130839201;
        public static final int theme_image_white_blue = 2130839202;
        public static final int theme_image_white_green = 2130839203;
        public static final int theme_image_white_green2 = 2130839204;
        public static final int theme_image_white_orange = 2130839205;
        public static final int theme_image_white_pink = 2130839206;

        public static final int theme_image_white_purple = 2130839207;
        public static final int theme_image_white_red = 2130839208;
        public static final int theme_image_white_yellow = 2130839209;

        public static final int themeselect_black = 2130839212;
        public static final int themeselect_white = 2130839213;

        public static final int title_save_b = 2130839217;
        public static final int title_save_w = 2130839218;
        public static final int toaster_color_shift = 2130839220;
        public static final int toaster_curves = 2130839221;
        public static final int toaster_metal = 2130839222;
        public static final int toaster_overlay_map_warm = 2130839223;
        public static final int toaster_soft_light = 2130839224;
        public static final int transparent = 2130839231;
        public static final int transparent_tool = 2130839233;
        public static final int tutorial_item_bg = 2130839234;
        public static final int tv_edit_save_selector = 2130839235;
        public static final int upgrade_dialog_shape = 2130839261;
        public static final int valencia_gradient_map = 2130839262;
        public static final int valencia_map = 2130839263;
        /**
         * Most ve_ icons come as base, _d and _u at consecutive ids, e.g. ve_balance_keep
         * 2130839264, ve_balance_keep_d 2130839265, ve_balance_keep_u 2130839266.
         */
        public static final int ve_balance_keep = 2130839264;
        public static final int ve_balance_keep_d = 2130839265;
        public static final int ve_balance_keep_u = 2130839266;
        public static final int ve_balance_light = 2130839267;
        public static final int ve_balance_light_d = 2130839268;
        public static final int ve_balance_light_u = 2130839269;
        public static final int ve_balance_middle = 2130839270;
        public static final int ve_balance_middle_d = 2130839271;
        public static final int ve_balance_middle_u = 2130839272;
        public static final int ve_balance_shadow = 2130839273;
        public static final int ve_balance_shadow_d = 2130839274;
        public static final int ve_balance_shadow_u = 2130839275;
        public static final int ve_btn_compare = 2130839276;
        /**
         * redo and undo each add an _n variant, giving four ids per button, so the three-id
         * pattern above does not hold for them.
         */
        public static final int ve_btn_redo = 2130839277;
        public static final int ve_btn_redo_d = 2130839278;
        public static final int ve_btn_redo_n = 2130839279;
        public static final int ve_btn_redo_u = 2130839280;
        public static final int ve_btn_undo = 2130839281;
        public static final int ve_btn_undo_d = 2130839282;
        public static final int ve_btn_undo_n = 2130839283;
        public static final int ve_btn_undo_u = 2130839284;
        public static final int ve_mask_auto = 2130839285;
        public static final int ve_mask_auto_d = 2130839286;
        public static final int ve_mask_auto_u = 2130839287;
        public static final int ve_mask_clean = 2130839288;
        public static final int ve_mask_clean_d = 2130839289;
        public static final int ve_mask_clean_u = 2130839290;
        /**
         * The _d and _u variants are spelled ve_mask_ereser_d and ve_mask_ereser_u. Building their
         * names from ve_mask_eraser plus a suffix finds nothing.
         */
        public static final int ve_mask_eraser = 2130839291;
        public static final int ve_mask_ereser_d = 2130839292;
        public static final int ve_mask_ereser_u = 2130839293;
        public static final int ve_mask_fill = 2130839294;
        public static final int ve_mask_fill_d = 2130839295;
        public static final int ve_mask_fill_u = 2130839296;
        public static final int ve_mask_magic = 2130839297;
        public static final int ve_mask_magic_d = 2130839298;
        public static final int ve_mask_magic_u = 2130839299;
        /**
         * ve_mask_magice is a set separate from ve_mask_magic, with its own three ids.
         */
        public static final int ve_mask_magice = 2130839300;
        public static final int ve_mask_magice_d = 2130839301;
        public static final int ve_mask_magice_u = 2130839302;
        public static final int ve_mask_paint = 2130839303;
        public static final int ve_mask_paint_d = 2130839304;
        public static final int ve_mask_paint_u = 2130839305;
        public static final int ve_mask_select = 2130839306;
        public static final int ve_mask_select_d = 2130839307;
        public static final int ve_mask_select_u = 2130839308;
        public static final int ve_paint_config = 2130839309;
        public static final int ve_paint_config_d = 2130839310;
        public static final int ve_paint_config_u = 2130839311;
        public static final int vignette_map = 2130839312;
        public static final int visual_bar_drawable = 2130839313;
        public static final int visual_cut = 2130839314;
        public static final int visual_mix = 2130839315;
        public static final int walden_map = 2130839323;
        /**
         * There is one watermark per suffix, and choosing between _cn and _en is left to the
         * caller.
         */
        public static final int watermark_cn = 2130839343;
        public static final int watermark_en = 2130839344;
        public static final int white_albumboard = 2130839349;
        public static final int white_balance_touch = 2130839350;
        public static final int white_bg_pic_info_bottom_shape = 2130839351;
        public static final int white_bg_pic_info_top_shape = 2130839352;
        public static final int white_btn_about = 2130839353;
        public static final int white_btn_back = 2130839354;
        public static final int white_btn_bar_lock = 2130839355;
        public static final int white_btn_bar_tag = 2130839356;
        public static final int white_btn_camera = 2130839357;
        public static final int white_btn_compare = 2130839358;
        public static final int white_btn_createnew = 2130839359;
        public static final int white_btn_del = 2130839360;
        public static final int white_btn_dialog_close = 2130839361;
        public static final int white_btn_edit = 2130839362;
        public static final int white_btn_face_score_rescan = 2130839363;
        public static final int white_btn_face_score_save = 2130839364;
        public static final int white_btn_feedback = 2130839365;
        public static final int white_btn_image_collage = 2130839366;
        public static final int white_btn_image_copy = 2130839367;

        public static final int white_btn_image_details = 2130839368;
        public static final int white_btn_image_lock = 2130839369;
        public static final int white_btn_image_move = 2130839370;
        public static final int white_btn_image_name = 2130839371;
        public static final int white_btn_image_share = 2130839372;
        public static final int white_btn_image_tag = 2130839373;
        public static final int white_btn_image_wallpaper = 2130839374;
        public static final int white_btn_like = 2130839375;
        public static final int white_btn_lock = 2130839376;
        public static final int white_btn_more = 2130839377;
        public static final int white_btn_save = 2130839378;
        public static final int white_btn_search = 2130839379;
        public static final int white_btn_select = 2130839380;
        public static final int white_btn_senior = 2130839381;
        public static final int white_btn_senior_color = 2130839382;
        public static final int white_btn_set = 2130839383;
        public static final int white_btn_setting = 2130839384;
        public static final int white_btn_share = 2130839385;
        public static final int white_btn_tab_delun = 2130839386;
        public static final int white_btn_tab_hide = 2130839387;
        public static final int white_btn_tab_hideun = 2130839388;
        public static final int white_btn_tab_more = 2130839389;
        public static final int white_btn_tabname = 2130839390;
        public static final int white_btn_tabnameun = 2130839391;
        public static final int white_btn_tag_date = 2130839392;
        public static final int white_btn_tag_location = 2130839393;
        public static final int white_btn_tag_name = 2130839394;
        public static final int white_btn_tag_tag = 2130839395;
        public static final int white_btn_tool_fw_u = 2130839396;
        public static final int white_btn_unlock = 2130839397;
        public static final int white_btn_videogif = 2130839398;
        public static final int white_delete_empty = 2130839399;
        public static final int white_down = 2130839400;
        public static final int white_edit_save_friends = 2130839401;
        public static final int white_edit_save_more = 2130839402;
        public static final int white_falsepw = 2130839403;
        public static final int white_feedback_chat_pic = 2130839404;
        public static final int white_feedback_errorpic = 2130839405;
        public static final int white_folder = 2130839406;
        public static final int white_folderdown = 2130839407;
        public static final int white_folderup = 2130839408;
        public static final int white_gm_analysis = 2130839409;
        public static final int white_gm_deleted = 2130839410;
        /**
         * Selector and image ids follow name order too. white_gm_deleted_selector comes right
         * after white_gm_deleted, but for photo compress the selector (2130839414) comes before
         * the image (2130839415).
         */
        public static final int white_gm_deleted_selector = 2130839411;
        public static final int white_gm_main = 2130839412;
        public static final int white_gm_main_selector = 2130839413;

        public static final int white_gm_photo_compress_selector = 2130839414;
        public static final int white_gm_photocompress = 2130839415;
        public static final int white_gm_search = 2130839416;
        public static final int white_gm_search_selector = 2130839417;
        public static final int white_gm_useless_selector = 2130839418;
        public static final int white_gm_uselessphotos = 2130839419;
        public static final int white_gm_wallpaper_change_selector = 2130839420;
        public static final int white_gm_wallpaperchange = 2130839421;
        public static final int white_help = 2130839422;
        public static final int white_hide_empty = 2130839423;
        public static final int white_index_empty = 2130839424;
        public static final int white_item_privacy_folder_add = 2130839425;
        public static final int white_item_privacy_folder_empty = 2130839426;
        public static final int white_menu_loading = 2130839427;

        /**
         * The frame ids follow the string order of the names. After _1 (2130839428) come _10 to
         * _17, and only then _2 (2130839437). Frame n is not white_menu_loading_1 + n - 1, so
         * refer to each frame by name.
         */
        public static final int white_menu_loading_1 = 2130839428;
        public static final int white_menu_loading_10 = 2130839429;
        public static final int white_menu_loading_11 = 2130839430;
        public static final int white_menu_loading_12 = 2130839431;
        public static final int white_menu_loading_13 = 2130839432;
        public static final int white_menu_loading_14 = 2130839433;
        public static final int white_menu_loading_15 = 2130839434;
        public static final int white_menu_loading_16 = 2130839435;
        public static final int white_menu_loading_17 = 2130839436;
        public static final int white_menu_loading_2 = 2130839437;
        public static final int white_menu_loading_3 = 2130839438;
        public static final int white_menu_loading_4 = 2130839439;
        public static final int white_menu_loading_5 = 2130839440;
        public static final int white_menu_loading_6 = 2130839441;
        public static final int white_menu_loading_7 = 2130839442;
        public static final int white_menu_loading_8 = 2130839443;
        public static final int white_menu_loading_9 = 2130839444;
        public static final int white_menu_up = 2130839445;

        public static final int white_opinion = 2130839446;
        public static final int white_photo = 2130839447;
        public static final int white_privacy_image_copy = 2130839448;
        public static final int white_privacy_image_move = 2130839449;
        public static final int white_pwprotect = 2130839450;
        public static final int white_radius_background_shape = 2130839451;
        public static final int white_radius_label_background_shape = 2130839452;
        public static final int white_recommendapplication = 2130839455;
        public static final int white_right = 2130839456;

        public static final int white_setpw = 2130839458;
        public static final int white_setting_declare = 2130839459;

        public static final int white_setting_facebook = 2130839460;

        public static final int white_setting_instagram = 2130839461;
        public static final int white_setting_policy = 2130839462;

        /**
         * Read from R.drawable, so it carries whatever id R declares.
         */
        public static final int placeholder_video = R.drawable.placeholder_video;


        public static final int privacy_image_transparent = R.drawable.privacy_image_transparent;

        /**
         * Numerically, privacy_small_board (2130838959) sits between pop_bg 2130838951 and
         * rise_map 2130838989, although it is listed last.
         */
        public static final int privacy_small_board = 2130838959;

    }
}
