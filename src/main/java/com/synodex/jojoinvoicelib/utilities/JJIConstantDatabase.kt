/*
 * Defines the SQLite schema of the invoice library as compile-time constants: the database name
 * and version, table and column names, per-table column arrays, and the CREATE and DROP statements
 * built from those names. Vendor and pic rows have a single integer key, while invoice, item,
 * taxes and photos rows are keyed by a server id together with a local id. Each child row points
 * at its parent through both ids: items carry both invoice ids, and taxes and photos carry both
 * item ids. The CREATE statements use IF NOT EXISTS and the DROP statements use IF EXISTS, so each
 * can be run whether or not the table is already there.
 */
package com.synodex.jojoinvoicelib.utilities

import kotlin.jvm.JvmField

object JJIConstantDatabase {
    /**
     * Schema version number kept next to the statements below. Because every CREATE uses IF NOT
     * EXISTS, editing a table definition here leaves an existing table unchanged, and the new
     * layout only appears after that table is dropped and created again.
     */
    const val DATABASE_VERSION = 202
    const val DATABASE_NAME = "jojoinvoice.db"
    const val TABLE_NAME_VENDOR = "vendor"
    const val TABLE_NAME_PIC = "pic"
    const val TABLE_NAME_INVOICE = "invoice"
    const val TABLE_NAME_ITEMS = "item"
    const val TABLE_NAME_TAXES = "taxes"
    const val TABLE_NAME_PHOTOS = "photos"

    const val COLUMN_VENDOR_ID = "vendor_id"
    const val COLUMN_VENDOR_NAME = "vendor_name"
    const val COLUMN_VENDOR_NOTES = "vendor_notes"
    const val COLUMN_VENDOR_ADDRESS = "vendor_address"

    const val COLUMN_PIC_ID = "pic_id"
    const val COLUMN_PIC_NAME = "pic_name"
    const val COLUMN_PIC_EMAIL = "pic_email"
    const val COLUMN_PIC_PHONE = "pic_phone"
    const val COLUMN_PIC_JOB_TITLE = "pic_job_title"

    const val COLUMN_INVOICE_ID = "invoice_id"
    /**
     * Second half of the invoice key. A row is identified by the pair (invoice_id,
     * invoice_local_id), not by either column alone.
     */
    const val COLUMN_INVOICE_LOCAL_ID = "invoice_local_id"
    const val COLUMN_INVOICE_VENDOR_ID = "invoice_vendor_id"
    const val COLUMN_INVOICE_PIC_ID = "invoice_pic_id"
    const val COLUMN_INVOICE_NUMBER = "invoice_number"
    const val COLUMN_INVOICE_TITLE = "invoice_title"
    const val COLUMN_INVOICE_CREATE_DATE = "invoice_create_date"
    const val COLUMN_INVOICE_VALID_DATE = "invoice_valid_date"
    const val COLUMN_INVOICE_STATUS = "invoice_status"
    const val COLUMN_INVOICE_NOTES = "invoice_notes"
    const val COLUMN_INVOICE_APPROVAL_NOTES = "invoice_approval_notes"
    const val COLUMN_INVOICE_STATUS_SEND = "invoice_status_send"

    const val COLUMN_ITEM_ID = "item_id"
    const val COLUMN_ITEM_LOCAL_ID = "item_local_id"
    const val COLUMN_ITEM_NAME = "item_name"
    const val COLUMN_ITEM_PRICE_UNIT = "item_price_unit"
    const val COLUMN_ITEM_UNIT = "item_unit"
    const val COLUMN_ITEM_DETAILS = "item_details"
    /**
     * Items point at their invoice through both this column and COLUMN_ITEM_INVOICE_LOCAL_ID,
     * mirroring the invoice's two-part key.
     */
    const val COLUMN_ITEM_INVOICE_ID = "item_invoice_id"
    const val COLUMN_ITEM_INVOICE_LOCAL_ID = "item_invoice_local_id"

    const val COLUMN_TAXES_ID = "taxes_id"
    const val COLUMN_TAXES_LOCAL_ID = "taxes_local_id"
    const val COLUMN_TAXES_NAME = "taxes_name"
    const val COLUMN_TAXES_PERCENTAGE = "taxes_percentage"
    const val COLUMN_TAXES_ITEM_ID = "taxes_item_id"
    const val COLUMN_TAXES_ITEM_LOCAL_ID = "taxes_item_local_id"
    /**
     * Unlike the other column names, this one has no "taxes_" prefix, so a search for that prefix
     * will not find it.
     */
    const val COLUMN_TAXES_IS_SELECTED = "is_selected"

