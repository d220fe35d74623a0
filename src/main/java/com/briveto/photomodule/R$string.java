/*
 * Maps each string resource name to a fixed int identifier for the com.briveto.photomodule
 * package, using public static final fields with no methods and no mutable state. Most fields
 * carry their value in the declaration and are compile-time constants. Eleven are declared blank
 * and get their values in the static initializer at the bottom, which runs once when the class is
 * first initialized. Every value starts with 0x7f11, and going down the file in name order the
 * values strictly increase, with some numbers skipped, so a field's position never predicts its
 * number.
 */
package com.briveto.photomodule;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static. The $ is an
 * ordinary identifier character here, so source code names this top-level class R$string, not
 * R.string.
 */
public final class R$string
{
    /**
     * Starts a run of 27 fields with the abc_ prefix whose values are contiguous, 0x7f110002
     * through 0x7f11001c, each one above the field before it. A field initialized with a literal
     * like this is a constant variable, so the compiler copies the number into any class that
     * reads it. A changed value reaches those classes only after they are recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7f110002;

    public static final int abc_action_bar_up_description = 0x7f110003;

    public static final int abc_action_menu_overflow_description = 0x7f110004;

    public static final int abc_action_mode_done = 0x7f110005;

    public static final int abc_activity_chooser_view_see_all = 0x7f110006;

    /**
     * Follows abc_activity_chooser_view_see_all at 0x7f110006 because the underscore after
     * activity sorts before the letter c. The two names differ only in their underscores, and this
     * order is what gives this field 0x7f110007.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f110007;

    public static final int abc_capital_off = 0x7f110008;

    public static final int abc_capital_on = 0x7f110009;

    public static final int abc_menu_alt_shortcut_label = 0x7f11000a;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000b;

    public static final int abc_menu_delete_shortcut_label = 0x7f11000c;

    public static final int abc_menu_enter_shortcut_label = 0x7f11000d;

    public static final int abc_menu_function_shortcut_label = 0x7f11000e;

    public static final int abc_menu_meta_shortcut_label = 0x7f11000f;

    public static final int abc_menu_shift_shortcut_label = 0x7f110010;

    public static final int abc_menu_space_shortcut_label = 0x7f110011;

    public static final int abc_menu_sym_shortcut_label = 0x7f110012;

    public static final int abc_prepend_shortcut_label = 0x7f110013;

    public static final int abc_search_hint = 0x7f110014;

    public static final int abc_searchview_description_clear = 0x7f110015;

    public static final int abc_searchview_description_query = 0x7f110016;

    public static final int abc_searchview_description_search = 0x7f110017;

    public static final int abc_searchview_description_submit = 0x7f110018;

    public static final int abc_searchview_description_voice = 0x7f110019;

    public static final int abc_shareactionprovider_share_with = 0x7f11001a;

    public static final int abc_shareactionprovider_share_with_application = 0x7f11001b;

    public static final int abc_toolbar_collapse_description = 0x7f11001c;

    /**
     * Value 0x7f11001e skips 0x7f11001d, which no field in this class holds. Because of skips like
     * this, an identifier must be read from its own field, never computed by adding one to a
     * neighbour's value.
     */
    public static final int ad_body = 0x7f11001e;

    public static final int ad_title = 0x7f11001f;

    public static final int add = 0x7f110020;

    public static final int add_title = 0x7f110021;

    public static final int admob_id = 0x7f110022;

    public static final int af_id = 0x7f110023;

    public static final int all_risks = 0x7f110024;

    /**
     * Jumps from all_risks at 0x7f110024 to 0x7f11003d, skipping 24 numbers (0x25 through 0x3c).
     * The next field jumps again, to 0x7f110050.
     */
    public static final int app_name = 0x7f11003d;

    public static final int appbar_scrolling_view_behavior = 0x7f110050;

    /**
     * Opens the applock_ run of 80 fields, from this 0x7f110051 to applock_setting_toolbar_title
     * at 0x7f1100a0, with no skipped numbers: 0xa0 - 0x51 + 1 = 80. The digit after the underscore
     * sorts before letters, which is why this name and applock_2pin come ahead of applock_ad.
     */
    public static final int applock_2pattern = 0x7f110051;

    public static final int applock_2pin = 0x7f110052;

    public static final int applock_ad = 0x7f110053;

    public static final int applock_all_apps = 0x7f110054;

    public static final int applock_capture_hint_1 = 0x7f110055;

    public static final int applock_capture_hint_2 = 0x7f110056;

    public static final int applock_capture_ok = 0x7f110057;

    public static final int applock_capture_open = 0x7f110058;

    public static final int applock_capture_setting = 0x7f110059;

    /**
     * The numbered variants setting1 through setting4 take 0x7f11005a to 0x7f11005d. They sort
     * before applock_capture_setting_title at 0x7f11005e because digits order below the underscore
     * character.
     */
    public static final int applock_capture_setting1 = 0x7f11005a;

    public static final int applock_capture_setting2 = 0x7f11005b;

    public static final int applock_capture_setting3 = 0x7f11005c;

    public static final int applock_capture_setting4 = 0x7f11005d;

    public static final int applock_capture_setting_title = 0x7f11005e;

