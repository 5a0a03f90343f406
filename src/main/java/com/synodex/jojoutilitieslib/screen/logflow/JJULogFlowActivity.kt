/*
 * Shows one transaction's approval steps in a list. createIntent packs the URL, the optional title
 * and the id. onCreate injects the view model factory, sets up the toolbar, and binds a
 * RecyclerView whose adapter reads logList. The LiveData observer clears and refills that same
 * list. JJULogFlowViewModel sends the request and reports loading, success or error, which the
 * observer turns into a loading indicator, the filled list or an error message.
 */
package com.synodex.jojoutilitieslib.screen.logflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJULogFlowModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJULogWithFlowViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * The approval flow of one transaction, step by step with each step's members and status. Opened
 * through JJURouterService.toLogFlowScreen with the module's log URL and the transaction id.
 */
class JJULogFlowActivity : JJUBaseActivity() {

    companion object {
        private const val EXTRA_URL = "extra-url"
        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_ID = "extra-id"

        /**
         * An empty [title] keeps the screen's default title.
         */
        fun createIntent(context: Context, url: String, title: String, id: Long): Intent {
            // The id goes in as a Long and onCreate reads it with getLongExtra, so an id stored
            // any other way reads as the default 0.
            return Intent(context, JJULogFlowActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_ID, id)
        }
    }

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    /**
     * This list is shared by reference with LogFlowAdapter. The observer changes it in place, so
     * the adapter never needs a new list.
     */
    private val logList = mutableListOf<JJULogFlowModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit factory is set before the view model is built
        // further down.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_flow)

        val title = intent.getStringExtra(EXTRA_TITLE)
        if (!title.isNullOrEmpty()) {
            findViewById<JJUTextView>(R.id.toolbar_title_text_view).text = title
        }
        findViewById<View>(R.id.toolbar_back_image_button).setOnClickListener { finish() }

        val recyclerView = findViewById<RecyclerView>(R.id.log_flow_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = LogFlowAdapter(logList)
        recyclerView.adapter = adapter

        val viewModel = ViewModelProviders.of(this, jjuViewModelFactory).get(JJULogFlowViewModel::class.java)
        viewModel.logList.observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    logList.clear()
                    // A SUCCESS without data empties the list, so steps from an earlier answer are
                    // not left on screen.
                    logList.addAll(resource.data ?: emptyList())
                    adapter.notifyDataSetChanged()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    // The string resource is used only when the error carries no message.
                    showError(resource?.errorMessage ?: getString(R.string.auth_log_failed))
                }
                null -> {}
            }
        })

        // Loaded once; a recreated screen keeps the view model's answer.
        if (viewModel.logList.value == null) {
            // A missing URL extra becomes an empty URL and a missing id becomes 0; the request is
            // still sent with those values.
            viewModel.loadLog(intent.getStringExtra(EXTRA_URL) ?: "", intent.getLongExtra(EXTRA_ID, 0))
        }
    }

    private class LogFlowAdapter(private val list: List<JJULogFlowModel>) : RecyclerView.Adapter<JJULogWithFlowViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJULogWithFlowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_log_with_flow, parent, false)
            return JJULogWithFlowViewHolder(view)
        }

        override fun onBindViewHolder(holder: JJULogWithFlowViewHolder, position: Int) {
            // The second argument is true only for the final row: with three steps, positions 0
            // and 1 get false and position 2 gets true.
            holder.setUpData(list[position], position == list.size - 1)
        }

        override fun getItemCount(): Int = list.size
    }
}
