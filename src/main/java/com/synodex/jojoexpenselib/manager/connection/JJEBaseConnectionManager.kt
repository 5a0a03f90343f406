/*
 * Converts between the server's JSON (org.json objects) and the expense models. Parsers read the
 * keys they need with get* calls, which throw JSONException when a key is missing, and read the
 * optional keys only behind has() checks, so absent optional keys leave the model's own defaults
 * in place. Nested shapes are handed to the matching parser: tags, mileage vehicles, withholding
 * taxes, people and divisions. Additional inputs, additional data and dynamic categories call
 * themselves for their nested entries. Generators run the other way for additional data, tax,
 * members, projects and dynamic categories, mostly writing the key names their parser reads. The
 * methods shown keep no fields of their own, and every call builds and returns a new model or JSON
 * value.
 */
package com.synodex.jojoexpenselib.manager.connection

import com.synodex.jojoexpenselib.model.JJEAdditionalDataGroupModel
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEChildAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJERcModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUTagModel

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Open so that concrete connection managers can extend it and use the protected parsers and
 * generators. The tagging, person and division parsers near the end are public, so code outside
 * the class can call them too.
 */
open class JJEBaseConnectionManager : JJUConnectionManager() {
    /**
     * Builds one category from a category object. The keys id, amount, budget, name, icon and
     * max_amount are required, so a payload missing any of them throws before the optional flags
     * are read. Tags are parsed with this category's id and pre-approval id, so every tag records
     * which category and pre-approval it belongs to.
     */
    protected fun parseCategoryFromJson(jsonCategory: JSONObject): JJECategoryTransactionModel {
        val model = JJECategoryTransactionModel()

        model.id = jsonCategory.getLong("id")
        model.amount = jsonCategory.getDouble("amount")
        model.budget = jsonCategory.getDouble("budget")
        model.name = jsonCategory.getString("name")
        model.icon = jsonCategory.getString("icon")
        // Read as a required key here: a payload without max_amount throws JSONException at this
        // line.
        model.limit = jsonCategory.getDouble("max_amount")

        // When there is no pre-approval, the id is stored as -1. The same -1 is passed on to each
        // tag below and becomes that tag's tagPreApprovalId.
        if (jsonCategory.has("pre_approval_id"))
            model.preApprovalId = jsonCategory.getLong("pre_approval_id")
        else
            model.preApprovalId = -1

        if (jsonCategory.has("is_reimburse"))
            model.isReimburse = jsonCategory.getBoolean("is_reimburse")

        if (jsonCategory.has("is_need_receipt"))
            model.isNeedReceipt = jsonCategory.getBoolean("is_need_receipt")

        if (jsonCategory.has("is_lock_location"))
            model.isLockLocation = jsonCategory.getBoolean("is_lock_location")

        if (jsonCategory.has("has_additional_input"))
            model.isHaveAdditionalInput = jsonCategory.getBoolean("has_additional_input")

        if (jsonCategory.has("is_need_tag"))
            model.isNeedTag = jsonCategory.getBoolean("is_need_tag")

        if (jsonCategory.has("max_amount"))
            model.limit = jsonCategory.getDouble("max_amount")

        if (jsonCategory.has("tag_min"))
            model.tagMin = jsonCategory.getLong("tag_min")

        if (jsonCategory.has("tag_max"))
            model.tagMax = jsonCategory.getLong("tag_max")

        if (jsonCategory.has("is_allow_no_amount"))
            model.isAllowNoAmount = jsonCategory.getBoolean("is_allow_no_amount")

        if(jsonCategory.has("currency"))
            // With a safe-call assignment, if currencyModel is null the assignment is skipped and
            // the right side is not evaluated. Currency and rate are then dropped without any
            // error.
            model.currencyModel?.currencyCode = jsonCategory.getString("currency")

        if (jsonCategory.has("rate")) {
            model.currencyModel?.currencyRate = jsonCategory.getDouble("rate")
        }

        if (jsonCategory.has("is_have_external_data"))
            model.isExternalData = jsonCategory.getBoolean("is_have_external_data")

        // A missing tags key gives an empty list, so tagLists is always replaced, never left as it
        // was.
        val tagArray = if (jsonCategory.has("tags")) {
            val jsonTags = jsonCategory.getJSONArray("tags")
            parseTagsFromJson(jsonTags, model.id, model.preApprovalId)
        } else {
            ArrayList<JJUTagModel>()
        }

        model.tagLists = tagArray

        // Vehicles are appended to mileageVehicleList with addAll rather than assigned. Each one
        // is parsed by parseMileageVehicleFromJson, whose keys are all optional.
        if (jsonCategory.has("mileage")) {
            val vehicleArray = ArrayList<JJEMileageVehicleModel>()
            val jsonVehicles = jsonCategory.getJSONArray("mileage")

            for (x in 0 until jsonVehicles.length()) {
                val jsonVehicle = jsonVehicles.getJSONObject(x)
                val vehicle = parseMileageVehicleFromJson(jsonVehicle)
                vehicleArray.add(vehicle)
            }
            model.mileageVehicleList.addAll(vehicleArray)
        }

        return model
    }

