/*
 * Builds a vertical LinearLayout holding a weekday header and six rows of seven JJUTextView cells,
 * then fills and styles the cells for one month on each configureCalendar call. Every day is
 * stored as its local midnight in milliseconds, so the grid, the holiday and forbidden sets and
 * the manual selection list compare days by plain equality. A tap goes through onDayClicked, which
 * checks the cell, updates the selection state, redraws the whole month and only then tells the
 * listener. The setters only store values, and nothing on screen changes until the month is
 * configured again.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One month as a grid of days (weeks start on the locale's first day). A tap on a day that may be
 * picked (inside the limits, not forbidden, not a holiday unless holidays are allowed) selects it
 * and reports it, at the start of that day, to the listener.
 * <p>
 * Selection follows the calendar type: "single_selection" picks one day, "multiple_selection"
 * picks a start day and extends to the end of its period (a week for period type 1, a month for 2),
 * "manual_multiple_selection" toggles days one by one. Set everything, then call
 * configureCalendar.
 */
public class JJUCalendar extends LinearLayout {
    private static final String TYPE_SINGLE_SELECTION = "single_selection";
    private static final String TYPE_AUTO_MULTIPLE_SELECTION = "multiple_selection";
    private static final String TYPE_MANUAL_MULTIPLE_SELECTION = "manual_multiple_selection";

    private static final int PERIOD_WEEKLY = 1;
    private static final int PERIOD_MONTHLY = 2;
    /**
     * Six rows of seven cells fit any month: the 1st lands at most six cells in, and 6 + 31 = 37
     * cells stay within the 42.
     */
    private static final int WEEKS = 6;
    private static final int DAYS = 7;

    private JJUCalendarPickerListener listener;
    private Date selectedDate;
    private Date endDate;
    /**
     * Defaults to the current moment, so the grid built in init shows this month.
     */
    private long monthSeason = System.currentTimeMillis();
    private String type = "";
    private String calendarType = TYPE_SINGLE_SELECTION;
    private Date limitStartDate;
    private Date limitEndDate;
    private int periodType = 0;
    private boolean canSelectHoliday = true;
    /**
     * Holidays, forbidden days and manually picked days are all stored as startOfDay values, so
     * their lookups only match cell values that are also at midnight.
     */
    private final Set<Long> holidays = new HashSet<>();
    private final Set<Long> forbiddenDates = new HashSet<>();
    private final List<Long> listSelectedDate = new ArrayList<>();

    /**
     * Parallel arrays: cell i shows dayOfCell[i], which is the midnight of its day, or -1 when the
     * cell lies outside the shown month.
     */
    private final JJUTextView[] dayViews = new JJUTextView[WEEKS * DAYS];
    private final long[] dayOfCell = new long[WEEKS * DAYS];

    public JJUCalendar(Context context) {
        super(context);
        init();
    }

