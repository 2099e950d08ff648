/*
 * Groups fixed int ids into nested holder classes by kind: dialog styles, colours, strings,
 * drawables, view ids, layouts, integers, GIF styleable arrays and attributes. Nothing is computed
 * or changed at run time, and callers read the static fields directly. Every field except the two
 * in IntegerResources and the two arrays in GifStyleable is a compile-time constant, so the Java
 * compiler copies its value into each caller. Many entries come in white and black variants that
 * are chosen by name. GifStyleable's index fields point into its arrays, whose elements repeat
 * AttrResources values.
 */
package com.ralralia.resources;

/**
 * 常量资源,包括 color style string id drawable layout等<br>
 */
public final class AppResources {
	/** style */
	public static final class DialogStyles {
		/**
		 * All four dialog style ids share the 0x7f0a prefix. The three Splash entries take the
		 * consecutive values 0x...3f, 0x...40 and 0x...41: first the plain one, then the black and
		 * white variants. Because these are constant expressions, a caller compiled against an old
		 * value keeps that value until it is recompiled.
		 */
		public static final int MyDialog =0x7f0a002a;
		public static final int Splash_Dialog = 0x7f0a003f;
		public static final int Splash_Dialog_Black = 0x7f0a0040;
		public static final int Splash_Dialog_White = 0x7f0a0041;
	}

	/** color */
	public static final class ColorResources {
		/**
		 * Bar colours come in black and white pairs per hue. In each of the nine pairs below, the
		 * white value is the black value plus 9; for example, white is 0x7f0d0147 and black is
		 * 0x7f0d013e. The black values run from 0x...13e to 0x...146 in the order plain, blue,
		 * green, green2, orange, pink, purple, red, yellow. Nothing here enforces these offsets,
		 * so choose the field by name rather than adding 9.
		 */
		public static final int theme_bar_white=  0x7f0d0147; 
		public static final int theme_bar_black = 0x7f0d013e; 
		
		public static final int theme_bar_white_purple =  0x7f0d014d; 
		public static final int theme_bar_black_purple = 0x7f0d0144;  
		
		public static final int theme_bar_white_pink =  0x7f0d014c; 
		public static final int theme_bar_black_pink = 0x7f0d0143;  
		
		public static final int theme_bar_white_orange =  0x7f0d014b; 
		public static final int theme_bar_black_orange = 0x7f0d0142; 
		
		public static final int theme_bar_white_yellow =  0x7f0d014f; 
		public static final int theme_bar_black_yellow = 0x7f0d0146;  
		
		public static final int theme_bar_white_green =  0x7f0d0149; 
		public static final int theme_bar_black_green = 0x7f0d0140; 
		
		public static final int theme_bar_white_green2 = 0x7f0d014a; 
		public static final int theme_bar_black_green2 = 0x7f0d0141; 
		
		public static final int theme_bar_white_blue =  0x7f0d0148; 
		public static final int theme_bar_black_blue = 0x7f0d013f; 
		
		public static final int theme_bar_white_red =  0x7f0d014e; 
		public static final int theme_bar_black_red = 0x7f0d0145; 
		
		/**
		 * Each transparent bar colour is exactly 0x20 above the plain bar colour with the same
		 * suffix. For example, theme_transparent_bar_white is 0x7f0d0167 and theme_bar_white is
		 * 0x7f0d0147. The white-minus-black gap of 9 also repeats across these nine pairs
		 * (0x...167 against 0x...15e). These relations hold only for the literals written here.
		 */
		public static final int theme_transparent_bar_white=  0x7f0d0167; 
		public static final int theme_transparent_bar_black = 0x7f0d015e; 
		
		public static final int theme_transparent_bar_white_purple =  0x7f0d016d; 
		public static final int theme_transparent_bar_black_purple = 0x7f0d0164;  
		
		public static final int theme_transparent_bar_white_pink =  0x7f0d016c; 
		public static final int theme_transparent_bar_black_pink = 0x7f0d0163;  
		
		public static final int theme_transparent_bar_white_orange =  0x7f0d016b; 
		public static final int theme_transparent_bar_black_orange = 0x7f0d0162; 
		
		public static final int theme_transparent_bar_white_yellow =  0x7f0d016f; 
		public static final int theme_transparent_bar_black_yellow = 0x7f0d0166;  
		
		public static final int theme_transparent_bar_white_green =  0x7f0d0169; 
		public static final int theme_transparent_bar_black_green = 0x7f0d0160; 
		
		public static final int theme_transparent_bar_white_green2 = 0x7f0d016a; 
		public static final int theme_transparent_bar_black_green2 = 0x7f0d0161; 
		
		public static final int theme_transparent_bar_white_blue =  0x7f0d0168; 
		public static final int theme_transparent_bar_black_blue = 0x7f0d015f; 
		
		public static final int theme_transparent_bar_white_red =  0x7f0d016e; 
		public static final int theme_transparent_bar_black_red = 0x7f0d0165; 
		
		/**
		 * For item, line, subhead text, common text, root background, image loading and
		 * wallpaper-change text, white sits just one above black (for example 0x...155 against
		 * 0x...154), not 9 as with the bars. Deriving one variant from another with a single fixed
		 * gap would therefore pick the wrong colour in at least one group.
		 */
		public static final int theme_item_white = 0x7f0d0155;
		public static final int theme_item_black = 0x7f0d0154;
		
		public static final int theme_line_white = 0x7f0d0157;
		public static final int theme_line_black = 0x7f0d0156;
		
		public static final int theme_txt_main_item_white = 0x7f0d0173;
		
		public static final int theme_txt_main_count_white = 0x7f0d0172;
		
