package com.torrorex.photo.decorate;

/**
 * Nested holders of view id and drawable id constants used by the decorate screens.
 */
public final class DecorateResources {

    /**
     * Mixes two kinds of field. Fields with an inline value are compile-time constants. Fields
     * declared blank get their value only in the static block at the end of this class. Check
     * which kind a field is before putting it in a switch case label or an annotation, because
     * only the inline kind is accepted there.
     */
    public static final class ViewIds {
        /**
         * Blank final: this field must be assigned exactly once in the static block below.
         * Dropping that assignment or adding a second one is a compile error, and so is reading
         * the field by simple name anywhere above that block in this class.
         */
        public static final int ask_title_tv;
        public static final int banner_item;
        public static final int base_item_view;
        public static final int base_layout;
        public static final int bottom_layout;
        public static final int btn_add_pic;
        public static final int btn_download;
        public static final int btn_filter;
        public static final int btn_rotation;
        public static final int btn_zoom_in;
        public static final int btn_zoom_out;
        public static final int close_button;
        public static final int collageView;
        public static final int content_layout;
        public static final int decorate_delete_base_view;
        public static final int decorate_guide_base_view;
        public static final int decorate_guide_menu_iv;
        public static final int decorate_indicator;
        public static final int decorate_layout;
        public static final int decorate_tag_listener;
        public static final int decorate_tag_long_click_listener;
        public static final int decorate_tv_right;
        public static final int download_frame_tv;
        public static final int drawer_view;
        public static final int empty_hint_tv;
        public static final int foreground_iv;
        public static final int iv_back;
        public static final int iv_banner;
        public static final int iv_border;
        public static final int iv_close;
        public static final int iv_convert;
        public static final int iv_pao;
        public static final int iv_pic_1;
        public static final int iv_pic_2;
        public static final int iv_pic_3;
        public static final int iv_pic_4;
        public static final int iv_pic_5;
        public static final int iv_pic_6;
        public static final int iv_pic_7;
        public static final int iv_pic_8;
        public static final int iv_pkg_flag;
        public static final int iv_pkg_icon;
        public static final int iv_scale;
        public static final int iv_thumb;
        public static final int layout_more;
        public static final int layout_pop;
        public static final int layout_root;
        public static final int layout_tabs;
        public static final int layout_title;
        public static final int left_menu_layout;
        public static final int left_operation_tv;
        public static final int load_content_iv;
        public static final int menu_app_name_tv;
        public static final int menu_item_base_layout;
        public static final int menu_item_icon_iv;
        public static final int menu_item_name_tv;
        public static final int menu_list_rv;
        public static final int photo_frame_thumb_iv;
        public static final int recyclerView;
        public static final int right_operation_tv;
        public static final int rv_res;
        public static final int save_button;
        /**
         * From here on, a field with an inline value is a constant variable. javac copies its
         * value into every class that reads it, so changing the number only reaches those callers
         * once they are recompiled. Reading such a field also does not trigger initialization of
         * ViewIds.
         */
        public static final int saving_anim_text = 2131689648;
        public static final int saving_layout_above = 2131689646;
        public static final int sb_touch = 2131689964;
        public static final int scaleImageView = 2131690123;
        public static final int scratchView = 2131690415;
        public static final int seekBar_senior = 2131690843;
        public static final int seekbar = 2131690418;
        public static final int select_pic = 2131690183;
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
        /**
         * Blank among the inline-valued fields because the list is kept in name order, not grouped
         * by kind. Its value comes only from the static block, so it cannot be used as a case
         * label.
         */
        public static final int start_make_tv;
        public static final int sticker_indicator;
        public static final int sticker_item;
        public static final int tab_sticker;
        /**
         * These tag_ fields are inline constants, while decorate_tag_listener and
         * decorate_tag_long_click_listener above are blank finals. The two groups therefore differ
         * in how a change to their values reaches callers.
         */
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
        /**
         * Blank final like template_item_base_layout's neighbours would suggest otherwise: only
         * this one is assigned in the static block. Its sibling template_item_base_layout has an
         * inline value.
         */
        public static final int template_thumbnail_iv;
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
        public static final int top_menu_layout = 2131690226;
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
        public static final int tv_background = 2131690167;
        public static final int tv_bar_left = 2131690414;
        public static final int tv_bar_right = 2131690756;
        public static final int tv_better = 2131690847;
        public static final int tv_blue = 2131690549;
        public static final int tv_blur_name = 2131690460;
        public static final int tv_blur_num = 2131690517;
        public static final int tv_blur_value = 2131690169;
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
        public static final int tv_config = 2131689703;
        public static final int tv_content = 2131689826;
        public static final int tv_contrast_num = 2131690525;
        public static final int tv_copy = 2131690723;
        public static final int tv_cue = 2131689898;
        public static final int tv_cutout_blur = 2131690331;
        public static final int tv_cutout_edge = 2131690336;
        public static final int tv_cutout_none = 2131690330;
        public static final int tv_cutout_shadow = 2131690333;
        public static final int tv_decals = 2131689614;
        public static final int tv_decorate;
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
        public static final int tv_foreground = 2131690166;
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
        public static final int tv_more;
        public static final int tv_mosaic_name = 2131690359;
        public static final int tv_move = 2131690720;
        public static final int tv_movie = 2131690392;
        public static final int tv_name;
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
        public static final int tv_sticker;
        public static final int tv_sure = 2131690446;
        public static final int tv_switch_color_balance_I = 2131690760;
        public static final int tv_switch_color_balance_II = 2131690761;
        public static final int tv_switch_color_balance_III = 2131690762;
        public static final int tv_switch_filtering_HDR = 2131690774;
        public static final int tv_switch_filtering_denoise = 2131690776;
        public static final int tv_switch_filtering_details = 2131690775;
        public static final int tv_template = 2131690165;
        public static final int tv_text = 2131690387;
        public static final int tv_text_decals = 2131689613;
        public static final int tv_tip = 2131689701;
        public static final int tv_title;
        public static final int tv_transparent_num = 2131690512;
        public static final int tv_tsize_name = 2131690403;
        public static final int tv_tsize_value = 2131690402;
        public static final int tv_ttext = 2131690397;
        public static final int tv_txt;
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
        public static final int vp_sticker = 2131690872;
        public static final int webView = 2131689574;
        public static final int white_balance_touch = 2131690430;
        public static final int whiteboard = 2131689531;

