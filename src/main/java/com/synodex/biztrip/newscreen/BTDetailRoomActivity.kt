/*
 * Shows the details of one hotel room that arrives through the intent, and can hand that room back
 * to the caller as the chosen one. Startup binds the views and attaches observers to four
 * view-model streams. It then sets up a horizontal photo list whose items open an image preview,
 * and passes the intent's room and view-only flag to the view model. The view model answers
 * through those streams: room data fills the screen, the two see-more toggles re-render the
 * facilities and description with a slide animation, and a selection returns the room and closes
 * the screen.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.ui.BTRoomModel
import com.synodex.biztrip.newscreen.viewmodel.BTDetailRoomViewModel
import com.synodex.biztrip.support.adapter.BTPhotosRoomDetailAdapter
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTDetailRoomActivity : JJUBaseAutoActivity() {

    companion object {
        /**
         * The room goes under "extra-room" and the flag under "extra-view-only", the same keys
         * getIntentData reads. Since viewOnly defaults to false, the select button is shown unless
         * the caller passes true.
         */
        fun createIntent(
            context: Context,
            model: BTTripAccomodationModel,
            viewOnly: Boolean = false): Intent{
            val intent = Intent(context, BTDetailRoomActivity::class.java)
            intent.putExtra("extra-room", model)
            intent.putExtra("extra-view-only", viewOnly)
            return intent
        }
    }

    @BindView(R.id.btRoomDetail_photos_rv)
    lateinit var photoRecyclerView: RecyclerView

    @BindView(R.id.btRoomDetail_roomName_tv)
    lateinit var roomNameTextView: TextView

    @BindView(R.id.btRoomDetail_guest_tv)
    lateinit var guestTextView: TextView

    @BindView(R.id.btRoomDetail_typeBed_tv)
    lateinit var bedSizeTextView: TextView

    @BindView(R.id.btRoomDetail_price_tv)
    lateinit var priceRoomTextView: TextView

    @BindView(R.id.btRoomDetail_size_tv)
    lateinit var roomSizeTextView: TextView

    @BindView(R.id.detailroom_listfacilities_tv)
    lateinit var listFacilitiesTextView : TextView

    @BindView(R.id.detailroom_seemorelabel_tv)
    lateinit var seeMoreFacilitiesTextView : TextView

    @BindView(R.id.detailroom_seemoredesc_tv)
    lateinit var seeMoreRefund : TextView

    @BindView(R.id.detailroom_selectroom_btn)
    lateinit var selectRoomButton : Button

    @BindView(R.id.detailroom_desc_tv)
    lateinit var rescheduleDescTextView : TextView

    @BindView(R.id.detailroom_refundable_tv)
    lateinit var refundStatusTextView : TextView

    @BindView(R.id.btRoomDetail_breakFast_tv)
    lateinit var breakFastTextView : TextView

    /**
     * Assigned in initiateDefaultValue, and every click handler uses it, so it must exist before
     * any click is handled.
     */
    lateinit var viewmodel : BTDetailRoomViewModel
    lateinit var adapterPhotos : BTPhotosRoomDetailAdapter

    override fun getContentViewId(): Int {
        return R.layout.bt_detail_room_activity
    }

    override fun initiateDefaultValue() {
        viewmodel = ViewModelProviders.of(this).get(BTDetailRoomViewModel::class.java)


        // The data is a pair of the room model and the view-only flag. Only a SUCCESS with
        // non-null data updates the screen, and every other status is ignored.
        viewmodel.setDataLiveData.observe(this, Observer { resource ->
            when(resource?.status){
                ResourceState.SUCCESS -> {
                    resource.data?.let {data ->
                        setupData(data.first, data.second)
                    }
                }
                else -> {}
            }
        })

        viewmodel.setupViewFacilitiesLiveData.observe(this, Observer { resource ->
            when(resource?.status){
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        val maxLine : Int = if(data.first) { Int.MAX_VALUE } else { 6 }
                        val seeMoreText : String = BTUIHelper.generateAllFacilitiesText(data.second)
                        setupViewSeeMore(listFacilitiesTextView, maxLine, seeMoreText)
                    }
                }
                else -> {}
            }
        })

        viewmodel.setupViewDescLiveData.observe(this, Observer { resource ->
            when(resource?.status){
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        val maxLine : Int = if(data.first) { Int.MAX_VALUE } else { 4 }
                        val seeMoreText : String = data.second
                        setupViewSeeMore(rescheduleDescTextView, maxLine, seeMoreText)
                    }
                }
                else -> {}
            }
        })

        viewmodel.selectRoomLiveData.observe(this, Observer { resource ->
            when(resource?.status){
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        val intent = Intent()
                        intent.putExtra("extra-room", data)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                else -> {}
            }
        })

        // The list starts empty, and setupData fills the adapter once the room data arrives.
        val listPhotos : MutableList<String> = mutableListOf()


        // The click lambda receives a photo URL string, which is passed to the preview screen as
        // "FilePath".
        adapterPhotos = BTPhotosRoomDetailAdapter(listPhotos) {
            val intent = Intent(this, JJUImagePreviewActivity::class.java)
            intent.putExtra("FilePath", it)
            startActivity(intent)
        }

        photoRecyclerView.itemAnimator = DefaultItemAnimator()
        photoRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        photoRecyclerView.adapter = adapterPhotos

        // This runs last because it calls viewmodel.saveData, which needs viewmodel assigned and
        // the observers registered.
        getIntentData()
    }

    @OnClick(R.id.detailroom_seemorelabel_tv)
    fun seeMoreFacilities(){
        // The new state comes back through setupViewFacilitiesLiveData, whose observer re-renders
        // the text and label.
        viewmodel.reSetupFacilities()
    }

    @OnClick(R.id.detailroom_seemoredesc_tv)
    fun seeMoreRefund(){
        // The new state comes back through setupViewDescLiveData and updates the description and
        // its label.
        viewmodel.reSetupDesc()
    }

    @OnClick(R.id.detailroom_selectroom_btn)
    fun selectRoom(){
        viewmodel.selectRoom()
    }

    @OnClick(R.id.activity_baseauto_backButton)
    fun back(){
        onBackPressed()
    }

    private fun getIntentData(){
        val room : BTTripAccomodationModel? = intent.getParcelableExtra("extra-room")
        val viewOnly : Boolean = intent.getBooleanExtra("extra-view-only", false)
        // Without a room extra, nothing is saved and the views keep their layout content.
        room?.let {
            viewmodel.saveData(it, viewOnly)
        }
    }

    private fun setupData(data : BTRoomModel, isViewOnly : Boolean){
        val listPhotos : MutableList<String> = mutableListOf()
        // The guest count is joined directly to the resource text with no separator, so a guest
        // count of 2 becomes "2" followed by the resource string.
        val stringGuest = "${data.guest}${resources.getString(R.string.listroom_guestperroom)}"
        // The formatter is built for the room's currency before the price is formatted.
        val stringPrice = JJUCurrencyHelper.generateCurrencyFormatter(this, data.currency).format(data.price)

        for(photos in data.photos){
            listPhotos.add(photos.fileUrl)
        }

        adapterPhotos.setupData(listPhotos)
        // Each data load resets both texts to their collapsed limits, matching the collapsed
        // values used by the toggle observers.
        listFacilitiesTextView.maxLines = 6
        rescheduleDescTextView.maxLines = 4
        // GONE hides the button in view-only mode and removes the space it would take.
        if(!isViewOnly){
            selectRoomButton.visibility = View.VISIBLE
        } else {
            selectRoomButton.visibility = View.GONE
        }


        if(data.breakFast) {
            breakFastTextView.text = resources.getString(R.string.listroom_breakfastinclude)
        } else {
            breakFastTextView.text = resources.getString(R.string.listroom_breakfastnoninclude)
        }
        roomNameTextView.text = data.nameRoom
        guestTextView.text = stringGuest
        bedSizeTextView.text = data.typeBed
        priceRoomTextView.text = stringPrice
        roomSizeTextView.text = data.roomSize
        listFacilitiesTextView.text = BTUIHelper.generateAllFacilitiesText(data.facilities)
        rescheduleDescTextView.text = data.desc
        refundStatusTextView.text = BTUIHelper.getRefundableStatus(this, data.statusRefund)
    }

    private fun setupViewSeeMore(textView : TextView, maxLines : Int, stringText : String){
        // Int.MAX_VALUE marks the expanded state, so expanding plays slide_up and collapsing plays
        // slide_down.
        val anim : Animation = if (maxLines == Int.MAX_VALUE) {
            AnimationUtils.loadAnimation(this, R.animator.slide_up)
        } else {
            AnimationUtils.loadAnimation(this, R.animator.slide_down)
        }

        // The animation starts before the new line limit and text are applied.
        textView.startAnimation(anim)
        textView.maxLines = maxLines
        textView.text = stringText

        val stringLabel = when {
            // This is true for both collapsed limits, 4 and 6, so a collapsed view shows the
            // see-more label. For 6, the check 6<=4 is false but 6<=6 is true, and Int.MAX_VALUE
            // falls through to see-less.
            maxLines <= 4 || maxLines <= 6 -> {
                resources.getString(R.string.detailroom_seemorelabel)
            }
            else -> {
                resources.getString(R.string.detailroom_seelessbutton)
            }
        }
        // Only the facilities text updates its own label, so any other TextView passed in updates
        // the refund description label.
        if(textView == listFacilitiesTextView){
            seeMoreFacilitiesTextView.text = stringLabel
        } else {
            seeMoreRefund.text = stringLabel
        }
    }
}
