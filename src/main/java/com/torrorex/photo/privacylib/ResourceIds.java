/*
 * Holds the integer ids that name packaged Android resources: attributes, styles, strings,
 * drawables, layouts, views, integers, dimensions, colours and animations, each kind grouped in a
 * nested static holder. Code passes these numbers to the platform's resource and view lookups, so
 * each value must equal the id the packaged resource table gives that name; otherwise a lookup
 * returns the wrong item or fails. Most fields are compile-time constants that javac copies into
 * the classes that read them. A minority are blank finals set in a holder's static block; readers
 * fetch those at run time, which first runs that block. Styleable pairs int arrays of attribute
 * ids with index constants into them, and the array entries repeat values held in Attr2.
 */
package com.torrorex.photo.privacylib;

/**
 * Declares no fields or methods of its own. Each nested static holder is reached as
 * ResourceIds.Holder.name. Holders do not map one-to-one to resource kinds: string ids sit in
 * Strings, string and StringIds, and drawable-named ids in DrawableIds and Drawable2. A lookup
 * must therefore use the holder that carries the exact name and value wanted.
 */
public final class ResourceIds {
    /**
     * Pairs int arrays of attribute ids with index constants into those arrays. The usual read is
     * Context.obtainStyledAttributes(set, CropImageView), then TypedArray getters that take an
     * index such as CropImageView_aspectRatioX, then recycle(). An index is a position, not an id:
     * CropImageView_aspectRatioX is 2, which selects the third entry, 2130771982. Each array here
     * lists its ids in ascending order, the order the platform's styled-attribute lookup works
     * with, so inserting an id means renumbering every index after it.
     */
    public static final class Styleable {

        // Aspect ratio custom view:
        public static final int[] CropImageView = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
        /**
         * Position 0 selects 2130771980, equal to Attr2.guidelines. TypedArray getters given this
         * index return their default argument when the layout did not set the attribute.
         */
        public static final int CropImageView_guidelines = 0;
        /**
         * Position 1 selects 2130771981, Attr2.fixAspectRatio. Index constants carry no type, so
         * the caller must pick the TypedArray getter that fits the attribute's declared format.
         */
        public static final int CropImageView_fixAspectRatio = 1;
        /**
         * Position 2 selects 2130771982 (Attr2.aspectRatioX) and the next constant selects
         * 2130771983. If the two were swapped, reads would still succeed but return the other
         * axis, with no error raised.
         */
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        /**
         * Position 4 is the last valid index, because the array has five entries; any index of 5
         * or more lies outside it.
         */
        public static final int CropImageView_imageResource = 4;
        /**
         * Twenty-three attribute ids run without a gap from 2130771985 to 2130772007, so each
         * index constant below equals its id minus the first entry. Worked case: disabledBgColor
         * is index 22, and 2130771985 + 22 = 2130772007, which is Attr2.disabledBgColor. Appending
         * an id at the end keeps the old indices valid; inserting one mid-run shifts every later
         * index by one.
         */
        public static final int[] CustomAttributes = {2130771985, 2130771986, 2130771987, 2130771988, 2130771989,
                2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997,
                2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
                2130772006, 2130772007};
        /**
         * Index 0 selects 2130771985, the value Attr2 holds as rippleColor.
         */
        public static final int CustomAttributes_rippleColor = 0;
        public static final int CustomAttributes_rippleSpeed = 1;
        public static final int CustomAttributes_showNumberIndicator = 2;
        /**
         * md_max at 3 and md_min at 4 follow ascending id order (2130771988, then 2130771989). A
         * reader that assumes the minimum comes first gets the maximum.
         */
        public static final int CustomAttributes_md_max = 3;
        public static final int CustomAttributes_md_min = 4;
        public static final int CustomAttributes_value = 5;
        /**
         * Index 6 selects 2130771991, Attr2.progress. The same position in another styleable array
         * is a different attribute, so this index is only meaningful with CustomAttributes.
         */
        public static final int CustomAttributes_progress = 6;
        public static final int CustomAttributes_ringWidth = 7;
        /**
         * check at 8 (2130771993) and unchecked at 21 (2130772006) are separate attributes far
         * apart in the array, and each is read with its own index.
         */
        public static final int CustomAttributes_check = 8;
        public static final int CustomAttributes_sprite = 9;
        public static final int CustomAttributes_checkBoxSize = 10;
        public static final int CustomAttributes_thumbSize = 11;
        /**
         * Index 12 selects 2130771997 (Attr2.iconDrawable). iconSize at 13 and mdIconSize at 14
         * are neighbouring but distinct entries.
         */
        public static final int CustomAttributes_iconDrawable = 12;
        public static final int CustomAttributes_iconSize = 13;
        public static final int CustomAttributes_mdIconSize = 14;
        public static final int CustomAttributes_mdIconRippleSpeed = 15;
        public static final int CustomAttributes_mdIconRippleSize = 16;
        public static final int CustomAttributes_mdIsCenter = 17;
        /**
         * Index 18 selects 2130772003, which Attr2 holds under animate.
         */
        public static final int CustomAttributes_animate = 18;
        public static final int CustomAttributes_rippleBorderRadius = 19;
        public static final int CustomAttributes_clickAfterRipple = 20;
        public static final int CustomAttributes_unchecked = 21;
        /**
         * Highest index of CustomAttributes, 22; the array's length is 23.
         */
        public static final int CustomAttributes_disabledBgColor = 22;

        /**
         * Two entries, gifSource then isOpaque, matching the Attr2 values 2130772026 and
         * 2130772027.
         */
        public static final int[] GifTextureView = {2130772026, 2130772027};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;

        /**
         * A single-entry array, so its only valid index is 0, held by GifView_freezesAnimation.
         * The entry matches Attr2.freezesAnimation, 2130772028.
         */
        public static final int[] GifView = {2130772028};
        public static final int GifView_freezesAnimation = 0;
        /**
         * ActionView's ids, 2130771972 and 2130771973, are lower than those of the arrays declared
         * above it. Ascending order only matters within one array, not across the holder.
         */
        public static final int[] ActionView = {2130771972, 2130771973};
        public static final int ActionView_av_color = 0;
        public static final int ActionView_av_action = 1;
        /**
         * One entry, 2130771974, equal to Attr2.checked. This array belongs to this package and is
         * separate from any platform styleable with the same simple name.
         */
        public static final int[] CheckBox = {2130771974};
        public static final int CheckBox_checked = 0;

        /**
         * Index 0 of this one-element array selects 2130772046, Attr2.aspect.
         */
        public static final int[] LockPatternView = {2130772046};
        public static final int LockPatternView_aspect = 0;
        /**
         * strokeWidthMax is at 0 and strokeWidthMin at 1 because 2130772047 is lower than
         * 2130772048. interpolator follows at 2 with 2130772049.
         */
        public static final int[] PenToolButton = {2130772047, 2130772048, 2130772049};
        public static final int PenToolButton_strokeWidthMax = 0;
        public static final int PenToolButton_strokeWidthMin = 1;
        public static final int PenToolButton_interpolator = 2;
        /**
         * One entry, 2130772050, the value Attr2 holds as penType.
         */
        public static final int[] PenTypeButton = {2130772050};
        public static final int PenTypeButton_penType = 0;

        /**
         * Index 0, 16842948, sits far below every other id in this holder, and its index constant
         * is named android_orientation; ascending order is what places it first. Positions 1 to 4
         * match Attr2.layoutManager, spanCount, reverseLayout and stackFromEnd.
         */
        public static final int[] RecyclerView = {16842948, 2130772051, 2130772052, 2130772053, 2130772054};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_stackFromEnd = 4;
        /**
         * One entry, 2130772064, equal to Attr2.color.
         */
        public static final int[] SwatchButton = {2130772064};
        public static final int SwatchButton_color = 0;
        /**
         * Six ids from 2130772086 to 2130772091, with indices 0 to 5 in the same order. Each index
         * equals its id minus 2130772086; for example horizontal_alignment is 5, and 2130772086 +
         * 5 = 2130772091.
         */
        public static final int[] com_facebook_like_view = {2130772086, 2130772087, 2130772088, 2130772089, 2130772090,
                2130772091};
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        /**
         * Four ids, 2130772092 to 2130772095. tooltip_mode at index 3 is 2130772095,
         * Attr2.com_facebook_tooltip_mode.
         */
        public static final int[] com_facebook_login_view = {2130772092, 2130772093, 2130772094, 2130772095};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        /**
         * Two ids: preset_size (2130772096) at index 0 and is_cropped (2130772097) at index 1.
         */
        public static final int[] com_facebook_profile_picture_view = {2130772096, 2130772097};
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;

        /**
         * Three ids, 2130772098 to 2130772100: popupWidth at 0, yOffset at 1 and popupStyle at 2,
         * the same values Attr2 holds under those names.
         */
        public static final int[] edit_SeekBarHint = {2130772098, 2130772099, 2130772100};
        public static final int edit_SeekBarHint_popupWidth = 0;
        public static final int edit_SeekBarHint_yOffset = 1;
        public static final int edit_SeekBarHint_popupStyle = 2;
    }

    /**
     * Style resource ids, usable wherever the platform takes a style or theme id, for example
     * Dialog(Context, int themeResId) or Context.setTheme(int). MyDialog, MyPrivacyDialogWithAnim,
     * PrivacyNoFullScreenDialog and privacy_style_dialog_menu have no initializer and get their
     * values in this holder's static block.
     */
    public static final class Style {
        public static final int AppBaseTheme = 2131361792;
        public static final int ActionBar = 2131361793;
        public static final int ActionBar_Icon = 2131361794;
        public static final int AppTheme = 2131361800;
        public static final int FaceScanDialog = 2131361814;
        /**
         * Declaration order is not id order. MessengerButton is 2131361820 and the
         * MessengerButtonText entries below run from 2131361827 to 2131361833, yet
         * MessengerButton_Blue after them drops back to 2131361821.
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
         * Blank final, assigned 2131361834 in the static block. Unlike the initialized fields
         * here, it is not a compile-time constant: readers fetch it from this class at run time,
         * after the static block has run. It also cannot serve as a case label in a switch.
         */
        public static final int MyDialog;
        public static final int MyDialogWithAlpha = 2131361835;
        public static final int MyDialogWithAnim = 2131361836;
        /**
         * Another blank final, set to 2131361838 in the static block. Its neighbours
         * MyDialogWithAlpha and MyDialogWithAnim are initialized constants copied into readers.
         */
        public static final int MyPrivacyDialogWithAnim;
        public static final int PrivacyNoFullScreenDialog;
        /**
         * Splash_Dialog, Splash_Dialog_Black and Splash_Dialog_White are three separate styles
         * with consecutive ids, 2131361855 to 2131361857.
         */
        public static final int Splash_Dialog = 2131361855;
        public static final int Splash_Dialog_Black = 2131361856;
        public static final int Splash_Dialog_White = 2131361857;
        public static final int color_level_style0 = 2131361890;
        public static final int color_level_style1 = 2131361891;
        public static final int color_level_style2 = 2131361892;
        /**
         * The com_facebook_ prefixed styles take consecutive ids from 2131361893 to 2131361898, in
         * name order.
         */
        public static final int com_facebook_button = 2131361893;
        public static final int com_facebook_button_like = 2131361894;
        public static final int com_facebook_button_send = 2131361895;
        public static final int com_facebook_button_share = 2131361896;
        public static final int com_facebook_loginview_default_style = 2131361897;
        public static final int com_facebook_loginview_silver_style = 2131361898;
        public static final int decorate_style_dialog_menu = 2131361902;
        public static final int dialog_bottom_animation = 2131361903;
        /**
         * Blank final, given 2131361909 in the static block. dialog_privacy_bottom_animation right
         * after it is an initialized constant, 2131361905.
         */
        public static final int privacy_style_dialog_menu;
        public static final int dialog_privacy_bottom_animation = 2131361905;
        public static final int edit_MyDialog = 2131361906;
        public static final int edit_MyDialog2 = 2131361907;
        public static final int edit_fade_animation = 2131361908;
        public static final int spinner_style = 2131361910;
        public static final int tooltip_bubble_text = 2131361913;
        public static final int wallpaper_MyDialog = 2131361914;

        static {
            // Each blank final of Style must be assigned exactly once here, or javac rejects the
            // class. A value changed here reaches existing readers without recompiling them,
            // because they read the field instead of a copied number.
            MyDialog = 2131361834;
            MyPrivacyDialogWithAnim = 2131361838;
            PrivacyNoFullScreenDialog = 2131361848;
            privacy_style_dialog_menu = 2131361909;
        }
    }

    /**
     * String resource ids, resolved with Context.getString or Resources.getText; an id absent from
     * the packaged table makes those calls throw Resources.NotFoundException. Many names here also
     * appear in StringIds with the same number; for example, btn_del is 2131230775 in both, so
     * renumbering such a string means updating both holders.
     */
    public static final class Strings {

        public static final int Screenshots_name = 2131230737;
        public static final int album_share_msg = 2131230756;
        public static final int album_share_show = 2131230757;
        /**
         * Only the id of a string resource. The text itself comes from getString(2131232321), not
         * from this number.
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
        /**
         * Same value as StringIds.btn_del, so the two constants are aliases for one resource.
         */
        public static final int btn_del = 2131230775;
        public static final int btn_privacy = 2131230778;
        public static final int btn_recycle = 2131230780;
        public static final int btn_reduction = 2131230781;
        public static final int btn_sure = 2131230784;
        /**
         * Also declared as StringIds.camera_name, with the same value, 2131230793.
         */
        public static final int camera_name = 2131230793;
        public static final int ce_paint_diy = 2131230802;
        public static final int ce_paint_src = 2131230803;
        public static final int color_effect_title = 2131230840;
        /**
         * The com_facebook_ prefixed strings, 2131230720 to 2131230735, are the lowest ids in this
         * holder. They are sorted in by name, so their values are far below their neighbours on
         * both sides (color_effect_title is 2131230840).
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
        /**
         * decals_abc_cn and decals_abc_en are two separate strings, 2131230864 and 2131230865.
         * Nothing in this holder chooses between them.
         */
        public static final int decals_abc_cn = 2131230864;
        public static final int decals_abc_en = 2131230865;
        public static final int decorate_delete_decals_res_hint = 2131230866;
        public static final int decorate_delete_face_plus_res_hint = 2131230867;
        public static final int decorate_delete_light_res_hint = 2131230868;
        public static final int decorate_delete_title = 2131230869;
        public static final int decorate_delete_ttf_res_hint = 2131230870;
        /**
         * dialog_btn_del (2131230874) and dialog_btn_del_1 (2131230875) are separate strings from
         * btn_del (2131230775), despite the shared stem.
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
         * The color_change suffixes follow text order, not numeric order: _1 is 2131231804, _10 is
         * 2131231805 and _2 is 2131231815. The id for suffix n cannot be worked out from n; each
         * must be read from its own constant.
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
         * The _type_ entries fall back to 2131230944 and 2131230945, next to
         * edit_cate_color_aindane (2131230943). The numbered color_change run sits apart from its
         * alphabetical neighbours.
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
        /**
         * Last entry of Strings, 2131231005. The edit_color_txt_ run continues in the string
         * holder, where edit_color_txt_color_discoloration is 2131231006.
         */
        public static final int edit_color_txt_color_contrast = 2131231005;
    }


