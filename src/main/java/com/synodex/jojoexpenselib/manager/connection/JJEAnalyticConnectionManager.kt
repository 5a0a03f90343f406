/*
 * Holds analytics hooks for reimbursement, cash advance and verification events, plus a helper
 * that builds the base event parameters. Each log method returns at once without reading its
 * quantity or context, so calling one has no effect. getDefaultBundle builds a Bundle with the
 * platform and the current user's company id and name.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context
import android.os.Bundle

import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

object JJEAnalyticConnectionManager {

    @JvmStatic
    fun logEventCreateTransactionReimbursementWithQuantity(quantity:Int, context:Context){
        return
    }

    @JvmStatic
    fun logEventUpdateTransactionReimbursementWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventDeleteTransactionReimbursementWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventSubmitReimbursementWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventApproveReimbursementWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventRejectReimbursementWithQuantity(quantity:Int, context:Context){
        return
    }

    @JvmStatic
    fun logEventCreateCashAdvance(context: Context){
        return
    }
    @JvmStatic
    fun logEventUpdateCashAdvance(context: Context){
        return
    }
    @JvmStatic
    fun logEventDeleteCashAdvance(context: Context){
        return
    }
    @JvmStatic
    fun logEventApproveCashAdvanceWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventRejectCashAdvanceWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventCreateTransactionCashAdvanceWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventUpdateTransactionCashAdvanceWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventDeleteTransactionCashAdvanceWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventReportCashAdvanceWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventVerifyCashAdvanceWithQuantity(quantity:Int, context:Context){
        return
    }

    @JvmStatic
    fun logEventApproveVerificationWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun logEventRejectTransactionVerificationWithQuantity(quantity:Int, context:Context){
        return
    }
    @JvmStatic
    fun getDefaultBundle(context: Context): Bundle {
        val currentUser = JJUGlobalValue.getCurrentUser()

        val bundle = Bundle()

        // The os key is set to android in every bundle built here.
        bundle.putString("os", "android")
        // The !! throws NullPointerException when getCurrentUser returns null, and the next line
        // relies on that check to use currentUser without it.
        bundle.putString("company_id", currentUser!!.company.companyId.toString()+"")
        bundle.putString("company_name", currentUser.company.companyName)

        return bundle
    }
}
