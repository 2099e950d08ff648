package com.torrorex.photo.decorate;

/**
 * Every field below is a compile-time constant, so javac copies the value into each class that
 * reads it. Editing a number here does not reach callers that were already compiled until they are
 * rebuilt as well.
 */
public final class DecorateResources {

    /**
     * All fields are public static final ints with literal initializers, so they can serve as
     * switch case labels. Several fields share the value -1, so a single switch can hold at most
     * one of them as a label; a second one is a duplicate case label and will not compile.
     */
    public static final class DrawableIds {
        /**
         * This is the first of several entries set to -1, the only negative value in the table.
         * All of them compare equal, so code that receives -1 cannot tell which of these names it
         * came from.
         */
        public static final int decorate_image_loading = -1;

        public static final int ic_close = 2130838531;
        public static final int ic_close_select = 2130838532;
        public static final int ic_next = 2130838601;
        /**
         * In this group each _u entry is one more than its base entry: 2130838323 goes to
         * 2130838324, and 2130838325 goes to 2130838326.
         */
        public static final int edit_bottom_color_hsl_auto = 2130838323;
        public static final int edit_bottom_color_hsl_auto_u = 2130838324;
        public static final int edit_bottom_color_hsl_seek_bar = 2130838325;
        public static final int edit_bottom_color_hsl_seek_bar_u = 2130838326;
        public static final int edit_bottom_exposure = 2130838330;
        public static final int edit_bottom_skin = 2130838334;
        public static final int edit_bottom_color_level = 2130838327;

        public static final int cp_cursor_grey = 2130838226;
        public static final int cp_cursor_rgb = 2130838227;

        /**
         * The eight tooltip ids run consecutively from 2130838215 to 2130838222. The blue set
         * repeats the black set's order four higher, so blue_xout is black_xout + 4, which is
         * 2130838222.
         */
        public static final int com_facebook_tooltip_black_background = 2130838215;
        public static final int com_facebook_tooltip_black_bottomnub = 2130838216;
        public static final int com_facebook_tooltip_black_topnub = 2130838217;
        public static final int com_facebook_tooltip_black_xout = 2130838218;
        public static final int com_facebook_tooltip_blue_background = 2130838219;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130838220;
        public static final int com_facebook_tooltip_blue_topnub = 2130838221;
        public static final int com_facebook_tooltip_blue_xout = 2130838222;

        public static final int privacy_small_board = 2130838959;
        public static final int ic_mosaic = 2130838599;
        public static final int ic_mosaic_press = 2130838600;
        public static final int ic_cutout_edge = 2130838537;
        public static final int ic_cutout_edge_press = 2130838538;
        public static final int ic_cutout_shadow = 2130838541;
        public static final int ic_cutout_shadow_press = 2130838542;
        public static final int ic_cutout_blur = 2130838535;
        public static final int ic_cutout_blur_press = 2130838536;
        public static final int ic_cutout_none = 2130838539;
        public static final int ic_cutout_none_press = 2130838540;
        public static final int ic_extrusion = 2130838557;
        public static final int ic_extrusion_press = 2130838558;
        public static final int edit_bottom_bright = 2130838319;
        public static final int edit_bottom_soft_glow = 2130838335;
        public static final int edit_bottom_blood = 2130838318;
        public static final int edit_bottom_inverse = 2130838331;
        public static final int edit_bottom_curve = 2130838329;
        public static final int edit_bottom_threshold = 2130838336;
        public static final int edit_bottom_posterize = 2130838333;

        public static final int ic_size = 2130838643;
        public static final int edit_aindane = 2130838310;
        public static final int edit_hdr = 2130838363;
        public static final int edit_histogram = 2130838364;
        public static final int edit_playbill = 2130838373;
        public static final int edit_vignette = 2130838397;
        public static final int edit_technology = 2130838392;
        public static final int edit_undersea = 2130838395;
        public static final int edit_ripple = 2130838380;
        public static final int edit_crayon = 2130838347;
        public static final int edit_base_draw = 2130838312;
        public static final int edit_halo = 2130838362;
        public static final int edit_double = 2130838361;
        public static final int edit_mirror = 2130838369;

