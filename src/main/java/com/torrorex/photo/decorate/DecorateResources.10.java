package com.torrorex.photo.decorate;

/**
 * Holds only int constants, grouped by nested class. A field with a literal initializer is a
 * compile-time constant, so the compiler copies its value into every class that reads it. After
 * changing such a value, every class that uses it must be recompiled, or it keeps the old number.
 */
public final class DecorateResources {


    /**
     * Every Color2 value lies between 2131558402 and 2131558822. That range does not overlap Attr2
     * (2130771972 to 2130772100), Anim (2131034124 to 2131034173) or Integer (2131296303), so no
     * Color2 value equals a value from another class here.
     */
    public static final class Color2 {
        /**
         * The numbers are not contiguous. 2131558403 is skipped between this field and
         * album_default_bg, and no field in this class holds it.
         */
        public static final int ad_transparent = 2131558402;

        public static final int album_default_bg = 2131558404;
        public static final int album_default_txt = 2131558405;
        public static final int album_list_bg = 2131558406;
        public static final int album_webview_bg = 2131558408;

        public static final int app_background = 2131558414;
        public static final int app_dialog_confirm_btn_press = 2131558415;
        public static final int app_title_font_color = 2131558416;

        public static final int bg_content = 2131558418;
        public static final int bg_crop = 2131558419;
        public static final int bg_dialog = 2131558420;

        public static final int bg_music_item_title = 2131558422;
        public static final int bg_music_item_title_christ = 2131558423;
        public static final int bg_music_item_title_food = 2131558424;
        public static final int bg_music_item_title_friends = 2131558425;
        public static final int bg_music_item_title_life = 2131558426;
        public static final int bg_music_item_title_love = 2131558427;
        public static final int bg_music_item_title_parent = 2131558428;
        public static final int bg_music_item_title_pet = 2131558429;
        public static final int bg_music_item_title_restore = 2131558430;
        public static final int bg_music_item_title_travel = 2131558431;
        public static final int bg_music_item_title_trend = 2131558432;
        public static final int bg_music_item_title_wedding = 2131558433;
        public static final int bg_privacy_edit_label = 2131558434;
        public static final int bg_setting_item_selected = 2131558436;
        public static final int black = 2131558438;
        /**
         * Declared blank and assigned in the static block below, so it is not a constant
         * expression. It cannot serve as a switch case label or annotation value, and readers
         * fetch it at run time instead of inlining it.
         */
        public static final int black_tran_38;
        public static final int black_tran_50 = 2131558444;
        public static final int black_tran_75 = 2131558446;
        public static final int black_translucent = 2131558447;

        public static final int bottom_bar_text_normal = 2131558449;
        public static final int bottom_bar_text_selected = 2131558450;

        public static final int btn_bg = 2131558453;
        public static final int btn_fg = 2131558456;
        public static final int btn_pressed_bg = 2131558458;
        public static final int btn_pressed_fg = 2131558459;
        public static final int btn_selected_bg = 2131558460;
        public static final int btn_selected_fg = 2131558461;

        public static final int collage_black = 2131558469;
        public static final int collage_color_title = 2131558470;
        public static final int collage_download_bg_done = 2131558471;
        public static final int collage_download_bg_nor = 2131558472;
        public static final int collage_download_bg_press = 2131558473;
        public static final int collage_hoz_text_color_nor = 2131558474;
        public static final int collage_main_white_bg = 2131558475;
        public static final int collage_select_popup_window_bg = 2131558476;
        public static final int collage_tab_select_color = 2131558477;
        public static final int collage_transparent = 2131558478;
        public static final int collage_white = 2131558479;
        public static final int collage_white_transparent_1 = 2131558480;
        public static final int colorAccent = 2131558481;
        public static final int colorPrimary = 2131558482;
        public static final int colorPrimaryDark = 2131558483;
        public static final int color_divider = 2131558484;
        public static final int color_level_blue = 2131558485;
        public static final int color_level_green = 2131558486;
        public static final int color_level_red = 2131558487;
        public static final int color_line = 2131558488;

