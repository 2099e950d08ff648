/*
 * Holds integer resource ids as public static final int fields, grouped into static nested classes
 * such as Style, Strings, Styleable, Id, Drawable2 and Color2. Nothing runs here except the static
 * blocks that fill in field values. Fields with a value in their declaration are compile-time
 * constants, which Java copies into every class that reads them. Fields declared blank get their
 * only value in a static block at the end of their own nested class, which runs the first time
 * that class is initialized. In Styleable each int[] lists attribute ids, and its companion int
 * fields are zero-based positions into it.
 */
package com.torrorex.photo.editor;

// Holds the nested classes that group the generated resource identifiers for styleable
// attributes, styles and strings.
public final class ResourceIds {

    /**
     * Every id in this class is written in hex and starts with 0x7f0a. Declaration order follows
     * the names, not the values: AppBaseTheme is 0x7f0a0000 yet sits after ActionBar_Icon at
     * 0x7f0a0002. Each value is given in its declaration, so each field is a compile-time constant
     * that Java copies into the bytecode of any class reading it. If a value here changes, every
     * class that reads it must be recompiled, or it keeps the old number.
     */
    public static final class Style {
        /**
         * 0x7f0a0001 is 2131361793 in decimal. Later classes write ids in decimal, and the two
         * forms give the same int. Every id in this class is at most 0x7f0a007a, below 0x7fffffff,
         * so none of them turns negative when read as a signed int.
         */
        public static final int ActionBar = 0x7f0a0001;
        public static final int ActionBar_Icon = 0x7f0a0002;
        /**
         * The lowest value in this class, 0x7f0a0000, belongs to a field declared third. Nothing
         * in this class ties a field's position to its value, so code that needs the smallest or
         * largest style id must compare values rather than pick the first or last field.
         */
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0008;
        /**
         * The values jump from 0x7f0a0008 here to 0x7f0a0016, and similar gaps appear throughout
         * this class. The ids are therefore not dense, and the number of fields cannot be worked
         * out from the spread of the values.
         */
        public static final int FaceScanDialog = 0x7f0a0016;
        /**
         * The twelve MessengerButton fields that follow hold 0x7f0a001c to 0x7f0a0029 with no
         * gaps. The value order is MessengerButton, its _Blue, _Blue_Large, _Blue_Small, _White,
         * _White_Large and _White_Small variants, then the MessengerButtonText group.
         */
        public static final int MessengerButton = 0x7f0a001c;
        /**
         * Listed before the MessengerButton_ entries because 'T' (0x54) sorts before '_' (0x5f),
         * yet 0x7f0a0023 is higher than all six of them (0x7f0a001d to 0x7f0a0022). Neighbouring
         * lines in this class are therefore not always neighbouring ids.
         */
        public static final int MessengerButtonText = 0x7f0a0023;
        public static final int MessengerButtonText_Blue = 0x7f0a0024;
        public static final int MessengerButtonText_Blue_Large = 0x7f0a0025;
        public static final int MessengerButtonText_Blue_Small = 0x7f0a0026;
        public static final int MessengerButtonText_White = 0x7f0a0027;
        public static final int MessengerButtonText_White_Large = 0x7f0a0028;
        public static final int MessengerButtonText_White_Small = 0x7f0a0029;
        public static final int MessengerButton_Blue = 0x7f0a001d;
        public static final int MessengerButton_Blue_Large = 0x7f0a001e;
        public static final int MessengerButton_Blue_Small = 0x7f0a001f;
        public static final int MessengerButton_White = 0x7f0a0020;
        public static final int MessengerButton_White_Large = 0x7f0a0021;
        public static final int MessengerButton_White_Small = 0x7f0a0022;
        /**
         * MyDialog, MyDialogWithAlpha and MyDialogWithAnim are consecutive (0x7f0a002a to
         * 0x7f0a002c). A longer name with the same prefix takes the next value.
         */
        public static final int MyDialog = 0x7f0a002a;
        public static final int MyDialogWithAlpha = 0x7f0a002b;
        public static final int MyDialogWithAnim = 0x7f0a002c;
        /**
         * The three Splash_Dialog values 0x7f0a003f, 0x7f0a0040 and 0x7f0a0041 are consecutive.
         * The carry from 0x3f to 0x40 is ordinary hex counting, not a break in the run.
         */
        public static final int Splash_Dialog = 0x7f0a003f;
        public static final int Splash_Dialog_Black = 0x7f0a0040;
        public static final int Splash_Dialog_White = 0x7f0a0041;
        /**
         * color_level_style0 to color_level_style2 hold 0x7f0a0062 to 0x7f0a0064. Adding n to
         * color_level_style0 gives the field for n from 0 to 2, but only while all three keep
         * these exact values.
         */
        public static final int color_level_style0 = 0x7f0a0062;
        public static final int color_level_style1 = 0x7f0a0063;
        public static final int color_level_style2 = 0x7f0a0064;
        /**
         * The six com_facebook_ style ids run unbroken from 0x7f0a0065 to 0x7f0a006a. Because each
         * is a compile-time constant, renaming one is a source change for its readers, while
         * changing its number also requires recompiling them.
         */
        public static final int com_facebook_button = 0x7f0a0065;
        public static final int com_facebook_button_like = 0x7f0a0066;
        public static final int com_facebook_button_send = 0x7f0a0067;
        public static final int com_facebook_button_share = 0x7f0a0068;
        public static final int com_facebook_loginview_default_style = 0x7f0a0069;
        public static final int com_facebook_loginview_silver_style = 0x7f0a006a;
        /**
         * From here to the end of the class the values keep rising but with gaps (0x7f0a006e,
         * 0x6f, 0x72, 0x73, 0x74, 0x79, 0x7a). No field holds 0x7f0a0070 or 0x7f0a0071.
         */
        public static final int decorate_style_dialog_menu = 0x7f0a006e;
        public static final int dialog_bottom_animation = 0x7f0a006f;
        public static final int edit_MyDialog = 0x7f0a0072;
        public static final int edit_MyDialog2 = 0x7f0a0073;
        public static final int edit_fade_animation = 0x7f0a0074;
        public static final int tooltip_bubble_text = 0x7f0a0079;
        /**
         * 0x7f0a007a is the highest value in this class and belongs to the last field declared.
         * That match is a coincidence of name order, not a rule the earlier fields follow.
         */
        public static final int wallpaper_MyDialog = 0x7f0a007a;
    }

    /**
     * All string ids here sit in the 0x7f08 range, from 0x7f080000 upward, whether written in hex
     * or in decimal; for example 2131230720 is 0x7f080000. A field with a value is a compile-time
     * constant. A blank field, such as edit_cate_filter_playbill, is assigned only in the static
     * block at the end of this class. Blank fields are not constant expressions, so they cannot be
     * switch case labels or annotation values, and reading one forces this class to be initialized
     * first.
     */
    public static final class Strings {
        /**
         * album_share_msg and album_share_show are consecutive (0x7f080024, 0x7f080025). Among the
         * hex entries the values mostly rise with the names, with exceptions such as
         * banner_ad_unit_id.
         */
        public static final int album_share_msg = 0x7f080024;
        public static final int album_share_show = 0x7f080025;
        /**
         * 0x7f080641 is far above its neighbours: the next line drops back to 0x7f080035. Sorting
         * these fields by name does not sort them by value.
         */
        public static final int banner_ad_unit_id = 0x7f080641;
        public static final int btn_copy_new_folder = 0x7f080035;
        public static final int ce_paint_diy = 0x7f080052;
        public static final int ce_paint_src = 0x7f080053;
        public static final int color_effect_title = 0x7f080078;
        /**
         * The sixteen com_facebook_ strings hold 0x7f080000 to 0x7f08000f, the lowest values in
         * the class, in name order with no gaps. messenger_send_button_text, declared much later
         * as 2131230736, is 0x7f080010 and continues the run.
         */
        public static final int com_facebook_image_download_unknown_error = 0x7f080000;
        public static final int com_facebook_internet_permission_error_message = 0x7f080001;
        public static final int com_facebook_internet_permission_error_title = 0x7f080002;
        public static final int com_facebook_like_button_liked = 0x7f080003;
        public static final int com_facebook_like_button_not_liked = 0x7f080004;
        public static final int com_facebook_loading = 0x7f080005;
        public static final int com_facebook_loginview_cancel_action = 0x7f080006;
        public static final int com_facebook_loginview_log_in_button = 0x7f080007;
        public static final int com_facebook_loginview_log_in_button_long = 0x7f080008;
        public static final int com_facebook_loginview_log_out_action = 0x7f080009;
        public static final int com_facebook_loginview_log_out_button = 0x7f08000a;
        public static final int com_facebook_loginview_logged_in_as = 0x7f08000b;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f08000c;
        public static final int com_facebook_send_button_text = 0x7f08000d;
        public static final int com_facebook_share_button_text = 0x7f08000e;
        public static final int com_facebook_tooltip_default = 0x7f08000f;
        /**
         * cutout_blur through cutout_shadow are twelve consecutive ids, 0x7f080079 to 0x7f080084.
         * Declared later in decimal, cutout_tab_shape_text at 2131230853 is 0x7f080085 and
         * continues the run.
         */
        public static final int cutout_blur = 0x7f080079;
        public static final int cutout_config_offset = 0x7f08007a;
        public static final int cutout_config_size = 0x7f08007b;
        public static final int cutout_edge = 0x7f08007c;
        public static final int cutout_mask_clean_m = 0x7f08007d;
        public static final int cutout_mask_paint = 0x7f08007e;
        public static final int cutout_mask_paint_a = 0x7f08007f;
        public static final int cutout_mask_paint_m = 0x7f080080;
        public static final int cutout_next = 0x7f080081;
        public static final int cutout_none = 0x7f080082;
        public static final int cutout_preview = 0x7f080083;
        public static final int cutout_shadow = 0x7f080084;
        /**
         * d_exposure_change_photo and d_exposure_select_photo are 0x7f080089 and 0x7f08008a. The
         * next two entries resume at 0x7f08008e.
         */
        public static final int d_exposure_change_photo = 0x7f080089;
        public static final int d_exposure_select_photo = 0x7f08008a;
        /**
         * The gap between 0x7f08008a and 0x7f08008e holds three fields declared near the end of
         * this class in decimal: d_exposure_tab_effect, d_exposure_tab_zoom and d_exposure_title
         * at 2131230859 to 2131230861. Those are 0x7f08008b to 0x7f08008d.
         */
        public static final int d_exposure_zoom_bottom = 0x7f08008e;
        public static final int d_exposure_zoom_top = 0x7f08008f;
        /**
         * 0x7f0800af. The double_ fields declared later in decimal, double_photo0, double_photo1,
         * double_start and double_title (2131230896 to 2131230899), follow it directly as
         * 0x7f0800b0 to 0x7f0800b3.
         */
        public static final int double_add_photo = 0x7f0800af;
        /**
         * Drawable2 also has a field named edit_background with a different value. Because they
         * live in different nested classes there is no clash, but a reader must qualify the name
         * with the right class to get the right kind of id.
         */
        public static final int edit_background = 0x7f0800b9;
        public static final int edit_big = 0x7f0800ba;
        /**
         * edit_blend_focus is 0x7f0800bb and edit_blend_shade is 0x7f0800bd. The value in between,
         * 0x7f0800bc, is edit_blend_power, declared later as 2131230908 (2131230908 - 2131230720 =
         * 188 = 0xbc).
         */
        public static final int edit_blend_focus = 0x7f0800bb;
        public static final int edit_blend_shade = 0x7f0800bd;
        /**
         * Declared alone in hex but part of one run with the edit_boost_blur fields declared later
         * in decimal. edit_boost_blur is 0x7f0800bf, then _average, _block, _cross, _gauss, _glass
         * and _granulation fill 0xc0 to 0xc5. This field takes 0xc6, and _noise, _prospect,
         * _sports, _stack and _zoom take 0xc7 to 0xcb.
         */
        public static final int edit_boost_blur_median = 0x7f0800c6;
        /**
         * The five edit_btn_ strings are consecutive, 0x7f0800cf to 0x7f0800d3. Each is a
         * constant, so code may use them directly as switch case labels.
         */
        public static final int edit_btn_cancel = 0x7f0800cf;
        public static final int edit_btn_contrast = 0x7f0800d0;
        public static final int edit_btn_reset = 0x7f0800d1;
        public static final int edit_btn_save = 0x7f0800d2;
        public static final int edit_btn_save_cue = 0x7f0800d3;
        /**
         * edit_cate_effect_crystalize_1 and _2 are 0x7f0800e7 and 0x7f0800e8.
         * edit_cate_effect_crystalize_3, declared later as 2131230953, is 0x7f0800e9 and completes
         * the sequence.
         */
        public static final int edit_cate_effect_crystalize_1 = 0x7f0800e7;
        public static final int edit_cate_effect_crystalize_2 = 0x7f0800e8;
        /**
         * 0x7f0800f4. The later decimal fields edit_cate_effect_ribbon_I and _II (2131230965,
         * 2131230966) are 0x7f0800f5 and 0x7f0800f6.
         */
        public static final int edit_cate_effect_ribbon = 0x7f0800f4;
        /**
         * Part of the edit_cate_filter_ run. Written later in decimal, _art, _beautiful, _decolor
         * and _film are 0x7f0800fb to 0xfe, this field is 0xff and _lomo and _people are 0x100 and
         * 0x101. The blank fields below then take 0x102 to 0x105 in the static block, and
         * _technology closes the run at 0x106.
         */
        public static final int edit_cate_filter_light = 0x7f0800ff;
        /**
         * First blank field in this class. It has no value here, so Java requires exactly one
         * assignment to it in this class's static block, where it gets 2131230978 (0x7f080102).
         * Leaving a blank final without that assignment, or assigning it twice, stops the class
         * from compiling.
         */
        public static final int edit_cate_filter_playbill;
        public static final int edit_cate_filter_reminiscence;
        public static final int edit_cate_filter_scenery;
        public static final int edit_cate_filter_strong;
        public static final int edit_cate_filter_technology = 0x7f080106;
        /**
         * 0x7f080107. The blank edit_cate_polarcoordinates fields below receive 2131230984 to
         * 2131230988 in the static block, which are 0x7f080108 to 0x7f08010c and continue directly
         * from this id.
         */
        public static final int edit_cate_perspective_hint = 0x7f080107;
        public static final int edit_cate_polarcoordinates;
        public static final int edit_cate_polarcoordinates_false;
        public static final int edit_cate_polarcoordinates_rotate;
        public static final int edit_cate_polarcoordinates_true_I;
        public static final int edit_cate_polarcoordinates_true_II;
        /**
         * The four blank edit_category_ fields get 2131230990 to 2131230993 (0x7f08010e to
         * 0x7f080111). edit_category_base, declared later as 2131230989, is 0x7f08010d and comes
         * just before them.
         */
        public static final int edit_category_boost;
        public static final int edit_category_effect;
        public static final int edit_category_filter;
        public static final int edit_category_other;
        /**
         * edit_color_level_b, _g, _input, _output and _r are 0x7f080112 to 0x7f080116. The blank
         * edit_color_level_rgb gets 2131230999 in the static block, which is 0x7f080117, the next
         * id.
         */
        public static final int edit_color_level_b = 0x7f080112;
        public static final int edit_color_level_g = 0x7f080113;
        public static final int edit_color_level_input = 0x7f080114;
        public static final int edit_color_level_output = 0x7f080115;
        public static final int edit_color_level_r = 0x7f080116;
        /**
         * Blank, assigned 2131230999 later. From here down the class mixes blank and valued fields
         * line by line. Whether a field is blank decides whether it is a compile-time constant, so
         * moving a value between the declaration and the static block changes how reading classes
         * are compiled.
         */
        public static final int edit_color_level_rgb;
        public static final int edit_color_txt_auto_level;
        public static final int edit_color_txt_color_balance;
        public static final int edit_color_txt_color_balance_high_light;
        public static final int edit_color_txt_color_balance_middle;
        public static final int edit_color_txt_color_balance_shadow;
        public static final int edit_color_txt_color_contrast;
        public static final int edit_color_txt_color_discoloration;
        public static final int edit_color_txt_color_discoloration_1;
        /**
         * The numbered discoloration strings follow character order, not numeric order. _1 is
         * 2131231831 (0x7f080457); _10 to _14 take 0x458 to 0x45c; _2 is 0x7f08045d; _3 to _9 take
         * 0x45e to 0x464. So the id for _n is not _1 plus n minus 1.
         */
        public static final int edit_color_txt_color_discoloration_10;
        public static final int edit_color_txt_color_discoloration_11;
        public static final int edit_color_txt_color_discoloration_12;
        public static final int edit_color_txt_color_discoloration_13;
        public static final int edit_color_txt_color_discoloration_14;
        /**
         * The only numbered discoloration field with its value in the declaration. 0x7f08045d is
         * 2131231837, which sits between _14 (2131231836) and _3 (2131231838) assigned in the
         * static block.
         */
        public static final int edit_color_txt_color_discoloration_2 = 0x7f08045d;
        public static final int edit_color_txt_color_discoloration_3;
        public static final int edit_color_txt_color_discoloration_4;
        public static final int edit_color_txt_color_discoloration_5;
        public static final int edit_color_txt_color_discoloration_6;
        public static final int edit_color_txt_color_discoloration_7;
        public static final int edit_color_txt_color_discoloration_8;
        public static final int edit_color_txt_color_discoloration_9;
        /**
         * The unnumbered discoloration variants, _big, _classics, _common, _high and _small, get
         * 2131231007 to 2131231011 (0x7f08011f to 0x7f080123). That is close to
         * edit_color_txt_color_discoloration at 0x7f08011e and far from the numbered variants at
         * 0x7f080457 and up.
         */
        public static final int edit_color_txt_color_discoloration_big;
        public static final int edit_color_txt_color_discoloration_classics;
        public static final int edit_color_txt_color_discoloration_common;
        public static final int edit_color_txt_color_discoloration_high;
        public static final int edit_color_txt_color_discoloration_small;
        public static final int edit_color_txt_color_level;
        public static final int edit_color_txt_color_posterize;
        public static final int edit_color_txt_color_threshold;
        public static final int edit_color_txt_color_vibrance;
        public static final int edit_color_txt_deformation;
        /**
         * edit_color_txt_deformation_horizontal and _vertical are 0x7f080129 and 0x7f08012a. The
         * blank edit_color_txt_deformation gets 2131231016 (0x7f080128) in the static block, just
         * before them.
         */
        public static final int edit_color_txt_deformation_horizontal = 0x7f080129;
        public static final int edit_color_txt_deformation_vertical = 0x7f08012a;
        public static final int edit_color_txt_discoloration;
        public static final int edit_color_txt_filtering;
        /**
         * edit_color_txt_filtering is 0x7f08012c and this field is 0x7f08012d, ahead of _denoise
         * (0x7f08012e). That order follows character codes: 'H' (0x48) sorts before 'd' (0x64), so
         * upper-case suffixes come first.
         */
        public static final int edit_color_txt_filtering_HDR = 0x7f08012d;
        public static final int edit_color_txt_filtering_denoise;
        public static final int edit_color_txt_filtering_details;
        public static final int edit_color_txt_filtering_fengge;
        public static final int edit_color_txt_filtering_intensity;
        public static final int edit_color_txt_filtering_radius;
        public static final int edit_color_txt_histequalize;
        /**
         * 0x7f080134. The blank edit_color_txt_histequalize gets 2131231027 (0x7f080133) because
         * "histe" sorts before "histo"; edit_color_txt_inverse follows at 0x7f080135.
         */
        public static final int edit_color_txt_histogram = 0x7f080134;
        public static final int edit_color_txt_inverse;
        /**
         * Assigned 2131231845 (0x7f080465) in the static block, far from edit_color_txt_inverse at
         * 0x7f080135. Ids of related names are not always near each other.
         */
        public static final int edit_color_txt_inverse_title;
        public static final int edit_color_txt_kaleidoscope;
        public static final int edit_color_txt_soft_glow;
        /**
         * edit_crop_change_height, edit_crop_change_width, edit_crop_saved and edit_decals run
         * 0x7f080138 to 0x7f08013b with no gaps. The blank edit_density and
         * edit_donot_find_sd_card then get 0x13c and 0x13d.
         */
        public static final int edit_crop_change_height = 0x7f080138;
        public static final int edit_crop_change_width = 0x7f080139;
        public static final int edit_crop_saved = 0x7f08013a;
        public static final int edit_decals = 0x7f08013b;
        public static final int edit_density;
        public static final int edit_donot_find_sd_card;
        /**
         * edit_double_color_I and _II are 0x7f08013e and 0x7f08013f. The blank
         * edit_double_fuse_model and edit_fire_wisp get 0x140 and 0x141, and edit_foreground takes
         * 0x142.
         */
        public static final int edit_double_color_I = 0x7f08013e;
        public static final int edit_double_color_II = 0x7f08013f;
        public static final int edit_double_fuse_model;
        public static final int edit_fire_wisp;
        public static final int edit_foreground = 0x7f080142;
        public static final int edit_hdr_clahe_adaptation;
        public static final int edit_hdr_clahe_color_correction;
        public static final int edit_hdr_clahe_cut_limit;
        /**
         * The three blank edit_hsl_txt_ fields get 2131231046 to 2131231048 (0x7f080146 to 0x148).
         * edit_main_question continues at 0x7f080149, and the valued fields through edit_mend_move
         * run to 0x7f080150 without gaps.
         */
        public static final int edit_hsl_txt_Bri;
        public static final int edit_hsl_txt_HueI;
        public static final int edit_hsl_txt_SatI;
        public static final int edit_main_question = 0x7f080149;
        public static final int edit_meme = 0x7f08014a;
        public static final int edit_meme_bsize = 0x7f08014b;
        public static final int edit_meme_btext = 0x7f08014c;
        public static final int edit_meme_tsize = 0x7f08014d;
        public static final int edit_meme_ttext = 0x7f08014e;
        public static final int edit_mend_compose = 0x7f08014f;
        public static final int edit_mend_move = 0x7f080150;
        /**
         * Blank, assigned 2131231057, which is 0x7f080151, just before edit_model_crop at
         * 0x7f080152. The edit_model_ fields through edit_model_whitening fill 0x151 to 0x165 in
         * name order, whether their value is here or in the static block.
         */
        public static final int edit_model_auto;
        public static final int edit_model_crop = 0x7f080152;
        public static final int edit_model_doddle;
        public static final int edit_model_film;
        public static final int edit_model_filter;
        public static final int edit_model_frame;
        public static final int edit_model_hsl;
        /**
         * The eight edit_model_hsl_auto_ fields are assigned 2131231064 to 2131231071 (0x7f080158
         * to 0x7f08015f) in the static block. Those values follow the order of the names as
         * written.
         */
        public static final int edit_model_hsl_auto_hongsetisheng;
        public static final int edit_model_hsl_auto_huangsetisheng;
        public static final int edit_model_hsl_auto_jinbanzhaoxiang;
        public static final int edit_model_hsl_auto_jinyibu;
        public static final int edit_model_hsl_auto_jiuyangshi;
        public static final int edit_model_hsl_auto_qiangbaohe;
        public static final int edit_model_hsl_auto_shenghe;
        public static final int edit_model_hsl_auto_zengjiabaohedu;
        /**
         * 0x7f080160, between edit_model_hsl_auto_zengjiabaohedu (0x15f) and the blank
         * edit_model_pic_in_pic (0x161). edit_model_rotate takes 0x162 and edit_model_shape 0x163.
         */
        public static final int edit_model_mosaic = 0x7f080160;
        public static final int edit_model_pic_in_pic;
        public static final int edit_model_rotate;
        public static final int edit_model_shape = 0x7f080163;
        public static final int edit_model_sticker;
        public static final int edit_model_whitening = 0x7f080165;
        public static final int edit_movie = 0x7f080166;
        /**
         * The blank fields edit_no_write_access_to_save_collage, edit_noise_colour and
         * edit_noise_single get 0x7f080167 to 0x7f080169. edit_normal_pen closes this hex run at
         * 0x7f08016a.
         */
        public static final int edit_no_write_access_to_save_collage;
        public static final int edit_noise_colour;
        public static final int edit_noise_single;
        public static final int edit_normal_pen = 0x7f08016a;

        // String resource identifiers for the edit screens, filters and visual settings.

