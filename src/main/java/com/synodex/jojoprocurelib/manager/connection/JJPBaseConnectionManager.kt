/*
 * Converts between the procurement server's JSON and this library's model objects, for connection
 * managers that extend this open class. Each jsonTo* method reads one JSONObject into a fresh
 * model and nests the others: a purchase request pulls in its category (with tags), additional
 * inputs and items, and each item pulls in files and vendors, whose files and quotations are
 * parsed too. A purchase order gathers invoice fields, items and attachments. The generate*
 * methods work the other way for vendors and files, and one turns an item into a log entry. No
 * state is kept between calls, and most keys are optional, but a few required ones throw
 * JSONException to the caller.
 */
package com.synodex.jojoprocurelib.manager.connection

import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Open base class with no fields of its own, so subclasses can call these converters from any
 * thread that owns the JSON being parsed; deprecation warnings are suppressed for the whole class.
 */
@Suppress("DEPRECATION")
open class JJPBaseConnectionManager : JJUConnectionManager() {
    /**
     * Builds an error result from a raw response body, which is expected to be a JSON object with
     * a "message" string; unlike the other converters it is public and never lets a JSONException
     * escape.
     */
    fun jsonToErrorConnectionResult(error:Boolean, message:String) : JJUConnectionResultModel{
        val connectionResultModel= JJUConnectionResultModel()
        // The flag is set before parsing, so the result carries the caller's error value even when
        // the body cannot be read.
        connectionResultModel.error=error
        try
        {
            // For example, the body {"message":"Not found"} gives message "Not found"; a
            // plain-text body or one without a "message" key throws here and skips the assignment.
            val jsonObject= JSONObject(message)
            val msg= jsonObject.getString("message")
            connectionResultModel.message=msg
        }
        catch(e: JSONException)
        {
            // On failure the stack trace is printed and the model's message is left as the model
            // created it.
            e.printStackTrace()
        }
        return connectionResultModel
    }

