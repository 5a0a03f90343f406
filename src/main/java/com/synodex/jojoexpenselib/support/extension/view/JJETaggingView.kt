/*
 * Renders one tagged person as a row. setUpData fills the number, name, first entry of rcModelList
 * and formatted amount, and shows the delete icon only when the row is editable. A tap on the
 * delete icon passes the stored model to the listener. A tap anywhere else on the row asks the
 * listener for the detail screen without passing a model.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaggingListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJETaggingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R2.id.textView_pic_number)
    lateinit var numberTextView : JJUTextView

    @BindView(R2.id.textView_pic_name)
    lateinit var tagPersonNameTextView : JJUTextView

    @BindView(R2.id.textView_pic_company_position)
    lateinit var tagPersonPositionTextView : JJUTextView

    @BindView(R2.id.textView_pic_amount)
    lateinit var tagPersonAmountTextView : JJUTextView

    @BindView(R2.id.imageView_pic_delete)
    lateinit var tagPersonDeleteImageView : ImageView

    /**
     * Set by setUpData. A delete tap before setUpData would read it uninitialised.
     */
    private lateinit var model : JJETaggingModel
    var listener : JJETaggingListener? = null

    init {
        initiateView()
    }

    private fun initiateView() {
        ButterKnife.bind(this, LayoutInflater.from(this.context).inflate(R.layout.view_tag_person_view, this, true))
    }

    fun setUpData(index : Int, model: JJETaggingModel, currency : String, isEditable : Boolean){
        this.model = model
        // A zero-based index is shown one-based: index 0 displays "1.".
        numberTextView.text = "${index + 1}."
        tagPersonNameTextView.text = model.personModel?.name
        // With an empty rcModelList the position text is not touched. It keeps its layout default,
        // or whatever an earlier call set.
        if(model.rcModelList.size>0)
            tagPersonPositionTextView.text = model.rcModelList[0].name
        // Uses the currency passed to the container, the one its total is shown in.
        tagPersonAmountTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(context, currency).format(model.amount)
        if(isEditable)
            // GONE rather than INVISIBLE, so a read-only row does not reserve space for the icon.
            tagPersonDeleteImageView.visibility = View.VISIBLE
        else
            tagPersonDeleteImageView.visibility = View.GONE
    }

    @OnClick(R2.id.imageView_pic_delete)
    internal fun onDeleteClicked(){
        if(listener!=null)
            // Passes the model stored by the last setUpData call. Nothing happens when no listener
            // is set.
            listener?.onDeletePerson(model)
    }

    // No id given: bound to the view itself
    @OnClick
    internal fun onViewClicked(){
        if(listener!=null)
            // Passes no model, so the listener cannot tell which row was tapped.
            listener?.onGoToDetailPerson()
    }
}
