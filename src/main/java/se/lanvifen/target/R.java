package se.lanvifen.target;

public final class R {
  private R() {}

  public static final class bool {
    private bool() {}

    public static int action_all_caps_enabled = 2130968578;
  }

  public static final class color {
    private color() {}

    public static int danger = 2131034184;

    public static int fill = 2131034230;

    public static int ic_info_background = 2131034279;

    public static int info = 2131034282;

    public static int outline = 2131034946;

    public static int primary = 2131034947;

    public static int success = 2131034963;
  }

  public static final class dimen {
    private dimen() {}

    public static int qr_code_size = 2131100568;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_login = 2131165372;

    public static int how_duo_works = 2131165440;

    public static int ic_accessories = 2131165441;

    public static int ic_angle_left = 2131165443;

    public static int ic_angle_right = 2131165444;

    public static int ic_arrow_left = 2131165446;

    public static int ic_arrow_rotate_right = 2131165447;

    public static int ic_arrow_square = 2131165448;

    public static int ic_arrow_up_to_line = 2131165449;

    public static int ic_arrows_rotate = 2131165450;

    public static int ic_badge_check = 2131165451;

    public static int ic_bag_shopping = 2131165452;

    public static int ic_ban = 2131165453;

    public static int ic_bank_id = 2131165454;

    public static int ic_bolt = 2131165455;

    public static int ic_box = 2131165456;

    public static int ic_briefcase = 2131165457;

    public static int ic_broadband = 2131165458;

    public static int ic_calendar = 2131165459;

    public static int ic_calendar_clock = 2131165460;

    public static int ic_calendar_days = 2131165461;

    public static int ic_call = 2131165462;

    public static int ic_caret_down = 2131165469;

    public static int ic_caret_up = 2131165470;

    public static int ic_cart_shopping = 2131165471;

    public static int ic_chart_simple = 2131165472;

    public static int ic_check = 2131165473;

    public static int ic_circle_check = 2131165474;

    public static int ic_circle_exclamation = 2131165476;

    public static int ic_circle_info = 2131165477;

    public static int ic_circle_plus = 2131165478;

    public static int ic_circle_question = 2131165479;

    public static int ic_circle_xmark = 2131165480;

    public static int ic_clipboard_check = 2131165482;

    public static int ic_clipboard_list_check = 2131165483;

    public static int ic_cloud_arrow_up = 2131165485;

    public static int ic_copy = 2131165486;

    public static int ic_credit_card = 2131165487;

    public static int ic_credit_card_filled = 2131165488;

    public static int ic_download = 2131165489;

    public static int ic_ellipsis = 2131165490;

    public static int ic_ellipsis_stroke = 2131165491;

    public static int ic_ellipsis_vertical = 2131165492;

    public static int ic_envelope = 2131165493;

    public static int ic_eye = 2131165494;

    public static int ic_eye_slash = 2131165495;

    public static int ic_face_frown = 2131165496;

    public static int ic_face_grin_wide = 2131165497;

    public static int ic_face_party = 2131165498;

    public static int ic_file = 2131165499;

    public static int ic_file_check = 2131165500;

    public static int ic_file_lines = 2131165501;

    public static int ic_file_lines_filled = 2131165502;

    public static int ic_files = 2131165503;

    public static int ic_filter = 2131165504;

    public static int ic_filter_filled = 2131165505;

    public static int ic_gas_pump = 2131165506;

    public static int ic_gas_pump_filled = 2131165507;

    public static int ic_gear = 2131165508;

    public static int ic_gears = 2131165509;

    public static int ic_globe = 2131165510;

    public static int ic_hardware_headphones = 2131165511;

    public static int ic_hardware_mobile = 2131165512;

    public static int ic_hardware_tablet = 2131165513;

    public static int ic_hardware_unknown = 2131165514;

    public static int ic_hardware_watch = 2131165515;

    public static int ic_house = 2131165516;

    public static int ic_house_filled = 2131165517;

    public static int ic_info_foreground = 2131165518;

    public static int ic_key = 2131165519;

    public static int ic_laptop = 2131165521;

    public static int ic_laptop_mobile = 2131165522;

    public static int ic_lock = 2131165524;

    public static int ic_lock_open = 2131165525;

    public static int ic_logo = 2131165526;

    public static int ic_mastercard = 2131165530;

    public static int ic_message = 2131165531;

    public static int ic_minus = 2131165532;

    public static int ic_mobile_broadband = 2131165533;

    public static int ic_pen_to_square = 2131165539;

    public static int ic_pencil = 2131165540;

    public static int ic_phone = 2131165541;

    public static int ic_piggy_bank = 2131165542;

    public static int ic_placeholder_broadband_64 = 2131165543;

    public static int ic_placeholder_headphones_64 = 2131165544;

    public static int ic_placeholder_mobile_64 = 2131165545;

    public static int ic_placeholder_mobile_broadband_64 = 2131165546;

    public static int ic_placeholder_sim_64 = 2131165547;

    public static int ic_placeholder_smartwatch_64 = 2131165548;

    public static int ic_placeholder_tablet_64 = 2131165549;

    public static int ic_placeholder_tv_64 = 2131165550;

    public static int ic_placeholder_undefined_16_by_9 = 2131165551;

    public static int ic_placeholder_undefined_64 = 2131165552;

    public static int ic_plus = 2131165553;

    public static int ic_puzzle = 2131165554;

    public static int ic_qr_code = 2131165555;

    public static int ic_router = 2131165556;

    public static int ic_shield_check = 2131165558;

    public static int ic_shop = 2131165559;

    public static int ic_sim_card = 2131165560;

    public static int ic_swish = 2131165561;

    public static int ic_tag = 2131165562;

    public static int ic_thumbs_up = 2131165563;

    public static int ic_trash = 2131165564;

    public static int ic_triangle_exclamation = 2131165565;

    public static int ic_truck_field = 2131165566;

    public static int ic_tv = 2131165567;

    public static int ic_umbrella_beach = 2131165568;

    public static int ic_usb_drive = 2131165569;

    public static int ic_user_duo = 2131165570;

    public static int ic_user_large = 2131165571;

    public static int ic_video = 2131165572;

    public static int ic_visa = 2131165573;

    public static int ic_wifi = 2131165574;

    public static int ic_wifi_exclamation = 2131165575;

    public static int ic_wrench = 2131165576;

    public static int ic_xmark = 2131165577;

    public static int logo = 2131165580;

    public static int promo_postpaid = 2131165683;

    public static int sim_info = 2131165685;

    public static int widget_large_data_bucket = 2131165690;

    public static int widget_logo = 2131165691;
  }

  public static final class font {
    private font() {}

    public static int landetor_sans_bold = 2131230720;

    public static int landetor_sans_medium = 2131230721;

    public static int landetor_sans_regular = 2131230722;
  }

  public static final class id {
    private id() {}

    public static int widget_progress = 2131297397;
  }

  public static final class layout {
    private layout() {}

    public static int widget_progress_bar_danger = 2131494213;

    public static int widget_progress_bar_disabled = 2131494214;

    public static int widget_progress_bar_info = 2131494215;

    public static int widget_progress_bar_primary = 2131494216;

    public static int widget_progress_bar_success = 2131494217;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_info = 2131623936;
  }

  public static final class plurals {
    private plurals() {}

    public static int generic_days_left = 2131689472;

    public static int generic_hours_left = 2131689473;

    public static int generic_minutes = 2131689474;

    public static int generic_minutes_left = 2131689475;

    public static int generic_months = 2131689476;

    public static int generic_months_left = 2131689477;

    public static int invoice_detail_message_overdue = 2131689478;

    public static int invoice_status_overdue = 2131689479;

    public static int product_details_broadband_warranty_left = 2131689481;

    public static int product_details_subscription_info_period_discount = 2131689482;

    public static int product_subscription_renewal_info = 2131689483;

    public static int product_subscription_validity_info = 2131689484;

    public static int widget_last_updated_days = 2131689485;

    public static int widget_subscription_renewal_info_part_2 = 2131689486;

    public static int widget_subscription_validity_info_part_2 = 2131689487;
  }

  public static final class raw {
    private raw() {}

    public static int banks = 2131755009;

    public static int broadband_router = 2131755010;

    public static int broadband_routers = 2131755011;

    public static int call_history = 2131755012;

    public static int campaigns = 2131755013;

    public static int cart_create = 2131755014;

    public static int landetor_app_features = 2131755015;

    public static int landetor_app_links = 2131755016;

    public static int landetor_brand_settings = 2131755017;

    public static int landetor_force_update = 2131755018;

    public static int landetor_global_banner = 2131755019;

    public static int landetor_maintenance = 2131755020;

    public static int core_balances = 2131755021;

    public static int core_balances_395122247 = 2131755022;

    public static int core_balances_395122248 = 2131755023;

    public static int core_balances_395924284 = 2131755024;

    public static int core_balances_396797556 = 2131755025;

    public static int core_balances_396797560 = 2131755026;

    public static int core_balances_442709551 = 2131755027;

    public static int customer_engagements_broadband_details = 2131755028;

    public static int customer_engagements_hardware_details = 2131755029;

    public static int customer_engagements_items = 2131755030;

    public static int customer_engagements_items_landetor = 2131755031;

    public static int customer_engagements_mobile_broadband_details = 2131755032;

    public static int customer_engagements_prepaid_details = 2131755033;

    public static int customer_engagements_replacement_products = 2131755034;

    public static int customer_engagements_subscription_details = 2131755035;

    public static int customer_engagements_subscription_details_395122247 = 2131755036;

    public static int customer_engagements_subscription_details_395122248 = 2131755037;

    public static int customer_engagements_subscription_details_395122249 = 2131755038;

    public static int customer_engagements_subscription_details_395924284 = 2131755039;

    public static int customer_engagements_subscription_details_395924286 = 2131755040;

    public static int customer_engagements_subscription_details_396797555 = 2131755041;

    public static int customer_engagements_subscription_details_396797556 = 2131755042;

    public static int customer_engagements_subscription_details_396797558 = 2131755043;

    public static int customer_engagements_subscription_details_396797560 = 2131755044;

    public static int customer_engagements_subscription_details_396797562 = 2131755045;

    public static int customer_engagements_subscription_details_442709551 = 2131755046;

    public static int customer_engagements_subscription_details_591900710 = 2131755047;

    public static int customer_engagements_telephony_details = 2131755048;

    public static int customer_engagements_tv_details = 2131755049;

    public static int customer_invoice_engagements_choices = 2131755050;

    public static int customer_invoice_engagements_no_choices = 2131755051;

    public static int customer_invoice_inkasso = 2131755052;

    public static int customer_invoice_overdue = 2131755053;

    public static int customer_invoice_paid = 2131755054;

    public static int customer_invoice_unpaid = 2131755055;

    public static int customer_invoices_list = 2131755056;

    public static int customer_payment_methods = 2131755057;

    public static int detailed_order_response = 2131755058;

    public static int duo_response_model_landetor = 2131755059;

    public static int fmc_benefits = 2131755062;

    public static int fmc_discounts = 2131755063;

    public static int marketing_materials = 2131755065;

    public static int open_id_configuration_landetor = 2131755066;

    public static int open_id_configuration_tele2 = 2131755067;

    public static int order_status = 2131755068;

    public static int purchase_history = 2131755069;

    public static int refill_latest = 2131755070;

    public static int refill_options = 2131755071;

    public static int refill_order = 2131755072;

    public static int refill_payment_options = 2131755073;

    public static int register_payment_method_status = 2131755074;

    public static int roaming_country_be = 2131755075;

    public static int roaming_country_de = 2131755076;

    public static int roaming_country_gb = 2131755077;

    public static int roaming_country_jp = 2131755078;

    public static int roaming_country_la = 2131755079;

    public static int roaming_country_se = 2131755080;

    public static int settings_accounts = 2131755081;

    public static int settings_addons = 2131755082;

    public static int settings_consents = 2131755083;

    public static int settings_contact_information = 2131755084;

    public static int settings_customer_overview = 2131755085;

    public static int settings_customer_overview_mutiple_contacts = 2131755086;

    public static int settings_subscriptions = 2131755087;

    public static int settings_subscriptions_landetor = 2131755088;

    public static int simcards = 2131755089;

    public static int subscription_information = 2131755090;

    public static int tele2_app_features = 2131755091;

    public static int tele2_app_links = 2131755092;

    public static int tele2_brand_settings = 2131755093;

    public static int tele2_force_update = 2131755094;

    public static int tele2_global_banner = 2131755095;

    public static int tele2_maintenance = 2131755096;

    public static int usage_history_day = 2131755097;

    public static int usage_history_month = 2131755098;
  }

  public static final class string {
    private string() {}

    public static int accessibility_action_check = 2131820571;

    public static int accessibility_action_clear = 2131820572;

    public static int accessibility_action_close = 2131820573;

    public static int accessibility_action_hide = 2131820574;

    public static int accessibility_action_open_externally = 2131820575;

    public static int accessibility_action_show = 2131820576;

    public static int accessibility_action_uncheck = 2131820577;

    public static int accessibility_add_product = 2131820578;

    public static int accessibility_checkbox_checked = 2131820579;

    public static int accessibility_checkbox_unchecked = 2131820580;

    public static int accessibility_click_label_change = 2131820581;

    public static int accessibility_click_label_select = 2131820582;

    public static int accessibility_data_speed = 2131820583;

    public static int accessibility_data_speed_key = 2131820584;

    public static int accessibility_data_usage_during_month = 2131820585;

    public static int accessibility_data_usage_hide = 2131820586;

    public static int accessibility_data_usage_on_day = 2131820587;

    public static int accessibility_data_usage_see_day_consumption = 2131820588;

    public static int accessibility_data_usage_show = 2131820589;

    public static int accessibility_generic_textfield_action = 2131820590;

    public static int accessibility_icon_circle_ellipsis = 2131820591;

    public static int accessibility_icon_ellipsis = 2131820592;

    public static int accessibility_icon_trash = 2131820593;

    public static int accessibility_inclusive_vat = 2131820594;

    public static int accessibility_inclusive_vat_key = 2131820595;

    public static int accessibility_input_clear = 2131820596;

    public static int accessibility_input_enter = 2131820597;

    public static int accessibility_input_error = 2131820598;

    public static int accessibility_input_generic_action = 2131820599;

    public static int accessibility_input_hide = 2131820600;

    public static int accessibility_input_show = 2131820601;

    public static int accessibility_kr_each = 2131820602;

    public static int accessibility_kr_per_megabyte = 2131820603;

    public static int accessibility_kr_per_minute = 2131820604;

    public static int accessibility_kr_per_month = 2131820605;

    public static int accessibility_login_app_logo = 2131820606;

    public static int accessibility_login_mfa_sending_credentials = 2131820607;

    public static int accessibility_login_succeeded = 2131820608;

    public static int accessibility_login_with_bankid = 2131820609;

    public static int accessibility_logout_succeeded = 2131820610;

    public static int accessibility_masked_card = 2131820611;

    public static int accessibility_menu_overflow = 2131820612;

    public static int accessibility_month_key = 2131820613;

    public static int accessibility_months = 2131820614;

    public static int accessibility_number_finishing_with = 2131820615;

    public static int accessibility_per_month = 2131820616;

    public static int accessibility_per_month_key = 2131820617;

    public static int accessibility_qr_code = 2131820618;

    public static int accessibility_radio_button_state_deselected = 2131820619;

    public static int accessibility_radio_button_state_selected = 2131820620;

    public static int accessibility_selected = 2131820621;

    public static int accessibility_snackbar_close_hint = 2131820622;

    public static int accessibility_strikethrough = 2131820623;

