/*
 * Yes/no screen that returns the user's choice to its caller. Each button passes its answer to
 * resultActivity, which places the answer in the result intent and closes the screen.
 */
package com.synodex.biztrip.screen.activity

import android.content.Intent

import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

class BTTamiScreen : JJUBaseAutoActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_tami
    }

    override fun initiateDefaultValue() {}

    @OnClick(R.id.activity_tami_yes_button)
    fun yesButtonClicked() {
        resultActivity(true)
    }

    @OnClick(R.id.activity_tami_no_button)
    fun noButtonClicked() {
        resultActivity(false)
    }

    /**
     * The Boolean goes under "extra-key-tami", and BTConstant.KEY_TAMI_DIALOG is used as the
     * result code instead of RESULT_OK, so the caller must check for that code to read the answer.
     */
    private fun resultActivity(yesClicked: Boolean) {
        val intent = Intent()
        intent.putExtra("extra-key-tami", yesClicked)
        setResult(BTConstant.KEY_TAMI_DIALOG, intent)
        finish()
    }
}
