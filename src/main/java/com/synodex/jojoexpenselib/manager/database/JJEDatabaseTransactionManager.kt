/*
 * Stores reimbursement expense transactions and their child records in the local database, and
 * reads them back as fully assembled models. The child records are receipts, additional inputs,
 * extra approvers, members, owner, invoice tax, withholding tax, projects and dynamic categories.
 * Each child row is keyed on the server id and local id of its transaction. A save rewrites a
 * transaction by deleting its child rows and inserting the model's current lists, all between
 * beginTransaction and setTransactionSuccessful on the helper's writable database. Reads select
 * transaction rows by their send or reimbursement status columns, then fill each model's child
 * lists with per-transaction queries; updates first set the new values on the passed models and
 * then write those models back.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context
import android.database.DatabaseUtils

import com.synodex.jojoexpenselib.manager.database.values.JJEAdditionalDataGroupModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEAdditionalDataModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEBatchExtraApproverTransactionModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEExtraApproverTransactionModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMemberTransactionModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMultiplePickerAdditionalDataContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEOwnershipTransactionModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEProjectContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEReceiptModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJETaxModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJETransactionExpenseModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEWithHoldingTaxModelContentValues
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper
import com.synodex.jojoutilitieslib.model.JJUPersonModel

/**
 * Declares no fields of its own: every method fetches the database helper from
 * JJEDatabaseManager.getSingleton and builds fresh content-values objects for each call.
 */
object JJEDatabaseTransactionManager: JJEBasicDatabaseManager() {

//    SAVE DATA TO DATABASE

    @JvmStatic
    fun saveTransactionExpense(context: Context, model: JJETransactionExpenseModel, isChecked: Boolean) {

        // When isChecked is true, the save goes ahead only if no stored row with this id and local
        // id has been sent. For example, a stored row with send_status 1 makes
        // isAvailableToInsertTransaction return false, and nothing is written. When isChecked is
        // false, the save is unconditional.
        if (isChecked) {
            if (isAvailableToInsertTransaction(context, model)) {
                saveTransactionExpense(context, model)
            }
        } else {
            saveTransactionExpense(context, model)
        }

    }

