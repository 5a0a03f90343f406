/*
 * Stores and reads mileage trips in three kinds of rows: one header row per trip, route-node rows
 * ordered by order_id, and additional-input rows tagged with type 'mileage'. Each trip is keyed by
 * the pair id and local_id. Child rows point back to their trip through
 * mileage_id/mileage_local_id or trx_id/trx_local_id. Writes run inside a transaction on the
 * shared writable database. Reads fetch the trip rows first and then attach children one trip at a
 * time. Status 'start' or 'pause' marks an active trip, and a non-zero send_status marks rows that
 * are still waiting to be sent.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context

import com.synodex.jojoexpenselib.manager.database.values.JJEAdditionalDataModelContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMileageContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEMileageLocationContentValues
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel

/**
 * Holds no state of its own; each call builds fresh content-values helpers and takes the database
 * from the JJEDatabaseManager singleton, so calls are independent of each other.
 */
object JJEDatabaseMileageManager : JJEBasicDatabaseManager() {
    /**
     * Inserts the trip header, then its route nodes, then its additional inputs. The order matters
     * because each node is stamped with the trip's key before it is inserted.
     */
    @JvmStatic
    fun saveMileage(context: Context, model: JJEMileageModel) {
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val mileageContentValues = JJEMileageContentValues()
        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        // With SQLiteDatabase, the work is committed at endTransaction only if
        // setTransactionSuccessful was called first; otherwise it is rolled back.
        writableDatabase.beginTransaction()
        mileageContentValues.createData(JJEDatabaseManager
                .getSingleton(context),
                model)

        // For a trip with id 0 and localId 5, a node with orderId 3 builds the filter "id =0 AND
        // order_id = 3 AND mileage_id = 0 AND mileage_local_id = 5". That filter is deleted before
        // the node is inserted again.
        model.routeNodes.forEach {
            // The node's parent key is copied from the model here, so the stored row matches the
            // mileage_id/mileage_local_id filters used by every read and delete in this object.
            it.mileageId = model.id
            it.mileageLocalId = model.localId

            // replace any not yet synced node stored for the same order
            val where = "id =0" +
                    " AND order_id = ${it.orderId}" +
                    "  AND mileage_id = ${model.id}" +
                    "  AND mileage_local_id = ${model.localId}"

            mileageLocationContentValues.delete(JJEDatabaseManager
                    .getSingleton(context), where)
            mileageLocationContentValues.createData(JJEDatabaseManager
                    .getSingleton(context), it)

        }
        // The type "mileage" passed here is the same tag that deleteMileage and the read methods
        // filter on, so rows saved under another type would not be found again.
        saveAdditionalInput(context, model.additionalInputModels, model.id, model.localId, "mileage", 0L, 0L)
        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }

    /**
     * Inserts one route node on its own and does not set mileageId or mileageLocalId, so the
     * caller must fill them in before calling. Otherwise the node will not match the per-trip
     * filters.
     */
    @JvmStatic
    fun saveMileageLocation(context: Context, locationModel: JJEMileageLocationModel) {
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()
        mileageLocationContentValues.createData(JJEDatabaseManager
                .getSingleton(context),
                locationModel)

        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }

    /**
     * Removes a trip's header, all of its route nodes and its 'mileage'-tagged additional rows in
     * one transaction. For example, mileageId 0 and localId 7 removes every row keyed to the pair
     * (0, 7) in all three tables.
     */
    @JvmStatic
    fun deleteMileage(context: Context, mileageId: Long, mileageLocalId: Long) {
        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val additionalContentValues = JJEAdditionalDataModelContentValues()

        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()

        val mileageWhere = "id = $mileageId AND local_id = $mileageLocalId"
        val mileageLocationWhere = "mileage_id = $mileageId AND mileage_local_id = $mileageLocalId"
        val constantWhere = "trx_id = $mileageId  AND trx_local_id  = $mileageLocalId  AND  type = 'mileage'"

        mileageContentValues.delete(JJEDatabaseManager
                .getSingleton(context), mileageWhere)
        mileageLocationContentValues.delete(JJEDatabaseManager
                .getSingleton(context), mileageLocationWhere)
        additionalContentValues.delete(JJEDatabaseManager
                .getSingleton(context), constantWhere)

        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }

