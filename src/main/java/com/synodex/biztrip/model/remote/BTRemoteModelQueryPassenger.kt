/*
 * Holds paging, sorting and search text for a passenger query, serialized by Gson; only query has
 * no default and must be given.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTRemoteModelQueryPassenger(
        @SerializedName("limit")
        val limit: Int = 0,

        @SerializedName("page")
        val page: Int = 0,

        @SerializedName("column")
        val column: String = "",

        @SerializedName("ascending")
        val ascending: Boolean = false,

        @SerializedName("query")
        val query: String
) {}
