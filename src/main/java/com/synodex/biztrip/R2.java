/*
 * Holds int constants that name the app's resources, grouped into nested final classes for view
 * ids, drawables, dimensions, colors, booleans and theme attributes. Nothing here runs: there are
 * no methods, and each field is a public static final int set from a literal, so javac copies the
 * value into every class that reads it. Callers hand a constant to an Android lookup such as
 * findViewById, getDrawable, getDimensionPixelSize, getColor, getBoolean or a theme attribute
 * query, and that lookup resolves it against the packaged resources at run time. Because the
 * fields are constant expressions, they can also serve as switch case labels and annotation
 * arguments, where non-final fields would not compile. The androidx resource-type annotations only
 * inform lint, which can then flag a constant of one kind passed where another kind is expected.
 */
package com.synodex.biztrip;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;





// Attribute resource identifiers, nested in the attr class.

/**
 * Generated resource holder class. The nested id class declares view id
 * constants, each annotated as an id resource.
 */
public final class R2 {

    /**
     * View identifiers used to locate views after inflation. findViewById walks the hierarchy it
     * is called on and returns the first view whose id equals the constant, or null when none
     * does. An id is only an int, so one constant can be assigned in several layouts, and which
     * view is found depends on the hierarchy searched, not on this class. Since callers get copies
     * of these values at compile time, a class compiled against older values keeps using them
     * until it is recompiled.
     */
    public static final class id {
        /**
         * In this hex run each constant is one higher than the one before it, in name order:
         * currency_picker_recycler_view is 0x7f0c02e6 and custom is 0x7f0c02e7. A value added by
         * hand must not repeat one already in this class, because two case labels with the same
         * value in one switch fail to compile and two views sharing an id cannot be told apart by
         * findViewById.
         */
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
        /**
         * dateTextView (0x7f0c02f0) and date_text_view (0x7f0c02f1) are separate constants. Using
         * one where a layout assigns the other still compiles, but findViewById then returns null
         * or some other view, and the failure shows only at run time.
         */
        @IdRes public static final int dateTextView = 0x7f0c02f0;
        @IdRes public static final int date_text_view = 0x7f0c02f1;
        @IdRes public static final int decor_content_parent = 0x7f0c02f2;
        @IdRes public static final int default_activity_button = 0x7f0c02f3;
        /**
         * deleteButton (0x7f0c02f4), delete_button (0x7f0c02f7) and expense_delete_button further
         * down are three unrelated ints. A click handler that switches on View.getId() and has a
         * case for one of them does not react to views carrying the others.
         */
        @IdRes public static final int deleteButton = 0x7f0c02f4;
        @IdRes public static final int deletePersonImage = 0x7f0c02f5;
        @IdRes public static final int deleteTagPeopleButton = 0x7f0c02f6;
        @IdRes public static final int delete_button = 0x7f0c02f7;
        @IdRes public static final int departAirlineTextView = 0x7f0c02f8;
        @IdRes public static final int departDepartureArrivalCodeTextView = 0x7f0c02f9;
        @IdRes public static final int departDepartureArrivalDateTextView = 0x7f0c02fa;
        @IdRes public static final int departPriceTextView = 0x7f0c02fb;
        /**
         * Callers refer to this field by its exact spelling. Renaming it here without renaming
         * every use stops compilation at those uses, which turns a mismatch into a compile error
         * instead of a silent lookup failure.
         */
        @IdRes public static final int departTimeTetView = 0x7f0c02fc;
        @IdRes public static final int departTrainTextView = 0x7f0c02fd;
        @IdRes public static final int departureAirportTextView = 0x7f0c02fe;
        @IdRes public static final int departureArrivalTextView = 0x7f0c02ff;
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
        /**
         * The detail_comment_ constants sit together only because the list is sorted by name,
         * which is also why their values run without a gap from 0x7f0c0320 through 0x7f0c0326.
         * Sharing a prefix creates no link between them in code.
         */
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
        /**
         * The cancel and ok entries in this group are distinct ids, so a single listener attached
         * to both views has to branch on getId() to learn which one was pressed; comparing against
         * the wrong constant sends the click to the other branch.
         */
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
        /**
         * Code that looks up several of these expense_ views in one layout has to check each
         * result on its own: when a layout lacks one of them, only that lookup returns null, and
         * the others still succeed.
         */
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
        /**
         * When an id like this is given as the container of a fragment transaction, a view
         * carrying it must exist in the activity's current layout at commit time, otherwise the
         * fragment manager throws an IllegalArgumentException reporting that no view was found for
         * the id.
         */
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
        /**
         * The six guideline ids run from guideline at 0x7f0c03dd to guideline6 at 0x7f0c03e2.
         * guideline + 1 happens to equal guideline2 (0x7f0c03de) here, but that comes only from
         * name ordering, so code should name each constant rather than compute one from another.
         */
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
         * home (0x7f0c03ec) and homeAsUp are this app's own ids, not the platform constant
         * android.R.id.home. A menu handler that compares item ids against R2.id.home does not
         * match the toolbar's up action, which reports the platform constant.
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
        /**
         * Entries follow text order, so the suffix digits sort as characters: imageView is
         * 0x7f0c0410, imageView10 is 0x7f0c0411, imageView15 is 0x7f0c0416 and imageView2 only
         * comes next at 0x7f0c0417. A loop stepping from imageView upward by one visits
         * imageView10 through imageView15 before imageView2.
         */
        @IdRes public static final int imageView = 0x7f0c0410;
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
        @IdRes public static final int image_peview_download_button = 0x7f0c041f;
        @IdRes public static final int image_preview_image_view = 0x7f0c0420;
        @IdRes public static final int image_thumb_delete_image_button = 0x7f0c0421;
        @IdRes public static final int image_thumb_name_text_view = 0x7f0c0422;
        @IdRes public static final int image_thumb_preview_image_view = 0x7f0c0423;
        @IdRes public static final int include = 0x7f0c0424;
        @IdRes public static final int include2 = 0x7f0c0425;

		/**
		 * From here the id values are written in decimal. Java gives a decimal and a hex literal
		 * of equal value the same int, so the change of form has no effect at run time, but a
		 * value here must be converted before it can be compared by eye with the hex entries
		 * above. Consecutive entries still step by one: view15 is 2131494866 and view16 is
		 * 2131494867.
		 */
		@IdRes public static final int view15 = 2131494866;

		@IdRes public static final int view16 = 2131494867;

		@IdRes public static final int view17 = 2131494868;

		@IdRes public static final int view18 = 2131494869;

		@IdRes public static final int view19 = 2131494870;

		/**
		 * view2 (2131494871) lands right after view19 (2131494870) for the same text-order reason
		 * as the imageView constants, so the numbers in these names say nothing about their
		 * relative values.
		 */
		@IdRes public static final int view2 = 2131494871;

		@IdRes public static final int view20 = 2131494872;

		@IdRes public static final int view21 = 2131494873;

		@IdRes public static final int view22 = 2131494874;

		@IdRes public static final int view24 = 2131494875;

		@IdRes public static final int view3 = 2131494876;

		@IdRes public static final int view4 = 2131494877;

		@IdRes public static final int view5 = 2131494878;

		@IdRes public static final int view6 = 2131494879;

		@IdRes public static final int view7 = 2131494880;

		@IdRes public static final int view8 = 2131494881;

		@IdRes public static final int view9 = 2131494882;

		@IdRes public static final int viewPager = 2131494883;

		@IdRes public static final int viewProject = 2131494884;

		@IdRes public static final int viewSubject = 2131494885;

		@IdRes public static final int view_offset_helper = 2131494886;

		@IdRes public static final int visible = 2131494887;

		@IdRes public static final int warning_message_text_view = 2131494888;

		@IdRes public static final int warning_ok_button = 2131494889;

		@IdRes public static final int warning_title_text_view = 2131494890;

		@IdRes public static final int web_preview_toolbar = 2131494891;

		@IdRes public static final int web_preview_web_view = 2131494892;

		@IdRes public static final int wide = 2131494893;

		@IdRes public static final int wifiGroup = 2131494894;

		@IdRes public static final int wifiImageView = 2131494895;

		@IdRes public static final int wifiTextView = 2131494896;

		@IdRes public static final int withText = 2131494897;

		/**
		 * The thirteen withholding_tax_ constants run from 2131494898 to 2131494910, each one
		 * higher than the previous. Like every id in this class they are looked up one by one, so
		 * a layout that drops one of these views makes only that lookup return null.
		 */
		@IdRes public static final int withholding_tax_add_more_button = 2131494898;

		@IdRes public static final int withholding_tax_additional_tax_wrapper_linear_layout = 2131494899;

		@IdRes public static final int withholding_tax_delete_image_button = 2131494900;

		@IdRes public static final int withholding_tax_income_percentage_wrapper_linear_layout = 2131494901;

		@IdRes public static final int withholding_tax_income_tax_amount_edit_text = 2131494902;

		@IdRes public static final int withholding_tax_income_tax_calculation_text_view = 2131494903;

		@IdRes public static final int withholding_tax_income_tax_percentage_text_view = 2131494904;

		@IdRes public static final int withholding_tax_list_recycler_view = 2131494905;

		@IdRes public static final int withholding_tax_name_edit_text = 2131494906;

		@IdRes public static final int withholding_tax_percentage_edit_text = 2131494907;

		@IdRes public static final int withholding_tax_picker_text_view = 2131494908;

		@IdRes public static final int withholding_tax_submit_button = 2131494909;

		@IdRes public static final int withholding_tax_title_text_view = 2131494910;

		@IdRes public static final int wrap = 2131494911;

		@IdRes public static final int wrap_content = 2131494912;

		@IdRes public static final int wrap_reverse = 2131494913;

		@IdRes public static final int yesButton = 2131494914;

		/**
		 * These entries are plain ints typed as view ids like the rest of the class. The
		 * annotation lets lint warn when one is passed where a different resource kind is
		 * expected, but it does not stop any use that compiles.
		 */
		@IdRes public static final int zxing_back_button = 2131494915;

		@IdRes public static final int zxing_barcode_scanner = 2131494916;

		@IdRes public static final int zxing_barcode_surface = 2131494917;

		@IdRes public static final int zxing_camera_error = 2131494918;

		@IdRes public static final int zxing_decode = 2131494919;

		@IdRes public static final int zxing_decode_failed = 2131494920;

		@IdRes public static final int zxing_decode_succeeded = 2131494921;

		@IdRes public static final int zxing_possible_result_points = 2131494922;

		@IdRes public static final int zxing_prewiew_size_ready = 2131494923;

		@IdRes public static final int zxing_status_view = 2131494924;

		@IdRes public static final int zxing_viewfinder_view = 2131494925;
    }

	/**
	 * Drawable identifiers, resolved through Resources or ContextCompat.getDrawable. A constant
	 * with no matching packaged resource makes the lookup throw Resources.NotFoundException.
	 * Drawables loaded from the same resource share their constant state, so code that tints or
	 * changes the level of one should call mutate() first; otherwise the change also shows
	 * wherever else that image is drawn.
	 */
	public static final class drawable {

		/**
		 * This run uses decimal literals, each one higher than the previous:
		 * abc_ab_share_pack_mtrl_alpha is 2131296257 and abc_action_bar_item_background_material
		 * is 2131296258.
		 */
		@DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;

		@DrawableRes public static final int abc_action_bar_item_background_material = 2131296258;

		@DrawableRes public static final int abc_btn_borderless_material = 2131296259;

		@DrawableRes public static final int abc_btn_check_material = 2131296260;

		@DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;

		@DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;

		@DrawableRes public static final int abc_btn_colored_material = 2131296263;

		@DrawableRes public static final int abc_btn_default_mtrl_shape = 2131296264;

		@DrawableRes public static final int abc_btn_radio_material = 2131296265;

		@DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;

		@DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;

		@DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296268;

		@DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296269;

