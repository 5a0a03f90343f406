/*
 * Tests the calendar picker through its month pages. It reads the preselected date from
 * selected_date or from a Date under Data, and titles the page with the month and year. A tapped
 * day comes back in milliseconds under Data with result code 110, and the Type extra is echoed
 * back. Days after limit_date_end are not accepted, and the right arrow pages forward across a
 * year end. The helpers build local-time millis, open the activity with extras, and find a day
 * cell by its text on the page fragment of that day's month.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.fragment.JJUCalendarFragment

import java.util.Calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUCalendarPickerActivityTest {

    private fun day(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Long =
        Calendar.getInstance().apply {
            // clear() zeroes the seconds and milliseconds, so two calls with the same fields give
            // equal millis, as the result comparison needs.
            clear()
            set(year, month, day, hour, minute)
        }.timeInMillis

    private fun open(extras: Intent.() -> Unit): JJUCalendarPickerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUCalendarPickerActivity::class.java).apply(extras)
        val activity = Robolectric.buildActivity(JJUCalendarPickerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps a day cell on the page of that day's month. */
    private fun tapDay(activity: JJUCalendarPickerActivity, date: Long) {
        val target = Calendar.getInstance().apply { timeInMillis = date }
        // Several JJUCalendarFragment pages can be alive at once; the code picks the one whose
        // month argument matches the target month and that has a view.
        val page = activity.supportFragmentManager.fragments
            .filterIsInstance<JJUCalendarFragment>()
            .first {
                val month = Calendar.getInstance().apply { timeInMillis = it.arguments!!.getLong("month") }
                it.view != null && month.get(Calendar.YEAR) == target.get(Calendar.YEAR) && month.get(Calendar.MONTH) == target.get(Calendar.MONTH)
            }
        // Searches the page's calendar view depth-first for a TextView whose text is the day of
        // the month, for example "15", and clicks it.
        findText(page.requireView().findViewById(R.id.calendar_celendar), target.get(Calendar.DAY_OF_MONTH).toString())!!.performClick()
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    @Test
    fun pickedDayGoesBackInMillisWithTheCallersType() {
        val activity = open {
            putExtra("selected_date", day(2021, Calendar.MARCH, 10, 14, 30))
            putExtra("Type", "date_type_invoice")
        }
        assertEquals("March 2021", activity.findViewById<TextView>(R.id.calendar_picker_title_month_year).text.toString())

        tapDay(activity, day(2021, Calendar.MARCH, 15))

        val result = shadowOf(activity).resultIntent
        assertEquals(110, shadowOf(activity).resultCode)
        // The tapped day comes back at midnight: the 14:30 from the preselected date is not
        // carried over.
        assertEquals(day(2021, Calendar.MARCH, 15), result.getLongExtra("Data", 0))
        assertEquals("date_type_invoice", result.getStringExtra("Type"))
    }

    @Test
    fun dayAfterTheEndLimitCannotBePicked() {
        val activity = open {
            putExtra("selected_date", day(2021, Calendar.MARCH, 10))
            // The limit is March 12 at 09:00, so March 15 lies past it, and the result stays
            // RESULT_CANCELED.
            putExtra("limit_date_end", day(2021, Calendar.MARCH, 12, 9, 0))
        }

        tapDay(activity, day(2021, Calendar.MARCH, 15))

        assertFalse(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun arrowPagesToTheNextMonth() {
        val activity = open { putExtra("Data", java.util.Date(day(2021, Calendar.DECEMBER, 31))) }

        activity.findViewById<View>(R.id.right_image_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("January 2022", activity.findViewById<TextView>(R.id.calendar_picker_title_month_year).text.toString())
    }
}
