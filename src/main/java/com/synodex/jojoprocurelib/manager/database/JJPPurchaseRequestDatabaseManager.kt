/*
 * Stores purchase requests in SQLite-style tables and rebuilds them as nested models. A request is
 * spread over eight tables: the request, its category and tags, additional info, items, item
 * files, vendors and vendor files. Each table has its own content-values helper, and all are built
 * from the same context. A child row is linked to its parent by setting the parent's id and
 * localId pair on the child helper just before that helper's createData call. Reads start from
 * purchase_request rows and walk down the same tree to fill the model's child lists, and an update
 * deletes the whole tree and then inserts it again.
 */
package com.synodex.jojoprocurelib.manager.database

import android.content.Context

import com.synodex.jojoprocurelib.manager.database.values.JJPAdditionalInfoContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPCategoryContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPItemContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPItemFileContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPPurchaseRequestContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPTagContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPVendorContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPVendorFileContentValue
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.utilities.JJPConstantDatabase
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

/**
 * Holds one content-values helper per table, each built once from the constructor's context, and
 * routes every read, write and delete for a purchase request tree through them.
 */
class JJPPurchaseRequestDatabaseManager(context:Context) {
    /**
     * This helper also brackets each insertPurchaseRequest call with beginTransaction,
     * setTransactionSuccessful and endTransaction.
     */
    private val purchaseRequestContentValues : JJPPurchaseRequestContentValues = JJPPurchaseRequestContentValues(context)
    private val categoryContentValues : JJPCategoryContentValues = JJPCategoryContentValues(context)
    private val tagContentValues : JJPTagContentValues = JJPTagContentValues(context)
    private val itemContentValues : JJPItemContentValues = JJPItemContentValues(context)
    private val itemFileContentValues : JJPItemFileContentValues = JJPItemFileContentValues(context)
    private val vendorContentValues : JJPVendorContentValues = JJPVendorContentValues(context)
    private val vendorFileContentValue : JJPVendorFileContentValue = JJPVendorFileContentValue(context)
    private val additionalInfoContentValues : JJPAdditionalInfoContentValues = JJPAdditionalInfoContentValues(context)

    companion object {
        // The one shared instance, created on the first getSingleton call. Later calls return it
        // and do not use the context they are given.
        private var singleton : JJPPurchaseRequestDatabaseManager? = null
        @JvmStatic
        fun getSingleton(context : Context) : JJPPurchaseRequestDatabaseManager{
            if(singleton == null){
                singleton = JJPPurchaseRequestDatabaseManager(context)
            }
            return singleton as JJPPurchaseRequestDatabaseManager
        }
    }

    /**
     * Returns fully loaded requests whose status_send is 1, in the order set by
     * getAllDataPurchaseRequest.
     */
    fun getSendPurchaseRequest() : List<JJPPurchaseRequestModel>{
        val condition : String = "status_send = 1"
        return getAllDataPurchaseRequest(condition)
    }

