/*
 * Checks two confirmation dialogs. The plain one only calls its listener on OK, while Cancel just
 * closes it. The variant with a note refuses OK while a mandatory note is empty, and otherwise
 * hands the typed text to its listener and closes.
 */
package com.synodex.jojoutilitieslib.support.dialog

import android.app.Activity
import android.widget.TextView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUConfirmationAlertDialogTest {
    private lateinit var activity: Activity

    /**
     * JUnit builds a new test instance for each test, so every test gets its own freshly set-up
     * activity with the library theme.
     */
    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
    }

    @Test
    fun okReachesTheListenerAndCancelOnlyCloses() {
        var chosen = 0
        val dialog = JJUConfirmationAlertDialog(activity)
        dialog.setTitle("Confirmation")
        dialog.setMessage("Delete this notification?")
        dialog.setListener(object : JJUConfirmationAlertDialogListener {
            override fun onChoose() { chosen++ }
        })
        dialog.show()
        assertEquals("Delete this notification?", dialog.findViewById<TextView>(R.id.confirmation_message_text_view).text.toString())

        // Cancel must close the dialog without calling onChoose, so `chosen` stays 0.
        dialog.findViewById<TextView>(R.id.confirmation_cancel_button).performClick()
        assertEquals(0, chosen)
        assertFalse(dialog.isShowing)

        // The same dialog object is shown again after being dismissed. The OK click then has to
        // reach the listener exactly once, so `chosen` goes to 1, and close the dialog.
        dialog.show()
        dialog.findViewById<TextView>(R.id.confirmation_ok_button).performClick()
        assertEquals(1, chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aMandatoryNoteKeepsTheDialogOpenUntilOneIsTyped() {
        val notes = mutableListOf<String>()
        val dialog = JJUConfirmationWithMessageAlertDialog(activity)
        // When the note is mandatory, an empty note must block OK.
        dialog.setEditTextMandatory(true)
        dialog.setListener(object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(message: String) { notes.add(message) }
        })
        dialog.show()

        // With no note typed, OK leaves the dialog showing and onChoose is not called.
        dialog.findViewById<TextView>(R.id.confirmation_ok_button).performClick()
        assertTrue(dialog.isShowing)
        assertTrue(notes.isEmpty())

        // Once the note holds text, OK closes the dialog and passes exactly that text to onChoose.
        dialog.findViewById<JJUEditText>(R.id.confirmation_note_edit_text).setText("over budget")
        dialog.findViewById<TextView>(R.id.confirmation_ok_button).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("over budget"), notes)
    }
}
