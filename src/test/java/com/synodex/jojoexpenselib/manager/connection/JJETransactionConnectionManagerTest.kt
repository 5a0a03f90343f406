/*
 * Robolectric tests cover the expense list sync and the calls the upload queue makes to create,
 * reimburse and update, through the expense connection managers against one class-wide StubServer.
 * Each test seeds the local transaction table, makes the call, and checks the rows read back
 * through stored(). The create, reimburse and update calls are synchronous and return a result.
 * The list sync reports through a listener, so the test waits on the main looper for it. Server
 * rows are matched to local ones by trxId, and local drafts by trxLocalId.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.app.Application

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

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

/**
 * The expense list sync (E1) and the offline queue the upload service drains (create and
 * reimburse), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJETransactionConnectionManagerTest {

    /**
     * Read on each use, so it is the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reuses the class's one server, since the app keeps the first "Url" it was given.
     */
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
     * Keyed by server id. Rows with equal trxId would collapse to the last one, so the tests seed
     * distinct ids.
     */
    private fun stored() = JJEDatabaseTransactionManager.getTransactionCategorizedExpenses(app).associateBy { it.trxId }

    @Test
    fun serverExpensesAreStoredButALocalEditNotYetSentIsKept() {
        // trxSendStatus 1 marks a local edit of server expense 3107 that has not been uploaded.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, JJETransactionExpenseModel(
                trxId = 3107, trxLocalId = 0, trxDescription = "edited offline", trxSendStatus = 1))

        var done: String? = null
        // The two zeros appear in the query below as last_update=0, alongside the page size
        // count=20.
        JJETransactionConnectionManager.requestGetExpense(app, 0, 0, object : RequestListener {
            override fun onRequestSuccess(message: String) { done = message }
            override fun onRequestFailed(message: String) { throw AssertionError(message) }
        })
        JJEActTest.awaitMain { done != null }

        val rows = stored()
        // The unsent local edit wins over the server's copy of 3107.
        assertEquals("edited offline", rows.getValue(3107).trxDescription)
        assertEquals("Lunch with PT Sinar Jaya team", rows.getValue(3106).trxDescription)
        // 3106 has no local edit, so its server description and amount are stored.
        assertEquals(420000.0, rows.getValue(3106).trxAmount, 0.0)
        // The sync keeps the server's last_update value, 1718612400000, as the mark for the next
        // sync.
        assertEquals(1718612400000L, JJUJojoSharePreference.getDataLong("last_update"))
        assertTrue(server.requests().last().path.contains("last_update=0&count=20"))
    }

    @Test
    fun anUploadedExpenseReplacesItsLocalDraft() {
        // trxId 0 means not yet on the server. trxLocalId is the key the answer is matched by.
        val draft = JJETransactionExpenseModel(trxId = 0, trxLocalId = 1718700000000, trxDescription = "Parking", trxSendStatus = 1)
        JJEDatabaseTransactionManager.saveTransactionExpense(app, draft)

        val result = JJETransactionConnectionManager.requestCreateDataExpenseSynchronous(app, draft)

        assertTrue(result.isSuccess)
        // Only 3203 remains: the draft row was replaced, not kept beside the uploaded one.
        assertEquals(setOf(3203L), stored().keys)
        // Send status 0 marks the row as uploaded.
        assertEquals(0, stored().getValue(3203).trxSendStatus)
        val sent = JSONObject(server.requests().last().body).getJSONArray("transactions").getJSONObject(0)
        // local_id goes in the request so the answer can be tied back to the draft.
        assertEquals(1718700000000L, sent.getLong("local_id"))
    }

    @Test
    fun aReimbursementAnswerSetsTheStatusOfThatExpenseOnly() {
        // Both rows wait for reimbursement, with reimburse send status 1 and status "ready".
        val answered = JJETransactionExpenseModel(trxId = 3107, trxLocalId = 0, trxReimburseStatus = "ready", trxReimburseSendStatus = 1)
        val other = JJETransactionExpenseModel(trxId = 3106, trxLocalId = 0, trxDescription = "Lunch", trxReimburseStatus = "ready", trxReimburseSendStatus = 1)
        JJEDatabaseTransactionManager.saveTransactionExpense(app, answered)
        JJEDatabaseTransactionManager.saveTransactionExpense(app, other)

        // Only 3107 is sent, so the stand-in answers for it alone.
        val result = JJEReimbursementConnectionManager.requestSubmitReimbursementSynchronous(app, listOf(answered))

        assertTrue(result.isSuccess)
        val rows = stored()
        // The answered expense takes the server's "process" status, and its reimburse send flag is
        // cleared to 0.
        assertEquals("process", rows.getValue(3107).trxReimburseStatus)
        assertEquals(0, rows.getValue(3107).trxReimburseSendStatus)
        // 3106 keeps both its reimburse status and its description.
        assertEquals("ready", rows.getValue(3106).trxReimburseStatus)
        assertEquals("Lunch", rows.getValue(3106).trxDescription)
        // Reimbursement goes to the v2 pro endpoint.
        assertTrue(server.requests().last().path.endsWith("/app/api/v2/pro/reimburse/create"))
    }

    @Test
    fun anExpenseEditedToHaveALocationIsSentAndKeptWithIt() {
        // A place picked on an expense whose category does not lock the location.
        val edited = JJETransactionExpenseModel(trxId = 3106, trxLocalId = 0, trxDescription = "Lunch with PT Sinar Jaya team",
                trxSendStatus = 2, isHaveLocation = true, isLockLocation = false, trxLatitude = -6.2, trxLongitude = 106.8)
        // Saved first, so the stored row can be checked after the update.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, edited)

        assertTrue(JJETransactionConnectionManager.requestUpdateDataExpenseSynchronous(app, edited).isSuccess)

        // isHaveLocation is sent as is_location.
        assertTrue(JSONObject(server.requests().last().body).getJSONObject("transaction").getBoolean("is_location"))
        // The stored row keeps the location after the server answers.
        assertTrue(stored().getValue(3106).isHaveLocation)
    }
}