    /**
     * applock_capture_time, applock_capture_times and applock_capture_title take 0x7f11005f,
     * 0x7f110060 and 0x7f110061. A name that extends another by one letter sorts right after it,
     * and m before t puts both time forms ahead of title.
     */
    public static final int applock_capture_time = 0x7f11005f;

    public static final int applock_capture_times = 0x7f110060;

    public static final int applock_capture_title = 0x7f110061;

    public static final int applock_change_way = 0x7f110062;

    public static final int applock_choseyouquestion = 0x7f110063;

    public static final int applock_default_protect_at_least_one = 0x7f110064;

    public static final int applock_delete_cancel = 0x7f110065;

    public static final int applock_delete_confirm = 0x7f110066;

    public static final int applock_delete_details = 0x7f110067;

    public static final int applock_delete_title = 0x7f110068;

    /**
     * The name applock_erron_1 sorts before applock_error_pattern because n comes before r, which
     * gives it 0x7f110069 against 0x7f11006a.
     */
    public static final int applock_erron_1 = 0x7f110069;

    public static final int applock_error_pattern = 0x7f11006a;

    public static final int applock_error_pin = 0x7f11006b;

    public static final int applock_forget_password_title = 0x7f11006c;

    public static final int applock_hint_finger = 0x7f11006d;

    public static final int applock_hint_finger_1 = 0x7f11006e;

    public static final int applock_hint_finger_2 = 0x7f11006f;

    public static final int applock_hint_finger_error = 0x7f110070;

    public static final int applock_intruders_check_intruders = 0x7f110071;

    public static final int applock_intruders_photo_stamp = 0x7f110072;

    public static final int applock_itwillbe = 0x7f110073;

    public static final int applock_lock = 0x7f110074;

    public static final int applock_main_hint1 = 0x7f110075;

    public static final int applock_main_hint2 = 0x7f110076;

    public static final int applock_memo_answer = 0x7f110077;

    public static final int applock_memo_answer_txt = 0x7f110078;

    public static final int applock_memo_question_birthday = 0x7f110079;

    public static final int applock_memo_question_color = 0x7f11007a;

    public static final int applock_memo_question_description = 0x7f11007b;

    public static final int applock_memo_question_in = 0x7f11007c;

    public static final int applock_memo_question_name = 0x7f11007d;

    public static final int applock_memo_question_new = 0x7f11007e;

    public static final int applock_memo_question_null = 0x7f11007f;

    public static final int applock_memo_question_set = 0x7f110080;

    public static final int applock_memo_question_three_step_title = 0x7f110081;

    public static final int applock_memo_question_title = 0x7f110082;

    public static final int applock_memo_question_wrong = 0x7f110083;

    public static final int applock_no_permission = 0x7f110084;

    public static final int applock_onekey_hint_1 = 0x7f110085;

    public static final int applock_onekey_hint_2 = 0x7f110086;

    public static final int applock_other_apps = 0x7f110087;

    public static final int applock_password_edit = 0x7f110088;

    public static final int applock_password_one_description = 0x7f110089;

    public static final int applock_password_one_tip = 0x7f11008a;

    public static final int applock_password_one_title = 0x7f11008b;

    public static final int applock_pin_confirm = 0x7f11008c;

    public static final int applock_pin_hint = 0x7f11008d;

    public static final int applock_pin_hint_again = 0x7f11008e;

    public static final int applock_pin_set = 0x7f11008f;

    public static final int applock_pin_set_again = 0x7f110090;

    public static final int applock_ready = 0x7f110091;

    public static final int applock_recommend = 0x7f110092;

    public static final int applock_reset = 0x7f110093;

    public static final int applock_sensitive_apps = 0x7f110094;

    public static final int applock_setting_hint_1 = 0x7f110095;

    public static final int applock_setting_hint_2 = 0x7f110096;

    public static final int applock_setting_hint_3 = 0x7f110097;

    public static final int applock_setting_password_finger = 0x7f110098;

    public static final int applock_setting_password_mode = 0x7f110099;

    public static final int applock_setting_password_number = 0x7f11009a;

    public static final int applock_setting_password_other_title = 0x7f11009b;

    public static final int applock_setting_password_pattern = 0x7f11009c;

    public static final int applock_setting_password_reset = 0x7f11009d;

    public static final int applock_setting_pd_1 = 0x7f11009e;

    public static final int applock_setting_pd_2 = 0x7f11009f;

    /**
     * Closes the applock_ run at 0x7f1100a0. The next field continues at 0x7f1100a1 with no skip.
     */
    public static final int applock_setting_toolbar_title = 0x7f1100a0;

    public static final int applovin_instructions_dialog_title = 0x7f1100a1;

    public static final int applovin_list_item_image_description = 0x7f1100a2;

    public static final int apps_manager_title = 0x7f1100a3;

    public static final int apps_manager_uninstall = 0x7f1100a4;

    public static final int auto_scan_the_xxxx = 0x7f1100a5;

    public static final int base_image_failure = 0x7f1100a6;

    public static final int base_image_save2 = 0x7f1100a7;

    public static final int base_image_success = 0x7f1100a8;

    public static final int base_url = 0x7f1100a9;

