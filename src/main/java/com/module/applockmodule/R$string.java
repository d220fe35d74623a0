/*
 * Gives each named string resource of the com.module.applockmodule package a fixed int id, so
 * other code can pass a constant such as cancel or app_name to the Android resource system instead
 * of a bare number. Every member is a public static final int set from a literal, so the class
 * holds no state, needs no setup and has no call order. The text behind each id is looked up at
 * run time for the device's current configuration and is not stored here. All 549 values rise down
 * the list, from 2131820546 to 2131821335, and all share the upper 16 bits 0x7F11.
 */
package com.module.applockmodule;

/**
 * The class is final and declares no constructor, so Java supplies a default public no-argument
 * one but the class cannot be subclassed; an instance would carry nothing, since every member is
 * static. Each field is a constant variable, so reading it from another class does not initialize
 * this class, and the literal is copied into the reading class. A value changed here therefore
 * reaches callers only after they are recompiled as well.
 */
public final class R$string {

    /**
     * In hex, 2131820546 is 0x7F110002. Under Android's package, type and entry layout that splits
     * into 0x7F, type 0x11 and entry 0x0002. It is the lowest value in the class, so 2131820544
     * and 2131820545, entries 0 and 1 of the same type, match no constant here, and neither does
     * 0.
     */
    public static final int abc_action_bar_home_description = 2131820546;

    public static final int abc_action_bar_up_description = 2131820547;

    public static final int abc_action_menu_overflow_description = 2131820548;

    public static final int abc_action_mode_done = 2131820549;

    public static final int abc_activity_chooser_view_see_all = 2131820550;

    public static final int abc_activitychooserview_choose_application = 2131820551;

    public static final int abc_capital_off = 2131820552;

    public static final int abc_capital_on = 2131820553;

    public static final int abc_menu_alt_shortcut_label = 2131820554;

    public static final int abc_menu_ctrl_shortcut_label = 2131820555;

    public static final int abc_menu_delete_shortcut_label = 2131820556;

    public static final int abc_menu_enter_shortcut_label = 2131820557;

    public static final int abc_menu_function_shortcut_label = 2131820558;

    public static final int abc_menu_meta_shortcut_label = 2131820559;

    public static final int abc_menu_shift_shortcut_label = 2131820560;

    public static final int abc_menu_space_shortcut_label = 2131820561;

    public static final int abc_menu_sym_shortcut_label = 2131820562;

    public static final int abc_prepend_shortcut_label = 2131820563;

    public static final int abc_search_hint = 2131820564;

    public static final int abc_searchview_description_clear = 2131820565;

    public static final int abc_searchview_description_query = 2131820566;

    public static final int abc_searchview_description_search = 2131820567;

    public static final int abc_searchview_description_submit = 2131820568;

    public static final int abc_searchview_description_voice = 2131820569;

    public static final int abc_shareactionprovider_share_with = 2131820570;

    public static final int abc_shareactionprovider_share_with_application = 2131820571;

    public static final int abc_toolbar_collapse_description = 2131820572;

    /**
     * The numbers skip for the first time here: abc_toolbar_collapse_description is 2131820572 and
     * this field is 2131820574, so 2131820573 has no field. Because of holes like this, one id
     * cannot be reached from another by adding or subtracting 1, and a loop over a numeric range
     * would visit values that name nothing, so each id must be referred to by its field.
     */
    public static final int ad_body = 2131820574;

    public static final int ad_title = 2131820575;

    /**
     * No value in the class is 0 or negative, since the lowest is 2131820546. A caller may
     * therefore keep 0 as a marker for "no text" without it colliding with add, add_title or any
     * other field.
     */
    public static final int add = 2131820576;

    public static final int add_title = 2131820577;

    public static final int admob_id = 2131820578;

    public static final int af_id = 2131820579;

    public static final int all_risks = 2131820580;

    /**
     * app_name is 2131820605, 25 above all_risks at 2131820580, so 2131820581 through 2131820604
     * match no field. When this id is passed to Resources.getString or Context.getString, the
     * lookup returns whichever translation fits the current locale, so one constant can yield
     * different text on different devices while its number stays the same.
     */
    public static final int app_name = 2131820605;

    public static final int app_name_main = 2131820606;

    public static final int app_nav_pass = 2131820615;

    /**
     * appbar_scrolling_view_behavior at 2131820624 sits eight numbers after app_nav_pass at
     * 2131820615, which is itself eight after app_name_main at 2131820606. The applock_ entries
     * that follow run from 2131820625 to 2131820704 with no hole: 80 fields across 80 numbers.
     * Neighbours by number are therefore neighbours by name inside that run, but not across its
     * ends.
     */
    public static final int appbar_scrolling_view_behavior = 2131820624;

    public static final int applock_2pattern = 2131820625;

    public static final int applock_2pin = 2131820626;