    const val COLUMN_PHOTOS_ID = "photos_id"
    const val COLUMN_PHOTOS_LOCAL_ID = "photos_local_id"
    const val COLUMN_PHOTOS_ITEM_ID = "photos_item_id"
    const val COLUMN_PHOTOS_ITEM_LOCAL_ID = "photos_item_local_id"
    const val COLUMN_PHOTOS_URL = "photos_url"

    @JvmField
    val ALL_COLUMN_INVOICE = arrayOf(
        COLUMN_INVOICE_ID, COLUMN_INVOICE_LOCAL_ID, COLUMN_INVOICE_VENDOR_ID, COLUMN_INVOICE_PIC_ID,
        COLUMN_INVOICE_NUMBER, COLUMN_INVOICE_TITLE, COLUMN_INVOICE_CREATE_DATE, COLUMN_INVOICE_VALID_DATE,
        COLUMN_INVOICE_STATUS, COLUMN_INVOICE_NOTES, COLUMN_INVOICE_APPROVAL_NOTES, COLUMN_INVOICE_STATUS_SEND
    )

    @JvmField
    val ALL_COLUMN_VENDOR = arrayOf(
        COLUMN_VENDOR_ID, COLUMN_VENDOR_NAME, COLUMN_VENDOR_NOTES,
        COLUMN_VENDOR_ADDRESS
    )

    @JvmField
    val ALL_COLUMN_PIC = arrayOf(
        COLUMN_PIC_ID, COLUMN_PIC_NAME, COLUMN_PIC_EMAIL,
        COLUMN_PIC_PHONE, COLUMN_PIC_JOB_TITLE
    )

    /**
     * The order here differs from CREATE_DATABASE_ITEM: the invoice local id comes before the
     * invoice id. A cursor built from this array therefore has those two columns swapped compared
     * with the table order, so read them by name or by this array's order.
     */
    @JvmField
    val ALL_COLUMN_ITEM = arrayOf(
        COLUMN_ITEM_ID, COLUMN_ITEM_LOCAL_ID, COLUMN_ITEM_INVOICE_LOCAL_ID, COLUMN_ITEM_INVOICE_ID,
        COLUMN_ITEM_NAME, COLUMN_ITEM_PRICE_UNIT, COLUMN_ITEM_UNIT, COLUMN_ITEM_DETAILS
    )

    @JvmField
    val ALL_COLUMN_TAXES = arrayOf(
        COLUMN_TAXES_ID, COLUMN_TAXES_LOCAL_ID, COLUMN_TAXES_ITEM_ID, COLUMN_TAXES_ITEM_LOCAL_ID,
        COLUMN_TAXES_NAME, COLUMN_TAXES_PERCENTAGE, COLUMN_TAXES_IS_SELECTED
    )

    @JvmField
    val ALL_COLUMN_PHOTOS = arrayOf(
        COLUMN_PHOTOS_ID, COLUMN_PHOTOS_LOCAL_ID, COLUMN_PHOTOS_ITEM_ID,
        COLUMN_PHOTOS_ITEM_LOCAL_ID, COLUMN_PHOTOS_URL
    )

    /**
     * In SQLite, a single INTEGER PRIMARY KEY column is an alias for the rowid. An insert that
     * leaves vendor_id out gets a new id assigned automatically; the same holds for pic_id.
     */
    const val CREATE_DATABASE_VENDOR = "CREATE TABLE IF NOT EXISTS " +
            "$TABLE_NAME_VENDOR ($COLUMN_VENDOR_ID INTEGER PRIMARY KEY, $COLUMN_VENDOR_NAME TEXT, " +
            "$COLUMN_VENDOR_NOTES TEXT, $COLUMN_VENDOR_ADDRESS TEXT)"

    const val CREATE_DATABASE_PIC = "CREATE TABLE IF NOT EXISTS " +
            "$TABLE_NAME_PIC ($COLUMN_PIC_ID INTEGER PRIMARY KEY, $COLUMN_PIC_NAME TEXT, " +
            "$COLUMN_PIC_EMAIL TEXT, $COLUMN_PIC_PHONE TEXT, $COLUMN_PIC_JOB_TITLE TEXT )"

