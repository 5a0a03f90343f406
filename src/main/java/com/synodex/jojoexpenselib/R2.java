package com.synodex.jojoexpenselib;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

/**
 * Resource ids for the library, grouped by resource type in nested classes named after that type.
 * Nothing in this file links these numbers to the packaged resources. A field only works while its
 * value equals the id the build assigns to the resource of the same name. If the two differ, a
 * lookup reaches a different resource or none at all.
 */
public final class R2 {
  /**
   * Integer resource ids. In this block every value shares the upper half 0x7f0d, and the lower
   * half counts up from 0x0001 in name order. For example, hide_password_duration is 0x7f0d000a,
   * the tenth entry. Each value must stay unique within the block, or two names would resolve to
   * the same resource.
   */
  public static final class integer {
    /**
     * The resource-type annotations only let lint check that an id is passed where that kind of
     * resource is expected. They do not change the value or add any runtime check.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0d0001;

    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0d0002;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0d0003;

    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0d0004;

    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0d0005;

    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0d0006;

    /**
     * Like every field in this block, this holds the id of the integer resource, not the number it
     * configures. The number itself has to be read through the platform's Resources.getInteger
     * with this id.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0d0007;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms=0x7f0d0008;

    /**
     * This is the resource id of the version integer, not the version value. Comparing it to a
     * version number would compare against an id.
     */
    @IntegerRes
    public static final int google_play_services_version=0x7f0d0009;

    @IntegerRes
    public static final int hide_password_duration=0x7f0d000a;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms=0x7f0d000b;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms=0x7f0d000c;

    @IntegerRes
    public static final int mtrl_chip_anim_duration=0x7f0d000d;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0d000e;

    @IntegerRes
    public static final int show_password_duration=0x7f0d000f;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0d0010;
  }

  /**
   * View ids, numbered from 0x7f0c0001 in plain character order of the names. Uppercase letters
   * sort before '_', and '_' sorts before lowercase, so the JJU and JN names come first, then the
   * names with a leading underscore. Digits compare one character at a time, so JJUTextView10 to
   * JJUTextView19 (up to 0x7f0c000b) sort ahead of JJUTextView2 (0x7f0c000c). Adding a name in the
   * middle moves every later value by one.
   */
  public static final class id {
    @IdRes
    public static final int JJUTextView=0x7f0c0001;

    @IdRes
    public static final int JJUTextView10=0x7f0c0002;

    @IdRes
    public static final int JJUTextView11=0x7f0c0003;

    @IdRes
    public static final int JJUTextView12=0x7f0c0004;

    @IdRes
    public static final int JJUTextView13=0x7f0c0005;

    @IdRes
    public static final int JJUTextView14=0x7f0c0006;

    @IdRes
    public static final int JJUTextView15=0x7f0c0007;

    @IdRes
    public static final int JJUTextView16=0x7f0c0008;

    @IdRes
    public static final int JJUTextView17=0x7f0c0009;

    @IdRes
    public static final int JJUTextView18=0x7f0c000a;

    @IdRes
    public static final int JJUTextView19=0x7f0c000b;

    @IdRes
    public static final int JJUTextView2=0x7f0c000c;

    @IdRes
    public static final int JJUTextView20=0x7f0c000d;

    @IdRes
    public static final int JJUTextView21=0x7f0c000e;

    @IdRes
    public static final int JJUTextView22=0x7f0c000f;

    @IdRes
    public static final int JJUTextView23=0x7f0c0010;

    @IdRes
    public static final int JJUTextView24=0x7f0c0011;

    @IdRes
    public static final int JJUTextView25=0x7f0c0012;

    @IdRes
    public static final int JJUTextView26=0x7f0c0013;

    @IdRes
    public static final int JJUTextView28=0x7f0c0014;

    @IdRes
    public static final int JJUTextView3=0x7f0c0015;

    @IdRes
    public static final int JJUTextView4=0x7f0c0016;