        public static final int edit_redo = 2130838375;
        public static final int edit_undo = 2130838396;

        public static final int face_scan = 2130838403;
        public static final int menu_btn_music_album_black = 2130838852;
        /**
         * This value sits in the 21308394xx–21308395xx run with error_video, loading and
         * menu_bg_nor, far from the other edit_ entries. Ordering by name tells nothing about
         * ordering by value.
         */
        public static final int edit_black = 2130839498;
        public static final int delete_empty = 2130838263;
        public static final int hide_empty = 2130838521;
        public static final int decorate_thumb_selected_shape = 2130838261;
        public static final int ic_gallery_play = 2130838563;
        public static final int edit_password_shape = 2130838372;
        public static final int lock_cannotsee = 2130838822;
        public static final int lock_cansee = 2130838823;
        public static final int lock_delset = 2130838824;
        public static final int lock_okset = 2130838825;
        public static final int dot_new_pkg = 2130838299;

        /**
         * The six p_gm_ ids are consecutive, from 2130838921 for deleted to 2130838926 for
         * wallpaperchange.
         */
        public static final int p_gm_deleted = 2130838921;
        public static final int p_gm_main = 2130838922;
        public static final int p_gm_photocompress = 2130838923;
        public static final int p_gm_search = 2130838924;
        public static final int p_gm_uselessphotos = 2130838925;
        public static final int p_gm_wallpaperchange = 2130838926;
        /**
         * For each pill side the _s value is one less than the _u value (2130838981 and
         * 2130838982). The side's background id follows directly: left_bg is 2130838983 and
         * right_bg is 2130838986.
         */
        public static final int res_pill_l_u = 2130838982;
        public static final int res_pill_l_s = 2130838981;
        public static final int res_pill_r_u = 2130838985;
        public static final int res_pill_r_s = 2130838984;
        public static final int res_pill_left_bg = 2130838983;
        public static final int res_pill_right_bg = 2130838986;
        public static final int more = 2130838880;
        /**
         * more is positive but its black variant is -1, so picking between the two by colour
         * yields -1 for black rather than a second drawable.
         */
        public static final int more_black = -1;
        public static final int crayon = 2130838228;

        public static final int edit_other_polarcoordinates = 2130838371;

        public static final int edit_shadow_light = 2130838387;
        public static final int edit_wrinkle = 2130838398;
        public static final int edit_noise = 2130838370;

        public static final int edit_transfer = 2130838394;

        public static final int edit_skin = 2130838390;

        public static final int edit_color_level = 2130838346;

        public static final int error_video = 2130839500;

        /**
         * ic_undown and ic_down are both -1 and therefore equal. Toggling between them changes
         * nothing about the id that is passed on.
         */
        public static final int ic_undown = -1;
        public static final int ic_down = -1;
        public static final int ic_color_choose = 2130838533;