    /**
     * Composite key: two invoices may share invoice_id as long as their invoice_local_id differs,
     * for example (0, 5) and (0, 6).
     */
    const val CREATE_DATABASE_INVOICE = "CREATE TABLE IF NOT EXISTS " +
            "$TABLE_NAME_INVOICE ($COLUMN_INVOICE_ID INTEGER, $COLUMN_INVOICE_LOCAL_ID INTEGER, " +
            "$COLUMN_INVOICE_VENDOR_ID INTEGER, $COLUMN_INVOICE_PIC_ID INTEGER, " +
            "$COLUMN_INVOICE_NUMBER TEXT, $COLUMN_INVOICE_TITLE TEXT, $COLUMN_INVOICE_CREATE_DATE INTEGER, " +
            "$COLUMN_INVOICE_VALID_DATE INTEGER, $COLUMN_INVOICE_STATUS TEXT, $COLUMN_INVOICE_NOTES TEXT, " +
            "$COLUMN_INVOICE_APPROVAL_NOTES TEXT, $COLUMN_INVOICE_STATUS_SEND TEXT, " +
            "PRIMARY KEY ($COLUMN_INVOICE_ID,$COLUMN_INVOICE_LOCAL_ID))"

    /**
     * The four-column key lets the same item_id and item_local_id appear under different invoices,
     * for example (3, 10, 1, 1) and (3, 11, 1, 1). Price and unit are declared DOUBLE, which
     * SQLite treats as REAL affinity.
     */
    const val CREATE_DATABASE_ITEM = "CREATE TABLE IF NOT EXISTS " +
            "$TABLE_NAME_ITEMS ($COLUMN_ITEM_ID INTEGER, $COLUMN_ITEM_LOCAL_ID INTEGER, " +
            "$COLUMN_ITEM_INVOICE_ID INTEGER, $COLUMN_ITEM_INVOICE_LOCAL_ID INTEGER, " +
            "$COLUMN_ITEM_NAME TEXT, $COLUMN_ITEM_PRICE_UNIT DOUBLE, " +
            "$COLUMN_ITEM_UNIT DOUBLE, $COLUMN_ITEM_DETAILS TEXT, " +
            "PRIMARY KEY ($COLUMN_ITEM_ID,$COLUMN_ITEM_INVOICE_ID,$COLUMN_ITEM_LOCAL_ID,$COLUMN_ITEM_INVOICE_LOCAL_ID))"

    /**
     * The key puts photos_item_id first, which differs from the column order, so the same photo
     * ids can repeat under different items.
     */
    const val CREATE_DATABASE_PHOTOS = "CREATE TABLE IF NOT EXISTS " +
            "$TABLE_NAME_PHOTOS ($COLUMN_PHOTOS_ID INTEGER, $COLUMN_PHOTOS_LOCAL_ID INTEGER, " +
            "$COLUMN_PHOTOS_ITEM_ID INTEGER, $COLUMN_PHOTOS_ITEM_LOCAL_ID INTEGER, " +
            "$COLUMN_PHOTOS_URL TEXT, " +
            "PRIMARY KEY ($COLUMN_PHOTOS_ITEM_ID,$COLUMN_PHOTOS_ID,$COLUMN_PHOTOS_LOCAL_ID,$COLUMN_PHOTOS_ITEM_LOCAL_ID))"

    /**
     * is_selected is an INTEGER column because SQLite has no boolean type. The percentage column
     * is also declared INTEGER.
     */
    const val CREATE_DATABASE_TAXES = "CREATE TABLE IF NOT EXISTS " +
            "$TABLE_NAME_TAXES ($COLUMN_TAXES_ID INTEGER, $COLUMN_TAXES_LOCAL_ID INTEGER, " +
            "$COLUMN_TAXES_ITEM_ID INTEGER, $COLUMN_TAXES_ITEM_LOCAL_ID INTEGER, " +
            "$COLUMN_TAXES_NAME TEXT, $COLUMN_TAXES_PERCENTAGE INTEGER, " +
            "$COLUMN_TAXES_IS_SELECTED INTEGER, " +
            "PRIMARY KEY ($COLUMN_TAXES_ID,$COLUMN_TAXES_LOCAL_ID,$COLUMN_TAXES_ITEM_ID,$COLUMN_TAXES_ITEM_LOCAL_ID))"

    /**
     * No table declares REFERENCES, so these DROP statements can run in any order without
     * foreign-key errors.
     */
    const val DROP_DATABASE_VENDOR = "DROP TABLE IF EXISTS $TABLE_NAME_VENDOR"
    const val DROP_DATABASE_PIC = "DROP TABLE IF EXISTS $TABLE_NAME_PIC"
    const val DROP_DATABASE_INVOICE = "DROP TABLE IF EXISTS $TABLE_NAME_INVOICE"
    const val DROP_DATABASE_ITEMS = "DROP TABLE IF EXISTS $TABLE_NAME_ITEMS"
    const val DROP_DATABASE_PHOTOS = "DROP TABLE IF EXISTS $TABLE_NAME_PHOTOS"
    const val DROP_DATABASE_TAXES = "DROP TABLE IF EXISTS $TABLE_NAME_TAXES"
}