    /**
     * Integer ids for packaged string resources, grouped under the nested holder so callers write
     * ResourceIds.string.name. Each value must equal the id the packaged resource table gives that
     * name. A stale value makes a lookup return a different string or throw
     * Resources.NotFoundException. These are static final int constants, so javac copies them into
     * every class that reads them. After changing a value, recompile every user; classes built earlier
     * keep the old number.
     */
    // String resource ids
    public static final class string {
        /**
         * Declaration order here is not id order: edit_template is 2131231125, while the next
         * three fields hold 2131231122, 2131231123 and 2131231120. A lookup depends only on a
         * field's value, never on where it is declared.
         */
        public static final int edit_template = 2131231125;
        public static final int edit_tab_model_linear = 2131231122;
        public static final int edit_tab_model_mirror = 2131231123;
        public static final int edit_tab_model_circle = 2131231120;
        public static final int edit_tab_model_circle_target = 2131231121;
        public static final int edit_fire_wisp = 2131231041;
        public static final int edit_double_color_I = 2131231038;
        public static final int edit_double_color_II = 2131231039;
        public static final int edit_double_fuse_model = 2131231040;
        /**
         * edit_other_blood and its six variants run from 2131231084 to 2131231090, with the
         * roman-numeral suffixes in order. edit_other_skin below follows the same pattern,
         * starting at 2131231093.
         */
        public static final int edit_other_blood = 2131231084;
        public static final int edit_other_blood_I = 2131231085;
        public static final int edit_other_blood_II = 2131231086;
        public static final int edit_other_blood_III = 2131231087;
        public static final int edit_other_blood_IV = 2131231088;
        public static final int edit_other_blood_V = 2131231089;
        public static final int edit_other_blood_VI = 2131231090;
        public static final int edit_other_skin = 2131231093;
        public static final int edit_other_skin_I = 2131231094;
        public static final int edit_other_skin_II = 2131231095;
        public static final int edit_other_skin_III = 2131231096;
        public static final int edit_other_skin_IV = 2131231097;
        public static final int edit_other_skin_V = 2131231098;
        public static final int edit_other_skin_VI = 2131231099;
        public static final int edit_noise_single = 2131231081;
        public static final int edit_noise_colour = 2131231080;
        public static final int edit_other_halo = 2131231092;
        public static final int edit_other_exposure = 2131231091;
        public static final int edit_other_ttf = 2131231100;
        public static final int edit_movie = 2131231078;
        public static final int edit_title = 2131231140;
        public static final int edit_main_question = 2131231049;
        public static final int edit_tab_model = 2131231119;
        public static final int edit_foreground = 2131231042;
        public static final int edit_saving_pic_text = 2131231113;
        public static final int edit_save_activity_share = 2131231108;
        public static final int edit_save_activity_save_and_share = 2131231105;
        public static final int edit_save_activity_save_success = 2131231106;
        public static final int edit_save_activity_saving = 2131231107;
        public static final int edit_tip_share = 2131231139;
        public static final int edit_stamp_pen = 2131231118;
        public static final int edit_normal_pen = 2131231082;
        public static final int edit_pencil_common = 2131231101;
        public static final int edit_density = 2131231036;
        public static final int edit_mend_move = 2131231056;
        public static final int edit_mend_compose = 2131231055;
        public static final int edit_save_ad_recommend = 2131231109;
        public static final int edit_weave_gap = 2131231290;
        public static final int edit_weave_dist = 2131231289;
        public static final int face_plus_title = 2131231298;
        public static final int edit_picture_saved_failed = 2131231103;
        public static final int edit_model_auto = 2131231057;
        public static final int edit_model_crop = 2131231058;
        public static final int edit_model_film = 2131231060;
        public static final int edit_model_rotate = 2131231074;
        public static final int edit_model_shape = 2131231075;
        public static final int edit_model_frame = 2131231062;
        public static final int edit_model_sticker = 2131231076;
        public static final int edit_model_pic_in_pic = 2131231073;
        public static final int edit_model_whitening = 2131231077;
        public static final int edit_model_hsl = 2131231063;
        /**
         * The eight edit_model_hsl_auto_ entries take each id from 2131231064 to 2131231071
         * exactly once, but are declared in a different order from their values. edit_model_hsl
         * itself is 2131231063, just below the run.
         */
        public static final int edit_model_hsl_auto_qiangbaohe = 2131231069;
        public static final int edit_model_hsl_auto_hongsetisheng = 2131231064;
        public static final int edit_model_hsl_auto_huangsetisheng = 2131231065;
        public static final int edit_model_hsl_auto_shenghe = 2131231070;
        public static final int edit_model_hsl_auto_jiuyangshi = 2131231068;
        public static final int edit_model_hsl_auto_jinyibu = 2131231067;
        public static final int edit_model_hsl_auto_jinbanzhaoxiang = 2131231066;
        public static final int edit_model_hsl_auto_zengjiabaohedu = 2131231071;
        public static final int edit_model_filter = 2131231061;
        public static final int edit_model_doddle = 2131231059;
        public static final int edit_model_mosaic = 2131231072;
        public static final int edit_share_pic = 2131231116;
        public static final int edit_share_it = 2131231115;
        public static final int edit_text_share_friends = 2131231133;
        public static final int edit_text_share_wechat = 2131231135;
        public static final int edit_text_share_more = 2131231134;
        public static final int edit_text_edit_finish = 2131231131;
        public static final int edit_text_brush_pen_type_brush = 2131231126;
        public static final int edit_text_brush_pen_type_pen = 2131231129;
        public static final int edit_text_brush_pen_type_paint = 2131231128;
        public static final int edit_text_brush_pen_type_mark = 2131231127;
        /**
         * edit_crop_saved, edit_crop_change_height and edit_crop_change_width hold 2131231034,
         * 2131231032 and 2131231033: three adjacent ids declared out of numeric order.
         */
        public static final int edit_crop_saved = 2131231034;
        public static final int edit_crop_change_height = 2131231032;
        public static final int edit_crop_change_width = 2131231033;
        public static final int edit_donot_find_sd_card = 2131231037;
        public static final int edit_picture_saved = 2131231102;
        public static final int edit_not_support_gif = 2131231083;
        public static final int edit_restore = 2131231104;
        public static final int edit_no_write_access_to_save_collage = 2131231079;
        public static final int edit_tip_no_share = 2131231136;
        public static final int edit_tip_noextsdw = 2131231137;
        public static final int edit_tip_noextsdw_5 = 2131231138;
        public static final int edit_save_good_work = 2131231111;
        public static final int edit_save_and_share = 2131231110;
        public static final int edit_save_tip = 2131231112;
        public static final int edit_txt_image_captions_hint = 2131231175;
        public static final int edit_txt_irregular_hint = 2131231178;
        public static final int edit_txt_irregular_empty = 2131231177;
        public static final int edit_title_shape = 2131231145;
        public static final int edit_title_draw = 2131231144;
        public static final int edit_title_text = 2131231146;
        public static final int edit_title_brush = 2131231142;
        public static final int edit_title_double = 2131231143;
        public static final int edit_title_adjust_size = 2131231141;
        public static final int edit_txt_operation_failure = 2131231189;
        public static final int edit_txt_angle = 2131231149;
        public static final int edit_txt_anchor_hint = 2131231148;
        public static final int edit_txt_change_empty_hint = 2131231158;
        public static final int edit_txt_change_big_hint = 2131231157;
        public static final int edit_txt_crop = 2131231168;
        public static final int edit_txt_correct = 2131231167;
        public static final int edit_txt_square = 2131231278;
        public static final int edit_txt_white_balance = 2131231280;
        public static final int edit_txt_crop_free = 2131231169;
        public static final int edit_txt_light = 2131231180;
        public static final int edit_txt_light_title = 2131231181;
        public static final int edit_txt_contrast = 2131231166;
        public static final int edit_txt_saturation = 2131231192;
        public static final int edit_txt_fuse = 2131231173;
        public static final int edit_txt_color_ching = 2131231160;
        public static final int edit_txt_color_blue = 2131231159;
        public static final int edit_txt_color_green = 2131231161;
        public static final int edit_txt_color_purple = 2131231162;
        public static final int edit_txt_color_red = 2131231163;
        public static final int edit_txt_color_yellow = 2131231164;
        public static final int edit_txt_colour = 2131231165;
        public static final int edit_txt_sanguinity = 2131231191;
        public static final int edit_txt_freckle = 2131231172;
        public static final int edit_txt_irregular = 2131231176;
        public static final int edit_txt_white_balance_choose = 2131231281;
        public static final int edit_txt_white_balance_touch = 2131231286;
        public static final int edit_txt_white_balance_voluntarily = 2131231287;
        public static final int edit_txt_white_balance_reflex = 2131231285;
        public static final int edit_txt_white_balance_gray = 2131231283;
        public static final int edit_txt_white_balance_part = 2131231284;
        public static final int edit_txt_white_balance_dynamic = 2131231282;
        public static final int edit_txt_abstraction = 2131231147;
        public static final int edit_txt_curve = 2131231170;
        public static final int edit_txt_caricature = 2131231154;
        public static final int edit_txt_caricature_1 = 2131231155;
        public static final int edit_txt_caricature_2 = 2131231156;
        public static final int edit_txt_fire = 2131231171;
        public static final int edit_txt_whitening = 2131231288;
        public static final int edit_txt_illegal_char = 2131231174;
        public static final int edit_txt_liquefaction = 2131231182;
        public static final int edit_txt_loading = 2131231183;
        public static final int edit_txt_location = 2131231184;
        public static final int edit_txt_mosaic = 2131231185;
        public static final int edit_txt_process = 2131231190;
        public static final int edit_txt_save_fail = 2131231194;
        public static final int edit_txt_saving = 2131231195;
        public static final int edit_txt_subtitle_edit_no = 2131231279;
        public static final int edit_txt_senior_cool = 2131231203;
        public static final int edit_txt_senior_dim = 2131231206;
        public static final int edit_txt_senior_scratch = 2131231245;
        public static final int edit_txt_senior_smog = 2131231248;
        public static final int edit_txt_senior_lenflares = 2131231220;
        public static final int edit_txt_senior_lenflares_left = 2131231222;
        public static final int edit_txt_senior_lenflares_center = 2131231221;
        public static final int edit_txt_senior_lenflares_right = 2131231223;
        public static final int edit_txt_senior_sand = 2131231243;
        public static final int edit_txt_senior_wall = 2131231266;
        public static final int edit_txt_senior_rock = 2131231242;
        public static final int edit_txt_senior_cotton = 2131231204;
        public static final int edit_txt_senior_cement = 2131231199;
        public static final int edit_txt_senior_smoke = 2131231258;
        public static final int edit_txt_senior_fiction = 2131231207;
        public static final int edit_txt_senior_snowflake = 2131231260;
        public static final int edit_txt_senior_plank = 2131231238;
        public static final int edit_txt_senior_hardboard = 2131231211;
        public static final int edit_txt_senior_moonlight = 2131231232;
        public static final int edit_txt_senior_nebula = 2131231233;
        public static final int edit_txt_senior_weave = 2131231268;
        public static final int edit_txt_senior_weave_small = 2131231272;
        public static final int edit_txt_senior_kraft = 2131231219;
        public static final int edit_txt_senior_line = 2131231226;
        public static final int edit_txt_senior_weave_mao_small = 2131231269;
        public static final int edit_txt_senior_weave_minute_wide = 2131231271;
        public static final int edit_txt_senior_weave_middle = 2131231270;
        public static final int edit_txt_senior_weave_wide = 2131231273;
        public static final int edit_txt_senior_skin = 2131231247;
        public static final int edit_txt_senior_life = 2131231224;
        public static final int edit_txt_senior_snow = 2131231259;
        public static final int edit_txt_senior_blossom = 2131231198;
        public static final int edit_txt_senior_water_paper = 2131231267;
        public static final int edit_txt_senior_lookthroughglass = 2131231227;
        public static final int edit_txt_senior_lookthroughglass_wide = 2131231230;
        public static final int edit_txt_senior_lookthroughglass_middle = 2131231228;
        public static final int edit_txt_senior_lookthroughglass_small = 2131231229;
        public static final int edit_txt_senior_silk = 2131231246;
        public static final int edit_txt_senior_lime = 2131231225;
        public static final int edit_txt_senior_ripple = 2131231241;
        public static final int edit_txt_senior_chrome_paper = 2131231200;
        public static final int edit_txt_senior_newspaper = 2131231234;
        public static final int edit_txt_senior_marble = 2131231231;
        public static final int edit_txt_senior_pencil = 2131231236;
        public static final int edit_txt_senior_window = 2131231274;
        public static final int edit_txt_senior_stage = 2131231261;
        public static final int edit_txt_senior_starry = 2131231263;
        public static final int edit_txt_senior_rind = 2131231240;
        public static final int edit_txt_senior_petard = 2131231237;
        public static final int edit_txt_senior_star = 2131231262;
        public static final int edit_txt_senior_raindrop = 2131231239;
        public static final int edit_txt_senior_sawdust = 2131231244;
        public static final int edit_txt_senior_texture = 2131231265;
        public static final int edit_txt_senior_sunglow = 2131231264;
        public static final int edit_txt_senior_grease_paint = 2131231209;
        public static final int edit_txt_senior_color_pan = 2131231202;
        public static final int edit_txt_senior_iron_plate = 2131231212;
        public static final int edit_txt_senior_flax = 2131231208;
        public static final int edit_txt_senior_defoliate = 2131231205;
        public static final int edit_txt_senior_color_lead = 2131231201;
        public static final int edit_txt_senior_oil_paint = 2131231235;
        public static final int edit_txt_senior_xuan_paper = 2131231275;
        public static final int edit_txt_senior_abstract = 2131231197;
        public static final int edit_txt_senior = 2131231196;
        public static final int edit_txt_senior_gta5 = 2131231210;
        /**
         * The kelvin entries take 2131231213 to 2131231218 in declaration order. Their suffixes
         * are part of the names only and cannot be turned into the ids.
         */
        public static final int edit_txt_senior_kelvin_80 = 2131231213;
        public static final int edit_txt_senior_kelvin_81 = 2131231214;
        public static final int edit_txt_senior_kelvin_82 = 2131231215;
        public static final int edit_txt_senior_kelvin_85 = 2131231216;
        public static final int edit_txt_senior_kelvin_LBA = 2131231217;
        public static final int edit_txt_senior_kelvin_LBB = 2131231218;
        public static final int edit_txt_senior_smog_adapter_I = 2131231249;
        public static final int edit_txt_senior_smog_adapter_II = 2131231250;
        public static final int edit_txt_senior_smog_adapter_III = 2131231251;
        public static final int edit_txt_senior_smog_adapter_IV = 2131231252;
        public static final int edit_txt_senior_smog_adapter_V = 2131231253;
        public static final int edit_txt_senior_smog_adapter_VI = 2131231254;
        public static final int edit_txt_senior_smog_adapter_clahe = 2131231255;
        public static final int edit_txt_senior_smog_common = 2131231256;
        public static final int edit_txt_senior_smog_quick = 2131231257;
        public static final int edit_txt_beautiful = 2131231152;
        public static final int edit_txt_save = 2131231193;
        public static final int edit_txt_bottom_beautiful = 2131231153;
        public static final int edit_txt_bar_filter = 2131231151;
        public static final int edit_txt_bar_auto = 2131231150;
        public static final int edit_txt_lable_edit = 2131231179;
        public static final int edit_decals = 2131231035;
        public static final int edit_text_decals = 2131231130;
        public static final int edit_text_save_and_share = 2131231132;
        public static final int edit_target_seek_posterize = 2131231124;
        public static final int edit_meme = 2131231050;
        public static final int edit_meme_ttext = 2131231054;
        public static final int edit_meme_btext = 2131231052;
        public static final int edit_meme_tsize = 2131231053;
        public static final int edit_meme_bsize = 2131231051;
        public static final int edit_color_txt_inverse = 2131231029;
        public static final int edit_color_txt_color_threshold = 2131231014;
        public static final int edit_color_txt_histogram = 2131231028;
        public static final int edit_color_txt_histequalize = 2131231027;
        public static final int edit_color_txt_discoloration = 2131231019;
        public static final int edit_color_txt_kaleidoscope = 2131231030;
        public static final int edit_color_txt_deformation = 2131231016;
        public static final int edit_color_txt_filtering = 2131231020;
        public static final int edit_color_txt_soft_glow = 2131231031;
        public static final int edit_color_txt_filtering_fengge = 2131231024;
        public static final int edit_color_txt_filtering_details = 2131231023;
        public static final int edit_color_txt_filtering_radius = 2131231026;
        public static final int edit_color_txt_filtering_intensity = 2131231025;
        public static final int edit_color_txt_filtering_denoise = 2131231022;
        public static final int edit_color_txt_filtering_HDR = 2131231021;
        public static final int edit_color_txt_color_discoloration = 2131231006;
        public static final int edit_color_txt_color_discoloration_big = 2131231007;
        public static final int edit_color_txt_color_discoloration_common = 2131231009;
        public static final int edit_color_txt_color_discoloration_small = 2131231011;
        public static final int edit_color_txt_color_discoloration_high = 2131231010;
        public static final int edit_color_txt_color_discoloration_classics = 2131231008;
        public static final int edit_color_txt_deformation_horizontal = 2131231017;
        public static final int edit_color_txt_deformation_vertical = 2131231018;
        public static final int edit_color_txt_color_level = 2131231012;
        public static final int edit_color_txt_color_vibrance = 2131231015;
        public static final int edit_color_txt_color_posterize = 2131231013;
        /**
         * edit_color_txt_inverse_title (2131231845) and the numbered discoloration entries below
         * sit far above the other edit_color_txt_ ids of this holder, which end at 2131231031.
         */
        public static final int edit_color_txt_inverse_title = 2131231845;
        /**
         * The numbered discoloration suffixes follow text order. _1 is 2131231831, _10 to _14 take
         * 2131231832 to 2131231836, and _2 resumes at 2131231837, running through _9 at
         * 2131231844.
         */
        public static final int edit_color_txt_color_discoloration_1 = 2131231831;
        public static final int edit_color_txt_color_discoloration_2 = 2131231837;
        public static final int edit_color_txt_color_discoloration_3 = 2131231838;
        public static final int edit_color_txt_color_discoloration_4 = 2131231839;
        public static final int edit_color_txt_color_discoloration_5 = 2131231840;
        public static final int edit_color_txt_color_discoloration_6 = 2131231841;
        public static final int edit_color_txt_color_discoloration_7 = 2131231842;
        public static final int edit_color_txt_color_discoloration_8 = 2131231843;
        public static final int edit_color_txt_color_discoloration_9 = 2131231844;
        public static final int edit_color_txt_color_discoloration_10 = 2131231832;
        public static final int edit_color_txt_color_discoloration_11 = 2131231833;
        public static final int edit_color_txt_color_discoloration_12 = 2131231834;
        public static final int edit_color_txt_color_discoloration_13 = 2131231835;
        public static final int edit_color_txt_color_discoloration_14 = 2131231836;
        public static final int edit_hsl_txt_HueI = 2131231047;
        public static final int edit_hsl_txt_SatI = 2131231048;
        public static final int edit_hsl_txt_Bri = 2131231046;
        public static final int edit_hdr_clahe_cut_limit = 2131231045;
        public static final int edit_hdr_clahe_adaptation = 2131231043;
        public static final int edit_hdr_clahe_color_correction = 2131231044;
        public static final int edit_shadow = 2131231114;
        public static final int edit_txt_movie_title = 2131231188;
        public static final int edit_txt_movie_drag = 2131231186;
        public static final int edit_txt_movie_edit = 2131231187;
        public static final int edit_txt_sort_rotate = 2131231277;
        public static final int edit_txt_sort_filter = 2131231276;
        public static final int edit_small = 2131231117;
        /**
         * The filter_ strings are numbered in text order: filter_1 is 2131232330, filter_10 is
         * 2131232331, filter_100 is 2131232332 and filter_1001 is 2131232333, while filter_2,
         * declared in StringIds, is 2131232404. The run continues in StringIds, whose filter_121
         * is 2131232378, one above filter_120 here.
         */
        public static final int filter_1 = 2131232330;
        public static final int filter_10 = 2131232331;
        public static final int filter_100 = 2131232332;
        public static final int filter_1001 = 2131232333;
        public static final int filter_1002 = 2131232334;
        public static final int filter_1003 = 2131232335;
        public static final int filter_1004 = 2131232336;
        public static final int filter_1005 = 2131232337;
        public static final int filter_1006 = 2131232338;
        public static final int filter_1007 = 2131232339;
        public static final int filter_1008 = 2131232340;
        public static final int filter_1009 = 2131232341;
        public static final int filter_101 = 2131232342;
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
        /**
         * Last filter_ entry of this holder, 2131232377.
         */
        public static final int filter_120 = 2131232377;
    }


