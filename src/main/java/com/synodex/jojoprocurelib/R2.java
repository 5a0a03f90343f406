/*
 * Maps resource names to fixed int values, grouped by resource kind into the nested classes
 * string, id, drawable, dimen and attr, so callers can write R2.string.cancel or R2.id.container
 * wherever an int resource id is wanted. Every field is public static final with a constant
 * initializer, which makes it a compile-time constant. javac copies the number into each class
 * that reads it, so it can serve as a switch case label or an annotation argument, and a changed
 * value reaches other classes only when they are recompiled. Each nested class takes its values
 * from its own block: 0x7f15 for strings, 0x7f0c for ids, 0x7f09 for drawables, 0x7f08 for
 * dimensions and 0x7f04 for attributes, so no value appears in two classes. There is no state, no
 * method and no call order; platform lookups such as getString, findViewById or getDimension see
 * only the int, and they reach whatever resource the packaged resource table holds under that
 * number.
 */
package com.synodex.jojoprocurelib;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;


/**
 * Holds the nested drawable resource constants, each an int id annotated with DrawableRes.
 */



public final class R2 {

    /**
     * Holds 394 string ids from 0x7f150001 to 0x7f15018a, one apart, with no value skipped and
     * none repeated, so the entry count equals the last low word, 0x18a. Context.getString and
     * Resources.getText look the int up in the app's resource table, and a value that names no
     * string there makes them throw Resources.NotFoundException rather than return null or an
     * empty string. StringRes lets Android lint report a call that passes one of these where, for
     * example, a drawable id is expected. The class is static, so R2.string.cancel needs no R2
     * instance.
     */
    public static final class string {
        /**
         * First of 335 consecutive values, running from 0x7f150001 here to 0x7f15014f at
         * location_not_available_open_settings_message. Because the run starts at one and rises by
         * exactly one per entry, an entry's position in the run equals its low word: the first
         * entry holds 0x7f150001, and the tenth holds 0x7f15000a.
         */
        @StringRes public static final int abc_action_bar_home_description = 0x7f150001;
        @StringRes public static final int abc_action_bar_home_description_format = 0x7f150002;
        @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f150003;
        @StringRes public static final int abc_action_bar_up_description = 0x7f150004;
        @StringRes public static final int abc_action_menu_overflow_description = 0x7f150005;
        @StringRes public static final int abc_action_mode_done = 0x7f150006;
        @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f150007;
        @StringRes public static final int abc_activitychooserview_choose_application = 0x7f150008;
        @StringRes public static final int abc_capital_off = 0x7f150009;
        /**
         * abc_capital_off and abc_capital_on hold neighbouring values, 0x7f150009 and 0x7f15000a.
         * Swapping one for the other still compiles and passes the lint type check, since both are
         * StringRes, and only the string that is shown changes.
         */
        @StringRes public static final int abc_capital_on = 0x7f15000a;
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
         * Worked example of the run's rule: action is the 42nd entry, and 42 is 0x2a, which gives
         * 0x7f15002a. The same rule places address, with low word 0x3b, as the 59th entry.
         */
        @StringRes public static final int action = 0x7f15002a;
        /**
         * add_document, add_item and the other add_ names take the consecutive values 0x7f15002b
         * to 0x7f150036. jojoprocure_add_item in the later run holds 0x7f150165, so it is a
         * separate string from add_item (0x7f15002c), even though both names end in add_item.
         */
        @StringRes public static final int add_document = 0x7f15002b;
        @StringRes public static final int add_item = 0x7f15002c;
        @StringRes public static final int add_more_data = 0x7f15002d;
        @StringRes public static final int add_more_item = 0x7f15002e;
        @StringRes public static final int add_more_person = 0x7f15002f;
        /**
         * add_more_vendor (0x7f150030), add_vendor (0x7f150035) and add_vendor_connect
         * (0x7f150036) are three separate strings. Choosing among them changes only which text a
         * lookup returns, because all three values are valid string ids.
         */
        @StringRes public static final int add_more_vendor = 0x7f150030;
        @StringRes public static final int add_photo = 0x7f150031;
        @StringRes public static final int add_product_photo = 0x7f150032;
        @StringRes public static final int add_quotation = 0x7f150033;
        /**
         * add_to_purchase_cart (0x7f150034) and addToPurchaseCartString (0x7f150150, in the later
         * run) are different fields with different values. A call made with one never reads the
         * resource stored under the other, so switching between the two spellings changes the text
         * that is shown.
         */
        @StringRes public static final int add_to_purchase_cart = 0x7f150034;
        @StringRes public static final int add_vendor = 0x7f150035;
        @StringRes public static final int add_vendor_connect = 0x7f150036;
        @StringRes public static final int added_receipt = 0x7f150037;
        @StringRes public static final int additional_input = 0x7f150038;
        @StringRes public static final int additional_input_hint = 0x7f150039;
        @StringRes public static final int additionalinfo_additionallocationdialog = 0x7f15003a;
        /**
         * address holds 0x7f15003b. Other strings with address in the name use their own values:
         * example_address 0x7f1500f4, error_empty_vendor_address 0x7f1500c9 and
         * vendorscreen_vendor_address 0x7f150188. None of these is derived from another.
         */
        @StringRes public static final int address = 0x7f15003b;
        @StringRes public static final int advance_option = 0x7f15003c;
        @StringRes public static final int alert_succesfully_sent = 0x7f15003d;
        @StringRes public static final int alert_wrong_password = 0x7f15003e;
        /**
         * all_costcenter (0x7f15003f) and cost_center (0x7f15008c) are distinct strings. The all_
         * names from here through all_select take five consecutive values, 0x7f15003f to
         * 0x7f150043.
         */
        @StringRes public static final int all_costcenter = 0x7f15003f;
        @StringRes public static final int all_errorconnection_noconnection = 0x7f150040;
        @StringRes public static final int all_errorparsing = 0x7f150041;
        @StringRes public static final int all_retry = 0x7f150042;
        @StringRes public static final int all_select = 0x7f150043;
        @StringRes public static final int already_have_account = 0x7f150044;
        /**
         * amount (0x7f150045), error_amount (0x7f1500b2) and vendorscreen_amount_error
         * (0x7f15017a) are three separate strings. Renaming a call site from one to another
         * compiles cleanly and changes only the text that is looked up.
         */
        @StringRes public static final int amount = 0x7f150045;
        @StringRes public static final int and = 0x7f150046;
        /**
         * app_name (0x7f150047) and app_name_synodex (0x7f150048) are adjacent but separate. A
         * lookup with either returns only the string stored under its own value.
         */
        @StringRes public static final int app_name = 0x7f150047;
        @StringRes public static final int app_name_synodex = 0x7f150048;
        @StringRes public static final int appbar_scrolling_view_behavior = 0x7f150049;
        /**
         * approval, approve and approved hold 0x7f15004a to 0x7f15004c. approveItemString
         * (0x7f150151) and jojoprocure_medium_approve (0x7f150168) sit in the later run as two
         * more separate approve strings.
         */
        @StringRes public static final int approval = 0x7f15004a;
        @StringRes public static final int approve = 0x7f15004b;
        @StringRes public static final int approved = 0x7f15004c;
        /**
         * attach_document (0x7f15004d) and attachments (0x7f15004e) differ from other_attachment
         * (0x7f150170) and error_empty_attachment (0x7f1500b9). These are string ids only; the id
         * class has its own names, such as detail_vendor_title_attach_document_text_view, in the
         * 0x7f0c block.
         */
        @StringRes public static final int attach_document = 0x7f15004d;
        @StringRes public static final int attachments = 0x7f15004e;
        /**
         * authorize_signature (0x7f15004f) and jjp_title_authorize_signature (0x7f150164) are two
         * strings. authorize_verify (0x7f150050) likewise differs from jjp_title_atuhorize_verify
         * (0x7f150163) and jjp_auth_verify_not_available (0x7f15015f), and those names must be
         * written exactly as declared.
         */
        @StringRes public static final int authorize_signature = 0x7f15004f;
        @StringRes public static final int authorize_verify = 0x7f150050;
        /**
         * The nine bank_ names take 0x7f150051 to 0x7f150059. Each _hint name holds one above its
         * base name: bank_account_branch is 0x51 and its hint is 0x52, account name is 0x53/0x54,
         * account number is 0x55/0x56, and bank_name is 0x57/0x58. bank_name_search ends the group
         * at 0x59.
         */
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
        /**
         * budget (0x7f15005d), group_budget (0x7f15012f) and message_over_budget (0x7f15016f) are
         * unrelated by value. Each is its own resource, read only through its own name.
         */
        @StringRes public static final int budget = 0x7f15005d;
        @StringRes public static final int calendar_picker = 0x7f15005e;
        @StringRes public static final int camera = 0x7f15005f;
        @StringRes public static final int camerascreen_errormessage_imagetoobig = 0x7f150060;
        /**
         * cancel holds 0x7f150061 and canceled, just after it, holds 0x7f150062. cancel_selected
         * (0x7f150152) in the later run is a third cancel string, and documentpo_cancelpobutton
         * (0x7f1500a2) and text_message_cancel_po (0x7f150177) are two more.
         */
        @StringRes public static final int cancel = 0x7f150061;
        @StringRes public static final int canceled = 0x7f150062;
        @StringRes public static final int cannot_detect_your_input_location = 0x7f150063;
        @StringRes public static final int capture = 0x7f150064;
        /**
         * category (0x7f150065) and category_name (0x7f150066) are distinct from
         * detailtransaction_categorytitle (0x7f15009e), expense_category (0x7f150109) and
         * hint_expense_category (0x7f150134). Any of them passes the StringRes check, so the name
         * alone selects the text.
         */
        @StringRes public static final int category = 0x7f150065;
        @StringRes public static final int category_name = 0x7f150066;
        @StringRes public static final int change_item = 0x7f150067;
        /**
         * Password strings are spread across the class: alert_wrong_password 0x3e, change_password
         * 0x68, confirm_password 0x87, current_password 0x92, forget_password 0x119,
         * error_invalid_confirm_password 0xcf, error_new_password 0xd8, error_no_confirm_password
         * 0xda, error_no_current_password 0xdb, error_no_new_password 0xe1 and error_password
         * 0xe5, all in the 0x7f15 block. They are separate strings with no value shared.
         */
        @StringRes public static final int change_password = 0x7f150068;
        @StringRes public static final int change_profile = 0x7f150069;
        @StringRes public static final int character_counter_content_description = 0x7f15006a;
        @StringRes public static final int character_counter_pattern = 0x7f15006b;
        @StringRes public static final int city = 0x7f15006c;
        @StringRes public static final int clear_all_notif_confirmation = 0x7f15006d;
        @StringRes public static final int click_for_change = 0x7f15006e;
        @StringRes public static final int click_for_more_detail = 0x7f15006f;
        @StringRes public static final int click_to_purchase = 0x7f150070;
        /**
         * close holds 0x7f150071. The later run adds close_po_message (0x7f150153) and
         * text_message_close_po (0x7f150178), two further strings that are not reachable through
         * close.
         */
        @StringRes public static final int close = 0x7f150071;
        @StringRes public static final int code = 0x7f150072;
        /**
         * The common_ names here run without a break from 0x7f150073 to 0x7f150084, 18 entries.
         * common_confirmation and common_purchase share the prefix but hold 0x7f150154 and
         * 0x7f150155 in the later run, so this run does not contain every common_ name.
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
        /**
         * company_name (0x7f150085) is one string, and error_company_name (0x7f1500b3) and
         * error_company_phone (0x7f1500b4) are two others. Validation text is not looked up by
         * adding a prefix to a base name; each message has its own constant.
         */
        @StringRes public static final int company_name = 0x7f150085;
        /**
         * compare (0x7f150086) and error_validate_compare (0x7f1500f3) are separate. A rename from
         * one to the other compiles and changes the text shown.
         */
        @StringRes public static final int compare = 0x7f150086;
        @StringRes public static final int confirm_password = 0x7f150087;
        /**
         * confirmation holds 0x7f150088. common_confirmation (0x7f150154) and
         * jojoprocure_select_confirmation (0x7f15016d) are further strings whose names contain
         * confirmation, as are clear_all_notif_confirmation (0x7f15006d),
         * delete_notif_confirmation (0x7f150097) and download_excel_confirmation_message
         * (0x7f1500a5).
         */
        @StringRes public static final int confirmation = 0x7f150088;
        @StringRes public static final int contact_name = 0x7f150089;
        @StringRes public static final int contact_us = 0x7f15008a;
        @StringRes public static final int continue_without_scan = 0x7f15008b;
        @StringRes public static final int cost_center = 0x7f15008c;
        @StringRes public static final int create = 0x7f15008d;
        @StringRes public static final int create_expense = 0x7f15008e;
        /**
         * create_po (0x7f15008f), generate_po (0x7f15011c), detail_po (0x7f15009d), list_of_po
         * (0x7f150148) and purchase_order (0x7f150171) are five separate strings. Each is reached
         * only by its own value.
         */
        @StringRes public static final int create_po = 0x7f15008f;
        @StringRes public static final int create_request = 0x7f150090;
        @StringRes public static final int currency = 0x7f150091;
        @StringRes public static final int current_password = 0x7f150092;
        /**
         * date (0x7f150093), date_of_birth (0x7f150094), due_date (0x7f1500a9), end_date
         * (0x7f1500af) and error_date (0x7f1500b6) each name their own string. The ordering by
         * name keeps date and date_of_birth adjacent, but this does not tie their contents
         * together.
         */
        @StringRes public static final int date = 0x7f150093;
        @StringRes public static final int date_of_birth = 0x7f150094;
        @StringRes public static final int days_in_a = 0x7f150095;
        /**
         * delete (0x7f150096) differs from jojoprocure_message_delete_item (0x7f15016a) in the
         * later run. delete_notif_confirmation, just below, holds 0x7f150097.
         */
        @StringRes public static final int delete = 0x7f150096;
        @StringRes public static final int delete_notif_confirmation = 0x7f150097;
        @StringRes public static final int deliver_to = 0x7f150098;
        /**
         * description and its two _forget_line_ names hold 0x7f150099 to 0x7f15009b.
         * example_description is 0x7f1500f8, well apart from them.
         */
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
        /**
         * download, download_excel_confirmation_message, download_failed, downloaded and
         * downloading take five consecutive values, 0x7f1500a4 to 0x7f1500a8. error_download is
         * 0x7f1500b7.
         */
        @StringRes public static final int download = 0x7f1500a4;
        @StringRes public static final int download_excel_confirmation_message = 0x7f1500a5;
        @StringRes public static final int download_failed = 0x7f1500a6;
        @StringRes public static final int downloaded = 0x7f1500a7;
        @StringRes public static final int downloading = 0x7f1500a8;
        @StringRes public static final int due_date = 0x7f1500a9;
        @StringRes public static final int edit_picture = 0x7f1500aa;
        /**
         * email holds 0x7f1500ab. Seven other strings carry email in the name, each with its own
         * value: error_email 0xb8, error_empty_email 0xbc, error_empty_vendor_email 0xca,
         * example_email 0xf9, empty_email 0x156, vendorscreen_email 0x17b and
         * vendorscreen_empty_vendor_email 0x180, all in the 0x7f15 block.
         */
        @StringRes public static final int email = 0x7f1500ab;
        @StringRes public static final int employee_id = 0x7f1500ac;
        @StringRes public static final int employee_id_hint = 0x7f1500ad;
        /**
         * empty (0x7f1500ae) is a single string. The later run's empty_email, empty_quantity and
         * empty_requester_name (0x7f150156 to 0x7f150158) are not variants of it and are not
         * reached through it.
         */
        @StringRes public static final int empty = 0x7f1500ae;
        @StringRes public static final int end_date = 0x7f1500af;
        @StringRes public static final int enter_keyword_for_search_vendor = 0x7f1500b0;
        /**
         * error holds 0x7f1500b1. The error_ names below it run without a break through
         * error_validate_compare, covering 66 values from 0x7f1500b2 to 0x7f1500f3.
         * errorQuantityString and the error_empty_category, error_empty_gl_account and
         * error_empty_item_selected names in the later run fall outside that span.
         */
        @StringRes public static final int error = 0x7f1500b1;
        /**
         * error_amount (0x7f1500b2) and vendorscreen_amount_error (0x7f15017a) are two messages.
         * Replacing one with the other compiles unchanged, so the choice of name alone decides
         * which text appears.
         */
        @StringRes public static final int error_amount = 0x7f1500b2;
        @StringRes public static final int error_company_name = 0x7f1500b3;
        @StringRes public static final int error_company_phone = 0x7f1500b4;
        @StringRes public static final int error_compressed_work = 0x7f1500b5;
        @StringRes public static final int error_date = 0x7f1500b6;
        @StringRes public static final int error_download = 0x7f1500b7;
        @StringRes public static final int error_email = 0x7f1500b8;
        /**
         * The 20 error_empty_ names from here through error_empty_vendor_phone take 0x7f1500b9 to
         * 0x7f1500cc. Several have counterparts in the later run that are different strings:
         * error_empty_discount_type 0xba and vendorscreen_empty_discount_type 0x17c,
         * error_empty_discount_value 0xbb and vendorscreen_empty_discount_value 0x17d.
         */
        @StringRes public static final int error_empty_attachment = 0x7f1500b9;
        @StringRes public static final int error_empty_discount_type = 0x7f1500ba;
        @StringRes public static final int error_empty_discount_value = 0x7f1500bb;
        @StringRes public static final int error_empty_email = 0x7f1500bc;
        /**
         * error_empty_item (0x7f1500bd), error_empty_item_name (0x7f1500be) and
         * error_empty_item_selected (0x7f15015e) are three separate messages, and any of them
         * passes the StringRes check.
         */
        @StringRes public static final int error_empty_item = 0x7f1500bd;
        @StringRes public static final int error_empty_item_name = 0x7f1500be;
        @StringRes public static final int error_empty_notes = 0x7f1500bf;
        @StringRes public static final int error_empty_numbering_format = 0x7f1500c0;
        /**
         * error_empty_price (0x7f1500c1) and vendorscreen_empty_price (0x7f15017f) differ, as do
         * error_invalid_price (0x7f1500d1) and vendorscreen_invalid_price (0x7f150183).
         * example_price holds 0x7f150102.
         */
        @StringRes public static final int error_empty_price = 0x7f1500c1;
        @StringRes public static final int error_empty_procurement_title = 0x7f1500c2;
        @StringRes public static final int error_empty_purchase_request_list = 0x7f1500c3;
        /**
         * error_empty_quantity (0x7f1500c4), empty_quantity (0x7f150157) and errorQuantityString
         * (0x7f150159) are three quantity messages with three values. error_more_than_quantity
         * (0x7f1500d6) and itemdetail_validationzeroquantitydialog (0x7f150142) are two more.
         */
        @StringRes public static final int error_empty_quantity = 0x7f1500c4;
        /**
         * error_empty_requester_name (0x7f1500c5) and empty_requester_name (0x7f150158) are
         * separate. jojoprocure_purchase_requesters_name (0x7f15016c) and
         * jojoprocure_example_purchase_requesters_name (0x7f150166) are further requester strings.
         */
        @StringRes public static final int error_empty_requester_name = 0x7f1500c5;
        @StringRes public static final int error_empty_signature = 0x7f1500c6;
        @StringRes public static final int error_empty_unit = 0x7f1500c7;
        @StringRes public static final int error_empty_vendor = 0x7f1500c8;
        @StringRes public static final int error_empty_vendor_address = 0x7f1500c9;
        /**
         * error_empty_vendor_email (0x7f1500ca) and error_empty_vendor_name (0x7f1500cb) have
         * vendorscreen_ counterparts at 0x7f150180 and 0x7f150181. The two sets share no values,
         * so a call switched between them shows different text.
         */
        @StringRes public static final int error_empty_vendor_email = 0x7f1500ca;
        @StringRes public static final int error_empty_vendor_name = 0x7f1500cb;
        @StringRes public static final int error_empty_vendor_phone = 0x7f1500cc;
        @StringRes public static final int error_gallery = 0x7f1500cd;
        @StringRes public static final int error_input = 0x7f1500ce;
        @StringRes public static final int error_invalid_confirm_password = 0x7f1500cf;
        /**
         * error_invalid_discount_value (0x7f1500d0) and vendorscreen_invalid_discount_value
         * (0x7f150182) are separate strings. The same holds for error_percentage (0x7f1500e6) and
         * vendorscreen_percentage_error (0x7f150184).
         */
        @StringRes public static final int error_invalid_discount_value = 0x7f1500d0;
        @StringRes public static final int error_invalid_price = 0x7f1500d1;
        @StringRes public static final int error_location_not_found = 0x7f1500d2;
        @StringRes public static final int error_message_failed_load_additional_data = 0x7f1500d3;
        @StringRes public static final int error_message_failed_scan = 0x7f1500d4;
        @StringRes public static final int error_more_than_one_vendor = 0x7f1500d5;
        @StringRes public static final int error_more_than_quantity = 0x7f1500d6;
        @StringRes public static final int error_name = 0x7f1500d7;
        @StringRes public static final int error_new_password = 0x7f1500d8;
        /**
         * error_no_category (0x7f1500d9), error_select_category (0x7f1500eb) and
         * error_select_category_first (0x7f1500ec) differ from error_empty_category,
         * error_empty_category_first and error_empty_category_list (0x7f15015a to 0x7f15015c).
         */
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
        /**
         * error_quotation_name (0x7f1500ea) and vendorscreen_quotation_name (0x7f150186) are
         * separate strings. A lookup with one never yields the other's text.
         */
        @StringRes public static final int error_quotation_name = 0x7f1500ea;
        @StringRes public static final int error_select_category = 0x7f1500eb;
        @StringRes public static final int error_select_category_first = 0x7f1500ec;
        /**
         * error_select_gl_account (0x7f1500ed), error_empty_gl_account (0x7f15015d) and
         * jojoprocure_select_gl_account (0x7f15016e) are three gl account strings with three
         * values, and gl_account itself is 0x7f15011d.
         */
        @StringRes public static final int error_select_gl_account = 0x7f1500ed;
        @StringRes public static final int error_select_vendor = 0x7f1500ee;
        @StringRes public static final int error_submit_mandatory = 0x7f1500ef;
        @StringRes public static final int error_submit_mandatory_for_group = 0x7f1500f0;
        @StringRes public static final int error_tokenexpired = 0x7f1500f1;
        @StringRes public static final int error_username = 0x7f1500f2;
        @StringRes public static final int error_validate_compare = 0x7f1500f3;
        /**
         * The 19 example_ names from here through example_vendor_name take 0x7f1500f4 to
         * 0x7f150106 without a break. jojoprocure_example_purchase_requesters_name (0x7f150166)
         * lies outside this run.
         */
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
        /**
         * font_bold (0x7f150117) and font_light (0x7f150118) are string resources in this class,
         * not typeface or font resources. Whatever they hold is read as text through a string
         * lookup.
         */
        @StringRes public static final int font_bold = 0x7f150117;
        @StringRes public static final int font_light = 0x7f150118;
        @StringRes public static final int forget_password = 0x7f150119;
        @StringRes public static final int galery = 0x7f15011a;
        @StringRes public static final int gender = 0x7f15011b;
        @StringRes public static final int generate_po = 0x7f15011c;
        @StringRes public static final int gl_account = 0x7f15011d;
        /**
         * The gotham_ names fill 16 consecutive values, 0x7f15011e to 0x7f15012d: eight plain
         * names, each followed by its _italic name exactly one above, for example gotham_bold at
         * 0x120 and gotham_bold_italic at 0x121.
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
        /**
         * group, group_budget and group_name take 0x7f15012e to 0x7f150130. The id class's group_
         * names, such as group_divider, are view ids in the 0x7f0c block and never equal these.
         */
        @StringRes public static final int group = 0x7f15012e;
        @StringRes public static final int group_budget = 0x7f15012f;
        @StringRes public static final int group_name = 0x7f150130;
        @StringRes public static final int have_a_photo = 0x7f150131;
        @StringRes public static final int here = 0x7f150132;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 0x7f150133;
        @StringRes public static final int hint_expense_category = 0x7f150134;
        /**
         * hint_picker, hint_search and hint_search_location hold 0x7f150135 to 0x7f150137. search
         * (0x7f150173) in the later run is a separate string that is not reached through
         * hint_search.
         */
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
        /**
         * item (0x7f150140) and item_name (0x7f150141) differ from error_empty_item_name
         * (0x7f1500be) and example_item (0x7f1500fb).
         */
        @StringRes public static final int item = 0x7f150140;
        @StringRes public static final int item_name = 0x7f150141;
        @StringRes public static final int itemdetail_validationzeroquantitydialog = 0x7f150142;
        @StringRes public static final int last_name = 0x7f150143;
        @StringRes public static final int later = 0x7f150144;
        @StringRes public static final int letter_head = 0x7f150145;
        /**
         * list_of_item (0x7f150146), list_of_items (0x7f150147) and jojoprocure_list_of_item
         * (0x7f150167) are three strings. The trailing s and the prefix each select a different
         * value.
         */
        @StringRes public static final int list_of_item = 0x7f150146;
        @StringRes public static final int list_of_items = 0x7f150147;
        @StringRes public static final int list_of_po = 0x7f150148;
        @StringRes public static final int live_online_comparison = 0x7f150149;
        /**
         * load_more, load_rate and loading take 0x7f15014a to 0x7f15014c. The rate names
         * input_rate (0x7f15013c) and vendorscreen_rate (0x7f150187) are separate from load_rate.
         */
        @StringRes public static final int load_more = 0x7f15014a;
        @StringRes public static final int load_rate = 0x7f15014b;
        @StringRes public static final int loading = 0x7f15014c;
        @StringRes public static final int location_code = 0x7f15014d;
        @StringRes public static final int location_not_available_message = 0x7f15014e;
        /**
         * Last entry of the first run, 0x7f15014f. The next free value, 0x7f150150, is where the
         * block after the existing comment starts.
         */
        @StringRes public static final int location_not_available_open_settings_message = 0x7f15014f;