    /**
     * approvalType comes from the caller, not from the JSON, so one parser can serve several
     * approval lists. transaction_ids is fetched first, so a payload without it throws before any
     * field is set.
     */
    protected fun parseUserApprovalModel(approvalJson: JSONObject, approvalType: String): JJEUserApprovalModel {
        val model = JJEUserApprovalModel()
        val jsonArray = approvalJson.getJSONArray("transaction_ids")

        model.staffId = approvalJson.getLong("staff_id")
        model.name = approvalJson.getString("name")
        model.email = approvalJson.getString("email")
        model.totalRecord = approvalJson.getLong("total_record")
        model.groupName = approvalJson.getString("group")
        model.amount = approvalJson.getDouble("amount")
        model.currency = approvalJson.getString("currency")
        model.type = approvalType
        // The id array is kept as its JSON text rather than as a list. For example, the array 12,
        // 15 is stored as the string "[12,15]".
        model.transactionIds = jsonArray.toString()

        if (approvalJson.has("outstanding_count")) {
            model.outstanding_count = approvalJson.getInt("outstanding_count")
        }
        if (approvalJson.has("active_cash_advance")) {
            model.activeCashAdvance = approvalJson.getLong("active_cash_advance")
        }

        // verification_ids is read only when total_verification_record is present, and in that
        // case it becomes required. Without the count, both verification fields keep their
        // defaults.
        if (approvalJson.has("total_verification_record")) {
            model.totalVerification = approvalJson.getLong("total_verification_record")
            model.verification = approvalJson.getJSONArray("verification_ids").toString()
        }

        return model
    }

    /**
     * Every tag is stamped with the expense id and pre-approval id passed in, not values from the
     * tag JSON. Only id and name are required in each tag. An empty array returns an empty list.
     */
    protected fun parseTagsFromJson(jsonTags: JSONArray, expenseId: Long, preApprovalId: Long): ArrayList<JJUTagModel> {
        val returnValue = ArrayList<JJUTagModel>()

        for (x in 0 until jsonTags.length()) {
            val model = JJUTagModel()
            val jsonTag = jsonTags.getJSONObject(x)

            model.tagExpenseId = expenseId
            model.tagId = jsonTag.getLong("id")
            model.tagName = jsonTag.getString("name")
            model.tagPreApprovalId = preApprovalId

            if(jsonTag.has("is_need_description"))
                model.tagNeedDescription = jsonTag.getBoolean("is_need_description")

            returnValue.add(model)
        }

        return returnValue
    }