    /**
     * Resource ids used by the privacy library.
     */
    /** String resource ids. */
    public static final class StringIds {

        /**
         * Several ids here repeat numbers from Strings: btn_cancel (2131230766), camera_name,
         * Screenshots_name and several dialog_ names. Renumbering any of them touches both
         * holders. dialog_title_del_video below equals Strings.dialog_title_del_video, 2131230889.
         */
        public static final int share_failed = 2131231484;
        public static final int txt_upgrade = 2131231629;
        public static final int tip_gif_nowrite = 2131231508;
        public static final int tip_select_one = 2131231516;
        public static final int text_chosed_num = 2131231503;
        public static final int title_invate_empty = 2131231529;
        public static final int tip_no_exist = 2131231511;
        public static final int dialog_title_del_video = 2131230889;
        public static final int btn_del = 2131230775;
        /**
         * theme_white is 2131232176; theme_black, declared much further down, is 2131232174.
         */
        public static final int theme_white = 2131232176;

        /**
         * These two are string resource ids. The text they name is stored in the packaged
         * resources, not in this class.
         */
        public static final int key_internal_uri_extsdcard_input = 2131231358;
        public static final int key_internal_uri_extsdcard_photos = 2131231359;

        public static final int camera_name = 2131230793;
        public static final int Screenshots_name = 2131230737;
        public static final int txt_all_pictures = 2131231548;
        public static final int title_hide_empty = 2131231527;

        /**
         * The mix_m_ names are declared in an order unrelated to their ids: normal is 2131231403,
         * saturation 2131231406 and color 2131231384. Further mix_m_ entries later in this holder
         * fill other values in the same range: disslove 2131231390, lightcolor 2131231396 and
         * deepcolor 2131231388.
         */
        public static final int mix_m_normal = 2131231403;
        public static final int mix_m_saturation = 2131231406;
        public static final int mix_m_color = 2131231384;
        public static final int mix_m_luminosity = 2131231401;
        public static final int mix_m_multiply = 2131231402;
        public static final int mix_m_lineardodge = 2131231399;
        public static final int mix_m_colordodge = 2131231386;
        public static final int mix_m_linearburn = 2131231398;
        public static final int mix_m_colorburn = 2131231385;
        public static final int mix_m_darken = 2131231387;
        public static final int mix_m_lighten = 2131231397;
        public static final int mix_m_screens = 2131231407;
        public static final int mix_m_average = 2131231383;
        public static final int mix_m_overlay = 2131231404;
        public static final int mix_m_softlight = 2131231408;
        public static final int mix_m_hardlight = 2131231393;
        public static final int mix_m_linearlight = 2131231400;
        public static final int mix_m_vividlight = 2131231410;
        public static final int mix_m_pinlight = 2131231405;
        public static final int mix_m_hardmix = 2131231394;
        public static final int mix_m_difference = 2131231389;
        public static final int mix_m_exclusion = 2131231392;
        public static final int mix_m_subtract = 2131231409;
        public static final int mix_m_divide = 2131231391;
        public static final int mix_m_hue = 2131231395;

        /**
         * Continues the filter_ run from string.filter_120 (2131232377): filter_121 is 2131232378.
         * Text ordering still applies, so filter_13, at 2131232387, sits between filter_129
         * (2131232386) and filter_130 (2131232388).
         */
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
         * filter_99, 2131232489, is the last numbered filter_ string. filter_brooklyn, later in
         * this holder, takes the next value, 2131232490, and filter_freud, filter_kevin,
         * filter_pixar, filter_rise and filter_toastero follow it up to 2131232495.
         */
        public static final int filter_99 = 2131232489;
        public static final int theme_black = 2131232174;
        /**
         * filter_antique and the other named filter_ strings, such as filter_calm, filter_beauty
         * or filter_whitecat, hold 2131231879 to 2131231899. This run is separate from both the
         * numbered filter_ entries and the filter_type_ entries.
         */
        public static final int filter_antique = 2131231879;
        public static final int messenger_send_button_text = 2131230736;
        public static final int synth_select = 2131231500;
        public static final int select_single_done = 2131231460;
        public static final int title_detect_face_failed = 2131231523;
        public static final int slide_low = 2131231492;
        public static final int liquify_tip = 2131231364;
        public static final int btn_cancel = 2131230766;
        public static final int liquify_extrusion = 2131231362;
        public static final int txt_password_forget = 2131231600;
        public static final int txt_none_del = 2131231596;
        public static final int visual_config_blur = 2131231643;
        public static final int btn_collage = 2131230771;
        public static final int invade_empty = 2131231356;
        public static final int txt_edit_main_undo = 2131231569;
        public static final int txt_hide_del_cue = 2131231577;
        /**
         * The filter_type_ strings span 2131231310 (filter_type_1977) to 2131231326
         * (filter_type_xproll) and are declared in scattered order across this holder.
         */
        public static final int filter_type_hefe = 2131231315;
        public static final int filter_type_lordKelvin = 2131231319;
        public static final int filter_type_amaro = 2131231311;
        public static final int tip_delpoto = 2131231507;
        public static final int visual_y = 2131231667;
        public static final int visual_mask_fill = 2131231650;
        public static final int password_confirm_text = 2131231416;
        public static final int find_back_now = 2131231327;
        public static final int long_press_to_edit = 2131231365;
        public static final int txt_diff_time_day = 2131231564;
        public static final int visual_seek_equalize = 2131231657;
        public static final int validate_question_title_text = 2131231638;
        public static final int question_two_answer = 2131231450;
        public static final int filter_sweets = 2131231896;
        public static final int set_pwd_question4_text = 2131231472;
        public static final int tip_share = 2131231518;
        public static final int txt_illegal_char = 2131231580;
        public static final int visual_side = 2131231661;
        public static final int btn_copy_new_folder_of = 2131230774;
        public static final int set_pwd_invade_remark = 2131231466;
        public static final int visual_g = 2131231646;
        public static final int txt_operation_failure = 2131231599;
        public static final int hide_pic_add_text = 2131231347;
        public static final int validate_question_answer_error_text = 2131231637;
        public static final int mix_m_disslove = 2131231390;
        public static final int filter_crayon = 2131231308;
        public static final int tip_noextsdw = 2131231514;
        public static final int txt_edit_pic = 2131231570;
        public static final int visual_mask_config = 2131231648;
        public static final int filter_type_default = 2131231313;
        public static final int mix_m_lightcolor = 2131231396;
        public static final int txt_reset_sure_error = 2131231612;
        public static final int set_pwd_change_pwd_text = 2131231463;
        public static final int dialog_image_move_folder_num = 2131230879;
        public static final int gm_change_face = 2131231336;
        public static final int password_out_time_text = 2131231432;
        public static final int title_edit = 2131231524;
        public static final int visual_r = 2131231652;
        public static final int filter_calm = 2131231882;
        public static final int visual_b = 2131231640;
        public static final int liquify_shrink = 2131231363;
        public static final int dialog_title_del = 2131230884;
        public static final int filter_type_earlybird = 2131231314;
        public static final int txt_pwd_reset_lable = 2131231607;
        public static final int txt_privacy_move = 2131231602;
        public static final int visual_rbg_r = 2131231655;
        public static final int txt_retrieve_cue = 2131231614;
        public static final int password_same_password_text = 2131231434;
        public static final int hide_pic_list_choose_button_text = 2131231348;
        public static final int dialog_title_del_img_video = 2131230888;
        public static final int filter_tender = 2131231897;
        public static final int photo_index_str = 2131231436;
        public static final int title_retrieve_process = 2131231536;
        public static final int select_album_picture_tip = 2131231455;
        public static final int tip_video_nowrite = 2131231520;
        public static final int visual_mask_eraser = 2131231649;
        public static final int visual_seek_gamma = 2131231659;
        public static final int visual_x = 2131231666;
        public static final int filter_brooklyn = 2131232490;
        public static final int title_swap_face_failed = 2131231537;
        public static final int txt_privacy_set = 2131231604;
        public static final int visual_seek_exposure = 2131231658;
        public static final int slide_high = 2131231489;
        public static final int dialog_privacy_rename_hint = 2131230882;
        public static final int visual_config_stop = 2131231645;
        public static final int filter_type_hudson = 2131231316;
        public static final int filter_type_lomo = 2131231318;
        public static final int filter_skinwhiten = 2131231309;
        public static final int visual_rbg_b = 2131231653;
        public static final int tip_noextsdw_5 = 2131231515;
        public static final int swap_face_del_original_item_notify = 2131231498;
        public static final int password_content_error_text = 2131231417;
        public static final int orientation = 2131231415;
        public static final int txt_privacy_rename = 2131231603;
        public static final int filter_fairytale = 2131231886;
        public static final int set_pwd_fake_pwd_text = 2131231465;
        public static final int toast_public_album_empty = 2131231541;
        public static final int filter_type_inkwell = 2131231317;
        public static final int txt_pwd_reset = 2131231606;
        public static final int txt_share = 2131231619;
        public static final int liquify_expand = 2131231361;
        public static final int select_collage_picture_tip = 2131231457;
        public static final int filter_healthy = 2131231887;
        public static final int set_question_title_text = 2131231478;
        public static final int hint_video_can_not_collage = 2131231352;
        public static final int visual_config_size = 2131231644;
        public static final int filter_sunset = 2131231895;
        public static final int set_question_answer_text = 2131231474;
        public static final int filter_type_valencia = 2131231324;
        public static final int slide_no = 2131231494;
        public static final int txt_recycle = 2131231608;
        public static final int title_retrieve_finish = 2131231533;
        public static final int set_pwd_question1_text = 2131231469;
        public static final int pip_bg_blur = 2131231444;
        public static final int slide_high_very = 2131231491;
        public static final int filter_sakura = 2131231891;
        public static final int set_pwd_question2_text = 2131231470;
        public static final int txt_privacy_copy = 2131231601;
        public static final int btn_recycle = 2131230780;
        public static final int filter_pixar = 2131232493;
        public static final int password_content_set_text = 2131231421;
        public static final int visual_seek_none_tips = 2131231660;
        public static final int new_folder_edit_hint = 2131231413;
        public static final int visual_value = 2131231665;
        public static final int visual_mask_paint = 2131231651;
        public static final int visual_mask_clean = 2131231647;
        public static final int visual_angle = 2131231639;
        public static final int btn_copy_new_folder = 2131230773;
        public static final int txt_reset_sure = 2131231611;
        public static final int synth_title = 2131231502;
        public static final int visual_tab_effect = 2131231662;
        public static final int txt_new = 2131231592;
        public static final int password_validate_error_text = 2131231435;
        public static final int filter_sunrise = 2131231894;
        public static final int dialog_title_folder_exist = 2131230890;
        public static final int filter_warm = 2131231898;
        public static final int synth_change = 2131231499;
        public static final int filter_beauty = 2131231880;
        public static final int filter_whitecat = 2131231899;
        public static final int filter_rise = 2131232494;
        public static final int visual_rbg_g = 2131231654;
        public static final int filter_emerald = 2131231884;
        public static final int txt_loading = 2131231588;
        public static final int dialog_txt_privacy_to = 2131230894;
        public static final int title_retrieve_photo = 2131231535;
        public static final int dialog_title_folder_name_no = 2131230891;
        public static final int txt_useness = 2131231631;
        public static final int visual_tab_seek = 2131231664;
        public static final int filter_toastero = 2131232495;
        public static final int txt_create_new_privacy_folder = 2131231561;
        public static final int tip_select_only_one = 2131231517;
        public static final int password_content_please_sure_text = 2131231419;
        public static final int visual_tab_mask = 2131231663;
        public static final int filter_evergreen = 2131231885;
        public static final int filter_nostalgia = 2131231889;
        public static final int visual_rbg_rgb = 2131231656;
        public static final int filter_latte = 2131231888;
        public static final int filter_kevin = 2131232492;
        public static final int filter_blackcat = 2131231881;
        /**
         * password_num_0 to password_num_9 take consecutive ids, 2131231422 to 2131231431,
         * although their fields are declared out of order. password_num_5, for example, is
         * 2131231427, the value of password_num_0 plus 5.
         */
        public static final int password_num_1 = 2131231423;
        public static final int password_num_0 = 2131231422;
        public static final int filter_sketch_II = 2131231893;
        public static final int filter_sketch_I = 2131231892;
        public static final int password_num_3 = 2131231425;
        public static final int filter_freud = 2131232491;
        public static final int filter_romance = 2131231890;
        public static final int filter_cool = 2131231883;
        public static final int password_content_reset_text = 2131231420;
        public static final int password_num_5 = 2131231427;
        public static final int txt_edit_main_redo = 2131231568;
        public static final int password_num_4 = 2131231426;
        public static final int mix_m_deepcolor = 2131231388;
        public static final int password_num_7 = 2131231429;
        public static final int txt_pwd_num_edit = 2131231605;
        public static final int password_num_6 = 2131231428;
        public static final int password_num_9 = 2131231431;
        public static final int txt_reset_num = 2131231610;
        public static final int password_num_8 = 2131231430;
        public static final int password_same_fake_password_text = 2131231433;
        public static final int filter_type_sierra = 2131231321;
        public static final int password_content_input_text = 2131231418;
        public static final int synth_tab_mode = 2131231501;
        public static final int filter_type_1977 = 2131231310;
        public static final int filter_type_xproll = 2131231326;
        public static final int slide_middle = 2131231493;
        public static final int visual_balance_keep = 2131231641;
        public static final int txt_upgrade_compatible = 2131231630;
        public static final int filter_type_nashville = 2131231320;
        public static final int filter_type_walden = 2131231325;
        public static final int slide_high_more = 2131231490;
        public static final int visual_config_alpha = 2131231642;
        public static final int dialog_new_folder_file_exist = 2131230881;
        public static final int dialog_title_del_album = 2131230885;
        public static final int filter_type_brannan = 2131231312;
        public static final int filter_type_sutro = 2131231322;
        public static final int filter_type_toaster = 2131231323;
        public static final int invade_text = 2131231357;
        public static final int password_num_2 = 2131231424;
        public static final int set_pwd_fake_pwd_remark = 2131231464;
        public static final int set_pwd_invade_text = 2131231467;
        /**
         * set_pwd_question0_text to set_pwd_question4_text hold 2131231468 to 2131231472, one
         * apart, split between this group and earlier declarations.
         */
        public static final int set_pwd_question0_text = 2131231468;
        public static final int set_pwd_question3_text = 2131231471;
        public static final int set_pwd_question_text = 2131231473;
        public static final int set_question_cue_text = 2131231475;
        public static final int set_question_no_answer_text = 2131231476;
        public static final int set_question_question_text = 2131231477;
        public static final int title_private_setting = 2131231531;
        public static final int title_retrieve_feedback = 2131231532;
        public static final int title_retrieve_ok = 2131231534;
        public static final int txt_hide = 2131231576;
        /**
         * Last field of StringIds, 2131231613, one above txt_reset_sure_error (2131231612).
         */
        public static final int txt_reset_sure_error_num = 2131231613;

    }