    /**
     * Returns only the header row that getData builds for the exact (id, local_id) pair. Route
     * nodes and additional inputs are not attached here; use getDataMileageLocations or
     * getActiveDataMileage for them.
     */
    @JvmStatic
    fun getDataMileage(context: Context, mileageId: Long, mileageLocalId: Long): JJEMileageModel? {
        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val additionalDataModelContentValues = JJEAdditionalDataModelContentValues()

        val mileageWhere = "id=$mileageId AND local_id=$mileageLocalId"
        val mileageLocationWhere = "mileage_id=$mileageId AND mileage_local_id=$mileageLocalId"

        val data = mileageContentValues.getData(JJEDatabaseManager
                .getSingleton(context), mileageWhere)

        val additionalWhere = "trx_id=$mileageId AND trx_local_id=$mileageLocalId AND type='mileage'"

        return data
    }

    /**
     * Matches on local_id alone, so it finds a trip whatever its id is, including one that has not
     * yet been given an id.
     */
    @JvmStatic
    fun getDataMileage(context: Context, mileageLocalId: Long): JJEMileageModel? {
        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val where = "local_id = $mileageLocalId"

        return mileageContentValues.getData(JJEDatabaseManager
                .getSingleton(context), where)
    }

    /**
     * Returns the trip in state 'start' or 'pause' with its nodes and additional inputs attached,
     * or null when none matches. If more than one trip matches, which one comes back is up to
     * getData.
     */
    @JvmStatic
    fun getActiveDataMileage(context: Context): JJEMileageModel? {
        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val additionalDataContentValues = JJEAdditionalDataModelContentValues()

        val mileageWhere = "status  = 'start' OR  status  = 'pause'"
        val data = mileageContentValues.getData(JJEDatabaseManager
                .getSingleton(context), mileageWhere)

        if (data != null) {
            val mileageLocationWhere = "mileage_id  = ${data.id} AND mileage_local_id = ${data.localId}"
            var orderBy = "order_id  ASC"
            // On the JVM the MutableList cast only checks for java.util.List, so it succeeds for
            // any list that getAllData returns.
            data.routeNodes = mileageLocationContentValues.getAllData(JJEDatabaseManager
                    .getSingleton(context), mileageLocationWhere, orderBy) as MutableList<JJEMileageLocationModel>

            val additionalWhere = "trx_id = ${data.id}  AND trx_local_id  = ${data.localId}  AND type ='mileage'"
            orderBy = "order_id  ASC"
            data.additionalInputModels = additionalDataContentValues.getAllData(JJEDatabaseManager
                    .getSingleton(context), additionalWhere, orderBy) as MutableList<JJEAdditionalDataModel>
        }
        return data
    }

    /**
     * Never returns null. A missing row yields a freshly built JJEMileageModel, so callers can
     * only spot a miss by checking that model's fields. Children are not loaded.
     */
    @JvmStatic
    fun getDataMileageById(context: Context, id: Long, localId: Long): JJEMileageModel {
        val mileageContentValues = JJEMileageContentValues()

        val where = "id  = $id  AND local_id = $localId"

        val data = mileageContentValues.getData(JJEDatabaseManager
                .getSingleton(context), where)

        return data ?: JJEMileageModel()

    }

    /**
     * Lists trips that are neither started nor paused, newest local_id first. Each trip gets its
     * route nodes through a separate query, but additional inputs are not loaded.
     */
    @JvmStatic
    fun getDataMileages(context: Context): List<JJEMileageModel> {
        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()

        // In SQL a NULL status makes both comparisons NULL, so trips with no status are left out
        // of this list as well as the active ones.
        val where = "status  != 'start' AND status  != 'pause'"
        val orderBy = "local_id DESC, id ASC"

        val data = mileageContentValues.getAllData(JJEDatabaseManager
                .getSingleton(context), where, orderBy)

        for (mileage in data) {
            val mileageLocationWhere = "mileage_id = ${mileage.id}  AND mileage_local_id  = ${mileage.localId}"
            val mileageLocationOrderBy = "order_id  ASC"

            val mileageLocations = mileageLocationContentValues.getAllData(JJEDatabaseManager
                    .getSingleton(context), mileageLocationWhere, mileageLocationOrderBy)

            mileage.routeNodes = mileageLocations as MutableList<JJEMileageLocationModel>
        }

        return data
    }

    /**
     * Unlike getActiveDataMileage, this matches only 'start', so a paused trip gives null. It also
     * returns the header alone, without nodes or inputs.
     */
    @JvmStatic
    fun getActiveMileageModel(context: Context): JJEMileageModel? {
        return JJEMileageContentValues().getData(JJEDatabaseManager.getSingleton(context), "status = 'start'")
    }