		@DrawableRes public static final int abc_cab_background_internal_bg = 2131296270;

		@DrawableRes public static final int abc_cab_background_top_material = 2131296271;

		@DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131296272;

		@DrawableRes public static final int abc_control_background_material = 2131296273;

		@DrawableRes public static final int abc_dialog_material_background = 2131296274;

		@DrawableRes public static final int abc_edit_text_material = 2131296275;

		@DrawableRes public static final int abc_ic_ab_back_material = 2131296276;

		@DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131296277;

		@DrawableRes public static final int abc_ic_clear_material = 2131296278;

		@DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296279;

		@DrawableRes public static final int abc_ic_go_search_api_material = 2131296280;

		@DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;

		@DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131296282;

		@DrawableRes public static final int abc_ic_menu_overflow_material = 2131296283;

		@DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;

		@DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296285;

		@DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131296286;

		@DrawableRes public static final int abc_ic_search_api_material = 2131296287;

		/**
		 * The 16dp, 36dp and 48dp names are three separate ids. Density-specific copies of one
		 * image share a single id and the platform picks among them, whereas moving between these
		 * sizes in code means switching to a different constant.
		 */
		@DrawableRes public static final int abc_ic_star_black_16dp = 2131296288;

		@DrawableRes public static final int abc_ic_star_black_36dp = 2131296289;

		@DrawableRes public static final int abc_ic_star_black_48dp = 2131296290;

		@DrawableRes public static final int abc_ic_star_half_black_16dp = 2131296291;

		@DrawableRes public static final int abc_ic_star_half_black_36dp = 2131296292;

		@DrawableRes public static final int abc_ic_star_half_black_48dp = 2131296293;

		@DrawableRes public static final int abc_ic_voice_search_api_material = 2131296294;

		@DrawableRes public static final int abc_item_background_holo_dark = 2131296295;

		@DrawableRes public static final int abc_item_background_holo_light = 2131296296;

		@DrawableRes public static final int abc_list_divider_material = 2131296297;

		@DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131296298;

		@DrawableRes public static final int abc_list_focused_holo = 2131296299;

		@DrawableRes public static final int abc_list_longpressed_holo = 2131296300;

		@DrawableRes public static final int abc_list_pressed_holo_dark = 2131296301;

		@DrawableRes public static final int abc_list_pressed_holo_light = 2131296302;

		@DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131296303;

		@DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131296304;

		@DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131296305;

		@DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131296306;

		@DrawableRes public static final int abc_list_selector_holo_dark = 2131296307;

		@DrawableRes public static final int abc_list_selector_holo_light = 2131296308;

		@DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296309;

		@DrawableRes public static final int abc_popup_background_mtrl_mult = 2131296310;

		@DrawableRes public static final int abc_ratingbar_indicator_material = 2131296311;

		@DrawableRes public static final int abc_ratingbar_material = 2131296312;

		@DrawableRes public static final int abc_ratingbar_small_material = 2131296313;

		@DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131296314;

		@DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296315;

		@DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296316;

		@DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131296317;

		@DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131296318;

		@DrawableRes public static final int abc_seekbar_thumb_material = 2131296319;

		@DrawableRes public static final int abc_seekbar_tick_mark_material = 2131296320;

		@DrawableRes public static final int abc_seekbar_track_material = 2131296321;

		@DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131296322;

		@DrawableRes public static final int abc_spinner_textfield_background_material = 2131296323;

		@DrawableRes public static final int abc_switch_thumb_material = 2131296324;

		@DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131296325;

		@DrawableRes public static final int abc_tab_indicator_material = 2131296326;

		@DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131296327;

		@DrawableRes public static final int abc_text_cursor_material = 2131296328;

		@DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 2131296329;

		@DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 2131296330;

		@DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 2131296331;

		@DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 2131296332;

		@DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 2131296333;

		@DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 2131296334;

		@DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131296335;

		@DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131296336;

		@DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131296337;

		@DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131296338;

		@DrawableRes public static final int abc_textfield_search_material = 2131296339;

		@DrawableRes public static final int abc_vector_test = 2131296340;

		@DrawableRes public static final int asset_guide_4 = 2131296341;

		@DrawableRes public static final int avd_hide_password = 2131296342;

		@DrawableRes public static final int avd_show_password = 2131296343;

		@DrawableRes public static final int background_alert_dialog_with_image = 2131296344;

		@DrawableRes public static final int background_button_no_gray = 2131296345;

		@DrawableRes public static final int background_button_ok_green = 2131296346;

		@DrawableRes public static final int background_circle_black = 2131296347;

		@DrawableRes public static final int background_circle_dark_aqua_button = 2131296348;

		@DrawableRes public static final int background_circle_gray = 2131296349;

		@DrawableRes public static final int background_circle_gray_button = 2131296350;

		@DrawableRes public static final int background_circle_gray_with_border_button = 2131296351;

		@DrawableRes public static final int background_circle_green_button = 2131296352;

		@DrawableRes public static final int background_circle_orange_button = 2131296353;

		@DrawableRes public static final int background_circle_red = 2131296354;

		@DrawableRes public static final int background_circle_red_button = 2131296355;

		@DrawableRes public static final int background_circle_transparent_button = 2131296356;

		@DrawableRes public static final int background_circle_white_transparent_button = 2131296357;

		@DrawableRes public static final int background_header = 2131296358;

		@DrawableRes public static final int background_menu = 2131296359;

		@DrawableRes public static final int background_rectangle_gray_transparant = 2131296360;

		@DrawableRes public static final int background_rectangle_grey = 2131296361;

		@DrawableRes public static final int background_round_gray_transparent = 2131296362;

		@DrawableRes public static final int background_rounded_aqua = 2131296363;

		@DrawableRes public static final int background_rounded_border_gray = 2131296364;

		@DrawableRes public static final int background_rounded_light_gray = 2131296365;

		@DrawableRes public static final int background_rounded_orange = 2131296366;

		@DrawableRes public static final int background_rounded_red = 2131296367;

		@DrawableRes public static final int background_rounded_very_light_gray = 2131296368;

		@DrawableRes public static final int background_rounded_white = 2131296369;

		@DrawableRes public static final int background_rounded_with_click_red = 2131296370;

		@DrawableRes public static final int background_rounded_yellow = 2131296371;

		@DrawableRes public static final int background_switch_off = 2131296372;

		@DrawableRes public static final int background_switch_on = 2131296373;

		@DrawableRes public static final int background_trip = 2131296374;

		@DrawableRes public static final int background_with_click_aqua = 2131296375;

		@DrawableRes public static final int background_with_click_dark_aqua = 2131296376;

		@DrawableRes public static final int background_with_click_dark_gray = 2131296377;

		@DrawableRes public static final int background_with_click_transparent = 2131296378;

		@DrawableRes public static final int background_with_click_white = 2131296379;

		@DrawableRes public static final int blue_border = 2131296380;

		@DrawableRes public static final int border_edit_text = 2131296381;

		@DrawableRes public static final int bordered_rectangle_rounded_corners = 2131296382;

		@DrawableRes public static final int button_text_dark_aqua = 2131296383;

		@DrawableRes public static final int button_text_dark_gray = 2131296384;

		@DrawableRes public static final int button_text_dark_white = 2131296385;

		@DrawableRes public static final int card_border = 2131296386;

		@DrawableRes public static final int common_full_open_on_phone = 2131296387;

		@DrawableRes public static final int common_google_signin_btn_icon_dark = 2131296388;

		@DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 2131296389;

		@DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 2131296390;

		@DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 2131296391;

		@DrawableRes public static final int common_google_signin_btn_icon_disabled = 2131296392;

		@DrawableRes public static final int common_google_signin_btn_icon_light = 2131296393;

		@DrawableRes public static final int common_google_signin_btn_icon_light_focused = 2131296394;

		@DrawableRes public static final int common_google_signin_btn_icon_light_normal = 2131296395;

		@DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 2131296396;

		@DrawableRes public static final int common_google_signin_btn_text_dark = 2131296397;

		@DrawableRes public static final int common_google_signin_btn_text_dark_focused = 2131296398;

		@DrawableRes public static final int common_google_signin_btn_text_dark_normal = 2131296399;

		@DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 2131296400;

		@DrawableRes public static final int common_google_signin_btn_text_disabled = 2131296401;

		@DrawableRes public static final int common_google_signin_btn_text_light = 2131296402;

		@DrawableRes public static final int common_google_signin_btn_text_light_focused = 2131296403;

		@DrawableRes public static final int common_google_signin_btn_text_light_normal = 2131296404;

		@DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 2131296405;

		@DrawableRes public static final int design_bottom_navigation_item_background = 2131296406;

		@DrawableRes public static final int design_fab_background = 2131296407;

		@DrawableRes public static final int design_ic_visibility = 2131296408;

		@DrawableRes public static final int design_ic_visibility_off = 2131296409;

		@DrawableRes public static final int design_password_eye = 2131296410;

		@DrawableRes public static final int design_snackbar_background = 2131296411;

		@DrawableRes public static final int googleg_disabled_color_18 = 2131296412;

		@DrawableRes public static final int googleg_standard_color_18 = 2131296413;

		@DrawableRes public static final int gray_circle = 2131296414;

		@DrawableRes public static final int ic_accept = 2131296415;

		@DrawableRes public static final int ic_accept_aqua = 2131296416;

		@DrawableRes public static final int ic_actif_slider = 2131296417;

		@DrawableRes public static final int ic_action_info = 2131296418;

		@DrawableRes public static final int ic_active_slider = 2131296419;

		@DrawableRes public static final int ic_active_transport = 2131296420;

		@DrawableRes public static final int ic_add = 2131296421;

		@DrawableRes public static final int ic_add_circle = 2131296422;

		@DrawableRes public static final int ic_add_circle_dark = 2131296423;

		@DrawableRes public static final int ic_add_circle_red = 2131296424;

		@DrawableRes public static final int ic_add_grey = 2131296425;

		@DrawableRes public static final int ic_add_project = 2131296426;

		@DrawableRes public static final int ic_airplane = 2131296427;

		@DrawableRes public static final int ic_approved = 2131296428;

		@DrawableRes public static final int ic_arrow_down = 2131296429;

		@DrawableRes public static final int ic_arrow_down_blue = 2131296430;

		@DrawableRes public static final int ic_arrow_forward_white_24dp = 2131296431;

		@DrawableRes public static final int ic_arrow_gray_gray = 2131296432;

		@DrawableRes public static final int ic_arrow_gray_orange = 2131296433;

		@DrawableRes public static final int ic_arrow_gray_red = 2131296434;

		@DrawableRes public static final int ic_arrow_green_gray = 2131296435;

		@DrawableRes public static final int ic_arrow_left = 2131296436;

		@DrawableRes public static final int ic_arrow_orange_gray = 2131296437;

		@DrawableRes public static final int ic_arrow_right = 2131296438;

		@DrawableRes public static final int ic_arrow_right_gray = 2131296439;

		@DrawableRes public static final int ic_bank_placeholder = 2131296440;

		@DrawableRes public static final int ic_bank_receipt = 2131296441;

		@DrawableRes public static final int ic_bed = 2131296442;

		@DrawableRes public static final int ic_biztrip_facilities_icon_breakfast = 2131296443;

		@DrawableRes public static final int ic_biztrip_facilities_icon_frontdesk = 2131296444;

		@DrawableRes public static final int ic_biztrip_facilities_icon_parking = 2131296445;

		@DrawableRes public static final int ic_biztrip_facilities_icon_pool = 2131296446;

		@DrawableRes public static final int ic_biztrip_facilities_icon_smoking_area = 2131296447;

		@DrawableRes public static final int ic_biztrip_facilities_icon_wifi = 2131296448;

		@DrawableRes public static final int ic_biztrip_icon_guest = 2131296449;

		@DrawableRes public static final int ic_biztrip_icon_location = 2131296450;

		@DrawableRes public static final int ic_biztrip_icon_refundable = 2131296451;

