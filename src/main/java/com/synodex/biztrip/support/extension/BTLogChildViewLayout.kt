/*
 * Inflates a single log-entry row into itself and binds its views, then fills them from a
 * JJULogModel when configureUI is called. configureUI stores the model, listener and clickable
 * flag, attaches this view as the container's click handler only when clickable, and then runs
 * setUpChildUI to set the connector lines, arrow, name, date, status/amount and note. setUpChildUI
 * stores the model as the container's tag, and onClick reads that tag back to pass the model to
 * the listener. configureUI must therefore run before any click can be handled.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.screen.contract.view.BTLogChildViewLayoutContract
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

class BTLogChildViewLayout : LinearLayout, BTLogChildViewLayoutContract, View.OnClickListener {
    @BindView(R.id.adapter_child_log_top_child_line_view)        lateinit var topChildLineView: View
    @BindView(R.id.adapter_child_log_linear_layout)              lateinit var childContainerLinearLayout: LinearLayout
    @BindView(R.id.adapter_child_log_container_linear_layout)    lateinit var containerLinearLayout: LinearLayout
    @BindView(R.id.adapter_child_log_layout_notes)               lateinit var notesLinearLayout: LinearLayout
    @BindView(R.id.adapter_child_log_line_view)                  lateinit var logLineView: View
    @BindView(R.id.adapter_child_log_child_line_view)            lateinit var childLineView: View
    @BindView(R.id.adapter_child_log_batch_name_text_view)       lateinit var nameTextView: JJUTextView
    @BindView(R.id.adapter_child_log_date_text_view)             lateinit var dateTextView: JJUTextView
    @BindView(R.id.adapter_child_log_status_text_view)           lateinit var statusTextView: JJUTextView
    @BindView(R.id.adapter_child_log_amount_text_view)           lateinit var amountTextView: JJUTextView
    @BindView(R.id.adapter_child_log_note_text_view)             lateinit var noteTextView: JJUTextView
    @BindView(R.id.adapter_child_log_arrow)                      lateinit var arrowImageView: ImageView
    /**
     * Holds an empty model until configureUI replaces it with the model being shown.
     */
    private var model: JJULogModel                  = JJULogModel()
    private var listener: JJULogListener?           = null
    /**
     * Decides whether the arrow is shown and whether configureUI attaches the click handler.
     */
    private var isItClickable: Boolean              = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing true attaches the inflated views to this layout, so ButterKnife.bind on the next
        // line can find the bound IDs among its children; binding before inflating would leave the
        // lateinit fields unset.
        LayoutInflater.from(context).inflate(com.synodex.biztrip.R.layout.layout_child_log, this, true)
        ButterKnife.bind(this)
    }

    override fun configureUI(model: JJULogModel, listener: JJULogListener?, isClickable: Boolean) {
        this.model          = model
        this.isItClickable  = isClickable
        this.listener       = listener
        // The container is the only view given this handler, so every click that reaches onClick
        // comes from the view whose tag setUpChildUI sets.
        if (isItClickable)  containerLinearLayout.setOnClickListener(this)
        setUpChildUI(this.model)
    }

    override fun onClick(view: View) {
        // The cast relies on setUpChildUI having stored the model in the container's tag.
        if(null != listener) listener?.onSelectChildModel(view.tag as JJULogModel) ?: Unit
    }

    private fun setUpChildUI(model: JJULogModel){
        // INVISIBLE, not GONE, keeps the line's space so the last row lines up with the rows above
        // it.
        if (model.isLastItem){
            logLineView.visibility          = View.INVISIBLE
        }else{
            logLineView.visibility          = View.VISIBLE
        }
        // A last child shows the top connector and removes the lower one with GONE. Any other
        // child does the reverse, so exactly one of the two lines is visible.
        if(model.isLastChild){
            topChildLineView.visibility     = View.VISIBLE
            childLineView.visibility        = View.GONE
        }else{
            topChildLineView.visibility     = View.GONE
            childLineView.visibility        = View.VISIBLE
        }

        if (isItClickable){
            arrowImageView.visibility       = View.VISIBLE
        }else{
            arrowImageView.visibility       = View.INVISIBLE
        }

        // The currency comes from the current user's company, and the formatter is rebuilt each
        // time the row is filled.
        val currencyCode                    = JJUGlobalValue.getCurrentUser().company.companyCurrency
        val currencyFormatter               = JJUCurrencyHelper.generateCurrencyFormatter(context, currencyCode)

        nameTextView.text                   = model.name
        // When dateTime is null, the date text shows n/a.
        model.dateTime.let {
            if (it != null){
                dateTextView.text           = JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", it.time)
            } else {
                dateTextView.text = "n/a"
            }
        }
        // For example, status "approved" with amount 150.0 gives "APPROVED - " followed by the
        // formatted 150. With amount 0.0 it gives just "APPROVED". A null status with a zero
        // amount leaves the text empty.
        var status                          = model.status?.uppercase() ?: ""
        if(model.amount != 0.0) status      += " - ${currencyFormatter.format(model.amount)}"
        amountTextView.text                 = status
        // onClick reads this tag to report which model was tapped.
        containerLinearLayout.tag           = model
        // A null or empty note hides the whole notes section, so no blank note box is shown.
        if (null == model.note || model.note?.isEmpty() == true){
            notesLinearLayout.visibility    = View.GONE
        }else {
            noteTextView.text               = model.note
            notesLinearLayout.visibility    = View.VISIBLE
        }
    }
}