    /**
     * Begins the battery_ group of 20 fields spanning 0x7f1100aa to 0x7f1100be. That range holds
     * 21 numbers because 0x7f1100b2 is skipped between battery_is_full and
     * battery_loading_layout_des.
     */
    public static final int battery_bottom_btn_txt = 0x7f1100aa;

    public static final int battery_end_page_des = 0x7f1100ab;

    public static final int battery_end_page_optimized = 0x7f1100ac;

    public static final int battery_end_page_saver_hour_time = 0x7f1100ad;

    public static final int battery_end_page_saver_minute_time = 0x7f1100ae;

    public static final int battery_end_page_saver_time = 0x7f1100af;

    public static final int battery_full_time_ending_text = 0x7f1100b0;

    public static final int battery_is_full = 0x7f1100b1;

    /**
     * 0x7f1100b3 follows battery_is_full at 0x7f1100b1; no field in this class uses 0x7f1100b2.
     */
    public static final int battery_loading_layout_des = 0x7f1100b3;

    public static final int battery_loading_layout_des_single = 0x7f1100b4;

    public static final int battery_loading_layout_loading_txt = 0x7f1100b5;

    public static final int battery_loading_stopped_txt = 0x7f1100b6;

    public static final int battery_main = 0x7f1100b7;

    public static final int battery_result = 0x7f1100b8;

    public static final int battery_time_hour_unit = 0x7f1100b9;

    public static final int battery_time_minute_unit = 0x7f1100ba;

    public static final int battery_title = 0x7f1100bb;

    public static final int battery_title_des = 0x7f1100bc;

    public static final int battery_title_warning_des = 0x7f1100bd;

    public static final int battery_title_warning_des_single = 0x7f1100be;

    public static final int begain_hide = 0x7f1100bf;

    /**
     * Skips two numbers, 0x7f1100c0 and 0x7f1100c1, after begain_hide at 0x7f1100bf.
     */
    public static final int bottom_cancel = 0x7f1100c2;

    public static final int bottom_delete = 0x7f1100c3;

    public static final int bottom_sheet_behavior = 0x7f1100c4;

    /**
     * Starts 36 contiguous fields, 0x7f1100c5 to 0x7f1100e8. The browse_ names come first, then
     * the browser_ names from 0x7f1100d5, because the underscore in browse_ sorts before the r of
     * browser.
     */
    public static final int browse_add_shortcut_menu = 0x7f1100c5;

    public static final int browse_bookmarks_blank_title = 0x7f1100c6;

    public static final int browse_bookmarks_delete_item = 0x7f1100c7;

    public static final int browse_bookmarks_no_item = 0x7f1100c8;

    public static final int browse_bookmarks_set_password_title = 0x7f1100c9;

    public static final int browse_clean_data_one_minue = 0x7f1100ca;

    public static final int browse_create_notify_description = 0x7f1100cb;

    public static final int browse_create_notify_title = 0x7f1100cc;

    public static final int browse_create_shortcut_successed = 0x7f1100cd;

    public static final int browse_data_cleaned = 0x7f1100ce;

    public static final int browse_dialog_clear_default_content = 0x7f1100cf;

    public static final int browse_notify_title = 0x7f1100d0;

    public static final int browse_open_bar_menu = 0x7f1100d1;

    public static final int browse_recommend = 0x7f1100d2;

    public static final int browse_set_default_description = 0x7f1100d3;

    public static final int browse_set_default_title = 0x7f1100d4;

    public static final int browser_bookmarks_all_select = 0x7f1100d5;

    public static final int browser_history_clean_text = 0x7f1100d6;

    public static final int browser_lock_title = 0x7f1100d7;

    public static final int browser_not_add = 0x7f1100d8;

    public static final int browser_safe_search_choose_engine = 0x7f1100d9;

    public static final int browser_safe_search_history_clear = 0x7f1100da;

    public static final int browser_safe_search_hot_word = 0x7f1100db;

    public static final int browser_safe_search_notification = 0x7f1100dc;

    public static final int browser_safe_search_setting = 0x7f1100dd;

    public static final int browser_safe_search_title = 0x7f1100de;

    public static final int browser_safe_sub_title = 0x7f1100df;

    public static final int browser_scan_danger_content = 0x7f1100e0;

    public static final int browser_scan_danger_title = 0x7f1100e1;

    public static final int browser_scan_safe_content = 0x7f1100e2;

    public static final int browser_scan_safe_title = 0x7f1100e3;

    public static final int browser_ssl_error_expired = 0x7f1100e4;

    public static final int browser_ssl_error_idmismatch = 0x7f1100e5;

    public static final int browser_ssl_error_notyetvalid = 0x7f1100e6;

    public static final int browser_ssl_error_untrusted = 0x7f1100e7;

    public static final int browser_ssl_message = 0x7f1100e8;

    public static final int brvah_app_name = 0x7f1100e9;

    public static final int brvah_load_end = 0x7f1100ea;

    public static final int brvah_load_failed = 0x7f1100eb;

    public static final int brvah_loading = 0x7f1100ec;

    /**
     * Declared without an initializer; the static block assigns it 0x7f1100f4. A blank final like
     * this is not a constant variable. Other classes read its value at run time instead of having
     * the number copied into them, and it cannot be a switch case label or annotation value the
     * way the initialized fields can. Reading it from another class first triggers initialization
     * of this class, which runs the static block.
     */
    public static final int button_select_text;