        public static final int loading = 2130839501;
        public static final int menu_bg_nor = 2130839502;
        public static final int menu_bg_sel = 2130839503;
        public static final int edit_bg_night_drawable = 2130839497;
        public static final int edit_loading = 2130839499;
        public static final int edit_text = 2130838393;
        public static final int edit_target = 2130838391;
        public static final int edit_shape_point = 2130838388;
        public static final int edit_shape_point_c = 2130838389;
        /**
         * The edit_crop_ entries from edit_crop_anchor through edit_crop_square_u are consecutive,
         * from 2130838348 to 2130838360. For example, edit_crop_check is edit_crop_anchor + 8,
         * which is 2130838356.
         */
        public static final int edit_crop_anchor = 2130838348;
        public static final int edit_crop_anchor_check = 2130838349;
        public static final int edit_crop_anchor_u = 2130838350;
        public static final int edit_crop_change = 2130838351;
        public static final int edit_crop_change_frame = 2130838352;
        public static final int edit_crop_change_lock = 2130838353;
        public static final int edit_crop_change_lock_u = 2130838354;
        public static final int edit_crop_change_u = 2130838355;
        public static final int edit_crop_check = 2130838356;
        public static final int edit_crop_irregular = 2130838357;
        public static final int edit_crop_irregular_u= 2130838358;
        public static final int edit_crop_square= 2130838359;
        public static final int edit_crop_square_u= 2130838360;
        public static final int edit_background = 2130838311;
        public static final int edit_bar = 2130839496;
        public static final int edit_base_liquefaction = 2130838313;
        public static final int edit_left_p = 2130838365;
        public static final int edit_left_p_black = 2130838366;
        public static final int edit_left_u = 2130838367;
        public static final int edit_left_u_black = 2130838368;
        public static final int edit_right_p = 2130838376;
        public static final int edit_right_p_black = 2130838377;
        public static final int edit_right_u = 2130838378;
        public static final int edit_right_u_black = 2130838379;
        public static final int edit_save = 2130838381;
        public static final int edit_save_p = 2130838382;
        public static final int edit_save_save = 2130838383;
        public static final int edit_save_success = 2130838384;
        public static final int edit_save_u = 2130838385;
        public static final int edit_save_wechat = 2130838386;
        public static final int edit_bottom_color_blur= 2130838321;
        public static final int edit_bottom_color_blur_p= 2130838322;
        public static final int edit_bottom_background_color_blur= 2130838316;
        public static final int edit_bottom_background_color_blur_p= 2130838317;

        /**
         * ic_launcher is -1 here, so it compares equal to every other -1 entry in this table.
         */
        public static final int ic_launcher = -1;
        public static final int ic_all_selector = 2130838528;
        public static final int iv_double_select_color = 2130838699;
        public static final int iv_show_histogram = 2130838700;
        public static final int iv_show_histogram_select = 2130838701;
        public static final int decorate_forward = 2130838259;

        public static final int decorate_operation_bg = 2130838260;
        public static final int decorate_operation_bg_nor = 2130839494;
        public static final int decorate_operation_bg_sel = 2130839495;

        public static final int edit_boost_heighten = 2130838315;

        /**
         * Both remaind_use_res_guide entries are -1, while both remaind_select_pic_guide entries
         * below hold positive values. Choosing the _en or plain variant of the use_res guide gives
         * -1 either way.
         */
        public static final int remaind_use_res_guide_en = -1;
        public static final int remaind_use_res_guide = -1;
        public static final int remaind_select_pic_guide_en = 2130838972;
        public static final int remaind_select_pic_guide = 2130838971;
        /**
         * demo_mosaic_0 to demo_mosaic_3 are consecutive, so demo_mosaic_0 + i gives entry i for i
         * from 0 to 3. For example, i = 2 gives 2130838277. An index of 4 would land on
         * demo_mosaic_check_0 instead.
         */
        public static final int demo_mosaic_0 = 2130838275;
        public static final int demo_mosaic_1 = 2130838276;
        public static final int demo_mosaic_2 = 2130838277;
        public static final int demo_mosaic_3 = 2130838278;
        /**
         * The icons are consecutive from 2130838285 to 2130838290, so icon_5 is icon_0 + 5.
         */
        public static final int demo_mosaic_icon_0 = 2130838285;
        public static final int demo_mosaic_icon_1 = 2130838286;
        public static final int demo_mosaic_icon_2 = 2130838287;
        public static final int demo_mosaic_icon_3 = 2130838288;
        public static final int demo_mosaic_icon_4 = 2130838289;
        public static final int demo_mosaic_icon_5 = 2130838290;
        /**
         * The check ids are consecutive from 2130838279 to 2130838284, and each one equals the
         * icon of the same index minus 6. For example, icon_3 is 2130838288, and 2130838288 - 6 =
         * 2130838282, which is check_3.
         */
        public static final int demo_mosaic_check_0 = 2130838279;
        public static final int demo_mosaic_check_1 = 2130838280;
        public static final int demo_mosaic_check_2 = 2130838281;
        public static final int demo_mosaic_check_3 = 2130838282;
        public static final int demo_mosaic_check_4 = 2130838283;
        public static final int demo_mosaic_check_5 = 2130838284;

