/*
 * Reuses the detail transaction screen to create a transaction. It changes the title, hides the
 * submit button and ties one lazily built controller to the activity's lifetime.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJECreateTransactionController

class JJECreateTransactionActivity : JJEDetailTransactionActivity() {

    /**
     * Built on first access and then reused, so the controller getter returns the same instance
     * every time.
     */
    private val createController: JJECreateTransactionController by lazy { JJECreateTransactionController(this) }

    private fun getCastedController() : JJECreateTransactionController {
        return controller as JJECreateTransactionController
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        titleTextView.text = getString(R.string.create_transaction)
        submitImageButton.visibility = View.GONE

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the parent's teardown, and the cast succeeds because controller here returns
        // createController.
        getCastedController().onDestroy()
    }

    override val controller: JJEBaseController get() {
        return createController
    }
}
