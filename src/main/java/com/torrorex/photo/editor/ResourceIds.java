package com.torrorex.photo.editor;

// Holds the nested classes that group the generated resource identifiers for styleable
// attributes, styles and strings.
public final class ResourceIds {

    /**
     * Style ids to pass wherever the framework expects a style or theme resource. Each value here
     * is a compile-time constant, so Java copies it into every class that reads it, and a changed
     * value only takes effect once those classes are recompiled.
     */
    public static final class Style {
        public static final int ActionBar = 0x7f0a0001;
        public static final int ActionBar_Icon = 0x7f0a0002;
        /**
         * Fields are listed by name, not by id. AppBaseTheme holds the lowest value in the group
         * even though it comes third, so never infer an id from a field's position.
         */
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0008;
        public static final int FaceScanDialog = 0x7f0a0016;
        public static final int MessengerButton = 0x7f0a001c;
        /**
         * The MessengerButtonText family runs 0x7f0a0023 to 0x7f0a0029, directly after
         * MessengerButton_White_Small at 0x7f0a0022, although by name it sits between them.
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
        public static final int MyDialog = 0x7f0a002a;
        public static final int MyDialogWithAlpha = 0x7f0a002b;
        public static final int MyDialogWithAnim = 0x7f0a002c;
        /**
         * The three Splash_Dialog ids are consecutive, 0x7f0a003f to 0x7f0a0041. A new style must
         * take a value no other entry in this class uses.
         */
        public static final int Splash_Dialog = 0x7f0a003f;
        public static final int Splash_Dialog_Black = 0x7f0a0040;
        public static final int Splash_Dialog_White = 0x7f0a0041;
        public static final int color_level_style0 = 0x7f0a0062;
        public static final int color_level_style1 = 0x7f0a0063;
        public static final int color_level_style2 = 0x7f0a0064;
        public static final int com_facebook_button = 0x7f0a0065;
        public static final int com_facebook_button_like = 0x7f0a0066;
        public static final int com_facebook_button_send = 0x7f0a0067;
        public static final int com_facebook_button_share = 0x7f0a0068;
        public static final int com_facebook_loginview_default_style = 0x7f0a0069;
        public static final int com_facebook_loginview_silver_style = 0x7f0a006a;
        public static final int decorate_style_dialog_menu = 0x7f0a006e;
        public static final int dialog_bottom_animation = 0x7f0a006f;
        public static final int edit_MyDialog = 0x7f0a0072;
        public static final int edit_MyDialog2 = 0x7f0a0073;
        public static final int edit_fade_animation = 0x7f0a0074;
        public static final int tooltip_bubble_text = 0x7f0a0079;
        public static final int wallpaper_MyDialog = 0x7f0a007a;
    }