        public static final int s_btn_arrow = 2130838990;
        public static final int s_btn_arrowselect = 2130838991;
        public static final int s_btn_beam = 2130838992;
        public static final int s_btn_beamselect = 2130838993;
        public static final int s_btn_circle = 2130838994;
        public static final int marker = 2130838835;
        public static final int more_press = 2130838888;
        public static final int placeholder_video = 2130839504;
        public static final int ic_mirror = 2130838598;
        /**
         * Each cut_ ratio entry is followed by its select entry at one higher: cut_11 is
         * 2130838230 and cut_11select is 2130838231. The pairs for 23, 32, 34 and 43 continue the
         * run up to 2130838239.
         */
        public static final int cut_11 = 2130838230;
        public static final int cut_11select = 2130838231;
        public static final int cut_23 = 2130838232;
        public static final int cut_23select = 2130838233;
        public static final int cut_32 = 2130838234;
        public static final int cut_32select = 2130838235;
        public static final int cut_34 = 2130838236;
        public static final int cut_34select = 2130838237;
        public static final int cut_43 = 2130838238;
        public static final int cut_43select = 2130838239;
        public static final int res_btn_u = 2130838977;
        public static final int res_btn_p = 2130838976;
        public static final int res_btn_d = 2130838975;
        public static final int graffic_color = 2130838505;
        public static final int graffic_color_select = 2130838506;
        public static final int ic_reloj_max = 2130838627;
        /**
         * In each more_ zh/en pair the _en value is one less than the _zh value: frame is
         * 2130838887 and 2130838886, sticker is 2130838890 and 2130838889, and template is
         * 2130838892 and 2130838891.
         */
        public static final int more_frame_zh = 2130838887;
        public static final int more_frame_en = 2130838886;
        public static final int more_sticker_zh = 2130838890;
        public static final int more_sticker_en = 2130838889;
        public static final int more_template_zh = 2130838892;
        public static final int more_template_en = 2130838891;

        public static final int ic_expand = 2130838547;
        public static final int ic_shrink = 2130838639;
        public static final int decorate_btn_more_selector= 2130838251;
        public static final int decorate_btn_more_black_selector= 2130838250;

        public static final int privacycover = 2130838961;
        public static final int icon_filter_selected = 2130838692;
        public static final int free = 2130838459;
        public static final int freeselect = 2130838460;
        public static final int journey_share_pic_bg_black = 2130838702;
        public static final int journey_share_pic_bg_white = 2130838703;
        public static final int picselect = 2130838938;
        public static final int doodlebug = 2130838297;
        public static final int num_length = 2130838908;
        public static final int more_frame_2 = 2130838883;
        public static final int more_frame_4 = 2130838885;

        public static final int iv_brush_select_color = 2130838698;
        public static final int meme_btext = 2130838836;
        public static final int ic_expand_press = 2130838548;

        public static final int res_explore_btn_bg_nor = 2130838979;
        public static final int res_explore_btn_bg_sel = 2130838980;
        public static final int res_downloaded = 2130838978;

        // 下载
        public static final int decorate_download_btn_bg = 2130838258;
        /**
         * The download states occupy adjacent values: done is 2130838255, nor is 2130838256 and
         * press is 2130838257.
         */
        public static final int decorate_download_bg_nor = 2130838256;
        public static final int decorate_download_bg_press = 2130838257;
        public static final int decorate_download_bg_done = 2130838255;
        public static final int messenger_bubble_large_blue = 2130838871;
        public static final int messenger_button_send_round_shadow = 2130838877;

