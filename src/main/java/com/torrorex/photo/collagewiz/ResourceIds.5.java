package com.torrorex.photo.collagewiz;

/**
 * Resource id holder. The nested FaceDetector2 class lists view, layout and
 * widget id constants.
 */
public final class ResourceIds {

    /**
     * Holds view and widget id constants under the name FaceDetector2. Every initialized field
     * copies the value of the R.id field with the same name, so the numbers always come from the
     * generated resource class and are never written out here. An id added to or removed from the
     * XML also needs its line added or removed here, or that line stops compiling.
     */
    public static final class FaceDetector2 {
        public static final int collage_base_item_view;
        public static final int collage_delete_base_view;
        public static final int collage_foreground_iv;
        public static final int collage_left_operation_tv;
        /**
         * No import is shown, so R here is the R class of this same package, not android.R. When
         * R.id.collage_operations_layout is a compile-time constant, this field is one too, and
         * other classes get the number copied in when they are compiled. When it is not, the value
         * is read once, when FaceDetector2 is first initialized.
         */
        public static final int collage_operations_layout = R.id.collage_operations_layout;
        public static final int collage_photo_frame_thumb_iv;
        public static final int collage_right_operation_tv;
        public static final int collage_tag_listener;
        public static final int collage_tag_long_click_listener;
        public static final int collage_template_thumbnail_iv;
        /**
         * The right-hand name must match the generated R.id field exactly, including case, so a
         * field like colorLevelView stays in camelCase even though most ids here use underscores.
         */
        public static final int colorLevelView = R.id.colorLevelView;
        public static final int color_input_view = R.id.color_input_view;
        public static final int color_output_view = R.id.color_output_view;
        /**
         * The com_facebook_ ids follow the same rule as the rest. Each one needs an R.id field of
         * that exact name in this package's R class, or the line does not compile.
         */
        public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;
        public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;
        public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;
        public static final int com_facebook_login_activity_progress_bar = R.id.com_facebook_login_activity_progress_bar;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;
        public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;
        public static final int container_view = R.id.container_view;
        /**
         * content is this package's R.id.content, a different id from android.R.id.content.
         * Looking up the window content root with this constant targets a different view from one
         * looked up with the platform id.
         */
        public static final int content = R.id.content;
        public static final int contentDialog = R.id.contentDialog;
        public static final int contentSelector = R.id.contentSelector;
        public static final int content_layout = R.id.content_layout;
        /**
         * The cp_ ids form one group of controls: cancel and ok buttons, grey and rgb cursors and
         * layouts, and a preview view. A layout that drops one of them makes a lookup by that id
         * return no view.
         */
        public static final int cp_btn_cancel = R.id.cp_btn_cancel;
        public static final int cp_btn_ok = R.id.cp_btn_ok;
        public static final int cp_cursor_grey = R.id.cp_cursor_grey;
        public static final int cp_cursor_rgb = R.id.cp_cursor_rgb;
        public static final int cp_iv_grey = R.id.cp_iv_grey;
        public static final int cp_layout_grey = R.id.cp_layout_grey;
        public static final int cp_layout_rgb = R.id.cp_layout_rgb;
        public static final int cp_v_preview = R.id.cp_v_preview;
        public static final int crop_size_recyclerView = R.id.crop_size_recyclerView;
        public static final int crop_size_thumb_iv = R.id.crop_size_thumb_iv;
        public static final int crop_size_thumb_layout = R.id.crop_size_thumb_layout;
        public static final int crop_size_thumb_tv = R.id.crop_size_thumb_tv;
        public static final int decorate_delete_base_view = R.id.decorate_delete_base_view;
        public static final int deformFrameView = R.id.deformFrameView;
        public static final int deformationView = R.id.deformationView;
        public static final int delete_iv = R.id.delete_iv;
        public static final int delete_ll = R.id.delete_ll;
        public static final int detail_bottom = R.id.detail_bottom;
        public static final int detail_color_balance_bottom = R.id.detail_color_balance_bottom;
        public static final int detail_filtering_bottom = R.id.detail_filtering_bottom;
        public static final int detail_hsl_bottom = R.id.detail_hsl_bottom;
        public static final int dialog_rootView = R.id.dialog_rootView;
        /**
         * display_always and never_display are separate ids. Code that tells them apart can only
         * compare these two values, since the name carries no other meaning.
         */
        public static final int display_always = R.id.display_always;
        public static final int download_frame_tv = R.id.download_frame_tv;
        public static final int download_iv = R.id.download_iv;
        public static final int download_template_tv;
        public static final int drag_handle = R.id.drag_handle;
        public static final int drawer = R.id.drawer;
        public static final int edit_change_height = R.id.edit_change_height;
        public static final int edit_change_width = R.id.edit_change_width;
        public static final int edit_select_size = R.id.edit_select_size;
        public static final int edit_tv = R.id.edit_tv;
        public static final int empty_hint_tv;
        public static final int et_movie = R.id.et_movie;
        public static final int et_new_folder = R.id.et_new_folder;
        public static final int et_password = R.id.et_password;
        public static final int et_password_confirm = R.id.et_password_confirm;
        public static final int fake_pwd_imageview = R.id.fake_pwd_imageview;
        public static final int fake_pwd_relativelayout = R.id.fake_pwd_relativelayout;
        public static final int feltTip = R.id.feltTip;
        public static final int filters_rv = R.id.filters_rv;
        /**
         * fixed and follow are plain ids like the rest, and their values come only from R.id.
         */
        public static final int fixed = R.id.fixed;
        public static final int follow = R.id.follow;
        public static final int fountainpen = R.id.fountainpen;
        public static final int fragment_chuangyi;
        public static final int fragment_jijian;
        public static final int frameLayout = R.id.frameLayout;
        public static final int g_view = R.id.g_view;
        public static final int gifImageView = R.id.gifImageView;
        public static final int gpuimage = R.id.gpuimage;
        public static final int green = R.id.green;
        public static final int gridView = R.id.gridView;
        public static final int grid_iv_play = R.id.grid_iv_play;
        public static final int gv_folder = R.id.gv_folder;
        public static final int gv_privacy = R.id.gv_privacy;
        public static final int gv_share = R.id.gv_share;
        public static final int has_selected_pic_tip = R.id.has_selected_pic_tip;
        public static final int hlv_decals = R.id.hlv_decals;
        public static final int hlv_text = R.id.hlv_text;
        public static final int horizontal_bgtexture_hsv = R.id.horizontal_bgtexture_hsv;
        public static final int horizontal_bgtexture_ll = R.id.horizontal_bgtexture_ll;
        public static final int horizontal_blur_ll = R.id.horizontal_blur_ll;
        public static final int horizontal_color_hsv = R.id.horizontal_color_hsv;
        public static final int horizontal_color_ll = R.id.horizontal_color_ll;
        public static final int image = R.id.image;
        public static final int imageView = R.id.imageView;
        public static final int image_iv = R.id.image_iv;
        public static final int image_select = R.id.image_select;
        public static final int img = R.id.img;
        public static final int img_select = R.id.img_select;
        public static final int inline = R.id.inline;
        public static final int invade_gridview = R.id.invade_gridview;
        public static final int invade_imageview = R.id.invade_imageview;
        public static final int invade_relativelayout = R.id.invade_relativelayout;
        public static final int irregular_crop = R.id.irregular_crop;
        /**
         * item_1, item_2 and item_3 are three separate ids with no arithmetic link between them.
         * Code must not get one from another by adding an offset, because generated id values
         * carry no order.
         */
        public static final int item_1 = R.id.item_1;
        public static final int item_2 = R.id.item_2;
        public static final int item_3 = R.id.item_3;
        public static final int item_base_view = R.id.item_base_view;
        public static final int item_iv_pic = R.id.item_iv_pic;
        public static final int item_iv_privacy_pic = R.id.item_iv_privacy_pic;
        public static final int item_iv_privacy_play = R.id.item_iv_privacy_play;
        public static final int item_iv_select = R.id.item_iv_select;
        /**
         * This id mirrors R.id.item_touch_helper_previous_elevation like any other line. The name
         * keeps the exact spelling of the generated field.
         */
        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
        public static final int item_tv_privacy_catalog = R.id.item_tv_privacy_catalog;
        public static final int item_tv_privacy_folder_add = R.id.item_tv_privacy_folder_add;
        public static final int item_tv_privacy_num = R.id.item_tv_privacy_num;
        public static final int item_tv_size = R.id.item_tv_size;
        public static final int iv_all;
        public static final int iv_anchor = R.id.iv_anchor;
        public static final int iv_anchor_hint = R.id.iv_anchor_hint;
        public static final int iv_auto = R.id.iv_auto;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_bi_more = R.id.iv_bi_more;
        public static final int iv_big_image = R.id.iv_big_image;
        public static final int iv_brush = R.id.iv_brush;
        public static final int iv_btext = R.id.iv_btext;
        public static final int iv_cancel = R.id.iv_cancel;
        public static final int iv_clean = R.id.iv_clean;
        public static final int iv_clear = R.id.iv_clear;
        public static final int iv_click = R.id.iv_click;
        public static final int iv_close;
        public static final int iv_close_menu = R.id.iv_close_menu;
        public static final int iv_color = R.id.iv_color;
        public static final int iv_colorborad = R.id.iv_colorborad;
        /**
         * iv_color_I and iv_color_II keep their Roman-numeral suffixes in upper case because the
         * generated R.id field names are case-sensitive.
         */
        public static final int iv_color_I = R.id.iv_color_I;
        public static final int iv_color_II = R.id.iv_color_II;
        public static final int iv_color_choose = R.id.iv_color_choose;
        public static final int iv_compare = R.id.iv_compare;
        public static final int iv_compare_show = R.id.iv_compare_show;
        public static final int iv_config = R.id.iv_config;
        public static final int iv_copy = R.id.iv_copy;
        public static final int iv_crop = R.id.iv_crop;
        public static final int iv_crop_change_lock = R.id.iv_crop_change_lock;
        public static final int iv_curve_histogram = R.id.iv_curve_histogram;
        public static final int iv_cutout_none = R.id.iv_cutout_none;
        public static final int iv_del = R.id.iv_del;
        public static final int iv_edit = R.id.iv_edit;
        public static final int iv_edit_blur = R.id.iv_edit_blur;
        public static final int iv_empty = R.id.iv_empty;
        public static final int iv_eraser = R.id.iv_eraser;
        public static final int iv_fill = R.id.iv_fill;
        public static final int iv_flare_horizontal = R.id.iv_flare_horizontal;
        public static final int iv_flare_left = R.id.iv_flare_left;
        public static final int iv_flare_right = R.id.iv_flare_right;
        public static final int iv_flare_vertical = R.id.iv_flare_vertical;
        public static final int iv_flood = R.id.iv_flood;
        public static final int iv_focus = R.id.iv_focus;
        public static final int iv_folder_del = R.id.iv_folder_del;
        public static final int iv_folder_rename = R.id.iv_folder_rename;
        public static final int iv_friends = R.id.iv_friends;
        public static final int iv_fxbrush = R.id.iv_fxbrush;
        public static final int iv_gif = R.id.iv_gif;
        public static final int iv_hide = R.id.iv_hide;
        public static final int iv_hide_bar = R.id.iv_hide_bar;
        public static final int iv_histogram = R.id.iv_histogram;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_image = R.id.iv_image;
        public static final int iv_irregular = R.id.iv_irregular;
        public static final int iv_irregular_hint = R.id.iv_irregular_hint;
        public static final int iv_item = R.id.iv_item;
        public static final int iv_label = R.id.iv_label;
        public static final int iv_left;
        public static final int iv_lock_can_see = R.id.iv_lock_can_see;
        public static final int iv_mask = R.id.iv_mask;
        public static final int iv_media = R.id.iv_media;
        public static final int iv_mend_back = R.id.iv_mend_back;
        public static final int iv_mend_continue = R.id.iv_mend_continue;
        public static final int iv_mend_model_turn = R.id.iv_mend_model_turn;
        public static final int iv_mend_move = R.id.iv_mend_move;
        public static final int iv_mend_next = R.id.iv_mend_next;
        public static final int iv_mend_remove = R.id.iv_mend_remove;
        public static final int iv_menu = R.id.iv_menu;
        public static final int iv_more = R.id.iv_more;
        public static final int iv_mosaic = R.id.iv_mosaic;
        public static final int iv_move = R.id.iv_move;
        public static final int iv_next_left = R.id.iv_next_left;
        public static final int iv_next_pic = R.id.iv_next_pic;
        public static final int iv_next_right = R.id.iv_next_right;
        public static final int iv_num = R.id.iv_num;
        public static final int iv_ok = R.id.iv_ok;
        public static final int iv_open_color_disk = R.id.iv_open_color_disk;
        public static final int iv_paint = R.id.iv_paint;
        /**
         * iv_photo0 and iv_photo1 are numbered from zero. Code that builds or chooses between them
         * must use 0 and 1, not 1 and 2.
         */
        public static final int iv_photo0 = R.id.iv_photo0;
        public static final int iv_photo1 = R.id.iv_photo1;
        public static final int iv_pre = R.id.iv_pre;
        public static final int iv_preview = R.id.iv_preview;
        public static final int iv_privacy_folder_image = R.id.iv_privacy_folder_image;
        public static final int iv_question = R.id.iv_question;
        public static final int iv_redo = R.id.iv_redo;
        public static final int iv_reduction = R.id.iv_reduction;
        public static final int iv_reset = R.id.iv_reset;
        public static final int iv_right;
        public static final int iv_rubber = R.id.iv_rubber;
        public static final int iv_save = R.id.iv_save;
        public static final int iv_sdcard = R.id.iv_sdcard;
        public static final int iv_select = R.id.iv_select;
        public static final int iv_senior = R.id.iv_senior;
        public static final int iv_shade = R.id.iv_shade;
        public static final int iv_shape = R.id.iv_shape;
        public static final int iv_size_choose = R.id.iv_size_choose;
        public static final int iv_square = R.id.iv_square;
        public static final int iv_sure = R.id.iv_sure;
        public static final int iv_switch_left = R.id.iv_switch_left;
        public static final int iv_switch_right = R.id.iv_switch_right;
        public static final int iv_thumb = R.id.iv_thumb;
        public static final int iv_title = R.id.iv_title;
        public static final int iv_touch = R.id.iv_touch;
        public static final int iv_ttext = R.id.iv_ttext;
        public static final int iv_undo = R.id.iv_undo;
        public static final int iv_undraw = R.id.iv_undraw;
        public static final int iv_useness = R.id.iv_useness;
        public static final int iv_wechat = R.id.iv_wechat;
        public static final int large = R.id.large;
        /**
         * The spelling lauyout_right must match the generated R.id field. Changing only this line
         * to another spelling points it at an id that does not exist and fails to compile.
         * Renaming it means renaming the XML id too, and it is a separate id from layout_right.
         */
        public static final int lauyout_right = R.id.lauyout_right;
        public static final int layout_3_decals = R.id.layout_3_decals;
        public static final int layout_abstract = R.id.layout_abstract;
        public static final int layout_add_privacy = R.id.layout_add_privacy;
        public static final int layout_anchor = R.id.layout_anchor;
        public static final int layout_bar_filter = R.id.layout_bar_filter;
        public static final int layout_base = R.id.layout_base;
        public static final int layout_bezierCurveView = R.id.layout_bezierCurveView;
        public static final int layout_bg = R.id.layout_bg;
        public static final int layout_blur;
        public static final int layout_bmovie = R.id.layout_bmovie;
        public static final int layout_bottom = R.id.layout_bottom;
        public static final int layout_bottom_1 = R.id.layout_bottom_1;
        public static final int layout_bottom_color_balance = R.id.layout_bottom_color_balance;
        public static final int layout_bottom_filtering = R.id.layout_bottom_filtering;
        public static final int layout_bottom_switch = R.id.layout_bottom_switch;
        /**
         * layout_bottoom is a separate id from layout_bottom and layout_bottom_1. The two names
         * differ by one letter, so a mistyped constant still compiles and silently finds a
         * different view.
         */
        public static final int layout_bottoom = R.id.layout_bottoom;
        public static final int layout_box = R.id.layout_box;
        public static final int layout_brush = R.id.layout_brush;
        public static final int layout_brush_select = R.id.layout_brush_select;
        public static final int layout_bsize = R.id.layout_bsize;
        public static final int layout_btext = R.id.layout_btext;
        public static final int layout_canvas = R.id.layout_canvas;
        public static final int layout_caricature = R.id.layout_caricature;
        public static final int layout_catalog = R.id.layout_catalog;
        public static final int layout_change = R.id.layout_change;
        public static final int layout_color = R.id.layout_color;
        public static final int layout_color_balance = R.id.layout_color_balance;
        public static final int layout_color_disk = R.id.layout_color_disk;
        public static final int layout_color_level = R.id.layout_color_level;
        public static final int layout_color_pan = R.id.layout_color_pan;
        public static final int layout_color_set = R.id.layout_color_set;
        public static final int layout_config = R.id.layout_config;
        public static final int layout_content = R.id.layout_content;
        public static final int layout_content2 = R.id.layout_content2;
        public static final int layout_copy = R.id.layout_copy;
        public static final int layout_crop = R.id.layout_crop;
        public static final int layout_decals = R.id.layout_decals;
        public static final int layout_del = R.id.layout_del;
        public static final int layout_dfxbrush = R.id.layout_dfxbrush;
        public static final int layout_discoloration = R.id.layout_discoloration;
        public static final int layout_drawview = R.id.layout_drawview;
        public static final int layout_dshape = R.id.layout_dshape;
        public static final int layout_edge = R.id.layout_edge;
        public static final int layout_edit = R.id.layout_edit;
        public static final int layout_edit_bottom = R.id.layout_edit_bottom;
        public static final int layout_edit_redo = R.id.layout_edit_redo;
        public static final int layout_edit_undo = R.id.layout_edit_undo;
        public static final int layout_effect = R.id.layout_effect;
        public static final int layout_empty = R.id.layout_empty;
        public static final int layout_expand = R.id.layout_expand;
        public static final int layout_extrusion = R.id.layout_extrusion;
        public static final int layout_filter;
        public static final int layout_filtering = R.id.layout_filtering;
        public static final int layout_filtering_intensity = R.id.layout_filtering_intensity;
        public static final int layout_fire = R.id.layout_fire;
        public static final int layout_flim = R.id.layout_flim;
        public static final int layout_folder_del = R.id.layout_folder_del;
        public static final int layout_folder_down = R.id.layout_folder_down;
        public static final int layout_folder_image_bg = R.id.layout_folder_image_bg;
        public static final int layout_folder_rename = R.id.layout_folder_rename;
        public static final int layout_folder_up = R.id.layout_folder_up;
        public static final int layout_frame = R.id.layout_frame;
        public static final int layout_friends = R.id.layout_friends;
        public static final int layout_func = R.id.layout_func;
        public static final int layout_function = R.id.layout_function;
        public static final int layout_fxbrush = R.id.layout_fxbrush;
        public static final int layout_fxbrush_select = R.id.layout_fxbrush_select;
        public static final int layout_gamma_correct = R.id.layout_gamma_correct;
        public static final int layout_glass = R.id.layout_glass;
        public static final int layout_grease_paint = R.id.layout_grease_paint;
        public static final int layout_header;
        public static final int layout_hint = R.id.layout_hint;
        public static final int layout_horizontal = R.id.layout_horizontal;
        public static final int layout_hsl = R.id.layout_hsl;
        public static final int layout_icon = R.id.layout_icon;
        public static final int layout_image = R.id.layout_image;
        public static final int layout_image_more_tooler_root = R.id.layout_image_more_tooler_root;
        public static final int layout_image_parent = R.id.layout_image_parent;
        public static final int layout_input = R.id.layout_input;
        public static final int layout_irregular = R.id.layout_irregular;
        public static final int layout_item_main = R.id.layout_item_main;
        public static final int layout_item_root = R.id.layout_item_root;
        public static final int layout_keyboard = R.id.layout_keyboard;
        public static final int layout_lenflares = R.id.layout_lenflares;
        public static final int layout_line = R.id.layout_line;
        public static final int layout_line_select = R.id.layout_line_select;
        public static final int layout_main = R.id.layout_main;
        public static final int layout_meme = R.id.layout_meme;
        public static final int layout_menu_content = R.id.layout_menu_content;
        public static final int layout_menu_title = R.id.layout_menu_title;
        public static final int layout_more = R.id.layout_more;
        public static final int layout_more_top = R.id.layout_more_top;
        public static final int layout_mosaic = R.id.layout_mosaic;
        public static final int layout_move = R.id.layout_move;
        public static final int layout_next = R.id.layout_next;
        public static final int layout_next_bottom = R.id.layout_next_bottom;
        public static final int layout_next_header = R.id.layout_next_header;
        public static final int layout_none = R.id.layout_none;
        public static final int layout_oil_paint = R.id.layout_oil_paint;
        public static final int layout_open_color_dish = R.id.layout_open_color_dish;
        public static final int layout_operater = R.id.layout_operater;
        public static final int layout_operation = R.id.layout_operation;
        public static final int layout_operation_basic = R.id.layout_operation_basic;
        public static final int layout_operation_plus = R.id.layout_operation_plus;
        public static final int layout_output = R.id.layout_output;
        public static final int layout_paint_config = R.id.layout_paint_config;
        /**
         * The seven layout_pen_size_ ids are separate constants, and layout_pen_size_disk is a
         * further separate id. Code that maps a pen size from 1 to 7 onto a view must list the ids
         * one by one, because it cannot compute them from the number.
         */
        public static final int layout_pen_size_1 = R.id.layout_pen_size_1;
        public static final int layout_pen_size_2 = R.id.layout_pen_size_2;
        public static final int layout_pen_size_3 = R.id.layout_pen_size_3;
        public static final int layout_pen_size_4 = R.id.layout_pen_size_4;
        public static final int layout_pen_size_5 = R.id.layout_pen_size_5;
        public static final int layout_pen_size_6 = R.id.layout_pen_size_6;
        public static final int layout_pen_size_7 = R.id.layout_pen_size_7;
        public static final int layout_pen_size_disk = R.id.layout_pen_size_disk;
        /**
         * The four layout_pen_type_ ids (brush, mark, paint, pen) are separate values. Code that
         * treats them as a set has to name each one.
         */
        public static final int layout_pen_type_brush = R.id.layout_pen_type_brush;
        public static final int layout_pen_type_mark = R.id.layout_pen_type_mark;
        public static final int layout_pen_type_paint = R.id.layout_pen_type_paint;
        public static final int layout_pen_type_pen = R.id.layout_pen_type_pen;
        public static final int layout_pencil = R.id.layout_pencil;
        public static final int layout_pic = R.id.layout_pic;
        public static final int layout_points = R.id.layout_points;
        public static final int layout_posterize = R.id.layout_posterize;
        public static final int layout_preview = R.id.layout_preview;
        public static final int layout_privacy_folder_tooler = R.id.layout_privacy_folder_tooler;
        public static final int layout_reduction = R.id.layout_reduction;
        public static final int layout_restore = R.id.layout_restore;
        public static final int layout_retrieve_finish = R.id.layout_retrieve_finish;
        public static final int layout_retrieving = R.id.layout_retrieving;
        public static final int layout_right = R.id.layout_right;
        public static final int layout_root;
        public static final int layout_root_collage_more;
        public static final int layout_root_crop = R.id.layout_root_crop;
        public static final int layout_root_del = R.id.layout_root_del;
        public static final int layout_root_edit = R.id.layout_root_edit;
        public static final int layout_root_filter = R.id.layout_root_filter;
        public static final int layout_root_invade = R.id.layout_root_invade;
        public static final int layout_root_item_folder = R.id.layout_root_item_folder;
        public static final int layout_root_lock = R.id.layout_root_lock;
        public static final int layout_root_mediapaper = R.id.layout_root_mediapaper;
        public static final int layout_root_new_folder = R.id.layout_root_new_folder;
        public static final int layout_root_privacy = R.id.layout_root_privacy;
        public static final int layout_root_pwd_reset = R.id.layout_root_pwd_reset;
        public static final int layout_root_recycle = R.id.layout_root_recycle;
        public static final int layout_root_retrieve = R.id.layout_root_retrieve;
        public static final int layout_root_set_pwd = R.id.layout_root_set_pwd;
        public static final int layout_root_set_question = R.id.layout_root_set_question;
        public static final int layout_root_wallpaper = R.id.layout_root_wallpaper;
        /**
         * layout_rotate_bottoom keeps the same double-o spelling as layout_bottoom. It must match
         * its generated R.id field exactly.
         */
        public static final int layout_rotate_bottoom = R.id.layout_rotate_bottoom;
        public static final int layout_rotation = R.id.layout_rotation;
        public static final int layout_rubber = R.id.layout_rubber;
        public static final int layout_rv = R.id.layout_rv;
        public static final int layout_save = R.id.layout_save;
        public static final int layout_search = R.id.layout_search;
        public static final int layout_seek;
        public static final int layout_seek_bar = R.id.layout_seek_bar;
        public static final int layout_seek_bar_hsl = R.id.layout_seek_bar_hsl;
        public static final int layout_select = R.id.layout_select;
        public static final int layout_senior = R.id.layout_senior;
        public static final int layout_shadow = R.id.layout_shadow;
        public static final int layout_shadow_alpha = R.id.layout_shadow_alpha;
        public static final int layout_shadow_color = R.id.layout_shadow_color;
        public static final int layout_shadow_degree = R.id.layout_shadow_degree;
        public static final int layout_shadow_eclosion = R.id.layout_shadow_eclosion;
        public static final int layout_shadow_width = R.id.layout_shadow_width;
        public static final int layout_shape = R.id.layout_shape;
        public static final int layout_shape_select = R.id.layout_shape_select;
        public static final int layout_share = R.id.layout_share;
        public static final int layout_shrink = R.id.layout_shrink;
        public static final int layout_size = R.id.layout_size;
        public static final int layout_skin = R.id.layout_skin;
        public static final int layout_smog = R.id.layout_smog;
        public static final int layout_snow = R.id.layout_snow;
        /**
         * layout_sticiker must keep this exact spelling to match its R.id field. A constant
         * spelled any other way does not compile against the generated class.
         */
        public static final int layout_sticiker = R.id.layout_sticiker;
        public static final int layout_super_plus = R.id.layout_super_plus;
        public static final int layout_tabs = R.id.layout_tabs;
        public static final int layout_threshold = R.id.layout_threshold;
        public static final int layout_title = R.id.layout_title;
        public static final int layout_tool = R.id.layout_tool;
        public static final int layout_tooler = R.id.layout_tooler;
        public static final int layout_top = R.id.layout_top;
        public static final int layout_tsize = R.id.layout_tsize;
        public static final int layout_ttext = R.id.layout_ttext;
        public static final int layout_useness = R.id.layout_useness;
        public static final int layout_vertical = R.id.layout_vertical;
        public static final int layout_vibrance = R.id.layout_vibrance;
        public static final int layout_view_density = R.id.layout_view_density;
        public static final int layout_view_pressure = R.id.layout_view_pressure;
        public static final int layout_view_size = R.id.layout_view_size;
        public static final int layout_weave = R.id.layout_weave;
        public static final int layout_wechat = R.id.layout_wechat;
        public static final int layout_white_balance = R.id.layout_white_balance;
        public static final int layout_wipe = R.id.layout_wipe;
        /**
         * left is a plain id, with no tie to layout direction or gravity constants. Its value is
         * whatever R.id.left holds.
         */
        public static final int left = R.id.left;
        public static final int left_operation_tv = R.id.left_operation_tv;
        public static final int liquifyView = R.id.liquifyView;
        public static final int load_content_iv;
        public static final int load_content_tv = R.id.load_content_tv;
        public static final int lockHeight = R.id.lockHeight;
        public static final int lockWidth = R.id.lockWidth;
        public static final int lv_fold = R.id.lv_fold;
        /**
         * message, like content, is this package's R.id.message, not the platform's
         * android.R.id.message. Dialog code that looks up the platform message view must use the
         * platform id instead.
         */
        public static final int message = R.id.message;
        public static final int message_scrollView = R.id.message_scrollView;
        public static final int messenger_send_button = R.id.messenger_send_button;
        public static final int more = R.id.more;
        public static final int musicListBtn = R.id.musicListBtn;
        public static final int musicView = R.id.musicView;
        public static final int my_tv = R.id.my_tv;
        public static final int name_tv = R.id.name_tv;
        public static final int never_display = R.id.never_display;
        public static final int normal = R.id.normal;
        public static final int number_indicator_spinner_content = R.id.number_indicator_spinner_content;
        /**
         * off and on are ordinary ids, not boolean flags. Their numeric values say nothing about
         * state, so code must compare against these constants and not against 0 or 1.
         */
        public static final int off = R.id.off;
        public static final int on = R.id.on;
        /**
         * onTouch is an id whose name happens to match a listener method name. It is only an int
         * copied from R.id.onTouch.
         */
        public static final int onTouch = R.id.onTouch;
        public static final int open_graph = R.id.open_graph;
        public static final int operations_layout = R.id.operations_layout;
        public static final int page = R.id.page;
        public static final int pb_next_progress = R.id.pb_next_progress;
        public static final int pb_progress;
        public static final int photoView = R.id.photoView;
        public static final int photo_frame_thumb_iv = R.id.photo_frame_thumb_iv;
    }
}