		public static final int theme_txt_subhead_white = 0x7f0d0175;
		public static final int theme_txt_subhead_black = 0x7f0d0174;
		
		
		public static final int theme_txt_common_white = 0x7f0d0171;
		public static final int theme_txt_common_black = 0x7f0d0170;
		
		
		public static final int theme_root_background_white = 0x7f0d0159;
		public static final int theme_root_background_black = 0x7f0d0158;
		
		
		
		
		public static final int theme_image_loading_white = 0x7f0d0153;
		public static final int theme_image_loading_black = 0x7f0d0152;
		
		/**
		 * The lock-number stroke is the one pair in this class where white sits three above black
		 * (0x...15d against 0x...15a). Its clicked variants lie between those two at 0x...15b
		 * (black) and 0x...15c (white), keeping a gap of one, so together the four values fill
		 * 0x...15a to 0x...15d.
		 */
		public static final int theme_stroke_lock_num_white = 0x7f0d015d;
		public static final int theme_stroke_lock_num_black = 0x7f0d015a;
		
		public static final int theme_stroke_lock_num_clicked_white = 0x7f0d015c;
		public static final int theme_stroke_lock_num_clicked_black = 0x7f0d015b;
		public static final int theme_txt_wallpaper_change_white = 0x7f0d0177;
		public static final int theme_txt_wallpaper_change_black = 0x7f0d0176;
		
		/**
		 * The two album defaults are consecutive (0x7f0d0004 and 0x7f0d0005), far below the theme
		 * colours, and have no white or black variant in this class.
		 */
		public static final int album_default_bg = 0x7f0d0004;
		public static final int album_default_txt = 0x7f0d0005;
		
		/**
		 * md_black is 0x7f0d00e6, and md_black_0 to md_black_3 take 0x...e7 through 0x...ea, so
		 * md_black_n equals md_black plus n plus one. md_black_press jumps to 0x...ed, skipping
		 * two values that no field in this class uses.
		 */
		public static final int md_black = 0x7f0d00e6;
		public static final int md_black_0 = 0x7f0d00e7;
		public static final int md_black_1 = 0x7f0d00e8;
		public static final int md_black_2 = 0x7f0d00e9;
		public static final int md_black_3 = 0x7f0d00ea;
		public static final int md_black_press = 0x7f0d00ed;
		
		/**
		 * This run is not in source order. md_white_1_1 is declared last but holds 0x7f0d00f1,
		 * which falls between md_white_1 (0x...f0) and md_white_2 (0x...f2). Sorting these fields
		 * by value therefore gives a different order from reading them top to bottom.
		 */
		public static final int md_white_0 = 0x7f0d00ef;
		public static final int md_white_1 = 0x7f0d00f0;
		public static final int md_white_2 = 0x7f0d00f2;
		public static final int md_white_3 = 0x7f0d00f3;
		public static final int md_white_1_1 = 0x7f0d00f1;

		/**
		 * The six share backgrounds take consecutive values 0x7f0d0122 to 0x7f0d0127 in
		 * declaration order, so the suffixes 00, 02, 04, 1, 3, 5 are not value offsets. For
		 * instance, share_pic_bg1 is 0x...125, the fourth value.
		 */
		public static final int share_pic_bg00 = 0x7f0d0122;
		public static final int share_pic_bg02 = 0x7f0d0123;
		public static final int share_pic_bg04 = 0x7f0d0124;
		public static final int share_pic_bg1 = 0x7f0d0125;
		public static final int share_pic_bg3 = 0x7f0d0126;
		public static final int share_pic_bg5 = 0x7f0d0127;
		
		/**
		 * The b suffix holds the lower value (0x...130) and w the next one (0x...131). The
		 * title_save and gallery_sort pairs in DrawableResources follow the same b-then-w order
		 * with a gap of one.
		 */
		public static final int sort_item_b=0x7f0d0130;
		public static final int sort_item_w=0x7f0d0131;
	}

	/** string */
	public static final class StringResources {
		/**
		 * Every string id in this class starts with 0x7f08. tip_noextsdw and its _5 variant are
		 * consecutive (0x...31a and 0x...31b).
		 */
		public static final int tip_noextsdw =0x7f08031a;
		public static final int tip_noextsdw_5 =0x7f08031b;
		
		public static final int txt_loading =0x7f080364;
		
		
		/**
		 * The two theme name strings are not adjacent: theme_black is 0x7f0805ae and theme_white
		 * is 0x7f0805b0, and no field here holds 0x...5af. Neither can be reached from the other
		 * by adding one.
		 */
		public static final int theme_white=0x7f0805b0;
		public static final int theme_black = 0x7f0805ae;
		
		
		public static final int btn_copy_new_folder = 0x7f080035;
		
		/**
		 * album_share_msg and album_share_show are consecutive at 0x...024 and 0x...025. Both are
		 * below btn_copy_new_folder at 0x...035, so declaration order in this class does not
		 * follow value order.
		 */
		public static final int album_share_msg=0x7f080024;
		public static final int album_share_show=0x7f080025;
	}

	/** drawable */
	public static final class DrawableResources {
		/**
		 * Several of these black-prefixed names recur later with a white prefix at unrelated
		 * values. For example, black_folder is 0x7f0200ce while white_folder is 0x7f02076e, so
		 * switching theme needs a name-to-name mapping, not a fixed offset. Note that
		 * black_folderdown is declared before black_folder but holds the higher value, 0x...cf.
		 */
		public static final int album_add_2 = 0x7f02000a;
		public static final int black_falsepw = 0x7f0200cb;
		public static final int black_folderdown = 0x7f0200cf;
		public static final int black_folder = 0x7f0200ce;
		public static final int black_folderup = 0x7f0200d0;
		public static final int black_pwprotect = 0x7f02010d;
		public static final int black_right = 0x7f020111;
		public static final int black_selectfolder = 0x7f020112;
		public static final int black_setpw = 0x7f020114;
		public static final int black_update = 0x7f020120;
		