		@DrawableRes public static final int ic_biztrip_icon_room_size = 2131296452;

		@DrawableRes public static final int ic_camera = 2131296453;

		@DrawableRes public static final int ic_camera_black = 2131296454;

		@DrawableRes public static final int ic_camera_circle = 2131296455;

		@DrawableRes public static final int ic_camera_dark = 2131296456;

		@DrawableRes public static final int ic_camera_large = 2131296457;

		@DrawableRes public static final int ic_cashadvance_menu = 2131296458;

		@DrawableRes public static final int ic_check = 2131296459;

		@DrawableRes public static final int ic_checklist_circle = 2131296460;

		@DrawableRes public static final int ic_circle_search = 2131296461;

		@DrawableRes public static final int ic_clock = 2131296462;

		@DrawableRes public static final int ic_close = 2131296463;

		@DrawableRes public static final int ic_comment = 2131296464;

		@DrawableRes public static final int ic_corner_camera = 2131296465;

		@DrawableRes public static final int ic_current_location = 2131296466;

		@DrawableRes public static final int ic_delete = 2131296467;

		@DrawableRes public static final int ic_delete_dark = 2131296468;

		@DrawableRes public static final int ic_delete_grey = 2131296469;

		@DrawableRes public static final int ic_delete_person = 2131296470;

		@DrawableRes public static final int ic_description = 2131296471;

		@DrawableRes public static final int ic_details = 2131296472;

		@DrawableRes public static final int ic_detect_location = 2131296473;

		@DrawableRes public static final int ic_dn_ln_active = 2131296474;

		@DrawableRes public static final int ic_dn_ln_inactive = 2131296475;

		@DrawableRes public static final int ic_download = 2131296476;

        /**
         * From here each drawable constant carries its annotation on the line above and a hex
         * literal. The annotation applies to the declaration that follows it either way, so the
         * layout change has no effect on the values or on lint.
         */
        @DrawableRes
        public static final int ic_download_new=0x7f0900dd;

        @DrawableRes
        public static final int ic_edit_item=0x7f0900de;

        @DrawableRes
        public static final int ic_email=0x7f0900df;

        @DrawableRes
        public static final int ic_email_gray=0x7f0900e0;

        @DrawableRes
        public static final int ic_email_sent=0x7f0900e1;

        @DrawableRes
        public static final int ic_email_white=0x7f0900e2;

        @DrawableRes
        public static final int ic_fingerprint=0x7f0900e3;

        @DrawableRes
        public static final int ic_flight_cancelled=0x7f0900e4;

        @DrawableRes
        public static final int ic_flight_closed=0x7f0900e5;

        @DrawableRes
        public static final int ic_flight_facilities_baggage_blue=0x7f0900e6;

        @DrawableRes
        public static final int ic_flight_facilities_info_blue=0x7f0900e7;

        @DrawableRes
        public static final int ic_flight_paid=0x7f0900e8;

        @DrawableRes
        public static final int ic_flight_sent=0x7f0900e9;

        @DrawableRes
        public static final int ic_folder_image=0x7f0900ea;

        @DrawableRes
        public static final int ic_forbidden=0x7f0900eb;

        @DrawableRes
        public static final int ic_galery=0x7f0900ec;

        @DrawableRes
        public static final int ic_header=0x7f0900ed;

        @DrawableRes
        public static final int ic_hide_detail=0x7f0900ee;

        @DrawableRes
        public static final int ic_history=0x7f0900ef;

        @DrawableRes
        public static final int ic_home_menu=0x7f0900f0;

        @DrawableRes
        public static final int ic_hotel_cancelled=0x7f0900f1;

        @DrawableRes
        public static final int ic_hotel_closed=0x7f0900f2;

        @DrawableRes
        public static final int ic_hotel_gray=0x7f0900f3;

        @DrawableRes
        public static final int ic_hotel_green=0x7f0900f4;

        @DrawableRes
        public static final int ic_hotel_paid=0x7f0900f5;

        @DrawableRes
        public static final int ic_hotel_sent=0x7f0900f6;

        @DrawableRes
        public static final int ic_icon_flight_arrival_blue=0x7f0900f7;

        @DrawableRes
        public static final int ic_icon_flight_departure_blue=0x7f0900f8;

        @DrawableRes
        public static final int ic_icon_flight_transit_arrival_grey=0x7f0900f9;

        @DrawableRes
        public static final int ic_icon_flight_transit_departure_gray=0x7f0900fa;

        @DrawableRes
        public static final int ic_image_darkgray=0x7f0900fb;

        @DrawableRes
        public static final int ic_inactive_slider=0x7f0900fc;

        @DrawableRes
        public static final int ic_inactive_tab=0x7f0900fd;

        @DrawableRes
        public static final int ic_info=0x7f0900fe;

        @DrawableRes
        public static final int ic_information=0x7f0900ff;

        @DrawableRes
        public static final int ic_synodex=0x7f090100;

        @DrawableRes
        public static final int ic_synodex_white=0x7f090101;

        @DrawableRes
        public static final int ic_key=0x7f090102;

        @DrawableRes
        public static final int ic_key_red=0x7f090103;

        @DrawableRes
        public static final int ic_launcher=0x7f090104;

        @DrawableRes
        public static final int ic_left_arrow=0x7f090105;

        @DrawableRes
        public static final int ic_location=0x7f090106;

        @DrawableRes
        public static final int ic_lock_screen=0x7f090107;

        @DrawableRes
        public static final int ic_logo=0x7f090108;

        @DrawableRes
        public static final int ic_logo_by_traveloka=0x7f090109;

        @DrawableRes
        public static final int ic_logout=0x7f09010a;

        @DrawableRes
        public static final int ic_map_position=0x7f09010b;

        @DrawableRes
        public static final int ic_meal=0x7f09010c;

        @DrawableRes
        public static final int ic_menu=0x7f09010d;

        @DrawableRes
        public static final int ic_menu_down=0x7f09010e;

        @DrawableRes
        public static final int ic_menu_setting_proxy=0x7f09010f;

        @DrawableRes
        public static final int ic_menu_up=0x7f090110;

        @DrawableRes
        public static final int ic_mileage_menu=0x7f090111;

        @DrawableRes
        public static final int ic_mtrl_chip_checked_black=0x7f090112;

        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle=0x7f090113;

        @DrawableRes
        public static final int ic_mtrl_chip_close_circle=0x7f090114;

        @DrawableRes
        public static final int ic_new_camera=0x7f090115;

        @DrawableRes
        public static final int ic_new_camera_dark=0x7f090116;

        @DrawableRes
        public static final int ic_next_circle_gray=0x7f090117;

        @DrawableRes
        public static final int ic_node_blue=0x7f090118;

        @DrawableRes
        public static final int ic_node_green=0x7f090119;

        @DrawableRes
        public static final int ic_non_refundable=0x7f09011a;

        @DrawableRes
        public static final int ic_notif=0x7f09011b;

        @DrawableRes
        public static final int ic_offline=0x7f09011c;

        @DrawableRes
        public static final int ic_onboarding_building_grey=0x7f09011d;

        @DrawableRes
        public static final int ic_onboarding_building_white=0x7f09011e;

        @DrawableRes
        public static final int ic_onboarding_email_gray=0x7f09011f;

        @DrawableRes
        public static final int ic_onboarding_email_white=0x7f090120;

        @DrawableRes
        public static final int ic_onboarding_password_gray=0x7f090121;

        @DrawableRes
        public static final int ic_onboarding_password_white=0x7f090122;

        @DrawableRes
        public static final int ic_onboarding_phone_grey=0x7f090123;

        @DrawableRes
        public static final int ic_onboarding_phone_white=0x7f090124;

        @DrawableRes
        public static final int ic_onboarding_user_grey=0x7f090125;

        @DrawableRes
        public static final int ic_onboarding_user_white=0x7f090126;

        @DrawableRes
        public static final int ic_os_notification_fallback_white_24dp=0x7f090127;

        @DrawableRes
        public static final int ic_password_gray=0x7f090128;

        @DrawableRes
        public static final int ic_password_white=0x7f090129;

        @DrawableRes
        public static final int ic_pause=0x7f09012a;

        @DrawableRes
        public static final int ic_pause_white=0x7f09012b;

        @DrawableRes
        public static final int ic_pd_dn_active=0x7f09012c;

        @DrawableRes
        public static final int ic_pd_dn_inactive=0x7f09012d;

        @DrawableRes
        public static final int ic_pd_dn_ln_active=0x7f09012e;

        @DrawableRes
        public static final int ic_pd_dn_ln_inactive=0x7f09012f;

        @DrawableRes
        public static final int ic_plane_gray=0x7f090130;

        @DrawableRes
        public static final int ic_plane_green=0x7f090131;

        @DrawableRes
        public static final int ic_plus=0x7f090132;

        @DrawableRes
        public static final int ic_plus_aqua=0x7f090133;

        @DrawableRes
        public static final int ic_plus_red=0x7f090134;

        @DrawableRes
        public static final int ic_profile=0x7f090135;

        @DrawableRes
        public static final int ic_profile_default=0x7f090136;

        @DrawableRes
        public static final int ic_project=0x7f090137;

        /**
         * ic_read (0x7f090138) and ic_unread (0x7f090170) are independent constants. Code that
         * toggles an icon between them picks one of two ints itself, since nothing in this class
         * pairs them.
         */
        @DrawableRes
        public static final int ic_read=0x7f090138;

        @DrawableRes
        public static final int ic_receipt_dark=0x7f090139;

        @DrawableRes
        public static final int ic_receipt_placeholder=0x7f09013a;

        @DrawableRes
        public static final int ic_refresh=0x7f09013b;

        @DrawableRes
        public static final int ic_refund_wallet=0x7f09013c;

        @DrawableRes
        public static final int ic_refundable=0x7f09013d;

        @DrawableRes
        public static final int ic_reject=0x7f09013e;

        @DrawableRes
        public static final int ic_reject_gray=0x7f09013f;

        @DrawableRes
        public static final int ic_report=0x7f090140;

        @DrawableRes
        public static final int ic_report_menu=0x7f090141;

        @DrawableRes
        public static final int ic_resize=0x7f090142;

        @DrawableRes
        public static final int ic_resume=0x7f090143;

        @DrawableRes
        public static final int ic_right_arrow=0x7f090144;

        @DrawableRes
        public static final int ic_right_arrow_baggage=0x7f090145;

        @DrawableRes
        public static final int ic_right_arrow_flight=0x7f090146;

        @DrawableRes
        public static final int ic_rollback=0x7f090147;

        @DrawableRes
        public static final int ic_search=0x7f090148;

        @DrawableRes
        public static final int ic_send=0x7f090149;

        @DrawableRes
        public static final int ic_send_reimburse=0x7f09014a;

        @DrawableRes
        public static final int ic_set_my_location=0x7f09014b;

        @DrawableRes
        public static final int ic_setting_contact_us=0x7f09014c;

        @DrawableRes
        public static final int ic_setting_logout=0x7f09014d;

        @DrawableRes
        public static final int ic_setting_menu=0x7f09014e;

        @DrawableRes
        public static final int ic_setting_ocr=0x7f09014f;

        @DrawableRes
        public static final int ic_setting_service_monitor=0x7f090150;

        @DrawableRes
        public static final int ic_shimmer_placeholder=0x7f090151;

        @DrawableRes
        public static final int ic_show_detail=0x7f090152;

        @DrawableRes
        public static final int ic_skip_ocr=0x7f090153;

        @DrawableRes
        public static final int ic_sort_dark_blue=0x7f090154;

        @DrawableRes
        public static final int ic_star_=0x7f090155;

        @DrawableRes
        public static final int ic_star_rate=0x7f090156;

        @DrawableRes
        public static final int ic_star_unrate=0x7f090157;

        @DrawableRes
        public static final int ic_start=0x7f090158;

