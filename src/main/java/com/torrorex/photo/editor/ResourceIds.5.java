package com.torrorex.photo.editor;

/**
 * Holder for the nested Id table only; it declares no state or methods of its own, and being final
 * it cannot be subclassed to add more ids.
 */
public final class ResourceIds {

    /**
     * Every member is a static final int view id, listed alphabetically by name. The numeric
     * values do not follow that order. For example, layout_bottom_color_balance is 2131690759,
     * above layout_color_balance at 2131690751, so no code should rely on comparing ids or on
     * ranges between them.
     */
    public static final class Id {
        /**
         * Fields declared without an initializer are blank finals. Java requires each one to be
         * assigned exactly once while the class initializes. Code that reads one gets the value at
         * run time, not a value copied in at compile time. A blank final is not a constant
         * expression, so it cannot be used as a case label in a switch.
         */
        public static final int layout_blur;
        public static final int layout_bmovie;
        public static final int layout_bottom;
        /**
         * Fields with an initializer are constant variables. javac copies their value into every
         * class that reads them. Changing a number here has no effect on already compiled callers
         * until they are rebuilt. Only these initialized fields can be used as switch case labels.
         */
        public static final int layout_bottom_1 = 2131690353;
        public static final int layout_bottom_color_balance = 2131690759;
        public static final int layout_bottom_filtering = 2131690773;
        public static final int layout_bottom_switch = 2131690785;
        /**
         * The spelling bottoom is part of the name that callers reference. Renaming it means
         * changing every use at the same time. The same applies to layout_rotate_bottoom,
         * layout_sticiker, tv_cancle and tv_legth.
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
         * All explicit values in this table are distinct. Keep them that way when adding an id,
         * because a switch over ids cannot hold two case labels with the same value and would fail
         * to compile.
         */
        public static final int left = 2131689523;
        public static final int left_operation_tv;
        public static final int liquifyView;
        public static final int load_content_iv;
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
        /**
         * Several labels and their value fields have adjacent numbers. tv_bri_value is 2131690797
         * and tv_huei_value is 2131690791, while tv_BrI is 2131690796 and tv_HueI is 2131690790.
         * These ids are still looked up one by one; nothing here derives one from another.
         */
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
         * Each colour-balance label is followed by its value field at the next number. R is
         * 2131690763 with its value at 2131690764, G is 2131690766 with 2131690767, and B is
         * 2131690769 with 2131690770. Because the fields are constants, code may not depend on
         * this spacing unless it is recompiled together with this table.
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
         * The three switch ids take the consecutive values 2131690760, 2131690761 and 2131690762.
         * Their numeric order matches the suffix I, II, III, but the filtering switches below do
         * not follow their names: details is 2131690775 and denoise is 2131690776.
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
         * txt1, txt2 and txt3 are not evenly spaced (2131690801, 2131690803, 2131690806). An index
         * cannot be turned into one of these ids by adding a fixed step.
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
    }
}
