/*
 * Declares Android resource ids as int constants, with one nested class per resource kind:
 * integer, id, string, drawable, dimen, attr, color and bool. Every field is public static final
 * and set from a literal, so it is a compile-time constant. That means it can serve as a switch
 * case label, and javac copies its value into each caller, so a changed value reaches only callers
 * that are recompiled. Within one nested class the values share their top 16 bits, and the low 16
 * bits mostly rise as the names rise in character-code order, with some jumps. There are no
 * methods and no mutable state.
 */
package com.synodex.jojoexpenselib;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;


// This file is an excerpt of the R2 class. It holds the nested id and drawable
// resource-constant classes, each listing its integer constants, while the
// other parts of R2 declare the remaining members.

// Drawable resource ids.




public final class R2 {

  /**
   * Ids for integer resources, 0x7f0d0001 through 0x7f0d0010, one per field in character-code
   * order with no gap. A field holds the id of a value, not the value itself. For example,
   * bottom_sheet_slide_duration is 0x7f0d0004, which is 2131558404 in decimal, and the configured
   * number is read at run time with Resources.getInteger(R2.integer.bottom_sheet_slide_duration).
   * Using the field directly as a count or a delay would use 2131558404.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0d0001;

    /**
     * Takes 0x7f0d0002 because it sorts after abc_config_activityDefaultDur: the two names match
     * up to "activity", and 'S' (83) comes after 'D' (68).
     */
    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0d0002;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0d0003;

    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0d0004;

    /**
     * Has the id 0x7f0d0005. Whatever scale its configured number uses, the id itself is not an
     * alpha value. It has to go through Resources.getInteger before the result can be applied
     * anywhere.
     */
    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0d0005;

    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0d0006;

    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0d0007;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms=0x7f0d0008;

    /**
     * Names with different prefixes, such as abc_, design_, google_play_ and mtrl_, share one
     * numbering run here. The value 0x7f0d0009 shows only where the name sorts, not which prefix
     * group the field belongs to.
     */
    @IntegerRes
    public static final int google_play_services_version=0x7f0d0009;

    @IntegerRes
    public static final int hide_password_duration=0x7f0d000a;

    /**
     * mtrl_btn_anim_delay_ms (0x000b) comes before mtrl_btn_anim_duration_ms (0x000c). After the
     * shared 'd', 'e' (101) sorts before 'u' (117).
     */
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

    /**
     * Last integer id, 0x7f0d0010, which is 16. The sixteen fields of this class take each low
     * value from 0x0001 to 0x0010 exactly once, so no two names here resolve to the same integer
     * resource.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0d0010;
  }

  /**
   * View ids. The values come in runs: 0x7f0c0001–0x00ea, 0x0209–0x034a and 0x0487–0x06f1, where
   * the last run is two blocks meeting at 0x056f and 0x0570; each value appears once. Passed to
   * View.findViewById or Activity.findViewById, an id yields the matching view in that hierarchy,
   * or null when no view there carries it. So a constant that names a view absent from the
   * inflated hierarchy shows up as a null at run time, not as a compile error.
   */
  public static final class id {
    /**
     * Uppercase names take the lowest values because the order is by character code. 'J' (74)
     * comes before '_' (95) and before every lowercase letter (97–122), so JJUTextView gets
     * 0x7f0c0001, while _batch_layout_... and action0 follow the J names.
     */
    @IdRes
    public static final int JJUTextView=0x7f0c0001;

    /**
     * Trailing digits sort as text, not as numbers. JJUTextView10 through JJUTextView19 take
     * 0x0002–0x000b, ahead of JJUTextView2 at 0x000c, so the value cannot be computed from the
     * suffix by arithmetic.
     */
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

    /**
     * JJUTextView2 is 0x000c, which is 12. It comes after JJUTextView19 (0x000b) and before
     * JJUTextView20 (0x000d), matching the text order "19" < "2" < "20".
     */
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

    /**
     * Follows JJUTextView26 (0x0013) directly with 0x0014. The values stay consecutive while the
     * suffix steps from 26 to 28, so from here on the suffix and the value no longer move in step.
     */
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

    /**
     * JJUTextView9 closes the JJUTextView group at 0x001b, which is 27, so 27 fields share that
     * prefix. JNTextView2 takes 0x001c next because, at the second letter, 'J' (74) comes before
     * 'N' (78).
     */
    @IdRes
    public static final int JJUTextView9=0x7f0c001b;

    @IdRes
    public static final int JNTextView2=0x7f0c001c;

    /**
     * The first name that begins with '_' takes 0x001d. That character sorts after every uppercase
     * letter and before every lowercase one, which is why these two fields sit between JNTextView2
     * and action0.
     */
    @IdRes
    public static final int _batch_layout_transaction_approval_date_text_view=0x7f0c001d;

    /**
     * Holds 0x001e and differs from the field above only in "date" versus "name". Since 'd' (100)
     * comes before 'n' (110), the date field has the lower value.
     */
    @IdRes
    public static final int _batch_layout_transaction_approval_name_text_view=0x7f0c001e;

    /**
     * action0 (0x001f) comes before action_bar (0x0020) because '0' is code 48 and '_' is 95. A
     * digit after a shared prefix sorts ahead of an underscore.
     */
    @IdRes
    public static final int action0=0x7f0c001f;

    /**
     * action_bar and the six action_bar_ names after it hold 0x0020–0x0026. A bare prefix such as
     * action_bar sorts before every longer name that extends it.
     */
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

    /**
     * action_button (0x0027) and action_button_layout (0x0028) are separate ids. Finding the view
     * for one does not give the view for the other, so each findViewById call must name the exact
     * id whose view it wants.
     */
    @IdRes
    public static final int action_button=0x7f0c0027;

    @IdRes
    public static final int action_button_layout=0x7f0c0028;

    /**
     * The five action_compare_amount_ fields take 0x0029–0x002d. left_text_view and
     * right_text_view sort before title_left_... and title_right_... because 'l' and 'r' both come
     * before 't'.
     */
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

    /**
     * action_first_button is 0x0034 and action_second_button is 0x003f. The pair sits far apart
     * because the names between them (image, linear, menu, message, mode, relative) sort after 'f'
     * and before 's'.
     */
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

    /**
     * The capital V in textView is part of the name. Java identifiers are case-sensitive, so a
     * caller must write action_message_textView exactly; a lowercase "textview" spelling is a
     * different identifier.
     */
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

    /**
     * action_start_date_text_view is 0x0040, while action_end_date_text_view is 0x0033. Related
     * names land wherever their spelling sorts, so a start/end pair is not kept together.
     */
    @IdRes
    public static final int action_start_date_text_view=0x7f0c0040;

    @IdRes
    public static final int action_text=0x7f0c0041;

    @IdRes
    public static final int action_text_view=0x7f0c0042;

    /**
     * action_text (0x0041) and action_text_view (0x0042) come before action_title_textView
     * (0x0043) because, after "action_t", 'e' (101) sorts before 'i' (105).
     */
    @IdRes
    public static final int action_title_textView=0x7f0c0043;

    /**
     * actions (0x0044) sorts after every action_ name because 's' (115) follows '_' (95). By value
     * it sits at the end of that group, not inside it.
     */
    @IdRes
    public static final int actions=0x7f0c0044;

    @IdRes
    public static final int activity_chooser_view_content=0x7f0c0045;

    /**
     * The seven adapter_bank_usage_ ids take 0x0046–0x004c in this order: amount, circle_status,
     * date, icon_image_view, name, remaining, status.
     */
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

    /**
     * adapter_child_log_ spans 0x004d–0x0059, thirteen ids. child_line_view (0x0050) and
     * top_child_line_view (0x0059) are distinct fields and distinct view ids, even though their
     * spellings differ only by the top_ prefix.
     */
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

    /**
     * The six adapter_comment_ ids cover 0x005a–0x005f. Each is a distinct int, so looking them up
     * takes one findViewById call per id.
     */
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

    /**
     * adapter_home_ holds ten ids, 0x0065–0x006e. adapter_home_reimbursed_text_view (0x006a) comes
     * before adapter_home_selected_check_box (0x006b) because 'r' sorts before 's'.
     */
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

    /**
     * adapter_log_transaction_ spans 0x006f–0x0078, ten ids. Suffixes it shares with
     * adapter_child_log_ (layout_notes, note_text_view) still get separate values, for example
     * 0x0054 there and 0x0075 here.
     */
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

    /**
     * The adapter_multiple_tag_ fields run 0x0079–0x007d in this order: add_button,
     * content_linear_layout, delete_button, no_item_text_view, title_text_view.
     */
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

    /**
     * A single id at 0x007e. It sorts after adapter_multiple_ ('m' < 'n') and before
     * adapter_numbering_ ('e' < 'u' at the next letter).
     */
    @IdRes
    public static final int adapter_need_load_more_button=0x7f0c007e;

    @IdRes
    public static final int adapter_numbering_picker_detail_text_view=0x7f0c007f;

    @IdRes
    public static final int adapter_numbering_picker_name_text_view=0x7f0c0080;

    /**
     * adapter_person_picker_ holds five ids, 0x0081–0x0085. Its filter_image_view (0x0082) and
     * image_view (0x0083) are distinct, though one name ends with the other.
     */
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

    /**
     * adapter_report_ spans 0x0088–0x008f, eight ids. It has many of the same suffixes as
     * adapter_home_ (amount, date, name, receipt_image_view, ref_id, status, type), with
     * base_linear_layout inserted at 0x0089. Because the prefixes differ, the values differ.
     */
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

    /**
     * adapter_service_monitor_ has three ids: name 0x0090, status 0x0091, type 0x0092.
     */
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

    /**
     * adapter_thread_ spans 0x0097–0x009e, eight ids, beginning with container_relative_layout
     * because 'c' is its lowest first letter.
     */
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

    /**
     * adapter_transaction_batch_ covers 0x009f–0x00a4. adapter_transaction_rejected_note_ then
     * takes 0x00a5 and 0x00a6, because "batch" sorts before "rejected".
     */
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

    /**
     * Sorts after adapter_vehicle_picker_text_view (0x00a7) because '_' (95) comes before 'h'
     * (104). Despite the similar spelling, it is nowhere near the adapter_home_ values at
     * 0x0065–0x006e.
     */
    @IdRes
    public static final int adapterhome_base_linearlayout=0x7f0c00a8;

    /**
     * add (0x00a9) is the bare prefix, so it comes before every add_ and additional name.
     * add_additional_input_linear_layout follows at 0x00aa.
     */
    @IdRes
    public static final int add=0x7f0c00a9;

    @IdRes
    public static final int add_additional_input_linear_layout=0x7f0c00aa;

    /**
     * The double underscore is part of the identifier. Because '_' sorts before any letter, this
     * field and add_expense__status_text_view (0x00ac) come before
     * add_expense_add_photo_container_linear_layout (0x00ad).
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

    /**
     * add_expense_amount_edit_text is 0x00b1. Like every field in this class it is only a view id,
     * so reading the entered text means finding the view and asking it; the constant holds no
     * amount.
     */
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

    /**
     * add_expense_toolbar, 0x00c4, is the last add_expense_ name. The group began at 0x00ab with
     * the double-underscore names, so it holds 26 ids.
     */
    @IdRes
    public static final int add_expense_toolbar=0x7f0c00c4;

    @IdRes
    public static final int add_more_data_button=0x7f0c00c5;

    /**
     * Camel-case and underscore spellings of similar names are separate ids.
     * additionalInputLinearLayout is 0x00c6, additional_input_container_linear_layout is 0x00c7,
     * and additionalInputContainerLinearLayout in the last run is 0x0578.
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

    /**
     * additional_value_edit_text (0x00cf) comes before additional_value_multiplier_edit_text
     * (0x00d0) because 'e' sorts before 'm'.
     */
    @IdRes
    public static final int additional_value_multiplier_edit_text=0x7f0c00d0;

    @IdRes
    public static final int adjust_height=0x7f0c00d1;

    @IdRes
    public static final int adjust_width=0x7f0c00d2;

    /**
     * advanceButton (0x00d3) comes before the advance_option_ names (0x00d4, 0x00d5) since 'B'
     * (66) sorts before '_' (95). advance_option_layout, in the later run, is 0x057a.
     */
    @IdRes
    public static final int advanceButton=0x7f0c00d3;

    @IdRes
    public static final int advance_option_container_linear_layout=0x7f0c00d4;

    @IdRes
    public static final int advance_option_linear_layout=0x7f0c00d5;

    /**
     * alertTitle (0x00d6) comes before the four alert_with_image_ ids (0x00d7–0x00da) because 'T'
     * sorts before '_'.
     */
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

    /**
     * alignBounds (0x00db) and alignMargins (0x00dc) are ordered by 'B' against 'M'. Like always
     * just below, they are view ids in the 0x7f0c range and nothing else.
     */
    @IdRes
    public static final int alignBounds=0x7f0c00db;

    @IdRes
    public static final int alignMargins=0x7f0c00dc;

    @IdRes
    public static final int always=0x7f0c00dd;

    @IdRes
    public static final int amountTagPersonEditText=0x7f0c00de;

    /**
     * amountTextView (0x00df) and amount_text_view (0x00e0) are two ids that differ only in
     * spelling style. Later runs add amount (0x057b), amountEditText (0x057c) and amountText
     * (0x057d), each with its own value.
     */
    @IdRes
    public static final int amountTextView=0x7f0c00df;

    @IdRes
    public static final int amount_text_view=0x7f0c00e0;

    @IdRes
    public static final int amount_transaction=0x7f0c00e1;

    @IdRes
    public static final int appbar=0x7f0c00e2;

    /**
     * approval_button (0x00e3) starts the approval_ names of this run. The approval_detail_ names
     * in the later run start at 0x057f, so one prefix can be split across runs.
     */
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

    /**
     * Last value of the first run: 0x7f0c00ea, which is 234 fields counted from 0x0001. The next
     * field resumes at 0x7f0c0209, so values in this class are unique but not contiguous across
     * the whole class.
     */
    @IdRes
    public static final int approval_list_group_text_view=0x7f0c00ea;

    /**
     * Starts the second run at 0x0209, which is 521. From here each annotation sits on the same
     * line as its field, which means the same to the compiler as the two-line form above.
     */
    @IdRes public static final int click_for_detail_text_view=0x7f0c0209;

    /**
     * collapseActionView takes 0x020a, one past the run start. Within this run the value of a
     * field is 0x0209 plus its position counted from zero.
     */
    @IdRes public static final int collapseActionView=0x7f0c020a;

    /**
     * column (0x020b) comes before column_reverse (0x020c) because a name sorts before any longer
     * name that extends it.
     */
    @IdRes public static final int column=0x7f0c020b;

    @IdRes public static final int column_reverse=0x7f0c020c;

    @IdRes public static final int companyButton=0x7f0c020d;

    @IdRes public static final int companyNameText=0x7f0c020e;

    /**
     * The confirmation_ fields span 0x020f–0x0218, ten ids, from cancel_button to title_text_view.
     */
    @IdRes public static final int confirmation_cancel_button=0x7f0c020f;

    @IdRes public static final int confirmation_message_text_view=0x7f0c0210;

    @IdRes public static final int confirmation_note_edit_text=0x7f0c0211;

    @IdRes public static final int confirmation_note_text_view=0x7f0c0212;

    @IdRes public static final int confirmation_ok_button=0x7f0c0213;

    @IdRes public static final int confirmation_optional_text_view=0x7f0c0214;

    @IdRes public static final int confirmation_reimburse_web_view=0x7f0c0215;

    @IdRes public static final int confirmation_reimbursement_cc_edit_text=0x7f0c0216;

    @IdRes public static final int confirmation_reimbursement_to_edit_text=0x7f0c0217;

    @IdRes public static final int confirmation_title_text_view=0x7f0c0218;

    /**
     * The five contact_us_ ids take 0x0219–0x021d. category_spinner (0x021a) comes before
     * category_text_view (0x021b) because 's' sorts before 't'.
     */
    @IdRes public static final int contact_us_cancel_button=0x7f0c0219;

    @IdRes public static final int contact_us_category_spinner=0x7f0c021a;

    @IdRes public static final int contact_us_category_text_view=0x7f0c021b;

    @IdRes public static final int contact_us_message_edit_text=0x7f0c021c;

    @IdRes public static final int contact_us_ok_button=0x7f0c021d;

    /**
     * container and its five variants take 0x021e–0x0223. containerLayout (0x021f) comes before
     * container_linear_layout (0x0220) because 'L' (76) sorts before '_' (95).
     */
    @IdRes public static final int container=0x7f0c021e;

    @IdRes public static final int containerLayout=0x7f0c021f;

    @IdRes public static final int container_linear_layout=0x7f0c0220;

    @IdRes public static final int container_relative_layout=0x7f0c0221;

    @IdRes public static final int container_scroll_view=0x7f0c0222;

    @IdRes public static final int container_view_pager=0x7f0c0223;

    /**
     * id.content here is 0x7f0c0224, while attr.content further down is 0x7f0400ac. The same
     * simple name in two nested classes gives two unrelated values, and the class qualifier
     * decides which one a caller gets.
     */
    @IdRes public static final int content=0x7f0c0224;

    /**
     * contentLayout (0x0225) and contentPanel (0x0226) follow content: the bare name sorts first,
     * then 'L' comes before 'P'.
     */
    @IdRes public static final int contentLayout=0x7f0c0225;

    @IdRes public static final int contentPanel=0x7f0c0226;

    @IdRes public static final int coordinator=0x7f0c0227;

    @IdRes public static final int create_cash_advance_fragment=0x7f0c0228;

    /**
     * currency_picker_ spans 0x0229–0x022d: data_code, data_name, data_rate, edit_text,
     * recycler_view.
     */
    @IdRes public static final int currency_picker_data_code=0x7f0c0229;

    @IdRes public static final int currency_picker_data_name=0x7f0c022a;

    @IdRes public static final int currency_picker_data_rate=0x7f0c022b;

    @IdRes public static final int currency_picker_edit_text=0x7f0c022c;

    @IdRes public static final int currency_picker_recycler_view=0x7f0c022d;

    /**
     * custom (0x022e) comes before customPanel (0x022f) as a bare prefix.
     */
    @IdRes public static final int custom=0x7f0c022e;

    @IdRes public static final int customPanel=0x7f0c022f;

    /**
     * dark is a view id, 0x0230. Its counterpart light is 0x0306, far away, because other names
     * sort between 'd' and 'l'.
     */
    @IdRes public static final int dark=0x7f0c0230;

    @IdRes public static final int data_list_icon=0x7f0c0231;

    @IdRes public static final int data_list_name=0x7f0c0232;

    /**
     * dateTextView (0x0233) and date_text_view (0x0234) are two ids. The later run adds date
     * (0x05c4), date_picker (0x05c5) and date_textview (0x05c6), so five date names name five
     * different views.
     */
    @IdRes public static final int dateTextView=0x7f0c0233;

    @IdRes public static final int date_text_view=0x7f0c0234;

    @IdRes public static final int decor_content_parent=0x7f0c0235;

    @IdRes public static final int default_activity_button=0x7f0c0236;

    /**
     * deleteTagPeopleButton (0x0237) comes before delete_button (0x0238) because 'T' sorts before
     * '_'.
     */
    @IdRes public static final int deleteTagPeopleButton=0x7f0c0237;

    @IdRes public static final int delete_button=0x7f0c0238;

    /**
     * The five design_ ids take 0x0239–0x023d. design_menu_item_action_area (0x023a) comes before
     * design_menu_item_action_area_stub (0x023b) as its prefix.
     */
    @IdRes public static final int design_bottom_sheet=0x7f0c0239;

    @IdRes public static final int design_menu_item_action_area=0x7f0c023a;

    @IdRes public static final int design_menu_item_action_area_stub=0x7f0c023b;

    @IdRes public static final int design_menu_item_text=0x7f0c023c;

    @IdRes public static final int design_navigation_view=0x7f0c023d;

    /**
     * detail_comment_ spans 0x023e–0x0244, seven ids.
     */
    @IdRes public static final int detail_comment_button_detail_text_view=0x7f0c023e;

    @IdRes public static final int detail_comment_comment_text_edit_text=0x7f0c023f;

    @IdRes public static final int detail_comment_load_more_list_layout=0x7f0c0240;

    @IdRes public static final int detail_comment_no_comments_text_view=0x7f0c0241;

    @IdRes public static final int detail_comment_ref_id_text_view=0x7f0c0242;

    @IdRes public static final int detail_comment_send_button_text_view=0x7f0c0243;

    @IdRes public static final int detail_comment_type_text_view=0x7f0c0244;

    /**
     * detail_leave_approve_leave_text_view (0x0245) and detail_leave_reject_leave_text_view
     * (0x0246) are ordered by 'a' against 'r'.
     */
    @IdRes public static final int detail_leave_approve_leave_text_view=0x7f0c0245;

    @IdRes public static final int detail_leave_reject_leave_text_view=0x7f0c0246;

    @IdRes public static final int detail_text_view=0x7f0c0247;

    @IdRes public static final int detect_location_button=0x7f0c0248;

    /**
     * dialog_download_ takes 0x0249–0x024b: loading, message_text_view, title_text_view.
     */
    @IdRes public static final int dialog_download_loading=0x7f0c0249;

    @IdRes public static final int dialog_download_message_text_view=0x7f0c024a;

    @IdRes public static final int dialog_download_title_text_view=0x7f0c024b;

    /**
     * The five dialog_input_rate_ ids cover 0x024c–0x0250.
     */
    @IdRes public static final int dialog_input_rate_cancel_button=0x7f0c024c;

    @IdRes public static final int dialog_input_rate_edit_text=0x7f0c024d;

    @IdRes public static final int dialog_input_rate_load_rate_button=0x7f0c024e;

    @IdRes public static final int dialog_input_rate_ok_button=0x7f0c024f;

    @IdRes public static final int dialog_input_rate_text_view=0x7f0c0250;

    /**
     * The four dialog_rate_ ids cover 0x0251–0x0254. They follow dialog_input_rate_ because 'i'
     * sorts before 'r'.
     */
    @IdRes public static final int dialog_rate_container_view=0x7f0c0251;

    @IdRes public static final int dialog_rate_never_text=0x7f0c0252;

    @IdRes public static final int dialog_rate_not_now_text=0x7f0c0253;

    @IdRes public static final int dialog_rate_ok_text_view=0x7f0c0254;

    @IdRes public static final int dialog_search_icon=0x7f0c0255;

    /**
     * dialog_select_and_search_ takes 0x0256–0x0258. dialog_search_icon (0x0255) comes before it
     * because, after "dialog_s", 'e' sorts before 'e'-then-'l' ("sea" < "sel").
     */
    @IdRes public static final int dialog_select_and_search_cancel_button=0x7f0c0256;

    @IdRes public static final int dialog_select_and_search_list_view=0x7f0c0257;

    @IdRes public static final int dialog_select_and_search_search_edit_text=0x7f0c0258;

    /**
     * dimensions is a view id (0x0259) in this class, unrelated to the dimen class below, whose
     * values carry the 0x7f08 prefix instead.
     */
    @IdRes public static final int dimensions=0x7f0c0259;

    @IdRes public static final int direct=0x7f0c025a;

    @IdRes public static final int disableHome=0x7f0c025b;

    @IdRes public static final int distance_text_view=0x7f0c025c;

    /**
     * doc_list_name_text_view (0x025d) and doc_list_number_text_view (0x025e) are ordered by 'a'
     * against 'u'. document_list_recycler_view follows at 0x025f, and document_list in the last
     * run is 0x05ce.
     */
    @IdRes public static final int doc_list_name_text_view=0x7f0c025d;

    @IdRes public static final int doc_list_number_text_view=0x7f0c025e;

    @IdRes public static final int document_list_recycler_view=0x7f0c025f;

    @IdRes public static final int drawer_icon_layout=0x7f0c0260;

    @IdRes public static final int durationTextView=0x7f0c0261;

    /**
     * dynamic_category_ spans 0x0262–0x0265. dynamicCategoryView (0x05cf) and
     * dynamic_category_view (0x05d0) in the last run are separate ids.
     */
    @IdRes public static final int dynamic_category_expense_category_image=0x7f0c0262;

    @IdRes public static final int dynamic_category_expense_category_layout=0x7f0c0263;

    @IdRes public static final int dynamic_category_name_text_view=0x7f0c0264;

    @IdRes public static final int dynamic_category_title_text_view=0x7f0c0265;

    @IdRes public static final int edit_query=0x7f0c0266;

    /**
     * employeeCodeEditText, employeeStatusEdit and employeeTypeEdit take 0x0267–0x0269, ordered by
     * 'C', 'S', 'T'.
     */
    @IdRes public static final int employeeCodeEditText=0x7f0c0267;

    @IdRes public static final int employeeStatusEdit=0x7f0c0268;

    @IdRes public static final int employeeTypeEdit=0x7f0c0269;

    /**
     * end is 0x026a, while start is 0x049d. end_location_text_view (0x026b) and
     * start_location_text_view (0x049e) are likewise far apart.
     */
    @IdRes public static final int end=0x7f0c026a;

    @IdRes public static final int end_location_text_view=0x7f0c026b;

    @IdRes public static final int end_padder=0x7f0c026c;

    @IdRes public static final int error_image_button=0x7f0c026d;

    @IdRes public static final int error_image_view=0x7f0c026e;

    @IdRes public static final int expand_activities_button=0x7f0c026f;

    @IdRes public static final int expanded_menu=0x7f0c0270;

    /**
     * expenseGroup (0x0271) comes before the expense_ names since 'G' sorts before '_'. expense_
     * then runs from 0x0272 to expense_update_button at 0x02a0, 47 ids.
     */
    @IdRes public static final int expenseGroup=0x7f0c0271;

    @IdRes public static final int expense_add_project_expense_layout=0x7f0c0272;

    @IdRes public static final int expense_add_project_icon_picker=0x7f0c0273;

    @IdRes public static final int expense_add_tag_expense_layout=0x7f0c0274;

    @IdRes public static final int expense_add_tag_icon_picker=0x7f0c0275;

    @IdRes public static final int expense_category_title_text_view=0x7f0c0276;

    @IdRes public static final int expense_currency_icon=0x7f0c0277;

    @IdRes public static final int expense_currency_name=0x7f0c0278;

