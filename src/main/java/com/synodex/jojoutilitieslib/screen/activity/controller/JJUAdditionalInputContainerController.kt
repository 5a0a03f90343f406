/*
 * Shows a list of additional-input models passed in through the launching intent and sends that
 * list back as the activity result. The init block reads the extras, sets the title and configures
 * the view. The activity then ends through returnResult, which reports OK, or onBackpressed, which
 * reports cancelled.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputContainerActivity

class JJUAdditionalInputContainerController(private val activity: JJUAdditionalInputContainerActivity) {

    private val listAdditionalInput: List<JJUAdditionalInputModel>
    private val isReadOnly: Boolean

    init {
        // The extras "data", "isEditable" and "title" are read here once, so the activity must be
        // launched with them before this controller is built.
        this.listAdditionalInput = activity.intent.getParcelableArrayListExtra<JJUAdditionalInputModel>("data")
        this.isReadOnly = activity.intent.getBooleanExtra("isEditable", false)

        val title = activity.intent.getStringExtra("title")
        this.activity.titleTextView.text = title

        this.setUpUI()
    }

    private fun setUpUI() {
        if (listAdditionalInput.isNotEmpty()) {
            this.activity.hideNoData()
        }

        // The "no data" view stays visible when the list is empty, but the container is still
        // configured.
        this.activity.configureAdditionalContainer(this.listAdditionalInput, "USD", this.isReadOnly)
    }

    fun returnResult() {
        val returnIntent = Intent()
        // This sends back the same list instance that was read in init, cast to ArrayList, under
        // the key "additional".
        returnIntent.putParcelableArrayListExtra("additional", listAdditionalInput as java.util.ArrayList<out Parcelable>)
        this.activity.setResult(Activity.RESULT_OK, returnIntent)
        this.activity.finish()
    }

    fun onBackpressed() {
        this.activity.setResult(Activity.RESULT_CANCELED)
        this.activity.finish()
    }
}
