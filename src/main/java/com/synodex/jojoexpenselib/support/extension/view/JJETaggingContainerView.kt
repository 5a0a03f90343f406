/*
 * Shows a vertical list of tagged people and their combined amount. setUpData stores the list,
 * currency and edit flag, then calls refreshView, which rebuilds every row from scratch. Each
 * person becomes a JJETaggingView numbered by position, the summed amount is formatted in the
 * given currency, and an editable list ends with a JJETaggingAddView. The listener is copied into
 * the children only during refreshView, so it should be assigned before setUpData.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaggingListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJETaggingContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R2.id.textView_receipt_number)
    lateinit var amountTextView: JJUTextView

    /**
     * Children get this value only when refreshView runs. Assigning it later leaves existing rows
     * with the old listener until the next refresh.
     */
    var listener: JJETaggingListener? = null

    private var tagPeopleList : List<JJETaggingModel> = emptyList()

    @BindView(R2.id.linearLayout_tag_person)
    lateinit var tagContainerLinearLayout: LinearLayout
    var isEditable : Boolean = true
    var currency = "IDR"

    init {
        // Binds amountTextView and tagContainerLinearLayout. These lateinit fields must be bound
        // before any refreshView call.
        initiateView()
        this.orientation = VERTICAL
    }

    private fun initiateView() {
        ButterKnife.bind(
            this,
            LayoutInflater.from(context)
                .inflate(R.layout.view_tag_person_container_linear_layout, this, true)
        )
    }

    fun setUpData(tagPeopleList : List<JJETaggingModel>, currency : String, isEditable: Boolean){
        this.tagPeopleList = tagPeopleList
        this.isEditable = isEditable
        this.currency = currency
        refreshView()
    }

    fun refreshView(){
        var index = 0
        var amount = 0.0
        // Clearing first keeps repeated refreshes from stacking duplicate rows and add buttons.
        tagContainerLinearLayout.removeAllViews()
        tagPeopleList.forEach {
            // For example, amounts 10000.0 and 2500.0 sum to 12500.0, which is shown as the total.
            // An empty list leaves the total at 0.0.
            amount += it.amount
            val tagView = JJETaggingView(context)
            // index is zero-based, so the row displays index + 1.
            tagView.setUpData(index, it, currency, isEditable)
            tagView.listener = listener
            tagContainerLinearLayout.addView(tagView)
            index ++
        }
        amountTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(context, currency).format(amount)
        // The add view is added after all person rows, so it always sits at the bottom.
        if(isEditable){
            val addView = JJETaggingAddView(context)
            addView.listener = listener
            tagContainerLinearLayout.addView(addView)
        }
    }
}
