package com.torrorex.photo.editor;

// Drawable resource id constants.
public final class ResourceIds {

    /**
     * Drawable ids in Android's packed form 0xPPTTEEEE: package byte 0x7f (the app itself), type
     * byte 0x02 (this drawable table), and a 16-bit entry index. Every initialized value here is a
     * constant expression, so javac copies the number into each class that reads it. After
     * changing a value, recompile those callers too, or they keep the old number.
     */
    public static final class Drawable2 {
        /**
         * Example: 0x7f020698 splits into package 0x7f, type 0x02 and entry 0x0698 (1688). When
         * passed to Resources, a value that differs from the id the build assigned to that name
         * resolves to another drawable or throws Resources.NotFoundException.
         */
        public static final int theme_image_black=0x7f020698;
		/**
		 * The black and white theme images form two parallel runs of nine with the same colour
		 * suffixes, 0x698 to 0x6a0 and 0x6a1 to 0x6a9. With these values a colour's white id is
		 * its black id plus 9, e.g. blue 0x699 + 9 = 0x6a2.
		 */
		public static final int theme_image_black_blue=0x7f020699;
		public static final int theme_image_black_green=0x7f02069a;
		public static final int theme_image_black_green2=0x7f02069b;
		public static final int theme_image_black_orange=0x7f02069c;
		public static final int theme_image_black_pink=0x7f02069d;
		public static final int theme_image_black_purple=0x7f02069e;
		public static final int theme_image_black_red=0x7f02069f;
		public static final int theme_image_black_yellow=0x7f0206a0;
		public static final int theme_image_white=0x7f0206a1;
		public static final int theme_image_white_blue=0x7f0206a2;
		public static final int theme_image_white_green=0x7f0206a3;
		public static final int theme_image_white_green2=0x7f0206a4;
		public static final int theme_image_white_orange=0x7f0206a5;
		public static final int theme_image_white_pink=0x7f0206a6;
		public static final int theme_image_white_purple=0x7f0206a7;
		public static final int theme_image_white_red=0x7f0206a8;
		public static final int theme_image_white_yellow=0x7f0206a9;
        /**
         * The black and white variants of themeselect sit on adjacent ids, 0x6ac and 0x6ad.
         */
        public static final int themeselect_black=0x7f0206ac;
		public static final int themeselect_white=0x7f0206ad;
        /**
         * The _b and _w variants of title_save are likewise adjacent, 0x6b1 and 0x6b2.
         */
        public static final int title_save_b=0x7f0206b1;
		public static final int title_save_w=0x7f0206b2;
        public static final int tutorial_item_bg=0x7f0206c2;
		public static final int tv_edit_save_selector=0x7f0206c3;
        /**
         * Each ve_ tool has a base id followed by _d and _u variants on the next two ids, e.g.
         * ve_balance_keep 0x6e0, _d 0x6e1, _u 0x6e2. Undo and redo also carry an _n variant, so
         * each spans four ids, and _n comes before _u.
         */
        public static final int ve_balance_keep=0x7f0206e0;
		public static final int ve_balance_keep_d=0x7f0206e1;
		public static final int ve_balance_keep_u=0x7f0206e2;
		public static final int ve_balance_light=0x7f0206e3;
		public static final int ve_balance_light_d=0x7f0206e4;
		public static final int ve_balance_light_u=0x7f0206e5;
		public static final int ve_balance_middle=0x7f0206e6;
		public static final int ve_balance_middle_d=0x7f0206e7;
		public static final int ve_balance_middle_u=0x7f0206e8;
		public static final int ve_balance_shadow=0x7f0206e9;
		public static final int ve_balance_shadow_d=0x7f0206ea;
		public static final int ve_balance_shadow_u=0x7f0206eb;
		public static final int ve_btn_compare=0x7f0206ec;
		public static final int ve_btn_redo=0x7f0206ed;
		public static final int ve_btn_redo_d=0x7f0206ee;
		public static final int ve_btn_redo_n=0x7f0206ef;
		public static final int ve_btn_redo_u=0x7f0206f0;
		public static final int ve_btn_undo=0x7f0206f1;
		public static final int ve_btn_undo_d=0x7f0206f2;
		public static final int ve_btn_undo_n=0x7f0206f3;
		public static final int ve_btn_undo_u=0x7f0206f4;
		public static final int ve_mask_auto=0x7f0206f5;
		public static final int ve_mask_auto_d=0x7f0206f6;
		public static final int ve_mask_auto_u=0x7f0206f7;
		public static final int ve_mask_clean=0x7f0206f8;
		public static final int ve_mask_clean_d=0x7f0206f9;
		public static final int ve_mask_clean_u=0x7f0206fa;
		public static final int ve_mask_eraser=0x7f0206fb;
		public static final int ve_mask_ereser_d=0x7f0206fc;
		public static final int ve_mask_ereser_u=0x7f0206fd;
		public static final int ve_mask_fill=0x7f0206fe;
		public static final int ve_mask_fill_d=0x7f0206ff;
		public static final int ve_mask_fill_u=0x7f020700;
		public static final int ve_mask_magic=0x7f020701;
		public static final int ve_mask_magic_d=0x7f020702;
		public static final int ve_mask_magic_u=0x7f020703;
		public static final int ve_mask_magice=0x7f020704;
		public static final int ve_mask_magice_d=0x7f020705;
		public static final int ve_mask_magice_u=0x7f020706;
		public static final int ve_mask_paint=0x7f020707;
		public static final int ve_mask_paint_d=0x7f020708;
		public static final int ve_mask_paint_u=0x7f020709;
		public static final int ve_mask_select=0x7f02070a;
		public static final int ve_mask_select_d=0x7f02070b;
		public static final int ve_mask_select_u=0x7f02070c;
		public static final int ve_paint_config=0x7f02070d;
		public static final int ve_paint_config_d=0x7f02070e;
		public static final int ve_paint_config_u=0x7f02070f;
		public static final int visual_bar_drawable=0x7f020711;
        /**
         * The white_ ids rise in step with the alphabetical order of their names, from 0x735 to
         * 0x7b5. A base image and its _selector often sit next to each other, e.g.
         * white_gm_deleted 0x772 and white_gm_deleted_selector 0x773.
         */
        public static final int white_albumboard=0x7f020735;
		public static final int white_bg_pic_info_bottom_shape=0x7f020737;
		public static final int white_bg_pic_info_top_shape=0x7f020738;
		public static final int white_btn_about=0x7f020739;
		public static final int white_btn_back=0x7f02073a;
		public static final int white_btn_bar_lock=0x7f02073b;
		public static final int white_btn_bar_tag=0x7f02073c;
		public static final int white_btn_camera=0x7f02073d;
		public static final int white_btn_compare=0x7f02073e;
		public static final int white_btn_createnew=0x7f02073f;
		public static final int white_btn_del=0x7f020740;
		public static final int white_btn_dialog_close=0x7f020741;
		public static final int white_btn_edit=0x7f020742;
		public static final int white_btn_face_score_rescan=0x7f020743;
		public static final int white_btn_face_score_save=0x7f020744;
		public static final int white_btn_feedback=0x7f020745;
		public static final int white_btn_image_collage=0x7f020746;
		public static final int white_btn_image_copy=0x7f020747;
		public static final int white_btn_image_details=0x7f020748;
		public static final int white_btn_image_lock=0x7f020749;
		public static final int white_btn_image_move=0x7f02074a;
		public static final int white_btn_image_name=0x7f02074b;
		public static final int white_btn_image_share=0x7f02074c;
		public static final int white_btn_image_tag=0x7f02074d;
		public static final int white_btn_image_wallpaper=0x7f02074e;
		public static final int white_btn_like=0x7f02074f;
		public static final int white_btn_lock=0x7f020750;
		public static final int white_btn_more=0x7f020751;
		public static final int white_btn_save=0x7f020752;
		public static final int white_btn_search=0x7f020753;
		public static final int white_btn_select=0x7f020754;
		public static final int white_btn_senior=0x7f020755;
		public static final int white_btn_senior_color=0x7f020756;
		public static final int white_btn_set=0x7f020757;
		public static final int white_btn_setting=0x7f020758;
		public static final int white_btn_share=0x7f020759;
		public static final int white_btn_tab_delun=0x7f02075a;
		public static final int white_btn_tab_hide=0x7f02075b;
		public static final int white_btn_tab_hideun=0x7f02075c;
		public static final int white_btn_tab_more=0x7f02075d;
		public static final int white_btn_tabname=0x7f02075e;
		public static final int white_btn_tabnameun=0x7f02075f;
		public static final int white_btn_tag_date=0x7f020760;
		public static final int white_btn_tag_location=0x7f020761;
		public static final int white_btn_tag_name=0x7f020762;
		public static final int white_btn_tag_tag=0x7f020763;
		public static final int white_btn_tool_fw_u=0x7f020764;
		public static final int white_btn_unlock=0x7f020765;
		public static final int white_btn_videogif=0x7f020766;
		public static final int white_delete_empty=0x7f020767;
		public static final int white_down=0x7f020768;
        public static final int white_edit_save_friends=0x7f020769;
		public static final int white_edit_save_more=0x7f02076a;
		public static final int white_falsepw=0x7f02076b;
		public static final int white_feedback_chat_pic=0x7f02076c;
		public static final int white_feedback_errorpic=0x7f02076d;
		public static final int white_folder=0x7f02076e;
		public static final int white_folderdown=0x7f02076f;
		public static final int white_folderup=0x7f020770;
		public static final int white_gm_analysis=0x7f020771;
		public static final int white_gm_deleted=0x7f020772;
		public static final int white_gm_deleted_selector=0x7f020773;
		public static final int white_gm_main=0x7f020774;
		public static final int white_gm_main_selector=0x7f020775;
		public static final int white_gm_photo_compress_selector=0x7f020776;
		public static final int white_gm_photocompress=0x7f020777;
		public static final int white_gm_search=0x7f020778;
		public static final int white_gm_search_selector=0x7f020779;
		public static final int white_gm_useless_selector=0x7f02077a;
		public static final int white_gm_uselessphotos=0x7f02077b;
		public static final int white_gm_wallpaper_change_selector=0x7f02077c;
		public static final int white_gm_wallpaperchange=0x7f02077d;
		public static final int white_help=0x7f02077e;
		public static final int white_hide_empty=0x7f02077f;
		public static final int white_index_empty=0x7f020780;
		public static final int white_item_privacy_folder_add=0x7f020781;
		public static final int white_item_privacy_folder_empty=0x7f020782;
		public static final int white_menu_loading=0x7f020783;
		/**
		 * The loading frames follow name-sort order, not numeric order: _1, _10 to _17, then _2 to
		 * _9. Frame n is therefore not white_menu_loading_1 + (n - 1). _2 is 0x7f02078d, while _1
		 * + 1 = 0x7f020785 is _10. Reference each frame through its own constant.
		 */
		public static final int white_menu_loading_1=0x7f020784;
		public static final int white_menu_loading_10=0x7f020785;
		public static final int white_menu_loading_11=0x7f020786;
		public static final int white_menu_loading_12=0x7f020787;
		public static final int white_menu_loading_13=0x7f020788;
		public static final int white_menu_loading_14=0x7f020789;
		public static final int white_menu_loading_15=0x7f02078a;
		public static final int white_menu_loading_16=0x7f02078b;
		public static final int white_menu_loading_17=0x7f02078c;
		public static final int white_menu_loading_2=0x7f02078d;
		public static final int white_menu_loading_3=0x7f02078e;
		public static final int white_menu_loading_4=0x7f02078f;
		public static final int white_menu_loading_5=0x7f020790;
		public static final int white_menu_loading_6=0x7f020791;
		public static final int white_menu_loading_7=0x7f020792;
		public static final int white_menu_loading_8=0x7f020793;
		public static final int white_menu_loading_9=0x7f020794;
		public static final int white_menu_up=0x7f020795;
		public static final int white_opinion=0x7f020796;
		public static final int white_photo=0x7f020797;
		public static final int white_privacy_image_copy=0x7f020798;
		public static final int white_privacy_image_move=0x7f020799;
		public static final int white_pwprotect=0x7f02079a;
		public static final int white_radius_background_shape=0x7f02079b;
		public static final int white_radius_label_background_shape=0x7f02079c;
		public static final int white_recommendapplication=0x7f02079f;
		public static final int white_right=0x7f0207a0;
		public static final int white_setpw=0x7f0207a2;
		public static final int white_setting_declare=0x7f0207a3;
		public static final int white_setting_facebook=0x7f0207a4;
		public static final int white_setting_instagram=0x7f0207a5;
		public static final int white_setting_policy=0x7f0207a6;
		public static final int white_shareapplication=0x7f0207a7;
		public static final int white_similar=0x7f0207a8;
		public static final int white_slim=0x7f0207a9;
		public static final int white_tab_face_score=0x7f0207aa;
		public static final int white_thank=0x7f0207ac;
		public static final int white_theme=0x7f0207ad;
		public static final int white_umeng_fb_chat_left_bg=0x7f0207ae;
		public static final int white_umeng_fb_chat_right_bg=0x7f0207af;
		public static final int white_umeng_fb_chat_send=0x7f0207b0;
		public static final int white_update=0x7f0207b1;
		public static final int white_wallpaper_dialog_bg=0x7f0207b2;
		public static final int white_wallpaper_shortcut=0x7f0207b3;
		public static final int white_wallpaper_shuffle=0x7f0207b4;
		public static final int white_wifi=0x7f0207b5;
        public static final int toaster_color_shift;
        public static final int toaster_curves;
        public static final int toaster_metal;
        public static final int toaster_overlay_map_warm;
        public static final int toaster_soft_light;
        public static final int vignette_map;
        public static final int walden_map;
        public static final int white_balance_touch;
        public static final int xpro_map;
        public static final int yf_mosaic_1;
        public static final int yf_mosaic_icon_1;
        
        public static final int visual_mix;
        public static final int visual_cut;
        public static final int transparent;
        public static final int transparent_tool;
        public static final int watermark_cn;
        public static final int watermark_en;
        
        public static final int valencia_map;
        public static final int valencia_gradient_map;
    }
}
