/*
 * Builds the expense module's endpoint addresses by appending fixed paths to a few
 * version-specific base prefixes taken from JJUConfig. Every value is computed once, when the
 * object is first accessed, so JJUConfig must already report the right hosts by then, and later
 * config changes do not alter these strings. The prefixes are declared first because property
 * initializers run top to bottom and each endpoint reads one prefix. No separator is added between
 * a config base and its suffix, so each config base must end with a slash.
 */
package com.synodex.jojoexpenselib.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

object JJEConstantConnection {
    /**
     * Declared var, so any code can reassign it at runtime. It ends with a question mark so query
     * parameters can be appended straight after it.
     */
    @JvmField
    var URL_GOOGLE_DIRECTION: String = "https://maps.googleapis.com/maps/api/directions/json?"

    /**
     * Private, so outside code reaches the v3 paths only through the constants below. A base of B/
     * gives B/v3/pro/.
     */
    private val BASE_URL_NEW = JJUConfig.getBaseUrl() + "v3/pro/"
    /**
     * Built from getGatewayBaseUrl, which is a different JJUConfig call from the getBaseUrlGateway
     * used by BASE_URL_GATEWAY. Within this object only URL_GET_PROJECT reads it.
     */
    val BASE_URL = JJUConfig.getGatewayBaseUrl() + "app/api/v2/pro/"
    /**
     * The prefix most endpoints use. For example, URL_GET_CATEGORIES becomes the base, then
     * v2/pro/, then categories.
     */
    val BASE_URL_2 = JJUConfig.getBaseUrl() + "v2/pro/"
    /**
     * The v1 prefix, used by the company/pre-approval, company approval budget and notification
     * endpoints.
     */
    val BASE_URL_OLD = JJUConfig.getBaseUrl() + "v1/"
    /**
     * Within this object, only the two manage-mileage lookups near the end read this prefix.
     */
    val BASE_URL_GATEWAY = JJUConfig.getBaseUrlGateway() + "app/api/v3/expense/"

    /**
     * Budget Url
     */
    @JvmField
    val URL_GET_BUDGET_OVERVIEW = "${BASE_URL_2}budgets/overview"

    /**
     * Transaction Url
     */
    @JvmField
    val URL_GET_CATEGORIES = "${BASE_URL_2}categories"
    /**
     * Holds the same string as URL_GET_TRANSACTION_DETAIL. The two are separate fields, so editing
     * one leaves the other unchanged.
     */
    @JvmField
    val URL_GET_TRANSACTION_EXPENSE = "${BASE_URL_2}transactions"
    @JvmField
    val URL_GET_REPORT_REIMBURSEMENTS = "${BASE_URL_2}report/reimbursements"
    @JvmField
    val URL_GET_REPORT_CASH_ADVANCES = "${BASE_URL_2}report/pre-approvals"
    @JvmField
    val URL_GET_PDF_REIMBURSEMENTS = "${BASE_URL_2}report/reimbursements/pdf"
    @JvmField
    val URL_GET_PDF_CASH_ADVANCES = "${BASE_URL_2}report/pre-approvals/pdf"
    @JvmField
    val URL_CREATE_TRANSACTION_EXPENSE = "${BASE_URL_2}transactions/create"
    @JvmField
    val URL_UPDATE_TRANSACTION_EXPENSE = "${BASE_URL_2}transaction/update"
    @JvmField
    val URL_DELETE_TRANSACTION_EXPENSE = "${BASE_URL_2}transaction/delete"
    @JvmField
    val URL_SUBMIT_REIMBURSEMENT = "${BASE_URL_2}reimburse/create"

