package com.torrorex.photo.collagewiz;

/**
 * Holds int constants only and is final, so it cannot be subclassed. Every field below that has an
 * initializer is a compile-time constant. Java copies such constants into each class that reads
 * them, so a changed value takes effect in a caller only after that caller is recompiled too.
 */
public final class ResourceIds {

    /**
     * Nested static class, so each constant is read as ResourceIds.Drawable2.name without an
     * instance. Values are not in name order and have gaps between them. Look each one up by its
     * name rather than by its position or by adding an offset to a neighbour.
     */
    public static final class Drawable2 {
        public final static int btn_tool_fw_u = 0x7f020268;
        public final static int btn_unxz_white = 0x7f02026e;
        public final static int btn_vertical = 0x7f020273;
        public final static int btn_vibrance = 0x7f020274;
        public final static int btn_videogifselect = 0x7f02027a;
        public final static int btn_wallpaper_ok = 0x7f020280;
        public final static int btn_white = 0x7f020287;
        public final static int btn_white_lock_num_selector = 0x7f020288;
        public final static int btn_white_selector = 0x7f02028c;
        public final static int btn_white_transparent_selector = 0x7f02028d;
        public final static int btn_whiteclick = 0x7f02028e;
        public final static int btn_whitening = 0x7f02028f;
        public final static int button_open_edit_menu = 0x7f020291;
        public final static int ce_color = 0x7f02029c;
        public final static int ce_color_d = 0x7f02029d;
        public final static int ce_color_u = 0x7f02029e;
        public final static int check_btn_compare = 0x7f0202a0;
        public final static int check_btn_senior_color = 0x7f0202a1;
        public final static int checks_light = 0x7f0202a2;
        public final static int checks_small_dark = 0x7f0202a3;
        public final static int collage_btn_add_hide_selector = 0x7f0202a5;
        public final static int collage_btn_cancel = 0x7f0202a6;
        public final static int collage_btn_ok = 0x7f0202a7;
        public final static int collage_btn_ok_selector = 0x7f0202a8;
        public final static int collage_btn_okclick = 0x7f0202a9;
        public final static int collage_btn_white = 0x7f0202aa;
        public final static int collage_btn_whiteclick = 0x7f0202ab;
        public final static int collage_download_bg_done = 0x7f0202ac;
        public final static int collage_download_bg_nor = 0x7f0202ad;
        public final static int collage_download_bg_press = 0x7f0202ae;
        public final static int collage_download_btn_bg = 0x7f0202af;
        public final static int collage_image_loading;
        public final static int collage_loading = 0x7f0202b0;
        public final static int collage_loadingnew = 0x7f0202b1;
        public final static int collage_operation_bg = 0x7f0202b2;
        /**
         * This _nor/_sel pair (0x7f0207c3, 0x7f0207c4) lies far from its base entry
         * collage_operation_bg (0x7f0202b2). The sequence then resumes at 0x7f0202b3 on the next
         * line. A state drawable's variants are not always adjacent to it.
         */
        public final static int collage_operation_bg_nor = 0x7f0207c3;
        public final static int collage_operation_bg_sel = 0x7f0207c4;
        public final static int collage_popup_window_bg = 0x7f0202b3;
        public final static int collage_smallrotationbg = 0x7f0202b4;
        public final static int color_picker_grey = 0x7f0202b7;
        public final static int color_picker_rgb = 0x7f0202b8;
        public final static int colour_graffiti = 0x7f0202ba;
        public final static int colourborad = 0x7f0202bb;
        public final static int com_facebook_button_background = 0x7f0202bd;
        public final static int com_facebook_button_icon = 0x7f0202be;
        public final static int com_facebook_button_like_background = 0x7f0202bf;
        public final static int com_facebook_button_like_icon_selected = 0x7f0202c0;
        public final static int com_facebook_button_login_silver_background = 0x7f0202c1;
        public final static int com_facebook_button_send_background = 0x7f0202c2;
        public final static int com_facebook_button_send_icon = 0x7f0202c3;
        public final static int com_facebook_close = 0x7f0202c4;
        public final static int com_facebook_profile_picture_blank_portrait = 0x7f0202c5;
        public final static int com_facebook_profile_picture_blank_square = 0x7f0202c6;
        public final static int com_facebook_tooltip_black_background = 0x7f0202c7;
        public final static int com_facebook_tooltip_black_bottomnub = 0x7f0202c8;
        public final static int com_facebook_tooltip_black_topnub = 0x7f0202c9;
        public final static int com_facebook_tooltip_black_xout = 0x7f0202ca;
        public final static int com_facebook_tooltip_blue_background = 0x7f0202cb;
        public final static int com_facebook_tooltip_blue_bottomnub = 0x7f0202cc;
        public final static int com_facebook_tooltip_blue_topnub = 0x7f0202cd;
        public final static int com_facebook_tooltip_blue_xout = 0x7f0202ce;
        public final static int cp_cursor_grey = 0x7f0202d2;
        public final static int cp_cursor_rgb = 0x7f0202d3;
        public final static int crayon = 0x7f0202d4;
        public final static int crop_anchor_point = 0x7f0202d5;
        /**
         * Each crop ratio icon is followed directly by its select variant, one higher. For
         * example, cut_11 is 0x7f0202d6 and cut_11select is 0x7f0202d7. Code that pairs them by
         * name keeps working if this spacing changes; code that adds 1 does not.
         */
        public final static int cut_11 = 0x7f0202d6;
        public final static int cut_11select = 0x7f0202d7;
        public final static int cut_23 = 0x7f0202d8;
        public final static int cut_23select = 0x7f0202d9;
        public final static int cut_32 = 0x7f0202da;
        public final static int cut_32select = 0x7f0202db;
        public final static int cut_34 = 0x7f0202dc;
        public final static int cut_34select = 0x7f0202dd;
        public final static int cut_43 = 0x7f0202de;
        public final static int cut_43select = 0x7f0202df;
        public final static int cutout_paint = 0x7f0202e0;
        public final static int de_zoom_bottom = 0x7f0202e3;
        public final static int de_zoom_bottom_d = 0x7f0202e4;
        public final static int de_zoom_bottom_u = 0x7f0202e5;
        public final static int de_zoom_top = 0x7f0202e6;
        public final static int de_zoom_top_d = 0x7f0202e7;
        public final static int de_zoom_top_u = 0x7f0202e8;
        /**
         * Same split as the collage entries. The _nor/_sel variants (0x7f0207c6, 0x7f0207c7) sit
         * apart from decorate_operation_bg (0x7f0202f4).
         */
        public final static int decorate_operation_bg = 0x7f0202f4;
        public final static int decorate_operation_bg_nor = 0x7f0207c6;
        public final static int decorate_operation_bg_sel = 0x7f0207c7;
        public final static int decorate_thumb_selected_shape = 0x7f0202f5;
        public final static int delete_empty = 0x7f0202f7;
        /**
         * The three demo_mosaic sets differ in size. The base set has indices 0 to 3, while the
         * check and icon sets each have 0 to 5. A loop or index lookup across these must use each
         * set's own bound, or it reaches a name that has no constant.
         */
        public final static int demo_mosaic_0 = 0x7f020303;
        public final static int demo_mosaic_1 = 0x7f020304;
        public final static int demo_mosaic_2 = 0x7f020305;
        public final static int demo_mosaic_3 = 0x7f020306;
        public final static int demo_mosaic_check_0 = 0x7f020307;
        public final static int demo_mosaic_check_1 = 0x7f020308;
        public final static int demo_mosaic_check_2 = 0x7f020309;
        public final static int demo_mosaic_check_3 = 0x7f02030a;
        public final static int demo_mosaic_check_4 = 0x7f02030b;
        public final static int demo_mosaic_check_5 = 0x7f02030c;
        public final static int demo_mosaic_icon_0 = 0x7f02030d;
        public final static int demo_mosaic_icon_1 = 0x7f02030e;
        public final static int demo_mosaic_icon_2 = 0x7f02030f;
        public final static int demo_mosaic_icon_3 = 0x7f020310;
        public final static int demo_mosaic_icon_4 = 0x7f020311;
        public final static int demo_mosaic_icon_5 = 0x7f020312;
        public final static int dialog_background = 0x7f020313;
        public final static int donate = 0x7f020317;
        public final static int donate_white = 0x7f020318;
        public final static int doodlebug = 0x7f020319;
        public final static int double_select_add = 0x7f02031c;
        public final static int double_select_sort = 0x7f02031d;
        public final static int earlybird_blowout = 0x7f020321;
        public final static int earlybird_curves = 0x7f020322;
        public final static int earlybird_map = 0x7f020323;
        public final static int earlybird_overlay_map = 0x7f020324;
        public final static int edge_burn = 0x7f020325;
        public final static int edit_aindane = 0x7f020326;
        public final static int edit_background = 0x7f020327;
        /**
         * edit_bar, edit_bg_night_drawable, edit_black, edit_loading and error_video take values
         * in the 0x7f0207c8 to 0x7f0207cc range. They sit among 0x7f0203xx neighbours, so the
         * edit_ block is not one contiguous range.
         */
        public final static int edit_bar = 0x7f0207c8;
        public final static int edit_base_draw = 0x7f020328;
        public final static int edit_base_liquefaction = 0x7f020329;
        public final static int edit_bg_night_drawable = 0x7f0207c9;
        public final static int edit_bg_reset = 0x7f02032a;
        public final static int edit_black = 0x7f0207ca;
        public final static int edit_boost_heighten = 0x7f02032b;
        public final static int edit_bottom_background_color_blur = 0x7f02032c;
        public final static int edit_bottom_background_color_blur_p = 0x7f02032d;
        public final static int edit_bottom_blood = 0x7f02032e;
        public final static int edit_bottom_bright = 0x7f02032f;
        public final static int edit_bottom_color_auto = 0x7f020330;
        public final static int edit_bottom_color_blur = 0x7f020331;
        public final static int edit_bottom_color_blur_p = 0x7f020332;
        public final static int edit_bottom_color_hsl_auto = 0x7f020333;
        public final static int edit_bottom_color_hsl_auto_u = 0x7f020334;
        public final static int edit_bottom_color_hsl_seek_bar = 0x7f020335;
        public final static int edit_bottom_color_hsl_seek_bar_u = 0x7f020336;
        public final static int edit_bottom_color_level = 0x7f020337;
        public final static int edit_bottom_color_pellet = 0x7f020338;
        public final static int edit_bottom_curve = 0x7f020339;
        public final static int edit_bottom_exposure = 0x7f02033a;
        public final static int edit_bottom_inverse = 0x7f02033b;
        public final static int edit_bottom_kaleidoscope = 0x7f02033c;
        public final static int edit_bottom_posterize = 0x7f02033d;
        public final static int edit_bottom_skin = 0x7f02033e;
        public final static int edit_bottom_soft_glow = 0x7f02033f;
        public final static int edit_bottom_threshold = 0x7f020340;
        public final static int edit_bottom_vibrance = 0x7f020341;
        public final static int edit_brush_pen_type_brush = 0x7f020342;
        public final static int edit_brush_pen_type_brush_p = 0x7f020343;
        public final static int edit_brush_pen_type_mark = 0x7f020344;
        public final static int edit_brush_pen_type_mark_p = 0x7f020345;
        public final static int edit_brush_pen_type_paint = 0x7f020346;
        public final static int edit_brush_pen_type_paint_p = 0x7f020347;
        public final static int edit_brush_pen_type_pen = 0x7f020348;
        public final static int edit_brush_pen_type_pen_p = 0x7f020349;
        public final static int edit_color_level = 0x7f02034a;
        public final static int edit_crayon = 0x7f02034b;
        public final static int edit_crop_anchor = 0x7f02034c;
        public final static int edit_crop_anchor_check = 0x7f02034d;
        public final static int edit_crop_anchor_u = 0x7f02034e;
        public final static int edit_crop_change = 0x7f02034f;
        public final static int edit_crop_change_frame = 0x7f020350;
        public final static int edit_crop_change_lock = 0x7f020351;
        public final static int edit_crop_change_lock_u = 0x7f020352;
        public final static int edit_crop_change_u = 0x7f020353;
        public final static int edit_crop_check = 0x7f020354;
        public final static int edit_crop_irregular = 0x7f020355;
        public final static int edit_crop_irregular_u = 0x7f020356;
        public final static int edit_crop_square = 0x7f020357;
        public final static int edit_crop_square_u = 0x7f020358;
        public final static int edit_double = 0x7f020359;
        public final static int edit_halo = 0x7f02035a;
        public final static int edit_hdr = 0x7f02035b;
        public final static int edit_histogram = 0x7f02035c;
        public final static int edit_left_p = 0x7f02035d;
        public final static int edit_left_p_black = 0x7f02035e;
        public final static int edit_left_u = 0x7f02035f;
        public final static int edit_left_u_black = 0x7f020360;
        public final static int edit_loading = 0x7f0207cb;
        public final static int edit_mirror = 0x7f020361;
        public final static int edit_noise = 0x7f020362;
        public final static int edit_other_polarcoordinates = 0x7f020363;
        public final static int edit_password_shape = 0x7f020364;
        public final static int edit_playbill = 0x7f020365;
        public final static int edit_question = 0x7f020366;
        public final static int edit_redo = 0x7f020367;
        public final static int edit_right_p = 0x7f020368;
        public final static int edit_right_p_black = 0x7f020369;
        public final static int edit_right_u = 0x7f02036a;
        public final static int edit_right_u_black = 0x7f02036b;
        public final static int edit_ripple = 0x7f02036c;
        public final static int edit_save = 0x7f02036d;
        public final static int edit_save_p = 0x7f02036e;
        public final static int edit_save_save = 0x7f02036f;
        public final static int edit_save_success = 0x7f020370;
        public final static int edit_save_u = 0x7f020371;
        public final static int edit_save_wechat = 0x7f020372;
        public final static int edit_shadow_light = 0x7f020373;
        public final static int edit_shape_point = 0x7f020374;
        public final static int edit_shape_point_c = 0x7f020375;
        public final static int edit_skin = 0x7f020376;
        public final static int edit_target = 0x7f020377;
        public final static int edit_technology = 0x7f020378;
        public final static int edit_text = 0x7f020379;
        public final static int edit_transfer = 0x7f02037a;
        public final static int edit_undersea = 0x7f02037b;
        public final static int edit_undo = 0x7f02037c;
        public final static int edit_vignette = 0x7f02037d;
        public final static int edit_wrinkle = 0x7f02037e;
        public final static int eraser = 0x7f02037f;
        public final static int eraser1 = 0x7f020380;
        public final static int eraser2 = 0x7f020381;
        public final static int error_video = 0x7f0207cc;
        public final static int face_scan = 0x7f020383;
        /**
         * The filter_ entries form one unbroken run of 17 values, from filter_amaro at 0x7f020396
         * to filter_xproii at 0x7f0203a6 (0x3a6 - 0x396 = 16, plus one). They are in alphabetical
         * order, so filter_normal is at offset 9 (0x7f02039f), not at the start.
         */
        public final static int filter_amaro = 0x7f020396;
        public final static int filter_brannan = 0x7f020397;
        public final static int filter_early_bird = 0x7f020398;
        public final static int filter_hefe = 0x7f020399;
        public final static int filter_hudson = 0x7f02039a;
        public final static int filter_in1977 = 0x7f02039b;
        public final static int filter_inkwell = 0x7f02039c;
        public final static int filter_lomofi = 0x7f02039d;
        public final static int filter_lord_kelvin = 0x7f02039e;
        public final static int filter_normal = 0x7f02039f;
        public final static int filter_rise = 0x7f0203a0;
        public final static int filter_sierra = 0x7f0203a1;
        public final static int filter_sutro = 0x7f0203a2;
        public final static int filter_toaster = 0x7f0203a3;
        public final static int filter_valencia = 0x7f0203a4;
        public final static int filter_walden = 0x7f0203a5;
        public final static int filter_xproii = 0x7f0203a6;
        public final static int find_back_bg = 0x7f0203a7;
        public final static int find_back_bg_nor = 0x7f0203a8;
        public final static int find_back_sel = 0x7f0203a9;
        public final static int float_button1_shadowp = 0x7f0203ab;
        public final static int float_button_shadow1 = 0x7f0203ac;
        public final static int frame_overlay_gallery_folder = 0x7f0203b4;
        public final static int free = 0x7f0203bb;
        public final static int freeselect = 0x7f0203bc;
        public final static int gallery_folder_down = 0x7f0203c1;
        public final static int gallery_folder_up = 0x7f0203c2;
        public final static int gallery_sort_b = 0x7f0203c5;
        public final static int gallery_sort_w = 0x7f0203c6;
        public final static int graffic_color = 0x7f0203e9;
        public final static int graffic_color_select = 0x7f0203ea;
        public final static int hefe_gradient_map = 0x7f0203ef;
        public final static int hefe_map = 0x7f0203f0;
        public final static int hefe_metal = 0x7f0203f1;
        public final static int hefe_soft_light = 0x7f0203f2;
        public final static int hide_empty = 0x7f0203f9;
        public final static int hudson_background = 0x7f0203fa;
        public final static int hudson_map = 0x7f0203fb;
        public final static int ic_all = 0x7f0203fe;
        public final static int ic_all_press = 0x7f0203ff;
        public final static int ic_all_selector = 0x7f020400;
        public final static int ic_close = 0x7f020403;
        public final static int ic_close_select = 0x7f020404;
        public final static int ic_color_choose = 0x7f020405;
        public final static int ic_cutout_blur = 0x7f020407;
        public final static int ic_cutout_blur_press = 0x7f020408;
        public final static int ic_cutout_edge = 0x7f020409;
        public final static int ic_cutout_edge_press = 0x7f02040a;
        public final static int ic_cutout_none = 0x7f02040b;
        public final static int ic_cutout_none_press = 0x7f02040c;
        public final static int ic_cutout_shadow = 0x7f02040d;
        public final static int ic_cutout_shadow_press = 0x7f02040e;
        public final static int ic_expand = 0x7f020413;
        public final static int ic_expand_press = 0x7f020414;
        public final static int ic_extrusion = 0x7f02041d;
        public final static int ic_extrusion_press = 0x7f02041e;
        public final static int ic_gallery_play = 0x7f020423;
        public final static int ic_launcher;
        public final static int ic_mirror = 0x7f020446;
        public final static int ic_mosaic = 0x7f020447;
        public final static int ic_mosaic_press = 0x7f020448;
        public final static int ic_next = 0x7f020449;
        public final static int ic_reloj_max = 0x7f020463;
        public final static int ic_restore = 0x7f020464;
        public final static int ic_restore_p = 0x7f020465;
        public final static int ic_shrink = 0x7f02046f;
        public final static int ic_shrink_press = 0x7f020470;
        public final static int ic_size = 0x7f020473;
        public final static int icon = 0x7f0204a3;
        public final static int icon_filter_selected = 0x7f0204a4;
        public final static int inkwell_map = 0x7f0204a7;
        public final static int iv_brush_select_color = 0x7f0204aa;
        public final static int iv_double_select_color = 0x7f0204ab;
        public final static int iv_show_histogram = 0x7f0204ac;
        public final static int iv_show_histogram_select = 0x7f0204ad;
        public final static int journey_share_pic_bg_black = 0x7f0204ae;
        public final static int journey_share_pic_bg_white = 0x7f0204af;
        public final static int kaleidoscope = 0x7f0204b0;
        public final static int kaleidoscope_p = 0x7f0204b1;
        public final static int kelvin_map = 0x7f0204b2;
        public final static int line_res_beam = 0x7f0204b4;
        public final static int line_res_dashed = 0x7f0204b5;
        public final static int line_res_image = 0x7f0204b6;
        public final static int line_res_mosaic = 0x7f0204b7;
        public final static int line_res_solid = 0x7f0204b8;
        /**
         * loading (0x7f0207cd) is outside the numbered frame run below. So are loading3_main,
         * loading_img and loadingnew.
         */
        public final static int loading = 0x7f0207cd;
        public final static int loading3_main = 0x7f0204be;
        /**
         * loading_001 to loading_100 form one unbroken run. loading_001 is 0x7f0204bf and
         * loading_100 is 0x7f020522; the difference is 0x63 = 99. So in this table frame n has the
         * value 0x7f0204bf + (n - 1). The three-digit zero padding makes the names sort in frame
         * order. Any code that reaches a frame by arithmetic depends on this run staying
         * contiguous and starting at the same base.
         */
        public final static int loading_001 = 0x7f0204bf;
        public final static int loading_002 = 0x7f0204c0;
        public final static int loading_003 = 0x7f0204c1;
        public final static int loading_004 = 0x7f0204c2;
        public final static int loading_005 = 0x7f0204c3;
        public final static int loading_006 = 0x7f0204c4;
        public final static int loading_007 = 0x7f0204c5;
        public final static int loading_008 = 0x7f0204c6;
        public final static int loading_009 = 0x7f0204c7;
        public final static int loading_010 = 0x7f0204c8;
        public final static int loading_011 = 0x7f0204c9;
        public final static int loading_012 = 0x7f0204ca;
        public final static int loading_013 = 0x7f0204cb;
        public final static int loading_014 = 0x7f0204cc;
        public final static int loading_015 = 0x7f0204cd;
        public final static int loading_016 = 0x7f0204ce;
        public final static int loading_017 = 0x7f0204cf;
        public final static int loading_018 = 0x7f0204d0;
        public final static int loading_019 = 0x7f0204d1;
        public final static int loading_020 = 0x7f0204d2;
        public final static int loading_021 = 0x7f0204d3;
        public final static int loading_022 = 0x7f0204d4;
        public final static int loading_023 = 0x7f0204d5;
        public final static int loading_024 = 0x7f0204d6;
        public final static int loading_025 = 0x7f0204d7;
        public final static int loading_026 = 0x7f0204d8;
        public final static int loading_027 = 0x7f0204d9;
        public final static int loading_028 = 0x7f0204da;
        public final static int loading_029 = 0x7f0204db;
        public final static int loading_030 = 0x7f0204dc;
        public final static int loading_031 = 0x7f0204dd;
        public final static int loading_032 = 0x7f0204de;
        public final static int loading_033 = 0x7f0204df;
        public final static int loading_034 = 0x7f0204e0;
        public final static int loading_035 = 0x7f0204e1;
        public final static int loading_036 = 0x7f0204e2;
        public final static int loading_037 = 0x7f0204e3;
        public final static int loading_038 = 0x7f0204e4;
        public final static int loading_039 = 0x7f0204e5;
        public final static int loading_040 = 0x7f0204e6;
        public final static int loading_041 = 0x7f0204e7;
        public final static int loading_042 = 0x7f0204e8;
        public final static int loading_043 = 0x7f0204e9;
        public final static int loading_044 = 0x7f0204ea;
        public final static int loading_045 = 0x7f0204eb;
        public final static int loading_046 = 0x7f0204ec;
        public final static int loading_047 = 0x7f0204ed;
        public final static int loading_048 = 0x7f0204ee;
        public final static int loading_049 = 0x7f0204ef;
        public final static int loading_050 = 0x7f0204f0;
        public final static int loading_051 = 0x7f0204f1;
        public final static int loading_052 = 0x7f0204f2;
        public final static int loading_053 = 0x7f0204f3;
        public final static int loading_054 = 0x7f0204f4;
        public final static int loading_055 = 0x7f0204f5;
        public final static int loading_056 = 0x7f0204f6;
        public final static int loading_057 = 0x7f0204f7;
        public final static int loading_058 = 0x7f0204f8;
        public final static int loading_059 = 0x7f0204f9;
        public final static int loading_060 = 0x7f0204fa;
        public final static int loading_061 = 0x7f0204fb;
        public final static int loading_062 = 0x7f0204fc;
        public final static int loading_063 = 0x7f0204fd;
        public final static int loading_064 = 0x7f0204fe;
        public final static int loading_065 = 0x7f0204ff;
        public final static int loading_066 = 0x7f020500;
        public final static int loading_067 = 0x7f020501;
        public final static int loading_068 = 0x7f020502;
        public final static int loading_069 = 0x7f020503;
        public final static int loading_070 = 0x7f020504;
        public final static int loading_071 = 0x7f020505;
        public final static int loading_072 = 0x7f020506;
        public final static int loading_073 = 0x7f020507;
        public final static int loading_074 = 0x7f020508;
        public final static int loading_075 = 0x7f020509;
        public final static int loading_076 = 0x7f02050a;
        public final static int loading_077 = 0x7f02050b;
        public final static int loading_078 = 0x7f02050c;
        public final static int loading_079 = 0x7f02050d;
        public final static int loading_080 = 0x7f02050e;
        public final static int loading_081 = 0x7f02050f;
        public final static int loading_082 = 0x7f020510;
        public final static int loading_083 = 0x7f020511;
        public final static int loading_084 = 0x7f020512;
        public final static int loading_085 = 0x7f020513;
        public final static int loading_086 = 0x7f020514;
        public final static int loading_087 = 0x7f020515;
        public final static int loading_088 = 0x7f020516;
        public final static int loading_089 = 0x7f020517;
        public final static int loading_090 = 0x7f020518;
        public final static int loading_091 = 0x7f020519;
        public final static int loading_092 = 0x7f02051a;
        public final static int loading_093 = 0x7f02051b;
        public final static int loading_094 = 0x7f02051c;
        public final static int loading_095 = 0x7f02051d;
        public final static int loading_096 = 0x7f02051e;
        public final static int loading_097 = 0x7f02051f;
        public final static int loading_098 = 0x7f020520;
        public final static int loading_099 = 0x7f020521;
        public final static int loading_100 = 0x7f020522;
        public final static int loading_img = 0x7f020523;
        public final static int loadingnew = 0x7f020524;
        public final static int lock_cannotsee = 0x7f020526;
        public final static int lock_cansee = 0x7f020527;
        public final static int lock_delset = 0x7f020528;
        public final static int lock_okset = 0x7f020529;
        public final static int lomo_map = 0x7f020530;
        public final static int look_del = 0x7f020531;
        public final static int lookup_amatorka = 0x7f020532;
        public final static int marker = 0x7f020533;
        public final static int meme_btext = 0x7f020534;
        public final static int meme_btext_press = 0x7f020535;
        public final static int meme_ttext = 0x7f020536;
        public final static int meme_ttext_press = 0x7f020537;
        public final static int mend_del = 0x7f020538;
        public final static int mend_del_p = 0x7f020539;
        public final static int mend_move = 0x7f02053a;
        public final static int mend_move_p = 0x7f02053b;
    }
}
