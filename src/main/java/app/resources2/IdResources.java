/*
 * Declares 172 named int constants whose values all begin with 0x7f0a and are all distinct. The
 * first 156, through wrap_content, rise in value in the same order as their names sort character
 * by character. The last 16, from edit_vpa on, are out of that order and fill unused values
 * between earlier ones. As compile-time constants, the values are copied into any class that uses
 * them, so a change here needs those classes recompiled.
 */
package app.resources2;

public final class IdResources {
    /**
     * accessibility_action_clickable_span (0x0055) and the 32 custom actions after it take 33
     * consecutive values, up to 0x0075.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0055;

    /**
     * Names sort as text, not by their numeric suffix, so _10 through _19 come right after _1:
     * accessibility_custom_action_10 is 0x0058 while accessibility_custom_action_2 is 0x0062, and
     * _9 ends the run at 0x0075.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0056;

    public static final int accessibility_custom_action_1 = 0x7f0a0057;

    public static final int accessibility_custom_action_10 = 0x7f0a0058;

    public static final int accessibility_custom_action_11 = 0x7f0a0059;

    public static final int accessibility_custom_action_12 = 0x7f0a005a;

    public static final int accessibility_custom_action_13 = 0x7f0a005b;

    public static final int accessibility_custom_action_14 = 0x7f0a005c;

    public static final int accessibility_custom_action_15 = 0x7f0a005d;

    public static final int accessibility_custom_action_16 = 0x7f0a005e;

    public static final int accessibility_custom_action_17 = 0x7f0a005f;

    public static final int accessibility_custom_action_18 = 0x7f0a0060;

    public static final int accessibility_custom_action_19 = 0x7f0a0061;

    public static final int accessibility_custom_action_2 = 0x7f0a0062;

    public static final int accessibility_custom_action_20 = 0x7f0a0063;

    public static final int accessibility_custom_action_21 = 0x7f0a0064;

    public static final int accessibility_custom_action_22 = 0x7f0a0065;

    public static final int accessibility_custom_action_23 = 0x7f0a0066;

    public static final int accessibility_custom_action_24 = 0x7f0a0067;

    public static final int accessibility_custom_action_25 = 0x7f0a0068;

    public static final int accessibility_custom_action_26 = 0x7f0a0069;

    public static final int accessibility_custom_action_27 = 0x7f0a006a;

    public static final int accessibility_custom_action_28 = 0x7f0a006b;

    public static final int accessibility_custom_action_29 = 0x7f0a006c;

    public static final int accessibility_custom_action_3 = 0x7f0a006d;

    public static final int accessibility_custom_action_30 = 0x7f0a006e;

    public static final int accessibility_custom_action_31 = 0x7f0a006f;

    public static final int accessibility_custom_action_4 = 0x7f0a0070;

    public static final int accessibility_custom_action_5 = 0x7f0a0071;

    public static final int accessibility_custom_action_6 = 0x7f0a0072;

    public static final int accessibility_custom_action_7 = 0x7f0a0073;

    public static final int accessibility_custom_action_8 = 0x7f0a0074;

    public static final int accessibility_custom_action_9 = 0x7f0a0075;

    /**
     * The value skips from 0x0075 to 0x007a here, leaving 0x0076 to 0x0079 unused by this class.
     */
    public static final int action_bar = 0x7f0a007a;

    public static final int action_bar_activity_content = 0x7f0a007b;

    public static final int action_bar_container = 0x7f0a007c;

    public static final int action_bar_root = 0x7f0a007d;

    public static final int action_bar_spinner = 0x7f0a007e;

    public static final int action_bar_subtitle = 0x7f0a007f;

    public static final int action_bar_title = 0x7f0a0080;

    public static final int action_container = 0x7f0a0081;

    public static final int action_context_bar = 0x7f0a0082;

    public static final int action_divider = 0x7f0a0083;

    public static final int action_image = 0x7f0a0084;

    public static final int action_menu_divider = 0x7f0a0085;

    public static final int action_menu_presenter = 0x7f0a0086;

    public static final int action_mode_bar = 0x7f0a0087;

    public static final int action_mode_bar_stub = 0x7f0a0088;

    public static final int action_mode_close_button = 0x7f0a0089;

    public static final int action_text = 0x7f0a008a;

