package com.synodex.biztrip;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field in these nested classes is an Android resource ID held as a static final int with a
 * constant initializer. That makes each one a compile-time constant, so it can be used in
 * annotation arguments and switch case labels. Java copies such constants into every class that
 * reads them, so a changed value only takes effect in callers that are recompiled.
 */
public final class R2 {

	/**
	 * Each ID follows the Android layout 0xPPTTEEEE: PP is the package byte, TT the resource type
	 * byte and EEEE the entry number. Every value in this class shares 0x7f06, so the type byte
	 * 0x06 marks the whole block as colors. Two fields in different nested classes can share an
	 * entry number and still differ, because their type bytes differ.
	 */
	public static final class color {
		/**
		 * Entry numbers start at 0x0001 and go up by one per field, in name order. Adding or
		 * removing a name therefore renumbers every field after it, and no ID here should be
		 * stored outside the process or compared against a saved number.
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
		/**
		 * Names are ordered as strings, not as numbers. That is why material_grey_50 (0x7f06008c)
		 * comes after material_grey_300 (0x7f06008b) and before material_grey_600 (0x7f06008d).
		 */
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
		/**
		 * This is the last color entry. 0xed is 237, which matches the 237 color fields from
		 * 0x7f060001 up to here.
		 */
		@ColorRes public static final int zxing_viewfinder_mask = 0x7f0600ed;
	}

	/**
	 * Bool IDs use type byte 0x05 (prefix 0x7f05). The class holds 15 entries, numbered 0x0001 to
	 * 0x000f.
	 */
	public static final class bool {
		@BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050001;
		@BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050002;
		@BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
		@BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
		@BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
		@BoolRes public static final int enable_system_alarm_service_default = 0x7f050006;
		@BoolRes public static final int enable_system_job_service_default = 0x7f050007;
		/**
		 * Field names must stay spelled exactly as declared here, including is_alphanumerick_only.
		 * Callers bind to the name, and changing the spelling in this file alone breaks every
		 * reference to it.
		 */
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
	 * Attribute IDs use type byte 0x04 (prefix 0x7f04). These identify theme or style attributes,
	 * not concrete values. The actual color, size or style is found by resolving the ID against a
	 * theme, for example with Theme.resolveAttribute.
	 */
	public static final class attr {
		/**
		 * Numbering again starts at 0x0001 within this type. actionBarDivider (0x7f040001) through
		 * alpha (0x7f04002b) gives 43 entries, since 0x2b is 43.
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
		/**
		 * alpha here is an app-package attribute (0x7f prefix). It is a separate ID from any
		 * platform attribute with the same name, so the two IDs cannot be used interchangeably.
		 */
		@AttrRes public static final int alpha = 0x7f04002b;
	}
}
