/*
 * Holds shared compile-time constants: intent action and category strings, date patterns, request
 * and result codes, bundle extra keys, JSON field names, status and type values, and feature keys.
 * Nothing here runs logic or holds mutable state. Other code passes these values between screens,
 * reads JSON fields with them and compares received or stored strings and numbers against them.
 * Each member is a Kotlin const val, so its value is copied into every caller at compile time, and
 * a changed value reaches another module only after that module is rebuilt. Several groups reuse
 * the same value, so a value alone does not always tell which group it came from.
 */
package com.synodex.jojoexpenselib.utilities

/**
 * A Kotlin object holding only const vals, so there is nothing to initialise and no order of
 * access to respect; from Java each member is read as a static field, such as
 * JJEConstant.DATE_FORMAT, without going through INSTANCE.
 */
object JJEConstant {

    /**
     * Action identifiers are compared as exact, case-sensitive text, so the string value, not the
     * constant's name, is what sender and receiver must agree on; every value in this group is
     * distinct.
     */
    const val ACTION_APPROVAL_LIST = "action_approval_list"
    const val ACTION_BATCH_APPROVAL_LIST = "action_batch_approval_list"
    const val ACTION_BATCH_APPROVAL_LIST_ONCLICK = "action_batch_approval_list_onclick"
    const val ACTION_CASH_ADVANCE_DETAIL = "action_cash_advance_detail"
    const val ACTION_CLICK_TOOLBAR = "action_click_toolbar"
    const val ACTION_EDIT_TAG = "action_edit_tag"
    const val ACTION_EDIT_WITHHOLDING_TAX = "action_edit_withholding_tax"
    const val ACTION_HOME = "action_home"
    const val ACTION_LOCATION = "action_location"
    const val ACTION_NOTIFICATION = "action_notification"
    const val ACTION_ON_BOARD_TUTORIAL = "action_on_board_tutorial"
    const val ACTION_ON_CLICK_ADAPTER = "action_onclick_adapter"
    /**
     * The value is spelt "action_on_udate_viewPager", with a capital P, and any code that matches
     * the raw text must use exactly that spelling.
     */
    const val ACTION_ON_UPDATE_VIEWPAGER_COUNTER = "action_on_udate_viewPager"
    const val ACTION_PERCENTAGE = "action_percentage"
    const val ACTION_REFRESH = "action_refresh"
    /**
     * The value starts with a space, so a comparison against the text "action_budget" without the
     * space does not match; use the constant itself.
     */
    const val ACTION_RELOAD_BUDGET = " action_budget"
    const val ACTION_SERVICE_MONITOR = "action_service_monitor"
    const val ACTION_SHOW_HIDE_APPROVAL_EXPENSE = "action_approval_show_hide_expense"
    const val ACTION_START_GET_LOCATION = "action_start_get_location"
    /**
     * Unlike the other actions, this value has no "action_" prefix, so a filter that selects
     * actions by that prefix would skip it.
     */
    const val ACTION_START_LOCATION_SERVICE = "location_service"
    const val ACTION_START_TRACK_LOCATION = "action_start_track_location"
    const val ACTION_STOP_GET_LOCATION = "action_stop_get_location"
    const val ACTION_TUTORIAL = "action_tutorial"
    const val ACTION_UPDATE_MAPS = "action_update_maps"

    /**
     * Category identifiers all start with "category_", so none of them can equal an action value
     * above, which all differ from that prefix.
     */
    const val CATEGORY_APPROVAL_LIST = "category_approval_list"
    const val CATEGORY_APPROVE = "category_approve"
    const val CATEGORY_APPROVE_VERIFY = "category_approve_verify"
    const val CATEGORY_CASH_ADVANCE_DETAIL = "category_cash_advance_detail"
    const val CATEGORY_CASH_ADVANCE_LIST = "category_cash_advance_list"
    const val CATEGORY_CHECK_APPROVAL = "category_check_approval"
    const val CATEGORY_HOME = "category_home"
    const val CATEGORY_LOCATION = "category_location"
    const val CATEGORY_NOTIFICATION = "category_notification"
    const val CATEGORY_OPEN_NAV_DRAWER = "category_open_nav_drawer"
    const val CATEGORY_PERCENTAGE = "category_percentage"
    const val CATEGORY_REJECT = "category_reject"
    const val CATEGORY_RELOAD_DATA = "category_reload_data"
    const val CATEGORY_SERVICE_MONITOR = "category_service_monitor"
    const val CATEGORY_SHOW_APPROVAL_TUTORIAL = "category_show_approval_tutorial"
    const val CATEGORY_SHOW_LOG_CASH_ADVANCE = "category_show_log_cash_advance"
    const val CATEGORY_TUTORIAL = "category_tutorial"
    const val CATEGORY_UPDATE_MAPS = "category_update_maps"

    /**
     * Date patterns use the standard Java pattern letters: MMMM is the full month name and MMM the
     * short one, both in the formatter's locale, dd is the zero-padded day, yyyy a four-digit year
     * and yy a two-digit year.
     */
    const val DATE_FORMAT = "MMMM dd, yyyy"
    const val DATE_FORMAT_UI_V2 = "dd MMM yyyy"
    /**
     * hh is the 12-hour clock (01 to 12) and a adds the AM/PM marker, so 13:05 prints as 01:05 PM;
     * the slashes appear literally between day, full month name and two-digit year.
     */
    const val DATE_FORMAT_UI_V5 = "dd/MMMM/yy hh:mm a"
    const val DATE_FORMAT_UI_V6 = "dd/MM/yy"
    /**
     * HH is the 24-hour clock, so 13:05 prints as 13:05 here while the UI patterns with hh print
     * it as 01:05 PM; converting between server and UI text needs both patterns, one to parse and
     * one to format.
     */
    const val DATE_FORMAT_SERVER_V1 = "yyyy-MM-dd HH:mm:ss"
    /**
     * Date only, with no time part; MM is the numeric month, unlike the MMMM and MMM month names
     * in the UI patterns.
     */
    const val DATE_FORMAT_SERVER_V2 = "yyyy-MM-dd"
    const val DATE_FORMAT_UI_V7 = "dd MMMM yyyy hh:mm a"
    /**
     * Time only, in 12-hour form with the AM/PM marker, such as 09:30 AM.
     */
    const val DATE_FORMAT_UI_V3 = "hh:mm a"

    /**
     * Declared as Long (23L), so Kotlin code comparing it with == needs a Long on the other side;
     * comparing it with an Int value does not compile.
     */
    const val EXTERNAL_DATA_CODE = 23L

    /**
     * DB_NAME and DB_MIGRATION hold the same text, so either constant yields the same string
     * wherever it is used.
     */
    const val DB_NAME = "dbmigration"
    const val DB_KEY = "jje"
    const val DB_MIGRATION = "dbmigration"

