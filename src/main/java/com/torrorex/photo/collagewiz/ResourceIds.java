package com.torrorex.photo.collagewiz;

/**
 * Resource identifier constants: styleable attribute indices, style identifiers
 * and string identifiers.
 */
public final class ResourceIds {
    /**
     * Each int[] here lists attribute ids, and the int constants whose names start with that
     * array's name are positions in it. When such an array is passed to obtainStyledAttributes,
     * the returned TypedArray keeps the same order. An index therefore only has meaning against
     * its own array.
     */
    public static final class Styleable {
        /**
         * av_color is position 0 and av_action is position 1 of the two-entry ActionView array.
         * The constants are declared in a different order from the positions they name.
         */
        public static final int ActionView_av_action = 1;
        public static final int ActionView_av_color = 0;
        public static final int[] ActionView = {2130771972, 2130771973};
        public static final int[] CheckBox = {2130771974};
        public static final int CheckBox_checked = 0;
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        /**
         * Five entries, so the CropImageView indices run 0 to 4, and imageResource (4) is the last
         * slot.
         */
        public static final int[] CropImageView = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_guidelines = 0;
        public static final int CropImageView_imageResource = 4;
        /**
         * These CustomAttributes indices are declared out of numeric order. Together they cover 0
         * to 22 with each value used once, which matches the 23 entries of the array below.
         */
        public static final int CustomAttributes_animate = 18;
        public static final int CustomAttributes_check = 8;
        public static final int CustomAttributes_checkBoxSize = 10;
        public static final int CustomAttributes_clickAfterRipple = 20;
        public static final int CustomAttributes_disabledBgColor = 22;
        public static final int CustomAttributes_iconDrawable = 12;
        public static final int CustomAttributes_iconSize = 13;
        public static final int CustomAttributes_mdIconRippleSize = 16;
        public static final int CustomAttributes_mdIconRippleSpeed = 15;
        public static final int CustomAttributes_mdIconSize = 14;
        public static final int CustomAttributes_mdIsCenter = 17;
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
         * The ids ascend by one from the first entry to the last. Inserting an id in the middle
         * moves every later attribute one slot, so each index constant at or above that slot must
         * grow by one to keep pointing at the same attribute.
         */
        public static final int[] CustomAttributes = {2130771985, 2130771986, 2130771987, 2130771988, 2130771989,
                2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997,
                2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
                2130772006, 2130772007};
        /**
         * isOpaque (1) is valid only for this two-entry array. GifView below has a single entry,
         * so index 1 would be out of range there.
         */
        public static final int[] GifTextureView = {2130772026, 2130772027};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        /**
         * GifView has one entry, so freezesAnimation can only be 0.
         */
        public static final int GifView_freezesAnimation = 0;
        public static final int[] GifView = {2130772028};
        /**
         * A one-entry array, so aspect is 0.
         */
        public static final int LockPatternView_aspect = 0;
        public static final int[] LockPatternView = {2130772046};
        /**
         * PenToolButton holds three entries. strokeWidthMax is 0, strokeWidthMin is 1 and
         * interpolator is 2, following the array rather than the declaration order.
         */
        public static final int PenToolButton_interpolator = 2;
        public static final int PenToolButton_strokeWidthMax = 0;
        public static final int PenToolButton_strokeWidthMin = 1;
        public static final int[] PenToolButton = {2130772047, 2130772048, 2130772049};
        /**
         * One entry, so penType is 0.
         */
        public static final int PenTypeButton_penType = 0;
        public static final int[] PenTypeButton = {2130772050};
        /**
         * RecyclerView indices 1 to 4 name the four ascending ids after the first entry. Index 0
         * is declared further down as android_orientation.
         */
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        /**
         * The first entry is smaller than the ids that follow it, and the order is still
         * ascending. android_orientation (0) depends on it staying first.
         */
        public static final int[] RecyclerView = {16842948, 2130772051, 2130772052, 2130772053, 2130772054};
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_android_orientation = 0;
        /**
         * One entry, so color is 0.
         */
        public static final int SwatchButton_color = 0;
        public static final int[] SwatchButton = {2130772064};
        /**
         * The like-view array has six entries. foreground_color is 0, object_id 1, object_type 2,
         * style 3, auxiliary_view_position 4 and horizontal_alignment 5.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int[] com_facebook_like_view = {2130772086, 2130772087, 2130772088, 2130772089, 2130772090,
                2130772091};
        /**
         * Four entries, so the login-view indices run 0 to 3 in the order declared here.
         */
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_login_view = {2130772092, 2130772093, 2130772094, 2130772095};
        /**
         * is_cropped is declared first but is position 1. preset_size holds position 0 of the
         * two-entry array.
         */
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int[] com_facebook_profile_picture_view = {2130772096, 2130772097};
        /**
         * popupWidth is 0, yOffset 1 and popupStyle 2 in the three-entry edit_SeekBarHint array.
         */
        public static final int edit_SeekBarHint_popupStyle = 2;
        public static final int edit_SeekBarHint_popupWidth = 0;
        public static final int edit_SeekBarHint_yOffset = 1;
        public static final int[] edit_SeekBarHint = {2130772098, 2130772099, 2130772100};

    }
    /**
     * Style ids share one numeric range but do not follow declaration order.
     * MessengerButtonText_Blue (2131361828) is declared before MessengerButton_Blue (2131361821).
     * Look up a style by its constant, never by its position or by arithmetic on a neighbour.
     */
    public static final class Style {
        /**
         * ActionBar (2131361793) is one above AppBaseTheme (2131361792) even though it is declared
         * first. This is another case where value order and name order differ.
         */
        public static final int ActionBar = 2131361793;
        public static final int ActionBar_Icon = 2131361794;
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361800;
        public static final int FaceScanDialog = 2131361814;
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
        public static final int MyDialog = 2131361834;
        public static final int MyDialogWithAlpha = 2131361835;
        public static final int MyDialogWithAnim = 2131361836;
        public static final int MyDialog_album = 2131361837;
        public static final int MyPrivacyDialogWithAnim = 2131361838;
        public static final int PrivacyNoFullScreenDialog = 2131361848;
        public static final int Splash_Dialog = 2131361855;
        public static final int Splash_Dialog_Black = 2131361856;
        public static final int Splash_Dialog_White = 2131361857;
        public static final int StyleProgressBarMini = 2131361858;
        public static final int collageAppBaseThemeLight = 2131361888;
        public static final int collageAppThemeLight = 2131361889;
        public static final int color_level_style0 = 2131361890;
        public static final int color_level_style1 = 2131361891;
        public static final int color_level_style2 = 2131361892;
        public static final int com_facebook_button = 2131361893;
        public static final int com_facebook_button_like = 2131361894;
        public static final int com_facebook_button_send = 2131361895;
        public static final int com_facebook_button_share = 2131361896;
        public static final int com_facebook_loginview_default_style = 2131361897;
        public static final int com_facebook_loginview_silver_style = 2131361898;
        public static final int decorate_style_dialog_menu = 2131361902;
        public static final int dialog_bottom_animation = 2131361903;
        public static final int dialog_privacy_bottom_animation = 2131361905;
        public static final int edit_MyDialog = 2131361906;
        public static final int edit_MyDialog2 = 2131361907;
        public static final int edit_fade_animation = 2131361908;
        public static final int privacy_style_dialog_menu = 2131361909;
        public static final int spinner_style = 2131361910;
        public static final int tooltip_bubble_text = 2131361913;
        public static final int wallpaper_MyDialog = 2131361914;
    }
    /**
     * String ids are not contiguous and do not follow declaration order. Screenshots_name is
     * 2131230737 and the next entry is 2131230739. The Facebook strings further down hold the
     * lowest values, 2131230720 to 2131230735.
     */
    public static final class Strings {
        public static final int Screenshots_name = 2131230737;
        public static final int album_down_error = 2131230739;
        public static final int album_edit_txt = 2131230740;
        public static final int album_module_name = 2131230742;
        public static final int album_music_empty = 2131230743;
        public static final int album_music_list = 2131230744;
        public static final int album_music_my_del = 2131230745;
        public static final int album_music_my_load = 2131230746;
        public static final int album_music_saveto = 2131230747;
        public static final int album_music_select = 2131230748;
        public static final int album_preview_txt = 2131230750;
        public static final int album_select_add = 2131230751;
        public static final int album_select_next = 2131230752;
        public static final int album_select_pic = 2131230753;
        public static final int album_select_pic_count = 2131230754;
        public static final int album_share = 2131230755;
        public static final int album_share_msg = 2131230756;
        public static final int album_share_show = 2131230757;
        public static final int album_title_album = 2131230759;
        public static final int album_title_edit = 2131230760;
        public static final int album_un_network_tip = 2131230761;
        public static final int album_up = 2131230762;
        public static final int app_my = 2131230763;
        /**
         * This id lies well above the neighbouring album_ and btn_ values. Nearness in the list
         * says nothing about nearness in value.
         */
        public static final int banner_ad_unit_id = 2131232321;
        public static final int btn_bottom_del = 2131230765;
        public static final int btn_cancel = 2131230766;
        public static final int btn_cancel_1 = 2131230767;
        public static final int btn_cancel_2 = 2131230768;
        public static final int btn_canclehide = 2131230769;
        public static final int btn_collage = 2131230771;
        public static final int btn_copy_new_folder = 2131230773;
        public static final int btn_copy_new_folder_of = 2131230774;
        public static final int btn_del = 2131230775;
        public static final int btn_privacy = 2131230778;
        public static final int btn_recycle = 2131230780;
        public static final int btn_reduction = 2131230781;
        public static final int btn_sure = 2131230784;
        public static final int camera_name = 2131230793;
        public static final int ce_paint_diy = 2131230802;
        public static final int ce_paint_src = 2131230803;
        /**
         * change_back and change_fore sit in the 2131231714 range, apart from the 2131230xxx
         * values around them.
         */
        public static final int change_back = 2131231714;
        public static final int change_fore = 2131231715;
        /**
         * collage_app_name (2131230804) and collage_btn (2131230805) are consecutive, but later
         * collage_ entries skip values. collage_edit is 2131230814 and collage_long_pic is
         * 2131230816.
         */
        public static final int collage_app_name = 2131230804;
        public static final int collage_btn = 2131230805;
        public static final int collage_cancel;
        public static final int collage_complete = 2131230807;
        public static final int collage_creative = 2131230808;
        public static final int collage_delete_asset_res_hint;
        public static final int collage_delete_failed;
        public static final int collage_delete_title;
        public static final int collage_donot_find_sd_card;
        public static final int collage_down_loading;
        public static final int collage_edit = 2131230814;
        public static final int collage_failed_load_template;
        public static final int collage_long_pic = 2131230816;
        public static final int collage_mirror = 2131230817;
        public static final int collage_network_error;
        public static final int collage_network_frame_downloaded = 2131230819;
        public static final int collage_network_frame_resource_destroyed;
        public static final int collage_network_template_download_failed;
        public static final int collage_network_template_empty_hint;
        public static final int collage_no_write_access_to_save;
        public static final int collage_picture_saved = 2131230824;
        public static final int collage_picture_saved_failed;
        public static final int collage_post_rotate = 2131230826;
        public static final int collage_reselect_pic = 2131230827;
        public static final int collage_save_tip = 2131230828;
        public static final int collage_saved = 2131230829;
        public static final int collage_share_it = 2131230830;
        public static final int collage_simple = 2131230831;
        public static final int collage_sure;
        public static final int collage_template_more;
        public static final int collage_tip_no_share = 2131230834;
        public static final int collage_tip_share;
        public static final int collage_tip_share_failed;
        public static final int collage_txt_loading = 2131230837;
        public static final int collagewiz_collage_complete = 2131230838;
        public static final int collagewiz_collage_saved = 2131230839;
        public static final int color_effect_title = 2131230840;
        /**
         * These Facebook string ids run from 2131230720 to 2131230735 in steps of one, in
         * declaration order.
         */
        public final static int com_facebook_image_download_unknown_error = 2131230720;
        public final static int com_facebook_internet_permission_error_message = 2131230721;
        public final static int com_facebook_internet_permission_error_title = 2131230722;
        public final static int com_facebook_like_button_liked = 2131230723;
        public final static int com_facebook_like_button_not_liked = 2131230724;
        public final static int com_facebook_loading = 2131230725;
        public final static int com_facebook_loginview_cancel_action = 2131230726;
        public final static int com_facebook_loginview_log_in_button = 2131230727;
        public final static int com_facebook_loginview_log_in_button_long = 2131230728;
        public final static int com_facebook_loginview_log_out_action = 2131230729;
        public final static int com_facebook_loginview_log_out_button = 2131230730;
        public final static int com_facebook_loginview_logged_in_as = 2131230731;
        public final static int com_facebook_loginview_logged_in_using_facebook = 2131230732;
        public final static int com_facebook_send_button_text = 2131230733;
        public final static int com_facebook_share_button_text = 2131230734;
        public final static int com_facebook_tooltip_default = 2131230735;
        /**
         * The cutout_ ids run from 2131230841 to 2131230856 without gaps, so in this block list
         * order matches value order.
         */
        public static final int cutout_blur = 2131230841;
        public static final int cutout_config_offset = 2131230842;
        public static final int cutout_config_size = 2131230843;
        public static final int cutout_edge = 2131230844;
        public static final int cutout_mask_clean_m = 2131230845;
        public static final int cutout_mask_paint = 2131230846;
        public static final int cutout_mask_paint_a = 2131230847;
        public static final int cutout_mask_paint_m = 2131230848;
        public static final int cutout_next = 2131230849;
        public static final int cutout_none = 2131230850;
        public static final int cutout_preview = 2131230851;
        public static final int cutout_shadow = 2131230852;
        public static final int cutout_tab_shape_text = 2131230853;
        public static final int cutout_tab_text = 2131230854;
        public static final int cutout_tab_tips = 2131230855;
        public static final int cutout_title = 2131230856;
        public static final int d_exposure_change_photo = 2131230857;
        public static final int d_exposure_select_photo = 2131230858;
        public static final int d_exposure_tab_effect = 2131230859;
        public static final int d_exposure_tab_zoom = 2131230860;
        public static final int d_exposure_title = 2131230861;
        public static final int d_exposure_zoom_bottom = 2131230862;
        public static final int d_exposure_zoom_top = 2131230863;
        public static final int decals_abc_cn = 2131230864;
        public static final int decals_abc_en = 2131230865;
        public static final int decorate_delete_decals_res_hint = 2131230866;
        public static final int decorate_delete_face_plus_res_hint = 2131230867;
        public static final int decorate_delete_light_res_hint = 2131230868;
        public static final int decorate_delete_title = 2131230869;
        public static final int decorate_delete_ttf_res_hint = 2131230870;
        /**
         * The dialog_ ids skip values between entries. For example, dialog_btn_del_1 is 2131230875
         * and dialog_image_move_folder_num is 2131230879.
         */
        public static final int dialog_btn_del = 2131230874;
        public static final int dialog_btn_del_1 = 2131230875;
        public static final int dialog_image_move_folder_num = 2131230879;
        public static final int dialog_new_folder_file_exist = 2131230881;
        public static final int dialog_privacy_rename_hint = 2131230882;
        public static final int dialog_title_del = 2131230884;
        public static final int dialog_title_del_album = 2131230885;
        public static final int dialog_title_del_finish = 2131230887;
        public static final int dialog_title_del_img_video = 2131230888;
        public static final int dialog_title_del_video = 2131230889;
        public static final int dialog_title_folder_exist = 2131230890;
        public static final int dialog_title_folder_name_no = 2131230891;
        public static final int dialog_txt_privacy_to = 2131230894;
        public static final int double_add_photo = 2131230895;
        public static final int double_photo0 = 2131230896;
        public static final int double_photo1 = 2131230897;
        public static final int double_start = 2131230898;
        public static final int double_title = 2131230899;
        public static final int edit_amount = 2131230902;
        public static final int edit_auto_heighten_color = 2131230903;
        public static final int edit_auto_heighten_contrast = 2131230904;
        public static final int edit_background = 2131230905;
        public static final int edit_big = 2131230906;
        public static final int edit_blend_focus = 2131230907;
        public static final int edit_blend_power = 2131230908;
        public static final int edit_blend_shade = 2131230909;
        public static final int edit_blur_direction = 2131230910;
        public static final int edit_boost_blur = 2131230911;
        public static final int edit_boost_blur_average = 2131230912;
        public static final int edit_boost_blur_block = 2131230913;
        public static final int edit_boost_blur_cross = 2131230914;
        public static final int edit_boost_blur_gauss = 2131230915;
        public static final int edit_boost_blur_glass = 2131230916;
        public static final int edit_boost_blur_granulation = 2131230917;
        public static final int edit_boost_blur_median = 2131230918;
        public static final int edit_boost_blur_noise = 2131230919;
        public static final int edit_boost_blur_prospect = 2131230920;
        public static final int edit_boost_blur_sports = 2131230921;
        public static final int edit_boost_blur_stack = 2131230922;
        public static final int edit_boost_blur_zoom = 2131230923;
        public static final int edit_boost_shadow_light = 2131230924;
        public static final int edit_boost_shadow_light_light = 2131230925;
        public static final int edit_boost_shadow_light_shadow = 2131230926;
        public static final int edit_btn_cancel = 2131230927;
        public static final int edit_btn_contrast = 2131230928;
        public static final int edit_btn_reset = 2131230929;
        public static final int edit_btn_save = 2131230930;
        public static final int edit_btn_save_cue = 2131230931;
        public static final int edit_cate_base_dermabrasion = 2131230932;
        public static final int edit_cate_base_filter = 2131230933;
        public static final int edit_cate_base_patch = 2131230934;
        public static final int edit_cate_base_polish = 2131230935;
        public static final int edit_cate_base_recover = 2131230936;
        public static final int edit_cate_boost_heighten = 2131230937;
        public static final int edit_cate_boost_sharpen = 2131230938;
        public static final int edit_cate_boost_sharpen_common = 2131230939;
        public static final int edit_cate_boost_sharpen_epf = 2131230940;
        public static final int edit_cate_boost_sharpen_high_sharpen = 2131230941;
        public static final int edit_cate_boost_sharpen_scale_sharpen = 2131230942;
        public static final int edit_cate_color_aindane = 2131230943;
        /**
         * The numbered colour-change ids follow the text order of the names, not the number. _1 is
         * 2131231804, _10 is 2131231805 and _2 is 2131231815. The id for step n therefore cannot
         * be computed as _1 plus n minus 1, and each one has to be named explicitly.
         */
        public static final int edit_cate_color_change_1 = 2131231804;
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
        public static final int edit_cate_color_change_2 = 2131231815;
        public static final int edit_cate_color_change_20 = 2131231816;
        public static final int edit_cate_color_change_21 = 2131231817;
        public static final int edit_cate_color_change_22 = 2131231818;
        public static final int edit_cate_color_change_23 = 2131231819;
        public static final int edit_cate_color_change_24 = 2131231820;
        public static final int edit_cate_color_change_25 = 2131231821;
        public static final int edit_cate_color_change_26 = 2131231822;
        public static final int edit_cate_color_change_27 = 2131231823;
        public static final int edit_cate_color_change_3 = 2131231824;
        public static final int edit_cate_color_change_4 = 2131231825;
        public static final int edit_cate_color_change_5 = 2131231826;
        public static final int edit_cate_color_change_6 = 2131231827;
        public static final int edit_cate_color_change_7 = 2131231828;
        public static final int edit_cate_color_change_8 = 2131231829;
        public static final int edit_cate_color_change_9 = 2131231830;
        /**
         * The two type_ entries return to the 2131230944 range. They do not continue after the
         * numbered colour-change ids they follow in the list.
         */
        public static final int edit_cate_color_change_type_people = 2131230944;
        public static final int edit_cate_color_change_type_scenery = 2131230945;
        public static final int edit_cate_color_ice = 2131230946;
        public static final int edit_cate_color_transfer = 2131230947;
        public static final int edit_cate_color_undersea = 2131230948;
        public static final int edit_cate_effect_background = 2131230949;
        public static final int edit_cate_effect_blend = 2131230950;
        public static final int edit_cate_effect_crystalize_1 = 2131230951;
        public static final int edit_cate_effect_crystalize_2 = 2131230952;
        public static final int edit_cate_effect_crystalize_3 = 2131230953;
        public static final int edit_cate_effect_fisheye = 2131230954;
        public static final int edit_cate_effect_fisheye_1 = 2131230955;
        public static final int edit_cate_effect_fisheye_2 = 2131230956;
        public static final int edit_cate_effect_fisheye_3 = 2131230957;
        public static final int edit_cate_effect_hdr = 2131230958;
        public static final int edit_cate_effect_hdr_all = 2131230959;
        public static final int edit_cate_effect_hdr_part = 2131230960;
        public static final int edit_cate_effect_mirror = 2131230961;
        public static final int edit_cate_effect_moire = 2131230962;
        public static final int edit_cate_effect_pellet = 2131230963;
        public static final int edit_cate_effect_ribbon = 2131230964;
        /**
         * ribbon_I (2131230965) and ribbon_II (2131230966) are consecutive, while the plain ribbon
         * entry is one below at 2131230964.
         */
        public static final int edit_cate_effect_ribbon_I = 2131230965;
        public static final int edit_cate_effect_ribbon_II = 2131230966;
    }
}
