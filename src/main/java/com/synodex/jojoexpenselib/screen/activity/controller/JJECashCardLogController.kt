/*
 * Reads a parcelable batch model from the intent's "Data" extra at construction. It converts the
 * withdrawal start and end dates, given as yyyy-MM-dd strings, to epoch milliseconds and passes
 * them with the company user id to the activity's cash card fragment.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJECashCardLogActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class JJECashCardLogController(
    private val activity: JJECashCardLogActivity
) {
    private var model: JJEBatchCashAdvanceModel? = null
    /**
     * Dates are parsed as midnight in the device's default time zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        loadDataFromIntent()
    }

    private fun loadDataFromIntent(){
        if(activity.intent.hasExtra("Data")){
            model = activity.intent.getParcelableExtra("Data")
            var startDate: Long = 0
            var endDate: Long = 0

            if(this.model != null) {
                // If the end date fails to parse, startDate keeps its value and endDate stays 0,
                // but the fragment is still configured.
                try {
                    startDate = simpleDateFormat.parse(model!!.withdrawalStartDate).time
                    endDate = simpleDateFormat.parse(model!!.withdrawalEndDate).time
                }catch (e: ParseException){
                    e.printStackTrace()
                }

                activity.setCashCardFragment(model!!.companyUserId, startDate, endDate)
            }
        }
    }
}
