/*
 * Binds JJPPurchaseRequestModel rows into JJPApproverBySpecificUserViewHolder on top of
 * JJULoadMoreAdapter, which holds dataList. Each holder receives the listener and the two display
 * flags when it is created. Binding then only passes the row's model to that holder.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPApproverBySpecificUserListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPApproverBySpecificUserViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJPApproverBySpecificUserAdapter(
    dataList                : List<JJPPurchaseRequestModel>,
    private val listener    : JJPApproverBySpecificUserListener?,
    private val isShowCheckbox      : Boolean
) : JJULoadMoreAdapter<JJPPurchaseRequestModel>(dataList) {
    /**
     * This flag is read only in generateViewHolder. Changing it affects only holders created
     * afterwards, and holders already created keep the value they were built with.
     */
    private var isShowRequestBy      = false

    fun setShowRequestBy(showRequestBy: Boolean){
        isShowRequestBy = showRequestBy
    }

    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_purchase_request_by_specific_user, viewGroup, false)
        return JJPApproverBySpecificUserViewHolder(v, listener, isShowCheckbox, isShowRequestBy)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? JJPApproverBySpecificUserViewHolder)?.let {
            // Only holders of this type are bound, and dataList is read only for them; any other
            // holder is left untouched.
            val data = dataList.get(position)
            it.setUpModelToUI(data)
        }
    }
}
