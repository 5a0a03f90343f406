/*
 * Saves and reloads project rows and a nested tree of additional-input data through content-value
 * helpers, all bound to the shared JJEDatabaseManager singleton. An additional input is saved with
 * its multiple-picker children and its groups, and each group can hold further inputs.
 * saveAdditionalInput walks that tree depth-first, and getAdditionalInputModels and
 * getAdditionalDataGroupModels call each other to rebuild it. Rows are keyed by transaction ids,
 * type, group id and group order id, so a read finds only rows written under the same keys.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context
import android.database.DatabaseUtils

import com.synodex.jojoexpenselib.manager.database.values.JJEAdditionalDataGroupModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEAdditionalDataModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMultiplePickerAdditionalDataContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEProjectContentValues
import com.synodex.jojoexpenselib.model.JJEAdditionalDataGroupModel
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEChildAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEProjectModel

/**
 * Open so that subclasses can reach the protected additional-input helpers; it holds no fields,
 * and each call builds its own content-value objects.
 */
open class JJEBasicDatabaseManager {

    /**
     * Saves each project in list order under the same parent ids and type; an empty list writes
     * nothing.
     */
    fun saveListProject(
            context: Context,
            projectList : List<JJEProjectModel>,
            parentId : Long,
            parentLocalId : Long,
            type : String){

        for(model in projectList){
            saveProject(
                    context = context,
                    projectModel = model,
                    parentId = parentId,
                    parentLocalId = parentLocalId,
                    type = type)
        }
    }

    /**
     * The parent ids and type are put on a fresh content-values object before createData, so the
     * row is stored under the keys that getListProject later filters on.
     */
    fun saveProject(
            context : Context,
            projectModel : JJEProjectModel,
            parentId : Long,
            parentLocalId : Long,
            type : String){
        val contentValues : JJEProjectContentValues = JJEProjectContentValues()
        contentValues.parentId = parentId
        contentValues.parentLocalId = parentLocalId
        contentValues.type = type
        contentValues.createData(JJEDatabaseManager.getSingleton(context), projectModel)

    }

    /**
     * Writes each input, then its picker children keyed by the input's id and inputId, then each
     * group under that input. It then recurses into the group's inputs, using the group's id and
     * orderId as the new groupid and groupOrderId. The extras are set once before the loop and
     * every call builds fresh content-value objects, so a nested call cannot change the keys the
     * outer loop still uses.
     */
    protected fun saveAdditionalInput(context: Context, models: List<JJEAdditionalDataModel>,
                                      trxId: Long, trxLocalId: Long, type: String, groupid: Long, groupOrderId: Long){
        val additionalDataContentValues = JJEAdditionalDataModelContentValues()
        val additionalDataGroupContenValues = JJEAdditionalDataGroupModelContentValues()
        additionalDataContentValues.setExtraValue(type, trxId, trxLocalId, groupid, groupOrderId)
        for( model in models ){
            additionalDataContentValues.createData(JJEDatabaseManager.getSingleton(context), model)
            saveMultipleAdditionalInputWithoutBeginTransaction(
                    context, model.additionalDataChild, model.id, model.inputId, trxId, trxLocalId, groupid, groupOrderId, type)
            if(model.groupList.size > 0){
                for (groupModel in model.groupList){
                    // Extras are reset for every group because they depend on the current model,
                    // whose id and inputId become the group's parent keys.
                    additionalDataGroupContenValues.setUpExtraData(trxId, trxLocalId, model.id, model.inputId)
                    additionalDataGroupContenValues.createData(JJEDatabaseManager.getSingleton(context), groupModel)
                    saveAdditionalInput(context, groupModel.additionalDataModels, trxId, trxLocalId, type, groupModel.id, groupModel.orderId)
                }
            }
        }
    }

    /**
     * Loads inputs that match all five keys, ordered by input_id and then id, and fills each with
     * its picker children and its groups, whose own inputs load in turn. The recursion stops at a
     * level that finds no rows.
     */
    protected fun getAdditionalInputModels(context: Context,
                                           trxId: Long, trxLocalId: Long, type: String, groupId: Long, groupOrderId: Long): MutableList<JJEAdditionalDataModel> {
        val additionalInputList = JJEAdditionalDataModelContentValues()
        // Numeric ids are concatenated directly, while type is quoted with sqlEscapeString, so a
        // type that contains a quote still forms a valid SQL literal.
        val whereClause = "trx_id = " + trxId + "  AND trx_local_id = " + trxLocalId + "  AND type = " + DatabaseUtils.sqlEscapeString(type) +
                "  AND group_id = " + groupId + "  AND group_order_id = " + groupOrderId
        val listEntity = additionalInputList.getAllData(JJEDatabaseManager.getSingleton(context), whereClause, "input_id , id  ASC ")

        for( model in listEntity ){
            model.additionalDataChild = getChildAdditionalInputModels(context, model.id, model.inputId,
                    trxId, trxLocalId, groupId, groupOrderId, type)
            model.groupList = getAdditionalDataGroupModels(context, trxId, trxLocalId, type, model.id, model.inputId)
        }

        return listEntity as MutableList<JJEAdditionalDataModel>
    }