    // Nested classes of generated resource id constants.
    public static final class FilterStyleIds {
        /**
         * Thirty-four ids, consecutive in name order from antique (2131165184) to whitecat
         * (2131165217), so each equals antique plus its position; calm, the ninth, is 2131165192.
         * These are not the same resources as the like-named strings: FilterStyleIds.antique is
         * 2131165184, while StringIds.filter_antique is 2131231879.
         */
        public static final int antique = 2131165184;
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
        public static final int tone_cuver_sample = 2131165214;
        public static final int valencia = 2131165215;
        public static final int warm = 2131165216;
        public static final int whitecat = 2131165217;
    }

    /**
     * Ids held apart from Drawable2. Names shared between the two holders do not share values:
     * picselect is 2130903077 here but 2130838938 in Drawable2, and smallrotationbg is 2130903085
     * here against 2130839094. Code must use the holder whose value names the intended resource.
     */
    public static final class DrawableIds {
        public static final int breakbig = 2130903041;
        public static final int btn_creatselect = 2130903042;
        public static final int btn_delnum = 2130903043;
        public static final int btn_delnumclick = 2130903044;
        public static final int btn_forget = 2130903045;
        public static final int btn_forgetclick = 2130903046;
        public static final int btn_forgetcn = 2130903047;
        public static final int btn_forgetcnclick = 2130903048;
        /**
         * btn_num (2130903051) and btn_numclick (2130903052) are adjacent ids. btn_delnum with
         * btn_delnumclick and btn_forget with btn_forgetclick are paired the same way.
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
     * Layout ids, passed to LayoutInflater.inflate or Activity.setContentView. They are declared
     * in ascending id order, which here matches name order, from actionbar (2130968579) to
     * view_transform (2130968992). LayoutIds.snackbar (2130968952) and ViewIds.snackbar
     * (2131690865) share a name but not a resource, so passing one where the other is expected
     * does not reach the intended item.
     */
    public static final class LayoutIds {
        public static final int actionbar = 2130968579;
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
        public static final int activity_privacy = 2130968611;
        public static final int activity_privacy_collage_layout = 2130968612;
        public static final int activity_pwd_reset = 2130968613;
        public static final int activity_recycle = 2130968616;
        public static final int activity_retrieve = 2130968617;
        public static final int activity_select_single = 2130968623;
        public static final int activity_set_pwd = 2130968624;
        public static final int activity_set_question = 2130968625;
        public static final int brush_activity_pensize = 2130968661;
        public static final int brush_color_item = 2130968662;
        public static final int color_selector = 2130968709;
        public static final int colors_horizontal = 2130968710;
        public static final int com_facebook_activity_layout = 2130968711;
        public static final int com_facebook_login_fragment = 2130968712;
        public static final int com_facebook_tooltip_bubble = 2130968713;
        public static final int crop_image_view = 2130968716;
        public static final int crop_size_item_layout = 2130968717;
        public static final int decorate_ask_delete_layout = 2130968721;
        /**
         * dialog (2130968732) and dialog2 (2130968733) are distinct layouts, one id apart.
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
        public static final int item_edit_category_layout = 2130968860;
        public static final int item_edit_pager_layout = 2130968861;
        public static final int item_facebook_ad = 2130968863;
        public static final int item_folder_select = 2130968866;
        public static final int item_gridview_recycle = 2130968872;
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
     * Integer resource ids, read with Resources.getInteger(id). The number here is the resource's
     * id, not the stored integer; av_animationDuration, for instance, is the id 2131755012.
     */
    public static final class IntegerIds {
        public static final int av_animationDuration = 2131755012;
        public static final int rcv_animationDurationHide = 2131755020;
        public static final int rcv_animationDurationReveal = 2131755021;
    }

    /**
     * View ids, matched against android:id in inflated layouts. findViewById returns null when no
     * view in the current hierarchy carries the id, so a value that drifts from the packaged table
     * shows up as a null view rather than a lookup exception. Fields without an initializer get
     * their values in the static block at the end of this holder.
     */
    public static final class ViewIds {
        /**
         * Same simple name as the Styleable.CropImageView array, but a different thing: this int
         * is a view id, while that array lists attribute ids.
         */
        public static final int CropImageView = 2131689989;
        public static final int CropOverlayView = 2131690209;
        public static final int ImageView_image = 2131690208;
        public static final int actionbar_contents = 2131689557;
        /**
         * First of many blank finals in this holder. It is assigned 2131689897 in the static block
         * and read at run time, so it cannot be a switch case label, unlike initialized entries
         * such as actionbar_contents above.
         */
        public static final int activity_set_question_answer_edittext;
        public static final int activity_set_question_quesiton_spinner;
        public static final int activity_set_question_submit_button;
        public static final int ad_choice_container = 2131690596;
        public static final int ad_img_cover = 2131690597;
        public static final int ad_img_icon = 2131690598;
        public static final int ad_text_desc = 2131690600;
        public static final int ad_text_title = 2131690599;
        public static final int airbrush = 2131689528;
        public static final int anchorView = 2131690416;
        public static final int anchor_crop = 2131690318;
        public static final int anchor_view = 2131690550;
        public static final int ask_title_tv = 2131690045;
        public static final int author = 2131690658;
        public static final int automatic = 2131689547;
        public static final int avatar = 2131690657;
        public static final int b_view = 2131690536;
        public static final int back = 2131689510;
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
        public static final int btn__anchor_reset = 2131690314;
        public static final int btn_add0 = 2131690343;
        public static final int btn_add1 = 2131690346;
        public static final int btn_add_privacy;
        public static final int btn_alpha = 2131690495;
        public static final int btn_anchor = 2131690421;
        public static final int btn_auto = 2131690491;
        public static final int btn_back = 2131689674;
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
        public static final int btn_feedback;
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
        /**
         * btn_num0 to btn_num9 are blank finals whose values do not step by one. btn_num1 is
         * 2131689717, btn_num2 is 2131689719 and so on up to btn_num9 at 2131689733, with
         * view_line ids taking the values in between; btn_num0 comes after them, at 2131689737. A
         * digit's view id must come from its own field, not from arithmetic.
         */
        public static final int btn_num0;
        public static final int btn_num1;
        public static final int btn_num2;
        public static final int btn_num3;
        public static final int btn_num4;
        public static final int btn_num5;
        public static final int btn_num6;
        public static final int btn_num7;
        public static final int btn_num8;
        public static final int btn_num9;
        public static final int btn_offset = 2131690481;
        public static final int btn_ok;
        public static final int btn_paint = 2131690467;
        public static final int btn_power = 2131690463;
        public static final int btn_red = 2131690541;
        public static final int btn_retrieve;
        public static final int btn_reverse = 2131690518;
        public static final int btn_rgb = 2131690537;
        public static final int btn_right = 2131690410;
        public static final int btn_saturation = 2131690526;
        public static final int btn_save = 2131689560;
        public static final int btn_scratch = 2131690419;
        public static final int btn_select = 2131690339;
        public static final int btn_shadow = 2131690530;
        public static final int btn_size = 2131690478;
        public static final int btn_start = 2131690340;
        public static final int btn_sure;
        public static final int btn_texture_shade = 2131690528;
        public static final int btn_top = 2131690497;
        public static final int btn_type_invert = 2131690941;
        public static final int btn_undo = 2131689562;
        public static final int btn_vertical = 2131690412;
        public static final int button = 2131689543;
        public static final int button_accept = 2131690239;
        public static final int button_cancel = 2131690238;
        public static final int buttonflat = 2131690866;
        public static final int camera_view;
        public static final int canvas_layout = 2131689970;
        public static final int center = 2131689546;
        public static final int change_crop_view = 2131690300;
        public static final int change_pwd_imageview;
        public static final int change_pwd_relativelayout;
        public static final int click_remove = 2131689475;
        public static final int close = 2131689511;
        public static final int colorLevelView = 2131690304;
        public static final int color_input_view = 2131690930;
        public static final int color_output_view = 2131690928;
        public static final int com_facebook_body_frame = 2131690196;
        public static final int com_facebook_button_xout = 2131690198;
        public static final int com_facebook_fragment_container = 2131690194;
        public static final int com_facebook_login_activity_progress_bar = 2131690195;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131690200;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131690199;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131690197;
        public static final int container_view = 2131689747;
        public static final int contentDialog = 2131690236;
        public static final int contentSelector = 2131690188;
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

        /**
         * Resource identifiers.
         */

