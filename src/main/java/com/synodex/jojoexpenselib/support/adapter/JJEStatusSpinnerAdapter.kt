/*
 * Spinner adapter over JJEStatusModel items that shows each item's uiStatus. The closed view and
 * the drop-down rows both come from onGetView, which inflates a new row on every call and does not
 * reuse convertView. ArrayAdapter gets 0 as its resource, and that value is never used because
 * both view methods are overridden.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.jojoexpenselib.model.JJEStatusModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEStatusSpinnerAdapter (context: Context, listStatus: List<JJEStatusModel>) : ArrayAdapter<JJEStatusModel>(context, 0, listStatus), SpinnerAdapter {

    /**
     * There is one field for the whole adapter. Each onGetView call points it at the row it has
     * just inflated.
     */
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_status_spinner_report_text_view) lateinit var categoryTextView: JJUTextView

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onGetView(position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) :View {
        return onGetView(position, parent)
    }

    private fun onGetView(position: Int, parent: ViewGroup) :View {
        val view = LayoutInflater.from(context).inflate(
                com.synodex.jojoexpenselib.R.layout.adapter_status_spinner_report, parent, false)

        // Binding must come before the text is set. Otherwise categoryTextView would still point
        // at the row inflated by the previous call.
        ButterKnife.bind(this, view)
        val item = getItem(position)
        // A null item sets the text to null, which leaves the row blank.
        categoryTextView.text = item?.uiStatus
        return view
    }
}
