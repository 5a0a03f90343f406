/*
 * Shows a preview of one cash advance inside a JJECashAdvancePreviewActivity. The screen hides the
 * submit button, sets the title, and then hands setup to a lazily built
 * JJECashAdvancePreviewController. configureCashAdvanceFragment receives a
 * JJECategoryCashAdvanceModel, passes it to a new JJEEditCashAdvanceFragment as a Parcelable
 * argument, and attaches that fragment at once.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJECashAdvancePreviewController
import com.synodex.jojoexpenselib.screen.fragment.JJEEditCashAdvanceFragment

class JJECashAdvancePreviewActivity : JJEBaseActivity() {
    @BindView(R.id.title_text_view)
    lateinit var titleTextView:TextView
    @BindView(R.id.submit_button)
    lateinit var submitImageButton : ImageButton

    private lateinit var cashAdvanceFragment: JJEEditCashAdvanceFragment

    override val controller : JJEBaseController by lazy {
        JJECashAdvancePreviewController(this)
    }

    private val castedController: JJECashAdvancePreviewController
        get() = controller as JJECashAdvancePreviewController

    override fun getContentViewId(): Int {
        return R.layout.activity_cash_advance_preview
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        // The submit button is hidden before the controller runs. Its click handler, which calls
        // showLogs, stays bound.
        submitImageButton.visibility = View.GONE
        titleTextView.setText(R.string.cash_advance)

        castedController.initiateDefaultValue()
    }

    @OnClick(R.id.back_image_view)
    internal fun onBackClicked(){
        // This activity does not override onBackPressed, so the back icon gets the inherited
        // behaviour.
        onBackPressed()
    }

    @OnClick(R.id.submit_button)
    internal fun onSubmitClicked(){
        castedController.showLogs()
    }

    fun configureCashAdvanceFragment(model: JJECategoryCashAdvanceModel) {
        val args = Bundle()
        // The fragment must read its model with the same "Data" key.
        args.putParcelable("Data", model)

        cashAdvanceFragment = JJEEditCashAdvanceFragment()
        cashAdvanceFragment.arguments = args
        val transaction = supportFragmentManager.beginTransaction()
        // add, not replace: each call puts one more fragment into the container.
        transaction.add(R.id.cash_advance_preview_container_linear_layout, cashAdvanceFragment)
        transaction.commit()
        // Runs the commit right away, so the fragment is attached when this method returns.
        supportFragmentManager.executePendingTransactions()
    }

}
