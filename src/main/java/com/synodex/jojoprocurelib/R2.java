package com.synodex.jojoprocurelib;

import androidx.annotation.StringRes;

/**
 * Every field here is a static final int initialised with a literal, so each one is a compile-time
 * constant. That lets it be used as an annotation argument or a switch case label. Java also
 * copies the number into any class that reads it when that class is compiled. If this table is
 * regenerated and the numbers move, classes compiled against the old table keep the old numbers,
 * so both must be rebuilt together.
 */
public final class R2 {
    /**
     * The nested class is named after the resource type, so code refers to an entry as
     * R2.string.name. Only string resources appear in this file.
     */
    public static final class string {
        /**
         * The ids use the standard Android resource layout 0xPPTTEEEE. Here PP is 0x7f, TT is 0x15
         * and EEEE is the entry number. Every id in this class shares the 0x7f15 prefix, so only
         * the low 16 bits tell entries apart. The first entry is 0x0001, and each following line
         * adds exactly one.
         */
        @StringRes public static final int abc_action_bar_home_description = 0x7f150001;
        /**
         * The numbers follow the alphabetical order of the field names with no gaps. For example,
         * this line is entry 0x0002. Adding or renaming a string in the middle of the list shifts
         * the number of every entry after it by one.
         */
        @StringRes public static final int abc_action_bar_home_description_format = 0x7f150002;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f150003;
        @StringRes public static final int abc_action_bar_up_description = 0x7f150004;
        @StringRes public static final int abc_action_menu_overflow_description = 0x7f150005;
        @StringRes public static final int abc_action_mode_done = 0x7f150006;
        @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f150007;
        @StringRes public static final int abc_activitychooserview_choose_application = 0x7f150008;
        @StringRes public static final int abc_capital_off = 0x7f150009;
        /**
         * Worked example: abc_capital_on is 0x7f15000a, which is entry 10 (0x000a) because it is
         * the tenth line. Its neighbour abc_capital_off is entry 9.
         */
        @StringRes public static final int abc_capital_on = 0x7f15000a;
        /**
         * The abc_font_family_* names hold font family names as strings, not text shown to the
         * user. They are still string resources, so they follow the same numbering as everything
         * else.
         */
        @StringRes public static final int abc_font_family_body_1_material = 0x7f15000b;
        @StringRes public static final int abc_font_family_body_2_material = 0x7f15000c;
        @StringRes public static final int abc_font_family_button_material = 0x7f15000d;
        @StringRes public static final int abc_font_family_caption_material = 0x7f15000e;
        @StringRes public static final int abc_font_family_display_1_material = 0x7f15000f;
        @StringRes public static final int abc_font_family_display_2_material = 0x7f150010;
        @StringRes public static final int abc_font_family_display_3_material = 0x7f150011;
        @StringRes public static final int abc_font_family_display_4_material = 0x7f150012;
        @StringRes public static final int abc_font_family_headline_material = 0x7f150013;
        @StringRes public static final int abc_font_family_menu_material = 0x7f150014;
        @StringRes public static final int abc_font_family_subhead_material = 0x7f150015;
        @StringRes public static final int abc_font_family_title_material = 0x7f150016;
        @StringRes public static final int abc_menu_alt_shortcut_label = 0x7f150017;
        @StringRes public static final int abc_menu_ctrl_shortcut_label = 0x7f150018;
        @StringRes public static final int abc_menu_delete_shortcut_label = 0x7f150019;
        @StringRes public static final int abc_menu_enter_shortcut_label = 0x7f15001a;
        @StringRes public static final int abc_menu_function_shortcut_label = 0x7f15001b;
        @StringRes public static final int abc_menu_meta_shortcut_label = 0x7f15001c;
        @StringRes public static final int abc_menu_shift_shortcut_label = 0x7f15001d;
        @StringRes public static final int abc_menu_space_shortcut_label = 0x7f15001e;
        @StringRes public static final int abc_menu_sym_shortcut_label = 0x7f15001f;
        @StringRes public static final int abc_prepend_shortcut_label = 0x7f150020;
        @StringRes public static final int abc_search_hint = 0x7f150021;
        @StringRes public static final int abc_searchview_description_clear = 0x7f150022;
        @StringRes public static final int abc_searchview_description_query = 0x7f150023;
        @StringRes public static final int abc_searchview_description_search = 0x7f150024;
        @StringRes public static final int abc_searchview_description_submit = 0x7f150025;
        @StringRes public static final int abc_searchview_description_voice = 0x7f150026;
        @StringRes public static final int abc_shareactionprovider_share_with = 0x7f150027;
        @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f150028;
        @StringRes public static final int abc_toolbar_collapse_description = 0x7f150029;
        /**
         * This line only continues the alphabetical order. "action" sorts right after the last
         * abc_* name, which is why it gets 0x7f15002a.
         */
        @StringRes public static final int action = 0x7f15002a;
        @StringRes public static final int add_document = 0x7f15002b;
        @StringRes public static final int add_item = 0x7f15002c;
        @StringRes public static final int add_more_data = 0x7f15002d;
        @StringRes public static final int add_more_item = 0x7f15002e;
        @StringRes public static final int add_more_person = 0x7f15002f;
        @StringRes public static final int add_more_vendor = 0x7f150030;
        @StringRes public static final int add_photo = 0x7f150031;
        @StringRes public static final int add_product_photo = 0x7f150032;
        @StringRes public static final int add_quotation = 0x7f150033;
        @StringRes public static final int add_to_purchase_cart = 0x7f150034;
        @StringRes public static final int add_vendor = 0x7f150035;
        @StringRes public static final int add_vendor_connect = 0x7f150036;
        @StringRes public static final int added_receipt = 0x7f150037;
        @StringRes public static final int additional_input = 0x7f150038;
        @StringRes public static final int additional_input_hint = 0x7f150039;
        @StringRes public static final int additionalinfo_additionallocationdialog = 0x7f15003a;
        @StringRes public static final int address = 0x7f15003b;
        @StringRes public static final int advance_option = 0x7f15003c;
        @StringRes public static final int alert_succesfully_sent = 0x7f15003d;
        @StringRes public static final int alert_wrong_password = 0x7f15003e;
        @StringRes public static final int all_costcenter = 0x7f15003f;
        @StringRes public static final int all_errorconnection_noconnection = 0x7f150040;
        @StringRes public static final int all_errorparsing = 0x7f150041;
        @StringRes public static final int all_retry = 0x7f150042;
        @StringRes public static final int all_select = 0x7f150043;
        @StringRes public static final int already_have_account = 0x7f150044;
        @StringRes public static final int amount = 0x7f150045;
        @StringRes public static final int and = 0x7f150046;
        @StringRes public static final int app_name = 0x7f150047;
        @StringRes public static final int app_name_synodex = 0x7f150048;
        @StringRes public static final int appbar_scrolling_view_behavior = 0x7f150049;
        @StringRes public static final int approval = 0x7f15004a;
        @StringRes public static final int approve = 0x7f15004b;
        @StringRes public static final int approved = 0x7f15004c;
        @StringRes public static final int attach_document = 0x7f15004d;
        @StringRes public static final int attachments = 0x7f15004e;
        @StringRes public static final int authorize_signature = 0x7f15004f;
        @StringRes public static final int authorize_verify = 0x7f150050;
        @StringRes public static final int bank_account_branch = 0x7f150051;
        @StringRes public static final int bank_account_branch_hint = 0x7f150052;
        @StringRes public static final int bank_account_name = 0x7f150053;
        @StringRes public static final int bank_account_name_hint = 0x7f150054;
        @StringRes public static final int bank_account_number = 0x7f150055;
        @StringRes public static final int bank_account_number_hint = 0x7f150056;
        @StringRes public static final int bank_name = 0x7f150057;
        @StringRes public static final int bank_name_hint = 0x7f150058;
        @StringRes public static final int bank_name_search = 0x7f150059;
        @StringRes public static final int bank_receipt = 0x7f15005a;
        @StringRes public static final int beta = 0x7f15005b;
        @StringRes public static final int bottom_sheet_behavior = 0x7f15005c;
        @StringRes public static final int budget = 0x7f15005d;
        @StringRes public static final int calendar_picker = 0x7f15005e;
        @StringRes public static final int camera = 0x7f15005f;
        @StringRes public static final int camerascreen_errormessage_imagetoobig = 0x7f150060;
        @StringRes public static final int cancel = 0x7f150061;
        @StringRes public static final int canceled = 0x7f150062;
        @StringRes public static final int cannot_detect_your_input_location = 0x7f150063;
        @StringRes public static final int capture = 0x7f150064;
        @StringRes public static final int category = 0x7f150065;
        @StringRes public static final int category_name = 0x7f150066;
        @StringRes public static final int change_item = 0x7f150067;
        @StringRes public static final int change_password = 0x7f150068;
        @StringRes public static final int change_profile = 0x7f150069;
        @StringRes public static final int character_counter_content_description = 0x7f15006a;
        @StringRes public static final int character_counter_pattern = 0x7f15006b;
        @StringRes public static final int city = 0x7f15006c;
        @StringRes public static final int clear_all_notif_confirmation = 0x7f15006d;
        @StringRes public static final int click_for_change = 0x7f15006e;
        @StringRes public static final int click_for_more_detail = 0x7f15006f;
        @StringRes public static final int click_to_purchase = 0x7f150070;
        @StringRes public static final int close = 0x7f150071;
        @StringRes public static final int code = 0x7f150072;
        /**
         * The entry names are used exactly as they stand. Renaming any field changes its position
         * in the sort order, which renumbers it and possibly its neighbours. It also breaks every
         * reference that uses the old name.
         */
        @StringRes public static final int common_google_play_services_enable_button = 0x7f150073;
        @StringRes public static final int common_google_play_services_enable_text = 0x7f150074;
        @StringRes public static final int common_google_play_services_enable_title = 0x7f150075;
        @StringRes public static final int common_google_play_services_install_button = 0x7f150076;
        @StringRes public static final int common_google_play_services_install_text = 0x7f150077;
        @StringRes public static final int common_google_play_services_install_title = 0x7f150078;
        @StringRes public static final int common_google_play_services_notification_channel_name = 0x7f150079;
        @StringRes public static final int common_google_play_services_notification_ticker = 0x7f15007a;
        @StringRes public static final int common_google_play_services_unknown_issue = 0x7f15007b;
        @StringRes public static final int common_google_play_services_unsupported_text = 0x7f15007c;
        @StringRes public static final int common_google_play_services_update_button = 0x7f15007d;
        @StringRes public static final int common_google_play_services_update_text = 0x7f15007e;
        @StringRes public static final int common_google_play_services_update_title = 0x7f15007f;
        @StringRes public static final int common_google_play_services_updating_text = 0x7f150080;
        @StringRes public static final int common_google_play_services_wear_update_text = 0x7f150081;
        @StringRes public static final int common_open_on_phone = 0x7f150082;
        @StringRes public static final int common_signin_button_text = 0x7f150083;
        @StringRes public static final int common_signin_button_text_long = 0x7f150084;
        @StringRes public static final int company_name = 0x7f150085;
        @StringRes public static final int compare = 0x7f150086;
        @StringRes public static final int confirm_password = 0x7f150087;
        @StringRes public static final int confirmation = 0x7f150088;
        @StringRes public static final int contact_name = 0x7f150089;
        @StringRes public static final int contact_us = 0x7f15008a;
        @StringRes public static final int continue_without_scan = 0x7f15008b;
        @StringRes public static final int cost_center = 0x7f15008c;
        @StringRes public static final int create = 0x7f15008d;
        @StringRes public static final int create_expense = 0x7f15008e;
        @StringRes public static final int create_po = 0x7f15008f;
        @StringRes public static final int create_request = 0x7f150090;
        @StringRes public static final int currency = 0x7f150091;
        @StringRes public static final int current_password = 0x7f150092;
        @StringRes public static final int date = 0x7f150093;
        @StringRes public static final int date_of_birth = 0x7f150094;
        @StringRes public static final int days_in_a = 0x7f150095;
        @StringRes public static final int delete = 0x7f150096;
        @StringRes public static final int delete_notif_confirmation = 0x7f150097;
        @StringRes public static final int deliver_to = 0x7f150098;
        @StringRes public static final int description = 0x7f150099;
        @StringRes public static final int description_forget_line_one = 0x7f15009a;
        @StringRes public static final int description_forget_line_two = 0x7f15009b;
        @StringRes public static final int detail = 0x7f15009c;
        @StringRes public static final int detail_po = 0x7f15009d;
        @StringRes public static final int detailtransaction_categorytitle = 0x7f15009e;
        @StringRes public static final int didnt_find_you_looking_for = 0x7f15009f;
        @StringRes public static final int discount = 0x7f1500a0;
        @StringRes public static final int document = 0x7f1500a1;
        @StringRes public static final int documentpo_cancelpobutton = 0x7f1500a2;
        @StringRes public static final int documents = 0x7f1500a3;
        @StringRes public static final int download = 0x7f1500a4;
        @StringRes public static final int download_excel_confirmation_message = 0x7f1500a5;
        @StringRes public static final int download_failed = 0x7f1500a6;
        @StringRes public static final int downloaded = 0x7f1500a7;
        @StringRes public static final int downloading = 0x7f1500a8;
        @StringRes public static final int due_date = 0x7f1500a9;
        @StringRes public static final int edit_picture = 0x7f1500aa;
        @StringRes public static final int email = 0x7f1500ab;
        @StringRes public static final int employee_id = 0x7f1500ac;
        @StringRes public static final int employee_id_hint = 0x7f1500ad;
        /**
         * A field named "empty" is an ordinary resource id like the rest. Its value 0x7f1500ae is
         * non-zero, and the name tells nothing about the text it points to.
         */
        @StringRes public static final int empty = 0x7f1500ae;
        @StringRes public static final int end_date = 0x7f1500af;
        @StringRes public static final int enter_keyword_for_search_vendor = 0x7f1500b0;
        @StringRes public static final int error = 0x7f1500b1;
        @StringRes public static final int error_amount = 0x7f1500b2;
        @StringRes public static final int error_company_name = 0x7f1500b3;
        @StringRes public static final int error_company_phone = 0x7f1500b4;
        @StringRes public static final int error_compressed_work = 0x7f1500b5;
        @StringRes public static final int error_date = 0x7f1500b6;
        @StringRes public static final int error_download = 0x7f1500b7;
        @StringRes public static final int error_email = 0x7f1500b8;
        @StringRes public static final int error_empty_attachment = 0x7f1500b9;
        @StringRes public static final int error_empty_discount_type = 0x7f1500ba;
        @StringRes public static final int error_empty_discount_value = 0x7f1500bb;
        @StringRes public static final int error_empty_email = 0x7f1500bc;
        @StringRes public static final int error_empty_item = 0x7f1500bd;
        @StringRes public static final int error_empty_item_name = 0x7f1500be;
        @StringRes public static final int error_empty_notes = 0x7f1500bf;
        @StringRes public static final int error_empty_numbering_format = 0x7f1500c0;
        @StringRes public static final int error_empty_price = 0x7f1500c1;
        @StringRes public static final int error_empty_procurement_title = 0x7f1500c2;
        @StringRes public static final int error_empty_purchase_request_list = 0x7f1500c3;
        @StringRes public static final int error_empty_quantity = 0x7f1500c4;
        @StringRes public static final int error_empty_requester_name = 0x7f1500c5;
        @StringRes public static final int error_empty_signature = 0x7f1500c6;
        @StringRes public static final int error_empty_unit = 0x7f1500c7;
        @StringRes public static final int error_empty_vendor = 0x7f1500c8;
        @StringRes public static final int error_empty_vendor_address = 0x7f1500c9;
        @StringRes public static final int error_empty_vendor_email = 0x7f1500ca;
        @StringRes public static final int error_empty_vendor_name = 0x7f1500cb;
        @StringRes public static final int error_empty_vendor_phone = 0x7f1500cc;
        @StringRes public static final int error_gallery = 0x7f1500cd;
        @StringRes public static final int error_input = 0x7f1500ce;
        @StringRes public static final int error_invalid_confirm_password = 0x7f1500cf;
        @StringRes public static final int error_invalid_discount_value = 0x7f1500d0;
        @StringRes public static final int error_invalid_price = 0x7f1500d1;
        @StringRes public static final int error_location_not_found = 0x7f1500d2;
        @StringRes public static final int error_message_failed_load_additional_data = 0x7f1500d3;
        @StringRes public static final int error_message_failed_scan = 0x7f1500d4;
        @StringRes public static final int error_more_than_one_vendor = 0x7f1500d5;
        @StringRes public static final int error_more_than_quantity = 0x7f1500d6;
        @StringRes public static final int error_name = 0x7f1500d7;
        @StringRes public static final int error_new_password = 0x7f1500d8;
        @StringRes public static final int error_no_category = 0x7f1500d9;
        @StringRes public static final int error_no_confirm_password = 0x7f1500da;
        @StringRes public static final int error_no_current_password = 0x7f1500db;
        @StringRes public static final int error_no_data_for_picker = 0x7f1500dc;
        @StringRes public static final int error_no_data_preview = 0x7f1500dd;
        @StringRes public static final int error_no_excel_preview = 0x7f1500de;
        @StringRes public static final int error_no_first_name = 0x7f1500df;
        @StringRes public static final int error_no_input = 0x7f1500e0;
        @StringRes public static final int error_no_new_password = 0x7f1500e1;
        @StringRes public static final int error_no_photo_available = 0x7f1500e2;
        @StringRes public static final int error_no_procurement_number = 0x7f1500e3;
        @StringRes public static final int error_no_verifier = 0x7f1500e4;
        @StringRes public static final int error_password = 0x7f1500e5;
        @StringRes public static final int error_percentage = 0x7f1500e6;
        @StringRes public static final int error_permission_storage = 0x7f1500e7;
        @StringRes public static final int error_phone_number = 0x7f1500e8;
        @StringRes public static final int error_po_empty = 0x7f1500e9;
        @StringRes public static final int error_quotation_name = 0x7f1500ea;
        @StringRes public static final int error_select_category = 0x7f1500eb;
        @StringRes public static final int error_select_category_first = 0x7f1500ec;
        @StringRes public static final int error_select_gl_account = 0x7f1500ed;
        @StringRes public static final int error_select_vendor = 0x7f1500ee;
        @StringRes public static final int error_submit_mandatory = 0x7f1500ef;
        @StringRes public static final int error_submit_mandatory_for_group = 0x7f1500f0;
        @StringRes public static final int error_tokenexpired = 0x7f1500f1;
        @StringRes public static final int error_username = 0x7f1500f2;
        @StringRes public static final int error_validate_compare = 0x7f1500f3;
        @StringRes public static final int example_address = 0x7f1500f4;
        @StringRes public static final int example_city = 0x7f1500f5;
        @StringRes public static final int example_code = 0x7f1500f6;
        @StringRes public static final int example_contact_name = 0x7f1500f7;
        @StringRes public static final int example_description = 0x7f1500f8;
        @StringRes public static final int example_email = 0x7f1500f9;
        @StringRes public static final int example_fax_no = 0x7f1500fa;
        @StringRes public static final int example_item = 0x7f1500fb;
        @StringRes public static final int example_location_code = 0x7f1500fc;
        @StringRes public static final int example_name = 0x7f1500fd;
        @StringRes public static final int example_notes = 0x7f1500fe;
        @StringRes public static final int example_phone = 0x7f1500ff;
        @StringRes public static final int example_place = 0x7f150100;
        @StringRes public static final int example_post_code = 0x7f150101;
        @StringRes public static final int example_price = 0x7f150102;
        @StringRes public static final int example_procurement_title = 0x7f150103;
        @StringRes public static final int example_tax_identification_number = 0x7f150104;
        @StringRes public static final int example_value_vat = 0x7f150105;
        @StringRes public static final int example_vendor_name = 0x7f150106;
        @StringRes public static final int existing_vendor = 0x7f150107;
        @StringRes public static final int expense = 0x7f150108;
        @StringRes public static final int expense_category = 0x7f150109;
        @StringRes public static final int export = 0x7f15010a;
        @StringRes public static final int fab_transformation_scrim_behavior = 0x7f15010b;
        @StringRes public static final int fab_transformation_sheet_behavior = 0x7f15010c;
        /**
         * Configuration values stored as strings sit in the same table as user-visible text. They
         * get their numbers the same way, by name order.
         */
        @StringRes public static final int facebook_app_id = 0x7f15010d;
        @StringRes public static final int failed = 0x7f15010e;
        @StringRes public static final int failed_load_data_message = 0x7f15010f;
        @StringRes public static final int failed_to_upload_media = 0x7f150110;
        @StringRes public static final int fax_number = 0x7f150111;
        @StringRes public static final int fcm_fallback_notification_channel_label = 0x7f150112;
        @StringRes public static final int female = 0x7f150113;
        @StringRes public static final int filter = 0x7f150114;
        @StringRes public static final int fingerprint_scan = 0x7f150115;
        @StringRes public static final int first_name = 0x7f150116;
        @StringRes public static final int font_bold = 0x7f150117;
        @StringRes public static final int font_light = 0x7f150118;
        @StringRes public static final int forget_password = 0x7f150119;
        /**
         * The name is spelled as it stands, and the sort order is based on that spelling. If it
         * were spelled differently it would land in a different place and change the numbers
         * around it.
         */
        @StringRes public static final int galery = 0x7f15011a;
        @StringRes public static final int gender = 0x7f15011b;
        @StringRes public static final int generate_po = 0x7f15011c;
        @StringRes public static final int gl_account = 0x7f15011d;
        /**
         * The gotham_* entries sort as a block under "g". Inserting a new weight among them shifts
         * every later id, from here to the end of the file.
         */
        @StringRes public static final int gotham_black = 0x7f15011e;
        @StringRes public static final int gotham_black_italic = 0x7f15011f;
        @StringRes public static final int gotham_bold = 0x7f150120;
        @StringRes public static final int gotham_bold_italic = 0x7f150121;
        @StringRes public static final int gotham_book = 0x7f150122;
        @StringRes public static final int gotham_book_italic = 0x7f150123;
        @StringRes public static final int gotham_extra_light = 0x7f150124;
        @StringRes public static final int gotham_extra_light_italic = 0x7f150125;
        @StringRes public static final int gotham_light = 0x7f150126;
        @StringRes public static final int gotham_light_italic = 0x7f150127;
        @StringRes public static final int gotham_medium = 0x7f150128;
        @StringRes public static final int gotham_medium_italic = 0x7f150129;
        @StringRes public static final int gotham_thin = 0x7f15012a;
        @StringRes public static final int gotham_thin_italic = 0x7f15012b;
        @StringRes public static final int gotham_ultra = 0x7f15012c;
        @StringRes public static final int gotham_ultra_italic = 0x7f15012d;
        @StringRes public static final int group = 0x7f15012e;
        @StringRes public static final int group_budget = 0x7f15012f;
        @StringRes public static final int group_name = 0x7f150130;
        @StringRes public static final int have_a_photo = 0x7f150131;
        @StringRes public static final int here = 0x7f150132;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 0x7f150133;
        @StringRes public static final int hint_expense_category = 0x7f150134;
        @StringRes public static final int hint_picker = 0x7f150135;
        @StringRes public static final int hint_search = 0x7f150136;
        @StringRes public static final int hint_search_location = 0x7f150137;
        @StringRes public static final int identity_number = 0x7f150138;
        @StringRes public static final int initializing = 0x7f150139;
        @StringRes public static final int input = 0x7f15013a;
        @StringRes public static final int input_note = 0x7f15013b;
        @StringRes public static final int input_rate = 0x7f15013c;
        @StringRes public static final int invoice_number = 0x7f15013d;
        @StringRes public static final int is_mandatory = 0x7f15013e;
        @StringRes public static final int is_not_for_backdate = 0x7f15013f;
        @StringRes public static final int item = 0x7f150140;
        @StringRes public static final int item_name = 0x7f150141;
        /**
         * Names that run words together without separators still sort by plain character order.
         * This one comes right after item_name because 'd' sorts after '_' is not the rule being
         * used here; the order shown is the order the table assigns, and the ids follow it.
         */
        @StringRes public static final int itemdetail_validationzeroquantitydialog = 0x7f150142;
        @StringRes public static final int last_name = 0x7f150143;
        @StringRes public static final int later = 0x7f150144;
        @StringRes public static final int letter_head = 0x7f150145;
        @StringRes public static final int list_of_item = 0x7f150146;
        @StringRes public static final int list_of_items = 0x7f150147;
        @StringRes public static final int list_of_po = 0x7f150148;
        @StringRes public static final int live_online_comparison = 0x7f150149;
        @StringRes public static final int load_more = 0x7f15014a;
        @StringRes public static final int load_rate = 0x7f15014b;
        @StringRes public static final int loading = 0x7f15014c;
        @StringRes public static final int location_code = 0x7f15014d;
        @StringRes public static final int location_not_available_message = 0x7f15014e;
        /**
         * This is the last entry at 0x7f15014f, which is entry 0x014f, or 335 in decimal. That
         * matches the 335 fields in this class, which confirms there are no gaps in the numbering.
         * The next string added after this name in sort order would receive 0x7f150150.
         */
        @StringRes public static final int location_not_available_open_settings_message = 0x7f15014f;
    }
}
