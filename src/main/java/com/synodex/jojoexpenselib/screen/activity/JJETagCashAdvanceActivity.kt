/*
 * Edits the list of tags for a cash advance. Each row offers delete, change-tag and
 * change-currency actions, and the screen has add-more and submit buttons. Unlike the sibling
 * screens, the controller here is a lazily built single instance, and castedController only casts
 * it on each read. Setup sets the title and then hands off to the controller. configureTagList and
 * updateAddMoreButtonView are how the list and the add-more button get shaped. Activity results
 * are passed to the controller after the base class has seen them.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJETagCashAdvanceController
import com.synodex.jojoexpenselib.support.adapter.JJETagCashAdvanceAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJETagCashAdvanceAdapterListener
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJETagCashAdvanceActivity : JJEBaseActivity() {
    /**
     * Only configureTagList sets this. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: JJETagCashAdvanceAdapter

    @BindView(R.id.titleTextView)
    lateinit var titleTextView: JJUTextView

    @BindView(R.id.tagRecyclerView)
    lateinit var tagRecyclerView: RecyclerView

    @BindView(R.id.addMoreTagsButton)
    lateinit var addMoreTagsButton: JJUButton

    @BindView(R.id.submitButton)
    lateinit var submitButton: JJUButton

    /**
     * Each row action passes the row's model rather than its position, so the controller acts on
     * the model directly.
     */
    private val adapterListener: JJETagCashAdvanceAdapterListener =
        object : JJETagCashAdvanceAdapterListener {
            override fun onClickDelete(model: JJETagCashAdvanceModel) {
                castedController.onDeleteClick(model)
            }

            override fun onClickChangeTag(model: JJETagCashAdvanceModel) {
                castedController.onChangeTagClick(model)
            }

            override fun onClickChangeCurrency(model: JJETagCashAdvanceModel) {
                castedController.onChangeCurrencyClick(model)
            }
        }

    /**
     * by lazy gives one controller for the life of the activity, so any state it holds carries
     * across clicks and activity results.
     */
    override val controller: JJEBaseController by lazy {
        JJETagCashAdvanceController(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_tag_cash_advance
    }

    private val castedController: JJETagCashAdvanceController
        get() = controller as JJETagCashAdvanceController

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        titleTextView.text = getString(R.string.title_tag_cash_advance)
        castedController.initiateDefaultValue()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded after super, so the base class sees it first. The controller
        // receives every request code without filtering.
        castedController.onActivityResult(requestCode, resultCode, data)
    }

    @OnClick(R.id.backButton)
    internal fun onBackClicked() {
        onBackPressed()
    }

    @OnClick(R.id.addMoreTagsButton)
    internal fun onAddMoreClicked() {
        castedController.onClickAddMore()
    }

    @OnClick(R.id.submitButton)
    internal fun onSubmitClicked() {
        castedController.onClickSubmit()
    }

    fun configureTagList(
        tagCashAdvanceModelList: List<JJETagCashAdvanceModel>,
        cashAdvanceCurrencyModel: JJUCurrencyModel
    ) {
        // A new adapter is built on each call and replaces the old one, so refreshing the rows
        // means calling this again. The cash-advance currency is handed to the adapter along with
        // the rows.
        adapter = JJETagCashAdvanceAdapter(
            this, tagCashAdvanceModelList, adapterListener,
            cashAdvanceCurrencyModel
        )
        // A one-column vertical grid, which lays the rows out like a plain vertical list.
        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        tagRecyclerView.adapter = adapter
        tagRecyclerView.layoutManager = layoutManager
    }

    fun updateAddMoreButtonView(isHidden: Boolean) {
        if (isHidden) {
            // GONE rather than INVISIBLE, so the hidden button also gives up its space in the
            // layout.
            addMoreTagsButton.visibility = View.GONE
        } else {
            addMoreTagsButton.visibility = View.VISIBLE
        }
    }

}
