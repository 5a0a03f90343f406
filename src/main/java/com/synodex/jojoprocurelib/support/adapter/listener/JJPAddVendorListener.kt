/*
 * A single no-argument callback, which JJPAddVendorViewHolder invokes when its title is clicked.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

interface JJPAddVendorListener {
    fun onSelectItem()
}