    public static final int applock_ad = 2131820627;

    public static final int applock_all_apps = 2131820628;

    public static final int applock_capture_hint_1 = 2131820629;

    public static final int applock_capture_hint_2 = 2131820630;

    public static final int applock_capture_ok = 2131820631;

    public static final int applock_capture_open = 2131820632;

    public static final int applock_capture_setting = 2131820633;

    public static final int applock_capture_setting1 = 2131820634;

    public static final int applock_capture_setting2 = 2131820635;

    public static final int applock_capture_setting3 = 2131820636;

    public static final int applock_capture_setting4 = 2131820637;

    public static final int applock_capture_setting_title = 2131820638;

    public static final int applock_capture_time = 2131820639;

    public static final int applock_capture_times = 2131820640;

    public static final int applock_capture_title = 2131820641;

    public static final int applock_change_way = 2131820642;

    public static final int applock_choseyouquestion = 2131820643;

    public static final int applock_default_protect_at_least_one = 2131820644;

    public static final int applock_delete_cancel = 2131820645;

    public static final int applock_delete_confirm = 2131820646;

    public static final int applock_delete_details = 2131820647;

    public static final int applock_delete_title = 2131820648;

    /**
     * applock_erron_1 at 2131820649 and applock_error_pattern at 2131820650 are separate ids with
     * no link in this class. Callers reach each field only by its name, so renaming either field
     * breaks every caller that spells it.
     */
    public static final int applock_erron_1 = 2131820649;

    public static final int applock_error_pattern = 2131820650;

    public static final int applock_error_pin = 2131820651;

    public static final int applock_forget_password_title = 2131820652;

    public static final int applock_hint_finger = 2131820653;

    public static final int applock_hint_finger_1 = 2131820654;

    public static final int applock_hint_finger_2 = 2131820655;

    public static final int applock_hint_finger_error = 2131820656;

    public static final int applock_intruders_check_intruders = 2131820657;

    public static final int applock_intruders_photo_stamp = 2131820658;

    public static final int applock_itwillbe = 2131820659;

    public static final int applock_lock = 2131820660;

    public static final int applock_main_hint1 = 2131820661;

    public static final int applock_main_hint2 = 2131820662;

    public static final int applock_memo_answer = 2131820663;

    public static final int applock_memo_answer_txt = 2131820664;

    public static final int applock_memo_question_birthday = 2131820665;

    public static final int applock_memo_question_color = 2131820666;

    public static final int applock_memo_question_description = 2131820667;

    public static final int applock_memo_question_in = 2131820668;

    public static final int applock_memo_question_name = 2131820669;

    public static final int applock_memo_question_new = 2131820670;

    public static final int applock_memo_question_null = 2131820671;

    public static final int applock_memo_question_set = 2131820672;

    public static final int applock_memo_question_three_step_title = 2131820673;

    public static final int applock_memo_question_title = 2131820674;

    public static final int applock_memo_question_wrong = 2131820675;

    public static final int applock_no_permission = 2131820676;

    public static final int applock_onekey_hint_1 = 2131820677;

    public static final int applock_onekey_hint_2 = 2131820678;

    public static final int applock_other_apps = 2131820679;

    public static final int applock_password_edit = 2131820680;

    public static final int applock_password_one_description = 2131820681;

    public static final int applock_password_one_tip = 2131820682;

    public static final int applock_password_one_title = 2131820683;

    /**
     * applock_pin_confirm, applock_pin_hint, applock_pin_hint_again, applock_pin_set and
     * applock_pin_set_again hold 2131820684 through 2131820688 in that order. Each is its own
     * entry, so which prompt a view shows depends entirely on which constant the calling code
     * passes.
     */
    public static final int applock_pin_confirm = 2131820684;

    public static final int applock_pin_hint = 2131820685;

    public static final int applock_pin_hint_again = 2131820686;

    public static final int applock_pin_set = 2131820687;

    public static final int applock_pin_set_again = 2131820688;

    public static final int applock_ready = 2131820689;

    public static final int applock_recommend = 2131820690;

    public static final int applock_reset = 2131820691;

    public static final int applock_sensitive_apps = 2131820692;

    public static final int applock_setting_hint_1 = 2131820693;

    public static final int applock_setting_hint_2 = 2131820694;

    public static final int applock_setting_hint_3 = 2131820695;

    public static final int applock_setting_password_finger = 2131820696;

    public static final int applock_setting_password_mode = 2131820697;

    public static final int applock_setting_password_number = 2131820698;

    public static final int applock_setting_password_other_title = 2131820699;

    public static final int applock_setting_password_pattern = 2131820700;

    public static final int applock_setting_password_reset = 2131820701;

    public static final int applock_setting_pd_1 = 2131820702;

    public static final int applock_setting_pd_2 = 2131820703;

    public static final int applock_setting_toolbar_title = 2131820704;