    /**
     * Rewrites one transaction and all its child records. The main row is written first; then each
     * child table is cleared for this transaction's id pair and refilled from the model.
     * Afterwards the child rows mirror the model's lists exactly, and an empty list leaves no rows
     * of that kind.
     */
    @JvmStatic
    fun saveTransactionExpense(context: Context, model: JJETransactionExpenseModel) {

        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        val cvTransactionExpense: JJETransactionExpenseModelContentValues =
            JJETransactionExpenseModelContentValues()
        val cvReceipt: JJEReceiptModelContentValues =
            JJEReceiptModelContentValues()
        val cvAdditionalDataGroup: JJEAdditionalDataGroupModelContentValues =
            JJEAdditionalDataGroupModelContentValues()
        val cvAdditionalDataReimbursement: JJEAdditionalDataModelContentValues =
            JJEAdditionalDataModelContentValues()
        val cvExtraApprover: JJEExtraApproverTransactionModelContentValues =
            JJEExtraApproverTransactionModelContentValues()
        val cvBatchExtraApprover: JJEBatchExtraApproverTransactionModelContentValues =
            JJEBatchExtraApproverTransactionModelContentValues()
        val cvOwner: JJEOwnershipTransactionModelContentValues =
            JJEOwnershipTransactionModelContentValues()
        val cvMember: JJEMemberTransactionModelContentValues =
            JJEMemberTransactionModelContentValues()
        val cvInvoiceTax: JJETaxModelContentValues =
            JJETaxModelContentValues()
        val cvWithHoldingTax: JJEWithHoldingTaxModelContentValues =
            JJEWithHoldingTaxModelContentValues()
        val cvProject: JJEProjectContentValues = JJEProjectContentValues()

        // Nothing done before setTransactionSuccessful below is committed; calling endTransaction
        // without it would roll back every delete and insert in this method.
        db.writableDatabase.beginTransaction()

        cvTransactionExpense.createData(db, model)

        // Child tables name the transaction key differently. Receipts and additional data use
        // trx_id and trx_local_id; approvers, members, owner and invoice tax use transaction_id
        // and transaction_local_id; projects use parent_id and parent_local_id.
        cvReceipt.delete(
            db,
            ("trx_id = " + model.trxId +
                    "  AND trx_local_id  = " + model.trxLocalId)
        )

        cvAdditionalDataGroup.delete(
            db,
            ("trx_id = " + model.trxId +
                    "  AND trx_local_id = " + model.trxLocalId)
        )

        // Only rows of type 'Reimbursement' are cleared here, matching the type that
        // saveAdditionalInput writes below. Additional data of other types for the same id pair is
        // kept.
        cvAdditionalDataReimbursement.delete(
            db,
            ("trx_id =  " + model.trxId +
                    "  AND trx_local_id" +
                    " = " + model.trxLocalId + "  AND type = 'Reimbursement'")
        )

        cvExtraApprover.delete(
            db,
            ("transaction_id = " + model.trxId +
                    "  AND transaction_local_id = " + model.trxLocalId)
        )

        cvBatchExtraApprover.delete(
            db,
            ("transaction_id = " + model.trxId +
                    "  AND transaction_local_id = " + model.trxLocalId)
        )

        cvMember.delete(
            db,
            ("transaction_id = " + model.trxId +
                    "  AND transaction_local_id = " + model.trxLocalId)
        )

        cvOwner.delete(
            db,
            ("transaction_id = " + model.trxId +
                    "  AND transaction_local_id" +
                    "  =  " + model.trxLocalId)
        )

        // Withholding rows are keyed by the invoice tax's own id pair, not the transaction's, so
        // this delete takes its ids from model.taxModel. It runs before the invoice tax row is
        // recreated and its withholding rows are inserted again at the end.
        cvWithHoldingTax.delete(
            db,
            ("tax_id  = " + model.taxModel?.invoiceId +
                    "  AND  tax_local_id  = " + model.taxModel?.invoiceLocalId)
        )
        cvInvoiceTax.delete(
            db,
            ("transaction_id  = " + model.trxId +
                    "  AND transaction_local_id  = " + model.trxLocalId)
        )

        // Project rows are matched on the parent id pair plus the 'Reimbursement' type, the same
        // type passed to saveListProject below.
        cvProject.delete(
            db,
            ("parent_id = " + model.trxId + " AND parent_local_id = " + model.trxLocalId + " AND type = 'Reimbursement'")
        )


        // Each save helper below stamps its rows with model.trxId and model.trxLocalId, so the
        // reads in getDataTransactions find them again.
        saveReceipts(context, model.trxReceipts, model.trxId, model.trxLocalId)
        // The 'Reimbursement' type and the trailing 0L, 0L arguments are passed the same way in
        // getDataTransactions, so saved and read additional inputs use the same key values.
        saveAdditionalInput(
            context,
            model.trxAdditionalDataList,
            model.trxId,
            model.trxLocalId,
            "Reimbursement",
            0L,
            0L
        )
        saveListExtraApproverExpense(
            context,
            model.extraApproverList,
            model.trxId,
            model.trxLocalId
        )
        saveListMemberExpense(context, model.memberList, model.trxId, model.trxLocalId)
        JJEDatabaseCategoryManager.saveDynamicCategory(
            context,
            model.trxId,
            model.trxLocalId,
            "Reimbursement",
            model.dynamicCategoryList
        )
        saveListProject(
            context,
            model.projectList,
            model.trxId,
            model.trxLocalId,
            "Reimbursement"
        )
        // Ownership is a single person and is written only when present. A null owner leaves no
        // ownership row, because the delete above has already removed the old one.
        model.ownership?.let { saveOwnershipExpense(context, it, model.trxId, model.trxLocalId) }
        // setUpExtraValue gives the tax content values this transaction's id pair before
        // createData. The invoice tax row is therefore linked by transaction_id and
        // transaction_local_id, the columns getTaxModel queries.
        cvInvoiceTax.setUpExtraValue(model.trxId, model.trxLocalId)
        model.taxModel?.let { cvInvoiceTax.createData(db, it) }
        // Withholding rows are saved only when the tax model, both of its invoice ids and its
        // withholding list are all non-null. If any of them is null, the step is skipped and no
        // withholding rows are written.
        model.taxModel?.invoiceId?.let { invoiceId ->
            model.taxModel?.invoiceLocalId?.let { invoiceLocalId ->
                model.taxModel?.withHoldingTaxModels?.let { withHoldingTaxModels ->
                    saveWithHoldingDataToDatabase(
                        context,
                        invoiceId,
                        invoiceLocalId,
                        withHoldingTaxModels
                    )
                }
            }
        }

        db.writableDatabase.setTransactionSuccessful()
        db.writableDatabase.endTransaction()

    }