    public static int accessibility_subscription_change_show_privacy = 2131820624;

    public static int accessibility_subscription_change_show_terms = 2131820625;

    public static int accessibility_subscription_duo_cancel = 2131820626;

    public static int accessibility_subscription_tv_channel = 2131820627;

    public static int accessibility_subscription_tv_channel_more = 2131820628;

    public static int accessibility_switch_state_off = 2131820629;

    public static int accessibility_switch_state_on = 2131820630;

    public static int activate_esim_sheet_loading_text = 2131820631;

    public static int alias_validation_rule = 2131820632;

    public static int app_features = 2131820634;

    public static int app_links = 2131820635;

    public static int app_update_download_in_progress = 2131820637;

    public static int app_update_download_in_progress_percentage = 2131820638;

    public static int app_update_download_latest = 2131820639;

    public static int app_update_failed_confirm = 2131820640;

    public static int app_update_failed_message = 2131820641;

    public static int app_update_failed_title = 2131820642;

    public static int app_update_install_latest = 2131820643;

    public static int app_update_ready_to_install = 2131820644;

    public static int application_name = 2131820646;

    public static int bankid_button = 2131820648;

    public static int bankid_missing_app_info = 2131820649;

    public static int bankid_missing_app_title = 2131820650;

    public static int bankid_openning = 2131820651;

    public static int bankid_qrcode_button = 2131820652;

    public static int bankid_qrcode_header = 2131820653;

    public static int bankid_qrcode_step_1 = 2131820654;

    public static int bankid_qrcode_step_2 = 2131820655;

    public static int bankid_verifying = 2131820656;

    public static int bankid_waiting = 2131820657;

    public static int bg_login = 2131820658;

    public static int biometry_confirm = 2131820659;

    public static int biometry_faceid = 2131820660;

    public static int biometry_notenrolled = 2131820661;

    public static int biometry_touchid = 2131820662;

    public static int biometry_unknown = 2131820663;

    public static int biometry_usage_confirmation = 2131820664;

    public static int biometry_usage_info = 2131820665;

    public static int biometry_usage_title = 2131820666;

    public static int canceling_bank_id = 2131820680;

    public static int change_alias_error_title = 2131820682;

    public static int change_alias_input_error = 2131820683;

    public static int change_alias_message_title = 2131820684;

    public static int copy_to_clipboard = 2131820711;

    public static int create_account_terms = 2131820713;

    public static int creating_account = 2131820714;

    public static int customer_setting_addon_hidden_number_body = 2131820715;

    public static int customer_setting_addon_hidden_number_header = 2131820716;

    public static int customer_setting_addon_numeric_body = 2131820717;

    public static int customer_setting_addon_numeric_header = 2131820718;

    public static int customer_setting_addon_third_party_consent_body = 2131820719;

    public static int customer_setting_addon_third_party_consent_header = 2131820720;

    public static int customer_setting_addon_voice_mail_body = 2131820721;

    public static int customer_setting_addon_voice_mail_header = 2131820722;

    public static int debug = 2131820723;

    public static int default_notification_channel_id = 2131820725;

    public static int demo_webview = 2131820728;

    public static int developer_settings = 2131820730;

    public static int email_validation_error_text = 2131820732;

    public static int email_validation_rule = 2131820733;

    public static int empty_state_description = 2131820734;

    public static int empty_state_force_update_button = 2131820735;

    public static int empty_state_force_update_description = 2131820736;

    public static int empty_state_force_update_title = 2131820737;

    public static int empty_state_maintenance_description = 2131820738;

    public static int empty_state_maintenance_title = 2131820739;

    public static int empty_state_no_products_description = 2131820740;

    public static int empty_state_no_products_title = 2131820741;

    public static int empty_state_title = 2131820742;

    public static int error_alias_invalid = 2131820749;

    public static int error_backend_generic = 2131820750;

    public static int error_backend_role_not_found = 2131820751;

    public static int error_bankid_appopen = 2131820752;

    public static int error_bankid_failed = 2131820753;

    public static int error_bankid_missingdata = 2131820754;

    public static int error_bankid_noappinstalled = 2131820755;

    public static int error_bankid_session = 2131820756;

    public static int error_bankid_timeout = 2131820757;

    public static int error_demo_mode_info = 2131820758;

    public static int error_generic = 2131820759;

    public static int error_generic_error_code_hint = 2131820760;

    public static int error_generic_with_retry = 2131820761;

    public static int error_login_autorization = 2131820763;

    public static int error_login_bankid_failed = 2131820764;

    public static int error_login_bankid_open = 2131820765;

    public static int error_login_curity_init = 2131820766;

    public static int error_login_inactive_account = 2131820767;

    public static int error_login_invalid_credentials = 2131820768;

    public static int error_login_invalid_otp = 2131820769;

    public static int error_login_missingdata = 2131820770;

    public static int error_login_other = 2131820771;

    public static int error_login_revoke = 2131820772;

    public static int error_login_server = 2131820773;

    public static int error_login_too_many_attemps = 2131820774;

    public static int error_network_authentication = 2131820775;

    public static int error_network_badrequest = 2131820776;

    public static int error_network_badresponse = 2131820777;

    public static int error_network_connection = 2131820778;

    public static int error_network_generic = 2131820779;

    public static int error_network_missing = 2131820780;

    public static int error_network_networkerror = 2131820781;

    public static int error_network_notoken = 2131820782;

    public static int error_network_servererror = 2131820783;

    public static int error_network_timeout = 2131820784;

    public static int error_payment_appopen = 2131820785;

    public static int error_payment_cancelled = 2131820786;

    public static int error_payment_failed = 2131820787;

    public static int error_payment_method_failed = 2131820788;

    public static int error_payment_method_timeout = 2131820789;

    public static int error_payment_noappinstalled = 2131820790;

    public static int error_payment_timeout = 2131820791;

    public static int error_refill_cancelled = 2131820792;

    public static int error_refill_cardfailed = 2131820793;

    public static int error_refill_failed = 2131820794;

    public static int error_refill_notransactionid = 2131820795;

    public static int error_refill_payment_failed = 2131820796;

    public static int error_refill_swishfailed = 2131820797;

    public static int error_refill_timeout = 2131820798;

    public static int error_sim_esimnotsupported = 2131820799;

    public static int error_sim_installationfailed = 2131820800;

    public static int error_sim_missingdata = 2131820801;

    public static int error_swish_appopen = 2131820802;

    public static int error_swish_noappinstalled = 2131820803;

    public static int error_unable_to_load_button = 2131820804;

    public static int error_unable_to_load_message = 2131820805;

    public static int error_unable_to_load_title = 2131820806;

    public static int error_widget_update = 2131820807;

    public static int generic_abroad_minutes = 2131820817;

    public static int generic_abroad_prices = 2131820818;

    public static int generic_action_add = 2131820819;

    public static int generic_action_back = 2131820820;

    public static int generic_action_cancel = 2131820821;

    public static int generic_action_change_subscription = 2131820822;

    public static int generic_action_change_to_named_subscription = 2131820823;

    public static int generic_action_change_to_subscription = 2131820824;

    public static int generic_action_choose = 2131820825;

    public static int generic_action_close = 2131820826;

    public static int generic_action_create_account = 2131820827;

    public static int generic_action_delete = 2131820828;

    public static int generic_action_filter = 2131820829;

    public static int generic_action_login = 2131820830;

    public static int generic_action_logout = 2131820831;

    public static int generic_action_ok_close = 2131820832;

    public static int generic_action_read_terms_and_conditions = 2131820833;

    public static int generic_action_save = 2131820834;

    public static int generic_action_sign_bank_id = 2131820835;

    public static int generic_action_try_again = 2131820836;

    public static int generic_activates_at = 2131820837;

    public static int generic_active = 2131820838;

    public static int generic_addon_benefits = 2131820839;

    public static int generic_addon_supplementaryServices = 2131820840;

    public static int generic_address_address = 2131820841;

    public static int generic_address_billing = 2131820842;

    public static int generic_address_city = 2131820843;

    public static int generic_address_co = 2131820844;

    public static int generic_address_postal_code = 2131820845;

    public static int generic_address_residential = 2131820846;

    public static int generic_address_service = 2131820847;

    public static int generic_annual_fee = 2131820848;

    public static int generic_balance = 2131820849;

    public static int generic_balance_label = 2131820850;

    public static int generic_bankid_openning = 2131820851;

    public static int generic_bankid_verifying = 2131820852;

    public static int generic_bankid_waiting = 2131820853;

    public static int generic_binding_time = 2131820854;

    public static int generic_boost = 2131820855;

    public static int generic_call_duration = 2131820856;

    public static int generic_call_history = 2131820857;

    public static int generic_cancelled_engagement = 2131820858;

    public static int generic_cancelling = 2131820859;

    public static int generic_change_subscription_info = 2131820860;

    public static int generic_chart_info_day = 2131820861;

    public static int generic_chart_info_month = 2131820862;

    public static int generic_chart_see_day_consumption = 2131820863;

    public static int generic_chosen = 2131820864;

    public static int generic_confirmation = 2131820865;

    public static int generic_consent_personal_data_title = 2131820866;

    public static int generic_consent_privacy_consent = 2131820867;

    public static int generic_consent_privacy_policy_title = 2131820868;

    public static int generic_consent_terms_consent = 2131820869;

    public static int generic_consent_terms_title = 2131820870;

    public static int generic_consent_title = 2131820871;

    public static int generic_contact_customer_service = 2131820872;

    public static int generic_contract_hint = 2131820873;

    public static int generic_contract_summary = 2131820874;

    public static int generic_cookie_settings = 2131820875;

    public static int generic_cost = 2131820876;

    public static int generic_cost_per_month = 2131820877;

    public static int generic_cost_per_month_label = 2131820878;

    public static int generic_current = 2131820879;

    public static int generic_customer_no = 2131820880;

    public static int generic_data_history = 2131820881;

    public static int generic_data_speed = 2131820882;

    public static int generic_day = 2131820883;

    public static int generic_discount_expires = 2131820884;

    public static int generic_discount_label = 2131820885;

    public static int generic_done = 2131820886;

    public static int generic_double_data = 2131820887;

    public static int generic_down_payment = 2131820888;

    public static int generic_down_payment_fee = 2131820889;

    public static int generic_email = 2131820890;

    public static int generic_email_address = 2131820891;

    public static int generic_empty_string = 2131820892;

    public static int generic_from = 2131820893;

    public static int generic_help = 2131820894;

    public static int generic_iccid = 2131820895;

    public static int generic_inactive = 2131820896;

    public static int generic_info = 2131820897;

    public static int generic_installment = 2131820898;

    public static int generic_insurance = 2131820899;

    public static int generic_insurance_number = 2131820900;

    public static int generic_loading_content = 2131820901;

    public static int generic_main_abonnemang = 2131820902;

    public static int generic_mobile_no = 2131820903;

    public static int generic_month = 2131820904;

    public static int generic_month_count_short = 2131820905;

    public static int generic_monthly_cost = 2131820906;

    public static int generic_months_between = 2131820907;

    public static int generic_msisdn_supporting_text = 2131820908;

    public static int generic_my_account = 2131820909;

    public static int generic_my_name = 2131820910;

    public static int generic_my_number = 2131820911;

    public static int generic_name = 2131820912;

    public static int generic_name_first = 2131820913;

    public static int generic_name_last = 2131820914;

    public static int generic_new_card = 2131820915;

    public static int generic_next = 2131820916;

    public static int generic_no = 2131820917;

    public static int generic_off = 2131820918;

    public static int generic_ok = 2131820919;

    public static int generic_on = 2131820920;

    public static int generic_optional = 2131820921;

    public static int generic_or = 2131820922;

    public static int generic_organisation_number = 2131820923;

    public static int generic_other = 2131820924;

    public static int generic_otp = 2131820925;

    public static int generic_password = 2131820926;

    public static int generic_password_validation_checked = 2131820927;

    public static int generic_password_validation_count = 2131820928;

    public static int generic_password_validation_info = 2131820929;

    public static int generic_password_validation_lowercase = 2131820930;

    public static int generic_password_validation_no_match = 2131820931;

    public static int generic_password_validation_numbers = 2131820932;

    public static int generic_password_validation_specials = 2131820933;

    public static int generic_password_validation_unchecked = 2131820934;

    public static int generic_password_validation_uppercase = 2131820935;

    public static int generic_password_validation_valid = 2131820936;

    public static int generic_payment_methods_not_available = 2131820937;

    public static int generic_period_of_validity = 2131820938;

    public static int generic_phone_no = 2131820939;

    public static int generic_phone_no_short = 2131820940;

    public static int generic_pieces_left = 2131820941;

    public static int generic_placeholder_email = 2131820942;

    public static int generic_placeholder_name = 2131820943;

    public static int generic_placeholder_otp = 2131820944;

    public static int generic_placeholder_phone_number = 2131820945;

    public static int generic_placeholder_required = 2131820946;

    public static int generic_placeholder_ssn = 2131820947;

    public static int generic_popular = 2131820948;

    public static int generic_product = 2131820949;

    public static int generic_puk = 2131820950;

    public static int generic_receiver = 2131820951;

    public static int generic_required = 2131820952;

    public static int generic_see_price_list = 2131820953;

    public static int generic_service = 2131820954;

    public static int generic_settings = 2131820955;

    public static int generic_sim = 2131820956;

    public static int generic_sim_card = 2131820957;

    public static int generic_speed = 2131820958;

    public static int generic_speed_up_to = 2131820959;

    public static int generic_ssn = 2131820960;

    public static int generic_status = 2131820961;

    public static int generic_status_sim_activation_required = 2131820962;

    public static int generic_status_sim_active = 2131820963;

    public static int generic_status_sim_delivery = 2131820964;

    public static int generic_status_sim_inactive = 2131820965;

    public static int generic_status_sim_provisioned = 2131820966;

    public static int generic_status_sim_unkown = 2131820967;

    public static int generic_subscription = 2131820968;

    public static int generic_surf = 2131820969;

    public static int generic_surf_eu = 2131820970;

    public static int generic_surf_left = 2131820971;

    public static int generic_swish = 2131820972;

    public static int generic_terms_and_conditions = 2131820973;

    public static int generic_thereafter = 2131820974;

    public static int generic_time = 2131820975;

    public static int generic_to = 2131820976;

    public static int generic_total = 2131820977;

    public static int generic_transitions_to = 2131820978;

    public static int generic_type = 2131820979;

    public static int generic_unknown = 2131820980;

    public static int generic_unlimited = 2131820981;

    public static int generic_update_app = 2131820982;

    public static int generic_updating_content = 2131820983;

    public static int generic_valid = 2131820984;

    public static int generic_valid_range = 2131820985;

    public static int generic_valid_to = 2131820986;

    public static int generic_yes = 2131820987;

    public static int generic_you_save = 2131820988;

    public static int generic_your_cart = 2131820989;

    public static int generic_your_prepaid_card = 2131820990;

    public static int generic_your_subscription = 2131820991;

    public static int how_duo_works = 2131821001;

    public static int ic_accessories = 2131821002;

    public static int ic_angle_left = 2131821003;

    public static int ic_angle_right = 2131821004;

    public static int ic_arrow_left = 2131821005;

    public static int ic_arrow_rotate_right = 2131821006;

    public static int ic_arrow_square = 2131821007;

    public static int ic_arrow_up_to_line = 2131821008;

    public static int ic_arrows_rotate = 2131821009;

    public static int ic_bag_shopping = 2131821010;

    public static int ic_ban = 2131821011;

    public static int ic_bank_id = 2131821012;

    public static int ic_box = 2131821013;

    public static int ic_briefcase = 2131821014;

