/*
 * Integer ids for drawable resources, held as public static final fields with no methods. Names
 * are grouped by prefix and appear in ASCII order, and the values rise in that same order across
 * the whole class, from 2131230753 to 2131231579. The abc_, btn_, notification_, notify_ and
 * tooltip_ ids are set where declared. The payu_ ids are declared blank and filled by the static
 * block in the same order as their declarations. Values inside a group are often consecutive, but
 * there are jumps between groups and within them, so no id can be derived from another by adding
 * an offset.
 */
package app.res;

public final class DrawableIds {
    /**
     * The abc_ run has no gaps: 79 names from 2131230753 to 2131230831 take exactly 79 values, a
     * spread of 78. Each is a constant variable, so the compiler copies the number into any class
     * that reads it, and such a read does not trigger initialization of this class; a changed
     * value here only reaches callers that are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230753;
    public static final int abc_action_bar_item_background_material = 2131230754;
    public static final int abc_btn_borderless_material = 2131230755;
    public static final int abc_btn_check_material = 2131230756;
    public static final int abc_btn_check_material_anim = 2131230757;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230758;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230759;
    public static final int abc_btn_colored_material = 2131230760;
    public static final int abc_btn_default_mtrl_shape = 2131230761;
    public static final int abc_btn_radio_material = 2131230762;
    public static final int abc_btn_radio_material_anim = 2131230763;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230764;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230765;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230766;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230767;
    public static final int abc_cab_background_internal_bg = 2131230768;
    public static final int abc_cab_background_top_material = 2131230769;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230770;
    public static final int abc_control_background_material = 2131230771;
    public static final int abc_dialog_material_background = 2131230772;
    public static final int abc_edit_text_material = 2131230773;
    public static final int abc_ic_ab_back_material = 2131230774;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230775;
    public static final int abc_ic_clear_material = 2131230776;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230777;
    public static final int abc_ic_go_search_api_material = 2131230778;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230779;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230780;
    public static final int abc_ic_menu_overflow_material = 2131230781;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230782;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230783;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230784;
    public static final int abc_ic_search_api_material = 2131230785;
    public static final int abc_ic_voice_search_api_material = 2131230786;
    public static final int abc_item_background_holo_dark = 2131230787;
    public static final int abc_item_background_holo_light = 2131230788;
    public static final int abc_list_divider_material = 2131230789;
    public static final int abc_list_divider_mtrl_alpha = 2131230790;
    public static final int abc_list_focused_holo = 2131230791;
    public static final int abc_list_longpressed_holo = 2131230792;
    public static final int abc_list_pressed_holo_dark = 2131230793;
    public static final int abc_list_pressed_holo_light = 2131230794;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230795;
    public static final int abc_list_selector_background_transition_holo_light = 2131230796;
    public static final int abc_list_selector_disabled_holo_dark = 2131230797;
    public static final int abc_list_selector_disabled_holo_light = 2131230798;
    public static final int abc_list_selector_holo_dark = 2131230799;
    public static final int abc_list_selector_holo_light = 2131230800;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230801;
    public static final int abc_popup_background_mtrl_mult = 2131230802;
    public static final int abc_ratingbar_indicator_material = 2131230803;
    public static final int abc_ratingbar_material = 2131230804;
    public static final int abc_ratingbar_small_material = 2131230805;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230808;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230809;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230810;
    public static final int abc_seekbar_thumb_material = 2131230811;
    public static final int abc_seekbar_tick_mark_material = 2131230812;
    public static final int abc_seekbar_track_material = 2131230813;
    public static final int abc_spinner_mtrl_am_alpha = 2131230814;
    public static final int abc_spinner_textfield_background_material = 2131230815;
    public static final int abc_star_black_48dp = 2131230816;
    public static final int abc_star_half_black_48dp = 2131230817;
    public static final int abc_switch_thumb_material = 2131230818;
    public static final int abc_switch_track_mtrl_alpha = 2131230819;
    public static final int abc_tab_indicator_material = 2131230820;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230821;
    public static final int abc_text_cursor_material = 2131230822;
    public static final int abc_text_select_handle_left_mtrl = 2131230823;
    public static final int abc_text_select_handle_middle_mtrl = 2131230824;
    public static final int abc_text_select_handle_right_mtrl = 2131230825;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230826;
    public static final int abc_textfield_default_mtrl_alpha = 2131230827;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_material = 2131230830;
    /**
     * abc_vector_test closes the abc_ run, and the next field, btn_checkbox_checked_mtrl, is 17
     * higher, so the sixteen values from 2131230832 to 2131230847 belong to no field in this
     * class.
     */
    public static final int abc_vector_test = 2131230831;
    /**
     * The btn_ group is another run with no gaps: eight names take 2131230848 to 2131230855. After
     * btn_radio_on_to_off_mtrl_animation the values jump by 498, to 2131231353.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230848;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;
    public static final int btn_checkbox_unchecked_mtrl = 2131230850;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;
    public static final int btn_radio_off_mtrl = 2131230852;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230853;
    public static final int btn_radio_on_mtrl = 2131230854;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230855;
    /**
     * notification_action_background is 2131231353 and notification_bg is 2131231355, so
     * 2131231354 is skipped; the notification ids cannot be found by stepping by one from the
     * first.
     */
    public static final int notification_action_background = 2131231353;
    /**
     * From notification_bg through notify_panel_notification_icon_bg, eleven names take the eleven
     * values 2131231355 to 2131231365 with no gap. notify_ sorts after notification_ because 'y'
     * follows 'i', which is why it closes this run.
     */
    public static final int notification_bg = 2131231355;
    public static final int notification_bg_low = 2131231356;
    public static final int notification_bg_low_normal = 2131231357;
    public static final int notification_bg_low_pressed = 2131231358;
    public static final int notification_bg_normal = 2131231359;
    public static final int notification_bg_normal_pressed = 2131231360;
    public static final int notification_icon_background = 2131231361;
    public static final int notification_template_icon_bg = 2131231362;
    public static final int notification_template_icon_low_bg = 2131231363;
    public static final int notification_tile_bg = 2131231364;
    public static final int notify_panel_notification_icon_bg = 2131231365;
    /**
     * These payu_ fields have no initializer, so they are blank finals. Each must be assigned
     * exactly once in the static block below, and the compiler rejects the class if one is left
     * unassigned or assigned twice. The 120 declarations here match the 120 assignments there one
     * for one, in the same order.
     */
    public static final int payu_aditya_birla_payments;
    public static final int payu_aed;
    public static final int payu_airtel;
    public static final int payu_allahabadbank;
    public static final int payu_amazon;
    public static final int payu_amex;
    public static final int payu_andhrabank;
    public static final int payu_au_bank;
    public static final int payu_aud;
    public static final int payu_axisbank;
    public static final int payu_bandhan_bank;
    public static final int payu_bank_of_baroda;
    public static final int payu_bank_of_india;
    public static final int payu_bank_of_maharastra;
    public static final int payu_bankofbahrainkuwait;
    public static final int payu_bdt;
    public static final int payu_bhd;
    public static final int payu_bkash;
    public static final int payu_cad;
    public static final int payu_canara_bank;
    public static final int payu_catholic_syrianbank;
    public static final int payu_central_bank_of_india;
    public static final int payu_chf;
    public static final int payu_citi;
    public static final int payu_city_union_bank;
    public static final int payu_cny;
    public static final int payu_corporation_bank;
    public static final int payu_cosmos_bank;
    public static final int payu_dbs_bank;
    public static final int payu_dcb;
    public static final int payu_dena_bank;
    public static final int payu_deutsche_bank;
    public static final int payu_dhanlaxmi_bank;
    public static final int payu_dinersclub;
    public static final int payu_discover;
    public static final int payu_dkk;
    public static final int payu_done_card;
    public static final int payu_emi_bajaj_finserv;
    public static final int payu_emi_lazy_pay;
    public static final int payu_equitas_bank;
    public static final int payu_eur;
    public static final int payu_federal_bank;
    public static final int payu_freecharge;
    public static final int payu_gbp;
    public static final int payu_google_pay;
    public static final int payu_hdfc_bank;
    public static final int payu_hkd;
    public static final int payu_hsbc;
    public static final int payu_icash;
    public static final int payu_icici_bank;
    public static final int payu_idbi;
    public static final int payu_idfc_bank;
    public static final int payu_indian_bank;
    public static final int payu_indian_overseas_bank;
    public static final int payu_indus_ind_bank;
    public static final int payu_ing_vysya_bank;
    public static final int payu_inr;
    public static final int payu_itzcash;
    public static final int payu_j_k_bank;
    public static final int payu_jana_bank;
    public static final int payu_janata_sahakari_bank_pune;
    public static final int payu_jcb;
    public static final int payu_jio_money;
    public static final int payu_jpy;
    public static final int payu_karnataka_bank;
    public static final int payu_karur_vysya_bank;
    public static final int payu_kes;
    public static final int payu_kotak;
    public static final int payu_kwd;
    public static final int payu_laxmi_vilas_bank;
    public static final int payu_lkr;
    public static final int payu_maestro;
    public static final int payu_master_card;
    public static final int payu_mur;
    public static final int payu_myr;
    public static final int payu_nok;
    public static final int payu_npr;
    public static final int payu_nzd;
    public static final int payu_ola_money;
    public static final int payu_omr;
    public static final int payu_one_card;
    public static final int payu_oriental_bank_of_commerce;
    public static final int payu_oxigen;
    public static final int payu_paycash;
    public static final int payu_paytm;
    public static final int payu_payzapp;
    public static final int payu_phonepe;
    public static final int payu_placeholder;
    public static final int payu_punjab_maharashtra_co_operative_bank_limited;
    public static final int payu_punjab_national_bank;
    public static final int payu_punjab_sind_bank;
    public static final int payu_qar;
    public static final int payu_rbl;
    public static final int payu_rewards_twid;
    public static final int payu_royal_bank_of_scotland;
    public static final int payu_rupay;
    public static final int payu_sar;
    public static final int payu_saraswat_bank;
    public static final int payu_sek;
    public static final int payu_sgd;
    public static final int payu_shamrao_vithal;
    public static final int payu_sodexo;
    public static final int payu_south_india_bank;
    public static final int payu_standard_chartered_bank;
    public static final int payu_state_bank_of_india_corporate;
    public static final int payu_syndicate_bank;
    public static final int payu_tamilnad_mercantile_bank;
    public static final int payu_thb;
    public static final int payu_the_bharat_co_op_bank_ltd;
    public static final int payu_the_nainital_bank;
    public static final int payu_uco_bank;
    public static final int payu_ujjivan_bank;
    public static final int payu_union_bankof_india;
    public static final int payu_united_bank_of_india;
    public static final int payu_usd;
    public static final int payu_vijaya_bank;
    public static final int payu_visa;
    public static final int payu_yes_bank;
    public static final int payu_yespay;
    public static final int payu_zar;
    /**
     * The tooltip_ ids go back to plain constants after the payu_ group. tooltip_frame_dark at
     * 2131231578 is 18 above payu_zar at 2131231560, and the two tooltip ids are consecutive.
     */
    public static final int tooltip_frame_dark = 2131231578;
    public static final int tooltip_frame_light = 2131231579;

