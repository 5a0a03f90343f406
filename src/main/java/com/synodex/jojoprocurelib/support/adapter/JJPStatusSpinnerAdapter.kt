package com.synodex.jojoprocurelib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter

import com.synodex.jojoprocurelib.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * The report's status filter: one row per status text, the same row for the closed spinner and
 * its dropdown. The selected item is the status string itself.
 */
class JJPStatusSpinnerAdapter(context: Context, listStatus: List<String>) : ArrayAdapter<String>(context, 0, listStatus), SpinnerAdapter {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onGetView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onGetView(position, convertView, parent)
    }

    private fun onGetView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.adapter_status_spinner_report, parent, false)
        view.findViewById<JJUTextView>(R.id.adapter_status_spinner_report_text_view).text = getItem(position)
        return view
    }
}
