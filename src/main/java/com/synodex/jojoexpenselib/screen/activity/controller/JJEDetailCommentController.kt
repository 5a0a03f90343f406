/*
 * Runs a comment thread screen. It takes the thread from the launching intent and requests its
 * comments from the server. After that request, whether it succeeds or fails, it reloads the
 * thread's comments from the local database. Database reads and new-comment building run on
 * AsyncTasks, and their results come back through two listener objects. Loaded comments refill the
 * shared commentModels list that was handed to the activity in init. Unread ones are then reported
 * to the server as read. A sent comment is saved to the database, the list is reloaded, and a
 * service-start broadcast goes out. While the screen is resumed, a local broadcast with MenuType
 * 401 also triggers a reload.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECommentConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionDetailListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCommentManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.model.JJEUserModel
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalListActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCommentActivity
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAsynchronousListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJEDetailCommentController(private val activity: JJEDetailCommentActivity) {
    /**
     * Starts as an empty model and is replaced by the intent's "Data" parcel in init; its
     * transactionId and type select which comments the database returns.
     */
    private var threadCommentModel = JJEThreadCommentModel()
    /**
     * This same list instance is given to the activity in init, so it is cleared and refilled in
     * place rather than reassigned, and the adapter shows changes only after notifyDataSetChanged
     * in updateUI.
     */
    private val commentModels = arrayListOf<JJECommentModel>()
    /**
     * Reused for every approval navigation; only type and staffId are set on it before it is put
     * into the intent.
     */
    private val approvalModel = JJEUserApprovalModel()
    private var loadDatabaseAsyncTask: LoadDatabaseAsyncTask? = null
    private var createCommentAsyncTask: CreateCommentAsyncTask? = null
    /**
     * Set by onRefresh so the server callback knows to end the refresh indicator; both callbacks
     * reset it to false, so a plain load never calls onRefreshDone.
     */
    private var isRefreshData = false

    /**
     * Only tasks still in RUNNING state are cancelled; a cancelled AsyncTask calls onCancelled
     * instead of onPostExecute, so its listener is not notified afterwards.
     */
    fun onDestroy() {
        if (loadDatabaseAsyncTask != null && loadDatabaseAsyncTask?.status == AsyncTask.Status.RUNNING)
            loadDatabaseAsyncTask?.cancel(true)

        if (createCommentAsyncTask != null && createCommentAsyncTask?.status == AsyncTask.Status.RUNNING)
            createCommentAsyncTask?.cancel(true)
        loadDatabaseAsyncTask = null
        createCommentAsyncTask = null
    }

    fun onRefresh() {
        isRefreshData = true
        loadDataFromServer()
    }

    /**
     * Load-more is reported done at once with false, so no further pages are fetched here.
     */
    fun onLoadMore() {
        activity.loadMoreListLayout.onLoadMoreDone(false)
    }

    /**
     * Registered only between onResume and onPause; intents without a MenuType extra are ignored,
     * and the -1 default never matches 401.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("MenuType")) {
                val menuType = intent.getIntExtra("MenuType", -1)
                if (menuType == 401) {
                    loadDataFromDatabase()
                }
            }
        }
    }

    private val asynchronousCommentListener = object : JJEAsynchronousListener<List<JJECommentModel>> {
        override val context: Context get() = activity

        // The list is refilled before the read-mark step so that step sees the fresh comments, and
        // updateUI runs last so the empty-state text reflects the new size.
        override fun onLoadFinished(model: List<JJECommentModel>) {
            commentModels.clear()
            commentModels.addAll(model)
            markDataCommentsAsRead()
            updateUI()
        }
    }

    private val asynchronousListener = object : JJEAsynchronousListener<JJEThreadCommentModel> {
        override val context: Context get() = activity

        override fun onLoadFinished(model: JJEThreadCommentModel) {
            // The input field is cleared once the new comment model has been built and before it
            // is saved.
            activity.commentEditText.setText("")
            saveCommentToDatabase(model)
        }
    }

    /**
     * loadDataFromIntent runs first because the server request and the header both use
     * threadCommentModel; otherwise they would get the empty default model.
     */
    init {
        loadDataFromIntent()
        loadDataFromServer()
        activity.setUpListComment(commentModels)
        activity.setUpHeader(threadCommentModel)
    }

    fun onResume() {
        val thrIntent = IntentFilter("action_home")
        thrIntent.addCategory("category_home")
        LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, thrIntent)
    }

    fun onPause() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Sent after each saved comment, with the action action_start_service and no extras.
     */
    private fun startService() {
        val thrIntent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(thrIntent)
    }

    /**
     * Types are compared ignoring case. Reimbursement threads open the transaction detail. For
     * cash-advance threads, roles 1 loads cash advance detail, while roles 2 and 3 open the
     * approval list at position 0 and 1. Any other type or role does nothing.
     */
    fun onDetailButtonClicked() {
        if (threadCommentModel.type.equals("reimbursement", true))
            loadDetailTransactionFromServer()
        else if (threadCommentModel.type.equals("cash-advance", true)) {
            if (threadCommentModel.roles == 1)
                loadDetailCashAdvanceFromServer()
            else if (threadCommentModel.roles == 2) {
                intentToApprovalActivity(0)
            } else if (threadCommentModel.roles == 3) {
                intentToApprovalActivity(1)
            }
        }
    }

    /**
     * Only an empty string is skipped; a whitespace-only comment is still sent.
     */
    fun onSendCommentClicked(comment: String) {
        if (comment.isNotEmpty()) {
            startCreateCommentAsyncTask(comment)
        }
    }

    /**
     * The launching intent itself is returned as the result, carrying the first loaded comment as
     * "Data" when any exist; with no comments, it goes back without that added.
     */
    fun onBackPressed() {
        val data = activity.intent
        if (commentModels.size > 0) {
            data.putExtra("Data", commentModels[0])
        }
        activity.setResult(JJEConstant.RESULT_CODE_COMMENT, data)
        activity.finish()
    }

    /**
     * position comes from onDetailButtonClicked: 0 for roles 2, 1 for roles 3.
     */
    private fun intentToApprovalActivity(position: Int) {
        approvalModel.type = "Pre-Approval"
        approvalModel.staffId = threadCommentModel.staffId

        val intent = Intent(activity, JJECashAdvanceApprovalListActivity::class.java)
        intent.putExtra("Data", approvalModel)
        intent.putExtra("position", position)
        activity.startActivity(intent)
    }

    /**
     * With no intent or no "Data" extra, the empty default model stays in place.
     */
    private fun loadDataFromIntent() {
        val data = activity.intent
        if (data != null && data.hasExtra("Data")) {
            threadCommentModel = data.getParcelableExtra("Data")
        }
    }

    /**
     * Each call creates and starts a new task; the field keeps only the latest one, which is the
     * one onDestroy can cancel.
     */
    private fun loadDataFromDatabase() {
        loadDatabaseAsyncTask = LoadDatabaseAsyncTask(
            asynchronousCommentListener,
            threadCommentModel
        )
        loadDatabaseAsyncTask?.execute()
    }

    /**
     * A running create task is cancelled first, so only the newest message reaches
     * asynchronousListener.
     */
    private fun startCreateCommentAsyncTask(message: String) {
        if (createCommentAsyncTask != null && createCommentAsyncTask?.status == AsyncTask.Status.RUNNING) {
            createCommentAsyncTask?.cancel(true)
        }
        createCommentAsyncTask = CreateCommentAsyncTask(
            asynchronousListener,
            threadCommentModel, message
        )
        createCommentAsyncTask?.execute()
    }

    /**
     * Both outcomes reload from the database, so stored comments still show when the request
     * fails; the failure case also shows the server message.
     */
    private fun loadDataFromServer() {
        activity.showLoading()
        JJECommentConnectionManager.requestGetComments(activity, threadCommentModel, object: RequestListener {
            override fun onRequestSuccess(message: String) {
                if (isRefreshData) {
                    isRefreshData = false
                    activity.loadMoreListLayout.onRefreshDone()
                }
                loadDataFromDatabase()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                if (isRefreshData) {
                    isRefreshData = false
                    activity.loadMoreListLayout.onRefreshDone()
                }
                loadDataFromDatabase()
                activity.showError(message)
                activity.dismissLoading()
            }
        })
    }

    private fun updateUI() {
        // Example: zero loaded comments hides nothing and shows the "no comments" text; one or
        // more hides it.
        if (commentModels.size > 0)
            activity.noCommentsTextView.visibility = View.GONE
        else activity.noCommentsTextView.visibility = View.VISIBLE
        activity.adapter.notifyDataSetChanged()
    }

    /**
     * The comment is saved first, so the reload that follows reads it back from the database; then
     * the service-start broadcast is sent.
     */
    private fun saveCommentToDatabase(sendingThreadCommentModel: JJEThreadCommentModel) {
        JJEDatabaseCommentManager.saveThreadToDatabase(activity, sendingThreadCommentModel)
        loadDataFromDatabase()
        startService()
    }

    private fun loadDetailCashAdvanceFromServer() {
        activity.showLoading()
        JJECashAdvanceConnectionManager.requestCashAdvanceApprovalDetail(
            longArrayOf(threadCommentModel.transactionId),
            object: JJECategoryCashAdvanceRequestListener {
                override fun onRequestSuccess(message: String, models: List<JJECategoryCashAdvanceModel>) {
                    activity.dismissLoading()
                    // If several models come back, only the first opens; an empty list just
                    // dismisses the loading view.
                    if (models.size > 0) {
                        val intent = Intent(activity, JJEDetailCashAdvanceActivity::class.java)
                        intent.putExtra("Data", models[0])
                        activity.startActivity(intent)
                    }
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }

                // The total amount is not used on this screen.
                override fun setTotalAmount(totalAmount: Double) {}

            })
    }

    private fun loadDetailTransactionFromServer() {
        activity.showLoading()
        JJETransactionConnectionManager.requestGetListExpenseDetail(longArrayOf(threadCommentModel.transactionId), object : JJETransactionDetailListener {
            override fun onRequestSuccess(message: String, models: List<JJETransactionExpenseModel>) {
                activity.dismissLoading()
                // The edit screen opens only when exactly one model returns; zero or several
                // results just dismiss the loading view.
                if (models.size == 1) {
                    val intent = Intent(activity, JJEEditTransactionActivity::class.java)
                    intent.putExtra("Data", models[0])
                    activity.startActivity(intent)
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun markDataCommentsAsRead() {
        // Any isRead value other than 1 counts as unread.
        val comments = commentModels.filter { it.isRead != 1 }
        // A read mark is sent only when this thread holds unread comments.
        if (comments.size > 0) {
            JJECommentConnectionManager.sendReadMarkThread(activity, comments)
        }
    }

    /**
     * Reads comments for the thread's transactionId and type on a background thread, using the
     * listener's context. A non-null listener and context are required, since otherwise data stays
     * null at the !! step. The result is copied into a new ArrayList before being passed to
     * onLoadFinished.
     */
    private class LoadDatabaseAsyncTask(private val asynchronousListener: JJEAsynchronousListener<List<JJECommentModel>>?,
                                        private val threadCommentModel: JJEThreadCommentModel) : AsyncTask<Void, Void, List<JJECommentModel>>() {
        override fun doInBackground(vararg voids: Void?): List<JJECommentModel> {
            val context = asynchronousListener?.context
            var data: List<JJECommentModel>? = null
            if (asynchronousListener != null && context != null) {
                data = JJEDatabaseCommentManager.getCommentFromThreadId(context, threadCommentModel.transactionId, threadCommentModel.type)
            }
            return ArrayList(data!!)
        }

        override fun onPostExecute(commentModels: List<JJECommentModel>) {
            super.onPostExecute(commentModels)
            asynchronousListener?.onLoadFinished(commentModels)
        }
    }

    /**
     * Builds the outgoing message off the main thread without touching the network or database. It
     * makes a fresh thread model that keeps only the transactionId and type. Its one comment is
     * already marked read with sendStatus 1 and is authored by the current user. Saving happens
     * later in the listener.
     */
    private class CreateCommentAsyncTask(private val asynchronousListener: JJEAsynchronousListener<JJEThreadCommentModel>?, private val threadCommentModel: JJEThreadCommentModel, private val comment: String) : AsyncTask<Void, Void, JJEThreadCommentModel>() {
        override fun doInBackground(vararg voids: Void?): JJEThreadCommentModel {
            val currentUser = JJUGlobalValue.getCurrentUser()

            // making new model to send
            val savingThreadCommentModel = JJEThreadCommentModel()
            savingThreadCommentModel.transactionId = threadCommentModel.transactionId
            savingThreadCommentModel.type = threadCommentModel.type

            val commentModel = JJECommentModel()
            commentModel.isRead = 1
            commentModel.sendStatus = 1
            commentModel.comment = comment

            commentModel.threadCommentModel = savingThreadCommentModel

            val userModel = JJEUserModel()
            userModel.email = currentUser.userProfile.userEmail
            userModel.companyId = currentUser.company.companyId
            userModel.photoUrl = currentUser.userProfile.userPhotoUrl
            // The author name is taken from the user's first name only.
            userModel.name = currentUser.userProfile.userFirstName
            commentModel.userModel = userModel

            savingThreadCommentModel.commentModel = commentModel
            return savingThreadCommentModel
        }

        override fun onPostExecute(threadCommentModel: JJEThreadCommentModel) {
            super.onPostExecute(threadCommentModel)
            asynchronousListener?.onLoadFinished(threadCommentModel)
        }
    }
}
