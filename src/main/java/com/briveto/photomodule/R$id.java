/*
 * Maps view-id names to fixed int resource ids, so code can find views with findViewById, or key
 * view tags, without repeating raw numbers. Each field is a public static final int set from a hex
 * literal whose top 16 bits are 0x7f09. All values therefore fall between 0x7f090000 and
 * 0x7f090534 and differ only in their low 16 bits. The class has no methods, instances or mutable
 * state; callers only read constants. Values rise with the ASCII order of the names, with gaps
 * between them, and no two fields share a value, so each name picks out one distinct id.
 */
package com.briveto.photomodule;

/**
 * The class is final and holds only static constants, so it is never subclassed and needs no
 * instance. Each field is a constant variable in Java's sense. It can therefore label a switch
 * case, and a class that reads it may carry the literal value itself. A changed value here only
 * reaches callers that are rebuilt against it.
 */
public final class R$id {
  /**
   * ALT holds the lowest value, 0x7f090000, which is 127 × 16777216 + 9 × 65536 = 2131296256 in
   * decimal. Subtracting 2131296256 from any id here, seen in decimal, gives its low 16 bits. For
   * example, zoom gives 2131297588 − 2131296256 = 1332 = 0x534.
   */
  public static final int ALT = 0x7f090000;

  /**
   * An Android resource id packs one byte for the package, one byte for the resource type and 16
   * bits for the entry. The top byte 0x7f keeps the sign bit clear, so every value here is
   * positive and none can equal 0 or View.NO_ID (-1).
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090002;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090003;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090004;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090005;

  /**
   * Names starting with capitals sort before lowercase ones in ASCII, which is why ALT through SYM
   * take the bottom of the range.
   */
  public static final int CTRL = 0x7f090006;

  /**
   * Values are not contiguous. ALT is 0x7f090000 and the next field is 0x7f090002. CTRL at
   * 0x7f090006 is followed by FUNCTION at 0x7f090009. One id can never be derived from another by
   * adding an offset.
   */
  public static final int FUNCTION = 0x7f090009;

  public static final int META = 0x7f09000c;

  public static final int SHIFT = 0x7f090010;

  public static final int SYM = 0x7f090011;

  public static final int accessibility_action_clickable_span = 0x7f09001a;

  /**
   * The 32 accessibility_custom_action_ entries fill the unbroken run 0x7f09001b to 0x7f09003a.
   * The numbers are handed out by string order, not by the trailing number: _1 is 0x7f09001c but
   * _10 is 0x7f09001d.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001b;

  public static final int accessibility_custom_action_1 = 0x7f09001c;

  public static final int accessibility_custom_action_10 = 0x7f09001d;

  public static final int accessibility_custom_action_11 = 0x7f09001e;

  public static final int accessibility_custom_action_12 = 0x7f09001f;

  public static final int accessibility_custom_action_13 = 0x7f090020;

  public static final int accessibility_custom_action_14 = 0x7f090021;

  public static final int accessibility_custom_action_15 = 0x7f090022;

  public static final int accessibility_custom_action_16 = 0x7f090023;

  public static final int accessibility_custom_action_17 = 0x7f090024;

  public static final int accessibility_custom_action_18 = 0x7f090025;

  public static final int accessibility_custom_action_19 = 0x7f090026;

  /**
   * Here _2 is 0x7f090027, one past _19 at 0x7f090026. Computing 0x7f09001b + 2 lands on
   * 0x7f09001d, which is _10. Mapping an index n to one of these ids needs an explicit table, not
   * base plus n.
   */
  public static final int accessibility_custom_action_2 = 0x7f090027;

  public static final int accessibility_custom_action_20 = 0x7f090028;

  public static final int accessibility_custom_action_21 = 0x7f090029;

  public static final int accessibility_custom_action_22 = 0x7f09002a;

  public static final int accessibility_custom_action_23 = 0x7f09002b;

  public static final int accessibility_custom_action_24 = 0x7f09002c;

  public static final int accessibility_custom_action_25 = 0x7f09002d;

  public static final int accessibility_custom_action_26 = 0x7f09002e;

  public static final int accessibility_custom_action_27 = 0x7f09002f;

  public static final int accessibility_custom_action_28 = 0x7f090030;

  public static final int accessibility_custom_action_29 = 0x7f090031;

  public static final int accessibility_custom_action_3 = 0x7f090032;

  public static final int accessibility_custom_action_30 = 0x7f090033;

  public static final int accessibility_custom_action_31 = 0x7f090034;

  public static final int accessibility_custom_action_4 = 0x7f090035;

  public static final int accessibility_custom_action_5 = 0x7f090036;