        // Referenced from source files but absent from the merged R2 pieces; values assigned above the existing range.
        @StringRes public static final int addToPurchaseCartString = 0x7f150150;
        /**
         * The block after the existing comment runs from addToPurchaseCartString at 0x7f150150 to
         * view_document at 0x7f15018a, 59 entries in all. Its names cover a to v again, so a
         * name's place in the alphabet does not tell which block holds it. Java rejects a second
         * field with an existing name, so a name taken in either block cannot be declared again.
         */
        @StringRes public static final int approveItemString = 0x7f150151;
        /**
         * cancel_selected (0x7f150152) and sign_selected (0x7f150174) both end in _selected but
         * are unrelated values. Neither is derived from cancel or from any sign string above.
         */
        @StringRes public static final int cancel_selected = 0x7f150152;
        @StringRes public static final int close_po_message = 0x7f150153;
        @StringRes public static final int common_confirmation = 0x7f150154;
        @StringRes public static final int common_purchase = 0x7f150155;
        /**
         * empty_email, empty_quantity and empty_requester_name take three consecutive values,
         * 0x7f150156 to 0x7f150158. The error_empty_ names with the same endings keep their own
         * values in the first run.
         */
        @StringRes public static final int empty_email = 0x7f150156;
        @StringRes public static final int empty_quantity = 0x7f150157;
        @StringRes public static final int empty_requester_name = 0x7f150158;
        /**
         * errorQuantityString sorts before error_empty_category because uppercase Q (0x51) comes
         * before underscore (0x5f) in ASCII. Its value, 0x7f150159, is one above
         * empty_requester_name.
         */
        @StringRes public static final int errorQuantityString = 0x7f150159;
        /**
         * error_empty_category, error_empty_category_first and error_empty_category_list hold
         * 0x7f15015a to 0x7f15015c. error_select_category and error_select_category_first
         * (0x7f1500eb and 0x7f1500ec) in the first run are different strings.
         */
        @StringRes public static final int error_empty_category = 0x7f15015a;
        @StringRes public static final int error_empty_category_first = 0x7f15015b;
        @StringRes public static final int error_empty_category_list = 0x7f15015c;
        @StringRes public static final int error_empty_gl_account = 0x7f15015d;
        @StringRes public static final int error_empty_item_selected = 0x7f15015e;
        /**
         * The six jjp_ names hold 0x7f15015f to 0x7f150164 and are ordered by ASCII, so
         * jjp_title_atuhorize_verify (0x163) comes before jjp_title_authorize_signature (0x164),
         * since t (0x74) comes before u (0x75).
         */
        @StringRes public static final int jjp_auth_verify_not_available = 0x7f15015f;
        @StringRes public static final int jjp_data_no_available = 0x7f150160;
        @StringRes public static final int jjp_numbering_please_select_error = 0x7f150161;
        /**
         * jjp_purchase_order_vat_title (0x7f150162) and purchase_order (0x7f150171) are separate
         * strings. The id class's vat names, such as generate_po_title_vat_text_view, are view ids
         * and are never equal to either.
         */
        @StringRes public static final int jjp_purchase_order_vat_title = 0x7f150162;
        @StringRes public static final int jjp_title_atuhorize_verify = 0x7f150163;
        @StringRes public static final int jjp_title_authorize_signature = 0x7f150164;
        /**
         * The ten jojoprocure_ names take 0x7f150165 to 0x7f15016e without a break.
         * jojoprocure_medium_approve (0x168) and jojoprocure_medium_reject (0x169) sit side by
         * side. jojoprocure_message_delete_item follows at 0x16a because d (0x64) comes before s
         * (0x73) in medium and message.
         */
        @StringRes public static final int jojoprocure_add_item = 0x7f150165;
        /**
         * jojoprocure_example_purchase_requesters_name (0x7f150166) and
         * jojoprocure_purchase_requesters_name (0x7f15016c) are two separate strings, six values
         * apart.
         */
        @StringRes public static final int jojoprocure_example_purchase_requesters_name = 0x7f150166;
        @StringRes public static final int jojoprocure_list_of_item = 0x7f150167;
        @StringRes public static final int jojoprocure_medium_approve = 0x7f150168;
        @StringRes public static final int jojoprocure_medium_reject = 0x7f150169;
        @StringRes public static final int jojoprocure_message_delete_item = 0x7f15016a;
        @StringRes public static final int jojoprocure_purchase_request = 0x7f15016b;
        @StringRes public static final int jojoprocure_purchase_requesters_name = 0x7f15016c;
        @StringRes public static final int jojoprocure_select_confirmation = 0x7f15016d;
        @StringRes public static final int jojoprocure_select_gl_account = 0x7f15016e;
        /**
         * message_over_budget (0x7f15016f) is not connected by value to budget (0x7f15005d) or
         * group_budget (0x7f15012f).
         */
        @StringRes public static final int message_over_budget = 0x7f15016f;
        @StringRes public static final int other_attachment = 0x7f150170;
        @StringRes public static final int purchase_order = 0x7f150171;
        /**
         * rejectItemString (0x7f150172), approveItemString (0x7f150151) and
         * addToPurchaseCartString (0x7f150150) are the later block's camelCase names. They sit
         * among the underscore names in ASCII order, with each value one above the entry before
         * it.
         */
        @StringRes public static final int rejectItemString = 0x7f150172;
        @StringRes public static final int search = 0x7f150173;
        @StringRes public static final int sign_selected = 0x7f150174;
        @StringRes public static final int string_30 = 0x7f150175;
        @StringRes public static final int success = 0x7f150176;
        /**
         * text_message_cancel_po (0x7f150177) and text_message_close_po (0x7f150178) are adjacent,
         * so a one-word slip between cancel and close still compiles and shows the other message.
         */
        @StringRes public static final int text_message_cancel_po = 0x7f150177;
        @StringRes public static final int text_message_close_po = 0x7f150178;
        /**
         * use_signature_from_preview (0x7f150179) and error_empty_signature (0x7f1500c6) are
         * separate strings that share no value.
         */
        @StringRes public static final int use_signature_from_preview = 0x7f150179;
        /**
         * The 16 vendorscreen_ names take 0x7f15017a to 0x7f150189 without a break.
         * vendorscreen_email (0x17b) sorts before vendorscreen_empty_discount_type (0x17c) because
         * underscore (0x5f) comes before p (0x70) at the sixth letter.
         */
        @StringRes public static final int vendorscreen_amount_error = 0x7f15017a;
        @StringRes public static final int vendorscreen_email = 0x7f15017b;
        @StringRes public static final int vendorscreen_empty_discount_type = 0x7f15017c;
        @StringRes public static final int vendorscreen_empty_discount_value = 0x7f15017d;
        @StringRes public static final int vendorscreen_empty_payment_term = 0x7f15017e;
        @StringRes public static final int vendorscreen_empty_price = 0x7f15017f;
        @StringRes public static final int vendorscreen_empty_vendor_email = 0x7f150180;
        @StringRes public static final int vendorscreen_empty_vendor_name = 0x7f150181;
        @StringRes public static final int vendorscreen_invalid_discount_value = 0x7f150182;
        @StringRes public static final int vendorscreen_invalid_price = 0x7f150183;
        @StringRes public static final int vendorscreen_percentage_error = 0x7f150184;
        @StringRes public static final int vendorscreen_photo = 0x7f150185;
        @StringRes public static final int vendorscreen_quotation_name = 0x7f150186;
        @StringRes public static final int vendorscreen_rate = 0x7f150187;
        @StringRes public static final int vendorscreen_vendor_address = 0x7f150188;
        @StringRes public static final int vendorscreen_vendor_phone = 0x7f150189;
        /**
         * Highest string value, 0x7f15018a. Each value from 0x7f150001 up to here is used exactly
         * once.
         */
        @StringRes public static final int view_document = 0x7f15018a;
    }

  /**
   * Holds 434 view id values from 0x7f0c012b to 0x7f0c02dc, one apart with no gaps; nothing below
   * 0x7f0c012b is declared in this class. findViewById compares these ints with the ids the views
   * carry, so it returns null when no view in the searched hierarchy holds the value, and
   * dereferencing that result throws NullPointerException. Names that differ only in style, such
   * as dateTextView and date_text_view, are separate fields with separate values, and a view
   * carries only one id, so no view matches both.
   */
  public static final class id {
    /**
     * First of 288 consecutive values, ending at linear_layout_list_item_detail_po_unit_text_view
     * with 0x7f0c024a. The n-th entry of this run holds 0x7f0c012a + n, so the 288th gives 0x12a +
     * 0x120 = 0x24a.
     */
    @IdRes
    public static final int contact_us_cancel_button = 0x7f0c012b;

    /**
     * The five contact_us_ ids hold 0x7f0c012b to 0x7f0c012f. contact_us_cancel_button differs
     * from cancelButton (0x7f0c0258) and cancel_button (0x7f0c0259), so a layout's cancel view
     * matches only the constant whose value it carries.
     */
    @IdRes
    public static final int contact_us_category_spinner = 0x7f0c012c;

    @IdRes
    public static final int contact_us_category_text_view = 0x7f0c012d;

    @IdRes
    public static final int contact_us_message_edit_text = 0x7f0c012e;

    @IdRes
    public static final int contact_us_ok_button = 0x7f0c012f;

    /**
     * container is the 6th entry, 0x7f0c012a + 6 = 0x7f0c0130. container, containerLayout,
     * container_linear_layout, container_relative_layout and container_view_pager are five
     * separate ids, 0x130 to 0x134.
     */
    @IdRes
    public static final int container = 0x7f0c0130;

    @IdRes
    public static final int containerLayout = 0x7f0c0131;

    @IdRes
    public static final int container_linear_layout = 0x7f0c0132;

    @IdRes
    public static final int container_relative_layout = 0x7f0c0133;

    @IdRes
    public static final int container_view_pager = 0x7f0c0134;

    /**
     * content holds 0x7f0c0135, next to contentLayout (0x136) and contentPanel (0x137). It is not
     * android.R.id.content, which is a framework id outside this 0x7f0c block, so a lookup with
     * either never finds a view that carries only the other.
     */
    @IdRes
    public static final int content = 0x7f0c0135;

    @IdRes
    public static final int contentLayout = 0x7f0c0136;

    @IdRes
    public static final int contentPanel = 0x7f0c0137;

    @IdRes
    public static final int coordinator = 0x7f0c0138;

    /**
     * The five currency_picker_ ids hold 0x7f0c0139 to 0x7f0c013d. currency_picker_recycler_view
     * differs from dataRecyclerView (0x7f0c0141) and list_recycler_view (0x7f0c02a2).
     */
    @IdRes
    public static final int currency_picker_data_code = 0x7f0c0139;

    @IdRes
    public static final int currency_picker_data_name = 0x7f0c013a;

    @IdRes
    public static final int currency_picker_data_rate = 0x7f0c013b;

    @IdRes
    public static final int currency_picker_edit_text = 0x7f0c013c;

    @IdRes
    public static final int currency_picker_recycler_view = 0x7f0c013d;

    @IdRes
    public static final int custom = 0x7f0c013e;

    @IdRes
    public static final int customPanel = 0x7f0c013f;

    /**
     * dark (0x7f0c0140) and light (0x7f0c022e) are view ids like the rest of this class. Neither
     * is a theme or mode constant; passing them where such an int is expected compiles, since both
     * are int, but the call receives these id values.
     */
    @IdRes
    public static final int dark = 0x7f0c0140;

    @IdRes
    public static final int dataRecyclerView = 0x7f0c0141;

    @IdRes
    public static final int data_list_icon = 0x7f0c0142;

    @IdRes
    public static final int data_list_name = 0x7f0c0143;

    /**
     * dateTextView (0x7f0c0144) and date_text_view (0x7f0c0145) are different ids. dateTextView
     * sorts first because uppercase T (0x54) comes before underscore (0x5f). startDateTextView,
     * endDateTextView and purchase_order_date_text_view add three more date ids.
     */
    @IdRes
    public static final int dateTextView = 0x7f0c0144;

    @IdRes
    public static final int date_text_view = 0x7f0c0145;

    @IdRes
    public static final int decor_content_parent = 0x7f0c0146;

    @IdRes
    public static final int default_activity_button = 0x7f0c0147;

    @IdRes
    public static final int delete_button = 0x7f0c0148;

    @IdRes
    public static final int design_bottom_sheet = 0x7f0c0149;

    @IdRes
    public static final int design_menu_item_action_area = 0x7f0c014a;

    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f0c014b;

    @IdRes
    public static final int design_menu_item_text = 0x7f0c014c;

    @IdRes
    public static final int design_navigation_view = 0x7f0c014d;

    @IdRes
    public static final int detaiil_vendor_title_currency_text_view = 0x7f0c014e;

    /**
     * detail_item_cost_center (0x7f0c014f) and detail_item_textview_cost_center (0x7f0c0274) are
     * separate ids. Views in the detail item screens match one only if their layout uses that
     * exact value.
     */
    @IdRes
    public static final int detail_item_cost_center = 0x7f0c014f;

    /**
     * Several detail item fields have two ids of different style:
     * detail_item_input_item_name_edit_text 0x150 and detail_item_autocomplete_textview_item_name
     * 0x264, description 0x151 and detail_item_edytext_description 0x26a, quantity 0x153 and
     * detail_item_edittext_quantity 0x268. All values are in the 0x7f0c block.
     */
    @IdRes
    public static final int detail_item_input_item_name_edit_text = 0x7f0c0150;

    @IdRes
    public static final int detail_item_input_purchased_requested_description_edit_text = 0x7f0c0151;

