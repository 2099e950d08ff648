package com.torrorex.photo.collagewiz;

/**
 * This holds only int drawable identifiers, grouped in the nested Drawable2 class. Nearly every
 * field is a compile-time constant that callers copy at compile time, so editing a value here
 * reaches only code that is recompiled against it.
 */
public final class ResourceIds {

    /**
     * Most fields are initialized in their declarations, while five are blank finals filled in the
     * static block at the end. The two kinds behave differently for switch labels and for inlining
     * into callers.
     */
    public static final class Drawable2 {
        /**
         * This is a blank final set in the static block, so it is not a compile-time constant. It
         * cannot be a switch case label, and callers read it at run time, which first initializes
         * Drawable2. Its siblings more_frame_2 to more_frame_4 are constants that get inlined into
         * callers, so changing one of those needs every user recompiled.
         */
        public static final int more_frame_1;
        public static final int nopeople = 2130838905;
        public static final int nashville_map = 2130838898;
        public static final int nblowout = 2130838900;

        public static final int white_btn_back = 2130839354;
        /**
         * This is a blank final assigned in the static block below. The same rules as more_frame_1
         * apply: it is not a case label and is read at run time.
         */
        public static final int ic_launcher;
        /**
         * This is a blank final assigned in the static block. Its value is 2130837656, well below
         * the other ids here, so it does not fall inside any of the runs of adjacent values in
         * this class.
         */
        public static final int black_btn_back;

        /**
         * These three are consecutive, 2130838883 to 2130838885. With more_frame_1 at 2130838882
         * from the static block, the four frames form one run, but only these three are
         * compile-time constants.
         */
        public static final int more_frame_2 = 2130838883;
        public static final int more_frame_3 = 2130838884;
        public static final int more_frame_4 = 2130838885;
        /**
         * This is a blank final assigned in the static block, so it is read at run time like
         * more_frame_1.
         */
        public static final int btn_back_selector;
        public static final int test = 2130839189;

        /**
         * This is a blank final assigned in the static block. Its value is 2130839490, which lies
         * in the upper range with placeholder_video and privacy_image_loading, not next to the
         * other collage or loading ids.
         */
        public static final int collage_image_loading;
        public static final int mend_turn = 2130838846;
        public static final int mend_turn_p = 2130838847;
        public static final int mend_temporary_storage = 2130838844;
        public static final int mend_temporary_storage_p = 2130838845;

        public static final int menu_btn_music_album_black = 2130838852;
        public static final int messenger_bubble_large_blue = 2130838871;
        public static final int messenger_bubble_large_white = 2130838872;
        public static final int messenger_button_white_bg_round = 2130838878;
        public static final int messenger_button_white_bg_selector = 2130838879;
        public static final int nmap = 2130838904;

        public static final int messenger_bubble_small_blue = 2130838873;
        public static final int messenger_bubble_small_white = 2130838874;

        public static final int messenger_button_blue_bg_selector = 2130838876;
        public static final int messenger_button_send_round_shadow = 2130838877;

        /**
         * The three music_select ids are consecutive, 2130838894 to 2130838896.
         */
        public static final int music_select_1 = 2130838894;
        public static final int music_select_2 = 2130838895;
        public static final int music_select_3 = 2130838896;
        public static final int more_template_zh = 2130838892;
        public static final int more_template_en = 2130838891;
        public static final int menu_main_edit = 2130838860;

        public static final int messenger_button_blue_bg_round = 2130838875;

        public static final int sprite_check = 2130839105;
        public static final int soft_light = 2130839095;

        /**
         * The black theme images run from 2130839192 (theme_image_black) to 2130839200 (yellow),
         * and the white ones from 2130839201 to 2130839209, with the colours in the same order.
         * Each white id is its black counterpart plus 9, for example blue 2130839193 becomes
         * 2130839202. That holds only while both runs stay complete and in this order.
         */
        public static final int theme_image_black = 2130839192;
        public static final int sutro_metal = 2130839168;
        public static final int sutro_edge_burn = 2130839167;
        public static final int sutro_curves = 2130839166;
        public static final int sierra_vignette = 2130839083;
        public static final int sierra_map = 2130839082;
        public static final int rise_map = 2130838989;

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
        /**
         * toaster_curves (2130839221) is declared after toaster_soft_light (2130839224).
         * Reordering these lines changes nothing, because each value is fixed by its own literal.
         */
        public static final int toaster_color_shift = 2130839220;
        public static final int toaster_metal = 2130839222;
        public static final int toaster_soft_light = 2130839224;
        public static final int toaster_curves = 2130839221;