    /**
     * Reads one vendor, including its nested discount, files and quotations; every key is optional
     * except "name".
     */
    protected fun jsonToVendor(jsonVendor : JSONObject) : JJPVendorModel{
        val vendorModel= JJPVendorModel()
        // Each has() check keeps the model's own default for a missing key, so a partial vendor
        // object still parses.
        if(jsonVendor.has("id"))
            vendorModel.id= jsonVendor.getLong("id")
        if(jsonVendor.has("catalog_vendor_id"))
            vendorModel.catalogVendorId= jsonVendor.getLong("catalog_vendor_id")
        if(jsonVendor.has("relation_id"))
            vendorModel.relationId= jsonVendor.getLong("relation_id");
        if(jsonVendor.has("pricing_id"))
            vendorModel.pricingId= jsonVendor.getLong("pricing_id");

        // Read without a has() check, so a vendor object with no "name" throws JSONException,
        // which aborts the item and request being parsed around it.
        vendorModel.name=jsonVendor.getString("name")
        if(jsonVendor.has("is_delete"))
            vendorModel.isDelete= jsonVendor.getBoolean("is_delete");
        if(jsonVendor.has("price"))
            vendorModel.price= jsonVendor.getDouble("price");
        if(jsonVendor.has("vendor_price"))
            vendorModel.vendorPrice= jsonVendor.getDouble("vendor_price");
        if(jsonVendor.has("currency"))
            vendorModel.currency= jsonVendor.getString("currency");
        if(jsonVendor.has("rate"))
            vendorModel.rate= jsonVendor.getDouble("rate");
        if(jsonVendor.has("company_price"))
            vendorModel.companyPrice= jsonVendor.getDouble("company_price");
        if(jsonVendor.has("purchase_quantity"))
            vendorModel.purchaseQuantity= jsonVendor.getDouble("purchase_quantity");
        if(jsonVendor.has("is_selected"))
            vendorModel.isSelected= jsonVendor.getBoolean("is_selected");

        if(jsonVendor.has("selected_by"))
            vendorModel.selectedBy= jsonVendor.getString("selected_by");
        if(jsonVendor.has("email"))
            vendorModel.email= jsonVendor.getString("email");
        if(jsonVendor.has("address"))
            vendorModel.address= jsonVendor.getString("address");
        if(jsonVendor.has("description"))
            vendorModel.description= jsonVendor.getString("description");
        if(jsonVendor.has("phone"))
            vendorModel.phone= jsonVendor.getString("phone");
        if(jsonVendor.has("url"))
            vendorModel.url= jsonVendor.getString("url");
        if(jsonVendor.has("store_name"))
            vendorModel.storeName= jsonVendor.getString("store_name");

        if(jsonVendor.has("item_connect_id"))
            vendorModel.itemConnectId= jsonVendor.getLong("item_connect_id");
        if(jsonVendor.has("type"))
            vendorModel.type= jsonVendor.getInt("type");
        if(jsonVendor.has("is_verified"))
            vendorModel.isVerified= jsonVendor.getBoolean("is_verified");

        // The fields from here on are supplier master data (codes, address parts, tax details and
        // payment term) rather than per-item pricing.
        if(jsonVendor.has("code"))
            vendorModel.code= jsonVendor.getString("code");
        if(jsonVendor.has("city"))
            vendorModel.city= jsonVendor.getString("city");
        if(jsonVendor.has("location_code"))
            vendorModel.locationCode= jsonVendor.getString("location_code");
        if(jsonVendor.has("post_code"))
            vendorModel.postCode= jsonVendor.getString("post_code");
        if(jsonVendor.has("fax_no"))
            vendorModel.faxNumber= jsonVendor.getString("fax_no");
        if(jsonVendor.has("contact_name"))
            vendorModel.contactName= jsonVendor.getString("contact_name");
        if(jsonVendor.has("value_vat"))
            vendorModel.valueVat= jsonVendor.getString("value_vat");
        if(jsonVendor.has("tax_identification_number"))
            vendorModel.taxIdentificationNumber= jsonVendor.getString("tax_identification_number");
        if(jsonVendor.has("is_vat"))
            vendorModel.isVat= jsonVendor.getBoolean("is_vat");
        if(jsonVendor.has("type"))
            vendorModel.type= jsonVendor.getInt("type");
        if(jsonVendor.has("payment_term"))
            vendorModel.paymentTerm= jsonVendor.getInt("payment_term");

        // The nested discount object is flattened into three vendor fields; any of its keys may be
        // missing, and generateVendorToJson rebuilds the object only when the unit id is non-zero.
        if(jsonVendor.has("discount")) {
            val jsonDiscount = jsonVendor.getJSONObject("discount")
            if(jsonDiscount.has("value"))
                vendorModel.discountValue = jsonDiscount.getDouble("value")
            if(jsonDiscount.has("unit_id"))
                vendorModel.discountUnitId = jsonDiscount.getLong("unit_id")
            if(jsonDiscount.has("unit_name"))
                vendorModel.discountUnitName = jsonDiscount.getString("unit_name")
        }

        // Files and quotations share the same file shape and both go through jsonToFile, but land
        // in separate lists so they can be written back under their own keys.
        val anotherFileExists = jsonVendor.has("files")
        if(anotherFileExists){
            val jsonFileArray = jsonVendor.getJSONArray("files")
            val sizeOfFiles = jsonFileArray.length()
            for (indexFile in 0 until sizeOfFiles)
                // Appends to the list of the fresh model, so the order of the JSON array is kept.
                vendorModel.fileList.add(jsonToFile(jsonFileArray.getJSONObject(indexFile)))
        }
        if(jsonVendor.has("quotations")){
            val jsonQuotationArray = jsonVendor.getJSONArray("quotations")
            val sizeOfQuotations = jsonQuotationArray.length()
            for (indexQuotation in 0 until sizeOfQuotations)
                vendorModel.quotations.add(jsonToFile(jsonQuotationArray.getJSONObject(indexQuotation)))
        }

        return vendorModel;
    }

    /**
     * Reads one file entry; all four keys are optional, so an empty object yields a model holding
     * only its defaults.
     */
    protected fun jsonToFile(jsonFile: JSONObject) : JJPFileModel{
        val fileModel= JJPFileModel()

        if(jsonFile.has("id"))
            fileModel.id= jsonFile.getLong("id");
        if(jsonFile.has("file_url"))
            fileModel.fileUrl= jsonFile.getString("file_url");
        if(jsonFile.has("is_delete"))
            fileModel.isDelete= jsonFile.getBoolean("is_delete");
        if(jsonFile.has("file_name"))
            // The JSON key is "file_name" while the model field is name; generateFileToJson writes
            // it back under the same key.
            fileModel.name= jsonFile.getString("file_name");

        return fileModel
    }

