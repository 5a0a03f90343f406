/*
 * Holds the local database's name, version and table schemas as compile-time string constants, in
 * one block per table: the table name, one constant per column, then CREATE, DROP and DELETE
 * statements built from those constants with string templates. After the blocks comes one array
 * per table that lists its column names for use as a query projection. Child tables store their
 * parent's id and local id pair (purchase request, item or vendor) and make that pair part of
 * their own composite primary key. No FOREIGN KEY clause is declared, so parent and child rows are
 * tied only by matching values, and removing a parent leaves its children in place.
 */
package com.synodex.jojoprocurelib.utilities

object JJPConstantDatabase {
    const val DATABASE_KEY = "jjp"
    const val DATABASE_MIGRATION_FOLDER = "dbmigration"
    /**
     * A const val is inlined into every caller at compile time. A module compiled against an older
     * value keeps that value until it is recompiled.
     */
    const val DATABASE_NAME = "jojoprocure_v2.db"
    /**
     * Plain Int constant with the value 7. It does not appear in any schema string below, so
     * changing it alters none of the CREATE statements.
     */
    const val DATABASE_VERSION = 7

    // PURCHASE REQUEST
    const val TABLE_NAME_PURCHASE_REQUEST = "purchase_request"
    /**
     * Both id and local_id form the primary key, so neither one alone identifies a row. For
     * example, rows (id 0, local_id 3) and (id 0, local_id 4) can both exist, but a second row
     * with (5, 3) conflicts with an existing (5, 3).
     */
    const val COLUMN_PURCHASE_REQUEST_ID = "id"
    const val COLUMN_PURCHASE_REQUEST_LOCAL_ID = "local_id"
    const val COLUMN_PURCHASE_REQUEST_NAME = "name"
    const val COLUMN_PURCHASE_REQUEST_STATUS = "status"
    const val COLUMN_PURCHASE_REQUEST_APPROVER_STATUS = "approver_status"
    /**
     * Declared INTEGER, so the date and time are stored as a number, not as formatted text.
     */
    const val COLUMN_PURCHASE_REQUEST_DATE_TIME = "date_time"
    const val COLUMN_PURCHASE_REQUEST_NOTES = "notes"
    const val COLUMN_PURCHASE_REQUEST_NUMBERING_NAME = "numbering_name"
    const val COLUMN_PURCHASE_REQUEST_STATUS_SEND = "status_send"
    /**
     * Stored as INTEGER, so a Boolean flag must be written as a number. The table has no BOOLEAN
     * column type.
     */
    const val COLUMN_PURCHASE_REQUEST_IS_DELETE = "is_delete"
    const val COLUMN_PURCHASE_REQUEST_PROCUREMENT_PRICE = "procurement_price"

    /**
     * The templates resolve at compile time because every value they reference is itself a const
     * val. Renaming a column constant therefore changes this SQL as well. IF NOT EXISTS turns the
     * statement into a no-op when the table already exists, so adding a column here does not
     * change a table that was created earlier.
     */
    const val CREATE_DATABASE_PURCHASE_REQUEST = "CREATE TABLE IF NOT EXISTS " +
            " $TABLE_NAME_PURCHASE_REQUEST  " +
            " ( $COLUMN_PURCHASE_REQUEST_ID  INTEGER, $COLUMN_PURCHASE_REQUEST_LOCAL_ID INTEGER, $COLUMN_PURCHASE_REQUEST_NAME  TEXT, $COLUMN_PURCHASE_REQUEST_STATUS  TEXT," +
            " $COLUMN_PURCHASE_REQUEST_APPROVER_STATUS  TEXT,  $COLUMN_PURCHASE_REQUEST_DATE_TIME  INTEGER,  $COLUMN_PURCHASE_REQUEST_NOTES  TEXT, $COLUMN_PURCHASE_REQUEST_NUMBERING_NAME  TEXT, $COLUMN_PURCHASE_REQUEST_STATUS_SEND  INTEGER, $COLUMN_PURCHASE_REQUEST_IS_DELETE  INTEGER," +
            " $COLUMN_PURCHASE_REQUEST_PROCUREMENT_PRICE  DOUBLE, PRIMARY KEY ( $COLUMN_PURCHASE_REQUEST_ID , $COLUMN_PURCHASE_REQUEST_LOCAL_ID ) )"
    /**
     * DROP removes the table's rows and its definition. IF EXISTS makes it a no-op when the table
     * is absent, so running CREATE afterwards rebuilds the table from the current string.
     */
    const val DROP_DATABASE_PURCHASE_REQUEST = "DROP TABLE IF EXISTS $TABLE_NAME_PURCHASE_REQUEST"
    /**
     * DELETE FROM with no WHERE clause empties every row but keeps the table and its columns.
     * Unlike the DROP above, it needs the table to exist.
     */
    const val DELETE_DATABASE_PURCHASE_REQUEST = "DELETE FROM $TABLE_NAME_PURCHASE_REQUEST"

