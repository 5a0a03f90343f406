/*
 * Rollback record that Gson maps by the snake_case keys shown; the JSON key "package" fills type,
 * and every field defaults to zero or false.
 */
package com.synodex.jojoexpenselib.model

import com.google.gson.annotations.SerializedName

data class JJERollbackModel (
    @SerializedName(value = "transaction_id")
    var transactionId: Long = 0,

    @SerializedName(value = "package")
    var type: Int = 0,

    @SerializedName(value = "company_cms_id")
    var companyCmsId: Long = 0,

    @SerializedName(value = "status_change")
    var statusChange: Boolean = false
)