    @IdRes
    public static final int JJUTextView5=0x7f0c0017;

    @IdRes
    public static final int JJUTextView6=0x7f0c0018;

    @IdRes
    public static final int JJUTextView7=0x7f0c0019;

    @IdRes
    public static final int JJUTextView8=0x7f0c001a;

    @IdRes
    public static final int JJUTextView9=0x7f0c001b;

    /**
     * Each name here must match the view id in the layout exactly, including case. Mixed camelCase
     * and snake_case names are kept as they appear, so renaming a field alone breaks the pairing
     * with the layout.
     */
    @IdRes
    public static final int JNTextView2=0x7f0c001c;

    /**
     * A name may start with an underscore, because a Java identifier can. It keeps its place in
     * the sort after the uppercase names and before the lowercase ones.
     */
    @IdRes
    public static final int _batch_layout_transaction_approval_date_text_view=0x7f0c001d;

    @IdRes
    public static final int _batch_layout_transaction_approval_name_text_view=0x7f0c001e;

    @IdRes
    public static final int action0=0x7f0c001f;

    @IdRes
    public static final int action_bar=0x7f0c0020;

    @IdRes
    public static final int action_bar_activity_content=0x7f0c0021;

    @IdRes
    public static final int action_bar_container=0x7f0c0022;

    @IdRes
    public static final int action_bar_root=0x7f0c0023;

    @IdRes
    public static final int action_bar_spinner=0x7f0c0024;

    @IdRes
    public static final int action_bar_subtitle=0x7f0c0025;

    @IdRes
    public static final int action_bar_title=0x7f0c0026;

    @IdRes
    public static final int action_button=0x7f0c0027;

    @IdRes
    public static final int action_button_layout=0x7f0c0028;

    @IdRes
    public static final int action_compare_amount_container_linear_layout=0x7f0c0029;

    @IdRes
    public static final int action_compare_amount_left_text_view=0x7f0c002a;

    @IdRes
    public static final int action_compare_amount_right_text_view=0x7f0c002b;

    @IdRes
    public static final int action_compare_amount_title_left_text_view=0x7f0c002c;

    @IdRes
    public static final int action_compare_amount_title_right_text_view=0x7f0c002d;

    @IdRes
    public static final int action_container=0x7f0c002e;

    @IdRes
    public static final int action_context_bar=0x7f0c002f;

    @IdRes
    public static final int action_date_linear_layout=0x7f0c0030;

    @IdRes
    public static final int action_date_picker_container_linear_layout=0x7f0c0031;

    @IdRes
    public static final int action_divider=0x7f0c0032;

    @IdRes
    public static final int action_end_date_text_view=0x7f0c0033;

    @IdRes
    public static final int action_first_button=0x7f0c0034;

    @IdRes
    public static final int action_image=0x7f0c0035;

    @IdRes
    public static final int action_image_button=0x7f0c0036;

    @IdRes
    public static final int action_linear_layout=0x7f0c0037;

    @IdRes
    public static final int action_menu_divider=0x7f0c0038;

    @IdRes
    public static final int action_menu_presenter=0x7f0c0039;

    @IdRes
    public static final int action_message_textView=0x7f0c003a;

    @IdRes
    public static final int action_mode_bar=0x7f0c003b;

    @IdRes
    public static final int action_mode_bar_stub=0x7f0c003c;

    @IdRes
    public static final int action_mode_close_button=0x7f0c003d;

    @IdRes
    public static final int action_relative_layout=0x7f0c003e;

    @IdRes
    public static final int action_second_button=0x7f0c003f;

    @IdRes
    public static final int action_start_date_text_view=0x7f0c0040;

    @IdRes
    public static final int action_text=0x7f0c0041;

    @IdRes
    public static final int action_text_view=0x7f0c0042;

    @IdRes
    public static final int action_title_textView=0x7f0c0043;

    @IdRes
    public static final int actions=0x7f0c0044;

    @IdRes
    public static final int activity_chooser_view_content=0x7f0c0045;

