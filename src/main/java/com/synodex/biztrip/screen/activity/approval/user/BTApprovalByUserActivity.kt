/*
 * Shows a list of requests for the user to approve or reject, one at a time or all at once, with a
 * count of selected rows and an approve/reject bar that slides in and out. Lifecycle events, taps
 * and row events go to a controller built in initiateDefaultValue. The controller's View contract
 * fills the list through configureRecyclerView and resets it through refreshRecyclerView.
 * Selection lives in the adapter's selectedModels. The select-all checkbox, the count label and
 * the bar are all worked out from it. configureRecyclerView must run before refreshRecyclerView,
 * setCheckedData or the checkbox handler, because they all read the lateinit adapter.
 */
package com.synodex.biztrip.screen.activity.approval.user

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.activity.BTApprovalByUserContract
import com.synodex.biztrip.support.adapter.BTApprovalByUserAdapter
import com.synodex.biztrip.support.adapter.listener.BTApprovalByUserViewHolderListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class BTApprovalByUserActivity : JJUBaseAutoActivity(), BTApprovalByUserContract.View{

    @BindView(R.id.data_recycler_view)
    lateinit var dataRecyclerView: RecyclerView
    @BindView(R.id.title_text_view)
    lateinit var titleTextView: JJUTextView
    @BindView(R.id.no_data_text_view)
    lateinit var noDataTextView: JJUTextView
    @BindView(R.id.user_name_employee_text_view)
    lateinit var userNameEmployeeTextView: JJUTextView
    @BindView(R.id.select_all_check_box)
    lateinit var selectAllCheckBox: CheckBox
    @BindView(R.id.selected_count_text_view)
    lateinit var selectedCountTextView: JJUTextView
    @BindView(R.id.approval_button_linear_layout)
    lateinit var approvalButtonLinearLayout: LinearLayout

    private lateinit var controller: BTApprovalByUserController
    lateinit var adapter: BTApprovalByUserAdapter

    /**
     * Passes row events from the adapter's view holders to the controller. A tick calls
     * onCheckData, and a tap on a row's detail calls onSelectData.
     */
    private val listener =  object : BTApprovalByUserViewHolderListener{
        override fun onCheckData(model: BTRequestModel, isChecked: Boolean) {
            controller.onCheckData(model, isChecked)
        }

        override fun onClickDetailData(model: BTRequestModel) {
            controller.onSelectData(model)
        }

    }

    // Toggles the approval buttons' visibility once a slide animation finishes
    val animationListener = object : Animation.AnimationListener{
        override fun onAnimationRepeat(animation: Animation?) {
        }

        // Sets the visibility from the current selection, so the end state matches what is
        // selected when the slide finishes.
        override fun onAnimationEnd(animation: Animation?) {
            if(adapter.selectedModels.isNotEmpty()) {
                approvalButtonLinearLayout.visibility = View.VISIBLE
            } else {
                approvalButtonLinearLayout.visibility = View.GONE
            }
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_approval_by_user
    }

    override fun initiateDefaultValue() {
        controller = BTApprovalByUserController(this)

        titleTextView.setText(R.string.approval)
        // The bar is hidden only after its first layout pass, so it has been measured. slideUp and
        // slideDown use view.height as the slide distance, and a view that is GONE from the start
        // would have height 0.
        approvalButtonLinearLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so that it runs once. Otherwise every later layout
                // would hide the bar again.
                approvalButtonLinearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                approvalButtonLinearLayout.visibility = View.GONE
            }
        })
    }

    override fun configureRecyclerView(list: List<BTRequestModel>) {
        // Builds a new adapter around the given list each time this is called.
        adapter = BTApprovalByUserAdapter(list, listener)
        dataRecyclerView.adapter = adapter
        dataRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun refreshRecyclerView() {
        dismissLoading()
        // The selection is cleared first, so setCheckedData sees zero selected rows. It then sets
        // the checkbox and slides the bar down to match.
        adapter.clearSelectedList()
        setCheckedData()
        adapter.notifyDataSetChanged()

        if(adapter.models.isEmpty()) {
            noDataTextView.visibility = View.VISIBLE
        } else {
            noDataTextView.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    private fun slideUp(view: View) {
        // Animates only when the bar is not already shown, so calling it again while the bar is
        // visible does not restart the slide.
        if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
            // Starts one bar-height below its final place and moves up to 0. For a bar 120 px tall
            // it starts 120 px lower. fillAfter keeps the end position after the 200 ms run.
            val animate = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
            animate.duration = 200
            animate.fillAfter = true
            animate.interpolator = AccelerateDecelerateInterpolator()
            animate.setAnimationListener(animationListener)
            view.startAnimation(animate)
        }
    }

    /**
     * Unlike slideUp there is no visibility check, so this runs even when the bar is already
     * hidden. onAnimationEnd then sets GONE from the selection.
     */
    private fun slideDown(view: View) {
        val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animate.duration = 200
        animate.fillAfter = true
        animate.interpolator = AccelerateDecelerateInterpolator()
        animate.setAnimationListener(animationListener)
        view.startAnimation(animate)
    }

    @OnClick(R.id.reject_button)
    fun onClickReject(){
        controller.onClickReject()
    }

    @OnClick(R.id.approve_button)
    fun onClickApprove(){
        controller.onClickApprove()
    }

    @OnClick(R.id.back_image_button)
    fun onClickBack(){
        controller.onBackPressed()
    }

    /**
     * Back presses go only to the controller, and super is not called, so the controller decides
     * whether the screen closes.
     */
    override fun onBackPressed() {
        controller.onBackPressed()
    }

    /**
     * The note is optional here. The chosen text is sent with true to mark an approval, and the
     * loading view shows before the controller works.
     */
    fun showApprovalConfirmation(isApprovalAll : Boolean){
        val dialog= JJUConfirmationWithMessageAlertDialog(this)
        dialog.setEditTextMandatory(false)
        if(isApprovalAll){
            dialog.setMessage(getString(R.string.approvalbyuser_approveallconfirmation))
        } else {
            dialog.setMessage(getString(R.string.approvalbyuser_approveconfirmation))
        }

        dialog.setListener(object : JJUConfirmationWithMessageAlertDialogListener{
            override fun onChoose(message: String) {
                showLoading()
                controller.onConfirmAction(message, true)
            }
        })
        dialog.show()
    }

    fun showRejectionConfirmation(){
        val dialog= JJUConfirmationWithMessageAlertDialog(this)
        // A rejection needs a note, and it is sent with false.
        dialog.setEditTextMandatory(true)
        dialog.setMessage(getString(R.string.approvalbyuser_rejectconfirmation))

        dialog.setListener(object : JJUConfirmationWithMessageAlertDialogListener{
            override fun onChoose(message: String) {
                showLoading()
                controller.onConfirmAction(message, false)
            }
        })
        dialog.show()
    }


    @OnCheckedChanged(R.id.select_all_check_box)
    fun onCheckedChanged(buttonView : CompoundButton, isChecked : Boolean){
        // isPressed tells a real tap apart from isChecked being set in code by setForCheckAll or
        // setForUnCheckAll. Those code changes fire this handler with isPressed false, so neither
        // branch runs, but the count and the list still refresh.
        if(selectAllCheckBox.isChecked && buttonView.isPressed){
            setForUnCheckAll()
            adapter.selectedModels.clear()
            // Selecting all copies every model into selectedModels. The checkbox then switches to
            // the unselect-all label so the next tap clears it.
            adapter.selectedModels.addAll(adapter.models)
            slideUp(approvalButtonLinearLayout)
        } else if(buttonView.isPressed){
            setForCheckAll()
            adapter.selectedModels.clear()
            slideDown(approvalButtonLinearLayout)
        }

        selectedCountTextView.text = adapter.selectedModels.size.toString()
        adapter.notifyDataSetChanged()
    }

    /**
     * Example: with 3 models and 2 selected, the count shows 2, the checkbox is unchecked with the
     * select-all label, and the bar slides up. With 3 of 3 selected, the checkbox is checked with
     * the unselect-all label.
     */
    fun setCheckedData() {
        selectedCountTextView.text = adapter.selectedModels.size.toString()
        val selectedSize = adapter.selectedModels.size
        if(selectedSize != adapter.models.size){
            setForCheckAll()
        } else {
            setForUnCheckAll()
        }

        if(adapter.selectedModels.size > 0){
            slideUp(approvalButtonLinearLayout)
        } else {
            slideDown(approvalButtonLinearLayout)
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * "UnCheckAll" names what the next tap will do. The box itself is set to checked and labelled
     * so that tapping it unselects everything.
     */
    private fun setForUnCheckAll(){
        selectAllCheckBox.text= resources.getString(R.string.userapproval_unselectall)
        selectAllCheckBox.isChecked=true
    }

    /**
     * This leaves the box unchecked with the select-all label, so the next tap selects every row.
     */
    private fun setForCheckAll(){
        selectAllCheckBox.text= resources.getString(R.string.userapproval_selectall)
        selectAllCheckBox.isChecked=false
    }
}
