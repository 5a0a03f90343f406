/*
 * Hosts the invoice list fragment in a plain AppCompatActivity and checks it against the stub
 * server. The first test checks the row count, the stored titles, the totals shown with taxes, and
 * the bottom buttons' icons and the plus action. The second test leaves the list and opens a new
 * one, then sends the upload-finished broadcast; the count must stay at 2. The third submits with
 * nothing picked, confirms, and checks which drafts are queued and that the upload service action
 * is broadcast.
 */
package com.synodex.jojoinvoicelib.screen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.screen.activity.JJICreateInvoiceActivity
import com.synodex.stub.server.StubServer

import org.junit.After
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

/** The invoice list (I1) as menu 212 shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIHomeFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theListComesFromTheServerAndPlusOpensANewInvoice() {
        // A bare host activity is enough; the fragment goes into its content view.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJIHomeFragment()
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.invoiceRecyclerView)
        // The list arrives from the server later, so the test waits for rows.
        JJITest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, list.adapter?.itemCount)
        // The no-data view must be hidden once rows exist.
        assertEquals(View.GONE, fragment.getNoDataAvailable().visibility)
        // Sorted so the check does not depend on the order rows were stored.
        assertEquals(listOf("Meeting room snacks", "Office supplies December"),
            JJIInvoiceListDatabaseManager.getSingleton(app).getAllData("").map { it.title }.sorted())
        // A row's total adds each applied tax on its item's amount: paper 10 x 50,000 + PPN 10%,
        // toner 2 x 750,000 + PPN 10% - PPh23 2% (2,170,000); snacks without tax (500,000).
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Keeps only digits so separators and currency text do not matter; startsWith then ignores
        // any trailing decimal digits.
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.amountTextView).text.toString().replace(Regex("[^0-9]"), "") }
        // The list of shown amounts is the failure message, so a mismatch prints what was shown.
        assertTrue(shown.toString(), shown.any { it.startsWith("2170000") } && shown.any { it.startsWith("500000") })

        // Each button shows its own icon: the plus creates, the sync submits.
        assertEquals(android.R.drawable.ic_input_add, shadowOf(fragment.requireView().findViewById<ImageButton>(R.id.bottomMenuCenterIcon).drawable).createdFromResId)
        assertEquals(android.R.drawable.ic_popup_sync, shadowOf(fragment.requireView().findViewById<ImageButton>(R.id.bottomMenuRightIcon).drawable).createdFromResId)
        fragment.requireView().findViewById<View>(R.id.bottomMenuCenterIcon).performClick()
        // The plus starts the create screen for a result, so the list can refresh when it returns.
        assertEquals(JJICreateInvoiceActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun aListLeftAndOpenedAgainTakesTheUploadsFinish() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This first fragment loads its list and is then replaced, so it is detached before the
        // broadcast.
        val left = JJIHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, left).commitNow()
        JJITest.awaitMain { left.invoiceAdapter.itemCount > 0 }
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).commitNow()
        val fragment = JJIHomeFragment()
        // A new fragment in the same host must load its own list.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        JJITest.awaitMain { fragment.invoiceAdapter.itemCount > 0 }

        // sendBroadcastSync delivers on this thread, so the count below is read after any receiver
        // has run.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("broadcast_finish_submit"))

        // The broadcast must leave the current list at 2 rows: none dropped, none added twice.
        assertEquals(2, fragment.invoiceAdapter.itemCount)
    }

    @Test
    fun submitWithNothingPickedQueuesEveryDraftForTheUploadService() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJIHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.invoiceRecyclerView)
        JJITest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // Set by the receiver below; it shows that the service action was broadcast.
        var serviceCalled = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { serviceCalled = true }
        }, IntentFilter("action_invoice_service"))

        // The right text starts a submit; no row was picked.
        fragment.requireView().findViewById<View>(R.id.bottomMenuRightText).performClick()
        // Accepts the confirmation without a note.
        JJITest.confirm()

        val queued = JJIInvoiceListDatabaseManager.getSingleton(app).getSendData()
        // Only invoice 502 is expected queued, marked SENT; 501 is not.
        assertEquals(listOf(502L to "SENT"), queued.map { it.id to it.status })
        // The service broadcast may come after the queue is written, so the test waits for it.
        JJITest.awaitMain { serviceCalled }
    }
}