		public static final int edit_not_support_gif = 2131231083;
		/**
		 * From here the class is written in decimal with tab indentation. The first decimal value,
		 * edit_not_support_gif = 2131231083 on the line above, is 0x7f08016b (2131231083 -
		 * 2131230720 = 363 = 0x16b), one above edit_normal_pen; this field is 0x7f08016c.
		 */
		public static final int edit_other_blood = 2131231084;
		/**
		 * The six blank edit_other_blood_ variants are assigned 2131231085 to 2131231090 in the
		 * static block, directly after edit_other_blood at 2131231084. The Roman-numeral suffixes
		 * happen to sort in numeric order here.
		 */
		public static final int edit_other_blood_I;
		public static final int edit_other_blood_II;
		public static final int edit_other_blood_III;
		public static final int edit_other_blood_IV;
		public static final int edit_other_blood_V;
		public static final int edit_other_blood_VI;
		public static final int edit_other_exposure;
		public static final int edit_other_halo;
		/**
		 * edit_other_skin and its six variants hold 2131231093 to 2131231099 consecutively, all
		 * with values in their declarations. The blank edit_other_exposure and edit_other_halo
		 * fill 2131231091 and 2131231092 just before them.
		 */
		public static final int edit_other_skin = 2131231093;
		public static final int edit_other_skin_I = 2131231094;
		public static final int edit_other_skin_II = 2131231095;
		public static final int edit_other_skin_III = 2131231096;
		public static final int edit_other_skin_IV = 2131231097;
		public static final int edit_other_skin_V = 2131231098;
		public static final int edit_other_skin_VI = 2131231099;
		/**
		 * 2131231100 is 0x7f08017c. edit_pencil_common takes 2131231101, and the blank
		 * edit_picture_saved, edit_picture_saved_failed and edit_restore take 2131231102 to
		 * 2131231104 in the static block.
		 */
		public static final int edit_other_ttf = 2131231100;
		public static final int edit_pencil_common = 2131231101;
		public static final int edit_picture_saved;
		public static final int edit_picture_saved_failed;
		public static final int edit_restore;
		/**
		 * 2131231105. The three blank edit_save_activity_ fields take 2131231106 to 2131231108,
		 * then edit_save_ad_recommend, edit_save_and_share and edit_save_good_work take 2131231109
		 * to 2131231111. Valued and blank fields share one unbroken sequence.
		 */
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
		/**
		 * 2131231117, directly after the blank edit_share_pic at 2131231116. Where a declaration
		 * leaves a value out, the gap in the visible numbers shows where the static block will
		 * place it.
		 */
		public static final int edit_small = 2131231117;
		public static final int edit_stamp_pen = 2131231118;
		public static final int edit_tab_model;
		/**
		 * The blank edit_tab_model is 2131231119, and its four _circle, _circle_target, _linear
		 * and _mirror variants follow at 2131231120 to 2131231123. "edit_tab_model" sorts before
		 * its suffixed forms, so it takes the lowest id.
		 */
		public static final int edit_tab_model_circle = 2131231120;
		public static final int edit_tab_model_circle_target = 2131231121;
		public static final int edit_tab_model_linear = 2131231122;
		public static final int edit_tab_model_mirror = 2131231123;
		public static final int edit_target_seek_posterize = 2131231124;
		public static final int edit_template = 2131231125;
		/**
		 * The four pen-type strings are 2131231126 to 2131231129 in the order brush, mark, paint,
		 * pen, the same order their names sort in.
		 */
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
		/**
		 * 2131231140. The blank edit_title_adjust_size, edit_title_brush and edit_title_double
		 * take 2131231141 to 2131231143, edit_title_draw and edit_title_shape take 2131231144 and
		 * 2131231145, and the blank edit_title_text takes 2131231146.
		 */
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
		/**
		 * The six edit_txt_color_ entries run from blue at 2131231159 to yellow at 2131231164 in
		 * name order. The blank edit_txt_colour, which sorts after them, gets 2131231165.
		 */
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
		/**
		 * The only edit_txt_senior_ field before edit_txt_senior_ripple with its value in the
		 * declaration (2131231201). Its blank neighbours _chrome_paper and _color_pan get
		 * 2131231200 and 2131231202 in the static block.
		 */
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
		/**
		 * The six kelvin variants get 2131231213 to 2131231218. The digit suffixes 80 to 85 come
		 * before LBA and LBB because digits sort before upper-case letters.
		 */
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
		/**
		 * 2131231241 lies inside the blank edit_txt_senior_ run, between _rind (2131231240) and
		 * _rock (2131231242). Only this one of those three can be used as a case label.
		 */
		public static final int edit_txt_senior_ripple = 2131231241;
		public static final int edit_txt_senior_rock;
		public static final int edit_txt_senior_sand;
		public static final int edit_txt_senior_sawdust;
		public static final int edit_txt_senior_scratch;
		public static final int edit_txt_senior_silk;
		public static final int edit_txt_senior_skin;
		public static final int edit_txt_senior_smog;
		/**
		 * The six smog_adapter Roman-numeral variants hold 2131231249 to 2131231254. The blank
		 * _smog_adapter_clahe gets 2131231255 because upper-case 'V' (0x56) sorts before
		 * lower-case 'c' (0x63), and _smog_common and _smog_quick follow at 2131231256 and
		 * 2131231257.
		 */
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
		/**
		 * 2131231278, between the blank edit_txt_sort_rotate (2131231277) and
		 * edit_txt_subtitle_edit_no (2131231279).
		 */
		public static final int edit_txt_square = 2131231278;
		public static final int edit_txt_subtitle_edit_no;
		public static final int edit_txt_white_balance;
		/**
		 * The edit_txt_white_balance_ group spans 2131231280 to 2131231287. Only _choose, at
		 * 2131231281, is written here; the base name and the other six variants are blank and get
		 * their values in the static block.
		 */
		public static final int edit_txt_white_balance_choose = 2131231281;
		public static final int edit_txt_white_balance_dynamic;
		public static final int edit_txt_white_balance_gray;
		public static final int edit_txt_white_balance_part;
		public static final int edit_txt_white_balance_reflex;
		public static final int edit_txt_white_balance_touch;
		public static final int edit_txt_white_balance_voluntarily;
		/**
		 * 2131231288 ends the edit_ run. The blank edit_weave_dist and edit_weave_gap follow at
		 * 2131231289 and 2131231290, and the blank face_plus_title jumps to 2131231298.
		 */
		public static final int edit_txt_whitening = 2131231288;
		public static final int edit_weave_dist;
		public static final int edit_weave_gap;
		public static final int face_plus_title;
		/**
		 * The numbered filter_ strings start at 2131232330 (0x7f08064a). Their values follow
		 * character order, not numeric order: filter_1, filter_10 and filter_100 are 2131232330 to
		 * 2131232332, and filter_1001 to filter_1008 are 2131232333 to 2131232340.
		 */
		public static final int filter_1 = 2131232330;
		public static final int filter_10 = 2131232331;
		public static final int filter_100 = 2131232332;
		/**
		 * 2131232342 is higher than the eight blank filter_100x fields that follow it in the
		 * source. In value order it comes after filter_1009 (2131232341) and before filter_1010
		 * (2131232343), because "filter_1009" sorts before "filter_101".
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
		 * 2131232353 falls between filter_1019 (2131232352) and filter_1020 (2131232354) because
		 * "filter_102" is a prefix of "filter_1020" and so sorts first.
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
		/**
		 * 2131232365. After the filter_10xx and filter_1xx runs the two-digit names resume, with
		 * filter_11 directly after filter_109 (2131232364) in value.
		 */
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
		/**
		 * filter_2 is 2131232404, one above filter_19 (2131232403). The number in the name does
		 * not give the id, so code must not compute filter_n from filter_1 plus an offset.
		 */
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
		 * 2131232434, one above filter_46 (2131232433). The names skip from 46 to 49 while the
		 * values stay consecutive, so counting names and counting values give different answers.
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
		/**
		 * 2131232489, the highest numbered filter value. filter_brooklyn continues the sequence at
		 * 2131232490.
		 */
		public static final int filter_99 = 2131232489;
		/**
		 * The named filter strings assigned in the static block mostly sit at 2131231879 to
		 * 2131231899 (0x7f080487 to 0x7f08049b), for example filter_antique at 2131231879. The
		 * valued ones below, such as brooklyn, freud, pixar, rise and toastero, sit next to
		 * filter_99 instead.
		 */
		public static final int filter_antique;
		public static final int filter_beauty;
		public static final int filter_blackcat;
		public static final int filter_brooklyn = 2131232490;
		public static final int filter_calm;
		public static final int filter_cool;
		/**
		 * Assigned 2131231308, far from the other named filters. filter_skinwhiten at 2131231309
		 * sits just before the filter_type_ run, which starts at filter_type_1977 = 2131231310.
		 */
		public static final int filter_crayon;
		public static final int filter_emerald;
		public static final int filter_evergreen;
		public static final int filter_fairytale;
		public static final int filter_freud = 2131232491;
		public static final int filter_healthy;
		/**
		 * Assigned 2131232492 in the static block, between filter_freud (2131232491) and
		 * filter_pixar (2131232493).
		 */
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
		 * The seventeen filter_type_ strings get 2131231310 to 2131231326, all in the static
		 * block. filter_type_1977 takes the first because '1' sorts before any letter, and
		 * filter_type_xproll takes the last.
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
		 * 2131231336 stands alone between the filter_type_ run (ending at 2131231326) and the
		 * liquify_ strings (2131231361 onward).
		 */
		public static final int gm_change_face = 2131231336;
		/**
		 * The blank liquify_expand, liquify_extrusion and liquify_shrink get 2131231361 to
		 * 2131231363; liquify_tip, valued here, follows at 2131231364.
		 */
		public static final int liquify_expand;
		public static final int liquify_extrusion;
		public static final int liquify_shrink;
		public static final int liquify_tip = 2131231364;
		public static final int long_press_to_edit;
		/**
		 * 2131230736 is 0x7f080010, directly after com_facebook_tooltip_default at 0x7f08000f,
		 * even though the two are declared hundreds of lines apart.
		 */
		public static final int messenger_send_button_text = 2131230736;
		/**
		 * The 28 mix_m_ strings are all blank and receive 2131231383 to 2131231410 in the static
		 * block, in the order the names are listed. Because none is a constant, a switch over
		 * blend modes cannot use them as case labels; an if chain or a map is needed.
		 */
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
		/**
		 * 2131231415, declared between the mix_m_ group (ending at 2131231410) and pip_bg_blur
		 * (2131231444).
		 */
		public static final int orientation = 2131231415;
		public static final int pip_bg_blur = 2131231444;
		public static final int select_single_done = 2131231460;
		/**
		 * slide_high, slide_high_more, slide_high_very, slide_low and slide_middle get 2131231489
		 * to 2131231493. slide_no, valued below, follows at 2131231494.
		 */
		public static final int slide_high;
		public static final int slide_high_more;
		public static final int slide_high_very;
		public static final int slide_low;
		public static final int slide_middle;
		public static final int slide_no = 2131231494;
		public static final int swap_face_del_original_item_notify;
		/**
		 * synth_change and synth_select are 2131231499 and 2131231500. The blank synth_tab_mode
		 * and synth_title follow at 2131231501 and 2131231502.
		 */
		public static final int synth_change = 2131231499;
		public static final int synth_select = 2131231500;
		public static final int synth_tab_mode;
		public static final int synth_title;
		/**
		 * 2131232174. theme_white is 2131232176, two higher, so the pair is not consecutive.
		 */
		public static final int theme_black = 2131232174;
		public static final int theme_white = 2131232176;
		public static final int tip_no_exist;
		/**
		 * tip_noextsdw and tip_noextsdw_5 are 2131231514 and 2131231515. The blank tip_no_exist
		 * sits a little below them at 2131231511.
		 */
		public static final int tip_noextsdw = 2131231514;
		public static final int tip_noextsdw_5 = 2131231515;
		public static final int title_detect_face_failed;
		public static final int title_swap_face_failed = 2131231537;
		/**
		 * txt_edit_main_redo and txt_edit_main_undo are consecutive, 2131231568 and 2131231569.
		 */
		public static final int txt_edit_main_redo = 2131231568;
		public static final int txt_edit_main_undo = 2131231569;
		public static final int txt_loading;
		public static final int visual_angle;
		/**
		 * The visual_ strings form one unbroken run of 29 ids, 2131231639 to 2131231667, mixing
		 * valued and blank fields. visual_angle (blank) takes the first, visual_b takes
		 * 2131231640, and visual_y ends the run.
		 */
		public static final int visual_b = 2131231640;
		public static final int visual_balance_keep = 2131231641;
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
		/**
		 * visual_rbg_b, _g, _r and _rgb hold 2131231653 to 2131231656. Each letter-only suffix
		 * sorts before the longer _rgb, so _rgb comes last.
		 */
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

        /**
         * 编辑框架资源Id
         */

        public static final int edit_category_base = 2131230989;
        /**
         * These base-editing strings are declared out of value order. By value they run
         * edit_cate_base_dermabrasion (2131230932, 0x7f0800d4), _filter (0xd5), _patch (0xd6),
         * _polish (0xd7), _recover (0xd8). edit_category_base, written on the line above, is
         * 2131230989 (0x7f08010d).
         */
        public static final int edit_cate_base_filter = 2131230933;
        public static final int edit_cate_base_recover = 2131230936;
        public static final int edit_cate_base_polish = 2131230935;
        public static final int edit_cate_base_dermabrasion = 2131230932;
        public static final int edit_cate_base_patch = 2131230934;

        /**
         * These six edit_cate_filter_ strings are also out of value order. By value the run is
         * _art 2131230971 (0x7f0800fb), _beautiful, _decolor, _film, then edit_cate_filter_light
         * (0xff) from the hex block, then _lomo (0x100) and _people (0x101).
         */
        public static final int edit_cate_filter_people = 2131230977;
        public static final int edit_cate_filter_beautiful = 2131230972;
        public static final int edit_cate_filter_lomo = 2131230976;
        public static final int edit_cate_filter_film = 2131230974;
        public static final int edit_cate_filter_decolor = 2131230973;
        public static final int edit_cate_filter_art = 2131230971;

        /**
         * 2131230910 is 0x7f0800be. The values join up with the hex block: edit_amount 0xb6,
         * edit_auto_heighten_color 0xb7, _contrast 0xb8, edit_background 0xb9, edit_big 0xba,
         * edit_blend_focus 0xbb, edit_blend_power 0xbc, edit_blend_shade 0xbd, this field 0xbe,
         * edit_boost_blur 0xbf.
         */
        public static final int edit_blur_direction = 2131230910;
        public static final int edit_boost_blur = 2131230911;
        public static final int edit_boost_blur_gauss = 2131230915;
        public static final int edit_boost_blur_stack = 2131230922;
        public static final int edit_boost_blur_block = 2131230913;
        public static final int edit_boost_blur_cross = 2131230914;
        public static final int edit_boost_blur_glass = 2131230916;
        public static final int edit_boost_blur_average = 2131230912;
        public static final int edit_boost_blur_granulation = 2131230917;
        public static final int edit_boost_blur_prospect = 2131230920;
        public static final int edit_boost_blur_noise = 2131230919;
        public static final int edit_boost_blur_sports = 2131230921;
        public static final int edit_boost_blur_zoom = 2131230923;
        /**
         * edit_boost_shadow_light and its _light and _shadow forms are 2131230924 to 2131230926,
         * directly after edit_boost_blur_zoom at 2131230923.
         */
        public static final int edit_boost_shadow_light = 2131230924;
        public static final int edit_boost_shadow_light_light = 2131230925;
        public static final int edit_boost_shadow_light_shadow = 2131230926;

        /**
         * By value this group runs edit_cate_boost_heighten 2131230937, edit_cate_boost_sharpen
         * 2131230938, then _common 939, _epf 940, _high_sharpen 941 and _scale_sharpen 942. The
         * declarations list _epf after _scale_sharpen.
         */
        public static final int edit_cate_boost_sharpen = 2131230938;
        public static final int edit_cate_boost_sharpen_common = 2131230939;
        public static final int edit_cate_boost_sharpen_high_sharpen = 2131230941;
        public static final int edit_cate_boost_sharpen_scale_sharpen = 2131230942;
        public static final int edit_cate_boost_sharpen_epf = 2131230940;
        public static final int edit_cate_boost_heighten = 2131230937;
        /**
         * edit_auto_heighten_contrast (2131230904) and edit_auto_heighten_color (2131230903) are
         * 0x7f0800b8 and 0x7f0800b7, just below edit_background at 0x7f0800b9. "color" sorts
         * before "contrast", so it takes the lower id.
         */
        public static final int edit_auto_heighten_contrast = 2131230904;
        public static final int edit_auto_heighten_color = 2131230903;

        /**
         * By value these run edit_cate_color_aindane 2131230943 (0x7f0800df), _change_type_people
         * 944, _change_type_scenery 945, _ice 946, _transfer 947 and _undersea 948. The
         * edit_cate_effect_ strings continue from 949.
         */
        public static final int edit_cate_color_transfer = 2131230947;
        public static final int edit_cate_color_change_type_scenery = 2131230945;
        public static final int edit_cate_color_change_type_people = 2131230944;
        public static final int edit_cate_color_ice = 2131230946;
        public static final int edit_cate_color_undersea = 2131230948;
        public static final int edit_cate_color_aindane = 2131230943;

        /**
         * edit_amount (2131230902) is 0x7f0800b6, the lowest id in the edit_ run. edit_blend_power
         * (2131230908) fills 0x7f0800bc between the hex edit_blend_focus and edit_blend_shade.
         */
        public static final int edit_amount = 2131230902;
        public static final int edit_blend_power = 2131230908;

        /**
         * From edit_cate_effect_background (2131230949) to edit_cate_effect_wrinkle (2131230970)
         * the ids are unbroken, combining these decimal fields with crystalize_1 and _2 and ribbon
         * from the hex block. edit_cate_effect_ribbon at 0x7f0800f4 equals 2131230964, between
         * _pellet 963 and _ribbon_I 965.
         */
        public static final int edit_cate_effect_blend = 2131230950;
        public static final int edit_cate_effect_target = 2131230968;
        public static final int edit_cate_effect_mirror = 2131230961;
        public static final int edit_cate_effect_fisheye = 2131230954;
        public static final int edit_cate_effect_fisheye_1 = 2131230955;
        public static final int edit_cate_effect_fisheye_2 = 2131230956;
        public static final int edit_cate_effect_fisheye_3 = 2131230957;
        public static final int edit_cate_effect_wrinkle = 2131230970;
        public static final int edit_cate_effect_spray = 2131230967;
        public static final int edit_cate_effect_pellet = 2131230963;
        public static final int edit_cate_effect_moire = 2131230962;
        public static final int edit_cate_effect_crystalize_3 = 2131230953;
        public static final int edit_cate_effect_ribbon_I = 2131230965;
        public static final int edit_cate_effect_ribbon_II = 2131230966;
        public static final int edit_cate_effect_vignette = 2131230969;
        public static final int edit_cate_effect_background = 2131230949;
        /**
         * edit_cate_effect_hdr, _hdr_all and _hdr_part are 2131230958 to 2131230960, after the
         * three fisheye variants (955 to 957) and before edit_cate_effect_mirror (961).
         */
        public static final int edit_cate_effect_hdr = 2131230958;
        public static final int edit_cate_effect_hdr_all = 2131230959;
        public static final int edit_cate_effect_hdr_part = 2131230960;

        /**
         * These three fill the gap in the d_exposure_ hex ids. By value: _tab_effect 2131230859
         * (0x7f08008b), _tab_zoom 0x8c, _title 0x8d, then d_exposure_zoom_bottom at 0x7f08008e.
         */
        public static final int d_exposure_title = 2131230861;
        public static final int d_exposure_tab_zoom = 2131230860;
        public static final int d_exposure_tab_effect = 2131230859;

        /**
         * The 27 colour-change strings follow character order, not numeric order. _1 is 2131231804
         * (0x7f08043c), _10 to _19 are 2131231805 to 2131231814, _2 is 2131231815, _20 to _27 are
         * 2131231816 to 2131231823, _3 is 2131231824 and _4 to _9 are 2131231825 to 2131231830.
         * The numbered discoloration strings start right after at 2131231831.
         */
        public static final int edit_cate_color_change_1 = 2131231804;
        public static final int edit_cate_color_change_2 = 2131231815;
        public static final int edit_cate_color_change_3 = 2131231824;
        public static final int edit_cate_color_change_4 = 2131231825;
        public static final int edit_cate_color_change_5 = 2131231826;
        public static final int edit_cate_color_change_6 = 2131231827;
        public static final int edit_cate_color_change_7 = 2131231828;
        public static final int edit_cate_color_change_8 = 2131231829;
        public static final int edit_cate_color_change_9 = 2131231830;
        public static final int edit_cate_color_change_10 = 2131231805;
        public static final int edit_cate_color_change_11 = 2131231806;
        public static final int edit_cate_color_change_12 = 2131231807;
        public static final int edit_cate_color_change_13 = 2131231808;
        public static final int edit_cate_color_change_14 = 2131231809;
        public static final int edit_cate_color_change_15 = 2131231810;
        public static final int edit_cate_color_change_16 = 2131231811;
        public static final int edit_cate_color_change_17 = 2131231812;
        public static final int edit_cate_color_change_18 = 2131231813;
        public static final int edit_cate_color_change_19 = 2131231814;
        public static final int edit_cate_color_change_20 = 2131231816;
        public static final int edit_cate_color_change_21 = 2131231817;
        public static final int edit_cate_color_change_22 = 2131231818;
        public static final int edit_cate_color_change_23 = 2131231819;
        public static final int edit_cate_color_change_24 = 2131231820;
        public static final int edit_cate_color_change_25 = 2131231821;
        public static final int edit_cate_color_change_26 = 2131231822;
        public static final int edit_cate_color_change_27 = 2131231823;
        /**
         * decals_abc_cn (2131230864) comes before decals_abc_en (2131230865) by value, though
         * declared second. The decorate_delete_ group follows at 2131230866.
         */
        public static final int decals_abc_en = 2131230865;
        public static final int decals_abc_cn = 2131230864;

        /**
         * By value: decorate_delete_decals_res_hint 2131230866, _face_plus_res_hint 867,
         * _light_res_hint 868, _title 869, _ttf_res_hint 870. "title" sorts before "ttf", so the
         * title takes 869 even though it is declared last.
         */
        public static final int decorate_delete_decals_res_hint = 2131230866;
        public static final int decorate_delete_face_plus_res_hint = 2131230867;
        public static final int decorate_delete_light_res_hint = 2131230868;
        public static final int decorate_delete_ttf_res_hint = 2131230870;
        public static final int decorate_delete_title = 2131230869;
        /**
         * double_photo0, double_photo1, double_start and double_title are 2131230896 to 2131230899
         * (0x7f0800b0 to 0x7f0800b3), just after the hex double_add_photo at 0x7f0800af.
         */
        public static final int double_title = 2131230899;
        public static final int double_photo0 = 2131230896;
        public static final int double_photo1 = 2131230897;
        public static final int double_start = 2131230898;
        /**
         * By value: cutout_tab_shape_text 2131230853 (0x7f080085), cutout_tab_text 854,
         * cutout_tab_tips 855, cutout_title 856. The first continues directly from the hex
         * cutout_shadow at 0x7f080084.
         */
        public static final int cutout_title = 2131230856;
        public static final int cutout_tab_text = 2131230854;
        public static final int cutout_tab_shape_text = 2131230853;
        public static final int cutout_tab_tips = 2131230855;

        /**
         * btn_cancel is 2131230766 (0x7f08002e) and btn_sure is 2131230784 (0x7f080040). The hex
         * btn_copy_new_folder at 0x7f080035 lies between them. Drawable2 has its own btn_cancel
         * with a different value.
         */
        public static final int btn_cancel = 2131230766;
        public static final int btn_sure = 2131230784;

