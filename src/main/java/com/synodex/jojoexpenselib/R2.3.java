package com.synodex.jojoexpenselib;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

// This file is an excerpt of the R2 class. It holds the nested id and drawable
// resource-constant classes, each listing its integer constants, while the
// other parts of R2 declare the remaining members.
public final class R2 {
    /**
     * Holds the view-id constants. Each is static, final and set from a literal, which makes it a
     * compile-time constant. Java copies such a value into every class that reads it, so a class
     * compiled against an old value keeps that value until it is itself rebuilt. Changing a number
     * here without recompiling the code that uses it leaves that code on the old id. Because they
     * are constants, these fields can also serve as switch case labels and annotation arguments,
     * which a non-final field could not.
     */
    public static final class id {
        @IdRes
        public static final int slider_intro_title = 0x7f0c0487;
        /**
         * The first value, 0x7f0c0487, is 2,131,494,023. The top byte 0x7f is below 0x80, so every
         * value here is a positive int, and signed comparison keeps the same order as the hex
         * listing.
         */
        @IdRes
        public static final int slider_layoutbutton_linearlayout = 0x7f0c0488;
        @IdRes
        public static final int slider_leftbutton_imageview = 0x7f0c0489;
        @IdRes
        public static final int slider_next_button = 0x7f0c048a;
        @IdRes
        public static final int slider_rightbutton_imageview = 0x7f0c048b;
        @IdRes
        public static final int slider_skip_button = 0x7f0c048c;
        /**
         * The order is by character code, so "slider_..." names come before "smallLabel" because
         * 'l' (0x6C) is below 'm' (0x6D). Case does not group names: camel-case and underscore
         * names are interleaved.
         */
        @IdRes
        public static final int smallLabel = 0x7f0c048d;
        @IdRes
        public static final int snackbar_action = 0x7f0c048e;
        @IdRes
        public static final int snackbar_text = 0x7f0c048f;
        @IdRes
        public static final int sortTypeTextView = 0x7f0c0490;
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
        @IdRes
        public static final int spread = 0x7f0c0496;
        @IdRes
        public static final int spread_inside = 0x7f0c0497;
        @IdRes
        public static final int square = 0x7f0c0498;
        @IdRes
        public static final int src_atop = 0x7f0c0499;
        @IdRes
        public static final int src_in = 0x7f0c049a;
        @IdRes
        public static final int src_over = 0x7f0c049b;
        @IdRes
        public static final int standard = 0x7f0c049c;
        @IdRes
        public static final int start = 0x7f0c049d;
        @IdRes
        public static final int start_location_text_view = 0x7f0c049e;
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
         * This name follows "tagPersonPositionTextView" because 'P' (0x50) sorts below '_' (0x5F).
         * Names that continue with an upper-case letter therefore come before names that continue
         * with an underscore at the same position.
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
        @IdRes
        public static final int tag_cash_advance_title_text_View = 0x7f0c04c5;
        @IdRes
        public static final int tag_person_container_linear_layout = 0x7f0c04c6;
        @IdRes
        public static final int tag_picker_edit_text = 0x7f0c04c7;
        @IdRes
        public static final int tag_picker_recycler_view = 0x7f0c04c8;
        @IdRes
        public static final int tag_transition_group = 0x7f0c04c9;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 0x7f0c04ca;
        @IdRes
        public static final int tag_unhandled_key_listeners = 0x7f0c04cb;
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
         * "text" takes a lower value than "text2" and "textSpacerNoButtons" because a name that is
         * a prefix of another sorts first.
         */
        @IdRes
        public static final int text = 0x7f0c04e1;
        @IdRes
        public static final int text2 = 0x7f0c04e2;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0c04e3;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0c04e4;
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
         * This name comes after "textView5" since 'V' (0x56) is below '_' (0x5F).
         */
        @IdRes
        public static final int text_input_password_toggle = 0x7f0c04ea;
        /**
         * This name comes after "text_input_password_toggle" since '_' (0x5F) is below 'i' (0x69).
         * The two names differ only by the underscore, yet they are separate constants with values
         * one apart: 0x7f0c04ea and 0x7f0c04eb.
         */
        @IdRes
        public static final int textinput_counter = 0x7f0c04eb;
        @IdRes
        public static final int textinput_error = 0x7f0c04ec;
        @IdRes
        public static final int textinput_helper_text = 0x7f0c04ed;
        @IdRes
        public static final int thread_list_recycler_view = 0x7f0c04ee;
        @IdRes
        public static final int thread_no_data_text_view = 0x7f0c04ef;
        @IdRes
        public static final int time = 0x7f0c04f0;
        @IdRes
        public static final int timeTextView = 0x7f0c04f1;
        @IdRes
        public static final int timesGroup = 0x7f0c04f2;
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
        @IdRes
        public static final int totalRequestTextView = 0x7f0c0509;
        @IdRes
        public static final int total_active_cash_advance_text_view = 0x7f0c050a;
        @IdRes
        public static final int touch_outside = 0x7f0c050b;
        @IdRes
        public static final int trackingSpinner = 0x7f0c050c;
        @IdRes
        public static final int tracking_info_text_view = 0x7f0c050d;
        @IdRes
        public static final int transaction_additional_input_container_linear_layout = 0x7f0c050e;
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
        @IdRes
        public static final int transaction_tagging_container_view = 0x7f0c0532;
        @IdRes
        public static final int transactions_approval_approve_relative_layout = 0x7f0c0533;
        @IdRes
        public static final int transactions_approval_detail_approve_relative_layout = 0x7f0c0534;
        /**
         * The "_2" suffix makes this a separate constant, 0x7f0c0535, one above the unsuffixed
         * name's 0x7f0c0534. The two never share a value.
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
        @IdRes
        public static final int vertical = 0x7f0c0552;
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
        @IdRes
        public static final int visible = 0x7f0c0558;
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
        @IdRes
        public static final int wrap = 0x7f0c056d;
        @IdRes
        public static final int wrap_content = 0x7f0c056e;
        /**
         * This is the last id constant, at 0x7f0c056f. A name sorting after it would continue the
         * sequence at 0x7f0c0570.
         */
        @IdRes
        public static final int wrap_reverse = 0x7f0c056f;
    }

    /**
     * Holds the drawable constants. Like the ids, they are compile-time constants, so dependent
     * classes keep whatever value they were compiled with. Every value here has the upper half
     * 0x7f09, while every id has 0x7f0c. A drawable constant therefore never equals an id
     * constant, even though both are plain ints.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        /**
         * The numeric suffixes are compared as characters, not as numbers. "000" sorts before
         * "015" because '0' (0x30) is below '1' (0x31).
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
         * "00001" comes before "00012" by character comparison at the fourth position. A suffix
         * such as "_9" would sort after "_12", since '1' is below '9', whatever the numbers they
         * spell.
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
        /**
         * "holo_dark" sorts before "holo_light" by 'd' (0x64) against 'l' (0x6C). Each such pair
         * keeps its two members adjacent, one value apart.
         */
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
         * This name and the one after it share everything up to "dark" versus "light". They are
         * two distinct constants, 0x7f09002f and 0x7f090030.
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
         * This is the last drawable constant, at 0x7f09003b. A name sorting after it would
         * continue the sequence at 0x7f09003c.
         */
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09003b;
    }
}
