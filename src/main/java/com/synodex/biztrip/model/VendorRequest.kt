/*
 * Gson-serialized paging, sorting and search parameters for a vendor query, defaulting to page 1,
 * column "id", ascending false and limit 0.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class VendorRequest(
    @SerializedName("limit") val limit : Int = 0,
    @SerializedName("page") val page : Int = 1,
    @SerializedName("column") val column : String = "id",
    @SerializedName("ascending") val ascending : Boolean = false,
    @SerializedName("query") val query : String = ""
)