    @IdRes
    public static final int adapter_bank_usage_amount_text_view=0x7f0c0046;

    @IdRes
    public static final int adapter_bank_usage_circle_status=0x7f0c0047;

    @IdRes
    public static final int adapter_bank_usage_date_text_view=0x7f0c0048;

    @IdRes
    public static final int adapter_bank_usage_icon_image_view=0x7f0c0049;

    @IdRes
    public static final int adapter_bank_usage_name_text_view=0x7f0c004a;

    @IdRes
    public static final int adapter_bank_usage_remaining_text_view=0x7f0c004b;

    @IdRes
    public static final int adapter_bank_usage_status_text_view=0x7f0c004c;

    @IdRes
    public static final int adapter_child_log_amount_text_view=0x7f0c004d;

    @IdRes
    public static final int adapter_child_log_arrow=0x7f0c004e;

    @IdRes
    public static final int adapter_child_log_batch_name_text_view=0x7f0c004f;

    @IdRes
    public static final int adapter_child_log_child_line_view=0x7f0c0050;

    @IdRes
    public static final int adapter_child_log_container_linear_layout=0x7f0c0051;

    @IdRes
    public static final int adapter_child_log_date_text_view=0x7f0c0052;

    @IdRes
    public static final int adapter_child_log_horizontal_line_view=0x7f0c0053;

    @IdRes
    public static final int adapter_child_log_layout_notes=0x7f0c0054;

    @IdRes
    public static final int adapter_child_log_line_view=0x7f0c0055;

    @IdRes
    public static final int adapter_child_log_linear_layout=0x7f0c0056;

    @IdRes
    public static final int adapter_child_log_note_text_view=0x7f0c0057;

    @IdRes
    public static final int adapter_child_log_status_text_view=0x7f0c0058;

    @IdRes
    public static final int adapter_child_log_top_child_line_view=0x7f0c0059;

    @IdRes
    public static final int adapter_comment_email_text_view=0x7f0c005a;

    @IdRes
    public static final int adapter_comment_image_profile_circular_image_view=0x7f0c005b;

    @IdRes
    public static final int adapter_comment_message_text_view=0x7f0c005c;

    @IdRes
    public static final int adapter_comment_sender_name_text_view=0x7f0c005d;

    @IdRes
    public static final int adapter_comment_synchronous_text_view=0x7f0c005e;

    @IdRes
    public static final int adapter_comment_time_text_view=0x7f0c005f;

    @IdRes
    public static final int adapter_expense_category_picker_icon_image_view=0x7f0c0060;

    @IdRes
    public static final int adapter_expense_category_picker_name_text_view=0x7f0c0061;

    @IdRes
    public static final int adapter_header_batch_name_text_view=0x7f0c0062;

    @IdRes
    public static final int adapter_header_picker_arrow_image_view=0x7f0c0063;

    @IdRes
    public static final int adapter_header_picker_title_text_view=0x7f0c0064;

    @IdRes
    public static final int adapter_home_amount_text_view=0x7f0c0065;

    @IdRes
    public static final int adapter_home_date_text_view=0x7f0c0066;

    @IdRes
    public static final int adapter_home_name_text_view=0x7f0c0067;

    @IdRes
    public static final int adapter_home_receipt_image_view=0x7f0c0068;

    @IdRes
    public static final int adapter_home_ref_id_text_view=0x7f0c0069;

    @IdRes
    public static final int adapter_home_reimbursed_text_view=0x7f0c006a;

    @IdRes
    public static final int adapter_home_selected_check_box=0x7f0c006b;

    @IdRes
    public static final int adapter_home_sending_status_text_view=0x7f0c006c;

    @IdRes
    public static final int adapter_home_status_text_view=0x7f0c006d;

    @IdRes
    public static final int adapter_home_type_text_view=0x7f0c006e;

    @IdRes
    public static final int adapter_log_transaction_action_text_view=0x7f0c006f;

