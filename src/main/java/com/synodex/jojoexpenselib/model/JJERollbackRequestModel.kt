/*
 * Rollback request body for Gson in which all four fields have no defaults and must be given; the
 * JSON key "package" maps to type.
 */
package com.synodex.jojoexpenselib.model

import com.google.gson.annotations.SerializedName

data class JJERollbackRequestModel (

    @SerializedName(value = "transaction_id")
    var transactionId: Long,

    @SerializedName(value = "package")
    var type: Int,

    @SerializedName(value = "user_cms_id")
    var userCmsId: Long,

    @SerializedName(value = "note")
    var note: String
)