        // Ids of the string resources declared elsewhere in this class
        static {
            // The static block compiles into this class's initializer and runs once, when the
            // class is first actively used. Each line gives one blank field its only value. The
            // values are plain literals, so the order of these lines does not change any result. A
            // new blank declaration needs a matching line here or the class will not compile.
            edit_cate_filter_playbill = 2131230978;
            edit_cate_filter_reminiscence = 2131230979;
            edit_cate_filter_scenery = 2131230980;
            edit_cate_filter_strong = 2131230981;
            edit_cate_polarcoordinates = 2131230984;
            edit_cate_polarcoordinates_false = 2131230985;
            edit_cate_polarcoordinates_rotate = 2131230986;
            edit_cate_polarcoordinates_true_I = 2131230987;
            edit_cate_polarcoordinates_true_II = 2131230988;
            edit_category_boost = 2131230990;
            edit_category_effect = 2131230991;
            edit_category_filter = 2131230992;
            edit_category_other = 2131230993;
            edit_color_level_rgb = 2131230999;
            edit_color_txt_auto_level = 2131231000;
            edit_color_txt_color_balance = 2131231001;
            edit_color_txt_color_balance_high_light = 2131231002;
            edit_color_txt_color_balance_middle = 2131231003;
            edit_color_txt_color_balance_shadow = 2131231004;
            edit_color_txt_color_contrast = 2131231005;
            edit_color_txt_color_discoloration = 2131231006;
            // 2131231831 is 0x7f080457. The numbered discoloration fields assigned below run to _9
            // at 2131231844, skipping 2131231837, which edit_color_txt_color_discoloration_2 takes
            // in its own declaration.
            edit_color_txt_color_discoloration_1 = 2131231831;
            edit_color_txt_color_discoloration_10 = 2131231832;
            edit_color_txt_color_discoloration_11 = 2131231833;
            edit_color_txt_color_discoloration_12 = 2131231834;
            edit_color_txt_color_discoloration_13 = 2131231835;
            edit_color_txt_color_discoloration_14 = 2131231836;
            edit_color_txt_color_discoloration_3 = 2131231838;
            edit_color_txt_color_discoloration_4 = 2131231839;
            edit_color_txt_color_discoloration_5 = 2131231840;
            edit_color_txt_color_discoloration_6 = 2131231841;
            edit_color_txt_color_discoloration_7 = 2131231842;
            edit_color_txt_color_discoloration_8 = 2131231843;
            edit_color_txt_color_discoloration_9 = 2131231844;
            edit_color_txt_color_discoloration_big = 2131231007;
            edit_color_txt_color_discoloration_classics = 2131231008;
            edit_color_txt_color_discoloration_common = 2131231009;
            edit_color_txt_color_discoloration_high = 2131231010;
            edit_color_txt_color_discoloration_small = 2131231011;
            edit_color_txt_color_level = 2131231012;
            edit_color_txt_color_posterize = 2131231013;
            edit_color_txt_color_threshold = 2131231014;
            edit_color_txt_color_vibrance = 2131231015;
            edit_color_txt_deformation = 2131231016;
            edit_color_txt_discoloration = 2131231019;
            edit_color_txt_filtering = 2131231020;
            edit_color_txt_filtering_denoise = 2131231022;
            edit_color_txt_filtering_details = 2131231023;
            edit_color_txt_filtering_fengge = 2131231024;
            edit_color_txt_filtering_intensity = 2131231025;
            edit_color_txt_filtering_radius = 2131231026;
            edit_color_txt_histequalize = 2131231027;
            edit_color_txt_inverse = 2131231029;
            // 2131231845 (0x7f080465) directly follows edit_color_txt_color_discoloration_9 at
            // 2131231844, not edit_color_txt_inverse (2131231029) on the line before.
            edit_color_txt_inverse_title = 2131231845;
            edit_color_txt_kaleidoscope = 2131231030;
            edit_color_txt_soft_glow = 2131231031;
            edit_density = 2131231036;
            edit_donot_find_sd_card = 2131231037;
            edit_double_fuse_model = 2131231040;
            edit_fire_wisp = 2131231041;
            edit_hdr_clahe_adaptation = 2131231043;
            edit_hdr_clahe_color_correction = 2131231044;
            edit_hdr_clahe_cut_limit = 2131231045;
            edit_hsl_txt_Bri = 2131231046;
            edit_hsl_txt_HueI = 2131231047;
            edit_hsl_txt_SatI = 2131231048;
            edit_model_auto = 2131231057;
            edit_model_doddle = 2131231059;
            edit_model_film = 2131231060;
            edit_model_filter = 2131231061;
            edit_model_frame = 2131231062;
            edit_model_hsl = 2131231063;
            edit_model_hsl_auto_hongsetisheng = 2131231064;
            edit_model_hsl_auto_huangsetisheng = 2131231065;
            edit_model_hsl_auto_jinbanzhaoxiang = 2131231066;
            edit_model_hsl_auto_jinyibu = 2131231067;
            edit_model_hsl_auto_jiuyangshi = 2131231068;
            edit_model_hsl_auto_qiangbaohe = 2131231069;
            edit_model_hsl_auto_shenghe = 2131231070;
            edit_model_hsl_auto_zengjiabaohedu = 2131231071;
            edit_model_pic_in_pic = 2131231073;
            edit_model_rotate = 2131231074;
            edit_model_sticker = 2131231076;
            edit_no_write_access_to_save_collage = 2131231079;
            edit_noise_colour = 2131231080;
            edit_noise_single = 2131231081;
            edit_other_blood_I = 2131231085;
            edit_other_blood_II = 2131231086;
            edit_other_blood_III = 2131231087;
            edit_other_blood_IV = 2131231088;
            edit_other_blood_V = 2131231089;
            edit_other_blood_VI = 2131231090;
            edit_other_exposure = 2131231091;
            edit_other_halo = 2131231092;
            edit_picture_saved = 2131231102;
            edit_picture_saved_failed = 2131231103;
            edit_restore = 2131231104;
            edit_save_activity_save_success = 2131231106;
            edit_save_activity_saving = 2131231107;
            edit_save_activity_share = 2131231108;
            edit_save_tip = 2131231112;
            edit_saving_pic_text = 2131231113;
            edit_share_pic = 2131231116;
            edit_tab_model = 2131231119;
            edit_tip_no_share = 2131231136;
            edit_tip_noextsdw = 2131231137;
            edit_tip_noextsdw_5 = 2131231138;
            edit_tip_share = 2131231139;
            edit_title_adjust_size = 2131231141;
            edit_title_brush = 2131231142;
            edit_title_double = 2131231143;
            edit_title_text = 2131231146;
            edit_txt_abstraction = 2131231147;
            edit_txt_bar_filter = 2131231151;
            edit_txt_beautiful = 2131231152;
            edit_txt_caricature = 2131231154;
            edit_txt_caricature_1 = 2131231155;
            edit_txt_caricature_2 = 2131231156;
            edit_txt_change_big_hint = 2131231157;
            edit_txt_change_empty_hint = 2131231158;
            edit_txt_colour = 2131231165;
            edit_txt_contrast = 2131231166;
            edit_txt_correct = 2131231167;
            edit_txt_crop = 2131231168;
            edit_txt_crop_free = 2131231169;
            edit_txt_curve = 2131231170;
            edit_txt_fire = 2131231171;
            edit_txt_illegal_char = 2131231174;
            edit_txt_image_captions_hint = 2131231175;
            edit_txt_irregular_empty = 2131231177;
            edit_txt_light = 2131231180;
            edit_txt_liquefaction = 2131231182;
            edit_txt_loading = 2131231183;
            edit_txt_location = 2131231184;
            edit_txt_movie_edit = 2131231187;
            edit_txt_movie_title = 2131231188;
            edit_txt_operation_failure = 2131231189;
            edit_txt_process = 2131231190;
            edit_txt_sanguinity = 2131231191;
            edit_txt_save_fail = 2131231194;
            // edit_txt_senior (2131231196) heads a run through edit_txt_senior_xuan_paper at
            // 2131231275. The assignments below skip 2131231201 and 2131231241, which _color_lead
            // and _ripple hold in their declarations.
            edit_txt_senior = 2131231196;
            edit_txt_senior_abstract = 2131231197;
            edit_txt_senior_blossom = 2131231198;
            edit_txt_senior_cement = 2131231199;
            edit_txt_senior_chrome_paper = 2131231200;
            edit_txt_senior_color_pan = 2131231202;
            edit_txt_senior_cool = 2131231203;
            edit_txt_senior_cotton = 2131231204;
            edit_txt_senior_defoliate = 2131231205;
            edit_txt_senior_dim = 2131231206;
            edit_txt_senior_fiction = 2131231207;
            edit_txt_senior_flax = 2131231208;
            edit_txt_senior_grease_paint = 2131231209;
            edit_txt_senior_gta5 = 2131231210;
            edit_txt_senior_hardboard = 2131231211;
            edit_txt_senior_iron_plate = 2131231212;
            edit_txt_senior_kelvin_80 = 2131231213;
            edit_txt_senior_kelvin_81 = 2131231214;
            edit_txt_senior_kelvin_82 = 2131231215;
            edit_txt_senior_kelvin_85 = 2131231216;
            edit_txt_senior_kelvin_LBA = 2131231217;
            edit_txt_senior_kelvin_LBB = 2131231218;
            edit_txt_senior_kraft = 2131231219;
            edit_txt_senior_lenflares = 2131231220;
            edit_txt_senior_lenflares_center = 2131231221;
            edit_txt_senior_lenflares_left = 2131231222;
            edit_txt_senior_lenflares_right = 2131231223;
            edit_txt_senior_life = 2131231224;
            edit_txt_senior_lime = 2131231225;
            edit_txt_senior_line = 2131231226;
            edit_txt_senior_lookthroughglass = 2131231227;
            edit_txt_senior_lookthroughglass_middle = 2131231228;
            edit_txt_senior_lookthroughglass_small = 2131231229;
            edit_txt_senior_lookthroughglass_wide = 2131231230;
            edit_txt_senior_marble = 2131231231;
            edit_txt_senior_moonlight = 2131231232;
            edit_txt_senior_nebula = 2131231233;
            edit_txt_senior_newspaper = 2131231234;
            edit_txt_senior_oil_paint = 2131231235;
            edit_txt_senior_pencil = 2131231236;
            edit_txt_senior_petard = 2131231237;
            edit_txt_senior_plank = 2131231238;
            edit_txt_senior_raindrop = 2131231239;
            edit_txt_senior_rind = 2131231240;
            edit_txt_senior_rock = 2131231242;
            edit_txt_senior_sand = 2131231243;
            edit_txt_senior_sawdust = 2131231244;
            edit_txt_senior_scratch = 2131231245;
            edit_txt_senior_silk = 2131231246;
            edit_txt_senior_skin = 2131231247;
            edit_txt_senior_smog = 2131231248;
            edit_txt_senior_smog_adapter_clahe = 2131231255;
            edit_txt_senior_smog_common = 2131231256;
            edit_txt_senior_smog_quick = 2131231257;
            edit_txt_senior_smoke = 2131231258;
            edit_txt_senior_snow = 2131231259;
            edit_txt_senior_snowflake = 2131231260;
            edit_txt_senior_stage = 2131231261;
            edit_txt_senior_star = 2131231262;
            edit_txt_senior_starry = 2131231263;
            edit_txt_senior_sunglow = 2131231264;
            edit_txt_senior_texture = 2131231265;
            edit_txt_senior_wall = 2131231266;
            edit_txt_senior_water_paper = 2131231267;
            edit_txt_senior_weave = 2131231268;
            edit_txt_senior_weave_mao_small = 2131231269;
            edit_txt_senior_weave_middle = 2131231270;
            edit_txt_senior_weave_minute_wide = 2131231271;
            edit_txt_senior_weave_small = 2131231272;
            edit_txt_senior_weave_wide = 2131231273;
            edit_txt_senior_window = 2131231274;
            edit_txt_senior_xuan_paper = 2131231275;
            edit_txt_sort_filter = 2131231276;
            edit_txt_sort_rotate = 2131231277;
            edit_txt_subtitle_edit_no = 2131231279;
            edit_txt_white_balance = 2131231280;
            edit_txt_white_balance_dynamic = 2131231282;
            edit_txt_white_balance_gray = 2131231283;
            edit_txt_white_balance_part = 2131231284;
            edit_txt_white_balance_reflex = 2131231285;
            edit_txt_white_balance_touch = 2131231286;
            edit_txt_white_balance_voluntarily = 2131231287;
            edit_weave_dist = 2131231289;
            edit_weave_gap = 2131231290;
            face_plus_title = 2131231298;
            // filter_1001 to filter_1008 get 2131232333 to 2131232340. filter_1009 (2131232341),
            // filter_101 (2131232342) and filter_1011 (2131232344) keep their values in their
            // declarations, so only filter_1010 and filter_1012 to filter_1016 continue here.
            filter_1001 = 2131232333;
            filter_1002 = 2131232334;
            filter_1003 = 2131232335;
            filter_1004 = 2131232336;
            filter_1005 = 2131232337;
            filter_1006 = 2131232338;
            filter_1007 = 2131232339;
            filter_1008 = 2131232340;
            filter_1010 = 2131232343;
            filter_1012 = 2131232345;
            filter_1013 = 2131232346;
            filter_1014 = 2131232347;
            filter_1015 = 2131232348;
            filter_1016 = 2131232349;
            // The named filters assigned here mostly run from 2131231879 to 2131231899.
            // filter_crayon (2131231308), filter_skinwhiten (2131231309) and filter_kevin
            // (2131232492) are the exceptions and sit in other ranges.
            filter_antique = 2131231879;
            filter_beauty = 2131231880;
            filter_blackcat = 2131231881;
            filter_calm = 2131231882;
            filter_cool = 2131231883;
            filter_crayon = 2131231308;
            filter_emerald = 2131231884;
            filter_evergreen = 2131231885;
            filter_fairytale = 2131231886;
            filter_healthy = 2131231887;
            filter_kevin = 2131232492;
            filter_latte = 2131231888;
            filter_nostalgia = 2131231889;
            filter_romance = 2131231890;
            filter_sakura = 2131231891;
            filter_sketch_I = 2131231892;
            filter_sketch_II = 2131231893;
            filter_skinwhiten = 2131231309;
            filter_sunrise = 2131231894;
            filter_sunset = 2131231895;
            filter_sweets = 2131231896;
            filter_tender = 2131231897;
            // filter_type_1977 to filter_type_xproll get 2131231310 to 2131231326 without a gap.
            // filter_crayon and filter_skinwhiten above take 2131231308 and 2131231309 directly
            // before them.
            filter_type_1977 = 2131231310;
            filter_type_amaro = 2131231311;
            filter_type_brannan = 2131231312;
            filter_type_default = 2131231313;
            filter_type_earlybird = 2131231314;
            filter_type_hefe = 2131231315;
            filter_type_hudson = 2131231316;
            filter_type_inkwell = 2131231317;
            filter_type_lomo = 2131231318;
            filter_type_lordKelvin = 2131231319;
            filter_type_nashville = 2131231320;
            filter_type_sierra = 2131231321;
            filter_type_sutro = 2131231322;
            filter_type_toaster = 2131231323;
            filter_type_valencia = 2131231324;
            filter_type_walden = 2131231325;
            filter_type_xproll = 2131231326;
            filter_warm = 2131231898;
            filter_whitecat = 2131231899;
            liquify_expand = 2131231361;
            liquify_extrusion = 2131231362;
            liquify_shrink = 2131231363;
            long_press_to_edit = 2131231365;
            // The 28 mix_m_ values rise by one per line from 2131231383 to 2131231410. That holds
            // only because these lines are in name order; the language does not require it.
            mix_m_average = 2131231383;
            mix_m_color = 2131231384;
            mix_m_colorburn = 2131231385;
            mix_m_colordodge = 2131231386;
            mix_m_darken = 2131231387;
            mix_m_deepcolor = 2131231388;
            mix_m_difference = 2131231389;
            mix_m_disslove = 2131231390;
            mix_m_divide = 2131231391;
            mix_m_exclusion = 2131231392;
            mix_m_hardlight = 2131231393;
            mix_m_hardmix = 2131231394;
            mix_m_hue = 2131231395;
            mix_m_lightcolor = 2131231396;
            mix_m_lighten = 2131231397;
            mix_m_linearburn = 2131231398;
            mix_m_lineardodge = 2131231399;
            mix_m_linearlight = 2131231400;
            mix_m_luminosity = 2131231401;
            mix_m_multiply = 2131231402;
            mix_m_normal = 2131231403;
            mix_m_overlay = 2131231404;
            mix_m_pinlight = 2131231405;
            mix_m_saturation = 2131231406;
            mix_m_screens = 2131231407;
            mix_m_softlight = 2131231408;
            mix_m_subtract = 2131231409;
            mix_m_vividlight = 2131231410;
            slide_high = 2131231489;
            slide_high_more = 2131231490;
            slide_high_very = 2131231491;
            slide_low = 2131231492;
            slide_middle = 2131231493;
            swap_face_del_original_item_notify = 2131231498;
            synth_tab_mode = 2131231501;
            synth_title = 2131231502;
            tip_no_exist = 2131231511;
            title_detect_face_failed = 2131231523;
            txt_loading = 2131231588;
            // visual_angle (2131231639) is the first id of the visual_ run. The blank
            // visual_config_size and visual_seek_, visual_side, visual_tab_ and visual_value
            // fields assigned after it fill the places the valued visual_ fields leave open.
            visual_angle = 2131231639;
            visual_config_size = 2131231644;
            visual_seek_equalize = 2131231657;
            visual_seek_exposure = 2131231658;
            visual_seek_gamma = 2131231659;
            visual_seek_none_tips = 2131231660;
            visual_side = 2131231661;
            visual_tab_effect = 2131231662;
            visual_tab_mask = 2131231663;
            visual_tab_seek = 2131231664;
            visual_value = 2131231665;
        }
    }

    /**
     * Each int[] here lists attribute ids in ascending order, and each companion int is a
     * zero-based position into it. Example: CropImageView_aspectRatioX is 2, and CropImageView[2]
     * is 0x7f01000e, equal to Attr2.aspectRatioX (2130771982). Every index constant is within its
     * array, and each array position has exactly one index constant. final fixes only the array
     * reference; the elements remain assignable.
     */
    public static final class Styleable {
        /**
         * Two entries, 0x7f010004 and 0x7f010005. They equal Attr2.av_color (2130771972) and
         * Attr2.av_action (2130771973), so index 0 is av_color and index 1 is av_action.
         */
        public static final int[] ActionView = {
                0x7f010004, 0x7f010005
        };
        /**
         * Declared before ActionView_av_color but holds the higher index, 1, because the index
         * follows the attribute's value in the array, not the declaration order.
         */
        public static final int ActionView_av_action = 0x00000001;
        public static final int ActionView_av_color = 0x00000000;

        /**
         * One element, 0x7f010006, equal to Attr2.checked (2130771974). The only valid index is 0,
         * held by CheckBox_checked.
         */
        public static final int[] CheckBox = {
                0x7f010006
        };
        public static final int CheckBox_checked = 0x00000000;

        /**
         * Six entries, 0x7f010076 to 0x7f01007b. The six com_facebook_like_view_ index constants
         * below cover indices 0 to 5 once each.
         */
        public static final int[] com_facebook_like_view = {
                0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079,
                0x7f01007a, 0x7f01007b
        };
        /**
         * Index 4 selects 0x7f01007a, equal to Attr2.com_facebook_auxiliary_view_position
         * (2130772090). The indices follow the array values: foreground_color 0, object_id 1,
         * object_type 2, style 3, auxiliary_view_position 4, horizontal_alignment 5.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0x00000004;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0x00000000;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 0x00000005;
        public static final int com_facebook_like_view_com_facebook_object_id = 0x00000001;
        public static final int com_facebook_like_view_com_facebook_object_type = 0x00000002;
        public static final int com_facebook_like_view_com_facebook_style = 0x00000003;

        /**
         * Four entries, 0x7f01007c to 0x7f01007f. By index: confirm_logout 0, login_text 1,
         * logout_text 2, tooltip_mode 3, matching Attr2 values 2130772092 to 2130772095.
         */
        public static final int[] com_facebook_login_view = {
                0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f
        };
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0x00000000;
        public static final int com_facebook_login_view_com_facebook_login_text = 0x00000001;
        public static final int com_facebook_login_view_com_facebook_logout_text = 0x00000002;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 0x00000003;

        /**
         * Two entries. preset_size is index 0 (0x7f010080, Attr2 2130772096) and is_cropped is
         * index 1 (0x7f010081, Attr2 2130772097), though is_cropped is declared first.
         */
        public static final int[] com_facebook_profile_picture_view = {
                0x7f010080, 0x7f010081
        };
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0x00000001;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0x00000000;

        /**
         * Five entries, 0x7f01000c to 0x7f010010. Styleable.CropImageView is an int[], while
         * Id.CropImageView is a single int; the two share a name only.
         */
        public static final int[] CropImageView = {
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
                0x7f010010
        };
        /**
         * Index 2 gives CropImageView[2] = 0x7f01000e = 2130771982 = Attr2.aspectRatioX. By index
         * the order is guidelines 0, fixAspectRatio 1, aspectRatioX 2, aspectRatioY 3,
         * imageResource 4.
         */
        public static final int CropImageView_aspectRatioX = 0x00000002;
        public static final int CropImageView_aspectRatioY = 0x00000003;
        public static final int CropImageView_fixAspectRatio = 0x00000001;
        public static final int CropImageView_guidelines = 0x00000000;
        public static final int CropImageView_imageResource = 0x00000004;

        /**
         * 23 entries from 0x7f010011 to 0x7f010027 with no gaps. The 23 index constants below use
         * every index from 0x00 to 0x16 once.
         */
        public static final int[] CustomAttributes = {
                0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
                0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
                0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
                0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
                0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
                0x7f010025, 0x7f010026, 0x7f010027
        };
        /**
         * Index 0x12 (18) selects 0x7f010023, equal to Attr2.animate (2130772003). The index
         * constants are declared in name order, while the values run in array order.
         */
        public static final int CustomAttributes_animate = 0x00000012;
        public static final int CustomAttributes_check = 0x00000008;
        public static final int CustomAttributes_checkBoxSize = 0x0000000a;
        public static final int CustomAttributes_clickAfterRipple = 0x00000014;
        /**
         * Index 0x16 (22) is the last valid position in this 23-entry array, and
         * CustomAttributes[22] is 0x7f010027, equal to Attr2.disabledBgColor (2130772007).
         */
        public static final int CustomAttributes_disabledBgColor = 0x00000016;
        public static final int CustomAttributes_iconDrawable = 0x0000000c;
        public static final int CustomAttributes_iconSize = 0x0000000d;
        public static final int CustomAttributes_mdIconRippleSize = 0x00000010;
        public static final int CustomAttributes_mdIconRippleSpeed = 0x0000000f;
        public static final int CustomAttributes_mdIconSize = 0x0000000e;
        public static final int CustomAttributes_mdIsCenter = 0x00000011;
        public static final int CustomAttributes_md_max = 0x00000003;
        public static final int CustomAttributes_md_min = 0x00000004;
        public static final int CustomAttributes_progress = 0x00000006;
        public static final int CustomAttributes_ringWidth = 0x00000007;
        public static final int CustomAttributes_rippleBorderRadius = 0x00000013;
        /**
         * Index 0 selects 0x7f010011 (2130771985 = Attr2.rippleColor), the first entry.
         */
        public static final int CustomAttributes_rippleColor = 0x00000000;
        public static final int CustomAttributes_rippleSpeed = 0x00000001;
        public static final int CustomAttributes_showNumberIndicator = 0x00000002;
        public static final int CustomAttributes_sprite = 0x00000009;
        public static final int CustomAttributes_thumbSize = 0x0000000b;
        public static final int CustomAttributes_unchecked = 0x00000015;
        public static final int CustomAttributes_value = 0x00000005;

        /**
         * Three entries, 0x7f010082 to 0x7f010084. By index: popupWidth 0 (Attr2 2130772098),
         * yOffset 1 (2130772099), popupStyle 2 (2130772100).
         */
        public static final int[] edit_SeekBarHint = {
                0x7f010082, 0x7f010083, 0x7f010084
        };
        /**
         * Index 2 selects 0x7f010084, equal to Attr2.popupStyle (2130772100).
         */
        public static final int edit_SeekBarHint_popupStyle = 0x00000002;
        public static final int edit_SeekBarHint_popupWidth = 0x00000000;
        public static final int edit_SeekBarHint_yOffset = 0x00000001;

        /**
         * Two entries. gifSource is index 0 (0x7f01003a, Attr2 2130772026) and isOpaque is index 1
         * (0x7f01003b, Attr2 2130772027).
         */
        public static final int[] GifTextureView = {
                0x7f01003a, 0x7f01003b
        };
        public static final int GifTextureView_gifSource = 0x00000000;
        public static final int GifTextureView_isOpaque = 0x00000001;

        /**
         * One entry, 0x7f01003c, equal to Attr2.freezesAnimation (2130772028);
         * GifView_freezesAnimation is index 0.
         */
        public static final int[] GifView = {
                0x7f01003c
        };
        public static final int GifView_freezesAnimation = 0x00000000;

