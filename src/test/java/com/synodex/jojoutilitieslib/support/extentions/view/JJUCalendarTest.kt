/*
 * Checks a month calendar view. It lays out the day cells of the month last set, reports a clicked
 * day as that date at midnight, and ignores clicks on forbidden days, on holidays when holidays
 * may not be picked, and on days outside the start and end limits. setUp fixes the month to March
 * 2024 before each test calls configureCalendar.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.view.View
import android.view.ViewGroup
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUCalendarTest {
    private lateinit var calendar: JJUCalendar
    private val picked = mutableListOf<Date>()

    /**
     * Builds a local date in March 2024 with everything below the given hour cleared, so day(15)
     * is 15 March at 00:00.
     */
    private fun day(dayOfMonth: Int, hour: Int = 0): Date = Calendar.getInstance().apply {
        clear()
        set(2024, Calendar.MARCH, dayOfMonth, hour, 0)
    }.time

    @Before
    fun setUp() {
        calendar = JJUCalendar(RuntimeEnvironment.getApplication())
        calendar.setListener(object : JJUCalendarPickerListener {
            override fun onSelectedDate(date: Date) { picked.add(date) }
        })
        // setMonthSeason takes milliseconds. The afternoon time on 10 March still selects March as
        // the month.
        calendar.setMonthSeason(day(10, 15).time)
    }

    /** The day cell of March 2024 showing this day number. */
    private fun cell(dayOfMonth: Int): View {
        // Only children from index 1 on are searched as week rows. The first cell whose text
        // equals the day number wins.
        for (row in 1 until calendar.childCount) {
            val week = calendar.getChildAt(row) as ViewGroup
            for (i in 0 until week.childCount) {
                val view = week.getChildAt(i) as JJUTextView
                if (view.text.toString() == dayOfMonth.toString()) return view
            }
        }
        throw AssertionError("no cell for $dayOfMonth")
    }

    @Test
    fun showsTheMonthAndReportsThePickedDayAtItsStart() {
        calendar.configureCalendar(null)
        // 31 is a valid day of March, so its cell is present and enabled.
        assertTrue(cell(31).isEnabled)

        cell(15).performClick()

        // The click on the 15th is reported as 15 March at midnight, not at the 15:00 given to
        // setMonthSeason.
        assertEquals(listOf(day(15)), picked)
    }

    @Test
    fun forbiddenDaysHolidaysAndDaysOutsideTheLimitsCannotBePicked() {
        // The forbidden date carries 09:00, yet the whole 12th is blocked, so forbidden dates are
        // matched by day.
        calendar.setForbiddenDate(listOf(day(12, 9).time))
        calendar.setHolidayList(listOf(day(13).time))
        calendar.setCanSelectHoliday(false)
        // The start limit is 5 March at 18:00, but the 5th itself can still be picked. Limits
        // count by day, and both limit days are inclusive.
        calendar.setLimitStartDate(day(5, 18))
        calendar.setLimitEndDate(day(20))
        calendar.configureCalendar(null)

        listOf(12, 13, 4, 21).forEach { cell(it).performClick() }
        cell(5).performClick()
        cell(20).performClick()

        // The clicks on 12 (forbidden), 13 (holiday), 4 and 21 (outside the limits) produce
        // nothing, so only the 5th and the 20th are reported.
        assertEquals(listOf(day(5), day(20)), picked)
    }

    @Test
    fun aMonthGivenToConfigureCalendarIsShown() {
        // A non-null date passed to configureCalendar replaces the month set in setUp.
        calendar.configureCalendar(Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 1) }.time)

        // February 2024 is a leap-year February, so a cell for the 29th exists.
        cell(29).performClick()

        assertEquals(Calendar.FEBRUARY, Calendar.getInstance().apply { time = picked.single() }.get(Calendar.MONTH))
    }
}