    // Assigned at class initialization, so these ids are not compile-time constants
    static {
        // Because these fields are not constant variables, none can serve as a switch case label
        // or an annotation value, and the first read of one from outside runs this block. The
        // assignments execute top to bottom, so reading a payu_ field by simple name inside this
        // block before its own assignment would not compile.
        payu_aditya_birla_payments = 2131231373;
        payu_aed = 2131231374;
        payu_airtel = 2131231375;
        // First hole in the payu_ values: payu_airtel is 2131231375 and payu_allahabadbank is
        // 2131231377, so 2131231376 is used by no field here.
        payu_allahabadbank = 2131231377;
        payu_amazon = 2131231378;
        payu_amex = 2131231379;
        payu_andhrabank = 2131231380;
        payu_au_bank = 2131231382;
        payu_aud = 2131231383;
        payu_axisbank = 2131231384;
        payu_bandhan_bank = 2131231385;
        payu_bank_of_baroda = 2131231386;
        payu_bank_of_india = 2131231387;
        payu_bank_of_maharastra = 2131231388;
        payu_bankofbahrainkuwait = 2131231389;
        payu_bdt = 2131231390;
        payu_bhd = 2131231391;
        payu_bkash = 2131231393;
        payu_cad = 2131231395;
        payu_canara_bank = 2131231396;
        // A jump of six, from payu_canara_bank at 2131231396 to payu_catholic_syrianbank at
        // 2131231402, leaves five values unused between them.
        payu_catholic_syrianbank = 2131231402;
        payu_central_bank_of_india = 2131231404;
        payu_chf = 2131231406;
        payu_citi = 2131231410;
        payu_city_union_bank = 2131231411;
        payu_cny = 2131231413;
        payu_corporation_bank = 2131231414;
        payu_cosmos_bank = 2131231415;
        payu_dbs_bank = 2131231417;
        payu_dcb = 2131231419;
        payu_dena_bank = 2131231421;
        payu_deutsche_bank = 2131231422;
        payu_dhanlaxmi_bank = 2131231423;
        payu_dinersclub = 2131231424;
        payu_discover = 2131231425;
        payu_dkk = 2131231426;
        payu_done_card = 2131231427;
        payu_emi_bajaj_finserv = 2131231429;
        payu_emi_lazy_pay = 2131231430;
        payu_equitas_bank = 2131231431;
        payu_eur = 2131231432;
        payu_federal_bank = 2131231433;
        payu_freecharge = 2131231434;
        payu_gbp = 2131231435;
        payu_google_pay = 2131231436;
        payu_hdfc_bank = 2131231437;
        payu_hkd = 2131231438;
        payu_hsbc = 2131231439;
        payu_icash = 2131231440;
        payu_icici_bank = 2131231441;
        payu_idbi = 2131231443;
        payu_idfc_bank = 2131231444;
        payu_indian_bank = 2131231445;
        payu_indian_overseas_bank = 2131231446;
        payu_indus_ind_bank = 2131231447;
        // From payu_ing_vysya_bank through payu_kwd, fourteen names take 2131231449 to 2131231462
        // with no gap. This is the longest step-by-one stretch in the payu_ group.
        payu_ing_vysya_bank = 2131231449;
        payu_inr = 2131231450;
        payu_itzcash = 2131231451;
        payu_j_k_bank = 2131231452;
        payu_jana_bank = 2131231453;
        payu_janata_sahakari_bank_pune = 2131231454;
        payu_jcb = 2131231455;
        payu_jio_money = 2131231456;
        payu_jpy = 2131231457;
        payu_karnataka_bank = 2131231458;
        payu_karur_vysya_bank = 2131231459;
        payu_kes = 2131231460;
        payu_kotak = 2131231461;
        payu_kwd = 2131231462;
        payu_laxmi_vilas_bank = 2131231465;
        payu_lkr = 2131231467;
        payu_maestro = 2131231470;
        payu_master_card = 2131231471;
        payu_mur = 2131231473;
        payu_myr = 2131231474;
        payu_nok = 2131231478;
        payu_npr = 2131231479;
        payu_nzd = 2131231480;
        payu_ola_money = 2131231484;
        payu_omr = 2131231485;
        payu_one_card = 2131231486;
        payu_oriental_bank_of_commerce = 2131231489;
        payu_oxigen = 2131231490;
        payu_paycash = 2131231492;
        payu_paytm = 2131231495;
        payu_payzapp = 2131231496;
        payu_phonepe = 2131231497;
        // payu_placeholder at 2131231498 starts a short gapless run that ends at
        // payu_rewards_twid, 2131231504.
        payu_placeholder = 2131231498;
        payu_punjab_maharashtra_co_operative_bank_limited = 2131231499;
        payu_punjab_national_bank = 2131231500;
        payu_punjab_sind_bank = 2131231501;
        payu_qar = 2131231502;
        payu_rbl = 2131231503;
        payu_rewards_twid = 2131231504;
        // This is the largest step inside the payu_ group: payu_rewards_twid is 2131231504 and
        // payu_royal_bank_of_scotland is 2131231519, a gap of 15 that leaves 14 values unused.
        payu_royal_bank_of_scotland = 2131231519;
        payu_rupay = 2131231520;
        payu_sar = 2131231521;
        payu_saraswat_bank = 2131231522;
        // Another jump of six, from payu_saraswat_bank at 2131231522 to payu_sek at 2131231528.
        payu_sek = 2131231528;
        payu_sgd = 2131231530;
        payu_shamrao_vithal = 2131231532;
        payu_sodexo = 2131231534;
        payu_south_india_bank = 2131231536;
        payu_standard_chartered_bank = 2131231537;
        payu_state_bank_of_india_corporate = 2131231538;
        payu_syndicate_bank = 2131231539;
        payu_tamilnad_mercantile_bank = 2131231540;
        payu_thb = 2131231541;
        payu_the_bharat_co_op_bank_ltd = 2131231542;
        payu_the_nainital_bank = 2131231543;
        // payu_the_nainital_bank is 2131231543 and payu_uco_bank is 2131231547, so three values
        // are skipped here.
        payu_uco_bank = 2131231547;
        payu_ujjivan_bank = 2131231548;
        payu_union_bankof_india = 2131231549;
        payu_united_bank_of_india = 2131231550;
        payu_usd = 2131231552;
        payu_vijaya_bank = 2131231555;
        payu_visa = 2131231556;
        payu_yes_bank = 2131231558;
        payu_yespay = 2131231559;
        // payu_zar closes the group at 2131231560. The range 2131231373 to 2131231560 holds 188
        // possible values but only these 120 ids, so 68 are skipped, while the values keep rising
        // in assignment order from first to last.
        payu_zar = 2131231560;
    }
}
