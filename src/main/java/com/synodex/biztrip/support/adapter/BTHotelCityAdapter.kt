/*
 * Holds BTUiModelCity entries in a plain ArrayAdapter, passing 0 as the text view id so each row's
 * layout is itself the text view.
 */
package com.synodex.biztrip.support.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

import com.synodex.biztrip.model.uimodel.BTUiModelCity

class BTHotelCityAdapter @JvmOverloads constructor(
    context: Context, resource: Int, list:List<BTUiModelCity>
): ArrayAdapter<BTUiModelCity>(context,resource,0,list) {

    /**
     * The filter yields null results and publishResults leaves the data alone, so filtering never
     * changes the cities shown.
     */
    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                return null
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            }
        }
    }
}
