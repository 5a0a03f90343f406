/*
 * Shows a dialog with a plain title and a description rendered from HTML. It has an OK button that
 * dismisses it and an out-of-policy button that forwards to a confirmation listener. onCreate
 * builds the window and views, and then setData copies the constructor strings into them. The
 * listener field is read when the button is clicked, so setUpListener can be called before or
 * after the dialog is shown.
 */
package com.synodex.biztrip.support.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.TextView

import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

/**
 * When outOfPolicyVisibility is not given, it defaults to View.VISIBLE.
 */
class BTHtmlInfoDialog(context: Context, private val descStr: String, private val titleStr: String, private val outOfPolicyVisibility: Int = View.VISIBLE) : Dialog(context) {


    private var listener: JJUConfirmationAlertDialogListener? = null
    private lateinit var htmlDescription : JJUTextView
    private lateinit var titleTextView : TextView
    private lateinit var outOfPolicyButton : JJUButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView; requesting them after the
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background and shape show through.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_html_info)

        htmlDescription = findViewById(R.id.htmlDescription)
        titleTextView = findViewById(R.id.titleTextView)
        outOfPolicyButton = findViewById(R.id.outOfPolicyButton)
        if(JJUJojoSharePreference.getDataBoolean("features_biztrip_44")){
            outOfPolicyButton.visibility = View.VISIBLE
        }
        outOfPolicyButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // If no listener has been set, the click does nothing and the dialog stays open.
                listener?.onChoose()
            }
        })
        val okButton = findViewById<JJUButton>(R.id.okDissmiss)
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()

            }
        })
        setData()
        // This runs last in onCreate, so the constructor value is the visibility the button ends
        // up with.
        outOfPolicyButton.visibility = outOfPolicyVisibility
    }
    private fun setData() {
        // Html.fromHtml parses markup such as <b> into styled spans instead of showing the tags as
        // text.
        htmlDescription.text = Html.fromHtml(descStr)
        titleTextView.text = titleStr

    }

    /**
     * Stores the listener that the out-of-policy click reads later; calling this again replaces
     * it.
     */
    fun setUpListener(listener: JJUConfirmationAlertDialogListener) {
        this.listener = listener

    }


}
