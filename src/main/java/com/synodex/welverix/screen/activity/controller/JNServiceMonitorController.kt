/*
 * Builds the service monitor's list of unsent items from several attendance, expense, procurement
 * and invoice stores. The entry point first reads the stored "api_type" and then asks each module
 * loader in turn to append rows. Each loader fetches its unsent records and marks each row
 * "Pending". The exception is a row whose module code equals api_type and whose id and local id
 * equal the stored "api_id" and "api_local_id"; that row shows the stored "api_status" instead.
 * Reimbursements and comments skip the id check. getDataPushServiceClass reports
 * JNTransactionService as the push service class to the base controller.
 */
package com.synodex.welverix.screen.activity.controller

import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCommentManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.welverix.screen.activity.JNServiceMonitorActivity
import com.synodex.welverix.service.JNTransactionService
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUServiceMonitorContoller
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JNServiceMonitorController(activity: JNServiceMonitorActivity) : JJUServiceMonitorContoller(activity) {

    /**
     * Rows are only appended, never cleared, in this fixed order: attendance first and comments
     * last. Nothing is added when no api_type is stored or the list is null. Every row receives
     * the same stored api_type as its type argument.
     */
    override fun loadDataFromDatabase(modelList: MutableList<JJUServiceMonitorModel>?) {
        val apiType = JJUJojoSharePreference.getDataString("api_type")
        if (apiType == null || modelList == null) {
            return
        }

        loadDataAttendance(modelList, apiType)
        loadDataCheckOut(modelList, apiType)
        loadDataLeaves(modelList, apiType)
        loadDataTransaction(modelList, apiType)
        loadDataReimbursement(modelList, apiType)
        loadDataCashAdvance(modelList, apiType)
        loadDataProcurement(modelList, apiType)
        loadDataInvoice(modelList, apiType)
        loadDataComment(modelList, apiType)
    }

    override fun getDataPushServiceClass(): Class<JNTransactionService> {
        return JNTransactionService::class.java
    }

    private fun loadDataTransaction(modelList: MutableList<JJUServiceMonitorModel>, type: String){
        val listModel = JJEDatabaseTransactionManager.getSendDataExpenses(activity.applicationContext)
        // Only when api_type is "T" can a transaction row show the live status. For example, with
        // "A" stored, every transaction stays Pending.
        val isEqual = type == "T"
        val id = JJUJojoSharePreference.getDataLong("api_id")
        val localId = JJUJojoSharePreference.getDataLong("api_local_id")
        for(model in listModel){
            // Only the item currently being sent shows the stored API status; others are pending
            var status = JJUJojoSharePreference.getDataString("api_status")
            if(!isEqual || id != model.trxId || localId != model.trxLocalId || status == null){
                status = "Pending"
            }

            var label = "Transaction"
            // An exactly empty description falls back to the expense name, or "" if that name is
            // null. A null description skips the fallback and yields "".
            modelList.add(JJUServiceMonitorModel(label, type, status, if (model.trxDescription == "") model.trxExpenseName ?: "" else model.trxDescription ?: "", model.trxId, model.trxLocalId))
        }
    }

    private fun loadDataComment(modelList: MutableList<JJUServiceMonitorModel>, type: String){
        // Comments take no part in the id check, so each row gets ids 0 and 0 and is always
        // Pending.
        val listModel = JJEDatabaseCommentManager.getThreadCommentSend(activity.applicationContext)
        for(model in listModel){
            var label = "Comment"
            modelList.add(JJUServiceMonitorModel(label, type, "Pending", model.commentModel.comment, 0, 0))
        }
    }

    private fun loadDataReimbursement(modelList: MutableList<JJUServiceMonitorModel>, type: String){
        val listModel = JJEDatabaseTransactionManager.getSendReimbursements(activity.applicationContext)
        // With no unsent reimbursements, nothing is added at all.
        if(listModel.isEmpty()) return
        val isEqual = type == "R"
        var label = "Reimbursement"
        // Reimbursements collapse into one summary row; three unsent ones give "Submit 3
        // reimbursements". Status is "Sending" whenever api_type is "R", with no id comparison.
        modelList.add(JJUServiceMonitorModel(label, type, if (isEqual) "Sending" else "Pending", "Submit ${listModel.size} reimbursements", 0, 0))

    }

    private fun loadDataCashAdvance(modelList: MutableList<JJUServiceMonitorModel>, type: String){
        val listModel = JJEDatabaseCashAdvanceManager.getSendCashAdvance(activity.applicationContext)
        // Cash advances use the code "CA". A row shows the stored status only if its id and
        // localId both equal the stored pair.
        val isEqual = type == "CA"
        val id = JJUJojoSharePreference.getDataLong("api_id")
        val localId = JJUJojoSharePreference.getDataLong("api_local_id")
        for(model in listModel){
           var status = JJUJojoSharePreference.getDataString("api_status")
            if(!isEqual || id != model.id || localId != model.localId || status == null){
                status = "Pending"
            }
            var label = "Cash Advance"
            modelList.add(JJUServiceMonitorModel(label, type, status, model.name, model.id, model.localId))
        }
    }

    private fun loadDataAttendance(modelList: MutableList<JJUServiceMonitorModel>, type: String) {
        val listModel = JJADatabaseAttendanceManager.getSingleton(activity.applicationContext).sendAttendances
        val isEqual = type == "A"
        val id = JJUJojoSharePreference.getDataLong("api_id")
        val localId = JJUJojoSharePreference.getDataLong("api_local_id")
        // The formatter is built once per call and reused for every row. It renders day,
        // abbreviated month, year and 24-hour time in the device locale.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", Locale.getDefault())
        for (model in listModel) {
            // The Date(long) constructor reads attendanceDateLong as milliseconds since the epoch.
            val date = Date(model.attendanceDateLong)
            var status = JJUJojoSharePreference.getDataString("api_status")
            if (!isEqual || id != model.attendanceId || localId != model.attendanceLocalId || status == null) {
                status = "Pending"
            }
            var label = "Attendance"
            modelList.add(JJUServiceMonitorModel(label, type, status, "Attendance for ${simpleDateFormat.format(date)}", model.attendanceId, model.attendanceLocalId))
        }
    }

    private fun loadDataLeaves(modelList: MutableList<JJUServiceMonitorModel>, type: String) {
        // Leave requests use the code "L". Each description is built from the leave's type name.
        val listModel = JJADatabaseLeaveManager.getSingleton(activity.applicationContext).listLeaveSent
        val isEqual = type == "L"
        val id = JJUJojoSharePreference.getDataLong("api_id")
        val localId = JJUJojoSharePreference.getDataLong("api_local_id")
        for (model in listModel) {
            var status = JJUJojoSharePreference.getDataString("api_status")
            if (!isEqual || id != model.id || localId != model.localId || status == null) {
                status = "Pending"
            }
            var label = "Request Leave"
            modelList.add(JJUServiceMonitorModel(label, type, status, "Leave for ${model.typeName}", model.id, model.localId))
        }
    }

    private fun loadDataCheckOut(modelList: MutableList<JJUServiceMonitorModel>, type: String) {
        // Checkouts use the code "CO". Their label time comes from offlineCreatedDate, not from a
        // server date.
        val listModel = JJADatabaseCheckOutManager.getSingleton(activity.applicationContext).sendCheckoutsDesc
        val isEqual = type == "CO"
        val id = JJUJojoSharePreference.getDataLong("api_id")
        val localId = JJUJojoSharePreference.getDataLong("api_local_id")
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", Locale.getDefault())
        for (model in listModel) {
            val date = Date(model.offlineCreatedDate)
            var status = JJUJojoSharePreference.getDataString("api_status")
            if (!isEqual || id != model.id || localId != model.localId || status == null) {
                status = "Pending"
            }
            var label = "Checkout"
            modelList.add(JJUServiceMonitorModel(label, type, status, "Checkout for ${simpleDateFormat.format(date)}", model.id, model.localId))
        }
    }

    private fun loadDataInvoice(modelList: MutableList<JJUServiceMonitorModel>, type: String) {
        val listModel = JJIInvoiceListDatabaseManager.getSingleton(activity.applicationContext).getSendData()
        // Invoices use the code "I". Each description prefixes the invoice title with "Submit".
        val isEqual = type == "I"
        val id = JJUJojoSharePreference.getDataLong("api_id")
        val localId = JJUJojoSharePreference.getDataLong("api_local_id")
        for(model in listModel){
            var status = JJUJojoSharePreference.getDataString("api_status")
            if(!isEqual || id != model.id || localId != model.localId || status == null){
                status = "Pending"
            }
            var label = "Invoice"
            modelList.add(JJUServiceMonitorModel(label, type, status, "Submit ${model.title}", model.id, model.localId))
        }
    }

    private fun loadDataProcurement(modelList: MutableList<JJUServiceMonitorModel>, type: String) {
        val listModel = JJPPurchaseRequestDatabaseManager.getSingleton(activity.applicationContext).getSendPurchaseRequest()
        // Purchase requests use the code "P". Each description prefixes the request name with
        // "Submit".
        val isEqual = type == "P"
        val id = JJUJojoSharePreference.getDataLong("api_id")
        val localId = JJUJojoSharePreference.getDataLong("api_local_id")
        for(model in listModel){
            var status = JJUJojoSharePreference.getDataString("api_status")
            if (!isEqual || id != model.id || localId != model.localId || status == null) {
                status = "Pending"
            }
            var label = "Procurement"
            modelList.add(JJUServiceMonitorModel(label, type, status, "Submit ${model.name}", model.id, model.localId))
        }
    }

}
