/*
 * Pairs a list of tagging entries with a flag for disabling their view.
 */
package com.synodex.jojoexpenselib.model

data class JJETagPersonModelView(val isDisableView : Boolean = false, val dataList : MutableList<JJETaggingModel> = ArrayList())
