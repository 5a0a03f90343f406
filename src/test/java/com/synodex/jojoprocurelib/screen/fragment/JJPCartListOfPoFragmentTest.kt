package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.model.JJPInvoiceModel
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

/** P9: the purchase orders as home menu 215 shows them (procurement_1), and one order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPCartListOfPoFragmentTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theOrdersAreListedAndOneOpensItsDetailFromTheServer() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPCartListOfPoFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        JJPTest.awaitMain { fragment.adapter.itemCount == 3 }
        val rows = fragment.loadMoreListLayout.getChildAt(0) as RecyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)

        rows.getChildAt(0).performClick()

        val opened = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(JJPDetailPOPurchaserActivitiy::class.java.name, opened.component?.className)
        val order = opened.getParcelableExtra<JJPPurchaseOrderModel>("Data")!!
        Robolectric.buildActivity(JJPDetailPOPurchaserActivitiy::class.java, opened).setup()
        JJPTest.awaitMain { server.requests().any { it.path == "/procurement/v1/purchaser/purchase_order" } }
        assertEquals(order.id, JSONObject(server.requests().last { it.path == "/procurement/v1/purchaser/purchase_order" }.body)
            .getJSONObject("purchase_order").getLong("id"))
    }

    @Test
    fun aClosedOrdersInvoiceIsSentWithTheOrderAsItsRelationAndReadsAsAdded() {
        JJUJojoSharePreference.putDataBoolean("procurement_14", true)
        val order = JJPPurchaseOrderModel(id = 32, status = "closed", poNumber = "PO/2024/06/0032",
            invoiceModel = JJPInvoiceModel(4401, 32, "INV-0032", 1719792000000))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPDetailPOFragment().apply { arguments = Bundle().apply { putParcelable("Data", order) } }
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

        fragment.closeButton.performClick()

        JJPTest.awaitMain { server.requests().any { it.path == "/procurement/v1/purchaser/purchase_order/invoice/submit" } }
        val sent = JSONObject(server.requests().last { it.path == "/procurement/v1/purchaser/purchase_order/invoice/submit" }.body)
            .getJSONObject("purchase_order")
        assertEquals(4401L to 32L, sent.getLong("id") to sent.getLong("relation_id"))
        JJPTest.awaitMain { StartPath.shownWarning() != null }
        assertEquals("Success", ShadowDialog.getLatestDialog().findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_title_text_view).text)
    }
}