        public static final int ic_restore = 2130838628;
        public static final int ic_restore_p = 2130838629;
        /**
         * Only the even-numbered more_frame entries (2 and 4, above) hold positive values. A loop
         * over more_frame_1 to more_frame_4 meets -1 at 1 and at 3.
         */
        public static final int more_frame_1 = -1;
        public static final int more_frame_3 = -1;
        public static final int dialog_background = 2130838291;
        public static final int pop_bg = 2130838951;
        public static final int icon = 2130838691;
        public static final int nopeople = 2130838905;
        public static final int edit_bottom_color_auto = 2130838320;
        public static final int edit_bottom_color_pellet = 2130838328;
        public static final int edit_bottom_kaleidoscope = 2130838332;
        public static final int kaleidoscope = 2130838704;
        public static final int kaleidoscope_p = 2130838705;
        public static final int eraser = 2130838399;
        public static final int eraser1 = 2130838400;
        public static final int eraser2 = 2130838401;
        /**
         * Both package flags are -1 and equal. A check of a value against pkg_flag_new also
         * matches pkg_flag_hot and every other -1 entry.
         */
        public static final int pkg_flag_new = -1;
        public static final int pkg_flag_hot = -1;
        public static final int kelvin_map = 2130838706;
        public static final int nashville_map = 2130838898;
        public static final int earlybird_map = 2130838307;
        public static final int earlybird_curves = 2130838306;
        public static final int earlybird_overlay_map = 2130838308;
        public static final int earlybird_blowout = 2130838305;
        public static final int rise_map = 2130838989;
        public static final int hudson_map = 2130838523;
        public static final int hudson_background = 2130838522;
        public static final int inkwell_map = 2130838695;
        public static final int nmap = 2130838904;
        public static final int nblowout = 2130838900;
        public static final int hefe_map = 2130838512;
        public static final int hefe_gradient_map = 2130838511;
        public static final int hefe_soft_light = 2130838514;
        public static final int hefe_metal = 2130838513;
        public static final int lomo_map = 2130838832;
        public static final int lookup_amatorka = 2130838834;

        public static final int float_button1_shadowp = 2130838443;
        public static final int float_button_shadow1 = 2130838444;

        public static final int frame_overlay_gallery_folder = 2130838452;
        public static final int gallery_folder_up = 2130838466;
        public static final int gallery_folder_down = 2130838465;

        public static final int privacy_image_loading = 2130839505;