        public static final int color_pwd_gesture_right = 2131558490;
        public static final int color_pwd_gesture_right_tran_20 = 2131558491;

        public static final int color_title = 2131558493;
        public static final int color_yellow_selected = 2131558496;
        public static final int com_facebook_blue = 2131558497;
        public static final int com_facebook_button_background_color = 2131558498;
        public static final int com_facebook_button_background_color_disabled = 2131558499;
        public static final int com_facebook_button_background_color_pressed = 2131558500;
        public static final int com_facebook_button_like_background_color_selected = 2131558501;
        public static final int com_facebook_button_login_silver_background_color = 2131558502;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131558503;
        public static final int com_facebook_button_send_background_color = 2131558504;
        public static final int com_facebook_button_send_background_color_pressed = 2131558505;
        public static final int com_facebook_likeboxcountview_border_color = 2131558506;
        public static final int com_facebook_likeboxcountview_text_color = 2131558507;
        public static final int com_facebook_likeview_text_color = 2131558508;
        public static final int com_facebook_share_button_text_color = 2131558509;
        /**
         * Assigned in the static block, like black_tran_38, so it is not a compile-time constant.
         */
        public static final int decorate_black;
        public static final int decorate_black_tran_60 = 2131558515;
        public static final int decorate_black_tran_80 = 2131558516;
        public static final int decorate_color_title = 2131558517;
        /**
         * Values do not follow name order. This one, 2131558815, is far above its neighbours
         * 2131558517 and 2131558518, so an ID cannot be found by adding an offset to another
         * field.
         */
        public static final int decorate_color_title_bg = 2131558815;
        public static final int decorate_color_title_p = 2131558518;
        public static final int decorate_decorate_main_bg_color = 2131558519;
        public static final int decorate_download_bg_done = 2131558520;
        public static final int decorate_download_bg_nor = 2131558521;
        public static final int decorate_download_bg_press = 2131558522;
        public static final int decorate_frame_bg_color = 2131558523;
        public static final int decorate_guide_bg_color = 2131558524;
        public static final int decorate_hoz_text_color_nor = 2131558525;
        /**
         * Both indicator fields are assigned in the static block and are not compile-time
         * constants.
         */
        public static final int decorate_indicator_dark;
        public static final int decorate_indicator_light;
        public static final int decorate_sub_title_bg = 2131558528;
        public static final int decorate_sub_title_color_nor = 2131558529;
        public static final int decorate_thumb_select_color = 2131558530;
        public static final int decorate_white = 2131558531;
        public static final int dialog_line_bg = 2131558549;
        public static final int drag_out_menu_bg = 2131558551;
        public static final int edit_bg_content = 2131558552;
        public static final int edit_bg_dialog = 2131558553;
        public static final int edit_bg_draw = 2131558554;
        public static final int edit_bg_edit = 2131558555;
        public static final int edit_bg_setting_item_selected = 2131558556;
        public static final int edit_black = 2131558557;
        public static final int edit_black_60 = 2131558558;
        public static final int edit_black_bg = 2131558559;
        public static final int edit_btn_cancle_text = 2131558560;
        public static final int edit_btn_clicked = 2131558561;
        public static final int edit_color_divider = 2131558562;
        public static final int edit_color_pwd_gesture_error = 2131558563;
        public static final int edit_color_pwd_gesture_right = 2131558564;
        public static final int edit_color_pwd_gesture_right_tran_20 = 2131558565;
        public static final int edit_color_title = 2131558566;
        public static final int edit_effect_main_bg = 2131558567;
        public static final int edit_graffiti_black = 2131558568;
        public static final int edit_graffiti_blue = 2131558569;
        public static final int edit_graffiti_brown = 2131558570;
        public static final int edit_graffiti_deep_blue = 2131558571;
        public static final int edit_graffiti_gray = 2131558572;
        public static final int edit_graffiti_green = 2131558573;
        public static final int edit_graffiti_pink = 2131558574;
        public static final int edit_graffiti_purple = 2131558575;
        public static final int edit_graffiti_red = 2131558576;
        public static final int edit_graffiti_white = 2131558577;
        public static final int edit_graffiti_yellow = 2131558578;
        public static final int edit_graffiti_yellowish = 2131558579;
        public static final int edit_mosaicblue = 2131558580;
        public static final int edit_mosaicblue_unfocus = 2131558581;
        public static final int edit_mosaicdark = 2131558582;
        public static final int edit_paopao = 2131558583;
        public static final int edit_transparent = 2131558584;
        public static final int edit_transparent_half = 2131558585;
        public static final int edit_txt_normal = 2131558586;
        public static final int edit_white = 2131558587;
        public static final int edit_white_20 = 2131558588;
        public static final int edit_white_40 = 2131558589;
        public static final int edit_white_60 = 2131558590;
        public static final int edit_white_transparent_1 = 2131558591;
        public static final int error = 2131558592;
        public static final int filter_layout_bg_color = 2131558598;
        public static final int green = 2131558600;
        public static final int gridColor = 2131558601;
        public static final int gridColor2 = 2131558602;
        public static final int lineColor2_b = 2131558615;
        public static final int lineColor2_g = 2131558616;
        public static final int lineColor2_r = 2131558617;
        public static final int lineColor2_rgb = 2131558618;
        public static final int lineColor_b = 2131558619;
        public static final int lineColor_g = 2131558620;
        public static final int lineColor_r = 2131558621;
        public static final int lineColor_rgb = 2131558622;
        public static final int liquify_green = 2131558623;
        public static final int liquify_white = 2131558624;
        public static final int loading = 2131558625;
        public static final int main_bar_color = 2131558627;
        public static final int main_page_bg = 2131558628;
        public static final int main_white_bg = 2131558629;
        public static final int md_black = 2131558630;
        public static final int md_black_0 = 2131558631;
        public static final int md_black_1 = 2131558632;
        public static final int md_black_2 = 2131558633;
        public static final int md_black_3 = 2131558634;
        public static final int md_black_70 = 2131558635;
        public static final int md_black_7f = 2131558636;
        public static final int md_black_press = 2131558637;
        public static final int md_ripple_bg = 2131558638;
        public static final int md_white_0 = 2131558639;
        public static final int md_white_1 = 2131558640;
        public static final int md_white_1_1 = 2131558641;
        public static final int md_white_2 = 2131558642;
        public static final int md_white_3 = 2131558643;
        public static final int music_hoz_text_color_nor = 2131558647;
        public static final int normalCircleColor_b = 2131558648;
        public static final int normalCircleColor_g = 2131558649;
        public static final int normalCircleColor_r = 2131558650;
        public static final int normalCircleColor_rgb = 2131558651;
        public static final int paopao = 2131558657;