    /**
     * Cash Advance URL
     */
    @JvmField
    val URL_SUBMIT_DRAFT_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/draft/submit"
    @JvmField
    val URL_SUBMIT_CASH_ADVANCE = "${BASE_URL_2}company/pre-approval/submit"
    @JvmField
    val URL_SUBMIT_ON_BOARDING = "${BASE_URL_2}company/request-demo"
    /**
     * Ends with a slash, so a following path segment can be concatenated without adding one. The
     * other logs and additional_data entries below share this form.
     */
    @JvmField
    val URL_GET_LOG_TRANSACTION = "${BASE_URL_2}transaction/logs/"
    @JvmField
    val URL_GET_ADDITIONAL_DATA = "${BASE_URL_2}transaction/additional_data/"
    @JvmField
    val URL_GET_LOG_CASH_ADVANCES = "${BASE_URL_2}pre-approval/logs/"
    @JvmField
    val URL_GET_BATCH_DETAIL = "${BASE_URL_2}pre-approval/logs-batch/"
    @JvmField
    val URL_GET_ADDITIONAL_DATA_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/additional_data/"
    @JvmField
    val URL_GET_LOGS_APPROVAL_PRE_APPROVAL = "${BASE_URL_2}approval/pre-approval/logs/"
    @JvmField
    val URL_GET_LOGS_BATCH_PRE_APPROVAL = "${BASE_URL_2}approval/pre-approval/logs-batch/"
    @JvmField
    val URL_GET_LOGS_APPROVAL_TRANSACTION = "${BASE_URL_2}approval/transaction/logs/"
    @JvmField
    val URL_GET_APPROVAL_TAGS = "${BASE_URL_2}approval/tags"
    @JvmField
    val URL_GET_APPROVAL_BATCHES = "${BASE_URL_OLD}company/pre-approval/batches"
    @JvmField
    val URL_SUBMIT_APPROVAL_MULTIPLE = "${BASE_URL_2}approval/submit/multiple"

    @JvmField
    val URL_GET_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/list"
    @JvmField
    val URL_CREATE_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/create"
    @JvmField
    val URL_DELETE_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/delete"
    @JvmField
    val URL_UPDATE_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/update"
    @JvmField
    val URL_GET_CASH_ADVANCE_CATEGORY = "${BASE_URL_OLD}company/pre-approval/expenses"
    @JvmField
    val URL_GET_CASH_ADVANCE_DETAIL = "${BASE_URL_OLD}company/pre-approval/detail"
    @JvmField
    val URL_REPORT_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/report"
    @JvmField
    val URL_CANCEL_CASH_ADVANCE = "${BASE_URL_OLD}company/pre-approval/cancel"
    @JvmField
    val URL_VERIFY_CASH_ADVANCE = "${BASE_URL_2}pre-approval/verify"
    @JvmField
    val URL_GET_DOCS_CASH_ADVANCE = "${BASE_URL_2}pre-approvals/docs"
    @JvmField
    val URL_GET_CASHADVANCE_DETAILS = "${BASE_URL_2}pre-approvals"
    @JvmField
    val URL_GET_TRANSACTION_DETAIL = "${BASE_URL_2}transactions"
    @JvmField
    val URL_UPDATE_TRANSACTION_BATCH = "${BASE_URL_2}verify/transaction/update"
    /**
     * Identical to URL_CHECK_LIMIT_TRANSACTION, but an independent field, so a path change in one
     * does not reach the other.
     */
    @JvmField
    val URL_CHECK_LIMIT_EXPENSE_CATEGORY = "${BASE_URL_NEW}expense/period-budget/check"

    /**
     * Notification Url
     */
    @JvmField
    val URL_GET_NOTIFICATION = "${BASE_URL_OLD}user/notif"

    /**
     * Approval Url
     */
    @JvmField
    val URL_GET_APPROVAL = "${BASE_URL_2}approval/users"
    @JvmField
    val URL_GET_TRANSACTION_APPROVAL = "${BASE_URL_2}approval/transactions"
    @JvmField
    val URL_GET_BUDGET_APPROVAL = "${BASE_URL_OLD}company/approval/budget"
    /**
     * Appends expense/ directly to getBaseUrlGateway and skips the app/api prefix that
     * BASE_URL_GATEWAY adds. The rollback entry below does the same.
     */
    @JvmField
    val URL_GET_LAST_APPROVER = "${JJUConfig.getBaseUrlGateway()}expense/transaction/get-last-approver"
    @JvmField
    val URL_GET_ROLLBACK = "${JJUConfig.getBaseUrlGateway()}expense/transaction/rollback-approval"
    @JvmField
    val URL_SUBMIT_APPROVAL = "${BASE_URL_2}approval/submit"

