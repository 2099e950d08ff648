package com.torrorex.photo.decorate;

/**
 * Holder for the int ids used by the decorate screens, grouped by kind in nested classes. Every
 * member is static, so nothing here is meant to be created. The names match the resource names as
 * they stand, including odd spellings, so look entries up by exact name and do not rename one on
 * its own.
 */
public final class DecorateResources {

    /**
     * Dimension ids. Every value here starts with 0x7f0e, and no two fields share a value. Keep
     * both rules when adding an entry, or a lookup by value could return the wrong dimension.
     */
    public static final class DimenRes {
        /**
         * This is a blank final set in the static block below, so it is not a compile-time
         * constant. It is read at run time rather than copied into callers, and it cannot be used
         * as a switch case label or an annotation value.
         */
        public static final int sticker_pop_focus_margin;  // 贴纸选中图标margin
        /**
         * Fields with an initializer are compile-time constants, and javac copies their values
         * into every class that reads them. After changing one, recompile all readers, or they
         * keep the old number.
         */
        public static final int action_bar_height = 0x7f0e0000;
        public static final int action_bar_logo_width = 0x7f0e0001;
        public static final int action_button_padding_v = 0x7f0e0002;
        public static final int action_button_width = 0x7f0e0003;
        /**
         * The values are in name order but have gaps, for example 0x7f0e0003 is followed by
         * 0x7f0e0005. Do not compute one id from another by adding an offset.
         */
        public static final int activity_horizontal_margin = 0x7f0e0005;
        public static final int activity_vertical_margin = 0x7f0e0006;
        public static final int album_app_title_font_size = 0x7f0e0007;
        public static final int album_app_title_height = 0x7f0e0008;
        public static final int album_filter_size = 0x7f0e0009;
        public static final int album_list_height = 0x7f0e000a;
        public static final int album_list_size = 0x7f0e000b;
        public static final int album_list_width = 0x7f0e000c;
        public static final int album_toolbar = 0x7f0e0010;
        public static final int album_toolbar_item_height = 0x7f0e0011;
        public static final int album_toolbar_item_width = 0x7f0e0012;
        /**
         * Keep these names exactly as written. They are matched by name, not by the class they sit
         * in.
         */
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f0e002e;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f0e002f;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f0e0030;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f0e0031;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f0e0032;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f0e0033;
        public static final int com_facebook_likeview_edge_padding = 0x7f0e0034;
        public static final int com_facebook_likeview_internal_padding = 0x7f0e0035;
        public static final int com_facebook_likeview_text_size = 0x7f0e0036;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0e0037;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0e0038;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0e0039;
        public static final int com_facebook_share_button_compound_drawable_padding = 0x7f0e003a;
        public static final int com_facebook_share_button_padding_bottom = 0x7f0e003b;
        public static final int com_facebook_share_button_padding_left = 0x7f0e003c;
        public static final int com_facebook_share_button_padding_right = 0x7f0e003d;
        public static final int com_facebook_share_button_padding_top = 0x7f0e003e;
        public static final int com_facebook_share_button_text_size = 0x7f0e003f;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f0e0040;
        public static final int edit_bottom_bar_size = 0x7f0e0052;
        public static final int edit_bottom_item_size = 0x7f0e0053;
        public static final int edit_circle_diameter = 0x7f0e0054;
        public static final int edit_save_share_layout_height = 0x7f0e0055;
        public static final int edit_title_size = 0x7f0e0056;
        public static final int edit_txt_size_normal = 0x7f0e0057;
        public static final int header_height_size = 0x7f0e007c;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0e0084;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0e0085;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0e0086;
        public static final int title_size = 0x7f0e00d1;
        public static final int tutorial_item_height = 0x7f0e00d3;
        public static final int txt_size_normal = 0x7f0e00d4;
        public static final int ui_font_size = 0x7f0e00d5;

        static {
            // This runs when DimenRes is initialized. Reading one of the inlined constants above
            // does not trigger it, but reading this field does. 0x7f0e00c7 keeps name order,
            // falling between item_touch_helper_swipe_escape_velocity (0x7f0e0086) and title_size
            // (0x7f0e00d1).
            sticker_pop_focus_margin = 0x7f0e00c7;
        }
    }