        /**
         * pentool_bg and pentool_fg are 2131558816 and 2131558817, well above paopao (2131558657)
         * and placeholder (2131558660) on either side.
         */
        public static final int pentool_bg = 2131558816;
        public static final int pentool_fg = 2131558817;
        public static final int placeholder = 2131558660;

        public static final int privacy_add_color = 2131558664;
        public static final int privacy_cancel_color = 2131558665;
        public static final int privacy_del_color = 2131558666;
        public static final int privacy_guide_bg_color = 2131558667;
        public static final int privacy_media_page_bg_color = 2131558668;
        public static final int search_theme_white = 2131558678;
        public static final int seek_btn_select = 2131558679;
        public static final int seek_btn_unselect = 2131558680;
        public static final int seekbar_line_color = 2131558681;
        public static final int selectCircleColor_b = 2131558682;
        public static final int selectCircleColor_g = 2131558683;
        public static final int selectCircleColor_r = 2131558684;
        public static final int selectCircleColor_rgb = 2131558685;
        public static final int select_item = 2131558687;
        public static final int selected_pic_rv_bg = 2131558689;

        public static final int share_pic_bg00 = 2131558690;
        public static final int share_pic_bg02 = 2131558691;
        public static final int share_pic_bg04 = 2131558692;
        public static final int share_pic_bg1 = 2131558693;
        public static final int share_pic_bg3 = 2131558694;
        public static final int share_pic_bg5 = 2131558695;
        public static final int sort_item_b = 2131558704;
        public static final int sort_item_w = 2131558705;
        public static final int sticker_black = 2131558707;
        public static final int sticker_green = 2131558708;
        public static final int sticker_grey = 2131558709;
        /**
         * Out of sequence: 2131558820 sits between sticker_grey (2131558709) and sticker_white
         * (2131558710).
         */
        public static final int sticker_text_color = 2131558820;
        public static final int sticker_white = 2131558710;
        public static final int stroke_lock_num_clicked = 2131558711;
        public static final int tab_normal = 2131558714;
        public static final int tab_selected = 2131558715;
        /**
         * Assigned in the static block; unlike the other theme_bar fields, it cannot be a case
         * label.
         */
        public static final int theme_bar_black;
        public static final int theme_bar_black_blue = 2131558719;
        public static final int theme_bar_black_green = 2131558720;
        public static final int theme_bar_black_green2 = 2131558721;
        public static final int theme_bar_black_orange = 2131558722;
        public static final int theme_bar_black_pink = 2131558723;
        public static final int theme_bar_black_purple = 2131558724;
        public static final int theme_bar_black_red = 2131558725;
        public static final int theme_bar_black_yellow = 2131558726;
        public static final int theme_bar_white = 2131558727;
        public static final int theme_bar_white_blue = 2131558728;
        public static final int theme_bar_white_green = 2131558729;
        public static final int theme_bar_white_green2 = 2131558730;
        public static final int theme_bar_white_orange = 2131558731;
        public static final int theme_bar_white_pink = 2131558732;
        public static final int theme_bar_white_purple = 2131558733;
        public static final int theme_bar_white_red = 2131558734;
        public static final int theme_bar_white_yellow = 2131558735;
        public static final int theme_image_loading_black = 2131558738;
        public static final int theme_image_loading_white = 2131558739;
        public static final int theme_item_black = 2131558740;
        public static final int theme_item_white = 2131558741;
        public static final int theme_line_black = 2131558742;
        public static final int theme_line_white = 2131558743;
        /**
         * Assigned in the static block, unlike its white counterpart, which has a literal
         * initializer.
         */
        public static final int theme_root_background_black;
        public static final int theme_root_background_white = 2131558745;
        public static final int theme_stroke_lock_num_black = 2131558746;
        public static final int theme_stroke_lock_num_clicked_black = 2131558747;
        public static final int theme_stroke_lock_num_clicked_white = 2131558748;
        public static final int theme_stroke_lock_num_white = 2131558749;
        public static final int theme_transparent_bar_black = 2131558750;
        public static final int theme_transparent_bar_black_blue = 2131558751;
        public static final int theme_transparent_bar_black_green = 2131558752;
        public static final int theme_transparent_bar_black_green2 = 2131558753;
        public static final int theme_transparent_bar_black_orange = 2131558754;
        public static final int theme_transparent_bar_black_pink = 2131558755;
        public static final int theme_transparent_bar_black_purple = 2131558756;
        public static final int theme_transparent_bar_black_red = 2131558757;
        public static final int theme_transparent_bar_black_yellow = 2131558758;
        public static final int theme_transparent_bar_white = 2131558759;
        public static final int theme_transparent_bar_white_blue = 2131558760;
        public static final int theme_transparent_bar_white_green = 2131558761;
        public static final int theme_transparent_bar_white_green2 = 2131558762;
        public static final int theme_transparent_bar_white_orange = 2131558763;
        public static final int theme_transparent_bar_white_pink = 2131558764;
        public static final int theme_transparent_bar_white_purple = 2131558765;
        public static final int theme_transparent_bar_white_red = 2131558766;
        public static final int theme_transparent_bar_white_yellow = 2131558767;
        /**
         * Assigned in the static block; theme_txt_common_white below is a compile-time constant,
         * but this one is not.
         */
        public static final int theme_txt_common_black;
        public static final int theme_txt_common_white = 2131558769;
        public static final int theme_txt_main_count_white = 2131558770;
        public static final int theme_txt_main_item_white = 2131558771;
        public static final int theme_txt_subhead_black = 2131558772;
        public static final int theme_txt_subhead_white = 2131558773;
        public static final int theme_txt_wallpaper_change_black = 2131558774;
        public static final int theme_txt_wallpaper_change_white = 2131558775;
        public static final int thumbColor = 2131558776;
        public static final int transparent = 2131558780;
        public static final int transparent_half = 2131558781;
        public static final int transparent_half_a = 2131558782;
        public static final int txt_normal = 2131558786;
        public static final int txt_subhead_white = 2131558787;
        /**
         * 2131558821 and 2131558822 are the two largest values in Color2, yet they come before
         * visual_color_green (2131558794).
         */
        public static final int ve_text_color_green = 2131558821;
        public static final int ve_text_color_white = 2131558822;
        public static final int visual_color_green = 2131558794;
        public static final int visual_layout_bg_color = 2131558795;
        public static final int white = 2131558809;
        public static final int white_transparent = 2131558814;