    /**
     * detail_item_input_purchased_requested_quantity_edit_text (0x7f0c0152) differs from
     * detail_item_edittext_quantity_requested (0x7f0c0269) and
     * detail_item_quantity_requested_layout (0x7f0c0270).
     */
    @IdRes
    public static final int detail_item_input_purchased_requested_quantity_edit_text = 0x7f0c0152;

    @IdRes
    public static final int detail_item_input_quantity_edit_text = 0x7f0c0153;

    /**
     * detail_item_input_unit_text_view (0x7f0c0154) and detail_item_textview_unit (0x7f0c0278) are
     * two unit ids, and tv_unit (0x7f0c02cb) and linear_layout_item_selector_unit_text_view
     * (0x7f0c0244) are two more.
     */
    @IdRes
    public static final int detail_item_input_unit_text_view = 0x7f0c0154;

    @IdRes
    public static final int detail_item_purchased_requested_linear_layout = 0x7f0c0155;

    /**
     * detail_item_reject_button (0x7f0c0156), detail_item_reject (0x7f0c0271) and rejectButton
     * (0x7f0c02b2) are three reject ids. A click listener set through one is attached only to the
     * view that holds that value.
     */
    @IdRes
    public static final int detail_item_reject_button = 0x7f0c0156;

    @IdRes
    public static final int detail_item_selector_vendor_container_linear_layout = 0x7f0c0157;

    @IdRes
    public static final int detail_item_title_advanced_option_text_view = 0x7f0c0158;

    @IdRes
    public static final int detail_item_title_item_name_text_view = 0x7f0c0159;

    @IdRes
    public static final int detail_item_title_purchased_requested_text_view = 0x7f0c015a;

    @IdRes
    public static final int detail_item_title_quantity_text_view = 0x7f0c015b;

    @IdRes
    public static final int detail_item_title_unit_text_view = 0x7f0c015c;

    @IdRes
    public static final int detail_item_title_vat_text_view = 0x7f0c015d;

    /**
     * detail_item_vat_switch (0x7f0c015e) and generate_po_vat_switch (0x7f0c01e7) are separate
     * ids, as are their titles detail_item_title_vat_text_view (0x15d) and
     * generate_po_title_vat_text_view (0x1e6).
     */
    @IdRes
    public static final int detail_item_vat_switch = 0x7f0c015e;

    /**
     * The ten detail_po_ ids take 0x7f0c015f to 0x7f0c0168 without a break, from
     * detail_po_document_recycler_view to detail_po_view_pager.
     */
    @IdRes
    public static final int detail_po_document_recycler_view = 0x7f0c015f;

    @IdRes
    public static final int detail_po_invoice_number_edit_text = 0x7f0c0160;

    @IdRes
    public static final int detail_po_list_of_item_linear_layout = 0x7f0c0161;

    @IdRes
    public static final int detail_po_po_number_edit_text = 0x7f0c0162;

    @IdRes
    public static final int detail_po_select_due_date_text_view = 0x7f0c0163;

    @IdRes
    public static final int detail_po_tab_layout = 0x7f0c0164;

    @IdRes
    public static final int detail_po_total_amount_edit_text = 0x7f0c0165;

    @IdRes
    public static final int detail_po_update_invoice_container_linear_layout = 0x7f0c0166;

    @IdRes
    public static final int detail_po_vendor_edit_text = 0x7f0c0167;

    @IdRes
    public static final int detail_po_view_pager = 0x7f0c0168;

    /**
     * The 19 detail_purchase_request_ ids run from 0x7f0c0169 here to 0x7f0c017b at
     * detail_purchase_request_requested_by_linear_layout.
     */
    @IdRes
    public static final int detail_purchase_request_additional_input_linear_layout = 0x7f0c0169;

    @IdRes
    public static final int detail_purchase_request_budget_specific_tag = 0x7f0c016a;

    @IdRes
    public static final int detail_purchase_request_category_input_text_view = 0x7f0c016b;

    /**
     * detail_purchase_request_category_linear_layout (0x7f0c016c) is not categoryLinearLayout
     * (0x7f0c025b). In the same way, detail_purchase_request_gl_account_linear_layout (0x16f) is
     * not glAccountLinearLayout (0x286).
     */
    @IdRes
    public static final int detail_purchase_request_category_linear_layout = 0x7f0c016c;

    @IdRes
    public static final int detail_purchase_request_category_title_text_view = 0x7f0c016d;

    @IdRes
    public static final int detail_purchase_request_gl_account_input_text_view = 0x7f0c016e;

    @IdRes
    public static final int detail_purchase_request_gl_account_linear_layout = 0x7f0c016f;

    /**
     * detail_purchase_request_gl_account_parent_linear_layout (0x7f0c0170) is one above
     * detail_purchase_request_gl_account_linear_layout (0x7f0c016f). The two are distinct, so each
     * finds only its own view.
     */
    @IdRes
    public static final int detail_purchase_request_gl_account_parent_linear_layout = 0x7f0c0170;

    @IdRes
    public static final int detail_purchase_request_gl_account_title_text_view = 0x7f0c0171;

    @IdRes
    public static final int detail_purchase_request_icon_category_image_view = 0x7f0c0172;

    @IdRes
    public static final int detail_purchase_request_icon_gl_account_image_view = 0x7f0c0173;

    @IdRes
    public static final int detail_purchase_request_list_of_item_container_linear_layout = 0x7f0c0174;

    @IdRes
    public static final int detail_purchase_request_notes_input_edit_text = 0x7f0c0175;

    @IdRes
    public static final int detail_purchase_request_notes_title_text_view = 0x7f0c0176;

    /**
     * detail_purchase_request_numbering_text_view (0x7f0c0177), numberingTextView (0x7f0c02a6) and
     * generate_po_numbering_format_text_view (0x7f0c01e5) are three numbering ids with three
     * values.
     */
    @IdRes
    public static final int detail_purchase_request_numbering_text_view = 0x7f0c0177;

    @IdRes
    public static final int detail_purchase_request_procurement_title_input_edit_text = 0x7f0c0178;

    @IdRes
    public static final int detail_purchase_request_procurement_title_text_view = 0x7f0c0179;

    @IdRes
    public static final int detail_purchase_request_requested_by_input_edit_text = 0x7f0c017a;

    @IdRes
    public static final int detail_purchase_request_requested_by_linear_layout = 0x7f0c017b;

    @IdRes
    public static final int detail_text_view = 0x7f0c017c;

    /**
     * The 50 detail_vendor_ ids take 0x7f0c017d to 0x7f0c01ae. Input and title ids for the same
     * field are not a fixed distance apart: address is 0x183 against 0x199, a gap of 0x16, while
     * city is 0x184 against 0x19c, a gap of 0x18. One cannot be computed from the other.
     */
    @IdRes
    public static final int detail_vendor_add_vendor_icon_image_view = 0x7f0c017d;

    @IdRes
    public static final int detail_vendor_add_vendor_linear_layout = 0x7f0c017e;

    @IdRes
    public static final int detail_vendor_add_vendor_title_text_view = 0x7f0c017f;

    @IdRes
    public static final int detail_vendor_currency_text_view = 0x7f0c0180;

    /**
     * detail_vendor_discount_switch (0x7f0c0181) and checkDiscountSwitch (0x7f0c025d) are two
     * discount switch ids, and detail_vendor_input_discount_edit_text (0x7f0c0188) is a third
     * discount id.
     */
    @IdRes
    public static final int detail_vendor_discount_switch = 0x7f0c0181;

    @IdRes
    public static final int detail_vendor_flag_currency_image_view = 0x7f0c0182;

    @IdRes
    public static final int detail_vendor_input_address_edit_text = 0x7f0c0183;

    @IdRes
    public static final int detail_vendor_input_city_edit_text = 0x7f0c0184;

    @IdRes
    public static final int detail_vendor_input_code_edit_text = 0x7f0c0185;

    @IdRes
    public static final int detail_vendor_input_contact_name_edit_text = 0x7f0c0186;

    @IdRes
    public static final int detail_vendor_input_description_edit_text = 0x7f0c0187;

    @IdRes
    public static final int detail_vendor_input_discount_edit_text = 0x7f0c0188;

    @IdRes
    public static final int detail_vendor_input_email_edit_text = 0x7f0c0189;

    @IdRes
    public static final int detail_vendor_input_fax_no_edit_text = 0x7f0c018a;

    @IdRes
    public static final int detail_vendor_input_location_code_edit_text = 0x7f0c018b;

    @IdRes
    public static final int detail_vendor_input_phone_edit_text = 0x7f0c018c;

    @IdRes
    public static final int detail_vendor_input_post_code_edit_text = 0x7f0c018d;

    @IdRes
    public static final int detail_vendor_input_quotation_name_edit_text = 0x7f0c018e;

    @IdRes
    public static final int detail_vendor_input_tax_identification_number_edit_text = 0x7f0c018f;

    @IdRes
    public static final int detail_vendor_input_type_text_view = 0x7f0c0190;

    @IdRes
    public static final int detail_vendor_input_value_vat_edit_text = 0x7f0c0191;

    @IdRes
    public static final int detail_vendor_input_vendor_name_edit_text = 0x7f0c0192;

    @IdRes
    public static final int detail_vendor_input_vendor_price_edit_text = 0x7f0c0193;

    /**
     * detail_vendor_payment_term_edit_text (0x7f0c0194) has no input_ part in its name, unlike the
     * other detail_vendor edit text ids, and its title id is
     * detail_vendor_title_payment_term_text_view (0x7f0c01a4).
     */
    @IdRes
    public static final int detail_vendor_payment_term_edit_text = 0x7f0c0194;

    @IdRes
    public static final int detail_vendor_price_linear_layout = 0x7f0c0195;

    @IdRes
    public static final int detail_vendor_price_text_view = 0x7f0c0196;

    @IdRes
    public static final int detail_vendor_quotation_linear_layout = 0x7f0c0197;

    @IdRes
    public static final int detail_vendor_rate_text_view = 0x7f0c0198;

    @IdRes
    public static final int detail_vendor_title_address_text_view = 0x7f0c0199;

    @IdRes
    public static final int detail_vendor_title_advance_option_text_view = 0x7f0c019a;

    @IdRes
    public static final int detail_vendor_title_attach_document_text_view = 0x7f0c019b;

    @IdRes
    public static final int detail_vendor_title_city_text_view = 0x7f0c019c;

    @IdRes
    public static final int detail_vendor_title_code_text_view = 0x7f0c019d;

    @IdRes
    public static final int detail_vendor_title_contact_name_text_view = 0x7f0c019e;

    @IdRes
    public static final int detail_vendor_title_description_text_view = 0x7f0c019f;

    @IdRes
    public static final int detail_vendor_title_discount_text_view = 0x7f0c01a0;

    @IdRes
    public static final int detail_vendor_title_email_text_view = 0x7f0c01a1;

    @IdRes
    public static final int detail_vendor_title_fax_no_text_view = 0x7f0c01a2;

    @IdRes
    public static final int detail_vendor_title_location_code_text_view = 0x7f0c01a3;

    @IdRes
    public static final int detail_vendor_title_payment_term_text_view = 0x7f0c01a4;

    @IdRes
    public static final int detail_vendor_title_phone_text_view = 0x7f0c01a5;

    @IdRes
    public static final int detail_vendor_title_post_code_text_view = 0x7f0c01a6;

    @IdRes
    public static final int detail_vendor_title_quotation_text_view = 0x7f0c01a7;

    @IdRes
    public static final int detail_vendor_title_tax_identification_number_text_view = 0x7f0c01a8;

    @IdRes
    public static final int detail_vendor_title_type_text_view = 0x7f0c01a9;

    @IdRes
    public static final int detail_vendor_title_value_vat_text_view = 0x7f0c01aa;

    @IdRes
    public static final int detail_vendor_title_vendor_name_text_view = 0x7f0c01ab;

    @IdRes
    public static final int detail_vendor_title_vendor_price_text_view = 0x7f0c01ac;

    @IdRes
    public static final int detail_vendor_type_linear_layout = 0x7f0c01ad;

    @IdRes
    public static final int detail_vendor_verified_text_view = 0x7f0c01ae;

    @IdRes
    public static final int detect_location_button = 0x7f0c01af;

    /**
     * The three dialog_download_ ids hold 0x7f0c01b0 to 0x7f0c01b2. They belong only to views that
     * carry these exact values.
     */
    @IdRes
    public static final int dialog_download_loading = 0x7f0c01b0;

    @IdRes
    public static final int dialog_download_message_text_view = 0x7f0c01b1;

    @IdRes
    public static final int dialog_download_title_text_view = 0x7f0c01b2;

    /**
     * The five dialog_input_rate_ ids hold 0x7f0c01b3 to 0x7f0c01b7. They differ from
     * detail_vendor_rate_text_view (0x7f0c0198), rateLinearLayout (0x7f0c02b1) and the four
     * dialog_rate_ ids, 0x1b8 to 0x1bb.
     */
    @IdRes
    public static final int dialog_input_rate_cancel_button = 0x7f0c01b3;

    @IdRes
    public static final int dialog_input_rate_edit_text = 0x7f0c01b4;

    @IdRes
    public static final int dialog_input_rate_load_rate_button = 0x7f0c01b5;

    @IdRes
    public static final int dialog_input_rate_ok_button = 0x7f0c01b6;

    @IdRes
    public static final int dialog_input_rate_text_view = 0x7f0c01b7;

    @IdRes
    public static final int dialog_rate_container_view = 0x7f0c01b8;

    @IdRes
    public static final int dialog_rate_never_text = 0x7f0c01b9;

    @IdRes
    public static final int dialog_rate_not_now_text = 0x7f0c01ba;

    @IdRes
    public static final int dialog_rate_ok_text_view = 0x7f0c01bb;

    @IdRes
    public static final int dialog_search_icon = 0x7f0c01bc;

    /**
     * dialog_select_and_search_cancel_button, list_view and search_edit_text hold 0x7f0c01bd to
     * 0x7f0c01bf. searchButton (0x2b4) and searchTextView (0x2b5) in the later run are separate
     * search ids.
     */
    @IdRes
    public static final int dialog_select_and_search_cancel_button = 0x7f0c01bd;

    @IdRes
    public static final int dialog_select_and_search_list_view = 0x7f0c01be;

    @IdRes
    public static final int dialog_select_and_search_search_edit_text = 0x7f0c01bf;

    /**
     * dimensions is an id (0x7f0c01c0), not a member of the dimen class. Reading it with
     * getDimension would look up the 0x7f0c block and not a dimension resource.
     */
    @IdRes
    public static final int dimensions = 0x7f0c01c0;

    @IdRes
    public static final int direct = 0x7f0c01c1;

    @IdRes
    public static final int disableHome = 0x7f0c01c2;

    @IdRes
    public static final int drawer_icon_layout = 0x7f0c01c3;

    @IdRes
    public static final int durationTextView = 0x7f0c01c4;

    @IdRes
    public static final int edit_query = 0x7f0c01c5;

    /**
     * employeeCodeEditText, employeeStatusEdit and employeeTypeEdit hold 0x7f0c01c6 to 0x7f0c01c8.
     * The id names are camelCase, so they sort after lowercase-free prefixes in ASCII order.
     */
    @IdRes
    public static final int employeeCodeEditText = 0x7f0c01c6;

    @IdRes
    public static final int employeeStatusEdit = 0x7f0c01c7;

    @IdRes
    public static final int employeeTypeEdit = 0x7f0c01c8;

    @IdRes
    public static final int end = 0x7f0c01c9;

    @IdRes
    public static final int end_padder = 0x7f0c01ca;

    @IdRes
    public static final int error_image_button = 0x7f0c01cb;

    @IdRes
    public static final int error_image_view = 0x7f0c01cc;

    @IdRes
    public static final int expand_activities_button = 0x7f0c01cd;

    @IdRes
    public static final int expanded_menu = 0x7f0c01ce;

    @IdRes
    public static final int expenseGroup = 0x7f0c01cf;

    /**
     * fill, filled, fixed, flex_end and flex_start are view ids, 0x7f0c01d0 to 0x7f0c01d7. They
     * share names with layout modes, but passing one where a mode int is expected sends this id
     * value, not a mode.
     */
    @IdRes
    public static final int fill = 0x7f0c01d0;

    @IdRes
    public static final int filled = 0x7f0c01d1;

    @IdRes
    public static final int finger_print_cancel_button = 0x7f0c01d2;

    @IdRes
    public static final int finger_print_error_text_view = 0x7f0c01d3;

    @IdRes
    public static final int first_button_container_linear_layout = 0x7f0c01d4;

    @IdRes
    public static final int fixed = 0x7f0c01d5;

    @IdRes
    public static final int flex_end = 0x7f0c01d6;

    @IdRes
    public static final int flex_start = 0x7f0c01d7;

    @IdRes
    public static final int foreground_layer_linear_layout = 0x7f0c01d8;

    @IdRes
    public static final int forever = 0x7f0c01d9;

    @IdRes
    public static final int fragmentslider_description_jjutextview = 0x7f0c01da;

    @IdRes
    public static final int fragmentslider_imagecontent_imageview = 0x7f0c01db;

    @IdRes
    public static final int fragmentslider_imagelogo_imageview = 0x7f0c01dc;

    @IdRes
    public static final int fragmentslider_title_jjutextview = 0x7f0c01dd;

    /**
     * The ten generate_po_ ids take 0x7f0c01de to 0x7f0c01e7.
     * generate_po_numbering_format_linear_layout (0x1e4) differs from
     * generate_purchase_order_numbering_format_linear_layout (0x284) in the later block.
     */
    @IdRes
    public static final int generate_po_additional_input_container_linear_layout = 0x7f0c01de;

    @IdRes
    public static final int generate_po_authorize_signature_container_linear_layout = 0x7f0c01df;

    @IdRes
    public static final int generate_po_authorize_verify_container_linear_layout = 0x7f0c01e0;

    @IdRes
    public static final int generate_po_deliver_to_edit_text = 0x7f0c01e1;

    @IdRes
    public static final int generate_po_letterhead_switch = 0x7f0c01e2;

    @IdRes
    public static final int generate_po_notes_edit_text = 0x7f0c01e3;

    @IdRes
    public static final int generate_po_numbering_format_linear_layout = 0x7f0c01e4;

    @IdRes
    public static final int generate_po_numbering_format_text_view = 0x7f0c01e5;

    @IdRes
    public static final int generate_po_title_vat_text_view = 0x7f0c01e6;

    @IdRes
    public static final int generate_po_vat_switch = 0x7f0c01e7;

    @IdRes
    public static final int ghost_view = 0x7f0c01e8;

    /**
     * gone holds 0x7f0c01e9 and is an id, not View.GONE, which is 8. Passing R2.id.gone to
     * setVisibility would not hide a view as View.GONE does. The same applies to invisible
     * (0x7f0c0212) and View.INVISIBLE, which is 4.
     */
    @IdRes
    public static final int gone = 0x7f0c01e9;

    @IdRes
    public static final int group_divider = 0x7f0c01ea;

    /**
     * The seven group_log_ ids take 0x7f0c01eb to 0x7f0c01f1 without a break, from
     * group_log_bottom_line_view to group_log_top_line_view.
     */
    @IdRes
    public static final int group_log_bottom_line_view = 0x7f0c01eb;

    @IdRes
    public static final int group_log_child_container_view = 0x7f0c01ec;

    @IdRes
    public static final int group_log_container_view = 0x7f0c01ed;

    @IdRes
    public static final int group_log_duration_text_view = 0x7f0c01ee;

    @IdRes
    public static final int group_log_name_text_view = 0x7f0c01ef;

    @IdRes
    public static final int group_log_status_text_view = 0x7f0c01f0;

    @IdRes
    public static final int group_log_top_line_view = 0x7f0c01f1;

    @IdRes
    public static final int guideline = 0x7f0c01f2;

    @IdRes
    public static final int header = 0x7f0c01f3;

