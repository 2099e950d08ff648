package com.torrorex.photo.decorate;

/**
 * 页面用资源
 */
public final class DecorateResources {
    // 视图ID
    public final static class ViewIds {
        /**
         * Every entry with a literal value is a compile-time constant, so javac copies the number
         * into each class that reads it. After a value here changes, those classes must be
         * recompiled or they keep using the old number.
         */
        public final static int cp_layout_grey = 2131690436;
        public final static int cp_layout_rgb = 2131690439;
        public final static int cp_v_preview = 2131690441;
        /**
         * All fields share the type int, so the compiler cannot tell a view id from any other int.
         * Mixing an id from this class with an unrelated number compiles without complaint.
         */
        public final static int crop_size_recyclerView = 2131690308;
        public final static int crop_size_thumb_iv = 2131690211;
        public final static int crop_size_thumb_layout = 2131690210;
        public final static int crop_size_thumb_tv = 2131690212;
        /**
         * Entries with no initializer are not compile-time constants. They cannot appear as switch
         * case labels, and readers get the value held once the class is initialized rather than an
         * inlined literal.
         */
        public final static int decorate_delete_base_view;
        public final static int decorate_guide_base_view;
        public final static int decorate_guide_menu_iv;
        public final static int decorate_indicator;
        public final static int decorate_layout;
        public final static int decorate_right_layout = 2131690231;
        public final static int decorate_tag_listener;
        public final static int decorate_tag_long_click_listener;
        public final static int decorate_tv_right;
        public final static int deformFrameView = 2131690952;
        public final static int deformationView = 2131690949;
        public final static int delete_iv = 2131689793;
        public final static int delete_ll = 2131689792;
        public final static int detail_bottom = 2131690753;
        public final static int detail_color_balance_bottom = 2131690758;
        public final static int detail_filtering_bottom = 2131690772;
        public final static int detail_hsl_bottom = 2131690784;
        public final static int dialog_rootView = 2131690235;
        public final static int display_always = 2131689548;
        public final static int download_frame_tv;
        public final static int download_iv = 2131690579;
        public final static int download_template_tv = 2131690182;
        public final static int drag_handle = 2131689480;
        public final static int drawer = 2131689512;
        public final static int drawer_view;
        public final static int edit_change_height = 2131690445;
        public final static int edit_change_width = 2131690444;
        public final static int edit_select_size = 2131690372;
        public final static int edit_tv = 2131689789;
        public final static int empty_hint_tv;
        public final static int et_movie = 2131690246;
        public final static int et_new_folder = 2131690257;
        public final static int et_password = 2131689741;
        public final static int et_password_confirm = 2131689743;
        public final static int fake_pwd_imageview = 2131689884;
        public final static int fake_pwd_relativelayout = 2131689883;
        public final static int feltTip = 2131689529;
        public final static int filters_rv = 2131690350;
        public final static int fixed = 2131689553;
        public final static int flingRemove = 2131689519;
        public final static int follow = 2131689554;
        public final static int foreground_iv;
        public final static int fountainpen = 2131689530;
        public final static int fragment_chuangyi = 2131690156;
        public final static int fragment_jijian = 2131690157;
        public final static int frameLayout = 2131689566;
        public final static int frame_item_base_layout = 2131690230;
        public final static int g_view = 2131690535;
        public final static int gifImageView = 2131690630;
        public final static int gpuimage = 2131690349;
        public final static int green = 2131690191;
        public final static int gridView = 2131689698;
        public final static int grid_iv_play = 2131690616;
        public final static int gv_folder = 2131689813;
        public final static int gv_privacy = 2131689812;
        public final static int gv_share = 2131690282;
        public final static int has_selected_pic_tip = 2131689779;
        public final static int hlv_decals = 2131689618;
        public final static int hlv_text = 2131689617;
        public final static int horizontal_bgtexture_hsv = 2131689753;
        public final static int horizontal_bgtexture_ll = 2131689754;
        public final static int horizontal_blur_ll = 2131689748;
        public final static int horizontal_color_hsv = 2131689751;
        public final static int horizontal_color_ll = 2131689752;
        public final static int image = 2131690175;
        public final static int imageView = 2131689567;
        public final static int image_iv = 2131689940;
        public final static int image_select = 2131690661;
        public final static int img = 2131690656;
        public final static int img_select = 2131690450;
        public final static int inline = 2131689545;
        public final static int invade_gridview = 2131689697;
        public final static int invade_imageview = 2131689889;
        public final static int invade_relativelayout = 2131689888;
        public final static int irregular_crop = 2131690317;
        /**
         * These ids are not consecutive: 2131690800, 2131690802 and 2131690804 step by two. Code
         * that derives item_2 as item_1 + 1 would land on some other number, so refer to each item
         * by name.
         */
        public final static int item_1 = 2131690800;
        public final static int item_2 = 2131690802;
        public final static int item_3 = 2131690804;
        public final static int item_base_view = 2131690058;
        public final static int item_iv_pic = 2131690125;
        public final static int item_iv_privacy_pic = 2131690637;
        public final static int item_iv_privacy_play = 2131690638;
        public final static int item_iv_select = 2131690129;
        public final static int item_touch_helper_previous_elevation = 2131689486;
        public final static int item_tv_privacy_catalog = 2131690641;
        public final static int item_tv_privacy_folder_add = 2131690643;
        public final static int item_tv_privacy_num = 2131690642;
        public final static int item_tv_size = 2131690130;
        public final static int iv_all = 2131690162;
        public final static int iv_anchor = 2131690307;
        public final static int iv_anchor_hint = 2131690315;
        public final static int iv_auto = 2131690492;
        public final static int iv_back;
        public final static int iv_banner;
        public final static int iv_bg = 2131690447;
        public final static int iv_bi_more = 2131689766;
        public final static int iv_big_image = 2131689667;
        public final static int iv_border;
        public final static int iv_brush = 2131690361;
        public final static int iv_btext = 2131690399;
        public final static int iv_cancel = 2131689735;
        public final static int iv_clean = 2131690322;
        public final static int iv_clear = 2131690352;
        public final static int iv_click = 2131689783;
        public final static int iv_close;
        public final static int iv_close_menu = 2131689770;
        public final static int iv_color = 2131689603;
        /**
         * iv_color_I is 2131690500 and iv_color_II is 2131690503, a gap of three. Neither can be
         * computed from the other.
         */
        public final static int iv_color_I = 2131690500;
        public final static int iv_color_II = 2131690503;
        public final static int iv_color_choose = 2131690373;
        public final static int iv_colorborad = 2131690435;
        public final static int iv_compare = 2131689700;
        public final static int iv_compare_show = 2131690301;
        public final static int iv_config = 2131690477;
        public final static int iv_convert;
        public final static int iv_copy = 2131690722;
        public final static int iv_crop = 2131690551;
        public final static int iv_crop_change_lock = 2131690298;
        public final static int iv_curve_histogram = 2131690431;
        public final static int iv_cutout_none = 2131690329;
        public final static int iv_del = 2131689998;
        public final static int iv_edit = 2131689764;
        public final static int iv_edit_blur = 2131689765;
        public final static int iv_empty = 2131689695;
        public final static int iv_eraser = 2131690470;
        public final static int iv_fill = 2131690489;
        /**
         * The numeric order differs from the field order: horizontal 2131690932, vertical
         * 2131690933, left 2131690934, right 2131690935. Arithmetic over these four must follow
         * the numbers, not the order the fields are listed in.
         */
        public final static int iv_flare_horizontal = 2131690932;
        public final static int iv_flare_left = 2131690934;
        public final static int iv_flare_right = 2131690935;
        public final static int iv_flare_vertical = 2131690933;
        public final static int iv_flood = 2131690485;
        public final static int iv_focus = 2131690459;
        public final static int iv_folder_del = 2131690823;
        public final static int iv_folder_rename = 2131690820;
        public final static int iv_friends = 2131689661;
        public final static int iv_fxbrush = 2131690364;
        public final static int iv_gif = 2131690612;
        public final static int iv_hide = 2131689796;
        public final static int iv_hide_bar = 2131689590;
        public final static int iv_histogram = 2131689767;
        public final static int iv_icon = 2131689902;
        public final static int iv_image = 2131689591;
        public final static int iv_irregular = 2131690306;
        public final static int iv_irregular_hint = 2131690311;
        public final static int iv_item = 2131690591;
        public final static int iv_label = 2131689795;
        public final static int iv_left = 2131689558;
        public final static int iv_lock_can_see = 2131689742;
        public final static int iv_mask = 2131690552;
        public final static int iv_media = 2131690103;
        public final static int iv_mend_back = 2131690936;
        public final static int iv_mend_continue = 2131690939;
        public final static int iv_mend_model_turn = 2131690940;
        public final static int iv_mend_move = 2131690516;
        public final static int iv_mend_next = 2131690937;
        public final static int iv_mend_remove = 2131690938;
        public final static int iv_menu = 2131689775;
        public final static int iv_more = 2131689664;
        public final static int iv_mosaic = 2131690358;
        public final static int iv_move = 2131690719;
        public final static int iv_next_left = 2131690325;
        public final static int iv_next_pic = 2131690337;
        public final static int iv_next_right = 2131690327;
        public final static int iv_num = 2131690454;
        public final static int iv_ok = 2131689739;
        public final static int iv_open_color_disk = 2131689585;
        public final static int iv_paint = 2131690468;
        public final static int iv_pao;
        public final static int iv_photo0 = 2131690344;
        public final static int iv_photo1 = 2131690347;
        /**
         * iv_pic_1 through iv_pic_8 carry no literal, so no numeric step between them can be
         * relied on. Index them through the named fields.
         */
        public final static int iv_pic_1;
        public final static int iv_pic_2;
        public final static int iv_pic_3;
        public final static int iv_pic_4;
        public final static int iv_pic_5;
        public final static int iv_pic_6;
        public final static int iv_pic_7;
        public final static int iv_pic_8;
        public final static int iv_pkg_flag;
        public final static int iv_pkg_icon;
        public final static int iv_play = 2131690610;
        public final static int iv_pre = 2131690417;
        public final static int iv_preview = 2131690371;
        public final static int iv_privacy_folder_image = 2131690646;
        public final static int iv_question = 2131689772;
        public final static int iv_redo = 2131690321;
        public final static int iv_reduction = 2131690828;
        public final static int iv_reset = 2131689641;
        public final static int iv_right = 2131689604;
        public final static int iv_rubber = 2131690367;
        public final static int iv_save = 2131689655;
        public final static int iv_scale;
        public final static int iv_sdcard = 2131690611;
        public final static int iv_select = 2131690059;
        public final static int iv_senior = 2131690422;
        public final static int iv_shade = 2131690457;
        public final static int iv_shape = 2131690355;
        public final static int iv_size_choose = 2131690374;
        public final static int iv_square = 2131690305;
        public final static int iv_sure = 2131690383;
        public final static int iv_switch_left = 2131690786;
        public final static int iv_switch_right = 2131690787;
        public final static int iv_thumb;
        public final static int iv_title = 2131690176;
        public final static int iv_touch = 2131690553;
        public final static int iv_ttext = 2131690396;
        public final static int iv_undo = 2131690320;
        public final static int iv_undraw = 2131690351;
        public final static int iv_useness = 2131690632;
        public final static int iv_wechat = 2131689658;
        public final static int large = 2131689550;
        /**
         * lauyout_right (2131689782) and layout_right (2131690138) are separate fields with
         * different values. Choosing one for the other by spelling selects a different id.
         */
        public final static int lauyout_right = 2131689782;
        public final static int layout_3_decals = 2131690391;
        public final static int layout_abstract = 2131690837;
        public final static int layout_add_privacy = 2131689776;
        public final static int layout_anchor = 2131690313;
        public final static int layout_bar_filter = 2131690748;
        public final static int layout_base = 2131689606;
        public final static int layout_bezierCurveView = 2131690432;
        public final static int layout_bg = 2131690590;
        public final static int layout_blur = 2131690168;
        public final static int layout_bmovie = 2131690394;
        public final static int layout_bottom = 2131689672;
        public final static int layout_bottom_1 = 2131690353;
        public final static int layout_bottom_color_balance = 2131690759;
        public final static int layout_bottom_filtering = 2131690773;
        public final static int layout_bottom_switch = 2131690785;
        /**
         * layout_bottoom (2131690376) is not layout_bottom (2131689672), and layout_rotate_bottoom
         * is a further distinct id. These names must be used exactly as they stand.
         */
        public final static int layout_bottoom = 2131690376;
        public final static int layout_box = 2131689610;
        public final static int layout_brush = 2131690360;
        public final static int layout_brush_select = 2131690465;
        public final static int layout_bsize = 2131690404;
        public final static int layout_btext = 2131690398;
        public final static int layout_canvas = 2131689608;
        public final static int layout_caricature = 2131690840;
        public final static int layout_catalog = 2131689780;
        public final static int layout_change = 2131690296;
        public final static int layout_color = 2131689602;
        public final static int layout_color_balance = 2131690751;
        public final static int layout_color_disk = 2131689582;
        public final static int layout_color_level = 2131690746;
        public final static int layout_color_pan = 2131690833;
        public final static int layout_color_set = 2131690466;
        public final static int layout_config = 2131689709;
        public final static int layout_content = 2131689605;
        public final static int layout_content2 = 2131690389;
        public final static int layout_copy = 2131690721;
        public final static int layout_crop = 2131690738;
        public final static int layout_decals = 2131689607;
        public final static int layout_del = 2131689997;
        public final static int layout_dfxbrush = 2131690363;
        public final static int layout_discoloration = 2131690750;
        public final static int layout_drawview = 2131690369;
        public final static int layout_dshape = 2131690354;
        public final static int layout_edge = 2131690334;
        public final static int layout_edit = 2131690696;
        public final static int layout_edit_bottom = 2131689652;
        public final static int layout_edit_redo = 2131690705;
        public final static int layout_edit_undo = 2131690703;
        public final static int layout_effect = 2131690452;
        public final static int layout_empty = 2131689694;
        public final static int layout_expand = 2131689706;
        public final static int layout_extrusion = 2131689705;
        public final static int layout_filter = 2131690161;
        public final static int layout_filtering = 2131690752;
        public final static int layout_filtering_intensity = 2131690780;
        public final static int layout_fire = 2131690830;
        public final static int layout_flim = 2131690741;
        public final static int layout_focus = 2131690878;
        public final static int layout_folder_del = 2131690822;
        public final static int layout_folder_down = 2131690640;
        public final static int layout_folder_image_bg = 2131690645;
        public final static int layout_folder_rename = 2131690819;
        public final static int layout_folder_up = 2131690636;
        public final static int layout_frame = 2131690737;
        public final static int layout_friends = 2131689660;
        public final static int layout_func = 2131689704;
        public final static int layout_function = 2131690295;
        public final static int layout_fxbrush = 2131690510;
        public final static int layout_fxbrush_select = 2131690509;
        public final static int layout_gamma_correct = 2131690747;
        public final static int layout_glass = 2131690839;
        public final static int layout_grease_paint = 2131690834;
        public final static int layout_header = 2131689580;
        public final static int layout_hint = 2131690948;
        public final static int layout_horizontal = 2131690942;
        public final static int layout_hsl = 2131690743;
        public final static int layout_icon = 2131690582;
        public final static int layout_image = 2131690386;
        public final static int layout_image_more_tooler_root = 2131690799;
        public final static int layout_image_parent = 2131690385;
        public final static int layout_input = 2131690929;
        public final static int layout_irregular = 2131690309;
        public final static int layout_item = 2131690080;
        public final static int layout_item_main = 2131690644;
        public final static int layout_item_root = 2131690589;
        public final static int layout_keyboard = 2131689716;
        public final static int layout_lenflares = 2131690841;
        public final static int layout_line = 2131690515;
        public final static int layout_line_select = 2131690514;
        public final static int layout_main = 2131689577;
        public final static int layout_meme = 2131690390;
        public final static int layout_menu_content = 2131689768;
        public final static int layout_menu_title = 2131689769;
        public final static int layout_more;
        public final static int layout_more_top = 2131690717;
        public final static int layout_mosaic = 2131690357;
        public final static int layout_move = 2131690718;
        public final static int layout_next = 2131690323;
        public final static int layout_next_bottom = 2131690328;
        public final static int layout_next_header = 2131690324;
        public final static int layout_none = 2131690142;
        public final static int layout_oil_paint = 2131690836;
        public final static int layout_open_color_dish = 2131689584;
        public final static int layout_operater = 2131690735;
        public final static int layout_operation = 2131689634;
        public final static int layout_operation_basic = 2131689635;
        public final static int layout_operation_plus = 2131689636;
        public final static int layout_output = 2131690927;
        public final static int layout_paint_config = 2131690455;
        /**
         * layout_pen_size_1 to layout_pen_size_7 happen to run 2131690051 to 2131690057 in steps
         * of one. Any loop that adds an offset to layout_pen_size_1 depends on that exact run and
         * breaks if one value moves.
         */
        public final static int layout_pen_size_1 = 2131690051;
        public final static int layout_pen_size_2 = 2131690052;
        public final static int layout_pen_size_3 = 2131690053;
        public final static int layout_pen_size_4 = 2131690054;
        public final static int layout_pen_size_5 = 2131690055;
        public final static int layout_pen_size_6 = 2131690056;
        public final static int layout_pen_size_7 = 2131690057;
        /**
         * layout_header 2131689580, layout_pen_size_disk 2131689581, layout_color_disk 2131689582
         * and layout_tool 2131689583 sit next to each other numerically, yet they are unrelated
         * fields. Their closeness carries no meaning to rely on.
         */
        public final static int layout_pen_size_disk = 2131689581;
        public final static int layout_pen_type_brush = 2131689586;
        public final static int layout_pen_type_mark = 2131689587;
        public final static int layout_pen_type_paint = 2131689588;
        public final static int layout_pen_type_pen = 2131689589;
        public final static int layout_pencil = 2131690835;
        public final static int layout_pic = 2131690124;
        public final static int layout_points = 2131689773;
        public final static int layout_pop;
        public final static int layout_posterize = 2131690744;
        public final static int layout_preview = 2131690370;
        public final static int layout_privacy_folder_tooler = 2131690818;
        public final static int layout_reduction = 2131690827;
        public final static int layout_restore = 2131689708;
        public final static int layout_retrieve_finish = 2131689831;
        public final static int layout_retrieving = 2131689814;
        public final static int layout_right = 2131690138;
        public final static int layout_root;
        public final static int layout_root_collage_more = 2131690164;
        public final static int layout_root_crop = 2131689640;
        public final static int layout_root_del = 2131690241;
        public final static int layout_root_edit = 2131689643;
        public final static int layout_root_filter = 2131690348;
        public final static int layout_root_invade = 2131689693;
        public final static int layout_root_item_folder = 2131690607;
        public final static int layout_root_item_sticker = 2131690874;
        public final static int layout_root_lock = 2131689715;
        public final static int layout_root_mediapaper = 2131689676;
        public final static int layout_root_new_folder = 2131690260;
        public final static int layout_root_privacy = 2131689811;
        public final static int layout_root_pwd_reset = 2131689818;
        public final static int layout_root_recycle = 2131689825;
        public final static int layout_root_retrieve = 2131689828;
        public final static int layout_root_set_pwd = 2131689874;
        public final static int layout_root_set_question = 2131689893;
        public final static int layout_root_wallpaper = 2131690281;
        public final static int layout_rotate_bottoom = 2131690408;
        public final static int layout_rotation = 2131690739;
        public final static int layout_rubber = 2131690366;
        public final static int layout_rv = 2131689784;
        public final static int layout_save = 2131689654;
        public final static int layout_search = 2131689836;
        public final static int layout_seek = 2131689611;
        public final static int layout_seek_bar = 2131690755;
        public final static int layout_seek_bar_hsl = 2131690789;
        public final static int layout_select = 2131690375;
        public final static int layout_senior = 2131690849;
        public final static int layout_shadow = 2131689619;
        public final static int layout_shadow_alpha = 2131689625;
        public final static int layout_shadow_color = 2131689620;
        public final static int layout_shadow_degree = 2131689628;
        public final static int layout_shadow_eclosion = 2131689631;
        public final static int layout_shadow_width = 2131689622;
        public final static int layout_shape = 2131690520;
        public final static int layout_shape_select = 2131690519;
        public final static int layout_share = 2131689651;
        public final static int layout_shrink = 2131689707;
        public final static int layout_size = 2131689710;
        public final static int layout_skin = 2131690740;
        public final static int layout_smog = 2131690831;
        public final static int layout_snow = 2131690832;
        /**
         * layout_sticiker is spelled as it stands, and the name is the only handle on 2131690736.
         * Renaming the field changes every Java reference to it, but the number stays the same.
         */
        public final static int layout_sticiker = 2131690736;
        public final static int layout_super_plus = 2131690303;
        public final static int layout_tabs;
        public final static int layout_threshold = 2131690749;
        public final static int layout_title;
        public final static int layout_tool = 2131689583;
        public final static int layout_tooler = 2131689817;
        public final static int layout_top = 2131689673;
        public final static int layout_tsize = 2131690401;
        public final static int layout_ttext = 2131690395;
        public final static int layout_useness = 2131690631;
        public final static int layout_vertical = 2131690945;
        public final static int layout_vibrance = 2131690745;
        public final static int layout_view_density = 2131689713;
        public final static int layout_view_pressure = 2131689712;
        public final static int layout_view_size = 2131689711;
        public final static int layout_weave = 2131690838;
        public final static int layout_wechat = 2131689657;
        public final static int layout_white_balance = 2131690742;
        public final static int layout_wipe = 2131689609;
        public final static int left = 2131689523;
        public final static int left_menu_layout;
        public final static int left_operation_tv;
        public final static int liquifyView = 2131689714;
        public final static int load_content_iv;
        public final static int load_content_tv = 2131690293;
        public final static int lockHeight = 2131689525;
        public final static int lockWidth = 2131689526;
        public final static int lv_fold = 2131689781;
        public final static int main_layout = 2131690563;
        public final static int menu_app_name_tv;
        /**
         * menu_icon_iv has a literal (2131690227), while its neighbours menu_item_icon_iv,
         * menu_item_name_tv and menu_list_rv do not. Only menu_icon_iv among them is a
         * compile-time constant.
         */
        public final static int menu_icon_iv = 2131690227;
        public final static int menu_item_base_layout;
        public final static int menu_item_icon_iv;
        public final static int menu_item_name_tv;
        public final static int menu_list_rv;
        public final static int message = 2131690237;
        public final static int message_scrollView = 2131690240;
        public final static int messenger_send_button = 2131690679;
        public final static int more = 2131689513;
        public final static int musicListBtn = 2131689568;
        public final static int musicView = 2131689575;
        public final static int my_tv = 2131689944;
        public final static int name_tv = 2131690581;
        public final static int never_display = 2131689549;
        public final static int normal = 2131689551;
        public final static int number_indicator_spinner_content = 2131690685;
        public final static int off = 2131689515;
        public final static int on = 2131689516;
        public final static int onDown = 2131689520;
        public final static int onLongPress = 2131689521;
        public final static int onMove = 2131689522;
        public final static int onTouch = 2131689517;
        public final static int open_graph = 2131689539;
        public final static int operations_layout = 2131690046;
        public final static int page = 2131689540;
        public final static int pb_next_progress = 2131690338;
        public final static int pb_progress = 2131689612;
        public final static int photoView = 2131689933;
        /**
         * photo_frame_thumb_iv has no literal, unlike crop_size_thumb_iv (2131690211). Only the
         * crop entry can be inlined or used in a switch.
         */
        public final static int photo_frame_thumb_iv;
        public final static int photo_iv = 2131690578;
        public final static int plus = 2131689514;
        public final static int preview_btn = 2131689565;
        /**
         * privacy_guide_base_view (2131690712) and privacy_guide_menu_iv (2131690713) carry
         * literals, while the similarly named decorate_guide_base_view and decorate_guide_menu_iv
         * do not. The two pairs behave differently at compile time even though their names match
         * in shape.
         */
        public final static int privacy_guide_base_view = 2131690712;
        public final static int privacy_guide_menu_iv = 2131690713;
        public final static int privacy_photoView = 2131690629;
        public final static int processBar = 2131690580;
        public final static int process_horizontal = 2131690950;
        public final static int process_vertical = 2131690951;
        public final static int progressBarCircularIndetermininate = 2131690714;
        public final static int pwd_question_imageview = 2131689880;
        public final static int pwd_question_relativelayout = 2131689879;
        public final static int r_view = 2131690534;
        public final static int recycle_gridview = 2131689827;
        /**
         * recyclerView has no literal while recyclerView_edit (2131690754) and recyclerView_hsl
         * (2131690788) do. Only the latter two can serve as case labels.
         */
        public final static int recyclerView;
        /**
         * recyclerView_edit and recyclerView_hsl are distinct values. Passing the wrong one
         * silently addresses another view rather than failing at compile time, since all of these
         * are plain ints.
         */
        public final static int recyclerView_edit = 2131690754;
        public final static int recyclerView_hsl = 2131690788;
        public final static int recycler_view_color = 2131690193;
        public final static int red = 2131690190;
        public final static int redo = 2131690381;
        public final static int reset_matrix_imgbtn = 2131689745;
        public final static int right = 2131689524;
        public final static int right_btn = 2131689572;
        public final static int right_btn2 = 2131689942;
        public final static int right_btn_edit = 2131689573;
        public final static int right_operation_tv;
        public final static int root = 2131689571;
        public final static int rootSelector = 2131690187;
        public final static int root_edit = 2131689943;
        public final static int root_layout = 2131689684;
        /**
         * rotateFrameView is 2131690413, deformFrameView is 2131690952 and deformationView is
         * 2131690949. These are three unrelated values despite the shared wording.
         */
        public final static int rotateFrameView = 2131690413;
        public final static int rotation = 2131690184;
        public final static int rv_check = 2131690425;
        public final static int rv_decals = 2131690407;
        public final static int rv_res;
        public final static int save = 2131690382;
        public final static int save_button;
        public final static int save_imgbtn = 2131689746;
        public final static int saved_tip = 2131690426;
        /**
         * The fields are listed roughly alphabetically, not by value. Position in this list says
         * nothing about the number an entry holds.
         */
        public final static int saving_anim_img = 2131689647;
    }
}