  public static final int accessibility_custom_action_6 = 0x7f090037;

  public static final int accessibility_custom_action_7 = 0x7f090038;

  public static final int accessibility_custom_action_8 = 0x7f090039;

  public static final int accessibility_custom_action_9 = 0x7f09003a;

  /**
   * action0 comes before action_bar because '0' (0x30) sorts below '_' (0x5f). The same byte-wise
   * comparison decides every value assignment in this class.
   */
  public static final int action0 = 0x7f09003b;

  public static final int action_bar = 0x7f09003c;

  public static final int action_bar_activity_content = 0x7f09003d;

  public static final int action_bar_container = 0x7f09003e;

  public static final int action_bar_root = 0x7f09003f;

  public static final int action_bar_spinner = 0x7f090040;

  public static final int action_bar_subtitle = 0x7f090041;

  public static final int action_bar_title = 0x7f090042;

  public static final int action_container = 0x7f090043;

  public static final int action_context_bar = 0x7f090044;

  public static final int action_divider = 0x7f090045;

  public static final int action_image = 0x7f090046;

  public static final int action_menu_divider = 0x7f090047;

  public static final int action_menu_presenter = 0x7f090048;

  public static final int action_middle = 0x7f090049;

  public static final int action_mode_bar = 0x7f09004a;

  public static final int action_mode_bar_stub = 0x7f09004b;

  public static final int action_mode_close_button = 0x7f09004c;

  public static final int action_text = 0x7f09004d;

  public static final int actions = 0x7f09004e;

  public static final int activity_chooser_view_content = 0x7f09004f;

  /**
   * add holds 0x7f090066, which is above every ad_ entry listed after it (0x7f090051 to
   * 0x7f090065). By value it sits between ad_store and album_back, because '_' sorts before 'd'.
   * Position in this listing is no guide to the numeric value.
   */
  public static final int add = 0x7f090066;

  public static final int ad_advertiser = 0x7f090051;

  public static final int ad_app_icon = 0x7f090052;

  public static final int ad_body = 0x7f090053;

  public static final int ad_call_to_action = 0x7f090054;

  public static final int ad_close = 0x7f090055;

  public static final int ad_container = 0x7f090056;

  public static final int ad_container_container = 0x7f090058;

  public static final int ad_end_layout = 0x7f090059;

  public static final int ad_headline = 0x7f09005a;

  public static final int ad_media = 0x7f09005c;

  public static final int ad_native_action_tv = 0x7f09005d;

  public static final int ad_native_desc_tv = 0x7f09005f;

  public static final int ad_native_icon_img = 0x7f090060;

  public static final int ad_native_icon_img_container = 0x7f090061;

  public static final int ad_native_title_tv = 0x7f090062;

  public static final int ad_price = 0x7f090063;

  public static final int ad_stars = 0x7f090064;

  public static final int ad_store = 0x7f090065;

  public static final int album_back = 0x7f090067;

  public static final int album_bc = 0x7f090068;

  public static final int album_group = 0x7f090069;

  public static final int album_row = 0x7f09006a;

  public static final int album_title = 0x7f09006b;

  public static final int alertTitle = 0x7f09006c;

  public static final int all = 0x7f09006d;

  public static final int all_select = 0x7f09006e;

  /**
   * always, never, ifRoom, withText and collapseActionView share names with MenuItem
   * show-as-action modes but hold view ids. always is 0x7f090070, whereas
   * MenuItem.SHOW_AS_ACTION_ALWAYS is 2. Passing one where the other is expected compiles, since
   * both are int, but it means something else.
   */
  public static final int always = 0x7f090070;

  /**
   * A gap of 0x56 separates always (0x7f090070) from async (0x7f0900c6). The number of names
   * between two fields says nothing about the distance between their values.
   */
  public static final int async = 0x7f0900c6;

  public static final int auto = 0x7f0900c7;

  public static final int automatic = 0x7f0900c8;

  public static final int back = 0x7f0900c9;

  public static final int beginning = 0x7f0900ec;

  public static final int blocking = 0x7f0900f7;

  public static final int bottom = 0x7f0900fe;

  public static final int bottom_cancel = 0x7f0900ff;

  public static final int bottom_delete = 0x7f090100;

  public static final int bottom_unhide = 0x7f090104;

  public static final int box_count = 0x7f090105;

  public static final int browser_actions_header_text = 0x7f090115;

  public static final int browser_actions_menu_item_icon = 0x7f090116;

  public static final int browser_actions_menu_item_text = 0x7f090117;

  public static final int browser_actions_menu_items = 0x7f090118;

  public static final int browser_actions_menu_view = 0x7f090119;

