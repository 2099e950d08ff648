package com.torrorex.photo.editor;

/*
 * Resource id constants for colors, styling attributes, color arrays and animations used by the editor.
 */
public final class ResourceIds {

    /**
     * Attribute ids. All of them share the upper 16 bits 0x7F01 in the Android package/type/entry
     * layout; for example, 2130771972 is 0x7F010004. A value outside that range would name a
     * resource of another type.
     */
    public static final class Attr2 {
        /**
         * Each field with a literal initializer is a compile-time constant. Every class that reads
         * it gets its own copy of the value, so changing a number here only reaches callers once
         * they are recompiled as well.
         */
        public static final int av_color = 2130771972;
        public static final int av_action = 2130771973;

        public static final int color = 2130772064;

        public static final int yOffset = 2130772099;
        public static final int popupStyle = 2130772100;
        /**
         * The ids do not follow declaration order. popupWidth (2130772098) is below yOffset
         * (2130772099), and strokeWidthMax (2130772047) is below strokeWidthMin (2130772048), so a
         * value cannot be inferred from its neighbours.
         */
        public static final int popupWidth = 2130772098;
        public static final int interpolator = 2130772049;
        public static final int strokeWidthMin = 2130772048;
        public static final int strokeWidthMax = 2130772047;

        public static final int animate = 2130772003;
        public static final int aspectRatioX = 2130771982;
        public static final int aspectRatioY = 2130771983;
        public static final int check = 2130771993;
        public static final int checkBoxSize = 2130771995;
        public static final int checked = 2130771974;
        public static final int clickAfterRipple = 2130772005;
        public static final int com_facebook_auxiliary_view_position = 2130772090;
        public static final int com_facebook_confirm_logout = 2130772092;
        public static final int com_facebook_foreground_color = 2130772086;
        public static final int com_facebook_horizontal_alignment = 2130772091;
        public static final int com_facebook_is_cropped = 2130772097;
        public static final int com_facebook_login_text = 2130772093;
        public static final int com_facebook_logout_text = 2130772094;
        public static final int com_facebook_object_id = 2130772087;
        public static final int com_facebook_object_type = 2130772088;
        public static final int com_facebook_preset_size = 2130772096;
        public static final int com_facebook_style = 2130772089;
        public static final int com_facebook_tooltip_mode = 2130772095;
        public static final int disabledBgColor = 2130772007;
        public static final int fixAspectRatio = 2130771981;
        public static final int freezesAnimation = 2130772028;
        public static final int gifSource = 2130772026;
        public static final int guidelines = 2130771980;
        public static final int iconDrawable = 2130771997;
        public static final int iconSize = 2130771998;
        public static final int imageResource = 2130771984;
        public static final int isOpaque = 2130772027;
        public static final int layoutManager = 2130772051;
        public static final int mdIconRippleSize = 2130772001;
        public static final int mdIconRippleSpeed = 2130772000;
        public static final int mdIconSize = 2130771999;
        public static final int mdIsCenter = 2130772002;
        public static final int md_max = 2130771988;
        public static final int md_min = 2130771989;
        public static final int penType = 2130772050;
        public static final int progress = 2130771991;
        public static final int reverseLayout = 2130772053;
        public static final int ringWidth = 2130771992;
        public static final int rippleBorderRadius = 2130772004;
        public static final int rippleColor = 2130771985;
        public static final int rippleSpeed = 2130771986;
        public static final int showNumberIndicator = 2130771987;
        public static final int spanCount = 2130772052;
        public static final int sprite = 2130771994;
        public static final int stackFromEnd = 2130772054;
        public static final int thumbSize = 2130771996;
        public static final int unchecked = 2130772006;
        public static final int value = 2130771990;
    }

    /**
     * Holds a single id in the 0x7F08 group (2131296303 is 0x7F08002F), apart from the color ids
     * in Color2.
     */
    public static final class ColorSetRes {
        /**
         * Blank final, assigned in the static block below, so it is not a constant expression. It
         * cannot be used as a switch case label or an annotation value. Reading it initializes
         * ColorSetRes at run time instead of using an inlined copy.
         */
        public static final int color_set;

        static {
            // The only assignment this field may receive. A second one, or none, stops the class
            // from compiling.
            color_set = 2131296303;
        }
    }

    /**
     * Color ids, all in the 0x7F0C group (2131558482 is 0x7F0C0052). The fields come in two forms.
     * Those with a literal are inlined into callers at compile time. Blank finals are filled in by
     * the static block at the end and read at run time.
     */
    public static final class Color2 {
        public static final int colorPrimary = 2131558482;
        /**
         * 状态栏颜色
         */
        public static final int colorPrimaryDark = 2131558483;
        public static final int colorAccent = 2131558481;

