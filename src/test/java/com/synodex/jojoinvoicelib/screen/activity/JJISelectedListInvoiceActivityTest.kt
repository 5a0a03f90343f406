/*
 * Follows a notification that names several invoices. It first fetches them by id through the
 * connection manager and checks that the ids were posted in the given order. It then opens the
 * selected-list screen with the fetched list. Tapping the second row must start the edit screen
 * with that invoice.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListInvoiceListener
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A notification naming several invoices (I7): they are fetched by id and one is picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJISelectedListInvoiceActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theNotifiedInvoicesAreListedAndOneOpensItsDetail() {
        // What the notification routing (W16) does for IN with several ids.
        var fetched: List<JJIInvoiceModel>? = null
        // Called directly, outside any screen, the way notification handling would call it.
        JJIInvoiceConnectionManager.getSingleton(app).requestGetInvoiceListByListId(object : JJIListInvoiceListener {
            override fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message: String) { fetched = listInvoice }
            // A failure leaves fetched null, so the wait below times out instead of the test
            // passing.
            override fun onRequestFailed(message: String) {}
        }, longArrayOf(501, 502))
        // The callback arrives later on the main thread; the test waits for it before building the
        // screen.
        JJITest.awaitMain { fetched != null }
        // Rebuilds the posted ids as "[501,502]", so both the ids and their order are checked.
        assertEquals("[501,502]", JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice" }.body)
            .getJSONArray("invoices").let { a -> (0 until a.length()).map { a.getJSONObject(it).getLong("id") } }.joinToString(",", "[", "]"))
        val intent = Intent(app, JJISelectedListInvoiceActivity::class.java)
            .putParcelableArrayListExtra("Data", fetched as ArrayList<JJIInvoiceModel>)

        val activity = Robolectric.buildActivity(JJISelectedListInvoiceActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.selectedListRecyclerView)
        // Lays out the list so rows exist as child views for the click below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter?.itemCount)

        // Child 1 is the second invoice, so 502 must be the one opened.
        list.getChildAt(1).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(JJIEditInvoiceActivity::class.java.name, detail.component?.className)
        // The tapped invoice goes to the edit screen under "JJIInvoiceModel".
        assertEquals(502L, detail.getParcelableExtra<JJIInvoiceModel>("JJIInvoiceModel")!!.id)
    }
}