    /**
     * Writes parents before children: the request row, then its category, tags and additional
     * info, then for each item its files and vendors, and each vendor's files. All of these writes
     * run between the transaction calls on the purchase request helper.
     */
    fun insertPurchaseRequest(requestModel: JJPPurchaseRequestModel){
        purchaseRequestContentValues.beginTransaction()

        purchaseRequestContentValues.createData("purchase_request", requestModel)
        val categoryModel : JJPCategoryModel = requestModel.category
        // The helpers hold the parent keys as state, so the setter must run before createData.
        // Here the category is tied to the request's id and localId pair.
        categoryContentValues.setPurchaseRequestId(requestModel.id, requestModel.localId)
        categoryContentValues.createData("category", categoryModel)

        for (i in 0 until categoryModel.tagList.size) {
            // Tags carry the category id plus the request pair. The setter is called again on each
            // pass, with the same values, before each tag is written.
            tagContentValues.setPrimaryId(categoryModel.id, requestModel.id, requestModel.localId)
            tagContentValues.createData("tag", categoryModel.tagList[i])
        }

        for(additionalInfoModel : JJUAdditionalInputModel in requestModel.additionalInputModelList){
            additionalInfoContentValues.setPurchaseRequestId(requestModel.id, requestModel.localId)
            additionalInfoContentValues.createData("additional_info", additionalInfoModel)
        }

        for (itemModel : JJPItemModel in requestModel.itemList) {
            itemContentValues.setPurchaseRequestId(requestModel.id, requestModel.localId)
            itemContentValues.createData("item", itemModel)

            for (fileModel : JJPFileModel in itemModel.fileList) {
                // Item file rows point to their item through the item model's id and localId as
                // they stand at this point.
                itemFileContentValues.setItemId(itemModel.id, itemModel.localId)
                itemFileContentValues.createData("item_file", fileModel)
            }

            for (vendorModel : JJPVendorModel in itemModel.vendorList) {
                vendorContentValues.setItemId(itemModel.id, itemModel.localId)
                vendorContentValues.createData("vendor", vendorModel)

                for (fileModel: JJPFileModel in vendorModel.fileList) {
                    // Vendor files are linked one level further down, to the vendor model's id and
                    // localId.
                    vendorFileContentValue.setVendorId(vendorModel.id, vendorModel.localId)
                    vendorFileContentValue.createData("vendor_file", fileModel)
                }
            }
        }

        purchaseRequestContentValues.setTransactionSuccessful()
        purchaseRequestContentValues.endTransaction()
    }

    fun insertAllPurchaseRequest(modelList : List<JJPPurchaseRequestModel>){
        for(model : JJPPurchaseRequestModel in modelList){
            insertPurchaseRequest(model)
        }
    }

    /**
     * Rebuilds one request from its id and localId pair with one query per table level. The
     * request row comes first, then the category and its tags, additional info, and items with
     * their files, vendors and vendor files. Any exception is printed, and whatever has been
     * filled in so far is returned. If getData gives null, the safe calls below skip every
     * request-level assignment and null is returned.
     */
    fun getDataPurchaseRequest(id : Long, localId : Long) : JJPPurchaseRequestModel?{
        var categoryDetail : JJPCategoryModel? = null
        // This blank model is returned only if getData throws before assigning. Otherwise the
        // getData result replaces it.
        var purchaseRequestDetail : JJPPurchaseRequestModel? = JJPPurchaseRequestModel()
        try {
            var condition : String = "id = "+id+" AND local_id = "+localId
            purchaseRequestDetail = purchaseRequestContentValues.getData("purchase_request",
                    JJPConstantDatabase.ALL_COLUMN_PURCHASE_REQUEST, condition)

            condition = "purchase_request_id = "+id+
                    "  AND purchase_request_local_id = "+localId
            categoryDetail = categoryContentValues.getData("category",
                    JJPConstantDatabase.ALL_COLUMN_CATEGORY, condition)

            // Tags are narrowed by the loaded category's id as well as the request pair.
            condition= "category_id = "+categoryDetail?.id+
                    "  AND purchase_request_id  = "+id+
                    "  AND purchase_request_local_id = "+localId
            var modelList: List<JJPTagModel> = tagContentValues.getAllData("tag",
                    JJPConstantDatabase.ALL_COLUMN_TAG, condition, null)

            // The list is cleared before adding, so the loaded rows replace any default or earlier
            // entries instead of adding to them.
            categoryDetail?.tagList?.clear()
            categoryDetail?.tagList?.addAll(modelList)

            // The loaded category replaces the model's own only when both the request and the
            // category rows were found.
            if(categoryDetail != null && purchaseRequestDetail != null){
                purchaseRequestDetail.category = categoryDetail
            }

            condition = "purchase_request_id = "+id+
                    " AND purchase_request_local_id  = "+localId
            var additionalInfoModel : List<JJUAdditionalInputModel> = additionalInfoContentValues
                    .getAllData("additional_info",
                            JJPConstantDatabase.ALL_COLUMN_ADDITIONAL_INFO,
                            condition,
                            null)

            purchaseRequestDetail?.additionalInputModelList?.clear()
            purchaseRequestDetail?.additionalInputModelList?.addAll(additionalInfoModel)

            condition = "purchase_request_id = "+id+
                    "  AND purchase_request_local_id = "+localId
            var itemModelList: List<JJPItemModel> = itemContentValues.getAllData("item",
                    JJPConstantDatabase.ALL_COLUMN_ITEM,
                    condition, null)

            // Each item adds two queries plus one per vendor. For example, 3 items with 2 vendors
            // each run 3 item-file, 3 vendor and 6 vendor-file queries, on top of the 5
            // request-level queries, for 17 in all.
            for (itemModel : JJPItemModel in itemModelList){
                condition = "item_id = "+itemModel.id+
                        "  AND item_local_id = "+itemModel.localId
                var fileList : List<JJPFileModel> =
                        itemFileContentValues.getAllData("item_file",
                                JJPConstantDatabase.ALL_COLUMN_ITEM_FILE, condition, null)

                itemModel.fileList.clear()
                itemModel.fileList.addAll(fileList)


                condition = "item_id = "+itemModel.id+
                        "  AND  item_local_id = "+itemModel.localId
                var vendorList : List<JJPVendorModel> = vendorContentValues.getAllData("vendor",
                        JJPConstantDatabase.ALL_COLUMN_VENDOR, condition, null)

                // Each vendor's file list is filled before the vendor list is attached to its
                // item.
                for (vendorModel : JJPVendorModel in vendorList) {
                    condition = "vendor_id = "+vendorModel.id+
                            "  AND  vendor_local_id = "+vendorModel.localId
                    var vendorFileList : List<JJPFileModel> = vendorFileContentValue
                            .getAllData("vendor_file",
                                    JJPConstantDatabase.ALL_COLUMN_VENDOR_FILE,
                                    condition, null)

                    vendorModel.fileList.clear()
                    vendorModel.fileList.addAll(vendorFileList)
                }

                itemModel.vendorList.clear()
                itemModel.vendorList.addAll(vendorList)
            }

            purchaseRequestDetail?.itemList?.clear()
            purchaseRequestDetail?.itemList?.addAll(itemModelList)

            // A loaded request always starts unselected, whatever was stored for it.
            purchaseRequestDetail?.isSelected = false
        }catch (e : Exception){
            e.printStackTrace()
        }

        return purchaseRequestDetail
    }