        /**
         * Declared without a value, so the static block must assign it exactly once or the class
         * does not compile. Moving the literal up here would make it a compile-time constant
         * again.
         */
        public static final int edit_color_title; /* 编辑界面次级标题颜色值 */
        public static final int edit_color_divider = 2131558562; /* 编辑界面分割线颜色值 */
        public static final int edit_txt_normal = 2131558586;

        /**
         * md_white_0 to md_white_2 get their values in the static block, while md_white_3 is a
         * literal. Together with md_white_1_1 they hold the consecutive ids 2131558639 through
         * 2131558643.
         */
        public static final int md_white_0;
        public static final int md_white_1;
        public static final int md_white_2;
        public static final int md_white_3 = 2131558643;

        public static final int bottom_bar_text_normal;
        public static final int bottom_bar_text_selected;

        public static final int com_facebook_button_background_color = 2131558498;
        public static final int com_facebook_blue = 2131558497;

        public static final int edit_color_pwd_gesture_right;
        public static final int edit_transparent = 2131558584;
        public static final int edit_white_transparent_1 = 2131558591;

        public static final int main_bar_color = 2131558627;

        public static final int com_facebook_button_background_color_pressed = 2131558500;
        public static final int filter_layout_bg_color = 2131558598;
        public static final int visual_layout_bg_color = 2131558795;

        public static final int bg_crop = 2131558419;

        public static final int btn_bg = 2131558453;

        public static final int theme_bar_black;
        public static final int theme_bar_white = 2131558727;
        public static final int theme_txt_main_count_white = 2131558770;
        public static final int theme_txt_subhead_black;
        public static final int theme_txt_subhead_white = 2131558773;
        public static final int theme_txt_common_black;
        public static final int theme_txt_common_white = 2131558769;
        public static final int theme_txt_wallpaper_change_black = 2131558774;
        public static final int theme_txt_wallpaper_change_white = 2131558775;
        public static final int theme_image_loading_black = 2131558738;
        public static final int theme_image_loading_white = 2131558739;
        public static final int theme_root_background_black;
        public static final int theme_root_background_white = 2131558745;
        public static final int theme_stroke_lock_num_black = 2131558746;
        public static final int theme_stroke_lock_num_white = 2131558749;
        public static final int theme_stroke_lock_num_clicked_black = 2131558747;
        public static final int theme_stroke_lock_num_clicked_white = 2131558748;
        public static final int theme_item_black = 2131558740;
        public static final int theme_item_white = 2131558741;

        public final static int edit_black;
        public final static int edit_black_60;
        public final static int edit_effect_main_bg = 2131558567;
        public final static int edit_graffiti_red = 2131558576;
        public final static int edit_graffiti_green = 2131558573;
        public final static int edit_graffiti_yellow = 2131558578;
        public final static int edit_graffiti_blue = 2131558569;
        public final static int edit_graffiti_deep_blue = 2131558571;
        public final static int edit_graffiti_black = 2131558568;
        public final static int edit_color_pwd_gesture_error = 2131558563;
        public final static int edit_white;
        public final static int edit_graffiti_white = 2131558577;
        public final static int edit_white_40;
        public final static int edit_transparent_half = 2131558585;
        public final static int edit_white_20 = 2131558588;
        public final static int edit_mosaicblue;
        public final static int edit_graffiti_yellowish = 2131558579;
        public final static int edit_bg_dialog = 2131558553;
        public final static int edit_bg_draw = 2131558554;
        public final static int edit_bg_edit = 2131558555;
        public final static int edit_mosaicdark;
        public final static int edit_bg_setting_item_selected = 2131558556;
        public final static int edit_btn_cancle_text = 2131558560;
        public final static int edit_bg_content = 2131558552;
        public final static int edit_color_pwd_gesture_right_tran_20 = 2131558565;
        public final static int edit_mosaicblue_unfocus;
        public static final int edit_graffiti_purple = 2131558575;
        public final static int green = 2131558600;
        public final static int edit_black_bg = 2131558559;
        public static final int edit_graffiti_gray = 2131558572;
        public final static int edit_paopao = 2131558583;
        public final static int edit_btn_clicked = 2131558561;
        public static final int edit_graffiti_brown = 2131558570;
        public static final int edit_graffiti_pink = 2131558574;
        public static final int ve_text_color_white;