        /**
         * Three entries. By index: strokeWidthMax 0 (0x7f01004f, Attr2 2130772047), strokeWidthMin
         * 1 (0x7f010050, Attr2 2130772048), interpolator 2 (0x7f010051, Attr2 2130772049). Max
         * takes the lower index because its id is lower.
         */
        public static final int[] PenToolButton = {
                0x7f01004f, 0x7f010050, 0x7f010051
        };
        public static final int PenToolButton_interpolator = 0x00000002;
        public static final int PenToolButton_strokeWidthMax = 0x00000000;
        public static final int PenToolButton_strokeWidthMin = 0x00000001;

        /**
         * One entry, 0x7f010052, equal to Attr2.penType (2130772050).
         */
        public static final int[] PenTypeButton = {
                0x7f010052
        };
        public static final int PenTypeButton_penType = 0x00000000;

        /**
         * Five entries. The first, 0x010100c4, is much smaller than the 0x7f01 ids, which keeps
         * the array ascending with it at index 0. No Attr2 field has that value. The other four
         * match Attr2.layoutManager, spanCount, reverseLayout and stackFromEnd (2130772051 to
         * 2130772054).
         */
        public static final int[] RecyclerView = {
                0x010100c4, 0x7f010053, 0x7f010054, 0x7f010055,
                0x7f010056
        };
        public static final int RecyclerView_android_orientation = 0x00000000;
        /**
         * Index 1 selects 0x7f010053 (Attr2.layoutManager, 2130772051). spanCount is index 2 and
         * reverseLayout index 3 because their ids are 0x7f010054 and 0x7f010055, even though
         * reverseLayout sorts first by name.
         */
        public static final int RecyclerView_layoutManager = 0x00000001;
        public static final int RecyclerView_reverseLayout = 0x00000003;
        public static final int RecyclerView_spanCount = 0x00000002;
        public static final int RecyclerView_stackFromEnd = 0x00000004;

        /**
         * One entry, 0x7f010060, equal to Attr2.color (2130772064); SwatchButton_color is index 0.
         */
        public static final int[] SwatchButton = {
                0x7f010060
        };
        public static final int SwatchButton_color = 0x00000000;
    }


    /**
     * Generated resource-id holder, grouped by resource type.
     */
    public static final class FilterId {
        /**
         * 34 fields with no gaps from 0x7f070000 to 0x7f070021, declared in the same order as
         * their values. Here, and only here among the large classes, the field after any field
         * holds the next value.
         */
        public static final int antique = 0x7f070000;
        public static final int beautify_fragment = 0x7f070001;
        public static final int beautify_fragment_low = 0x7f070002;
        public static final int bilateralfilter = 0x7f070003;
        public static final int bilateralfilter_low = 0x7f070004;
        public static final int blackcat = 0x7f070005;
        public static final int blur = 0x7f070006;
        public static final int bp_blend = 0x7f070007;
        public static final int calm = 0x7f070008;
        public static final int cool = 0x7f070009;
        public static final int crayon = 0x7f07000a;
        public static final int emerald = 0x7f07000b;
        public static final int evergreen = 0x7f07000c;
        public static final int freud = 0x7f07000d;
        public static final int healthy = 0x7f07000e;
        public static final int kevin_new = 0x7f07000f;
        public static final int latte = 0x7f070010;
        public static final int nashville = 0x7f070011;
        public static final int nostalgia = 0x7f070012;
        public static final int pixar = 0x7f070013;
        public static final int romance = 0x7f070014;
        public static final int sakura = 0x7f070015;
        public static final int sierra = 0x7f070016;
        public static final int sketch = 0x7f070017;
        public static final int skinwhiten = 0x7f070018;
        public static final int suger_tablets = 0x7f070019;
        public static final int sunrise = 0x7f07001a;
        public static final int sunset = 0x7f07001b;
        public static final int sweets = 0x7f07001c;
        public static final int tender = 0x7f07001d;
        /**
         * 0x7f07001e, the second-to-last id before valencia (0x1f), warm (0x20) and whitecat
         * (0x21). The name is used as it stands.
         */
        public static final int tone_cuver_sample = 0x7f07001e;
        public static final int valencia = 0x7f07001f;
        public static final int warm = 0x7f070020;
        public static final int whitecat = 0x7f070021;
    }

    /**
     * Every layout id here is written in hex with the prefix 0x7f04, in rising order. The values
     * have gaps, so 0x7f040003 for actionbar is the lowest one present rather than the start of a
     * dense range.
     */
    public static final class LayoutId {
        public static final int actionbar = 0x7f040003;
        public static final int activity_brush = 0x7f040007;
        public static final int activity_decals = 0x7f04000a;
        public static final int activity_deformation = 0x7f04000c;
        public static final int activity_edit_save = 0x7f04000d;
        public static final int activity_liquify = 0x7f040017;
        public static final int activity_main_background = 0x7f040019;
        public static final int activity_main_edit = 0x7f04001a;
        public static final int brush_activity_pensize = 0x7f040055;
        public static final int brush_color_item = 0x7f040056;
        public static final int color_selector = 0x7f040085;
        public static final int colors_horizontal = 0x7f040086;
        public static final int com_facebook_activity_layout = 0x7f040087;
        public static final int com_facebook_login_fragment = 0x7f040088;
        public static final int com_facebook_tooltip_bubble = 0x7f040089;
        public static final int crop_image_view = 0x7f04008c;
        public static final int crop_size_item_layout = 0x7f04008d;
        public static final int decorate_ask_delete_layout = 0x7f040091;
        public static final int dialog = 0x7f04009c;
        public static final int dialog2 = 0x7f04009d;
        public static final int dialog_process3 = 0x7f0400ac;
        public static final int dialog_share_more = 0x7f0400ad;
        /**
         * The 28 edit_activity_ layouts fill 0x7f0400b6 to 0x7f0400d1 with no gaps. The run
         * continues unbroken through edit_view_size at 0x7f040102, 77 ids in all.
         */
        public static final int edit_activity_adjust_size = 0x7f0400b6;
        public static final int edit_activity_blend = 0x7f0400b7;
        public static final int edit_activity_color_effect = 0x7f0400b8;
        public static final int edit_activity_color_level = 0x7f0400b9;
        public static final int edit_activity_crop = 0x7f0400ba;
        public static final int edit_activity_cutout = 0x7f0400bb;
        public static final int edit_activity_double = 0x7f0400bc;
        public static final int edit_activity_double_exposure = 0x7f0400bd;
        public static final int edit_activity_double_select = 0x7f0400be;
        public static final int edit_activity_face_plus = 0x7f0400bf;
        public static final int edit_activity_filter = 0x7f0400c0;
        public static final int edit_activity_graffiti_1 = 0x7f0400c1;
        public static final int edit_activity_halo = 0x7f0400c2;
        public static final int edit_activity_light = 0x7f0400c3;
        public static final int edit_activity_main = 0x7f0400c4;
        public static final int edit_activity_mask = 0x7f0400c5;
        public static final int edit_activity_moire = 0x7f0400c6;
        public static final int edit_activity_movie = 0x7f0400c7;
        public static final int edit_activity_patch = 0x7f0400c8;
        public static final int edit_activity_rotate = 0x7f0400c9;
        public static final int edit_activity_rotate2 = 0x7f0400ca;
        public static final int edit_activity_scratch = 0x7f0400cb;
        public static final int edit_activity_senior = 0x7f0400cc;
        public static final int edit_activity_share = 0x7f0400cd;
        public static final int edit_activity_skin = 0x7f0400ce;
        public static final int edit_activity_synthesizer = 0x7f0400cf;
        public static final int edit_activity_target = 0x7f0400d0;
        public static final int edit_activity_visual = 0x7f0400d1;
        /**
         * 0x7f0400d2, directly after edit_activity_visual (0x7f0400d1). From here to
         * edit_view_size the ids keep rising by one per line.
         */
        public static final int edit_color_balance_popup = 0x7f0400d2;
        public static final int edit_dialog_beautiful = 0x7f0400d3;
        public static final int edit_dialog_color = 0x7f0400d4;
        public static final int edit_dialog_color_picker = 0x7f0400d5;
        public static final int edit_dialog_crop_change = 0x7f0400d6;
        public static final int edit_dialog_edit_movie = 0x7f0400d7;
        public static final int edit_dialog_save_cue = 0x7f0400d8;
        public static final int edit_face_slime = 0x7f0400d9;
        public static final int edit_item_decals = 0x7f0400da;
        public static final int edit_item_image = 0x7f0400db;
        public static final int edit_item_shape = 0x7f0400dc;
        public static final int edit_item_synth_effect = 0x7f0400dd;
        public static final int edit_item_text = 0x7f0400de;
        public static final int edit_item_visual_tool = 0x7f0400df;
        public static final int edit_layout_blend_model = 0x7f0400e0;
        public static final int edit_layout_blend_tool = 0x7f0400e1;
        public static final int edit_layout_brush_select = 0x7f0400e2;
        public static final int edit_layout_color_effect_mask = 0x7f0400e3;
        public static final int edit_layout_cutout_config = 0x7f0400e4;
        public static final int edit_layout_cutout_mask = 0x7f0400e5;
        public static final int edit_layout_de_mix = 0x7f0400e6;
        public static final int edit_layout_de_zoom = 0x7f0400e7;
        public static final int edit_layout_double_color = 0x7f0400e8;
        public static final int edit_layout_flare_empty = 0x7f0400e9;
        public static final int edit_layout_flare_tool = 0x7f0400ea;
        public static final int edit_layout_fxbrush_select = 0x7f0400eb;
        public static final int edit_layout_halo_tool = 0x7f0400ec;
        public static final int edit_layout_line_select = 0x7f0400ed;
        public static final int edit_layout_patch_tool = 0x7f0400ee;
        public static final int edit_layout_shape_select = 0x7f0400ef;
        public static final int edit_layout_target_model = 0x7f0400f0;
        public static final int edit_layout_target_tool = 0x7f0400f1;
        public static final int edit_layout_texture_tool = 0x7f0400f2;
        public static final int edit_layout_visual_color_balance = 0x7f0400f3;
        public static final int edit_layout_visual_color_balance_seek = 0x7f0400f4;
        public static final int edit_layout_visual_color_curve = 0x7f0400f5;
        public static final int edit_layout_visual_color_seek = 0x7f0400f6;
        public static final int edit_layout_visual_config = 0x7f0400f7;
        public static final int edit_layout_visual_mask = 0x7f0400f8;
        public static final int edit_layout_visual_white_balance_touch = 0x7f0400f9;
        public static final int edit_popup = 0x7f0400fa;
        public static final int edit_public_anchor_crop = 0x7f0400fb;
        public static final int edit_public_change_crop = 0x7f0400fc;
        public static final int edit_public_header = 0x7f0400fd;
        public static final int edit_public_irregular_crop = 0x7f0400fe;
        public static final int edit_public_touch_crop = 0x7f0400ff;
        /**
         * 0x7f040100 follows edit_public_touch_crop at 0x7f0400ff; the hex carry does not break
         * the run.
         */
        public static final int edit_rotate_popup = 0x7f040100;
        public static final int edit_view_liquify = 0x7f040101;
        public static final int edit_view_size = 0x7f040102;
        public static final int item_edit_category_layout = 0x7f04011c;
        public static final int item_edit_pager_layout = 0x7f04011d;
        public static final int item_facebook_ad = 0x7f04011f;
        public static final int item_share_more = 0x7f040133;
        public static final int item_tutorial_list = 0x7f040137;
        public static final int item_tutorial_list_title = 0x7f040138;
        public static final int light_item_image = 0x7f04013c;
        public static final int main = 0x7f04013d;
        /**
         * The six messenger_button_send_ layouts are 0x7f040142 to 0x7f040147: blue_large,
         * blue_round, blue_small, white_large, white_round, white_small.
         */
        public static final int messenger_button_send_blue_large = 0x7f040142;
        public static final int messenger_button_send_blue_round = 0x7f040143;
        public static final int messenger_button_send_blue_small = 0x7f040144;
        public static final int messenger_button_send_white_large = 0x7f040145;
        public static final int messenger_button_send_white_round = 0x7f040146;
        public static final int messenger_button_send_white_small = 0x7f040147;
        public static final int number_indicator_spinner = 0x7f04014d;
        public static final int popup_window_edit_main_more = 0x7f040155;
        public static final int progress_dialog = 0x7f04015a;
        /**
         * public_edit_bottom through public_edit_share hold 0x7f04015d to 0x7f040162
         * consecutively.
         */
        public static final int public_edit_bottom = 0x7f04015d;
        public static final int public_edit_detail_bottom = 0x7f04015e;
        public static final int public_edit_detail_color_balance_bottom = 0x7f04015f;
        public static final int public_edit_detail_filtering_bottom = 0x7f040160;
        public static final int public_edit_detail_hsl_bottom = 0x7f040161;
        public static final int public_edit_share = 0x7f040162;
        public static final int public_senior_bottom_list = 0x7f04016a;
        public static final int public_senior_seekbarhint = 0x7f04016b;
        public static final int senior_item_image = 0x7f040176;
        public static final int snackbar = 0x7f040178;
        public static final int texture_item_image = 0x7f040186;
        public static final int texture_model_item_image = 0x7f040187;
        /**
         * The nine view_ layouts are consecutive, 0x7f040198 to 0x7f0401a0, the highest values in
         * this class.
         */
        public static final int view_anchor = 0x7f040198;
        public static final int view_color_level = 0x7f040199;
        public static final int view_color_level_channel = 0x7f04019a;
        public static final int view_crop_anchor = 0x7f04019b;
        public static final int view_crop_anchor_start = 0x7f04019c;
        public static final int view_flare_tool = 0x7f04019d;
        public static final int view_mend_tool = 0x7f04019e;
        public static final int view_specify_blur_tool = 0x7f04019f;
        public static final int view_transform = 0x7f0401a0;
    }

    /**
     * These three hold 0x7f100004, 0x7f10000c and 0x7f10000d, a range separate from the 0x7f01 ids
     * in Styleable and Attr2, so no Styleable index refers to them.
     */
    public static final class AttrId {
        public static final int av_animationDuration = 0x7f100004;
        public static final int rcv_animationDurationHide = 0x7f10000c;
        public static final int rcv_animationDurationReveal = 0x7f10000d;
    }

    /**
     * View ids, all in the 0x7f0f range; 0x7f0f0000 is 2131689472. The class mixes hex constants,
     * decimal constants and blank fields assigned in the static block at its end. The same
     * constant and blank-field rules as Strings apply: only the valued fields can be switch case
     * labels.
     */
    public static final class Id {
        /**
         * 0x7f0f02e1 is declared before ImageView_image (0x7f0f02e0), whose value is lower. Names
         * with an upper-case first letter sort before lower-case ones, so these two head the class
         * while their values sit mid-range.
         */
        public static final int CropOverlayView = 0x7f0f02e1;
        public static final int ImageView_image = 0x7f0f02e0;
        public static final int actionbar_contents = 0x7f0f0055;
        public static final int ad_choice_container = 0x7f0f0464;
        public static final int ad_img_cover = 0x7f0f0465;
        public static final int ad_img_icon = 0x7f0f0466;
        public static final int ad_text_desc = 0x7f0f0468;
        public static final int ad_text_title = 0x7f0f0467;
        public static final int airbrush = 0x7f0f0038;
        public static final int automatic = 0x7f0f004b;
        public static final int back = 0x7f0f0026;
        public static final int bar_Bri = 0x7f0f052e;
        public static final int bar_HueI = 0x7f0f0528;
        public static final int bar_SatI = 0x7f0f052b;
        public static final int bar_color_balance_B = 0x7f0f0513;
        public static final int bar_color_balance_G = 0x7f0f0510;
        public static final int bar_color_balance_R = 0x7f0f050d;
        public static final int bar_common = 0x7f0f0505;
        public static final int bar_filtering_intensity = 0x7f0f051f;
        public static final int bar_filtering_radius = 0x7f0f051b;
        public static final int blue = 0x7f0f02d0;
        public static final int bottom = 0x7f0f0041;
        public static final int bottom_frame = 0x7f0f0188;
        public static final int box_count = 0x7f0f0046;
        public static final int btn_back = 0x7f0f00ca;
        public static final int btn_select = 0x7f0f0363;
        public static final int btn_texture_shade = 0x7f0f0420;
        public static final int button = 0x7f0f0047;
        public static final int button_accept = 0x7f0f02ff;
        public static final int button_cancel = 0x7f0f02fe;
        public static final int buttonflat = 0x7f0f0572;
        public static final int center = 0x7f0f004a;
        public static final int close = 0x7f0f0027;
        public static final int com_facebook_body_frame = 0x7f0f02d4;
        public static final int com_facebook_button_xout = 0x7f0f02d6;
        public static final int com_facebook_fragment_container = 0x7f0f02d2;
        public static final int com_facebook_login_activity_progress_bar = 0x7f0f02d3;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0f02d8;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0f02d7;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0f02d5;
        public static final int contentDialog = 0x7f0f02fc;
        public static final int contentSelector = 0x7f0f02cc;
        public static final int detail_bottom = 0x7f0f0501;
        public static final int detail_color_balance_bottom = 0x7f0f0506;
        public static final int detail_filtering_bottom = 0x7f0f0514;
        public static final int detail_hsl_bottom = 0x7f0f0520;
        public static final int dialog_rootView = 0x7f0f02fb;
        public static final int display_always = 0x7f0f004c;
        public static final int drawer = 0x7f0f0028;
        public static final int feltTip = 0x7f0f0039;
        public static final int fixed = 0x7f0f0051;
        public static final int follow = 0x7f0f0052;
        public static final int fountainpen = 0x7f0f003a;
        public static final int green = 0x7f0f02cf;
        public static final int inline = 0x7f0f0049;
        /**
         * 0x7f0f000e, one of the lowest ids in this class. tag_listener_id and
         * tag_long_listener_id, at 0x7f0f001b and 0x7f0f001c, are nearby.
         */
        public static final int item_touch_helper_previous_elevation = 0x7f0f000e;
        public static final int iv_auto = 0x7f0f03fc;
        public static final int iv_click = 0x7f0f0137;
        public static final int iv_config = 0x7f0f03ed;
        /**
         * Blank, assigned 2131689764 (0x7f0f0124) in the static block. The iv_ fields from here to
         * iv_wechat mix valued and blank declarations and take values spread across the range.
         */
        public static final int iv_edit;
        public static final int iv_edit_blur;
        public static final int iv_eraser = 0x7f0f03e6;
        public static final int iv_fill = 0x7f0f03f9;
        public static final int iv_flare_horizontal;
        public static final int iv_flare_left;
        public static final int iv_flare_right;
        public static final int iv_flare_vertical;
        public static final int iv_flood = 0x7f0f03f5;
        public static final int iv_focus = 0x7f0f03db;
        public static final int iv_friends;
        public static final int iv_fxbrush;
        public static final int iv_hide = 0x7f0f0144;
        public static final int iv_hide_bar;
        public static final int iv_histogram;
        public static final int iv_icon;
        public static final int iv_image;
        public static final int iv_irregular;
        public static final int iv_irregular_hint;
        public static final int iv_item;
        public static final int iv_label = 0x7f0f0143;
        public static final int iv_left;
        public static final int iv_mask;
        public static final int iv_mend_back;
        public static final int iv_mend_continue;
        public static final int iv_mend_model_turn;
        public static final int iv_mend_move = 0x7f0f0414;
        public static final int iv_mend_next;
        public static final int iv_mend_remove;
        public static final int iv_menu;
        public static final int iv_more;
        public static final int iv_mosaic;
        public static final int iv_next_left;
        public static final int iv_next_pic;
        public static final int iv_next_right;
        public static final int iv_num;
        public static final int iv_open_color_disk;
        public static final int iv_paint = 0x7f0f03e4;
        public static final int iv_photo0;
        public static final int iv_photo1;
        public static final int iv_pre;
        public static final int iv_preview;
        public static final int iv_question;
        public static final int iv_redo;
        public static final int iv_reset;
        public static final int iv_right;
        public static final int iv_rubber;
        public static final int iv_save;
        public static final int iv_select;
        public static final int iv_senior;
        public static final int iv_shade = 0x7f0f03d9;
        public static final int iv_shape;
        public static final int iv_size_choose;
        public static final int iv_square;
        public static final int iv_sure;
        /**
         * iv_switch_left and iv_switch_right are 0x7f0f0522 and 0x7f0f0523, consecutive.
         */
        public static final int iv_switch_left = 0x7f0f0522;
        public static final int iv_switch_right = 0x7f0f0523;
        public static final int iv_thumb;
        public static final int iv_title = 0x7f0f02c0;
        public static final int iv_touch;
        public static final int iv_ttext;
        public static final int iv_undo;
        public static final int iv_undraw;
        public static final int iv_wechat;
        public static final int large = 0x7f0f004e;
        public static final int lauyout_right = 0x7f0f0136;
        public static final int layout_3_decals;
        public static final int layout_abstract;
        public static final int layout_anchor;
        public static final int layout_bar_filter = 0x7f0f04fc;
        public static final int layout_base;
        public static final int layout_bezierCurveView;
        public static final int layout_bg;


