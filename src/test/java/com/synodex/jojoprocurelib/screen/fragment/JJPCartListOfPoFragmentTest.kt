/*
 * Drives the purchase order list fragment in a bare host activity against a StubServer, opens the
 * third listed order's purchaser detail, and checks both outcomes of adding an invoice from there.
 * openClosedOrder builds the list and returns the intent its row click started. Robolectric only
 * records started activities, so each test builds the detail activity from that intent itself. The
 * due date is supplied by feeding a result back to the detail activity and idling the main looper
 * before close is pressed, so the picked date is in place when the form is checked. Both tests
 * read requests from one server shared by the class.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPOPurchaserActivitiy
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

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
import org.robolectric.shadows.ShadowDialog

/** P9: the purchase orders as home menu 215 shows them (procurement_1), and the closed one's own detail, where its invoice is added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPCartListOfPoFragmentTest {

    /**
     * Runs before each test with the class's server; the first call also starts that server
     * through its lazy property.
     */
    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        // Created and started on first access, then kept for every test of the class until
        // stopServer, so its request log can already hold calls made by the other test.
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** The orders listed as menu 215 shows them, and the closed one (the third row) tapped: the detail it opens. */
    private fun openClosedOrder(): Intent {
        // Stored before the fragment is added, so any read of this flag while the fragment is
        // created sees true.
        JJUJojoSharePreference.putDataBoolean("procurement_14", true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPCartListOfPoFragment()
        // commitNow runs the transaction synchronously, so the fragment's view and its adapter
        // exist when the next line checks them.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // Continues only once the adapter reports four items, so row index 2 exists after layout.
        JJPTest.awaitMain { fragment.adapter.itemCount == 4 }
        // Assumes the load-more layout's first child is its RecyclerView; otherwise the cast
        // throws ClassCastException.
        val rows = fragment.loadMoreListLayout.getChildAt(0) as RecyclerView
        // Under Robolectric the RecyclerView has no row views until it is measured and laid out;
        // spec 0 is UNSPECIFIED, and the 1080 by 1920 box leaves room for the rows, so
        // getChildAt(2) is not null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        // Tapping the third row; the fragment starts the detail for a result, so the intent is
        // read from the for-result record instead of nextStartedActivity.
        rows.getChildAt(2).performClick()
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    @Test
    fun theOrdersAreListedAndTheClosedOneOpensItsOwnDetailWhereItsInvoiceIsAdded() {
        val opened = openClosedOrder()
        // The tap must target the purchaser's detail screen, not another detail activity.
        assertEquals(JJPDetailPOPurchaserActivitiy::class.java.name, opened.component?.className)
        // The order the row handed over; its id and poNumber are what the detail screen and the
        // submit request are matched against, and !! fails the test if the extra is missing.
        val order = opened.getParcelableExtra<JJPPurchaseOrderModel>("Data")!!
        // Built from the recorded intent, so the detail activity receives the same extras the tap
        // put in.
        val detail = Robolectric.buildActivity(JJPDetailPOPurchaserActivitiy::class.java, opened).setup().get()
        JJPTest.awaitMain { detail.supportFragmentManager.fragments.any { it is JJPDetailPOFragment } }
        // The detail must fetch the order again by its id: the last purchase_order request carries
        // the tapped order's id under purchase_order.id, and last throws NoSuchElementException if
        // that request was never made.
        assertEquals(order.id, JSONObject(server.requests().last { it.path == "/procurement/v1/purchaser/purchase_order" }.body)
            .getJSONObject("purchase_order").getLong("id"))
        val page = detail.supportFragmentManager.fragments.filterIsInstance<JJPDetailPOFragment>().single()
        assertEquals(order.poNumber, page.poNumberEditText.text.toString())
        // The invoice section must be shown for this order before its fields are used.
        assertEquals(View.VISIBLE, page.updateInvoiceContainerLinearLayout.visibility)
        page.invoiceNumberEditText.setText("INV-0030")
        page.selectDueDateTextView.performClick()
        // Clicking the due date starts another activity for a result; receiveResult answers it
        // with the result code 110 and a long under Data, so the screen takes that value as the
        // picked date.
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, 110, Intent().putExtra("Data", 1719792000000))
        // Idling runs the work the result handling posted to the main looper, so the date is
        // applied before close is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        page.closeButton.performClick()

        // The block holds once a warning has been shown, since the success message comes after the
        // server answers.
        JJPTest.awaitMain { StartPath.shownWarning() != null }
        assertEquals("Invoice added", StartPath.shownWarning())
        assertEquals("Success", ShadowDialog.getLatestDialog().findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_title_text_view).text)
        // The newest submit request must name the order through relation_id, not id, together with
        // the typed number; comparing the two pairs checks both in one assertion.
        val sent = JSONObject(server.requests().last { it.path == "/procurement/v1/purchaser/purchase_order/invoice/submit" }.body)
            .getJSONObject("purchase_order")
        assertEquals(order.id to "INV-0030", sent.getLong("relation_id") to sent.getString("invoice_no"))
    }

    @Test
    fun aClosedOrdersInvoiceLeftWithoutItsNumberIsNotSubmitted() {
        val detail = Robolectric.buildActivity(JJPDetailPOPurchaserActivitiy::class.java, openClosedOrder()).setup().get()
        JJPTest.awaitMain { detail.supportFragmentManager.fragments.any { it is JJPDetailPOFragment } }
        val page = detail.supportFragmentManager.fragments.filterIsInstance<JJPDetailPOFragment>().single()
        // Counted before acting, since the class's shared server may already hold a submit from
        // the other test; the final assertion expects this count unchanged.
        val submitted = server.requests().count { it.path == "/procurement/v1/purchaser/purchase_order/invoice/submit" }

        // Only the due date is picked; the invoice number stays blank while the PO number is shown.
        page.selectDueDateTextView.performClick()
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, 110, Intent().putExtra("Data", 1719792000000))
        shadowOf(Looper.getMainLooper()).idle()
        page.closeButton.performClick()

        // Asserted without waiting, so the warning must be raised during the click itself.
        assertEquals("Please fill in the invoice number.", StartPath.shownWarning())
        StartPath.settle()
        // After StartPath.settle(), the submit count must still equal the starting count: a blank
        // invoice number sends nothing.
        assertEquals(submitted, server.requests().count { it.path == "/procurement/v1/purchaser/purchase_order/invoice/submit" })
    }
}
