/*
 * Groups the app's shared compile-time values by prefix: intent extra keys, action and category
 * strings, numeric menu, request and refresh codes, menu and report names, approval action values,
 * JSON field names and notification type codes. Each is a const val, so Kotlin inlines the literal
 * wherever it is read. In this document, WelveRixApplication reads EXTRA_KEY_DATA and
 * EXTRA_KEY_API_KEY_PRO. Values are distinct within a group, but groups reuse numbers, so a value
 * only has meaning next to its own prefix.
 */
package com.synodex.welverix.utilities

object Constant {
    /**
     * The key string is "Type" with a capital T, and string matching is case-sensitive, so it is
     * not the same key as JSON_KEY_TYPE ("type").
     */
    const val EXTRA_KEY_TYPE: String = "Type"
    /**
     * STATUS_SEND is 1, the same number as VALUE_ACTION_APPROVE, so compare it only with status
     * values and never with action values.
     */
    const val STATUS_SEND: Int = 1
    /**
     * 18 does not collide with any menu, request or refresh code in this object.
     */
    const val REQUEST_CODE_DETAIL = 18
    /**
     * MENU_TYPE codes lie between 201 and 221 and are all distinct. Not every number in that span
     * is used, so a new menu type needs a number that is not already listed here.
     */
    const val MENU_TYPE_HOME: Int = 201
    const val MENU_TYPE_PRE_APPROVAL: Int = 203
    const val MENU_TYPE_APPROVAL: Int = 204
    const val MENU_TYPE_REPORT: Int = 206
    const val MENU_TYPE_SETTINGS: Int = 207
    const val MENU_TYPE_NOTIFICATION: Int = 208
    /**
     * From here on the Int type is inferred from the literal, which gives the same type as the
     * explicit declarations above.
     */
    const val MENU_TYPE_REQUEST_DEMO = 210
    const val MENU_TYPE_ATTENDANCE_LIST = 211
    const val MENU_TYPE_INVOICE = 212
    const val MENU_TYPE_SIGN = 213
    const val MENU_TYPE_PROCUREMENT = 214
    const val MENU_TYPE_PURCHASER = 215
    const val MENU_TYPE_COMMENT = 217
    const val MENU_TYPE_BIZTRIP = 218
    const val MENU_TYPE_HISTORY_APPROVAL = 219
    const val MENU_TYPE_FORM = 220
    const val MENU_TYPE_GAJI_ON_DEMAND = 221
    /**
     * TYPE_ values are capitalised and can hold spaces or a hyphen ("Pre-Approval", "Smart Form").
     * An exact comparison therefore never equals a lowercase MENU_ name such as "biztrip".
     */
    const val TYPE_REIMBURSEMENT: String = "Reimbursement"
    const val TYPE_PRE_APPROVAL: String = "Pre-Approval"
    const val TYPE_BIZTRIP: String = "Biztrip"
    const val TYPE_INVOICE: String = "Invoice"
    const val TYPE_PROCUREMENT: String = "Procurement"
    const val TYPE_FORM: String = "Smart Form"
    /**
     * The three refresh codes are consecutive (1100 to 1102) and sit above every menu and request
     * code. The REIMBURSMENT spelling stays as written.
     */
    const val REFRESH_CODE_REIMBURSMENT: Int = 1100
    const val REFRESH_CODE_CASH_ADVANCE: Int = 1101
    const val REFRESH_CODE_BIZTRIP: Int = 1102

    /**
     * ACTION_ values are lowercase snake_case and differ from every CATEGORY_ value, so an action
     * string can never be mistaken for a category string.
     */
    const val ACTION_APPROVAL_LIST: String = "action_approval_list"
    const val ACTION_REFERRER: String = "action_referrer"
    const val ACTION_HOME: String = "action_home"
    const val ACTION_JOJOCARD: String = "action_jojocard"
    const val ACTION_SERVICE_MONITOR: String = "action_service_monitor"
    const val ACTION_NOTIFICATION: String = "action_notification"

    /**
     * Most categories pair with an ACTION_ of the same suffix. CATEGORY_RELOAD_DATA,
     * CATEGORY_CASH_ADVANCE_LIST and CATEGORY_ATTENDANCE have no matching action here.
     */
    const val CATEGORY_APPROVAL_LIST: String = "category_approval_list"
    const val CATEGORY_HOME: String = "category_home"
    const val CATEGORY_REFERRER: String = "category_referrer"
    const val CATEGORY_SERVICE_MONITOR: String = "category_service_monitor"
    const val CATEGORY_RELOAD_DATA: String = "category_reload_data"
    const val CATEGORY_JOJOCARD: String = "category_jojocard"
    const val CATEGORY_NOTIFICATION: String = "category_notification"
    const val CATEGORY_CASH_ADVANCE_LIST: String = "category_cash_advance_list"
    const val CATEGORY_ATTENDANCE: String = "category_attendance"

    /**
     * Extra keys mix case ("Message", "Data", "list", "action"), so senders and readers must use
     * these constants exactly. WelveRixApplication uses EXTRA_KEY_DATA both for the
     * location-service broadcast payload and for the notification model it passes to the dialog.
     */
    const val EXTRA_KEY_MESSAGE: String = "Message"
    const val EXTRA_KEY_DATA: String = "Data"
    const val EXTRA_KEY_LIST: String = "list"
    const val EXTRA_KEY_ACTION: String = "action"
    const val EXTRA_KEY_REQUEST_TYPE: String = "MenuType"