        public static final int crop_anchor_point = 2130838229;
        public static final int cutout_paint = 2130838240;
        public static final int de_zoom_bottom = 2130838243;
        public static final int de_zoom_bottom_d = 2130838244;
        public static final int de_zoom_bottom_u = 2130838245;
        public static final int de_zoom_top = 2130838246;
        public static final int de_zoom_top_d = 2130838247;
        public static final int de_zoom_top_u = 2130838248;
        public static final int decorate_btn_add_hide_selector = 2130838249;
        public static final int decorate_btn_ok_selector = 2130838252;
        public static final int decorate_btn_white = 2130838253;
        public static final int decorate_btn_whiteclick = 2130838254;
        public static final int donate = 2130838295;
        public static final int donate_white = 2130838296;
        public static final int double_select_add = 2130838300;
        public static final int double_select_sort = 2130838301;
        public static final int edge_burn = 2130838309;
        public static final int edit_bg_reset = 2130838314;
        public static final int edit_bottom_vibrance = 2130838337;
        /**
         * Each pen type is followed by its _p entry at one higher: brush is 2130838338 and brush_p
         * is 2130838339. The run ends with pen_p at 2130838345.
         */
        public static final int edit_brush_pen_type_brush = 2130838338;
        public static final int edit_brush_pen_type_brush_p = 2130838339;
        public static final int edit_brush_pen_type_mark = 2130838340;
        public static final int edit_brush_pen_type_mark_p = 2130838341;
        public static final int edit_brush_pen_type_paint = 2130838342;
        public static final int edit_brush_pen_type_paint_p = 2130838343;
        public static final int edit_brush_pen_type_pen = 2130838344;
        public static final int edit_brush_pen_type_pen_p = 2130838345;
        public static final int edit_question = 2130838374;
        /**
         * The filter ids run consecutively from amaro at 2130838422 to xproii at 2130838438, in
         * the order listed. filter_normal falls in the middle at amaro + 9 (2130838431), so the
         * first id in the run is not the normal filter.
         */
        public static final int filter_amaro = 2130838422;
        public static final int filter_brannan = 2130838423;
        public static final int filter_early_bird = 2130838424;
        public static final int filter_hefe = 2130838425;
        public static final int filter_hudson = 2130838426;
        public static final int filter_in1977 = 2130838427;
        public static final int filter_inkwell = 2130838428;
        public static final int filter_lomofi = 2130838429;
        public static final int filter_lord_kelvin = 2130838430;
        public static final int filter_normal = 2130838431;
        public static final int filter_rise = 2130838432;
        public static final int filter_sierra = 2130838433;
        public static final int filter_sutro = 2130838434;
        public static final int filter_toaster = 2130838435;
        public static final int filter_valencia = 2130838436;
        public static final int filter_walden = 2130838437;
        public static final int filter_xproii = 2130838438;
        public static final int find_back_bg = 2130838439;
        public static final int find_back_bg_nor = 2130838440;
        public static final int find_back_sel = 2130838441;
        public static final int gallery_sort_b = 2130838469;
        public static final int gallery_sort_w = 2130838470;
        public static final int ic_all = 2130838526;
        public static final int ic_all_press = 2130838527;
        public static final int ic_shrink_press = 2130838640;
        public static final int line_res_beam = 2130838708;
        public static final int line_res_dashed = 2130838709;
        public static final int line_res_image = 2130838710;
        public static final int line_res_mosaic = 2130838711;
        public static final int line_res_solid = 2130838712;
        /**
         * loading3_main sits one below loading_001, so an index computed as loading_001 + n - 1
         * with n = 0 lands here rather than on a frame.
         */
        public static final int loading3_main = 2130838718;
        /**
         * loading_001 through loading_100 hold consecutive values, so frame n is loading_001 + n -
         * 1. For example, n = 50 gives 2130838719 + 49 = 2130838768, which is loading_050.
         */
        public static final int loading_001 = 2130838719;
        public static final int loading_002 = 2130838720;
        public static final int loading_003 = 2130838721;
        public static final int loading_004 = 2130838722;
        public static final int loading_005 = 2130838723;
        public static final int loading_006 = 2130838724;
        public static final int loading_007 = 2130838725;
        public static final int loading_008 = 2130838726;
        public static final int loading_009 = 2130838727;
        public static final int loading_010 = 2130838728;
        public static final int loading_011 = 2130838729;
        public static final int loading_012 = 2130838730;
        public static final int loading_013 = 2130838731;
        public static final int loading_014 = 2130838732;
        public static final int loading_015 = 2130838733;
        public static final int loading_016 = 2130838734;
        public static final int loading_017 = 2130838735;
        public static final int loading_018 = 2130838736;
        public static final int loading_019 = 2130838737;
        public static final int loading_020 = 2130838738;
        public static final int loading_021 = 2130838739;
        public static final int loading_022 = 2130838740;
        public static final int loading_023 = 2130838741;
        public static final int loading_024 = 2130838742;
        public static final int loading_025 = 2130838743;
        public static final int loading_026 = 2130838744;
        public static final int loading_027 = 2130838745;
        public static final int loading_028 = 2130838746;
        public static final int loading_029 = 2130838747;
        public static final int loading_030 = 2130838748;
        public static final int loading_031 = 2130838749;
        public static final int loading_032 = 2130838750;
        public static final int loading_033 = 2130838751;
        public static final int loading_034 = 2130838752;
        public static final int loading_035 = 2130838753;
        public static final int loading_036 = 2130838754;
        public static final int loading_037 = 2130838755;
        public static final int loading_038 = 2130838756;
        public static final int loading_039 = 2130838757;
        public static final int loading_040 = 2130838758;
        public static final int loading_041 = 2130838759;
        public static final int loading_042 = 2130838760;
        public static final int loading_043 = 2130838761;
        public static final int loading_044 = 2130838762;
        public static final int loading_045 = 2130838763;
        public static final int loading_046 = 2130838764;
        public static final int loading_047 = 2130838765;
        public static final int loading_048 = 2130838766;
        public static final int loading_049 = 2130838767;
        public static final int loading_050 = 2130838768;
        public static final int loading_051 = 2130838769;
        public static final int loading_052 = 2130838770;
        public static final int loading_053 = 2130838771;
        public static final int loading_054 = 2130838772;
        public static final int loading_055 = 2130838773;
        public static final int loading_056 = 2130838774;
        public static final int loading_057 = 2130838775;
        public static final int loading_058 = 2130838776;
        public static final int loading_059 = 2130838777;
        public static final int loading_060 = 2130838778;
        public static final int loading_061 = 2130838779;
        public static final int loading_062 = 2130838780;
        public static final int loading_063 = 2130838781;
        public static final int loading_064 = 2130838782;
        public static final int loading_065 = 2130838783;
        public static final int loading_066 = 2130838784;
        public static final int loading_067 = 2130838785;
        public static final int loading_068 = 2130838786;
        public static final int loading_069 = 2130838787;
        public static final int loading_070 = 2130838788;
        public static final int loading_071 = 2130838789;
        public static final int loading_072 = 2130838790;
        public static final int loading_073 = 2130838791;
        public static final int loading_074 = 2130838792;
        public static final int loading_075 = 2130838793;
        public static final int loading_076 = 2130838794;
        public static final int loading_077 = 2130838795;
        public static final int loading_078 = 2130838796;
        public static final int loading_079 = 2130838797;
        public static final int loading_080 = 2130838798;
        public static final int loading_081 = 2130838799;
        public static final int loading_082 = 2130838800;
        public static final int loading_083 = 2130838801;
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
         * loading_img directly follows loading_100 (2130838818 + 1). Stepping one frame past the
         * last loading_ entry yields this id rather than an invalid one.
         */
        public static final int loading_img = 2130838819;
        public static final int loadingnew = 2130838820;
        public static final int look_del = 2130838833;
        public static final int meme_btext_press = 2130838837;
        public static final int meme_ttext = 2130838838;
        public static final int meme_ttext_press = 2130838839;
        public static final int mend_del = 2130838840;
        /**
         * Each mend_ action is followed by its _p entry at one higher: del is 2130838840 and del_p
         * is 2130838841. The same holds for move, temporary_storage and turn, up to 2130838847.
         */
        public static final int mend_del_p = 2130838841;
        public static final int mend_move = 2130838842;
        public static final int mend_move_p = 2130838843;
        public static final int mend_temporary_storage = 2130838844;
        public static final int mend_temporary_storage_p = 2130838845;
        public static final int mend_turn = 2130838846;
        public static final int mend_turn_p = 2130838847;
        public static final int menu_item_bg = 2130838858;
        public static final int menu_main_edit = 2130838860;
        public static final int messenger_bubble_large_white = 2130838872;
        public static final int messenger_bubble_small_blue = 2130838873;
        public static final int messenger_bubble_small_white = 2130838874;
        public static final int messenger_button_blue_bg_round = 2130838875;
        public static final int messenger_button_blue_bg_selector = 2130838876;
        public static final int messenger_button_white_bg_round = 2130838878;
        public static final int messenger_button_white_bg_selector = 2130838879;
        public static final int music_select_1 = 2130838894;
        public static final int music_select_2 = 2130838895;
        public static final int music_select_3 = 2130838896;
        public static final int overlay_map = 2130838918;
        public static final int paint = 2130838927;
        public static final int paintcopy = 2130838928;
        public static final int privacy_image_transparent = 2130839506;

    }
}