    /**
     * Reads a purchase request with its category, additional inputs and items; "items" is the only
     * required key.
     */
    protected fun jsonToPurchaseRequest(purchaseRequestJson: JSONObject) : JJPPurchaseRequestModel {
        val purchaseRequestModel= JJPPurchaseRequestModel()

        if(purchaseRequestJson.has("id"))
            purchaseRequestModel.id= purchaseRequestJson.getLong("id")
        if(purchaseRequestJson.has("name"))
            purchaseRequestModel.name= purchaseRequestJson.getString("name");
        if(purchaseRequestJson.has("status"))
            purchaseRequestModel.status= purchaseRequestJson.getString("status");
        if(purchaseRequestJson.has("approver_status"))
            purchaseRequestModel.approverStatus= purchaseRequestJson.getString("approver_status");
        // The request date uses the date-only pattern "yyyy-MM-dd", while items, orders and logs
        // use "yyyy-MM-dd HH:mm:ss", so a value with a time part here must match what
        // JJUFormatData accepts for that pattern.
        if(purchaseRequestJson.has("date_time"))
            purchaseRequestModel.dateTime= JJUFormatData.convertDateTimeToTimemilis(
                "yyyy-MM-dd", purchaseRequestJson.getString("date_time"));
        if(purchaseRequestJson.has("notes"))
            purchaseRequestModel.notes= purchaseRequestJson.getString("notes");
        if(purchaseRequestJson.has("numbering_name"))
            purchaseRequestModel.numberingName= purchaseRequestJson.getString("numbering_name");
        if(purchaseRequestJson.has("is_delete"))
            purchaseRequestModel.isDelete= purchaseRequestJson.getBoolean("is_delete");
        if(purchaseRequestJson.has("category"))
            // The category is replaced only when the key is present, and its tags are parsed
            // inside jsonToCategory.
            purchaseRequestModel.category= jsonToCategory(purchaseRequestJson.getJSONObject("category"));
        if(purchaseRequestJson.has("procurement_price"))
            purchaseRequestModel.procurementPrice= purchaseRequestJson.getDouble("procurement_price");
        if(purchaseRequestJson.has("request_by"))
            purchaseRequestModel.requestBy= purchaseRequestJson.getString("request_by");
        // Each additional-input entry is converted by jsonToAdditionalData and appended in array
        // order.
        if(purchaseRequestJson.has("additional_data")){
            val jsonAdditionalDataArray = purchaseRequestJson.getJSONArray("additional_data");
            val sizeOfAdditionalData = jsonAdditionalDataArray.length()

            for(indexAdditionalData in 0 until sizeOfAdditionalData){
                val jsonAdditionalData= jsonAdditionalDataArray.getJSONObject(indexAdditionalData)
                val additionalData= jsonToAdditionalData(jsonAdditionalData)
                purchaseRequestModel.additionalInputModelList.add(additionalData);
            }
        }

        // Read without a has() check, so a request with no "items" array throws JSONException; an
        // empty array gives an empty item list.
        val jsonItemArray = purchaseRequestJson.getJSONArray("items")
        val sizeOfItems = jsonItemArray.length()

        for(indexItem in 0 until sizeOfItems){
            val jsonItem= jsonItemArray.getJSONObject(indexItem)
            // Each item brings its own files and vendors via jsonToItem, so one bad vendor object
            // fails the whole request.
            val item= jsonToItem(jsonItem)
            purchaseRequestModel.itemList.add(item)
        }

        return purchaseRequestModel
    }

