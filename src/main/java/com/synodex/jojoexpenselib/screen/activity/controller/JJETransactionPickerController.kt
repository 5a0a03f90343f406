/*
 * Manages an editable list of transaction picker models shown as menu tabs beside a paged content
 * view, with currentModel marking the selected one through its isExpenseIsSelected flag. On
 * creation it takes the list from the "Data" extra, or else starts with one blank model, selects
 * the first entry and builds the menu. The click, add, delete and fragment-select methods move the
 * flag between models and then refresh the menu adapter, the content adapter or the pager. The
 * list and the current model are saved to and restored from the Bundle, and submit returns the
 * whole list.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle

import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionPickerActivity

class JJETransactionPickerController (activity: JJEBaseActivity): JJEBaseController(activity) {
    private var currentModel: JJETransactionPickerModel? = null

    val castedActivity: JJETransactionPickerActivity
    private var models: ArrayList<JJETransactionPickerModel> = arrayListOf()

    init {
        castedActivity = activity as JJETransactionPickerActivity
        if (activity.intent.hasExtra("Data")) models = activity.intent.getParcelableArrayListExtra("Data")
        else models = arrayListOf<JJETransactionPickerModel>().also {
            it.add(JJETransactionPickerModel())
        }
        // If the extra holds an empty list, currentModel stays null until a model is added or
        // clicked.
        if (models.size > 0){
            currentModel = models[0]
            currentModel?.isExpenseIsSelected = true
        }
        val id = activity.intent.getLongExtra("id", 0)
        castedActivity.setUpMenuView(models, id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("CurrentData", currentModel)
        outState.putParcelableArrayList("Data", models)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val items: ArrayList<JJETransactionPickerModel>? = savedInstanceState.getParcelableArrayList("Data")
        items?.let {
            models.clear()
            models.addAll(it)
        }
        val restoredModel: JJETransactionPickerModel? = savedInstanceState.getParcelable("CurrentData")
        // The model whose restored flag is true is preferred, and equality with the saved current
        // model is only a fallback.
        currentModel = models.firstOrNull { it.isExpenseIsSelected } ?: models.firstOrNull { it == restoredModel }
        val id = activity.intent.getLongExtra("id", 0)
        castedActivity.setUpMenuView(models, id)
    }

    fun clickMenuExpense(model: JJETransactionPickerModel){
        currentModel?.isExpenseIsSelected = false
        currentModel = model
        currentModel?.isExpenseIsSelected = true
        castedActivity.contentAdapter.notifyDataSetChanged()
        castedActivity.contentViewPager.currentItem = models.indexOf(model)
        castedActivity.menuAdapter.notifyDataSetChanged()
    }

    fun deleteMenuExpense(model: JJETransactionPickerModel){
        // The check is by identity, so only deleting the selected instance moves the selection.
        if (currentModel === model){
            // The neighbour before the deleted model is taken before removal. Deleting index 2 of
            // 4 selects index 1, and deleting index 0 selects the model that moves into index 0.
            // Deleting the only model adds a blank one at index 0.
            var index = models.indexOf(model) - 1
            if (index < 0) index = 0
            models.remove(model)
            if (models.size == 0){
                models.add(JJETransactionPickerModel())
            }
            currentModel = models[index]
            currentModel?.isExpenseIsSelected = true
        } else {
            models.remove(model)
            if (models.size == 0){
                models.add(JJETransactionPickerModel())
            }
        }
        castedActivity.contentAdapter.notifyDataSetChanged()
        castedActivity.menuAdapter.notifyDataSetChanged()
    }

    fun addMenuExpense(){
        models.add(JJETransactionPickerModel())
        currentModel?.isExpenseIsSelected = false
        currentModel = models[models.size-1]
        currentModel?.isExpenseIsSelected = true
        // The content adapter is notified before the pager moves, so the new last page exists when
        // currentItem points at it.
        castedActivity.contentAdapter.notifyDataSetChanged()
        castedActivity.contentViewPager.currentItem = models.size-1
        castedActivity.menuAdapter.notifyDataSetChanged()
    }

    fun expenseFragmentOnSelectIndexPicker(index: Int){
        // An index from the fragment that is past the end of the list is ignored.
        if (index >= models.size) return
        val selectedModel = models[index]
        // Reselecting the current model does nothing and skips a needless menu refresh.
        if (selectedModel === currentModel) return
        currentModel?.isExpenseIsSelected = false
        currentModel = selectedModel
        currentModel?.isExpenseIsSelected = true
        // Only the menu is refreshed here, because the pager is already on this page.
        castedActivity.menuAdapter.notifyDataSetChanged()
    }

    fun expenseFragmentOnReloadMenuPicker(){
        castedActivity.menuAdapter.notifyDataSetChanged()
    }

    fun onSubmit(){
        val data = Intent()
        data.putParcelableArrayListExtra("Data", models)
        // Result code 100 carries every model, including any blank ones still in the list.
        activity.setResult(100, data)
        activity.finish()
    }
}
