package com.torrorex.photo.privacylib;

/**
 * Resource id constants, grouped by resource type in nested classes. Each id is a packed 32-bit
 * value: top byte is the package, next byte the type, low 16 bits the entry. For example,
 * 2130771980 is 0x7F01000C and 2131361792 is 0x7F0A0000. Keep ids within one type under the same
 * package and type bytes, or lookups will resolve to a different resource kind.
 */
public final class ResourceIds {
    /**
     * Attribute arrays for custom views, each paired with index constants. An array is passed as
     * the attrs argument when styled attributes are read. Each index constant is the position of
     * that attribute within the array. The two must change together: inserting an id shifts every
     * later index, so a stale index reads a neighbouring attribute.
     */
    public static final class Styleable {

        // Aspect ratio custom view:
        public static final int[] CropImageView = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
        /**
         * Indices 0 to 4 match the five ids above in order; the last index is always the array
         * length minus one.
         */
        public static final int CropImageView_guidelines = 0;
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        public static final int CropImageView_imageResource = 4;
        /**
         * 23 attributes, so the index constants below run from 0 to 22 with no gaps. Every array
         * here lists its ids in ascending numeric order, and the index constants follow that
         * order, not the order attributes were declared.
         */
        public static final int[] CustomAttributes = {2130771985, 2130771986, 2130771987, 2130771988, 2130771989,
                2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997,
                2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
                2130772006, 2130772007};
        public static final int CustomAttributes_rippleColor = 0;
        public static final int CustomAttributes_rippleSpeed = 1;
        public static final int CustomAttributes_showNumberIndicator = 2;
        public static final int CustomAttributes_md_max = 3;
        public static final int CustomAttributes_md_min = 4;
        public static final int CustomAttributes_value = 5;
        public static final int CustomAttributes_progress = 6;
        public static final int CustomAttributes_ringWidth = 7;
        public static final int CustomAttributes_check = 8;
        public static final int CustomAttributes_sprite = 9;
        public static final int CustomAttributes_checkBoxSize = 10;
        public static final int CustomAttributes_thumbSize = 11;
        public static final int CustomAttributes_iconDrawable = 12;
        public static final int CustomAttributes_iconSize = 13;
        public static final int CustomAttributes_mdIconSize = 14;
        public static final int CustomAttributes_mdIconRippleSpeed = 15;
        public static final int CustomAttributes_mdIconRippleSize = 16;
        public static final int CustomAttributes_mdIsCenter = 17;
        public static final int CustomAttributes_animate = 18;
        public static final int CustomAttributes_rippleBorderRadius = 19;
        public static final int CustomAttributes_clickAfterRipple = 20;
        public static final int CustomAttributes_unchecked = 21;
        /**
         * Highest index, equal to CustomAttributes.length - 1 (23 - 1). Adding an attribute to the
         * array needs a matching constant after this one if its id sorts last, otherwise a
         * renumbering.
         */
        public static final int CustomAttributes_disabledBgColor = 22;

        /**
         * Ids 2130772008 to 2130772025, between CustomAttributes and this array, appear in no
         * array shown here; the attr ids are not assumed to be contiguous across views.
         */
        public static final int[] GifTextureView = {2130772026, 2130772027};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;

        public static final int[] GifView = {2130772028};
        public static final int GifView_freezesAnimation = 0;
        public static final int[] ActionView = {2130771972, 2130771973};
        public static final int ActionView_av_color = 0;
        public static final int ActionView_av_action = 1;
        public static final int[] CheckBox = {2130771974};
        public static final int CheckBox_checked = 0;

        public static final int[] LockPatternView = {2130772046};
        public static final int LockPatternView_aspect = 0;
        public static final int[] PenToolButton = {2130772047, 2130772048, 2130772049};
        public static final int PenToolButton_strokeWidthMax = 0;
        public static final int PenToolButton_strokeWidthMin = 1;
        public static final int PenToolButton_interpolator = 2;
        public static final int[] PenTypeButton = {2130772050};
        public static final int PenTypeButton_penType = 0;

        /**
         * The first entry, 16842948, has package byte 0x01 (0x010100C4) rather than 0x7F. It is
         * listed first because it is numerically smallest, which keeps the ascending order. It is
         * read through index 0 like any other entry.
         */
        public static final int[] RecyclerView = {16842948, 2130772051, 2130772052, 2130772053, 2130772054};
        /**
         * Index of the 0x01-package entry; the name keeps the android_ prefix to tell it apart
         * from an attribute of the same name in this package.
         */
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] SwatchButton = {2130772064};
        public static final int SwatchButton_color = 0;
        /**
         * Six attribute ids spread over two source lines; the indices below still count from 0 to
         * 5 across the line break.
         */
        public static final int[] com_facebook_like_view = {2130772086, 2130772087, 2130772088, 2130772089, 2130772090,
                2130772091};
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int[] com_facebook_login_view = {2130772092, 2130772093, 2130772094, 2130772095};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_profile_picture_view = {2130772096, 2130772097};
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;