    // CATEGORY
    const val TABLE_NAME_CATEGORY = "category"
    const val COLUMN_CATEGORY_ID = "id"
    /**
     * The parent purchase request is identified by this column together with the local id column
     * below. Both must match the request's id and local_id pair.
     */
    const val COLUMN_CATEGORY_PURCHASE_REQUEST_ID = "purchase_request_id"
    const val COLUMN_CATEGORY_PURCHASE_REQUEST_LOCAL_ID = "purchase_request_local_id"
    const val COLUMN_CATEGORY_NAME = "name"
    const val COLUMN_CATEGORY_ICON = "icon"

    /**
     * The key joins the category id with the request pair, so one category id can appear once per
     * purchase request. For example, category 2 under request (id 1, local_id 0) and category 2
     * under request (id 1, local_id 9) are two separate rows.
     */
    const val CREATE_DATABASE_CATEGORY = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_CATEGORY " +
            " ( $COLUMN_CATEGORY_ID INTEGER, $COLUMN_CATEGORY_PURCHASE_REQUEST_ID  INTEGER, $COLUMN_CATEGORY_PURCHASE_REQUEST_LOCAL_ID INTEGER, " +
            " $COLUMN_CATEGORY_NAME TEXT,  $COLUMN_CATEGORY_ICON  TEXT, PRIMARY KEY ( $COLUMN_CATEGORY_ID , $COLUMN_CATEGORY_PURCHASE_REQUEST_ID , $COLUMN_CATEGORY_PURCHASE_REQUEST_LOCAL_ID ) )"
    const val DROP_DATABASE_CATEGORY = "DROP TABLE IF EXISTS $TABLE_NAME_CATEGORY"
    const val DELETE_DATABASE_CATEGORY ="DELETE FROM $TABLE_NAME_CATEGORY"

    // TAG
    const val TABLE_NAME_TAG = "tag"
    const val COLUMN_TAG_ID = "id"
    /**
     * A tag row points at both its category and its purchase request. All three values are part of
     * the key below.
     */
    const val COLUMN_TAG_CATEGORY_ID = "category_id"
    const val COLUMN_TAG_PURCHASE_REQUEST_ID = "purchase_request_id"
    const val COLUMN_TAG_PURCHASE_REQUEST_LOCAL_ID = "purchase_request_local_id"
    const val COLUMN_TAG_NAME = "name"
    const val COLUMN_TAG_RELATION_ID = "relation_id"
    const val COLUMN_TAG_BUDGET = "budget"
    const val COLUMN_TAG_REMAINING = "remaining"
    const val COLUMN_TAG_USED = "used"

    /**
     * Columns are created in the order used, remaining, budget, while ALL_COLUMN_TAG lists them as
     * budget, remaining, used. Code that reads by position must follow whichever order the query
     * itself used.
     */
    const val CREATE_DATABASE_TAG = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_TAG" +
            " ( $COLUMN_TAG_ID INTEGER, $COLUMN_TAG_CATEGORY_ID  INTEGER, $COLUMN_TAG_PURCHASE_REQUEST_ID  INTEGER, $COLUMN_TAG_PURCHASE_REQUEST_LOCAL_ID  INTEGER,  $COLUMN_TAG_NAME TEXT, $COLUMN_TAG_RELATION_ID  INTEGER, $COLUMN_TAG_USED DOUBLE, $COLUMN_TAG_REMAINING DOUBLE," +
            " $COLUMN_TAG_BUDGET DOUBLE, PRIMARY KEY ( $COLUMN_TAG_ID , $COLUMN_TAG_CATEGORY_ID, $COLUMN_TAG_PURCHASE_REQUEST_ID , $COLUMN_TAG_PURCHASE_REQUEST_LOCAL_ID ) )"
    const val DROP_DATABASE_TAG = "DROP TABLE IF EXISTS $TABLE_NAME_TAG"
    const val DELETE_DATABASE_TAG ="DELETE FROM $TABLE_NAME_TAG"

    // ITEM
    const val TABLE_NAME_ITEM = "item"
    const val COLUMN_ITEM_ID = "id"
    /**
     * Kept outside the item primary key. Two item rows can therefore hold the same catalog_item_id
     * when their id, local_id or request pair differ.
     */
    const val COLUMN_CATALOG_ITEM_ID = "catalog_item_id"
    const val COLUMN_ITEM_LOCAL_ID = "local_id"
    const val COLUMN_ITEM_PURCHASE_REQUEST_ID = "purchase_request_id"
    const val COLUMN_ITEM_PURCHASE_REQUEST_LOCAL_ID = "purchase_request_local_id"
    const val COLUMN_ITEM_NAME = "name"
    const val COLUMN_ITEM_QUANTITY = "quantity"
    const val COLUMN_ITEM_RATE = "rate"
    const val COLUMN_ITEM_DESCRIPTION  = "description"
    const val COLUMN_ITEM_REQUESTED_QUANTITY = "requested_quantity"
    const val COLUMN_ITEM_QUANTITY_PURCHASED = "quantity_purchased"
    const val COLUMN_ITEM_UNIT_ID = "unit_id"
    const val COLUMN_ITEM_UNIT_NAME = "unit_name"
    /**
     * vat is declared INTEGER, while item_price and the quantity columns are DOUBLE. A fractional
     * value written to vat would be stored under an integer column type.
     */
    const val COLUMN_ITEM_VAT = "vat"
    const val COLUMN_ITEM_ITEM_PRICE = "item_price"
    const val COLUMN_ITEM_STATUS = "status"
    const val COLUMN_ITEM_APPROVER_STATUS = "approver_status"
    const val COLUMN_ITEM_IS_DELETE = "is_delete"
    const val COLUMN_ITEM_QUANTITY_APPROVED = "quantity_approved"
    const val COLUMN_ITEM_QUANTITY_CANCELLED = "quantity_cancelled"
    const val COLUMN_ITEM_QUANTITY_CLOSED = "quantity_closed"
    const val COLUMN_ITEM_QUANTITY_REJECTED = "quantity_rejected"
    const val COLUMN_ITEM_COST_CENTER = "cost_center"