    /**
     * Builds an additional-input definition. id, name, placeholder and type are required. The
     * expenseId argument is copied onto this model and onto every nested group input, so the whole
     * tree shares one expense id.
     */
    protected fun parseAdditionalInputFromJson(jsonAdditionalInput: JSONObject, expenseId: Long): JJUAdditionalInputModel {
        val model = JJUAdditionalInputModel()

        model.expenseId = expenseId
        model.id = jsonAdditionalInput.getLong("id")
        model.titleName = jsonAdditionalInput.getString("name")
        model.placeholderName = jsonAdditionalInput.getString("placeholder")
        model.keyboardType = jsonAdditionalInput.getString("type")

        if (jsonAdditionalInput.has("order_id"))
            model.orderId = jsonAdditionalInput.getLong("order_id")

        if (jsonAdditionalInput.has("percentage"))
            model.percentage = jsonAdditionalInput.getDouble("percentage")

        if(jsonAdditionalInput.has("is_mandatory"))
            model.isMandatory = jsonAdditionalInput.getBoolean("is_mandatory")

        // The presence of is_can_similar makes child_max, child_min, child_name and available_list
        // required. Without it, no options are read from available_list.
        if (jsonAdditionalInput.has("is_can_similar")) {
            model.isChildCanSimilar = jsonAdditionalInput.getBoolean("is_can_similar")
            model.childMax = jsonAdditionalInput.getInt("child_max")
            model.childMin = jsonAdditionalInput.getInt("child_min")
            model.childName = jsonAdditionalInput.getString("child_name")

            val listJsonData = jsonAdditionalInput.getJSONArray("available_list")
            // Grouping is turned off so that ids format without separators: 1234567 becomes
            // "1234567", not "1,234,567". Minimum fraction digits are 0, so a whole-number id
            // shows no decimal part.
            val formatter = DecimalFormat()
            formatter.isGroupingUsed = false
            formatter.minimumFractionDigits = 0

            for (x in 0 until listJsonData.length()) {
                val outerModel = JJUPickerModel()
                val outerJsonData = listJsonData.getJSONObject(x)

                outerModel.code = formatter.format(outerJsonData.getLong("id"))
                outerModel.name = outerJsonData.getString("name")
                if (outerJsonData.has("amount"))
                    outerModel.amountValue = outerJsonData.getDouble("amount")

                // Options nest only two levels deep: each outer option may carry available_childs,
                // and those inner options are not searched for further children.
                if (outerJsonData.has("available_childs")) {
                    val innerJsonData = outerJsonData.getJSONArray("available_childs")

                    for (y in 0 until innerJsonData.length()) {
                        val innerModel = JJUPickerModel()
                        val innerJson = innerJsonData.getJSONObject(y)

                        innerModel.code = formatter.format(innerJson.getLong("id"))
                        innerModel.name = innerJson.getString("name")
                        if (innerJson.has("amount"))
                            innerModel.amountValue = innerJson.getDouble("amount")
                        outerModel.availableChildList.add(innerModel)
                    }
                }
                model.availableList.add(outerModel)
            }
        }

        if (jsonAdditionalInput.has("multiple_value")) {
            val listJsonData = jsonAdditionalInput.getJSONArray("multiple_value")
            for (x in 0 until listJsonData.length()) {
                val outerModel = JJUPickerModel()
                val outerJsonData = listJsonData.getJSONObject(x)

                // These ids are turned into text with toString, not the formatter above: an id of
                // 42 becomes "42". The optional url is stored in detail.
                outerModel.code = outerJsonData.getLong("id").toString()
                outerModel.name = outerJsonData.getString("name")
                if (outerJsonData.has("url"))
                    outerModel.detail = outerJsonData.getString("url")

                if (outerJsonData.has("amount"))
                    outerModel.amountValue = outerJsonData.getDouble("amount")
                model.multipleValueList.add(outerModel)
            }
        }

        // Each group entry is parsed by a recursive call with the same expenseId. Groups therefore
        // nest as deep as the JSON does, and each level must have the keys this method requires.
        if (jsonAdditionalInput.has("additional_data_group")) {
            val listJsonData = jsonAdditionalInput.getJSONArray("additional_data_group")

            for (x in 0 until listJsonData.length()) {
                val jsonData = listJsonData.getJSONObject(x)
                val additionalInput = parseAdditionalInputFromJson(jsonData, expenseId)
                model.availableAdditionalInputGroupList.add(additionalInput)
            }
        }

        return model
    }

