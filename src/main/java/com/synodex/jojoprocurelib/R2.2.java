package com.synodex.jojoprocurelib;

import androidx.annotation.IdRes;

/**
 * Holds only nested constant tables. Because the class is final it cannot be subclassed, and
 * callers reach every value through static access such as R2.id.container.
 */
public final class R2 {

  /**
   * Every field here is a static final int initialised with a literal, so each one is a
   * compile-time constant. The Java compiler copies the number into every class that reads it.
   * Changing a value here therefore has no effect on callers that were compiled earlier: they keep
   * the old number until they are rebuilt too.
   */
  public static final class id {
    /**
     * The IdRes annotation lets Android lint check that an int passed where a view id is expected
     * came from this kind of table. Dropping the annotation leaves the value unchanged but turns
     * off that check for code that reads this field.
     */
    @IdRes
    public static final int contact_us_cancel_button = 0x7f0c012b;

    /**
     * The values rise by exactly one per field, in the same order as the names. The first field is
     * 0x7f0c012b and the last is 0x7f0c024a, so this table spans 0x24a - 0x12b + 1 = 288 ids. Any
     * new field needs a number that no other field here uses, or two names would resolve to the
     * same view.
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
     * container, containerLayout, container_linear_layout and container_relative_layout are four
     * separate ids with four distinct values. Choosing the wrong one compiles but addresses a
     * different view.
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
     * content and contentLayout are separate constants, 0x7f0c0135 and 0x7f0c0136. Neither is an
     * alias of the other.
     */
    @IdRes
    public static final int content = 0x7f0c0135;

    @IdRes
    public static final int contentLayout = 0x7f0c0136;

    @IdRes
    public static final int contentPanel = 0x7f0c0137;

    @IdRes
    public static final int coordinator = 0x7f0c0138;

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

    @IdRes
    public static final int dark = 0x7f0c0140;

    @IdRes
    public static final int dataRecyclerView = 0x7f0c0141;

    @IdRes
    public static final int data_list_icon = 0x7f0c0142;

    @IdRes
    public static final int data_list_name = 0x7f0c0143;

    /**
     * dateTextView and date_text_view differ only in naming style, but they are different fields
     * with the values 0x7f0c0144 and 0x7f0c0145. Callers must keep the exact form they mean.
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

    /**
     * The identifier is spelled exactly as written, detaiil with a double i. Callers must match it
     * character for character, and renaming it breaks every reference to it.
     */
    @IdRes
    public static final int detaiil_vendor_title_currency_text_view = 0x7f0c014e;

    @IdRes
    public static final int detail_item_cost_center = 0x7f0c014f;

    @IdRes
    public static final int detail_item_input_item_name_edit_text = 0x7f0c0150;

    @IdRes
    public static final int detail_item_input_purchased_requested_description_edit_text = 0x7f0c0151;

    @IdRes
    public static final int detail_item_input_purchased_requested_quantity_edit_text = 0x7f0c0152;

    @IdRes
    public static final int detail_item_input_quantity_edit_text = 0x7f0c0153;

    @IdRes
    public static final int detail_item_input_unit_text_view = 0x7f0c0154;

    @IdRes
    public static final int detail_item_purchased_requested_linear_layout = 0x7f0c0155;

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

    @IdRes
    public static final int detail_item_vat_switch = 0x7f0c015e;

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

    @IdRes
    public static final int detail_purchase_request_additional_input_linear_layout = 0x7f0c0169;

    @IdRes
    public static final int detail_purchase_request_budget_specific_tag = 0x7f0c016a;

    @IdRes
    public static final int detail_purchase_request_category_input_text_view = 0x7f0c016b;

    @IdRes
    public static final int detail_purchase_request_category_linear_layout = 0x7f0c016c;

    @IdRes
    public static final int detail_purchase_request_category_title_text_view = 0x7f0c016d;

    @IdRes
    public static final int detail_purchase_request_gl_account_input_text_view = 0x7f0c016e;