    public static final int applovin_instructions_dialog_title = 2131820705;

    public static final int applovin_list_item_image_description = 2131820706;

    public static final int apps_manager_title = 2131820707;

    public static final int apps_manager_uninstall = 2131820708;

    public static final int auto_scan_the_xxxx = 2131820709;

    public static final int base_image_failure = 2131820710;

    public static final int base_image_save2 = 2131820711;

    public static final int base_image_success = 2131820712;

    /**
     * base_url holds the id 2131820713, not any address text. Concatenating this field into a
     * String gives the digits "2131820713", so code that needs the stored text must resolve the id
     * through the resource system first.
     */
    public static final int base_url = 2131820713;

    public static final int battery_bottom_btn_txt = 2131820714;

    public static final int battery_end_page_des = 2131820715;

    public static final int battery_end_page_optimized = 2131820716;

    public static final int battery_end_page_saver_hour_time = 2131820717;

    public static final int battery_end_page_saver_minute_time = 2131820718;

    public static final int battery_end_page_saver_time = 2131820719;

    public static final int battery_full_time_ending_text = 2131820720;

    public static final int battery_is_full = 2131820721;

    public static final int battery_loading_layout_des = 2131820723;

    /**
     * battery_loading_layout_des_single at 2131820724 directly follows battery_loading_layout_des
     * at 2131820723, while 2131820722, between battery_is_full and that entry, has no field. As
     * far as this class goes, the plain name and the _single name are two unrelated constants, and
     * choosing between them is up to the caller.
     */
    public static final int battery_loading_layout_des_single = 2131820724;

    public static final int battery_loading_layout_loading_txt = 2131820725;

    public static final int battery_loading_stopped_txt = 2131820726;

    public static final int battery_main = 2131820727;

    public static final int battery_result = 2131820728;

    public static final int battery_time_hour_unit = 2131820729;

    public static final int battery_time_minute_unit = 2131820730;

    public static final int battery_title = 2131820731;

    public static final int battery_title_des = 2131820732;

    public static final int battery_title_warning_des = 2131820733;

    public static final int battery_title_warning_des_single = 2131820734;

    public static final int begain_hide = 2131820735;

    /**
     * bottom_cancel at 2131820738 follows begain_hide at 2131820735, so 2131820736 and 2131820737
     * match no field.
     */
    public static final int bottom_cancel = 2131820738;

    public static final int bottom_delete = 2131820739;

    public static final int bottom_sheet_behavior = 2131820740;

    public static final int browse_add_shortcut_menu = 2131820741;

    public static final int browse_bookmarks_blank_title = 2131820742;

    public static final int browse_bookmarks_delete_item = 2131820743;

    public static final int browse_bookmarks_no_item = 2131820744;

    public static final int browse_bookmarks_set_password_title = 2131820745;

    public static final int browse_clean_data_one_minue = 2131820746;

    public static final int browse_create_notify_description = 2131820747;

    public static final int browse_create_notify_title = 2131820748;

    public static final int browse_create_shortcut_successed = 2131820749;

    public static final int browse_data_cleaned = 2131820750;

    public static final int browse_dialog_clear_default_content = 2131820751;

    public static final int browse_notify_title = 2131820752;

    public static final int browse_open_bar_menu = 2131820753;

    public static final int browse_recommend = 2131820754;

    public static final int browse_set_default_description = 2131820755;

    public static final int browse_set_default_title = 2131820756;

    public static final int browser_bookmarks_all_select = 2131820757;

    public static final int browser_history_clean_text = 2131820758;

    public static final int browser_lock_title = 2131820759;

    public static final int browser_not_add = 2131820760;

    public static final int browser_safe_search_choose_engine = 2131820761;

    public static final int browser_safe_search_history_clear = 2131820762;

    public static final int browser_safe_search_hot_word = 2131820763;

    public static final int browser_safe_search_notification = 2131820764;

    public static final int browser_safe_search_setting = 2131820765;

    public static final int browser_safe_search_title = 2131820766;

    public static final int browser_safe_sub_title = 2131820767;

    public static final int browser_scan_danger_content = 2131820768;

    public static final int browser_scan_danger_title = 2131820769;

    public static final int browser_scan_safe_content = 2131820770;

    public static final int browser_scan_safe_title = 2131820771;

    public static final int browser_ssl_error_expired = 2131820772;

    public static final int browser_ssl_error_idmismatch = 2131820773;

    public static final int browser_ssl_error_notyetvalid = 2131820774;

    public static final int browser_ssl_error_untrusted = 2131820775;

    public static final int browser_ssl_message = 2131820776;

    public static final int brvah_app_name = 2131820777;

    public static final int brvah_load_end = 2131820778;

    public static final int brvah_load_failed = 2131820779;

    public static final int brvah_loading = 2131820780;