    /**
     * Request codes are small positive ints, well inside the 16-bit range that androidx
     * FragmentActivity accepts for request codes. A result handler sees only the number, so codes
     * that share a value here arrive as the same number: 22 is used by both
     * REQUEST_CODE_PERMISSION_LOCATION and REQUEST_CODE_ADD_TAG, and 31 by both
     * REQUEST_CODE_VEHICLE_PICKER and REQUEST_CODE_LOCATION_PERMISSION.
     */
    const val REQUEST_CODE_PERMISSION_CAMERA = 21
    const val REQUEST_CODE_PERMISSION_LOCATION = 22
    const val REQUEST_CODE_ADD_EXPENSE = 10
    const val REQUEST_CODE_ADD_RECEIPT = 11
    const val REQUEST_CODE_CAMERA = 13
    const val REQUEST_CODE_LOCATION = 16
    const val REQUEST_CODE_TRANSACTION = 17
    const val REQUEST_CODE_DETAIL = 18
    const val REQUEST_CODE_ADD_CASH_ADVANCE = 19
    const val REQUEST_CODE_ADD_DOCS = 23
    const val REQUEST_CODE_DATE_PICKER = 33
    const val REQUEST_CODE_ADD_TAG = 22
    const val REQUEST_CODE_BATCH_DETAIL_TRANSACTION = 25
    const val REQUEST_CODE_CATEGORY_PICKER = 29
    const val REQUEST_CODE_TAG_PICKER = 30
    const val REQUEST_CODE_VEHICLE_PICKER = 31
    const val REQUEST_CODE_LOCATION_PERMISSION = 31
    const val REQUEST_CODE_SELF_REPORT = 24
    const val REQUEST_CODE_EXTRA_APPROVER = 41
    const val REQUEST_CODE_MEMBER = 42
    const val REQUEST_CODE_REQUEST_FOR = 43
    const val REQUEST_CODE_EXTRA_APPROVER_BATCH = 44
    const val REQUEST_CODE_COMMENT = 45
    const val REQUEST_CODE_TAX_PICKER = 46
    const val REQUEST_CODE_WITH_HOLDING_PICKER = 47
    const val REQUEST_CODE_START_LOCATION = 48
    const val REQUEST_CODE_END_LOCATION = 49
    const val REQUEST_CODE_PROJECT = 51
    const val REQUEST_CODE_MULTIPLE_PERSON_PICKER = 52
    const val REQUEST_CODE_RC_PICKER = 53
    const val REQUEST_CODE_DETAIL_PERSON = 54
    /**
     * 408 lies outside the 10 to 54 range of the other request codes in this group.
     */
    const val REQUEST_CODE_DATE_PICKER_CASH_CARD = 408

    /**
     * Result codes are all positive, so none equals the platform's Activity.RESULT_OK (-1) or
     * RESULT_CANCELED (0); the values skip 101 and 103.
     */
    const val RESULT_CODE_RELOAD = 100
    const val RESULT_CODE_BACK_TO_EXPENSE = 102
    const val RESULT_CODE_CREATE_EXPENSE = 104
    const val RESULT_CODE_SELECT_LOCATION = 105
    const val RESULT_CODE_CATEGORY_PICKER = 106
    const val RESULT_CODE_TAG_PICKER = 107
    const val RESULT_CODE_TAX_PICKER = 108
    const val RESULT_CODE_WITH_HOLDING_PICKER = 109
    const val RESULT_CODE_DATE_PICKER = 110
    const val RESULT_CODE_COMMENT = 111
    const val RESULT_CODE_RELOAD_TO_SERVER = 112

    /**
     * These two refresh codes, 1100 and 1101, lie above every request, result and type code
     * defined here.
     */
    const val REFRESH_CODE_REIMBURSMENT = 1100
    const val REFRESH_CODE_CASH_ADVANCE = 1101

    const val FOREGROUND_SERVICE_LOCATION = 2101
    /**
     * 45 is also the value of REQUEST_CODE_COMMENT, so the two arrive as the same number in any
     * handler that switches on it.
     */
    const val REQUEST_CHECK_SETTINGS = 45

    /**
     * Request types run from 400 to 407 without gaps and do not overlap the tutorial types (300 to
     * 307) or the menu types (201 to 216), so one Int can carry a value from any of these three
     * groups without a clash.
     */
    const val REQUEST_TYPE_TUTORIAL = 400
    const val REQUEST_TYPE_RELOAD_DATA = 401
    const val REQUEST_TYPE_SHOW_MESSAGE = 402
    const val REQUEST_TYPE_RELOAD_ALL_DATA = 403
    const val REQUEST_TYPE_ADD_EXPENSE = 404
    const val REQUEST_TYPE_CHECK_REIMBURSEMENT = 405
    const val REQUEST_TYPE_CHECK_APPROVAL = 406
    const val REQUEST_TYPE_SEND_REIMBURSEMENT = 407

