/*
 * Hosts a ViewPager of vouchers whose setup is driven by BTVoucherController. initiateDefaultValue
 * sets the toolbar title and creates the controller from the journey extra. The controller's
 * constructor then reads the remaining intent extras and calls back configureViewPager, which
 * builds the VoucherAdapter. createIntent writes those extras, and onActivityResult closes this
 * screen once the summary screen returns.
 */
package com.synodex.biztrip.screen.activity.voucher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageButton

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.contract.activity.BTVoucherContract
import com.synodex.biztrip.support.adapter.voucher.VoucherAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class BTVoucherActivity : JJUBaseAutoActivity() , BTVoucherContract.View
{
    @BindView(R.id.toolbar_button_back)
    lateinit var toolbarBackButton: ImageButton
    @BindView(R.id.toolbar_title)
    lateinit var toolbarTitle: JJUTextView
    @BindView(R.id.activity_voucher_viewpager)
    lateinit var viewPager: ViewPager

    // Assigned only in configureViewPager; calling refreshViewPager before that throws
    // UninitializedPropertyAccessException.
    lateinit private var adapter: VoucherAdapter
    lateinit private var controller : BTVoucherController

    override fun showConfirmationForDelete(model: BTVoucherModel) {
    }

    fun setUpApproverView() {
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_voucher
    }

    override fun initiateDefaultValue()
    {
        toolbarTitle.setText(resources.getString(R.string.voucheractivity_titletrip))
        toolbarTitle.setAllCaps(true)

        val journeyModel = intent.getParcelableExtra<BTJourneyModel>(EXTRA_JOURNEY_MODEL)

        // Constructing the controller has side effects: its init block immediately configures the
        // pager, so viewPager must already be bound here.
        controller = BTVoucherController(this, journeyModel)
    }

    override fun configureViewPager(list: List<BTVoucherModel>, state: Int , journeyModel: BTJourneyModel) {
        // Each call replaces any previous adapter. state arrives unchanged from the EXTRA_STATE
        // extra.
        adapter = VoucherAdapter(supportFragmentManager, list, state, journeyModel)

        viewPager.adapter = adapter
        refreshViewPager()
    }

    override fun refreshViewPager() {
        adapter.notifyDataSetChanged()
    }

    @OnClick(R.id.toolbar_button_back)
    fun backPressed(){
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 333: request code of the summary screen
        if ( requestCode == 333 && resultCode == Activity.RESULT_CANCELED){
            finish()
        }else if ( requestCode == 333 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object
    {
        const val EXTRA_JOURNEY_MODEL = "journey-model"
        const val EXTRA_STATE = "state"

        // Values for the state argument of createIntent; they travel through EXTRA_STATE and the
        // controller to the adapter.
        const val STATE_SUMMARY = 301
        const val STATE_DETAIL = 302
        const val STATE_APPROVAL = 303

        const val FINNISH_ACTIVITY = 201

        // Extras written here are the ones BTVoucherController reads: voucher lists under the key
        // "Data" and the state under EXTRA_STATE.
        fun createIntent(context: Context, transportVoucher: List<BTVoucherTransportationModel>?,
                         state: Int, accomodationModel: List<BTVoucherAccomodationModel>? = null,
                         journeyModel: BTJourneyModel? = null): Intent
        {
            val intent = Intent(context, BTVoucherActivity::class.java)

            if (transportVoucher != null) {
                val transportModelArrayList = transportVoucher as ArrayList<BTVoucherTransportationModel>
                intent.putParcelableArrayListExtra("Data", transportModelArrayList)
            }

            if (accomodationModel != null) {
                val accomodationArrayList = accomodationModel as ArrayList<BTVoucherAccomodationModel>
                intent.putParcelableArrayListExtra("Data", accomodationArrayList)
            }

            // The journey is optional here, but initiateDefaultValue reads it back and hands it to
            // the controller.
            if (journeyModel != null){
                intent.putExtra(EXTRA_JOURNEY_MODEL, journeyModel)
            }

            // State is always written, so the controller's -1 default applies only to intents
            // built elsewhere.
            intent.putExtra(EXTRA_STATE, state)
            return intent
        }
    }
}