    /**
     * Collects trips whose send_status is non-zero and attaches both route nodes and additional
     * inputs, so each model comes back complete. Rows with a NULL send_status fail the comparison
     * and are skipped.
     */
    @JvmStatic
    fun getSendDataMileages(context: Context): List<JJEMileageModel> {
        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val additionalDataModelContentValues = JJEAdditionalDataModelContentValues()

        val where = "send_status  !=   0"
        val orderBy = "local_id DESC, id  DESC"

        val data = mileageContentValues.getAllData(JJEDatabaseManager
                .getSingleton(context), where, orderBy)

        for (mileage in data) {
            val mileageLocationWhere = "mileage_id = ${mileage.id}  AND mileage_local_id = ${mileage.localId}"
            val mileageLocationOrderBy = "order_id ASC"

            val mileageLocations = mileageLocationContentValues.getAllData(JJEDatabaseManager
                    .getSingleton(context), mileageLocationWhere, mileageLocationOrderBy)
            mileage.routeNodes = mileageLocations as MutableList<JJEMileageLocationModel>

            val additionalDataWhere = "trx_id = ${mileage.id}  AND trx_local_id = ${mileage.localId}  AND type = 'mileage'"
            val additionalDataOrderBy = "order_id  ASC"

            val additionalData = additionalDataModelContentValues.getAllData(JJEDatabaseManager
                    .getSingleton(context), additionalDataWhere, additionalDataOrderBy)
            mileage.additionalInputModels = additionalData as MutableList<JJEAdditionalDataModel>

        }

        return data
    }

    /**
     * Reads pending route nodes across all trips. Because they are ordered by order_id only, nodes
     * from different trips interleave; group them by mileage_id/mileage_local_id if that matters.
     */
    @JvmStatic
    fun getSendDataMileageLocations(context: Context): List<JJEMileageLocationModel> {
        val mileageLocationContentValues = JJEMileageLocationContentValues()

        val where = "send_status  != 0"
        val orderBy = "order_id  ASC"

        return mileageLocationContentValues.getAllData(JJEDatabaseManager
                .getSingleton(context), where, orderBy)
    }

    @JvmStatic
    private fun debug(context: Context): List<JJEMileageLocationModel> {
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val where = ""
        val orderBy = ""

        return mileageLocationContentValues.getAllData(JJEDatabaseManager
                .getSingleton(context), where, orderBy)
    }

    /**
     * Returns one trip's route nodes in ascending order_id, which is the same ordering the other
     * read methods use when they attach nodes.
     */
    @JvmStatic
    fun getDataMileageLocations(context: Context, mileageId: Long, mileageLocalId: Long): List<JJEMileageLocationModel> {
        val mileageLocationContentValues = JJEMileageLocationContentValues()

        val where = "mileage_id  = $mileageId  AND mileage_local_id = $mileageLocalId"
        val orderBy = "order_id  ASC"

        return mileageLocationContentValues.getAllData(JJEDatabaseManager
                .getSingleton(context), where, orderBy)
    }

    /**
     * Rows are matched by the mileageId/mileageLocalId arguments, while saveAdditionalInput
     * receives model.id/model.localId. With mileageId 0, localId 5 and model.id 42, the header
     * stored under (0, 5) is overwritten with the model, and the inputs go under (42, 5).
     */
    @JvmStatic
    fun updateMileageWithSaveAdditionalInput(context: Context, model: JJEMileageModel,
                                             mileageId: Long, mileageLocalId: Long) {

        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()

        val where = "id  = $mileageId AND local_id  = $mileageLocalId"
        mileageContentValues.update(JJEDatabaseManager
                .getSingleton(context),
                model, where)

        // Each node updates only the stored row with the same order_id under the old key. A node
        // with no matching row is not inserted, so new nodes need saveMileage or
        // saveMileageLocation.
        for (mileageLocationModel in model.routeNodes) {
            val mileageLocationWhere = "mileage_id  = $mileageId  AND mileage_local_id  = $mileageLocalId  AND order_id  =  ${mileageLocationModel.orderId}"
            mileageLocationContentValues.update(JJEDatabaseManager
                    .getSingleton(context), mileageLocationModel, mileageLocationWhere)
        }

        saveAdditionalInput(context, model.additionalInputModels, model.id, model.localId, "mileage", 0L, 0L)
        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()

    }

