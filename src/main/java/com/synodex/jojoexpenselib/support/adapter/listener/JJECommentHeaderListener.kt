/*
 * Callbacks from a comment header: sending the entered text, or opening the details.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

interface JJECommentHeaderListener {
    fun onSendCommentClicked(comment: String)
    fun onDetailButtonClicked()
}