    /**
     * String ids to use with getString or any API that takes a string resource id. All of them
     * share the high half 0x7f08 and differ in the low half, so two names must never hold the same
     * value.
     */
    public static final class StringIds {
        public static final int album_share_msg = 0x7f080024;
        public static final int album_share_show = 0x7f080025;
        public static final int banner_ad_unit_id = 0x7f080641;
        public static final int btn_cancel;
        public static final int btn_copy_new_folder = 0x7f080035;
        public static final int btn_sure;
        public static final int ce_paint_diy = 0x7f080052;
        public static final int ce_paint_src = 0x7f080053;
        public static final int color_effect_title = 0x7f080078;
        /**
         * The com_facebook strings hold the sixteen lowest ids, 0x7f080000 to 0x7f08000f, below
         * the first app string at 0x7f080024.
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
        public static final int cutout_tab_shape_text;
        public static final int cutout_tab_text;
        public static final int cutout_tab_tips;
        public static final int cutout_title;
        public static final int d_exposure_change_photo = 0x7f080089;
        public static final int d_exposure_select_photo = 0x7f08008a;
        public static final int d_exposure_tab_effect;
        public static final int d_exposure_tab_zoom;
        public static final int d_exposure_title;
        public static final int d_exposure_zoom_bottom = 0x7f08008e;
        public static final int d_exposure_zoom_top = 0x7f08008f;
        public static final int decals_abc_cn;
        public static final int decals_abc_en;
        public static final int decorate_delete_decals_res_hint;
        public static final int decorate_delete_face_plus_res_hint;
        public static final int decorate_delete_light_res_hint;
        public static final int decorate_delete_title;
        public static final int decorate_delete_ttf_res_hint;
        public static final int double_add_photo = 0x7f0800af;
        public static final int double_photo0;
        public static final int double_photo1;
        public static final int double_start;
        public static final int double_title;
        public static final int edit_amount;
        public static final int edit_auto_heighten_color;
        public static final int edit_auto_heighten_contrast;
        /**
         * edit_background to edit_blend_shade run 0x7f0800b9 to 0x7f0800bd with no gaps, so
         * edit_blend_power falls between them by name.
         */
        public static final int edit_background = 0x7f0800b9;
        public static final int edit_big = 0x7f0800ba;
        public static final int edit_blend_focus = 0x7f0800bb;
        public static final int edit_blend_power;
        public static final int edit_blend_shade = 0x7f0800bd;
        public static final int edit_blur_direction;
        public static final int edit_boost_blur;
        public static final int edit_boost_blur_average;
        public static final int edit_boost_blur_block;
        public static final int edit_boost_blur_cross;
        public static final int edit_boost_blur_gauss;
        public static final int edit_boost_blur_glass;
        public static final int edit_boost_blur_granulation;
        public static final int edit_boost_blur_median = 0x7f0800c6;
        public static final int edit_boost_blur_noise;
        public static final int edit_boost_blur_prospect;
        public static final int edit_boost_blur_sports;
        public static final int edit_boost_blur_stack;
        public static final int edit_boost_blur_zoom;
        public static final int edit_boost_shadow_light;
        public static final int edit_boost_shadow_light_light;
        public static final int edit_boost_shadow_light_shadow;
        public static final int edit_btn_cancel = 0x7f0800cf;
        public static final int edit_btn_contrast = 0x7f0800d0;
        public static final int edit_btn_reset = 0x7f0800d1;
        public static final int edit_btn_save = 0x7f0800d2;
        public static final int edit_btn_save_cue = 0x7f0800d3;
        public static final int edit_cate_base_dermabrasion;
        public static final int edit_cate_base_filter;
        public static final int edit_cate_base_patch;
        public static final int edit_cate_base_polish;
        public static final int edit_cate_base_recover;
        public static final int edit_cate_boost_heighten;
        public static final int edit_cate_boost_sharpen;
        public static final int edit_cate_boost_sharpen_common;
        public static final int edit_cate_boost_sharpen_epf;
        public static final int edit_cate_boost_sharpen_high_sharpen;
        public static final int edit_cate_boost_sharpen_scale_sharpen;
        public static final int edit_cate_color_aindane;
        public static final int edit_cate_color_change_1;
        public static final int edit_cate_color_change_10;
        public static final int edit_cate_color_change_11;
        public static final int edit_cate_color_change_12;
        public static final int edit_cate_color_change_13;
        public static final int edit_cate_color_change_14;
        public static final int edit_cate_color_change_15;
        public static final int edit_cate_color_change_16;
        public static final int edit_cate_color_change_17;
        public static final int edit_cate_color_change_18;
        public static final int edit_cate_color_change_19;
        public static final int edit_cate_color_change_2;
        public static final int edit_cate_color_change_20;
        public static final int edit_cate_color_change_21;
        public static final int edit_cate_color_change_22;
        public static final int edit_cate_color_change_23;
        public static final int edit_cate_color_change_24;
        public static final int edit_cate_color_change_25;
        public static final int edit_cate_color_change_26;
        public static final int edit_cate_color_change_27;
        public static final int edit_cate_color_change_3;
        public static final int edit_cate_color_change_4;
        public static final int edit_cate_color_change_5;
        public static final int edit_cate_color_change_6;
        public static final int edit_cate_color_change_7;
        public static final int edit_cate_color_change_8;
        public static final int edit_cate_color_change_9;
        public static final int edit_cate_color_change_type_people;
        public static final int edit_cate_color_change_type_scenery;
        public static final int edit_cate_color_ice;
        public static final int edit_cate_color_transfer;
        public static final int edit_cate_color_undersea;
        public static final int edit_cate_effect_background;
        public static final int edit_cate_effect_blend;
        public static final int edit_cate_effect_crystalize_1 = 0x7f0800e7;
        public static final int edit_cate_effect_crystalize_2 = 0x7f0800e8;
        public static final int edit_cate_effect_crystalize_3;
        public static final int edit_cate_effect_fisheye;
        public static final int edit_cate_effect_fisheye_1;
        public static final int edit_cate_effect_fisheye_2;
        public static final int edit_cate_effect_fisheye_3;
        public static final int edit_cate_effect_hdr;
        public static final int edit_cate_effect_hdr_all;
        public static final int edit_cate_effect_hdr_part;
        public static final int edit_cate_effect_mirror;
        public static final int edit_cate_effect_moire;
        public static final int edit_cate_effect_pellet;
        public static final int edit_cate_effect_ribbon = 0x7f0800f4;
        public static final int edit_cate_effect_ribbon_I;
        public static final int edit_cate_effect_ribbon_II;
        public static final int edit_cate_effect_spray;
        public static final int edit_cate_effect_target;
        public static final int edit_cate_effect_vignette;
        public static final int edit_cate_effect_wrinkle;
        public static final int edit_cate_filter_art;
        public static final int edit_cate_filter_beautiful;
        public static final int edit_cate_filter_decolor;
        public static final int edit_cate_filter_film;
        public static final int edit_cate_filter_light = 0x7f0800ff;
        public static final int edit_cate_filter_lomo;
        public static final int edit_cate_filter_people;
        public static final int edit_cate_filter_playbill;
        public static final int edit_cate_filter_reminiscence;
        public static final int edit_cate_filter_scenery;
        public static final int edit_cate_filter_strong;
        public static final int edit_cate_filter_technology = 0x7f080106;
        public static final int edit_cate_perspective_hint = 0x7f080107;
        public static final int edit_cate_polarcoordinates;
        public static final int edit_cate_polarcoordinates_false;
        public static final int edit_cate_polarcoordinates_rotate;
        public static final int edit_cate_polarcoordinates_true_I;
        public static final int edit_cate_polarcoordinates_true_II;
        public static final int edit_category_base;
        public static final int edit_category_boost;
        public static final int edit_category_effect;
        public static final int edit_category_filter;
        public static final int edit_category_other;
        public static final int edit_color_level_b = 0x7f080112;
        public static final int edit_color_level_g = 0x7f080113;
        public static final int edit_color_level_input = 0x7f080114;
        public static final int edit_color_level_output = 0x7f080115;
        public static final int edit_color_level_r = 0x7f080116;
        public static final int edit_color_level_rgb;
        public static final int edit_color_txt_auto_level;
        public static final int edit_color_txt_color_balance;
        public static final int edit_color_txt_color_balance_high_light;
        public static final int edit_color_txt_color_balance_middle;
        public static final int edit_color_txt_color_balance_shadow;
        public static final int edit_color_txt_color_contrast;
        public static final int edit_color_txt_color_discoloration;
        public static final int edit_color_txt_color_discoloration_1;
        public static final int edit_color_txt_color_discoloration_10;
        public static final int edit_color_txt_color_discoloration_11;
        public static final int edit_color_txt_color_discoloration_12;
        public static final int edit_color_txt_color_discoloration_13;
        public static final int edit_color_txt_color_discoloration_14;
        public static final int edit_color_txt_color_discoloration_2 = 0x7f08045d;
        public static final int edit_color_txt_color_discoloration_3;
        public static final int edit_color_txt_color_discoloration_4;
        public static final int edit_color_txt_color_discoloration_5;
        public static final int edit_color_txt_color_discoloration_6;
        public static final int edit_color_txt_color_discoloration_7;
        public static final int edit_color_txt_color_discoloration_8;
        public static final int edit_color_txt_color_discoloration_9;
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
        public static final int edit_color_txt_deformation_horizontal = 0x7f080129;
        public static final int edit_color_txt_deformation_vertical = 0x7f08012a;
        public static final int edit_color_txt_discoloration;
        public static final int edit_color_txt_filtering;
        public static final int edit_color_txt_filtering_HDR = 0x7f08012d;
        public static final int edit_color_txt_filtering_denoise;
        public static final int edit_color_txt_filtering_details;
        public static final int edit_color_txt_filtering_fengge;
        public static final int edit_color_txt_filtering_intensity;
        public static final int edit_color_txt_filtering_radius;
        public static final int edit_color_txt_histequalize;
        public static final int edit_color_txt_histogram = 0x7f080134;
        public static final int edit_color_txt_inverse;
        public static final int edit_color_txt_inverse_title;
        public static final int edit_color_txt_kaleidoscope;
        public static final int edit_color_txt_soft_glow;
        public static final int edit_crop_change_height = 0x7f080138;
        public static final int edit_crop_change_width = 0x7f080139;
        public static final int edit_crop_saved = 0x7f08013a;
        public static final int edit_decals = 0x7f08013b;
        public static final int edit_density;
        public static final int edit_donot_find_sd_card;
        public static final int edit_double_color_I = 0x7f08013e;
        public static final int edit_double_color_II = 0x7f08013f;
        public static final int edit_double_fuse_model;
        public static final int edit_fire_wisp;
        public static final int edit_foreground = 0x7f080142;
        public static final int edit_hdr_clahe_adaptation;
        public static final int edit_hdr_clahe_color_correction;
        public static final int edit_hdr_clahe_cut_limit;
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
        public static final int edit_model_auto;
        public static final int edit_model_crop = 0x7f080152;
        public static final int edit_model_doddle;
        public static final int edit_model_film;
        public static final int edit_model_filter;
        public static final int edit_model_frame;
        public static final int edit_model_hsl;
        public static final int edit_model_hsl_auto_hongsetisheng;
        public static final int edit_model_hsl_auto_huangsetisheng;
        public static final int edit_model_hsl_auto_jinbanzhaoxiang;
        public static final int edit_model_hsl_auto_jinyibu;
        public static final int edit_model_hsl_auto_jiuyangshi;
        public static final int edit_model_hsl_auto_qiangbaohe;
        public static final int edit_model_hsl_auto_shenghe;
        public static final int edit_model_hsl_auto_zengjiabaohedu;
        public static final int edit_model_mosaic = 0x7f080160;
        public static final int edit_model_pic_in_pic;
        public static final int edit_model_rotate;
        public static final int edit_model_shape = 0x7f080163;
        public static final int edit_model_sticker;
        public static final int edit_model_whitening = 0x7f080165;
        public static final int edit_movie = 0x7f080166;
        public static final int edit_no_write_access_to_save_collage;
        public static final int edit_noise_colour;
        public static final int edit_noise_single;
        public static final int edit_normal_pen = 0x7f08016a;
    }

