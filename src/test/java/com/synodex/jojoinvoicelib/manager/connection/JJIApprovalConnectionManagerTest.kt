/*
 * Checks how the invoice connection managers read invoices and answer approve, reject and list
 * requests. JJITest.start resets the managers' singletons and sets up the library, but its
 * StubServer is stopped at once. A class-wide HttpServer answers every request instead, with
 * whatever status and answer the current test set, once setUp points the "Url" preference at it.
 * Requests report through listener callbacks, and the tests wait until one fires. The last test
 * reads a bundled invoice fixture through jsonToInvoice directly, without any request.
 */
package com.synodex.jojoinvoicelib.manager.connection

import com.sun.net.httpserver.HttpServer
import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIBaseListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListInvoiceListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListUserApprovalListener
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Invoice parsing and the approve/reject answer rules the approval screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIApprovalConnectionManagerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The StubServer is not needed here, so it is stopped straight after start.
        JJITest.start(app).stop()
        // Two tests set 502, so the status goes back to 200 before each test; answer is always set
        // by the test that needs it.
        status = 200
        // Every request then goes to this class's own server, on the port it was given.
        JJUJojoSharePreference.putDataString("Url", "http://127.0.0.1:${server.address.port}/")
    }

    companion object {
        /**
         * Shared with the handler, which runs on the server's thread and reads both at the moment
         * each request arrives.
         */
        private var answer = ""
        private var status = 200

        // A server of its own, to answer what the stand-in does not (some invoices refused). One per
        // class: the invoice URLs are read once per JVM.
        private val server: HttpServer by lazy {
            // Port 0 lets the system choose a free loopback port, and a backlog of 0 leaves the
            // default.
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                // Every path gets the same status and body, so one setting covers whichever
                // request a test makes.
                createContext("/") { exchange ->
                    val bytes = answer.toByteArray()
                    // The length sent is the body's byte count, not its character count.
                    exchange.sendResponseHeaders(status, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
                start()
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }

    private fun approve(): Pair<Boolean, String> {
        var result: Pair<Boolean, String>? = null
        // Invoice 501 is approved with note "ok". The listener turns either callback into a Pair
        // of outcome and message.
        JJIApprovalConnectionManager.getSingleton(app).requestApproveRejectInvoice("sign", listOf(JJIInvoiceModel(id = 501)),
            "APPROVED", "ok", object : JJIBaseListener {
                override fun onRequestSuccess(message: String) { result = true to message }
                override fun onRequestFailed(message: String) { result = false to message }
            })
        // result is set only by a callback, so once it is non-null the !! below cannot throw.
        JJITest.awaitMain { result != null }
        return result!!
    }

    @Test
    fun anApprovalWithRefusedInvoicesFailsAsAWhole() {
        // error and isError are both false, but one refused id is enough to make the approval
        // fail.
        answer = """{"error":false,"isError":false,"message":"Done","failed_approval_id":[501]}"""
        assertEquals(false, approve().first)

        answer = """{"error":false,"isError":false,"message":"Done","failed_approval_id":[]}"""
        // An empty failed_approval_id list succeeds and passes the server's message through.
        assertEquals(true to "Done", approve())
    }

    @Test
    fun aUserListOrHistoryAnsweredWithAProxysHtmlErrorPageFails() {
        // A 502 with an HTML page, as a proxy would send it, instead of JSON.
        status = 502
        answer = "<html><body>Bad Gateway</body></html>"
        val manager = JJIApprovalConnectionManager.getSingleton(app)
        // Both requests report through JJIListUserApprovalListener, so one loop checks both
        // against the same bad answer.
        for (request in listOf<(JJIListUserApprovalListener) -> Unit>({ manager.requestGetListUserApproval(it) },
                { manager.requestGetHistoryInvoice(Date(), Date(), it) })) {
            // Reset for each request, so each must reach a callback of its own.
            var failed: Boolean? = null
            request(object : JJIListUserApprovalListener {
                override fun onRequestSuccess(listApproval: List<JJIUserApprovalModel>, message: String) { failed = false }
                override fun onRequestFailed(message: String) { failed = true }
            })
            JJITest.awaitMain { failed != null }
            assertEquals(true, failed)
        }
    }

    @Test
    fun anInvoiceListAnsweredWithAProxysHtmlErrorPageFails() {
        status = 502
        answer = "<html><body>Bad Gateway</body></html>"
        var failed: Boolean? = null
        JJIInvoiceConnectionManager.getSingleton(app).requestGetListInvoice(object : JJIListInvoiceListener {
            override fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message: String) { failed = false }
            override fun onRequestFailed(message: String) { failed = true }
        })
        JJITest.awaitMain { failed != null }
        assertEquals(true, failed)
    }

    @Test
    fun anInvoiceIsReadWithItsDatesVendorItemsAndOptionalNumbering() {
        // The invoices come from the test resources, not from a request.
        val json = JSONObject(javaClass.classLoader!!.getResourceAsStream("stub-server/GET/app/api/v2/pro/invoice.json")!!
            .bufferedReader().readText()).getJSONArray("invoices")
        val manager = JJIInvoiceConnectionManager.getSingleton(app)

        val first = manager.jsonToInvoice(json.getJSONObject(0))
        // createdDate is compared as epoch milliseconds of the day parsed in the JVM's default
        // timezone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-12-01")!!.time, first.createdDate)
        assertEquals("INV/2026/0001" to 5L, first.number to first.numberingId)
        assertEquals("PT Nusantara Office" to "Rudi Hartono", first.vendor.name to first.vendor.pic.name)
        // Only the first tax of the first item is marked selected.
        assertEquals(listOf(true, false, false), first.listItems[0].listTaxes.map { it.isSelected })

        // Without "status" the reading stops there: later keys keep their defaults.
        val cut = json.getJSONObject(0).apply { remove("status"); remove("number") }
        // With "status" removed the title is still read, but number stays empty and no items are
        // read.
        val partial = manager.jsonToInvoice(cut)
        assertEquals("Office supplies December" to "", partial.title to partial.number)
        assertEquals(0, partial.listItems.size)
    }
}
