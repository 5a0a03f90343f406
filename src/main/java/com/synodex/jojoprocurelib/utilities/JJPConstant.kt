/*
 * Gathers the procurement module's shared values in one singleton: Intent extra names, JSON field
 * names, status and type values, request and result codes, and role and setting keys. Because it
 * extends JJUConstant, any public members it inherits are reached through the same JJPConstant
 * name. Every value here is a const val, so the compiler inlines it at each use site. Changing a
 * value means recompiling the code that reads it. A sender and a receiver agree only because both
 * refer to the same name.
 */
package com.synodex.jojoprocurelib.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConstant

object JJPConstant : JJUConstant() {

    const val EXTRA_KEY_API_KEY_PROCUREMENT = "YOUR_PROCUREMENT_API_KEY"

    /**
     * Status values are lowercase and are matched as exact strings, so a status that arrives as
     * "Draft" or "SENT" equals none of them.
     */
    const val STATUS_DRAFT = "draft"
    const val STATUS_SENT = "sent"
    const val STATUS_PROCESS = "process"

    // PROCUREMENT using pagination_type
    const val DEFAULT_PAGINATION_TYPE = "pagination_type"
    /**
     * DEFAULT_PAGINATION_TYPE holds a key name and this holds an Int, so together they form the
     * pair pagination_type → 2.
     */
    const val DEFAULT_PAGINATION_TYPE_VALUE = 2

    //Default Request Pagination
    const val TOTAL_COUNT_FOR_REQUEST_LOAD_MORE = 20

    /**
     * Sender and receiver of an extra must use the same key; an Intent lookup with a key that was
     * never put returns nothing rather than failing.
     */
    const val EXTRA_KEY_SELECTED_CATEGORY = "selected_category"
    const val EXTRA_KEY_USER = "user"
    const val EXTRA_KEY_USER_ID = "user_id"

    //NOTIF VALUE
    const val NOTIFICATION_VALUE_APPROVAL_PROCUREMENT = "APR"
    /**
     * These codes only work with a whole-string comparison: "PR" is also the suffix of "APR",
     * "SPR" and "PPR", so an endsWith or contains test for "PR" would match all four.
     */
    const val NOTIFICATION_VALUE_PROCUREMENT = "PR"
    const val NOTIFICATION_VALUE_SIGN_PROCUREMENT = "SPR"
    const val NOTIFICATION_VALUE_PURCHASER_PROCUREMENT = "PPR"

    //REQUEST CODE
    const val REQUEST_CODE_CATEGORY_PICKER = 501
    /**
     * Request codes run from 501 to 519 with no repeats, continuing across the blank line below,
     * so every call that waits for a result gets its own code. A new one needs a value not yet
     * used and should stay clear of the 601–613 result codes.
     */
    const val REQUEST_CODE_GL_ACCOUNT_PICKER = 502
    const val REQUEST_CODE_UNIT = 503
    const val REQUEST_CODE_ITEM = 504
    const val REQUEST_CODE_VENDOR_PICKER = 505
    const val REQUEST_CODE_TYPE_DISCOUNT = 506

    const val REQUEST_CODE_PURCHASE_REQUEST = 507
    const val REQUEST_CODE_USER_TO_LIST = 508
    const val REQUEST_CODE_LIST_TO_DETAIL_PR = 509
    const val REQUEST_CODE_SIGN = 510
    const val REQUEST_CODE_PERMISSION_STORAGE = 511
    const val REQUEST_CODE_LOCK_SCREEN = 512
    const val REQUEST_CODE_GENERATE_PO = 513
    const val REQUEST_CODE_NUMBERING_FORMAT = 514
    const val REQUEST_CODE_PERSON_AUTHORIZE_SIGNATURE = 515
    const val REQUEST_CODE_DETAIL_PURCHASE_ORDER = 516
    const val REQUEST_CODE_ACTION_ADD_CART = 517
    const val REQUEST_CODE_TO_DETAIL_CART = 518
    const val REQUEST_CODE_PERSON_AUTHORIZE_VERIFY = 519

