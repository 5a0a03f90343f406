/*
 * Contract for a parent log row that renders one log model with an optional listener.
 */
package com.synodex.biztrip.screen.contract.view

import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener

interface BTLogParentViewLayoutContract {
    fun configureUI(model: JJULogModel, listener: JJULogListener?)
}
