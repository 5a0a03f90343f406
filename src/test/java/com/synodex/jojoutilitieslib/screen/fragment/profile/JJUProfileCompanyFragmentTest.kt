/*
 * Shows the profile company fragment reading the stored user's company and writing back a join
 * date picked in the calendar screen. The fragment is added to a plain AppCompatActivity. Tapping
 * the join-date row starts JJUCalendarPickerActivity for a result. The test answers on the host
 * with a timestamp, then checks both the user table and the text field.
 */
package com.synodex.jojoutilitieslib.screen.fragment.profile

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCalendarPickerController

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUProfileCompanyFragmentTest {

    @Test
    fun showsTheStoredCompanyAndStoresTheJoinDatePickedInTheCalendar() {
        val users = JJUUserDatabaseManager.getSingleton(RuntimeEnvironment.getApplication())
        // Saved before the fragment is added; the check right after commitNow shows the name is
        // read while the view is created.
        users.saveUser(JJUUserModel().apply { userToken = "token-1"; company.companyName = "Synodex"; company.joinDate = "2020-01-06" })
        // Nothing opens the fragment yet: a host screen shows it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, JJUProfileCompanyFragment()).commitNow()
        assertEquals("Synodex", host.findViewById<EditText>(R.id.profile_company_name_edit_text).text.toString())

        host.findViewById<View>(R.id.profile_company_join_date_layout).performClick()
        // The picker is started for a result, so it appears among the host's started-for-result
        // intents.
        val picker = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(JJUCalendarPickerActivity::class.java.name, picker.component!!.className)
        // Calendar months are zero-based constants, so MARCH gives 15 March 2021 at local
        // midnight; only the date part is checked below.
        val picked = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 15, 0, 0, 0) }.timeInMillis
        // The result reaches the host activity with the millis under "Data", and the fragment
        // turns 15 March 2021 into the string "2021-03-15".
        shadowOf(host).receiveResult(picker, JJUCalendarPickerController.RESULT_CODE_DATE, Intent().putExtra("Data", picked))

        assertEquals("2021-03-15", users.getCurrentUser()!!.company.joinDate)
        // The field shows the same string that was stored, not the raw timestamp.
        assertEquals("2021-03-15", host.findViewById<EditText>(R.id.profile_company_join_date_edit_text).text.toString())
    }
}
