/*
 * Exercises the comment thread screen for expense 3106, which is built with a
 * JJEThreadCommentModel as the "Data" extra and then talks to the shared StubServer. The first
 * test checks the list request the screen sends and the two comments it shows. It then sends a new
 * comment, finds it both in the adapter and queued in JJEDatabaseCommentManager, and follows the
 * open-detail button to the expense screen. The second test seeds a thread for another expense in
 * the local database and checks that the read request sent by the opened thread names only that
 * thread's own comment.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCommentManager
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.JJEUserModel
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

/** E19: one comment thread, opened from the thread list (or an item's comment button) with the thread as "Data". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEDetailCommentActivityTest {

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
    fun theThreadShowsTheServedCommentsAndANewCommentIsQueuedForTheUploadService() {
        val thread = JJEThreadCommentModel(transactionId = 3106, type = "reimbursement")
        val activity = Robolectric.buildActivity(JJEDetailCommentActivity::class.java,
                Intent(app, JJEDetailCommentActivity::class.java).putExtra("Data", thread)).setup().get()

        // Two comments come back for this thread, so the empty-state text is expected to be hidden
        // below.
        JJEActTest.awaitMain { activity.adapter.getDataSize() == 2 }
        // single fails the test if the list request was sent zero times or more than once, so it
        // also checks that opening the screen asks only once.
        val asked = JSONObject(server.requests().single { it.path == "/app/api/v3/pro/comment/list/transaction" }.body).getJSONObject("data")
        assertEquals(3106L to "reimbursement", asked.getLong("transaction_id") to asked.getString("transaction_type"))
        assertEquals(View.GONE, activity.noCommentsTextView.visibility)

        activity.commentEditText.setText("Receipt attached now.")
        activity.findViewById<View>(R.id.detail_comment_send_button_text_view).performClick()
        // The count rising from 2 to 3 shows that the new comment was added to the list; the send
        // queue and the cleared text box are checked after that.
        JJEActTest.awaitMain { activity.adapter.getDataSize() == 3 }

        // single also proves that exactly one comment is waiting to be sent, the one just typed.
        val queued = JJEDatabaseCommentManager.getThreadCommentSend(app).single()
        assertEquals(3106L to "Receipt attached now.", queued.transactionId to queued.commentModel.comment)
        assertEquals("", activity.commentEditText.text.toString())

        // Open detail fetches the thread's expense by its id and opens that one expense.
        activity.findViewById<View>(R.id.detail_comment_button_detail_text_view).performClick()
        // Opening the expense waits on a server fetch, so the started activity is only peeked at
        // until it is present, and it is consumed on the next line.
        JJEActTest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(3106L, shadowOf(activity).nextStartedActivity.getParcelableExtra<JJETransactionExpenseModel>("Data")!!.trxId)
    }

    @Test
    fun theOpenedThreadMarksOnlyItsOwnCommentsRead() {
        // Rudi's unread comment on another expense, kept from the thread list.
        JJEDatabaseCommentManager.saveThreadToDatabase(app, JJEThreadCommentModel(transactionId = 3107, type = "reimbursement",
                commentModel = JJECommentModel(id = "c-9100", localId = 1718266000000, comment = "Which project is this?",
                        userModel = JJEUserModel(companyId = 131, email = "rudi@arunika.example", name = "Rudi Hartono"))))
        // Requests already logged by the shared server are counted, so this test's read request
        // can be told apart from earlier ones.
        val before = server.requests().size
        val thread = JJEThreadCommentModel(transactionId = 3106, type = "reimbursement")
        Robolectric.buildActivity(JJEDetailCommentActivity::class.java,
                Intent(app, JJEDetailCommentActivity::class.java).putExtra("Data", thread)).setup()

        JJEActTest.awaitMain { server.requests().drop(before).any { it.path == "/app/api/v3/pro/comment/read" } }
        val marked = JSONObject(server.requests().drop(before).single { it.path == "/app/api/v3/pro/comment/read" }.body).getJSONObject("data").getJSONArray("comment_id")
        // The seeded comment c-9100 on expense 3107 must not appear, so the list holds only the
        // opened thread's comment.
        assertEquals(listOf("c-9001"), (0 until marked.length()).map { marked.getString(it) })
    }
}
