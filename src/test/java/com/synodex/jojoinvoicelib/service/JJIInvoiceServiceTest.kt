/*
 * Checks the upload path for a queued invoice. An invoice marked for sending is stored in the
 * local database, and the service is started as the system would start it. Once the service stops
 * itself, the test reads the create request from the stub server and checks the database state. A
 * new server is started before each test and stopped after it, so single() over its requests sees
 * only this test's calls.
 */
package com.synodex.jojoinvoicelib.service

import android.content.Intent

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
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

/** The invoice upload service (I8), started as the host starts a service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIInvoiceServiceTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aQueuedNewInvoiceIsCreatedOnTheServerAndLeavesTheQueue() {
        val db = JJIInvoiceListDatabaseManager.getSingleton(app)
        // statusSend = 1 is what the assertions below treat as queued, since after the run the
        // send list is empty. The vendor, its pic and one item give the create body nested data to
        // carry.
        db.insertInvoice(JJIInvoiceModel(localId = 9, title = "Meeting room snacks", status = "SENT", statusSend = 1,
            createdDate = 1764547200000, validDate = 1767139200000,
            vendor = JJIVendorModel(id = 21, name = "PT Nusantara Office", pic = JJIPicModel(id = 31)),
            listItems = listOf(JJIItemsModel(localId = 3, name = "Snack box", priceUnit = 25000.0, unit = 20.0))))

        // startCommand(0, 1) delivers onStartCommand with no flags and start id 1, as on a first
        // start. get() returns the service so its shadow can be polled.
        val service = Robolectric.buildService(JJIInvoiceService::class.java, Intent(app, JJIInvoiceService::class.java))
            .create().startCommand(0, 1).get()
        // The service stops itself once its worker has run the queue.
        JJITest.awaitMain { shadowOf(service).isStoppedBySelf }

        // The create body wraps the invoice in an invoice object, and its title must match the
        // stored one.
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/create" }.body).getJSONObject("invoice")
        assertEquals("Meeting room snacks", sent.getString("title"))
        assertEquals(0, db.getSendData().size)
        // Exactly one invoice is left, and it carries 504, an id the inserted model never set. So
        // the server's reply takes the place of the queued copy rather than sitting beside it.
        assertEquals(504L, db.getAllData("").single().id)
    }
}
