/*
 * Shows an existing cash advance in the detail screen and makes it editable or read-only depending
 * on its status, reusing the parent detail fragment's views but pairing them with the edit
 * controller. setModelToUI fills every field from the model, the people lists and the external
 * data. It then hands off to configureViewBaseOnStatus, which picks the action buttons and calls
 * setUpEditableField to enable or lock the inputs. Flags read from JJUJojoSharePreference gate the
 * tagging panel and the comment button. Because some steps overwrite earlier ones, such as the
 * additional inputs being set up twice, the call order inside setModelToUI decides the final
 * screen state.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEDetailCashAdvanceController
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEEditCashAdvanceController
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

class JJEEditCashAdvanceFragment : JJEDetailCashAdvanceFragment() {

    /**
     * Overrides the parent's controller with the edit controller; lazy creation means it is built
     * on first access, after the fragment instance exists.
     */
    override val controller: JJEDetailCashAdvanceController by lazy {
        JJEEditCashAdvanceController(this)
    }

    /**
     * The parent's defaults are applied first, then the people containers are given their titles;
     * only created-by passes true as the second argument, and only request-for and created-by pass
     * 1 as the last.
     */
    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        memberContainerLinearLayout.setUpView(getString(R.string.member), false, false, 0)
        extraApproverContainerLinearLayout.setUpView(getString(R.string.extra_approver), false, false, 0)
        extraApproverBatchContainerLinearLayout.setUpView(getString(R.string.extra_approver_batch), false, false, 0)
        requestForContainerLinearLayout.setUpView(getString(R.string.request_for), false, false, 1)
        createdByContainerLinearLayout.setUpView(getString(R.string.created_by), true, false, 1)
    }

    /**
     * Overridden with an empty body, so reload requests from the parent do nothing for this
     * screen.
     */
    override fun onReload() {
    }

    /**
     * Expects the fragment's views to be inflated already; creatorModel may be null, and each list
     * may be empty, which hides the matching container.
     */
    fun setModelToUI(userModel: JJUUserModel, model: JJECategoryCashAdvanceModel,
                     currencyModel: JJUCurrencyModel, dateFormat: DateFormat,
                     additionalInputList: List<JJUAdditionalInputModel>, memberList: List<JJUPersonModel>,
                     extraApprovalList: List<JJUPersonModel>, ownershipList: List<JJUPersonModel>,
                     extraApprovalBatchList: List<JJUPersonModel>,
                     creatorModel: JJUPersonModel?, listExternalData: List<Map<String, String>>
                     , taggingList: List<JJETaggingModel>, isEditable: Boolean) {

        nameEditText.setText(model.name)

        // The amount is formatted for the given currency code rather than shown as a raw number.
        amountEditText.setText(JJUCurrencyHelper.generateCurrencyFormatter(
                context, currencyModel.currencyCode).format(model.originAmount))

        categoryImageView.setImageResource(JJUUtils.getIcon(model.icon))
        categoryTextView.text = model.expenseName

        // Start and end are epoch milliseconds, rendered with the caller's DateFormat.
        startDateButton.text = dateFormat.format(Date(model.startDateLong))
        endDateButton.text = dateFormat.format(Date(model.endDateLong))

        descriptionEditText.setText(model.description)

        // A case-insensitive comparison with the empty string is just an emptiness check; when the
        // note is empty, the note layout keeps whatever visibility it already had.
        if (!model.note.equals("", true)) {
            noteLinearLayout.visibility = View.VISIBLE
            noteTextView.text = model.note
        }

        // Only the first project entry is read, and nothing here changes if the list is empty. For
        // example, projectId 0 with two tagged people still sets up tagging and shows the
        // no_project label, while projectId 0 with none hides tagging and shows empty_project.
        if (model.projectList.isNotEmpty()) {
            val projectDetail = model.projectList[0]
            if (projectDetail.projectId == 0L && model.tagPeopleList.size == 0) {
                taggingContainerView.visibility = View.GONE
                projectNameTextView.setText(R.string.empty_project)
            } else {
                var isTaggingVisible = View.VISIBLE

                // Tagging data is always bound in this branch, but the panel is visible only when
                // the features_expense_29 flag is true.
                if (!JJUJojoSharePreference.getDataBoolean("features_expense_29")) {
                    isTaggingVisible = View.GONE
                }

                taggingContainerView.visibility = isTaggingVisible
                taggingContainerView.setUpData(taggingList, currencyModel.currencyCode, isEditable)

                if (projectDetail.projectId == 0L) {
                    projectNameTextView.setText(R.string.no_project)
                } else if (projectDetail.projectName.isNotEmpty()) {
                    projectNameTextView.text = projectDetail.projectName
                }
            }
        }
        
        tagTextView.setText(R.string.tag)
        if (model.isNeedTag) {
            tagOptionalTextView.visibility = View.GONE
        } else {
            tagOptionalTextView.visibility = View.VISIBLE
        }

        // For ready and rejected, attachments are shown when present and the add-document view is
        // not touched here. For other statuses, it is made INVISIBLE now and later set to GONE by
        // the posted block in setUpEditableField.
        if (model.status.equals("ready", true) || model.status.equals("rejected", true)) {
            if (model.cashAdvanceAttachDocumentList.isNotEmpty()) {
                configureImage(model.cashAdvanceAttachDocumentList, model.status)
                imageThumbContainerLinearLayout.visibility = View.VISIBLE
            }
        } else {
            if (model.cashAdvanceAttachDocumentList.isEmpty()) {
                imageThumbContainerLinearLayout.visibility = View.GONE
                addDocTitleTextView.visibility = View.GONE
            } else {
                configureImage(model.cashAdvanceAttachDocumentList, model.status)
                imageThumbContainerLinearLayout.visibility = View.VISIBLE
            }

            addDocLinearLayout.visibility = View.INVISIBLE
        }

        // context is null once the fragment is detached, in which case the status text and the
        // circle colour below are skipped.
        context?.let {
            JJEUIHelper.generateStatus(it, model.status, statusTextView,
                    0, model.overBudgetDateLong > 0)
        }

        validationStatus(model.status)

        // Without a context the oval keeps its default paint colour.
        val shape =  ShapeDrawable()
        context?.let {
            shape.paint.color = JJEUIHelper.getColorStatus(it, model.status)
        }

        shape.shape = OvalShape()
        circleStatusTextView.background = shape

        refIdLinearLayout.visibility = View.VISIBLE
        // Falls back to the numeric id when no reference id is set.
        if (!model.referenceId.equals("", true)) {
            refIdTextView.text = model.referenceId
        } else {
            refIdTextView.text = model.id.toString()
        }

        // The IDR fallback applies only to the additional inputs and tags;
        // configureViewBaseOnStatus receives the raw, possibly null, code.
        val currency = currencyModel.currencyCode ?: "IDR"

        // This first setup passes null and is then redone by configureViewBaseOnStatus with its
        // editability arguments, so the later call determines the final state.
        additionalInputContainerLinearLayout.setUpData(additionalInputList, currency, null)
        configureTags(model.cashAdvanceTagList, currency)

        // This is the same flag that the rejected branch checks again. There, the comment button
        // is shown when the flag is true and left untouched when it is false.
        val isHaveComment = JJUJojoSharePreference.getDataBoolean("features_expense_7")
        configureViewBaseOnStatus(model.status, additionalInputList, currencyModel.currencyCode, isHaveComment)

        if (memberList.isNotEmpty()) {
            memberContainerLinearLayout.visibility = View.VISIBLE
            memberContainerLinearLayout.setUpData(memberList)
            memberContainerLinearLayout.refreshView()
        } else {
            memberContainerLinearLayout.visibility = View.GONE
        }

        if (extraApprovalList.isNotEmpty()) {
            extraApproverContainerLinearLayout.visibility = View.VISIBLE
            extraApproverContainerLinearLayout.setUpData(extraApprovalList)
            extraApproverContainerLinearLayout.refreshView()
        } else {
            extraApproverContainerLinearLayout.visibility = View.GONE
        }

        // With a non-empty ownership list, exactly one of request-for or created-by ends up
        // visible.
        if (ownershipList.isEmpty()) {
            requestForContainerLinearLayout.visibility = View.GONE
            createdByContainerLinearLayout.visibility = View.GONE
        } else {
            var isCreatedByShown = false

            // Show "created by" only when the creator is someone other than the current user
            if (creatorModel != null) {
                // The creator is treated as the current user if its name equals either the email
                // or the first name, ignoring case. For example, creator "budi" against first name
                // "Budi" counts as the same person, so request-for is shown instead.
                if (!creatorModel.name.equals(userModel.userProfile.userEmail, true) &&
                        !creatorModel.name.equals(userModel.userProfile.userFirstName, true)) {
                    val listPerson: ArrayList<JJUPersonModel> =
                            ArrayList<JJUPersonModel>()
                    listPerson.add(creatorModel)

                    requestForContainerLinearLayout.visibility = View.GONE
                    createdByContainerLinearLayout.visibility = View.VISIBLE
                    createdByContainerLinearLayout.setUpData(listPerson)
                    createdByContainerLinearLayout.refreshView()

                    isCreatedByShown = true
                }
            }

            if (!isCreatedByShown) {
                createdByContainerLinearLayout.visibility = View.GONE
                requestForContainerLinearLayout.visibility = View.VISIBLE
                requestForContainerLinearLayout.setUpData(ownershipList)
                requestForContainerLinearLayout.refreshView()
            }
        }

        if (extraApprovalBatchList.isEmpty()) {
            extraApproverBatchContainerLinearLayout.visibility = View.GONE
        } else {
            extraApproverBatchContainerLinearLayout.visibility = View.VISIBLE
            extraApproverBatchContainerLinearLayout.setUpData(extraApprovalBatchList)
            extraApproverBatchContainerLinearLayout.refreshView()
        }

        // A non-empty external data number locks the external data fields and the category picker,
        // since this runs after the status-based enabling.
        val extNumber = model.numberExternalData

        if (extNumber.isNotEmpty()) {
            externalDataView.bindData(listExternalData)
            generateExternalLinearLayout.visibility = View.VISIBLE
            numberExternalData.isEnabled = false
            generateExternalDataButton.isEnabled = false
            categoryTextView.isEnabled = false
            categoryImageView.isEnabled = false
            numberExternalData.setText(extNumber)
        }
    }

    /**
     * Status is matched here ignoring case, but the literals passed on to setUpEditableField are
     * lowercase, so its exact "ready" check still matches.
     */
    private fun configureViewBaseOnStatus(status: String, additionalInputList: List<JJUAdditionalInputModel>,
                                          currency: String?, isHaveComment: Boolean) {
        when {
            status.equals("rejected", true) -> {
                if (JJUJojoSharePreference.getDataBoolean("features_expense_7")) {
                    var isCommentVisible = View.VISIBLE

                    if (!isHaveComment) {
                        isCommentVisible = View.GONE
                    }

                    commentButton.visibility = isCommentVisible
                }

                sendCommentTextView.visibility = View.GONE

                deleteCashAdvanceButton.visibility = View.GONE
                submitCashAdvanceButton.visibility = View.GONE
                saveCashAdvanceButton.visibility = View.VISIBLE

                if (JJEFeatureManager.isExpenseDynamicCategory) {
                    categoryTextView.isEnabled = false
                    categoryImageView.isEnabled = false
                }

                // Rejected passes true for the third argument like ready, yet
                // setUpEditableField("rejected") still locks the core fields, because only "ready"
                // enables them.
                additionalInputContainerLinearLayout.setUpData(additionalInputList, currency, true, additionalInputListener, true)
                setUpEditableField("rejected")
            }
            status.equals("ready", true) -> {
                // Width 0 with weights 1, 1 and 2 splits the space by weight. If the three buttons
                // share one row, save gets half the width and delete and submit a quarter each;
                // delete and submit share one params object.
                val deleteParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                deleteParams.weight = 1f

                val saveParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                saveParams.weight = 2f

                deleteCashAdvanceButton.visibility = View.VISIBLE
                submitCashAdvanceButton.visibility = View.VISIBLE
                saveCashAdvanceButton.visibility = View.VISIBLE

                if (JJEFeatureManager.isExpenseDynamicCategory) {
                    categoryTextView.isEnabled = false
                    categoryImageView.isEnabled = false
                }

                // Project selection is enabled only in this branch.
                projectNameTextView.isEnabled = true
                cashAdvanceAddProjectIconPicker.isEnabled = true
                projectNameTextView.isEnabled = true
                cashAdvanceAddProjectIconPicker.isEnabled = true

                deleteCashAdvanceButton.layoutParams = deleteParams
                submitCashAdvanceButton.layoutParams = deleteParams
                saveCashAdvanceButton.layoutParams = saveParams

                additionalInputContainerLinearLayout.setUpData(additionalInputList, currency, true, additionalInputListener, true)
                setUpEditableField("ready")
            }
            else -> {
                // For all other statuses, the screen is read-only, with no action buttons and the
                // comment button controlled solely by the flag.
                var isCommentVisible = View.VISIBLE

                if (!isHaveComment) {
                    isCommentVisible = View.GONE
                }

                commentButton.visibility = isCommentVisible

                deleteCashAdvanceButton.visibility = View.GONE
                submitCashAdvanceButton.visibility = View.GONE
                saveCashAdvanceButton.visibility = View.GONE

                additionalInputContainerLinearLayout.setUpData(additionalInputList, currency, false, additionalInputListener, true)

                setUpEditableField()
            }
        }
    }

    /**
     * Only the exact string "ready" enables fields; the default empty status leaves everything
     * read-only.
     */
    fun setUpEditableField(status: String = "") {
        val isEnable = status == "ready"

        // When the additional inputs report a multiplier calculate type, the amount stays disabled
        // even in ready.
        if (isEnable && additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable()) {
            amountEditText.isEnabled = false
        } else {
            amountEditText.isEnabled = isEnable
        }
        currencyTextView.isEnabled = isEnable
        currencyFlagImageView.isEnabled = isEnable

        startDateButton.isEnabled = isEnable
        endDateButton.isEnabled = isEnable
        currencyFlagImageView.isEnabled = isEnable

        descriptionEditText.isEnabled = isEnable
        nameEditText.isEnabled = isEnable
        // Both branches end with the category disabled: ready sets false explicitly, and every
        // other status has isEnable false.
        if (status == "ready") {
            categoryImageView.isEnabled = false
            categoryTextView.isEnabled = false
        } else {
            categoryImageView.isEnabled = isEnable
            categoryTextView.isEnabled = isEnable
        }

        // When editable, the picker keeps whatever click listener was set elsewhere; it is only
        // removed here.
        if (!isEnable) {
            currencyPickerContainerLinearLayout.setOnClickListener(null)
        }

        if (JJEFeatureManager.isExpenseDynamicCategory) {
            categoryTextView.isEnabled = false
            categoryImageView.isEnabled = false
        }

        // Size the thumbnail container after the add-document view has been laid out
        addDocLinearLayout.post {
            val params = imageThumbContainerLinearLayout.layoutParams as LinearLayout.LayoutParams
            // The height comes from the add-document view's measured height plus 10 pixels; for
            // example, 120 gives 130. It is read before that view's visibility changes on the next
            // line.
            params.height = addDocLinearLayout.height + 10
            imageThumbContainerLinearLayout.layoutParams = params

            // Non-ready statuses, including rejected, end with the add-document view GONE. This
            // overrides the INVISIBLE set earlier in setModelToUI.
            addDocLinearLayout.visibility = if (isEnable) View.VISIBLE else View.GONE
        }
    }

    /**
     * This method only hides the add-tag view; for ready and rejected, it leaves that view's
     * visibility as it was.
     */
    private fun validationStatus(status: String) {
        if (!status.equals("rejected", true) && !status.equals("ready", true)) {
            addTagLinearLayout.visibility = View.GONE
        }
    }
}
