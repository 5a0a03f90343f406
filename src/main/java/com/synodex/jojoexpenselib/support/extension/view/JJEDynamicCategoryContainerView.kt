/*
 * A vertical stack of cascading category selector rows, built from a list of view models that this
 * view shares with its caller. Tapping a row makes it selectedModel. A layer-1 row asks the
 * listener to load categories, while deeper rows open the category picker activity with
 * categoryList. When the host forwards the picker result, the chosen category fills the selected
 * row, every row below it is cleared, the stack is redrawn, and children of the chosen id are
 * requested. validateShowNextUI then marks the row as having children if categoryList is
 * non-empty. configureData must run before any rows exist.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout

import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.support.extension.view.listener.JJEDynamicCategoryContainerListener
import com.synodex.jojoexpenselib.support.extension.view.listener.JJEDynamicCategoryViewListener
import com.synodex.jojoexpenselib.utilities.JJEConstant

class JJEDynamicCategoryContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var containerViewModelList = mutableListOf<JJEDynamicContainerViewModel>()
    private var categoryList = mutableListOf<JJECategoryTransactionModel>()
    private var selectedModel: JJEDynamicContainerViewModel? = null
    var listener: JJEDynamicCategoryContainerListener? = null

    private var adapterListener = object: JJEDynamicCategoryViewListener{
        override fun onItemClicked(model: JJEDynamicContainerViewModel) {
            // selectedModel is set before the disabled check, so tapping a disabled row still
            // moves the target that later results write into.
            selectedModel = model
            if (model.isDisable){
                return
            }

            if (model.layer != 1){
                val modelBefore = getModelBefore(model)
                var idParent = modelBefore?.id

                startPickerActivity(categoryList)
            } else {
                // The same categoryList instance is handed over with parent id 0, the top-level
                // request.
                listener?.onLoadDataCategoryToServer(true, categoryList, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All four checks must pass. A result with another request code, another result code or no
        // "Data" extra is ignored.
        if (requestCode == REQUEST_CODE_DYNAMIC_CATEGORY_PICKER &&
            resultCode == JJEConstant.RESULT_CODE_CATEGORY_PICKER &&
            data != null &&
            data.hasExtra("Data")
        ) {
            val model = data.getParcelableExtra<JJECategoryTransactionModel>("Data")
            if (model != null){
                // indexOf relies on equals, and the index is used to store the updated model back
                // at its own slot.
                val positionFromArray = containerViewModelList.indexOf(selectedModel)

                selectedModel?.apply {
                    idCategory = model.id
                    value = model.name
                    icon = model.icon
                    containerViewModelList[positionFromArray] = this
                    // Rows below are reset before refreshList, so the redrawn stack shows them
                    // empty instead of holding choices made under the old parent.
                    checkShouldResetChildView()
                    refreshList()

                    // The list is emptied, then children of the chosen category's id are requested.
                    categoryList.clear()
                    listener?.onLoadDataCategoryToServer(false, categoryList, model.id)
                }
            }

        }
    }

    /**
     * The list is stored by reference, not copied, so the caller sees every change made to the row
     * models. An empty list builds no rows and leaves any earlier children in place.
     */
    fun configureData(containerViewModelList: MutableList<JJEDynamicContainerViewModel>, listener: JJEDynamicCategoryContainerListener? = null) {
        orientation = VERTICAL
        this.containerViewModelList = containerViewModelList
        this.listener = listener

        if (this.containerViewModelList.size > 0){
            refreshList()
        }
    }

    fun refreshList() {
        // Every row view is discarded and recreated, so each row reflects the current model state.
        this.removeAllViews()

        for (i in containerViewModelList.indices) {
            val model = containerViewModelList[i]
            val view = JJEDynamicCategoryView(context)
            view.apply {
                listener = adapterListener
                setUpModelToUI(model)
            }
            addView(view)
        }
    }

    fun startPickerActivity(categoryList: List<JJECategoryTransactionModel>){
        // The list goes to the picker through a static holder rather than the intent.
        JJETransactionCategoryPickerDataHolder.reimbursementList = categoryList
        val intent = Intent(context, JJETransactionCategoryPickerActivity::class.java)
        // With no listener or no activity, the picker is not started and no result ever arrives.
        listener?.getActivity()?.startActivityForResult(
            intent,
            REQUEST_CODE_DYNAMIC_CATEGORY_PICKER
        )
    }

    fun validateShowNextUI() {
        // categoryList is cleared before children are requested, so a non-empty list here means
        // the chosen category has children.
        if (categoryList.size != 0){
            val positionFromArray = containerViewModelList.indexOf(selectedModel)
            containerViewModelList[positionFromArray].isHaveChild = true
            refreshList()
        }
    }

    /**
     * An idCategory of 0 marks an unselected row, the same value checkShouldResetChildView writes.
     * An empty list returns true.
     */
    fun validateInput(): Boolean {
        containerViewModelList.forEach {
            if (it.idCategory == 0L) {
                return false
            }
        }

        return true
    }

    private fun getFilledListCount(): Int {
        var size = 1
        containerViewModelList.forEach {
            if (size < containerViewModelList.size && it.isHaveChild){
                size ++
            }
        }

        return size
    }

    /**
     * For example, with three rows and the selected row at index 0, rows 1 and 2 get id 0, empty
     * value and icon, and isHaveChild false.
     */
    private fun checkShouldResetChildView() {
        val positionFromArray = containerViewModelList.indexOf(selectedModel)
        if (positionFromArray >= containerViewModelList.size) return
        for (i in positionFromArray + 1 until containerViewModelList.size) {
            containerViewModelList[i].apply {
                idCategory = 0
                isHaveChild = false
                value = ""
                icon = ""
            }
        }
    }

    /**
     * Finds the first row whose id matches the given model's id and returns the row just before
     * it. Returns null if no row matches.
     */
    private fun getModelBefore(model: JJEDynamicContainerViewModel): JJEDynamicContainerViewModel? {
        containerViewModelList.forEachIndexed { index, item ->
            if (model.id == item.id){
                return containerViewModelList.get(index - 1)
            }
        }

        return null
    }

    companion object {
        /**
         * This value is both the request code sent by startPickerActivity and the code that
         * onActivityResult checks for.
         */
        const val REQUEST_CODE_DYNAMIC_CATEGORY_PICKER = 1001
    }
}