    /**
     * Also a blank final, assigned 0x7f1100f5. Together with button_select_text it fills the space
     * between brvah_loading at 0x7f1100ec and cache_photo_empty_txt at 0x7f1100f6. So the
     * ascending order by name holds for blank and initialized fields alike.
     */
    public static final int button_select_text_num;

    public static final int cache_photo_empty_txt = 0x7f1100f6;

    public static final int cancel = 0x7f1100f7;

    public static final int character_counter_content_description = 0x7f1100f8;

    public static final int character_counter_pattern = 0x7f1100f9;

    public static final int charging_date = 0x7f1100fa;

    public static final int charging_des = 0x7f1100fb;

    public static final int charging_percent_unit = 0x7f1100fc;

    /**
     * Blank final assigned 0x7f1100fd, filling the slot between charging_percent_unit at
     * 0x7f1100fc and choose_photo_title.
     */
    public static final int choose_album_title;

    /**
     * Blank final assigned 0x7f1100fe, leaving clean at 0x7f1100ff as the next number.
     */
    public static final int choose_photo_title;

    /**
     * Heads the clean_ group of 19 fields across 0x7f1100ff to 0x7f110112. That range holds 20
     * numbers because 0x7f110106 is skipped after clean_inter.
     */
    public static final int clean = 0x7f1100ff;

    public static final int clean_advice = 0x7f110100;

    public static final int clean_btn_text = 0x7f110101;

    public static final int clean_cache_junk = 0x7f110102;

    public static final int clean_format_junk = 0x7f110103;

    public static final int clean_format_size = 0x7f110104;

    public static final int clean_inter = 0x7f110105;

    /**
     * 0x7f110107 follows clean_inter at 0x7f110105; no field in this class holds 0x7f110106.
     */
    public static final int clean_memory_junk = 0x7f110107;

    public static final int clean_mopub_banner = 0x7f110108;

    public static final int clean_mopub_inter = 0x7f110109;

    public static final int clean_native = 0x7f11010a;

    public static final int clean_now = 0x7f11010b;

    public static final int clean_obsolete_apks = 0x7f11010c;

    public static final int clean_residual_files = 0x7f11010d;

    public static final int clean_system_cache = 0x7f11010e;

    public static final int clean_temp_junk = 0x7f11010f;

    public static final int clean_title = 0x7f110110;

    public static final int clean_top_content = 0x7f110111;

    public static final int clean_unknown = 0x7f110112;

    public static final int cloud_inter = 0x7f110113;

    public static final int cloud_native = 0x7f110114;

    public static final int cloud_scan_mopub_banner = 0x7f110115;

    public static final int cloud_scan_mopub_inter = 0x7f110116;

    public static final int com_facebook_device_auth_instructions = 0x7f110117;

    public static final int com_facebook_image_download_unknown_error = 0x7f110118;

    public static final int com_facebook_internet_permission_error_message = 0x7f110119;

    public static final int com_facebook_internet_permission_error_title = 0x7f11011a;

    public static final int com_facebook_like_button_liked = 0x7f11011b;

    public static final int com_facebook_like_button_not_liked = 0x7f11011c;

    public static final int com_facebook_loading = 0x7f11011d;

    public static final int com_facebook_loginview_cancel_action = 0x7f11011e;

    public static final int com_facebook_loginview_log_in_button = 0x7f11011f;

    public static final int com_facebook_loginview_log_in_button_continue = 0x7f110120;

    public static final int com_facebook_loginview_log_in_button_long = 0x7f110121;

    public static final int com_facebook_loginview_log_out_action = 0x7f110122;

    public static final int com_facebook_loginview_log_out_button = 0x7f110123;

    public static final int com_facebook_loginview_logged_in_as = 0x7f110124;

    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f110125;

    public static final int com_facebook_send_button_text = 0x7f110126;

    public static final int com_facebook_share_button_text = 0x7f110127;

    public static final int com_facebook_smart_device_instructions = 0x7f110128;

    public static final int com_facebook_smart_device_instructions_or = 0x7f110129;

    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f11012a;

    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f11012b;

    public static final int com_facebook_smart_login_confirmation_title = 0x7f11012c;

    public static final int com_facebook_tooltip_default = 0x7f11012d;

    /**
     * comm_hot_word_url at 0x7f11012e sorts ahead of every common_ name because the underscore
     * after comm is below the letter o.
     */
    public static final int comm_hot_word_url = 0x7f11012e;

    public static final int common_add_trust_list = 0x7f11012f;

    /**
     * Jumps by nine, from common_add_trust_list at 0x7f11012f to 0x7f110138.
     */
    public static final int common_bookmarks_url = 0x7f110138;

    public static final int common_dialog_cancel = 0x7f110139;

    public static final int common_dialog_continue = 0x7f11013a;

    public static final int common_dialog_enable_now = 0x7f11013b;

    public static final int common_dialog_exit = 0x7f11013c;

    public static final int common_dialog_ok = 0x7f11013d;

    public static final int common_dialog_uninstall = 0x7f11013e;

    public static final int common_enable = 0x7f110142;