        public static final int seekbar_progress = 2130839018;
        public static final int seekbar_tip = 2130839020;
        public static final int seekbar_thumb = 2130839019;
        public static final int selected_pic_num_bg = 2130839038;
        public static final int shadow_right = 2130839053;
        public static final int s_btn_wordselect = 2130839009;
        public static final int s_btn_word = 2130839008;
        public static final int selected_privacy_pic_num_bg = 2130839039;

        public static final int shape_text = 2130839073;
        public static final int synth_select = 2130839179;
        public static final int shape_rect = 2130839066;
        public static final int selected_radius_label_background_shape = 2130839040;
        public static final int slide_bg = 2130839087;

        public static final int toolbar_zoomout = 2130839229;
        /**
         * The stamp entries in this block and the next are declared out of value order and split
         * across the class. Declaration order carries no meaning; only the assigned values do.
         */
        public static final int stamp8_2 = 2130839150;
        public static final int stamp8_1 = 2130839149;
        public static final int stamp7_1 = 2130839144;
        public static final int stamp7_4 = 2130839147;
        public static final int stamp7_3 = 2130839146;
        public static final int stamp6_2 = 2130839140;
        public static final int stamp6_1 = 2130839139;
        public static final int stamp5_2 = 2130839135;
        public static final int stamp5_1 = 2130839134;

        public static final int transparent = 2130839231;

        public static final int stamp8_thumb = 2130839153;
        public static final int stampselect = 2130839159;

        public static final int transparent_tool = 2130839233;
        public static final int stamp8_4 = 2130839152;
        public static final int stamp8_3 = 2130839151;
        public static final int s_btn_mosaicselect = 2130839005;
        public static final int s_btn_mosaic = 2130839004;
        public static final int stamp7_2 = 2130839145;
        public static final int stamp7_thumb = 2130839148;

        public static final int toaster_overlay_map_warm = 2130839223;
        public static final int shape_cycle = 2130839059;
        public static final int shape_line = 2130839063;
        public static final int shape_res_arrow = 2130839067;
        public static final int shape_boolbar_bg = 2130839058;
        public static final int privacy_small_board = 2130838959;
        public static final int shape_black = 2130839057;
        public static final int shape_res_cycle = 2130839068;
        public static final int shape_rextex = 2130839072;
        public static final int shape_res_line = 2130839069;
        public static final int shape_res_rect = 2130839070;
        public static final int shape_progressbar_mini = 2130839065;
        public static final int shape_res_text = 2130839071;
        public static final int shape_item_music = 2130839060;
        public static final int shape_progressbar_bg = 2130839064;

        public static final int yf_mosaic_1 = 2130839480;
        public static final int xpro_map = 2130839479;
        public static final int yf_mosaic_icon_1 = 2130839481;
        public static final int walden_map = 2130839323;
        public static final int vignette_map = 2130839312;

        public static final int white_btn_lock = 2130839376;
        public static final int white_btn_tabnameun = 2130839391;
        public static final int white_btn_tab_hideun = 2130839388;
        public static final int white_btn_unlock = 2130839397;
        public static final int white_photo = 2130839447;
        public static final int white_radius_label_background_shape = 2130839452;
        public static final int white_btn_tab_hide = 2130839387;
        public static final int white_btn_tool_fw_u = 2130839396;

        public static final int slide_seek_bar = 2130839088;

        public static final int shape_arrow = 2130839054;
        public static final int s_btn_solid = 2130839006;

        public static final int white_btn_senior = 2130839381;
        public static final int white_btn_set = 2130839383;
        public static final int stamp9_1 = 2130839154;
        public static final int template_downloaded = 2130839188;
        public static final int p_gm_main = 2130838922;

        public static final int placeholder_video = 2130839504;
        public static final int p_gm_wallpaperchange = 2130838926;
        public static final int p_gm_search = 2130838924;
        public static final int p_gm_uselessphotos = 2130838925;
        public static final int p_gm_photocompress = 2130838923;

        public static final int overlay_map = 2130838918;
        public static final int privacycover = 2130838961;
        public static final int privacy_image_loading = 2130839505;
        public static final int privacy_image_transparent = 2130839506;
        public static final int p_gm_deleted = 2130838921;

