/*
 * Base screen for picking an item from a searchable list; subclasses supply the controller,
 * adapter, title text and info action. initiateDefaultValue stores the controller, sets the
 * toolbar title and attaches a watcher that sends each edit of the search field to the
 * controller's onSearch. configureAdapter asks the subclass for an adapter over the given list and
 * installs it in the recycler view with a linear layout.
 */
package com.synodex.biztrip.screen.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.screen.activity.controller.BTBasePickerController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

abstract class BTBasePickerActivity<M> : JJUBaseAutoActivity() {
    @BindView(R.id.base_picker_recycler_view)
    lateinit var listDataRecyclerView: RecyclerView

    @BindView(R.id.base_picker_no_data_text_view)
    lateinit var noDataTextView: TextView

    @BindView(R.id.base_picker_search_edit_text)
    lateinit var searchEditText: EditText

    @BindView(R.id.searchInformationTextView)
    lateinit var searchInformationTextView: TextView

    @BindView(R.id.toolbar_title_text_view)
    lateinit var toolbarTitleTextView: TextView

    protected lateinit var btBasePickerController: BTBasePickerController<*>
    lateinit var adapter: RecyclerView.Adapter<*>
    override fun getContentViewId(): Int {
        return R.layout.activity_trip_list_picker
    }

    override fun initiateDefaultValue() {
        // The controller is assigned before the watcher is attached, because afterTextChanged
        // reads this lateinit field and would throw if it were still unset.
        btBasePickerController = getController()
        toolbarTitleTextView.text = getTitleText()
        searchEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Each call builds a new adapter and a new layout manager, replacing the previous ones rather
     * than updating them.
     */
    fun configureAdapter(dataList: MutableList<M>) {
        adapter = getAdapter(dataList)
        listDataRecyclerView.adapter = adapter
        listDataRecyclerView.layoutManager = LinearLayoutManager(this)
        listDataRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    @OnClick(R.id.toolbar_back_image_button)
    fun onClickBack() {
        onBackPressed()
    }

    /**
     * The toolbar's submit button opens the subclass's info action; it does not submit a
     * selection.
     */
    @OnClick(R.id.toolbar_submit_image_button)
    fun onCLickInfoPolicy() {
        getInfoPolicy()
    }

    protected abstract fun getController(): BTBasePickerController<*>
    protected abstract fun getAdapter(dataList: MutableList<out M>): RecyclerView.Adapter<*>
    protected abstract fun getInfoPolicy()
    protected abstract fun getTitleText(): String

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, i1: Int, i2: Int) {}
        // The whole current text is passed after every change, including an empty string when the
        // field is cleared.
        override fun afterTextChanged(editable: Editable) {
            if (btBasePickerController != null) {
                btBasePickerController.onSearch(editable.toString())
            }
        }
    }
}
