/*
 * Groups named int values into nested holder classes by kind, so callers write a qualified name
 * such as AppResources.Layout.main instead of a raw number. Most fields have a literal
 * initializer, which makes them compile-time constants that javac copies into every class that
 * reads them. The rest are blank finals assigned in their holder's static block; these are read at
 * run time, and the first read initializes the holder. Styleable ties things together: each int[]
 * lists Attr values in ascending numeric order, and each constant named Group_attr gives that
 * attr's position in its array. The value ranges of the other twelve nested classes do not
 * overlap.
 */
package com.torrorex.photo.cleaner;

/**
 * Serves only as a namespace. It declares no fields or methods of its own, and because it is final
 * it cannot be subclassed. Each nested class is public static final, so it is reached as
 * AppResources.Kind.name without any instance. The same simple name can appear in several kinds
 * with different values: circle is 2131034122 in Anim but 2130903058 in Graphic.
 */
public final class AppResources {
    /**
     * Holds fourteen values from 2131034120 to 2131034173. Nine are literal constants. circle and
     * the four dialog_push_ entries are blank finals set in the static block below. They have the
     * same type as the others but are read differently by callers.
     */
    public static final class Anim {
        /**
         * A literal initializer makes this a constant expression, so javac copies 2131034120 into
         * every class that reads Anim.bounce_in. Editing the number here leaves those classes with
         * the old value until they are recompiled too.
         */
        public static final int bounce_in = 2131034120;
        public static final int bounce_out = 2131034121;
        /**
         * Declared without a value, this is a blank final, and javac requires exactly one
         * assignment to it in the static block. A read from another class goes through the field
         * and first runs Anim's static initializer. Because it is not a constant expression, it
         * cannot serve as a switch case label.
         */
        public static final int circle;
        /**
         * Anim values are not consecutive. circle is 2131034122 and this entry is 2131034124, so
         * adding an offset to a neighbour does not give this value.
         */
        public static final int dialog_main_hide_amination = 2131034124;
        public static final int dialog_main_show_amination = 2131034125;
        /**
         * The four dialog_push_ entries pair an in with an out one above it: bottom_in 2131034128
         * with bottom_out 2131034129, and top_in 2131034133 with top_out 2131034134.
         */
        public static final int dialog_push_bottom_in;
        public static final int dialog_push_bottom_out;
        public static final int dialog_push_top_in;
        public static final int dialog_push_top_out;
        /**
         * The root hide/show pair, 2131034135 and 2131034136, comes right after
         * dialog_push_top_out. The main hide/show pair at 2131034124 and 2131034125 comes before
         * the push entries, so numeric order here follows the names rather than the hide/show
         * pairing.
         */
        public static final int dialog_root_hide_amin = 2131034135;
        public static final int dialog_root_show_amin = 2131034136;
        public static final int progress_indeterminate_animation = 2131034150;
        /**
         * snackbar_hide_animation at 2131034172 and snackbar_show_animation at 2131034173 are the
         * two highest Anim values, again with hide one below show.
         */
        public static final int snackbar_hide_animation = 2131034172;
        public static final int snackbar_show_animation = 2131034173;

        static {
            // Runs once, the first time Anim is initialized, before any read of these five fields
            // can complete. Adding another blank final to Anim needs a matching assignment here or
            // javac rejects the class. Assigning one of them twice is rejected as well.
            circle = 2131034122;
            dialog_push_bottom_in = 2131034128;
            dialog_push_bottom_out = 2131034129;
            dialog_push_top_in = 2131034133;
            dialog_push_top_out = 2131034134;
        }
    }

    /**
     * Every field here has a literal initializer, from 2130771972 to 2130772097, so all are
     * compile-time constants. Styleable builds its arrays from these names. Because the values are
     * inlined, filling those arrays does not initialize Attr at all.
     */
    public static final class Attr {
        public static final int animate = 2130772003;
        public static final int autoScrollFaster = 2130772039;
        /**
         * av_action is 2130771973, one above av_color at 2130771972. Styleable.ActionView
         * therefore lists av_color first, at index 0, and av_action at index 1, the reverse of the
         * order here.
         */
        public static final int av_action = 2130771973;
        public static final int av_color = 2130771972;
        public static final int check = 2130771993;
        public static final int checkBoxSize = 2130771995;
        /**
         * checked, at 2130771974, is the only member of Styleable.CheckBox, which is why
         * Styleable.CheckBox_checked is 0.
         */
        public static final int checked = 2130771974;
        public static final int clickAfterRipple = 2130772005;
        /**
         * The com_facebook_ attrs form three consecutive runs that match three Styleable arrays:
         * 2130772086 to 2130772091 for com_facebook_like_view, 2130772092 to 2130772095 for
         * com_facebook_login_view, and 2130772096 to 2130772097 for
         * com_facebook_profile_picture_view. auxiliary_view_position, at 2130772090, is fifth in
         * its run and so has index 4.
         */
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
        /**
         * freezesAnimation at 2130772028 follows gifSource at 2130772026 and isOpaque at
         * 2130772027. freezesAnimation is the sole entry of Styleable.GifView. The other two fill
         * Styleable.GifTextureView in that numeric order.
         */
        public static final int freezesAnimation = 2130772028;
        public static final int gifSource = 2130772026;
        public static final int iconDrawable = 2130771997;
        public static final int iconSize = 2130771998;
        public static final int isOpaque = 2130772027;
        /**
         * listsDivider (2130772037) and listsDividerHeight (2130772038) sit between speed
         * (2130772036) and autoScrollFaster (2130772039), with scrollFaster (2130772040) last.
         * That numeric order, not the alphabetical order of these lines, fixes their indices 0 to
         * 4 in Styleable.ListBuddiesOptions.
         */
        public static final int listsDivider = 2130772037;
        public static final int listsDividerHeight = 2130772038;
        public static final int mdIconRippleSize = 2130772001;
        public static final int mdIconRippleSpeed = 2130772000;
        public static final int mdIconSize = 2130771999;
        public static final int mdIsCenter = 2130772002;
        /**
         * md_max is 2130771988 and md_min is 2130771989, so in Styleable.CustomAttributes md_max
         * takes index 3 and md_min index 4.
         */
        public static final int md_max = 2130771988;
        public static final int md_min = 2130771989;
        /**
         * progress (2130771991) and ringWidth (2130771992) take indices 6 and 7 of
         * CustomAttributes. They come right after value at 2130771990, which has index 5.
         */
        public static final int progress = 2130771991;
        public static final int ringWidth = 2130771992;
        public static final int rippleBorderRadius = 2130772004;
        /**
         * rippleColor, at 2130771985, is the smallest of the twenty-three attrs in
         * CustomAttributes and so sits at index 0. rippleSpeed (2130771986) and
         * showNumberIndicator (2130771987) follow at 1 and 2.
         */
        public static final int rippleColor = 2130771985;
        public static final int rippleSpeed = 2130771986;
        public static final int scrollFaster = 2130772040;
        /**
         * selectorColor, 2130772063, forms Styleable.SelectorOptions alone, which gives
         * SelectorOptions_selectorColor the value 0.
         */
        public static final int selectorColor = 2130772063;
        public static final int showNumberIndicator = 2130771987;
        public static final int speed = 2130772036;
        public static final int sprite = 2130771994;
        public static final int thumbSize = 2130771996;
        /**
         * unchecked (2130772006) and disabledBgColor (2130772007) are the two largest
         * CustomAttributes members, at indices 21 and 22, so disabledBgColor closes that array.
         */
        public static final int unchecked = 2130772006;
        public static final int value = 2130771990;
    }

