/*
 * Stores cash advance records in the app's SQLite database and reads them back with all their
 * child rows. Each record is identified by the pair id and localId. Every child table points back
 * to its parent through that pair, under column names that differ by table: ca_id/ca_local_id,
 * trx_id/trx_local_id or parent_id/parent_local_id. Saving writes the parent row, deletes the
 * existing children for the pair, then inserts the children held in the model's lists. Reading
 * runs one query for the parent rows, then one query per child table for each record. Shared
 * tables tell cash advance rows apart by the type value 'Pre-Approval', so save, read and delete
 * must all pass that exact string.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context
import android.database.DatabaseUtils

import com.synodex.jojoexpenselib.manager.database.values.JJEAdditionalDataGroupModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEAdditionalDataModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEBatchExtraApproverCashAdvanceModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJECategoryCashAdvanceModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJECreatorModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEDocumentModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEExtraApproverCashAdvanceModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMemberCashAdvanceModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMultiplePickerAdditionalDataContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEOwnershipCashAdvanceModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEProjectContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJETagCashAdvanceModelContentValues
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel

import java.util.Date

object JJEDatabaseCashAdvanceManager : JJEBasicDatabaseManager() {

    /**
     * Saves one cash advance and replaces all of its children inside a single transaction. The
     * parent row goes in first, then every child table is cleared for the record's id/localId
     * pair, then the model's current lists are written. Because of the clearing, an empty list in
     * the model leaves that child table with no rows for the record. An item the caller removed
     * from a list therefore disappears from the database instead of lingering.
     */
    @JvmStatic
    fun saveCashAdvance(context: Context, model: JJECategoryCashAdvanceModel) {
        val cashAdvanceContentValues = JJECategoryCashAdvanceModelContentValues()
        val documentContentValues = JJEDocumentModelContentValues()
        val additionalDataContentValues = JJEAdditionalDataModelContentValues()
        val additionalDataGroupContentValues = JJEAdditionalDataGroupModelContentValues()
        val tagContentValues = JJETagCashAdvanceModelContentValues()
        val memberContentValues = JJEMemberCashAdvanceModelContentValues()
        val extraApproverContentValues = JJEExtraApproverCashAdvanceModelContentValues()
        val extraApproverBatchContentValues = JJEBatchExtraApproverCashAdvanceModelContentValues()
        val ownerhipContentValues = JJEOwnershipCashAdvanceModelContentValues()
        val multiplePickerContentValues = JJEMultiplePickerAdditionalDataContentValues()
        val creatorContentValues = JJECreatorModelContentValues()
        val projectContentValues = JJEProjectContentValues()

        // The nested save helpers look the manager up again through getSingleton(context) rather
        // than receiving dbUtil, so they write through the same manager that opened this
        // transaction.
        val dbUtil = JJEDatabaseManager.getSingleton(context)
        val db = dbUtil.writableDatabase

        // Android commits a transaction at endTransaction only if setTransactionSuccessful was
        // called first. Every write below is grouped with the parent row.
        db.beginTransaction()

        //update to sql
        cashAdvanceContentValues.createData(dbUtil, model)
        // The clearing has to happen before the save calls below. Otherwise re-saving a record
        // would add a second copy of each child row.
        documentContentValues.delete(
                dbUtil, "ca_id = " +
                model.id + "  AND ca_local_id" +
                " = " + model.localId
        )

        // The 'Pre-Approval' filter limits the delete to cash advance rows, so rows of other types
        // that share this table and happen to have the same trx_id/trx_local_id stay in place.
        additionalDataContentValues.delete(
                dbUtil, "trx_id = " +
                model.id + " AND  trx_local_id" +
                " = " + model.localId + "  AND " +
                "type ='Pre-Approval'"
        )

        // Unlike the additional data delete above, this where clause has no type condition. It
        // removes every group row for the pair whatever its type.
        additionalDataGroupContentValues.delete(
                dbUtil, "trx_id = " +
                model.id + "  AND trx_local_id" +
                " = " + model.localId
        )

        // Tag rows use parent_id/parent_local_id as their link columns, while members and
        // approvers use ca_id/ca_local_id.
        tagContentValues.delete(
                dbUtil, "parent_id = " +
                model.id + "  AND " +
                "parent_local_id = " + model.localId
        )

        memberContentValues.delete(
                dbUtil, "ca_id = " +
                model.id + "  AND " +
                "ca_local_id = " + model.localId
        )

        extraApproverContentValues.delete(
                dbUtil, "ca_id = " +
                model.id + "  AND ca_local_id" +
                " = " + model.localId
        )

        extraApproverBatchContentValues.delete(
                dbUtil, "ca_id = " +
                model.id + "  AND " +
                "ca_local_id = " + model.localId
        )

        ownerhipContentValues.delete(
                dbUtil, "ca_id = " +
                model.id + "  AND " +
                "ca_local_id = " + model.localId
        )

        // Multiple-picker rows are cleared by the same pair and type as the additional data rows
        // above.
        multiplePickerContentValues.delete(
                dbUtil, "trx_id = " +
                model.id + "  AND " +
                "trx_local_id = " + model.localId + "  AND " +
                "type = 'Pre-Approval'"
        )

        creatorContentValues.delete(
                dbUtil, "ca_id = " +
                model.id + "  AND " +
                "ca_local_id = " + model.localId
        )

        // Project rows are filtered by type as well. saveListProject below writes them back with
        // the same 'Pre-Approval' type.
        projectContentValues.delete(
                dbUtil, "parent_id = " +
                model.id + " AND " +
                "parent_local_id = " + model.localId + " AND " +
                "type = 'Pre-Approval'"
        )
        //entries

        saveAttachDocuments(
                context, model.cashAdvanceAttachDocumentList,
                model.id, model.localId
        )

        // The type string must match the one used in the delete above and in
        // getAdditionalInputModels when reading. Otherwise saved rows would be orphaned or missed.
        saveAdditionalInput(
                context,
                model.cashAdvanceAdditionalDataList,
                model.id, model.localId, "Pre-Approval", 0, 0
        )

        saveTagCashAdvance(context, model.cashAdvanceTagList, model.id, model.localId)

        saveListMemberCashAdvance(
                context, model.membersList,
                model.id, model.localId
        )

        saveListExtraApproverCashAdvance(
                context, model.extraApproverList,
                model.id, model.localId
        )

        saveListExtraApproverBatch(
                context, model.extraApproverBatchList,
                model.id, model.localId
        )

        // Dynamic categories go through the category manager with the same pair and type that the
        // reader later passes to getDynamicCategoryModelList.
        JJEDatabaseCategoryManager.saveDynamicCategory(
                context, model.id, model.localId,
                "Pre-Approval", model.dynamicCategoryList
        )

        saveListProject(context, model.projectList, model.id, model.localId, "Pre-Approval")

        // Ownership is written only for a real person, meaning a non-null model with a non-zero
        // id. The old ownership row was already deleted above, so a missing or zero-id owner
        // leaves no ownership row. A later read then returns an empty JJUPersonModel for the
        // owner.
        if (model.ownership != null && model.ownership!!.id != 0L) {
            saveOwnershipCashAdvance(context, model.ownership, model.id, model.localId)
        }

        // The creator follows the same rule as ownership. A null creator or an id of 0 leaves the
        // creator table empty for this record.
        if (model.creator != null && model.creator!!.id != 0L) {
            saveCreatorCashAdvance(context, model.creator, model.id, model.localId)
        }

        // Marks success and then ends, which commits everything written since beginTransaction in
        // one step.
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Same replace-children logic as the single-model overload, applied to each model in turn. All
     * models share one transaction, so the whole batch is committed together at the end. An empty
     * list begins and commits a transaction that contains no writes.
     */
    @JvmStatic
    fun saveCashAdvance(context: Context, models: List<JJECategoryCashAdvanceModel>) {
        val cashAdvanceContentValues = JJECategoryCashAdvanceModelContentValues()
        val documentContentValues = JJEDocumentModelContentValues()
        val additionalDataContentValues = JJEAdditionalDataModelContentValues()
        val additionalDataGroupContentValues = JJEAdditionalDataGroupModelContentValues()
        val tagContentValues = JJETagCashAdvanceModelContentValues()
        val memberContentValues = JJEMemberCashAdvanceModelContentValues()
        val extraApproverContentValues = JJEExtraApproverCashAdvanceModelContentValues()
        val extraApproverBatchContentValues = JJEBatchExtraApproverCashAdvanceModelContentValues()
        val ownerhipContentValues = JJEOwnershipCashAdvanceModelContentValues()
        val multiplePickerContentValues = JJEMultiplePickerAdditionalDataContentValues()
        val creatorContentValues = JJECreatorModelContentValues()
        val projectContentValues = JJEProjectContentValues()

        val dbUtil = JJEDatabaseManager.getSingleton(context)
        val db = dbUtil.writableDatabase

        // One transaction wraps the loop, not each iteration, so every model's writes are
        // committed together by the single setTransactionSuccessful/endTransaction pair after the
        // loop.
        db.beginTransaction()

        //save to sql
        for (model in models) {

            //update to sql
            cashAdvanceContentValues.createData(dbUtil, model)
            // Each model's children are cleared by that model's own id/localId pair before its
            // lists are written back, as in the single-model save.
            documentContentValues.delete(
                    dbUtil, "ca_id = " +
                    model.id + "  AND ca_local_id" +
                    " = " + model.localId
            )

            additionalDataContentValues.delete(
                    dbUtil, "trx_id = " +
                    model.id + " AND trx_local_id" +
                    " = " + model.localId + "  AND " +
                    "type = 'Pre-Approval'"
            )

            additionalDataGroupContentValues.delete(
                    dbUtil, "trx_id = " +
                    model.id + "  AND trx_local_id" +
                    " = " + model.localId
            )

            tagContentValues.delete(dbUtil, "parent_id =  " +
                    model.id + " AND parent_local_id" +
                    " = " + model.localId)

            memberContentValues.delete(dbUtil,
                    "ca_id = " +
                            model.id + "  AND ca_local_id" +
                            " = " + model.localId)

            extraApproverContentValues.delete(dbUtil,
                    "ca_id = " +
                            model.id + "  AND ca_local_id" +
                            " = " + model.localId)

            extraApproverBatchContentValues.delete(
                    dbUtil, "ca_id = " +
                    model.id + "  AND ca_local_id" +
                    " = " + model.localId
            )

            ownerhipContentValues.delete(dbUtil,
                    "ca_id = " +
                            model.id + " AND ca_local_id" +
                            " = " + model.localId)

            multiplePickerContentValues.delete(dbUtil,
                    "trx_id = " +
                            model.id + "  AND trx_local_id" +
                            " = " + model.localId + "  AND " +
                            "type = 'Pre-Approval'")

            creatorContentValues.delete(
                    dbUtil, "ca_id = " +
                    model.id + "  AND " +
                    "ca_local_id = " + model.localId
            )

            projectContentValues.delete(
                    dbUtil, "parent_id = " +
                    model.id + " AND parent_local_id = " +
                    model.localId + " AND type = " +
                    "'Pre-Approval'"
            )
            //entries
            saveAttachDocuments(context, model.cashAdvanceAttachDocumentList, model.id, model.localId)

            saveAdditionalInput(
                    context,
                    model.cashAdvanceAdditionalDataList, model.id,
                    model.localId, "Pre-Approval", 0, 0
            )

            saveTagCashAdvance(context, model.cashAdvanceTagList, model.id, model.localId)

            saveListMemberCashAdvance(context, model.membersList, model.id, model.localId)

            saveListExtraApproverCashAdvance(context, model.extraApproverList, model.id, model.localId)

            saveListExtraApproverBatch(context, model.extraApproverBatchList, model.id, model.localId)

            JJEDatabaseCategoryManager.saveDynamicCategory(
                    context, model.id, model.localId,
                    "Pre-Approval", model.dynamicCategoryList
            )

            saveListProject(context, model.projectList, model.id, model.localId, "Pre-Approval")

            // The same non-null and non-zero-id guard as in the single save decides whether an
            // ownership or creator row is written for this model.
            if (model.ownership != null && model.ownership!!.id != 0L) {
                saveOwnershipCashAdvance(context, model.ownership, model.id, model.localId)
            }

            if (model.creator != null && model.creator!!.id != 0L) {
                saveCreatorCashAdvance(context, model.creator, model.id, model.localId)
            }
        }
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Writes one document row. setUpExtraData receives the parent's id and localId before
     * createData runs, which is what ties the row to its cash advance.
     */
    @JvmStatic
    private fun saveAttachDocument(
            context: Context, model: JJUAttachDocumentModel,
            parentId: Long, parentLocalId: Long
    ) {
        val contentValues = JJEDocumentModelContentValues()
        // Must run before createData, because createData is the call that writes the row.
        contentValues.setUpExtraData(parentId, parentLocalId)
        contentValues.createData(JJEDatabaseManager.getSingleton(context), model)
    }

    /**
     * Writes each document in list order. An empty list writes nothing.
     */
    @JvmStatic
    private fun saveAttachDocuments(
            context: Context, models: List<JJUAttachDocumentModel>,
            parentId: Long, parentLocalId: Long
    ) {
        for (model in models) {
            saveAttachDocument(context, model, parentId, parentLocalId)
        }
    }

    /**
     * Single-tag overload. Kotlin picks this one or the list overload below from the argument
     * type.
     */
    @JvmStatic
    private fun saveTagCashAdvance(
            context: Context, model: JJETagCashAdvanceModel,
            parentId: Long, parentLocalId: Long
    ) {
        val contentValues = JJETagCashAdvanceModelContentValues()
        contentValues.setUpExtraData(parentId, parentLocalId)
        contentValues.createData(JJEDatabaseManager.getSingleton(context), model)
    }

    /**
     * Writes one member row linked to the parent pair.
     */
    @JvmStatic
    private fun saveMembersCashAdvance(
            context: Context, model: JJUPersonModel,
            parentId: Long, parentLocalId: Long
    ) {
        val contentValues = JJEMemberCashAdvanceModelContentValues()
        contentValues.setUpExtraData(parentId, parentLocalId)
        contentValues.createData(JJEDatabaseManager.getSingleton(context), model)
    }

    /**
     * Accepts a nullable person. The parent keys are set first, and no row is written when the
     * model is null.
     */
    @JvmStatic
    private fun saveOwnershipCashAdvance(
            context: Context, model: JJUPersonModel?,
            parentId: Long, parentLocalId: Long
    ) {
        val contentValues = JJEOwnershipCashAdvanceModelContentValues()
        contentValues.setUpExtraData(parentId, parentLocalId)
        if (model != null) {
            contentValues.createData(JJEDatabaseManager.getSingleton(context), model)
        }
    }

    /**
     * Writes one extra approver row linked to the parent pair.
     */
    @JvmStatic
    private fun saveExtraApproverCashAdvance(
            context: Context, model: JJUPersonModel,
            parentId: Long, parentLocalId: Long
    ) {
        val extraApproverCashAdvanceContentValues = JJEExtraApproverCashAdvanceModelContentValues()
        extraApproverCashAdvanceContentValues.setUpExtraData(parentId, parentLocalId)
        extraApproverCashAdvanceContentValues.createData(
                JJEDatabaseManager.getSingleton(context),
                model
        )
    }

    /**
     * Writes one batch extra approver row. It is stored through its own content values class,
     * separate from the plain extra approver rows.
     */
    @JvmStatic
    private fun saveExtraApproverBatch(
            context: Context, model: JJUPersonModel,
            parentId: Long, parentLocalId: Long
    ) {
        val extraApproverBatchCashAdvanceContentValues =
                JJEBatchExtraApproverCashAdvanceModelContentValues()
        extraApproverBatchCashAdvanceContentValues.setUpExtraData(parentId, parentLocalId)
        extraApproverBatchCashAdvanceContentValues.createData(
                JJEDatabaseManager.getSingleton(context),
                model
        )
    }

    /**
     * Writes one creator row, or nothing when the model is null.
     */
    @JvmStatic
    private fun saveCreatorCashAdvance(
            context: Context, model: JJUPersonModel?,
            parentId: Long, parentLocalId: Long
    ) {
        val creatorContentValues = JJECreatorModelContentValues()
        creatorContentValues.setUpExtraData(parentId, parentLocalId)
        if (model != null) {
            creatorContentValues.createData(JJEDatabaseManager.getSingleton(context), model)
        }
    }

    /**
     * List overload that hands each tag to the single-tag overload above.
     */
    @JvmStatic
    private fun saveTagCashAdvance(
            context: Context, models: List<JJETagCashAdvanceModel>,
            parentId: Long, parentLocalId: Long
    ) {
        for (model in models) {
            saveTagCashAdvance(context, model, parentId, parentLocalId)
        }
    }

    /**
     * Writes every member in the list through saveMembersCashAdvance. An empty list writes
     * nothing.
     */
    @JvmStatic
    private fun saveListMemberCashAdvance(
            context: Context, models: List<JJUPersonModel>,
            parentId: Long, parentLocalId: Long
    ) {
        for (model in models) {
            saveMembersCashAdvance(context, model, parentId, parentLocalId)
        }
    }

    /**
     * Writes each extra approver in list order. Reads return them sorted by ref_id rather than by
     * insertion order.
     */
    @JvmStatic
    private fun saveListExtraApproverCashAdvance(
            context: Context, models: List<JJUPersonModel>,
            parentId: Long, parentLocalId: Long
    ) {
        for (model in models) {
            saveExtraApproverCashAdvance(context, model, parentId, parentLocalId)
        }
    }

    /**
     * Writes each batch extra approver in turn through saveExtraApproverBatch.
     */
    @JvmStatic
    private fun saveListExtraApproverBatch(
            context: Context, models: List<JJUPersonModel>,
            parentId: Long, parentLocalId: Long
    ) {
        for (model in models) {
            saveExtraApproverBatch(context, model, parentId, parentLocalId)
        }
    }

    /**
     * Removes a cash advance and its child rows, matched by the id/localId pair. Each delete runs
     * on its own, outside any transaction. The parent row is matched on id and local_id, while the
     * children are matched on their own link columns.
     */
    @JvmStatic
    fun deleteCashAdvance(context: Context, cashAdvanceId: Long, cashAdvanceLocalId: Long) {
        val where = "id=" + cashAdvanceId + " AND " +
                "local_id=" + cashAdvanceLocalId

        val cashAdvanceContentValues = JJECategoryCashAdvanceModelContentValues()
        val additionalDataContentValues = JJEAdditionalDataModelContentValues()
        val additionalDataGroupContentValues = JJEAdditionalDataGroupModelContentValues()
        val tagContentValues = JJETagCashAdvanceModelContentValues()
        val extraApproverContentValues = JJEExtraApproverCashAdvanceModelContentValues()
        val memberContentValues = JJEMemberCashAdvanceModelContentValues()
        val ownershipContentValues = JJEOwnershipCashAdvanceModelContentValues()
        val documentContentValues = JJEDocumentModelContentValues()
        val extraApproverBatchContentValues = JJEBatchExtraApproverCashAdvanceModelContentValues()
        val creatorContentValues = JJECreatorModelContentValues()
        val projectContentValues = JJEProjectContentValues()

        val dbUtil = JJEDatabaseManager.getSingleton(context)

        //delete from sql
        cashAdvanceContentValues.delete(dbUtil, where)

        // This delete has no type condition, unlike the one in saveCashAdvance. It removes
        // additional data rows of any type that match trx_id and trx_local_id.
        additionalDataContentValues.delete(
                dbUtil,
                "trx_id = " + cashAdvanceId +
                        "  AND trx_local_id = " + cashAdvanceLocalId
        )

        additionalDataGroupContentValues.delete(
                dbUtil,
                "trx_id = " + cashAdvanceId + "  AND " +
                        "trx_local_id = " + cashAdvanceLocalId
        )

        tagContentValues.delete(
                dbUtil, "parent_id = " + cashAdvanceId +
                "  AND parent_local_id = " + cashAdvanceLocalId
        )

        extraApproverContentValues.delete(dbUtil, "ca_id = " + cashAdvanceId +
                " AND ca_local_id = " + cashAdvanceLocalId)

        memberContentValues.delete(dbUtil, "ca_id = " + cashAdvanceId +
                "  AND ca_local_id = " + cashAdvanceLocalId)

        ownershipContentValues.delete(dbUtil, "ca_id = " + cashAdvanceId +
                " AND ca_local_id = " + cashAdvanceLocalId)

        documentContentValues.delete(dbUtil, "ca_id = " + cashAdvanceId +
                " AND ca_local_id = " + cashAdvanceLocalId)

        extraApproverBatchContentValues.delete(dbUtil, "ca_id = " + cashAdvanceId +
                " AND ca_local_id = " + cashAdvanceLocalId)

        creatorContentValues.delete(dbUtil, "ca_id = " + cashAdvanceId +
                " AND ca_local_id = " + cashAdvanceLocalId)

        // Projects are deleted only where type is 'Pre-Approval'. Project rows of other types for
        // the same ids stay.
        projectContentValues.delete(dbUtil, "parent_id = " + cashAdvanceId +
                " AND parent_local_id = " + cashAdvanceLocalId + " AND type = 'Pre-Approval'")
    }

    /**
     * Deletes a single attached document. The row must match both the parent pair and the
     * document's own local_id, so a document with that local_id under a different cash advance is
     * left alone.
     */
    @JvmStatic
    fun deleteDocumentByParent(
            context: Context, cashAdvanceId: Long,
            cashAdvanceLocalId: Long, documentLocalId: Long
    ) {
        val where = "ca_id =  " + cashAdvanceId + "  AND " +
                "ca_local_id = " + cashAdvanceLocalId + "  AND " +
                "local_id = " + documentLocalId

        val documentContentValues = JJEDocumentModelContentValues()

        val dbUtil = JJEDatabaseManager.getSingleton(context)

        //delete from sql
        documentContentValues.delete(dbUtil, where)
    }

    /**
     * Returns the stored sendStatus for the record, or 0 when no row matches. With several
     * matching rows the loop keeps overwriting oldStatus, so the last row returned wins.
     */
    @JvmStatic
    fun getCashAdvanceStatus(context: Context, cashAdvanceId: Long, cashAdvanceLocalId: Long): Int {
        val contentValues = JJECategoryCashAdvanceModelContentValues()

        val where = "id  = " + cashAdvanceId +
                "  AND local_id  = " + cashAdvanceLocalId
        var oldStatus = 0

        val cashAdvanceModels =
                contentValues.getAllData(JJEDatabaseManager.getSingleton(context), where, "")

        // The emptiness check is not needed for the result, because an empty list skips the loop
        // and returns the initial 0 anyway.
        if (cashAdvanceModels.isNotEmpty()) {

            for (model in cashAdvanceModels) {
                oldStatus = model.sendStatus
            }
        }

        return oldStatus
    }

    /**
     * Same lookup as getCashAdvanceStatus but returns submitStatus. A missing record also yields
     * 0, so callers cannot tell a missing record from a stored 0.
     */
    @JvmStatic
    fun getCashAdvanceSubmitStatus(context: Context, cashAdvanceId: Long, cashAdvanceLocalId: Long): Int {
        val contentValues = JJECategoryCashAdvanceModelContentValues()

        val where = "id  = " + cashAdvanceId +
                "  AND local_id = " + cashAdvanceLocalId
        var oldStatus = 0

        val cashAdvanceModels =
                contentValues.getAllData(JJEDatabaseManager.getSingleton(context), where, "")

        if (cashAdvanceModels.isNotEmpty()) {

            for (model in cashAdvanceModels) {
                oldStatus = model.submitStatus
            }
        }

        return oldStatus
    }

    /**
     * Loads cash advances created between startDate and endDate inclusive, compared as epoch
     * milliseconds from Date.time. It also loads any advance, whatever its date, whose status is
     * neither 'rejected' nor 'closed'. Either way, rows with send_status 2 are excluded. For
     * example, a 'closed' row inside the range is returned, a 'closed' row outside it is not, and
     * an open row from long before the range is returned.
     */
    @JvmStatic
    fun getCashAdvance(context: Context, startDate: Date, endDate: Date): List<JJECategoryCashAdvanceModel> {
        val where =
                "(( created_date_long >= " + startDate.time + "  AND " +
                        "created_date_long  <= " +
                        endDate.time + " ) OR ( status  != '" +
                        "rejected' AND  status" +
                        "  != 'closed'))  AND " +
                        "send_status  != 2"
        // No direction is given, so SQLite's default ascending order applies and the oldest record
        // comes first.
        val orderBy = "created_date_long"

        return getCashAdvance(context, where, orderBy)
    }

    /**
     * Returns every record whose send_status is not 0, newest first, with all child lists loaded.
     */
    @JvmStatic
    fun getSendCashAdvance(context: Context): List<JJECategoryCashAdvanceModel> {
        val where = "send_status  != 0"
        val orderBy = "created_date_long  DESC"

        return getCashAdvance(context, where, orderBy)
    }

    /**
     * Returns every record whose submit_status is not 0, newest first, with all child lists
     * loaded.
     */
    @JvmStatic
    fun getSubmitCashAdvances(context: Context): List<JJECategoryCashAdvanceModel> {
        val where = "submit_status != 0"
        val orderBy = "created_date_long  DESC"

        return getCashAdvance(context, where, orderBy)
    }

    /**
     * Reads the document rows linked by ca_id/ca_local_id. The result is cast to MutableList so it
     * can be assigned to the model's list field.
     */
    @JvmStatic
    private fun getAttachDocument(context: Context, id: Long, localId: Long): MutableList<JJUAttachDocumentModel> {
        val documentContentValues = JJEDocumentModelContentValues()
        val where = "ca_id = " + id +
                "  AND ca_local_id  = " + localId

        return documentContentValues.getAllData(
                JJEDatabaseManager.getSingleton(context),
                where, ""
        ) as MutableList<JJUAttachDocumentModel>
    }

    /**
     * Tags are read through parent_id/parent_local_id, the same columns used when they are saved
     * and deleted.
     */
    @JvmStatic
    private fun getTagCashAdvance(context: Context, id: Long, localId: Long): MutableList<JJETagCashAdvanceModel> {
        val tagContentValues = JJETagCashAdvanceModelContentValues()

        val where = "parent_id  = " + id +
                "  AND parent_local_id  = " + localId

        return tagContentValues.getAllData(JJEDatabaseManager.getSingleton(context), where, "") as MutableList<JJETagCashAdvanceModel>

    }

    @JvmStatic
    private fun getAllMemberCashAdvance(context: Context, id: Long, localId: Long): MutableList<JJUPersonModel> {
        val memberContentValues = JJEMemberCashAdvanceModelContentValues()
        val where = "ca_id  = " + id +
                "  AND ca_local_id  = " + localId

        return memberContentValues.getAllData(JJEDatabaseManager.getSingleton(context), where, "") as MutableList<JJUPersonModel>
    }

    /**
     * Returns the stored creator, or a new empty JJUPersonModel when getData yields null. As a
     * result, a record loaded by getCashAdvance always has a non-null creator.
     */
    @JvmStatic
    private fun getCreatorCashAdvance(context: Context, id: Long, localId: Long): JJUPersonModel {
        val where = "ca_id  = " + id + "  AND ca_local_id  = " + localId
        val creatorContentValues = JJECreatorModelContentValues()

        return creatorContentValues.getData(JJEDatabaseManager.getSingleton(context), where)
                ?: return JJUPersonModel()
    }

    /**
     * Same fallback as the creator: a missing ownership row becomes an empty JJUPersonModel
     * instead of null.
     */
    @JvmStatic
    private fun getOwnershipCashAdvance(context: Context, id: Long, localId: Long): JJUPersonModel {
        val where = "ca_id  = " + id + "  AND " +
                "ca_local_id  = " + localId
        val ownershipCashAdvanceContentValues = JJEOwnershipCashAdvanceModelContentValues()

        return ownershipCashAdvanceContentValues.getData(
                JJEDatabaseManager.getSingleton(context),
                where
        )
                ?: return JJUPersonModel()
    }

    /**
     * Sorted by ref_id ascending, so approvers come back in ref_id order regardless of the order
     * they were saved in.
     */
    @JvmStatic
    private fun getAllExtraApproverCashAdvance(context: Context, id: Long, localId: Long): MutableList<JJUPersonModel> {
        val extraApproverContentValues = JJEExtraApproverCashAdvanceModelContentValues()
        val where = "ca_id  = " + id + "  AND " +
                "ca_local_id  = " + localId

        return extraApproverContentValues.getAllData(
                JJEDatabaseManager.getSingleton(context),
                where,
                "ref_id ASC"
        ) as MutableList<JJUPersonModel>
    }

    /**
     * Batch approvers are read from their own table, also sorted by ref_id ascending.
     */
    @JvmStatic
    private fun getAllExtraApproverBatchCashAdvance(context: Context, id: Long, localId: Long): MutableList<JJUPersonModel> {
        val extraApproverBatchContentValues = JJEBatchExtraApproverCashAdvanceModelContentValues()
        val where = "ca_id  = " + id + "  AND " +
                "ca_local_id  =  " + localId

        return extraApproverBatchContentValues.getAllData(
                JJEDatabaseManager.getSingleton(context),
                where,
                "ref_id ASC"
        ) as MutableList<JJUPersonModel>
    }

    /**
     * Renames a document path on every document row whose path column equals oldPath. The update
     * uses a fresh model that carries only the new documentPath.
     */
    @JvmStatic
    fun updateAttachDocumentPath(context: Context, oldPath: String, newPath: String) {
        val contentValues = JJEDocumentModelContentValues()

        val dbUtil = JJEDatabaseManager.getSingleton(context)
        val db = dbUtil.writableDatabase

        db.beginTransaction()

        val model = JJUAttachDocumentModel()
        model.documentPath = newPath
        contentValues.update(
                dbUtil,
                model,
                "path = " + DatabaseUtils.sqlEscapeString(oldPath)
        )

        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Shared loader behind the public queries. It fetches the parent rows with the given where and
     * orderBy, then fills each model's child lists with separate queries keyed by that model's
     * id/localId. N records cost one query plus about ten more per record.
     */
    @JvmStatic
    private fun getCashAdvance(context: Context, where: String, orderBy: String): MutableList<JJECategoryCashAdvanceModel> {
        val contentValues = JJECategoryCashAdvanceModelContentValues()

        val models = contentValues.getAllData(JJEDatabaseManager.getSingleton(context),
                where,
                orderBy)

        for (i in models.indices) {
            val id = models[i].id
            val localId = models[i].localId

            // Lists read by direct assignment replace whatever the model held, so each list
            // reflects the database alone.
            models[i].cashAdvanceAttachDocumentList = getAttachDocument(
                    context, id,
                    localId
            )
            models[i].cashAdvanceAdditionalDataList =
                getAdditionalInputModels(
                        context, id,
                        localId, "Pre-Approval", 0, 0
                )
            models[i].cashAdvanceTagList = getTagCashAdvance(context, id, localId)
            models[i].membersList = getAllMemberCashAdvance(context, id, localId)
            models[i].extraApproverList = getAllExtraApproverCashAdvance(context, id, localId)
            models[i].ownership = getOwnershipCashAdvance(context, id, localId)
            models[i].extraApproverBatchList = getAllExtraApproverBatchCashAdvance(context, id, localId)
            models[i].creator = getCreatorCashAdvance(context, id, localId)

            // These two lists are appended to with addAll rather than replaced. Whatever the
            // freshly loaded model already holds in them stays in front of the rows read here.
            models[i].dynamicCategoryList.addAll(
                    JJEDatabaseCategoryManager.getDynamicCategoryModelList(
                            context, id, localId,
                            "Pre-Approval"
                    )
            )
            // Projects are read through JJEDatabaseTransactionManager.getListProject with the same
            // 'Pre-Approval' type used when saving and deleting them.
            models[i].projectList.addAll(
                    JJEDatabaseTransactionManager.getListProject(context, id,
                            localId, "Pre-Approval"))
        }
        return models as MutableList<JJECategoryCashAdvanceModel>
    }

    /**
     * Returns the createdDateLong of the newest record that is neither 'rejected' nor 'closed', or
     * 0 when there is none. The rows are sorted ascending, so the last one has the largest value.
     * For example, open rows created at 100 and 180 plus a closed row at 250 give 180. Every child
     * list is loaded for each row, even though only the date is used.
     */
    @JvmStatic
    fun getModelToRequestCashAdvance(context: Context): Long {
        val where =
                "status != 'rejected' AND " +
                        "status != 'closed'"
        val orderBy = "created_date_long"

        val models = getCashAdvance(context, where, orderBy)

        if (models.size != 0) {
            return models[models.size - 1].createdDateLong
        } else {
            return 0
        }
    }

    /**
     * Sets sendStatus on the caller's model and writes the model back to the row matching its id
     * and local_id, inside a transaction.
     */
    @JvmStatic
    fun updateStatusCashAdvance(context: Context, model: JJECategoryCashAdvanceModel, status: Int) {
        // This changes the passed-in object itself, so the caller sees the new status even before
        // the database update runs.
        model.sendStatus = status

        val contentValues = JJECategoryCashAdvanceModelContentValues()

        val dbUtil = JJEDatabaseManager.getSingleton(context)
        val db = dbUtil.writableDatabase

        db.beginTransaction()

        val where = "id =  " + model.id +
                " AND local_id  = " + model.localId

        contentValues.update(dbUtil, model, where)

        db.setTransactionSuccessful()
        db.endTransaction()
    }
}