        @DrawableRes
        public static final int ic_stop=0x7f090159;

        @DrawableRes
        public static final int ic_switch_icon_green=0x7f09015a;

        @DrawableRes
        public static final int ic_telegram=0x7f09015b;

        @DrawableRes
        public static final int ic_train_arrival=0x7f09015c;

        @DrawableRes
        public static final int ic_train_cancelled=0x7f09015d;

        @DrawableRes
        public static final int ic_train_closed=0x7f09015e;

        @DrawableRes
        public static final int ic_train_departure=0x7f09015f;

        @DrawableRes
        public static final int ic_train_gray=0x7f090160;

        @DrawableRes
        public static final int ic_train_green=0x7f090161;

        @DrawableRes
        public static final int ic_train_paid=0x7f090162;

        @DrawableRes
        public static final int ic_train_sent=0x7f090163;

        @DrawableRes
        public static final int ic_train_train_gray=0x7f090164;

        @DrawableRes
        public static final int ic_transparent=0x7f090165;

        @DrawableRes
        public static final int ic_transparent_gray=0x7f090166;

        @DrawableRes
        public static final int ic_trash=0x7f090167;

        @DrawableRes
        public static final int ic_traveloka_services=0x7f090168;

        @DrawableRes
        public static final int ic_trip_booked=0x7f090169;

        @DrawableRes
        public static final int ic_trip_booking=0x7f09016a;

        @DrawableRes
        public static final int ic_trip_cancel=0x7f09016b;

        @DrawableRes
        public static final int ic_trip_done=0x7f09016c;

        @DrawableRes
        public static final int ic_trip_flight=0x7f09016d;

        @DrawableRes
        public static final int ic_trip_hotel=0x7f09016e;

        @DrawableRes
        public static final int ic_trip_train=0x7f09016f;

        @DrawableRes
        public static final int ic_unread=0x7f090170;

        @DrawableRes
        public static final int ic_verify=0x7f090171;

        @DrawableRes
        public static final int ic_warning=0x7f090172;

        @DrawableRes
        public static final int ic_wifi=0x7f090173;

        /**
         * The icon_ run climbs by one in name order (icon_add 0x7f090174, icon_airport
         * 0x7f090175). Storing one of these ints, for example to remember a chosen icon, ties the
         * stored data to these exact values: if they change, the saved number points at another
         * drawable or at none, and the lookup then throws.
         */
        @DrawableRes
        public static final int icon_add=0x7f090174;

        @DrawableRes
        public static final int icon_airport=0x7f090175;

        @DrawableRes
        public static final int icon_animation=0x7f090176;

        @DrawableRes
        public static final int icon_apple=0x7f090177;

        @DrawableRes
        public static final int icon_baby=0x7f090178;

        @DrawableRes
        public static final int icon_baby_bottle=0x7f090179;

        @DrawableRes
        public static final int icon_banknotes=0x7f09017a;

        @DrawableRes
        public static final int icon_beach=0x7f09017b;

        @DrawableRes
        public static final int icon_bill=0x7f09017c;

        @DrawableRes
        public static final int icon_birthday_cake=0x7f09017d;

        @DrawableRes
        public static final int icon_cars=0x7f09017e;

        @DrawableRes
        public static final int icon_cat=0x7f09017f;

        @DrawableRes
        public static final int icon_christmas_star=0x7f090180;

        @DrawableRes
        public static final int icon_clone=0x7f090181;

        @DrawableRes
        public static final int icon_close_up_mode=0x7f090182;

        @DrawableRes
        public static final int icon_cocktail=0x7f090183;

        @DrawableRes
        public static final int icon_coffee_to_go=0x7f090184;

        @DrawableRes
        public static final int icon_comedy=0x7f090185;

        @DrawableRes
        public static final int icon_controller=0x7f090186;

        @DrawableRes
        public static final int icon_credit_card=0x7f090187;

        @DrawableRes
        public static final int icon_cup=0x7f090188;

        @DrawableRes
        public static final int icon_department=0x7f090189;

        @DrawableRes
        public static final int icon_dining_room=0x7f09018a;

        @DrawableRes
        public static final int icon_doc=0x7f09018b;

        @DrawableRes
        public static final int icon_docx=0x7f09018c;

        @DrawableRes
        public static final int icon_dog=0x7f09018d;

        @DrawableRes
        public static final int icon_dumbbell=0x7f09018e;

        @DrawableRes
        public static final int icon_exterior=0x7f09018f;

        @DrawableRes
        public static final int icon_fairytale=0x7f090190;

        @DrawableRes
        public static final int icon_fantasy=0x7f090191;

        @DrawableRes
        public static final int icon_flag2=0x7f090192;

        @DrawableRes
        public static final int icon_football2=0x7f090193;

        @DrawableRes
        public static final int icon_french_fries=0x7f090194;

        @DrawableRes
        public static final int icon_gas_station=0x7f090195;

        @DrawableRes
        public static final int icon_gift=0x7f090196;

        @DrawableRes
        public static final int icon_good_quality=0x7f090197;

        @DrawableRes
        public static final int icon_hammer=0x7f090198;

        @DrawableRes
        public static final int icon_hanger=0x7f090199;

        @DrawableRes
        public static final int icon_high_priority=0x7f09019a;

        @DrawableRes
        public static final int icon_ice_cream_cone=0x7f09019b;

        @DrawableRes
        public static final int icon_idea=0x7f09019c;

        @DrawableRes
        public static final int icon_jewelry=0x7f09019d;

        @DrawableRes
        public static final int icon_kitchenwares=0x7f09019e;

        @DrawableRes
        public static final int icon_knight=0x7f09019f;

        @DrawableRes
        public static final int icon_landscape=0x7f0901a0;

        @DrawableRes
        public static final int icon_like=0x7f0901a1;

        @DrawableRes
        public static final int icon_lipstick=0x7f0901a2;

        @DrawableRes
        public static final int icon_money=0x7f0901a3;

        @DrawableRes
        public static final int icon_money_bag=0x7f0901a4;

        @DrawableRes
        public static final int icon_money_box=0x7f0901a5;

        @DrawableRes
        public static final int icon_moon=0x7f0901a6;

        @DrawableRes
        public static final int icon_other=0x7f0901a7;

        @DrawableRes
        public static final int icon_paint_palette=0x7f0901a8;

        @DrawableRes
        public static final int icon_password1=0x7f0901a9;

        @DrawableRes
        public static final int icon_pdf=0x7f0901aa;

        @DrawableRes
        public static final int icon_phone=0x7f0901ab;

        @DrawableRes
        public static final int icon_receive_cash=0x7f0901ac;

        @DrawableRes
        public static final int icon_safe=0x7f0901ad;

        @DrawableRes
        public static final int icon_sale=0x7f0901ae;

        @DrawableRes
        public static final int icon_saxophone=0x7f0901af;

        @DrawableRes
        public static final int icon_shopping_bag=0x7f0901b0;

        @DrawableRes
        public static final int icon_shopping_cart=0x7f0901b1;

        @DrawableRes
        public static final int icon_sigma=0x7f0901b2;

        @DrawableRes
        public static final int icon_stethoscope=0x7f0901b3;

        @DrawableRes
        public static final int icon_student=0x7f0901b4;

        @DrawableRes
        public static final int icon_suitcase=0x7f0901b5;

        @DrawableRes
        public static final int icon_summer=0x7f0901b6;

        @DrawableRes
        public static final int icon_t_shirt=0x7f0901b7;

        @DrawableRes
        public static final int icon_ticket=0x7f0901b8;

        @DrawableRes
        public static final int icon_tooth=0x7f0901b9;

        @DrawableRes
        public static final int icon_tram=0x7f0901ba;

        @DrawableRes
        public static final int icon_transportation=0x7f0901bb;

        @DrawableRes
        public static final int icon_tricycle=0x7f0901bc;

        @DrawableRes
        public static final int icon_triller=0x7f0901bd;

        @DrawableRes
        public static final int icon_university=0x7f0901be;

        @DrawableRes
        public static final int icon_us_dollar=0x7f0901bf;

        @DrawableRes
        public static final int icon_wallet=0x7f0901c0;

        @DrawableRes
        public static final int icon_waste=0x7f0901c1;

        @DrawableRes
        public static final int icon_wedding_rings=0x7f0901c2;

        @DrawableRes
        public static final int icon_winter=0x7f0901c3;

        @DrawableRes
        public static final int icon_womens_shoe=0x7f0901c4;

        @DrawableRes
        public static final int icon_xls=0x7f0901c5;

        @DrawableRes
        public static final int icon_xlsx=0x7f0901c6;

        /**
         * jju_background_header (0x7f0901c7) is a different constant from background_header
         * (2131296358) earlier in this class, so code that switches one for the other loads a
         * different resource even though both names end the same way.
         */
        @DrawableRes
        public static final int jju_background_header=0x7f0901c7;

        @DrawableRes
        public static final int jju_background_menu=0x7f0901c8;

        @DrawableRes
        public static final int jju_synodex=0x7f0901c9;

        @DrawableRes
        public static final int jju_splash_screen=0x7f0901ca;

        @DrawableRes
        public static final int jjutheme_background=0x7f0901cb;

        @DrawableRes
        public static final int jjutheme_background_menu=0x7f0901cc;

        @DrawableRes
        public static final int jjutheme_background_splashscreen=0x7f0901cd;

        @DrawableRes
        public static final int jjutheme_ic_titlefulllabel=0x7f0901ce;

        @DrawableRes
        public static final int jjutheme_toolbar_background=0x7f0901cf;

        /**
         * mtrl_snackbar_background and design_snackbar_background above are separate ids, and
         * either one can be passed wherever a drawable id is accepted without any compile-time
         * difference.
         */
        @DrawableRes
        public static final int mtrl_snackbar_background=0x7f0901d0;

        @DrawableRes
        public static final int mtrl_tabs_default_indicator=0x7f0901d1;

        @DrawableRes
        public static final int navigation_empty_icon=0x7f0901d2;

        @DrawableRes
        public static final int notification_action_background=0x7f0901d3;

        @DrawableRes
        public static final int notification_bg=0x7f0901d4;

        @DrawableRes
        public static final int notification_bg_low=0x7f0901d5;

        @DrawableRes
        public static final int notification_bg_low_normal=0x7f0901d6;

        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f0901d7;

        @DrawableRes
        public static final int notification_bg_normal=0x7f0901d8;

        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f0901d9;

        @DrawableRes
        public static final int notification_icon_background=0x7f0901da;

        @DrawableRes
        public static final int notification_template_icon_bg=0x7f0901db;

        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f0901dc;

        @DrawableRes
        public static final int notification_tile_bg=0x7f0901dd;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f0901de;

        @DrawableRes
        public static final int pd_dn=0x7f0901df;

        @DrawableRes
        public static final int pd_dn_ln=0x7f0901e0;

        @DrawableRes
        public static final int pd_ln=0x7f0901e1;

        @DrawableRes
        public static final int slider_approve=0x7f0901e2;

        @DrawableRes
        public static final int slider_capture=0x7f0901e3;

        @DrawableRes
        public static final int slider_reimburse=0x7f0901e4;

        @DrawableRes
        public static final int tami_icon=0x7f0901e5;

        @DrawableRes
        public static final int text_color_clickable_dark_aqua=0x7f0901e6;

        @DrawableRes
        public static final int text_color_clickable_dark_gray=0x7f0901e7;

        @DrawableRes
        public static final int thumb_switch=0x7f0901e8;

        @DrawableRes
        public static final int tooltip_frame_dark=0x7f0901e9;

        @DrawableRes
        public static final int tooltip_frame_light=0x7f0901ea;
	}