    /**
     * Sorts by status_send, then id, then local_id, all descending, so with status 1 and 0 the
     * sent rows come first. A null or empty condition lists every row. The list query only
     * supplies keys: each row is loaded again in full, and null results are dropped.
     */
    fun getAllDataPurchaseRequest(condition : String?) : MutableList<JJPPurchaseRequestModel>{
        var list : ArrayList<JJPPurchaseRequestModel> = ArrayList()

        var modelList: List<JJPPurchaseRequestModel> =
                if(condition == null || condition.isEmpty()){
                    purchaseRequestContentValues.getAllData("purchase_request",
                            JJPConstantDatabase.ALL_COLUMN_PURCHASE_REQUEST, null,
                            "status_send DESC, id DESC, local_id DESC")
                } else{
                    purchaseRequestContentValues.getAllData("purchase_request",
                            JJPConstantDatabase.ALL_COLUMN_PURCHASE_REQUEST, condition,
                            "status_send DESC, id DESC, local_id DESC")
                }

        for(purchaseRequest : JJPPurchaseRequestModel in modelList){
            // One full tree load per listed row, so the cost grows with the number of rows times
            // the queries traced in getDataPurchaseRequest.
            val model : JJPPurchaseRequestModel? = getDataPurchaseRequest(purchaseRequest.id, purchaseRequest.localId)
            if(model != null){
                list.add(model)
            }
        }
        return list
    }