    public static final int common_google_play_services_unknown_issue = 0x7f110146;

    public static final int common_num_percent = 0x7f11014e;

    public static final int common_off = 0x7f11014f;

    public static final int common_on = 0x7f110150;

    /**
     * Jumps from common_on at 0x7f110150 to 0x7f110162, a step of 0x12, which is eighteen.
     */
    public static final int confirm = 0x7f110162;

    public static final int cooldown = 0x7f110163;

    public static final int cpu_cool = 0x7f110164;

    public static final int current_charge = 0x7f110165;

    public static final int current_path = 0x7f110166;

    /**
     * Blank final assigned 0x7f110167 in the static block, fitting between current_path at
     * 0x7f110166 and detail_bottom_delete at 0x7f110168.
     */
    public static final int delete_tip;

    public static final int detail_bottom_delete = 0x7f110168;

    public static final int detail_bottom_unhide = 0x7f110169;

    public static final int detail_move_back = 0x7f11016a;

    public static final int dialog_cancel = 0x7f11016b;

    /**
     * Blank final. dialog_delete_desc and dialog_delete_title get 0x7f11016c and 0x7f11016d,
     * between dialog_cancel at 0x7f11016b and dialog_electric at 0x7f11016e. Each must be assigned
     * in the static block exactly once, or the class does not compile.
     */
    public static final int dialog_delete_desc;

    public static final int dialog_delete_title;

    public static final int dialog_electric = 0x7f11016e;

    public static final int dialog_electricity = 0x7f11016f;

    /**
     * Blank final. With dialog_move_title it takes 0x7f110170 and 0x7f110171, between
     * dialog_electricity at 0x7f11016f and dialog_ok at 0x7f110172.
     */
    public static final int dialog_move_desc;

    public static final int dialog_move_title;

    public static final int dialog_ok = 0x7f110172;

    public static final int dialog_warning_ok = 0x7f110173;

    public static final int dialog_warning_text = 0x7f110174;

    public static final int dialog_x_applock = 0x7f110177;

    public static final int display_app_id = 0x7f110178;

    /**
     * Blank final. edit_all and edit_cancel get 0x7f110179 and 0x7f11017a, between display_app_id
     * at 0x7f110178 and empty_desc at 0x7f11017b.
     */
    public static final int edit_all;

    public static final int edit_cancel;

    public static final int empty_desc = 0x7f11017b;

    public static final int empty_title = 0x7f11017c;

    public static final int enable = 0x7f11017d;

    public static final int end_banner = 0x7f11017e;

    public static final int end_view_common_title = 0x7f11017f;

    public static final int end_view_common_title_fail = 0x7f110180;

    /**
     * Opens 32 contiguous exo_ fields, 0x7f110189 to 0x7f1101a8: 0x1a8 - 0x189 + 1 = 32.
     */
    public static final int exo_controls_fastforward_description = 0x7f110189;

    public static final int exo_controls_fullscreen_description = 0x7f11018a;

    public static final int exo_controls_next_description = 0x7f11018b;

    public static final int exo_controls_pause_description = 0x7f11018c;

    public static final int exo_controls_play_description = 0x7f11018d;

    public static final int exo_controls_previous_description = 0x7f11018e;

    public static final int exo_controls_repeat_all_description = 0x7f11018f;

    public static final int exo_controls_repeat_off_description = 0x7f110190;

    public static final int exo_controls_repeat_one_description = 0x7f110191;

    public static final int exo_controls_rewind_description = 0x7f110192;

    public static final int exo_controls_shuffle_description = 0x7f110193;

    public static final int exo_controls_stop_description = 0x7f110194;

    public static final int exo_download_completed = 0x7f110195;

    public static final int exo_download_description = 0x7f110196;

    public static final int exo_download_downloading = 0x7f110197;

    public static final int exo_download_failed = 0x7f110198;

    public static final int exo_download_notification_channel_name = 0x7f110199;

    public static final int exo_download_removing = 0x7f11019a;

    public static final int exo_item_list = 0x7f11019b;

    public static final int exo_track_bitrate = 0x7f11019c;

    public static final int exo_track_mono = 0x7f11019d;

    public static final int exo_track_resolution = 0x7f11019e;

    public static final int exo_track_selection_auto = 0x7f11019f;

    public static final int exo_track_selection_none = 0x7f1101a0;

    public static final int exo_track_selection_title_audio = 0x7f1101a1;

    public static final int exo_track_selection_title_text = 0x7f1101a2;

    public static final int exo_track_selection_title_video = 0x7f1101a3;

    public static final int exo_track_stereo = 0x7f1101a4;

    public static final int exo_track_surround = 0x7f1101a5;

    /**
     * The _5_point_1 and _7_point_1 variants sort right after exo_track_surround because they
     * extend that name. They sort before exo_track_unknown because digits are below letters.
     */
    public static final int exo_track_surround_5_point_1 = 0x7f1101a6;

    public static final int exo_track_surround_7_point_1 = 0x7f1101a7;

    public static final int exo_track_unknown = 0x7f1101a8;

    public static final int fab_transformation_scrim_behavior = 0x7f1101a9;

    public static final int fab_transformation_sheet_behavior = 0x7f1101aa;

    public static final int facebook_app_id = 0x7f1101ab;

