package com.torrorex.photo.collagewiz;

// Resource identifier constants; this nested class holds the integer ids of the edit, filter
// and face title strings.
public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. Code that reads one gets the value copied in when that code is compiled, and a
     * changed value reaches it only after it is recompiled too. All values shown are distinct and
     * positive, but nothing checks this, so a duplicate would still compile. Entries are ordered
     * by name as strings, not by value.
     */
    public static final class string {
        /**
         * In this first run the ids rise by exactly one per line in name order, from 2131230967
         * here to 2131231290 at edit_weave_gap. That is 324 entries. The only breaks are the
         * numbered discoloration titles and edit_color_txt_inverse_title, which take their values
         * from a higher range.
         */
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
        /**
         * The roman-numeral suffixes here and in the blood, skin and smog_adapter groups sort the
         * same as string order up to VI, so their ids rise with the numeral. That agreement ends
         * at IX, which would sort between IV and V.
         */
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
        public static final int edit_color_txt_color_discoloration = 2131231006;
        /**
         * The numbered discoloration titles sit in a separate range starting at 2131231831. That
         * is 825 above edit_color_txt_color_discoloration (2131231006), so an id cannot be found
         * by adding the suffix to the base entry.
         */
        public static final int edit_color_txt_color_discoloration_1 = 2131231831;
        public static final int edit_color_txt_color_discoloration_10 = 2131231832;
        public static final int edit_color_txt_color_discoloration_11 = 2131231833;
        public static final int edit_color_txt_color_discoloration_12 = 2131231834;
        public static final int edit_color_txt_color_discoloration_13 = 2131231835;
        public static final int edit_color_txt_color_discoloration_14 = 2131231836;
        /**
         * _2 comes after _14 because the names sort as strings: 1, 10 to 14, then 2 to 9. So _2 is
         * 2131231837, while _1 + 1 gives 2131231832, which is _10. Map a suffix to an id through
         * the name, never by arithmetic.
         */
        public static final int edit_color_txt_color_discoloration_2 = 2131231837;
        public static final int edit_color_txt_color_discoloration_3 = 2131231838;
        public static final int edit_color_txt_color_discoloration_4 = 2131231839;
        public static final int edit_color_txt_color_discoloration_5 = 2131231840;
        public static final int edit_color_txt_color_discoloration_6 = 2131231841;
        public static final int edit_color_txt_color_discoloration_7 = 2131231842;
        public static final int edit_color_txt_color_discoloration_8 = 2131231843;
        public static final int edit_color_txt_color_discoloration_9 = 2131231844;
        /**
         * The main run resumes here at 2131231007, one after edit_color_txt_color_discoloration,
         * as if the fourteen numbered entries above were not there.
         */
        public static final int edit_color_txt_color_discoloration_big = 2131231007;
        public static final int edit_color_txt_color_discoloration_classics = 2131231008;
        public static final int edit_color_txt_color_discoloration_common = 2131231009;
        public static final int edit_color_txt_color_discoloration_high = 2131231010;
        public static final int edit_color_txt_color_discoloration_small = 2131231011;
        public static final int edit_color_txt_color_level = 2131231012;
        public static final int edit_color_txt_color_posterize = 2131231013;
        public static final int edit_color_txt_color_threshold = 2131231014;
        public static final int edit_color_txt_color_vibrance = 2131231015;
        public static final int edit_color_txt_deformation = 2131231016;
        public static final int edit_color_txt_deformation_horizontal = 2131231017;
        public static final int edit_color_txt_deformation_vertical = 2131231018;
        public static final int edit_color_txt_discoloration = 2131231019;
        public static final int edit_color_txt_filtering = 2131231020;
        public static final int edit_color_txt_filtering_HDR = 2131231021;
        public static final int edit_color_txt_filtering_denoise = 2131231022;
        public static final int edit_color_txt_filtering_details = 2131231023;
        public static final int edit_color_txt_filtering_fengge = 2131231024;
        public static final int edit_color_txt_filtering_intensity = 2131231025;
        public static final int edit_color_txt_filtering_radius = 2131231026;
        public static final int edit_color_txt_histequalize = 2131231027;
        public static final int edit_color_txt_histogram = 2131231028;
        public static final int edit_color_txt_inverse = 2131231029;
        /**
         * This id, 2131231845, is one past discoloration_9 (2131231844) and continues the higher
         * range. Its plain neighbour edit_color_txt_inverse stays in the main run at 2131231029,
         * so the two are not adjacent in value.
         */
        public static final int edit_color_txt_inverse_title = 2131231845;
        public static final int edit_color_txt_kaleidoscope = 2131231030;
        public static final int edit_color_txt_soft_glow = 2131231031;
        public static final int edit_crop_change_height = 2131231032;
        public static final int edit_crop_change_width = 2131231033;
        public static final int edit_crop_saved = 2131231034;
        public static final int edit_decals = 2131231035;
        public static final int edit_density = 2131231036;
        public static final int edit_donot_find_sd_card = 2131231037;
        public static final int edit_double_color_I = 2131231038;
        public static final int edit_double_color_II = 2131231039;
        public static final int edit_double_fuse_model = 2131231040;
        public static final int edit_fire_wisp = 2131231041;
        public static final int edit_foreground = 2131231042;
        public static final int edit_hdr_clahe_adaptation = 2131231043;
        public static final int edit_hdr_clahe_color_correction = 2131231044;
        public static final int edit_hdr_clahe_cut_limit = 2131231045;
        public static final int edit_hsl_txt_Bri = 2131231046;
        public static final int edit_hsl_txt_HueI = 2131231047;
        public static final int edit_hsl_txt_SatI = 2131231048;
        public static final int edit_main_question = 2131231049;
        public static final int edit_meme = 2131231050;
        public static final int edit_meme_bsize = 2131231051;
        public static final int edit_meme_btext = 2131231052;
        public static final int edit_meme_tsize = 2131231053;
        public static final int edit_meme_ttext = 2131231054;
        public static final int edit_mend_compose = 2131231055;
        public static final int edit_mend_move = 2131231056;
        public static final int edit_model_auto = 2131231057;
        public static final int edit_model_crop = 2131231058;
        public static final int edit_model_doddle = 2131231059;
        public static final int edit_model_film = 2131231060;
        public static final int edit_model_filter = 2131231061;
        public static final int edit_model_frame = 2131231062;
        public static final int edit_model_hsl = 2131231063;
        /**
         * These hsl_auto names take the consecutive ids 2131231064 to 2131231071 in string order.
         * Use them exactly as spelled, since any other spelling is a different constant.
         */
        public static final int edit_model_hsl_auto_hongsetisheng = 2131231064;
        public static final int edit_model_hsl_auto_huangsetisheng = 2131231065;
        public static final int edit_model_hsl_auto_jinbanzhaoxiang = 2131231066;
        public static final int edit_model_hsl_auto_jinyibu = 2131231067;
        public static final int edit_model_hsl_auto_jiuyangshi = 2131231068;
        public static final int edit_model_hsl_auto_qiangbaohe = 2131231069;
        public static final int edit_model_hsl_auto_shenghe = 2131231070;
        public static final int edit_model_hsl_auto_zengjiabaohedu = 2131231071;
        public static final int edit_model_mosaic = 2131231072;
        public static final int edit_model_pic_in_pic = 2131231073;
        public static final int edit_model_rotate = 2131231074;
        public static final int edit_model_shape = 2131231075;
        public static final int edit_model_sticker = 2131231076;
        public static final int edit_model_whitening = 2131231077;
        public static final int edit_movie = 2131231078;
        public static final int edit_no_write_access_to_save_collage = 2131231079;
        public static final int edit_noise_colour = 2131231080;
        public static final int edit_noise_single = 2131231081;
        public static final int edit_normal_pen = 2131231082;
        public static final int edit_not_support_gif = 2131231083;
        public static final int edit_other_blood = 2131231084;
        public static final int edit_other_blood_I = 2131231085;
        public static final int edit_other_blood_II = 2131231086;
        public static final int edit_other_blood_III = 2131231087;
        public static final int edit_other_blood_IV = 2131231088;
        public static final int edit_other_blood_V = 2131231089;
        public static final int edit_other_blood_VI = 2131231090;
        public static final int edit_other_exposure = 2131231091;
        public static final int edit_other_halo = 2131231092;
        public static final int edit_other_skin = 2131231093;
        public static final int edit_other_skin_I = 2131231094;
        public static final int edit_other_skin_II = 2131231095;
        public static final int edit_other_skin_III = 2131231096;
        public static final int edit_other_skin_IV = 2131231097;
        public static final int edit_other_skin_V = 2131231098;
        public static final int edit_other_skin_VI = 2131231099;
        public static final int edit_other_ttf = 2131231100;
        public static final int edit_pencil_common = 2131231101;
        public static final int edit_picture_saved = 2131231102;
        public static final int edit_picture_saved_failed = 2131231103;
        public static final int edit_restore = 2131231104;
        public static final int edit_save_activity_save_and_share = 2131231105;
        public static final int edit_save_activity_save_success = 2131231106;
        public static final int edit_save_activity_saving = 2131231107;
        public static final int edit_save_activity_share = 2131231108;
        public static final int edit_save_ad_recommend = 2131231109;
        public static final int edit_save_and_share = 2131231110;
        public static final int edit_save_good_work = 2131231111;
        public static final int edit_save_tip = 2131231112;
        public static final int edit_saving_pic_text = 2131231113;
        public static final int edit_shadow = 2131231114;
        public static final int edit_share_it = 2131231115;
        public static final int edit_share_pic = 2131231116;
        public static final int edit_small = 2131231117;
        public static final int edit_stamp_pen = 2131231118;
        public static final int edit_tab_model = 2131231119;
        public static final int edit_tab_model_circle = 2131231120;
        public static final int edit_tab_model_circle_target = 2131231121;
        public static final int edit_tab_model_linear = 2131231122;
        public static final int edit_tab_model_mirror = 2131231123;
        public static final int edit_target_seek_posterize = 2131231124;
        public static final int edit_template = 2131231125;
        public static final int edit_text_brush_pen_type_brush = 2131231126;
        public static final int edit_text_brush_pen_type_mark = 2131231127;
        public static final int edit_text_brush_pen_type_paint = 2131231128;
        public static final int edit_text_brush_pen_type_pen = 2131231129;
        public static final int edit_text_decals = 2131231130;
        public static final int edit_text_edit_finish = 2131231131;
        public static final int edit_text_save_and_share = 2131231132;
        public static final int edit_text_share_friends = 2131231133;
        public static final int edit_text_share_more = 2131231134;
        public static final int edit_text_share_wechat = 2131231135;
        public static final int edit_tip_no_share = 2131231136;
        public static final int edit_tip_noextsdw = 2131231137;
        public static final int edit_tip_noextsdw_5 = 2131231138;
        public static final int edit_tip_share = 2131231139;
        public static final int edit_title = 2131231140;
        public static final int edit_title_adjust_size = 2131231141;
        public static final int edit_title_brush = 2131231142;
        public static final int edit_title_double = 2131231143;
        public static final int edit_title_draw = 2131231144;
        public static final int edit_title_shape = 2131231145;
        public static final int edit_title_text = 2131231146;
        public static final int edit_txt_abstraction = 2131231147;
        public static final int edit_txt_anchor_hint = 2131231148;
        public static final int edit_txt_angle = 2131231149;
        public static final int edit_txt_bar_auto = 2131231150;
        public static final int edit_txt_bar_filter = 2131231151;
        public static final int edit_txt_beautiful = 2131231152;
        public static final int edit_txt_bottom_beautiful = 2131231153;
        public static final int edit_txt_caricature = 2131231154;
        public static final int edit_txt_caricature_1 = 2131231155;
        public static final int edit_txt_caricature_2 = 2131231156;
        public static final int edit_txt_change_big_hint = 2131231157;
        public static final int edit_txt_change_empty_hint = 2131231158;
        public static final int edit_txt_color_blue = 2131231159;
        public static final int edit_txt_color_ching = 2131231160;
        public static final int edit_txt_color_green = 2131231161;
        public static final int edit_txt_color_purple = 2131231162;
        public static final int edit_txt_color_red = 2131231163;
        public static final int edit_txt_color_yellow = 2131231164;
        public static final int edit_txt_colour = 2131231165;
        public static final int edit_txt_contrast = 2131231166;
        public static final int edit_txt_correct = 2131231167;
        public static final int edit_txt_crop = 2131231168;
        public static final int edit_txt_crop_free = 2131231169;
        public static final int edit_txt_curve = 2131231170;
        public static final int edit_txt_fire = 2131231171;
        public static final int edit_txt_freckle = 2131231172;
        public static final int edit_txt_fuse = 2131231173;
        public static final int edit_txt_illegal_char = 2131231174;
        public static final int edit_txt_image_captions_hint = 2131231175;
        public static final int edit_txt_irregular = 2131231176;
        public static final int edit_txt_irregular_empty = 2131231177;
        public static final int edit_txt_irregular_hint = 2131231178;
        public static final int edit_txt_lable_edit = 2131231179;
        public static final int edit_txt_light = 2131231180;
        public static final int edit_txt_light_title = 2131231181;
        public static final int edit_txt_liquefaction = 2131231182;
        public static final int edit_txt_loading = 2131231183;
        public static final int edit_txt_location = 2131231184;
        public static final int edit_txt_mosaic = 2131231185;
        public static final int edit_txt_movie_drag = 2131231186;
        public static final int edit_txt_movie_edit = 2131231187;
        public static final int edit_txt_movie_title = 2131231188;
        public static final int edit_txt_operation_failure = 2131231189;
        public static final int edit_txt_process = 2131231190;
        public static final int edit_txt_sanguinity = 2131231191;
        public static final int edit_txt_saturation = 2131231192;
        public static final int edit_txt_save = 2131231193;
        public static final int edit_txt_save_fail = 2131231194;
        public static final int edit_txt_saving = 2131231195;
        public static final int edit_txt_senior = 2131231196;
        public static final int edit_txt_senior_abstract = 2131231197;
        public static final int edit_txt_senior_blossom = 2131231198;
        public static final int edit_txt_senior_cement = 2131231199;
        public static final int edit_txt_senior_chrome_paper = 2131231200;
        public static final int edit_txt_senior_color_lead = 2131231201;
        public static final int edit_txt_senior_color_pan = 2131231202;
        public static final int edit_txt_senior_cool = 2131231203;
        public static final int edit_txt_senior_cotton = 2131231204;
        public static final int edit_txt_senior_defoliate = 2131231205;
        public static final int edit_txt_senior_dim = 2131231206;
        public static final int edit_txt_senior_fiction = 2131231207;
        public static final int edit_txt_senior_flax = 2131231208;
        public static final int edit_txt_senior_grease_paint = 2131231209;
        public static final int edit_txt_senior_gta5 = 2131231210;
        public static final int edit_txt_senior_hardboard = 2131231211;
        public static final int edit_txt_senior_iron_plate = 2131231212;
        /**
         * kelvin_80, _81, _82 and _85 take the consecutive ids 2131231213 to 2131231216. The
         * absent 83 and 84 leave no gap in the values, because a suffix is part of the name, not
         * an offset.
         */
        public static final int edit_txt_senior_kelvin_80 = 2131231213;
        public static final int edit_txt_senior_kelvin_81 = 2131231214;
        public static final int edit_txt_senior_kelvin_82 = 2131231215;
        public static final int edit_txt_senior_kelvin_85 = 2131231216;
        public static final int edit_txt_senior_kelvin_LBA = 2131231217;
        public static final int edit_txt_senior_kelvin_LBB = 2131231218;
        public static final int edit_txt_senior_kraft = 2131231219;
        public static final int edit_txt_senior_lenflares = 2131231220;
        public static final int edit_txt_senior_lenflares_center = 2131231221;
        public static final int edit_txt_senior_lenflares_left = 2131231222;
        public static final int edit_txt_senior_lenflares_right = 2131231223;
        public static final int edit_txt_senior_life = 2131231224;
        public static final int edit_txt_senior_lime = 2131231225;
        public static final int edit_txt_senior_line = 2131231226;
        public static final int edit_txt_senior_lookthroughglass = 2131231227;
        public static final int edit_txt_senior_lookthroughglass_middle = 2131231228;
        public static final int edit_txt_senior_lookthroughglass_small = 2131231229;
        public static final int edit_txt_senior_lookthroughglass_wide = 2131231230;
        public static final int edit_txt_senior_marble = 2131231231;
        public static final int edit_txt_senior_moonlight = 2131231232;
        public static final int edit_txt_senior_nebula = 2131231233;
        public static final int edit_txt_senior_newspaper = 2131231234;
        public static final int edit_txt_senior_oil_paint = 2131231235;
        public static final int edit_txt_senior_pencil = 2131231236;
        public static final int edit_txt_senior_petard = 2131231237;
        public static final int edit_txt_senior_plank = 2131231238;
        public static final int edit_txt_senior_raindrop = 2131231239;
        public static final int edit_txt_senior_rind = 2131231240;
        public static final int edit_txt_senior_ripple = 2131231241;
        public static final int edit_txt_senior_rock = 2131231242;
        public static final int edit_txt_senior_sand = 2131231243;
        public static final int edit_txt_senior_sawdust = 2131231244;
        public static final int edit_txt_senior_scratch = 2131231245;
        public static final int edit_txt_senior_silk = 2131231246;
        public static final int edit_txt_senior_skin = 2131231247;
        public static final int edit_txt_senior_smog = 2131231248;
        public static final int edit_txt_senior_smog_adapter_I = 2131231249;
        public static final int edit_txt_senior_smog_adapter_II = 2131231250;
        public static final int edit_txt_senior_smog_adapter_III = 2131231251;
        public static final int edit_txt_senior_smog_adapter_IV = 2131231252;
        public static final int edit_txt_senior_smog_adapter_V = 2131231253;
        public static final int edit_txt_senior_smog_adapter_VI = 2131231254;
        /**
         * _clahe sorts after _VI because lowercase letters come after uppercase in string order.
         * It therefore gets the next id, 2131231255, not a place among the numerals.
         */
        public static final int edit_txt_senior_smog_adapter_clahe = 2131231255;
        public static final int edit_txt_senior_smog_common = 2131231256;
        public static final int edit_txt_senior_smog_quick = 2131231257;
        public static final int edit_txt_senior_smoke = 2131231258;
        public static final int edit_txt_senior_snow = 2131231259;
        public static final int edit_txt_senior_snowflake = 2131231260;
        public static final int edit_txt_senior_stage = 2131231261;
        public static final int edit_txt_senior_star = 2131231262;
        public static final int edit_txt_senior_starry = 2131231263;
        public static final int edit_txt_senior_sunglow = 2131231264;
        public static final int edit_txt_senior_texture = 2131231265;
        public static final int edit_txt_senior_wall = 2131231266;
        public static final int edit_txt_senior_water_paper = 2131231267;
        public static final int edit_txt_senior_weave = 2131231268;
        public static final int edit_txt_senior_weave_mao_small = 2131231269;
        public static final int edit_txt_senior_weave_middle = 2131231270;
        public static final int edit_txt_senior_weave_minute_wide = 2131231271;
        public static final int edit_txt_senior_weave_small = 2131231272;
        public static final int edit_txt_senior_weave_wide = 2131231273;
        public static final int edit_txt_senior_window = 2131231274;
        public static final int edit_txt_senior_xuan_paper = 2131231275;
        public static final int edit_txt_sort_filter = 2131231276;
        public static final int edit_txt_sort_rotate = 2131231277;
        public static final int edit_txt_square = 2131231278;
        public static final int edit_txt_subtitle_edit_no = 2131231279;
        public static final int edit_txt_white_balance = 2131231280;
        public static final int edit_txt_white_balance_choose = 2131231281;
        public static final int edit_txt_white_balance_dynamic = 2131231282;
        public static final int edit_txt_white_balance_gray = 2131231283;
        public static final int edit_txt_white_balance_part = 2131231284;
        public static final int edit_txt_white_balance_reflex = 2131231285;
        public static final int edit_txt_white_balance_touch = 2131231286;
        public static final int edit_txt_white_balance_voluntarily = 2131231287;
        public static final int edit_txt_whitening = 2131231288;
        public static final int edit_weave_dist = 2131231289;
        public static final int edit_weave_gap = 2131231290;
        /**
         * This id is 8 above edit_weave_gap, so no constant in this class holds 2131231291 to
         * 2131231297. Looking up a name for one of those values finds nothing here.
         */
        public static final int face_plus_title = 2131231298;
        /**
         * The filter ids run consecutively from 2131232330 in string order, not numeric order.
         * filter_10 is filter_1 + 1, filter_100 is + 2, filter_1001 is + 3 and filter_1007 is + 9.
         * The number in the name is never an offset from filter_1.
         */
        public static final int filter_1 = 2131232330;
        public static final int filter_10 = 2131232331;
        public static final int filter_100 = 2131232332;
        /**
         * filter_1001 directly follows filter_100 in value (2131232333 after 2131232332), so no id
         * is reserved for the names between them in numeric order.
         */
        public static final int filter_1001 = 2131232333;
        public static final int filter_1002 = 2131232334;
        public static final int filter_1003 = 2131232335;
        public static final int filter_1004 = 2131232336;
        public static final int filter_1005 = 2131232337;
        public static final int filter_1006 = 2131232338;
        public static final int filter_1007 = 2131232339;
    }
}