    public static final int actions = 0x7f0a008b;

    public static final int activity_chooser_view_content = 0x7f0a008c;

    public static final int add = 0x7f0a0096;

    public static final int alertTitle = 0x7f0a009c;

    public static final int async = 0x7f0a00ab;

    public static final int blocking = 0x7f0a00be;

    public static final int buttonPanel = 0x7f0a0100;

    public static final int checkbox = 0x7f0a0119;

    public static final int checked = 0x7f0a011a;

    public static final int chronometer = 0x7f0a0120;

    public static final int content = 0x7f0a012f;

    public static final int contentPanel = 0x7f0a0130;

    public static final int custom = 0x7f0a013a;

    public static final int customPanel = 0x7f0a013b;

    public static final int decor_content_parent = 0x7f0a0143;

    public static final int default_activity_button = 0x7f0a0144;

    public static final int dialog_button = 0x7f0a0150;

    public static final int dialog_desc = 0x7f0a0151;

    public static final int dialog_title = 0x7f0a0152;

    public static final int edit_query = 0x7f0a016c;

    public static final int expand_activities_button = 0x7f0a0188;

    public static final int expanded_menu = 0x7f0a0189;

    public static final int forever = 0x7f0a01a0;

    public static final int fragment_container_view_tag = 0x7f0a01a2;

    public static final int group_divider = 0x7f0a01b0;

    public static final int home = 0x7f0a01b7;

    public static final int icon = 0x7f0a01bc;

    public static final int icon_group = 0x7f0a01bd;

    public static final int imageView = 0x7f0a01c3;

    public static final int info = 0x7f0a01d4;

    public static final int italic = 0x7f0a01d8;

    public static final int item_touch_helper_previous_elevation = 0x7f0a01dd;

    public static final int line1 = 0x7f0a0206;

    public static final int line3 = 0x7f0a0207;

    /**
     * listMode (0x020d) comes before list_item (0x020e) because a capital M sorts before the
     * underscore in character order; the same rule puts titleDividerNoCustom before
     * title_template.
     */
    public static final int listMode = 0x7f0a020d;

    public static final int list_item = 0x7f0a020e;

    public static final int lltop = 0x7f0a0231;

    public static final int message = 0x7f0a0253;

    public static final int multiply = 0x7f0a0275;

    public static final int none = 0x7f0a0286;

    public static final int normal = 0x7f0a0287;

    public static final int notification_background = 0x7f0a0289;

    public static final int notification_main_column = 0x7f0a028a;

    public static final int notification_main_column_container = 0x7f0a028b;

    public static final int off = 0x7f0a028d;

    public static final int on = 0x7f0a0290;

    public static final int parentPanel = 0x7f0a02a0;

    public static final int progress_circular = 0x7f0a02b7;

    public static final int progress_horizontal = 0x7f0a02b8;

    public static final int radio = 0x7f0a02ba;

    public static final int right_icon = 0x7f0a02da;

    public static final int right_side = 0x7f0a02db;

    public static final int screen = 0x7f0a0328;

    public static final int scrollIndicatorDown = 0x7f0a032a;

    public static final int scrollIndicatorUp = 0x7f0a032b;

    public static final int scrollView = 0x7f0a032c;

    /**
     * search_badge through select_dialog_listview take eleven consecutive values, 0x0337 to
     * 0x0341.
     */
    public static final int search_badge = 0x7f0a0337;

    public static final int search_bar = 0x7f0a0338;

    public static final int search_button = 0x7f0a0339;

    public static final int search_close_btn = 0x7f0a033a;

    public static final int search_edit_frame = 0x7f0a033b;

    public static final int search_go_btn = 0x7f0a033c;

    public static final int search_mag_icon = 0x7f0a033d;

    public static final int search_plate = 0x7f0a033e;

    public static final int search_src_text = 0x7f0a033f;

    public static final int search_voice_btn = 0x7f0a0340;

    public static final int select_dialog_listview = 0x7f0a0341;

    public static final int shortcut = 0x7f0a0348;

    public static final int spacer = 0x7f0a0359;

    public static final int special_effects_controller_view_tag = 0x7f0a035a;

    public static final int split_action_bar = 0x7f0a035c;

    public static final int src_atop = 0x7f0a0361;

    public static final int src_in = 0x7f0a0362;