    @IdRes
    public static final int adapter_log_transaction_bottom_line_view=0x7f0c0070;

    @IdRes
    public static final int adapter_log_transaction_child_line_view=0x7f0c0071;

    @IdRes
    public static final int adapter_log_transaction_date_text_view=0x7f0c0072;

    @IdRes
    public static final int adapter_log_transaction_filter_image_view=0x7f0c0073;

    @IdRes
    public static final int adapter_log_transaction_image_view=0x7f0c0074;

    @IdRes
    public static final int adapter_log_transaction_layout_notes=0x7f0c0075;

    @IdRes
    public static final int adapter_log_transaction_name_text_view=0x7f0c0076;

    @IdRes
    public static final int adapter_log_transaction_note_text_view=0x7f0c0077;

    @IdRes
    public static final int adapter_log_transaction_top_line_view=0x7f0c0078;

    @IdRes
    public static final int adapter_multiple_tag_add_button=0x7f0c0079;

    @IdRes
    public static final int adapter_multiple_tag_content_linear_layout=0x7f0c007a;

    @IdRes
    public static final int adapter_multiple_tag_delete_button=0x7f0c007b;

    @IdRes
    public static final int adapter_multiple_tag_no_item_text_view=0x7f0c007c;

    @IdRes
    public static final int adapter_multiple_tag_title_text_view=0x7f0c007d;

    @IdRes
    public static final int adapter_need_load_more_button=0x7f0c007e;

    @IdRes
    public static final int adapter_numbering_picker_detail_text_view=0x7f0c007f;

    @IdRes
    public static final int adapter_numbering_picker_name_text_view=0x7f0c0080;

    @IdRes
    public static final int adapter_person_picker_department_text_view=0x7f0c0081;

    @IdRes
    public static final int adapter_person_picker_filter_image_view=0x7f0c0082;

    @IdRes
    public static final int adapter_person_picker_image_view=0x7f0c0083;

    @IdRes
    public static final int adapter_person_picker_name_text_view=0x7f0c0084;

    @IdRes
    public static final int adapter_person_picker_title_text_view=0x7f0c0085;

    @IdRes
    public static final int adapter_picker_description_text_view=0x7f0c0086;

    @IdRes
    public static final int adapter_picker_name_text_view=0x7f0c0087;

    @IdRes
    public static final int adapter_report_amount_text_view=0x7f0c0088;

    @IdRes
    public static final int adapter_report_base_linear_layout=0x7f0c0089;

    @IdRes
    public static final int adapter_report_date_text_view=0x7f0c008a;

    @IdRes
    public static final int adapter_report_name_text_view=0x7f0c008b;

    @IdRes
    public static final int adapter_report_receipt_image_view=0x7f0c008c;

    @IdRes
    public static final int adapter_report_ref_id_text_view=0x7f0c008d;

    @IdRes
    public static final int adapter_report_status_text_view=0x7f0c008e;

    @IdRes
    public static final int adapter_report_type_text_view=0x7f0c008f;

    @IdRes
    public static final int adapter_service_monitor_name_text_view=0x7f0c0090;

    @IdRes
    public static final int adapter_service_monitor_status_text_view=0x7f0c0091;

    @IdRes
    public static final int adapter_service_monitor_type_text_view=0x7f0c0092;

    @IdRes
    public static final int adapter_status_spinner_text_view=0x7f0c0093;

    @IdRes
    public static final int adapter_tag_picker_icon_image_view=0x7f0c0094;

    @IdRes
    public static final int adapter_tag_picker_name_text_view=0x7f0c0095;

    @IdRes
    public static final int adapter_tax_type_name_text_view=0x7f0c0096;

    @IdRes
    public static final int adapter_thread_container_relative_layout=0x7f0c0097;

    @IdRes
    public static final int adapter_thread_image_profile_circular_image_view=0x7f0c0098;

    @IdRes
    public static final int adapter_thread_message_text_view=0x7f0c0099;