    /**
     * Re-keys a trip in the same way as updateMileageWithSaveAdditionalInput. The difference is
     * that additional rows are updated one by one here instead of being saved through
     * saveAdditionalInput.
     */
    @JvmStatic
    fun updateMileageId(context: Context, model: JJEMileageModel,
                        mileageId: Long, mileageLocalId: Long) {

        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val additionalDataModelContentValues = JJEAdditionalDataModelContentValues()
        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()
        val where = "id  = $mileageId  AND local_id  = $mileageLocalId"
        mileageContentValues.update(JJEDatabaseManager
                .getSingleton(context),
                model, where)

        for (mileageLocationModel in model.routeNodes) {
            val mileageLocationWhere = "mileage_id  = $mileageId  AND mileage_local_id  = $mileageLocalId  AND order_id = ${mileageLocationModel.orderId}"
            mileageLocationContentValues.update(JJEDatabaseManager
                    .getSingleton(context), mileageLocationModel, mileageLocationWhere)
        }

        // Runs once before the loop with the model's own id and localId, so every additional-row
        // update below comes after it.
        additionalDataModelContentValues.setExtraValue("mileage", model.id, model.localId, 0L, 0L)
        for (additionalInputModel in model.additionalInputModels) {
            // input_id is bound through the "?" argument, taken from inputId.toString(), while the
            // trip key is written straight into the filter text.
            val additionalWhere = "trx_id  = $mileageId AND trx_local_id  = $mileageLocalId  AND type ='mileage' AND input_id = ?"
            additionalDataModelContentValues.update(JJEDatabaseManager
                    .getSingleton(context), additionalInputModel, additionalWhere, additionalInputModel.inputId.toString())
        }

        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()

    }

    /**
     * Overwrites the single header row for the given key with the model. Which columns change is
     * decided by JJEMileageContentValues.update, and route nodes and inputs are left alone.
     */
    @JvmStatic
    fun updateMileageStatusAndDistance(context: Context, model: JJEMileageModel,
                                       mileageId: Long, mileageLocalId: Long) {
        val mileageContentValues = JJEMileageContentValues()

        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()

        val where = "id  = $mileageId AND local_id  = $mileageLocalId"
        mileageContentValues.update(JJEDatabaseManager
                .getSingleton(context),
                model, where)

        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()

    }

    /**
     * Sets sendStatus on the caller's model before writing, so the object passed in reflects the
     * new status afterwards. The row is found by the supplied trip key plus the model's orderId.
     */
    @JvmStatic
    fun updateMileageLocationId(context: Context, model: JJEMileageLocationModel,
                                sendStatus: Int, id: Long, localId: Long) {
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()

        model.sendStatus = sendStatus

        val mileageLocationWhere = "mileage_id = $id" +
                " AND mileage_local_id  = $localId" +
                " AND order_id  = ${model.orderId}"

        mileageLocationContentValues.update(JJEDatabaseManager
                .getSingleton(context),
                model, mileageLocationWhere)

        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()

    }

    /**
     * Targets nodes whose mileage_id is still 0 and finds the trip through the model's own
     * mileageLocalId. For example, mileageLocalId 5 and orderId 2 give "mileage_id = 0 AND
     * mileage_local_id = 5 AND order_id = 2".
     */
    @JvmStatic
    fun updateMileageLocationId(context: Context, model: JJEMileageLocationModel, sendStatus: Int) {
        val mileageLocationContentValues = JJEMileageLocationContentValues()
        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()

        model.sendStatus = sendStatus

        val mileageLocationWhere = "mileage_id  = 0" +
                " AND mileage_local_id  = ${model.mileageLocalId}" +
                "  AND order_id  = ${model.orderId}"

        mileageLocationContentValues.update(JJEDatabaseManager
                .getSingleton(context),
                model, mileageLocationWhere)

        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }

    /**
     * Issues delete calls on the route-node table first and then on the header table, both with
     * empty filter strings. The additional-input table is not touched here, unlike in
     * deleteMileage.
     */
    @JvmStatic
    fun clearAllMileageData(context: Context) {
        val mileageContentValues = JJEMileageContentValues()
        val mileageLocationContentValues = JJEMileageLocationContentValues()

        val writableDatabase = JJEDatabaseManager
                .getSingleton(context)
                .writableDatabase

        writableDatabase.beginTransaction()

        mileageLocationContentValues.delete(JJEDatabaseManager
                .getSingleton(context), "")
        mileageContentValues.delete(JJEDatabaseManager
                .getSingleton(context), "")


        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }

}