    /**
     * Serialises additional data for sending. Every field is written without any check. org.json's
     * put removes the key when the value is null, so null fields leave no key in the output.
     * Nested groups are written by calling this same method.
     */
    protected fun generateJsonAdditionalData(model: JJEAdditionalDataModel): JSONObject {
        val returnValue = JSONObject()

        returnValue.put("id", model.id)
        returnValue.put("order_id", model.orderId)
        returnValue.put("input_id", model.inputId)
        returnValue.put("value", model.value)
        returnValue.put("name", model.titleName)
        returnValue.put("type", model.keyboardType)
        returnValue.put("percentage", model.percentage)
        returnValue.put("placeholder", model.placeholderName)
        returnValue.put("is_mandatory", model.isMandatory)
        returnValue.put("is_delete", model.isDelete)
        returnValue.put("amount", model.amount)
        returnValue.put("value_id", model.valueId)
        returnValue.put("child_name", model.childName)
        returnValue.put("child_min", model.childMin)
        returnValue.put("child_max", model.childMax)
        returnValue.put("is_can_similar", model.isChildCanSimilar)
        returnValue.put("is_child_mandatory", model.isChildMandatory)
        returnValue.put("is_allow_to_edit", model.isAllowToEdit)
        returnValue.put("multiplier_value_proposed", model.multiplierValueProposed)

        // Children are written under multiple_value with a url key, the keys
        // parseAdditionalDataFromJson reads. Children that were parsed from available_list share
        // the same list, so they are also written here under multiple_value.
        val multiChild = JSONArray()
        for (x in model.additionalDataChild) {
            val child = JSONObject()
            child.put("id", x.id)
            child.put("name", x.name)
            child.put("amount", x.amount)
            child.put("url", x.valueUrl)
            multiChild.put(child)
        }

        returnValue.put("multiple_value", multiChild)

        val groupList = JSONArray()
        // Each group carries its id and order_id plus its own additional_data array, built by
        // recursion. This matches the groups shape that parseAdditionalDataFromJson reads.
        for (group in model.groupList) {
            val json = JSONObject()
            json.put("id", group.id)
            json.put("order_id", group.orderId)

            val groupAdditionalData = JSONArray()
            for (data in group.additionalDataModels) {
                groupAdditionalData.put(generateJsonAdditionalData(data))
            }
            json.put("additional_data", groupAdditionalData)
            groupList.put(json)
        }

        returnValue.put("groups", groupList)

        return returnValue
    }

    /**
     * Parses saved additional data. id, input_id, name, type, value, percentage, placeholder and
     * is_mandatory are required. Children from multiple_value and available_list end up in one
     * list, and groups are parsed recursively.
     */
    protected fun parseAdditionalDataFromJson(jsonAdditionalData: JSONObject): JJEAdditionalDataModel {
        val model = JJEAdditionalDataModel()
        model.id = jsonAdditionalData.getLong("id")
        model.inputId = jsonAdditionalData.getLong("input_id")
        model.titleName = jsonAdditionalData.getString("name")
        model.keyboardType = jsonAdditionalData.getString("type")
        // value is read with get() and turned into text, so numbers and booleans are accepted:
        // 12.5 becomes "12.5" and true becomes "true". A JSON null becomes the text "null".
        model.value = "" + jsonAdditionalData.get("value").toString()
        model.percentage = jsonAdditionalData.getDouble("percentage")
        model.placeholderName = jsonAdditionalData.getString("placeholder")
        model.isMandatory = jsonAdditionalData.getBoolean("is_mandatory")

        if (jsonAdditionalData.has("amount"))
            model.amount = jsonAdditionalData.getDouble("amount")

        if (jsonAdditionalData.has("order_id"))
            model.orderId = jsonAdditionalData.getLong("order_id")

        if (jsonAdditionalData.has("value_id"))
            model.valueId = jsonAdditionalData.getLong("value_id")

        if (jsonAdditionalData.has("child_name")) {
            model.childName = jsonAdditionalData.getString("child_name")
        }

        if (jsonAdditionalData.has("child_min"))
            model.childMin = jsonAdditionalData.getInt("child_min")

        if (jsonAdditionalData.has("child_max"))
            model.childMax = jsonAdditionalData.getInt("child_max")

        if (jsonAdditionalData.has("is_can_similar"))
            model.isChildCanSimilar = jsonAdditionalData.getBoolean("is_can_similar")

        // The type is compared ignoring case. For single_selection_with_child or
        // multiple_selection, isChildMandatory copies is_mandatory, so a type of
        // "MULTIPLE_SELECTION" with is_mandatory true gives true. Every other type gives false.
        // The !! cannot fail here, since getString above either returned a value or threw.
        if(model.keyboardType!!.equals("single_selection_with_child", true))
            model.isChildMandatory = model.isMandatory
        else if(model.keyboardType!!.equals("multiple_selection", true)) {
            model.isChildMandatory = model.isMandatory
        }
        else
            model.isChildMandatory = false

        if (jsonAdditionalData.has("is_allow_to_edit"))
            model.isAllowToEdit = jsonAdditionalData.getBoolean("is_allow_to_edit")

        if (jsonAdditionalData.has("multiple_value")) {
            val jsonDatas = jsonAdditionalData.getJSONArray("multiple_value")
            for (x in 0 until jsonDatas.length()) {
                val childJson = jsonDatas.getJSONObject(x)
                val child = JJEChildAdditionalDataModel()
                child.id = childJson.getLong("id")
                // order records the child's position in the multiple_value array, starting at 0.
                // Children added from available_list below do not set it.
                child.order = x
                child.name = childJson.getString("name")
                if(childJson.has("url"))
                    child.valueUrl = childJson.getString("url")
                if(childJson.has("amount"))
                    child.amount = childJson.getDouble("amount")
                model.additionalDataChild.add(child)
            }
        }

        // These entries are appended after any multiple_value children in the same list. Here
        // amount is required, while for multiple_value children it is optional.
        if (jsonAdditionalData.has("available_list")) {
            val jsonDatas = jsonAdditionalData.getJSONArray("available_list")
            for (x in 0 until jsonDatas.length()) {
                val childJson = jsonDatas.getJSONObject(x)
                val child = JJEChildAdditionalDataModel()
                child.amount = childJson.getDouble("amount")
                child.name = childJson.getString("name")
                child.id = childJson.getLong("id")
                model.additionalDataChild.add(child)
            }
        }

        // In each group, id, order_id and additional_data are required. Every entry is parsed by a
        // recursive call, so nested data must have the same required keys as the top level.
        if(jsonAdditionalData.has("groups")) {
            val jsonArray = jsonAdditionalData.getJSONArray("groups")
            for(x in 0 until jsonArray.length()) {
                val json = jsonArray.getJSONObject(x)
                val group = JJEAdditionalDataGroupModel()
                group.id = json.getLong("id")
                group.orderId = json.getLong("order_id")

                val additionalDataJsonArray = json.getJSONArray("additional_data")
                for(y in 0 until additionalDataJsonArray.length()) {
                    val jsonAddData = additionalDataJsonArray.getJSONObject(y)
                    val additionalData = parseAdditionalDataFromJson(jsonAddData)
                    group.additionalDataModels.add(additionalData)
                }
                model.groupList.add(group)
            }
        }

        if(jsonAdditionalData.has("multiplier_value_proposed"))
            model.multiplierValueProposed = jsonAdditionalData.getString("multiplier_value_proposed")

        return model
    }

