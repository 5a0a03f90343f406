/*
 * Runs a signature-drawing screen. onCreate inflates the layout, binds the views and strings
 * through ButterKnife, and then calls initiateDefaultValue, which sets the toolbar and button
 * labels, swaps in the trash icon and creates the controller. Later activity results go to that
 * controller. The calls must happen in this order: each step reads fields that the step before it
 * fills.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.activity.controller.JJPDrawSignController
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCanvasSignature
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPDrawSignActivity: JJPBaseActivity(){
    /**
     * Assigned only at the end of initiateDefaultValue, and onActivityResult reads it, so it must
     * be set before any result is delivered.
     */
    private lateinit var controller: JJPDrawSignController

    @BindView(R.id.toolbarActivitySignUndoButton)
    lateinit var undoButton: LinearLayout
    @BindView(R.id.imageButtonToolbarBackSign)
    lateinit var backToolbarButton: ImageButton
    @BindView(R.id.imageButtonToolbarClearSign)
    lateinit var clearToolbarButton: ImageButton
    @BindView(R.id.imageButtonSign)
    lateinit var signButton: LinearLayout

    @BindView(R.id.textViewToolbarTitleSign)
    lateinit var titleToolbarTextView: JJUTextView
    @BindView(R.id.textViewUndo)
    lateinit var undoTextView: JJUTextView
    @BindView(R.id.textViewSign)
    lateinit var signTextView: JJUTextView
    @BindView(R.id.canvasSignItemActivitySign)
    lateinit var canvasSignature: JJUCanvasSignature

    @BindString(R.string.sign)
    lateinit var sign: String
    @BindString(R.string.undo)
    lateinit var undo: String
    @BindString(R.string.signature)
    lateinit var signature: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign)
        // Fills every @BindView and @BindString field. It must run after setContentView so the
        // view ids can be found, and before initiateDefaultValue, which reads those fields.
        ButterKnife.bind(this)
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        titleToolbarTextView.text = signature
        signTextView.text = sign
        undoTextView.text = undo

        clearToolbarButton.setImageDrawable(resources.getDrawable(R.drawable.ic_trash))

        // Created last, so the controller receives this activity after its bound views already
        // have their labels.
        controller = JJPDrawSignController(this)
    }

    /**
     * Passes every result straight to the controller and does not call the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller.onActivityResult(requestCode, resultCode, data)
    }
}
