/*
 * Transport detail callbacks: select with no arguments, or open the policy for a journey id.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTDetailTransportListener {

    fun onSelectItem()
    fun onOpenPolicy(journeyId: Long)

}
