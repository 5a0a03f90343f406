/*
 * Lists the documents attached to an item in a vertical RecyclerView and hands a tapped document
 * to a lazily built controller. initiateDefaultValue sets the title and touches the controller to
 * force its creation. initiateList builds the adapter from a given list and wires up the view.
 * Each row tap goes through baseViewHolderListener to the controller's onSelectItem, and the back
 * icon simply finishes the activity.
 */
package com.synodex.jojoexpenselib.screen.activity

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJEDocumentListController
import com.synodex.jojoexpenselib.support.adapter.JJEDocumentListAdapter
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEDocumentListActivity : JJEBaseActivity() {

    @BindView(R2.id.document_list)                   lateinit var documentList: RecyclerView
    @BindView(R2.id.title_textview)                  lateinit var titleTextView: JJUTextView

    /**
     * Assigned only in initiateList; reading it before that call throws.
     */
    lateinit var adapter: JJEDocumentListAdapter
        private set

    private val baseViewHolderListener = object : JJUBaseViewHolderListener<JJUAttachDocumentModel> {
        override fun onSelectItem(model: JJUAttachDocumentModel) {
            getCastedController().onSelectItem(model)
        }
    }

    override val controller: JJEBaseController by lazy {
        // Built once on first access and reused, so each item selection is handled by the same
        // controller.
        JJEDocumentListController(this)
    }

    fun setController(value: JJEBaseController) {
        // do nothing
    }

    private fun getCastedController(): JJEDocumentListController {
        // The cast holds because the lazy initializer above only ever yields a
        // JJEDocumentListController; overriding controller with another type would make this throw
        // ClassCastException.
        return controller as JJEDocumentListController
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_document_list
    }

    override fun initiateDefaultValue() {
        // Base setup runs first, before the title is set and the controller is created.
        super.initiateDefaultValue()

        titleTextView.setText(R.string.attached_documents)
        // Building the controller lists the documents and loads them from the server.
        getCastedController()
    }

    @OnClick(R2.id.back_icon)
    fun onClick() {
        // Finishes directly, without consulting the controller.
        finish()
    }

    fun initiateList(docList: List<JJUAttachDocumentModel>) {
        // A repeated call replaces the adapter and also resets the animator and layout manager.
        adapter = JJEDocumentListAdapter(docList, baseViewHolderListener)

        documentList.itemAnimator = DefaultItemAnimator()
        documentList.layoutManager = LinearLayoutManager(this)
        documentList.adapter = adapter
    }
}