  /**
   * btn, btn_close, btn_no, btn_yes, button and buttonPanel are six distinct ids. A layout view
   * given one of them is not found by findViewById with any of the others, however alike the names
   * look.
   */
  public static final int btn = 0x7f09014e;

  public static final int btn_close = 0x7f090156;

  public static final int btn_no = 0x7f09015c;

  public static final int btn_yes = 0x7f090163;

  public static final int button = 0x7f090164;

  public static final int buttonPanel = 0x7f090165;

  public static final int cancel_action = 0x7f09016a;

  public static final int cancel_button = 0x7f09016b;

  public static final int cancel_tv = 0x7f09016c;

  public static final int center = 0x7f09016d;

  public static final int center_horizontal = 0x7f09016f;

  public static final int center_tv = 0x7f090170;

  public static final int center_vertical = 0x7f090171;

  public static final int center_view = 0x7f090172;

  public static final int checkbox = 0x7f09017c;

  public static final int checked = 0x7f090182;

  public static final int chronometer = 0x7f090183;

  public static final int clip_horizontal = 0x7f09019b;

  public static final int clip_vertical = 0x7f09019c;

  public static final int collapseActionView = 0x7f09019e;

  public static final int com_facebook_body_frame = 0x7f09019f;

  public static final int com_facebook_button_xout = 0x7f0901a0;

  public static final int com_facebook_device_auth_instructions = 0x7f0901a1;

  public static final int com_facebook_fragment_container = 0x7f0901a2;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0901a3;

  public static final int com_facebook_smart_instructions_0 = 0x7f0901a4;

  public static final int com_facebook_smart_instructions_or = 0x7f0901a5;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0901a6;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0901a7;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0901a8;

  public static final int common_ad_layout = 0x7f0901aa;

  public static final int common_content_layout = 0x7f0901ae;

  public static final int common_master_cancel_tv = 0x7f0901b0;

  public static final int common_master_content_tv = 0x7f0901b1;

  public static final int common_master_icon_img = 0x7f0901b2;

  public static final int common_master_ok_tv = 0x7f0901b3;

  public static final int common_master_title_tv = 0x7f0901b4;

  public static final int common_master_update_content_tv = 0x7f0901b5;

  public static final int confirmation_code = 0x7f0901c5;

  public static final int container = 0x7f0901c7;

  public static final int container_ad = 0x7f0901cd;

  /**
   * This content, 0x7f0901d1, is not the platform's android.R.id.content. That one has top byte
   * 0x01, so the two can never compare equal. Looking up the activity's root content frame needs
   * the platform constant.
   */
  public static final int content = 0x7f0901d1;

  public static final int contentPanel = 0x7f0901d2;

  public static final int coordinator = 0x7f0901d3;

  public static final int custom = 0x7f0901d4;

  public static final int customPanel = 0x7f0901d5;

  public static final int decor_content_parent = 0x7f0901d7;

  public static final int default_activity_button = 0x7f0901d9;

  public static final int delete = 0x7f0901da;

  public static final int desc = 0x7f0901db;

  public static final int design_bottom_sheet = 0x7f0901dd;

  public static final int design_menu_item_action_area = 0x7f0901de;

  public static final int design_menu_item_action_area_stub = 0x7f0901df;

  public static final int design_menu_item_text = 0x7f0901e0;

  public static final int design_navigation_view = 0x7f0901e1;

  public static final int detail_vp = 0x7f0901e2;

  public static final int dialog_bg = 0x7f0901e3;

  public static final int dialog_button = 0x7f0901e4;

  public static final int dialog_finish = 0x7f0901e5;

  public static final int disableHome = 0x7f0901e9;

  public static final int display_always = 0x7f0901ea;

  public static final int edit = 0x7f0901f2;

  public static final int edit_query = 0x7f0901f3;

  public static final int end = 0x7f0901f6;

  public static final int end_background_des_tv = 0x7f0901f7;

  public static final int end_background_icon_img = 0x7f0901f8;

  public static final int end_background_layout = 0x7f0901f9;

  public static final int end_background_lgl = 0x7f0901fa;

  public static final int end_background_rv_lgl = 0x7f0901fb;

  public static final int end_background_tgl = 0x7f0901fc;

  public static final int end_background_title_tv = 0x7f0901fd;

  public static final int end_foreground_des_tv = 0x7f090200;

  public static final int end_foreground_icon_bg_img = 0x7f090201;

  public static final int end_foreground_icon_img = 0x7f090202;

  public static final int end_foreground_layout = 0x7f090203;

  public static final int end_foreground_tgl = 0x7f090204;

  public static final int end_foreground_title_gl = 0x7f090205;

  public static final int end_foreground_title_tv = 0x7f090206;