        /**
         * The layout_ fields continue in name order after the break. Blank and decimal-valued
         * declarations alternate, and the static block supplies the blank values.
         */
        public static final int layout_blur;
        public static final int layout_bmovie;
        public static final int layout_bottom;
        /**
         * 2131690353 is 0x7f0f0371 (2131690353 - 2131689472 = 881). Decimal values in this class
         * convert to the same 0x7f0f range as the hex ones above.
         */
        public static final int layout_bottom_1 = 2131690353;
        public static final int layout_bottom_color_balance = 2131690759;
        public static final int layout_bottom_filtering = 2131690773;
        public static final int layout_bottom_switch = 2131690785;
        /**
         * 2131690376. The name is used as it stands; layout_rotate_bottoom below uses the same
         * spelling with 2131690408.
         */
        public static final int layout_bottoom = 2131690376;
        public static final int layout_box;
        public static final int layout_brush;
        public static final int layout_brush_select;
        public static final int layout_bsize;
        public static final int layout_btext;
        public static final int layout_canvas;
        public static final int layout_caricature;
        public static final int layout_change;
        public static final int layout_color;
        /**
         * The valued layout_ ids for the colour tools cluster between 2131690735 and 2131690759,
         * for example layout_color_level 2131690746, layout_color_balance 2131690751 and
         * layout_bottom_color_balance 2131690759.
         */
        public static final int layout_color_balance = 2131690751;
        public static final int layout_color_disk;
        public static final int layout_color_level = 2131690746;
        public static final int layout_color_pan;
        public static final int layout_color_set;
        public static final int layout_config = 2131689709;
        public static final int layout_content;
        public static final int layout_content2;
        public static final int layout_crop = 2131690738;
        public static final int layout_decals;
        public static final int layout_dfxbrush;
        public static final int layout_discoloration = 2131690750;
        public static final int layout_drawview;
        public static final int layout_dshape;
        public static final int layout_edge;
        public static final int layout_edit_bottom = 2131689652;
        public static final int layout_edit_redo;
        public static final int layout_edit_undo;
        public static final int layout_effect;
        public static final int layout_expand;
        public static final int layout_extrusion;
        public static final int layout_filter;
        public static final int layout_filtering = 2131690752;
        public static final int layout_filtering_intensity = 2131690780;
        public static final int layout_fire;
        public static final int layout_flim = 2131690741;
        public static final int layout_frame = 2131690737;
        public static final int layout_friends;
        public static final int layout_func;
        public static final int layout_function = 2131690295;
        public static final int layout_fxbrush;
        public static final int layout_fxbrush_select;
        public static final int layout_gamma_correct = 2131690747;
        public static final int layout_glass;
        public static final int layout_grease_paint;
        public static final int layout_header;
        public static final int layout_hint = 2131690948;
        public static final int layout_horizontal;
        public static final int layout_hsl = 2131690743;
        public static final int layout_image;
        public static final int layout_image_more_tooler_root = 2131690799;
        public static final int layout_image_parent;
        public static final int layout_input = 2131690929;
        public static final int layout_irregular;
        public static final int layout_item_root;
        public static final int layout_lenflares;
        public static final int layout_line;
        public static final int layout_line_select;
        public static final int layout_main;
        public static final int layout_meme;
        public static final int layout_menu_content;
        public static final int layout_menu_title = 2131689769;
        public static final int layout_more;
        public static final int layout_more_top = 2131690717;
        public static final int layout_mosaic;
        public static final int layout_next;
        public static final int layout_next_bottom = 2131690328;
        public static final int layout_next_header = 2131690324;
        public static final int layout_none;
        public static final int layout_oil_paint;
        public static final int layout_open_color_dish;
        public static final int layout_operater = 2131690735;
        public static final int layout_operation;
        public static final int layout_operation_basic;
        public static final int layout_operation_plus;
        public static final int layout_output = 2131690927;
        public static final int layout_paint_config;
        public static final int layout_pen_size_1;
        public static final int layout_pen_size_2;
        public static final int layout_pen_size_3;
        public static final int layout_pen_size_4;
        public static final int layout_pen_size_5;
        public static final int layout_pen_size_6;
        public static final int layout_pen_size_7;
        public static final int layout_pen_size_disk;
        public static final int layout_pen_type_brush;
        public static final int layout_pen_type_mark;
        public static final int layout_pen_type_paint;
        public static final int layout_pen_type_pen;
        public static final int layout_pencil;
        public static final int layout_points;
        public static final int layout_posterize = 2131690744;
        public static final int layout_preview;
        public static final int layout_restore;
        public static final int layout_root;
        public static final int layout_root_crop;
        public static final int layout_root_edit;
        public static final int layout_root_filter;
        public static final int layout_root_wallpaper;
        public static final int layout_rotate_bottoom = 2131690408;
        public static final int layout_rotation = 2131690739;
        public static final int layout_rubber;
        public static final int layout_save;
        public static final int layout_search = 2131689836;
        public static final int layout_seek;
        public static final int layout_seek_bar = 2131690755;
        public static final int layout_seek_bar_hsl = 2131690789;
        public static final int layout_select;
        public static final int layout_shadow;
        public static final int layout_shadow_alpha;
        public static final int layout_shadow_color;
        public static final int layout_shadow_degree;
        public static final int layout_shadow_eclosion;
        public static final int layout_shadow_width;
        public static final int layout_shape;
        public static final int layout_shape_select;
        public static final int layout_share;
        public static final int layout_shrink;
        public static final int layout_size;
        public static final int layout_skin;
        public static final int layout_smog;
        public static final int layout_snow;
        public static final int layout_sticiker = 2131690736;
        public static final int layout_super_plus;
        public static final int layout_tabs;
        public static final int layout_threshold = 2131690749;
        public static final int layout_tool;
        public static final int layout_top = 2131689673;
        public static final int layout_tsize;
        public static final int layout_ttext;
        public static final int layout_vertical;
        public static final int layout_vibrance = 2131690745;
        public static final int layout_view_density;
        public static final int layout_view_pressure;
        public static final int layout_view_size;
        public static final int layout_weave;
        public static final int layout_wechat;
        public static final int layout_white_balance = 2131690742;
        public static final int layout_wipe;
        /**
         * 2131689523 is 0x7f0f0033, near the low end of the class. left and right (2131689524) are
         * consecutive.
         */
        public static final int left = 2131689523;
        public static final int left_operation_tv;
        public static final int liquifyView;
        public static final int load_content_iv;
        public static final int message = 2131690237;
        public static final int message_scrollView = 2131690240;
        public static final int messenger_send_button = 2131690679;
        /**
         * more (2131689513), plus (2131689514), off (2131689515), on (2131689516) and onTouch
         * (2131689517) are consecutive ids, though their names are not in character order.
         */
        public static final int more = 2131689513;
        public static final int never_display = 2131689549;
        public static final int normal = 2131689551;
        public static final int number_indicator_spinner_content = 2131690685;
        public static final int off = 2131689515;
        public static final int on = 2131689516;
        public static final int onTouch = 2131689517;
        public static final int open_graph = 2131689539;
        public static final int operations_layout = 2131690046;
        public static final int page = 2131689540;
        public static final int pb_next_progress;
        public static final int pb_progress;
        public static final int photoView;
        public static final int plus = 2131689514;
        public static final int process_horizontal;
        public static final int process_vertical;
        public static final int progressBarCircularIndetermininate = 2131690714;
        public static final int r_view;
        public static final int recyclerView;
        public static final int recyclerView_edit = 2131690754;
        public static final int recyclerView_hsl = 2131690788;
        public static final int recycler_view_color;
        public static final int red = 2131690190;
        public static final int redo;
        public static final int reset_matrix_imgbtn;
        public static final int right = 2131689524;
        public static final int right_operation_tv;
        public static final int rootSelector = 2131690187;
        public static final int rotateFrameView = 2131690413;
        public static final int rv_check;
        public static final int rv_decals = 2131690407;
        public static final int save = 2131690382;
        public static final int save_imgbtn;
        public static final int saved_tip = 2131690426;
        public static final int saving_anim_img;
        public static final int saving_anim_text;
        public static final int saving_layout_above;
        public static final int sb_touch;
        public static final int scratchView;
        public static final int seekBar_senior;
        public static final int seekbar;
        public static final int shape_bacground = 2131690964;
        public static final int share_collage_pic_layout = 2131690427;
        public static final int share_crop_pic_btn;
        public static final int share_more;
        public static final int small = 2131689552;
        public static final int snackbar = 2131690865;
        public static final int standard = 2131689544;
        /**
         * Blank, assigned 2131689499 (0x7f0f001b). tag_long_listener_id holds the next value,
         * 2131689500, in its declaration.
         */
        public static final int tag_listener_id;
        public static final int tag_long_listener_id = 2131689500;
        public static final int text;
        public static final int thumb_share_iv;
        public static final int title;
        public static final int top = 2131689538;
        public static final int touch_view;
        public static final int transformView;
        public static final int tutorial_baseline;
        public static final int tutorial_container;
        public static final int tutorial_list;
        public static final int tv_BrI = 2131690796;
        public static final int tv_HueI = 2131690790;
        public static final int tv_alpha_name;
        public static final int tv_alpha_num;
        public static final int tv_anchor_hint;
        public static final int tv_auto = 2131690493;
        public static final int tv_b;
        public static final int tv_bar_left = 2131690414;
        public static final int tv_bar_right = 2131690756;
        public static final int tv_better;
        public static final int tv_blue = 2131690549;
        public static final int tv_blur_name;
        public static final int tv_blur_num;
        public static final int tv_blur_value;
        public static final int tv_bri_value = 2131690797;
        public static final int tv_brush_name;
        public static final int tv_bsize_name;
        public static final int tv_bsize_value;
        public static final int tv_btext;
        public static final int tv_cancel;
        public static final int tv_cancle;
        public static final int tv_clean = 2131690475;
        public static final int tv_color = 2131690473;
        public static final int tv_color_I;
        public static final int tv_color_II;
        /**
         * The colour-balance labels pair a name id with a _value id one higher: _B 2131690769 and
         * _B_value 2131690770, _G 2131690766 and 2131690767, _R 2131690763 and 2131690764.
         */
        public static final int tv_color_balance_B = 2131690769;
        public static final int tv_color_balance_B_value = 2131690770;
        public static final int tv_color_balance_G = 2131690766;
        public static final int tv_color_balance_G_value = 2131690767;
        public static final int tv_color_balance_R = 2131690763;
        public static final int tv_color_balance_R_value = 2131690764;
        public static final int tv_compare;
        public static final int tv_config;
        public static final int tv_content;
        public static final int tv_contrast_num;
        public static final int tv_cutout_blur;
        public static final int tv_cutout_edge;
        public static final int tv_cutout_none;
        public static final int tv_cutout_shadow;
        public static final int tv_decals;
        public static final int tv_edge_value;
        public static final int tv_edit_redo;
        public static final int tv_edit_undo;
        public static final int tv_eraser = 2131690471;
        public static final int tv_exposure_name = 2131690523;
        public static final int tv_exposure_num;
        public static final int tv_fill = 2131690490;
        public static final int tv_filter;
        public static final int tv_filtering_intensity = 2131690781;
        public static final int tv_filtering_intensity_value = 2131690782;
        public static final int tv_filtering_radius = 2131690777;
        public static final int tv_filtering_radius_value = 2131690778;
        public static final int tv_flood = 2131690486;
        public static final int tv_friends;
        public static final int tv_func;
        public static final int tv_fxbrush_name;
        public static final int tv_g;
        public static final int tv_green = 2131690548;
        public static final int tv_horizontal;
        public static final int tv_horizontal_hint;
        public static final int tv_hue_num;
        public static final int tv_huei_value = 2131690791;
        public static final int tv_icon;
        public static final int tv_irregular_hint;
        public static final int tv_item;
        public static final int tv_legth;
        public static final int tv_mask;
        public static final int tv_meme;
        public static final int tv_menu_title;
        public static final int tv_middle;
        public static final int tv_model;
        public static final int tv_more;
        public static final int tv_mosaic_name;
        public static final int tv_movie;
        public static final int tv_name;
        public static final int tv_name0;
        public static final int tv_name1;
        public static final int tv_next_title = 2131690326;
        public static final int tv_none;
        public static final int tv_num;
        public static final int tv_offset_name;
        public static final int tv_offset_num;
        public static final int tv_paint = 2131690469;
        public static final int tv_power_num;
        public static final int tv_preview;
        public static final int tv_process;
        public static final int tv_r;
        public static final int tv_red = 2131690547;
        public static final int tv_rgb;
        public static final int tv_rgb_b;
        public static final int tv_rgb_g;
        public static final int tv_rgb_r;
        public static final int tv_right;
        public static final int tv_rubber_name;
        public static final int tv_satI = 2131690793;
        public static final int tv_sati_value = 2131690794;
        public static final int tv_saturation_num;
        public static final int tv_save;
        public static final int tv_save_and_share;
        public static final int tv_seek_title;
        public static final int tv_shade_num = 2131690529;
        public static final int tv_shadow;
        public static final int tv_shadow_alpha_name;
        public static final int tv_shadow_alpha_value;
        public static final int tv_shadow_degree_name;
        public static final int tv_shadow_degree_value;
        public static final int tv_shadow_eclosion_name;
        public static final int tv_shadow_eclosion_value;
        public static final int tv_shadow_value;
        public static final int tv_shadow_width_name;
        public static final int tv_shadow_width_value;
        public static final int tv_shape_name;
        public static final int tv_size_name;
        public static final int tv_size_num;
        public static final int tv_size_value;
        public static final int tv_start;
        public static final int tv_sure;
        /**
         * The three tv_switch_color_balance_ ids are 2131690760 to 2131690762. The filtering
         * switches are 2131690774 for HDR, 2131690775 for details and 2131690776 for denoise;
         * details and denoise are declared in swapped order.
         */
        public static final int tv_switch_color_balance_I = 2131690760;
        public static final int tv_switch_color_balance_II = 2131690761;
        public static final int tv_switch_color_balance_III = 2131690762;
        public static final int tv_switch_filtering_HDR = 2131690774;
        public static final int tv_switch_filtering_denoise = 2131690776;
        public static final int tv_switch_filtering_details = 2131690775;
        public static final int tv_text;
        public static final int tv_text_decals;
        public static final int tv_tip;
        public static final int tv_title;
        public static final int tv_transparent_num;
        public static final int tv_tsize_name;
        public static final int tv_tsize_value;
        public static final int tv_ttext;
        public static final int tv_vertical;
        public static final int tv_vertical_hint;
        public static final int tv_weak;
        public static final int tv_wechat;
        /**
         * txt1, txt2 and txt3 (2131690801, 2131690803, 2131690806) interleave with item_1, item_2
         * and item_3 (2131690800, 2131690802, 2131690804) and share_more (2131690805, assigned in
         * the static block).
         */
        public static final int txt1 = 2131690801;
        public static final int txt2 = 2131690803;
        public static final int txt3 = 2131690806;
        public static final int undo;
        public static final int unknown = 2131689541;
        public static final int viewColor = 2131690189;
        public static final int view_bottom;
        public static final int view_shadow_color;
        public static final int view_title;
        public static final int view_top;
        public static final int vp_edit;
        public static final int white_balance_touch;
        public static final int whiteboard = 2131689531;


        /**
         * 2131689989. This int shares its name with the int[] Styleable.CropImageView; code must
         * qualify which one it means.
         */
        public static final int CropImageView = 2131689989;
        public static final int anchorView = 2131690416;
        public static final int anchor_crop = 2131690318;
        public static final int anchor_view = 2131690550;
        public static final int ask_title_tv = 2131690045;
        public static final int author = 2131690658;
        public static final int avatar = 2131690657;
        public static final int b_view = 2131690536;
        public static final int bar_contrast = 2131690378;
        public static final int bar_light = 2131690377;
        public static final int bar_rotate = 2131690409;
        public static final int bezierCurveView = 2131690433;
        public static final int blur_bg = 2131689645;
        public static final int blur_progress_seekbar = 2131689749;
        public static final int blur_progress_tv = 2131689750;
        public static final int bottom_bgtexture_ll = 2131689761;
        public static final int bottom_blur_imgv = 2131689756;
        public static final int bottom_blur_ll = 2131689755;
        public static final int bottom_blur_tv = 2131689757;
        public static final int bottom_color_imgv = 2131689759;
        public static final int bottom_color_ll = 2131689758;
        public static final int bottom_color_tv = 2131689760;
        public static final int bottom_detail = 2131690424;
        public static final int bottom_senior = 2131690423;
        public static final int bottom_texture_imgv = 2131689762;
        public static final int bottom_texture_tv = 2131689763;
        /**
         * btn__anchor_reset is 2131690314. The doubled underscore is part of the name as it
         * stands, so a lookup must use it exactly.
         */
        public static final int btn__anchor_reset = 2131690314;
        public static final int btn_add0 = 2131690343;
        public static final int btn_add1 = 2131690346;
        public static final int btn_alpha = 2131690495;
        public static final int btn_anchor = 2131690421;
        public static final int btn_auto = 2131690491;
        public static final int btn_blue = 2131690545;
        public static final int btn_blur = 2131690010;
        public static final int btn_bottom = 2131690498;
        public static final int btn_change_height = 2131690299;
        public static final int btn_change_width = 2131690297;
        public static final int btn_clean = 2131690474;
        public static final int btn_clear = 2131689561;
        public static final int btn_color = 2131690472;
        public static final int btn_color_I = 2131690499;
        public static final int btn_color_II = 2131690502;
        public static final int btn_config = 2131690476;
        public static final int btn_contrast = 2131690524;
        public static final int btn_empty = 2131690449;
        public static final int btn_eraser = 2131690420;
        public static final int btn_exposure = 2131690521;
        public static final int btn_fill = 2131690488;
        public static final int btn_flood = 2131690484;
        public static final int btn_flood_c = 2131690487;
        public static final int btn_green = 2131690543;
        public static final int btn_halo_hue = 2131690513;
        public static final int btn_halo_transparent = 2131690511;
        public static final int btn_histogram = 2131690302;
        public static final int btn_horizontal = 2131690411;
        public static final int btn_hue = 2131690505;
        public static final int btn_irregular_reset = 2131690310;
        public static final int btn_keep = 2131690533;
        public static final int btn_left = 2131689834;
        public static final int btn_light = 2131690532;
        public static final int btn_location = 2131690494;
        public static final int btn_middle = 2131690531;
        public static final int btn_model = 2131690507;
        public static final int btn_model_circle = 2131690456;
        public static final int btn_model_linear = 2131690458;
        public static final int btn_model_mirror = 2131690461;
        public static final int btn_offset = 2131690481;
        public static final int btn_paint = 2131690467;
        public static final int btn_power = 2131690463;
        public static final int btn_red = 2131690541;
        public static final int btn_reverse = 2131690518;
        public static final int btn_rgb = 2131690537;
        public static final int btn_right = 2131690410;
        public static final int btn_saturation = 2131690526;
        public static final int btn_save = 2131689560;
        public static final int btn_scratch = 2131690419;
        public static final int btn_shadow = 2131690530;
        public static final int btn_size = 2131690478;
        public static final int btn_start = 2131690340;
        public static final int btn_top = 2131690497;
        public static final int btn_type_invert = 2131690941;
        public static final int btn_undo = 2131689562;
        public static final int btn_vertical = 2131690412;
        public static final int canvas_layout = 2131689970;
        public static final int change_crop_view = 2131690300;
        public static final int colorLevelView = 2131690304;
        public static final int color_input_view = 2131690930;
        public static final int color_output_view = 2131690928;
        public static final int container_view = 2131689747;
        public static final int content_layout = 2131690044;
        public static final int cp_btn_cancel = 2131690442;
        public static final int cp_btn_ok = 2131690443;
        public static final int cp_cursor_grey = 2131690438;
        public static final int cp_cursor_rgb = 2131690440;
        public static final int cp_iv_grey = 2131690437;
        public static final int cp_layout_grey = 2131690436;
        public static final int cp_layout_rgb = 2131690439;
        public static final int cp_v_preview = 2131690441;
        public static final int crop_size_recyclerView = 2131690308;
        public static final int crop_size_thumb_iv = 2131690211;
        public static final int crop_size_thumb_layout = 2131690210;
        public static final int crop_size_thumb_tv = 2131690212;
        public static final int decorate_delete_base_view = 2131690043;
        public static final int deformFrameView = 2131690952;
        public static final int deformationView = 2131690949;
        public static final int edit_change_height = 2131690445;
        public static final int edit_change_width = 2131690444;
        public static final int edit_select_size = 2131690372;
        public static final int et_movie = 2131690246;
        public static final int filters_rv = 2131690350;
        public static final int g_view = 2131690535;
        public static final int gpuimage = 2131690349;
        public static final int gv_share = 2131690282;
        public static final int hlv_decals = 2131689618;
        public static final int hlv_text = 2131689617;
        public static final int horizontal_bgtexture_hsv = 2131689753;
        public static final int horizontal_bgtexture_ll = 2131689754;
        public static final int horizontal_blur_ll = 2131689748;
        public static final int horizontal_color_hsv = 2131689751;
        public static final int horizontal_color_ll = 2131689752;
        public static final int image_iv = 2131689940;
        public static final int image_select = 2131690661;
        public static final int img = 2131690656;
        public static final int img_select = 2131690450;
        public static final int irregular_crop = 2131690317;
        public static final int item_1 = 2131690800;
        public static final int item_2 = 2131690802;
        public static final int item_3 = 2131690804;
        public static final int item_base_view = 2131690058;
        public static final int iv_anchor = 2131690307;
        public static final int iv_anchor_hint = 2131690315;
        public static final int iv_back = 2131689644;
        public static final int iv_bg = 2131690447;
        public static final int iv_bi_more = 2131689766;
        public static final int iv_big_image = 2131689667;
        public static final int iv_brush = 2131690361;
        public static final int iv_btext = 2131690399;
        public static final int iv_clean = 2131690322;
        public static final int iv_clear = 2131690352;
        public static final int iv_close_menu = 2131689770;
        public static final int iv_color = 2131689603;
        public static final int iv_color_I = 2131690500;
        public static final int iv_color_II = 2131690503;
        public static final int iv_color_choose = 2131690373;
        public static final int iv_colorborad = 2131690435;
        public static final int iv_compare = 2131689700;
        public static final int iv_compare_show = 2131690301;
        public static final int iv_crop = 2131690551;
        public static final int iv_crop_change_lock = 2131690298;
        public static final int iv_curve_histogram = 2131690431;
        /**
         * 2131690329. The last valued declaration in this class; the static block that follows
         * assigns every blank field named above it.
         */
        public static final int iv_cutout_none = 2131690329;