    public static int ic_broadband = 2131821015;

    public static int ic_calendar = 2131821016;

    public static int ic_calendar_clock = 2131821017;

    public static int ic_call = 2131821018;

    public static int ic_caret_down = 2131821019;

    public static int ic_caret_up = 2131821020;

    public static int ic_cart_shopping = 2131821021;

    public static int ic_chart_simple = 2131821022;

    public static int ic_check = 2131821023;

    public static int ic_circle_check = 2131821024;

    public static int ic_circle_exclamation = 2131821025;

    public static int ic_circle_info = 2131821026;

    public static int ic_circle_plus = 2131821027;

    public static int ic_circle_question = 2131821028;

    public static int ic_clipboard_list_check = 2131821029;

    public static int ic_cloud_arrow_up = 2131821030;

    public static int ic_copy = 2131821031;

    public static int ic_credit_card_selected = 2131821032;

    public static int ic_credit_card_unselected = 2131821033;

    public static int ic_download = 2131821034;

    public static int ic_ellipsis_selected = 2131821035;

    public static int ic_ellipsis_unselected = 2131821036;

    public static int ic_envelope = 2131821037;

    public static int ic_eye = 2131821038;

    public static int ic_eye_slash = 2131821039;

    public static int ic_face_frown = 2131821040;

    public static int ic_face_party = 2131821041;

    public static int ic_file = 2131821042;

    public static int ic_file_check = 2131821043;

    public static int ic_file_lines = 2131821044;

    public static int ic_file_lines_filled = 2131821045;

    public static int ic_filter = 2131821046;

    public static int ic_filter_filled = 2131821047;

    public static int ic_gas_pump_filled = 2131821048;

    public static int ic_gas_pump_selected = 2131821049;

    public static int ic_gas_pump_unselected = 2131821050;

    public static int ic_gear = 2131821051;

    public static int ic_gears = 2131821052;

    public static int ic_hardware_headphones = 2131821053;

    public static int ic_hardware_mobile = 2131821054;

    public static int ic_hardware_tablet = 2131821055;

    public static int ic_hardware_unknown = 2131821056;

    public static int ic_hardware_watch = 2131821057;

    public static int ic_house_selected = 2131821058;

    public static int ic_house_unselected = 2131821059;

    public static int ic_key = 2131821060;

    public static int ic_laptop = 2131821061;

    public static int ic_laptop_mobile = 2131821062;

    public static int ic_lock = 2131821063;

    public static int ic_lock_open = 2131821064;

    public static int ic_mastercard = 2131821065;

    public static int ic_minus = 2131821066;

    public static int ic_mobile_broadband = 2131821067;

    public static int ic_more_vert = 2131821068;

    public static int ic_pdf = 2131821069;

    public static int ic_pen_to_square = 2131821070;

    public static int ic_pencil = 2131821071;

    public static int ic_placeholder_broadband_64 = 2131821072;

    public static int ic_placeholder_headphones_64 = 2131821073;

    public static int ic_placeholder_mobile_64 = 2131821074;

    public static int ic_placeholder_mobile_broadband_64 = 2131821075;

    public static int ic_placeholder_sim_64 = 2131821076;

    public static int ic_placeholder_smartwatch_64 = 2131821077;

    public static int ic_placeholder_tablet_64 = 2131821078;

    public static int ic_placeholder_tv_64 = 2131821079;

    public static int ic_placeholder_undefined_64 = 2131821080;

    public static int ic_plus_new = 2131821081;

    public static int ic_plus_sign = 2131821082;

    public static int ic_puzzle = 2131821083;

    public static int ic_qr = 2131821084;

    public static int ic_router = 2131821085;

    public static int ic_service = 2131821086;

    public static int ic_shield_check = 2131821087;

    public static int ic_shop = 2131821088;

    public static int ic_sim_card = 2131821089;

    public static int ic_sms = 2131821090;

    public static int ic_swish = 2131821091;

    public static int ic_tag = 2131821092;

    public static int ic_telephony = 2131821093;

    public static int ic_thumbs_up = 2131821094;

    public static int ic_trash = 2131821095;

    public static int ic_triangle_exclamation = 2131821096;

    public static int ic_truck_field = 2131821097;

    public static int ic_tv = 2131821098;

    public static int ic_umbrella_beach = 2131821099;

    public static int ic_user = 2131821100;

    public static int ic_video = 2131821101;

    public static int ic_visa = 2131821102;

    public static int ic_wifi = 2131821103;

    public static int ic_wifi_exclamation = 2131821104;

    public static int ic_wrench = 2131821105;

    public static int ic_xmark = 2131821106;

    public static int invoice_auto_payment_activate_button = 2131821110;

    public static int invoice_auto_payment_activated_error_title = 2131821111;

    public static int invoice_auto_payment_activated_message = 2131821112;

    public static int invoice_auto_payment_activated_title = 2131821113;

    public static int invoice_auto_payment_activating_title = 2131821114;

    public static int invoice_auto_payment_add_new = 2131821115;

    public static int invoice_auto_payment_change_button = 2131821116;

    public static int invoice_auto_payment_changed_message = 2131821117;

    public static int invoice_auto_payment_deactivate_button = 2131821118;

    public static int invoice_auto_payment_deactivated_message = 2131821119;

    public static int invoice_auto_payment_deactivated_title = 2131821120;

    public static int invoice_auto_payment_deactivating_title = 2131821121;

    public static int invoice_auto_payment_delete_cancel = 2131821122;

    public static int invoice_auto_payment_delete_confirm = 2131821123;

    public static int invoice_auto_payment_delete_message = 2131821124;

    public static int invoice_auto_payment_delete_title = 2131821125;

    public static int invoice_auto_payment_info = 2131821126;

    public static int invoice_auto_payment_list_header = 2131821127;

    public static int invoice_auto_payment_overview_accounts_header = 2131821128;

    public static int invoice_auto_payment_overview_info = 2131821129;

    public static int invoice_auto_payment_overview_title = 2131821130;

    public static int invoice_auto_payment_status_active = 2131821131;

    public static int invoice_auto_payment_status_active_expires_soon = 2131821132;

    public static int invoice_auto_payment_status_expired = 2131821133;

    public static int invoice_auto_payment_status_expired_title = 2131821134;

    public static int invoice_auto_payment_status_none = 2131821135;

    public static int invoice_auto_payment_status_not_available = 2131821136;

    public static int invoice_auto_payment_status_not_available_title = 2131821137;

    public static int invoice_auto_payment_title = 2131821138;

    public static int invoice_collective_overview_account = 2131821139;

    public static int invoice_collective_overview_button_activate = 2131821140;

    public static int invoice_collective_overview_change_title = 2131821141;

    public static int invoice_collective_overview_changed_message = 2131821142;

    public static int invoice_collective_overview_changed_title = 2131821143;

    public static int invoice_collective_overview_included_products_header = 2131821144;

    public static int invoice_collective_overview_info = 2131821145;

    public static int invoice_collective_overview_info_active = 2131821146;

    public static int invoice_collective_overview_info_excluded_product = 2131821147;

    public static int invoice_collective_overview_info_inactive = 2131821148;

    public static int invoice_collective_overview_method = 2131821149;

    public static int invoice_collective_overview_method_autogiro = 2131821150;

    public static int invoice_collective_overview_method_einvoice = 2131821151;

    public static int invoice_collective_overview_method_email_invoice = 2131821152;

    public static int invoice_collective_overview_method_none = 2131821153;

    public static int invoice_collective_overview_method_paper_invoice = 2131821154;

    public static int invoice_collective_overview_method_setup = 2131821155;

    public static int invoice_delivery_method_button = 2131821156;

    public static int invoice_delivery_method_change_title = 2131821157;

    public static int invoice_delivery_method_changed_einvoice_message = 2131821158;

    public static int invoice_delivery_method_changed_einvoice_title = 2131821159;

    public static int invoice_delivery_method_changed_email_invoice_message = 2131821160;

    public static int invoice_delivery_method_changed_email_invoice_title = 2131821161;

    public static int invoice_delivery_method_changed_paper_invoice_message = 2131821162;

    public static int invoice_delivery_method_changed_paper_invoice_title = 2131821163;

    public static int invoice_delivery_method_info = 2131821164;

    public static int invoice_delivery_method_list_footer = 2131821165;

    public static int invoice_delivery_method_options_einvoice = 2131821166;

    public static int invoice_delivery_method_options_email_invoice = 2131821167;

    public static int invoice_delivery_method_options_paper_invoice = 2131821168;

    public static int invoice_delivery_method_overview_info = 2131821169;

    public static int invoice_delivery_method_overview_list_header = 2131821170;

    public static int invoice_delivery_method_overview_title = 2131821171;

    public static int invoice_delivery_method_title = 2131821172;

    public static int invoice_detail_menu_activate_autopayment = 2131821173;

    public static int invoice_detail_menu_activate_direct_debit = 2131821174;

    public static int invoice_detail_menu_change_payment_method = 2131821175;

    public static int invoice_detail_menu_help = 2131821176;

    public static int invoice_detail_menu_title = 2131821177;

    public static int invoice_detail_message_auto_payment = 2131821178;

    public static int invoice_detail_message_auto_payment_failed_info = 2131821179;

    public static int invoice_detail_message_auto_payment_failed_title = 2131821180;

    public static int invoice_detail_message_auto_payment_info = 2131821181;

    public static int invoice_detail_message_einvoice = 2131821182;

    public static int invoice_detail_message_einvoice_info = 2131821183;

    public static int invoice_detail_message_new_due_amount = 2131821184;

    public static int invoice_detail_message_new_due_amount_info = 2131821185;

    public static int invoice_detail_message_new_due_date = 2131821186;

    public static int invoice_detail_message_new_due_date_info = 2131821187;

    public static int invoice_detail_message_overdue_info = 2131821188;

    public static int invoice_detail_message_pdf_soon_available_info = 2131821189;

    public static int invoice_detail_message_pdf_soon_available_title = 2131821190;

    public static int invoice_detail_message_pdf_unavailable_info = 2131821191;

    public static int invoice_detail_message_pdf_unavailable_title = 2131821192;

    public static int invoice_detail_message_treatment_contact_info = 2131821193;

    public static int invoice_detail_message_treatment_contact_title = 2131821194;

    public static int invoice_detail_message_treatment_started_info = 2131821195;

    public static int invoice_detail_message_treatment_started_title = 2131821196;

    public static int invoice_detail_open_pdf = 2131821197;

    public static int invoice_detail_payment_button = 2131821198;

    public static int invoice_detail_payment_choice_choose_method_header = 2131821199;

    public static int invoice_detail_payment_choice_due_amount_1 = 2131821200;

    public static int invoice_detail_payment_choice_due_amount_2 = 2131821201;

    public static int invoice_detail_payment_choice_pay_button = 2131821202;

    public static int invoice_detail_payment_choice_payment_type_card = 2131821203;

    public static int invoice_detail_payment_choice_payment_type_mastercard = 2131821204;

    public static int invoice_detail_payment_choice_payment_type_newcard = 2131821205;

    public static int invoice_detail_payment_choice_payment_type_visa = 2131821206;

    public static int invoice_detail_payment_choice_save_card_message = 2131821207;

    public static int invoice_detail_payment_content_header = 2131821208;

    public static int invoice_detail_payment_error_title = 2131821209;

    public static int invoice_detail_payment_info_bankgiro = 2131821210;

    public static int invoice_detail_payment_info_customer_no = 2131821211;

    public static int invoice_detail_payment_info_due_amount = 2131821212;

    public static int invoice_detail_payment_info_due_date = 2131821213;

    public static int invoice_detail_payment_info_header = 2131821214;

    public static int invoice_detail_payment_info_method = 2131821215;

    public static int invoice_detail_payment_info_number = 2131821216;

    public static int invoice_detail_payment_info_plusgiro = 2131821217;

    public static int invoice_detail_payment_info_status = 2131821218;

    public static int invoice_detail_payment_method_auto_payment = 2131821219;

    public static int invoice_detail_payment_method_autogiro = 2131821220;

    public static int invoice_detail_payment_method_change_button_1_einvoice = 2131821221;

    public static int invoice_detail_payment_method_change_button_1_paper_invoice = 2131821222;

    public static int invoice_detail_payment_method_change_button_2_autogiro = 2131821223;

    public static int invoice_detail_payment_method_change_button_2_paper_invoice = 2131821224;

    public static int invoice_detail_payment_method_change_current_method = 2131821225;

    public static int invoice_detail_payment_method_change_info_autogiro = 2131821226;

    public static int invoice_detail_payment_method_change_info_einvoice = 2131821227;

    public static int invoice_detail_payment_method_change_info_email = 2131821228;

    public static int invoice_detail_payment_method_change_info_paper_invoice = 2131821229;

    public static int invoice_detail_payment_method_change_title = 2131821230;

    public static int invoice_detail_payment_method_change_to_einvoice_bank_choose = 2131821231;

    public static int invoice_detail_payment_method_change_to_einvoice_bank_title = 2131821232;

    public static int invoice_detail_payment_method_change_to_einvoice_button = 2131821233;

    public static int invoice_detail_payment_method_change_to_einvoice_info = 2131821234;

    public static int invoice_detail_payment_method_change_to_einvoice_success_message = 2131821235;

    public static int invoice_detail_payment_method_change_to_einvoice_success_title = 2131821236;

    public static int invoice_detail_payment_method_change_to_einvoice_title = 2131821237;

    public static int invoice_detail_payment_method_einvoice = 2131821238;

    public static int invoice_detail_payment_method_email_invoice = 2131821239;

    public static int invoice_detail_payment_method_internal_invoice = 2131821240;

    public static int invoice_detail_payment_method_kivra = 2131821241;

    public static int invoice_detail_payment_method_none = 2131821242;

    public static int invoice_detail_payment_method_paper_invoice = 2131821243;

    public static int invoice_detail_payment_method_pdf_invoice = 2131821244;

    public static int invoice_detail_payment_method_sve_invoice = 2131821245;

    public static int invoice_detail_payment_method_unknown = 2131821246;

    public static int invoice_detail_payment_processing_title = 2131821247;

    public static int invoice_detail_payment_starting_title = 2131821248;

    public static int invoice_detail_payment_status_none = 2131821249;

    public static int invoice_detail_payment_status_overdue = 2131821250;

    public static int invoice_detail_payment_status_paid = 2131821251;

    public static int invoice_detail_payment_status_unknown = 2131821252;

    public static int invoice_detail_payment_status_unpaid = 2131821253;

    public static int invoice_detail_payment_status_written_off = 2131821254;

    public static int invoice_detail_payment_success_message = 2131821255;

    public static int invoice_detail_payment_success_title = 2131821256;

    public static int invoice_overview_empty_invoices_header = 2131821257;

    public static int invoice_overview_empty_invoices_message = 2131821258;

    public static int invoice_overview_empty_refills_button = 2131821259;

    public static int invoice_overview_empty_refills_header = 2131821260;

    public static int invoice_overview_empty_refills_message = 2131821261;

    public static int invoice_overview_info = 2131821262;

    public static int invoice_overview_invoices_all_paid_info = 2131821263;

    public static int invoice_overview_invoices_paid = 2131821264;

    public static int invoice_overview_invoices_unpaid = 2131821265;

    public static int invoice_overview_picker_invoices = 2131821266;

    public static int invoice_overview_picker_purchases = 2131821267;

    public static int invoice_overview_settings_auto_payment = 2131821268;

    public static int invoice_overview_settings_auto_payment_hint = 2131821269;

    public static int invoice_overview_settings_cards = 2131821270;

    public static int invoice_overview_settings_cards_hint = 2131821271;

