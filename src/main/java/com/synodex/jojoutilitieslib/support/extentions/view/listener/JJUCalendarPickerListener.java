/*
 * A calendar picker reports the user's picked date through one callback.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener;

import java.util.Date;

public interface JJUCalendarPickerListener {
    void onSelectedDate(Date date);
}