    /**
     * Parses an invoice tax record. Every key is required, including the withholding_taxes array,
     * which may be empty. Its output has the fields that generateJsonTax writes back.
     */
    protected fun parseTaxFromJson(jsonTax: JSONObject): JJEInvoiceTaxModel {
        val model = JJEInvoiceTaxModel()

        model.invoiceId = jsonTax.getLong("id")
        model.invoiceLocalId = jsonTax.getLong("local_id")
        model.invoiceVendorTaxIdentificationNumber = jsonTax.getString("tax_identification_number")
        model.invoiceResidentIdentityNumber = jsonTax.getString("resident_identity_card_number")
        model.invoiceNumber = jsonTax.getString("invoice_number")
        model.invoiceDateTime = jsonTax.getString("invoice_date")
        model.invoiceVendorName = jsonTax.getString("vendor_name")
        model.invoiceVendorAddress = jsonTax.getString("vendor_address")
        model.invoiceValueAddedAmount = jsonTax.getDouble("value_added_tax_base")
        model.invoiceValueAddedPercentage = jsonTax.getDouble("value_added_tax_percentage")
        model.invoiceValueAddedCalculatedAmount = jsonTax.getDouble("value_added_tax_calculated_amount")
        model.invoiceTimezone = jsonTax.getString("timezone_created")
        model.timeMillisCreated = jsonTax.getLong("timemillis_created")

        val jsonWithHoldingTaxArray = jsonTax.getJSONArray("withholding_taxes")
        model.withHoldingTaxModels = parseWithHoldingTaxes(jsonWithHoldingTaxArray)

        // The flag is set to true only when a tax identification number is present. With an empty
        // number it keeps the model's default value. generateJsonTax sends it as
        // is_tax_identification_number.
        if (model.invoiceVendorTaxIdentificationNumber.isNotEmpty())
            model.isInvoiceNeedTaxIdentificationNumber = true

        return model
    }

    /**
     * All four vehicle keys are optional, so an empty object returns a vehicle with default
     * values.
     */
    protected fun parseMileageVehicleFromJson(jsonVehicles: JSONObject): JJEMileageVehicleModel {
        val model = JJEMileageVehicleModel()

        if (jsonVehicles.has("vehicle_id"))
            model.id = jsonVehicles.getLong("vehicle_id")

        if (jsonVehicles.has("vehicle_name"))
            model.name = jsonVehicles.getString("vehicle_name")

        if (jsonVehicles.has("vehicle_type"))
            model.type = jsonVehicles.getString("vehicle_type")

        if (jsonVehicles.has("vehicle_rate"))
            model.rate = jsonVehicles.getDouble("vehicle_rate")

        return model
    }

