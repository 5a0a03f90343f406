package com.synodex.jojoexpenselib;

/**
 * Every field here is static final with a constant initializer, so each is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into every class that uses it, so a changed value reaches only callers
 * that are recompiled. Each number has to equal the ID the packaged resource table gives the same
 * name. A mismatched value resolves to some other resource of that type, or to none, in which case
 * the Resources lookup throws NotFoundException.
 */
public final class R2 {

    /**
     * Attribute IDs follow the usual Android 0xPPTTEEEE layout of package, type and entry. For
     * example, 2130968577 is 0x7F010001 and 2130968595 is 0x7F010013, so all nineteen entries here
     * share one package and type byte and differ only in the entry index. A value that breaks this
     * pattern does not belong in this class.
     */
    public static final class attr {
        @androidx.annotation.AttrRes
        public static final int actionBarDivider = 2130968577;
        @androidx.annotation.AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @androidx.annotation.AttrRes
        public static final int actionBarPopupTheme = 2130968579;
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
        @androidx.annotation.AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
    }

    /**
     * Color IDs use the same layout. 2131099649 is 0x7F060001 and the last, 2131099862, is
     * 0x7F0600D6, which gives 214 consecutive entries under one type byte. These are resource IDs,
     * not packed ARGB colors. The actual color, including any alpha in the "transparent" entries,
     * is defined in resource files and read through Resources or ContextCompat.getColor.
     */
    public static final class color {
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
        @androidx.annotation.ColorRes
        public static final int black = 2131099682;
        /**
         * The trailing underscore is part of the field name that callers compile against.
         * Referencing black_half_transparent without it does not compile. How transparent the
         * color is comes from its resource definition, not from this ID.
         */
        @androidx.annotation.ColorRes
        public static final int black_half_transparent_ = 2131099683;
        @androidx.annotation.ColorRes
        public static final int black_transparent = 2131099684;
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
         * Entries are ordered by character code, not case-insensitively. Capital letters sort
         * before the underscore, so colorPrimaryDark (2131099709) gets a lower ID than
         * color_primary_transparant (2131099710). Neither the IDs nor their order carry meaning
         * beyond this sorting.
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
        @androidx.annotation.ColorRes
        public static final int inactive_approved_color = 2131099759;
        @androidx.annotation.ColorRes
        public static final int inactive_draft_color = 2131099760;
        @androidx.annotation.ColorRes
        public static final int inactive_reimbursed_color = 2131099761;
        @androidx.annotation.ColorRes
        public static final int inactive_sent_color = 2131099762;
        /**
         * These two names use the jjutheme_ prefix and the next uses jojo_. They are kept here
         * exactly as spelled, since callers bind to the field names.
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
         * This is only an ID. Whether the resolved color is fully transparent is decided by its
         * resource value, so passing this int directly as a color gives 0x7F0600CB read as ARGB,
         * not a transparent color.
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
        @androidx.annotation.ColorRes
        public static final int white = 2131099860;
        @androidx.annotation.ColorRes
        public static final int white_transparent = 2131099861;
        @androidx.annotation.ColorRes
        public static final int yellow = 2131099862;
    }

    /**
     * Boolean IDs decode the same way. 2131034113 is 0x7F050001 and the last, 2131034127, is
     * 0x7F05000F. Only the ID lives here. The true or false value comes from resource files
     * through Resources.getBoolean, and can differ by configuration qualifier, so no branch should
     * be based on the ID number itself.
     */
    public static final class bool {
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
        @androidx.annotation.BoolRes
        public static final int enable_system_alarm_service_default = 2131034118;
        @androidx.annotation.BoolRes
        public static final int enable_system_job_service_default = 2131034119;
        /**
         * The field name is spelled as it stands. Callers and resource files have to use the same
         * spelling for the lookup to match.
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
         * Like every entry in this class, this is a lookup key. The feature switch it names is
         * read at run time from resources, so changing this number does not change the setting.
         */
        @androidx.annotation.BoolRes
        public static final int jje_disable_multiple_currency = 2131034124;
        @androidx.annotation.BoolRes
        public static final int jje_is_ca_mandatory_photo = 2131034125;
        @androidx.annotation.BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034126;
        @androidx.annotation.BoolRes
        public static final int workmanager_test_configuration = 2131034127;
    }

    /**
     * Dimension IDs use the same layout. 2131230969 is 0x7F0800F9, an entry index of 249, and
     * 2131231014 is 0x7F080126, an entry index of 294. That gives 46 consecutive entries that all
     * share one type byte.
     */
    public static final class dimen {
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
         * This is only the ID of the size. The size itself can differ per screen configuration and
         * is known only after resolving through Resources.
         */
        @androidx.annotation.DimenRes
        public static final int profile_image_size = 2131230993;
        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 2131230994;
        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 2131230995;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 2131230996;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 2131230997;
        /**
         * The title_size_ IDs follow name order, not magnitude. title_size_large (2131230998) sits
         * below title_size_medium (2131230999) and title_size_small (2131231000), and
         * title_size_xlarge (2131231004) comes after title_size_very_small (2131231003). Comparing
         * these IDs never ranks the sizes. Resolve them and compare the results instead.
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
        /**
         * title_size_xxxlarge holds the highest ID of this group only because of its name. Its
         * resolved size has to be checked separately if an order between sizes matters.
         */
        @androidx.annotation.DimenRes
        public static final int title_size_xxxlarge = 2131231006;
        /**
         * The tooltip_ entries are consecutive (2131231007 to 2131231014), but that adjacency
         * comes only from sorting. No code should step from one ID to the next by adding 1,
         * because renaming or adding a resource shifts every later number.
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
         * This is the last dimension ID in the class, 0x7F080126. Any new dimension name that
         * sorts after it would take a higher entry index, and names sorting earlier would renumber
         * the entries after them.
         */
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 2131231014;
    }
}