    //ORDER BY
    const val ORDER_BY_NEWEST = 1
    /**
     * Sort options are 1 to 3, but the same Ints recur in other groups: SIGN_MANUAL and
     * TYPE_VENDOR_INPUT are also 1. A raw number alone doesn't tell which group it came from.
     */
    const val ORDER_BY_LOWESTPRICE = 2
    const val ORDER_BY_HIGHESTPRICE = 3

    /**
     * At 3103 this code lies outside both the 501–519 request range and the 601–613 result range,
     * so it can't be mistaken for either.
     */
    const val REFRESH_CODE_PROCUREMENT = 3103

    //RESULT CODE
    const val RESULT_CODE_CATEGORY_PICKER = 601
    /**
     * Result codes run from 601 to 613 without repeats, and a receiver tells outcomes apart by
     * them, so each new one needs an unused value.
     */
    const val RESULT_CODE_ITEM = 602
    const val RESULT_CODE_VENDOR_PICKER = 603

    const val RESULT_CODE_PURCHASE_REQUEST = 604
    /**
     * This is a separate code from RESULT_CODE_PURCHASE_REQUEST, so a receiver can handle this
     * outcome differently from the plain purchase-request one.
     */
    const val RESULT_CODE_DELETE_PURCHASE_REQUEST = 605
    const val RESULT_CODE_USER_TO_LIST = 606
    const val RESULT_CODE_LIST_TO_DETAIL_PR = 607
    const val RESULT_CODE_SIGN = 608
    const val RESULT_CODE_GENERATE_PO = 609
    const val RESULT_CODE_DETAIL_PURCHASE_ORDER = 610

    const val RESULT_CODE_ACTION_ADD_CART = 611
    const val RESULT_CODE_TO_DETAIL_CART = 612
    const val RESULT_CODE_DETAIL_ITEM = 613

    /**
     * PRICE has the same text, "price", as EXTRA_KEY_PRICE, so an equals test on a string can't
     * tell which constant produced it.
     */
    const val PERCENTAGE = "percentage"
    const val PRICE = "price"

    const val CREATED_DATE = "created_date"

    const val TYPE_VENDOR_INPUT = 1
    const val TYPE_VENDOR_CONNECT = 2
    const val TYPE_VENDOR_CATALOG = 3

    /**
     * There are two sign modes with distinct values; an Int other than 1 or 2 matches neither, so
     * a check on these needs its own fallback.
     */
    const val SIGN_MANUAL = 1
    const val SIGN_BY_BUDGET = 2

    /**
     * Several extra keys repeat JSON key text, such as "category_id", "item_id" and
     * "purchase_request". Intent extras and JSON objects are separate maps, so equal strings there
     * don't collide.
     */
    const val EXTRA_KEY_CATEGORY_ID = "category_id"
    const val EXTRA_KEY_SHOULD_REMOVE_DATA_FROM_LIST = "remove_data_from_list"
    const val EXTRA_KEY_DELETED_APPROVE_MODEL = "deleted_approve_model"
    const val EXTRA_KEY_PRICE = "price"
    const val EXTRA_KEY_ITEM_ID = "item_id"
    const val EXTRA_KEY_PURCHASE_REQUEST = "purchase_request"
    const val EXTRA_KEY_CART_MODEL = "cart_model"
    const val EXTRA_KEY_VENDOR_LIST = "vendor_list"
    const val EXTRA_KEY_FROM_APPROVE_REJECT = "from_approve_reject"
    const val EXTRA_KEY_IS_FIRST_TIME = "is_first_time"
    const val EXTRA_KEY_IS_EDITABLE = "is_editable"

