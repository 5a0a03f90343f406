/*
 * Drives the staff tagging picker under Robolectric against a stub HTTP server. Typing a name
 * sends a person search, the single result row is clicked, and the picker posts a tagging create
 * request before it finishes with its result. setUp runs JJEActTest.start with the application and
 * the shared server before each test, and that server is stopped once after the whole class.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application

import com.synodex.jojoexpenselib.model.JJETaggingModel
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

/** E3: the staff tagging picker, opened by the expense form's "tag person" (createIntent with the project and the already tagged ids). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEMultiplePersonPickerActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        // Created lazily on first use in setUp and shared by every test in the class, since
        // stopServer runs only after all of them.
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aSearchedPersonIsTaggedWithTheDivisionTheServerGives() {
        // createIntent gets project id 0 and person 142 as already tagged, so the search below
        // must carry project_id 0.
        val activity = Robolectric.buildActivity(JJEMultiplePersonPickerActivity::class.java,
                JJEMultiplePersonPickerActivity.createIntent(app, 0, longArrayOf(142))).setup().get()

        activity.searchEditText.setText("Rud")
        // The search runs asynchronously after the text change, so the test polls the main looper
        // until the adapter holds exactly one match.
        JJEActTest.awaitMain { activity.adapter.itemCount == 1 }
        // single fails if the search endpoint was called zero times or more than once.
        val asked = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/expense-ca-data/person/search" }.body)
        assertEquals("Rud" to 0L, asked.getString("name") to asked.getLong("project_id"))

        // Clicking the first row tags that person, and the test then waits for the activity to
        // finish itself.
        JJEActTest.list(activity.window.decorView).getChildAt(0).performClick()
        JJEActTest.awaitMain { activity.isFinishing }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v3/pro/expense-ca-data/get-tagging/create" }.body)
        // The created tagging names person 131, the one picked from the search, not the
        // preselected 142.
        assertEquals(131L, sent.getJSONArray("users").getJSONObject(0).getLong("id"))
        // The picker reports success with result code 111, not RESULT_OK.
        assertEquals(111, shadowOf(activity).resultCode)
        val tagged = shadowOf(activity).resultIntent.getParcelableArrayListExtra<JJETaggingModel>("Data")!!
        // The tagged person's division comes from the server's answer: rcModelList holds exactly
        // one entry, and its name is Sales.
        assertEquals("Sales", tagged.first { it.personModel?.id == 131L }.rcModelList!!.single().name)
    }
}
