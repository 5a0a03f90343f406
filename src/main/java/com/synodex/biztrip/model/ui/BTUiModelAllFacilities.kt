/*
 * Groups facility names under one category with an integer icon.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelAllFacilities(
        val categoryId: Long,
        val icon: Int,
        val categoryName: String,
        val listFacilities: MutableList<String>,
        var isShowContent: Boolean = true
)