    @IdRes
    public static final int header_image_view = 0x7f0c01f4;

    @IdRes
    public static final int header_input_linear_layout = 0x7f0c01f5;

    @IdRes
    public static final int header_picker_simple_text = 0x7f0c01f6;

    @IdRes
    public static final int header_picker_underline = 0x7f0c01f7;

    /**
     * home (0x7f0c01f8) and homeAsUp (0x7f0c01f9) are in this app's 0x7f0c block. A menu item
     * check against android.R.id.home, which is a framework id, cannot be replaced by R2.id.home,
     * because the two values differ.
     */
    @IdRes
    public static final int home = 0x7f0c01f8;

    @IdRes
    public static final int homeAsUp = 0x7f0c01f9;

    @IdRes
    public static final int home_add_relative_layout = 0x7f0c01fa;

    @IdRes
    public static final int home_approve_relative_layout = 0x7f0c01fb;

    @IdRes
    public static final int home_receipt_relative_layout = 0x7f0c01fc;

    /**
     * horizontal is 0x7f0c01fd, an id. It is not LinearLayout.HORIZONTAL, which is 0, so passing
     * it to setOrientation sends this id value and not the orientation constant.
     */
    @IdRes
    public static final int horizontal = 0x7f0c01fd;

    @IdRes
    public static final int hybrid = 0x7f0c01fe;

    /**
     * icon (0x7f0c01ff), iconImageView (0x200), icon_group (0x201) and icon_only (0x202) are four
     * ids. R2.attr.icon is a different field in another class, with value 2130968849, and never
     * equals R2.id.icon.
     */
    @IdRes
    public static final int icon = 0x7f0c01ff;

    @IdRes
    public static final int iconImageView = 0x7f0c0200;

    @IdRes
    public static final int icon_group = 0x7f0c0201;

    @IdRes
    public static final int icon_only = 0x7f0c0202;

    @IdRes
    public static final int identityNumberEditText = 0x7f0c0203;

    @IdRes
    public static final int ifRoom = 0x7f0c0204;

    @IdRes
    public static final int image = 0x7f0c0205;

    @IdRes
    public static final int image_peview_download_button = 0x7f0c0206;

    @IdRes
    public static final int image_preview_image_view = 0x7f0c0207;

    /**
     * image_thumb_delete_image_button, image_thumb_name_text_view and
     * image_thumb_preview_image_view take 0x7f0c0208 to 0x7f0c020a. image_preview_image_view
     * (0x207) is a separate preview id.
     */
    @IdRes
    public static final int image_thumb_delete_image_button = 0x7f0c0208;

    @IdRes
    public static final int image_thumb_name_text_view = 0x7f0c0209;

    @IdRes
    public static final int image_thumb_preview_image_view = 0x7f0c020a;

    @IdRes
    public static final int include = 0x7f0c020b;

    @IdRes
    public static final int include2 = 0x7f0c020c;

    @IdRes
    public static final int indicatorRelative = 0x7f0c020d;

    @IdRes
    public static final int indicatorView = 0x7f0c020e;

    @IdRes
    public static final int indicator_linear_layout = 0x7f0c020f;

    @IdRes
    public static final int info = 0x7f0c0210;

    @IdRes
    public static final int input_title_text_view = 0x7f0c0211;

    /**
     * invisible holds 0x7f0c0212 as a view id. A view set with this value through setVisibility
     * would not get the INVISIBLE state, because that constant is 4.
     */
    @IdRes
    public static final int invisible = 0x7f0c0212;

    @IdRes
    public static final int issuingDateEdit = 0x7f0c0213;

    @IdRes
    public static final int italic = 0x7f0c0214;

    @IdRes
    public static final int itemContainerLinearLayout = 0x7f0c0215;

    @IdRes
    public static final int itemLineView = 0x7f0c0216;

    @IdRes
    public static final int itemNameTextView = 0x7f0c0217;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f0c0218;

    @IdRes
    public static final int joinDateEditText = 0x7f0c0219;

    @IdRes
    public static final int jojo_album_grid_view = 0x7f0c021a;

    @IdRes
    public static final int jojo_album_image_view = 0x7f0c021b;

    /**
     * The ordering here follows values, not names. synodex_log_action_text_view holds 0x7f0c021c,
     * between jojo_album_image_view (0x21b) and labeled (0x21d), so the alphabet does not place
     * every entry.
     */
    @IdRes
    public static final int synodex_log_action_text_view = 0x7f0c021c;

    @IdRes
    public static final int labeled = 0x7f0c021d;

    @IdRes
    public static final int largeLabel = 0x7f0c021e;

    @IdRes
    public static final int lastSyncTextView = 0x7f0c021f;

    @IdRes
    public static final int lastSyncValue = 0x7f0c0220;

    @IdRes
    public static final int layout_adapter_procurement = 0x7f0c0221;

    @IdRes
    public static final int layout_adapter_user_approval = 0x7f0c0222;

    /**
     * The six layout_button_ ids take 0x7f0c0223 to 0x7f0c0228, with each left name one below its
     * right name: the image views are 0x223 and 0x224, the linear layouts 0x225 and 0x226, and the
     * title text views 0x227 and 0x228.
     */
    @IdRes
    public static final int layout_button_image_left_image_view = 0x7f0c0223;

    @IdRes
    public static final int layout_button_image_right_image_view = 0x7f0c0224;

    @IdRes
    public static final int layout_button_left_linear_layout = 0x7f0c0225;

    @IdRes
    public static final int layout_button_right_linear_layout = 0x7f0c0226;

    @IdRes
    public static final int layout_button_title_left_text_view = 0x7f0c0227;

    @IdRes
    public static final int layout_button_title_right_text_view = 0x7f0c0228;

    @IdRes
    public static final int layout_parent_log = 0x7f0c0229;

    @IdRes
    public static final int left = 0x7f0c022a;

    @IdRes
    public static final int left_password_icon = 0x7f0c022b;

    @IdRes
    public static final int left_to_right = 0x7f0c022c;

    @IdRes
    public static final int left_workemail_icon = 0x7f0c022d;

    @IdRes
    public static final int light = 0x7f0c022e;

    @IdRes
    public static final int line1 = 0x7f0c022f;

    @IdRes
    public static final int line3 = 0x7f0c0230;

    /**
     * lineView (0x7f0c0231) and line_view (0x7f0c0232) are two ids, as are itemLineView (0x216)
     * and the group_log line views. A view answers to one of them only.
     */
    @IdRes
    public static final int lineView = 0x7f0c0231;

    @IdRes
    public static final int line_view = 0x7f0c0232;

    @IdRes
    public static final int linear = 0x7f0c0233;

    @IdRes
    public static final int linearLayout = 0x7f0c0234;

    /**
     * linear_layout_add_more_image_view, linear_layout, text_view and
     * linear_layout_add_more_vendor_connect_text_view take 0x7f0c0235 to 0x7f0c0238. The four
     * add_person_picker ids follow at 0x239 to 0x23c.
     */
    @IdRes
    public static final int linear_layout_add_more_image_view = 0x7f0c0235;

    @IdRes
    public static final int linear_layout_add_more_linear_layout = 0x7f0c0236;

    @IdRes
    public static final int linear_layout_add_more_text_view = 0x7f0c0237;

    @IdRes
    public static final int linear_layout_add_more_vendor_connect_text_view = 0x7f0c0238;

    @IdRes
    public static final int linear_layout_add_person_picker_container_linear_layout = 0x7f0c0239;

    @IdRes
    public static final int linear_layout_add_person_picker_filter_image_view = 0x7f0c023a;

    @IdRes
    public static final int linear_layout_add_person_picker_image_view = 0x7f0c023b;

    @IdRes
    public static final int linear_layout_add_person_picker_title_text_view = 0x7f0c023c;

    @IdRes
    public static final int linear_layout_click_to_purchase_text_view = 0x7f0c023d;

    /**
     * The seven linear_layout_item_selector_ ids hold 0x7f0c023e to 0x7f0c0244. The ten
     * linear_layout_vendor_selector_ ids in the later block hold 0x297 to 0x2a0, so item selector
     * and vendor selector views never share an id.
     */
    @IdRes
    public static final int linear_layout_item_selector_checkbox = 0x7f0c023e;

    @IdRes
    public static final int linear_layout_item_selector_delete_image_view = 0x7f0c023f;

    @IdRes
    public static final int linear_layout_item_selector_icon_image_view = 0x7f0c0240;

    @IdRes
    public static final int linear_layout_item_selector_linear_layout = 0x7f0c0241;

    @IdRes
    public static final int linear_layout_item_selector_status_text_view = 0x7f0c0242;

    @IdRes
    public static final int linear_layout_item_selector_title_text_view = 0x7f0c0243;

    @IdRes
    public static final int linear_layout_item_selector_unit_text_view = 0x7f0c0244;

    @IdRes
    public static final int linear_layout_list_item_detail_po_image_view = 0x7f0c0245;

    /**
     * linear_layout_list_item_detail_po_minus_image_button (0x7f0c0246) and its plus id (0x247)
     * differ from imgBtn_minus (0x289) and imgBtn_plus (0x28a). Each pair finds only views built
     * with its own values.
     */
    @IdRes
    public static final int linear_layout_list_item_detail_po_minus_image_button = 0x7f0c0246;

    @IdRes
    public static final int linear_layout_list_item_detail_po_plus_image_button = 0x7f0c0247;

    @IdRes
    public static final int linear_layout_list_item_detail_po_title_text_view = 0x7f0c0248;

    @IdRes
    public static final int linear_layout_list_item_detail_po_unit_edit_text = 0x7f0c0249;

    /**
     * Last entry of the first run, 0x7f0c024a, the 288th value, since 0x12a + 288 = 0x24a. The
     * next value, 0x7f0c024b, begins the later block.
     */
    @IdRes
    public static final int linear_layout_list_item_detail_po_unit_text_view = 0x7f0c024a;

    // Referenced from source files but absent from the merged R2 pieces; values assigned above the existing range.
    @IdRes public static final int addVendorButton = 0x7f0c024b;
    /**
     * The block after the existing comment holds 146 values, from addVendorButton at 0x7f0c024b to
     * vendor_compare_relative_layout at 0x7f0c02dc. The n-th entry holds 0x7f0c024a + n:
     * amountTextView, the 2nd, is 0x24c, and cancelButton, the 14th, is 0x24a + 0xe = 0x258.
     */
    @IdRes public static final int amountTextView = 0x7f0c024c;
    /**
     * Ten ids name a back control, each with its own value: backButton 0x24d, backImageView 0x24e,
     * backToolbarImageButton 0x24f, back_button 0x250, back_image_button 0x251,
     * back_toolbar_image_view 0x252, detail_item_button_back 0x266, generate_purchase_order_back
     * 0x27f, its _image_view 0x280 and toolbar_back_image_button 0x2c5.
     */
    @IdRes public static final int backButton = 0x7f0c024d;
    @IdRes public static final int backImageView = 0x7f0c024e;
    @IdRes public static final int backToolbarImageButton = 0x7f0c024f;
    @IdRes public static final int back_button = 0x7f0c0250;
    @IdRes public static final int back_image_button = 0x7f0c0251;
    @IdRes public static final int back_toolbar_image_view = 0x7f0c0252;
    @IdRes public static final int btn_detail = 0x7f0c0253;
    /**
     * button_picture_camera and button_picture_gallery (0x254, 0x255) differ from
     * button_quotation_picture_camera and button_quotation_picture_gallery (0x256, 0x257). The
     * four are ordered by name and take consecutive values.
     */
    @IdRes public static final int button_picture_camera = 0x7f0c0254;
    @IdRes public static final int button_picture_gallery = 0x7f0c0255;
    @IdRes public static final int button_quotation_picture_camera = 0x7f0c0256;
    @IdRes public static final int button_quotation_picture_gallery = 0x7f0c0257;
    /**
     * cancelButton (0x7f0c0258) and cancel_button (0x7f0c0259) are two ids. The camelCase name
     * sorts first because uppercase B (0x42) comes before underscore (0x5f) in ASCII.
     */
    @IdRes public static final int cancelButton = 0x7f0c0258;
    @IdRes public static final int cancel_button = 0x7f0c0259;
    /**
     * cartImageButton (0x7f0c025a) and toolbar_cart_image_button (0x7f0c02c6) are separate cart
     * ids. A listener set through one never reaches a view built with the other.
     */
    @IdRes public static final int cartImageButton = 0x7f0c025a;
    @IdRes public static final int categoryLinearLayout = 0x7f0c025b;
    /**
     * checkBox (0x7f0c025c) is one of several checkbox ids, along with
     * linear_layout_item_selector_checkbox 0x23e, linear_layout_vendor_selector_checkbox 0x297,
     * sign_list_checkbox 0x2b8 and user_approver_select_checkbox 0x2d6.
     */
    @IdRes public static final int checkBox = 0x7f0c025c;
    @IdRes public static final int checkDiscountSwitch = 0x7f0c025d;
    @IdRes public static final int circleStatusTextView = 0x7f0c025e;
    @IdRes public static final int closeButton = 0x7f0c025f;
    @IdRes public static final int compare_button = 0x7f0c0260;
    /**
     * Six _change_ pairs each put left one below right: description 0x261 and 0x262, image 0x287
     * and 0x288, price 0x2a8 and 0x2a9, purchase 0x2aa and 0x2ab, title 0x2c2 and 0x2c3, vendor
     * 0x2d9 and 0x2da. purchase_left_relative_layout (0x2ac) and purchase_right_relative_layout
     * (0x2b0) are not adjacent.
     */
    @IdRes public static final int description_change_left_text_view = 0x7f0c0261;
    @IdRes public static final int description_change_right_text_view = 0x7f0c0262;
    /**
     * The 22 detail_item_ ids in this block take 0x7f0c0263 to 0x7f0c0278. They sit apart from the
     * first run's detail_item_ ids, 0x14f to 0x15e, so the detail item names span two value
     * ranges.
     */
    @IdRes public static final int detail_item_add_photo = 0x7f0c0263;
    @IdRes public static final int detail_item_autocomplete_textview_item_name = 0x7f0c0264;
    @IdRes public static final int detail_item_button_add_photo = 0x7f0c0265;
    @IdRes public static final int detail_item_button_back = 0x7f0c0266;
    @IdRes public static final int detail_item_button_submit = 0x7f0c0267;
    @IdRes public static final int detail_item_edittext_quantity = 0x7f0c0268;
    @IdRes public static final int detail_item_edittext_quantity_requested = 0x7f0c0269;
    @IdRes public static final int detail_item_edytext_description = 0x7f0c026a;
    /**
     * detail_item_image_view_save_to_draft (0x26b), detail_item_linear_layout_save_to_draft
     * (0x26e) and detail_item_textview_save_to_draft_title (0x275) are three draft ids, and
     * saveAsDraftTextView (0x2b3) is a fourth.
     */
    @IdRes public static final int detail_item_image_view_save_to_draft = 0x7f0c026b;
    @IdRes public static final int detail_item_image_view_submit = 0x7f0c026c;
    @IdRes public static final int detail_item_linear_layout_container = 0x7f0c026d;
    @IdRes public static final int detail_item_linear_layout_save_to_draft = 0x7f0c026e;
    @IdRes public static final int detail_item_linear_layout_submit = 0x7f0c026f;
    @IdRes public static final int detail_item_quantity_requested_layout = 0x7f0c0270;
    @IdRes public static final int detail_item_reject = 0x7f0c0271;
    @IdRes public static final int detail_item_relative_layout_additional_input_photo = 0x7f0c0272;
    @IdRes public static final int detail_item_relative_layout_linear_layout = 0x7f0c0273;
    @IdRes public static final int detail_item_textview_cost_center = 0x7f0c0274;
    @IdRes public static final int detail_item_textview_save_to_draft_title = 0x7f0c0275;
    @IdRes public static final int detail_item_textview_submit_title = 0x7f0c0276;
    @IdRes public static final int detail_item_textview_title_toolbar = 0x7f0c0277;
    @IdRes public static final int detail_item_textview_unit = 0x7f0c0278;
    @IdRes public static final int discountTypeTextView = 0x7f0c0279;
    /**
     * endDateImageView and endDateTextView hold 0x27a and 0x27b. startDateImageView and
     * startDateTextView hold 0x2b9 and 0x2ba; each date control pairs an image id with a text id.
     */
    @IdRes public static final int endDateImageView = 0x7f0c027a;
    @IdRes public static final int endDateTextView = 0x7f0c027b;
    @IdRes public static final int exportButton = 0x7f0c027c;
    @IdRes public static final int exportTextView = 0x7f0c027d;
    @IdRes public static final int frame_layout_activity = 0x7f0c027e;
    /**
     * The seven generate_purchase_order_ ids take 0x7f0c027f to 0x7f0c0285 without a break.
     * generate_purchase_order_create_button is 0x281.
     */
    @IdRes public static final int generate_purchase_order_back = 0x7f0c027f;
    @IdRes public static final int generate_purchase_order_back_image_view = 0x7f0c0280;
    @IdRes public static final int generate_purchase_order_create_button = 0x7f0c0281;
    @IdRes public static final int generate_purchase_order_image_view = 0x7f0c0282;
    @IdRes public static final int generate_purchase_order_image_view_container = 0x7f0c0283;
    @IdRes public static final int generate_purchase_order_numbering_format_linear_layout = 0x7f0c0284;
    @IdRes public static final int generate_purchase_order_preview_order_linear_layout = 0x7f0c0285;
    @IdRes public static final int glAccountLinearLayout = 0x7f0c0286;
    @IdRes public static final int image_change_left_image_view = 0x7f0c0287;
    @IdRes public static final int image_change_right_image_view = 0x7f0c0288;
    /**
     * imgBtn_minus (0x289) and imgBtn_plus (0x28a) are adjacent. Their names mix camelCase with an
     * underscore, and they must be written exactly as declared.
     */
    @IdRes public static final int imgBtn_minus = 0x7f0c0289;
    @IdRes public static final int imgBtn_plus = 0x7f0c028a;
    @IdRes public static final int img_add_to_buy = 0x7f0c028b;
    @IdRes public static final int img_vendor_connect = 0x7f0c028c;
    @IdRes public static final int imv_logo = 0x7f0c028d;
    @IdRes public static final int imv_verified = 0x7f0c028e;
    @IdRes public static final int iv_image = 0x7f0c028f;
    /**
     * The seven ji_ ids take 0x7f0c0290 to 0x7f0c0296 without a break, from ji_check to ji_vendor.
     */
    @IdRes public static final int ji_check = 0x7f0c0290;
    @IdRes public static final int ji_clear = 0x7f0c0291;
    @IdRes public static final int ji_itemImage = 0x7f0c0292;
    @IdRes public static final int ji_price = 0x7f0c0293;
    @IdRes public static final int ji_title = 0x7f0c0294;
    @IdRes public static final int ji_unit = 0x7f0c0295;
    @IdRes public static final int ji_vendor = 0x7f0c0296;
    /**
     * The ten linear_layout_vendor_selector_ ids run from 0x7f0c0297 to 0x7f0c02a0.
     * linear_layout_vendor_selector_price (0x29a) and linear_layout_vendor_selector_total_price
     * (0x29d) are separate views.
     */
    @IdRes public static final int linear_layout_vendor_selector_checkbox = 0x7f0c0297;
    @IdRes public static final int linear_layout_vendor_selector_delete_image_view = 0x7f0c0298;
    @IdRes public static final int linear_layout_vendor_selector_photo_vendor_image_view = 0x7f0c0299;
    @IdRes public static final int linear_layout_vendor_selector_price = 0x7f0c029a;
    @IdRes public static final int linear_layout_vendor_selector_store = 0x7f0c029b;
    @IdRes public static final int linear_layout_vendor_selector_title_vendor = 0x7f0c029c;
    @IdRes public static final int linear_layout_vendor_selector_total_price = 0x7f0c029d;
    @IdRes public static final int linear_layout_vendor_selector_unit = 0x7f0c029e;
    @IdRes public static final int linear_layout_vendor_selector_vendor_linear_layout = 0x7f0c029f;
    @IdRes public static final int linear_layout_vendor_selector_verified_image_view = 0x7f0c02a0;
    /**
     * listLayout (0x2a1), list_recycler_view (0x2a2) and loadMoreListLayout (0x2a3) are adjacent
     * but separate ids.
     */
    @IdRes public static final int listLayout = 0x7f0c02a1;
    @IdRes public static final int list_recycler_view = 0x7f0c02a2;
    @IdRes public static final int loadMoreListLayout = 0x7f0c02a3;
    /**
     * noDataTextView (0x7f0c02a4) and no_data_text_view (0x7f0c02a5) are two ids. A layout that
     * uses one leaves findViewById with the other returning null.
     */
    @IdRes public static final int noDataTextView = 0x7f0c02a4;
    @IdRes public static final int no_data_text_view = 0x7f0c02a5;
    @IdRes public static final int numberingTextView = 0x7f0c02a6;
    @IdRes public static final int photoImageView = 0x7f0c02a7;
    @IdRes public static final int price_change_left_text_view = 0x7f0c02a8;
    @IdRes public static final int price_change_right_text_view = 0x7f0c02a9;
    @IdRes public static final int purchase_change_left_text_view = 0x7f0c02aa;
    @IdRes public static final int purchase_change_right_text_view = 0x7f0c02ab;
    @IdRes public static final int purchase_left_relative_layout = 0x7f0c02ac;
    @IdRes public static final int purchase_order_date_text_view = 0x7f0c02ad;
    @IdRes public static final int purchase_order_number_text_view = 0x7f0c02ae;
    @IdRes public static final int purchase_order_requested_by_text_view = 0x7f0c02af;
    @IdRes public static final int purchase_right_relative_layout = 0x7f0c02b0;
    @IdRes public static final int rateLinearLayout = 0x7f0c02b1;
    @IdRes public static final int rejectButton = 0x7f0c02b2;
    @IdRes public static final int saveAsDraftTextView = 0x7f0c02b3;
    /**
     * searchButton (0x2b4) and searchTextView (0x2b5) differ from dialog_search_icon (0x1bc) and
     * dialog_select_and_search_search_edit_text (0x1bf).
     */
    @IdRes public static final int searchButton = 0x7f0c02b4;
    @IdRes public static final int searchTextView = 0x7f0c02b5;
    @IdRes public static final int sendEmailButton = 0x7f0c02b6;
    @IdRes public static final int signButton = 0x7f0c02b7;
    /**
     * sign_list_checkbox (0x7f0c02b8) and signButton (0x7f0c02b7) are adjacent. signButton sorts
     * first because uppercase B (0x42) comes before underscore (0x5f).
     */
    @IdRes public static final int sign_list_checkbox = 0x7f0c02b8;
    @IdRes public static final int startDateImageView = 0x7f0c02b9;
    @IdRes public static final int startDateTextView = 0x7f0c02ba;
    /**
     * statusSpinner (0x2bb) and statusTextView (0x2bc) differ from circleStatusTextView (0x25e),
     * group_log_status_text_view (0x1f0) and linear_layout_item_selector_status_text_view (0x242).
     */
    @IdRes public static final int statusSpinner = 0x7f0c02bb;
    @IdRes public static final int statusTextView = 0x7f0c02bc;
    /**
     * submitButton (0x2bd), submitImageButton (0x2be) and submit_image_button (0x2bf) are three
     * submit ids, in addition to detail_item_button_submit (0x267), detail_item_image_view_submit
     * (0x26c) and detail_item_linear_layout_submit (0x26f).
     */
    @IdRes public static final int submitButton = 0x7f0c02bd;
    @IdRes public static final int submitImageButton = 0x7f0c02be;
    @IdRes public static final int submit_image_button = 0x7f0c02bf;
    /**
     * synchronizeTextView (0x7f0c02c0) differs from lastSyncTextView (0x21f) and lastSyncValue
     * (0x220).
     */
    @IdRes public static final int synchronizeTextView = 0x7f0c02c0;
    /**
     * titleTextView (0x2c1), title_text_view (0x2c4) and toolbar_title_text_view (0x2c7) are three
     * title ids, and detail_item_textview_title_toolbar (0x277) is a fourth.
     */
    @IdRes public static final int titleTextView = 0x7f0c02c1;
    @IdRes public static final int title_change_left_text_view = 0x7f0c02c2;
    @IdRes public static final int title_change_right_text_view = 0x7f0c02c3;
    @IdRes public static final int title_text_view = 0x7f0c02c4;
    @IdRes public static final int toolbar_back_image_button = 0x7f0c02c5;
    @IdRes public static final int toolbar_cart_image_button = 0x7f0c02c6;
    @IdRes public static final int toolbar_title_text_view = 0x7f0c02c7;
    @IdRes public static final int totalTextView = 0x7f0c02c8;
    /**
     * tv_quantity, tv_total and tv_unit take 0x2c9 to 0x2cb. totalTextView (0x2c8) is a separate
     * total id, just below them.
     */
    @IdRes public static final int tv_quantity = 0x7f0c02c9;
    @IdRes public static final int tv_total = 0x7f0c02ca;
    @IdRes public static final int tv_unit = 0x7f0c02cb;
    /**
     * The seven txt_ ids take 0x7f0c02cc to 0x7f0c02d2 without a break, from txt_address to
     * txt_vendor.
     */
    @IdRes public static final int txt_address = 0x7f0c02cc;
    @IdRes public static final int txt_item_title = 0x7f0c02cd;
    @IdRes public static final int txt_merchant = 0x7f0c02ce;
    @IdRes public static final int txt_name = 0x7f0c02cf;
    @IdRes public static final int txt_price = 0x7f0c02d0;
    @IdRes public static final int txt_region = 0x7f0c02d1;
    @IdRes public static final int txt_vendor = 0x7f0c02d2;
    /**
     * The six user_approver_ ids take 0x7f0c02d3 to 0x7f0c02d8 without a break.
     */
    @IdRes public static final int user_approver_department_text_view = 0x7f0c02d3;
    @IdRes public static final int user_approver_email_text_view = 0x7f0c02d4;
    @IdRes public static final int user_approver_name_text_view = 0x7f0c02d5;
    @IdRes public static final int user_approver_select_checkbox = 0x7f0c02d6;
    @IdRes public static final int user_approver_total_amount_text_view = 0x7f0c02d7;
    @IdRes public static final int user_approver_total_records_text_view = 0x7f0c02d8;
    @IdRes public static final int vendor_change_left_text_view = 0x7f0c02d9;
    @IdRes public static final int vendor_change_right_text_view = 0x7f0c02da;
    @IdRes public static final int vendor_compare_frame_layout = 0x7f0c02db;
    /**
     * Highest id value, 0x7f0c02dc, the 146th entry of the later block, since 0x24a + 146 = 0x24a
     * + 0x92 = 0x2dc.
     */
    @IdRes public static final int vendor_compare_relative_layout = 0x7f0c02dc;
  }

