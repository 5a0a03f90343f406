/*
 * Checks the status helper's colour mapping against the library's colour resources. It runs under
 * a plain Application, with no stub server or library start-up.
 */
package com.synodex.jojoinvoicelib.utilities.helper

import android.widget.TextView
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import com.synodex.jojoinvoicelib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJIUIHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun statusColourIgnoresCaseAndFallsBackToFailed() {
        assertEquals(ContextCompat.getColor(context, R.color.approved_color), JJIUIHelper.getColorStatus(context, "approved"))
        // A lower-case known status still maps to its own colour. A status with no colour of its
        // own gets failed_color.
        assertEquals(ContextCompat.getColor(context, R.color.failed_color), JJIUIHelper.getColorStatus(context, "ON HOLD"))

        val textView = TextView(context)
        // generateStatus writes the status text unchanged and also sets the text colour, here
        // paid_color for Paid.
        JJIUIHelper.generateStatus(context, "Paid", textView)
        assertEquals("Paid", textView.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.paid_color), textView.currentTextColor)
    }
}
