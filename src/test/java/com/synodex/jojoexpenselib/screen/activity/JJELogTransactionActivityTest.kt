/*
 * Checks the expense history screen for expense 880. Built with "id" and "Type" "Transaction", the
 * screen fetches the log with a GET on a path that ends in the id. It shows one row per entry, in
 * the order the server sent them.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** E18: an expense's history, opened from the expense edit screen's log button ("id", "Type" = "Transaction"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJELogTransactionActivityTest {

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
    fun theExpenseLogShowsWhoDidWhatInServerOrder() {
        val activity = Robolectric.buildActivity(JJELogTransactionActivity::class.java,
                Intent(app, JJELogTransactionActivity::class.java).putExtra("id", 880L).putExtra("Type", "Transaction")).setup().get()

        JJEActTest.awaitMain { activity.adapter.itemCount == 2 }
        // The row list is found from the whole window rather than from a named view, and its first
        // two children are read in display order.
        val rows = JJEActTest.list(activity.window.decorView)
        // The name view's id is resolved through the utilities library's R, which is the only R
        // this file imports.
        val names = (0 until 2).map { rows.getChildAt(it).findViewById<TextView>(R.id.adapter_log_transaction_name_text_view).text.toString() }
        assertEquals(listOf("Dina Pratama", "Rudi Hartono"), names)
        // Counting exactly one GET also catches a second fetch of the same log.
        assertEquals(1, server.requests().count { it.method == "GET" && it.path == "/app/api/v2/pro/transaction/logs/880" })
    }
}