    /**
     * Turns an array of withholding taxes into models. All seven keys are required in each entry,
     * and an empty array returns an empty list. generateWithHoldingTaxes writes the same keys
     * back.
     */
    protected fun parseWithHoldingTaxes(jsonArray: JSONArray): ArrayList<JJEWithHoldingTaxModel> {
        val returnValue = ArrayList<JJEWithHoldingTaxModel>()

        for (x in 0 until jsonArray.length()) {
            val model = JJEWithHoldingTaxModel()
            val json = jsonArray.getJSONObject(x)

            model.id = json.getLong("id")
            model.localId = json.getLong("local_id")
            model.taxType = json.getString("tax_type")
            model.taxTitle = json.getString("tax_title")
            model.taxPercentage = json.getDouble("tax_percentage")
            model.taxBaseAmount = json.getDouble("tax_base_amount")
            model.taxCalculatedAmount = json.getDouble("calculated_amount")

            returnValue.add(model)
        }

        return returnValue
    }

    /**
     * Parses an activity log entry. Every key is optional, and date_time is the only value
     * converted rather than copied.
     */
    protected fun parseLogToModel(jsonLog: JSONObject): JJULogModel {
        val model = JJULogModel()

        if(jsonLog.has("first_name"))
            model.firstName = jsonLog.getString("first_name")

        if(jsonLog.has("last_name"))
            model.lastName = jsonLog.getString("last_name")

        if(jsonLog.has("photo_url"))
            model.photoUrl = jsonLog.getString("photo_url")

        if(jsonLog.has("team"))
            model.unitName = jsonLog.getString("team")

        if(jsonLog.has("status"))
            model.status = jsonLog.getString("status")

        if(jsonLog.has("message"))
            model.message = jsonLog.getString("message")

        if(jsonLog.has("note"))
            model.note = jsonLog.getString("note")

        // An empty date_time is skipped, so dateTime keeps its default. A non-empty value must
        // start with the pattern below, or SimpleDateFormat.parse throws ParseException.
        if(jsonLog.has("date_time")) {
            if (!jsonLog.getString("date_time").isEmpty()) {
                // A new formatter is made on every call. It uses the device's default locale and
                // time zone, so the same text can give different instants on different devices.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                model.dateTime = sdf.parse(jsonLog.getString("date_time"))
            }
        }

        if(jsonLog.has("amount"))
            model.amount = jsonLog.getDouble("amount")

        return model
    }

    /**
     * Writes a member with the same key names that parsePersonFromJson reads, so the output can be
     * parsed back.
     */
    protected fun generateJsonMember(model: JJUPersonModel): JSONObject {
        val returnValue = JSONObject()

        returnValue.put("id", model.id)
        returnValue.put("reference_id", model.refId)
        returnValue.put("name", model.name)
        returnValue.put("title", model.title)
        returnValue.put("department", model.department)
        returnValue.put("image_url", model.imageUrl)

        return returnValue
    }

    /**
     * id and reference_id are read with getInt and then widened to Long, unlike the getLong reads
     * elsewhere in this class. id, name and title are required, and department, reference_id and
     * image_url are optional.
     */
    protected fun parsePersonFromJson(jsonPerson: JSONObject): JJUPersonModel {
        val model = JJUPersonModel()

        model.id = jsonPerson.getInt("id").toLong()
        model.name = jsonPerson.getString("name")
        model.title = jsonPerson.getString("title")

        if (jsonPerson.has("department")) {
            model.department = jsonPerson.getString("department")
        }

        if (jsonPerson.has("reference_id")) {
            model.refId = jsonPerson.getInt("reference_id").toLong()
        }

        if (jsonPerson.has("image_url")) {
            model.imageUrl = jsonPerson.getString("image_url")
        }

        return model
    }

