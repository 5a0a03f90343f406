/*
 * Shows one cash card for each model; each row is inflated from adapter_cash_card and filled by
 * JJECashCardViewHolder from the model at its position.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJECashCardViewHolder

/**
 * The list is used as given, and the row count follows its size each time getItemCount is called.
 */
class JJECashCardAdapter(private val models: List<JJECashCardModel>): RecyclerView.Adapter<JJECashCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJECashCardViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_cash_card, parent, false)
        return JJECashCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: JJECashCardViewHolder, position: Int) {
        holder.setUpModelToUI(models[position])
    }

    override fun getItemCount(): Int {
        return models.size
    }
}
