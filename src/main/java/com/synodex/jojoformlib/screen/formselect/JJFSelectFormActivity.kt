/*
 * Shows a three-column grid of forms taken from the list in the launch intent and lets the user
 * pick one. The base select activity runs the screen, while the two delegates in the class header
 * supply the grid layout and the items. Picking a form asks the injected router for an intent and
 * starts it for a result. When that screen returns OK, this one passes the returned data back to
 * its own caller and closes. Injection runs before super.onCreate so the router is set before the
 * base class's setup.
 */
package com.synodex.jojoformlib.screen.formselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFFormModel
import com.synodex.jojoformlib.screen.JJFRouter
import com.synodex.jojoutilitieslib.screen.select.ItemProvider
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectActivity
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel
import com.synodex.jojoutilitieslib.screen.select.SelectRecycleProvider
import com.synodex.jojoutilitieslib.screen.select.delegate.LocalItemProvider
import com.synodex.jojoutilitieslib.screen.select.delegate.SelectGridRecycleProvider

import dagger.android.AndroidInjection

import java.util.ArrayList

import javax.inject.Inject

class JJFSelectFormActivity : JJUBaseSelectActivity(), SelectRecycleProvider by SelectGridRecycleProvider(), ItemProvider by LocalItemProvider() {
    companion object {
        /**
         * Sets a grid width of 3, the item list, and the title and hint text from string
         * resources.
         */
        fun createIntent(context: Context, selectList: ArrayList<JJUSelectModel>): Intent {
            return Intent(context, JJFSelectFormActivity::class.java).apply {
                putExtra("extra-number-grid", 3)
                putExtra("extra-item-list", selectList)
                putExtra(EXTRA_TITLE, context.getString(R.string.selectform_formlabel))
                putExtra("extra-select-item-type", context.getString(R.string.selectform_formlabel_hint))
            }
        }

        private const val REQUEST_CODE_FORM = 1001

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SELECT_LIST = "extra-select-list"
        private const val EXTRA_SELECT_ITEM_TYPE = "extra-select-item-list"

        /**
         * Public key under which a created form may travel in the result data.
         */
        const val EXTRA_CREATED_FORM = "extra-created-form"
    }

    @Inject
    lateinit var jjfRouter: JJFRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSelect(selectedItem: JJUSelectModel) {
        // The cast expects every listed item to be a JJFFormModel; any other JJUSelectModel throws
        // ClassCastException here.
        startActivityForResult(jjfRouter.toCreateTransaction(this, selectedItem as JJFFormModel), REQUEST_CODE_FORM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and results that are not OK leave this screen open.
        if (requestCode == REQUEST_CODE_FORM) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                data?.let {
                    if (it.hasExtra(EXTRA_CREATED_FORM)) {
                        intent.putExtra(EXTRA_CREATED_FORM, it.getParcelableExtra<Parcelable>(EXTRA_CREATED_FORM))
                    }
                }
                setResult(Activity.RESULT_OK, data)
                // Finishing right after setResult sends the form screen's data to whoever opened
                // this selector.
                finish()
            }
        }
    }
}
