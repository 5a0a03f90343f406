/*
 * Turns stored expense data into what the screens show: epoch timestamps become relative day
 * labels or formatted dates, status and type strings become label text and colours, and an encoded
 * route polyline becomes ordered mileage location records. Other helpers copy what the user
 * entered on a form into the models that are saved. Each method stands alone and works only on its
 * arguments, apart from the current user's language read from JJUGlobalValue. Those that write
 * into a TextView or EditText change the view directly, so they must run on the UI thread.
 */
package com.synodex.jojoexpenselib.utilities.helper

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object JJEUIHelper {
    @JvmStatic
    fun getDateTrxDate(dateLong: Long, context : Context ):String{
        val recTime = Date(dateLong)
        // Both formatters use the current user's language, so a user must be signed in before this
        // is called.
        val propertyLanguage = JJUGlobalValue.getCurrentUser().property.propertyLanguage
        // Despite its name, this calendar is reset to midnight at the start of today, and its
        // millis become the reference point.
        val endOfTheDay = Calendar.getInstance()
        endOfTheDay.set(Calendar.HOUR_OF_DAY ,0)
        endOfTheDay.set(Calendar.MINUTE ,0)
        endOfTheDay.set(Calendar.SECOND ,0)
        endOfTheDay.set(Calendar.MILLISECOND ,0)
        val endOfDay = endOfTheDay.timeInMillis

        // The same calendar is reused for the record's own midnight, so the two values can be
        // compared as whole days.
        endOfTheDay.time = recTime
        endOfTheDay.set(Calendar.HOUR_OF_DAY ,0)
        endOfTheDay.set(Calendar.MINUTE ,0)
        endOfTheDay.set(Calendar.SECOND ,0)
        endOfTheDay.set(Calendar.MILLISECOND ,0)
        val recTodTime = endOfTheDay.timeInMillis

        // A zero difference means the same day. A negative difference means the record falls after
        // today, so any future day at all becomes "Tomorrow".
        return if(endOfDay-recTodTime <= 0){
            if(endOfDay-recTodTime == 0L) SimpleDateFormat("hh:mm a", Locale(propertyLanguage)).format(recTime)
            else "Tomorrow"
        }else{
            // For example, a record from yesterday afternoon has its midnight one calendar day before
            // today's, so it shows "Yesterday". One from two days ago is 172,800,000 ms back and
            // shows its date.
            if(endOfTheDay.apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis == endOfDay) "Yesterday"
            else SimpleDateFormat("dd/MM/yy", Locale(propertyLanguage)).format(recTime)
        }
    }

    @JvmStatic
    fun getStringFromDate(time:Long,format:String):String{
        val calendar = Date()
        calendar.time = time
        try {
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            return sdf.format(calendar)
        }catch (e:NumberFormatException){
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getColorStatus(context: Context, status: String): Int {
        return if(status.equals("ready", true)) ContextCompat.getColor(context, R.color.draft_color)
        else if(status.equals("process", true)) ContextCompat.getColor(context, R.color.sent_color)
        else if(status.equals("approved", true)) ContextCompat.getColor(context, R.color.approved_color)
        else if(status.equals("rejected", true)) ContextCompat.getColor(context, R.color.rejected_color)
        else if(status.equals("pre_rejected", true)) ContextCompat.getColor(context, R.color.rejected_color)
        else if(status.equals("reimbursed", true)) ContextCompat.getColor(context, R.color.reimbursed_color)
        else if(status.equals("pre_ready", true)) ContextCompat.getColor(context, R.color.draft_color)
        else if(status.equals("pre_process", true)) ContextCompat.getColor(context, R.color.sent_color)
        else if(status.equals("pre_approved", true)) ContextCompat.getColor(context, R.color.reported_color)
        else if(status.equals("pre_reimbursed", true)) ContextCompat.getColor(context, R.color.closed_color)
        else if(status.equals("pre_failed", true)) ContextCompat.getColor(context, R.color.failed_color)
        else if(status.equals("failed", true)) ContextCompat.getColor(context, R.color.failed_color)
        else if(status.equals("pre_verified", true)) ContextCompat.getColor(context, R.color.verified_color)
        else if(status.equals("disbursed", true)) ContextCompat.getColor(context, R.color.reimbursed_color)
        else ContextCompat.getColor(context, R.color.failed_color)

    }

    @JvmStatic
    fun generateStatus(context: Context,status : String, textView : TextView, approvalId : Long ,isOverBudget : Boolean ){
        when (status) {
            "ready" -> {
                // A zero approvalId gives DRAFT; any other id gives NOT REPORTED. The colour is
                // the same either way.
                if (approvalId == 0L)textView.text = "DRAFT"
                else textView.text = "NOT REPORTED"
                textView.setTextColor(context.resources.getColor(R.color.draft_color))
            }
            "disbursed" -> {
                textView.text = "DISBURSED"
                textView.setTextColor(context.resources.getColor(R.color.reimbursed_color))
            }
            "process" -> {
                // Over budget changes only the wording here; the colour stays sent_color, unlike
                // "reported_over_budget", which has its own colour.
                if(isOverBudget){
                    textView.text = "OVER BUDGET"
                }else{
                    textView.text = "SENT"
                }
                textView.setTextColor(context.resources.getColor(R.color.sent_color))
            }
            "approved" -> {
                textView.text = "APPROVED"
                textView.setTextColor(context.resources.getColor(R.color.approved_color))
            }
            "rejected" -> {
                textView.text = "REJECTED"
                textView.setTextColor(context.resources.getColor(R.color.rejected_color))
            }
            "pre_rejected" -> {
                textView.text = "REJECTED"
                textView.setTextColor(context.resources.getColor(R.color.rejected_color))
            }
            "reimbursed" -> {
                textView.text = "REIMBURSED"
                textView.setTextColor(context.resources.getColor(R.color.reimbursed_color))
            }
            "pre_ready" -> {
                textView.text = "NOT REPORTED"
                textView.setTextColor(context.resources.getColor(R.color.draft_color))
            }
            "pre_process" -> {
                textView.text = "SENT"
                textView.setTextColor(context.resources.getColor(R.color.sent_color))
            }
            "pre_approved" -> {
                textView.text = "REPORTED"
                textView.setTextColor(context.resources.getColor(R.color.reported_color))
            }
            "reported" -> {
                textView.text = "REPORTED"
                textView.setTextColor(context.resources.getColor(R.color.reported_color))
            }
            "pre_reimbursed" -> {
                textView.text = "CLOSED"
                textView.setTextColor(context.resources.getColor(R.color.closed_color))
            }
            "pre_failed" -> {
                textView.text = "FAILED"
                textView.setTextColor(context.resources.getColor(R.color.failed_color))
            }
            "failed" -> {
                textView.text = "FAILED"
                textView.setTextColor(context.resources.getColor(R.color.failed_color))
            }
            "pre_verified" -> {
                textView.text = "VERIFIED"
                textView.setTextColor(context.resources.getColor(R.color.verified_color))
            }
            "verified" -> {
                textView.text = "VERIFIED"
                textView.setTextColor(context.resources.getColor(R.color.verified_color))
            }
            "closed" -> {
                textView.text = "CLOSED"
                textView.setTextColor(context.resources.getColor(R.color.closed_color))
            }
            "reported_over_budget" -> {
                textView.text = "OVER BUDGET"
                textView.setTextColor(context.resources.getColor(R.color.over_budget_color))
            }
            "uncategorized" -> {
                textView.text = "UNCATEGORIZED"
                textView.setTextColor(context.resources.getColor(R.color.un_categorized_color))
            }
            else -> {
                textView.text = "UNKNOWN"
                textView.setTextColor(context.resources.getColor(R.color.failed_color))
            }
        }
    }

    @JvmStatic
    fun generateTextTypeForBudgetCategory(context: Context, type : String, textView: TextView, isActive : Boolean){
        when (type) {
            "all" -> {
                textView.text = type.uppercase()
                if(!isActive) textView.setTextColor(ContextCompat.getColor(context, R.color.inactive_draft_color))
                else textView.setTextColor(ContextCompat.getColor(context, R.color.draft_color))
            }
            "sent" -> {
                textView.text = type.uppercase()
                if(!isActive) textView.setTextColor(ContextCompat.getColor(context, R.color.inactive_sent_color))
                else textView.setTextColor(ContextCompat.getColor(context, R.color.sent_color))
            }
            "approved" -> {
                textView.text = type.uppercase()
                if(!isActive) textView.setTextColor(ContextCompat.getColor(context, R.color.inactive_approved_color))
                else textView.setTextColor(ContextCompat.getColor(context, R.color.approved_color))
            }
            "reimbursed" -> {
                textView.text = type.uppercase()
                if(!isActive) textView.setTextColor(ContextCompat.getColor(context, R.color.inactive_reimbursed_color))
                else textView.setTextColor(ContextCompat.getColor(context, R.color.reimbursed_color))
            }
        }
    }

    @JvmStatic
    fun getDateFromString(time : String):Date{
        // This Date is created before parsing and is what the fallback returns.
        val calendar = Date()
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            return sdf.parse(time)
        }catch (e:NumberFormatException){
            e.printStackTrace()
        }
        catch (e: ParseException){
            e.printStackTrace()
        }
        return calendar
    }

    @JvmStatic
    fun addAdditionalDataToSavedModel(trxModel: JJETransactionExpenseModel, additionalInputModelList: List<JJUAdditionalInputModel>) {
        for (item in additionalInputModelList) {
            val trxAdditionalModel = JJEAdditionalDataModel()
            trxAdditionalModel.updateData(item)
            trxModel.addTrxAdditionalDataList(trxAdditionalModel)
        }
    }

    @JvmStatic
    fun addAdditionalDataToSavedModel(model: JJEMileageModel,
                                      additionalInputModels: List<JJUAdditionalInputModel>) {
        for (item in additionalInputModels) {
            val mileageAdditionalData = JJEAdditionalDataModel()
            mileageAdditionalData.updateData(item)
            model.addAdditionalInputModels(mileageAdditionalData)
        }
    }

    @JvmStatic
    fun updateAdditionalDataToSavedModel(trxModel: JJETransactionExpenseModel,
                                         additionalInputModelList: MutableList<JJUAdditionalInputModel>,
                                         currentExpenseModel : JJETransactionExpenseModel) {
        for (inputModel in additionalInputModelList) {

            for (additionalDataItem in currentExpenseModel.trxAdditionalDataList){
                // Only the first match counts because of the break. Inputs with no matching entry
                // add nothing, so new fields are not created on this path.
                if(additionalDataItem.inputId == inputModel.id){
                    // updateData changes the entry inside currentExpenseModel's list itself before
                    // it is handed to trxModel.
                    additionalDataItem.updateData(inputModel)
                    trxModel.addTrxAdditionalDataList(additionalDataItem)
                    break
                }
            }
        }
    }

    @JvmStatic
    fun isNeedToUpdateBudget(currentExpenseModel : JJETransactionExpenseModel, startDate: Date, endDate: Date): Boolean{
        return (currentExpenseModel.trxCreateDateLong > startDate.time) && (currentExpenseModel.trxCreateDateLong < endDate.time)
    }

    @JvmStatic
    fun generateThreadType(context: Context, type: String, textView : TextView) {

        when {
            type.equals("reimbursement", true) -> {
                textView.text = context.getString(R.string.reimbursement)
            }
            type.equals("cash-advance", true) -> {
                textView.text = context.getString(R.string.cash_advance)
            }
        }
    }

    @JvmStatic
    fun generateMileageLocationFromPolyline(encoded : String):MutableList<JJEMileageLocationModel> {
        val mLocationList = mutableListOf<JJEMileageLocationModel>()
        var idOrder = 0L
        decodePoly(encoded).forEach {
            val location = JJEMileageLocationModel()
            location.orderId = idOrder
            location.latitude = it.latitude
            location.longitude = it.longitude
            location.sendStatus = 1

            mLocationList.add(location)
            idOrder++
        }
        return mLocationList
    }

    // Decodes an encoded polyline string into its list of coordinates
    private fun decodePoly(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        // Each pass reads one latitude delta and then one longitude delta, so the string must hold
        // them in pairs.
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character, minus 63, carries 5 value bits. Bit 0x20 means another chunk
                // follows. For example, 'A' is 65, giving 2, which is below 0x20, so the value
                // ends at 2.
                b = encoded[index++].toInt() - 63
                // Chunks are stored least-significant first, so each new chunk is shifted 5 bits
                // further left.
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The lowest bit holds the sign. From the example above, 2 is even, so the delta is 2
            // shr 1 = 1. An odd value such as 3 becomes inv(1) = -2.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Coordinates accumulate, so every point depends on all the deltas before it.
            lat += dlat

            shift = 0
            result = 0
            do {
                b = encoded[index++].toInt() - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng

            // Dividing the running integer by 1E5 gives degrees; for example, 3,812,345 becomes
            // 38.12345.
            val p = LatLng((lat.toDouble() / 1E5), (lng.toDouble() / 1E5))
            poly.add(p)
        }

        return poly
    }

    @JvmStatic
    fun isAllowToSaveMileageRoutes(mileageLocationModel: JJEMileageLocationModel) : Boolean{
        return ((Date().time - mileageLocationModel.dateTime) >= 10000)
    }

    @JvmStatic
    fun setInputType(context: Context,currency : String,editText: EditText){
        if(context.resources.getString(com.synodex.jojoexpenselib.R.string.temp_currency) == currency){
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        }else{
            editText.inputType =  InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Puts the cursor after the existing text once the input type is set.
        editText.setSelection(editText.text.length)
    }

    fun addDynamicCategoryToSavedModel(trxModel: JJETransactionExpenseModel,
                                       dynamicContainerViewModelList: List<JJEDynamicContainerViewModel>) {
        for (item in dynamicContainerViewModelList) {
            val categoryModel = JJEDynamicCategoryModel()
            trxModel.dynamicCategoryList.add(categoryModel.copyDynamicCategoryViewDataToModel(item))
        }
    }

    /**
     * Same copy as the transaction overload, but it appends to the cash advance model's
     * dynamicCategoryList.
     */
    fun addDynamicCategoryToSavedModel(trxModel: JJECategoryCashAdvanceModel,
                                       dynamicContainerViewModelList: List<JJEDynamicContainerViewModel>) {
        for (item in dynamicContainerViewModelList) {
            val categoryModel = JJEDynamicCategoryModel()
            trxModel.dynamicCategoryList.add(categoryModel.copyDynamicCategoryViewDataToModel(item))
        }
    }
}