  public static final int end_icon = 0x7f09020b;

  public static final int end_padder = 0x7f09020c;

  public static final int end_title = 0x7f090210;

  public static final int end_top = 0x7f090211;

  public static final int exo_artwork = 0x7f090216;

  public static final int exo_buffering = 0x7f090217;

  public static final int exo_content_frame = 0x7f090218;

  public static final int exo_controller = 0x7f090219;

  public static final int exo_controller_placeholder = 0x7f09021a;

  public static final int exo_duration = 0x7f09021b;

  public static final int exo_error_message = 0x7f09021c;

  public static final int exo_ffwd = 0x7f09021d;

  public static final int exo_next = 0x7f09021e;

  public static final int exo_overlay = 0x7f09021f;

  public static final int exo_pause = 0x7f090220;

  public static final int exo_play = 0x7f090221;

  public static final int exo_position = 0x7f090222;

  public static final int exo_prev = 0x7f090223;

  public static final int exo_progress = 0x7f090224;

  public static final int exo_repeat_toggle = 0x7f090225;

  public static final int exo_rew = 0x7f090226;

  public static final int exo_shuffle = 0x7f090227;

  public static final int exo_shutter = 0x7f090228;

  public static final int exo_subtitles = 0x7f090229;

  public static final int exo_track_selection_view = 0x7f09022a;

  public static final int expand_activities_button = 0x7f09022b;

  public static final int expanded_menu = 0x7f09022c;

  public static final int feed_btn = 0x7f09022d;

  public static final int feed_close = 0x7f09022e;

  public static final int feed_convert_container = 0x7f09022f;

  public static final int feed_convert_im = 0x7f090230;

  public static final int feed_desc = 0x7f090231;

  public static final int feed_icon = 0x7f090232;

  public static final int feed_inner_blue_bc = 0x7f090233;

  public static final int feed_title = 0x7f090234;

  public static final int fill = 0x7f09023a;

  public static final int fill_horizontal = 0x7f09023b;

  public static final int fill_vertical = 0x7f09023c;

  public static final int filled = 0x7f09023d;

  public static final int finish_img = 0x7f09023e;

  public static final int fit = 0x7f09023f;

  public static final int fixed = 0x7f090240;

  public static final int fixed_height = 0x7f090246;

  public static final int fixed_width = 0x7f090247;

  public static final int fl_adplaceholder = 0x7f090248;

  public static final int folder_im = 0x7f09024e;

  public static final int folder_name = 0x7f09024f;

  public static final int folder_recy = 0x7f090250;

  public static final int folder_size = 0x7f090251;

  public static final int forever = 0x7f090252;

  public static final int ghost_view = 0x7f09025a;

  public static final int glide_custom_view_target_tag = 0x7f09025c;

  public static final int gone = 0x7f09025d;

  public static final int group = 0x7f09025e;

  public static final int group_divider = 0x7f090260;

  /**
   * The numbers follow spelling, not meaning: guide_four is 0x7f090269, guide_one 0x7f09026b,
   * guide_three 0x7f09026c and guide_two 0x7f09026d. Sorting these by value yields four, one,
   * three, two. Code stepping through the guides in order must list them explicitly.
   */
  public static final int guide_four = 0x7f090269;

  public static final int guide_one = 0x7f09026b;

  public static final int guide_three = 0x7f09026c;

  public static final int guide_two = 0x7f09026d;

  public static final int hardware = 0x7f09026f;

  /**
   * This home, 0x7f090271, differs from the platform's android.R.id.home, whose top byte is 0x01.
   * A menu handler comparing getItemId() against this field will not match the platform's
   * up-button id.
   */
  public static final int home = 0x7f090271;

  public static final int homeAsUp = 0x7f090272;

  public static final int hot_desc = 0x7f090277;

  public static final int hot_ed = 0x7f090278;

  public static final int hot_word = 0x7f090279;

  public static final int hot_words = 0x7f09027a;

  public static final int icon = 0x7f09027b;

  public static final int icon_container = 0x7f09027c;

  public static final int icon_group = 0x7f09027d;

  public static final int ifRoom = 0x7f09027f;

  public static final int image = 0x7f090280;

  public static final int imageView = 0x7f090281;

  /**
   * imgBgRain (0x7f0902a2) sorts between img (0x7f09029c) and img_bg (0x7f0902a8), because 'B'
   * (0x42) is below '_' (0x5f).
   */
  public static final int img = 0x7f09029c;

  public static final int imgBgRain = 0x7f0902a2;

  public static final int imgDone = 0x7f0902a3;

  public static final int imgIcon = 0x7f0902a4;

