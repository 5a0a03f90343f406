/*
 * Request body wrapping pagination for a page of transactions.
 */
package com.synodex.jojoformlib.manager.connection.request

data class JJFRequestTransactionModel(
        val pagination: JJFPaginationModel
){
        /**
         * Fixes column "id" and a limit of 10, so only the page varies; the query stays empty and
         * ascending stays false.
         */
        constructor(page: Int): this(
                pagination = JJFPaginationModel(
                        column = "id",
                        limit = 10,
                        page = page
                )
        )
}