    public static int invoice_overview_settings_collective_invoice = 2131821272;

    public static int invoice_overview_settings_collective_invoice_hint = 2131821273;

    public static int invoice_overview_settings_invoice_method = 2131821274;

    public static int invoice_overview_settings_invoice_method_hint = 2131821275;

    public static int invoice_overview_settings_max_price = 2131821276;

    public static int invoice_overview_settings_max_price_hint = 2131821277;

    public static int invoice_overview_title = 2131821278;

    public static int invoice_payment_error_title = 2131821279;

    public static int invoice_payment_methods_loading_method_title = 2131821280;

    public static int invoice_payment_methods_swish_subheader = 2131821281;

    public static int invoice_pdf_title = 2131821282;

    public static int invoice_purchase_empty_header = 2131821283;

    public static int invoice_purchase_empty_info = 2131821284;

    public static int invoice_purchase_history_info = 2131821285;

    public static int invoice_purchase_history_title = 2131821286;

    public static int invoice_purchase_method_balance = 2131821287;

    public static int invoice_purchase_method_bank = 2131821288;

    public static int invoice_purchase_method_card = 2131821289;

    public static int invoice_purchase_method_invoice = 2131821290;

    public static int invoice_purchase_method_support = 2131821291;

    public static int invoice_purchase_method_swish = 2131821292;

    public static int invoice_purchase_method_unknown = 2131821293;

    public static int invoice_purchase_method_voucher = 2131821294;

    public static int invoice_purchase_refill_button = 2131821295;

    public static int invoice_settings_auto_payment_cards_activate_error_title = 2131821296;

    public static int invoice_settings_auto_payment_cards_change_error_content = 2131821297;

    public static int invoice_settings_auto_payment_cards_deactivate_error_title = 2131821298;

    public static int invoice_settings_auto_payment_cards_dialog_cancel_button = 2131821299;

    public static int invoice_settings_auto_payment_cards_dialog_deactivate_button = 2131821300;

    public static int invoice_settings_collective_invoice_account_supporting_text = 2131821301;

    public static int invoice_settings_collective_invoice_accounts_info_text = 2131821302;

    public static int invoice_settings_collective_invoice_activate_error_title = 2131821303;

    public static int invoice_settings_delete_card_error_text = 2131821304;

    public static int invoice_settings_dispatch_change_error_title = 2131821305;

    public static int invoice_settings_dispatch_collective_invoice_heading = 2131821306;

    public static int invoice_settings_dispatch_collective_invoice_sub_text = 2131821307;

    public static int invoice_settings_dispatch_dialog_change_email_title = 2131821308;

    public static int invoice_settings_dispatch_info_products_text = 2131821309;

    public static int invoice_settings_dispatch_info_supporting_text = 2131821310;

    public static int invoice_settings_dispatch_info_text = 2131821311;

    public static int invoice_settings_dispatch_message_cannot_change_heading = 2131821312;

    public static int invoice_settings_dispatch_message_cannot_change_sub_text = 2131821313;

    public static int invoice_settings_dispatch_no_bank_sub_header = 2131821314;

    public static int invoice_settings_dispatch_no_email_sub_header = 2131821315;

    public static int invoice_settings_dispatch_supporting_text2 = 2131821316;

    public static int invoice_settings_max_price_info_text = 2131821317;

    public static int invoice_settings_max_price_msisdn_text = 2131821318;

    public static int invoice_settings_my_cards_auto_payment_heading = 2131821319;

    public static int invoice_settings_my_cards_auto_payment_sub_text = 2131821320;

    public static int invoice_settings_my_cards_card_expired_label_text = 2131821321;

    public static int invoice_settings_my_cards_message_info_heading = 2131821322;

    public static int invoice_settings_my_cards_message_info_sub_text = 2131821323;

    public static int invoice_spending_limit_activated_message = 2131821324;

    public static int invoice_spending_limit_alert_title_activate = 2131821325;

    public static int invoice_spending_limit_alert_title_change = 2131821326;

    public static int invoice_spending_limit_alert_title_inactivate = 2131821327;

    public static int invoice_spending_limit_button_activate = 2131821328;

    public static int invoice_spending_limit_button_change = 2131821329;

    public static int invoice_spending_limit_button_deactivate = 2131821330;

    public static int invoice_spending_limit_changed_message = 2131821331;

    public static int invoice_spending_limit_cost = 2131821332;

    public static int invoice_spending_limit_cost_hint = 2131821333;

    public static int invoice_spending_limit_deactivated_message = 2131821334;

    public static int invoice_spending_limit_hint = 2131821335;

    public static int invoice_spending_limit_info = 2131821336;

    public static int invoice_spending_limit_list_header = 2131821337;

    public static int invoice_spending_limit_overview_info = 2131821338;

    public static int invoice_spending_limit_overview_label = 2131821339;

    public static int invoice_spending_limit_overview_title = 2131821340;

    public static int invoice_status_lastDayForPay = 2131821341;

    public static int invoice_status_paid = 2131821342;

    public static int invoice_status_written_off = 2131821343;

    public static int invoices_list_item_status_inkasso = 2131821344;

    public static int invoices_loading_content = 2131821345;

    public static int logging_share_body = 2131821347;

    public static int logging_share_subject = 2131821348;

    public static int login_account_mfa_create_account_1 = 2131821349;

    public static int login_account_mfa_create_account_2 = 2131821350;

    public static int login_account_mfa_forgot_password = 2131821351;

    public static int login_account_mfa_forgot_password_button = 2131821352;

    public static int login_account_mfa_forgot_password_info = 2131821353;

    public static int login_account_mfa_forgot_password_mail_message_button = 2131821354;

    public static int login_account_mfa_forgot_password_mail_message_info = 2131821355;

    public static int login_account_mfa_forgot_password_mail_message_title = 2131821356;

    public static int login_account_mfa_forgot_password_title = 2131821357;

    public static int login_account_mfa_info = 2131821358;

    public static int login_account_mfa_options_button = 2131821359;

    public static int login_account_mfa_options_info = 2131821360;

    public static int login_account_mfa_options_title = 2131821361;

    public static int login_account_mfa_otp_email_info = 2131821362;

    public static int login_account_mfa_otp_email_info_reset = 2131821363;

    public static int login_account_mfa_otp_msisdn_info = 2131821364;

    public static int login_account_mfa_otp_msisdn_info_reset = 2131821365;

    public static int login_account_mfa_otp_open_mail = 2131821366;

    public static int login_account_mfa_otp_resend_button = 2131821367;

    public static int login_account_mfa_otp_resend_info = 2131821368;

    public static int login_account_mfa_otp_resend_success = 2131821369;

    public static int login_account_mfa_otp_title = 2131821370;

    public static int login_account_mfa_otp_verify_button = 2131821371;

    public static int login_account_mfa_remember_me = 2131821372;

    public static int login_account_mfa_reset_password_button = 2131821373;

    public static int login_account_mfa_reset_password_confirm = 2131821374;

    public static int login_account_mfa_reset_password_info = 2131821375;

    public static int login_account_mfa_reset_password_password = 2131821376;

    public static int login_account_mfa_reset_password_success_message = 2131821377;

    public static int login_account_mfa_reset_password_success_title = 2131821378;

    public static int login_account_mfa_reset_password_title = 2131821379;

    public static int login_as_customer_email_description = 2131821380;

    public static int login_as_customer_ssn_description = 2131821381;

    public static int login_as_customer_tab_email = 2131821382;

    public static int login_as_customer_tab_organisation = 2131821383;

    public static int login_as_customer_tab_ssn = 2131821384;

    public static int login_as_customer_title = 2131821385;

    public static int login_as_firmatecknare = 2131821386;

    public static int login_bankid_button = 2131821387;

    public static int login_bankid_header = 2131821388;

    public static int login_bankid_info = 2131821389;

    public static int login_bankid_missing_app_info = 2131821390;

    public static int login_bankid_missing_app_title = 2131821391;

    public static int login_bankid_qrcode_button = 2131821392;

    public static int login_bankid_qrcode_header = 2131821393;

    public static int login_bankid_qrcode_step_1 = 2131821394;

    public static int login_bankid_qrcode_step_2 = 2131821395;

    public static int login_error_title = 2131821396;

    public static int login_error_title_generic = 2131821397;

    public static int login_error_title_inactive_account = 2131821398;

    public static int login_error_title_invalid_otp = 2131821399;

    public static int login_first_time_button_anonymous = 2131821400;

    public static int login_first_time_button_bankid = 2131821401;

    public static int login_first_time_button_create_account = 2131821402;

    public static int login_first_time_button_email = 2131821403;

    public static int login_first_time_button_feedback = 2131821404;

    public static int login_first_time_button_skip_bankid = 2131821405;

    public static int login_first_time_header = 2131821406;

    public static int login_first_time_info_1 = 2131821407;

    public static int login_first_time_info_2 = 2131821408;

    public static int login_first_time_info_3 = 2131821409;

    public static int login_first_time_message = 2131821410;

    public static int login_more_options = 2131821411;

    public static int login_ongoing_title = 2131821412;

    public static int login_option_bankid = 2131821413;

    public static int login_option_emailauthenticator = 2131821414;

    public static int login_option_emailauthenticator_withmfa = 2131821415;

    public static int login_option_firmatecknare = 2131821416;

    public static int login_option_firmatecknare_skipbankid = 2131821417;

    public static int login_option_skipbankid = 2131821418;

    public static int login_options_failed_description = 2131821419;

    public static int login_organisation_header = 2131821420;

    public static int login_organisation_skipbankid_header = 2131821421;

    public static int login_session_lost_message = 2131821422;

    public static int login_session_lost_title = 2131821423;

    public static int login_skip_bank_id = 2131821424;

    public static int login_skip_bank_id_title = 2131821425;

    public static int login_skip_bank_id_username_field_hint = 2131821426;

    public static int login_skipbankid_header = 2131821427;

    public static int login_title = 2131821428;

    public static int logo = 2131821429;

    public static int more_about_app_installationid = 2131821541;

    public static int more_about_app_log_delete = 2131821542;

    public static int more_about_app_log_email = 2131821543;

    public static int more_about_app_log_email_attachement = 2131821544;

    public static int more_about_app_log_email_empty_data = 2131821545;

    public static int more_about_app_log_email_error_steps = 2131821546;

    public static int more_about_app_log_email_subject = 2131821547;

    public static int more_about_app_log_hint = 2131821548;

    public static int more_about_app_log_level = 2131821549;

    public static int more_about_app_log_share = 2131821550;

    public static int more_about_app_log_share_empty_hint = 2131821551;

    public static int more_about_app_log_share_hint = 2131821552;

    public static int more_about_app_log_show = 2131821553;

    public static int more_about_app_log_show_settings = 2131821554;

    public static int more_about_app_log_start = 2131821555;

    public static int more_about_app_log_title = 2131821556;

    public static int more_about_app_log_to_file = 2131821557;

    public static int more_about_app_network = 2131821558;

    public static int more_about_app_phone_model = 2131821559;

    public static int more_about_app_phone_os = 2131821560;

    public static int more_about_app_title = 2131821561;

    public static int more_about_app_version = 2131821562;

    public static int more_add_product = 2131821563;

    public static int more_edit_data_header = 2131821564;

    public static int more_find_shop = 2131821565;

    public static int more_get_help = 2131821566;

    public static int more_give_feedback = 2131821567;

    public static int more_my_profile = 2131821568;

    public static int more_orders = 2131821569;

    public static int more_webshop = 2131821570;

    public static int msisdn_validation_rule = 2131821571;

    public static int no_app_description = 2131821637;

    public static int no_app_search_playstore_button = 2131821638;

    public static int no_app_title = 2131821639;

    public static int no_pdf_viewer_found = 2131821640;

    public static int open_bank_id = 2131821642;

    public static int open_uri_message = 2131821643;

    public static int open_uri_title = 2131821644;

    public static int order_status_no_previous_orders = 2131821645;

    public static int organisation_number_validation_rule = 2131821646;

    public static int password_validation_digit_rule = 2131821692;

    public static int password_validation_lower_case_rule = 2131821693;

    public static int password_validation_rule = 2131821694;

    public static int password_validation_special_rule = 2131821695;

    public static int password_validation_upper_case_rule = 2131821696;

    public static int permission_contacts_message = 2131821701;

    public static int permission_contacts_title = 2131821702;

    public static int phone_validation_rule = 2131821703;

    public static int prelogin_info_overview = 2131821704;

    public static int prelogin_info_payment = 2131821705;

    public static int prelogin_title = 2131821706;

    public static int problem_bank_id_already_in_progress = 2131821707;

    public static int problem_bank_id_not_found = 2131821708;

    public static int problem_cart_binding_time_left = 2131821709;

    public static int problem_cart_changes_made_recently = 2131821710;

    public static int problem_cart_customer_contact_address_not_found = 2131821711;

    public static int problem_cart_customer_contact_email_not_found = 2131821712;

    public static int problem_cart_customer_contact_phone_not_found = 2131821713;

    public static int problem_cart_max_loyalty_subscription_reached = 2131821714;

    public static int problem_cart_max_subscriptions_reached = 2131821715;

    public static int problem_cart_order_history = 2131821716;

    public static int problem_cart_senior_validation_failure = 2131821717;

    public static int problem_cart_student_validation_failure = 2131821718;

    public static int problem_cart_unpaid_invoices = 2131821719;

    public static int problem_customer_invoices_delivery_change_not_allowed = 2131821720;

    public static int problem_customer_invoices_delivery_method_change_not_allowed = 2131821721;

    public static int problem_customer_invoices_delivery_method_not_found = 2131821722;

    public static int problem_customer_invoices_invoice_already_paid = 2131821723;

    public static int problem_customer_invoices_invoice_amount = 2131821724;

    public static int problem_customer_invoices_invoice_at_collection_agency = 2131821725;

    public static int problem_customer_invoices_invoice_has_ongoing_payment = 2131821726;

    public static int problem_customer_invoices_invoice_not_found = 2131821727;

    public static int problem_customer_invoices_invoice_not_payable = 2131821728;

    public static int problem_customer_invoices_isin4100 = 2131821729;

    public static int problem_customer_invoices_isin4200 = 2131821730;

    public static int problem_customer_invoices_isin4300 = 2131821731;

    public static int problem_customer_invoices_isin4400 = 2131821732;

    public static int problem_customer_invoices_isin4500 = 2131821733;

    public static int problem_customer_invoices_isin4600 = 2131821734;

    public static int problem_customer_invoices_isin4700 = 2131821735;

    public static int problem_customer_invoices_isin4800 = 2131821736;

    public static int problem_customer_invoices_multiple_recurring_payment = 2131821737;

    public static int problem_customer_invoices_payment_checkout_timeout = 2131821738;

    public static int problem_customer_invoices_payment_forbidden = 2131821739;

    public static int problem_customer_invoices_payment_method_expired = 2131821740;

    public static int problem_customer_invoices_payment_method_forbidden = 2131821741;

    public static int problem_customer_invoices_payment_method_not_found = 2131821742;

    public static int problem_customer_invoices_pdf_not_found = 2131821743;

    public static int problem_customer_invoices_service_fullfillment = 2131821744;

    public static int problem_customer_invoices_transaction_projection_not_found = 2131821745;

    public static int problem_customer_loyalty_customer_not_owner_of_product = 2131821746;

    public static int problem_customer_loyalty_duo_not_found = 2131821747;

    public static int problem_customer_loyalty_get_benefits_failed = 2131821748;

    public static int problem_customer_loyalty_has_duo_connection = 2131821749;

    public static int problem_customer_loyalty_has_duo_discount = 2131821750;

    public static int problem_customer_loyalty_has_family_discount = 2131821751;