    /**
     * button_select_text at 2131820788 follows brvah_loading at 2131820780, so a run of seven
     * numbers, 2131820781 to 2131820787, names nothing here.
     */
    public static final int button_select_text = 2131820788;

    public static final int button_select_text_num = 2131820789;

    public static final int cache_photo_empty_txt = 2131820790;

    /**
     * cancel at 2131820791 is one of several cancel-named ids: applock_delete_cancel 2131820645,
     * bottom_cancel 2131820738, common_dialog_cancel 2131820857, dialog_cancel 2131820907 and
     * edit_cancel 2131820922. They are distinct entries, so editing the text behind one affects
     * only the views that pass that id. Swapping one field for another changes which entry a view
     * shows, whatever the texts say.
     */
    public static final int cancel = 2131820791;

    public static final int character_counter_content_description = 2131820792;

    public static final int character_counter_pattern = 2131820793;

    public static final int charging_date = 2131820794;

    public static final int charging_des = 2131820795;

    public static final int charging_percent_unit = 2131820796;

    public static final int choose_album_title = 2131820797;

    public static final int choose_photo_title = 2131820798;

    public static final int clean = 2131820799;

    public static final int clean_advice = 2131820800;

    public static final int clean_btn_text = 2131820801;

    public static final int clean_cache_junk = 2131820802;

    public static final int clean_format_junk = 2131820803;

    public static final int clean_format_size = 2131820804;

    public static final int clean_inter = 2131820805;

    /**
     * clean_memory_junk is 2131820807 while clean_inter above is 2131820805, so 2131820806 has no
     * field. A single missing number like this is easy to miss when the names look contiguous.
     */
    public static final int clean_memory_junk = 2131820807;

    public static final int clean_mopub_banner = 2131820808;

    public static final int clean_mopub_inter = 2131820809;

    public static final int clean_native = 2131820810;

    public static final int clean_now = 2131820811;

    public static final int clean_obsolete_apks = 2131820812;

    public static final int clean_residual_files = 2131820813;

    public static final int clean_system_cache = 2131820814;

    public static final int clean_temp_junk = 2131820815;

    public static final int clean_title = 2131820816;

    public static final int clean_top_content = 2131820817;

    public static final int clean_unknown = 2131820818;

    public static final int cloud_inter = 2131820819;

    public static final int cloud_native = 2131820820;

    public static final int cloud_scan_mopub_banner = 2131820821;

    public static final int cloud_scan_mopub_inter = 2131820822;

    /**
     * Resolving any of these ids with Resources.getString throws Resources.NotFoundException if
     * the running resource table has no entry for it. A lookup of this field or its 22 neighbours,
     * which fill 2131820823 through 2131820845 without a hole, therefore either returns a String
     * or throws; it never returns null.
     */
    public static final int com_facebook_device_auth_instructions = 2131820823;

    public static final int com_facebook_image_download_unknown_error = 2131820824;

    public static final int com_facebook_internet_permission_error_message = 2131820825;

    public static final int com_facebook_internet_permission_error_title = 2131820826;

    public static final int com_facebook_like_button_liked = 2131820827;

    public static final int com_facebook_like_button_not_liked = 2131820828;

    public static final int com_facebook_loading = 2131820829;

    public static final int com_facebook_loginview_cancel_action = 2131820830;

    public static final int com_facebook_loginview_log_in_button = 2131820831;

    public static final int com_facebook_loginview_log_in_button_continue = 2131820832;

    public static final int com_facebook_loginview_log_in_button_long = 2131820833;

    public static final int com_facebook_loginview_log_out_action = 2131820834;

    public static final int com_facebook_loginview_log_out_button = 2131820835;

    public static final int com_facebook_loginview_logged_in_as = 2131820836;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820837;

    public static final int com_facebook_send_button_text = 2131820838;

    public static final int com_facebook_share_button_text = 2131820839;

    public static final int com_facebook_smart_device_instructions = 2131820840;

    public static final int com_facebook_smart_device_instructions_or = 2131820841;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131820842;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820843;

    public static final int com_facebook_smart_login_confirmation_title = 2131820844;

    public static final int com_facebook_tooltip_default = 2131820845;

    public static final int comm_hot_word_url = 2131820846;

    public static final int common_add_trust_list = 2131820847;

    /**
     * common_bookmarks_url at 2131820856 follows common_add_trust_list at 2131820847, leaving
     * eight numbers, 2131820848 to 2131820855, without a field.
     */
    public static final int common_bookmarks_url = 2131820856;

    public static final int common_dialog_cancel = 2131820857;

    public static final int common_dialog_continue = 2131820858;

    public static final int common_dialog_enable_now = 2131820859;

    public static final int common_dialog_exit = 2131820860;

    public static final int common_dialog_ok = 2131820861;

    public static final int common_dialog_uninstall = 2131820862;

    public static final int common_enable = 2131820866;

