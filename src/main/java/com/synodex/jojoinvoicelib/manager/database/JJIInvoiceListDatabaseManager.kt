/*
 * Stores and loads whole invoices in the local database, spreading each one over six tables
 * through one content-values helper per table. Inserts write the invoice, vendor, pic, vendor
 * photos, items, and each item's taxes and photos inside a transaction started on the invoice
 * helper. Reads start from the invoice row and fetch the vendor, pic, photos and items by their
 * stored id pairs, one query per level. Updates are a delete followed by a fresh insert, and the
 * optional insert check reuses the read path to look for a matching row whose send status is not
 * 0.
 */
package com.synodex.jojoinvoicelib.manager.database

import android.content.Context

import com.synodex.jojoinvoicelib.manager.database.values.JJIInvoiceContentValues
import com.synodex.jojoinvoicelib.manager.database.values.JJIItemContentValues
import com.synodex.jojoinvoicelib.manager.database.values.JJIPhotosContentValues
import com.synodex.jojoinvoicelib.manager.database.values.JJIPicContentValues
import com.synodex.jojoinvoicelib.manager.database.values.JJITaxesContentValues
import com.synodex.jojoinvoicelib.manager.database.values.JJIVendorContentValues
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoinvoicelib.utilities.JJIConstantDatabase

class JJIInvoiceListDatabaseManager(context: Context) {