    /**
     * Holds 308 drawable ids from 0x7f090050 to 0x7f090183, one apart with no gaps; nothing below
     * 0x7f090050 is declared here. ContextCompat.getDrawable, setImageResource and
     * setBackgroundResource take these ints, and they resolve whatever the resource table holds
     * under the value. DrawableRes lets lint report a string or id constant passed to such a call.
     */
    public static final class drawable {
        /**
         * First of 297 entries written without spaces around the equals sign, 0x7f090050 to
         * 0x7f090178. The n-th entry holds 0x7f09004f + n, so this first one is 0x4f + 1 = 0x50.
         */
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha=0x7f090050;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha=0x7f090051;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha=0x7f090052;
        @DrawableRes public static final int abc_textfield_search_material=0x7f090053;
        @DrawableRes public static final int abc_vector_test=0x7f090054;
        /**
         * avd_hide_password (0x55) and avd_show_password (0x56) are adjacent drawables. Swapping
         * them compiles and shows the other image.
         */
        @DrawableRes public static final int avd_hide_password=0x7f090055;
        @DrawableRes public static final int avd_show_password=0x7f090056;
        /**
         * The 31 background_ names take 0x7f090057 to 0x7f090075 without a break.
         * background_circle_red (0x5f) and background_circle_red_button (0x60) are two drawables
         * that are not interchangeable by value.
         */
        @DrawableRes public static final int background_alert_dialog_with_image=0x7f090057;
        @DrawableRes public static final int background_blue_button=0x7f090058;
        @DrawableRes public static final int background_circle_dark_aqua_button=0x7f090059;
        @DrawableRes public static final int background_circle_gray=0x7f09005a;
        @DrawableRes public static final int background_circle_gray_button=0x7f09005b;
        @DrawableRes public static final int background_circle_gray_with_border_button=0x7f09005c;
        @DrawableRes public static final int background_circle_green_button=0x7f09005d;
        @DrawableRes public static final int background_circle_orange_button=0x7f09005e;
        @DrawableRes public static final int background_circle_red=0x7f09005f;
        @DrawableRes public static final int background_circle_red_button=0x7f090060;
        @DrawableRes public static final int background_circle_transparent_button=0x7f090061;
        @DrawableRes public static final int background_circle_white_transparent_button=0x7f090062;
        @DrawableRes public static final int background_gray_button=0x7f090063;
        /**
         * background_header (0x64) and background_menu (0x65) differ from jju_background_header
         * (0x167), jju_background_menu (0x168) and jjutheme_background_menu (0x16c). ic_header
         * (0xc3) is another header drawable.
         */
        @DrawableRes public static final int background_header=0x7f090064;
        @DrawableRes public static final int background_menu=0x7f090065;
        @DrawableRes public static final int background_rectangle_border_gray=0x7f090066;
        @DrawableRes public static final int background_rectangle_gray_transparant=0x7f090067;
        @DrawableRes public static final int background_rectangle_grey=0x7f090068;
        @DrawableRes public static final int background_round_gray_transparent=0x7f090069;
        @DrawableRes public static final int background_rounded_aqua=0x7f09006a;
        @DrawableRes public static final int background_rounded_light_gray=0x7f09006b;
        @DrawableRes public static final int background_rounded_orange=0x7f09006c;
        @DrawableRes public static final int background_rounded_red=0x7f09006d;
        @DrawableRes public static final int background_rounded_very_light_gray=0x7f09006e;
        @DrawableRes public static final int background_rounded_white=0x7f09006f;
        @DrawableRes public static final int background_rounded_with_click_red=0x7f090070;
        @DrawableRes public static final int background_rounded_yellow=0x7f090071;
        @DrawableRes public static final int background_with_click_dark_aqua=0x7f090072;
        @DrawableRes public static final int background_with_click_dark_gray=0x7f090073;
        @DrawableRes public static final int background_with_click_transparent=0x7f090074;
        @DrawableRes public static final int background_with_click_white=0x7f090075;
        @DrawableRes public static final int border_edit_text=0x7f090076;
        @DrawableRes public static final int bordered_rectangle_rounded_corners=0x7f090077;
        /**
         * button_text_dark_aqua, button_text_dark_gray and button_text_dark_white (0x78 to 0x7a)
         * are declared as drawables, so lint treats them as drawable ids even though their names
         * mention text.
         */
        @DrawableRes public static final int button_text_dark_aqua=0x7f090078;
        @DrawableRes public static final int button_text_dark_gray=0x7f090079;
        @DrawableRes public static final int button_text_dark_white=0x7f09007a;
        /**
         * The common_ drawables run without a break from common_full_open_on_phone at 0x7b to
         * 0x8d, 19 entries. Eighteen of them share the common_google_signin_btn_ prefix.
         */
        @DrawableRes public static final int common_full_open_on_phone=0x7f09007b;
        @DrawableRes public static final int common_google_signin_btn_icon_dark=0x7f09007c;
        @DrawableRes public static final int common_google_signin_btn_icon_dark_focused=0x7f09007d;
        @DrawableRes public static final int common_google_signin_btn_icon_dark_normal=0x7f09007e;
        @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background=0x7f09007f;
        @DrawableRes public static final int common_google_signin_btn_icon_disabled=0x7f090080;
        @DrawableRes public static final int common_google_signin_btn_icon_light=0x7f090081;
        @DrawableRes public static final int common_google_signin_btn_icon_light_focused=0x7f090082;
        @DrawableRes public static final int common_google_signin_btn_icon_light_normal=0x7f090083;
        @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background=0x7f090084;
        @DrawableRes public static final int common_google_signin_btn_text_dark=0x7f090085;
        @DrawableRes public static final int common_google_signin_btn_text_dark_focused=0x7f090086;
        @DrawableRes public static final int common_google_signin_btn_text_dark_normal=0x7f090087;
        @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background=0x7f090088;
        @DrawableRes public static final int common_google_signin_btn_text_disabled=0x7f090089;
        @DrawableRes public static final int common_google_signin_btn_text_light=0x7f09008a;
        @DrawableRes public static final int common_google_signin_btn_text_light_focused=0x7f09008b;
        @DrawableRes public static final int common_google_signin_btn_text_light_normal=0x7f09008c;
        @DrawableRes public static final int common_google_signin_btn_text_light_normal_background=0x7f09008d;
        /**
         * The six design_ drawables take 0x8e to 0x93. design_snackbar_background (0x93) differs
         * from mtrl_snackbar_background (0x170).
         */
        @DrawableRes public static final int design_bottom_navigation_item_background=0x7f09008e;
        @DrawableRes public static final int design_fab_background=0x7f09008f;
        @DrawableRes public static final int design_ic_visibility=0x7f090090;
        @DrawableRes public static final int design_ic_visibility_off=0x7f090091;
        @DrawableRes public static final int design_password_eye=0x7f090092;
        @DrawableRes public static final int design_snackbar_background=0x7f090093;
        @DrawableRes public static final int googleg_disabled_color_18=0x7f090094;
        @DrawableRes public static final int googleg_standard_color_18=0x7f090095;
        /**
         * The 126 ic_ names take 0x7f090096 to 0x7f090113. Worked example: ic_accept is the 71st
         * entry of the class, and 0x4f + 71 = 0x4f + 0x47 = 0x96.
         */
        @DrawableRes public static final int ic_accept=0x7f090096;
        @DrawableRes public static final int ic_accept_aqua=0x7f090097;
        /**
         * ic_actif_slider (0x98), ic_active_slider (0x99) and ic_inactive_slider (0xc5) are three
         * drawables. The first two differ by one letter, and both names compile.
         */
        @DrawableRes public static final int ic_actif_slider=0x7f090098;
        @DrawableRes public static final int ic_active_slider=0x7f090099;
        /**
         * ic_add (0x9a) and its circle and red variants (0x9b to 0x9e) differ from icon_add
         * (0x114) and the three ic_plus_ drawables (0xeb to 0xed).
         */
        @DrawableRes public static final int ic_add=0x7f09009a;
        @DrawableRes public static final int ic_add_circle=0x7f09009b;
        @DrawableRes public static final int ic_add_circle_dark=0x7f09009c;
        @DrawableRes public static final int ic_add_circle_red=0x7f09009d;
        @DrawableRes public static final int ic_add_more_red=0x7f09009e;
        /**
         * ic_arrow_left (0xa1) and ic_left_arrow (0xcc) are separate drawables. The arrow up and
         * down pairs each have a _blue name one value above.
         */
        @DrawableRes public static final int ic_arrow_down=0x7f09009f;
        @DrawableRes public static final int ic_arrow_down_blue=0x7f0900a0;
        @DrawableRes public static final int ic_arrow_left=0x7f0900a1;
        @DrawableRes public static final int ic_arrow_up=0x7f0900a2;
        @DrawableRes public static final int ic_arrow_up_blue=0x7f0900a3;
        @DrawableRes public static final int ic_bank_placeholder=0x7f0900a4;
        @DrawableRes public static final int ic_bank_receipt=0x7f0900a5;
        /**
         * The four ic_camera drawables take 0xa6 to 0xa9. ic_new_camera (0xd9), ic_new_camera_dark
         * (0xda) and ic_corner_camera (0xb0) are further camera images.
         */
        @DrawableRes public static final int ic_camera=0x7f0900a6;
        @DrawableRes public static final int ic_camera_circle=0x7f0900a7;
        @DrawableRes public static final int ic_camera_dark=0x7f0900a8;
        @DrawableRes public static final int ic_camera_large=0x7f0900a9;
        @DrawableRes public static final int ic_cart=0x7f0900aa;
        @DrawableRes public static final int ic_cart_circle_red=0x7f0900ab;
        @DrawableRes public static final int ic_check=0x7f0900ac;
        @DrawableRes public static final int ic_checklist_circle=0x7f0900ad;
        @DrawableRes public static final int ic_clock=0x7f0900ae;
        @DrawableRes public static final int ic_compare_white=0x7f0900af;
        @DrawableRes public static final int ic_corner_camera=0x7f0900b0;
        @DrawableRes public static final int ic_current_location=0x7f0900b1;
        /**
         * ic_delete (0xb2) and ic_delete_dark (0xb3) differ from ic_trash (0x10e). Each shows
         * whatever image its own value holds.
         */
        @DrawableRes public static final int ic_delete=0x7f0900b2;
        @DrawableRes public static final int ic_delete_dark=0x7f0900b3;
        @DrawableRes public static final int ic_details=0x7f0900b4;
        @DrawableRes public static final int ic_detect_location=0x7f0900b5;
        @DrawableRes public static final int ic_download=0x7f0900b6;
        @DrawableRes public static final int ic_download_new=0x7f0900b7;
        @DrawableRes public static final int ic_edit_item=0x7f0900b8;
        /**
         * ic_email, ic_email_gray, ic_email_sent and ic_email_white take 0xb9 to 0xbc.
         * ic_send_email_blue (0xfc) and the onboarding email drawables (0xe0, 0xe1) are separate.
         */
        @DrawableRes public static final int ic_email=0x7f0900b9;
        @DrawableRes public static final int ic_email_gray=0x7f0900ba;
        @DrawableRes public static final int ic_email_sent=0x7f0900bb;
        @DrawableRes public static final int ic_email_white=0x7f0900bc;
        @DrawableRes public static final int ic_existing_vendor=0x7f0900bd;
        @DrawableRes public static final int ic_filter=0x7f0900be;
        @DrawableRes public static final int ic_fingerprint=0x7f0900bf;
        @DrawableRes public static final int ic_folder_image=0x7f0900c0;
        @DrawableRes public static final int ic_forbidden=0x7f0900c1;
        @DrawableRes public static final int ic_galery=0x7f0900c2;
        @DrawableRes public static final int ic_header=0x7f0900c3;
        @DrawableRes public static final int ic_hide_detail=0x7f0900c4;
        @DrawableRes public static final int ic_inactive_slider=0x7f0900c5;
        @DrawableRes public static final int ic_info=0x7f0900c6;
        @DrawableRes public static final int ic_information=0x7f0900c7;
        /**
         * ic_synodex_white holds 0xc8, between ic_information (0xc7) and ic_key (0xc9). The value
         * places it in the sequence regardless of where its name would sort.
         */
        @DrawableRes public static final int ic_synodex_white=0x7f0900c8;
        @DrawableRes public static final int ic_key=0x7f0900c9;
        @DrawableRes public static final int ic_key_red=0x7f0900ca;
        /**
         * ic_launcher (0xcb) and ic_logo (0xcf) are separate drawables. Neither value is tied to
         * the jju_ drawables further down.
         */
        @DrawableRes public static final int ic_launcher=0x7f0900cb;
        @DrawableRes public static final int ic_left_arrow=0x7f0900cc;
        @DrawableRes public static final int ic_location=0x7f0900cd;
        @DrawableRes public static final int ic_lock_screen=0x7f0900ce;
        @DrawableRes public static final int ic_logo=0x7f0900cf;
        @DrawableRes public static final int ic_logout=0x7f0900d0;
        /**
         * ic_menu, ic_menu_down, ic_menu_setting_proxy and ic_menu_up take 0xd1 to 0xd4.
         * background_menu (0x65) is not among them.
         */
        @DrawableRes public static final int ic_menu=0x7f0900d1;
        @DrawableRes public static final int ic_menu_down=0x7f0900d2;
        @DrawableRes public static final int ic_menu_setting_proxy=0x7f0900d3;
        @DrawableRes public static final int ic_menu_up=0x7f0900d4;
        @DrawableRes public static final int ic_minus_gray=0x7f0900d5;
        @DrawableRes public static final int ic_mtrl_chip_checked_black=0x7f0900d6;
        @DrawableRes public static final int ic_mtrl_chip_checked_circle=0x7f0900d7;
        @DrawableRes public static final int ic_mtrl_chip_close_circle=0x7f0900d8;
        @DrawableRes public static final int ic_new_camera=0x7f0900d9;
        @DrawableRes public static final int ic_new_camera_dark=0x7f0900da;
        @DrawableRes public static final int ic_next_circle_gray=0x7f0900db;
        @DrawableRes public static final int ic_notif=0x7f0900dc;
        @DrawableRes public static final int ic_offline=0x7f0900dd;
        /**
         * The ten onboarding drawables take 0xde to 0xe7, a colour name then white for each
         * subject. building, phone and user use grey, while email and password use gray, and a
         * name must be typed exactly as declared.
         */
        @DrawableRes public static final int ic_onboarding_building_grey=0x7f0900de;
        @DrawableRes public static final int ic_onboarding_building_white=0x7f0900df;
        @DrawableRes public static final int ic_onboarding_email_gray=0x7f0900e0;
        @DrawableRes public static final int ic_onboarding_email_white=0x7f0900e1;
        @DrawableRes public static final int ic_onboarding_password_gray=0x7f0900e2;
        @DrawableRes public static final int ic_onboarding_password_white=0x7f0900e3;
        @DrawableRes public static final int ic_onboarding_phone_grey=0x7f0900e4;
        @DrawableRes public static final int ic_onboarding_phone_white=0x7f0900e5;
        @DrawableRes public static final int ic_onboarding_user_grey=0x7f0900e6;
        @DrawableRes public static final int ic_onboarding_user_white=0x7f0900e7;
        @DrawableRes public static final int ic_os_notification_fallback_white_24dp=0x7f0900e8;
        /**
         * ic_password_gray (0xe9) and ic_password_white (0xea) differ from
         * ic_onboarding_password_gray (0xe2), ic_onboarding_password_white (0xe3) and
         * icon_password1 (0x149).
         */
        @DrawableRes public static final int ic_password_gray=0x7f0900e9;
        @DrawableRes public static final int ic_password_white=0x7f0900ea;
        @DrawableRes public static final int ic_plus_aqua=0x7f0900eb;
        @DrawableRes public static final int ic_plus_gray=0x7f0900ec;
        @DrawableRes public static final int ic_plus_red=0x7f0900ed;
        @DrawableRes public static final int ic_preview=0x7f0900ee;
        /**
         * ic_profile (0xef) and ic_profile_default (0xf0) are adjacent but separate images.
         */
        @DrawableRes public static final int ic_profile=0x7f0900ef;
        @DrawableRes public static final int ic_profile_default=0x7f0900f0;
        @DrawableRes public static final int ic_project=0x7f0900f1;
        /**
         * ic_read (0xf2) and ic_unread (0x10f) are not adjacent. The names differ only by the un
         * prefix, which moves ic_unread far down the sorted run.
         */
        @DrawableRes public static final int ic_read=0x7f0900f2;
        @DrawableRes public static final int ic_receipt_dark=0x7f0900f3;
        @DrawableRes public static final int ic_receipt_placeholder=0x7f0900f4;
        @DrawableRes public static final int ic_refresh=0x7f0900f5;
        /**
         * ic_reject (0xf6) and ic_reject_gray (0xf7) are adjacent, and ic_forbidden (0xc1) is a
         * different drawable.
         */
        @DrawableRes public static final int ic_reject=0x7f0900f6;
        @DrawableRes public static final int ic_reject_gray=0x7f0900f7;
        @DrawableRes public static final int ic_report=0x7f0900f8;
        @DrawableRes public static final int ic_resize=0x7f0900f9;
        @DrawableRes public static final int ic_search=0x7f0900fa;
        @DrawableRes public static final int ic_send=0x7f0900fb;
        @DrawableRes public static final int ic_send_email_blue=0x7f0900fc;
        @DrawableRes public static final int ic_send_reimburse=0x7f0900fd;
        @DrawableRes public static final int ic_set_my_location=0x7f0900fe;
        /**
         * The five ic_setting_ drawables take 0xff to 0x103 without a break, from
         * ic_setting_contact_us to ic_setting_service_monitor.
         */
        @DrawableRes public static final int ic_setting_contact_us=0x7f0900ff;
        @DrawableRes public static final int ic_setting_logout=0x7f090100;
        @DrawableRes public static final int ic_setting_menu=0x7f090101;
        @DrawableRes public static final int ic_setting_ocr=0x7f090102;
        @DrawableRes public static final int ic_setting_service_monitor=0x7f090103;
        @DrawableRes public static final int ic_shimmer_placeholder=0x7f090104;
        @DrawableRes public static final int ic_show_detail=0x7f090105;
        @DrawableRes public static final int ic_skip_ocr=0x7f090106;
        /**
         * ic_star_rate (0x107) and ic_star_unrate (0x108) are adjacent, so a flag that picks
         * between them chooses between two neighbouring values.
         */
        @DrawableRes public static final int ic_star_rate=0x7f090107;
        @DrawableRes public static final int ic_star_unrate=0x7f090108;
        @DrawableRes public static final int ic_tag=0x7f090109;
        @DrawableRes public static final int ic_tag_blue=0x7f09010a;
        @DrawableRes public static final int ic_telegram=0x7f09010b;
        /**
         * ic_transparent (0x10c) and ic_transparent_gray (0x10d) are separate drawables. Neither
         * is the value 0, which some image setters treat as no image.
         */
        @DrawableRes public static final int ic_transparent=0x7f09010c;
        @DrawableRes public static final int ic_transparent_gray=0x7f09010d;
        @DrawableRes public static final int ic_trash=0x7f09010e;
        @DrawableRes public static final int ic_unread=0x7f09010f;
        @DrawableRes public static final int ic_vendor_connect=0x7f090110;
        @DrawableRes public static final int ic_vendor_default=0x7f090111;
        @DrawableRes public static final int ic_verified=0x7f090112;
        @DrawableRes public static final int ic_warning=0x7f090113;
        /**
         * The 83 icon_ names take 0x7f090114 to 0x7f090166 without a break. icon_add here (0x114)
         * is not ic_add (0x9a).
         */
        @DrawableRes public static final int icon_add=0x7f090114;
        @DrawableRes public static final int icon_airport=0x7f090115;
        @DrawableRes public static final int icon_animation=0x7f090116;
        @DrawableRes public static final int icon_apple=0x7f090117;
        @DrawableRes public static final int icon_baby=0x7f090118;
        @DrawableRes public static final int icon_baby_bottle=0x7f090119;
        @DrawableRes public static final int icon_banknotes=0x7f09011a;
        @DrawableRes public static final int icon_beach=0x7f09011b;
        @DrawableRes public static final int icon_bill=0x7f09011c;
        @DrawableRes public static final int icon_birthday_cake=0x7f09011d;
        @DrawableRes public static final int icon_cars=0x7f09011e;
        @DrawableRes public static final int icon_cat=0x7f09011f;
        @DrawableRes public static final int icon_christmas_star=0x7f090120;
        @DrawableRes public static final int icon_clone=0x7f090121;
        @DrawableRes public static final int icon_close_up_mode=0x7f090122;
        @DrawableRes public static final int icon_cocktail=0x7f090123;
        @DrawableRes public static final int icon_coffee_to_go=0x7f090124;
        @DrawableRes public static final int icon_comedy=0x7f090125;
        @DrawableRes public static final int icon_controller=0x7f090126;
        @DrawableRes public static final int icon_credit_card=0x7f090127;
        @DrawableRes public static final int icon_cup=0x7f090128;
        @DrawableRes public static final int icon_department=0x7f090129;
        @DrawableRes public static final int icon_dining_room=0x7f09012a;
        /**
         * icon_doc (0x12b), icon_docx (0x12c), icon_pdf (0x14a), icon_xls (0x165) and icon_xlsx
         * (0x166) are five separate drawables.
         */
        @DrawableRes public static final int icon_doc=0x7f09012b;
        @DrawableRes public static final int icon_docx=0x7f09012c;
        @DrawableRes public static final int icon_dog=0x7f09012d;
        @DrawableRes public static final int icon_dumbbell=0x7f09012e;
        @DrawableRes public static final int icon_exterior=0x7f09012f;
        @DrawableRes public static final int icon_fairytale=0x7f090130;
        @DrawableRes public static final int icon_fantasy=0x7f090131;
        @DrawableRes public static final int icon_flag2=0x7f090132;
        @DrawableRes public static final int icon_football2=0x7f090133;
        @DrawableRes public static final int icon_french_fries=0x7f090134;
        @DrawableRes public static final int icon_gas_station=0x7f090135;
        @DrawableRes public static final int icon_gift=0x7f090136;
        @DrawableRes public static final int icon_good_quality=0x7f090137;
        @DrawableRes public static final int icon_hammer=0x7f090138;
        @DrawableRes public static final int icon_hanger=0x7f090139;
        @DrawableRes public static final int icon_high_priority=0x7f09013a;
        @DrawableRes public static final int icon_ice_cream_cone=0x7f09013b;
        @DrawableRes public static final int icon_idea=0x7f09013c;
        @DrawableRes public static final int icon_jewelry=0x7f09013d;
        @DrawableRes public static final int icon_kitchenwares=0x7f09013e;
        @DrawableRes public static final int icon_knight=0x7f09013f;
        @DrawableRes public static final int icon_landscape=0x7f090140;
        @DrawableRes public static final int icon_like=0x7f090141;
        @DrawableRes public static final int icon_lipstick=0x7f090142;
        @DrawableRes public static final int icon_money=0x7f090143;
        @DrawableRes public static final int icon_money_bag=0x7f090144;
        @DrawableRes public static final int icon_money_box=0x7f090145;
        @DrawableRes public static final int icon_moon=0x7f090146;
        @DrawableRes public static final int icon_other=0x7f090147;
        @DrawableRes public static final int icon_paint_palette=0x7f090148;
        @DrawableRes public static final int icon_password1=0x7f090149;
        @DrawableRes public static final int icon_pdf=0x7f09014a;
        @DrawableRes public static final int icon_phone=0x7f09014b;
        @DrawableRes public static final int icon_receive_cash=0x7f09014c;
        @DrawableRes public static final int icon_safe=0x7f09014d;
        @DrawableRes public static final int icon_sale=0x7f09014e;
        @DrawableRes public static final int icon_saxophone=0x7f09014f;
        @DrawableRes public static final int icon_shopping_bag=0x7f090150;
        @DrawableRes public static final int icon_shopping_cart=0x7f090151;
        @DrawableRes public static final int icon_sigma=0x7f090152;
        @DrawableRes public static final int icon_stethoscope=0x7f090153;
        @DrawableRes public static final int icon_student=0x7f090154;
        @DrawableRes public static final int icon_suitcase=0x7f090155;
        @DrawableRes public static final int icon_summer=0x7f090156;
        @DrawableRes public static final int icon_t_shirt=0x7f090157;
        @DrawableRes public static final int icon_ticket=0x7f090158;
        @DrawableRes public static final int icon_tooth=0x7f090159;
        @DrawableRes public static final int icon_tram=0x7f09015a;
        @DrawableRes public static final int icon_transportation=0x7f09015b;
        @DrawableRes public static final int icon_tricycle=0x7f09015c;
        @DrawableRes public static final int icon_triller=0x7f09015d;
        @DrawableRes public static final int icon_university=0x7f09015e;
        @DrawableRes public static final int icon_us_dollar=0x7f09015f;
        @DrawableRes public static final int icon_wallet=0x7f090160;
        @DrawableRes public static final int icon_waste=0x7f090161;
        @DrawableRes public static final int icon_wedding_rings=0x7f090162;
        @DrawableRes public static final int icon_winter=0x7f090163;
        @DrawableRes public static final int icon_womens_shoe=0x7f090164;
        @DrawableRes public static final int icon_xls=0x7f090165;
        @DrawableRes public static final int icon_xlsx=0x7f090166;
        /**
         * The nine jju_ and jjutheme_ drawables take 0x167 to 0x16f without a break. jju_synodex
         * (0x169) sits between jju_background_menu (0x168) and jju_splash_screen (0x16a), and
         * jjutheme_background_splashscreen is 0x16d.
         */
        @DrawableRes public static final int jju_background_header=0x7f090167;
        @DrawableRes public static final int jju_background_menu=0x7f090168;
        @DrawableRes public static final int jju_synodex=0x7f090169;
        @DrawableRes public static final int jju_splash_screen=0x7f09016a;
        @DrawableRes public static final int jjutheme_background=0x7f09016b;
        @DrawableRes public static final int jjutheme_background_menu=0x7f09016c;
        @DrawableRes public static final int jjutheme_background_splashscreen=0x7f09016d;
        @DrawableRes public static final int jjutheme_ic_titlefulllabel=0x7f09016e;
        @DrawableRes public static final int jjutheme_toolbar_background=0x7f09016f;
        /**
         * mtrl_snackbar_background (0x170) and mtrl_tabs_default_indicator (0x171) are the only
         * mtrl_ names in this class.
         */
        @DrawableRes public static final int mtrl_snackbar_background=0x7f090170;
        @DrawableRes public static final int mtrl_tabs_default_indicator=0x7f090171;
        @DrawableRes public static final int navigation_empty_icon=0x7f090172;
        /**
         * The notification_ drawables run from 0x173 here across the change of layout style to
         * notification_tile_bg at 0x17d. notify_panel_notification_icon_bg follows at 0x17e under
         * a different prefix.
         */
        @DrawableRes public static final int notification_action_background=0x7f090173;
        @DrawableRes public static final int notification_bg=0x7f090174;
        @DrawableRes public static final int notification_bg_low=0x7f090175;
        @DrawableRes public static final int notification_bg_low_normal=0x7f090176;
        @DrawableRes public static final int notification_bg_low_pressed=0x7f090177;
        @DrawableRes public static final int notification_bg_normal=0x7f090178;

