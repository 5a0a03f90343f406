/*
 * Runs a multi-transaction entry screen with two parts: a horizontal menu strip with one entry per
 * model and a view pager whose fragments are built from the same model list. setUpMenuView wires
 * both adapters to listeners that forward menu clicks, deletions, additions, page selections and
 * menu reloads to one cached controller. The submit button also goes to that controller, and the
 * back button finishes the screen. Activity results are passed on to every attached fragment.
 * initiateDefaultValue must run, with the views bound, before any handler touches
 * castedController.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJETransactionPickerController
import com.synodex.jojoexpenselib.support.adapter.JJEExpensePickerFragmentAdapter
import com.synodex.jojoexpenselib.support.adapter.JJEMenuExpensePickerAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEExpensePickerFragmentAdapterListener
import com.synodex.jojoexpenselib.support.adapter.listener.JJEMenuExpensePickerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJETransactionPickerActivity : JJEBaseActivity() {

    @BindView(R2.id.titleTextView)
    lateinit var titleTextView: JJUTextView

    @BindView(R2.id.menuExpenseRecyclerView)
    lateinit var menuRecyclerView: RecyclerView

    @BindView(R2.id.contentFragmentViewPager)
    lateinit var contentViewPager: ViewPager

    lateinit var menuAdapter: JJEMenuExpensePickerAdapter
    lateinit var contentAdapter: JJEExpensePickerFragmentAdapter

    /**
     * Evaluated once, at the end of initiateDefaultValue (the views and intent are needed). getController() makes a new
     * controller on each call, so this one instance is kept and used by every handler below.
     */
    val castedController: JJETransactionPickerController by lazy {
        controller as JJETransactionPickerController }

    /**
     * This is a getter, not a stored field, so every read, from here or from the base class,
     * constructs a fresh JJETransactionPickerController.
     */
    override val controller: JJEBaseController get() {
        return JJETransactionPickerController(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_transaction_picker
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        titleTextView.setText(R.string.multiple_transaction)
        // Reading the lazy property here forces it to evaluate. The controller is created at setup
        // time, after the title is set, instead of on the first user tap.
        castedController
    }

    @OnClick(R2.id.backAppCompatImageView)
    internal fun onBackClicked() {
        // Finishes with no result set for the caller.
        finish()
    }

    @OnClick(R2.id.submitImageView)
    internal fun onSubmitClicked() {
        castedController.onSubmit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every attached fragment receives every result whatever the requestCode, so each fragment
        // has to filter by its own request codes.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun setUpMenuView(models: List<JJETransactionPickerModel>, personId: Long) {
        // Each call replaces both adapters. Until the first call, reading menuAdapter or
        // contentAdapter throws UninitializedPropertyAccessException.
        menuAdapter = JJEMenuExpensePickerAdapter(models, menuExpensePickerListener)
        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways.
        val manager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)

        menuRecyclerView.adapter = menuAdapter
        menuRecyclerView.layoutManager = manager

        // The pager adapter uses supportFragmentManager, so its fragments are the ones
        // onActivityResult forwards results to.
        contentAdapter = JJEExpensePickerFragmentAdapter(
            supportFragmentManager, models,
            expensePickerFragmentAdapterListener, personId
        )
        contentViewPager.adapter = contentAdapter
    }

    fun setController(value: JJEBaseController) {
        // The controller is fixed for this screen; nothing to replace.
    }

    /**
     * These listener objects are created when the activity is constructed, but they only read
     * castedController when invoked, so the lazy is not forced early.
     */
    private val menuExpensePickerListener = object : JJEMenuExpensePickerListener {
        override fun onClickMenuExpense(model: JJETransactionPickerModel) {
            castedController.clickMenuExpense(model)
        }

        override fun onDeleteMenuExpense(model: JJETransactionPickerModel) {
            castedController.deleteMenuExpense(model)
        }

        override fun onAddMenuExpense() {
            castedController.addMenuExpense()
        }

    }

    private val expensePickerFragmentAdapterListener =
        object : JJEExpensePickerFragmentAdapterListener {
            // The page index is forwarded unchanged to the controller.
            override fun expensePickerFragmentOnSelectIndex(position: Int) {
                castedController.expenseFragmentOnSelectIndexPicker(position)
            }

            override fun expensePickerFragmentOnReloadMenu() {
                castedController.expenseFragmentOnReloadMenuPicker()
            }
        }

}
