/*
 * Holds the fixed string and integer keys that the invoice library shares, plus one setup routine
 * for the Universal Image Loader singleton. The constants are compile-time values, so nothing here
 * keeps state and callers get the literal values inlined. configureImageLoader builds default
 * display options, wraps them in a loader configuration and installs that on the global
 * ImageLoader. That install has to happen before anything loads images through the loader.
 */
package com.synodex.jojoinvoicelib.utilities

import android.content.Context
import android.graphics.Bitmap

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType

/**
 * As a Kotlin object holding const vals, each value is copied into the code that uses it, so
 * changing a value here needs those callers rebuilt.
 */
object JJIConstant {
    const val DATE_PICKER_INVOICE_DATE = "date_picker_invoice_date"
    const val DATE_PICKER_PAYMENT_DUE = "date_picker_payment_due"

    /**
     * Patterns use the SimpleDateFormat letter style: MMMM gives the full month name, MMM the
     * short one and HH a 0 to 23 hour. The two server patterns differ only in whether a time part
     * follows the date.
     */
    const val DATE_FORMAT = "MMMM dd, yyyy"
    const val DATE_FORMAT_SERVER_V1 = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT_SERVER_V2 = "yyyy-MM-dd"
    const val DATE_FORMAT_UI_V2 = "dd MMM yyyy"

    const val DATE_TYPE_INVOICE = "date_type_invoice"
    const val DATE_TYPE_VALID_THRU = "date_type_valid_thru"

    const val EXTRA_KEY_INVOICE = "JJIInvoiceModel"
    const val EXTRA_KEY_INVOICE_APPROVAL = "JJIInvoiceModel Approval"
    const val EXTRA_KEY_INVOICE_INVOICE = "JJIInvoiceModel JJIInvoiceModel"
    const val EXTRA_KEY_COMPANY = "company"
    const val EXTRA_KEY_VENDOR = "JJIVendorModel"
    /**
     * Status texts are uppercase while most other keys here are lowercase, and string equality in
     * Kotlin is case-sensitive by default, so comparisons must use these exact texts.
     */
    const val invoiceStatusDraft = "DRAFT"
    const val invoiceStatusSent = "SENT"
    const val invoiceStatusRejected = "REJECTED"
    const val invoiceStatusApproved = "APPROVED"
    const val invoiceStatusCancel = "CANCEL"
    const val invoiceStatusClosed = "CLOSED"
    const val invoiceStatusPaid = "PAID"
    const val invoiceStatusReimbursed = "REIMBURSED"

    const val INVOICE_APPROVAL_TYPE_APPROVAL = "invoice_appoval_type_approval"
    const val INVOICE_APPROVAL_TYPE_INVOICE = "invoice_appoval_type_invoice"

    /**
     * Result codes are 0 and 110 to 118 with no repeats, so a handler switching on them can tell
     * each outcome apart; keep any new value unique.
     */
    const val RESULT_CODE_RELOAD = 0
    const val RESULT_CODE_DATE_PICKER = 110
    const val RESULT_CODE_ADD_ITEMS = 111
    const val RESULT_CODE_SELECT_COMPANY = 112
    const val RESULT_CODE_SELECT_PIC = 113
    const val RESULT_CODE_CREATE_PIC = 114
    const val RESULT_CODE_CREATE_VENDOR = 115
    const val RESULT_CODE_CREATE_INVOICE = 116
    const val RESULT_CODE_EDIT_ITEMS = 117
    const val RESULT_CODE_EDIT_INVOICE = 118

    /**
     * Request codes 13, 21, 22 and 33 to 42 overlap neither the result codes nor the camera types
     * below, so a number alone shows which group it belongs to.
     */
    const val REQUEST_CODE_CAMERA = 13
    const val REQUEST_CODE_PERMISSION_CAMERA = 21
    const val REQUEST_CODE_PERMISSION_LOCATION = 22
    const val REQUEST_CODE_DATE_PICKER = 33
    const val REQUEST_CODE_ADD_ITEMS = 34
    const val REQUEST_CODE_SELECT_COMPANY = 35
    const val REQUEST_CODE_SELECT_PIC = 36
    const val REQUEST_CODE_CREAT_PIC = 37
    const val REQUEST_CODE_CREAT_VENDOR = 38
    const val REQUEST_CODE_CREAT_INVOICE = 39
    const val REQUEST_CODE_EDIT_INVOICE_APPROVAL = 40
    const val REQUEST_CODE_EDIT_ITEMS = 41
    const val REQUEST_CODE_EDIT_INVOICES = 42

