/*
 * Named integer identifiers, one public static final int per name, with no methods or instance
 * state. Down the file, names are sorted in character-code order and values rise with them, from
 * 2131361877 to 2131362934. All fields except dialog_desc and imageView are compile-time
 * constants, so their values are copied into reading code when it is compiled. Those two fields
 * are set in the static block and read at run time.
 */
package app.resources;

public final class ViewIds {

	public static final int accessibility_action_clickable_span = 2131361877;
	/**
	 * The custom action ids follow the text order of their names, not the number in them. After
	 * accessibility_custom_action_1 at 2131361879 comes _10 at 2131361880, and _2 is 2131361890,
	 * so action n is not action_0 plus n.
	 */
	public static final int accessibility_custom_action_0 = 2131361878;
	public static final int accessibility_custom_action_1 = 2131361879;
	public static final int accessibility_custom_action_10 = 2131361880;
	public static final int accessibility_custom_action_11 = 2131361881;
	public static final int accessibility_custom_action_12 = 2131361882;
	public static final int accessibility_custom_action_13 = 2131361883;
	public static final int accessibility_custom_action_14 = 2131361884;
	public static final int accessibility_custom_action_15 = 2131361885;
	public static final int accessibility_custom_action_16 = 2131361886;
	public static final int accessibility_custom_action_17 = 2131361887;
	public static final int accessibility_custom_action_18 = 2131361888;
	public static final int accessibility_custom_action_19 = 2131361889;
	public static final int accessibility_custom_action_2 = 2131361890;
	public static final int accessibility_custom_action_20 = 2131361891;
	public static final int accessibility_custom_action_21 = 2131361892;
	public static final int accessibility_custom_action_22 = 2131361893;
	public static final int accessibility_custom_action_23 = 2131361894;
	public static final int accessibility_custom_action_24 = 2131361895;
	public static final int accessibility_custom_action_25 = 2131361896;
	public static final int accessibility_custom_action_26 = 2131361897;
	public static final int accessibility_custom_action_27 = 2131361898;
	public static final int accessibility_custom_action_28 = 2131361899;
	public static final int accessibility_custom_action_29 = 2131361900;
	public static final int accessibility_custom_action_3 = 2131361901;
	public static final int accessibility_custom_action_30 = 2131361902;
	public static final int accessibility_custom_action_31 = 2131361903;
	public static final int accessibility_custom_action_4 = 2131361904;
	public static final int accessibility_custom_action_5 = 2131361905;
	public static final int accessibility_custom_action_6 = 2131361906;
	public static final int accessibility_custom_action_7 = 2131361907;
	public static final int accessibility_custom_action_8 = 2131361908;
	public static final int accessibility_custom_action_9 = 2131361909;

	/**
	 * The action_bar group starts at 2131361914, five above accessibility_custom_action_9 at
	 * 2131361909. Gaps like this mean no value can be derived from its neighbour.
	 */
	public static final int action_bar = 2131361914;
	public static final int action_bar_activity_content = 2131361915;
	public static final int action_bar_container = 2131361916;
	public static final int action_bar_root = 2131361917;
	public static final int action_bar_spinner = 2131361918;
	public static final int action_bar_subtitle = 2131361919;
	public static final int action_bar_title = 2131361920;

	/**
	 * action_container through activity_chooser_view_content are twelve consecutive values,
	 * 2131361921 to 2131361932, continuing directly from action_bar_title at 2131361920.
	 */
	public static final int action_container = 2131361921;
	public static final int action_context_bar = 2131361922;
	public static final int action_divider = 2131361923;
	public static final int action_image = 2131361924;
	public static final int action_menu_divider = 2131361925;
	public static final int action_menu_presenter = 2131361926;
	public static final int action_mode_bar = 2131361927;
	public static final int action_mode_bar_stub = 2131361928;
	public static final int action_mode_close_button = 2131361929;
	public static final int action_text = 2131361930;
	public static final int actions = 2131361931;
	public static final int activity_chooser_view_content = 2131361932;

	/**
	 * add and alertTitle stand apart from their neighbours; the values between them are not held
	 * by any field in this class.
	 */
	public static final int add = 2131361942;

	public static final int alertTitle = 2131361948;

