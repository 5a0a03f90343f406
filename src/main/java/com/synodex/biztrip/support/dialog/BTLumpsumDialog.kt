/*
 * Shows a journey's lump-sum entries as a list together with their total. initiateData places the
 * journey in the fragment arguments, and onViewCreated reads it back, then inflates one child view
 * per entry into a LinearLayout. The total is formatted as IDR currency. onStart sizes the dialog
 * window relative to the screen each time the dialog starts.
 */
package com.synodex.biztrip.support.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.support.extension.BTLumpSumChildView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTLumpsumDialog: DialogFragment() {
    companion object {
        private const val ARGUMENT_MODEL = "model"
        /**
         * Use this instead of the constructor, because the model reaches the dialog only through
         * the arguments Bundle; without it journeyModel stays null and no rows or total are shown.
         */
        fun initiateData(model: BTJourneyModel): BTLumpsumDialog {
            val dialog = BTLumpsumDialog()
            val bundle = Bundle()
            bundle.putParcelable(ARGUMENT_MODEL, model)
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * This is null until onViewCreated runs, and it stays null if no arguments were set or the key
     * is absent.
     */
    var journeyModel: BTJourneyModel? = null

    @BindView(R.id.lumpsumChild)
    lateinit var lumpsumChildLinearLayout: LinearLayout
    @BindView(R.id.total)
    lateinit var totalLumpsum: JJUTextView

    override fun onStart() {
        super.onStart()

        val displayMetrics = resources.displayMetrics
        // For a 1080x1920 screen, the window becomes 972 pixels wide and 1152 pixels high.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        val height = (displayMetrics.heightPixels * 0.6).toInt()
        // The non-null assertions rely on the dialog and its window existing once onStart runs; if
        // either is null, this throws.
        dialog!!.window!!.setLayout(width, height)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because this is inflated with no parent, the root's layout params from the XML do not
        // apply; onStart sets the window size instead.
        return inflater.inflate(R.layout.layout_lumpsum_dialog, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding must come before the lateinit views are used below.
        ButterKnife.bind(this, view)

        journeyModel = if (arguments != null) {
            arguments?.getParcelable(ARGUMENT_MODEL)
        } else {
            null
        }

        journeyModel?.let {
            // The currency code is fixed as IDR for every journey.
            val formatter = JJUCurrencyHelper.generateCurrencyFormatter(view.context, "IDR")
            val formattedTotalLump = formatter.format(it.totalLumpsum)

            // Rows are added in list order. An empty list adds no rows, but the total is still
            // shown.
            it.lumpsumList.forEach { lumpsum ->
                val lumpView = BTLumpSumChildView.createView(view.context)
                lumpView.bindData(lumpsum)
                // Each view creation inflates a fresh layout in onCreateView, so rows from an
                // earlier view do not pile up here.
                lumpsumChildLinearLayout.addView(lumpView)
            }

            totalLumpsum.text = formattedTotalLump
        }
    }
}