    public static int problem_customer_loyalty_has_hardware_binding = 2131821752;

    public static int problem_customer_loyalty_has_pending_duo_connection = 2131821753;

    public static int problem_customer_loyalty_has_postpaid_subscription = 2131821754;

    public static int problem_customer_loyalty_invalid_candidate = 2131821755;

    public static int problem_customer_loyalty_invalid_msisdn_format = 2131821756;

    public static int problem_customer_loyalty_invitation_not_found = 2131821757;

    public static int problem_customer_loyalty_msisdn_cannot_be_invitee = 2131821758;

    public static int problem_customer_loyalty_msisdn_cannot_be_inviter = 2131821759;

    public static int problem_customer_loyalty_msisdn_not_active = 2131821760;

    public static int problem_customer_loyalty_no_customer_number = 2131821761;

    public static int problem_customer_loyalty_not_duo_eligible_offer = 2131821762;

    public static int problem_customer_loyalty_not_eligible_for_duo = 2131821763;

    public static int problem_customer_loyalty_not_postpaid_subscription = 2131821764;

    public static int problem_customer_loyalty_product_not_found = 2131821765;

    public static int problem_customer_loyalty_transfer_benefit_failed = 2131821766;

    public static int problem_customer_payments_ISIN4100 = 2131821767;

    public static int problem_customer_payments_accounts_not_found = 2131821768;

    public static int problem_customer_payments_isin4200 = 2131821769;

    public static int problem_customer_payments_isin4300 = 2131821770;

    public static int problem_customer_payments_isin4400 = 2131821771;

    public static int problem_customer_payments_isin4500 = 2131821772;

    public static int problem_customer_payments_isin4600 = 2131821773;

    public static int problem_customer_payments_isin4700 = 2131821774;

    public static int problem_customer_payments_isin4800 = 2131821775;

    public static int problem_customer_payments_payment_method_connected_to_recurring_payment = 2131821776;

    public static int problem_customer_payments_payment_method_forbidden = 2131821777;

    public static int problem_customer_payments_payment_method_not_found = 2131821778;

    public static int problem_customer_payments_payment_method_registration_not_found = 2131821779;

    public static int problem_customer_settings_customer_not_found = 2131821780;

    public static int problem_customer_settings_email_already_in_use = 2131821781;

    public static int problem_customer_settings_faulty_password = 2131821782;

    public static int problem_customer_settings_invalid_home_phonenumber = 2131821783;

    public static int problem_customer_settings_invalid_mobile_phonenumber = 2131821784;

    public static int problem_customer_settings_username_taken = 2131821785;

    public static int problem_customer_sim_cards_duplicate_order = 2131821786;

    public static int problem_customer_sim_cards_replacement_not_found = 2131821787;

    public static int problem_customer_sim_cards_sim_not_found = 2131821788;

    public static int problem_customer_simcards_duplicate_order = 2131821789;

    public static int problem_customer_simcards_replacement_not_found = 2131821790;

    public static int problem_customer_simcards_sim_not_found = 2131821791;

    public static int problem_customer_simcards_unknown_error = 2131821792;

    public static int problem_order_binding_time_left = 2131821793;

    public static int problem_order_changes_made_recently = 2131821794;

    public static int problem_order_max_loyalty_subscription_reached = 2131821795;

    public static int problem_order_max_subscriptions_reached = 2131821796;

    public static int problem_order_order_history = 2131821797;

    public static int problem_order_senior_validation_failure = 2131821798;

    public static int problem_order_signature_failure = 2131821799;

    public static int problem_order_student_validation_failure = 2131821800;

    public static int problem_order_unpaid_invoices = 2131821801;

    public static int problem_product_linker_duplicate_msisdn_customer_entry = 2131821802;

    public static int problem_product_linker_invalid_msisdn = 2131821803;

    public static int problem_product_linker_invalid_sms_challenge = 2131821804;

    public static int problem_product_linker_msisdn_not_landetor_prepaid = 2131821805;

    public static int problem_product_linker_no_landetor_products = 2131821806;

    public static int problem_product_linker_unregistered_landetor_prepaid = 2131821807;

    public static int problem_product_linker_user_already_owns_prepaid = 2131821808;

    public static int problem_product_settings_barring_order_already_exist = 2131821809;

    public static int problem_product_settings_failed_disabling_addon = 2131821810;

    public static int problem_product_settings_failed_enabling_addon = 2131821811;

    public static int problem_product_settings_insurance_not_found = 2131821812;

    public static int problem_product_settings_invalid_addon_type = 2131821813;

    public static int problem_product_settings_product_not_found = 2131821814;

    public static int problem_refill_invalid_voucher = 2131821815;

    public static int problem_refill_not_found = 2131821816;

    public static int problem_refill_ongoing_order = 2131821817;

    public static int problem_refill_unregistered_prepaid = 2131821818;

    public static int problem_refill_validation_failed = 2131821819;

    public static int problem_refill_voucher_already_used = 2131821820;

    public static int problem_refill_voucher_expired = 2131821821;

    public static int problem_refill_voucher_invalid = 2131821822;

    public static int product_add_action_fetch_code = 2131821823;

    public static int product_add_mobile_number_info = 2131821824;

    public static int product_add_registration_button = 2131821825;

    public static int product_add_registration_error_message = 2131821826;

    public static int product_add_registration_error_title = 2131821827;

    public static int product_add_saldo_action = 2131821828;

    public static int product_add_saldo_message_info = 2131821829;

    public static int product_add_saldo_message_title = 2131821830;

    public static int product_add_succeeded = 2131821831;

    public static int product_add_title = 2131821832;

    public static int product_add_validation_button = 2131821833;

    public static int product_add_validation_info = 2131821834;

    public static int product_add_validation_new_code_send = 2131821835;

    public static int product_add_validation_no_sms_button = 2131821836;

    public static int product_add_validation_no_sms_info = 2131821837;

    public static int product_balance_message_inactive = 2131821838;

    public static int product_bundle_details_binding_time = 2131821839;

    public static int product_bundle_details_cancellation_notice = 2131821840;

    public static int product_bundle_details_change_subscription_info = 2131821841;

    public static int product_bundle_details_contract_until = 2131821842;

    public static int product_bundle_details_download_speed = 2131821843;

    public static int product_bundle_details_start_date = 2131821844;

    public static int product_bundle_details_title = 2131821845;

    public static int product_bundle_details_upload_speed = 2131821846;

    public static int product_bundle_help_connect_device = 2131821847;

    public static int product_bundle_help_enable_wifi = 2131821848;

    public static int product_bundle_help_installation_guide = 2131821849;

    public static int product_bundle_help_operating_info = 2131821850;

    public static int product_bundle_help_surf_warranty_info = 2131821851;

    public static int product_bundle_help_surf_warranty_title = 2131821852;

    public static int product_bundle_help_title = 2131821853;

    public static int product_bundle_help_troubleshoot = 2131821854;

    public static int product_bundle_help_troubleshoot_mobile = 2131821855;

    public static int product_bundle_settings_details_info = 2131821856;

    public static int product_bundle_settings_details_title = 2131821857;

    public static int product_call_history_date_picker_title = 2131821858;

    public static int product_call_history_empty_state_description = 2131821859;

    public static int product_call_history_empty_state_title = 2131821860;

    public static int product_call_history_filter_custom_type = 2131821861;

    public static int product_call_history_reset_button = 2131821862;

    public static int product_change_contract_summary_loading = 2131821863;

    public static int product_change_done_direct_activation_text = 2131821864;

    public static int product_change_done_next_bill_run_text = 2131821865;

    public static int product_change_subscription_abroad_info = 2131821866;

    public static int product_change_subscription_abroad_prices = 2131821867;

    public static int product_change_subscription_cart_create_message = 2131821868;

    public static int product_change_subscription_cart_error_title = 2131821869;

    public static int product_change_subscription_cart_progress_message = 2131821870;

    public static int product_change_subscription_cart_success_info = 2131821871;

    public static int product_change_subscription_cart_success_info_downgrade = 2131821872;

    public static int product_change_subscription_cart_success_title = 2131821873;

    public static int product_change_subscription_cart_success_title_downgrade = 2131821874;

    public static int product_change_subscription_checkout_addons_benefit_double_surf = 2131821875;

    public static int product_change_subscription_checkout_addons_benefit_title = 2131821876;

    public static int product_change_subscription_complete_profile_button = 2131821877;

    public static int product_change_subscription_complete_profile_info_1 = 2131821878;

    public static int product_change_subscription_complete_profile_info_2 = 2131821879;

    public static int product_change_subscription_complete_profile_title = 2131821880;

    public static int product_change_subscription_current_info = 2131821881;

    public static int product_change_subscription_double_surf_hint = 2131821882;

    public static int product_change_subscription_empty_list = 2131821883;

    public static int product_change_subscription_normal_title = 2131821884;

    public static int product_change_subscription_prepaid_title = 2131821885;

    public static int product_change_subscription_product_subtitle = 2131821886;

    public static int product_change_subscription_senior_title = 2131821887;

    public static int product_change_subscription_specs = 2131821888;

    public static int product_change_subscription_student_title = 2131821889;

    public static int product_change_subscription_summary_info = 2131821890;

    public static int product_change_subscription_summary_info_downgrade = 2131821891;

    public static int product_change_subscription_summary_info_pre_to_post = 2131821892;

    public static int product_change_subscription_summary_pdf_privacy_policy = 2131821893;

    public static int product_change_subscription_summary_pdf_terms_and_conditions = 2131821894;

    public static int product_change_subscription_summary_privacy_consent = 2131821895;

    public static int product_change_subscription_summary_terms_title = 2131821896;

    public static int product_change_subscription_summary_title = 2131821897;

    public static int product_change_subscription_unknown_title = 2131821898;

    public static int product_change_terms_consent_first_part = 2131821899;

    public static int product_change_terms_consent_second_part = 2131821900;

    public static int product_change_traffic_consent_first_part = 2131821901;

    public static int product_change_traffic_consent_second_part = 2131821902;

    public static int product_data_boost_expired = 2131821903;

    public static int product_data_europe = 2131821904;

    public static int product_data_home = 2131821905;

    public static int product_data_international = 2131821906;

    public static int product_data_remaining = 2131821907;

    public static int product_data_saved_data = 2131821908;

    public static int product_details_alias_product_change_hint = 2131821909;

    public static int product_details_alias_product_change_info = 2131821910;

    public static int product_details_alias_product_change_title = 2131821911;

    public static int product_details_alias_product_deleted = 2131821912;

    public static int product_details_alias_product_updated = 2131821913;

    public static int product_details_alias_service_change_hint = 2131821914;

    public static int product_details_alias_service_change_info = 2131821915;

    public static int product_details_alias_service_change_title = 2131821916;

    public static int product_details_alias_service_deleted = 2131821917;

    public static int product_details_alias_service_updated = 2131821918;

    public static int product_details_alias_subscription_change_hint = 2131821919;

    public static int product_details_alias_subscription_change_info = 2131821920;

    public static int product_details_alias_subscription_change_title = 2131821921;

    public static int product_details_alias_subscription_deleted = 2131821922;

    public static int product_details_alias_subscription_updated = 2131821923;

    public static int product_details_broadband_addon_binding_time = 2131821924;

    public static int product_details_broadband_addon_contract_until = 2131821925;

    public static int product_details_broadband_addon_cost_per_month = 2131821926;

    public static int product_details_broadband_addon_info = 2131821927;

    public static int product_details_broadband_addon_start_date = 2131821928;

    public static int product_details_broadband_addon_title = 2131821929;

    public static int product_details_broadband_binding_time = 2131821930;

    public static int product_details_broadband_cancellation_notice = 2131821931;

    public static int product_details_broadband_change_subscription_info = 2131821932;

    public static int product_details_broadband_contract_until = 2131821933;

    public static int product_details_broadband_download_speed = 2131821934;

    public static int product_details_broadband_help_connect_device = 2131821935;

    public static int product_details_broadband_help_enable_wifi = 2131821936;

    public static int product_details_broadband_help_installation_guide = 2131821937;

    public static int product_details_broadband_help_move_info = 2131821938;

    public static int product_details_broadband_help_move_title = 2131821939;

    public static int product_details_broadband_help_operating_info = 2131821940;

    public static int product_details_broadband_help_surf_warranty_info = 2131821941;

    public static int product_details_broadband_help_surf_warranty_title = 2131821942;

    public static int product_details_broadband_help_title = 2131821943;

    public static int product_details_broadband_help_troubleshoot = 2131821944;

    public static int product_details_broadband_help_troubleshoot_mobile = 2131821945;

    public static int product_details_broadband_mobileTitle = 2131821946;

    public static int product_details_broadband_mobile_foreignMinutes = 2131821947;

    public static int product_details_broadband_mobile_speed = 2131821948;

    public static int product_details_broadband_mobile_surf = 2131821949;

    public static int product_details_broadband_mobile_title = 2131821950;

    public static int product_details_broadband_settings_addon_info = 2131821951;

    public static int product_details_broadband_settings_addon_title = 2131821952;

    public static int product_details_broadband_settings_details_info = 2131821953;

    public static int product_details_broadband_settings_details_title = 2131821954;

    public static int product_details_broadband_settings_network_info = 2131821955;

    public static int product_details_broadband_settings_network_title = 2131821956;

    public static int product_details_broadband_settings_router_info = 2131821957;

    public static int product_details_broadband_settings_router_title = 2131821958;

    public static int product_details_broadband_start_date = 2131821959;

    public static int product_details_broadband_subscription_type = 2131821960;

    public static int product_details_broadband_title = 2131821961;

    public static int product_details_broadband_upload_speed = 2131821962;

    public static int product_details_broadband_warranty_expired = 2131821963;

    public static int product_details_contract_until = 2131821964;

    public static int product_details_contract_until_with_month_left = 2131821965;

    public static int product_details_data_usage_average_day = 2131821966;

    public static int product_details_data_usage_average_month = 2131821967;

    public static int product_details_hardware_insurance_cancel = 2131821968;

    public static int product_details_hardware_insurance_cancel_alert_confirm = 2131821969;

    public static int product_details_hardware_insurance_cancel_alert_message = 2131821970;

    public static int product_details_hardware_insurance_cancel_alert_title = 2131821971;

    public static int product_details_hardware_insurance_info_1 = 2131821972;

    public static int product_details_hardware_insurance_info_2 = 2131821973;

    public static int product_details_hardware_insurance_read_terms = 2131821974;

    public static int product_details_hardware_insurance_success_message = 2131821975;

    public static int product_details_hardware_insurance_success_title = 2131821976;

    public static int product_details_hardware_options_block = 2131821977;

    public static int product_details_hardware_options_block_hint = 2131821978;

    public static int product_details_hardware_options_insurance = 2131821979;

    public static int product_details_hardware_options_insurance_hint = 2131821980;

    public static int product_details_hardware_options_service = 2131821981;

    public static int product_details_hardware_options_service_hint = 2131821982;

    public static int product_details_hardware_pay_now_finished_info = 2131821983;

    public static int product_details_hardware_pay_now_finished_title = 2131821984;

    public static int product_details_hardware_pay_now_info = 2131821985;

    public static int product_details_hardware_pay_now_title = 2131821986;

    public static int product_details_menu_change_alias = 2131821987;

    public static int product_details_mobile_broadband_network_header = 2131821988;

    public static int product_details_mobile_broadband_network_serial_number = 2131821989;

    public static int product_details_monthly_cost_roaming_info = 2131821990;

    public static int product_details_payments_left = 2131821991;

    public static int product_details_prepaid_nba_action = 2131821992;

