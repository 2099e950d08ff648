package com.torrorex.photo.editor;

/**
 * Every id shown is distinct within its group, and the two groups' ranges do not overlap.
 * Drawables run from 2130837513 to 2130839497, dimensions from 2131623936 to 2131624149. Keep new
 * ids unique and inside their group's range so one id never names two entries.
 */
public final class ResourceIds {

    /**
     * Fields given a literal in their declaration are compile-time constants. Javac copies the
     * number into every class that reads them, so changing one here has no effect until those
     * classes are recompiled. Reading only such a field does not initialize Drawable and does not
     * run the static block below.
     */
    public static final class Drawable {
        /**
         * Entries are ordered by name, not by id, and the ids have gaps, so never derive one id
         * from a neighbour's. For example, bg_filter_film is 2130837619 but bg_filter_lomo is
         * 2130837621, not 2130837620.
         */
        public static final int airbrush_light = 2130837513;
        public static final int amaro_map = 2130837540;
        public static final int bg_brush_color_black_shape = 2130837598;
        public static final int bg_color_balance_seek_shape_1 = 2130837604;
        public static final int bg_color_balance_seek_shape_2 = 2130837605;
        public static final int bg_color_balance_seek_shape_3 = 2130837606;
        public static final int bg_color_level_gamma_radiu_shape = 2130837609;
        public static final int bg_color_level_left_radiu_shape = 2130837610;
        public static final int bg_color_level_right_radiu_shape = 2130837611;
        public static final int bg_filter_art = 2130837616;
        public static final int bg_filter_beautiful = 2130837617;
        public static final int bg_filter_decolor = 2130837618;
        public static final int bg_filter_film = 2130837619;
        public static final int bg_filter_lomo = 2130837621;
        public static final int bg_filter_people = 2130837622;
        public static final int bg_filter_scenery = 2130837623;
        public static final int bg_filter_strong = 2130837625;
        public static final int bg_halo_end = 2130837627;
        public static final int bg_halo_rotate = 2130837628;
        public static final int bg_halo_start = 2130837629;
        public static final int black_btn_back = 2130837656;
        public static final int black_btn_compare = 2130837660;
        public static final int black_btn_dialog_close = 2130837663;
        public static final int black_btn_more = 2130837678;
        public static final int black_edit_redo = 2130837700;
        public static final int black_edit_save = 2130837703;
        public static final int black_edit_save_friends = 2130837704;
        public static final int black_edit_save_more = 2130837705;
        public static final int black_edit_undo = 2130837706;
        public static final int blackboard = 2130837797;
        public static final int brannan_blowout = 2130837803;
        public static final int brannan_contrast = 2130837804;
        public static final int brannan_luma = 2130837805;
        public static final int brannan_process = 2130837806;
        public static final int brannan_screen = 2130837807;
        public static final int brush_airbrush_dark = 2130837809;
        public static final int brush_fountainpen = 2130837812;
        public static final int btn_adjust_size = 2130837835;
        public static final int btn_back_selector = 2130837842;
        public static final int btn_blend = 2130837849;
        public static final int btn_bottom_color = 2130837868;
        public static final int btn_bottom_color_p = 2130837869;
        public static final int btn_brush_round = 2130837878;
        public static final int btn_color_balance = 2130837893;
        public static final int btn_crop = 2130837899;
        /**
         * The nine crop-ratio ids are consecutive, 2130837902 through 2130837910, in name order.
         * So btn_cut_169 sits between btn_cut_11 and btn_cut_23 rather than in ratio order, and an
         * offset from btn_cut_11 does not map to ratios.
         */
        public static final int btn_cut_11 = 2130837902;
        public static final int btn_cut_169 = 2130837903;
        public static final int btn_cut_23 = 2130837904;
        public static final int btn_cut_32 = 2130837905;
        public static final int btn_cut_34 = 2130837906;
        public static final int btn_cut_43 = 2130837907;
        public static final int btn_cut_45 = 2130837908;
        public static final int btn_cut_54 = 2130837909;
        public static final int btn_cut_916 = 2130837910;
        public static final int btn_discoloration = 2130837917;
        public static final int btn_effect_snow = 2130837920;
        public static final int btn_exposure = 2130837921;
        public static final int btn_filter = 2130837927;
        public static final int btn_filter_reminiscence = 2130837928;
        public static final int btn_filtering = 2130837929;
        public static final int btn_fisheye = 2130837930;
        public static final int btn_flim = 2130837943;
        public static final int btn_frame = 2130837944;
        public static final int btn_kaleidoscope_move_selector = 2130837960;
        public static final int btn_patch = 2130838002;
        public static final int btn_pic_in_pic = 2130838006;
        public static final int btn_recover = 2130838018;
        public static final int btn_rotation = 2130838028;
        public static final int btn_senior_abstract = 2130838042;
        public static final int btn_senior_background_texture = 2130838043;
        public static final int btn_senior_background_texture_p = 2130838044;
        public static final int btn_senior_bar_filter = 2130838045;
        public static final int btn_senior_caricature = 2130838046;
        public static final int btn_senior_color_lead = 2130838047;
        public static final int btn_senior_fire = 2130838049;
        public static final int btn_senior_glass = 2130838051;
        public static final int btn_senior_grease_paint = 2130838052;
        public static final int btn_senior_line = 2130838056;
        public static final int btn_senior_oil_paint = 2130838057;
        public static final int btn_senior_pencil = 2130838058;
        public static final int btn_senior_smog = 2130838059;
        public static final int btn_senior_snow = 2130838060;
        public static final int btn_senior_texture = 2130838061;
        public static final int btn_senior_weave = 2130838063;
        public static final int btn_senior_white_balance = 2130838064;
        public static final int btn_sharpen = 2130838075;
        public static final int btn_sticker = 2130838093;
        public static final int btn_whitening = 2130838159;
        public static final int check_btn_compare = 2130838176;
        public static final int color_picker_grey = 2130838199;
        public static final int color_picker_rgb = 2130838200;
        public static final int colourborad = 2130838203;
        public static final int crayon = 2130838228;
        public static final int crop_anchor_point = 2130838229;
        /**
         * The demo_mosaic ids form one unbroken run from 2130838275 to 2130838290: four plain, six
         * check and six icon entries. Any offset taken from demo_mosaic_0 holds only while this
         * run stays unbroken.
         */
        public static final int demo_mosaic_0 = 2130838275;
        public static final int demo_mosaic_1 = 2130838276;
        public static final int demo_mosaic_2 = 2130838277;
        public static final int demo_mosaic_3 = 2130838278;
        public static final int demo_mosaic_check_0 = 2130838279;
        public static final int demo_mosaic_check_1 = 2130838280;
        public static final int demo_mosaic_check_2 = 2130838281;
        public static final int demo_mosaic_check_3 = 2130838282;
        public static final int demo_mosaic_check_4 = 2130838283;
        public static final int demo_mosaic_check_5 = 2130838284;
        public static final int demo_mosaic_icon_0 = 2130838285;
        public static final int demo_mosaic_icon_1 = 2130838286;
        public static final int demo_mosaic_icon_2 = 2130838287;
        public static final int demo_mosaic_icon_3 = 2130838288;
        public static final int demo_mosaic_icon_4 = 2130838289;
        public static final int demo_mosaic_icon_5 = 2130838290;
        public static final int earlybird_blowout = 2130838305;
        public static final int earlybird_curves = 2130838306;
        public static final int earlybird_map = 2130838307;
        public static final int earlybird_overlay_map = 2130838308;
        public static final int edge_burn = 2130838309;
        public static final int edit_aindane = 2130838310;
        public static final int edit_background = 2130838311;
        /**
         * edit_bar and edit_bg_night_drawable hold the two highest drawable ids, 2130839496 and
         * 2130839497, above yf_mosaic_icon_1 at 2130839481, even though they sort among the edit_
         * entries. A range check that ends at the last name alphabetically would miss them.
         */
        public static final int edit_bar = 2130839496;
        public static final int edit_base_draw = 2130838312;
        public static final int edit_base_liquefaction = 2130838313;
        public static final int edit_bg_night_drawable = 2130839497;
        public static final int edit_boost_heighten = 2130838315;
        public static final int edit_bottom_background_color_blur = 2130838316;
        public static final int edit_bottom_background_color_blur_p = 2130838317;
        public static final int edit_bottom_bright = 2130838319;
        public static final int edit_bottom_color_auto = 2130838320;
        public static final int edit_bottom_color_blur = 2130838321;
        public static final int edit_bottom_color_hsl_seek_bar = 2130838325;

