/*
 * Reads the attendances from the intent, shows a no-data text when there are none, and lists each
 * one as a row. Tapping a row returns that attendance and closes the screen.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.JJAListAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * Lists the attendances of extra "Data" an overtime may rest on; the picked one goes back under
 * "Data" with result code 114.
 */
class JJAAttendancePickerActivity : JJUBaseAutoActivity() {

    override fun getContentViewId(): Int = R.layout.activity_jja_picker

    override fun initiateDefaultValue() {
        findViewById<JJUTextView>(R.id.toolbar_title_text_view).setText(R.string.jja_select_attendance)
        findViewById<View>(R.id.toolbar_back_image_button).setOnClickListener { finish() }

        // A missing extra gives an empty list, which shows the no-data text over an empty list.
        val attendances: List<JJAOvertimeAttendanceModel> = intent.getParcelableArrayListExtra("Data") ?: arrayListOf()
        findViewById<JJUTextView>(R.id.jja_list_no_data_text_view).visibility = if (attendances.isEmpty()) View.VISIBLE else View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.jja_list_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = JJAListAdapter(attendances, {
            // The first text runs from check-in to check-out as ciDate ciTime - coDate coTime. The
            // second names the shift only when shiftStartTime is set and is empty otherwise.
            JJAListAdapter.Row("${it.ciDate} ${it.ciTime} - ${it.coDate} ${it.coTime}",
                    if (it.shiftStartTime.isEmpty()) "" else getString(R.string.jja_shift, it.shiftStartTime, it.shiftEndTime))
        }, onClick = { pick(it) })
    }

    private fun pick(model: JJAOvertimeAttendanceModel) {
        val data = Intent()
        data.putExtra("Data", model)
        // The result code itself, 114, marks the pick instead of RESULT_OK, and the model goes
        // back whole as a Parcelable written as its JSON.
        setResult(114, data)
        finish()
    }
}
