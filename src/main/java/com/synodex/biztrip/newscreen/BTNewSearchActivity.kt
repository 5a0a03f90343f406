/*
 * Runs the search screen for one journey: the journey model arrives in the launching intent, goes
 * to BTNewSearchActivityViewModel, and the activity then reacts to three LiveData streams from it.
 * The update stream adds or pops search fragments in a single container, and each added fragment
 * goes on the back stack under a tag. The policy stream shows an info dialog whose confirm opens
 * an out-of-policy search in the top fragment. The finish stream either closes the screen or opens
 * the detail request screen for a result. Back, continue and selection events all go to the view
 * model, which must exist before any of them arrive.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.newscreen.fragment.BTNewHotelDetailSearchFragment
import com.synodex.biztrip.newscreen.listener.BTNewSearchListener
import com.synodex.biztrip.newscreen.viewmodel.BTNewSearchActivityViewModel
import com.synodex.biztrip.screen.fragment.dataholder.BTAccomodationDataHolder
import com.synodex.biztrip.screen.fragment.dataholder.BTTransportationDataHolder
import com.synodex.biztrip.support.dialog.BTHtmlInfoDialog
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.biztrip.support.dialog.BTOutOfPolicyDialog

class BTNewSearchActivity : JJUBaseAutoActivity(), BTNewSearchListener {

    companion object {
        private const val EXTRA_DATA = "search-extra-data"
        private const val FLAG_FRAGMENT_FLIGHT = "fragment-flight"
        private const val FLAG_FRAGMENT_TRAIN = "fragment-train"
        private const val FLAG_FRAGMENT_HOTEL = "fragment-hotel"
        private const val REQUEST_SUCCESS_SUBMIT = 1001

        /**
         * The model is stored under EXTRA_DATA and read back with the same key in getIntentData,
         * so it must be Parcelable and both keys must match.
         */
        fun createIntent(context: Context, model: BTJourneyModel): Intent {
            val intent = Intent(context, BTNewSearchActivity::class.java)
            intent.putExtra(EXTRA_DATA, model)
            return intent
        }
    }

    @BindView(R.id.title_text_view)
    lateinit var titleTextView: TextView

    @BindView(R.id.submit_image_button)
    lateinit var submitImageButton: ImageButton

    private lateinit var searchActivityViewModel: BTNewSearchActivityViewModel
    private lateinit var btHtmlInfoDialog: BTHtmlInfoDialog

    override fun getContentViewId(): Int {
        return R.layout.activity_new_search
    }

    /**
     * Back does not pop fragments or finish directly, so any pop or close happens only through
     * what the view model posts to the streams observed in initiateDefaultValue.
     */
    override fun onBackPressed() {
        searchActivityViewModel.onBackPressed()
    }

    override fun onClickContinue(model: BTTripModel) {
        searchActivityViewModel.onClickContinue(model)
    }

    /**
     * Selecting a transport option takes the same view-model path as continue.
     */
    override fun onSelectTransportation(model: BTTripModel) {
        searchActivityViewModel.onClickContinue(model)
    }

    /**
     * A submit result of OK or CANCELED is passed on to this screen's caller and closes it, while
     * other result codes leave it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((REQUEST_SUCCESS_SUBMIT == requestCode) && (Activity.RESULT_OK == resultCode)) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        if ((REQUEST_SUCCESS_SUBMIT == requestCode) && (Activity.RESULT_CANCELED == resultCode)) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Every result, including a relayed submit result, is then handed to each attached
        // fragment.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The submit button is shown with an info icon and opens the travel policy instead of
     * submitting.
     */
    override fun initiateDefaultValue() {
        titleTextView.text = resources.getString(R.string.search)
        submitImageButton.visibility = View.VISIBLE
        submitImageButton.setImageResource(R.drawable.ic_action_info)

        searchActivityViewModel = ViewModelProviders.of(this).get(BTNewSearchActivityViewModel::class.java)

        // The payload pairs a code object with a trip model. Code 22 adds a fragment for the
        // model, using the code's tag as the back stack name, and code 23 pops the top fragment.
        // Other codes, and a 22 without a model, are ignored.
        searchActivityViewModel.updateFragmentLiveData.observe(this, Observer {
            val data = it?.data
            data?.let {
                if (it.first.code == 22) {
                    val model = it.second
                    model?.let { tripModel ->
                        createFragment(tripModel, it.first.tag)
                    }
                } else if (it.first.code == 23) {
                    backFragment()
                }
            }
        })

        // Success with null data only hides the loading indicator.
        searchActivityViewModel.policyDialogLiveData.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.ERROR -> {
                    dismissLoading()
                    showError(resources.getString(R.string.no_data_message))
                }
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    val data = it?.data
                    data?.let {
                        // A new dialog is built on each success, so onChoose always dismisses the
                        // latest one; btHtmlInfoDialog is lateinit and stays unset until the first
                        // success.
                        btHtmlInfoDialog = BTHtmlInfoDialog(this, it, getString(com.synodex.biztrip.R.string.policydialog_titlelabel))
                        btHtmlInfoDialog.setUpListener(listener)
                        btHtmlInfoDialog.show()
                    }
                }
                else ->{}
            }
        })

        // Code 0 finishes the screen, and code 1 starts the detail request screen with the journey
        // model, whose outcome comes back in onActivityResult. Non-success states and other codes
        // do nothing.
        searchActivityViewModel.finishOrCompleteLiveData.observe(this, Observer {
            val data = it?.data
            when (it?.status) {
                ResourceState.SUCCESS -> {
                    val code = data?.first
                    if (code != null && code == 0) {
                        finish()
                    } else if (code != null && code == 1) {
                        val journeyModel = data?.second
                        journeyModel?.let {
                            val intent = BTNewDetailRequestActivity.createIntent(this, it)
                            startActivityForResult(intent, REQUEST_SUCCESS_SUBMIT)
                        }
                    }

                }
                else -> {
                }
            }
        })

        getIntentData()
    }

    private fun getIntentData() {
        searchActivityViewModel.preparersFragment(intent.getParcelableExtra(EXTRA_DATA))
    }

    private fun createFragment(model: BTTripModel, tag: String) {
        // Service type 1 opens flight search, 2 opens train search and 3 opens hotel; any other
        // value adds nothing. The matching data holder is set before the fragment is created.
        when (model.serviceTypeId.toInt()) {
            1 -> {
                BTTransportationDataHolder.tripModel = model
                val fragment = BTNewSearchFlightFragment.createFragment()
                // add keeps earlier fragments beneath, and the back stack name is what the policy
                // listener later parses for the service type.
                supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).addToBackStack(tag).commit()
            }
            2 -> {
                BTTransportationDataHolder.tripModel = model
                val fragment = BTNewSearchTrainFragment.createFragment()
                supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).addToBackStack(tag).commit()
            }
            3 -> {
                BTAccomodationDataHolder.tripModel = model
                // When the first accommodation has a hotelId such as "H1", the hotel detail
                // fragment opens. When the chain is null or the id is empty, hotel search is
                // created from the model.
                val hotelId = model.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.hotelId

                val fragment = if (hotelId.isNullOrEmpty()) {
                    BTNewSearchHotelFragment.createFragment(model)
                } else {
                    BTNewHotelDetailSearchFragment()
                }
                supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).addToBackStack(tag).commit()
            }
        }
    }

    private fun backFragment() {
        supportFragmentManager.popBackStack()
    }

    //region -------------------------- ACTION --------------------------


    @OnClick(R.id.back_image_button)
    fun onBackClick() {
        // The toolbar back button behaves exactly like system back.
        searchActivityViewModel.onBackPressed()
    }

    @OnClick(R.id.submit_image_button)
    fun onClickPolicy() {
        // The policy content arrives asynchronously on policyDialogLiveData, which drives the
        // loading, error and dialog states.
        searchActivityViewModel.onClickPolicy()
    }

    private val listener= object : JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            btHtmlInfoDialog.dismiss()
            val outOfPolicyDialog = BTOutOfPolicyDialog(this@BTNewSearchActivity) {
                // Reads the newest back stack entry and treats the last fragment in the manager's
                // list as its fragment. For a tag such as "search-2", the text after "-" is "2",
                // so the train fragment runs the out-of-policy search.
                val currentFragment = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
                val fragment = supportFragmentManager.fragments[supportFragmentManager.fragments.lastIndex]
                // the back stack tag ends with the service type id after "-"
                val number = currentFragment.name?.substringAfter("-")

                if (fragment != null && number != null) {
                    when (number.toInt()) {
                        1 -> {
                            (fragment as BTNewSearchFlightFragment).searchOutOfPolicy(it)
                        }
                        2 -> {
                            (fragment as BTNewSearchTrainFragment).searchOutOfPolicy(it)
                        }
                        // Only here is the cast safe, so when a hotel detail fragment is on top,
                        // nothing is searched.
                        3 -> {
                            (fragment as? BTNewSearchHotelFragment)?.searchOutOfPolicy(it)
                        }
                    }
                }
            }
            outOfPolicyDialog.show()
        }

    }
    //endregion

}
