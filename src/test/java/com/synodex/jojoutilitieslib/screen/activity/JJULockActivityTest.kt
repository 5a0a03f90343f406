/*
 * Tests the PIN lock screen that the library starts when one of its screens opens while a PIN is
 * stored. Before each test, the MD5 of 1234 is saved under the extra-screen key.
 * lockScreenOnReturn opens a bank picker, takes the lock activity that the picker started, and
 * builds that lock from the same intent. type taps keypad buttons by their digit labels. The right
 * PIN finishes the lock with RESULT_OK; a wrong PIN shows an error, and back does not close the
 * lock.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJULockActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storeThePinOfTheSettings() {
        // The stored value is the hash, not the digits, so the lock must hash the typed PIN the
        // same way for 1234 to match.
        JJUJojoSharePreference.putDataString(JJUGlobalValue.getExtraScreenKey(app), JJUGenerator.md5("1234"))
    }

    /** Opens any library screen and returns the lock screen that its return to the app started. */
    private fun lockScreenOnReturn(): JJULockActivity {
        val screen = Robolectric.buildActivity(JJUBankPickerActivity::class.java,
                Intent(app, JJUBankPickerActivity::class.java)).setup().get()
        // This test does not start the lock itself. nextStartedActivity returns what the bank
        // picker launched during setup, and the next line fails if that was anything other than
        // the lock.
        val lock = shadowOf(screen).nextStartedActivity
        assertEquals(JJULockActivity::class.java.name, lock.component!!.className)
        return Robolectric.buildActivity(JJULockActivity::class.java, lock).setup().get()
    }

    /**
     * Each digit clicks the first keypad button whose text equals that digit. A digit with no such
     * button makes first throw NoSuchElementException.
     */
    private fun type(lock: JJULockActivity, pin: String) = pin.forEach { digit ->
        lock.actionListButton.first { it.text.toString() == digit.toString() }.performClick()
    }

    @Test
    fun theRightPinUnlocksTheScreen() {
        val lock = lockScreenOnReturn()

        type(lock, "1234")

        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aWrongPinIsRefusedAndBackDoesNotGetPastTheLock() {
        val lock = lockScreenOnReturn()

        type(lock, "4321")
        // Back is pressed after the wrong PIN, so one lock instance covers both refusals.
        lock.onBackPressed()

        assertEquals("Please input correct password", lock.findViewById<TextView>(R.id.lock_error_text_view).text.toString())
        // isFinishing being false shows that neither the wrong PIN nor back closed the lock.
        assertFalse(lock.isFinishing)
    }
}
