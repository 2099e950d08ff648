package com.torrorex.photo.decorate;

/**
 * Every field here is a compile-time constant, so javac copies the value into each class that
 * reads it. Changing a value here has no effect on callers until they are recompiled. Each value
 * must match the resource table packaged with the app.
 */
public final class DecorateResources {

    /** Styleable attribute arrays and the indexes into them. */
    public static final class StyleableIds {


        /**
         * Each index constant is a position in its array, not a resource id. Here
         * ActionView_av_color = 0 selects 0x7f010004 and ActionView_av_action = 1 selects
         * 0x7f010005. The arrays are kept in ascending id order, which is what
         * obtainStyledAttributes expects. Adding an attribute can therefore shift later entries
         * and requires renumbering every index that follows it.
         */
        public static final int[] ActionView = new int[]{0x7f010004, 0x7f010005};
        public static final int ActionView_av_action = 1;
        public static final int ActionView_av_color = 0;
        public static final int[] CheckBox = new int[]{0x7f010006};
        public static final int CheckBox_checked = 0;
        /**
         * There are five entries, and the indexes 0 to 4 are each used once.
         * CropImageView_guidelines = 0 reads 0x7f01000c and CropImageView_imageResource = 4 reads
         * 0x7f010010.
         */
        public static final int[] CropImageView = new int[]{0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010};
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_guidelines = 0;
        public static final int CropImageView_imageResource = 4;
        /**
         * The array holds 23 ids, 0x7f010011 through 0x7f010027. The indexes below cover 0 to 22,
         * each exactly once. They are declared by name, not by index: CustomAttributes_rippleColor
         * = 0 sits near the end, and CustomAttributes_disabledBgColor = 22 sits near the start.
         */
        public static final int[] CustomAttributes = new int[]{0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027};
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
         * The array holds 18 ids, 0x7f010028 through 0x7f010039, and the indexes below cover 0 to
         * 17 once each. An index of 18 or more would fall outside this array.
         */
        public static final int[] DragSortListView = new int[]{0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039};
        public static final int DragSortListView_click_remove_id = 16;
        public static final int DragSortListView_collapsed_height = 0;
        public static final int DragSortListView_drag_enabled = 10;
        public static final int DragSortListView_drag_handle_id = 14;
        public static final int DragSortListView_drag_scroll_start = 1;
        public static final int DragSortListView_drag_start_mode = 13;
        public static final int DragSortListView_drop_animation_duration = 9;
        public static final int DragSortListView_fling_handle_id = 15;
        public static final int DragSortListView_float_alpha = 6;
        public static final int DragSortListView_float_background_color = 3;
        public static final int DragSortListView_max_drag_scroll_speed = 2;
        public static final int DragSortListView_remove_animation_duration = 8;
        public static final int DragSortListView_remove_enabled = 12;
        public static final int DragSortListView_remove_mode = 4;
        public static final int DragSortListView_slide_shuffle_speed = 7;
        public static final int DragSortListView_sort_enabled = 11;
        public static final int DragSortListView_track_drag_sort = 5;
        public static final int DragSortListView_use_default_controller = 17;
        public static final int[] GifTextureView = new int[]{0x7f01003a, 0x7f01003b};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = new int[]{0x7f01003c};
        public static final int GifView_freezesAnimation = 0;
        public static final int[] LockPatternView = new int[]{0x7f01004e};
        public static final int LockPatternView_aspect = 0;
        public static final int[] PenToolButton = new int[]{0x7f01004f, 0x7f010050, 0x7f010051};
        public static final int PenToolButton_interpolator = 2;
        public static final int PenToolButton_strokeWidthMax = 0;
        public static final int PenToolButton_strokeWidthMin = 1;
        public static final int[] PenTypeButton = new int[]{0x7f010052};
        public static final int PenTypeButton_penType = 0;
        /**
         * The framework attribute goes first because framework ids sort below the app's 0x7f ids,
         * which keeps the array ascending. The constants that read it carry an "android_" prefix,
         * as RecyclerView_android_orientation = 0 does.
         */
        public static final int[] RecyclerView = new int[]{android.R.attr.orientation, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] SwatchButton = new int[]{0x7f010060};
        public static final int SwatchButton_color = 0;
        /**
         * Index constants repeat the full array name as a prefix, so the attribute name follows
         * "com_facebook_like_view_". The six entries use indexes 0 to 5 once each.
         */
        public static final int[] com_facebook_like_view = new int[]{0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b};
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        /**
         * The four entries, 0x7f01007c through 0x7f01007f, map to indexes 0 to 3 in the same order
         * as declared.
         */
        public static final int[] com_facebook_login_view = new int[]{0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_profile_picture_view = new int[]{0x7f010080, 0x7f010081};
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        /**
         * edit_SeekBarHint_popupWidth = 0 reads 0x7f010082 even though it is not the first index
         * declared. Indexes follow the array, not the source order.
         */
        public static final int[] edit_SeekBarHint = new int[]{0x7f010082, 0x7f010083, 0x7f010084};
        public static final int edit_SeekBarHint_popupStyle = 2;
        public static final int edit_SeekBarHint_popupWidth = 0;
        public static final int edit_SeekBarHint_yOffset = 1;
    }

    /** Style resource ids. */
    public static final class StyleIds {