    /**
     * Dimension identifiers, resolved through Resources. getDimension returns the size in pixels
     * as a float, getDimensionPixelOffset truncates it, and getDimensionPixelSize rounds it and
     * raises any nonzero result below one pixel to one. For a value that comes to 0.4 px on a
     * device, the offset call gives 0 and the size call gives 1, while a value of zero gives 0
     * from both.
     */
    public static final class dimen {
        /**
         * The first dimen constant; the hex values rise by one per entry, 0x7f080001 then
         * 0x7f080002.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f080001;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f080002;

        @DimenRes
        public static final int abc_action_bar_default_height_material=0x7f080003;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f080004;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f080005;

        @DimenRes
        public static final int abc_action_bar_elevation_material=0x7f080006;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f080007;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f080008;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f080009;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f08000a;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f08000b;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f08000c;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f08000d;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f08000e;

        @DimenRes
        public static final int abc_action_button_min_height_material=0x7f08000f;

        @DimenRes
        public static final int abc_action_button_min_width_material=0x7f080010;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f080011;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f080012;

        @DimenRes
        public static final int abc_alert_dialog_button_dimen=0x7f080013;

        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f080014;

        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f080015;

        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f080016;

        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f080017;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f080018;

        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f080019;

        @DimenRes
        public static final int abc_control_corner_material=0x7f08001a;

        @DimenRes
        public static final int abc_control_inset_material=0x7f08001b;

        @DimenRes
        public static final int abc_control_padding_material=0x7f08001c;

        @DimenRes
        public static final int abc_dialog_corner_radius_material=0x7f08001d;

        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f08001e;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f08001f;

    /**
     * The indentation drops here, but the dimen class is only closed by the brace after
     * tooltip_y_offset_touch, so this field and everything down to that brace are still members of
     * dimen and are read as R2.dimen.abc_dialog_fixed_width_major, not as fields of R2.
     */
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
     * getDimension returns pixels, and TextView.setTextSize(float) reads its argument as scaled
     * pixels and scales it again. A text size taken from one of these constants therefore has to
     * be applied with setTextSize(TypedValue.COMPLEX_UNIT_PX, value), or the text comes out larger
     * than the resource specifies.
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
    public static final int icon_trip_size = 0x7f0800a6;

    @DimenRes
    public static final int image_hotel_tuhmbnail_size = 0x7f0800a7;

    @DimenRes
    public static final int image_size_small = 0x7f0800a8;

    @DimenRes
    public static final int image_very_large = 0x7f0800a9;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800aa;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800ab;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800ac;

    @DimenRes
    public static final int layout_train_selection_size = 0x7f0800ad;

    @DimenRes
    public static final int list_schedule = 0x7f0800ae;

    /**
     * Each log_ size is its own resource. Sizes that must fit together, such as a frame size and
     * the image size inside it, are read from separate constants, so changing one resource value
     * does not adjust the others.
     */
    @DimenRes
    public static final int log_container_size = 0x7f0800af;

    @DimenRes
    public static final int log_half_line_container = 0x7f0800b0;

    @DimenRes
    public static final int log_horizontal_line_container = 0x7f0800b1;

    @DimenRes
    public static final int log_horizontal_margin_top_line_container = 0x7f0800b2;

    @DimenRes
    public static final int log_large_border_size = 0x7f0800b3;

    @DimenRes
    public static final int log_large_frame_border_size = 0x7f0800b4;

    @DimenRes
    public static final int log_large_frame_image_size = 0x7f0800b5;

    @DimenRes
    public static final int log_large_image_size = 0x7f0800b6;

    @DimenRes
    public static final int log_line_container_margin_left = 0x7f0800b7;

    @DimenRes
    public static final int log_line_size = 0x7f0800b8;

    @DimenRes
    public static final int log_normal_border_size = 0x7f0800b9;

    @DimenRes
    public static final int log_normal_frame_border_size = 0x7f0800ba;

    @DimenRes
    public static final int log_normal_frame_image_size = 0x7f0800bb;

    @DimenRes
    public static final int log_normal_image_size = 0x7f0800bc;

    @DimenRes
    public static final int log_small_border_size = 0x7f0800bd;

    @DimenRes
    public static final int log_small_frame_border_size = 0x7f0800be;

    @DimenRes
    public static final int log_small_frame_image_size = 0x7f0800bf;

    @DimenRes
    public static final int log_small_image_size = 0x7f0800c0;

    @DimenRes
    public static final int map_view_height = 0x7f0800c1;

    @DimenRes
    public static final int margin_bottom_button = 0x7f0800c2;

    @DimenRes
    public static final int margin_horizontal_trip = 0x7f0800c3;

    @DimenRes
    public static final int margin_image_slider = 0x7f0800c4;

    @DimenRes
    public static final int margin_journey = 0x7f0800c5;

    @DimenRes
    public static final int margin_journey_list_document = 0x7f0800c6;

    @DimenRes
    public static final int margin_large = 0x7f0800c7;

    @DimenRes
    public static final int margin_medium = 0x7f0800c8;

    @DimenRes
    public static final int margin_minus_standart = 0x7f0800c9;

    @DimenRes
    public static final int margin_side = 0x7f0800ca;

    @DimenRes
    public static final int margin_small = 0x7f0800cb;

    /**
     * margin_standard (0x7f0800cc) and margin_standart (0x7f0800cd) are two distinct constants one
     * apart. Either compiles wherever a dimen id is expected, and each resolves to whatever its
     * own resource holds.
     */
    @DimenRes
    public static final int margin_standard = 0x7f0800cc;

    @DimenRes
    public static final int margin_standart = 0x7f0800cd;

    @DimenRes
    public static final int margin_trip = 0x7f0800ce;

    @DimenRes
    public static final int margin_ultra_large = 0x7f0800cf;

    @DimenRes
    public static final int margin_very_large = 0x7f0800d0;

    @DimenRes
    public static final int margin_zero = 0x7f0800d1;

    @DimenRes
    public static final int menu_add_image_size = 0x7f0800d2;

    @DimenRes
    public static final int menu_add_image_size_half = 0x7f0800d3;

    @DimenRes
    public static final int menu_bottom_height = 0x7f0800d4;

    @DimenRes
    public static final int menu_image_size = 0x7f0800d5;

    @DimenRes
    public static final int menu_image_size_extra_large = 0x7f0800d6;

    @DimenRes
    public static final int menu_image_size_large = 0x7f0800d7;

    @DimenRes
    public static final int menu_image_size_small = 0x7f0800d8;

    @DimenRes
    public static final int menu_layout_width = 0x7f0800d9;

    @DimenRes
    public static final int menu_side_size = 0x7f0800da;

    @DimenRes
    public static final int menu_text_view_size = 0x7f0800db;

    @DimenRes
    public static final int menu_transparent_bottom_height = 0x7f0800dc;

    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800dd;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800de;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800df;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800e0;

    @DimenRes
    public static final int mtrl_bottomappbar_height = 0x7f0800e1;

    @DimenRes
    public static final int mtrl_btn_corner_radius = 0x7f0800e2;

    @DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0800e3;

    @DimenRes
    public static final int mtrl_btn_disabled_elevation = 0x7f0800e4;

    @DimenRes
    public static final int mtrl_btn_disabled_z = 0x7f0800e5;

    @DimenRes
    public static final int mtrl_btn_elevation = 0x7f0800e6;

    @DimenRes
    public static final int mtrl_btn_focused_z = 0x7f0800e7;

    @DimenRes
    public static final int mtrl_btn_hovered_z = 0x7f0800e8;

    @DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0800e9;

    @DimenRes
    public static final int mtrl_btn_icon_padding = 0x7f0800ea;

    @DimenRes
    public static final int mtrl_btn_inset = 0x7f0800eb;

    @DimenRes
    public static final int mtrl_btn_letter_spacing = 0x7f0800ec;

    @DimenRes
    public static final int mtrl_btn_padding_bottom = 0x7f0800ed;

    @DimenRes
    public static final int mtrl_btn_padding_left = 0x7f0800ee;

    @DimenRes
    public static final int mtrl_btn_padding_right = 0x7f0800ef;

    @DimenRes
    public static final int mtrl_btn_padding_top = 0x7f0800f0;

    @DimenRes
    public static final int mtrl_btn_pressed_z = 0x7f0800f1;

    @DimenRes
    public static final int mtrl_btn_stroke_size = 0x7f0800f2;

    @DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0800f3;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0800f4;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0800f5;

    @DimenRes
    public static final int mtrl_btn_text_size = 0x7f0800f6;

    @DimenRes
    public static final int mtrl_btn_z = 0x7f0800f7;

    @DimenRes
    public static final int mtrl_card_elevation = 0x7f0800f8;

    @DimenRes
    public static final int mtrl_card_spacing = 0x7f0800f9;

    @DimenRes
    public static final int mtrl_chip_pressed_translation_z = 0x7f0800fa;

    @DimenRes
    public static final int mtrl_chip_text_size = 0x7f0800fb;

    @DimenRes
    public static final int mtrl_fab_elevation = 0x7f0800fc;

    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0800fd;

    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 0x7f0800fe;

    @DimenRes
    public static final int mtrl_navigation_elevation = 0x7f0800ff;

    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f080100;

    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 0x7f080101;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 0x7f080102;

    @DimenRes
    public static final int mtrl_snackbar_margin = 0x7f080103;

    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 0x7f080104;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f080105;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f080106;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f080107;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 0x7f080108;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f080109;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f08010a;

    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f08010b;

    @DimenRes
    public static final int mtrl_toolbar_default_height = 0x7f08010c;

    @DimenRes
    public static final int notification_action_icon_size = 0x7f08010d;

    @DimenRes
    public static final int notification_action_text_size = 0x7f08010e;

    @DimenRes
    public static final int notification_big_circle_margin = 0x7f08010f;

    @DimenRes
    public static final int notification_content_margin_start = 0x7f080110;

    @DimenRes
    public static final int notification_large_icon_height = 0x7f080111;

    @DimenRes
    public static final int notification_large_icon_width = 0x7f080112;

    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f080113;

    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f080114;

    @DimenRes
    public static final int notification_right_icon_size = 0x7f080115;

    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f080116;

    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f080117;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f080118;

    @DimenRes
    public static final int notification_subtext_size = 0x7f080119;

    @DimenRes
    public static final int notification_top_pad = 0x7f08011a;

    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f08011b;

    @DimenRes
    public static final int profile_image_size = 0x7f08011c;

    /**
     * The number in a name like radio_size_75dp is part of the name only; the size actually
     * returned comes from the resource value, which this class does not hold and which need not
     * match the name.
     */
    @DimenRes
    public static final int radio_size_75dp = 0x7f08011d;

    @DimenRes
    public static final int size_button_add_journey = 0x7f08011e;

    @DimenRes
    public static final int size_icon_delete = 0x7f08011f;

    @DimenRes
    public static final int subtitle_corner_radius = 0x7f080120;

    @DimenRes
    public static final int subtitle_outline_width = 0x7f080121;

    @DimenRes
    public static final int subtitle_shadow_offset = 0x7f080122;

    @DimenRes
    public static final int subtitle_shadow_radius = 0x7f080123;

    /**
     * The same pixel rule given for the abc text sizes applies to text_size_ and title_size_
     * below: pass the result of getDimension to setTextSize with the pixel unit.
     */
    @DimenRes
    public static final int text_size_extra_large = 0x7f080124;

    @DimenRes
    public static final int text_size_large = 0x7f080125;

    @DimenRes
    public static final int text_size_medium = 0x7f080126;

    @DimenRes
    public static final int text_size_small = 0x7f080127;

    @DimenRes
    public static final int textview_size_80dp = 0x7f080128;

    @DimenRes
    public static final int title_size_large = 0x7f080129;

    @DimenRes
    public static final int title_size_medium = 0x7f08012a;

    @DimenRes
    public static final int title_size_small = 0x7f08012b;

    @DimenRes
    public static final int title_size_standard = 0x7f08012c;

    @DimenRes
    public static final int title_size_ultra_small = 0x7f08012d;

    @DimenRes
    public static final int title_size_very_small = 0x7f08012e;