    /**
     * This has the same value as TYPE_VENDOR_INPUT, so a comparison against either name accepts
     * the same vendors. Changing one without the other would split them.
     */
    const val TYPE_VENDOR_MANUAL = 1
    const val DEFAULT_VALUE_TYPE = "category"

    /**
     * JSON keys are exact field names, and JSON lookups are case-sensitive, so a field is found
     * only when its name matches this text letter for letter.
     */
    const val JSON_KEY_CATALOG = "catalog"
    /**
     * Some keys differ only by a trailing "s" (catalog/catalogs, item/items, cart/carts). Picking
     * the wrong one gives a missing field at run time rather than a compile error.
     */
    const val JSON_KEY_CATALOGS = "catalogs"
    const val JSON_KEY_PROCUREMENTS = "procurements"
    const val JSON_KEY_ORDER_BY = "listing_id"
    const val JSON_KEY_PAID_DATE = "paid_date"
    const val JSON_KEY_INVOICE_NO = "invoice_no"
    const val JSON_KEY_PURCHASE_ORDER = "purchase_order"
    const val JSON_KEY_PURCHASE_ORDERS = "purchase_orders"
    const val JSON_KEY_PURCHASE_ORDER_ID = "purchase_order_id"
    const val JSON_KEY_PO_NUMBER = "po_number"
    const val JSON_KEY_IS_PAID = "is_paid"
    const val JSON_KEY_ITEM_CONNECT_ID = "item_connect_id"
    const val JSON_KEY_CATALOG_ITEM_ID = "catalog_item_id"
    const val JSON_KEY_CATALOG_VENDOR_ID = "catalog_vendor_id"
    const val JSON_KEY_ADDITIONAL_DATA = "additional_data"
    const val JSON_KEY_PURCHASE_REQUEST = "purchase_request"
    const val JSON_KEY_PURCHASE_REQUEST_ID = "purchase_request_id"
    const val JSON_KEY_IS_MANDATORY = "is_mandatory"
    const val JSON_KEY_NUMBERING_NAME = "numbering_name"
    const val JSON_KEY_NUMBERING_PATTERN = "numbering_pattern"
    const val JSON_KEY_NUMBERING_TYPE = "numbering_type"
    const val JSON_KEY_IS_SIGN_MANDATORY = "is_sign_mandatory"
    const val JSON_KEY_SIGN_TYPE = "sign_type"
    const val JSON_KEY_NUMBERING_ID = "numbering_id"
    const val JSON_KEY_PURCHASE_REQUESTS = "purchase_requests"
    const val JSON_KEY_IS_DELETE = "is_delete"
    const val JSON_KEY_ITEMS = "items"
    const val JSON_KEY_CODE = "code"
    const val JSON_KEY_COST_CENTER = "cost_center"
    const val JSON_KEY_ITEM = "item"
    const val JSON_KEY_QUANTITY_APPROVED = "quantity_approved"
    const val JSON_KEY_COUNT = "count"
    const val JSON_KEY_QUANTITY_PURCHASED = "quantity_purchased"
    const val JSON_KEY_QUANTITY_REQUESTED = "quantity_requested"
    const val JSON_KEY_QUANTITY_REJECTED = "quantity_rejected"
    const val JSON_KEY_URL = "url"
    const val JSON_KEY_ITEM_ID = "item_id"
    const val JSON_KEY_POST_CODE = "post_code"
    const val JSON_KEY_CITY = "city"
    const val JSON_KEY_FILE_NAME = "file_name"
    const val JSON_KEY_FILE_URL = "file_url"
    const val JSON_KEY_FILES = "files"
    const val JSON_KEY_LISTING_ID = "listing_id"
    const val JSON_KEY_CONTACT_NAME = "contact_name"
    const val JSON_KEY_PHONE = "phone"
    const val JSON_KEY_FAX_NO = "fax_no"
    const val JSON_KEY_VENDOR_ID = "vendor_id"
    const val JSON_KEY_STORE = "store"
    const val JSON_KEY_UNIT_ID = "unit_id"
    const val JSON_KEY_CATEGORY_ID = "category_id"
    const val JSON_KEY_UNIT_NAME = "unit_name"
    const val JSON_KEY_QUANTITY = "quantity"
    const val JSON_KEY_DISCOUNT = "discount"
    const val JSON_KEY_APPROVER_STATUS = "approver_status"
    const val JSON_KEY_CATEGORY = "category"
    const val JSON_KEY_IS_HAVE_VENDOR = "is_have_vendor"
    const val JSON_KEY_QUOTATIONS = "quotations"
    const val JSON_KEY_INVOICE = "invoice"
    const val JSON_KEY_VAT = "vat"
    const val JSON_KEY_DISCOUNT_VALUE = "discount_value"
    const val JSON_KEY_VALUE = "value"
    const val JSON_KEY_ITEM_PRICE = "item_price"
    const val JSON_KEY_REMAINING = "remaining"
    const val JSON_KEY_DUE_DATE = "due_date"
    const val JSON_KEY_PAYMENT_TERM = "payment_term"
    const val JSON_KEY_APPROVALS = "approvals"
    const val JSON_KEY_LAST_UPDATE = "last_update"
    const val JSON_KEY_IS_VERIFIED = "is_verified"
    const val JSON_KEY_QUANTITY_CANCELED = "quantity_canceled"
    const val JSON_KEY_RELATION_ID = "relation_id"
    const val JSON_KEY_START_DATE = "start_date"
    const val JSON_KEY_DISCOUNT_PRICE = "discount_price"
    const val JSON_KEY_COMPANY_PRICE = "company_price"
    const val JSON_KEY_QUANTITY_CLOSED = "quantity_closed"
    const val JSON_KEY_TAG_ID = "tag_id"
    const val JSON_KEY_USERS = "users"
    const val JSON_KEY_IS_VAT = "is_vat"
    const val JSON_KEY_END_DATE = "end_date"
    const val JSON_KEY_VALUE_VAT = "value_vat"
    const val JSON_KEY_REQUESTED_QUANTITY = "requested_quantity"
    const val JSON_KEY_REQUESTED_USED = "requested_used"
    const val JSON_KEY_TAX_IDENTIFICATION_NUMBER = "tax_identification_number"
    const val JSON_KEY_TOP_ID = "top_id"
    const val JSON_KEY_TOP_DB_ID = "top_db_id"
    const val JSON_KEY_VENDOR_CONNECT = "vendor_connect"
    const val JSON_KEY_STORE_NAME = "store_name"
    const val JSON_KEY_BOTTOM_ID = "bottom_id"
    const val JSON_KEY_BOTTOM_DB_ID = "bottom_db_id"
    const val JSON_KEY_DISCOUNT_TYPE = "discount_type"
    const val JSON_KEY_IS_VERIFIER = "is_verifier"
    const val JSON_KEY_OPTION_DATE = "option_date"
    const val JSON_KEY_LISTING_URL = "listing_url"
    const val JSON_KEY_RELATION_ITEM_VENDOR = "relation_item_vendor"
    const val JSON_KEY_UNITS = "units"
    const val JSON_KEY_APPROVED_USED = "approved_used"
    const val JSON_KEY_PLACEHOLDER = "placeholder"
    const val JSON_KEY_PURCHASE_QUANTITY = "purchase_quantity"
    const val JSON_KEY_VENDOR_PRICE = "vendor_price"
    const val JSON_KEY_PRICING_ID = "pricing_id"
    const val JSON_KEY_SIGN_APPROVER = "sign_approver"
    const val JSON_KEY_PRICING = "pricing"
    const val JSON_KEY_PROCUREMENT_PRICE = "procurement_price"
    const val JSON_KEY_PURCHASE_REQUEST_ITEMS = "purchase_request_items"
    const val JSON_KEY_RATE = "rate"
    const val JSON_KEY_LOCATION_CODE = "location_code"
    const val JSON_KEY_CLAIMER = "claimer"
    const val JSON_KEY_CLAIMER_ID = "claimer_id"
    const val JSON_KEY_CART = "cart"
    const val JSON_KEY_CARTS = "carts"
    const val JSON_KEY_CART_ID = "cart_id"

