package com.torrorex.photo.privacylib;

/**
 * Resource identifiers of the library.
 */
public final class ResourceIds {

    /** Drawable resource identifiers. */
    public static final class Drawable2 {

        public static final int bar;
        /**
         * Each field set from an int literal is a compile-time constant. Java copies its value
         * into every class that reads it, so changing a number here does not reach callers until
         * they are recompiled too. Such constants can also be used as switch case labels, and a
         * switch requires its labels to be distinct; no two values shown here are equal. The five
         * animation ids run without a gap, from 2130837564 to 2130837568.
         */
        public static final int animation_21 = 2130837564;
        public static final int animation_22 = 2130837565;
        public static final int animation_23 = 2130837566;
        public static final int animation_24 = 2130837567;
        public static final int animation_25 = 2130837568;
        /**
         * Values rise in the string order of the names, not in the order of the numeric suffix.
         * arrow_color1 is 2130837570, then arrow_color10 to arrow_color12 take 2130837571 to
         * 2130837573, and arrow_color2 only comes at 2130837574. So the id for colour n cannot be
         * worked out as arrow_color1 + n - 1; pick each field by name or keep an explicit table of
         * them.
         */
        public static final int arrow_color1 = 2130837570;
        public static final int arrow_color10 = 2130837571;
        public static final int arrow_color11 = 2130837572;
        public static final int arrow_color12 = 2130837573;
        public static final int arrow_color2 = 2130837574;
        public static final int arrow_color3 = 2130837575;
        public static final int arrow_color4 = 2130837576;
        public static final int arrow_color5 = 2130837577;
        public static final int arrow_color6 = 2130837578;
        public static final int arrow_color7 = 2130837579;
        public static final int arrow_color8 = 2130837580;
        public static final int arrow_color9 = 2130837581;
        public static final int background_button = 2130837583;
        public static final int background_button_float = 2130837584;
        public static final int background_button_rectangle = 2130837585;
        public static final int background_checkbox = 2130837586;
        public static final int background_checkbox_check = 2130837587;
        public static final int background_checkbox_uncheck = 2130837588;
        public static final int background_checkbox_uncheck_white = 2130837589;
        public static final int background_progress = 2130837591;
        public static final int background_switch_ball_uncheck = 2130837592;
        public static final int background_transparent = 2130837593;
        public static final int beautiful = 2130837595;
        public static final int bg_black_circle_shape = 2130837596;
        public static final int bg_black_shape = 2130837597;
        public static final int bg_brush_color_black_shape = 2130837598;
        public static final int bg_brush_color_white_shape = 2130837599;
        public static final int bg_brush_size_bg_shape = 2130837600;
        public static final int bg_brush_size_center_p_shape = 2130837601;
        public static final int bg_brush_size_center_shape = 2130837602;
        public static final int bg_change_shape = 2130837603;
        public static final int bg_color_balance_seek_shape_1 = 2130837604;
        public static final int bg_color_balance_seek_shape_2 = 2130837605;
        public static final int bg_color_balance_seek_shape_3 = 2130837606;
        public static final int bg_color_balance_toast_shape = 2130837607;
        public static final int bg_color_level = 2130837608;
        public static final int bg_color_level_gamma_radiu_shape = 2130837609;
        public static final int bg_color_level_left_radiu_shape = 2130837610;
        public static final int bg_color_level_right_radiu_shape = 2130837611;
        public static final int bg_curve = 2130837614;
        public static final int bg_filter_art = 2130837616;
        public static final int bg_filter_beautiful = 2130837617;
        public static final int bg_filter_decolor = 2130837618;
        public static final int bg_filter_film = 2130837619;
        public static final int bg_filter_light = 2130837620;
        public static final int bg_filter_lomo = 2130837621;
        public static final int bg_filter_people = 2130837622;
        public static final int bg_filter_scenery = 2130837623;
        public static final int bg_filter_selected_radiu_shape = 2130837624;
        public static final int bg_filter_strong = 2130837625;
        public static final int bg_half_black_circle_shape = 2130837626;
        public static final int bg_halo_end = 2130837627;
        public static final int bg_halo_rotate = 2130837628;
        public static final int bg_halo_start = 2130837629;
        public static final int bg_loading_dialog_shape = 2130837630;
        public static final int bg_main_edit_bottom_shadow_shape = 2130837631;
        public static final int bg_main_edit_top_shadow_shape = 2130837632;
        /**
         * This value breaks the ascending run of its neighbours. It is 2130839489, which is 1857
         * above bg_main_edit_top_shadow_shape (2130837632) and 1849 above bg_privacy_folder_select
         * (2130837640). A range check from the first of those two to the second would therefore
         * not include it.
         */
        public static final int bg_night_drawable = 2130839489;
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
         * The numbered frames follow the same string order as the arrow colours. The plain
         * black_menu_loading is 2130837750 and _1 is 2130837751, but _10 to _17 take 2130837752 to
         * 2130837759, and _2 only comes at 2130837760 and _9 at 2130837767. Stepping through
         * frames 1 to 17 by adding to black_menu_loading_1 would show them out of order; list the
         * seventeen fields explicitly instead.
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
        public static final int breakpic;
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
         * The aspect-ratio buttons come in _nor/select pairs with adjacent values, for example
         * btn_169_nor 2130837825 and btn_169select 2130837826. Nothing here ties one state to the
         * other by that offset, so look up each state through its own field.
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
        public static final int btn_back_selector;
        public static final int btn_backclick = 2130837843;
        public static final int btn_black_lock_num_selector = 2130837845;
        public static final int btn_blend = 2130837849;
        /**
         * The blend buttons come in groups of three adjacent ids: the plain image, its _p variant
         * and its _selector. btn_blend_focus, btn_blend_focus_p and btn_blend_focus_selector are
         * 2130837850, 2130837851 and 2130837852. The invert, model and shade groups that follow
         * keep the same layout. Adding a member to a group here would not by itself shift the
         * other values, since every value is written out.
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
        public static final int btn_contrast_selector = 2130837895;
        public static final int btn_contrastclick = 2130837896;
        public static final int btn_crop = 2130837899;
        public static final int btn_ctr_bottom_black = 2130837900;
        public static final int btn_ctr_bottom_white = 2130837901;
        /**
         * The crop ratios sort as strings too, so btn_cut_169 (2130837903) sits between btn_cut_11
         * (2130837902) and btn_cut_23 (2130837904), and btn_cut_916 closes the run at 2130837910.
         * The nine ids form one unbroken range, but its order is not the order of the ratios.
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
         * The flare direction buttons repeat the three-id layout of the blend buttons. Horizontal,
         * left, right and vertical each take a plain, _p and _selector id, from 2130837931 to
         * 2130837942, with no gaps between the four groups.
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
        /**
         * Unlike the neighbouring groups, btn_kaleidoscope_move_selector and
         * btn_mend_move_selector have no plain or _p id next to them here. Code that expects three
         * ids per button cannot assume them for these.
         */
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
        /**
         * btn_ok has four related ids. btn_ok, btn_ok_selector and btn_ok_set_selector are
         * consecutive, from 2130837994 to 2130837996, and btn_okclick follows at 2130837997. The
         * "click" suffix sorts after "_" here, so btn_okclick sits behind the selectors rather
         * than beside btn_ok.
         */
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
        public static final int btn_revoke = 2130838026;
        public static final int btn_ribbon = 2130838027;
        public static final int btn_rotation = 2130838028;
        public static final int btn_rubber = 2130838030;
        public static final int btn_rubber_selector = 2130838031;
        public static final int btn_rubberselect = 2130838032;
        public static final int btn_search = 2130838033;
        public static final int btn_select = 2130838035;
        public static final int btn_selectall = 2130838039;
        /**
         * The senior texture pair follows the plain/_p pattern, with btn_senior_background_texture
         * at 2130838043 and btn_senior_background_texture_p at 2130838044. btn_senior_abstract
         * just before it has no _p entry.
         */
        public static final int btn_senior_abstract = 2130838042;
        public static final int btn_senior_background_texture = 2130838043;
        public static final int btn_senior_background_texture_p = 2130838044;

    }
}