    /**
     * Removes a transaction's main row, matched on id and local_id, in one database transaction.
     * Along with it go its receipts, additional data, multiple-picker rows, invoice tax row and
     * its 'Reimbursement' dynamic categories. The additional data delete has no type condition, so
     * rows of every type for this id pair are removed.
     */
    @JvmStatic
    fun deleteTransactionExpense(
        context: Context,
        transactionId: Long,
        transactionLocalId: Long
    ) {

        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        val cvTransactionExpense: JJETransactionExpenseModelContentValues =
            JJETransactionExpenseModelContentValues()
        val cvReceipt: JJEReceiptModelContentValues =
            JJEReceiptModelContentValues()
        val cvAdditionalDataReimbursement: JJEAdditionalDataModelContentValues =
            JJEAdditionalDataModelContentValues()
        val cvProject: JJEMultiplePickerAdditionalDataContentValues =
            JJEMultiplePickerAdditionalDataContentValues()
        val cvInvoiceTax: JJETaxModelContentValues =
            JJETaxModelContentValues()

        db.writableDatabase.beginTransaction()

        // The main row is matched on its own id and local_id columns, while the child tables below
        // use prefixed column names for the same pair.
        cvTransactionExpense.delete(
            db,
            "id = $transactionId " +
                    " AND local_id = $transactionLocalId"
        )

        cvReceipt.delete(
            db,
            "trx_id =  $transactionId " +
                    " AND trx_local_id = $transactionLocalId"
        )

        cvAdditionalDataReimbursement.delete(
            db,
            "trx_id  = $transactionId " +
                    " AND trx_local_id = $transactionLocalId"
        )

        cvProject.delete(
            db,
            "trx_id = $transactionId " +
                    " AND trx_local_id = $transactionLocalId"
        )

        cvInvoiceTax.delete(
            db,
            "transaction_id  = $transactionId " +
                    " AND transaction_local_id  = $transactionLocalId"
        )

        // Dynamic categories are removed through the category manager with the 'Reimbursement'
        // type, the same type used when they are saved and read.
        JJEDatabaseCategoryManager.deleteDynamicCategory(context, transactionId, transactionLocalId, "Reimbursement")

        db.writableDatabase.setTransactionSuccessful()
        db.writableDatabase.endTransaction()

    }

    /**
     * Inserts every withholding model under one tax id pair. setUpExtraData is called once before
     * the loop, so each createData call links its row to taxId and taxLocalId; an empty list
     * inserts nothing.
     */
    @JvmStatic
    private fun saveWithHoldingDataToDatabase(
        context: Context,
        taxId: Long,
        taxLocalId: Long,
        withHoldingTaxModels: List<JJEWithHoldingTaxModel>
    ) {
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val cvWithHoldingTax: JJEWithHoldingTaxModelContentValues =
            JJEWithHoldingTaxModelContentValues()
        cvWithHoldingTax.setUpExtraData(taxId, taxLocalId)
        for (model in withHoldingTaxModels) {
            cvWithHoldingTax.createData(db, model)
        }
    }

//    GET DATA FROM DATABASE

    @JvmStatic
    fun getTransactionCategorizedExpenses(context: Context): MutableList<JJETransactionExpenseModel> {

        // Rows with send_status 2 are left out of both this list and the uncategorized one. Rows
        // whose reimburse_status or send_status is SQL NULL match neither query, because SQLite
        // comparisons with NULL are never true.
        val where: String = ("send_status " +
                " != 2 AND " +
                "reimburse_status " +
                " != 'uncategorized'")

        return getDataTransactions(
            context,
            where,
            "date  DESC"
        )

    }

    /**
     * The counterpart of getTransactionCategorizedExpenses, with reimburse_status equal to
     * 'uncategorized'. Together the two split the non-null rows whose send_status is not 2.
     */
    @JvmStatic
    fun getTransactionUncategorizedExpenses(context: Context): MutableList<JJETransactionExpenseModel> {

        val where: String = "send_status " +
                "!=  2  AND " +
                "reimburse_status " +
                " = 'uncategorized'"

        return getDataTransactions(
            context,
            where,
            "date DESC"
        )

    }