		public static final int decorate_delete_base_view = 2131690043;
		public static final int deformFrameView = 2131690952;
		public static final int deformationView = 2131690949;
		public static final int detail_bottom = 2131690753;
		public static final int detail_color_balance_bottom = 2131690758;
		public static final int detail_filtering_bottom = 2131690772;
		public static final int detail_hsl_bottom = 2131690784;
		public static final int dialog_rootView = 2131690235;
		public static final int display_always = 2131689548;
		public static final int drag_handle = 2131689480;
		public static final int drawer = 2131689512;
		public static final int edit_change_height = 2131690445;
		public static final int edit_change_width = 2131690444;
		public static final int edit_select_size = 2131690372;
		public static final int et_movie = 2131690246;
		public static final int et_new_folder;
		public static final int et_password;
		public static final int et_password_confirm;
		public static final int fake_pwd_imageview;
		public static final int fake_pwd_relativelayout;
		public static final int feltTip = 2131689529;
		public static final int filters_rv = 2131690350;
		public static final int fixed = 2131689553;
		public static final int follow = 2131689554;
		public static final int fountainpen = 2131689530;
		public static final int g_view = 2131690535;
		public static final int gifImageView;
		public static final int gpuimage = 2131690349;
		public static final int green = 2131690191;
		public static final int gridView;
		public static final int grid_iv_play;
		public static final int gv_folder;
		public static final int gv_privacy;
		public static final int gv_share = 2131690282;
		public static final int has_selected_pic_tip;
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
		public static final int inline = 2131689545;
		public static final int invade_gridview;
		public static final int invade_imageview;
		public static final int invade_relativelayout;
		public static final int irregular_crop = 2131690317;
		public static final int item_1 = 2131690800;
		public static final int item_2 = 2131690802;
		public static final int item_3 = 2131690804;
		public static final int item_base_view = 2131690058;
		public static final int item_iv_pic;
		public static final int item_iv_privacy_pic;
		public static final int item_iv_privacy_play;
		public static final int item_iv_select;
		public static final int item_touch_helper_previous_elevation = 2131689486;
		public static final int item_tv_privacy_catalog;
		public static final int item_tv_privacy_folder_add;
		public static final int item_tv_privacy_num;
		public static final int item_tv_size;
		public static final int iv_anchor = 2131690307;
		public static final int iv_anchor_hint = 2131690315;
		public static final int iv_auto = 2131690492;
		public static final int iv_back = 2131689644;
		public static final int iv_bg = 2131690447;
		public static final int iv_bi_more = 2131689766;
		public static final int iv_big_image = 2131689667;
		public static final int iv_brush = 2131690361;
		public static final int iv_btext = 2131690399;
		public static final int iv_cancel;
		public static final int iv_clean = 2131690322;
		public static final int iv_clear = 2131690352;
		public static final int iv_click = 2131689783;
		public static final int iv_close_menu = 2131689770;
		public static final int iv_color = 2131689603;
		public static final int iv_color_I = 2131690500;
		public static final int iv_color_II = 2131690503;
		public static final int iv_color_choose = 2131690373;
		public static final int iv_colorborad = 2131690435;
		public static final int iv_compare = 2131689700;
		public static final int iv_compare_show = 2131690301;
		public static final int iv_config = 2131690477;
		public static final int iv_copy;
		public static final int iv_crop = 2131690551;
		public static final int iv_crop_change_lock = 2131690298;
		public static final int iv_curve_histogram = 2131690431;
		public static final int iv_cutout_none = 2131690329;
		public static final int iv_del;
		public static final int iv_edit;
		public static final int iv_edit_blur = 2131689765;
		public static final int iv_empty;
		public static final int iv_eraser = 2131690470;
		public static final int iv_fill = 2131690489;
		public static final int iv_flare_horizontal = 2131690932;
		public static final int iv_flare_left = 2131690934;
		public static final int iv_flare_right = 2131690935;
		public static final int iv_flare_vertical = 2131690933;
		public static final int iv_flood = 2131690485;
		public static final int iv_focus = 2131690459;
		public static final int iv_folder_del;
		public static final int iv_folder_rename;
		public static final int iv_friends = 2131689661;
		public static final int iv_fxbrush = 2131690364;
		public static final int iv_gif;
		public static final int iv_hide = 2131689796;
		public static final int iv_hide_bar = 2131689590;
		public static final int iv_histogram = 2131689767;
		public static final int iv_icon = 2131689902;
		public static final int iv_image;
		public static final int iv_irregular = 2131690306;
		public static final int iv_irregular_hint = 2131690311;
		public static final int iv_item = 2131690591;
		public static final int iv_label = 2131689795;
		public static final int iv_left;
		public static final int iv_lock_can_see;
		public static final int iv_mask = 2131690552;
		public static final int iv_media;
		public static final int iv_mend_back = 2131690936;
		public static final int iv_mend_continue = 2131690939;
		public static final int iv_mend_model_turn = 2131690940;
		public static final int iv_mend_move = 2131690516;
		public static final int iv_mend_next = 2131690937;
		public static final int iv_mend_remove = 2131690938;
		public static final int iv_menu = 2131689775;
		public static final int iv_more = 2131689664;
		public static final int iv_mosaic = 2131690358;
		public static final int iv_move;
		public static final int iv_next_left = 2131690325;
		public static final int iv_next_pic = 2131690337;
		public static final int iv_next_right = 2131690327;
		public static final int iv_num = 2131690454;
		public static final int iv_ok;
		public static final int iv_open_color_disk = 2131689585;
		public static final int iv_paint = 2131690468;
		public static final int iv_photo0 = 2131690344;
		public static final int iv_photo1 = 2131690347;
		public static final int iv_play;
		public static final int iv_pre = 2131690417;
		public static final int iv_preview = 2131690371;
		public static final int iv_privacy_folder_image;
		public static final int iv_question = 2131689772;
		public static final int iv_redo = 2131690321;
		public static final int iv_reduction;
		public static final int iv_reset = 2131689641;
		public static final int iv_right;
		public static final int iv_rubber = 2131690367;
		public static final int iv_save = 2131689655;
		public static final int iv_sdcard;
		public static final int iv_select;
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
		public static final int lauyout_right = 2131689782;
		public static final int layout_3_decals = 2131690391;
		public static final int layout_abstract = 2131690837;
		public static final int layout_add_privacy;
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
		public static final int layout_bottoom = 2131690376;
		public static final int layout_box = 2131689610;
		public static final int layout_brush = 2131690360;
		public static final int layout_brush_select = 2131690465;
		public static final int layout_bsize = 2131690404;
		public static final int layout_btext = 2131690398;
		public static final int layout_canvas = 2131689608;
		public static final int layout_caricature = 2131690840;
		public static final int layout_catalog;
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
		public static final int layout_copy;
		public static final int layout_crop = 2131690738;
		public static final int layout_decals = 2131689607;
		public static final int layout_del;
		public static final int layout_dfxbrush = 2131690363;
		public static final int layout_discoloration = 2131690750;
		public static final int layout_drawview = 2131690369;
		public static final int layout_dshape = 2131690354;
		public static final int layout_edge = 2131690334;
		public static final int layout_edit;
		public static final int layout_edit_bottom = 2131689652;
		public static final int layout_edit_redo = 2131690705;
		public static final int layout_edit_undo = 2131690703;
		public static final int layout_effect = 2131690452;
		public static final int layout_empty;
		public static final int layout_expand = 2131689706;
		public static final int layout_extrusion = 2131689705;
		public static final int layout_filter = 2131690161;
		public static final int layout_filtering = 2131690752;
		public static final int layout_filtering_intensity = 2131690780;
		public static final int layout_fire = 2131690830;
		public static final int layout_flim = 2131690741;
		public static final int layout_folder_del;
		public static final int layout_folder_down;
		public static final int layout_folder_image_bg;
		public static final int layout_folder_rename;
		public static final int layout_folder_up;
		public static final int layout_frame = 2131690737;
		public static final int layout_friends = 2131689660;
		public static final int layout_func = 2131689704;
		public static final int layout_function = 2131690295;
		public static final int layout_fxbrush = 2131690510;
		public static final int layout_fxbrush_select = 2131690509;
		public static final int layout_gamma_correct = 2131690747;
		public static final int layout_glass = 2131690839;
		public static final int layout_grease_paint = 2131690834;
		public static final int layout_header;
		public static final int layout_hint = 2131690948;
		public static final int layout_horizontal = 2131690942;
		public static final int layout_hsl = 2131690743;
		public static final int layout_image = 2131690386;
		public static final int layout_image_more_tooler_root = 2131690799;
		public static final int layout_image_parent = 2131690385;
		public static final int layout_input = 2131690929;
		public static final int layout_irregular = 2131690309;
		public static final int layout_item_main;
		public static final int layout_item_root = 2131690589;
		public static final int layout_keyboard = 2131689716;
		public static final int layout_lenflares = 2131690841;
		public static final int layout_line = 2131690515;
		public static final int layout_line_select = 2131690514;
		public static final int layout_main;
		public static final int layout_meme = 2131690390;
		public static final int layout_menu_content = 2131689768;
		public static final int layout_menu_title = 2131689769;
		public static final int layout_more = 2131689663;
		public static final int layout_more_top = 2131690717;
		public static final int layout_mosaic = 2131690357;
		public static final int layout_move;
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
		public static final int layout_pen_size_1 = 2131690051;
		public static final int layout_pen_size_2 = 2131690052;
		public static final int layout_pen_size_3 = 2131690053;
		public static final int layout_pen_size_4 = 2131690054;
		public static final int layout_pen_size_5 = 2131690055;
		public static final int layout_pen_size_6 = 2131690056;
		public static final int layout_pen_size_7 = 2131690057;
		public static final int layout_pen_size_disk = 2131689581;
		public static final int layout_pen_type_brush = 2131689586;
		public static final int layout_pen_type_mark = 2131689587;
		public static final int layout_pen_type_paint = 2131689588;
		public static final int layout_pen_type_pen = 2131689589;
		public static final int layout_pencil = 2131690835;
		public static final int layout_pic;
		public static final int layout_points = 2131689773;
		public static final int layout_posterize = 2131690744;
		public static final int layout_preview = 2131690370;
		public static final int layout_privacy_folder_tooler;
		public static final int layout_reduction;
		public static final int layout_restore = 2131689708;
		public static final int layout_retrieve_finish;
		public static final int layout_retrieving;
		public static final int layout_root;
		public static final int layout_root_crop = 2131689640;
		public static final int layout_root_del;
		public static final int layout_root_edit = 2131689643;
		public static final int layout_root_filter = 2131690348;
		public static final int layout_root_invade;
		public static final int layout_root_item_folder;
		public static final int layout_root_lock;
		public static final int layout_root_mediapaper;
		public static final int layout_root_new_folder;
		public static final int layout_root_privacy;
		public static final int layout_root_pwd_reset;
		public static final int layout_root_recycle;
		public static final int layout_root_retrieve;
		public static final int layout_root_set_pwd;
		public static final int layout_root_set_question;
		public static final int layout_root_wallpaper = 2131690281;
		public static final int layout_rotate_bottoom = 2131690408;
		public static final int layout_rotation = 2131690739;
		public static final int layout_rubber = 2131690366;
		public static final int layout_rv;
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
		public static final int layout_sticiker = 2131690736;
		public static final int layout_super_plus = 2131690303;
		public static final int layout_tabs = 2131689963;
		public static final int layout_threshold = 2131690749;
		public static final int layout_tool = 2131689583;
		public static final int layout_tooler;
		public static final int layout_top = 2131689673;
		public static final int layout_tsize = 2131690401;
		public static final int layout_ttext = 2131690395;
		public static final int layout_useness;
		public static final int layout_vertical = 2131690945;
		public static final int layout_vibrance = 2131690745;
		public static final int layout_view_density = 2131689713;
		public static final int layout_view_pressure = 2131689712;
		public static final int layout_view_size = 2131689711;
		public static final int layout_weave = 2131690838;
		public static final int layout_wechat = 2131689657;
		public static final int layout_white_balance = 2131690742;
		public static final int layout_wipe = 2131689609;
		public static final int left = 2131689523;
		public static final int left_operation_tv = 2131690047;
		public static final int liquifyView = 2131689714;
		public static final int load_content_iv;
		public static final int load_content_tv;
		public static final int lockHeight = 2131689525;
		public static final int lockWidth = 2131689526;
		public static final int lv_fold;
		public static final int message = 2131690237;
		public static final int message_scrollView = 2131690240;
		public static final int messenger_send_button = 2131690679;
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
		public static final int pb_next_progress = 2131690338;
		public static final int pb_progress = 2131689612;
		public static final int photoView = 2131689933;
		public static final int plus = 2131689514;
		public static final int privacy_guide_base_view;
		public static final int privacy_guide_menu_iv;
		public static final int privacy_photoView;
		public static final int process_horizontal = 2131690950;
		public static final int process_vertical = 2131690951;
		public static final int progressBarCircularIndetermininate = 2131690714;
		public static final int pwd_question_imageview;
		public static final int pwd_question_relativelayout;
		public static final int r_view = 2131690534;
		public static final int recycle_gridview;
		public static final int recyclerView;
		public static final int recyclerView_edit = 2131690754;
		public static final int recyclerView_hsl = 2131690788;
		public static final int recycler_view_color = 2131690193;
		public static final int red = 2131690190;
		public static final int redo = 2131690381;
		public static final int reset_matrix_imgbtn = 2131689745;
		public static final int right = 2131689524;
		public static final int right_operation_tv = 2131690048;
		public static final int rootSelector = 2131690187;
		public static final int rotateFrameView = 2131690413;
		public static final int rv_check = 2131690425;
		public static final int rv_decals = 2131690407;
		public static final int save = 2131690382;
		public static final int save_imgbtn = 2131689746;
		public static final int saved_tip = 2131690426;
		public static final int share_collage_pic_layout = 2131690427;
		public static final int share_crop_pic_btn = 2131690428;
		public static final int thumb_share_iv = 2131690429;
		public static final int saving_anim_img = 2131689647;
		public static final int saving_anim_text = 2131689648;
		public static final int saving_layout_above = 2131689646;
		public static final int scratchView = 2131690415;
		public static final int sb_touch = 2131689964;
		public static final int scaleImageView;
		public static final int seekBar_senior = 2131690843;
		public static final int seekbar = 2131690418;
		public static final int selected_collage_pic_rv;
		public static final int selected_pic_thumbnail_iv;
		public static final int shape_bacground = 2131690964;
		public static final int share_more = 2131690805;
		/**
		 * tag_listener, tag_listener_id and tag_long_listener_id hold 2131689498 to 2131689500
		 * directly, while tag_first and the tag_view_ click entries get their values in the static
		 * block. View.setTag(int, Object) accepts only resource ids as keys, so a key for it has
		 * to be a real id like these, not an arbitrary int.
		 */
		public static final int tag_listener	= 2131689498;
		public static final int tag_listener_id	= 2131689499;
		public static final int tag_long_listener_id	= 2131689500;
		public static final int tag_first;
		public static final int tag_view_click_listener;
		public static final int tag_view_long_click_listener;
		/**
		 * tag_view_holder_one (2131689505) and tag_view_holder_two (2131689506) are initialized
		 * constants, while tag_view_holder (2131689504) is a blank final. All three are distinct
		 * ids.
		 */
		public static final int tag_view_holder_one = 2131689505;
		public static final int tag_view_holder_two = 2131689506;
		public static final int tag_view_holder;
		public static final int small = 2131689552;
		public static final int snackbar = 2131690865;
		public static final int square = 2131689527;
		public static final int standard = 2131689544;
		public static final int text = 2131690434;
		public static final int title = 2131689675;
		public static final int title_line;
		public static final int top = 2131689538;
		public static final int touch_view = 2131690554;
		public static final int transformView = 2131689642;
		public static final int tutorial_baseline = 2131689649;
		public static final int tutorial_container = 2131689650;
		public static final int tutorial_list = 2131689666;

		public static final int tv_HueI = 2131690790;
		public static final int tv_BrI = 2131690796;
		public static final int tv_b = 2131690546;
		public static final int tv_blue = 2131690549;
		public static final int tv_alpha_name = 2131690462;
		public static final int tv_alpha_num = 2131690496;
		public static final int tv_answer;
		public static final int tv_auto = 2131690493;
		public static final int tv_bar_left = 2131690414;
		public static final int tv_bar_right = 2131690756;
		public static final int tv_better = 2131690847;
		public static final int tv_anchor_hint = 2131690316;

        /**
         * 资源 ids
         */
        /** View ids. */

