/*
 * Holds named integer identifiers for the battery module, one public static final int per name, so
 * other code can pass a fixed number wherever an id is expected instead of spelling a string. The
 * class has no methods and no instance state, and nothing here assigns to a field, so its values
 * never change while the program runs. Callers only read fields, and no call order or setup is
 * needed. Names are sorted in ASCII order, with capitals and digits ahead of the underscore, and
 * the values rise strictly from the first line to the last, so no two names share a value.
 */
package com.briveto.batterymodule;

/**
 * The class is declared final, so it cannot be subclassed. No constructor is written, so Java
 * supplies a public no-argument one, but an instance would hold nothing because every member is
 * static. The dollar sign is a legal identifier character, so R$id is this class's plain name and
 * must be spelled exactly that way in imports and references.
 */
public final class R$id {
	/**
	 * This is the smallest value in the class, 2131296256, and zoom on the last line holds the
	 * largest, 2131297588, so every id lies in a window 1332 wide. Each field is a compile-time
	 * constant, so a class compiled against it copies the literal into its own bytecode. Changing
	 * a number here affects only code recompiled afterwards, and mixing stale and fresh builds
	 * makes the two sides disagree on what an id means.
	 */
	public final static int ALT = 2131296256;
	/**
	 * The four BaseQuickAdapter_ names land right after ALT because capitals sort before
	 * lower-case letters. The values are not contiguous: ALT ends in 256 and this field in 258. No
	 * code should compute one id by adding an offset to another.
	 */
	public final static int BaseQuickAdapter_databinding_support = 2131296258;
	public final static int BaseQuickAdapter_dragging_support = 2131296259;
	public final static int BaseQuickAdapter_swiping_support = 2131296260;
	public final static int BaseQuickAdapter_viewholder_support = 2131296261;
	/**
	 * CTRL, FUNCTION, META, SHIFT and SYM carry ordinary values, not separate bits. For example,
	 * 2131296262 and 2131296265 share most of their high bits, so OR-ing them together or testing
	 * them with & would confuse them. Compare them with == only.
	 */
	public final static int CTRL = 2131296262;
	public final static int FUNCTION = 2131296265;
	public final static int META = 2131296268;
	public final static int SHIFT = 2131296272;
	public final static int SYM = 2131296273;
	/**
	 * Every field is a static final int set from a literal, so each can serve as a case label in a
	 * switch. The values rise strictly down the class, so no two case labels built from these
	 * fields can collide.
	 */
	public final static int accessibility_action_clickable_span = 2131296282;
	/**
	 * The 32 custom-action ids, _0 to _31, are ordered as strings, not as numbers. _0 is
	 * 2131296283, _1 is 2131296284, then _10 is 2131296285, and _2 only arrives at 2131296295.
	 * Code that wants action n must pick the named field or build its own table. Computing
	 * 2131296283 + n fails: for n = 2 that sum is 2131296285, which is _10.
	 */
	public final static int accessibility_custom_action_0 = 2131296283;
	public final static int accessibility_custom_action_1 = 2131296284;
	public final static int accessibility_custom_action_10 = 2131296285;
	public final static int accessibility_custom_action_11 = 2131296286;
	public final static int accessibility_custom_action_12 = 2131296287;
	public final static int accessibility_custom_action_13 = 2131296288;
	public final static int accessibility_custom_action_14 = 2131296289;
	public final static int accessibility_custom_action_15 = 2131296290;
	public final static int accessibility_custom_action_16 = 2131296291;
	public final static int accessibility_custom_action_17 = 2131296292;
	public final static int accessibility_custom_action_18 = 2131296293;
	public final static int accessibility_custom_action_19 = 2131296294;
	public final static int accessibility_custom_action_2 = 2131296295;
	public final static int accessibility_custom_action_20 = 2131296296;
	public final static int accessibility_custom_action_21 = 2131296297;
	public final static int accessibility_custom_action_22 = 2131296298;
	public final static int accessibility_custom_action_23 = 2131296299;
	public final static int accessibility_custom_action_24 = 2131296300;
	public final static int accessibility_custom_action_25 = 2131296301;
	public final static int accessibility_custom_action_26 = 2131296302;
	public final static int accessibility_custom_action_27 = 2131296303;
	public final static int accessibility_custom_action_28 = 2131296304;
	public final static int accessibility_custom_action_29 = 2131296305;
	public final static int accessibility_custom_action_3 = 2131296306;
	public final static int accessibility_custom_action_30 = 2131296307;
	public final static int accessibility_custom_action_31 = 2131296308;
	public final static int accessibility_custom_action_4 = 2131296309;
	public final static int accessibility_custom_action_5 = 2131296310;
	public final static int accessibility_custom_action_6 = 2131296311;
	public final static int accessibility_custom_action_7 = 2131296312;
	public final static int accessibility_custom_action_8 = 2131296313;
	public final static int accessibility_custom_action_9 = 2131296314;
	/**
	 * action0 sorts after all the accessibility_ names because "acc" precedes "act". It sorts
	 * before action_bar because the digit 0 precedes the underscore. From 2131296282 through
	 * 2131296335 every value belongs to a field, which makes this the longest unbroken numeric run
	 * at the top of the class.
	 */
	public final static int action0 = 2131296315;
	public final static int action_bar = 2131296316;
	public final static int action_bar_activity_content = 2131296317;
	public final static int action_bar_container = 2131296318;
	public final static int action_bar_root = 2131296319;
	public final static int action_bar_spinner = 2131296320;
	public final static int action_bar_subtitle = 2131296321;
	public final static int action_bar_title = 2131296322;
	public final static int action_container = 2131296323;
	public final static int action_context_bar = 2131296324;
	public final static int action_divider = 2131296325;
	public final static int action_image = 2131296326;
	public final static int action_menu_divider = 2131296327;
	public final static int action_menu_presenter = 2131296328;
	public final static int action_middle = 2131296329;
	public final static int action_mode_bar = 2131296330;
	public final static int action_mode_bar_stub = 2131296331;
	public final static int action_mode_close_button = 2131296332;
	public final static int action_text = 2131296333;
	public final static int actions = 2131296334;
	public final static int activity_chooser_view_content = 2131296335;
	/**
	 * The ad_ values skip 2131296343, between ad_container and ad_container_container, and
	 * 2131296347, between ad_headline and ad_media. Iterating from the first ad_ value to the last
	 * therefore visits numbers that match no field here.
	 */
	public final static int ad_advertiser = 2131296337;
	public final static int ad_app_icon = 2131296338;
	public final static int ad_body = 2131296339;
	public final static int ad_call_to_action = 2131296340;
	public final static int ad_close = 2131296341;
	public final static int ad_container = 2131296342;
	public final static int ad_container_container = 2131296344;
	public final static int ad_end_layout = 2131296345;
	public final static int ad_headline = 2131296346;
	public final static int ad_media = 2131296348;
	public final static int ad_native_action_tv = 2131296349;
	public final static int ad_native_container = 2131296350;
	public final static int ad_native_desc_tv = 2131296351;
	public final static int ad_native_icon_img = 2131296352;
	public final static int ad_native_icon_img_container = 2131296353;
	public final static int ad_native_title_tv = 2131296354;
	public final static int ad_price = 2131296355;
	public final static int ad_stars = 2131296356;
	public final static int ad_store = 2131296357;
	/**
	 * Short names such as add, all, always, auto and automatic each hold their own value,
	 * unrelated to longer names with the same start. Any lookup by name must match the whole
	 * identifier, because a prefix match on "a" or "al" would return several ids.
	 */
	public final static int add = 2131296358;
	public final static int alertTitle = 2131296364;
	public final static int all = 2131296365;
	public final static int always = 2131296368;
	public final static int app_check = 2131296372;
	public final static int app_icon = 2131296374;
	/**
	 * app_name is 2131296410, 36 above app_icon at 2131296374. Jumps of this size are common in
	 * the class and say nothing about how the two names relate.
	 */
	public final static int app_name = 2131296410;
	public final static int async = 2131296454;
	public final static int auto = 2131296455;
	public final static int automatic = 2131296456;
	/**
	 * The battery_ names run from 2131296463 to 2131296491 and form one of the larger
	 * single-prefix groups. Sorting alone decides their order, so views shown together on screen
	 * need not sit together here.
	 */
	public final static int battery_application = 2131296463;
	public final static int battery_black_hole_view = 2131296465;
	public final static int battery_const_content_layout = 2131296466;
	public final static int battery_cool_down = 2131296467;
	public final static int battery_end_des = 2131296468;
	public final static int battery_list_apps = 2131296471;
	public final static int battery_list_recycler = 2131296472;
	public final static int battery_list_top = 2131296473;
	public final static int battery_loading_app_manager = 2131296474;
	public final static int battery_loading_app_size = 2131296475;
	public final static int battery_loading_layout = 2131296476;
	public final static int battery_right_view = 2131296477;
	public final static int battery_ripple_view = 2131296478;
	public final static int battery_rl_loading_layout = 2131296479;
	public final static int battery_saver_blackhole_circle = 2131296480;
	public final static int battery_saver_blackhole_rotate_img = 2131296481;
	public final static int battery_saver_scan_above_layout = 2131296482;
	public final static int battery_saver_scan_above_view = 2131296483;
	public final static int battery_saver_scan_below_view = 2131296484;
	public final static int battery_saver_scan_line_view = 2131296485;
	/**
	 * battery_time_hour_unit happens to equal battery_time_hour + 1 (2131296486 and 2131296487).
	 * battery_time_minute is not hour_unit + 1, because battery_time_ll sorts between them and
	 * takes 2131296488. Such adjacency is an accident of spelling and must not be relied on to
	 * find a partner field.
	 */
	public final static int battery_time_hour = 2131296486;
	public final static int battery_time_hour_unit = 2131296487;
	public final static int battery_time_ll = 2131296488;
	public final static int battery_time_minute = 2131296489;
	public final static int battery_time_minute_unit = 2131296490;
	public final static int battery_tv_cool_down = 2131296491;
	public final static int beginning = 2131296492;
	public final static int blocking = 2131296503;
	public final static int bottom = 2131296510;
	public final static int box_count = 2131296517;
	public final static int browser_actions_header_text = 2131296533;
	public final static int browser_actions_menu_item_icon = 2131296534;
	public final static int browser_actions_menu_item_text = 2131296535;
	public final static int browser_actions_menu_items = 2131296536;
	public final static int browser_actions_menu_view = 2131296537;
	/**
	 * btn, btn_close, btn_no, btn_yes and button hold 2131296590, 2131296598, 2131296604,
	 * 2131296611 and 2131296612. btn and button are separate ids, so using one in place of the
	 * other selects a different target.
	 */
	public final static int btn = 2131296590;
	public final static int btn_close = 2131296598;
	public final static int btn_no = 2131296604;
	public final static int btn_yes = 2131296611;
	public final static int button = 2131296612;
	public final static int buttonPanel = 2131296613;
	public final static int cancel_action = 2131296618;
	public final static int cancel_button = 2131296619;
	/**
	 * center, center_horizontal and center_vertical are 2131296621, 2131296623 and 2131296625. The
	 * class gives them no arithmetic relation, so center_horizontal is not center combined with a
	 * flag, and each must be compared by its own field.
	 */
	public final static int center = 2131296621;
	public final static int center_horizontal = 2131296623;
	public final static int center_tv = 2131296624;
	public final static int center_vertical = 2131296625;
	public final static int center_view = 2131296626;
	public final static int checkbox = 2131296636;
	public final static int checked = 2131296642;
	public final static int chronometer = 2131296643;
	public final static int clean_apps_icon_container = 2131296645;
	public final static int clip_horizontal = 2131296667;
	public final static int clip_vertical = 2131296668;
	public final static int collapseActionView = 2131296670;
	public final static int com_facebook_body_frame = 2131296671;
	public final static int com_facebook_button_xout = 2131296672;
	public final static int com_facebook_device_auth_instructions = 2131296673;
	public final static int com_facebook_fragment_container = 2131296674;
	public final static int com_facebook_login_fragment_progress_bar = 2131296675;
	public final static int com_facebook_smart_instructions_0 = 2131296676;
	public final static int com_facebook_smart_instructions_or = 2131296677;
	public final static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296678;
	public final static int com_facebook_tooltip_bubble_view_text_body = 2131296679;
	public final static int com_facebook_tooltip_bubble_view_top_pointer = 2131296680;
	/**
	 * The common_master_ names are consecutive, 2131296688 to 2131296693. common_ad_layout and
	 * common_content_layout sit apart from them at 2131296682 and 2131296686, so the shared
	 * common_ prefix does not mean a shared numeric block.
	 */
	public final static int common_ad_layout = 2131296682;
	public final static int common_content_layout = 2131296686;
	public final static int common_master_cancel_tv = 2131296688;
	public final static int common_master_content_tv = 2131296689;
	public final static int common_master_icon_img = 2131296690;
	public final static int common_master_ok_tv = 2131296691;
	public final static int common_master_title_tv = 2131296692;
	public final static int common_master_update_content_tv = 2131296693;
	public final static int confirmation_code = 2131296709;
	public final static int container = 2131296711;
	public final static int container_ad = 2131296717;
	public final static int content = 2131296721;
	public final static int contentPanel = 2131296722;
	public final static int coordinator = 2131296723;
	public final static int custom = 2131296724;
	public final static int customPanel = 2131296725;
	public final static int decor_content_parent = 2131296727;
	public final static int default_activity_button = 2131296729;
	public final static int design_bottom_sheet = 2131296733;
	public final static int design_menu_item_action_area = 2131296734;
	public final static int design_menu_item_action_area_stub = 2131296735;
	public final static int design_menu_item_text = 2131296736;
	public final static int design_navigation_view = 2131296737;
	public final static int dialog_bg = 2131296739;
	public final static int dialog_button = 2131296740;
	public final static int dialog_finish = 2131296741;
	public final static int disableHome = 2131296745;
	public final static int display_always = 2131296746;
	public final static int edit_query = 2131296755;
	/**
	 * end is 2131296758, and the end_ names follow in plain character order. end_background_ comes
	 * first, then end_content_layout, then end_foreground_, because b < c < f. Inside
	 * end_background_, des_tv precedes icon_img, which precedes layout.
	 */
	public final static int end = 2131296758;
	public final static int end_background_des_tv = 2131296759;
	public final static int end_background_icon_img = 2131296760;
	public final static int end_background_layout = 2131296761;
	public final static int end_background_lgl = 2131296762;
	public final static int end_background_rv_lgl = 2131296763;
	public final static int end_background_tgl = 2131296764;
	public final static int end_background_title_tv = 2131296765;
	public final static int end_content_layout = 2131296766;
	public final static int end_foreground_des_tv = 2131296768;
	public final static int end_foreground_icon_bg_img = 2131296769;
	public final static int end_foreground_icon_img = 2131296770;
	public final static int end_foreground_layout = 2131296771;
	public final static int end_foreground_tgl = 2131296772;
	public final static int end_foreground_title_gl = 2131296773;
	public final static int end_foreground_title_tv = 2131296774;
	public final static int end_icon = 2131296779;
	public final static int end_padder = 2131296780;
	public final static int end_page_battery_saver_time = 2131296781;
	public final static int end_page_stopped = 2131296782;
	public final static int end_title = 2131296784;
	public final static int end_top = 2131296785;
	/**
	 * A run of 21 names starts here and fills every value from 2131296790 to 2131296810. Even
	 * inside this dense run the order is alphabetical, so ffwd, next and pause are not arranged by
	 * any playback sequence. Code still has to name each field.
	 */
	public final static int exo_artwork = 2131296790;
	public final static int exo_buffering = 2131296791;
	public final static int exo_content_frame = 2131296792;
	public final static int exo_controller = 2131296793;
	public final static int exo_controller_placeholder = 2131296794;
	public final static int exo_duration = 2131296795;
	public final static int exo_error_message = 2131296796;
	public final static int exo_ffwd = 2131296797;
	public final static int exo_next = 2131296798;
	public final static int exo_overlay = 2131296799;
	public final static int exo_pause = 2131296800;
	public final static int exo_play = 2131296801;
	public final static int exo_position = 2131296802;
	public final static int exo_prev = 2131296803;
	public final static int exo_progress = 2131296804;
	public final static int exo_repeat_toggle = 2131296805;
	public final static int exo_rew = 2131296806;
	public final static int exo_shuffle = 2131296807;
	public final static int exo_shutter = 2131296808;
	public final static int exo_subtitles = 2131296809;
	public final static int exo_track_selection_view = 2131296810;
	public final static int expand_activities_button = 2131296811;
	public final static int expanded_menu = 2131296812;
	public final static int feed_btn = 2131296813;
	public final static int feed_close = 2131296814;
	public final static int feed_convert_container = 2131296815;
	public final static int feed_convert_im = 2131296816;
	public final static int feed_desc = 2131296817;
	public final static int feed_icon = 2131296818;
	public final static int feed_inner_blue_bc = 2131296819;
	public final static int feed_title = 2131296820;
	public final static int fill = 2131296826;
	public final static int fill_horizontal = 2131296827;
	public final static int fill_vertical = 2131296828;
	public final static int filled = 2131296829;
	public final static int finish_img = 2131296830;
	public final static int fit = 2131296831;
	public final static int fixed = 2131296832;
	public final static int fixed_height = 2131296838;
	public final static int fixed_width = 2131296839;
	public final static int fl_adplaceholder = 2131296840;
	public final static int forever = 2131296850;
	public final static int ghost_view = 2131296858;
	/**
	 * glide_custom_view_target_tag and the tag_ names further down are ordinary ints. Because
	 * every value in the class is distinct, a number used as a tag key here can never equal a
	 * number used for a view name here.
	 */
	public final static int glide_custom_view_target_tag = 2131296860;
	public final static int gone = 2131296861;
	public final static int group = 2131296862;
	public final static int group_divider = 2131296864;
	/**
	 * The guide_ fields sort by word, not by number. guide_four (2131296873) comes first,
	 * guide_one is 2131296875, guide_three is 2131296876 and guide_two (2131296877) is last. Code
	 * walking them as steps one to four must list them in its own order rather than by value.
	 */
	public final static int guide_four = 2131296873;
	public final static int guide_one = 2131296875;
	public final static int guide_three = 2131296876;
	public final static int guide_two = 2131296877;
	public final static int hardware = 2131296879;
	public final static int home = 2131296881;
	public final static int homeAsUp = 2131296882;
	public final static int hot_desc = 2131296887;
	public final static int hot_ed = 2131296888;
	public final static int hot_word = 2131296889;
	public final static int hot_words = 2131296890;
	public final static int icon = 2131296891;
	public final static int icon_container = 2131296892;
	public final static int icon_group = 2131296893;
	public final static int ifRoom = 2131296895;
	public final static int image = 2131296896;
	public final static int imageView = 2131296897;
	/**
	 * Capitals sort before the underscore, so imgBgRain (2131296930), imgDone and imgIcon all
	 * precede img_bg (2131296936). img_rate and img_top come later still, at 2131296958 and
	 * 2131296961.
	 */
	public final static int img = 2131296924;
	public final static int imgBgRain = 2131296930;
	public final static int imgDone = 2131296931;
	public final static int imgIcon = 2131296932;
	public final static int img_bg = 2131296936;
	public final static int img_rate = 2131296958;
	public final static int img_top = 2131296961;
	public final static int info = 2131296964;
	public final static int inline = 2131296965;
	public final static int inter = 2131296969;
	public final static int inter_show = 2131296970;
	public final static int invisible = 2131296971;
	public final static int italic = 2131296972;
	public final static int item_touch_helper_previous_elevation = 2131296982;
	public final static int labeled = 2131296986;
	public final static int large = 2131296990;
	public final static int largeLabel = 2131296991;
	public final static int left = 2131297002;
	/**
	 * line1 is 2131297005 and line3 is 2131297007. The gap of two is unrelated to the digits in
	 * the names, so line3 cannot be reached as line1 plus an offset.
	 */
	public final static int line1 = 2131297005;
	public final static int line3 = 2131297007;
	public final static int line_middle = 2131297011;
	public final static int linescroll = 2131297013;
	public final static int listMode = 2131297014;
	public final static int listView = 2131297015;
	public final static int list_item = 2131297016;
	public final static int ll_ad_layout = 2131297017;
	/**
	 * The three load_more_ ids are consecutive, 2131297018 to 2131297020. Each state view has its
	 * own field, and nothing here orders them by the flow of a load.
	 */
	public final static int load_more_load_end_view = 2131297018;
	public final static int load_more_load_fail_view = 2131297019;
	public final static int load_more_loading_view = 2131297020;
	public final static int loading_progress = 2131297021;
	public final static int loading_text = 2131297022;
	public final static int lottie_battery = 2131297028;
	public final static int lottie_layer_name = 2131297029;
	public final static int masked = 2131297033;
	public final static int media_actions = 2131297036;
	public final static int message = 2131297038;
	public final static int messenger_send_button = 2131297039;
	public final static int middle = 2131297040;
	public final static int mini = 2131297041;
	/**
	 * The block that starts here is the longest under one prefix in the class. Its 82 fields take
	 * every value from 2131297042 to 2131297123. Its inner sub-prefixes (full_, interstitial_,
	 * iv_, rl_, tv_, video_) are interleaved purely by spelling, so views that work together may
	 * be far apart in the list.
	 */
	public final static int mintegral_close = 2131297042;
	public final static int mintegral_close_imageview = 2131297043;
	public final static int mintegral_fb_mediaview_layout = 2131297044;
	public final static int mintegral_full_animation_content = 2131297045;
	public final static int mintegral_full_animation_player = 2131297046;
	public final static int mintegral_full_iv_close = 2131297047;
	public final static int mintegral_full_pb_loading = 2131297048;
	public final static int mintegral_full_player_parent = 2131297049;
	public final static int mintegral_full_rl_close = 2131297050;
	public final static int mintegral_full_rl_playcontainer = 2131297051;
	public final static int mintegral_full_tv_display_content = 2131297052;
	public final static int mintegral_full_tv_display_description = 2131297053;
	public final static int mintegral_full_tv_display_icon = 2131297054;
	public final static int mintegral_full_tv_display_title = 2131297055;
	public final static int mintegral_full_tv_feeds_star = 2131297056;
	public final static int mintegral_full_tv_install = 2131297057;
	public final static int mintegral_interstitial_iv_close = 2131297058;
	public final static int mintegral_interstitial_pb = 2131297059;
	public final static int mintegral_interstitial_wv = 2131297060;
	public final static int mintegral_iv_adbanner = 2131297061;
	public final static int mintegral_iv_appicon = 2131297062;
	public final static int mintegral_iv_close = 2131297063;
	public final static int mintegral_iv_hottag = 2131297064;
	public final static int mintegral_iv_icon = 2131297065;
	public final static int mintegral_iv_iconbg = 2131297066;
	public final static int mintegral_iv_pause = 2131297067;
	public final static int mintegral_iv_play = 2131297068;
	public final static int mintegral_iv_playend_pic = 2131297069;
	public final static int mintegral_iv_sound = 2131297070;
	public final static int mintegral_iv_sound_animation = 2131297071;
	public final static int mintegral_iv_vastclose = 2131297072;
	public final static int mintegral_iv_vastok = 2131297073;
	public final static int mintegral_jscommon_checkBox = 2131297074;
	public final static int mintegral_jscommon_okbutton = 2131297075;
	public final static int mintegral_jscommon_webcontent = 2131297076;
	public final static int mintegral_left = 2131297077;
	public final static int mintegral_ll_bottomlayout = 2131297078;
	public final static int mintegral_ll_loading = 2131297079;
	public final static int mintegral_ll_playerview_container = 2131297080;
	public final static int mintegral_middle = 2131297081;
	public final static int mintegral_my_big_img = 2131297082;
	public final static int mintegral_native_pb = 2131297083;
	public final static int mintegral_native_rl_root = 2131297084;
	public final static int mintegral_nativex_webview_layout = 2131297085;
	public final static int mintegral_nativex_webview_layout_webview = 2131297086;
	public final static int mintegral_playercommon_ll_loading = 2131297087;
	public final static int mintegral_playercommon_ll_sur_container = 2131297088;
	public final static int mintegral_playercommon_rl_root = 2131297089;
	public final static int mintegral_progress = 2131297090;
	public final static int mintegral_right = 2131297091;
	public final static int mintegral_rl_bodycontainer = 2131297092;
	public final static int mintegral_rl_bottomcontainer = 2131297093;
	public final static int mintegral_rl_content = 2131297094;
	public final static int mintegral_rl_mediaview_root = 2131297095;
	public final static int mintegral_rl_playing_close = 2131297096;
	public final static int mintegral_rl_topcontainer = 2131297097;
	public final static int mintegral_sound_switch = 2131297098;
	public final static int mintegral_sv_starlevel = 2131297099;
	public final static int mintegral_textureview = 2131297100;
	public final static int mintegral_tv_adtag = 2131297101;
	public final static int mintegral_tv_appdesc = 2131297102;
	public final static int mintegral_tv_apptitle = 2131297103;
	public final static int mintegral_tv_cta = 2131297104;
	public final static int mintegral_tv_desc = 2131297105;
	public final static int mintegral_tv_install = 2131297106;
	public final static int mintegral_tv_sound = 2131297107;
	public final static int mintegral_tv_vasttag = 2131297108;
	public final static int mintegral_tv_vasttitle = 2131297109;
	public final static int mintegral_vfpv = 2131297110;
	public final static int mintegral_video_common_alertview_cancel_button = 2131297111;
	public final static int mintegral_video_common_alertview_confirm_button = 2131297112;
	public final static int mintegral_video_common_alertview_contentview = 2131297113;
	public final static int mintegral_video_common_alertview_titleview = 2131297114;
	public final static int mintegral_video_templete_container = 2131297115;
	public final static int mintegral_video_templete_progressbar = 2131297116;
	public final static int mintegral_video_templete_videoview = 2131297117;
	public final static int mintegral_video_templete_webview_parent = 2131297118;
	public final static int mintegral_view_bottomline = 2131297119;
	public final static int mintegral_view_shadow = 2131297120;
	public final static int mintegral_viewgroup_ctaroot = 2131297121;
	public final static int mintegral_windwv_close = 2131297122;
	public final static int mintegral_windwv_content_rl = 2131297123;
	public final static int mobivsta_view_cover = 2131297124;
	public final static int mtrl_child_content_container = 2131297132;
	public final static int mtrl_internal_children_alpha_tag = 2131297133;
	public final static int multiply = 2131297134;
	/**
	 * nativeAd (2131297142) and nativeAd_show sort before native_action (2131297144) because A
	 * precedes the underscore. The native_ values skip 2131297147, between native_container and
	 * native_content.
	 */
	public final static int nativeAd = 2131297142;
	public final static int nativeAd_show = 2131297143;
	public final static int native_action = 2131297144;
	public final static int native_ad_framelayout = 2131297145;
	public final static int native_container = 2131297146;
	public final static int native_content = 2131297148;
	public final static int native_content_container = 2131297149;
	public final static int native_content_img = 2131297150;
	public final static int native_desc = 2131297151;
	public final static int native_face_media = 2131297152;
	public final static int native_icon = 2131297153;
	public final static int native_icon_container = 2131297154;
	public final static int native_icon_fb = 2131297155;
	public final static int native_special_ad = 2131297156;
	public final static int native_special_ad_im = 2131297157;
	public final static int native_title = 2131297158;
	public final static int navigation_header_container = 2131297160;
	/**
	 * never, never_display, none and normal are four consecutive values, 2131297162 to 2131297165.
	 * Despite their meanings as words, none of them is zero, so a field left at its default of 0
	 * does not equal any of them.
	 */
	public final static int never = 2131297162;
	public final static int never_display = 2131297163;
	public final static int none = 2131297164;
	public final static int normal = 2131297165;
	/**
	 * The next field after this notification_ group, off, is 2131297231. That is 63 above
	 * notification_main_column_container at 2131297168, one of the widest gaps in the class.
	 */
	public final static int notification_background = 2131297166;
	public final static int notification_main_column = 2131297167;
	public final static int notification_main_column_container = 2131297168;
	/**
	 * off and on are independent values, 2131297231 and 2131297233, not a pair such as 0 and 1. A
	 * true or false must not be turned into one of them by arithmetic; pick the field by name.
	 */
	public final static int off = 2131297231;
	public final static int on = 2131297233;
	public final static int open_graph = 2131297237;
	public final static int outline = 2131297239;
	public final static int packed = 2131297240;
	public final static int page = 2131297241;
	public final static int parallax = 2131297242;
	public final static int parent = 2131297243;
	public final static int parentPanel = 2131297244;
	public final static int parent_matrix = 2131297245;
	public final static int per_version_tv = 2131297249;
	public final static int percent = 2131297250;
	public final static int pin = 2131297262;
	/**
	 * progressBar, progressBar1 and progress_bar hold 2131297270, 2131297271 and 2131297272. The
	 * first and third differ only by case and an underscore, yet they are different ids, so a typo
	 * between them still compiles and silently picks the other target.
	 */
	public final static int progressBar = 2131297270;
	public final static int progressBar1 = 2131297271;
	public final static int progress_bar = 2131297272;
	public final static int progress_circular = 2131297273;
	public final static int progress_horizontal = 2131297274;
	public final static int push_btn = 2131297275;
	public final static int push_item = 2131297276;
	public final static int push_situation_tv = 2131297277;
	public final static int push_title_tv = 2131297278;
	public final static int radio = 2131297279;
	/**
	 * The rate_dialog_ trio runs 2131297280 to 2131297282, sorted as content, no, yes.
	 * ratingbar_app is not part of the run and sits at 2131297286.
	 */
	public final static int rate_dialog_content = 2131297280;
	public final static int rate_dialog_no = 2131297281;
	public final static int rate_dialog_yes = 2131297282;
	public final static int ratingbar_app = 2131297286;
	public final static int reminder_content_ll = 2131297293;
	public final static int restart = 2131297294;
	public final static int result_recy = 2131297297;
	public final static int reverse = 2131297299;
	public final static int right = 2131297300;
	public final static int rightView = 2131297304;
	public final static int right_icon = 2131297305;
	public final static int right_side = 2131297306;
	public final static int ripple_view = 2131297307;
	/**
	 * root is 2131297310. Like every other name here it is just a number; the class does not mark
	 * any id as a parent or top-level item.
	 */
	public final static int root = 2131297310;
	public final static int save_image_matrix = 2131297323;
	public final static int save_non_transition_alpha = 2131297324;
	public final static int save_scale_type = 2131297325;
	public final static int screen = 2131297329;
	/**
	 * scrollIndicatorDown precedes scrollIndicatorUp because D < U, giving 2131297338 and
	 * 2131297339. Both come before scrollView and scrollable, because I < V and every capital
	 * sorts before any lower-case letter.
	 */
	public final static int scrollIndicatorDown = 2131297338;
	public final static int scrollIndicatorUp = 2131297339;
	public final static int scrollView = 2131297340;
	public final static int scrollable = 2131297341;
	/**
	 * The ten search_ names fill 2131297342 through 2131297351 without a gap. Their order is
	 * alphabetical (badge, bar, button, close_btn, and so on), not the left-to-right layout of a
	 * search bar.
	 */
	public final static int search_badge = 2131297342;
	public final static int search_bar = 2131297343;
	public final static int search_button = 2131297344;
	public final static int search_close_btn = 2131297345;
	public final static int search_edit_frame = 2131297346;
	public final static int search_go_btn = 2131297347;
	public final static int search_mag_icon = 2131297348;
	public final static int search_plate = 2131297349;
	public final static int search_src_text = 2131297350;
	public final static int search_voice_btn = 2131297351;
	public final static int select_dialog_listview = 2131297352;
	public final static int selected = 2131297353;
	public final static int shortcut = 2131297366;
	public final static int showCustom = 2131297367;
	public final static int showHome = 2131297368;
	public final static int showTitle = 2131297369;
	public final static int small = 2131297371;
	public final static int smallLabel = 2131297372;
	public final static int snackbar_action = 2131297373;
	public final static int snackbar_text = 2131297374;
	public final static int software = 2131297377;
	public final static int spacer = 2131297379;
	public final static int spec = 2131297380;
	public final static int spec_im = 2131297381;
	public final static int spherical_view = 2131297383;
	public final static int split_action_bar = 2131297388;
	public final static int spread = 2131297389;
	public final static int spread_inside = 2131297390;
	/**
	 * src_atop, src_in and src_over are 2131297392, 2131297393 and 2131297394. They are ids, not
	 * the platform's blending-mode enum values, so they cannot be cast or passed where such a mode
	 * is expected.
	 */
	public final static int src_atop = 2131297392;
	public final static int src_in = 2131297393;
	public final static int src_over = 2131297394;
	public final static int standard = 2131297396;
	public final static int start = 2131297397;
	public final static int status_bar_latest_event_content = 2131297399;
	public final static int status_bar_view = 2131297400;
	public final static int statusbarutil_fake_status_bar_view = 2131297402;
	public final static int statusbarutil_translucent_view = 2131297403;
	public final static int stretch = 2131297404;
	public final static int submenuarrow = 2131297405;
	public final static int submit_area = 2131297406;
	public final static int surface_view = 2131297407;
	public final static int tabMode = 2131297409;
	/**
	 * The eight tag_ names occupy 2131297410 to 2131297417 with no gap. tag_transition_group and
	 * the two tag_unhandled_key_ fields sort after the accessibility and screen-reader ones only
	 * by spelling.
	 */
	public final static int tag_accessibility_actions = 2131297410;
	public final static int tag_accessibility_clickable_spans = 2131297411;
	public final static int tag_accessibility_heading = 2131297412;
	public final static int tag_accessibility_pane_title = 2131297413;
	public final static int tag_screen_reader_focusable = 2131297414;
	public final static int tag_transition_group = 2131297415;
	public final static int tag_unhandled_key_event_manager = 2131297416;
	public final static int tag_unhandled_key_listeners = 2131297417;
	/**
	 * text, text1 and text2 are 2131297418, 2131297419 and 2131297420. Here the digit suffix does
	 * match the offset from text, but textResult jumps to 2131297425, so the pattern ends at once
	 * and should not be extended.
	 */
	public final static int text = 2131297418;
	public final static int text1 = 2131297419;
	public final static int text2 = 2131297420;
	public final static int textResult = 2131297425;
	public final static int textResultDetails = 2131297426;
	public final static int textSpacerNoButtons = 2131297429;
	public final static int textSpacerNoTitle = 2131297430;
	public final static int textView = 2131297434;
	public final static int text_input_password_toggle = 2131297451;
	public final static int text_title = 2131297471;
	public final static int textinput_counter = 2131297476;
	public final static int textinput_error = 2131297477;
	public final static int textinput_helper_text = 2131297478;
	public final static int texture_view = 2131297479;
	public final static int time = 2131297480;
	public final static int tip = 2131297481;
	public final static int title = 2131297482;
	public final static int titleDividerNoCustom = 2131297485;
	public final static int title_template = 2131297487;
	public final static int toolbar = 2131297501;
	public final static int top = 2131297506;
	public final static int topPanel = 2131297507;
	public final static int top_view = 2131297509;
	public final static int touch_outside = 2131297510;
	/**
	 * The five transition_ ids are consecutive, 2131297511 to 2131297515. As elsewhere, their
	 * order is the spelling of the suffix: current_scene, layout_save, position,
	 * scene_layoutid_cache, transform.
	 */
	public final static int transition_current_scene = 2131297511;
	public final static int transition_layout_save = 2131297512;
	public final static int transition_position = 2131297513;
	public final static int transition_scene_layoutid_cache = 2131297514;
	public final static int transition_transform = 2131297515;
	public final static int tv_message_toast = 2131297525;
	public final static int tv_prompt = 2131297528;
	public final static int unchecked = 2131297531;
	public final static int uniform = 2131297532;
	public final static int unknown = 2131297533;
	public final static int unlabeled = 2131297534;
	public final static int up = 2131297535;
	public final static int useLogo = 2131297546;
	/**
	 * view_offset_helper (2131297559) and visible (2131297561) show that even neighbouring names
	 * usually differ by more than one. A value one above a field's value is not guaranteed to
	 * belong to the next field.
	 */
	public final static int view_offset_helper = 2131297559;
	public final static int visible = 2131297561;
	public final static int when_playing = 2131297564;
	public final static int withText = 2131297585;
	public final static int wrap = 2131297586;
	public final static int wrap_content = 2131297587;
	/**
	 * This is the last and largest value, 2131297588. Every field lies between ALT's 2131296256
	 * and this number, but passing a range test does not prove an int matches a field: numbers
	 * inside the range, such as 2131296257, belong to no name in this class.
	 */
	public final static int zoom = 2131297588;
}
