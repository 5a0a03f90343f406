/*
 * Starts the two screens reached from the search-request activity, and both expect a result. The
 * first is a calendar picker whose end limit is set from today's midnight. The second is the
 * detail screen for a single request. Android returns each result to the activity's
 * onActivityResult, with request code 306 for the picker and
 * BTConstant.REQUEST_CODE_DETAIL_REQUEST for the detail screen.
 */
package com.synodex.biztrip.screen.activity.search

import android.content.Intent
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import java.util.Calendar
import java.util.Date

class BTSearchRequestRouter (
    private var activity: BTSearchRequestActivity
){
    fun openCalendarPicker(date: Date){
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        // The preselected date goes in under the key "Data"; java.util.Date is Serializable, so
        // putExtra accepts it.
        intent.putExtra("Data", date)

        // Clearing every time field below the day gives today's local midnight, which serves as
        // the base for the end limit.
        var minDate = Calendar.getInstance()
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)
        minDate.set(Calendar.SECOND, 0)
        minDate.set(Calendar.MILLISECOND, 0)

        // selectable range ends 547 days after today's midnight
        var maxDate = Calendar.getInstance()
        // Copying the millis makes the 547-day step start from midnight rather than from the
        // current time of day, so the limit falls on a day boundary.
        maxDate.timeInMillis = minDate.timeInMillis
        // DAY_OF_MONTH addition rolls over months and years as needed, so the result is 547
        // calendar days later whatever the current month.
        maxDate.add(Calendar.DAY_OF_MONTH, 547)

        // Only the end limit is sent, as epoch milliseconds.
        intent.putExtra("limit_date_end", maxDate.timeInMillis)
        activity.startActivityForResult(intent, 306)
    }

    fun openDetailRequest(model : BTRequestModel){
        val intent = BTRequestActivity.createIntent(activity)
        // The whole request model goes to the detail screen under the same "Data" key that the
        // calendar picker uses.
        intent.putExtra("Data", model)
        activity.startActivityForResult(intent, BTConstant.REQUEST_CODE_DETAIL_REQUEST)
    }
}