    @DimenRes
    public static final int title_size_very_ultra_small = 0x7f08012f;

    @DimenRes
    public static final int title_size_xlarge = 0x7f080130;

    @DimenRes
    public static final int title_size_xxlarge = 0x7f080131;

    @DimenRes
    public static final int title_size_xxxlarge = 0x7f080132;

    @DimenRes
    public static final int tooltip_corner_radius = 0x7f080133;

    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f080134;

    @DimenRes
    public static final int tooltip_margin = 0x7f080135;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f080136;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f080137;

    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f080138;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f080139;

    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f08013a;
    }

	/**
	 * Color identifiers. These ints are not colors: passing R2.color.white straight to a setter
	 * that takes a color int compiles, because both are int, but paints the id value as a color,
	 * so resolve it first with ContextCompat.getColor. If the resource is a state list, getColor
	 * returns only its default color, and getColorStateList is the call that keeps the per-state
	 * values.
	 */
	public static final class color {
		/**
		 * The color constants rise by one in name order, 0x7f060001 then 0x7f060002.
		 */
		@ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
		@ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
		@ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
		@ColorRes public static final int abc_btn_colored_text_material = 0x7f060004;
		@ColorRes public static final int abc_color_highlight_material = 0x7f060005;
		@ColorRes public static final int abc_hint_foreground_material_dark = 0x7f060006;
		@ColorRes public static final int abc_hint_foreground_material_light = 0x7f060007;
		@ColorRes public static final int abc_input_method_navigation_guard = 0x7f060008;
		@ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
		@ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
		@ColorRes public static final int abc_primary_text_material_dark = 0x7f06000b;
		@ColorRes public static final int abc_primary_text_material_light = 0x7f06000c;
		@ColorRes public static final int abc_search_url_text = 0x7f06000d;
		@ColorRes public static final int abc_search_url_text_normal = 0x7f06000e;
		@ColorRes public static final int abc_search_url_text_pressed = 0x7f06000f;
		@ColorRes public static final int abc_search_url_text_selected = 0x7f060010;
		@ColorRes public static final int abc_secondary_text_material_dark = 0x7f060011;
		@ColorRes public static final int abc_secondary_text_material_light = 0x7f060012;
		@ColorRes public static final int abc_tint_btn_checkable = 0x7f060013;
		@ColorRes public static final int abc_tint_default = 0x7f060014;
		@ColorRes public static final int abc_tint_edittext = 0x7f060015;
		@ColorRes public static final int abc_tint_seek_thumb = 0x7f060016;
		@ColorRes public static final int abc_tint_spinner = 0x7f060017;
		@ColorRes public static final int abc_tint_switch_thumb = 0x7f060018;
		@ColorRes public static final int abc_tint_switch_track = 0x7f060019;
		@ColorRes public static final int accent_material_dark = 0x7f06001a;
		@ColorRes public static final int accent_material_light = 0x7f06001b;
		@ColorRes public static final int approved_color = 0x7f06001c;
		@ColorRes public static final int background_floating_material_dark = 0x7f06001d;
		@ColorRes public static final int background_floating_material_light = 0x7f06001e;
		@ColorRes public static final int background_material_dark = 0x7f06001f;
		@ColorRes public static final int background_material_light = 0x7f060020;
		@ColorRes public static final int background_shimmer = 0x7f060021;
		@ColorRes public static final int black = 0x7f060022;
		@ColorRes public static final int black_half_transparent_ = 0x7f060023;
		@ColorRes public static final int black_transparent = 0x7f060024;
		@ColorRes public static final int blue = 0x7f060025;
		@ColorRes public static final int blue_pd_dn_ln = 0x7f060026;
		@ColorRes public static final int bright_foreground_disabled_material_dark = 0x7f060027;
		@ColorRes public static final int bright_foreground_disabled_material_light = 0x7f060028;
		@ColorRes public static final int bright_foreground_inverse_material_dark = 0x7f060029;
		@ColorRes public static final int bright_foreground_inverse_material_light = 0x7f06002a;
		@ColorRes public static final int bright_foreground_material_dark = 0x7f06002b;
		@ColorRes public static final int bright_foreground_material_light = 0x7f06002c;
		@ColorRes public static final int browser_actions_bg_grey = 0x7f06002d;
		@ColorRes public static final int browser_actions_divider_color = 0x7f06002e;
		@ColorRes public static final int browser_actions_text_color = 0x7f06002f;
		@ColorRes public static final int browser_actions_title_color = 0x7f060030;
		@ColorRes public static final int button_material_dark = 0x7f060031;
		@ColorRes public static final int button_material_light = 0x7f060032;
		@ColorRes public static final int button_rate_color = 0x7f060033;
		@ColorRes public static final int canceled_color = 0x7f060034;
		@ColorRes public static final int cardview_dark_background = 0x7f060035;
		@ColorRes public static final int cardview_light_background = 0x7f060036;
		@ColorRes public static final int cardview_shadow_end_color = 0x7f060037;
		@ColorRes public static final int cardview_shadow_start_color = 0x7f060038;
		@ColorRes public static final int cash_advance_color = 0x7f060039;
		@ColorRes public static final int circle_image_view_menu_border = 0x7f06003a;
		@ColorRes public static final int closed_color = 0x7f06003b;
		/**
		 * R2.color.colorAccent (0x7f06003c) and R2.attr.colorAccent (0x7f04009b) share a name but
		 * are different ints in different nested classes. The color constant names one fixed
		 * resource, whereas the attr constant must be resolved through a theme, so the two cannot
		 * be swapped.
		 */
		@ColorRes public static final int colorAccent = 0x7f06003c;
		@ColorRes public static final int colorPrimary = 0x7f06003d;
		@ColorRes public static final int colorPrimaryDark = 0x7f06003e;
		@ColorRes public static final int color_primary_transparant = 0x7f06003f;
		@ColorRes public static final int common_google_signin_btn_text_dark = 0x7f060040;
		@ColorRes public static final int common_google_signin_btn_text_dark_default = 0x7f060041;
		@ColorRes public static final int common_google_signin_btn_text_dark_disabled = 0x7f060042;
		@ColorRes public static final int common_google_signin_btn_text_dark_focused = 0x7f060043;
		@ColorRes public static final int common_google_signin_btn_text_dark_pressed = 0x7f060044;
		@ColorRes public static final int common_google_signin_btn_text_light = 0x7f060045;
		@ColorRes public static final int common_google_signin_btn_text_light_default = 0x7f060046;
		@ColorRes public static final int common_google_signin_btn_text_light_disabled = 0x7f060047;
		@ColorRes public static final int common_google_signin_btn_text_light_focused = 0x7f060048;
		@ColorRes public static final int common_google_signin_btn_text_light_pressed = 0x7f060049;
		@ColorRes public static final int common_google_signin_btn_tint = 0x7f06004a;
		@ColorRes public static final int dark_aqua = 0x7f06004b;
		@ColorRes public static final int dark_blue = 0x7f06004c;
		@ColorRes public static final int dark_gray = 0x7f06004d;
		@ColorRes public static final int dark_green = 0x7f06004e;
		@ColorRes public static final int dark_red = 0x7f06004f;
		@ColorRes public static final int default_dot_color = 0x7f060050;
		@ColorRes public static final int default_selected_dot_color = 0x7f060051;
		@ColorRes public static final int default_unselect_text = 0x7f060052;
		@ColorRes public static final int design_bottom_navigation_shadow_color = 0x7f060053;
		@ColorRes public static final int design_default_color_primary = 0x7f060054;
		@ColorRes public static final int design_default_color_primary_dark = 0x7f060055;
		@ColorRes public static final int design_error = 0x7f060056;
		@ColorRes public static final int design_fab_shadow_end_color = 0x7f060057;
		@ColorRes public static final int design_fab_shadow_mid_color = 0x7f060058;
		@ColorRes public static final int design_fab_shadow_start_color = 0x7f060059;
		@ColorRes public static final int design_fab_stroke_end_inner_color = 0x7f06005a;
		@ColorRes public static final int design_fab_stroke_end_outer_color = 0x7f06005b;
		@ColorRes public static final int design_fab_stroke_top_inner_color = 0x7f06005c;
		@ColorRes public static final int design_fab_stroke_top_outer_color = 0x7f06005d;
		@ColorRes public static final int design_snackbar_background_color = 0x7f06005e;
		@ColorRes public static final int design_tint_password_toggle = 0x7f06005f;
		@ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f060060;
		@ColorRes public static final int dim_foreground_disabled_material_light = 0x7f060061;
		@ColorRes public static final int dim_foreground_material_dark = 0x7f060062;
		@ColorRes public static final int dim_foreground_material_light = 0x7f060063;
		@ColorRes public static final int doff_green_color = 0x7f060064;
		@ColorRes public static final int doff_orange_color = 0x7f060065;
		@ColorRes public static final int draft_color = 0x7f060066;
		@ColorRes public static final int error_color_material = 0x7f060067;
		@ColorRes public static final int error_color_material_dark = 0x7f060068;
		@ColorRes public static final int error_color_material_light = 0x7f060069;
		@ColorRes public static final int failed_color = 0x7f06006a;
		@ColorRes public static final int foreground_material_dark = 0x7f06006b;
		@ColorRes public static final int foreground_material_light = 0x7f06006c;
		@ColorRes public static final int gray = 0x7f06006d;
		@ColorRes public static final int gray_arrow = 0x7f06006e;
		@ColorRes public static final int gray_transparent = 0x7f06006f;
		@ColorRes public static final int green = 0x7f060070;
		@ColorRes public static final int green_arrow = 0x7f060071;
		@ColorRes public static final int green_pd_ln = 0x7f060072;
		@ColorRes public static final int group_text_view_color = 0x7f060073;
		@ColorRes public static final int highlighted_text_material_dark = 0x7f060074;
		@ColorRes public static final int highlighted_text_material_light = 0x7f060075;
		@ColorRes public static final int hint_color = 0x7f060076;
		@ColorRes public static final int inactive_approved_color = 0x7f060077;
		@ColorRes public static final int inactive_draft_color = 0x7f060078;
		@ColorRes public static final int inactive_reimbursed_color = 0x7f060079;
		@ColorRes public static final int inactive_sent_color = 0x7f06007a;
		@ColorRes public static final int jjutheme_avatarborder = 0x7f06007b;
		@ColorRes public static final int jjutheme_positiontext = 0x7f06007c;
		@ColorRes public static final int jojo_border = 0x7f06007d;
		@ColorRes public static final int light_aqua = 0x7f06007e;
		@ColorRes public static final int light_aqua_extra_transparant = 0x7f06007f;
		@ColorRes public static final int light_aqua_transparent = 0x7f060080;
		@ColorRes public static final int light_blue_ocr = 0x7f060081;
		@ColorRes public static final int light_doff_green_color = 0x7f060082;
		@ColorRes public static final int light_doff_orange_color = 0x7f060083;
		@ColorRes public static final int light_gray = 0x7f060084;
		@ColorRes public static final int material_blue_grey_800 = 0x7f060085;
		@ColorRes public static final int material_blue_grey_900 = 0x7f060086;
		@ColorRes public static final int material_blue_grey_950 = 0x7f060087;
		@ColorRes public static final int material_deep_teal_200 = 0x7f060088;
		@ColorRes public static final int material_deep_teal_500 = 0x7f060089;
		@ColorRes public static final int material_grey_100 = 0x7f06008a;
		@ColorRes public static final int material_grey_300 = 0x7f06008b;
		@ColorRes public static final int material_grey_50 = 0x7f06008c;
		@ColorRes public static final int material_grey_600 = 0x7f06008d;
		@ColorRes public static final int material_grey_800 = 0x7f06008e;
		@ColorRes public static final int material_grey_850 = 0x7f06008f;
		@ColorRes public static final int material_grey_900 = 0x7f060090;
		@ColorRes public static final int menu_bottom_line_color = 0x7f060091;
		@ColorRes public static final int menu_text_view_color = 0x7f060092;
		@ColorRes public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060093;
		@ColorRes public static final int mtrl_bottom_nav_item_tint = 0x7f060094;
		@ColorRes public static final int mtrl_btn_bg_color_disabled = 0x7f060095;
		@ColorRes public static final int mtrl_btn_bg_color_selector = 0x7f060096;
		@ColorRes public static final int mtrl_btn_ripple_color = 0x7f060097;
		@ColorRes public static final int mtrl_btn_stroke_color_selector = 0x7f060098;
		@ColorRes public static final int mtrl_btn_text_btn_ripple_color = 0x7f060099;
		@ColorRes public static final int mtrl_btn_text_color_disabled = 0x7f06009a;
		@ColorRes public static final int mtrl_btn_text_color_selector = 0x7f06009b;
		@ColorRes public static final int mtrl_btn_transparent_bg_color = 0x7f06009c;
		@ColorRes public static final int mtrl_chip_background_color = 0x7f06009d;
		@ColorRes public static final int mtrl_chip_close_icon_tint = 0x7f06009e;
		@ColorRes public static final int mtrl_chip_ripple_color = 0x7f06009f;
		@ColorRes public static final int mtrl_chip_text_color = 0x7f0600a0;
		@ColorRes public static final int mtrl_fab_ripple_color = 0x7f0600a1;
		@ColorRes public static final int mtrl_scrim_color = 0x7f0600a2;
		@ColorRes public static final int mtrl_tabs_colored_ripple_color = 0x7f0600a3;
		@ColorRes public static final int mtrl_tabs_icon_color_selector = 0x7f0600a4;
		@ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600a5;
		@ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600a6;
		@ColorRes public static final int mtrl_tabs_ripple_color = 0x7f0600a7;
		@ColorRes public static final int mtrl_text_btn_text_color_selector = 0x7f0600a8;
		@ColorRes public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600a9;
		@ColorRes public static final int mtrl_textinput_disabled_color = 0x7f0600aa;
		@ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600ab;
		@ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600ac;
		@ColorRes public static final int notification_action_color_filter = 0x7f0600ad;
		@ColorRes public static final int notification_icon_bg_color = 0x7f0600ae;
		@ColorRes public static final int notification_material_background_media_default_color = 0x7f0600af;
		@ColorRes public static final int orange = 0x7f0600b0;
		@ColorRes public static final int orange_arrow = 0x7f0600b1;
		@ColorRes public static final int orange_pd_dn = 0x7f0600b2;
		@ColorRes public static final int over_budget_color = 0x7f0600b3;
		@ColorRes public static final int paid_color = 0x7f0600b4;
		@ColorRes public static final int primary_dark_material_dark = 0x7f0600b5;
		@ColorRes public static final int primary_dark_material_light = 0x7f0600b6;
		@ColorRes public static final int primary_material_dark = 0x7f0600b7;
		@ColorRes public static final int primary_material_light = 0x7f0600b8;
		@ColorRes public static final int primary_text_default_material_dark = 0x7f0600b9;
		@ColorRes public static final int primary_text_default_material_light = 0x7f0600ba;
		@ColorRes public static final int primary_text_disabled_material_dark = 0x7f0600bb;
		@ColorRes public static final int primary_text_disabled_material_light = 0x7f0600bc;
		@ColorRes public static final int purchased_color = 0x7f0600bd;
		@ColorRes public static final int red = 0x7f0600be;
		@ColorRes public static final int red_arrow = 0x7f0600bf;
		@ColorRes public static final int red_berry = 0x7f0600c0;
		@ColorRes public static final int reimbursed_color = 0x7f0600c1;
		@ColorRes public static final int reimbursement_color = 0x7f0600c2;
		@ColorRes public static final int rejected_color = 0x7f0600c3;
		@ColorRes public static final int reported_color = 0x7f0600c4;
		@ColorRes public static final int ripple_material_dark = 0x7f0600c5;
		@ColorRes public static final int ripple_material_light = 0x7f0600c6;
		@ColorRes public static final int secondary_text_default_material_dark = 0x7f0600c7;
		@ColorRes public static final int secondary_text_default_material_light = 0x7f0600c8;
		@ColorRes public static final int secondary_text_disabled_material_dark = 0x7f0600c9;
		@ColorRes public static final int secondary_text_disabled_material_light = 0x7f0600ca;
		@ColorRes public static final int sent_color = 0x7f0600cb;
		@ColorRes public static final int signed_color = 0x7f0600cc;
		@ColorRes public static final int smooth_green = 0x7f0600cd;
		@ColorRes public static final int smooth_orange = 0x7f0600ce;
		@ColorRes public static final int smooth_red = 0x7f0600cf;
		@ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f0600d0;
		@ColorRes public static final int switch_thumb_disabled_material_light = 0x7f0600d1;
		@ColorRes public static final int switch_thumb_material_dark = 0x7f0600d2;
		@ColorRes public static final int switch_thumb_material_light = 0x7f0600d3;
		@ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0600d4;
		@ColorRes public static final int switch_thumb_normal_material_light = 0x7f0600d5;
		@ColorRes public static final int tooltip_background_dark = 0x7f0600d6;
		@ColorRes public static final int tooltip_background_light = 0x7f0600d7;
		@ColorRes public static final int transparent = 0x7f0600d8;
		@ColorRes public static final int un_categorized_color = 0x7f0600d9;
		@ColorRes public static final int unsigned_color = 0x7f0600da;
		@ColorRes public static final int verified_color = 0x7f0600db;
		@ColorRes public static final int very_dark_aqua = 0x7f0600dc;
		@ColorRes public static final int very_dark_gray = 0x7f0600dd;
		@ColorRes public static final int very_dark_red = 0x7f0600de;
		@ColorRes public static final int very_light_gray = 0x7f0600df;
		@ColorRes public static final int very_light_gray_transparent = 0x7f0600e0;
		@ColorRes public static final int white = 0x7f0600e1;
		@ColorRes public static final int white_transparent = 0x7f0600e2;
		@ColorRes public static final int yellow = 0x7f0600e3;
		@ColorRes public static final int zxing_custom_possible_result_points = 0x7f0600e4;
		@ColorRes public static final int zxing_custom_result_view = 0x7f0600e5;
		@ColorRes public static final int zxing_custom_viewfinder_laser = 0x7f0600e6;
		@ColorRes public static final int zxing_custom_viewfinder_mask = 0x7f0600e7;
		@ColorRes public static final int zxing_possible_result_points = 0x7f0600e8;
		@ColorRes public static final int zxing_result_view = 0x7f0600e9;
		@ColorRes public static final int zxing_status_text = 0x7f0600ea;
		@ColorRes public static final int zxing_transparent = 0x7f0600eb;
		@ColorRes public static final int zxing_viewfinder_laser = 0x7f0600ec;
		@ColorRes public static final int zxing_viewfinder_mask = 0x7f0600ed;
	}