    /**
     * From here the entries use one annotation line per field. The values still follow directly,
     * with notification_bg_normal_pressed at 0x179 one above notification_bg_normal (0x178), and
     * the layout change has no effect on the numbers.
     */
    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f090179;

    @DrawableRes
    public static final int notification_icon_background = 0x7f09017a;

    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f09017b;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f09017c;

    @DrawableRes
    public static final int notification_tile_bg = 0x7f09017d;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f09017e;

    /**
     * slider_approve (0x17f) is not one of the ic_ slider drawables (0x98, 0x99, 0xc5). Its name
     * puts it after notify_ in the sequence.
     */
    @DrawableRes
    public static final int slider_approve = 0x7f09017f;

    /**
     * text_color_clickable_dark_aqua (0x180) and text_color_clickable_dark_gray (0x181) are
     * declared as drawables, so they pass only where lint expects a DrawableRes int.
     */
    @DrawableRes
    public static final int text_color_clickable_dark_aqua = 0x7f090180;

    @DrawableRes
    public static final int text_color_clickable_dark_gray = 0x7f090181;

    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f090182;

    /**
     * Highest drawable value, 0x7f090183, the 308th entry, since 0x4f + 308 = 0x4f + 0x134 =
     * 0x183.
     */
    @DrawableRes
    public static final int tooltip_frame_light = 0x7f090183;
    }

  /**
   * Holds 259 dimension ids from 0x7f080001 to 0x7f080103, one apart with no gaps, so an entry's
   * position equals its low word. Resources.getDimension returns the size in pixels as a float.
   * getDimensionPixelOffset truncates it, and getDimensionPixelSize rounds it and keeps any
   * non-zero size at least 1: a size of 2.6 px gives 2.6, 2 and 3.
   */
  public static final class dimen {

    /**
     * First of 77 abc_ names, which run without a break to abc_text_size_title_material_toolbar at
     * 0x7f08004d. Each name is the n-th entry at 0x7f080000 + n.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f080001;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f080003;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f080004;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f080005;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f080006;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;

    /**
     * abc_action_bar_progress_bar_size (0x0a) is the last entry before the existing Action Bar
     * Defaults comment. The value sequence carries on unbroken across that comment, with the next
     * entry at 0x0b.
     */
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 0x7f08000a;

    /**
     * Action Bar Defaults
     */
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f08000b;

    /**
     * abc_action_bar_stacked_tab_max_width (0x0c) and abc_action_bar_stacked_max_height (0x0b) are
     * two separate dimensions. One sets a height and the other a width, according to their names.
     */
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;

    /**
     * abc_action_button_min_height_material (0x0f), min_width_material (0x10) and
     * min_width_overflow_material (0x11) are adjacent. A slip between width and overflow compiles
     * and reads the other size.
     */
    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f08000f;

    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f080010;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f080011;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f080012;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f080013;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f080014;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f080015;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f080016;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f080017;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;

    /**
     * Dialog Defaults
     */
    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f080019;

    @DimenRes
    public static final int abc_control_corner_material = 0x7f08001a;

    @DimenRes
    public static final int abc_control_inset_material = 0x7f08001b;

    @DimenRes
    public static final int abc_control_padding_material = 0x7f08001c;

    @DimenRes
    public static final int abc_dialog_corner_radius_material = 0x7f08001d;

    /**
     * abc_dialog_fixed_height_major and minor, then abc_dialog_fixed_width_major and minor, take
     * 0x1e to 0x21. abc_dialog_min_width_major and minor are separate, at 0x25 and 0x26.
     */
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f08001e;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f08001f;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f080020;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f080021;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080022;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f080023;

    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 0x7f080024;

    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f080025;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f080026;

    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f080027;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f080028;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f080029;

    /**
     * abc_disabled_alpha_material_dark (0x2a) and abc_disabled_alpha_material_light (0x2b) differ
     * from disabled_alpha_material_dark (0x93) and disabled_alpha_material_light (0x94). The abc_
     * prefix selects a different resource.
     */
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f08002a;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f08002b;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f08002c;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f08002d;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f08002e;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f08002f;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f080030;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f080031;

    @DimenRes
    public static final int abc_floating_window_z = 0x7f080032;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f080033;

    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f080034;

    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f080035;

    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f080036;

    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f080037;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f080038;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f080039;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f08003a;

    @DimenRes
    public static final int abc_switch_padding = 0x7f08003b;

    /**
     * The 18 abc_text_size_ names take 0x3c to 0x4d without a break, from
     * abc_text_size_body_1_material to abc_text_size_title_material_toolbar.
     */
    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f08003c;

    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f08003d;

    @DimenRes
    public static final int abc_text_size_button_material = 0x7f08003e;

    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f08003f;

    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f080040;

    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f080041;

    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f080042;

    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f080043;

    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f080044;

    @DimenRes
    public static final int abc_text_size_large_material = 0x7f080045;

    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f080046;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f080047;

    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f080048;

    @DimenRes
    public static final int abc_text_size_small_material = 0x7f080049;

    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f08004a;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004b;

    /**
     * abc_text_size_title_material (0x4c) and abc_text_size_title_material_toolbar (0x4d) are two
     * sizes. The _toolbar suffix adds one to the value and names a different resource.
     */
    @DimenRes
    public static final int abc_text_size_title_material = 0x7f08004c;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f08004d;

