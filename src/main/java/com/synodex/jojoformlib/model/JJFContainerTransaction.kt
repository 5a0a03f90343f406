/*
 * Home-list row that wraps a transaction and links to its header through idHeader.
 */
package com.synodex.jojoformlib.model

data class JJFContainerTransaction(
        val model: JJFTransactionModel,
        val idHeader: Long,
        val isActive: Boolean,
        val isChecked: Boolean = false
) : JJFModelListHome()