        public static final int tv_blur_name = 2131690460;
        public static final int tv_blur_num = 2131690517;
        public static final int tv_blur_value = 2131690169;
        public static final int tv_bri_value = 2131690797;
        public static final int tv_brush_name = 2131690362;
        public static final int tv_bsize_name = 2131690406;
        public static final int tv_bsize_value = 2131690405;
        public static final int tv_btext = 2131690400;
        /**
         * tv_cancel and tv_cancle are two separate ids, 2131690003 and 2131690105, both set in the
         * static block. The spelling difference selects different views.
         */
        public static final int tv_cancel;
        public static final int tv_cancle;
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
        public static final int tv_config = 2131689703;
        public static final int tv_content;
        public static final int tv_contrast_num = 2131690525;
        public static final int tv_copy;
        public static final int tv_cue;
        public static final int tv_cutout_blur = 2131690331;
        public static final int tv_cutout_edge = 2131690336;
        public static final int tv_cutout_none = 2131690330;
        public static final int tv_cutout_shadow = 2131690333;
        public static final int tv_decals = 2131689614;
        public static final int tv_del;
        public static final int tv_edge_value = 2131690335;
        public static final int tv_edit;
        public static final int tv_edit_redo = 2131690706;
        public static final int tv_edit_undo = 2131690704;
        public static final int tv_empty;
        public static final int tv_eraser = 2131690471;
        public static final int tv_exposure_name = 2131690523;
        public static final int tv_exposure_num = 2131690522;
        public static final int tv_fake_cue;
        public static final int tv_fill = 2131690490;
        public static final int tv_filter = 2131690451;
        public static final int tv_filtering_intensity = 2131690781;
        public static final int tv_filtering_intensity_value = 2131690782;
        public static final int tv_filtering_radius = 2131690777;
        public static final int tv_filtering_radius_value = 2131690778;
        public static final int tv_finish;
        public static final int tv_flood = 2131690486;
        public static final int tv_folder_del;
        public static final int tv_folder_rename;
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
        public static final int tv_info;
        public static final int tv_invade_cue;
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
        public static final int tv_move;
        public static final int tv_movie = 2131690392;
        public static final int tv_name;
        public static final int tv_name0 = 2131690342;
        public static final int tv_name1 = 2131690345;
        public static final int tv_next_title = 2131690326;
        public static final int tv_none = 2131690844;
        public static final int tv_num;
        public static final int tv_num_title;
        public static final int tv_offset_name = 2131690483;
        public static final int tv_offset_num = 2131690482;
        public static final int tv_paint = 2131690469;
        public static final int tv_power_num = 2131690464;
        public static final int tv_preview = 2131690319;
        public static final int tv_privacy_folder_name;
        public static final int tv_privacy_list_title;
        public static final int tv_process;
        public static final int tv_question;
        public static final int tv_r = 2131690542;
        public static final int tv_red = 2131690547;
        public static final int tv_reduction;
        public static final int tv_reset_lable;
        public static final int tv_retrieve;
        public static final int tv_rgb = 2131690931;
        public static final int tv_rgb_b = 2131690540;
        public static final int tv_rgb_g = 2131690539;
        public static final int tv_rgb_r = 2131690538;
        public static final int tv_right;
        public static final int tv_rubber_name = 2131690368;
        public static final int tv_satI = 2131690793;
        public static final int tv_sati_value = 2131690794;
        public static final int tv_saturation_num = 2131690527;
        public static final int tv_save;
        public static final int tv_save_and_share = 2131689653;
        public static final int tv_seek_title = 2131690842;
        public static final int tv_senior = 2131690850;
        public static final int tv_set_pwd_change_pwd;
        public static final int tv_set_pwd_fake_pwd;
        public static final int tv_set_pwd_invade;
        public static final int tv_set_pwd_question;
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
        public static final int view_copy;
        public static final int view_line = 2131689777;
        /**
         * Blank finals whose values interleave with the btn_num ids. view_line1 is 2131689718,
         * between btn_num1 (2131689717) and btn_num2 (2131689719). view_line10 to view_line12 take
         * 2131689734, 2131689736 and 2131689738, the last one above btn_num0 (2131689737).
         */
        public static final int view_line1;
        public static final int view_line10;
        public static final int view_line11;
        public static final int view_line12;
        public static final int view_line2;
        public static final int view_line3;
        public static final int view_line4;
        public static final int view_line6;
        public static final int view_line7;
        public static final int view_line8;
        public static final int view_line9;
        public static final int view_move;
        public static final int view_selected;
        public static final int view_set_pwd_change_pwd;
        public static final int view_set_pwd_fake_pwd;
        public static final int view_set_pwd_invade;
        public static final int view_set_pwd_question;
        public static final int view_shadow_color = 2131689621;
        public static final int view_title = 2131690245;
        public static final int view_top = 2131690384;
        public static final int view_vertical_line;
        public static final int viewpager;
        public static final int vp_edit = 2131689774;
        public static final int white_balance_touch = 2131690430;
        public static final int whiteboard = 2131689531;

        static {
            // Each blank final of ViewIds must be assigned exactly once here; javac rejects the
            // class if one is left unassigned or assigned twice. Readers fetch these fields at run
            // time, so editing a value here reaches existing callers without recompiling them,
            // while editing an initialized constant above does not.
            activity_set_question_answer_edittext = 2131689897;
            activity_set_question_quesiton_spinner = 2131689895;
            activity_set_question_submit_button = 2131689899;
            btn_add_privacy = 2131689778;
            btn_feedback = 2131689692;
            btn_num0 = 2131689737;
            btn_num1 = 2131689717;
            btn_num2 = 2131689719;
            btn_num3 = 2131689721;
            btn_num4 = 2131689723;
            btn_num5 = 2131689725;
            btn_num6 = 2131689727;
            btn_num7 = 2131689729;
            btn_num8 = 2131689731;
            btn_num9 = 2131689733;
            btn_ok = 2131689833;
            btn_retrieve = 2131689816;
            btn_sure = 2131689820;
            camera_view = 2131689744;
            change_pwd_imageview = 2131689876;
            change_pwd_relativelayout = 2131689875;
            et_new_folder = 2131690257;
            et_password = 2131689741;
            et_password_confirm = 2131689743;
            fake_pwd_imageview = 2131689884;
            fake_pwd_relativelayout = 2131689883;
            gifImageView = 2131690630;
            gridView = 2131689698;
            grid_iv_play = 2131690616;
            gv_folder = 2131689813;
            gv_privacy = 2131689812;
            has_selected_pic_tip = 2131689779;
            invade_gridview = 2131689697;
            invade_imageview = 2131689889;
            invade_relativelayout = 2131689888;
            item_iv_pic = 2131690125;
            item_iv_privacy_pic = 2131690637;
            item_iv_privacy_play = 2131690638;
            item_iv_select = 2131690129;
            item_tv_privacy_catalog = 2131690641;
            item_tv_privacy_folder_add = 2131690643;
            item_tv_privacy_num = 2131690642;
            item_tv_size = 2131690130;
            iv_cancel = 2131689735;
            iv_copy = 2131690722;
            iv_del = 2131689998;
            iv_edit = 2131689764;
            iv_empty = 2131689695;
            iv_folder_del = 2131690823;
            iv_folder_rename = 2131690820;
            iv_gif = 2131690612;
            iv_image = 2131689591;
            iv_left = 2131689558;
            iv_lock_can_see = 2131689742;
            iv_media = 2131690103;
            iv_move = 2131690719;
            iv_ok = 2131689739;
            iv_play = 2131690610;
            iv_privacy_folder_image = 2131690646;
            iv_reduction = 2131690828;
            iv_right = 2131689604;
            iv_sdcard = 2131690611;
            iv_select = 2131690059;
            layout_add_privacy = 2131689776;
            layout_catalog = 2131689780;
            layout_copy = 2131690721;
            layout_del = 2131689997;
            layout_edit = 2131690696;
            layout_empty = 2131689694;
            layout_folder_del = 2131690822;
            layout_folder_down = 2131690640;
            layout_folder_image_bg = 2131690645;
            layout_folder_rename = 2131690819;
            layout_folder_up = 2131690636;
            layout_header = 2131689580;
            layout_item_main = 2131690644;
            layout_main = 2131689577;
            layout_move = 2131690718;
            layout_pic = 2131690124;
            layout_privacy_folder_tooler = 2131690818;
            layout_reduction = 2131690827;
            layout_retrieve_finish = 2131689831;
            layout_retrieving = 2131689814;
            layout_root = 2131689576;
            layout_root_del = 2131690241;
            layout_root_invade = 2131689693;
            layout_root_item_folder = 2131690607;
            layout_root_lock = 2131689715;
            layout_root_mediapaper = 2131689676;
            layout_root_new_folder = 2131690260;
            layout_root_privacy = 2131689811;
            layout_root_pwd_reset = 2131689818;
            layout_root_recycle = 2131689825;
            layout_root_retrieve = 2131689828;
            layout_root_set_pwd = 2131689874;
            layout_root_set_question = 2131689893;
            layout_rv = 2131689784;
            layout_tooler = 2131689817;
            layout_useness = 2131690631;
            load_content_iv = 2131689829;
            load_content_tv = 2131690293;
            lv_fold = 2131689781;
            privacy_guide_base_view = 2131690712;
            privacy_guide_menu_iv = 2131690713;
            privacy_photoView = 2131690629;
            pwd_question_imageview = 2131689880;
            pwd_question_relativelayout = 2131689879;
            recycle_gridview = 2131689827;
            recyclerView = 2131689570;
            scaleImageView = 2131690123;
            selected_collage_pic_rv = 2131689785;
            selected_pic_thumbnail_iv = 2131690711;
            tag_first = 2131689495;
            tag_view_click_listener = 2131689503;
            tag_view_holder = 2131689504;
            tag_view_long_click_listener = 2131689507;
            title_line = 2131690261;
            tv_answer = 2131689896;
            tv_cancel = 2131690003;
            tv_cancle = 2131690105;
            tv_content = 2131689826;
            tv_copy = 2131690723;
            tv_cue = 2131689898;
            tv_del = 2131689999;
            tv_edit = 2131690697;
            tv_empty = 2131689696;
            tv_fake_cue = 2131689887;
            tv_finish = 2131689832;
            tv_folder_del = 2131690824;
            tv_folder_rename = 2131690821;
            tv_info = 2131690104;
            tv_invade_cue = 2131689892;
            tv_move = 2131690720;
            tv_name = 2131689508;
            tv_num = 2131690099;
            tv_num_title = 2131689740;
            tv_privacy_folder_name = 2131690647;
            tv_privacy_list_title = 2131690280;
            tv_process = 2131689830;
            tv_question = 2131689894;
            tv_reduction = 2131690829;
            tv_reset_lable = 2131689819;
            tv_retrieve = 2131689815;
            tv_right = 2131689678;
            tv_save = 2131689656;
            tv_set_pwd_change_pwd = 2131689877;
            tv_set_pwd_fake_pwd = 2131689885;
            tv_set_pwd_invade = 2131689890;
            tv_set_pwd_question = 2131689881;
            tv_title = 2131689559;
            view_copy = 2131690826;
            view_line1 = 2131689718;
            view_line10 = 2131689734;
            view_line11 = 2131689736;
            view_line12 = 2131689738;
            view_line2 = 2131689720;
            view_line3 = 2131689722;
            view_line4 = 2131689724;
            view_line6 = 2131689726;
            view_line7 = 2131689728;
            view_line8 = 2131689730;
            view_line9 = 2131689732;
            view_move = 2131690825;
            view_selected = 2131690639;
            view_set_pwd_change_pwd = 2131689878;
            view_set_pwd_fake_pwd = 2131689886;
            view_set_pwd_invade = 2131689891;
            view_set_pwd_question = 2131689882;
            view_vertical_line = 2131690004;
            // viewpager is 2131689509, one above tv_name (2131689508) set earlier in this block;
            // the block runs in name order, not value order.
            viewpager = 2131689509;
        }
    }

    /** Drawable ids. */
    public static final class Drawable2 {
        /**
         * Drawable ids, for calls such as Resources.getDrawable or ImageView.setImageResource.
         * Most are initialized constants. Twelve are blank finals set in the static block: bar,
         * breakpic, btn_back_selector, error_video, loading3_main, and the lock_, placeholder_,
         * privacy_image_transparent, privacycover and remaind_ entries near the end.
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
        public static final int amaro_map = 2130837540;
        /**
         * animation_01 to animation_25 run from 2130837544 to 2130837568 without a gap. Two-digit
         * padding keeps name order and number order the same, so animation_n is 2130837543 + n.
         * The run continues past the bar declaration below: animation_21 is 2130837564, one above
         * animation_20.
         */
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

        /**
         * Resource identifiers of the library.
         */
        /** Drawable resource identifiers. */

        public static final int bar;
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
         * black_menu_loading_1 to _17 are not zero-padded, so text order rules. _1 is 2130837751,
         * _10 to _17 take 2130837752 to 2130837759, and _2 resumes at 2130837760, running through
         * _9 at 2130837767.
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
        /**
         * Blank final, 2130837808 via the static block. It is unrelated to DrawableIds.breakbig
         * (2130903041).
         */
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
        /**
         * Blank final, given 2130837842 in the static block: the value between btn_back
         * (2130837841) and btn_backclick (2130837843).
         */
        public static final int btn_back_selector;
        public static final int btn_backclick = 2130837843;
        public static final int btn_black_lock_num_selector = 2130837845;
        public static final int btn_blend = 2130837849;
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
         * The btn_cut_ entries are sorted by name as text. btn_cut_169 (2130837903) comes between
         * btn_cut_11 and btn_cut_23, and btn_cut_916 (2130837910) comes last.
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
        public static final int btn_senior_abstract = 2130838042;
        public static final int btn_senior_background_texture = 2130838043;
        public static final int btn_senior_background_texture_p = 2130838044;