    /**
     * Loads the tree before deleting, because each child row is found through the ids in the
     * loaded model. Only the request row itself is matched by the id and localId arguments alone.
     * If the load returns null, the let blocks are skipped and only the request and category
     * deletes run.
     */
    fun deletePurchaseRequest(id : Long, localId: Long){
        var purchaseRequest: JJPPurchaseRequestModel? = getDataPurchaseRequest(id, localId)

        var condition : String = "id  = "+id+
                "  AND local_id =  "+localId
        purchaseRequestContentValues.delete("purchase_request", condition)

        // The category is matched by its own loaded id plus the request pair.
        condition = "id = "+purchaseRequest?.category?.id+
                "  AND  purchase_request_id = "+id+
                "  AND purchase_request_local_id = "+localId
        categoryContentValues.delete("category", condition)

        purchaseRequest?.category?.tagList?.let {
            for (tagModel: JJPTagModel in it){
                // A tag is removed only when its id, its category id and the request pair all
                // match.
                condition = "category_id = "+purchaseRequest?.category?.id+
                        "  AND  purchase_request_id = "+id+
                        "  AND id =   "+tagModel.id+
                        "  AND purchase_request_local_id = "+localId
                tagContentValues.delete("tag", condition)
            }
        }


        purchaseRequest?.additionalInputModelList?.let {
            for(additionalInfo : JJUAdditionalInputModel in it){
                // Additional info rows are matched by the model's id together with the
                // parent keys.
                condition = "id = "+additionalInfo.id+
                        "  AND purchase_request_id = "+id+
                        "  AND purchase_request_local_id = "+localId
                additionalInfoContentValues.delete("additional_info", condition)
            }
        }

        purchaseRequest?.itemList?.let {
            for (itemModel: JJPItemModel in it){
                // Items are matched by their id and the request pair. Their localId is not part of
                // the condition.
                condition = "id = "+itemModel.id+
                        "  AND purchase_request_id = "+id+
                        "  AND  purchase_request_local_id = "+localId
                itemContentValues.delete("item", condition)

                for (fileModel : JJPFileModel in itemModel.fileList){
                    // Item files are matched by the file id plus the item's id and localId.
                    condition = "id = "+fileModel.id+
                            "  AND item_id = "+itemModel.id+
                            "  AND  item_local_id =  "+itemModel.localId
                    itemFileContentValues.delete("item_file", condition)
                }

                for (vendorModel : JJPVendorModel in itemModel.vendorList){
                    // Vendors are matched by vendor id plus the item pair, and their files below
                    // by file id plus the vendor pair.
                    condition = "id =  "+vendorModel.id+
                            "  AND  item_id = "+itemModel.id+
                            "  AND item_local_id = "+itemModel.localId
                    vendorContentValues.delete("vendor", condition)

                    for (fileVendorModel : JJPFileModel in vendorModel.fileList){
                        condition = "id  = "+fileVendorModel.id+
                                "   AND vendor_id = "+vendorModel.id+
                                "  AND  vendor_local_id = "+vendorModel.localId
                        vendorFileContentValue.delete("vendor_file", condition)
                    }
                }
            }
        }
    }

    // Replaces the stored request by deleting the old rows and inserting the new model
    fun updateDataPurchaseRequest(id: Long, localId: Long, requestModel: JJPPurchaseRequestModel){
        // The delete uses the passed id and localId, but the insert uses the keys inside
        // requestModel. The new tree is therefore stored under whatever ids requestModel carries.
        deletePurchaseRequest(id, localId)
        insertPurchaseRequest(requestModel)
    }

    fun updateFileURLItem(fileModel : JJPFileModel){
        // Selects the item_file row by the file's own id and localId, and passes the model to the
        // helper's update for that row.
        val condition : String = "id =  "+fileModel.id+
                "  AND  local_id =  "+fileModel.localId
        itemFileContentValues.update(fileModel, "item_file", condition)
    }

    fun updateFileURLVendor(fileModel : JJPFileModel){
        val condition : String = "id =  "+fileModel.id+
                " AND  local_id = "+fileModel.localId
        itemFileContentValues.update(fileModel, "item_file", condition)
    }

    fun deleteAllDataFromDatabase(){
        // Each table's delete is called with a null condition, one table after another, outside
        // any transaction.
        purchaseRequestContentValues.delete("purchase_request", null)
        categoryContentValues.delete("category", null)
        tagContentValues.delete("tag", null)
        itemContentValues.delete("item", null)
        itemFileContentValues.delete("item_file", null)
        vendorContentValues.delete("vendor", null)
        vendorFileContentValue.delete("vendor_file", null)
    }
}