    public JJUCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JJUCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);

        // Header with the short weekday names, in display order.
        LinearLayout header = new LinearLayout(getContext());
        // getShortWeekdays is indexed by the Calendar constants 1 (Sunday) to 7 (Saturday), and
        // index 0 is not used.
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int first = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < DAYS; i++) {
            JJUTextView name = cell(cellHeight);
            // Rotates from the locale's first weekday: with Monday first (2), i = 0 gives index 2,
            // and i = 6 gives (1 + 6) % 7 + 1 = 1, which is Sunday.
            name.setText(names[(first - 1 + i) % DAYS + 1]);
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
            header.addView(name);
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int day = 0; day < DAYS; day++) {
                final int index = week * DAYS + day;
                JJUTextView dayView = cell(cellHeight);
                dayView.setOnClickListener(v -> onDayClicked(index));
                dayViews[index] = dayView;
                row.addView(dayView);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Fills the cells right away with the default month and settings, so the view is not blank
        // before its owner configures it.
        configureCalendar(null);
    }

    private JJUTextView cell(int height) {
        JJUTextView view = new JJUTextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(0, height, 1f));
        return view;
    }

    public void setListener(JJUCalendarPickerListener listener) {
        this.listener = listener;
    }

    public void setForbiddenDate(List<Long> forbiddenDateList) {
        forbiddenDates.clear();
        if (forbiddenDateList != null) {
            for (Long date : forbiddenDateList) {
                // Normalised to midnight, so any time during a day forbids the whole day.
                forbiddenDates.add(startOfDay(date));
            }
        }
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Any moment of the month to show.
     */
    public void setMonthSeason(long monthSeason) {
        this.monthSeason = monthSeason;
    }

    /**
     * The picker's kind as the picker screen names it; kept with the other settings.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setLimitStartDate(Date limitStartDate) {
        this.limitStartDate = limitStartDate;
    }

    public void setLimitEndDate(Date limitEndDate) {
        this.limitEndDate = limitEndDate;
    }

    public void setHolidayList(List<Long> listHoliday) {
        holidays.clear();
        if (listHoliday != null) {
            for (Long date : listHoliday) {
                holidays.add(startOfDay(date));
            }
        }
    }

    /**
     * The selection mode: single_selection, multiple_selection or manual_multiple_selection; anything else selects single days.
     */
    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType == null ? TYPE_SINGLE_SELECTION : calendarType;
    }

    /**
     * 0 none, 1 weekly, 2 monthly.
     */
    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public void setListSelectedDate(List<Long> listSelectedDate) {
        this.listSelectedDate.clear();
        if (listSelectedDate != null) {
            for (Long date : listSelectedDate) {
                this.listSelectedDate.add(startOfDay(date));
            }
        }
    }

    public void setCanSelectHoliday(boolean canSelectHoliday) {
        this.canSelectHoliday = canSelectHoliday;
    }

    /**
     * Draws the month of month (or of the month season when null) with the current settings.
     */
    public void configureCalendar(Date month) {
        if (month != null) {
            monthSeason = month.getTime();
        }

        Calendar calendar = Calendar.getInstance();
        // Starting from midnight keeps every cell value at midnight, because Calendar.add on
        // DAY_OF_MONTH keeps the local time of day. The values therefore match the startOfDay keys
        // in the sets.
        calendar.setTimeInMillis(startOfDay(monthSeason));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int shownMonth = calendar.get(Calendar.MONTH);
        // Back to the first cell: the week start on or before the 1st.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + DAYS) % DAYS;
        // Example: with Sunday first (1) and the 1st on a Wednesday (4), offset = (4 - 1 + 7) % 7
        // = 3, so the first cell is the Sunday three days earlier.
        calendar.add(Calendar.DAY_OF_MONTH, -offset);

        for (int i = 0; i < dayViews.length; i++) {
            JJUTextView view = dayViews[i];
            // Cells from the neighbouring months are blanked and disabled, and -1 marks them so a
            // click on them is ignored.
            if (calendar.get(Calendar.MONTH) == shownMonth) {
                dayOfCell[i] = calendar.getTimeInMillis();
                view.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                styleDay(view, dayOfCell[i]);
            } else {
                dayOfCell[i] = -1L;
                view.setText("");
                view.setBackground(null);
                view.setEnabled(false);
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void styleDay(JJUTextView view, long day) {
        // A disabled cell does not fire its click listener, and onDayClicked still checks the same
        // rules.
        boolean selectable = isSelectable(day);
        view.setEnabled(selectable);

        int textColor;
        // The selection colour wins over every other state. A holiday that cannot be picked shows
        // light gray, not red, because the selectable check comes first.
        if (isSelected(day)) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            textColor = R.color.white;
        } else {
            view.setBackground(null);
            if (!selectable) {
                textColor = R.color.light_gray;
            } else if (holidays.contains(day)) {
                textColor = R.color.red;
            } else {
                textColor = R.color.black;
            }
        }
        view.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    private boolean isSelectable(long day) {
        // Limits compare whole days and are inclusive: a limit end late in the day still allows
        // that day, since both sides are reduced to midnight.
        if (limitStartDate != null && day < startOfDay(limitStartDate.getTime())) {
            return false;
        }
        if (limitEndDate != null && day > startOfDay(limitEndDate.getTime())) {
            return false;
        }
        if (forbiddenDates.contains(day)) {
            return false;
        }
        // With canSelectHoliday false, a holiday is treated like a forbidden day.
        return canSelectHoliday || !holidays.contains(day);
    }

    private boolean isSelected(long day) {
        // Manual mode reads only the list, and selectedDate and endDate are ignored here even when
        // they are set.
        if (TYPE_MANUAL_MULTIPLE_SELECTION.equals(calendarType)) {
            return listSelectedDate.contains(day);
        }
        if (selectedDate == null) {
            return false;
        }
        long start = startOfDay(selectedDate.getTime());
        // Without an end date the range is the single selected day, and both ends are inclusive.
        long end = endDate == null ? start : startOfDay(endDate.getTime());
        return day >= start && day <= end;
    }

    private void onDayClicked(int index) {
        long day = dayOfCell[index];
        // -1 marks a cell outside the shown month.
        if (day < 0 || !isSelectable(day)) {
            return;
        }

        if (TYPE_MANUAL_MULTIPLE_SELECTION.equals(calendarType)) {
            // The long day is boxed here, so this is List.remove(Object). It returns false when
            // the day was not picked, and the day is then added, so each tap toggles it. The
            // listener is told about the day in both directions.
            if (!listSelectedDate.remove(day)) {
                listSelectedDate.add(day);
            }
        } else if (TYPE_AUTO_MULTIPLE_SELECTION.equals(calendarType)) {
            selectedDate = new Date(day);
            // The period starts at the tapped day, not at the start of its week or month.
            endDate = new Date(periodEnd(day));
        } else {
            selectedDate = new Date(day);
            endDate = null;
        }
        // Redraws before notifying, so the grid already shows the new selection when the listener
        // runs.
        configureCalendar(null);

        if (listener != null) {
            listener.onSelectedDate(new Date(day));
        }
    }

    /**
     * Last day of the period that starts on day.
     */
    private long periodEnd(long day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        if (periodType == PERIOD_WEEKLY) {
            // Example: a Monday start with period type 1 ends on the Sunday six days later, seven
            // days in all. Any period type other than 1 or 2 leaves the day unchanged, so the
            // range is that one day.
            calendar.add(Calendar.DAY_OF_MONTH, DAYS - 1);
        } else if (periodType == PERIOD_MONTHLY) {
            // Moves one month ahead, then back one day, so a start on the 15th ends on the 14th of
            // the next month.
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Midnight in the default time zone, the key form every stored day uses.
     */
    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
