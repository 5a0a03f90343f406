/*
 * A standalone interface, not based on JJUBaseViewHolderListener, with two callbacks that each
 * take a JJPItemVCModel.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel

interface JJPVendorConnectListener {
    fun onClickDetail(model: JJPItemVCModel)
    fun onClickSelect(model: JJPItemVCModel)
}
