/*
 * Shows vendor connect item models and marks each one that also appears in a second "compared"
 * list. A row counts as marked when any compared item has the same id. The first constructor
 * leaves the compared list empty, so no row is ever marked.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPVendorConnectListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPVendorConnectViewHolder

class JJPVendorConnectAdapter: RecyclerView.Adapter<JJPVendorConnectViewHolder> {

    private var modelList: List<JJPItemVCModel>
    /**
     * Starts empty, so with the two-argument constructor every lookup below returns false.
     */
    private var comparedList: ArrayList<JJPItemVCModel> = arrayListOf()
    private var listener: JJPVendorConnectListener? = null

    constructor(
        modelList: List<JJPItemVCModel>,
        listener: JJPVendorConnectListener?
    ) : super() {
        this.modelList = modelList
        this.listener = listener
    }

    constructor(
        modelList: List<JJPItemVCModel>,
        comparedList: List<JJPItemVCModel>,
        listener: JJPVendorConnectListener?
    ) : super() {
        this.modelList = modelList
        // At runtime the list passed in must be an ArrayList, or the cast throws
        // ClassCastException.
        this.comparedList = comparedList as ArrayList<JJPItemVCModel>
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJPVendorConnectViewHolder {
        val itemView  = LayoutInflater.from(parent.context).inflate(R.layout.adapter_vendor_connect, parent, false)
        return JJPVendorConnectViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: JJPVendorConnectViewHolder, position: Int) {
        // The mark is worked out on every bind by scanning the whole compared list.
        holder.setData(modelList[position], isComparedListContainsModel(modelList[position]))
    }

    override fun getItemCount(): Int = modelList.size

    /**
     * Matches on id only, not on object equality. For example, with compared ids [3, 7], a model
     * with id 7 returns true and one with id 5 returns false.
     */
    private fun isComparedListContainsModel(model: JJPItemVCModel): Boolean{
        for (item in comparedList){
            if(item.id == model.id) return true
        }
        return false
    }
}