    /**
     * The four-column key allows the same item id and local_id to repeat under different purchase
     * requests. Each row belongs to exactly one request pair.
     */
    const val CREATE_DATABASE_ITEM = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_ITEM " +
            " ( $COLUMN_ITEM_ID INTEGER, $COLUMN_CATALOG_ITEM_ID  INTEGER,  $COLUMN_ITEM_LOCAL_ID  INTEGER,  $COLUMN_ITEM_PURCHASE_REQUEST_ID  INTEGER," +
            " $COLUMN_ITEM_PURCHASE_REQUEST_LOCAL_ID INTEGER,  $COLUMN_ITEM_NAME  TEXT, $COLUMN_ITEM_QUANTITY  DOUBLE, $COLUMN_ITEM_RATE  DOUBLE, $COLUMN_ITEM_QUANTITY_PURCHASED  DOUBLE," +
            " $COLUMN_ITEM_REQUESTED_QUANTITY   DOUBLE, $COLUMN_ITEM_UNIT_ID  INTEGER, $COLUMN_ITEM_UNIT_NAME  TEXT, $COLUMN_ITEM_VAT  INTEGER, $COLUMN_ITEM_STATUS  TEXT, $COLUMN_ITEM_APPROVER_STATUS  TEXT," +
            " $COLUMN_ITEM_DESCRIPTION  TEXT, $COLUMN_ITEM_IS_DELETE  INTEGER, $COLUMN_ITEM_ITEM_PRICE  DOUBLE," +
            " $COLUMN_ITEM_QUANTITY_APPROVED  DOUBLE, $COLUMN_ITEM_QUANTITY_CANCELLED  DOUBLE, $COLUMN_ITEM_QUANTITY_CLOSED DOUBLE," +
            " $COLUMN_ITEM_QUANTITY_REJECTED  DOUBLE, $COLUMN_ITEM_COST_CENTER  TEXT, PRIMARY KEY ( $COLUMN_ITEM_ID , $COLUMN_ITEM_LOCAL_ID , $COLUMN_ITEM_PURCHASE_REQUEST_ID , $COLUMN_ITEM_PURCHASE_REQUEST_LOCAL_ID ) )"
    const val DROP_DATABASE_ITEM = "DROP TABLE IF EXISTS $TABLE_NAME_ITEM"
    const val DELETE_DATABASE_ITEM ="DELETE FROM $TABLE_NAME_ITEM"

    // ITEM FILE
    const val TABLE_NAME_ITEM_FILE = "item_file"
    const val COLUMN_ITEM_FILE_ID  = "id"
    const val COLUMN_ITEM_FILE_LOCAL_ID  = "local_id"
    /**
     * An item file points at its item by this id together with item_local_id. The purchase request
     * is not stored here, so reaching the request goes through the item row.
     */
    const val COLUMN_ITEM_FILE_ITEM_ID  = "item_id"
    const val COLUMN_ITEM_FILE_ITEM_LOCAL_ID  = "item_local_id"
    const val COLUMN_ITEM_FILE_FILE_URL  = "file_url"
    const val COLUMN_ITEM_FILE_IS_DELETE  = "is_delete"

    /**
     * The key is the file's own pair plus the item pair. The same file id and local_id may
     * therefore repeat for different items.
     */
    const val CREATE_DATABASE_ITEM_FILE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_ITEM_FILE " +
            " ( $COLUMN_ITEM_FILE_ID  INTEGER, $COLUMN_ITEM_FILE_LOCAL_ID INTEGER, $COLUMN_ITEM_FILE_ITEM_ID INTEGER," +
            " $COLUMN_ITEM_FILE_ITEM_LOCAL_ID  INTEGER, $COLUMN_ITEM_FILE_FILE_URL  TEXT, $COLUMN_ITEM_FILE_IS_DELETE INTEGER," +
            " PRIMARY KEY ( $COLUMN_ITEM_FILE_ID , $COLUMN_ITEM_FILE_LOCAL_ID, $COLUMN_ITEM_FILE_ITEM_ID , $COLUMN_ITEM_FILE_ITEM_LOCAL_ID ) )"
    const val DROP_DATABASE_ITEM_FILE = "DROP TABLE IF EXISTS $TABLE_NAME_ITEM_FILE"
    const val DELETE_DATABASE_ITEM_FILE ="DELETE FROM $TABLE_NAME_ITEM_FILE"

