package com.synodex.biztrip;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds resource numbers as int constants, grouped by resource kind in nested classes. Each field
 * is static final with a constant initializer, so it is a compile-time constant. That lets it be
 * used as a switch case label or an annotation argument. It also means the value is copied into
 * every class that reads it when that class is compiled. After a value here changes, each reader
 * must be rebuilt, or it keeps using the old number.
 */
public final class R2 {

	/**
	 * Values run from 2131296257 to 2131296476, one apart, which makes 220 entries. They follow
	 * the names in string order, so inserting a name shifts every later value up by one. Because
	 * of that, a drawable number saved outside the running app could later select a different
	 * drawable. No two values here are equal, which must hold: two equal constants in one switch
	 * would be a duplicate case label and fail to compile.
	 */
	public static final class drawable {

		/**
		 * Lowest drawable value. Each later entry adds one, so the entry n places below has
		 * 2131296257 + n.
		 */
		@DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;

		@DrawableRes public static final int abc_action_bar_item_background_material = 2131296258;

		@DrawableRes public static final int abc_btn_borderless_material = 2131296259;

		@DrawableRes public static final int abc_btn_check_material = 2131296260;

		/**
		 * The suffix digits do not set the order of values. The _000 entry is 2131296261 and the
		 * _015 entry is 2131296262, the next number in sequence.
		 */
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

		/**
		 * Sorts before ic_action_info because "actif" and "actio" differ first at 'f' versus 'o'.
		 * So 2131296417 comes just before 2131296418, even though "actif" reads like a variant of
		 * "action".
		 */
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

		/**
		 * Highest drawable value, 2131296476, which is 2131296257 + 219.
		 */
		@DrawableRes public static final int ic_download = 2131296476;
	}

	public static final class id {

		/**
		 * Lowest id value. Entries are ordered by name as strings, not by the number inside the
		 * name.
		 */
		@IdRes public static final int view15 = 2131494866;

		@IdRes public static final int view16 = 2131494867;

		@IdRes public static final int view17 = 2131494868;

		@IdRes public static final int view18 = 2131494869;

		@IdRes public static final int view19 = 2131494870;

		/**
		 * Comes after view19 and before view20 because "view19" < "view2" < "view20" in string
		 * order. Its value is view15's 2131494866 + 5 = 2131494871. Reading the digits as a
		 * position here gives the wrong entry.
		 */
		@IdRes public static final int view2 = 2131494871;

		@IdRes public static final int view20 = 2131494872;

		@IdRes public static final int view21 = 2131494873;

		@IdRes public static final int view22 = 2131494874;

		/**
		 * Follows view22 directly at 2131494875, one above it. No view23 exists, so the name gap
		 * leaves no value gap. A value cannot be worked out from the digits in a name.
		 */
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

		/**
		 * A name that is a prefix of another sorts first. That gives wrap 2131494911, wrap_content
		 * 2131494912 and wrap_reverse 2131494913.
		 */
		@IdRes public static final int wrap = 2131494911;

		@IdRes public static final int wrap_content = 2131494912;

		@IdRes public static final int wrap_reverse = 2131494913;

		/**
		 * Sorts after every "w" name and before every "zxing_" name, which puts it at 2131494914,
		 * just ahead of zxing_back_button at 2131494915.
		 */
		@IdRes public static final int yesButton = 2131494914;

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

		/**
		 * Highest id value, 2131494925, which is 2131494866 + 59.
		 */
		@IdRes public static final int zxing_viewfinder_view = 2131494925;
	}
}
