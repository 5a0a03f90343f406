/*
 * Turns a transaction status string into its on-screen label and color using the app's string and
 * color resources. Both methods match status case-insensitively against the JJFConstant values, so
 * "APPROVED" and "approved" give the same result. generateStatus writes both text and color into a
 * TextView. getColorStatus returns only a color and groups its cases differently.
 */
package com.synodex.jojoformlib.utilities

import android.content.Context
import android.widget.TextView
import com.synodex.jojoformlib.R

object JJFUIHelper {
    /**
     * Four known statuses each get their own label and color, and anything else falls back to the
     * unknown label in closed_color. For example, "Rejected" gets the rejected label in
     * rejected_color.
     */
    fun generateStatus(textView: TextView, status : String, context: Context){

        if (status.equals(JJFConstant.STATUS_PROSES, true)){
            textView.text = context.resources.getString(R.string.homescreen_transactionview_statussent)
            textView.setTextColor(context.resources.getColor(R.color.sent_color))
        } else if (status.equals(JJFConstant.STATUS_DRAFT, true)){
            textView.text = context.resources.getString(R.string.homescreen_transactionview_statusdraft)
            textView.setTextColor(context.resources.getColor(R.color.draft_color))
        } else if (status.equals(JJFConstant.STATUS_DISETUJUI, true)){
            textView.text = context.resources.getString(R.string.homescreen_transactionview_statusapprove)
            textView.setTextColor(context.resources.getColor(R.color.approved_color))
        } else if (status.equals(JJFConstant.STATUS_DITOLAK, true)){
            textView.text = context.resources.getString(R.string.homescreen_transactionview_statusrejected)
            textView.setTextColor(context.resources.getColor(R.color.rejected_color))
        } else {
            textView.text = context.resources.getString(R.string.homescreen_transactionview_statusunkown)
            textView.setTextColor(context.resources.getColor(R.color.closed_color))
        }
    }

    /**
     * There is no separate draft branch here, so "ready" and any unrecognised status both get
     * draft_color. generateStatus instead gives unrecognised statuses closed_color.
     */
    fun getColorStatus(context: Context, status: String): Int{
        if (status.equals(JJFConstant.STATUS_PROSES, true)){
            return context.resources.getColor(R.color.sent_color)
        } else if (status.equals(JJFConstant.STATUS_DISETUJUI, true)){
            return context.resources.getColor(R.color.approved_color)
        } else if (status.equals(JJFConstant.STATUS_DITOLAK, true)){
            return context.resources.getColor(R.color.rejected_color)
        } else {
            return context.resources.getColor(R.color.draft_color)
        }
    }
}
