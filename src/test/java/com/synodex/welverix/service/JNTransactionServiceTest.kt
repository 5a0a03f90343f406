/*
 * Checks the upload service end to end against a StubServer. The first test queues one record of
 * each kind: attendance with its check-out and additional data, leave, overtime, expense,
 * reimbursement, cash advance, comment, mileage, purchase request and invoice. It runs the service
 * the app started twice and requires every endpoint to be hit exactly once and every pending list
 * to be empty. The second test checks that a vendor's local file is uploaded and that its server
 * URL, not the local path, goes into the purchase request update.
 */
package com.synodex.welverix.service

import android.content.Intent
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCommentManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.JJEUserModel
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** W17/A8: the upload service the application starts sends what the phone queued to the server. */
@RunWith(RobolectricTestRunner::class)
class JNTransactionServiceTest {

    /**
     * Started on first use and stopped after the last test of the class; both tests send to the
     * same instance.
     */
    companion object {
        /** One server for the class: the app builds its URLs once per process, from the first "Url". */
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * getDeclaredMethod finds onHandleIntent only if JNTransactionService declares it itself.
     * Invoking it after create() runs the upload synchronously on the test thread, so the checks
     * see its finished result.
     */
    private fun runService(intent: Intent) {
        val service = Robolectric.buildService(JNTransactionService::class.java, intent).create().get()
        JNTransactionService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
    }

    @Test
    fun theServiceStartedByTheAppSendsEachQueuedKindOnceAndLeavesNothingPending() {
        JJUJojoSharePreference.putDataString("Url", server.url())
        JJUUserDatabaseManager.getSingleton(app).saveUser(JJUUserModel().apply { userToken = "demo-token"; company.companyId = 7 })
        val attendances = JJADatabaseAttendanceManager.getSingleton(app)
        // The same local id is passed again to the check-out and to insertMultipleAdditionalData.
        // It is also searched for in the attendance request body below.
        attendances.insertAttendance(JJAAttendanceModel(attendanceLocalId = 1718700000000, attendanceDateLong = System.currentTimeMillis(), attendanceSendStatus = 1))
        JJADatabaseCheckOutManager.getSingleton(app).insertCheckOut(JJACheckOutModel(0, 1718700000000, System.currentTimeMillis(), "", "", 1))
        attendances.insertMultipleAdditionalData(listOf(JJAAdditionalDataModel(inputId = 11, titleName = "Work location", keyboardType = "text", value = "Head office", type = "type_checkin")), 1718700000000, 0, 0, false, 0)
        JJADatabaseLeaveManager.getSingleton(app).insertLeave(JJALeaveModel(localId = 50L, status = "process", sendStatus = 1))
        // duration is 2 * 3600000 = 7,200,000 ms, two hours, matching the 18:00 to 20:00 span.
        JJADatabaseOvertimeManager.getSingleton(app).insertOvertime(JJAOvertimeModel(localId = 40L, typeId = 10, startDate = "2024-05-14", endDate = "2024-05-14",
                startTime = "18:00", endTime = "20:00", duration = 2 * 3600000L, status = "process", sendStatus = 1))
        // A new transaction, queued through trxSendStatus, whose receipt already points at a URL
        // on the server rather than at a local file.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, JJETransactionExpenseModel(trxLocalId = 1718700000001, trxDescription = "Taxi", trxSendStatus = 1,
                trxReceipts = mutableListOf(JJEReceiptModel(1L, server.url() + "files/taxi.jpg"))))
        // Unlike the taxi record, this one has a server id and only trxReimburseSendStatus set to
        // 1.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, JJETransactionExpenseModel(trxId = 3201, trxDescription = "Hotel", trxReimburseSendStatus = 1))
        JJEDatabaseCashAdvanceManager.saveCashAdvance(app, JJECategoryCashAdvanceModel(id = 0, localId = 9, name = "Site visit", status = "ready", sendStatus = 1))
        JJEDatabaseCommentManager.saveThreadToDatabase(app, JJEThreadCommentModel(3106, "Reimbursement",
                commentModel = JJECommentModel(comment = "Receipt attached", sendStatus = 1, userModel = JJEUserModel(117, "dina@arunika.example"))))
        JJEDatabaseMileageManager.saveMileage(app, JJEMileageModel(localId = 30, status = "uncategorized", distance = 12000.0, sendStatus = 1))
        JJPPurchaseRequestDatabaseManager.getSingleton(app).insertPurchaseRequest(JJPPurchaseRequestModel(localId = 5, name = "Mice", status = "ready", statusSend = 1,
                category = JJPCategoryModel(12, "IT Equipment", "", true, mutableListOf(JJPTagModel(302, "6200 IT Equipment", 4102, 50000000.0, 0.0, 50000000.0)))))
        JJIInvoiceListDatabaseManager.getSingleton(app).insertInvoice(JJIInvoiceModel(localId = 9, title = "Snacks", status = "SENT", statusSend = 1,
                createdDate = 1764547200000, validDate = 1767139200000, vendor = JJIVendorModel(id = 21, name = "PT Nusantara Office")))

