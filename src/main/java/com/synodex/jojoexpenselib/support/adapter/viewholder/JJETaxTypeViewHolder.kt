/*
 * Shows one income-tax entry as a RecyclerView row and reports taps on it to an optional listener
 * by row position. ButterKnife binds the name view in the constructor, so setUpModelToUI can be
 * called on any built holder.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJETaxTypeViewHolder(itemView: View, private val itemClickListener: JJEItemClickListener?) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.adapter_tax_type_name_text_view)
    lateinit var nameTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    @OnClick
    internal fun onItemClicked() {
        // A null listener means the tap is ignored, and adapterPosition may be
        // RecyclerView.NO_POSITION while the row is being removed or laid out.
        itemClickListener?.onClick(adapterPosition)
    }

    fun setUpModelToUI(taxTypeModel: JJECategoryIncomeTaxModel) {
        // For example, title "VAT" with percentage 10 gives "VAT(10%)", with no space before the
        // parenthesis.
        val taxTitle: String =  taxTypeModel.taxTitle + "(" + taxTypeModel.percentage + "%)"
        nameTextView.text = taxTitle
    }
}