        public static final int paint = 2130838927;
        public static final int num_length = 2130838908;
        public static final int paintcopy = 2130838928;
        public static final int remaind_select_pic_guide_en = 2130838972;
        public static final int remaind_select_pic_guide = 2130838971;
        public static final int shape_bg_select = 2130839055;

        public static final int toolbar_filter = 2130839225;
        public static final int watermark_cn = 2130839343;
        public static final int watermark_en = 2130839344;
        public static final int white_btn_save = 2130839378;

        public static final int white_albumboard = 2130839349;
        public static final int white_btn_videogif = 2130839398;
        public static final int white_btn_about = 2130839353;
        public static final int white_btn_image_lock = 2130839369;
        public static final int white_btn_image_share = 2130839372;
        public static final int white_btn_image_tag = 2130839373;
        public static final int white_btn_compare = 2130839358;
        public static final int white_btn_createnew = 2130839359;
        public static final int white_btn_del = 2130839360;
        public static final int white_btn_dialog_close = 2130839361;
        public static final int white_btn_edit = 2130839362;
        public static final int white_btn_feedback = 2130839365;
        public static final int white_btn_image_collage = 2130839366;
        public static final int white_btn_image_copy = 2130839367;
        public static final int white_btn_image_details = 2130839368;
        public static final int white_btn_face_score_save = 2130839364;
        public static final int white_btn_image_move = 2130839370;
        public static final int white_btn_image_name = 2130839371;
        public static final int white_btn_camera = 2130839357;
        public static final int white_btn_tag_date = 2130839392;
        public static final int white_btn_tag_location = 2130839393;
        public static final int white_btn_tag_name = 2130839394;
        public static final int white_btn_tag_tag = 2130839395;
        public static final int white_btn_search = 2130839379;
        public static final int white_btn_share = 2130839385;
        public static final int white_btn_tab_delun = 2130839386;
        public static final int white_btn_tab_more = 2130839389;
        public static final int white_btn_tabname = 2130839390;
        public static final int white_btn_image_wallpaper = 2130839374;
        public static final int white_btn_like = 2130839375;
        public static final int white_btn_more = 2130839377;
        public static final int white_btn_senior_color = 2130839382;
        public static final int white_btn_select = 2130839380;
        public static final int white_btn_setting = 2130839384;
        public static final int white_btn_bar_tag = 2130839356;
        public static final int white_btn_bar_lock = 2130839355;
        public static final int white_theme = 2130839469;

        public static final int white_update = 2130839473;