    /**
     * Mileage Url
     */
    @JvmField
    val URL_GET_MILEAGE = "${BASE_URL_NEW}expense/mileage"
    @JvmField
    val URL_CREATE_MILEAGE = "${BASE_URL_NEW}expense/mileage/create"
    @JvmField
    val URL_UPDATE_MILEAGE = "${BASE_URL_NEW}expense/mileage/update"
    @JvmField
    val URL_DELETE_MILEAGE = "${BASE_URL_NEW}expense/mileage/delete"
    @JvmField
    val URL_CONVERT_MILEAGE = "${BASE_URL_NEW}expense/mileage/create-transaction"
    @JvmField
    val URL_UPDATE_ROUTE_MILEAGE = "${BASE_URL_NEW}expense/mileage/route/update"
    @JvmField
    val URL_GET_CATEGORIES_MILEAGE = "${BASE_URL_NEW}expense/mileage/categories"

    /**
     * Other Url
     */
    @JvmField
    val URL_REQUEST_DEMO_COMPANY = "${BASE_URL_2}request-demo/form"
    @JvmField
    val URL_REQUEST_SELF_REPORT = "${BASE_URL_2}report"
    @JvmField
    val URL_SUBMIT_LOG = "${BASE_URL_2}log/create"
    @JvmField
    val URL_REQUEST_JOJO_CARD = "${BASE_URL_2}jojocard"
    /**
     * The v3 counterpart of URL_GET_BUDGET_OVERVIEW, with the same budgets/overview path.
     */
    @JvmField
    val URL_GET_BUDGET_OVERVIEW_PERIOD_BUDGET = "${BASE_URL_NEW}budgets/overview"
    @JvmField
    val URL_GET_TAX_TYPE = "${BASE_URL_NEW}expense/tax/percentage/list"
    @JvmField
    val URL_REQUEST_LIST_COMMENT_THREAD = "${BASE_URL_NEW}comment/list/threads"
    @JvmField
    val URL_REQUEST_LIST_COMMENT = "${BASE_URL_NEW}comment/list/transaction"
    @JvmField
    val URL_SUBMIT_COMMENT = "${BASE_URL_NEW}comment/create"
    @JvmField
    val URL_SUBMIT_READ_COMMENT = "${BASE_URL_NEW}comment/read"
    @JvmField
    val URL_CHECK_LIMIT_TRANSACTION = "${BASE_URL_NEW}expense/period-budget/check"
    @JvmField
    val URL_GET_CASH_CARD_LOG = "${BASE_URL_NEW}integration/cashcard/logs"
    @JvmField
    val URL_CHECK_CASH_CARD = "${BASE_URL_NEW}integration/cashcard/user/check"
    @JvmField
    val URL_GENERATE_CASH_ADVANCE_REPORT = "${BASE_URL_NEW}expense/cashadvance/generate/pdf"
    @JvmField
    val URL_DUPLICATE_TRANSACTION = "${BASE_URL_NEW}expense/cashadvance/settlement/duplicate"
    @JvmField
    val URL_REQUEST_EXTERNAL_DATA_CA = "${BASE_URL_NEW}expense/externaldata/cashadvance/get"
    @JvmField
    val URL_REQUEST_EXTERNAL_DATA_SETTLEMENT = "${BASE_URL_NEW}expense/externaldata/settlement/get"
    @JvmField
    val URL_REQUEST_BUDGET_DETAIL = "${BASE_URL_NEW}expense/budget-detail"
    val URL_REQUEST_GROUP_CASH_ADVANCE_LOG = "${BASE_URL_NEW}expense-ca-approval/get-log-cash-advance"
    val URL_REQUEST_GROUP_REIMBURSEMENT_LOG = "${BASE_URL_NEW}expense-reim-approval/get-log-reimbursement"

    /**
     * Mileage Url (Manage Mileage)
     */
    val URL_GET_MILEAGE_CATEGORIES = "${BASE_URL_GATEWAY}category"
    val URL_GET_TRACKING_MODE = "${BASE_URL_GATEWAY}trackingmode"

    /**
     * Person Associate feature
     */
    val URL_GET_PERSON_BY_SEARCH = "${BASE_URL_2}expense-ca-data/person/search"
    /**
     * Person search uses the v2 prefix while tagging creation uses v3, though both sit under
     * expense-ca-data.
     */
    val URL_GENERATE_TAGGING_PERSON = "${BASE_URL_NEW}expense-ca-data/get-tagging/create"

    /**
     * Get Project List
     */
    val URL_GET_PROJECT = "${BASE_URL}expense/project"

    /**
     * Request List Dynamic Category
     */
    val URL_REQUEST_DYNAMIC_CATEGORY = "${BASE_URL_2}expense-setup/expense-layer/relation/hierarchy-by-child-mobile"
}
