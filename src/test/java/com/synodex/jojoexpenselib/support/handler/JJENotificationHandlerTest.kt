/*
 * Checks the expense notification handler as the utilities library's notification helper screen
 * calls it. setUp starts the library and registers JJENotificationHandler with
 * JJUNotificationActionHolder before any helper screen is built. A "CR" notification with
 * reference "[3106]" must make the handler load the transaction's comments, start the comment
 * detail activity for reimbursement 3106, and let the helper finish. A type that belongs to
 * another module must be declined.
 */
package com.synodex.jojoexpenselib.support.handler

import android.app.Application
import android.content.Intent

import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCommentActivity
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder
import com.synodex.stub.server.StubServer
import com.synodex.welverix.screen.activity.JNDialogHelperActivity

import org.junit.AfterClass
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

/**
 * E25: a comment notification on a reimbursement reaches the notification helper screen, and the
 * expense handler (registered at start, as the application does) opens the thread once its
 * comments are loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJENotificationHandlerTest {

    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        JJEActTest.start(app, server)
        // Registered after the library start, for every test, so the helper built in the test
        // finds the handler.
        JJUNotificationActionHolder.registerHandlers(JJENotificationHandler)
    }

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aReimbursementCommentNotificationOpensItsThreadAndEndsTheHelper() {
        // The id arrives in brackets, and the transactionId assertion below checks that 3106 is
        // read from it.
        val notification = JJUNotificationModel().apply { type = "CR"; referenceId = "[3106]"; message = "New comment" }
        val helper = Robolectric.buildActivity(JNDialogHelperActivity::class.java,
                Intent(app, JNDialogHelperActivity::class.java).putExtra("Data", notification)).setup().get()

        // Waiting for the helper to finish gives the handler time to load the comments and start
        // the thread.
        JJEActTest.awaitMain { helper.isFinishing }
        // Read from the application's shadow, which records the start.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(JJEDetailCommentActivity::class.java.name, opened.component!!.className)
        val thread = opened.getParcelableExtra<JJEThreadCommentModel>("Data")!!
        // Type "CR" on this notification becomes a "reimbursement" thread for transaction 3106.
        assertEquals(3106L to "reimbursement", thread.transactionId to thread.type)
        // The comments request path must match in full, not only at its end.
        assertTrue(server.requests().any { it.path == "/app/api/v3/pro/comment/list/transaction" })
    }

    @Test
    fun aTypeOfAnotherModuleIsLeftToTheOtherHandlers() {
        // Built but not set up, since declining a type needs only an activity to pass in.
        val helper = Robolectric.buildActivity(JNDialogHelperActivity::class.java).get()
        // A false return leaves type "AIN" to the other registered handlers.
        assertFalse(JJENotificationHandler.handleNotification(helper, "Invoice waiting", "AIN", longArrayOf(77)))
    }
}
