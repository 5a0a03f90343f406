/*
 * Names the view ids that the library's binding annotations refer to. Every id sits in the nested
 * id class, so an annotation argument reads as R2.id plus the view's name.
 */
package com.synodex.jojoutilitieslib;

import androidx.annotation.IdRes;

/**
 * Resource ids referenced through ButterKnife annotations in this library. Each field is a
 * public static final int with a literal value, so it is a compile-time constant.
 */
public final class R2 {

    /**
     * Names begin with a prefix for the part of the screen, such as adapter_location, header_menu
     * or toolbar. They end in the kind of widget they bind, such as text_view, image_view or
     * layout.
     */
    public static final class id {
        @IdRes public static final int adapter_additional_input_photo_linear_delete_button = 0x7f0c0001;
        @IdRes public static final int adapter_additional_input_photo_photo_image_view = 0x7f0c0002;
        @IdRes public static final int adapter_additional_input_photo_text_view = 0x7f0c0003;
        @IdRes public static final int adapter_location_address_text_view = 0x7f0c0004;
        @IdRes public static final int adapter_location_container_linear_layout = 0x7f0c0005;
        @IdRes public static final int adapter_location_name_text_view = 0x7f0c0006;
        @IdRes public static final int calendar_picker_title_month_year = 0x7f0c0007;
        @IdRes public static final int header_menu_company_name_text_view = 0x7f0c0008;
        @IdRes public static final int header_menu_name_text_view = 0x7f0c0009;
        @IdRes public static final int header_menu_notification_count_text_view = 0x7f0c000a;
        @IdRes public static final int header_menu_notification_layout = 0x7f0c000b;
        @IdRes public static final int header_menu_position_name_text_view = 0x7f0c000c;
        @IdRes public static final int header_menu_profile_image_view = 0x7f0c000d;
        @IdRes public static final int header_menu_profile_layout = 0x7f0c000e;
        @IdRes public static final int left_image_view = 0x7f0c000f;
        @IdRes public static final int right_image_view = 0x7f0c0010;
        /**
         * Each value must stay distinct from every other one here. A binding finds its view by
         * this number alone, so two equal values would bind the same view.
         */
        @IdRes public static final int toolbar_back_image_button = 0x7f0c0011;
        @IdRes public static final int toolbar_submit_image_button = 0x7f0c0012;
        @IdRes public static final int toolbar_title_text_view = 0x7f0c0013;
    }
}
