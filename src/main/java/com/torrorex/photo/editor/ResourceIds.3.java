package com.torrorex.photo.editor;

/**
 * 编辑框架资源Id
 */
public final class ResourceIds {

    /**
     * Within a range the ids follow the sorted order of the resource names. The edit_cate_base_*
     * entries run dermabrasion 2131230932, filter 2131230933, patch 2131230934, polish 2131230935,
     * recover 2131230936, and edit_category_base at 2131230989 comes after every edit_cate_*
     * entry. Entries are numbered in that order, so adding or removing a string whose name sorts
     * earlier moves every later id in the range. These values then have to be taken again from the
     * rebuilt resources.
     */
    public static final class StringIds {

        /**
         * The fields declared with an initializer are compile-time constants. javac copies their
         * value into every class that reads them, so a changed number takes effect in a caller
         * only after that caller is recompiled. They can also serve as switch case labels.
         */
        public static final int edit_category_base = 2131230989;
        public static final int edit_cate_base_filter = 2131230933;
        public static final int edit_cate_base_recover = 2131230936;
        public static final int edit_cate_base_polish = 2131230935;
        public static final int edit_cate_base_dermabrasion = 2131230932;
        public static final int edit_cate_base_patch = 2131230934;

        public static final int edit_cate_filter_people = 2131230977;
        public static final int edit_cate_filter_beautiful = 2131230972;
        public static final int edit_cate_filter_lomo = 2131230976;
        public static final int edit_cate_filter_film = 2131230974;
        public static final int edit_cate_filter_decolor = 2131230973;
        public static final int edit_cate_filter_art = 2131230971;

        public static final int edit_blur_direction = 2131230910;
        public static final int edit_boost_blur = 2131230911;
        public static final int edit_boost_blur_gauss = 2131230915;
        public static final int edit_boost_blur_stack = 2131230922;
        public static final int edit_boost_blur_block = 2131230913;
        public static final int edit_boost_blur_cross = 2131230914;
        public static final int edit_boost_blur_glass = 2131230916;
        public static final int edit_boost_blur_average = 2131230912;
        public static final int edit_boost_blur_granulation = 2131230917;
        public static final int edit_boost_blur_prospect = 2131230920;
        public static final int edit_boost_blur_noise = 2131230919;
        public static final int edit_boost_blur_sports = 2131230921;
        public static final int edit_boost_blur_zoom = 2131230923;
        public static final int edit_boost_shadow_light = 2131230924;
        public static final int edit_boost_shadow_light_light = 2131230925;
        public static final int edit_boost_shadow_light_shadow = 2131230926;

        public static final int edit_cate_boost_sharpen = 2131230938;
        public static final int edit_cate_boost_sharpen_common = 2131230939;
        public static final int edit_cate_boost_sharpen_high_sharpen = 2131230941;
        public static final int edit_cate_boost_sharpen_scale_sharpen = 2131230942;
        public static final int edit_cate_boost_sharpen_epf = 2131230940;
        public static final int edit_cate_boost_heighten = 2131230937;
        public static final int edit_auto_heighten_contrast = 2131230904;
        public static final int edit_auto_heighten_color = 2131230903;

        public static final int edit_cate_color_transfer = 2131230947;
        public static final int edit_cate_color_change_type_scenery = 2131230945;
        public static final int edit_cate_color_change_type_people = 2131230944;
        public static final int edit_cate_color_ice = 2131230946;
        public static final int edit_cate_color_undersea = 2131230948;
        public static final int edit_cate_color_aindane = 2131230943;

        public static final int edit_amount = 2131230902;
        public static final int edit_blend_power = 2131230908;

        public static final int edit_cate_effect_blend = 2131230950;
        public static final int edit_cate_effect_target = 2131230968;
        public static final int edit_cate_effect_mirror = 2131230961;
        public static final int edit_cate_effect_fisheye = 2131230954;
        public static final int edit_cate_effect_fisheye_1 = 2131230955;
        public static final int edit_cate_effect_fisheye_2 = 2131230956;
        public static final int edit_cate_effect_fisheye_3 = 2131230957;
        public static final int edit_cate_effect_wrinkle = 2131230970;
        public static final int edit_cate_effect_spray = 2131230967;
        public static final int edit_cate_effect_pellet = 2131230963;
        public static final int edit_cate_effect_moire = 2131230962;
        public static final int edit_cate_effect_crystalize_3 = 2131230953;
        public static final int edit_cate_effect_ribbon_I = 2131230965;
        public static final int edit_cate_effect_ribbon_II = 2131230966;
        public static final int edit_cate_effect_vignette = 2131230969;
        public static final int edit_cate_effect_background = 2131230949;
        public static final int edit_cate_effect_hdr = 2131230958;
        public static final int edit_cate_effect_hdr_all = 2131230959;
        public static final int edit_cate_effect_hdr_part = 2131230960;