    /**
     * Extra keys name entries in an Intent or Bundle; the writer and the reader must use the same
     * key text, and a lookup with a different key finds nothing and yields null or the default.
     * The values mix capitalised words and snake_case, and the text must match exactly.
     */
    const val EXTRA_KEY_FILE_PATH = "FilePath"
    const val EXTRA_KEY_LATITUDE = "Latitude"
    const val EXTRA_KEY_LONGITUDE = "Longitude"
    /**
     * The key text is "MenuType", not a form of the constant's name, so code that reads the raw
     * string must use "MenuType".
     */
    const val EXTRA_KEY_REQUEST_TYPE = "MenuType"
    const val EXTRA_KEY_DEFAULT_VIEW_PAGER_ITEM = "defaultViewPagerItem"
    const val EXTRA_KEY_TUTORIAL_TYPE = "TutorialType"
    const val EXTRA_KEY_CURRENT_DATA = "CurrentData"
    const val EXTRA_KEY_MESSAGE = "Message"
    const val EXTRA_KEY_IS_SELECT_START_DATE = "is_select_start_date"
    const val EXTRA_KEY_MODEL = "Model"
    const val EXTRA_KEY_DATA = "Data"
    const val EXTRA_KEY_FILE_PATHS = "FilePaths"
    const val EXTRA_KEY_TAG_LIST = "Tag_List"
    const val EXTRA_KEY_URL = "Url"
    const val EXTRA_KEY_TITLE = "Title"
    const val EXTRA_KEY_AMOUNT = "Amount"
    /**
     * The text "date_time" is also the value of JSON_KEY_DATE_TIME; the two never clash because a
     * bundle key and a JSON field live in different containers.
     */
    const val EXTRA_KEY_DATE_TIME = "date_time"
    const val EXTRA_KEY_CURRENCY = "currency"
    const val EXTRA_KEY_TYPE = "Type"
    const val EXTRA_KEY_IS_CASH_ADVANCE_ONLY = "IsCashAdvanceOnly"
    const val EXTRA_KEY_API_KEY_EXPENSE = "YOUR_API_KEY"
    const val EXTRA_KEY_POSITION = "position"
    const val EXTRA_KEY_CATEGORY = "category"
    const val EXTRA_KEY_CASH_ADVANCE_TAG_LIST = "cash_advance_tag_list"
    const val EXTRA_KEY_CASH_ADVANCE_CATEGORY = "cash_advance_category"
    const val EXTRA_KEY_TAG = "tag"
    const val EXTRA_KEY_BATCHES = "batches"
    const val EXTRA_KEY_TRANSACTIONS = "transactions"
    const val EXTRA_KEY_BATCH_COUNT = "batch_count"
    const val EXTRA_KEY_CASH_ADVANCE_COUNT = "cash_advance_count"
    const val EXTRA_KEY_COUNT = "count"
    const val EXTRA_KEY_ID = "id"
    const val EXTRA_KEY_STATUS = "status"
    const val EXTRA_KEY_RELOAD_THREAD_DATA = "reload_thread_data"
    const val EXTRA_KEY_IS_REFRESH = "is_refresh"
    const val EXTRA_KEY_IS_EDITABLE = "is_editable"
    const val EXTRA_KEY_DOCUMENT_LIST = "document_models"
    const val EXTRA_KEY_LIST = "list"
    const val EXTRA_KEY_DATA_LIST = "data_list"
    const val EXTRA_KEY_IDS = "ids"
    const val EXTRA_KEY_IS_APPROVER = "is_approver"
    const val EXTRA_KEY_AVAILABLE_MEMBER_LIST = "available_member_list"
    const val EXTRA_KEY_MEMBER_LIST = "member_list"
    const val EXTRA_KEY_CREATED_BY_LIST = "created_by"
    const val EXTRA_KEY_REQUEST_FOR_LIST = "request_for_list"
    const val EXTRA_KEY_STAFF_ID = "staff_id"
    const val EXTRA_KEY_PERSON_ID = "person_id"
    const val EXTRA_KEY_EXPENSE = "expense"
    const val EXTRA_KEY_AVAILABLE_EXTRA_APPROVER_LIST = "available_extra_approver_list"
    const val EXTRA_KEY_EXTRA_APPROVER_LIST = "extra_approver_list"
    const val EXTRA_KEY_EXTRA_APPROVER_BATCH_LIST = "extra_approver_batch_list"
    const val EXTRA_KEY_COMPANY_USER_ID = "company_user_id"
    const val EXTRA_KEY_USER_LATITUDE = "user_latitude"
    const val EXTRA_KEY_USER_LONGITUDE = "user_longitude"
    const val EXTRA_KEY_IS_APPROVED = "is_approved"
    const val EXTRA_KEY_VALUE = "value"
    const val EXTRA_KEY_MILEAGE_LAST_UPDATE = "mileage_last_update"
    const val EXTRA_KEY_WITHHOLDING_TAX = "withholding_tax"
    const val EXTRA_KEY_START_DATE = "start_date"
    const val EXTRA_KEY_END_DATE = "end_date"
    const val EXTRA_KEY_ACTION = "action"
    const val EXTRA_KEY_SELECTED_ADDITIONAL_INPUT_MODEL = "selected_additional_input_model"
    const val EXTRA_KEY_ADDITIONAL_INPUT_LIST = "additional_input_list"
    const val EXTRA_KEY_DATA_NOTIF = "data_notif"
    const val EXTRA_KEY_TOTAL_BUDGET_TAGS = "total_budget_tags"
    /**
     * Unlike its neighbours, this key's text repeats the "extra_key_" prefix inside the value
     * itself.
     */
    const val EXTRA_KEY_TAG_MODEL = "extra_key_tag_model"
    const val EXTRA_KEY_DYNAMIC_CATEGORY = "dynamic_category"

    /**
     * Status values 0, 1 and 2 are distinct ints, with STATUS_OK being 0.
     */
    const val STATUS_OK = 0
    const val STATUS_SEND = 1
    const val STATUS_DELETE = 2

    /**
     * Read state is 1 and unread is 0.
     */
    const val TYPE_READ = 1
    const val TYPE_UNREAD = 0

    /**
     * TYPE_DATA and TYPE_LOGS are both 2, so a Kotlin when over an Int that lists both takes
     * whichever branch comes first.
     */
    const val TYPE_HEADER = 1
    const val TYPE_DATA = 2
    const val TYPE_LOGS = 2
    const val TYPE_TRANSACTIONS = 3

    /**
     * These type strings are capitalised except TYPE_MILEAGE and TYPE_CASH_CARD, which are
     * lowercase; String equality is case-sensitive, so "expense" does not match TYPE_EXPENSE.
     */
    const val TYPE_EXPENSE = "Expense"
    const val TYPE_VERIFICATION = "Verification"
    const val TYPE_TRANSACTION_VERIFICATION = "TransactionVerification"
    const val TYPE_TRANSACTION = "Transaction"
    const val TYPE_REIMBURSEMENT = "Reimbursement"
    const val TYPE_MILEAGE = "mileage"
    const val TYPE_CASH_CARD = "cash_card"

    /**
     * Thread types use a hyphen in "cash-advance", unlike the underscores used elsewhere, and must
     * be matched with that hyphen.
     */
    const val TYPE_THREAD_CASH_ADVANCE = "cash-advance"
    const val TYPE_THREAD_REIMBURSEMENT = "reimbursement"

    /**
     * Both report type values are compared letter for letter, so stored or received text must use
     * exactly the spelling shown here, including "reimbursment".
     */
    const val REPORT_TYPE_CASH_ADVANCE = "report_type_advance"
    const val REPORT_TYPE_REIMBURSMENT = "report_type_reimbursment"

    /**
     * Width and height share the same 200 bound, so a size check with these limits is square.
     */
    const val MAX_SMALL_IMAGE_WIDTH = 200
    const val MAX_SMALL_IMAGE_HEIGHT = 200

    /**
     * Tutorial types span 300 to 307; TUTORIAL_TYPE_HOME and TUTORIAL_TYPE_CREATE_EXPENSE are both
     * 303, so a receiver that gets 303 cannot tell which of the two was meant.
     */
    const val TUTORIAL_TYPE_REIMBURSE = 301
    const val TUTORIAL_TYPE_ADD_EXPENSE = 300
    const val TUTORIAL_TYPE_ALL = 302

