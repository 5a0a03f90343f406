/*
 * Builds the server endpoint addresses for the invoice features by appending fixed paths to a base
 * made of JJUConfig's base URL and a v2/pro/ prefix. Every value is computed once, when the object
 * is first used, so a base URL that JJUConfig returns differently afterwards is not picked up.
 */
package com.synodex.jojoinvoicelib.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

import kotlin.jvm.JvmField

object JJIConstantConnection {
    /**
     * Joins by plain concatenation with no separator, so getBaseUrl must end in a slash for the
     * version segment to form its own path part.
     */
    private val BASE_URL = JJUConfig.getBaseUrl() + "v2/pro/"

    @JvmField
    val URL_GET_LIST_INVOICES = BASE_URL + "invoice"

    @JvmField
    val URL_GET_LIST_INVOICES_BY_LIST_ID = BASE_URL + "invoice"

    @JvmField
    val URL_GET_INVOICES_BY_ID = BASE_URL + "invoice/approval/detail"

    @JvmField
    val URL_GET_LIST_INVOICES_APPROVAL_USER = BASE_URL + "invoice/approval/users"

    @JvmField
    val URL_SEARCH_COMPANY = BASE_URL + "invoice/vendor/search"

    @JvmField
    val URL_GET_LIST_PIC = BASE_URL + "invoice/vendor/pic"

    @JvmField
    val URL_GET_INVOICE_LOGS = BASE_URL + "invoice/logs"

    @JvmField
    val URL_GET_INVOICE_LIST_APPROVAL = BASE_URL + "invoice/approvals"

    @JvmField
    val URL_GET_INVOICE_DETAIL_APPROVAL = BASE_URL + "invoice/approval/detail"

    @JvmField
    val URL_GET_INVOICE_SUBMIT_INVOICE = BASE_URL + "invoice/submit"

    @JvmField
    val URL_GET_INVOICE_DELETE = BASE_URL + "invoice/delete"

    @JvmField
    val URL_GET_CREATE_INVOICE = BASE_URL + "invoice/create"

    @JvmField
    val URL_GET_UPDATE_INVOICE = BASE_URL + "invoice/update"

    @JvmField
    val URL_GET_NUMBERING_FORMAT = BASE_URL + "invoice/config/numbering"

    @JvmField
    val URL_APPROVE_REJECT_INVOICE = BASE_URL + "invoice/approval/actions"

    @JvmField
    val URL_CREATE_VENDOR = BASE_URL + "invoice/vendor/create"

    @JvmField
    val URL_UPDATE_VENDOR = BASE_URL + "invoice/vendor/update"

    @JvmField
    val URL_GET_INVOICE_LIST = BASE_URL + "invoice/approval-history"

    @JvmField
    val URL_GET_HISTORY_INVOICE = BASE_URL + "invoice/approval/users-history"
}