    /**
     * Holds values from 2131558404 to 2131558811. All but four are literal constants. black27,
     * error, paopao and white30 are blank finals assigned in the static block at the end of the
     * class.
     */
    public static final class Color2 {
        public static final int album_default_bg = 2131558404;
        public static final int album_default_txt = 2131558405;
        public static final int bg_dialog = 2131558420;
        /**
         * Blank final set to 2131558439 in the static block. A read from another class fetches it
         * from the field at run time rather than using an inlined copy.
         */
        public static final int black27;
        public static final int blue_gray = 2131558448;
        /**
         * btn_white_round here is 2131558462 and btn_white_round_press is 2131558463. Drawable2
         * has entries with the same names at 2130838153 and 2130838154, so the enclosing class
         * must be named to get the intended value.
         */
        public static final int btn_white_round = 2131558462;
        public static final int btn_white_round_press = 2131558463;
        public static final int color_divider = 2131558484;
        public static final int color_title = 2131558493;
        public static final int color_yellow = 2131558495;
        /**
         * The thirteen com_facebook_ colours run without a break from 2131558497 to 2131558509, in
         * the same order as these lines.
         */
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
         * error is a blank final assigned 2131558592 in the static block. That places it between
         * com_facebook_share_button_text_color at 2131558509 and gray at 2131558599.
         */
        public static final int error;
        public static final int gray = 2131558599;
        public static final int green = 2131558600;
        public static final int half_transparent = 2131558604;
        public static final int main_white_bg = 2131558629;
        /**
         * md_black through md_black_3 run from 2131558630 to 2131558634, but md_black_press jumps
         * to 2131558637. So md_black_3 plus one is not md_black_press.
         */
        public static final int md_black = 2131558630;
        public static final int md_black_0 = 2131558631;
        public static final int md_black_1 = 2131558632;
        public static final int md_black_2 = 2131558633;
        public static final int md_black_3 = 2131558634;
        public static final int md_black_press = 2131558637;
        public static final int md_ripple_bg = 2131558638;
        /**
         * Order follows the name, not the suffix. md_white_1 is 2131558640, md_white_1_1 is
         * 2131558641 and md_white_2 is 2131558642, so md_white_2 is two above md_white_1, not one.
         */
        public static final int md_white_0 = 2131558639;
        public static final int md_white_1 = 2131558640;
        public static final int md_white_1_1 = 2131558641;
        public static final int md_white_2 = 2131558642;
        public static final int md_white_3 = 2131558643;
        /**
         * paopao is a blank final given 2131558657 in the static block, just below placeholder at
         * 2131558660.
         */
        public static final int paopao;
        public static final int placeholder = 2131558660;
        public static final int preview_option_sel_color = 2131558663;
        public static final int screenshot_select_bg = 2131558677;
        /**
         * The six share_pic_bg values run from 2131558690 to 2131558695 in name order: 00, 02, 04,
         * 1, 3, 5. The suffix is therefore not an index. share_pic_bg1, at 2131558693, comes after
         * share_pic_bg04.
         */
        public static final int share_pic_bg00 = 2131558690;
        public static final int share_pic_bg02 = 2131558691;
        public static final int share_pic_bg04 = 2131558692;
        public static final int share_pic_bg1 = 2131558693;
        public static final int share_pic_bg3 = 2131558694;
        public static final int share_pic_bg5 = 2131558695;
        /**
         * small_photo_select_bg here is 2131558703, while Drawable2.small_photo_select_bg is
         * 2130839093. Both names resolve, and only the enclosing class decides which value is
         * used.
         */
        public static final int small_photo_select_bg = 2131558703;
        public static final int sort_item_b = 2131558704;
        public static final int sort_item_w = 2131558705;
        /**
         * The black and white theme_bar_ runs share one suffix order: plain, blue, green, green2,
         * orange, pink, purple, red, yellow. Each white entry is therefore exactly nine above its
         * black counterpart; for example, theme_bar_black_red 2131558725 plus 9 gives
         * theme_bar_white_red 2131558734.
         */
        public static final int theme_bar_black = 2131558718;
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
        /**
         * The theme_ black/white pairs from image_loading to root_background sit side by side,
         * with black one below white. For example, theme_item_black is 2131558740 and
         * theme_item_white is 2131558741.
         */
        public static final int theme_image_loading_black = 2131558738;
        public static final int theme_image_loading_white = 2131558739;
        public static final int theme_item_black = 2131558740;
        public static final int theme_item_white = 2131558741;
        public static final int theme_line_black = 2131558742;
        public static final int theme_line_white = 2131558743;
        public static final int theme_root_background_black = 2131558744;
        public static final int theme_root_background_white = 2131558745;
        /**
         * The stroke_lock_num entries break that pairing. Black is 2131558746 and white is
         * 2131558749, with the two clicked variants at 2131558747 and 2131558748 in between, so a
         * pair here cannot be found by adding one.
         */
        public static final int theme_stroke_lock_num_black = 2131558746;
        public static final int theme_stroke_lock_num_clicked_black = 2131558747;
        public static final int theme_stroke_lock_num_clicked_white = 2131558748;
        public static final int theme_stroke_lock_num_white = 2131558749;
        /**
         * theme_transparent_bar_black runs from 2131558750 to 2131558758 and the white run from
         * 2131558759 to 2131558767, with the same nine-step layout as theme_bar_. For example,
         * theme_transparent_bar_black_pink 2131558755 plus 9 is theme_transparent_bar_white_pink
         * 2131558764.
         */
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
         * theme_txt_common_black (2131558768) and theme_txt_common_white (2131558769) form a pair.
         * Two white-only names follow, main_count_white at 2131558770 and main_item_white at
         * 2131558771, before the subhead pair resumes at 2131558772.
         */
        public static final int theme_txt_common_black = 2131558768;
        public static final int theme_txt_common_white = 2131558769;
        public static final int theme_txt_main_count_white = 2131558770;
        public static final int theme_txt_main_item_white = 2131558771;
        public static final int theme_txt_subhead_black = 2131558772;
        public static final int theme_txt_subhead_white = 2131558773;
        public static final int theme_txt_wallpaper_change_black = 2131558774;
        public static final int theme_txt_wallpaper_change_white = 2131558775;
        /**
         * thumbColor (2131558776) and thumb_photo_select_bg (2131558777) are adjacent. The
         * Drawable2 field with the same name, Drawable2.thumb_photo_select_bg, is 2130839214.
         */
        public static final int thumbColor = 2131558776;
        public static final int thumb_photo_select_bg = 2131558777;
        public static final int transparent = 2131558780;
        public static final int white = 2131558809;
        /**
         * white30 is a blank final set to 2131558810 in the static block, between white at
         * 2131558809 and white60 at 2131558811.
         */
        public static final int white30;
        public static final int white60 = 2131558811;

        static {
            // Runs on Color2's first initialization and sets each of the four blank finals once.
            // Fields declared with literals never pass through here.
            black27 = 2131558439;
            error = 2131558592;
            paopao = 2131558657;
            white30 = 2131558810;
        }
    }