    public static final int src_over = 0x7f0a0363;

    public static final int submenuarrow = 0x7f0a036e;

    public static final int submit_area = 0x7f0a036f;

    public static final int tabMode = 0x7f0a037a;

    /**
     * The thirteen tag_ constants fill 0x037c to 0x0388 without a gap.
     */
    public static final int tag_accessibility_actions = 0x7f0a037c;

    public static final int tag_accessibility_clickable_spans = 0x7f0a037d;

    public static final int tag_accessibility_heading = 0x7f0a037e;

    public static final int tag_accessibility_pane_title = 0x7f0a037f;

    public static final int tag_on_apply_window_listener = 0x7f0a0380;

    public static final int tag_on_receive_content_listener = 0x7f0a0381;

    public static final int tag_on_receive_content_mime_types = 0x7f0a0382;

    public static final int tag_screen_reader_focusable = 0x7f0a0383;

    public static final int tag_state_description = 0x7f0a0384;

    public static final int tag_transition_group = 0x7f0a0385;

    public static final int tag_unhandled_key_event_manager = 0x7f0a0386;

    public static final int tag_unhandled_key_listeners = 0x7f0a0387;

    public static final int tag_window_insets_animation_callback = 0x7f0a0388;

    public static final int text2 = 0x7f0a0390;

    public static final int textSpacerNoButtons = 0x7f0a0392;

    public static final int textSpacerNoTitle = 0x7f0a0393;

    public static final int time = 0x7f0a03af;

    public static final int title = 0x7f0a03b0;

    public static final int titleDividerNoCustom = 0x7f0a03b1;

    public static final int title_template = 0x7f0a03b2;

    public static final int topPanel = 0x7f0a03b5;

    /**
     * After topPanel at 0x03b5 the ordered run jumps to 0x0456; constants declared at the end,
     * such as tvVerifyVpa at 0x0424, fill part of the gap from 0x03b6 to 0x0455.
     */
    public static final int unchecked = 0x7f0a0456;

    public static final int uniform = 0x7f0a0457;

    public static final int up = 0x7f0a0459;

    public static final int view_tree_lifecycle_owner = 0x7f0a0467;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0468;

    public static final int view_tree_view_model_store_owner = 0x7f0a0469;

    public static final int visible_removing_fragment_view_tag = 0x7f0a046d;

    /**
     * At 0x0476, wrap_content ends the ordered run; only wvCollect, declared below at 0x0478, is
     * higher.
     */
    public static final int wrap_content = 0x7f0a0476;

    /**
     * From here on, declaration order no longer follows value order. Several of these sit right
     * beside an earlier constant, such as edit_vpa at 0x016d after edit_query at 0x016c, and image
     * at 0x01c2 before imageView at 0x01c3, so copying a neighbour's number by mistake would
     * create a duplicate.
     */
    public static final int edit_vpa = 0x7f0a016d;

    public static final int tvVerifyVpa = 0x7f0a0424;

    public static final int rvApps = 0x7f0a031d;

    public static final int tvHeading = 0x7f0a03e9;

    public static final int ivVpaSuccess = 0x7f0a01f4;

    /**
     * text is 0x038f, one below text2 at 0x0390, so the two stay adjacent in value though they are
     * declared far apart.
     */
    public static final int text = 0x7f0a038f;

    public static final int tvVpaName = 0x7f0a0426;

    public static final int rlInputVpa = 0x7f0a02ee;

    public static final int wvCollect = 0x7f0a0478;

    public static final int llPayment = 0x7f0a0221;

    public static final int ll_separator = 0x7f0a022e;

    public static final int tv_vpa_submit = 0x7f0a043d;

    /**
     * upi_progressBar takes 0x045a, the value just after up (0x0459) and before
     * view_tree_lifecycle_owner (0x0467).
     */
    public static final int upi_progressBar = 0x7f0a045a;

    public static final int image = 0x7f0a01c2;

    public static final int ll_app_selector = 0x7f0a022b;

    /**
     * ll_vpa at 0x0230 sits one below lltop at 0x0231, and ll_app_selector at 0x022b and
     * ll_separator at 0x022e fall in the gap between list_item at 0x020e and lltop.
     */
    public static final int ll_vpa = 0x7f0a0230;
}