  public static final int img_bg = 0x7f0902a8;

  public static final int img_rate = 0x7f0902be;

  public static final int img_title = 0x7f0902c0;

  public static final int img_top = 0x7f0902c1;

  public static final int info = 0x7f0902c4;

  public static final int inline = 0x7f0902c5;

  public static final int inter = 0x7f0902c9;

  public static final int inter_show = 0x7f0902ca;

  public static final int invisible = 0x7f0902cb;

  public static final int italic = 0x7f0902cc;

  public static final int item_touch_helper_previous_elevation = 0x7f0902d6;

  public static final int labeled = 0x7f0902da;

  public static final int large = 0x7f0902de;

  public static final int largeLabel = 0x7f0902df;

  /**
   * left, right, top, bottom, center and the fill_ and clip_ entries are ids, not
   * android.view.Gravity flags. left is 0x7f0902ea while Gravity.LEFT is 3. Handing an id to a
   * gravity setter compiles but sets unrelated bits.
   */
  public static final int left = 0x7f0902ea;

  public static final int line1 = 0x7f0902ed;

  public static final int line3 = 0x7f0902ef;

  public static final int line_middle = 0x7f0902f3;

  public static final int linescroll = 0x7f0902f5;

  public static final int listMode = 0x7f0902f6;

  public static final int listView = 0x7f0902f7;

  public static final int list_item = 0x7f0902f8;

  public static final int ll_ad_layout = 0x7f0902f9;

  public static final int load_more_load_end_view = 0x7f0902fa;

  public static final int load_more_load_fail_view = 0x7f0902fb;

  public static final int load_more_loading_view = 0x7f0902fc;

  public static final int loading_progress = 0x7f0902fd;

  public static final int loading_text = 0x7f0902fe;

  public static final int lottie_layer_name = 0x7f090305;

  public static final int masked = 0x7f090309;

  public static final int media_actions = 0x7f09030c;

  public static final int message = 0x7f09030e;

  public static final int messenger_send_button = 0x7f09030f;

  public static final int middle = 0x7f090310;

  public static final int mini = 0x7f090311;

  public static final int mintegral_close = 0x7f090312;

  public static final int mintegral_close_imageview = 0x7f090313;

  public static final int mintegral_fb_mediaview_layout = 0x7f090314;

  public static final int mintegral_full_animation_content = 0x7f090315;

  public static final int mintegral_full_animation_player = 0x7f090316;

  public static final int mintegral_full_iv_close = 0x7f090317;

  public static final int mintegral_full_pb_loading = 0x7f090318;

  public static final int mintegral_full_player_parent = 0x7f090319;

  public static final int mintegral_full_rl_close = 0x7f09031a;

  public static final int mintegral_full_rl_playcontainer = 0x7f09031b;

  public static final int mintegral_full_tv_display_content = 0x7f09031c;

  public static final int mintegral_full_tv_display_description = 0x7f09031d;

  public static final int mintegral_full_tv_display_icon = 0x7f09031e;

  public static final int mintegral_full_tv_display_title = 0x7f09031f;

  public static final int mintegral_full_tv_feeds_star = 0x7f090320;

  public static final int mintegral_full_tv_install = 0x7f090321;

  public static final int mintegral_interstitial_iv_close = 0x7f090322;

  public static final int mintegral_interstitial_pb = 0x7f090323;

  public static final int mintegral_interstitial_wv = 0x7f090324;

  public static final int mintegral_iv_adbanner = 0x7f090325;

  public static final int mintegral_iv_appicon = 0x7f090326;

  public static final int mintegral_iv_close = 0x7f090327;

  public static final int mintegral_iv_hottag = 0x7f090328;

  public static final int mintegral_iv_icon = 0x7f090329;

  public static final int mintegral_iv_iconbg = 0x7f09032a;

  public static final int mintegral_iv_pause = 0x7f09032b;

  public static final int mintegral_iv_play = 0x7f09032c;

  public static final int mintegral_iv_playend_pic = 0x7f09032d;

  public static final int mintegral_iv_sound = 0x7f09032e;

  public static final int mintegral_iv_sound_animation = 0x7f09032f;

  public static final int mintegral_iv_vastclose = 0x7f090330;

  public static final int mintegral_iv_vastok = 0x7f090331;

  public static final int mintegral_jscommon_checkBox = 0x7f090332;

  public static final int mintegral_jscommon_okbutton = 0x7f090333;

  public static final int mintegral_jscommon_webcontent = 0x7f090334;

  public static final int mintegral_left = 0x7f090335;

  public static final int mintegral_ll_bottomlayout = 0x7f090336;

  public static final int mintegral_ll_loading = 0x7f090337;