    const val TUTORIAL_TYPE_HOME = 303
    const val TUTORIAL_TYPE_CREATE_EXPENSE = 303
    const val TUTORIAL_TYPE_BACK_FROM_CREATE_EXPENSE = 304
    const val TUTORIAL_TYPE_APPROVAL_MENU = 305
    const val TUTORIAL_TYPE_APPROVE = 306
    const val TUTORIAL_TYPE_FINISH = 307

    /**
     * Menu types lie between 201 and 216 with gaps, and each value is distinct within the group.
     */
    const val MENU_TYPE_HOME = 201
    const val MENU_TYPE_PRE_APPROVAL = 203
    const val MENU_TYPE_APPROVAL = 204
    const val MENU_TYPE_REPORT = 206
    const val MENU_TYPE_SETTINGS = 207
    const val MENU_TYPE_NOTIFICATION = 208
    const val MENU_TYPE_REQUEST_DEMO = 210
    const val MENU_TYPE_COMMENT = 211
    const val MENU_TYPE_MILEAGE = 216

    /**
     * JSON keys are field names looked up by exact, case-sensitive text, so a key whose value
     * differs from the field name in the data finds nothing; when reading a key, go by its string
     * value rather than its constant name.
     */
    const val JSON_KEY_ERROR = "error"
    const val JSON_KEY_ERROR_MESSAGE = "error_message"
    const val JSON_KEY_DATA = "data"
    const val JSON_KEY_TOTAL = "total"
    const val JSON_KEY_ORDER_ID = "order_id"
    const val JSON_KEY_USER_ID = "user_id"
    const val JSON_KEY_COMPANY_ID = "company_id"
    const val JSON_KEY_TYPE = "type"
    const val JSON_KEY_IMAGE_URL = "image_url"
    const val JSON_KEY_PHOTO_URL = "photo_url"
    const val JSON_KEY_TITLE = "title"
    const val JSON_KEY_MESSAGE = "message"
    const val JSON_KEY_CREATED_DATE = "created_date"
    const val JSON_KEY_CODE = "code"
    const val JSON_KEY_REFERENCE_ID = "reference_id"
    const val JSON_KEY_CREATOR = "creator"
    const val JSON_KEY_OWNER = "owner"
    /**
     * "_id", with the leading underscore, is a different field from JSON_KEY_ID ("id"), and a
     * lookup with one does not find the other.
     */
    const val JSON_KEY_ID_2 = "_id"
    const val JSON_KEY_ACTION = "action"
    const val JSON_KEY_INFO = "info"
    const val JSON_KEY_CATEGORY_NAME = "category_name"
    const val JSON_KEY_PACKAGE = "package"
    const val JSON_KEY_USED_AMOUNT = "used_amount"
    const val JSON_KEY_OUTSTANDING_AMOUNT = "outstanding_amount"
    const val JSON_KEY_OUTSTANDING_COUNT = "outstanding_count"
    const val JSON_KEY_LOG_MEMBER = "log_member"
    const val JSON_KEY_LAYER = "layer"
    const val JSON_KEY_STEPS = "steps"
    const val JSON_KEY_LOG = "log"
    const val JSON_KEY_NAME = "name"
    const val JSON_KEY_EMAIL = "email"
    const val JSON_KEY_DESCRIPTION = "description"
    const val JSON_KEY_FLOW_TYPE = "flow_type"
    const val JSON_KEY_LAYER_NAME = "layer_name"
    const val JSON_KEY_CURRENT_ACTIVE_APPROVER = "current_active_approver"
    const val JSON_KEY_TIMEZONE_CREATED = "timezone_created"
    const val JSON_KEY_USER = "user"
    const val JSON_KEY_LOGS = "logs"
    const val JSON_KEY_USERS = "users"
    const val JSON_KEY_TIMEMILLIS_CREATED = "timemillis_created"
    const val JSON_KEY_IS_SHOW_REFERENCE_ID = "is_show_reference_id"
    const val JSON_KEY_AMOUNT_PERSONAL = "amount_personal"
    const val JSON_KEY_AMOUNT_COMPANY = "amount_company"
    const val JSON_KEY_CURRENCY_PERSONAL = "currency_personal"
    const val JSON_KEY_CURRENCY_COMPANY = "currency_company"
    const val JSON_KEY_RATE_PERSONAL = "rate_personal"
    const val JSON_KEY_RATE_COMPANY = "rate_company"
    const val JSON_KEY_VENDOR_NAME = "vendor_name"
    const val JSON_KEY_VENDOR_ADDRESS = "vendor_address"
    const val JSON_KEY_INVOICE_NUMBER = "invoice_number"
    const val JSON_KEY_INVOICE_DATE = "invoice_date"
    const val JSON_KEY_APPROVAL = "approval"
    const val JSON_KEY_APPROVED = "approved"
    const val JSON_KEY_TRANSACTION = "transaction"
    const val JSON_KEY_TRANSACTIONS = "transactions"
    const val JSON_KEY_TRANSACTION_IDS = "transaction_ids"
    const val JSON_KEY_TRANSACTION_ID = "transaction_id"
    const val JSON_KEY_TRANSACTION_TYPE = "transaction_type"
    const val JSON_KEY_TIMEMILLIS_DATE_TIME = "timemillis_date_time"
    const val JSON_KEY_REIMBURSED_USED = "reimbursed_used"
    const val JSON_KEY_APPROVED_USED = "approved_used"
    const val JSON_KEY_COMMENT = "comment"
    const val JSON_KEY_COMMENT_ID = "comment_id"
    const val JSON_KEY_ICON = "icon"
    const val JSON_KEY_CATEGORY_ICON = "category_icon"
    const val JSON_KEY_SOURCE_ID = "source_id"
    const val JSON_KEY_TRX_AMOUNT = "trx_amount"
    const val JSON_KEY_DATE_TIME = "date_time"
    const val JSON_KEY_CURRENCY = "currency"
    const val JSON_KEY_EMAILS = "emails"
    const val JSON_KEY_USER_DATA = "user_data"
    const val JSON_KEY_EMAIL_APPROVER = "email_approver"
    const val JSON_KEY_NAME_APPROVER = "name_approver"
    const val JSON_KEY_ALLOW_CREATE = "allow_create"
    const val JSON_KEY_PRE_APPROVAL_NAME = "pre_approval_name"
    const val JSON_KEY_PRE_APPROVAL_ID = "pre_approval_id"
    const val JSON_KEY_PRE_APPROVALS = "pre_approvals"
    /**
     * The field text is "status_reimburse", with the words in the opposite order to the constant's
     * name.
     */
    const val JSON_KEY_REIMBURSE_STATUS = "status_reimburse"
    const val JSON_KEY_STATUS = "status"
    const val JSON_KEY_REMAIN = "remain"
    const val JSON_KEY_BANK_ICON_URL = "bank_icon_url"
    const val JSON_KEY_BANK_ACCOUNT_NAME = "bank_account_name"
    const val JSON_KEY_CLAIMER = "claimer"
    const val JSON_KEY_FIRST_NAME = "first_name"
    const val JSON_KEY_LAST_NAME = "last_name"
    const val JSON_KEY_POSITION = "position"
    const val JSON_KEY_EXPENSE_NAME = "expense_name"
    const val JSON_KEY_PHOTO = "photo"
    const val JSON_KEY_DETAILS = "details"
    const val JSON_KEY_IS_MILEAGE = "is_mileage"
    const val JSON_KEY_EXPENSE_CATEGORY = "expense_category"
    const val JSON_KEY_PRE_APPROVAL_EXPENSES = "pre_approval_expenses"
    const val JSON_KEY_EXPENSE_ID = "expense_id"
    const val JSON_KEY_REIMBURSES = "reimburses"
    const val JSON_KEY_REIMBURSE_MESSAGE = "reimburse_message"
    const val JSON_KEY_AMOUNT = "amount"
    const val JSON_KEY_IS_UPDATED = "is_updated"
    /**
     * The field text is "amount_reimburse", again reversed from the constant's name.
     */
    const val JSON_KEY_REIMBURSE_AMOUNT = "amount_reimburse"
    const val JSON_KEY_DOCS = "docs"
    const val JSON_KEY_IS_DUPLICABLE = "is_duplicable"
    const val JSON_KEY_IS_REIMBURSE = "is_reimburse"
    const val JSON_KEY_LOCAL_ID = "local_id"
    const val JSON_KEY_TAX_PERCENTAGE = "tax_percentage"
    const val JSON_KEY_TAX_INVOICE = "tax_invoice"
    const val JSON_KEY_RECEIPTS = "receipts"
    const val JSON_KEY_USED = "used"
    const val JSON_KEY_REIMBURSEMENTS = "reimbursements"
    /**
     * These names match fields of the Google Directions web service response: routes hold legs,
     * legs hold start_location and end_location with lat and lng, and overview_polyline holds
     * points.
     */
    const val JSON_KEY_LEGS = "legs"
    const val JSON_KEY_START_ADDRESS = "start_address"
    const val JSON_KEY_END_ADDRESS = "end_address"
    const val JSON_KEY_ROUTES = "routes"
    const val JSON_KEY_END_LOCATION = "end_location"
    const val JSON_KEY_START_LOCATION = "start_location"
    const val JSON_KEY_LAT = "lat"
    const val JSON_KEY_LNG = "lng"
    const val JSON_KEY_DURATION = "duration"
    const val JSON_KEY_DISTANCE = "distance"
    const val JSON_KEY_ENCODED_POLYLINE = "encoded_polyline"
    const val JSON_KEY_OVERVIEW_POLYLINE = "overview_polyline"
    const val JSON_KEY_POINTS = "points"
    const val JSON_KEY_TRAVEL_MODE = "travel_mode"
    const val JSON_KEY_LATITUDE = "latitude"
    const val JSON_KEY_LONGITUDE = "longitude"
    /**
     * "cashcard" has no underscore, unlike TYPE_CASH_CARD ("cash_card"), so the two strings never
     * compare equal.
     */
    const val JSON_KEY_CASHCARD = "cashcard"
    const val JSON_KEY_RECEIPT = "receipt"
    const val JSON_KEY_MINIMUM_ACTION = "minimum_action"
    const val JSON_KEY_VEHICLE_NAME = "vehicle_name"
    /**
     * Two separate keys exist for tracking mode, "tracking_mode" and "trackingMode"; each reads
     * only the field spelt exactly like it.
     */
    const val JSON_KEY_TRACKING_MODE = "tracking_mode"
    const val JSON_KEY_TRACKINGMODE = "trackingMode"
    const val JSON_KEY_VEHICLE_RATE = "vehicle_rate"
    const val JSON_KEY_TAGS = "tags"
    const val JSON_KEY_TOTAL_RECORD = "total_record"
    const val JSON_KEY_PROJECT_ID = "project_id"
    const val JSON_KEY_TAX_IDENTIFICATION_NUMBER = "tax_identification_number"
    const val JSON_KEY_IS_TAX_IDENTIFICATION_NUMBER = "is_tax_identification_number"
    const val JSON_KEY_IS_TAX_DELETE = "is_tax_delete"
    const val JSON_KEY_POSITION_NAME = "position_name"
    const val JSON_KEY_IS_NEED_TAG = "is_need_tag"
    const val JSON_KEY_CALCULATED_AMOUNT = "calculated_amount"
    const val JSON_KEY_DIVISION = "division"
    const val JSON_KEY_DISBURSED_AMOUNT = "disbursed_amount"
    const val JSON_KEY_CATEGORY_ID = "category_id"
    const val JSON_KEY_TAX_TYPE = "tax_type"
    const val JSON_KEY_IS_NEED_RECEIPT = "is_need_receipt"
    const val JSON_KEY_NOTE = "note"
    /**
     * The field text is "verification_ids", spelt differently from the constant's name.
     */
    const val JSON_KEY_VERIFICTION_IDS = "verification_ids"
    /**
     * The values end in "_time" and "_time_zone_area", not the "_date" and "_zone" that the
     * constant names suggest.
     */
    const val JSON_KEY_OFFLINE_SUBMIT_DATE = "offline_submit_time"
    const val JSON_KEY_OFFLINE_REIMBURSE_DATE = "offline_reimburse_time"
    const val JSON_KEY_OFFLINE_TIME_ZONE = "offline_time_zone_area"
    const val JSON_KEY_VALUE_ADDED_TAX_PERCENTAGE = "value_added_tax_percentage"
    const val JSON_KEY_VALUE_ADDED_TAX_CALCULATED_AMOUNT = "value_added_tax_calculated_amount"
    const val JSON_KEY_VALUE_ADDED_TAX_BASE = "value_added_tax_base"
    const val JSON_KEY_TAX_BASE_AMOUNT = "tax_base_amount"
    const val JSON_KEY_PROJECT_NAME = "project_name"
    const val JSON_KEY_TIME_ZONE = "timezone"
    const val JSON_KEY_SLA_INDICATOR_TYPE = "sla_indicator_type"
    const val JSON_KEY_ACTIVE_CASH_ADVANCE = "active_cash_advance"
    const val JSON_KEY_TOTAL_VERIFICATION = "total_verification_record"
    const val JSON_KEY_PERCENTAGE = "percentage"
    const val JSON_KEY_BANK_ACCOUNT_ICON = "bank_account_icon"
    const val JSON_KEY_IS_NEED_DESCRIPTION = "is_need_description"
    const val JSON_KEY_TAX_KEY = "tax_key"
    const val JSON_KEY_TEAM = "team"
    const val JSON_KEY_PLACEHOLDER = "placeholder"
    const val JSON_KEY_POSITION_ID = "position_id"
    const val JSON_KEY_START_DATE = "start_date"
    const val JSON_KEY_END_DATE = "end_date"
    const val JSON_KEY_CREATE_DATE_TIME = "create_date_time"
    const val JSON_KEY_MAX_AMOUNT = "max_amount"
    const val JSON_KEY_TOTAL_WITHDRAWAL = "total_withdrawal"
    const val JSON_KEY_WITHDRAWAL_END_DATE = "withdrawal_end_date"
    const val JSON_KEY_WITHDRAWAL_START_DATE = "withdrawal_start_date"
    const val JSON_KEY_TAX_TITLE = "tax_title"
    const val JSON_KEY_USAGE_DESCRIPTION = "usage_description"
    const val JSON_KEY_COMPANY_USER_ID = "company_user_id"
    const val JSON_KEY_ID = "id"
    const val JSON_KEY_USER_COMPANY_ID = "user_company_id"
    const val JSON_KEY_STAFF_ID = "staff_id"
    const val JSON_KEY_FLOW_NAME = "flow_name"
    const val JSON_KEY_VERIFY = "verify"
    const val JSON_KEY_IS_READ = "is_read"
    const val JSON_KEY_IS_DELETE = "is_delete"
    const val JSON_KEY_IS_DISABLE = "is_disable"
    const val JSON_KEY_AVAILABLE_LIST = "available_list"
    const val JSON_KEY_MAX_TRANSACTION_AMOUNT = "max_transaction_amount"
    const val JSON_KEY_DEPARTMENT = "department"
    const val JSON_KEY_MULTIPLIER_VALUE_PROPOSED = "multiplier_value_proposed"
    const val JSON_KEY_PRE_APPROVAL = "pre_approval"
    const val JSON_KEY_RESIDENT_IDENTITY_CARD_NUMBER = "resident_identity_card_number"
    const val JSON_KEY_LAST_UPDATE = "last_update"
    const val JSON_KEY_LABEL_ACTION = "label_action"
    const val JSON_KEY_LABEL_STATUS = "label_status"
    const val JSON_KEY_PERIOD = "period"
    const val JSON_KEY_MILEAGE_ID = "mileage_id"
    const val JSON_KEY_MILEAGE_LOCAL_ID = "mileage_local_id"
    const val JSON_KEY_ADDITIONAL_DATA_GROUP = "additional_data_group"
    const val JSON_KEY_GROUPS = "groups"
    const val JSON_KEY_INPUT = "input"
    const val JSON_KEY_ADDITIONAL_DATA = "additional_data"
    const val JSON_KEY_INPUT_ID = "input_id"
    const val JSON_KEY_TEXT = "text"
    const val JSON_KEY_RATE = "rate"
    const val JSON_KEY_IS_LOCATION = "is_location"
    const val JSON_KEY_IS_DESCRIPTION = "is_description"
    const val JSON_KEY_IS_DATE_TIME = "is_date_time"
    const val JSON_KEY_IS_CAN_SIMILAR = "is_can_similar"
    const val JSON_KEY_EXTRA_APPROVER = "extra_approver"
    const val JSON_KEY_TOTAL_WITHHOLDING = "total_withholding"
    const val JSON_KEY_PRE_APPROVAL_AMOUNT = "pre_approval_amount"
    const val JSON_KEY_HAS_ADDITIONAL_INPUT = "has_additional_input"
    const val JSON_KEY_PROJECTS = "projects"
    const val JSON_KEY_MILEAGE = "mileage"
    /**
     * Three receipt keys differ only by their numeric suffix, so the suffix is part of the field
     * name that must match.
     */
    const val JSON_KEY_RECEIPT_600 = "receipt_600"
    const val JSON_KEY_RECEIPT_200 = "receipt_200"
    const val JSON_KEY_RECEIPT_75 = "receipt_75"
    const val JSON_KEY_IS_HAVE_EXTERNAL_DATA = "is_have_external_data"
    const val JSON_KEY_EXTERNAL_DATA = "external_data"
    const val JSON_KEY_IS_HAVE_WITHDRAWAL_DATE = "is_have_withdrawal_date"
    const val JSON_KEY_PLAFOND = "plafond"
    const val JSON_KEY_MULTIPLE_VALUE = "multiple_value"
    const val JSON_KEY_BUDGET = "budget"
    const val JSON_KEY_BUDGETS = "budgets"
    const val JSON_KEY_IS_MANDATORY = "is_mandatory"
    const val JSON_KEY_MILEAGES = "mileages"
    const val JSON_KEY_TAX_LIST = "tax_list"
    const val JSON_KEY_TAG_NAME = "tag_name"
    const val JSON_KEY_TAG_ID = "tag_id"
    const val JSON_KEY_IS_HAS_CASHCARD = "is_has_cashcard"
    const val JSON_KEY_APPROVER_ID = "approver_id"
    const val JSON_KEY_BATCH = "batch"
    /**
     * The field text is "cashadvance_id", with no underscore between "cash" and "advance".
     */
    const val JSON_KEY_CASH_ADVANCE_ID = "cashadvance_id"
    const val JSON_KEY_CATEGORIES = "categories"
    const val JSON_KEY_CLAIMED_USED = "claimed_used"
    const val JSON_KEY_EXPENSE_LAYER = "expense_layer"
    const val JSON_KEY_EXPENSE_PRE_APPROVAL_ID = "expense_pre_approval_id"
    const val JSON_KEY_EXTRA_BATCH_APPROVER = "extra_batch_approver"
    const val JSON_KEY_IS_ALLOW_TO_EDIT = "is_allow_to_edit"
    const val JSON_KEY_IS_HAVE_CHILD = "is_have_child"
    const val JSON_KEY_IS_HAVE_DOCS = "is_have_docs"
    const val JSON_KEY_IS_LOCK_LOCATION = "is_lock_location"
    const val JSON_KEY_MEMBERS = "members"
    const val JSON_KEY_ORIGIN_AMOUNT = "origin_amount"
    const val JSON_KEY_OVER_BUDGET_DATE = "over_budget_date"
    const val JSON_KEY_PAID = "paid"
    const val JSON_KEY_PERSON = "person"
    const val JSON_KEY_REQUESTED = "requested"
    const val JSON_KEY_TAGGING = "tagging"
    const val JSON_KEY_URL = "url"
    const val JSON_KEY_VALUE = "value"
    const val JSON_KEY_VALUE_ID = "value_id"
    const val JSON_KEY_VEHICLE_ID = "vehicle_id"
    const val JSON_KEY_VEHICLE_TYPE = "vehicle_type"
    const val JSON_KEY_WITHHOLDING_TAXES = "withholding_taxes"

