package com.torrorex.photo.privacylib;

/**
 * Every field is a static final int set from a literal, so javac copies the number into each class
 * that reads it. Changing a value here has no effect on those classes until they are recompiled
 * too.
 */
public final class ResourceIds {
	/**
	 * Names are listed alphabetically, but the values do not follow that order. Seven entries come
	 * from a separate run starting at 2130839494: decorate_operation_bg_nor,
	 * decorate_operation_bg_sel, edit_bar, edit_bg_night_drawable, edit_black, edit_loading and
	 * loading. Never get one id from another by adding an offset across differently named entries.
	 */
	public static final class Drawable2 {
		/**
		 * All values here share the upper half 0x7F02 and differ only in the low 16 bits. For
		 * example, 2130838045 is 0x7F02021D: top byte 0x7F, next byte 0x02, entry 0x021D (541).
		 * The highest value shown, 2130839501, is 0x7F0207CD, which is still in the same range.
		 */
		public static final int btn_senior_bar_filter = 2130838045;
		public static final int btn_senior_caricature = 2130838046;
		public static final int btn_senior_color_lead = 2130838047;
		public static final int btn_senior_color_pan = 2130838048;
		public static final int btn_senior_fire = 2130838049;
		public static final int btn_senior_gama = 2130838050;
		public static final int btn_senior_glass = 2130838051;
		public static final int btn_senior_grease_paint = 2130838052;
		public static final int btn_senior_gta5 = 2130838053;
		public static final int btn_senior_lenflares = 2130838054;
		public static final int btn_senior_life = 2130838055;
		public static final int btn_senior_line = 2130838056;
		public static final int btn_senior_oil_paint = 2130838057;
		public static final int btn_senior_pencil = 2130838058;
		public static final int btn_senior_smog = 2130838059;
		public static final int btn_senior_snow = 2130838060;
		public static final int btn_senior_texture = 2130838061;
		public static final int btn_senior_texture_p = 2130838062;
		public static final int btn_senior_weave = 2130838063;
		public static final int btn_senior_white_balance = 2130838064;
		/**
		 * The values have gaps. btn_senior_white_balance ends at 2130838064 and btn_shape starts
		 * at 2130838070, so 2130838065 to 2130838069 belong to no constant in this class.
		 * Arithmetic that crosses a gap like this lands on an id with no name here.
		 */
		public static final int btn_shape = 2130838070;
		public static final int btn_shape_selector = 2130838071;
		public static final int btn_shapes = 2130838072;
		public static final int btn_shapeselect = 2130838073;
		public static final int btn_sharpen = 2130838075;
		public static final int btn_spray = 2130838089;
		public static final int btn_sticker = 2130838093;
		public static final int btn_tag_dateselect = 2130838100;
		public static final int btn_tag_locationselect = 2130838101;
		public static final int btn_tag_nameselect = 2130838102;
		public static final int btn_tag_tagselect = 2130838103;
		/**
		 * The theme button sets run plain, _selector, then click on three consecutive values.
		 * Black is 2130838108 to 2130838110 and white is 2130838111 to 2130838113, so each white
		 * id is its black counterpart plus 3.
		 */
		public static final int btn_theme_black = 2130838108;
		public static final int btn_theme_black_selector = 2130838109;
		public static final int btn_theme_blackclick = 2130838110;
		public static final int btn_theme_white = 2130838111;
		public static final int btn_theme_white_selector = 2130838112;
		public static final int btn_theme_whiteclick = 2130838113;
		public static final int btn_toning = 2130838115;
		public static final int btn_tool_edit = 2130838117;
		public static final int btn_tool_fw = 2130838118;
		public static final int btn_tool_fw_b = 2130838119;
		public static final int btn_tool_fw_u = 2130838120;
		public static final int btn_unxz_white = 2130838126;
		public static final int btn_vertical = 2130838131;
		public static final int btn_vibrance = 2130838132;
		public static final int btn_videogifselect = 2130838138;
		public static final int btn_wallpaper_ok = 2130838144;
		public static final int btn_white = 2130838151;
		public static final int btn_white_lock_num_selector = 2130838152;
		public static final int btn_white_selector = 2130838156;
		public static final int btn_white_transparent_selector = 2130838157;
		public static final int btn_whiteclick = 2130838158;
		public static final int btn_whitening = 2130838159;
		public static final int button_open_edit_menu = 2130838161;
		/**
		 * ce_color, ce_color_d and ce_color_u are three consecutive values, 2130838172 to
		 * 2130838174, the same plain/_d/_u pattern as de_zoom_.
		 */
		public static final int ce_color = 2130838172;
		public static final int ce_color_d = 2130838173;
		public static final int ce_color_u = 2130838174;
		public static final int check_btn_compare = 2130838176;
		public static final int check_btn_senior_color = 2130838177;
		public static final int checks_light = 2130838178;
		public static final int checks_small_dark = 2130838179;
		public static final int color_picker_grey = 2130838199;
		public static final int color_picker_rgb = 2130838200;
		public static final int colour_graffiti = 2130838202;
		public static final int colourborad = 2130838203;
		public static final int com_facebook_button_background = 2130838205;
		public static final int com_facebook_button_icon = 2130838206;
		public static final int com_facebook_button_like_background = 2130838207;
		public static final int com_facebook_button_like_icon_selected = 2130838208;
		public static final int com_facebook_button_login_silver_background = 2130838209;
		public static final int com_facebook_button_send_background = 2130838210;
		public static final int com_facebook_button_send_icon = 2130838211;
		public static final int com_facebook_close = 2130838212;
		public static final int com_facebook_profile_picture_blank_portrait = 2130838213;
		public static final int com_facebook_profile_picture_blank_square = 2130838214;
		public static final int com_facebook_tooltip_black_background = 2130838215;
		public static final int com_facebook_tooltip_black_bottomnub = 2130838216;
		public static final int com_facebook_tooltip_black_topnub = 2130838217;
		public static final int com_facebook_tooltip_black_xout = 2130838218;
		public static final int com_facebook_tooltip_blue_background = 2130838219;
		public static final int com_facebook_tooltip_blue_bottomnub = 2130838220;
		public static final int com_facebook_tooltip_blue_topnub = 2130838221;
		public static final int com_facebook_tooltip_blue_xout = 2130838222;
		public static final int cp_cursor_grey = 2130838226;
		public static final int cp_cursor_rgb = 2130838227;
		public static final int crayon = 2130838228;
		public static final int crop_anchor_point = 2130838229;
		/**
		 * Each cut_ ratio has a plain entry and a select entry on consecutive values, e.g. cut_11
		 * = 2130838230 and cut_11select = 2130838231. In this list the select form is always the
		 * plain one plus 1, for 11, 23, 32, 34 and 43.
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
		public static final int cutout_paint = 2130838240;
		/**
		 * de_zoom_bottom and de_zoom_top each come with _d and _u forms on the next two values.
		 * For example, de_zoom_bottom = 2130838243, _d = 2130838244, _u = 2130838245; the top set
		 * follows at 2130838246 to 2130838248.
		 */
		public static final int de_zoom_bottom = 2130838243;
		public static final int de_zoom_bottom_d = 2130838244;
		public static final int de_zoom_bottom_u = 2130838245;
		public static final int de_zoom_top = 2130838246;
		public static final int de_zoom_top_d = 2130838247;
		public static final int de_zoom_top_u = 2130838248;
		public static final int decorate_operation_bg = 2130838260;
		/**
		 * This entry and the next jump to 2130839494 and 2130839495, far past
		 * decorate_operation_bg at 2130838260. decorate_thumb_selected_shape then drops back to
		 * 2130838261. Keep the two runs apart when adding entries, so that no value repeats.
		 */
		public static final int decorate_operation_bg_nor = 2130839494;
		public static final int decorate_operation_bg_sel = 2130839495;
		public static final int decorate_thumb_selected_shape = 2130838261;
		public static final int delete_empty = 2130838263;
		/**
		 * demo_mosaic_ has indexes 0 to 3 only, while demo_mosaic_check_ and demo_mosaic_icon_
		 * have 0 to 5. An index shared by all three sets must stay within 0 to 3.
		 */
		public static final int demo_mosaic_0 = 2130838275;
		public static final int demo_mosaic_1 = 2130838276;
		public static final int demo_mosaic_2 = 2130838277;
		public static final int demo_mosaic_3 = 2130838278;
		/**
		 * The check_ entries run 2130838279 to 2130838284 and the icon_ entries run 2130838285 to
		 * 2130838290, so each set is six consecutive values. Index i in either set is its _0 entry
		 * plus i.
		 */
		public static final int demo_mosaic_check_0 = 2130838279;
		public static final int demo_mosaic_check_1 = 2130838280;
		public static final int demo_mosaic_check_2 = 2130838281;
		public static final int demo_mosaic_check_3 = 2130838282;
		public static final int demo_mosaic_check_4 = 2130838283;
		public static final int demo_mosaic_check_5 = 2130838284;
		public static final int demo_mosaic_icon_0 = 2130838285;
		public static final int demo_mosaic_icon_1 = 2130838286;
		public static final int demo_mosaic_icon_2 = 2130838287;
		public static final int demo_mosaic_icon_3 = 2130838288;
		public static final int demo_mosaic_icon_4 = 2130838289;
		public static final int demo_mosaic_icon_5 = 2130838290;
		public static final int dialog_background = 2130838291;
		public static final int donate = 2130838295;
		public static final int donate_white = 2130838296;
		public static final int doodlebug = 2130838297;
		public static final int double_select_add = 2130838300;
		public static final int double_select_sort = 2130838301;
		public static final int earlybird_blowout = 2130838305;
		public static final int earlybird_curves = 2130838306;
		public static final int earlybird_map = 2130838307;
		public static final int earlybird_overlay_map = 2130838308;
		public static final int edge_burn = 2130838309;
		public static final int edit_aindane = 2130838310;
		public static final int edit_background = 2130838311;
		/**
		 * edit_bar, edit_bg_night_drawable, edit_black and edit_loading carry on the high run
		 * (2130839496 to 2130839499) in the middle of ordinary entries. 2130839500 is not held by
		 * any constant in this class.
		 */
		public static final int edit_bar = 2130839496;
		public static final int edit_base_draw = 2130838312;
		public static final int edit_base_liquefaction = 2130838313;
		public static final int edit_bg_night_drawable = 2130839497;
		public static final int edit_bg_reset = 2130838314;
		public static final int edit_black = 2130839498;
		public static final int edit_boost_heighten = 2130838315;
		public static final int edit_bottom_background_color_blur = 2130838316;
		public static final int edit_bottom_background_color_blur_p = 2130838317;
		public static final int edit_bottom_blood = 2130838318;
		public static final int edit_bottom_bright = 2130838319;
		public static final int edit_bottom_color_auto = 2130838320;
		public static final int edit_bottom_color_blur = 2130838321;
		public static final int edit_bottom_color_blur_p = 2130838322;
		public static final int edit_bottom_color_hsl_auto = 2130838323;
		public static final int edit_bottom_color_hsl_auto_u = 2130838324;
		public static final int edit_bottom_color_hsl_seek_bar = 2130838325;
		public static final int edit_bottom_color_hsl_seek_bar_u = 2130838326;
		public static final int edit_bottom_color_level = 2130838327;
		public static final int edit_bottom_color_pellet = 2130838328;
		public static final int edit_bottom_curve = 2130838329;
		public static final int edit_bottom_exposure = 2130838330;
		public static final int edit_bottom_inverse = 2130838331;
		public static final int edit_bottom_kaleidoscope = 2130838332;
		public static final int edit_bottom_posterize = 2130838333;
		public static final int edit_bottom_skin = 2130838334;
		public static final int edit_bottom_soft_glow = 2130838335;
		public static final int edit_bottom_threshold = 2130838336;
		public static final int edit_bottom_vibrance = 2130838337;
		/**
		 * Each brush pen type has a plain entry and a _p entry one apart: brush
		 * 2130838338/2130838339, mark 2130838340/2130838341, paint 2130838342/2130838343, pen
		 * 2130838344/2130838345. The plain ids themselves step by 2.
		 */
		public static final int edit_brush_pen_type_brush = 2130838338;
		public static final int edit_brush_pen_type_brush_p = 2130838339;
		public static final int edit_brush_pen_type_mark = 2130838340;
		public static final int edit_brush_pen_type_mark_p = 2130838341;
		public static final int edit_brush_pen_type_paint = 2130838342;
		public static final int edit_brush_pen_type_paint_p = 2130838343;
		public static final int edit_brush_pen_type_pen = 2130838344;
		public static final int edit_brush_pen_type_pen_p = 2130838345;
		public static final int edit_color_level = 2130838346;
		public static final int edit_crayon = 2130838347;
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
		public static final int edit_crop_irregular_u = 2130838358;
		public static final int edit_crop_square = 2130838359;
		public static final int edit_crop_square_u = 2130838360;
		public static final int edit_double = 2130838361;
		public static final int edit_halo = 2130838362;
		public static final int edit_hdr = 2130838363;
		public static final int edit_histogram = 2130838364;
		public static final int edit_left_p = 2130838365;
		public static final int edit_left_p_black = 2130838366;
		public static final int edit_left_u = 2130838367;
		public static final int edit_left_u_black = 2130838368;
		public static final int edit_loading = 2130839499;
		public static final int edit_mirror = 2130838369;
		public static final int edit_noise = 2130838370;
		public static final int edit_other_polarcoordinates = 2130838371;
		public static final int edit_password_shape = 2130838372;
		public static final int edit_playbill = 2130838373;
		public static final int edit_question = 2130838374;
		public static final int edit_redo = 2130838375;
		public static final int edit_right_p = 2130838376;
		public static final int edit_right_p_black = 2130838377;
		public static final int edit_right_u = 2130838378;
		public static final int edit_right_u_black = 2130838379;
		public static final int edit_ripple = 2130838380;
		public static final int edit_save = 2130838381;
		public static final int edit_save_p = 2130838382;
		public static final int edit_save_save = 2130838383;
		public static final int edit_save_success = 2130838384;
		public static final int edit_save_u = 2130838385;
		public static final int edit_save_wechat = 2130838386;
		public static final int edit_shadow_light = 2130838387;
		public static final int edit_shape_point = 2130838388;
		public static final int edit_shape_point_c = 2130838389;
		public static final int edit_skin = 2130838390;
		public static final int edit_target = 2130838391;
		public static final int edit_technology = 2130838392;
		public static final int edit_text = 2130838393;
		public static final int edit_transfer = 2130838394;
		public static final int edit_undersea = 2130838395;
		public static final int edit_undo = 2130838396;
		public static final int edit_vignette = 2130838397;
		public static final int edit_wrinkle = 2130838398;
		public static final int eraser = 2130838399;
		public static final int eraser1 = 2130838400;
		public static final int eraser2 = 2130838401;
		public static final int error_video;
		public static final int face_scan = 2130838403;
		/**
		 * The 17 filter_ entries are consecutive in name order, from filter_amaro = 2130838422 to
		 * filter_xproii = 2130838438. filter_normal falls inside that run at 2130838431 rather
		 * than at one end.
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
		public static final int float_button1_shadowp = 2130838443;
		public static final int float_button_shadow1 = 2130838444;
		public static final int frame_overlay_gallery_folder = 2130838452;
		public static final int free = 2130838459;
		public static final int freeselect = 2130838460;
		public static final int gallery_folder_down = 2130838465;
		public static final int gallery_folder_up = 2130838466;
		public static final int gallery_sort_b = 2130838469;
		public static final int gallery_sort_w = 2130838470;
		public static final int graffic_color = 2130838505;
		public static final int graffic_color_select = 2130838506;
		public static final int hefe_gradient_map = 2130838511;
		public static final int hefe_map = 2130838512;
		public static final int hefe_metal = 2130838513;
		public static final int hefe_soft_light = 2130838514;
		public static final int hide_empty = 2130838521;
		public static final int hudson_background = 2130838522;
		public static final int hudson_map = 2130838523;
		public static final int ic_close = 2130838531;
		public static final int ic_color_choose = 2130838533;
		/**
		 * The ic_cutout_ icons pair each state with a _press entry one higher. For example,
		 * ic_cutout_blur = 2130838535 and ic_cutout_blur_press = 2130838536, with blur, edge, none
		 * and shadow at 2130838535 to 2130838542.
		 */
		public static final int ic_cutout_blur = 2130838535;
		public static final int ic_cutout_blur_press = 2130838536;
		public static final int ic_cutout_edge = 2130838537;
		public static final int ic_cutout_edge_press = 2130838538;
		public static final int ic_cutout_none = 2130838539;
		public static final int ic_cutout_none_press = 2130838540;
		public static final int ic_cutout_shadow = 2130838541;
		public static final int ic_cutout_shadow_press = 2130838542;
		public static final int ic_expand = 2130838547;
		public static final int ic_expand_press = 2130838548;
		public static final int ic_extrusion = 2130838557;
		public static final int ic_extrusion_press = 2130838558;
		public static final int ic_gallery_play = 2130838563;
		public static final int ic_launcher = 2130838580;
		public static final int ic_mirror = 2130838598;
		public static final int ic_mosaic = 2130838599;
		public static final int ic_mosaic_press = 2130838600;
		public static final int ic_next = 2130838601;
		public static final int ic_reloj_max = 2130838627;
		public static final int ic_restore = 2130838628;
		public static final int ic_restore_p = 2130838629;
		public static final int ic_shrink = 2130838639;
		public static final int ic_shrink_press = 2130838640;
		public static final int ic_size = 2130838643;
		public static final int icon = 2130838691;
		public static final int icon_filter_selected = 2130838692;
		public static final int inkwell_map = 2130838695;
		public static final int iv_brush_select_color = 2130838698;
		public static final int iv_double_select_color = 2130838699;
		public static final int iv_show_histogram = 2130838700;
		public static final int iv_show_histogram_select = 2130838701;
		public static final int journey_share_pic_bg_black = 2130838702;
		public static final int journey_share_pic_bg_white = 2130838703;
		public static final int kaleidoscope = 2130838704;
		public static final int kaleidoscope_p = 2130838705;
		public static final int kelvin_map = 2130838706;
		public static final int line_res_beam = 2130838708;
		public static final int line_res_dashed = 2130838709;
		public static final int line_res_image = 2130838710;
		public static final int line_res_mosaic = 2130838711;
		public static final int line_res_solid = 2130838712;
		/**
		 * loading is 2130839501, in the high run, and is not next to loading_001. Stepping through
		 * the frames must start from loading_001, never from loading.
		 */
		public static final int loading = 2130839501;
		public static final int loading3_main;
		/**
		 * loading_001 to loading_083 are 83 consecutive values, 2130838719 to 2130838801. While
		 * they stay as written, loading_001 + (n - 1) equals loading_n for n from 1 to 83; for
		 * example, 2130838719 + 82 = 2130838801. Renumbering any one frame breaks that.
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
	}
}