        /**
         * None of the circle, line, grid, level and liquify colors has a literal. Any read of one
         * triggers Color2 initialization, and none can appear as a switch case label.
         */
        public static final int normalCircleColor_r;
        public static final int normalCircleColor_rgb;
        public static final int normalCircleColor_g;
        public static final int normalCircleColor_b;
        public static final int selectCircleColor_r;
        public static final int selectCircleColor_rgb;
        public static final int selectCircleColor_g;
        public static final int selectCircleColor_b;
        public static final int lineColor_r;
        public static final int lineColor_rgb;
        public static final int lineColor_g;
        public static final int lineColor_b;
        public static final int lineColor2_r;
        public static final int lineColor2_rgb;
        public static final int lineColor2_g;
        public static final int lineColor2_b;
        public static final int gridColor;
        public static final int gridColor2;
        public static final int color_level_red;
        public static final int color_level_green;
        public static final int color_level_blue;
        public final static int liquify_white;
        public final static int liquify_green;

        public final static int visual_color_green;

        public static final int ad_transparent = 2131558402;

        public static final int thumbColor = 2131558776;
        public static final int seekbar_line_color = 2131558681;

        public static final int seek_btn_select;
        public static final int seek_btn_unselect;

        public static final int album_default_bg = 2131558404;
        public static final int album_default_txt = 2131558405;

        public static final int com_facebook_likeboxcountview_border_color = 2131558506;
        public static final int com_facebook_likeboxcountview_text_color = 2131558507;

        public static final int black_translucent = 2131558447;

        public static final int share_pic_bg00 = 2131558690;
        public static final int share_pic_bg02 = 2131558691;
        public static final int share_pic_bg04 = 2131558692;
        public static final int share_pic_bg1 = 2131558693;
        public static final int share_pic_bg3 = 2131558694;
        public static final int share_pic_bg5 = 2131558695;
        public static final int sort_item_w = 2131558705;
        public static final int sort_item_b = 2131558704;

        public static final int theme_transparent_bar_black = 2131558750;
        public static final int theme_transparent_bar_white = 2131558759;
        public static final int theme_txt_main_item_white = 2131558771;

        public static final int pentool_bg;
        public static final int pentool_fg;

        public static final int theme_line_black = 2131558742;
        public static final int theme_line_white = 2131558743;

        public static final int md_black = 2131558630;
        public static final int md_black_0 = 2131558631;
        public static final int md_black_1 = 2131558632;
        public static final int md_black_2 = 2131558633;
        public static final int md_black_3 = 2131558634;
        public static final int md_black_7f = 2131558636;
        public static final int md_black_press = 2131558637;
        public static final int md_ripple_bg = 2131558638;

        public static final int btn_pressed_bg = 2131558458;
        public static final int btn_pressed_fg = 2131558459;
        public static final int btn_selected_bg = 2131558460;
        public static final int btn_selected_fg = 2131558461;
        public static final int btn_fg = 2131558456;

        public static final int theme_bar_white_blue = 2131558728;
        public static final int theme_bar_white_green2 = 2131558730;
        public static final int theme_bar_white_orange = 2131558731;
        public static final int theme_bar_white_pink = 2131558732;
        public static final int theme_bar_white_purple = 2131558733;
        public static final int theme_bar_white_red = 2131558734;
        public static final int theme_bar_white_yellow = 2131558735;

        public static final int theme_bar_black_blue = 2131558719;
        public static final int theme_bar_black_green2 = 2131558721;
        public static final int theme_bar_black_orange = 2131558722;
        public static final int theme_bar_black_pink = 2131558723;
        public static final int theme_bar_black_purple = 2131558724;
        public static final int theme_bar_black_red = 2131558725;
        public static final int theme_bar_black_yellow = 2131558726;

        public static final int theme_transparent_bar_white_blue = 2131558760;
        public static final int theme_transparent_bar_white_green2 = 2131558762;
        public static final int theme_transparent_bar_white_orange = 2131558763;
        public static final int theme_transparent_bar_white_pink = 2131558764;
        public static final int theme_transparent_bar_white_purple = 2131558765;
        public static final int theme_transparent_bar_white_red = 2131558766;
        public static final int theme_transparent_bar_white_yellow = 2131558767;

        public static final int theme_transparent_bar_black_blue = 2131558751;
        public static final int theme_transparent_bar_black_green2 = 2131558753;
        public static final int theme_transparent_bar_black_orange = 2131558754;
        public static final int theme_transparent_bar_black_pink = 2131558755;
        public static final int theme_transparent_bar_black_purple = 2131558756;
        public static final int theme_transparent_bar_black_red = 2131558757;
        public static final int theme_transparent_bar_black_yellow = 2131558758;

