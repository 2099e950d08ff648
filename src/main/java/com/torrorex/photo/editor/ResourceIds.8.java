package com.torrorex.photo.editor;

/**
 * Holds the static integer identifiers for drawable resources, grouped in a nested class.
 */
public final class ResourceIds {
    /**
     * Every assigned field here is a static final int with a constant initializer. Java inlines
     * such values into any class that reads them at compile time, so changing a number here does
     * not reach callers that were already compiled until they are rebuilt. The same rule makes
     * these names valid as case labels in a switch.
     */
    public static final class Drawable2 {
        /**
         * The assigned values differ from one another, so a number read back from somewhere else
         * maps to exactly one name in this class. A new or edited value must not repeat an
         * existing one, or a switch that lists both names will fail to compile.
         */
        public static final int com_facebook_button_icon=2130838206;
        public static final int com_facebook_button_like_background=2130838207;
        public static final int com_facebook_button_like_icon_selected=2130838208;
        public static final int com_facebook_button_login_silver_background=2130838209;
        public static final int com_facebook_button_send_background=2130838210;
        public static final int com_facebook_button_send_icon=2130838211;
        /**
         * The black and blue tooltip runs are consecutive and list their parts in the same order,
         * so each blue part is its black counterpart plus 4. For example, the black top nub is
         * 2130838217 and the blue top nub is 2130838221.
         */
        public static final int com_facebook_close=2130838212;
        public static final int com_facebook_profile_picture_blank_portrait=2130838213;
        public static final int com_facebook_profile_picture_blank_square=2130838214;
        public static final int com_facebook_tooltip_black_background=2130838215;
        public static final int com_facebook_tooltip_black_bottomnub=2130838216;
        public static final int com_facebook_tooltip_black_topnub=2130838217;
        public static final int com_facebook_tooltip_black_xout=2130838218;
        public static final int com_facebook_tooltip_blue_background=2130838219;
        public static final int com_facebook_tooltip_blue_bottomnub=2130838220;
        public static final int com_facebook_tooltip_blue_topnub=2130838221;
        public static final int com_facebook_tooltip_blue_xout=2130838222;
        public static final int cp_cursor_grey=2130838226;
        public static final int cp_cursor_rgb=2130838227;
        public static final int crayon;
        public static final int crop_anchor_point;
        /**
         * The ten cut entries form one unbroken run from 2130838230 to 2130838239. Each select
         * variant is its plain entry plus 1, for example cut_32 is 2130838234 and cut_32select is
         * 2130838235. Code that steps from one to the other by adding 1 depends on this pairing
         * staying intact.
         */
        public static final int cut_11=2130838230;
        public static final int cut_11select=2130838231;
        public static final int cut_23=2130838232;
        public static final int cut_23select=2130838233;
        public static final int cut_32=2130838234;
        public static final int cut_32select=2130838235;
        public static final int cut_34=2130838236;
        public static final int cut_34select=2130838237;
        public static final int cut_43=2130838238;
        public static final int cut_43select=2130838239;
        public static final int cutout_paint=2130838240;
        /**
         * The zoom entries run from 2130838243 to 2130838248. The bottom group comes first and the
         * top group follows at plus 3, each in the order base, d, u. For example, de_zoom_bottom_u
         * is 2130838245 and de_zoom_top_u is 2130838248.
         */
        public static final int de_zoom_bottom=2130838243;
        public static final int de_zoom_bottom_d=2130838244;
        public static final int de_zoom_bottom_u=2130838245;
        public static final int de_zoom_top=2130838246;
        public static final int de_zoom_top_d=2130838247;
        public static final int de_zoom_top_u=2130838248;
        /**
         * Values mostly rise in declaration order, but the two variants below jump to 2130839494
         * and 2130839495. They sit above every neighbour in this class, so nothing may assume a
         * field's number falls between those of the names listed around it.
         */
        public static final int decorate_operation_bg=2130838260;
        public static final int decorate_operation_bg_nor=2130839494;
        public static final int decorate_operation_bg_sel=2130839495;
        public static final int decorate_thumb_selected_shape=2130838261;
        public static final int demo_mosaic_0;
        public static final int demo_mosaic_1;
        public static final int demo_mosaic_2;
        public static final int demo_mosaic_3;
        public static final int demo_mosaic_check_0;
        public static final int demo_mosaic_check_1;
        public static final int demo_mosaic_check_2;
        public static final int demo_mosaic_check_3;
        public static final int demo_mosaic_check_4;
        public static final int demo_mosaic_check_5;
        public static final int demo_mosaic_icon_0;
        public static final int demo_mosaic_icon_1;
        public static final int demo_mosaic_icon_2;
        public static final int demo_mosaic_icon_3;
        public static final int demo_mosaic_icon_4;
        public static final int demo_mosaic_icon_5;
        public static final int dialog_background=2130838291;
        public static final int donate=2130838295;
        public static final int donate_white=2130838296;
        public static final int doodlebug=2130838297;
        public static final int double_select_add=2130838300;
        public static final int double_select_sort=2130838301;
        public static final int earlybird_blowout;
        public static final int earlybird_curves;
        public static final int earlybird_map;
        public static final int earlybird_overlay_map;
        public static final int edge_burn;
        public static final int edit_aindane;
        public static final int edit_background;
        public static final int edit_bar;
        public static final int edit_base_draw;
        public static final int edit_base_liquefaction;
        public static final int edit_bg_night_drawable;
        public static final int edit_bg_reset=2130838314;
        /**
         * This value, 2130839498, lies in the same high range as the decorate variants and is out
         * of sequence with the edit entries on either side of it.
         */
        public static final int edit_black=2130839498;
        public static final int edit_boost_heighten;
        public static final int edit_bottom_background_color_blur;
        public static final int edit_bottom_background_color_blur_p;
        public static final int edit_bottom_blood=2130838318;
        public static final int edit_bottom_bright;
        public static final int edit_bottom_color_auto;
        public static final int edit_bottom_color_blur;
        public static final int edit_bottom_color_blur_p=2130838322;
        public static final int edit_bottom_color_hsl_auto=2130838323;
        public static final int edit_bottom_color_hsl_auto_u=2130838324;
        public static final int edit_bottom_color_hsl_seek_bar;
        public static final int edit_bottom_color_hsl_seek_bar_u=2130838326;
        public static final int edit_bottom_color_level=2130838327;
        public static final int edit_bottom_color_pellet;
        public static final int edit_bottom_curve;
        public static final int edit_bottom_exposure;
        public static final int edit_bottom_inverse;
        public static final int edit_bottom_kaleidoscope;
        public static final int edit_bottom_posterize=2130838333;
        public static final int edit_bottom_skin=2130838334;
        public static final int edit_bottom_soft_glow;
        public static final int edit_bottom_threshold;
        public static final int edit_bottom_vibrance;
        /**
         * The brush pen types come in pairs, and each pressed p variant is its plain entry plus 1.
         * The run covers 2130838338 to 2130838345 in the order brush, mark, paint, pen.
         */
        public static final int edit_brush_pen_type_brush=2130838338;
        public static final int edit_brush_pen_type_brush_p=2130838339;
        public static final int edit_brush_pen_type_mark=2130838340;
        public static final int edit_brush_pen_type_mark_p=2130838341;
        public static final int edit_brush_pen_type_paint=2130838342;
        public static final int edit_brush_pen_type_paint_p=2130838343;
        public static final int edit_brush_pen_type_pen=2130838344;
        public static final int edit_brush_pen_type_pen_p=2130838345;
        public static final int edit_color_level;
        public static final int edit_crayon;
        public static final int edit_crop_anchor;
        public static final int edit_crop_anchor_check=2130838349;
        public static final int edit_crop_anchor_u;
        public static final int edit_crop_change=2130838351;
        public static final int edit_crop_change_frame=2130838352;
        public static final int edit_crop_change_lock;
        public static final int edit_crop_change_lock_u;
        public static final int edit_crop_change_u=2130838355;
        public static final int edit_crop_check=2130838356;
        public static final int edit_crop_irregular;
        public static final int edit_crop_irregular_u;
        public static final int edit_crop_square;
        public static final int edit_crop_square_u;
        public static final int edit_double;
        public static final int edit_halo;
        public static final int edit_hdr;
        public static final int edit_histogram=2130838364;
        /**
         * The left and right arrow entries each take four consecutive values in the order p, p
         * black, u, u black. Left starts at 2130838365 and right starts at 2130838376.
         */
        public static final int edit_left_p=2130838365;
        public static final int edit_left_p_black=2130838366;
        public static final int edit_left_u=2130838367;
        public static final int edit_left_u_black=2130838368;
        /**
         * This value, 2130839499, is the highest in the class and is out of sequence with the edit
         * entries around it.
         */
        public static final int edit_loading=2130839499;
        public static final int edit_mirror;
        public static final int edit_noise;
        public static final int edit_other_polarcoordinates;
        public static final int edit_playbill;
        public static final int edit_question=2130838374;
        public static final int edit_redo=2130838375;
        public static final int edit_right_p=2130838376;
        public static final int edit_right_p_black=2130838377;
        public static final int edit_right_u=2130838378;
        public static final int edit_right_u_black=2130838379;
        public static final int edit_ripple=2130838380;
        /**
         * The save entries fill 2130838381 to 2130838386 without a gap, in the order listed.
         */
        public static final int edit_save=2130838381;
        public static final int edit_save_p=2130838382;
        public static final int edit_save_save=2130838383;
        public static final int edit_save_success=2130838384;
        public static final int edit_save_u=2130838385;
        public static final int edit_save_wechat=2130838386;
        public static final int edit_shadow_light;
        public static final int edit_shape_point;
        public static final int edit_shape_point_c;
        public static final int edit_skin;
        public static final int edit_target;
        public static final int edit_technology=2130838392;
        public static final int edit_text=2130838393;
        public static final int edit_transfer;
        public static final int edit_undersea;
        public static final int edit_undo=2130838396;
        public static final int edit_vignette;
        public static final int edit_wrinkle;
        public static final int eraser;
        public static final int eraser1;
        public static final int eraser2;
        public static final int filter_amaro;
        public static final int filter_brannan;
        public static final int filter_early_bird;
        public static final int filter_hefe;
        public static final int filter_hudson;
        public static final int filter_in1977;
        public static final int filter_inkwell;
        public static final int filter_lomofi;
        public static final int filter_lord_kelvin;
        public static final int filter_normal;
        public static final int filter_rise;
        public static final int filter_sierra;
        public static final int filter_sutro;
        public static final int filter_toaster;
        public static final int filter_valencia;
        public static final int filter_walden;
        public static final int filter_xproii;
        public static final int float_button1_shadowp=2130838443;
        public static final int float_button_shadow1=2130838444;
        public static final int free=2130838459;
        public static final int freeselect=2130838460;
        public static final int gallery_sort_b=2130838469;
        public static final int gallery_sort_w=2130838470;
        public static final int graffic_color=2130838505;
        public static final int graffic_color_select=2130838506;
        public static final int hefe_gradient_map;
        public static final int hefe_map;
        public static final int hefe_metal;
        public static final int hefe_soft_light;
        public static final int hudson_background;
        public static final int hudson_map;
        public static final int ic_close;
        public static final int ic_color_choose=2130838533;
        public static final int ic_cutout_blur=2130838535;
        public static final int ic_cutout_blur_press=2130838536;
        public static final int ic_cutout_edge=2130838537;
        public static final int ic_cutout_edge_press=2130838538;
        public static final int ic_cutout_none;
        public static final int ic_cutout_none_press;
        public static final int ic_cutout_shadow=2130838541;
        public static final int ic_cutout_shadow_press=2130838542;
        public static final int ic_expand;
        public static final int ic_expand_press;
        public static final int ic_extrusion;
        public static final int ic_extrusion_press;
        public static final int ic_launcher;
        public static final int ic_mirror=2130838598;
        public static final int ic_mosaic=2130838599;
        public static final int ic_mosaic_press=2130838600;
        public static final int ic_next=2130838601;
        public static final int ic_reloj_max=2130838627;
        public static final int ic_restore;
        public static final int ic_restore_p;
        public static final int ic_shrink;
        public static final int ic_shrink_press;
        public static final int ic_size=2130838643;
        public static final int icon=2130838691;
        public static final int icon_filter_selected=2130838692;
        public static final int inkwell_map;
        public static final int iv_brush_select_color=2130838698;
        public static final int iv_double_select_color=2130838699;
        public static final int iv_show_histogram=2130838700;
        public static final int iv_show_histogram_select=2130838701;
        public static final int journey_share_pic_bg_black=2130838702;
        public static final int journey_share_pic_bg_white=2130838703;
        public static final int kaleidoscope=2130838704;
        public static final int kaleidoscope_p=2130838705;
        public static final int kelvin_map;
        public static final int line_res_beam;
        public static final int line_res_dashed;
        public static final int line_res_image=2130838710;
        public static final int line_res_mosaic;
        public static final int line_res_solid;
        /**
         * The main loading image comes directly before the numbered frames, so 2130838718 also
         * serves as the base of that run.
         */
        public static final int loading3_main=2130838718;
        /**
         * The hundred numbered frames are consecutive, so frame n equals 2130838718 plus n for n
         * from 1 to 100. For example, loading_050 is 2130838768 and loading_100 is 2130838818.
         * Computing a frame number past 100 leads to loading_img and loadingnew, not to another
         * frame.
         */
        public static final int loading_001=2130838719;
        public static final int loading_002=2130838720;
        public static final int loading_003=2130838721;
        public static final int loading_004=2130838722;
        public static final int loading_005=2130838723;
        public static final int loading_006=2130838724;
        public static final int loading_007=2130838725;
        public static final int loading_008=2130838726;
        public static final int loading_009=2130838727;
        public static final int loading_010=2130838728;
        public static final int loading_011=2130838729;
        public static final int loading_012=2130838730;
        public static final int loading_013=2130838731;
        public static final int loading_014=2130838732;
        public static final int loading_015=2130838733;
        public static final int loading_016=2130838734;
        public static final int loading_017=2130838735;
        public static final int loading_018=2130838736;
        public static final int loading_019=2130838737;
        public static final int loading_020=2130838738;
        public static final int loading_021=2130838739;
        public static final int loading_022=2130838740;
        public static final int loading_023=2130838741;
        public static final int loading_024=2130838742;
        public static final int loading_025=2130838743;
        public static final int loading_026=2130838744;
        public static final int loading_027=2130838745;
        public static final int loading_028=2130838746;
        public static final int loading_029=2130838747;
        public static final int loading_030=2130838748;
        public static final int loading_031=2130838749;
        public static final int loading_032=2130838750;
        public static final int loading_033=2130838751;
        public static final int loading_034=2130838752;
        public static final int loading_035=2130838753;
        public static final int loading_036=2130838754;
        public static final int loading_037=2130838755;
        public static final int loading_038=2130838756;
        public static final int loading_039=2130838757;
        public static final int loading_040=2130838758;
        public static final int loading_041=2130838759;
        public static final int loading_042=2130838760;
        public static final int loading_043=2130838761;
        public static final int loading_044=2130838762;
        public static final int loading_045=2130838763;
        public static final int loading_046=2130838764;
        public static final int loading_047=2130838765;
        public static final int loading_048=2130838766;
        public static final int loading_049=2130838767;
        public static final int loading_050=2130838768;
        public static final int loading_051=2130838769;
        public static final int loading_052=2130838770;
        public static final int loading_053=2130838771;
        public static final int loading_054=2130838772;
        public static final int loading_055=2130838773;
        public static final int loading_056=2130838774;
        public static final int loading_057=2130838775;
        public static final int loading_058=2130838776;
        public static final int loading_059=2130838777;
        public static final int loading_060=2130838778;
        public static final int loading_061=2130838779;
        public static final int loading_062=2130838780;
        public static final int loading_063=2130838781;
        public static final int loading_064=2130838782;
        public static final int loading_065=2130838783;
        public static final int loading_066=2130838784;
        public static final int loading_067=2130838785;
        public static final int loading_068=2130838786;
        public static final int loading_069=2130838787;
        public static final int loading_070=2130838788;
        public static final int loading_071=2130838789;
        public static final int loading_072=2130838790;
        public static final int loading_073=2130838791;
        public static final int loading_074=2130838792;
        public static final int loading_075=2130838793;
        public static final int loading_076=2130838794;
        public static final int loading_077=2130838795;
        public static final int loading_078=2130838796;
        public static final int loading_079=2130838797;
        public static final int loading_080=2130838798;
        public static final int loading_081=2130838799;
        public static final int loading_082=2130838800;
        public static final int loading_083=2130838801;
        public static final int loading_084=2130838802;
        public static final int loading_085=2130838803;
        public static final int loading_086=2130838804;
        public static final int loading_087=2130838805;
        public static final int loading_088=2130838806;
        public static final int loading_089=2130838807;
        public static final int loading_090=2130838808;
        public static final int loading_091=2130838809;
        public static final int loading_092=2130838810;
        public static final int loading_093=2130838811;
        public static final int loading_094=2130838812;
        public static final int loading_095=2130838813;
        public static final int loading_096=2130838814;
        public static final int loading_097=2130838815;
        public static final int loading_098=2130838816;
        public static final int loading_099=2130838817;
        public static final int loading_100=2130838818;
        public static final int loading_img=2130838819;
        public static final int loadingnew=2130838820;
        public static final int lomo_map;
        public static final int lookup_amatorka;
        public static final int marker;
        /**
         * Each meme entry is followed at plus 1 by its press variant, covering 2130838836 to
         * 2130838839.
         */
        public static final int meme_btext=2130838836;
        public static final int meme_btext_press=2130838837;
        public static final int meme_ttext=2130838838;
        public static final int meme_ttext_press=2130838839;
        /**
         * Each mend action is followed at plus 1 by its p variant, in the order del, move,
         * temporary storage, turn, across 2130838840 to 2130838847.
         */
        public static final int mend_del=2130838840;
        public static final int mend_del_p=2130838841;
        public static final int mend_move=2130838842;
        public static final int mend_move_p=2130838843;
        public static final int mend_temporary_storage=2130838844;
        public static final int mend_temporary_storage_p=2130838845;
        public static final int mend_turn=2130838846;
        public static final int mend_turn_p=2130838847;
        public static final int menu_btn_music_album_black=2130838852;
        public static final int menu_main_edit=2130838860;
        /**
         * The messenger entries are one unbroken run from 2130838871 to 2130838879, in the order
         * listed.
         */
        public static final int messenger_bubble_large_blue=2130838871;
        public static final int messenger_bubble_large_white=2130838872;
        public static final int messenger_bubble_small_blue=2130838873;
        public static final int messenger_bubble_small_white=2130838874;
        public static final int messenger_button_blue_bg_round=2130838875;
        public static final int messenger_button_blue_bg_selector=2130838876;
        public static final int messenger_button_send_round_shadow=2130838877;
        public static final int messenger_button_white_bg_round=2130838878;
        public static final int messenger_button_white_bg_selector=2130838879;
        public static final int more_frame_1=2130838882;
        public static final int more_frame_2=2130838883;
        public static final int more_frame_3;
        public static final int more_frame_4=2130838885;
        public static final int nashville_map;
        public static final int nblowout;
        public static final int nmap;
        public static final int num_length=2130838908;
        public static final int overlay_map;
        /**
         * The six p_gm entries are consecutive, from 2130838921 to 2130838926.
         */
        public static final int p_gm_deleted=2130838921;
        public static final int p_gm_main=2130838922;
        public static final int p_gm_photocompress=2130838923;
        public static final int p_gm_search=2130838924;
        public static final int p_gm_uselessphotos=2130838925;
        public static final int p_gm_wallpaperchange=2130838926;
        public static final int paint;
        public static final int paintcopy;
        public static final int pop_bg;
        public static final int privacy_small_board=2130838959;
        public static final int rise_map;
        /**
         * The ten s_btn shapes are consecutive pairs, with each select variant at its plain entry
         * plus 1. The run goes from 2130838990 for arrow to 2130839009 for wordselect. For
         * example, s_btn_mosaic is 2130839004 and s_btn_mosaicselect is 2130839005.
         */
        public static final int s_btn_arrow=2130838990;
        public static final int s_btn_arrowselect=2130838991;
        public static final int s_btn_beam=2130838992;
        public static final int s_btn_beamselect=2130838993;
        public static final int s_btn_circle=2130838994;
        public static final int s_btn_circleselect=2130838995;
        public static final int s_btn_cube=2130838996;
        public static final int s_btn_cubeselect=2130838997;
        public static final int s_btn_dashed=2130838998;
        public static final int s_btn_dashedselect=2130838999;
        public static final int s_btn_image=2130839000;
        public static final int s_btn_imageselect=2130839001;
        public static final int s_btn_line=2130839002;
        public static final int s_btn_lineselect=2130839003;
        public static final int s_btn_mosaic=2130839004;
        public static final int s_btn_mosaicselect=2130839005;
        public static final int s_btn_solid=2130839006;
        public static final int s_btn_solidselect=2130839007;
        public static final int s_btn_word=2130839008;
        public static final int s_btn_wordselect=2130839009;
        /**
         * The save screen entries fill 2130839010 to 2130839013 without a gap.
         */
        public static final int save_completed=2130839010;
        public static final int save_good_work_item_bg=2130839011;
        public static final int save_title_back_to_home=2130839012;
        public static final int saving_pic=2130839013;
        public static final int searchbg_new=2130839017;
        /**
         * The three seekbar entries are consecutive, from 2130839018 to 2130839020.
         */
        public static final int seekbar_progress=2130839018;
        public static final int seekbar_thumb=2130839019;
        public static final int seekbar_tip=2130839020;
        public static final int selected_radius_label_background_shape=2130839040;
        /**
         * The three shadow entries are consecutive, from 2130839051 to 2130839053.
         */
        public static final int shadow_down=2130839051;
        public static final int shadow_left_bottom=2130839052;
        public static final int shadow_right=2130839053;
        public static final int shape_arrow=2130839054;
        public static final int shape_bg_select=2130839055;
        public static final int shape_bg_selector;
        public static final int shape_cycle=2130839059;
        public static final int shape_item_select=2130839061;
        public static final int shape_line=2130839063;
        public static final int shape_rect=2130839066;
        public static final int shape_res_arrow;
        public static final int shape_res_cycle;
        public static final int shape_res_line;
        public static final int shape_res_rect;
        public static final int shape_res_text;
        public static final int shape_rextex=2130839072;
        public static final int shape_text=2130839073;
        public static final int share_apps=2130839074;
        public static final int share_bestworks=2130839075;
        public static final int share_friend=2130839076;
        public static final int share_more_b;
        public static final int share_more_h;
        public static final int share_wx=2130839079;
        public static final int sierra_map;
        public static final int sierra_vignette;
        public static final int slide_bg=2130839087;
        public static final int slide_seek_bar=2130839088;
        public static final int smallrotationbg=2130839094;
        public static final int soft_light;
        public static final int sprite_check=2130839105;
        /**
         * For each assigned stamp group, the bubble value is followed at plus 1 by dots. The
         * groups stand 7 apart: 2130839106, 2130839113, 2130839120 and 2130839127 for the bubble
         * entries of groups 0 through 3.
         */
        public static final int stamp0bubble=2130839106;
        public static final int stamp0dots=2130839107;
        public static final int stamp1_1;
        public static final int stamp1_2;
        public static final int stamp1_3;
        public static final int stamp1_4;
        public static final int stamp1_thumb;
        public static final int stamp1bubble=2130839113;
        public static final int stamp1dots=2130839114;
        public static final int stamp2_1;
        public static final int stamp2_2;
        public static final int stamp2_3;
        public static final int stamp2_4;
        public static final int stamp2_thumb;
        public static final int stamp2bubble=2130839120;
        public static final int stamp2dots=2130839121;
        public static final int stamp3_1;
        public static final int stamp3_2;
        public static final int stamp3_3;
        public static final int stamp3_4;
        public static final int stamp3_thumb;
        public static final int stamp3bubble=2130839127;
        public static final int stamp3dots=2130839128;
        public static final int stamp4_1;
        public static final int stamp4_2;
        public static final int stamp4_3;
        public static final int stamp4_4;
        public static final int stamp4_thumb;
        public static final int stamp5_1;
        public static final int stamp5_2;
        public static final int stamp5_3;
        public static final int stamp5_4;
        public static final int stamp5_thumb;
        public static final int stamp6_1;
        public static final int stamp6_2;
        public static final int stamp6_3;
        public static final int stamp6_4;
        public static final int stamp6_thumb;
        public static final int stamp7_1;
        public static final int stamp7_2;
        public static final int stamp7_3;
        public static final int stamp7_4;
        public static final int stamp7_thumb;
        public static final int stamp8_1;
        public static final int stamp8_2;
        public static final int stamp8_3;
        public static final int stamp8_4;
        public static final int stamp8_thumb;
        public static final int stamp9_1;
        public static final int stamp9_2;
        public static final int stamp9_3;
        public static final int stamp9_4;
        public static final int stamp9_thumb;
        public static final int stampselect=2130839159;
        public static final int sutro_curves;
        public static final int sutro_edge_burn;
        public static final int sutro_metal;
        public static final int synth_icon_base;
        public static final int synth_icon_image;
        public static final int synth_select=2130839179;
        public static final int temp_ring=2130839187;
        public static final int test=2130839189;
    }
}
