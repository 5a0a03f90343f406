package com.synodex.jojoutilitieslib.manager.connection.response

/**
 * The gateway envelope `{"error": false, "message": "...", "data": ...}`, decoded by Gson with a
 * TypeToken that names T.
 */
class JJUConnectionResponse<T>(
        val error: Boolean,
        val message: String?,
        val data: T
)
