package com.torrorex.photo.privacylib;

/**
 * Resource ids used by the privacy library.
 */
public final class ResourceIds {
    /** String resource ids. */
    public static final class StringIds {

        /**
         * Every value is a compile-time constant, so Java copies it into each class that reads it.
         * Changing a number has no effect on compiled callers until they are rebuilt. Each number
         * must equal the id the resource table gives the string of the same name, and nothing here
         * checks that. A stale value resolves to another string, or to none. Two names must never
         * share a value, or both show the same text.
         */
        public static final int share_failed = 2131231484;
        public static final int txt_upgrade = 2131231629;
        public static final int tip_gif_nowrite = 2131231508;
        public static final int tip_select_one = 2131231516;
        public static final int text_chosed_num = 2131231503;
        public static final int title_invate_empty = 2131231529;
        public static final int tip_no_exist = 2131231511;
        public static final int dialog_title_del_video = 2131230889;
        public static final int btn_del = 2131230775;
        /**
         * theme_white (2131232176) and theme_black (2131232174) are two apart. Neither id can be
         * derived from the other, so use each by name.
         */
        public static final int theme_white = 2131232176;

        public static final int key_internal_uri_extsdcard_input = 2131231358;
        public static final int key_internal_uri_extsdcard_photos = 2131231359;

        public static final int camera_name = 2131230793;
        public static final int Screenshots_name = 2131230737;
        public static final int txt_all_pictures = 2131231548;
        public static final int title_hide_empty = 2131231527;

        /**
         * The mix_m ids form one unbroken run from mix_m_average (2131231383) to mix_m_vividlight
         * (2131231410), 28 ids in alphabetical order of the names. This block declares 25 of them
         * in its own order. mix_m_disslove, mix_m_lightcolor and mix_m_deepcolor are declared
         * further down. Stepping through the ids yields average, color, colorburn and so on, not
         * the order listed here, so a mode list must name each constant.
         */
        public static final int mix_m_normal = 2131231403;
        public static final int mix_m_saturation = 2131231406;
        public static final int mix_m_color = 2131231384;
        public static final int mix_m_luminosity = 2131231401;
        public static final int mix_m_multiply = 2131231402;
        public static final int mix_m_lineardodge = 2131231399;
        public static final int mix_m_colordodge = 2131231386;
        public static final int mix_m_linearburn = 2131231398;
        public static final int mix_m_colorburn = 2131231385;
        public static final int mix_m_darken = 2131231387;
        public static final int mix_m_lighten = 2131231397;
        public static final int mix_m_screens = 2131231407;
        public static final int mix_m_average = 2131231383;
        public static final int mix_m_overlay = 2131231404;
        public static final int mix_m_softlight = 2131231408;
        public static final int mix_m_hardlight = 2131231393;
        public static final int mix_m_linearlight = 2131231400;
        public static final int mix_m_vividlight = 2131231410;
        public static final int mix_m_pinlight = 2131231405;
        public static final int mix_m_hardmix = 2131231394;
        public static final int mix_m_difference = 2131231389;
        public static final int mix_m_exclusion = 2131231392;
        public static final int mix_m_subtract = 2131231409;
        public static final int mix_m_divide = 2131231391;
        public static final int mix_m_hue = 2131231395;

