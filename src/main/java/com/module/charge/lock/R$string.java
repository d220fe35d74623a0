/*
 * Maps each string name to a fixed int handle, one public static final field per name. The class
 * has nothing else: no methods, no instance state, and nothing that changes after class
 * initialization. Most of the 547 fields get their value in their own declaration, so javac treats
 * them as constant variables. Four are declared blank and are filled in by the static block at the
 * end. Read top to bottom, the names run in character-code order and the numbers climb with them,
 * from 2131820546 to 2131821335, and callers may read the fields in any order.
 */
package com.module.charge.lock;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$string is a plain top-level
 * class, not a nested one. Its binary name is the same one a nested class string inside a class R
 * of this package would get, so the two cannot both exist in the package. Being final, it cannot
 * be subclassed. With no constructor written, Java supplies a public no-argument one, and any
 * instance made that way carries no data of its own.
 */
final public class R$string
{
    /**
     * This field is static final with a constant initializer, so it is a constant variable: a
     * class that reads abc_action_bar_home_description has 2131820546 copied into its own bytecode
     * when it is compiled. A changed number here reaches a reader only after that reader is
     * recompiled too; an old build keeps the old number and raises no error.
     */
    final public static int abc_action_bar_home_description = 2131820546;
    final public static int abc_action_bar_up_description = 2131820547;
    final public static int abc_action_menu_overflow_description = 2131820548;
    final public static int abc_action_mode_done = 2131820549;
    final public static int abc_activity_chooser_view_see_all = 2131820550;
    final public static int abc_activitychooserview_choose_application = 2131820551;
    /**
     * The run from abc_action_bar_home_description to abc_toolbar_collapse_description is 27 names
     * over the 27 consecutive numbers 2131820546 through 2131820572. Each name's value is
     * therefore the first value plus its distance in the list: abc_capital_off, the seventh, is
     * 2131820546 + 6 = 2131820552.
     */
    final public static int abc_capital_off = 2131820552;
    final public static int abc_capital_on = 2131820553;
    final public static int abc_menu_alt_shortcut_label = 2131820554;
    final public static int abc_menu_ctrl_shortcut_label = 2131820555;
    final public static int abc_menu_delete_shortcut_label = 2131820556;
    final public static int abc_menu_enter_shortcut_label = 2131820557;
    final public static int abc_menu_function_shortcut_label = 2131820558;
    final public static int abc_menu_meta_shortcut_label = 2131820559;
    final public static int abc_menu_shift_shortcut_label = 2131820560;
    final public static int abc_menu_space_shortcut_label = 2131820561;
    final public static int abc_menu_sym_shortcut_label = 2131820562;
    final public static int abc_prepend_shortcut_label = 2131820563;
    final public static int abc_search_hint = 2131820564;
    final public static int abc_searchview_description_clear = 2131820565;
    final public static int abc_searchview_description_query = 2131820566;
    final public static int abc_searchview_description_search = 2131820567;
    final public static int abc_searchview_description_submit = 2131820568;
    final public static int abc_searchview_description_voice = 2131820569;
    final public static int abc_shareactionprovider_share_with = 2131820570;
    final public static int abc_shareactionprovider_share_with_application = 2131820571;
    final public static int abc_toolbar_collapse_description = 2131820572;
    /**
     * The count steps by two here: abc_toolbar_collapse_description holds 2131820572 and ad_body
     * holds 2131820574. No field in this class holds 2131820573, so nothing here gives a name for
     * that number.
     */
    final public static int ad_body = 2131820574;
    final public static int ad_title = 2131820575;
    final public static int add = 2131820576;
    final public static int add_title = 2131820577;
    /**
     * The field holds an int handle, 2131820578, not the identifier text itself. Whatever text
     * goes with it is kept wherever the handle is resolved. Editing this number does not change
     * that text; it only changes which entry the name points at.
     */
    final public static int admob_id = 2131820578;
    final public static int af_id = 2131820579;
    final public static int all_risks = 2131820580;
    /**
     * From all_risks at 2131820580 the values jump to app_name at 2131820605, leaving the 24
     * numbers 2131820581 to 2131820604 without a name in this class.
     */
    final public static int app_name = 2131820605;
    final public static int appbar_scrolling_view_behavior = 2131820624;
    /**
     * Another unbroken run starts here: the 80 applock_ names through
     * applock_setting_toolbar_title take 2131820625 to 2131820704, one number each. As a check,
     * applock_erron_1 is the 25th of them and holds 2131820625 + 24 = 2131820649.
     */
    final public static int applock_2pattern = 2131820625;
    final public static int applock_2pin = 2131820626;
    final public static int applock_ad = 2131820627;
    final public static int applock_all_apps = 2131820628;
    final public static int applock_capture_hint_1 = 2131820629;
    final public static int applock_capture_hint_2 = 2131820630;
    final public static int applock_capture_ok = 2131820631;
    final public static int applock_capture_open = 2131820632;
    final public static int applock_capture_setting = 2131820633;
    final public static int applock_capture_setting1 = 2131820634;
    final public static int applock_capture_setting2 = 2131820635;
    final public static int applock_capture_setting3 = 2131820636;
    final public static int applock_capture_setting4 = 2131820637;
    final public static int applock_capture_setting_title = 2131820638;
    final public static int applock_capture_time = 2131820639;
    final public static int applock_capture_times = 2131820640;
    final public static int applock_capture_title = 2131820641;
    final public static int applock_change_way = 2131820642;
    final public static int applock_choseyouquestion = 2131820643;
    final public static int applock_default_protect_at_least_one = 2131820644;
    final public static int applock_delete_cancel = 2131820645;
    final public static int applock_delete_confirm = 2131820646;
    final public static int applock_delete_details = 2131820647;
    final public static int applock_delete_title = 2131820648;
    /**
     * A field's name is the key that readers compile against. Renaming applock_erron_1 breaks each
     * class that refers to it by that name, even though the number 2131820649 would stay the same.
     */
    final public static int applock_erron_1 = 2131820649;
    final public static int applock_error_pattern = 2131820650;
    final public static int applock_error_pin = 2131820651;
    final public static int applock_forget_password_title = 2131820652;
    final public static int applock_hint_finger = 2131820653;
    final public static int applock_hint_finger_1 = 2131820654;
    final public static int applock_hint_finger_2 = 2131820655;
    final public static int applock_hint_finger_error = 2131820656;
    final public static int applock_intruders_check_intruders = 2131820657;
    final public static int applock_intruders_photo_stamp = 2131820658;
    final public static int applock_itwillbe = 2131820659;
    final public static int applock_lock = 2131820660;
    final public static int applock_main_hint1 = 2131820661;
    final public static int applock_main_hint2 = 2131820662;
    final public static int applock_memo_answer = 2131820663;
    final public static int applock_memo_answer_txt = 2131820664;
    final public static int applock_memo_question_birthday = 2131820665;
    final public static int applock_memo_question_color = 2131820666;
    final public static int applock_memo_question_description = 2131820667;
    final public static int applock_memo_question_in = 2131820668;
    final public static int applock_memo_question_name = 2131820669;
    final public static int applock_memo_question_new = 2131820670;
    final public static int applock_memo_question_null = 2131820671;
    final public static int applock_memo_question_set = 2131820672;
    final public static int applock_memo_question_three_step_title = 2131820673;
    final public static int applock_memo_question_title = 2131820674;
    final public static int applock_memo_question_wrong = 2131820675;
    final public static int applock_no_permission = 2131820676;
    final public static int applock_onekey_hint_1 = 2131820677;
    final public static int applock_onekey_hint_2 = 2131820678;
    final public static int applock_other_apps = 2131820679;
    final public static int applock_password_edit = 2131820680;
    final public static int applock_password_one_description = 2131820681;
    final public static int applock_password_one_tip = 2131820682;
    final public static int applock_password_one_title = 2131820683;
    final public static int applock_pin_confirm = 2131820684;
    final public static int applock_pin_hint = 2131820685;
    final public static int applock_pin_hint_again = 2131820686;
    final public static int applock_pin_set = 2131820687;
    final public static int applock_pin_set_again = 2131820688;
    final public static int applock_ready = 2131820689;
    final public static int applock_recommend = 2131820690;
    final public static int applock_reset = 2131820691;
    final public static int applock_sensitive_apps = 2131820692;
    final public static int applock_setting_hint_1 = 2131820693;
    final public static int applock_setting_hint_2 = 2131820694;
    final public static int applock_setting_hint_3 = 2131820695;
    final public static int applock_setting_password_finger = 2131820696;
    final public static int applock_setting_password_mode = 2131820697;
    final public static int applock_setting_password_number = 2131820698;
    final public static int applock_setting_password_other_title = 2131820699;
    final public static int applock_setting_password_pattern = 2131820700;
    final public static int applock_setting_password_reset = 2131820701;
    final public static int applock_setting_pd_1 = 2131820702;
    final public static int applock_setting_pd_2 = 2131820703;
    final public static int applock_setting_toolbar_title = 2131820704;
    final public static int applovin_instructions_dialog_title = 2131820705;
    final public static int applovin_list_item_image_description = 2131820706;
    final public static int apps_manager_title = 2131820707;
    final public static int apps_manager_uninstall = 2131820708;
    final public static int auto_scan_the_xxxx = 2131820709;
    final public static int base_image_failure = 2131820710;
    final public static int base_image_save2 = 2131820711;
    final public static int base_image_success = 2131820712;
    final public static int base_url = 2131820713;
    final public static int battery_bottom_btn_txt = 2131820714;
    final public static int battery_end_page_des = 2131820715;
    final public static int battery_end_page_optimized = 2131820716;
    final public static int battery_end_page_saver_hour_time = 2131820717;
    final public static int battery_end_page_saver_minute_time = 2131820718;
    final public static int battery_end_page_saver_time = 2131820719;
    /**
     * Declared without a value, battery_full_time_ending_text is a blank final. Java requires the
     * static block below to assign it exactly once before initialization ends, and the block does
     * so with 2131820720. Because it has no constant initializer, it is not a constant variable:
     * readers fetch it at run time instead of having the number built into them.
     */
    final public static int battery_full_time_ending_text;
    /**
     * battery_is_full is declared after battery_full_time_ending_text but assigned before it in
     * the static block, which is legal because nothing reads either field in between. Its value,
     * 2131820721, sits between battery_end_page_saver_time at 2131820719 and
     * battery_loading_layout_des at 2131820723, keeping the climb. No field holds 2131820722.
     */
    final public static int battery_is_full;
    final public static int battery_loading_layout_des = 2131820723;
    final public static int battery_loading_layout_des_single = 2131820724;
    final public static int battery_loading_layout_loading_txt = 2131820725;
    final public static int battery_loading_stopped_txt = 2131820726;
    final public static int battery_main = 2131820727;
    final public static int battery_result = 2131820728;
    final public static int battery_time_hour_unit = 2131820729;
    final public static int battery_time_minute_unit = 2131820730;
    final public static int battery_title = 2131820731;
    final public static int battery_title_des = 2131820732;
    final public static int battery_title_warning_des = 2131820733;
    final public static int battery_title_warning_des_single = 2131820734;
    final public static int begain_hide = 2131820735;
    final public static int bottom_cancel = 2131820738;
    final public static int bottom_delete = 2131820739;
    final public static int bottom_sheet_behavior = 2131820740;
    final public static int browse_add_shortcut_menu = 2131820741;
    final public static int browse_bookmarks_blank_title = 2131820742;
    final public static int browse_bookmarks_delete_item = 2131820743;
    final public static int browse_bookmarks_no_item = 2131820744;
    final public static int browse_bookmarks_set_password_title = 2131820745;
    final public static int browse_clean_data_one_minue = 2131820746;
    final public static int browse_create_notify_description = 2131820747;
    final public static int browse_create_notify_title = 2131820748;
    final public static int browse_create_shortcut_successed = 2131820749;
    final public static int browse_data_cleaned = 2131820750;
    final public static int browse_dialog_clear_default_content = 2131820751;
    final public static int browse_notify_title = 2131820752;
    final public static int browse_open_bar_menu = 2131820753;
    final public static int browse_recommend = 2131820754;
    final public static int browse_set_default_description = 2131820755;
    final public static int browse_set_default_title = 2131820756;
    final public static int browser_bookmarks_all_select = 2131820757;
    final public static int browser_history_clean_text = 2131820758;
    final public static int browser_lock_title = 2131820759;
    final public static int browser_not_add = 2131820760;
    final public static int browser_safe_search_choose_engine = 2131820761;
    final public static int browser_safe_search_history_clear = 2131820762;
    final public static int browser_safe_search_hot_word = 2131820763;
    final public static int browser_safe_search_notification = 2131820764;
    final public static int browser_safe_search_setting = 2131820765;
    final public static int browser_safe_search_title = 2131820766;
    final public static int browser_safe_sub_title = 2131820767;
    final public static int browser_scan_danger_content = 2131820768;
    final public static int browser_scan_danger_title = 2131820769;
    final public static int browser_scan_safe_content = 2131820770;
    final public static int browser_scan_safe_title = 2131820771;
    final public static int browser_ssl_error_expired = 2131820772;
    final public static int browser_ssl_error_idmismatch = 2131820773;
    final public static int browser_ssl_error_notyetvalid = 2131820774;
    final public static int browser_ssl_error_untrusted = 2131820775;
    final public static int browser_ssl_message = 2131820776;
    /**
     * The brvah_ entries run from 2131820777 to 2131820780. The next name, button_select_text,
     * jumps to 2131820788, leaving seven numbers unnamed here.
     */
    final public static int brvah_app_name = 2131820777;
    final public static int brvah_load_end = 2131820778;
    final public static int brvah_load_failed = 2131820779;
    final public static int brvah_loading = 2131820780;
    final public static int button_select_text = 2131820788;
    final public static int button_select_text_num = 2131820789;
    final public static int cache_photo_empty_txt = 2131820790;
    final public static int cancel = 2131820791;
    final public static int character_counter_content_description = 2131820792;
    final public static int character_counter_pattern = 2131820793;
    final public static int charging_date = 2131820794;
    final public static int charging_des = 2131820795;
    final public static int charging_percent_unit = 2131820796;
    final public static int choose_album_title = 2131820797;
    final public static int choose_photo_title = 2131820798;
    final public static int clean = 2131820799;
    final public static int clean_advice = 2131820800;
    final public static int clean_btn_text = 2131820801;
    final public static int clean_cache_junk = 2131820802;
    final public static int clean_format_junk = 2131820803;
    final public static int clean_format_size = 2131820804;
    final public static int clean_inter = 2131820805;
    final public static int clean_memory_junk = 2131820807;
    final public static int clean_mopub_banner = 2131820808;
    final public static int clean_mopub_inter = 2131820809;
    final public static int clean_native = 2131820810;
    final public static int clean_now = 2131820811;
    final public static int clean_obsolete_apks = 2131820812;
    final public static int clean_residual_files = 2131820813;
    final public static int clean_system_cache = 2131820814;
    final public static int clean_temp_junk = 2131820815;
    final public static int clean_title = 2131820816;
    final public static int clean_top_content = 2131820817;
    final public static int clean_unknown = 2131820818;
    final public static int cloud_inter = 2131820819;
    final public static int cloud_native = 2131820820;
    final public static int cloud_scan_mopub_banner = 2131820821;
    final public static int cloud_scan_mopub_inter = 2131820822;
    /**
     * The com_facebook_ names form a block of 23 consecutive values, 2131820823 through
     * 2131820845. com_facebook_loginview_cancel_action, the eighth, is 2131820823 + 7 =
     * 2131820830.
     */
    final public static int com_facebook_device_auth_instructions = 2131820823;
    final public static int com_facebook_image_download_unknown_error = 2131820824;
    final public static int com_facebook_internet_permission_error_message = 2131820825;
    final public static int com_facebook_internet_permission_error_title = 2131820826;
    final public static int com_facebook_like_button_liked = 2131820827;
    final public static int com_facebook_like_button_not_liked = 2131820828;
    final public static int com_facebook_loading = 2131820829;
    final public static int com_facebook_loginview_cancel_action = 2131820830;
    final public static int com_facebook_loginview_log_in_button = 2131820831;
    final public static int com_facebook_loginview_log_in_button_continue = 2131820832;
    final public static int com_facebook_loginview_log_in_button_long = 2131820833;
    final public static int com_facebook_loginview_log_out_action = 2131820834;
    final public static int com_facebook_loginview_log_out_button = 2131820835;
    final public static int com_facebook_loginview_logged_in_as = 2131820836;
    final public static int com_facebook_loginview_logged_in_using_facebook = 2131820837;
    final public static int com_facebook_send_button_text = 2131820838;
    final public static int com_facebook_share_button_text = 2131820839;
    final public static int com_facebook_smart_device_instructions = 2131820840;
    final public static int com_facebook_smart_device_instructions_or = 2131820841;
    final public static int com_facebook_smart_login_confirmation_cancel = 2131820842;
    final public static int com_facebook_smart_login_confirmation_continue_as = 2131820843;
    final public static int com_facebook_smart_login_confirmation_title = 2131820844;
    final public static int com_facebook_tooltip_default = 2131820845;
    /**
     * comm_hot_word_url comes after every com_facebook_ name and before common_add_trust_list
     * because the order is by character code. '_' sorts below both 'm' and 'o', so com_ precedes
     * comm, and comm_ precedes commo.
     */
    final public static int comm_hot_word_url = 2131820846;
    final public static int common_add_trust_list = 2131820847;
    /**
     * From common_add_trust_list at 2131820847, the next value is 2131820856, so the eight numbers
     * 2131820848 to 2131820855 carry no name here.
     */
    final public static int common_bookmarks_url = 2131820856;
    final public static int common_dialog_cancel = 2131820857;
    final public static int common_dialog_continue = 2131820858;
    final public static int common_dialog_enable_now = 2131820859;
    final public static int common_dialog_exit = 2131820860;
    final public static int common_dialog_ok = 2131820861;
    final public static int common_dialog_uninstall = 2131820862;
    final public static int common_enable = 2131820866;
    final public static int common_google_play_services_unknown_issue = 2131820870;
    final public static int common_num_percent = 2131820878;
    final public static int common_off = 2131820879;
    final public static int common_on = 2131820880;
    final public static int confirm = 2131820898;
    final public static int cooldown = 2131820899;
    final public static int cpu_cool = 2131820900;
    final public static int current_charge = 2131820901;
    final public static int current_path = 2131820902;
    final public static int delete_tip = 2131820903;
    final public static int detail_bottom_delete = 2131820904;
    final public static int detail_bottom_unhide = 2131820905;
    final public static int detail_move_back = 2131820906;
    final public static int dialog_cancel = 2131820907;
    final public static int dialog_delete_desc = 2131820908;
    final public static int dialog_delete_title = 2131820909;
    /**
     * dialog_electric is another blank final, set to 2131820910 in the static block. Since it is
     * not a constant variable, it cannot serve as a case label in a switch or as an annotation
     * element value, both of which need compile-time constants. Fields with initializers, such as
     * dialog_delete_title, can serve in both places.
     */
    final public static int dialog_electric;
    /**
     * Reading dialog_electricity from another class first triggers initialization of this class if
     * it has not yet run. The static block has therefore set the value before the read completes.
     * Reading a constant-initialized field, by contrast, uses the built-in number and does not
     * trigger initialization.
     */
    final public static int dialog_electricity;
    final public static int dialog_move_desc = 2131820912;
    final public static int dialog_move_title = 2131820913;
    final public static int dialog_ok = 2131820914;
    final public static int dialog_warning_ok = 2131820915;
    final public static int dialog_warning_text = 2131820916;
    final public static int dialog_x_applock = 2131820919;
    final public static int display_app_id = 2131820920;
    final public static int edit_all = 2131820921;
    final public static int edit_cancel = 2131820922;
    final public static int empty_desc = 2131820923;
    final public static int empty_title = 2131820924;
    final public static int enable = 2131820925;
    final public static int end_banner = 2131820926;
    final public static int end_view_common_title = 2131820927;
    final public static int end_view_common_title_fail = 2131820928;
    /**
     * The 32 exo_ names from here through exo_track_unknown take the consecutive values 2131820937
     * to 2131820968. exo_item_list, the 19th, is 2131820937 + 18 = 2131820955.
     */
    final public static int exo_controls_fastforward_description = 2131820937;
    final public static int exo_controls_fullscreen_description = 2131820938;
    final public static int exo_controls_next_description = 2131820939;
    final public static int exo_controls_pause_description = 2131820940;
    final public static int exo_controls_play_description = 2131820941;
    final public static int exo_controls_previous_description = 2131820942;
    final public static int exo_controls_repeat_all_description = 2131820943;
    final public static int exo_controls_repeat_off_description = 2131820944;
    final public static int exo_controls_repeat_one_description = 2131820945;
    final public static int exo_controls_rewind_description = 2131820946;
    final public static int exo_controls_shuffle_description = 2131820947;
    final public static int exo_controls_stop_description = 2131820948;
    final public static int exo_download_completed = 2131820949;
    final public static int exo_download_description = 2131820950;
    final public static int exo_download_downloading = 2131820951;
    final public static int exo_download_failed = 2131820952;
    final public static int exo_download_notification_channel_name = 2131820953;
    final public static int exo_download_removing = 2131820954;
    final public static int exo_item_list = 2131820955;
    final public static int exo_track_bitrate = 2131820956;
    final public static int exo_track_mono = 2131820957;
    final public static int exo_track_resolution = 2131820958;
    final public static int exo_track_selection_auto = 2131820959;
    final public static int exo_track_selection_none = 2131820960;
    final public static int exo_track_selection_title_audio = 2131820961;
    final public static int exo_track_selection_title_text = 2131820962;
    final public static int exo_track_selection_title_video = 2131820963;
    final public static int exo_track_stereo = 2131820964;
    final public static int exo_track_surround = 2131820965;
    final public static int exo_track_surround_5_point_1 = 2131820966;
    final public static int exo_track_surround_7_point_1 = 2131820967;
    final public static int exo_track_unknown = 2131820968;
    final public static int fab_transformation_scrim_behavior = 2131820969;
    final public static int fab_transformation_sheet_behavior = 2131820970;
    final public static int facebook_app_id = 2131820971;
    final public static int find_x_junks = 2131820979;
    final public static int finish_tv = 2131820980;
    final public static int game_boost_title = 2131820985;
    final public static int hide_bottom_view_on_scroll_behavior = 2131820996;
    final public static int hint_pass_title = 2131820997;
    final public static int in_danger = 2131821000;
    final public static int in_risky = 2131821001;
    final public static int in_safe = 2131821002;
    final public static int insert_screen = 2131821003;
    final public static int insert_view = 2131821004;
    final public static int install = 2131821005;
    final public static int inter_memory = 2131821012;
    final public static int issue_num = 2131821013;
    final public static int issues_num = 2131821014;
    final public static int item_applock = 2131821015;
    final public static int item_notification = 2131821016;
    final public static int junk_clean = 2131821017;
    final public static int key_word = 2131821018;
    /**
     * From key_word at 2131821018 the values leap to loading at 2131821054, so the 35 numbers
     * 2131821019 through 2131821053 have no name in this class.
     */
    final public static int loading = 2131821054;
    final public static int lock_privacy = 2131821055;
    final public static int main_start = 2131821058;
    final public static int main_title = 2131821059;
    final public static int memory_hint = 2131821074;
    final public static int memory_hint_single = 2131821075;
    final public static int memory_key_last_boost_time = 2131821076;
    final public static int memory_main = 2131821077;
    final public static int memory_result = 2131821078;
    final public static int memory_result_hint = 2131821079;
    final public static int messenger_send_button_text = 2131821080;
    final public static int millions_of_devices = 2131821081;
    final public static int mintegral_appid = 2131821082;
    final public static int mintegral_appkey = 2131821083;
    final public static int mintegral_reward_appdesc = 2131821084;
    final public static int mintegral_reward_apptitle = 2131821085;
    final public static int mintegral_reward_clickable_cta_btntext = 2131821086;
    final public static int mintegral_reward_endcard_ad = 2131821087;
    final public static int mintegral_reward_endcard_vast_notice = 2131821088;
    final public static int mintegral_reward_install = 2131821089;
    final public static int mopub_init_id = 2131821090;
    final public static int mtrl_chip_close_icon_content_description = 2131821091;
    /**
     * native_ ends in an underscore, and native_memory and native_scan follow it because a name
     * that is a prefix of another sorts first. The trailing underscore is legal in an identifier
     * and is part of the key that readers must use.
     */
    final public static int native_ = 2131821092;
    final public static int native_memory = 2131821093;
    final public static int native_scan = 2131821094;
    final public static int native_view = 2131821095;
    final public static int nav_item_family = 2131821096;
    final public static int nav_item_ok = 2131821097;
    final public static int no = 2131821100;
    final public static int no_network = 2131821101;
    /**
     * notify__receiver, with its doubled underscore, sorts ahead of notify_allow_app because '_'
     * has a lower character code than 'a'. Any reader must write both underscores exactly as here.
     */
    final public static int notify__receiver = 2131821106;
    final public static int notify_allow_app = 2131821107;
    final public static int notify_app_off = 2131821108;
    final public static int notify_app_open = 2131821109;
    final public static int notify_clean = 2131821110;
    final public static int notify_disturb_app = 2131821111;
    final public static int notify_head_content = 2131821112;
    final public static int notify_item_head_all = 2131821113;
    final public static int notify_manage_now = 2131821114;
    final public static int notify_manage_off = 2131821115;
    final public static int notify_manage_setting = 2131821116;
    final public static int notify_manager_clear_button = 2131821117;
    final public static int notify_manager_title_1 = 2131821118;
    final public static int notify_manager_title_2 = 2131821119;
    final public static int notify_many = 2131821120;
    final public static int notify_many_content = 2131821121;
    final public static int notify_messages_collapsed = 2131821122;
    final public static int notify_no_messages = 2131821123;
    final public static int notify_off = 2131821124;
    final public static int notify_permission = 2131821125;
    final public static int notify_suggest_open_manager = 2131821126;
    final public static int notify_to_much_messages = 2131821127;
    final public static int notify_top_many_content = 2131821128;
    final public static int one_problem = 2131821131;
    final public static int only_you = 2131821132;
    final public static int optimized = 2131821134;
    final public static int password_toggle_content_description = 2131821135;
    final public static int path_password_eye = 2131821136;
    final public static int path_password_eye_mask_strike_through = 2131821137;
    final public static int path_password_eye_mask_visible = 2131821138;
    final public static int path_password_strike_through = 2131821139;
    final public static int presage_app_install_notification_title = 2131821140;
    final public static int presage_app_install_wait = 2131821141;
    final public static int privacy_album_title = 2131821142;
    final public static int protect = 2131821144;
    final public static int protect_1 = 2131821145;
    final public static int protect_2_5 = 2131821146;
    final public static int protect_more = 2131821147;
    final public static int protect_your_privacy = 2131821148;
    final public static int pub_id = 2131821149;
    final public static int push_btn_text_clean = 2131821150;
    final public static int push_btn_text_open = 2131821151;
    final public static int push_btn_text_speed = 2131821152;
    final public static int push_situation_text_notifi = 2131821153;
    final public static int push_situation_text_photo = 2131821154;
    final public static int push_situation_text_wifi = 2131821155;
    final public static int push_title_batter = 2131821156;
    final public static int push_title_clean = 2131821157;
    final public static int push_title_cpu = 2131821158;
    final public static int push_title_notification = 2131821159;
    final public static int push_title_phone = 2131821160;
    final public static int push_title_photo = 2131821161;
    final public static int push_title_security = 2131821162;
    final public static int push_title_wifi = 2131821163;
    final public static int rate_ok = 2131821164;
    final public static int rate_two_day = 2131821165;
    final public static int rate_virus = 2131821167;
    final public static int release = 2131821169;
    final public static int resolve = 2131821170;
    final public static int result = 2131821171;
    final public static int result_virus = 2131821172;
    final public static int s1 = 2131821173;
    final public static int s2 = 2131821174;
    final public static int s3 = 2131821175;
    final public static int s4 = 2131821176;
    final public static int s5 = 2131821177;
    final public static int s6 = 2131821178;
    final public static int s7 = 2131821179;
    final public static int safe = 2131821180;
    final public static int safe_message_new = 2131821181;
    final public static int safe_message_protected = 2131821182;
    final public static int scan_result = 2131821184;
    final public static int scan_trust_look_des = 2131821185;
    final public static int scanned_virus = 2131821186;
    final public static int search_menu_title = 2131821188;
    final public static int security_scan = 2131821189;
    final public static int selected_junk_size = 2131821190;
    final public static int setting_key_real_time = 2131821192;
    final public static int setting_key_wifi_auto_scan = 2131821193;
    final public static int space = 2131821194;
    final public static int space_0 = 2131821195;
    final public static int space_audio = 2131821196;
    final public static int space_b = 2131821197;
    final public static int space_big = 2131821198;
    final public static int space_del = 2131821199;
    final public static int space_del_hint = 2131821200;
    final public static int space_del_photo_text = 2131821201;
    final public static int space_del_sel_text = 2131821202;
    final public static int space_dialog_del_content = 2131821203;
    final public static int space_dialog_del_title = 2131821204;
    final public static int space_doc = 2131821205;
    final public static int space_doc_sub = 2131821206;
    final public static int space_empty_hint = 2131821207;
    final public static int space_music_sub = 2131821208;
    final public static int space_other = 2131821209;
    final public static int space_photo = 2131821210;
    final public static int space_pic_video_sub = 2131821211;
    final public static int space_remain = 2131821212;
    final public static int space_sel_all = 2131821213;
    final public static int space_sel_all_un = 2131821214;
    final public static int space_unless = 2131821215;
    final public static int space_useless = 2131821216;
    final public static int space_useless_hint = 2131821217;
    final public static int space_useless_sub = 2131821218;
    final public static int space_video = 2131821219;
    final public static int speed = 2131821220;
    final public static int splash_inter = 2131821221;
    final public static int splash_mopub_inter = 2131821222;
    final public static int status_bar_notification_info_overflow = 2131821223;
    final public static int status_scan_details = 2131821224;
    final public static int tcash_application_id = 2131821225;
    final public static int title = 2131821227;
    final public static int tray__authority = 2131821242;
    final public static int trust_id = 2131821243;
    final public static int url = 2131821257;
    final public static int virus_again = 2131821259;
    final public static int virus_content = 2131821260;
    final public static int virus_hint1 = 2131821266;
    final public static int virus_hint2 = 2131821267;
    final public static int virus_hint3 = 2131821268;
    final public static int virus_num = 2131821278;
    final public static int virus_result_title = 2131821279;
    final public static int virus_score = 2131821280;
    final public static int viruses_num = 2131821281;
    /**
     * The last unbroken run: 46 wifi_ names from wifi_auto_scan to wifi_speed_test_title take
     * 2131821282 through 2131821327, one number each. wifi_scan, for instance, is 2131821282 + 25
     * = 2131821307.
     */
    final public static int wifi_auto_scan = 2131821282;
    final public static int wifi_dialog_title = 2131821283;
    final public static int wifi_hint = 2131821284;
    final public static int wifi_main = 2131821285;
    final public static int wifi_not_conn = 2131821286;
    final public static int wifi_result_captive_portal = 2131821287;
    final public static int wifi_result_disconnected = 2131821288;
    final public static int wifi_result_disconnected_sub = 2131821289;
    final public static int wifi_result_low_signal_strength = 2131821290;
    final public static int wifi_result_low_signal_strength_sub = 2131821291;
    final public static int wifi_result_no_connection = 2131821292;
    final public static int wifi_result_no_connection_sub = 2131821293;
    final public static int wifi_result_no_encryption = 2131821294;
    final public static int wifi_result_no_encryption_sub = 2131821295;
    final public static int wifi_result_no_network = 2131821296;
    final public static int wifi_result_risk = 2131821297;
    final public static int wifi_result_scan_wifi = 2131821298;
    final public static int wifi_result_select_wifi = 2131821299;
    final public static int wifi_safe_network_check = 2131821300;
    final public static int wifi_safe_network_connected = 2131821301;
    final public static int wifi_safe_network_speed = 2131821302;
    final public static int wifi_safe_wifi_connected = 2131821303;
    final public static int wifi_safe_wifi_level = 2131821304;
    final public static int wifi_safe_wifi_no_connected = 2131821305;
    final public static int wifi_safe_wifi_security = 2131821306;
    final public static int wifi_scan = 2131821307;
    final public static int wifi_scan_check_turn_on_wifi = 2131821308;
    final public static int wifi_scan_check_wifi_detection = 2131821309;
    final public static int wifi_scan_wifi_devices_num = 2131821310;
    final public static int wifi_security = 2131821311;
    final public static int wifi_shortcut = 2131821312;
    final public static int wifi_shortcut_exist = 2131821313;
    final public static int wifi_shortcut_success = 2131821314;
    final public static int wifi_speed = 2131821315;
    final public static int wifi_speed_app_cleanning = 2131821316;
    final public static int wifi_speed_boost = 2131821317;
    final public static int wifi_speed_clean_apps_btn = 2131821318;
    final public static int wifi_speed_current_speed = 2131821319;
    final public static int wifi_speed_detect_completed = 2131821320;
    final public static int wifi_speed_detecting = 2131821321;
    final public static int wifi_speed_level_high = 2131821322;
    final public static int wifi_speed_level_low = 2131821323;
    final public static int wifi_speed_level_ordinary = 2131821324;
    final public static int wifi_speed_network_app = 2131821325;
    final public static int wifi_speed_running_apps = 2131821326;
    final public static int wifi_speed_test_title = 2131821327;
    /**
     * After wifi_speed_test_title at 2131821327, the values skip to 2131821331 here, leaving
     * 2131821328 to 2131821330 unnamed. x5webview_download_ok sorts before xx_app_scanned because
     * '5' has a lower character code than 'x'.
     */
    final public static int x5webview_download_ok = 2131821331;
    final public static int xx_app_scanned = 2131821332;
    final public static int xx_app_scanned_single = 2131821333;
    final public static int xx_cleande = 2131821334;
    /**
     * yes holds the largest value in the class, 2131821335, which is 15662312 below
     * Integer.MAX_VALUE of 2147483647. The span from 2131820546 to 2131821335 covers 790 numbers
     * but only 547 fields, so 243 numbers in that span have no name here.
     */
    final public static int yes = 2131821335;

    /**
     * Runs once, when the JVM initializes the class, and is the only place the four blank finals
     * receive values. Dropping any of the four assignments, or adding a second one for the same
     * field, makes the class fail to compile. Constant variables are initialized before this block
     * runs, and nothing here depends on them.
     */
    static
    {
        // The assignments run in an order that differs from both the declaration order and the
        // value order. Either order works, since each statement stands alone and none reads
        // another field. Afterwards, battery_full_time_ending_text and battery_is_full hold
        // 2131820720 and 2131820721, in line with their neighbours in the numeric climb.
        battery_is_full = 2131820721;
        battery_full_time_ending_text = 2131820720;
        // dialog_electric and dialog_electricity get 2131820910 and 2131820911, one apart. That
        // places them right after dialog_delete_title at 2131820909 and before dialog_move_desc at
        // 2131820912, the same slots their names take in the sorted list.
        dialog_electric = 2131820910;
        dialog_electricity = 2131820911;
    }
}