        // The ids below are declared with the rest of this class elsewhere.
        static {
            // Runs once when this class is initialized. Each line gives a blank field from above
            // its only value, and the values are literals, so line order has no effect. A new
            // blank view id needs a line here, or the class will not compile.
            iv_edit = 2131689764;
            iv_edit_blur = 2131689765;
            iv_flare_horizontal = 2131690932;
            iv_flare_left = 2131690934;
            iv_flare_right = 2131690935;
            iv_flare_vertical = 2131690933;
            iv_friends = 2131689661;
            iv_fxbrush = 2131690364;
            iv_hide_bar = 2131689590;
            iv_histogram = 2131689767;
            iv_icon = 2131689902;
            iv_image = 2131689591;
            iv_irregular = 2131690306;
            iv_irregular_hint = 2131690311;
            iv_item = 2131690591;
            iv_left = 2131689558;
            iv_mask = 2131690552;
            iv_mend_back = 2131690936;
            iv_mend_continue = 2131690939;
            iv_mend_model_turn = 2131690940;
            iv_mend_next = 2131690937;
            iv_mend_remove = 2131690938;
            iv_menu = 2131689775;
            iv_more = 2131689664;
            iv_mosaic = 2131690358;
            iv_next_left = 2131690325;
            iv_next_pic = 2131690337;
            iv_next_right = 2131690327;
            iv_num = 2131690454;
            iv_open_color_disk = 2131689585;
            iv_photo0 = 2131690344;
            iv_photo1 = 2131690347;
            iv_pre = 2131690417;
            iv_preview = 2131690371;
            iv_question = 2131689772;
            iv_redo = 2131690321;
            iv_reset = 2131689641;
            iv_right = 2131689604;
            iv_rubber = 2131690367;
            iv_save = 2131689655;
            iv_select = 2131690059;
            iv_senior = 2131690422;
            iv_shape = 2131690355;
            iv_size_choose = 2131690374;
            iv_square = 2131690305;
            iv_sure = 2131690383;
            iv_thumb = 2131690116;
            iv_touch = 2131690553;
            iv_ttext = 2131690396;
            iv_undo = 2131690320;
            iv_undraw = 2131690351;
            iv_wechat = 2131689658;
            // The layout_ assignments run alphabetically and their values jump around, from
            // 2131689576 for layout_root to 2131690841 for layout_lenflares. Neighbouring names
            // here do not mean neighbouring ids.
            layout_3_decals = 2131690391;
            layout_abstract = 2131690837;
            layout_anchor = 2131690313;
            layout_base = 2131689606;
            layout_bezierCurveView = 2131690432;
            layout_bg = 2131690590;
            layout_blur = 2131690168;
            layout_bmovie = 2131690394;
            layout_bottom = 2131689672;
            layout_box = 2131689610;
            layout_brush = 2131690360;
            layout_brush_select = 2131690465;
            layout_bsize = 2131690404;
            layout_btext = 2131690398;
            layout_canvas = 2131689608;
            layout_caricature = 2131690840;
            layout_change = 2131690296;
            layout_color = 2131689602;
            layout_color_disk = 2131689582;
            layout_color_pan = 2131690833;
            layout_color_set = 2131690466;
            layout_content = 2131689605;
            layout_content2 = 2131690389;
            layout_decals = 2131689607;
            layout_dfxbrush = 2131690363;
            layout_drawview = 2131690369;
            layout_dshape = 2131690354;
            layout_edge = 2131690334;
            layout_edit_redo = 2131690705;
            layout_edit_undo = 2131690703;
            layout_effect = 2131690452;
            layout_expand = 2131689706;
            layout_extrusion = 2131689705;
            layout_filter = 2131690161;
            layout_fire = 2131690830;
            layout_friends = 2131689660;
            layout_func = 2131689704;
            layout_fxbrush = 2131690510;
            layout_fxbrush_select = 2131690509;
            layout_glass = 2131690839;
            layout_grease_paint = 2131690834;
            layout_header = 2131689580;
            layout_horizontal = 2131690942;
            layout_image = 2131690386;
            layout_image_parent = 2131690385;
            layout_irregular = 2131690309;
            layout_item_root = 2131690589;
            layout_lenflares = 2131690841;
            layout_line = 2131690515;
            layout_line_select = 2131690514;
            layout_main = 2131689577;
            layout_meme = 2131690390;
            layout_menu_content = 2131689768;
            layout_more = 2131689663;
            layout_mosaic = 2131690357;
            layout_next = 2131690323;
            layout_none = 2131690142;
            layout_oil_paint = 2131690836;
            layout_open_color_dish = 2131689584;
            layout_operation = 2131689634;
            layout_operation_basic = 2131689635;
            layout_operation_plus = 2131689636;
            layout_paint_config = 2131690455;
            // layout_pen_size_1 to layout_pen_size_7 get 2131690051 to 2131690057 consecutively.
            // Single-digit suffixes keep name order and numeric order the same.
            layout_pen_size_1 = 2131690051;
            layout_pen_size_2 = 2131690052;
            layout_pen_size_3 = 2131690053;
            layout_pen_size_4 = 2131690054;
            layout_pen_size_5 = 2131690055;
            layout_pen_size_6 = 2131690056;
            layout_pen_size_7 = 2131690057;
            layout_pen_size_disk = 2131689581;
            layout_pen_type_brush = 2131689586;
            layout_pen_type_mark = 2131689587;
            layout_pen_type_paint = 2131689588;
            layout_pen_type_pen = 2131689589;
            layout_pencil = 2131690835;
            layout_points = 2131689773;
            layout_preview = 2131690370;
            layout_restore = 2131689708;
            layout_root = 2131689576;
            layout_root_crop = 2131689640;
            layout_root_edit = 2131689643;
            layout_root_filter = 2131690348;
            layout_root_wallpaper = 2131690281;
            layout_rubber = 2131690366;
            layout_save = 2131689654;
            layout_seek = 2131689611;
            layout_select = 2131690375;
            layout_shadow = 2131689619;
            layout_shadow_alpha = 2131689625;
            layout_shadow_color = 2131689620;
            layout_shadow_degree = 2131689628;
            layout_shadow_eclosion = 2131689631;
            layout_shadow_width = 2131689622;
            layout_shape = 2131690520;
            layout_shape_select = 2131690519;
            layout_share = 2131689651;
            layout_shrink = 2131689707;
            layout_size = 2131689710;
            layout_skin = 2131690740;
            layout_smog = 2131690831;
            layout_snow = 2131690832;
            layout_super_plus = 2131690303;
            layout_tabs = 2131689963;
            layout_tool = 2131689583;
            layout_tsize = 2131690401;
            layout_ttext = 2131690395;
            layout_vertical = 2131690945;
            layout_view_density = 2131689713;
            layout_view_pressure = 2131689712;
            layout_view_size = 2131689711;
            layout_weave = 2131690838;
            layout_wechat = 2131689657;
            layout_wipe = 2131689609;
            left_operation_tv = 2131690047;
            liquifyView = 2131689714;
            load_content_iv = 2131689829;
            pb_next_progress = 2131690338;
            pb_progress = 2131689612;
            photoView = 2131689933;
            process_horizontal = 2131690950;
            process_vertical = 2131690951;
            r_view = 2131690534;
            recyclerView = 2131689570;
            recycler_view_color = 2131690193;
            redo = 2131690381;
            reset_matrix_imgbtn = 2131689745;
            right_operation_tv = 2131690048;
            rv_check = 2131690425;
            save_imgbtn = 2131689746;
            saving_anim_img = 2131689647;
            saving_anim_text = 2131689648;
            saving_layout_above = 2131689646;
            sb_touch = 2131689964;
            scratchView = 2131690415;
            seekBar_senior = 2131690843;
            seekbar = 2131690418;
            share_crop_pic_btn = 2131690428;
            share_more = 2131690805;
            // 2131689499 (0x7f0f001b), one below tag_long_listener_id (2131689500), which is
            // valued in its declaration.
            tag_listener_id = 2131689499;
            text = 2131690434;
            thumb_share_iv = 2131690429;
            title = 2131689675;
            touch_view = 2131690554;
            transformView = 2131689642;
            tutorial_baseline = 2131689649;
            tutorial_container = 2131689650;
            tutorial_list = 2131689666;
            tv_alpha_name = 2131690462;
            tv_alpha_num = 2131690496;
            tv_anchor_hint = 2131690316;
            tv_b = 2131690546;
            tv_better = 2131690847;
            tv_blur_name = 2131690460;
            tv_blur_num = 2131690517;
            tv_blur_value = 2131690169;
            tv_brush_name = 2131690362;
            tv_bsize_name = 2131690406;
            tv_bsize_value = 2131690405;
            tv_btext = 2131690400;
            tv_cancel = 2131690003;
            tv_cancle = 2131690105;
            tv_color_I = 2131690501;
            tv_color_II = 2131690504;
            tv_compare = 2131690379;
            tv_config = 2131689703;
            tv_content = 2131689826;
            tv_contrast_num = 2131690525;
            tv_cutout_blur = 2131690331;
            tv_cutout_edge = 2131690336;
            tv_cutout_none = 2131690330;
            tv_cutout_shadow = 2131690333;
            tv_decals = 2131689614;
            tv_edge_value = 2131690335;
            tv_edit_redo = 2131690706;
            tv_edit_undo = 2131690704;
            tv_exposure_num = 2131690522;
            tv_filter = 2131690451;
            tv_friends = 2131689662;
            tv_func = 2131689702;
            tv_fxbrush_name = 2131690365;
            tv_g = 2131690544;
            tv_horizontal = 2131690943;
            tv_horizontal_hint = 2131690944;
            tv_hue_num = 2131690506;
            tv_icon = 2131690453;
            tv_irregular_hint = 2131690312;
            tv_item = 2131690592;
            tv_legth = 2131690448;
            tv_mask = 2131689616;
            tv_meme = 2131690393;
            tv_menu_title = 2131689771;
            tv_middle = 2131690846;
            tv_model = 2131690508;
            tv_more = 2131689665;
            tv_mosaic_name = 2131690359;
            tv_movie = 2131690392;
            tv_name = 2131689508;
            tv_name0 = 2131690342;
            tv_name1 = 2131690345;
            tv_none = 2131690844;
            tv_num = 2131690099;
            tv_offset_name = 2131690483;
            tv_offset_num = 2131690482;
            tv_power_num = 2131690464;
            tv_preview = 2131690319;
            tv_process = 2131689830;
            tv_r = 2131690542;
            tv_rgb = 2131690931;
            tv_rgb_b = 2131690540;
            tv_rgb_g = 2131690539;
            tv_rgb_r = 2131690538;
            tv_right = 2131689678;
            tv_rubber_name = 2131690368;
            tv_saturation_num = 2131690527;
            tv_save = 2131689656;
            tv_save_and_share = 2131689653;
            tv_seek_title = 2131690842;
            tv_shadow = 2131689615;
            tv_shadow_alpha_name = 2131689627;
            tv_shadow_alpha_value = 2131689626;
            tv_shadow_degree_name = 2131689630;
            tv_shadow_degree_value = 2131689629;
            tv_shadow_eclosion_name = 2131689633;
            tv_shadow_eclosion_value = 2131689632;
            tv_shadow_value = 2131690332;
            tv_shadow_width_name = 2131689624;
            tv_shadow_width_value = 2131689623;
            tv_shape_name = 2131690356;
            tv_size_name = 2131690480;
            tv_size_num = 2131690479;
            tv_size_value = 2131690555;
            tv_start = 2131690341;
            tv_sure = 2131690446;
            tv_text = 2131690387;
            tv_text_decals = 2131689613;
            tv_tip = 2131689701;
            tv_title = 2131689559;
            tv_transparent_num = 2131690512;
            tv_tsize_name = 2131690403;
            tv_tsize_value = 2131690402;
            tv_ttext = 2131690397;
            tv_vertical = 2131690946;
            tv_vertical_hint = 2131690947;
            tv_weak = 2131690845;
            tv_wechat = 2131689659;
            undo = 2131690380;
            view_bottom = 2131690388;
            view_shadow_color = 2131689621;
            view_title = 2131690245;
            view_top = 2131690384;
            vp_edit = 2131689774;
            white_balance_touch = 2131690430;
        }
    }

    /**
     * Drawable ids in the 0x7f02 range; 0x7f020000 is 2130837504. The class mixes decimal
     * constants, hex constants and blank fields assigned in the static block at its end. Values
     * rise with the names within runs but jump between them.
     */
    public static final class Drawable2 {
        /**
         * 2130837507 is 0x7f020003. The next field, actionbar_button_bg at 2130839483, is
         * 0x7f0207bb, far away.
         */
        public static final int action_button_bg = 2130837507;
        public static final int actionbar_button_bg = 2130839483;
        public static final int actionbar_button_pressed_bg = 2130839484;
        public static final int actionbar_button_selected_bg = 2130839485;
        public static final int ad_ratingbar = 2130837509;
        /**
         * 2130837510 is 0x7f020006. ad_star_full, written in hex on the next line, is 0x7f020007
         * and continues the sequence across the change of notation.
         */
        public static final int ad_star_empty = 2130837510;


		public static final int ad_star_full = 0x7f020007;
		public static final int ad_star_progress = 0x7f020008;
		public static final int album_add_2 = 0x7f02000a;
		/**
		 * animation_01 to animation_25 are 25 consecutive ids, 0x7f020028 to 0x7f020040. The
		 * two-digit padding keeps name order and numeric order the same, so animation_n is
		 * animation_01 plus n minus 1.
		 */
		public static final int animation_01 = 0x7f020028;
		public static final int animation_02 = 0x7f020029;
		public static final int animation_03 = 0x7f02002a;
		public static final int animation_04 = 0x7f02002b;
		public static final int animation_05 = 0x7f02002c;
		public static final int animation_06 = 0x7f02002d;
		public static final int animation_07 = 0x7f02002e;
		public static final int animation_08 = 0x7f02002f;
		public static final int animation_09 = 0x7f020030;
		public static final int animation_10 = 0x7f020031;
		public static final int animation_11 = 0x7f020032;
		public static final int animation_12 = 0x7f020033;
		public static final int animation_13 = 0x7f020034;
		public static final int animation_14 = 0x7f020035;
		public static final int animation_15 = 0x7f020036;
		public static final int animation_16 = 0x7f020037;
		public static final int animation_17 = 0x7f020038;
		public static final int animation_18 = 0x7f020039;
		public static final int animation_19 = 0x7f02003a;
		public static final int animation_20 = 0x7f02003b;
		public static final int animation_21 = 0x7f02003c;
		public static final int animation_22 = 0x7f02003d;
		public static final int animation_23 = 0x7f02003e;
		public static final int animation_24 = 0x7f02003f;
		public static final int animation_25 = 0x7f020040;
		/**
		 * The unpadded arrow_color names sort by character, not number: arrow_color1 is
		 * 0x7f020042, arrow_color10 to arrow_color12 are 0x43 to 0x45, and arrow_color2 to
		 * arrow_color9 are 0x46 to 0x4d. So arrow_color2 is not arrow_color1 plus one.
		 */
		public static final int arrow_color1 = 0x7f020042;
		public static final int arrow_color10 = 0x7f020043;
		public static final int arrow_color11 = 0x7f020044;
		public static final int arrow_color12 = 0x7f020045;
		public static final int arrow_color2 = 0x7f020046;
		public static final int arrow_color3 = 0x7f020047;
		public static final int arrow_color4 = 0x7f020048;
		public static final int arrow_color5 = 0x7f020049;
		public static final int arrow_color6 = 0x7f02004a;
		public static final int arrow_color7 = 0x7f02004b;
		public static final int arrow_color8 = 0x7f02004c;
		public static final int arrow_color9 = 0x7f02004d;
		public static final int background_button = 0x7f02004f;
		public static final int background_button_float = 0x7f020050;
		public static final int background_button_rectangle = 0x7f020051;
		public static final int background_checkbox = 0x7f020052;
		public static final int background_checkbox_check = 0x7f020053;
		public static final int background_checkbox_uncheck = 0x7f020054;
		public static final int background_checkbox_uncheck_white = 0x7f020055;
		public static final int background_progress = 0x7f020057;
		public static final int background_switch_ball_uncheck = 0x7f020058;
		public static final int background_transparent = 0x7f020059;
		public static final int beautiful = 0x7f02005b;
		public static final int bg_black_circle_shape = 0x7f02005c;
		public static final int bg_black_shape = 0x7f02005d;
		public static final int bg_brush_color_white_shape = 0x7f02005f;
		public static final int bg_brush_size_bg_shape = 0x7f020060;
		public static final int bg_brush_size_center_p_shape = 0x7f020061;
		public static final int bg_brush_size_center_shape = 0x7f020062;
		public static final int bg_change_shape = 0x7f020063;
		public static final int bg_color_balance_toast_shape = 0x7f020067;
		public static final int bg_color_level = 0x7f020068;
		public static final int bg_curve = 0x7f02006e;
		public static final int bg_filter_light = 0x7f020074;
		public static final int bg_filter_selected_radiu_shape = 0x7f020078;
		public static final int bg_half_black_circle_shape = 0x7f02007a;
		public static final int bg_loading_dialog_shape = 0x7f02007e;
		public static final int bg_main_edit_bottom_shadow_shape = 0x7f02007f;
		public static final int bg_main_edit_top_shadow_shape = 0x7f020080;
		public static final int bg_radiu_shape = 0x7f020089;
		public static final int bg_red_circle_shape = 0x7f02008a;
		public static final int bg_rotate_toast_shape = 0x7f02008b;
		public static final int bg_shape_black = 0x7f02008d;
		public static final int bg_shape_white = 0x7f02008e;
		public static final int bg_white_radiu = 0x7f020091;
		public static final int bg_white_shape = 0x7f020092;
		public static final int black_albumboard = 0x7f020093;
		public static final int black_bg_pic_info_bottom_shape = 0x7f020094;
		public static final int black_bg_pic_info_top_shape = 0x7f020095;
		public static final int black_btn_about = 0x7f020096;
		public static final int black_btn_arrange = 0x7f020097;
		public static final int black_btn_bar_lock = 0x7f020099;
		public static final int black_btn_bar_tag = 0x7f02009a;
		public static final int black_btn_camera = 0x7f02009b;
		public static final int black_btn_creatnew = 0x7f02009d;
		public static final int black_btn_del = 0x7f02009e;
		public static final int black_btn_edit = 0x7f0200a0;
		public static final int black_btn_face_score_rescan = 0x7f0200a1;
		public static final int black_btn_face_score_save = 0x7f0200a2;
		public static final int black_btn_feedback = 0x7f0200a3;
		public static final int black_btn_image_collage = 0x7f0200a4;
		public static final int black_btn_image_copy = 0x7f0200a5;
		public static final int black_btn_image_details = 0x7f0200a6;
		public static final int black_btn_image_lock = 0x7f0200a7;
		public static final int black_btn_image_move = 0x7f0200a8;
		public static final int black_btn_image_name = 0x7f0200a9;
		public static final int black_btn_image_share = 0x7f0200aa;
		public static final int black_btn_image_tag = 0x7f0200ab;
		public static final int black_btn_image_wallpaper = 0x7f0200ac;
		public static final int black_btn_like = 0x7f0200ad;
		public static final int black_btn_search = 0x7f0200af;
		public static final int black_btn_select = 0x7f0200b0;
		public static final int black_btn_senior = 0x7f0200b1;
		public static final int black_btn_senior_color = 0x7f0200b2;
		public static final int black_btn_setting = 0x7f0200b3;
		public static final int black_btn_share = 0x7f0200b4;
		public static final int black_btn_tab_delun = 0x7f0200b5;
		public static final int black_btn_tab_hide = 0x7f0200b6;
		public static final int black_btn_tab_hideun = 0x7f0200b7;
		public static final int black_btn_tab_more = 0x7f0200b8;
		public static final int black_btn_tabname = 0x7f0200b9;
		public static final int black_btn_tabnameun = 0x7f0200ba;
		public static final int black_btn_tag_date = 0x7f0200bb;
		public static final int black_btn_tag_location = 0x7f0200bc;
		public static final int black_btn_tag_tag = 0x7f0200bd;
		public static final int black_btn_tag_videogif = 0x7f0200be;
		public static final int black_btn_tool_fw_u = 0x7f0200bf;
		public static final int black_btn_unlock = 0x7f0200c0;
		public static final int black_delete_empty = 0x7f0200c1;
		public static final int black_edit_left_p = 0x7f0200c2;
		public static final int black_edit_left_u = 0x7f0200c3;
		public static final int black_edit_right_p = 0x7f0200c5;
		public static final int black_edit_right_u = 0x7f0200c6;
		public static final int black_falsepw = 0x7f0200cb;
		public static final int black_feedback_chat_pic = 0x7f0200cc;
		public static final int black_feedback_errorpic = 0x7f0200cd;
		public static final int black_folder = 0x7f0200ce;
		public static final int black_folderdown = 0x7f0200cf;
		public static final int black_folderup = 0x7f0200d0;
		public static final int black_gm_analysis = 0x7f0200d1;
		public static final int black_gm_beautify = 0x7f0200d2;
		public static final int black_gm_blackground = 0x7f0200d3;
		public static final int black_gm_blend = 0x7f0200d4;
		public static final int black_gm_brush = 0x7f0200d5;
		public static final int black_gm_color_effect = 0x7f0200d7;
		public static final int black_gm_deleted = 0x7f0200d8;
		public static final int black_gm_deleted_selector = 0x7f0200d9;
		public static final int black_gm_double_exposure = 0x7f0200db;
		public static final int black_gm_face_score = 0x7f0200dc;
		public static final int black_gm_feedback = 0x7f0200de;
		public static final int black_gm_frame = 0x7f0200df;
		public static final int black_gm_main = 0x7f0200e0;
		public static final int black_gm_main_selector = 0x7f0200e1;
		public static final int black_gm_organize = 0x7f0200e2;
		public static final int black_gm_photo_compress_selector = 0x7f0200e3;
		public static final int black_gm_photocompress = 0x7f0200e4;
		public static final int black_gm_pip = 0x7f0200e5;
		public static final int black_gm_privacy = 0x7f0200e6;
		public static final int black_gm_puzzle = 0x7f0200e7;
		public static final int black_gm_search = 0x7f0200e8;
		public static final int black_gm_search_selector = 0x7f0200e9;
		public static final int black_gm_setting = 0x7f0200ea;
		public static final int black_gm_similarphotos = 0x7f0200eb;
		public static final int black_gm_sticker = 0x7f0200ec;
		public static final int black_gm_useless_selector = 0x7f0200ed;
		public static final int black_gm_uselessphotos = 0x7f0200ee;
		public static final int black_gm_wallpaper_change_selector = 0x7f0200ef;
		public static final int black_gm_wallpaperchange = 0x7f0200f0;
		public static final int black_gm_wallpaperenter = 0x7f0200f1;
		public static final int black_help = 0x7f0200f2;
		public static final int black_hide_empty = 0x7f0200f3;
		public static final int black_index_empty = 0x7f0200f4;
		public static final int black_item_privacy_folder_add = 0x7f0200f5;
		/**
		 * black_menu_loading is 0x7f0200f6 and black_menu_loading_1 is 0xf7. _10 to _17 take 0xf8
		 * to 0xff, and _2 to _9 take 0x100 to 0x107. Stepping by one from _1 reaches _10, not _2.
		 */
		public static final int black_menu_loading = 0x7f0200f6;
		public static final int black_menu_loading_1 = 0x7f0200f7;
		public static final int black_menu_loading_10 = 0x7f0200f8;
		public static final int black_menu_loading_11 = 0x7f0200f9;
		public static final int black_menu_loading_12 = 0x7f0200fa;
		public static final int black_menu_loading_13 = 0x7f0200fb;
		public static final int black_menu_loading_14 = 0x7f0200fc;
		public static final int black_menu_loading_15 = 0x7f0200fd;
		public static final int black_menu_loading_16 = 0x7f0200fe;
		public static final int black_menu_loading_17 = 0x7f0200ff;
		public static final int black_menu_loading_2 = 0x7f020100;
		public static final int black_menu_loading_3 = 0x7f020101;
		public static final int black_menu_loading_4 = 0x7f020102;
		public static final int black_menu_loading_5 = 0x7f020103;
		public static final int black_menu_loading_6 = 0x7f020104;
		public static final int black_menu_loading_7 = 0x7f020105;
		public static final int black_menu_loading_8 = 0x7f020106;
		public static final int black_menu_loading_9 = 0x7f020107;
		public static final int black_menu_up = 0x7f020108;
		public static final int black_opinion = 0x7f020109;
		public static final int black_photo = 0x7f02010a;
		public static final int black_privacy_image_copy = 0x7f02010b;
		public static final int black_privacy_image_move = 0x7f02010c;
		public static final int black_pwprotect = 0x7f02010d;
		public static final int black_radius_background_shape = 0x7f02010e;
		public static final int black_radius_label_background_shape = 0x7f02010f;
		public static final int black_recommendapplication = 0x7f020110;
		public static final int black_right = 0x7f020111;
		public static final int black_selectfolder = 0x7f020112;
		public static final int black_setpw = 0x7f020114;
		public static final int black_setting_declare = 0x7f020115;
		public static final int black_setting_facebook = 0x7f020116;
		public static final int black_setting_instagram = 0x7f020117;
		public static final int black_setting_policy = 0x7f020118;
		public static final int black_shareapplication = 0x7f020119;
		public static final int black_similar = 0x7f02011a;
		public static final int black_slim = 0x7f02011b;
		public static final int black_tab_face_score = 0x7f02011c;
		public static final int black_thank = 0x7f02011d;
		public static final int black_theme = 0x7f02011e;
		public static final int black_umeng_fb_chat_send = 0x7f02011f;
		public static final int black_update = 0x7f020120;
		public static final int black_wallpaper_dialog_bg = 0x7f020121;
		public static final int black_wallpaper_shortcut = 0x7f020122;
		public static final int black_wallpaper_shuffle = 0x7f020123;
		public static final int black_wifi = 0x7f020124;
		public static final int bottom_blur_selector = 0x7f02012a;
		public static final int brush_check = 0x7f020132;
		public static final int brush_hide_bar = 0x7f020136;
		public static final int brush_hide_bar_un = 0x7f020137;
		public static final int brush_load = 0x7f020138;
		public static final int brush_overflow = 0x7f02013a;
		public static final int brush_scribble = 0x7f02013c;
		public static final int brush_share = 0x7f02013d;
		public static final int brush_undo = 0x7f02013f;
		public static final int brushes = 0x7f020140;
		public static final int btn_169_nor = 0x7f020141;
		public static final int btn_169select = 0x7f020142;
		public static final int btn_45_nor = 0x7f020143;
		public static final int btn_45select = 0x7f020144;
		public static final int btn_54_nor = 0x7f020145;
		public static final int btn_54select = 0x7f020146;
		public static final int btn_916_nor = 0x7f020147;
		public static final int btn_916select = 0x7f020148;
		public static final int btn_anticlockwise = 0x7f02014f;
		public static final int btn_arrange = 0x7f020150;
		public static final int btn_back = 0x7f020151;
		public static final int btn_backclick = 0x7f020153;
		public static final int btn_black_lock_num_selector = 0x7f020155;
		public static final int btn_blend_focus = 0x7f02015a;
		/**
		 * Many buttons come as a triple of plain, _p and _selector ids with consecutive values,
		 * here 0x7f02015a to 0x7f02015c. The btn_blend_ and btn_flare_ groups all follow this
		 * pattern.
		 */
		public static final int btn_blend_focus_p = 0x7f02015b;
		public static final int btn_blend_focus_selector = 0x7f02015c;
		public static final int btn_blend_invert = 0x7f02015d;
		public static final int btn_blend_invert_p = 0x7f02015e;
		public static final int btn_blend_invert_selector = 0x7f02015f;
		public static final int btn_blend_model_circle = 0x7f020160;
		public static final int btn_blend_model_circle_p = 0x7f020161;
		public static final int btn_blend_model_circle_selector = 0x7f020162;
		public static final int btn_blend_model_linear = 0x7f020163;
		public static final int btn_blend_model_linear_p = 0x7f020164;
		public static final int btn_blend_model_linear_selector = 0x7f020165;
		public static final int btn_blend_model_mirror = 0x7f020166;
		public static final int btn_blend_model_mirror_p = 0x7f020167;
		public static final int btn_blend_model_mirror_selector = 0x7f020168;
		public static final int btn_blend_shade = 0x7f020169;
		public static final int btn_blend_shade_p = 0x7f02016a;
		public static final int btn_blend_shade_selector = 0x7f02016b;
		public static final int btn_brightness = 0x7f02016e;
		public static final int btn_brush = 0x7f02016f;
		public static final int btn_brush_clear = 0x7f020170;
		public static final int btn_brush_hide_bar_selector = 0x7f020171;
		public static final int btn_brush_pen_type_brush_selector = 0x7f020172;
		public static final int btn_brush_pen_type_mark_selector = 0x7f020173;
		public static final int btn_brush_pen_type_paint_selector = 0x7f020174;
		public static final int btn_brush_pen_type_pen_selector = 0x7f020175;
		public static final int btn_brush_selector = 0x7f020177;
		public static final int btn_brush_size_selector = 0x7f020178;
		public static final int btn_brush_tool_button_selector = 0x7f020179;
		public static final int btn_brush_tool_text_selector = 0x7f02017a;
		public static final int btn_brushselect = 0x7f02017b;
		public static final int btn_camera = 0x7f02017c;
		public static final int btn_cancel = 0x7f02017d;
		public static final int btn_checkbox_black_selector = 0x7f02017e;
		public static final int btn_checkbox_white_selector = 0x7f02017f;
		public static final int btn_clockwise = 0x7f020181;
		public static final int btn_contrast = 0x7f020186;
		public static final int btn_contrast_selector = 0x7f020187;
		public static final int btn_contrastclick = 0x7f020188;
		public static final int btn_ctr_bottom_black = 0x7f02018c;
		public static final int btn_ctr_bottom_white = 0x7f02018d;
		public static final int btn_deltext = 0x7f02019a;
		public static final int btn_delun = 0x7f02019b;
		public static final int btn_dermabrasion = 0x7f02019c;
		public static final int btn_edit_pop_more_text_selector = 0x7f02019f;
		/**
		 * The four btn_flare_ groups (horizontal, left, right, vertical) each take three
		 * consecutive ids, together 0x7f0201ab to 0x7f0201b6 with no gaps.
		 */
		public static final int btn_flare_horizontal = 0x7f0201ab;
		public static final int btn_flare_horizontal_p = 0x7f0201ac;
		public static final int btn_flare_horizontal_selector = 0x7f0201ad;
		public static final int btn_flare_left = 0x7f0201ae;
		public static final int btn_flare_left_p = 0x7f0201af;
		public static final int btn_flare_left_selector = 0x7f0201b0;
		public static final int btn_flare_right = 0x7f0201b1;
		public static final int btn_flare_right_p = 0x7f0201b2;
		public static final int btn_flare_right_selector = 0x7f0201b3;
		public static final int btn_flare_vertical = 0x7f0201b4;
		public static final int btn_flare_vertical_p = 0x7f0201b5;
		public static final int btn_flare_vertical_selector = 0x7f0201b6;
		public static final int btn_fxbrush = 0x7f0201b9;
		public static final int btn_fxbrush_selector = 0x7f0201ba;
		public static final int btn_fxbrushselect = 0x7f0201bb;
		public static final int btn_hdr = 0x7f0201c1;
		public static final int btn_hideun = 0x7f0201c3;
		public static final int btn_histogram_selector = 0x7f0201c4;
		public static final int btn_horizontal = 0x7f0201c5;
		public static final int btn_liked = 0x7f0201ca;
		public static final int btn_mend_continue = 0x7f0201d2;
		public static final int btn_mend_del = 0x7f0201d3;
		public static final int btn_mend_move_selector = 0x7f0201d4;
		public static final int btn_mend_turn = 0x7f0201d5;
		public static final int btn_mosaic = 0x7f0201dd;
		public static final int btn_mosaic_selector = 0x7f0201de;
		public static final int btn_movie_cancel = 0x7f0201df;
		public static final int btn_movie_cancel_selector = 0x7f0201e0;
		public static final int btn_movie_cancelclick = 0x7f0201e1;
		public static final int btn_movie_ok_selector = 0x7f0201e2;
		public static final int btn_movie_save = 0x7f0201e3;
		public static final int btn_movie_saveclick = 0x7f0201e4;
		public static final int btn_ok = 0x7f0201ea;
		public static final int btn_ok_selector = 0x7f0201eb;
		public static final int btn_okclick = 0x7f0201ed;
		public static final int btn_recut = 0x7f020203;
		public static final int btn_recut_selector = 0x7f020204;
		public static final int btn_recutclick = 0x7f020205;
		public static final int btn_revoke = 0x7f02020a;
		public static final int btn_ribbon = 0x7f02020b;
		public static final int btn_rubber = 0x7f02020e;
		public static final int btn_rubber_selector = 0x7f02020f;
		public static final int btn_rubberselect = 0x7f020210;
		public static final int btn_search = 0x7f020211;
		public static final int btn_selectall = 0x7f020217;
		public static final int btn_senior_color_pan = 0x7f020220;
		public static final int btn_senior_gama = 0x7f020222;
		public static final int btn_senior_gta5 = 0x7f020225;
		public static final int btn_senior_lenflares = 0x7f020226;
		public static final int btn_senior_life = 0x7f020227;
		public static final int btn_senior_texture_p = 0x7f02022e;
		public static final int btn_shape = 0x7f020236;
		public static final int btn_shape_selector = 0x7f020237;
		public static final int btn_shapes = 0x7f020238;
		public static final int btn_shapeselect = 0x7f020239;
		public static final int btn_spray = 0x7f020249;
		public static final int btn_tag_dateselect = 0x7f020254;
		public static final int btn_tag_locationselect = 0x7f020255;
		public static final int btn_tag_nameselect = 0x7f020256;
		public static final int btn_tag_tagselect = 0x7f020257;
		public static final int btn_theme_black = 0x7f02025c;
		public static final int btn_theme_black_selector = 0x7f02025d;
		public static final int btn_theme_blackclick = 0x7f02025e;
		public static final int btn_theme_white = 0x7f02025f;
		public static final int btn_theme_white_selector = 0x7f020260;
		public static final int btn_theme_whiteclick = 0x7f020261;
		public static final int btn_toning = 0x7f020263;
		public static final int btn_tool_fw = 0x7f020266;
		public static final int btn_tool_fw_b = 0x7f020267;
		public static final int btn_tool_fw_u = 0x7f020268;
		public static final int btn_unxz_white = 0x7f02026e;
		public static final int btn_vertical = 0x7f020273;
		public static final int btn_vibrance = 0x7f020274;
		public static final int btn_videogifselect = 0x7f02027a;
		public static final int btn_wallpaper_ok = 0x7f020280;
		public static final int btn_white = 0x7f020287;
		public static final int btn_white_lock_num_selector = 0x7f020288;
		public static final int btn_white_selector = 0x7f02028c;
		public static final int btn_whiteclick = 0x7f02028e;
		public static final int button_open_edit_menu = 0x7f020291;
		public static final int ce_color = 0x7f02029c;
		public static final int ce_color_d = 0x7f02029d;
		public static final int ce_color_u = 0x7f02029e;
		public static final int check_btn_senior_color = 0x7f0202a1;
		public static final int checks_light = 0x7f0202a2;
		public static final int checks_small_dark = 0x7f0202a3;
		public static final int colour_graffiti = 0x7f0202ba;
		/**
		 * 0x7f0202bd. The next declaration, com_facebook_button_icon = 2130838206, is 0x7f0202be;
		 * from here the class switches back to decimal.
		 */
		public static final int com_facebook_button_background = 0x7f0202bd;