		public static final int btn_senior_bar_filter = 2130838045;
		public static final int btn_senior_caricature = 2130838046;
		public static final int btn_senior_color_lead = 2130838047;
		public static final int btn_senior_color_pan = 2130838048;
		public static final int btn_senior_fire = 2130838049;
		public static final int btn_senior_gama = 2130838050;
		public static final int btn_senior_glass = 2130838051;
		public static final int btn_senior_grease_paint = 2130838052;
		public static final int btn_senior_gta5 = 2130838053;
		public static final int btn_senior_lenflares = 2130838054;
		public static final int btn_senior_life = 2130838055;
		public static final int btn_senior_line = 2130838056;
		public static final int btn_senior_oil_paint = 2130838057;
		public static final int btn_senior_pencil = 2130838058;
		public static final int btn_senior_smog = 2130838059;
		public static final int btn_senior_snow = 2130838060;
		public static final int btn_senior_texture = 2130838061;
		public static final int btn_senior_texture_p = 2130838062;
		public static final int btn_senior_weave = 2130838063;
		public static final int btn_senior_white_balance = 2130838064;
		public static final int btn_shape = 2130838070;
		public static final int btn_shape_selector = 2130838071;
		public static final int btn_shapes = 2130838072;
		public static final int btn_shapeselect = 2130838073;
		public static final int btn_sharpen = 2130838075;
		public static final int btn_spray = 2130838089;
		public static final int btn_sticker = 2130838093;
		public static final int btn_tag_dateselect = 2130838100;
		public static final int btn_tag_locationselect = 2130838101;
		public static final int btn_tag_nameselect = 2130838102;
		public static final int btn_tag_tagselect = 2130838103;
		public static final int btn_theme_black = 2130838108;
		public static final int btn_theme_black_selector = 2130838109;
		public static final int btn_theme_blackclick = 2130838110;
		public static final int btn_theme_white = 2130838111;
		public static final int btn_theme_white_selector = 2130838112;
		public static final int btn_theme_whiteclick = 2130838113;
		public static final int btn_toning = 2130838115;
		public static final int btn_tool_edit = 2130838117;
		public static final int btn_tool_fw = 2130838118;
		public static final int btn_tool_fw_b = 2130838119;
		public static final int btn_tool_fw_u = 2130838120;
		public static final int btn_unxz_white = 2130838126;
		public static final int btn_vertical = 2130838131;
		public static final int btn_vibrance = 2130838132;
		public static final int btn_videogifselect = 2130838138;
		public static final int btn_wallpaper_ok = 2130838144;
		public static final int btn_white = 2130838151;
		public static final int btn_white_lock_num_selector = 2130838152;
		public static final int btn_white_selector = 2130838156;
		public static final int btn_white_transparent_selector = 2130838157;
		public static final int btn_whiteclick = 2130838158;
		public static final int btn_whitening = 2130838159;
		public static final int button_open_edit_menu = 2130838161;
		public static final int ce_color = 2130838172;
		public static final int ce_color_d = 2130838173;
		public static final int ce_color_u = 2130838174;
		public static final int check_btn_compare = 2130838176;
		public static final int check_btn_senior_color = 2130838177;
		public static final int checks_light = 2130838178;
		public static final int checks_small_dark = 2130838179;
		public static final int color_picker_grey = 2130838199;
		public static final int color_picker_rgb = 2130838200;
		public static final int colour_graffiti = 2130838202;
		public static final int colourborad = 2130838203;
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
		public static final int cp_cursor_grey = 2130838226;
		public static final int cp_cursor_rgb = 2130838227;
		public static final int crayon = 2130838228;
		public static final int crop_anchor_point = 2130838229;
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
		public static final int cutout_paint = 2130838240;
		public static final int de_zoom_bottom = 2130838243;
		public static final int de_zoom_bottom_d = 2130838244;
		public static final int de_zoom_bottom_u = 2130838245;
		public static final int de_zoom_top = 2130838246;
		public static final int de_zoom_top_d = 2130838247;
		public static final int de_zoom_top_u = 2130838248;
		public static final int decorate_operation_bg = 2130838260;
		public static final int decorate_operation_bg_nor = 2130839494;
		public static final int decorate_operation_bg_sel = 2130839495;
		public static final int decorate_thumb_selected_shape = 2130838261;
		public static final int delete_empty = 2130838263;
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
		public static final int dialog_background = 2130838291;
		public static final int donate = 2130838295;
		public static final int donate_white = 2130838296;
		public static final int doodlebug = 2130838297;
		public static final int double_select_add = 2130838300;
		public static final int double_select_sort = 2130838301;
		public static final int earlybird_blowout = 2130838305;
		public static final int earlybird_curves = 2130838306;
		public static final int earlybird_map = 2130838307;
		public static final int earlybird_overlay_map = 2130838308;
		public static final int edge_burn = 2130838309;
		public static final int edit_aindane = 2130838310;
		public static final int edit_background = 2130838311;
		/**
		 * edit_bar (2130839496), edit_bg_night_drawable, edit_black and edit_loading take values
		 * up to 2130839499, far from the surrounding edit_ drawables near 2130838310. A field's
		 * neighbours say nothing about its id.
		 */
		public static final int edit_bar = 2130839496;
		public static final int edit_base_draw = 2130838312;
		public static final int edit_base_liquefaction = 2130838313;
		public static final int edit_bg_night_drawable = 2130839497;
		public static final int edit_bg_reset = 2130838314;
		public static final int edit_black = 2130839498;
		public static final int edit_boost_heighten = 2130838315;
		public static final int edit_bottom_background_color_blur = 2130838316;
		public static final int edit_bottom_background_color_blur_p = 2130838317;
		public static final int edit_bottom_blood = 2130838318;
		public static final int edit_bottom_bright = 2130838319;
		public static final int edit_bottom_color_auto = 2130838320;
		public static final int edit_bottom_color_blur = 2130838321;
		public static final int edit_bottom_color_blur_p = 2130838322;
		public static final int edit_bottom_color_hsl_auto = 2130838323;
		public static final int edit_bottom_color_hsl_auto_u = 2130838324;
		public static final int edit_bottom_color_hsl_seek_bar = 2130838325;
		public static final int edit_bottom_color_hsl_seek_bar_u = 2130838326;
		public static final int edit_bottom_color_level = 2130838327;
		public static final int edit_bottom_color_pellet = 2130838328;
		public static final int edit_bottom_curve = 2130838329;
		public static final int edit_bottom_exposure = 2130838330;
		public static final int edit_bottom_inverse = 2130838331;
		public static final int edit_bottom_kaleidoscope = 2130838332;
		public static final int edit_bottom_posterize = 2130838333;
		public static final int edit_bottom_skin = 2130838334;
		public static final int edit_bottom_soft_glow = 2130838335;
		public static final int edit_bottom_threshold = 2130838336;
		public static final int edit_bottom_vibrance = 2130838337;
		public static final int edit_brush_pen_type_brush = 2130838338;
		public static final int edit_brush_pen_type_brush_p = 2130838339;
		public static final int edit_brush_pen_type_mark = 2130838340;
		public static final int edit_brush_pen_type_mark_p = 2130838341;
		public static final int edit_brush_pen_type_paint = 2130838342;
		public static final int edit_brush_pen_type_paint_p = 2130838343;
		public static final int edit_brush_pen_type_pen = 2130838344;
		public static final int edit_brush_pen_type_pen_p = 2130838345;
		public static final int edit_color_level = 2130838346;
		public static final int edit_crayon = 2130838347;
		public static final int edit_crop_anchor = 2130838348;
		public static final int edit_crop_anchor_check = 2130838349;
		public static final int edit_crop_anchor_u = 2130838350;
		public static final int edit_crop_change = 2130838351;
		public static final int edit_crop_change_frame = 2130838352;
		public static final int edit_crop_change_lock = 2130838353;
		public static final int edit_crop_change_lock_u = 2130838354;
		public static final int edit_crop_change_u = 2130838355;
		public static final int edit_crop_check = 2130838356;
		public static final int edit_crop_irregular = 2130838357;
		public static final int edit_crop_irregular_u = 2130838358;
		public static final int edit_crop_square = 2130838359;
		public static final int edit_crop_square_u = 2130838360;
		public static final int edit_double = 2130838361;
		public static final int edit_halo = 2130838362;
		public static final int edit_hdr = 2130838363;
		public static final int edit_histogram = 2130838364;
		public static final int edit_left_p = 2130838365;
		public static final int edit_left_p_black = 2130838366;
		public static final int edit_left_u = 2130838367;
		public static final int edit_left_u_black = 2130838368;
		public static final int edit_loading = 2130839499;
		public static final int edit_mirror = 2130838369;
		public static final int edit_noise = 2130838370;
		public static final int edit_other_polarcoordinates = 2130838371;
		public static final int edit_password_shape = 2130838372;
		public static final int edit_playbill = 2130838373;
		public static final int edit_question = 2130838374;
		public static final int edit_redo = 2130838375;
		public static final int edit_right_p = 2130838376;
		public static final int edit_right_p_black = 2130838377;
		public static final int edit_right_u = 2130838378;
		public static final int edit_right_u_black = 2130838379;
		public static final int edit_ripple = 2130838380;
		public static final int edit_save = 2130838381;
		public static final int edit_save_p = 2130838382;
		public static final int edit_save_save = 2130838383;
		public static final int edit_save_success = 2130838384;
		public static final int edit_save_u = 2130838385;
		public static final int edit_save_wechat = 2130838386;
		public static final int edit_shadow_light = 2130838387;
		public static final int edit_shape_point = 2130838388;
		public static final int edit_shape_point_c = 2130838389;
		public static final int edit_skin = 2130838390;
		public static final int edit_target = 2130838391;
		public static final int edit_technology = 2130838392;
		public static final int edit_text = 2130838393;
		public static final int edit_transfer = 2130838394;
		public static final int edit_undersea = 2130838395;
		public static final int edit_undo = 2130838396;
		public static final int edit_vignette = 2130838397;
		public static final int edit_wrinkle = 2130838398;
		public static final int eraser = 2130838399;
		public static final int eraser1 = 2130838400;
		public static final int eraser2 = 2130838401;
		/**
		 * Blank final, set to 2130839500 in the static block, which puts it one above edit_loading
		 * (2130839499).
		 */
		public static final int error_video;
		public static final int face_scan = 2130838403;
		public static final int filter_amaro = 2130838422;
		public static final int filter_brannan = 2130838423;
		public static final int filter_early_bird = 2130838424;
		public static final int filter_hefe = 2130838425;
		public static final int filter_hudson = 2130838426;
		public static final int filter_in1977 = 2130838427;
		public static final int filter_inkwell = 2130838428;
		public static final int filter_lomofi = 2130838429;
		public static final int filter_lord_kelvin = 2130838430;
		public static final int filter_normal = 2130838431;
		public static final int filter_rise = 2130838432;
		public static final int filter_sierra = 2130838433;
		public static final int filter_sutro = 2130838434;
		public static final int filter_toaster = 2130838435;
		public static final int filter_valencia = 2130838436;
		public static final int filter_walden = 2130838437;
		public static final int filter_xproii = 2130838438;
		public static final int find_back_bg = 2130838439;
		public static final int find_back_bg_nor = 2130838440;
		public static final int find_back_sel = 2130838441;
		public static final int float_button1_shadowp = 2130838443;
		public static final int float_button_shadow1 = 2130838444;
		public static final int frame_overlay_gallery_folder = 2130838452;
		public static final int free = 2130838459;
		public static final int freeselect = 2130838460;
		public static final int gallery_folder_down = 2130838465;
		public static final int gallery_folder_up = 2130838466;
		public static final int gallery_sort_b = 2130838469;
		public static final int gallery_sort_w = 2130838470;
		public static final int graffic_color = 2130838505;
		public static final int graffic_color_select = 2130838506;
		public static final int hefe_gradient_map = 2130838511;
		public static final int hefe_map = 2130838512;
		public static final int hefe_metal = 2130838513;
		public static final int hefe_soft_light = 2130838514;
		public static final int hide_empty = 2130838521;
		public static final int hudson_background = 2130838522;
		public static final int hudson_map = 2130838523;
		public static final int ic_close = 2130838531;
		public static final int ic_color_choose = 2130838533;
		public static final int ic_cutout_blur = 2130838535;
		public static final int ic_cutout_blur_press = 2130838536;
		public static final int ic_cutout_edge = 2130838537;
		public static final int ic_cutout_edge_press = 2130838538;
		public static final int ic_cutout_none = 2130838539;
		public static final int ic_cutout_none_press = 2130838540;
		public static final int ic_cutout_shadow = 2130838541;
		public static final int ic_cutout_shadow_press = 2130838542;
		public static final int ic_expand = 2130838547;
		public static final int ic_expand_press = 2130838548;
		public static final int ic_extrusion = 2130838557;
		public static final int ic_extrusion_press = 2130838558;
		public static final int ic_gallery_play = 2130838563;
		public static final int ic_launcher = 2130838580;
		public static final int ic_mirror = 2130838598;
		public static final int ic_mosaic = 2130838599;
		public static final int ic_mosaic_press = 2130838600;
		public static final int ic_next = 2130838601;
		public static final int ic_reloj_max = 2130838627;
		public static final int ic_restore = 2130838628;
		public static final int ic_restore_p = 2130838629;
		public static final int ic_shrink = 2130838639;
		public static final int ic_shrink_press = 2130838640;
		public static final int ic_size = 2130838643;
		public static final int icon = 2130838691;
		public static final int icon_filter_selected = 2130838692;
		public static final int inkwell_map = 2130838695;
		public static final int iv_brush_select_color = 2130838698;
		public static final int iv_double_select_color = 2130838699;
		public static final int iv_show_histogram = 2130838700;
		public static final int iv_show_histogram_select = 2130838701;
		public static final int journey_share_pic_bg_black = 2130838702;
		public static final int journey_share_pic_bg_white = 2130838703;
		public static final int kaleidoscope = 2130838704;
		public static final int kaleidoscope_p = 2130838705;
		public static final int kelvin_map = 2130838706;
		public static final int line_res_beam = 2130838708;
		public static final int line_res_dashed = 2130838709;
		public static final int line_res_image = 2130838710;
		public static final int line_res_mosaic = 2130838711;
		public static final int line_res_solid = 2130838712;
		public static final int loading = 2130839501;
		/**
		 * Blank final, 2130838718 via the static block, one below loading_001 (2130838719).
		 */
		public static final int loading3_main;
		/**
		 * loading_001 to loading_100 are zero-padded, so their ids step by one in number order:
		 * loading_n is 2130838718 + n; loading_050, for example, is 2130838768. The run continues
		 * across the break below, where loading_084 is 2130838802.
		 */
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
        /**
         * loading_img (2130838819) and loadingnew (2130838820) directly follow loading_100
         * (2130838818).
         */
        public static final int loading_img = 2130838819;
        public static final int loadingnew = 2130838820;
        public static final int lock_delset = 2130838824;
        public static final int lock_okset = 2130838825;
        public static final int lomo_map = 2130838832;
        public static final int look_del = 2130838833;
        public static final int lookup_amatorka = 2130838834;
        public static final int marker = 2130838835;
        public static final int meme_btext = 2130838836;
        public static final int meme_btext_press = 2130838837;
        public static final int meme_ttext = 2130838838;
        public static final int meme_ttext_press = 2130838839;
        public static final int mend_del = 2130838840;
        public static final int mend_del_p = 2130838841;
        public static final int mend_move = 2130838842;
        public static final int mend_move_p = 2130838843;
        public static final int mend_temporary_storage = 2130838844;
        public static final int mend_temporary_storage_p = 2130838845;
        public static final int mend_turn = 2130838846;
        public static final int mend_turn_p = 2130838847;
        public static final int menu_btn_music_album_black = 2130838852;
        public static final int menu_main_edit = 2130838860;
        public static final int messenger_bubble_large_blue = 2130838871;
        public static final int messenger_bubble_large_white = 2130838872;
        public static final int messenger_bubble_small_blue = 2130838873;
        public static final int messenger_bubble_small_white = 2130838874;
        public static final int messenger_button_blue_bg_round = 2130838875;
        public static final int messenger_button_blue_bg_selector = 2130838876;
        public static final int messenger_button_send_round_shadow = 2130838877;
        public static final int messenger_button_white_bg_round = 2130838878;
        public static final int messenger_button_white_bg_selector = 2130838879;
        public static final int more_frame_1 = 2130838882;
        public static final int more_frame_2 = 2130838883;
        public static final int more_frame_3 = 2130838884;
        public static final int more_frame_4 = 2130838885;
        public static final int nashville_map = 2130838898;
        public static final int nblowout = 2130838900;
        public static final int nmap = 2130838904;
        public static final int nopeople = 2130838905;
        public static final int num_length = 2130838908;
        public static final int overlay_map = 2130838918;
        public static final int p_gm_deleted = 2130838921;
        public static final int p_gm_main = 2130838922;
        public static final int p_gm_photocompress = 2130838923;
        public static final int p_gm_search = 2130838924;
        public static final int p_gm_uselessphotos = 2130838925;
        public static final int p_gm_wallpaperchange = 2130838926;
        public static final int paint = 2130838927;
        public static final int paintcopy = 2130838928;
        /**
         * Drawable2.picselect (2130838938) differs from DrawableIds.picselect (2130903077); the
         * holder name decides which resource is loaded.
         */
        public static final int picselect = 2130838938;
        public static final int pop_bg = 2130838951;
        public static final int privacy_image_loading = 2130839505;

