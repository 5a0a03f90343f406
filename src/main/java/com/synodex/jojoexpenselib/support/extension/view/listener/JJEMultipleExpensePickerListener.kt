/*
 * Callback pair raised when a transaction picker entry is opened or deleted; each passes the
 * affected picker model.
 */
package com.synodex.jojoexpenselib.support.extension.view.listener

import com.synodex.jojoexpenselib.model.JJETransactionPickerModel

interface JJEMultipleExpensePickerListener {

    fun onOpenExpensePicker(transactionPickerModel: JJETransactionPickerModel)

    fun onDeleteExpensePicker(transactionPickerModel: JJETransactionPickerModel)

}
