/*
 * Hosts the cash advance creation screen. The layout supplies a title, a back image and an
 * embedded fragment, which initiateDefaultValue labels and looks up. Results from activities
 * started from here are passed on to every attached fragment.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJECreateCashAdvanceController
import com.synodex.jojoexpenselib.screen.fragment.JJECreateCashAdvanceFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJECreateCashAdvanceActivity : JJEBaseActivity() {

    lateinit var fragment:JJECreateCashAdvanceFragment

    @BindView(R.id.text_view_title_cash_advance)
    lateinit var titleTextView: JJUTextView

    @OnClick(R.id.image_view_back_cash_advance)
    fun onBackClick() {
        onBackPressed()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_create_cash_advance
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        titleTextView.text = getString(R.string.create_cash_advance)
        // The as cast throws if no fragment has this id or it is of another type, so the layout
        // must embed a JJECreateCashAdvanceFragment under that id.
        fragment = supportFragmentManager.findFragmentById(R.id.create_cash_advance_fragment) as JJECreateCashAdvanceFragment
    }

    /**
     * Each read builds a new JJECreateCashAdvanceController, so two reads give two distinct
     * instances.
     */
    override val controller: JJEBaseController get() {
        return JJECreateCashAdvanceController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every fragment the manager holds gets the same request code, result and data, whichever
        // one started the request.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun setController(value: JJEBaseController) {
        // do nothing
    }
}
