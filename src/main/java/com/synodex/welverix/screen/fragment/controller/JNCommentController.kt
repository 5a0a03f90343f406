/*
 * Builds a fixed list of three title models and hands it to the comment fragment on construction.
 * Only the middle model has text and starts active. setActiveText later moves the active flag.
 */
package com.synodex.welverix.screen.fragment.controller

import com.synodex.welverix.screen.fragment.JNCommentFragment
import com.synodex.jojoutilitieslib.model.JJUTitleModel

class JNCommentController(val fragment: JNCommentFragment){
    private val titleModels = ArrayList<JJUTitleModel>()

    init {
        setUpTitleList()
        fragment.setUpTitleList(titleModels)
    }

    /**
     * Clears every flag, then sets the flag at position, so exactly one model stays active. The
     * position must be 0 to 2, or the list access throws IndexOutOfBoundsException.
     */
    fun setActiveText(position: Int){
        for(titleModel in titleModels){
            titleModel.setActive(false)
        }
        titleModels[position].setActive(true)
    }

    private fun setUpTitleList(){
        titleModels.add(JJUTitleModel("", false))
        titleModels.add(JJUTitleModel("Cash Advance", true))
        titleModels.add(JJUTitleModel("", false))
    }
}
