/*
 * Reads the overtime types from the intent, shows a no-data text when there are none, and lists
 * each one. A tap returns that type and closes the screen.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoattendancelib.support.adapter.JJAListAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * Lists the overtime types of extra "Data"; the picked one goes back under "Data" with result
 * code 115.
 */
class JJAOvertimeTypePickerActivity : JJUBaseAutoActivity() {

    override fun getContentViewId(): Int = R.layout.activity_jja_picker

    override fun initiateDefaultValue() {
        findViewById<JJUTextView>(R.id.toolbar_title_text_view).setText(R.string.jja_select_overtime_type)
        findViewById<android.view.View>(R.id.toolbar_back_image_button).setOnClickListener { finish() }

        // A missing extra gives an empty list and shows the no-data text.
        val types: List<JJAOvertimePolicyModel> = intent.getParcelableArrayListExtra("Data") ?: arrayListOf()
        findViewById<JJUTextView>(R.id.jja_list_no_data_text_view).visibility =
                if (types.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.jja_list_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Each row shows the type name first and the policy's own name second.
        recyclerView.adapter = JJAListAdapter(types, { JJAListAdapter.Row(it.typeName, it.name) }, onClick = { pick(it) })
    }

    private fun pick(model: JJAOvertimePolicyModel) {
        val data = Intent()
        data.putExtra("Data", model)
        // Result code 115, not RESULT_OK, marks the pick and keeps it apart from the attendance
        // picker's 114; the policy goes back whole under "Data".
        setResult(115, data)
        finish()
    }
}
