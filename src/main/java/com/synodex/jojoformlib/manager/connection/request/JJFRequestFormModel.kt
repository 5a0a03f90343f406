/*
 * Request body wrapping one pagination model.
 */
package com.synodex.jojoformlib.manager.connection.request

data class JJFRequestFormModel(
        val pagination: JJFPaginationModel
){
    /**
     * The given id becomes the column; every other pagination field keeps its default.
     */
    constructor(id: String): this(
            pagination = JJFPaginationModel(
                    column = id
            )
    )
}