    // VENDOR
    const val TABLE_NAME_VENDOR = "vendor"
    const val COLUMN_VENDOR_ID = "id"
    /**
     * Kept outside the vendor primary key, like catalog_item_id on items. The same catalog vendor
     * can appear in many vendor rows.
     */
    const val COLUMN_VENDOR_CATALOG_VENDOR_ID = "catalog_vendor_id"
    const val COLUMN_VENDOR_LOCAL_ID = "local_id"
    const val COLUMN_VENDOR_TYPE = "type"
    /**
     * Declared INTEGER in the CREATE statement, while value_vat further down is declared TEXT. The
     * two VAT-related columns hold different column types.
     */
    const val COLUMN_VENDOR_IS_VAT = "is_vat"
    const val COLUMN_VENDOR_ITEM_ID = "item_id"
    const val COLUMN_VENDOR_ITEM_LOCAL_ID = "item_local_id"
    const val COLUMN_VENDOR_ITEM_CONNECT_ID = "item_connect_id"
    const val COLUMN_VENDOR_RELATION_ID = "relation_id"
    const val COLUMN_VENDOR_PRICING_ID = "pricing_id"
    const val COLUMN_VENDOR_NAME = "name"
    const val COLUMN_VENDOR_IS_DELETE= "is_delete"
    const val COLUMN_VENDOR_PRICE= "price"
    const val COLUMN_VENDOR_VENDOR_PRICE= "vendor_price"
    const val COLUMN_VENDOR_CURRENCY = "currency"
    const val COLUMN_VENDOR_RATE= "rate"
    const val COLUMN_VENDOR_PURCHASE_QUANTITY= "purchase_quantity"
    const val COLUMN_VENDOR_COMPANY_PRICE= "company_price"
    const val COLUMN_VENDOR_IS_SELECTED = "is_selected"
    const val COLUMN_VENDOR_IS_VERIFIED = "is_verified"
    const val COLUMN_VENDOR_SELECTED_BY = "selected_by"
    const val COLUMN_VENDOR_EMAIL = "email"
    const val COLUMN_VENDOR_ADDRESS = "address"
    const val COLUMN_VENDOR_PHONE = "phone"
    const val COLUMN_VENDOR_DESCRIPTION = "description"
    const val COLUMN_VENDOR_URL = "url"
    const val COLUMN_VENDOR_STORE_NAME = "store_name"
    const val COLUMN_VENDOR_DISCOUNT_VALUE = "discount_value"
    const val COLUMN_VENDOR_DISCOUNT_UNIT_ID = "discount_unit_id"
    const val COLUMN_VENDOR_DISCOUNT_UNIT_NAME = "discount_unit_name"
    const val COLUMN_VENDOR_CODE = "code"
    const val COLUMN_VENDOR_CITY = "city"
    const val COLUMN_VENDOR_LOCATION_CODE = "location_code"
    const val COLUMN_VENDOR_POST_CODE = "post_code"
    const val COLUMN_VENDOR_FAX_NO = "fax_no"
    const val COLUMN_VENDOR_CONTACT_NAME = "contact_name"
    /**
     * Declared TEXT, so any numeric use needs the stored string to be parsed first.
     */
    const val COLUMN_VENDOR_VALUE_VAT = "value_vat"
    const val COLUMN_VENDOR_TAX_IDENTIFICATION_NUMBER = "tax_identification_number"
    const val COLUMN_VENDOR_PAYMENT_TERM= "payment_term"

    /**
     * The key pairs the vendor's id and local_id with the item pair. The same vendor id therefore
     * repeats once per item it is attached to, and the purchase request is reached only through
     * the item.
     */
    const val CREATE_DATABASE_VENDOR = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_VENDOR " +
            " ( $COLUMN_VENDOR_ID  INTEGER, $COLUMN_VENDOR_CATALOG_VENDOR_ID  INTEGER, $COLUMN_VENDOR_LOCAL_ID  INTEGER, $COLUMN_VENDOR_ITEM_ID  INTEGER," +
            " $COLUMN_VENDOR_ITEM_LOCAL_ID INTEGER, $COLUMN_VENDOR_ITEM_CONNECT_ID  INTEGER, $COLUMN_VENDOR_RELATION_ID  INTEGER, $COLUMN_VENDOR_PRICING_ID  INTEGER," +
            " $COLUMN_VENDOR_NAME TEXT, $COLUMN_VENDOR_IS_DELETE INTEGER, $COLUMN_VENDOR_PRICE DOUBLE, $COLUMN_VENDOR_VENDOR_PRICE  DOUBLE, $COLUMN_VENDOR_CURRENCY  TEXT," +
            " $COLUMN_VENDOR_RATE DOUBLE, $COLUMN_VENDOR_PURCHASE_QUANTITY  DOUBLE, $COLUMN_VENDOR_COMPANY_PRICE DOUBLE, $COLUMN_VENDOR_IS_SELECTED INTEGER, $COLUMN_VENDOR_IS_VERIFIED  INTEGER, " +
            " $COLUMN_VENDOR_SELECTED_BY  TEXT, $COLUMN_VENDOR_EMAIL  TEXT, $COLUMN_VENDOR_ADDRESS  TEXT, $COLUMN_VENDOR_PHONE  TEXT, $COLUMN_VENDOR_DESCRIPTION  TEXT," +
            " $COLUMN_VENDOR_URL  TEXT, $COLUMN_VENDOR_STORE_NAME  TEXT, $COLUMN_VENDOR_DISCOUNT_VALUE  DOUBLE, $COLUMN_VENDOR_DISCOUNT_UNIT_ID INTEGER," +
            " $COLUMN_VENDOR_DISCOUNT_UNIT_NAME TEXT, $COLUMN_VENDOR_CODE  TEXT, $COLUMN_VENDOR_CITY  TEXT, $COLUMN_VENDOR_LOCATION_CODE  TEXT," +
            " $COLUMN_VENDOR_POST_CODE TEXT, $COLUMN_VENDOR_FAX_NO  TEXT, $COLUMN_VENDOR_CONTACT_NAME TEXT, $COLUMN_VENDOR_VALUE_VAT  TEXT," +
            " $COLUMN_VENDOR_TAX_IDENTIFICATION_NUMBER  TEXT, $COLUMN_VENDOR_IS_VAT  INTEGER, $COLUMN_VENDOR_TYPE INTEGER, $COLUMN_VENDOR_PAYMENT_TERM  INTEGER," +
            " PRIMARY KEY ( $COLUMN_VENDOR_ID , $COLUMN_VENDOR_LOCAL_ID  , $COLUMN_VENDOR_ITEM_ID , $COLUMN_VENDOR_ITEM_LOCAL_ID ) )"
    const val DROP_DATABASE_VENDOR = "DROP TABLE IF EXISTS $TABLE_NAME_VENDOR"
    const val DELETE_DATABASE_VENDOR = "DELETE FROM $TABLE_NAME_VENDOR"