        // The test does not build its own intent. The next queued service start must be
        // JNTransactionService, and that same intent drives both runs.
        val started = shadowOf(app).nextStartedService
        assertEquals(JNTransactionService::class.java.name, started.component!!.className)
        runService(started)
        // A user without a company sends the reimbursements through on-boarding.
        JJUGlobalValue.deleteUserModel(app)
        // Once deleteUserModel has run, a second reimbursement is the only newly queued record
        // before the second run; the counts below span both runs.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, JJETransactionExpenseModel(trxId = 3202, trxDescription = "Fuel", trxReimburseSendStatus = 1))
        runService(started)

        // Thirteen endpoints across both runs. reimburse/create must be hit once although a
        // reimbursement is queued before each run, and request-demo must be hit once as well.
        val paths = listOf("/app/api/v1/attendance/create", "/app/api/v1/attendance/checkout", "/app/api/v1/attendance/additional-data/create",
                "/app/api/v1/leave/create", "/app/api/v1/overtime/create", "/app/api/v2/pro/transactions/create", "/app/api/v2/pro/reimburse/create",
                "/app/api/v2/pro/company/request-demo", "/app/api/v1/company/pre-approval/create", "/app/api/v3/pro/comment/create",
                "/app/api/v3/pro/expense/mileage/create", "/procurement/v1/claimer/purchase_request/create", "/app/api/v2/pro/invoice/create")
        // Comparing two maps keyed by path makes a failure show every path's count. For example, a
        // leave never sent gives leave/create=0 against 1, and one sent twice gives 2.
        assertEquals(paths.associateWith { 1 }, paths.associateWith { path -> server.requests().count { it.path == path } })
        assertTrue(server.requests().single { it.path == "/app/api/v1/attendance/create" }.body.contains("1718700000000"))
        // Twelve pending lists, one per manager query, mapped to their sizes. Every one must be 0
        // after the two runs, so nothing queued is left.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), listOf(attendances.sendAttendances, JJADatabaseCheckOutManager.getSingleton(app).sendCheckoutsDesc,
                attendances.additionalDataSend, JJADatabaseLeaveManager.getSingleton(app).listLeaveSent, JJADatabaseOvertimeManager.getSingleton(app).sendOvertime,
                JJEDatabaseTransactionManager.getSendDataExpenses(app), JJEDatabaseTransactionManager.getSendReimbursements(app),
                JJEDatabaseCashAdvanceManager.getSendCashAdvance(app), JJEDatabaseCommentManager.getThreadCommentSend(app),
                JJEDatabaseMileageManager.getSendDataMileages(app), JJPPurchaseRequestDatabaseManager.getSingleton(app).getSendPurchaseRequest(),
                JJIInvoiceListDatabaseManager.getSingleton(app).getSendData()).map { it.size })
        assertEquals("", JJUJojoSharePreference.getDataString("api_status"))
    }

    @Test
    fun theVendorFileOfAnItemWithoutFilesOfItsOwnIsUploadedAndItsUrlSent() {
        JJUJojoSharePreference.putDataString("Url", server.url())
        JJUUserDatabaseManager.getSingleton(app).saveUser(JJUUserModel().apply { userToken = "demo-token"; company.companyId = 7 })
        // Three bytes written to the app's files dir give the vendor file a real local path.
        val quote = File(app.filesDir, "quote.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The request already has a server id, and the update request is read below. Its item has
        // no files of its own; only its vendor's file points at the local path.
        JJPPurchaseRequestDatabaseManager.getSingleton(app).insertPurchaseRequest(JJPPurchaseRequestModel(id = 7101, localId = 6, name = "Chairs", status = "ready", statusSend = 1,
                category = JJPCategoryModel(12, "IT Equipment", "", true, mutableListOf(JJPTagModel(302, "6200 IT Equipment", 4102, 50000000.0, 0.0, 50000000.0))),
                itemList = mutableListOf(JJPItemModel(localId = 61, name = "Chair", quantity = 2.0,
                        vendorList = mutableListOf(JJPVendorModel(localId = 62, name = "PT Kursi", fileList = mutableListOf(JJPFileModel(localId = 63, name = "quote.jpg", fileUrl = quote.path))))))))

        runService(Intent(app, JNTransactionService::class.java))

        // The JSON body may write '/' as '\/'; undoing that lets the URL and path substrings
        // match.
        val sent = server.requests().single { it.path == "/procurement/v1/claimer/purchase_request/update" }.body.replace("\\/", "/")
        // Passing the body as the message prints it when a check fails. The file must arrive under
        // the server's files/ path with its own name.
        assertTrue(sent, sent.contains(server.url() + "files/quote.jpg"))
        // The local path must not appear anywhere in the request body.
        assertFalse(sent, sent.contains(quote.path))
    }
}
