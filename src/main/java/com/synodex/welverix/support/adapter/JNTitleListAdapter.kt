/*
 * Shows a list of title strings in rows inflated from layoutId and reuses each row's TextView
 * through a holder stored as the row's tag. Each title is given the fixed width, reports clicks by
 * position to the ItemClickListener, and is coloured colorPrimary when its position equals
 * activeTitle or colorPrimary_transparant otherwise.
 */
package com.synodex.welverix.support.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.synodex.welverix.R
import com.synodex.welverix.support.adapter.listener.ItemClickListener

/**
 * No member shown here changes activeTitle after construction, so the highlight stays on the
 * position passed in.
 */
class JNTitleListAdapter(internal var context :Context, private var layoutId :Int, private val list: ArrayList<String>, private val listener: ItemClickListener, private var activeTitle :Int, private val width :Int)
    : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list) {
    /**
     * Both fields are overwritten during getView, so they refer only to the most recently bound
     * row. view is set only when a recycled row is reused.
     */
    private lateinit var holder: Holder
    lateinit var view: View


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): String? {
        return list[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val newsSource :String?

        val vi: RelativeLayout
        if (convertView == null) {
            // A row is inflated only when none is recycled. The holder stored as its tag lets
            // later calls skip findViewById.
            vi = View.inflate(context, layoutId, null) as RelativeLayout
            holder = Holder()

            holder.title = vi.findViewById(R.id.txtNewsSource) as TextView

            vi.tag = holder

        } else {
            vi = convertView as RelativeLayout
            this.view = vi
            this.holder = vi.tag as Holder
        }

        newsSource = getItem(position)

        val title = holder.title
        if(title != null) {
            title.text = newsSource
            title.width = width

            // The listener is replaced on each bind, so a recycled row reports the position it
            // shows now rather than the position it first showed.
            title.setOnClickListener { listener.onClick(position) }

            title.setTextColor(Color.BLACK)
            // Exactly one row matches. For example, with activeTitle 2, only position 2 gets
            // colorPrimary.
            if(activeTitle == position)
                title.setTextColor(ActivityCompat.getColor(getContext(), R.color.colorPrimary))
            else
                title.setTextColor(ActivityCompat.getColor(getContext(), R.color.colorPrimary_transparant))
        }

        return vi
    }

    private class Holder {
        var title: TextView? = null
    }
}
