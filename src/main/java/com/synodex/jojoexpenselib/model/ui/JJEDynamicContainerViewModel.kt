/*
 * Plain data holder for one dynamic container entry: labels, nesting layer, value, icon, child
 * flag and disabled flag, with type defaulting to Reimbursement.
 */
package com.synodex.jojoexpenselib.model.ui

data class JJEDynamicContainerViewModel(
    var id: Long = 0,
    var idCategory: Long = 0,
    var title: String = "",
    var placeHolder: String = "",
    var layer: Int = 0,
    var type: String = "Reimbursement",
    var value: String = "",
    var icon: String = "",
    var iconPlaceHolder: String = "",
    var isHaveChild: Boolean = false,
    var isDisable: Boolean = false
)
