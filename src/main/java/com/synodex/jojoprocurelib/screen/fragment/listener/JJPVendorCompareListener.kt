/*
 * A single callback that receives the JJPItemVCModel chosen by a select click.
 */
package com.synodex.jojoprocurelib.screen.fragment.listener

import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel

interface JJPVendorCompareListener {
    fun onClickSelect(model : JJPItemVCModel)
}