    /**
     * Any non-zero send_status counts as sent, and rows with send_status 0 are left out. As in the
     * other list queries, results come newest date first.
     */
    @JvmStatic
    fun getSendDataExpenses(context: Context): MutableList<JJETransactionExpenseModel> {

        val where: String = "send_status " +
                " != 0"

        return getDataTransactions(
            context,
            where,
            "date DESC"
        )

    }

    /**
     * Paired with getNotSendReimbursements on reimburse_send_status: this query takes rows with a
     * non-zero value, that one rows equal to 0.
     */
    @JvmStatic
    fun getSendReimbursements(context: Context): MutableList<JJETransactionExpenseModel> {

        val where: String =
            "reimburse_send_status " +
                    " != 0"

        return getDataTransactions(
            context,
            where,
            "date  DESC"
        )
    }

    @JvmStatic
    fun getNotSendReimbursements(context: Context): MutableList<JJETransactionExpenseModel> {

        // SQLite accepts == as another spelling of =, so this matches rows whose
        // reimburse_send_status is exactly 0.
        val where: String =
            "reimburse_send_status " +
                    " == 0"

        return getDataTransactions(
            context,
            where,
            "date  DESC"
        )
    }

    /**
     * Loads the matching transaction rows and then fills each one with its children. A result of n
     * transactions costs the main query plus several queries per transaction. whereCondition and
     * orderCondition are handed to getAllData unchanged.
     */
    @JvmStatic
    private fun getDataTransactions(
        context: Context,
        whereCondition: String,
        orderCondition: String
    ): MutableList<JJETransactionExpenseModel> {

        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val cvTransactionExpense: JJETransactionExpenseModelContentValues =
            JJETransactionExpenseModelContentValues()
        val list: MutableList<JJETransactionExpenseModel> =
            cvTransactionExpense.getAllData(db, whereCondition, orderCondition) as MutableList<JJETransactionExpenseModel>

        val listSize: Int = list.size

        // listSize is read once; the loop only fills existing entries and never adds or removes
        // list items.
        for (i in 0 until listSize) {

            list[i].extraApproverList =
                getAllExtraApproverTransaction(
                    context,
                    list[i].trxId,
                    list[i].trxLocalId
                )
            list[i].memberList = getAllMemberTransaction(context, list[i].trxId, list[i].trxLocalId)
            // addTrxAdditionalDataList, addTrxReceipts and the addAll calls below append to
            // whatever lists the model already holds. Approvers, members, owner and tax are
            // instead assigned outright.
            list[i].addTrxAdditionalDataList(
                getAdditionalInputModels(
                    context,
                    list[i].trxId,
                    list[i].trxLocalId,
                    "Reimbursement",
                    0L,
                    0L
                )
            )
            list[i].addTrxReceipts(getReceipt(context, list[i].trxId, list[i].trxLocalId))
            // getOwnershipTransaction and getTaxModel return an empty model when no row exists, so
            // a missing row does not leave ownership or taxModel null.
            list[i].ownership =
                getOwnershipTransaction(
                    context,
                    list[i].trxId,
                    list[i].trxLocalId
                )
            list[i].taxModel =
                getTaxModel(
                    context,
                    list[i].trxId,
                    list[i].trxLocalId
                )
            list[i].dynamicCategoryList.addAll(
                JJEDatabaseCategoryManager.getDynamicCategoryModelList(
                    context,
                    list[i].trxId,
                    list[i].trxLocalId,
                    "Reimbursement"
                )
            )
            list[i].projectList.addAll(
                getListProject(
                    context,
                    list[i].trxId,
                    list[i].trxLocalId,
                    "Reimbursement"
                )
            )
        }

        return list
    }

    /**
     * Returns all receipt rows whose trx_id and trx_local_id match the pair, with no ordering
     * given.
     */
    @JvmStatic
    private fun getReceipt(
        context: Context,
        id: Long,
        localId: Long
    ): MutableList<JJEReceiptModel> {
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val cvReceipt: JJEReceiptModelContentValues =
            JJEReceiptModelContentValues()
        val where: String = ("trx_id" +
                "  = " + id + "  AND trx_local_id" +
                "  = " + localId)

        return cvReceipt.getAllData(db, where, "") as MutableList<JJEReceiptModel>
    }