		/**
		 * These unprefixed icons have no black or white variant. free and freeselect are
		 * consecutive (0x...3bb and 0x...3bc); the others are scattered.
		 */
		public static final int btn_back = 0x7f020151;
		public static final int btn_contrast = 0x7f020186;
		public static final int btn_deltext = 0x7f02019a;
		public static final int free = 0x7f0203bb;
		public static final int freeselect = 0x7f0203bc;
		public static final int btn_hideun = 0x7f0201c3;
		
		/**
		 * Each _nor entry is followed by its select entry, one higher: btn_169_nor is 0x7f020141
		 * and btn_169select is 0x...142, and so on up to btn_916select at 0x...148. The eight
		 * values are therefore contiguous.
		 */
		public static final int btn_169_nor = 0x7f020141;
		public static final int btn_169select = 0x7f020142;
		public static final int btn_45_nor = 0x7f020143;
		public static final int btn_45select = 0x7f020144;
		public static final int btn_54_nor = 0x7f020145;
		public static final int btn_54select = 0x7f020146;
		public static final int btn_916_nor = 0x7f020147;
		public static final int btn_916select = 0x7f020148;
		
		/**
		 * The cut_ entries follow the same pattern. Within this run each base value is even and
		 * its select variant is the next value, from cut_11 at 0x7f0202d6 to cut_43select at
		 * 0x...df: ten contiguous values.
		 */
		public static final int cut_11 = 0x7f0202d6;
		public static final int cut_11select = 0x7f0202d7;
		public static final int cut_23 = 0x7f0202d8;
		public static final int cut_23select = 0x7f0202d9;
		public static final int cut_32 = 0x7f0202da;
		public static final int cut_32select = 0x7f0202db;
		public static final int cut_34 = 0x7f0202dc;
		public static final int cut_34select = 0x7f0202dd;
		public static final int cut_43 = 0x7f0202de;
		public static final int cut_43select = 0x7f0202df;
		
		/**
		 * Click states do not share one offset from their base icons. btn_back is 0x...151,
		 * btn_back_selector is 0x...152 and btn_backclick is 0x...153, but btn_contrast is
		 * 0x...186 and btn_contrastclick is 0x...188. donate and donate_white are consecutive
		 * (0x...317 and 0x...318).
		 */
		public static final int btn_contrastclick = 0x7f020188;
		public static final int btn_backclick = 0x7f020153;
		public static final int donate = 0x7f020317;
		public static final int donate_white = 0x7f020318;
		public static final int shadow_left_bottom = 0x7f02060c;
		
		
		public static final int icon_filter_selected = 0x7f0204a4;
		public static final int btn_arrange = 0x7f020150;
		public static final int btn_delun = 0x7f02019b;
		public static final int btn_search = 0x7f020211;
		/**
		 * The lock-number and checkbox selectors carry black or white inside the name, not as a
		 * prefix. The checkbox pair is consecutive (0x...17e black, 0x...17f white), while the
		 * lock-number pair is far apart (0x...155 against 0x...288).
		 */
		public static final int btn_black_lock_num_selector = 0x7f020155;
		public static final int btn_back_selector = 0x7f020152;
		public static final int btn_checkbox_black_selector = 0x7f02017e;
		public static final int btn_white_lock_num_selector = 0x7f020288;
		public static final int btn_checkbox_white_selector = 0x7f02017f;
		public static final int black_slim = 0x7f02011b;

		public static final int selected_radius_label_background_shape = 0x7f020600;
		
		/**
		 * These two shapes are consecutive (0x...8d black, 0x...8e white). The black_ and white_
		 * radius background shapes further down are not: they are 0x...10e and 0x...79b.
		 */
		public static final int bg_shape_black = 0x7f02008d;
		public static final int bg_shape_white = 0x7f02008e;
		
		public static final int ic_mirror = 0x7f020446;
		
		/**
		 * The five s_btn icons are not contiguous (0x...5ce, 0x...5d2, 0x...5d4, 0x...5da,
		 * 0x...5e0), so they cannot be reached by adding to the first value.
		 */
		public static final int s_btn_arrow = 0x7f0205ce;
		public static final int s_btn_circle = 0x7f0205d2;
		public static final int s_btn_cube = 0x7f0205d4;
		public static final int s_btn_line = 0x7f0205da;
		public static final int s_btn_word = 0x7f0205e0;
		
		public static final int title_save_b = 0x7f0206b1;
		public static final int title_save_w = 0x7f0206b2;
		
		/**
		 * loading3_main at 0x7f0204be is exactly one below loading_001, which makes it the base of
		 * the loading frame arithmetic noted further down.
		 */
		public static final int loading3_main = 0x7f0204be;
		
		/**
		 * The black counterparts, black_bg_pic_info_bottom_shape and black_bg_pic_info_top_shape,
		 * are 0x...094 and 0x...095. In both themes, bottom sits one below top.
		 */
		public static final int white_bg_pic_info_bottom_shape = 0x7f020737;
		public static final int white_bg_pic_info_top_shape = 0x7f020738;
		
