/*
 * Supplies the body rows of a grouped picker. The inherited group adapter asks for each body view
 * holder, which is inflated from the category picker layout and wired to the content listener.
 * setContentListener must be called before any body row is created.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.support.adapter.listener.JJETransactionCategoryPickerViewHolderListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETransactionCategoryPickerViewHolder
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel
import com.synodex.jojoutilitieslib.support.adapter.JJUBaseGroupPickerAdapter
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder

class JJETransactionCategoryPickerAdapter : JJUBaseGroupPickerAdapter {
    private var contentListener: JJETransactionCategoryPickerViewHolderListener? = null

    constructor(dataList: List<JJUPickerGroupModel>) : super(dataList)

    override fun getBodyViewHolder(viewGroup: ViewGroup): JJUBaseViewHolder<*> {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.adapter_expense_category_picker,
            viewGroup,
            false
        )

        // The non-null assertion throws if no content listener has been set yet.
        return JJETransactionCategoryPickerViewHolder(view, contentListener!!)
    }

    fun setContentListener(contentListener: JJETransactionCategoryPickerViewHolderListener) {
        this.contentListener = contentListener
    }
}
