/*
 * Shows a searchable list of JJPItemVCModel vendor items in a side menu and reports the item a
 * user selects to the host through vendorCompareListener. Items arrive as a parcelable list under
 * the "Data" argument key and are copied into the controller's dataList and viewedDataList. The
 * visible count then decides whether the no-data text is shown. The fragment passes itself to
 * JJPVendorCompareRightMenuController as a JJPVendorCompareRightListener, so the controller drives
 * loading, errors, adapter setup and reloads through those overrides, while search text reaches
 * the controller only while the fragment is resumed.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPVendorCompareRightMenuController
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPVendorCompareListener
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPVendorCompareRightListener
import com.synodex.jojoprocurelib.support.adapter.JJPVendorConnectAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPVendorConnectListener

class JJPVendorCompareRightMenuFragment : JJPBaseFragment(), JJPVendorCompareRightListener {

    @BindView(R.id.noDataTextView)
    lateinit var noDataTextView  : TextView

    @BindView(R.id.recyclerView)
    lateinit var recyclerView     : RecyclerView

    @BindView(R.id.searchEditText)
    lateinit var searchEditText   : EditText

    /**
     * Must be assigned by the host before a select click arrives, or the lateinit read throws.
     */
    lateinit var vendorCompareListener     : JJPVendorCompareListener

    private lateinit var controller        : JJPVendorCompareRightMenuController
    lateinit var adapter                   : JJPVendorConnectAdapter

    private val textWatcher                = object: TextWatcher {
        // Only the final text is used, so each edit sends the whole current query, not just the
        // changed part.
        override fun afterTextChanged(s: Editable) {
            controller.onSearch(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private val listener                   = object : JJPVendorConnectListener{
        override fun onClickSelect(model: JJPItemVCModel) {
            vendorCompareListener.onClickSelect(model)
        }

        override fun onClickDetail(model: JJPItemVCModel) {

        }
    }

    override fun initiateDefaultValue() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before loadDataIntent, which writes into the controller's lists.
        controller = JJPVendorCompareRightMenuController(this)
        loadDataIntent()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vendor_compare
    }

    override fun onPause() {
        super.onPause()

        // Paired with the add in onResume, so the watcher is attached at most once and edits made
        // while paused reach nobody. The controller then gets its own pause call.
        searchEditText.removeTextChangedListener(textWatcher)
        controller.onPause()
    }

    override fun onResume() {
        super.onResume()

        searchEditText.addTextChangedListener(textWatcher)
    }

    override fun onShowLoading() {
        showLoading()
    }

    override fun onDismissLoading() {
        dismissLoading()
    }

    override fun onShowError(message: String) {
        showError(message)
    }

    override fun configureAdapter(list: List<JJPItemVCModel>) {
        adapter = JJPVendorConnectAdapter(list, listener)
        // A new layout manager and animator are set on each call, so calling this again resets how
        // the list is laid out.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
    }

    override fun onReloadData(size: Int) {
        // For example, a size of 3 hides the no-data text and a size of 0 shows it. The adapter
        // must already have been set through configureAdapter.
        if (size > 0) {
            noDataTextView.visibility = View.GONE
        } else {
            noDataTextView.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    private fun loadDataIntent() {
        val bundle = arguments

        // Without arguments or a "Data" key, nothing is loaded and the no-data text keeps the
        // visibility set in the layout.
        if (bundle != null && bundle.containsKey("Data")) {
            if (bundle.containsKey("Data")) {
                val dataList: ArrayList<JJPItemVCModel>? = bundle.getParcelableArrayList("Data")

                if (dataList != null) {
                    controller.dataList.addAll(dataList)
                    controller.viewedDataList.addAll(dataList)
                }
            }

            onReloadData(controller.viewedDataList.size)
        }
    }
}
