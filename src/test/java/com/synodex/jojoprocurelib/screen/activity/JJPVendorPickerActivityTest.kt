/*
 * Starts the vendor picker with no intent extras and types a search. It checks the search body
 * sent to the stub server, then taps submit and checks that the create-vendor screen is started
 * for a result. The server is shared across the class, so its requests are read with last.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.app.Application

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P5: the older vendor picker (nothing opens it; started as the host would): a server search, then + opens vendor creation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPVendorPickerActivityTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aTypedNameIsSearchedOnTheServerAndPlusOpensTheCreateScreen() {
        val activity = Robolectric.buildActivity(JJPVendorPickerActivity::class.java).setup().get()

        // Typing alone sends the search; no button is pressed before the wait below.
        activity.searchEditText.setText("Sumber")
        // The wait is for at least three results, not an exact count.
        JJPTest.awaitMain { activity.adapter.itemCount >= 3 }

        // last picks the newest search body, and its search_key must be the typed text.
        val asked = JSONObject(server.requests().last { it.path == "/procurement/config/vendor/search" }.body)
        assertEquals("Sumber", asked.getString("search_key"))

        activity.submitImageButton.performClick()
        // The submit image button must start the create-vendor screen for a result.
        assertEquals(JJPCreateVendorActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }
}