    @IdRes public static final int expense_currency_picker_layout=0x7f0c0279;

    @IdRes public static final int expense_date_picker_text_view=0x7f0c027a;

    @IdRes public static final int expense_delete_button=0x7f0c027b;

    @IdRes public static final int expense_delete_update_layout=0x7f0c027c;

    @IdRes public static final int expense_dynamic_category_container_view=0x7f0c027d;

    @IdRes public static final int expense_expense_category_icon_picker=0x7f0c027e;

    @IdRes public static final int expense_expense_category_image=0x7f0c027f;

    @IdRes public static final int expense_expense_category_text_view=0x7f0c0280;

    @IdRes public static final int expense_expense_cateogry_layout=0x7f0c0281;

    @IdRes public static final int expense_is_use_card_relative_layout=0x7f0c0282;

    @IdRes public static final int expense_is_use_card_switch=0x7f0c0283;

    @IdRes public static final int expense_layout_button=0x7f0c0284;

    @IdRes public static final int expense_location_address=0x7f0c0285;

    /**
     * expense_picker_ spans 0x0286–0x0294, fifteen ids. Its value block begins after
     * expense_location_address (0x0285) because 'l' sorts before 'p'.
     */
    @IdRes public static final int expense_picker_additional_input_container_linear_layout=0x7f0c0286;

    @IdRes public static final int expense_picker_amount_edit_text=0x7f0c0287;

    @IdRes public static final int expense_picker_category_image_view=0x7f0c0288;

    @IdRes public static final int expense_picker_category_image_view_down=0x7f0c0289;

    @IdRes public static final int expense_picker_category_text_view=0x7f0c028a;

    @IdRes public static final int expense_picker_currency_image_view_down=0x7f0c028b;

    @IdRes public static final int expense_picker_currency_image_view_flag=0x7f0c028c;

    @IdRes public static final int expense_picker_currency_text_view=0x7f0c028d;

    @IdRes public static final int expense_picker_recycler_view=0x7f0c028e;

    @IdRes public static final int expense_picker_submit_button=0x7f0c028f;

    @IdRes public static final int expense_picker_tag_button=0x7f0c0290;

    @IdRes public static final int expense_picker_tag_image_view_down=0x7f0c0291;

    @IdRes public static final int expense_picker_tag_or_porject_text_view=0x7f0c0292;

    @IdRes public static final int expense_picker_tag_text_view=0x7f0c0293;

    @IdRes public static final int expense_picker_view_pager=0x7f0c0294;

    @IdRes public static final int expense_project_container_linear_layout=0x7f0c0295;

    @IdRes public static final int expense_project_text_view=0x7f0c0296;

    @IdRes public static final int expense_ref_id_cash_advance=0x7f0c0297;

    @IdRes public static final int expense_report_button=0x7f0c0298;

    @IdRes public static final int expense_submit_button=0x7f0c0299;

    @IdRes public static final int expense_tag_container_linear_layout=0x7f0c029a;

    @IdRes public static final int expense_tag_text_view=0x7f0c029b;

    /**
     * expense_tagging_container_view is 0x029c. Five other tagging container spellings in this
     * class (transaction_, transaction_detail_, menu_expense_picker_, tagging_container_view,
     * taggingContainerView) each have their own value.
     */
    @IdRes public static final int expense_tagging_container_view=0x7f0c029c;

    @IdRes public static final int expense_tax_container_linear_layout=0x7f0c029d;

    @IdRes public static final int expense_transaction_used_text_view=0x7f0c029e;

    @IdRes public static final int expense_tutorial_on_board_relative_layout=0x7f0c029f;

    /**
     * expense_update_button, 0x02a0, ends the expense_ names of this run.
     */
    @IdRes public static final int expense_update_button=0x7f0c02a0;

    /**
     * externalDataLinearLayout (0x02a1) and externalDataView (0x02a2) are separate from
     * external_data_container_layout (0x05e0) and transaction_external_data_view (0x06dc) in the
     * last run.
     */
    @IdRes public static final int externalDataLinearLayout=0x7f0c02a1;

    @IdRes public static final int externalDataView=0x7f0c02a2;

    /**
     * fill (0x02a3) comes before filled (0x02a4) as its prefix.
     */
    @IdRes public static final int fill=0x7f0c02a3;

    @IdRes public static final int filled=0x7f0c02a4;

    /**
     * finger_print_cancel_button (0x02a5) and finger_print_error_text_view (0x02a6) are ordered by
     * 'c' against 'e'.
     */
    @IdRes public static final int finger_print_cancel_button=0x7f0c02a5;

    @IdRes public static final int finger_print_error_text_view=0x7f0c02a6;

    @IdRes public static final int first_button_container_linear_layout=0x7f0c02a7;

    /**
     * fixed (0x02a8), flex_end (0x02a9) and flex_start (0x02aa) are view ids like any other here,
     * in sort order.
     */
    @IdRes public static final int fixed=0x7f0c02a8;

    @IdRes public static final int flex_end=0x7f0c02a9;

    @IdRes public static final int flex_start=0x7f0c02aa;

    @IdRes public static final int foreground_layer_linear_layout=0x7f0c02ab;

    @IdRes public static final int forever=0x7f0c02ac;

    /**
     * fragmentslider_ takes 0x02ad–0x02b0: description_jjutextview, imagecontent_imageview,
     * imagelogo_imageview, title_jjutextview.
     */
    @IdRes public static final int fragmentslider_description_jjutextview=0x7f0c02ad;

    @IdRes public static final int fragmentslider_imagecontent_imageview=0x7f0c02ae;

    @IdRes public static final int fragmentslider_imagelogo_imageview=0x7f0c02af;

    @IdRes public static final int fragmentslider_title_jjutextview=0x7f0c02b0;

    /**
     * generateExternalDataButton is 0x02b1. The last run adds generateExternalLinearLayout
     * (0x05e9), generate_external_data (0x05ea) and generate_external_data_linearlayout (0x05eb).
     */
    @IdRes public static final int generateExternalDataButton=0x7f0c02b1;

    @IdRes public static final int ghost_view=0x7f0c02b2;

    /**
     * gone is 0x7f0c02b3 (2131493555), a view id. View.getVisibility() returns View.VISIBLE (0),
     * View.INVISIBLE (4) or View.GONE (8), so comparing its result with this field is never true.
     */
    @IdRes public static final int gone=0x7f0c02b3;

    /**
     * The eight graph_ ids cover 0x02b4–0x02bb. container_frame_layout, container_linear_layout
     * and container_relative_layout take three consecutive values.
     */
    @IdRes public static final int graph_container_frame_layout=0x7f0c02b4;

    @IdRes public static final int graph_container_linear_layout=0x7f0c02b5;

    @IdRes public static final int graph_container_relative_layout=0x7f0c02b6;

    @IdRes public static final int graph_expander_relative_layout=0x7f0c02b7;

    @IdRes public static final int graph_minimize_image_button=0x7f0c02b8;

    @IdRes public static final int graph_root_container_relative_layout=0x7f0c02b9;

    @IdRes public static final int graph_scroll_view=0x7f0c02ba;

    @IdRes public static final int graph_title_text_view=0x7f0c02bb;

    @IdRes public static final int group_divider=0x7f0c02bc;

    /**
     * group_log_ spans 0x02bd–0x02c4, eight ids. group_divider (0x02bc) comes before it because
     * 'd' sorts before 'l'.
     */
    @IdRes public static final int group_log_bottom_line_view=0x7f0c02bd;

    @IdRes public static final int group_log_child_container_view=0x7f0c02be;

    @IdRes public static final int group_log_container_view=0x7f0c02bf;

    @IdRes public static final int group_log_duration_text_view=0x7f0c02c0;

    @IdRes public static final int group_log_name_text_view=0x7f0c02c1;

    @IdRes public static final int group_log_recycler_view=0x7f0c02c2;

    @IdRes public static final int group_log_status_text_view=0x7f0c02c3;

    @IdRes public static final int group_log_top_line_view=0x7f0c02c4;

    /**
     * guideline (0x02c5) comes before guideline2 (0x02c6) as a bare prefix.
     */
    @IdRes public static final int guideline=0x7f0c02c5;

    @IdRes public static final int guideline2=0x7f0c02c6;

    /**
     * header (0x02c7) comes first, then header_image_view, header_input_linear_layout,
     * header_picker_simple_text and header_picker_underline at 0x02c8–0x02cb.
     */
    @IdRes public static final int header=0x7f0c02c7;

    @IdRes public static final int header_image_view=0x7f0c02c8;

    @IdRes public static final int header_input_linear_layout=0x7f0c02c9;

    @IdRes public static final int header_picker_simple_text=0x7f0c02ca;

    @IdRes public static final int header_picker_underline=0x7f0c02cb;

    /**
     * history_ takes 0x02cc–0x02ce. history_image_view, in the last run, is 0x05ef and sorts where
     * history_image_button would, but it comes from a different run.
     */
    @IdRes public static final int history_image_button=0x7f0c02cc;

    @IdRes public static final int history_relative_layout=0x7f0c02cd;

    @IdRes public static final int history_text_view=0x7f0c02ce;

    /**
     * home (0x02cf) and homeAsUp (0x02d0) come before the home_ names (0x02d1–0x02d5) because 'A'
     * sorts before '_'.
     */
    @IdRes public static final int home=0x7f0c02cf;

    @IdRes public static final int homeAsUp=0x7f0c02d0;

    @IdRes public static final int home_add_relative_layout=0x7f0c02d1;

    @IdRes public static final int home_approve_relative_layout=0x7f0c02d2;

    @IdRes public static final int home_graph_container_relative_layout=0x7f0c02d3;

    @IdRes public static final int home_receipt_relative_layout=0x7f0c02d4;

    @IdRes public static final int home_transaction_circle_status=0x7f0c02d5;

    /**
     * horizontal is a view id, 0x02d6. vertical is 0x0552 in the next run; neither is an
     * orientation constant.
     */
    @IdRes public static final int horizontal=0x7f0c02d6;

    @IdRes public static final int hybrid=0x7f0c02d7;

    /**
     * id.icon is 0x7f0c02d8, while attr.icon is 0x7f040111. The same name refers to different ints
     * depending on the nested class.
     */
    @IdRes public static final int icon=0x7f0c02d8;

    @IdRes public static final int iconImageView=0x7f0c02d9;

    @IdRes public static final int icon_group=0x7f0c02da;

    @IdRes public static final int icon_only=0x7f0c02db;

    @IdRes public static final int identityNumberEditText=0x7f0c02dc;

    @IdRes public static final int ifRoom=0x7f0c02dd;

    @IdRes public static final int image=0x7f0c02de;

    /**
     * imageView is 0x02df. imageView2 and imageView3 are 0x02e0 and 0x02e1, so imageViewN = 0x02df
     * + N − 1 for N = 2 or 3.
     */
    @IdRes public static final int imageView=0x7f0c02df;

    @IdRes public static final int imageView2=0x7f0c02e0;

    @IdRes public static final int imageView3=0x7f0c02e1;

    @IdRes public static final int image_peview_download_button=0x7f0c02e2;

    @IdRes public static final int image_preview_image_view=0x7f0c02e3;

    @IdRes public static final int image_thumb_delete_image_button=0x7f0c02e4;

    @IdRes public static final int image_thumb_name_text_view=0x7f0c02e5;

    @IdRes public static final int image_thumb_preview_image_view=0x7f0c02e6;

    /**
     * include, include2 and include3 take 0x02e7–0x02e9, with the same pattern as imageView: the
     * bare name first, then its digit variants.
     */
    @IdRes public static final int include=0x7f0c02e7;

    @IdRes public static final int include2=0x7f0c02e8;

    @IdRes public static final int include3=0x7f0c02e9;

    @IdRes public static final int indicatorRelative=0x7f0c02ea;

    @IdRes public static final int indicatorView=0x7f0c02eb;

    @IdRes public static final int indicator_linear_layout=0x7f0c02ec;

    @IdRes public static final int info=0x7f0c02ed;

    @IdRes public static final int input_title_text_view=0x7f0c02ee;

    /**
     * invisible is 0x02ef. As with gone above, it is a view id and never equal to View.INVISIBLE
     * (4).
     */
    @IdRes public static final int invisible=0x7f0c02ef;

    @IdRes public static final int issuingDateEdit=0x7f0c02f0;

    @IdRes public static final int italic=0x7f0c02f1;

    @IdRes public static final int itemContainerLinearLayout=0x7f0c02f2;

    @IdRes public static final int itemLineView=0x7f0c02f3;

    @IdRes public static final int itemNameTextView=0x7f0c02f4;

    @IdRes public static final int item_touch_helper_previous_elevation=0x7f0c02f5;

    @IdRes public static final int joinDateEditText=0x7f0c02f6;

    /**
     * jojo_album_grid_view (0x02f7) and jojo_album_image_view (0x02f8) are ordered by 'g' against
     * 'i'.
     */
    @IdRes public static final int jojo_album_grid_view=0x7f0c02f7;

    @IdRes public static final int jojo_album_image_view=0x7f0c02f8;

    @IdRes public static final int synodex_log_action_text_view=0x7f0c02f9;

    @IdRes public static final int labeled=0x7f0c02fa;

    @IdRes public static final int largeLabel=0x7f0c02fb;

    @IdRes public static final int lastSyncTextView=0x7f0c02fc;

    @IdRes public static final int lastSyncValue=0x7f0c02fd;

    @IdRes public static final int last_name_text_view=0x7f0c02fe;

    @IdRes public static final int layout_adapter_user_approval=0x7f0c02ff;

    @IdRes public static final int layout_parent_log=0x7f0c0300;

    @IdRes public static final int layout_rollback_linear_layout=0x7f0c0301;

    /**
     * left (0x0302), left_password_icon (0x0303), left_to_right (0x0304) and left_workemail_icon
     * (0x0305) follow the rule that the bare prefix comes first and then 'p', 't', 'w'.
     */
    @IdRes public static final int left=0x7f0c0302;

    @IdRes public static final int left_password_icon=0x7f0c0303;

    @IdRes public static final int left_to_right=0x7f0c0304;

    @IdRes public static final int left_workemail_icon=0x7f0c0305;

    @IdRes public static final int light=0x7f0c0306;

    /**
     * line1 (0x0307) and line3 (0x0308) are adjacent values; the digits are part of the names, not
     * offsets. lineView, line_view, linear and linearLayout continue to 0x030c.
     */
    @IdRes public static final int line1=0x7f0c0307;

    @IdRes public static final int line3=0x7f0c0308;

    @IdRes public static final int lineView=0x7f0c0309;

    @IdRes public static final int line_view=0x7f0c030a;

    @IdRes public static final int linear=0x7f0c030b;

    @IdRes public static final int linearLayout=0x7f0c030c;

    /**
     * linear_layout_add_person_picker_ takes 0x030d–0x0310, linear_layout_person_picker_ takes
     * 0x0311–0x0318, and linear_layout_withholding_tax_ takes 0x0319–0x031c. That is 4 + 8 + 4
     * ids.
     */
    @IdRes public static final int linear_layout_add_person_picker_container_linear_layout=0x7f0c030d;

    @IdRes public static final int linear_layout_add_person_picker_filter_image_view=0x7f0c030e;

    @IdRes public static final int linear_layout_add_person_picker_image_view=0x7f0c030f;

    @IdRes public static final int linear_layout_add_person_picker_title_text_view=0x7f0c0310;

    @IdRes public static final int linear_layout_person_picker_container_linear_layout=0x7f0c0311;

    @IdRes public static final int linear_layout_person_picker_delete_button=0x7f0c0312;

    @IdRes public static final int linear_layout_person_picker_department_text_view=0x7f0c0313;

    @IdRes public static final int linear_layout_person_picker_filter_image_view=0x7f0c0314;

    @IdRes public static final int linear_layout_person_picker_image_view=0x7f0c0315;

    @IdRes public static final int linear_layout_person_picker_name_text_view=0x7f0c0316;

    @IdRes public static final int linear_layout_person_picker_optional_text_view=0x7f0c0317;

    @IdRes public static final int linear_layout_person_picker_title_text_view=0x7f0c0318;

    @IdRes public static final int linear_layout_withholding_tax_calculated_amount_text_view=0x7f0c0319;

    @IdRes public static final int linear_layout_withholding_tax_linear_layout=0x7f0c031a;

    @IdRes public static final int linear_layout_withholding_tax_name_text_view=0x7f0c031b;

    @IdRes public static final int linear_layout_withholding_tax_percentage_text_view=0x7f0c031c;

    /**
     * listMode (0x031d) comes before the list_ names (0x031e–0x0322) because 'M' sorts before '_'.
     */
    @IdRes public static final int listMode=0x7f0c031d;

    @IdRes public static final int list_data_recycler_view=0x7f0c031e;

    @IdRes public static final int list_expense_list_layout=0x7f0c031f;

    @IdRes public static final int list_item=0x7f0c0320;

    @IdRes public static final int list_log=0x7f0c0321;

    @IdRes public static final int list_universal_doc_linear_layout=0x7f0c0322;

    /**
     * load_more_list_layout (0x0323) and load_more_list_recycler_view (0x0324) are separate from
     * detail_comment_load_more_list_layout (0x0240).
     */
    @IdRes public static final int load_more_list_layout=0x7f0c0323;

    @IdRes public static final int load_more_list_recycler_view=0x7f0c0324;

    /**
     * loadingProgressBar, 0x0325, sorts after load_more_ because 'i' follows '_'.
     */
    @IdRes public static final int loadingProgressBar=0x7f0c0325;

    /**
     * The four location_ ids take 0x0326–0x0329: address_text_view, map_fragment, name_text_view,
     * toolbar.
     */
    @IdRes public static final int location_address_text_view=0x7f0c0326;

    @IdRes public static final int location_map_fragment=0x7f0c0327;

    @IdRes public static final int location_name_text_view=0x7f0c0328;

    @IdRes public static final int location_toolbar=0x7f0c0329;

    /**
     * The ten lock_N_button ids run 0x032a–0x0333 in digit order, so N = value − 0x7f0c032a. For
     * example, lock_5_button is 0x7f0c032a + 5 = 0x7f0c032f. This holds because single digits sort
     * the same as text and as numbers.
     */
    @IdRes public static final int lock_0_button=0x7f0c032a;

    @IdRes public static final int lock_1_button=0x7f0c032b;

    @IdRes public static final int lock_2_button=0x7f0c032c;

    @IdRes public static final int lock_3_button=0x7f0c032d;

    @IdRes public static final int lock_4_button=0x7f0c032e;

    @IdRes public static final int lock_5_button=0x7f0c032f;

    @IdRes public static final int lock_6_button=0x7f0c0330;

    @IdRes public static final int lock_7_button=0x7f0c0331;

    @IdRes public static final int lock_8_button=0x7f0c0332;

    @IdRes public static final int lock_9_button=0x7f0c0333;

    /**
     * lock_delete_button (0x0334) comes after lock_9_button because 'd' (100) sorts after '9'
     * (57). The error and info message ids follow at 0x0335 and 0x0336.
     */
    @IdRes public static final int lock_delete_button=0x7f0c0334;

    @IdRes public static final int lock_error_message_text_view=0x7f0c0335;

    @IdRes public static final int lock_info_message_text_view=0x7f0c0336;

    /**
     * The four lock_input_N_text_view ids take 0x0337–0x033a, so N = value − 0x7f0c0336.
     * lock_input_3_text_view is 0x7f0c0339.
     */
    @IdRes public static final int lock_input_1_text_view=0x7f0c0337;

    @IdRes public static final int lock_input_2_text_view=0x7f0c0338;

    @IdRes public static final int lock_input_3_text_view=0x7f0c0339;

    @IdRes public static final int lock_input_4_text_view=0x7f0c033a;

    /**
     * lock_input_linear_layout (0x033b) comes after the numbered inputs because '_' follows the
     * digits. lock_scan_button (0x033c) closes the lock_ group.
     */
    @IdRes public static final int lock_input_linear_layout=0x7f0c033b;

    @IdRes public static final int lock_scan_button=0x7f0c033c;

    /**
     * logFlowRecycleView (0x033d) comes before the log_ names (0x033e–0x0346) because 'F' sorts
     * before '_'. logRecyclerView, in the last run, is 0x0635.
     */
    @IdRes public static final int logFlowRecycleView=0x7f0c033d;

    @IdRes public static final int log_action_text_view=0x7f0c033e;

    @IdRes public static final int log_bottom_line_view=0x7f0c033f;

    @IdRes public static final int log_date_text_view=0x7f0c0340;

    @IdRes public static final int log_filter_image_view=0x7f0c0341;

    @IdRes public static final int log_image_view=0x7f0c0342;

    @IdRes public static final int log_layout_notes=0x7f0c0343;

    @IdRes public static final int log_name_text_view=0x7f0c0344;

    @IdRes public static final int log_note_text_view=0x7f0c0345;

    @IdRes public static final int log_top_line_view=0x7f0c0346;

    /**
     * login_ takes 0x0347–0x034a: center_linear_layout, forget_password_text_view, login_button,
     * password.
     */
    @IdRes public static final int login_center_linear_layout=0x7f0c0347;

    @IdRes public static final int login_forget_password_text_view=0x7f0c0348;

    @IdRes public static final int login_login_button=0x7f0c0349;

    /**
     * Ends the second run at 0x034a: 0x034a − 0x0209 + 1 = 322 fields in the run. The next field,
     * slider_intro_title, starts at 0x0487.
     */
    @IdRes public static final int login_password=0x7f0c034a;

