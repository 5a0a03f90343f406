/*
 * Callbacks reporting that the PO was cancelled or closed successfully.
 */
package com.synodex.jojoprocurelib.screen.fragment.listener

interface JJPDetailPOListener {
    fun successCancelPO()
    fun successClosePO()
}
