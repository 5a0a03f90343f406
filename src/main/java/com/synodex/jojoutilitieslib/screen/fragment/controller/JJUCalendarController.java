package com.synodex.jojoutilitieslib.screen.fragment.controller;

import android.os.Bundle;

import com.synodex.jojoutilitieslib.screen.fragment.JJUCalendarFragment;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Draws one month page of the calendar picker from the page's arguments, as the pager adapter
 * writes them: "month" (a moment of the month to show), "date_start" (the shown date),
 * "picker_type" (the selection mode), "Type" (the caller's kind of date), "period_type",
 * "can_select_holiday", and, when given, "limit_date_start"/"limit_date_end" (milliseconds) and
 * "list_holiday"/"list_selected_date"/"list_forbidden" (lists of milliseconds).
 */
public class JJUCalendarController {
    private final JJUCalendarFragment fragment;
    private boolean isConfigured;

    /**
     * Built once the fragment's view exists, so the page is drawn right away.
     */
    public JJUCalendarController(JJUCalendarFragment fragment) {
        this.fragment = fragment;
        setUpCalendar();
    }

    /**
     * The pager asks again each time the page becomes the current one; the page is drawn only
     * once, so a selection made on it stays.
     */
    public void setUpCalendar() {
        Bundle arguments = fragment.getArguments();
        if (isConfigured || arguments == null) {
            return;
        }
        isConfigured = true;

        fragment.configureCalendar(
                new Date(arguments.getLong("date_start", System.currentTimeMillis())),
                null,
                arguments.getLong("month", System.currentTimeMillis()),
                arguments.getString("Type"),
                getDate(arguments, "limit_date_start"),
                getDate(arguments, "limit_date_end"),
                getDateList(arguments, "list_holiday"),
                arguments.getInt("period_type", 0),
                getDateList(arguments, "list_selected_date"),
                arguments.getBoolean("can_select_holiday", true),
                arguments.getString("picker_type"),
                getDateList(arguments, "list_forbidden"));
    }

    private static Date getDate(Bundle arguments, String key) {
        return arguments.containsKey(key) ? new Date(arguments.getLong(key)) : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Long> getDateList(Bundle arguments, String key) {
        Serializable list = arguments.getSerializable(key);
        return list instanceof List ? (List<Long>) list : null;
    }
}
