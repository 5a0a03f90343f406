/*
 * Checks that typing into the request search screen sends a list query and shows the answer. setUp
 * points the app at a StubServer shared by the whole class through BTTest.start. The test types a
 * term and waits on the main looper until the adapter has rows. It then reads the request body the
 * server recorded for that call.
 */
package com.synodex.biztrip.screen.activity.search

import android.app.Application

import com.synodex.biztrip.BTTest
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** B2: searching requests by text over the last week, as the home's search opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTSearchRequestActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        // Lazy, so the server starts when setUp first reads it, and one instance serves every test
        // in the class until stopServer runs after all of them.
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun typingThreeLettersSearchesAndListsTheAnswer() {
        val activity = Robolectric.buildActivity(BTSearchRequestActivity::class.java,
                BTSearchRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        activity.searchTextView.setText("Exp")
        // The rows arrive only after the server answers, so the test polls with awaitMain instead
        // of reading the adapter at once.
        BTTest.awaitMain { activity.adapter.itemCount > 0 }

        // last picks the newest list call, so any list request the screen made before the text
        // changed is not the one checked.
        val sent = server.requests().last { it.path == "/biztrip/request/list" }.body
        assertTrue(sent, sent.contains("\"search_key\":\"Exp\""))
        // The start date sent must equal the text the screen shows in its start date field,
        // whatever that date is.
        assertTrue(sent, sent.contains("\"start_date\":\"" + activity.startDateTextView.text + "\""))
        // Exactly three rows must be listed for "Exp".
        assertEquals(3, activity.adapter.itemCount)
    }
}
