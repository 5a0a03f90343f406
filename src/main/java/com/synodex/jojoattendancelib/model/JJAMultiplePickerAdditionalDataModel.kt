package com.synodex.jojoattendancelib.model

import com.google.gson.annotations.SerializedName

/**
 * One picked value of a photo or multiple-selection input: the picked choice (code and name) or,
 * for a photo, its path or hosted URL. Until the upload service replaces it, a photo's valueUrl is
 * a local file path.
 */
data class JJAMultiplePickerAdditionalDataModel(
    @SerializedName("id")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("url")
    var valueUrl: String = ""
)
