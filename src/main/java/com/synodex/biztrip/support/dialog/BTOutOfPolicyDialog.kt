/*
 * Shows an untitled dialog with a transparent window background, built from its layout.
 * ButterKnife binds the note field once the content view is set. When the send button is tapped, a
 * non-empty note goes to the caller's callback and the dialog closes.
 */
package com.synodex.biztrip.support.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R

class BTOutOfPolicyDialog(context: Context,private val sendNoteClicked: ((note:String) -> Unit)) : Dialog(context) {

    @BindView(R.id.noteEditText) lateinit var noteEditText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_out_of_policy)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.sendNoteButton)
    fun sendNote(){
        // An empty note does nothing and leaves the dialog open.
        if (noteEditText.text.isNotEmpty()){
            sendNoteClicked.invoke(noteEditText.text.toString())
            dismiss()
        }
    }
}