    const val JSON_KEY_SEND_EMAIL = "send_email"
    const val JSON_KEY_CURRENT_ACTIVE_VERIFICATOR = "current_active_verificator"

    const val TYPE_DETAIL = "Detail"

    const val TRANSACTION_STATUS_UNCATEGORIZED = "uncategorized"

    /**
     * Cash advance statuses share text with other groups: "ready", "process" and "rejected" are
     * also reimbursement status values, and "rejected" is also an approval status, so a bare
     * status string does not show which kind of record it belongs to.
     */
    const val CASH_ADVANCE_STATUS_DRAFT = "ready"
    const val CASH_ADVANCE_STATUS_SENT = "process"
    const val CASH_ADVANCE_STATUS_REJECTED = "rejected"
    const val CASH_ADVANCE_STATUS_REPORTED = "reported"
    const val CASH_ADVANCE_STATUS_REPORTED_OVER_BUDGET = "reported_over_budget"
    const val CASH_ADVANCE_STATUS_CLOSED = "closed"
    const val CASH_ADVANCE_STATUS_DISBURSED = "disbursed"

    /**
     * "uncategorized" is also the value of TRANSACTION_STATUS_UNCATEGORIZED, so the two constants
     * compare equal.
     */
    const val MILEAGE_STATUS_UNCATEGORIZED = "uncategorized"
    const val MILEAGE_STATUS_CATEGORIZED = "categorized"
    const val MILEAGE_STATUS_ON_PROGRESS = "on_progress"
    const val MILEAGE_STATUS_START = "start"
    const val MILEAGE_STATUS_PAUSE = "pause"