    @IdRes
    public static final int detail_purchase_request_gl_account_linear_layout = 0x7f0c016f;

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

    @IdRes
    public static final int detail_vendor_add_vendor_icon_image_view = 0x7f0c017d;

    @IdRes
    public static final int detail_vendor_add_vendor_linear_layout = 0x7f0c017e;

    @IdRes
    public static final int detail_vendor_add_vendor_title_text_view = 0x7f0c017f;

    @IdRes
    public static final int detail_vendor_currency_text_view = 0x7f0c0180;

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

    @IdRes
    public static final int dialog_download_loading = 0x7f0c01b0;

    @IdRes
    public static final int dialog_download_message_text_view = 0x7f0c01b1;

    @IdRes
    public static final int dialog_download_title_text_view = 0x7f0c01b2;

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

    @IdRes
    public static final int dialog_select_and_search_cancel_button = 0x7f0c01bd;

    @IdRes
    public static final int dialog_select_and_search_list_view = 0x7f0c01be;

    @IdRes
    public static final int dialog_select_and_search_search_edit_text = 0x7f0c01bf;

    /**
     * Several fields in this table, such as dimensions, direct, fill, gone, invisible and italic,
     * carry plain words rather than view-style names. They are still id constants like the rest
     * and follow the same one-value-per-name rule.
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

    @IdRes
    public static final int gone = 0x7f0c01e9;

    @IdRes
    public static final int group_divider = 0x7f0c01ea;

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

    @IdRes
    public static final int horizontal = 0x7f0c01fd;

    @IdRes
    public static final int hybrid = 0x7f0c01fe;

    @IdRes
    public static final int icon = 0x7f0c01ff;

    /**
     * icon, iconImageView, icon_group and icon_only each have their own value. Similar names here
     * never imply a shared number.
     */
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

    /**
     * The spelling image_peview is part of the identifier. It sits next to
     * image_preview_image_view, and the two are different fields with different values, 0x7f0c0206
     * and 0x7f0c0207.
     */
    @IdRes
    public static final int image_peview_download_button = 0x7f0c0206;

    @IdRes
    public static final int image_preview_image_view = 0x7f0c0207;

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

    @IdRes
    public static final int synodex_log_action_text_view = 0x7f0c021c;

    @IdRes
    public static final int labeled = 0x7f0c021d;

    @IdRes
    public static final int largeLabel = 0x7f0c021e;

    /**
     * lastSyncTextView and lastSyncValue are different constants, 0x7f0c021f and 0x7f0c0220.
     * Swapping them still compiles, because both are plain ints.
     */
    @IdRes
    public static final int lastSyncTextView = 0x7f0c021f;

    @IdRes
    public static final int lastSyncValue = 0x7f0c0220;

    @IdRes
    public static final int layout_adapter_procurement = 0x7f0c0221;

    @IdRes
    public static final int layout_adapter_user_approval = 0x7f0c0222;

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
     * lineView and line_view are two distinct ids, 0x7f0c0231 and 0x7f0c0232. Merging or renaming
     * one of them changes which view the callers resolve.
     */
    @IdRes
    public static final int lineView = 0x7f0c0231;

    @IdRes
    public static final int line_view = 0x7f0c0232;

    @IdRes
    public static final int linear = 0x7f0c0233;

    @IdRes
    public static final int linearLayout = 0x7f0c0234;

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

    @IdRes
    public static final int linear_layout_list_item_detail_po_minus_image_button = 0x7f0c0246;

    @IdRes
    public static final int linear_layout_list_item_detail_po_plus_image_button = 0x7f0c0247;

    @IdRes
    public static final int linear_layout_list_item_detail_po_title_text_view = 0x7f0c0248;

    @IdRes
    public static final int linear_layout_list_item_detail_po_unit_edit_text = 0x7f0c0249;

    @IdRes
    public static final int linear_layout_list_item_detail_po_unit_text_view = 0x7f0c024a;
  }
}