        // Ids of the drawables whose fields are declared in the other parts of this class.
        static {
            // These assignments sit in a static initializer, so none of these fields can be a
            // compile-time constant. Each read happens at run time, and the first read of any of
            // them runs this block and initializes Drawable. A changed value here reaches readers
            // without recompiling them, unlike the declarations above.
            edit_bottom_color_pellet = 2130838328;
            edit_bottom_curve = 2130838329;
            edit_bottom_exposure = 2130838330;
            edit_bottom_inverse = 2130838331;
            edit_bottom_kaleidoscope = 2130838332;
            edit_bottom_soft_glow = 2130838335;
            edit_bottom_threshold = 2130838336;
            edit_bottom_vibrance = 2130838337;
            edit_color_level = 2130838346;
            edit_crayon = 2130838347;
            edit_crop_anchor = 2130838348;
            edit_crop_anchor_u = 2130838350;
            edit_crop_change_lock = 2130838353;
            edit_crop_change_lock_u = 2130838354;
            edit_crop_irregular = 2130838357;
            edit_crop_irregular_u = 2130838358;
            edit_crop_square = 2130838359;
            edit_crop_square_u = 2130838360;
            edit_double = 2130838361;
            edit_halo = 2130838362;
            edit_hdr = 2130838363;
            edit_mirror = 2130838369;
            edit_noise = 2130838370;
            edit_other_polarcoordinates = 2130838371;
            edit_playbill = 2130838373;
            edit_shadow_light = 2130838387;
            edit_shape_point = 2130838388;
            edit_shape_point_c = 2130838389;
            edit_skin = 2130838390;
            edit_target = 2130838391;
            edit_transfer = 2130838394;
            edit_undersea = 2130838395;
            edit_vignette = 2130838397;
            edit_wrinkle = 2130838398;
            eraser = 2130838399;
            eraser1 = 2130838400;
            eraser2 = 2130838401;
            filter_amaro = 2130838422;
            filter_brannan = 2130838423;
            filter_early_bird = 2130838424;
            filter_hefe = 2130838425;
            filter_hudson = 2130838426;
            filter_in1977 = 2130838427;
            filter_inkwell = 2130838428;
            filter_lomofi = 2130838429;
            filter_lord_kelvin = 2130838430;
            filter_normal = 2130838431;
            filter_rise = 2130838432;
            filter_sierra = 2130838433;
            filter_sutro = 2130838434;
            filter_toaster = 2130838435;
            filter_valencia = 2130838436;
            filter_walden = 2130838437;
            filter_xproii = 2130838438;
            hefe_gradient_map = 2130838511;
            hefe_map = 2130838512;
            hefe_metal = 2130838513;
            hefe_soft_light = 2130838514;
            hudson_background = 2130838522;
            hudson_map = 2130838523;
            ic_close = 2130838531;
            ic_cutout_none = 2130838539;
            ic_cutout_none_press = 2130838540;
            ic_expand = 2130838547;
            ic_expand_press = 2130838548;
            ic_extrusion = 2130838557;
            ic_extrusion_press = 2130838558;
            ic_launcher = 2130838580;
            ic_restore = 2130838628;
            ic_restore_p = 2130838629;
            ic_shrink = 2130838639;
            ic_shrink_press = 2130838640;
            inkwell_map = 2130838695;
            kelvin_map = 2130838706;
            line_res_beam = 2130838708;
            line_res_dashed = 2130838709;
            line_res_mosaic = 2130838711;
            line_res_solid = 2130838712;
            lomo_map = 2130838832;
            lookup_amatorka = 2130838834;
            marker = 2130838835;
            more_frame_3 = 2130838884;
            nashville_map = 2130838898;
            nblowout = 2130838900;
            nmap = 2130838904;
            overlay_map = 2130838918;
            paint = 2130838927;
            paintcopy = 2130838928;
            pop_bg = 2130838951;
            rise_map = 2130838989;
            shape_bg_selector = 2130839056;
            shape_res_arrow = 2130839067;
            shape_res_cycle = 2130839068;
            shape_res_line = 2130839069;
            shape_res_rect = 2130839070;
            shape_res_text = 2130839071;
            share_more_b = 2130839077;
            share_more_h = 2130839078;
            sierra_map = 2130839082;
            sierra_vignette = 2130839083;
            soft_light = 2130839095;
            // Each stamp set has five ids, but the step between sets varies. stamp1_thumb is
            // 2130839112 and stamp2_1 is 2130839115, while stamp4_thumb at 2130839133 is followed
            // directly by stamp5_1 at 2130839134. Address a set by name, never by adding a fixed
            // stride to stamp1_1.
            stamp1_1 = 2130839108;
            stamp1_2 = 2130839109;
            stamp1_3 = 2130839110;
            stamp1_4 = 2130839111;
            stamp1_thumb = 2130839112;
            stamp2_1 = 2130839115;
            stamp2_2 = 2130839116;
            stamp2_3 = 2130839117;
            stamp2_4 = 2130839118;
            stamp2_thumb = 2130839119;
            stamp3_1 = 2130839122;
            stamp3_2 = 2130839123;
            stamp3_3 = 2130839124;
            stamp3_4 = 2130839125;
            stamp3_thumb = 2130839126;
            stamp4_1 = 2130839129;
            stamp4_2 = 2130839130;
            stamp4_3 = 2130839131;
            stamp4_4 = 2130839132;
            stamp4_thumb = 2130839133;
            stamp5_1 = 2130839134;
            stamp5_2 = 2130839135;
            stamp5_3 = 2130839136;
            stamp5_4 = 2130839137;
            stamp5_thumb = 2130839138;
            stamp6_1 = 2130839139;
            stamp6_2 = 2130839140;
            stamp6_3 = 2130839141;
            stamp6_4 = 2130839142;
            stamp6_thumb = 2130839143;
            stamp7_1 = 2130839144;
            stamp7_2 = 2130839145;
            stamp7_3 = 2130839146;
            stamp7_4 = 2130839147;
            stamp7_thumb = 2130839148;
            stamp8_1 = 2130839149;
            stamp8_2 = 2130839150;
            stamp8_3 = 2130839151;
            stamp8_4 = 2130839152;
            stamp8_thumb = 2130839153;
            stamp9_1 = 2130839154;
            stamp9_2 = 2130839155;
            stamp9_3 = 2130839156;
            stamp9_4 = 2130839157;
            stamp9_thumb = 2130839158;
            sutro_curves = 2130839166;
            sutro_edge_burn = 2130839167;
            sutro_metal = 2130839168;
            synth_icon_base = 2130839177;
            synth_icon_image = 2130839178;
            toaster_color_shift = 2130839220;
            toaster_curves = 2130839221;
            toaster_metal = 2130839222;
            toaster_overlay_map_warm = 2130839223;
            toaster_soft_light = 2130839224;
            transparent = 2130839231;
            transparent_tool = 2130839233;
            valencia_gradient_map = 2130839262;
            valencia_map = 2130839263;
            vignette_map = 2130839312;
            visual_cut = 2130839314;
            visual_mix = 2130839315;
            walden_map = 2130839323;
            watermark_cn = 2130839343;
            watermark_en = 2130839344;
            white_balance_touch = 2130839350;
            xpro_map = 2130839479;
            yf_mosaic_1 = 2130839480;
            yf_mosaic_icon_1 = 2130839481;
        }
    }

