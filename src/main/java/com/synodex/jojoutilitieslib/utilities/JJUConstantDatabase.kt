/*
 * Holds one column-name array for each utilities-database table, passed as query projections.
 * @JvmField exposes each array to Java as a static field, read without a getter.
 */
package com.synodex.jojoutilitieslib.utilities

/**
 * The columns of each table of the utilities database (created by JJUUtilitiesDatabaseManager),
 * in table order. The values classes query with these and read every column they list.
 */
object JJUConstantDatabase {

    /**
     * Thirteen user columns. "birthday" and "birth_of_date" are separate columns.
     */
    @JvmField
    val ALL_COLUMN_USER = arrayOf(
            "token", "first_name", "last_name", "gender", "email", "phone_number", "birthday",
            "photo_url", "is_married", "place_of_birth", "birth_of_date", "identity_number",
            "profile_lock"
    )

    /**
     * Unlike user, property, location and company, this table's key column is passport_token
     * rather than token.
     */
    @JvmField
    val ALL_COLUMN_PASSPORT = arrayOf(
            "passport_token", "passport_number", "passport_issuing", "passport_issuing_date",
            "passport_expirity_date", "passport_nationality", "passport_country_id",
            "passport_issuing_id"
    )

    @JvmField
    val ALL_COLUMN_PROPERTY = arrayOf(
            "token", "currency", "language", "monthly_salary_date", "rate_deposit", "rate_bond",
            "rate_stock", "reminder", "power_user"
    )

    /**
     * A token plus the two coordinates.
     */
    @JvmField
    val ALL_COLUMN_LOCATION = arrayOf("token", "lat", "lng")

    @JvmField
    val ALL_COLUMN_COMPANY = arrayOf(
            "token", "id", "name", "group_id", "group_name", "approval_id", "currency",
            "budget_date", "employee_id", "bank_account_owner", "bank_account_number",
            "bank_account_name", "bank_account_branch", "splash_url", "join_date", "position",
            "team", "employee_status", "employee_type", "employee_code"
    )

    /**
     * There is no token column. The names match the fields of the currency list in the
     * URL_GET_CURRENCY response.
     */
    @JvmField
    val ALL_COLUMN_CURRENCY = arrayOf("code", "name", "symbol", "iso", "rate")

    /**
     * Notification rows have no token column and are keyed by id.
     */
    @JvmField
    val ALL_COLUMN_NOTIFICATION = arrayOf(
            "id", "type", "message", "data_id", "is_read", "date", "reference_id", "type_name"
    )
}
