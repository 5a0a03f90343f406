/*
 * Transaction payload whose properties Gson maps to the snake_case JSON keys named in each
 * annotation.
 */
package com.synodex.jojoformlib.manager.connection.request

import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.model.JJUAdditionalDataModel

data class JJFTransactionRequestModel(
        @SerializedName("name")
        val name: String,
        @SerializedName("offline_created_date")
        val offlineCreatedDate: Long,
        @SerializedName("timezone")
        val timezone: String,
        @SerializedName("local_id")
        val localId: Long,
        @SerializedName("form_id")
        val formId: Long,
        @SerializedName("additional_data")
        val additionalData : List<JJUAdditionalDataModel>
)
