/*
 * Shows a list of tagged people, each with an amount and an RC choice, and returns the edited list
 * to the caller. Callers build the launch intent with createIntent. initiateDefaultValue registers
 * observers on JJETagPeopleViewModel's LiveData before handing the intent data to the view model,
 * so the observers are in place before any data arrives. Adapter actions go through listener into
 * the view model, and its results come back through the observed LiveData to refresh the list,
 * open JJUPickerActivity or finish with a result. savedPosition and rcPickerModel carry the row
 * and the chosen RC across the picker round trip.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJERcModel
import com.synodex.jojoexpenselib.model.JJETagPersonModelView
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.support.adapter.JJETagPeopleWithRcAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJETagPeopleRcListener
import com.synodex.jojoexpenselib.support.viewmodel.JJETagPeopleViewModel
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

import java.util.ArrayList

class JJETagPeopleWithRcPickerActivity : JJUBaseAutoActivity() {

    @BindView(R2.id.text_view_title)
    lateinit var titleTextView: JJUTextView

    @BindView(R2.id.recycler_view)
    lateinit var tagPeopleRecyclerView: RecyclerView

    @BindViews(R2.id.button_submit)
    lateinit var buttons: List<Button>

    /**
     * Created in initiateDefaultValue; every observer and listener call relies on that having run
     * first.
     */
    private lateinit var tagPeopleViewModel: JJETagPeopleViewModel
    /**
     * Rebuilt on each SUCCESS from tagPersons and null until the first one, so calls through it do
     * nothing before then.
     */
    private var adapter: JJETagPeopleWithRcAdapter? = null
    /**
     * Row whose RC picker was last opened; it is kept in the saved instance state so a recreated
     * activity applies the picker result to the same row.
     */
    private var savedPosition: Int = 0
    /**
     * RC chosen in the picker; it is set in onActivityResult, read by the rcPickerLiveData
     * observer, and stays set after being applied.
     */
    private var rcPickerModel: JJUPickerModel? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_tag_people_with_rc
    }

    override fun initiateDefaultValue() {
        titleTextView.setText(R.string.createtransaction_stafftagginglabel)

        // ViewModelProviders scopes the view model to this activity, so its list survives
        // configuration changes.
        tagPeopleViewModel = ViewModelProviders.of(this).get(JJETagPeopleViewModel::class.java)

        // Each SUCCESS builds a new adapter from the view model's current model; null data falls
        // back to an empty JJETagPersonModelView.
        tagPeopleViewModel.tagPersons.observe(this, Observer {

            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.ERROR -> {
                    this.dismissLoading()
                    tagPeopleRecyclerView.visibility = View.GONE
                    showWarning(resources.getString(R.string.warning), resources.getString(R.string.empty))
                }
                ResourceState.SUCCESS -> {
                    val model= it.data ?: JJETagPersonModelView()
                    // Hides the submit button when the model is marked as disabled.
                    setupView(model.isDisableView)
                    val currency = JJUGlobalValue.currentUser.company.companyCurrency
                    adapter = JJETagPeopleWithRcAdapter(this, currency, model)
                    adapter?.setOnItemClickListener(listener)
                    tagPeopleRecyclerView.itemAnimator = DefaultItemAnimator()
                    tagPeopleRecyclerView.layoutManager = LinearLayoutManager(this)
                    tagPeopleRecyclerView.adapter = adapter
                    dismissLoading()
                }
                else -> {
                    IllegalArgumentException()
                }
            }
        })

        // The view model reports the removed row's index as data, converted with toInt, so only
        // that row is animated out.
        tagPeopleViewModel.deleteItem.observe(this, Observer {
            if (ResourceState.SUCCESS == it?.status){
                it.data?.toInt()?.let { position ->
                    adapter?.notifyItemRemoved(position)
                }
            }
        })

        // On success the submitted list is returned to the caller under "Data" with result code
        // 111, and the screen closes.
        tagPeopleViewModel.submitListData.observe(this, Observer {
            if (ResourceState.SUCCESS == it?.status) {
                val intent = Intent(this, JJETagPeopleWithRcPickerActivity::class.java)
                intent.putParcelableArrayListExtra("Data", it.data as java.util.ArrayList<out Parcelable>)
                setResult(111, intent)
                finish()
            }
        })

        // The tagging model for the tapped row supplies the RC list, which JJEHelper converts to
        // picker models; if the model or its list is null, the picker still starts, but without
        // the Data extra.
        tagPeopleViewModel.openPicker.observe(this, Observer {
            if (ResourceState.SUCCESS == it?.status) {
                val intent = Intent(this, JJUPickerActivity::class.java)
                it.data?.let { taggingModel ->
                    taggingModel.rcModelList?.let { rcModelList ->
                        val converted = JJEHelper.convertRcToPickerModelList(rcModelList)
                        intent.putParcelableArrayListExtra("Data", converted as java.util.ArrayList<out Parcelable>)
                    }
                }
                // 53 is the request code for the RC picker
                startActivityForResult(intent, JJEConstant.REQUEST_CODE_RC_PICKER)
            }
        })

        // Runs after onBackFromActivityResult. It looks up rcPickerModel's helperId in the RC list
        // of the row at savedPosition and, when found, narrows that list to just the chosen RC.
        // Example: savedPosition 2 and helperId 7 leave row 2 holding only the RC with id 7, while
        // an unknown id leaves the list unchanged; the whole list is redrawn either way.
        tagPeopleViewModel.rcPickerLiveData.observe(this, Observer {
            if (ResourceState.SUCCESS == it?.status) {
                it.data?.let { taggingModel ->
                    rcPickerModel?.let {
                        val rcModel = getRcModelById(it.helperId, taggingModel.dataList[savedPosition].rcModelList)
                        rcModel?.let { rcModel ->
                            taggingModel.dataList[savedPosition].rcModelList.clear()
                            taggingModel.dataList[savedPosition].rcModelList.add(rcModel)
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        })

        getDataFromIntent()
    }

    /**
     * Adapter callbacks. openRcPicker records the row before asking the view model, because the
     * picker result is later applied to savedPosition.
     */
    private val listener: JJETagPeopleRcListener = object : JJETagPeopleRcListener {
        override fun openRcPicker(position: Int) {
            savedPosition = position
            tagPeopleViewModel.openPickerLiveData(position)
        }

        override fun onChangedAmount(position: Long, amount: Double) {
            tagPeopleViewModel.changedAmountItem(position, amount)
        }

        override fun onDeleteItem(position: Int) {
            tagPeopleViewModel.deleteItem(position)
        }
    }

    /**
     * Accepts only the RC picker's request code with result code 111 and a Data extra. The
     * parcelable is kept in rcPickerModel, and the view model is asked to emit rcPickerLiveData,
     * whose observer applies it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == JJEConstant.REQUEST_CODE_RC_PICKER && resultCode == 111 && null != data) {
            if (data.hasExtra("Data")) {
                rcPickerModel = data.getParcelableExtra("Data")
                tagPeopleViewModel.onBackFromActivityResult()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_KEY_SAVED_POSITION, savedPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedPosition = savedInstanceState.getInt(STATE_KEY_SAVED_POSITION, 0)
    }

    /**
     * Without the list extra, a warning is shown and the screen closes whatever choice the dialog
     * returns. Otherwise the list and the disable flag go to the view model, which drives the
     * observers above.
     */
    private fun getDataFromIntent() {
        val data = intent?.getParcelableArrayListExtra<JJETaggingModel>(EXTRA_KEY_DATA)
        val isDisableView = intent.getBooleanExtra(EXTRA_KEY_DISABLE_VIEW, false)
        if (data != null) {
            tagPeopleViewModel.setDataFromIntent(data, isDisableView)
        } else {
            showWarning(resources.getString(R.string.warning), resources.getString(R.string.tagpeople_warningnullpeople),
                    object : JJUWarningAlertDialogListener {
                        override fun onChoose(state: Int) {
                            finish()
                        }
                    })
        }
    }

    private fun setupView(isDisableView: Boolean) {
        if (isDisableView) {
            buttons.forEach {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Submits only when the view model's validate passes; otherwise an error about missing amounts
     * is shown and no result is set.
     */
    @OnClick(R2.id.button_submit)
    fun submitData() {
        if (tagPeopleViewModel.validate()) {
            tagPeopleViewModel.submitData()
        } else {
            showError(getString(R.string.error_tag_people_no_amount))
        }
    }

    /**
     * Closes without calling setResult, so the caller gets the default cancelled result and no
     * edited list.
     */
    @OnClick(R2.id.button_cancel, R2.id.text_view_cancel)
    fun cancelClicked() {
        finish()
    }

    /**
     * Linear search that returns the first RC whose id matches, or null when none does or the list
     * is empty.
     */
    private fun getRcModelById(id: Long, rcList: List<JJERcModel>): JJERcModel? {
        rcList.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    companion object {

        private const val RESULT_CODE = 1

        private const val EXTRA_KEY_DATA = "extra-data"
        private const val EXTRA_KEY_DISABLE_VIEW = "disable-view"
        private const val EXTRA_RESULT_KEY_DATA = "tag-people-result"
        private const val STATE_KEY_SAVED_POSITION = "saved-position"

        /**
         * Builds the launch intent. The list is cast to ArrayList, so callers must pass an
         * ArrayList or the cast throws.
         */
        fun createIntent(context: Context, tagPersonModelList: MutableList<JJETaggingModel>,
                         disableView: Boolean): Intent {
            val intent = Intent(context, JJETagPeopleWithRcPickerActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_KEY_DATA, tagPersonModelList as ArrayList<out Parcelable>)
            intent.putExtra(EXTRA_KEY_DISABLE_VIEW, disableView)
            return intent
        }

    }
}