    //Log Type
    const val LOG_TYPE_PR = "pr"
    /**
     * Log types are short lowercase strings; "item" here has the same text as JSON_KEY_ITEM, so
     * the two compare equal.
     */
    const val LOG_TYPE_PO = "po"
    const val LOG_TYPE_ITEM = "item"

    const val JSON_KEY_IS_LETTERHEAD = "is_letterhead"

    //Action ID
    const val ACTION_APPROVE_REJECT_CLICK = "action_approve_reject_click"
    /**
     * The text of these action ids needn't match the constant name: the two purchaser ids drop the
     * "action_" prefix. Search by constant name, not by string value.
     */
    const val ACTION_PURCHASER_FILTER_PURCHASE_REQUEST_BUTTON = "purchaser_filter_purchase_request_button"
    const val ACTION_PURCHASER_FILTER_USER_BUTTON = "purchaser_filter_user_button"

    /**
     * The order of the words is reversed here: the name reads SERVICE_PURCHASE_REQUEST while the
     * text is "purchase_request_service".
     */
    const val ACTION_SERVICE_PURCHASE_REQUEST = "purchase_request_service"

    //Category ID
    const val CATEGORY_APPROVE_REJECT_CLICK = "category_approve_reject_click"

    //PROCURMENT ROLE
    const val PROCURMENT_ROLE_ADMIN = "roles_8"
    /**
     * Role keys are "roles_" plus a number, and the numbers used (7, 8, 10, 13, 14, 15) skip
     * values. They can't be built from a counter, so compare against these constants.
     */
    const val PROCURMENT_ROLE_PURCHASER = "roles_7"
    const val PROCURMENT_ROLE_MANAGEMENT = "roles_10"
    const val PROCURMENT_ROLE_CLAIMER = "roles_13"
    const val PROCURMENT_ROLE_APPROVER = "roles_14"
    const val PROCURMENT_ROLE_FINANCE = "roles_15"

