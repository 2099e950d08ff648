package com.torrorex.photo.editor;

/**
 * Generated resource-id holder, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, a type byte of 0x07 shared
     * by every entry in this class, and a 16-bit entry index. For example, valencia = 0x7f07001f
     * splits into 0x7f, 0x07 and entry 0x001f = 31. The entries run without a gap from 0x0000 to
     * 0x0021 in name order, giving 34 names for 34 indices.
     */
    public static final class FilterId {
        /**
         * These are compile-time constants, so the literal value is copied into every class that
         * reads it. A changed value only takes effect in a reader once that reader is recompiled
         * too. The same rule lets the values serve directly as switch case labels.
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
        public static final int tone_cuver_sample = 0x7f07001e;
        public static final int valencia = 0x7f07001f;
        public static final int warm = 0x7f070020;
        public static final int whitecat = 0x7f070021;
    }

    /**
     * Every entry here has type byte 0x04. The indices leave gaps (0x0003, 0x0007, 0x000a,
     * 0x000c...), so they follow name order but not field count. view_transform is entry 0x01a0 =
     * 416, while only 137 names are listed. A field's position in this class therefore says
     * nothing about its index.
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
        /**
         * These layouts share the 0x7f package and the 0x04 type with the editor's own layouts, so
         * they draw from the same index space. Each value must stay distinct from every other
         * entry in this class, or a lookup could not tell the two apart.
         */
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
        public static final int messenger_button_send_blue_large = 0x7f040142;
        public static final int messenger_button_send_blue_round = 0x7f040143;
        public static final int messenger_button_send_blue_small = 0x7f040144;
        public static final int messenger_button_send_white_large = 0x7f040145;
        public static final int messenger_button_send_white_round = 0x7f040146;
        public static final int messenger_button_send_white_small = 0x7f040147;
        public static final int number_indicator_spinner = 0x7f04014d;
        public static final int popup_window_edit_main_more = 0x7f040155;
        public static final int progress_dialog = 0x7f04015a;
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
     * All three entries carry type byte 0x10. Their indices are 4, 12 and 13, and the two rcv_
     * entries are adjacent in both name order and index.
     */
    public static final class AttrId {
        public static final int av_animationDuration = 0x7f100004;
        public static final int rcv_animationDurationHide = 0x7f10000c;
        public static final int rcv_animationDurationReveal = 0x7f10000d;
    }

    /**
     * Index order here does not follow name order. ad_text_desc is 0x7f0f0468 while ad_text_title
     * is 0x7f0f0467, and CropOverlayView (0x02e1) sorts before ImageView_image (0x02e0). Code must
     * refer to each view by its own name, never by position in this list or by adding an offset to
     * a neighbouring value.
     */
    public static final class Id {
        public static final int CropImageView;
        public static final int CropOverlayView = 0x7f0f02e1;
        public static final int ImageView_image = 0x7f0f02e0;
        public static final int actionbar_contents = 0x7f0f0055;
        public static final int ad_choice_container = 0x7f0f0464;
        public static final int ad_img_cover = 0x7f0f0465;
        public static final int ad_img_icon = 0x7f0f0466;
        public static final int ad_text_desc = 0x7f0f0468;
        public static final int ad_text_title = 0x7f0f0467;
        public static final int airbrush = 0x7f0f0038;
        public static final int anchorView;
        public static final int anchor_crop;
        public static final int anchor_view;
        public static final int ask_title_tv;
        public static final int author;
        public static final int automatic = 0x7f0f004b;
        public static final int avatar;
        public static final int b_view;
        public static final int back = 0x7f0f0026;
        public static final int bar_Bri = 0x7f0f052e;
        public static final int bar_HueI = 0x7f0f0528;
        public static final int bar_SatI = 0x7f0f052b;
        /**
         * The three channel ids rise in R, G, B order: 0x050d, 0x0510, 0x0513, each 3 apart. The
         * names sort the other way, as B, G, R. Anything that walks the channels has to name each
         * constant rather than assume alphabetical and numeric order agree.
         */
        public static final int bar_color_balance_B = 0x7f0f0513;
        public static final int bar_color_balance_G = 0x7f0f0510;
        public static final int bar_color_balance_R = 0x7f0f050d;
        public static final int bar_common = 0x7f0f0505;
        public static final int bar_contrast;
        public static final int bar_filtering_intensity = 0x7f0f051f;
        public static final int bar_filtering_radius = 0x7f0f051b;
        public static final int bar_light;
        public static final int bar_rotate;
        public static final int bezierCurveView;
        public static final int blue = 0x7f0f02d0;
        public static final int blur_bg;
        public static final int blur_progress_seekbar;
        public static final int blur_progress_tv;
        public static final int bottom = 0x7f0f0041;
        public static final int bottom_bgtexture_ll;
        public static final int bottom_blur_imgv;
        public static final int bottom_blur_ll;
        public static final int bottom_blur_tv;
        public static final int bottom_color_imgv;
        public static final int bottom_color_ll;
        public static final int bottom_color_tv;
        public static final int bottom_detail;
        public static final int bottom_frame = 0x7f0f0188;
        public static final int bottom_senior;
        public static final int bottom_texture_imgv;
        public static final int bottom_texture_tv;
        public static final int box_count = 0x7f0f0046;
        public static final int btn__anchor_reset;
        public static final int btn_add0;
        public static final int btn_add1;
        public static final int btn_alpha;
        public static final int btn_anchor;
        public static final int btn_auto;
        public static final int btn_back = 0x7f0f00ca;
        public static final int btn_blue;
        public static final int btn_blur;
        public static final int btn_bottom;
        public static final int btn_change_height;
        public static final int btn_change_width;
        public static final int btn_clean;
        public static final int btn_clear;
        public static final int btn_color;
        public static final int btn_color_I;
        public static final int btn_color_II;
        public static final int btn_config;
        public static final int btn_contrast;
        public static final int btn_empty;
        public static final int btn_eraser;
        public static final int btn_exposure;
        public static final int btn_fill;
        public static final int btn_flood;
        public static final int btn_flood_c;
        public static final int btn_green;
        public static final int btn_halo_hue;
        public static final int btn_halo_transparent;
        public static final int btn_histogram;
        public static final int btn_horizontal;
        public static final int btn_hue;
        public static final int btn_irregular_reset;
        public static final int btn_keep;
        public static final int btn_left;
        public static final int btn_light;
        public static final int btn_location;
        public static final int btn_middle;
        public static final int btn_model;
        public static final int btn_model_circle;
        public static final int btn_model_linear;
        public static final int btn_model_mirror;
        public static final int btn_offset;
        public static final int btn_paint;
        public static final int btn_power;
        public static final int btn_red;
        public static final int btn_reverse;
        public static final int btn_rgb;
        public static final int btn_right;
        public static final int btn_saturation;
        public static final int btn_save;
        public static final int btn_scratch;
        public static final int btn_select = 0x7f0f0363;
        public static final int btn_shadow;
        public static final int btn_size;
        public static final int btn_start;
        public static final int btn_texture_shade = 0x7f0f0420;
        public static final int btn_top;
        public static final int btn_type_invert;
        public static final int btn_undo;
        public static final int btn_vertical;
        public static final int button = 0x7f0f0047;
        public static final int button_accept = 0x7f0f02ff;
        public static final int button_cancel = 0x7f0f02fe;
        public static final int buttonflat = 0x7f0f0572;
        public static final int canvas_layout;
        public static final int center = 0x7f0f004a;
        public static final int change_crop_view;
        public static final int close = 0x7f0f0027;
        public static final int colorLevelView;
        public static final int color_input_view;
        public static final int color_output_view;
        public static final int com_facebook_body_frame = 0x7f0f02d4;
        public static final int com_facebook_button_xout = 0x7f0f02d6;
        public static final int com_facebook_fragment_container = 0x7f0f02d2;
        public static final int com_facebook_login_activity_progress_bar = 0x7f0f02d3;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0f02d8;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0f02d7;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0f02d5;
        public static final int container_view;
        public static final int contentDialog = 0x7f0f02fc;
        public static final int contentSelector = 0x7f0f02cc;
        public static final int content_layout;
        public static final int cp_btn_cancel;
        public static final int cp_btn_ok;
        public static final int cp_cursor_grey;
        public static final int cp_cursor_rgb;
        public static final int cp_iv_grey;
        public static final int cp_layout_grey;
        public static final int cp_layout_rgb;
        public static final int cp_v_preview;
        public static final int crop_size_recyclerView;
        public static final int crop_size_thumb_iv;
        public static final int crop_size_thumb_layout;
        public static final int crop_size_thumb_tv;
        public static final int decorate_delete_base_view;
        public static final int deformFrameView;
        public static final int deformationView;
        public static final int detail_bottom = 0x7f0f0501;
        public static final int detail_color_balance_bottom = 0x7f0f0506;
        public static final int detail_filtering_bottom = 0x7f0f0514;
        public static final int detail_hsl_bottom = 0x7f0f0520;
        public static final int dialog_rootView = 0x7f0f02fb;
        public static final int display_always = 0x7f0f004c;
        public static final int drawer = 0x7f0f0028;
        public static final int edit_change_height;
        public static final int edit_change_width;
        public static final int edit_select_size;
        public static final int et_movie;
        public static final int feltTip = 0x7f0f0039;
        public static final int filters_rv;
        public static final int fixed = 0x7f0f0051;
        public static final int follow = 0x7f0f0052;
        public static final int fountainpen = 0x7f0f003a;
        public static final int g_view;
        public static final int gpuimage;
        public static final int green = 0x7f0f02cf;
        public static final int gv_share;
        public static final int hlv_decals;
        public static final int hlv_text;
        public static final int horizontal_bgtexture_hsv;
        public static final int horizontal_bgtexture_ll;
        public static final int horizontal_blur_ll;
        public static final int horizontal_color_hsv;
        public static final int horizontal_color_ll;
        public static final int image_iv;
        public static final int image_select;
        public static final int img;
        public static final int img_select;
        public static final int inline = 0x7f0f0049;
        public static final int irregular_crop;
        public static final int item_1;
        public static final int item_2;
        public static final int item_3;
        public static final int item_base_view;
        public static final int item_touch_helper_previous_elevation = 0x7f0f000e;
        public static final int iv_anchor;
        public static final int iv_anchor_hint;
        public static final int iv_auto = 0x7f0f03fc;
        public static final int iv_back;
        public static final int iv_bg;
        public static final int iv_bi_more;
        public static final int iv_big_image;
        public static final int iv_brush;
        public static final int iv_btext;
        public static final int iv_clean;
        public static final int iv_clear;
        public static final int iv_click = 0x7f0f0137;
        public static final int iv_close_menu;
        public static final int iv_color;
        public static final int iv_color_I;
        public static final int iv_color_II;
        public static final int iv_color_choose;
        public static final int iv_colorborad;
        public static final int iv_compare;
        public static final int iv_compare_show;
        public static final int iv_config = 0x7f0f03ed;
        public static final int iv_crop;
        public static final int iv_crop_change_lock;
        public static final int iv_curve_histogram;
        public static final int iv_cutout_none;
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
    }

}
