/*
 * Answers feature-flag questions for the expense module, mostly by reading boolean preference
 * entries and, for currency, a boolean resource.
 */
package com.synodex.jojoexpenselib.utilities

import android.content.Context

import com.synodex.jojoexpenselib.R
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

object JJEFeatureManager {
    /**
     * Read once when the object is first accessed, so a later change to the stored flag is not
     * seen. The getter below re-reads on every access.
     */
    val isJojoflowActive = JJUJojoSharePreference.getDataBoolean("features_expense_25")

    val isExpenseDynamicCategory get() = expenseDynamicCategory()

    fun isDisableMultipleCurrency(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.jje_disable_multiple_currency)
    }

    fun isHavePaySlip() = JJUJojoSharePreference.getDataBoolean("features_expense_28")

    /**
     * True when either the stored flag or the multiple-currency resource switch is on.
     */
    fun isLockCurrencyCashAdvance(context: Context) = (
            JJUJojoSharePreference.getDataBoolean("features_expense_32")
                    || context.resources.getBoolean(R.bool.jje_disable_multiple_currency)
            )

    fun isOnlyFirstVerificatorCanUpdate() = JJUJojoSharePreference.getDataBoolean("features_expense_18")

    fun isExpenseProject(context: Context) = JJUJojoSharePreference.getDataBoolean("features_expense_29")


    private fun expenseDynamicCategory() = JJUJojoSharePreference.getDataBoolean("features_expense_26")

}
