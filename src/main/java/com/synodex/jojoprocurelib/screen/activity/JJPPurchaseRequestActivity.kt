/*
 * Abstract base for a purchase request detail screen that inflates its layout, binds its views
 * with ButterKnife and hands all behaviour to a controller supplied by a subclass. In onCreate the
 * content view is set first, then the views are bound, then the toolbar defaults are applied and
 * the controller is fetched. After that, activity results and back presses go straight to the
 * controller. The controller therefore has to exist before either callback can be handled.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.welverix.R
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaseRequestController
import com.synodex.jojoprocurelib.support.extensions.view.JJPItemSelectorContainerLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

abstract class JJPPurchaseRequestActivity : JJPBaseActivity() {
    /**
     * Assigned in initiateDefaultValue during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit protected var controller : JJPPurchaseRequestController
    /**
     * Despite the name, this holds the text of a string resource, which is shown as the toolbar
     * title.
     */
    @BindString(R.string.lbl_pr_add) lateinit var titleTextView : String

    @BindView(R.id.iv_category_toucable) lateinit var categoryIconImageView : ImageView
    @BindView(R.id.tv_appr_category_value) lateinit var categoryTextView : JJUTextView
    @BindView(R.id.tv_po_view_numbering) lateinit var numberingTextView : JJUTextView
    @BindView(R.id.et_proc_title) lateinit var procurementTitleEditText : JJUEditText
    @BindView(R.id.ll_req_by) lateinit var requestedByLinearLayout : LinearLayout
    @BindView(R.id.et_req_by) lateinit var requestedByEditText : JJUEditText
    @BindView(R.id.add_item) lateinit var itemSelectorContainerLayout : JJPItemSelectorContainerLayout
    @BindView(R.id.notes) lateinit var notesEditText : JJUEditText
    @BindView(R.id.ll_gl_account) lateinit var glAccountLinearLayout: LinearLayout
    @BindView(R.id.tv_gl_account) lateinit var glAccountTextView: JJUTextView
    @BindView(R.id.fl_additional_input_purchase_request_edit) lateinit var specificBudgetFrameLayout : FrameLayout
    @BindView(R.id.additional_input_container) lateinit var additionalInputContainerLinearLayout : JJUAdditionalInputContainerLinearLayout

    @BindView(R.id.ll_save_container) lateinit var saveToDraftButton : LinearLayout
    @BindView(R.id.iv_save) lateinit var saveToDraftImageView : ImageView
    @BindView(R.id.tv_save) lateinit var saveToDraftTextView : JJUTextView
    @BindView(R.id.ll_sign_container) lateinit var submitButton : LinearLayout
    @BindView(R.id.iv_sign) lateinit var submitImageView : ImageView
    @BindView(R.id.tv_sign) lateinit var submitTextView : JJUTextView

    @BindView(R.id.iv_back_toolbar) lateinit var backToolbarImageButton : ImageButton
    @BindView(R.id.iv_cart_toolbar) lateinit var cartToolbarImageButton : ImageButton
    @BindView(R.id.iv_submit_toolbar) lateinit var submitToolbarImageButton : ImageButton
    @BindView(R.id.tv_title_toolbar) lateinit var titleToolbarTextView : JJUTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_purchase_request)
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout inflated there.
        ButterKnife.bind(this)
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        titleToolbarTextView.text = titleTextView
        // INVISIBLE hides the toolbar submit button but keeps its space, so the other toolbar
        // items do not shift.
        submitToolbarImageButton.visibility = View.INVISIBLE
        // The views are already bound when this runs, so a subclass's getActivityController can
        // use them.
        controller = getActivityController()
    }

    /**
     * Called once per onCreate; the returned controller is kept in the controller field.
     */
    protected abstract fun getActivityController() : JJPPurchaseRequestController

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * super.onBackPressed is not called, so the activity stays open unless the controller closes
     * it.
     */
    override fun onBackPressed() {
        controller.onBackClicked()
    }

}
