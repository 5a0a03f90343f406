/*
 * Adds to the base loading and error callbacks what a vendor comparison screen must offer: filling
 * a left and a right item, building a fragment from the full vendor list, going back to the vendor
 * screen with one item, and removing a fragment.
 */
package com.synodex.jojoprocurelib.screen.activity.listener

import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel

interface JJPVendorCompareActivityListener : JJPBaseActivityListener {
    fun setData(leftModel: JJPItemVCModel, rightModel: JJPItemVCModel)
    fun setUpFragment(allVendorList: List<JJPItemVCModel>)
    fun backToVendorActivity(model: JJPItemVCModel)
    fun removeFragmentAction()
}
