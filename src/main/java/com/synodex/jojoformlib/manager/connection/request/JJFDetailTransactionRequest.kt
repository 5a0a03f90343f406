/*
 * Payload holding one numeric id; Gson serializes it under the field name.
 */
package com.synodex.jojoformlib.manager.connection.request

data class JJFDetailTransactionRequest(
        val id: Long
)