    @IdRes
    public static final int adapter_thread_ref_id_text_view=0x7f0c009a;

    @IdRes
    public static final int adapter_thread_sender_text_view=0x7f0c009b;

    @IdRes
    public static final int adapter_thread_status_text_view=0x7f0c009c;

    @IdRes
    public static final int adapter_thread_time_text_view=0x7f0c009d;

    @IdRes
    public static final int adapter_thread_type_text_view=0x7f0c009e;

    @IdRes
    public static final int adapter_transaction_batch_amount_text_view=0x7f0c009f;

    @IdRes
    public static final int adapter_transaction_batch_date_text_view=0x7f0c00a0;

    @IdRes
    public static final int adapter_transaction_batch_name_text_view=0x7f0c00a1;

    @IdRes
    public static final int adapter_transaction_batch_receipt_image_view=0x7f0c00a2;

    @IdRes
    public static final int adapter_transaction_batch_reimbursed_text_view=0x7f0c00a3;

    @IdRes
    public static final int adapter_transaction_batch_status_text_view=0x7f0c00a4;

    @IdRes
    public static final int adapter_transaction_rejected_note_linear_layout=0x7f0c00a5;

    @IdRes
    public static final int adapter_transaction_rejected_note_text_view=0x7f0c00a6;

    @IdRes
    public static final int adapter_vehicle_picker_text_view=0x7f0c00a7;

    @IdRes
    public static final int adapterhome_base_linearlayout=0x7f0c00a8;

    @IdRes
    public static final int add=0x7f0c00a9;

    @IdRes
    public static final int add_additional_input_linear_layout=0x7f0c00aa;

    /**
     * The double underscore is part of the identifier and must stay as it is.
     * add_expense__circle_status_text_view and add_expense__status_text_view are separate ids,
     * each with its own value.
     */
    @IdRes
    public static final int add_expense__circle_status_text_view=0x7f0c00ab;

    @IdRes
    public static final int add_expense__status_text_view=0x7f0c00ac;

    @IdRes
    public static final int add_expense_add_photo_container_linear_layout=0x7f0c00ad;

    @IdRes
    public static final int add_expense_add_photo_image_button=0x7f0c00ae;

    @IdRes
    public static final int add_expense_add_photo_text_view=0x7f0c00af;

    @IdRes
    public static final int add_expense_additional_input_container_linear_layout=0x7f0c00b0;

    @IdRes
    public static final int add_expense_amount_edit_text=0x7f0c00b1;

    @IdRes
    public static final int add_expense_converted_amount_text_view=0x7f0c00b2;

    @IdRes
    public static final int add_expense_description_edit_text=0x7f0c00b3;

    @IdRes
    public static final int add_expense_exchange_summary_linear_layout=0x7f0c00b4;

    @IdRes
    public static final int add_expense_extra_approver_container_linear_layout=0x7f0c00b5;

    @IdRes
    public static final int add_expense_image_thumb_container_linear_layout=0x7f0c00b6;

    @IdRes
    public static final int add_expense_location_not_found_text_view=0x7f0c00b7;

    @IdRes
    public static final int add_expense_map_fragment=0x7f0c00b8;

    @IdRes
    public static final int add_expense_member_container_linear_layout=0x7f0c00b9;

    @IdRes
    public static final int add_expense_note_linear_layout=0x7f0c00ba;

    @IdRes
    public static final int add_expense_note_text_view=0x7f0c00bb;

    @IdRes
    public static final int add_expense_optional_description_text=0x7f0c00bc;

    @IdRes
    public static final int add_expense_ownership_container_linear_layout=0x7f0c00bd;

    @IdRes
    public static final int add_expense_photo_container_linear_layout=0x7f0c00be;

    @IdRes
    public static final int add_expense_project_text_view=0x7f0c00bf;

    @IdRes
    public static final int add_expense_rate_text_view=0x7f0c00c0;

    @IdRes
    public static final int add_expense_ref_id_text_view=0x7f0c00c1;

