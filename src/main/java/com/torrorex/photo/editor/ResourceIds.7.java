package com.torrorex.photo.editor;

/**
 * Holds only int constants, grouped by nested class. The fields with an initializer are
 * compile-time constants, so Java copies their values into every class that reads them. A changed
 * value therefore reaches a caller only after that caller is recompiled; until then the caller
 * keeps the old number.
 */
public final class ResourceIds
{
	/**
	 * Every initialized value here lies between 0x7f020007 and 0x7f0202bd and shares the high half
	 * 0x7f02. The values rise with the alphabetical order of the names, but the run has gaps:
	 * 0x7f020009 is skipped between ad_star_progress and album_add_2, and 0x7f020041 between
	 * animation_25 and arrow_color1. Compare these ids only for equality. Using them as array
	 * indexes or ranges would land on the gaps.
	 */
	public static final class Drawable2
	{
		public static final int ad_star_full = 0x7f020007;
		public static final int ad_star_progress = 0x7f020008;
		public static final int airbrush_light;
		public static final int album_add_2 = 0x7f02000a;
		public static final int amaro_map;
		/**
		 * These 25 entries are zero-padded, so string order matches numeric order and the values
		 * are contiguous. animation_nn equals 0x7f020027 + nn; for example, animation_10 is
		 * 0x7f020027 + 0x0a = 0x7f020031. Arithmetic like this holds only while the run stays
		 * unbroken from 0x7f020028 to 0x7f020040.
		 */
		public static final int animation_01 = 0x7f020028;
		public static final int animation_02 = 0x7f020029;
		public static final int animation_03 = 0x7f02002a;
		public static final int animation_04 = 0x7f02002b;
		public static final int animation_05 = 0x7f02002c;
		public static final int animation_06 = 0x7f02002d;
		public static final int animation_07 = 0x7f02002e;
		public static final int animation_08 = 0x7f02002f;
		public static final int animation_09 = 0x7f020030;
		public static final int animation_10 = 0x7f020031;
		public static final int animation_11 = 0x7f020032;
		public static final int animation_12 = 0x7f020033;
		public static final int animation_13 = 0x7f020034;
		public static final int animation_14 = 0x7f020035;
		public static final int animation_15 = 0x7f020036;
		public static final int animation_16 = 0x7f020037;
		public static final int animation_17 = 0x7f020038;
		public static final int animation_18 = 0x7f020039;
		public static final int animation_19 = 0x7f02003a;
		public static final int animation_20 = 0x7f02003b;
		public static final int animation_21 = 0x7f02003c;
		public static final int animation_22 = 0x7f02003d;
		public static final int animation_23 = 0x7f02003e;
		public static final int animation_24 = 0x7f02003f;
		public static final int animation_25 = 0x7f020040;
		/**
		 * The names sort as strings, not numbers, so arrow_color10 to arrow_color12 fall between
		 * arrow_color1 and arrow_color2. That gives 1 = 0x7f020042, 10 = 0x7f020043, 11 =
		 * 0x7f020044 and 12 = 0x7f020045. For 2 to 9 the value is 0x7f020044 + n; for example,
		 * arrow_color9 is 0x7f02004d. A colour number cannot be turned into an id with one formula
		 * across the whole set.
		 */
		public static final int arrow_color1 = 0x7f020042;
		public static final int arrow_color10 = 0x7f020043;
		public static final int arrow_color11 = 0x7f020044;
		public static final int arrow_color12 = 0x7f020045;
		public static final int arrow_color2 = 0x7f020046;
		public static final int arrow_color3 = 0x7f020047;
		public static final int arrow_color4 = 0x7f020048;
		public static final int arrow_color5 = 0x7f020049;
		public static final int arrow_color6 = 0x7f02004a;
		public static final int arrow_color7 = 0x7f02004b;
		public static final int arrow_color8 = 0x7f02004c;
		public static final int arrow_color9 = 0x7f02004d;
		public static final int background_button = 0x7f02004f;
		public static final int background_button_float = 0x7f020050;
		public static final int background_button_rectangle = 0x7f020051;
		public static final int background_checkbox = 0x7f020052;
		public static final int background_checkbox_check = 0x7f020053;
		public static final int background_checkbox_uncheck = 0x7f020054;
		public static final int background_checkbox_uncheck_white = 0x7f020055;
		public static final int background_progress = 0x7f020057;
		public static final int background_switch_ball_uncheck = 0x7f020058;
		public static final int background_transparent = 0x7f020059;
		public static final int beautiful = 0x7f02005b;
		public static final int bg_black_circle_shape = 0x7f02005c;
		public static final int bg_black_shape = 0x7f02005d;
		public static final int bg_brush_color_black_shape;
		public static final int bg_brush_color_white_shape = 0x7f02005f;
		public static final int bg_brush_size_bg_shape = 0x7f020060;
		public static final int bg_brush_size_center_p_shape = 0x7f020061;
		public static final int bg_brush_size_center_shape = 0x7f020062;
		public static final int bg_change_shape = 0x7f020063;
		public static final int bg_color_balance_seek_shape_1;
		public static final int bg_color_balance_seek_shape_2;
		public static final int bg_color_balance_seek_shape_3;
		public static final int bg_color_balance_toast_shape = 0x7f020067;
		public static final int bg_color_level = 0x7f020068;
		public static final int bg_color_level_gamma_radiu_shape;
		public static final int bg_color_level_left_radiu_shape;
		public static final int bg_color_level_right_radiu_shape;
		public static final int bg_curve = 0x7f02006e;
		public static final int bg_filter_art;
		public static final int bg_filter_beautiful;
		public static final int bg_filter_decolor;
		public static final int bg_filter_film;
		public static final int bg_filter_light = 0x7f020074;
		public static final int bg_filter_lomo;
		public static final int bg_filter_people;
		public static final int bg_filter_scenery;
		public static final int bg_filter_selected_radiu_shape = 0x7f020078;
		public static final int bg_filter_strong;
		public static final int bg_half_black_circle_shape = 0x7f02007a;
		public static final int bg_halo_end;
		public static final int bg_halo_rotate;
		public static final int bg_halo_start;
		public static final int bg_loading_dialog_shape = 0x7f02007e;
		public static final int bg_main_edit_bottom_shadow_shape = 0x7f02007f;
		public static final int bg_main_edit_top_shadow_shape = 0x7f020080;
		public static final int bg_radiu_shape = 0x7f020089;
		public static final int bg_red_circle_shape = 0x7f02008a;
		public static final int bg_rotate_toast_shape = 0x7f02008b;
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
		public static final int black_btn_compare;
		public static final int black_btn_creatnew = 0x7f02009d;
		public static final int black_btn_del = 0x7f02009e;
		public static final int black_btn_dialog_close;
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
		public static final int black_btn_more;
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
		public static final int black_edit_redo;
		public static final int black_edit_right_p = 0x7f0200c5;
		public static final int black_edit_right_u = 0x7f0200c6;
		public static final int black_edit_save;
		public static final int black_edit_save_friends;
		public static final int black_edit_save_more;
		public static final int black_edit_undo;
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
		 * The unsuffixed name sorts first at 0x7f0200f6. The numbered frames follow in string
		 * order: _1 = 0x7f0200f7, then _10 through _17 = 0x7f0200f8 to 0x7f0200ff, then _2 through
		 * _9 = 0x7f020100 to 0x7f020107. Frame n is therefore not 0x7f0200f6 + n except for n = 1.
		 * A frame sequence has to list these constants explicitly in the wanted order.
		 */
		public static final int black_menu_loading = 0x7f0200f6;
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
		public static final int blackboard;
		public static final int bottom_blur_selector = 0x7f02012a;
		public static final int brannan_blowout;
		public static final int brannan_contrast;
		public static final int brannan_luma;
		public static final int brannan_process;
		public static final int brannan_screen;
		public static final int brush_airbrush_dark;
		public static final int brush_check = 0x7f020132;
		public static final int brush_fountainpen;
		public static final int brush_hide_bar = 0x7f020136;
		public static final int brush_hide_bar_un = 0x7f020137;
		public static final int brush_load = 0x7f020138;
		public static final int brush_overflow = 0x7f02013a;
		public static final int brush_scribble = 0x7f02013c;
		public static final int brush_share = 0x7f02013d;
		public static final int brush_undo = 0x7f02013f;
		public static final int brushes = 0x7f020140;
		/**
		 * Each "_nor" name sorts just before its "select" partner, because '_' (0x5f) is below 's'
		 * (0x73). Each ratio pair therefore takes two consecutive values, for example 0x7f020141
		 * and 0x7f020142 for 169.
		 */
		public static final int btn_169_nor = 0x7f020141;
		public static final int btn_169select = 0x7f020142;
		public static final int btn_45_nor = 0x7f020143;
		public static final int btn_45select = 0x7f020144;
		public static final int btn_54_nor = 0x7f020145;
		public static final int btn_54select = 0x7f020146;
		public static final int btn_916_nor = 0x7f020147;
		public static final int btn_916select = 0x7f020148;
		public static final int btn_adjust_size;
		public static final int btn_anticlockwise = 0x7f02014f;
		public static final int btn_arrange = 0x7f020150;
		public static final int btn_back = 0x7f020151;
		public static final int btn_back_selector;
		public static final int btn_backclick = 0x7f020153;
		public static final int btn_black_lock_num_selector = 0x7f020155;
		public static final int btn_blend;
		/**
		 * From here to btn_blend_shade_selector, each base name, its "_p" form and its "_selector"
		 * form take three consecutive values, since "_p" sorts before "_selector". For example,
		 * focus uses 0x7f02015a to 0x7f02015c. The five triples fill 0x7f02015a to 0x7f02016b
		 * without a gap.
		 */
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
		public static final int btn_bottom_color;
		public static final int btn_bottom_color_p;
		public static final int btn_brightness = 0x7f02016e;
		public static final int btn_brush = 0x7f02016f;
		public static final int btn_brush_clear = 0x7f020170;
		public static final int btn_brush_hide_bar_selector = 0x7f020171;
		public static final int btn_brush_pen_type_brush_selector = 0x7f020172;
		public static final int btn_brush_pen_type_mark_selector = 0x7f020173;
		public static final int btn_brush_pen_type_paint_selector = 0x7f020174;
		public static final int btn_brush_pen_type_pen_selector = 0x7f020175;
		public static final int btn_brush_round;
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
		public static final int btn_color_balance;
		public static final int btn_contrast = 0x7f020186;
		public static final int btn_contrast_selector = 0x7f020187;
		public static final int btn_contrastclick = 0x7f020188;
		public static final int btn_crop;
		public static final int btn_ctr_bottom_black = 0x7f02018c;
		public static final int btn_ctr_bottom_white = 0x7f02018d;
		public static final int btn_cut_11;
		public static final int btn_cut_169;
		public static final int btn_cut_23;
		public static final int btn_cut_32;
		public static final int btn_cut_34;
		public static final int btn_cut_43;
		public static final int btn_cut_45;
		public static final int btn_cut_54;
		public static final int btn_cut_916;
		public static final int btn_deltext = 0x7f02019a;
		public static final int btn_delun = 0x7f02019b;
		public static final int btn_dermabrasion = 0x7f02019c;
		public static final int btn_discoloration;
		public static final int btn_edit_pop_more_text_selector = 0x7f02019f;
		public static final int btn_effect_snow;
		public static final int btn_exposure;
		public static final int btn_filter;
		public static final int btn_filter_reminiscence;
		public static final int btn_filtering;
		public static final int btn_fisheye;
		/**
		 * The four flare directions repeat the same three-value pattern and fill 0x7f0201ab to
		 * 0x7f0201b6 with no gap. For example, left is 0x7f0201ae, 0x7f0201af and 0x7f0201b0.
		 */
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
		public static final int btn_flim;
		public static final int btn_frame;
		public static final int btn_fxbrush = 0x7f0201b9;
		public static final int btn_fxbrush_selector = 0x7f0201ba;
		public static final int btn_fxbrushselect = 0x7f0201bb;
		public static final int btn_hdr = 0x7f0201c1;
		public static final int btn_hideun = 0x7f0201c3;
		public static final int btn_histogram_selector = 0x7f0201c4;
		public static final int btn_horizontal = 0x7f0201c5;
		public static final int btn_kaleidoscope_move_selector;
		public static final int btn_liked = 0x7f0201ca;
		public static final int btn_mend_continue = 0x7f0201d2;
		public static final int btn_mend_del = 0x7f0201d3;
		public static final int btn_mend_move_selector = 0x7f0201d4;
		public static final int btn_mend_turn = 0x7f0201d5;
		public static final int btn_mosaic = 0x7f0201dd;
		public static final int btn_mosaic_selector = 0x7f0201de;
		/**
		 * cancel, cancel_selector and cancelclick take three consecutive values, 0x7f0201df to
		 * 0x7f0201e1, because '_' (0x5f) sorts before 'c' (0x63). The ok_selector entry that
		 * follows breaks any pattern of save names; btn_movie_save is 0x7f0201e3, not 0x7f0201e2.
		 */
		public static final int btn_movie_cancel = 0x7f0201df;
		public static final int btn_movie_cancel_selector = 0x7f0201e0;
		public static final int btn_movie_cancelclick = 0x7f0201e1;
		public static final int btn_movie_ok_selector = 0x7f0201e2;
		public static final int btn_movie_save = 0x7f0201e3;
		public static final int btn_movie_saveclick = 0x7f0201e4;
		public static final int btn_ok = 0x7f0201ea;
		public static final int btn_ok_selector = 0x7f0201eb;
		public static final int btn_okclick = 0x7f0201ed;
		public static final int btn_patch;
		public static final int btn_pic_in_pic;
		public static final int btn_recover;
		public static final int btn_recut = 0x7f020203;
		public static final int btn_recut_selector = 0x7f020204;
		public static final int btn_recutclick = 0x7f020205;
		public static final int btn_revoke = 0x7f02020a;
		public static final int btn_ribbon = 0x7f02020b;
		public static final int btn_rotation;
		public static final int btn_rubber = 0x7f02020e;
		public static final int btn_rubber_selector = 0x7f02020f;
		public static final int btn_rubberselect = 0x7f020210;
		public static final int btn_search = 0x7f020211;
		public static final int btn_selectall = 0x7f020217;
		public static final int btn_senior_abstract;
		public static final int btn_senior_background_texture;
		public static final int btn_senior_background_texture_p;
		public static final int btn_senior_bar_filter;
		public static final int btn_senior_caricature;
		public static final int btn_senior_color_lead;
		public static final int btn_senior_color_pan = 0x7f020220;
		public static final int btn_senior_fire;
		public static final int btn_senior_gama = 0x7f020222;
		public static final int btn_senior_glass;
		public static final int btn_senior_grease_paint;
		public static final int btn_senior_gta5 = 0x7f020225;
		public static final int btn_senior_lenflares = 0x7f020226;
		public static final int btn_senior_life = 0x7f020227;
		public static final int btn_senior_line;
		public static final int btn_senior_oil_paint;
		public static final int btn_senior_pencil;
		public static final int btn_senior_smog;
		public static final int btn_senior_snow;
		public static final int btn_senior_texture;
		public static final int btn_senior_texture_p = 0x7f02022e;
		public static final int btn_senior_weave;
		public static final int btn_senior_white_balance;
		public static final int btn_shape = 0x7f020236;
		public static final int btn_shape_selector = 0x7f020237;
		public static final int btn_shapes = 0x7f020238;
		public static final int btn_shapeselect = 0x7f020239;
		public static final int btn_sharpen;
		public static final int btn_spray = 0x7f020249;
		public static final int btn_sticker;
		public static final int btn_tag_dateselect = 0x7f020254;
		public static final int btn_tag_locationselect = 0x7f020255;
		public static final int btn_tag_nameselect = 0x7f020256;
		public static final int btn_tag_tagselect = 0x7f020257;
		/**
		 * Both themes follow the same three-value order of base, _selector, then click, for the
		 * same '_' before 'c' reason. Black uses 0x7f02025c to 0x7f02025e and white uses
		 * 0x7f02025f to 0x7f020261, so the two themes sit back to back with no gap.
		 */
		public static final int btn_theme_black = 0x7f02025c;
		public static final int btn_theme_black_selector = 0x7f02025d;
		public static final int btn_theme_blackclick = 0x7f02025e;
		public static final int btn_theme_white = 0x7f02025f;
		public static final int btn_theme_white_selector = 0x7f020260;
		public static final int btn_theme_whiteclick = 0x7f020261;
		public static final int btn_toning = 0x7f020263;
		public static final int btn_tool_fw = 0x7f020266;
		public static final int btn_tool_fw_b = 0x7f020267;
		public static final int btn_tool_fw_u = 0x7f020268;
		public static final int btn_unxz_white = 0x7f02026e;
		public static final int btn_vertical = 0x7f020273;
		public static final int btn_vibrance = 0x7f020274;
		public static final int btn_videogifselect = 0x7f02027a;
		public static final int btn_wallpaper_ok = 0x7f020280;
		public static final int btn_white = 0x7f020287;
		public static final int btn_white_lock_num_selector = 0x7f020288;
		public static final int btn_white_selector = 0x7f02028c;
		public static final int btn_whiteclick = 0x7f02028e;
		public static final int btn_whitening;
		public static final int button_open_edit_menu = 0x7f020291;
		/**
		 * ce_color and its "_d" and "_u" forms are consecutive, 0x7f02029c to 0x7f02029e,
		 * following the alphabetical order of the suffixes.
		 */
		public static final int ce_color = 0x7f02029c;
		public static final int ce_color_d = 0x7f02029d;
		public static final int ce_color_u = 0x7f02029e;
		public static final int check_btn_compare;
		public static final int check_btn_senior_color = 0x7f0202a1;
		public static final int checks_light = 0x7f0202a2;
		public static final int checks_small_dark = 0x7f0202a3;
		public static final int color_picker_grey;
		public static final int color_picker_rgb;
		public static final int colour_graffiti = 0x7f0202ba;
		public static final int colourborad;
		/**
		 * This is the highest initialized value in the class, 0x7f0202bd. Any code that checks an
		 * id against a known maximum would need updating if entries sort after this name.
		 */
		public static final int com_facebook_button_background = 0x7f0202bd;
	}
}
