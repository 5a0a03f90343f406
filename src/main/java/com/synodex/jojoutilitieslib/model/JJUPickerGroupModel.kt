package com.synodex.jojoutilitieslib.model

/**
 * A collapsible group of a grouped picker: its header text, whether it is expanded
 * (isGroupActive: its items are shown) and the items, of whatever type the picker lists.
 */
class JJUPickerGroupModel(
    var groupName: String = "",
    var isGroupActive: Boolean = false,
    var listModel: List<Any> = listOf()
)