		/**
		 * Two naming schemes give different values to names that read alike. edit_left_p_black is
		 * 0x7f02035e, while black_edit_left_p, declared further down, is 0x7f0200c2. Mixing the
		 * schemes selects a different constant. Within this group, each _black entry is the base
		 * entry plus one (0x...35d and 0x...35e, then 0x...35f and 0x...360).
		 */
		public static final int edit_left_p = 0x7f02035d;
		public static final int edit_left_p_black = 0x7f02035e;
		public static final int edit_left_u = 0x7f02035f;
		public static final int edit_left_u_black = 0x7f020360;
		
		/**
		 * The right-hand icons repeat the base-plus-one pattern of the left group, at 0x...368 to
		 * 0x...36b. The black-prefixed forms declared later are 0x...c5 and 0x...c6.
		 */
		public static final int edit_right_p = 0x7f020368;
		public static final int edit_right_p_black = 0x7f020369;
		public static final int edit_right_u = 0x7f02036a;
		public static final int edit_right_u_black = 0x7f02036b;
		
		/**
		 * edit_save is 0x...36d, edit_save_p is 0x...36e and edit_save_u is 0x...371. The p and u
		 * forms are three apart, unlike the left and right groups, where they are two apart.
		 */
		public static final int edit_save_p = 0x7f02036e;
		public static final int edit_save_u = 0x7f020371;
		
		/**
		 * The black-prefixed forms of these three declared later are black_edit_undo 0x...ca,
		 * black_edit_redo 0x...c4 and black_edit_save 0x...c7, none of them at a fixed distance
		 * from the values here.
		 */
		public static final int edit_undo = 0x7f02037c;
		public static final int edit_redo = 0x7f020367;
		public static final int edit_save = 0x7f02036d;
		
		/**
		 * The two mosaic demo icons are consecutive (0x...311 and 0x...312).
		 */
		public static final int demo_mosaic_icon_4 = 0x7f020311;
		public static final int demo_mosaic_icon_5 = 0x7f020312;
		
		public static final int btn_brush = 0x7f02016f;
		public static final int btn_revoke = 0x7f02020a;
		public static final int btn_rubber = 0x7f02020e;
		public static final int btn_fxbrush = 0x7f0201b9;
		
		/**
		 * btn_tool_fw is 0x...266 and btn_tool_fw_b is 0x...267. btn_tool_fw_u, declared much
		 * later, is 0x...268, while black_btn_tool_fw_u and white_btn_tool_fw_u are 0x...bf and
		 * 0x...764.
		 */
		public static final int btn_tool_fw = 0x7f020266;
		public static final int btn_tool_fw_b = 0x7f020267;
		
		public static final int gallery_sort_b = 0x7f0203c5;
		public static final int gallery_sort_w = 0x7f0203c6;
		
		//GM
		public static final int black_gm_deleted_selector = 0x7f0200d9;
		/**
		 * Each GM selector sits exactly one away from the plain icon of the same theme, but the
		 * direction varies. For example, black_gm_deleted_selector is 0x7f0200d9, one above
		 * black_gm_deleted at 0x...d8, while black_gm_photo_compress_selector is 0x...e3, one
		 * below black_gm_photocompress at 0x...e4. The white group shows the same directions, e.g.
		 * 0x...773 against 0x...772.
		 */
		public static final int white_gm_deleted_selector = 0x7f020773;
		public static final int black_gm_main_selector = 0x7f0200e1;
		public static final int white_gm_main_selector = 0x7f020775;
		public static final int black_gm_search_selector = 0x7f0200e9;
		public static final int white_gm_search_selector = 0x7f020779;
		public static final int black_gm_useless_selector = 0x7f0200ed;
		public static final int white_gm_useless_selector = 0x7f02077a;
		public static final int black_gm_wallpaper_change_selector = 0x7f0200ef;
		public static final int white_gm_wallpaper_change_selector = 0x7f02077c;
		public static final int black_gm_photo_compress_selector = 0x7f0200e3;
		public static final int white_gm_photo_compress_selector = 0x7f020776;