    /**
     * Maps a dynamic form field: "name" becomes titleName, "type" becomes keyboardType and
     * "placeholder" becomes placeholderName, each only when present.
     */
    protected fun jsonToAdditionalData(additionalInputJson: JSONObject) : JJUAdditionalInputModel{
        val additionalInputModel= JJUAdditionalInputModel()

        if(additionalInputJson.has("id"))
            additionalInputModel.id = additionalInputJson.getLong("id")
        if(additionalInputJson.has("value"))
            additionalInputModel.value= additionalInputJson.getString("value");
        if(additionalInputJson.has("name"))
            additionalInputModel.titleName= additionalInputJson.getString("name")
        if(additionalInputJson.has("type"))
            additionalInputModel.keyboardType= additionalInputJson.getString("type");
        if(additionalInputJson.has("placeholder"))
            additionalInputModel.placeholderName= additionalInputJson.getString("placeholder");
        if(additionalInputJson.has("is_mandatory"))
            additionalInputModel.isMandatory= additionalInputJson.getBoolean("is_mandatory");

        return additionalInputModel
    }

    /**
     * Reads a category and its optional tag list; tags are converted one by one through jsonToTag.
     */
    protected fun jsonToCategory(categoryJson : JSONObject) : JJPCategoryModel{
        val categoryModel= JJPCategoryModel()

        if(categoryJson.has("id"))
            categoryModel.id= categoryJson.getLong("id")
        if(categoryJson.has("name"))
            categoryModel.name= categoryJson.getString("name")
        if(categoryJson.has("icon"))
            categoryModel.icon= categoryJson.getString("icon")
        if(categoryJson.has("is_have_vendor"))
            categoryModel.isHaveVendor= categoryJson.getBoolean("is_have_vendor")

        if(categoryJson.has("tags")){
            val jsonTagArray= categoryJson.getJSONArray("tags")
            val sizeOfTags= jsonTagArray.length()
            for(indexTag in 0 until sizeOfTags){
                val jsonTag= jsonTagArray.getJSONObject(indexTag)
                val tagModel= jsonToTag(jsonTag)
                categoryModel.tagList.add(tagModel)
            }
        }

        return categoryModel
    }

    /**
     * Reads a tag with its budget figures; budget, used and remaining are each taken as sent, not
     * derived from one another.
     */
    protected fun jsonToTag(tagJson : JSONObject) : JJPTagModel{
        val tagModel= JJPTagModel()

        if(tagJson.has("id"))
            tagModel.id= tagJson.getLong("id")
        if(tagJson.has("name"))
            tagModel.name= tagJson.getString("name")
        if(tagJson.has("relation_id"))
            tagModel.relationId= tagJson.getLong("relation_id")
        if(tagJson.has("budget"))
            tagModel.budget= tagJson.getDouble("budget")
        if(tagJson.has("used"))
            tagModel.used= tagJson.getDouble("used")
        if(tagJson.has("remaining"))
            tagModel.remaining= tagJson.getDouble("remaining")

        return tagModel
    }

