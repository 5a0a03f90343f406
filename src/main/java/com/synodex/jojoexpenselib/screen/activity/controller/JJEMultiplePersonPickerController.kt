/*
 * Drives a picker where the user searches for people on the server and checks one to tag. Launch
 * extras provide the starting list, a project id sent with every search, and ids to leave out of
 * results. Typing three or more characters clears both lists and starts a search. Each reply is
 * filtered against the ignore list and the current selection, then replaces both lists. Checking a
 * person adds it to the selection and submits at once, which turns the selection into tagging
 * models and returns them to the caller as the activity result.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoexpenselib.manager.connection.JJEUtilitiesConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJETaggingRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJUPersonModelListener
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.screen.activity.JJEMultiplePersonPickerActivity
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJEMultiplePersonPickerController(activity: JJUBasePickerActivity<JJEPersonModel>)
    : JJUBasePickerController<JJEPersonModel>(activity) {

    /**
     * Stays 0 when the launch intent has no "id" extra, and is passed unchanged to every server
     * search.
     */
    private var projectId: Long = 0
    /**
     * Ids that must never appear in search results; it is filled only from the "ids" extra and
     * read in every search reply.
     */
    lateinit var ignoreList: LongArray

    override fun loadData() {
        activity.intent?.let { intent: Intent ->

            if (intent.hasExtra("Data")) {
                // The "Data" extra becomes the starting content of both the full list and the
                // displayed list.
                intent.getParcelableArrayListExtra<JJEPersonModel>("Data")!!.let {
                    dataList.addAll(it)
                    viewedDataList.addAll(it)
                }
            }

            if(intent.hasExtra("id")){
                projectId = intent.getLongExtra("id", 0)
            }

            if(intent.hasExtra("ids")){
                ignoreList = intent.getLongArrayExtra("ids")!!
            }
        }
    }

    override fun onSearch(key : String?) {
        // Only search the server once at least three characters are typed
        if (key != null && key.length >= 3) {
            dataList.clear()
            viewedDataList.clear()
            // Reloading right after the clear empties the visible list while the new search is
            // pending.
            onReloadData()
            requestPersonSearchToServer(projectId, key)
        } else {
            // Shorter or null input sends no request, so the only step is dismissing the loading
            // indicator.
            activity.dismissLoading()
        }
    }

    /**
     * The search key is not used: both lists are reset to the current selection, and the full list
     * is returned.
     */
    override fun getViewedDataList(key: String): List<JJEPersonModel> {
        dataList.clear()
        viewedDataList.clear()
        dataList.addAll(selectedList)
        viewedDataList.addAll(dataList)
        return dataList
    }

    override fun selectButtonAction() {
        if(onValidate()) {
            generateTaggingModelList(selectedList)
        }
    }

    private fun onValidate() : Boolean {
        if(selectedList.size == 0) {
            activity.showError(activity.getString(R.string.no_data_selected))
            return false
        }

        return true
    }

    /**
     * Submission follows every check, so the selection holds the person just checked plus any
     * earlier ones whose submission failed.
     */
    fun onChecked(model: JJEPersonModel) {
        selectedList.add(model)
        selectButtonAction()
    }

    private fun requestPersonSearchToServer(projectId: Long, key: String) {
        (activity as JJEMultiplePersonPickerActivity).showLoading()
        JJEUtilitiesConnectionManager.getPersonBySearch(projectId,key,object :
            JJUPersonModelListener {
            override fun onRequestSuccess(message: String, model: List<JJEPersonModel>) {
                // Ignore results for a search text that is no longer current
                if (key != activity.searchEditText.text.toString()){
                    return
                }
                val newModelList = ArrayList<JJEPersonModel>()
                dataList.addAll(selectedList)
                // Example: with ignoreList [5], a selection holding id 7 and results with ids 5, 7
                // and 9, only the person with id 9 reaches newModelList.
                model.forEach { personModel ->

                    var isFound = false

                    for (id in ignoreList) {
                        if (personModel.id == id) {
                            isFound = true
                        }
                    }

                    if (!isFound) {
                        selectedList.forEach { selectedModel ->
                            if (selectedModel.id == personModel.id) {
                                isFound = true
                            }
                        }
                    }

                    if(!isFound)
                        newModelList.add(personModel)
                }
                checkRedundantData(newModelList)

                // Both lists are replaced rather than appended, so only the filtered results of
                // the latest search are shown.
                dataList.clear()
                viewedDataList.clear()
                dataList.addAll(newModelList)
                viewedDataList.addAll(dataList)
                onReloadData()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun generateTaggingModelList(models : MutableList<JJEPersonModel>){
        activity.showLoading()
        JJEUtilitiesConnectionManager.requestGenerateTaggingModelList(models, object : JJETaggingRequestListener{
            override fun onRequestSuccess(message: String, model: List<JJETaggingModel>) {
                activity.dismissLoading()
                // The tagging models are written into the activity's own launch intent, which is
                // then returned as the result with code 111.
                activity.intent.apply {
                    putParcelableArrayListExtra("Data", model as ArrayList<out Parcelable>?)
                    activity.setResult(111, this)
                    activity.finish()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Removes, in place through the iterator, every entry whose id matches any selected person;
     * the selection itself is not changed.
     */
    private fun checkRedundantData(dataList : MutableList<JJEPersonModel>){
        val iterator = dataList.iterator()
        while (iterator.hasNext()){
            val data = iterator.next()
            var isFound = false
            selectedList.forEach {
                if(data.id == it.id) {
                    isFound = true
                    // This only ends the current lambda call; the remaining selected items are
                    // still visited.
                    return@forEach
                }
            }
            if(isFound){
                iterator.remove()
                continue
            }
        }
    }

}
