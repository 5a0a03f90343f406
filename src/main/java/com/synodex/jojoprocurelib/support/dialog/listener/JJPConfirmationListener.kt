/*
 * Callback contract with two outcomes, a choose and a cancel, for confirmation prompts.
 */
package com.synodex.jojoprocurelib.support.dialog.listener

interface JJPConfirmationListener {
    fun onChoose()
    fun onCancel()
}
