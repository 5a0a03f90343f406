/*
 * Opens one user's pending invoices from a name under "Data" and a staff id under "Id", then
 * rejects a picked invoice. The screen requests the list with that id as staff_id, and the test
 * waits for rows to show. After picking the first row's checkbox and rejecting, the confirmation
 * note is entered. The test then checks the single body posted to the approval actions path.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** One user's invoices waiting for approval (I5, opened from the hub's Invoice tab or an AIN notification). */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIListApprovalActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPickedInvoiceOfTheUserIsRejectedWithTheNote() {
        // The id must be a Long; the screen posts it as staff_id.
        val intent = Intent(app, JJIListApprovalActivity::class.java).putExtra("Data", "Dina Pratama").putExtra("Id", 41L)
        val activity = Robolectric.buildActivity(JJIListApprovalActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.approval_list_data)
        // The list is loaded after the screen is built, so the test waits until the adapter has
        // rows.
        JJITest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates no child views until measured and laid out; without this,
        // getChildAt(0) would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(41L, JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/approvals" }.body)
            .getJSONObject("approval").getLong("staff_id"))
        // The first row shows its item count as text.
        assertEquals("2 Items", list.getChildAt(0).findViewById<TextView>(R.id.amountTextView).text.toString())

        // Rejecting acts only on rows whose checkbox is checked.
        list.getChildAt(0).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<View>(R.id.approval_reject_relative_layout).performClick()
        // The note typed in the confirmation dialog becomes approval_note.
        JJITest.confirm("wrong vendor")
        // The post happens after the dialog closes, so the test waits until the request is logged.
        JJITest.awaitMain { server.requests().any { it.path == "/app/api/v2/pro/invoice/approval/actions" } }

        val invoice = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/approval/actions" }.body)
            .getJSONArray("approval").getJSONObject(0)
        // Invoice 501 is the first row checked above, so its id must be the one sent with status
        // REJECTED.
        assertEquals(501L to "REJECTED", invoice.getLong("id") to invoice.getString("status"))
        assertEquals("wrong vendor", invoice.getString("approval_note"))
    }
}
