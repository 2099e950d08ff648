package com.torrorex.photo.collagewiz;

/**
 * Holds int constants that must match the resource table packaged with the app. Each field is a
 * static final int with a constant initializer, so javac copies the value into every class that
 * reads it. Changing a value here has no effect on those callers until they are recompiled as
 * well.
 */
public final class ResourceIds {

    /* Drawable resource ids. */
    public static final class Drawable2 {
        /**
         * Android resource ids pack three fields as 0xPPTTEEEE: package, type and entry. Every
         * value in this class has 0x7f02 in its upper 16 bits, so all of them share one package
         * and one type. For example, 0x7f020061 has entry index 0x0061, which is 97. An id that
         * differs from the packaged table either resolves to a different resource or makes
         * Resources throw NotFoundException.
         */
        public static final int bg_brush_size_center_p_shape = 0x7f020061;
        public static final int bg_brush_size_center_shape = 0x7f020062;
        public static final int bg_change_shape = 0x7f020063;
        public static final int bg_color_balance_seek_shape_1 = 0x7f020064;
        public static final int bg_color_balance_seek_shape_2 = 0x7f020065;
        public static final int bg_color_balance_seek_shape_3 = 0x7f020066;
        public static final int bg_color_balance_toast_shape = 0x7f020067;
        public static final int bg_color_level = 0x7f020068;
        public static final int bg_color_level_gamma_radiu_shape = 0x7f020069;
        public static final int bg_color_level_left_radiu_shape = 0x7f02006a;
        public static final int bg_color_level_right_radiu_shape = 0x7f02006b;
        /**
         * Entry indices skip values here (0x6b jumps to 0x6e), so the ids are not contiguous.
         * Never derive one id from another by adding an offset; refer to each field by name.
         */
        public static final int bg_curve = 0x7f02006e;
        public static final int bg_filter_art = 0x7f020070;
        public static final int bg_filter_beautiful = 0x7f020071;
        public static final int bg_filter_decolor = 0x7f020072;
        public static final int bg_filter_film = 0x7f020073;
        public static final int bg_filter_light = 0x7f020074;
        public static final int bg_filter_lomo = 0x7f020075;
        public static final int bg_filter_people = 0x7f020076;
        public static final int bg_filter_scenery = 0x7f020077;
        public static final int bg_filter_selected_radiu_shape = 0x7f020078;
        public static final int bg_filter_strong = 0x7f020079;
        public static final int bg_half_black_circle_shape = 0x7f02007a;
        public static final int bg_halo_end = 0x7f02007b;
        public static final int bg_halo_rotate = 0x7f02007c;
        public static final int bg_halo_start = 0x7f02007d;
        public static final int bg_loading_dialog_shape = 0x7f02007e;
        public static final int bg_main_edit_bottom_shadow_shape = 0x7f02007f;
        public static final int bg_main_edit_top_shadow_shape = 0x7f020080;
        /**
         * Fields are in name order, and most values rise with them, but this one does not. Its
         * entry is 0x07c1, while its neighbours are 0x0080 and 0x0088. Code that assumes values
         * grow with field order, or that bounds a range by two neighbouring fields, would miss
         * this id.
         */
        public static final int bg_night_drawable = 0x7f0207c1;
        public static final int bg_privacy_folder_select = 0x7f020088;
        public static final int bg_radiu_shape = 0x7f020089;
        public static final int bg_red_circle_shape = 0x7f02008a;
        public static final int bg_rotate_toast_shape = 0x7f02008b;
        public static final int bg_setting_item_selector = 0x7f02008c;
        public static final int bg_shape_black = 0x7f02008d;
        public static final int bg_shape_white = 0x7f02008e;
        public static final int bg_white_radiu = 0x7f020091;
        public static final int bg_white_shape = 0x7f020092;
        public static final int black_albumboard = 0x7f020093;
        public static final int black_bg_pic_info_bottom_shape = 0x7f020094;
        public static final int black_bg_pic_info_top_shape = 0x7f020095;
        public static final int black_btn_about = 0x7f020096;
        public static final int black_btn_arrange = 0x7f020097;
        public static final int black_btn_back;
        public static final int black_btn_bar_lock = 0x7f020099;
        public static final int black_btn_bar_tag = 0x7f02009a;
        public static final int black_btn_camera = 0x7f02009b;
        public static final int black_btn_compare = 0x7f02009c;
        public static final int black_btn_creatnew = 0x7f02009d;
        public static final int black_btn_del = 0x7f02009e;
        public static final int black_btn_dialog_close = 0x7f02009f;
        public static final int black_btn_edit = 0x7f0200a0;
        public static final int black_btn_face_score_rescan = 0x7f0200a1;
        public static final int black_btn_face_score_save = 0x7f0200a2;
        public static final int black_btn_feedback = 0x7f0200a3;
        public static final int black_btn_image_collage = 0x7f0200a4;
        public static final int black_btn_image_copy = 0x7f0200a5;
        public static final int black_btn_image_details = 0x7f0200a6;
        public static final int black_btn_image_lock = 0x7f0200a7;
        public static final int black_btn_image_move = 0x7f0200a8;
        public static final int black_btn_image_name = 0x7f0200a9;
        public static final int black_btn_image_share = 0x7f0200aa;
        public static final int black_btn_image_tag = 0x7f0200ab;
        public static final int black_btn_image_wallpaper = 0x7f0200ac;
        public static final int black_btn_like = 0x7f0200ad;
        public static final int black_btn_more = 0x7f0200ae;
        public static final int black_btn_search = 0x7f0200af;
        public static final int black_btn_select = 0x7f0200b0;
        public static final int black_btn_senior = 0x7f0200b1;
        public static final int black_btn_senior_color = 0x7f0200b2;
        public static final int black_btn_setting = 0x7f0200b3;
        public static final int black_btn_share = 0x7f0200b4;
        public static final int black_btn_tab_delun = 0x7f0200b5;
        public static final int black_btn_tab_hide = 0x7f0200b6;
        public static final int black_btn_tab_hideun = 0x7f0200b7;
        public static final int black_btn_tab_more = 0x7f0200b8;
        public static final int black_btn_tabname = 0x7f0200b9;
        public static final int black_btn_tabnameun = 0x7f0200ba;
        public static final int black_btn_tag_date = 0x7f0200bb;
        public static final int black_btn_tag_location = 0x7f0200bc;
        public static final int black_btn_tag_tag = 0x7f0200bd;
        public static final int black_btn_tag_videogif = 0x7f0200be;
        public static final int black_btn_tool_fw_u = 0x7f0200bf;
        public static final int black_btn_unlock = 0x7f0200c0;
        public static final int black_delete_empty = 0x7f0200c1;
        public static final int black_edit_left_p = 0x7f0200c2;
        public static final int black_edit_left_u = 0x7f0200c3;
        public static final int black_edit_redo = 0x7f0200c4;
        public static final int black_edit_right_p = 0x7f0200c5;
        public static final int black_edit_right_u = 0x7f0200c6;
        public static final int black_edit_save = 0x7f0200c7;
        public static final int black_edit_save_friends = 0x7f0200c8;
        public static final int black_edit_save_more = 0x7f0200c9;
        public static final int black_edit_undo = 0x7f0200ca;
        public static final int black_falsepw = 0x7f0200cb;
        public static final int black_feedback_chat_pic = 0x7f0200cc;
        public static final int black_feedback_errorpic = 0x7f0200cd;
        public static final int black_folder = 0x7f0200ce;
        public static final int black_folderdown = 0x7f0200cf;
        public static final int black_folderup = 0x7f0200d0;
        public static final int black_gm_analysis = 0x7f0200d1;
        public static final int black_gm_beautify = 0x7f0200d2;
        public static final int black_gm_blackground = 0x7f0200d3;
        public static final int black_gm_blend = 0x7f0200d4;
        public static final int black_gm_brush = 0x7f0200d5;
        public static final int black_gm_color_effect = 0x7f0200d7;
        public static final int black_gm_deleted = 0x7f0200d8;
        public static final int black_gm_deleted_selector = 0x7f0200d9;
        public static final int black_gm_double_exposure = 0x7f0200db;
        public static final int black_gm_face_score = 0x7f0200dc;
        public static final int black_gm_feedback = 0x7f0200de;
        public static final int black_gm_frame = 0x7f0200df;
        public static final int black_gm_main = 0x7f0200e0;
        public static final int black_gm_main_selector = 0x7f0200e1;
        public static final int black_gm_organize = 0x7f0200e2;
        public static final int black_gm_photo_compress_selector = 0x7f0200e3;
        public static final int black_gm_photocompress = 0x7f0200e4;
        public static final int black_gm_pip = 0x7f0200e5;
        public static final int black_gm_privacy = 0x7f0200e6;
        public static final int black_gm_puzzle = 0x7f0200e7;
        public static final int black_gm_search = 0x7f0200e8;
        public static final int black_gm_search_selector = 0x7f0200e9;
        public static final int black_gm_setting = 0x7f0200ea;
        public static final int black_gm_similarphotos = 0x7f0200eb;
        public static final int black_gm_sticker = 0x7f0200ec;
        public static final int black_gm_useless_selector = 0x7f0200ed;
        public static final int black_gm_uselessphotos = 0x7f0200ee;
        public static final int black_gm_wallpaper_change_selector = 0x7f0200ef;
        public static final int black_gm_wallpaperchange = 0x7f0200f0;
        public static final int black_gm_wallpaperenter = 0x7f0200f1;
        public static final int black_help = 0x7f0200f2;
        public static final int black_hide_empty = 0x7f0200f3;
        public static final int black_index_empty = 0x7f0200f4;
        public static final int black_item_privacy_folder_add = 0x7f0200f5;
        /**
         * The unnumbered entry comes first at 0x7f0200f6, directly before the numbered frames.
         */
        public static final int black_menu_loading = 0x7f0200f6;
        /**
         * The numbered frames sort as text, so their ids run in the order 1, 10 to 17, then 2 to
         * 9. For example, _1 is 0x7f0200f7, _10 is 0x7f0200f8 and _2 is 0x7f020100. An animation
         * built as a base id plus the frame number would play frames out of order or hit unrelated
         * entries. List the frame fields explicitly instead.
         */
        public static final int black_menu_loading_1 = 0x7f0200f7;
        public static final int black_menu_loading_10 = 0x7f0200f8;
        public static final int black_menu_loading_11 = 0x7f0200f9;
        public static final int black_menu_loading_12 = 0x7f0200fa;
        public static final int black_menu_loading_13 = 0x7f0200fb;
        public static final int black_menu_loading_14 = 0x7f0200fc;
        public static final int black_menu_loading_15 = 0x7f0200fd;
        public static final int black_menu_loading_16 = 0x7f0200fe;
        public static final int black_menu_loading_17 = 0x7f0200ff;
        public static final int black_menu_loading_2 = 0x7f020100;
        public static final int black_menu_loading_3 = 0x7f020101;
        public static final int black_menu_loading_4 = 0x7f020102;
        public static final int black_menu_loading_5 = 0x7f020103;
        public static final int black_menu_loading_6 = 0x7f020104;
        public static final int black_menu_loading_7 = 0x7f020105;
        public static final int black_menu_loading_8 = 0x7f020106;
        public static final int black_menu_loading_9 = 0x7f020107;
        public static final int black_menu_up = 0x7f020108;
        public static final int black_opinion = 0x7f020109;
        public static final int black_photo = 0x7f02010a;
        public static final int black_privacy_image_copy = 0x7f02010b;
        public static final int black_privacy_image_move = 0x7f02010c;
        public static final int black_pwprotect = 0x7f02010d;
        public static final int black_radius_background_shape = 0x7f02010e;
        public static final int black_radius_label_background_shape = 0x7f02010f;
        public static final int black_recommendapplication = 0x7f020110;
        public static final int black_right = 0x7f020111;
        public static final int black_selectfolder = 0x7f020112;
        public static final int black_setpw = 0x7f020114;
        public static final int black_setting_declare = 0x7f020115;
        public static final int black_setting_facebook = 0x7f020116;
        public static final int black_setting_instagram = 0x7f020117;
        public static final int black_setting_policy = 0x7f020118;
        public static final int black_shareapplication = 0x7f020119;
        public static final int black_similar = 0x7f02011a;
        public static final int black_slim = 0x7f02011b;
        public static final int black_tab_face_score = 0x7f02011c;
        public static final int black_thank = 0x7f02011d;
        public static final int black_theme = 0x7f02011e;
        public static final int black_umeng_fb_chat_send = 0x7f02011f;
        public static final int black_update = 0x7f020120;
        public static final int black_wallpaper_dialog_bg = 0x7f020121;
        public static final int black_wallpaper_shortcut = 0x7f020122;
        public static final int black_wallpaper_shuffle = 0x7f020123;
        public static final int black_wifi = 0x7f020124;
        public static final int blackboard = 0x7f020125;
        public static final int bottom_blur_selector = 0x7f02012a;
        public static final int brannan_blowout = 0x7f02012b;
        public static final int brannan_contrast = 0x7f02012c;
        public static final int brannan_luma = 0x7f02012d;
        public static final int brannan_process = 0x7f02012e;
        public static final int brannan_screen = 0x7f02012f;
        public static final int breakpic = 0x7f020130;
        public static final int brush_airbrush_dark = 0x7f020131;
        public static final int brush_check = 0x7f020132;
        public static final int brush_fountainpen = 0x7f020134;
        public static final int brush_hide_bar = 0x7f020136;
        public static final int brush_hide_bar_un = 0x7f020137;
        public static final int brush_load = 0x7f020138;
        public static final int brush_overflow = 0x7f02013a;
        public static final int brush_scribble = 0x7f02013c;
        public static final int brush_share = 0x7f02013d;
        public static final int brush_undo = 0x7f02013f;
        public static final int brushes = 0x7f020140;
        /**
         * Each _nor id is one below its select partner (0x7f020141 and 0x7f020142 here). This
         * follows only from where the names sort, not from any rule. Look up both states by name
         * rather than adding 1.
         */
        public static final int btn_169_nor = 0x7f020141;
        public static final int btn_169select = 0x7f020142;
        public static final int btn_45_nor = 0x7f020143;
        public static final int btn_45select = 0x7f020144;
        public static final int btn_54_nor = 0x7f020145;
        public static final int btn_54select = 0x7f020146;
        public static final int btn_916_nor = 0x7f020147;
        public static final int btn_916select = 0x7f020148;
        public static final int btn_add_hide_white = 0x7f020149;
        public static final int btn_add_hide_whiteclick = 0x7f02014a;
        public static final int btn_adjust_size = 0x7f02014b;
        public static final int btn_anticlockwise = 0x7f02014f;
        public static final int btn_arrange = 0x7f020150;
        public static final int btn_back = 0x7f020151;
        public static final int btn_back_selector;
        public static final int btn_backclick = 0x7f020153;
        public static final int btn_black_lock_num_selector = 0x7f020155;
        public static final int btn_blend = 0x7f020159;
        public static final int btn_blend_focus = 0x7f02015a;
        public static final int btn_blend_focus_p = 0x7f02015b;
        public static final int btn_blend_focus_selector = 0x7f02015c;
        public static final int btn_blend_invert = 0x7f02015d;
        public static final int btn_blend_invert_p = 0x7f02015e;
        public static final int btn_blend_invert_selector = 0x7f02015f;
        public static final int btn_blend_model_circle = 0x7f020160;
        public static final int btn_blend_model_circle_p = 0x7f020161;
        public static final int btn_blend_model_circle_selector = 0x7f020162;
        public static final int btn_blend_model_linear = 0x7f020163;
        public static final int btn_blend_model_linear_p = 0x7f020164;
        public static final int btn_blend_model_linear_selector = 0x7f020165;
        public static final int btn_blend_model_mirror = 0x7f020166;
        public static final int btn_blend_model_mirror_p = 0x7f020167;
        public static final int btn_blend_model_mirror_selector = 0x7f020168;
        public static final int btn_blend_shade = 0x7f020169;
        public static final int btn_blend_shade_p = 0x7f02016a;
        public static final int btn_blend_shade_selector = 0x7f02016b;
        public static final int btn_bottom_color = 0x7f02016c;
        public static final int btn_bottom_color_p = 0x7f02016d;
        public static final int btn_brightness = 0x7f02016e;
        public static final int btn_brush = 0x7f02016f;
        public static final int btn_brush_clear = 0x7f020170;
        public static final int btn_brush_hide_bar_selector = 0x7f020171;
        public static final int btn_brush_pen_type_brush_selector = 0x7f020172;
        public static final int btn_brush_pen_type_mark_selector = 0x7f020173;
        public static final int btn_brush_pen_type_paint_selector = 0x7f020174;
        public static final int btn_brush_pen_type_pen_selector = 0x7f020175;
        public static final int btn_brush_round = 0x7f020176;
        public static final int btn_brush_selector = 0x7f020177;
        public static final int btn_brush_size_selector = 0x7f020178;
        public static final int btn_brush_tool_button_selector = 0x7f020179;
        public static final int btn_brush_tool_text_selector = 0x7f02017a;
        public static final int btn_brushselect = 0x7f02017b;
        public static final int btn_camera = 0x7f02017c;
        public static final int btn_cancel = 0x7f02017d;
        public static final int btn_checkbox_black_selector = 0x7f02017e;
        public static final int btn_checkbox_white_selector = 0x7f02017f;
        public static final int btn_clockwise = 0x7f020181;
        public static final int btn_color_balance = 0x7f020185;
        public static final int btn_contrast = 0x7f020186;
        public static final int btn_contrast_selector = 0x7f020187;
        public static final int btn_contrastclick = 0x7f020188;
        public static final int btn_crop = 0x7f02018b;
        public static final int btn_ctr_bottom_black = 0x7f02018c;
        public static final int btn_ctr_bottom_white = 0x7f02018d;
        /**
         * The ratio buttons also sort as text (11, 169, 23, 32, 34, 43, 45, 54, 916), not by
         * aspect ratio. Any ordering of crop ratios has to be built from the fields by name, not
         * taken from their values.
         */
        public static final int btn_cut_11 = 0x7f02018e;
        public static final int btn_cut_169 = 0x7f02018f;
        public static final int btn_cut_23 = 0x7f020190;
        public static final int btn_cut_32 = 0x7f020191;
        public static final int btn_cut_34 = 0x7f020192;
        public static final int btn_cut_43 = 0x7f020193;
        public static final int btn_cut_45 = 0x7f020194;
        public static final int btn_cut_54 = 0x7f020195;
        public static final int btn_cut_916 = 0x7f020196;
        public static final int btn_deltext = 0x7f02019a;
        public static final int btn_delun = 0x7f02019b;
        public static final int btn_dermabrasion = 0x7f02019c;
        public static final int btn_discoloration = 0x7f02019d;
        public static final int btn_edit_pop_more_text_selector = 0x7f02019f;
        public static final int btn_effect_snow = 0x7f0201a0;
        public static final int btn_exposure = 0x7f0201a1;
        public static final int btn_filter = 0x7f0201a7;
        public static final int btn_filter_reminiscence = 0x7f0201a8;
        public static final int btn_filtering = 0x7f0201a9;
        public static final int btn_fisheye = 0x7f0201aa;
        public static final int btn_flare_horizontal = 0x7f0201ab;
        public static final int btn_flare_horizontal_p = 0x7f0201ac;
        public static final int btn_flare_horizontal_selector = 0x7f0201ad;
        public static final int btn_flare_left = 0x7f0201ae;
        public static final int btn_flare_left_p = 0x7f0201af;
        public static final int btn_flare_left_selector = 0x7f0201b0;
        public static final int btn_flare_right = 0x7f0201b1;
        public static final int btn_flare_right_p = 0x7f0201b2;
        public static final int btn_flare_right_selector = 0x7f0201b3;
        public static final int btn_flare_vertical = 0x7f0201b4;
        public static final int btn_flare_vertical_p = 0x7f0201b5;
        public static final int btn_flare_vertical_selector = 0x7f0201b6;
        public static final int btn_flim = 0x7f0201b7;
        public static final int btn_frame = 0x7f0201b8;
        public static final int btn_fxbrush = 0x7f0201b9;
        public static final int btn_fxbrush_selector = 0x7f0201ba;
        public static final int btn_fxbrushselect = 0x7f0201bb;
        public static final int btn_green = 0x7f0201be;
        public static final int btn_greenclick = 0x7f0201bf;
        public static final int btn_hdr = 0x7f0201c1;
        public static final int btn_hideun = 0x7f0201c3;
        public static final int btn_histogram_selector = 0x7f0201c4;
        public static final int btn_horizontal = 0x7f0201c5;
        public static final int btn_kaleidoscope_move_selector = 0x7f0201c8;
        public static final int btn_liked = 0x7f0201ca;
        public static final int btn_lock_del_num_selector = 0x7f0201cb;
        public static final int btn_lock_forget_cn_num_selector = 0x7f0201cc;
        public static final int btn_lock_forget_en_num_selector = 0x7f0201cd;
        public static final int btn_mend_continue = 0x7f0201d2;
        public static final int btn_mend_del = 0x7f0201d3;
        public static final int btn_mend_move_selector = 0x7f0201d4;
        public static final int btn_mend_turn = 0x7f0201d5;
        public static final int btn_mosaic = 0x7f0201dd;
        public static final int btn_mosaic_selector = 0x7f0201de;
        public static final int btn_movie_cancel = 0x7f0201df;
        public static final int btn_movie_cancel_selector = 0x7f0201e0;
        public static final int btn_movie_cancelclick = 0x7f0201e1;
        public static final int btn_movie_ok_selector = 0x7f0201e2;
        public static final int btn_movie_save = 0x7f0201e3;
        public static final int btn_movie_saveclick = 0x7f0201e4;
        public static final int btn_music_play = 0x7f0201e5;
        public static final int btn_ok = 0x7f0201ea;
        public static final int btn_ok_selector = 0x7f0201eb;
        public static final int btn_ok_set_selector = 0x7f0201ec;
        public static final int btn_okclick = 0x7f0201ed;
        public static final int btn_patch = 0x7f0201f2;
        public static final int btn_pic_in_pic = 0x7f0201f6;
        public static final int btn_privacy_add = 0x7f0201f9;
        public static final int btn_privacy_add_selector = 0x7f0201fa;
        public static final int btn_privacy_addclick = 0x7f0201fb;
        public static final int btn_privacy_setting = 0x7f0201fe;
        public static final int btn_recover = 0x7f020202;
        public static final int btn_recut = 0x7f020203;
        public static final int btn_recut_selector = 0x7f020204;
        public static final int btn_recutclick = 0x7f020205;
        public static final int btn_revoke = 0x7f02020a;
        public static final int btn_ribbon = 0x7f02020b;
        public static final int btn_rotation = 0x7f02020c;
        public static final int btn_rubber = 0x7f02020e;
        public static final int btn_rubber_selector = 0x7f02020f;
        public static final int btn_rubberselect = 0x7f020210;
        public static final int btn_search = 0x7f020211;
        public static final int btn_select = 0x7f020213;
        public static final int btn_select_photo = 0x7f020215;
        public static final int btn_selectall = 0x7f020217;
        public static final int btn_senior_abstract = 0x7f02021a;
        public static final int btn_senior_background_texture = 0x7f02021b;
        public static final int btn_senior_background_texture_p = 0x7f02021c;
        public static final int btn_senior_bar_filter = 0x7f02021d;
        public static final int btn_senior_caricature = 0x7f02021e;
        public static final int btn_senior_color_lead = 0x7f02021f;
        public static final int btn_senior_color_pan = 0x7f020220;
        public static final int btn_senior_fire = 0x7f020221;
        public static final int btn_senior_gama = 0x7f020222;
        public static final int btn_senior_glass = 0x7f020223;
        public static final int btn_senior_grease_paint = 0x7f020224;
        public static final int btn_senior_gta5 = 0x7f020225;
        public static final int btn_senior_lenflares = 0x7f020226;
        public static final int btn_senior_life = 0x7f020227;
        public static final int btn_senior_line = 0x7f020228;
        public static final int btn_senior_oil_paint = 0x7f020229;
        public static final int btn_senior_pencil = 0x7f02022a;
        public static final int btn_senior_smog = 0x7f02022b;
        public static final int btn_senior_snow = 0x7f02022c;
        public static final int btn_senior_texture = 0x7f02022d;
        public static final int btn_senior_texture_p = 0x7f02022e;
        public static final int btn_senior_weave = 0x7f02022f;
        public static final int btn_senior_white_balance = 0x7f020230;
        public static final int btn_shape = 0x7f020236;
        public static final int btn_shape_selector = 0x7f020237;
        public static final int btn_shapes = 0x7f020238;
        public static final int btn_shapeselect = 0x7f020239;
        public static final int btn_sharpen = 0x7f02023b;
        public static final int btn_spray = 0x7f020249;
        public static final int btn_sticker = 0x7f02024d;
        public static final int btn_tag_dateselect = 0x7f020254;
        public static final int btn_tag_locationselect = 0x7f020255;
        public static final int btn_tag_nameselect = 0x7f020256;
        public static final int btn_tag_tagselect = 0x7f020257;
        public static final int btn_theme_black = 0x7f02025c;
        public static final int btn_theme_black_selector = 0x7f02025d;
        public static final int btn_theme_blackclick = 0x7f02025e;
        public static final int btn_theme_white = 0x7f02025f;
        public static final int btn_theme_white_selector = 0x7f020260;
        public static final int btn_theme_whiteclick = 0x7f020261;
        public static final int btn_toning = 0x7f020263;
        public static final int btn_tool_edit = 0x7f020265;
        public static final int btn_tool_fw = 0x7f020266;
        public static final int btn_tool_fw_b = 0x7f020267;
    }
}
