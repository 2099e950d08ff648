package com.torrorex.photo.editor;

// String resource identifiers for the edit screens, filters and visual settings.
public final class ResourceIds {
	/**
	 * Holds only public static final int fields, so it has no state to set up or change and is
	 * read without any instance of the outer class.
	 */
	public static final class Strings {
		/**
		 * An initialized static final int is a compile-time constant. javac copies the number into
		 * every class that reads it, and such a field can be used as a switch case label. A
		 * changed value reaches those classes only after they are recompiled too.
		 */
		public static final int edit_not_support_gif = 2131231083;
		public static final int edit_other_blood = 2131231084;
		public static final int edit_other_blood_I;
		public static final int edit_other_blood_II;
		public static final int edit_other_blood_III;
		public static final int edit_other_blood_IV;
		public static final int edit_other_blood_V;
		public static final int edit_other_blood_VI;
		public static final int edit_other_exposure;
		public static final int edit_other_halo;
		/**
		 * The base name and its six numbered variants hold consecutive values, 2131231093 to
		 * 2131231099. Other groups in this class are not laid out that way, so no code should
		 * depend on that spacing.
		 */
		public static final int edit_other_skin = 2131231093;
		public static final int edit_other_skin_I = 2131231094;
		public static final int edit_other_skin_II = 2131231095;
		public static final int edit_other_skin_III = 2131231096;
		public static final int edit_other_skin_IV = 2131231097;
		public static final int edit_other_skin_V = 2131231098;
		public static final int edit_other_skin_VI = 2131231099;
		public static final int edit_other_ttf = 2131231100;
		public static final int edit_pencil_common = 2131231101;
		public static final int edit_picture_saved;
		public static final int edit_picture_saved_failed;
		public static final int edit_restore;
		public static final int edit_save_activity_save_and_share = 2131231105;
		public static final int edit_save_activity_save_success;
		public static final int edit_save_activity_saving;
		public static final int edit_save_activity_share;
		public static final int edit_save_ad_recommend = 2131231109;
		public static final int edit_save_and_share = 2131231110;
		public static final int edit_save_good_work = 2131231111;
		public static final int edit_save_tip;
		public static final int edit_saving_pic_text;
		public static final int edit_shadow = 2131231114;
		public static final int edit_share_it = 2131231115;
		public static final int edit_share_pic;
		public static final int edit_small = 2131231117;
		public static final int edit_stamp_pen = 2131231118;
		public static final int edit_tab_model;
		public static final int edit_tab_model_circle = 2131231120;
		public static final int edit_tab_model_circle_target = 2131231121;
		public static final int edit_tab_model_linear = 2131231122;
		public static final int edit_tab_model_mirror = 2131231123;
		public static final int edit_target_seek_posterize = 2131231124;
		public static final int edit_template = 2131231125;
		public static final int edit_text_brush_pen_type_brush = 2131231126;
		public static final int edit_text_brush_pen_type_mark = 2131231127;
		public static final int edit_text_brush_pen_type_paint = 2131231128;
		public static final int edit_text_brush_pen_type_pen = 2131231129;
		public static final int edit_text_decals = 2131231130;
		public static final int edit_text_edit_finish = 2131231131;
		public static final int edit_text_save_and_share = 2131231132;
		public static final int edit_text_share_friends = 2131231133;
		public static final int edit_text_share_more = 2131231134;
		public static final int edit_text_share_wechat = 2131231135;
		public static final int edit_tip_no_share;
		public static final int edit_tip_noextsdw;
		public static final int edit_tip_noextsdw_5;
		public static final int edit_tip_share;
		public static final int edit_title = 2131231140;
		public static final int edit_title_adjust_size;
		public static final int edit_title_brush;
		public static final int edit_title_double;
		public static final int edit_title_draw = 2131231144;
		public static final int edit_title_shape = 2131231145;
		public static final int edit_title_text;
		public static final int edit_txt_abstraction;
		public static final int edit_txt_anchor_hint = 2131231148;
		public static final int edit_txt_angle = 2131231149;
		public static final int edit_txt_bar_auto = 2131231150;
		public static final int edit_txt_bar_filter;
		public static final int edit_txt_beautiful;
		public static final int edit_txt_bottom_beautiful = 2131231153;
		public static final int edit_txt_caricature;
		public static final int edit_txt_caricature_1;
		public static final int edit_txt_caricature_2;
		public static final int edit_txt_change_big_hint;
		public static final int edit_txt_change_empty_hint;
		public static final int edit_txt_color_blue = 2131231159;
		public static final int edit_txt_color_ching = 2131231160;
		public static final int edit_txt_color_green = 2131231161;
		public static final int edit_txt_color_purple = 2131231162;
		public static final int edit_txt_color_red = 2131231163;
		public static final int edit_txt_color_yellow = 2131231164;
		public static final int edit_txt_colour;
		public static final int edit_txt_contrast;
		public static final int edit_txt_correct;
		public static final int edit_txt_crop;
		public static final int edit_txt_crop_free;
		public static final int edit_txt_curve;
		public static final int edit_txt_fire;
		public static final int edit_txt_freckle = 2131231172;
		public static final int edit_txt_fuse = 2131231173;
		public static final int edit_txt_illegal_char;
		public static final int edit_txt_image_captions_hint;
		public static final int edit_txt_irregular = 2131231176;
		public static final int edit_txt_irregular_empty;
		public static final int edit_txt_irregular_hint = 2131231178;
		public static final int edit_txt_lable_edit = 2131231179;
		public static final int edit_txt_light;
		public static final int edit_txt_light_title = 2131231181;
		public static final int edit_txt_liquefaction;
		public static final int edit_txt_loading;
		public static final int edit_txt_location;
		public static final int edit_txt_mosaic = 2131231185;
		public static final int edit_txt_movie_drag = 2131231186;
		public static final int edit_txt_movie_edit;
		public static final int edit_txt_movie_title;
		public static final int edit_txt_operation_failure;
		public static final int edit_txt_process;
		public static final int edit_txt_sanguinity;
		public static final int edit_txt_saturation = 2131231192;
		public static final int edit_txt_save = 2131231193;
		public static final int edit_txt_save_fail;
		public static final int edit_txt_saving = 2131231195;
		public static final int edit_txt_senior;
		public static final int edit_txt_senior_abstract;
		public static final int edit_txt_senior_blossom;
		public static final int edit_txt_senior_cement;
		public static final int edit_txt_senior_chrome_paper;
		public static final int edit_txt_senior_color_lead = 2131231201;
		public static final int edit_txt_senior_color_pan;
		public static final int edit_txt_senior_cool;
		public static final int edit_txt_senior_cotton;
		public static final int edit_txt_senior_defoliate;
		public static final int edit_txt_senior_dim;
		public static final int edit_txt_senior_fiction;
		public static final int edit_txt_senior_flax;
		public static final int edit_txt_senior_grease_paint;
		public static final int edit_txt_senior_gta5;
		public static final int edit_txt_senior_hardboard;
		public static final int edit_txt_senior_iron_plate;
		public static final int edit_txt_senior_kelvin_80;
		public static final int edit_txt_senior_kelvin_81;
		public static final int edit_txt_senior_kelvin_82;
		public static final int edit_txt_senior_kelvin_85;
		public static final int edit_txt_senior_kelvin_LBA;
		public static final int edit_txt_senior_kelvin_LBB;
		public static final int edit_txt_senior_kraft;
		public static final int edit_txt_senior_lenflares;
		public static final int edit_txt_senior_lenflares_center;
		public static final int edit_txt_senior_lenflares_left;
		public static final int edit_txt_senior_lenflares_right;
		public static final int edit_txt_senior_life;
		public static final int edit_txt_senior_lime;
		public static final int edit_txt_senior_line;
		public static final int edit_txt_senior_lookthroughglass;
		public static final int edit_txt_senior_lookthroughglass_middle;
		public static final int edit_txt_senior_lookthroughglass_small;
		public static final int edit_txt_senior_lookthroughglass_wide;
		public static final int edit_txt_senior_marble;
		public static final int edit_txt_senior_moonlight;
		public static final int edit_txt_senior_nebula;
		public static final int edit_txt_senior_newspaper;
		public static final int edit_txt_senior_oil_paint;
		public static final int edit_txt_senior_pencil;
		public static final int edit_txt_senior_petard;
		public static final int edit_txt_senior_plank;
		public static final int edit_txt_senior_raindrop;
		public static final int edit_txt_senior_rind;
		public static final int edit_txt_senior_ripple = 2131231241;
		public static final int edit_txt_senior_rock;
		public static final int edit_txt_senior_sand;
		public static final int edit_txt_senior_sawdust;
		public static final int edit_txt_senior_scratch;
		public static final int edit_txt_senior_silk;
		public static final int edit_txt_senior_skin;
		public static final int edit_txt_senior_smog;
		public static final int edit_txt_senior_smog_adapter_I = 2131231249;
		public static final int edit_txt_senior_smog_adapter_II = 2131231250;
		public static final int edit_txt_senior_smog_adapter_III = 2131231251;
		public static final int edit_txt_senior_smog_adapter_IV = 2131231252;
		public static final int edit_txt_senior_smog_adapter_V = 2131231253;
		public static final int edit_txt_senior_smog_adapter_VI = 2131231254;
		public static final int edit_txt_senior_smog_adapter_clahe;
		public static final int edit_txt_senior_smog_common;
		public static final int edit_txt_senior_smog_quick;
		public static final int edit_txt_senior_smoke;
		public static final int edit_txt_senior_snow;
		public static final int edit_txt_senior_snowflake;
		public static final int edit_txt_senior_stage;
		public static final int edit_txt_senior_star;
		public static final int edit_txt_senior_starry;
		public static final int edit_txt_senior_sunglow;
		public static final int edit_txt_senior_texture;
		public static final int edit_txt_senior_wall;
		public static final int edit_txt_senior_water_paper;
		public static final int edit_txt_senior_weave;
		public static final int edit_txt_senior_weave_mao_small;
		public static final int edit_txt_senior_weave_middle;
		public static final int edit_txt_senior_weave_minute_wide;
		public static final int edit_txt_senior_weave_small;
		public static final int edit_txt_senior_weave_wide;
		public static final int edit_txt_senior_window;
		public static final int edit_txt_senior_xuan_paper;
		public static final int edit_txt_sort_filter;
		public static final int edit_txt_sort_rotate;
		public static final int edit_txt_square = 2131231278;
		public static final int edit_txt_subtitle_edit_no;
		public static final int edit_txt_white_balance;
		public static final int edit_txt_white_balance_choose = 2131231281;
		public static final int edit_txt_white_balance_dynamic;
		public static final int edit_txt_white_balance_gray;
		public static final int edit_txt_white_balance_part;
		public static final int edit_txt_white_balance_reflex;
		public static final int edit_txt_white_balance_touch;
		public static final int edit_txt_white_balance_voluntarily;
		public static final int edit_txt_whitening = 2131231288;
		public static final int edit_weave_dist;
		public static final int edit_weave_gap;
		public static final int face_plus_title;
		/**
		 * Names are in text order, not numeric order: filter_1, filter_10, filter_100, filter_101,
		 * then filter_1001. A new entry goes where its name sorts as text.
		 */
		public static final int filter_1 = 2131232330;
		public static final int filter_10 = 2131232331;
		public static final int filter_100 = 2131232332;
		/**
		 * Values do not follow the order of the names. filter_101 holds 2131232342, which is one
		 * above filter_1009 further down, while filter_100 holds 2131232332. Never get an ID by
		 * adding an offset to a neighbour's value.
		 */
		public static final int filter_101 = 2131232342;
		public static final int filter_1001;
		public static final int filter_1002;
		public static final int filter_1003;
		public static final int filter_1004;
		public static final int filter_1005;
		public static final int filter_1006;
		public static final int filter_1007;
		public static final int filter_1008;
		public static final int filter_1009 = 2131232341;
		public static final int filter_1010;
		public static final int filter_1011 = 2131232344;
		public static final int filter_1012;
		public static final int filter_1013;
		public static final int filter_1014;
		public static final int filter_1015;
		public static final int filter_1016;
		public static final int filter_1017 = 2131232350;
		public static final int filter_1018 = 2131232351;
		public static final int filter_1019 = 2131232352;
		/**
		 * filter_102 holds 2131232353, one above filter_1019 on the line before. The name order
		 * and the value order line up here but not at filter_101.
		 */
		public static final int filter_102 = 2131232353;
		public static final int filter_1020 = 2131232354;
		public static final int filter_1021 = 2131232355;
		public static final int filter_1022 = 2131232356;
		public static final int filter_1023 = 2131232357;
		public static final int filter_103 = 2131232358;
		public static final int filter_104 = 2131232359;
		public static final int filter_105 = 2131232360;
		public static final int filter_106 = 2131232361;
		public static final int filter_107 = 2131232362;
		public static final int filter_108 = 2131232363;
		public static final int filter_109 = 2131232364;
		public static final int filter_11 = 2131232365;
		public static final int filter_110 = 2131232366;
		public static final int filter_111 = 2131232367;
		public static final int filter_112 = 2131232368;
		public static final int filter_113 = 2131232369;
		public static final int filter_114 = 2131232370;
		public static final int filter_115 = 2131232371;
		public static final int filter_116 = 2131232372;
		public static final int filter_117 = 2131232373;
		public static final int filter_118 = 2131232374;
		public static final int filter_119 = 2131232375;
		public static final int filter_12 = 2131232376;
		public static final int filter_120 = 2131232377;
		public static final int filter_121 = 2131232378;
		public static final int filter_122 = 2131232379;
		public static final int filter_123 = 2131232380;
		public static final int filter_124 = 2131232381;
		public static final int filter_125 = 2131232382;
		public static final int filter_126 = 2131232383;
		public static final int filter_127 = 2131232384;
		public static final int filter_128 = 2131232385;
		public static final int filter_129 = 2131232386;
		public static final int filter_13 = 2131232387;
		public static final int filter_130 = 2131232388;
		public static final int filter_131 = 2131232389;
		public static final int filter_132 = 2131232390;
		public static final int filter_133 = 2131232391;
		public static final int filter_134 = 2131232392;
		public static final int filter_135 = 2131232393;
		public static final int filter_136 = 2131232394;
		public static final int filter_137 = 2131232395;
		public static final int filter_138 = 2131232396;
		public static final int filter_139 = 2131232397;
		public static final int filter_14 = 2131232398;
		public static final int filter_15 = 2131232399;
		public static final int filter_16 = 2131232400;
		public static final int filter_17 = 2131232401;
		public static final int filter_18 = 2131232402;
		public static final int filter_19 = 2131232403;
		public static final int filter_2 = 2131232404;
		public static final int filter_20 = 2131232405;
		public static final int filter_21 = 2131232406;
		public static final int filter_22 = 2131232407;
		public static final int filter_23 = 2131232408;
		public static final int filter_24 = 2131232409;
		public static final int filter_25 = 2131232410;
		public static final int filter_26 = 2131232411;
		public static final int filter_27 = 2131232412;
		public static final int filter_28 = 2131232413;
		public static final int filter_29 = 2131232414;
		public static final int filter_3 = 2131232415;
		public static final int filter_30 = 2131232416;
		public static final int filter_31 = 2131232417;
		public static final int filter_32 = 2131232418;
		public static final int filter_33 = 2131232419;
		public static final int filter_34 = 2131232420;
		public static final int filter_35 = 2131232421;
		public static final int filter_36 = 2131232422;
		public static final int filter_37 = 2131232423;
		public static final int filter_38 = 2131232424;
		public static final int filter_39 = 2131232425;
		public static final int filter_4 = 2131232426;
		public static final int filter_40 = 2131232427;
		public static final int filter_41 = 2131232428;
		public static final int filter_42 = 2131232429;
		public static final int filter_43 = 2131232430;
		public static final int filter_44 = 2131232431;
		public static final int filter_45 = 2131232432;
		public static final int filter_46 = 2131232433;
		/**
		 * The numbered series has holes: filter_46 is followed by filter_49. Code that builds
		 * these names from a running number must treat 47 and 48 as absent.
		 */
		public static final int filter_49 = 2131232434;
		public static final int filter_5 = 2131232435;
		public static final int filter_50 = 2131232436;
		public static final int filter_51 = 2131232437;
		public static final int filter_52 = 2131232438;
		public static final int filter_53 = 2131232439;
		public static final int filter_54 = 2131232440;
		public static final int filter_55 = 2131232441;
		public static final int filter_56 = 2131232442;
		public static final int filter_57 = 2131232443;
		public static final int filter_58 = 2131232444;
		public static final int filter_59 = 2131232445;
		public static final int filter_6 = 2131232446;
		public static final int filter_60 = 2131232447;
		public static final int filter_61 = 2131232448;
		public static final int filter_62 = 2131232449;
		public static final int filter_63 = 2131232450;
		public static final int filter_64 = 2131232451;
		public static final int filter_65 = 2131232452;
		public static final int filter_66 = 2131232453;
		public static final int filter_67 = 2131232454;
		public static final int filter_68 = 2131232455;
		public static final int filter_69 = 2131232456;
		public static final int filter_7 = 2131232457;
		public static final int filter_70 = 2131232458;
		public static final int filter_71 = 2131232459;
		public static final int filter_72 = 2131232460;
		public static final int filter_73 = 2131232461;
		public static final int filter_74 = 2131232462;
		public static final int filter_75 = 2131232463;
		public static final int filter_76 = 2131232464;
		public static final int filter_77 = 2131232465;
		public static final int filter_78 = 2131232466;
		public static final int filter_79 = 2131232467;
		public static final int filter_8 = 2131232468;
		public static final int filter_80 = 2131232469;
		public static final int filter_81 = 2131232470;
		public static final int filter_82 = 2131232471;
		public static final int filter_83 = 2131232472;
		public static final int filter_84 = 2131232473;
		public static final int filter_85 = 2131232474;
		public static final int filter_86 = 2131232475;
		public static final int filter_87 = 2131232476;
		public static final int filter_88 = 2131232477;
		public static final int filter_89 = 2131232478;
		public static final int filter_9 = 2131232479;
		public static final int filter_90 = 2131232480;
		public static final int filter_91 = 2131232481;
		public static final int filter_92 = 2131232482;
		public static final int filter_93 = 2131232483;
		public static final int filter_94 = 2131232484;
		public static final int filter_95 = 2131232485;
		public static final int filter_96 = 2131232486;
		public static final int filter_97 = 2131232487;
		public static final int filter_98 = 2131232488;
		public static final int filter_99 = 2131232489;
		/**
		 * The named filters come after the numbered ones because letters sort after digits. The
		 * few with values here continue upward from filter_99's 2131232489, starting at
		 * 2131232490.
		 */
		public static final int filter_antique;
		public static final int filter_beauty;
		public static final int filter_blackcat;
		public static final int filter_brooklyn = 2131232490;
		public static final int filter_calm;
		public static final int filter_cool;
		public static final int filter_crayon;
		public static final int filter_emerald;
		public static final int filter_evergreen;
		public static final int filter_fairytale;
		public static final int filter_freud = 2131232491;
		public static final int filter_healthy;
		public static final int filter_kevin;
		public static final int filter_latte;
		public static final int filter_nostalgia;
		public static final int filter_pixar = 2131232493;
		public static final int filter_rise = 2131232494;
		public static final int filter_romance;
		public static final int filter_sakura;
		public static final int filter_sketch_I;
		public static final int filter_sketch_II;
		public static final int filter_skinwhiten;
		public static final int filter_sunrise;
		public static final int filter_sunset;
		public static final int filter_sweets;
		public static final int filter_tender;
		public static final int filter_toastero = 2131232495;
		/**
		 * The filter_type_ names sort between filter_toastero and filter_warm, which is where text
		 * order puts the underscore after "type".
		 */
		public static final int filter_type_1977;
		public static final int filter_type_amaro;
		public static final int filter_type_brannan;
		public static final int filter_type_default;
		public static final int filter_type_earlybird;
		public static final int filter_type_hefe;
		public static final int filter_type_hudson;
		public static final int filter_type_inkwell;
		public static final int filter_type_lomo;
		public static final int filter_type_lordKelvin;
		public static final int filter_type_nashville;
		public static final int filter_type_sierra;
		public static final int filter_type_sutro;
		public static final int filter_type_toaster;
		public static final int filter_type_valencia;
		public static final int filter_type_walden;
		public static final int filter_type_xproll;
		public static final int filter_warm;
		public static final int filter_whitecat;
		/**
		 * Values drop back into the 2131231xxx range here. The filter_ block sits higher, from
		 * 2131232330 to 2131232495, so a name prefix does not give a numeric range that is
		 * continuous with the rest.
		 */
		public static final int gm_change_face = 2131231336;
		public static final int liquify_expand;
		public static final int liquify_extrusion;
		public static final int liquify_shrink;
		public static final int liquify_tip = 2131231364;
		public static final int long_press_to_edit;
		/**
		 * This holds 2131230736, which is below every other value in this class. The IDs here do
		 * not share one numeric block, so a range check cannot tell whether an int is one of these
		 * strings.
		 */
		public static final int messenger_send_button_text = 2131230736;
		public static final int mix_m_average;
		public static final int mix_m_color;
		public static final int mix_m_colorburn;
		public static final int mix_m_colordodge;
		public static final int mix_m_darken;
		public static final int mix_m_deepcolor;
		public static final int mix_m_difference;
		public static final int mix_m_disslove;
		public static final int mix_m_divide;
		public static final int mix_m_exclusion;
		public static final int mix_m_hardlight;
		public static final int mix_m_hardmix;
		public static final int mix_m_hue;
		public static final int mix_m_lightcolor;
		public static final int mix_m_lighten;
		public static final int mix_m_linearburn;
		public static final int mix_m_lineardodge;
		public static final int mix_m_linearlight;
		public static final int mix_m_luminosity;
		public static final int mix_m_multiply;
		public static final int mix_m_normal;
		public static final int mix_m_overlay;
		public static final int mix_m_pinlight;
		public static final int mix_m_saturation;
		public static final int mix_m_screens;
		public static final int mix_m_softlight;
		public static final int mix_m_subtract;
		public static final int mix_m_vividlight;
		public static final int orientation = 2131231415;
		public static final int pip_bg_blur = 2131231444;
		public static final int select_single_done = 2131231460;
		public static final int slide_high;
		public static final int slide_high_more;
		public static final int slide_high_very;
		public static final int slide_low;
		public static final int slide_middle;
		public static final int slide_no = 2131231494;
		public static final int swap_face_del_original_item_notify;
		public static final int synth_change = 2131231499;
		public static final int synth_select = 2131231500;
		public static final int synth_tab_mode;
		public static final int synth_title;
		/**
		 * Adjacent names need not hold adjacent values: theme_black is 2131232174 and theme_white
		 * is 2131232176. Both are also far above the visual_ and txt_ entries around them.
		 */
		public static final int theme_black = 2131232174;
		public static final int theme_white = 2131232176;
		public static final int tip_no_exist;
		/**
		 * tip_noextsdw and tip_noextsdw_5 hold consecutive values, 2131231514 and 2131231515.
		 * These are separate from the edit_tip_ pair with the same suffixes.
		 */
		public static final int tip_noextsdw = 2131231514;
		public static final int tip_noextsdw_5 = 2131231515;
		public static final int title_detect_face_failed;
		public static final int title_swap_face_failed = 2131231537;
		/**
		 * Redo sorts before undo by name, so the lower value, 2131231568, belongs to redo.
		 */
		public static final int txt_edit_main_redo = 2131231568;
		public static final int txt_edit_main_undo = 2131231569;
		public static final int txt_loading;
		public static final int visual_angle;
		public static final int visual_b = 2131231640;
		public static final int visual_balance_keep = 2131231641;
		/**
		 * Values from visual_b through visual_y run almost without gaps, 2131231640 to 2131231667.
		 * The exception is the uninitialized entries between them, which take the numbers in the
		 * holes only where they are assigned.
		 */
		public static final int visual_config_alpha = 2131231642;
		public static final int visual_config_blur = 2131231643;
		public static final int visual_config_size;
		public static final int visual_config_stop = 2131231645;
		public static final int visual_g = 2131231646;
		public static final int visual_mask_clean = 2131231647;
		public static final int visual_mask_config = 2131231648;
		public static final int visual_mask_eraser = 2131231649;
		public static final int visual_mask_fill = 2131231650;
		public static final int visual_mask_paint = 2131231651;
		public static final int visual_r = 2131231652;
		public static final int visual_rbg_b = 2131231653;
		public static final int visual_rbg_g = 2131231654;
		public static final int visual_rbg_r = 2131231655;
		public static final int visual_rbg_rgb = 2131231656;
		public static final int visual_seek_equalize;
		public static final int visual_seek_exposure;
		public static final int visual_seek_gamma;
		public static final int visual_seek_none_tips;
		public static final int visual_side;
		public static final int visual_tab_effect;
		public static final int visual_tab_mask;
		public static final int visual_tab_seek;
		public static final int visual_value;
		public static final int visual_x = 2131231666;
		public static final int visual_y = 2131231667;
	}
}
