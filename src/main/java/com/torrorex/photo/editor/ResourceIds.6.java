package com.torrorex.photo.editor;

/**
 * Holds integer ids for layout views and drawables, grouped by kind into nested classes. Each
 * value has to match the id the packaged resource table gives the same name. A wrong value makes
 * lookups such as findViewById return a different view or nothing.
 */
public final class ResourceIds {
    /**
     * View ids. Two groups behave differently. Fields with an initializer on their own line are
     * compile-time constants. Fields set in the static block below are not.
     */
    public static final class Id {
        /**
         * A static final int with a constant initializer is inlined into every class that reads
         * it. So after changing a value here, the callers must be recompiled, or they keep the old
         * number. These constants can also be used as switch case labels. Reading them does not
         * trigger initialization of this class.
         */
        public static final int CropImageView = 2131689989;
        /**
         * anchorView and anchor_view are separate ids with different values, as are anchor_crop
         * and iv_anchor. Renaming one to the other's spelling would change which view a lookup
         * finds, and might not fail to compile.
         */
        public static final int anchorView = 2131690416;
        public static final int anchor_crop = 2131690318;
        public static final int anchor_view = 2131690550;
        public static final int ask_title_tv = 2131690045;
        public static final int author = 2131690658;
        public static final int avatar = 2131690657;
        public static final int b_view = 2131690536;
        public static final int bar_contrast = 2131690378;
        public static final int bar_light = 2131690377;
        public static final int bar_rotate = 2131690409;
        public static final int bezierCurveView = 2131690433;
        public static final int blur_bg = 2131689645;
        public static final int blur_progress_seekbar = 2131689749;
        public static final int blur_progress_tv = 2131689750;
        public static final int bottom_bgtexture_ll = 2131689761;
        public static final int bottom_blur_imgv = 2131689756;
        public static final int bottom_blur_ll = 2131689755;
        public static final int bottom_blur_tv = 2131689757;
        public static final int bottom_color_imgv = 2131689759;
        public static final int bottom_color_ll = 2131689758;
        public static final int bottom_color_tv = 2131689760;
        public static final int bottom_detail = 2131690424;
        public static final int bottom_senior = 2131690423;
        public static final int bottom_texture_imgv = 2131689762;
        public static final int bottom_texture_tv = 2131689763;
        /**
         * The double underscore is part of the name. Callers refer to it exactly as written.
         */
        public static final int btn__anchor_reset = 2131690314;
        public static final int btn_add0 = 2131690343;
        public static final int btn_add1 = 2131690346;
        public static final int btn_alpha = 2131690495;
        /**
         * btn_anchor, iv_anchor and layout_anchor each have their own value. Views need distinct
         * ids within a layout for lookups by id to be unambiguous.
         */
        public static final int btn_anchor = 2131690421;
        public static final int btn_auto = 2131690491;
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
        public static final int btn_offset = 2131690481;
        public static final int btn_paint = 2131690467;
        public static final int btn_power = 2131690463;
        public static final int btn_red = 2131690541;
        public static final int btn_reverse = 2131690518;
        public static final int btn_rgb = 2131690537;
        public static final int btn_right = 2131690410;
        public static final int btn_saturation = 2131690526;
        public static final int btn_save = 2131689560;
        public static final int btn_scratch = 2131690419;
        public static final int btn_shadow = 2131690530;
        public static final int btn_size = 2131690478;
        public static final int btn_start = 2131690340;
        public static final int btn_top = 2131690497;
        public static final int btn_type_invert = 2131690941;
        /**
         * btn_undo, iv_undo, layout_edit_undo, tv_edit_undo and undo are five distinct ids. Code
         * that switches on a clicked view's id must name the exact one used in its layout.
         */
        public static final int btn_undo = 2131689562;
        public static final int btn_vertical = 2131690412;
        public static final int canvas_layout = 2131689970;
        public static final int change_crop_view = 2131690300;
        public static final int colorLevelView = 2131690304;
        public static final int color_input_view = 2131690930;
        public static final int color_output_view = 2131690928;
        public static final int container_view = 2131689747;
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
        public static final int decorate_delete_base_view = 2131690043;
        public static final int deformFrameView = 2131690952;
        public static final int deformationView = 2131690949;
        public static final int edit_change_height = 2131690445;
        public static final int edit_change_width = 2131690444;
        public static final int edit_select_size = 2131690372;
        public static final int et_movie = 2131690246;
        public static final int filters_rv = 2131690350;
        public static final int g_view = 2131690535;
        public static final int gpuimage = 2131690349;
        public static final int gv_share = 2131690282;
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
        public static final int irregular_crop = 2131690317;
        public static final int item_1 = 2131690800;
        public static final int item_2 = 2131690802;
        public static final int item_3 = 2131690804;
        public static final int item_base_view = 2131690058;
        public static final int iv_anchor = 2131690307;
        public static final int iv_anchor_hint = 2131690315;
        public static final int iv_back = 2131689644;
        public static final int iv_bg = 2131690447;
        public static final int iv_bi_more = 2131689766;
        public static final int iv_big_image = 2131689667;
        public static final int iv_brush = 2131690361;
        public static final int iv_btext = 2131690399;
        public static final int iv_clean = 2131690322;
        public static final int iv_clear = 2131690352;
        public static final int iv_close_menu = 2131689770;
        public static final int iv_color = 2131689603;
        public static final int iv_color_I = 2131690500;
        public static final int iv_color_II = 2131690503;
        public static final int iv_color_choose = 2131690373;
        public static final int iv_colorborad = 2131690435;
        public static final int iv_compare = 2131689700;
        public static final int iv_compare_show = 2131690301;
        public static final int iv_crop = 2131690551;
        public static final int iv_crop_change_lock = 2131690298;
        public static final int iv_curve_histogram = 2131690431;
        public static final int iv_cutout_none = 2131690329;

