package com.synodex.biztrip;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant and can
 * appear in switch case labels and as an annotation argument. Java copies such constants into
 * every class that reads them, so a changed value reaches callers only after they are recompiled
 * too.
 */
public final class R2 {

    /**
     * All drawable IDs share the upper half 0x7f09 and run from 0x7f0900dd to 0x7f0901ea, rising
     * by one per entry in name order. That span is 0x7f0901ea - 0x7f0900dd = 0x10d = 269, so 270
     * entries with no gaps.
     */
    public static final class drawable {
        /**
         * DrawableRes is checked only by static analysis, which flags a dimen ID or plain number
         * passed where a drawable ID is expected. At run time the field is an ordinary int with no
         * check attached.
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

        /**
         * ic_star_ sorts before ic_star_rate because a name that is a prefix of another comes
         * first, giving 0x7f090155 and then 0x7f090156.
         */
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
         * icon_add follows ic_wifi (0x7f090173 then 0x7f090174) because '_' is 0x5F and sorts
         * below 'o' at 0x6F. Every ic_ name therefore comes before every icon_ name.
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

        @DrawableRes
        public static final int jju_background_header=0x7f0901c7;

        @DrawableRes
        public static final int jju_background_menu=0x7f0901c8;

        @DrawableRes
        public static final int jju_synodex=0x7f0901c9;

        @DrawableRes
        public static final int jju_splash_screen=0x7f0901ca;

        /**
         * jjutheme_background follows jju_splash_screen because after the shared "jju" the next
         * characters are 't' (0x74) and '_' (0x5F), and '_' sorts lower.
         */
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
     * All dimen IDs share the upper half 0x7f08 and run from 0x7f080001 to 0x7f08001f, one per
     * entry in name order, which gives 0x1f = 31 entries. Because 0x7f08 differs from the drawable
     * upper half 0x7f09, no dimen ID here equals any drawable ID. An int compared against fields
     * of both classes can match at most one of them.
     */
    public static final class dimen {
        /**
         * DimenRes lets static analysis accept these IDs where a dimension resource is expected,
         * such as Resources.getDimensionPixelSize, and flag a drawable ID passed there instead.
         * Like DrawableRes it adds nothing at run time.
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
    }
}