        static {
            // Runs once, when Color2 is initialized. Reading a literal-initialized field does not
            // trigger that, because its value was already copied in at compile time. Reading one
            // of the seven fields below does trigger it. Each of the seven must be assigned
            // exactly once here; a missing or second assignment fails to compile.
            black_tran_38 = 2131558443;
            decorate_black = 2131558514;
            decorate_indicator_dark = 2131558526;
            decorate_indicator_light = 2131558527;
            theme_bar_black = 2131558718;
            theme_root_background_black = 2131558744;
            theme_txt_common_black = 2131558768;
        }
    }

    /**
     * Declaration order does not match value order. fixAspectRatio (2130771981) and guidelines
     * (2130771980) are declared after aspectRatioX (2130771982), so refer to these fields by name,
     * never by position.
     */
    public static final class Attr2 {
        public static final int aspectRatioX = 2130771982;
        public static final int aspectRatioY = 2130771983;
        public static final int fixAspectRatio = 2130771981;
        public static final int guidelines = 2130771980;
        public static final int click_remove_id = 2130772024;
        public static final int collapsed_height = 2130772008;
        public static final int drag_enabled = 2130772018;
        public static final int drag_handle_id = 2130772022;
        public static final int drag_start_mode = 2130772021;
        public static final int drop_animation_duration = 2130772017;
        public static final int fling_handle_id = 2130772023;
        public static final int float_alpha = 2130772014;
        public static final int float_background_color = 2130772011;
        public static final int remove_animation_duration = 2130772016;
        public static final int remove_enabled = 2130772020;
        public static final int remove_mode = 2130772012;
        public static final int slide_shuffle_speed = 2130772015;
        public static final int sort_enabled = 2130772019;
        public static final int track_drag_sort = 2130772013;
        public static final int av_action = 2130771973;
        public static final int av_color = 2130771972;
        public static final int checked = 2130771974;
        public static final int animate = 2130772003;
        public static final int checkBoxSize = 2130771995;
        public static final int check = 2130771993;
        public static final int iconDrawable = 2130771997;
        public static final int iconSize = 2130771998;
        public static final int mdIconRippleSpeed = 2130772000;
        public static final int thumbSize = 2130771996;
        public static final int sprite = 2130771994;
        public static final int mdIconSize = 2130771999;
        public static final int mdIconRippleSize = 2130772001;
        public static final int rippleBorderRadius = 2130772004;
        public static final int mdIsCenter = 2130772002;
        public static final int value = 2130771990;
        public static final int clickAfterRipple = 2130772005;
        public static final int disabledBgColor = 2130772007;
        public static final int md_max = 2130771988;
        public static final int md_min = 2130771989;
        public static final int strokeWidthMax = 2130772047;
        public static final int strokeWidthMin = 2130772048;
        public static final int penType = 2130772050;
        public static final int layoutManager = 2130772051;
        public static final int spanCount = 2130772052;
        public static final int reverseLayout = 2130772053;
        public static final int stackFromEnd = 2130772054;