		/**
		 * From here to the end of DrawableResources, values rise strictly in declaration order,
		 * from 0x7f02007e to 0x7f0207b5. A new entry keeps that order only if it is placed by
		 * value.
		 */
		public static final int bg_loading_dialog_shape = 0x7f02007e;
		public static final int black_albumboard = 0x7f020093;
		public static final int black_bg_pic_info_bottom_shape = 0x7f020094;
		public static final int black_bg_pic_info_top_shape = 0x7f020095;
		public static final int black_btn_about = 0x7f020096;
		public static final int black_btn_arrange = 0x7f020097;
		public static final int black_btn_back = 0x7f020098;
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
		public static final int black_edit_undo = 0x7f0200ca;
		public static final int black_feedback_chat_pic = 0x7f0200cc;
		public static final int black_feedback_errorpic = 0x7f0200cd;
		public static final int black_gm_analysis = 0x7f0200d1;
		public static final int black_gm_beautify = 0x7f0200d2;
		public static final int black_gm_blackground = 0x7f0200d3;
		public static final int black_gm_blend = 0x7f0200d4;
		public static final int black_gm_brush = 0x7f0200d5;
		public static final int black_gm_color_effect = 0x7f0200d7;
		public static final int black_gm_deleted = 0x7f0200d8;
		public static final int black_gm_double_exposure = 0x7f0200db;
		public static final int black_gm_face_score = 0x7f0200dc;
		public static final int black_gm_feedback = 0x7f0200de;
		public static final int black_gm_frame = 0x7f0200df;
		public static final int black_gm_main = 0x7f0200e0;
		public static final int black_gm_organize = 0x7f0200e2;
		public static final int black_gm_photocompress = 0x7f0200e4;
		public static final int black_gm_pip = 0x7f0200e5;
		public static final int black_gm_privacy = 0x7f0200e6;
		public static final int black_gm_puzzle = 0x7f0200e7;
		public static final int black_gm_search = 0x7f0200e8;
		public static final int black_gm_setting = 0x7f0200ea;
		public static final int black_gm_similarphotos = 0x7f0200eb;
		public static final int black_gm_sticker = 0x7f0200ec;
		public static final int black_gm_uselessphotos = 0x7f0200ee;
		public static final int black_gm_wallpaperchange = 0x7f0200f0;
		public static final int black_gm_wallpaperenter = 0x7f0200f1;
		public static final int black_help = 0x7f0200f2;
		public static final int black_hide_empty = 0x7f0200f3;
		public static final int black_index_empty = 0x7f0200f4;
		public static final int black_item_privacy_folder_add = 0x7f0200f5;
		public static final int black_menu_loading = 0x7f0200f6;
		/**
		 * The numbered frames follow text order, not numeric order. black_menu_loading_1 is
		 * 0x...f7, _10 through _17 take 0x...f8 to 0x...ff, and _2 is 0x...100. Frame n is
		 * therefore not black_menu_loading plus n, and playing frames in number order means
		 * listing the fields by name.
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
		public static final int black_radius_background_shape = 0x7f02010e;
		public static final int black_radius_label_background_shape = 0x7f02010f;
		public static final int black_recommendapplication = 0x7f020110;
		public static final int black_setting_declare = 0x7f020115;
		public static final int black_setting_facebook = 0x7f020116;
		public static final int black_setting_instagram = 0x7f020117;
		public static final int black_setting_policy = 0x7f020118;
		public static final int black_shareapplication = 0x7f020119;
		public static final int black_similar = 0x7f02011a;
		public static final int black_tab_face_score = 0x7f02011c;
		public static final int black_thank = 0x7f02011d;
		public static final int black_theme = 0x7f02011e;
		public static final int black_umeng_fb_chat_send = 0x7f02011f;
		public static final int black_wallpaper_dialog_bg = 0x7f020121;
		public static final int black_wallpaper_shortcut = 0x7f020122;
		public static final int black_wallpaper_shuffle = 0x7f020123;
		public static final int black_wifi = 0x7f020124;
		public static final int btn_camera = 0x7f02017c;
		/**
		 * Here black and white appear as suffixes. btn_ctr_bottom_black and btn_ctr_bottom_white
		 * are consecutive (0x...18c and 0x...18d), as are journey_share_pic_bg_black and
		 * journey_share_pic_bg_white (0x...4ae and 0x...4af).
		 */
		public static final int btn_ctr_bottom_black = 0x7f02018c;
		public static final int btn_ctr_bottom_white = 0x7f02018d;
		public static final int btn_liked = 0x7f0201ca;
		public static final int btn_selectall = 0x7f020217;
		/**
		 * The four tag-select icons are contiguous, from btn_tag_dateselect at 0x...254 to
		 * btn_tag_tagselect at 0x...257.
		 */
		public static final int btn_tag_dateselect = 0x7f020254;
		public static final int btn_tag_locationselect = 0x7f020255;
		public static final int btn_tag_nameselect = 0x7f020256;
		public static final int btn_tag_tagselect = 0x7f020257;
		/**
		 * btn_theme_black, its selector and its click state take 0x...25c to 0x...25e. The white
		 * trio takes 0x...25f to 0x...261 in the same order.
		 */
		public static final int btn_theme_black = 0x7f02025c;
		public static final int btn_theme_black_selector = 0x7f02025d;
		public static final int btn_theme_blackclick = 0x7f02025e;
		public static final int btn_theme_white = 0x7f02025f;
		public static final int btn_theme_white_selector = 0x7f020260;
		public static final int btn_theme_whiteclick = 0x7f020261;
		public static final int btn_tool_fw_u = 0x7f020268;
		public static final int btn_videogifselect = 0x7f02027a;
		public static final int check_btn_compare = 0x7f0202a0;
		public static final int check_btn_senior_color = 0x7f0202a1;
		public static final int ic_launcher = 0x7f020434;
		public static final int journey_share_pic_bg_black = 0x7f0204ae;
		public static final int journey_share_pic_bg_white = 0x7f0204af;
		/**
		 * The 100 loading frames are contiguous: loading_n equals 0x7f0204be, the value of
		 * loading3_main, plus n. So loading_001 is 0x...4bf, loading_050 is 0x...4be plus 0x32,
		 * which is 0x...4f0, and loading_100 is 0x...522. Arithmetic on these names stays correct
		 * only while every literal keeps this spacing.
		 */
		public static final int loading_001 = 0x7f0204bf;
		public static final int loading_002 = 0x7f0204c0;
		public static final int loading_003 = 0x7f0204c1;
		public static final int loading_004 = 0x7f0204c2;
		public static final int loading_005 = 0x7f0204c3;
		public static final int loading_006 = 0x7f0204c4;
		public static final int loading_007 = 0x7f0204c5;
		public static final int loading_008 = 0x7f0204c6;
		public static final int loading_009 = 0x7f0204c7;
		public static final int loading_010 = 0x7f0204c8;
		public static final int loading_011 = 0x7f0204c9;
		public static final int loading_012 = 0x7f0204ca;
		public static final int loading_013 = 0x7f0204cb;
		public static final int loading_014 = 0x7f0204cc;
		public static final int loading_015 = 0x7f0204cd;
		public static final int loading_016 = 0x7f0204ce;
		public static final int loading_017 = 0x7f0204cf;
		public static final int loading_018 = 0x7f0204d0;
		public static final int loading_019 = 0x7f0204d1;
		public static final int loading_020 = 0x7f0204d2;
		public static final int loading_021 = 0x7f0204d3;
		public static final int loading_022 = 0x7f0204d4;
		public static final int loading_023 = 0x7f0204d5;
		public static final int loading_024 = 0x7f0204d6;
		public static final int loading_025 = 0x7f0204d7;
		public static final int loading_026 = 0x7f0204d8;
		public static final int loading_027 = 0x7f0204d9;
		public static final int loading_028 = 0x7f0204da;
		public static final int loading_029 = 0x7f0204db;
		public static final int loading_030 = 0x7f0204dc;
		public static final int loading_031 = 0x7f0204dd;
		public static final int loading_032 = 0x7f0204de;
		public static final int loading_033 = 0x7f0204df;
		public static final int loading_034 = 0x7f0204e0;
		public static final int loading_035 = 0x7f0204e1;
		public static final int loading_036 = 0x7f0204e2;
		public static final int loading_037 = 0x7f0204e3;
		public static final int loading_038 = 0x7f0204e4;
		public static final int loading_039 = 0x7f0204e5;
		public static final int loading_040 = 0x7f0204e6;
		public static final int loading_041 = 0x7f0204e7;
		public static final int loading_042 = 0x7f0204e8;
		public static final int loading_043 = 0x7f0204e9;
		public static final int loading_044 = 0x7f0204ea;
		public static final int loading_045 = 0x7f0204eb;
		public static final int loading_046 = 0x7f0204ec;
		public static final int loading_047 = 0x7f0204ed;
		public static final int loading_048 = 0x7f0204ee;
		public static final int loading_049 = 0x7f0204ef;
		public static final int loading_050 = 0x7f0204f0;
		public static final int loading_051 = 0x7f0204f1;
		public static final int loading_052 = 0x7f0204f2;
		public static final int loading_053 = 0x7f0204f3;
		public static final int loading_054 = 0x7f0204f4;
		public static final int loading_055 = 0x7f0204f5;
		public static final int loading_056 = 0x7f0204f6;
		public static final int loading_057 = 0x7f0204f7;
		public static final int loading_058 = 0x7f0204f8;
		public static final int loading_059 = 0x7f0204f9;
		public static final int loading_060 = 0x7f0204fa;
		public static final int loading_061 = 0x7f0204fb;
		public static final int loading_062 = 0x7f0204fc;
		public static final int loading_063 = 0x7f0204fd;
		public static final int loading_064 = 0x7f0204fe;
		public static final int loading_065 = 0x7f0204ff;
		public static final int loading_066 = 0x7f020500;
		public static final int loading_067 = 0x7f020501;
		public static final int loading_068 = 0x7f020502;
		public static final int loading_069 = 0x7f020503;
		public static final int loading_070 = 0x7f020504;
		public static final int loading_071 = 0x7f020505;
		public static final int loading_072 = 0x7f020506;
		public static final int loading_073 = 0x7f020507;
		public static final int loading_074 = 0x7f020508;
		public static final int loading_075 = 0x7f020509;
		public static final int loading_076 = 0x7f02050a;
		public static final int loading_077 = 0x7f02050b;
		public static final int loading_078 = 0x7f02050c;
		public static final int loading_079 = 0x7f02050d;
		public static final int loading_080 = 0x7f02050e;
		public static final int loading_081 = 0x7f02050f;
		public static final int loading_082 = 0x7f020510;
		public static final int loading_083 = 0x7f020511;
		public static final int loading_084 = 0x7f020512;
		public static final int loading_085 = 0x7f020513;
		public static final int loading_086 = 0x7f020514;
		public static final int loading_087 = 0x7f020515;
		public static final int loading_088 = 0x7f020516;
		public static final int loading_089 = 0x7f020517;
		public static final int loading_090 = 0x7f020518;
		public static final int loading_091 = 0x7f020519;
		public static final int loading_092 = 0x7f02051a;
		public static final int loading_093 = 0x7f02051b;
		public static final int loading_094 = 0x7f02051c;
		public static final int loading_095 = 0x7f02051d;
		public static final int loading_096 = 0x7f02051e;
		public static final int loading_097 = 0x7f02051f;
		public static final int loading_098 = 0x7f020520;
		public static final int loading_099 = 0x7f020521;
		public static final int loading_100 = 0x7f020522;
		public static final int menu_btn_music_album_black = 0x7f020544;
		/**
		 * The six p_gm entries are contiguous, from 0x...589 to 0x...58e, and ordered
		 * alphabetically by name.
		 */
		public static final int p_gm_deleted = 0x7f020589;
		public static final int p_gm_main = 0x7f02058a;
		public static final int p_gm_photocompress = 0x7f02058b;
		public static final int p_gm_search = 0x7f02058c;
		public static final int p_gm_uselessphotos = 0x7f02058d;
		public static final int p_gm_wallpaperchange = 0x7f02058e;
		public static final int privacy_small_board = 0x7f0205af;
		public static final int searchbg_new = 0x7f0205e9;
		/**
		 * black_ has the plain image at 0x...698, then eight hues at 0x...699 to 0x...6a0 in
		 * alphabetical hue order. white_ repeats this from 0x...6a1. Each white entry is therefore
		 * its black entry plus 9, the same gap as the ColorResources bars, though nothing ties the
		 * two classes together.
		 */
		public static final int theme_image_black = 0x7f020698;
		public static final int theme_image_black_blue = 0x7f020699;
		public static final int theme_image_black_green = 0x7f02069a;
		public static final int theme_image_black_green2 = 0x7f02069b;
		public static final int theme_image_black_orange = 0x7f02069c;
		public static final int theme_image_black_pink = 0x7f02069d;
		public static final int theme_image_black_purple = 0x7f02069e;
		public static final int theme_image_black_red = 0x7f02069f;
		public static final int theme_image_black_yellow = 0x7f0206a0;
		public static final int theme_image_white = 0x7f0206a1;
		public static final int theme_image_white_blue = 0x7f0206a2;
		public static final int theme_image_white_green = 0x7f0206a3;
		public static final int theme_image_white_green2 = 0x7f0206a4;
		public static final int theme_image_white_orange = 0x7f0206a5;
		public static final int theme_image_white_pink = 0x7f0206a6;
		public static final int theme_image_white_purple = 0x7f0206a7;
		public static final int theme_image_white_red = 0x7f0206a8;
		public static final int theme_image_white_yellow = 0x7f0206a9;
		/**
		 * The two theme-select icons are consecutive (0x...6ac black, 0x...6ad white).
		 */
		public static final int themeselect_black = 0x7f0206ac;
		public static final int themeselect_white = 0x7f0206ad;
		public static final int white_albumboard = 0x7f020735;
		/**
		 * White buttons run contiguously from white_btn_about at 0x...739 to white_btn_videogif at
		 * 0x...766, but the gap to their black counterparts is not fixed. black_btn_about
		 * (0x...096) to white_btn_about is 0x6a3, yet black_btn_back (0x...098) to white_btn_back
		 * (0x...73a) is 0x6a2, because the black run includes black_btn_arrange and the white run
		 * has no arrange entry.
		 */
		public static final int white_btn_about = 0x7f020739;
		public static final int white_btn_back = 0x7f02073a;
		public static final int white_btn_bar_lock = 0x7f02073b;
		public static final int white_btn_bar_tag = 0x7f02073c;
		public static final int white_btn_camera = 0x7f02073d;
		public static final int white_btn_compare = 0x7f02073e;
		public static final int white_btn_createnew = 0x7f02073f;
		public static final int white_btn_del = 0x7f020740;
		public static final int white_btn_dialog_close = 0x7f020741;
		public static final int white_btn_edit = 0x7f020742;
		public static final int white_btn_face_score_rescan = 0x7f020743;
		public static final int white_btn_face_score_save = 0x7f020744;
		public static final int white_btn_feedback = 0x7f020745;
		public static final int white_btn_image_collage = 0x7f020746;
		public static final int white_btn_image_copy = 0x7f020747;
		public static final int white_btn_image_details = 0x7f020748;
		public static final int white_btn_image_lock = 0x7f020749;
		public static final int white_btn_image_move = 0x7f02074a;
		public static final int white_btn_image_name = 0x7f02074b;
		public static final int white_btn_image_share = 0x7f02074c;
		public static final int white_btn_image_tag = 0x7f02074d;
		public static final int white_btn_image_wallpaper = 0x7f02074e;
		public static final int white_btn_like = 0x7f02074f;
		public static final int white_btn_lock = 0x7f020750;
		public static final int white_btn_more = 0x7f020751;
		public static final int white_btn_save = 0x7f020752;
		public static final int white_btn_search = 0x7f020753;
		public static final int white_btn_select = 0x7f020754;
		public static final int white_btn_senior = 0x7f020755;
		public static final int white_btn_senior_color = 0x7f020756;
		public static final int white_btn_set = 0x7f020757;
		public static final int white_btn_setting = 0x7f020758;
		public static final int white_btn_share = 0x7f020759;
		public static final int white_btn_tab_delun = 0x7f02075a;
		public static final int white_btn_tab_hide = 0x7f02075b;
		public static final int white_btn_tab_hideun = 0x7f02075c;
		public static final int white_btn_tab_more = 0x7f02075d;
		public static final int white_btn_tabname = 0x7f02075e;
		public static final int white_btn_tabnameun = 0x7f02075f;
		public static final int white_btn_tag_date = 0x7f020760;
		public static final int white_btn_tag_location = 0x7f020761;
		public static final int white_btn_tag_name = 0x7f020762;
		public static final int white_btn_tag_tag = 0x7f020763;
		public static final int white_btn_tool_fw_u = 0x7f020764;
		public static final int white_btn_unlock = 0x7f020765;
		public static final int white_btn_videogif = 0x7f020766;
		public static final int white_delete_empty = 0x7f020767;
		public static final int white_down = 0x7f020768;
		public static final int white_falsepw = 0x7f02076b;
		public static final int white_feedback_chat_pic = 0x7f02076c;
		public static final int white_feedback_errorpic = 0x7f02076d;
		public static final int white_folder = 0x7f02076e;
		public static final int white_folderdown = 0x7f02076f;
		public static final int white_folderup = 0x7f020770;
		public static final int white_gm_analysis = 0x7f020771;
		public static final int white_gm_deleted = 0x7f020772;
		public static final int white_gm_main = 0x7f020774;
		public static final int white_gm_photocompress = 0x7f020777;
		public static final int white_gm_search = 0x7f020778;
		public static final int white_gm_uselessphotos = 0x7f02077b;
		public static final int white_gm_wallpaperchange = 0x7f02077d;
		public static final int white_help = 0x7f02077e;
		public static final int white_hide_empty = 0x7f02077f;
		public static final int white_index_empty = 0x7f020780;
		public static final int white_item_privacy_folder_add = 0x7f020781;
		public static final int white_item_privacy_folder_empty = 0x7f020782;
		public static final int white_menu_loading = 0x7f020783;
		/**
		 * The white frames share the text-order numbering of the black ones. white_menu_loading_1
		 * is 0x...784, _10 is 0x...785 and _2 is 0x...78d.
		 */
		public static final int white_menu_loading_1 = 0x7f020784;
		public static final int white_menu_loading_10 = 0x7f020785;
		public static final int white_menu_loading_11 = 0x7f020786;
		public static final int white_menu_loading_12 = 0x7f020787;
		public static final int white_menu_loading_13 = 0x7f020788;
		public static final int white_menu_loading_14 = 0x7f020789;
		public static final int white_menu_loading_15 = 0x7f02078a;
		public static final int white_menu_loading_16 = 0x7f02078b;
		public static final int white_menu_loading_17 = 0x7f02078c;
		public static final int white_menu_loading_2 = 0x7f02078d;
		public static final int white_menu_loading_3 = 0x7f02078e;
		public static final int white_menu_loading_4 = 0x7f02078f;
		public static final int white_menu_loading_5 = 0x7f020790;
		public static final int white_menu_loading_6 = 0x7f020791;
		public static final int white_menu_loading_7 = 0x7f020792;
		public static final int white_menu_loading_8 = 0x7f020793;
		public static final int white_menu_loading_9 = 0x7f020794;
		public static final int white_menu_up = 0x7f020795;
		public static final int white_opinion = 0x7f020796;
		public static final int white_photo = 0x7f020797;
		public static final int white_privacy_image_copy = 0x7f020798;
		public static final int white_privacy_image_move = 0x7f020799;
		public static final int white_pwprotect = 0x7f02079a;
		public static final int white_radius_background_shape = 0x7f02079b;
		public static final int white_radius_label_background_shape = 0x7f02079c;
		public static final int white_recommendapplication = 0x7f02079f;
		public static final int white_right = 0x7f0207a0;
		public static final int white_setpw = 0x7f0207a2;
		public static final int white_setting_declare = 0x7f0207a3;
		public static final int white_setting_facebook = 0x7f0207a4;
		public static final int white_setting_instagram = 0x7f0207a5;
		public static final int white_setting_policy = 0x7f0207a6;
		public static final int white_shareapplication = 0x7f0207a7;
		public static final int white_similar = 0x7f0207a8;
		public static final int white_slim = 0x7f0207a9;
		public static final int white_tab_face_score = 0x7f0207aa;
		public static final int white_thank = 0x7f0207ac;
		public static final int white_theme = 0x7f0207ad;
		public static final int white_umeng_fb_chat_left_bg = 0x7f0207ae;
		public static final int white_umeng_fb_chat_right_bg = 0x7f0207af;
		public static final int white_umeng_fb_chat_send = 0x7f0207b0;
		public static final int white_update = 0x7f0207b1;
		public static final int white_wallpaper_dialog_bg = 0x7f0207b2;
		public static final int white_wallpaper_shortcut = 0x7f0207b3;
		public static final int white_wallpaper_shuffle = 0x7f0207b4;
		public static final int white_wifi = 0x7f0207b5;
	}