        // Assigned here rather than inline, so these ids are not compile-time constants.
        static {
            // Every blank final declared above needs exactly one line here. A field declared
            // without a value but missing from this block does not compile. A read of any field
            // set here is a real field access at run time. The first such read from outside
            // initializes ViewIds and runs this block, and a new number here takes effect without
            // recompiling the readers.
            ask_title_tv = 2131690045;
            banner_item = 2131690620;
            base_item_view = 2131690214;
            base_layout = 2131690213;
            bottom_layout = 2131690070;
            btn_add_pic = 2131690006;
            btn_download = 2131690877;
            btn_filter = 2131690005;
            btn_rotation = 2131690007;
            btn_zoom_in = 2131690008;
            btn_zoom_out = 2131690009;
            close_button = 2131690155;
            collageView = 2131690159;
            content_layout = 2131690044;
            decorate_delete_base_view = 2131690043;
            decorate_guide_base_view = 2131690233;
            decorate_guide_menu_iv = 2131690234;
            decorate_indicator = 2131690222;
            decorate_layout = 2131690220;
            decorate_tag_listener = 2131689478;
            decorate_tag_long_click_listener = 2131689479;
            decorate_tv_right = 2131690232;
            download_frame_tv = 2131690186;
            drawer_view = 2131690562;
            empty_hint_tv = 2131689945;
            foreground_iv = 2131690216;
            iv_back = 2131689644;
            iv_banner = 2131690883;
            iv_border = 2131690879;
            iv_close = 2131690163;
            iv_convert = 2131690881;
            iv_pao = 2131690880;
            // iv_pic_1 to iv_pic_8 currently hold consecutive values, from 2131690621 to
            // 2131690628. Nothing in this class keeps them consecutive, so reaching one as
            // iv_pic_1 plus an offset holds only while these eight lines stay as they are.
            iv_pic_1 = 2131690621;
            iv_pic_2 = 2131690622;
            iv_pic_3 = 2131690623;
            iv_pic_4 = 2131690624;
            iv_pic_5 = 2131690625;
            iv_pic_6 = 2131690626;
            iv_pic_7 = 2131690627;
            iv_pic_8 = 2131690628;
            iv_pkg_flag = 2131690876;
            iv_pkg_icon = 2131690875;
            iv_scale = 2131690882;
            iv_thumb = 2131690116;
            layout_more = 2131689663;
            layout_pop = 2131690873;
            layout_root = 2131689576;
            layout_tabs = 2131689963;
            layout_title = 2131689677;
            left_menu_layout = 2131690564;
            left_operation_tv = 2131690047;
            load_content_iv = 2131689829;
            menu_app_name_tv = 2131690228;
            menu_item_base_layout = 2131690223;
            menu_item_icon_iv = 2131690224;
            menu_item_name_tv = 2131690225;
            menu_list_rv = 2131690229;
            photo_frame_thumb_iv = 2131690185;
            recyclerView = 2131689570;
            right_operation_tv = 2131690048;
            rv_res = 2131690871;
            save_button = 2131690158;
            // start_make_tv is declared near the tail of the field list but assigned here in name
            // order. The order of the lines inside this block has no effect, because no assignment
            // reads another field.
            start_make_tv = 2131690565;
            sticker_indicator = 2131690219;
            sticker_item = 2131690619;
            tab_sticker = 2131690217;
            template_thumbnail_iv = 2131690215;
            title_layout = 2131689578;
            toolbar = 2131690160;
            tv_decorate = 2131690221;
            tv_more = 2131689665;
            tv_name = 2131689508;
            tv_process = 2131689830;
            tv_sticker = 2131690218;
            tv_title = 2131689559;
            tv_txt = 2131690649;
        }
    }