    // VENDOR FILE
    const val TABLE_NAME_VENDOR_FILE = "vendor_file"
    const val COLUMN_VENDOR_FILE_ID  = "id"
    const val COLUMN_VENDOR_FILE_LOCAL_ID  = "local_id"
    /**
     * The parent vendor is identified by this column together with vendor_local_id. Both must
     * match the vendor row's id and local_id.
     */
    const val COLUMN_VENDOR_FILE_VENDOR_ID  = "vendor_id"
    const val COLUMN_VENDOR_FILE_VENDOR_LOCAL_ID  = "vendor_local_id"
    const val COLUMN_VENDOR_FILE_FILE_URL  = "file_url"
    const val COLUMN_VENDOR_FILE_IS_DELETE  = "is_delete"

    /**
     * The key combines the file's own pair with the vendor pair, matching the item_file layout.
     */
    const val CREATE_DATABASE_VENDOR_FILE = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_VENDOR_FILE " +
            " ( $COLUMN_VENDOR_FILE_ID  INTEGER, $COLUMN_VENDOR_FILE_LOCAL_ID  INTEGER, $COLUMN_VENDOR_FILE_VENDOR_ID  INTEGER, $COLUMN_VENDOR_FILE_VENDOR_LOCAL_ID  INTEGER," +
            " $COLUMN_VENDOR_FILE_FILE_URL  TEXT, $COLUMN_VENDOR_FILE_IS_DELETE  INTEGER, PRIMARY KEY ( $COLUMN_VENDOR_FILE_ID ,$COLUMN_VENDOR_FILE_LOCAL_ID ," +
            "$COLUMN_VENDOR_FILE_VENDOR_ID ,$COLUMN_VENDOR_FILE_VENDOR_LOCAL_ID ) )"
    const val DROP_DATABASE_VENDOR_FILE = "DROP TABLE IF EXISTS $TABLE_NAME_VENDOR_FILE"
    const val DELETE_DATABASE_VENDOR_FILE = "DELETE FROM $TABLE_NAME_VENDOR_FILE"

    // ADDITIONAL INFO
    const val TABLE_NAME_ADDITIONAL_INFO = "additional_info"
    const val COLUMN_ADDITIONAL_INFO_ID = "id"
    /**
     * Like category and tag, an additional info row carries the request pair. That pair is part of
     * its key, so the same info id can repeat once per purchase request.
     */
    const val COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_ID = "purchase_request_id"
    const val COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_LOCAL_ID = "purchase_request_local_id"
    const val COLUMN_ADDITIONAL_INFO_VALUE = "value"
    const val COLUMN_ADDITIONAL_INFO_NAME = "name"
    const val COLUMN_ADDITIONAL_INFO_TYPE = "type"
    const val COLUMN_ADDITIONAL_INFO_PLACEHOLDER = "placeholder"
    const val COLUMN_ADDITIONAL_INFO_IS_MANDATORY = "is_mandatory"

    /**
     * is_mandatory is INTEGER, so a Boolean is stored as a number. value, type and placeholder are
     * all TEXT whatever kind of value they describe.
     */
    const val CREATE_DATABASE_ADDITIONAL_INFO = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_ADDITIONAL_INFO " +
            " ($COLUMN_ADDITIONAL_INFO_ID  INTEGER, $COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_ID  INTEGER, $COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_LOCAL_ID  INTEGER," +
            " $COLUMN_ADDITIONAL_INFO_VALUE  TEXT, $COLUMN_ADDITIONAL_INFO_NAME  TEXT, $COLUMN_ADDITIONAL_INFO_TYPE  TEXT, $COLUMN_ADDITIONAL_INFO_PLACEHOLDER  TEXT," +
            " $COLUMN_ADDITIONAL_INFO_IS_MANDATORY  INTEGER, PRIMARY KEY ($COLUMN_ADDITIONAL_INFO_ID ," +
            "$COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_ID ,$COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_LOCAL_ID ) )"
    const val DROP_DATABASE_ADDITIONAL_INFO = "DROP TABLE IF EXISTS $TABLE_NAME_ADDITIONAL_INFO"
    const val DELETE_DATABASE_ADDITIONAL_INFO ="DELETE FROM $TABLE_NAME_ADDITIONAL_INFO"

