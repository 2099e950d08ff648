package com.torrorex.photo.decorate;

/**
 * Holds only static int id constants, grouped by kind in the nested classes. Instances carry no
 * state, and every value is read through the nested class names.
 */
public final class DecorateResources {

    /**
     * Values here are distinct and increase in listing order, from 2130903041 to 2130903085. Some
     * neighbours differ by 1, such as btn_num 2130903051 and btn_numclick 2130903052. That does
     * not hold throughout: btn_forgetcnclick 2130903048 to btn_num is a step of 3. So a
     * pressed-state id must be read by its own name, never derived as base + 1.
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
     * Values are distinct and increase in listing order, including the ones assigned in the static
     * block below. For example, decorate_indicator_tab_layout 2130968724,
     * decorate_menu_item_layout 2130968725 and decorate_menu_layout 2130968726 run in sequence
     * across the two styles of declaration. Entries with an initializer on the declaration are
     * compile-time constants. Blank finals assigned in the static block are not.
     */
    public static final class LayoutIds {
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
        /**
         * This is a blank final, so it is not a constant variable in the Java sense. It cannot
         * appear as a switch case label or an annotation element. Each read goes through the field
         * and initializes LayoutIds first. The value must be assigned exactly once in the static
         * block. Adding an initializer here as well, or dropping its assignment there, fails to
         * compile.
         */
        public static final int decorate_activity_more_frame;
        public static final int decorate_activity_photo_frame;
        public static final int decorate_ask_delete_layout;
        public static final int decorate_fragment_photo_frame;
        public static final int decorate_frame_template_item_layout;
        /**
         * As a constant expression, this value is copied into the class files of callers when they
         * compile. Changing it here has no effect on already compiled callers until they are
         * rebuilt. Moving a field between this form and the blank-final form changes that
         * behaviour and whether switch labels on it compile.
         */
        public static final int decorate_indicator_tab_layout = 2130968724;
        public static final int decorate_menu_item_layout;
        public static final int decorate_menu_layout = 2130968726;
        public static final int decorate_photo_frame_item_layout;
        public static final int decorate_public_simple_title_layout = 2130968728;
        public static final int decorate_res_guide_layout;
        public static final int dialog = 2130968732;
        public static final int dialog2 = 2130968733;
        public static final int dialog_del = 2130968734;
        public static final int dialog_privacy_list = 2130968746;
        public static final int dialog_privacy_new_folder = 2130968747;
        public static final int dialog_process3;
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
        public static final int home_activity_layout;
        public static final int home_main_layout = 2130968847;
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
        public static final int sticker_activity_res;
        public static final int sticker_activity_res_mgr;
        public static final int sticker_activity_sticker = 2130968958;
        public static final int sticker_fragment_sticker;
        public static final int sticker_item_layout;
        public static final int sticker_item_res;
        public static final int sticker_item_res_mgr = 2130968962;
        public static final int sticker_layout_focus;
        public static final int sticker_main = 2130968964;
        public static final int sticker_res_header_layout = 2130968965;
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

        static {
            // Every blank final declared above is assigned here exactly once. The order of these
            // assignments does not matter, since none reads another. Reading any of these fields
            // runs this block, while reading only the constant fields does not.
            decorate_activity_more_frame = 2130968719;
            decorate_activity_photo_frame = 2130968720;
            decorate_ask_delete_layout = 2130968721;
            decorate_fragment_photo_frame = 2130968722;
            decorate_frame_template_item_layout = 2130968723;
            decorate_menu_item_layout = 2130968725;
            decorate_photo_frame_item_layout = 2130968727;
            decorate_res_guide_layout = 2130968729;
            dialog_process3 = 2130968748;
            home_activity_layout = 2130968846;
            sticker_activity_res = 2130968956;
            sticker_activity_res_mgr = 2130968957;
            sticker_fragment_sticker = 2130968959;
            sticker_item_layout = 2130968960;
            sticker_item_res = 2130968961;
            sticker_layout_focus = 2130968963;
        }
    }

    /**
     * These three values are distinct from one another and from every id in the other nested
     * classes. Each must be passed only where an id of its own kind is expected.
     */
    public static final class AttrIds {
        public static final int av_animationDuration = 2131755012;
        public static final int rcv_animationDurationHide = 2131755020;
        public static final int rcv_animationDurationReveal = 2131755021;
    }