    /**
     * Every field here has an inline value, so unlike part of ViewIds, all of them are
     * compile-time constants. They are accepted as case labels and annotation values, and they are
     * copied into each reading class, which must be recompiled to see a changed value.
     */
    public static final class Drawable2 {
        public static final int action_button_bg = 2130837507;
        /**
         * List order does not follow value order. action_button_bg is 2130837507, but the three
         * actionbar_button_ fields that follow it jump to 2130839483, 2130839484 and 2130839485.
         * Code must not assume that neighbours in this list have neighbouring values.
         */
        public static final int actionbar_button_bg = 2130839483;
        public static final int actionbar_button_pressed_bg = 2130839484;
        public static final int actionbar_button_selected_bg = 2130839485;
        /**
         * The four ad_ fields hold the consecutive values 2130837509 to 2130837512, in the same
         * order as their names.
         */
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
        /**
         * animation_01 to animation_25 currently run without gaps from 2130837544 to 2130837568,
         * so 2130837544 + 24 equals animation_25. Nothing here enforces that run. Computing a
         * frame as animation_01 plus an index stays correct only while all twenty-five lines keep
         * their present values.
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
        public static final int animation_21 = 2130837564;
        public static final int animation_22 = 2130837565;
        public static final int animation_23 = 2130837566;
        public static final int animation_24 = 2130837567;
        public static final int animation_25 = 2130837568;
        /**
         * Names sort as text, so arrow_color10, arrow_color11 and arrow_color12 sit between
         * arrow_color1 and arrow_color2. Their values follow that text order: arrow_color1 is
         * 2130837570, arrow_color10 is 2130837571 and arrow_color2 is 2130837574. Stepping by the
         * number in the name from arrow_color1 therefore lands on the wrong field. For example,
         * arrow_color1 + 1 is arrow_color10, not arrow_color2.
         */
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
        /**
         * The background_ run skips a value between background_checkbox_uncheck_white at
         * 2130837589 and background_progress at 2130837591. Adjacent names do not always differ by
         * exactly one.
         */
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
        /**
         * bar sits outside the run around it: 2130839488, while beautiful, listed next, is
         * 2130837595. Value order again does not follow name order here.
         */
        public static final int bar = 2130839488;
        public static final int beautiful = 2130837595;
        public static final int bg_black_circle_shape = 2130837596;
        public static final int bg_black_shape = 2130837597;
        public static final int bg_brush_color_black_shape = 2130837598;
        public static final int bg_brush_color_white_shape = 2130837599;
        public static final int bg_brush_size_bg_shape = 2130837600;
        public static final int bg_brush_size_center_p_shape = 2130837601;
        public static final int bg_brush_size_center_shape = 2130837602;
        public static final int bg_change_shape = 2130837603;
        /**
         * bg_color_balance_seek_shape_1 to _3 hold 2130837604 to 2130837606, in the order of their
         * suffix.
         */
        public static final int bg_color_balance_seek_shape_1 = 2130837604;
        public static final int bg_color_balance_seek_shape_2 = 2130837605;
        public static final int bg_color_balance_seek_shape_3 = 2130837606;
        public static final int bg_color_balance_toast_shape = 2130837607;
        public static final int bg_color_level = 2130837608;
        public static final int bg_color_level_gamma_radiu_shape = 2130837609;
        public static final int bg_color_level_left_radiu_shape = 2130837610;
        public static final int bg_color_level_right_radiu_shape = 2130837611;
        /**
         * The bg_ run skips values here too: bg_color_level_right_radiu_shape is 2130837611 and
         * bg_curve is 2130837614. A range check over these fields cannot rely on the run having no
         * gaps.
         */
        public static final int bg_curve = 2130837614;
        /**
         * bg_filter_art to bg_filter_scenery run without gaps from 2130837616 to 2130837623 in
         * name order, and bg_filter_selected_radiu_shape follows at 2130837624.
         */
        public static final int bg_filter_art = 2130837616;
        public static final int bg_filter_beautiful = 2130837617;
        public static final int bg_filter_decolor = 2130837618;
        public static final int bg_filter_film = 2130837619;
        public static final int bg_filter_light = 2130837620;
        public static final int bg_filter_lomo = 2130837621;
        public static final int bg_filter_people = 2130837622;
        public static final int bg_filter_scenery = 2130837623;
        public static final int bg_filter_selected_radiu_shape = 2130837624;
    }
}