    /**
     * Each int[] lists the attribute ids of one styleable group, in ascending id order, as the
     * styled-attribute lookup expects. The int constant named Group_attr is a position within that
     * array. The same position indexes the TypedArray returned by obtainStyledAttributes(set,
     * Group). If an array is reordered without renumbering its constants, every read picks up
     * another attribute's value.
     */
    public static final class Styleable {
        /**
         * A two-entry group, so its valid indices are 0 and 1.
         */
        public static final int[] ActionView = {
                0x7f010004, 0x7f010005
        };
        /**
         * Index 1 selects 0x7f010005 and index 0 selects 0x7f010004, so av_color is read from the
         * first slot even though it is listed second.
         */
        public static final int ActionView_av_action = 0x00000001;
        public static final int ActionView_av_color = 0x00000000;

        /**
         * A one-entry group, so CheckBox_checked must stay 0.
         */
        public static final int[] CheckBox = {
                0x7f010006
        };
        public static final int CheckBox_checked = 0x00000000;

        /**
         * Six entries, so valid indices run 0 to 5.
         */
        public static final int[] com_facebook_like_view = {
                0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079,
                0x7f01007a, 0x7f01007b
        };
        /**
         * Index 4 selects 0x7f01007a. The names below are alphabetical, while the indices follow
         * the array, so foreground_color is 0 and horizontal_alignment is 5.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0x00000004;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0x00000000;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 0x00000005;
        public static final int com_facebook_like_view_com_facebook_object_id = 0x00000001;
        public static final int com_facebook_like_view_com_facebook_object_type = 0x00000002;
        public static final int com_facebook_like_view_com_facebook_style = 0x00000003;

        /**
         * Four entries. Here alphabetical order happens to match array order, 0 to 3.
         */
        public static final int[] com_facebook_login_view = {
                0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f
        };
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0x00000000;
        public static final int com_facebook_login_view_com_facebook_login_text = 0x00000001;
        public static final int com_facebook_login_view_com_facebook_logout_text = 0x00000002;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 0x00000003;

