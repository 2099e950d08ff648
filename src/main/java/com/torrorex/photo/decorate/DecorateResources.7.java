package com.torrorex.photo.decorate;

/**
 * Every field below is a static final int with a constant initializer. Java treats these as
 * compile-time constants and copies the literal into each class that reads them. If a value
 * changes here, every referencing class must be recompiled, or it keeps the old number.
 */
public final class DecorateResources {
    /**
     * This nested class holds only constants and carries no state. Because the fields are
     * compile-time constants, they can serve as switch case labels. That only compiles while no
     * two names in one switch share a value. Every value in this class is currently distinct.
     */
    public static final class Drawable2 {
        /**
         * Values rise one step at a time within most stretches but skip numbers between them. For
         * example, bg_filter_strong is 2130837625 and bg_white_radiu is 2130837649, yet the
         * constants in between do not fill every number. No value should be computed from another
         * by arithmetic.
         */
        public static final int bg_filter_strong = 2130837625;
        public static final int bg_half_black_circle_shape = 2130837626;
        public static final int bg_halo_end = 2130837627;
        public static final int bg_halo_rotate = 2130837628;
        public static final int bg_halo_start = 2130837629;
        public static final int bg_loading_dialog_shape = 2130837630;
        public static final int bg_main_edit_bottom_shadow_shape = 2130837631;
        public static final int bg_main_edit_top_shadow_shape = 2130837632;
        /**
         * This value sits far above the ascending run around it: 2130839489, next to 2130837632
         * just before it and 2130837640 just after. Numeric order therefore does not follow name
         * order. Nothing should sort, binary-search or range-check these constants by value and
         * expect it to match their names.
         */
        public static final int bg_night_drawable = 2130839489;
        /**
         * The run resumes here at 2130837640 after bg_main_edit_top_shadow_shape at 2130837632.
         * That is a step of 8, so 2130837633 to 2130837639 belong to no name in this class.
         */
        public static final int bg_privacy_folder_select = 2130837640;
        public static final int bg_radiu_shape = 2130837641;
        public static final int bg_red_circle_shape = 2130837642;
        public static final int bg_rotate_toast_shape = 2130837643;
        public static final int bg_setting_item_selector = 2130837644;
        public static final int bg_shape_black = 2130837645;
        public static final int bg_shape_white = 2130837646;
        public static final int bg_white_radiu = 2130837649;
        public static final int bg_white_shape = 2130837650;
        public static final int black_albumboard = 2130837651;
        public static final int black_bg_pic_info_bottom_shape = 2130837652;
        public static final int black_bg_pic_info_top_shape = 2130837653;
        public static final int black_btn_about = 2130837654;
        public static final int black_btn_arrange = 2130837655;
        public static final int black_btn_back = 2130837656;
        public static final int black_btn_bar_lock = 2130837657;
        public static final int black_btn_bar_tag = 2130837658;
        public static final int black_btn_camera = 2130837659;
        public static final int black_btn_compare = 2130837660;
        public static final int black_btn_creatnew = 2130837661;
        public static final int black_btn_del = 2130837662;
        public static final int black_btn_dialog_close = 2130837663;
        public static final int black_btn_edit = 2130837664;
        public static final int black_btn_face_score_rescan = 2130837665;
        public static final int black_btn_face_score_save = 2130837666;
        public static final int black_btn_feedback = 2130837667;
        public static final int black_btn_image_collage = 2130837668;
        public static final int black_btn_image_copy = 2130837669;
        public static final int black_btn_image_details = 2130837670;
        public static final int black_btn_image_lock = 2130837671;
        public static final int black_btn_image_move = 2130837672;
        public static final int black_btn_image_name = 2130837673;
        public static final int black_btn_image_share = 2130837674;
        public static final int black_btn_image_tag = 2130837675;
        public static final int black_btn_image_wallpaper = 2130837676;
        public static final int black_btn_like = 2130837677;
        public static final int black_btn_more = 2130837678;
        public static final int black_btn_search = 2130837679;
        public static final int black_btn_select = 2130837680;
        public static final int black_btn_senior = 2130837681;
        public static final int black_btn_senior_color = 2130837682;
        public static final int black_btn_setting = 2130837683;
        public static final int black_btn_share = 2130837684;
        public static final int black_btn_tab_delun = 2130837685;
        public static final int black_btn_tab_hide = 2130837686;
        public static final int black_btn_tab_hideun = 2130837687;
        public static final int black_btn_tab_more = 2130837688;
        public static final int black_btn_tabname = 2130837689;
        public static final int black_btn_tabnameun = 2130837690;
        public static final int black_btn_tag_date = 2130837691;
        public static final int black_btn_tag_location = 2130837692;
        public static final int black_btn_tag_tag = 2130837693;
        public static final int black_btn_tag_videogif = 2130837694;
        public static final int black_btn_tool_fw_u = 2130837695;
        public static final int black_btn_unlock = 2130837696;
        public static final int black_delete_empty = 2130837697;
        public static final int black_edit_left_p = 2130837698;
        public static final int black_edit_left_u = 2130837699;
        public static final int black_edit_redo = 2130837700;
        public static final int black_edit_right_p = 2130837701;
        public static final int black_edit_right_u = 2130837702;
        public static final int black_edit_save = 2130837703;
        public static final int black_edit_save_friends = 2130837704;
        public static final int black_edit_save_more = 2130837705;
        public static final int black_edit_undo = 2130837706;
        public static final int black_falsepw = 2130837707;
        public static final int black_feedback_chat_pic = 2130837708;
        public static final int black_feedback_errorpic = 2130837709;
        public static final int black_folder = 2130837710;
        public static final int black_folderdown = 2130837711;
        public static final int black_folderup = 2130837712;
        public static final int black_gm_analysis = 2130837713;
        public static final int black_gm_beautify = 2130837714;
        public static final int black_gm_blackground = 2130837715;
        public static final int black_gm_blend = 2130837716;
        public static final int black_gm_brush = 2130837717;
        /**
         * The step from black_gm_brush (2130837717) to here (2130837719) skips one number. Similar
         * single skips occur before black_gm_double_exposure and black_gm_feedback.
         */
        public static final int black_gm_color_effect = 2130837719;
        public static final int black_gm_deleted = 2130837720;
        public static final int black_gm_deleted_selector = 2130837721;
        public static final int black_gm_double_exposure = 2130837723;
        public static final int black_gm_face_score = 2130837724;
        public static final int black_gm_feedback = 2130837726;
        public static final int black_gm_frame = 2130837727;
        public static final int black_gm_main = 2130837728;
        public static final int black_gm_main_selector = 2130837729;
        public static final int black_gm_organize = 2130837730;
        public static final int black_gm_photo_compress_selector = 2130837731;
        public static final int black_gm_photocompress = 2130837732;
        public static final int black_gm_pip = 2130837733;
        public static final int black_gm_privacy = 2130837734;
        public static final int black_gm_puzzle = 2130837735;
        public static final int black_gm_search = 2130837736;
        public static final int black_gm_search_selector = 2130837737;
        public static final int black_gm_setting = 2130837738;
        public static final int black_gm_similarphotos = 2130837739;
        public static final int black_gm_sticker = 2130837740;
        public static final int black_gm_useless_selector = 2130837741;
        public static final int black_gm_uselessphotos = 2130837742;
        public static final int black_gm_wallpaper_change_selector = 2130837743;
        public static final int black_gm_wallpaperchange = 2130837744;
        public static final int black_gm_wallpaperenter = 2130837745;
        public static final int black_help = 2130837746;
        public static final int black_hide_empty = 2130837747;
        public static final int black_index_empty = 2130837748;
        public static final int black_item_privacy_folder_add = 2130837749;
        public static final int black_menu_loading = 2130837750;
        /**
         * The numbered frames take the seventeen values from 2130837751 to 2130837767 with no gap.
         * They sit directly after black_menu_loading at 2130837750, which is a separate constant
         * and not frame 0.
         */
        public static final int black_menu_loading_1 = 2130837751;
        public static final int black_menu_loading_10 = 2130837752;
        public static final int black_menu_loading_11 = 2130837753;
        public static final int black_menu_loading_12 = 2130837754;
        public static final int black_menu_loading_13 = 2130837755;
        public static final int black_menu_loading_14 = 2130837756;
        public static final int black_menu_loading_15 = 2130837757;
        public static final int black_menu_loading_16 = 2130837758;
        public static final int black_menu_loading_17 = 2130837759;
        /**
         * Frame 2 comes after frame 17 because the names sort as text (1, 10 to 17, then 2 to 9).
         * The value of frame n is therefore not the value of frame 1 plus n - 1. For example,
         * black_menu_loading_1 is 2130837751, but _2 is 2130837760 and _10 is 2130837752.
         * Animation code should list each frame constant by name rather than adding an offset to
         * one of them.
         */
        public static final int black_menu_loading_2 = 2130837760;
        public static final int black_menu_loading_3 = 2130837761;
        public static final int black_menu_loading_4 = 2130837762;
        public static final int black_menu_loading_5 = 2130837763;
        public static final int black_menu_loading_6 = 2130837764;
        public static final int black_menu_loading_7 = 2130837765;
        public static final int black_menu_loading_8 = 2130837766;
        public static final int black_menu_loading_9 = 2130837767;
        public static final int black_menu_up = 2130837768;
        public static final int black_opinion = 2130837769;
        public static final int black_photo = 2130837770;
        public static final int black_privacy_image_copy = 2130837771;
        public static final int black_privacy_image_move = 2130837772;
        public static final int black_pwprotect = 2130837773;
        public static final int black_radius_background_shape = 2130837774;
        public static final int black_radius_label_background_shape = 2130837775;
        public static final int black_recommendapplication = 2130837776;
        public static final int black_right = 2130837777;
        public static final int black_selectfolder = 2130837778;
        public static final int black_setpw = 2130837780;
        public static final int black_setting_declare = 2130837781;
        public static final int black_setting_facebook = 2130837782;
        public static final int black_setting_instagram = 2130837783;
        public static final int black_setting_policy = 2130837784;
        public static final int black_shareapplication = 2130837785;
        public static final int black_similar = 2130837786;
        public static final int black_slim = 2130837787;
        public static final int black_tab_face_score = 2130837788;
        public static final int black_thank = 2130837789;
        public static final int black_theme = 2130837790;
        public static final int black_umeng_fb_chat_send = 2130837791;
        public static final int black_update = 2130837792;
        public static final int black_wallpaper_dialog_bg = 2130837793;
        public static final int black_wallpaper_shortcut = 2130837794;
        public static final int black_wallpaper_shuffle = 2130837795;
        public static final int black_wifi = 2130837796;
        public static final int blackboard = 2130837797;
        public static final int bottom_blur_selector = 2130837802;
        public static final int brannan_blowout = 2130837803;
        public static final int brannan_contrast = 2130837804;
        public static final int brannan_luma = 2130837805;
        public static final int brannan_process = 2130837806;
        public static final int brannan_screen = 2130837807;
        public static final int breakpic = 2130837808;
        public static final int brush_airbrush_dark = 2130837809;
        public static final int brush_check = 2130837810;
        public static final int brush_fountainpen = 2130837812;
        public static final int brush_hide_bar = 2130837814;
        public static final int brush_hide_bar_un = 2130837815;
        public static final int brush_load = 2130837816;
        public static final int brush_overflow = 2130837818;
        public static final int brush_scribble = 2130837820;
        public static final int brush_share = 2130837821;
        public static final int brush_undo = 2130837823;
        public static final int brushes = 2130837824;
        /**
         * Each _nor name is paired with a select name one value higher, e.g. btn_169_nor is
         * 2130837825 and btn_169select is 2130837826. Note that the select names have no
         * underscore before "select".
         */
        public static final int btn_169_nor = 2130837825;
        public static final int btn_169select = 2130837826;
        public static final int btn_45_nor = 2130837827;
        public static final int btn_45select = 2130837828;
        public static final int btn_54_nor = 2130837829;
        public static final int btn_54select = 2130837830;
        public static final int btn_916_nor = 2130837831;
        public static final int btn_916select = 2130837832;
        public static final int btn_add_hide_white = 2130837833;
        public static final int btn_add_hide_whiteclick = 2130837834;
        public static final int btn_adjust_size = 2130837835;
        public static final int btn_anticlockwise = 2130837839;
        public static final int btn_arrange = 2130837840;
        public static final int btn_back = 2130837841;
        public static final int btn_back_selector = 2130837842;
        public static final int btn_backclick = 2130837843;
        public static final int btn_black_lock_num_selector = 2130837845;
        public static final int btn_blend = 2130837849;
        /**
         * The base, _p and _selector names of each blend control take three consecutive values,
         * e.g. 2130837850, 2130837851 and 2130837852 for btn_blend_focus. This pattern holds for
         * the names shown but is not a rule of the class. Refer to each variant by its own name.
         */
        public static final int btn_blend_focus = 2130837850;
        public static final int btn_blend_focus_p = 2130837851;
        public static final int btn_blend_focus_selector = 2130837852;
        public static final int btn_blend_invert = 2130837853;
        public static final int btn_blend_invert_p = 2130837854;
        public static final int btn_blend_invert_selector = 2130837855;
        public static final int btn_blend_model_circle = 2130837856;
        public static final int btn_blend_model_circle_p = 2130837857;
        public static final int btn_blend_model_circle_selector = 2130837858;
        public static final int btn_blend_model_linear = 2130837859;
        public static final int btn_blend_model_linear_p = 2130837860;
        public static final int btn_blend_model_linear_selector = 2130837861;
        public static final int btn_blend_model_mirror = 2130837862;
        public static final int btn_blend_model_mirror_p = 2130837863;
        public static final int btn_blend_model_mirror_selector = 2130837864;
        public static final int btn_blend_shade = 2130837865;
        public static final int btn_blend_shade_p = 2130837866;
        public static final int btn_blend_shade_selector = 2130837867;
        public static final int btn_bottom_color = 2130837868;
        public static final int btn_bottom_color_p = 2130837869;
        public static final int btn_brightness = 2130837870;
        public static final int btn_brush = 2130837871;
        public static final int btn_brush_clear = 2130837872;
        public static final int btn_brush_hide_bar_selector = 2130837873;
        public static final int btn_brush_pen_type_brush_selector = 2130837874;
        public static final int btn_brush_pen_type_mark_selector = 2130837875;
        public static final int btn_brush_pen_type_paint_selector = 2130837876;
        public static final int btn_brush_pen_type_pen_selector = 2130837877;
        public static final int btn_brush_round = 2130837878;
        public static final int btn_brush_selector = 2130837879;
        public static final int btn_brush_size_selector = 2130837880;
        public static final int btn_brush_tool_button_selector = 2130837881;
        public static final int btn_brush_tool_text_selector = 2130837882;
        public static final int btn_brushselect = 2130837883;
        public static final int btn_camera = 2130837884;
        public static final int btn_cancel = 2130837885;
        public static final int btn_checkbox_black_selector = 2130837886;
        public static final int btn_checkbox_white_selector = 2130837887;
        public static final int btn_clockwise = 2130837889;
        public static final int btn_color_balance = 2130837893;
        public static final int btn_contrast = 2130837894;
        /**
         * The _selector name is followed here by a click name (btn_contrastclick at 2130837896),
         * not preceded by it. The order of variant values differs from group to group.
         */
        public static final int btn_contrast_selector = 2130837895;
        public static final int btn_contrastclick = 2130837896;
        public static final int btn_crop = 2130837899;
        public static final int btn_ctr_bottom_black = 2130837900;
        public static final int btn_ctr_bottom_white = 2130837901;
        /**
         * The btn_cut_ names sort as text by their digit suffix, so their values follow the sort
         * order of 11, 169, 23, 32 and so on, not any numeric order of the suffixes.
         */
        public static final int btn_cut_11 = 2130837902;
        public static final int btn_cut_169 = 2130837903;
        public static final int btn_cut_23 = 2130837904;
        public static final int btn_cut_32 = 2130837905;
        public static final int btn_cut_34 = 2130837906;
        public static final int btn_cut_43 = 2130837907;
        public static final int btn_cut_45 = 2130837908;
        public static final int btn_cut_54 = 2130837909;
        public static final int btn_cut_916 = 2130837910;
        public static final int btn_deltext = 2130837914;
        public static final int btn_delun = 2130837915;
        public static final int btn_dermabrasion = 2130837916;
        public static final int btn_discoloration = 2130837917;
        public static final int btn_edit_pop_more_text_selector = 2130837919;
        public static final int btn_effect_snow = 2130837920;
        public static final int btn_exposure = 2130837921;
        public static final int btn_filter = 2130837927;
        public static final int btn_filter_reminiscence = 2130837928;
        public static final int btn_filtering = 2130837929;
        public static final int btn_fisheye = 2130837930;
        /**
         * The four flare directions each take a base, _p and _selector triple, running without a
         * gap from 2130837931 to 2130837942 in the order horizontal, left, right, vertical.
         */
        public static final int btn_flare_horizontal = 2130837931;
        public static final int btn_flare_horizontal_p = 2130837932;
        public static final int btn_flare_horizontal_selector = 2130837933;
        public static final int btn_flare_left = 2130837934;
        public static final int btn_flare_left_p = 2130837935;
        public static final int btn_flare_left_selector = 2130837936;
        public static final int btn_flare_right = 2130837937;
        public static final int btn_flare_right_p = 2130837938;
        public static final int btn_flare_right_selector = 2130837939;
        public static final int btn_flare_vertical = 2130837940;
        public static final int btn_flare_vertical_p = 2130837941;
        public static final int btn_flare_vertical_selector = 2130837942;
        public static final int btn_flim = 2130837943;
        public static final int btn_frame = 2130837944;
        public static final int btn_fxbrush = 2130837945;
        public static final int btn_fxbrush_selector = 2130837946;
        public static final int btn_fxbrushselect = 2130837947;
        public static final int btn_green = 2130837950;
        public static final int btn_greenclick = 2130837951;
        public static final int btn_hdr = 2130837953;
        public static final int btn_hideun = 2130837955;
        public static final int btn_histogram_selector = 2130837956;
        public static final int btn_horizontal = 2130837957;
        public static final int btn_kaleidoscope_move_selector = 2130837960;
        public static final int btn_liked = 2130837962;
        public static final int btn_lock_del_num_selector = 2130837963;
        public static final int btn_lock_forget_cn_num_selector = 2130837964;
        public static final int btn_lock_forget_en_num_selector = 2130837965;
        public static final int btn_mend_continue = 2130837970;
        public static final int btn_mend_del = 2130837971;
        public static final int btn_mend_move_selector = 2130837972;
        public static final int btn_mend_turn = 2130837973;
        public static final int btn_mosaic = 2130837981;
        public static final int btn_mosaic_selector = 2130837982;
        public static final int btn_movie_cancel = 2130837983;
        public static final int btn_movie_cancel_selector = 2130837984;
        public static final int btn_movie_cancelclick = 2130837985;
        public static final int btn_movie_ok_selector = 2130837986;
        public static final int btn_movie_save = 2130837987;
        public static final int btn_movie_saveclick = 2130837988;
        public static final int btn_music_play = 2130837989;
        public static final int btn_ok = 2130837994;
        public static final int btn_ok_selector = 2130837995;
        public static final int btn_ok_set_selector = 2130837996;
        public static final int btn_okclick = 2130837997;
        public static final int btn_patch = 2130838002;
        public static final int btn_pic_in_pic = 2130838006;
        public static final int btn_privacy_add = 2130838009;
        public static final int btn_privacy_add_selector = 2130838010;
        public static final int btn_privacy_addclick = 2130838011;
        public static final int btn_privacy_setting = 2130838014;
        public static final int btn_recover = 2130838018;
        public static final int btn_recut = 2130838019;
        public static final int btn_recut_selector = 2130838020;
        public static final int btn_recutclick = 2130838021;
        public static final int btn_res_m = 2130838022;
        public static final int btn_revoke = 2130838026;
        public static final int btn_ribbon = 2130838027;
        public static final int btn_rotation = 2130838028;
        public static final int btn_rubber = 2130838030;
        public static final int btn_rubber_selector = 2130838031;
        public static final int btn_rubberselect = 2130838032;
        public static final int btn_search = 2130838033;
        public static final int btn_select = 2130838035;
        public static final int btn_select_circle = 2130838036;
        public static final int btn_select_photo = 2130838037;
        public static final int btn_selectall = 2130838039;
        public static final int btn_senior_abstract = 2130838042;
        public static final int btn_senior_background_texture = 2130838043;
        public static final int btn_senior_background_texture_p = 2130838044;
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
        public static final int btn_shape = 2130838070;
        public static final int btn_shape_selector = 2130838071;
        public static final int btn_shapes = 2130838072;
        public static final int btn_shapeselect = 2130838073;
        public static final int btn_sharpen = 2130838075;
        public static final int btn_spray = 2130838089;
        public static final int btn_start = 2130838090;
        public static final int btn_start_bg = 2130838091;
        public static final int btn_startclick = 2130838092;
        public static final int btn_sticker = 2130838093;
        public static final int btn_tag_dateselect = 2130838100;
        public static final int btn_tag_locationselect = 2130838101;
        public static final int btn_tag_nameselect = 2130838102;
        public static final int btn_tag_tagselect = 2130838103;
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
        public static final int ce_color = 2130838172;
        public static final int ce_color_d = 2130838173;
        public static final int ce_color_u = 2130838174;
        public static final int check_btn_compare = 2130838176;
        public static final int check_btn_senior_color = 2130838177;
        public static final int checks_light = 2130838178;
        public static final int checks_small_dark = 2130838179;
        public static final int collage_btn_add_hide_selector = 2130838181;
        public static final int collage_btn_cancel = 2130838182;
        public static final int collage_btn_ok = 2130838183;
        public static final int collage_btn_ok_selector = 2130838184;
        public static final int collage_btn_okclick = 2130838185;
        public static final int collage_btn_white = 2130838186;
        public static final int collage_btn_whiteclick = 2130838187;
        public static final int collage_download_bg_done = 2130838188;
        public static final int collage_download_bg_nor = 2130838189;
        public static final int collage_download_bg_press = 2130838190;
        public static final int collage_download_btn_bg = 2130838191;
        /**
         * This is another value outside the main run (2130839490), just after bg_night_drawable.
         * It does not sit near the other collage_ constants (2130838181 to 2130838196).
         */
        public static final int collage_image_loading = 2130839490;
        public static final int collage_loading = 2130838192;
        public static final int collage_loadingnew = 2130838193;
        /**
         * Unlike its _nor and _sel variants further down, this base name keeps its place in the
         * main run between collage_loadingnew (2130838193) and collage_popup_window_bg
         * (2130838195).
         */
        public static final int collage_operation_bg = 2130838194;
        /**
         * The _nor and _sel variants (2130839491 and 2130839492) are outliers, while
         * collage_operation_bg itself is 2130838194 in the main run. A variant's value cannot be
         * derived from its base name's value.
         */
        public static final int collage_operation_bg_nor = 2130839491;
        public static final int collage_operation_bg_sel = 2130839492;
        public static final int collage_popup_window_bg = 2130838195;
        public static final int collage_smallrotationbg = 2130838196;
        public static final int color_picker_grey = 2130838199;
        public static final int color_picker_rgb = 2130838200;
        public static final int colour_graffiti = 2130838202;
        public static final int colourborad = 2130838203;
        /**
         * The com_facebook_ names take the consecutive values 2130838205 to 2130838214 at the end
         * of this class. The step from colourborad (2130838203) skips 2130838204.
         */
        public static final int com_facebook_button_background = 2130838205;
        public static final int com_facebook_button_icon = 2130838206;
        public static final int com_facebook_button_like_background = 2130838207;
        public static final int com_facebook_button_like_icon_selected = 2130838208;
        public static final int com_facebook_button_login_silver_background = 2130838209;
        public static final int com_facebook_button_send_background = 2130838210;
        public static final int com_facebook_button_send_icon = 2130838211;
        public static final int com_facebook_close = 2130838212;
        public static final int com_facebook_profile_picture_blank_portrait = 2130838213;
        /**
         * This is the highest value in the main ascending run. The four outliers above (2130839489
         * to 2130839492) are still larger, so the largest value in the class does not belong to
         * its last field.
         */
        public static final int com_facebook_profile_picture_blank_square = 2130838214;
    }

}
