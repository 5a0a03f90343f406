/*
 * Builds a month-by-month calendar pager whose 1000 pages each show one month, counted from the
 * month of the selected date. The constructor stores every picker setting, and getItem copies them
 * into a fresh JJUCalendarFragment's arguments along with that page's shifted timestamp.
 * getPageTitle and getItem both turn a page position into a month with convertDate, using the same
 * offset from page 500, so a page's title and its content always agree. When the pager makes a
 * page primary, setPrimaryItem asks that fragment to lay out its calendar.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.synodex.jojoutilitieslib.screen.fragment.JJUCalendarFragment;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class JJUCalendarPagerAdapter extends FragmentStatePagerAdapter {
    private JJUCalendarPickerListener listener;
    /**
     * Epoch milliseconds; it anchors the month offsets in convertDate and is passed unchanged to
     * every page as "date_start".
     */
    private long selectedDate;
    private String calendarType="";
    private Date limitStartDate;
    private Date limitEndDate;
    private List<Long> listHoliday;
    private List<Long> forbiddenDateList;
    private int periodType;
    private List<Long> listSelectedDate;
    private boolean canSelectHoliday;
    private String type;

    public JJUCalendarPagerAdapter(FragmentManager fm, JJUCalendarPickerListener listener, long selectedDate,String calendarType, Date limitStartDate, Date limitEndDate, List<Long> listHoliday, int periodType, List<Long> listSelectedDate, boolean canSelectHoliday, String type, List<Long> forbiddenDateList) {
        super(fm);
        this.listener = listener;
        this.selectedDate = selectedDate;
        this.calendarType = calendarType;
        this.limitStartDate = limitStartDate;
        this.limitEndDate = limitEndDate;
        this.listHoliday = listHoliday;
        this.periodType = periodType;
        this.listSelectedDate = listSelectedDate;
        this.canSelectHoliday = canSelectHoliday;
        this.type = type;
        this.forbiddenDateList = forbiddenDateList;
    }

    @Override
    public int getCount() {
        // Pages 0 to 999 map to offsets of -500 to +499 months, which is roughly 41 years on
        // either side of the selected month.
        return 1000;
    }

    // Page 500 shows the month of the selected date; other pages are offset by month.
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // For example, position 502 gives offset 2, so "month" holds the selected time moved two
        // months ahead, while "date_start" below still holds the unshifted selected date.
        bundle.putLong("month",convertDate(position-500));
        bundle.putLong("date_start",selectedDate);
        bundle.putString("Type",calendarType);
        bundle.putInt("period_type",periodType);
        bundle.putBoolean("can_select_holiday",canSelectHoliday);
        bundle.putString("picker_type",type);
        // Optional limits and lists are only written when present, so the fragment must treat a
        // missing key as no limit or an empty list.
        if(limitStartDate!=null){
            bundle.putLong("limit_date_start",limitStartDate.getTime());
        }
        if(limitEndDate!=null){
            bundle.putLong("limit_date_end",limitEndDate.getTime());
        }
        if(listHoliday!=null){
            // The cast succeeds only if the caller passed a List implementation that is
            // Serializable, such as ArrayList; any other implementation throws ClassCastException
            // here.
            bundle.putSerializable("list_holiday", (Serializable) listHoliday);
        }
        if(forbiddenDateList!=null){
            bundle.putSerializable("list_forbidden", (Serializable) forbiddenDateList);
        }
        if(listSelectedDate!=null){
            bundle.putSerializable("list_selected_date", (Serializable) listSelectedDate);
        }
        JJUCalendarFragment fragment = new JJUCalendarFragment();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem creates nothing but JJUCalendarFragment pages. The setup
        // runs every time the pager reports this page as primary, before the superclass records
        // it.
        JJUCalendarFragment f = (JJUCalendarFragment)object;
        f.setUpCalendar();
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Produces the full month name and four-digit year in the device locale; format accepts
        // the boxed long as epoch milliseconds.
        SimpleDateFormat sdf=new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(convertDate(position-500));
    }

    private long convertDate(int position){
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(selectedDate));
        // Calendar.add clamps the day when the target month is shorter, so a selected 31st moved
        // by one month lands on the last day of a 30-day month.
        calendar.add(Calendar.MONTH,position);
        return calendar.getTime().getTime();
    }
}
