/*
 * Binds one room row of a RecyclerView. setupData fills the text views from a BTUiModelListRoom,
 * formats the price with a currency formatter, shows or hides the refund group and refreshes a
 * horizontal photo carousel. The carousel adapter holds the same photos list this holder owns, so
 * the list is refilled in place and then the adapter is notified. Both click handlers pass the
 * bound model's id to the listener, so setupData must run before any click.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.model.ui.BTUiModelListRoom
import com.synodex.biztrip.newscreen.fragment.BTDetailHotelListener
import com.synodex.biztrip.support.adapter.BTImageBannerAdapter
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

import java.text.DecimalFormat

class BTSearchRoomViewHolder(itemView: View, val listener : BTDetailHotelListener) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set only by setupData and read by the click handlers; reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var modelUi : BTUiModelListRoom

    @BindView(R.id.txt_room_name)
    lateinit var roomNameTextView: TextView
    @BindView(R.id.txt_guest_per_room)
    lateinit var guestPerRoomTextView: TextView
    @BindView(R.id.txt_room_price)
    lateinit var roomPrice : TextView
    @BindView(R.id.txt_wifi)
    lateinit var wifiTextView : TextView
    @BindView(R.id.txt_breakfast)
    lateinit var breakfastTextView : TextView
    @BindView(R.id.txt_refundable)
    lateinit var nonreFundableTextView : TextView
    @BindView(R.id.txt_bed_room)
    lateinit var  bedSizeTextView: TextView
    @BindView(R.id.rv_hotel)
    lateinit var roomPhotosRecycler: RecyclerView
    @BindView(R.id.indicator)
    lateinit var indicator: IndefinitePagerIndicator
    @BindView(R.id.group_refund)
    lateinit var groupRefund : Group

    /**
     * The same list instance is given to bannerAdapter and never reassigned, only cleared and
     * refilled, so the adapter always reads the current photos.
     */
    private val photos : MutableList<PhotosAccomodationModel>
    private val bannerAdapter : BTImageBannerAdapter

    init {
        // Must run before the views below are used, since the lateinit view fields are only
        // assigned by this bind call.
        ButterKnife.bind(this, itemView)
        photos = mutableListOf()
        bannerAdapter = BTImageBannerAdapter(photos)

        // Snapping settles the carousel on one photo after a fling, so swipes behave like pages.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(roomPhotosRecycler)
        roomPhotosRecycler.itemAnimator = DefaultItemAnimator()
        roomPhotosRecycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        roomPhotosRecycler.adapter = bannerAdapter
        // Attached after the adapter is set, so the indicator follows the carousel's items and
        // scroll position.
        indicator.attachToRecyclerView(roomPhotosRecycler)

    }

    fun setupData(model: BTUiModelListRoom){
        modelUi = model

        // The count and the resource string are joined with nothing between them: with
        // guestPerRoom 2 the text is "2" followed directly by the string.
        val guestPerRoom = modelUi.guestPerRoom.toString() + itemView.resources.getString(com.synodex.biztrip.R.string.listroom_guestperroom)
        val context = itemView.context
        val formatPrice: DecimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(context, modelUi.currency)

        val price = formatPrice.format(modelUi.price)
        val refundable = BTUIHelper.getRefundableStatus(itemView.context, model.refundableStatus)

        roomNameTextView.text = modelUi.roomName
        guestPerRoomTextView.text = guestPerRoom
        bedSizeTextView.text = modelUi.bedSize

        setColorAndText(modelUi.breakfast, breakfastTextView)
        setColorAndText(modelUi.freeWifi, wifiTextView)

        roomPrice.text = price

        // A null status from getRefundableStatus hides the whole refund group; GONE also frees its
        // layout space.
        if (refundable != null){
            groupRefund.visibility = View.VISIBLE
            nonreFundableTextView.text = refundable
        } else {
            groupRefund.visibility = View.GONE
        }
        setupPhotos(modelUi.roomPhotos)

        // Required because setupPhotos changes the shared list without telling the adapter;
        // without this the carousel keeps showing the previous row's photos.
        bannerAdapter.notifyDataSetChanged()
    }

    @OnClick(R.id.btn_detail)
    fun onClickDetail(){
        // Uses the id of the model most recently bound, which changes as the holder is recycled.
        listener.openDetailRoom(modelUi.id)
    }

    @OnClick(R.id.btn_select)
    fun onClickSelect(){
        listener.onSelectRoom(modelUi.id)
    }

    private fun setupPhotos(photos : List<PhotosAccomodationModel>){
        this.photos.clear()
        this.photos.addAll(photos)
    }

    // Picks color and label depending on which facility view is passed and whether it is included
    private fun setColorAndText(isAvailable : Boolean, textView: TextView) {
        // The view is matched by comparing its id with the bound wifi and breakfast fields, and
        // each branch returns early so only one applies; a view matching neither is left
        // unchanged.
        if (isAvailable && textView.id == wifiTextView.id) {
            textView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.biztrip.R.color.green_arrow))
            textView.text = itemView.resources.getString(com.synodex.biztrip.R.string.listroom_wifiinclude)
            return
        }
        if (!isAvailable && textView.id == wifiTextView.id){
            textView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.biztrip.R.color.dark_gray))
            textView.text = itemView.resources.getString(com.synodex.biztrip.R.string.listroom_wifinoninclude)
            return
        }
        if (isAvailable && textView.id == breakfastTextView.id){
            textView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.biztrip.R.color.green_arrow))
            textView.text = itemView.resources.getString(com.synodex.biztrip.R.string.listroom_breakfastinclude)
            return
        }
        if (!isAvailable && textView.id == breakfastTextView.id){
            textView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.biztrip.R.color.dark_gray))
            textView.text = itemView.resources.getString(com.synodex.biztrip.R.string.listroom_breakfastnoninclude)
        }
    }


}
