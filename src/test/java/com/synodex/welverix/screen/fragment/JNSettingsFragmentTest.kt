/*
 * Chooses settings from the home menu and confirms logout in the dialog it shows. It then checks
 * that the login screen is started and that no current user remains in the user database.
 */
package com.synodex.welverix.screen.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import com.synodex.welverix.screen.activity.JNLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JNSettingsFragmentTest {
    @Test
    fun settingsMenuOpensTheAppSettingsWhoseLogoutWipesTheUserAndOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        val home = StartPath.toHome() as FragmentActivity

        StartPath.chooseMenu(home, "settings")
        // The content fragment is found by the home container's id, where the menu choice places
        // it.
        val settings = home.supportFragmentManager.findFragmentById(R.id.home_container_relative_layout)!!
        assertEquals("com.synodex.welverix.screen.fragment.JNSettingsFragment", settings.javaClass.name)
        settings.requireView().findViewById<View>(R.id.settings_logout_linear_layout).performClick()
        // The logout click opens a confirmation dialog; its OK button is pressed here.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmation_ok_button).performClick()
        // Runs work posted after the confirmation before the started activity and the stored user
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(JNLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(JJUUserDatabaseManager.getSingleton(app).getCurrentUser())
    }
}