	public static final int async = 2131361963;
	public static final int blocking = 2131361982;
	/**
	 * From buttonPanel on, values are at least 2131362048, a jump of 66 over blocking at
	 * 2131361982.
	 */
	public static final int buttonPanel = 2131362048;
	public static final int checkbox = 2131362073;
	public static final int checked = 2131362074;
	public static final int chronometer = 2131362080;
	public static final int content = 2131362095;
	public static final int contentPanel = 2131362096;
	public static final int custom = 2131362106;
	public static final int customPanel = 2131362107;
	public static final int decor_content_parent = 2131362115;
	public static final int default_activity_button = 2131362116;
	public static final int dialog_button = 2131362128;
	// Assigned in the static block, so this is not a compile-time constant.
	public static final int dialog_desc;
	/**
	 * dialog_title is two above dialog_button, which leaves 2131362129 between them for
	 * dialog_desc, set in the static block.
	 */
	public static final int dialog_title = 2131362130;
	public static final int edit_query = 2131362156;
	public static final int expand_activities_button = 2131362184;
	public static final int expanded_menu = 2131362185;
	public static final int forever = 2131362208;
	public static final int group_divider = 2131362224;
	public static final int home = 2131362231;
	public static final int icon = 2131362236;
	public static final int icon_group = 2131362237;
	public static final int image = 2131362242;
	// Assigned in the static block, so this is not a compile-time constant.
	public static final int imageView;
	public static final int info = 2131362260;
	public static final int italic = 2131362264;
	/**
	 * line1 and line3 take adjacent values, 2131362310 and 2131362311, so the number in a name
	 * says nothing about its value.
	 */
	public static final int line1 = 2131362310;
	public static final int line3 = 2131362311;
	public static final int listMode = 2131362317;
	public static final int list_item = 2131362318;
	public static final int message = 2131362387;
	public static final int multiply = 2131362421;
	public static final int none = 2131362438;
	public static final int normal = 2131362439;
	public static final int notification_background = 2131362441;
	public static final int notification_main_column = 2131362442;
	public static final int notification_main_column_container = 2131362443;
	public static final int off = 2131362445;
	public static final int on = 2131362448;
	public static final int parentPanel = 2131362464;
	public static final int progress_circular = 2131362487;
	public static final int progress_horizontal = 2131362488;
	public static final int radio = 2131362490;
	public static final int right_icon = 2131362522;
	public static final int right_side = 2131362523;
	public static final int screen = 2131362600;
	/**
	 * The three scroll ids run from 2131362602 to 2131362604. The ten search ids, from
	 * search_badge to search_voice_btn, run without gaps from 2131362615 to 2131362624.
	 */
	public static final int scrollIndicatorDown = 2131362602;
	public static final int scrollIndicatorUp = 2131362603;
	public static final int scrollView = 2131362604;
	public static final int search_badge = 2131362615;
	public static final int search_bar = 2131362616;
	public static final int search_button = 2131362617;
	public static final int search_close_btn = 2131362618;
	public static final int search_edit_frame = 2131362619;
	public static final int search_go_btn = 2131362620;
	public static final int search_mag_icon = 2131362621;
	public static final int search_plate = 2131362622;
	public static final int search_src_text = 2131362623;
	public static final int search_voice_btn = 2131362624;
	public static final int select_dialog_listview = 2131362625;
	public static final int shortcut = 2131362632;
	public static final int spacer = 2131362649;
	public static final int split_action_bar = 2131362652;
	public static final int src_atop = 2131362657;
	public static final int src_in = 2131362658;
	public static final int src_over = 2131362659;
	public static final int submenuarrow = 2131362670;
	public static final int submit_area = 2131362671;
	public static final int tabMode = 2131362682;
	/**
	 * The tag_ ids step by one, except between tag_accessibility_pane_title and
	 * tag_screen_reader_focusable, which are four apart, and before tag_transition_group, which is
	 * two above the field before it.
	 */
	public static final int tag_accessibility_actions = 2131362684;
	public static final int tag_accessibility_clickable_spans = 2131362685;
	public static final int tag_accessibility_heading = 2131362686;
	public static final int tag_accessibility_pane_title = 2131362687;
	public static final int tag_screen_reader_focusable = 2131362691;
	public static final int tag_transition_group = 2131362693;
	public static final int tag_unhandled_key_event_manager = 2131362694;
	public static final int tag_unhandled_key_listeners = 2131362695;
	public static final int text = 2131362703;
	public static final int text2 = 2131362704;
	public static final int textSpacerNoButtons = 2131362706;
	public static final int textSpacerNoTitle = 2131362707;
	public static final int time = 2131362735;
	public static final int title = 2131362736;
	public static final int titleDividerNoCustom = 2131362737;
	public static final int title_template = 2131362738;
	public static final int topPanel = 2131362741;
	/**
	 * unchecked jumps to 2131362902, 161 above topPanel at 2131362741. The last four ids keep the
	 * rising order up to wrap_content at 2131362934.
	 */
	public static final int unchecked = 2131362902;
	public static final int uniform = 2131362903;
	public static final int up = 2131362905;
	public static final int wrap_content = 2131362934;

	static {
		// dialog_desc is exactly one above dialog_button, and imageView one above image, so both
		// keep the file's rising order even though they are set here. They cannot be switch case
		// labels, and reading either triggers class initialization, which runs this block if it
		// has not run yet.
		dialog_desc = 2131362129;
		imageView = 2131362243;
	}
}
