/*
 * Gson-mapped transaction id plus an Int type, written under the JSON key "package".
 */
package com.synodex.jojoexpenselib.model

import com.google.gson.annotations.SerializedName

data class JJEListApproverRequestModel(
        @SerializedName("transaction_id") var transactionId:Long,
        @SerializedName("package") var type:Int
)
