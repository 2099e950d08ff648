package com.torrorex.photo.privacylib;

/**
 * 资源 ids
 */
public final class ResourceIds {

    /** View ids. */
    public static final class Id2 {
        /**
         * Id2 mixes two kinds of field. Those declared without a value are blank finals that the
         * static block below assigns; they are read from this class at run time and are not
         * constant expressions, so they cannot serve as switch case labels. Those declared with a
         * value are compile-time constants that javac copies into every class that reads them.
         */
        public static final int activity_set_question_answer_edittext;
        public static final int activity_set_question_quesiton_spinner;
        public static final int activity_set_question_submit_button;
        public static final int btn_add_privacy;
        public static final int btn_feedback;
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
        public static final int btn_ok;
        public static final int btn_retrieve;
        public static final int btn_sure;
        public static final int camera_view;
        public static final int change_pwd_imageview;
        public static final int change_pwd_relativelayout;
        public static final int et_new_folder;
        public static final int et_password;
        public static final int et_password_confirm;
        public static final int fake_pwd_imageview;
        public static final int fake_pwd_relativelayout;
        public static final int gifImageView;
        public static final int gridView;
        public static final int grid_iv_play;
        public static final int gv_folder;
        public static final int gv_privacy;
        public static final int has_selected_pic_tip;
        public static final int invade_gridview;
        public static final int invade_imageview;
        public static final int invade_relativelayout;
        public static final int item_iv_pic;
        public static final int item_iv_privacy_pic;
        public static final int item_iv_privacy_play;
        public static final int item_iv_select;
        public static final int item_tv_privacy_catalog;
        public static final int item_tv_privacy_folder_add;
        public static final int item_tv_privacy_num;
        public static final int item_tv_size;
        public static final int iv_cancel;
        public static final int iv_copy;
        public static final int iv_del;
        public static final int iv_edit;
        public static final int iv_empty;
        public static final int iv_folder_del;
        public static final int iv_folder_rename;
        public static final int iv_gif;
        public static final int iv_image;
        public static final int iv_left;
        public static final int iv_lock_can_see;
        public static final int iv_media;
        public static final int iv_move;
        public static final int iv_ok;
        public static final int iv_play;
        public static final int iv_privacy_folder_image;
        public static final int iv_reduction;
        public static final int iv_right;
        public static final int iv_sdcard;
        public static final int iv_select;
        public static final int layout_add_privacy;
        public static final int layout_catalog;
        public static final int layout_copy;
        public static final int layout_del;
        public static final int layout_edit;
        public static final int layout_empty;
        public static final int layout_folder_del;
        public static final int layout_folder_down;
        public static final int layout_folder_image_bg;
        public static final int layout_folder_rename;
        public static final int layout_folder_up;
        public static final int layout_header;
        public static final int layout_item_main;
        public static final int layout_main;
        public static final int layout_move;
        public static final int layout_pic;
        public static final int layout_privacy_folder_tooler;
        public static final int layout_reduction;
        public static final int layout_retrieve_finish;
        public static final int layout_retrieving;
        public static final int layout_root;
        public static final int layout_root_del;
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
        public static final int layout_rv;
        public static final int layout_tooler;
        public static final int layout_useness;
        public static final int load_content_iv;
        public static final int load_content_tv;
        public static final int lv_fold;
        public static final int privacy_guide_base_view;
        public static final int privacy_guide_menu_iv;
        public static final int privacy_photoView;
        public static final int pwd_question_imageview;
        public static final int pwd_question_relativelayout;
        public static final int recycle_gridview;
        public static final int recyclerView;
        public static final int scaleImageView;
        public static final int selected_collage_pic_rv;
        public static final int selected_pic_thumbnail_iv;
        public static final int tag_first;
        public static final int tag_view_click_listener;
        public static final int tag_view_holder;
        public static final int tag_view_long_click_listener;
        public static final int title_line;
        public static final int tv_answer;
        /**
         * From here on, some fields carry their value in the declaration. Changing one of these
         * takes effect in a caller only after that caller is recompiled, because the old number is
         * copied into its class file. Giving a value here to a field that the static block also
         * assigns will not compile, since a final field may be assigned only once.
         */
        public static final int tv_blur_name = 2131690460;
        public static final int tv_blur_num = 2131690517;
        public static final int tv_blur_value = 2131690169;
        public static final int tv_bri_value = 2131690797;
        public static final int tv_brush_name = 2131690362;
        public static final int tv_bsize_name = 2131690406;
        public static final int tv_bsize_value = 2131690405;
        public static final int tv_btext = 2131690400;
        /**
         * tv_cancel and tv_cancle are separate fields with different values, 2131690003 and
         * 2131690105. Renaming or merging them changes which view a caller refers to.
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
        /**
         * tv_save is a blank final assigned in the static block, while its neighbour
         * tv_save_and_share is an inlined constant. A change to either one therefore reaches
         * callers in a different way.
         */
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
        /**
         * view_copy and view_move are blank finals assigned below, unlike view_line, view_bottom
         * and view_top, which carry their values here.
         */
        public static final int view_copy;
        public static final int view_line = 2131689777;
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
            // Each blank final declared above must be assigned exactly once in this block, or the
            // class does not compile. Leaving one out is an error, and so is assigning a field
            // that already has an initializer. The block runs once, when Id2 is first initialized,
            // so no read of these fields can see them unassigned.
            activity_set_question_answer_edittext = 2131689897;
            activity_set_question_quesiton_spinner = 2131689895;
            activity_set_question_submit_button = 2131689899;
            btn_add_privacy = 2131689778;
            btn_feedback = 2131689692;
            // btn_num1 through btn_num9 rise by 2, from 2131689717 to 2131689733. For example,
            // btn_num5 = 2131689717 + 2 × 4 = 2131689725. btn_num0 breaks the pattern at
            // 2131689737 rather than 2131689715, so the digit for key 0 cannot be found by the
            // same subtraction as keys 1 to 9.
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
            // The view_line values are the even numbers between the odd btn_num values. For
            // example, view_line1 = 2131689718 sits between btn_num1 = 2131689717 and btn_num2 =
            // 2131689719. All the values in this run are therefore distinct, and a new value here
            // must not reuse one of them.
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
            viewpager = 2131689509;
        }
    }

    /** Drawable ids. */
    public static final class Drawable2 {
        /**
         * Drawable2 holds only compile-time constants, so every caller carries its own copy of
         * each number. Changing a value here requires recompiling the classes that read it.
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
         * animation_01 to animation_20 are consecutive, from 2130837544 to 2130837563, so
         * animation_n equals 2130837543 + n. For example, animation_12 = 2130837543 + 12 =
         * 2130837555. Any code that steps through the frames by adding to animation_01 relies on
         * this run having no gaps.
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
    }
}