    public static final int find_x_junks = 0x7f1101b3;

    public static final int finish_tv = 0x7f1101b4;

    public static final int game_boost_title = 0x7f1101b9;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1101c4;

    public static final int hint_pass_title = 0x7f1101c5;

    public static final int in_danger = 0x7f1101c8;

    public static final int in_risky = 0x7f1101c9;

    public static final int in_safe = 0x7f1101ca;

    public static final int insert_screen = 0x7f1101cb;

    public static final int insert_view = 0x7f1101cc;

    public static final int install = 0x7f1101cd;

    public static final int inter_memory = 0x7f1101d4;

    public static final int issue_num = 0x7f1101d5;

    public static final int issues_num = 0x7f1101d6;

    public static final int item_applock = 0x7f1101d7;

    public static final int item_notification = 0x7f1101d8;

    public static final int junk_clean = 0x7f1101d9;

    public static final int key_word = 0x7f1101da;

    /**
     * Jumps from key_word at 0x7f1101da to 0x7f1101fe, a step of 0x24, which is 36.
     */
    public static final int loading = 0x7f1101fe;

    public static final int lock_privacy = 0x7f1101ff;

    public static final int main_start = 0x7f110202;

    public static final int main_title = 0x7f110203;

    public static final int memory_hint = 0x7f110212;

    public static final int memory_hint_single = 0x7f110213;

    public static final int memory_key_last_boost_time = 0x7f110214;

    public static final int memory_main = 0x7f110215;

    public static final int memory_result = 0x7f110216;

    public static final int memory_result_hint = 0x7f110217;

    public static final int messenger_send_button_text = 0x7f110218;

    public static final int millions_of_devices = 0x7f110219;

    public static final int mintegral_appid = 0x7f11021a;

    public static final int mintegral_appkey = 0x7f11021b;

    public static final int mintegral_reward_appdesc = 0x7f11021c;

    public static final int mintegral_reward_apptitle = 0x7f11021d;

    public static final int mintegral_reward_clickable_cta_btntext = 0x7f11021e;

    public static final int mintegral_reward_endcard_ad = 0x7f11021f;

    public static final int mintegral_reward_endcard_vast_notice = 0x7f110220;

    public static final int mintegral_reward_install = 0x7f110221;

    public static final int mopub_init_id = 0x7f110222;

    public static final int mtrl_chip_close_icon_content_description = 0x7f110223;

    public static final int native_ = 0x7f110224;

    public static final int native_memory = 0x7f110225;

    public static final int native_scan = 0x7f110226;

    public static final int native_view = 0x7f110227;

    public static final int nav_item_family = 0x7f110228;

    public static final int nav_item_ok = 0x7f110229;

    public static final int no = 0x7f11022c;

    public static final int no_network = 0x7f11022d;

    /**
     * Starts 23 contiguous notify_ fields, 0x7f110232 to 0x7f110248. The double underscore in
     * notify__receiver sorts before notify_allow_app because the underscore is below any lowercase
     * letter.
     */
    public static final int notify__receiver = 0x7f110232;

    public static final int notify_allow_app = 0x7f110233;

    public static final int notify_app_off = 0x7f110234;

    public static final int notify_app_open = 0x7f110235;

    public static final int notify_clean = 0x7f110236;

    public static final int notify_disturb_app = 0x7f110237;

    public static final int notify_head_content = 0x7f110238;

    public static final int notify_item_head_all = 0x7f110239;

    public static final int notify_manage_now = 0x7f11023a;

    public static final int notify_manage_off = 0x7f11023b;

    public static final int notify_manage_setting = 0x7f11023c;

    public static final int notify_manager_clear_button = 0x7f11023d;

    public static final int notify_manager_title_1 = 0x7f11023e;

    public static final int notify_manager_title_2 = 0x7f11023f;

    public static final int notify_many = 0x7f110240;

    public static final int notify_many_content = 0x7f110241;

    public static final int notify_messages_collapsed = 0x7f110242;

    public static final int notify_no_messages = 0x7f110243;

    public static final int notify_off = 0x7f110244;

    public static final int notify_permission = 0x7f110245;

    public static final int notify_suggest_open_manager = 0x7f110246;

    public static final int notify_to_much_messages = 0x7f110247;

    public static final int notify_top_many_content = 0x7f110248;

    public static final int one_problem = 0x7f11024b;

    public static final int only_you = 0x7f11024c;

    public static final int optimized = 0x7f11024e;

    public static final int password_toggle_content_description = 0x7f11024f;

    public static final int path_password_eye = 0x7f110250;

    public static final int path_password_eye_mask_strike_through = 0x7f110251;

    public static final int path_password_eye_mask_visible = 0x7f110252;

    public static final int path_password_strike_through = 0x7f110253;

    public static final int presage_app_install_notification_title = 0x7f110254;

    public static final int presage_app_install_wait = 0x7f110255;

    public static final int privacy_album_title = 0x7f110256;

    public static final int protect = 0x7f110258;

    public static final int protect_1 = 0x7f110259;

    public static final int protect_2_5 = 0x7f11025a;

    public static final int protect_more = 0x7f11025b;

    public static final int protect_your_privacy = 0x7f11025c;

    public static final int pub_id = 0x7f11025d;

