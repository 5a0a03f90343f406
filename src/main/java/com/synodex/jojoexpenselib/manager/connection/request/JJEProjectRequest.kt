/*
 * Gson request body carrying a nullable user company id, serialized as user_company_id.
 */
package com.synodex.jojoexpenselib.manager.connection.request

import com.google.gson.annotations.SerializedName

data class JJEProjectRequest(
        @SerializedName("user_company_id")
        val userCompanyId : Long? = 0
)
