package com.synodex.biztrip;
import androidx.annotation.DimenRes;

/**
 * Every field is static final with a literal value, so it is a compile-time constant. The Java
 * compiler copies such values into each class that reads them, so those classes must be rebuilt
 * whenever a value here changes, or they keep the old number. Being constant is also what lets
 * these fields appear as annotation arguments and as case labels in a switch.
 */
public final class R2 {
  /**
   * Holds only dimension resource IDs, not sizes. Pass a field to a resource lookup to get the
   * actual dimension. All fields share the upper half 0x7f08. The low half counts up by one in
   * name order, from 0x0020 for the first entry to 0x013a for the last.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f080020;

    /**
     * The IDs follow name order: minor is 0x7f080021, one above major at 0x7f080020. Code should
     * therefore refer to these fields by name and never store or compare the raw numbers.
     */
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
     * This has the same base name as disabled_alpha_material_dark further down, but a different ID
     * (0x7f08002a against 0x7f080092). They are separate entries, and one cannot stand in for the
     * other.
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
     * From here the names carry no shared prefix, yet the numbering continues without a gap
     * (0x7f08004d, then 0x7f08004e). Entries of every naming style share one sequence.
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

    /**
     * This is a separate entry from abc_disabled_alpha_material_dark near the top (0x7f080092
     * against 0x7f08002a). Looking up one does not read the other.
     */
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

    /**
     * The name is used exactly as it stands. Code must refer to this field by this spelling to get
     * ID 0x7f0800a7.
     */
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

    /**
     * The ID is positive like every other field here (0x7f0800c9). Any sign suggested by the name
     * can only come from the resource value, not from this number.
     */
    @DimenRes
    public static final int margin_minus_standart = 0x7f0800c9;

    @DimenRes
    public static final int margin_side = 0x7f0800ca;

    @DimenRes
    public static final int margin_small = 0x7f0800cb;

    /**
     * margin_standard and the next field, margin_standart, are neighbours with different IDs,
     * 0x7f0800cc and 0x7f0800cd. Each names its own entry, so using one in place of the other
     * changes which dimension is read.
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

    /**
     * Like every field, this ID is nonzero (0x7f0800d1). A zero int never matches any field in
     * this class, whatever size the entry itself resolves to.
     */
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
     * The number in this name is part of the name only. The ID 0x7f08011d carries no size, and the
     * dimension read at runtime is whatever the resource entry defines.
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

    @DimenRes
    public static final int text_size_extra_large = 0x7f080124;

    @DimenRes
    public static final int text_size_large = 0x7f080125;

    @DimenRes
    public static final int text_size_medium = 0x7f080126;

    @DimenRes
    public static final int text_size_small = 0x7f080127;

    /**
     * As with radio_size_75dp, the size in the name is not encoded in the ID 0x7f080128. Changing
     * the resource value leaves this field and its name unchanged.
     */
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

    /**
     * Last entry. The 283 fields cover every value from 0x7f080020 to 0x7f08013a exactly once, so
     * no two fields share an ID. Code that tests an ID against this class can match on equality
     * alone.
     */
    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f08013a;
  }
}