	/**
	 * Boolean identifiers, read with Resources.getBoolean. The constant stays the same across
	 * device configurations; only the resolved value can vary with resource qualifiers, so
	 * changing a flag means changing the resource value, not this int.
	 */
	public static final class bool {
		/**
		 * The bool constants step by one from 0x7f050001 to 0x7f05000f, fifteen entries, and a
		 * missing resource makes getBoolean throw Resources.NotFoundException.
		 */
		@BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050001;
		@BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050002;
		@BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
		@BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
		@BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
		@BoolRes public static final int enable_system_alarm_service_default = 0x7f050006;
		@BoolRes public static final int enable_system_job_service_default = 0x7f050007;
		@BoolRes public static final int is_alphanumerick_only = 0x7f050008;
		@BoolRes public static final int is_hide_hint_extension = 0x7f050009;
		@BoolRes public static final int is_show_proxy = 0x7f05000a;
		@BoolRes public static final int is_show_register = 0x7f05000b;
		@BoolRes public static final int jje_disable_multiple_currency = 0x7f05000c;
		@BoolRes public static final int jje_is_ca_mandatory_photo = 0x7f05000d;
		@BoolRes public static final int mtrl_btn_textappearance_all_caps = 0x7f05000e;
		@BoolRes public static final int workmanager_test_configuration = 0x7f05000f;
	}

	/**
	 * Theme and style attribute identifiers. These name attributes, not values:
	 * Theme.resolveAttribute(id, typedValue, true) fills the TypedValue with whatever the current
	 * theme assigns and returns false when the theme does not define the attribute, so callers
	 * should check that result before reading the TypedValue.
	 */
	public static final class attr {
		/**
		 * The attr constants rise by one in name order, actionBarDivider at 0x7f040001 and
		 * actionBarItemBackground at 0x7f040002.
		 */
		@AttrRes public static final int actionBarDivider = 0x7f040001;
		@AttrRes public static final int actionBarItemBackground = 0x7f040002;
		@AttrRes public static final int actionBarPopupTheme = 0x7f040003;
		@AttrRes public static final int actionBarSize = 0x7f040004;
		@AttrRes public static final int actionBarSplitStyle = 0x7f040005;
		@AttrRes public static final int actionBarStyle = 0x7f040006;
		@AttrRes public static final int actionBarTabBarStyle = 0x7f040007;
		@AttrRes public static final int actionBarTabStyle = 0x7f040008;
		@AttrRes public static final int actionBarTabTextStyle = 0x7f040009;
		@AttrRes public static final int actionBarTheme = 0x7f04000a;
		@AttrRes public static final int actionBarWidgetTheme = 0x7f04000b;
		@AttrRes public static final int actionButtonStyle = 0x7f04000c;
		@AttrRes public static final int actionDropDownStyle = 0x7f04000d;
		@AttrRes public static final int actionLayout = 0x7f04000e;
		@AttrRes public static final int actionMenuTextAppearance = 0x7f04000f;
		@AttrRes public static final int actionMenuTextColor = 0x7f040010;
		@AttrRes public static final int actionModeBackground = 0x7f040011;
		@AttrRes public static final int actionModeCloseButtonStyle = 0x7f040012;
		@AttrRes public static final int actionModeCloseDrawable = 0x7f040013;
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
		@AttrRes public static final int alignContent = 0x7f040027;
		@AttrRes public static final int alignItems = 0x7f040028;
		@AttrRes public static final int alignmentMode = 0x7f040029;
		@AttrRes public static final int allowStacking = 0x7f04002a;
		@AttrRes public static final int alpha = 0x7f04002b;