        public static final int rise_map = 2130838989;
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
        public static final int s_btn_mosaic = 2130839004;
        public static final int s_btn_mosaicselect = 2130839005;
        public static final int s_btn_solid = 2130839006;
        public static final int s_btn_solidselect = 2130839007;
        public static final int s_btn_word = 2130839008;
        public static final int s_btn_wordselect = 2130839009;

        public static final int save_completed = 2130839010;
        public static final int save_good_work_item_bg = 2130839011;
        public static final int save_title_back_to_home = 2130839012;
        public static final int saving_pic = 2130839013;
        public static final int searchbg_new = 2130839017;
        public static final int seekbar_progress = 2130839018;
        public static final int seekbar_thumb = 2130839019;
        public static final int seekbar_tip = 2130839020;
        public static final int selected_pic_num_bg = 2130839038;
        public static final int selected_privacy_pic_num_bg = 2130839039;
        public static final int selected_radius_label_background_shape = 2130839040;
        public static final int shadow_down = 2130839051;
        public static final int shadow_left_bottom = 2130839052;
        public static final int shadow_right = 2130839053;
        public static final int shape_arrow = 2130839054;
        public static final int shape_bg_select = 2130839055;
        public static final int shape_bg_selector = 2130839056;
        public static final int shape_cycle = 2130839059;
        public static final int shape_item_select = 2130839061;
        public static final int shape_line = 2130839063;
        public static final int shape_rect = 2130839066;
        public static final int shape_res_arrow = 2130839067;
        public static final int shape_res_cycle = 2130839068;
        public static final int shape_res_line = 2130839069;
        public static final int shape_res_rect = 2130839070;
        public static final int shape_res_text = 2130839071;
        public static final int shape_rextex = 2130839072;
        public static final int shape_text = 2130839073;
        public static final int share_apps = 2130839074;
        public static final int share_bestworks = 2130839075;
        public static final int share_friend = 2130839076;
        public static final int share_more_b = 2130839077;
        public static final int share_more_h = 2130839078;
        public static final int share_wx = 2130839079;
        public static final int sierra_map = 2130839082;
        public static final int sierra_vignette = 2130839083;
        public static final int slide_bg = 2130839087;
        public static final int slide_seek_bar = 2130839088;
        /**
         * smallrotationbg here is 2130839094. DrawableIds has its own smallrotationbg, 2130903085,
         * so the two fields are not aliases.
         */
        public static final int smallrotationbg = 2130839094;
        public static final int soft_light = 2130839095;
        public static final int sprite_check = 2130839105;

        public static final int stamp0bubble = 2130839106;

        public static final int stamp0dots = 2130839107;
        /**
         * stamp1 to stamp3 each have seven consecutive ids: four numbered images, a thumb, a
         * bubble and a dots entry (stamp1_1 is 2130839108 and stamp1dots is 2130839114). stamp4 to
         * stamp9 have only the four images and a thumb, five ids each.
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
        public static final int stamp5_1 = 2130839134;
        public static final int stamp5_2 = 2130839135;
        public static final int stamp5_3 = 2130839136;
        public static final int stamp5_4 = 2130839137;
        public static final int stamp5_thumb = 2130839138;
        public static final int stamp6_1 = 2130839139;
        public static final int stamp6_2 = 2130839140;
        public static final int stamp6_3 = 2130839141;
        public static final int stamp6_4 = 2130839142;
        public static final int stamp6_thumb = 2130839143;
        public static final int stamp7_1 = 2130839144;
        public static final int stamp7_2 = 2130839145;
        public static final int stamp7_3 = 2130839146;
        public static final int stamp7_4 = 2130839147;
        public static final int stamp7_thumb = 2130839148;
        public static final int stamp8_1 = 2130839149;
        public static final int stamp8_2 = 2130839150;
        public static final int stamp8_3 = 2130839151;
        public static final int stamp8_4 = 2130839152;
        public static final int stamp8_thumb = 2130839153;
        public static final int stamp9_1 = 2130839154;
        public static final int stamp9_2 = 2130839155;
        public static final int stamp9_3 = 2130839156;
        public static final int stamp9_4 = 2130839157;
        public static final int stamp9_thumb = 2130839158;

        public static final int stampselect = 2130839159;

        public static final int sutro_curves = 2130839166;
        public static final int sutro_edge_burn = 2130839167;
        public static final int sutro_metal = 2130839168;
        public static final int synth_icon_base = 2130839177;
        public static final int synth_icon_image = 2130839178;
        public static final int synth_select = 2130839179;
        public static final int temp_ring = 2130839187;
        public static final int test = 2130839189;
        /**
         * theme_image_black and its eight colour variants take 2130839192 to 2130839200.
         * theme_image_white and its variants mirror them at 2130839201 to 2130839209, with the
         * suffixes in the same order.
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

        public static final int themeselect_black = 2130839212;
        public static final int themeselect_white = 2130839213;

        public static final int title_save_b = 2130839217;
        public static final int title_save_w = 2130839218;
        public static final int toaster_color_shift = 2130839220;
        public static final int toaster_curves = 2130839221;
        public static final int toaster_metal = 2130839222;
        public static final int toaster_overlay_map_warm = 2130839223;
        public static final int toaster_soft_light = 2130839224;
        public static final int transparent = 2130839231;
        public static final int transparent_tool = 2130839233;
        public static final int tutorial_item_bg = 2130839234;
        public static final int tv_edit_save_selector = 2130839235;
        public static final int upgrade_dialog_shape = 2130839261;
        public static final int valencia_gradient_map = 2130839262;
        public static final int valencia_map = 2130839263;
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
        public static final int vignette_map = 2130839312;
        public static final int visual_bar_drawable = 2130839313;
        public static final int visual_cut = 2130839314;
        public static final int visual_mix = 2130839315;
        public static final int walden_map = 2130839323;
        public static final int watermark_cn = 2130839343;
        public static final int watermark_en = 2130839344;
        public static final int white_albumboard = 2130839349;
        public static final int white_balance_touch = 2130839350;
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
        public static final int white_menu_loading = 2130839427;

        /**
         * white_menu_loading_ numbering follows text order, like its black_ counterpart. _1 is
         * 2130839428 and _2 is 2130839437, nine apart because _10 to _17 sit between them.
         */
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




        /**
         * privacy_small_board holds 2130838959, much lower than the white_ entries around it; this
         * part of the holder is not sorted by value.
         */
        public static final int privacy_small_board = 2130838959;


        /**
         * Blank final, 2130838822 in the static block. lock_cansee below gets the next value,
         * 2130838823.
         */
        public static final int lock_cannotsee;
        public static final int lock_cansee;
        public static final int placeholder_video;
        public static final int privacy_image_transparent;
        public static final int privacycover;
        public static final int remaind_select_pic_guide;
        public static final int remaind_select_pic_guide_en;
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
        public static final int white_wifi = 2130839477;
        public static final int xpro_map = 2130839479;
        public static final int yf_mosaic_1 = 2130839480;
        public static final int yf_mosaic_icon_1 = 2130839481;

        static {
            // Assigns the twelve blank finals of Drawable2, one line each. Callers read these at
            // run time, and each needs exactly one assignment here for the class to compile.
            bar = 2130839488;
            breakpic = 2130837808;
            btn_back_selector = 2130837842;
            error_video = 2130839500;
            loading3_main = 2130838718;
            lock_cannotsee = 2130838822;
            lock_cansee = 2130838823;
            placeholder_video = 2130839504;
            privacy_image_transparent = 2130839506;
            privacycover = 2130838961;
            remaind_select_pic_guide = 2130838971;
            remaind_select_pic_guide_en = 2130838972;
        }
    }


    // Nested holders of resource id constants for drawables, dimensions, colours, attributes
    // and animations.
    public static final class Id {
        /**
         * Holds a single id, color_set (2131296303), kept apart from ViewIds; code that needs it
         * must name ResourceIds.Id.color_set.
         */
        public static final int color_set = 2131296303;
    }

    /**
     * Dimension ids, read with Resources.getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset, which convert the stored value to pixels for the current display.
     * The number here is the id, not a size.
     */
    public static final class Dimen {
        public static final int action_bar_height = 2131623936;
        public static final int action_bar_logo_width = 2131623937;
        public static final int action_button_padding_v = 2131623938;
        public static final int action_button_width = 2131623939;
        public static final int activity_horizontal_margin = 2131623941;
        public static final int activity_vertical_margin = 2131623942;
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
     * Colour ids, resolved with ContextCompat.getColor or Resources.getColor. The int here is an
     * id, so passing it straight to a method that expects an ARGB colour draws an unintended
     * colour instead of failing. error, paopao, privacy_del_color and txt_normal are blank finals
     * set in the static block.
     */
    public static final class Color2 {
        public static final int ad_transparent = 2131558402;
        public static final int album_default_bg = 2131558404;
        public static final int album_default_txt = 2131558405;
        public static final int bg_content = 2131558418;
        public static final int bg_crop = 2131558419;
        public static final int bg_dialog = 2131558420;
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
        public static final int colorAccent = 2131558481;
        public static final int colorPrimary = 2131558482;
        public static final int colorPrimaryDark = 2131558483;
        public static final int color_divider = 2131558484;
        public static final int color_level_blue = 2131558485;
        public static final int color_level_green = 2131558486;
        public static final int color_level_red = 2131558487;
        public static final int color_pwd_gesture_right = 2131558490;
        public static final int color_pwd_gesture_right_tran_20 = 2131558491;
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
        /**
         * edit_paopao (2131558583) and the blank final paopao (2131558657) are different colour
         * ids despite the shared stem.
         */
        public static final int edit_paopao = 2131558583;
        public static final int edit_transparent = 2131558584;
        public static final int edit_transparent_half = 2131558585;
        public static final int edit_txt_normal = 2131558586;
        public static final int edit_white = 2131558587;
        public static final int edit_white_20 = 2131558588;
        public static final int edit_white_40 = 2131558589;
        public static final int edit_white_60 = 2131558590;
        public static final int edit_white_transparent_1 = 2131558591;
        public static final int error;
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
        public static final int normalCircleColor_b = 2131558648;
        public static final int normalCircleColor_g = 2131558649;
        public static final int normalCircleColor_r = 2131558650;
        public static final int normalCircleColor_rgb = 2131558651;
        public static final int paopao;
        /**
         * pentool_bg and pentool_fg (2131558816, 2131558817), together with ve_text_color_green
         * and ve_text_color_white (2131558821, 2131558822), lie above the rest of this holder,
         * whose other values stop at white_transparent, 2131558814.
         */
        public static final int pentool_bg = 2131558816;
        public static final int pentool_fg = 2131558817;
        public static final int placeholder = 2131558660;
        public static final int privacy_add_color = 2131558664;
        public static final int privacy_cancel_color = 2131558665;
        public static final int privacy_del_color;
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
        public static final int txt_normal;
        public static final int txt_subhead_white = 2131558787;
        public static final int ve_text_color_green = 2131558821;
        public static final int ve_text_color_white = 2131558822;
        public static final int visual_color_green = 2131558794;
        public static final int visual_layout_bg_color = 2131558795;
        public static final int white = 2131558809;
        public static final int white_transparent = 2131558814;

        static {
            // Assigns the four blank finals of Color2. privacy_del_color (2131558666) lands
            // between privacy_cancel_color (2131558665) and privacy_guide_bg_color (2131558667).
            error = 2131558592;
            paopao = 2131558657;
            privacy_del_color = 2131558666;
            txt_normal = 2131558786;
        }
    }

    /**
     * Animation resource ids, for calls such as AnimationUtils.loadAnimation(context, id).
     * Initialized and blank-final entries together cover 2131034124 to 2131034138 without a gap,
     * so the static block's values fill exactly the slots the initialized ones skip.
     */
    public static final class Anim {
        public static final int dialog_main_hide_amination = 2131034124;
        public static final int dialog_main_show_amination = 2131034125;
        public static final int dialog_push_alpha_in = 2131034126;
        public static final int dialog_push_alpha_out = 2131034127;
        public static final int dialog_push_bottom_in;
        public static final int dialog_push_bottom_out;
        public static final int dialog_push_left_in;
        public static final int dialog_push_right_in;
        public static final int dialog_push_right_out;
        public static final int dialog_push_top_in;
        public static final int dialog_push_top_out;
        public static final int dialog_root_hide_amin = 2131034135;
        public static final int dialog_root_show_amin = 2131034136;
        public static final int edit_popup_hide = 2131034137;
        public static final int edit_popup_show = 2131034138;
        public static final int progress_indeterminate_animation = 2131034150;
        public static final int share_layout_bottom_in = 2131034157;
        public static final int snackbar_hide_animation = 2131034172;
        public static final int snackbar_show_animation = 2131034173;

        static {
            // dialog_push_bottom_in through dialog_push_top_out take 2131034128 to 2131034134,
            // between dialog_push_alpha_out (2131034127) and dialog_root_hide_amin (2131034135).
            dialog_push_bottom_in = 2131034128;
            dialog_push_bottom_out = 2131034129;
            dialog_push_left_in = 2131034130;
            dialog_push_right_in = 2131034131;
            dialog_push_right_out = 2131034132;
            dialog_push_top_in = 2131034133;
            dialog_push_top_out = 2131034134;
        }
    }

    /**
     * Attribute ids that the Styleable arrays repeat. Each value here should equal the array entry
     * at the matching index; for example, popupWidth 2130772098 is edit_SeekBarHint at index
     * edit_SeekBarHint_popupWidth, position 0. Changing an id in one place but not the other makes
     * TypedArray reads miss attributes that the layout did set.
     */
    public static final class Attr2 {
        public static final int animate = 2130772003;
        public static final int aspect = 2130772046;
        public static final int aspectRatioX = 2130771982;
        public static final int aspectRatioY = 2130771983;
        public static final int av_action = 2130771973;
        public static final int av_color = 2130771972;
        public static final int check = 2130771993;
        public static final int checkBoxSize = 2130771995;
        public static final int checked = 2130771974;
        public static final int clickAfterRipple = 2130772005;
        /**
         * color (2130772064) is the only entry of Styleable.SwatchButton.
         */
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
        /**
         * layoutManager through stackFromEnd (2130772051 to 2130772054) fill positions 1 to 4 of
         * Styleable.RecyclerView, after the android_orientation entry at position 0.
         */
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
}