        /**
         * Same array-plus-index pattern under a prefixed name; the prefix is part of the constant
         * names and must match exactly where they are referenced.
         */
        public static final int[] edit_SeekBarHint = {2130772098, 2130772099, 2130772100};
        public static final int edit_SeekBarHint_popupWidth = 0;
        public static final int edit_SeekBarHint_yOffset = 1;
        public static final int edit_SeekBarHint_popupStyle = 2;
    }

    /**
     * Style ids under type byte 0x0A. Declaration order here is not numeric order:
     * MessengerButtonText (…827) is declared before MessengerButton_Blue (…821). Do not infer an
     * id from its neighbours.
     */
    public static final class Style {
        public static final int AppBaseTheme = 2131361792;
        public static final int ActionBar = 2131361793;
        public static final int ActionBar_Icon = 2131361794;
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
        /**
         * Blank final: assigned only in the static initializer below. Fields set there are not
         * compile-time constants. They are read at runtime instead of being inlined into callers,
         * and cannot be used as switch case labels or annotation values.
         */
        public static final int MyDialog;
        public static final int MyDialogWithAlpha = 2131361835;
        public static final int MyDialogWithAnim = 2131361836;
        /**
         * Also a blank final; each of these must be assigned exactly once in the static block, or
         * compilation fails.
         */
        public static final int MyPrivacyDialogWithAnim;
        public static final int PrivacyNoFullScreenDialog;
        public static final int Splash_Dialog = 2131361855;
        public static final int Splash_Dialog_Black = 2131361856;
        public static final int Splash_Dialog_White = 2131361857;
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
        public static final int privacy_style_dialog_menu;
        public static final int dialog_privacy_bottom_animation = 2131361905;
        public static final int edit_MyDialog = 2131361906;
        public static final int edit_MyDialog2 = 2131361907;
        public static final int edit_fade_animation = 2131361908;
        public static final int spinner_style = 2131361910;
        public static final int tooltip_bubble_text = 2131361913;
        public static final int wallpaper_MyDialog = 2131361914;

        static {
            // Each assignment here pairs with one blank final declared above. MyDialog gets
            // 2131361834, the value between MessengerButtonText_White_Small (…833) and
            // MyDialogWithAlpha (…835).
            MyDialog = 2131361834;
            MyPrivacyDialogWithAnim = 2131361838;
            PrivacyNoFullScreenDialog = 2131361848;
            privacy_style_dialog_menu = 2131361909;
        }
    }

    /**
     * String ids under type byte 0x08, for example 2131230756 is 0x7F080024. Fields declared
     * without a value are blank finals. Unlike the Style class, this class shows no static
     * initializer assigning them, and every final static field must be assigned exactly once
     * before the class compiles.
     */
    public static final class Strings {

        /**
         * Blank final with no value shown in this class; see the class note about initialization.
         */
        public static final int Screenshots_name;
        public static final int album_share_msg = 2131230756;
        public static final int album_share_show = 2131230757;
        /**
         * This id, 0x7F080941, lies far beyond the neighbouring string ids; ids are not dense
         * across the whole string range.
         */
        public static final int banner_ad_unit_id = 2131232321;
        public static final int btn_bottom_del = 2131230765;
        public static final int btn_cancel;
        public static final int btn_cancel_1 = 2131230767;
        public static final int btn_cancel_2 = 2131230768;
        public static final int btn_canclehide = 2131230769;
        public static final int btn_collage;
        public static final int btn_copy_new_folder;
        public static final int btn_copy_new_folder_of;
        public static final int btn_del;
        public static final int btn_privacy = 2131230778;
        public static final int btn_recycle;
        public static final int btn_reduction = 2131230781;
        public static final int btn_sure = 2131230784;
        public static final int camera_name;
        public static final int ce_paint_diy = 2131230802;
        public static final int ce_paint_src = 2131230803;
        public static final int color_effect_title = 2131230840;
        /**
         * The com_facebook_ strings hold the lowest string ids, starting at 2130720 in the low
         * bits (0x7F080000), below album_share_msg. Id order is therefore not the alphabetical
         * order of the declarations.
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
        public static final int decorate_delete_decals_res_hint = 2131230866;
        public static final int decorate_delete_face_plus_res_hint = 2131230867;
        public static final int decorate_delete_light_res_hint = 2131230868;
        public static final int decorate_delete_title = 2131230869;
        public static final int decorate_delete_ttf_res_hint = 2131230870;
        public static final int dialog_btn_del = 2131230874;
        public static final int dialog_btn_del_1 = 2131230875;
        public static final int dialog_image_move_folder_num;
        public static final int dialog_new_folder_file_exist;
        public static final int dialog_privacy_rename_hint;
        public static final int dialog_title_del;
        public static final int dialog_title_del_album;
        public static final int dialog_title_del_finish = 2131230887;
        public static final int dialog_title_del_img_video;
        public static final int dialog_title_del_video;
        public static final int dialog_title_folder_exist;
        public static final int dialog_title_folder_name_no;
        public static final int dialog_txt_privacy_to;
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
         * The color_change group sorts by name as text, so _10 through _19 come between _1 and _2.
         * For example, _1 is 2131231804, _10 is 2131231805 and _2 is 2131231815. Derive an id from
         * its suffix only with that string order in mind, not numeric order.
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
         * The _type_ entries sit back in the main sequence (2131230944 follows
         * edit_cate_color_aindane at 2131230943). The numbered color_change block is a separate
         * range that starts at 2131231804.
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
        public static final int edit_cate_effect_ribbon_I = 2131230965;
        public static final int edit_cate_effect_ribbon_II = 2131230966;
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
    }
}
