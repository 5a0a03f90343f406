package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Date picker: reads the picker's settings from the intent, pages through months around the
 * date to show, and answers a tapped day with result code 110, its time in milliseconds under
 * "Data" and the caller's "Type" (when given) echoed back.
 * <p>
 * The date to show is "selected_date" (milliseconds), else "Data" (a Date), else "date_start",
 * else today. "limit_date_start"/"limit_date_end" (milliseconds) bound the days that may be picked.
 */
public class JJUCalendarPickerController {
    public static final int RESULT_CODE_DATE = 110;
    private static final String EXTRA_KEY_SELECTED_DATE = "selected_date";
    private static final String EXTRA_KEY_DATA = "Data";
    private static final String EXTRA_KEY_TYPE = "Type";
    private static final int PAGE_OF_SELECTED_MONTH = 500;

    private final JJUCalendarPickerActivity activity;
    private final String type;

    public JJUCalendarPickerController(JJUCalendarPickerActivity activity) {
        this.activity = activity;

        Intent intent = activity.getIntent();
        type = intent.getStringExtra(EXTRA_KEY_TYPE);

        String selectionType = intent.getStringExtra(JJUCalendarPickerActivity.EXTRA_KEY_CALENDAR_PICKER_TYPE);
        activity.configureAdapter(
                getShownDate(intent),
                type,
                getDate(intent, JJUCalendarPickerActivity.EXTRA_KEY_LIMIT_DATE_START),
                getDate(intent, JJUCalendarPickerActivity.EXTRA_KEY_LIMIT_DATE_END),
                getDateList(intent, JJUCalendarPickerActivity.EXTRA_KEY_LIST_SELECTED_DATE),
                intent.getIntExtra(JJUCalendarPickerActivity.EXTRA_KEY_PERIOD_TYPE, JJUCalendarPickerActivity.PERIOD_TYPE_NO_PERIOD_TYPE),
                intent.getBooleanExtra(JJUCalendarPickerActivity.EXTRA_KEY_CAN_SELECT_HOLIDAY, true),
                getDateList(intent, JJUCalendarPickerActivity.EXTRA_KEY_LIST_HOLIDAY),
                selectionType != null ? selectionType : JJUCalendarPickerActivity.TYPE_SINGLE_SELECTION,
                getDateList(intent, JJUCalendarPickerActivity.EXTRA_KEY_LIST_FORBIDDEN));
        updateMonthTitle();
    }

    public void onSelectedDate(Date date) {
        Intent result = new Intent();
        result.putExtra(EXTRA_KEY_DATA, date.getTime());
        if (type != null) {
            result.putExtra(EXTRA_KEY_TYPE, type);
        }
        activity.setResult(RESULT_CODE_DATE, result);
        activity.finish();
    }

    public void onLeftImageClicked() {
        activity.getCalendarPager().setCurrentItem(activity.getCalendarPager().getCurrentItem() - 1, true);
        updateMonthTitle();
    }

    public void onRightImageClicked() {
        activity.getCalendarPager().setCurrentItem(activity.getCalendarPager().getCurrentItem() + 1, true);
        updateMonthTitle();
    }

    /**
     * The month title jumps back to the month of the shown date.
     */
    public void onTitleMonthYearClicked() {
        activity.getCalendarPager().setCurrentItem(PAGE_OF_SELECTED_MONTH, true);
        updateMonthTitle();
    }

    public void onPageScrollStateChanged() {
        updateMonthTitle();
    }

    private void updateMonthTitle() {
        if (activity.getPagerAdapter() != null) {
            activity.getTitleMonthYear().setText(activity.getPagerAdapter().getPageTitle(activity.getCalendarPager().getCurrentItem()));
        }
    }

    private static long getShownDate(Intent intent) {
        if (intent.hasExtra(EXTRA_KEY_SELECTED_DATE)) {
            return intent.getLongExtra(EXTRA_KEY_SELECTED_DATE, System.currentTimeMillis());
        }
        Serializable data = intent.getSerializableExtra(EXTRA_KEY_DATA);
        if (data instanceof Date) {
            return ((Date) data).getTime();
        }
        return intent.getLongExtra(JJUCalendarPickerActivity.EXTRA_KEY_DATE_START, System.currentTimeMillis());
    }

    private static Date getDate(Intent intent, String key) {
        return intent.hasExtra(key) ? new Date(intent.getLongExtra(key, 0)) : null;
    }

    /**
     * A list of dates in milliseconds, given as a long array or a serializable list of Long.
     */
    @SuppressWarnings("unchecked")
    private static List<Long> getDateList(Intent intent, String key) {
        List<Long> dates = new ArrayList<>();
        long[] array = intent.getLongArrayExtra(key);
        if (array != null) {
            for (long date : array) {
                dates.add(date);
            }
        } else if (intent.getSerializableExtra(key) instanceof List) {
            dates.addAll((List<Long>) intent.getSerializableExtra(key));
        }
        return dates;
    }
}