    /**
     * Starts 14 contiguous push_ fields, 0x7f11025e to 0x7f11026b.
     */
    public static final int push_btn_text_clean = 0x7f11025e;

    public static final int push_btn_text_open = 0x7f11025f;

    public static final int push_btn_text_speed = 0x7f110260;

    public static final int push_situation_text_notifi = 0x7f110261;

    public static final int push_situation_text_photo = 0x7f110262;

    public static final int push_situation_text_wifi = 0x7f110263;

    public static final int push_title_batter = 0x7f110264;

    public static final int push_title_clean = 0x7f110265;

    public static final int push_title_cpu = 0x7f110266;

    public static final int push_title_notification = 0x7f110267;

    public static final int push_title_phone = 0x7f110268;

    public static final int push_title_photo = 0x7f110269;

    public static final int push_title_security = 0x7f11026a;

    public static final int push_title_wifi = 0x7f11026b;

    public static final int rate_ok = 0x7f11026c;

    public static final int rate_two_day = 0x7f11026d;

    public static final int rate_virus = 0x7f11026f;

    public static final int release = 0x7f110271;

    public static final int resolve = 0x7f110272;

    public static final int result = 0x7f110273;

    public static final int result_virus = 0x7f110274;

    public static final int s1 = 0x7f110275;

    public static final int s2 = 0x7f110276;

    public static final int s3 = 0x7f110277;

    public static final int s4 = 0x7f110278;

    public static final int s5 = 0x7f110279;

    public static final int s6 = 0x7f11027a;

    public static final int s7 = 0x7f11027b;

    public static final int safe = 0x7f11027c;

    public static final int safe_message_new = 0x7f11027d;

    public static final int safe_message_protected = 0x7f11027e;

    public static final int scan_result = 0x7f110280;

    public static final int scan_trust_look_des = 0x7f110281;

    public static final int scanned_virus = 0x7f110282;

    public static final int search_menu_title = 0x7f110284;

    public static final int security_scan = 0x7f110285;

    public static final int selected_junk_size = 0x7f110286;

    public static final int setting_key_real_time = 0x7f110288;

    public static final int setting_key_wifi_auto_scan = 0x7f110289;

    /**
     * Starts 26 contiguous space_ fields, ending with space_video at 0x7f1102a3. The bare name
     * space at 0x7f11028a comes before all its extensions, and space_0 follows at 0x7f11028b
     * because a digit sorts before letters.
     */
    public static final int space = 0x7f11028a;

    public static final int space_0 = 0x7f11028b;

    public static final int space_audio = 0x7f11028c;

    public static final int space_b = 0x7f11028d;

    public static final int space_big = 0x7f11028e;

    public static final int space_del = 0x7f11028f;

    public static final int space_del_hint = 0x7f110290;

    public static final int space_del_photo_text = 0x7f110291;

    public static final int space_del_sel_text = 0x7f110292;

    public static final int space_dialog_del_content = 0x7f110293;

    public static final int space_dialog_del_title = 0x7f110294;

    public static final int space_doc = 0x7f110295;

    public static final int space_doc_sub = 0x7f110296;

    public static final int space_empty_hint = 0x7f110297;

    public static final int space_music_sub = 0x7f110298;

    public static final int space_other = 0x7f110299;

    public static final int space_photo = 0x7f11029a;

    public static final int space_pic_video_sub = 0x7f11029b;

    public static final int space_remain = 0x7f11029c;

    public static final int space_sel_all = 0x7f11029d;

    public static final int space_sel_all_un = 0x7f11029e;

    public static final int space_unless = 0x7f11029f;

    public static final int space_useless = 0x7f1102a0;

    public static final int space_useless_hint = 0x7f1102a1;

    public static final int space_useless_sub = 0x7f1102a2;

    public static final int space_video = 0x7f1102a3;

    public static final int speed = 0x7f1102a4;

    public static final int splash_inter = 0x7f1102a5;

    public static final int splash_mopub_inter = 0x7f1102a6;

    public static final int status_bar_notification_info_overflow = 0x7f1102a7;

    public static final int status_scan_details = 0x7f1102a8;

    public static final int tcash_application_id = 0x7f1102a9;

    public static final int title = 0x7f1102ab;

    public static final int tray__authority = 0x7f1102ba;

    public static final int trust_id = 0x7f1102bb;

    /**
     * Jumps from trust_id at 0x7f1102bb to 0x7f1102c9, a step of 14.
     */
    public static final int url = 0x7f1102c9;

    public static final int virus_again = 0x7f1102cb;

    public static final int virus_content = 0x7f1102cc;

    /**
     * virus_hint1 at 0x7f1102d2 follows virus_content at 0x7f1102cc, a step of six. virus_num
     * later jumps again, by ten, from 0x7f1102d4 to 0x7f1102de.
     */
    public static final int virus_hint1 = 0x7f1102d2;

    public static final int virus_hint2 = 0x7f1102d3;

    public static final int virus_hint3 = 0x7f1102d4;

    public static final int virus_num = 0x7f1102de;

    public static final int virus_result_title = 0x7f1102df;

    public static final int virus_score = 0x7f1102e0;