  public static final int mintegral_ll_playerview_container = 0x7f090338;

  public static final int mintegral_middle = 0x7f090339;

  public static final int mintegral_my_big_img = 0x7f09033a;

  public static final int mintegral_native_pb = 0x7f09033b;

  public static final int mintegral_native_rl_root = 0x7f09033c;

  public static final int mintegral_nativex_webview_layout = 0x7f09033d;

  public static final int mintegral_nativex_webview_layout_webview = 0x7f09033e;

  public static final int mintegral_playercommon_ll_loading = 0x7f09033f;

  public static final int mintegral_playercommon_ll_sur_container = 0x7f090340;

  public static final int mintegral_playercommon_rl_root = 0x7f090341;

  public static final int mintegral_progress = 0x7f090342;

  public static final int mintegral_right = 0x7f090343;

  public static final int mintegral_rl_bodycontainer = 0x7f090344;

  public static final int mintegral_rl_bottomcontainer = 0x7f090345;

  public static final int mintegral_rl_content = 0x7f090346;

  public static final int mintegral_rl_mediaview_root = 0x7f090347;

  public static final int mintegral_rl_playing_close = 0x7f090348;

  public static final int mintegral_rl_topcontainer = 0x7f090349;

  public static final int mintegral_sound_switch = 0x7f09034a;

  public static final int mintegral_sv_starlevel = 0x7f09034b;

  public static final int mintegral_textureview = 0x7f09034c;

  public static final int mintegral_tv_adtag = 0x7f09034d;

  public static final int mintegral_tv_appdesc = 0x7f09034e;

  public static final int mintegral_tv_apptitle = 0x7f09034f;

  public static final int mintegral_tv_cta = 0x7f090350;

  public static final int mintegral_tv_desc = 0x7f090351;

  public static final int mintegral_tv_install = 0x7f090352;

  public static final int mintegral_tv_sound = 0x7f090353;

  public static final int mintegral_tv_vasttag = 0x7f090354;

  public static final int mintegral_tv_vasttitle = 0x7f090355;

  public static final int mintegral_vfpv = 0x7f090356;

  public static final int mintegral_video_common_alertview_cancel_button = 0x7f090357;

  public static final int mintegral_video_common_alertview_confirm_button = 0x7f090358;

  public static final int mintegral_video_common_alertview_contentview = 0x7f090359;

  public static final int mintegral_video_common_alertview_titleview = 0x7f09035a;

  public static final int mintegral_video_templete_container = 0x7f09035b;

  public static final int mintegral_video_templete_progressbar = 0x7f09035c;

  public static final int mintegral_video_templete_videoview = 0x7f09035d;

  public static final int mintegral_video_templete_webview_parent = 0x7f09035e;

  public static final int mintegral_view_bottomline = 0x7f09035f;

  public static final int mintegral_view_shadow = 0x7f090360;

  public static final int mintegral_viewgroup_ctaroot = 0x7f090361;

  public static final int mintegral_windwv_close = 0x7f090362;

  public static final int mintegral_windwv_content_rl = 0x7f090363;

  public static final int mobivsta_view_cover = 0x7f090364;

  public static final int move_to = 0x7f09036b;

  public static final int mtrl_child_content_container = 0x7f09036c;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09036d;

  public static final int multiply = 0x7f09036e;

  public static final int nativeAd = 0x7f090376;

  public static final int nativeAd_show = 0x7f090377;

  public static final int native_action = 0x7f090378;

  public static final int native_content = 0x7f09037c;

  public static final int native_content_container = 0x7f09037d;

  public static final int native_content_img = 0x7f09037e;

  public static final int native_desc = 0x7f09037f;

  public static final int native_face_media = 0x7f090380;

  public static final int native_icon = 0x7f090381;

  public static final int native_icon_container = 0x7f090382;

  public static final int native_icon_fb = 0x7f090383;

  public static final int native_special_ad = 0x7f090384;

  public static final int native_special_ad_im = 0x7f090385;

  public static final int native_title = 0x7f090386;

  public static final int navigation_header_container = 0x7f090388;

  public static final int never = 0x7f09038a;

  public static final int never_display = 0x7f09038b;

  public static final int none = 0x7f09038c;

  public static final int normal = 0x7f09038d;

  public static final int notification_background = 0x7f09038e;

  public static final int notification_main_column = 0x7f09038f;

  public static final int notification_main_column_container = 0x7f090390;

  public static final int number = 0x7f0903cd;

  /**
   * off (0x7f0903cf) and on (0x7f0903d1) are nonzero ids, not booleans. A test such as value != 0
   * is true for both.
   */
  public static final int off = 0x7f0903cf;