    /**
     * REJECT is lowercase "reject" and differs from APPROVAL_STATUS_REJECTED ("rejected").
     */
    const val REJECT = "reject"
    const val APPROVAL_STATUS_APPROVED = "approved"
    const val APPROVAL_STATUS_VERIFIED = "verified"
    const val APPROVAL_STATUS_REJECTED = "rejected"

    /**
     * Pager types are capitalised, while EXTRA_VALUE_APPROVE and EXTRA_VALUE_VERIFY below are
     * lowercase, so "Approve" never equals "approve" under String ==.
     */
    const val TYPE_PAGER_APPROVE = "Approve"
    const val TYPE_PAGER_VERIFY = "Verify"

    /**
     * Notification type codes are short strings; "A" is a prefix of "AP", "ABP" and "AR", so they
     * must be compared whole with equality, not with startsWith.
     */
    const val NOTIF_TYPE_MESSAGE = "M"
    const val NOTIF_TYPE_CASH_ADVANCE = "P"
    const val NOTIF_TYPE_REIMBURSEMENT = "R"
    const val NOTIF_TYPE_APPROVAL = "A"
    const val NOTIF_TYPE_APPROVAL_CASHADVANCE = "AP"
    const val NOTIF_TYPE_APPROVAL_BATCH_CASHADVANCE = "ABP"
    const val NOTIF_TYPE_APPROVAL_REIMBURSMENT = "AR"
    const val NOTIF_TYPE_COMMENT_CASH_ADVANCE = "CP"
    const val NOTIF_TYPE_COMMENT_REIMBURSEMENT = "CR"