    const val REFRESH_CODE_INVOICE = 2102

    const val DBMIGRATION_KEY = "dbmigration"

    const val LIST_TYPE_COMPANY = "list_type_company"
    const val LIST_TYPE_PIC = "list_type_pic"

    const val EVENT_CREATE_INVOCIE = "Create Invoice"
    const val EVENT_REJECT_INVOCIE = "Reject Invoice"
    const val EVENT_UPDATE_INVOCIE = "Update Invoice"
    const val EVENT_DELETE_INVOCIE = "Delete Invoice"
    const val EVENT_APPROVE_INVOCIE = "Approve Invoice"

    const val EVENT_CREATE_PIC_VENDOR = "Create Pic Vendor"
    const val EVENT_UPDATE_PIC_VENDOR = "Update Pic Vendor"

    const val EVENT_CREATE_VENDOR_INVOICE = "Create Vendor Invoice"
    const val EVENT_UPDATE_VENDOR_INVOICE = "Update Vendor Invoice"

    const val STATUS_OK = 0
    const val STATUS_SEND = 1
    const val STATUS_DELETE = 2

    const val taxNamePPH23 = "pph23"
    const val taxNamePPN = "ppn"
    const val taxNamePPNBm = "ppnbm"

    const val CHECKED_TYPE_PPH23 = "checked_type_pph23"
    const val CHECKED_TYPE_PPN = "checked_type_ppn"
    const val CHECKED_TYPE_PPNBM = "checked_type_ppnbm"

    const val REJECT = "reject"
    const val APPROVE = "approve"
    const val APPROVE_REJECT_CLICK = "approve_reject_click"

    /**
     * Several keys in this block repeat the text of keys in the JSON_KEY block below (email, name,
     * first_name, last_name, phone_number, photo_url, message, is_waiting), so either constant
     * reads the same field.
     */
    const val JJI_JSON_KEY_EMAIL = "email"
    const val JJI_JSON_KEY_SIGN = "sign"
    const val JJI_JSON_KEY_NAME = "name"
    const val JJI_JSON_KEY_FIRST_NAME = "first_name"
    const val JJI_JSON_KEY_LAST_NAME = "last_name"
    const val JJI_JSON_KEY_NUMBER = "number"
    const val JJI_JSON_KEY_PHONE = "phone"
    const val JJI_JSON_KEY_PHONE_NUMBER = "phone_number"
    const val JJI_JSON_KEY_USERS = "users"
    const val JJI_JSON_KEY_INVOICES = "invoices"
    const val JJI_JSON_KEY_INVOICE = "invoice"
    const val JJI_JSON_KEY_STATUS = "status"
    const val JJI_JSON_KEY_ID = "id"
    const val JJI_JSON_KEY_MESSAGE = "message"
    const val JJI_JSON_KEY_VENDOR = "vendor"
    const val JJI_JSON_KEY_VENDORS = "vendors"
    const val JJI_JSON_KEY_LOGS = "logs"
    const val JJI_JSON_KEY_PIC = "pic"
    const val JJI_JSON_KEY_JOB_TITLE = "job_title"
    const val JJI_JSON_KEY_TITLE = "title"
    const val JJI_JSON_KEY_APPROVAL = "approval"
    const val JJI_JSON_KEY_APPROVALS = "approvals"
    const val JJI_JSON_KEY_APPROVAL_NOTE = "approval_note"
    const val JJI_JSON_KEY_APPROVAL_NOTES = "approval_notes"
    const val JJI_JSON_KEY_NOTE = "note"
    const val JJI_JSON_KEY_NOTES = "notes"
    const val JJI_JSON_KEY_DATE_TIME = "date_time"
    const val JJI_JSON_KEY_VALID_DATE = "invoice_valid_date"
    const val JJI_JSON_KEY_CREATED_DATE = "invoice_created_date"
    const val JJI_JSON_KEY_NUMBERING_ID = "numbering_id"
    const val JJI_JSON_KEY_NUMBERING_NAME = "numbering_name"
    const val JJI_JSON_KEY_FAILED_APPROVAL_ID = "failed_approval_id"
    const val JJI_JSON_KEY_INVOICE_ID = "invoice_id"
    const val JJI_JSON_KEY_ADDRESS = "address"
    const val JJI_JSON_KEY_DETAILS = "details"
    const val JJI_JSON_KEY_ITEM = "item"
    const val JJI_JSON_KEY_ITEMS = "items"
    const val JJI_JSON_KEY_PERCENTAGE = "percentage"
    const val JJI_JSON_KEY_PRICE_UNIT = "price_unit"
    const val JJI_JSON_KEY_UNIT = "unit"
    const val JJI_JSON_KEY_IMAGE_URL = "image_url"
    const val JJI_JSON_KEY_PHOTO_URL = "photo_url"
    const val JJI_JSON_KEY_PHOTO = "photo"
    const val JJI_JSON_KEY_IMAGES = "images"
    const val JJI_JSON_KEY_PHOTOS = "photos"
    const val JJI_JSON_KEY_SEARCH_KEY = "search_key"
    const val JJI_JSON_KEY_IS_SELECTED = "is_selected"
    const val JJI_JSON_KEY_IS_DELETE = "is_delete"
    const val JJI_JSON_KEY_PATTERN = "pattern"
    const val JJI_JSON_KEY_NUMBERING = "numbering"
    const val JJI_JSON_KEY_NUMBERINGS = "numberings"
    const val JJI_JSON_KEY_IS_WAITING = "is_waiting"

