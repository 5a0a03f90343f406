/*
 * Paging and search parameters; defaults give empty query, page zero, non-ascending.
 */
package com.synodex.jojoformlib.manager.connection.request

data class JJFPaginationModel (
    val column: String,
    val query: String = "",
    val limit: Int = 0,
    val page: Int = 0,
    val ascending: Boolean = false
)