    /**
     * Drawable ids. Every value starts with 0x7f02 and all values are distinct. The rule on
     * inlined constants in DimenRes applies here too.
     */
    public static final class Drawable2 {
        /**
         * The fields up to remaind_use_res_guide_en, plus sticker_grass, are blank finals set in
         * the static block at the end of this class. They are not constants, so the same switch
         * and annotation limits apply to them.
         */
        public static final int black_btn_back;
        public static final int btn_back_selector;
        public static final int btn_select_circle;
        public static final int decorate_image_loading;
        public static final int ic_down;
        public static final int ic_launcher;
        public static final int ic_undown;
        public static final int more_black;
        public static final int more_frame_1;
        public static final int more_frame_3;
        public static final int pkg_flag_hot;
        public static final int pkg_flag_new;
        public static final int remaind_use_res_guide;
        public static final int remaind_use_res_guide_en;
        /**
         * From here down, each value is given at its declaration. In name order the values climb,
         * but with gaps, so neighbouring names are not always one apart.
         */
        public static final int s_btn_circleselect = 0x7f0205d3;
        public static final int s_btn_cube = 0x7f0205d4;
        public static final int s_btn_cubeselect = 0x7f0205d5;
        public static final int s_btn_dashed = 0x7f0205d6;
        public static final int s_btn_dashedselect = 0x7f0205d7;
        public static final int s_btn_image = 0x7f0205d8;
        public static final int s_btn_imageselect = 0x7f0205d9;
        public static final int s_btn_line = 0x7f0205da;
        public static final int s_btn_lineselect = 0x7f0205db;
        public static final int s_btn_mosaic = 0x7f0205dc;
        public static final int s_btn_mosaicselect = 0x7f0205dd;
        public static final int s_btn_solid = 0x7f0205de;
        public static final int s_btn_solidselect = 0x7f0205df;
        public static final int s_btn_word = 0x7f0205e0;
        public static final int s_btn_wordselect = 0x7f0205e1;
        public static final int save_completed = 0x7f0205e2;
        public static final int save_good_work_item_bg = 0x7f0205e3;
        public static final int save_title_back_to_home = 0x7f0205e4;
        public static final int saving_pic = 0x7f0205e5;
        public static final int searchbg_new = 0x7f0205e9;
        public static final int seekbar_progress = 0x7f0205ea;
        public static final int seekbar_thumb = 0x7f0205eb;
        public static final int seekbar_tip = 0x7f0205ec;
        public static final int selected_pic_num_bg = 0x7f0205fe;
        public static final int selected_privacy_pic_num_bg = 0x7f0205ff;
        public static final int selected_radius_label_background_shape = 0x7f020600;
        public static final int shadow_down = 0x7f02060b;
        public static final int shadow_left_bottom = 0x7f02060c;
        public static final int shadow_right = 0x7f02060d;
        public static final int shape_arrow = 0x7f02060e;
        public static final int shape_bg_select = 0x7f02060f;
        public static final int shape_bg_selector = 0x7f020610;
        public static final int shape_black = 0x7f020611;
        public static final int shape_boolbar_bg = 0x7f020612;
        public static final int shape_cycle = 0x7f020613;
        public static final int shape_item_music = 0x7f020614;
        public static final int shape_item_select = 0x7f020615;
        public static final int shape_line = 0x7f020617;
        public static final int shape_progressbar_bg = 0x7f020618;
        public static final int shape_progressbar_mini = 0x7f020619;
        public static final int shape_rect = 0x7f02061a;
        public static final int shape_res_arrow = 0x7f02061b;
        public static final int shape_res_cycle = 0x7f02061c;
        public static final int shape_res_line = 0x7f02061d;
        public static final int shape_res_rect = 0x7f02061e;
        public static final int shape_res_text = 0x7f02061f;
        public static final int shape_rextex = 0x7f020620;
        public static final int shape_text = 0x7f020621;
        public static final int share_apps = 0x7f020622;
        public static final int share_bestworks = 0x7f020623;
        public static final int share_friend = 0x7f020624;
        public static final int share_more_b = 0x7f020625;
        public static final int share_more_h = 0x7f020626;
        public static final int share_wx = 0x7f020627;
        public static final int sierra_map = 0x7f02062a;
        public static final int sierra_vignette = 0x7f02062b;
        public static final int slide_bg = 0x7f02062f;
        public static final int slide_seek_bar = 0x7f020630;
        public static final int smallrotationbg = 0x7f020636;
        public static final int soft_light = 0x7f020637;
        public static final int sprite_check = 0x7f020641;
        public static final int stamp0bubble = 0x7f020642;
        public static final int stamp0dots = 0x7f020643;
        /**
         * Within each numbered stamp set, the four numbered images come one after another and the
         * thumb follows. For example, stamp1_1 is 0x7f020644, stamp1_4 is 0x7f020647 and
         * stamp1_thumb is 0x7f020648.
         */
        public static final int stamp1_1 = 0x7f020644;
        public static final int stamp1_2 = 0x7f020645;
        public static final int stamp1_3 = 0x7f020646;
        public static final int stamp1_4 = 0x7f020647;
        public static final int stamp1_thumb = 0x7f020648;
        public static final int stamp1bubble = 0x7f020649;
        public static final int stamp1dots = 0x7f02064a;
        public static final int stamp2_1 = 0x7f02064b;
        public static final int stamp2_2 = 0x7f02064c;
        public static final int stamp2_3 = 0x7f02064d;
        public static final int stamp2_4 = 0x7f02064e;
        public static final int stamp2_thumb = 0x7f02064f;
        public static final int stamp2bubble = 0x7f020650;
        public static final int stamp2dots = 0x7f020651;
        public static final int stamp3_1 = 0x7f020652;
        public static final int stamp3_2 = 0x7f020653;
        public static final int stamp3_3 = 0x7f020654;
        public static final int stamp3_4 = 0x7f020655;
        public static final int stamp3_thumb = 0x7f020656;
        public static final int stamp3bubble = 0x7f020657;
        public static final int stamp3dots = 0x7f020658;
        public static final int stamp4_1 = 0x7f020659;
        public static final int stamp4_2 = 0x7f02065a;
        public static final int stamp4_3 = 0x7f02065b;
        public static final int stamp4_4 = 0x7f02065c;
        public static final int stamp4_thumb = 0x7f02065d;
        /**
         * The sets do not share one step. Sets 1 to 3 also have bubble and dots entries, so
         * stamp1_1 to stamp2_1 is 7 apart (0x644 to 0x64b). Sets 4 to 9 have no bubble or dots, so
         * stamp4_1 to stamp5_1 is only 5 apart (0x659 to 0x65e). Pick a set by name, not by
         * multiplying an index.
         */
        public static final int stamp5_1 = 0x7f02065e;
        public static final int stamp5_2 = 0x7f02065f;
        public static final int stamp5_3 = 0x7f020660;
        public static final int stamp5_4 = 0x7f020661;
        public static final int stamp5_thumb = 0x7f020662;
        public static final int stamp6_1 = 0x7f020663;
        public static final int stamp6_2 = 0x7f020664;
        public static final int stamp6_3 = 0x7f020665;
        public static final int stamp6_4 = 0x7f020666;
        public static final int stamp6_thumb = 0x7f020667;
        public static final int stamp7_1 = 0x7f020668;
        public static final int stamp7_2 = 0x7f020669;
        public static final int stamp7_3 = 0x7f02066a;
        public static final int stamp7_4 = 0x7f02066b;
        public static final int stamp7_thumb = 0x7f02066c;
        public static final int stamp8_1 = 0x7f02066d;
        public static final int stamp8_2 = 0x7f02066e;
        public static final int stamp8_3 = 0x7f02066f;
        public static final int stamp8_4 = 0x7f020670;
        public static final int stamp8_thumb = 0x7f020671;
        public static final int stamp9_1 = 0x7f020672;
        public static final int stamp9_2 = 0x7f020673;
        public static final int stamp9_3 = 0x7f020674;
        public static final int stamp9_4 = 0x7f020675;
        public static final int stamp9_thumb = 0x7f020676;
        public static final int stampselect = 0x7f020677;
        public static final int sticker_focus_border = 0x7f020678;
        public static final int sticker_focus_close = 0x7f020679;
        public static final int sticker_focus_convert = 0x7f02067a;
        public static final int sticker_focus_rotate = 0x7f02067b;
        /**
         * Set in the static block to 0x7f02067c. That fills the single gap between
         * sticker_focus_rotate (0x7f02067b) and sticker_launcher (0x7f02067d), so name order and
         * value order still agree here.
         */
        public static final int sticker_grass;
        public static final int sticker_launcher = 0x7f02067d;
        public static final int sutro_curves = 0x7f02067e;
        public static final int sutro_edge_burn = 0x7f02067f;
        public static final int sutro_metal = 0x7f020680;
        public static final int synth_icon_base = 0x7f020689;
        public static final int synth_icon_image = 0x7f02068a;
        public static final int synth_select = 0x7f02068b;
        public static final int temp_ring = 0x7f020693;
        public static final int template_downloaded = 0x7f020694;
        public static final int test = 0x7f020695;
        /**
         * The black and white theme images list the same nine colour suffixes in the same order.
         * As a result, each white id is its black id plus 9, for example 0x7f020698 + 9 =
         * 0x7f0206a1. That only holds while both lists stay the same length, so pair them by name.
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
        public static final int themeselect_black = 0x7f0206ac;
        public static final int themeselect_white = 0x7f0206ad;
        public static final int thumb_selected_shape = 0x7f0206af;
        public static final int title_save_b = 0x7f0206b1;
        public static final int title_save_w = 0x7f0206b2;
        public static final int toaster_color_shift = 0x7f0206b4;
        public static final int toaster_curves = 0x7f0206b5;
        public static final int toaster_metal = 0x7f0206b6;
        public static final int toaster_overlay_map_warm = 0x7f0206b7;
        public static final int toaster_soft_light = 0x7f0206b8;
        public static final int toolbar_filter = 0x7f0206b9;
        public static final int toolbar_rotation = 0x7f0206ba;
        public static final int toolbar_update = 0x7f0206bb;
        public static final int toolbar_zoomin = 0x7f0206bc;
        public static final int toolbar_zoomout = 0x7f0206bd;
        public static final int transparent = 0x7f0206bf;
        public static final int transparent_tool = 0x7f0206c1;
        public static final int tutorial_item_bg = 0x7f0206c2;
        public static final int tv_edit_save_selector = 0x7f0206c3;
        public static final int upgrade_dialog_shape = 0x7f0206dd;
        public static final int valencia_gradient_map = 0x7f0206de;
        public static final int valencia_map = 0x7f0206df;
        /**
         * Each ve_ icon comes as base, _d and _u on three consecutive values. The redo and undo
         * buttons also have an _n entry, so they take four values each.
         */
        public static final int ve_balance_keep = 0x7f0206e0;
        public static final int ve_balance_keep_d = 0x7f0206e1;
        public static final int ve_balance_keep_u = 0x7f0206e2;
        public static final int ve_balance_light = 0x7f0206e3;
        public static final int ve_balance_light_d = 0x7f0206e4;
        public static final int ve_balance_light_u = 0x7f0206e5;
        public static final int ve_balance_middle = 0x7f0206e6;
        public static final int ve_balance_middle_d = 0x7f0206e7;
        public static final int ve_balance_middle_u = 0x7f0206e8;
        public static final int ve_balance_shadow = 0x7f0206e9;
        public static final int ve_balance_shadow_d = 0x7f0206ea;
        public static final int ve_balance_shadow_u = 0x7f0206eb;
        public static final int ve_btn_compare = 0x7f0206ec;
        public static final int ve_btn_redo = 0x7f0206ed;
        public static final int ve_btn_redo_d = 0x7f0206ee;
        public static final int ve_btn_redo_n = 0x7f0206ef;
        public static final int ve_btn_redo_u = 0x7f0206f0;
        public static final int ve_btn_undo = 0x7f0206f1;
        public static final int ve_btn_undo_d = 0x7f0206f2;
        public static final int ve_btn_undo_n = 0x7f0206f3;
        public static final int ve_btn_undo_u = 0x7f0206f4;
        public static final int ve_mask_auto = 0x7f0206f5;
        public static final int ve_mask_auto_d = 0x7f0206f6;
        public static final int ve_mask_auto_u = 0x7f0206f7;
        public static final int ve_mask_clean = 0x7f0206f8;
        public static final int ve_mask_clean_d = 0x7f0206f9;
        public static final int ve_mask_clean_u = 0x7f0206fa;
        /**
         * The base entry is spelled eraser, but its _d and _u entries are spelled ereser. Any code
         * that builds these names from a shared stem has to handle both spellings.
         */
        public static final int ve_mask_eraser = 0x7f0206fb;
        public static final int ve_mask_ereser_d = 0x7f0206fc;
        public static final int ve_mask_ereser_u = 0x7f0206fd;
        public static final int ve_mask_fill = 0x7f0206fe;
        public static final int ve_mask_fill_d = 0x7f0206ff;
        public static final int ve_mask_fill_u = 0x7f020700;
        public static final int ve_mask_magic = 0x7f020701;
        public static final int ve_mask_magic_d = 0x7f020702;
        public static final int ve_mask_magic_u = 0x7f020703;
        public static final int ve_mask_magice = 0x7f020704;
        public static final int ve_mask_magice_d = 0x7f020705;
        public static final int ve_mask_magice_u = 0x7f020706;
        public static final int ve_mask_paint = 0x7f020707;
        public static final int ve_mask_paint_d = 0x7f020708;
        public static final int ve_mask_paint_u = 0x7f020709;
        public static final int ve_mask_select = 0x7f02070a;
        public static final int ve_mask_select_d = 0x7f02070b;
        public static final int ve_mask_select_u = 0x7f02070c;
        public static final int ve_paint_config = 0x7f02070d;
        public static final int ve_paint_config_d = 0x7f02070e;
        public static final int ve_paint_config_u = 0x7f02070f;
        public static final int vignette_map = 0x7f020710;
        public static final int visual_bar_drawable = 0x7f020711;
        public static final int visual_cut = 0x7f020712;
        public static final int visual_mix = 0x7f020713;
        public static final int walden_map = 0x7f02071b;
        public static final int watermark_cn = 0x7f02072f;
        public static final int watermark_en = 0x7f020730;
        public static final int white_albumboard = 0x7f020735;
        public static final int white_balance_touch = 0x7f020736;
        public static final int white_bg_pic_info_bottom_shape = 0x7f020737;
        public static final int white_bg_pic_info_top_shape = 0x7f020738;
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
        public static final int white_edit_save_friends = 0x7f020769;
        public static final int white_edit_save_more = 0x7f02076a;
        public static final int white_falsepw = 0x7f02076b;
        public static final int white_feedback_chat_pic = 0x7f02076c;
        public static final int white_feedback_errorpic = 0x7f02076d;
        public static final int white_folder = 0x7f02076e;
        public static final int white_folderdown = 0x7f02076f;
        public static final int white_folderup = 0x7f020770;
        public static final int white_gm_analysis = 0x7f020771;
        public static final int white_gm_deleted = 0x7f020772;
        public static final int white_gm_deleted_selector = 0x7f020773;
        public static final int white_gm_main = 0x7f020774;
        public static final int white_gm_main_selector = 0x7f020775;
        public static final int white_gm_photo_compress_selector = 0x7f020776;
        public static final int white_gm_photocompress = 0x7f020777;
        public static final int white_gm_search = 0x7f020778;
        public static final int white_gm_search_selector = 0x7f020779;
        public static final int white_gm_useless_selector = 0x7f02077a;
        public static final int white_gm_uselessphotos = 0x7f02077b;
        public static final int white_gm_wallpaper_change_selector = 0x7f02077c;
        public static final int white_gm_wallpaperchange = 0x7f02077d;
        public static final int white_help = 0x7f02077e;
        public static final int white_hide_empty = 0x7f02077f;
        public static final int white_index_empty = 0x7f020780;
        public static final int white_item_privacy_folder_add = 0x7f020781;
        public static final int white_item_privacy_folder_empty = 0x7f020782;
        public static final int white_menu_loading = 0x7f020783;
        /**
         * The loading frames are ordered by name as text, not by number. So white_menu_loading_1 +
         * 1 = 0x7f020785, which is white_menu_loading_10, not _2. Step through the frames by name
         * when playing them in sequence.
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
        /**
         * Frame 2 comes after frame 17 in value (0x7f02078d against 0x7f02078c). Taking the lowest
         * through the highest value therefore plays 1, 10 to 17, then 2 to 9.
         */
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
        public static final int xpro_map = 0x7f0207b7;
        public static final int yf_mosaic_1 = 0x7f0207b8;
        public static final int yf_mosaic_icon_1 = 0x7f0207b9;

        static {
            // This assigns the blank finals declared at the top of the class. Every one must be
            // set exactly once here, or the class does not compile.
            black_btn_back = 0x7f020098;
            btn_back_selector = 0x7f020152;
            btn_select_circle = 0x7f020214;
            // This one sits far outside name order. Its value 0x7f0207c5 is higher than every
            // declared value, including yf_mosaic_icon_1 at 0x7f0207b9.
            decorate_image_loading = 0x7f0207c5;
            ic_down = 0x7f02040f;
            ic_launcher = 0x7f020434;
            ic_undown = 0x7f020487;
            more_black = 0x7f020561;
            more_frame_1 = 0x7f020562;
            more_frame_3 = 0x7f020564;
            pkg_flag_hot = 0x7f02059b;
            pkg_flag_new = 0x7f02059c;
            remaind_use_res_guide = 0x7f0205bd;
            remaind_use_res_guide_en = 0x7f0205be;
            sticker_grass = 0x7f02067c;
        }
    }
}
