/*
 * Holds the endpoint URLs for the procurement feature as fixed strings, each formed by joining a
 * path onto one of three bases taken from JJUConfig. BASE_URL and BASE_URL_OLD are private and
 * computed first, and the public fields below are built from them or from the gateway base. As a
 * Kotlin object, every value is computed once, when the object is first touched, so a later change
 * to JJUConfig is not picked up. Callers read the fields directly and send requests themselves.
 */
package com.synodex.jojoprocurelib.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

object JJPConstantConnection {

    /**
     * The base ends in a slash, so every path joined onto it starts without one; for example,
     * URL_GET_LIST_CATEGORY_PURCHASE_REQUEST becomes getV3BaseUrl() +
     * "procurement/v1/config/categories".
     */
    private val BASE_URL = JJUConfig.getV3BaseUrl() + "procurement/v1/"
    /**
     * Second base, built from getBaseUrl() with a "v2/pro/" segment; only a few fields near the
     * end use it.
     */
    private val BASE_URL_OLD = JJUConfig.getBaseUrl() + "v2/pro/"

    @JvmField val URL_GET_LIST_CATEGORY_PURCHASE_REQUEST = BASE_URL + "config/categories"
    /**
     * Built on the gateway base rather than BASE_URL, so the path has no "v1/" segment:
     * getBaseUrlGateway() + "procurement/config/vendor/category_id".
     */
    @JvmField val URL_VENDOR_REQUEST_BY_CATEGORY = JJUConfig.getBaseUrlGateway() +"procurement/config/vendor/category_id"
    @JvmField val URL_CREATE_VENDOR = BASE_URL + "config/vendor/create"
    @JvmField val URL_UPDATE_VENDOR = BASE_URL + "config/vendor/update"
    /**
     * Vendor search also goes through the gateway base; the vendor create and update fields just
     * above go through BASE_URL.
     */
    @JvmField val URL_SEARCH_VENDOR = JJUConfig.getBaseUrlGateway() +"procurement/config/vendor/search"
    @JvmField val URL_RELATION_ITEM_VENDOR = BASE_URL + "config/item/vendor/create"
    @JvmField val URL_GET_NUMBERING_FORMAT = BASE_URL + "config/numberings"
    @JvmField val URL_DEFAULT_PURCHASE_ORDER = BASE_URL + "config/purchase_order/default"
    /**
     * The "claimer/" paths act on the caller's own purchase requests: create, update, delete,
     * list, detail, budgets and reports.
     */
    @JvmField val URL_CREATE_PURCHASE_REQUEST = BASE_URL + "claimer/purchase_request/create"
    @JvmField val URL_UPDATE_PURCHASE_REQUEST = BASE_URL + "claimer/purchase_request/update"
    @JvmField val URL_DELETE_PURCHASE_REQUEST = BASE_URL + "claimer/purchase_request/delete"
    @JvmField val URL_PURCHASE_REQUEST_LIST = BASE_URL + "claimer/purchase_requests"
    /**
     * These detail paths have no id in the string; the claimer, approval and purchaser versions
     * differ only in their role segment.
     */
    @JvmField val URL_DETAIL_PURCHASE_REQUEST = BASE_URL + "claimer/purchase_request"
    @JvmField val URL_GET_BUDGET_REQUEST = BASE_URL + "claimer/tag/budgets"
    @JvmField val URL_PURCHASE_REQUEST_LIST_BY_DATE_FOR_REPORT = BASE_URL + "claimer/purchase_request/report"
    @JvmField val URL_PURCHASE_REQUEST_EXPORT_REPORT = BASE_URL + "claimer/purchase_request/report/xls"
    /**
     * The "approval/" group covers listing requests by user, approving or rejecting users and
     * items, signing purchase orders, and budget lookups.
     */
    @JvmField val URL_GET_LIST_USER_PURCHASE_REQUEST = BASE_URL + "approval/purchase_requests/users"
    @JvmField val URL_PURCHASE_REQUEST_BY_SPECIFIC_USER = BASE_URL + "approval/purchase_requests"
    @JvmField val URL_APPROVE_REJECT_OF_USER = BASE_URL + "approval/purchase_request/actions"
    @JvmField val URL_APPROVE_REJECT_OF_ITEM = BASE_URL + "approval/purchase_request/items/actions"
    @JvmField val URL_PURCHASE_ORDER_UNSIGNED = BASE_URL + "approval/purchase_orders/unsigned"
    @JvmField val URL_PURCHASE_ORDER_SIGNED = BASE_URL + "approval/purchase_orders/signed"
    @JvmField val URL_PURCHASE_ORDER_CANCEL = BASE_URL + "approval/purchase_orders/canceled"
    @JvmField val URL_SIGN_PURCHASE_ORDER_ACTION = BASE_URL + "approval/purchase_order/actions"
    @JvmField val URL_DETAIL_APPROVER_PURCHASE_REQUEST = BASE_URL + "approval/purchase_request"
    @JvmField val URL_DETAIL_APPROVER_PURCHASE_ORDER = BASE_URL + "approval/purchase_order"
    @JvmField val URL_GET_APPROVER_BUDGET_REQUEST = BASE_URL + "approval/tag/budgets"
    @JvmField val URL_APPROVER_BUDGET_SPECIFIC_TAG = BASE_URL + "approval/tag/budget/detail"
    /**
     * The "purchaser/" group covers approved requests, cart items, creating, previewing and
     * cancelling purchase orders, sending them by email, and rejecting requests.
     */
    @JvmField val URL_USER_PURCHASE_REQUEST_APPROVED = BASE_URL + "purchaser/purchase_requests/users/approved"
    @JvmField val URL_PURCHASE_REQUEST_APPROVED_BY_USER = BASE_URL + "purchaser/purchase_requests/users/approved/list"
    @JvmField val URL_ALL_PURCHASE_REQUEST_APPROVED = BASE_URL + "purchaser/purchase_requests/approved"
    @JvmField val URL_DELETE_CART = BASE_URL + "purchaser/cart/item/delete"
    @JvmField val URL_CREATE_CART = BASE_URL + "purchaser/cart/item/create"
    @JvmField val URL_CREATE_PURCHASE_ORDER = BASE_URL + "purchaser/purchase_order/create"
    @JvmField val URL_PREVIEW_PURCHASE_ORDER = BASE_URL + "purchaser/purchase_order/preview"
    @JvmField val URL_CART_LIST = BASE_URL + "purchaser/cart/items"
    @JvmField val URL_LIST_OF_PO = BASE_URL + "purchaser/purchase_orders"
    @JvmField val URL_DETAIL_PURCHASER_PURCHASE_REQUEST = BASE_URL + "purchaser/purchase_request"
    @JvmField val URL_DETAIL_PURCHASER_PURCHASE_ORDER = BASE_URL + "purchaser/purchase_order"
    @JvmField val URL_CANCEL_PUCHASE_ORDER = BASE_URL + "purchaser/purchase_order/actions"
    @JvmField val URL_GET_PURCHASER_BUDGET_REQUEST = BASE_URL + "purchaser/tag/budgets"
    /**
     * Request logs and order logs sit right under BASE_URL, with no role segment.
     */
    @JvmField val URL_GET_LOG_REQUEST = BASE_URL + "purchase_request/log"
    @JvmField val URL_PURCHASE_ORDER_SEND_EMAIL = BASE_URL + "purchaser/purchase_order/send_email"
    @JvmField val URL_PURCHASER_REJECT_PURCHASER_REQUEST = BASE_URL + "purchaser/purchase_request/reject"
    @JvmField val URL_PURCHASER_CLOSED_PO_ITEM = BASE_URL + "purchaser/purchase_order/items/actions"
    @JvmField val URL_LOG_PURCHASE_ORDER = BASE_URL + "purchase_order/log"
    @JvmField val URL_DETAIL_ITEM_CART = BASE_URL + "purchaser/purchase_request/cart"
    @JvmField val URL_PURCHASER_REJECT_ITEM = BASE_URL + "purchaser/purchase_request/items/reject"
    @JvmField val URL_GET_UNIT_REQUEST = BASE_URL + "units"
    @JvmField val URL_GET_UNIT_DISCOUNT = BASE_URL + "discount/unit"
    @JvmField val URL_GET_VENDOR_CONNECT = BASE_URL + "config/vendor/connect"

    /**
     * The three fields built on BASE_URL_OLD sit under "user/": the signature and verifier
     * searches and saving a signature.
     */
    @JvmField val URL_PERSON_AUTHORIZE_SIGNATURE = BASE_URL_OLD + "user/approver/search"
    @JvmField val URL_PERSON_AUTHORIZE_VERIFY = BASE_URL_OLD + "user/management_procurement/search"
    @JvmField val URL_SAVE_SIGNATURE = BASE_URL_OLD + "user/sign/save"
    /**
     * Sits among the BASE_URL_OLD fields but is built on BASE_URL.
     */
    @JvmField val URL_ADD_INVOICE_PO = BASE_URL + "purchaser/purchase_order/invoice/submit"
    /**
     * This is the only value that ends in a slash, so any text a caller appends follows it
     * directly.
     */
    @JvmField val URL_CATALOUGE = BASE_URL_OLD + "catalog/item/"
}
