/*
 * Robolectric tests cover the cash advance list sync and the settlement detail, plus a synchronous
 * update, through JJECashAdvanceConnectionManager against one class-wide StubServer. The sync test
 * seeds the local cash advance table, runs the request, and reads back every stored row through
 * everything(). The other tests read either the listener's result or the JSON body the server
 * recorded last. Seeded rows and server answers use fixed ids, so each assertion can name the row
 * it checks.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.app.Application

import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.stub.server.StubServer

import java.util.Date

import org.json.JSONObject

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cash advance list sync (E7) and the settlement detail (E10), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJECashAdvanceConnectionManagerTest {

    /**
     * Read on each use, so it is the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        /** One server for the class: the app builds its URLs once per process, from the first "Url". */
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Date(0) up to now covers every stored cash advance, whatever its date.
     */
    private fun everything() = JJEDatabaseCashAdvanceManager.getCashAdvance(app, Date(0), Date())

    @Test
    fun theListSyncDropsSyncedRowsButKeepsADraftNotYetSent() {
        // Server id 400 with no local id: a synced row that the server no longer lists.
        JJEDatabaseCashAdvanceManager.saveCashAdvance(app, JJECategoryCashAdvanceModel(id = 400, localId = 0, name = "Closed long ago", status = "process"))
        // Server id 0, local id 9 and sendStatus 1: a local draft not yet uploaded.
        JJEDatabaseCashAdvanceManager.saveCashAdvance(app, JJECategoryCashAdvanceModel(id = 0, localId = 9, name = "Draft", status = "ready", sendStatus = 1))

        var done: String? = null
        JJECashAdvanceConnectionManager.requestGetCashAdvance(app, Date(0), Date(), object : RequestListener {
            override fun onRequestSuccess(message: String) { done = message }
            override fun onRequestFailed(message: String) { throw AssertionError(message) }
        })
        JJEActTest.awaitMain { done != null }

        // The synced row 400 is dropped, the draft survives, and the two server rows are added.
        assertEquals(setOf("Draft", "Client visit Surabaya", "Product training Bandung"), everything().map { it.name }.toSet())
        // The range goes into the query string as yyyy-MM-dd dates, starting from Date(0).
        assertTrue(server.requests().last().path.contains("start_date=1970-01-01&end_date="))
    }

    @Test
    fun settlementTransactionsAreReadFromUnderTheCashAdvance() {
        var transactions: List<JJETransactionExpenseModel>? = null
        // Only the id 498 matters for the lookup. localId 0 marks a row that came from the server.
        JJECashAdvanceConnectionManager.requestGetTransactionCashAdvance(JJECategoryCashAdvanceModel(id = 498, localId = 0),
                object : JJETransactionCashAdvanceRequestListener {
                    override fun onRequestSuccess(message: String, model: List<JJETransactionExpenseModel>) { transactions = model }
                    override fun onRequestFailed(message: String) { throw AssertionError(message) }
                })
        JJEActTest.awaitMain { transactions != null }

        assertEquals(listOf(3110L, 3111L), transactions!!.map { it.trxId })
        assertEquals(listOf(1200000.0, 450000.0), transactions!!.map { it.trxAmount })
        // Every transaction carries the cash advance's id 498 as its pre-approval id.
        assertTrue(transactions!!.all { it.trxPreApprovalId == 498L })
    }

    @Test
    fun anUpdateOfACashAdvanceWithExternalDataSendsTheCashAdvance() {
        // external_data as the list sync stores it: the "data" array's text, its pr_number apart.
        val model = JJECategoryCashAdvanceModel(id = 512, localId = 0, name = "Client visit Surabaya (2 nights)", status = "ready",
                externalData = "[{\"item\":\"Hotel\"}]", numberExternalData = "PR-12")

        // Blocks until the server answers and returns a result object, as the upload queue uses
        // it.
        assertTrue(JJECashAdvanceConnectionManager.requestUpdateCashAdvanceSynchronous(app, model).isSuccess)

        val sent = JSONObject(server.requests().last().body).getJSONObject("pre_approval")
        assertEquals("Client visit Surabaya (2 nights)", sent.getString("name"))
        // numberExternalData is sent back as pr_number inside the external_data object.
        assertEquals("PR-12", sent.getJSONObject("external_data").getString("pr_number"))
        // The stored text is parsed back into a JSON array under "data", not sent as a string.
        assertEquals("Hotel", sent.getJSONObject("external_data").getJSONArray("data").getJSONObject(0).getString("item"))
    }
}