	/** id */
	public static final class IdResources {
		/**
		 * tv_process and load_content_iv are adjacent (0x...166 and 0x...165) but declared in
		 * reverse value order. layout_root is far lower, at 0x7f0f0068.
		 */
		public static final int tv_process = 0x7f0f0166;
		public static final int load_content_iv = 0x7f0f0165;
		public static final int layout_root= 0x7f0f0068;
	}

	/** layout */
	public static final class LayoutResources {

		/**
		 * Both layout ids share the 0x7f04 prefix. As constant expressions they can serve as
		 * switch case labels, unlike the IntegerResources fields below.
		 */
		public static final int dialog_process3 = 0x7f0400ac;
		public static final int main = 0x7f04013d;
	}

	/**
	 * integer<br>
	 */
	public static final class IntegerResources {
		/**
		 * Unlike every other int field in this file, blur and bp_blend are blank finals assigned
		 * in the static block below, so they are not constant variables. Callers read them at run
		 * time instead of inlining them, the first read runs this class's static initializer, and
		 * neither can be a switch case label.
		 */
		public static final int blur;
		public static final int bp_blend;

		static {
			// Each blank final must be assigned exactly once in this block: dropping an assignment
			// or adding a second one is a compile error. The two values are consecutive,
			// 0x7f070006 and 0x7f070007.
			blur = 0x7f070006;
			bp_blend = 0x7f070007;
		}
	}

