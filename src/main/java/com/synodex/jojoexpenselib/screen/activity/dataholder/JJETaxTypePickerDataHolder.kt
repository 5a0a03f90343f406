/*
 * Keeps one process-wide list of income tax category models in a singleton, and clear resets it to
 * empty.
 */
package com.synodex.jojoexpenselib.screen.activity.dataholder

import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel

@Deprecated("user bundle rather than this class")
object JJETaxTypePickerDataHolder {
    var taxTypeModels: List<JJECategoryIncomeTaxModel> = listOf()
    
    fun clear() {
        taxTypeModels = listOf()
    }
}
