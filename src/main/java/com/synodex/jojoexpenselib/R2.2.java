package com.synodex.jojoexpenselib;

import androidx.annotation.IdRes;

/**
 * Every field in this class is a compile-time constant, so it can appear where Java demands one,
 * such as an annotation argument or a switch case label. Javac copies such constants into each
 * class that reads them. Changing a value here reaches other classes only after they are
 * recompiled, and a stale class keeps the old number.
 */
public final class R2 {
  /**
   * Holds view id constants, reached as R2.id.name. Within this class each value must stay unique,
   * because two names with one number would make a lookup by either name return the same view.
   */
  public static final class id {
    @IdRes public static final int click_for_detail_text_view=0x7f0c0209;

    /**
     * Field order follows the names sorted alphabetically, with uppercase before lowercase at the
     * same position. Because of that, collapseActionView comes before column even though both
     * start with "co".
     */
    @IdRes public static final int collapseActionView=0x7f0c020a;

    @IdRes public static final int column=0x7f0c020b;

    @IdRes public static final int column_reverse=0x7f0c020c;

    @IdRes public static final int companyButton=0x7f0c020d;

    @IdRes public static final int companyNameText=0x7f0c020e;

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

    @IdRes public static final int contact_us_cancel_button=0x7f0c0219;

    @IdRes public static final int contact_us_category_spinner=0x7f0c021a;

    @IdRes public static final int contact_us_category_text_view=0x7f0c021b;

    @IdRes public static final int contact_us_message_edit_text=0x7f0c021c;

    @IdRes public static final int contact_us_ok_button=0x7f0c021d;

    @IdRes public static final int container=0x7f0c021e;

    @IdRes public static final int containerLayout=0x7f0c021f;

    @IdRes public static final int container_linear_layout=0x7f0c0220;

    @IdRes public static final int container_relative_layout=0x7f0c0221;

    @IdRes public static final int container_scroll_view=0x7f0c0222;

    @IdRes public static final int container_view_pager=0x7f0c0223;

    @IdRes public static final int content=0x7f0c0224;

    @IdRes public static final int contentLayout=0x7f0c0225;

    @IdRes public static final int contentPanel=0x7f0c0226;

    @IdRes public static final int coordinator=0x7f0c0227;

    @IdRes public static final int create_cash_advance_fragment=0x7f0c0228;

    @IdRes public static final int currency_picker_data_code=0x7f0c0229;

    @IdRes public static final int currency_picker_data_name=0x7f0c022a;

    @IdRes public static final int currency_picker_data_rate=0x7f0c022b;

    @IdRes public static final int currency_picker_edit_text=0x7f0c022c;

    @IdRes public static final int currency_picker_recycler_view=0x7f0c022d;

    @IdRes public static final int custom=0x7f0c022e;

    @IdRes public static final int customPanel=0x7f0c022f;

    @IdRes public static final int dark=0x7f0c0230;

    @IdRes public static final int data_list_icon=0x7f0c0231;

    @IdRes public static final int data_list_name=0x7f0c0232;

    /**
     * dateTextView and date_text_view are different names with different values, 0x7f0c0233 and
     * 0x7f0c0234. Using one in place of the other finds a different view, or none.
     */
    @IdRes public static final int dateTextView=0x7f0c0233;

    @IdRes public static final int date_text_view=0x7f0c0234;

    @IdRes public static final int decor_content_parent=0x7f0c0235;

    @IdRes public static final int default_activity_button=0x7f0c0236;

    @IdRes public static final int deleteTagPeopleButton=0x7f0c0237;

    @IdRes public static final int delete_button=0x7f0c0238;

    @IdRes public static final int design_bottom_sheet=0x7f0c0239;

    @IdRes public static final int design_menu_item_action_area=0x7f0c023a;

    @IdRes public static final int design_menu_item_action_area_stub=0x7f0c023b;

    @IdRes public static final int design_menu_item_text=0x7f0c023c;

    @IdRes public static final int design_navigation_view=0x7f0c023d;

    @IdRes public static final int detail_comment_button_detail_text_view=0x7f0c023e;

    @IdRes public static final int detail_comment_comment_text_edit_text=0x7f0c023f;

    @IdRes public static final int detail_comment_load_more_list_layout=0x7f0c0240;

    @IdRes public static final int detail_comment_no_comments_text_view=0x7f0c0241;

    @IdRes public static final int detail_comment_ref_id_text_view=0x7f0c0242;

    @IdRes public static final int detail_comment_send_button_text_view=0x7f0c0243;

    @IdRes public static final int detail_comment_type_text_view=0x7f0c0244;

    @IdRes public static final int detail_leave_approve_leave_text_view=0x7f0c0245;

    @IdRes public static final int detail_leave_reject_leave_text_view=0x7f0c0246;

