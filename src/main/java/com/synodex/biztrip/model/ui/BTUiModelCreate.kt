/*
 * Holds trip form state: display flags, a fixed id and status, and a mutable list of BTListAdapter
 * items.
 */
package com.synodex.biztrip.model.ui

import java.util.ArrayList

class BTUiModelCreate (
    var isFromResubmit : Boolean = false,
    var isShowSearchButton : Boolean = false,
    var isShowAdditionalJourney : Boolean = false,
    var isEditable: Boolean = true,
    val id: Long = 0,
    val status : String = "",
    var listUiTrip: MutableList<BTListAdapter> = ArrayList())
