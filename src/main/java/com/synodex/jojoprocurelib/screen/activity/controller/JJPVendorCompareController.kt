/*
 * Tracks a side-by-side comparison of two vendor items: changeItemAction records which slot to
 * replace and opens a chooser over allVendorList, and onClickSelect puts the choice into that
 * slot, redraws and closes the chooser.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.screen.activity.listener.JJPVendorCompareActivityListener

class JJPVendorCompareController (private val listener : JJPVendorCompareActivityListener){

    var modelList : MutableList<JJPItemVCModel> = mutableListOf()
    var allVendorList : MutableList<JJPItemVCModel> = mutableListOf()
    /**
     * This is the slot that onClickSelect overwrites; it stays 0 until changeItemAction sets it.
     */
    private var index : Int = 0
    var keyword : String = ""


    fun onClickSelect(model : JJPItemVCModel){
        modelList [index] = model
        reloadData()
        listener.removeFragmentAction()
    }

    fun reloadData(){
        // Reads slots 0 and 1, so modelList must hold at least two items before this or
        // onClickSelect runs.
        listener.setData( modelList [0], modelList [1] )
    }

    fun changeItemAction(index : Int){
        this.index = index
        listener.setUpFragment(allVendorList)
    }

    fun selectModelToPurchase(index: Int){
        listener.backToVendorActivity(modelList [index])
    }
}