        public static final int com_facebook_button_background_color_disabled = 2131558499;
        public static final int com_facebook_button_like_background_color_selected = 2131558501;
        public static final int com_facebook_button_login_silver_background_color = 2131558502;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131558503;
        public static final int com_facebook_button_send_background_color = 2131558504;
        public static final int com_facebook_button_send_background_color_pressed = 2131558505;
        public static final int com_facebook_likeview_text_color = 2131558508;
        public static final int com_facebook_share_button_text_color = 2131558509;
        public static final int edit_white_60;
        public static final int md_black_70 = 2131558635;
        public static final int md_white_1_1 = 2131558641;
        public static final int theme_bar_black_green = 2131558720;
        public static final int theme_bar_white_green = 2131558729;
        public static final int theme_transparent_bar_black_green = 2131558752;
        public static final int theme_transparent_bar_white_green = 2131558761;
        public static final int txt_subhead_white;
        public static final int ve_text_color_green = 2131558821;

        static {
            // Each blank final declared above must be assigned here exactly once; leaving one out
            // or assigning it twice is a compile error. These values exist only after Color2 has
            // been initialized, which happens on first use of any non-constant field of the class.
            bottom_bar_text_normal = 2131558449;
            bottom_bar_text_selected = 2131558450;
            color_level_blue = 2131558485;
            color_level_green = 2131558486;
            color_level_red = 2131558487;
            edit_black = 2131558557;
            edit_black_60 = 2131558558;
            edit_color_pwd_gesture_right = 2131558564;
            edit_color_title = 2131558566;
            edit_mosaicblue = 2131558580;
            edit_mosaicblue_unfocus = 2131558581;
            edit_mosaicdark = 2131558582;
            edit_white = 2131558587;
            edit_white_40 = 2131558589;
            edit_white_60 = 2131558590;
            gridColor = 2131558601;
            gridColor2 = 2131558602;
            lineColor2_b = 2131558615;
            lineColor2_g = 2131558616;
            lineColor2_r = 2131558617;
            lineColor2_rgb = 2131558618;
            lineColor_b = 2131558619;
            lineColor_g = 2131558620;
            lineColor_r = 2131558621;
            lineColor_rgb = 2131558622;
            liquify_green = 2131558623;
            liquify_white = 2131558624;
            md_white_0 = 2131558639;
            md_white_1 = 2131558640;
            md_white_2 = 2131558642;
            normalCircleColor_b = 2131558648;
            normalCircleColor_g = 2131558649;
            normalCircleColor_r = 2131558650;
            normalCircleColor_rgb = 2131558651;
            pentool_bg = 2131558816;
            pentool_fg = 2131558817;
            seek_btn_select = 2131558679;
            seek_btn_unselect = 2131558680;
            selectCircleColor_b = 2131558682;
            selectCircleColor_g = 2131558683;
            selectCircleColor_r = 2131558684;
            selectCircleColor_rgb = 2131558685;
            theme_bar_black = 2131558718;
            theme_root_background_black = 2131558744;
            theme_txt_common_black = 2131558768;
            theme_txt_subhead_black = 2131558772;
            txt_subhead_white = 2131558787;
            ve_text_color_white = 2131558822;
            visual_color_green = 2131558794;
        }
    }

    /**
     * Animation ids in the 0x7F04 group (2131034150 is 0x7F040026).
     */
    public static final class Anim {
        public static final int progress_indeterminate_animation = 2131034150;
        public static final int snackbar_hide_animation = 2131034172;
        public static final int snackbar_show_animation = 2131034173;

        public static final int edit_popup_show = 2131034138;
        public static final int edit_popup_hide = 2131034137;
        public static final int share_layout_bottom_in = 2131034157;

        /**
         * These four are blank finals set in the static block below. The dialog_*_amin and
         * dialog_*_amination entries that follow are literals and get inlined into callers.
         */
        public static final int dialog_push_bottom_in;
        public static final int dialog_push_bottom_out;
        public static final int dialog_push_alpha_in;
        public static final int dialog_push_alpha_out;

        public static final int dialog_root_show_amin = 2131034136; // 弹框内容区域出现的动画
        public static final int dialog_root_hide_amin = 2131034135; // 弹框内容区域隐藏的动画
        public static final int dialog_main_show_amination = 2131034125; // 弹框出现的动画
        public static final int dialog_main_hide_amination = 2131034124; // 弹框隐藏的动画

        static {
            // Assigns the four dialog_push ids. As in Color2, each must be set here exactly once
            // or the class does not compile, and readers see them only after Anim has been
            // initialized.
            dialog_push_alpha_in = 2131034126;
            dialog_push_alpha_out = 2131034127;
            dialog_push_bottom_in = 2131034128;
            dialog_push_bottom_out = 2131034129;
        }
    }

}