        // The ids below are declared with the rest of this class elsewhere.
        static {
            iv_edit = 2131689764;
            iv_edit_blur = 2131689765;
            iv_flare_horizontal = 2131690932;
            iv_flare_left = 2131690934;
            iv_flare_right = 2131690935;
            iv_flare_vertical = 2131690933;
            iv_friends = 2131689661;
            iv_fxbrush = 2131690364;
            iv_hide_bar = 2131689590;
            iv_histogram = 2131689767;
            iv_icon = 2131689902;
            iv_image = 2131689591;
            iv_irregular = 2131690306;
            iv_irregular_hint = 2131690311;
            iv_item = 2131690591;
            // iv_left, btn_left and tv_right, iv_right, btn_right are separate ids with unrelated
            // values, despite the shared prefixes.
            iv_left = 2131689558;
            iv_mask = 2131690552;
            iv_mend_back = 2131690936;
            iv_mend_continue = 2131690939;
            iv_mend_model_turn = 2131690940;
            iv_mend_next = 2131690937;
            iv_mend_remove = 2131690938;
            iv_menu = 2131689775;
            iv_more = 2131689664;
            iv_mosaic = 2131690358;
            iv_next_left = 2131690325;
            iv_next_pic = 2131690337;
            iv_next_right = 2131690327;
            iv_num = 2131690454;
            iv_open_color_disk = 2131689585;
            iv_photo0 = 2131690344;
            iv_photo1 = 2131690347;
            iv_pre = 2131690417;
            iv_preview = 2131690371;
            iv_question = 2131689772;
            iv_redo = 2131690321;
            iv_reset = 2131689641;
            iv_right = 2131689604;
            iv_rubber = 2131690367;
            iv_save = 2131689655;
            iv_select = 2131690059;
            iv_senior = 2131690422;
            iv_shape = 2131690355;
            iv_size_choose = 2131690374;
            iv_square = 2131690305;
            iv_sure = 2131690383;
            iv_thumb = 2131690116;
            iv_touch = 2131690553;
            iv_ttext = 2131690396;
            iv_undo = 2131690320;
            iv_undraw = 2131690351;
            iv_wechat = 2131689658;
            layout_3_decals = 2131690391;
            layout_abstract = 2131690837;
            layout_anchor = 2131690313;
            layout_base = 2131689606;
            layout_bezierCurveView = 2131690432;
            layout_bg = 2131690590;
            layout_blur = 2131690168;
            layout_bmovie = 2131690394;
            layout_bottom = 2131689672;
            layout_box = 2131689610;
            layout_brush = 2131690360;
            layout_brush_select = 2131690465;
            layout_bsize = 2131690404;
            layout_btext = 2131690398;
            layout_canvas = 2131689608;
            layout_caricature = 2131690840;
            layout_change = 2131690296;
            layout_color = 2131689602;
            layout_color_disk = 2131689582;
            layout_color_pan = 2131690833;
            layout_color_set = 2131690466;
            layout_content = 2131689605;
            layout_content2 = 2131690389;
            layout_decals = 2131689607;
            layout_dfxbrush = 2131690363;
            layout_drawview = 2131690369;
            layout_dshape = 2131690354;
            layout_edge = 2131690334;
            layout_edit_redo = 2131690705;
            layout_edit_undo = 2131690703;
            layout_effect = 2131690452;
            layout_expand = 2131689706;
            layout_extrusion = 2131689705;
            layout_filter = 2131690161;
            layout_fire = 2131690830;
            layout_friends = 2131689660;
            layout_func = 2131689704;
            layout_fxbrush = 2131690510;
            layout_fxbrush_select = 2131690509;
            layout_glass = 2131690839;
            layout_grease_paint = 2131690834;
            layout_header = 2131689580;
            layout_horizontal = 2131690942;
            layout_image = 2131690386;
            layout_image_parent = 2131690385;
            layout_irregular = 2131690309;
            layout_item_root = 2131690589;
            layout_lenflares = 2131690841;
            layout_line = 2131690515;
            layout_line_select = 2131690514;
            layout_main = 2131689577;
            layout_meme = 2131690390;
            layout_menu_content = 2131689768;
            layout_more = 2131689663;
            layout_mosaic = 2131690357;
            layout_next = 2131690323;
            layout_none = 2131690142;
            layout_oil_paint = 2131690836;
            layout_open_color_dish = 2131689584;
            layout_operation = 2131689634;
            layout_operation_basic = 2131689635;
            layout_operation_plus = 2131689636;
            layout_paint_config = 2131690455;
            // The seven pen-size ids are consecutive numbers. Nothing here depends on that. Code
            // that computes one from another by adding an offset would break as soon as the values
            // stop being consecutive.
            layout_pen_size_1 = 2131690051;
            layout_pen_size_2 = 2131690052;
            layout_pen_size_3 = 2131690053;
            layout_pen_size_4 = 2131690054;
            layout_pen_size_5 = 2131690055;
            layout_pen_size_6 = 2131690056;
            layout_pen_size_7 = 2131690057;
            layout_pen_size_disk = 2131689581;
            layout_pen_type_brush = 2131689586;
            layout_pen_type_mark = 2131689587;
            layout_pen_type_paint = 2131689588;
            layout_pen_type_pen = 2131689589;
            layout_pencil = 2131690835;
            layout_points = 2131689773;
            layout_preview = 2131690370;
            layout_restore = 2131689708;
            layout_root = 2131689576;
            layout_root_crop = 2131689640;
            layout_root_edit = 2131689643;
            layout_root_filter = 2131690348;
            layout_root_wallpaper = 2131690281;
            layout_rubber = 2131690366;
            layout_save = 2131689654;
            layout_seek = 2131689611;
            layout_select = 2131690375;
            layout_shadow = 2131689619;
            layout_shadow_alpha = 2131689625;
            layout_shadow_color = 2131689620;
            layout_shadow_degree = 2131689628;
            layout_shadow_eclosion = 2131689631;
            layout_shadow_width = 2131689622;
            layout_shape = 2131690520;
            layout_shape_select = 2131690519;
            layout_share = 2131689651;
            layout_shrink = 2131689707;
            layout_size = 2131689710;
            layout_skin = 2131690740;
            layout_smog = 2131690831;
            layout_snow = 2131690832;
            layout_super_plus = 2131690303;
            layout_tabs = 2131689963;
            layout_tool = 2131689583;
            layout_tsize = 2131690401;
            layout_ttext = 2131690395;
            layout_vertical = 2131690945;
            layout_view_density = 2131689713;
            layout_view_pressure = 2131689712;
            layout_view_size = 2131689711;
            layout_weave = 2131690838;
            layout_wechat = 2131689657;
            layout_wipe = 2131689609;
            left_operation_tv = 2131690047;
            liquifyView = 2131689714;
            load_content_iv = 2131689829;
            pb_next_progress = 2131690338;
            pb_progress = 2131689612;
            photoView = 2131689933;
            process_horizontal = 2131690950;
            process_vertical = 2131690951;
            r_view = 2131690534;
            recyclerView = 2131689570;
            recycler_view_color = 2131690193;
            redo = 2131690381;
            reset_matrix_imgbtn = 2131689745;
            right_operation_tv = 2131690048;
            rv_check = 2131690425;
            save_imgbtn = 2131689746;
            saving_anim_img = 2131689647;
            saving_anim_text = 2131689648;
            saving_layout_above = 2131689646;
            sb_touch = 2131689964;
            scratchView = 2131690415;
            seekBar_senior = 2131690843;
            seekbar = 2131690418;
            share_crop_pic_btn = 2131690428;
            share_more = 2131690805;
            // Unlike most entries, this name does not describe a widget. It still holds an id of
            // the same kind as the others in this class.
            tag_listener_id = 2131689499;
            text = 2131690434;
            thumb_share_iv = 2131690429;
            title = 2131689675;
            touch_view = 2131690554;
            transformView = 2131689642;
            tutorial_baseline = 2131689649;
            tutorial_container = 2131689650;
            tutorial_list = 2131689666;
            tv_alpha_name = 2131690462;
            tv_alpha_num = 2131690496;
            tv_anchor_hint = 2131690316;
            tv_b = 2131690546;
            tv_better = 2131690847;
            tv_blur_name = 2131690460;
            tv_blur_num = 2131690517;
            tv_blur_value = 2131690169;
            tv_brush_name = 2131690362;
            tv_bsize_name = 2131690406;
            tv_bsize_value = 2131690405;
            tv_btext = 2131690400;
            // tv_cancel and tv_cancle are two different ids with different values. Correcting the
            // spelling of one to match the other would make both names refer to one view.
            tv_cancel = 2131690003;
            tv_cancle = 2131690105;
            tv_color_I = 2131690501;
            tv_color_II = 2131690504;
            tv_compare = 2131690379;
            tv_config = 2131689703;
            tv_content = 2131689826;
            tv_contrast_num = 2131690525;
            tv_cutout_blur = 2131690331;
            tv_cutout_edge = 2131690336;
            tv_cutout_none = 2131690330;
            tv_cutout_shadow = 2131690333;
            tv_decals = 2131689614;
            tv_edge_value = 2131690335;
            tv_edit_redo = 2131690706;
            tv_edit_undo = 2131690704;
            tv_exposure_num = 2131690522;
            tv_filter = 2131690451;
            tv_friends = 2131689662;
            tv_func = 2131689702;
            tv_fxbrush_name = 2131690365;
            tv_g = 2131690544;
            tv_horizontal = 2131690943;
            tv_horizontal_hint = 2131690944;
            tv_hue_num = 2131690506;
            tv_icon = 2131690453;
            tv_irregular_hint = 2131690312;
            tv_item = 2131690592;
            // The name is used as spelled. Callers and layouts that refer to it by name must use
            // the same spelling.
            tv_legth = 2131690448;
            tv_mask = 2131689616;
            tv_meme = 2131690393;
            tv_menu_title = 2131689771;
            tv_middle = 2131690846;
            tv_model = 2131690508;
            tv_more = 2131689665;
            tv_mosaic_name = 2131690359;
            tv_movie = 2131690392;
            // tv_name, tv_name0 and tv_name1 are three distinct ids. The numbered ones pair with
            // btn_add0/btn_add1 and iv_photo0/iv_photo1 by suffix only, not by value.
            tv_name = 2131689508;
            tv_name0 = 2131690342;
            tv_name1 = 2131690345;
            tv_none = 2131690844;
            // tv_num, iv_num and the many *_num fields are each separate ids. A shared suffix does
            // not mean a shared view.
            tv_num = 2131690099;
            tv_offset_name = 2131690483;
            tv_offset_num = 2131690482;
            tv_power_num = 2131690464;
            tv_preview = 2131690319;
            tv_process = 2131689830;
            tv_r = 2131690542;
            tv_rgb = 2131690931;
            tv_rgb_b = 2131690540;
            tv_rgb_g = 2131690539;
            tv_rgb_r = 2131690538;
            tv_right = 2131689678;
            tv_rubber_name = 2131690368;
            tv_saturation_num = 2131690527;
            tv_save = 2131689656;
            tv_save_and_share = 2131689653;
            tv_seek_title = 2131690842;
            tv_shadow = 2131689615;
            tv_shadow_alpha_name = 2131689627;
            tv_shadow_alpha_value = 2131689626;
            tv_shadow_degree_name = 2131689630;
            tv_shadow_degree_value = 2131689629;
            tv_shadow_eclosion_name = 2131689633;
            tv_shadow_eclosion_value = 2131689632;
            tv_shadow_value = 2131690332;
            tv_shadow_width_name = 2131689624;
            tv_shadow_width_value = 2131689623;
            tv_shape_name = 2131690356;
            tv_size_name = 2131690480;
            tv_size_num = 2131690479;
            tv_size_value = 2131690555;
            tv_start = 2131690341;
            tv_sure = 2131690446;
            tv_text = 2131690387;
            tv_text_decals = 2131689613;
            tv_tip = 2131689701;
            tv_title = 2131689559;
            tv_transparent_num = 2131690512;
            tv_tsize_name = 2131690403;
            tv_tsize_value = 2131690402;
            tv_ttext = 2131690397;
            tv_vertical = 2131690946;
            tv_vertical_hint = 2131690947;
            tv_weak = 2131690845;
            tv_wechat = 2131689659;
            undo = 2131690380;
            view_bottom = 2131690388;
            view_shadow_color = 2131689621;
            view_title = 2131690245;
            view_top = 2131690384;
            vp_edit = 2131689774;
            white_balance_touch = 2131690430;
        }
    }

    /**
     * Drawable ids. They are kept apart from view ids, and the values fall in a different range
     * from those in Id. Passing a view id where a drawable id is expected fails at lookup time,
     * not at compile time.
     */
    public static final class Drawable2 {
        /**
         * The same inlining rule applies as for the constants in Id. A changed value reaches
         * callers only when they are recompiled.
         */
        public static final int action_button_bg = 2130837507;
        /**
         * actionbar_button_bg and its pressed and selected variants are three separate drawables.
         * Each state needs its own entry, and they are referenced by these distinct ids.
         */
        public static final int actionbar_button_bg = 2130839483;
        public static final int actionbar_button_pressed_bg = 2130839484;
        public static final int actionbar_button_selected_bg = 2130839485;
        public static final int ad_ratingbar = 2130837509;
        /**
         * ad_star_empty and ad_ratingbar are separate drawables with their own ids, even though
         * they are next to each other in this list.
         */
        public static final int ad_star_empty = 2130837510;
    }

}
