/*
 * Adds to the base callbacks what a vendor list screen must offer: showing items next to an
 * already compared list, toggling a no-data view, reacting to a picked vendor, refreshing, and
 * opening the comparison screen with the current selection, all vendor items and a flag for
 * whether comparing is allowed.
 */
package com.synodex.jojoprocurelib.screen.activity.listener

import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.model.JJPVendorModel

interface JJPVendorConnectActivityListener : JJPBaseActivityListener {
    fun setUpListData(list: List<JJPItemVCModel>, comparedList: List<JJPItemVCModel>)
    fun setUpNoDataView(isNoDataTextVisible:Boolean)
    fun onSelectVendor(model: JJPVendorModel)
    fun refreshList()
    fun intentToCompareActivity(isAllowToCompare: Boolean, itemName: String, selectedCompareList: List<JJPItemVCModel>, vendorModels: List<JJPItemVCModel>)
}