    @IdRes
    public static final int add_expense_tag_optional_text_view=0x7f0c00c2;

    @IdRes
    public static final int add_expense_tag_text_view=0x7f0c00c3;

    @IdRes
    public static final int add_expense_toolbar=0x7f0c00c4;

    @IdRes
    public static final int add_more_data_button=0x7f0c00c5;

    /**
     * This camelCase id and additional_input_container_linear_layout further down are different
     * fields with different values, 0x7f0c00c6 and 0x7f0c00c7. Views must be looked up under the
     * exact one the layout declares.
     */
    @IdRes
    public static final int additionalInputLinearLayout=0x7f0c00c6;

    @IdRes
    public static final int additional_input_container_linear_layout=0x7f0c00c7;

    @IdRes
    public static final int additional_input_detail_text_view=0x7f0c00c8;

    @IdRes
    public static final int additional_input_edit_text=0x7f0c00c9;

    @IdRes
    public static final int additional_input_information=0x7f0c00ca;

    @IdRes
    public static final int additional_input_spinner=0x7f0c00cb;

    @IdRes
    public static final int additional_input_text_view=0x7f0c00cc;

    @IdRes
    public static final int additional_optional_text_view=0x7f0c00cd;

    @IdRes
    public static final int additional_single_layout=0x7f0c00ce;

    @IdRes
    public static final int additional_value_edit_text=0x7f0c00cf;

    @IdRes
    public static final int additional_value_multiplier_edit_text=0x7f0c00d0;

    @IdRes
    public static final int adjust_height=0x7f0c00d1;

    @IdRes
    public static final int adjust_width=0x7f0c00d2;

    @IdRes
    public static final int advanceButton=0x7f0c00d3;

    @IdRes
    public static final int advance_option_container_linear_layout=0x7f0c00d4;

    @IdRes
    public static final int advance_option_linear_layout=0x7f0c00d5;

    @IdRes
    public static final int alertTitle=0x7f0c00d6;

    @IdRes
    public static final int alert_with_image_description=0x7f0c00d7;

    @IdRes
    public static final int alert_with_image_image=0x7f0c00d8;

    @IdRes
    public static final int alert_with_image_ok_button=0x7f0c00d9;

    @IdRes
    public static final int alert_with_image_title=0x7f0c00da;

    @IdRes
    public static final int alignBounds=0x7f0c00db;

    @IdRes
    public static final int alignMargins=0x7f0c00dc;

    /**
     * Short names such as always, add and actions are view ids like the rest, unrelated to the
     * Java words they resemble. Their values follow the same sorted sequence.
     */
    @IdRes
    public static final int always=0x7f0c00dd;

    @IdRes
    public static final int amountTagPersonEditText=0x7f0c00de;

    @IdRes
    public static final int amountTextView=0x7f0c00df;

    @IdRes
    public static final int amount_text_view=0x7f0c00e0;

    @IdRes
    public static final int amount_transaction=0x7f0c00e1;

    @IdRes
    public static final int appbar=0x7f0c00e2;

    @IdRes
    public static final int approval_button=0x7f0c00e3;

    @IdRes
    public static final int approval_detail_graph_container_frame_layout=0x7f0c00e4;

    @IdRes
    public static final int approval_indicator_container_relative_layout=0x7f0c00e5;

    @IdRes
    public static final int approval_indicator_view=0x7f0c00e6;

    @IdRes
    public static final int approval_list_amount_text_view=0x7f0c00e7;

    @IdRes
    public static final int approval_list_checkbox=0x7f0c00e8;

    @IdRes
    public static final int approval_list_email_text_view=0x7f0c00e9;

    @IdRes
    public static final int approval_list_group_text_view=0x7f0c00ea;
  }

  /**
   * String resource ids. This block begins at 0x7f1502ae and rises by one per name in sorted order
   * through 0x7f1502e0, so its values share the upper half 0x7f15. A string id is a handle, and
   * the text must be fetched with getString or an equivalent.
   */
  public static final class string {
    @StringRes
    public static final int transaction_not_found=0x7f1502ae;

