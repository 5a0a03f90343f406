/*
 * A compound LinearLayout that inflates a business-trip request form, renders a BTRequestModel
 * into it and writes the user's edits back into that same model. configureUI is the entry point.
 * It stores the model, fills the text fields, marks one of three trip types, rebuilds the
 * attachment thumbnails, picks the additional inputs for the given step and finally locks controls
 * outside the plan step. Clicks go to the BTRequestLayoutListener given through setListener.
 * Deleting a thumbnail edits requestModel and re-runs configureUI with the stored step and input
 * templates, so requestModel, step and additionalInputModels are shared state across calls.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.view.BTRequestViewContract
import com.synodex.biztrip.support.extension.listener.BTRequestLayoutListener
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener

import kotlin.jvm.JvmOverloads

class BTRequestLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), BTRequestViewContract {

    /**
     * Null until setListener runs, so every forwarded click is silently dropped before then.
     */
    private var listener: BTRequestLayoutListener? = null
    /**
     * Handed to additionalLayout only inside configureUI, so it must be set before that call to
     * reach the additional inputs.
     */
    private var additionalListener: JJUAdditionalContainerListener? = null
    /**
     * Kept so the rebuild after a thumbnail deletion converts against the same templates as the
     * first render.
     */
    private var additionalInputModels: List<JJUAdditionalInputModel>? = null
    /**
     * Edited in place by this view (type, title, attachments); a fresh model stands in until
     * configureUI replaces it.
     */
    private var requestModel: BTRequestModel = BTRequestModel()
    /**
     * Recomputed by setUpAttachmentMandatoryView: true for type 1 or 2, false for type 3 or any
     * other value.
     */
    var isAttachmentOptional: Boolean = false
    /**
     * Last step given to configureUI, stored by setUpDefaultAction; the delete callback reuses it.
     */
    private var step:String = "step-plan"

    @BindView(R.id.approvalTextView)
    lateinit var requestAddDocumentLinearLayout: LinearLayout

    @BindView(R.id.noteTextView)
    lateinit var additionalLayout: JJUAdditionalInputContainerLinearLayout

    @BindView(R.id.transportationModeTextView)
    lateinit var transportTypeSelectTextView: TextView

    @BindView(R.id.employeeTextView)
    lateinit var projectCodeTextView: JJUTextView

    @BindView(R.id.employeeRelativeLayout)
    lateinit var projectCodeLinearLayout: LinearLayout

    @BindView(R.id.addPhotoTextView)
    lateinit var addPhotoTextView: JJUTextView

    @BindView(R.id.domesticImageButton)
    lateinit var domesticTypeImageButton: ImageButton

    @BindView(R.id.domestic_status_text)
    lateinit var domesticTypeTextView: TextView

    @BindView(R.id.overseasImageButton)
    lateinit var overseasTypeImageButton: ImageButton

    @BindView(R.id.overseas_status_text)
    lateinit var overseasTypeTextView: TextView

    @BindView(R.id.domesticOverseasImageButton)
    lateinit var domesticAndOverseasTypeImageButton: ImageButton

    @BindView(R.id.domestic_overseas_status_text)
    lateinit var domesticOverseasTypeTextView: TextView

    @BindView(R.id.officeTripLinearLayout)
    lateinit var officeTripContainerLinearLayout: LinearLayout

    @BindView(R.id.descriptionEditText)
    lateinit var descriptionEditText: JJUEditText

    @BindView(R.id.attachmentLinearLayout)
    lateinit var requestAddDocumentImageButton: ImageButton

    /**
     * Exactly these five click targets are switched off in every step other than the plan step.
     */
    @BindViews(R.id.domesticImageButton, R.id.overseasImageButton, R.id.domesticOverseasImageButton, R.id.transportationModeTextView, R.id.attachmentLinearLayout)
    lateinit var listActionviews: Array<View>

    @BindView(R.id.requestImageLinearLayout)
    lateinit var requestImageLinearLayout: LinearLayout

    @BindView(R.id.requestImageRelativeLayout)
    lateinit var requestImageRelativeLayout: RelativeLayout

    @BindView(R.id.optionalAttachmentTextView)
    lateinit var optionalAttachmentText: JJUTextView

    init {
        // Inflating with attachToRoot true makes the form's views children of this layout, and
        // binding must come after so the ids can be found.
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(com.synodex.biztrip.R.layout.layout_request, this, true)
        ButterKnife.bind(this)
    }

    /**
     * Can run more than once on the same instance, since thumbnail deletion calls it again with
     * the stored arguments.
     */
    override fun configureUI(model: BTRequestModel, step:String, additionalInputModels: List<JJUAdditionalInputModel>?) {
        requestModel = model
        this.additionalInputModels = additionalInputModels
        // Keeps requestModel.title in step with the field; the setText below also fires it.
        descriptionEditText.addTextChangedListener(textDescriptionWatcher)
        projectCodeLinearLayout.visibility = BTFeatureManager.projectCodeVisibility()
        domesticAndOverseasTypeImageButton.visibility = BTFeatureManager.businessVisibility()
        domesticOverseasTypeTextView.visibility = BTFeatureManager.businessVisibility()
        // Empty project code or title leaves whatever text the view already shows.
        if (model.projectCode.isNotEmpty()) {
            projectCodeTextView.text = model.projectCode
        }

        if (model.title.isNotEmpty()) {
            descriptionEditText.setText(model.title)
        }

        if (model.transportationType != null) {
            // The transport label changes only when the type exists and its name is neither null
            // nor empty.
            if (model.transportationType?.name.isNullOrEmpty().not()) {
                transportTypeSelectTextView.text = model.transportationType?.name
            }
        }

        // 1 = domestic, 2 = overseas, 3 = domestic and overseas
        when (model.type) {
            // One button is selected and two cleared, then the optional-attachment text is derived
            // from the new type; a type outside 1 to 3 leaves all of this untouched.
            1 -> {
                selectDomesticType(true)
                selectOverseasType(false)
                selectDomesticAndOverseasType(false)
                setUpAttachmentMandatoryView()
            }
            2 -> {
                selectDomesticType(false)
                selectOverseasType(true)
                selectDomesticAndOverseasType(false)
                setUpAttachmentMandatoryView()
            }
            3 -> {
                selectDomesticType(false)
                selectOverseasType(false)
                selectDomesticAndOverseasType(true)
                setUpAttachmentMandatoryView()
            }
        }

        // Old thumbnails are cleared before rebuilding so a repeat call does not duplicate them;
        // with an empty list they are not removed, only their container is hidden.
        if (model.listAttachment.size > 0) {
            requestImageLinearLayout.removeAllViews()
            for (attachment in model.listAttachment) {
                val imageView = JJUImageThumbLinearLayout(context, attachment.fileUrl, attachment.fileUrl, "")
                // In the approval step (case ignored) thumbnails are built with setNoDelete(true).
                if ("step-approval".equals(step, true))
                    imageView.setNoDelete(true)

                val param = LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT)
                param.setMargins(5, 0, 5, 0)
                imageView.layoutParams = param
                // Every thumbnail reports deletions to imageThumbListener, which edits
                // requestModel.
                imageView.setListener(imageThumbListener)
                requestImageLinearLayout.addView(imageView)
            }
            requestImageRelativeLayout.visibility = View.VISIBLE
        } else {
            requestImageRelativeLayout.visibility = View.GONE
        }

        // Starts from the passed templates. Document and approval steps map the first additional
        // form's data instead, and the plan step prefers requestModel.additionalData over that
        // form data. Matching here is exact, unlike the case-ignoring checks elsewhere, so any
        // other spelling keeps the templates. Example: "step-plan" with empty additionalData but
        // filled form data takes the second branch.
        var inputs:List<JJUAdditionalInputModel>? = additionalInputModels
            when(step){
                "step-document", "step-approval" -> {
                    inputs = BTGenerator.mapToAdditionalInfo(requestModel.additionalForm?.getOrNull(0)?.additionalData);
                }
                "step-plan" -> {
                    if(requestModel.additionalData.isNullOrEmpty().not())
                        inputs = BTGenerator.convertToAdditionalInput(requestModel.additionalData, additionalInputModels)
                    else if(requestModel.additionalForm?.getOrNull(0)?.additionalData.isNullOrEmpty().not()){
                        inputs = BTGenerator.convertToAdditionalInput(requestModel.additionalForm?.getOrNull(0)?.additionalData, additionalInputModels)
                    }
                }
            }

        if (!inputs.isNullOrEmpty()) {
            var isEnable = true
            // Approval shows the inputs read-only and does not set the container visible here;
            // other steps make it visible and editable.
            if ("step-approval".equals(step, true)) {
                isEnable = false
            } else {
                additionalLayout.visibility = View.VISIBLE
            }
            additionalLayout.setUpData(inputs, "", isEnable, additionalListener)
        } else {
            // An empty list still goes through setUpData before the container is hidden, so
            // validateAdditionalInput checks an empty set rather than stale inputs.
            val dummyInputs = ArrayList<JJUAdditionalInputModel>()
            additionalLayout.setUpData(dummyInputs, "", null)
            additionalLayout.visibility = View.GONE
        }

        // Runs last so the stored step and the locks apply after every field is filled.
        setUpDefaultAction(step)
    }

    private fun setUpDefaultAction(step: String) {
        this.step = step
        // Any step other than the plan step, case ignored, disables the action views and text
        // editing; only approval also hides the add-document view. For example, "step-document"
        // locks fields but keeps that view.
        if("step-plan".equals(step, true).not()){
            BTGenerator.disableOnclickListener(listActionviews.toMutableList())
            projectCodeTextView.isEnabled = false
            descriptionEditText.isEnabled = false
        }

        if ("step-approval".equals(step, true))
            requestAddDocumentLinearLayout.visibility = View.GONE
    }

    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            // Linear scan that removes the first case-insensitive match and stops. An empty list
            // gives the range 0..-1, which runs nothing, yet the form is still rebuilt.
            for (index in 0..(requestModel.listAttachment.size - 1)) {
                if (filePath.equals(requestModel.listAttachment[index].fileUrl, true)) {
                    requestModel.listAttachment.removeAt(index)
                    break
                }
            }
            // Re-rendering keeps thumbnails, model and locks consistent after the removal.
            configureUI(requestModel, step, additionalInputModels)
        }
    }

    fun setListener(listener: BTRequestLayoutListener, additionalListener: JJUAdditionalContainerListener) {
        this.listener = listener
        this.additionalListener = additionalListener
    }

    private fun setUpAttachmentMandatoryView() {
        // Reads requestModel.type, so it must follow the select calls that set it; type 3 gives
        // false and hides the text.
        isAttachmentOptional = (requestModel.type == 2 || requestModel.type == 1)
        optionalAttachmentText.visibility = if (isAttachmentOptional) View.VISIBLE else View.GONE
    }

    private val textDescriptionWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Every change overwrites the whole title with the current field text.
            requestModel.title = charSequence.toString()

        }
    }

    @OnClick(R.id.expenseTripTextView)
    override fun onClickShowHideBussinessTrip() {
        // Plain toggle between VISIBLE and GONE; INVISIBLE also counts as hidden, so the next
        // click shows it.
        if (officeTripContainerLinearLayout.visibility == View.VISIBLE) {
            officeTripContainerLinearLayout.visibility = View.GONE
        } else {
            officeTripContainerLinearLayout.visibility = View.VISIBLE
        }
    }

    @OnClick(R.id.domesticImageButton)
    override fun onClickPDDN() {
        // Each select call sets requestModel.type only when passed true, so the chosen type wins
        // regardless of call order. The attachment text is then derived, and the listener is told
        // last, so it sees the updated type.
        selectDomesticType(true)
        selectOverseasType(false)
        selectDomesticAndOverseasType(false)
        setUpAttachmentMandatoryView()
        listener?.onBusinessTripSelected()
    }

    @OnClick(R.id.overseasImageButton)
    override fun onClickPDLN() {
        selectOverseasType(true)
        selectDomesticType(false)
        selectDomesticAndOverseasType(false)
        setUpAttachmentMandatoryView()
        listener?.onBusinessTripSelected()
    }

    @OnClick(R.id.domesticOverseasImageButton)
    override fun onClickPDDNLN() {
        selectDomesticAndOverseasType(true)
        selectOverseasType(false)
        selectDomesticType(false)
        setUpAttachmentMandatoryView()
        listener?.onBusinessTripSelected()
    }

    @OnClick(R.id.transportationModeTextView)
    override fun onClickTransportationMode() {
        // Passes the same model instance this view edits.
        listener?.showTransportationModePicker(requestModel)
    }

    @OnClick(R.id.attachmentLinearLayout)
    override fun onClickCamera() {
        listener?.showCameraPicker()
    }

    @OnClick(R.id.employeeTextView)
    fun onClickProjectCode() {
        listener?.showProjectCodePicker()
    }

    fun validateAdditionalInput(): Boolean {
        // Result depends on whatever setUpData last loaded into additionalLayout.
        return additionalLayout.validateInput()
    }

    private fun selectDomesticType(isSelected: Boolean) {
        // Selection state drives the button's look; only the selected branch writes the type, so
        // clearing never resets it.
        domesticTypeImageButton.isSelected = isSelected
        if (isSelected) {
            requestModel.type = 1
            domesticTypeTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.orange_pd_dn))
        } else {
            domesticTypeTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.default_unselect_text))
        }
    }

    private fun selectOverseasType(isSelected: Boolean) {
        overseasTypeImageButton.isSelected = isSelected
        if (isSelected) {
            requestModel.type = 2
            overseasTypeTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.green_pd_ln))
        } else {
            overseasTypeTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.default_unselect_text))
        }
    }

    private fun selectDomesticAndOverseasType(isSelected: Boolean) {
        domesticAndOverseasTypeImageButton.isSelected = isSelected
        if (isSelected) {
            requestModel.type = 3
            domesticOverseasTypeTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.blue_pd_dn_ln))
        } else {
            domesticOverseasTypeTextView.setTextColor(ContextCompat.getColor(context, com.synodex.biztrip.R.color.default_unselect_text))
        }
    }
}