    @IdRes public static final int detail_text_view=0x7f0c0247;

    @IdRes public static final int detect_location_button=0x7f0c0248;

    @IdRes public static final int dialog_download_loading=0x7f0c0249;

    @IdRes public static final int dialog_download_message_text_view=0x7f0c024a;

    @IdRes public static final int dialog_download_title_text_view=0x7f0c024b;

    @IdRes public static final int dialog_input_rate_cancel_button=0x7f0c024c;

    @IdRes public static final int dialog_input_rate_edit_text=0x7f0c024d;

    @IdRes public static final int dialog_input_rate_load_rate_button=0x7f0c024e;

    @IdRes public static final int dialog_input_rate_ok_button=0x7f0c024f;

    @IdRes public static final int dialog_input_rate_text_view=0x7f0c0250;

    @IdRes public static final int dialog_rate_container_view=0x7f0c0251;

    @IdRes public static final int dialog_rate_never_text=0x7f0c0252;

    @IdRes public static final int dialog_rate_not_now_text=0x7f0c0253;

    @IdRes public static final int dialog_rate_ok_text_view=0x7f0c0254;

    @IdRes public static final int dialog_search_icon=0x7f0c0255;

    @IdRes public static final int dialog_select_and_search_cancel_button=0x7f0c0256;

    @IdRes public static final int dialog_select_and_search_list_view=0x7f0c0257;

    @IdRes public static final int dialog_select_and_search_search_edit_text=0x7f0c0258;

    /**
     * Several short names such as dimensions, direct, fill, gone and horizontal sit in the same
     * sorted run as view names. They share this class and its single numbering with the view ids,
     * so each still gets its own value.
     */
    @IdRes public static final int dimensions=0x7f0c0259;

    @IdRes public static final int direct=0x7f0c025a;

    @IdRes public static final int disableHome=0x7f0c025b;

    @IdRes public static final int distance_text_view=0x7f0c025c;

    @IdRes public static final int doc_list_name_text_view=0x7f0c025d;

    @IdRes public static final int doc_list_number_text_view=0x7f0c025e;

    @IdRes public static final int document_list_recycler_view=0x7f0c025f;

    @IdRes public static final int drawer_icon_layout=0x7f0c0260;

    @IdRes public static final int durationTextView=0x7f0c0261;

    @IdRes public static final int dynamic_category_expense_category_image=0x7f0c0262;

    @IdRes public static final int dynamic_category_expense_category_layout=0x7f0c0263;

    @IdRes public static final int dynamic_category_name_text_view=0x7f0c0264;

    @IdRes public static final int dynamic_category_title_text_view=0x7f0c0265;

    @IdRes public static final int edit_query=0x7f0c0266;

    @IdRes public static final int employeeCodeEditText=0x7f0c0267;

    @IdRes public static final int employeeStatusEdit=0x7f0c0268;

    @IdRes public static final int employeeTypeEdit=0x7f0c0269;

    @IdRes public static final int end=0x7f0c026a;

    @IdRes public static final int end_location_text_view=0x7f0c026b;

    @IdRes public static final int end_padder=0x7f0c026c;

    @IdRes public static final int error_image_button=0x7f0c026d;

    @IdRes public static final int error_image_view=0x7f0c026e;

    @IdRes public static final int expand_activities_button=0x7f0c026f;

    @IdRes public static final int expanded_menu=0x7f0c0270;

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

    @IdRes public static final int expense_tagging_container_view=0x7f0c029c;

    @IdRes public static final int expense_tax_container_linear_layout=0x7f0c029d;

    @IdRes public static final int expense_transaction_used_text_view=0x7f0c029e;

    @IdRes public static final int expense_tutorial_on_board_relative_layout=0x7f0c029f;

    @IdRes public static final int expense_update_button=0x7f0c02a0;

    @IdRes public static final int externalDataLinearLayout=0x7f0c02a1;

    @IdRes public static final int externalDataView=0x7f0c02a2;

    @IdRes public static final int fill=0x7f0c02a3;

    @IdRes public static final int filled=0x7f0c02a4;

    @IdRes public static final int finger_print_cancel_button=0x7f0c02a5;

    @IdRes public static final int finger_print_error_text_view=0x7f0c02a6;

    @IdRes public static final int first_button_container_linear_layout=0x7f0c02a7;

    @IdRes public static final int fixed=0x7f0c02a8;

    @IdRes public static final int flex_end=0x7f0c02a9;

    @IdRes public static final int flex_start=0x7f0c02aa;

    @IdRes public static final int foreground_layer_linear_layout=0x7f0c02ab;

    @IdRes public static final int forever=0x7f0c02ac;

    @IdRes public static final int fragmentslider_description_jjutextview=0x7f0c02ad;