    /**
     * Reads one line item, with two keys that each accept an alternative spelling, plus optional
     * files, date and vendors.
     */
    protected fun jsonToItem(itemJson: JSONObject) : JJPItemModel{
        val itemModel= JJPItemModel()

        if(itemJson.has("id"))
            itemModel.id= itemJson.getLong("id")
        if(itemJson.has("name"))
            itemModel.name= itemJson.getString("name")
        if(itemJson.has("catalog_item_id"))
            itemModel.catalogItemId= itemJson.getLong("catalog_item_id")
        if(itemJson.has("cart_id"))
            itemModel.cartId= itemJson.getLong("cart_id")
        if(itemJson.has("quantity"))
            itemModel.quantity= itemJson.getDouble("quantity")
        // "requested_quantity" wins over "quantity_requested" when both are present; the second is
        // read only as a fallback.
        if(itemJson.has("requested_quantity") )
            itemModel.requestedQuantity= itemJson.getDouble("requested_quantity")
        else {
            if(itemJson.has("quantity_requested"))
                itemModel.requestedQuantity= itemJson.getDouble("quantity_requested")
        }
        if(itemJson.has("rate"))
            itemModel.rate= itemJson.getDouble("rate")
        if(itemJson.has("quantity_purchased"))
            itemModel.quantityPurchased= itemJson.getDouble("quantity_purchased")
        if(itemJson.has("quantity_closed"))
            itemModel.quantityClosed= itemJson.getDouble("quantity_closed")
        if(itemJson.has("quantity_canceled"))
            itemModel.quantityCanceled= itemJson.getDouble("quantity_canceled")
        if(itemJson.has("quantity_approved"))
            itemModel.quantityApproved= itemJson.getDouble("quantity_approved")
        if(itemJson.has("quantity_rejected"))
            itemModel.quantityRejected= itemJson.getDouble("quantity_rejected")
        if(itemJson.has("unit_id"))
            itemModel.unitId= itemJson.getLong("unit_id")
        if(itemJson.has("unit_name"))
            itemModel.unitName= itemJson.getString("unit_name")
        // The JSON key is "vat" while the model field is isVat, read as a boolean.
        if(itemJson.has("vat"))
            itemModel.isVat= itemJson.getBoolean("vat")
        if(itemJson.has("status"))
            itemModel.status= itemJson.getString("status")
        if(itemJson.has("approver_status"))
            itemModel.approverStatus= itemJson.getString("approver_status")
        if(itemJson.has("is_delete"))
            itemModel.isDelete= itemJson.getBoolean("is_delete")
        if(itemJson.has("item_price"))
            itemModel.itemPrice= itemJson.getDouble("item_price")
        if(itemJson.has("description"))
            itemModel.description= itemJson.getString("description")
        if(itemJson.has("cost_center"))
            itemModel.costCenter= itemJson.getString("cost_center")
        // Same fallback as the requested quantity: "note" is preferred, and "notes" is used only
        // when "note" is absent.
        if(itemJson.has("note"))
            itemModel.note= itemJson.getString("note")
        else{
            if(itemJson.has("notes"))
                itemModel.note= itemJson.getString("notes")
        }

        // Each file entry is converted by jsonToFile and appended to the item's file list in array
        // order.
        val anotherFileExists = itemJson.has("files")
        if(anotherFileExists){
            val jsonFileArray = itemJson.getJSONArray("files")
            val sizeOfFiles = jsonFileArray.length()
            for (indexFile in 0 until sizeOfFiles)
                itemModel.fileList.add(jsonToFile(jsonFileArray.getJSONObject(indexFile)))
        }
        // Item times include seconds, and the resulting value is later passed to Date() in
        // generateItemToLogModel, so it is in epoch milliseconds.
        if(itemJson.has("date_time"))
            itemModel.dateTime = JJUFormatData.convertDateTimeToTimemilis(
                "yyyy-MM-dd HH:mm:ss", itemJson.getString("date_time"))

        // Vendors are parsed last, and any vendor without a "name" throws out of this method.
        val vendorExists = itemJson.has("vendors")
        if(vendorExists){
            val jsonVendorArray= itemJson.getJSONArray("vendors")
            val sizeOfFile= jsonVendorArray.length()

            for(indexVendor in 0 until sizeOfFile){
                val vendor= jsonToVendor(jsonVendorArray.getJSONObject(indexVendor))
                itemModel.vendorList.add(vendor)
            }
        }

        return itemModel
    }