    /**
     * "VP" does not start with any other code in this group, so a prefix match on it stays
     * unambiguous.
     */
    const val NOTIF_TYPE_VERIFY_PRE_APPROVAL = "VP"

    /**
     * Tracking modes are the ints 1, 2 and 3 and are unrelated to the string
     * TRACKING_TYPE_MANUAL_TRACKING below.
     */
    const val TRACKING_MODE_AUTO_TRACK = 1
    const val TRACKING_MODE_AUTO_GENERATE = 2
    const val TRACKING_MODE_MANUAL_GENERATE = 3

    const val TRACKING_TYPE_MANUAL_TRACKING = "manual_tracking"

    /**
     * "M" is also the value of NOTIF_TYPE_MESSAGE, so the two are equal as strings.
     */
    const val VALUE_TYPE_MILEAGE = "M"
    const val VALUE_TYPE_MILEAGE_LOCATION = "ML"

    /**
     * Action values run from 1 to 7 without gaps, one distinct int for each action.
     */
    const val VALUE_ACTION_APPROVE = 1
    const val VALUE_ACTION_REJECT = 2
    const val VALUE_ACTION_SUBMIT = 3
    const val VALUE_ACTION_DELETE = 4
    const val VALUE_ACTION_UPDATE = 5
    const val VALUE_ACTION_WARNING = 6
    const val VALUE_ACTION_EXECUTE = 7

    /**
     * These two values contain a space and capital letters, so they only match text written
     * exactly that way.
     */
    const val REJECT_SELECTED = "Reject Selected"
    const val REJECT_ALL = "Reject All"
    const val EXTRA_VALUE_VERIFY = "verify"
    const val EXTRA_VALUE_BATCH_DETAIL = "batch_detail"
    const val EXTRA_VALUE_APPROVE = "approve"
    const val JSON_KEY_CHILD_MANDATORY = "is_child_mandatory"

    /**
     * The single value 20 is not tied to any other constant in this object.
     */
    const val MAX_COUNT_DATA = 20

    /**
     * The value is capitalised and hyphenated, "Pre-Approval", and matches only that exact text.
     */
    const val TYPE_PRE_APPROVAL = "Pre-Approval"

    /**
     * Keyboard type values are lowercase snake_case; the third is "single_selection_with_child",
     * so match the value rather than its constant name.
     */
    const val KEYBOARD_TYPE_MULTIPLE_SELECTION = "multiple_selection"
    const val KEYBOARD_TYPE_GROUP = "group"
    const val KEYBOARD_TYPE_SINGLE_SELECTION_WIDTH_CHILD = "single_selection_with_child"
    const val JSON_KEY_IS_ALLOW_NO_AMOUNT = "is_allow_no_amount"
    const val JSON_KEY_AVAILABLE_CHILDS = "available_childs"
    const val JSON_KEY_CHILD = "child"
    const val JSON_KEY_CHILD_NAME = "child_name"
    /**
     * Minimum and maximum keys come in pairs, tag_min with tag_max and child_min with child_max,
     * one pair of field names for each limit.
     */
    const val JSON_KEY_CASH_ADVANCE_TAG_MIN = "tag_min"
    const val JSON_KEY_CASH_ADVANCE_TAG_MAX = "tag_max"
    const val JSON_KEY_CHILD_MIN = "child_min"
    const val JSON_KEY_CHILD_MAX = "child_max"
    const val JSON_KEY_IS_CALCULATE_AMOUNT = "is_calculate_amount"