    public static final int common_google_play_services_unknown_issue = 2131820870;

    /**
     * Runs of 3, 3 and 7 numbers with no field lie between common_dialog_uninstall at 2131820862,
     * common_enable at 2131820866, the entry at 2131820870 and this field at 2131820878. The
     * common_ entries are therefore not one contiguous block.
     */
    public static final int common_num_percent = 2131820878;

    public static final int common_off = 2131820879;

    public static final int common_on = 2131820880;

    /**
     * confirm at 2131820898 comes after common_on at 2131820880, leaving a run of 17 numbers,
     * 2131820881 to 2131820897, without a field. common_off and common_on just above it take the
     * consecutive values 2131820879 and 2131820880.
     */
    public static final int confirm = 2131820898;

    public static final int cooldown = 2131820899;

    public static final int cpu_cool = 2131820900;

    public static final int current_charge = 2131820901;

    public static final int current_path = 2131820902;

    public static final int delete_tip = 2131820903;

    public static final int detail_bottom_delete = 2131820904;

    public static final int detail_bottom_unhide = 2131820905;

    public static final int detail_move_back = 2131820906;

    public static final int dialog_cancel = 2131820907;

    public static final int dialog_delete_desc = 2131820908;

    public static final int dialog_delete_title = 2131820909;

    public static final int dialog_electric = 2131820910;

    public static final int dialog_electricity = 2131820911;

    public static final int dialog_move_desc = 2131820912;

    public static final int dialog_move_title = 2131820913;

    public static final int dialog_ok = 2131820914;

    public static final int dialog_warning_ok = 2131820915;

    public static final int dialog_warning_text = 2131820916;

    /**
     * dialog_x_applock at 2131820919 follows dialog_warning_text at 2131820916, so 2131820917 and
     * 2131820918 have no field.
     */
    public static final int dialog_x_applock = 2131820919;

    public static final int display_app_id = 2131820920;

    public static final int edit_all = 2131820921;

    public static final int edit_cancel = 2131820922;

    public static final int empty_desc = 2131820923;

    public static final int empty_title = 2131820924;

    public static final int enable = 2131820925;

    public static final int end_banner = 2131820926;

    public static final int end_view_common_title = 2131820927;

    public static final int end_view_common_title_fail = 2131820928;

    /**
     * The exo_ entries begin at 2131820937, eight numbers after end_view_common_title_fail at
     * 2131820928. From there they run without a hole to exo_track_unknown at 2131820968: 32 fields
     * across 32 numbers.
     */
    public static final int exo_controls_fastforward_description = 2131820937;

    public static final int exo_controls_fullscreen_description = 2131820938;

    public static final int exo_controls_next_description = 2131820939;

    public static final int exo_controls_pause_description = 2131820940;

    public static final int exo_controls_play_description = 2131820941;

    public static final int exo_controls_previous_description = 2131820942;

    public static final int exo_controls_repeat_all_description = 2131820943;

    public static final int exo_controls_repeat_off_description = 2131820944;

    public static final int exo_controls_repeat_one_description = 2131820945;

    public static final int exo_controls_rewind_description = 2131820946;

    public static final int exo_controls_shuffle_description = 2131820947;

    public static final int exo_controls_stop_description = 2131820948;

    public static final int exo_download_completed = 2131820949;

    public static final int exo_download_description = 2131820950;

    public static final int exo_download_downloading = 2131820951;

    public static final int exo_download_failed = 2131820952;

    public static final int exo_download_notification_channel_name = 2131820953;

    public static final int exo_download_removing = 2131820954;

    public static final int exo_item_list = 2131820955;

    public static final int exo_track_bitrate = 2131820956;

    public static final int exo_track_mono = 2131820957;

    public static final int exo_track_resolution = 2131820958;

    public static final int exo_track_selection_auto = 2131820959;

    public static final int exo_track_selection_none = 2131820960;

    public static final int exo_track_selection_title_audio = 2131820961;

    public static final int exo_track_selection_title_text = 2131820962;

    public static final int exo_track_selection_title_video = 2131820963;

    public static final int exo_track_stereo = 2131820964;

    public static final int exo_track_surround = 2131820965;

    public static final int exo_track_surround_5_point_1 = 2131820966;

    public static final int exo_track_surround_7_point_1 = 2131820967;

    public static final int exo_track_unknown = 2131820968;

    public static final int fab_transformation_scrim_behavior = 2131820969;

    public static final int fab_transformation_sheet_behavior = 2131820970;

    public static final int facebook_app_id = 2131820971;

    /**
     * find_x_junks at 2131820979 follows the entry at 2131820971, so 2131820972 through 2131820978
     * name nothing here.
     */
    public static final int find_x_junks = 2131820979;

    public static final int finish_tv = 2131820980;