    public static int product_details_prepaid_nba_info = 2131821993;

    public static int product_details_prepaid_nba_title = 2131821994;

    public static int product_details_price_discount_expires = 2131821995;

    public static int product_details_price_discount_info = 2131821996;

    public static int product_details_price_installment_fee_info = 2131821997;

    public static int product_details_price_installment_info = 2131821998;

    public static int product_details_price_payment_left_info = 2131821999;

    public static int product_details_price_subscription_price_info = 2131822000;

    public static int product_details_price_unknown_info = 2131822001;

    public static int product_details_settings_title = 2131822002;

    public static int product_details_sim_error_info = 2131822003;

    public static int product_details_sim_error_title = 2131822004;

    public static int product_details_sim_expiry_date = 2131822005;

    public static int product_details_sim_info = 2131822006;

    public static int product_details_sim_installed_device = 2131822007;

    public static int product_details_sim_locked_info = 2131822008;

    public static int product_details_sim_locked_title = 2131822009;

    public static int product_details_sim_order_info = 2131822010;

    public static int product_details_sim_order_text = 2131822011;

    public static int product_details_subscription_abroad_button_buy_bucket = 2131822012;

    public static int product_details_subscription_abroad_button_current_prices = 2131822013;

    public static int product_details_subscription_abroad_current_price_list = 2131822014;

    public static int product_details_subscription_abroad_eu_bucket_info = 2131822015;

    public static int product_details_subscription_abroad_international_bucket_info = 2131822016;

    public static int product_details_subscription_abroad_no_bucket_info = 2131822017;

    public static int product_details_subscription_bucket_active = 2131822018;

    public static int product_details_subscription_bucket_base = 2131822019;

    public static int product_details_subscription_bucket_boost = 2131822020;

    public static int product_details_subscription_bucket_call = 2131822021;

    public static int product_details_subscription_bucket_eu = 2131822022;

    public static int product_details_subscription_bucket_hidden_to_customer = 2131822023;

    public static int product_details_subscription_bucket_inactive = 2131822024;

    public static int product_details_subscription_bucket_international = 2131822025;

    public static int product_details_subscription_bucket_renewed = 2131822026;

    public static int product_details_subscription_bucket_renewed_with = 2131822027;

    public static int product_details_subscription_bucket_saved = 2131822028;

    public static int product_details_subscription_bucket_show_more = 2131822029;

    public static int product_details_subscription_bucket_shown_to_customer = 2131822030;

    public static int product_details_subscription_bucket_starts = 2131822031;

    public static int product_details_subscription_bucket_sweden = 2131822032;

    public static int product_details_subscription_bucket_title = 2131822033;

    public static int product_details_subscription_bucket_valid_countries = 2131822034;

    public static int product_details_subscription_bucket_valid_until = 2131822035;

    public static int product_details_subscription_info_dubbeldata_change_info = 2131822036;

    public static int product_details_subscription_info_dubbeldata_error_title = 2131822037;

    public static int product_details_subscription_info_dubbeldata_header = 2131822038;

    public static int product_details_subscription_info_dubbeldata_info = 2131822039;

    public static int product_details_subscription_info_dubbeldata_ongoing_message = 2131822040;

    public static int product_details_subscription_info_dubbeldata_ongoing_title = 2131822041;

    public static int product_details_subscription_info_dubbeldata_success_message = 2131822042;

    public static int product_details_subscription_info_duo_discount = 2131822043;

    public static int product_details_subscription_info_family_discount = 2131822044;

    public static int product_details_subscription_info_group_agreement_discount = 2131822045;

    public static int product_details_subscription_info_package_discount = 2131822046;

    public static int product_details_subscription_info_price_list_call_day = 2131822047;

    public static int product_details_subscription_info_price_list_call_evening = 2131822048;

    public static int product_details_subscription_info_price_list_call_operator = 2131822049;

    public static int product_details_subscription_info_price_list_header = 2131822050;

    public static int product_details_subscription_info_price_list_mms = 2131822051;

    public static int product_details_subscription_info_price_list_opening_fee = 2131822052;

    public static int product_details_subscription_info_price_list_sms = 2131822053;

    public static int product_details_subscription_info_title = 2131822054;

    public static int product_details_subscription_info_unknown = 2131822055;

    public static int product_details_subscription_low_data = 2131822056;

    public static int product_details_subscription_menu_change_alias = 2131822057;

    public static int product_details_subscription_new_refilled_info = 2131822058;

    public static int product_details_subscription_new_refilled_title = 2131822059;

    public static int product_details_subscription_settings_call_history = 2131822060;

    public static int product_details_subscription_settings_data_history = 2131822061;

    public static int product_details_subscription_settings_duo_info = 2131822062;

    public static int product_details_subscription_settings_duo_title = 2131822063;

    public static int product_details_subscription_settings_hardware_info = 2131822064;

    public static int product_details_subscription_settings_info = 2131822065;

    public static int product_details_subscription_settings_sim_card_info = 2131822066;

    public static int product_details_subscription_settings_subscription_info = 2131822067;

    public static int product_details_subscription_settings_subscription_info_prepaid = 2131822068;

    public static int product_details_subscription_settings_title = 2131822069;

    public static int product_details_subscription_specification_title = 2131822070;

    public static int product_details_title = 2131822071;

    public static int product_details_tv_binding_time = 2131822072;

    public static int product_details_tv_cancellation_notice = 2131822073;

    public static int product_details_tv_channels_title = 2131822074;

    public static int product_details_tv_contents_channels_info = 2131822075;

    public static int product_details_tv_contents_channels_title = 2131822076;

    public static int product_details_tv_contents_header = 2131822077;

    public static int product_details_tv_contents_no_channels_info = 2131822078;

    public static int product_details_tv_contract_until = 2131822079;

    public static int product_details_tv_settings_details_info = 2131822080;

    public static int product_details_tv_settings_details_title = 2131822081;

    public static int product_details_tv_start_date = 2131822082;

    public static int product_details_tv_title = 2131822083;

    public static int product_details_usage_call_active_filter_period_type_custom = 2131822084;

    public static int product_details_usage_call_active_filter_period_type_lastmonth = 2131822085;

    public static int product_details_usage_call_active_filter_period_type_lasttwomonths = 2131822086;

    public static int product_details_usage_call_active_filter_period_type_lastweek = 2131822087;

    public static int product_details_usage_call_filter_info_header = 2131822088;

    public static int product_details_usage_call_info = 2131822089;

    public static int product_details_usage_call_no_data = 2131822090;

    public static int product_details_usage_call_only_paid_traffic = 2131822091;

    public static int product_details_usage_call_period_type = 2131822092;

    public static int product_details_usage_call_period_type_custom = 2131822093;

    public static int product_details_usage_call_period_type_lastmonth = 2131822094;

    public static int product_details_usage_call_period_type_lasttwomonths = 2131822095;

    public static int product_details_usage_call_period_type_lastweek = 2131822096;

    public static int product_details_usage_call_region_type = 2131822097;

    public static int product_details_usage_call_region_type_all = 2131822098;

    public static int product_details_usage_call_region_type_from_abroad = 2131822099;

    public static int product_details_usage_call_region_type_received_abroad = 2131822100;

    public static int product_details_usage_call_region_type_sweden = 2131822101;

    public static int product_details_usage_call_region_type_to_abroad = 2131822102;

    public static int product_details_usage_call_region_type_unknown = 2131822103;

    public static int product_details_usage_call_show_only_paid_traffic = 2131822104;

    public static int product_details_usage_call_title = 2131822105;

    public static int product_details_usage_call_traffic_type = 2131822106;

    public static int product_details_usage_call_traffic_type_all = 2131822107;

    public static int product_details_usage_call_traffic_type_call = 2131822108;

    public static int product_details_usage_call_traffic_type_mms = 2131822109;

    public static int product_details_usage_call_traffic_type_other = 2131822110;

    public static int product_details_usage_call_traffic_type_sms = 2131822111;

    public static int product_details_usage_call_traffic_type_unknown = 2131822112;

    public static int product_details_usage_call_traffic_type_video = 2131822113;

    public static int product_details_usage_data_card_type_all = 2131822114;

    public static int product_details_usage_data_card_type_extra = 2131822115;

    public static int product_details_usage_data_card_type_main = 2131822116;

    public static int product_details_usage_data_consumption_type_all = 2131822117;

    public static int product_details_usage_data_consumption_type_eu = 2131822118;

    public static int product_details_usage_data_consumption_type_international = 2131822119;

    public static int product_details_usage_data_consumption_type_sweden = 2131822120;

    public static int product_details_usage_data_hint = 2131822121;

    public static int product_details_usage_data_info = 2131822122;

    public static int product_details_usage_data_title = 2131822123;

    public static int product_duo_cancel_button = 2131822124;

    public static int product_duo_cancel_info = 2131822125;

    public static int product_duo_cancel_invitation_button_primary = 2131822126;

    public static int product_duo_cancel_invitation_info = 2131822127;

    public static int product_duo_cancel_invitation_success_message = 2131822128;

    public static int product_duo_cancel_invitation_success_title = 2131822129;

    public static int product_duo_cancel_invitation_title = 2131822130;

    public static int product_duo_cancel_message = 2131822131;

    public static int product_duo_cancel_success_message = 2131822132;

    public static int product_duo_cancel_success_title = 2131822133;

    public static int product_duo_cancel_title = 2131822134;

    public static int product_duo_create_button = 2131822135;

    public static int product_duo_create_info = 2131822136;

    public static int product_duo_create_input_invitee_footer = 2131822137;

    public static int product_duo_create_input_invitee_header = 2131822138;

    public static int product_duo_create_input_inviter_header = 2131822139;

    public static int product_duo_create_input_inviter_single_header = 2131822140;

    public static int product_duo_create_input_inviter_your_number = 2131822141;

    public static int product_duo_create_read_more = 2131822142;

    public static int product_duo_create_stopping_invitation_message = 2131822143;

    public static int product_duo_create_success_message = 2131822144;

    public static int product_duo_create_success_title = 2131822145;

    public static int product_duo_create_terms_conditions_accept = 2131822146;

    public static int product_duo_create_title = 2131822147;

    public static int product_duo_details_header = 2131822148;

    public static int product_duo_details_info = 2131822149;

    public static int product_duo_info = 2131822150;

    public static int product_duo_info_1 = 2131822151;

    public static int product_duo_info_2 = 2131822152;

    public static int product_duo_info_3 = 2131822153;

    public static int product_duo_info_4 = 2131822154;

    public static int product_duo_info_5 = 2131822155;

    public static int product_duo_info_title = 2131822156;

    public static int product_duo_message_sent_info = 2131822157;

    public static int product_duo_nba_sent_button = 2131822158;

    public static int product_duo_nba_sent_info = 2131822159;

    public static int product_duo_nba_sent_title = 2131822160;

    public static int product_duo_subscription_details_nba_info = 2131822161;

    public static int product_duo_subscription_details_nba_title = 2131822162;

    public static int product_duo_subscription_details_title = 2131822163;

    public static int product_hardware_block_barring = 2131822164;

    public static int product_hardware_block_button_title = 2131822165;

    public static int product_hardware_block_contact = 2131822166;

    public static int product_hardware_block_contact_customer_service = 2131822167;

    public static int product_hardware_block_contact_hint = 2131822168;

    public static int product_hardware_block_done = 2131822169;

    public static int product_hardware_block_done_info = 2131822170;

    public static int product_hardware_block_error_title = 2131822171;

    public static int product_hardware_block_imei = 2131822172;

    public static int product_hardware_block_info_1 = 2131822173;

    public static int product_hardware_block_info_2 = 2131822174;

    public static int product_hardware_block_info_sim = 2131822175;

    public static int product_hardware_block_mobile = 2131822176;

    public static int product_hardware_block_mobile_hint = 2131822177;

    public static int product_hardware_block_name = 2131822178;

    public static int product_hardware_block_police_reference = 2131822179;

    public static int product_hardware_block_sim_button = 2131822180;

    public static int product_hardware_block_sim_info = 2131822181;

    public static int product_hardware_block_sim_title = 2131822182;

    public static int product_hardware_block_success_info = 2131822183;

    public static int product_hardware_block_success_info_sim = 2131822184;

    public static int product_hardware_block_success_title = 2131822185;

    public static int product_hardware_block_title = 2131822186;

    public static int product_hardware_insured = 2131822187;

    public static int product_hardware_invoice_left = 2131822188;

    public static int product_hardware_invoice_left_of_total_months = 2131822189;

    public static int product_hardware_menu_change_alias = 2131822190;

    public static int product_hardware_network_edit_name_changed = 2131822191;

    public static int product_hardware_network_edit_name_title = 2131822192;

    public static int product_hardware_network_edit_password_changed = 2131822193;

    public static int product_hardware_network_edit_password_confirm = 2131822194;

    public static int product_hardware_network_edit_password_new = 2131822195;

    public static int product_hardware_network_edit_password_title = 2131822196;

    public static int product_hardware_network_header = 2131822197;

    public static int product_hardware_network_name_label = 2131822198;

    public static int product_hardware_network_no_routers_info = 2131822199;

    public static int product_hardware_network_password = 2131822200;

    public static int product_hardware_network_router = 2131822201;

    public static int product_hardware_network_serial_number = 2131822202;

    public static int product_hardware_network_title = 2131822203;

    public static int product_hardware_network_wifi_header = 2131822204;

    public static int product_hardware_network_wifi_help = 2131822205;

    public static int product_hardware_network_wifi_info = 2131822206;

    public static int product_hardware_payed = 2131822207;

    public static int product_hardware_router_info_header = 2131822208;

    public static int product_hardware_router_installation_guide_hint = 2131822209;

    public static int product_hardware_router_installation_guide_title = 2131822210;

    public static int product_hardware_router_reset_alert_button = 2131822211;

    public static int product_hardware_router_reset_alert_info = 2131822212;

    public static int product_hardware_router_reset_alert_title = 2131822213;

    public static int product_hardware_router_reset_button = 2131822214;

    public static int product_hardware_router_reset_info_1 = 2131822215;

    public static int product_hardware_router_reset_info_2 = 2131822216;

    public static int product_hardware_router_reset_success_message = 2131822217;

    public static int product_hardware_router_restart_alert_button = 2131822218;

    public static int product_hardware_router_restart_alert_info = 2131822219;

    public static int product_hardware_router_restart_alert_title = 2131822220;

    public static int product_hardware_router_restart_button = 2131822221;

    public static int product_hardware_router_restart_info_1 = 2131822222;

    public static int product_hardware_router_restart_info_2 = 2131822223;

    public static int product_hardware_router_restart_success_message = 2131822224;

    public static int product_hardware_router_settings_header = 2131822225;

    public static int product_hardware_router_settings_network_info = 2131822226;

    public static int product_hardware_router_settings_network_title = 2131822227;

    public static int product_hardware_router_settings_reset_hint = 2131822228;

    public static int product_hardware_router_settings_reset_title = 2131822229;

    public static int product_hardware_router_settings_restart_hint = 2131822230;

    public static int product_hardware_router_settings_restart_title = 2131822231;

    public static int product_hardware_router_title = 2131822232;

    public static int product_hardware_router_warning_band_steering = 2131822233;

    public static int product_hardware_router_warning_network_type = 2131822234;

    public static int product_hardware_service_and_insurance = 2131822235;

    public static int product_hardware_settings_routers_info = 2131822236;

    public static int product_hardware_settings_routers_title = 2131822237;

    public static int product_insurance_list_item_valid_overline = 2131822238;

    public static int product_list_loading_content = 2131822239;

    public static int product_overview_add_product = 2131822240;

    public static int product_overview_campaigns_header = 2131822241;