    companion object {
        /**
         * Volatile plus the second null check inside the lock keep concurrent first calls from
         * building two managers; the first caller's context is the one kept.
         */
        @Volatile
        private var singleton: JJIInvoiceListDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context): JJIInvoiceListDatabaseManager {
            if(singleton == null) {
                synchronized(this) {
                    if(singleton == null) {
                        singleton = JJIInvoiceListDatabaseManager(context)
                    }
                }
            }
            return singleton!!
        }
    }

    // region: private variable

    private val invoiceValues = JJIInvoiceContentValues(context)
    /**
     * One helper per table, each built from the same context; only invoiceValues is used to begin
     * and end transactions.
     */
    private val itemValues = JJIItemContentValues(context)
    private val vendorValues = JJIVendorContentValues(context)
    private val photosValues = JJIPhotosContentValues(context)
    private val taxesValues = JJITaxesContentValues(context)
    private val picValues = JJIPicContentValues(context)

    // endregion

    // region: insert data
    @JvmOverloads
    fun insertInvoice(invoice: JJIInvoiceModel, isChecked: Boolean = false) {
        // With isChecked, the invoice is skipped when a stored row with the same id pair has a
        // send status other than 0; without it, every call inserts. Example: a stored copy with
        // status 1 makes the call return with nothing written. @JvmOverloads gives Java callers a
        // second overload without the flag.
        if (isChecked && !isAvailableToInsertTransaction(invoice)) {
            return
        }

        // start insert data
        invoiceValues.beginTransaction()

        // insert invoice
        invoiceValues.createData("invoice", invoice)

        // insert vendor
        vendorValues.createData("vendor", invoice.vendor)

        // insert pic
        picValues.createData("pic", invoice.vendor.pic)

        // insert photo vendor
        for (vendorPhoto in invoice.vendor.listPhotosVendor) {
            // Vendor photos reuse the owner columns, filled with the vendor id twice; getData
            // reads them back with the same pair, so both sides must stay in step.
            photosValues.setItemId(invoice.vendor.id, invoice.vendor.id)
            photosValues.createData("photos", vendorPhoto)
        }

        // insert list of items
        for (item in invoice.listItems) {
            // The parent ids are set on the helper before each createData, so every item row
            // carries this invoice's id and local id.
            itemValues.setInvoiceId(invoice.id, invoice.localId)
            itemValues.createData("item", item)

            // insert taxes of item
            for (tax in item.listTaxes) {
                // Taxes take the ids of the item they belong to, set again for each item before
                // its rows are written.
                taxesValues.setItemId(item.id, item.localId)
                taxesValues.createData("taxes", tax)
            }

            // insert photos of item
            for (photo in item.photosList) {
                photosValues.setItemId(item.id, item.localId)
                photosValues.createData("photos", photo)
            }
        }

        // end of transaction
        invoiceValues.setTransactionSuccessful()
        // The success mark is set only after every row above was written, and then the transaction
        // is closed.
        invoiceValues.endTransaction()
    }

    /**
     * Each invoice goes through insertInvoice on its own, so each one gets a separate transaction
     * and, with isChecked, a separate duplicate test.
     */
    fun saveAllInvoiceList(invoices: List<JJIInvoiceModel>, isChecked: Boolean) {
        invoices.forEach {
            insertInvoice(it, isChecked)
        }
    }

    // endregion

    // region: get data
    fun getData(id: Long, localId: Long): JJIInvoiceModel {
        // Builds the invoice query from both keys: for example, id 5 and localId 2 give
        // invoice_id=5 AND invoice_local_id=2. If the invoice, vendor or pic row is missing, the
        // !! calls throw a NullPointerException instead of returning a partial model.
        val conditionInvoice = "invoice_id=$id AND invoice_local_id=$localId"
        val resultInvoice = invoiceValues.getData("invoice", JJIConstantDatabase.ALL_COLUMN_INVOICE, conditionInvoice)

        // get vendor
        val conditionVendor = "vendor_id=${resultInvoice!!.vendor.id}"
        val resultVendor = vendorValues.getData("vendor", JJIConstantDatabase.ALL_COLUMN_VENDOR, conditionVendor)

        // get list photo vendor
        val conditionVendorPhoto = "photos_item_id=${resultInvoice.vendor.id} AND photos_item_local_id=${resultInvoice.vendor.id}"
        // Vendor photos are looked up with the vendor id in both owner columns, matching how
        // insertInvoice stored them.
        val listVendorPhotos = photosValues.getAllData("photos", JJIConstantDatabase.ALL_COLUMN_PHOTOS, conditionVendorPhoto, null)

        resultVendor!!.listPhotosVendor = listVendorPhotos

        // get pic
        val conditionPic = "pic_id=${resultInvoice.vendor.pic.id}"
        val resultPic = picValues.getData("pic", JJIConstantDatabase.ALL_COLUMN_PIC, conditionPic)
        resultVendor.pic = resultPic!!

        // set result vendor to result invoice
        resultInvoice.vendor = resultVendor

        // get list item
        val conditionItem = "item_invoice_id=${resultInvoice.id} AND item_invoice_local_id=${resultInvoice.localId}"
        // Items are matched on both invoice keys, and each is then filled with its taxes and
        // photos, which takes two more queries per item. An invoice with 3 items costs 5 + 2×3 =
        // 11 queries in all.
        val listItems = itemValues.getAllData("item", JJIConstantDatabase.ALL_COLUMN_ITEM, conditionItem, null)
        listItems.forEach {
            // get list taxes
            val conditionTaxes = "taxes_item_id=${it.id} AND taxes_item_local_id=${it.localId}"
            val listTaxes = taxesValues.getAllData("taxes", JJIConstantDatabase.ALL_COLUMN_TAXES, conditionTaxes, null)

            // get list photos item
            val conditionPhotos = "photos_item_id=${it.id} AND photos_item_local_id=${it.localId}"
            val listPhotos = photosValues.getAllData("photos", JJIConstantDatabase.ALL_COLUMN_PHOTOS, conditionPhotos, null)
            it.listTaxes = listTaxes
            it.photosList = listPhotos
        }
        resultInvoice.listItems = listItems

        return resultInvoice
    }

    /**
     * A null or empty condition loads every invoice row. Each row found is rebuilt through
     * getData, so the list query only supplies id pairs, and the total cost grows with the
     * per-invoice queries counted there.
     */
    fun getAllData(condition: String?): List<JJIInvoiceModel> {
        val listInvoice = mutableListOf<JJIInvoiceModel>()
        val listInvoiceFromDB = if (condition != null && condition.isNotEmpty()) {
            invoiceValues
                    .getAllData("invoice", JJIConstantDatabase.ALL_COLUMN_INVOICE, condition, null)
        } else {
            invoiceValues.getAllData("invoice", JJIConstantDatabase.ALL_COLUMN_INVOICE, null, null)
        }

        for (invoice in listInvoiceFromDB) {
            val invoiceData = getData(invoice.id, invoice.localId)
            listInvoice.add(invoiceData)
        }

        return listInvoice
    }

    /**
     * Filters on invoice_status_send=1, so rows with any other send value are left out.
     */
    fun getSendData(): List<JJIInvoiceModel> {
        return getAllData("invoice_status_send=1")
    }

    /**
     * Matches photos only by photos_id and photos_local_id, not by the owner columns, so every row
     * with that pair is updated, whatever item or vendor it belongs to.
     */
    fun updatePhoto(photos: JJIPhotosModel) {
        val condition = "photos_id=${photos.id} AND photos_local_id=${photos.localId}"
        photosValues.update(photos, "photos", condition)
    }

    // endregion

    // region: delete data
    fun deleteSpecificData(id: Long, localId: Long) {
        // get invoice data
        val (invoiceIdResult,
            invoiceLocalIdResult, _, _, _, _, _, _, _, _, _, _,
            listItems) = getData(id, localId)

        // delete invoice
        invoiceValues.delete(
                "invoice",
                "invoice_id=$invoiceIdResult AND invoice_local_id=$invoiceLocalIdResult"
        )

        // Only the invoice, its items, and their taxes and photos are removed; vendor, pic and
        // vendor photo rows stay. The ids come from getData, which throws if the invoice is
        // missing, so in that case nothing is deleted.
        val conditionItem =
                "item_invoice_id=$invoiceIdResult AND item_invoice_local_id=$invoiceLocalIdResult"

        // listItems is the thirteenth component of the model, so a change in its property order
        // changes what is read here.
        listItems.forEach {
            // The first two components of an item are taken as its id and local id.
            val (itemId, itemLocalId) = it

            // delete taxes of item
            val conditionTaxes =
                    "taxes_item_id=$itemId AND taxes_item_local_id=$itemLocalId"
            taxesValues.delete("taxes", conditionTaxes)

            // delete photos of item
            val conditionPhotos =
                    "photos_item_id=$itemId AND photos_item_local_id=$itemLocalId"
            photosValues.delete("photos", conditionPhotos)
        }

        // Taxes and photos were found through the list already loaded by getData, so deleting the
        // item rows last, in one statement by the invoice keys, loses nothing.
        itemValues.delete("item", conditionItem)
    }

    fun updateData(id: Long, localId: Long, invoice: JJIInvoiceModel) {
        // The old pair is removed and the new invoice is inserted under its own ids, without the
        // send check. If those ids differ from id and localId, the stored key changes.
        deleteSpecificData(id, localId)
        insertInvoice(invoice)
    }

    /**
     * A null condition clears each table; the child tables are cleared first, from photos through
     * to invoice.
     */
    fun deleteAllData() {
        photosValues.delete("photos", null)
        taxesValues.delete("taxes", null)
        itemValues.delete("item", null)
        picValues.delete("pic", null)
        vendorValues.delete("vendor", null)
        invoiceValues.delete("invoice", null)
    }
    // endregion

    // region: private function
    private fun isAvailableToInsertTransaction(invoice: JJIInvoiceModel): Boolean {
        // Runs the full getAllData path, rebuilding any match, only to test whether the result is
        // empty. Returns true when no row with this id pair has a send status other than 0, so a
        // stored row with status 0 does not block the insert.
        val query = "invoice_status_send!=0 AND invoice_id==${invoice.id} AND invoice_local_id==${invoice.localId}"
        return getAllData(query).isEmpty()
    }

    // endregion
}
