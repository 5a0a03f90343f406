/*
 * Base screen for a contact form with four text fields: name, email, contact number and job title.
 * A subclass supplies the controller, and the base class sends all button clicks to it. onCreate
 * binds the views first and then calls getController, so that method runs while the base onCreate
 * is still executing, before any code in the subclass's own onCreate. The field views can be read
 * from outside but can only be reassigned by subclasses.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIPicController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

abstract class JJIPicActivity : JJUBaseActivity(), View.OnClickListener {

    protected lateinit var toolbarTitleTextView: JJUTextView
    lateinit var picNameEditText: JJUEditText
        protected set
    lateinit var emailEditText: JJUEditText
        protected set
    lateinit var contactNumberEditText: JJUEditText
        protected set
    lateinit var jobTitleEditText: JJUEditText
        protected set
    protected lateinit var submitItemButton: JJUButton

    protected lateinit var toolbarBackImageButton: ImageButton
    protected lateinit var toolbarSubmitImageButton: ImageButton
    private var controller: JJIPicController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jji_activity_pic)

        loadView()
        // This call has to come after loadView, because it writes to the toolbar views and
        // attaches listeners to them.
        initiateDefaultVvalue()
    }

    private fun loadView() {
        picNameEditText = findViewById(R.id.pic_name)
        emailEditText = findViewById(R.id.pic_email)
        contactNumberEditText = findViewById(R.id.pic_contact_number)
        jobTitleEditText = findViewById(R.id.pic_job_title)

        toolbarBackImageButton = findViewById(R.id.toolbar_back_image_button)
        toolbarSubmitImageButton = findViewById(R.id.toolbar_submit_image_button)
        toolbarTitleTextView = findViewById(R.id.toolbar_title_text_view)
        submitItemButton = findViewById(R.id.pic_submit_button)
    }

    /**
     * This is called once per onCreate, and the result is kept in the controller field. Because it
     * runs before the subclass finishes its onCreate, it can only rely on state that exists at
     * that point.
     */
    abstract fun getController(): JJIPicController

    private fun initiateDefaultVvalue() {
        toolbarTitleTextView.text = resources.getString(R.string.pic)
        controller = getController()

        toolbarBackImageButton.setOnClickListener(this)
        toolbarSubmitImageButton.setOnClickListener(this)
        // INVISIBLE hides the toolbar submit button but keeps its space in the layout. Submitting
        // goes through submitItemButton, which uses the same click listener.
        toolbarSubmitImageButton.visibility = View.INVISIBLE
        submitItemButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view is ignored. Otherwise the view id is passed on, so the controller must tell
        // the back button from the submit button by id.
        if (v != null) {
            controller?.onClick(v.id)
        }
    }
}