    /**
     * Reads a purchase order; "request_by" and "files" are required, while invoice and items are
     * optional.
     */
    protected fun jsonToPurchaseOrder(purchaseJson: JSONObject): JJPPurchaseOrderModel{
        val purchaseOrderModel= JJPPurchaseOrderModel()

        if(purchaseJson.has("id"))
            purchaseOrderModel.id = purchaseJson.getLong("id");
        if(purchaseJson.has("status"))
            purchaseOrderModel.status = purchaseJson.getString("status");
        if(purchaseJson.has("approver_status"))
            purchaseOrderModel.approverStatus = purchaseJson.getString("approver_status");
        if(purchaseJson.has("pdf_url"))
            purchaseOrderModel.pdfUrl = purchaseJson.getString("pdf_url");
        if(purchaseJson.has("name"))
            purchaseOrderModel.name = purchaseJson.getString("name");
        if(purchaseJson.has("vendor"))
            // Here the vendor is a plain string, not a vendor object as on items.
            purchaseOrderModel.vendor = purchaseJson.getString("vendor");
        if(purchaseJson.has("date_time"))
            purchaseOrderModel.dateTime = JJUFormatData.convertDateTimeToTimemilis(
                "yyyy-MM-dd HH:mm:ss", purchaseJson.getString("date_time"));
        // Paid date uses the same pattern with seconds as date_time.
        if(purchaseJson.has("paid_date"))
            purchaseOrderModel.paidDate = JJUFormatData.convertDateTimeToTimemilis(
                "yyyy-MM-dd HH:mm:ss", purchaseJson.getString("paid_date"));
        if(purchaseJson.has("is_paid"))
            purchaseOrderModel.isPaid = purchaseJson.getBoolean("is_paid");
        // Read without a has() check, so an order with no "request_by" throws JSONException.
        purchaseOrderModel.requestedBy= purchaseJson.getString("request_by")
        if(purchaseJson.has("currency"))
            purchaseOrderModel.currency = purchaseJson.getString("currency")
        if(purchaseJson.has("po_number"))
            purchaseOrderModel.poNumber = purchaseJson.getString("po_number")
        if(purchaseJson.has("price"))
            purchaseOrderModel.price = purchaseJson.getDouble("price")

        // Invoice keys are copied into the order's existing invoice model instead of a new one.
        if(purchaseJson.has("invoice")) {
            val jsonInvoice= purchaseJson.getJSONObject("invoice")
            if(jsonInvoice.has("id"))
                // With a safe-call assignment, a null invoiceModel skips both the assignment and
                // the read on the right, so invoice data is then dropped without an error.
                purchaseOrderModel.invoiceModel?.id = jsonInvoice.getLong("id")
            if(jsonInvoice.has("purchase_order_id"))
                // The invoice's purchase_order_id is stored as relationId.
                purchaseOrderModel.invoiceModel?.relationId = jsonInvoice.getLong("purchase_order_id")
            if(jsonInvoice.has("invoice_no"))
                purchaseOrderModel.invoiceModel?.invoiceNo = jsonInvoice.getString("invoice_no")
            if(jsonInvoice.has("due_date"))
                // The due date uses the date-only pattern, unlike the order's own dates.
                purchaseOrderModel.invoiceModel?.dueDate = JJUFormatData.convertDateTimeToTimemilis(
                    "yyyy-MM-dd", jsonInvoice.getString("due_date"))
            if(jsonInvoice.has("is_delete"))
                purchaseOrderModel.invoiceModel?.isDelete = jsonInvoice.getBoolean("is_delete")
        }

        // Items are optional on an order, unlike on a purchase request.
        val itemExists= purchaseJson.has("items")
        if(itemExists){
            val jsonItemArray= purchaseJson.getJSONArray("items")
            val sizeOfItems= jsonItemArray.length()
            for(indexItem in 0 until sizeOfItems)
                purchaseOrderModel.items.add(jsonToItem(jsonItemArray.getJSONObject(indexItem)))
        }

        // Files are required and go into attachments; a missing "files" array throws JSONException
        // after everything above has already been filled in.
        val jsonFileArray= purchaseJson.getJSONArray("files")
        val sizeOfFile= jsonFileArray.length()
        for(indexFile in 0 until sizeOfFile){
            val fileModel= jsonToFile(jsonFileArray.getJSONObject(indexFile))
            purchaseOrderModel.attachments.add(fileModel)
        }

        return purchaseOrderModel
    }

    /**
     * Maps a budget object into the utilities library's budget model, renaming id, name, budget,
     * used and remaining to the budget-prefixed fields.
     */
    protected fun jsonToBudget(budgetJson : JSONObject) : JJUBudgetModel{
        val budgetModel= JJUBudgetModel()

        if(budgetJson.has("id"))
            budgetModel.budgetId= budgetJson.getLong("id")
        if(budgetJson.has("name"))
            budgetModel.budgetName= budgetJson.getString("name")
        if(budgetJson.has("budget"))
            budgetModel.budgetAmount= budgetJson.getDouble("budget")
        if(budgetJson.has("used"))
            budgetModel.budgetUsed= budgetJson.getDouble("used")
        if(budgetJson.has("remaining"))
            budgetModel.budgetRemain= budgetJson.getDouble("remaining")

        return budgetModel
    }