    /**
     * Reads the invoice tax row linked to the transaction and attaches its withholding rows,
     * looked up by the invoice's own id and local id. With no row it returns a new
     * JJEInvoiceTaxModel, so callers always get a non-null model.
     */
    @JvmStatic
    private fun getTaxModel(
        context: Context,
        id: Long,
        localId: Long
    ): JJEInvoiceTaxModel {
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val cvInvoiceTax: JJETaxModelContentValues =
            JJETaxModelContentValues()
        val where: String = ("transaction_id" +
                "  = " + id + "  AND transaction_local_id" +
                "  = " + localId)

        return cvInvoiceTax.getData(db, where)?.apply {
            this.withHoldingTaxModels = getWithHoldingModels(context, this.invoiceId, this.invoiceLocalId)
        } ?: JJEInvoiceTaxModel()
    }

    /**
     * Withholding rows of one invoice tax, ordered by local_id ascending.
     */
    @JvmStatic
    private fun getWithHoldingModels(
        context: Context,
        taxId: Long,
        taxLocalId: Long
    ): MutableList<JJEWithHoldingTaxModel> {
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val withHoldingTax: JJEWithHoldingTaxModelContentValues =
            JJEWithHoldingTaxModelContentValues()
        val where: String = ("tax_id" +
                "   = " + taxId + "  AND tax_local_id" +
                "  = " + taxLocalId)
        val order: String = "local_id  ASC"

        return withHoldingTax.getAllData(db, where, order) as MutableList<JJEWithHoldingTaxModel>
    }


    /**
     * Deletes one receipt, identified by its local_id together with its transaction's id pair.
     * Unlike the save and delete paths above, it opens no database transaction of its own.
     */
    @JvmStatic
    fun deleteReceipt(
        context: Context,
        transactionId: Long,
        transactionLocalId: Long,
        receiptLocalId: Long
    ) {
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val cvReceipt: JJEReceiptModelContentValues =
            JJEReceiptModelContentValues()

        cvReceipt.delete(
            db,
            ("trx_id  = " + transactionId +
                    "  AND trx_local_id" +
                    "  = " + transactionLocalId + "  AND  local_id = " + receiptLocalId)
        )

    }

//    UPDATE DATABASE

    @JvmStatic
    fun updateTransactionReimbursementStatus(
        context: Context,
        model: JJETransactionExpenseModel,
        expenseId: Long,
        reimburseStatus: String,
        reimburseSendStatus: Int,
        timeZone: String,
        offlineReimburseDate: Long,
        reimburseAmount: Double
    ) {

        // Copies the new reimbursement values onto the caller's model, then writes the whole model
        // back. The row is matched on id only, so every row with that server id is updated,
        // whatever its local_id.
        val cvTransactionExpense: JJETransactionExpenseModelContentValues =
            JJETransactionExpenseModelContentValues()
        model.trxReimburseStatus = reimburseStatus
        model.trxReimburseSendStatus = reimburseSendStatus
        model.trxOfflineTimeZone = timeZone
        // A zero offlineReimburseDate keeps the model's existing date, and a reimburseAmount of
        // zero or less keeps its existing amount. For example, passing 0L and 0.0 changes only the
        // status, send status and time zone.
        if (offlineReimburseDate != 0L) {
            model.trxOfflineReimburseDateLong = offlineReimburseDate
        }
        if (reimburseAmount > 0) {
            model.trxReimbursedAmount = reimburseAmount
        }

        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        db.writableDatabase.beginTransaction()

        cvTransactionExpense.update(
            db,
            model,
            "id  = " + expenseId
        )

        db.writableDatabase.setTransactionSuccessful()
        db.writableDatabase.endTransaction()
    }

    /**
     * Each matching model is written to the row with that id and its own local_id. For example,
     * with models whose trxId values are 5, 7 and 5 and an expenseId of 5, the first and third are
     * updated and the second is left untouched.
     */
    @JvmStatic
    fun updateTransactionReimbursementStatus(
        context: Context,
        models: List<JJETransactionExpenseModel>,
        expenseId: Long,
        reimburseStatus: String,
        reimburseSendStatus: Int,
        timeZone: String,
        offlineReimburseDate: Long,
        reimburseAmount: Double
    ) {

        val cvTransactionExpense: JJETransactionExpenseModelContentValues =
            JJETransactionExpenseModelContentValues()
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        db.writableDatabase.beginTransaction()

        // The answer for one expense goes to the sent model of that id only; all the updates are
        // committed together in one transaction.
        for (model in models) {
            if (model.trxId != expenseId) continue
            model.trxReimburseStatus = reimburseStatus
            model.trxReimburseSendStatus = reimburseSendStatus
            model.trxOfflineTimeZone = timeZone
            if (offlineReimburseDate != 0L) {
                model.trxOfflineReimburseDateLong = offlineReimburseDate
            }
            if (reimburseAmount > 0) {
                model.trxReimbursedAmount = reimburseAmount
            }

            cvTransactionExpense.update(
                db, model,
                "id = $expenseId AND local_id = ${model.trxLocalId}"
            )
        }

        db.writableDatabase.setTransactionSuccessful()
        db.writableDatabase.endTransaction()
    }

