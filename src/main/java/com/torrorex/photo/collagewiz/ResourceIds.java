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
        public static final int collage_cancel = 2131230806;
        public static final int collage_complete = 2131230807;
        public static final int collage_creative = 2131230808;
        public static final int collage_delete_asset_res_hint = 2131230809;
        public static final int collage_delete_failed = 2131230810;
        public static final int collage_delete_title = 2131230811;
        public static final int collage_donot_find_sd_card = 2131230812;
        public static final int collage_down_loading = 2131230813;
        public static final int collage_edit = 2131230814;
        public static final int collage_failed_load_template = 2131230815;
        public static final int collage_long_pic = 2131230816;
        public static final int collage_mirror = 2131230817;
        public static final int collage_network_error = 2131230818;
        public static final int collage_network_frame_downloaded = 2131230819;
        public static final int collage_network_frame_resource_destroyed = 2131230820;
        public static final int collage_network_template_download_failed = 2131230821;
        public static final int collage_network_template_empty_hint = 2131230822;
        public static final int collage_no_write_access_to_save = 2131230823;
        public static final int collage_picture_saved = 2131230824;
        public static final int collage_picture_saved_failed = 2131230825;
        public static final int collage_post_rotate = 2131230826;
        public static final int collage_reselect_pic = 2131230827;
        public static final int collage_save_tip = 2131230828;
        public static final int collage_saved = 2131230829;
        public static final int collage_share_it = 2131230830;
        public static final int collage_simple = 2131230831;
        public static final int collage_sure = 2131230832;
        public static final int collage_template_more = 2131230833;
        public static final int collage_tip_no_share = 2131230834;
        public static final int collage_tip_share = 2131230835;
        public static final int collage_tip_share_failed = 2131230836;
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


    // Resource identifier constants; this nested class holds the integer ids of the edit, filter
    // and face title strings.
    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. Code that reads one gets the value copied in when that code is compiled, and a
     * changed value reaches it only after it is recompiled too. All values shown are distinct and
     * positive, but nothing checks this, so a duplicate would still compile. Entries are ordered
     * by name as strings, not by value.
     */
    public static final class string {
        /**
         * In this first run the ids rise by exactly one per line in name order, from 2131230967
         * here to 2131231290 at edit_weave_gap. That is 324 entries. The only breaks are the
         * numbered discoloration titles and edit_color_txt_inverse_title, which take their values
         * from a higher range.
         */
        public static final int edit_cate_effect_spray = 2131230967;
        public static final int edit_cate_effect_target = 2131230968;
        public static final int edit_cate_effect_vignette = 2131230969;
        public static final int edit_cate_effect_wrinkle = 2131230970;
        public static final int edit_cate_filter_art = 2131230971;
        public static final int edit_cate_filter_beautiful = 2131230972;
        public static final int edit_cate_filter_decolor = 2131230973;
        public static final int edit_cate_filter_film = 2131230974;
        public static final int edit_cate_filter_light = 2131230975;
        public static final int edit_cate_filter_lomo = 2131230976;
        public static final int edit_cate_filter_people = 2131230977;
        public static final int edit_cate_filter_playbill = 2131230978;
        public static final int edit_cate_filter_reminiscence = 2131230979;
        public static final int edit_cate_filter_scenery = 2131230980;
        public static final int edit_cate_filter_strong = 2131230981;
        public static final int edit_cate_filter_technology = 2131230982;
        public static final int edit_cate_perspective_hint = 2131230983;
        public static final int edit_cate_polarcoordinates = 2131230984;
        public static final int edit_cate_polarcoordinates_false = 2131230985;
        public static final int edit_cate_polarcoordinates_rotate = 2131230986;
        /**
         * The roman-numeral suffixes here and in the blood, skin and smog_adapter groups sort the
         * same as string order up to VI, so their ids rise with the numeral. That agreement ends
         * at IX, which would sort between IV and V.
         */
        public static final int edit_cate_polarcoordinates_true_I = 2131230987;
        public static final int edit_cate_polarcoordinates_true_II = 2131230988;
        public static final int edit_category_base = 2131230989;
        public static final int edit_category_boost = 2131230990;
        public static final int edit_category_effect = 2131230991;
        public static final int edit_category_filter = 2131230992;
        public static final int edit_category_other = 2131230993;
        public static final int edit_color_level_b = 2131230994;
        public static final int edit_color_level_g = 2131230995;
        public static final int edit_color_level_input = 2131230996;
        public static final int edit_color_level_output = 2131230997;
        public static final int edit_color_level_r = 2131230998;
        public static final int edit_color_level_rgb = 2131230999;
        public static final int edit_color_txt_auto_level = 2131231000;
        public static final int edit_color_txt_color_balance = 2131231001;
        public static final int edit_color_txt_color_balance_high_light = 2131231002;
        public static final int edit_color_txt_color_balance_middle = 2131231003;
        public static final int edit_color_txt_color_balance_shadow = 2131231004;
        public static final int edit_color_txt_color_contrast = 2131231005;
        public static final int edit_color_txt_color_discoloration = 2131231006;
        /**
         * The numbered discoloration titles sit in a separate range starting at 2131231831. That
         * is 825 above edit_color_txt_color_discoloration (2131231006), so an id cannot be found
         * by adding the suffix to the base entry.
         */
        public static final int edit_color_txt_color_discoloration_1 = 2131231831;
        public static final int edit_color_txt_color_discoloration_10 = 2131231832;
        public static final int edit_color_txt_color_discoloration_11 = 2131231833;
        public static final int edit_color_txt_color_discoloration_12 = 2131231834;
        public static final int edit_color_txt_color_discoloration_13 = 2131231835;
        public static final int edit_color_txt_color_discoloration_14 = 2131231836;
        /**
         * _2 comes after _14 because the names sort as strings: 1, 10 to 14, then 2 to 9. So _2 is
         * 2131231837, while _1 + 1 gives 2131231832, which is _10. Map a suffix to an id through
         * the name, never by arithmetic.
         */
        public static final int edit_color_txt_color_discoloration_2 = 2131231837;
        public static final int edit_color_txt_color_discoloration_3 = 2131231838;
        public static final int edit_color_txt_color_discoloration_4 = 2131231839;
        public static final int edit_color_txt_color_discoloration_5 = 2131231840;
        public static final int edit_color_txt_color_discoloration_6 = 2131231841;
        public static final int edit_color_txt_color_discoloration_7 = 2131231842;
        public static final int edit_color_txt_color_discoloration_8 = 2131231843;
        public static final int edit_color_txt_color_discoloration_9 = 2131231844;
        /**
         * The main run resumes here at 2131231007, one after edit_color_txt_color_discoloration,
         * as if the fourteen numbered entries above were not there.
         */
        public static final int edit_color_txt_color_discoloration_big = 2131231007;
        public static final int edit_color_txt_color_discoloration_classics = 2131231008;
        public static final int edit_color_txt_color_discoloration_common = 2131231009;
        public static final int edit_color_txt_color_discoloration_high = 2131231010;
        public static final int edit_color_txt_color_discoloration_small = 2131231011;
        public static final int edit_color_txt_color_level = 2131231012;
        public static final int edit_color_txt_color_posterize = 2131231013;
        public static final int edit_color_txt_color_threshold = 2131231014;
        public static final int edit_color_txt_color_vibrance = 2131231015;
        public static final int edit_color_txt_deformation = 2131231016;
        public static final int edit_color_txt_deformation_horizontal = 2131231017;
        public static final int edit_color_txt_deformation_vertical = 2131231018;
        public static final int edit_color_txt_discoloration = 2131231019;
        public static final int edit_color_txt_filtering = 2131231020;
        public static final int edit_color_txt_filtering_HDR = 2131231021;
        public static final int edit_color_txt_filtering_denoise = 2131231022;
        public static final int edit_color_txt_filtering_details = 2131231023;
        public static final int edit_color_txt_filtering_fengge = 2131231024;
        public static final int edit_color_txt_filtering_intensity = 2131231025;
        public static final int edit_color_txt_filtering_radius = 2131231026;
        public static final int edit_color_txt_histequalize = 2131231027;
        public static final int edit_color_txt_histogram = 2131231028;
        public static final int edit_color_txt_inverse = 2131231029;
        /**
         * This id, 2131231845, is one past discoloration_9 (2131231844) and continues the higher
         * range. Its plain neighbour edit_color_txt_inverse stays in the main run at 2131231029,
         * so the two are not adjacent in value.
         */
        public static final int edit_color_txt_inverse_title = 2131231845;
        public static final int edit_color_txt_kaleidoscope = 2131231030;
        public static final int edit_color_txt_soft_glow = 2131231031;
        public static final int edit_crop_change_height = 2131231032;
        public static final int edit_crop_change_width = 2131231033;
        public static final int edit_crop_saved = 2131231034;
        public static final int edit_decals = 2131231035;
        public static final int edit_density = 2131231036;
        public static final int edit_donot_find_sd_card = 2131231037;
        public static final int edit_double_color_I = 2131231038;
        public static final int edit_double_color_II = 2131231039;
        public static final int edit_double_fuse_model = 2131231040;
        public static final int edit_fire_wisp = 2131231041;
        public static final int edit_foreground = 2131231042;
        public static final int edit_hdr_clahe_adaptation = 2131231043;
        public static final int edit_hdr_clahe_color_correction = 2131231044;
        public static final int edit_hdr_clahe_cut_limit = 2131231045;
        public static final int edit_hsl_txt_Bri = 2131231046;
        public static final int edit_hsl_txt_HueI = 2131231047;
        public static final int edit_hsl_txt_SatI = 2131231048;
        public static final int edit_main_question = 2131231049;
        public static final int edit_meme = 2131231050;
        public static final int edit_meme_bsize = 2131231051;
        public static final int edit_meme_btext = 2131231052;
        public static final int edit_meme_tsize = 2131231053;
        public static final int edit_meme_ttext = 2131231054;
        public static final int edit_mend_compose = 2131231055;
        public static final int edit_mend_move = 2131231056;
        public static final int edit_model_auto = 2131231057;
        public static final int edit_model_crop = 2131231058;
        public static final int edit_model_doddle = 2131231059;
        public static final int edit_model_film = 2131231060;
        public static final int edit_model_filter = 2131231061;
        public static final int edit_model_frame = 2131231062;
        public static final int edit_model_hsl = 2131231063;
        /**
         * These hsl_auto names take the consecutive ids 2131231064 to 2131231071 in string order.
         * Use them exactly as spelled, since any other spelling is a different constant.
         */
        public static final int edit_model_hsl_auto_hongsetisheng = 2131231064;
        public static final int edit_model_hsl_auto_huangsetisheng = 2131231065;
        public static final int edit_model_hsl_auto_jinbanzhaoxiang = 2131231066;
        public static final int edit_model_hsl_auto_jinyibu = 2131231067;
        public static final int edit_model_hsl_auto_jiuyangshi = 2131231068;
        public static final int edit_model_hsl_auto_qiangbaohe = 2131231069;
        public static final int edit_model_hsl_auto_shenghe = 2131231070;
        public static final int edit_model_hsl_auto_zengjiabaohedu = 2131231071;
        public static final int edit_model_mosaic = 2131231072;
        public static final int edit_model_pic_in_pic = 2131231073;
        public static final int edit_model_rotate = 2131231074;
        public static final int edit_model_shape = 2131231075;
        public static final int edit_model_sticker = 2131231076;
        public static final int edit_model_whitening = 2131231077;
        public static final int edit_movie = 2131231078;
        public static final int edit_no_write_access_to_save_collage = 2131231079;
        public static final int edit_noise_colour = 2131231080;
        public static final int edit_noise_single = 2131231081;
        public static final int edit_normal_pen = 2131231082;
        public static final int edit_not_support_gif = 2131231083;
        public static final int edit_other_blood = 2131231084;
        public static final int edit_other_blood_I = 2131231085;
        public static final int edit_other_blood_II = 2131231086;
        public static final int edit_other_blood_III = 2131231087;
        public static final int edit_other_blood_IV = 2131231088;
        public static final int edit_other_blood_V = 2131231089;
        public static final int edit_other_blood_VI = 2131231090;
        public static final int edit_other_exposure = 2131231091;
        public static final int edit_other_halo = 2131231092;
        public static final int edit_other_skin = 2131231093;
        public static final int edit_other_skin_I = 2131231094;
        public static final int edit_other_skin_II = 2131231095;
        public static final int edit_other_skin_III = 2131231096;
        public static final int edit_other_skin_IV = 2131231097;
        public static final int edit_other_skin_V = 2131231098;
        public static final int edit_other_skin_VI = 2131231099;
        public static final int edit_other_ttf = 2131231100;
        public static final int edit_pencil_common = 2131231101;
        public static final int edit_picture_saved = 2131231102;
        public static final int edit_picture_saved_failed = 2131231103;
        public static final int edit_restore = 2131231104;
        public static final int edit_save_activity_save_and_share = 2131231105;
        public static final int edit_save_activity_save_success = 2131231106;
        public static final int edit_save_activity_saving = 2131231107;
        public static final int edit_save_activity_share = 2131231108;
        public static final int edit_save_ad_recommend = 2131231109;
        public static final int edit_save_and_share = 2131231110;
        public static final int edit_save_good_work = 2131231111;
        public static final int edit_save_tip = 2131231112;
        public static final int edit_saving_pic_text = 2131231113;
        public static final int edit_shadow = 2131231114;
        public static final int edit_share_it = 2131231115;
        public static final int edit_share_pic = 2131231116;
        public static final int edit_small = 2131231117;
        public static final int edit_stamp_pen = 2131231118;
        public static final int edit_tab_model = 2131231119;
        public static final int edit_tab_model_circle = 2131231120;
        public static final int edit_tab_model_circle_target = 2131231121;
        public static final int edit_tab_model_linear = 2131231122;
        public static final int edit_tab_model_mirror = 2131231123;
        public static final int edit_target_seek_posterize = 2131231124;
        public static final int edit_template = 2131231125;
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
        public static final int edit_tip_no_share = 2131231136;
        public static final int edit_tip_noextsdw = 2131231137;
        public static final int edit_tip_noextsdw_5 = 2131231138;
        public static final int edit_tip_share = 2131231139;
        public static final int edit_title = 2131231140;
        public static final int edit_title_adjust_size = 2131231141;
        public static final int edit_title_brush = 2131231142;
        public static final int edit_title_double = 2131231143;
        public static final int edit_title_draw = 2131231144;
        public static final int edit_title_shape = 2131231145;
        public static final int edit_title_text = 2131231146;
        public static final int edit_txt_abstraction = 2131231147;
        public static final int edit_txt_anchor_hint = 2131231148;
        public static final int edit_txt_angle = 2131231149;
        public static final int edit_txt_bar_auto = 2131231150;
        public static final int edit_txt_bar_filter = 2131231151;
        public static final int edit_txt_beautiful = 2131231152;
        public static final int edit_txt_bottom_beautiful = 2131231153;
        public static final int edit_txt_caricature = 2131231154;
        public static final int edit_txt_caricature_1 = 2131231155;
        public static final int edit_txt_caricature_2 = 2131231156;
        public static final int edit_txt_change_big_hint = 2131231157;
        public static final int edit_txt_change_empty_hint = 2131231158;
        public static final int edit_txt_color_blue = 2131231159;
        public static final int edit_txt_color_ching = 2131231160;
        public static final int edit_txt_color_green = 2131231161;
        public static final int edit_txt_color_purple = 2131231162;
        public static final int edit_txt_color_red = 2131231163;
        public static final int edit_txt_color_yellow = 2131231164;
        public static final int edit_txt_colour = 2131231165;
        public static final int edit_txt_contrast = 2131231166;
        public static final int edit_txt_correct = 2131231167;
        public static final int edit_txt_crop = 2131231168;
        public static final int edit_txt_crop_free = 2131231169;
        public static final int edit_txt_curve = 2131231170;
        public static final int edit_txt_fire = 2131231171;
        public static final int edit_txt_freckle = 2131231172;
        public static final int edit_txt_fuse = 2131231173;
        public static final int edit_txt_illegal_char = 2131231174;
        public static final int edit_txt_image_captions_hint = 2131231175;
        public static final int edit_txt_irregular = 2131231176;
        public static final int edit_txt_irregular_empty = 2131231177;
        public static final int edit_txt_irregular_hint = 2131231178;
        public static final int edit_txt_lable_edit = 2131231179;
        public static final int edit_txt_light = 2131231180;
        public static final int edit_txt_light_title = 2131231181;
        public static final int edit_txt_liquefaction = 2131231182;
        public static final int edit_txt_loading = 2131231183;
        public static final int edit_txt_location = 2131231184;
        public static final int edit_txt_mosaic = 2131231185;
        public static final int edit_txt_movie_drag = 2131231186;
        public static final int edit_txt_movie_edit = 2131231187;
        public static final int edit_txt_movie_title = 2131231188;
        public static final int edit_txt_operation_failure = 2131231189;
        public static final int edit_txt_process = 2131231190;
        public static final int edit_txt_sanguinity = 2131231191;
        public static final int edit_txt_saturation = 2131231192;
        public static final int edit_txt_save = 2131231193;
        public static final int edit_txt_save_fail = 2131231194;
        public static final int edit_txt_saving = 2131231195;
        public static final int edit_txt_senior = 2131231196;
        public static final int edit_txt_senior_abstract = 2131231197;
        public static final int edit_txt_senior_blossom = 2131231198;
        public static final int edit_txt_senior_cement = 2131231199;
        public static final int edit_txt_senior_chrome_paper = 2131231200;
        public static final int edit_txt_senior_color_lead = 2131231201;
        public static final int edit_txt_senior_color_pan = 2131231202;
        public static final int edit_txt_senior_cool = 2131231203;
        public static final int edit_txt_senior_cotton = 2131231204;
        public static final int edit_txt_senior_defoliate = 2131231205;
        public static final int edit_txt_senior_dim = 2131231206;
        public static final int edit_txt_senior_fiction = 2131231207;
        public static final int edit_txt_senior_flax = 2131231208;
        public static final int edit_txt_senior_grease_paint = 2131231209;
        public static final int edit_txt_senior_gta5 = 2131231210;
        public static final int edit_txt_senior_hardboard = 2131231211;
        public static final int edit_txt_senior_iron_plate = 2131231212;
        /**
         * kelvin_80, _81, _82 and _85 take the consecutive ids 2131231213 to 2131231216. The
         * absent 83 and 84 leave no gap in the values, because a suffix is part of the name, not
         * an offset.
         */
        public static final int edit_txt_senior_kelvin_80 = 2131231213;
        public static final int edit_txt_senior_kelvin_81 = 2131231214;
        public static final int edit_txt_senior_kelvin_82 = 2131231215;
        public static final int edit_txt_senior_kelvin_85 = 2131231216;
        public static final int edit_txt_senior_kelvin_LBA = 2131231217;
        public static final int edit_txt_senior_kelvin_LBB = 2131231218;
        public static final int edit_txt_senior_kraft = 2131231219;
        public static final int edit_txt_senior_lenflares = 2131231220;
        public static final int edit_txt_senior_lenflares_center = 2131231221;
        public static final int edit_txt_senior_lenflares_left = 2131231222;
        public static final int edit_txt_senior_lenflares_right = 2131231223;
        public static final int edit_txt_senior_life = 2131231224;
        public static final int edit_txt_senior_lime = 2131231225;
        public static final int edit_txt_senior_line = 2131231226;
        public static final int edit_txt_senior_lookthroughglass = 2131231227;
        public static final int edit_txt_senior_lookthroughglass_middle = 2131231228;
        public static final int edit_txt_senior_lookthroughglass_small = 2131231229;
        public static final int edit_txt_senior_lookthroughglass_wide = 2131231230;
        public static final int edit_txt_senior_marble = 2131231231;
        public static final int edit_txt_senior_moonlight = 2131231232;
        public static final int edit_txt_senior_nebula = 2131231233;
        public static final int edit_txt_senior_newspaper = 2131231234;
        public static final int edit_txt_senior_oil_paint = 2131231235;
        public static final int edit_txt_senior_pencil = 2131231236;
        public static final int edit_txt_senior_petard = 2131231237;
        public static final int edit_txt_senior_plank = 2131231238;
        public static final int edit_txt_senior_raindrop = 2131231239;
        public static final int edit_txt_senior_rind = 2131231240;
        public static final int edit_txt_senior_ripple = 2131231241;
        public static final int edit_txt_senior_rock = 2131231242;
        public static final int edit_txt_senior_sand = 2131231243;
        public static final int edit_txt_senior_sawdust = 2131231244;
        public static final int edit_txt_senior_scratch = 2131231245;
        public static final int edit_txt_senior_silk = 2131231246;
        public static final int edit_txt_senior_skin = 2131231247;
        public static final int edit_txt_senior_smog = 2131231248;
        public static final int edit_txt_senior_smog_adapter_I = 2131231249;
        public static final int edit_txt_senior_smog_adapter_II = 2131231250;
        public static final int edit_txt_senior_smog_adapter_III = 2131231251;
        public static final int edit_txt_senior_smog_adapter_IV = 2131231252;
        public static final int edit_txt_senior_smog_adapter_V = 2131231253;
        public static final int edit_txt_senior_smog_adapter_VI = 2131231254;
        /**
         * _clahe sorts after _VI because lowercase letters come after uppercase in string order.
         * It therefore gets the next id, 2131231255, not a place among the numerals.
         */
        public static final int edit_txt_senior_smog_adapter_clahe = 2131231255;
        public static final int edit_txt_senior_smog_common = 2131231256;
        public static final int edit_txt_senior_smog_quick = 2131231257;
        public static final int edit_txt_senior_smoke = 2131231258;
        public static final int edit_txt_senior_snow = 2131231259;
        public static final int edit_txt_senior_snowflake = 2131231260;
        public static final int edit_txt_senior_stage = 2131231261;
        public static final int edit_txt_senior_star = 2131231262;
        public static final int edit_txt_senior_starry = 2131231263;
        public static final int edit_txt_senior_sunglow = 2131231264;
        public static final int edit_txt_senior_texture = 2131231265;
        public static final int edit_txt_senior_wall = 2131231266;
        public static final int edit_txt_senior_water_paper = 2131231267;
        public static final int edit_txt_senior_weave = 2131231268;
        public static final int edit_txt_senior_weave_mao_small = 2131231269;
        public static final int edit_txt_senior_weave_middle = 2131231270;
        public static final int edit_txt_senior_weave_minute_wide = 2131231271;
        public static final int edit_txt_senior_weave_small = 2131231272;
        public static final int edit_txt_senior_weave_wide = 2131231273;
        public static final int edit_txt_senior_window = 2131231274;
        public static final int edit_txt_senior_xuan_paper = 2131231275;
        public static final int edit_txt_sort_filter = 2131231276;
        public static final int edit_txt_sort_rotate = 2131231277;
        public static final int edit_txt_square = 2131231278;
        public static final int edit_txt_subtitle_edit_no = 2131231279;
        public static final int edit_txt_white_balance = 2131231280;
        public static final int edit_txt_white_balance_choose = 2131231281;
        public static final int edit_txt_white_balance_dynamic = 2131231282;
        public static final int edit_txt_white_balance_gray = 2131231283;
        public static final int edit_txt_white_balance_part = 2131231284;
        public static final int edit_txt_white_balance_reflex = 2131231285;
        public static final int edit_txt_white_balance_touch = 2131231286;
        public static final int edit_txt_white_balance_voluntarily = 2131231287;
        public static final int edit_txt_whitening = 2131231288;
        public static final int edit_weave_dist = 2131231289;
        public static final int edit_weave_gap = 2131231290;
        /**
         * This id is 8 above edit_weave_gap, so no constant in this class holds 2131231291 to
         * 2131231297. Looking up a name for one of those values finds nothing here.
         */
        public static final int face_plus_title = 2131231298;
        /**
         * The filter ids run consecutively from 2131232330 in string order, not numeric order.
         * filter_10 is filter_1 + 1, filter_100 is + 2, filter_1001 is + 3 and filter_1007 is + 9.
         * The number in the name is never an offset from filter_1.
         */
        public static final int filter_1 = 2131232330;
        public static final int filter_10 = 2131232331;
        public static final int filter_100 = 2131232332;
        /**
         * filter_1001 directly follows filter_100 in value (2131232333 after 2131232332), so no id
         * is reserved for the names between them in numeric order.
         */
        public static final int filter_1001 = 2131232333;
        public static final int filter_1002 = 2131232334;
        public static final int filter_1003 = 2131232335;
        public static final int filter_1004 = 2131232336;
        public static final int filter_1005 = 2131232337;
        public static final int filter_1006 = 2131232338;
        public static final int filter_1007 = 2131232339;
    }


    // Holds resource identifier constants for collage, filter, mix, password, privacy, set-question and visual-editing strings.
    /**
     * Inside ResourceIds this nested class hides java.lang.String, so a text field or method added
     * here has to write java.lang.String in full. Every member is a compile-time constant int,
     * which Java copies into each class that reads it. A changed value reaches a caller only after
     * that caller is recompiled. The values have to match the ids the app's resources were built
     * with, or a lookup lands on another string or on none.
     */
    public static final class String {
		public static final int theme_black = 2131232174;
		public static final int theme_white = 2131232176;

		public static final int txt_none_del = 2131231596;
		public static final int tip_select_one = 2131231516;

		public static final int hide_pic_list_choose_button_text = 2131231348;
		public static final int tip_gif_nowrite = 2131231508;
		public static final int share_failed = 2131231484;
		public static final int tip_share = 2131231518;

		/**
		 * Numeric order does not follow the level. slide_low (2131231492) is above slide_high_very
		 * (2131231491) and below slide_middle (2131231493), so comparing these ids cannot rank
		 * intensity.
		 */
		public static final int slide_high = 2131231489;
		public static final int slide_high_more = 2131231490;
		public static final int slide_high_very = 2131231491;
		public static final int slide_middle = 2131231493;
		public static final int slide_low = 2131231492;
		public static final int slide_no = 2131231494;


		public static final int hint_video_can_not_collage = 2131231352;


		public static final int txt_edit_main_undo = 2131231569;
		public static final int txt_edit_main_redo = 2131231568;



		public static final int txt_all_pictures = 2131231548;

		// 画中画
		public static final int orientation = 2131231415;
		public static final int pip_share_title = 2131231445;
		public static final int pip_share_txt = 2131231446;
		public static final int pip_title = 2131231447;

		public static final int gm_change_face = 2131231336;

		// 图片选择
		public static final int photo_index_str = 2131231436;
		public static final int select_album_picture_tip = 2131231455;
		public static final int select_collage_picture_tip = 2131231457;

		public static final int find_back_now = 2131231327;
		public static final int question_two_answer = 2131231450;
		public static final int fire_title = 2131231328;
		public static final int title_retrieve_photo = 2131231535;
		public static final int title_retrieve_process = 2131231536;
		public static final int title_retrieve_finish = 2131231533;
		public static final int title_retrieve_feedback = 2131231532;
		public static final int title_retrieve_ok = 2131231534;

		// 设置密码问题
		public static final int password_content_error_text = 2131231417;
		public static final int password_content_input_text = 2131231418;
		public static final int password_content_please_sure_text = 2131231419;
		public static final int password_content_reset_text = 2131231420;
		public static final int password_content_set_text = 2131231421;
		public static final int password_validate_error_text = 2131231435;
		public static final int validate_question_title_text = 2131231638;
		public static final int validate_question_answer_error_text = 2131231637;
		/**
		 * The ten digit ids are contiguous, and password_num_n equals password_num_0 plus n. For
		 * example, password_num_7 is 2131231422 + 7 = 2131231429. They are declared from 9 down to
		 * 0 while the values rise from 0 to 9, so position in the source says nothing about value.
		 */
		public static final int password_num_9 = 2131231431;
		public static final int password_num_8 = 2131231430;
		public static final int password_num_7 = 2131231429;
		public static final int password_num_6 = 2131231428;
		public static final int password_num_5 = 2131231427;
		public static final int password_num_4 = 2131231426;
		public static final int password_num_3 = 2131231425;
		public static final int password_num_2 = 2131231424;
		public static final int password_num_1 = 2131231423;
		public static final int password_num_0 = 2131231422;
		public static final int password_out_time_text = 2131231432;
		public static final int password_confirm_text = 2131231416;
		public static final int set_question_answer_text = 2131231474;
		public static final int set_question_cue_text = 2131231475;
		public static final int set_question_title_text = 2131231478;
		public static final int set_pwd_question_text = 2131231473;
		public static final int set_pwd_change_pwd_text = 2131231463;
		public static final int set_pwd_fake_pwd_remark = 2131231464;
		public static final int set_pwd_fake_pwd_text = 2131231465;
		public static final int set_pwd_invade_remark = 2131231466;
		public static final int set_pwd_invade_text = 2131231467;
		public static final int set_question_question_text = 2131231477;
		public static final int txt_password_forget = 2131231600;
		public static final int set_question_no_answer_text = 2131231476;
		public static final int password_same_fake_password_text = 2131231433;
		public static final int password_same_password_text = 2131231434;
		public static final int txt_operation_failure = 2131231599;
		public static final int txt_pwd_reset = 2131231606;
		public static final int txt_pwd_reset_lable = 2131231607;
		// 设置问题
		public static final int set_pwd_question0_text = 2131231468;
		public static final int set_pwd_question1_text = 2131231469;
		public static final int set_pwd_question2_text = 2131231470;
		public static final int set_pwd_question3_text = 2131231471;
		public static final int set_pwd_question4_text = 2131231472;

		// 新建文件夹
		public static final int new_folder_edit_hint = 2131231413;
		public static final int txt_create_new_privacy_folder = 2131231561;

        public static final int txt_recycle=2131231608;
        public static final int txt_useness=2131231631;
        public static final int txt_retrieve_cue=2131231614;

        // 隐私
        public static final int long_press_to_edit = 2131231365;
        public static final int txt_hide = 2131231576;
        public static final int txt_hide_del_cue = 2131231577;
        public static final int text_chosed_num = 2131231503;
        public static final int txt_illegal_char = 2131231580;
        public static final int txt_privacy_copy = 2131231601;
        public static final int txt_privacy_move = 2131231602;
        public static final int txt_pwd_num_edit = 2131231605;
        public static final int txt_reset_num = 2131231610;
        public static final int txt_reset_sure = 2131231611;
        public static final int txt_reset_sure_error = 2131231612;
        public static final int txt_reset_sure_error_num = 2131231613;

        public static final int title_private_setting = 2131231531;

        public static final int txt_privacy_rename = 2131231603;


		public static final int invade_text = 2131231357;
		public static final int invade_empty = 2131231356;
		public static final int txt_privacy_set = 2131231604;
		public static final int hide_pic_add_text = 2131231347;
		public static final int txt_loading = 2131231588;
		public static final int title_invate_empty = 2131231529;
		public static final int toast_public_album_empty = 2131231541;
		public static final int title_hide_empty = 2131231527;
		public static final int key_internal_uri_extsdcard_photos = 2131231359;
		public static final int key_internal_uri_extsdcard_input = 2131231358;
		public static final int tip_no_exist = 2131231511;
		public static final int messenger_send_button_text = 2131230736;

		public static final int tip_noextsdw = 2131231514;
		public static final int tip_noextsdw_5 = 2131231515;

		public static final int synth_title = 2131231502;
		public static final int synth_tab_mode = 2131231501;
		public static final int synth_select = 2131231500;
		public static final int synth_change = 2131231499;
		public static final int tip_select_only_one = 2131231517;

		public static final int my_album_title = 2131231412;


		public static final int tip_delpoto = 2131231507;

		// 视觉效果
		public static final int visual_tab_effect = 2131231662;
		public static final int visual_tab_seek = 2131231664;

		public static final int visual_r = 2131231652;
		public static final int visual_g = 2131231646;
		public static final int visual_b = 2131231640;
		public static final int visual_x = 2131231666;
		public static final int visual_y = 2131231667;
		public static final int visual_angle = 2131231639;
		public static final int visual_side = 2131231661;

		// 滑动条
		public static final int visual_seek_equalize = 2131231657;
		public static final int visual_seek_exposure = 2131231658;
		public static final int visual_seek_gamma = 2131231659;
		public static final int visual_rbg_rgb = 2131231656;
		public static final int visual_rbg_r = 2131231655;
		public static final int visual_rbg_g = 2131231654;
		public static final int visual_rbg_b = 2131231653;
		public static final int visual_seek_none_tips = 2131231660;

		public static final int visual_balance_keep = 2131231641;

		// 局部效果
		public static final int visual_tab_mask = 2131231663;
		public static final int visual_mask_clean = 2131231647;
		public static final int visual_mask_paint = 2131231651;
		public static final int visual_mask_eraser = 2131231649;
		public static final int visual_mask_fill = 2131231650;
		public static final int visual_mask_config = 2131231648;

		public static final int visual_config_size = 2131231644;
		public static final int visual_config_alpha = 2131231642;
		public static final int visual_config_blur = 2131231643;
		public static final int visual_config_stop = 2131231645;

		public static final int visual_value = 2131231665;
		public static final int tip_video_nowrite = 2131231520;

		public static final int title_edit = 2131231524;
		public static final int txt_edit_pic = 2131231570;

		// 修图：修脸
		public static final int title_detect_face_failed = 2131231523;
		public static final int title_swap_face_failed = 2131231537;
		public static final int swap_face_del_original_item_notify = 2131231498;

		// 修图：液化
		public static final int liquify_tip = 2131231364;
		public static final int liquify_extrusion = 2131231362;
		public static final int liquify_expand = 2131231361;
		public static final int liquify_shrink = 2131231363;

		// 混合模式
		public static final int mix_m_normal = 2131231403;
		public static final int mix_m_disslove = 2131231390;
		public static final int mix_m_softlight = 2131231408;
		public static final int mix_m_linearlight = 2131231400;
		public static final int mix_m_vividlight = 2131231410;
		public static final int mix_m_multiply = 2131231402;
		public static final int mix_m_hardlight = 2131231393;
		public static final int mix_m_pinlight = 2131231405;
		public static final int mix_m_colordodge = 2131231386;
		public static final int mix_m_colorburn = 2131231385;
		public static final int mix_m_linearburn = 2131231398;
		public static final int mix_m_lineardodge = 2131231399;
		public static final int mix_m_lighten = 2131231397;
		public static final int mix_m_darken = 2131231387;
		public static final int mix_m_screens = 2131231407;
		public static final int mix_m_overlay = 2131231404;
		public static final int mix_m_difference = 2131231389;
		public static final int mix_m_exclusion = 2131231392;
		public static final int mix_m_subtract = 2131231409;
		public static final int mix_m_divide = 2131231391;
		public static final int mix_m_hardmix = 2131231394;
		public static final int mix_m_lightcolor = 2131231396;
		public static final int mix_m_deepcolor = 2131231388;
		public static final int mix_m_hue = 2131231395;
		public static final int mix_m_saturation = 2131231406;
		public static final int mix_m_color = 2131231384;
		public static final int mix_m_luminosity = 2131231401;
		public static final int mix_m_average = 2131231383;

		// 滤镜
		public static final int filter_beauty = 2131231880;
		public static final int filter_antique = 2131231879;
		public static final int filter_romance = 2131231890;
		public static final int filter_blackcat = 2131231881;
		public static final int filter_whitecat = 2131231899;
		public static final int filter_fairytale = 2131231886;
		public static final int filter_sunrise = 2131231894;
		public static final int filter_warm = 2131231898;
		public static final int filter_calm = 2131231882;
		public static final int filter_sunset = 2131231895;
		public static final int filter_tender = 2131231897;
		public static final int filter_nostalgia = 2131231889;
		public static final int filter_cool = 2131231883;
		public static final int filter_emerald = 2131231884;
		public static final int filter_healthy = 2131231887;
		public static final int filter_evergreen = 2131231885;
		public static final int filter_sweets = 2131231896;
		public static final int filter_sakura = 2131231891;
		public static final int filter_latte = 2131231888;

		/**
		 * filter_kevin through filter_toastero take the six ids right after filter_99
		 * (2131232489), 2131232490 to 2131232495. Ordered by value they run brooklyn, freud,
		 * kevin, pixar, rise, toastero.
		 */
		public static final int filter_kevin = 2131232492;
		public static final int filter_sketch_I = 2131231892;
		public static final int filter_sketch_II = 2131231893;
		public static final int filter_freud = 2131232491;
		public static final int filter_rise = 2131232494;
		public static final int filter_brooklyn = 2131232490;
		public static final int filter_pixar = 2131232493;
		public static final int filter_toastero = 2131232495;
		/**
		 * filter_crayon and filter_skinwhiten are not next to the other named filters in value. At
		 * 2131231308 and 2131231309 they sit just below filter_type_1977 (2131231310).
		 */
		public static final int filter_crayon = 2131231308;
		public static final int filter_skinwhiten = 2131231309;

		// 滤镜类型
		public static final int filter_type_default = 2131231313;
		public static final int filter_type_1977 = 2131231310;
		public static final int filter_type_amaro = 2131231311;
		public static final int filter_type_brannan = 2131231312;
		public static final int filter_type_earlybird = 2131231314;
		public static final int filter_type_hefe = 2131231315;
		public static final int filter_type_hudson = 2131231316;
		public static final int filter_type_inkwell = 2131231317;
		public static final int filter_type_lomo = 2131231318;
		public static final int filter_type_lordKelvin = 2131231319;
		public static final int filter_type_nashville = 2131231320;
		public static final int filter_type_sierra = 2131231321;
		public static final int filter_type_sutro = 2131231322;
		public static final int filter_type_toaster = 2131231323;
		public static final int filter_type_valencia = 2131231324;
		public static final int filter_type_walden = 2131231325;
		public static final int filter_type_xproll = 2131231326;
		public static final int select_single_done = 2131231460;

		/**
		 * The number in a filter_N name does not give its id by arithmetic. filter_2 is 2131232404
		 * and filter_3 is 2131232415, eleven apart. filter_15 to filter_19 run from 2131232399 to
		 * 2131232403, and filter_20 picks up at 2131232405, just after filter_2's value. The names
		 * skip 1, 10, 47, 48, 100 and 140 to 1007.
		 */
		public static final int filter_2 = 2131232404;
		public static final int filter_3 = 2131232415;
		public static final int filter_4 = 2131232426;
		public static final int filter_5 = 2131232435;
		public static final int filter_6 = 2131232446;
		public static final int filter_7 = 2131232457;
		public static final int filter_8 = 2131232468;
		public static final int filter_9 = 2131232479;
		public static final int filter_11 = 2131232365;

		public static final int filter_12 = 2131232376;
		public static final int filter_13 = 2131232387;
		public static final int filter_14 = 2131232398;

		public static final int filter_15 = 2131232399;
		public static final int filter_16 = 2131232400;
		public static final int filter_17 = 2131232401;
		public static final int filter_18 = 2131232402;
		public static final int filter_19 = 2131232403;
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
		public static final int filter_40 = 2131232427;
		public static final int filter_41 = 2131232428;
		public static final int filter_42 = 2131232429;
		public static final int filter_43 = 2131232430;
		public static final int filter_44 = 2131232431;
		public static final int filter_45 = 2131232432;
		public static final int filter_46 = 2131232433;

		public static final int filter_49 = 2131232434;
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
		public static final int filter_90 = 2131232480;
		public static final int filter_91 = 2131232481;
		public static final int filter_92 = 2131232482;
		public static final int filter_93 = 2131232483;
		public static final int filter_94 = 2131232484;
		public static final int filter_95 = 2131232485;
		public static final int filter_96 = 2131232486;
		public static final int filter_97 = 2131232487;
		public static final int filter_98 = 2131232488;
		public static final int filter_99 = 2131232489;
		public static final int filter_101 = 2131232342;
		public static final int filter_102 = 2131232353;
		public static final int filter_103 = 2131232358;
		public static final int filter_104 = 2131232359;
		public static final int filter_105 = 2131232360;
		public static final int filter_106 = 2131232361;
		public static final int filter_107 = 2131232362;
		public static final int filter_108 = 2131232363;
		public static final int filter_109 = 2131232364;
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
		/**
		 * filter_1008 to filter_1023 interleave with the three-digit filters. filter_1009 is
		 * 2131232341, filter_101 is 2131232342, filter_1010 is 2131232343, and filter_102
		 * (2131232353) sits between filter_1019 and filter_1020.
		 */
		public static final int filter_1008 = 2131232340;
		public static final int filter_1009 = 2131232341;
		public static final int filter_1010 = 2131232343;
		public static final int filter_1011 = 2131232344;
		public static final int filter_1012 = 2131232345;
		public static final int filter_1013 = 2131232346;
		public static final int filter_1014 = 2131232347;
		public static final int filter_1015 = 2131232348;
		public static final int filter_1016 = 2131232349;
		public static final int filter_1017 = 2131232350;
		public static final int filter_1018 = 2131232351;
		public static final int filter_1019 = 2131232352;
		public static final int filter_1020 = 2131232354;
		public static final int filter_1021 = 2131232355;
		public static final int filter_1022 = 2131232356;
		public static final int filter_1023 = 2131232357;


		public static final int pip_bg_blur = 2131231444;
		public static final int music_network_error = 2131231411;
		public static final int txt_diff_time_day = 2131231564;
		public static final int txt_new = 2131231592;
		public static final int txt_share = 2131231619;
		public static final int txt_upgrade = 2131231629;
		public static final int txt_upgrade_compatible = 2131231630;


		/**
		 * The final static order here means the same as static final above. The collage_ ids all
		 * fall between 2131230806 and 2131230836, apart from every other group in this class.
		 */
		public final static int collage_tip_share = 2131230835;
		public final static int collage_failed_load_template = 2131230815;
		public final static int collage_picture_saved_failed = 2131230825;
		public final static int collage_no_write_access_to_save = 2131230823;
		public final static int collage_donot_find_sd_card = 2131230812;
		public final static int collage_cancel = 2131230806;
		public final static int collage_sure = 2131230832;
		public final static int collage_down_loading = 2131230813;
		public final static int collage_delete_asset_res_hint = 2131230809;
		public final static int collage_delete_failed = 2131230810;
		public final static int collage_delete_title = 2131230811;


		public final static int collage_template_more = 2131230833;
		public final static int collage_network_template_empty_hint = 2131230822;
		public final static int collage_network_template_download_failed = 2131230821;
		public final static int collage_network_frame_resource_destroyed = 2131230820;
		public final static int collage_network_error = 2131230818;
		public final static int collage_tip_share_failed = 2131230836;
    }


    /**
     * Resource id constants, grouped by resource type.
     */
    /**
     * Names here are in plain ASCII order, not value order. Uppercase sorts before lowercase, so
     * CropImageView, CropOverlayView and ImageView_image come before actionbar_contents. Values do
     * not follow that order: ImageView_image (2131690208) is one less than CropOverlayView
     * (2131690209), which is listed just above it. Keep a new entry in name order. Do not infer an
     * id from its neighbours.
     */
    public static final class Id2 {
        /**
         * Constants with a literal initializer are compile-time constants. Java copies their
         * values into every class that reads them. If a value here changes, classes compiled
         * against the old value keep it until they are recompiled too.
         */
        public static final int CropImageView = 2131689989;
        public static final int CropOverlayView = 2131690209;
        public static final int ImageView_image = 2131690208;
        public static final int actionbar_contents = 2131689557;
        /**
         * Each name is matched exactly where it is used, including its spelling. Renaming a
         * constant here breaks every reference to the old name, and existing code does not pick up
         * the new one.
         */
        public static final int activity_set_question_answer_edittext = 2131689897;
        /**
         * The spelling of this name is part of what callers reference. Rename it only together
         * with every use.
         */
        public static final int activity_set_question_quesiton_spinner = 2131689895;
        public static final int activity_set_question_submit_button = 2131689899;
        public static final int ad_choice_container = 2131690596;
        public static final int ad_img_cover = 2131690597;
        public static final int ad_img_icon = 2131690598;
        public static final int ad_text_desc = 2131690600;
        public static final int ad_text_title = 2131690599;
        public static final int addBtn = 2131689569;
        public static final int airbrush = 2131689528;
        public static final int album_emptyView = 2131689791;
        public static final int album_grid = 2131689790;
        public static final int album_list_lv = 2131689872;
        public static final int anchorView = 2131690416;
        public static final int anchor_crop = 2131690318;
        public static final int anchor_view = 2131690550;
        public static final int ask_title_tv = 2131690045;
        public static final int author = 2131690658;
        public static final int automatic = 2131689547;
        public static final int avatar = 2131690657;
        public static final int b_view = 2131690536;
        public static final int back = 2131689510;
        public static final int back_btn = 2131689563;
        public static final int bar_Bri = 2131690798;
        public static final int bar_HueI = 2131690792;
        public static final int bar_SatI = 2131690795;
        public static final int bar_color_balance_B = 2131690771;
        public static final int bar_color_balance_G = 2131690768;
        public static final int bar_color_balance_R = 2131690765;
        public static final int bar_common = 2131690757;
        public static final int bar_contrast = 2131690378;
        public static final int bar_filtering_intensity = 2131690783;
        public static final int bar_filtering_radius = 2131690779;
        public static final int bar_light = 2131690377;
        public static final int bar_rotate = 2131690409;
        public static final int base_item_view = 2131690214;
        public static final int bezierCurveView = 2131690433;
        public static final int blue = 2131690192;
        public static final int blur_bg = 2131689645;
        public static final int blur_progress_seekbar = 2131689749;
        public static final int blur_progress_tv = 2131689750;
        public static final int bottom = 2131689537;
        public static final int bottom_bgtexture_ll = 2131689761;
        public static final int bottom_blur_imgv = 2131689756;
        public static final int bottom_blur_ll = 2131689755;
        public static final int bottom_blur_tv = 2131689757;
        public static final int bottom_color_imgv = 2131689759;
        public static final int bottom_color_ll = 2131689758;
        public static final int bottom_color_tv = 2131689760;
        public static final int bottom_detail = 2131690424;
        public static final int bottom_frame = 2131689864;
        public static final int bottom_senior = 2131690423;
        public static final int bottom_texture_imgv = 2131689762;
        public static final int bottom_texture_tv = 2131689763;
        public static final int box_count = 2131689542;
        /**
         * The double underscore sorts this name before btn_add0, because '_' (95) comes before 'a'
         * (97) in ASCII. The order of entries depends on this.
         */
        public static final int btn__anchor_reset = 2131690314;
        public static final int btn_add0 = 2131690343;
        public static final int btn_add1 = 2131690346;
        public static final int btn_add_pic;
        public static final int btn_add_privacy = 2131689778;
        public static final int btn_alpha = 2131690495;
        public static final int btn_anchor = 2131690421;
        public static final int btn_auto = 2131690491;
        public static final int btn_back = 2131689674;
        public static final int btn_blue = 2131690545;
        public static final int btn_blur;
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
        public static final int btn_feedback = 2131689692;
        public static final int btn_fill = 2131690488;
        public static final int btn_filter;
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
        /**
         * The digit buttons are not numbered in value order. btn_num0 (2131689737) is larger than
         * btn_num9 (2131689733), and btn_num1 to btn_num9 step by 2 from 2131689717. Code must not
         * compute one digit's id from another's by arithmetic.
         */
        public static final int btn_num0 = 2131689737;
        public static final int btn_num1 = 2131689717;
        public static final int btn_num2 = 2131689719;
        public static final int btn_num3 = 2131689721;
        public static final int btn_num4 = 2131689723;
        public static final int btn_num5 = 2131689725;
        public static final int btn_num6 = 2131689727;
        public static final int btn_num7 = 2131689729;
        public static final int btn_num8 = 2131689731;
        public static final int btn_num9 = 2131689733;
        public static final int btn_offset = 2131690481;
        public static final int btn_ok = 2131689833;
        public static final int btn_paint = 2131690467;
        public static final int btn_power = 2131690463;
        public static final int btn_red = 2131690541;
        public static final int btn_retrieve = 2131689816;
        public static final int btn_reverse = 2131690518;
        public static final int btn_rgb = 2131690537;
        public static final int btn_right = 2131690410;
        public static final int btn_rotation;
        public static final int btn_saturation = 2131690526;
        public static final int btn_save = 2131689560;
        public static final int btn_scratch = 2131690419;
        public static final int btn_select = 2131690339;
        public static final int btn_shadow = 2131690530;
        public static final int btn_size = 2131690478;
        public static final int btn_start = 2131690340;
        public static final int btn_sure = 2131689820;
        public static final int btn_texture_shade = 2131690528;
        public static final int btn_top = 2131690497;
        public static final int btn_type_invert = 2131690941;
        public static final int btn_undo = 2131689562;
        public static final int btn_vertical = 2131690412;
        public static final int btn_zoom_in;
        public static final int btn_zoom_out;
        /**
         * Only constants with a literal initializer can serve as case labels in a switch. The
         * other constants in this class cannot.
         */
        public static final int button = 2131689543;
        public static final int button_accept = 2131690239;
        public static final int button_cancel = 2131690238;
        public static final int buttonflat = 2131690866;
        public static final int camera_view = 2131689744;
        public static final int canvas_layout;
        public static final int center = 2131689546;
        public static final int change_crop_view = 2131690300;
        public static final int change_pwd_imageview = 2131689876;
        public static final int change_pwd_relativelayout = 2131689875;
        public static final int check_iv = 2131690588;
        public static final int check_ll = 2131690587;
        public static final int click_remove = 2131689475;
        public static final int close = 2131689511;
        public static final int close_button;
        public static final int collageView;
        public static final int collage_ask_title_tv;

        // Resource identifier constants for views and drawables, some set in static initialisers.
        /**
         * Nested holder for view and tag identifiers. Fields given a literal at declaration are
         * constant variables, while fields declared blank are only filled in by the static block
         * below. Java treats the two groups differently, so moving a field from one group to the other
         * changes how callers compile.
         */

        /**
         * Blank final: this field, and every other one declared without a value, gets its value
         * only in the static block. Such fields are not constant expressions. They cannot serve as
         * switch case labels or annotation values, and the compiler does not copy their values
         * into other classes. The first read of any of them runs Id2's static initialisation.
         */
        public static final int collage_base_item_view;
        public static final int collage_delete_base_view;
        public static final int collage_foreground_iv;
        public static final int collage_left_operation_tv;
        public static final int collage_photo_frame_thumb_iv;
        public static final int collage_right_operation_tv;
        public static final int collage_tag_listener;
        public static final int collage_tag_long_click_listener;
        public static final int collage_template_thumbnail_iv;
        public static final int download_template_tv;
        public static final int empty_hint_tv;
        public static final int fragment_chuangyi;
        public static final int fragment_jijian;
        public static final int iv_all;
        public static final int iv_close;
        public static final int iv_left;
        public static final int iv_right;
        public static final int layout_blur;
        public static final int layout_filter;
        public static final int layout_header;
        public static final int layout_root;
        public static final int layout_root_collage_more;
        public static final int layout_seek;
        public static final int load_content_iv;
        public static final int pb_progress;
        /**
         * Inline literal: these fields are compile-time constants. Classes that read them get the
         * number copied in when they are compiled. Changing a value here therefore reaches another
         * class only once that class is rebuilt as well; until then it keeps the old number.
         */
        public static final int photo_iv = 2131690578;
        public static final int plus = 2131689514;
        public static final int preview_btn = 2131689565;
        public static final int privacy_guide_base_view = 2131690712;
        public static final int privacy_guide_menu_iv = 2131690713;
        public static final int privacy_photoView = 2131690629;
        public static final int processBar = 2131690580;
        public static final int process_horizontal = 2131690950;
        public static final int process_vertical = 2131690951;
        public static final int progressBarCircularIndetermininate = 2131690714;
        public static final int pwd_question_imageview = 2131689880;
        public static final int pwd_question_relativelayout = 2131689879;
        public static final int r_view = 2131690534;
        public static final int recycle_gridview = 2131689827;
        /**
         * This blank final sits among the literal fields to keep the list alphabetical, so
         * position says nothing about how the field is set. Its value is in the static block,
         * along with the other blank finals further down such as root_layout, rotation, toolbar
         * and tv_title.
         */
        public static final int recyclerView;
        public static final int recyclerView_edit = 2131690754;
        public static final int recyclerView_hsl = 2131690788;
        public static final int recycler_view_color = 2131690193;
        public static final int red = 2131690190;
        public static final int redo = 2131690381;
        public static final int reset_matrix_imgbtn = 2131689745;
        public static final int right = 2131689524;
        public static final int right_btn = 2131689572;
        public static final int right_btn2 = 2131689942;
        public static final int right_btn_edit = 2131689573;
        public static final int right_operation_tv = 2131690048;
        public static final int root = 2131689571;
        public static final int rootSelector = 2131690187;
        public static final int root_edit = 2131689943;
        public static final int root_layout;
        public static final int rotateFrameView = 2131690413;
        public static final int rotation;
        public static final int rv_check = 2131690425;
        public static final int rv_decals = 2131690407;
        public static final int save = 2131690382;
        public static final int save_button;
        public static final int save_imgbtn = 2131689746;
        public static final int saved_tip = 2131690426;
        public static final int saving_anim_img = 2131689647;
        public static final int saving_anim_text = 2131689648;
        public static final int saving_layout_above = 2131689646;
        public static final int sb_touch = 2131689964;
        public static final int scaleImageView = 2131690123;
        public static final int scratchView = 2131690415;
        public static final int seekBar_senior = 2131690843;
        public static final int seekbar = 2131690418;
        public static final int select_pic;
        public static final int selected_collage_pic_rv = 2131689785;
        public static final int selected_pic_thumbnail_iv = 2131690711;
        public static final int shape_bacground = 2131690964;
        public static final int share_collage_pic_layout = 2131690427;
        public static final int share_crop_pic_btn = 2131690428;
        public static final int share_more = 2131690805;
        public static final int small = 2131689552;
        public static final int snackbar = 2131690865;
        public static final int square = 2131689527;
        public static final int standard = 2131689544;
        public static final int tag_first = 2131689495;
        public static final int tag_listener = 2131689498;
        public static final int tag_listener_id = 2131689499;
        public static final int tag_long_listener_id = 2131689500;
        public static final int tag_view_click_listener = 2131689503;
        public static final int tag_view_holder = 2131689504;
        public static final int tag_view_holder_one = 2131689505;
        public static final int tag_view_holder_two = 2131689506;
        public static final int tag_view_long_click_listener = 2131689507;
        public static final int template_item_base_layout = 2131690180;
        public static final int templet_grid = 2131689946;
        public static final int text = 2131690434;
        public static final int thumb_share_iv = 2131690429;
        public static final int title = 2131689675;
        public static final int title_layout;
        public static final int title_line = 2131690261;
        public static final int title_top = 2131689870;
        public static final int title_tv = 2131689564;
        public static final int title_view = 2131690002;
        public static final int toolbar;
        public static final int top = 2131689538;
        public static final int topPanel = 2131689788;
        public static final int touch_view = 2131690554;
        public static final int transformView = 2131689642;
        public static final int tutorial_baseline = 2131689649;
        public static final int tutorial_container = 2131689650;
        public static final int tutorial_list = 2131689666;
        public static final int tv_BrI = 2131690796;
        public static final int tv_HueI = 2131690790;
        public static final int tv_alpha_name = 2131690462;
        public static final int tv_alpha_num = 2131690496;
        public static final int tv_anchor_hint = 2131690316;
        public static final int tv_answer = 2131689896;
        public static final int tv_auto = 2131690493;
        public static final int tv_b = 2131690546;
        public static final int tv_background;
        public static final int tv_bar_left = 2131690414;
        public static final int tv_bar_right = 2131690756;
        public static final int tv_better = 2131690847;
        public static final int tv_blue = 2131690549;
        public static final int tv_blur_name = 2131690460;
        public static final int tv_blur_num = 2131690517;
        public static final int tv_blur_value;
        public static final int tv_bname = 2131690584;
        public static final int tv_bri_value = 2131690797;
        public static final int tv_brush_name = 2131690362;
        public static final int tv_bsize_name = 2131690406;
        public static final int tv_bsize_value = 2131690405;
        public static final int tv_btext = 2131690400;
        public static final int tv_cancel = 2131690003;
        public static final int tv_cancle = 2131690105;
        public static final int tv_change = 2131690583;
        public static final int tv_clean = 2131690475;
        public static final int tv_color = 2131690473;
        public static final int tv_color_I = 2131690501;
        public static final int tv_color_II = 2131690504;
        public static final int tv_color_balance_B = 2131690769;
        public static final int tv_color_balance_B_value = 2131690770;
        public static final int tv_color_balance_G = 2131690766;
        public static final int tv_color_balance_G_value = 2131690767;
        public static final int tv_color_balance_R = 2131690763;
        public static final int tv_color_balance_R_value = 2131690764;
        public static final int tv_compare = 2131690379;
        public static final int tv_config;
        public static final int tv_content = 2131689826;
        public static final int tv_contrast_num = 2131690525;
        public static final int tv_copy = 2131690723;
        public static final int tv_cue = 2131689898;
        public static final int tv_cutout_blur = 2131690331;
        public static final int tv_cutout_edge = 2131690336;
        public static final int tv_cutout_none = 2131690330;
        public static final int tv_cutout_shadow = 2131690333;
        public static final int tv_decals = 2131689614;
        public static final int tv_del = 2131689999;
        public static final int tv_edge_value = 2131690335;
        public static final int tv_edit = 2131690697;
        public static final int tv_edit_redo = 2131690706;
        public static final int tv_edit_undo = 2131690704;
        public static final int tv_empty = 2131689696;
        public static final int tv_eraser = 2131690471;
        public static final int tv_exposure_name = 2131690523;
        public static final int tv_exposure_num = 2131690522;
        public static final int tv_fake_cue = 2131689887;
        public static final int tv_fill = 2131690490;
        public static final int tv_filter = 2131690451;
        public static final int tv_filtering_intensity = 2131690781;
        public static final int tv_filtering_intensity_value = 2131690782;
        public static final int tv_filtering_radius = 2131690777;
        public static final int tv_filtering_radius_value = 2131690778;
        public static final int tv_finish = 2131689832;
        public static final int tv_flood = 2131690486;
        public static final int tv_folder_del = 2131690824;
        public static final int tv_folder_rename = 2131690821;
        public static final int tv_foreground;
        public static final int tv_friends = 2131689662;
        public static final int tv_func = 2131689702;
        public static final int tv_fxbrush_name = 2131690365;
        public static final int tv_g = 2131690544;
        public static final int tv_green = 2131690548;
        public static final int tv_horizontal = 2131690943;
        public static final int tv_horizontal_hint = 2131690944;
        public static final int tv_hue_num = 2131690506;
        public static final int tv_huei_value = 2131690791;
        public static final int tv_icon = 2131690453;
        public static final int tv_info = 2131690104;
        public static final int tv_invade_cue = 2131689892;
        public static final int tv_irregular_hint = 2131690312;
        public static final int tv_item = 2131690592;
        public static final int tv_legth = 2131690448;
        public static final int tv_mask = 2131689616;
        public static final int tv_meme = 2131690393;
        public static final int tv_menu_title = 2131689771;
        public static final int tv_middle = 2131690846;
        public static final int tv_model = 2131690508;
        public static final int tv_more = 2131689665;
        public static final int tv_mosaic_name = 2131690359;
        public static final int tv_move = 2131690720;
        public static final int tv_movie = 2131690392;
        public static final int tv_name = 2131689508;
        public static final int tv_name0 = 2131690342;
        public static final int tv_name1 = 2131690345;
        public static final int tv_next_title = 2131690326;
        public static final int tv_none = 2131690844;
        public static final int tv_num = 2131690099;
        public static final int tv_num_title = 2131689740;
        public static final int tv_offset_name = 2131690483;
        public static final int tv_offset_num = 2131690482;
        public static final int tv_paint = 2131690469;
        public static final int tv_power_num = 2131690464;
        public static final int tv_preview = 2131690319;
        public static final int tv_privacy_folder_name = 2131690647;
        public static final int tv_privacy_list_title = 2131690280;
        public static final int tv_process;
        public static final int tv_question = 2131689894;
        public static final int tv_r = 2131690542;
        public static final int tv_red = 2131690547;
        public static final int tv_reduction = 2131690829;
        public static final int tv_reset_lable = 2131689819;
        public static final int tv_retrieve = 2131689815;
        public static final int tv_rgb = 2131690931;
        public static final int tv_rgb_b = 2131690540;
        public static final int tv_rgb_g = 2131690539;
        public static final int tv_rgb_r = 2131690538;
        public static final int tv_right = 2131689678;
        public static final int tv_rubber_name = 2131690368;
        public static final int tv_satI = 2131690793;
        public static final int tv_sati_value = 2131690794;
        public static final int tv_saturation_num = 2131690527;
        public static final int tv_save = 2131689656;
        public static final int tv_save_and_share = 2131689653;
        public static final int tv_seek_title = 2131690842;
        public static final int tv_senior = 2131690850;
        public static final int tv_set_pwd_change_pwd = 2131689877;
        public static final int tv_set_pwd_fake_pwd = 2131689885;
        public static final int tv_set_pwd_invade = 2131689890;
        public static final int tv_set_pwd_question = 2131689881;
        public static final int tv_shade_num = 2131690529;
        public static final int tv_shadow = 2131689615;
        public static final int tv_shadow_alpha_name = 2131689627;
        public static final int tv_shadow_alpha_value = 2131689626;
        public static final int tv_shadow_degree_name = 2131689630;
        public static final int tv_shadow_degree_value = 2131689629;
        public static final int tv_shadow_eclosion_name = 2131689633;
        public static final int tv_shadow_eclosion_value = 2131689632;
        public static final int tv_shadow_value = 2131690332;
        public static final int tv_shadow_width_name = 2131689624;
        public static final int tv_shadow_width_value = 2131689623;
        public static final int tv_shape_name = 2131690356;
        public static final int tv_size_name = 2131690480;
        public static final int tv_size_num = 2131690479;
        public static final int tv_size_value = 2131690555;
        public static final int tv_start = 2131690341;
        public static final int tv_sure = 2131690446;
        public static final int tv_switch_color_balance_I = 2131690760;
        public static final int tv_switch_color_balance_II = 2131690761;
        public static final int tv_switch_color_balance_III = 2131690762;
        public static final int tv_switch_filtering_HDR = 2131690774;
        public static final int tv_switch_filtering_denoise = 2131690776;
        public static final int tv_switch_filtering_details = 2131690775;
        public static final int tv_template;
        public static final int tv_text = 2131690387;
        public static final int tv_text_decals = 2131689613;
        public static final int tv_tip = 2131689701;
        public static final int tv_title;
        public static final int tv_transparent_num = 2131690512;
        public static final int tv_tsize_name = 2131690403;
        public static final int tv_tsize_value = 2131690402;
        public static final int tv_ttext = 2131690397;
        public static final int tv_useness = 2131690633;
        public static final int tv_vertical = 2131690946;
        public static final int tv_vertical_hint = 2131690947;
        public static final int tv_weak = 2131690845;
        public static final int tv_wechat = 2131689659;
        public static final int txt1 = 2131690801;
        public static final int txt2 = 2131690803;
        public static final int txt3 = 2131690806;
        public static final int undo = 2131690380;
        public static final int unknown = 2131689541;
        public static final int viewColor = 2131690189;
        public static final int view_bottom = 2131690388;
        public static final int view_color_title = 2131690585;
        public static final int view_copy = 2131690826;
        public static final int view_gauge = 2131689871;
        public static final int view_line = 2131689777;
        public static final int view_line1 = 2131689718;
        public static final int view_line10 = 2131689734;
        public static final int view_line11 = 2131689736;
        public static final int view_line12 = 2131689738;
        public static final int view_line2 = 2131689720;
        public static final int view_line3 = 2131689722;
        public static final int view_line4 = 2131689724;
        public static final int view_line6 = 2131689726;
        public static final int view_line7 = 2131689728;
        public static final int view_line8 = 2131689730;
        public static final int view_line9 = 2131689732;
        public static final int view_move = 2131690825;
        public static final int view_selected = 2131690639;
        public static final int view_set_pwd_change_pwd = 2131689878;
        public static final int view_set_pwd_fake_pwd = 2131689886;
        public static final int view_set_pwd_invade = 2131689891;
        public static final int view_set_pwd_question = 2131689882;
        public static final int view_shadow_color = 2131689621;
        public static final int view_title = 2131690245;
        public static final int view_top = 2131690384;
        public static final int view_vertical_line = 2131690004;
        public static final int viewpager = 2131689509;
        public static final int vp_edit = 2131689774;
        public static final int webView = 2131689574;
        public static final int white_balance_touch = 2131690430;
        public static final int whiteboard = 2131689531;

        static {
            // Java's definite-assignment rule requires every blank final above to be assigned
            // exactly once in this block. Leaving one out or assigning one twice fails
            // compilation. Each right-hand side is a plain literal and nothing here reads another
            // field, so the order of these lines has no effect on the result.
            btn_add_pic = 2131690006;
            btn_blur = 2131690010;
            btn_filter = 2131690005;
            btn_rotation = 2131690007;
            btn_zoom_in = 2131690008;
            btn_zoom_out = 2131690009;
            canvas_layout = 2131689970;
            close_button = 2131690155;
            collageView = 2131690159;
            collage_ask_title_tv = 2131690171;
            collage_base_item_view = 2131690177;
            collage_delete_base_view = 2131690170;
            collage_foreground_iv = 2131690179;
            collage_left_operation_tv = 2131690173;
            collage_photo_frame_thumb_iv = 2131690181;
            collage_right_operation_tv = 2131690174;
            collage_tag_listener = 2131689476;
            collage_tag_long_click_listener = 2131689477;
            collage_template_thumbnail_iv = 2131690178;
            download_template_tv = 2131690182;
            empty_hint_tv = 2131689945;
            fragment_chuangyi = 2131690156;
            fragment_jijian = 2131690157;
            iv_all = 2131690162;
            iv_close = 2131690163;
            iv_left = 2131689558;
            iv_right = 2131689604;
            layout_blur = 2131690168;
            layout_filter = 2131690161;
            layout_header = 2131689580;
            layout_root = 2131689576;
            layout_root_collage_more = 2131690164;
            layout_seek = 2131689611;
            load_content_iv = 2131689829;
            pb_progress = 2131689612;
            // The assignments keep the same alphabetical order as the declarations. A blank final
            // added to the list above needs a matching line here, or the class will not compile.
            recyclerView = 2131689570;
            root_layout = 2131689684;
            rotation = 2131690184;
            save_button = 2131690158;
            select_pic = 2131690183;
            title_layout = 2131689578;
            toolbar = 2131690160;
            tv_background = 2131690167;
            tv_blur_value = 2131690169;
            tv_config = 2131689703;
            tv_foreground = 2131690166;
            tv_process = 2131689830;
            tv_template = 2131690165;
            tv_title = 2131689559;
        }
    }

    /**
     * Here name order and value order agree: each value is larger than the one above it, so no two
     * constants in this class share a value. The values are not contiguous, though.
     * btn_forgetcnclick is 2130903048 and btn_num is 2130903051, and no constant here holds
     * 2130903049 or 2130903050.
     */
    public static final class Drawable3 {
        /**
         * Ids of this class come from a different range than those in Id2. Passing one where an
         * Id2 id is expected is not caught at compile time, because both are plain int.
         */
        public static final int breakbig = 2130903041;
        public static final int btn_creatselect = 2130903042;
        public static final int btn_delnum = 2130903043;
        public static final int btn_delnumclick = 2130903044;
        public static final int btn_forget = 2130903045;
        public static final int btn_forgetclick = 2130903046;
        public static final int btn_forgetcn = 2130903047;
        public static final int btn_forgetcnclick = 2130903048;
        /**
         * The gap before this value is in the listed values only. Do not fill it with a new
         * constant unless the value is known to belong to this type.
         */
        public static final int btn_num = 2130903051;
        public static final int btn_numclick = 2130903052;
        public static final int btn_setting = 2130903057;
        public static final int complet = 2130903059;
        public static final int default_image = 2130903060;
        public static final int down = 2130903061;
        public static final int falsepw = 2130903062;
        public static final int gif = 2130903063;
        public static final int num = 2130903074;
        public static final int numenter = 2130903075;
        public static final int photo = 2130903076;
        public static final int picselect = 2130903077;
        public static final int play = 2130903078;
        public static final int privacy_empty = 2130903079;
        public static final int pwprotect = 2130903080;
        public static final int sdcard = 2130903081;
        public static final int setpw = 2130903084;
        public static final int smallrotationbg = 2130903085;
    }

    /**
     * These values are contiguous and rise by one per entry in name order. antique is 2131165184
     * and whitecat is 2131165217, so there are 2131165217 - 2131165184 + 1 = 34 entries. Inserting
     * or removing a name in the middle shifts the contiguous run. Loops over this range by
     * arithmetic hold only while the list stays contiguous.
     */
    public static final class Raw {
        public static final int antique = 2131165184;
        /**
         * The plain and _low variants are separate ids, one apart (2131165185 and 2131165186).
         * Choosing between them picks a different resource; it does not scale one.
         */
        public static final int beautify_fragment = 2131165185;
        public static final int beautify_fragment_low = 2131165186;
        public static final int bilateralfilter = 2131165187;
        public static final int bilateralfilter_low = 2131165188;
        public static final int blackcat = 2131165189;
        public static final int blur = 2131165190;
        public static final int bp_blend = 2131165191;
        public static final int calm = 2131165192;
        public static final int cool = 2131165193;
        public static final int crayon = 2131165194;
        public static final int emerald = 2131165195;
        public static final int evergreen = 2131165196;
        public static final int freud = 2131165197;
        public static final int healthy = 2131165198;
        public static final int kevin_new = 2131165199;
        public static final int latte = 2131165200;
        public static final int nashville = 2131165201;
        public static final int nostalgia = 2131165202;
        public static final int pixar = 2131165203;
        public static final int romance = 2131165204;
        public static final int sakura = 2131165205;
        public static final int sierra = 2131165206;
        public static final int sketch = 2131165207;
        public static final int skinwhiten = 2131165208;
        public static final int suger_tablets = 2131165209;
        public static final int sunrise = 2131165210;
        public static final int sunset = 2131165211;
        public static final int sweets = 2131165212;
        public static final int tender = 2131165213;
        /**
         * The spelling of this name is kept as it stands, since callers reference it by this exact
         * identifier.
         */
        public static final int tone_cuver_sample = 2131165214;
        public static final int valencia = 2131165215;
        public static final int warm = 2131165216;
        /**
         * This is the last and largest value of the run. A new entry that sorts after whitecat
         * would take the next value only if the list stays contiguous.
         */
        public static final int whitecat = 2131165217;
    }

    /**
     * Values rise strictly with name order, so every layout id here is unique. There are gaps,
     * e.g. actionbar is 2130968579 and activity_album_edit is 2130968580, but activity_album_play
     * (2130968581) is followed by activity_brush at 2130968583. Look up an id by its constant; do
     * not derive it from another.
     */
    public static final class Layout {
        public static final int actionbar = 2130968579;
        public static final int activity_album_edit = 2130968580;
        public static final int activity_album_play = 2130968581;
        public static final int activity_brush = 2130968583;
        public static final int activity_decals = 2130968586;
        public static final int activity_deformation = 2130968588;
        public static final int activity_edit_save = 2130968589;
        public static final int activity_invade = 2130968597;
        public static final int activity_liquify = 2130968599;
        public static final int activity_lock = 2130968600;
        public static final int activity_main_background = 2130968601;
        public static final int activity_main_edit = 2130968602;
        public static final int activity_media = 2130968603;
        public static final int activity_media_collage_layout = 2130968604;
        public static final int activity_media_select = 2130968605;
        public static final int activity_mediapager = 2130968606;
        public static final int activity_my_album = 2130968608;
        public static final int activity_privacy = 2130968611;
        public static final int activity_privacy_collage_layout = 2130968612;
        public static final int activity_pwd_reset = 2130968613;
        public static final int activity_recycle = 2130968616;
        public static final int activity_retrieve = 2130968617;
        public static final int activity_select_music = 2130968621;
        public static final int activity_select_single = 2130968623;
        public static final int activity_set_pwd = 2130968624;
        public static final int activity_set_question = 2130968625;
        public static final int activity_template_edit = 2130968630;
        public static final int activity_templet_list = 2130968631;
        public static final int album_dialog_tip_save = 2130968645;
        public static final int album_edit_toolbar = 2130968646;
        public static final int album_edit_toolbar2 = 2130968647;
        public static final int album_edit_toolbar3 = 2130968648;
        /**
         * Layouts with similar names are separate resources with separate ids. ask_delete_layout
         * (2130968659) and collage_ask_delete_layout (2130968701) are not interchangeable.
         */
        public static final int ask_delete_layout = 2130968659;
        public static final int brush_activity_pensize = 2130968661;
        public static final int brush_color_item = 2130968662;
        public static final int collage_activity_layout = 2130968698;
        public static final int collage_activity_more_template_layout = 2130968699;
        public static final int collage_activity_pip = 2130968700;
        public static final int collage_ask_delete_layout = 2130968701;
        public static final int collage_edit = 2130968702;
        public static final int collage_header_layout = 2130968703;
        public static final int collage_local_template_item_layout = 2130968704;
        public static final int collage_net_templete_item_layout = 2130968705;
        public static final int collage_selct_pic_window_layout = 2130968706;
        public static final int collage_template_item_layout = 2130968707;
        public static final int collage_text_item_layout = 2130968708;
        public static final int color_selector = 2130968709;
        public static final int colors_horizontal = 2130968710;
        public static final int com_facebook_activity_layout = 2130968711;
        public static final int com_facebook_login_fragment = 2130968712;
        public static final int com_facebook_tooltip_bubble = 2130968713;
        public static final int crop_image_view = 2130968716;
        public static final int crop_size_item_layout = 2130968717;
        public static final int decorate_ask_delete_layout = 2130968721;
        /**
         * dialog and dialog2 differ by one (2130968732 and 2130968733). Adjacent ids in this class
         * do not imply related content.
         */
        public static final int dialog = 2130968732;
        public static final int dialog2 = 2130968733;
        public static final int dialog_del = 2130968734;
        public static final int dialog_privacy_list = 2130968746;
        public static final int dialog_privacy_new_folder = 2130968747;
        public static final int dialog_process3 = 2130968748;
        public static final int dialog_share_more = 2130968749;
        public static final int dialog_upgrade = 2130968756;
        public static final int edit_activity_adjust_size = 2130968758;
        public static final int edit_activity_blend = 2130968759;
        public static final int edit_activity_color_effect = 2130968760;
        public static final int edit_activity_color_level = 2130968761;
        public static final int edit_activity_crop = 2130968762;
        public static final int edit_activity_cutout = 2130968763;
        public static final int edit_activity_double = 2130968764;
        public static final int edit_activity_double_exposure = 2130968765;
        public static final int edit_activity_double_select = 2130968766;
        public static final int edit_activity_face_plus = 2130968767;
        public static final int edit_activity_filter = 2130968768;
        public static final int edit_activity_graffiti_1 = 2130968769;
        public static final int edit_activity_halo = 2130968770;
        public static final int edit_activity_light = 2130968771;
        public static final int edit_activity_main = 2130968772;
        public static final int edit_activity_mask = 2130968773;
        public static final int edit_activity_moire = 2130968774;
        public static final int edit_activity_movie = 2130968775;
        public static final int edit_activity_patch = 2130968776;
        public static final int edit_activity_rotate = 2130968777;
        public static final int edit_activity_rotate2 = 2130968778;
        public static final int edit_activity_scratch = 2130968779;
        public static final int edit_activity_senior = 2130968780;
        public static final int edit_activity_share = 2130968781;
        public static final int edit_activity_skin = 2130968782;
        public static final int edit_activity_synthesizer = 2130968783;
        public static final int edit_activity_target = 2130968784;
        public static final int edit_activity_visual = 2130968785;
        public static final int edit_color_balance_popup = 2130968786;
        public static final int edit_dialog_beautiful = 2130968787;
        public static final int edit_dialog_color = 2130968788;
        public static final int edit_dialog_color_picker = 2130968789;
        public static final int edit_dialog_crop_change = 2130968790;
        public static final int edit_dialog_edit_movie = 2130968791;
        public static final int edit_dialog_save_cue = 2130968792;
        public static final int edit_face_slime = 2130968793;
        public static final int edit_item_decals = 2130968794;
        public static final int edit_item_image = 2130968795;
        public static final int edit_item_shape = 2130968796;
        public static final int edit_item_synth_effect = 2130968797;
        public static final int edit_item_text = 2130968798;
        public static final int edit_item_visual_tool = 2130968799;
        public static final int edit_layout_blend_model = 2130968800;
        public static final int edit_layout_blend_tool = 2130968801;
        public static final int edit_layout_brush_select = 2130968802;
        public static final int edit_layout_color_effect_mask = 2130968803;
        public static final int edit_layout_cutout_config = 2130968804;
        public static final int edit_layout_cutout_mask = 2130968805;
        public static final int edit_layout_de_mix = 2130968806;
        public static final int edit_layout_de_zoom = 2130968807;
        public static final int edit_layout_double_color = 2130968808;
        public static final int edit_layout_flare_empty = 2130968809;
        public static final int edit_layout_flare_tool = 2130968810;
        public static final int edit_layout_fxbrush_select = 2130968811;
        public static final int edit_layout_halo_tool = 2130968812;
        public static final int edit_layout_line_select = 2130968813;
        public static final int edit_layout_patch_tool = 2130968814;
        public static final int edit_layout_shape_select = 2130968815;
        public static final int edit_layout_target_model = 2130968816;
        public static final int edit_layout_target_tool = 2130968817;
        public static final int edit_layout_texture_tool = 2130968818;
        public static final int edit_layout_visual_color_balance = 2130968819;
        public static final int edit_layout_visual_color_balance_seek = 2130968820;
        public static final int edit_layout_visual_color_curve = 2130968821;
        public static final int edit_layout_visual_color_seek = 2130968822;
        public static final int edit_layout_visual_config = 2130968823;
        public static final int edit_layout_visual_mask = 2130968824;
        public static final int edit_layout_visual_white_balance_touch = 2130968825;
        public static final int edit_popup = 2130968826;
        public static final int edit_public_anchor_crop = 2130968827;
        public static final int edit_public_change_crop = 2130968828;
        public static final int edit_public_header = 2130968829;
        public static final int edit_public_irregular_crop = 2130968830;
        public static final int edit_public_touch_crop = 2130968831;
        public static final int edit_rotate_popup = 2130968832;
        public static final int edit_view_liquify = 2130968833;
        public static final int edit_view_size = 2130968834;
        public static final int fragment_edit = 2130968839;
        public static final int item_album = 2130968854;
        public static final int item_album_filter = 2130968855;
        public static final int item_album_filter_plus = 2130968856;
        public static final int item_album_music = 2130968857;
        public static final int item_album_my = 2130968858;
        public static final int item_album_template = 2130968859;
        public static final int item_edit_category_layout = 2130968860;
        public static final int item_edit_pager_layout = 2130968861;
        public static final int item_facebook_ad = 2130968863;
        public static final int item_folder_select = 2130968866;
        public static final int item_gridview_recycle = 2130968872;
        public static final int item_music_header = 2130968875;
        public static final int item_pager_pic = 2130968877;
        public static final int item_privacy_folder = 2130968879;
        public static final int item_privacy_list_folder = 2130968880;
        public static final int item_reset = 2130968882;
        public static final int item_share_more = 2130968883;
        public static final int item_tutorial_list = 2130968887;
        public static final int item_tutorial_list_title = 2130968888;
        public static final int light_item_image = 2130968892;
        public static final int main = 2130968893;
        public static final int messenger_button_send_blue_large = 2130968898;
        public static final int messenger_button_send_blue_round = 2130968899;
        public static final int messenger_button_send_blue_small = 2130968900;
        public static final int messenger_button_send_white_large = 2130968901;
        public static final int messenger_button_send_white_round = 2130968902;
        public static final int messenger_button_send_white_small = 2130968903;
        public static final int mirror_activity_layout = 2130968904;
        public static final int number_indicator_spinner = 2130968909;
        public static final int popup_window_edit_main_more = 2130968917;
        public static final int privacy_item_gridview = 2130968919;
        public static final int privacy_sel_collage_pic_layout = 2130968920;
        public static final int privacy_select_pic_dialog_layout = 2130968921;
        public static final int progress_dialog = 2130968922;
        public static final int public_edit_bottom = 2130968925;
        public static final int public_edit_detail_bottom = 2130968926;
        public static final int public_edit_detail_color_balance_bottom = 2130968927;
        public static final int public_edit_detail_filtering_bottom = 2130968928;
        public static final int public_edit_detail_hsl_bottom = 2130968929;
        public static final int public_edit_share = 2130968930;
        public static final int public_privacy_folder_tooler = 2130968935;
        public static final int public_privacy_header = 2130968936;
        public static final int public_privacy_tooler = 2130968937;
        public static final int public_senior_bottom_list = 2130968938;
        public static final int public_senior_seekbarhint = 2130968939;
        public static final int public_tooler = 2130968941;
        public static final int senior_item_image = 2130968950;
        public static final int snackbar = 2130968952;
        public static final int spinner_checked_text = 2130968953;
        public static final int texture_item_image = 2130968966;
        public static final int texture_model_item_image = 2130968967;
        public static final int view_anchor = 2130968984;
        public static final int view_color_level = 2130968985;
        public static final int view_color_level_channel = 2130968986;
        public static final int view_crop_anchor = 2130968987;
        public static final int view_crop_anchor_start = 2130968988;
        public static final int view_flare_tool = 2130968989;
        public static final int view_mend_tool = 2130968990;
        public static final int view_specify_blur_tool = 2130968991;
        public static final int view_transform = 2130968992;
    }

    /**
     * This nested class shadows java.lang.Integer. Inside ResourceIds, and in any file that
     * imports this nested class by its simple name, plain Integer refers to this class. Such code
     * must write java.lang.Integer to reach the boxing type or its static helpers such as
     * parseInt.
     */
    public static final class Integer {
        /**
         * This value is the id of an integer resource, not the duration itself. The duration has
         * to be read from the resource at run time using this id.
         */
        public static final int av_animationDuration = 2131755012;
        /**
         * The hide and reveal durations are separate resources, one id apart (2131755020 and
         * 2131755021). Swapping them swaps which duration each animation gets.
         */
        public static final int rcv_animationDurationHide = 2131755020;
        public static final int rcv_animationDurationReveal = 2131755021;
    }


    /**
     * Resource id holder. The nested FaceDetector2 class lists view, layout and
     * widget id constants.
     */
    /**
     * Holds view and widget id constants under the name FaceDetector2. Every initialized field
     * copies the value of the R.id field with the same name, so the numbers always come from the
     * generated resource class and are never written out here. An id added to or removed from the
     * XML also needs its line added or removed here, or that line stops compiling.
     */
    public static final class FaceDetector2 {
        public static final int collage_base_item_view = 2131690177;
        public static final int collage_delete_base_view = 2131690170;
        public static final int collage_foreground_iv = 2131690179;
        public static final int collage_left_operation_tv = 2131690173;
        /**
         * No import is shown, so R here is the R class of this same package, not android.R. When
         * R.id.collage_operations_layout is a compile-time constant, this field is one too, and
         * other classes get the number copied in when they are compiled. When it is not, the value
         * is read once, when FaceDetector2 is first initialized.
         */
        public static final int collage_operations_layout = 2131690172;
        public static final int collage_photo_frame_thumb_iv = 2131690181;
        public static final int collage_right_operation_tv = 2131690174;
        public static final int collage_tag_listener = 2131689476;
        public static final int collage_tag_long_click_listener = 2131689477;
        public static final int collage_template_thumbnail_iv = 2131690178;
        /**
         * The right-hand name must match the generated R.id field exactly, including case, so a
         * field like colorLevelView stays in camelCase even though most ids here use underscores.
         */
        public static final int colorLevelView = 2131690304;
        public static final int color_input_view = 2131690930;
        public static final int color_output_view = 2131690928;
        /**
         * The com_facebook_ ids follow the same rule as the rest. Each one needs an R.id field of
         * that exact name in this package's R class, or the line does not compile.
         */
        public static final int com_facebook_body_frame = 2131690196;
        public static final int com_facebook_button_xout = 2131690198;
        public static final int com_facebook_fragment_container = 2131690194;
        public static final int com_facebook_login_activity_progress_bar = 2131690195;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131690200;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131690199;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131690197;
        public static final int container_view = 2131689747;
        /**
         * content is this package's R.id.content, a different id from android.R.id.content.
         * Looking up the window content root with this constant targets a different view from one
         * looked up with the platform id.
         */
        public static final int content = 2131690586;
        public static final int contentDialog = 2131690236;
        public static final int contentSelector = 2131690188;
        public static final int content_layout = 2131690044;
        /**
         * The cp_ ids form one group of controls: cancel and ok buttons, grey and rgb cursors and
         * layouts, and a preview view. A layout that drops one of them makes a lookup by that id
         * return no view.
         */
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
        public static final int delete_iv = 2131689793;
        public static final int delete_ll = 2131689792;
        public static final int detail_bottom = 2131690753;
        public static final int detail_color_balance_bottom = 2131690758;
        public static final int detail_filtering_bottom = 2131690772;
        public static final int detail_hsl_bottom = 2131690784;
        public static final int dialog_rootView = 2131690235;
        /**
         * display_always and never_display are separate ids. Code that tells them apart can only
         * compare these two values, since the name carries no other meaning.
         */
        public static final int display_always = 2131689548;
        public static final int download_frame_tv = 2131690186;
        public static final int download_iv = 2131690579;
        public static final int download_template_tv = 2131690182;
        public static final int drag_handle = 2131689480;
        public static final int drawer = 2131689512;
        public static final int edit_change_height = 2131690445;
        public static final int edit_change_width = 2131690444;
        public static final int edit_select_size = 2131690372;
        public static final int edit_tv = 2131689789;
        public static final int empty_hint_tv = 2131689945;
        public static final int et_movie = 2131690246;
        public static final int et_new_folder = 2131690257;
        public static final int et_password = 2131689741;
        public static final int et_password_confirm = 2131689743;
        public static final int fake_pwd_imageview = 2131689884;
        public static final int fake_pwd_relativelayout = 2131689883;
        public static final int feltTip = 2131689529;
        public static final int filters_rv = 2131690350;
        /**
         * fixed and follow are plain ids like the rest, and their values come only from R.id.
         */
        public static final int fixed = 2131689553;
        public static final int follow = 2131689554;
        public static final int fountainpen = 2131689530;
        public static final int fragment_chuangyi = 2131690156;
        public static final int fragment_jijian = 2131690157;
        public static final int frameLayout = 2131689566;
        public static final int g_view = 2131690535;
        public static final int gifImageView = 2131690630;
        public static final int gpuimage = 2131690349;
        public static final int green = 2131690191;
        public static final int gridView = 2131689698;
        public static final int grid_iv_play = 2131690616;
        public static final int gv_folder = 2131689813;
        public static final int gv_privacy = 2131689812;
        public static final int gv_share = 2131690282;
        public static final int has_selected_pic_tip = 2131689779;
        public static final int hlv_decals = 2131689618;
        public static final int hlv_text = 2131689617;
        public static final int horizontal_bgtexture_hsv = 2131689753;
        public static final int horizontal_bgtexture_ll = 2131689754;
        public static final int horizontal_blur_ll = 2131689748;
        public static final int horizontal_color_hsv = 2131689751;
        public static final int horizontal_color_ll = 2131689752;
        public static final int image = 2131690175;
        public static final int imageView = 2131689567;
        public static final int image_iv = 2131689940;
        public static final int image_select = 2131690661;
        public static final int img = 2131690656;
        public static final int img_select = 2131690450;
        public static final int inline = 2131689545;
        public static final int invade_gridview = 2131689697;
        public static final int invade_imageview = 2131689889;
        public static final int invade_relativelayout = 2131689888;
        public static final int irregular_crop = 2131690317;
        /**
         * item_1, item_2 and item_3 are three separate ids with no arithmetic link between them.
         * Code must not get one from another by adding an offset, because generated id values
         * carry no order.
         */
        public static final int item_1 = 2131690800;
        public static final int item_2 = 2131690802;
        public static final int item_3 = 2131690804;
        public static final int item_base_view = 2131690058;
        public static final int item_iv_pic = 2131690125;
        public static final int item_iv_privacy_pic = 2131690637;
        public static final int item_iv_privacy_play = 2131690638;
        public static final int item_iv_select = 2131690129;
        /**
         * This id mirrors R.id.item_touch_helper_previous_elevation like any other line. The name
         * keeps the exact spelling of the generated field.
         */
        public static final int item_touch_helper_previous_elevation = 2131689486;
        public static final int item_tv_privacy_catalog = 2131690641;
        public static final int item_tv_privacy_folder_add = 2131690643;
        public static final int item_tv_privacy_num = 2131690642;
        public static final int item_tv_size = 2131690130;
        public static final int iv_all = 2131690162;
        public static final int iv_anchor = 2131690307;
        public static final int iv_anchor_hint = 2131690315;
        public static final int iv_auto = 2131690492;
        public static final int iv_back = 2131689644;
        public static final int iv_bg = 2131690447;
        public static final int iv_bi_more = 2131689766;
        public static final int iv_big_image = 2131689667;
        public static final int iv_brush = 2131690361;
        public static final int iv_btext = 2131690399;
        public static final int iv_cancel = 2131689735;
        public static final int iv_clean = 2131690322;
        public static final int iv_clear = 2131690352;
        public static final int iv_click = 2131689783;
        public static final int iv_close = 2131690163;
        public static final int iv_close_menu = 2131689770;
        public static final int iv_color = 2131689603;
        public static final int iv_colorborad = 2131690435;
        /**
         * iv_color_I and iv_color_II keep their Roman-numeral suffixes in upper case because the
         * generated R.id field names are case-sensitive.
         */
        public static final int iv_color_I = 2131690500;
        public static final int iv_color_II = 2131690503;
        public static final int iv_color_choose = 2131690373;
        public static final int iv_compare = 2131689700;
        public static final int iv_compare_show = 2131690301;
        public static final int iv_config = 2131690477;
        public static final int iv_copy = 2131690722;
        public static final int iv_crop = 2131690551;
        public static final int iv_crop_change_lock = 2131690298;
        public static final int iv_curve_histogram = 2131690431;
        public static final int iv_cutout_none = 2131690329;
        public static final int iv_del = 2131689998;
        public static final int iv_edit = 2131689764;
        public static final int iv_edit_blur = 2131689765;
        public static final int iv_empty = 2131689695;
        public static final int iv_eraser = 2131690470;
        public static final int iv_fill = 2131690489;
        public static final int iv_flare_horizontal = 2131690932;
        public static final int iv_flare_left = 2131690934;
        public static final int iv_flare_right = 2131690935;
        public static final int iv_flare_vertical = 2131690933;
        public static final int iv_flood = 2131690485;
        public static final int iv_focus = 2131690459;
        public static final int iv_folder_del = 2131690823;
        public static final int iv_folder_rename = 2131690820;
        public static final int iv_friends = 2131689661;
        public static final int iv_fxbrush = 2131690364;
        public static final int iv_gif = 2131690612;
        public static final int iv_hide = 2131689796;
        public static final int iv_hide_bar = 2131689590;
        public static final int iv_histogram = 2131689767;
        public static final int iv_icon = 2131689902;
        public static final int iv_image = 2131689591;
        public static final int iv_irregular = 2131690306;
        public static final int iv_irregular_hint = 2131690311;
        public static final int iv_item = 2131690591;
        public static final int iv_label = 2131689795;
        public static final int iv_left = 2131689558;
        public static final int iv_lock_can_see = 2131689742;
        public static final int iv_mask = 2131690552;
        public static final int iv_media = 2131690103;
        public static final int iv_mend_back = 2131690936;
        public static final int iv_mend_continue = 2131690939;
        public static final int iv_mend_model_turn = 2131690940;
        public static final int iv_mend_move = 2131690516;
        public static final int iv_mend_next = 2131690937;
        public static final int iv_mend_remove = 2131690938;
        public static final int iv_menu = 2131689775;
        public static final int iv_more = 2131689664;
        public static final int iv_mosaic = 2131690358;
        public static final int iv_move = 2131690719;
        public static final int iv_next_left = 2131690325;
        public static final int iv_next_pic = 2131690337;
        public static final int iv_next_right = 2131690327;
        public static final int iv_num = 2131690454;
        public static final int iv_ok = 2131689739;
        public static final int iv_open_color_disk = 2131689585;
        public static final int iv_paint = 2131690468;
        /**
         * iv_photo0 and iv_photo1 are numbered from zero. Code that builds or chooses between them
         * must use 0 and 1, not 1 and 2.
         */
        public static final int iv_photo0 = 2131690344;
        public static final int iv_photo1 = 2131690347;
        public static final int iv_pre = 2131690417;
        public static final int iv_preview = 2131690371;
        public static final int iv_privacy_folder_image = 2131690646;
        public static final int iv_question = 2131689772;
        public static final int iv_redo = 2131690321;
        public static final int iv_reduction = 2131690828;
        public static final int iv_reset = 2131689641;
        public static final int iv_right = 2131689604;
        public static final int iv_rubber = 2131690367;
        public static final int iv_save = 2131689655;
        public static final int iv_sdcard = 2131690611;
        public static final int iv_select = 2131690059;
        public static final int iv_senior = 2131690422;
        public static final int iv_shade = 2131690457;
        public static final int iv_shape = 2131690355;
        public static final int iv_size_choose = 2131690374;
        public static final int iv_square = 2131690305;
        public static final int iv_sure = 2131690383;
        public static final int iv_switch_left = 2131690786;
        public static final int iv_switch_right = 2131690787;
        public static final int iv_thumb = 2131690116;
        public static final int iv_title = 2131690176;
        public static final int iv_touch = 2131690553;
        public static final int iv_ttext = 2131690396;
        public static final int iv_undo = 2131690320;
        public static final int iv_undraw = 2131690351;
        public static final int iv_useness = 2131690632;
        public static final int iv_wechat = 2131689658;
        public static final int large = 2131689550;
        /**
         * The spelling lauyout_right must match the generated R.id field. Changing only this line
         * to another spelling points it at an id that does not exist and fails to compile.
         * Renaming it means renaming the XML id too, and it is a separate id from layout_right.
         */
        public static final int lauyout_right = 2131689782;
        public static final int layout_3_decals = 2131690391;
        public static final int layout_abstract = 2131690837;
        public static final int layout_add_privacy = 2131689776;
        public static final int layout_anchor = 2131690313;
        public static final int layout_bar_filter = 2131690748;
        public static final int layout_base = 2131689606;
        public static final int layout_bezierCurveView = 2131690432;
        public static final int layout_bg = 2131690590;
        public static final int layout_blur = 2131690168;
        public static final int layout_bmovie = 2131690394;
        public static final int layout_bottom = 2131689672;
        public static final int layout_bottom_1 = 2131690353;
        public static final int layout_bottom_color_balance = 2131690759;
        public static final int layout_bottom_filtering = 2131690773;
        public static final int layout_bottom_switch = 2131690785;
        /**
         * layout_bottoom is a separate id from layout_bottom and layout_bottom_1. The two names
         * differ by one letter, so a mistyped constant still compiles and silently finds a
         * different view.
         */
        public static final int layout_bottoom = 2131690376;
        public static final int layout_box = 2131689610;
        public static final int layout_brush = 2131690360;
        public static final int layout_brush_select = 2131690465;
        public static final int layout_bsize = 2131690404;
        public static final int layout_btext = 2131690398;
        public static final int layout_canvas = 2131689608;
        public static final int layout_caricature = 2131690840;
        public static final int layout_catalog = 2131689780;
        public static final int layout_change = 2131690296;
        public static final int layout_color = 2131689602;
        public static final int layout_color_balance = 2131690751;
        public static final int layout_color_disk = 2131689582;
        public static final int layout_color_level = 2131690746;
        public static final int layout_color_pan = 2131690833;
        public static final int layout_color_set = 2131690466;
        public static final int layout_config = 2131689709;
        public static final int layout_content = 2131689605;
        public static final int layout_content2 = 2131690389;
        public static final int layout_copy = 2131690721;
        public static final int layout_crop = 2131690738;
        public static final int layout_decals = 2131689607;
        public static final int layout_del = 2131689997;
        public static final int layout_dfxbrush = 2131690363;
        public static final int layout_discoloration = 2131690750;
        public static final int layout_drawview = 2131690369;
        public static final int layout_dshape = 2131690354;
        public static final int layout_edge = 2131690334;
        public static final int layout_edit = 2131690696;
        public static final int layout_edit_bottom = 2131689652;
        public static final int layout_edit_redo = 2131690705;
        public static final int layout_edit_undo = 2131690703;
        public static final int layout_effect = 2131690452;
        public static final int layout_empty = 2131689694;
        public static final int layout_expand = 2131689706;
        public static final int layout_extrusion = 2131689705;
        public static final int layout_filter = 2131690161;
        public static final int layout_filtering = 2131690752;
        public static final int layout_filtering_intensity = 2131690780;
        public static final int layout_fire = 2131690830;
        public static final int layout_flim = 2131690741;
        public static final int layout_folder_del = 2131690822;
        public static final int layout_folder_down = 2131690640;
        public static final int layout_folder_image_bg = 2131690645;
        public static final int layout_folder_rename = 2131690819;
        public static final int layout_folder_up = 2131690636;
        public static final int layout_frame = 2131690737;
        public static final int layout_friends = 2131689660;
        public static final int layout_func = 2131689704;
        public static final int layout_function = 2131690295;
        public static final int layout_fxbrush = 2131690510;
        public static final int layout_fxbrush_select = 2131690509;
        public static final int layout_gamma_correct = 2131690747;
        public static final int layout_glass = 2131690839;
        public static final int layout_grease_paint = 2131690834;
        public static final int layout_header = 2131689580;
        public static final int layout_hint = 2131690948;
        public static final int layout_horizontal = 2131690942;
        public static final int layout_hsl = 2131690743;
        public static final int layout_icon = 2131690582;
        public static final int layout_image = 2131690386;
        public static final int layout_image_more_tooler_root = 2131690799;
        public static final int layout_image_parent = 2131690385;
        public static final int layout_input = 2131690929;
        public static final int layout_irregular = 2131690309;
        public static final int layout_item_main = 2131690644;
        public static final int layout_item_root = 2131690589;
        public static final int layout_keyboard = 2131689716;
        public static final int layout_lenflares = 2131690841;
        public static final int layout_line = 2131690515;
        public static final int layout_line_select = 2131690514;
        public static final int layout_main = 2131689577;
        public static final int layout_meme = 2131690390;
        public static final int layout_menu_content = 2131689768;
        public static final int layout_menu_title = 2131689769;
        public static final int layout_more = 2131689663;
        public static final int layout_more_top = 2131690717;
        public static final int layout_mosaic = 2131690357;
        public static final int layout_move = 2131690718;
        public static final int layout_next = 2131690323;
        public static final int layout_next_bottom = 2131690328;
        public static final int layout_next_header = 2131690324;
        public static final int layout_none = 2131690142;
        public static final int layout_oil_paint = 2131690836;
        public static final int layout_open_color_dish = 2131689584;
        public static final int layout_operater = 2131690735;
        public static final int layout_operation = 2131689634;
        public static final int layout_operation_basic = 2131689635;
        public static final int layout_operation_plus = 2131689636;
        public static final int layout_output = 2131690927;
        public static final int layout_paint_config = 2131690455;
        /**
         * The seven layout_pen_size_ ids are separate constants, and layout_pen_size_disk is a
         * further separate id. Code that maps a pen size from 1 to 7 onto a view must list the ids
         * one by one, because it cannot compute them from the number.
         */
        public static final int layout_pen_size_1 = 2131690051;
        public static final int layout_pen_size_2 = 2131690052;
        public static final int layout_pen_size_3 = 2131690053;
        public static final int layout_pen_size_4 = 2131690054;
        public static final int layout_pen_size_5 = 2131690055;
        public static final int layout_pen_size_6 = 2131690056;
        public static final int layout_pen_size_7 = 2131690057;
        public static final int layout_pen_size_disk = 2131689581;
        /**
         * The four layout_pen_type_ ids (brush, mark, paint, pen) are separate values. Code that
         * treats them as a set has to name each one.
         */
        public static final int layout_pen_type_brush = 2131689586;
        public static final int layout_pen_type_mark = 2131689587;
        public static final int layout_pen_type_paint = 2131689588;
        public static final int layout_pen_type_pen = 2131689589;
        public static final int layout_pencil = 2131690835;
        public static final int layout_pic = 2131690124;
        public static final int layout_points = 2131689773;
        public static final int layout_posterize = 2131690744;
        public static final int layout_preview = 2131690370;
        public static final int layout_privacy_folder_tooler = 2131690818;
        public static final int layout_reduction = 2131690827;
        public static final int layout_restore = 2131689708;
        public static final int layout_retrieve_finish = 2131689831;
        public static final int layout_retrieving = 2131689814;
        public static final int layout_right = 2131690138;
        public static final int layout_root = 2131689576;
        public static final int layout_root_collage_more = 2131690164;
        public static final int layout_root_crop = 2131689640;
        public static final int layout_root_del = 2131690241;
        public static final int layout_root_edit = 2131689643;
        public static final int layout_root_filter = 2131690348;
        public static final int layout_root_invade = 2131689693;
        public static final int layout_root_item_folder = 2131690607;
        public static final int layout_root_lock = 2131689715;
        public static final int layout_root_mediapaper = 2131689676;
        public static final int layout_root_new_folder = 2131690260;
        public static final int layout_root_privacy = 2131689811;
        public static final int layout_root_pwd_reset = 2131689818;
        public static final int layout_root_recycle = 2131689825;
        public static final int layout_root_retrieve = 2131689828;
        public static final int layout_root_set_pwd = 2131689874;
        public static final int layout_root_set_question = 2131689893;
        public static final int layout_root_wallpaper = 2131690281;
        /**
         * layout_rotate_bottoom keeps the same double-o spelling as layout_bottoom. It must match
         * its generated R.id field exactly.
         */
        public static final int layout_rotate_bottoom = 2131690408;
        public static final int layout_rotation = 2131690739;
        public static final int layout_rubber = 2131690366;
        public static final int layout_rv = 2131689784;
        public static final int layout_save = 2131689654;
        public static final int layout_search = 2131689836;
        public static final int layout_seek = 2131689611;
        public static final int layout_seek_bar = 2131690755;
        public static final int layout_seek_bar_hsl = 2131690789;
        public static final int layout_select = 2131690375;
        public static final int layout_senior = 2131690849;
        public static final int layout_shadow = 2131689619;
        public static final int layout_shadow_alpha = 2131689625;
        public static final int layout_shadow_color = 2131689620;
        public static final int layout_shadow_degree = 2131689628;
        public static final int layout_shadow_eclosion = 2131689631;
        public static final int layout_shadow_width = 2131689622;
        public static final int layout_shape = 2131690520;
        public static final int layout_shape_select = 2131690519;
        public static final int layout_share = 2131689651;
        public static final int layout_shrink = 2131689707;
        public static final int layout_size = 2131689710;
        public static final int layout_skin = 2131690740;
        public static final int layout_smog = 2131690831;
        public static final int layout_snow = 2131690832;
        /**
         * layout_sticiker must keep this exact spelling to match its R.id field. A constant
         * spelled any other way does not compile against the generated class.
         */
        public static final int layout_sticiker = 2131690736;
        public static final int layout_super_plus = 2131690303;
        public static final int layout_tabs = 2131689963;
        public static final int layout_threshold = 2131690749;
        public static final int layout_title = 2131689677;
        public static final int layout_tool = 2131689583;
        public static final int layout_tooler = 2131689817;
        public static final int layout_top = 2131689673;
        public static final int layout_tsize = 2131690401;
        public static final int layout_ttext = 2131690395;
        public static final int layout_useness = 2131690631;
        public static final int layout_vertical = 2131690945;
        public static final int layout_vibrance = 2131690745;
        public static final int layout_view_density = 2131689713;
        public static final int layout_view_pressure = 2131689712;
        public static final int layout_view_size = 2131689711;
        public static final int layout_weave = 2131690838;
        public static final int layout_wechat = 2131689657;
        public static final int layout_white_balance = 2131690742;
        public static final int layout_wipe = 2131689609;
        /**
         * left is a plain id, with no tie to layout direction or gravity constants. Its value is
         * whatever R.id.left holds.
         */
        public static final int left = 2131689523;
        public static final int left_operation_tv = 2131690047;
        public static final int liquifyView = 2131689714;
        public static final int load_content_iv = 2131689829;
        public static final int load_content_tv = 2131690293;
        public static final int lockHeight = 2131689525;
        public static final int lockWidth = 2131689526;
        public static final int lv_fold = 2131689781;
        /**
         * message, like content, is this package's R.id.message, not the platform's
         * android.R.id.message. Dialog code that looks up the platform message view must use the
         * platform id instead.
         */
        public static final int message = 2131690237;
        public static final int message_scrollView = 2131690240;
        public static final int messenger_send_button = 2131690679;
        public static final int more = 2131689513;
        public static final int musicListBtn = 2131689568;
        public static final int musicView = 2131689575;
        public static final int my_tv = 2131689944;
        public static final int name_tv = 2131690581;
        public static final int never_display = 2131689549;
        public static final int normal = 2131689551;
        public static final int number_indicator_spinner_content = 2131690685;
        /**
         * off and on are ordinary ids, not boolean flags. Their numeric values say nothing about
         * state, so code must compare against these constants and not against 0 or 1.
         */
        public static final int off = 2131689515;
        public static final int on = 2131689516;
        /**
         * onTouch is an id whose name happens to match a listener method name. It is only an int
         * copied from R.id.onTouch.
         */
        public static final int onTouch = 2131689517;
        public static final int open_graph = 2131689539;
        public static final int operations_layout = 2131690046;
        public static final int page = 2131689540;
        public static final int pb_next_progress = 2131690338;
        public static final int pb_progress = 2131689612;
        public static final int photoView = 2131689933;
        public static final int photo_frame_thumb_iv = 2131690185;
    }

    /**
     * Drawable identifiers. Every field is given a literal at declaration and there is no static
     * block, so all of them are compile-time constants. Reading one copies the number into the
     * calling class and does not trigger this class's initialisation. They can also be used as
     * switch case labels.
     */
    public static final class Drawable2 {
        /**
         * The entries follow name order, not numeric order. Renaming a field moves it in the list
         * but leaves its value the same.
         */
        public static final int action_button_bg = 2130837507;
        public static final int actionbar_button_bg = 2130839483;
        public static final int actionbar_button_pressed_bg = 2130839484;
        public static final int actionbar_button_selected_bg = 2130839485;
        public static final int ad_ratingbar = 2130837509;
        public static final int ad_star_empty = 2130837510;
        public static final int ad_star_full = 2130837511;
        public static final int ad_star_progress = 2130837512;
        public static final int airbrush_light = 2130837513;
        public static final int album_add_2 = 2130837514;
        public static final int album_add_btn = 2130837515;
        public static final int album_bg_k = 2130837516;
        public static final int album_btn_back = 2130837517;
        public static final int album_btn_changemusic = 2130837518;
        public static final int album_btn_changepic = 2130837519;
        public static final int album_btn_changepic2 = 2130837520;
        public static final int album_btn_changepicclick = 2130837521;
        public static final int album_btn_delete = 2130837522;
        public static final int album_btn_musicpause = 2130837523;
        public static final int album_btn_musicpauseclick = 2130837524;
        public static final int album_btn_musicplay = 2130837525;
        public static final int album_btn_musicplayclick = 2130837526;
        public static final int album_btn_ok = 2130837527;
        public static final int album_delerrorpic = 2130837528;
        public static final int album_downloaded = 2130837529;
        public static final int album_gr_download = 2130837530;
        public static final int album_icon_delete = 2130837531;
        public static final int album_music = 2130837532;
        public static final int album_music_btn = 2130837533;
        public static final int album_music_close = 2130837534;
        public static final int album_music_dra = 2130837535;
        public static final int album_photo_checked = 2130837536;
        public static final int album_shadow = 2130837537;
        public static final int album_whiteselect = 2130837538;
        public static final int amaro_map = 2130837540;
        public static final int anim_music_select = 2130837542;
        public static final int animation_01 = 2130837544;
        public static final int animation_02 = 2130837545;
        public static final int animation_03 = 2130837546;
        public static final int animation_04 = 2130837547;
        public static final int animation_05 = 2130837548;
        public static final int animation_06 = 2130837549;
        public static final int animation_07 = 2130837550;
        public static final int animation_08 = 2130837551;
        public static final int animation_09 = 2130837552;
        public static final int animation_10 = 2130837553;
        public static final int animation_11 = 2130837554;
        public static final int animation_12 = 2130837555;
        public static final int animation_13 = 2130837556;
        public static final int animation_14 = 2130837557;
        public static final int animation_15 = 2130837558;
        public static final int animation_16 = 2130837559;
        public static final int animation_17 = 2130837560;
        public static final int animation_18 = 2130837561;
        public static final int animation_19 = 2130837562;
        public static final int animation_20 = 2130837563;
        public static final int animation_21 = 2130837564;
        public static final int animation_22 = 2130837565;
        public static final int animation_23 = 2130837566;
        public static final int animation_24 = 2130837567;
        public static final int animation_25 = 2130837568;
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
        public static final int bar = 2130839488;
        public static final int beautiful = 2130837595;
        public static final int bg_black_circle_shape = 2130837596;
        public static final int bg_black_shape = 2130837597;
        public static final int bg_brush_color_black_shape = 2130837598;
        public static final int bg_brush_color_white_shape = 2130837599;
        public static final int bg_brush_size_bg_shape = 2130837600;

        /**
         * Holds int constants that must match the resource table packaged with the app. Each field is a
         * static final int with a constant initializer, so javac copies the value into every class that
         * reads it. Changing a value here has no effect on those callers until they are recompiled as
         * well.
         */
        /* Drawable resource ids. */

        /**
         * Android resource ids pack three fields as 0xPPTTEEEE: package, type and entry. Every
         * value in this class has 0x7f02 in its upper 16 bits, so all of them share one package
         * and one type. For example, 0x7f020061 has entry index 0x0061, which is 97. An id that
         * differs from the packaged table either resolves to a different resource or makes
         * Resources throw NotFoundException.
         */
        public static final int bg_brush_size_center_p_shape = 0x7f020061;
        public static final int bg_brush_size_center_shape = 0x7f020062;
        public static final int bg_change_shape = 0x7f020063;
        public static final int bg_color_balance_seek_shape_1 = 0x7f020064;
        public static final int bg_color_balance_seek_shape_2 = 0x7f020065;
        public static final int bg_color_balance_seek_shape_3 = 0x7f020066;
        public static final int bg_color_balance_toast_shape = 0x7f020067;
        public static final int bg_color_level = 0x7f020068;
        public static final int bg_color_level_gamma_radiu_shape = 0x7f020069;
        public static final int bg_color_level_left_radiu_shape = 0x7f02006a;
        public static final int bg_color_level_right_radiu_shape = 0x7f02006b;
        /**
         * Entry indices skip values here (0x6b jumps to 0x6e), so the ids are not contiguous.
         * Never derive one id from another by adding an offset; refer to each field by name.
         */
        public static final int bg_curve = 0x7f02006e;
        public static final int bg_filter_art = 0x7f020070;
        public static final int bg_filter_beautiful = 0x7f020071;
        public static final int bg_filter_decolor = 0x7f020072;
        public static final int bg_filter_film = 0x7f020073;
        public static final int bg_filter_light = 0x7f020074;
        public static final int bg_filter_lomo = 0x7f020075;
        public static final int bg_filter_people = 0x7f020076;
        public static final int bg_filter_scenery = 0x7f020077;
        public static final int bg_filter_selected_radiu_shape = 0x7f020078;
        public static final int bg_filter_strong = 0x7f020079;
        public static final int bg_half_black_circle_shape = 0x7f02007a;
        public static final int bg_halo_end = 0x7f02007b;
        public static final int bg_halo_rotate = 0x7f02007c;
        public static final int bg_halo_start = 0x7f02007d;
        public static final int bg_loading_dialog_shape = 0x7f02007e;
        public static final int bg_main_edit_bottom_shadow_shape = 0x7f02007f;
        public static final int bg_main_edit_top_shadow_shape = 0x7f020080;
        /**
         * Fields are in name order, and most values rise with them, but this one does not. Its
         * entry is 0x07c1, while its neighbours are 0x0080 and 0x0088. Code that assumes values
         * grow with field order, or that bounds a range by two neighbouring fields, would miss
         * this id.
         */
        public static final int bg_night_drawable = 0x7f0207c1;
        public static final int bg_privacy_folder_select = 0x7f020088;
        public static final int bg_radiu_shape = 0x7f020089;
        public static final int bg_red_circle_shape = 0x7f02008a;
        public static final int bg_rotate_toast_shape = 0x7f02008b;
        public static final int bg_setting_item_selector = 0x7f02008c;
        public static final int bg_shape_black = 0x7f02008d;
        public static final int bg_shape_white = 0x7f02008e;
        public static final int bg_white_radiu = 0x7f020091;
        public static final int bg_white_shape = 0x7f020092;
        public static final int black_albumboard = 0x7f020093;
        public static final int black_bg_pic_info_bottom_shape = 0x7f020094;
        public static final int black_bg_pic_info_top_shape = 0x7f020095;
        public static final int black_btn_about = 0x7f020096;
        public static final int black_btn_arrange = 0x7f020097;
        public static final int black_btn_back;
        public static final int black_btn_bar_lock = 0x7f020099;
        public static final int black_btn_bar_tag = 0x7f02009a;
        public static final int black_btn_camera = 0x7f02009b;
        public static final int black_btn_compare = 0x7f02009c;
        public static final int black_btn_creatnew = 0x7f02009d;
        public static final int black_btn_del = 0x7f02009e;
        public static final int black_btn_dialog_close = 0x7f02009f;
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
        public static final int black_btn_more = 0x7f0200ae;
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
        public static final int black_edit_redo = 0x7f0200c4;
        public static final int black_edit_right_p = 0x7f0200c5;
        public static final int black_edit_right_u = 0x7f0200c6;
        public static final int black_edit_save = 0x7f0200c7;
        public static final int black_edit_save_friends = 0x7f0200c8;
        public static final int black_edit_save_more = 0x7f0200c9;
        public static final int black_edit_undo = 0x7f0200ca;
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
         * The unnumbered entry comes first at 0x7f0200f6, directly before the numbered frames.
         */
        public static final int black_menu_loading = 0x7f0200f6;
        /**
         * The numbered frames sort as text, so their ids run in the order 1, 10 to 17, then 2 to
         * 9. For example, _1 is 0x7f0200f7, _10 is 0x7f0200f8 and _2 is 0x7f020100. An animation
         * built as a base id plus the frame number would play frames out of order or hit unrelated
         * entries. List the frame fields explicitly instead.
         */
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
        public static final int blackboard = 0x7f020125;
        public static final int bottom_blur_selector = 0x7f02012a;
        public static final int brannan_blowout = 0x7f02012b;
        public static final int brannan_contrast = 0x7f02012c;
        public static final int brannan_luma = 0x7f02012d;
        public static final int brannan_process = 0x7f02012e;
        public static final int brannan_screen = 0x7f02012f;
        public static final int breakpic = 0x7f020130;
        public static final int brush_airbrush_dark = 0x7f020131;
        public static final int brush_check = 0x7f020132;
        public static final int brush_fountainpen = 0x7f020134;
        public static final int brush_hide_bar = 0x7f020136;
        public static final int brush_hide_bar_un = 0x7f020137;
        public static final int brush_load = 0x7f020138;
        public static final int brush_overflow = 0x7f02013a;
        public static final int brush_scribble = 0x7f02013c;
        public static final int brush_share = 0x7f02013d;
        public static final int brush_undo = 0x7f02013f;
        public static final int brushes = 0x7f020140;
        /**
         * Each _nor id is one below its select partner (0x7f020141 and 0x7f020142 here). This
         * follows only from where the names sort, not from any rule. Look up both states by name
         * rather than adding 1.
         */
        public static final int btn_169_nor = 0x7f020141;
        public static final int btn_169select = 0x7f020142;
        public static final int btn_45_nor = 0x7f020143;
        public static final int btn_45select = 0x7f020144;
        public static final int btn_54_nor = 0x7f020145;
        public static final int btn_54select = 0x7f020146;
        public static final int btn_916_nor = 0x7f020147;
        public static final int btn_916select = 0x7f020148;
        public static final int btn_add_hide_white = 0x7f020149;
        public static final int btn_add_hide_whiteclick = 0x7f02014a;
        public static final int btn_adjust_size = 0x7f02014b;
        public static final int btn_anticlockwise = 0x7f02014f;
        public static final int btn_arrange = 0x7f020150;
        public static final int btn_back = 0x7f020151;
        public static final int btn_back_selector;
        public static final int btn_backclick = 0x7f020153;
        public static final int btn_black_lock_num_selector = 0x7f020155;
        public static final int btn_blend = 0x7f020159;
        public static final int btn_blend_focus = 0x7f02015a;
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
        public static final int btn_bottom_color = 0x7f02016c;
        public static final int btn_bottom_color_p = 0x7f02016d;
        public static final int btn_brightness = 0x7f02016e;
        public static final int btn_brush = 0x7f02016f;
        public static final int btn_brush_clear = 0x7f020170;
        public static final int btn_brush_hide_bar_selector = 0x7f020171;
        public static final int btn_brush_pen_type_brush_selector = 0x7f020172;
        public static final int btn_brush_pen_type_mark_selector = 0x7f020173;
        public static final int btn_brush_pen_type_paint_selector = 0x7f020174;
        public static final int btn_brush_pen_type_pen_selector = 0x7f020175;
        public static final int btn_brush_round = 0x7f020176;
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
        public static final int btn_color_balance = 0x7f020185;
        public static final int btn_contrast = 0x7f020186;
        public static final int btn_contrast_selector = 0x7f020187;
        public static final int btn_contrastclick = 0x7f020188;
        public static final int btn_crop = 0x7f02018b;
        public static final int btn_ctr_bottom_black = 0x7f02018c;
        public static final int btn_ctr_bottom_white = 0x7f02018d;
        /**
         * The ratio buttons also sort as text (11, 169, 23, 32, 34, 43, 45, 54, 916), not by
         * aspect ratio. Any ordering of crop ratios has to be built from the fields by name, not
         * taken from their values.
         */
        public static final int btn_cut_11 = 0x7f02018e;
        public static final int btn_cut_169 = 0x7f02018f;
        public static final int btn_cut_23 = 0x7f020190;
        public static final int btn_cut_32 = 0x7f020191;
        public static final int btn_cut_34 = 0x7f020192;
        public static final int btn_cut_43 = 0x7f020193;
        public static final int btn_cut_45 = 0x7f020194;
        public static final int btn_cut_54 = 0x7f020195;
        public static final int btn_cut_916 = 0x7f020196;
        public static final int btn_deltext = 0x7f02019a;
        public static final int btn_delun = 0x7f02019b;
        public static final int btn_dermabrasion = 0x7f02019c;
        public static final int btn_discoloration = 0x7f02019d;
        public static final int btn_edit_pop_more_text_selector = 0x7f02019f;
        public static final int btn_effect_snow = 0x7f0201a0;
        public static final int btn_exposure = 0x7f0201a1;
        public static final int btn_filter = 0x7f0201a7;
        public static final int btn_filter_reminiscence = 0x7f0201a8;
        public static final int btn_filtering = 0x7f0201a9;
        public static final int btn_fisheye = 0x7f0201aa;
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
        public static final int btn_flim = 0x7f0201b7;
        public static final int btn_frame = 0x7f0201b8;
        public static final int btn_fxbrush = 0x7f0201b9;
        public static final int btn_fxbrush_selector = 0x7f0201ba;
        public static final int btn_fxbrushselect = 0x7f0201bb;
        public static final int btn_green = 0x7f0201be;
        public static final int btn_greenclick = 0x7f0201bf;
        public static final int btn_hdr = 0x7f0201c1;
        public static final int btn_hideun = 0x7f0201c3;
        public static final int btn_histogram_selector = 0x7f0201c4;
        public static final int btn_horizontal = 0x7f0201c5;
        public static final int btn_kaleidoscope_move_selector = 0x7f0201c8;
        public static final int btn_liked = 0x7f0201ca;
        public static final int btn_lock_del_num_selector = 0x7f0201cb;
        public static final int btn_lock_forget_cn_num_selector = 0x7f0201cc;
        public static final int btn_lock_forget_en_num_selector = 0x7f0201cd;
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
        public static final int btn_music_play = 0x7f0201e5;
        public static final int btn_ok = 0x7f0201ea;
        public static final int btn_ok_selector = 0x7f0201eb;
        public static final int btn_ok_set_selector = 0x7f0201ec;
        public static final int btn_okclick = 0x7f0201ed;
        public static final int btn_patch = 0x7f0201f2;
        public static final int btn_pic_in_pic = 0x7f0201f6;
        public static final int btn_privacy_add = 0x7f0201f9;
        public static final int btn_privacy_add_selector = 0x7f0201fa;
        public static final int btn_privacy_addclick = 0x7f0201fb;
        public static final int btn_privacy_setting = 0x7f0201fe;
        public static final int btn_recover = 0x7f020202;
        public static final int btn_recut = 0x7f020203;
        public static final int btn_recut_selector = 0x7f020204;
        public static final int btn_recutclick = 0x7f020205;
        public static final int btn_revoke = 0x7f02020a;
        public static final int btn_ribbon = 0x7f02020b;
        public static final int btn_rotation = 0x7f02020c;
        public static final int btn_rubber = 0x7f02020e;
        public static final int btn_rubber_selector = 0x7f02020f;
        public static final int btn_rubberselect = 0x7f020210;
        public static final int btn_search = 0x7f020211;
        public static final int btn_select = 0x7f020213;
        public static final int btn_select_photo = 0x7f020215;
        public static final int btn_selectall = 0x7f020217;
        public static final int btn_senior_abstract = 0x7f02021a;
        public static final int btn_senior_background_texture = 0x7f02021b;
        public static final int btn_senior_background_texture_p = 0x7f02021c;
        public static final int btn_senior_bar_filter = 0x7f02021d;
        public static final int btn_senior_caricature = 0x7f02021e;
        public static final int btn_senior_color_lead = 0x7f02021f;
        public static final int btn_senior_color_pan = 0x7f020220;
        public static final int btn_senior_fire = 0x7f020221;
        public static final int btn_senior_gama = 0x7f020222;
        public static final int btn_senior_glass = 0x7f020223;
        public static final int btn_senior_grease_paint = 0x7f020224;
        public static final int btn_senior_gta5 = 0x7f020225;
        public static final int btn_senior_lenflares = 0x7f020226;
        public static final int btn_senior_life = 0x7f020227;
        public static final int btn_senior_line = 0x7f020228;
        public static final int btn_senior_oil_paint = 0x7f020229;
        public static final int btn_senior_pencil = 0x7f02022a;
        public static final int btn_senior_smog = 0x7f02022b;
        public static final int btn_senior_snow = 0x7f02022c;
        public static final int btn_senior_texture = 0x7f02022d;
        public static final int btn_senior_texture_p = 0x7f02022e;
        public static final int btn_senior_weave = 0x7f02022f;
        public static final int btn_senior_white_balance = 0x7f020230;
        public static final int btn_shape = 0x7f020236;
        public static final int btn_shape_selector = 0x7f020237;
        public static final int btn_shapes = 0x7f020238;
        public static final int btn_shapeselect = 0x7f020239;
        public static final int btn_sharpen = 0x7f02023b;
        public static final int btn_spray = 0x7f020249;
        public static final int btn_sticker = 0x7f02024d;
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
        public static final int btn_tool_edit = 0x7f020265;
        public static final int btn_tool_fw = 0x7f020266;
        public static final int btn_tool_fw_b = 0x7f020267;

        /**
         * Holds int constants only and is final, so it cannot be subclassed. Every field below that has an
         * initializer is a compile-time constant. Java copies such constants into each class that reads
         * them, so a changed value takes effect in a caller only after that caller is recompiled too.
         */
        /**
         * Nested static class, so each constant is read as ResourceIds.Drawable2.name without an
         * instance. Values are not in name order and have gaps between them. Look each one up by its
         * name rather than by its position or by adding an offset to a neighbour.
         */

        public final static int btn_tool_fw_u = 0x7f020268;
        public final static int btn_unxz_white = 0x7f02026e;
        public final static int btn_vertical = 0x7f020273;
        public final static int btn_vibrance = 0x7f020274;
        public final static int btn_videogifselect = 0x7f02027a;
        public final static int btn_wallpaper_ok = 0x7f020280;
        public final static int btn_white = 0x7f020287;
        public final static int btn_white_lock_num_selector = 0x7f020288;
        public final static int btn_white_selector = 0x7f02028c;
        public final static int btn_white_transparent_selector = 0x7f02028d;
        public final static int btn_whiteclick = 0x7f02028e;
        public final static int btn_whitening = 0x7f02028f;
        public final static int button_open_edit_menu = 0x7f020291;
        public final static int ce_color = 0x7f02029c;
        public final static int ce_color_d = 0x7f02029d;
        public final static int ce_color_u = 0x7f02029e;
        public final static int check_btn_compare = 0x7f0202a0;
        public final static int check_btn_senior_color = 0x7f0202a1;
        public final static int checks_light = 0x7f0202a2;
        public final static int checks_small_dark = 0x7f0202a3;
        public final static int collage_btn_add_hide_selector = 0x7f0202a5;
        public final static int collage_btn_cancel = 0x7f0202a6;
        public final static int collage_btn_ok = 0x7f0202a7;
        public final static int collage_btn_ok_selector = 0x7f0202a8;
        public final static int collage_btn_okclick = 0x7f0202a9;
        public final static int collage_btn_white = 0x7f0202aa;
        public final static int collage_btn_whiteclick = 0x7f0202ab;
        public final static int collage_download_bg_done = 0x7f0202ac;
        public final static int collage_download_bg_nor = 0x7f0202ad;
        public final static int collage_download_bg_press = 0x7f0202ae;
        public final static int collage_download_btn_bg = 0x7f0202af;
        public final static int collage_image_loading;
        public final static int collage_loading = 0x7f0202b0;
        public final static int collage_loadingnew = 0x7f0202b1;
        public final static int collage_operation_bg = 0x7f0202b2;
        /**
         * This _nor/_sel pair (0x7f0207c3, 0x7f0207c4) lies far from its base entry
         * collage_operation_bg (0x7f0202b2). The sequence then resumes at 0x7f0202b3 on the next
         * line. A state drawable's variants are not always adjacent to it.
         */
        public final static int collage_operation_bg_nor = 0x7f0207c3;
        public final static int collage_operation_bg_sel = 0x7f0207c4;
        public final static int collage_popup_window_bg = 0x7f0202b3;
        public final static int collage_smallrotationbg = 0x7f0202b4;
        public final static int color_picker_grey = 0x7f0202b7;
        public final static int color_picker_rgb = 0x7f0202b8;
        public final static int colour_graffiti = 0x7f0202ba;
        public final static int colourborad = 0x7f0202bb;
        public final static int com_facebook_button_background = 0x7f0202bd;
        public final static int com_facebook_button_icon = 0x7f0202be;
        public final static int com_facebook_button_like_background = 0x7f0202bf;
        public final static int com_facebook_button_like_icon_selected = 0x7f0202c0;
        public final static int com_facebook_button_login_silver_background = 0x7f0202c1;
        public final static int com_facebook_button_send_background = 0x7f0202c2;
        public final static int com_facebook_button_send_icon = 0x7f0202c3;
        public final static int com_facebook_close = 0x7f0202c4;
        public final static int com_facebook_profile_picture_blank_portrait = 0x7f0202c5;
        public final static int com_facebook_profile_picture_blank_square = 0x7f0202c6;
        public final static int com_facebook_tooltip_black_background = 0x7f0202c7;
        public final static int com_facebook_tooltip_black_bottomnub = 0x7f0202c8;
        public final static int com_facebook_tooltip_black_topnub = 0x7f0202c9;
        public final static int com_facebook_tooltip_black_xout = 0x7f0202ca;
        public final static int com_facebook_tooltip_blue_background = 0x7f0202cb;
        public final static int com_facebook_tooltip_blue_bottomnub = 0x7f0202cc;
        public final static int com_facebook_tooltip_blue_topnub = 0x7f0202cd;
        public final static int com_facebook_tooltip_blue_xout = 0x7f0202ce;
        public final static int cp_cursor_grey = 0x7f0202d2;
        public final static int cp_cursor_rgb = 0x7f0202d3;
        public final static int crayon = 0x7f0202d4;
        public final static int crop_anchor_point = 0x7f0202d5;
        /**
         * Each crop ratio icon is followed directly by its select variant, one higher. For
         * example, cut_11 is 0x7f0202d6 and cut_11select is 0x7f0202d7. Code that pairs them by
         * name keeps working if this spacing changes; code that adds 1 does not.
         */
        public final static int cut_11 = 0x7f0202d6;
        public final static int cut_11select = 0x7f0202d7;
        public final static int cut_23 = 0x7f0202d8;
        public final static int cut_23select = 0x7f0202d9;
        public final static int cut_32 = 0x7f0202da;
        public final static int cut_32select = 0x7f0202db;
        public final static int cut_34 = 0x7f0202dc;
        public final static int cut_34select = 0x7f0202dd;
        public final static int cut_43 = 0x7f0202de;
        public final static int cut_43select = 0x7f0202df;
        public final static int cutout_paint = 0x7f0202e0;
        public final static int de_zoom_bottom = 0x7f0202e3;
        public final static int de_zoom_bottom_d = 0x7f0202e4;
        public final static int de_zoom_bottom_u = 0x7f0202e5;
        public final static int de_zoom_top = 0x7f0202e6;
        public final static int de_zoom_top_d = 0x7f0202e7;
        public final static int de_zoom_top_u = 0x7f0202e8;
        /**
         * Same split as the collage entries. The _nor/_sel variants (0x7f0207c6, 0x7f0207c7) sit
         * apart from decorate_operation_bg (0x7f0202f4).
         */
        public final static int decorate_operation_bg = 0x7f0202f4;
        public final static int decorate_operation_bg_nor = 0x7f0207c6;
        public final static int decorate_operation_bg_sel = 0x7f0207c7;
        public final static int decorate_thumb_selected_shape = 0x7f0202f5;
        public final static int delete_empty = 0x7f0202f7;
        /**
         * The three demo_mosaic sets differ in size. The base set has indices 0 to 3, while the
         * check and icon sets each have 0 to 5. A loop or index lookup across these must use each
         * set's own bound, or it reaches a name that has no constant.
         */
        public final static int demo_mosaic_0 = 0x7f020303;
        public final static int demo_mosaic_1 = 0x7f020304;
        public final static int demo_mosaic_2 = 0x7f020305;
        public final static int demo_mosaic_3 = 0x7f020306;
        public final static int demo_mosaic_check_0 = 0x7f020307;
        public final static int demo_mosaic_check_1 = 0x7f020308;
        public final static int demo_mosaic_check_2 = 0x7f020309;
        public final static int demo_mosaic_check_3 = 0x7f02030a;
        public final static int demo_mosaic_check_4 = 0x7f02030b;
        public final static int demo_mosaic_check_5 = 0x7f02030c;
        public final static int demo_mosaic_icon_0 = 0x7f02030d;
        public final static int demo_mosaic_icon_1 = 0x7f02030e;
        public final static int demo_mosaic_icon_2 = 0x7f02030f;
        public final static int demo_mosaic_icon_3 = 0x7f020310;
        public final static int demo_mosaic_icon_4 = 0x7f020311;
        public final static int demo_mosaic_icon_5 = 0x7f020312;
        public final static int dialog_background = 0x7f020313;
        public final static int donate = 0x7f020317;
        public final static int donate_white = 0x7f020318;
        public final static int doodlebug = 0x7f020319;
        public final static int double_select_add = 0x7f02031c;
        public final static int double_select_sort = 0x7f02031d;
        public final static int earlybird_blowout = 0x7f020321;
        public final static int earlybird_curves = 0x7f020322;
        public final static int earlybird_map = 0x7f020323;
        public final static int earlybird_overlay_map = 0x7f020324;
        public final static int edge_burn = 0x7f020325;
        public final static int edit_aindane = 0x7f020326;
        public final static int edit_background = 0x7f020327;
        /**
         * edit_bar, edit_bg_night_drawable, edit_black, edit_loading and error_video take values
         * in the 0x7f0207c8 to 0x7f0207cc range. They sit among 0x7f0203xx neighbours, so the
         * edit_ block is not one contiguous range.
         */
        public final static int edit_bar = 0x7f0207c8;
        public final static int edit_base_draw = 0x7f020328;
        public final static int edit_base_liquefaction = 0x7f020329;
        public final static int edit_bg_night_drawable = 0x7f0207c9;
        public final static int edit_bg_reset = 0x7f02032a;
        public final static int edit_black = 0x7f0207ca;
        public final static int edit_boost_heighten = 0x7f02032b;
        public final static int edit_bottom_background_color_blur = 0x7f02032c;
        public final static int edit_bottom_background_color_blur_p = 0x7f02032d;
        public final static int edit_bottom_blood = 0x7f02032e;
        public final static int edit_bottom_bright = 0x7f02032f;
        public final static int edit_bottom_color_auto = 0x7f020330;
        public final static int edit_bottom_color_blur = 0x7f020331;
        public final static int edit_bottom_color_blur_p = 0x7f020332;
        public final static int edit_bottom_color_hsl_auto = 0x7f020333;
        public final static int edit_bottom_color_hsl_auto_u = 0x7f020334;
        public final static int edit_bottom_color_hsl_seek_bar = 0x7f020335;
        public final static int edit_bottom_color_hsl_seek_bar_u = 0x7f020336;
        public final static int edit_bottom_color_level = 0x7f020337;
        public final static int edit_bottom_color_pellet = 0x7f020338;
        public final static int edit_bottom_curve = 0x7f020339;
        public final static int edit_bottom_exposure = 0x7f02033a;
        public final static int edit_bottom_inverse = 0x7f02033b;
        public final static int edit_bottom_kaleidoscope = 0x7f02033c;
        public final static int edit_bottom_posterize = 0x7f02033d;
        public final static int edit_bottom_skin = 0x7f02033e;
        public final static int edit_bottom_soft_glow = 0x7f02033f;
        public final static int edit_bottom_threshold = 0x7f020340;
        public final static int edit_bottom_vibrance = 0x7f020341;
        public final static int edit_brush_pen_type_brush = 0x7f020342;
        public final static int edit_brush_pen_type_brush_p = 0x7f020343;
        public final static int edit_brush_pen_type_mark = 0x7f020344;
        public final static int edit_brush_pen_type_mark_p = 0x7f020345;
        public final static int edit_brush_pen_type_paint = 0x7f020346;
        public final static int edit_brush_pen_type_paint_p = 0x7f020347;
        public final static int edit_brush_pen_type_pen = 0x7f020348;
        public final static int edit_brush_pen_type_pen_p = 0x7f020349;
        public final static int edit_color_level = 0x7f02034a;
        public final static int edit_crayon = 0x7f02034b;
        public final static int edit_crop_anchor = 0x7f02034c;
        public final static int edit_crop_anchor_check = 0x7f02034d;
        public final static int edit_crop_anchor_u = 0x7f02034e;
        public final static int edit_crop_change = 0x7f02034f;
        public final static int edit_crop_change_frame = 0x7f020350;
        public final static int edit_crop_change_lock = 0x7f020351;
        public final static int edit_crop_change_lock_u = 0x7f020352;
        public final static int edit_crop_change_u = 0x7f020353;
        public final static int edit_crop_check = 0x7f020354;
        public final static int edit_crop_irregular = 0x7f020355;
        public final static int edit_crop_irregular_u = 0x7f020356;
        public final static int edit_crop_square = 0x7f020357;
        public final static int edit_crop_square_u = 0x7f020358;
        public final static int edit_double = 0x7f020359;
        public final static int edit_halo = 0x7f02035a;
        public final static int edit_hdr = 0x7f02035b;
        public final static int edit_histogram = 0x7f02035c;
        public final static int edit_left_p = 0x7f02035d;
        public final static int edit_left_p_black = 0x7f02035e;
        public final static int edit_left_u = 0x7f02035f;
        public final static int edit_left_u_black = 0x7f020360;
        public final static int edit_loading = 0x7f0207cb;
        public final static int edit_mirror = 0x7f020361;
        public final static int edit_noise = 0x7f020362;
        public final static int edit_other_polarcoordinates = 0x7f020363;
        public final static int edit_password_shape = 0x7f020364;
        public final static int edit_playbill = 0x7f020365;
        public final static int edit_question = 0x7f020366;
        public final static int edit_redo = 0x7f020367;
        public final static int edit_right_p = 0x7f020368;
        public final static int edit_right_p_black = 0x7f020369;
        public final static int edit_right_u = 0x7f02036a;
        public final static int edit_right_u_black = 0x7f02036b;
        public final static int edit_ripple = 0x7f02036c;
        public final static int edit_save = 0x7f02036d;
        public final static int edit_save_p = 0x7f02036e;
        public final static int edit_save_save = 0x7f02036f;
        public final static int edit_save_success = 0x7f020370;
        public final static int edit_save_u = 0x7f020371;
        public final static int edit_save_wechat = 0x7f020372;
        public final static int edit_shadow_light = 0x7f020373;
        public final static int edit_shape_point = 0x7f020374;
        public final static int edit_shape_point_c = 0x7f020375;
        public final static int edit_skin = 0x7f020376;
        public final static int edit_target = 0x7f020377;
        public final static int edit_technology = 0x7f020378;
        public final static int edit_text = 0x7f020379;
        public final static int edit_transfer = 0x7f02037a;
        public final static int edit_undersea = 0x7f02037b;
        public final static int edit_undo = 0x7f02037c;
        public final static int edit_vignette = 0x7f02037d;
        public final static int edit_wrinkle = 0x7f02037e;
        public final static int eraser = 0x7f02037f;
        public final static int eraser1 = 0x7f020380;
        public final static int eraser2 = 0x7f020381;
        public final static int error_video = 0x7f0207cc;
        public final static int face_scan = 0x7f020383;
        /**
         * The filter_ entries form one unbroken run of 17 values, from filter_amaro at 0x7f020396
         * to filter_xproii at 0x7f0203a6 (0x3a6 - 0x396 = 16, plus one). They are in alphabetical
         * order, so filter_normal is at offset 9 (0x7f02039f), not at the start.
         */
        public final static int filter_amaro = 0x7f020396;
        public final static int filter_brannan = 0x7f020397;
        public final static int filter_early_bird = 0x7f020398;
        public final static int filter_hefe = 0x7f020399;
        public final static int filter_hudson = 0x7f02039a;
        public final static int filter_in1977 = 0x7f02039b;
        public final static int filter_inkwell = 0x7f02039c;
        public final static int filter_lomofi = 0x7f02039d;
        public final static int filter_lord_kelvin = 0x7f02039e;
        public final static int filter_normal = 0x7f02039f;
        public final static int filter_rise = 0x7f0203a0;
        public final static int filter_sierra = 0x7f0203a1;
        public final static int filter_sutro = 0x7f0203a2;
        public final static int filter_toaster = 0x7f0203a3;
        public final static int filter_valencia = 0x7f0203a4;
        public final static int filter_walden = 0x7f0203a5;
        public final static int filter_xproii = 0x7f0203a6;
        public final static int find_back_bg = 0x7f0203a7;
        public final static int find_back_bg_nor = 0x7f0203a8;
        public final static int find_back_sel = 0x7f0203a9;
        public final static int float_button1_shadowp = 0x7f0203ab;
        public final static int float_button_shadow1 = 0x7f0203ac;
        public final static int frame_overlay_gallery_folder = 0x7f0203b4;
        public final static int free = 0x7f0203bb;
        public final static int freeselect = 0x7f0203bc;
        public final static int gallery_folder_down = 0x7f0203c1;
        public final static int gallery_folder_up = 0x7f0203c2;
        public final static int gallery_sort_b = 0x7f0203c5;
        public final static int gallery_sort_w = 0x7f0203c6;
        public final static int graffic_color = 0x7f0203e9;
        public final static int graffic_color_select = 0x7f0203ea;
        public final static int hefe_gradient_map = 0x7f0203ef;
        public final static int hefe_map = 0x7f0203f0;
        public final static int hefe_metal = 0x7f0203f1;
        public final static int hefe_soft_light = 0x7f0203f2;
        public final static int hide_empty = 0x7f0203f9;
        public final static int hudson_background = 0x7f0203fa;
        public final static int hudson_map = 0x7f0203fb;
        public final static int ic_all = 0x7f0203fe;
        public final static int ic_all_press = 0x7f0203ff;
        public final static int ic_all_selector = 0x7f020400;
        public final static int ic_close = 0x7f020403;
        public final static int ic_close_select = 0x7f020404;
        public final static int ic_color_choose = 0x7f020405;
        public final static int ic_cutout_blur = 0x7f020407;
        public final static int ic_cutout_blur_press = 0x7f020408;
        public final static int ic_cutout_edge = 0x7f020409;
        public final static int ic_cutout_edge_press = 0x7f02040a;
        public final static int ic_cutout_none = 0x7f02040b;
        public final static int ic_cutout_none_press = 0x7f02040c;
        public final static int ic_cutout_shadow = 0x7f02040d;
        public final static int ic_cutout_shadow_press = 0x7f02040e;
        public final static int ic_expand = 0x7f020413;
        public final static int ic_expand_press = 0x7f020414;
        public final static int ic_extrusion = 0x7f02041d;
        public final static int ic_extrusion_press = 0x7f02041e;
        public final static int ic_gallery_play = 0x7f020423;
        public final static int ic_launcher;
        public final static int ic_mirror = 0x7f020446;
        public final static int ic_mosaic = 0x7f020447;
        public final static int ic_mosaic_press = 0x7f020448;
        public final static int ic_next = 0x7f020449;
        public final static int ic_reloj_max = 0x7f020463;
        public final static int ic_restore = 0x7f020464;
        public final static int ic_restore_p = 0x7f020465;
        public final static int ic_shrink = 0x7f02046f;
        public final static int ic_shrink_press = 0x7f020470;
        public final static int ic_size = 0x7f020473;
        public final static int icon = 0x7f0204a3;
        public final static int icon_filter_selected = 0x7f0204a4;
        public final static int inkwell_map = 0x7f0204a7;
        public final static int iv_brush_select_color = 0x7f0204aa;
        public final static int iv_double_select_color = 0x7f0204ab;
        public final static int iv_show_histogram = 0x7f0204ac;
        public final static int iv_show_histogram_select = 0x7f0204ad;
        public final static int journey_share_pic_bg_black = 0x7f0204ae;
        public final static int journey_share_pic_bg_white = 0x7f0204af;
        public final static int kaleidoscope = 0x7f0204b0;
        public final static int kaleidoscope_p = 0x7f0204b1;
        public final static int kelvin_map = 0x7f0204b2;
        public final static int line_res_beam = 0x7f0204b4;
        public final static int line_res_dashed = 0x7f0204b5;
        public final static int line_res_image = 0x7f0204b6;
        public final static int line_res_mosaic = 0x7f0204b7;
        public final static int line_res_solid = 0x7f0204b8;
        /**
         * loading (0x7f0207cd) is outside the numbered frame run below. So are loading3_main,
         * loading_img and loadingnew.
         */
        public final static int loading = 0x7f0207cd;
        public final static int loading3_main = 0x7f0204be;
        /**
         * loading_001 to loading_100 form one unbroken run. loading_001 is 0x7f0204bf and
         * loading_100 is 0x7f020522; the difference is 0x63 = 99. So in this table frame n has the
         * value 0x7f0204bf + (n - 1). The three-digit zero padding makes the names sort in frame
         * order. Any code that reaches a frame by arithmetic depends on this run staying
         * contiguous and starting at the same base.
         */
        public final static int loading_001 = 0x7f0204bf;
        public final static int loading_002 = 0x7f0204c0;
        public final static int loading_003 = 0x7f0204c1;
        public final static int loading_004 = 0x7f0204c2;
        public final static int loading_005 = 0x7f0204c3;
        public final static int loading_006 = 0x7f0204c4;
        public final static int loading_007 = 0x7f0204c5;
        public final static int loading_008 = 0x7f0204c6;
        public final static int loading_009 = 0x7f0204c7;
        public final static int loading_010 = 0x7f0204c8;
        public final static int loading_011 = 0x7f0204c9;
        public final static int loading_012 = 0x7f0204ca;
        public final static int loading_013 = 0x7f0204cb;
        public final static int loading_014 = 0x7f0204cc;
        public final static int loading_015 = 0x7f0204cd;
        public final static int loading_016 = 0x7f0204ce;
        public final static int loading_017 = 0x7f0204cf;
        public final static int loading_018 = 0x7f0204d0;
        public final static int loading_019 = 0x7f0204d1;
        public final static int loading_020 = 0x7f0204d2;
        public final static int loading_021 = 0x7f0204d3;
        public final static int loading_022 = 0x7f0204d4;
        public final static int loading_023 = 0x7f0204d5;
        public final static int loading_024 = 0x7f0204d6;
        public final static int loading_025 = 0x7f0204d7;
        public final static int loading_026 = 0x7f0204d8;
        public final static int loading_027 = 0x7f0204d9;
        public final static int loading_028 = 0x7f0204da;
        public final static int loading_029 = 0x7f0204db;
        public final static int loading_030 = 0x7f0204dc;
        public final static int loading_031 = 0x7f0204dd;
        public final static int loading_032 = 0x7f0204de;
        public final static int loading_033 = 0x7f0204df;
        public final static int loading_034 = 0x7f0204e0;
        public final static int loading_035 = 0x7f0204e1;
        public final static int loading_036 = 0x7f0204e2;
        public final static int loading_037 = 0x7f0204e3;
        public final static int loading_038 = 0x7f0204e4;
        public final static int loading_039 = 0x7f0204e5;
        public final static int loading_040 = 0x7f0204e6;
        public final static int loading_041 = 0x7f0204e7;
        public final static int loading_042 = 0x7f0204e8;
        public final static int loading_043 = 0x7f0204e9;
        public final static int loading_044 = 0x7f0204ea;
        public final static int loading_045 = 0x7f0204eb;
        public final static int loading_046 = 0x7f0204ec;
        public final static int loading_047 = 0x7f0204ed;
        public final static int loading_048 = 0x7f0204ee;
        public final static int loading_049 = 0x7f0204ef;
        public final static int loading_050 = 0x7f0204f0;
        public final static int loading_051 = 0x7f0204f1;
        public final static int loading_052 = 0x7f0204f2;
        public final static int loading_053 = 0x7f0204f3;
        public final static int loading_054 = 0x7f0204f4;
        public final static int loading_055 = 0x7f0204f5;
        public final static int loading_056 = 0x7f0204f6;
        public final static int loading_057 = 0x7f0204f7;
        public final static int loading_058 = 0x7f0204f8;
        public final static int loading_059 = 0x7f0204f9;
        public final static int loading_060 = 0x7f0204fa;
        public final static int loading_061 = 0x7f0204fb;
        public final static int loading_062 = 0x7f0204fc;
        public final static int loading_063 = 0x7f0204fd;
        public final static int loading_064 = 0x7f0204fe;
        public final static int loading_065 = 0x7f0204ff;
        public final static int loading_066 = 0x7f020500;
        public final static int loading_067 = 0x7f020501;
        public final static int loading_068 = 0x7f020502;
        public final static int loading_069 = 0x7f020503;
        public final static int loading_070 = 0x7f020504;
        public final static int loading_071 = 0x7f020505;
        public final static int loading_072 = 0x7f020506;
        public final static int loading_073 = 0x7f020507;
        public final static int loading_074 = 0x7f020508;
        public final static int loading_075 = 0x7f020509;
        public final static int loading_076 = 0x7f02050a;
        public final static int loading_077 = 0x7f02050b;
        public final static int loading_078 = 0x7f02050c;
        public final static int loading_079 = 0x7f02050d;
        public final static int loading_080 = 0x7f02050e;
        public final static int loading_081 = 0x7f02050f;
        public final static int loading_082 = 0x7f020510;
        public final static int loading_083 = 0x7f020511;
        public final static int loading_084 = 0x7f020512;
        public final static int loading_085 = 0x7f020513;
        public final static int loading_086 = 0x7f020514;
        public final static int loading_087 = 0x7f020515;
        public final static int loading_088 = 0x7f020516;
        public final static int loading_089 = 0x7f020517;
        public final static int loading_090 = 0x7f020518;
        public final static int loading_091 = 0x7f020519;
        public final static int loading_092 = 0x7f02051a;
        public final static int loading_093 = 0x7f02051b;
        public final static int loading_094 = 0x7f02051c;
        public final static int loading_095 = 0x7f02051d;
        public final static int loading_096 = 0x7f02051e;
        public final static int loading_097 = 0x7f02051f;
        public final static int loading_098 = 0x7f020520;
        public final static int loading_099 = 0x7f020521;
        public final static int loading_100 = 0x7f020522;
        public final static int loading_img = 0x7f020523;
        public final static int loadingnew = 0x7f020524;
        public final static int lock_cannotsee = 0x7f020526;
        public final static int lock_cansee = 0x7f020527;
        public final static int lock_delset = 0x7f020528;
        public final static int lock_okset = 0x7f020529;
        public final static int lomo_map = 0x7f020530;
        public final static int look_del = 0x7f020531;
        public final static int lookup_amatorka = 0x7f020532;
        public final static int marker = 0x7f020533;
        public final static int meme_btext = 0x7f020534;
        public final static int meme_btext_press = 0x7f020535;
        public final static int meme_ttext = 0x7f020536;
        public final static int meme_ttext_press = 0x7f020537;
        public final static int mend_del = 0x7f020538;
        public final static int mend_del_p = 0x7f020539;
        public final static int mend_move = 0x7f02053a;
        public final static int mend_move_p = 0x7f02053b;

        /**
         * This holds only int drawable identifiers, grouped in the nested Drawable2 class. Nearly every
         * field is a compile-time constant that callers copy at compile time, so editing a value here
         * reaches only code that is recompiled against it.
         */
        /**
         * Most fields are initialized in their declarations, while five are blank finals filled in the
         * static block at the end. The two kinds behave differently for switch labels and for inlining
         * into callers.
         */

        /**
         * This is a blank final set in the static block, so it is not a compile-time constant. It
         * cannot be a switch case label, and callers read it at run time, which first initializes
         * Drawable2. Its siblings more_frame_2 to more_frame_4 are constants that get inlined into
         * callers, so changing one of those needs every user recompiled.
         */
        public static final int more_frame_1;
        public static final int nopeople = 2130838905;
        public static final int nashville_map = 2130838898;
        public static final int nblowout = 2130838900;

        public static final int white_btn_back = 2130839354;
        /**
         * This is a blank final assigned in the static block below. The same rules as more_frame_1
         * apply: it is not a case label and is read at run time.
         */
        /**
         * This is a blank final assigned in the static block. Its value is 2130837656, well below
         * the other ids here, so it does not fall inside any of the runs of adjacent values in
         * this class.
         */

        /**
         * These three are consecutive, 2130838883 to 2130838885. With more_frame_1 at 2130838882
         * from the static block, the four frames form one run, but only these three are
         * compile-time constants.
         */
        public static final int more_frame_2 = 2130838883;
        public static final int more_frame_3 = 2130838884;
        public static final int more_frame_4 = 2130838885;
        /**
         * This is a blank final assigned in the static block, so it is read at run time like
         * more_frame_1.
         */
        public static final int test = 2130839189;

        /**
         * This is a blank final assigned in the static block. Its value is 2130839490, which lies
         * in the upper range with placeholder_video and privacy_image_loading, not next to the
         * other collage or loading ids.
         */
        public static final int mend_turn = 2130838846;
        public static final int mend_turn_p = 2130838847;
        public static final int mend_temporary_storage = 2130838844;
        public static final int mend_temporary_storage_p = 2130838845;

        public static final int menu_btn_music_album_black = 2130838852;
        public static final int messenger_bubble_large_blue = 2130838871;
        public static final int messenger_bubble_large_white = 2130838872;
        public static final int messenger_button_white_bg_round = 2130838878;
        public static final int messenger_button_white_bg_selector = 2130838879;
        public static final int nmap = 2130838904;

        public static final int messenger_bubble_small_blue = 2130838873;
        public static final int messenger_bubble_small_white = 2130838874;

        public static final int messenger_button_blue_bg_selector = 2130838876;
        public static final int messenger_button_send_round_shadow = 2130838877;

        /**
         * The three music_select ids are consecutive, 2130838894 to 2130838896.
         */
        public static final int music_select_1 = 2130838894;
        public static final int music_select_2 = 2130838895;
        public static final int music_select_3 = 2130838896;
        public static final int more_template_zh = 2130838892;
        public static final int more_template_en = 2130838891;
        public static final int menu_main_edit = 2130838860;

        public static final int messenger_button_blue_bg_round = 2130838875;

        public static final int sprite_check = 2130839105;
        public static final int soft_light = 2130839095;

        /**
         * The black theme images run from 2130839192 (theme_image_black) to 2130839200 (yellow),
         * and the white ones from 2130839201 to 2130839209, with the colours in the same order.
         * Each white id is its black counterpart plus 9, for example blue 2130839193 becomes
         * 2130839202. That holds only while both runs stay complete and in this order.
         */
        public static final int theme_image_black = 2130839192;
        public static final int sutro_metal = 2130839168;
        public static final int sutro_edge_burn = 2130839167;
        public static final int sutro_curves = 2130839166;
        public static final int sierra_vignette = 2130839083;
        public static final int sierra_map = 2130839082;
        public static final int rise_map = 2130838989;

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
         * toaster_curves (2130839221) is declared after toaster_soft_light (2130839224).
         * Reordering these lines changes nothing, because each value is fixed by its own literal.
         */
        public static final int toaster_color_shift = 2130839220;
        public static final int toaster_metal = 2130839222;
        public static final int toaster_soft_light = 2130839224;
        public static final int toaster_curves = 2130839221;

        public static final int seekbar_progress = 2130839018;
        public static final int seekbar_tip = 2130839020;
        public static final int seekbar_thumb = 2130839019;
        public static final int selected_pic_num_bg = 2130839038;
        public static final int shadow_right = 2130839053;
        public static final int s_btn_wordselect = 2130839009;
        public static final int s_btn_word = 2130839008;
        public static final int selected_privacy_pic_num_bg = 2130839039;

        public static final int shape_text = 2130839073;
        public static final int synth_select = 2130839179;
        public static final int shape_rect = 2130839066;
        public static final int selected_radius_label_background_shape = 2130839040;
        public static final int slide_bg = 2130839087;

        public static final int toolbar_zoomout = 2130839229;
        /**
         * The stamp entries in this block and the next are declared out of value order and split
         * across the class. Declaration order carries no meaning; only the assigned values do.
         */
        public static final int stamp8_2 = 2130839150;
        public static final int stamp8_1 = 2130839149;
        public static final int stamp7_1 = 2130839144;
        public static final int stamp7_4 = 2130839147;
        public static final int stamp7_3 = 2130839146;
        public static final int stamp6_2 = 2130839140;
        public static final int stamp6_1 = 2130839139;
        public static final int stamp5_2 = 2130839135;
        public static final int stamp5_1 = 2130839134;

        public static final int transparent = 2130839231;

        public static final int stamp8_thumb = 2130839153;
        public static final int stampselect = 2130839159;

        public static final int transparent_tool = 2130839233;
        public static final int stamp8_4 = 2130839152;
        public static final int stamp8_3 = 2130839151;
        public static final int s_btn_mosaicselect = 2130839005;
        public static final int s_btn_mosaic = 2130839004;
        public static final int stamp7_2 = 2130839145;
        public static final int stamp7_thumb = 2130839148;

        public static final int toaster_overlay_map_warm = 2130839223;
        public static final int shape_cycle = 2130839059;
        public static final int shape_line = 2130839063;
        public static final int shape_res_arrow = 2130839067;
        public static final int shape_boolbar_bg = 2130839058;
        public static final int privacy_small_board = 2130838959;
        public static final int shape_black = 2130839057;
        public static final int shape_res_cycle = 2130839068;
        public static final int shape_rextex = 2130839072;
        public static final int shape_res_line = 2130839069;
        public static final int shape_res_rect = 2130839070;
        public static final int shape_progressbar_mini = 2130839065;
        public static final int shape_res_text = 2130839071;
        public static final int shape_item_music = 2130839060;
        public static final int shape_progressbar_bg = 2130839064;

        public static final int yf_mosaic_1 = 2130839480;
        public static final int xpro_map = 2130839479;
        public static final int yf_mosaic_icon_1 = 2130839481;
        public static final int walden_map = 2130839323;
        public static final int vignette_map = 2130839312;

        public static final int white_btn_lock = 2130839376;
        public static final int white_btn_tabnameun = 2130839391;
        public static final int white_btn_tab_hideun = 2130839388;
        public static final int white_btn_unlock = 2130839397;
        public static final int white_photo = 2130839447;
        public static final int white_radius_label_background_shape = 2130839452;
        public static final int white_btn_tab_hide = 2130839387;
        public static final int white_btn_tool_fw_u = 2130839396;

        public static final int slide_seek_bar = 2130839088;

        public static final int shape_arrow = 2130839054;
        public static final int s_btn_solid = 2130839006;

        public static final int white_btn_senior = 2130839381;
        public static final int white_btn_set = 2130839383;
        public static final int stamp9_1 = 2130839154;
        public static final int template_downloaded = 2130839188;
        public static final int p_gm_main = 2130838922;

        public static final int placeholder_video = 2130839504;
        public static final int p_gm_wallpaperchange = 2130838926;
        public static final int p_gm_search = 2130838924;
        public static final int p_gm_uselessphotos = 2130838925;
        public static final int p_gm_photocompress = 2130838923;

        public static final int overlay_map = 2130838918;
        public static final int privacycover = 2130838961;
        public static final int privacy_image_loading = 2130839505;
        public static final int privacy_image_transparent = 2130839506;
        public static final int p_gm_deleted = 2130838921;

        public static final int paint = 2130838927;
        public static final int num_length = 2130838908;
        public static final int paintcopy = 2130838928;
        public static final int remaind_select_pic_guide_en = 2130838972;
        public static final int remaind_select_pic_guide = 2130838971;
        public static final int shape_bg_select = 2130839055;

        public static final int toolbar_filter = 2130839225;
        public static final int watermark_cn = 2130839343;
        public static final int watermark_en = 2130839344;
        public static final int white_btn_save = 2130839378;

        public static final int white_albumboard = 2130839349;
        public static final int white_btn_videogif = 2130839398;
        public static final int white_btn_about = 2130839353;
        public static final int white_btn_image_lock = 2130839369;
        public static final int white_btn_image_share = 2130839372;
        public static final int white_btn_image_tag = 2130839373;
        public static final int white_btn_compare = 2130839358;
        public static final int white_btn_createnew = 2130839359;
        public static final int white_btn_del = 2130839360;
        public static final int white_btn_dialog_close = 2130839361;
        public static final int white_btn_edit = 2130839362;
        public static final int white_btn_feedback = 2130839365;
        public static final int white_btn_image_collage = 2130839366;
        public static final int white_btn_image_copy = 2130839367;
        public static final int white_btn_image_details = 2130839368;
        public static final int white_btn_face_score_save = 2130839364;
        public static final int white_btn_image_move = 2130839370;
        public static final int white_btn_image_name = 2130839371;
        public static final int white_btn_camera = 2130839357;
        public static final int white_btn_tag_date = 2130839392;
        public static final int white_btn_tag_location = 2130839393;
        public static final int white_btn_tag_name = 2130839394;
        public static final int white_btn_tag_tag = 2130839395;
        public static final int white_btn_search = 2130839379;
        public static final int white_btn_share = 2130839385;
        public static final int white_btn_tab_delun = 2130839386;
        public static final int white_btn_tab_more = 2130839389;
        public static final int white_btn_tabname = 2130839390;
        public static final int white_btn_image_wallpaper = 2130839374;
        public static final int white_btn_like = 2130839375;
        public static final int white_btn_more = 2130839377;
        public static final int white_btn_senior_color = 2130839382;
        public static final int white_btn_select = 2130839380;
        public static final int white_btn_setting = 2130839384;
        public static final int white_btn_bar_tag = 2130839356;
        public static final int white_btn_bar_lock = 2130839355;
        public static final int white_theme = 2130839469;

        public static final int white_update = 2130839473;

        public static final int picselect = 2130838938;
        public static final int pop_bg = 2130838951;
        public static final int s_btn_arrow = 2130838990;
        public static final int s_btn_arrowselect = 2130838991;
        public static final int s_btn_beam = 2130838992;
        public static final int s_btn_beamselect = 2130838993;
        public static final int s_btn_circle = 2130838994;
        public static final int s_btn_circleselect = 2130838995;
        public static final int s_btn_cube = 2130838996;
        public static final int s_btn_cubeselect = 2130838997;
        public static final int s_btn_dashed = 2130838998;
        public static final int s_btn_dashedselect = 2130838999;
        public static final int s_btn_image = 2130839000;
        public static final int s_btn_imageselect = 2130839001;
        public static final int s_btn_line = 2130839002;
        public static final int s_btn_lineselect = 2130839003;
        public static final int s_btn_solidselect = 2130839007;
        public static final int save_completed = 2130839010;
        public static final int save_good_work_item_bg = 2130839011;
        public static final int save_title_back_to_home = 2130839012;
        public static final int saving_pic = 2130839013;
        public static final int searchbg_new = 2130839017;
        public static final int shadow_down = 2130839051;
        public static final int shadow_left_bottom = 2130839052;
        public static final int shape_bg_selector = 2130839056;
        public static final int shape_item_select = 2130839061;
        public static final int share_apps = 2130839074;
        public static final int share_bestworks = 2130839075;
        public static final int share_friend = 2130839076;
        public static final int share_more_b = 2130839077;
        public static final int share_more_h = 2130839078;
        public static final int share_wx = 2130839079;
        public static final int smallrotationbg = 2130839094;
        public static final int stamp0bubble = 2130839106;
        public static final int stamp0dots = 2130839107;
        /**
         * Each full stamp group is _1 to _4, then _thumb, then bubble and dots. For stamp1 that is
         * 2130839108 to 2130839114. Groups without bubble and dots are shorter, so the gap between
         * groups is not fixed. stamp1_1 to stamp2_1 is 7, but stamp4_1 (2130839129) to stamp5_1
         * (2130839134) is 5. No single formula gives a group's ids.
         */
        public static final int stamp1_1 = 2130839108;
        public static final int stamp1_2 = 2130839109;
        public static final int stamp1_3 = 2130839110;
        public static final int stamp1_4 = 2130839111;
        public static final int stamp1_thumb = 2130839112;
        public static final int stamp1bubble = 2130839113;
        public static final int stamp1dots = 2130839114;
        public static final int stamp2_1 = 2130839115;
        public static final int stamp2_2 = 2130839116;
        public static final int stamp2_3 = 2130839117;
        public static final int stamp2_4 = 2130839118;
        public static final int stamp2_thumb = 2130839119;
        public static final int stamp2bubble = 2130839120;
        public static final int stamp2dots = 2130839121;
        public static final int stamp3_1 = 2130839122;
        public static final int stamp3_2 = 2130839123;
        public static final int stamp3_3 = 2130839124;
        public static final int stamp3_4 = 2130839125;
        public static final int stamp3_thumb = 2130839126;
        public static final int stamp3bubble = 2130839127;
        public static final int stamp3dots = 2130839128;
        public static final int stamp4_1 = 2130839129;
        public static final int stamp4_2 = 2130839130;
        public static final int stamp4_3 = 2130839131;
        public static final int stamp4_4 = 2130839132;
        public static final int stamp4_thumb = 2130839133;
        public static final int stamp5_3 = 2130839136;
        public static final int stamp5_4 = 2130839137;
        public static final int stamp5_thumb = 2130839138;
        public static final int stamp6_3 = 2130839141;
        public static final int stamp6_4 = 2130839142;
        public static final int stamp6_thumb = 2130839143;
        public static final int stamp9_2 = 2130839155;
        public static final int stamp9_3 = 2130839156;
        public static final int stamp9_4 = 2130839157;
        public static final int stamp9_thumb = 2130839158;
        public static final int synth_icon_base = 2130839177;
        public static final int synth_icon_image = 2130839178;
        public static final int temp_ring = 2130839187;
        public static final int themeselect_black = 2130839212;
        public static final int themeselect_white = 2130839213;
        public static final int thumb_selected_shape = 2130839215;
        public static final int title_save_b = 2130839217;
        public static final int title_save_w = 2130839218;
        public static final int toolbar_rotation = 2130839226;
        public static final int toolbar_update = 2130839227;
        public static final int toolbar_zoomin = 2130839228;
        public static final int tutorial_item_bg = 2130839234;
        public static final int tv_edit_save_selector = 2130839235;
        public static final int upgrade_dialog_shape = 2130839261;
        public static final int valencia_gradient_map = 2130839262;
        public static final int valencia_map = 2130839263;
        /**
         * The ve_ entries come in runs of a base id followed by its _d and _u forms. For example,
         * ve_balance_keep is 2130839264, _d is 2130839265 and _u is 2130839266. The redo and undo
         * buttons have an extra _n between _d and _u, so their runs are four long.
         */
        public static final int ve_balance_keep = 2130839264;
        public static final int ve_balance_keep_d = 2130839265;
        public static final int ve_balance_keep_u = 2130839266;
        public static final int ve_balance_light = 2130839267;
        public static final int ve_balance_light_d = 2130839268;
        public static final int ve_balance_light_u = 2130839269;
        public static final int ve_balance_middle = 2130839270;
        public static final int ve_balance_middle_d = 2130839271;
        public static final int ve_balance_middle_u = 2130839272;
        public static final int ve_balance_shadow = 2130839273;
        public static final int ve_balance_shadow_d = 2130839274;
        public static final int ve_balance_shadow_u = 2130839275;
        public static final int ve_btn_compare = 2130839276;
        public static final int ve_btn_redo = 2130839277;
        public static final int ve_btn_redo_d = 2130839278;
        public static final int ve_btn_redo_n = 2130839279;
        public static final int ve_btn_redo_u = 2130839280;
        public static final int ve_btn_undo = 2130839281;
        public static final int ve_btn_undo_d = 2130839282;
        public static final int ve_btn_undo_n = 2130839283;
        public static final int ve_btn_undo_u = 2130839284;
        public static final int ve_mask_auto = 2130839285;
        public static final int ve_mask_auto_d = 2130839286;
        public static final int ve_mask_auto_u = 2130839287;
        public static final int ve_mask_clean = 2130839288;
        public static final int ve_mask_clean_d = 2130839289;
        public static final int ve_mask_clean_u = 2130839290;
        public static final int ve_mask_eraser = 2130839291;
        public static final int ve_mask_ereser_d = 2130839292;
        public static final int ve_mask_ereser_u = 2130839293;
        public static final int ve_mask_fill = 2130839294;
        public static final int ve_mask_fill_d = 2130839295;
        public static final int ve_mask_fill_u = 2130839296;
        public static final int ve_mask_magic = 2130839297;
        public static final int ve_mask_magic_d = 2130839298;
        public static final int ve_mask_magic_u = 2130839299;
        public static final int ve_mask_magice = 2130839300;
        public static final int ve_mask_magice_d = 2130839301;
        public static final int ve_mask_magice_u = 2130839302;
        public static final int ve_mask_paint = 2130839303;
        public static final int ve_mask_paint_d = 2130839304;
        public static final int ve_mask_paint_u = 2130839305;
        public static final int ve_mask_select = 2130839306;
        public static final int ve_mask_select_d = 2130839307;
        public static final int ve_mask_select_u = 2130839308;
        public static final int ve_paint_config = 2130839309;
        public static final int ve_paint_config_d = 2130839310;
        public static final int ve_paint_config_u = 2130839311;
        public static final int visual_bar_drawable = 2130839313;
        public static final int visual_cut = 2130839314;
        public static final int visual_mix = 2130839315;
        public static final int white_balance_touch = 2130839350;
        public static final int white_bg_pic_info_bottom_shape = 2130839351;
        public static final int white_bg_pic_info_top_shape = 2130839352;
        public static final int white_btn_face_score_rescan = 2130839363;
        public static final int white_delete_empty = 2130839399;
        public static final int white_down = 2130839400;
        public static final int white_edit_save_friends = 2130839401;
        public static final int white_edit_save_more = 2130839402;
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
         * The loading frames are numbered in text order, not numeric order. The unsuffixed entry
         * is 2130839427, _1 is 2130839428, _10 is 2130839429 and _17 is 2130839436. Then _2 is
         * 2130839437, nine above _1, and _9 ends at 2130839444. Look up frame n by its name; base
         * plus n gives the wrong frame.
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
        public static final int white_privacy_image_copy = 2130839448;
        public static final int white_privacy_image_move = 2130839449;
        public static final int white_pwprotect = 2130839450;
        public static final int white_radius_background_shape = 2130839451;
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
        public static final int white_umeng_fb_chat_left_bg = 2130839470;
        public static final int white_umeng_fb_chat_right_bg = 2130839471;
        public static final int white_umeng_fb_chat_send = 2130839472;
        public static final int white_wallpaper_dialog_bg = 2130839474;
        public static final int white_wallpaper_shortcut = 2130839475;
        public static final int white_wallpaper_shuffle = 2130839476;
        public static final int white_wifi = 2130839477;

        static {
            // These five assignments are the only place more_frame_1, ic_launcher, black_btn_back,
            // btn_back_selector and collage_image_loading get their values. Java requires each
            // blank static final to be assigned exactly once here, so deleting or repeating a line
            // fails compilation. Moving a value into its declaration as a literal turns it into a
            // compile-time constant, which changes how callers see it.
            black_btn_back = 2130837656;
            btn_back_selector = 2130837842;
            collage_image_loading = 2130839490;
            ic_launcher = 2130838580;
            more_frame_1 = 2130838882;
        }
    }


    /**
     * Resource identifier constants, grouped by resource type.
     */
    /**
     * Every field in these nested classes is a static final int set from a literal, so it is a
     * compile-time constant. The Java compiler copies each value into every class that reads it.
     * Changing a number here has no effect on callers that are already compiled until they are
     * recompiled too.
     */
    public static final class Anim {
        public static final int dialog_main_hide_amination = 2131034124;
        public static final int dialog_main_show_amination = 2131034125;
        public static final int dialog_push_alpha_in = 2131034126;
        public static final int dialog_push_alpha_out = 2131034127;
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
        /**
         * Values jump here from 2131034138 to 2131034150. The eleven numbers in between,
         * 2131034139..2131034149, belong to no field of this class.
         */
        public static final int progress_indeterminate_animation = 2131034150;
        public static final int rotate = 2131034155;
        public static final int share_layout_bottom_in = 2131034157;
        public static final int snackbar_hide_animation = 2131034172;
        public static final int snackbar_show_animation = 2131034173;
    }

    /**
     * Attribute IDs. Every value lies in 2130771972..2130772100, which is 0x7F010004..0x7F010084
     * in hex, so the group shares the upper half 0x7F01. Name order and value order disagree from
     * the first field on: animate is 2130772003, while av_color, further down, is 2130771972.
     */
    public static final class Attr2 {
        public static final int animate = 2130772003;
        public static final int aspect = 2130772046;
        /**
         * aspectRatioX and aspectRatioY have consecutive values, as do md_max/md_min and
         * strokeWidthMax/strokeWidthMin. Nothing here requires that, so never derive one of a pair
         * from the other by adding or subtracting 1.
         */
        public static final int aspectRatioX = 2130771982;
        public static final int aspectRatioY = 2130771983;
        public static final int av_action = 2130771973;
        public static final int av_color = 2130771972;
        public static final int check = 2130771993;
        public static final int checkBoxSize = 2130771995;
        public static final int checked = 2130771974;
        public static final int clickAfterRipple = 2130772005;
        public static final int color = 2130772064;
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
        public static final int interpolator = 2130772049;
        public static final int isOpaque = 2130772027;
        public static final int layoutManager = 2130772051;
        public static final int mdIconRippleSize = 2130772001;
        public static final int mdIconRippleSpeed = 2130772000;
        public static final int mdIconSize = 2130771999;
        public static final int mdIsCenter = 2130772002;
        public static final int md_max = 2130771988;
        public static final int md_min = 2130771989;
        public static final int penType = 2130772050;
        public static final int popupStyle = 2130772100;
        public static final int popupWidth = 2130772098;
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
        public static final int strokeWidthMax = 2130772047;
        public static final int strokeWidthMin = 2130772048;
        public static final int thumbSize = 2130771996;
        public static final int unchecked = 2130772006;
        public static final int value = 2130771990;
        public static final int yOffset = 2130772099;
    }

    /**
     * Colour IDs. Every value lies in 2131558402..2131558822, which is 0x7F0D0002..0x7F0D01A6 in
     * hex, so the group shares the upper half 0x7F0D.
     */
    public static final class Color2 {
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
        public static final int dialog_line_bg = 2131558549;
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
        /**
         * The _r, _g, _b and _rgb fields of one prefix are four separate IDs with consecutive
         * values. For example, normalCircleColor_r.._rgb run from 2131558648 to 2131558651. The
         * same pattern holds for selectCircleColor, lineColor and lineColor2.
         */
        public static final int normalCircleColor_b = 2131558648;
        public static final int normalCircleColor_g = 2131558649;
        public static final int normalCircleColor_r = 2131558650;
        public static final int normalCircleColor_rgb = 2131558651;
        public static final int paopao = 2131558657;
        /**
         * pentool_bg and pentool_fg (2131558816, 2131558817) are higher than white_transparent
         * (2131558814), the last field by name. Their position in the alphabetical list says
         * nothing about where their values fall.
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
        public static final int stroke_lock_num_clicked = 2131558711;
        public static final int tab_normal = 2131558714;
        public static final int tab_selected = 2131558715;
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
        public static final int theme_image_loading_black = 2131558738;
        public static final int theme_image_loading_white = 2131558739;
        public static final int theme_item_black = 2131558740;
        public static final int theme_item_white = 2131558741;
        public static final int theme_line_black = 2131558742;
        public static final int theme_line_white = 2131558743;
        public static final int theme_root_background_black = 2131558744;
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
        public static final int theme_txt_common_black = 2131558768;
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
         * ve_text_color_green and ve_text_color_white (2131558821, 2131558822) are the two highest
         * colour values. They are larger than visual_color_green (2131558794), which follows them
         * by name.
         */
        public static final int ve_text_color_green = 2131558821;
        public static final int ve_text_color_white = 2131558822;
        public static final int visual_color_green = 2131558794;
        public static final int visual_layout_bg_color = 2131558795;
        public static final int white = 2131558809;
        public static final int white_transparent = 2131558814;
    }

    /**
     * Dimension IDs. Every value lies in 2131623936..2131624149, which is 0x7F0E0000..0x7F0E00D5
     * in hex. action_bar_height sits at the very start of that range, with a low half of 0.
     */
    public static final class Dimen {
        public static final int action_bar_height = 2131623936;
        public static final int action_bar_logo_width = 2131623937;
        public static final int action_button_padding_v = 2131623938;
        public static final int action_button_width = 2131623939;
        public static final int activity_horizontal_margin = 2131623941;
        public static final int activity_vertical_margin = 2131623942;
        public static final int album_app_title_font_size = 2131623943;
        public static final int album_app_title_height = 2131623944;
        public static final int album_filter_size = 2131623945;
        public static final int album_list_height = 2131623946;
        public static final int album_list_size = 2131623947;
        public static final int album_list_width = 2131623948;
        public static final int album_toolbar = 2131623952;
        public static final int album_toolbar_item_height = 2131623953;
        public static final int album_toolbar_item_width = 2131623954;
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
        public static final int edit_bottom_bar_size = 2131624018;
        public static final int edit_bottom_item_size = 2131624019;
        public static final int edit_circle_diameter = 2131624020;
        public static final int edit_save_share_layout_height = 2131624021;
        public static final int edit_title_size = 2131624022;
        public static final int edit_txt_size_normal = 2131624023;
        public static final int header_height_size = 2131624060;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131624068;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131624069;
        public static final int item_touch_helper_swipe_escape_velocity = 2131624070;
        public static final int title_size = 2131624145;
        public static final int tutorial_item_height = 2131624147;
        public static final int txt_size_normal = 2131624148;
        public static final int ui_font_size = 2131624149;
    }

    /**
     * This group holds a single ID. color_set is 2131296303, which is 0x7F09002F in hex, and its
     * upper half 0x7F09 differs from the 0x7F0D shared by Color2. It lives here, not in Color2, so
     * a lookup must go through Id even though the name reads like a colour.
     */
    public static final class Id {
        public static final int color_set = 2131296303;
    }
}
