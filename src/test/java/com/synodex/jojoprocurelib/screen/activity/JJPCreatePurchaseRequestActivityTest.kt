/*
 * Walks a new purchase request from the create screen to the list. The screen loads its first
 * category from the stub server. It takes one item back from the new-item screen through a faked
 * activity result. On submit it stores the request as queued and sends a local broadcast. The test
 * then sends the stored request itself with the connection manager, and hosts the list fragment to
 * read the row it shows. Databases are reset for each test through JJPTest.start, while the server
 * is shared across the class.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.screen.fragment.JJPPurchaseRequestListFragment
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P2: a new purchase request as the list's + opens it: kept on the phone, handed to the upload service and, once sent, listed with no price it was not given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPCreatePurchaseRequestActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJPTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aSubmittedRequestTakesTheServersFirstCategoryGoesToTheUploadServiceAndIsListedWithNoPriceItWasNotGiven() {
        // Set by the receiver below when the purchase_request_service action is broadcast on the
        // local broadcast manager. The wait after submit needs this flag to be true.
        var serviceCalled = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { serviceCalled = true }
        }, IntentFilter("purchase_request_service"))
        val activity = Robolectric.buildActivity(JJPCreatePurchaseRequestActivity::class.java).setup().get()
        // The screen fills its category asynchronously. The text reads Office Supplies once the
        // server's first category has arrived.
        JJPTest.awaitMain { activity.categoryTextView.text.toString() == "Office Supplies" }

        activity.procurementTitleEditText.setText("Office paper for Q4")
        activity.notesEditText.setText("Monthly paper stock")
        activity.itemSelectorContainerLayout.addMoreLinearLayout.performClick()
        val itemScreen = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(JJPCreateItemActivity::class.java.name, itemScreen.component?.className)
        // receiveResult feeds the item back as if the new-item screen had finished with 602, the
        // code that screen sets when it returns an item. Idling the looper afterwards lets the
        // screen add the item before submit.
        shadowOf(activity).receiveResult(itemScreen, 602,
            Intent().putExtra("Data", JJPItemModel(localId = 1, name = "A4 copy paper", quantity = 20.0, unitId = 4, unitName = "ream")))
        shadowOf(Looper.getMainLooper()).idle()
        activity.submitButton.performClick()
        // Both conditions must hold: the screen is finishing and the broadcast has arrived.
        JJPTest.awaitMain { activity.isFinishing && serviceCalled }

        // single fails unless exactly one request is queued for sending.
        val saved = JJPPurchaseRequestDatabaseManager.getSingleton(app).getSendPurchaseRequest().single()
        assertEquals(Triple("Office paper for Q4", "process", 1), Triple(saved.name, saved.status, saved.statusSend))
        // Only tag 301 of the chosen category is kept on the saved request.
        assertEquals(listOf(301L), saved.category.tagList.map { it.id })
        assertEquals(listOf("A4 copy paper"), saved.itemList.map { it.name })
        // 604 is the result the create screen hands back to whoever opened it.
        assertEquals(604, shadowOf(activity).resultCode)

        // Once the upload service has sent it, the list shows the server's copy with no price: none was given.
        assertTrue(JJPClaimerConnectionManager.requestCreatePurchaseRequest(app, saved))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = JJPPurchaseRequestListFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, list).commitNow()
        // The list holds 4 requests once loaded, and the check below finds the new one among them.
        JJPTest.awaitMain { list.adapter.getDataSize() == 4 }
        // The load-more layout's first child is its RecyclerView. It is measured and laid out so
        // its rows exist as views.
        val rows = list.purchaseRequestLoadMoreListLayout.getChildAt(0) as RecyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        // The row is found by title, not by position. single fails if no row, or more than one,
        // shows that title.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.adapter_purchase_request_title_text_view).text.toString() == "Office paper for Q4" }
        assertEquals("No price", row.findViewById<TextView>(R.id.adapter_purchase_request_amount_text_view).text.toString())
    }
}