        /**
         * Third run, beginning at 0x0487 and running without a gap to 0x056f. The annotation is
         * back on its own line and the indentation is deeper; Java ignores both, and the fields
         * stay members of id until its closing brace.
         */
        @IdRes
        public static final int slider_intro_title = 0x7f0c0487;
        @IdRes
        public static final int slider_layoutbutton_linearlayout = 0x7f0c0488;
        @IdRes
        public static final int slider_leftbutton_imageview = 0x7f0c0489;
        /**
         * slider_next_button (0x048a) and slider_skip_button (0x048c) are two values apart because
         * slider_rightbutton_imageview (0x048b) sorts between "n" and "s".
         */
        @IdRes
        public static final int slider_next_button = 0x7f0c048a;
        @IdRes
        public static final int slider_rightbutton_imageview = 0x7f0c048b;
        @IdRes
        public static final int slider_skip_button = 0x7f0c048c;
        @IdRes
        public static final int smallLabel = 0x7f0c048d;
        /**
         * snackbar_action (0x048e) and snackbar_text (0x048f) are ordinary view ids in the 0x7f0c
         * range.
         */
        @IdRes
        public static final int snackbar_action = 0x7f0c048e;
        @IdRes
        public static final int snackbar_text = 0x7f0c048f;
        @IdRes
        public static final int sortTypeTextView = 0x7f0c0490;
        /**
         * space_around, space_between and space_evenly take 0x0491–0x0493. spacer (0x0494) comes
         * after them since 'r' (114) sorts after '_' (95).
         */
        @IdRes
        public static final int space_around = 0x7f0c0491;
        @IdRes
        public static final int space_between = 0x7f0c0492;
        @IdRes
        public static final int space_evenly = 0x7f0c0493;
        @IdRes
        public static final int spacer = 0x7f0c0494;
        @IdRes
        public static final int split_action_bar = 0x7f0c0495;
        /**
         * spread (0x0496) comes before spread_inside (0x0497) as a bare prefix.
         */
        @IdRes
        public static final int spread = 0x7f0c0496;
        @IdRes
        public static final int spread_inside = 0x7f0c0497;
        @IdRes
        public static final int square = 0x7f0c0498;
        /**
         * src_atop, src_in and src_over take 0x0499–0x049b, ordered by their second letter 't',
         * 'n', 'v'... after "src_", by 'a' < 'i' < 'o'.
         */
        @IdRes
        public static final int src_atop = 0x7f0c0499;
        @IdRes
        public static final int src_in = 0x7f0c049a;
        @IdRes
        public static final int src_over = 0x7f0c049b;
        @IdRes
        public static final int standard = 0x7f0c049c;
        /**
         * start is 0x049d, against end at 0x026a. A pair of related names can be hundreds of
         * values apart.
         */
        @IdRes
        public static final int start = 0x7f0c049d;
        @IdRes
        public static final int start_location_text_view = 0x7f0c049e;
        /**
         * statusAndReferenceLinearLayout (0x049f), statusTextView (0x04a0) and
         * status_bar_latest_event_content (0x04a1) are ordered 'A' < 'T' < '_'. The last run adds
         * status (0x069e) and status_circle (0x069f).
         */
        @IdRes
        public static final int statusAndReferenceLinearLayout = 0x7f0c049f;
        @IdRes
        public static final int statusTextView = 0x7f0c04a0;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0c04a1;
        @IdRes
        public static final int status_image_view = 0x7f0c04a2;
        @IdRes
        public static final int status_text_view = 0x7f0c04a3;
        @IdRes
        public static final int stretch = 0x7f0c04a4;
        @IdRes
        public static final int stroke = 0x7f0c04a5;
        @IdRes
        public static final int submenuarrow = 0x7f0c04a6;
        /**
         * submitButton (0x04a7), submit_area (0x04a8) and submit_button (0x04a9) are three
         * different ids. submitCashAdvanceButton, submitImageView and submit_imagebutton in the
         * last run take 0x06a0–0x06a2.
         */
        @IdRes
        public static final int submitButton = 0x7f0c04a7;
        @IdRes
        public static final int submit_area = 0x7f0c04a8;
        @IdRes
        public static final int submit_button = 0x7f0c04a9;
        @IdRes
        public static final int synchronizeButton = 0x7f0c04aa;
        @IdRes
        public static final int tabMode = 0x7f0c04ab;
        /**
         * tagPeopleRecylerView (0x04ac) and the five tagPerson ids (0x04ad–0x04b1) come before the
         * tag_ names because 'P' sorts before '_'.
         */
        @IdRes
        public static final int tagPeopleRecylerView = 0x7f0c04ac;
        @IdRes
        public static final int tagPersonAmountTextView = 0x7f0c04ad;
        @IdRes
        public static final int tagPersonDeleteImageView = 0x7f0c04ae;
        @IdRes
        public static final int tagPersonNameTextView = 0x7f0c04af;
        @IdRes
        public static final int tagPersonNextImageView = 0x7f0c04b0;
        @IdRes
        public static final int tagPersonPositionTextView = 0x7f0c04b1;
        /**
         * tag_cash_advance_ spans 0x04b2–0x04c5, twenty ids, from add_more_button to
         * title_text_View.
         */
        @IdRes
        public static final int tag_cash_advance_add_more_button = 0x7f0c04b2;
        @IdRes
        public static final int tag_cash_advance_budget_edit_text = 0x7f0c04b3;
        @IdRes
        public static final int tag_cash_advance_budget_text_view = 0x7f0c04b4;
        @IdRes
        public static final int tag_cash_advance_calculate_amount_switch = 0x7f0c04b5;
        @IdRes
        public static final int tag_cash_advance_calculate_amount_text_view = 0x7f0c04b6;
        @IdRes
        public static final int tag_cash_advance_converted_amount_text_view = 0x7f0c04b7;
        @IdRes
        public static final int tag_cash_advance_currency_image_view = 0x7f0c04b8;
        @IdRes
        public static final int tag_cash_advance_currency_linear_layout = 0x7f0c04b9;
        @IdRes
        public static final int tag_cash_advance_currency_name_text_view = 0x7f0c04ba;
        @IdRes
        public static final int tag_cash_advance_delete_image_button = 0x7f0c04bb;
        @IdRes
        public static final int tag_cash_advance_description_edit_text = 0x7f0c04bc;
        @IdRes
        public static final int tag_cash_advance_description_optional_text_view = 0x7f0c04bd;
        @IdRes
        public static final int tag_cash_advance_description_text_view = 0x7f0c04be;
        @IdRes
        public static final int tag_cash_advance_exchange_summary_linear_layout = 0x7f0c04bf;
        @IdRes
        public static final int tag_cash_advance_name_button = 0x7f0c04c0;
        @IdRes
        public static final int tag_cash_advance_name_text_view = 0x7f0c04c1;
        @IdRes
        public static final int tag_cash_advance_rate_text_view = 0x7f0c04c2;
        @IdRes
        public static final int tag_cash_advance_recycler_view = 0x7f0c04c3;
        @IdRes
        public static final int tag_cash_advance_submit_button = 0x7f0c04c4;
        /**
         * The capital V in title_text_View is part of the identifier; a caller must spell it
         * exactly this way.
         */
        @IdRes
        public static final int tag_cash_advance_title_text_View = 0x7f0c04c5;
        @IdRes
        public static final int tag_person_container_linear_layout = 0x7f0c04c6;
        @IdRes
        public static final int tag_picker_edit_text = 0x7f0c04c7;
        @IdRes
        public static final int tag_picker_recycler_view = 0x7f0c04c8;
        /**
         * tag_transition_group (0x04c9) and the two tag_unhandled_key_ ids (0x04ca, 0x04cb) are
         * view ids in the same range as every other field here.
         */
        @IdRes
        public static final int tag_transition_group = 0x7f0c04c9;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 0x7f0c04ca;
        @IdRes
        public static final int tag_unhandled_key_listeners = 0x7f0c04cb;
        /**
         * tax_container_ spans 0x04cc–0x04db, sixteen ids. The edit-text ids here (for example
         * vendor_name_edit_text at 0x04da) are separate from et_vendor_name (0x05d9) in the last
         * run.
         */
        @IdRes
        public static final int tax_container_add_button_image_view = 0x7f0c04cc;
        @IdRes
        public static final int tax_container_add_pph_text_view = 0x7f0c04cd;
        @IdRes
        public static final int tax_container_calculated_amount_text_view = 0x7f0c04ce;
        @IdRes
        public static final int tax_container_content_linear_layout = 0x7f0c04cf;
        @IdRes
        public static final int tax_container_date_text_view = 0x7f0c04d0;
        @IdRes
        public static final int tax_container_identification_number_edit_text = 0x7f0c04d1;
        @IdRes
        public static final int tax_container_include_identification_number_switch = 0x7f0c04d2;
        @IdRes
        public static final int tax_container_include_tax_switch = 0x7f0c04d3;
        @IdRes
        public static final int tax_container_invoice_number_edit_text = 0x7f0c04d4;
        @IdRes
        public static final int tax_container_is_use_ppn_switch = 0x7f0c04d5;
        @IdRes
        public static final int tax_container_pph_container_linear_layout = 0x7f0c04d6;
        @IdRes
        public static final int tax_container_resident_identity_number_edit_text = 0x7f0c04d7;
        @IdRes
        public static final int tax_container_tax_base_amount_edit_text = 0x7f0c04d8;
        @IdRes
        public static final int tax_container_vendor_address_edit_text = 0x7f0c04d9;
        @IdRes
        public static final int tax_container_vendor_name_edit_text = 0x7f0c04da;
        @IdRes
        public static final int tax_container_withholding_tax_container_linear_layout = 0x7f0c04db;
        /**
         * teamEditText (0x04dc) and teamTextView (0x04dd) are ordered by 'E' against 'T'.
         */
        @IdRes
        public static final int teamEditText = 0x7f0c04dc;
        @IdRes
        public static final int teamTextView = 0x7f0c04dd;
        @IdRes
        public static final int term_of_service = 0x7f0c04de;
        @IdRes
        public static final int term_service_privacy_policy = 0x7f0c04df;
        @IdRes
        public static final int terrain = 0x7f0c04e0;
        /**
         * text (0x04e1) and text2 (0x04e2) are adjacent. Since '2' (50) sorts before 'S' (83),
         * text2 also comes before textSpacerNoButtons (0x04e3).
         */
        @IdRes
        public static final int text = 0x7f0c04e1;
        @IdRes
        public static final int text2 = 0x7f0c04e2;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0c04e3;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0c04e4;
        /**
         * textView is 0x04e5, and textViewN is 0x04e5 + N − 1 for N from 2 to 5; for example,
         * textView4 is 0x04e8.
         */
        @IdRes
        public static final int textView = 0x7f0c04e5;
        @IdRes
        public static final int textView2 = 0x7f0c04e6;
        @IdRes
        public static final int textView3 = 0x7f0c04e7;
        @IdRes
        public static final int textView4 = 0x7f0c04e8;
        @IdRes
        public static final int textView5 = 0x7f0c04e9;
        /**
         * text_input_password_toggle (0x04ea) comes before textinput_counter (0x04eb) because '_'
         * (95) sorts before 'i' (105).
         */
        @IdRes
        public static final int text_input_password_toggle = 0x7f0c04ea;
        @IdRes
        public static final int textinput_counter = 0x7f0c04eb;
        @IdRes
        public static final int textinput_error = 0x7f0c04ec;
        @IdRes
        public static final int textinput_helper_text = 0x7f0c04ed;
        /**
         * thread_list_recycler_view (0x04ee) and thread_no_data_text_view (0x04ef) are separate
         * from jjeThreadListNoDataTextView (0x061e) in the last run.
         */
        @IdRes
        public static final int thread_list_recycler_view = 0x7f0c04ee;
        @IdRes
        public static final int thread_no_data_text_view = 0x7f0c04ef;
        /**
         * time (0x04f0), timeTextView (0x04f1) and timesGroup (0x04f2) are ordered this way
         * because 'T' (84) sorts before 's' (115).
         */
        @IdRes
        public static final int time = 0x7f0c04f0;
        @IdRes
        public static final int timeTextView = 0x7f0c04f1;
        @IdRes
        public static final int timesGroup = 0x7f0c04f2;
        /**
         * The title names run from title (0x04f3) to title_text_view (0x04fd), eleven ids. The
         * camel-case titleDividerNoCustom, titleExtraData and titleTextView come before title_
         * because 'D', 'E' and 'T' all sort before '_'.
         */
        @IdRes
        public static final int title = 0x7f0c04f3;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f0c04f4;
        @IdRes
        public static final int titleExtraData = 0x7f0c04f5;
        @IdRes
        public static final int titleTextView = 0x7f0c04f6;
        @IdRes
        public static final int title_multiple_text_view = 0x7f0c04f7;
        @IdRes
        public static final int title_optional_multiple_text_view = 0x7f0c04f8;
        @IdRes
        public static final int title_optional_single_text_view = 0x7f0c04f9;
        @IdRes
        public static final int title_optional_text_view = 0x7f0c04fa;
        @IdRes
        public static final int title_single_text_view = 0x7f0c04fb;
        @IdRes
        public static final int title_template = 0x7f0c04fc;
        @IdRes
        public static final int title_text_view = 0x7f0c04fd;
        /**
         * toolbar (0x04fe) is followed by the five toolbar_ ids, 0x04ff–0x0503.
         */
        @IdRes
        public static final int toolbar = 0x7f0c04fe;
        @IdRes
        public static final int toolbar_back_image_button = 0x7f0c04ff;
        @IdRes
        public static final int toolbar_help_image_button = 0x7f0c0500;
        @IdRes
        public static final int toolbar_submit_image_button = 0x7f0c0501;
        @IdRes
        public static final int toolbar_title_text_view = 0x7f0c0502;
        @IdRes
        public static final int toolbar_transaction_approval = 0x7f0c0503;
        /**
         * top (0x0504), topContainer, topLineView, topPanel and top_to_bottom (0x0508) follow the
         * bare-prefix-first rule. top_line, in the last run, is 0x06cc.
         */
        @IdRes
        public static final int top = 0x7f0c0504;
        @IdRes
        public static final int topContainer = 0x7f0c0505;
        @IdRes
        public static final int topLineView = 0x7f0c0506;
        @IdRes
        public static final int topPanel = 0x7f0c0507;
        @IdRes
        public static final int top_to_bottom = 0x7f0c0508;
        /**
         * totalRequestTextView (0x0509) comes before total_active_cash_advance_text_view (0x050a)
         * because 'R' sorts before '_'.
         */
        @IdRes
        public static final int totalRequestTextView = 0x7f0c0509;
        @IdRes
        public static final int total_active_cash_advance_text_view = 0x7f0c050a;
        @IdRes
        public static final int touch_outside = 0x7f0c050b;
        /**
         * trackingSpinner is 0x050c, while tracking_spinner in the last run is 0x06cd. The two
         * spellings give two view ids.
         */
        @IdRes
        public static final int trackingSpinner = 0x7f0c050c;
        @IdRes
        public static final int tracking_info_text_view = 0x7f0c050d;
        @IdRes
        public static final int transaction_additional_input_container_linear_layout = 0x7f0c050e;
        /**
         * transaction_approval_ spans 0x050f–0x0531, thirty-five ids. The last run adds nine more
         * transaction_approval_detail_ names at 0x06cf–0x06d7.
         */
        @IdRes
        public static final int transaction_approval_add_photo_container_linear_layout = 0x7f0c050f;
        @IdRes
        public static final int transaction_approval_amount_text_view = 0x7f0c0510;
        @IdRes
        public static final int transaction_approval_checkbox = 0x7f0c0511;
        @IdRes
        public static final int transaction_approval_description_image_view = 0x7f0c0512;
        @IdRes
        public static final int transaction_approval_detail_add_photo_image_button = 0x7f0c0513;
        @IdRes
        public static final int transaction_approval_detail_add_photo_text_view = 0x7f0c0514;
        @IdRes
        public static final int transaction_approval_detail_amount_edit_text = 0x7f0c0515;
        @IdRes
        public static final int transaction_approval_detail_category_image_view = 0x7f0c0516;
        @IdRes
        public static final int transaction_approval_detail_category_text_view = 0x7f0c0517;
        @IdRes
        public static final int transaction_approval_detail_converted_amount_edit_text = 0x7f0c0518;
        @IdRes
        public static final int transaction_approval_detail_currency_icon = 0x7f0c0519;
        @IdRes
        public static final int transaction_approval_detail_currency_picker_layout = 0x7f0c051a;
        @IdRes
        public static final int transaction_approval_detail_currency_text_view = 0x7f0c051b;
        @IdRes
        public static final int transaction_approval_detail_date_text_view = 0x7f0c051c;
        @IdRes
        public static final int transaction_approval_detail_description_edit_text = 0x7f0c051d;
        @IdRes
        public static final int transaction_approval_detail_exchange_linear_layout = 0x7f0c051e;
        @IdRes
        public static final int transaction_approval_detail_location_not_found_text_view = 0x7f0c051f;
        @IdRes
        public static final int transaction_approval_detail_map_fragment = 0x7f0c0520;
        @IdRes
        public static final int transaction_approval_detail_no_tagging_text_view = 0x7f0c0521;
        @IdRes
        public static final int transaction_approval_detail_rate_edit_text = 0x7f0c0522;
        @IdRes
        public static final int transaction_approval_detail_tag_text_view = 0x7f0c0523;
        @IdRes
        public static final int transaction_approval_detail_title_converted_amount_text_view = 0x7f0c0524;
        @IdRes
        public static final int transaction_approval_detail_toolbar = 0x7f0c0525;
        @IdRes
        public static final int transaction_approval_image_thumb_container_linear_layout = 0x7f0c0526;
        @IdRes
        public static final int transaction_approval_is_use_card_switch = 0x7f0c0527;
        @IdRes
        public static final int transaction_approval_member_person_container_linear_layout = 0x7f0c0528;
        @IdRes
        public static final int transaction_approval_project_container_linear_layout = 0x7f0c0529;
        @IdRes
        public static final int transaction_approval_project_expense_layout = 0x7f0c052a;
        @IdRes
        public static final int transaction_approval_project_icon_picker = 0x7f0c052b;
        @IdRes
        public static final int transaction_approval_project_text_view = 0x7f0c052c;
        @IdRes
        public static final int transaction_approval_receipt_image_view = 0x7f0c052d;
        @IdRes
        public static final int transaction_approval_status_text_view = 0x7f0c052e;
        @IdRes
        public static final int transaction_approval_switch_layout = 0x7f0c052f;
        @IdRes
        public static final int transaction_approval_tag_container_linear_layout = 0x7f0c0530;
        @IdRes
        public static final int transaction_approval_tax_container_linear_layout = 0x7f0c0531;
        /**
         * transaction_tagging_container_view is 0x0532. transaction_detail_tagging_container_view
         * in the last run is 0x06d9; the two are not interchangeable.
         */
        @IdRes
        public static final int transaction_tagging_container_view = 0x7f0c0532;
        /**
         * transactions_approval_ spans 0x0533–0x053f, thirteen ids. It sorts after every
         * transaction_ name because '_' (95) comes before 's' (115).
         */
        @IdRes
        public static final int transactions_approval_approve_relative_layout = 0x7f0c0533;
        @IdRes
        public static final int transactions_approval_detail_approve_relative_layout = 0x7f0c0534;
        /**
         * transactions_approval_detail_approve_relative_layout_2 is 0x0535. The similarly spelled
         * transaction_approval_detail_approve_relative_layout2 in the last run is 0x06d2.
         */
        @IdRes
        public static final int transactions_approval_detail_approve_relative_layout_2 = 0x7f0c0535;
        @IdRes
        public static final int transactions_approval_detail_approve_text_view = 0x7f0c0536;
        @IdRes
        public static final int transactions_approval_detail_reject_relative_layout = 0x7f0c0537;
        @IdRes
        public static final int transactions_approval_detail_reject_text_view = 0x7f0c0538;
        @IdRes
        public static final int transactions_approval_detail_rollback_relative_layout = 0x7f0c0539;
        @IdRes
        public static final int transactions_approval_graph_container_linear_layout = 0x7f0c053a;
        @IdRes
        public static final int transactions_approval_graph_expander_relative_layout = 0x7f0c053b;
        @IdRes
        public static final int transactions_approval_graph_root_container_relative_layout = 0x7f0c053c;
        @IdRes
        public static final int transactions_approval_no_expense_text_view = 0x7f0c053d;
        @IdRes
        public static final int transactions_approval_recycler_view = 0x7f0c053e;
        @IdRes
        public static final int transactions_approval_reject_relative_layout = 0x7f0c053f;
        /**
         * The five transition_ ids take 0x0540–0x0544. transition comes after transactions because
         * 'a' sorts before 'i' at the fifth letter.
         */
        @IdRes
        public static final int transition_current_scene = 0x7f0c0540;
        @IdRes
        public static final int transition_layout_save = 0x7f0c0541;
        @IdRes
        public static final int transition_position = 0x7f0c0542;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f0c0543;
        @IdRes
        public static final int transition_transform = 0x7f0c0544;
        @IdRes
        public static final int txtNewsSource = 0x7f0c0545;
        @IdRes
        public static final int type_text_view = 0x7f0c0546;
        /**
         * uniform (0x0547), unlabeled (0x0548) and up (0x0549) are view ids; none of them is an
         * enum or flag value.
         */
        @IdRes
        public static final int uniform = 0x7f0c0547;
        @IdRes
        public static final int unlabeled = 0x7f0c0548;
        @IdRes
        public static final int up = 0x7f0c0549;
        @IdRes
        public static final int updateButton = 0x7f0c054a;
        @IdRes
        public static final int useLogo = 0x7f0c054b;
        @IdRes
        public static final int useProxySwitch = 0x7f0c054c;
        /**
         * usernameEditText, 0x054d, follows useLogo and useProxySwitch because 'r' sorts after 'L'
         * and 'P'.
         */
        @IdRes
        public static final int usernameEditText = 0x7f0c054d;
        @IdRes
        public static final int valueExtraData = 0x7f0c054e;
        @IdRes
        public static final int value_button = 0x7f0c054f;
        @IdRes
        public static final int value_text_view = 0x7f0c0550;
        @IdRes
        public static final int verify_button = 0x7f0c0551;
        /**
         * vertical is 0x0552, against horizontal at 0x02d6. Both are plain view ids.
         */
        @IdRes
        public static final int vertical = 0x7f0c0552;
        /**
         * view is 0x0553, and viewN is 0x0553 + N − 1 for N from 2 to 4. view_offset_helper
         * follows at 0x0557 because '_' sorts after the digits.
         */
        @IdRes
        public static final int view = 0x7f0c0553;
        @IdRes
        public static final int view2 = 0x7f0c0554;
        @IdRes
        public static final int view3 = 0x7f0c0555;
        @IdRes
        public static final int view4 = 0x7f0c0556;
        @IdRes
        public static final int view_offset_helper = 0x7f0c0557;
        /**
         * visible is 0x0558 (2131494232). View.VISIBLE is 0, so comparing getVisibility() with
         * this field is never true.
         */
        @IdRes
        public static final int visible = 0x7f0c0558;
        /**
         * The three warning_ ids take 0x0559–0x055b. R2.string.warning, a string id, is
         * 0x7f1502d3, so the class qualifier decides which kind of id a caller gets.
         */
        @IdRes
        public static final int warning_message_text_view = 0x7f0c0559;
        @IdRes
        public static final int warning_ok_button = 0x7f0c055a;
        @IdRes
        public static final int warning_title_text_view = 0x7f0c055b;
        @IdRes
        public static final int web_preview_toolbar = 0x7f0c055c;
        @IdRes
        public static final int web_preview_web_view = 0x7f0c055d;
        @IdRes
        public static final int wide = 0x7f0c055e;
        @IdRes
        public static final int withText = 0x7f0c055f;
        /**
         * withholding_tax_ spans 0x0560–0x056c, thirteen ids. It is separate from the
         * activity_withho_tax_ ids (0x0571–0x0573) and from linear_layout_withholding_tax_
         * (0x0319–0x031c).
         */
        @IdRes
        public static final int withholding_tax_add_more_button = 0x7f0c0560;
        @IdRes
        public static final int withholding_tax_additional_tax_wrapper_linear_layout = 0x7f0c0561;
        @IdRes
        public static final int withholding_tax_delete_image_button = 0x7f0c0562;
        @IdRes
        public static final int withholding_tax_income_percentage_wrapper_linear_layout = 0x7f0c0563;
        @IdRes
        public static final int withholding_tax_income_tax_amount_edit_text = 0x7f0c0564;
        @IdRes
        public static final int withholding_tax_income_tax_calculation_text_view = 0x7f0c0565;
        @IdRes
        public static final int withholding_tax_income_tax_percentage_text_view = 0x7f0c0566;
        @IdRes
        public static final int withholding_tax_list_recycler_view = 0x7f0c0567;
        @IdRes
        public static final int withholding_tax_name_edit_text = 0x7f0c0568;
        @IdRes
        public static final int withholding_tax_percentage_edit_text = 0x7f0c0569;
        @IdRes
        public static final int withholding_tax_picker_text_view = 0x7f0c056a;
        @IdRes
        public static final int withholding_tax_submit_button = 0x7f0c056b;
        @IdRes
        public static final int withholding_tax_title_text_view = 0x7f0c056c;
        /**
         * wrap (0x056d), wrap_content (0x056e) and wrap_reverse (0x056f) are view ids, not layout
         * sizes, whatever their names suggest.
         */
        @IdRes
        public static final int wrap = 0x7f0c056d;
        @IdRes
        public static final int wrap_content = 0x7f0c056e;
        /**
         * Ends the third run: 0x056f − 0x0487 + 1 = 233 fields. The block below picks up at 0x0570
         * with no gap, so the two form one run.
         */
        @IdRes
        public static final int wrap_reverse = 0x7f0c056f;