    /**
     * game_boost_title at 2131820985 is bracketed by two holes: 2131820981 to 2131820984 after
     * finish_tv, and 2131820986 to 2131820995 before hide_bottom_view_on_scroll_behavior, a run of
     * 10.
     */
    public static final int game_boost_title = 2131820985;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820996;

    public static final int hint_pass_title = 2131820997;

    public static final int in_danger = 2131821000;

    public static final int in_risky = 2131821001;

    public static final int in_safe = 2131821002;

    public static final int insert_screen = 2131821003;

    public static final int insert_view = 2131821004;

    public static final int install = 2131821005;

    public static final int inter_memory = 2131821012;

    public static final int issue_num = 2131821013;

    /**
     * issue_num at 2131821013 and issues_num at 2131821014 are neighbours by number and by name
     * but are distinct ids. The constant the caller passes decides the text, and this class makes
     * no count-based choice between them. virus_num and viruses_num, and xx_app_scanned and
     * xx_app_scanned_single, follow the same two-constant form.
     */
    public static final int issues_num = 2131821014;

    public static final int item_applock = 2131821015;

    public static final int item_notification = 2131821016;

    public static final int junk_clean = 2131821017;

    public static final int key_word = 2131821018;

    /**
     * loading at 2131821054 (0x7F1101FE) follows key_word at 2131821018 (0x7F1101DA), leaving 35
     * numbers, 2131821019 through 2131821053, without a field. That is the widest run in the
     * class, ahead of the 24 before app_name. An array indexed by entry number would have to span
     * such runs, which is another reason to look ids up by field rather than by offset.
     */
    public static final int loading = 2131821054;

    public static final int lock_privacy = 2131821055;

    public static final int main_start = 2131821058;

    public static final int main_title = 2131821059;

    /**
     * memory_hint at 2131821074 comes 15 after main_title at 2131821059, so 14 numbers lie between
     * them with no field. memory_hint_single directly follows at 2131821075.
     */
    public static final int memory_hint = 2131821074;

    public static final int memory_hint_single = 2131821075;

    public static final int memory_key_last_boost_time = 2131821076;

    public static final int memory_main = 2131821077;

    public static final int memory_result = 2131821078;

    public static final int memory_result_hint = 2131821079;

    public static final int messenger_send_button_text = 2131821080;

    public static final int millions_of_devices = 2131821081;

    public static final int mintegral_appid = 2131821082;

    public static final int mintegral_appkey = 2131821083;

    public static final int mintegral_reward_appdesc = 2131821084;

    public static final int mintegral_reward_apptitle = 2131821085;

    public static final int mintegral_reward_clickable_cta_btntext = 2131821086;

    public static final int mintegral_reward_endcard_ad = 2131821087;

    public static final int mintegral_reward_endcard_vast_notice = 2131821088;

    public static final int mintegral_reward_install = 2131821089;

    public static final int mopub_init_id = 2131821090;

    public static final int mtrl_chip_close_icon_content_description = 2131821091;

    public static final int native_ = 2131821092;

    public static final int native_memory = 2131821093;

    public static final int native_scan = 2131821094;

    public static final int native_view = 2131821095;

    public static final int nav_item_family = 2131821096;

    public static final int nav_item_ok = 2131821097;

    /**
     * no and yes are constant expressions, so either can serve as a case label in a switch over an
     * id. Every value in the class differs, as the strictly rising numbers show, so any set of
     * these fields can appear together as case labels without a duplicate-label compile error.
     */
    public static final int no = 2131821100;

    public static final int no_network = 2131821101;

    /**
     * notify__receiver, with its double underscore, is 2131821106, four past no_network at
     * 2131821101; 2131821102 through 2131821105 match no field.
     */
    public static final int notify__receiver = 2131821106;

    public static final int notify_allow_app = 2131821107;

    public static final int notify_app_off = 2131821108;

    public static final int notify_app_open = 2131821109;

    public static final int notify_clean = 2131821110;

    public static final int notify_disturb_app = 2131821111;

    public static final int notify_head_content = 2131821112;

    public static final int notify_item_head_all = 2131821113;

    public static final int notify_manage_now = 2131821114;

    public static final int notify_manage_off = 2131821115;

    public static final int notify_manage_setting = 2131821116;

    public static final int notify_manager_clear_button = 2131821117;

    public static final int notify_manager_title_1 = 2131821118;

    public static final int notify_manager_title_2 = 2131821119;

    public static final int notify_many = 2131821120;

    public static final int notify_many_content = 2131821121;

    public static final int notify_messages_collapsed = 2131821122;

    public static final int notify_no_messages = 2131821123;

    public static final int notify_off = 2131821124;

    public static final int notify_permission = 2131821125;

    public static final int notify_suggest_open_manager = 2131821126;

    public static final int notify_to_much_messages = 2131821127;

    public static final int notify_top_many_content = 2131821128;