    /**
     * Sets trxSendStatus on the caller's model and writes the model to the row matching both ids.
     * The value drives the list queries above. A value of 2 drops the row from the categorized and
     * uncategorized lists. Any non-zero value puts the row in getSendDataExpenses and makes
     * isAvailableToInsertTransaction refuse a checked save.
     */
    @JvmStatic
    fun updateTransactionSendStatus(
        context: Context,
        model: JJETransactionExpenseModel,
        expenseId: Long,
        expenseLocalId: Long,
        sendStatus: Int
    ) {

        val cvTransactionExpense: JJETransactionExpenseModelContentValues =
            JJETransactionExpenseModelContentValues()
        model.trxSendStatus = sendStatus

        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        db.writableDatabase.beginTransaction()

        cvTransactionExpense.update(
            db,
            model,
            ("id = $expenseId " +
                    " AND  local_id = $expenseLocalId")
        )

        db.writableDatabase.setTransactionSuccessful()
        db.writableDatabase.endTransaction()

    }

    /**
     * Points every receipt whose url_large equals oldUrl at receiptUrl for all three sizes and
     * sets its isDelete flag. The lookup runs before the database transaction starts, and all the
     * updates are committed together.
     */
    @JvmStatic
    fun updateReceipt(
        context: Context,
        oldUrl: String,
        receiptUrl: String,
        isDelete: Boolean
    ) {

        val cvReceipt: JJEReceiptModelContentValues =
            JJEReceiptModelContentValues()
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        // sqlEscapeString wraps oldUrl in single quotes and doubles any quote inside it, so the
        // URL is compared as one SQL string literal.
        val models: List<JJEReceiptModel> = cvReceipt.getAllData(
            db,
            "url_large=" + DatabaseUtils.sqlEscapeString(oldUrl),
            ""
        )

        db.writableDatabase.beginTransaction()

        for (model in models) {
            model.receiptUrlLarge = receiptUrl
            model.receiptUrlMedium = receiptUrl
            model.receiptUrlSmall = receiptUrl
            model.isDelete = isDelete

            // trxId and trxLocalId are nullable on the receipt model, and the content values get
            // the transaction ids only when both are present.
            model.trxId?.let { id ->
                model.trxLocalId?.let { localId ->
                    cvReceipt.setUpExtraData(id, localId)
                }
            }
            // The row is matched on all four key columns read from this same receipt.
            cvReceipt.update(
                db, model,
                "id  = ${model.id}" +
                        "  AND trx_id  = ${model.trxId}" +
                        "  AND  trx_local_id  = ${model.trxLocalId}" +
                        "  AND local_id  = ${model.localId}"
            )
        }

        db.writableDatabase.setTransactionSuccessful()
        db.writableDatabase.endTransaction()
    }

    /*
     * ============================================
     * SAVE & GET TRANSACTION EXPENSE MANAGER
     * ============================================
     */

    @JvmStatic
    private fun saveReceipts(
        context: Context,
        models: MutableList<JJEReceiptModel>,
        transactionId: Long,
        transactionLocalId: Long
    ) {
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        val cvReceipt: JJEReceiptModelContentValues =
            JJEReceiptModelContentValues()

        for (model in models) {

            // setUpExtraData is repeated before every createData with the same values, so each
            // inserted receipt carries this transaction's trx_id and trx_local_id.
            cvReceipt.setUpExtraData(transactionId, transactionLocalId)

            cvReceipt.createData(db, model)
        }
    }

    /**
     * Returns true when no stored row with this id and local id has a non-zero send_status or
     * reimburse_send_status. A transaction never saved counts as available. The check runs the
     * full getDataTransactions load, children included, only to count the rows.
     */
    @JvmStatic
    private fun isAvailableToInsertTransaction(
        context: Context,
        model: JJETransactionExpenseModel
    ): Boolean {

        val where: String = ("( send_status " +
                "!= 0 " +
                " OR " +
                "reimburse_send_status" + " != " +
                "0" + " ) AND " + "id" + " == " +
                model.trxId + "  AND " + "local_id" + " ==  " + model.trxLocalId)

        return getDataTransactions(context, where, "").size == 0
    }