        /**
         * The numbered filter ids are consecutive in the text order of their names, not in numeric
         * order. filter_121 is 2131232378, filter_13 is 2131232387 (offset 9), filter_2 is
         * 2131232404 (offset 26) and filter_99 is 2131232489 (offset 111), 112 entries in all. The
         * suffix cannot be turned into an id by arithmetic; map each suffix by name.
         */
        public static final int filter_121 = 2131232378;
        public static final int filter_122 = 2131232379;
        public static final int filter_123 = 2131232380;
        public static final int filter_124 = 2131232381;
        public static final int filter_125 = 2131232382;
        public static final int filter_126 = 2131232383;
        public static final int filter_127 = 2131232384;
        public static final int filter_128 = 2131232385;
        public static final int filter_129 = 2131232386;
        public static final int filter_13 = 2131232387;
        public static final int filter_130 = 2131232388;
        public static final int filter_131 = 2131232389;
        public static final int filter_132 = 2131232390;
        public static final int filter_133 = 2131232391;
        public static final int filter_134 = 2131232392;
        public static final int filter_135 = 2131232393;
        public static final int filter_136 = 2131232394;
        public static final int filter_137 = 2131232395;
        public static final int filter_138 = 2131232396;
        public static final int filter_139 = 2131232397;
        public static final int filter_14 = 2131232398;
        public static final int filter_15 = 2131232399;
        public static final int filter_16 = 2131232400;
        public static final int filter_17 = 2131232401;
        public static final int filter_18 = 2131232402;
        public static final int filter_19 = 2131232403;
        public static final int filter_2 = 2131232404;
        public static final int filter_20 = 2131232405;
        public static final int filter_21 = 2131232406;
        public static final int filter_22 = 2131232407;
        public static final int filter_23 = 2131232408;
        public static final int filter_24 = 2131232409;
        public static final int filter_25 = 2131232410;
        public static final int filter_26 = 2131232411;
        public static final int filter_27 = 2131232412;
        public static final int filter_28 = 2131232413;
        public static final int filter_29 = 2131232414;
        public static final int filter_3 = 2131232415;
        public static final int filter_30 = 2131232416;
        public static final int filter_31 = 2131232417;
        public static final int filter_32 = 2131232418;
        public static final int filter_33 = 2131232419;
        public static final int filter_34 = 2131232420;
        public static final int filter_35 = 2131232421;
        public static final int filter_36 = 2131232422;
        public static final int filter_37 = 2131232423;
        public static final int filter_38 = 2131232424;
        public static final int filter_39 = 2131232425;
        public static final int filter_4 = 2131232426;
        public static final int filter_40 = 2131232427;
        public static final int filter_41 = 2131232428;
        public static final int filter_42 = 2131232429;
        public static final int filter_43 = 2131232430;
        public static final int filter_44 = 2131232431;
        public static final int filter_45 = 2131232432;
        public static final int filter_46 = 2131232433;
        /**
         * The suffix jumps from 46 to 49 while the ids stay adjacent (2131232433, 2131232434),
         * which is one more reason suffix arithmetic gives wrong ids.
         */
        public static final int filter_49 = 2131232434;
        public static final int filter_5 = 2131232435;
        public static final int filter_50 = 2131232436;
        public static final int filter_51 = 2131232437;
        public static final int filter_52 = 2131232438;
        public static final int filter_53 = 2131232439;
        public static final int filter_54 = 2131232440;
        public static final int filter_55 = 2131232441;
        public static final int filter_56 = 2131232442;
        public static final int filter_57 = 2131232443;
        public static final int filter_58 = 2131232444;
        public static final int filter_59 = 2131232445;
        public static final int filter_6 = 2131232446;
        public static final int filter_60 = 2131232447;
        public static final int filter_61 = 2131232448;
        public static final int filter_62 = 2131232449;
        public static final int filter_63 = 2131232450;
        public static final int filter_64 = 2131232451;
        public static final int filter_65 = 2131232452;
        public static final int filter_66 = 2131232453;
        public static final int filter_67 = 2131232454;
        public static final int filter_68 = 2131232455;
        public static final int filter_69 = 2131232456;
        public static final int filter_7 = 2131232457;
        public static final int filter_70 = 2131232458;
        public static final int filter_71 = 2131232459;
        public static final int filter_72 = 2131232460;
        public static final int filter_73 = 2131232461;
        public static final int filter_74 = 2131232462;
        public static final int filter_75 = 2131232463;
        public static final int filter_76 = 2131232464;
        public static final int filter_77 = 2131232465;
        public static final int filter_78 = 2131232466;
        public static final int filter_79 = 2131232467;
        public static final int filter_8 = 2131232468;
        public static final int filter_80 = 2131232469;
        public static final int filter_81 = 2131232470;
        public static final int filter_82 = 2131232471;
        public static final int filter_83 = 2131232472;
        public static final int filter_84 = 2131232473;
        public static final int filter_85 = 2131232474;
        public static final int filter_86 = 2131232475;
        public static final int filter_87 = 2131232476;
        public static final int filter_88 = 2131232477;
        public static final int filter_89 = 2131232478;
        public static final int filter_9 = 2131232479;
        public static final int filter_90 = 2131232480;
        public static final int filter_91 = 2131232481;
        public static final int filter_92 = 2131232482;
        public static final int filter_93 = 2131232483;
        public static final int filter_94 = 2131232484;
        public static final int filter_95 = 2131232485;
        public static final int filter_96 = 2131232486;
        public static final int filter_97 = 2131232487;
        public static final int filter_98 = 2131232488;
        public static final int filter_99 = 2131232489;
        /**
         * From here on, declarations follow no order by name or by value, so place a new entry
         * anywhere but check its number against the resource table.
         */
        public static final int theme_black = 2131232174;
        /**
         * filter_antique through filter_whitecat form a separate alphabetical run, 2131231879 to
         * 2131231899, 21 ids declared out of order across this part.
         */
        public static final int filter_antique = 2131231879;
        public static final int messenger_send_button_text = 2131230736;
        public static final int synth_select = 2131231500;
        public static final int select_single_done = 2131231460;
        public static final int title_detect_face_failed = 2131231523;
        /**
         * The slide ids sort by name, not by strength. slide_high is 2131231489, slide_high_more
         * 2131231490, slide_high_very 2131231491, slide_low 2131231492, slide_middle 2131231493
         * and slide_no 2131231494. Comparing ids does not rank the levels.
         */
        public static final int slide_low = 2131231492;
        public static final int liquify_tip = 2131231364;
        public static final int btn_cancel = 2131230766;
        public static final int liquify_extrusion = 2131231362;
        public static final int txt_password_forget = 2131231600;
        public static final int txt_none_del = 2131231596;
        public static final int visual_config_blur = 2131231643;
        public static final int btn_collage = 2131230771;
        public static final int invade_empty = 2131231356;
        public static final int txt_edit_main_undo = 2131231569;
        public static final int txt_hide_del_cue = 2131231577;
        /**
         * The filter_type ids run unbroken from filter_type_1977 (2131231310) to
         * filter_type_xproll (2131231326), 17 ids in text order, with digits sorting first.
         * filter_crayon (2131231308) and filter_skinwhiten (2131231309) sit just below the run but
         * are not part of it.
         */
        public static final int filter_type_hefe = 2131231315;
        public static final int filter_type_lordKelvin = 2131231319;
        public static final int filter_type_amaro = 2131231311;
        public static final int tip_delpoto = 2131231507;
        public static final int visual_y = 2131231667;
        public static final int visual_mask_fill = 2131231650;
        public static final int password_confirm_text = 2131231416;
        public static final int find_back_now = 2131231327;
        public static final int long_press_to_edit = 2131231365;
        public static final int txt_diff_time_day = 2131231564;
        public static final int visual_seek_equalize = 2131231657;
        public static final int validate_question_title_text = 2131231638;
        public static final int question_two_answer = 2131231450;
        public static final int filter_sweets = 2131231896;
        /**
         * set_pwd_questionN_text is 2131231468 + N for N from 0 to 4; for example, question4 here
         * is 2131231472. The five are declared in scattered places, so an indexed lookup must list
         * them explicitly or rely on this spacing staying intact.
         */
        public static final int set_pwd_question4_text = 2131231472;
        public static final int tip_share = 2131231518;
        public static final int txt_illegal_char = 2131231580;
        public static final int visual_side = 2131231661;
        public static final int btn_copy_new_folder_of = 2131230774;
        public static final int set_pwd_invade_remark = 2131231466;
        public static final int visual_g = 2131231646;
        public static final int txt_operation_failure = 2131231599;
        public static final int hide_pic_add_text = 2131231347;
        public static final int validate_question_answer_error_text = 2131231637;
        public static final int mix_m_disslove = 2131231390;
        public static final int filter_crayon = 2131231308;
        public static final int tip_noextsdw = 2131231514;
        public static final int txt_edit_pic = 2131231570;
        public static final int visual_mask_config = 2131231648;
        public static final int filter_type_default = 2131231313;
        public static final int mix_m_lightcolor = 2131231396;
        public static final int txt_reset_sure_error = 2131231612;
        public static final int set_pwd_change_pwd_text = 2131231463;
        public static final int dialog_image_move_folder_num = 2131230879;
        public static final int gm_change_face = 2131231336;
        public static final int password_out_time_text = 2131231432;
        public static final int title_edit = 2131231524;
        public static final int visual_r = 2131231652;
        public static final int filter_calm = 2131231882;
        public static final int visual_b = 2131231640;
        public static final int liquify_shrink = 2131231363;
        public static final int dialog_title_del = 2131230884;
        public static final int filter_type_earlybird = 2131231314;
        public static final int txt_pwd_reset_lable = 2131231607;
        public static final int txt_privacy_move = 2131231602;
        /**
         * The visual_rbg ids are alphabetical: b 2131231653, g 2131231654, r 2131231655, rgb
         * 2131231656. Red is therefore not the lowest, and channel order cannot be taken from id
         * order.
         */
        public static final int visual_rbg_r = 2131231655;
        public static final int txt_retrieve_cue = 2131231614;
        public static final int password_same_password_text = 2131231434;
        public static final int hide_pic_list_choose_button_text = 2131231348;
        public static final int dialog_title_del_img_video = 2131230888;
        public static final int filter_tender = 2131231897;
        public static final int photo_index_str = 2131231436;
        public static final int title_retrieve_process = 2131231536;
        public static final int select_album_picture_tip = 2131231455;
        public static final int tip_video_nowrite = 2131231520;
        public static final int visual_mask_eraser = 2131231649;
        public static final int visual_seek_gamma = 2131231659;
        public static final int visual_x = 2131231666;
        /**
         * filter_brooklyn, filter_freud, filter_kevin, filter_pixar, filter_rise and
         * filter_toastero continue directly after filter_99. They take 2131232490 through
         * 2131232495 in alphabetical order, although they are declared apart from the numbered
         * block.
         */
        public static final int filter_brooklyn = 2131232490;
        public static final int title_swap_face_failed = 2131231537;
        public static final int txt_privacy_set = 2131231604;
        public static final int visual_seek_exposure = 2131231658;
        public static final int slide_high = 2131231489;
        public static final int dialog_privacy_rename_hint = 2131230882;
        public static final int visual_config_stop = 2131231645;
        public static final int filter_type_hudson = 2131231316;
        public static final int filter_type_lomo = 2131231318;
        public static final int filter_skinwhiten = 2131231309;
        public static final int visual_rbg_b = 2131231653;
        public static final int tip_noextsdw_5 = 2131231515;
        public static final int swap_face_del_original_item_notify = 2131231498;
        public static final int password_content_error_text = 2131231417;
        public static final int orientation = 2131231415;
        public static final int txt_privacy_rename = 2131231603;
        public static final int filter_fairytale = 2131231886;
        public static final int set_pwd_fake_pwd_text = 2131231465;
        public static final int toast_public_album_empty = 2131231541;
        public static final int filter_type_inkwell = 2131231317;
        public static final int txt_pwd_reset = 2131231606;
        public static final int txt_share = 2131231619;
        public static final int liquify_expand = 2131231361;
        public static final int select_collage_picture_tip = 2131231457;
        public static final int filter_healthy = 2131231887;
        public static final int set_question_title_text = 2131231478;
        public static final int hint_video_can_not_collage = 2131231352;
        public static final int visual_config_size = 2131231644;
        public static final int filter_sunset = 2131231895;
        public static final int set_question_answer_text = 2131231474;
        public static final int filter_type_valencia = 2131231324;
        public static final int slide_no = 2131231494;
        public static final int txt_recycle = 2131231608;
        public static final int title_retrieve_finish = 2131231533;
        public static final int set_pwd_question1_text = 2131231469;
        public static final int pip_bg_blur = 2131231444;
        public static final int slide_high_very = 2131231491;
        public static final int filter_sakura = 2131231891;
        public static final int set_pwd_question2_text = 2131231470;
        public static final int txt_privacy_copy = 2131231601;
        public static final int btn_recycle = 2131230780;
        public static final int filter_pixar = 2131232493;
        public static final int password_content_set_text = 2131231421;
        public static final int visual_seek_none_tips = 2131231660;
        public static final int new_folder_edit_hint = 2131231413;
        public static final int visual_value = 2131231665;
        public static final int visual_mask_paint = 2131231651;
        public static final int visual_mask_clean = 2131231647;
        public static final int visual_angle = 2131231639;
        public static final int btn_copy_new_folder = 2131230773;
        public static final int txt_reset_sure = 2131231611;
        public static final int synth_title = 2131231502;
        public static final int visual_tab_effect = 2131231662;
        public static final int txt_new = 2131231592;
        public static final int password_validate_error_text = 2131231435;
        public static final int filter_sunrise = 2131231894;
        public static final int dialog_title_folder_exist = 2131230890;
        public static final int filter_warm = 2131231898;
        public static final int synth_change = 2131231499;
        public static final int filter_beauty = 2131231880;
        public static final int filter_whitecat = 2131231899;
        public static final int filter_rise = 2131232494;
        public static final int visual_rbg_g = 2131231654;
        public static final int filter_emerald = 2131231884;
        public static final int txt_loading = 2131231588;
        public static final int dialog_txt_privacy_to = 2131230894;
        public static final int title_retrieve_photo = 2131231535;
        public static final int dialog_title_folder_name_no = 2131230891;
        public static final int txt_useness = 2131231631;
        public static final int visual_tab_seek = 2131231664;
        public static final int filter_toastero = 2131232495;
        public static final int txt_create_new_privacy_folder = 2131231561;
        public static final int tip_select_only_one = 2131231517;
        public static final int password_content_please_sure_text = 2131231419;
        public static final int visual_tab_mask = 2131231663;
        public static final int filter_evergreen = 2131231885;
        public static final int filter_nostalgia = 2131231889;
        public static final int visual_rbg_rgb = 2131231656;
        public static final int filter_latte = 2131231888;
        public static final int filter_kevin = 2131232492;
        public static final int filter_blackcat = 2131231881;
        /**
         * password_num_d is 2131231422 + d for digits 0 to 9; for example, password_num_7 is
         * 2131231429. The digits are declared out of order, and password_num_2 appears near the
         * end. Code that maps a digit by offset depends on all ten staying consecutive.
         */
        public static final int password_num_1 = 2131231423;
        public static final int password_num_0 = 2131231422;
        public static final int filter_sketch_II = 2131231893;
        public static final int filter_sketch_I = 2131231892;
        public static final int password_num_3 = 2131231425;
        public static final int filter_freud = 2131232491;
        public static final int filter_romance = 2131231890;
        public static final int filter_cool = 2131231883;
        public static final int password_content_reset_text = 2131231420;
        public static final int password_num_5 = 2131231427;
        public static final int txt_edit_main_redo = 2131231568;
        public static final int password_num_4 = 2131231426;
        public static final int mix_m_deepcolor = 2131231388;
        public static final int password_num_7 = 2131231429;
        public static final int txt_pwd_num_edit = 2131231605;
        public static final int password_num_6 = 2131231428;
        public static final int password_num_9 = 2131231431;
        public static final int txt_reset_num = 2131231610;
        public static final int password_num_8 = 2131231430;
        public static final int password_same_fake_password_text = 2131231433;
        public static final int filter_type_sierra = 2131231321;
        public static final int password_content_input_text = 2131231418;
        public static final int synth_tab_mode = 2131231501;
        public static final int filter_type_1977 = 2131231310;
        public static final int filter_type_xproll = 2131231326;
        public static final int slide_middle = 2131231493;
        public static final int visual_balance_keep = 2131231641;
        public static final int txt_upgrade_compatible = 2131231630;
        public static final int filter_type_nashville = 2131231320;
        public static final int filter_type_walden = 2131231325;
        public static final int slide_high_more = 2131231490;
        public static final int visual_config_alpha = 2131231642;
        public static final int dialog_new_folder_file_exist = 2131230881;
        public static final int dialog_title_del_album = 2131230885;
        public static final int filter_type_brannan = 2131231312;
        public static final int filter_type_sutro = 2131231322;
        public static final int filter_type_toaster = 2131231323;
        public static final int invade_text = 2131231357;
        public static final int password_num_2 = 2131231424;
        public static final int set_pwd_fake_pwd_remark = 2131231464;
        public static final int set_pwd_invade_text = 2131231467;
        public static final int set_pwd_question0_text = 2131231468;
        public static final int set_pwd_question3_text = 2131231471;
        public static final int set_pwd_question_text = 2131231473;
        public static final int set_question_cue_text = 2131231475;
        public static final int set_question_no_answer_text = 2131231476;
        public static final int set_question_question_text = 2131231477;
        public static final int title_private_setting = 2131231531;
        public static final int title_retrieve_feedback = 2131231532;
        public static final int title_retrieve_ok = 2131231534;
        public static final int txt_hide = 2131231576;
        public static final int txt_reset_sure_error_num = 2131231613;

    }
}