    /**
     * Dimension ids start at 2131623936 with action_bar_height and are not contiguous either.
     * com_facebook_tooltip_horizontal_padding is 2131624000, while the next entry,
     * edit_bottom_bar_size, is 2131624018. All of these are compile-time constants, so a changed
     * value reaches readers only after they are recompiled.
     */
    public static final class DimenIds {
        public static final int action_bar_height = 2131623936;
        public static final int action_bar_logo_width = 2131623937;
        public static final int action_button_padding_v = 2131623938;
        public static final int action_button_width = 2131623939;
        public static final int com_facebook_likeboxcountview_border_radius = 2131623982;
        public static final int com_facebook_likeboxcountview_border_width = 2131623983;
        public static final int com_facebook_likeboxcountview_caret_height = 2131623984;
        public static final int com_facebook_likeboxcountview_caret_width = 2131623985;
        public static final int com_facebook_likeboxcountview_text_padding = 2131623986;
        public static final int com_facebook_likeboxcountview_text_size = 2131623987;
        public static final int com_facebook_likeview_edge_padding = 2131623988;
        public static final int com_facebook_likeview_internal_padding = 2131623989;
        public static final int com_facebook_likeview_text_size = 2131623990;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131623991;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131623992;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131623993;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131623994;
        public static final int com_facebook_share_button_padding_bottom = 2131623995;
        public static final int com_facebook_share_button_padding_left = 2131623996;
        public static final int com_facebook_share_button_padding_right = 2131623997;
        public static final int com_facebook_share_button_padding_top = 2131623998;
        public static final int com_facebook_share_button_text_size = 2131623999;
        public static final int com_facebook_tooltip_horizontal_padding = 2131624000;
        /**
         * The edit_ dimension ids run unbroken from 2131624018 to 2131624023 in name order.
         */
        public static final int edit_bottom_bar_size = 2131624018;
        public static final int edit_bottom_item_size = 2131624019;
        public static final int edit_circle_diameter = 2131624020;
        public static final int edit_save_share_layout_height = 2131624021;
        public static final int edit_title_size = 2131624022;
        public static final int edit_txt_size_normal = 2131624023;
        /**
         * The three item_touch_helper ids are consecutive, 2131624068 to 2131624070, in name
         * order.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131624068;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131624069;
        public static final int item_touch_helper_swipe_escape_velocity = 2131624070;
        public static final int title_size = 2131624145;
        public static final int tutorial_item_height = 2131624147;
        public static final int ui_font_size = 2131624149;
    }
}