    @JvmStatic
    private fun saveListMemberExpense(
        context: Context,
        models: MutableList<JJUPersonModel>,
        transactionId: Long,
        transactionLocalId: Long
    ) {
        // Each member gets its own saveMembersExpense call, which builds new content values and
        // links the row to the transaction ids before inserting it.
        for (model in models) {
            saveMembersExpense(context, model, transactionId, transactionLocalId)
        }
    }

    @JvmStatic
    private fun saveMembersExpense(
        context: Context,
        model: JJUPersonModel,
        transactionId: Long,
        transactionLocalId: Long
    ) {
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        val cvMember: JJEMemberTransactionModelContentValues =
            JJEMemberTransactionModelContentValues()

        cvMember.setUpExtraData(transactionId, transactionLocalId)

        cvMember.createData(db, model)
    }

    @JvmStatic
    private fun saveListExtraApproverExpense(
        context: Context,
        models: MutableList<JJUPersonModel>,
        transactionId: Long,
        transactionLocalId: Long
    ) {

        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        val cvExtraApprover: JJEExtraApproverTransactionModelContentValues =
            JJEExtraApproverTransactionModelContentValues()

        // Extra approvers are inserted in list order with the transaction ids.
        // getAllExtraApproverTransaction reads them back ordered by ref_id instead.
        for (model in models) {
            cvExtraApprover.setUpExtraData(transactionId, transactionLocalId)

            cvExtraApprover.createData(db, model)
        }
    }

    @JvmStatic
    private fun saveOwnershipExpense(
        context: Context,
        model: JJUPersonModel,
        transactionId: Long,
        transactionLocalId: Long
    ) {
        // Writes the single ownership row for the transaction. saveTransactionExpense clears any
        // previous ownership row before calling this.
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)

        val cvMember: JJEOwnershipTransactionModelContentValues =
            JJEOwnershipTransactionModelContentValues()

        cvMember.setUpExtraData(transactionId, transactionLocalId)

        cvMember.createData(db, model)

    }

    @JvmStatic
    fun getAllMemberTransaction(
        context: Context,
        transactionId: Long,
        transactionLocalId: Long
    ): MutableList<JJUPersonModel> {

        // Members linked to the transaction id pair, with no ordering given.
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val where: String = ("transaction_id" + "  =  " + transactionId +
                "  AND  " + "transaction_local_id" + "  = " + transactionLocalId)

        val cvMemberTrx: JJEMemberTransactionModelContentValues =
            JJEMemberTransactionModelContentValues()

        return cvMemberTrx.getAllData(db, where, "") as MutableList<JJUPersonModel>
    }

    @JvmStatic
    fun getOwnershipTransaction(
        context: Context,
        transactionId: Long,
        transactionLocalId: Long
    ): JJUPersonModel? {

        // Returns the ownership person for the transaction, or a new empty JJUPersonModel when no
        // row matches.
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val where: String = ("transaction_id" + "  =  " + transactionId +
                "  AND  " + "transaction_local_id" + "  = " + transactionLocalId)

        val cvOwnershipTrx: JJEOwnershipTransactionModelContentValues =
            JJEOwnershipTransactionModelContentValues()
        return if (cvOwnershipTrx.getData(db, where) == null) JJUPersonModel() else cvOwnershipTrx.getData(db, where)
    }

    @JvmStatic
    fun getAllExtraApproverTransaction(
        context: Context,
        transactionId: Long,
        transactionLocalId: Long
    ): MutableList<JJUPersonModel> {

        // Extra approvers for the transaction, sorted by ref_id ascending.
        val db: JJUDatabaseHelper = JJEDatabaseManager.getSingleton(context)
        val where: String = ("transaction_id" + " = " + transactionId +
                "  AND " + "transaction_local_id" + "  = " + transactionLocalId)

        val cvExtraApprover: JJEExtraApproverTransactionModelContentValues =
            JJEExtraApproverTransactionModelContentValues()

        return cvExtraApprover.getAllData(
            db, where,
            "ref_id" + "  ASC"
        ) as MutableList<JJUPersonModel>
    }


}