    // CLAIMER BUDGET
    const val TABLE_NAME_CLAIMER_BUDGET = "claimer_budget"
    /**
     * This table has no purchase request columns, and its key is id alone. Each budget id
     * therefore has at most one row.
     */
    const val COLUMN_CLAIMER_BUDGET_ID = "id"
    const val COLUMN_CLAIMER_BUDGET_NAME = "name"
    const val COLUMN_CLAIMER_BUDGET_AMOUNT = "amount"
    const val COLUMN_CLAIMER_BUDGET_USED = "used"
    const val COLUMN_CLAIMER_BUDGET_REMAINING = "remaining"
    const val COLUMN_CLAIMER_BUDGET_ICON = "icon"

    /**
     * The schema holds amount, used and remaining as three separate DOUBLE columns. Nothing in the
     * SQL computes one of them from the others, so each is stored exactly as written.
     */
    const val CREATE_DATABASE_CLAIMER_BUDGET = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_CLAIMER_BUDGET " +
        " (" +
        "$COLUMN_CLAIMER_BUDGET_ID  INTEGER, $COLUMN_CLAIMER_BUDGET_NAME  TEXT, $COLUMN_CLAIMER_BUDGET_AMOUNT  DOUBLE, $COLUMN_CLAIMER_BUDGET_USED  DOUBLE," +
        " $COLUMN_CLAIMER_BUDGET_REMAINING  DOUBLE, $COLUMN_CLAIMER_BUDGET_ICON  TEXT, PRIMARY KEY ( $COLUMN_CLAIMER_BUDGET_ID ) )"
    const val DROP_DATABASE_CLAIMER_BUDGET = "DROP TABLE IF EXISTS $TABLE_NAME_CLAIMER_BUDGET"
    const val DELETE_DATABASE_CLAIMER_BUDGET ="DELETE FROM $TABLE_NAME_CLAIMER_BUDGET"

    // PICKER CATEGORY
    const val TABLE_NAME_PICKER_CATEGORY = "picker_category"
    /**
     * Like claimer_budget, this table is keyed by id alone and has no purchase request columns.
     * Each category id therefore appears at most once here, unlike the category table above.
     */
    const val COLUMN_PICKER_CATEGORY_ID = "id"
    const val COLUMN_PICKER_CATEGORY_NAME ="name"
    const val COLUMN_PICKER_CATEGORY_ICON ="icon"
    /**
     * Stored as INTEGER, so the flag is written as a number.
     */
    const val COLUMN_PICKER_CATEGORY_IS_HAVE_VENDOR ="is_have_vendor"

    const val CREATE_DATABASE_PICKER_CATEGORY = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_PICKER_CATEGORY " +
            " (" +
            "$COLUMN_PICKER_CATEGORY_ID  INTEGER, $COLUMN_PICKER_CATEGORY_NAME  TEXT, $COLUMN_PICKER_CATEGORY_ICON  TEXT, $COLUMN_PICKER_CATEGORY_IS_HAVE_VENDOR  INTEGER, PRIMARY KEY ( $COLUMN_PICKER_CATEGORY_ID ) )"
    const val DROP_DATABASE_PICKER_CATEGORY = "DROP TABLE IF EXISTS $TABLE_NAME_PICKER_CATEGORY"
    const val DELETE_DATABASE_PICKER_CATEGORY ="DELETE FROM $TABLE_NAME_PICKER_CATEGORY"

    // PICKER TAG
    const val TABLE_NAME_PICKER_TAG = "picker_tag"
    const val COLUMN_PICKER_TAG_ID = "id"
    /**
     * Together with id, this column forms the key below. The same tag id can therefore appear once
     * under each category.
     */
    const val COLUMN_PICKER_TAG_CATEGORY_ID = "category_id"
    const val COLUMN_PICKER_TAG_NAME ="name"
    const val COLUMN_PICKER_TAG_RELATION_ID  = "relation_id"
    const val COLUMN_PICKER_TAG_BUDGET  = "budget"
    const val COLUMN_PICKER_TAG_USED  = "used"
    const val COLUMN_PICKER_TAG_REMAINING  = "remaining"