    @StringRes
    public static final int transaction_used=0x7f1502af;

    @StringRes
    public static final int travel_mode=0x7f1502b0;

    @StringRes
    public static final int try_again_later=0x7f1502b1;

    @StringRes
    public static final int type=0x7f1502b2;

    @StringRes
    public static final int type_vendor_address=0x7f1502b3;

    @StringRes
    public static final int type_vendor_name=0x7f1502b4;

    @StringRes
    public static final int u_budget=0x7f1502b5;

    @StringRes
    public static final int u_draft=0x7f1502b6;

    @StringRes
    public static final int un_categorized=0x7f1502b7;

    @StringRes
    public static final int unknown=0x7f1502b8;

    @StringRes
    public static final int unknown_location_address=0x7f1502b9;

    @StringRes
    public static final int unknown_type_please_update=0x7f1502ba;

    @StringRes
    public static final int update=0x7f1502bb;

    @StringRes
    public static final int update_now=0x7f1502bc;

    @StringRes
    public static final int update_this_message=0x7f1502bd;

    @StringRes
    public static final int update_version=0x7f1502be;

    @StringRes
    public static final int update_version_message=0x7f1502bf;

    @StringRes
    public static final int usage_amount=0x7f1502c0;

    @StringRes
    public static final int use_proxy=0x7f1502c1;

    @StringRes
    public static final int username=0x7f1502c2;

    @StringRes
    public static final int value_added_tax_amount=0x7f1502c3;

    @StringRes
    public static final int vehicle=0x7f1502c4;

    @StringRes
    public static final int vendor_address=0x7f1502c5;

    @StringRes
    public static final int verify=0x7f1502c6;

    @StringRes
    public static final int verify_all_message=0x7f1502c7;

    @StringRes
    public static final int verify_some_message=0x7f1502c8;

    @StringRes
    public static final int version=0x7f1502c9;

    @StringRes
    public static final int view_comment=0x7f1502ca;

    @StringRes
    public static final int waiting_for_scan=0x7f1502cb;

    @StringRes
    public static final int wallet_addwalletlabel=0x7f1502cc;

    @StringRes
    public static final int wallet_filldatadialog=0x7f1502cd;

    @StringRes
    public static final int wallet_nodataaddwalletdialog=0x7f1502ce;

    @StringRes
    public static final int wallet_selectwalletlabel=0x7f1502cf;

    @StringRes
    public static final int wallet_validateaccountbutton=0x7f1502d0;

    @StringRes
    public static final int wallet_walletaddewalletlabel=0x7f1502d1;

    @StringRes
    public static final int wallet_walletsettinglabel=0x7f1502d2;

    @StringRes
    public static final int warning=0x7f1502d3;

    @StringRes
    public static final int warning_changed_external_data_number=0x7f1502d4;

    @StringRes
    public static final int warning_download_ocr=0x7f1502d5;

    @StringRes
    public static final int warning_not_found_external_data=0x7f1502d6;

    @StringRes
    public static final int week=0x7f1502d7;

    @StringRes
    public static final int withdrawal=0x7f1502d8;

    @StringRes
    public static final int withdrawal_date=0x7f1502d9;

    @StringRes
    public static final int withholding_error_name=0x7f1502da;

    @StringRes
    public static final int withholding_error_percentage=0x7f1502db;

    @StringRes
    public static final int withholding_error_select_type=0x7f1502dc;

    @StringRes
    public static final int withholding_error_tax_amount=0x7f1502dd;

    @StringRes
    public static final int work_email=0x7f1502de;

    @StringRes
    public static final int work_email_address=0x7f1502df;

    /**
     * The field named zero is a string resource id with value 0x7f1502e0, not the integer 0. Using
     * it as a number where zero is meant would carry that id value into the arithmetic.
     */
    @StringRes
    public static final int zero=0x7f1502e0;
  }
}
