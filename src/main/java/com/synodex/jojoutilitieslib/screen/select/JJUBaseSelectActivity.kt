/*
 * A base activity for picking one JJUSelectModel from a searchable list. initiateDefaultValue
 * finds the views, applies the title and hint from the intent, and asks the ItemProvider once for
 * the full list, which it keeps in items. The SelectRecycleProvider supplies the layout manager
 * and the item layout. showItems filters items into SelectAdapter and shows or hides the empty
 * text, and the search field's watcher calls it after each edit. Each bound row calls onSelect
 * when tapped.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

/**
 * A screen to pick one item: title and search hint from the launch intent, the items from the
 * subclass's ItemProvider, laid out by its SelectRecycleProvider (both usually delegates). Typing
 * filters the items by name. A tap calls onSelect, which by default hands the item back as the
 * result under EXTRA_SELECTED_ITEM.
 */
abstract class JJUBaseSelectActivity : JJUBaseAutoActivity(), ItemProvider, SelectRecycleProvider {

    companion object {
        const val EXTRA_TITLE = "title"
        /**
         * Read by SelectGridRecycleProvider as the column count, not by this class.
         */
        const val EXTRA_NUMBER_GRID = "extra-number-grid"
        /**
         * Read by LocalItemProvider, not by this class.
         */
        const val EXTRA_ITEM_LIST = "extra-item-list"
        /** What kind of item is picked; shown as the search hint. */
        const val EXTRA_SELECT_ITEM_TYPE = "extra-select-item-type"
        /**
         * Key of the chosen item in the result; the item goes in as a Parcelable, which every
         * JJUSelectModel is.
         */
        const val EXTRA_SELECTED_ITEM = "extra-selected-item"
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyTextView: TextView
    /**
     * Created with the activity. It holds only the filtered list, while items keeps the full one.
     */
    private val adapter = SelectAdapter()
    private var items: List<JJUSelectModel> = emptyList()

    override fun getContentViewId(): Int = R.layout.activity_select

    override fun initiateDefaultValue() {
        recyclerView = findViewById(R.id.select_recycler_view)
        emptyTextView = findViewById(R.id.select_empty_text_view)
        val searchEditText = findViewById<EditText>(R.id.select_search_edit_text)

        intent.getStringExtra(EXTRA_TITLE)?.let { findViewById<TextView>(R.id.select_title_text_view).text = it }
        intent.getStringExtra(EXTRA_SELECT_ITEM_TYPE)?.let { searchEditText.hint = it }
        findViewById<View>(R.id.select_back_image_button).setOnClickListener { finish() }

        // Items must be fetched before the first showItems call, or the screen would start empty.
        items = provideItems(this)
        recyclerView.layoutManager = provideLayoutManager(this)
        recyclerView.adapter = adapter
        // An empty query shows every item and sets the empty text when the provider returned none.
        showItems("")

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showItems(s?.toString().orEmpty())
            }
        })
    }

    open fun onSelect(selectedItem: JJUSelectModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED_ITEM, selectedItem))
        finish()
    }

    /** Items whose name holds the query (any case); all of them for a blank query. */
    private fun showItems(query: String) {
        // The query is trimmed before matching but not before the blank check: "  ro " becomes
        // "ro" and keeps an item named "Profile", while "   " shows everything.
        val shown = if (query.isBlank()) items else items.filter { it.name().contains(query.trim(), ignoreCase = true) }
        adapter.update(shown)
        // The empty text shows only when nothing matches, including when the provider gave no
        // items.
        emptyTextView.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }

    private inner class SelectAdapter : RecyclerView.Adapter<SelectViewHolder>() {
        private var shown: List<JJUSelectModel> = emptyList()

        fun update(list: List<JJUSelectModel>) {
            shown = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
            return SelectViewHolder(LayoutInflater.from(parent.context).inflate(provideItemLayoutId(), parent, false))
        }

        override fun onBindViewHolder(holder: SelectViewHolder, position: Int) = holder.bind(shown[position])

        override fun getItemCount(): Int = shown.size
    }

    private inner class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconImageView = itemView.findViewById<ImageView>(R.id.select_item_icon_image_view)
        private val nameTextView = itemView.findViewById<TextView>(R.id.select_item_name_text_view)

        fun bind(model: JJUSelectModel) {
            nameTextView.text = model.name()
            if (model.icon().isEmpty()) {
                // A recycled row may still have a pending load from an item that had an icon;
                // cancelling it stops that image from replacing the default one.
                ImageLoader.getInstance().cancelDisplayTask(iconImageView)
                iconImageView.setImageResource(R.drawable.ic_form)
            } else {
                ImageLoader.getInstance().displayImage(model.icon(), iconImageView)
            }
            // The listener is reset on every bind, so a recycled row selects the model it now
            // shows.
            itemView.setOnClickListener { onSelect(model) }
        }
    }
}
