/*
 * Turns an invoice status string into a display color and applies it to a TextView. getColorStatus
 * matches the status, ignoring case, against eight known values and picks a color resource id. Any
 * other string falls back to failed_color. It then resolves that resource id to an actual color
 * int through ContextCompat. generateStatus combines that lookup with setting the text.
 */
package com.synodex.jojoinvoicelib.utilities.helper

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.synodex.jojoinvoicelib.R

import kotlin.jvm.JvmStatic

object JJIUIHelper {
    @JvmStatic
    fun getColorStatus(context: Context, status: String): Int {
        // Holds a resource id, not a color value; it is resolved at the return. For example,
        // "paid" gives R.color.paid_color.
        val colorInt: Int
        when{
            status.equals("DRAFT", ignoreCase = true)       -> colorInt = R.color.draft_color
            status.equals("SENT", ignoreCase = true)        -> colorInt = R.color.sent_color
            status.equals("APPROVED", ignoreCase = true)    -> colorInt = R.color.approved_color
            status.equals("REJECTED", ignoreCase = true)    -> colorInt = R.color.rejected_color
            status.equals("CLOSED", ignoreCase = true)      -> colorInt = R.color.closed_color
            status.equals("PAID", ignoreCase = true)        -> colorInt = R.color.paid_color
            status.equals("CANCEL", ignoreCase = true)      -> colorInt = R.color.cancel_color
            status.equals("REIMBURSED", ignoreCase = true)  -> colorInt = R.color.reimbursed_color
            else                                            -> colorInt = R.color.failed_color
        }
        return ContextCompat.getColor(context, colorInt)
    }

    @JvmStatic
    fun generateStatus(context: Context, status: String, textView: TextView){
        textView.setTextColor(getColorStatus(context, status))
        // The text is shown exactly as passed in, so "paid" appears in lowercase even though it is
        // colored as PAID.
        textView.text = status
    }
}