    public static int product_overview_familj_header = 2131822242;

    public static int product_overview_fmcdiscount_header = 2131822243;

    public static int product_overview_fmcdiscount_info = 2131822244;

    public static int product_overview_fmcdiscount_link = 2131822245;

    public static int product_overview_hardware_header = 2131822246;

    public static int product_overview_my_products_header = 2131822247;

    public static int product_overview_other_header = 2131822248;

    public static int product_overview_title = 2131822249;

    public static int product_portin = 2131822250;

    public static int product_portin_cancel = 2131822251;

    public static int product_portin_cancel_button = 2131822252;

    public static int product_portin_cancel_succeeded_title = 2131822253;

    public static int product_portin_cancel_warning = 2131822254;

    public static int product_portin_change_date = 2131822255;

    public static int product_portin_date = 2131822256;

    public static int product_portin_edit_date_button = 2131822257;

    public static int product_portin_edit_date_footer = 2131822258;

    public static int product_portin_edit_date_label = 2131822259;

    public static int product_portin_edit_date_succeeded_info = 2131822260;

    public static int product_portin_edit_date_succeeded_title = 2131822261;

    public static int product_portin_info_active = 2131822262;

    public static int product_portin_info_cancelled = 2131822263;

    public static int product_portin_info_done = 2131822264;

    public static int product_portin_info_failed = 2131822265;

    public static int product_portin_instruction_accepted_header = 2131822266;

    public static int product_portin_instruction_accepted_part1 = 2131822267;

    public static int product_portin_instruction_link = 2131822268;

    public static int product_portin_instruction_rejected_part1 = 2131822269;

    public static int product_portin_instruction_rejected_part2_1 = 2131822270;

    public static int product_portin_instruction_rejected_part2_2 = 2131822271;

    public static int product_portin_instruction_rejected_part3 = 2131822272;

    public static int product_portin_number = 2131822273;

    public static int product_portin_number_temporary = 2131822274;

    public static int product_portin_restart = 2131822275;

    public static int product_portin_status = 2131822276;

    public static int product_portin_status_portinaccepted = 2131822277;

    public static int product_portin_status_portincancelled = 2131822278;

    public static int product_portin_status_portinchanged = 2131822279;

    public static int product_portin_status_portindone = 2131822280;

    public static int product_portin_status_portinfailed = 2131822281;

    public static int product_portin_status_portinreceived = 2131822282;

    public static int product_portin_status_portinrejected = 2131822283;

    public static int product_portin_status_unkown = 2131822284;

    public static int product_portin_title = 2131822285;

    public static int product_select_prepaid_title = 2131822286;

    public static int product_select_sheet_details_surf_eu_overline = 2131822287;

    public static int product_select_title = 2131822288;

    public static int product_service_list_item_header = 2131822289;

    public static int product_service_list_item_sub_header = 2131822290;

    public static int product_service_tip1_body = 2131822291;

    public static int product_service_tip1_header = 2131822292;

    public static int product_service_tip2_body = 2131822293;

    public static int product_service_tip2_header = 2131822294;

    public static int product_service_tip3_body = 2131822295;

    public static int product_service_tip3_header = 2131822296;

    public static int product_service_tip4_body = 2131822297;

    public static int product_service_tip4_header = 2131822298;

    public static int product_service_title = 2131822299;

    public static int product_service_title_phone = 2131822300;

    public static int product_service_title_watch = 2131822301;

    public static int product_status_cancelled = 2131822302;

    public static int product_status_future_activation = 2131822303;

    public static int product_status_future_activation_frozen = 2131822304;

    public static int product_status_future_cancellation = 2131822305;

    public static int product_status_future_cancellation_change_price_plan = 2131822306;

    public static int product_status_future_cancellation_planned_freeze = 2131822307;

    public static int product_status_future_cancellation_port_out = 2131822308;

    public static int product_status_inactive = 2131822309;

    public static int product_status_suspended_not_paid_invoice = 2131822310;

    public static int product_status_suspended_reached_spending_limit = 2131822311;

    public static int product_status_suspended_stolen = 2131822312;

    public static int product_status_suspended_stolen_phone = 2131822313;

    public static int product_status_suspended_stolen_sim = 2131822314;

    public static int product_subscription_renewal_info_today = 2131822315;

    public static int product_subscription_validity_info_today = 2131822316;

    public static int profile_edit_contact_lowercase = 2131822317;

    public static int profile_edit_contact_numbers = 2131822318;

    public static int profile_edit_contact_specials = 2131822319;

    public static int profile_edit_contact_title_billingaddress = 2131822320;

    public static int profile_edit_contact_title_email = 2131822321;

    public static int profile_edit_contact_title_mobilenumber = 2131822322;

    public static int profile_edit_contact_title_phonenumber = 2131822323;

    public static int profile_edit_contact_title_residenceaddress = 2131822324;

    public static int profile_edit_contact_title_serviceaddress = 2131822325;

    public static int profile_edit_contact_uppercase = 2131822326;

    public static int profile_edit_login_info = 2131822327;

    public static int profile_edit_password_button = 2131822328;

    public static int profile_edit_password_confirm = 2131822329;

    public static int profile_edit_password_current = 2131822330;

    public static int profile_edit_password_forgot = 2131822331;

    public static int profile_edit_password_info = 2131822332;

    public static int profile_edit_password_new = 2131822333;

    public static int profile_edit_password_new_hint = 2131822334;

    public static int profile_edit_success_billingaddress = 2131822335;

    public static int profile_edit_success_email = 2131822336;

    public static int profile_edit_success_mobilenumber = 2131822337;

    public static int profile_edit_success_password = 2131822338;

    public static int profile_edit_success_phonenumber = 2131822339;

    public static int profile_edit_success_residenceaddress = 2131822340;

    public static int profile_edit_success_serviceaddress = 2131822341;

    public static int profile_integrity_settings_10_info = 2131822342;

    public static int profile_integrity_settings_10_title = 2131822343;

    public static int profile_integrity_settings_3_info = 2131822344;

    public static int profile_integrity_settings_3_title = 2131822345;

    public static int profile_integrity_settings_4_info = 2131822346;

    public static int profile_integrity_settings_4_title = 2131822347;

    public static int profile_integrity_settings_5_info = 2131822348;

    public static int profile_integrity_settings_5_title = 2131822349;

    public static int profile_integrity_settings_6_info = 2131822350;

    public static int profile_integrity_settings_6_title = 2131822351;

    public static int profile_integrity_settings_8_info = 2131822352;

    public static int profile_integrity_settings_8_title = 2131822353;

    public static int profile_my_cards_add_error = 2131822354;

    public static int profile_my_cards_add_succeeded = 2131822355;

    public static int profile_my_cards_delete_cancel = 2131822356;

    public static int profile_my_cards_delete_confirm = 2131822357;

    public static int profile_my_cards_delete_error = 2131822358;

    public static int profile_my_cards_delete_succeeded = 2131822359;

    public static int profile_my_cards_delete_title = 2131822360;

    public static int profile_my_cards_empty_cell = 2131822361;

    public static int profile_my_cards_empty_info = 2131822362;

    public static int profile_my_cards_empty_title = 2131822363;

    public static int profile_my_cards_expired = 2131822364;

    public static int profile_my_cards_info = 2131822365;

    public static int profile_my_orders_active_empty = 2131822366;

    public static int profile_my_orders_active_title = 2131822367;

    public static int profile_my_orders_delivered_title = 2131822368;

    public static int profile_my_orders_detail_info_header = 2131822369;

    public static int profile_my_orders_empty_message = 2131822370;

    public static int profile_my_orders_empty_title = 2131822371;

    public static int profile_my_orders_info = 2131822372;

    public static int profile_my_orders_order_hint = 2131822373;

    public static int profile_my_orders_order_no = 2131822374;

    public static int profile_my_orders_track_button = 2131822375;

    public static int profile_my_products_delete_cancel = 2131822376;

    public static int profile_my_products_delete_confirm = 2131822377;

    public static int profile_my_products_delete_title = 2131822378;

    public static int profile_my_products_empty_info = 2131822379;

    public static int profile_my_products_empty_title = 2131822380;

    public static int profile_my_products_header_mobile_broadband = 2131822381;

    public static int profile_my_products_header_prepaid = 2131822382;

    public static int profile_my_products_header_subscription = 2131822383;

    public static int profile_my_products_info = 2131822384;

    public static int profile_my_products_menu_change_alias = 2131822385;

    public static int profile_my_products_menu_delete = 2131822386;

    public static int profile_overview_account_header = 2131822387;

    public static int profile_overview_contact_customer_no = 2131822388;

    public static int profile_overview_contact_header = 2131822389;

    public static int profile_overview_contact_inactive_error_title = 2131822390;

    public static int profile_overview_inactive_error_title = 2131822391;

    public static int profile_overview_logout_alert_cancel = 2131822392;

    public static int profile_overview_logout_alert_confirm = 2131822393;

    public static int profile_overview_logout_alert_message = 2131822394;

    public static int profile_overview_logout_alert_title = 2131822395;

    public static int profile_overview_settings_delete_account = 2131822396;

    public static int profile_overview_settings_header = 2131822397;

    public static int profile_overview_settings_my_cards = 2131822398;

    public static int profile_overview_settings_my_services = 2131822399;

    public static int profile_overview_settings_my_services_empty_info = 2131822400;

    public static int profile_overview_settings_my_services_empty_title = 2131822401;

    public static int profile_overview_settings_privacy = 2131822402;

    public static int profile_overview_settings_use_biometry = 2131822403;

    public static int profile_overview_settings_use_biometry_hint = 2131822404;

    public static int profile_overview_title = 2131822405;

    public static int promo_postpaid = 2131822407;

    public static int refill_balance_about = 2131822410;

    public static int refill_balance_about_additional = 2131822411;

    public static int refill_balance_balance_amount = 2131822412;

    public static int refill_balance_loading_message = 2131822413;

    public static int refill_balance_query_amount = 2131822414;

    public static int refill_balance_subtitle = 2131822415;

    public static int refill_balance_title = 2131822416;

    public static int refill_generics_number = 2131822417;

    public static int refill_generics_poppis_label = 2131822418;

    public static int refill_loading_content = 2131822419;

    public static int refill_option_list_cell_foreign_prices = 2131822420;

    public static int refill_option_list_cell_included_countries = 2131822421;

    public static int refill_option_list_cell_specifications = 2131822422;

    public static int refill_option_list_section_header = 2131822423;

    public static int refill_options_last_refill_info = 2131822424;

    public static int refill_options_last_refill_title = 2131822425;

    public static int refill_options_title = 2131822426;

    public static int refill_other_number_hint_text_field = 2131822427;

    public static int refill_overview_list_no_name_cell = 2131822428;

    public static int refill_overview_list_other_number = 2131822429;

    public static int refill_overview_list_section_header = 2131822430;

    public static int refill_overview_new_refilled_button = 2131822431;

    public static int refill_overview_new_refilled_info = 2131822432;

    public static int refill_overview_new_refilled_label = 2131822433;

    public static int refill_overview_new_refilled_title = 2131822434;

    public static int refill_overview_title = 2131822435;

    public static int refill_payment_choice_action_ready = 2131822436;

    public static int refill_payment_choice_cancel = 2131822437;

    public static int refill_payment_choice_choose_payment_method = 2131822438;

    public static int refill_payment_choice_general_terms = 2131822439;

    public static int refill_payment_choice_include_vat = 2131822440;

    public static int refill_payment_choice_info = 2131822441;

    public static int refill_payment_choice_message_error_title = 2131822442;

    public static int refill_payment_choice_message_processing = 2131822443;

    public static int refill_payment_choice_message_success = 2131822444;

    public static int refill_payment_choice_message_success_title = 2131822445;

    public static int refill_payment_choice_option_credit = 2131822446;

    public static int refill_payment_choice_option_credit_info = 2131822447;

    public static int refill_payment_choice_option_invoice = 2131822448;

    public static int refill_payment_choice_option_voucher = 2131822449;

    public static int refill_payment_choice_pay_now = 2131822450;

    public static int refill_payment_choice_privacy_policy = 2131822451;

    public static int refill_payment_choice_process_title = 2131822452;

    public static int refill_payment_choice_read_conditions = 2131822453;

    public static int refill_payment_choice_terms_conditions = 2131822454;

    public static int refill_payment_choice_terms_conditions_description = 2131822455;

    public static int refill_payment_choice_title = 2131822456;

    public static int refill_payment_choice_to_pay = 2131822457;

    public static int refill_payment_choice_try_again = 2131822458;

    public static int refill_phone_number_do_refill = 2131822459;

    public static int refill_phone_number_enter_number = 2131822460;

    public static int refill_phone_number_hint = 2131822461;

    public static int refill_phone_number_open_contacts = 2131822462;

    public static int refill_phone_number_refill_only_landetor = 2131822463;

    public static int refill_phone_number_title = 2131822464;

    public static int refill_specification_section_header = 2131822465;

    public static int refill_specification_title = 2131822466;

    public static int refill_terms_purchase_conditions = 2131822467;

    public static int refill_terms_stipulations = 2131822468;

    public static int refill_voucher_code = 2131822469;

    public static int refill_voucher_messages_cancel = 2131822470;

    public static int refill_voucher_messages_enter_code_text = 2131822471;

    public static int refill_voucher_messages_failed_to_redeem = 2131822472;

    public static int refill_voucher_messages_ready = 2131822473;

    public static int refill_voucher_messages_redeemed_message = 2131822474;

    public static int refill_voucher_messages_redeemed_title = 2131822475;

    public static int refill_voucher_messages_retry = 2131822476;

    public static int refill_voucher_subtitle = 2131822477;

    public static int refill_voucher_supporting_text = 2131822478;

    public static int refill_voucher_title = 2131822479;

    public static int refill_voucher_use_voucher = 2131822480;

    public static int remote_config_settings_title = 2131822481;

    public static int session_info_title = 2131822487;

    public static int sim_activate_voice_esim_digital_action = 2131822490;

    public static int sim_activate_voice_esim_digital_bankid_message = 2131822491;

    public static int sim_activate_voice_esim_digital_header = 2131822492;

    public static int sim_activate_voice_esim_digital_info = 2131822493;

    public static int sim_activate_voice_esim_digital_manual_info_1 = 2131822494;

    public static int sim_activate_voice_esim_digital_manual_info_2 = 2131822495;

    public static int sim_activate_voice_esim_digital_manual_instruction_activation = 2131822496;

    public static int sim_activate_voice_esim_digital_manual_instruction_address = 2131822497;

    public static int sim_activate_voice_esim_digital_manual_instruction_confirmation = 2131822498;

    public static int sim_activate_voice_esim_digital_manual_instruction_link_title = 2131822499;

    public static int sim_activate_voice_esim_digital_manual_title = 2131822500;

    public static int sim_activate_voice_esim_digital_message_error_title = 2131822501;

    public static int sim_activate_voice_esim_digital_message_fetching_code = 2131822502;

    public static int sim_activate_voice_esim_digital_options_header = 2131822503;

    public static int sim_activate_voice_esim_digital_options_other_device = 2131822504;

    public static int sim_activate_voice_esim_digital_options_same_device = 2131822505;

    public static int sim_activate_voice_esim_digital_other_device_info = 2131822506;

    public static int sim_activate_voice_esim_digital_other_device_steps_1 = 2131822507;

    public static int sim_activate_voice_esim_digital_other_device_steps_2 = 2131822508;

    public static int sim_activate_voice_esim_digital_other_device_steps_3 = 2131822509;

    public static int sim_activate_voice_esim_digital_other_device_steps_title = 2131822510;

