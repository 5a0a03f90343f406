/*
 * Callback that delivers the list of income tax category models once loading finishes.
 */
package com.synodex.jojoexpenselib.support.extension.view.listener

import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel

interface JJETaxTypeListener {

    fun onLoadFinished(models: List<JJECategoryIncomeTaxModel>)
}
