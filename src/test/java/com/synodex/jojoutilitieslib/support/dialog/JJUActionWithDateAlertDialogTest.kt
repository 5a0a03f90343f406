/*
 * Checks that a date-picking action dialog shows only its titled buttons and the date rows, and
 * that each tapped row or button reaches its listener. Every tap is followed by draining the main
 * looper, so work a click posts has run before the next tap or assertion.
 */
package com.synodex.jojoutilitieslib.support.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionWithDateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUActionWithDateAlertDialogTest {

    @Test
    fun dateRowsAndButtonsReachTheirListeners() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is applied before the dialog is built, because the dialog takes its context
        // from this activity.
        activity.setTheme(R.style.AppTheme)
        val events = mutableListOf<String>()
        val dialog = JJUActionWithDateAlertDialog(activity)
        dialog.setTitle("Report")
        dialog.setSecondButtonTitle("Download")
        dialog.setDatePickerLayoutVisible()
        dialog.setListener(object : JJUActionAlertDialogListener {
            override fun onClickFirstButton() { events.add("first") }
            override fun onClickSecondButton() { events.add("second") }
        })
        dialog.setDateListener(object : JJUActionWithDateListener {
            override fun onStartDateClicked() { events.add("start") }
            override fun onEndDateClicked() { events.add("end") }
        })
        dialog.show()

        // Only the second button gets a title, so the first one is expected to be GONE and can
        // never fire onClickFirstButton.
        assertEquals("a button without a title is hidden", View.GONE, dialog.findViewById<View>(R.id.first_button_action_alert).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.action_date_picker_container_linear_layout).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.action_compare_amount_container_linear_layout).visibility)

        tap(dialog.findViewById(R.id.buttonStartDate))
        tap(dialog.findViewById(R.id.buttonEndDate))
        tap(dialog.findViewById(R.id.second_button_action_alert))
        // The events arrive in tap order: start, end, second. Tapping the second button also
        // dismisses the dialog, which the next line checks.
        assertEquals(listOf("start", "end", "second"), events)
        assertFalse(dialog.isShowing)
    }

    /**
     * Clicks may post work to the main thread, and idling the Robolectric main looper runs that
     * work before the caller goes on.
     */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
