/*
 * Turns the detail cash advance screen into a create form. It swaps in a create controller and
 * enables the project inputs. The submit button is shown and a stored flag decides whether the tag
 * menu appears.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.view.View

import com.synodex.jojoexpenselib.screen.fragment.controller.JJECreateCashAdvanceController
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEDetailCashAdvanceController
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class JJECreateCashAdvanceFragment : JJEDetailCashAdvanceFragment() {
    /**
     * Lazy, so the create controller is built on first access, at the latest in
     * initiateDefaultValue.
     */
    override val controller: JJEDetailCashAdvanceController by lazy {
        JJECreateCashAdvanceController(this)
    }

    /**
     * The cast holds because the lazy initializer above only ever builds a
     * JJECreateCashAdvanceController.
     */
    private fun getCastedController() : JJECreateCashAdvanceController {
        return controller as JJECreateCashAdvanceController
    }

    override fun onReload() {}

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        projectNameTextView.isEnabled = true
        cashAdvanceAddProjectIconPicker.isEnabled = true
        submitCashAdvanceButton.visibility = View.VISIBLE
        if(JJUJojoSharePreference.getDataBoolean("is_have_cash_advance_tag")){
            tagMenuLinearLayout.visibility = View.VISIBLE
        }
        else{
            // GONE rather than INVISIBLE, so the tag menu takes no layout space when the flag is
            // false or not stored.
            tagMenuLinearLayout.visibility = View.GONE
        }

        getCastedController().initializeDefaultValue()
    }

}