    /**
     * All twenty-eight values here are literal constants, from 2131623941 to 2131624107. Dimen
     * therefore has no static block, and every read of it is inlined at compile time.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131623941;
        public static final int activity_vertical_margin = 2131623942;
        public static final int btn_height = 2131623973;
        /**
         * The nineteen com_facebook_ dimensions run without a gap from 2131623982 to 2131624000,
         * in line order.
         */
        public static final int com_facebook_likeboxcountview_border_radius = 2131623982;
        public static final int com_facebook_likeboxcountview_border_width = 2131623983;
        public static final int com_facebook_likeboxcountview_caret_height = 2131623984;
        public static final int com_facebook_likeboxcountview_caret_width = 2131623985;
        public static final int com_facebook_likeboxcountview_text_padding = 2131623986;
        public static final int com_facebook_likeboxcountview_text_size = 2131623987;
        public static final int com_facebook_likeview_edge_padding = 2131623988;
        public static final int com_facebook_likeview_internal_padding = 2131623989;
        public static final int com_facebook_likeview_text_size = 2131623990;
        /**
         * The preset sizes follow name order: large is 2131623991, normal 2131623992 and small
         * 2131623993. A larger number here does not go with a larger size name.
         */
        public static final int com_facebook_profilepictureview_preset_size_large = 2131623991;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131623992;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131623993;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131623994;
        public static final int com_facebook_share_button_padding_bottom = 2131623995;
        public static final int com_facebook_share_button_padding_left = 2131623996;
        public static final int com_facebook_share_button_padding_right = 2131623997;
        public static final int com_facebook_share_button_padding_top = 2131623998;
        public static final int com_facebook_share_button_text_size = 2131623999;
        public static final int com_facebook_tooltip_horizontal_padding = 2131624000;
        public static final int default_margin_between_lists = 2131624009;
        /**
         * gap (2131624056) and header_height (2131624059) sit far above
         * default_margin_between_lists (2131624009). Values in this class skip widely, so none can
         * be derived from another.
         */
        public static final int gap = 2131624056;
        public static final int header_height = 2131624059;
        public static final int header_right_size = 2131624061;
        public static final int header_title_size = 2131624062;
        /**
         * round_btn_radius, 2131624107, is the largest Dimen value.
         */
        public static final int round_btn_radius = 2131624107;
    }

    /**
     * Holds values from 2130837514 to 2130839489, and most names come in black_ and white_
     * variants. Only btn_back_selector and clean_breakpic are blank finals, assigned in the static
     * block at the end. The others are inlined constants.
     */
    public static final class Drawable2 {
        public static final int album_add_2 = 2130837514;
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
        /**
         * bar (2130839488) and bg_night_drawable (2130839489) are the two highest values in
         * Drawable2, even though their names sort near the front. Position in this list therefore
         * says nothing about numeric order.
         */
        public static final int bar = 2130839488;
        public static final int bg_corner_all = 2130837612;
        public static final int bg_corner_bottom = 2130837613;
        public static final int bg_loading_dialog_shape = 2130837630;
        public static final int bg_night_drawable = 2130839489;
        public static final int bg_shape_black = 2130837645;
        public static final int bg_shape_white = 2130837646;
        /**
         * The black_ and white_ variants of a name are not a fixed distance apart. black_btn_about
         * is 2130837654 and white_btn_about is 2130839353, a gap of 1699, while black_btn_back
         * (2130837656) and white_btn_back (2130839354) differ by 1698. Code that switches between
         * the two variants has to name each one explicitly.
         */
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
        /**
         * black_btn_creatnew (2130837661) and white_btn_createnew (2130839359) are spelled
         * differently. Swapping the black_ prefix for white_ in this name does not give the other
         * field.
         */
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
        /**
         * black_menu_loading_1 to _17 are numbered in text order, not numeric order. _1 is
         * 2130837751, _10 to _17 follow at 2130837752 to 2130837759, and _2 comes only after them
         * at 2130837760. So black_menu_loading (2130837750) plus 2 gives 2130837752, which is _10,
         * not _2.
         */
        public static final int black_menu_loading = 2130837750;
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
        /**
         * Each btn_ ratio entry pairs a _nor form with a select form one above it. The pairs run
         * from btn_169_nor (2130837825) and btn_169select (2130837826) through btn_916_nor
         * (2130837831) and btn_916select (2130837832).
         */
        public static final int btn_169_nor = 2130837825;
        public static final int btn_169select = 2130837826;
        public static final int btn_45_nor = 2130837827;
        public static final int btn_45select = 2130837828;
        public static final int btn_54_nor = 2130837829;
        public static final int btn_54select = 2130837830;
        public static final int btn_916_nor = 2130837831;
        public static final int btn_916select = 2130837832;
        public static final int btn_arrange = 2130837840;
        public static final int btn_back = 2130837841;
        /**
         * btn_back_selector is a blank final assigned 2130837842 in the static block, which places
         * it between btn_back at 2130837841 and btn_backclick at 2130837843.
         */
        public static final int btn_back_selector;
        public static final int btn_backclick = 2130837843;
        public static final int btn_black_lock_num_selector = 2130837845;
        public static final int btn_black_round = 2130837846;
        public static final int btn_black_round_press = 2130837847;
        public static final int btn_black_round_selector = 2130837848;
        public static final int btn_brush = 2130837871;
        public static final int btn_camera = 2130837884;
        /**
         * When the colour word follows a shared prefix, the two variants sit close together.
         * btn_checkbox_black_selector is 2130837886 and btn_checkbox_white_selector is 2130837887.
         * btn_theme_black_selector (2130838109) and btn_theme_white_selector (2130838112) are
         * three apart.
         */
        public static final int btn_checkbox_black_selector = 2130837886;
        public static final int btn_checkbox_white_selector = 2130837887;
        public static final int btn_contrast = 2130837894;
        public static final int btn_contrastclick = 2130837896;
        public static final int btn_ctr_bottom_black = 2130837900;
        public static final int btn_ctr_bottom_white = 2130837901;
        public static final int btn_deltext = 2130837914;
        public static final int btn_delun = 2130837915;
        public static final int btn_fxbrush = 2130837945;
        public static final int btn_hideun = 2130837955;
        public static final int btn_liked = 2130837962;
        public static final int btn_revoke = 2130838026;
        public static final int btn_round = 2130838029;
        public static final int btn_rubber = 2130838030;
        public static final int btn_search = 2130838033;
        public static final int btn_selectall = 2130838039;
        public static final int btn_tag_dateselect = 2130838100;
        public static final int btn_tag_locationselect = 2130838101;
        public static final int btn_tag_nameselect = 2130838102;
        public static final int btn_tag_tagselect = 2130838103;
        /**
         * btn_theme_black, its selector and its click form run from 2130838108 to 2130838110. The
         * white trio repeats that order from 2130838111 to 2130838113, each three higher.
         */
        public static final int btn_theme_black = 2130838108;
        public static final int btn_theme_black_selector = 2130838109;
        public static final int btn_theme_blackclick = 2130838110;
        public static final int btn_theme_white = 2130838111;
        public static final int btn_theme_white_selector = 2130838112;
        public static final int btn_theme_whiteclick = 2130838113;
        public static final int btn_tool_fw = 2130838118;
        public static final int btn_tool_fw_b = 2130838119;
        public static final int btn_tool_fw_u = 2130838120;
        public static final int btn_videogifselect = 2130838138;
        public static final int btn_white_lock_num_selector = 2130838152;
        public static final int btn_white_round = 2130838153;
        public static final int btn_white_round_press = 2130838154;
        public static final int btn_white_round_selector = 2130838155;
        public static final int check_btn_compare = 2130838176;
        public static final int check_btn_senior_color = 2130838177;
        /**
         * clean_breakpic is a blank final set to 2130838180 in the static block, just above
         * check_btn_senior_color at 2130838177.
         */
        public static final int clean_breakpic;
        /**
         * The eighteen com_facebook_ drawables run unbroken from 2130838205 to 2130838222, in line
         * order.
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
        public static final int com_facebook_profile_picture_blank_square = 2130838214;
        public static final int com_facebook_tooltip_black_background = 2130838215;
        public static final int com_facebook_tooltip_black_bottomnub = 2130838216;
        public static final int com_facebook_tooltip_black_topnub = 2130838217;
        public static final int com_facebook_tooltip_black_xout = 2130838218;
        public static final int com_facebook_tooltip_blue_background = 2130838219;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130838220;
        public static final int com_facebook_tooltip_blue_topnub = 2130838221;
        public static final int com_facebook_tooltip_blue_xout = 2130838222;
        /**
         * Each cut_ ratio entry has its select form one above it; for example, cut_23 is
         * 2130838232 and cut_23select is 2130838233. The five pairs run from 2130838230 to
         * 2130838239.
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
        public static final int demo_mosaic_icon_4 = 2130838289;
        public static final int demo_mosaic_icon_5 = 2130838290;
        public static final int dialog_background = 2130838291;
        public static final int donate = 2130838295;
        public static final int donate_white = 2130838296;
        /**
         * The edit_ arrows interleave plain and _black forms: edit_left_p 2130838365,
         * edit_left_p_black 2130838366, edit_left_u 2130838367, edit_left_u_black 2130838368. The
         * right arrows repeat that pattern from 2130838376 to 2130838379.
         */
        public static final int edit_left_p = 2130838365;
        public static final int edit_left_p_black = 2130838366;
        public static final int edit_left_u = 2130838367;
        public static final int edit_left_u_black = 2130838368;
        public static final int edit_redo = 2130838375;
        public static final int edit_right_p = 2130838376;
        public static final int edit_right_p_black = 2130838377;
        public static final int edit_right_u = 2130838378;
        public static final int edit_right_u_black = 2130838379;
        public static final int edit_save = 2130838381;
        public static final int edit_save_p = 2130838382;
        public static final int edit_save_u = 2130838385;
        public static final int edit_undo = 2130838396;
        public static final int float_button1_shadowp = 2130838443;
        public static final int float_button_shadow1 = 2130838444;
        public static final int free = 2130838459;
        public static final int freeselect = 2130838460;
        public static final int gallery_sort_b = 2130838469;
        public static final int gallery_sort_w = 2130838470;
        public static final int help_btn_selector = 2130838518;
        public static final int ic_launcher = 2130838580;
        public static final int ic_mirror = 2130838598;
        public static final int ic_reloj_max = 2130838627;
        public static final int icon_filter_selected = 2130838692;
        public static final int journey_share_pic_bg_black = 2130838702;
        public static final int journey_share_pic_bg_white = 2130838703;
        /**
         * loading3_main, at 2130838718, is followed directly by loading_001 to loading_100 at
         * 2130838719 to 2130838818, with no gap. Within that run, loading_NNN equals 2130838718
         * plus NNN; for example, loading_050 is 2130838768. Because the suffixes are zero-padded,
         * name order and numeric order agree here, unlike black_menu_loading_.
         */
        public static final int loading3_main = 2130838718;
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
        public static final int loading_084 = 2130838802;
        public static final int loading_085 = 2130838803;
        public static final int loading_086 = 2130838804;
        public static final int loading_087 = 2130838805;
        public static final int loading_088 = 2130838806;
        public static final int loading_089 = 2130838807;
        public static final int loading_090 = 2130838808;
        public static final int loading_091 = 2130838809;
        public static final int loading_092 = 2130838810;
        public static final int loading_093 = 2130838811;
        public static final int loading_094 = 2130838812;
        public static final int loading_095 = 2130838813;
        public static final int loading_096 = 2130838814;
        public static final int loading_097 = 2130838815;
        public static final int loading_098 = 2130838816;
        public static final int loading_099 = 2130838817;
        public static final int loading_100 = 2130838818;
        public static final int menu_btn_music_album_black = 2130838852;
        /**
         * The nine messenger_ entries run unbroken from 2130838871 to 2130838879.
         */
        public static final int messenger_bubble_large_blue = 2130838871;
        public static final int messenger_bubble_large_white = 2130838872;
        public static final int messenger_bubble_small_blue = 2130838873;
        public static final int messenger_bubble_small_white = 2130838874;
        public static final int messenger_button_blue_bg_round = 2130838875;
        public static final int messenger_button_blue_bg_selector = 2130838876;
        public static final int messenger_button_send_round_shadow = 2130838877;
        public static final int messenger_button_white_bg_round = 2130838878;
        public static final int messenger_button_white_bg_selector = 2130838879;
        /**
         * The six p_gm_ entries, 2130838921 to 2130838926, use the same suffixes as six of the
         * black_gm_ and white_gm_ entries: deleted, main, photocompress, search, uselessphotos and
         * wallpaperchange.
         */
        public static final int p_gm_deleted = 2130838921;
        public static final int p_gm_main = 2130838922;
        public static final int p_gm_photocompress = 2130838923;
        public static final int p_gm_search = 2130838924;
        public static final int p_gm_uselessphotos = 2130838925;
        public static final int p_gm_wallpaperchange = 2130838926;
        public static final int perview_option_btn_bg = 2130838932;
        public static final int privacy_small_board = 2130838959;
        public static final int s_btn_arrow = 2130838990;
        public static final int s_btn_circle = 2130838994;
        public static final int s_btn_cube = 2130838996;
        public static final int s_btn_line = 2130839002;
        public static final int s_btn_word = 2130839008;
        public static final int screenshot_photo_select_bg = 2130839014;
        public static final int searchbg_new = 2130839017;
        public static final int selected_radius_label_background_shape = 2130839040;
        public static final int shadow_down = 2130839051;
        public static final int shadow_left_bottom = 2130839052;
        public static final int shadow_right = 2130839053;
        public static final int small_photo_select_bg = 2130839093;
        public static final int sprite_check = 2130839105;
        /**
         * theme_image_black runs from 2130839192 to 2130839200 and theme_image_white from
         * 2130839201 to 2130839209, with the same nine suffixes in the same order. So
         * theme_image_black_pink 2130839197 plus 9 gives theme_image_white_pink 2130839206. This
         * mirrors the layout of the theme_bar_ colours in Color2, with different numbers.
         */
        public static final int theme_image_black = 2130839192;
        public static final int theme_image_black_blue = 2130839193;
        public static final int theme_image_black_green = 2130839194;
        public static final int theme_image_black_green2 = 2130839195;
        public static final int theme_image_black_orange = 2130839196;
        public static final int theme_image_black_pink = 2130839197;
        public static final int theme_image_black_purple = 2130839198;
        public static final int theme_image_black_red = 2130839199;
        public static final int theme_image_black_yellow = 2130839200;
        public static final int theme_image_white = 2130839201;
        public static final int theme_image_white_blue = 2130839202;
        public static final int theme_image_white_green = 2130839203;
        public static final int theme_image_white_green2 = 2130839204;
        public static final int theme_image_white_orange = 2130839205;
        public static final int theme_image_white_pink = 2130839206;
        public static final int theme_image_white_purple = 2130839207;
        public static final int theme_image_white_red = 2130839208;
        public static final int theme_image_white_yellow = 2130839209;
        /**
         * themeselect_black (2130839212) and themeselect_white (2130839213) are adjacent, unlike
         * most black_/white_ pairs in this class.
         */
        public static final int themeselect_black = 2130839212;
        public static final int themeselect_white = 2130839213;
        public static final int thumb_photo_select_bg = 2130839214;
        public static final int title_save_b = 2130839217;
        public static final int title_save_w = 2130839218;
        /**
         * The white_ entries start at 2130839349, well above every black_ entry. The black_
         * entries end with black_wifi at 2130837796.
         */
        public static final int white_albumboard = 2130839349;
        public static final int white_bg_pic_info_bottom_shape = 2130839351;
        public static final int white_bg_pic_info_top_shape = 2130839352;
        public static final int white_btn_about = 2130839353;
        public static final int white_btn_back = 2130839354;
        public static final int white_btn_bar_lock = 2130839355;
        public static final int white_btn_bar_tag = 2130839356;
        public static final int white_btn_camera = 2130839357;
        public static final int white_btn_compare = 2130839358;
        public static final int white_btn_createnew = 2130839359;
        public static final int white_btn_del = 2130839360;
        public static final int white_btn_dialog_close = 2130839361;
        public static final int white_btn_edit = 2130839362;
        public static final int white_btn_face_score_rescan = 2130839363;
        public static final int white_btn_face_score_save = 2130839364;
        public static final int white_btn_feedback = 2130839365;
        public static final int white_btn_image_collage = 2130839366;
        public static final int white_btn_image_copy = 2130839367;
        public static final int white_btn_image_details = 2130839368;
        public static final int white_btn_image_lock = 2130839369;
        public static final int white_btn_image_move = 2130839370;
        public static final int white_btn_image_name = 2130839371;
        public static final int white_btn_image_share = 2130839372;
        public static final int white_btn_image_tag = 2130839373;
        public static final int white_btn_image_wallpaper = 2130839374;
        public static final int white_btn_like = 2130839375;
        public static final int white_btn_lock = 2130839376;
        public static final int white_btn_more = 2130839377;
        public static final int white_btn_save = 2130839378;
        public static final int white_btn_search = 2130839379;
        public static final int white_btn_select = 2130839380;
        public static final int white_btn_senior = 2130839381;
        public static final int white_btn_senior_color = 2130839382;
        public static final int white_btn_set = 2130839383;
        public static final int white_btn_setting = 2130839384;
        public static final int white_btn_share = 2130839385;
        public static final int white_btn_tab_delun = 2130839386;
        public static final int white_btn_tab_hide = 2130839387;
        public static final int white_btn_tab_hideun = 2130839388;
        public static final int white_btn_tab_more = 2130839389;
        public static final int white_btn_tabname = 2130839390;
        public static final int white_btn_tabnameun = 2130839391;
        public static final int white_btn_tag_date = 2130839392;
        public static final int white_btn_tag_location = 2130839393;
        public static final int white_btn_tag_name = 2130839394;
        public static final int white_btn_tag_tag = 2130839395;
        public static final int white_btn_tool_fw_u = 2130839396;
        public static final int white_btn_unlock = 2130839397;
        public static final int white_btn_videogif = 2130839398;
        public static final int white_delete_empty = 2130839399;
        public static final int white_down = 2130839400;
        public static final int white_falsepw = 2130839403;
        public static final int white_feedback_chat_pic = 2130839404;
        public static final int white_feedback_errorpic = 2130839405;
        public static final int white_folder = 2130839406;
        public static final int white_folderdown = 2130839407;
        public static final int white_folderup = 2130839408;
        public static final int white_gm_analysis = 2130839409;
        public static final int white_gm_deleted = 2130839410;
        public static final int white_gm_deleted_selector = 2130839411;
        public static final int white_gm_main = 2130839412;
        public static final int white_gm_main_selector = 2130839413;
        public static final int white_gm_photo_compress_selector = 2130839414;
        public static final int white_gm_photocompress = 2130839415;
        public static final int white_gm_search = 2130839416;
        public static final int white_gm_search_selector = 2130839417;
        public static final int white_gm_useless_selector = 2130839418;
        public static final int white_gm_uselessphotos = 2130839419;
        public static final int white_gm_wallpaper_change_selector = 2130839420;
        public static final int white_gm_wallpaperchange = 2130839421;
        public static final int white_help = 2130839422;
        public static final int white_hide_empty = 2130839423;
        public static final int white_index_empty = 2130839424;
        public static final int white_item_privacy_folder_add = 2130839425;
        public static final int white_item_privacy_folder_empty = 2130839426;
        /**
         * white_menu_loading uses the same text ordering as the black run. white_menu_loading is
         * 2130839427 and _1 is 2130839428. _10 to _17 take 2130839429 to 2130839436, then _2
         * follows at 2130839437 and _9 at 2130839444.
         */
        public static final int white_menu_loading = 2130839427;
        public static final int white_menu_loading_1 = 2130839428;
        public static final int white_menu_loading_10 = 2130839429;
        public static final int white_menu_loading_11 = 2130839430;
        public static final int white_menu_loading_12 = 2130839431;
        public static final int white_menu_loading_13 = 2130839432;
        public static final int white_menu_loading_14 = 2130839433;
        public static final int white_menu_loading_15 = 2130839434;
        public static final int white_menu_loading_16 = 2130839435;
        public static final int white_menu_loading_17 = 2130839436;
        public static final int white_menu_loading_2 = 2130839437;
        public static final int white_menu_loading_3 = 2130839438;
        public static final int white_menu_loading_4 = 2130839439;
        public static final int white_menu_loading_5 = 2130839440;
        public static final int white_menu_loading_6 = 2130839441;
        public static final int white_menu_loading_7 = 2130839442;
        public static final int white_menu_loading_8 = 2130839443;
        public static final int white_menu_loading_9 = 2130839444;
        public static final int white_menu_up = 2130839445;
        public static final int white_opinion = 2130839446;
        public static final int white_photo = 2130839447;
        public static final int white_privacy_image_copy = 2130839448;
        public static final int white_privacy_image_move = 2130839449;
        public static final int white_pwprotect = 2130839450;
        public static final int white_radius_background_shape = 2130839451;
        public static final int white_radius_label_background_shape = 2130839452;
        public static final int white_recommendapplication = 2130839455;
        public static final int white_right = 2130839456;
        public static final int white_setpw = 2130839458;
        public static final int white_setting_declare = 2130839459;
        public static final int white_setting_facebook = 2130839460;
        public static final int white_setting_instagram = 2130839461;
        public static final int white_setting_policy = 2130839462;
        public static final int white_shareapplication = 2130839463;
        public static final int white_similar = 2130839464;
        public static final int white_slim = 2130839465;
        public static final int white_tab_face_score = 2130839466;
        public static final int white_thank = 2130839468;
        public static final int white_theme = 2130839469;
        public static final int white_umeng_fb_chat_left_bg = 2130839470;
        public static final int white_umeng_fb_chat_right_bg = 2130839471;
        public static final int white_umeng_fb_chat_send = 2130839472;
        public static final int white_update = 2130839473;
        public static final int white_wallpaper_dialog_bg = 2130839474;
        public static final int white_wallpaper_shortcut = 2130839475;
        public static final int white_wallpaper_shuffle = 2130839476;
        /**
         * white_wifi, at 2130839477, is the last white_ entry and still lies below bar and
         * bg_night_drawable.
         */
        public static final int white_wifi = 2130839477;

        static {
            // Runs once when Drawable2 is first initialized and is the only place these two fields
            // receive values. javac flags a second assignment, or a field left without one.
            btn_back_selector = 2130837842;
            clean_breakpic = 2130838180;
        }
    }

    /**
     * Holds only two values, 2131165190 and 2131165191, both literal constants, in a range no
     * other class here uses.
     */
    public static final class Effect {
        public static final int blur = 2131165190;
        public static final int bp_blend = 2131165191;
    }

    /**
     * Holds values from 2130903040 to 2130903090. Nine of them are blank finals assigned in the
     * static block below, and the rest are inlined literals.
     */
    public static final class Graphic {
        public static final int afterveiw = 2130903040;
        public static final int btn_help = 2130903049;
        /**
         * btn_help (2130903049) and btn_helpclick (2130903050) pair a plain form with a click form
         * one above it.
         */
        public static final int btn_helpclick = 2130903050;
        public static final int btn_right = 2130903053;
        public static final int btn_select;
        public static final int btn_select_black;
        /**
         * btn_selectall here is set to 2130903056 in the static block, while
         * Drawable2.btn_selectall is the literal 2130838039. The two names yield different
         * numbers.
         */
        public static final int btn_selectall;
        /**
         * circle, 2130903058, shares its name with Anim.circle, which is 2131034122.
         */
        public static final int circle = 2130903058;
        public static final int handle = 2130903064;
        /**
         * help_after (2130903065), help_before (2130903066) and help_cover (2130903067) follow
         * name order, so after is numerically below before.
         */
        public static final int help_after = 2130903065;
        public static final int help_before = 2130903066;
        public static final int help_cover = 2130903067;
        /**
         * iv_similar, iv_slim and iv_useless are consecutive at 2130903068 to 2130903070.
         * iv_warn_black continues at 2130903071 through the static block.
         */
        public static final int iv_similar = 2130903068;
        public static final int iv_slim = 2130903069;
        public static final int iv_useless = 2130903070;
        public static final int iv_warn_black;
        public static final int loading_img = 2130903072;
        public static final int loadingnew = 2130903073;
        public static final int picselect = 2130903077;
        public static final int select;
        public static final int selected;
        public static final int smallrotationbg = 2130903085;
        /**
         * useless_photo_btn_checked (2130903086) and useless_photo_btn_nor (2130903087) come just
         * before the two white useless_photo_ entries, which the static block sets to 2130903088
         * and 2130903089.
         */
        public static final int useless_photo_btn_checked = 2130903086;
        public static final int useless_photo_btn_nor = 2130903087;
        public static final int useless_photo_down_white;
        public static final int useless_photo_right_white;
        public static final int warning;

        static {
            // Assigns each of the nine blank finals once when Graphic is first initialized.
            // Reading any of them from another class runs this block before the value is returned.
            btn_select = 2130903054;
            btn_select_black = 2130903055;
            btn_selectall = 2130903056;
            iv_warn_black = 2130903071;
            select = 2130903082;
            selected = 2130903083;
            useless_photo_down_white = 2130903088;
            useless_photo_right_white = 2130903089;
            warning = 2130903090;
        }
    }

    /**
     * Inside AppResources, and in any file that imports this nested class by name, the simple name
     * Integer means AppResources.Integer and hides java.lang.Integer. Such code has to write
     * java.lang.Integer to reach the wrapper type. The four values here, 2131755012 to 2131755021,
     * are literal constants.
     */
    public static final class Integer {
        public static final int av_animationDuration = 2131755012;
        public static final int listbuddies_speed = 2131755018;
        /**
         * rcv_animationDurationHide (2131755020) and rcv_animationDurationReveal (2131755021) are
         * adjacent. av_animationDuration and listbuddies_speed stand apart at 2131755012 and
         * 2131755018.
         */
        public static final int rcv_animationDurationHide = 2131755020;
        public static final int rcv_animationDurationReveal = 2131755021;
    }

    /**
     * Holds values from 2130968671 to 2130968952. The cleaner_ entries form one unbroken run of
     * twenty-seven, from 2130968671 to 2130968697. The first seventeen of them, plus
     * dialog_process3, are blank finals assigned in the static block, and the last ten carry
     * literals. A switch over these values can therefore use only the literal ones as case labels.
     */
    public static final class Layout {
        public static final int cleaner_activity_big_detail;
        public static final int cleaner_activity_big_photo;
        public static final int cleaner_activity_preview;
        public static final int cleaner_activity_similar_detail;
        public static final int cleaner_activity_similar_photo;
        public static final int cleaner_activity_useless_photo;
        public static final int cleaner_activity_useless_photo_result;
        public static final int cleaner_dialog_confirm;
        public static final int cleaner_dialog_help;
        public static final int cleaner_item_buddy;
        public static final int cleaner_item_header;
        public static final int cleaner_item_header_useless;
        public static final int cleaner_item_pager_pic;
        public static final int cleaner_item_similar;
        public static final int cleaner_item_slim;
        public static final int cleaner_item_useless;
        public static final int cleaner_listbuddies;
        /**
         * cleaner_public_bottom, at 2130968688, is one above cleaner_listbuddies, the last blank
         * final. The run continues unbroken across the change in initialization style.
         */
        public static final int cleaner_public_bottom = 2130968688;
        public static final int cleaner_public_divider = 2130968689;
        public static final int cleaner_public_header = 2130968690;
        /**
         * The cleaner_view_ entries run from cleaner_view_big_detail (2130968691) to
         * cleaner_view_similar_scan (2130968697), with the big ones first.
         */
        public static final int cleaner_view_big_detail = 2130968691;
        public static final int cleaner_view_big_none = 2130968692;
        public static final int cleaner_view_big_scan = 2130968693;
        public static final int cleaner_view_big_share = 2130968694;
        public static final int cleaner_view_big_slim = 2130968695;
        public static final int cleaner_view_similar_none = 2130968696;
        public static final int cleaner_view_similar_scan = 2130968697;
        public static final int color_selector = 2130968709;
        /**
         * The three com_facebook_ layouts are 2130968711 to 2130968713. dialog (2130968732) and
         * dialog2 (2130968733) follow later.
         */
        public static final int com_facebook_activity_layout = 2130968711;
        public static final int com_facebook_login_fragment = 2130968712;
        public static final int com_facebook_tooltip_bubble = 2130968713;
        public static final int dialog = 2130968732;
        public static final int dialog2 = 2130968733;
        /**
         * dialog_process3 is a blank final set to 2130968748 in the static block. That is above
         * dialog2 but well below main at 2130968893.
         */
        public static final int dialog_process3;
        public static final int main = 2130968893;
        /**
         * The six messenger_button_send_ layouts are consecutive, 2130968898 to 2130968903, with
         * the blue forms before the white.
         */
        public static final int messenger_button_send_blue_large = 2130968898;
        public static final int messenger_button_send_blue_round = 2130968899;
        public static final int messenger_button_send_blue_small = 2130968900;
        public static final int messenger_button_send_white_large = 2130968901;
        public static final int messenger_button_send_white_round = 2130968902;
        public static final int messenger_button_send_white_small = 2130968903;
        public static final int number_indicator_spinner = 2130968909;
        public static final int progress_dialog = 2130968922;
        /**
         * snackbar here is 2130968952, the highest Layout value. ViewId.snackbar is a different
         * number, 2131690865.
         */
        public static final int snackbar = 2130968952;

        static {
            // Assigns the eighteen blank finals in declaration order. Each is one above the last
            // from 2130968671 to 2130968687, and dialog_process3 ends the block at 2130968748.
            cleaner_activity_big_detail = 2130968671;
            cleaner_activity_big_photo = 2130968672;
            cleaner_activity_preview = 2130968673;
            cleaner_activity_similar_detail = 2130968674;
            cleaner_activity_similar_photo = 2130968675;
            cleaner_activity_useless_photo = 2130968676;
            cleaner_activity_useless_photo_result = 2130968677;
            cleaner_dialog_confirm = 2130968678;
            cleaner_dialog_help = 2130968679;
            cleaner_item_buddy = 2130968680;
            cleaner_item_header = 2130968681;
            cleaner_item_header_useless = 2130968682;
            cleaner_item_pager_pic = 2130968683;
            cleaner_item_similar = 2130968684;
            cleaner_item_slim = 2130968685;
            cleaner_item_useless = 2130968686;
            cleaner_listbuddies = 2130968687;
            dialog_process3 = 2130968748;
        }
    }

    /**
     * Holds values from 2131361799 to 2131361913. DialogWithBounce and MyDialog are blank finals
     * assigned in the static block, and the rest are inlined literals.
     */
    public static final class Style {
        public static final int AppBaseThemeLight = 2131361799;
        public static final int AppThemeLight = 2131361801;
        public static final int Base_Theme_AppCompat_Light = 2131361802;
        public static final int Base_V7_Theme_AppCompat_Light = 2131361803;
        /**
         * DialogWithBounce is set to 2131361807 in the static block. The similarly named
         * dialog_bounce is a separate literal, 2131361904.
         */
        public static final int DialogWithBounce;
        /**
         * Numeric order differs from line order. MessengerButton is 2131361820 and its _Blue and
         * _White forms take 2131361821 to 2131361826. Only then does MessengerButtonText start at
         * 2131361827, with its forms running up to 2131361833, even though the Text lines appear
         * first here.
         */
        public static final int MessengerButton = 2131361820;
        public static final int MessengerButtonText = 2131361827;
        public static final int MessengerButtonText_Blue = 2131361828;
        public static final int MessengerButtonText_Blue_Large = 2131361829;
        public static final int MessengerButtonText_Blue_Small = 2131361830;
        public static final int MessengerButtonText_White = 2131361831;
        public static final int MessengerButtonText_White_Large = 2131361832;
        public static final int MessengerButtonText_White_Small = 2131361833;
        public static final int MessengerButton_Blue = 2131361821;
        public static final int MessengerButton_Blue_Large = 2131361822;
        public static final int MessengerButton_Blue_Small = 2131361823;
        public static final int MessengerButton_White = 2131361824;
        public static final int MessengerButton_White_Large = 2131361825;
        public static final int MessengerButton_White_Small = 2131361826;
        /**
         * MyDialog is assigned 2131361834 in the static block, one above
         * MessengerButtonText_White_Small at 2131361833.
         */
        public static final int MyDialog;
        public static final int Platform_AppCompat_Light = 2131361845;
        /**
         * Splash_Dialog, Splash_Dialog_Black and Splash_Dialog_White run from 2131361855 to
         * 2131361857.
         */
        public static final int Splash_Dialog = 2131361855;
        public static final int Splash_Dialog_Black = 2131361856;
        public static final int Splash_Dialog_White = 2131361857;
        public static final int Theme_AppCompat_Light = 2131361863;
        /**
         * The six com_facebook_ styles run unbroken from 2131361893 to 2131361898.
         */
        public static final int com_facebook_button = 2131361893;
        public static final int com_facebook_button_like = 2131361894;
        public static final int com_facebook_button_send = 2131361895;
        public static final int com_facebook_button_share = 2131361896;
        public static final int com_facebook_loginview_default_style = 2131361897;
        public static final int com_facebook_loginview_silver_style = 2131361898;
        public static final int dialog_bounce = 2131361904;
        public static final int tooltip_bubble_text = 2131361913;

        static {
            // Runs when Style is first initialized and gives each of the two blank finals its only
            // value.
            DialogWithBounce = 2131361807;
            MyDialog = 2131361834;
        }
    }

    /**
     * Pairs each int[] of Attr values with index constants: Group_attr holds the position of
     * Attr.attr inside the Group array. Every array lists its attrs in ascending numeric order.
     * Adding or removing an attr shifts all later positions, so each affected index constant must
     * be renumbered with it. A new attr keeps the array sorted only if it is placed by value, not
     * by name.
     */
    public static final class Styleable {
        /**
         * ActionView_av_action is 1 because av_action (2130771973) is larger than av_color
         * (2130771972) and so comes second in ActionView.
         */
        public static final int ActionView_av_action = 1;
        public static final int ActionView_av_color = 0;
        /**
         * Two entries, av_color then av_action, in ascending value order. Index 0 gives av_color
         * and index 1 gives av_action, matching the two constants above.
         */
        public static final int[] ActionView = new int[]{Attr.av_color, Attr.av_action};
        public static final int CheckBox_checked = 0;
        /**
         * A one-element array whose only entry is Attr.checked, so CheckBox_checked is 0.
         */
        public static final int[] CheckBox = new int[]{Attr.checked};
        /**
         * CustomAttributes_animate is 18. Counting from rippleColor at 0 in the CustomAttributes
         * array, animate (2130772003) is the nineteenth entry, right after mdIsCenter at 17.
         */
        public static final int CustomAttributes_animate = 18;
        public static final int CustomAttributes_check = 8;
        public static final int CustomAttributes_checkBoxSize = 10;
        public static final int CustomAttributes_clickAfterRipple = 20;
        /**
         * disabledBgColor is the last of twenty-three entries, so its index, 22, is one less than
         * the array length.
         */
        public static final int CustomAttributes_disabledBgColor = 22;
        public static final int CustomAttributes_iconDrawable = 12;
        public static final int CustomAttributes_iconSize = 13;
        public static final int CustomAttributes_mdIconRippleSize = 16;
        /**
         * mdIconRippleSpeed is 15 and mdIconRippleSize is 16, even though Size sorts first by
         * name. The reason is that mdIconRippleSpeed's attr value, 2130772000, is lower than
         * mdIconRippleSize's, 2130772001.
         */
        public static final int CustomAttributes_mdIconRippleSpeed = 15;
        public static final int CustomAttributes_mdIconSize = 14;
        public static final int CustomAttributes_mdIsCenter = 17;
        /**
         * md_max (3) and md_min (4) follow showNumberIndicator (2), and value (5) follows them.
         * Their attr values, 2130771988, 2130771989 and 2130771990, ascend in that order.
         */
        public static final int CustomAttributes_md_max = 3;
        public static final int CustomAttributes_md_min = 4;
        public static final int CustomAttributes_progress = 6;
        public static final int CustomAttributes_ringWidth = 7;
        public static final int CustomAttributes_rippleBorderRadius = 19;
        public static final int CustomAttributes_rippleColor = 0;
        public static final int CustomAttributes_rippleSpeed = 1;
        public static final int CustomAttributes_showNumberIndicator = 2;
        public static final int CustomAttributes_sprite = 9;
        public static final int CustomAttributes_thumbSize = 11;
        public static final int CustomAttributes_unchecked = 21;
        public static final int CustomAttributes_value = 5;
        /**
         * Twenty-three attrs at indices 0 to 22, in ascending Attr value from rippleColor
         * (2130771985) to disabledBgColor (2130772007). Tracing one lookup:
         * CustomAttributes_iconSize is 13, and position 13 here holds Attr.iconSize (2130771998),
         * right after iconDrawable at 12. Inserting an attr anywhere but the end moves every later
         * position and means renumbering the constants above.
         */
        public static final int[] CustomAttributes = new int[]{Attr.rippleColor, Attr.rippleSpeed, Attr.showNumberIndicator, Attr.md_max, Attr.md_min, Attr.value, Attr.progress, Attr.ringWidth, Attr.check, Attr.sprite, Attr.checkBoxSize, Attr.thumbSize, Attr.iconDrawable, Attr.iconSize, Attr.mdIconSize, Attr.mdIconRippleSpeed, Attr.mdIconRippleSize, Attr.mdIsCenter, Attr.animate, Attr.rippleBorderRadius, Attr.clickAfterRipple, Attr.unchecked, Attr.disabledBgColor};
        /**
         * gifSource (2130772026) is below isOpaque (2130772027), so gifSource takes index 0 and
         * isOpaque index 1 in GifTextureView.
         */
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifTextureView = new int[]{Attr.gifSource, Attr.isOpaque};
        public static final int GifView_freezesAnimation = 0;
        /**
         * GifView holds only freezesAnimation, so GifView_freezesAnimation is 0.
         */
        public static final int[] GifView = new int[]{Attr.freezesAnimation};
        /**
         * These five index constants, and SelectorOptions_selectorColor, are blank finals set in
         * this class's static block. They hold the same kind of positions as the literal index
         * constants. Unlike those, they are read from the field at run time and cannot be switch
         * case labels.
         */
        public static final int ListBuddiesOptions_autoScrollFaster;
        public static final int ListBuddiesOptions_listsDivider;
        public static final int ListBuddiesOptions_listsDividerHeight;
        public static final int ListBuddiesOptions_scrollFaster;
        public static final int ListBuddiesOptions_speed;
        /**
         * Five attrs from speed (2130772036) to scrollFaster (2130772040), each one apart. The
         * static block's positions 0 to 4 follow this order, so ListBuddiesOptions_scrollFaster,
         * set to 4, points at Attr.scrollFaster in the last slot.
         */
        public static final int[] ListBuddiesOptions = new int[]{Attr.speed, Attr.listsDivider, Attr.listsDividerHeight, Attr.autoScrollFaster, Attr.scrollFaster};
        public static final int SelectorOptions_selectorColor;
        /**
         * One entry, selectorColor, matching SelectorOptions_selectorColor, which the static block
         * sets to 0.
         */
        public static final int[] SelectorOptions = new int[]{Attr.selectorColor};
        /**
         * Position constants for com_facebook_like_view, from foreground_color at 0 to
         * horizontal_alignment at 5. They follow the array's ascending Attr values, 2130772086 to
         * 2130772091, rather than the alphabetical order of these lines.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        /**
         * Six attrs in one unbroken run. For example, com_facebook_like_view_com_facebook_style is
         * 3, and the fourth entry here is Attr.com_facebook_style at 2130772089.
         */
        public static final int[] com_facebook_like_view = new int[]{Attr.com_facebook_foreground_color, Attr.com_facebook_object_id, Attr.com_facebook_object_type, Attr.com_facebook_style, Attr.com_facebook_auxiliary_view_position, Attr.com_facebook_horizontal_alignment};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        /**
         * Four attrs, 2130772092 to 2130772095, whose positions 0 to 3 are the four login_view
         * constants above. confirm_logout comes first because it has the smallest value.
         */
        public static final int[] com_facebook_login_view = new int[]{Attr.com_facebook_confirm_logout, Attr.com_facebook_login_text, Attr.com_facebook_logout_text, Attr.com_facebook_tooltip_mode};
        /**
         * is_cropped is 1 and preset_size is 0 because preset_size's attr (2130772096) is below
         * is_cropped's (2130772097), the reverse of the line order here.
         */
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int[] com_facebook_profile_picture_view = new int[]{Attr.com_facebook_preset_size, Attr.com_facebook_is_cropped};

        static {
            // Static initializers run in textual order, so this block runs after the arrays above
            // are built. It sets the ListBuddiesOptions positions 0 to 4 and the SelectorOptions
            // position 0. None of the arrays reads these constants, so that order does not change
            // their contents.
            ListBuddiesOptions_autoScrollFaster = 3;
            ListBuddiesOptions_listsDivider = 1;
            ListBuddiesOptions_listsDividerHeight = 2;
            ListBuddiesOptions_scrollFaster = 4;
            ListBuddiesOptions_speed = 0;
            SelectorOptions_selectorColor = 0;
        }
    }

    /**
     * Holds values from 2131230720 to 2131232273. Fifty-four of the ninety-eight fields are blank
     * finals assigned in the static block at the end of the class, and the rest are literals.
     */
    public static final class Text {
        public static final int album_share_msg = 2131230756;
        public static final int album_share_show = 2131230757;
        public static final int all_useless_photo_deleted;
        public static final int blur_photo_count;
        public static final int btn_bottom_share;
        /**
         * btn_cancel, assigned 2131230766 in the static block, sits directly below the literal
         * btn_cancel_1 at 2131230767. Blank finals and literals interleave in value.
         */
        public static final int btn_cancel;
        public static final int btn_cancel_1 = 2131230767;
        public static final int btn_copy_new_folder = 2131230773;
        public static final int btn_del_all;
        public static final int btn_del_num;
        public static final int btn_delete;
        public static final int btn_fb;
        /**
         * btn_good, the literal 2131231694, falls between the blank finals btn_fb (2131231693) and
         * btn_ignore (2131231695). How a field is initialized says nothing about its value.
         */
        public static final int btn_good = 2131231694;
        public static final int btn_ignore;
        public static final int btn_ignore_group;
        public static final int btn_qq;
        public static final int btn_qzone;
        /**
         * btn_scan_all (2131231699) and btn_scan_camera (2131231700) here differ from
         * ViewId.btn_scan_all (2131690088) and ViewId.btn_scan_camera (2131690087). The enclosing
         * class decides which number a name yields.
         */
        public static final int btn_scan_all = 2131231699;
        public static final int btn_scan_camera = 2131231700;
        public static final int btn_sina;
        public static final int btn_slim;
        public static final int btn_slim_all;
        public static final int btn_slim_num;
        public static final int btn_stop;
        public static final int btn_txt_similar;
        public static final int btn_wx;
        public static final int clean_uesless_photo;
        /**
         * The sixteen com_facebook_ texts take the lowest values in Text, 2131230720 to
         * 2131230735, and messenger_send_button_text continues the run at 2131230736.
         */
        public static final int com_facebook_image_download_unknown_error = 2131230720;
        public static final int com_facebook_internet_permission_error_message = 2131230721;
        public static final int com_facebook_internet_permission_error_title = 2131230722;
        public static final int com_facebook_like_button_liked = 2131230723;
        public static final int com_facebook_like_button_not_liked = 2131230724;
        public static final int com_facebook_loading = 2131230725;
        public static final int com_facebook_loginview_cancel_action = 2131230726;
        public static final int com_facebook_loginview_log_in_button = 2131230727;
        public static final int com_facebook_loginview_log_in_button_long = 2131230728;
        public static final int com_facebook_loginview_log_out_action = 2131230729;
        public static final int com_facebook_loginview_log_out_button = 2131230730;
        public static final int com_facebook_loginview_logged_in_as = 2131230731;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131230732;
        public static final int com_facebook_send_button_text = 2131230733;
        public static final int com_facebook_share_button_text = 2131230734;
        public static final int com_facebook_tooltip_default = 2131230735;
        /**
         * dialog_title_del is set to 2131230884 but dialog_title_ignore to 2131231785. These two
         * names share a prefix yet lie far apart in value.
         */
        public static final int dialog_title_del;
        public static final int dialog_title_ignore;
        public static final int empty_similar_pic = 2131231869;
        public static final int ignore_photo_complete;
        /**
         * The two key_internal_uri_extsdcard_ entries are consecutive blank finals, 2131231358 and
         * 2131231359.
         */
        public static final int key_internal_uri_extsdcard_input;
        public static final int key_internal_uri_extsdcard_photos;
        public static final int messenger_send_button_text = 2131230736;
        public static final int no_useless_photo;
        public static final int screenshot_photo_count;
        public static final int share_content;
        /**
         * slim_help_cover (2131232145), slim_help_fail (2131232146), slim_help_tip (2131232147)
         * and slim_help_title (2131232148) are consecutive, with the blank final fail between
         * literal neighbours. ViewId has its own slim_help_cover and slim_help_tip with different
         * values.
         */
        public static final int slim_help_cover = 2131232145;
        public static final int slim_help_fail;
        public static final int slim_help_tip = 2131232147;
        public static final int slim_help_title = 2131232148;
        public static final int small_photo_count;
        /**
         * text_please is assigned 2131231504. tip_noextsdw, tip_noextsdw_5 and tip_select_one get
         * 2131231514 to 2131231516 and tip_share gets 2131231518, while tip_noinstall jumps to
         * 2131232186.
         */
        public static final int text_please;
        public static final int theme_black = 2131232174;
        public static final int theme_white = 2131232176;
        public static final int thumb_photo_count;
        public static final int tip_noextsdw;
        public static final int tip_noextsdw_5;
        public static final int tip_noinstall;
        public static final int tip_select_one;
        public static final int tip_share;
        public static final int txt_deal;
        public static final int txt_deal_num;
        public static final int txt_delete;
        public static final int txt_ignore;
        public static final int txt_image_del;
        public static final int txt_loading = 2131231588;
        public static final int txt_operation_failure;
        public static final int txt_over = 2131232207;
        public static final int txt_scan;
        public static final int txt_scan_complete;
        /**
         * The txt_scan_ entries run from txt_scan (2131232208) to txt_scan_num (2131232213),
         * mixing literals and blank finals in name order.
         */
        public static final int txt_scan_finish = 2131232210;
        public static final int txt_scan_good;
        public static final int txt_scan_none = 2131232212;
        public static final int txt_scan_num;
        public static final int txt_select_all;
        public static final int txt_share_ex;
        /**
         * From txt_similar_none (2131232218) to txt_unit (2131232230), each value appears once,
         * one apart in line order. The run includes txt_sure_del at 2131232227 and txt_sure_del_1
         * at 2131232228.
         */
        public static final int txt_similar_none = 2131232218;
        public static final int txt_similar_over = 2131232219;
        public static final int txt_similar_unit = 2131232220;
        /**
         * txt_slim_after and txt_slim_before also exist in ViewId, at 2131690112 and 2131690107.
         * Here they are 2131232221 and 2131232222.
         */
        public static final int txt_slim_after = 2131232221;
        public static final int txt_slim_before = 2131232222;
        public static final int txt_slim_ex = 2131232223;
        public static final int txt_slim_know;
        public static final int txt_slim_warn;
        public static final int txt_slimmed = 2131232226;
        public static final int txt_sure_del = 2131232227;
        public static final int txt_sure_del_1 = 2131232228;
        public static final int txt_toslim;
        public static final int txt_unit = 2131232230;
        /**
         * useless_photo and useless_photo_empty, set to 2131232272 and 2131232273, are the two
         * highest Text values.
         */
        public static final int useless_photo;
        public static final int useless_photo_empty;

        static {
            // Runs once on Text's first initialization and assigns all fifty-four blank finals.
            // The lines follow declaration order, not value order, so btn_cancel (2131230766)
            // appears after btn_bottom_share (2131231689).
            all_useless_photo_deleted = 2131231673;
            blur_photo_count = 2131231687;
            btn_bottom_share = 2131231689;
            btn_cancel = 2131230766;
            btn_del_all = 2131231690;
            btn_del_num = 2131231691;
            btn_delete = 2131231692;
            btn_fb = 2131231693;
            btn_ignore = 2131231695;
            btn_ignore_group = 2131231696;
            btn_qq = 2131231697;
            btn_qzone = 2131231698;
            btn_sina = 2131231701;
            btn_slim = 2131231702;
            btn_slim_all = 2131231703;
            btn_slim_num = 2131231704;
            btn_stop = 2131231705;
            btn_txt_similar = 2131231706;
            btn_wx = 2131231707;
            clean_uesless_photo = 2131231716;
            dialog_title_del = 2131230884;
            dialog_title_ignore = 2131231785;
            ignore_photo_complete = 2131231950;
            key_internal_uri_extsdcard_input = 2131231358;
            key_internal_uri_extsdcard_photos = 2131231359;
            no_useless_photo = 2131231988;
            screenshot_photo_count = 2131232106;
            share_content = 2131232128;
            slim_help_fail = 2131232146;
            small_photo_count = 2131232158;
            text_please = 2131231504;
            thumb_photo_count = 2131232177;
            tip_noextsdw = 2131231514;
            tip_noextsdw_5 = 2131231515;
            tip_noinstall = 2131232186;
            tip_select_one = 2131231516;
            tip_share = 2131231518;
            txt_deal = 2131231562;
            txt_deal_num = 2131232203;
            txt_delete = 2131232204;
            txt_ignore = 2131232206;
            txt_image_del = 2131231582;
            txt_operation_failure = 2131231599;
            txt_scan = 2131232208;
            txt_scan_complete = 2131232209;
            txt_scan_good = 2131232211;
            txt_scan_num = 2131232213;
            txt_select_all = 2131232214;
            txt_share_ex = 2131232217;
            txt_slim_know = 2131232224;
            txt_slim_warn = 2131232225;
            txt_toslim = 2131232229;
            useless_photo = 2131232272;
            useless_photo_empty = 2131232273;
        }
    }

    /**
     * Holds values from 2131689509 to 2131690964. Ninety-two of the 146 fields are blank finals
     * assigned in the static block at the end. Names shared with Text or Layout, such as
     * btn_del_all or snackbar, carry different values here.
     */
    public static final class ViewId {
        public static final int automatic = 2131689547;
        /**
         * back (2131689510), close (2131689511), drawer (2131689512), more (2131689513) and plus
         * (2131689514) are consecutive. They sit just above viewpager, which the static block sets
         * to 2131689509, the lowest ViewId value.
         */
        public static final int back = 2131689510;
        /**
         * rootSelector (2131690187), contentSelector (2131690188), viewColor (2131690189), red
         * (2131690190), green (2131690191) and blue (2131690192) form one unbroken run, although
         * their names are scattered through this list.
         */
        public static final int blue = 2131690192;
        /**
         * top (2131689538) is one above bottom (2131689537), and left (2131689523) is one below
         * right (2131689524).
         */
        public static final int bottom = 2131689537;
        public static final int bottom_layout;
        public static final int box_count = 2131689542;
        public static final int btn_del_all;
        public static final int btn_scan_all;
        public static final int btn_scan_camera;
        public static final int btn_slim_all;
        public static final int btn_state;
        public static final int button = 2131689543;
        /**
         * dialog_rootView (2131690235), contentDialog (2131690236), message (2131690237),
         * button_cancel (2131690238), button_accept (2131690239) and message_scrollView
         * (2131690240) are consecutive, with cancel below accept.
         */
        public static final int button_accept = 2131690239;
        public static final int button_cancel = 2131690238;
        public static final int buttonflat = 2131690866;
        public static final int center = 2131689546;
        public static final int close = 2131689511;
        /**
         * The seven com_facebook_ ids run from 2131690194 to 2131690200, but not in the order
         * listed here. By value they go fragment_container, login_activity_progress_bar,
         * body_frame, top_pointer, button_xout, text_body and bottom_pointer.
         */
        public static final int com_facebook_body_frame = 2131690196;
        public static final int com_facebook_button_xout = 2131690198;
        public static final int com_facebook_fragment_container = 2131690194;
        public static final int com_facebook_login_activity_progress_bar = 2131690195;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131690200;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131690199;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131690197;
        public static final int contentDialog = 2131690236;
        public static final int contentSelector = 2131690188;
        public static final int del_pic_btn;
        public static final int dialog_rootView = 2131690235;
        /**
         * bottom (2131689537) to small (2131689552) form a sixteen-value run with no gap.
         * display_always is 2131689548 and never_display is 2131689549, just after automatic at
         * 2131689547.
         */
        public static final int display_always = 2131689548;
        public static final int divider;
        public static final int drawer = 2131689512;
        public static final int green = 2131690191;
        public static final int gridView;
        public static final int header_tv;
        public static final int header_tv_del;
        public static final int ignore_select_pic;
        public static final int inline = 2131689545;
        public static final int item_good;
        public static final int item_iv_pic;
        public static final int item_iv_select;
        public static final int item_iv_state;
        public static final int item_tv_size;
        public static final int item_white;
        public static final int iv_afterview;
        public static final int iv_blurbg;
        public static final int iv_goto;
        public static final int iv_handle;
        public static final int iv_help;
        public static final int iv_help_after;
        public static final int iv_help_before;
        public static final int iv_help_loading;
        public static final int iv_left;
        public static final int iv_media;
        public static final int iv_right;
        public static final int iv_thumb;
        public static final int iv_warn;
        public static final int large = 2131689550;
        public static final int layout_bottom;
        public static final int layout_center;
        public static final int layout_del;
        public static final int layout_footer;
        public static final int layout_gridview;
        public static final int layout_header;
        public static final int layout_iv;
        public static final int layout_main;
        public static final int layout_none;
        public static final int layout_num;
        /**
         * layout_pic is the literal 2131690124, between scaleImageView (2131690123) and
         * item_iv_pic (2131690125), both of which are blank finals.
         */
        public static final int layout_pic = 2131690124;
        public static final int layout_right;
        public static final int layout_root;
        public static final int layout_scan;
        public static final int layout_scan_inner;
        public static final int layout_scan_state;
        public static final int layout_share;
        public static final int layout_slim;
        public static final int layout_slim_all;
        public static final int layout_warn;
        public static final int left = 2131689523;
        /**
         * listBuddiesLayout (2131690144) and list_buddies_Layout (2131690097) are two distinct
         * fields whose names differ only in case and underscores. Each resolves only by its exact
         * spelling.
         */
        public static final int listBuddiesLayout;
        public static final int list_buddies_Layout;
        /**
         * list_left, list_middle and list_right are set to 2131690131, 2131690132 and 2131690133
         * in the static block.
         */
        public static final int list_left;
        public static final int list_middle;
        public static final int list_right;
        public static final int load_content_iv;
        public static final int message = 2131690237;
        public static final int message_scrollView = 2131690240;
        public static final int messenger_send_button = 2131690679;
        public static final int more = 2131689513;
        public static final int never_display = 2131689549;
        public static final int normal = 2131689551;
        public static final int number_indicator_spinner_content = 2131690685;
        public static final int open_graph = 2131689539;
        public static final int page = 2131689540;
        public static final int photoView;
        public static final int plus = 2131689514;
        public static final int progressBarCircularIndetermininate = 2131690714;
        public static final int red = 2131690190;
        public static final int right = 2131689524;
        public static final int rippleView;
        public static final int rootSelector = 2131690187;
        public static final int scaleImageView;
        public static final int shape_bacground = 2131690964;
        public static final int slim_help_cover;
        public static final int slim_help_tip;
        public static final int small = 2131689552;
        public static final int small_photo_count;
        public static final int small_photo_select_all_checkbox;
        /**
         * small_photo_select_layout (2131690120) is a literal, while small_photo_count
         * (2131690121) and small_photo_select_all_checkbox (2131690122) beside it are blank
         * finals.
         */
        public static final int small_photo_select_layout = 2131690120;
        /**
         * snackbar (2131690865) and buttonflat (2131690866) are adjacent. Layout.snackbar is
         * 2130968952.
         */
        public static final int snackbar = 2131690865;
        public static final int standard = 2131689544;
        public static final int stickyGridHeadersGridView;
        public static final int text = 2131690434;
        public static final int title = 2131689675;
        public static final int title_layout;
        public static final int top = 2131689538;
        /**
         * tv_before_tip (2131690134), tv_before (2131690135), tv_after_tip (2131690136) and
         * tv_after (2131690137) put each tip one below its text, and before ahead of after.
         */
        public static final int tv_after;
        public static final int tv_after_tip;
        public static final int tv_before;
        public static final int tv_before_tip;
        public static final int tv_cancle;
        public static final int tv_del;
        public static final int tv_good = 2131690143;
        /**
         * The help ids run unbroken from iv_help_before (2131690106) to tv_ok (2131690115). The
         * before ids come first: iv_help_before, txt_slim_before (2131690107) and tv_help_before
         * (2131690108). The after ids follow: iv_help_after (2131690110), txt_slim_after
         * (2131690112) and tv_help_after (2131690113).
         */
        public static final int tv_help_after;
        public static final int tv_help_before;
        public static final int tv_info;
        public static final int tv_lili;
        public static final int tv_media;
        public static final int tv_num;
        public static final int tv_ok;
        public static final int tv_process;
        public static final int tv_progress;
        public static final int tv_right;
        public static final int tv_search;
        /**
         * tv_slim_size (2131690149) and tv_slimsize (2131690152) are separate fields with
         * near-identical names and different values.
         */
        public static final int tv_slim_size;
        public static final int tv_slimsize;
        public static final int tv_state;
        public static final int tv_tip;
        public static final int tv_title;
        public static final int tv_unit;
        public static final int tv_warn;
        public static final int txt_slim_after;
        public static final int txt_slim_before;
        public static final int unknown = 2131689541;
        public static final int viewColor = 2131690189;
        /**
         * view_line is the literal 2131689777. shape_bacground, at 2131690964, is the highest
         * ViewId value.
         */
        public static final int view_line = 2131689777;
        public static final int viewpager;

        static {
            // Assigns each of the ninety-two blank finals once when ViewId is first initialized.
            // Other classes read these through the field, so a changed number here takes effect
            // without recompiling them, unlike the literal ids above.
            bottom_layout = 2131690070;
            btn_del_all = 2131690095;
            btn_scan_all = 2131690088;
            btn_scan_camera = 2131690087;
            btn_slim_all = 2131690141;
            btn_state = 2131690083;
            del_pic_btn = 2131690102;
            divider = 2131690117;
            gridView = 2131689698;
            header_tv = 2131690118;
            header_tv_del = 2131690119;
            ignore_select_pic = 2131690101;
            item_good = 2131690126;
            item_iv_pic = 2131690125;
            item_iv_select = 2131690129;
            item_iv_state = 2131690127;
            item_tv_size = 2131690130;
            item_white = 2131690128;
            iv_afterview = 2131690150;
            iv_blurbg = 2131690081;
            iv_goto = 2131690148;
            iv_handle = 2131690151;
            iv_help = 2131690096;
            iv_help_after = 2131690110;
            iv_help_before = 2131690106;
            iv_help_loading = 2131690111;
            iv_left = 2131689558;
            iv_media = 2131690103;
            iv_right = 2131689604;
            iv_thumb = 2131690116;
            iv_warn = 2131690085;
            layout_bottom = 2131689672;
            layout_center = 2131690082;
            layout_del = 2131689997;
            layout_footer = 2131690090;
            layout_gridview = 2131690139;
            layout_header = 2131689580;
            layout_iv = 2131690089;
            layout_main = 2131689577;
            layout_none = 2131690142;
            layout_num = 2131690147;
            layout_right = 2131690138;
            layout_root = 2131689576;
            layout_scan = 2131690145;
            layout_scan_inner = 2131690146;
            layout_scan_state = 2131690098;
            layout_share = 2131689651;
            layout_slim = 2131689905;
            layout_slim_all = 2131690140;
            layout_warn = 2131690084;
            listBuddiesLayout = 2131690144;
            list_buddies_Layout = 2131690097;
            list_left = 2131690131;
            list_middle = 2131690132;
            list_right = 2131690133;
            load_content_iv = 2131689829;
            photoView = 2131689933;
            rippleView = 2131690153;
            scaleImageView = 2131690123;
            slim_help_cover = 2131690109;
            slim_help_tip = 2131690114;
            small_photo_count = 2131690121;
            small_photo_select_all_checkbox = 2131690122;
            stickyGridHeadersGridView = 2131690093;
            title_layout = 2131689578;
            tv_after = 2131690137;
            tv_after_tip = 2131690136;
            tv_before = 2131690135;
            tv_before_tip = 2131690134;
            tv_cancle = 2131690105;
            tv_del = 2131689999;
            tv_help_after = 2131690113;
            tv_help_before = 2131690108;
            tv_info = 2131690104;
            tv_lili = 2131690092;
            tv_media = 2131690091;
            tv_num = 2131690099;
            tv_ok = 2131690115;
            tv_process = 2131689830;
            tv_progress = 2131690154;
            tv_right = 2131689678;
            tv_search = 2131689861;
            tv_slim_size = 2131690149;
            tv_slimsize = 2131690152;
            tv_state = 2131690094;
            tv_tip = 2131689701;
            tv_title = 2131689559;
            tv_unit = 2131690100;
            tv_warn = 2131690086;
            txt_slim_after = 2131690112;
            txt_slim_before = 2131690107;
            viewpager = 2131689509;
        }
    }
}