  public static final int ok_tv = 0x7f0903d0;

  public static final int on = 0x7f0903d1;

  public static final int open_graph = 0x7f0903d5;

  public static final int outline = 0x7f0903d7;

  public static final int packed = 0x7f0903d8;

  public static final int page = 0x7f0903d9;

  public static final int parallax = 0x7f0903da;

  public static final int parent = 0x7f0903db;

  public static final int parentPanel = 0x7f0903dc;

  public static final int parent_matrix = 0x7f0903dd;

  public static final int per_version_tv = 0x7f0903e1;

  public static final int percent = 0x7f0903e2;

  public static final int photo_for = 0x7f0903e3;

  public static final int photo_im = 0x7f0903e4;

  public static final int photo_recy = 0x7f0903e5;

  public static final int photo_sel = 0x7f0903e6;

  public static final int photo_select = 0x7f0903e7;

  public static final int pin = 0x7f0903ee;

  public static final int privacy_for = 0x7f0903ef;

  public static final int privacy_im = 0x7f0903f0;

  public static final int privacy_sel = 0x7f0903f3;

  public static final int private_photo_details_img = 0x7f0903f5;

  public static final int progressBar = 0x7f0903f6;

  public static final int progressBar1 = 0x7f0903f7;

  /**
   * progressBar (0x7f0903f6), progressBar1 (0x7f0903f7) and progress_bar (0x7f0903f8) are three
   * separate ids. Case and underscores are part of the name, so a layout and its lookup must use
   * the same exact spelling.
   */
  public static final int progress_bar = 0x7f0903f8;

  public static final int progress_circular = 0x7f0903f9;

  public static final int progress_horizontal = 0x7f0903fa;

  public static final int push_btn = 0x7f0903fb;

  public static final int push_item = 0x7f0903fc;

  public static final int push_situation_tv = 0x7f0903fd;

  public static final int push_title_tv = 0x7f0903fe;

  public static final int radio = 0x7f0903ff;

  public static final int rate_dialog_content = 0x7f090400;

  public static final int rate_dialog_no = 0x7f090401;

  public static final int rate_dialog_yes = 0x7f090402;

  public static final int ratingbar_app = 0x7f090406;

  public static final int reminder_content_ll = 0x7f09040d;

  public static final int restart = 0x7f09040e;

  public static final int reverse = 0x7f090413;

  public static final int right = 0x7f090414;

  public static final int rightView = 0x7f090418;

  public static final int right_icon = 0x7f090419;

  public static final int right_side = 0x7f09041a;

  public static final int ripple_view = 0x7f09041b;

  public static final int root = 0x7f09041e;

  public static final int save_image_matrix = 0x7f09042b;

  public static final int save_non_transition_alpha = 0x7f09042c;

  public static final int save_scale_type = 0x7f09042d;

  public static final int screen = 0x7f090431;

  public static final int scrollIndicatorDown = 0x7f09043a;

  public static final int scrollIndicatorUp = 0x7f09043b;

  public static final int scrollView = 0x7f09043c;

  public static final int scrollable = 0x7f09043d;

  public static final int search_badge = 0x7f09043e;

  public static final int search_bar = 0x7f09043f;

  public static final int search_button = 0x7f090440;

  public static final int search_close_btn = 0x7f090441;

  public static final int search_edit_frame = 0x7f090442;

  public static final int search_go_btn = 0x7f090443;

  public static final int search_mag_icon = 0x7f090444;

  public static final int search_plate = 0x7f090445;

  public static final int search_src_text = 0x7f090446;

  public static final int search_voice_btn = 0x7f090447;

  public static final int select_dialog_listview = 0x7f090448;

  public static final int selected = 0x7f090449;

  public static final int shortcut = 0x7f090456;

  public static final int showCustom = 0x7f090457;

  public static final int showHome = 0x7f090458;

  public static final int showTitle = 0x7f090459;

  public static final int small = 0x7f09045b;

  public static final int smallLabel = 0x7f09045c;

  public static final int snackbar_action = 0x7f09045d;

  public static final int snackbar_text = 0x7f09045e;

  public static final int software = 0x7f090461;

  public static final int spacer = 0x7f090463;

  public static final int spec = 0x7f090464;

  public static final int spec_im = 0x7f090465;

  public static final int spherical_view = 0x7f090467;

  public static final int split_action_bar = 0x7f09046c;

  public static final int spread = 0x7f09046d;

  public static final int spread_inside = 0x7f09046e;

  public static final int src_atop = 0x7f090470;

  public static final int src_in = 0x7f090471;

  public static final int src_over = 0x7f090472;

  public static final int standard = 0x7f090474;

