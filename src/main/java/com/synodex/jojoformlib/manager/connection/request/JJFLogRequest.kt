/*
 * Payload holding one numeric id under the explicitly annotated JSON key.
 */
package com.synodex.jojoformlib.manager.connection.request

import com.google.gson.annotations.SerializedName

data class JJFLogRequest(
        @SerializedName("id")
        val id: Long
)
