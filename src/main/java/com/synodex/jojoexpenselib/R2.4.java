package com.synodex.jojoexpenselib;

import androidx.annotation.DrawableRes;

// Drawable resource ids.
public final class R2 {
  /**
   * Every value in this class starts with 0x7f09. In Android's 0xPPTTEEEE id layout, 0x7f is the
   * package byte and 0x09 is the type byte. Only the low four hex digits tell entries apart. A
   * value with a different upper half would not belong to this same resource type.
   */
  public static final class drawable {
    /**
     * Ids rise by exactly one per entry, in the order the names are listed. This first entry
     * decodes as package 0x7f, type 0x09, entry 0x003c (60). The last entry, 0x0169, is entry 361,
     * so the class holds 361 - 60 + 1 = 302 consecutive ids with no gaps or repeats. An entry
     * added or removed anywhere other than the end breaks this run.
     */
    @DrawableRes
public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f09003c;

    /**
     * Each field is static final with a literal value, so it is a compile-time constant. The Java
     * compiler copies the number into every class that reads it instead of loading the field at
     * run time. Code compiled against an older copy of this class keeps the old numbers until it
     * is recompiled. Such stale code can resolve an id to a different drawable, or to none.
     */
    @DrawableRes
public static final int abc_scrubber_primary_mtrl_alpha=0x7f09003d;

    /**
     * Because these are constant expressions, they may appear in switch case labels and annotation
     * arguments. A field that is not final, or whose value comes from a method call, would not
     * compile in those places.
     */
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

    @DrawableRes
public static final int abc_vector_test=0x7f090054;

    /**
     * The order is by name, not by prefix group, so this entry sits between the abc_ and avd_
     * names. Its id follows the previous one directly.
     */
    @DrawableRes
public static final int asset_guide_4=0x7f090055;

    @DrawableRes
public static final int avd_hide_password=0x7f090056;

    @DrawableRes
public static final int avd_show_password=0x7f090057;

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
     * Callers refer to these entries by field name. Renaming a field, including names spelled as
     * they stand here, breaks the compile of every reference to it, even though the numeric id
     * does not change.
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

    @DrawableRes
public static final int googleg_disabled_color_18=0x7f090092;

    @DrawableRes
public static final int googleg_standard_color_18=0x7f090093;

    /**
     * The ic_ and icon_ prefixes are two separate name runs. The name sort puts all ic_ entries
     * (0x7f090094 to 0x7f090117) before all icon_ entries (0x7f090118 onward), and the ids
     * continue across the boundary without a gap.
     */
    @DrawableRes
public static final int ic_accept=0x7f090094;

    @DrawableRes
public static final int ic_accept_aqua=0x7f090095;

    @DrawableRes
public static final int ic_actif_slider=0x7f090096;

    @DrawableRes
public static final int ic_active_slider=0x7f090097;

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

    @DrawableRes
public static final int ic_warning=0x7f090117;

    /**
     * From this entry through the end, ids continue the same sequence. icon_add at 0x0118 is entry
     * 280, and icon_xls at 0x0169 is entry 361, so this run holds 82 entries.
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
     * This is the highest id in the class, entry 0x0169 (361). A new entry that sorts after this
     * name would take 0x7f09016a, and only then would every existing value stay unchanged.
     */
    @DrawableRes
public static final int icon_xls=0x7f090169;
  }
}
