/*
 * Holds named int constants and no methods. Most get their value in the declaration, which makes
 * them compile-time constants; a smaller set is declared blank and assigned in the static
 * initializer. Names run alphabetically and the values rise in the same order, with gaps between
 * some neighbours.
 */
package app.browser.callbacks;

public final class DrawableIds {
    /**
     * A static final int initialised with a literal is a constant variable: the compiler copies
     * its value into each class that reads it, so changing a number here means recompiling those
     * readers. It can also serve as a switch case label.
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
    public static final int abc_vector_test = 2131230831;
    /**
     * Values jump between some neighbours, here from 2131230831 to 2131230840; nothing in this
     * class relies on them being consecutive.
     */
    public static final int avd_hide_password = 2131230840;
    public static final int avd_show_password = 2131230841;
    /**
     * Declared without a value, so it is not a constant variable: reads go through the field at
     * run time, first use initialises the class, and it cannot be a case label. The static block
     * must assign it exactly once, or compilation fails.
     */
    public static final int axis_logo;
    public static final int background_drawable = 2131230843;
    public static final int btn_checkbox_checked_mtrl = 2131230848;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;
    public static final int btn_checkbox_unchecked_mtrl = 2131230850;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;
    public static final int btn_radio_off_mtrl = 2131230852;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230853;
    public static final int btn_radio_on_mtrl = 2131230854;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230855;
    public static final int cb_amex_logo;
    public static final int cb_approve_otp_button = 2131230899;
    public static final int cb_background_round_white = 2131230902;
    public static final int cb_collapsed_shadow = 2131230903;
    public static final int cb_edit_text = 2131230904;
    public static final int cb_ic_edit_black = 2131230905;
    public static final int cb_lock = 2131230907;
    public static final int cb_nb_checkbox_selector = 2131230908;
    public static final int cb_nb_continue_button_bg = 2131230909;
    public static final int cb_nb_switch_off = 2131230910;
    public static final int cb_nb_switch_on = 2131230911;
    public static final int cb_otp_animation_slide_drawable = 2131230912;
    public static final int cb_otp_ic_lock = 2131230913;
    public static final int cb_otp_icon = 2131230914;
    public static final int cb_otp_icon_close = 2131230915;
    public static final int cb_otp_pay_u_logo = 2131230916;
    public static final int cb_otp_round_rect_logo_close_btn = 2131230917;
    public static final int cb_otp_rounded_btn = 2131230918;
    public static final int cb_otp_rounded_corner_blue_for_edittext_highlighted = 2131230919;
    public static final int cb_otp_rounded_corner_btn = 2131230920;
    public static final int cb_otp_rounded_corner_gray_for_edittext = 2131230921;
    public static final int cb_otp_rounded_corner_image_white = 2131230922;
    public static final int cb_otp_rounded_corner_image_white_collapsed = 2131230923;
    public static final int cb_otp_rounded_side_corner_image = 2131230924;
    public static final int cb_otp_rounded_top_corner_image_gray = 2131230925;
    public static final int cb_otp_rounded_top_corner_image_white = 2131230926;
    public static final int cb_payu_close_grey = 2131230927;
    public static final int cb_pin_button_selector = 2131230928;
    public static final int cb_progress_bar = 2131230929;
    public static final int cb_rectangle_round = 2131230930;
    public static final int cb_rounded_image = 2131230931;
    public static final int cb_shape_oval = 2131230932;
    public static final int citi;
    public static final int common_full_open_on_phone = 2131230936;
    public static final int common_google_signin_btn_icon_dark = 2131230937;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230938;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230939;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230940;
    public static final int common_google_signin_btn_icon_disabled = 2131230941;
    public static final int common_google_signin_btn_icon_light = 2131230942;
    public static final int common_google_signin_btn_icon_light_focused = 2131230943;
    public static final int common_google_signin_btn_icon_light_normal = 2131230944;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230945;
    public static final int common_google_signin_btn_text_dark = 2131230946;
    public static final int common_google_signin_btn_text_dark_focused = 2131230947;
    public static final int common_google_signin_btn_text_dark_normal = 2131230948;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230949;
    public static final int common_google_signin_btn_text_disabled = 2131230950;
    public static final int common_google_signin_btn_text_light = 2131230951;
    public static final int common_google_signin_btn_text_light_focused = 2131230952;
    public static final int common_google_signin_btn_text_light_normal = 2131230953;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230954;
    public static final int design_fab_background = 2131230958;
    public static final int design_ic_visibility = 2131230959;
    public static final int design_ic_visibility_off = 2131230960;
    public static final int design_password_eye = 2131230961;
    public static final int design_snackbar_background = 2131230962;
    public static final int enter_otp_selector = 2131230965;
    public static final int googleg_disabled_color_18 = 2131231209;
    public static final int googleg_standard_color_18 = 2131231210;
    /**
     * hdfc_bank and hourglass are blank while hsbc beside them is inline; both kinds can sit side
     * by side as long as each blank one is assigned in the static block.
     */
    public static final int hdfc_bank;
    public static final int hourglass;
    public static final int hsbc = 2131231213;
    public static final int ic_clock_black_24dp = 2131231217;
    public static final int ic_keyboard_black_24dp = 2131231220;
    public static final int ic_mtrl_checked_circle = 2131231225;
    public static final int ic_mtrl_chip_checked_black = 2131231226;
    public static final int ic_mtrl_chip_checked_circle = 2131231227;
    public static final int ic_mtrl_chip_close_circle = 2131231228;
    public static final int icici;
    public static final int idbi;
    public static final int induslogo;
    public static final int ing_logo;
    public static final int kotak;
    public static final int l_icon1;
    public static final int l_icon2;
    public static final int l_icon3;
    public static final int l_icon4;
    public static final int logo_payu = 2131231247;
    public static final int material_cursor_drawable = 2131231257;
    public static final int material_ic_calendar_black_24dp = 2131231258;
    public static final int material_ic_clear_black_24dp = 2131231259;
    public static final int material_ic_edit_black_24dp = 2131231260;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231261;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231262;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231263;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231264;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231265;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231266;
    public static final int mtrl_dialog_background = 2131231267;
    public static final int mtrl_dropdown_arrow = 2131231268;
    public static final int mtrl_ic_arrow_drop_down = 2131231269;
    public static final int mtrl_ic_arrow_drop_up = 2131231270;
    public static final int mtrl_ic_cancel = 2131231271;
    public static final int mtrl_ic_error = 2131231272;
    public static final int mtrl_navigation_bar_item_background = 2131231273;
    public static final int mtrl_popupmenu_background = 2131231274;
    public static final int mtrl_tabs_default_indicator = 2131231276;
    public static final int navigation_empty_icon = 2131231352;
    public static final int notification_action_background = 2131231353;
    public static final int notification_animation = 2131231354;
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
    public static final int otp_button_selector = 2131231367;
    public static final int otp_icon_large = 2131231368;
    public static final int otp_icon_over = 2131231369;
    public static final int password_icon_large = 2131231370;
    public static final int password_icon_over = 2131231371;
    public static final int rectangle_box = 2131231561;
    public static final int sbi;
    public static final int scblogo;
    public static final int shadow_top = 2131231569;
    public static final int shape_progress = 2131231570;
    public static final int slider = 2131231571;
    public static final int snooze11 = 2131231572;
    public static final int snooze22 = 2131231573;
    public static final int surepay_logo;
    public static final int test_custom_background = 2131231575;
    public static final int tooltip_frame_dark = 2131231578;
    public static final int tooltip_frame_light = 2131231579;
    public static final int transaction_successful = 2131231582;
    public static final int trusticon = 2131231583;
    public static final int union_bank_logo;
    public static final int yesbank_logo;

    static {
        // Gives each blank final its value when the class initialises. The numbers keep the same
        // ascending order as the inline ones, e.g. axis_logo falls between avd_show_password and
        // background_drawable.
        axis_logo = 2131230842;
        cb_amex_logo = 2131230898;
        citi = 2131230935;
        hdfc_bank = 2131231211;
        hourglass = 2131231212;
        icici = 2131231234;
        idbi = 2131231236;
        induslogo = 2131231237;
        ing_logo = 2131231238;
        kotak = 2131231239;
        l_icon1 = 2131231240;
        l_icon2 = 2131231241;
        l_icon3 = 2131231242;
        l_icon4 = 2131231243;
        sbi = 2131231566;
        scblogo = 2131231567;
        surepay_logo = 2131231574;
        union_bank_logo = 2131231584;
        yesbank_logo = 2131231586;
    }
}