    /**
     * These keys carry no group prefix in their values, only the plain snake_case text shown.
     */
    const val KEY_IS_USER_FROM_ONBOARD = "user_from_onboard"
    const val KEY_TUTORIAL_STATE = "tutorial_state"
    const val KEY_APPROVAL_NAME = "approval_name"
    const val KEY_APPROVAL_EMAIL = "approval_email"

    /**
     * External data types are the lowercase strings "pr" and "po", and the keys that follow name
     * their number and data fields.
     */
    const val TYPE_PR_EXTERNAL_DATA = "pr"
    const val TYPE_PO_EXTERNAL_DATA = "po"
    const val JSON_PR_NUMBER = "pr_number"
    const val JSON_PO_NUMBER = "po_number"
    const val JSON_PR_EXTRA_DATA = "pr_data"
    const val JSON_PO_EXTRA_DATA = "po_data"
    /**
     * Budget type strings share text with other groups: "approved" equals APPROVAL_STATUS_APPROVED
     * and REIMBURSE_STATUS_APPROVED, and "all" equals REIMBURSEMENT_TYPE_ALL.
     */
    const val TYPE_BUDGET_ALL = "all"
    const val TYPE_BUDGET_SENT = "sent"
    const val TYPE_BUDGET_REIMBURSED = "reimbursed"
    const val TYPE_BUDGET_APPROVED = "approved"


    /**
     * Despite the shared TYPE_BUDGET_ prefix, these two are Ints (1 and 2) and the ones above are
     * Strings; Kotlin rejects == between a String and an Int at compile time.
     */
    const val TYPE_BUDGET_REIMBURSEMENT = 1
    const val TYPE_BUDGET_CASH_ADVANCE = 2

    const val REIMBURSEMENT_TYPE_ALL = "all"
    /**
     * Reimbursement statuses use the same texts as the cash advance statuses for draft ("ready"),
     * sent ("process") and rejected.
     */
    const val REIMBURSE_STATUS_DRAFT = "ready"
    const val REIMBURSE_STATUS_SENT = "process"
    const val REIMBURSE_STATUS_REIMBURSED = "reimbursed"
    const val REIMBURSE_STATUS_REJECTED = "rejected"
    const val REIMBURSE_STATUS_APPROVED = "approved"
    const val REIMBURSE_STATUS_FAILED = "failed"

    /**
     * Every pre-approval status carries the "pre_" prefix, so none of them equals a reimbursement
     * or cash advance status string.
     */
    const val PRE_APPROVAL_STATUS_READY = "pre_ready"
    const val PRE_APPROVAL_STATUS_PROCESS = "pre_process"
    const val PRE_APPROVAL_STATUS_VERIFIED = "pre_verified"
    const val PRE_APPROVAL_STATUS_APPROVED = "pre_approved"
    const val PRE_APPROVAL_STATUS_REIMBURSED = "pre_reimbursed"
    const val PRE_APPROVAL_STATUS_REJECTED = "pre_rejected"
    const val PRE_APPROVAL_STATUS_FAILED = "pre_failed"

    /**
     * These are status values returned by Google web services, written in uppercase as the service
     * sends them.
     */
    const val GOOGLE_STATUS_ZERO_RESULTS = "ZERO_RESULTS"
    const val GOOGLE_STATUS_OK = "OK"

    /**
     * Role values are the ints 1 to 4, one for each role, without gaps.
     */
    const val ROLES_EXPENSE_CLAIMER = 1
    const val ROLES_EXPENSE_APPROVER = 2
    const val ROLES_EXPENSE_VERIFICATOR = 3
    const val ROLES_EXPENSE_FINANCE = 4

    /**
     * Both project codes are strings; the "no project" code is the text "0", so it equals "0" but
     * never the Int 0.
     */
    const val PROJECT_CODE_EMPTY = "empty"
    const val PROJECT_CODE_NO_PROJECT = "0"

    /**
     * Feature identifiers mix two types: most are Strings of the form "features_expense_N", while
     * four are plain Ints (1, 3, 4, 5). The numeric suffixes are not in order and do not follow
     * the order of declaration, so look up a feature by its constant rather than by its number.
     */
    const val FEATURES_EXPENSE_CASH_ADVANCE_MULTIPLE_TAG = "features_expense_2"
    const val FEATURES_EXPENSE_MULTIPLE_TRANSACTION = 1
    const val FEATURES_EXPENSE_CASH_ADVANCE_DESCRIPTION_MANDATORY = 5
    const val FEATURES_EXPENSE_REIMBURSEMENT_DESCRIPTION_MANDATORY = 4
    const val FEATURES_EXPENSE_DISBURSEMENT_BATCH_FOR_CLOSE = 3
    const val FEATURES_EXPENSE_MILEAGE = "features_expense_6"
    const val FEATURES_EXPENSE_COMMENT = "features_expense_7"
    const val FEATURES_EXPENSE_INVOICE_TAX = "features_expense_8"
    const val FEATURES_EXPENSE_CASH_CARD = "features_expense_9"
    const val FEATURES_EXPENSE_OVER_BUDGET_CASH_ADVANCE = "features_expense_10"
    const val FEATURES_EXPENSE_SHOW_REPORT_SEND_BUTTON = "features_expense_11"
    const val FEATURES_EXPENSE_KEY_LIMIT_TRANSACTION = "features_expense_12"
    const val FEATURES_EXPENSE_NOT_BACK_DATE_CASH_ADVANCE = "features_expense_13"
    const val FEATURES_EXPENSE_LOCK_CURRENCY_SETTLEMENT = "features_expense_14"
    const val FEATURES_EXPENSE_LOCK_CURRENCY_CASH_ADVANCE = "features_expense_32"
    const val FEATURES_EXPENSE_ONLY_FIRST_VERIFICATOR_CAN_UPDATE = "features_expense_18"
    const val FEATURES_EXPENSE_EXTERNAL_DATA = "features_expense_23"
    const val FEATURES_EXPENSE_DYNAMIC_CATEGORY = "features_expense_26"
    const val FEATURES_EXPENSE_JOJOFLOW = "features_expense_25"
    const val FEATURES_EXPENSE_COST_CENTER = "features_expense_27"
    const val FEATURES_EXPENSE_PAY_SLIP = "features_expense_28"
    const val FEATURES_EXPENSE_PROJECT = "features_expense_29"
    const val FEATURES_EXPENSE_EDIT_AMOUNT_CASH_ADVANCE_ONLY_BELOW_APPROVER = "features_expense_30"
    const val FEATURES_EXPENSE_PROJECT_LIST = "features_expense_41"
    const val FEATURES_EXPENSE_ROLLBACK = "features_expense_54"
}
