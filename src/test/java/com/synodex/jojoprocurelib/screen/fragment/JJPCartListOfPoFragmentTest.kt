package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPOPurchaserActivitiy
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
}