    // Referenced from source files but absent from the merged R2 pieces; values assigned above the existing range.
    @IdRes public static final int action_textview = 0x7f0c0570;
    /**
     * The block's first field, action_textview, holds 0x0570, one past wrap_reverse. Each
     * following field adds one, so activity_withho_tax_btn_add is 0x0571. Sort order starts again
     * at 'a' here, so amount (0x057b) has a larger value than approval_button (0x00e3) even though
     * it sorts before it.
     */
    @IdRes public static final int activity_withho_tax_btn_add = 0x7f0c0571;
    @IdRes public static final int activity_withho_tax_btn_submit = 0x7f0c0572;
    @IdRes public static final int activity_withho_tax_list = 0x7f0c0573;
    /**
     * addDocLinearLayout (0x0574) and addDocTitleTextView (0x0575) come before addTagLinearLayout
     * (0x0576) and add_linearlayout (0x0577): 'D' < 'T' < '_'.
     */
    @IdRes public static final int addDocLinearLayout = 0x7f0c0574;
    @IdRes public static final int addDocTitleTextView = 0x7f0c0575;
    @IdRes public static final int addTagLinearLayout = 0x7f0c0576;
    @IdRes public static final int add_linearlayout = 0x7f0c0577;
    @IdRes public static final int additionalInputContainerLinearLayout = 0x7f0c0578;
    /**
     * additional_input_container_linear_layout_approval (0x0579) extends
     * additional_input_container_linear_layout (0x00c7) by a suffix, but it is a separate id with
     * an unrelated value.
     */
    @IdRes public static final int additional_input_container_linear_layout_approval = 0x7f0c0579;
    @IdRes public static final int advance_option_layout = 0x7f0c057a;
    /**
     * amount (0x057b) is the bare name and comes before amountEditText (0x057c) and amountText
     * (0x057d). amountText comes after amountEditText because 'E' sorts before 'T'.
     */
    @IdRes public static final int amount = 0x7f0c057b;
    @IdRes public static final int amountEditText = 0x7f0c057c;
    @IdRes public static final int amountText = 0x7f0c057d;
    @IdRes public static final int approvalRecyclerView = 0x7f0c057e;
    /**
     * approval_detail_ spans 0x057f–0x0590, eighteen ids. approvalRecyclerView (0x057e) comes
     * before it because 'R' sorts before '_'.
     */
    @IdRes public static final int approval_detail_additional_input_container_linear_layout = 0x7f0c057f;
    @IdRes public static final int approval_detail_amount_edit_text = 0x7f0c0580;
    @IdRes public static final int approval_detail_category_icon_image_view = 0x7f0c0581;
    @IdRes public static final int approval_detail_category_text_view = 0x7f0c0582;
    @IdRes public static final int approval_detail_converted_amount_edit_text = 0x7f0c0583;
    @IdRes public static final int approval_detail_currency_picker_icon = 0x7f0c0584;
    @IdRes public static final int approval_detail_currency_text_view = 0x7f0c0585;
    @IdRes public static final int approval_detail_date_text_view = 0x7f0c0586;
    @IdRes public static final int approval_detail_description_edit_text = 0x7f0c0587;
    @IdRes public static final int approval_detail_image_thumb_container_linear_layout = 0x7f0c0588;
    @IdRes public static final int approval_detail_is_card_layout = 0x7f0c0589;
    @IdRes public static final int approval_detail_is_card_switch = 0x7f0c058a;
    @IdRes public static final int approval_detail_location_not_found_text_view = 0x7f0c058b;
    @IdRes public static final int approval_detail_member_person_selector_container_linear_layout = 0x7f0c058c;
    @IdRes public static final int approval_detail_project_container_linear_layout = 0x7f0c058d;
    @IdRes public static final int approval_detail_project_text_view = 0x7f0c058e;
    @IdRes public static final int approval_detail_tag_container_linear_layout = 0x7f0c058f;
    @IdRes public static final int approval_detail_tag_text_view = 0x7f0c0590;
    /**
     * archiveLinearLayout, 0x0591, sorts after approval_ because "ar" follows "ap".
     */
    @IdRes public static final int archiveLinearLayout = 0x7f0c0591;
    @IdRes public static final int attach_document_add_view = 0x7f0c0592;
    /**
     * backAppCompatImageView, backImageButton, back_icon and back_image_button take 0x0593–0x0596.
     * They are separate from toolbar_back_image_button (0x04ff) and
     * menu_expense_picker_back_imagebutton (0x063f).
     */
    @IdRes public static final int backAppCompatImageView = 0x7f0c0593;
    @IdRes public static final int backImageButton = 0x7f0c0594;
    @IdRes public static final int back_icon = 0x7f0c0595;
    @IdRes public static final int back_image_button = 0x7f0c0596;
    @IdRes public static final int body_load_more_view = 0x7f0c0597;
    @IdRes public static final int bottom_line = 0x7f0c0598;
    /**
     * The six bt_ ids cover 0x0599–0x059e. bt_header_back through bt_header_yearly_budget sit in
     * the middle because "h" sorts between "f" and "l".
     */
    @IdRes public static final int bt_fragment_budget = 0x7f0c0599;
    @IdRes public static final int bt_header_back = 0x7f0c059a;
    @IdRes public static final int bt_header_monthly_budget = 0x7f0c059b;
    @IdRes public static final int bt_header_yearly_budget = 0x7f0c059c;
    @IdRes public static final int bt_layout_hirarchy = 0x7f0c059d;
    @IdRes public static final int bt_new_detail_hotel_fragment = 0x7f0c059e;
    /**
     * btn_back_page_approval_detail (0x059f) and btn_verify_approve (0x05a0) follow the bt_ names
     * because 'n' sorts after '_'.
     */
    @IdRes public static final int btn_back_page_approval_detail = 0x7f0c059f;
    @IdRes public static final int btn_verify_approve = 0x7f0c05a0;
    @IdRes public static final int budgetText = 0x7f0c05a1;
    @IdRes public static final int buttonContainer = 0x7f0c05a2;
    /**
     * button_ spans 0x05a3–0x05ac, ten ids. button_add_expense (0x05a3) and text_add_expenses
     * (0x06c2) are unrelated values despite the shared words.
     */
    @IdRes public static final int button_add_expense = 0x7f0c05a3;
    @IdRes public static final int button_add_receipt = 0x7f0c05a4;
    @IdRes public static final int button_add_reimburse = 0x7f0c05a5;
    @IdRes public static final int button_cancel = 0x7f0c05a6;
    @IdRes public static final int button_detail = 0x7f0c05a7;
    @IdRes public static final int button_expander = 0x7f0c05a8;
    @IdRes public static final int button_expense = 0x7f0c05a9;
    @IdRes public static final int button_receipt = 0x7f0c05aa;
    @IdRes public static final int button_reimburse = 0x7f0c05ab;
    @IdRes public static final int button_submit = 0x7f0c05ac;
    /**
     * cashAdvanceAddProjectIconPicker (0x05ad) sorts before the category names because "cas" comes
     * before "cat".
     */
    @IdRes public static final int cashAdvanceAddProjectIconPicker = 0x7f0c05ad;
    @IdRes public static final int categoryImageView = 0x7f0c05ae;
    @IdRes public static final int categoryPickerImageView = 0x7f0c05af;
    @IdRes public static final int categoryTextView = 0x7f0c05b0;
    @IdRes public static final int category_title_textview = 0x7f0c05b1;
    @IdRes public static final int check_box = 0x7f0c05b2;
    /**
     * commentButton, commentTextView, comment_button and comment_edittext take 0x05b3–0x05b6.
     * There are two separate button ids, one per spelling.
     */
    @IdRes public static final int commentButton = 0x7f0c05b3;
    @IdRes public static final int commentTextView = 0x7f0c05b4;
    @IdRes public static final int comment_button = 0x7f0c05b5;
    @IdRes public static final int comment_edittext = 0x7f0c05b6;
    /**
     * container_budget_frame_layout, container_frame_layout and container_graph_first take
     * 0x05b7–0x05b9. container_frame_layout has no link to the first-run container ids at
     * 0x021e–0x0223.
     */
    @IdRes public static final int container_budget_frame_layout = 0x7f0c05b7;
    @IdRes public static final int container_frame_layout = 0x7f0c05b8;
    @IdRes public static final int container_graph_first = 0x7f0c05b9;
    @IdRes public static final int contentFragmentViewPager = 0x7f0c05ba;
    /**
     * convertedAmountTextView (0x05bb) and converted_amount_edit_text_approval (0x05bc) follow the
     * same camel-before-underscore order as elsewhere.
     */
    @IdRes public static final int convertedAmountTextView = 0x7f0c05bb;
    @IdRes public static final int converted_amount_edit_text_approval = 0x7f0c05bc;
    @IdRes public static final int createdByContainerLinearLayout = 0x7f0c05bd;
    /**
     * The six currency ids cover 0x05be–0x05c3, ordered by the letter after "currency": 'F', 'P',
     * 'P', 'P', 'T', 'T'.
     */
    @IdRes public static final int currencyFlagImageView = 0x7f0c05be;
    @IdRes public static final int currencyPickerContainerLinearLayout = 0x7f0c05bf;
    @IdRes public static final int currencyPickerFlagImageView = 0x7f0c05c0;
    @IdRes public static final int currencyPickerImageView = 0x7f0c05c1;
    @IdRes public static final int currencyPickerTextView = 0x7f0c05c2;
    @IdRes public static final int currencyTextView = 0x7f0c05c3;
    /**
     * date is 0x05c4. date_picker and date_textview follow at 0x05c5 and 0x05c6.
     */
    @IdRes public static final int date = 0x7f0c05c4;
    @IdRes public static final int date_picker = 0x7f0c05c5;
    @IdRes public static final int date_textview = 0x7f0c05c6;
    /**
     * deleteCashAdvanceButton, deleteClickable and delete_imageview take 0x05c7–0x05c9. 'C' with
     * 'a' sorts before 'C' with 'l', and both come before '_'.
     */
    @IdRes public static final int deleteCashAdvanceButton = 0x7f0c05c7;
    @IdRes public static final int deleteClickable = 0x7f0c05c8;
    @IdRes public static final int delete_imageview = 0x7f0c05c9;
    /**
     * descriptionEditText, descriptionText, description_detail_et_approval and
     * description_edit_text cover 0x05ca–0x05cd, four distinct view ids.
     */
    @IdRes public static final int descriptionEditText = 0x7f0c05ca;
    @IdRes public static final int descriptionText = 0x7f0c05cb;
    @IdRes public static final int description_detail_et_approval = 0x7f0c05cc;
    @IdRes public static final int description_edit_text = 0x7f0c05cd;
    /**
     * document_list is 0x05ce, while document_list_recycler_view in the second run is 0x025f. One
     * name is not a shortcut for the other.
     */
    @IdRes public static final int document_list = 0x7f0c05ce;
    @IdRes public static final int dynamicCategoryView = 0x7f0c05cf;
    @IdRes public static final int dynamic_category_view = 0x7f0c05d0;
    @IdRes public static final int employeeCardIDTextView = 0x7f0c05d1;
    @IdRes public static final int endDateButton = 0x7f0c05d2;
    /**
     * The seven et_ ids cover 0x05d3–0x05d9. et_vendor_name (0x05d9) and
     * tax_container_vendor_name_edit_text (0x04da) are separate views for findViewById.
     */
    @IdRes public static final int et_identification_number = 0x7f0c05d3;
    @IdRes public static final int et_input_approval_name = 0x7f0c05d4;
    @IdRes public static final int et_invoice_number = 0x7f0c05d5;
    @IdRes public static final int et_resident_identity_number = 0x7f0c05d6;
    @IdRes public static final int et_tax_base_amount = 0x7f0c05d7;
    @IdRes public static final int et_vendor_address = 0x7f0c05d8;
    @IdRes public static final int et_vendor_name = 0x7f0c05d9;
    /**
     * exchangeSummaryLinearLayout (0x05da) and exchange_summary_linearlayout (0x05db) are two ids.
     * add_expense_exchange_summary_linear_layout (0x00b4) and
     * tag_cash_advance_exchange_summary_linear_layout (0x04bf) are two more.
     */
    @IdRes public static final int exchangeSummaryLinearLayout = 0x7f0c05da;
    @IdRes public static final int exchange_summary_linearlayout = 0x7f0c05db;
    @IdRes public static final int expenseName = 0x7f0c05dc;
    @IdRes public static final int expense_category_imageview = 0x7f0c05dd;
    @IdRes public static final int expense_category_textview = 0x7f0c05de;
    @IdRes public static final int expense_location_not_found_text_view = 0x7f0c05df;
    @IdRes public static final int external_data_container_layout = 0x7f0c05e0;
    /**
     * extraApproverBatchContainerLinearLayout, extraApproverContainerLinearLayout and
     * extra_approver_container take 0x05e1–0x05e3.
     */
    @IdRes public static final int extraApproverBatchContainerLinearLayout = 0x7f0c05e1;
    @IdRes public static final int extraApproverContainerLinearLayout = 0x7f0c05e2;
    @IdRes public static final int extra_approver_container = 0x7f0c05e3;
    @IdRes public static final int filter_imageview = 0x7f0c05e4;
    /**
     * fragment_application_dashboard_menu_linear_layout (0x05e5) and the three
     * fragment_report_cash_advance_ ids (0x05e6–0x05e8) are view ids like the rest, in sort order.
     */
    @IdRes public static final int fragment_application_dashboard_menu_linear_layout = 0x7f0c05e5;
    @IdRes public static final int fragment_report_cash_advance_list_report_cash_advance = 0x7f0c05e6;
    @IdRes public static final int fragment_report_cash_advance_no_data_text_view = 0x7f0c05e7;
    @IdRes public static final int fragment_report_cash_advance_report_button = 0x7f0c05e8;
    /**
     * generateExternalLinearLayout (0x05e9), generate_external_data (0x05ea) and
     * generate_external_data_linearlayout (0x05eb) are separate from generateExternalDataButton
     * (0x02b1).
     */
    @IdRes public static final int generateExternalLinearLayout = 0x7f0c05e9;
    @IdRes public static final int generate_external_data = 0x7f0c05ea;
    @IdRes public static final int generate_external_data_linearlayout = 0x7f0c05eb;
    @IdRes public static final int header_back_relative_layout = 0x7f0c05ec;
    @IdRes public static final int header_log_image_button = 0x7f0c05ed;
    @IdRes public static final int header_title_text_view = 0x7f0c05ee;
    @IdRes public static final int history_image_view = 0x7f0c05ef;
    /**
     * i_detail_comment_cash_advance_detail, 0x05f0, sorts before iconImage (0x05f1) because '_'
     * (95) comes before 'c' (99).
     */
    @IdRes public static final int i_detail_comment_cash_advance_detail = 0x7f0c05f0;
    @IdRes public static final int iconImage = 0x7f0c05f1;
    @IdRes public static final int icon_category_imageview = 0x7f0c05f2;
    /**
     * The names that begin with id_ are ordinary fields of this class; the prefix changes nothing.
     * They take 0x05f3–0x05fd, eleven ids.
     */
    @IdRes public static final int id_child_log_container_view = 0x7f0c05f3;
    @IdRes public static final int id_iv_photo_image = 0x7f0c05f4;
    @IdRes public static final int id_log_container_view = 0x7f0c05f5;
    @IdRes public static final int id_tv_cr_duration = 0x7f0c05f6;
    @IdRes public static final int id_tv_cr_status = 0x7f0c05f7;
    @IdRes public static final int id_tv_flow_name = 0x7f0c05f8;
    @IdRes public static final int id_tv_last_name = 0x7f0c05f9;
    @IdRes public static final int id_tv_name = 0x7f0c05fa;
    @IdRes public static final int id_tv_title = 0x7f0c05fb;
    @IdRes public static final int id_v_line_bottom = 0x7f0c05fc;
    @IdRes public static final int id_v_top_line = 0x7f0c05fd;
    /**
     * imageThumbContainerLinearLayout (0x05fe) comes before imageView_pic_delete (0x05ff) because
     * 'T' sorts before 'V'.
     */
    @IdRes public static final int imageThumbContainerLinearLayout = 0x7f0c05fe;
    @IdRes public static final int imageView_pic_delete = 0x7f0c05ff;
    /**
     * The four img_ ids cover 0x0600–0x0603. img_add_doc_... comes first because 'a' is its lowest
     * next letter.
     */
    @IdRes public static final int img_add_doc_image_view_approval_detail = 0x7f0c0600;
    @IdRes public static final int img_btn_back = 0x7f0c0601;
    @IdRes public static final int img_btn_submit = 0x7f0c0602;
    @IdRes public static final int img_log_approval_detail = 0x7f0c0603;
    @IdRes public static final int input_amount_approval = 0x7f0c0604;
    @IdRes public static final int isUseCard_relative_layout = 0x7f0c0605;
    @IdRes public static final int isUseCard_switch = 0x7f0c0606;
    /**
     * item_ spans 0x0607–0x060e, eight ids, ordered by the word after "item_": currency, data,
     * date, doc, dynamic, expense, expense, flight.
     */
    @IdRes public static final int item_currency_picker_data_text_view = 0x7f0c0607;
    @IdRes public static final int item_data_list_text_view = 0x7f0c0608;
    @IdRes public static final int item_date_picker_time_sheet_text_view = 0x7f0c0609;
    @IdRes public static final int item_doc_list_image_view = 0x7f0c060a;
    @IdRes public static final int item_dynamic_category_text_view = 0x7f0c060b;
    @IdRes public static final int item_expense_approval_list_text_view = 0x7f0c060c;
    @IdRes public static final int item_expense_category_picker_linear_layout = 0x7f0c060d;
    @IdRes public static final int item_flight_text_view = 0x7f0c060e;
    /**
     * jj_image_thumb_layout_approval_detail, jj_menu_invoice_image_layout_approval_detail and
     * jj_show_attach_doc_image_view_approval_detail take 0x060f–0x0611. jj_ comes before jje
     * because '_' sorts before 'e'.
     */
    @IdRes public static final int jj_image_thumb_layout_approval_detail = 0x7f0c060f;
    @IdRes public static final int jj_menu_invoice_image_layout_approval_detail = 0x7f0c0610;
    @IdRes public static final int jj_show_attach_doc_image_view_approval_detail = 0x7f0c0611;
    /**
     * The jje ids span 0x0612–0x061e, thirteen values, from jjeBtnSearch to
     * jjeThreadListNoDataTextView.
     */
    @IdRes public static final int jjeBtnSearch = 0x7f0c0612;
    @IdRes public static final int jjeExportReportDataTextView = 0x7f0c0613;
    @IdRes public static final int jjeNoDataAvailTextView = 0x7f0c0614;
    @IdRes public static final int jjeReportAmount = 0x7f0c0615;
    @IdRes public static final int jjeReportEndDate = 0x7f0c0616;
    @IdRes public static final int jjeReportEndDateContainerLayout = 0x7f0c0617;
    @IdRes public static final int jjeReportListRecyclerView = 0x7f0c0618;
    @IdRes public static final int jjeReportStartDate = 0x7f0c0619;
    @IdRes public static final int jjeReportStartDateContainerLayout = 0x7f0c061a;
    @IdRes public static final int jjeReportStatusSpinner = 0x7f0c061b;
    @IdRes public static final int jjeReportTotalAmount = 0x7f0c061c;
    @IdRes public static final int jjeThreadListLoadMoreListLayout = 0x7f0c061d;
    @IdRes public static final int jjeThreadListNoDataTextView = 0x7f0c061e;
    /**
     * jjgi_uv_expense_image_approval (0x061f), jjgi_uv_expense_title_approval (0x0620) and
     * jjpssc_member_list (0x0621) follow, ordered by 'g' against 'p'.
     */
    @IdRes public static final int jjgi_uv_expense_image_approval = 0x7f0c061f;
    @IdRes public static final int jjgi_uv_expense_title_approval = 0x7f0c0620;
    @IdRes public static final int jjpssc_member_list = 0x7f0c0621;
    /**
     * jjuBCashCard through jjuTVTitleHeader take 0x0622–0x0627, before the jjui_ ids
     * (0x0628–0x062b), because uppercase letters sort before 'i'.
     */
    @IdRes public static final int jjuBCashCard = 0x7f0c0622;
    @IdRes public static final int jjuBDetail = 0x7f0c0623;
    @IdRes public static final int jjuBReport = 0x7f0c0624;
    @IdRes public static final int jjuIBBack = 0x7f0c0625;
    @IdRes public static final int jjuIBSubmit = 0x7f0c0626;
    @IdRes public static final int jjuTVTitleHeader = 0x7f0c0627;
    @IdRes public static final int jjui_currency_castransaction = 0x7f0c0628;
    @IdRes public static final int jjui_currency_image_view_cash_advance_detail = 0x7f0c0629;
    @IdRes public static final int jjui_et_input_tag_name_cashtransaction = 0x7f0c062a;
    @IdRes public static final int jjui_tv_tag_name_cashtransaction = 0x7f0c062b;
    /**
     * linearLayout_tag_person (0x062c) and list_graph_view (0x062d) come before the ll_ names
     * because "li" sorts before "ll".
     */
    @IdRes public static final int linearLayout_tag_person = 0x7f0c062c;
    @IdRes public static final int list_graph_view = 0x7f0c062d;
    /**
     * The six ll_ ids take 0x062e–0x0633. llv_tag_menu (0x0634) follows because '_' (95) sorts
     * before 'v' (118).
     */
    @IdRes public static final int ll_add_pph_container = 0x7f0c062e;
    @IdRes public static final int ll_budget_amount_linearlayout_tag = 0x7f0c062f;
    @IdRes public static final int ll_content = 0x7f0c0630;
    @IdRes public static final int ll_exchange_approval = 0x7f0c0631;
    @IdRes public static final int ll_pph = 0x7f0c0632;
    @IdRes public static final int ll_pph_container = 0x7f0c0633;
    @IdRes public static final int llv_tag_menu = 0x7f0c0634;
    /**
     * logRecyclerView is 0x0635, while logFlowRecycleView in the second run is 0x033d. These are
     * two ids with two spellings.
     */
    @IdRes public static final int logRecyclerView = 0x7f0c0635;
    @IdRes public static final int logo_imageview = 0x7f0c0636;
    /**
     * memberContainerLinearLayout (0x0637) and members_container (0x0638) are separate from the
     * member container ids of the add_expense_ and menu_expense_picker_ groups.
     */
    @IdRes public static final int memberContainerLinearLayout = 0x7f0c0637;
    @IdRes public static final int members_container = 0x7f0c0638;
    /**
     * menuExpenseRecyclerView (0x0639) comes before the menu_ names because 'E' sorts before '_'.
     */
    @IdRes public static final int menuExpenseRecyclerView = 0x7f0c0639;
    @IdRes public static final int menu_expense_category_optional_textview = 0x7f0c063a;
    @IdRes public static final int menu_expense_currencypickerlayout_linearlayout = 0x7f0c063b;
    /**
     * menu_expense_picker_ spans 0x063c–0x0667, forty-four ids. The two names before it,
     * category_optional_textview (0x063a) and currencypickerlayout_linearlayout (0x063b), sort
     * ahead because 'c' precedes 'p'.
     */
    @IdRes public static final int menu_expense_picker_add_receipt_linearlayout = 0x7f0c063c;
    @IdRes public static final int menu_expense_picker_amount_edittext = 0x7f0c063d;
    @IdRes public static final int menu_expense_picker_apply_additional_inputtext = 0x7f0c063e;
    @IdRes public static final int menu_expense_picker_back_imagebutton = 0x7f0c063f;
    @IdRes public static final int menu_expense_picker_category_linearlayout = 0x7f0c0640;
    @IdRes public static final int menu_expense_picker_container_baggage_container_linearlayout = 0x7f0c0641;
    @IdRes public static final int menu_expense_picker_converted_amount_textview = 0x7f0c0642;
    @IdRes public static final int menu_expense_picker_currency_textview = 0x7f0c0643;
    @IdRes public static final int menu_expense_picker_date_picker_textview = 0x7f0c0644;
    @IdRes public static final int menu_expense_picker_delete_expense_button = 0x7f0c0645;
    @IdRes public static final int menu_expense_picker_description_edittext = 0x7f0c0646;
    @IdRes public static final int menu_expense_picker_external_approver_container_linearlayout = 0x7f0c0647;
    @IdRes public static final int menu_expense_picker_imagethumb_container_linearlayout = 0x7f0c0648;
    @IdRes public static final int menu_expense_picker_is_use_card = 0x7f0c0649;
    @IdRes public static final int menu_expense_picker_is_use_card_switch_button = 0x7f0c064a;
    @IdRes public static final int menu_expense_picker_location_text_info = 0x7f0c064b;
    @IdRes public static final int menu_expense_picker_logo_currency_imageview = 0x7f0c064c;
    @IdRes public static final int menu_expense_picker_member_container_linearlayout = 0x7f0c064d;
    @IdRes public static final int menu_expense_picker_note_linear_layout = 0x7f0c064e;
    @IdRes public static final int menu_expense_picker_note_textview = 0x7f0c064f;
    @IdRes public static final int menu_expense_picker_photo_linearlayout = 0x7f0c0650;
    @IdRes public static final int menu_expense_picker_project_container_linearlayout = 0x7f0c0651;
    @IdRes public static final int menu_expense_picker_project_imagepicker_imageview = 0x7f0c0652;
    @IdRes public static final int menu_expense_picker_project_name_textview = 0x7f0c0653;
    @IdRes public static final int menu_expense_picker_rate_textview = 0x7f0c0654;
    @IdRes public static final int menu_expense_picker_ref_id_textview = 0x7f0c0655;
    @IdRes public static final int menu_expense_picker_report_expense_button = 0x7f0c0656;
    @IdRes public static final int menu_expense_picker_requestor_container_linearlayout = 0x7f0c0657;
    @IdRes public static final int menu_expense_picker_status_and_reference_linearlayout = 0x7f0c0658;
    @IdRes public static final int menu_expense_picker_status_light_textview = 0x7f0c0659;
    @IdRes public static final int menu_expense_picker_status_textview = 0x7f0c065a;
    @IdRes public static final int menu_expense_picker_submit_expense_button = 0x7f0c065b;
    @IdRes public static final int menu_expense_picker_submit_imagebutton = 0x7f0c065c;
    @IdRes public static final int menu_expense_picker_tag_container_linearlayout = 0x7f0c065d;
    @IdRes public static final int menu_expense_picker_tag_imagepicker_imageview = 0x7f0c065e;
    @IdRes public static final int menu_expense_picker_tag_optional_textview = 0x7f0c065f;
    @IdRes public static final int menu_expense_picker_tag_textview = 0x7f0c0660;
    @IdRes public static final int menu_expense_picker_tagging_container_view = 0x7f0c0661;
    @IdRes public static final int menu_expense_picker_tax_rc_layout = 0x7f0c0662;
    @IdRes public static final int menu_expense_picker_tax_refid_cash_advance_textview = 0x7f0c0663;
    @IdRes public static final int menu_expense_picker_title_textview = 0x7f0c0664;
    @IdRes public static final int menu_expense_picker_transaction_used_textview = 0x7f0c0665;
    @IdRes public static final int menu_expense_picker_update_delete_button_layout = 0x7f0c0666;
    @IdRes public static final int menu_expense_picker_update_expense_button = 0x7f0c0667;
    /**
     * menu_relativelayout, 0x0668, follows every menu_expense_ name since 'r' sorts after 'e'.
     */
    @IdRes public static final int menu_relativelayout = 0x7f0c0668;
    @IdRes public static final int minimize_image_button = 0x7f0c0669;
    @IdRes public static final int multiple_expense_picker_container = 0x7f0c066a;
    /**
     * nameEditText (0x066b), name_text (0x066c) and name_textview (0x066d) are three separate ids.
     */
    @IdRes public static final int nameEditText = 0x7f0c066b;
    @IdRes public static final int name_text = 0x7f0c066c;
    @IdRes public static final int name_textview = 0x7f0c066d;
    /**
     * noDataText (0x066e), no_comments_textview (0x066f) and no_transaction_label (0x0670) are
     * ordered with 'D' before '_', and then 'c' before 't'.
     */
    @IdRes public static final int noDataText = 0x7f0c066e;
    @IdRes public static final int no_comments_textview = 0x7f0c066f;
    @IdRes public static final int no_transaction_label = 0x7f0c0670;
    /**
     * noteLinearLayout, noteTextView and note_textview cover 0x0671–0x0673.
     */
    @IdRes public static final int noteLinearLayout = 0x7f0c0671;
    @IdRes public static final int noteTextView = 0x7f0c0672;
    @IdRes public static final int note_textview = 0x7f0c0673;
    @IdRes public static final int numberExternalData = 0x7f0c0674;
    @IdRes public static final int optionalDescriptionText = 0x7f0c0675;
    @IdRes public static final int parent_layout_linearlayout = 0x7f0c0676;
    /**
     * pause_image_view (0x0677) and pause_text_view (0x0678) are ordered by 'i' against 't'.
     */
    @IdRes public static final int pause_image_view = 0x7f0c0677;
    @IdRes public static final int pause_text_view = 0x7f0c0678;
    @IdRes public static final int photo_imageview = 0x7f0c0679;
    /**
     * projectContainerLinearLayout (0x067a), projectNameTextView (0x067b) and
     * project_container_linear_layout (0x067c) are three ids. Prefixed variants such as
     * expense_project_container_linear_layout (0x0295) are separate again.
     */
    @IdRes public static final int projectContainerLinearLayout = 0x7f0c067a;
    @IdRes public static final int projectNameTextView = 0x7f0c067b;
    @IdRes public static final int project_container_linear_layout = 0x7f0c067c;
    @IdRes public static final int propose_exchange_edittext_contents = 0x7f0c067d;
    /**
     * rateTextView (0x067e) and rate_edit_text_approval (0x067f) are separate from
     * add_expense_rate_text_view (0x00c0) and dialog_input_rate_edit_text (0x024d).
     */
    @IdRes public static final int rateTextView = 0x7f0c067e;
    @IdRes public static final int rate_edit_text_approval = 0x7f0c067f;
    /**
     * The four receipt_ ids take 0x0680–0x0683: container, image, image_button, relative_layout.
     */
    @IdRes public static final int receipt_container = 0x7f0c0680;
    @IdRes public static final int receipt_image = 0x7f0c0681;
    @IdRes public static final int receipt_image_button = 0x7f0c0682;
    @IdRes public static final int receipt_relative_layout = 0x7f0c0683;
    @IdRes public static final int recycler_view = 0x7f0c0684;
    /**
     * refIdLinearLayout, refIdTextView, ref_id_text and ref_id_textview cover 0x0685–0x0688.
     */
    @IdRes public static final int refIdLinearLayout = 0x7f0c0685;
    @IdRes public static final int refIdTextView = 0x7f0c0686;
    @IdRes public static final int ref_id_text = 0x7f0c0687;
    @IdRes public static final int ref_id_textview = 0x7f0c0688;
    @IdRes public static final int reimbursed = 0x7f0c0689;
    @IdRes public static final int rejectImageView = 0x7f0c068a;
    @IdRes public static final int relLayIndicatorContainer = 0x7f0c068b;
    @IdRes public static final int requestForContainerLinearLayout = 0x7f0c068c;
    @IdRes public static final int request_for_container = 0x7f0c068d;
    /**
     * The six rl_ ids take 0x068e–0x0693. rl_approve (0x068f) comes before rl_approve_2 (0x0690)
     * as its prefix.
     */
    @IdRes public static final int rl_add_doc_container_approval_detail = 0x7f0c068e;
    @IdRes public static final int rl_approve = 0x7f0c068f;
    @IdRes public static final int rl_approve_2 = 0x7f0c0690;
    @IdRes public static final int rl_doc_container_approval_detail = 0x7f0c0691;
    @IdRes public static final int rl_reject = 0x7f0c0692;
    @IdRes public static final int rl_rollback = 0x7f0c0693;
    @IdRes public static final int rowFlightLinearLayout = 0x7f0c0694;
    /**
     * rv_list_data_cash_advance (0x0695) and rv_list_doc (0x0696) are ordered by 'a' against 'o'.
     */
    @IdRes public static final int rv_list_data_cash_advance = 0x7f0c0695;
    @IdRes public static final int rv_list_doc = 0x7f0c0696;
    @IdRes public static final int saveCashAdvanceButton = 0x7f0c0697;
    @IdRes public static final int selectAllCheckBox = 0x7f0c0698;
    @IdRes public static final int sendCommentTextView = 0x7f0c0699;
    @IdRes public static final int sendReportToEmailLinearLayout = 0x7f0c069a;
    @IdRes public static final int send_status = 0x7f0c069b;
    @IdRes public static final int showAttachedDocButton = 0x7f0c069c;
    /**
     * startDateButton is 0x069d, while endDateButton is 0x05d2; the pair is not adjacent.
     */
    @IdRes public static final int startDateButton = 0x7f0c069d;
    /**
     * status (0x069e) and status_circle (0x069f) are separate from status_text_view (0x04a3) and
     * statusTextView (0x04a0).
     */
    @IdRes public static final int status = 0x7f0c069e;
    @IdRes public static final int status_circle = 0x7f0c069f;
    @IdRes public static final int submitCashAdvanceButton = 0x7f0c06a0;
    @IdRes public static final int submitImageView = 0x7f0c06a1;
    @IdRes public static final int submit_imagebutton = 0x7f0c06a2;
    /**
     * switch_include_identification, switch_include_tax and switch_use_ppn take 0x06a3–0x06a5.
     * They are separate from the tax_container_ switch ids at 0x04d2, 0x04d3 and 0x04d5.
     */
    @IdRes public static final int switch_include_identification = 0x7f0c06a3;
    @IdRes public static final int switch_include_tax = 0x7f0c06a4;
    @IdRes public static final int switch_use_ppn = 0x7f0c06a5;
    /**
     * The tag names here cover 0x06a6–0x06ad, from tagButton to
     * tag_cash_advance_detail_linear_layout, with camel-case names first.
     */
    @IdRes public static final int tagButton = 0x7f0c06a6;
    @IdRes public static final int tagContainerLinearLayout = 0x7f0c06a7;
    @IdRes public static final int tagMenuLinearLayout = 0x7f0c06a8;
    @IdRes public static final int tagOptionalTextView = 0x7f0c06a9;
    @IdRes public static final int tagPickerExpandImageView = 0x7f0c06aa;
    @IdRes public static final int tagPickerTagTextView = 0x7f0c06ab;
    @IdRes public static final int tagTextView = 0x7f0c06ac;
    @IdRes public static final int tag_cash_advance_detail_linear_layout = 0x7f0c06ad;
    /**
     * taggingContainerView (0x06ae) and tagging_container_view (0x06af) are two of the six tagging
     * container ids in this class.
     */
    @IdRes public static final int taggingContainerView = 0x7f0c06ae;
    @IdRes public static final int tagging_container_view = 0x7f0c06af;
    /**
     * The ten tax_ ids span 0x06b0–0x06b9, from tax_amount_edit_text to tax_wrapper. tax_container
     * (0x06b2) comes before tax_delete_action (0x06b3) because 'c' sorts before 'd'.
     */
    @IdRes public static final int tax_amount_edit_text = 0x7f0c06b0;
    @IdRes public static final int tax_calculation_text_view = 0x7f0c06b1;
    @IdRes public static final int tax_container = 0x7f0c06b2;
    @IdRes public static final int tax_delete_action = 0x7f0c06b3;
    @IdRes public static final int tax_delete_name_text_view = 0x7f0c06b4;
    @IdRes public static final int tax_delete_wrapper = 0x7f0c06b5;
    @IdRes public static final int tax_name_edit_text = 0x7f0c06b6;
    @IdRes public static final int tax_percentage_edit_text = 0x7f0c06b7;
    @IdRes public static final int tax_picker_text_view = 0x7f0c06b8;
    @IdRes public static final int tax_wrapper = 0x7f0c06b9;
    /**
     * textView_ spans 0x06ba–0x06c1, eight ids. They sort after the bare textView names of the
     * third run because they come from this separate block.
     */
    @IdRes public static final int textView_pic_amount = 0x7f0c06ba;
    @IdRes public static final int textView_pic_company_position = 0x7f0c06bb;
    @IdRes public static final int textView_pic_name = 0x7f0c06bc;
    @IdRes public static final int textView_pic_number = 0x7f0c06bd;
    @IdRes public static final int textView_receipt_number = 0x7f0c06be;
    @IdRes public static final int textView_tax_calculated_amount = 0x7f0c06bf;
    @IdRes public static final int textView_tax_name = 0x7f0c06c0;
    @IdRes public static final int textView_tax_percentage = 0x7f0c06c1;
    /**
     * text_add_expenses, text_add_receipts and text_add_reimburse (0x06c2–0x06c4) come before
     * text_expense, text_receipt and text_reimburse (0x06c5–0x06c7) because "add" sorts first.
     */
    @IdRes public static final int text_add_expenses = 0x7f0c06c2;
    @IdRes public static final int text_add_receipts = 0x7f0c06c3;
    @IdRes public static final int text_add_reimburse = 0x7f0c06c4;
    @IdRes public static final int text_expense = 0x7f0c06c5;
    @IdRes public static final int text_receipt = 0x7f0c06c6;
    @IdRes public static final int text_reimburse = 0x7f0c06c7;
    /**
     * text_view_cancel (0x06c8) and text_view_title (0x06c9) follow the text_ names, since "v"
     * sorts after "r".
     */
    @IdRes public static final int text_view_cancel = 0x7f0c06c8;
    @IdRes public static final int text_view_title = 0x7f0c06c9;
    @IdRes public static final int title_converted_amount_textview_approval = 0x7f0c06ca;
    @IdRes public static final int title_textview = 0x7f0c06cb;
    @IdRes public static final int top_line = 0x7f0c06cc;
    /**
     * tracking_spinner (0x06cd) and tracking_text_view (0x06ce) are separate from trackingSpinner
     * (0x050c) and tracking_info_text_view (0x050d).
     */
    @IdRes public static final int tracking_spinner = 0x7f0c06cd;
    @IdRes public static final int tracking_text_view = 0x7f0c06ce;
    /**
     * transaction_approval_detail_ spans 0x06cf–0x06d7, nine ids. Similarly named ids in the third
     * run, such as transaction_approval_add_photo_container_linear_layout (0x050f), have their own
     * values.
     */
    @IdRes public static final int transaction_approval_detail_add_photo_container_linear_layout = 0x7f0c06cf;
    @IdRes public static final int transaction_approval_detail_add_photo_image_view = 0x7f0c06d0;
    @IdRes public static final int transaction_approval_detail_approve_relative_layout = 0x7f0c06d1;
    /**
     * transaction_approval_detail_approve_relative_layout2 is 0x06d2, distinct from
     * transactions_approval_detail_approve_relative_layout_2 at 0x0535.
     */
    @IdRes public static final int transaction_approval_detail_approve_relative_layout2 = 0x7f0c06d2;
    @IdRes public static final int transaction_approval_detail_approve_text_view = 0x7f0c06d3;
    @IdRes public static final int transaction_approval_detail_graph_container_frame_layout = 0x7f0c06d4;
    @IdRes public static final int transaction_approval_detail_reject_relative_layout = 0x7f0c06d5;
    @IdRes public static final int transaction_approval_detail_rollback_relative_layout = 0x7f0c06d6;
    @IdRes public static final int transaction_approval_detail_tax_container_linear_layout = 0x7f0c06d7;
    @IdRes public static final int transaction_detail_no_tagging_text_view = 0x7f0c06d8;
    @IdRes public static final int transaction_detail_tagging_container_view = 0x7f0c06d9;
    /**
     * transaction_external_data_edit_text, _linear_layout and _view take 0x06da–0x06dc.
     */
    @IdRes public static final int transaction_external_data_edit_text = 0x7f0c06da;
    @IdRes public static final int transaction_external_data_linear_layout = 0x7f0c06db;
    @IdRes public static final int transaction_external_data_view = 0x7f0c06dc;
    /**
     * tutorial_on_board_relativelayout (0x06dd) and tutorial_on_board_textview (0x06de) are
     * separate from expense_tutorial_on_board_relative_layout (0x029f).
     */
    @IdRes public static final int tutorial_on_board_relativelayout = 0x7f0c06dd;
    @IdRes public static final int tutorial_on_board_textview = 0x7f0c06de;
    /**
     * The ten tv_ ids span 0x06df–0x06e8, from tv_add_doc_text_approval_view_detail to
     * tv_title_approval_detail.
     */
    @IdRes public static final int tv_add_doc_text_approval_view_detail = 0x7f0c06df;
    @IdRes public static final int tv_add_pph = 0x7f0c06e0;
    @IdRes public static final int tv_budget_amount_transaction = 0x7f0c06e1;
    @IdRes public static final int tv_calculated_tax_amount = 0x7f0c06e2;
    @IdRes public static final int tv_end_date_approval = 0x7f0c06e3;
    @IdRes public static final int tv_mileage_category = 0x7f0c06e4;
    @IdRes public static final int tv_project_selected_cash_advance_detail = 0x7f0c06e5;
    @IdRes public static final int tv_select_invoice_date = 0x7f0c06e6;
    @IdRes public static final int tv_start_date_approval = 0x7f0c06e7;
    @IdRes public static final int tv_title_approval_detail = 0x7f0c06e8;
    /**
     * txt_no_data, txt_txtView_title and txt_verify_reject take 0x06e9–0x06eb.
     */
    @IdRes public static final int txt_no_data = 0x7f0c06e9;
    @IdRes public static final int txt_txtView_title = 0x7f0c06ea;
    @IdRes public static final int txt_verify_reject = 0x7f0c06eb;
    /**
     * id.type is 0x7f0c06ec, while string.type is 0x7f1502b2. The annotations let lint report one
     * used where the other kind is expected.
     */
    @IdRes public static final int type = 0x7f0c06ec;
    @IdRes public static final int type_textview = 0x7f0c06ed;
    /**
     * viewVPIndicator (0x06ee) comes before view_container_button_group (0x06ef) and
     * view_graph_value (0x06f0) because 'V' sorts before '_'.
     */
    @IdRes public static final int viewVPIndicator = 0x7f0c06ee;
    @IdRes public static final int view_container_button_group = 0x7f0c06ef;
    @IdRes public static final int view_graph_value = 0x7f0c06f0;
    /**
     * Last id, 0x7f0c06f1: 0x06f1 − 0x0570 + 1 = 386 fields in the block, counting
     * action_textview. Any id added to this class needs a value different from every other value
     * here.
     */
    @IdRes public static final int vpDetailCashAdvance = 0x7f0c06f1;
  }