        /**
         * Index 0 is 0x7f010080 (preset_size) and index 1 is 0x7f010081 (is_cropped).
         */
        public static final int[] com_facebook_profile_picture_view = {
                0x7f010080, 0x7f010081
        };
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0x00000001;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0x00000000;

        /**
         * Five consecutive ids, 0x7f01000c to 0x7f010010, indexed 0 to 4.
         */
        public static final int[] CropImageView = {
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
                0x7f010010
        };
        /**
         * aspectRatioX at 2 reads 0x7f01000e, and aspectRatioY at 3 reads 0x7f01000f, so the X and
         * Y slots sit next to each other.
         */
        public static final int CropImageView_aspectRatioX = 0x00000002;
        public static final int CropImageView_aspectRatioY = 0x00000003;
        public static final int CropImageView_fixAspectRatio = 0x00000001;
        public static final int CropImageView_guidelines = 0x00000000;
        public static final int CropImageView_imageResource = 0x00000004;

        /**
         * Twenty-three consecutive ids, 0x7f010011 to 0x7f010027. An index therefore equals the
         * attribute id minus 0x7f010011, and valid indices run 0 to 22 (0x16).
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
         * 0x12 is 18, so animate reads 0x7f010011 + 18 = 0x7f010023.
         */
        public static final int CustomAttributes_animate = 0x00000012;
        public static final int CustomAttributes_check = 0x00000008;
        public static final int CustomAttributes_checkBoxSize = 0x0000000a;
        public static final int CustomAttributes_clickAfterRipple = 0x00000014;
        /**
         * 0x16 is 22, the last slot, which holds 0x7f010027. Any index above 22 falls outside the
         * array.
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
         * rippleColor at 0 reads 0x7f010011, the first id in the group.
         */
        public static final int CustomAttributes_rippleColor = 0x00000000;
        public static final int CustomAttributes_rippleSpeed = 0x00000001;
        public static final int CustomAttributes_showNumberIndicator = 0x00000002;
        public static final int CustomAttributes_sprite = 0x00000009;
        public static final int CustomAttributes_thumbSize = 0x0000000b;
        public static final int CustomAttributes_unchecked = 0x00000015;
        public static final int CustomAttributes_value = 0x00000005;