        public static final int picselect = 2130838938;
        public static final int pop_bg = 2130838951;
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
        public static final int s_btn_solidselect = 2130839007;
        public static final int save_completed = 2130839010;
        public static final int save_good_work_item_bg = 2130839011;
        public static final int save_title_back_to_home = 2130839012;
        public static final int saving_pic = 2130839013;
        public static final int searchbg_new = 2130839017;
        public static final int shadow_down = 2130839051;
        public static final int shadow_left_bottom = 2130839052;
        public static final int shape_bg_selector = 2130839056;
        public static final int shape_item_select = 2130839061;
        public static final int share_apps = 2130839074;
        public static final int share_bestworks = 2130839075;
        public static final int share_friend = 2130839076;
        public static final int share_more_b = 2130839077;
        public static final int share_more_h = 2130839078;
        public static final int share_wx = 2130839079;
        public static final int smallrotationbg = 2130839094;
        public static final int stamp0bubble = 2130839106;
        public static final int stamp0dots = 2130839107;
        /**
         * Each full stamp group is _1 to _4, then _thumb, then bubble and dots. For stamp1 that is
         * 2130839108 to 2130839114. Groups without bubble and dots are shorter, so the gap between
         * groups is not fixed. stamp1_1 to stamp2_1 is 7, but stamp4_1 (2130839129) to stamp5_1
         * (2130839134) is 5. No single formula gives a group's ids.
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
        public static final int stamp4_1 = 2130839129;
        public static final int stamp4_2 = 2130839130;
        public static final int stamp4_3 = 2130839131;
        public static final int stamp4_4 = 2130839132;
        public static final int stamp4_thumb = 2130839133;
        public static final int stamp5_3 = 2130839136;
        public static final int stamp5_4 = 2130839137;
        public static final int stamp5_thumb = 2130839138;
        public static final int stamp6_3 = 2130839141;
        public static final int stamp6_4 = 2130839142;
        public static final int stamp6_thumb = 2130839143;
        public static final int stamp9_2 = 2130839155;
        public static final int stamp9_3 = 2130839156;
        public static final int stamp9_4 = 2130839157;
        public static final int stamp9_thumb = 2130839158;
        public static final int synth_icon_base = 2130839177;
        public static final int synth_icon_image = 2130839178;
        public static final int temp_ring = 2130839187;
        public static final int themeselect_black = 2130839212;
        public static final int themeselect_white = 2130839213;
        public static final int thumb_selected_shape = 2130839215;
        public static final int title_save_b = 2130839217;
        public static final int title_save_w = 2130839218;
        public static final int toolbar_rotation = 2130839226;
        public static final int toolbar_update = 2130839227;
        public static final int toolbar_zoomin = 2130839228;
        public static final int tutorial_item_bg = 2130839234;
        public static final int tv_edit_save_selector = 2130839235;
        public static final int upgrade_dialog_shape = 2130839261;
        public static final int valencia_gradient_map = 2130839262;
        public static final int valencia_map = 2130839263;
        /**
         * The ve_ entries come in runs of a base id followed by its _d and _u forms. For example,
         * ve_balance_keep is 2130839264, _d is 2130839265 and _u is 2130839266. The redo and undo
         * buttons have an extra _n between _d and _u, so their runs are four long.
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
        public static final int ve_mask_eraser = 2130839291;
        public static final int ve_mask_ereser_d = 2130839292;
        public static final int ve_mask_ereser_u = 2130839293;
        public static final int ve_mask_fill = 2130839294;
        public static final int ve_mask_fill_d = 2130839295;
        public static final int ve_mask_fill_u = 2130839296;
        public static final int ve_mask_magic = 2130839297;
        public static final int ve_mask_magic_d = 2130839298;
        public static final int ve_mask_magic_u = 2130839299;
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
        public static final int visual_bar_drawable = 2130839313;
        public static final int visual_cut = 2130839314;
        public static final int visual_mix = 2130839315;
        public static final int white_balance_touch = 2130839350;
        public static final int white_bg_pic_info_bottom_shape = 2130839351;
        public static final int white_bg_pic_info_top_shape = 2130839352;
        public static final int white_btn_face_score_rescan = 2130839363;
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
        /**
         * The loading frames are numbered in text order, not numeric order. The unsuffixed entry
         * is 2130839427, _1 is 2130839428, _10 is 2130839429 and _17 is 2130839436. Then _2 is
         * 2130839437, nine above _1, and _9 ends at 2130839444. Look up frame n by its name; base
         * plus n gives the wrong frame.
         */
        public static final int white_menu_loading = 2130839427;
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
        public static final int white_privacy_image_copy = 2130839448;
        public static final int white_privacy_image_move = 2130839449;
        public static final int white_pwprotect = 2130839450;
        public static final int white_radius_background_shape = 2130839451;
        public static final int white_recommendapplication = 2130839455;
        public static final int white_right = 2130839456;
        public static final int white_setpw = 2130839458;
        public static final int white_setting_declare = 2130839459;
        public static final int white_setting_facebook = 2130839460;
        public static final int white_setting_instagram = 2130839461;
        public static final int white_setting_policy = 2130839462;
        public static final int white_shareapplication = 2130839463;
        public static final int white_similar = 2130839464;
        public static final int white_slim = 2130839465;
        public static final int white_tab_face_score = 2130839466;
        public static final int white_thank = 2130839468;
        public static final int white_umeng_fb_chat_left_bg = 2130839470;
        public static final int white_umeng_fb_chat_right_bg = 2130839471;
        public static final int white_umeng_fb_chat_send = 2130839472;
        public static final int white_wallpaper_dialog_bg = 2130839474;
        public static final int white_wallpaper_shortcut = 2130839475;
        public static final int white_wallpaper_shuffle = 2130839476;
        public static final int white_wifi = 2130839477;

        static {
            // These five assignments are the only place more_frame_1, ic_launcher, black_btn_back,
            // btn_back_selector and collage_image_loading get their values. Java requires each
            // blank static final to be assigned exactly once here, so deleting or repeating a line
            // fails compilation. Moving a value into its declaration as a literal turns it into a
            // compile-time constant, which changes how callers see it.
            black_btn_back = 2130837656;
            btn_back_selector = 2130837842;
            collage_image_loading = 2130839490;
            ic_launcher = 2130838580;
            more_frame_1 = 2130838882;
        }
    }

}