    /**
     * Serialises a vendor for the server; unlike jsonToVendor, every scalar field is written
     * whatever its value.
     */
    protected fun generateVendorToJson(vendorModel : JJPVendorModel) : JSONObject{
        val jsonVendor= JSONObject()
        // The keys match those read by jsonToVendor, so the result can be read back by it.
        jsonVendor.put("catalog_vendor_id", vendorModel.catalogVendorId)
        jsonVendor.put("id", vendorModel.id)
        jsonVendor.put("relation_id", vendorModel.relationId);
        jsonVendor.put("pricing_id", vendorModel.pricingId);
        jsonVendor.put("name", vendorModel.name)
        jsonVendor.put("is_delete", vendorModel.isDelete);
        jsonVendor.put("price", vendorModel.price);
        jsonVendor.put("currency", vendorModel.currency);
        jsonVendor.put("rate", vendorModel.rate);
        jsonVendor.put("company_price", vendorModel.companyPrice);
        jsonVendor.put("purchase_quantity", vendorModel.purchaseQuantity);
        jsonVendor.put("is_selected", vendorModel.isSelected);
        jsonVendor.put("is_verified", vendorModel.isVerified);

        jsonVendor.put("selected_by", vendorModel.selectedBy);
        jsonVendor.put("email", vendorModel.email);
        jsonVendor.put("address", vendorModel.address);
        jsonVendor.put("phone", vendorModel.phone);
        jsonVendor.put("description", vendorModel.description);
        jsonVendor.put("item_connect_id", vendorModel.itemConnectId);
        jsonVendor.put("store_name", vendorModel.storeName);
        jsonVendor.put("url", vendorModel.url);

        jsonVendor.put("code", vendorModel.code);
        jsonVendor.put("city", vendorModel.city);
        jsonVendor.put("location_code", vendorModel.locationCode);
        jsonVendor.put("post_code", vendorModel.postCode);
        jsonVendor.put("fax_no", vendorModel.faxNumber);
        jsonVendor.put("contact_name", vendorModel.contactName);
        jsonVendor.put("value_vat", vendorModel.valueVat);
        jsonVendor.put("tax_identification_number", vendorModel.taxIdentificationNumber);
        jsonVendor.put("is_vat", vendorModel.isVat);
        jsonVendor.put("type", vendorModel.type);
        jsonVendor.put("payment_term", vendorModel.paymentTerm);
        // The discount object is sent only when a unit is set: a vendor with discountValue 10.0
        // but discountUnitId 0 sends no discount at all.
        if(vendorModel.discountUnitId != 0L){
            val jsonDiscount = JSONObject()
            jsonDiscount.put("value", vendorModel.discountValue)
            jsonDiscount.put("unit_id", vendorModel.discountUnitId)
            jsonDiscount.put("unit_name", vendorModel.discountUnitName)
            jsonVendor.put("discount", jsonDiscount)
        }

        // Files are always sent, as an empty array when the list is empty, so the key is present
        // on every vendor.
        val jsonFileArray= JSONArray()
        val sizeOfFiles= vendorModel.fileList.size
        for(indexFile in 0 until sizeOfFiles){
            val fileModel= generateFileToJson(vendorModel.fileList[indexFile])
            jsonFileArray.put(fileModel)
        }
        jsonVendor.put("files", jsonFileArray)

        // Quotations are serialised with the same file format into their own array.
        val jsonQuotatioArray = JSONArray()
        val sizeOfQuotations= vendorModel.quotations.size
        for(indexFile in 0 until sizeOfQuotations){
            val fileModel= generateFileToJson(vendorModel.quotations[indexFile])
            jsonQuotatioArray.put(fileModel)
        }
        jsonVendor.put("quotations", jsonQuotatioArray)

        return jsonVendor
    }

    /**
     * Serialises one file entry for the server.
     */
    protected fun generateFileToJson(fileModel: JJPFileModel) : JSONObject{
        val jsonFile = JSONObject()
        jsonFile.put("id", fileModel.id)
        // The name is left out when empty, so jsonToFile reading it back keeps the model's default
        // name.
        if(fileModel.name.isNotEmpty())
            jsonFile.put("file_name", fileModel.name)
        jsonFile.put("file_url", fileModel.fileUrl)
        jsonFile.put("is_delete", fileModel.isDelete)

        return jsonFile
    }

