/*
 * Single-method callback that reports which dynamic container view model the user clicked.
 */
package com.synodex.jojoexpenselib.support.extension.view.listener

import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel

interface JJEDynamicCategoryViewListener {
    fun onItemClicked(model: JJEDynamicContainerViewModel)
}
