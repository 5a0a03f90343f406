/*
 * Journey list callbacks that hand out the per-journey listener and report an add-journey action.
 */
package com.synodex.biztrip.support.extension.listener

interface BTJourneyListLayoutListener{
    fun journeyLayoutListener(): BTJourneyLayoutListener
    fun onAddJourney()
}
