/*
 * Checks how JJEDatabaseTransactionManager stores and reads expense rows under Robolectric: one
 * saved expense with its receipts and nested additional inputs, the split between categorized and
 * uncategorized lists, receipt addresses rewritten after an upload, and the time a reimbursement
 * was asked. Each test writes through saveTransactionExpense before it reads or updates, so every
 * read sees only rows that test wrote. The @Before step clears JJEDatabaseManager's singleton
 * field by reflection, so the next access builds a new database.
 */
package com.synodex.jojoexpenselib.manager.database

import android.app.Application

import com.synodex.jojoexpenselib.model.JJEAdditionalDataGroupModel
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The expense rows the phone keeps (E1, E2) and the children saved with them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEDatabaseTransactionManagerTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabase() {
        // The helper is a process-wide singleton; each test gets its own database.
        JJEDatabaseManager::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Builds a bare expense whose description comes from the id. For example, id 3107 gives
     * "expense 3107". The local id and the reimburse status are passed in, so tests can vary
     * "ready" and "uncategorized".
     */
    private fun transaction(id: Long, localId: Long, status: String) = JJETransactionExpenseModel(
            trxId = id, trxLocalId = localId, trxReimburseStatus = status, trxDescription = "expense $id")

    @Test
    fun aSavedExpenseReadsBackWithItsReceiptsAndNestedAdditionalInput() {
        val inner = JJEAdditionalDataModel(id = 31, inputId = 3, titleName = "Guest", value = "Rudi")
        // Only this outer input is added to the model, so input 31 can reach the database only
        // through group 21 of input 11.
        val outer = JJEAdditionalDataModel(id = 11, inputId = 1, titleName = "Guests", value = "1",
                groupList = mutableListOf(JJEAdditionalDataGroupModel(id = 21, orderId = 2, additionalDataModels = mutableListOf(inner))))
        val model = transaction(3107, 5, "ready")
        model.addTrxAdditionalDataList(outer)
        model.addTrxReceipts(JJEReceiptModel(id = 9, localId = 1, receiptUrl = "receipt.jpg"))
        JJEDatabaseTransactionManager.saveTransactionExpense(app, model)

        // single() also asserts that the one save produced exactly one categorized expense.
        val read = JJEDatabaseTransactionManager.getTransactionCategorizedExpenses(app).single()

        assertEquals(listOf(9L), read.trxReceipts.map { it.id })
        // Only the top-level input comes back at the top; the grouped one sits inside its group.
        assertEquals(listOf("Guests"), read.trxAdditionalDataList.map { it.titleName })
        val group = read.trxAdditionalDataList[0].groupList.single()
        // The group's own id and its inner input's value must both survive the round trip.
        assertEquals(21L, group.id)
        assertEquals(listOf("Rudi"), group.additionalDataModels.map { it.value })
    }

    @Test
    fun uncategorizedExpensesAreListedApartAndSentOnesDisappearFromBoth() {
        // Three rows: 1 is "ready", 2 is "uncategorized", and 3 is "ready" but with trxSendStatus
        // 2.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, transaction(1, 1, "ready"))
        JJEDatabaseTransactionManager.saveTransactionExpense(app, transaction(2, 2, "uncategorized"))
        JJEDatabaseTransactionManager.saveTransactionExpense(app, transaction(3, 3, "ready").apply { trxSendStatus = 2 })

        // Row 1 is expected only here, row 2 only in the uncategorized list, and row 3 in neither
        // list.
        assertEquals(listOf(1L), JJEDatabaseTransactionManager.getTransactionCategorizedExpenses(app).map { it.trxId })
        assertEquals(listOf(2L), JJEDatabaseTransactionManager.getTransactionUncategorizedExpenses(app).map { it.trxId })
    }

    @Test
    fun anUploadedReceiptPointsEverySizeAtTheHostedUrl() {
        val model = transaction(4, 4, "ready")
        // The receipt has no server id yet (0); its receiptUrl and large size both hold the local
        // path, and the small and medium sizes are left unset.
        model.addTrxReceipts(JJEReceiptModel(id = 0, localId = 7, receiptUrl = "/sdcard/r.jpg").apply { receiptUrlLarge = "/sdcard/r.jpg" })
        JJEDatabaseTransactionManager.saveTransactionExpense(app, model)

        // The receipt is found by its local path, the first argument.
        JJEDatabaseTransactionManager.updateReceipt(app, "/sdcard/r.jpg", "http://host/files/r.jpg", false)

        val receipt = JJEDatabaseTransactionManager.getTransactionCategorizedExpenses(app).single().trxReceipts.single()
        // The two sizes that were never set must also come back as the hosted address.
        assertEquals(listOf("http://host/files/r.jpg", "http://host/files/r.jpg", "http://host/files/r.jpg"),
                listOf(receipt.receiptUrlSmall, receipt.receiptUrlMedium, receipt.receiptUrlLarge))
    }

    @Test
    fun aReimbursementKeepsTheTimeItWasAskedAt() {
        val model = transaction(6, 6, "ready")
        JJEDatabaseTransactionManager.saveTransactionExpense(app, model)

        // The millisecond value passed here is the one expected back from
        // trxOfflineReimburseDateLong.
        JJEDatabaseTransactionManager.updateTransactionReimbursementStatus(app, model, 6, "process", 1, "Asia/Jakarta", 1718000000000L, 0.0)

        assertEquals(1718000000000L, JJEDatabaseTransactionManager.getSendReimbursements(app).single().trxOfflineReimburseDateLong)
    }

    @Test
    fun aReimbursementAskedOfflineStaysQueuedWhenItsExpenseIsSavedAgain() {
        JJEDatabaseTransactionManager.saveTransactionExpense(app, transaction(7, 7, "ready"))
        // This passes a new model with the same ids, not the instance saved above.
        JJEDatabaseTransactionManager.updateTransactionReimbursementStatus(app, transaction(7, 7, "ready"), 7, "process", 1, "Asia/Jakarta", 1718000000000L, 0.0)

        // As an edit does: the expense read back is saved again.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, JJEDatabaseTransactionManager.getSendReimbursements(app).single())

        // After the second save, the request must still be queued, and exactly once.
        assertEquals(listOf(7L), JJEDatabaseTransactionManager.getSendReimbursements(app).map { it.trxId })
    }
}