        /**
         * These sort by name too: tab_effect 2131230859, tab_zoom 2131230860, title 2131230861.
         */
        public static final int d_exposure_title = 2131230861;
        public static final int d_exposure_tab_zoom = 2131230860;
        public static final int d_exposure_tab_effect = 2131230859;

        /**
         * The numeric suffixes sort as text, not as numbers. _1 is 2131231804, _10 to _19 are
         * 2131231805 to 2131231814, _2 is 2131231815 and _3 is 2131231824. Do not derive one of
         * these ids from another by adding the suffix as an offset.
         */
        public static final int edit_cate_color_change_1 = 2131231804;
        public static final int edit_cate_color_change_2 = 2131231815;
        public static final int edit_cate_color_change_3 = 2131231824;
        public static final int edit_cate_color_change_4 = 2131231825;
        public static final int edit_cate_color_change_5 = 2131231826;
        public static final int edit_cate_color_change_6 = 2131231827;
        public static final int edit_cate_color_change_7 = 2131231828;
        public static final int edit_cate_color_change_8 = 2131231829;
        public static final int edit_cate_color_change_9 = 2131231830;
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
        public static final int edit_cate_color_change_20 = 2131231816;
        public static final int edit_cate_color_change_21 = 2131231817;
        public static final int edit_cate_color_change_22 = 2131231818;
        public static final int edit_cate_color_change_23 = 2131231819;
        public static final int edit_cate_color_change_24 = 2131231820;
        public static final int edit_cate_color_change_25 = 2131231821;
        public static final int edit_cate_color_change_26 = 2131231822;
        public static final int edit_cate_color_change_27 = 2131231823;
        /**
         * Name order puts cn (2131230864) below en (2131230865), which is why they are listed in
         * reverse here.
         */
        public static final int decals_abc_en = 2131230865;
        public static final int decals_abc_cn = 2131230864;

        public static final int decorate_delete_decals_res_hint = 2131230866;
        public static final int decorate_delete_face_plus_res_hint = 2131230867;
        public static final int decorate_delete_light_res_hint = 2131230868;
        public static final int decorate_delete_ttf_res_hint = 2131230870;
        public static final int decorate_delete_title = 2131230869;
        public static final int double_title = 2131230899;
        public static final int double_photo0 = 2131230896;
        public static final int double_photo1 = 2131230897;
        public static final int double_start = 2131230898;
        public static final int cutout_title = 2131230856;
        public static final int cutout_tab_text = 2131230854;
        public static final int cutout_tab_shape_text = 2131230853;
        public static final int cutout_tab_tips = 2131230855;

        /**
         * These two come from the same sorted range but sit far below the edit_* ids, 18 apart
         * from each other.
         */
        public static final int btn_cancel = 2131230766;
        public static final int btn_sure = 2131230784;

