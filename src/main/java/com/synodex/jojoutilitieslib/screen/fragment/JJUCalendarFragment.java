/*
 * Hosts a JJUCalendar view and passes configuration and a picker listener to it, with a
 * JJUCalendarController created alongside the view. The view is inflated and bound in
 * onCreateView. setListener must run before that, and configureCalendar only after it.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUCalendarController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCalendar;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener;

import java.util.Date;
import java.util.List;

public class JJUCalendarFragment extends JJUBaseFragment{
    private JJUCalendar calendar;
    private JJUCalendarPickerListener listener;

    private View view;
    private JJUCalendarController controller;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calendar, container, false);
        // The view is bound before the controller is made, so the controller never exists without
        // a calendar.
        loadView();
        initDefaultView();

        return view;
    }

    private void loadView(){
        calendar = view.findViewById(R.id.calendar_celendar);
        // The listener is copied into the calendar only here. A setListener call after the view is
        // created does not reach the calendar.
        calendar.setListener(listener);
    }

    private void initDefaultView(){
        controller = new JJUCalendarController(this);
    }

    public void setUpCalendar(){
        // This does nothing until onCreateView has built the controller.
        if(controller != null) {
            controller.setUpCalendar();
        }
    }

    public void configureCalendar(Date selectedDate, Date endDate, long monthSeason, String type, Date limitStartDate, Date limitEndDate, List<Long> listHoliday, int periodType, List<Long> listSelectedDate, boolean canSelectHoliday, String calendarType, List<Long> listForbiddenDate) {
        // The calendar must exist, so this is only valid after onCreateView.
        calendar.setForbiddenDate(listForbiddenDate);
        calendar.setSelectedDate(selectedDate);
        calendar.setEndDate(endDate);
        calendar.setMonthSeason(monthSeason);
        calendar.setType(type);
        calendar.setLimitStartDate(limitStartDate);
        calendar.setLimitEndDate(limitEndDate);
        calendar.setHolidayList(listHoliday);
        calendar.setCalendarType(calendarType);
        calendar.setPeriodType(periodType);
        calendar.setListSelectedDate(listSelectedDate);
        calendar.setCanSelectHoliday(canSelectHoliday);
        // This is called last, after every setter, so the calendar is configured from the full set
        // of values passed in.
        calendar.configureCalendar(null);
    }

    public void setListener(JJUCalendarPickerListener listener) {
        this.listener = listener;
    }
}