        /**
         * Holds the static integer identifiers for drawable resources, grouped in a nested class.
         */

        public static final int com_facebook_button_icon=2130838206;
        /**
         * 2130838207 (0x7f0202bf). The com_facebook_ drawables continue one by one to
         * com_facebook_tooltip_blue_xout at 2130838222.
         */
        public static final int com_facebook_button_like_background=2130838207;
        public static final int com_facebook_button_like_icon_selected=2130838208;
        public static final int com_facebook_button_login_silver_background=2130838209;
        public static final int com_facebook_button_send_background=2130838210;
        public static final int com_facebook_button_send_icon=2130838211;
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
        public static final int de_zoom_bottom=2130838243;
        public static final int de_zoom_bottom_d=2130838244;
        public static final int de_zoom_bottom_u=2130838245;
        public static final int de_zoom_top=2130838246;
        public static final int de_zoom_top_d=2130838247;
        public static final int de_zoom_top_u=2130838248;
        public static final int decorate_operation_bg=2130838260;
        /**
         * 2130839494 and decorate_operation_bg_sel at 2130839495 belong to a high run that also
         * holds actionbar_button_bg (2130839483) and edit_bar (2130839496). They are far from
         * decorate_operation_bg at 2130838260, declared just above.
         */
        public static final int decorate_operation_bg_nor=2130839494;
        public static final int decorate_operation_bg_sel=2130839495;
        public static final int decorate_thumb_selected_shape=2130838261;
        public static final int dialog_background=2130838291;
        public static final int donate=2130838295;
        public static final int donate_white=2130838296;
        public static final int doodlebug=2130838297;
        public static final int double_select_add=2130838300;
        public static final int double_select_sort=2130838301;
        public static final int edit_bg_reset=2130838314;
        public static final int edit_black=2130839498;
        public static final int edit_bottom_blood=2130838318;
        public static final int edit_bottom_color_blur_p=2130838322;
        public static final int edit_bottom_color_hsl_auto=2130838323;
        public static final int edit_bottom_color_hsl_auto_u=2130838324;
        public static final int edit_bottom_color_hsl_seek_bar_u=2130838326;
        public static final int edit_bottom_color_level=2130838327;
        /**
         * Blank, assigned 2130838328 (0x7f020338) in the static block. It fills the slot between
         * edit_bottom_color_level (2130838327) and the blank edit_bottom_curve (2130838329).
         */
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
        public static final int edit_left_p=2130838365;
        public static final int edit_left_p_black=2130838366;
        public static final int edit_left_u=2130838367;
        public static final int edit_left_u_black=2130838368;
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
        /**
         * The 17 blank filter_ drawables get 2130838422 to 2130838438 in the static block, in name
         * order. They are separate fields from the filter_ string ids in Strings.
         */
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
        public static final int loading3_main=2130838718;
        /**
         * loading_001 to loading_100 are 100 consecutive ids from 2130838719. Zero-padding keeps
         * name and number order equal, so loading_n is 2130838719 + n - 1; for example loading_050
         * is 2130838768.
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
        public static final int meme_btext=2130838836;
        public static final int meme_btext_press=2130838837;
        public static final int meme_ttext=2130838838;
        public static final int meme_ttext_press=2130838839;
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
        /**
         * Blank, assigned 2130838884 in the static block, which sits between more_frame_2
         * (2130838883) and more_frame_4 (2130838885).
         */
        public static final int more_frame_3;
        public static final int more_frame_4=2130838885;
        public static final int nashville_map;
        public static final int nblowout;
        public static final int nmap;
        public static final int num_length=2130838908;
        public static final int overlay_map;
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
        public static final int save_completed=2130839010;
        public static final int save_good_work_item_bg=2130839011;
        public static final int save_title_back_to_home=2130839012;
        public static final int saving_pic=2130839013;
        public static final int searchbg_new=2130839017;
        public static final int seekbar_progress=2130839018;
        public static final int seekbar_thumb=2130839019;
        public static final int seekbar_tip=2130839020;
        public static final int selected_radius_label_background_shape=2130839040;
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
        public static final int stamp0bubble=2130839106;
        public static final int stamp0dots=2130839107;
        /**
         * The stamp ids follow name order. stamp0bubble and stamp0dots are 2130839106 and
         * 2130839107. For stamps 1 to 3, _1 to _4 and _thumb come first, then bubble and dots; for
         * example stamp1_1 to stamp1_thumb take 2130839108 to 2130839112, stamp1bubble 2130839113
         * and stamp1dots 2130839114.
         */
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
        /**
         * stamp4 to stamp9 have no bubble or dots fields, so each group of five ids (_1 to _4 and
         * _thumb) follows the previous group directly: stamp4_1 is 2130839129 and stamp5_1 is
         * 2130839134.
         */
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

        // Drawable resource id constants.

        public static final int theme_image_black=0x7f020698;
		/**
		 * 0x7f020699. theme_image_black on the line above is 0x7f020698, and both colour sets of
		 * theme images run unbroken from there to theme_image_white_yellow at 0x7f0206a9.
		 */
		public static final int theme_image_black_blue=0x7f020699;
		public static final int theme_image_black_green=0x7f02069a;
		public static final int theme_image_black_green2=0x7f02069b;
		public static final int theme_image_black_orange=0x7f02069c;
		public static final int theme_image_black_pink=0x7f02069d;
		public static final int theme_image_black_purple=0x7f02069e;
		public static final int theme_image_black_red=0x7f02069f;
		public static final int theme_image_black_yellow=0x7f0206a0;
		public static final int theme_image_white=0x7f0206a1;
		public static final int theme_image_white_blue=0x7f0206a2;
		public static final int theme_image_white_green=0x7f0206a3;
		public static final int theme_image_white_green2=0x7f0206a4;
		public static final int theme_image_white_orange=0x7f0206a5;
		public static final int theme_image_white_pink=0x7f0206a6;
		public static final int theme_image_white_purple=0x7f0206a7;
		public static final int theme_image_white_red=0x7f0206a8;
		public static final int theme_image_white_yellow=0x7f0206a9;
        /**
         * themeselect_black and themeselect_white are 0x7f0206ac and 0x7f0206ad. The values jump
         * from 0x7f0206a9 for theme_image_white_yellow.
         */
        public static final int themeselect_black=0x7f0206ac;
		public static final int themeselect_white=0x7f0206ad;
        public static final int title_save_b=0x7f0206b1;
		public static final int title_save_w=0x7f0206b2;
        public static final int tutorial_item_bg=0x7f0206c2;
		public static final int tv_edit_save_selector=0x7f0206c3;
        /**
         * The ve_ drawables mostly come as triples: a base id, then _d and _u variants, for
         * example ve_balance_keep 0x7f0206e0, _d 0x7f0206e1 and _u 0x7f0206e2. The four ve_btn_
         * groups have a fourth _n variant.
         */
        public static final int ve_balance_keep=0x7f0206e0;
		public static final int ve_balance_keep_d=0x7f0206e1;
		public static final int ve_balance_keep_u=0x7f0206e2;
		public static final int ve_balance_light=0x7f0206e3;
		public static final int ve_balance_light_d=0x7f0206e4;
		public static final int ve_balance_light_u=0x7f0206e5;
		public static final int ve_balance_middle=0x7f0206e6;
		public static final int ve_balance_middle_d=0x7f0206e7;
		public static final int ve_balance_middle_u=0x7f0206e8;
		public static final int ve_balance_shadow=0x7f0206e9;
		public static final int ve_balance_shadow_d=0x7f0206ea;
		public static final int ve_balance_shadow_u=0x7f0206eb;
		public static final int ve_btn_compare=0x7f0206ec;
		public static final int ve_btn_redo=0x7f0206ed;
		public static final int ve_btn_redo_d=0x7f0206ee;
		public static final int ve_btn_redo_n=0x7f0206ef;
		public static final int ve_btn_redo_u=0x7f0206f0;
		public static final int ve_btn_undo=0x7f0206f1;
		public static final int ve_btn_undo_d=0x7f0206f2;
		public static final int ve_btn_undo_n=0x7f0206f3;
		public static final int ve_btn_undo_u=0x7f0206f4;
		public static final int ve_mask_auto=0x7f0206f5;
		public static final int ve_mask_auto_d=0x7f0206f6;
		public static final int ve_mask_auto_u=0x7f0206f7;
		public static final int ve_mask_clean=0x7f0206f8;
		public static final int ve_mask_clean_d=0x7f0206f9;
		public static final int ve_mask_clean_u=0x7f0206fa;
		public static final int ve_mask_eraser=0x7f0206fb;
		/**
		 * 0x7f0206fc. The name is used as it stands; the base entry ve_mask_eraser at 0x7f0206fb
		 * is spelt differently, so _d and _u here cannot be reached by appending to that base
		 * name.
		 */
		public static final int ve_mask_ereser_d=0x7f0206fc;
		public static final int ve_mask_ereser_u=0x7f0206fd;
		public static final int ve_mask_fill=0x7f0206fe;
		public static final int ve_mask_fill_d=0x7f0206ff;
		public static final int ve_mask_fill_u=0x7f020700;
		public static final int ve_mask_magic=0x7f020701;
		public static final int ve_mask_magic_d=0x7f020702;
		public static final int ve_mask_magic_u=0x7f020703;
		public static final int ve_mask_magice=0x7f020704;
		public static final int ve_mask_magice_d=0x7f020705;
		public static final int ve_mask_magice_u=0x7f020706;
		public static final int ve_mask_paint=0x7f020707;
		public static final int ve_mask_paint_d=0x7f020708;
		public static final int ve_mask_paint_u=0x7f020709;
		public static final int ve_mask_select=0x7f02070a;
		public static final int ve_mask_select_d=0x7f02070b;
		public static final int ve_mask_select_u=0x7f02070c;
		public static final int ve_paint_config=0x7f02070d;
		public static final int ve_paint_config_d=0x7f02070e;
		public static final int ve_paint_config_u=0x7f02070f;
		public static final int visual_bar_drawable=0x7f020711;
        /**
         * 0x7f020735. The white_ drawables run from here to white_wifi at 0x7f0207b5, in name
         * order with small gaps.
         */
        public static final int white_albumboard=0x7f020735;
		public static final int white_bg_pic_info_bottom_shape=0x7f020737;
		public static final int white_bg_pic_info_top_shape=0x7f020738;
		public static final int white_btn_about=0x7f020739;
		public static final int white_btn_back=0x7f02073a;
		public static final int white_btn_bar_lock=0x7f02073b;
		public static final int white_btn_bar_tag=0x7f02073c;
		public static final int white_btn_camera=0x7f02073d;
		public static final int white_btn_compare=0x7f02073e;
		public static final int white_btn_createnew=0x7f02073f;
		public static final int white_btn_del=0x7f020740;
		public static final int white_btn_dialog_close=0x7f020741;
		public static final int white_btn_edit=0x7f020742;
		public static final int white_btn_face_score_rescan=0x7f020743;
		public static final int white_btn_face_score_save=0x7f020744;
		public static final int white_btn_feedback=0x7f020745;
		public static final int white_btn_image_collage=0x7f020746;
		public static final int white_btn_image_copy=0x7f020747;
		public static final int white_btn_image_details=0x7f020748;
		public static final int white_btn_image_lock=0x7f020749;
		public static final int white_btn_image_move=0x7f02074a;
		public static final int white_btn_image_name=0x7f02074b;
		public static final int white_btn_image_share=0x7f02074c;
		public static final int white_btn_image_tag=0x7f02074d;
		public static final int white_btn_image_wallpaper=0x7f02074e;
		public static final int white_btn_like=0x7f02074f;
		public static final int white_btn_lock=0x7f020750;
		public static final int white_btn_more=0x7f020751;
		public static final int white_btn_save=0x7f020752;
		public static final int white_btn_search=0x7f020753;
		public static final int white_btn_select=0x7f020754;
		public static final int white_btn_senior=0x7f020755;
		public static final int white_btn_senior_color=0x7f020756;
		public static final int white_btn_set=0x7f020757;
		public static final int white_btn_setting=0x7f020758;
		public static final int white_btn_share=0x7f020759;
		public static final int white_btn_tab_delun=0x7f02075a;
		public static final int white_btn_tab_hide=0x7f02075b;
		public static final int white_btn_tab_hideun=0x7f02075c;
		public static final int white_btn_tab_more=0x7f02075d;
		public static final int white_btn_tabname=0x7f02075e;
		public static final int white_btn_tabnameun=0x7f02075f;
		public static final int white_btn_tag_date=0x7f020760;
		public static final int white_btn_tag_location=0x7f020761;
		public static final int white_btn_tag_name=0x7f020762;
		public static final int white_btn_tag_tag=0x7f020763;
		public static final int white_btn_tool_fw_u=0x7f020764;
		public static final int white_btn_unlock=0x7f020765;
		public static final int white_btn_videogif=0x7f020766;
		public static final int white_delete_empty=0x7f020767;
		public static final int white_down=0x7f020768;
        /**
         * white_edit_save_friends and white_edit_save_more are 0x7f020769 and 0x7f02076a. Their
         * black_ counterparts are decimal (2130837704, 2130837705), which are 0x7f0200c8 and
         * 0x7f0200c9.
         */
        public static final int white_edit_save_friends=0x7f020769;
		public static final int white_edit_save_more=0x7f02076a;
		public static final int white_falsepw=0x7f02076b;
		public static final int white_feedback_chat_pic=0x7f02076c;
		public static final int white_feedback_errorpic=0x7f02076d;
		public static final int white_folder=0x7f02076e;
		public static final int white_folderdown=0x7f02076f;
		public static final int white_folderup=0x7f020770;
		public static final int white_gm_analysis=0x7f020771;
		public static final int white_gm_deleted=0x7f020772;
		public static final int white_gm_deleted_selector=0x7f020773;
		public static final int white_gm_main=0x7f020774;
		public static final int white_gm_main_selector=0x7f020775;
		public static final int white_gm_photo_compress_selector=0x7f020776;
		public static final int white_gm_photocompress=0x7f020777;
		public static final int white_gm_search=0x7f020778;
		public static final int white_gm_search_selector=0x7f020779;
		public static final int white_gm_useless_selector=0x7f02077a;
		public static final int white_gm_uselessphotos=0x7f02077b;
		public static final int white_gm_wallpaper_change_selector=0x7f02077c;
		public static final int white_gm_wallpaperchange=0x7f02077d;
		public static final int white_help=0x7f02077e;
		public static final int white_hide_empty=0x7f02077f;
		public static final int white_index_empty=0x7f020780;
		public static final int white_item_privacy_folder_add=0x7f020781;
		public static final int white_item_privacy_folder_empty=0x7f020782;
		public static final int white_menu_loading=0x7f020783;
		public static final int white_menu_loading_1=0x7f020784;
		public static final int white_menu_loading_10=0x7f020785;
		public static final int white_menu_loading_11=0x7f020786;
		public static final int white_menu_loading_12=0x7f020787;
		public static final int white_menu_loading_13=0x7f020788;
		public static final int white_menu_loading_14=0x7f020789;
		public static final int white_menu_loading_15=0x7f02078a;
		public static final int white_menu_loading_16=0x7f02078b;
		public static final int white_menu_loading_17=0x7f02078c;
		public static final int white_menu_loading_2=0x7f02078d;
		public static final int white_menu_loading_3=0x7f02078e;
		public static final int white_menu_loading_4=0x7f02078f;
		public static final int white_menu_loading_5=0x7f020790;
		public static final int white_menu_loading_6=0x7f020791;
		public static final int white_menu_loading_7=0x7f020792;
		public static final int white_menu_loading_8=0x7f020793;
		public static final int white_menu_loading_9=0x7f020794;
		public static final int white_menu_up=0x7f020795;
		public static final int white_opinion=0x7f020796;
		public static final int white_photo=0x7f020797;
		public static final int white_privacy_image_copy=0x7f020798;
		public static final int white_privacy_image_move=0x7f020799;
		public static final int white_pwprotect=0x7f02079a;
		public static final int white_radius_background_shape=0x7f02079b;
		public static final int white_radius_label_background_shape=0x7f02079c;
		public static final int white_recommendapplication=0x7f02079f;
		public static final int white_right=0x7f0207a0;
		public static final int white_setpw=0x7f0207a2;
		public static final int white_setting_declare=0x7f0207a3;
		public static final int white_setting_facebook=0x7f0207a4;
		public static final int white_setting_instagram=0x7f0207a5;
		public static final int white_setting_policy=0x7f0207a6;
		public static final int white_shareapplication=0x7f0207a7;
		public static final int white_similar=0x7f0207a8;
		public static final int white_slim=0x7f0207a9;
		public static final int white_tab_face_score=0x7f0207aa;
		public static final int white_thank=0x7f0207ac;
		public static final int white_theme=0x7f0207ad;
		public static final int white_umeng_fb_chat_left_bg=0x7f0207ae;
		public static final int white_umeng_fb_chat_right_bg=0x7f0207af;
		public static final int white_umeng_fb_chat_send=0x7f0207b0;
		public static final int white_update=0x7f0207b1;
		public static final int white_wallpaper_dialog_bg=0x7f0207b2;
		public static final int white_wallpaper_shortcut=0x7f0207b3;
		public static final int white_wallpaper_shuffle=0x7f0207b4;
		public static final int white_wifi=0x7f0207b5;
        /**
         * From here to valencia_gradient_map the fields are blank and get their values in the
         * static block. For example toaster_color_shift to toaster_soft_light get 2130839220 to
         * 2130839224.
         */
        public static final int toaster_color_shift;
        public static final int toaster_curves;
        public static final int toaster_metal;
        public static final int toaster_overlay_map_warm;
        public static final int toaster_soft_light;
        public static final int vignette_map;
        public static final int walden_map;
        public static final int white_balance_touch;
        public static final int xpro_map;
        public static final int yf_mosaic_1;
        public static final int yf_mosaic_icon_1;
        
        /**
         * visual_mix and visual_cut get 2130839315 and 2130839314 in the static block; by value
         * visual_cut comes first. transparent and transparent_tool get 2130839231 and 2130839233.
         */
        public static final int visual_mix;
        public static final int visual_cut;
        public static final int transparent;
        public static final int transparent_tool;
        public static final int watermark_cn;
        public static final int watermark_en;
        
        public static final int valencia_map;
        public static final int valencia_gradient_map;