    /**
     * The columns are created in the order budget, used, remaining. ALL_COLUMN_PICKER_TAG lists
     * them as budget, remaining, used.
     */
    const val CREATE_DATABASE_PICKER_TAG = "CREATE TABLE IF NOT EXISTS $TABLE_NAME_PICKER_TAG " +
            " (" +
            "$COLUMN_PICKER_TAG_ID  INTEGER, $COLUMN_PICKER_TAG_CATEGORY_ID  INTEGER, $COLUMN_PICKER_TAG_NAME  TEXT, $COLUMN_PICKER_TAG_RELATION_ID  INTEGER, $COLUMN_PICKER_TAG_BUDGET  DOUBLE, $COLUMN_PICKER_TAG_USED  DOUBLE, " +
            "$COLUMN_PICKER_TAG_REMAINING  DOUBLE, PRIMARY KEY ( $COLUMN_PICKER_TAG_ID ,$COLUMN_PICKER_TAG_CATEGORY_ID ) )"
    const val DROP_DATABASE_PICKER_TAG = "DROP TABLE IF EXISTS $TABLE_NAME_PICKER_TAG"
    const val DELETE_DATABASE_PICKER_TAG ="DELETE FROM $TABLE_NAME_PICKER_TAG"

    @JvmField
    val ALL_COLUMN_PURCHASE_REQUEST = arrayOf(
            COLUMN_PURCHASE_REQUEST_ID,
            COLUMN_PURCHASE_REQUEST_LOCAL_ID,
            COLUMN_PURCHASE_REQUEST_NAME,
            COLUMN_PURCHASE_REQUEST_STATUS,
            COLUMN_PURCHASE_REQUEST_DATE_TIME,
            COLUMN_PURCHASE_REQUEST_NOTES,
            COLUMN_PURCHASE_REQUEST_NUMBERING_NAME,
            COLUMN_PURCHASE_REQUEST_STATUS_SEND,
            COLUMN_PURCHASE_REQUEST_IS_DELETE,
            COLUMN_PURCHASE_REQUEST_PROCUREMENT_PRICE,
            COLUMN_PURCHASE_REQUEST_APPROVER_STATUS
    )

    /**
     * Lists the same five columns in the same order as the CREATE statement.
     */
    @JvmField
    val ALL_COLUMN_CATEGORY = arrayOf(
                    COLUMN_CATEGORY_ID,
                    COLUMN_CATEGORY_PURCHASE_REQUEST_ID,
                    COLUMN_CATEGORY_PURCHASE_REQUEST_LOCAL_ID,
                    COLUMN_CATEGORY_NAME,
                    COLUMN_CATEGORY_ICON
    )

    /**
     * Has the same nine columns as the tag table, but budget, remaining and used come in reverse
     * of their CREATE order.
     */
    @JvmField
    val ALL_COLUMN_TAG = arrayOf(
                    COLUMN_TAG_ID,
                    COLUMN_TAG_CATEGORY_ID,
                    COLUMN_TAG_PURCHASE_REQUEST_ID,
                    COLUMN_TAG_PURCHASE_REQUEST_LOCAL_ID,
                    COLUMN_TAG_NAME,
                    COLUMN_TAG_RELATION_ID,
                    COLUMN_TAG_BUDGET,
                    COLUMN_TAG_REMAINING,
                    COLUMN_TAG_USED
    )

    /**
     * Contains all 23 item columns, in an order that differs from CREATE. For example, rate is the
     * eighth table column but the seventeenth entry here. Reading by name rather than by index
     * avoids relying on either order.
     */
    @JvmField
    val ALL_COLUMN_ITEM = arrayOf(
                    COLUMN_ITEM_ID,
                    COLUMN_CATALOG_ITEM_ID,
                    COLUMN_ITEM_LOCAL_ID,
                    COLUMN_ITEM_PURCHASE_REQUEST_ID,
                    COLUMN_ITEM_PURCHASE_REQUEST_LOCAL_ID,
                    COLUMN_ITEM_NAME,
                    COLUMN_ITEM_QUANTITY,
                    COLUMN_ITEM_UNIT_ID,
                    COLUMN_ITEM_UNIT_NAME,
                    COLUMN_ITEM_VAT,
                    COLUMN_ITEM_STATUS,
                    COLUMN_ITEM_IS_DELETE,
                    COLUMN_ITEM_ITEM_PRICE,
                    COLUMN_ITEM_APPROVER_STATUS,
                    COLUMN_ITEM_QUANTITY_PURCHASED,
                    COLUMN_ITEM_REQUESTED_QUANTITY,
                    COLUMN_ITEM_RATE,
                    COLUMN_ITEM_DESCRIPTION,
                    COLUMN_ITEM_QUANTITY_APPROVED,
                    COLUMN_ITEM_QUANTITY_CANCELLED,
                    COLUMN_ITEM_QUANTITY_CLOSED,
                    COLUMN_ITEM_QUANTITY_REJECTED,
                    COLUMN_ITEM_COST_CENTER
    )

    /**
     * The six columns appear in the same order as in CREATE.
     */
    @JvmField
    val ALL_COLUMN_ITEM_FILE = arrayOf(
                    COLUMN_ITEM_FILE_ID,
                    COLUMN_ITEM_FILE_LOCAL_ID,
                    COLUMN_ITEM_FILE_ITEM_ID,
                    COLUMN_ITEM_FILE_ITEM_LOCAL_ID,
                    COLUMN_ITEM_FILE_FILE_URL,
                    COLUMN_ITEM_FILE_IS_DELETE
    )