    //PROCURMENT SETTING KEYS
    const val PROCUREMENT_KEY_SIMPLE_PO = "procurement_1"
    /**
     * Setting keys are "procurement_" plus a number, with gaps at 7–9 and 16–18. Each key is
     * matched as an exact string, so a new setting must not reuse a number already taken, up to
     * 19.
     */
    const val PROCUREMENT_KEY_CREATE_VENDOR_RELATION_CATEGORY = "procurement_2"
    const val PROCUREMENT_KEY_SHOW_VERIFIER = "procurement_3"
    const val PROCUREMENT_KEY_SHOW_SIGNATURE = "procurement_4"
    const val PROCUREMENT_KEY_SHOW_NUMBER_FORMAT = "procurement_5"
    const val PROCUREMENT_KEY_SHOW_BUDGET = "procurement_6"
    const val PROCUREMENT_KEY_SHOW_ADDITIONAL_INFO = "procurement_10"
    const val PROCUREMENT_KEY_VENDOR_CONNECT = "procurement_11"
    const val PROCUREMENT_KEY_ADD_VENDOR_MANDATORY = "procurement_12"
    const val PROCUREMENT_KEY_FEATURE_CATALOG = "procurement_13"
    const val PROCUREMENT_KEY_FEATURE_ADD_INVOICE_PO = "procurement_14"
    const val PROCUREMENT_KEY_FEATURE_HIDE_VENDOR = "procurement_15"
    const val PROCUREMENT_KEY_SHOW_ALL_VENDOR = "procurement_19"
}