    @IdRes public static final int fragmentslider_imagecontent_imageview=0x7f0c02ae;

    @IdRes public static final int fragmentslider_imagelogo_imageview=0x7f0c02af;

    @IdRes public static final int fragmentslider_title_jjutextview=0x7f0c02b0;

    @IdRes public static final int generateExternalDataButton=0x7f0c02b1;

    @IdRes public static final int ghost_view=0x7f0c02b2;

    @IdRes public static final int gone=0x7f0c02b3;

    @IdRes public static final int graph_container_frame_layout=0x7f0c02b4;

    @IdRes public static final int graph_container_linear_layout=0x7f0c02b5;

    @IdRes public static final int graph_container_relative_layout=0x7f0c02b6;

    @IdRes public static final int graph_expander_relative_layout=0x7f0c02b7;

    @IdRes public static final int graph_minimize_image_button=0x7f0c02b8;

    @IdRes public static final int graph_root_container_relative_layout=0x7f0c02b9;

    @IdRes public static final int graph_scroll_view=0x7f0c02ba;

    @IdRes public static final int graph_title_text_view=0x7f0c02bb;

    @IdRes public static final int group_divider=0x7f0c02bc;

    @IdRes public static final int group_log_bottom_line_view=0x7f0c02bd;

    @IdRes public static final int group_log_child_container_view=0x7f0c02be;

    @IdRes public static final int group_log_container_view=0x7f0c02bf;

    @IdRes public static final int group_log_duration_text_view=0x7f0c02c0;

    @IdRes public static final int group_log_name_text_view=0x7f0c02c1;

    @IdRes public static final int group_log_recycler_view=0x7f0c02c2;

    @IdRes public static final int group_log_status_text_view=0x7f0c02c3;

    @IdRes public static final int group_log_top_line_view=0x7f0c02c4;

    @IdRes public static final int guideline=0x7f0c02c5;

    @IdRes public static final int guideline2=0x7f0c02c6;

    @IdRes public static final int header=0x7f0c02c7;

    @IdRes public static final int header_image_view=0x7f0c02c8;

    @IdRes public static final int header_input_linear_layout=0x7f0c02c9;

    @IdRes public static final int header_picker_simple_text=0x7f0c02ca;

    @IdRes public static final int header_picker_underline=0x7f0c02cb;

    @IdRes public static final int history_image_button=0x7f0c02cc;

    @IdRes public static final int history_relative_layout=0x7f0c02cd;

    @IdRes public static final int history_text_view=0x7f0c02ce;

    @IdRes public static final int home=0x7f0c02cf;

    @IdRes public static final int homeAsUp=0x7f0c02d0;

    @IdRes public static final int home_add_relative_layout=0x7f0c02d1;

    @IdRes public static final int home_approve_relative_layout=0x7f0c02d2;

    @IdRes public static final int home_graph_container_relative_layout=0x7f0c02d3;

    @IdRes public static final int home_receipt_relative_layout=0x7f0c02d4;

    @IdRes public static final int home_transaction_circle_status=0x7f0c02d5;

    @IdRes public static final int horizontal=0x7f0c02d6;

    @IdRes public static final int hybrid=0x7f0c02d7;

    @IdRes public static final int icon=0x7f0c02d8;

    @IdRes public static final int iconImageView=0x7f0c02d9;

    @IdRes public static final int icon_group=0x7f0c02da;

    @IdRes public static final int icon_only=0x7f0c02db;

    @IdRes public static final int identityNumberEditText=0x7f0c02dc;

    @IdRes public static final int ifRoom=0x7f0c02dd;

    @IdRes public static final int image=0x7f0c02de;

    @IdRes public static final int imageView=0x7f0c02df;

    @IdRes public static final int imageView2=0x7f0c02e0;

    @IdRes public static final int imageView3=0x7f0c02e1;

    @IdRes public static final int image_peview_download_button=0x7f0c02e2;

    @IdRes public static final int image_preview_image_view=0x7f0c02e3;

    @IdRes public static final int image_thumb_delete_image_button=0x7f0c02e4;

    @IdRes public static final int image_thumb_name_text_view=0x7f0c02e5;

    @IdRes public static final int image_thumb_preview_image_view=0x7f0c02e6;

    /**
     * include, include2 and include3 are three separate ids, 0x7f0c02e7 to 0x7f0c02e9. The
     * trailing digit is part of the name and does not mean an offset.
     */
    @IdRes public static final int include=0x7f0c02e7;

    @IdRes public static final int include2=0x7f0c02e8;

    @IdRes public static final int include3=0x7f0c02e9;

    @IdRes public static final int indicatorRelative=0x7f0c02ea;

    @IdRes public static final int indicatorView=0x7f0c02eb;

