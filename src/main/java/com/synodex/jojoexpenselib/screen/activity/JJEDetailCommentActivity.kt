/*
 * Shows one transaction's comment thread: a header with its reference id and thread type, a
 * refreshable list of comments that can load more, and a field for typing a new comment. The
 * activity only renders views and forwards events. The controller made in initiateDefaultValue
 * receives lifecycle callbacks, back presses, clicks, and refresh and load-more requests.
 * setUpHeader and setUpListComment fill the header and the list from the models they are given.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.view.View
import android.widget.ImageButton
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEDetailCommentController
import com.synodex.jojoexpenselib.support.adapter.JJECommentAdapter
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJEDetailCommentActivity : JJUBaseAutoActivity() {

    @BindView(R2.id.comment_edittext)                  lateinit var commentEditText: JJUEditText
    @BindView(R2.id.load_more_list_layout)             lateinit var loadMoreListLayout: JJULoadMoreListLayout
    @BindView(R2.id.no_comments_textview)              lateinit var noCommentsTextView: JJUTextView
    @BindView(R2.id.ref_id_textview)                   lateinit var refIdTextView: JJUTextView
    @BindView(R2.id.type_textview)                     lateinit var typeTextView: JJUTextView
    @BindView(R2.id.title_textview)                    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.submit_imagebutton)                lateinit var submitImageButton: ImageButton

    /**
     * Assigned only by setUpListComment, so reading it before that call throws; each later call
     * replaces it with a new adapter.
     */
    lateinit var adapter: JJECommentAdapter
        private set
    private lateinit var controller: JJEDetailCommentController

    /**
     * The listener reads controller only when the list fires a callback, so creating this object
     * during construction does not touch the not-yet-assigned controller.
     */
    private val listener: JJULoadMoreListLayoutListener = object : JJULoadMoreListLayoutListener {
        override fun onRefresh() {
            controller.onRefresh()
        }

        override fun onLoadMore() {
            controller.onLoadMore()
        }

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_detail_comment
    }

    override fun initiateDefaultValue() {
        // Every forwarding method reads controller, so this assignment must happen before any
        // lifecycle callback, click or list event reaches them.
        controller = JJEDetailCommentController(this)
        titleTextView.setText(R.string.detail_comment)
        submitImageButton.visibility = View.GONE
    }

    /**
     * super is not called, so system back closes the screen only if the controller does so; the
     * back icon below skips the controller and calls the framework handler directly.
     */
    override fun onBackPressed() {
        controller.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onPause() {
        super.onPause()
        controller.onPause()
    }

    @OnClick(R2.id.back_icon)
    internal fun onBackIconPressed() {
        super.onBackPressed()
    }

    @OnClick(R2.id.button_detail)
    internal fun onButtonDetailClicked() {
        controller.onDetailButtonClicked()
    }

    @OnClick(R2.id.comment_button)
    internal fun onCommentClicked() {
        // The raw text is passed on, possibly empty, with no trimming or checks here.
        controller.onSendCommentClicked(commentEditText.text.toString())
    }

    fun setUpHeader(model: JJEThreadCommentModel) {
        // The label and id are joined with one space, so a label L and transactionId 42 give "L
        // 42".
        val refId = "${getString(R.string.ref_id)} ${model.transactionId}"
        refIdTextView.text = refId

        JJEUIHelper.generateThreadType(this, model.type, typeTextView)
    }

    fun setUpListComment(listComment: List<JJECommentModel>) {
        // Each call builds a fresh adapter over the given list and hands it to the layout together
        // with the refresh and load-more listener.
        adapter = JJECommentAdapter(listComment)
        loadMoreListLayout.configureList(adapter, listener)
    }
}