  public static final int start = 0x7f090475;

  public static final int status_bar_latest_event_content = 0x7f090477;

  public static final int status_bar_view = 0x7f090478;

  public static final int statusbarutil_fake_status_bar_view = 0x7f09047a;

  public static final int statusbarutil_translucent_view = 0x7f09047b;

  public static final int stretch = 0x7f09047c;

  public static final int submenuarrow = 0x7f09047d;

  public static final int submit_area = 0x7f09047e;

  public static final int surface_view = 0x7f09047f;

  public static final int tabMode = 0x7f090481;

  /**
   * Fields like this one fit as keys for View.setTag(int, Object). That method throws
   * IllegalArgumentException for keys whose top byte marks them as framework or package-less ids,
   * and the 0x7f top byte shared by every value here passes that check.
   */
  public static final int tag_accessibility_actions = 0x7f090482;

  public static final int tag_accessibility_clickable_spans = 0x7f090483;

  public static final int tag_accessibility_heading = 0x7f090484;

  public static final int tag_accessibility_pane_title = 0x7f090485;

  public static final int tag_screen_reader_focusable = 0x7f090486;

  public static final int tag_transition_group = 0x7f090487;

  public static final int tag_unhandled_key_event_manager = 0x7f090488;

  public static final int tag_unhandled_key_listeners = 0x7f090489;

  public static final int text = 0x7f09048a;

  /**
   * text (0x7f09048a), text1 (0x7f09048b) and text2 (0x7f09048c) are consecutive. text1 and text2
   * still differ from android.R.id.text1 and android.R.id.text2, which carry top byte 0x01.
   * Adapters built on platform row layouts look up the platform ids, not these.
   */
  public static final int text1 = 0x7f09048b;

  public static final int text2 = 0x7f09048c;

  public static final int textResult = 0x7f090491;

  public static final int textResultDetails = 0x7f090492;

  public static final int textSpacerNoButtons = 0x7f090495;

  public static final int textSpacerNoTitle = 0x7f090496;

  /**
   * textView at 0x7f09049a comes before text_input_password_toggle at 0x7f0904ab because uppercase
   * 'V' sorts below '_'.
   */
  public static final int textView = 0x7f09049a;

  public static final int text_input_password_toggle = 0x7f0904ab;

  public static final int text_title = 0x7f0904bf;

  public static final int textinput_counter = 0x7f0904c4;

  public static final int textinput_error = 0x7f0904c5;

  public static final int textinput_helper_text = 0x7f0904c6;

  public static final int texture_view = 0x7f0904c7;

  public static final int time = 0x7f0904c8;

  public static final int title = 0x7f0904ca;

  public static final int titleDividerNoCustom = 0x7f0904cd;

  public static final int title_template = 0x7f0904cf;

  public static final int toolbar = 0x7f0904dd;

  public static final int top = 0x7f0904e2;

  public static final int topPanel = 0x7f0904e3;

  public static final int top_view = 0x7f0904e5;

  public static final int touch_outside = 0x7f0904e6;

  public static final int transition_current_scene = 0x7f0904e7;

  public static final int transition_layout_save = 0x7f0904e8;

  public static final int transition_position = 0x7f0904e9;

  public static final int transition_scene_layoutid_cache = 0x7f0904ea;

  public static final int transition_transform = 0x7f0904eb;

  public static final int tv_info = 0x7f0904f4;

  public static final int tv_message_toast = 0x7f0904f5;

  public static final int tv_prompt = 0x7f0904f8;

  public static final int unchecked = 0x7f0904fb;

  public static final int uniform = 0x7f0904fc;

  public static final int unknown = 0x7f0904fd;

  public static final int unlabeled = 0x7f0904fe;

  public static final int up = 0x7f0904ff;

  public static final int useLogo = 0x7f09050a;

  public static final int view_offset_helper = 0x7f090517;

  /**
   * visible (0x7f090519), invisible (0x7f0902cb) and gone (0x7f09025d) are ids, not View.VISIBLE
   * (0), View.INVISIBLE (4) or View.GONE (8). Passing one of them to setVisibility does not give
   * the state its name suggests.
   */
  public static final int visible = 0x7f090519;

  public static final int when_playing = 0x7f09051c;

  public static final int withText = 0x7f090531;

  public static final int wrap = 0x7f090532;

  public static final int wrap_content = 0x7f090533;

  /**
   * zoom, at 0x7f090534, is the highest value, so every id here lies from ALT to zoom inclusive.
   * The range test ALT <= id && id <= zoom still accepts numbers that no field holds, such as
   * 0x7f090001, so it cannot prove an id is one of these.
   */
  public static final int zoom = 0x7f090534;
}
