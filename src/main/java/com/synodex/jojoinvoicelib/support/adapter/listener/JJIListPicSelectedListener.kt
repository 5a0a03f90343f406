/*
 * Two callbacks that take a picture model, one for selecting it and one for editing it.
 */
package com.synodex.jojoinvoicelib.support.adapter.listener

import com.synodex.jojoinvoicelib.model.JJIPicModel

interface JJIListPicSelectedListener {
    fun onSelectedPic(pic: JJIPicModel)

    fun onEditListener(pic: JJIPicModel)
}