    /**
     * action_button_padding is the first name after the abc_ run, the 78th entry, so its value is
     * 0x7f080000 + 0x4e.
     */
    @DimenRes
    public static final int action_button_padding = 0x7f08004e;

    @DimenRes
    public static final int action_button_width = 0x7f08004f;

    @DimenRes
    public static final int adapter_text_size_small = 0x7f080050;

    @DimenRes
    public static final int black_space_bottom_height = 0x7f080051;

    @DimenRes
    public static final int browser_actions_context_menu_max_width = 0x7f080052;

    @DimenRes
    public static final int browser_actions_context_menu_min_padding = 0x7f080053;

    /**
     * button_height (0x54) and button_icon_size (0x55) are separate dimensions. The constants
     * themselves are ids, so passing R2.dimen.button_height straight to a size setter would pass
     * 0x7f080054 and not a pixel value.
     */
    @DimenRes
    public static final int button_height = 0x7f080054;

    @DimenRes
    public static final int button_icon_size = 0x7f080055;

    /**
     * cardview_compat_inset_shadow (0x56) comes before the existing Compat CardView comment.
     * cardview_default_elevation and cardview_default_radius continue the sequence at 0x57 and
     * 0x58.
     */
    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f080056;

    /**
     * Compat CardView Dimensions
     */
    @DimenRes
    public static final int cardview_default_elevation = 0x7f080057;

    @DimenRes
    public static final int cardview_default_radius = 0x7f080058;

    @DimenRes
    public static final int circle_image_view_menu_border_size = 0x7f080059;

    @DimenRes
    public static final int circle_size = 0x7f08005a;

    /**
     * compat_button_inset_horizontal_material (0x5b) and the other three compat_button_ names
     * (0x5c to 0x5e) differ from the abc_button_ names (0x14 to 0x17), even though the name
     * endings match.
     */
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f08005b;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f08005c;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f08005d;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f08005e;

    @DimenRes
    public static final int compat_control_corner_material = 0x7f08005f;

    @DimenRes
    public static final int compat_notification_large_icon_max_height = 0x7f080060;

    @DimenRes
    public static final int compat_notification_large_icon_max_width = 0x7f080061;

    /**
     * default_gap (0x62) is not one of the default_tooltip_ sizes, which follow at 0x63 to 0x66.
     */
    @DimenRes
    public static final int default_gap = 0x7f080062;

    /**
     * Default tooltip arrow height
     */
    @DimenRes
    public static final int default_tooltip_arrow_height = 0x7f080063;

    /**
     * Default tooltip arrow width
     */
    @DimenRes
    public static final int default_tooltip_arrow_width = 0x7f080064;

    /**
     * default_tooltip_margin (0x65) and default_tooltip_padding (0x66) follow the two commented
     * arrow sizes at 0x63 and 0x64.
     */
    @DimenRes
    public static final int default_tooltip_margin = 0x7f080065;

    @DimenRes
    public static final int default_tooltip_padding = 0x7f080066;

    /**
     * The 44 design_ names take 0x67 to 0x92 without a break, from design_appbar_elevation to
     * design_textinput_caption_translate_y.
     */
    @DimenRes
    public static final int design_appbar_elevation = 0x7f080067;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 0x7f080068;

    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 0x7f080069;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 0x7f08006a;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 0x7f08006b;

    @DimenRes
    public static final int design_bottom_navigation_height = 0x7f08006c;

    @DimenRes
    public static final int design_bottom_navigation_icon_size = 0x7f08006d;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 0x7f08006e;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 0x7f08006f;

    @DimenRes
    public static final int design_bottom_navigation_margin = 0x7f080070;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 0x7f080071;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 0x7f080072;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 0x7f080073;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 0x7f080074;

    @DimenRes
    public static final int design_fab_border_width = 0x7f080075;

    /**
     * design_fab_elevation (0x76) and mtrl_fab_elevation (0xf4) are two elevations.
     * design_fab_translation_z_pressed (0x7b) and mtrl_fab_translation_z_pressed (0xf6) are
     * likewise separate.
     */
    @DimenRes
    public static final int design_fab_elevation = 0x7f080076;

    @DimenRes
    public static final int design_fab_image_size = 0x7f080077;

    /**
     * design_fab_size_mini (0x78) and design_fab_size_normal (0x79) are adjacent. Choosing between
     * them changes only which stored size is read.
     */
    @DimenRes
    public static final int design_fab_size_mini = 0x7f080078;

    @DimenRes
    public static final int design_fab_size_normal = 0x7f080079;

    @DimenRes
    public static final int design_fab_translation_z_hovered_focused = 0x7f08007a;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 0x7f08007b;

    /**
     * The design_navigation_ sizes (0x7c to 0x83) and the three mtrl_navigation_ sizes (0xf7 to
     * 0xf9) share name endings such as item_horizontal_padding but share no values.
     */
    @DimenRes
    public static final int design_navigation_elevation = 0x7f08007c;

    @DimenRes
    public static final int design_navigation_icon_padding = 0x7f08007d;

    @DimenRes
    public static final int design_navigation_icon_size = 0x7f08007e;

    @DimenRes
    public static final int design_navigation_item_horizontal_padding = 0x7f08007f;

    @DimenRes
    public static final int design_navigation_item_icon_padding = 0x7f080080;

    @DimenRes
    public static final int design_navigation_max_width = 0x7f080081;

    @DimenRes
    public static final int design_navigation_padding_bottom = 0x7f080082;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 0x7f080083;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 0x7f080084;

    /**
     * design_snackbar_background_corner_radius (0x85) and mtrl_snackbar_background_corner_radius
     * (0xfa) are separate radii. mtrl_snackbar_margin (0xfb) has no design_ counterpart here.
     */
    @DimenRes
    public static final int design_snackbar_background_corner_radius = 0x7f080085;

    @DimenRes
    public static final int design_snackbar_elevation = 0x7f080086;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f080087;

    @DimenRes
    public static final int design_snackbar_max_width = 0x7f080088;

    @DimenRes
    public static final int design_snackbar_min_width = 0x7f080089;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 0x7f08008a;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 0x7f08008b;

    /**
     * design_snackbar_padding_vertical (0x8b) and design_snackbar_padding_vertical_2lines (0x8c)
     * are adjacent, and the suffix selects the second resource.
     */
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 0x7f08008c;

    @DimenRes
    public static final int design_snackbar_text_size = 0x7f08008d;

    @DimenRes
    public static final int design_tab_max_width = 0x7f08008e;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 0x7f08008f;

    @DimenRes
    public static final int design_tab_text_size = 0x7f080090;

    @DimenRes
    public static final int design_tab_text_size_2line = 0x7f080091;

    @DimenRes
    public static final int design_textinput_caption_translate_y = 0x7f080092;

    /**
     * disabled_alpha_material_dark (0x93) and disabled_alpha_material_light (0x94) sit right after
     * the design_ run and before the existing Fast Scroller comment.
     */
    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f080093;

    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f080094;

    /**
     * Fast Scroller view
     */
    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f080095;

    @DimenRes
    public static final int fastscroll_margin = 0x7f080096;

    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f080097;

    /**
     * flag_size (0x98), height_calendar (0x99) and height_vendor_connect (0x9a) are adjacent and
     * unrelated by value.
     */
    @DimenRes
    public static final int flag_size = 0x7f080098;

    @DimenRes
    public static final int height_calendar = 0x7f080099;

    @DimenRes
    public static final int height_vendor_connect = 0x7f08009a;

    /**
     * The seven alpha names, highlight_alpha_material_colored through
     * hint_pressed_alpha_material_light, take 0x9b to 0xa1. They are declared as dimensions, so
     * lint accepts them only where a DimenRes int is expected.
     */
    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f08009b;

    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f08009c;

    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f08009d;

    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f08009e;

    @DimenRes
    public static final int hint_alpha_material_light = 0x7f08009f;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f0800a0;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f0800a1;

    /**
     * The seven icon_image_ names take 0xa2 to 0xa8 without a break. image_size_small (0xa9)
     * follows but is not an icon_image_ name.
     */
    @DimenRes
    public static final int icon_image_large_size = 0x7f0800a2;

    @DimenRes
    public static final int icon_image_medium = 0x7f0800a3;

    @DimenRes
    public static final int icon_image_setting = 0x7f0800a4;

    @DimenRes
    public static final int icon_image_size = 0x7f0800a5;

    @DimenRes
    public static final int icon_image_small_size = 0x7f0800a6;

    @DimenRes
    public static final int icon_image_very_large_size = 0x7f0800a7;

    @DimenRes
    public static final int icon_image_very_small = 0x7f0800a8;

    /**
     * image_size_small (0xa9) and icon_image_small_size (0xa6) are two separate small sizes.
     */
    @DimenRes
    public static final int image_size_small = 0x7f0800a9;

    /**
     * The three item_touch_helper_ dimensions take 0xaa to 0xac. The id class's
     * item_touch_helper_previous_elevation is an id in the 0x7f0c block and never equals these.
     */
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800aa;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800ab;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800ac;

    /**
     * The 18 log_ sizes take 0xad to 0xbe. Within each of the large, normal and small groups,
     * border, frame border, frame image and image sizes follow in that order: large at 0xb1 to
     * 0xb4, normal at 0xb7 to 0xba, small at 0xbb to 0xbe.
     */
    @DimenRes
    public static final int log_container_size = 0x7f0800ad;

    @DimenRes
    public static final int log_half_line_container = 0x7f0800ae;

    @DimenRes
    public static final int log_horizontal_line_container = 0x7f0800af;

    @DimenRes
    public static final int log_horizontal_margin_top_line_container = 0x7f0800b0;

    @DimenRes
    public static final int log_large_border_size = 0x7f0800b1;

    @DimenRes
    public static final int log_large_frame_border_size = 0x7f0800b2;

    @DimenRes
    public static final int log_large_frame_image_size = 0x7f0800b3;

    @DimenRes
    public static final int log_large_image_size = 0x7f0800b4;

    @DimenRes
    public static final int log_line_container_margin_left = 0x7f0800b5;

    /**
     * log_line_size (0xb6) and log_line_container_margin_left (0xb5) sit between the large and
     * normal groups. They are apart from log_half_line_container (0xae) and
     * log_horizontal_line_container (0xaf).
     */
    @DimenRes
    public static final int log_line_size = 0x7f0800b6;

    @DimenRes
    public static final int log_normal_border_size = 0x7f0800b7;

    @DimenRes
    public static final int log_normal_frame_border_size = 0x7f0800b8;

    @DimenRes
    public static final int log_normal_frame_image_size = 0x7f0800b9;

    @DimenRes
    public static final int log_normal_image_size = 0x7f0800ba;

    @DimenRes
    public static final int log_small_border_size = 0x7f0800bb;

    @DimenRes
    public static final int log_small_frame_border_size = 0x7f0800bc;

    @DimenRes
    public static final int log_small_frame_image_size = 0x7f0800bd;

    @DimenRes
    public static final int log_small_image_size = 0x7f0800be;

    /**
     * margin_adapter_pr (0xbf) and margin_image_slider (0xc0) start the eleven margin_ names,
     * which run to margin_zero at 0xc9.
     */
    @DimenRes
    public static final int margin_adapter_pr = 0x7f0800bf;

    @DimenRes
    public static final int margin_image_slider = 0x7f0800c0;

    @DimenRes
    public static final int margin_large = 0x7f0800c1;

    @DimenRes
    public static final int margin_medium = 0x7f0800c2;

    @DimenRes
    public static final int margin_side = 0x7f0800c3;

    @DimenRes
    public static final int margin_small = 0x7f0800c4;

    /**
     * margin_standard (0xc5) and margin_standart (0xc6) are two separate dimensions. The
     * one-letter difference selects a different resource, and both names compile.
     */
    @DimenRes
    public static final int margin_standard = 0x7f0800c5;

    @DimenRes
    public static final int margin_standart = 0x7f0800c6;

    @DimenRes
    public static final int margin_ultra_large = 0x7f0800c7;

    @DimenRes
    public static final int margin_very_large = 0x7f0800c8;

    /**
     * margin_zero is 0x7f0800c9, a resource id and not zero. The margin it names comes from a
     * Resources lookup, so using the constant itself as a pixel count would give a very large
     * margin.
     */
    @DimenRes
    public static final int margin_zero = 0x7f0800c9;

    /**
     * The eleven menu_ names take 0xca to 0xd4 without a break. menu_add_image_size_half (0xcb) is
     * its own resource, so changing menu_add_image_size (0xca) does not change it.
     */
    @DimenRes
    public static final int menu_add_image_size = 0x7f0800ca;

    @DimenRes
    public static final int menu_add_image_size_half = 0x7f0800cb;

    @DimenRes
    public static final int menu_bottom_height = 0x7f0800cc;

    @DimenRes
    public static final int menu_image_size = 0x7f0800cd;

    @DimenRes
    public static final int menu_image_size_extra_large = 0x7f0800ce;

    @DimenRes
    public static final int menu_image_size_large = 0x7f0800cf;

    @DimenRes
    public static final int menu_image_size_small = 0x7f0800d0;

    @DimenRes
    public static final int menu_layout_width = 0x7f0800d1;

    @DimenRes
    public static final int menu_side_size = 0x7f0800d2;

    @DimenRes
    public static final int menu_text_view_size = 0x7f0800d3;

    @DimenRes
    public static final int menu_transparent_bottom_height = 0x7f0800d4;

    /**
     * Material design
     */
    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800d5;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800d6;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800d7;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800d8;

    @DimenRes
    public static final int mtrl_bottomappbar_height = 0x7f0800d9;

    /**
     * The 22 mtrl_btn_ names take 0xda to 0xef. mtrl_btn_z (0xef) and mtrl_btn_pressed_z (0xe9)
     * are two separate values.
     */
    @DimenRes
    public static final int mtrl_btn_corner_radius = 0x7f0800da;

    @DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0800db;

    @DimenRes
    public static final int mtrl_btn_disabled_elevation = 0x7f0800dc;

    @DimenRes
    public static final int mtrl_btn_disabled_z = 0x7f0800dd;

    @DimenRes
    public static final int mtrl_btn_elevation = 0x7f0800de;

    @DimenRes
    public static final int mtrl_btn_focused_z = 0x7f0800df;

    @DimenRes
    public static final int mtrl_btn_hovered_z = 0x7f0800e0;

    @DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0800e1;

    @DimenRes
    public static final int mtrl_btn_icon_padding = 0x7f0800e2;

    @DimenRes
    public static final int mtrl_btn_inset = 0x7f0800e3;

    @DimenRes
    public static final int mtrl_btn_letter_spacing = 0x7f0800e4;

    @DimenRes
    public static final int mtrl_btn_padding_bottom = 0x7f0800e5;

    @DimenRes
    public static final int mtrl_btn_padding_left = 0x7f0800e6;

    @DimenRes
    public static final int mtrl_btn_padding_right = 0x7f0800e7;

    @DimenRes
    public static final int mtrl_btn_padding_top = 0x7f0800e8;

    @DimenRes
    public static final int mtrl_btn_pressed_z = 0x7f0800e9;

    @DimenRes
    public static final int mtrl_btn_stroke_size = 0x7f0800ea;

    @DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0800eb;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0800ec;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0800ed;

    @DimenRes
    public static final int mtrl_btn_text_size = 0x7f0800ee;

    @DimenRes
    public static final int mtrl_btn_z = 0x7f0800ef;

    @DimenRes
    public static final int mtrl_card_elevation = 0x7f0800f0;

    @DimenRes
    public static final int mtrl_card_spacing = 0x7f0800f1;

    @DimenRes
    public static final int mtrl_chip_pressed_translation_z = 0x7f0800f2;

    @DimenRes
    public static final int mtrl_chip_text_size = 0x7f0800f3;

    @DimenRes
    public static final int mtrl_fab_elevation = 0x7f0800f4;

    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0800f5;

    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 0x7f0800f6;

    @DimenRes
    public static final int mtrl_navigation_elevation = 0x7f0800f7;

    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0800f8;

    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 0x7f0800f9;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0800fa;

    @DimenRes
    public static final int mtrl_snackbar_margin = 0x7f0800fb;

    /**
     * The eight mtrl_textinput_ names take 0xfc to 0x103, the last dimension values in the class.
     */
    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 0x7f0800fc;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0800fd;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0800fe;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0800ff;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 0x7f080100;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f080101;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f080102;

    /**
     * Highest dimension value, 0x7f080103, the 259th entry, since 0x103 is 259.
     */
    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f080103;
  }