  /**
   * String resource ids from 0x7f1502ae to 0x7f1502e0, 51 fields in sort order with no gap.
   * Resolve them with Context.getString or Resources.getString, or pass them to a setText(int)
   * overload. Adding the field to other text with + inserts its number, for example 2132083374 for
   * transaction_not_found, not the text.
   */
  public static final class string {
    /**
     * The numbering starts at 0x02ae (686) rather than 0x0001, so the low half is not this field's
     * position in the list shown. transaction_not_found is 0x7f1502ae.
     */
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

    /**
     * u_budget (0x02b5) and u_draft (0x02b6) come after type_vendor_name because 'u' follows 't'.
     * un_categorized then takes 0x02b7, since 'n' sorts after '_'.
     */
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

    /**
     * update (0x02bb) heads five update names that run to 0x02bf. Each is a separate string id, so
     * update and update_now resolve to different string resources.
     */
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

    /**
     * usage_amount is 0x02c0. Like every field here, it is the id of a text, not an amount.
     */
    @StringRes
    public static final int usage_amount=0x7f1502c0;

    /**
     * use_proxy (0x7f1502c1) is a string id. useProxySwitch (0x7f0c054c) and bool.is_show_proxy
     * (0x7f05000a) carry different prefixes and values, so each must be passed only to the API for
     * its kind.
     */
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

    /**
     * verify is 0x02c6, followed by verify_all_message (0x02c7) and verify_some_message (0x02c8).
     * The view id verify_button (0x7f0c0551) is unrelated.
     */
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

    /**
     * The seven wallet_ ids take 0x02cc–0x02d2, ordered by the word after "wallet_": add, fill,
     * nodata, select, validate, walletadd, walletsetting.
     */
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

    /**
     * warning (0x02d3) is the bare prefix and comes before the three warning_ ids at
     * 0x02d4–0x02d6.
     */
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

    /**
     * The four withholding_error_ ids take 0x02da–0x02dd: name, percentage, select_type,
     * tax_amount.
     */
    @StringRes
    public static final int withholding_error_name=0x7f1502da;

    @StringRes
    public static final int withholding_error_percentage=0x7f1502db;

    @StringRes
    public static final int withholding_error_select_type=0x7f1502dc;

    @StringRes
    public static final int withholding_error_tax_amount=0x7f1502dd;

    /**
     * work_email (0x02de) comes before work_email_address (0x02df) as its prefix.
     */
    @StringRes
    public static final int work_email=0x7f1502de;

    @StringRes
    public static final int work_email_address=0x7f1502df;

    /**
     * Last string id: 0x02e0 − 0x02ae + 1 = 51. The field is an id, so the int itself is
     * 2132083424, not 0; getString(R2.string.zero) returns the configured text.
     */
    @StringRes
    public static final int zero=0x7f1502e0;
  }

    /**
     * Drawable resource ids, 0x7f090001 through 0x7f090189: 393 fields with no gap. Load them with
     * ContextCompat.getDrawable or pass them to setImageResource or setBackgroundResource. The int
     * itself, for example 2131296257 for the first field, is not an image.
     */
    public static final class drawable {
        /**
         * First drawable at 0x7f090001. The first 59 fields use this two-line, eight-space layout,
         * up to 0x003b.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        /**
         * abc_btn_check_to_on_mtrl_000 (0x0005) comes before abc_btn_check_to_on_mtrl_015
         * (0x0006). Here text order and number order agree because the suffixes are zero-padded to
         * the same width.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f090008;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f090009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
        /**
         * abc_btn_switch_to_on_mtrl_00001 (0x000c) and abc_btn_switch_to_on_mtrl_00012 (0x000d)
         * are zero-padded to five digits, so their text order matches their number order.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f09000e;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f09000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090010;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f090011;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090012;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f090013;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f090014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090015;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f090016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f090018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f09001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09001e;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f09001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f090021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f090022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f090023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f090024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f090025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f090026;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f090027;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090028;
        @DrawableRes
        public static final int abc_list_divider_material = 0x7f090029;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f09002a;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f09002b;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f09002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f09002d;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f09002e;
        /**
         * abc_list_selector_background_transition_holo_dark (0x002f) and its _light twin (0x0030)
         * sit ahead of abc_list_selector_disabled_ because 'b' sorts before 'd'.
         */
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f09002f;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f090030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f090031;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f090032;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f090033;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f090034;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090035;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f090036;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090037;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f090038;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090039;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f09003a;
        /**
         * Last field of the eight-space run: 59 fields, 0x0001–0x003b. From the next field on, the
         * annotation is indented four spaces and the declaration starts at column 0. Java treats
         * this the same, and those fields stay members of drawable until its closing brace.
         */
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09003b;

    /**
     * 0x003c continues from 0x003b with no gap. Within this run a field's value is 0x003c plus its
     * position counted from zero.
     */
    @DrawableRes
public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f09003c;

    @DrawableRes
public static final int abc_scrubber_primary_mtrl_alpha=0x7f09003d;

    @DrawableRes
public static final int abc_scrubber_track_mtrl_alpha=0x7f09003e;

    @DrawableRes
public static final int abc_seekbar_thumb_material=0x7f09003f;

    @DrawableRes
public static final int abc_seekbar_tick_mark_material=0x7f090040;

    @DrawableRes
public static final int abc_seekbar_track_material=0x7f090041;

    @DrawableRes
public static final int abc_spinner_mtrl_am_alpha=0x7f090042;

    @DrawableRes
public static final int abc_spinner_textfield_background_material=0x7f090043;

    @DrawableRes
public static final int abc_switch_thumb_material=0x7f090044;

    @DrawableRes
public static final int abc_switch_track_mtrl_alpha=0x7f090045;

    @DrawableRes
public static final int abc_tab_indicator_material=0x7f090046;

    @DrawableRes
public static final int abc_tab_indicator_mtrl_alpha=0x7f090047;

    @DrawableRes
public static final int abc_text_cursor_material=0x7f090048;

    @DrawableRes
public static final int abc_text_select_handle_left_mtrl_dark=0x7f090049;

    @DrawableRes
public static final int abc_text_select_handle_left_mtrl_light=0x7f09004a;

    @DrawableRes
public static final int abc_text_select_handle_middle_mtrl_dark=0x7f09004b;

    @DrawableRes
public static final int abc_text_select_handle_middle_mtrl_light=0x7f09004c;

    @DrawableRes
public static final int abc_text_select_handle_right_mtrl_dark=0x7f09004d;

    @DrawableRes
public static final int abc_text_select_handle_right_mtrl_light=0x7f09004e;

    @DrawableRes
public static final int abc_textfield_activated_mtrl_alpha=0x7f09004f;

    @DrawableRes
public static final int abc_textfield_default_mtrl_alpha=0x7f090050;

    @DrawableRes
public static final int abc_textfield_search_activated_mtrl_alpha=0x7f090051;

    @DrawableRes
public static final int abc_textfield_search_default_mtrl_alpha=0x7f090052;

    @DrawableRes
public static final int abc_textfield_search_material=0x7f090053;

    /**
     * abc_vector_test is 0x0054, the last abc_ drawable, so the abc_ names here span
     * 0x0001–0x0054, 84 ids.
     */
    @DrawableRes
public static final int abc_vector_test=0x7f090054;

    /**
     * asset_guide_4 (0x0055) and the two avd_ ids (0x0056, 0x0057) are ordered by their second
     * letter, 's' against 'v'.
     */
    @DrawableRes
public static final int asset_guide_4=0x7f090055;

    @DrawableRes
public static final int avd_hide_password=0x7f090056;

    @DrawableRes
public static final int avd_show_password=0x7f090057;

    /**
     * The background_ drawables span 0x0058–0x0073, 28 ids, with background_circle_ first and
     * background_with_click_ last.
     */
    @DrawableRes
public static final int background_alert_dialog_with_image=0x7f090058;

    @DrawableRes
public static final int background_circle_dark_aqua_button=0x7f090059;

    @DrawableRes
public static final int background_circle_gray=0x7f09005a;

    @DrawableRes
public static final int background_circle_gray_button=0x7f09005b;

    @DrawableRes
public static final int background_circle_gray_with_border_button=0x7f09005c;

    @DrawableRes
public static final int background_circle_green_button=0x7f09005d;

    @DrawableRes
public static final int background_circle_orange_button=0x7f09005e;

    @DrawableRes
public static final int background_circle_red=0x7f09005f;

    @DrawableRes
public static final int background_circle_red_button=0x7f090060;

    @DrawableRes
public static final int background_circle_transparent_button=0x7f090061;

    @DrawableRes
public static final int background_circle_white_transparent_button=0x7f090062;

    @DrawableRes
public static final int background_rectangle_gray_transparant=0x7f090063;

    @DrawableRes
public static final int background_rectangle_grey=0x7f090064;

    @DrawableRes
public static final int background_round_gray_transparent=0x7f090065;

    @DrawableRes
public static final int background_rounded_aqua=0x7f090066;

    @DrawableRes
public static final int background_rounded_border_gray=0x7f090067;

    @DrawableRes
public static final int background_rounded_light_gray=0x7f090068;

    @DrawableRes
public static final int background_rounded_orange=0x7f090069;

    @DrawableRes
public static final int background_rounded_red=0x7f09006a;

    @DrawableRes
public static final int background_rounded_very_light_gray=0x7f09006b;

    @DrawableRes
public static final int background_rounded_white=0x7f09006c;

    @DrawableRes
public static final int background_rounded_with_click_red=0x7f09006d;

    @DrawableRes
public static final int background_rounded_yellow=0x7f09006e;

    @DrawableRes
public static final int background_with_click_aqua=0x7f09006f;

    @DrawableRes
public static final int background_with_click_dark_aqua=0x7f090070;

    @DrawableRes
public static final int background_with_click_dark_gray=0x7f090071;

    @DrawableRes
public static final int background_with_click_transparent=0x7f090072;

    @DrawableRes
public static final int background_with_click_white=0x7f090073;

    /**
     * border_edit_text (0x0074) comes before bordered_rectangle_rounded_corners (0x0075) because
     * '_' sorts before 'e'.
     */
    @DrawableRes
public static final int border_edit_text=0x7f090074;

    @DrawableRes
public static final int bordered_rectangle_rounded_corners=0x7f090075;

    @DrawableRes
public static final int button_text_dark_aqua=0x7f090076;

    @DrawableRes
public static final int button_text_dark_gray=0x7f090077;

    @DrawableRes
public static final int button_text_dark_white=0x7f090078;

    /**
     * common_full_open_on_phone is 0x0079. The eighteen common_google_signin_btn_ ids follow at
     * 0x007a–0x008b, icon variants before text variants because 'i' sorts before 't'.
     */
    @DrawableRes
public static final int common_full_open_on_phone=0x7f090079;

    @DrawableRes
public static final int common_google_signin_btn_icon_dark=0x7f09007a;

    @DrawableRes
public static final int common_google_signin_btn_icon_dark_focused=0x7f09007b;

    @DrawableRes
public static final int common_google_signin_btn_icon_dark_normal=0x7f09007c;

    @DrawableRes
public static final int common_google_signin_btn_icon_dark_normal_background=0x7f09007d;

    @DrawableRes
public static final int common_google_signin_btn_icon_disabled=0x7f09007e;

    @DrawableRes
public static final int common_google_signin_btn_icon_light=0x7f09007f;

    @DrawableRes
public static final int common_google_signin_btn_icon_light_focused=0x7f090080;

    @DrawableRes
public static final int common_google_signin_btn_icon_light_normal=0x7f090081;

    @DrawableRes
public static final int common_google_signin_btn_icon_light_normal_background=0x7f090082;

    @DrawableRes
public static final int common_google_signin_btn_text_dark=0x7f090083;

    @DrawableRes
public static final int common_google_signin_btn_text_dark_focused=0x7f090084;

    @DrawableRes
public static final int common_google_signin_btn_text_dark_normal=0x7f090085;

    @DrawableRes
public static final int common_google_signin_btn_text_dark_normal_background=0x7f090086;

    @DrawableRes
public static final int common_google_signin_btn_text_disabled=0x7f090087;

    @DrawableRes
public static final int common_google_signin_btn_text_light=0x7f090088;

    @DrawableRes
public static final int common_google_signin_btn_text_light_focused=0x7f090089;

    @DrawableRes
public static final int common_google_signin_btn_text_light_normal=0x7f09008a;

    @DrawableRes
public static final int common_google_signin_btn_text_light_normal_background=0x7f09008b;

    /**
     * The six design_ drawables take 0x008c–0x0091. design_ic_visibility (0x008e) comes before
     * design_ic_visibility_off (0x008f) as its prefix.
     */
    @DrawableRes
public static final int design_bottom_navigation_item_background=0x7f09008c;

    @DrawableRes
public static final int design_fab_background=0x7f09008d;

    @DrawableRes
public static final int design_ic_visibility=0x7f09008e;

    @DrawableRes
public static final int design_ic_visibility_off=0x7f09008f;

    @DrawableRes
public static final int design_password_eye=0x7f090090;

    @DrawableRes
public static final int design_snackbar_background=0x7f090091;

    /**
     * googleg_disabled_color_18 (0x0092) and googleg_standard_color_18 (0x0093) are ordered by 'd'
     * against 's'.
     */
    @DrawableRes
public static final int googleg_disabled_color_18=0x7f090092;

    @DrawableRes
public static final int googleg_standard_color_18=0x7f090093;

    /**
     * ic_accept (0x0094) starts the ic_ names, which run to ic_warning at 0x0117, 132 ids. The
     * icon_ names follow because, after "ic", '_' (95) sorts before 'o' (111).
     */
    @DrawableRes
public static final int ic_accept=0x7f090094;

    @DrawableRes
public static final int ic_accept_aqua=0x7f090095;

    /**
     * ic_actif_slider (0x0096) and ic_active_slider (0x0097) are two drawables whose names differ
     * only in "f" against "ve".
     */
    @DrawableRes
public static final int ic_actif_slider=0x7f090096;

    @DrawableRes
public static final int ic_active_slider=0x7f090097;

    /**
     * ic_add (0x0098), then ic_add_circle, ic_add_circle_dark, ic_add_circle_red and
     * ic_add_project (0x009c): each bare prefix comes before its longer forms.
     */
    @DrawableRes
public static final int ic_add=0x7f090098;

    @DrawableRes
public static final int ic_add_circle=0x7f090099;

    @DrawableRes
public static final int ic_add_circle_dark=0x7f09009a;

    @DrawableRes
public static final int ic_add_circle_red=0x7f09009b;

    @DrawableRes
public static final int ic_add_project=0x7f09009c;

    @DrawableRes
public static final int ic_arrow_down_blue=0x7f09009d;

    @DrawableRes
public static final int ic_arrow_left=0x7f09009e;

    @DrawableRes
public static final int ic_arrow_right=0x7f09009f;

    @DrawableRes
public static final int ic_arrow_right_gray=0x7f0900a0;

