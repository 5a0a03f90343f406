/*
 * Stores category expense transactions with their tags and mileage vehicles, plus dynamic category
 * rows grouped by parent id, parent local id and type, through content-values helpers that all
 * share the JJEDatabaseManager singleton. Each write method begins a transaction on the writable
 * database, runs every helper call inside it, then marks it successful and ends it. Saving an
 * expense deletes its old tag and vehicle rows before inserting the model's current lists. Reading
 * loads all transactions by name and then fills in each one's tags and vehicles with separate
 * queries.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context
import android.database.DatabaseUtils

import com.synodex.jojoexpenselib.manager.database.values.JJECategoryTransactionModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEDynamicCategoryContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMileageVehicleContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJETagModelContentValues
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoutilitieslib.model.JJUTagModel

object JJEDatabaseCategoryManager {
    @JvmStatic
    fun saveCategoryExpense(context: Context, model : JJECategoryTransactionModel){
        val transactionContent  = JJECategoryTransactionModelContentValues()
        val tagContent     = JJETagModelContentValues()
        val mileageContent = JJEMileageVehicleContentValues()

        val db = JJEDatabaseManager.getSingleton(context).writableDatabase
        db.beginTransaction()
        transactionContent.createData(JJEDatabaseManager.getSingleton(context), model)
        // The deletes must run before saveTags and saveMileageVehicle, or the rows just written
        // would be removed again; tags match on both expense id and pre-approval id, vehicles on
        // category id alone.
        tagContent.delete(JJEDatabaseManager.getSingleton(context), "expense_id = "+model.id+"  AND pre_approval_id = "+model.preApprovalId)
        mileageContent.delete(JJEDatabaseManager.getSingleton(context), "category_id = " + model.id)

        saveTags(context, model.tagLists)
        saveMileageVehicle(context, model.mileageVehicleList, model.id)

        db.setTransactionSuccessful()
        db.endTransaction()
    }

    @JvmStatic
    fun deleteCategoryExpense(context: Context) {
        val transactionContent  = JJECategoryTransactionModelContentValues()
        val tagContent     = JJETagModelContentValues()
        val mileageContent = JJEMileageVehicleContentValues()

        val db = JJEDatabaseManager.getSingleton(context).writableDatabase
        db.beginTransaction()
        // Each helper gets an empty selection string, unlike the overload below, which filters by
        // expense and pre-approval ids.
        transactionContent.delete(JJEDatabaseManager.getSingleton(context), "")
        tagContent.delete(JJEDatabaseManager.getSingleton(context), "")
        mileageContent.delete(JJEDatabaseManager.getSingleton(context), "")
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    @JvmStatic
    fun deleteCategoryExpense(context: Context, expenseId : Long, preApprovalId : Long) {
        val transactionContent  = JJECategoryTransactionModelContentValues()
        val tagContent     = JJETagModelContentValues()
        val mileageContent = JJEMileageVehicleContentValues()

        val db = JJEDatabaseManager.getSingleton(context).writableDatabase
        db.beginTransaction()
        // The transaction row matches on its own id, tags on expense_id, and vehicles on
        // category_id; only the first two also need the pre-approval id.
        transactionContent.delete(JJEDatabaseManager.getSingleton(context), "id = "+expenseId+"  AND pre_approval_id = "+preApprovalId)
        tagContent.delete(JJEDatabaseManager.getSingleton(context), "expense_id = "+expenseId+" AND pre_approval_id = "+preApprovalId)
        mileageContent.delete(JJEDatabaseManager.getSingleton(context), "category_id = "+expenseId)
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Only the string type is escaped: sqlEscapeString wraps it in single quotes and doubles any
     * inner quote, so it's becomes 'it''s'. The numeric ids are inserted as they are. Rows come
     * back ordered by layer, ascending.
     */
    fun getDynamicCategoryModelList(context: Context, parentId : Long, parentLocalId : Long, type : String) : List<JJEDynamicCategoryModel> = JJEDynamicCategoryContentValues().getAllData(
            JJEDatabaseManager.getSingleton(context),
            "parent_id = $parentId AND parent_local_id = $parentLocalId AND type = ${DatabaseUtils.sqlEscapeString(type)}",
            "layer ASC"
    ).toMutableList()

    fun saveDynamicCategory(context: Context,
                            parentId : Long,
                            parentLocalId : Long,
                            type : String,
                            dynamicCategoryModels : List<JJEDynamicCategoryModel>) {
        val dynamicCategoryContent = JJEDynamicCategoryContentValues()
        val db                     = JJEDatabaseManager.getSingleton(context).writableDatabase

        db.beginTransaction()

        // The parent keys are set once on the single helper that writes every model, so all models
        // in the list get the same parent id, local id and type.
        dynamicCategoryContent.setParentId(parentId)
        dynamicCategoryContent.setParentLocalId(parentLocalId)
        dynamicCategoryContent.setType(type)
        dynamicCategoryModels.forEach {model ->
            dynamicCategoryContent.createData(JJEDatabaseManager.getSingleton(context), model)
        }

        db.setTransactionSuccessful()
        db.endTransaction()
    }

    fun deleteDynamicCategory(context: Context, parentId : Long, parentLocalId : Long, type : String) {
        val dynamicCategoryContent = JJEDynamicCategoryContentValues()
        val db                     = JJEDatabaseManager.getSingleton(context).writableDatabase

        db.beginTransaction()

        // This uses the same filter string as getDynamicCategoryModelList, so it removes exactly
        // the rows that method would return.
        dynamicCategoryContent.delete(JJEDatabaseManager.getSingleton(context), "parent_id = $parentId AND parent_local_id = $parentLocalId AND type = ${DatabaseUtils.sqlEscapeString(type)}")

        db.setTransactionSuccessful()
        db.endTransaction()
    }

    @JvmStatic
    fun getCategoryExpense(context: Context) : List<JJECategoryTransactionModel> {
        val transactionContent  = JJECategoryTransactionModelContentValues()
        // The empty selection filters nothing here, and the rows are sorted by name.
        val categoryExpenseList = transactionContent.getAllData(JJEDatabaseManager.getSingleton(context), "", "name ASC")

        // Each transaction adds two more queries, so 10 transactions cost 21 queries in total.
        categoryExpenseList.forEach {transaction ->
            transaction.tagLists  = getTags(context, transaction.id, transaction.preApprovalId)
            transaction.mileageVehicleList = getVehicleList(context, transaction.id)
        }

        return categoryExpenseList as MutableList<JJECategoryTransactionModel>
    }

    @JvmStatic
    private fun getVehicleList(context: Context, parentId : Long): MutableList<JJEMileageVehicleModel> {
        val mileageContent = JJEMileageVehicleContentValues()
        // Vehicles link to a transaction only through category_id, which saveMileageVehicle sets
        // to the transaction id.
        return mileageContent.getAllData(JJEDatabaseManager.getSingleton(context), "category_id = " + parentId, "") as MutableList<JJEMileageVehicleModel>
    }

    @JvmStatic
    private fun getTags(context: Context, expenseId : Long, preApprovalId : Long) : MutableList<JJUTagModel> {
        // The lookup keys match the tag delete in saveCategoryExpense, so a save followed by a
        // read sees only the rows written after that delete.
        return JJETagModelContentValues().getAllData(JJEDatabaseManager.getSingleton(context), "expense_id = "+expenseId+" AND pre_approval_id =  "+preApprovalId, "") as MutableList<JJUTagModel>
    }

    @JvmStatic
    private fun saveTags(context: Context, tagModels : MutableList<JJUTagModel>){
        val tagContent = JJETagModelContentValues()
        // No expense or pre-approval id is assigned here; each tag model is handed to createData
        // as it is.
        tagModels.forEach {tagModel ->
            tagContent.createData(JJEDatabaseManager.getSingleton(context), tagModel)
        }
    }

    private fun saveMileageVehicle(context: Context, vehicleModelList: MutableList<JJEMileageVehicleModel>, parentId : Long) {

        vehicleModelList.forEach {model ->
            val modelContent = JJEMileageVehicleContentValues()
            modelContent.categoryId = parentId
            modelContent.createData(JJEDatabaseManager.getSingleton(context), model)
        }
    }
}