    @IdRes public static final int indicator_linear_layout=0x7f0c02ec;

    @IdRes public static final int info=0x7f0c02ed;

    @IdRes public static final int input_title_text_view=0x7f0c02ee;

    @IdRes public static final int invisible=0x7f0c02ef;

    @IdRes public static final int issuingDateEdit=0x7f0c02f0;

    @IdRes public static final int italic=0x7f0c02f1;

    @IdRes public static final int itemContainerLinearLayout=0x7f0c02f2;

    @IdRes public static final int itemLineView=0x7f0c02f3;

    @IdRes public static final int itemNameTextView=0x7f0c02f4;

    @IdRes public static final int item_touch_helper_previous_elevation=0x7f0c02f5;

    @IdRes public static final int joinDateEditText=0x7f0c02f6;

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

    @IdRes public static final int left=0x7f0c0302;

    @IdRes public static final int left_password_icon=0x7f0c0303;

    @IdRes public static final int left_to_right=0x7f0c0304;

    @IdRes public static final int left_workemail_icon=0x7f0c0305;

    @IdRes public static final int light=0x7f0c0306;

    @IdRes public static final int line1=0x7f0c0307;

    @IdRes public static final int line3=0x7f0c0308;

    /**
     * lineView and line_view are distinct names with distinct values, 0x7f0c0309 and 0x7f0c030a.
     */
    @IdRes public static final int lineView=0x7f0c0309;

    @IdRes public static final int line_view=0x7f0c030a;

    @IdRes public static final int linear=0x7f0c030b;

    @IdRes public static final int linearLayout=0x7f0c030c;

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

    @IdRes public static final int listMode=0x7f0c031d;

    @IdRes public static final int list_data_recycler_view=0x7f0c031e;

    @IdRes public static final int list_expense_list_layout=0x7f0c031f;

    @IdRes public static final int list_item=0x7f0c0320;

    @IdRes public static final int list_log=0x7f0c0321;

    @IdRes public static final int list_universal_doc_linear_layout=0x7f0c0322;

    @IdRes public static final int load_more_list_layout=0x7f0c0323;

    @IdRes public static final int load_more_list_recycler_view=0x7f0c0324;

    @IdRes public static final int loadingProgressBar=0x7f0c0325;

    @IdRes public static final int location_address_text_view=0x7f0c0326;

    @IdRes public static final int location_map_fragment=0x7f0c0327;

    @IdRes public static final int location_name_text_view=0x7f0c0328;

    @IdRes public static final int location_toolbar=0x7f0c0329;

    /**
     * lock_0_button through lock_9_button hold ten consecutive values, 0x7f0c032a to 0x7f0c0333.
     * For example, lock_0_button + 7 equals lock_7_button, which is 0x7f0c0331. That arithmetic
     * holds only while no other id is assigned between them and they keep this order.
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
     * lock_delete_button directly follows lock_9_button at 0x7f0c0334. It is outside the ten digit
     * values, so a range check covering 0x7f0c032a to 0x7f0c0333 excludes it.
     */
    @IdRes public static final int lock_delete_button=0x7f0c0334;

    @IdRes public static final int lock_error_message_text_view=0x7f0c0335;

    @IdRes public static final int lock_info_message_text_view=0x7f0c0336;

    /**
     * lock_input_1_text_view through lock_input_4_text_view are four consecutive values,
     * 0x7f0c0337 to 0x7f0c033a. Input n maps to lock_input_1_text_view + (n - 1); for n = 4 that
     * is 0x7f0c0337 + 3 = 0x7f0c033a.
     */
    @IdRes public static final int lock_input_1_text_view=0x7f0c0337;

    @IdRes public static final int lock_input_2_text_view=0x7f0c0338;

    @IdRes public static final int lock_input_3_text_view=0x7f0c0339;

    @IdRes public static final int lock_input_4_text_view=0x7f0c033a;

    @IdRes public static final int lock_input_linear_layout=0x7f0c033b;

    @IdRes public static final int lock_scan_button=0x7f0c033c;

    /**
     * logFlowRecycleView sorts ahead of log_action_text_view because uppercase F precedes the
     * underscore in character order. Its value, 0x7f0c033d, is therefore one below the first log_
     * name.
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

    @IdRes public static final int login_center_linear_layout=0x7f0c0347;

    @IdRes public static final int login_forget_password_text_view=0x7f0c0348;

    @IdRes public static final int login_login_button=0x7f0c0349;

    /**
     * This is the highest value in the class, 0x7f0c034a. A new id placed after it in sort order
     * would take 0x7f0c034b. One inserted earlier would shift every later value by one, which
     * matters for any class compiled against the old numbers.
     */
    @IdRes public static final int login_password=0x7f0c034a;

  }
}