    /**
     * Serialises an invoice tax. usage_description is always sent as an empty string.
     * is_tax_identification_number and is_updated come from model flags that parseTaxFromJson does
     * not read from JSON. The nested withholding taxes are built by generateWithHoldingTaxes.
     */
    protected fun generateJsonTax(model: JJEInvoiceTaxModel): JSONObject {
        val returnValue = JSONObject()

        returnValue.put("id", model.invoiceId)
        returnValue.put("local_id", model.invoiceLocalId)
        returnValue.put("is_tax_identification_number", model.isInvoiceNeedTaxIdentificationNumber)
        returnValue.put("tax_identification_number", model.invoiceVendorTaxIdentificationNumber)
        returnValue.put("resident_identity_card_number", model.invoiceResidentIdentityNumber)
        returnValue.put("invoice_number", model.invoiceNumber)
        returnValue.put("invoice_date", model.invoiceDateTime)
        returnValue.put("vendor_name", model.invoiceVendorName)
        returnValue.put("vendor_address", model.invoiceVendorAddress)
        returnValue.put("usage_description", "")
        returnValue.put("value_added_tax_base", model.invoiceValueAddedAmount)
        returnValue.put("value_added_tax_percentage", model.invoiceValueAddedPercentage)
        returnValue.put("value_added_tax_calculated_amount", model.invoiceValueAddedCalculatedAmount)
        returnValue.put("timemillis_created", model.timeMillisCreated)
        returnValue.put("timezone_created", model.invoiceTimezone)
        returnValue.put("is_updated", model.isUpdate)
        returnValue.put("withholding_taxes", generateWithHoldingTaxes(model.withHoldingTaxModels))

        return returnValue
    }

    /**
     * Writes one object per model, in list order. An empty list gives an empty array.
     */
    protected fun generateWithHoldingTaxes(models: List<JJEWithHoldingTaxModel>): JSONArray {
        val returnValue = JSONArray()

        for (model in models) {
            val json = JSONObject()

            json.put("id", model.id)
            json.put("local_id", model.localId)
            json.put("tax_type", model.taxType)
            json.put("tax_title", model.taxTitle)
            json.put("tax_percentage", model.taxPercentage)
            json.put("tax_base_amount", model.taxBaseAmount)
            json.put("calculated_amount", model.taxCalculatedAmount)

            returnValue.put(json)
        }

        return returnValue
    }

    /**
     * Parses a chain of dynamic categories. Each node holds at most one child object, so the
     * result is a single chain, not a branching tree. All keys are optional, except that child
     * becomes required when is_have_child is true.
     */
    protected fun parseJsonToDynamicCategoryModel(jsonObject: JSONObject) : JJEDynamicCategoryModel{
        val model = JJEDynamicCategoryModel()

        if(jsonObject.has("id")){
            model.id = jsonObject.getLong("id")
        }
        if(jsonObject.has("layer_name")) {
            model.title = jsonObject.getString("layer_name")
        }
        if(jsonObject.has("placeholder")) {
            model.placeHolder = jsonObject.getString("placeholder")
        }
        if(jsonObject.has("layer")) {
            model.layer = jsonObject.getInt("layer")
        }
        if(jsonObject.has("type")) {
            model.type = jsonObject.getString("type")
        }
        if(jsonObject.has("name")) {
            model.value = jsonObject.getString("name")
        }
        if(jsonObject.has("icon")) {
            model.icon = jsonObject.getString("icon")
        }
        // Every parsed node is marked disabled, whatever the JSON says, because is_disable is
        // never read. generateDynamicCategoryJson writes this flag back as is_disable.
        model.isDisable = true
        if(jsonObject.has("is_have_child")) {
            model.isHaveChild = jsonObject.getBoolean("is_have_child")
            if(model.isHaveChild) {
                val jsonData = jsonObject.getJSONObject("child")
                val child = parseJsonToDynamicCategoryModel(jsonData)
                model.childDynamicCategory = child
            }
        }

        return model
    }

    /**
     * All four keys are optional. generateProjectToJson writes the same four keys back.
     */
    protected fun parseProjectFromJson(jsonProject: JSONObject): JJEProjectModel {
        val model = JJEProjectModel()

        if (jsonProject.has("id"))
            model.projectId = jsonProject.getLong("id")

        if(jsonProject.has("name"))
            model.projectName = jsonProject.getString("name")

        if(jsonProject.has("code"))
            model.projectCode =  jsonProject.getString("code")

        if(jsonProject.has("is_delete"))
            model.isDelete =  jsonProject.getBoolean("is_delete")

        return model
    }

