/*
 * Shows a list of additional-input models in a container layout, lets the user fill them in and
 * returns the list to the caller. The caller builds the launch intent with createIntent, and on
 * startup getIntentData loads the list, title and editable flag from it before setUpUI hands them
 * to the container. Submitting runs the container's validation and only then sends the list back
 * with RESULT_OK. Back sends RESULT_CANCELED. Activity results are forwarded to the container so
 * it can handle its own requests.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener

import java.io.File

open class JJUAdditionalInputContainerActivity : JJUBaseAutoActivity() {

    @BindView(R.id.additionalInputLinearLayout)
    lateinit var additionalInputLinearLayout: JJUAdditionalInputContainerLinearLayout

    @BindView(R.id.tvNoData)
    lateinit var noDataTextView: JJUTextView

    @BindView(R.id.tvTitle)
    lateinit var titleTextView: JJUTextView

    @BindView(R.id.btnSubmit)
    lateinit var submitButton: JJUButton

    /**
     * Read by configureAdditionalContainer when it runs, so setupUrlListSelection must be called
     * before setUpUI to have any effect on the container.
     */
    private var urlListSelection: String? = null

    //Flag
    protected var isEditable: Boolean = false

    /**
     * Stays empty unless the launch intent carries EXTRA_DATA; the same list is sent back by
     * returnResult.
     */
    protected var listAdditionalInput: List<JJUAdditionalInputModel> = emptyList()
    companion object {
        const val EXTRA_DATA = "data"
        const val EXTRA_TITLE = "title"
        const val EXTRA_IS_EDITABLE = "isEditable"
        const val RESULT_DATA_ADDITIONALINPUT_LIST = "additional"
        // With no title the app name string is used, so the activity always gets a title extra;
        // isEditable defaults to true here, while getIntentData falls back to false when the extra
        // is absent.
        fun createIntent(context: Context, listAdditionalInput: List<JJUAdditionalInputModel> = listOf(),
                         title: String? = null, isEditable: Boolean = true): Intent {
            val intent = Intent(context, JJUAdditionalInputContainerActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_DATA, ArrayList<Parcelable>(listAdditionalInput))
            if (title != null){
                intent.putExtra(EXTRA_TITLE, title)
            } else {
                intent.putExtra(EXTRA_TITLE, context.resources.getString(com.synodex.jojoutilitieslib.R.string.app_name))
            }
            intent.putExtra(EXTRA_IS_EDITABLE, isEditable)
            return intent
        }

    }
    override fun getContentViewId(): Int {
        return com.synodex.jojoutilitieslib.R.layout.activity_additionalinput_container
    }

    override fun initiateDefaultValue() {
        // Order matters: setUpUI reads listAdditionalInput and isEditable, which getIntentData
        // fills in.
        getIntentData()
        setUpUI()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The container is told about the back press before the cancel result is set and the
        // activity finishes.
        additionalInputLinearLayout.onBackPressed()
        onBackpressed()
    }

    fun hideNoData() {
        noDataTextView.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the container can handle results of activities it started itself.
        additionalInputLinearLayout.onActivityResult(requestCode, resultCode, data)
    }

    @OnClick(R.id.btnBack)
    fun onBackClicked() {
        onBackPressed()
    }

    @OnClick(R.id.btnSubmit)
    open fun onSubmitPressed() {
        // Nothing is returned while the container reports invalid input; the screen stays open.
        val isValid = additionalInputLinearLayout.validateInput()
        if (isValid){
            returnResult()
        }
    }

    fun configureAdditionalContainer(listAdditionalInput: List<JJUAdditionalInputModel>, currency: String, readOnly: Boolean) {
        additionalInputLinearLayout.setUpData(listAdditionalInput, currency, readOnly, listenerContainer, false, urlListSelection)
    }

    protected fun setupUrlListSelection(url: String) {
        urlListSelection = url
    }

    protected fun setUpUI() {
        // The no-data message stays visible when the list is empty, e.g. when the intent had no
        // EXTRA_DATA.
        if (listAdditionalInput.isNotEmpty()) {
            hideNoData()
        }
        // The currency is fixed at "USD" for every input.
        configureAdditionalContainer(listAdditionalInput, "USD", isEditable)
        // Read-only screens hide Submit, so only Back can close them, which returns
        // RESULT_CANCELED.
        if (!isEditable){
            submitButton.visibility = View.GONE
        }
    }

    // region INTENT DATA
    private fun getIntentData() {
        when {
            // Replaces the list only when the extra exists; otherwise the empty default stays.
            intent.hasExtra(EXTRA_DATA) -> listAdditionalInput = intent.getParcelableArrayListExtra<JJUAdditionalInputModel>(EXTRA_DATA)
        }
        isEditable = intent.getBooleanExtra(EXTRA_IS_EDITABLE, false)
        // A missing title extra leaves the layout's own text in place.
        intent.getStringExtra(EXTRA_TITLE)?.let { titleTextView.text = it }
    }
    // endregion

    private fun returnResult() {
        val result = Intent()
        // Copied into a new ArrayList of Parcelable because putParcelableArrayListExtra requires
        // an ArrayList.
        result.putParcelableArrayListExtra(RESULT_DATA_ADDITIONALINPUT_LIST, ArrayList<Parcelable>(listAdditionalInput))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Given to the container through configureAdditionalContainer so it can report clicks and
     * photo changes on its items.
     */
    private val listenerContainer = object : JJUAdditionalContainerListener{
        override fun onAdditionalClicked(code: String?, isEdittable: Boolean) {
            if (isEdittable) {
                //list object
            }
        }

        override fun onAdditionalImageRemoved(position: Int?, item: JJUAdditionalInputModel) {

        }

        override fun onAdditionalImageEdited(position: Int?, item: JJUAdditionalInputModel, file: File?, isByCamera: Boolean) {

        }

        override fun onRemovePhoto(item: JJUAdditionalInputModel) {

        }
    }

    //region action back
    private fun onBackpressed(){
        // Cancelled result tells the caller no list was submitted.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
    //endregion

}
