/*
 * Runs a three-step request screen (plan, transport, document) and marks the current step by
 * recolouring a strip of three labels and two arrow images. initiateDefaultValue builds a
 * BTRequestController and hands it a listener that routes its dialog and loading requests to this
 * activity's base-class helpers. The contract methods pick the step from the model: an id of 0
 * starts creation at the plan step, and any other id opens transport or document depending on
 * status. The chosen fragment is added to the footer layout. Back presses, destroy, the side
 * button and transport switching are passed on to the controller.
 */
package com.synodex.biztrip.screen.activity.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.activity.BTRequestContract
import com.synodex.biztrip.screen.fragment.request.document.BTRequestDocumentFragment
import com.synodex.biztrip.screen.fragment.request.plan.BTRequestPlanFragment
import com.synodex.biztrip.screen.fragment.request.transport.BTRequestTransportFragment
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

class BTRequestActivity : JJUBaseAutoActivity(), BTRequestContract.View {
    /**
     * Despite its id name, this layout is the container every step fragment is added to, and
     * getContentId exposes its id.
     */
    @BindView(R.id.footer_layout)
    lateinit var contentLayout: LinearLayout

    @BindView(R.id.plan_text_view)
    lateinit var planTextView: JJUTextView

    @BindView(R.id.transport_text_view)
    lateinit var transportTextView: JJUTextView

    @BindView(R.id.document_text_view)
    lateinit var documentTextView: JJUTextView

    @BindView(R.id.first_arrow_image_view)
    lateinit var firstArrowImageView: ImageView

    @BindView(R.id.second_arrow_image_view)
    lateinit var secondArrowImageView: ImageView

    @BindView(R.id.submit_image_button)
    lateinit var submitImageButton: ImageButton

    @BindView(R.id.title_text_view)
    lateinit var titleTextView: JJUTextView

    private lateinit var controller: BTRequestController

    /**
     * Handed to the controller so it can show warning, error and loading dialogs through this
     * activity.
     */
    private val listener = object : BTRequestActivityListener {
        override fun showWarningDialog(title: String, message: String, listener: JJUWarningAlertDialogListener?) {
            showWarning(title, message, listener)
        }

        override fun showWarningDialog(title: String, message: String) {
            showWarning(title, message)
        }

        override fun showErrorDialog(message: String) {
            showError(message)
        }

        override fun showLoadingDialog() {
            showLoading()
        }

        override fun dismissLoadingDialog() {
            dismissLoading()
        }
    }