        public static final int interpolator = 2130772049;
        public static final int max_drag_scroll_speed = 2130772010;
        public static final int use_default_controller = 2130772025;
        public static final int popupStyle = 2130772100;
        public static final int progress = 2130771991;
        public static final int yOffset = 2130772099;
        public static final int popupWidth = 2130772098;
        public static final int isOpaque = 2130772027;
        public static final int gifSource = 2130772026;
        public static final int rippleColor = 2130771985;
        public static final int rippleSpeed = 2130771986;
        public static final int showNumberIndicator = 2130771987;
        public static final int ringWidth = 2130771992;
        public static final int drag_scroll_start = 2130772009;
        public static final int imageResource = 2130771984;
        public static final int com_facebook_preset_size = 2130772096;
        public static final int com_facebook_foreground_color = 2130772086;
        public static final int com_facebook_confirm_logout = 2130772092;
        public static final int com_facebook_object_id = 2130772087;
        public static final int com_facebook_object_type = 2130772088;
        public static final int com_facebook_style = 2130772089;
        public static final int com_facebook_auxiliary_view_position = 2130772090;
        public static final int com_facebook_horizontal_alignment = 2130772091;
        public static final int com_facebook_login_text = 2130772093;
        public static final int com_facebook_logout_text = 2130772094;
        public static final int com_facebook_tooltip_mode = 2130772095;
        public static final int com_facebook_is_cropped = 2130772097;
        public static final int aspect = 2130772046;
        public static final int color = 2130772064;
        public static final int freezesAnimation = 2130772028;
        public static final int unchecked = 2130772006;
    }
    /**
     * Two entries are assigned in the static block below; the rest are compile-time constants.
     */
    public static final class Anim {
        public static final int dialog_main_hide_amination = 2131034124;
        public static final int dialog_main_show_amination = 2131034125;
        public static final int dialog_push_alpha_in;
        public static final int dialog_push_alpha_out;
        public static final int dialog_push_bottom_in = 2131034128;
        public static final int dialog_push_bottom_out = 2131034129;
        public static final int dialog_push_left_in = 2131034130;
        public static final int dialog_push_right_in = 2131034131;
        public static final int dialog_push_right_out = 2131034132;
        public static final int dialog_push_top_in = 2131034133;
        public static final int dialog_push_top_out = 2131034134;
        public static final int dialog_root_hide_amin = 2131034135;
        public static final int dialog_root_show_amin = 2131034136;
        public static final int edit_popup_hide = 2131034137;
        public static final int edit_popup_show = 2131034138;
        public static final int progress_indeterminate_animation = 2131034150;
        public static final int rotate = 2131034155;
        public static final int snackbar_hide_animation = 2131034172;
        public static final int snackbar_show_animation = 2131034173;
        /**
         * Declared last but numbered below the snackbar entries: 2131034157 against 2131034172 and
         * 2131034173.
         */
        public static final int share_layout_bottom_in = 2131034157;

        static {
            // These two take 2131034126 and 2131034127, filling the gap between
            // dialog_main_show_amination (2131034125) and dialog_push_bottom_in (2131034128).
            dialog_push_alpha_in = 2131034126;
            dialog_push_alpha_out = 2131034127;
        }
    }

    /**
     * Because this nested class is named Integer, an unqualified Integer anywhere inside
     * DecorateResources means this class, not java.lang.Integer. Code placed in this file that
     * needs the boxed type must write java.lang.Integer.
     */
    public static final class Integer {
        public static final int color_set = 2131296303;
    }
}
