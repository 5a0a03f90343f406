package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

/**
 * One project code of GET_PROJECT_CODE; Gson leaves an empty name when "project_code_name" is absent.
 */
class BTProjectCodeModel(
        @SerializedName("project_code_name")
        var projectCodeName: String = ""
)