    /**
     * The caller passes an input's id as groupId and its inputId as groupOrderId. This is the same
     * pair that saveAdditionalInput hands to setUpExtraData when it saves that input's groups.
     */
    protected fun getAdditionalDataGroupModels(context: Context,
                                               trxId: Long, trxLocalId: Long, type: String, groupId: Long, groupOrderId: Long): MutableList<JJEAdditionalDataGroupModel> {
        val additionalInputGroupList = JJEAdditionalDataGroupModelContentValues()
        val whereClause = "parent_id = " + groupId + "  AND input_id = " + groupOrderId
        val listEntity = additionalInputGroupList.getAllData(JJEDatabaseManager.getSingleton(context), whereClause, "parent_id , id ASC")

        for( model in listEntity ){
            // Each group's id and orderId become the group keys of its inputs, mirroring the order
            // of the recursive save.
            model.additionalDataModels = getAdditionalInputModels(context, trxId, trxLocalId, type, model.id, model.orderId)
        }

        return listEntity as MutableList<JJEAdditionalDataGroupModel>
    }

    /**
     * Returns one input's picker children, ordered by order_id and filtered on the same seven keys
     * that saveMultipleAdditionalInputWithoutBeginTransaction receives.
     */
    protected fun getChildAdditionalInputModels(context: Context,
                                                parentId: Long, inputId: Long, trxId: Long, trxLocalId: Long,
                                                groupId: Long, groupOrderId: Long, type: String): MutableList<JJEChildAdditionalDataModel> {
        val additionalInputList = JJEMultiplePickerAdditionalDataContentValues()
        val whereClause: StringBuilder = StringBuilder()
                .append("parent_id").append(" = ").append(parentId)
                .append("  AND  ").append("input_id").append(" = "
                + inputId).append("  AND ").append("trx_id").append(" = ").append(trxId)
                .append("  AND ").append("trx_local_id").append(" = ").append(trxLocalId)
                .append(" AND ").append("group_id").append(" = ").append(groupId)
                .append("  AND ").append("group_order_id").append(" = ").append(groupOrderId)
                .append("  AND ").append("type").append(" = ").append(DatabaseUtils.sqlEscapeString(type))
        return additionalInputList.getAllData(
                JJEDatabaseManager.getSingleton(context),
                whereClause.toString(),
                "order_id ASC") as MutableList<JJEChildAdditionalDataModel>
    }

    /**
     * Sets the shared keys once and then creates one row per child; this method opens no
     * transaction of its own.
     */
    private fun saveMultipleAdditionalInputWithoutBeginTransaction(
            context: Context,
            models: List<JJEChildAdditionalDataModel>,
            parentId: Long,
            inputId: Long,
            trxId: Long,
            trxLocalId: Long,
            groupId: Long,
            groupOrderId: Long,
            type: String){
        val contentValues = JJEMultiplePickerAdditionalDataContentValues()
        contentValues.setExtraData(inputId, parentId, trxId, trxLocalId, groupId, groupOrderId, type)
        for (entity in models) {
            contentValues.createData(JJEDatabaseManager.getSingleton(context), entity)
        }
    }

    /**
     * Returns the projects that saveProject stored with the same parentId, parentLocalId and type.
     */
    fun getListProject (
            context: Context, parentId : Long, parentLocalId : Long, type : String
    ): List<JJEProjectModel>{
        val contentValues = JJEProjectContentValues()
        val whereClause = StringBuilder()
                .append("parent_id").append(" = ").append(parentId)
                .append(" AND ").append("parent_local_id").append(" = ").append(parentLocalId)
                .append(" AND ").append("type").append(" = ").append(DatabaseUtils.sqlEscapeString(type))

        return contentValues.getAllData(JJEDatabaseManager.getSingleton(context), whereClause.toString(), "")
    }

    /**
     * Passes a model that carries only the new valueUrl to update, for every picker row whose url
     * equals oldUrl, all inside one transaction.
     */
    fun updateMultiplePickerAdditionalDataUrl(context: Context, oldUrl : String, receiptUrl : String){

        JJEDatabaseManager.getSingleton(context).readableDatabase.let {
            it.beginTransaction()
            val contentValues = JJEMultiplePickerAdditionalDataContentValues()
            val whereClause = StringBuilder()
                    .append("url")
                    .append(" = ").append(DatabaseUtils.sqlEscapeString(oldUrl))
            val model = JJEChildAdditionalDataModel()
            model.apply {
                valueUrl = receiptUrl
            }

            contentValues.update(JJEDatabaseManager.getSingleton(context), model, whereClause.toString())
            it.setTransactionSuccessful()
            it.endTransaction()
        }
    }

}