    /**
     * one_problem at 2131821131 follows notify_top_many_content at 2131821128 (2131821129 and
     * 2131821130 have no field), and optimized two lines below at 2131821134 skips 2131821133.
     */
    public static final int one_problem = 2131821131;

    public static final int only_you = 2131821132;

    public static final int optimized = 2131821134;

    public static final int password_toggle_content_description = 2131821135;

    public static final int path_password_eye = 2131821136;

    public static final int path_password_eye_mask_strike_through = 2131821137;

    public static final int path_password_eye_mask_visible = 2131821138;

    public static final int path_password_strike_through = 2131821139;

    public static final int presage_app_install_notification_title = 2131821140;

    public static final int presage_app_install_wait = 2131821141;

    public static final int privacy_album_title = 2131821142;

    public static final int protect = 2131821144;

    public static final int protect_1 = 2131821145;

    public static final int protect_2_5 = 2131821146;

    public static final int protect_more = 2131821147;

    public static final int protect_your_privacy = 2131821148;

    public static final int pub_id = 2131821149;

    public static final int push_btn_text_clean = 2131821150;

    public static final int push_btn_text_open = 2131821151;

    public static final int push_btn_text_speed = 2131821152;

    public static final int push_situation_text_notifi = 2131821153;

    public static final int push_situation_text_photo = 2131821154;

    public static final int push_situation_text_wifi = 2131821155;

    public static final int push_title_batter = 2131821156;

    public static final int push_title_clean = 2131821157;

    public static final int push_title_cpu = 2131821158;

    public static final int push_title_notification = 2131821159;

    public static final int push_title_phone = 2131821160;

    public static final int push_title_photo = 2131821161;

    public static final int push_title_security = 2131821162;

    public static final int push_title_wifi = 2131821163;

    public static final int rate_ok = 2131821164;

    public static final int rate_two_day = 2131821165;

    public static final int rate_virus = 2131821167;

    /**
     * release is 2131821169 and rate_virus above is 2131821167; together with the skip at
     * 2131821166 after rate_two_day, single-number holes appear in this stretch.
     */
    public static final int release = 2131821169;

    public static final int resolve = 2131821170;

    public static final int result = 2131821171;

    public static final int result_virus = 2131821172;

    public static final int s1 = 2131821173;

    public static final int s2 = 2131821174;

    public static final int s3 = 2131821175;

    public static final int s4 = 2131821176;

    public static final int s5 = 2131821177;

    public static final int s6 = 2131821178;

    public static final int s7 = 2131821179;

    public static final int safe = 2131821180;

    public static final int safe_message_new = 2131821181;

    public static final int safe_message_protected = 2131821182;

    public static final int scan_result = 2131821184;

    public static final int scan_trust_look_des = 2131821185;

    public static final int scanned_virus = 2131821186;

    public static final int search_menu_title = 2131821188;

    public static final int security_scan = 2131821189;

    public static final int selected_junk_size = 2131821190;

    /**
     * setting_key_real_time at 2131821192 and setting_key_wifi_auto_scan at 2131821193 are ids
     * like any other here, so code that wants their text must resolve them first. wifi_auto_scan
     * at 2131821282 is a separate entry, not another name for the second of these.
     */
    public static final int setting_key_real_time = 2131821192;

    public static final int setting_key_wifi_auto_scan = 2131821193;

    public static final int space = 2131821194;

    public static final int space_0 = 2131821195;

    public static final int space_audio = 2131821196;

    public static final int space_b = 2131821197;

    public static final int space_big = 2131821198;

    public static final int space_del = 2131821199;

    public static final int space_del_hint = 2131821200;

    public static final int space_del_photo_text = 2131821201;

    public static final int space_del_sel_text = 2131821202;

    public static final int space_dialog_del_content = 2131821203;

    public static final int space_dialog_del_title = 2131821204;

    public static final int space_doc = 2131821205;

    public static final int space_doc_sub = 2131821206;

    public static final int space_empty_hint = 2131821207;

    public static final int space_music_sub = 2131821208;

    public static final int space_other = 2131821209;

    public static final int space_photo = 2131821210;

    public static final int space_pic_video_sub = 2131821211;

    public static final int space_remain = 2131821212;

    public static final int space_sel_all = 2131821213;

    public static final int space_sel_all_un = 2131821214;

    public static final int space_unless = 2131821215;

    public static final int space_useless = 2131821216;

    public static final int space_useless_hint = 2131821217;

    public static final int space_useless_sub = 2131821218;

    public static final int space_video = 2131821219;

    public static final int speed = 2131821220;

    public static final int splash_inter = 2131821221;

    public static final int splash_mopub_inter = 2131821222;

    public static final int status_bar_notification_info_overflow = 2131821223;

    public static final int status_scan_details = 2131821224;

    public static final int tcash_application_id = 2131821225;

