package com.synodex.jojoutilitieslib.model

/**
 * The raw answer of a synchronous request: the body and the HTTP status code (0 when no answer
 * came). Destructured by position as (response, statusCode).
 */
data class JJUConnectionModel(
    val response: String,
    val statusCode: Int
) {
    val responseBody: String
        get() = response
}
