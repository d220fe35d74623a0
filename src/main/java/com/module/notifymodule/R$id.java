/*
 * Maps names to fixed int ids for one module, as the platform's generated resource-id table does,
 * so that code and layouts can refer to views and attribute values by name. Every member is a
 * public static final int, and no method reads or changes them. Most fields get their value in the
 * declaration, while a set of blank finals is given its value in the static initializer when the
 * class first loads. In the listing, each value is larger than the one before. As a result, no two
 * names share an id.
 */
package com.module.notifymodule;

/**
 * Final with only static members, so it holds no instance state. Callers read fields directly, for
 * example passing one where the platform expects a view id. Fields with a literal initializer are
 * compile-time constants, so the compiler copies their numbers into each class that refers to
 * them. Fields assigned in the static block are read at run time instead, and the first such read
 * loads this class.
 */
public final class R$id {
	/**
	 * The smallest value in the table, 2131296256. Because this literal is a constant expression,
	 * a change here only reaches other classes once they are recompiled. Classes still built
	 * against the old number keep it.
	 */
	public static final int ALT=2131296256;
	/**
	 * The value jumps from 2131296256 to 2131296258, and 2131296257 is not used by any name here.
	 * Gaps like this appear all through the table, so an id can't be worked out from a name's
	 * position or by adding an offset to a neighbour.
	 */
	public static final int BaseQuickAdapter_databinding_support=2131296258;
	public static final int BaseQuickAdapter_dragging_support=2131296259;
	public static final int BaseQuickAdapter_swiping_support=2131296260;
	public static final int BaseQuickAdapter_viewholder_support=2131296261;
	/**
	 * Upper-case names come before lower-case ones because values follow the character-code order
	 * of the names. CTRL gets 2131296262 after the BaseQuickAdapter_ run, and SYM at 2131296273
	 * still precedes accessibility_action_clickable_span at 2131296282, since 'S' sorts before
	 * 'a'.
	 */
	public static final int CTRL=2131296262;
	public static final int FUNCTION=2131296265;
	public static final int META=2131296268;
	public static final int SHIFT=2131296272;
	public static final int SYM=2131296273;
	public static final int accessibility_action_clickable_span=2131296282;
	/**
	 * The numbered suffixes sort as text, not as numbers. So accessibility_custom_action_0 is
	 * 2131296283, _1 is 2131296284 and _10 is 2131296285, while _2 only gets 2131296295, right
	 * after _19. Code that turns an index into one of these ids has to use a lookup by name, not
	 * arithmetic on the first value.
	 */
	public static final int accessibility_custom_action_0=2131296283;
	public static final int accessibility_custom_action_1=2131296284;
	public static final int accessibility_custom_action_10=2131296285;
	public static final int accessibility_custom_action_11=2131296286;
	public static final int accessibility_custom_action_12=2131296287;
	public static final int accessibility_custom_action_13=2131296288;
	public static final int accessibility_custom_action_14=2131296289;
	public static final int accessibility_custom_action_15=2131296290;
	public static final int accessibility_custom_action_16=2131296291;
	public static final int accessibility_custom_action_17=2131296292;
	public static final int accessibility_custom_action_18=2131296293;
	public static final int accessibility_custom_action_19=2131296294;
	public static final int accessibility_custom_action_2=2131296295;
	public static final int accessibility_custom_action_20=2131296296;
	public static final int accessibility_custom_action_21=2131296297;
	public static final int accessibility_custom_action_22=2131296298;
	public static final int accessibility_custom_action_23=2131296299;
	public static final int accessibility_custom_action_24=2131296300;
	public static final int accessibility_custom_action_25=2131296301;
	public static final int accessibility_custom_action_26=2131296302;
	public static final int accessibility_custom_action_27=2131296303;
	public static final int accessibility_custom_action_28=2131296304;
	public static final int accessibility_custom_action_29=2131296305;
	public static final int accessibility_custom_action_3=2131296306;
	public static final int accessibility_custom_action_30=2131296307;
	public static final int accessibility_custom_action_31=2131296308;
	public static final int accessibility_custom_action_4=2131296309;
	public static final int accessibility_custom_action_5=2131296310;
	public static final int accessibility_custom_action_6=2131296311;
	public static final int accessibility_custom_action_7=2131296312;
	public static final int accessibility_custom_action_8=2131296313;
	public static final int accessibility_custom_action_9=2131296314;
	/**
	 * A digit sorts before an underscore, so action0 (2131296315) comes just before action_bar
	 * (2131296316). The same rule decides where any new name would fall.
	 */
	public static final int action0=2131296315;
	public static final int action_bar=2131296316;
	public static final int action_bar_activity_content=2131296317;
	public static final int action_bar_container=2131296318;
	public static final int action_bar_root=2131296319;
	public static final int action_bar_spinner=2131296320;
	public static final int action_bar_subtitle=2131296321;
	public static final int action_bar_title=2131296322;
	public static final int action_container=2131296323;
	public static final int action_context_bar=2131296324;
	public static final int action_divider=2131296325;
	public static final int action_image=2131296326;
	public static final int action_menu_divider=2131296327;
	public static final int action_menu_presenter=2131296328;
	public static final int action_middle=2131296329;
	public static final int action_mode_bar=2131296330;
	public static final int action_mode_bar_stub=2131296331;
	public static final int action_mode_close_button=2131296332;
	public static final int action_text=2131296333;
	public static final int actions=2131296334;
	public static final int activity_chooser_view_content=2131296335;
	/**
	 * This run of ad_ ids is nearly contiguous, from 2131296337 to 2131296357. There are single
	 * gaps at 2131296343, 2131296347 and 2131296350.
	 */
	public static final int ad_advertiser=2131296337;
	public static final int ad_app_icon=2131296338;
	public static final int ad_body=2131296339;
	public static final int ad_call_to_action=2131296340;
	public static final int ad_close=2131296341;
	public static final int ad_container=2131296342;
	public static final int ad_container_container=2131296344;
	public static final int ad_end_layout=2131296345;
	public static final int ad_headline=2131296346;
	public static final int ad_media=2131296348;
	public static final int ad_native_action_tv=2131296349;
	public static final int ad_native_desc_tv=2131296351;
	public static final int ad_native_icon_img=2131296352;
	public static final int ad_native_icon_img_container=2131296353;
	public static final int ad_native_title_tv=2131296354;
	public static final int ad_price=2131296355;
	public static final int ad_stars=2131296356;
	public static final int ad_store=2131296357;
	public static final int add=2131296358;
	public static final int alertTitle=2131296364;
	public static final int all=2131296365;
	public static final int always=2131296368;
	/**
	 * The ids leap from always at 2131296368 to async at 2131296454, a gap of 86 unused values.
	 * Nearness in name does not mean nearness in value.
	 */
	public static final int async=2131296454;
	public static final int auto=2131296455;
	public static final int automatic=2131296456;
	public static final int beginning=2131296492;
	public static final int blocking=2131296503;
	public static final int bottom=2131296510;
	public static final int box_count=2131296517;
	public static final int browser_actions_header_text=2131296533;
	public static final int browser_actions_menu_item_icon=2131296534;
	public static final int browser_actions_menu_item_text=2131296535;
	public static final int browser_actions_menu_items=2131296536;
	public static final int browser_actions_menu_view=2131296537;
	public static final int btn=2131296590;
	public static final int btn_close=2131296598;
	public static final int btn_no=2131296604;
	public static final int btn_yes=2131296611;
	public static final int button=2131296612;
	public static final int buttonPanel=2131296613;
	public static final int cancel_action=2131296618;
	public static final int cancel_button=2131296619;
	public static final int center=2131296621;
	public static final int center_horizontal=2131296623;
	public static final int center_tv=2131296624;
	public static final int center_vertical=2131296625;
	public static final int center_view=2131296626;
	public static final int checkbox=2131296636;
	public static final int checked=2131296642;
	public static final int chronometer=2131296643;
	public static final int clip_horizontal=2131296667;
	public static final int clip_vertical=2131296668;
	public static final int collapseActionView=2131296670;
	public static final int com_facebook_body_frame=2131296671;
	public static final int com_facebook_button_xout=2131296672;
	public static final int com_facebook_device_auth_instructions=2131296673;
	public static final int com_facebook_fragment_container=2131296674;
	public static final int com_facebook_login_fragment_progress_bar=2131296675;
	public static final int com_facebook_smart_instructions_0=2131296676;
	public static final int com_facebook_smart_instructions_or=2131296677;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2131296678;
	public static final int com_facebook_tooltip_bubble_view_text_body=2131296679;
	public static final int com_facebook_tooltip_bubble_view_top_pointer=2131296680;
	public static final int common_activity_layout=2131296681;
	public static final int common_ad_layout=2131296682;
	/**
	 * This is the first blank final. It has no initializer here and gets 2131296686 in the static
	 * block. That slots it between common_ad_layout (2131296682) and common_master_cancel_tv
	 * (2131296688). Because it is not a constant expression, it can't serve as a case label in a
	 * switch. It is read from this class at run time rather than copied into callers.
	 */
	public static final int common_content_layout;
	public static final int common_master_cancel_tv=2131296688;
	public static final int common_master_content_tv=2131296689;
	public static final int common_master_icon_img=2131296690;
	public static final int common_master_ok_tv=2131296691;
	public static final int common_master_title_tv=2131296692;
	public static final int common_master_update_content_tv=2131296693;
	/**
	 * Assigned 2131296694 in the static block, so it fills the slot between
	 * common_master_update_content_tv (2131296693) and common_no_info_tv (2131296695). Together
	 * they form an unbroken run.
	 */
	public static final int common_no_info_layout;
	public static final int common_no_info_tv=2131296695;
	public static final int common_notify_content_txt=2131296696;
	public static final int common_notify_corner_img=2131296697;
	/**
	 * Blank finals and literal fields are interleaved within the same prefix. Here the description
	 * id is 2131296698 from the static block, while its neighbours common_notify_corner_img
	 * (2131296697) and common_notify_icon_rlyt (2131296699) carry literals. Which kind a field is
	 * can't be told from its name.
	 */
	public static final int common_notify_description_txt;
	public static final int common_notify_icon_rlyt=2131296699;
	public static final int common_notify_img;
	public static final int common_notify_open_txt;
	public static final int common_notify_root=2131296702;
	public static final int common_notify_title_txt;
	public static final int common_toolbar;
	public static final int confirmation_code=2131296709;
	/**
	 * Set to 2131296711 in the static block. container_ad, right below it, is a literal
	 * 2131296717, so the two differ in whether callers get an inlined copy.
	 */
	public static final int container;
	public static final int container_ad=2131296717;
	public static final int content=2131296721;
	public static final int contentPanel=2131296722;
	public static final int coordinator=2131296723;
	public static final int custom=2131296724;
	public static final int customPanel=2131296725;
	public static final int decor_content_parent=2131296727;
	public static final int default_activity_button=2131296729;
	public static final int design_bottom_sheet=2131296733;
	public static final int design_menu_item_action_area=2131296734;
	public static final int design_menu_item_action_area_stub=2131296735;
	public static final int design_menu_item_text=2131296736;
	public static final int design_navigation_view=2131296737;
	public static final int dialog_bg=2131296739;
	public static final int dialog_button=2131296740;
	public static final int dialog_finish=2131296741;
	public static final int disableHome=2131296745;
	public static final int display_always=2131296746;
	public static final int edit_query=2131296755;
	public static final int end=2131296758;
	public static final int end_background_des_tv=2131296759;
	public static final int end_background_icon_img=2131296760;
	public static final int end_background_layout=2131296761;
	public static final int end_background_lgl=2131296762;
	public static final int end_background_rv_lgl=2131296763;
	public static final int end_background_tgl=2131296764;
	public static final int end_background_title_tv=2131296765;
	public static final int end_foreground_des_tv=2131296768;
	public static final int end_foreground_icon_bg_img=2131296769;
	public static final int end_foreground_icon_img=2131296770;
	public static final int end_foreground_layout=2131296771;
	public static final int end_foreground_tgl=2131296772;
	public static final int end_foreground_title_gl=2131296773;
	public static final int end_foreground_title_tv=2131296774;
	public static final int end_icon=2131296779;
	public static final int end_padder=2131296780;
	public static final int end_title=2131296784;
	public static final int end_top=2131296785;
	public static final int exo_artwork=2131296790;
	public static final int exo_buffering=2131296791;
	public static final int exo_content_frame=2131296792;
	public static final int exo_controller=2131296793;
	public static final int exo_controller_placeholder=2131296794;
	public static final int exo_duration=2131296795;
	public static final int exo_error_message=2131296796;
	public static final int exo_ffwd=2131296797;
	public static final int exo_next=2131296798;
	public static final int exo_overlay=2131296799;
	public static final int exo_pause=2131296800;
	public static final int exo_play=2131296801;
	public static final int exo_position=2131296802;
	public static final int exo_prev=2131296803;
	public static final int exo_progress=2131296804;
	public static final int exo_repeat_toggle=2131296805;
	public static final int exo_rew=2131296806;
	public static final int exo_shuffle=2131296807;
	public static final int exo_shutter=2131296808;
	public static final int exo_subtitles=2131296809;
	public static final int exo_track_selection_view=2131296810;
	public static final int expand_activities_button=2131296811;
	public static final int expanded_menu=2131296812;
	/**
	 * Within the feed_ group the two kinds alternate. feed_btn is 2131296813 from the static
	 * block, feed_close is a literal 2131296814, and feed_convert_container is 2131296815 from the
	 * static block again. A switch over these ids could use feed_close as a case label but not
	 * feed_btn.
	 */
	public static final int feed_btn;
	public static final int feed_close=2131296814;
	public static final int feed_convert_container;
	public static final int feed_convert_im=2131296816;
	public static final int feed_desc;
	public static final int feed_icon;
	public static final int feed_inner_blue_bc=2131296819;
	public static final int feed_title;
	public static final int fill=2131296826;
	public static final int fill_horizontal=2131296827;
	public static final int fill_vertical=2131296828;
	public static final int filled=2131296829;
	public static final int finish_img=2131296830;
	public static final int fit=2131296831;
	public static final int fixed=2131296832;
	public static final int fixed_height=2131296838;
	public static final int fixed_width=2131296839;
	public static final int fl_adplaceholder=2131296840;
	public static final int forever=2131296850;
	public static final int ghost_view=2131296858;
	public static final int glide_custom_view_target_tag=2131296860;
	public static final int gone=2131296861;
	public static final int group=2131296862;
	public static final int group_divider=2131296864;
	public static final int guide_four=2131296873;
	public static final int guide_one=2131296875;
	public static final int guide_three=2131296876;
	public static final int guide_two=2131296877;
	public static final int hardware=2131296879;
	public static final int home=2131296881;
	public static final int homeAsUp=2131296882;
	public static final int hot_desc=2131296887;
	public static final int hot_ed=2131296888;
	public static final int hot_word=2131296889;
	public static final int hot_words=2131296890;
	public static final int icon=2131296891;
	public static final int icon_container;
	public static final int icon_group=2131296893;
	public static final int ifRoom=2131296895;
	public static final int image=2131296896;
	public static final int imageView=2131296897;
	public static final int img=2131296924;
	public static final int imgBgRain=2131296930;
	public static final int imgDone=2131296931;
	public static final int imgIcon=2131296932;
	public static final int img_bg=2131296936;
	public static final int img_rate=2131296958;
	public static final int img_top=2131296961;
	public static final int info=2131296964;
	public static final int inline=2131296965;
	public static final int inter=2131296969;
	public static final int inter_show=2131296970;
	public static final int invisible=2131296971;
	public static final int italic=2131296972;
	public static final int item_touch_helper_previous_elevation=2131296982;
	public static final int labeled=2131296986;
	public static final int large=2131296990;
	public static final int largeLabel=2131296991;
	public static final int left=2131297002;
	public static final int line1=2131297005;
	public static final int line3=2131297007;
	public static final int line_middle=2131297011;
	public static final int linescroll=2131297013;
	public static final int listMode=2131297014;
	public static final int listView=2131297015;
	public static final int list_item=2131297016;
	public static final int ll_ad_layout=2131297017;
	public static final int load_more_load_end_view=2131297018;
	public static final int load_more_load_fail_view=2131297019;
	public static final int load_more_loading_view=2131297020;
	public static final int loading_progress=2131297021;
	public static final int loading_text=2131297022;
	/**
	 * Assigned 2131297027 in the static block. The literal lottie_layer_name below is 2131297029,
	 * with 2131297028 unused between them.
	 */
	public static final int lottie_anim;
	public static final int lottie_layer_name=2131297029;
	public static final int masked=2131297033;
	public static final int media_actions=2131297036;
	public static final int message=2131297038;
	public static final int messenger_send_button=2131297039;
	public static final int middle=2131297040;
	public static final int mini=2131297041;
	/**
	 * This long prefixed run covers every value from 2131297042 to 2131297124 without a gap, one
	 * per name. Ids from here can be told apart from the rest of the table by range, but only
	 * while the run stays unbroken.
	 */
	public static final int mintegral_close=2131297042;
	public static final int mintegral_close_imageview=2131297043;
	public static final int mintegral_fb_mediaview_layout=2131297044;
	public static final int mintegral_full_animation_content=2131297045;
	public static final int mintegral_full_animation_player=2131297046;
	public static final int mintegral_full_iv_close=2131297047;
	public static final int mintegral_full_pb_loading=2131297048;
	public static final int mintegral_full_player_parent=2131297049;
	public static final int mintegral_full_rl_close=2131297050;
	public static final int mintegral_full_rl_playcontainer=2131297051;
	public static final int mintegral_full_tv_display_content=2131297052;
	public static final int mintegral_full_tv_display_description=2131297053;
	public static final int mintegral_full_tv_display_icon=2131297054;
	public static final int mintegral_full_tv_display_title=2131297055;
	public static final int mintegral_full_tv_feeds_star=2131297056;
	public static final int mintegral_full_tv_install=2131297057;
	public static final int mintegral_interstitial_iv_close=2131297058;
	public static final int mintegral_interstitial_pb=2131297059;
	public static final int mintegral_interstitial_wv=2131297060;
	public static final int mintegral_iv_adbanner=2131297061;
	public static final int mintegral_iv_appicon=2131297062;
	public static final int mintegral_iv_close=2131297063;
	public static final int mintegral_iv_hottag=2131297064;
	public static final int mintegral_iv_icon=2131297065;
	public static final int mintegral_iv_iconbg=2131297066;
	public static final int mintegral_iv_pause=2131297067;
	public static final int mintegral_iv_play=2131297068;
	public static final int mintegral_iv_playend_pic=2131297069;
	public static final int mintegral_iv_sound=2131297070;
	public static final int mintegral_iv_sound_animation=2131297071;
	public static final int mintegral_iv_vastclose=2131297072;
	public static final int mintegral_iv_vastok=2131297073;
	public static final int mintegral_jscommon_checkBox=2131297074;
	public static final int mintegral_jscommon_okbutton=2131297075;
	public static final int mintegral_jscommon_webcontent=2131297076;
	public static final int mintegral_left=2131297077;
	public static final int mintegral_ll_bottomlayout=2131297078;
	public static final int mintegral_ll_loading=2131297079;
	public static final int mintegral_ll_playerview_container=2131297080;
	public static final int mintegral_middle=2131297081;
	public static final int mintegral_my_big_img=2131297082;
	public static final int mintegral_native_pb=2131297083;
	public static final int mintegral_native_rl_root=2131297084;
	public static final int mintegral_nativex_webview_layout=2131297085;
	public static final int mintegral_nativex_webview_layout_webview=2131297086;
	public static final int mintegral_playercommon_ll_loading=2131297087;
	public static final int mintegral_playercommon_ll_sur_container=2131297088;
	public static final int mintegral_playercommon_rl_root=2131297089;
	public static final int mintegral_progress=2131297090;
	public static final int mintegral_right=2131297091;
	public static final int mintegral_rl_bodycontainer=2131297092;
	public static final int mintegral_rl_bottomcontainer=2131297093;
	public static final int mintegral_rl_content=2131297094;
	public static final int mintegral_rl_mediaview_root=2131297095;
	public static final int mintegral_rl_playing_close=2131297096;
	public static final int mintegral_rl_topcontainer=2131297097;
	public static final int mintegral_sound_switch=2131297098;
	public static final int mintegral_sv_starlevel=2131297099;
	public static final int mintegral_textureview=2131297100;
	public static final int mintegral_tv_adtag=2131297101;
	public static final int mintegral_tv_appdesc=2131297102;
	public static final int mintegral_tv_apptitle=2131297103;
	public static final int mintegral_tv_cta=2131297104;
	public static final int mintegral_tv_desc=2131297105;
	public static final int mintegral_tv_install=2131297106;
	public static final int mintegral_tv_sound=2131297107;
	public static final int mintegral_tv_vasttag=2131297108;
	public static final int mintegral_tv_vasttitle=2131297109;
	public static final int mintegral_vfpv=2131297110;
	public static final int mintegral_video_common_alertview_cancel_button=2131297111;
	public static final int mintegral_video_common_alertview_confirm_button=2131297112;
	public static final int mintegral_video_common_alertview_contentview=2131297113;
	public static final int mintegral_video_common_alertview_titleview=2131297114;
	public static final int mintegral_video_templete_container=2131297115;
	public static final int mintegral_video_templete_progressbar=2131297116;
	public static final int mintegral_video_templete_videoview=2131297117;
	public static final int mintegral_video_templete_webview_parent=2131297118;
	public static final int mintegral_view_bottomline=2131297119;
	public static final int mintegral_view_shadow=2131297120;
	public static final int mintegral_viewgroup_ctaroot=2131297121;
	public static final int mintegral_windwv_close=2131297122;
	public static final int mintegral_windwv_content_rl=2131297123;
	public static final int mobivsta_view_cover=2131297124;
	public static final int mtrl_child_content_container=2131297132;
	public static final int mtrl_internal_children_alpha_tag=2131297133;
	public static final int multiply=2131297134;
	public static final int nativeAd=2131297142;
	public static final int nativeAd_show=2131297143;
	public static final int native_action=2131297144;
	public static final int native_content=2131297148;
	public static final int native_content_container=2131297149;
	public static final int native_content_img=2131297150;
	public static final int native_desc=2131297151;
	public static final int native_face_media=2131297152;
	public static final int native_icon=2131297153;
	public static final int native_icon_container=2131297154;
	public static final int native_icon_fb=2131297155;
	public static final int native_special_ad=2131297156;
	public static final int native_special_ad_im=2131297157;
	public static final int native_title=2131297158;
	public static final int navigation_header_container=2131297160;
	public static final int never=2131297162;
	public static final int never_display=2131297163;
	public static final int none=2131297164;
	public static final int normal=2131297165;
	public static final int notification_background=2131297166;
	public static final int notification_main_column=2131297167;
	public static final int notification_main_column_container=2131297168;
	/**
	 * Most notify_ ids from here through notify_two_img are blank finals assigned in the static
	 * block, starting at 2131297170. Only a few entries in this stretch have literals.
	 */
	public static final int notify_app_icon_img;
	public static final int notify_app_manager_mask_layout;
	public static final int notify_app_manager_recycler;
	public static final int notify_app_manager_switch;
	/**
	 * The literal 2131297174 sits between notify_app_manager_switch (2131297173) and
	 * notify_app_off_img (2131297175), both of which come from the static block. The run stays
	 * contiguous even though its members are filled in at two different places.
	 */
	public static final int notify_app_manager_tv=2131297174;
	public static final int notify_app_off_img;
	public static final int notify_app_switch_layout;
	public static final int notify_app_switch_recycler;
	public static final int notify_app_switch_title_tv;
	public static final int notify_app_title_tv;
	public static final int notify_five_img;
	public static final int notify_four_img;
	public static final int notify_head_ad_layout;
	public static final int notify_item_app_content;
	public static final int notify_item_app_name;
	public static final int notify_item_check_box;
	public static final int notify_item_head_tv;
	public static final int notify_item_img;
	public static final int notify_item_layout;
	public static final int notify_manager_clean_button;
	public static final int notify_manager_clean_layout;
	public static final int notify_manager_menu;
	public static final int notify_manager_recycler;
	public static final int notify_message_bar_edit_img;
	/**
	 * The eight icon ids sort by the spelled-out word, not by the number it names. Eight is
	 * 2131297198, five 2131297199, four 2131297200, one 2131297201, seven 2131297202, six
	 * 2131297203, three 2131297204 and two 2131297205. A loop that wants them in numeric order
	 * must list them by hand.
	 */
	public static final int notify_message_bar_icon_eight_img;
	public static final int notify_message_bar_icon_five_img;
	public static final int notify_message_bar_icon_four_img;
	public static final int notify_message_bar_icon_one_img;
	public static final int notify_message_bar_icon_seven_img;
	public static final int notify_message_bar_icon_six_img;
	public static final int notify_message_bar_icon_three_img;
	public static final int notify_message_bar_icon_two_img;
	/**
	 * A literal 2131297206 placed between notify_message_bar_icon_two_img (2131297205) and
	 * notify_message_bar_num_tv (2131297207), which are both set in the static block.
	 */
	public static final int notify_message_bar_manager_img=2131297206;
	public static final int notify_message_bar_num_tv;
	public static final int notify_message_bar_title_tv=2131297208;
	public static final int notify_message_content;
	public static final int notify_message_delete_img;
	public static final int notify_message_icon_img;
	public static final int notify_message_name_tv;
	public static final int notify_message_num_tv;
	public static final int notify_message_recycler;
	public static final int notify_message_time;
	public static final int notify_one_img;
	public static final int notify_permission_btn;
	/**
	 * A literal 2131297219 following notify_permission_btn, which the static block sets to
	 * 2131297218. The notify_permission_ literals after it run on to 2131297223.
	 */
	public static final int notify_permission_close_img=2131297219;
	public static final int notify_permission_many_content_tv=2131297220;
	public static final int notify_permission_many_content_tv2=2131297221;
	public static final int notify_permission_many_tv=2131297222;
	public static final int notify_permission_notify_layout=2131297223;
	public static final int notify_three_img;
	public static final int notify_tip_icon=2131297225;
	public static final int notify_tip_title_txt=2131297226;
	public static final int notify_two_img;
	public static final int off=2131297231;
	public static final int on=2131297233;
	public static final int open_graph=2131297237;
	public static final int outline=2131297239;
	public static final int packed=2131297240;
	public static final int page=2131297241;
	public static final int parallax=2131297242;
	public static final int parent=2131297243;
	public static final int parentPanel=2131297244;
	public static final int parent_matrix=2131297245;
	public static final int per_version_tv=2131297249;
	public static final int percent=2131297250;
	public static final int pin=2131297262;
	public static final int progressBar=2131297270;
	public static final int progressBar1=2131297271;
	public static final int progress_bar=2131297272;
	public static final int progress_circular=2131297273;
	public static final int progress_horizontal=2131297274;
	public static final int push_btn=2131297275;
	public static final int push_item=2131297276;
	public static final int push_situation_tv=2131297277;
	public static final int push_title_tv=2131297278;
	public static final int radio=2131297279;
	public static final int rate_dialog_content=2131297280;
	public static final int rate_dialog_no=2131297281;
	public static final int rate_dialog_yes=2131297282;
	public static final int ratingbar_app=2131297286;
	public static final int reminder_content_ll=2131297293;
	public static final int restart=2131297294;
	public static final int reverse=2131297299;
	public static final int right=2131297300;
	public static final int rightBottom=2131297301;
	public static final int rightCenter=2131297302;
	public static final int rightTop=2131297303;
	public static final int rightView=2131297304;
	public static final int right_icon=2131297305;
	public static final int right_side=2131297306;
	public static final int ripple_view=2131297307;
	public static final int root=2131297310;
	/**
	 * Mirrors the notify_message_bar_ names with a safe_ prefix but has its own ids, 2131297312 to
	 * 2131297321, all literals. The two sets never collide, so a view found by one name is never
	 * found by the other.
	 */
	public static final int safe_message_bar_edit_tv=2131297312;
	public static final int safe_message_bar_icon_eight_img=2131297313;
	public static final int safe_message_bar_icon_five_img=2131297314;
	public static final int safe_message_bar_icon_four_img=2131297315;
	public static final int safe_message_bar_icon_one_img=2131297316;
	public static final int safe_message_bar_icon_seven_img=2131297317;
	public static final int safe_message_bar_icon_six_img=2131297318;
	public static final int safe_message_bar_icon_three_img=2131297319;
	public static final int safe_message_bar_icon_two_img=2131297320;
	public static final int safe_message_bar_manager_img=2131297321;
	/**
	 * The only blank final in the safe_message_bar_ set. The static block gives it 2131297322,
	 * just after safe_message_bar_manager_img (2131297321) and before save_image_matrix
	 * (2131297323).
	 */
	public static final int safe_message_bar_num_tv;
	public static final int save_image_matrix=2131297323;
	public static final int save_non_transition_alpha=2131297324;
	public static final int save_scale_type=2131297325;
	public static final int screen=2131297329;
	public static final int scrollIndicatorDown=2131297338;
	public static final int scrollIndicatorUp=2131297339;
	public static final int scrollView=2131297340;
	public static final int scrollable=2131297341;
	public static final int search_badge=2131297342;
	public static final int search_bar=2131297343;
	public static final int search_button=2131297344;
	public static final int search_close_btn=2131297345;
	public static final int search_edit_frame=2131297346;
	public static final int search_go_btn=2131297347;
	public static final int search_mag_icon=2131297348;
	public static final int search_plate=2131297349;
	public static final int search_src_text=2131297350;
	public static final int search_voice_btn=2131297351;
	public static final int select_dialog_listview=2131297352;
	public static final int selected=2131297353;
	public static final int shortcut=2131297366;
	public static final int showCustom=2131297367;
	public static final int showHome=2131297368;
	public static final int showTitle=2131297369;
	public static final int small=2131297371;
	public static final int smallLabel=2131297372;
	public static final int snackbar_action=2131297373;
	public static final int snackbar_text=2131297374;
	public static final int software=2131297377;
	public static final int spacer=2131297379;
	public static final int spec=2131297380;
	public static final int spec_im=2131297381;
	public static final int spherical_view=2131297383;
	public static final int split_action_bar=2131297388;
	public static final int spread=2131297389;
	public static final int spread_inside=2131297390;
	public static final int src_atop=2131297392;
	public static final int src_in=2131297393;
	public static final int src_over=2131297394;
	public static final int standard=2131297396;
	public static final int start=2131297397;
	public static final int status_bar_latest_event_content=2131297399;
	public static final int status_bar_view=2131297400;
	public static final int statusbarutil_fake_status_bar_view=2131297402;
	public static final int statusbarutil_translucent_view=2131297403;
	public static final int stretch=2131297404;
	public static final int submenuarrow=2131297405;
	public static final int submit_area=2131297406;
	public static final int surface_view=2131297407;
	public static final int tabMode=2131297409;
	public static final int tag_accessibility_actions=2131297410;
	public static final int tag_accessibility_clickable_spans=2131297411;
	public static final int tag_accessibility_heading=2131297412;
	public static final int tag_accessibility_pane_title=2131297413;
	public static final int tag_screen_reader_focusable=2131297414;
	public static final int tag_transition_group=2131297415;
	public static final int tag_unhandled_key_event_manager=2131297416;
	public static final int tag_unhandled_key_listeners=2131297417;
	/**
	 * text, text1 and text2 are consecutive at 2131297418, 2131297419 and 2131297420. textResult
	 * follows at 2131297425, so the values in between are unused here.
	 */
	public static final int text=2131297418;
	public static final int text1=2131297419;
	public static final int text2=2131297420;
	public static final int textResult=2131297425;
	public static final int textResultDetails=2131297426;
	public static final int textSpacerNoButtons=2131297429;
	public static final int textSpacerNoTitle=2131297430;
	public static final int textView=2131297434;
	public static final int text_input_password_toggle=2131297451;
	public static final int text_title=2131297471;
	public static final int textinput_counter=2131297476;
	public static final int textinput_error=2131297477;
	public static final int textinput_helper_text=2131297478;
	public static final int texture_view=2131297479;
	public static final int time=2131297480;
	public static final int title=2131297482;
	public static final int titleDividerNoCustom=2131297485;
	public static final int title_template=2131297487;
	public static final int toolbar=2131297501;
	public static final int top=2131297506;
	public static final int topPanel=2131297507;
	public static final int top_view=2131297509;
	public static final int touch_outside=2131297510;
	public static final int transition_current_scene=2131297511;
	public static final int transition_layout_save=2131297512;
	public static final int transition_position=2131297513;
	public static final int transition_scene_layoutid_cache=2131297514;
	public static final int transition_transform=2131297515;
	public static final int tv_message_toast=2131297525;
	public static final int tv_prompt=2131297528;
	public static final int unchecked=2131297531;
	public static final int uniform=2131297532;
	public static final int unknown=2131297533;
	public static final int unlabeled=2131297534;
	public static final int up=2131297535;
	public static final int useLogo=2131297546;
	public static final int view_offset_helper=2131297559;
	public static final int visible=2131297561;
	public static final int when_playing=2131297564;
	public static final int withText=2131297585;
	public static final int wrap=2131297586;
	public static final int wrap_content=2131297587;
	/**
	 * The largest id, 2131297588, which is 1332 above the smallest, 2131296256. It is still
	 * 16186059 below Integer.MAX_VALUE, so every id here is a positive int.
	 */
	public static final int zoom=2131297588;

