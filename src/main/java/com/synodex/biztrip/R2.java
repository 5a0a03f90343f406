package com.synodex.biztrip;

import androidx.annotation.IdRes;

/**
 * Generated resource holder class. The nested id class declares view id
 * constants, each annotated as an id resource.
 */
public final class R2 {

    /**
     * Every member here is a public static final int with a literal value, so each is a
     * compile-time constant. That lets it appear in switch case labels and annotation arguments,
     * where a non-constant field would not compile. Classes compiled against these fields embed
     * the literal value, so a changed value reaches them only after they are recompiled too.
     */
    public static final class id {
        @IdRes public static final int currency_picker_recycler_view = 0x7f0c02e6;
        @IdRes public static final int custom = 0x7f0c02e7;
        @IdRes public static final int customPanel = 0x7f0c02e8;
        @IdRes public static final int dark = 0x7f0c02e9;
        @IdRes public static final int dataImageView = 0x7f0c02ea;
        @IdRes public static final int dataLayout = 0x7f0c02eb;
        @IdRes public static final int dataRecyclerView = 0x7f0c02ec;
        @IdRes public static final int data_list_icon = 0x7f0c02ed;
        @IdRes public static final int data_list_name = 0x7f0c02ee;
        @IdRes public static final int dateBirthEditText = 0x7f0c02ef;
        @IdRes public static final int dateTextView = 0x7f0c02f0;
        /**
         * dateTextView (0x7f0c02f0) and date_text_view (0x7f0c02f1) are separate ids with
         * different values. Code that finds a view by one of them will not match a view that uses
         * the other.
         */
        @IdRes public static final int date_text_view = 0x7f0c02f1;
        @IdRes public static final int decor_content_parent = 0x7f0c02f2;
        @IdRes public static final int default_activity_button = 0x7f0c02f3;
        @IdRes public static final int deleteButton = 0x7f0c02f4;
        @IdRes public static final int deletePersonImage = 0x7f0c02f5;
        @IdRes public static final int deleteTagPeopleButton = 0x7f0c02f6;
        /**
         * delete_button (0x7f0c02f7) is distinct from deleteButton (0x7f0c02f4). The two are not
         * interchangeable.
         */
        @IdRes public static final int delete_button = 0x7f0c02f7;
        @IdRes public static final int departAirlineTextView = 0x7f0c02f8;
        @IdRes public static final int departDepartureArrivalCodeTextView = 0x7f0c02f9;
        @IdRes public static final int departDepartureArrivalDateTextView = 0x7f0c02fa;
        @IdRes public static final int departPriceTextView = 0x7f0c02fb;
        @IdRes public static final int departTimeTetView = 0x7f0c02fc;
        @IdRes public static final int departTrainTextView = 0x7f0c02fd;
        @IdRes public static final int departureAirportTextView = 0x7f0c02fe;
        @IdRes public static final int departureArrivalTextView = 0x7f0c02ff;
        /**
         * The count crosses a hex digit boundary here, with 0x7f0c02ff followed by 0x7f0c0300. The
         * sequence still goes up by exactly one per field.
         */
        @IdRes public static final int departureArrivalTitleTextView = 0x7f0c0300;
        @IdRes public static final int departureCardView = 0x7f0c0301;
        @IdRes public static final int departureCityTextView = 0x7f0c0302;
        @IdRes public static final int departureCodeTextView = 0x7f0c0303;
        @IdRes public static final int departureContentLinearLayout = 0x7f0c0304;
        @IdRes public static final int departureDateTextView = 0x7f0c0305;
        @IdRes public static final int departureImageLinearLayout = 0x7f0c0306;
        @IdRes public static final int departureImageView = 0x7f0c0307;
        @IdRes public static final int departureNameTextView = 0x7f0c0308;
        @IdRes public static final int departureStationTextView = 0x7f0c0309;
        @IdRes public static final int departureTextView = 0x7f0c030a;
        @IdRes public static final int departureTimeTextView = 0x7f0c030b;
        @IdRes public static final int departureTitle = 0x7f0c030c;
        /**
         * deptTimeTextView and departureTimeTextView (0x7f0c030b) are unrelated constants despite
         * the similar names. Each must be used under its exact spelling.
         */
        @IdRes public static final int deptTimeTextView = 0x7f0c030d;
        @IdRes public static final int deptTransportLocationTextView = 0x7f0c030e;
        @IdRes public static final int descriptionEditText = 0x7f0c030f;
        @IdRes public static final int descriptionLabel = 0x7f0c0310;
        @IdRes public static final int descriptionTextView = 0x7f0c0311;
        @IdRes public static final int design_bottom_sheet = 0x7f0c0312;
        @IdRes public static final int design_menu_item_action_area = 0x7f0c0313;
        @IdRes public static final int design_menu_item_action_area_stub = 0x7f0c0314;
        @IdRes public static final int design_menu_item_text = 0x7f0c0315;
        @IdRes public static final int design_navigation_view = 0x7f0c0316;
        @IdRes public static final int destinationArrivalTextView = 0x7f0c0317;
        @IdRes public static final int destinationTextView = 0x7f0c0318;
        @IdRes public static final int detailBaggageImageView = 0x7f0c0319;
        @IdRes public static final int detailButton = 0x7f0c031a;
        @IdRes public static final int detailCardView = 0x7f0c031b;
        @IdRes public static final int detailDepartTextView = 0x7f0c031c;
        @IdRes public static final int detailHotelImageView = 0x7f0c031d;
        @IdRes public static final int detailReturnTextView = 0x7f0c031e;
        @IdRes public static final int detailVoucherImageView = 0x7f0c031f;
        @IdRes public static final int detail_comment_button_detail_text_view = 0x7f0c0320;
        @IdRes public static final int detail_comment_comment_text_edit_text = 0x7f0c0321;
        @IdRes public static final int detail_comment_load_more_list_layout = 0x7f0c0322;
        @IdRes public static final int detail_comment_no_comments_text_view = 0x7f0c0323;
        @IdRes public static final int detail_comment_ref_id_text_view = 0x7f0c0324;
        @IdRes public static final int detail_comment_send_button_text_view = 0x7f0c0325;
        @IdRes public static final int detail_comment_type_text_view = 0x7f0c0326;
        @IdRes public static final int detail_leave_approve_leave_text_view = 0x7f0c0327;
        @IdRes public static final int detail_leave_reject_leave_text_view = 0x7f0c0328;
        @IdRes public static final int detail_text_view = 0x7f0c0329;
        @IdRes public static final int detect_location_button = 0x7f0c032a;
        @IdRes public static final int dialingCodeEditText = 0x7f0c032b;
        @IdRes public static final int dialog_download_loading = 0x7f0c032c;
        @IdRes public static final int dialog_download_message_text_view = 0x7f0c032d;
        @IdRes public static final int dialog_download_title_text_view = 0x7f0c032e;
        @IdRes public static final int dialog_input_rate_cancel_button = 0x7f0c032f;
        @IdRes public static final int dialog_input_rate_edit_text = 0x7f0c0330;
        @IdRes public static final int dialog_input_rate_load_rate_button = 0x7f0c0331;
        @IdRes public static final int dialog_input_rate_ok_button = 0x7f0c0332;
        @IdRes public static final int dialog_input_rate_text_view = 0x7f0c0333;
        @IdRes public static final int dialog_rate_container_view = 0x7f0c0334;
        @IdRes public static final int dialog_rate_never_text = 0x7f0c0335;
        @IdRes public static final int dialog_rate_not_now_text = 0x7f0c0336;
        @IdRes public static final int dialog_rate_ok_text_view = 0x7f0c0337;
        @IdRes public static final int dialog_search_icon = 0x7f0c0338;
        @IdRes public static final int dialog_select_and_search_cancel_button = 0x7f0c0339;
        @IdRes public static final int dialog_select_and_search_list_view = 0x7f0c033a;
        @IdRes public static final int dialog_select_and_search_search_edit_text = 0x7f0c033b;
        @IdRes public static final int dimensions = 0x7f0c033c;
        @IdRes public static final int direct = 0x7f0c033d;
        @IdRes public static final int disableHome = 0x7f0c033e;
        @IdRes public static final int distance_text_view = 0x7f0c033f;
        @IdRes public static final int doc_list_name_text_view = 0x7f0c0340;
        @IdRes public static final int doc_list_number_text_view = 0x7f0c0341;
        @IdRes public static final int documentTextView = 0x7f0c0342;
        @IdRes public static final int document_list_recycler_view = 0x7f0c0343;
        @IdRes public static final int domesticAndOverseasTypeImageButton = 0x7f0c0344;
        @IdRes public static final int domesticAndOverseasTypeTextView = 0x7f0c0345;
        @IdRes public static final int domesticTypeImageButton = 0x7f0c0346;
        @IdRes public static final int domesticTypeTextView = 0x7f0c0347;
        @IdRes public static final int doneButton = 0x7f0c0348;
        @IdRes public static final int drawer_icon_layout = 0x7f0c0349;
        @IdRes public static final int dscriptionDescriptionTextView = 0x7f0c034a;
        @IdRes public static final int durationStayTextView = 0x7f0c034b;
        @IdRes public static final int durationTextView = 0x7f0c034c;
        @IdRes public static final int dynamic_category_expense_category_image = 0x7f0c034d;
        @IdRes public static final int dynamic_category_expense_category_layout = 0x7f0c034e;
        @IdRes public static final int dynamic_category_name_text_view = 0x7f0c034f;
        @IdRes public static final int dynamic_category_title_text_view = 0x7f0c0350;
        @IdRes public static final int editButton = 0x7f0c0351;
        @IdRes public static final int edit_query = 0x7f0c0352;
        @IdRes public static final int emailEditText = 0x7f0c0353;
        @IdRes public static final int emailPassengerTextView = 0x7f0c0354;
        @IdRes public static final int emailTextView = 0x7f0c0355;
        @IdRes public static final int employeeCodeEditText = 0x7f0c0356;
        @IdRes public static final int employeeNameLayout = 0x7f0c0357;
        @IdRes public static final int employeeStatusEdit = 0x7f0c0358;
        @IdRes public static final int employeeTypeEdit = 0x7f0c0359;
        @IdRes public static final int end = 0x7f0c035a;
        @IdRes public static final int endDateTextView = 0x7f0c035b;
        @IdRes public static final int end_location_text_view = 0x7f0c035c;
        @IdRes public static final int end_padder = 0x7f0c035d;
        @IdRes public static final int entertaimentTextView = 0x7f0c035e;
        @IdRes public static final int error_image_button = 0x7f0c035f;
        @IdRes public static final int error_image_view = 0x7f0c0360;
        @IdRes public static final int estimateCheckOutTextView = 0x7f0c0361;
        @IdRes public static final int expandCollapseContainerImageView = 0x7f0c0362;
        @IdRes public static final int expand_activities_button = 0x7f0c0363;
        @IdRes public static final int expanded_menu = 0x7f0c0364;
        @IdRes public static final int expenseGroup = 0x7f0c0365;
        @IdRes public static final int expense_add_project_expense_layout = 0x7f0c0366;
        @IdRes public static final int expense_add_project_icon_picker = 0x7f0c0367;
        @IdRes public static final int expense_add_tag_expense_layout = 0x7f0c0368;
        @IdRes public static final int expense_add_tag_icon_picker = 0x7f0c0369;
        @IdRes public static final int expense_category_title_text_view = 0x7f0c036a;
        @IdRes public static final int expense_currency_icon = 0x7f0c036b;
        @IdRes public static final int expense_currency_name = 0x7f0c036c;
        @IdRes public static final int expense_currency_picker_layout = 0x7f0c036d;
        @IdRes public static final int expense_date_picker_text_view = 0x7f0c036e;
        @IdRes public static final int expense_delete_button = 0x7f0c036f;
        @IdRes public static final int expense_delete_update_layout = 0x7f0c0370;
        @IdRes public static final int expense_dynamic_category_container_view = 0x7f0c0371;
        @IdRes public static final int expense_expense_category_icon_picker = 0x7f0c0372;
        @IdRes public static final int expense_expense_category_image = 0x7f0c0373;
        @IdRes public static final int expense_expense_category_text_view = 0x7f0c0374;
        @IdRes public static final int expense_expense_cateogry_layout = 0x7f0c0375;
        @IdRes public static final int expense_is_use_card_relative_layout = 0x7f0c0376;
        @IdRes public static final int expense_is_use_card_switch = 0x7f0c0377;
        @IdRes public static final int expense_layout_button = 0x7f0c0378;
        @IdRes public static final int expense_location_address = 0x7f0c0379;
        @IdRes public static final int expense_picker_additional_input_container_linear_layout = 0x7f0c037a;
        @IdRes public static final int expense_picker_amount_edit_text = 0x7f0c037b;
        @IdRes public static final int expense_picker_category_image_view = 0x7f0c037c;
        @IdRes public static final int expense_picker_category_image_view_down = 0x7f0c037d;
        @IdRes public static final int expense_picker_category_text_view = 0x7f0c037e;
        @IdRes public static final int expense_picker_currency_image_view_down = 0x7f0c037f;
        @IdRes public static final int expense_picker_currency_image_view_flag = 0x7f0c0380;
        @IdRes public static final int expense_picker_currency_text_view = 0x7f0c0381;
        @IdRes public static final int expense_picker_recycler_view = 0x7f0c0382;
        @IdRes public static final int expense_picker_submit_button = 0x7f0c0383;
        @IdRes public static final int expense_picker_tag_button = 0x7f0c0384;
        @IdRes public static final int expense_picker_tag_image_view_down = 0x7f0c0385;
        @IdRes public static final int expense_picker_tag_or_porject_text_view = 0x7f0c0386;
        @IdRes public static final int expense_picker_tag_text_view = 0x7f0c0387;
        @IdRes public static final int expense_picker_view_pager = 0x7f0c0388;
        @IdRes public static final int expense_project_container_linear_layout = 0x7f0c0389;
        @IdRes public static final int expense_project_text_view = 0x7f0c038a;
        @IdRes public static final int expense_ref_id_cash_advance = 0x7f0c038b;
        @IdRes public static final int expense_report_button = 0x7f0c038c;
        @IdRes public static final int expense_submit_button = 0x7f0c038d;
        @IdRes public static final int expense_tag_container_linear_layout = 0x7f0c038e;
        @IdRes public static final int expense_tag_text_view = 0x7f0c038f;
        @IdRes public static final int expense_tagging_container_view = 0x7f0c0390;
        @IdRes public static final int expense_tax_container_linear_layout = 0x7f0c0391;
        @IdRes public static final int expense_transaction_used_text_view = 0x7f0c0392;
        @IdRes public static final int expense_tutorial_on_board_relative_layout = 0x7f0c0393;
        @IdRes public static final int expense_update_button = 0x7f0c0394;
        @IdRes public static final int expirationDateEditText = 0x7f0c0395;
        @IdRes public static final int externalDataLinearLayout = 0x7f0c0396;
        @IdRes public static final int externalDataView = 0x7f0c0397;
        @IdRes public static final int facilitiesDescriptionTextView = 0x7f0c0398;
        @IdRes public static final int facilitiesIconImageView = 0x7f0c0399;
        @IdRes public static final int facilitiesLabelTextView = 0x7f0c039a;
        @IdRes public static final int facilitiesRecyclerView = 0x7f0c039b;
        @IdRes public static final int fill = 0x7f0c039c;
        @IdRes public static final int filled = 0x7f0c039d;
        @IdRes public static final int finger_print_cancel_button = 0x7f0c039e;
        @IdRes public static final int finger_print_error_text_view = 0x7f0c039f;
        @IdRes public static final int firstArrowImageView = 0x7f0c03a0;
        @IdRes public static final int firstMiniHotelImageView = 0x7f0c03a1;
        @IdRes public static final int firstNameAutoComplete = 0x7f0c03a2;
        @IdRes public static final int first_button_container_linear_layout = 0x7f0c03a3;
        @IdRes public static final int fitCenter = 0x7f0c03a4;
        @IdRes public static final int fitXY = 0x7f0c03a5;
        @IdRes public static final int fixed = 0x7f0c03a6;
        @IdRes public static final int flex_end = 0x7f0c03a7;
        @IdRes public static final int flex_start = 0x7f0c03a8;
        @IdRes public static final int flightDeleteIconImageView = 0x7f0c03a9;
        @IdRes public static final int flightExpandedIconImageView = 0x7f0c03aa;
        @IdRes public static final int flightMealTextView = 0x7f0c03ab;
        @IdRes public static final int flightNameLinearLayout = 0x7f0c03ac;
        @IdRes public static final int flightTextView = 0x7f0c03ad;
        @IdRes public static final int flightTypeImageButton = 0x7f0c03ae;
        @IdRes public static final int flight_expended_imageView = 0x7f0c03af;
        @IdRes public static final int foreground_layer_linear_layout = 0x7f0c03b0;
        @IdRes public static final int forever = 0x7f0c03b1;
        @IdRes public static final int fornDeskTextView = 0x7f0c03b2;
        @IdRes public static final int fragmentContainer = 0x7f0c03b3;
        @IdRes public static final int fragment_approval_list_data = 0x7f0c03b4;
        @IdRes public static final int fragment_approval_user_approve_button = 0x7f0c03b5;
        @IdRes public static final int fragment_approval_user_approve_layout = 0x7f0c03b6;
        @IdRes public static final int fragment_approval_user_list_biztrip = 0x7f0c03b7;
        @IdRes public static final int fragment_approval_user_reject_button = 0x7f0c03b8;
        @IdRes public static final int fragment_home_buttom_menu_main_action_image_button = 0x7f0c03b9;
        @IdRes public static final int fragment_home_buttom_menu_main_action_text_view = 0x7f0c03ba;
        @IdRes public static final int fragment_home_search = 0x7f0c03bb;
        @IdRes public static final int fragment_home_search_icon = 0x7f0c03bc;
        @IdRes public static final int fragment_home_search_layout = 0x7f0c03bd;
        @IdRes public static final int fragmentslider_description_jjutextview = 0x7f0c03be;
        @IdRes public static final int fragmentslider_imagecontent_imageview = 0x7f0c03bf;
        @IdRes public static final int fragmentslider_imagelogo_imageview = 0x7f0c03c0;
        @IdRes public static final int fragmentslider_title_jjutextview = 0x7f0c03c1;
        @IdRes public static final int fromTextView = 0x7f0c03c2;
        @IdRes public static final int frontDeskGroup = 0x7f0c03c3;
        @IdRes public static final int frontDestImageView = 0x7f0c03c4;
        @IdRes public static final int generateExternalDataButton = 0x7f0c03c5;
        @IdRes public static final int ghost_view = 0x7f0c03c6;
        @IdRes public static final int gone = 0x7f0c03c7;
        @IdRes public static final int graph_container_frame_layout = 0x7f0c03c8;
        @IdRes public static final int graph_container_linear_layout = 0x7f0c03c9;
        @IdRes public static final int graph_container_relative_layout = 0x7f0c03ca;
        @IdRes public static final int graph_expander_relative_layout = 0x7f0c03cb;
        @IdRes public static final int graph_minimize_image_button = 0x7f0c03cc;
        @IdRes public static final int graph_root_container_relative_layout = 0x7f0c03cd;
        @IdRes public static final int graph_scroll_view = 0x7f0c03ce;
        @IdRes public static final int graph_title_text_view = 0x7f0c03cf;
        @IdRes public static final int groupRefund = 0x7f0c03d0;
        @IdRes public static final int groupTextView = 0x7f0c03d1;
        @IdRes public static final int group_divider = 0x7f0c03d2;
        @IdRes public static final int group_log_bottom_line_view = 0x7f0c03d3;
        @IdRes public static final int group_log_child_container_view = 0x7f0c03d4;
        @IdRes public static final int group_log_container_view = 0x7f0c03d5;
        @IdRes public static final int group_log_duration_text_view = 0x7f0c03d6;
        @IdRes public static final int group_log_name_text_view = 0x7f0c03d7;
        @IdRes public static final int group_log_recycler_view = 0x7f0c03d8;
        @IdRes public static final int group_log_status_text_view = 0x7f0c03d9;
        @IdRes public static final int group_log_top_line_view = 0x7f0c03da;
        @IdRes public static final int guestLabelGroup = 0x7f0c03db;
        @IdRes public static final int guestTextView = 0x7f0c03dc;
        @IdRes public static final int guideline = 0x7f0c03dd;
        @IdRes public static final int guideline2 = 0x7f0c03de;
        @IdRes public static final int guideline3 = 0x7f0c03df;
        @IdRes public static final int guideline4 = 0x7f0c03e0;
        @IdRes public static final int guideline5 = 0x7f0c03e1;
        @IdRes public static final int guideline6 = 0x7f0c03e2;
        @IdRes public static final int header = 0x7f0c03e3;
        @IdRes public static final int headerConstraint = 0x7f0c03e4;
        @IdRes public static final int header_image_view = 0x7f0c03e5;
        @IdRes public static final int header_input_linear_layout = 0x7f0c03e6;
        @IdRes public static final int header_picker_simple_text = 0x7f0c03e7;
        @IdRes public static final int header_picker_underline = 0x7f0c03e8;
        @IdRes public static final int history_image_button = 0x7f0c03e9;
        @IdRes public static final int history_relative_layout = 0x7f0c03ea;
        @IdRes public static final int history_text_view = 0x7f0c03eb;
        /**
         * home (0x7f0c03ec), homeAsUp (0x7f0c03ed) and home_add_relative_layout (0x7f0c03ee)
         * follow one another because 'A' sorts before '_'. The values carry no meaning beyond
         * identity.
         */
        @IdRes public static final int home = 0x7f0c03ec;
        @IdRes public static final int homeAsUp = 0x7f0c03ed;
        @IdRes public static final int home_add_relative_layout = 0x7f0c03ee;
        @IdRes public static final int home_approve_relative_layout = 0x7f0c03ef;
        @IdRes public static final int home_graph_container_relative_layout = 0x7f0c03f0;
        @IdRes public static final int home_load_more_layout = 0x7f0c03f1;
        @IdRes public static final int home_no_data_available = 0x7f0c03f2;
        @IdRes public static final int home_receipt_relative_layout = 0x7f0c03f3;
        @IdRes public static final int home_transaction_circle_status = 0x7f0c03f4;
        @IdRes public static final int horizontal = 0x7f0c03f5;
        @IdRes public static final int horizontalScroll = 0x7f0c03f6;
        @IdRes public static final int hotelDeleteIconImageView = 0x7f0c03f7;
        @IdRes public static final int hotelExpandedIconImageView = 0x7f0c03f8;
        @IdRes public static final int hotelImage = 0x7f0c03f9;
        @IdRes public static final int hotelNameAddressTextView = 0x7f0c03fa;
        @IdRes public static final int hotelNameLinearLayout = 0x7f0c03fb;
        @IdRes public static final int hotelNameTextView = 0x7f0c03fc;
        @IdRes public static final int hotelRecyclerView = 0x7f0c03fd;
        @IdRes public static final int hotelTextView = 0x7f0c03fe;
        @IdRes public static final int hotelTypeImageButton = 0x7f0c03ff;
        @IdRes public static final int htmlDescription = 0x7f0c0400;
        @IdRes public static final int hybrid = 0x7f0c0401;
        @IdRes public static final int icon = 0x7f0c0402;
        @IdRes public static final int iconImageView = 0x7f0c0403;
        @IdRes public static final int iconTransportation = 0x7f0c0404;
        @IdRes public static final int icon_group = 0x7f0c0405;
        @IdRes public static final int icon_only = 0x7f0c0406;
        @IdRes public static final int idNumberEditText = 0x7f0c0407;
        @IdRes public static final int identityNumberEditText = 0x7f0c0408;
        @IdRes public static final int ifRoom = 0x7f0c0409;
        @IdRes public static final int image = 0x7f0c040a;
        @IdRes public static final int imageDoneAdditionalForm = 0x7f0c040b;
        @IdRes public static final int imageDoneAdditionalJourneyForm = 0x7f0c040c;
        @IdRes public static final int imageProfilePassenger = 0x7f0c040d;
        @IdRes public static final int imageStatusAdditionalForm = 0x7f0c040e;
        @IdRes public static final int imageStatusAdditionalJourneyForm = 0x7f0c040f;
        @IdRes public static final int imageView = 0x7f0c0410;
        /**
         * Ordering is by characters, not by numeric suffix. imageView10 through imageView15
         * (0x7f0c0411 to 0x7f0c0416) come before imageView2 (0x7f0c0417). Code must never compute
         * one of these ids from another by adding an offset to imageView.
         */
        @IdRes public static final int imageView10 = 0x7f0c0411;
        @IdRes public static final int imageView11 = 0x7f0c0412;
        @IdRes public static final int imageView12 = 0x7f0c0413;
        @IdRes public static final int imageView13 = 0x7f0c0414;
        @IdRes public static final int imageView14 = 0x7f0c0415;
        @IdRes public static final int imageView15 = 0x7f0c0416;
        @IdRes public static final int imageView2 = 0x7f0c0417;
        @IdRes public static final int imageView3 = 0x7f0c0418;
        @IdRes public static final int imageView4 = 0x7f0c0419;
        @IdRes public static final int imageView5 = 0x7f0c041a;
        @IdRes public static final int imageView6 = 0x7f0c041b;
        @IdRes public static final int imageView7 = 0x7f0c041c;
        @IdRes public static final int imageView8 = 0x7f0c041d;
        @IdRes public static final int imageView9 = 0x7f0c041e;
        /**
         * image_peview_download_button and image_preview_image_view are separate names. References
         * must match each spelling exactly, or they fail to compile.
         */
        @IdRes public static final int image_peview_download_button = 0x7f0c041f;
        @IdRes public static final int image_preview_image_view = 0x7f0c0420;
        @IdRes public static final int image_thumb_delete_image_button = 0x7f0c0421;
        @IdRes public static final int image_thumb_name_text_view = 0x7f0c0422;
        @IdRes public static final int image_thumb_preview_image_view = 0x7f0c0423;
        @IdRes public static final int include = 0x7f0c0424;
        /**
         * include2 holds the highest value in this class, 0x7f0c0425. Its value is one above
         * include (0x7f0c0424) only because of where the two sort, not because of any tie between
         * the two ids.
         */
        @IdRes public static final int include2 = 0x7f0c0425;
    }
}