        /**
         * The indentation changes here, but these fields are still members of attr until the
         * closing brace at the end of the list, so they are qualified as R2.attr.
         */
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
        @AttrRes public static final int background = 0x7f04003a;
        @AttrRes public static final int backgroundColor = 0x7f04003b;
        @AttrRes public static final int backgroundSplit = 0x7f04003c;
        @AttrRes public static final int backgroundStacked = 0x7f04003d;
        @AttrRes public static final int backgroundTint = 0x7f04003e;
        @AttrRes public static final int backgroundTintMode = 0x7f04003f;
        @AttrRes public static final int barLength = 0x7f040040;
        @AttrRes public static final int barrierAllowsGoneWidgets = 0x7f040041;
        @AttrRes public static final int barrierDirection = 0x7f040042;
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
        @AttrRes public static final int cameraBearing = 0x7f040065;
        @AttrRes public static final int cameraMaxZoomPreference = 0x7f040066;
        @AttrRes public static final int cameraMinZoomPreference = 0x7f040067;
        @AttrRes public static final int cameraTargetLat = 0x7f040068;
        @AttrRes public static final int cameraTargetLng = 0x7f040069;
        @AttrRes public static final int cameraTilt = 0x7f04006a;
        @AttrRes public static final int cameraZoom = 0x7f04006b;
        @AttrRes public static final int cancelable = 0x7f04006c;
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
        @AttrRes public static final int color = 0x7f04009a;
        /**
         * When resolved through the current theme, this constant gives whatever that theme
         * assigns. Two activities with different themes can therefore get different colors from
         * this one constant, while R2.color.colorAccent always names the same resource.
         */
        @AttrRes public static final int colorAccent = 0x7f04009b;
        @AttrRes public static final int colorBackgroundFloating = 0x7f04009c;
        @AttrRes public static final int colorButtonNormal = 0x7f04009d;
        @AttrRes public static final int colorControlActivated = 0x7f04009e;
        @AttrRes public static final int colorControlHighlight = 0x7f04009f;
        @AttrRes public static final int colorControlNormal = 0x7f0400a0;
        @AttrRes public static final int colorError = 0x7f0400a1;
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
        @AttrRes public static final int dotColor = 0x7f0400cf;
        @AttrRes public static final int dotCount = 0x7f0400d0;
        @AttrRes public static final int dotRadius = 0x7f0400d1;
        @AttrRes public static final int dotSeparation = 0x7f0400d2;
        @AttrRes public static final int drawableSize = 0x7f0400d3;
        @AttrRes public static final int drawerArrowStyle = 0x7f0400d4;
        @AttrRes public static final int dropDownListViewStyle = 0x7f0400d5;
        @AttrRes public static final int dropdownListPreferredItemHeight = 0x7f0400d6;
        @AttrRes public static final int editTextBackground = 0x7f0400d7;
        @AttrRes public static final int editTextColor = 0x7f0400d8;
        @AttrRes public static final int editTextStyle = 0x7f0400d9;
        @AttrRes public static final int elevation = 0x7f0400da;
        @AttrRes public static final int emptyVisibility = 0x7f0400db;
        @AttrRes public static final int enforceMaterialTheme = 0x7f0400dc;
        @AttrRes public static final int enforceTextAppearance = 0x7f0400dd;
        @AttrRes public static final int errorEnabled = 0x7f0400de;
        @AttrRes public static final int errorTextAppearance = 0x7f0400df;
        @AttrRes public static final int expandActivityOverflowButtonDrawable = 0x7f0400e0;
        @AttrRes public static final int expanded = 0x7f0400e1;
        @AttrRes public static final int expandedTitleGravity = 0x7f0400e2;
        @AttrRes public static final int expandedTitleMargin = 0x7f0400e3;
        @AttrRes public static final int expandedTitleMarginBottom = 0x7f0400e4;
        @AttrRes public static final int expandedTitleMarginEnd = 0x7f0400e5;
        @AttrRes public static final int expandedTitleMarginStart = 0x7f0400e6;
        @AttrRes public static final int expandedTitleMarginTop = 0x7f0400e7;
        @AttrRes public static final int expandedTitleTextAppearance = 0x7f0400e8;
        @AttrRes public static final int fabAlignmentMode = 0x7f0400e9;
        @AttrRes public static final int fabCradleMargin = 0x7f0400ea;
        @AttrRes public static final int fabCradleRoundedCornerRadius = 0x7f0400eb;
        @AttrRes public static final int fabCradleVerticalOffset = 0x7f0400ec;
        @AttrRes public static final int fabCustomSize = 0x7f0400ed;
        @AttrRes public static final int fabSize = 0x7f0400ee;
        @AttrRes public static final int fadingDotCount = 0x7f0400ef;
        @AttrRes public static final int fastScrollEnabled = 0x7f0400f0;
        @AttrRes public static final int fastScrollHorizontalThumbDrawable = 0x7f0400f1;
        @AttrRes public static final int fastScrollHorizontalTrackDrawable = 0x7f0400f2;
        @AttrRes public static final int fastScrollVerticalThumbDrawable = 0x7f0400f3;
        @AttrRes public static final int fastScrollVerticalTrackDrawable = 0x7f0400f4;
        @AttrRes public static final int firstBaselineToTopHeight = 0x7f0400f5;
        @AttrRes public static final int flexDirection = 0x7f0400f6;
        @AttrRes public static final int flexWrap = 0x7f0400f7;
        @AttrRes public static final int floatingActionButtonStyle = 0x7f0400f8;
        @AttrRes public static final int font = 0x7f0400f9;
        @AttrRes public static final int fontFamily = 0x7f0400fa;
        @AttrRes public static final int fontName = 0x7f0400fb;
        @AttrRes public static final int fontProviderAuthority = 0x7f0400fc;
        @AttrRes public static final int fontProviderCerts = 0x7f0400fd;
        @AttrRes public static final int fontProviderFetchStrategy = 0x7f0400fe;
        @AttrRes public static final int fontProviderFetchTimeout = 0x7f0400ff;
        @AttrRes public static final int fontProviderPackage = 0x7f040100;
        @AttrRes public static final int fontProviderQuery = 0x7f040101;
        @AttrRes public static final int fontStyle = 0x7f040102;
        @AttrRes public static final int fontVariationSettings = 0x7f040103;
        @AttrRes public static final int fontWeight = 0x7f040104;
        @AttrRes public static final int foregroundInsidePadding = 0x7f040105;
        @AttrRes public static final int gapBetweenBars = 0x7f040106;
        @AttrRes public static final int goIcon = 0x7f040107;
        @AttrRes public static final int headerLayout = 0x7f040108;
        @AttrRes public static final int height = 0x7f040109;
        @AttrRes public static final int helperText = 0x7f04010a;
        @AttrRes public static final int helperTextEnabled = 0x7f04010b;
        @AttrRes public static final int helperTextTextAppearance = 0x7f04010c;
        @AttrRes public static final int hideMotionSpec = 0x7f04010d;
        @AttrRes public static final int hideOnContentScroll = 0x7f04010e;
        @AttrRes public static final int hideOnScroll = 0x7f04010f;
        @AttrRes public static final int hintAnimationEnabled = 0x7f040110;
        @AttrRes public static final int hintEnabled = 0x7f040111;
        @AttrRes public static final int hintTextAppearance = 0x7f040112;
        @AttrRes public static final int homeAsUpIndicator = 0x7f040113;
        @AttrRes public static final int homeLayout = 0x7f040114;
        @AttrRes public static final int hoveredFocusedTranslationZ = 0x7f040115;
        @AttrRes public static final int icon = 0x7f040116;
        @AttrRes public static final int iconEndPadding = 0x7f040117;
        @AttrRes public static final int iconGravity = 0x7f040118;
        @AttrRes public static final int iconPadding = 0x7f040119;
        @AttrRes public static final int iconSize = 0x7f04011a;
        @AttrRes public static final int iconStartPadding = 0x7f04011b;
        @AttrRes public static final int iconTint = 0x7f04011c;
        @AttrRes public static final int iconTintMode = 0x7f04011d;
        @AttrRes public static final int iconifiedByDefault = 0x7f04011e;
        @AttrRes public static final int imageAspectRatio = 0x7f04011f;
        @AttrRes public static final int imageAspectRatioAdjust = 0x7f040120;
        @AttrRes public static final int imageButtonStyle = 0x7f040121;
        @AttrRes public static final int indeterminateProgressStyle = 0x7f040122;
        @AttrRes public static final int initialActivityCount = 0x7f040123;
        @AttrRes public static final int insetForeground = 0x7f040124;
        @AttrRes public static final int isLightTheme = 0x7f040125;
        @AttrRes public static final int itemBackground = 0x7f040126;
        @AttrRes public static final int itemHorizontalPadding = 0x7f040127;
        @AttrRes public static final int itemHorizontalTranslationEnabled = 0x7f040128;
        @AttrRes public static final int itemIconPadding = 0x7f040129;
        @AttrRes public static final int itemIconSize = 0x7f04012a;
        @AttrRes public static final int itemIconTint = 0x7f04012b;
        @AttrRes public static final int itemPadding = 0x7f04012c;
        @AttrRes public static final int itemSpacing = 0x7f04012d;
        @AttrRes public static final int itemTextAppearance = 0x7f04012e;
        @AttrRes public static final int itemTextAppearanceActive = 0x7f04012f;
        @AttrRes public static final int itemTextAppearanceInactive = 0x7f040130;
        @AttrRes public static final int itemTextColor = 0x7f040131;
        @AttrRes public static final int justifyContent = 0x7f040132;
        @AttrRes public static final int keylines = 0x7f040133;
        @AttrRes public static final int labelVisibilityMode = 0x7f040134;
        @AttrRes public static final int lastBaselineToBottomHeight = 0x7f040135;
        @AttrRes public static final int latLngBoundsNorthEastLatitude = 0x7f040136;
        @AttrRes public static final int latLngBoundsNorthEastLongitude = 0x7f040137;
        @AttrRes public static final int latLngBoundsSouthWestLatitude = 0x7f040138;
        @AttrRes public static final int latLngBoundsSouthWestLongitude = 0x7f040139;
        @AttrRes public static final int layout = 0x7f04013a;
        @AttrRes public static final int layoutManager = 0x7f04013b;
        @AttrRes public static final int layout_alignSelf = 0x7f04013c;
        @AttrRes public static final int layout_anchor = 0x7f04013d;
        @AttrRes public static final int layout_anchorGravity = 0x7f04013e;
        @AttrRes public static final int layout_behavior = 0x7f04013f;
        @AttrRes public static final int layout_collapseMode = 0x7f040140;
        @AttrRes public static final int layout_collapseParallaxMultiplier = 0x7f040141;
        @AttrRes public static final int layout_column = 0x7f040142;
        @AttrRes public static final int layout_columnSpan = 0x7f040143;
        @AttrRes public static final int layout_columnWeight = 0x7f040144;
        @AttrRes public static final int layout_constrainedHeight = 0x7f040145;
        @AttrRes public static final int layout_constrainedWidth = 0x7f040146;
        @AttrRes public static final int layout_constraintBaseline_creator = 0x7f040147;
        @AttrRes public static final int layout_constraintBaseline_toBaselineOf = 0x7f040148;
        @AttrRes public static final int layout_constraintBottom_creator = 0x7f040149;
        @AttrRes public static final int layout_constraintBottom_toBottomOf = 0x7f04014a;
        @AttrRes public static final int layout_constraintBottom_toTopOf = 0x7f04014b;
        @AttrRes public static final int layout_constraintCircle = 0x7f04014c;
        @AttrRes public static final int layout_constraintCircleAngle = 0x7f04014d;
        @AttrRes public static final int layout_constraintCircleRadius = 0x7f04014e;
        @AttrRes public static final int layout_constraintDimensionRatio = 0x7f04014f;
        @AttrRes public static final int layout_constraintEnd_toEndOf = 0x7f040150;
        @AttrRes public static final int layout_constraintEnd_toStartOf = 0x7f040151;
        @AttrRes public static final int layout_constraintGuide_begin = 0x7f040152;
        @AttrRes public static final int layout_constraintGuide_end = 0x7f040153;
        @AttrRes public static final int layout_constraintGuide_percent = 0x7f040154;
        @AttrRes public static final int layout_constraintHeight_default = 0x7f040155;
        @AttrRes public static final int layout_constraintHeight_max = 0x7f040156;
        @AttrRes public static final int layout_constraintHeight_min = 0x7f040157;
        @AttrRes public static final int layout_constraintHeight_percent = 0x7f040158;
        @AttrRes public static final int layout_constraintHorizontal_bias = 0x7f040159;
        @AttrRes public static final int layout_constraintHorizontal_chainStyle = 0x7f04015a;
        @AttrRes public static final int layout_constraintHorizontal_weight = 0x7f04015b;
        @AttrRes public static final int layout_constraintLeft_creator = 0x7f04015c;
        @AttrRes public static final int layout_constraintLeft_toLeftOf = 0x7f04015d;
        @AttrRes public static final int layout_constraintLeft_toRightOf = 0x7f04015e;
        @AttrRes public static final int layout_constraintRight_creator = 0x7f04015f;
        @AttrRes public static final int layout_constraintRight_toLeftOf = 0x7f040160;
        @AttrRes public static final int layout_constraintRight_toRightOf = 0x7f040161;
	}
}
