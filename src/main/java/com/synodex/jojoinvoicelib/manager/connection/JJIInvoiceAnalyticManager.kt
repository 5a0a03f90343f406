/*
 * Records analytics events for invoices, vendor invoices and vendor contacts through one shared
 * instance. getSingleton uses double-checked locking over a volatile field, so concurrent first
 * calls create at most one instance. Each public method forwards a fixed event name and the
 * caller's count to createEventLog from the base manager. The event names are hard-coded string
 * literals.
 */
package com.synodex.jojoinvoicelib.manager.connection

import android.content.Context
import com.synodex.jojoutilitieslib.manager.connection.JJUBaseAnalyticManager

class JJIInvoiceAnalyticManager : JJUBaseAnalyticManager() {
    companion object {
        @JvmStatic
        fun getSingleton() : JJIInvoiceAnalyticManager {
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) singleton = JJIInvoiceAnalyticManager()
                }
            }
            return singleton!!
        }

        /**
         * Volatile makes a newly assigned instance visible to other threads' unlocked first check.
         */
        @Volatile
        private var singleton : JJIInvoiceAnalyticManager? = null
    }

    public fun logEventCreateInvoice(context: Context, count: Int) {
        createEventLog(context, "Create Invoice", count)
    }

    public fun logEventUpdateInvoice(context: Context, count: Int) {
        createEventLog(context, "Update Invoice", count)
    }

    public fun logEventDeleteInvoice(context: Context, count: Int) {
        createEventLog(context, "Delete Invoice", count)
    }

    public fun logEventApproveInvoice(context: Context, count: Int) {
        createEventLog(context, "Approve Invoice", count)
    }

    public fun logEventRejectInvoice(context: Context, count: Int) {
        createEventLog(context, "Reject Invoice", count)
    }

    public fun logEventCreateVendorInvoice(context: Context, count: Int) {
        createEventLog(context, "Create Vendor Invoice", count)
    }

    public fun logEventUpdateVendorInvoice(context: Context, count: Int) {
        createEventLog(context, "Update Vendor Invoice", count)
    }

    public fun logEventCreatePic(context: Context, count: Int) {
        createEventLog(context, "Create Pic Vendor", count)
    }

    public fun logEventUpdatePic(context: Context, count: Int) {
        createEventLog(context, "Update Pic Vendor", count)
    }
}