        /**
         * These are plain style ids, not array positions, and they are listed by name rather than
         * by value. Because 'T' sorts before '_', MessengerButtonText (0x7f0a0023) comes before
         * MessengerButton_Blue (0x7f0a001d) even though its value is higher. Neither ordering nor
         * neighbouring values can be used to derive one id from another.
         */
        public static final int ActionBar = 0x7f0a0001;
        public static final int ActionBar_Icon = 0x7f0a0002;
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0008;
        public static final int FaceScanDialog = 0x7f0a0016;
        public static final int MessengerButton = 0x7f0a001c;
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
        public static final int MyDialog_album = 0x7f0a002d;
        public static final int MyPrivacyDialogWithAnim = 0x7f0a002e;
        public static final int PrivacyNoFullScreenDialog = 0x7f0a0038;
        public static final int Splash_Dialog = 0x7f0a003f;
        public static final int Splash_Dialog_Black = 0x7f0a0040;
        public static final int Splash_Dialog_White = 0x7f0a0041;
        public static final int StyleProgressBarMini = 0x7f0a0042;
        public static final int collageAppBaseThemeLight = 0x7f0a0060;
        public static final int collageAppThemeLight = 0x7f0a0061;
        public static final int color_level_style0 = 0x7f0a0062;
        public static final int color_level_style1 = 0x7f0a0063;
        public static final int color_level_style2 = 0x7f0a0064;
        public static final int com_facebook_button = 0x7f0a0065;
        public static final int com_facebook_button_like = 0x7f0a0066;
        public static final int com_facebook_button_send = 0x7f0a0067;
        public static final int com_facebook_button_share = 0x7f0a0068;
        public static final int com_facebook_loginview_default_style = 0x7f0a0069;
        public static final int com_facebook_loginview_silver_style = 0x7f0a006a;
        public static final int decorate_AppBaseThemeLight = 0x7f0a006b;
        public static final int decorate_AppThemeLight = 0x7f0a006c;
        public static final int decorate_MyDialog = 0x7f0a006d;
        public static final int decorate_style_dialog_menu = 0x7f0a006e;
        public static final int dialog_bottom_animation = 0x7f0a006f;
        public static final int dialog_privacy_bottom_animation = 0x7f0a0071;
        public static final int edit_MyDialog = 0x7f0a0072;
        public static final int edit_MyDialog2 = 0x7f0a0073;
        public static final int edit_fade_animation = 0x7f0a0074;
        public static final int privacy_style_dialog_menu = 0x7f0a0075;
        public static final int spinner_style = 0x7f0a0076;
        public static final int tooltip_bubble_text = 0x7f0a0079;
        public static final int wallpaper_MyDialog = 0x7f0a007a;
    }

    /** String resource ids. */
    public static final class Ids {
        /**
         * Values here are written in decimal, while the two classes above use hex. They are not
         * contiguous: Screenshots_name is 2131230737 and album_down_error is 2131230739. Any id
         * must be taken from its own constant, never computed from a neighbour.
         */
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
         * This value lies far above the run around it (2131232321, against 2131230763 just
         * before). Alphabetical placement tells nothing about magnitude.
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
         * change_back and change_fore (2131231714, 2131231715) sit in a higher range than
         * ce_paint_src above and collage_app_name below. Ranges interleave throughout this class.
         */
        public static final int change_back = 2131231714;
        public static final int change_fore = 2131231715;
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
         * This block runs consecutively from 2131230720 to 2131230735 and holds the smallest
         * values in the class, even though it is listed in the middle by name.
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
        /**
         * decorate_app_name is 2131231737 while decorate_delete_decals_res_hint is 2131230866.
         * Constants sharing a prefix do not share a range.
         */
        public static final int decorate_app_name = 2131231737;
        public static final int decorate_cancel;
        public static final int decorate_complete = 2131231739;
        public static final int decorate_decals;
        public static final int decorate_delete_asset_res_hint;
        public static final int decorate_delete_decals_res_hint = 2131230866;
        public static final int decorate_delete_face_plus_res_hint = 2131230867;
        public static final int decorate_delete_failed;
        public static final int decorate_delete_frame_res_hint;
        public static final int decorate_delete_light_res_hint = 2131230868;
        public static final int decorate_delete_title;
        public static final int decorate_delete_ttf_res_hint = 2131230870;
        public static final int decorate_down_loading;
        public static final int decorate_edit = 2131231745;
        public static final int decorate_frame_downloaded = 2131231746;
        public static final int decorate_frame_load_failed;
        public static final int decorate_frame_more;
        public static final int decorate_network_error;
        public static final int decorate_network_frame_download_failed;
        public static final int decorate_network_frame_empty_hint;
        public static final int decorate_network_frame_resource_destroyed;
        public static final int decorate_network_light_empty_hint;
        public static final int decorate_network_sticker_downloaded = 2131231754;
        public static final int decorate_network_sticker_resource_destroyed;
        public static final int decorate_network_sticker_used;
        public static final int decorate_network_texture_empty_hint;
        public static final int decorate_photo_frame;
        public static final int decorate_pic_empty_tip;
        public static final int decorate_picture_saved = 2131231759;
        public static final int decorate_picture_saved_failed;
        public static final int decorate_request_frame_failed;
        public static final int decorate_resource;
        public static final int decorate_saved = 2131231763;
        public static final int decorate_share_it = 2131231764;
        public static final int decorate_sure;
        public static final int decorate_tip_share;
        public static final int decorate_txt_loading = 2131231767;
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
         * The numbered series is declared in string order (1, 10, 11, …, 19, 2, 20, …), and its
         * values rise in that same order. edit_cate_color_change_10 = 2131231805 is change_1 + 1,
         * while edit_cate_color_change_2 = 2131231815 is change_1 + 11. Mapping a number n to
         * change_1 + (n - 1) would select the wrong string. Any lookup by number has to name each
         * constant.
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
         * This entry's name sorts after the numbered series, yet its value 2131230944 is lower
         * than edit_cate_color_change_1 (2131231804). It directly follows edit_cate_color_aindane
         * (2131230943) instead.
         */
        public static final int edit_cate_color_change_type_people = 2131230944;
    }
}