	static {
		// Runs once when the class is first initialized, setting each blank final in textual
		// order. Java requires each blank static final to be assigned exactly once before the
		// block ends, or the class won't compile. Adding a blank final without an assignment here
		// breaks the build. Moving a value into its declaration makes it a compile-time constant
		// that callers then inline.
		common_content_layout=2131296686;
		common_no_info_layout=2131296694;
		common_notify_description_txt=2131296698;
		common_notify_img=2131296700;
		common_notify_open_txt=2131296701;
		common_notify_title_txt=2131296703;
		common_toolbar=2131296704;
		// Gives container 2131296711. That value lies between confirmation_code (2131296709) and
		// container_ad (2131296717) in the declarations above.
		container=2131296711;
		feed_btn=2131296813;
		feed_convert_container=2131296815;
		feed_desc=2131296817;
		feed_icon=2131296818;
		feed_title=2131296820;
		icon_container=2131296892;
		// The one lottie_ blank final. It is set to 2131297027 before the notify_ assignments
		// begin at 2131297170.
		lottie_anim=2131297027;
		// From here to notify_app_title_tv the values climb from 2131297170 to 2131297179. Only
		// 2131297174 is skipped, and that value belongs to the literal notify_app_manager_tv.
		notify_app_icon_img=2131297170;
		notify_app_manager_mask_layout=2131297171;
		notify_app_manager_recycler=2131297172;
		notify_app_manager_switch=2131297173;
		notify_app_off_img=2131297175;
		notify_app_switch_layout=2131297176;
		notify_app_switch_recycler=2131297177;
		notify_app_switch_title_tv=2131297178;
		notify_app_title_tv=2131297179;
		notify_five_img=2131297182;
		notify_four_img=2131297183;
		notify_head_ad_layout=2131297184;
		notify_item_app_content=2131297187;
		notify_item_app_name=2131297188;
		notify_item_check_box=2131297189;
		notify_item_head_tv=2131297190;
		notify_item_img=2131297191;
		notify_item_layout=2131297192;
		notify_manager_clean_button=2131297193;
		notify_manager_clean_layout=2131297194;
		notify_manager_menu=2131297195;
		notify_manager_recycler=2131297196;
		// The eight icon ids assigned below take 2131297198 to 2131297205 in the same word order
		// as their declarations. Their edit_img neighbour is 2131297197.
		notify_message_bar_edit_img=2131297197;
		notify_message_bar_icon_eight_img=2131297198;
		notify_message_bar_icon_five_img=2131297199;
		notify_message_bar_icon_four_img=2131297200;
		notify_message_bar_icon_one_img=2131297201;
		notify_message_bar_icon_seven_img=2131297202;
		notify_message_bar_icon_six_img=2131297203;
		notify_message_bar_icon_three_img=2131297204;
		notify_message_bar_icon_two_img=2131297205;
		// Skips 2131297206, which notify_message_bar_manager_img already holds as a literal, and
		// continues at 2131297207.
		notify_message_bar_num_tv=2131297207;
		notify_message_content=2131297209;
		notify_message_delete_img=2131297210;
		notify_message_icon_img=2131297211;
		notify_message_name_tv=2131297212;
		notify_message_num_tv=2131297213;
		notify_message_recycler=2131297214;
		notify_message_time=2131297215;
		notify_one_img=2131297216;
		notify_permission_btn=2131297218;
		notify_three_img=2131297224;
		notify_two_img=2131297228;
		// The last assignment, which completes the static initializer. After this point every
		// field in the class holds a fixed id that never changes for the life of the loaded class.
		safe_message_bar_num_tv=2131297322;
	}

	/**
	 * The class can be constructed, but an instance adds nothing, since every field is static and
	 * reached through the class name. Being final, the class can't be subclassed either.
	 */
	public R$id() {}
}