    /**
     * Reads an approver; the JSON key "group" fills department, and "procurements" is a required
     * array of integers.
     */
    protected fun jsonToUser(approvalJson: JSONObject) : JJPUserApproverModel{
        val userModel= JJPUserApproverModel()

        if(approvalJson.has("staff_id"))
            userModel.staffId = approvalJson.getLong("staff_id")
        if(approvalJson.has("name"))
            userModel.name = approvalJson.getString("name")
        if(approvalJson.has("email"))
            userModel.email = approvalJson.getString("email")
        // The "group" key is stored under the model field department.
        if(approvalJson.has("group"))
            userModel.department = approvalJson.getString("group")
        if(approvalJson.has("currency"))
            userModel.currency = approvalJson.getString("currency")
        if(approvalJson.has("amount"))
            userModel.amount = approvalJson.getDouble("amount")

        //procuremens
        val jsonProcurements = approvalJson.getJSONArray("procurements")
        // Each element is read with getInt, so the array must hold numbers; an empty array gives
        // an empty list.
        val arrayProcurement = ArrayList<Int>()
        val sizeOfValue = jsonProcurements.length()
        for(index in 0 until sizeOfValue){
            val value = jsonProcurements.getInt(index)
            arrayProcurement.add(value)
        }
        // The list is assigned as a whole, replacing whatever the model held before.
        userModel.procurements = arrayProcurement

        return userModel
    }

    /**
     * Reads one history entry for the log list; every key is optional.
     */
    protected fun jsonToLog(logJson: JSONObject) : JJULogModel{
        val logModel = JJULogModel()

        if(logJson.has("id"))
            logModel.id = logJson.getLong("id")
        // The parsed milliseconds are wrapped in a Date, since the log model keeps a Date rather
        // than a number.
        if(logJson.has("date_time"))
            logModel.dateTime = Date(JJUFormatData.convertDateTimeToTimemilis(
                    "yyyy-MM-dd HH:mm:ss", logJson.getString("date_time")))
        if(logJson.has("email"))
            logModel.email = logJson.getString("email")
        if(logJson.has("first_name"))
            logModel.firstName = logJson.getString("first_name")
        if(logJson.has("is_waiting"))
            logModel.isWaiting = logJson.getBoolean("is_waiting")
        if(logJson.has("last_name"))
            logModel.lastName = logJson.getString("last_name")
        if(logJson.has("message"))
            logModel.message = logJson.getString("message")
        if(logJson.has("name"))
            logModel.name = logJson.getString("name")
        if(logJson.has("phone_number"))
            logModel.phoneNumber = logJson.getString("phone_number")
        if(logJson.has("photo_url"))
            logModel.photoUrl = logJson.getString("photo_url")
        if(logJson.has("status"))
            logModel.status= logJson.getString("status")
        // The JSON key "notes" fills the model field note.
        if(logJson.has("notes"))
            logModel.note= logJson.getString("notes")

        return logModel
     }

    /**
     * Builds a log entry from an item for display with server log entries, choosing the quantity
     * that matches the item's status.
     */
    protected fun generateItemToLogModel(itemModel : JJPItemModel) : JJULogModel{
        val logModel = JJULogModel()
        logModel.name= itemModel.name
        // The item's dateTime is taken as epoch milliseconds, as filled in by jsonToItem.
        logModel.dateTime= Date(itemModel.dateTime)
        logModel.note= itemModel.note
        logModel.status= itemModel.status
        // Status is matched ignoring case: "process" uses requestedQuantity, "approved" uses
        // quantityApproved, "rejected" uses quantityRejected, and any other status gives 0. The
        // chosen value is truncated to Int and widened back, so status "Approved" with
        // quantityApproved 3.6 gives amount 3.0.
        logModel.amount= (if(itemModel.status.equals("process", true))
            itemModel.requestedQuantity.toInt()
        else if(itemModel.status.equals("approved", true))
            itemModel.quantityApproved.toInt()
        else if(itemModel.status.equals("rejected", true))
            itemModel.quantityRejected.toInt()
        else 0).toDouble()
        // Unit name is copied so the amount can be shown with its unit.
        logModel.unitName = itemModel.unitName
        return logModel
    }
}