    /**
     * Given only to the plan fragment in creation mode; none of its callbacks act on the event.
     */
    private val listenerAdditional = object : JJUAdditionalContainerListener {
        override fun recalculateAdditionalData() {
        }

        override fun onUpdateAmount(amount: Double) { }

        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
        }
    }

    /**
     * Set to true only when update mode opens the document step; configureSideImageToolbar reads
     * it to choose between the trash and clock icons.
     */
    private var isDocument = false

    fun getContentId(): Int {
        return contentLayout.id
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_request
    }

    /**
     * The controller is lateinit, so it must exist before any click, back press or onDestroy
     * reaches it.
     */
    override fun initiateDefaultValue() {
        controller = BTRequestController(this, listener)
    }

    /**
     * Results are relayed to every attached fragment, so a fragment that started an activity for
     * result receives the data as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Creation mode hides the side button, highlights the plan step and passes both the model and
     * the result code to the plan fragment.
     */
    override fun configureUIForCreateRequest(model: BTRequestModel, resultCode: Int) {
        hideSideImageToolbar()
        titleTextView.setText(R.string.create_request)
        configurePlanArrow()
        val data = Bundle()
        data.putParcelable("Data", model)
        data.putInt("result_code", resultCode)
        val fragment = BTRequestPlanFragment()
        fragment.setAdditionalListener(listenerAdditional)
        fragment.arguments = data

        hideSideImageToolbar()
        val ft = supportFragmentManager.beginTransaction()
        ft.add(contentLayout.id, fragment)
        ft.commit()
        // Runs the add at once, so the fragment is attached before this method returns.
        supportFragmentManager.executePendingTransactions()
    }

    override fun configureUIForUpdateRequest(model: BTRequestModel, resultCode: Int) {
        titleTextView.setText(R.string.requestactivity_detailtitleplaceholder)
        configureSideImageToolbar()
        val fragment: JJUBaseAutoFragment
        // Any status other than "ready" or "rejected" opens the document step. For example,
        // "ready" opens transport, while any other value such as "draft" opens document.
        if (model.status != "ready" && "rejected" != model.status) {
            configureDocumentArrow()
            fragment = BTRequestDocumentFragment()
            isDocument = true
        } else {
            configureTransportArrow()
            fragment = BTRequestTransportFragment()
        }

        val data: Map<Any, Any> = HashMap()
        // Unlike creation mode, only the model is passed; there is no result code and no
        // additional listener.
        val args = Bundle()
        args.putParcelable("Data", model)
        fragment.arguments = args

        val ft = supportFragmentManager.beginTransaction()
        ft.add(contentLayout.id, fragment)
        ft.commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * The controller's delete runs only after the user chooses the confirm option.
     */
    override fun showConfirmationForDelete() {
        val dialog = JJUConfirmationAlertDialog(this)
        dialog.setListener(object : JJUConfirmationAlertDialogListener {
            override fun onChoose() {
                controller.onConfirmToDelete()
            }
        })
        dialog.setMessage(getString(R.string.all_deletethisconfirmation))
        dialog.show()
    }

    /**
     * An id of 0 marks a request not yet created. For example, id 0 opens the plan step, and id 42
     * with status "rejected" opens the transport step.
     */
    override fun configureContentBaseOnStatus(model: BTRequestModel, resultCode: Int) {
        if (model.id == 0L) configureUIForCreateRequest(model, resultCode)
        else configureUIForUpdateRequest(model, resultCode)
    }

    @OnClick(R.id.back_image_button)
    fun onClickBack() {
        onBackPressed()
    }

    /**
     * Each arrow method sets all five views, so colours left by an earlier step are always
     * overwritten; the drawable names pair the colours of the labels on either side of each arrow.
     */
    private fun configurePlanArrow() {
        planTextView.setBackgroundColor(resources.getColor(R.color.green_arrow))
        transportTextView.setBackgroundColor(resources.getColor(R.color.gray_arrow))
        documentTextView.setBackgroundColor(resources.getColor(R.color.gray_arrow))
        firstArrowImageView.setImageResource(R.drawable.ic_arrow_green_gray)
        secondArrowImageView.setImageResource(R.drawable.ic_arrow_gray_gray)
    }

    private fun configureTransportArrow() {
        planTextView.setBackgroundColor(resources.getColor(R.color.gray_arrow))
        transportTextView.setBackgroundColor(resources.getColor(R.color.orange_arrow))
        documentTextView.setBackgroundColor(resources.getColor(R.color.gray_arrow))
        firstArrowImageView.setImageResource(R.drawable.ic_arrow_gray_orange)
        secondArrowImageView.setImageResource(R.drawable.ic_arrow_orange_gray)
    }

    private fun configureDocumentArrow() {
        planTextView.setBackgroundColor(resources.getColor(R.color.gray_arrow))
        transportTextView.setBackgroundColor(resources.getColor(R.color.gray_arrow))
        documentTextView.setBackgroundColor(resources.getColor(R.color.red_arrow))
        firstArrowImageView.setImageResource(R.drawable.ic_arrow_gray_gray)
        secondArrowImageView.setImageResource(R.drawable.ic_arrow_gray_red)
    }

    /**
     * Reads isDocument as it stands when called.
     */
    private fun configureSideImageToolbar() {
        submitImageButton.setVisibility(View.VISIBLE)
        if (isDocument) {
            submitImageButton.setImageResource(R.drawable.ic_trash)
        } else {
            submitImageButton.setImageResource(R.drawable.ic_clock)
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the toolbar does not shift.
     */
    private fun hideSideImageToolbar() {
        submitImageButton.setVisibility(View.INVISIBLE)
    }

    /**
     * Clicks on the side button ask the controller for the request log.
     */
    @OnClick(R.id.submit_image_button)
    fun infoButtonCLicked() {
        controller.getLog()
    }

    /**
     * super is not called, so closing the screen is left to the controller.
     */
    override fun onBackPressed() {
        controller.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }


    /**
     * Reuses the launching intent, adds the model under "Data", and returns it to the caller with
     * the given code.
     */
    fun finishActivityWithResultCode(model: BTRequestModel, resultCode: Int) {
        val intent = intent
        intent.putExtra("Data", model)
        setResult(resultCode, intent)
        finish()
    }


    /**
     * Highlights the transport step first, then asks the controller to switch to the transport
     * fragment.
     */
    fun openTransportFragment(requestModel: BTRequestModel, resultCode: Int) {
        configureTransportArrow()
        controller.openTransportationFragment(requestModel, resultCode)
    }

    /**
     * Stores the flag on the controller; the controller must already exist.
     */
    fun setDataSentFromServer(dataSentFromServer: Boolean) {
        controller.dataSentFromServer = dataSentFromServer
    }

    companion object {
        /**
         * Lets Java callers use BTRequestActivity.createIntent without going through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BTRequestActivity::class.java)
        }
    }
}
