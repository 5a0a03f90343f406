package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAddVendorListener
import com.synodex.jojoprocurelib.support.adapter.listener.JJPVendorPickerListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPAddVendorViewHolder
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPVendorPickerViewHolder
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

/**
 * Backs a vendor picker whose list may carry up to two extra rows after the vendors: an add-vendor
 * row and a load-more row.
 */
class JJPVendorPickerAdapter(private val vendorModelList : List<JJPVendorModel>,
                             private val listener : JJPVendorPickerListener?,
                             private val addVendorListener : JJPAddVendorListener)
    : JJULoadMoreAdapter<JJPVendorModel>(vendorModelList){

    companion object{
        private const val VIEW_TYPE_BODY = 2
        /**
         * The add-vendor type must stay distinct from VIEW_TYPE_BODY and from the 101 and 102
         * values that getItemViewType can return.
         */
        private const val VIEW_TYPE_ADD_VENDOR = 1
    }

    private var isSearchServer = false
    var isListEnd = false

    init {
        // Load-more is switched on from construction, before any page has been reported as the
        // last one.
        isCanLoadMoreData = true
    }

    override fun generateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder : RecyclerView.ViewHolder
        // Every type except VIEW_TYPE_BODY that reaches this method gets the add-vendor layout.
        if(viewType != VIEW_TYPE_BODY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_vendor, parent, false)
            holder = JJPAddVendorViewHolder(view, addVendorListener)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_vendor_picker, parent, false)
            holder = JJPVendorPickerViewHolder(view, listener)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the vendor list are the extra rows and get no model bound; the safe cast
        // skips holders that are not vendor rows.
        if (position < vendorModelList.size) {
            val modelHolder = holder as? JJPVendorPickerViewHolder
            modelHolder?.setUpModelToUI(vendorModelList[position])
        }

    }

    override fun getItemCount(): Int {
        // Example with 5 vendors while searching the server: 7 rows with the feature on and the
        // list not ended, 5 with the feature off and the list ended, and 6 otherwise.
        return if (vendorModelList.isNotEmpty()) {
            if (isSearchServer && JJPFeatureManager.isHaveCreateVendorRelationCategory() && !isListEnd) {
                vendorModelList.size + 2
            } else {
                if (isSearchServer && (!isListEnd || JJPFeatureManager.isHaveCreateVendorRelationCategory())) {
                    vendorModelList.size + 1
                }else vendorModelList.size
            }

        }else {
            // An empty list shows only the add-vendor row, and only when searching the server with
            // the feature on; otherwise it shows nothing.
            if (JJPFeatureManager.isHaveCreateVendorRelationCategory() && isSearchServer) vendorModelList.size + 1
            else vendorModelList.size
        }
    }

    // When searching the server, the row after the vendors is the "add vendor" row,
    // followed by the load-more row while the list has not ended
    override fun getItemViewType(position: Int): Int {
        // Example with 5 vendors, server search, feature on and list not ended: position 5 is the
        // add-vendor row and position 6 is the last row.
        return if ((vendorModelList.isNotEmpty() && position == itemCount -2 && isSearchServer && !isListEnd || vendorModelList.isEmpty() && isSearchServer)
            && JJPFeatureManager.isHaveCreateVendorRelationCategory()) {
            VIEW_TYPE_ADD_VENDOR
        } else if (vendorModelList.isNotEmpty() && position == itemCount -1 && position >= vendorModelList.size && isSearchServer) {
            // Once the list has ended, the single trailing row is the add-vendor row, which only
            // exists when the feature flag is on.
            return if (isListEnd) VIEW_TYPE_ADD_VENDOR else if (isOnLoadMore) 102 else 101
        } else {
            VIEW_TYPE_BODY
        }
    }

    fun setSearchServer(searchServer : Boolean) {
        isSearchServer = searchServer
    }

    fun setIsListEnd(status : Boolean) {
        isListEnd = status
    }

}