    /**
     * title at 2131821227 follows tcash_application_id at 2131821225, skipping 2131821226. The
     * next field, tray__authority, is 2131821242, so 14 numbers after title have no field.
     */
    public static final int title = 2131821227;

    public static final int tray__authority = 2131821242;

    public static final int trust_id = 2131821243;

    /**
     * url at 2131821257 comes 14 after trust_id at 2131821243 and 2 before virus_again at
     * 2131821259. The numbers 2131821244 to 2131821256 and 2131821258 have no field.
     */
    public static final int url = 2131821257;

    public static final int virus_again = 2131821259;

    public static final int virus_content = 2131821260;

    /**
     * virus_hint1 at 2131821266 follows virus_content at 2131821260, so five numbers, 2131821261
     * to 2131821265, name nothing here.
     */
    public static final int virus_hint1 = 2131821266;

    public static final int virus_hint2 = 2131821267;

    public static final int virus_hint3 = 2131821268;

    /**
     * virus_num at 2131821278 follows virus_hint3 at 2131821268, leaving a run of nine numbers
     * without a field. viruses_num then sits three above it at 2131821281.
     */
    public static final int virus_num = 2131821278;

    public static final int virus_result_title = 2131821279;

    public static final int virus_score = 2131821280;

    public static final int viruses_num = 2131821281;

    public static final int wifi_auto_scan = 2131821282;

    public static final int wifi_dialog_title = 2131821283;

    public static final int wifi_hint = 2131821284;

    public static final int wifi_main = 2131821285;

    public static final int wifi_not_conn = 2131821286;

    public static final int wifi_result_captive_portal = 2131821287;

    public static final int wifi_result_disconnected = 2131821288;

    public static final int wifi_result_disconnected_sub = 2131821289;

    public static final int wifi_result_low_signal_strength = 2131821290;

    public static final int wifi_result_low_signal_strength_sub = 2131821291;

    public static final int wifi_result_no_connection = 2131821292;

    public static final int wifi_result_no_connection_sub = 2131821293;

    public static final int wifi_result_no_encryption = 2131821294;

    public static final int wifi_result_no_encryption_sub = 2131821295;

    public static final int wifi_result_no_network = 2131821296;

    public static final int wifi_result_risk = 2131821297;

    public static final int wifi_result_scan_wifi = 2131821298;

    public static final int wifi_result_select_wifi = 2131821299;

    public static final int wifi_safe_network_check = 2131821300;

    public static final int wifi_safe_network_connected = 2131821301;

    public static final int wifi_safe_network_speed = 2131821302;

    public static final int wifi_safe_wifi_connected = 2131821303;

    public static final int wifi_safe_wifi_level = 2131821304;

    public static final int wifi_safe_wifi_no_connected = 2131821305;

    public static final int wifi_safe_wifi_security = 2131821306;

    public static final int wifi_scan = 2131821307;

    public static final int wifi_scan_check_turn_on_wifi = 2131821308;

    public static final int wifi_scan_check_wifi_detection = 2131821309;

    public static final int wifi_scan_wifi_devices_num = 2131821310;

    public static final int wifi_security = 2131821311;

    public static final int wifi_shortcut = 2131821312;

    public static final int wifi_shortcut_exist = 2131821313;

    public static final int wifi_shortcut_success = 2131821314;

    public static final int wifi_speed = 2131821315;

    public static final int wifi_speed_app_cleanning = 2131821316;

    public static final int wifi_speed_boost = 2131821317;

    public static final int wifi_speed_clean_apps_btn = 2131821318;

    public static final int wifi_speed_current_speed = 2131821319;

    public static final int wifi_speed_detect_completed = 2131821320;

    public static final int wifi_speed_detecting = 2131821321;

    public static final int wifi_speed_level_high = 2131821322;

    public static final int wifi_speed_level_low = 2131821323;

    public static final int wifi_speed_level_ordinary = 2131821324;

    public static final int wifi_speed_network_app = 2131821325;

    public static final int wifi_speed_running_apps = 2131821326;

    public static final int wifi_speed_test_title = 2131821327;

    /**
     * x5webview_download_ok at 2131821331 follows wifi_speed_test_title at 2131821327, so
     * 2131821328 through 2131821330 have no field. The wifi_ entries above run without a hole from
     * 2131821282 to 2131821327.
     */
    public static final int x5webview_download_ok = 2131821331;

    public static final int xx_app_scanned = 2131821332;

    public static final int xx_app_scanned_single = 2131821333;

    public static final int xx_cleande = 2131821334;

    /**
     * yes is the highest value, 2131821335, which is 0x7F110317, entry 791. Entries 2 to 791 span
     * 790 numbers, and this class names 549 of them, so 241 numbers inside that span match no
     * field. The top byte 0x7F keeps the sign bit clear, so every value is a positive int, with
     * 15662312 left below Integer.MAX_VALUE at 2147483647.
     */
    public static final int yes = 2131821335;
}
