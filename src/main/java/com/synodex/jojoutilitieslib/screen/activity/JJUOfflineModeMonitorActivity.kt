/*
 * Lists the modules that can work offline and lets the user start a sync of their data.
 * OfflineModeViewModel supplies the module list as LiveData; each successful update is handed to
 * JJUOfflineModeAdapter, and tapping a row saves that model through the view model. The
 * Synchronize button first checks connectivity, then checks the view model's latest list for at
 * least one module marked offline before calling syncData, showing a warning in every other case.
 * The recycler view and adapter must exist before the LiveData is observed.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.listener.JJUOfflineModeViewHolderListener
import com.synodex.jojoutilitieslib.screen.activity.viewmodel.OfflineModeViewModel
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel
import com.synodex.jojoutilitieslib.support.adapter.JJUOfflineModeAdapter
import com.synodex.jojoutilitieslib.support.extentions.function.ContextExtension
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJUOfflineModeMonitorActivity : JJUBaseAutoActivity() {

    @BindView(R.id.offlineModeMenuRecyclerView)
    lateinit var offlineModeMenuRecyclerView: RecyclerView

    @BindView(R.id.toolbarTitleTextView)
    lateinit var toolbarTitleTextView: JJUTextView

    private lateinit var offlineViewModel: OfflineModeViewModel
    /**
     * Created in setUpRecyclerView; reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: JJUOfflineModeAdapter

    companion object {
        fun createIntent(context: Context): Intent{
            return Intent(context, JJUOfflineModeMonitorActivity::class.java)
        }
    }

    override fun getContentViewId(): Int {
        return com.synodex.jojoutilitieslib.R.layout.activity_offline_mode_monitor
    }

    override fun initiateDefaultValue() {
        // The title extra is optional; without it the toolbar keeps its layout text.
        if (intent.hasExtra("Title")) {
            toolbarTitleTextView.text = intent.getStringExtra("Title")
        }
        // Must run before observe, since the observer calls adapter.setUpData and the adapter is
        // lateinit.
        setUpRecyclerView()
        // Scoped to this activity, so the same view model instance backs the observer, the sync
        // button and the row clicks.
        offlineViewModel = ViewModelProviders.of(this).get(OfflineModeViewModel::class.java)
        offlineViewModel.getOfflineData().observe(this, Observer {
            // Only SUCCESS with non-null data reaches the adapter; any other state or a null
            // resource leaves the list as it was.
            when(it?.status){
                ResourceState.SUCCESS -> {
                    it.data?.let { adapter.setUpData(it) }
                }
                else -> {}
            }
        })
    }

    private fun setUpRecyclerView() {
        //recycler_view
        adapter = JJUOfflineModeAdapter(recyclerListener)
        offlineModeMenuRecyclerView.setItemAnimator(DefaultItemAnimator())
        offlineModeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        offlineModeMenuRecyclerView.adapter = adapter
    }

    @OnClick(R.id.btnSynchronize)
    fun onSynchronizeClicked() {
        val isConnected = ContextExtension.isHaveConnectivity(baseContext)
        if (isConnected) {
            // Uses the last value the LiveData holds, which is null if nothing has been emitted
            // yet; that case falls to the warning branch.
            val list = offlineViewModel.getOfflineData().value
            // Example: modules A (isOffline false) and B (isOffline true) give true, so the wait
            // dialog appears and syncData runs; if neither is offline the user is asked to enable
            // offline mode.
            if (isContainActiveModule(list?.data)) {
                showWarning(
                    resources.getString(com.synodex.jojoutilitieslib.R.string.please_wait___),
                    resources.getString(com.synodex.jojoutilitieslib.R.string.offlinemodemonitor_fetchdialog)
                )
                offlineViewModel.syncData()
            } else {
                showWarning(
                    resources.getString(com.synodex.jojoutilitieslib.R.string.warning),
                    resources.getString(com.synodex.jojoutilitieslib.R.string.offlinemodul_checkenableoffline)
                )
            }
        } else {
            showWarning(
                resources.getString(com.synodex.jojoutilitieslib.R.string.warning),
                resources.getString(com.synodex.jojoutilitieslib.R.string.offlinemodul_nointernetconnection)
            )
        }

    }

    @OnClick(R.id.btnBack)
    fun onBackClicked() {
        val list = offlineViewModel.getOfflineData().value
        finish()
    }

    /**
     * Each row tap persists that row's model through the view model.
     */
    private val recyclerListener = object : JJUOfflineModeViewHolderListener {
        override fun onClick(model: JJUOfflineModel) {
            offlineViewModel.saveToDb(model)
        }
    }

    /**
     * Returns true on the first module with isOffline set; a null or empty list, or one with no
     * offline module, returns false.
     */
    private fun isContainActiveModule(listModule: List<JJUOfflineModel>?): Boolean {
        if (listModule != null){
            listModule.forEach {
                if (it.isOffline){
                    return true
                }
            }
            return false
        }
        return false
    }
}