    /**
     * Contains all 39 vendor columns. It follows the CREATE order except that url and store_name
     * come before description here.
     */
    @JvmField
    val ALL_COLUMN_VENDOR = arrayOf(
                    COLUMN_VENDOR_ID,
                    COLUMN_VENDOR_CATALOG_VENDOR_ID,
                    COLUMN_VENDOR_LOCAL_ID,
                    COLUMN_VENDOR_ITEM_ID,
                    COLUMN_VENDOR_ITEM_LOCAL_ID,
                    COLUMN_VENDOR_ITEM_CONNECT_ID,
                    COLUMN_VENDOR_RELATION_ID,
                    COLUMN_VENDOR_PRICING_ID,
                    COLUMN_VENDOR_NAME,
                    COLUMN_VENDOR_IS_DELETE,
                    COLUMN_VENDOR_PRICE,
                    COLUMN_VENDOR_VENDOR_PRICE,
                    COLUMN_VENDOR_CURRENCY,
                    COLUMN_VENDOR_RATE,
                    COLUMN_VENDOR_PURCHASE_QUANTITY,
                    COLUMN_VENDOR_COMPANY_PRICE,
                    COLUMN_VENDOR_IS_SELECTED,
                    COLUMN_VENDOR_IS_VERIFIED,
                    COLUMN_VENDOR_SELECTED_BY,
                    COLUMN_VENDOR_EMAIL,
                    COLUMN_VENDOR_ADDRESS,
                    COLUMN_VENDOR_PHONE,
                    COLUMN_VENDOR_URL,
                    COLUMN_VENDOR_STORE_NAME,
                    COLUMN_VENDOR_DESCRIPTION,
                    COLUMN_VENDOR_DISCOUNT_VALUE,
                    COLUMN_VENDOR_DISCOUNT_UNIT_ID,
                    COLUMN_VENDOR_DISCOUNT_UNIT_NAME,
                    COLUMN_VENDOR_CODE,
                    COLUMN_VENDOR_CITY,
                    COLUMN_VENDOR_LOCATION_CODE,
                    COLUMN_VENDOR_POST_CODE,
                    COLUMN_VENDOR_FAX_NO,
                    COLUMN_VENDOR_CONTACT_NAME,
                    COLUMN_VENDOR_VALUE_VAT,
                    COLUMN_VENDOR_TAX_IDENTIFICATION_NUMBER,
                    COLUMN_VENDOR_IS_VAT,
                    COLUMN_VENDOR_TYPE,
                    COLUMN_VENDOR_PAYMENT_TERM
    )

    /**
     * The six columns appear in the same order as in CREATE.
     */
    @JvmField
    val ALL_COLUMN_VENDOR_FILE = arrayOf(
                    COLUMN_VENDOR_FILE_ID,
                    COLUMN_VENDOR_FILE_LOCAL_ID,
                    COLUMN_VENDOR_FILE_VENDOR_ID,
                    COLUMN_VENDOR_FILE_VENDOR_LOCAL_ID,
                    COLUMN_VENDOR_FILE_FILE_URL,
                    COLUMN_VENDOR_FILE_IS_DELETE
    )

    /**
     * The six columns appear in the same order as in CREATE.
     */
    @JvmField
    val ALL_COLUMN_CLAIMER_BUDGET = arrayOf(
                COLUMN_CLAIMER_BUDGET_ID,
                COLUMN_CLAIMER_BUDGET_NAME,
                COLUMN_CLAIMER_BUDGET_AMOUNT,
                COLUMN_CLAIMER_BUDGET_USED,
                COLUMN_CLAIMER_BUDGET_REMAINING,
                COLUMN_CLAIMER_BUDGET_ICON
    )

    /**
     * The four columns appear in the same order as in CREATE.
     */
    @JvmField
    val ALL_COLUMN_PICKER_CATEGORY = arrayOf(
                    COLUMN_PICKER_CATEGORY_ID,
                    COLUMN_PICKER_CATEGORY_NAME,
                    COLUMN_PICKER_CATEGORY_ICON,
                    COLUMN_PICKER_CATEGORY_IS_HAVE_VENDOR
    )


    /**
     * remaining precedes used here, the reverse of the picker_tag CREATE order.
     */
    @JvmField
    val ALL_COLUMN_PICKER_TAG = arrayOf(
                    COLUMN_PICKER_TAG_ID,
                    COLUMN_PICKER_TAG_CATEGORY_ID,
                    COLUMN_PICKER_TAG_NAME,
                    COLUMN_PICKER_TAG_RELATION_ID,
                    COLUMN_PICKER_TAG_BUDGET,
                    COLUMN_PICKER_TAG_REMAINING,
                    COLUMN_PICKER_TAG_USED
    )

    /**
     * value and name come right after id here, while in CREATE they follow the request pair.
     * Positional reads on a cursor from this projection must use this order.
     */
    @JvmField
    val ALL_COLUMN_ADDITIONAL_INFO = arrayOf(
                    COLUMN_ADDITIONAL_INFO_ID,
                    COLUMN_ADDITIONAL_INFO_VALUE,
                    COLUMN_ADDITIONAL_INFO_NAME,
                    COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_ID,
                    COLUMN_ADDITIONAL_INFO_PURCHASE_REQUEST_LOCAL_ID,
                    COLUMN_ADDITIONAL_INFO_TYPE,
                    COLUMN_ADDITIONAL_INFO_PLACEHOLDER,
                    COLUMN_ADDITIONAL_INFO_IS_MANDATORY
    )
}
