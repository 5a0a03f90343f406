/*
 * Binds one tagged person row whose amount field writes back into the bound JJETaggingModel as the
 * user types. The decimal watcher is set up once in init. bindStaticView then points the holder at
 * a model, and bindEditText fills the field. Delete and RC-picker taps pass the current adapter
 * position to the listener.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJETagPeopleRcListener
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener

/**
 * currency is handed to the watcher once in init, so reassigning it later does not change the
 * watcher.
 */
class JJETagPeopleWithRcViewHolder(itemView: View, var currency: String): RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.amountTagPersonEditText)
    lateinit var amountTagPersonEditText: EditText
    @BindView(2131493773)
    lateinit var namePersonTextView: TextView
    @BindView(2131493431)
    lateinit var deleteTagPeopleButton: ImageView
    @BindView(2131493882)
    lateinit var rcCodeTextView: TextView

    var listener: JJETagPeopleRcListener? = null
    private lateinit var decimalTextWatcher: JJUDecimalTextWatcher
    var model: JJETaggingModel? = null

    init {
        ButterKnife.bind(this, itemView)
        val listener = object: JJUTextWatcherListener{
            override fun onTextValueChanged(textChanged: Number?) {
                // Edits made while no model is bound are dropped, and a null value is stored as
                // 0.0.
                model?.amount = textChanged?.toDouble() ?: 0.0
            }
        }
        decimalTextWatcher = JJUDecimalTextWatcher(amountTagPersonEditText, currency, listener)
        amountTagPersonEditText.addTextChangedListener(decimalTextWatcher)
    }

    fun bindStaticView(taggingModel: JJETaggingModel, isDisableView: Boolean) {
        model = taggingModel
        namePersonTextView.setText(taggingModel.personModel?.name)
        // rcModelList must hold at least one entry or this index throws; only the first RC name is
        // shown.
        rcCodeTextView.setText(taggingModel.rcModelList[0].name)

        if (isDisableView) {
            namePersonTextView.visibility = View.GONE
            amountTagPersonEditText.visibility = View.GONE
            rcCodeTextView.visibility = View.GONE
            deleteTagPeopleButton.visibility = View.GONE
        }
    }

    /**
     * setText goes through the watcher added in init, so bind the model first for any reported
     * value to land on the right item.
     */
    fun bindEditText(amount: Double) {
        // The full amount is shown without trailing zeros: 12.75 stays "12.75", 12.0 becomes "12".
        amountTagPersonEditText.setText(amount.toBigDecimal().stripTrailingZeros().toPlainString())
    }

    @OnClick(2131493431)
    fun deleteItem() {
        // adapterPosition can be NO_POSITION (-1) when the holder is no longer bound; the listener
        // receives it unchanged.
        listener?.onDeleteItem(adapterPosition)
    }

    @OnClick(2131493882)
    fun openRcPicker() {
        listener?.openRcPicker(adapterPosition)
    }
}