    const val JSON_KEY_MESSAGE = "message"
    const val JSON_KEY_GROUP = "group"
    const val JSON_KEY_STAFF_ID = "staff_id"
    const val JSON_KEY_FIRST_NAME = "first_name"
    const val JSON_KEY_LAST_NAME = "last_name"
    const val JSON_KEY_NAME = "name"
    const val JSON_KEY_START_DATE = "start_date"
    const val JSON_KEY_END_DATE = "end_date"
    const val JSON_KEY_PHONE_NUMBER = "phone_number"
    const val JSON_KEY_EMAIL = "email"
    const val JSON_KEY_PHOTO_URL = "photo_url"
    const val JSON_KEY_CURRENCY = "currency"
    const val JSON_KEY_AMOUNT = "amount"
    const val JSON_KEY_IS_WAITING = "is_waiting"

    /**
     * All extra key texts in this file are distinct, so any of them can sit together in one
     * key-value map without one entry overwriting another.
     */
    const val EXTRA_KEY_DATA = "Data"
    const val EXTRA_KEY_APP = "EXTRA_KEY_APP"
    const val EXTRA_KEY_ID = "Id"
    const val EXTRA_KEY_ITEM = "Item"
    const val EXTRA_KEY_ITEM_APPROVAL = "Item_Approval"
    const val EXTRA_KEY_PIC = "JJIPicModel"
    const val EXTRA_KEY_FILE_PATH = "FilePath"
    const val EXTRA_KEY_FILE_PATHS = "FilePaths"
    const val EXTRA_KEY_CAMERA_TYPE = "CameraType"
    const val EXTRA_KEY_TYPE = "Type"

    /**
     * Camera types 400 to 402 lie outside the ranges of the request and result codes.
     */
    const val CAMERA_TYPE_RECEIPT = 400
    const val CAMERA_TYPE_RECEIPTS = 401
    const val CAMERA_TYPE_PROFILE = 402

    const val JJI_KEY = "jji"

    const val ACTION_INVOICE_SERVICE = "action_invoice_service"
    const val BROADCAST_FINISH_SUBMIT = "broadcast_finish_submit"

    fun configureImageLoader(context : Context){
        // These are the defaults for any display call that passes no options of its own: images go
        // to both the memory and disk caches. RGB_565 decodes at 2 bytes per pixel instead of 4
        // and has no alpha channel.
        val defaultOptions = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build()

        // Decoded images are bounded to 480x800 in memory and before saving to disk. One worker
        // thread at priority 3 (NORM_PRIORITY 5 minus 2) takes tasks in FIFO order, and only one
        // size per image is kept in memory. The memory cache holds 2,097,152 bytes, while a full
        // 480x800 RGB_565 bitmap is 480*800*2 = 768,000 bytes, so two such bitmaps fit at once.
        // The disk cache stops at 52,428,800 bytes or at 100 files.
        val config = ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(480, 800)
                .diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(1)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(LruMemoryCache((2 * 1024 * 1024)))
                .memoryCacheSize((2 * 1024 * 1024))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .writeDebugLogs()
                .defaultDisplayImageOptions(defaultOptions)
                .build()

        // Installs the configuration on the process-wide ImageLoader singleton, which needs this
        // call before any image is loaded through it.
        ImageLoader.getInstance().init(config)
    }

}
