/*
 * Shows one cell of a menu-expense picker. A null model turns the cell into an "add" tile, and a
 * non-null model shows an expense tile. configureModel toggles the tile, shows the expense, and
 * stores both the model and the listener. The ButterKnife click handlers read those stored values
 * to forward the add, open and delete taps. Until configureModel runs, the listener is null and
 * taps do nothing.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEMenuExpensePickerListener
import com.synodex.jojoutilitieslib.utilities.JJUUtils

/**
 * View Holder Menu Expense Picker
 */

class JJEMenuExpensePickerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.add_linearlayout)
    lateinit var addLinearLayout: LinearLayout
    @BindView(R2.id.menu_relativelayout)
    lateinit var menuRelativeLayout: RelativeLayout
    @BindView(R2.id.logo_imageview)
    lateinit var logoImageView: ImageView
    @BindView(R2.id.name_textview)
    lateinit var nameTextView: TextView

    /**
     * Kept so the click handlers report the model from the latest bind of this recycled holder.
     */
    private var expensePickerModel: JJETransactionPickerModel? = null
    private var listener: JJEMenuExpensePickerListener? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    fun configureModel(model: JJETransactionPickerModel?, listener: JJEMenuExpensePickerListener) {
        this.expensePickerModel = model
        this.listener = listener

        // A null model marks the add slot, so only the add layout is shown.
        if (model == null){
            menuRelativeLayout.visibility = View.GONE
            addLinearLayout.visibility = View.VISIBLE
        } else {
            menuRelativeLayout.visibility = View.VISIBLE
            addLinearLayout.visibility = View.GONE

            // An expenseId of 0 is shown with the library logo and the generic expense-category
            // label instead of the model's own icon and name.
            if (model.expenseId == 0.toLong()){
                logoImageView.setImageResource(R.drawable.ic_logo)
                nameTextView.setText(R.string.expense_category)
            } else {
                logoImageView.setImageResource(JJUUtils.getIcon(model.expenseIcon))
                nameTextView.text = model.expenseName
            }

            // A selected expense is fully opaque with aqua text. Any other expense is drawn at
            // half opacity with gray text.
            if (model.isExpenseIsSelected){
                menuRelativeLayout.alpha = 1F
                nameTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_aqua))
            } else {
                menuRelativeLayout.alpha = 0.5F
                nameTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_gray))
            }
        }
    }

    /**
     * The add tile needs no model, so only the listener is checked before onAddMenuExpense is
     * called.
     */
    @OnClick(R2.id.add_linearlayout)
    fun expensePickerClicked(){
        if (listener != null){
            listener?.onAddMenuExpense()
        }
    }

    @OnClick(R2.id.menu_relativelayout)
    fun onMenuExpenseClicked(){
        // The let skips the callback when no model is bound; in that state the menu layout is GONE
        // anyway.
        expensePickerModel?.let {
            listener?.onClickMenuExpense(it)
        }
    }

    /**
     * delete_imageview has no field here, but ButterKnife still wires its click during bind. The
     * tap hands the current model to onDeleteMenuExpense.
     */
    @OnClick(R2.id.delete_imageview)
    fun onDeleteMenuClicked(){
        expensePickerModel?.let {
            listener?.onDeleteMenuExpense(it)
        }
    }
}