    /**
     * Unlike the other groups, entries here are listed by name and not ordered by value. For
     * example, CropImageView is 2131689989 but ImageView_image is 2131690208. Position in the list
     * says nothing about the number, so each id must be looked up by name.
     */
    public static final class ViewIds {
        public static final int CropImageView = 2131689989;
        public static final int CropOverlayView = 2131690209;
        public static final int ImageView_image = 2131690208;
        public static final int actionbar_contents = 2131689557;
        public static final int activity_set_question_answer_edittext = 2131689897;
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
        /**
         * anchorView 2131690416 and anchor_view 2131690550 are separate ids despite the similar
         * names. Code that finds a view by one will not find a view tagged with the other.
         */
        public static final int anchorView = 2131690416;
        public static final int anchor_crop = 2131690318;
        public static final int anchor_view = 2131690550;
        public static final int ask_title_tv;
        public static final int author = 2131690658;
        public static final int automatic = 2131689547;
        public static final int avatar = 2131690657;
        public static final int b_view = 2131690536;
        public static final int back = 2131689510;
        public static final int back_btn = 2131689563;
        public static final int banner_item;
        public static final int bar_Bri = 2131690798;
        public static final int bar_HueI = 2131690792;
        public static final int bar_SatI = 2131690795;
        /**
         * R, G and B happen to step by 3 (2131690765, 2131690768, 2131690771). Nothing here keeps
         * that spacing, so index arithmetic from bar_color_balance_R would break as soon as a
         * value is reassigned.
         */
        public static final int bar_color_balance_B = 2131690771;
        public static final int bar_color_balance_G = 2131690768;
        public static final int bar_color_balance_R = 2131690765;
        public static final int bar_common = 2131690757;
        public static final int bar_contrast = 2131690378;
        public static final int bar_filtering_intensity = 2131690783;
        public static final int bar_filtering_radius = 2131690779;
        public static final int bar_light = 2131690377;
        public static final int bar_rotate = 2131690409;
        public static final int base_item_view;
        public static final int base_layout;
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
        public static final int bottom_layout;
        public static final int bottom_senior = 2131690423;
        public static final int bottom_texture_imgv = 2131689762;
        public static final int bottom_texture_tv = 2131689763;
        public static final int box_count = 2131689542;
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
        public static final int btn_download;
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
         * The digit keys are not in numeric order. btn_num1 through btn_num9 run 2131689717,
         * 2131689719 and so on up to 2131689733, a step of 2. btn_num0 comes after them at
         * 2131689737, which is 4 past btn_num9, not 2 before btn_num1. A formula like btn_num1 + 2
         * * (n - 1) therefore holds only for 1 to 9 and gives a wrong id for 0. Mapping a digit to
         * its button has to go through the named fields.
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
        public static final int button = 2131689543;
        public static final int button_accept = 2131690239;
        public static final int button_cancel = 2131690238;
        public static final int buttonflat = 2131690866;
        public static final int camera_view = 2131689744;
        public static final int canvas_layout = 2131689970;
        public static final int center = 2131689546;
        public static final int change_crop_view = 2131690300;
        public static final int change_pwd_imageview = 2131689876;
        public static final int change_pwd_relativelayout = 2131689875;
        public static final int check_iv = 2131690588;
        public static final int check_ll = 2131690587;
        /**
         * clickRemove 2131689518 and click_remove 2131689475 are two distinct ids, not aliases.
         * Using one in place of the other matches nothing.
         */
        public static final int clickRemove = 2131689518;
        public static final int click_remove = 2131689475;
        public static final int close = 2131689511;
        public static final int close_button;
        public static final int collageView;
        public static final int collage_ask_title_tv = 2131690171;
        public static final int collage_base_item_view = 2131690177;
        public static final int collage_delete_base_view = 2131690170;
        public static final int collage_foreground_iv = 2131690179;
        public static final int collage_left_operation_tv = 2131690173;
        public static final int collage_operations_layout = 2131690172;
        public static final int collage_photo_frame_thumb_iv = 2131690181;
        public static final int collage_right_operation_tv = 2131690174;
        /**
         * The listener and long-click-listener entries differ by 1 (2131689476 and 2131689477).
         * Each is its own key, and one must not stand in for the other.
         */
        public static final int collage_tag_listener = 2131689476;
        public static final int collage_tag_long_click_listener = 2131689477;
        public static final int collage_template_thumbnail_iv = 2131690178;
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
        public static final int content = 2131690586;
        public static final int contentDialog = 2131690236;
        public static final int contentSelector = 2131690188;
        public static final int content_layout;
        public static final int cp_btn_cancel = 2131690442;
        public static final int cp_btn_ok = 2131690443;
        public static final int cp_cursor_grey = 2131690438;
        public static final int cp_cursor_rgb = 2131690440;
        public static final int cp_iv_grey = 2131690437;
    }
}
