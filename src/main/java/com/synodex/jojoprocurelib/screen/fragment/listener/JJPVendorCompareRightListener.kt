/*
 * Adds two hooks to the base loading and error callbacks: one takes a JJPItemVCModel list for an
 * adapter, and one takes a size for reloading.
 */
package com.synodex.jojoprocurelib.screen.fragment.listener

import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel

interface JJPVendorCompareRightListener : JJPBaseFragmentListener{
    fun configureAdapter(list : List<JJPItemVCModel>)
    fun onReloadData(size : Int)
}