    public static int sim_activate_voice_esim_digital_other_device_title = 2131822511;

    public static int sim_activate_voice_esim_digital_same_device_button = 2131822512;

    public static int sim_activate_voice_esim_digital_same_device_error_title = 2131822513;

    public static int sim_activate_voice_esim_digital_same_device_info_1 = 2131822514;

    public static int sim_activate_voice_esim_digital_same_device_info_2 = 2131822515;

    public static int sim_activate_voice_esim_digital_same_device_info_3 = 2131822516;

    public static int sim_activate_voice_esim_digital_same_device_manual_hint = 2131822517;

    public static int sim_activate_voice_esim_digital_same_device_manual_title = 2131822518;

    public static int sim_activate_voice_esim_digital_same_device_success_message = 2131822519;

    public static int sim_activate_voice_esim_digital_same_device_success_title = 2131822520;

    public static int sim_activate_voice_esim_digital_same_device_title = 2131822521;

    public static int sim_activate_voice_esim_digital_title = 2131822522;

    public static int sim_activate_voice_esim_digital_warning = 2131822523;

    public static int sim_order_bankid_message = 2131822524;

    public static int sim_order_choice_option_hint_mbb_physical_inactive = 2131822525;

    public static int sim_order_choice_option_hint_voice_esim_digital = 2131822526;

    public static int sim_order_choice_option_hint_voice_esim_paper = 2131822527;

    public static int sim_order_choice_option_hint_voice_physical_inactive = 2131822528;

    public static int sim_order_choice_option_title_mbb_physical_inactive = 2131822529;

    public static int sim_order_choice_option_title_voice_esim_digital = 2131822530;

    public static int sim_order_choice_option_title_voice_esim_paper = 2131822531;

    public static int sim_order_choice_option_title_voice_physical_inactive = 2131822532;

    public static int sim_order_choice_title = 2131822533;

    public static int sim_order_delivery_address_action = 2131822534;

    public static int sim_order_delivery_address_action_hint = 2131822535;

    public static int sim_order_delivery_address_change_button = 2131822536;

    public static int sim_order_delivery_address_delete_button = 2131822537;

    public static int sim_order_delivery_address_header = 2131822538;

    public static int sim_order_delivery_address_info = 2131822539;

    public static int sim_order_delivery_address_update_button = 2131822540;

    public static int sim_order_info_postpaid_mobile = 2131822541;

    public static int sim_order_info_postpaid_mobile_broadband = 2131822542;

    public static int sim_order_info_prepaid = 2131822543;

    public static int sim_order_info_sim_types_esim_info = 2131822544;

    public static int sim_order_info_sim_types_esim_title = 2131822545;

    public static int sim_order_info_sim_types_sim_info = 2131822546;

    public static int sim_order_info_sim_types_sim_title = 2131822547;

    public static int sim_order_info_sim_types_title_postpaid_mobile = 2131822548;

    public static int sim_order_info_sim_types_title_postpaid_mobile_broadband = 2131822549;

    public static int sim_order_info_sim_types_title_prepaid = 2131822550;

    public static int sim_order_mbb_physical_inactive_bar_action = 2131822551;

    public static int sim_order_mbb_physical_inactive_bar_header = 2131822552;

    public static int sim_order_mbb_physical_inactive_bar_hint = 2131822553;

    public static int sim_order_mbb_physical_inactive_bar_info = 2131822554;

    public static int sim_order_mbb_physical_inactive_button = 2131822555;

    public static int sim_order_mbb_physical_inactive_title = 2131822556;

    public static int sim_order_message_order_control = 2131822557;

    public static int sim_order_message_order_control_timeout = 2131822558;

    public static int sim_order_message_order_error_title = 2131822559;

    public static int sim_order_message_order_ongoing = 2131822560;

    public static int sim_order_message_order_succeeded_mbb_physical_inactive = 2131822561;

    public static int sim_order_message_order_succeeded_mbb_physical_inactive_title = 2131822562;

    public static int sim_order_message_order_succeeded_mbb_physical_inactive_to_address = 2131822563;

    public static int sim_order_message_order_succeeded_voice_esim_digital = 2131822564;

    public static int sim_order_message_order_succeeded_voice_esim_digital_title = 2131822565;

    public static int sim_order_message_order_succeeded_voice_esim_digital_to_address = 2131822566;

    public static int sim_order_message_order_succeeded_voice_esim_paper = 2131822567;

    public static int sim_order_message_order_succeeded_voice_esim_paper_title = 2131822568;

    public static int sim_order_message_order_succeeded_voice_esim_paper_to_address = 2131822569;

    public static int sim_order_message_order_succeeded_voice_physical_inactive = 2131822570;

    public static int sim_order_message_order_succeeded_voice_physical_inactive_title = 2131822571;

    public static int sim_order_message_order_succeeded_voice_physical_inactive_to_address = 2131822572;

    public static int sim_order_message_order_success_title = 2131822573;

    public static int sim_order_title = 2131822574;

    public static int sim_order_voice_esim_digital_button = 2131822575;

    public static int sim_order_voice_esim_digital_info_part1 = 2131822576;

    public static int sim_order_voice_esim_digital_info_part2_1 = 2131822577;

    public static int sim_order_voice_esim_digital_info_part2_2 = 2131822578;

    public static int sim_order_voice_esim_digital_info_part3 = 2131822579;

    public static int sim_order_voice_esim_digital_title = 2131822580;

    public static int sim_order_voice_esim_paper_bar_action = 2131822581;

    public static int sim_order_voice_esim_paper_bar_header = 2131822582;

    public static int sim_order_voice_esim_paper_bar_hint = 2131822583;

    public static int sim_order_voice_esim_paper_bar_info = 2131822584;

    public static int sim_order_voice_esim_paper_button = 2131822585;

    public static int sim_order_voice_esim_paper_info_part1 = 2131822586;

    public static int sim_order_voice_esim_paper_info_part3 = 2131822587;

    public static int sim_order_voice_esim_paper_title = 2131822588;

    public static int sim_order_voice_physical_inactive_bar_action = 2131822589;

    public static int sim_order_voice_physical_inactive_bar_header = 2131822590;

    public static int sim_order_voice_physical_inactive_bar_hint = 2131822591;

    public static int sim_order_voice_physical_inactive_bar_info = 2131822592;

    public static int sim_order_voice_physical_inactive_button = 2131822593;

    public static int sim_order_voice_physical_inactive_title = 2131822594;

    public static int sim_order_warning_title = 2131822595;

    public static int simcard_replace_bankid_user_message = 2131822596;

    public static int sms_code_validation_digit_rule = 2131822597;

    public static int sms_code_validation_rule = 2131822598;

    public static int ssn_validation_rule = 2131822600;

    public static int tab_more = 2131822626;

    public static int tab_overview = 2131822627;

    public static int tab_payment = 2131822628;

    public static int tab_refill = 2131822629;

    public static int voucher_validation_rule = 2131822633;

    public static int webview = 2131822636;

    public static int welcome_bankid_description = 2131822637;

    public static int welcome_header = 2131822638;

    public static int welcome_promo_bankid_header = 2131822639;

    public static int welcome_promo_bankid_subtext = 2131822640;

    public static int welcome_promo_offers_header = 2131822641;

    public static int welcome_promo_offers_subtext = 2131822642;

    public static int welcome_promo_postpaid_button_text = 2131822643;

    public static int welcome_promo_postpaid_header = 2131822644;

    public static int welcome_promo_postpaid_subtext = 2131822645;

    public static int welcome_promo_prepaid_header = 2131822646;

    public static int welcome_promo_prepaid_subtext = 2131822647;

    public static int welcome_promo_register_header = 2131822648;

    public static int welcome_promo_register_subtext = 2131822649;

    public static int welcome_screen_button_text = 2131822650;

    public static int welcome_screen_description = 2131822651;

    public static int welcome_screen_title = 2131822652;

    public static int welcome_screen_valid_to = 2131822653;

    public static int welcome_screen_version = 2131822654;

    public static int widget_data_bucket_remaining = 2131822655;

    public static int widget_description_large = 2131822656;

    public static int widget_display_name = 2131822657;

    public static int widget_edit_choose_product = 2131822658;

    public static int widget_edit_show_monetary_bucket = 2131822659;

    public static int widget_edit_title = 2131822660;

    public static int widget_edit_update_info = 2131822661;

    public static int widget_last_updated = 2131822662;

    public static int widget_logged_out_configuration_info = 2131822663;

    public static int widget_logged_out_configuration_title = 2131822664;

    public static int widget_logged_out_info = 2131822665;

    public static int widget_logo = 2131822666;

    public static int widget_missing_data_balance_info = 2131822667;

    public static int widget_mobile_data = 2131822668;

    public static int widget_monetary_bucket_balance = 2131822669;

    public static int widget_next_update = 2131822670;

    public static int widget_no_products_info = 2131822671;

    public static int widget_no_products_title = 2131822672;

    public static int widget_product_choice_info = 2131822673;

    public static int widget_subscription_renewal_info_part_1 = 2131822674;

    public static int widget_subscription_renewal_info_part_3 = 2131822675;

    public static int widget_subscription_validity_info_part_1 = 2131822676;

    public static int widget_subscription_validity_info_part_3 = 2131822677;

    public static int y_bank_id_manual_start = 2131822678;

    public static int y_bank_id_sign_message = 2131822679;

    public static int y_bank_id_try_to_open = 2131822680;

    public static int y_contact_change_address_supporting_text = 2131822681;

    public static int y_contact_change_city_supporting_text = 2131822682;

    public static int y_contact_change_customer_number_engagements = 2131822683;

    public static int y_contact_change_email_supporting_text = 2131822684;

    public static int y_contact_change_mobile_number_supporting_text = 2131822685;

    public static int y_contact_change_zip_code_supporting_text = 2131822686;

    public static int y_contact_changed_contact_email = 2131822687;

    public static int y_contact_changed_title = 2131822688;

    public static int y_create_account_bank_id_description = 2131822689;

    public static int y_create_account_bank_id_info_card = 2131822690;

    public static int y_create_account_bank_id_with_email_footer = 2131822691;

    public static int y_create_account_failed_title = 2131822692;

    public static int y_create_account_login_footer = 2131822693;

    public static int y_create_account_mail_description = 2131822694;

    public static int y_create_account_password_not_match = 2131822695;

    public static int y_create_account_title = 2131822696;

    public static int y_create_account_verification_required_description = 2131822697;

    public static int y_double_surf_change_done_text = 2131822698;

    public static int y_esim = 2131822699;

    public static int y_feedback_title = 2131822700;

    public static int y_forgot_password_general_error = 2131822701;

    public static int y_forgot_password_invalid_credentials_error = 2131822702;

    public static int y_generic_choose_mail_client = 2131822703;

    public static int y_generic_close = 2131822704;

    public static int y_generic_email_address = 2131822705;

    public static int y_generic_error_occurred = 2131822706;

    public static int y_generic_invalid_input = 2131822707;

    public static int y_generic_load_more = 2131822708;

    public static int y_generic_no_bank_id = 2131822709;

    public static int y_generic_no_code_received = 2131822710;

    public static int y_generic_resend_code = 2131822711;

    public static int y_generic_resend_code_success = 2131822712;

    public static int y_generic_send_otp = 2131822713;

    public static int y_generic_too_many_attempts = 2131822714;

    public static int y_install_esim_other_device_qr_code_title = 2131822715;

    public static int y_install_esim_sheet_failed_message = 2131822716;

    public static int y_install_esim_sheet_loading = 2131822717;

    public static int y_install_esim_sheet_success_title = 2131822718;

    public static int y_logged_out_message = 2131822719;

    public static int y_logged_out_title = 2131822720;

    public static int y_login_apple_review_failed_description = 2131822721;

    public static int y_login_apple_review_failed_title = 2131822722;

    public static int y_login_bank_id_failed_description = 2131822723;

    public static int y_login_bank_id_other_device_failed_description = 2131822724;

    public static int y_login_bank_id_other_device_failed_title = 2131822725;

    public static int y_login_email_create_account = 2131822726;

    public static int y_login_email_failed_description = 2131822727;

    public static int y_login_email_inactive_account_description = 2131822728;

    public static int y_login_email_incorrect_credentials_description = 2131822729;

    public static int y_login_firmatecknare_skip_bank_id_title = 2131822730;

    public static int y_login_profile_change_email_info = 2131822731;

    public static int y_login_profile_change_password_button = 2131822732;

    public static int y_login_profile_change_password_title = 2131822733;

    public static int y_login_profile_confirm_new_password_hint = 2131822734;

    public static int y_login_profile_confirm_new_password_label = 2131822735;

    public static int y_login_profile_email_dialog_confirm_button = 2131822736;

    public static int y_login_profile_email_dialog_dismiss_button = 2131822737;

    public static int y_login_profile_email_dialog_message = 2131822738;

    public static int y_login_profile_email_dialog_title = 2131822739;

    public static int y_login_profile_email_hint = 2131822740;

    public static int y_login_profile_email_success_message = 2131822741;

    public static int y_login_profile_new_password_label = 2131822742;

    public static int y_login_profile_old_password_hint = 2131822743;

    public static int y_login_profile_old_password_label = 2131822744;

    public static int y_login_profile_overview_title = 2131822745;

    public static int y_login_profile_password_success_message = 2131822746;

    public static int y_login_profile_success_message_title = 2131822747;

    public static int y_login_tab_bank_id = 2131822748;

    public static int y_login_tab_email = 2131822749;

    public static int y_login_tab_firmatecknare = 2131822750;

    public static int y_login_tab_firmatecknare_skip_bank_id = 2131822751;

    public static int y_login_tab_skip_bank_id = 2131822752;

    public static int y_logout_confirmation_message = 2131822753;

    public static int y_logout_error_message = 2131822754;

    public static int y_logout_error_title = 2131822755;

    public static int y_numbers_unlink_dialog_confirm_button = 2131822756;

    public static int y_numbers_unlink_dialog_dismiss_button = 2131822757;

    public static int y_order_details_article_count = 2131822758;

    public static int y_order_details_title = 2131822759;

    public static int y_order_status_account_no_email_address_error = 2131822760;

    public static int y_problem_cart_max_loyalty_subscription_reached = 2131822761;

    public static int y_problem_customer_invoices_spending_limit_too_high = 2131822762;

    public static int y_problem_customer_settings_customer_not_found = 2131822763;

    public static int y_problem_customer_settings_username_taken = 2131822764;

    public static int y_problem_refill_msisdn_missing = 2131822765;

    public static int y_problem_refill_unregistered_prepaid = 2131822766;

    public static int y_product_add_error_not_landetor_msisdn = 2131822767;

    public static int y_product_add_error_title = 2131822768;

    public static int y_product_add_input_error_not_landetor_number = 2131822769;

    public static int y_product_add_input_label = 2131822770;

    public static int y_product_amount_content_installment_info_invoice_sent = 2131822771;

    public static int y_product_balance_surf_abroad_not_available = 2131822772;

    public static int y_product_details_addons_empty = 2131822773;

    public static int y_product_link_error_description = 2131822774;

    public static int y_product_link_info = 2131822775;

    public static int y_product_link_input_error_code = 2131822776;

    public static int y_product_link_title = 2131822777;

    public static int y_product_status_suspended = 2131822778;

    public static int y_profile_login_details = 2131822779;

    public static int y_profile_my_products_menu_title = 2131822780;

    public static int y_purchase_history_loading_content = 2131822781;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131886092;

    public static int Theme_Splash = 2131886773;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 2132017153;

    public static int engagement_widget_info_large = 2132017154;

    public static int file_paths = 2132017155;

    public static int remote_config_defaults = 2132017159;
  }
}