	/** styleable */
	public static final class GifStyleable {
		/**
		 * Element 0 of this array is 0x7f01003a and element 1 is 0x7f01003b, the same values as
		 * AttrResources.gifSource and AttrResources.isOpaque.
		 */
		public static final int[] GifTextureView = { 0x7f01003a, 0x7f01003b };
		/**
		 * The index constants name positions in the array above.
		 * GifTextureView[GifTextureView_gifSource] is element 0, 0x7f01003a;
		 * GifTextureView_isOpaque is 1 and selects 0x7f01003b. Reordering the array without
		 * changing these two indices would swap the lookups.
		 */
		public static final int GifTextureView_gifSource = 0;
		public static final int GifTextureView_isOpaque = 1;
		/**
		 * GifView has one element, 0x7f01003c, equal to AttrResources.freezesAnimation.
		 * GifView_freezesAnimation indexes it at 0; any index above 0 would throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final int[] GifView = { 0x7f01003c };
		public static final int GifView_freezesAnimation = 0;
	}

	/** attr */
	public static final class AttrResources {
		/**
		 * These three values repeat the GifStyleable array elements, so changing one here without
		 * the matching element there leaves the two classes disagreeing. They are declared in name
		 * order, which is not value order: freezesAnimation, at 0x...3c, is the highest.
		 */
		public static final int freezesAnimation = 0x7f01003c;
		public static final int gifSource = 0x7f01003a;
		public static final int isOpaque = 0x7f01003b;
	}
}