        /**
         * 2130837513 is 0x7f020009, close to the start of the class. The decimal fields from here
         * on use the same 0x7f02 range as the hex ones above.
         */
        public static final int airbrush_light = 2130837513;
        public static final int amaro_map = 2130837540;
        public static final int bg_brush_color_black_shape = 2130837598;
        public static final int bg_color_balance_seek_shape_1 = 2130837604;
        public static final int bg_color_balance_seek_shape_2 = 2130837605;
        public static final int bg_color_balance_seek_shape_3 = 2130837606;
        public static final int bg_color_level_gamma_radiu_shape = 2130837609;
        public static final int bg_color_level_left_radiu_shape = 2130837610;
        public static final int bg_color_level_right_radiu_shape = 2130837611;
        public static final int bg_filter_art = 2130837616;
        public static final int bg_filter_beautiful = 2130837617;
        public static final int bg_filter_decolor = 2130837618;
        public static final int bg_filter_film = 2130837619;
        public static final int bg_filter_lomo = 2130837621;
        public static final int bg_filter_people = 2130837622;
        public static final int bg_filter_scenery = 2130837623;
        public static final int bg_filter_strong = 2130837625;
        public static final int bg_halo_end = 2130837627;
        public static final int bg_halo_rotate = 2130837628;
        public static final int bg_halo_start = 2130837629;
        public static final int black_btn_back = 2130837656;
        public static final int black_btn_compare = 2130837660;
        public static final int black_btn_dialog_close = 2130837663;
        public static final int black_btn_more = 2130837678;
        public static final int black_edit_redo = 2130837700;
        public static final int black_edit_save = 2130837703;
        public static final int black_edit_save_friends = 2130837704;
        public static final int black_edit_save_more = 2130837705;
        public static final int black_edit_undo = 2130837706;
        public static final int blackboard = 2130837797;
        public static final int brannan_blowout = 2130837803;
        public static final int brannan_contrast = 2130837804;
        public static final int brannan_luma = 2130837805;
        public static final int brannan_process = 2130837806;
        public static final int brannan_screen = 2130837807;
        public static final int brush_airbrush_dark = 2130837809;
        public static final int brush_fountainpen = 2130837812;
        public static final int btn_adjust_size = 2130837835;
        public static final int btn_back_selector = 2130837842;
        public static final int btn_blend = 2130837849;
        public static final int btn_bottom_color = 2130837868;
        public static final int btn_bottom_color_p = 2130837869;
        public static final int btn_brush_round = 2130837878;
        public static final int btn_color_balance = 2130837893;
        public static final int btn_crop = 2130837899;
        /**
         * The nine btn_cut_ ratios get 2130837902 to 2130837910 in character order: 11, 169, 23,
         * 32, 34, 43, 45, 54, 916. That is why 169 comes before 23.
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
        public static final int btn_discoloration = 2130837917;
        public static final int btn_effect_snow = 2130837920;
        public static final int btn_exposure = 2130837921;
        public static final int btn_filter = 2130837927;
        public static final int btn_filter_reminiscence = 2130837928;
        public static final int btn_filtering = 2130837929;
        public static final int btn_fisheye = 2130837930;
        public static final int btn_flim = 2130837943;
        public static final int btn_frame = 2130837944;
        public static final int btn_kaleidoscope_move_selector = 2130837960;
        public static final int btn_patch = 2130838002;
        public static final int btn_pic_in_pic = 2130838006;
        public static final int btn_recover = 2130838018;
        public static final int btn_rotation = 2130838028;
        public static final int btn_senior_abstract = 2130838042;
        public static final int btn_senior_background_texture = 2130838043;
        public static final int btn_senior_background_texture_p = 2130838044;
        public static final int btn_senior_bar_filter = 2130838045;
        public static final int btn_senior_caricature = 2130838046;
        public static final int btn_senior_color_lead = 2130838047;
        public static final int btn_senior_fire = 2130838049;
        public static final int btn_senior_glass = 2130838051;
        public static final int btn_senior_grease_paint = 2130838052;
        public static final int btn_senior_line = 2130838056;
        public static final int btn_senior_oil_paint = 2130838057;
        public static final int btn_senior_pencil = 2130838058;
        public static final int btn_senior_smog = 2130838059;
        public static final int btn_senior_snow = 2130838060;
        public static final int btn_senior_texture = 2130838061;
        public static final int btn_senior_weave = 2130838063;
        public static final int btn_senior_white_balance = 2130838064;
        public static final int btn_sharpen = 2130838075;
        public static final int btn_sticker = 2130838093;
        public static final int btn_whitening = 2130838159;
        public static final int check_btn_compare = 2130838176;
        public static final int color_picker_grey = 2130838199;
        public static final int color_picker_rgb = 2130838200;
        public static final int colourborad = 2130838203;
        public static final int crayon = 2130838228;
        public static final int crop_anchor_point = 2130838229;
        /**
         * demo_mosaic_0 to _3, demo_mosaic_check_0 to _5 and demo_mosaic_icon_0 to _5 hold
         * 2130838275 to 2130838290 as one unbroken run of 16 ids.
         */
        public static final int demo_mosaic_0 = 2130838275;
        public static final int demo_mosaic_1 = 2130838276;
        public static final int demo_mosaic_2 = 2130838277;
        public static final int demo_mosaic_3 = 2130838278;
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
        public static final int earlybird_blowout = 2130838305;
        public static final int earlybird_curves = 2130838306;
        public static final int earlybird_map = 2130838307;
        public static final int earlybird_overlay_map = 2130838308;
        public static final int edge_burn = 2130838309;
        public static final int edit_aindane = 2130838310;
        public static final int edit_background = 2130838311;
        public static final int edit_bar = 2130839496;
        public static final int edit_base_draw = 2130838312;
        public static final int edit_base_liquefaction = 2130838313;
        public static final int edit_bg_night_drawable = 2130839497;
        public static final int edit_boost_heighten = 2130838315;
        public static final int edit_bottom_background_color_blur = 2130838316;
        public static final int edit_bottom_background_color_blur_p = 2130838317;
        public static final int edit_bottom_bright = 2130838319;
        public static final int edit_bottom_color_auto = 2130838320;
        public static final int edit_bottom_color_blur = 2130838321;
        /**
         * 2130838325. The static block assigns edit_bottom_color_pellet the next id, 2130838328,
         * after edit_bottom_color_hsl_seek_bar_u (2130838326) and edit_bottom_color_level
         * (2130838327).
         */
        public static final int edit_bottom_color_hsl_seek_bar = 2130838325;

        // Ids of the drawables whose fields are declared in the other parts of this class.
        static {
            // Runs once when this class is first actively used and gives each blank drawable field
            // its only value. Until this block completes, these fields still hold 0, so code run
            // earlier in this initializer would read 0.
            edit_bottom_color_pellet = 2130838328;
            edit_bottom_curve = 2130838329;
            edit_bottom_exposure = 2130838330;
            edit_bottom_inverse = 2130838331;
            edit_bottom_kaleidoscope = 2130838332;
            edit_bottom_soft_glow = 2130838335;
            edit_bottom_threshold = 2130838336;
            edit_bottom_vibrance = 2130838337;
            edit_color_level = 2130838346;
            edit_crayon = 2130838347;
            edit_crop_anchor = 2130838348;
            edit_crop_anchor_u = 2130838350;
            edit_crop_change_lock = 2130838353;
            edit_crop_change_lock_u = 2130838354;
            edit_crop_irregular = 2130838357;
            edit_crop_irregular_u = 2130838358;
            edit_crop_square = 2130838359;
            edit_crop_square_u = 2130838360;
            edit_double = 2130838361;
            edit_halo = 2130838362;
            edit_hdr = 2130838363;
            edit_mirror = 2130838369;
            edit_noise = 2130838370;
            edit_other_polarcoordinates = 2130838371;
            edit_playbill = 2130838373;
            edit_shadow_light = 2130838387;
            edit_shape_point = 2130838388;
            edit_shape_point_c = 2130838389;
            edit_skin = 2130838390;
            edit_target = 2130838391;
            edit_transfer = 2130838394;
            edit_undersea = 2130838395;
            edit_vignette = 2130838397;
            edit_wrinkle = 2130838398;
            eraser = 2130838399;
            eraser1 = 2130838400;
            eraser2 = 2130838401;
            filter_amaro = 2130838422;
            filter_brannan = 2130838423;
            filter_early_bird = 2130838424;
            filter_hefe = 2130838425;
            filter_hudson = 2130838426;
            filter_in1977 = 2130838427;
            filter_inkwell = 2130838428;
            filter_lomofi = 2130838429;
            filter_lord_kelvin = 2130838430;
            filter_normal = 2130838431;
            filter_rise = 2130838432;
            filter_sierra = 2130838433;
            filter_sutro = 2130838434;
            filter_toaster = 2130838435;
            filter_valencia = 2130838436;
            filter_walden = 2130838437;
            filter_xproii = 2130838438;
            hefe_gradient_map = 2130838511;
            hefe_map = 2130838512;
            hefe_metal = 2130838513;
            hefe_soft_light = 2130838514;
            hudson_background = 2130838522;
            hudson_map = 2130838523;
            ic_close = 2130838531;
            ic_cutout_none = 2130838539;
            ic_cutout_none_press = 2130838540;
            ic_expand = 2130838547;
            ic_expand_press = 2130838548;
            ic_extrusion = 2130838557;
            ic_extrusion_press = 2130838558;
            ic_launcher = 2130838580;
            ic_restore = 2130838628;
            ic_restore_p = 2130838629;
            ic_shrink = 2130838639;
            ic_shrink_press = 2130838640;
            inkwell_map = 2130838695;
            kelvin_map = 2130838706;
            line_res_beam = 2130838708;
            line_res_dashed = 2130838709;
            line_res_mosaic = 2130838711;
            line_res_solid = 2130838712;
            lomo_map = 2130838832;
            lookup_amatorka = 2130838834;
            marker = 2130838835;
            more_frame_3 = 2130838884;
            nashville_map = 2130838898;
            nblowout = 2130838900;
            nmap = 2130838904;
            overlay_map = 2130838918;
            paint = 2130838927;
            paintcopy = 2130838928;
            pop_bg = 2130838951;
            rise_map = 2130838989;
            shape_bg_selector = 2130839056;
            shape_res_arrow = 2130839067;
            shape_res_cycle = 2130839068;
            shape_res_line = 2130839069;
            shape_res_rect = 2130839070;
            shape_res_text = 2130839071;
            share_more_b = 2130839077;
            share_more_h = 2130839078;
            sierra_map = 2130839082;
            sierra_vignette = 2130839083;
            soft_light = 2130839095;
            // stamp1_1 to stamp1_thumb get 2130839108 to 2130839112. The next assignment, stamp2_1
            // = 2130839115, skips 2130839113 and 2130839114, which stamp1bubble and stamp1dots
            // hold in their declarations.
            stamp1_1 = 2130839108;
            stamp1_2 = 2130839109;
            stamp1_3 = 2130839110;
            stamp1_4 = 2130839111;
            stamp1_thumb = 2130839112;
            stamp2_1 = 2130839115;
            stamp2_2 = 2130839116;
            stamp2_3 = 2130839117;
            stamp2_4 = 2130839118;
            stamp2_thumb = 2130839119;
            stamp3_1 = 2130839122;
            stamp3_2 = 2130839123;
            stamp3_3 = 2130839124;
            stamp3_4 = 2130839125;
            stamp3_thumb = 2130839126;
            // stamp4_1 starts at 2130839129, right after stamp3dots (2130839128). From here each
            // stamp group of five has no bubble or dots ids between groups.
            stamp4_1 = 2130839129;
            stamp4_2 = 2130839130;
            stamp4_3 = 2130839131;
            stamp4_4 = 2130839132;
            stamp4_thumb = 2130839133;
            stamp5_1 = 2130839134;
            stamp5_2 = 2130839135;
            stamp5_3 = 2130839136;
            stamp5_4 = 2130839137;
            stamp5_thumb = 2130839138;
            stamp6_1 = 2130839139;
            stamp6_2 = 2130839140;
            stamp6_3 = 2130839141;
            stamp6_4 = 2130839142;
            stamp6_thumb = 2130839143;
            stamp7_1 = 2130839144;
            stamp7_2 = 2130839145;
            stamp7_3 = 2130839146;
            stamp7_4 = 2130839147;
            stamp7_thumb = 2130839148;
            stamp8_1 = 2130839149;
            stamp8_2 = 2130839150;
            stamp8_3 = 2130839151;
            stamp8_4 = 2130839152;
            stamp8_thumb = 2130839153;
            stamp9_1 = 2130839154;
            stamp9_2 = 2130839155;
            stamp9_3 = 2130839156;
            stamp9_4 = 2130839157;
            stamp9_thumb = 2130839158;
            sutro_curves = 2130839166;
            sutro_edge_burn = 2130839167;
            sutro_metal = 2130839168;
            synth_icon_base = 2130839177;
            synth_icon_image = 2130839178;
            toaster_color_shift = 2130839220;
            toaster_curves = 2130839221;
            toaster_metal = 2130839222;
            toaster_overlay_map_warm = 2130839223;
            toaster_soft_light = 2130839224;
            transparent = 2130839231;
            transparent_tool = 2130839233;
            valencia_gradient_map = 2130839262;
            valencia_map = 2130839263;
            vignette_map = 2130839312;
            visual_cut = 2130839314;
            visual_mix = 2130839315;
            walden_map = 2130839323;
            watermark_cn = 2130839343;
            watermark_en = 2130839344;
            white_balance_touch = 2130839350;
            xpro_map = 2130839479;
            yf_mosaic_1 = 2130839480;
            yf_mosaic_icon_1 = 2130839481;
        }
    }

    /**
     * Dimension ids written in decimal. The first, 2131623936, is exactly 0x7f0e0000, and
     * action_bar_logo_width, action_button_padding_v and action_button_width follow at 0x7f0e0001
     * to 0x7f0e0003.
     */
    public static final class DimenIds {
        public static final int action_bar_height = 2131623936;
        public static final int action_bar_logo_width = 2131623937;
        public static final int action_button_padding_v = 2131623938;
        public static final int action_button_width = 2131623939;
        /**
         * The com_facebook_ dimensions run unbroken from 2131623982 to 2131624000.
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
        /**
         * The six edit_ dimensions run unbroken from 2131624018 to 2131624023.
         */
        public static final int edit_bottom_bar_size = 2131624018;
        public static final int edit_bottom_item_size = 2131624019;
        public static final int edit_circle_diameter = 2131624020;
        public static final int edit_save_share_layout_height = 2131624021;
        public static final int edit_title_size = 2131624022;
        public static final int edit_txt_size_normal = 2131624023;
        /**
         * The three item_touch_helper_ dimensions are 2131624068 to 2131624070.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131624068;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131624069;
        public static final int item_touch_helper_swipe_escape_velocity = 2131624070;
        public static final int title_size = 2131624145;
        public static final int tutorial_item_height = 2131624147;
        public static final int ui_font_size = 2131624149;
    }


    /*
     * Resource id constants for colors, styling attributes, color arrays and animations used by the editor.
     */
    public static final class Attr2 {
        /**
         * Each value here equals an entry of a Styleable array; 2130771968 is 0x7f010000. av_color
         * is 2130771972 = 0x7f010004 = Styleable.ActionView[0], and av_action is 2130771973 =
         * ActionView[1]. Changing one here without changing the matching Styleable entry makes the
         * two disagree.
         */
        public static final int av_color = 2130771972;
        public static final int av_action = 2130771973;

        /**
         * 2130772064 is 0x7f010060, the single entry of Styleable.SwatchButton.
         */
        public static final int color = 2130772064;

        /**
         * popupWidth (2130772098), yOffset (2130772099) and popupStyle (2130772100) are
         * Styleable.edit_SeekBarHint[0], [1] and [2]; the declaration order here differs from
         * index order.
         */
        public static final int yOffset = 2130772099;
        public static final int popupStyle = 2130772100;
        public static final int popupWidth = 2130772098;
        /**
         * strokeWidthMax 2130772047, strokeWidthMin 2130772048 and interpolator 2130772049 are
         * Styleable.PenToolButton[0], [1] and [2].
         */
        public static final int interpolator = 2130772049;
        public static final int strokeWidthMin = 2130772048;
        public static final int strokeWidthMax = 2130772047;

        /**
         * The fields from here down are in name order. Their values mirror Styleable: for example
         * rippleColor 2130771985 is CustomAttributes[0] (0x7f010011), and disabledBgColor
         * 2130772007 is CustomAttributes[22] (0x7f010027).
         */
        public static final int animate = 2130772003;
        /**
         * aspectRatioX 2130771982 and aspectRatioY 2130771983 are 0x7f01000e and 0x7f01000f, which
         * are Styleable.CropImageView[2] and [3].
         */
        public static final int aspectRatioX = 2130771982;
        public static final int aspectRatioY = 2130771983;
        public static final int check = 2130771993;
        public static final int checkBoxSize = 2130771995;
        public static final int checked = 2130771974;
        public static final int clickAfterRipple = 2130772005;
        /**
         * The com_facebook_ attributes cover 2130772086 to 2130772097 with no gaps; they are the
         * entries of the like_view, login_view and profile_picture_view arrays in Styleable.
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
        public static final int fixAspectRatio = 2130771981;
        public static final int freezesAnimation = 2130772028;
        public static final int gifSource = 2130772026;
        public static final int guidelines = 2130771980;
        public static final int iconDrawable = 2130771997;
        public static final int iconSize = 2130771998;
        public static final int imageResource = 2130771984;
        public static final int isOpaque = 2130772027;
        /**
         * layoutManager 2130772051, spanCount 2130772052, reverseLayout 2130772053 and
         * stackFromEnd 2130772054 are RecyclerView[1] to RecyclerView[4]. RecyclerView[0] has no
         * counterpart here.
         */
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
     * A single blank field given its value in the static block below.
     */
    public static final class ColorSetRes {
        /**
         * Assigned 2131296303, which is 0x7f09002f. That range is separate from the 0x7f0d ids in
         * Color2.
         */
        public static final int color_set;

        static {
            color_set = 2131296303;
        }
    }

    /**
     * Colour ids in the 0x7f0d range; 2131558400 is 0x7f0d0000. Like Strings and Id, the class
     * mixes valued constants with blank fields set in its static block. Only the valued ones may
     * appear as switch case labels.
     */
    public static final class Color2 {
        /**
         * 2131558482 is 0x7f0d0052. colorAccent (2131558481) and colorPrimaryDark (2131558483) are
         * declared around it and hold the ids on either side.
         */
        public static final int colorPrimary = 2131558482;
        /**
         * 状态栏颜色
         */
        public static final int colorPrimaryDark = 2131558483;
        public static final int colorAccent = 2131558481;

        /**
         * Blank, assigned 2131558566 in the static block. That lies between
         * edit_color_pwd_gesture_right_tran_20 (2131558565) and edit_effect_main_bg (2131558567).
         */
        public static final int edit_color_title; /* 编辑界面次级标题颜色值 */
        public static final int edit_color_divider = 2131558562; /* 编辑界面分割线颜色值 */
        public static final int edit_txt_normal = 2131558586;

        /**
         * md_white_0, md_white_1 and md_white_2 are blank and get 2131558639, 2131558640 and
         * 2131558642. md_white_1_1, declared further down, takes 2131558641 between them, and
         * md_white_3 is 2131558643.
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

        /**
         * The theme_bar_ and theme_transparent_bar_ colours come in black and white sets.
         * theme_bar_black is blank (2131558718), followed by the valued black colour variants
         * 2131558719 to 2131558726 and theme_bar_white at 2131558727.
         */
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

        /**
         * Written public final static instead of public static final; modifier order does not
         * change meaning, so these fields follow the same rules as the rest. edit_black and
         * edit_black_60 are blank and get 2131558557 and 2131558558.
         */
        public final static int edit_black;
        public final static int edit_black_60;
        public final static int edit_effect_main_bg = 2131558567;
        public final static int edit_graffiti_red = 2131558576;
        public final static int edit_graffiti_green = 2131558573;
        public final static int edit_graffiti_yellow = 2131558578;
        /**
         * The edit_graffiti_ colours run from black 2131558568 to yellowish 2131558579 in name
         * order, though declared out of order: blue 569, brown 570, deep_blue 571, gray 572, green
         * 573, pink 574, purple 575, red 576, white 577, yellow 578.
         */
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
         * All four circle and line colour groups are blank. Within each group the static block
         * gives _b, _g, _r, _rgb rising ids, for example normalCircleColor_b 2131558648 to
         * normalCircleColor_rgb 2131558651.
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
        /**
         * gridColor and gridColor2 get 2131558601 and 2131558602, right after green (2131558600).
         */
        public static final int gridColor;
        public static final int gridColor2;
        /**
         * color_level_blue, _green and _red get 2131558485, 2131558486 and 2131558487 in name
         * order, which is the reverse of their declaration order here.
         */
        public static final int color_level_red;
        public static final int color_level_green;
        public static final int color_level_blue;
        public final static int liquify_white;
        public final static int liquify_green;

        public final static int visual_color_green;

        public static final int ad_transparent = 2131558402;

        public static final int thumbColor = 2131558776;
        public static final int seekbar_line_color = 2131558681;

        /**
         * seek_btn_select and seek_btn_unselect are blank and get 2131558679 and 2131558680, just
         * below seekbar_line_color at 2131558681.
         */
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

        /**
         * Blank, assigned 2131558816; pentool_fg gets 2131558817. Both lie near
         * ve_text_color_green (2131558821) and ve_text_color_white (2131558822).
         */
        public static final int pentool_bg;
        public static final int pentool_fg;

        public static final int theme_line_black = 2131558742;
        public static final int theme_line_white = 2131558743;

        /**
         * md_black through md_black_press hold 2131558630 to 2131558637 in name order, with
         * md_black_70 (2131558635) declared separately further down.
         */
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

        /**
         * The coloured theme_bar_white_ variants are 2131558728 to 2131558735. Only _green is
         * declared further down, at 2131558729 between _blue and _green2.
         */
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

        /**
         * The coloured theme_transparent_bar_black_ variants are 2131558751 to 2131558758, with
         * _green (2131558752) declared further down.
         */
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
            // Runs once when Color2 is initialized. It assigns each blank colour field its only
            // value. Any blank field added above needs one line here, or the class will not
            // compile.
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
     * Animation ids in the 0x7f05 range; 2131034112 is 0x7f050000. The four dialog_push_ fields
     * are blank and get their values in the static block at the end; the rest are constants.
     */
    public static final class Anim {
        /**
         * 2131034150 is 0x7f050026. The two snackbar animations are consecutive at 2131034172 and
         * 2131034173.
         */
        public static final int progress_indeterminate_animation = 2131034150;
        public static final int snackbar_hide_animation = 2131034172;
        public static final int snackbar_show_animation = 2131034173;

        /**
         * edit_popup_show (2131034138) is one above edit_popup_hide (2131034137), because "hide"
         * sorts before "show".
         */
        public static final int edit_popup_show = 2131034138;
        public static final int edit_popup_hide = 2131034137;
        public static final int share_layout_bottom_in = 2131034157;

        /**
         * Blank, assigned 2131034128 in the static block. dialog_push_alpha_in and _alpha_out take
         * 2131034126 and 2131034127, so the alpha pair comes first by value.
         */
        public static final int dialog_push_bottom_in;
        public static final int dialog_push_bottom_out;
        public static final int dialog_push_alpha_in;
        public static final int dialog_push_alpha_out;

        /**
         * By value: dialog_main_hide_amination 2131034124, dialog_main_show_amination 2131034125,
         * dialog_root_hide_amin 2131034135, dialog_root_show_amin 2131034136. The four
         * dialog_push_ ids fill 2131034126 to 2131034129 between the two pairs.
         */
        public static final int dialog_root_show_amin = 2131034136; // 弹框内容区域出现的动画
        public static final int dialog_root_hide_amin = 2131034135; // 弹框内容区域隐藏的动画
        public static final int dialog_main_show_amination = 2131034125; // 弹框出现的动画
        public static final int dialog_main_hide_amination = 2131034124; // 弹框隐藏的动画

        static {
            // Gives the four blank dialog_push_ fields their only values, 2131034126 to
            // 2131034129. They stay unusable as switch case labels because they are not
            // compile-time constants.
            dialog_push_alpha_in = 2131034126;
            dialog_push_alpha_out = 2131034127;
            dialog_push_bottom_in = 2131034128;
            dialog_push_bottom_out = 2131034129;
        }
    }
}
