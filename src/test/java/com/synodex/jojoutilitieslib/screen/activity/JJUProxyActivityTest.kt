/*
 * Tests the proxy screen, which saves a typed server address under the Url preference and
 * finishes. A host and port gain an http scheme and a trailing slash, and JJUConfig.getBaseUrl
 * appends app/api/ to that value. A blank entry empties the setting.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.view.View
import android.widget.EditText

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.utilities.JJUConfig
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUProxyActivityTest {

    private fun saveAddress(typed: String): JJUProxyActivity {
        val activity = Robolectric.buildActivity(JJUProxyActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.proxy_url_edit_text).setText(typed)
        activity.findViewById<View>(R.id.proxy_save_button).performClick()
        return activity
    }

    @Test
    fun typedAddressBecomesTheServerRootTheAppTalksTo() {
        val activity = saveAddress("127.0.0.1:8080")

        assertEquals("http://127.0.0.1:8080/", JJUJojoSharePreference.getDataString("Url"))
        assertEquals("http://127.0.0.1:8080/app/api/", JJUConfig.getBaseUrl())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyAddressGoesBackToTheProductionServer() {
        // An address is stored first so that the blank save has something to clear.
        JJUJojoSharePreference.putDataString("Url", "http://127.0.0.1:8080/")

        // An entry made only of spaces counts as blank.
        saveAddress("  ")

        assertEquals("", JJUJojoSharePreference.getDataString("Url"))
    }
}
