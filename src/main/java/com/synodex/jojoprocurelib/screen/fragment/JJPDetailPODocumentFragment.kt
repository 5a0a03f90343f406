/*
 * Lists purchase-order documents in a vertical RecyclerView and passes result handling to a
 * controller built in onViewCreated from this fragment and its root view. settingAdapter installs
 * an adapter over picker group models with a file listener. The public listener property is not
 * read in this fragment.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPDetailPODocumentController
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPDetailPOListener
import com.synodex.jojoprocurelib.support.adapter.JJPDetailPODocumentAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPFileListener
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

class JJPDetailPODocumentFragment: JJUBaseAutoFragment(){

    private lateinit var controller: JJPDetailPODocumentController

    var listener: JJPDetailPOListener? = null

    override fun getLayoutId() = com.synodex.jojoprocurelib.R.layout.fragment_detail_po_document

    /**
     * This view ID comes from the imported R of another package, while getLayoutId uses this
     * library's R; the ID has to exist in the inflated layout or binding fails.
     */
    @BindView(R.id.detail_po_document_recycler_view)
    lateinit var recyclerView: RecyclerView

    lateinit var adapter: JJPDetailPODocumentAdapter

    override fun initiateDefaultValue() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = JJPDetailPODocumentController(this, view)
    }

    fun settingAdapter(modelList: List<JJUPickerGroupModel>, listener: JJPFileListener){
        adapter = JJPDetailPODocumentAdapter(modelList, listener)
        // A new LinearLayoutManager is set on every call; context is read from the fragment and is
        // null if it is not attached.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the controller gets only the codes; the data Intent is not passed
        // on.
        controller.onActivityResult(requestCode, resultCode)
    }
}
