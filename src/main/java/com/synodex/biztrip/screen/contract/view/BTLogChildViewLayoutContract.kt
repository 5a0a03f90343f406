/*
 * Contract for a child log row that renders one log model with an optional listener and a
 * clickable flag.
 */
package com.synodex.biztrip.screen.contract.view

import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener

interface BTLogChildViewLayoutContract {
    fun configureUI(model: JJULogModel, listener: JJULogListener?, isClickable: Boolean)
}