    /**
     * Reads division as a single object and adds one division to rcModelList. That list must
     * already be non-null on a new JJETaggingModel, or the !! throws. A person object is parsed by
     * parsePersonModelFromJson.
     */
    fun parseTaggingFromJson(jsonTagging: JSONObject): JJETaggingModel {
        val model = JJETaggingModel()

        if (jsonTagging.has("id"))
            model.id = jsonTagging.getLong("id")

        if(jsonTagging.has("amount"))
            model.amount = jsonTagging.getDouble("amount")

        if(jsonTagging.has("person")) {
            val jsonPerson = jsonTagging.getJSONObject("person")
            val person = parsePersonModelFromJson(jsonPerson)
            model.personModel = person
        }

        if(jsonTagging.has("division")) {
            val jsonRcArrayModelList = jsonTagging.getJSONObject("division")
            model.rcModelList!!.add(parseJsonToRcModelList(jsonRcArrayModelList))
        }

        return model
    }

    /**
     * Every key is optional. Unlike parsePersonFromJson, it returns the expense person model and
     * reads local_id, email, position_id and position.
     */
    fun parsePersonModelFromJson(jsonObject: JSONObject): JJEPersonModel {
        val model = JJEPersonModel()

        if (jsonObject.has("id"))
            model.id = jsonObject.getLong("id")

        if (jsonObject.has("local_id"))
            model.localId= jsonObject.getLong("local_id")

        if (jsonObject.has("name"))
            model.name= jsonObject.getString("name")

        if (jsonObject.has("email"))
            model.email= jsonObject.getString("email")

        if (jsonObject.has("position_id"))
            model.positionId= jsonObject.getLong("position_id")

        if (jsonObject.has("position"))
            model.positionName= jsonObject.getString("position")

        return model
    }

    /**
     * Same as parseTaggingFromJson, except that division must be an array. Each element is added
     * to rcModelList in array order. If division is a single object here, getJSONArray throws
     * JSONException, so the caller has to pick the variant that matches the payload.
     */
    fun parseTaggingFromJsonWithMultipleDivision(jsonTagging: JSONObject): JJETaggingModel {
        val model = JJETaggingModel()

        if (jsonTagging.has("id"))
            model.id = jsonTagging.getLong("id")

        if(jsonTagging.has("amount"))
            model.amount = jsonTagging.getDouble("amount")

        if(jsonTagging.has("person")) {
            val jsonPerson = jsonTagging.getJSONObject("person")
            val person = parsePersonModelFromJson(jsonPerson)
            model.personModel = person
        }

        if(jsonTagging.has("division")) {
            val arrayJsonRcModelList = jsonTagging.getJSONArray("division")
            for (i in 0 until arrayJsonRcModelList.length()) {
                val jsonRcModel = arrayJsonRcModelList.getJSONObject(i)
                model.rcModelList!!.add(parseJsonToRcModelList(jsonRcModel))
            }
        }

        return model
    }

    /**
     * Returns one division model from one object. id and name are optional.
     */
    fun parseJsonToRcModelList(jsonObject: JSONObject): JJERcModel {
        val model = JJERcModel()

        if (jsonObject.has("id"))
            model.id = jsonObject.getLong("id")

        if(jsonObject.has("name"))
            model.name = jsonObject.getString("name")

        return model
    }

    /**
     * Writes the four project fields with the same keys that parseProjectFromJson reads.
     */
    protected fun generateProjectToJson(model: JJEProjectModel): JSONObject {
        val returnValue = JSONObject()

        returnValue.put("id", model.projectId)
        returnValue.put("name", model.projectName)
        returnValue.put("code", model.projectCode)
        returnValue.put("is_delete", model.isDelete)

        return returnValue
    }

    /**
     * Writes the chain recursively, one child per level. If isHaveChild is true but no child is
     * set, is_have_child is still written as true and no child key is added.
     */
    protected fun generateDynamicCategoryJson(model: JJEDynamicCategoryModel): JSONObject {
        val returnValue = JSONObject()

        returnValue.put("id", model.id)
        returnValue.put("layer_name", model.title)
        returnValue.put("placeholder", model.placeHolder)
        returnValue.put("layer", model.layer)
        returnValue.put("type", model.type)
        returnValue.put("name", model.value)
        returnValue.put("icon", model.icon)
        returnValue.put("is_disable", model.isDisable)
        returnValue.put("is_have_child", model.isHaveChild)

        if(model.isHaveChild && model.childDynamicCategory != null)
            returnValue.put("child", generateDynamicCategoryJson(model.childDynamicCategory!!))

        return returnValue
    }
}
