/*
 * Holds stateless formatting and status helpers for the procurement screens. They build spinner
 * labels, format numbers and file names, colour status text and derive an item's status from its
 * quantities. getStatusBasedOnQuantity returns "draft", "sent", "rejected", "purchased" or
 * "approved", and getColorBasedOnStatus maps each of these to a colour resource. setColorStatus
 * joins three text pieces and colours each through getColorBasedOnStatus.
 */
package com.synodex.jojoprocurelib.utilities.helper

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPItemModel
import java.text.DecimalFormat

object JJPGenerator {
    @JvmStatic
    fun generateStatusSpinner(): List<String> {
        return listOf("all".uppercase(),
                "draft".uppercase(),
                "sent".uppercase(),
                "approved".uppercase(),
                "rejected".uppercase(),
                "closed".uppercase())
    }

    @JvmStatic
    fun convertDoubleToString(value: Double?): String {
        // "#.###" keeps at most three decimals and drops trailing zeros. For example, 3.0 gives
        // "3", 2.5 gives "2.5" and 1.23456 gives "1.235", and a null value gives "0".
        val formatQty = DecimalFormat("#.###")
        return if (value != null) {
            formatQty.format(value)
        } else {
            "0"
        }
    }


    @JvmStatic
    fun generateFileName(fileUrl: String): String{
        // This returns the text after the last "/", so "a/b/file.pdf" gives "file.pdf". With no
        // slash, lastIndexOf is -1 and the whole string comes back; with a trailing slash the
        // result is empty.
        return if (fileUrl.isNotEmpty()){
            fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
        } else ""
    }

    @JvmStatic
    fun setColorStatus(context: Context, purchase: String, reject: String, approved: String): Spannable {
        // The three spans sit end to end over the joined text. With pieces of lengths 2, 2 and 1,
        // the ranges are [0,2), [2,4) and [4,5), and an empty piece gets a zero-length span.
        val sourceString = purchase + reject + approved
        val coloredStatus = SpannableString(sourceString)
        coloredStatus.setSpan(
            ForegroundColorSpan(getColorBasedOnStatus(context,"purchased")),
            0,
            purchase.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        coloredStatus.setSpan(
            ForegroundColorSpan(getColorBasedOnStatus(context,"rejected")),
            purchase.length,
            purchase.length+reject.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        coloredStatus.setSpan(
            ForegroundColorSpan(getColorBasedOnStatus(context,"approved")),
            purchase.length + reject.length,
            purchase.length +reject.length +approved.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return coloredStatus
    }

    @JvmStatic
    fun getColorBasedOnStatus(context: Context, status: String): Int{
        // The comparisons are exact and case-sensitive. Any other status, including "draft", falls
        // through to black.
        return if (status == "rejected") {
            ContextCompat.getColor(context, R.color.rejected_color)
        } else if (status == "approved"){
            ContextCompat.getColor(context, R.color.approved_color)
        } else if (status == "purchased" || status == "sent"){
            ContextCompat.getColor(context, R.color.orange)
        } else {
            ContextCompat.getColor(context, R.color.black)
        }
    }

    @JvmStatic
    fun getStatusBasedOnQuantity(itemModel: JJPItemModel): String{
        // The branch order decides the result. For example, approved 5, rejected 2 and purchased 3
        // passes the first three checks, then 3+2 equals 5 and gives "purchased". With purchased 1
        // instead, the result is "approved".
        return when{
            itemModel.quantityApproved == 0.0 && itemModel.quantityRejected == 0.0 && itemModel.quantityPurchased == 0.0 -> {
                genrateStatusByItem(itemModel)
            }
            itemModel.status.equals("process") && itemModel.approverStatus.equals("process") ->{
                genrateStatusByItem(itemModel)
            }
            itemModel.quantityRejected == itemModel.quantityApproved || itemModel.status.equals("rejected", true) -> "rejected"
            itemModel.quantityPurchased + itemModel.quantityRejected == itemModel.quantityApproved -> "purchased"
            else -> "approved"
        }
    }

    @JvmStatic
    fun genrateStatusByItem(model: JJPItemModel): String{
        // Only an exact "process" gives "sent"; any other status gives "draft".
        return if (model.status.equals("process")){
            "sent"
        } else {
            "draft"
        }
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float): Float {
        // The density comes from the system resources rather than a context. With densityDpi 480
        // the factor is 480/160 = 3, so 10dp becomes 30.0, rounded to a whole pixel.
        val r = Resources.getSystem()
        val px = dp * (r.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        return Math.round(px).toFloat()
    }

}