    @DrawableRes
public static final int ic_bank_placeholder=0x7f0900a1;

    @DrawableRes
public static final int ic_bank_receipt=0x7f0900a2;

    /**
     * The five ic_camera names cover 0x00a3–0x00a7: ic_camera, then _black, _circle, _dark,
     * _large.
     */
    @DrawableRes
public static final int ic_camera=0x7f0900a3;

    @DrawableRes
public static final int ic_camera_black=0x7f0900a4;

    @DrawableRes
public static final int ic_camera_circle=0x7f0900a5;

    @DrawableRes
public static final int ic_camera_dark=0x7f0900a6;

    @DrawableRes
public static final int ic_camera_large=0x7f0900a7;

    @DrawableRes
public static final int ic_cashadvance_menu=0x7f0900a8;

    @DrawableRes
public static final int ic_check=0x7f0900a9;

    @DrawableRes
public static final int ic_checklist_circle=0x7f0900aa;

    @DrawableRes
public static final int ic_circle_search=0x7f0900ab;

    @DrawableRes
public static final int ic_clock=0x7f0900ac;

    @DrawableRes
public static final int ic_close=0x7f0900ad;

    @DrawableRes
public static final int ic_comment=0x7f0900ae;

    @DrawableRes
public static final int ic_corner_camera=0x7f0900af;

    @DrawableRes
public static final int ic_current_location=0x7f0900b0;

    @DrawableRes
public static final int ic_delete=0x7f0900b1;

    @DrawableRes
public static final int ic_delete_dark=0x7f0900b2;

    @DrawableRes
public static final int ic_description=0x7f0900b3;

    @DrawableRes
public static final int ic_details=0x7f0900b4;

    @DrawableRes
public static final int ic_detect_location=0x7f0900b5;

    @DrawableRes
public static final int ic_download=0x7f0900b6;

    @DrawableRes
public static final int ic_download_new=0x7f0900b7;

    @DrawableRes
public static final int ic_edit_item=0x7f0900b8;

    /**
     * ic_email (0x00b9), ic_email_gray, ic_email_sent and ic_email_white (0x00bc) are four
     * separate drawable ids.
     */
    @DrawableRes
public static final int ic_email=0x7f0900b9;

    @DrawableRes
public static final int ic_email_gray=0x7f0900ba;

    @DrawableRes
public static final int ic_email_sent=0x7f0900bb;

    @DrawableRes
public static final int ic_email_white=0x7f0900bc;

    @DrawableRes
public static final int ic_fingerprint=0x7f0900bd;

    @DrawableRes
public static final int ic_folder_image=0x7f0900be;

    @DrawableRes
public static final int ic_forbidden=0x7f0900bf;

    @DrawableRes
public static final int ic_galery=0x7f0900c0;

    @DrawableRes
public static final int ic_header=0x7f0900c1;

    @DrawableRes
public static final int ic_hide_detail=0x7f0900c2;

    @DrawableRes
public static final int ic_history=0x7f0900c3;

    @DrawableRes
public static final int ic_home_menu=0x7f0900c4;

    @DrawableRes
public static final int ic_inactive_slider=0x7f0900c5;

    @DrawableRes
public static final int ic_info=0x7f0900c6;

    @DrawableRes
public static final int ic_information=0x7f0900c7;

    @DrawableRes
public static final int ic_synodex_white=0x7f0900c8;

    @DrawableRes
public static final int ic_key=0x7f0900c9;

    @DrawableRes
public static final int ic_key_red=0x7f0900ca;

    /**
     * ic_launcher is 0x00cb, an ordinary entry in this class's numbering.
     */
    @DrawableRes
public static final int ic_launcher=0x7f0900cb;

    @DrawableRes
public static final int ic_left_arrow=0x7f0900cc;

    @DrawableRes
public static final int ic_location=0x7f0900cd;

    @DrawableRes
public static final int ic_lock_screen=0x7f0900ce;

    @DrawableRes
public static final int ic_logo=0x7f0900cf;

    @DrawableRes
public static final int ic_logout=0x7f0900d0;

    @DrawableRes
public static final int ic_map_position=0x7f0900d1;

    @DrawableRes
public static final int ic_menu=0x7f0900d2;

    @DrawableRes
public static final int ic_menu_down=0x7f0900d3;

    @DrawableRes
public static final int ic_menu_setting_proxy=0x7f0900d4;

    @DrawableRes
public static final int ic_menu_up=0x7f0900d5;

    @DrawableRes
public static final int ic_mileage_menu=0x7f0900d6;

    @DrawableRes
public static final int ic_mtrl_chip_checked_black=0x7f0900d7;

    @DrawableRes
public static final int ic_mtrl_chip_checked_circle=0x7f0900d8;

    @DrawableRes
public static final int ic_mtrl_chip_close_circle=0x7f0900d9;

    @DrawableRes
public static final int ic_new_camera=0x7f0900da;

    @DrawableRes
public static final int ic_new_camera_dark=0x7f0900db;

    @DrawableRes
public static final int ic_next_circle_gray=0x7f0900dc;

    @DrawableRes
public static final int ic_node_blue=0x7f0900dd;

    @DrawableRes
public static final int ic_node_green=0x7f0900de;

    @DrawableRes
public static final int ic_notif=0x7f0900df;

    @DrawableRes
public static final int ic_offline=0x7f0900e0;

    /**
     * The ten ic_onboarding_ drawables span 0x00e1–0x00ea in grey-or-gray/white pairs: building,
     * email, password, phone, user.
     */
    @DrawableRes
public static final int ic_onboarding_building_grey=0x7f0900e1;

    @DrawableRes
public static final int ic_onboarding_building_white=0x7f0900e2;

    @DrawableRes
public static final int ic_onboarding_email_gray=0x7f0900e3;

    @DrawableRes
public static final int ic_onboarding_email_white=0x7f0900e4;

    @DrawableRes
public static final int ic_onboarding_password_gray=0x7f0900e5;

    @DrawableRes
public static final int ic_onboarding_password_white=0x7f0900e6;

    @DrawableRes
public static final int ic_onboarding_phone_grey=0x7f0900e7;

    @DrawableRes
public static final int ic_onboarding_phone_white=0x7f0900e8;

    @DrawableRes
public static final int ic_onboarding_user_grey=0x7f0900e9;

    @DrawableRes
public static final int ic_onboarding_user_white=0x7f0900ea;

    @DrawableRes
public static final int ic_os_notification_fallback_white_24dp=0x7f0900eb;

    @DrawableRes
public static final int ic_password_gray=0x7f0900ec;

    @DrawableRes
public static final int ic_password_white=0x7f0900ed;

    @DrawableRes
public static final int ic_pause=0x7f0900ee;

    @DrawableRes
public static final int ic_pause_white=0x7f0900ef;

    @DrawableRes
public static final int ic_plus=0x7f0900f0;

    @DrawableRes
public static final int ic_plus_aqua=0x7f0900f1;

    @DrawableRes
public static final int ic_plus_red=0x7f0900f2;

    @DrawableRes
public static final int ic_profile=0x7f0900f3;

    @DrawableRes
public static final int ic_profile_default=0x7f0900f4;

    @DrawableRes
public static final int ic_project=0x7f0900f5;

    @DrawableRes
public static final int ic_read=0x7f0900f6;

    @DrawableRes
public static final int ic_receipt_dark=0x7f0900f7;

    @DrawableRes
public static final int ic_receipt_placeholder=0x7f0900f8;

    @DrawableRes
public static final int ic_refresh=0x7f0900f9;

    /**
     * ic_reject (0x00fa) and ic_reject_gray (0x00fb) are separate drawables; choosing between them
     * means choosing between two ids.
     */
    @DrawableRes
public static final int ic_reject=0x7f0900fa;

    @DrawableRes
public static final int ic_reject_gray=0x7f0900fb;

    @DrawableRes
public static final int ic_report=0x7f0900fc;

    @DrawableRes
public static final int ic_report_menu=0x7f0900fd;

    @DrawableRes
public static final int ic_resize=0x7f0900fe;

    @DrawableRes
public static final int ic_resume=0x7f0900ff;

    @DrawableRes
public static final int ic_rollback=0x7f090100;

    @DrawableRes
public static final int ic_search=0x7f090101;

    @DrawableRes
public static final int ic_send=0x7f090102;

    @DrawableRes
public static final int ic_send_reimburse=0x7f090103;

    @DrawableRes
public static final int ic_set_my_location=0x7f090104;

    /**
     * The five ic_setting_ ids take 0x0105–0x0109. ic_set_my_location (0x0104) comes before them
     * because "set_" sorts before "sett".
     */
    @DrawableRes
public static final int ic_setting_contact_us=0x7f090105;

    @DrawableRes
public static final int ic_setting_logout=0x7f090106;

    @DrawableRes
public static final int ic_setting_menu=0x7f090107;

    @DrawableRes
public static final int ic_setting_ocr=0x7f090108;

    @DrawableRes
public static final int ic_setting_service_monitor=0x7f090109;

    @DrawableRes
public static final int ic_shimmer_placeholder=0x7f09010a;

    @DrawableRes
public static final int ic_show_detail=0x7f09010b;

    @DrawableRes
public static final int ic_skip_ocr=0x7f09010c;

    /**
     * ic_star_rate (0x010d) and ic_star_unrate (0x010e) are ordered by 'r' against 'u'.
     */
    @DrawableRes
public static final int ic_star_rate=0x7f09010d;

    @DrawableRes
public static final int ic_star_unrate=0x7f09010e;

    @DrawableRes
public static final int ic_start=0x7f09010f;

    @DrawableRes
public static final int ic_stop=0x7f090110;

    @DrawableRes
public static final int ic_telegram=0x7f090111;

    @DrawableRes
public static final int ic_transparent=0x7f090112;

    @DrawableRes
public static final int ic_transparent_gray=0x7f090113;

    @DrawableRes
public static final int ic_trash=0x7f090114;

    @DrawableRes
public static final int ic_unread=0x7f090115;

    @DrawableRes
public static final int ic_verify=0x7f090116;

    /**
     * ic_warning, 0x0117, closes the ic_ names.
     */
    @DrawableRes
public static final int ic_warning=0x7f090117;

    /**
     * icon_add (0x0118) starts the icon_ names, which run to icon_xlsx at 0x016a, 83 ids.
     */
    @DrawableRes
public static final int icon_add=0x7f090118;

    @DrawableRes
public static final int icon_airport=0x7f090119;

    @DrawableRes
public static final int icon_animation=0x7f09011a;

    @DrawableRes
public static final int icon_apple=0x7f09011b;

    @DrawableRes
public static final int icon_baby=0x7f09011c;

    @DrawableRes
public static final int icon_baby_bottle=0x7f09011d;

    @DrawableRes
public static final int icon_banknotes=0x7f09011e;

    @DrawableRes
public static final int icon_beach=0x7f09011f;

    @DrawableRes
public static final int icon_bill=0x7f090120;

    @DrawableRes
public static final int icon_birthday_cake=0x7f090121;

    @DrawableRes
public static final int icon_cars=0x7f090122;

    @DrawableRes
public static final int icon_cat=0x7f090123;

    @DrawableRes
public static final int icon_christmas_star=0x7f090124;

    @DrawableRes
public static final int icon_clone=0x7f090125;

    @DrawableRes
public static final int icon_close_up_mode=0x7f090126;

    @DrawableRes
public static final int icon_cocktail=0x7f090127;

    @DrawableRes
public static final int icon_coffee_to_go=0x7f090128;

    @DrawableRes
public static final int icon_comedy=0x7f090129;

    @DrawableRes
public static final int icon_controller=0x7f09012a;

    @DrawableRes
public static final int icon_credit_card=0x7f09012b;

    @DrawableRes
public static final int icon_cup=0x7f09012c;

    @DrawableRes
public static final int icon_department=0x7f09012d;

    @DrawableRes
public static final int icon_dining_room=0x7f09012e;

    /**
     * icon_doc (0x012f) comes before icon_docx (0x0130) as its prefix, the same pattern as
     * icon_xls and icon_xlsx at the end of the group.
     */
    @DrawableRes
public static final int icon_doc=0x7f09012f;

    @DrawableRes
public static final int icon_docx=0x7f090130;

    @DrawableRes
public static final int icon_dog=0x7f090131;

    @DrawableRes
public static final int icon_dumbbell=0x7f090132;

    @DrawableRes
public static final int icon_exterior=0x7f090133;

    @DrawableRes
public static final int icon_fairytale=0x7f090134;

    @DrawableRes
public static final int icon_fantasy=0x7f090135;

    /**
     * icon_flag2 (0x0136) and icon_football2 (0x0137) carry digits that are part of their names;
     * they do not refer to other numbered variants.
     */
    @DrawableRes
public static final int icon_flag2=0x7f090136;

    @DrawableRes
public static final int icon_football2=0x7f090137;

    @DrawableRes
public static final int icon_french_fries=0x7f090138;

    @DrawableRes
public static final int icon_gas_station=0x7f090139;

    @DrawableRes
public static final int icon_gift=0x7f09013a;

    @DrawableRes
public static final int icon_good_quality=0x7f09013b;

    @DrawableRes
public static final int icon_hammer=0x7f09013c;

    @DrawableRes
public static final int icon_hanger=0x7f09013d;

    @DrawableRes
public static final int icon_high_priority=0x7f09013e;

    @DrawableRes
public static final int icon_ice_cream_cone=0x7f09013f;

    @DrawableRes
public static final int icon_idea=0x7f090140;

    @DrawableRes
public static final int icon_jewelry=0x7f090141;

    @DrawableRes
public static final int icon_kitchenwares=0x7f090142;

    @DrawableRes
public static final int icon_knight=0x7f090143;

    @DrawableRes
public static final int icon_landscape=0x7f090144;

    @DrawableRes
public static final int icon_like=0x7f090145;

    @DrawableRes
public static final int icon_lipstick=0x7f090146;

    @DrawableRes
public static final int icon_money=0x7f090147;

    @DrawableRes
public static final int icon_money_bag=0x7f090148;

    @DrawableRes
public static final int icon_money_box=0x7f090149;

    @DrawableRes
public static final int icon_moon=0x7f09014a;

    @DrawableRes
public static final int icon_other=0x7f09014b;

    @DrawableRes
public static final int icon_paint_palette=0x7f09014c;

    @DrawableRes
public static final int icon_password1=0x7f09014d;

    /**
     * icon_pdf is 0x014e and comes after icon_password1 (0x014d) because "pd" sorts after "pa".
     */
    @DrawableRes
public static final int icon_pdf=0x7f09014e;

    @DrawableRes
public static final int icon_phone=0x7f09014f;

    @DrawableRes
public static final int icon_receive_cash=0x7f090150;

    @DrawableRes
public static final int icon_safe=0x7f090151;

    @DrawableRes
public static final int icon_sale=0x7f090152;

    @DrawableRes
public static final int icon_saxophone=0x7f090153;

    @DrawableRes
public static final int icon_shopping_bag=0x7f090154;

    @DrawableRes
public static final int icon_shopping_cart=0x7f090155;

    @DrawableRes
public static final int icon_sigma=0x7f090156;

    @DrawableRes
public static final int icon_stethoscope=0x7f090157;

    @DrawableRes
public static final int icon_student=0x7f090158;

    @DrawableRes
public static final int icon_suitcase=0x7f090159;

    @DrawableRes
public static final int icon_summer=0x7f09015a;

    @DrawableRes
public static final int icon_t_shirt=0x7f09015b;

    @DrawableRes
public static final int icon_ticket=0x7f09015c;

    @DrawableRes
public static final int icon_tooth=0x7f09015d;

    @DrawableRes
public static final int icon_tram=0x7f09015e;

    @DrawableRes
public static final int icon_transportation=0x7f09015f;

    @DrawableRes
public static final int icon_tricycle=0x7f090160;

    @DrawableRes
public static final int icon_triller=0x7f090161;

    @DrawableRes
public static final int icon_university=0x7f090162;

    @DrawableRes
public static final int icon_us_dollar=0x7f090163;

    @DrawableRes
public static final int icon_wallet=0x7f090164;

    @DrawableRes
public static final int icon_waste=0x7f090165;

    @DrawableRes
public static final int icon_wedding_rings=0x7f090166;

    @DrawableRes
public static final int icon_winter=0x7f090167;

    @DrawableRes
public static final int icon_womens_shoe=0x7f090168;

    /**
     * icon_xls (0x0169) comes before icon_xlsx (0x016a) because a name sorts before any longer
     * name that extends it.
     */
    @DrawableRes
public static final int icon_xls=0x7f090169;

        /**
         * icon_xlsx is 0x016a, continuing with no gap after icon_xls. From here the annotation and
         * declaration return to eight-space indentation, which does not change their meaning.
         */
        @DrawableRes
        public static final int icon_xlsx = 0x7f09016a;
        /**
         * jju_background_header (0x016b) and jju_background_menu (0x016c) begin the jju_
         * drawables. The jjutheme_ names follow at 0x016f because '_' sorts before 't'.
         */
        @DrawableRes
        public static final int jju_background_header = 0x7f09016b;
        @DrawableRes
        public static final int jju_background_menu = 0x7f09016c;
        @DrawableRes
        public static final int jju_synodex = 0x7f09016d;
        @DrawableRes
        public static final int jju_splash_screen = 0x7f09016e;
        /**
         * The five jjutheme_ drawables take 0x016f–0x0173.
         */
        @DrawableRes
        public static final int jjutheme_background = 0x7f09016f;
        @DrawableRes
        public static final int jjutheme_background_menu = 0x7f090170;
        @DrawableRes
        public static final int jjutheme_background_splashscreen = 0x7f090171;
        @DrawableRes
        public static final int jjutheme_ic_titlefulllabel = 0x7f090172;
        @DrawableRes
        public static final int jjutheme_toolbar_background = 0x7f090173;
        /**
         * mtrl_snackbar_background (0x0174) and mtrl_tabs_default_indicator (0x0175) are drawable
         * ids. The dimen mtrl_ names below carry the 0x7f08 prefix instead.
         */
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x7f090174;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x7f090175;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f090176;
        /**
         * The eleven notification_ drawables take 0x0177–0x0181, followed by
         * notify_panel_notification_icon_bg at 0x0182.
         */
        @DrawableRes
        public static final int notification_action_background = 0x7f090177;
        @DrawableRes
        public static final int notification_bg = 0x7f090178;
        @DrawableRes
        public static final int notification_bg_low = 0x7f090179;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f09017a;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f09017b;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f09017c;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f09017d;
        @DrawableRes
        public static final int notification_icon_background = 0x7f09017e;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f09017f;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f090180;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f090181;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f090182;
        /**
         * slider_approve, slider_capture and slider_reimburse take 0x0183–0x0185. The view ids
         * that begin with slider_ are in the id class with 0x7f0c values.
         */
        @DrawableRes
        public static final int slider_approve = 0x7f090183;
        @DrawableRes
        public static final int slider_capture = 0x7f090184;
        @DrawableRes
        public static final int slider_reimburse = 0x7f090185;
        @DrawableRes
        public static final int text_color_clickable_dark_aqua = 0x7f090186;
        @DrawableRes
        public static final int text_color_clickable_dark_gray = 0x7f090187;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f090188;
        /**
         * Last drawable, 0x7f090189, which is 393, so the three runs together cover 0x0001–0x0189
         * once each.
         */
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f090189;
    }

