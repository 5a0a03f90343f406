/*
 * Carries a project search query and a type flag, whose two named values distinguish secretary
 * from non-secretary searches.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class BTRequestProjectModel(
        @SerializedName("query") val query:String = "",
        @SerializedName("type") val type:Int = 0
){
    companion object{
        const val TYPE_NON_SECRETARY = 1
        const val TYPE_SECRETARY = 2
    }
}