    /**
     * viruses_num sorts after virus_score because the underscore of virus_ is below the e of
     * viruses, giving it 0x7f1102e1.
     */
    public static final int viruses_num = 0x7f1102e1;

    /**
     * Starts 46 contiguous wifi_ fields, 0x7f1102e2 through wifi_speed_test_title at 0x7f11030f:
     * 0x30f - 0x2e2 + 1 = 46.
     */
    public static final int wifi_auto_scan = 0x7f1102e2;

    public static final int wifi_dialog_title = 0x7f1102e3;

    public static final int wifi_hint = 0x7f1102e4;

    public static final int wifi_main = 0x7f1102e5;

    public static final int wifi_not_conn = 0x7f1102e6;

    public static final int wifi_result_captive_portal = 0x7f1102e7;

    public static final int wifi_result_disconnected = 0x7f1102e8;

    public static final int wifi_result_disconnected_sub = 0x7f1102e9;

    public static final int wifi_result_low_signal_strength = 0x7f1102ea;

    public static final int wifi_result_low_signal_strength_sub = 0x7f1102eb;

    public static final int wifi_result_no_connection = 0x7f1102ec;

    public static final int wifi_result_no_connection_sub = 0x7f1102ed;

    public static final int wifi_result_no_encryption = 0x7f1102ee;

    public static final int wifi_result_no_encryption_sub = 0x7f1102ef;

    public static final int wifi_result_no_network = 0x7f1102f0;

    public static final int wifi_result_risk = 0x7f1102f1;

    public static final int wifi_result_scan_wifi = 0x7f1102f2;

    public static final int wifi_result_select_wifi = 0x7f1102f3;

    public static final int wifi_safe_network_check = 0x7f1102f4;

    public static final int wifi_safe_network_connected = 0x7f1102f5;

    public static final int wifi_safe_network_speed = 0x7f1102f6;

    public static final int wifi_safe_wifi_connected = 0x7f1102f7;

    public static final int wifi_safe_wifi_level = 0x7f1102f8;

    public static final int wifi_safe_wifi_no_connected = 0x7f1102f9;

    public static final int wifi_safe_wifi_security = 0x7f1102fa;

    public static final int wifi_scan = 0x7f1102fb;

    public static final int wifi_scan_check_turn_on_wifi = 0x7f1102fc;

    public static final int wifi_scan_check_wifi_detection = 0x7f1102fd;

    public static final int wifi_scan_wifi_devices_num = 0x7f1102fe;

    public static final int wifi_security = 0x7f1102ff;

    public static final int wifi_shortcut = 0x7f110300;

    public static final int wifi_shortcut_exist = 0x7f110301;

    public static final int wifi_shortcut_success = 0x7f110302;

    public static final int wifi_speed = 0x7f110303;

    public static final int wifi_speed_app_cleanning = 0x7f110304;

    public static final int wifi_speed_boost = 0x7f110305;

    public static final int wifi_speed_clean_apps_btn = 0x7f110306;

    public static final int wifi_speed_current_speed = 0x7f110307;

    public static final int wifi_speed_detect_completed = 0x7f110308;

    public static final int wifi_speed_detecting = 0x7f110309;

    public static final int wifi_speed_level_high = 0x7f11030a;

    public static final int wifi_speed_level_low = 0x7f11030b;

    public static final int wifi_speed_level_ordinary = 0x7f11030c;

    public static final int wifi_speed_network_app = 0x7f11030d;

    public static final int wifi_speed_running_apps = 0x7f11030e;

    public static final int wifi_speed_test_title = 0x7f11030f;

    /**
     * Value 0x7f110313 comes after the wifi_ run ends at 0x7f11030f, skipping three numbers. This
     * name comes before the xx_ names because the digit 5 sorts before x.
     */
    public static final int x5webview_download_ok = 0x7f110313;

    public static final int xx_app_scanned = 0x7f110314;

    public static final int xx_app_scanned_single = 0x7f110315;

    public static final int xx_cleande = 0x7f110316;

    /**
     * Highest value in the class, 0x7f110317, and the last name in sort order.
     */
    public static final int yes = 0x7f110317;

    /**
     * Runs once, when the class is initialized, and is the only place the eleven blank finals get
     * values. Java's definite-assignment rule requires each to be assigned here exactly once.
     * Dropping an assignment, repeating one, or also giving the field an initializer at its
     * declaration is a compile error. Nothing is read inside the block, so the order of the
     * assignments does not matter.
     */
    static
    {
        // The assigned values follow the same ascending order as the declarations above, from
        // 0x7f1100f4 here to 0x7f11017a for edit_cancel.
        button_select_text = 0x7f1100f4;
        button_select_text_num = 0x7f1100f5;
        choose_album_title = 0x7f1100fd;
        choose_photo_title = 0x7f1100fe;
        // This value and the pairs below it each fill a number that the initialized fields skip.
        // Since every value in the class is strictly larger than the one before it in name order,
        // no two fields share an identifier.
        delete_tip = 0x7f110167;
        dialog_delete_desc = 0x7f11016c;
        dialog_delete_title = 0x7f11016d;
        dialog_move_desc = 0x7f110170;
        dialog_move_title = 0x7f110171;
        edit_all = 0x7f110179;
        edit_cancel = 0x7f11017a;
    }
}