    /**
     * Dimension resource ids, 294 in one unbroken run: 0x7f080001–0x7f0800f8 written in hex, then
     * 2131230969–2131231014 written in decimal, which are 0x7f0800f9–0x7f080126.
     * Resources.getDimension returns a float pixel value, getDimensionPixelSize rounds it to an
     * int, and getDimensionPixelOffset truncates it. The field itself is not a size.
     */
    public static final class dimen {
        /**
         * First dimen at 0x7f080001, which is 2131230721 in decimal.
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
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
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
         * abc_config_prefDialogWidth (0x0019) sorts between abc_cascading_ and abc_control_
         * because, after "abc_c", 'a' < 'o' and "conf" < "cont".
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
         * The eighteen abc_text_size_ ids span 0x003c–0x004d. abc_text_size_title_material
         * (0x004c) comes before abc_text_size_title_material_toolbar (0x004d) as its prefix.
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
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004c;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004d;
        /**
         * action_button_padding (0x004e) and action_button_width (0x004f) are dimen ids. The view
         * id action_button (0x7f0c0027) is a different value in a different class.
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
         * button_height, 0x0054, is a size resource id; reading the height takes
         * getDimensionPixelSize(R2.dimen.button_height).
         */
        @DimenRes
        public static final int button_height = 0x7f080054;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080055;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080056;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080057;
        @DimenRes
        public static final int circle_image_view_menu_border_size = 0x7f080058;
        @DimenRes
        public static final int circle_size = 0x7f080059;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f08005a;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f08005b;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f08005c;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f08005d;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f08005e;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 0x7f08005f;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 0x7f080060;
        /**
         * default_gap (0x0061) and the four default_tooltip_ ids (0x0062–0x0065) are ordered with
         * "g" before "t".
         */
        @DimenRes
        public static final int default_gap = 0x7f080061;
        @DimenRes
        public static final int default_tooltip_arrow_height = 0x7f080062;
        @DimenRes
        public static final int default_tooltip_arrow_width = 0x7f080063;
        @DimenRes
        public static final int default_tooltip_margin = 0x7f080064;
        @DimenRes
        public static final int default_tooltip_padding = 0x7f080065;
        /**
         * design_ dimens span 0x0066–0x0091, 44 ids, from design_appbar_elevation to
         * design_textinput_caption_translate_y.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f080066;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080067;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 0x7f080068;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080069;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f08006a;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f08006b;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 0x7f08006c;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f08006d;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f08006e;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f08006f;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080070;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080071;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080072;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080073;
        @DimenRes
        public static final int design_fab_border_width = 0x7f080074;
        @DimenRes
        public static final int design_fab_elevation = 0x7f080075;
        @DimenRes
        public static final int design_fab_image_size = 0x7f080076;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f080077;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f080078;
        @DimenRes
        public static final int design_fab_translation_z_hovered_focused = 0x7f080079;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f08007a;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f08007b;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f08007c;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f08007d;
        @DimenRes
        public static final int design_navigation_item_horizontal_padding = 0x7f08007e;
        @DimenRes
        public static final int design_navigation_item_icon_padding = 0x7f08007f;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f080080;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080081;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080082;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080083;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080084;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f080085;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f080086;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f080087;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f080088;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f080089;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f08008a;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f08008b;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f08008c;
        @DimenRes
        public static final int design_tab_max_width = 0x7f08008d;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f08008e;
        @DimenRes
        public static final int design_tab_text_size = 0x7f08008f;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f080090;
        @DimenRes
        public static final int design_textinput_caption_translate_y = 0x7f080091;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f080092;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f080093;
        /**
         * fastscroll_default_thickness, fastscroll_margin and fastscroll_minimum_range take
         * 0x0094–0x0096.
         */
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f080094;
        @DimenRes
        public static final int fastscroll_margin = 0x7f080095;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f080096;
        @DimenRes
        public static final int height_calendar = 0x7f080097;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f080098;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f080099;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f08009a;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f08009b;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f08009c;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f08009d;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f08009e;
        /**
         * The seven icon_image_ ids span 0x009f–0x00a5, ordered as text (large_size, medium,
         * setting, size, small_size, very_large_size, very_small), not by size.
         */
        @DimenRes
        public static final int icon_image_large_size = 0x7f08009f;
        @DimenRes
        public static final int icon_image_medium = 0x7f0800a0;
        @DimenRes
        public static final int icon_image_setting = 0x7f0800a1;
        @DimenRes
        public static final int icon_image_size = 0x7f0800a2;
        @DimenRes
        public static final int icon_image_small_size = 0x7f0800a3;
        @DimenRes
        public static final int icon_image_very_large_size = 0x7f0800a4;
        @DimenRes
        public static final int icon_image_very_small = 0x7f0800a5;
        @DimenRes
        public static final int image_size_small = 0x7f0800a6;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800a7;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800a8;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800a9;
        /**
         * log_ dimens span 0x00aa–0x00bb, eighteen ids, including the large, normal and small
         * border, frame and image sizes.
         */
        @DimenRes
        public static final int log_container_size = 0x7f0800aa;
        @DimenRes
        public static final int log_half_line_container = 0x7f0800ab;
        @DimenRes
        public static final int log_horizontal_line_container = 0x7f0800ac;
        @DimenRes
        public static final int log_horizontal_margin_top_line_container = 0x7f0800ad;
        @DimenRes
        public static final int log_large_border_size = 0x7f0800ae;
        @DimenRes
        public static final int log_large_frame_border_size = 0x7f0800af;
        @DimenRes
        public static final int log_large_frame_image_size = 0x7f0800b0;
        @DimenRes
        public static final int log_large_image_size = 0x7f0800b1;
        @DimenRes
        public static final int log_line_container_margin_left = 0x7f0800b2;
        @DimenRes
        public static final int log_line_size = 0x7f0800b3;
        @DimenRes
        public static final int log_normal_border_size = 0x7f0800b4;
        @DimenRes
        public static final int log_normal_frame_border_size = 0x7f0800b5;
        @DimenRes
        public static final int log_normal_frame_image_size = 0x7f0800b6;
        @DimenRes
        public static final int log_normal_image_size = 0x7f0800b7;
        @DimenRes
        public static final int log_small_border_size = 0x7f0800b8;
        @DimenRes
        public static final int log_small_frame_border_size = 0x7f0800b9;
        @DimenRes
        public static final int log_small_frame_image_size = 0x7f0800ba;
        @DimenRes
        public static final int log_small_image_size = 0x7f0800bb;
        @DimenRes
        public static final int map_view_height = 0x7f0800bc;
        /**
         * margin_image_slider (0x00bd) is followed by margin_large through margin_zero at
         * 0x00be–0x00c6.
         */
        @DimenRes
        public static final int margin_image_slider = 0x7f0800bd;
        @DimenRes
        public static final int margin_large = 0x7f0800be;
        @DimenRes
        public static final int margin_medium = 0x7f0800bf;
        @DimenRes
        public static final int margin_side = 0x7f0800c0;
        @DimenRes
        public static final int margin_small = 0x7f0800c1;
        @DimenRes
        public static final int margin_standard = 0x7f0800c2;
        /**
         * margin_standard (0x00c2) and margin_standart (0x00c3) are two distinct ids, each with
         * its own value.
         */
        @DimenRes
        public static final int margin_standart = 0x7f0800c3;
        @DimenRes
        public static final int margin_ultra_large = 0x7f0800c4;
        @DimenRes
        public static final int margin_very_large = 0x7f0800c5;
        /**
         * margin_zero is the id 0x7f0800c6, not 0. The size it stands for comes from getDimension.
         */
        @DimenRes
        public static final int margin_zero = 0x7f0800c6;
        /**
         * The eleven menu_ dimens span 0x00c7–0x00d1, from menu_add_image_size to
         * menu_transparent_bottom_height.
         */
        @DimenRes
        public static final int menu_add_image_size = 0x7f0800c7;
        @DimenRes
        public static final int menu_add_image_size_half = 0x7f0800c8;
        @DimenRes
        public static final int menu_bottom_height = 0x7f0800c9;
        @DimenRes
        public static final int menu_image_size = 0x7f0800ca;
        @DimenRes
        public static final int menu_image_size_extra_large = 0x7f0800cb;
        @DimenRes
        public static final int menu_image_size_large = 0x7f0800cc;
        @DimenRes
        public static final int menu_image_size_small = 0x7f0800cd;
        @DimenRes
        public static final int menu_layout_width = 0x7f0800ce;
        @DimenRes
        public static final int menu_side_size = 0x7f0800cf;
        @DimenRes
        public static final int menu_text_view_size = 0x7f0800d0;
        @DimenRes
        public static final int menu_transparent_bottom_height = 0x7f0800d1;
        /**
         * The mtrl_ dimens begin at 0x00d2 and continue past the switch to decimal literals
         * through mtrl_toolbar_default_height at 2131230977, which is 0x0101.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800d2;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800d3;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800d4;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800d5;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 0x7f0800d6;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 0x7f0800d7;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0800d8;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 0x7f0800d9;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 0x7f0800da;
        @DimenRes
        public static final int mtrl_btn_elevation = 0x7f0800db;
        @DimenRes
        public static final int mtrl_btn_focused_z = 0x7f0800dc;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 0x7f0800dd;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0800de;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 0x7f0800df;
        @DimenRes
        public static final int mtrl_btn_inset = 0x7f0800e0;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 0x7f0800e1;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 0x7f0800e2;
        @DimenRes
        public static final int mtrl_btn_padding_left = 0x7f0800e3;
        @DimenRes
        public static final int mtrl_btn_padding_right = 0x7f0800e4;
        @DimenRes
        public static final int mtrl_btn_padding_top = 0x7f0800e5;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 0x7f0800e6;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 0x7f0800e7;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0800e8;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0800e9;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0800ea;
        @DimenRes
        public static final int mtrl_btn_text_size = 0x7f0800eb;
        @DimenRes
        public static final int mtrl_btn_z = 0x7f0800ec;
        @DimenRes
        public static final int mtrl_card_elevation = 0x7f0800ed;
        @DimenRes
        public static final int mtrl_card_spacing = 0x7f0800ee;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 0x7f0800ef;
        @DimenRes
        public static final int mtrl_chip_text_size = 0x7f0800f0;
        @DimenRes
        public static final int mtrl_fab_elevation = 0x7f0800f1;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0800f2;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 0x7f0800f3;
        @DimenRes
        public static final int mtrl_navigation_elevation = 0x7f0800f4;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f0800f5;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 0x7f0800f6;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 0x7f0800f7;
        /**
         * mtrl_snackbar_margin, 0x7f0800f8 = 2131230968, is the last hex literal. The decimal
         * value on the next field is one higher.
         */
        @DimenRes
        public static final int mtrl_snackbar_margin = 0x7f0800f8;

        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 2131230969;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2131230970;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2131230971;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2131230972;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_padding_end = 2131230973;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2131230974;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2131230975;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2131230976;
        @androidx.annotation.DimenRes
        public static final int mtrl_toolbar_default_height = 2131230977;
        /**
         * notification_action_icon_size is 2131230978, which is 0x7f080102. The fourteen
         * notification_ dimens run to notification_top_pad_large_text at 0x010f.
         */
        @androidx.annotation.DimenRes
        public static final int notification_action_icon_size = 2131230978;
        @androidx.annotation.DimenRes
        public static final int notification_action_text_size = 2131230979;
        @androidx.annotation.DimenRes
        public static final int notification_big_circle_margin = 2131230980;
        @androidx.annotation.DimenRes
        public static final int notification_content_margin_start = 2131230981;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_height = 2131230982;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_width = 2131230983;
        @androidx.annotation.DimenRes
        public static final int notification_main_column_padding_top = 2131230984;
        @androidx.annotation.DimenRes
        public static final int notification_media_narrow_margin = 2131230985;
        @androidx.annotation.DimenRes
        public static final int notification_right_icon_size = 2131230986;
        @androidx.annotation.DimenRes
        public static final int notification_right_side_padding_top = 2131230987;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 2131230988;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 2131230989;
        @androidx.annotation.DimenRes
        public static final int notification_subtext_size = 2131230990;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad = 2131230991;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad_large_text = 2131230992;
        /**
         * profile_image_size is 2131230993, which is 2131230720 + 273, that is 0x7f080111.
         */
        @androidx.annotation.DimenRes
        public static final int profile_image_size = 2131230993;
        /**
         * The four subtitle_ ids take 2131230994–2131230997 (0x0112–0x0115): corner_radius,
         * outline_width, shadow_offset, shadow_radius.
         */
        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 2131230994;
        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 2131230995;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 2131230996;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 2131230997;
        /**
         * The nine title_size_ ids take 2131230998–2131231006 (0x0116–0x011e). They are ordered as
         * text (large, medium, small, standard, ultra_small, very_small, xlarge, xxlarge,
         * xxxlarge), so a higher value does not mean a larger size.
         */
        @androidx.annotation.DimenRes
        public static final int title_size_large = 2131230998;
        @androidx.annotation.DimenRes
        public static final int title_size_medium = 2131230999;
        @androidx.annotation.DimenRes
        public static final int title_size_small = 2131231000;
        @androidx.annotation.DimenRes
        public static final int title_size_standard = 2131231001;
        @androidx.annotation.DimenRes
        public static final int title_size_ultra_small = 2131231002;
        @androidx.annotation.DimenRes
        public static final int title_size_very_small = 2131231003;
        @androidx.annotation.DimenRes
        public static final int title_size_xlarge = 2131231004;
        @androidx.annotation.DimenRes
        public static final int title_size_xxlarge = 2131231005;
        @androidx.annotation.DimenRes
        public static final int title_size_xxxlarge = 2131231006;
        /**
         * The eight tooltip_ ids run from 2131231007 (0x011f) to 2131231014 (0x0126).
         */
        @androidx.annotation.DimenRes
        public static final int tooltip_corner_radius = 2131231007;
        @androidx.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 2131231008;
        @androidx.annotation.DimenRes
        public static final int tooltip_margin = 2131231009;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131231010;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131231011;
        @androidx.annotation.DimenRes
        public static final int tooltip_vertical_padding = 2131231012;
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 2131231013;
        /**
         * Last dimen: 2131231014 − 2131230720 = 294 = 0x126, so the two literal styles together
         * number 294 fields with no gap.
         */
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 2131231014;
    }

    public static final class attr {
        /**
         * 2130968577 is 0x7f040001, since 0x7f040000 is 2130968576.
         */
        @androidx.annotation.AttrRes
        public static final int actionBarDivider = 2130968577;
        @androidx.annotation.AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @androidx.annotation.AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        /**
         * actionBarSize is 2130968580, which is 0x7f040004. It identifies the attribute, so a
         * height must first be resolved through the theme.
         */
        @androidx.annotation.AttrRes
        public static final int actionBarSize = 2130968580;
        @androidx.annotation.AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @androidx.annotation.AttrRes
        public static final int actionBarStyle = 2130968582;
        @androidx.annotation.AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @androidx.annotation.AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @androidx.annotation.AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @androidx.annotation.AttrRes
        public static final int actionBarTheme = 2130968586;
        @androidx.annotation.AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @androidx.annotation.AttrRes
        public static final int actionButtonStyle = 2130968588;
        @androidx.annotation.AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @androidx.annotation.AttrRes
        public static final int actionLayout = 2130968590;
        @androidx.annotation.AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @androidx.annotation.AttrRes
        public static final int actionMenuTextColor = 2130968592;
        @androidx.annotation.AttrRes
        public static final int actionModeBackground = 2130968593;
        @androidx.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        /**
         * actionModeCloseDrawable is 2130968595, which is 0x7f040013 = 19, the last decimal
         * literal in this class.
         */
        @androidx.annotation.AttrRes
        public static final int actionModeCloseDrawable = 2130968595;

		/**
		 * From here the literals switch to hex on one-line declarations. 0x7f040014 = 2130968596,
		 * exactly one past the decimal field above.
		 */
		@AttrRes public static final int actionModeCopyDrawable = 0x7f040014;
		@AttrRes public static final int actionModeCutDrawable = 0x7f040015;
		@AttrRes public static final int actionModeFindDrawable = 0x7f040016;
		@AttrRes public static final int actionModePasteDrawable = 0x7f040017;
		@AttrRes public static final int actionModePopupWindowStyle = 0x7f040018;
		@AttrRes public static final int actionModeSelectAllDrawable = 0x7f040019;
		@AttrRes public static final int actionModeShareDrawable = 0x7f04001a;
		@AttrRes public static final int actionModeSplitBackground = 0x7f04001b;
		@AttrRes public static final int actionModeStyle = 0x7f04001c;
		@AttrRes public static final int actionModeWebSearchDrawable = 0x7f04001d;
		@AttrRes public static final int actionOverflowButtonStyle = 0x7f04001e;
		@AttrRes public static final int actionOverflowMenuStyle = 0x7f04001f;
		@AttrRes public static final int actionProviderClass = 0x7f040020;
		@AttrRes public static final int actionViewClass = 0x7f040021;
		@AttrRes public static final int activityChooserViewStyle = 0x7f040022;
		@AttrRes public static final int alertDialogButtonGroupStyle = 0x7f040023;
		@AttrRes public static final int alertDialogCenterButtons = 0x7f040024;
		@AttrRes public static final int alertDialogStyle = 0x7f040025;
		@AttrRes public static final int alertDialogTheme = 0x7f040026;
		/**
		 * alignContent (0x0027), alignItems (0x0028) and alignmentMode (0x0029) are ordered 'C' <
		 * 'I' < 'm' by character code.
		 */
		@AttrRes public static final int alignContent = 0x7f040027;
		@AttrRes public static final int alignItems = 0x7f040028;
		@AttrRes public static final int alignmentMode = 0x7f040029;
		@AttrRes public static final int allowStacking = 0x7f04002a;
		/**
		 * alpha is the attr id 0x7f04002b, not an opacity value.
		 */
		@AttrRes public static final int alpha = 0x7f04002b;
		@AttrRes public static final int alphabeticModifiers = 0x7f04002c;
		@AttrRes public static final int ambientEnabled = 0x7f04002d;
		@AttrRes public static final int arrowDrawable = 0x7f04002e;
		@AttrRes public static final int arrowEnabled = 0x7f04002f;
		@AttrRes public static final int arrowHeadLength = 0x7f040030;
		@AttrRes public static final int arrowHeight = 0x7f040031;
		@AttrRes public static final int arrowShaftLength = 0x7f040032;
		@AttrRes public static final int arrowWidth = 0x7f040033;
		@AttrRes public static final int autoCompleteTextViewStyle = 0x7f040034;
		@AttrRes public static final int autoSizeMaxTextSize = 0x7f040035;
		@AttrRes public static final int autoSizeMinTextSize = 0x7f040036;
		@AttrRes public static final int autoSizePresetSizes = 0x7f040037;
		@AttrRes public static final int autoSizeStepGranularity = 0x7f040038;
		@AttrRes public static final int autoSizeTextType = 0x7f040039;
		/**
		 * background (0x003a) is the bare prefix ahead of backgroundColor, backgroundSplit,
		 * backgroundStacked, backgroundTint and backgroundTintMode (0x003b–0x003f).
		 */
		@AttrRes public static final int background = 0x7f04003a;
		@AttrRes public static final int backgroundColor = 0x7f04003b;
		@AttrRes public static final int backgroundSplit = 0x7f04003c;
		@AttrRes public static final int backgroundStacked = 0x7f04003d;
		@AttrRes public static final int backgroundTint = 0x7f04003e;
		@AttrRes public static final int backgroundTintMode = 0x7f04003f;
		@AttrRes public static final int barLength = 0x7f040040;
		@AttrRes public static final int barrierAllowsGoneWidgets = 0x7f040041;
		@AttrRes public static final int barrierDirection = 0x7f040042;
		/**
		 * The six behavior_ attrs take 0x0043–0x0048. They come after barrierDirection because
		 * "be" sorts after "ba".
		 */
		@AttrRes public static final int behavior_autoHide = 0x7f040043;
		@AttrRes public static final int behavior_fitToContents = 0x7f040044;
		@AttrRes public static final int behavior_hideable = 0x7f040045;
		@AttrRes public static final int behavior_overlapTop = 0x7f040046;
		@AttrRes public static final int behavior_peekHeight = 0x7f040047;
		@AttrRes public static final int behavior_skipCollapsed = 0x7f040048;
		@AttrRes public static final int borderWidth = 0x7f040049;
		@AttrRes public static final int borderlessButtonStyle = 0x7f04004a;
		@AttrRes public static final int bottomAppBarStyle = 0x7f04004b;
		@AttrRes public static final int bottomNavigationStyle = 0x7f04004c;
		@AttrRes public static final int bottomSheetDialogTheme = 0x7f04004d;
		@AttrRes public static final int bottomSheetStyle = 0x7f04004e;
		/**
		 * The nine box attrs cover 0x004f–0x0057, from boxBackgroundColor to boxStrokeWidth.
		 */
		@AttrRes public static final int boxBackgroundColor = 0x7f04004f;
		@AttrRes public static final int boxBackgroundMode = 0x7f040050;
		@AttrRes public static final int boxCollapsedPaddingTop = 0x7f040051;
		@AttrRes public static final int boxCornerRadiusBottomEnd = 0x7f040052;
		@AttrRes public static final int boxCornerRadiusBottomStart = 0x7f040053;
		@AttrRes public static final int boxCornerRadiusTopEnd = 0x7f040054;
		@AttrRes public static final int boxCornerRadiusTopStart = 0x7f040055;
		@AttrRes public static final int boxStrokeColor = 0x7f040056;
		@AttrRes public static final int boxStrokeWidth = 0x7f040057;
		@AttrRes public static final int buttonBarButtonStyle = 0x7f040058;
		@AttrRes public static final int buttonBarNegativeButtonStyle = 0x7f040059;
		@AttrRes public static final int buttonBarNeutralButtonStyle = 0x7f04005a;
		@AttrRes public static final int buttonBarPositiveButtonStyle = 0x7f04005b;
		@AttrRes public static final int buttonBarStyle = 0x7f04005c;
		@AttrRes public static final int buttonGravity = 0x7f04005d;
		@AttrRes public static final int buttonIconDimen = 0x7f04005e;
		@AttrRes public static final int buttonPanelSideLayout = 0x7f04005f;
		@AttrRes public static final int buttonSize = 0x7f040060;
		@AttrRes public static final int buttonStyle = 0x7f040061;
		@AttrRes public static final int buttonStyleSmall = 0x7f040062;
		@AttrRes public static final int buttonTint = 0x7f040063;
		@AttrRes public static final int buttonTintMode = 0x7f040064;
		/**
		 * The seven camera attrs take 0x0065–0x006b. cameraTargetLat comes before cameraTargetLng
		 * because 'a' sorts before 'n'.
		 */
		@AttrRes public static final int cameraBearing = 0x7f040065;
		@AttrRes public static final int cameraMaxZoomPreference = 0x7f040066;
		@AttrRes public static final int cameraMinZoomPreference = 0x7f040067;
		@AttrRes public static final int cameraTargetLat = 0x7f040068;
		@AttrRes public static final int cameraTargetLng = 0x7f040069;
		@AttrRes public static final int cameraTilt = 0x7f04006a;
		@AttrRes public static final int cameraZoom = 0x7f04006b;
		@AttrRes public static final int cancelable = 0x7f04006c;
		/**
		 * The seven card attrs take 0x006d–0x0073, ordered by the letter after "card".
		 */
		@AttrRes public static final int cardBackgroundColor = 0x7f04006d;
		@AttrRes public static final int cardCornerRadius = 0x7f04006e;
		@AttrRes public static final int cardElevation = 0x7f04006f;
		@AttrRes public static final int cardMaxElevation = 0x7f040070;
		@AttrRes public static final int cardPreventCornerOverlap = 0x7f040071;
		@AttrRes public static final int cardUseCompatPadding = 0x7f040072;
		@AttrRes public static final int cardViewStyle = 0x7f040073;
		@AttrRes public static final int chainUseRtl = 0x7f040074;
		@AttrRes public static final int checkboxStyle = 0x7f040075;
		@AttrRes public static final int checkedChip = 0x7f040076;
		@AttrRes public static final int checkedIcon = 0x7f040077;
		@AttrRes public static final int checkedIconEnabled = 0x7f040078;
		@AttrRes public static final int checkedIconVisible = 0x7f040079;
		@AttrRes public static final int checkedTextViewStyle = 0x7f04007a;
		/**
		 * The chip attrs run from chipBackgroundColor (0x007b) to chipStyle (0x008c).
		 */
		@AttrRes public static final int chipBackgroundColor = 0x7f04007b;
		@AttrRes public static final int chipCornerRadius = 0x7f04007c;
		@AttrRes public static final int chipEndPadding = 0x7f04007d;
		@AttrRes public static final int chipGroupStyle = 0x7f04007e;
		@AttrRes public static final int chipIcon = 0x7f04007f;
		@AttrRes public static final int chipIconEnabled = 0x7f040080;
		@AttrRes public static final int chipIconSize = 0x7f040081;
		@AttrRes public static final int chipIconTint = 0x7f040082;
		@AttrRes public static final int chipIconVisible = 0x7f040083;
		@AttrRes public static final int chipMinHeight = 0x7f040084;
		@AttrRes public static final int chipSpacing = 0x7f040085;
		@AttrRes public static final int chipSpacingHorizontal = 0x7f040086;
		@AttrRes public static final int chipSpacingVertical = 0x7f040087;
		@AttrRes public static final int chipStandaloneStyle = 0x7f040088;
		@AttrRes public static final int chipStartPadding = 0x7f040089;
		@AttrRes public static final int chipStrokeColor = 0x7f04008a;
		@AttrRes public static final int chipStrokeWidth = 0x7f04008b;
		@AttrRes public static final int chipStyle = 0x7f04008c;
		@AttrRes public static final int circleCrop = 0x7f04008d;
		@AttrRes public static final int closeIcon = 0x7f04008e;
		@AttrRes public static final int closeIconEnabled = 0x7f04008f;
		@AttrRes public static final int closeIconEndPadding = 0x7f040090;
		@AttrRes public static final int closeIconSize = 0x7f040091;
		@AttrRes public static final int closeIconStartPadding = 0x7f040092;
		@AttrRes public static final int closeIconTint = 0x7f040093;
		@AttrRes public static final int closeIconVisible = 0x7f040094;
		@AttrRes public static final int closeItemLayout = 0x7f040095;
		@AttrRes public static final int collapseContentDescription = 0x7f040096;
		@AttrRes public static final int collapseIcon = 0x7f040097;
		@AttrRes public static final int collapsedTitleGravity = 0x7f040098;
		@AttrRes public static final int collapsedTitleTextAppearance = 0x7f040099;
		/**
		 * color (0x009a) is the bare prefix, and the color- attrs follow through
		 * colorSwitchThumbNormal at 0x00a6.
		 */
		@AttrRes public static final int color = 0x7f04009a;
		/**
		 * attr.colorAccent is 0x7f04009b, while color.colorAccent is 2131099707 (0x7f06003b). The
		 * shared name does not make the ids interchangeable.
		 */
		@AttrRes public static final int colorAccent = 0x7f04009b;
		@AttrRes public static final int colorBackgroundFloating = 0x7f04009c;
		@AttrRes public static final int colorButtonNormal = 0x7f04009d;
		@AttrRes public static final int colorControlActivated = 0x7f04009e;
		@AttrRes public static final int colorControlHighlight = 0x7f04009f;
		@AttrRes public static final int colorControlNormal = 0x7f0400a0;
		@AttrRes public static final int colorError = 0x7f0400a1;
		/**
		 * attr.colorPrimary (0x7f0400a2) and color.colorPrimary (2131099708, which is 0x7f06003c)
		 * are two unrelated ids; the class qualifier picks which one a caller gets.
		 */
		@AttrRes public static final int colorPrimary = 0x7f0400a2;
		@AttrRes public static final int colorPrimaryDark = 0x7f0400a3;
		@AttrRes public static final int colorScheme = 0x7f0400a4;
		@AttrRes public static final int colorSecondary = 0x7f0400a5;
		@AttrRes public static final int colorSwitchThumbNormal = 0x7f0400a6;
		@AttrRes public static final int columnCount = 0x7f0400a7;
		@AttrRes public static final int columnOrderPreserved = 0x7f0400a8;
		@AttrRes public static final int commitIcon = 0x7f0400a9;
		@AttrRes public static final int constraintSet = 0x7f0400aa;
		@AttrRes public static final int constraint_referenced_ids = 0x7f0400ab;
		/**
		 * attr.content is 0x7f0400ac, while id.content is 0x7f0c0224.
		 */
		@AttrRes public static final int content = 0x7f0400ac;
		@AttrRes public static final int contentDescription = 0x7f0400ad;
		@AttrRes public static final int contentInsetEnd = 0x7f0400ae;
		@AttrRes public static final int contentInsetEndWithActions = 0x7f0400af;
		@AttrRes public static final int contentInsetLeft = 0x7f0400b0;
		@AttrRes public static final int contentInsetRight = 0x7f0400b1;
		@AttrRes public static final int contentInsetStart = 0x7f0400b2;
		@AttrRes public static final int contentInsetStartWithNavigation = 0x7f0400b3;
		@AttrRes public static final int contentPadding = 0x7f0400b4;
		@AttrRes public static final int contentPaddingBottom = 0x7f0400b5;
		@AttrRes public static final int contentPaddingLeft = 0x7f0400b6;
		@AttrRes public static final int contentPaddingRight = 0x7f0400b7;
		@AttrRes public static final int contentPaddingTop = 0x7f0400b8;
		@AttrRes public static final int contentScrim = 0x7f0400b9;
		@AttrRes public static final int controlBackground = 0x7f0400ba;
		@AttrRes public static final int coordinatorLayoutStyle = 0x7f0400bb;
		/**
		 * cornerRadius, 0x00bc, is an attribute id, not a radius.
		 */
		@AttrRes public static final int cornerRadius = 0x7f0400bc;
		@AttrRes public static final int counterEnabled = 0x7f0400bd;
		@AttrRes public static final int counterMaxLength = 0x7f0400be;
		@AttrRes public static final int counterOverflowTextAppearance = 0x7f0400bf;
		@AttrRes public static final int counterTextAppearance = 0x7f0400c0;
		@AttrRes public static final int customNavigationLayout = 0x7f0400c1;
		@AttrRes public static final int defaultQueryHint = 0x7f0400c2;
		@AttrRes public static final int dialogCornerRadius = 0x7f0400c3;
		@AttrRes public static final int dialogPreferredPadding = 0x7f0400c4;
		@AttrRes public static final int dialogTheme = 0x7f0400c5;
		@AttrRes public static final int dismissOnClick = 0x7f0400c6;
		@AttrRes public static final int displayOptions = 0x7f0400c7;
		@AttrRes public static final int divider = 0x7f0400c8;
		@AttrRes public static final int dividerDrawable = 0x7f0400c9;
		@AttrRes public static final int dividerDrawableHorizontal = 0x7f0400ca;
		@AttrRes public static final int dividerDrawableVertical = 0x7f0400cb;
		@AttrRes public static final int dividerHorizontal = 0x7f0400cc;
		@AttrRes public static final int dividerPadding = 0x7f0400cd;
		@AttrRes public static final int dividerVertical = 0x7f0400ce;
		/**
		 * drawableSize (0x00cf) sorts after the divider attrs because 'r' follows 'i'.
		 */
		@AttrRes public static final int drawableSize = 0x7f0400cf;
		@AttrRes public static final int drawerArrowStyle = 0x7f0400d0;
		@AttrRes public static final int dropDownListViewStyle = 0x7f0400d1;
		@AttrRes public static final int dropdownListPreferredItemHeight = 0x7f0400d2;
		@AttrRes public static final int editTextBackground = 0x7f0400d3;
		@AttrRes public static final int editTextColor = 0x7f0400d4;
		@AttrRes public static final int editTextStyle = 0x7f0400d5;
		/**
		 * elevation, 0x00d6, is an attribute id; the elevation itself is resolved from a style or
		 * theme.
		 */
		@AttrRes public static final int elevation = 0x7f0400d6;
		@AttrRes public static final int emptyVisibility = 0x7f0400d7;
		@AttrRes public static final int enforceMaterialTheme = 0x7f0400d8;
		@AttrRes public static final int enforceTextAppearance = 0x7f0400d9;
		@AttrRes public static final int errorEnabled = 0x7f0400da;
		@AttrRes public static final int errorTextAppearance = 0x7f0400db;
		@AttrRes public static final int expandActivityOverflowButtonDrawable = 0x7f0400dc;
		@AttrRes public static final int expanded = 0x7f0400dd;
		@AttrRes public static final int expandedTitleGravity = 0x7f0400de;
		@AttrRes public static final int expandedTitleMargin = 0x7f0400df;
		@AttrRes public static final int expandedTitleMarginBottom = 0x7f0400e0;
		@AttrRes public static final int expandedTitleMarginEnd = 0x7f0400e1;
		@AttrRes public static final int expandedTitleMarginStart = 0x7f0400e2;
		@AttrRes public static final int expandedTitleMarginTop = 0x7f0400e3;
		@AttrRes public static final int expandedTitleTextAppearance = 0x7f0400e4;
		@AttrRes public static final int fabAlignmentMode = 0x7f0400e5;
		@AttrRes public static final int fabCradleMargin = 0x7f0400e6;
		@AttrRes public static final int fabCradleRoundedCornerRadius = 0x7f0400e7;
		@AttrRes public static final int fabCradleVerticalOffset = 0x7f0400e8;
		@AttrRes public static final int fabCustomSize = 0x7f0400e9;
		@AttrRes public static final int fabSize = 0x7f0400ea;
		@AttrRes public static final int fastScrollEnabled = 0x7f0400eb;
		@AttrRes public static final int fastScrollHorizontalThumbDrawable = 0x7f0400ec;
		@AttrRes public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ed;
		@AttrRes public static final int fastScrollVerticalThumbDrawable = 0x7f0400ee;
		@AttrRes public static final int fastScrollVerticalTrackDrawable = 0x7f0400ef;
		@AttrRes public static final int firstBaselineToTopHeight = 0x7f0400f0;
		/**
		 * flexDirection (0x00f1) and flexWrap (0x00f2) are attr ids, separate from the view ids
		 * flex_end and flex_start (0x7f0c02a9, 0x7f0c02aa).
		 */
		@AttrRes public static final int flexDirection = 0x7f0400f1;
		@AttrRes public static final int flexWrap = 0x7f0400f2;
		@AttrRes public static final int floatingActionButtonStyle = 0x7f0400f3;
		/**
		 * font (0x00f4) is followed by the font- attrs through fontWeight at 0x00ff.
		 */
		@AttrRes public static final int font = 0x7f0400f4;
		@AttrRes public static final int fontFamily = 0x7f0400f5;
		@AttrRes public static final int fontName = 0x7f0400f6;
		@AttrRes public static final int fontProviderAuthority = 0x7f0400f7;
		@AttrRes public static final int fontProviderCerts = 0x7f0400f8;
		@AttrRes public static final int fontProviderFetchStrategy = 0x7f0400f9;
		@AttrRes public static final int fontProviderFetchTimeout = 0x7f0400fa;
		@AttrRes public static final int fontProviderPackage = 0x7f0400fb;
		@AttrRes public static final int fontProviderQuery = 0x7f0400fc;
		@AttrRes public static final int fontStyle = 0x7f0400fd;
		@AttrRes public static final int fontVariationSettings = 0x7f0400fe;
		@AttrRes public static final int fontWeight = 0x7f0400ff;
		@AttrRes public static final int foregroundInsidePadding = 0x7f040100;
		@AttrRes public static final int gapBetweenBars = 0x7f040101;
		@AttrRes public static final int goIcon = 0x7f040102;
		@AttrRes public static final int headerLayout = 0x7f040103;
		/**
		 * height, 0x7f040104, is an attribute id.
		 */
		@AttrRes public static final int height = 0x7f040104;
		@AttrRes public static final int helperText = 0x7f040105;
		@AttrRes public static final int helperTextEnabled = 0x7f040106;
		@AttrRes public static final int helperTextTextAppearance = 0x7f040107;
		@AttrRes public static final int hideMotionSpec = 0x7f040108;
		@AttrRes public static final int hideOnContentScroll = 0x7f040109;
		@AttrRes public static final int hideOnScroll = 0x7f04010a;
		@AttrRes public static final int hintAnimationEnabled = 0x7f04010b;
		@AttrRes public static final int hintEnabled = 0x7f04010c;
		@AttrRes public static final int hintTextAppearance = 0x7f04010d;
		@AttrRes public static final int homeAsUpIndicator = 0x7f04010e;
		@AttrRes public static final int homeLayout = 0x7f04010f;
		@AttrRes public static final int hoveredFocusedTranslationZ = 0x7f040110;
		/**
		 * attr.icon is 0x7f040111, while id.icon is 0x7f0c02d8.
		 */
		@AttrRes public static final int icon = 0x7f040111;
		@AttrRes public static final int iconEndPadding = 0x7f040112;
		@AttrRes public static final int iconGravity = 0x7f040113;
		@AttrRes public static final int iconPadding = 0x7f040114;
		@AttrRes public static final int iconSize = 0x7f040115;
		@AttrRes public static final int iconStartPadding = 0x7f040116;
		@AttrRes public static final int iconTint = 0x7f040117;
		@AttrRes public static final int iconTintMode = 0x7f040118;
		@AttrRes public static final int iconifiedByDefault = 0x7f040119;
		@AttrRes public static final int imageAspectRatio = 0x7f04011a;
		@AttrRes public static final int imageAspectRatioAdjust = 0x7f04011b;
		@AttrRes public static final int imageButtonStyle = 0x7f04011c;
		@AttrRes public static final int indeterminateProgressStyle = 0x7f04011d;
		@AttrRes public static final int initialActivityCount = 0x7f04011e;
		@AttrRes public static final int insetForeground = 0x7f04011f;
		@AttrRes public static final int isLightTheme = 0x7f040120;
		@AttrRes public static final int itemBackground = 0x7f040121;
		@AttrRes public static final int itemHorizontalPadding = 0x7f040122;
		@AttrRes public static final int itemHorizontalTranslationEnabled = 0x7f040123;
		@AttrRes public static final int itemIconPadding = 0x7f040124;
		@AttrRes public static final int itemIconSize = 0x7f040125;
		@AttrRes public static final int itemIconTint = 0x7f040126;
		@AttrRes public static final int itemPadding = 0x7f040127;
		@AttrRes public static final int itemSpacing = 0x7f040128;
		@AttrRes public static final int itemTextAppearance = 0x7f040129;
		@AttrRes public static final int itemTextAppearanceActive = 0x7f04012a;
		@AttrRes public static final int itemTextAppearanceInactive = 0x7f04012b;
		@AttrRes public static final int itemTextColor = 0x7f04012c;
		@AttrRes public static final int justifyContent = 0x7f04012d;
		@AttrRes public static final int keylines = 0x7f04012e;
		@AttrRes public static final int labelVisibilityMode = 0x7f04012f;
		@AttrRes public static final int lastBaselineToBottomHeight = 0x7f040130;
		/**
		 * The four latLngBounds attrs take 0x0131–0x0134, NorthEast before SouthWest and Latitude
		 * before Longitude in text order.
		 */
		@AttrRes public static final int latLngBoundsNorthEastLatitude = 0x7f040131;
		@AttrRes public static final int latLngBoundsNorthEastLongitude = 0x7f040132;
		@AttrRes public static final int latLngBoundsSouthWestLatitude = 0x7f040133;
		@AttrRes public static final int latLngBoundsSouthWestLongitude = 0x7f040134;
		/**
		 * layout (0x0135) comes before layoutManager (0x0136) and the layout_ names, because 'M'
		 * (77) sorts before '_' (95).
		 */
		@AttrRes public static final int layout = 0x7f040135;
		@AttrRes public static final int layoutManager = 0x7f040136;
		/**
		 * layout_alignSelf (0x0137) comes before layout_anchor (0x0138) because, after "a", 'l'
		 * sorts before 'n'.
		 */
		@AttrRes public static final int layout_alignSelf = 0x7f040137;
		@AttrRes public static final int layout_anchor = 0x7f040138;
		@AttrRes public static final int layout_anchorGravity = 0x7f040139;
		@AttrRes public static final int layout_behavior = 0x7f04013a;
		@AttrRes public static final int layout_collapseMode = 0x7f04013b;
		@AttrRes public static final int layout_collapseParallaxMultiplier = 0x7f04013c;
		@AttrRes public static final int layout_column = 0x7f04013d;
		@AttrRes public static final int layout_columnSpan = 0x7f04013e;
		@AttrRes public static final int layout_columnWeight = 0x7f04013f;
		@AttrRes public static final int layout_constrainedHeight = 0x7f040140;
		@AttrRes public static final int layout_constrainedWidth = 0x7f040141;
		/**
		 * The layout_constraint attrs begin at 0x0142. Baseline, Bottom, Circle, DimensionRatio,
		 * End and Guide follow in text order.
		 */
		@AttrRes public static final int layout_constraintBaseline_creator = 0x7f040142;
		@AttrRes public static final int layout_constraintBaseline_toBaselineOf = 0x7f040143;
		@AttrRes public static final int layout_constraintBottom_creator = 0x7f040144;
		@AttrRes public static final int layout_constraintBottom_toBottomOf = 0x7f040145;
		@AttrRes public static final int layout_constraintBottom_toTopOf = 0x7f040146;
		@AttrRes public static final int layout_constraintCircle = 0x7f040147;
		@AttrRes public static final int layout_constraintCircleAngle = 0x7f040148;
		@AttrRes public static final int layout_constraintCircleRadius = 0x7f040149;
		@AttrRes public static final int layout_constraintDimensionRatio = 0x7f04014a;
		@AttrRes public static final int layout_constraintEnd_toEndOf = 0x7f04014b;
		@AttrRes public static final int layout_constraintEnd_toStartOf = 0x7f04014c;
		/**
		 * Last attr: 0x014d = 333, the final value of the run that began with the decimal literal
		 * 2130968577.
		 */
		@AttrRes public static final int layout_constraintGuide_begin = 0x7f04014d;
    }