    /**
     * Holds 306 attribute ids written in decimal and listed in falling order, from 2130968915 down
     * to 2130968610, one apart with no gaps. Subtracting 2130968576, which is 0x7f040000, gives
     * the low word, so every value is in the 0x7f04 block. Theme.resolveAttribute fills a
     * TypedValue for one of these ints and returns false when the theme does not define it.
     * obtainStyledAttributes returns a TypedArray indexed by position in the int array passed in,
     * not by these values.
     */
    public static final class attr {
        /**
         * Highest attribute value: 2130968915 minus 2130968576 is 339, which is 0x153, so this is
         * 0x7f040153. Each line below holds one less than the line above.
         */
        @AttrRes public static final int layout_constraintHeight_percent = 2130968915;
        @AttrRes public static final int layout_constraintHeight_min = 2130968914;
        @AttrRes public static final int layout_constraintHeight_max = 2130968913;
        @AttrRes public static final int layout_constraintHeight_default = 2130968912;
        @AttrRes public static final int layout_constraintGuide_percent = 2130968911;
        @AttrRes public static final int layout_constraintGuide_end = 2130968910;
        @AttrRes public static final int layout_constraintGuide_begin = 2130968909;
        @AttrRes public static final int layout_constraintEnd_toStartOf = 2130968908;
        @AttrRes public static final int layout_constraintEnd_toEndOf = 2130968907;
        @AttrRes public static final int layout_constraintDimensionRatio = 2130968906;
        @AttrRes public static final int layout_constraintCircleRadius = 2130968905;
        @AttrRes public static final int layout_constraintCircleAngle = 2130968904;
        @AttrRes public static final int layout_constraintCircle = 2130968903;
        @AttrRes public static final int layout_constraintBottom_toTopOf = 2130968902;
        @AttrRes public static final int layout_constraintBottom_toBottomOf = 2130968901;
        @AttrRes public static final int layout_constraintBottom_creator = 2130968900;
        @AttrRes public static final int layout_constraintBaseline_toBaselineOf = 2130968899;
        @AttrRes public static final int layout_constraintBaseline_creator = 2130968898;
        @AttrRes public static final int layout_constrainedWidth = 2130968897;
        @AttrRes public static final int layout_constrainedHeight = 2130968896;
        @AttrRes public static final int layout_columnWeight = 2130968895;
        @AttrRes public static final int layout_columnSpan = 2130968894;
        @AttrRes public static final int layout_column = 2130968893;
        @AttrRes public static final int layout_collapseParallaxMultiplier = 2130968892;
        @AttrRes public static final int layout_collapseMode = 2130968891;
        @AttrRes public static final int layout_behavior = 2130968890;
        @AttrRes public static final int layout_anchorGravity = 2130968889;
        @AttrRes public static final int layout_anchor = 2130968888;
        @AttrRes public static final int layout_alignSelf = 2130968887;
        /**
         * layoutManager (2130968886) lies between layout_alignSelf (2130968887) and layout
         * (2130968885). In rising value order the names go layout, layoutManager,
         * layout_alignSelf, because uppercase M (0x4d) comes before underscore (0x5f) in ASCII.
         */
        @AttrRes public static final int layoutManager = 2130968886;
        /**
         * Worked conversion: layout is 2130968885, and subtracting 2130968576 leaves 309, which is
         * 0x135, so the value is 0x7f040135.
         */
        @AttrRes public static final int layout = 2130968885;
        @AttrRes public static final int latLngBoundsSouthWestLongitude = 2130968884;
        @AttrRes public static final int latLngBoundsSouthWestLatitude = 2130968883;
        @AttrRes public static final int latLngBoundsNorthEastLongitude = 2130968882;
        @AttrRes public static final int latLngBoundsNorthEastLatitude = 2130968881;
        @AttrRes public static final int lastBaselineToBottomHeight = 2130968880;
        @AttrRes public static final int labelVisibilityMode = 2130968879;
        @AttrRes public static final int keylines = 2130968878;
        @AttrRes public static final int justifyContent = 2130968877;
        @AttrRes public static final int itemTextColor = 2130968876;
        @AttrRes public static final int itemTextAppearanceInactive = 2130968875;
        @AttrRes public static final int itemTextAppearanceActive = 2130968874;
        @AttrRes public static final int itemTextAppearance = 2130968873;
        @AttrRes public static final int itemSpacing = 2130968872;
        @AttrRes public static final int itemPadding = 2130968871;
        @AttrRes public static final int itemIconTint = 2130968870;
        @AttrRes public static final int itemIconSize = 2130968869;
        @AttrRes public static final int itemIconPadding = 2130968868;
        @AttrRes public static final int itemHorizontalTranslationEnabled = 2130968867;
        @AttrRes public static final int itemHorizontalPadding = 2130968866;
        @AttrRes public static final int itemBackground = 2130968865;
        @AttrRes public static final int isLightTheme = 2130968864;
        @AttrRes public static final int insetForeground = 2130968863;
        @AttrRes public static final int initialActivityCount = 2130968862;
        @AttrRes public static final int indeterminateProgressStyle = 2130968861;
        @AttrRes public static final int imageButtonStyle = 2130968860;
        @AttrRes public static final int imageAspectRatioAdjust = 2130968859;
        @AttrRes public static final int imageAspectRatio = 2130968858;
        @AttrRes public static final int iconifiedByDefault = 2130968857;
        @AttrRes public static final int iconTintMode = 2130968856;
        @AttrRes public static final int iconTint = 2130968855;
        @AttrRes public static final int iconStartPadding = 2130968854;
        @AttrRes public static final int iconSize = 2130968853;
        @AttrRes public static final int iconPadding = 2130968852;
        @AttrRes public static final int iconGravity = 2130968851;
        @AttrRes public static final int iconEndPadding = 2130968850;
        /**
         * icon here is 2130968849, which is 0x7f040111, and R2.id.icon is 0x7f0c01ff. The nested
         * class name in front decides which is meant, and the two never match.
         */
        @AttrRes public static final int icon = 2130968849;
        @AttrRes public static final int hoveredFocusedTranslationZ = 2130968848;
        @AttrRes public static final int homeLayout = 2130968847;
        @AttrRes public static final int homeAsUpIndicator = 2130968846;
        @AttrRes public static final int hintTextAppearance = 2130968845;
        @AttrRes public static final int hintEnabled = 2130968844;
        @AttrRes public static final int hintAnimationEnabled = 2130968843;
        @AttrRes public static final int hideOnScroll = 2130968842;
        @AttrRes public static final int hideOnContentScroll = 2130968841;
        @AttrRes public static final int hideMotionSpec = 2130968840;
        @AttrRes public static final int helperTextTextAppearance = 2130968839;
        @AttrRes public static final int helperTextEnabled = 2130968838;
        @AttrRes public static final int helperText = 2130968837;
        /**
         * height (2130968836) is an attribute id. It is not a dimension, and reading it with
         * getDimension looks in the wrong place; it must first be resolved through a theme or a
         * TypedArray.
         */
        @AttrRes public static final int height = 2130968836;
        @AttrRes public static final int headerLayout = 2130968835;
        @AttrRes public static final int goIcon = 2130968834;
        @AttrRes public static final int gapBetweenBars = 2130968833;
        @AttrRes public static final int foregroundInsidePadding = 2130968832;
        @AttrRes public static final int fontWeight = 2130968831;
        @AttrRes public static final int fontVariationSettings = 2130968830;
        @AttrRes public static final int fontStyle = 2130968829;
        @AttrRes public static final int fontProviderQuery = 2130968828;
        @AttrRes public static final int fontProviderPackage = 2130968827;
        @AttrRes public static final int fontProviderFetchTimeout = 2130968826;
        @AttrRes public static final int fontProviderFetchStrategy = 2130968825;
        @AttrRes public static final int fontProviderCerts = 2130968824;
        @AttrRes public static final int fontProviderAuthority = 2130968823;
        @AttrRes public static final int fontName = 2130968822;
        @AttrRes public static final int fontFamily = 2130968821;
        @AttrRes public static final int font = 2130968820;
        @AttrRes public static final int floatingActionButtonStyle = 2130968819;
        @AttrRes public static final int flexWrap = 2130968818;
        @AttrRes public static final int flexDirection = 2130968817;
        @AttrRes public static final int firstBaselineToTopHeight = 2130968816;
        @AttrRes public static final int fastScrollVerticalTrackDrawable = 2130968815;
        @AttrRes public static final int fastScrollVerticalThumbDrawable = 2130968814;
        @AttrRes public static final int fastScrollHorizontalTrackDrawable = 2130968813;
        @AttrRes public static final int fastScrollHorizontalThumbDrawable = 2130968812;
        @AttrRes public static final int fastScrollEnabled = 2130968811;
        @AttrRes public static final int fabSize = 2130968810;
        @AttrRes public static final int fabCustomSize = 2130968809;
        @AttrRes public static final int fabCradleVerticalOffset = 2130968808;
        @AttrRes public static final int fabCradleRoundedCornerRadius = 2130968807;
        @AttrRes public static final int fabCradleMargin = 2130968806;
        @AttrRes public static final int fabAlignmentMode = 2130968805;
        @AttrRes public static final int expandedTitleTextAppearance = 2130968804;
        @AttrRes public static final int expandedTitleMarginTop = 2130968803;
        @AttrRes public static final int expandedTitleMarginStart = 2130968802;
        @AttrRes public static final int expandedTitleMarginEnd = 2130968801;
        @AttrRes public static final int expandedTitleMarginBottom = 2130968800;
        @AttrRes public static final int expandedTitleMargin = 2130968799;
        @AttrRes public static final int expandedTitleGravity = 2130968798;
        @AttrRes public static final int expanded = 2130968797;
        @AttrRes public static final int expandActivityOverflowButtonDrawable = 2130968796;
        @AttrRes public static final int errorTextAppearance = 2130968795;
        @AttrRes public static final int errorEnabled = 2130968794;
        @AttrRes public static final int enforceTextAppearance = 2130968793;
        @AttrRes public static final int enforceMaterialTheme = 2130968792;
        @AttrRes public static final int emptyVisibility = 2130968791;
        /**
         * elevation (2130968790) is an attribute and not one of the elevation dimensions, such as
         * design_fab_elevation, in the 0x7f08 block.
         */
        @AttrRes public static final int elevation = 2130968790;
        @AttrRes public static final int editTextStyle = 2130968789;
        @AttrRes public static final int editTextColor = 2130968788;
        @AttrRes public static final int editTextBackground = 2130968787;
        @AttrRes public static final int dropdownListPreferredItemHeight = 2130968786;
        @AttrRes public static final int dropDownListViewStyle = 2130968785;
        @AttrRes public static final int drawerArrowStyle = 2130968784;
        @AttrRes public static final int drawableSize = 2130968783;
        @AttrRes public static final int dividerVertical = 2130968782;
        @AttrRes public static final int dividerPadding = 2130968781;
        @AttrRes public static final int dividerHorizontal = 2130968780;
        @AttrRes public static final int dividerDrawableVertical = 2130968779;
        @AttrRes public static final int dividerDrawableHorizontal = 2130968778;
        @AttrRes public static final int dividerDrawable = 2130968777;
        @AttrRes public static final int divider = 2130968776;
        @AttrRes public static final int displayOptions = 2130968775;
        @AttrRes public static final int dismissOnClick = 2130968774;
        @AttrRes public static final int dialogTheme = 2130968773;
        @AttrRes public static final int dialogPreferredPadding = 2130968772;
        @AttrRes public static final int dialogCornerRadius = 2130968771;
        @AttrRes public static final int defaultQueryHint = 2130968770;
        @AttrRes public static final int customNavigationLayout = 2130968769;
        @AttrRes public static final int counterTextAppearance = 2130968768;
        @AttrRes public static final int counterOverflowTextAppearance = 2130968767;
        @AttrRes public static final int counterMaxLength = 2130968766;
        @AttrRes public static final int counterEnabled = 2130968765;
        @AttrRes public static final int cornerRadius = 2130968764;
        @AttrRes public static final int coordinatorLayoutStyle = 2130968763;
        @AttrRes public static final int controlBackground = 2130968762;
        @AttrRes public static final int contentScrim = 2130968761;
        @AttrRes public static final int contentPaddingTop = 2130968760;
        @AttrRes public static final int contentPaddingRight = 2130968759;
        @AttrRes public static final int contentPaddingLeft = 2130968758;
        @AttrRes public static final int contentPaddingBottom = 2130968757;
        @AttrRes public static final int contentPadding = 2130968756;
        @AttrRes public static final int contentInsetStartWithNavigation = 2130968755;
        @AttrRes public static final int contentInsetStart = 2130968754;
        @AttrRes public static final int contentInsetRight = 2130968753;
        @AttrRes public static final int contentInsetLeft = 2130968752;
        @AttrRes public static final int contentInsetEndWithActions = 2130968751;
        @AttrRes public static final int contentInsetEnd = 2130968750;
        @AttrRes public static final int contentDescription = 2130968749;
        /**
         * content here is 2130968748, which is 0x7f0400ac, and R2.id.content is 0x7f0c0135. The
         * two share a name and differ in value.
         */
        @AttrRes public static final int content = 2130968748;
        @AttrRes public static final int constraint_referenced_ids = 2130968747;
        @AttrRes public static final int constraintSet = 2130968746;
        @AttrRes public static final int commitIcon = 2130968745;
        @AttrRes public static final int columnOrderPreserved = 2130968744;
        @AttrRes public static final int columnCount = 2130968743;
        @AttrRes public static final int colorSwitchThumbNormal = 2130968742;
        @AttrRes public static final int colorSecondary = 2130968741;
        @AttrRes public static final int colorScheme = 2130968740;
        @AttrRes public static final int colorPrimaryDark = 2130968739;
        /**
         * colorPrimary (2130968738) and colorPrimaryDark (2130968739) are adjacent. Passing either
         * to resolveAttribute reads that theme entry, and a mix-up between them compiles and
         * returns the other colour.
         */
        @AttrRes public static final int colorPrimary = 2130968738;
        @AttrRes public static final int colorError = 2130968737;
        @AttrRes public static final int colorControlNormal = 2130968736;
        @AttrRes public static final int colorControlHighlight = 2130968735;
        @AttrRes public static final int colorControlActivated = 2130968734;
        @AttrRes public static final int colorButtonNormal = 2130968733;
        @AttrRes public static final int colorBackgroundFloating = 2130968732;
        @AttrRes public static final int colorAccent = 2130968731;
        /**
         * color (2130968730) is an attribute id and not a colour value. Drawing with it directly
         * would use this number as colour bits.
         */
        @AttrRes public static final int color = 2130968730;
        @AttrRes public static final int collapsedTitleTextAppearance = 2130968729;
        @AttrRes public static final int collapsedTitleGravity = 2130968728;
        @AttrRes public static final int collapseIcon = 2130968727;
        @AttrRes public static final int collapseContentDescription = 2130968726;
        @AttrRes public static final int closeItemLayout = 2130968725;
        @AttrRes public static final int closeIconVisible = 2130968724;
        @AttrRes public static final int closeIconTint = 2130968723;
        @AttrRes public static final int closeIconStartPadding = 2130968722;
        @AttrRes public static final int closeIconSize = 2130968721;
        @AttrRes public static final int closeIconEndPadding = 2130968720;
        @AttrRes public static final int closeIconEnabled = 2130968719;
        @AttrRes public static final int closeIcon = 2130968718;
        @AttrRes public static final int circleCrop = 2130968717;
        @AttrRes public static final int chipStyle = 2130968716;
        @AttrRes public static final int chipStrokeWidth = 2130968715;
        @AttrRes public static final int chipStrokeColor = 2130968714;
        @AttrRes public static final int chipStartPadding = 2130968713;
        @AttrRes public static final int chipStandaloneStyle = 2130968712;
        @AttrRes public static final int chipSpacingVertical = 2130968711;
        @AttrRes public static final int chipSpacingHorizontal = 2130968710;
        @AttrRes public static final int chipSpacing = 2130968709;
        @AttrRes public static final int chipMinHeight = 2130968708;
        @AttrRes public static final int chipIconVisible = 2130968707;
        @AttrRes public static final int chipIconTint = 2130968706;
        @AttrRes public static final int chipIconSize = 2130968705;
        @AttrRes public static final int chipIconEnabled = 2130968704;
        @AttrRes public static final int chipIcon = 2130968703;
        @AttrRes public static final int chipGroupStyle = 2130968702;
        @AttrRes public static final int chipEndPadding = 2130968701;
        @AttrRes public static final int chipCornerRadius = 2130968700;
        @AttrRes public static final int chipBackgroundColor = 2130968699;
        @AttrRes public static final int checkedTextViewStyle = 2130968698;
        @AttrRes public static final int checkedIconVisible = 2130968697;
        @AttrRes public static final int checkedIconEnabled = 2130968696;
        @AttrRes public static final int checkedIcon = 2130968695;
        @AttrRes public static final int checkedChip = 2130968694;
        @AttrRes public static final int checkboxStyle = 2130968693;
        @AttrRes public static final int chainUseRtl = 2130968692;
        @AttrRes public static final int cardViewStyle = 2130968691;
        @AttrRes public static final int cardUseCompatPadding = 2130968690;
        @AttrRes public static final int cardPreventCornerOverlap = 2130968689;
        @AttrRes public static final int cardMaxElevation = 2130968688;
        @AttrRes public static final int cardElevation = 2130968687;
        @AttrRes public static final int cardCornerRadius = 2130968686;
        @AttrRes public static final int cardBackgroundColor = 2130968685;
        @AttrRes public static final int cancelable = 2130968684;
        @AttrRes public static final int cameraZoom = 2130968683;
        @AttrRes public static final int cameraTilt = 2130968682;
        @AttrRes public static final int cameraTargetLng = 2130968681;
        @AttrRes public static final int cameraTargetLat = 2130968680;
        @AttrRes public static final int cameraMinZoomPreference = 2130968679;
        @AttrRes public static final int cameraMaxZoomPreference = 2130968678;
        @AttrRes public static final int cameraBearing = 2130968677;
        @AttrRes public static final int buttonTintMode = 2130968676;
        @AttrRes public static final int buttonTint = 2130968675;
        @AttrRes public static final int buttonStyleSmall = 2130968674;
        @AttrRes public static final int buttonStyle = 2130968673;
        @AttrRes public static final int buttonSize = 2130968672;
        @AttrRes public static final int buttonPanelSideLayout = 2130968671;
        @AttrRes public static final int buttonIconDimen = 2130968670;
        @AttrRes public static final int buttonGravity = 2130968669;
        @AttrRes public static final int buttonBarStyle = 2130968668;
        @AttrRes public static final int buttonBarPositiveButtonStyle = 2130968667;
        @AttrRes public static final int buttonBarNeutralButtonStyle = 2130968666;
        @AttrRes public static final int buttonBarNegativeButtonStyle = 2130968665;
        @AttrRes public static final int buttonBarButtonStyle = 2130968664;
        @AttrRes public static final int boxStrokeWidth = 2130968663;
        @AttrRes public static final int boxStrokeColor = 2130968662;
        @AttrRes public static final int boxCornerRadiusTopStart = 2130968661;
        @AttrRes public static final int boxCornerRadiusTopEnd = 2130968660;
        @AttrRes public static final int boxCornerRadiusBottomStart = 2130968659;
        @AttrRes public static final int boxCornerRadiusBottomEnd = 2130968658;
        @AttrRes public static final int boxCollapsedPaddingTop = 2130968657;
        @AttrRes public static final int boxBackgroundMode = 2130968656;
        @AttrRes public static final int boxBackgroundColor = 2130968655;
        @AttrRes public static final int bottomSheetStyle = 2130968654;
        @AttrRes public static final int bottomSheetDialogTheme = 2130968653;
        @AttrRes public static final int bottomNavigationStyle = 2130968652;
        @AttrRes public static final int bottomAppBarStyle = 2130968651;
        @AttrRes public static final int borderlessButtonStyle = 2130968650;
        @AttrRes public static final int borderWidth = 2130968649;
        @AttrRes public static final int behavior_skipCollapsed = 2130968648;
        @AttrRes public static final int behavior_peekHeight = 2130968647;
        @AttrRes public static final int behavior_overlapTop = 2130968646;
        @AttrRes public static final int behavior_hideable = 2130968645;
        @AttrRes public static final int behavior_fitToContents = 2130968644;
        @AttrRes public static final int behavior_autoHide = 2130968643;
        @AttrRes public static final int barrierDirection = 2130968642;
        @AttrRes public static final int barrierAllowsGoneWidgets = 2130968641;
        @AttrRes public static final int barLength = 2130968640;
        @AttrRes public static final int backgroundTintMode = 2130968639;
        @AttrRes public static final int backgroundTint = 2130968638;
        @AttrRes public static final int backgroundStacked = 2130968637;
        @AttrRes public static final int backgroundSplit = 2130968636;
        @AttrRes public static final int backgroundColor = 2130968635;
        /**
         * background (2130968634) and backgroundColor (2130968635) are separate attributes, as are
         * backgroundSplit, backgroundStacked, backgroundTint and backgroundTintMode just above
         * them.
         */
        @AttrRes public static final int background = 2130968634;
        @AttrRes public static final int autoSizeTextType = 2130968633;
        @AttrRes public static final int autoSizeStepGranularity = 2130968632;
        @AttrRes public static final int autoSizePresetSizes = 2130968631;
        @AttrRes public static final int autoSizeMinTextSize = 2130968630;
        @AttrRes public static final int autoSizeMaxTextSize = 2130968629;
        @AttrRes public static final int autoCompleteTextViewStyle = 2130968628;
        @AttrRes public static final int arrowWidth = 2130968627;
        @AttrRes public static final int arrowShaftLength = 2130968626;
        @AttrRes public static final int arrowHeight = 2130968625;
        @AttrRes public static final int arrowHeadLength = 2130968624;
        @AttrRes public static final int arrowEnabled = 2130968623;
        @AttrRes public static final int arrowDrawable = 2130968622;
        @AttrRes public static final int ambientEnabled = 2130968621;
        @AttrRes public static final int alphabeticModifiers = 2130968620;
        /**
         * alpha (2130968619) is an attribute id. It is not an opacity number and has to be
         * resolved before it can be used as one.
         */
        @AttrRes public static final int alpha = 2130968619;
        @AttrRes public static final int allowStacking = 2130968618;
        @AttrRes public static final int alignmentMode = 2130968617;
        @AttrRes public static final int alignItems = 2130968616;
        @AttrRes public static final int alignContent = 2130968615;
        @AttrRes public static final int alertDialogTheme = 2130968614;
        @AttrRes public static final int alertDialogStyle = 2130968613;
        @AttrRes public static final int alertDialogCenterButtons = 2130968612;
        @AttrRes public static final int alertDialogButtonGroupStyle = 2130968611;
        /**
         * Lowest attribute value: 2130968610 minus 2130968576 is 34, which is 0x22, so this is
         * 0x7f040022. The class spans 0x22 to 0x153, which is 306 entries.
         */
        @AttrRes public static final int activityChooserViewStyle = 2130968610;
    }
}