        /**
         * Three entries. popupWidth at 0 reads 0x7f010082, yOffset at 1 reads 0x7f010083, and
         * popupStyle at 2 reads 0x7f010084.
         */
        public static final int[] edit_SeekBarHint = {
                0x7f010082, 0x7f010083, 0x7f010084
        };
        public static final int edit_SeekBarHint_popupStyle = 0x00000002;
        public static final int edit_SeekBarHint_popupWidth = 0x00000000;
        public static final int edit_SeekBarHint_yOffset = 0x00000001;

        /**
         * Index 0 (gifSource) reads 0x7f01003a and index 1 (isOpaque) reads 0x7f01003b.
         */
        public static final int[] GifTextureView = {
                0x7f01003a, 0x7f01003b
        };
        public static final int GifTextureView_gifSource = 0x00000000;
        public static final int GifTextureView_isOpaque = 0x00000001;

        /**
         * A one-entry group, so freezesAnimation must stay 0.
         */
        public static final int[] GifView = {
                0x7f01003c
        };
        public static final int GifView_freezesAnimation = 0x00000000;

        /**
         * strokeWidthMax at 0 reads 0x7f01004f, strokeWidthMin at 1 reads 0x7f010050, and
         * interpolator at 2 reads 0x7f010051.
         */
        public static final int[] PenToolButton = {
                0x7f01004f, 0x7f010050, 0x7f010051
        };
        public static final int PenToolButton_interpolator = 0x00000002;
        public static final int PenToolButton_strokeWidthMax = 0x00000000;
        public static final int PenToolButton_strokeWidthMin = 0x00000001;

        /**
         * A one-entry group, so penType must stay 0.
         */
        public static final int[] PenTypeButton = {
                0x7f010052
        };
        public static final int PenTypeButton_penType = 0x00000000;

        /**
         * The first id carries the 0x01 prefix instead of 0x7f. Because it is numerically smaller,
         * it sorts ahead of the four 0x7f ids in ascending order.
         */
        public static final int[] RecyclerView = {
                0x010100c4, 0x7f010053, 0x7f010054, 0x7f010055,
                0x7f010056
        };
        /**
         * The 0x010100c4 entry sorts first, so it takes index 0 and the custom attributes occupy 1
         * to 4.
         */
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_layoutManager = 0x00000001;
        /**
         * reverseLayout at 3 reads 0x7f010055, while spanCount at 2 reads 0x7f010054. The name
         * order here does not follow the index order.
         */
        public static final int RecyclerView_reverseLayout = 0x00000003;
        public static final int RecyclerView_spanCount = 0x00000002;
        public static final int RecyclerView_stackFromEnd = 0x00000004;

        /**
         * A one-entry group, so SwatchButton_color must stay 0.
         */
        public static final int[] SwatchButton = {
                0x7f010060
        };
        public static final int SwatchButton_color = 0x00000000;
    }
}
