/*
 * Checks the document list of a sent cash advance. The screen is built with "id" 512 and "Type"
 * "Pre-Approval", asks the shared StubServer for that advance's documents and lists the two that
 * are returned. A tap on one document starts JJUWebPreviewActivity with the document's file
 * address as "Url".
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.widget.TextView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity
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

/** E12: a sent cash advance's documents, opened from its edit tab ("id", "Type" = "Pre-Approval"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEDocumentListActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theAttachedDocumentsAreListedAndOneOpensInThePreview() {
        val activity = Robolectric.buildActivity(JJEDocumentListActivity::class.java,
                Intent(app, JJEDocumentListActivity::class.java).putExtra("id", 512L).putExtra("Type", "Pre-Approval")).setup().get()

        JJEActTest.awaitMain { activity.adapter.itemCount == 2 }
        // first is used rather than single, so this passes even if the documents are asked for
        // more than once; only the body of the earliest request is checked.
        val asked = JSONObject(server.requests().first { it.path == "/app/api/v2/pro/pre-approvals/docs" }.body)
        assertEquals(512L to "Pre-Approval", asked.getLong("id") to asked.getString("type"))

        // The second row is tapped, so the served order decides which document's name and file the
        // checks below expect.
        val row = JJEActTest.list(activity.documentList).getChildAt(1)
        assertEquals("Client visit agenda.pdf", row.findViewById<TextView>(R.id.doc_list_name_text_view).text.toString())
        row.performClick()

        // nextStartedActivity is read right after the click with no wait, so the preview has to
        // start directly from the row's click.
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(JJUWebPreviewActivity::class.java.name, preview.component?.className)
        assertEquals("http://127.0.0.1/files/client-visit-agenda.pdf", preview.getStringExtra("Url"))
    }
}