    /**
     * REQUEST_TYPE codes are 400, 401 and 403. 402 is not defined here.
     */
    const val REQUEST_TYPE_TUTORIAL: Int = 400

    const val REQUEST_TYPE_RELOAD_DATA: Int = 401
    const val REQUEST_TYPE_RELOAD_ALL_DATA: Int = 403

    /**
     * MENU_ names are lowercase and several contain spaces ("history approval", "gajian on
     * demand"). Match them as whole strings and never split them on spaces.
     */
    const val MENU_HOME: String = "home"
    const val MENU_APPROVAL: String = "approval"
    const val MENU_REPORT: String = "report"
    const val MENU_HISTORY_APPROVAL: String = "history approval"
    const val MENU_SETTINGS: String = "settings"
    const val MENU_REGISTER_COMPANY: String = "register company"
    const val MENU_CASH_ADVANCE: String = "cash advance"
    const val MENU_ATTENDANCE: String = "attendance"
    const val MENU_INVOICE: String = "invoice"
    const val MENU_PURCHASE: String = "purchase"
    const val MENU_PROCUREMENT: String = "procurement"
    const val MENU_BIZTRIP: String = "biztrip"
    const val MENU_SIGN_REQUEST: String = "sign request"
    const val MENU_MILEAGE: String = "mileage"
    const val MENU_COMMENT: String = "comment"
    const val MENU_FORM: String = "form"
    const val MENU_GAJI_ON_DEMAND: String = "gajian on demand"

    /**
     * REPORT_TYPE_CASH_ADVANCE holds "report_type_advance", a string without "cash", so lookups
     * must go through the constant and not a rebuilt string.
     */
    const val REPORT_TYPE_REIMBURSMENT: String = "report_type_reimbursment"
    const val REPORT_TYPE_CASH_ADVANCE: String = "report_type_advance"
    const val REPORT_TYPE_LEAVE: String = "report_type_leave"
    const val REPORT_TYPE_PROCUREMENT: String = "report_type_procurement"
    const val REPORT_TYPE_ATTENDANCE: String = "report_type_attendance"

    /**
     * Action values are 1, 2, 5, 6 and 7. They are not contiguous, so a numeric range cannot
     * enumerate them.
     */
    const val VALUE_ACTION_APPROVE: Int = 1
    const val VALUE_ACTION_REJECT: Int = 2
    const val VALUE_ACTION_UPDATE: Int = 5
    const val VALUE_ACTION_WARNING: Int = 6
    const val VALUE_ACTION_EXECUTE: Int = 7

    /**
     * These are the string forms, kept apart from the numeric VALUE_ACTION_APPROVE and
     * VALUE_ACTION_REJECT.
     */
    const val APPROVE: String = "approve"
    const val REJECT: String = "reject"

    /**
     * JSON_KEY_ values are field names in lowercase snake_case and must match the payload exactly.
     */
    const val JSON_KEY_ID: String = "id"
    const val JSON_KEY_DATA: String = "data"
    const val JSON_KEY_JOJOCARDS = "jojocards"
    const val JSON_KEY_TYPE: String = "type"
    const val JSON_KEY_COMPANY_NAME: String = "company_name"
    const val JSON_KEY_CARD_NUMBER: String = "card_number"
    const val JSON_KEY_BALANCE: String = "balance"
    const val JSON_KEY_CURRENCY: String = "currency"
    const val JSON_KEY_MESSAGE: String = "message"
    const val JSON_KEY_ERROR: String = "error"
    const val JSON_KEY_URL = "url"
    const val JSON_KEY_ACCOUNT_BANK = "account_bank"
    const val JSON_KEY_ACCOUNT_NUMBER = "account_number"
    const val JSON_KEY_ACCOUNT_NAME = "account_name"
    const val JSON_KEY_EMAIL = "email"
    const val JSON_KEY_PHONE_NUMBER = "phone_number"

    /**
     * Notification codes are short case-sensitive strings that share letters ("P", "AP", "ABP"). A
     * prefix or contains test would confuse them, so compare them with equality.
     */
    const val NOTIF_TYPE_APPROVAL_REIMBURSMENT: String = "AR"
    const val NOTIF_TYPE_REIMBURSEMENT: String = "R"
    const val NOTIF_TYPE_APPROVAL_CASHADVANCE: String = "AP"
    const val NOTIF_TYPE_CASH_ADVANCE: String = "P"
    const val NOTIF_TYPE_APPROVAL_INVOICE: String = "AIN"
    const val NOTIF_TYPE_VALUE_INVOICE: String = "IN"
    const val NOTIF_TYPE_LEAVE: String = "L"
    const val NOTIF_TYPE_APPROVAL_LEAVE: String = "AL"
    const val NOTIF_TYPE_APPROVAL_BATCH_CASHADVANCE: String = "ABP"

    /**
     * WelveRixApplication stores this value in shared preferences under "header_api_key" on each
     * default startup action.
     */
    const val EXTRA_KEY_API_KEY_PRO = "YOUR_API_KEY"
}
