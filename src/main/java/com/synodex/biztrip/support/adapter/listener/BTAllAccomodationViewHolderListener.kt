/*
 * Callback that lets a row report a show or hide tap by its adapter position.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTAllAccomodationViewHolderListener {

    fun onShowHideClicked(position: Int)

}