    public static final class color {
        /**
         * 2131099649 is 0x7f060001, since 0x7f060000 is 2131099648.
         */
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @androidx.annotation.ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @androidx.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text = 2131099661;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        @androidx.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @androidx.annotation.ColorRes
        public static final int abc_tint_default = 2131099668;
        @androidx.annotation.ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @androidx.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @androidx.annotation.ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 2131099672;
        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_track = 2131099673;
        @androidx.annotation.ColorRes
        public static final int accent_material_dark = 2131099674;
        @androidx.annotation.ColorRes
        public static final int accent_material_light = 2131099675;
        /**
         * approved_color is 2131099676, which is 0x7f06001c.
         */
        @androidx.annotation.ColorRes
        public static final int approved_color = 2131099676;
        @androidx.annotation.ColorRes
        public static final int background_floating_material_dark = 2131099677;
        @androidx.annotation.ColorRes
        public static final int background_floating_material_light = 2131099678;
        @androidx.annotation.ColorRes
        public static final int background_material_dark = 2131099679;
        @androidx.annotation.ColorRes
        public static final int background_material_light = 2131099680;
        @androidx.annotation.ColorRes
        public static final int background_shimmer = 2131099681;
        /**
         * black is the id 2131099682 (0x7f060022), not a color value;
         * ContextCompat.getColor(context, R2.color.black) gives the ARGB.
         */
        @androidx.annotation.ColorRes
        public static final int black = 2131099682;
        @androidx.annotation.ColorRes
        public static final int black_half_transparent_ = 2131099683;
        @androidx.annotation.ColorRes
        public static final int black_transparent = 2131099684;
        /**
         * blue, 2131099685, is 0x7f060025.
         */
        @androidx.annotation.ColorRes
        public static final int blue = 2131099685;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099686;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099687;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099688;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099689;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_dark = 2131099690;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_light = 2131099691;
        @androidx.annotation.ColorRes
        public static final int browser_actions_bg_grey = 2131099692;
        @androidx.annotation.ColorRes
        public static final int browser_actions_divider_color = 2131099693;
        @androidx.annotation.ColorRes
        public static final int browser_actions_text_color = 2131099694;
        @androidx.annotation.ColorRes
        public static final int browser_actions_title_color = 2131099695;
        @androidx.annotation.ColorRes
        public static final int button_material_dark = 2131099696;
        @androidx.annotation.ColorRes
        public static final int button_material_light = 2131099697;
        @androidx.annotation.ColorRes
        public static final int button_rate_color = 2131099698;
        @androidx.annotation.ColorRes
        public static final int canceled_color = 2131099699;
        @androidx.annotation.ColorRes
        public static final int cardview_dark_background = 2131099700;
        @androidx.annotation.ColorRes
        public static final int cardview_light_background = 2131099701;
        @androidx.annotation.ColorRes
        public static final int cardview_shadow_end_color = 2131099702;
        @androidx.annotation.ColorRes
        public static final int cardview_shadow_start_color = 2131099703;
        @androidx.annotation.ColorRes
        public static final int cash_advance_color = 2131099704;
        @androidx.annotation.ColorRes
        public static final int circle_image_view_menu_border = 2131099705;
        @androidx.annotation.ColorRes
        public static final int closed_color = 2131099706;
        /**
         * color.colorAccent, colorPrimary and colorPrimaryDark are 2131099707–2131099709, that is
         * 0x7f06003b–0x7f06003d.
         */
        @androidx.annotation.ColorRes
        public static final int colorAccent = 2131099707;
        @androidx.annotation.ColorRes
        public static final int colorPrimary = 2131099708;
        @androidx.annotation.ColorRes
        public static final int colorPrimaryDark = 2131099709;
        @androidx.annotation.ColorRes
        public static final int color_primary_transparant = 2131099710;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark = 2131099711;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_default = 2131099712;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 2131099713;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 2131099714;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 2131099715;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_light = 2131099716;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_default = 2131099717;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 2131099718;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_focused = 2131099719;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 2131099720;
        @androidx.annotation.ColorRes
        public static final int common_google_signin_btn_tint = 2131099721;
        @androidx.annotation.ColorRes
        public static final int dark_aqua = 2131099722;
        @androidx.annotation.ColorRes
        public static final int dark_blue = 2131099723;
        @androidx.annotation.ColorRes
        public static final int dark_gray = 2131099724;
        @androidx.annotation.ColorRes
        public static final int dark_green = 2131099725;
        @androidx.annotation.ColorRes
        public static final int dark_red = 2131099726;
        @androidx.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099727;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary = 2131099728;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_dark = 2131099729;
        @androidx.annotation.ColorRes
        public static final int design_error = 2131099730;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 2131099731;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 2131099732;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 2131099733;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099734;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099735;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099736;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099737;
        @androidx.annotation.ColorRes
        public static final int design_snackbar_background_color = 2131099738;
        @androidx.annotation.ColorRes
        public static final int design_tint_password_toggle = 2131099739;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099740;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099741;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_dark = 2131099742;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_light = 2131099743;
        /**
         * doff_green_color (2131099744) and doff_orange_color (2131099745) have light_ variants at
         * 2131099769 and 2131099770, separate ids.
         */
        @androidx.annotation.ColorRes
        public static final int doff_green_color = 2131099744;
        @androidx.annotation.ColorRes
        public static final int doff_orange_color = 2131099745;
        @androidx.annotation.ColorRes
        public static final int draft_color = 2131099746;
        @androidx.annotation.ColorRes
        public static final int error_color_material = 2131099747;
        @androidx.annotation.ColorRes
        public static final int error_color_material_dark = 2131099748;
        @androidx.annotation.ColorRes
        public static final int error_color_material_light = 2131099749;
        @androidx.annotation.ColorRes
        public static final int failed_color = 2131099750;
        @androidx.annotation.ColorRes
        public static final int foreground_material_dark = 2131099751;
        @androidx.annotation.ColorRes
        public static final int foreground_material_light = 2131099752;
        @androidx.annotation.ColorRes
        public static final int gray = 2131099753;
        @androidx.annotation.ColorRes
        public static final int gray_transparent = 2131099754;
        @androidx.annotation.ColorRes
        public static final int group_text_view_color = 2131099755;
        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_dark = 2131099756;
        @androidx.annotation.ColorRes
        public static final int highlighted_text_material_light = 2131099757;
        @androidx.annotation.ColorRes
        public static final int hint_color = 2131099758;
        /**
         * The four inactive_ colors take 2131099759–2131099762 (0x7f06006f–0x7f060072): approved,
         * draft, reimbursed, sent.
         */
        @androidx.annotation.ColorRes
        public static final int inactive_approved_color = 2131099759;
        @androidx.annotation.ColorRes
        public static final int inactive_draft_color = 2131099760;
        @androidx.annotation.ColorRes
        public static final int inactive_reimbursed_color = 2131099761;
        @androidx.annotation.ColorRes
        public static final int inactive_sent_color = 2131099762;
        /**
         * jjutheme_avatarborder (2131099763) and jjutheme_positiontext (2131099764) come before
         * jojo_border (2131099765) because 'j' sorts before 'o'.
         */
        @androidx.annotation.ColorRes
        public static final int jjutheme_avatarborder = 2131099763;
        @androidx.annotation.ColorRes
        public static final int jjutheme_positiontext = 2131099764;
        @androidx.annotation.ColorRes
        public static final int jojo_border = 2131099765;
        @androidx.annotation.ColorRes
        public static final int light_aqua = 2131099766;
        @androidx.annotation.ColorRes
        public static final int light_aqua_transparent = 2131099767;
        @androidx.annotation.ColorRes
        public static final int light_blue_ocr = 2131099768;
        @androidx.annotation.ColorRes
        public static final int light_doff_green_color = 2131099769;
        @androidx.annotation.ColorRes
        public static final int light_doff_orange_color = 2131099770;
        @androidx.annotation.ColorRes
        public static final int light_gray = 2131099771;
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_800 = 2131099772;
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_900 = 2131099773;
        @androidx.annotation.ColorRes
        public static final int material_blue_grey_950 = 2131099774;
        @androidx.annotation.ColorRes
        public static final int material_deep_teal_200 = 2131099775;
        @androidx.annotation.ColorRes
        public static final int material_deep_teal_500 = 2131099776;
        /**
         * material_grey_100 is 2131099777 (0x81), material_grey_300 is 0x82, and material_grey_50
         * is 0x83. Digits sort as text, so "50" comes after "300" because '5' follows '3'.
         */
        @androidx.annotation.ColorRes
        public static final int material_grey_100 = 2131099777;
        @androidx.annotation.ColorRes
        public static final int material_grey_300 = 2131099778;
        @androidx.annotation.ColorRes
        public static final int material_grey_50 = 2131099779;
        @androidx.annotation.ColorRes
        public static final int material_grey_600 = 2131099780;
        @androidx.annotation.ColorRes
        public static final int material_grey_800 = 2131099781;
        @androidx.annotation.ColorRes
        public static final int material_grey_850 = 2131099782;
        @androidx.annotation.ColorRes
        public static final int material_grey_900 = 2131099783;
        @androidx.annotation.ColorRes
        public static final int menu_bottom_line_color = 2131099784;
        @androidx.annotation.ColorRes
        public static final int menu_text_view_color = 2131099785;
        @androidx.annotation.ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 2131099786;
        @androidx.annotation.ColorRes
        public static final int mtrl_bottom_nav_item_tint = 2131099787;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_bg_color_disabled = 2131099788;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_bg_color_selector = 2131099789;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_ripple_color = 2131099790;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_stroke_color_selector = 2131099791;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 2131099792;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_text_color_disabled = 2131099793;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_text_color_selector = 2131099794;
        @androidx.annotation.ColorRes
        public static final int mtrl_btn_transparent_bg_color = 2131099795;
        @androidx.annotation.ColorRes
        public static final int mtrl_chip_background_color = 2131099796;
        @androidx.annotation.ColorRes
        public static final int mtrl_chip_close_icon_tint = 2131099797;
        @androidx.annotation.ColorRes
        public static final int mtrl_chip_ripple_color = 2131099798;
        @androidx.annotation.ColorRes
        public static final int mtrl_chip_text_color = 2131099799;
        @androidx.annotation.ColorRes
        public static final int mtrl_fab_ripple_color = 2131099800;
        @androidx.annotation.ColorRes
        public static final int mtrl_scrim_color = 2131099801;
        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 2131099802;
        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_icon_color_selector = 2131099803;
        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 2131099804;
        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 2131099805;
        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_ripple_color = 2131099806;
        @androidx.annotation.ColorRes
        public static final int mtrl_text_btn_text_color_selector = 2131099807;
        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 2131099808;
        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_disabled_color = 2131099809;
        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 2131099810;
        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131099811;
        @androidx.annotation.ColorRes
        public static final int notification_action_color_filter = 2131099812;
        @androidx.annotation.ColorRes
        public static final int notification_icon_bg_color = 2131099813;
        @androidx.annotation.ColorRes
        public static final int notification_material_background_media_default_color = 2131099814;
        @androidx.annotation.ColorRes
        public static final int orange = 2131099815;
        /**
         * over_budget_color is 2131099816, which is 0x7f0600a8.
         */
        @androidx.annotation.ColorRes
        public static final int over_budget_color = 2131099816;
        @androidx.annotation.ColorRes
        public static final int paid_color = 2131099817;
        @androidx.annotation.ColorRes
        public static final int primary_dark_material_dark = 2131099818;
        @androidx.annotation.ColorRes
        public static final int primary_dark_material_light = 2131099819;
        @androidx.annotation.ColorRes
        public static final int primary_material_dark = 2131099820;
        @androidx.annotation.ColorRes
        public static final int primary_material_light = 2131099821;
        @androidx.annotation.ColorRes
        public static final int primary_text_default_material_dark = 2131099822;
        @androidx.annotation.ColorRes
        public static final int primary_text_default_material_light = 2131099823;
        @androidx.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 2131099824;
        @androidx.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 2131099825;
        @androidx.annotation.ColorRes
        public static final int purchased_color = 2131099826;
        @androidx.annotation.ColorRes
        public static final int red = 2131099827;
        @androidx.annotation.ColorRes
        public static final int red_berry = 2131099828;
        @androidx.annotation.ColorRes
        public static final int reimbursed_color = 2131099829;
        @androidx.annotation.ColorRes
        public static final int reimbursement_color = 2131099830;
        @androidx.annotation.ColorRes
        public static final int rejected_color = 2131099831;
        @androidx.annotation.ColorRes
        public static final int reported_color = 2131099832;
        @androidx.annotation.ColorRes
        public static final int ripple_material_dark = 2131099833;
        @androidx.annotation.ColorRes
        public static final int ripple_material_light = 2131099834;
        @androidx.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 2131099835;
        @androidx.annotation.ColorRes
        public static final int secondary_text_default_material_light = 2131099836;
        @androidx.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099837;
        @androidx.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 2131099838;
        @androidx.annotation.ColorRes
        public static final int sent_color = 2131099839;
        @androidx.annotation.ColorRes
        public static final int signed_color = 2131099840;
        @androidx.annotation.ColorRes
        public static final int smooth_orange = 2131099841;
        @androidx.annotation.ColorRes
        public static final int smooth_red = 2131099842;
        @androidx.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099843;
        @androidx.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099844;
        @androidx.annotation.ColorRes
        public static final int switch_thumb_material_dark = 2131099845;
        @androidx.annotation.ColorRes
        public static final int switch_thumb_material_light = 2131099846;
        @androidx.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099847;
        @androidx.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 2131099848;
        @androidx.annotation.ColorRes
        public static final int tooltip_background_dark = 2131099849;
        @androidx.annotation.ColorRes
        public static final int tooltip_background_light = 2131099850;
        /**
         * transparent is 2131099851, which is 0x7f0600cb. It is a resource id, not the ARGB value
         * 0.
         */
        @androidx.annotation.ColorRes
        public static final int transparent = 2131099851;
        @androidx.annotation.ColorRes
        public static final int un_categorized_color = 2131099852;
        @androidx.annotation.ColorRes
        public static final int unsigned_color = 2131099853;
        @androidx.annotation.ColorRes
        public static final int verified_color = 2131099854;
        @androidx.annotation.ColorRes
        public static final int very_dark_aqua = 2131099855;
        @androidx.annotation.ColorRes
        public static final int very_dark_gray = 2131099856;
        @androidx.annotation.ColorRes
        public static final int very_dark_red = 2131099857;
        @androidx.annotation.ColorRes
        public static final int very_light_gray = 2131099858;
        @androidx.annotation.ColorRes
        public static final int very_light_gray_transparent = 2131099859;
        /**
         * white is 2131099860 (0x7f0600d4), and white_transparent follows at 2131099861.
         */
        @androidx.annotation.ColorRes
        public static final int white = 2131099860;
        @androidx.annotation.ColorRes
        public static final int white_transparent = 2131099861;
        /**
         * Last color: 2131099862 − 2131099648 = 214 = 0xd6, so the fields take 0x01–0xd6 once
         * each.
         */
        @androidx.annotation.ColorRes
        public static final int yellow = 2131099862;
    }

    /**
     * Boolean resource ids 2131034113–2131034127, that is 0x7f050001–0x7f05000f, fifteen fields.
     * The configured true or false comes from Resources.getBoolean. The field is a nonzero int, so
     * a test such as R2.bool.is_show_proxy != 0 is always true and says nothing about the setting.
     */
    public static final class bool {
        /**
         * 2131034113 is 0x7f050001, since 0x7f050000 is 2131034112.
         */
        @androidx.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        @androidx.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034114;
        @androidx.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034115;
        @androidx.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;
        @androidx.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
        /**
         * enable_system_alarm_service_default (2131034118) and enable_system_job_service_default
         * (2131034119) are ordered by 'a' against 'j'.
         */
        @androidx.annotation.BoolRes
        public static final int enable_system_alarm_service_default = 2131034118;
        @androidx.annotation.BoolRes
        public static final int enable_system_job_service_default = 2131034119;
        /**
         * The four is_ ids take 2131034120–2131034123, ordered alphanumerick, hide, show_proxy,
         * show_register. is_show_proxy is 0x7f05000a.
         */
        @androidx.annotation.BoolRes
        public static final int is_alphanumerick_only = 2131034120;
        @androidx.annotation.BoolRes
        public static final int is_hide_hint_extension = 2131034121;
        @androidx.annotation.BoolRes
        public static final int is_show_proxy = 2131034122;
        @androidx.annotation.BoolRes
        public static final int is_show_register = 2131034123;
        /**
         * jje_disable_multiple_currency (2131034124) and jje_is_ca_mandatory_photo (2131034125)
         * are read through getBoolean like the rest of this class.
         */
        @androidx.annotation.BoolRes
        public static final int jje_disable_multiple_currency = 2131034124;
        @androidx.annotation.BoolRes
        public static final int jje_is_ca_mandatory_photo = 2131034125;
        @androidx.annotation.BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034126;
        /**
         * Last bool: 2131034127 − 2131034112 = 15, so the fifteen fields take 0x01–0x0f with no
         * gap.
         */
        @androidx.annotation.BoolRes
        public static final int workmanager_test_configuration = 2131034127;
    }
}