        // Ids of the string resources declared elsewhere in this class
        static {
            // Values set in this block are assigned when the class is initialised, so they are not
            // compile-time constants. Callers read them at run time: a change here needs only this
            // class rebuilt, but these fields cannot be used as switch case labels. Each field
            // assigned here must be assigned exactly once, before any reader uses it.
            edit_cate_filter_playbill = 2131230978;
            edit_cate_filter_reminiscence = 2131230979;
            edit_cate_filter_scenery = 2131230980;
            edit_cate_filter_strong = 2131230981;
            edit_cate_polarcoordinates = 2131230984;
            edit_cate_polarcoordinates_false = 2131230985;
            edit_cate_polarcoordinates_rotate = 2131230986;
            edit_cate_polarcoordinates_true_I = 2131230987;
            edit_cate_polarcoordinates_true_II = 2131230988;
            edit_category_boost = 2131230990;
            edit_category_effect = 2131230991;
            edit_category_filter = 2131230992;
            edit_category_other = 2131230993;
            edit_color_level_rgb = 2131230999;
            edit_color_txt_auto_level = 2131231000;
            edit_color_txt_color_balance = 2131231001;
            edit_color_txt_color_balance_high_light = 2131231002;
            edit_color_txt_color_balance_middle = 2131231003;
            edit_color_txt_color_balance_shadow = 2131231004;
            edit_color_txt_color_contrast = 2131231005;
            edit_color_txt_color_discoloration = 2131231006;
            // This numbered group sits in a separate range, 2131231831 to 2131231844, away from
            // the other discoloration entries at 2131231006 to 2131231011. Inside the group the
            // suffixes again sort as text: _1, then _10 to _14, then _3.
            edit_color_txt_color_discoloration_1 = 2131231831;
            edit_color_txt_color_discoloration_10 = 2131231832;
            edit_color_txt_color_discoloration_11 = 2131231833;
            edit_color_txt_color_discoloration_12 = 2131231834;
            edit_color_txt_color_discoloration_13 = 2131231835;
            edit_color_txt_color_discoloration_14 = 2131231836;
            edit_color_txt_color_discoloration_3 = 2131231838;
            edit_color_txt_color_discoloration_4 = 2131231839;
            edit_color_txt_color_discoloration_5 = 2131231840;
            edit_color_txt_color_discoloration_6 = 2131231841;
            edit_color_txt_color_discoloration_7 = 2131231842;
            edit_color_txt_color_discoloration_8 = 2131231843;
            edit_color_txt_color_discoloration_9 = 2131231844;
            edit_color_txt_color_discoloration_big = 2131231007;
            edit_color_txt_color_discoloration_classics = 2131231008;
            edit_color_txt_color_discoloration_common = 2131231009;
            edit_color_txt_color_discoloration_high = 2131231010;
            edit_color_txt_color_discoloration_small = 2131231011;
            edit_color_txt_color_level = 2131231012;
            edit_color_txt_color_posterize = 2131231013;
            edit_color_txt_color_threshold = 2131231014;
            edit_color_txt_color_vibrance = 2131231015;
            edit_color_txt_deformation = 2131231016;
            edit_color_txt_discoloration = 2131231019;
            edit_color_txt_filtering = 2131231020;
            edit_color_txt_filtering_denoise = 2131231022;
            edit_color_txt_filtering_details = 2131231023;
            edit_color_txt_filtering_fengge = 2131231024;
            edit_color_txt_filtering_intensity = 2131231025;
            edit_color_txt_filtering_radius = 2131231026;
            edit_color_txt_histequalize = 2131231027;
            edit_color_txt_inverse = 2131231029;
            // inverse_title is in the high range (2131231845) even though edit_color_txt_inverse
            // is 2131231029, so ids of related names are not near each other.
            edit_color_txt_inverse_title = 2131231845;
            edit_color_txt_kaleidoscope = 2131231030;
            edit_color_txt_soft_glow = 2131231031;
            edit_density = 2131231036;
            edit_donot_find_sd_card = 2131231037;
            edit_double_fuse_model = 2131231040;
            edit_fire_wisp = 2131231041;
            edit_hdr_clahe_adaptation = 2131231043;
            edit_hdr_clahe_color_correction = 2131231044;
            edit_hdr_clahe_cut_limit = 2131231045;
            edit_hsl_txt_Bri = 2131231046;
            edit_hsl_txt_HueI = 2131231047;
            edit_hsl_txt_SatI = 2131231048;
            edit_model_auto = 2131231057;
            edit_model_doddle = 2131231059;
            edit_model_film = 2131231060;
            edit_model_filter = 2131231061;
            edit_model_frame = 2131231062;
            edit_model_hsl = 2131231063;
            edit_model_hsl_auto_hongsetisheng = 2131231064;
            edit_model_hsl_auto_huangsetisheng = 2131231065;
            edit_model_hsl_auto_jinbanzhaoxiang = 2131231066;
            edit_model_hsl_auto_jinyibu = 2131231067;
            edit_model_hsl_auto_jiuyangshi = 2131231068;
            edit_model_hsl_auto_qiangbaohe = 2131231069;
            edit_model_hsl_auto_shenghe = 2131231070;
            edit_model_hsl_auto_zengjiabaohedu = 2131231071;
            edit_model_pic_in_pic = 2131231073;
            edit_model_rotate = 2131231074;
            edit_model_sticker = 2131231076;
            edit_no_write_access_to_save_collage = 2131231079;
            edit_noise_colour = 2131231080;
            edit_noise_single = 2131231081;
            edit_other_blood_I = 2131231085;
            edit_other_blood_II = 2131231086;
            edit_other_blood_III = 2131231087;
            edit_other_blood_IV = 2131231088;
            edit_other_blood_V = 2131231089;
            edit_other_blood_VI = 2131231090;
            edit_other_exposure = 2131231091;
            edit_other_halo = 2131231092;
            edit_picture_saved = 2131231102;
            edit_picture_saved_failed = 2131231103;
            edit_restore = 2131231104;
            edit_save_activity_save_success = 2131231106;
            edit_save_activity_saving = 2131231107;
            edit_save_activity_share = 2131231108;
            edit_save_tip = 2131231112;
            edit_saving_pic_text = 2131231113;
            edit_share_pic = 2131231116;
            edit_tab_model = 2131231119;
            edit_tip_no_share = 2131231136;
            edit_tip_noextsdw = 2131231137;
            edit_tip_noextsdw_5 = 2131231138;
            edit_tip_share = 2131231139;
            edit_title_adjust_size = 2131231141;
            edit_title_brush = 2131231142;
            edit_title_double = 2131231143;
            edit_title_text = 2131231146;
            edit_txt_abstraction = 2131231147;
            edit_txt_bar_filter = 2131231151;
            edit_txt_beautiful = 2131231152;
            edit_txt_caricature = 2131231154;
            edit_txt_caricature_1 = 2131231155;
            edit_txt_caricature_2 = 2131231156;
            edit_txt_change_big_hint = 2131231157;
            edit_txt_change_empty_hint = 2131231158;
            edit_txt_colour = 2131231165;
            edit_txt_contrast = 2131231166;
            edit_txt_correct = 2131231167;
            edit_txt_crop = 2131231168;
            edit_txt_crop_free = 2131231169;
            edit_txt_curve = 2131231170;
            edit_txt_fire = 2131231171;
            edit_txt_illegal_char = 2131231174;
            edit_txt_image_captions_hint = 2131231175;
            edit_txt_irregular_empty = 2131231177;
            edit_txt_light = 2131231180;
            edit_txt_liquefaction = 2131231182;
            edit_txt_loading = 2131231183;
            edit_txt_location = 2131231184;
            edit_txt_movie_edit = 2131231187;
            edit_txt_movie_title = 2131231188;
            edit_txt_operation_failure = 2131231189;
            edit_txt_process = 2131231190;
            edit_txt_sanguinity = 2131231191;
            edit_txt_save_fail = 2131231194;
            edit_txt_senior = 2131231196;
            edit_txt_senior_abstract = 2131231197;
            edit_txt_senior_blossom = 2131231198;
            edit_txt_senior_cement = 2131231199;
            edit_txt_senior_chrome_paper = 2131231200;
            edit_txt_senior_color_pan = 2131231202;
            edit_txt_senior_cool = 2131231203;
            edit_txt_senior_cotton = 2131231204;
            edit_txt_senior_defoliate = 2131231205;
            edit_txt_senior_dim = 2131231206;
            edit_txt_senior_fiction = 2131231207;
            edit_txt_senior_flax = 2131231208;
            edit_txt_senior_grease_paint = 2131231209;
            edit_txt_senior_gta5 = 2131231210;
            edit_txt_senior_hardboard = 2131231211;
            edit_txt_senior_iron_plate = 2131231212;
            edit_txt_senior_kelvin_80 = 2131231213;
            edit_txt_senior_kelvin_81 = 2131231214;
            edit_txt_senior_kelvin_82 = 2131231215;
            edit_txt_senior_kelvin_85 = 2131231216;
            edit_txt_senior_kelvin_LBA = 2131231217;
            edit_txt_senior_kelvin_LBB = 2131231218;
            edit_txt_senior_kraft = 2131231219;
            edit_txt_senior_lenflares = 2131231220;
            edit_txt_senior_lenflares_center = 2131231221;
            edit_txt_senior_lenflares_left = 2131231222;
            edit_txt_senior_lenflares_right = 2131231223;
            edit_txt_senior_life = 2131231224;
            edit_txt_senior_lime = 2131231225;
            edit_txt_senior_line = 2131231226;
            edit_txt_senior_lookthroughglass = 2131231227;
            edit_txt_senior_lookthroughglass_middle = 2131231228;
            edit_txt_senior_lookthroughglass_small = 2131231229;
            edit_txt_senior_lookthroughglass_wide = 2131231230;
            edit_txt_senior_marble = 2131231231;
            edit_txt_senior_moonlight = 2131231232;
            edit_txt_senior_nebula = 2131231233;
            edit_txt_senior_newspaper = 2131231234;
            edit_txt_senior_oil_paint = 2131231235;
            edit_txt_senior_pencil = 2131231236;
            edit_txt_senior_petard = 2131231237;
            edit_txt_senior_plank = 2131231238;
            edit_txt_senior_raindrop = 2131231239;
            edit_txt_senior_rind = 2131231240;
            edit_txt_senior_rock = 2131231242;
            edit_txt_senior_sand = 2131231243;
            edit_txt_senior_sawdust = 2131231244;
            edit_txt_senior_scratch = 2131231245;
            edit_txt_senior_silk = 2131231246;
            edit_txt_senior_skin = 2131231247;
            edit_txt_senior_smog = 2131231248;
            edit_txt_senior_smog_adapter_clahe = 2131231255;
            edit_txt_senior_smog_common = 2131231256;
            edit_txt_senior_smog_quick = 2131231257;
            edit_txt_senior_smoke = 2131231258;
            edit_txt_senior_snow = 2131231259;
            edit_txt_senior_snowflake = 2131231260;
            edit_txt_senior_stage = 2131231261;
            edit_txt_senior_star = 2131231262;
            edit_txt_senior_starry = 2131231263;
            edit_txt_senior_sunglow = 2131231264;
            edit_txt_senior_texture = 2131231265;
            edit_txt_senior_wall = 2131231266;
            edit_txt_senior_water_paper = 2131231267;
            edit_txt_senior_weave = 2131231268;
            edit_txt_senior_weave_mao_small = 2131231269;
            edit_txt_senior_weave_middle = 2131231270;
            edit_txt_senior_weave_minute_wide = 2131231271;
            edit_txt_senior_weave_small = 2131231272;
            edit_txt_senior_weave_wide = 2131231273;
            edit_txt_senior_window = 2131231274;
            edit_txt_senior_xuan_paper = 2131231275;
            edit_txt_sort_filter = 2131231276;
            edit_txt_sort_rotate = 2131231277;
            edit_txt_subtitle_edit_no = 2131231279;
            edit_txt_white_balance = 2131231280;
            edit_txt_white_balance_dynamic = 2131231282;
            edit_txt_white_balance_gray = 2131231283;
            edit_txt_white_balance_part = 2131231284;
            edit_txt_white_balance_reflex = 2131231285;
            edit_txt_white_balance_touch = 2131231286;
            edit_txt_white_balance_voluntarily = 2131231287;
            edit_weave_dist = 2131231289;
            edit_weave_gap = 2131231290;
            face_plus_title = 2131231298;
            // The filter_1001 to filter_1016 ids lie in their own range starting at 2131232333.
            // The gaps between them do not track the suffixes: filter_1008 is 2131232340 while
            // filter_1010 is 2131232343.
            filter_1001 = 2131232333;
            filter_1002 = 2131232334;
            filter_1003 = 2131232335;
            filter_1004 = 2131232336;
            filter_1005 = 2131232337;
            filter_1006 = 2131232338;
            filter_1007 = 2131232339;
            filter_1008 = 2131232340;
            filter_1010 = 2131232343;
            filter_1012 = 2131232345;
            filter_1013 = 2131232346;
            filter_1014 = 2131232347;
            filter_1015 = 2131232348;
            filter_1016 = 2131232349;
            // The filter_* names are split across several ranges. crayon (2131231308) and
            // skinwhiten (2131231309) sit just below filter_type_1977 (2131231310), antique to
            // whitecat take 2131231879 to 2131231899, and kevin is 2131232492. Sorted order holds
            // within a range, not across ranges.
            filter_antique = 2131231879;
            filter_beauty = 2131231880;
            filter_blackcat = 2131231881;
            filter_calm = 2131231882;
            filter_cool = 2131231883;
            filter_crayon = 2131231308;
            filter_emerald = 2131231884;
            filter_evergreen = 2131231885;
            filter_fairytale = 2131231886;
            filter_healthy = 2131231887;
            filter_kevin = 2131232492;
            filter_latte = 2131231888;
            filter_nostalgia = 2131231889;
            filter_romance = 2131231890;
            filter_sakura = 2131231891;
            filter_sketch_I = 2131231892;
            filter_sketch_II = 2131231893;
            filter_skinwhiten = 2131231309;
            filter_sunrise = 2131231894;
            filter_sunset = 2131231895;
            filter_sweets = 2131231896;
            filter_tender = 2131231897;
            filter_type_1977 = 2131231310;
            filter_type_amaro = 2131231311;
            filter_type_brannan = 2131231312;
            filter_type_default = 2131231313;
            filter_type_earlybird = 2131231314;
            filter_type_hefe = 2131231315;
            filter_type_hudson = 2131231316;
            filter_type_inkwell = 2131231317;
            filter_type_lomo = 2131231318;
            filter_type_lordKelvin = 2131231319;
            filter_type_nashville = 2131231320;
            filter_type_sierra = 2131231321;
            filter_type_sutro = 2131231322;
            filter_type_toaster = 2131231323;
            filter_type_valencia = 2131231324;
            filter_type_walden = 2131231325;
            filter_type_xproll = 2131231326;
            filter_warm = 2131231898;
            filter_whitecat = 2131231899;
            liquify_expand = 2131231361;
            liquify_extrusion = 2131231362;
            liquify_shrink = 2131231363;
            long_press_to_edit = 2131231365;
            // The blend-mode names run without gaps from 2131231383 to 2131231410 in sorted name
            // order. An index into this list therefore equals the id minus 2131231383 only while
            // no mix_m_* string is added or removed.
            mix_m_average = 2131231383;
            mix_m_color = 2131231384;
            mix_m_colorburn = 2131231385;
            mix_m_colordodge = 2131231386;
            mix_m_darken = 2131231387;
            mix_m_deepcolor = 2131231388;
            mix_m_difference = 2131231389;
            mix_m_disslove = 2131231390;
            mix_m_divide = 2131231391;
            mix_m_exclusion = 2131231392;
            mix_m_hardlight = 2131231393;
            mix_m_hardmix = 2131231394;
            mix_m_hue = 2131231395;
            mix_m_lightcolor = 2131231396;
            mix_m_lighten = 2131231397;
            mix_m_linearburn = 2131231398;
            mix_m_lineardodge = 2131231399;
            mix_m_linearlight = 2131231400;
            mix_m_luminosity = 2131231401;
            mix_m_multiply = 2131231402;
            mix_m_normal = 2131231403;
            mix_m_overlay = 2131231404;
            mix_m_pinlight = 2131231405;
            mix_m_saturation = 2131231406;
            mix_m_screens = 2131231407;
            mix_m_softlight = 2131231408;
            mix_m_subtract = 2131231409;
            mix_m_vividlight = 2131231410;
            // These sort as high, high_more, high_very, low, middle (2131231489 to 2131231493), so
            // the id order is not the order of strength the names suggest.
            slide_high = 2131231489;
            slide_high_more = 2131231490;
            slide_high_very = 2131231491;
            slide_low = 2131231492;
            slide_middle = 2131231493;
            swap_face_del_original_item_notify = 2131231498;
            synth_tab_mode = 2131231501;
            synth_title = 2131231502;
            tip_no_exist = 2131231511;
            title_detect_face_failed = 2131231523;
            txt_loading = 2131231588;
            visual_angle = 2131231639;
            visual_config_size = 2131231644;
            visual_seek_equalize = 2131231657;
            visual_seek_exposure = 2131231658;
            visual_seek_gamma = 2131231659;
            visual_seek_none_tips = 2131231660;
            visual_side = 2131231661;
            visual_tab_effect = 2131231662;
            visual_tab_mask = 2131231663;
            visual_tab_seek = 2131231664;
            visual_value = 2131231665;
        }
    }
}
