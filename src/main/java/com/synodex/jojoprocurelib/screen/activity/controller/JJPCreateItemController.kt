/*
 * Drives the item screen when a new item is being created, and hands the finished item back to the
 * calling screen instead of saving it. The constructor hides the requested-quantity row, requests
 * units, calls hideVendor and, when the catalog feature is on, turns the item-name field into an
 * autocomplete over catalog search results. Picking a suggestion copies that catalog item into the
 * form and locks the description. Editing the name away from the picked item's name drops back to
 * a blank, free-typed item through resetItem. The shared isFromCatalog flag decides whether
 * addItemAction copies the catalog id and vendor list into the returned data.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPItemActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager

class JJPCreateItemController constructor(activity : JJPItemActivity): JJPItemController(activity){

    /**
     * The inherited mode flags are set before the setup calls below, so those calls already run in
     * create-item mode.
     */
    init {
        isRefreshVendorLayout = true
        isFromCreateItem      = true

        activity.quantityRequestedLinearLayout.visibility = View.GONE

        requestUnitAction()
        hideVendor()
        showCatalogItem()
    }

    private fun showCatalogItem(){
        // A zero threshold keeps the field's own character count from holding back the dropdown.
        // The watcher below applies the three-character minimum instead.
        activity.itemNameEditText.threshold = 0

        if(JJPFeatureManager.isHaveCatalog()){
            val tw = object : TextWatcher {
                // Throttles catalog search requests while the user is typing
                var lastPress = System.currentTimeMillis()
                // A change that comes more than 500 ms after the previous one may start a search;
                // faster changes only restart the timer. For example, a keystroke at t=700 after
                // one at t=0 passes the check, while one at t=300 does not.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if(System.currentTimeMillis() - lastPress > 500){
                        lastPress = System.currentTimeMillis()
                        // A search needs at least three characters and is only made while no
                        // catalog item is shown. The results arrive through catalougeListListener.
                        if(s.isNotEmpty().and(s.length >= 3) && !isFromCatalog){
                            JJPPurchaserConnectionManager.requestCatalogListItem(s.toString(),
                                    selectedCategoryModel.id, catalougeListListener)
                        }else{
                            // While a catalog item is shown, any name that differs from it turns
                            // the form back into a free-typed item. Otherwise (short text, or the
                            // unchanged catalog name) the suggestions are cleared and the dropdown
                            // is closed.
                            if(isFromCatalog && s.toString() != currentItemModel.name){
                                resetItem(s.toString())
                            }else{
                                searchAdapter.clear()
                                searchAdapter.notifyDataSetChanged()
                                activity.itemNameEditText.dismissDropDown()
                            }
                        }
                    }else{
                        // Even during fast typing, editing the name away from the picked catalog
                        // item resets the form at once. This keeps catalog data from staying
                        // attached to a different name.
                        if(isFromCatalog && s.toString() != currentItemModel.name){
                            resetItem(s.toString())
                        }
                        lastPress = System.currentTimeMillis()
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {}
            }

            activity.itemNameEditText.addTextChangedListener(tw)

            // setNotifyOnChange(true) makes every add or clear on the adapter refresh the
            // dropdown.
            searchAdapter   = ArrayAdapter(activity, R.layout.item_item_sugestion, itemList)
            searchAdapter.setNotifyOnChange(true)
            activity.itemNameEditText.setAdapter(searchAdapter)
            activity.itemNameEditText.onItemClickListener =
                object : AdapterView.OnItemClickListener{
                    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        // The cast expects every adapter entry to be a JJPItemModel.
                        currentItemModel = parent.adapter.getItem(position) as JJPItemModel
                        // Vendors picked so far are dropped and adding is hidden. A catalog pick
                        // returns the catalog item's own vendor list in addItemAction.
                        vendorModelList.clear()

                        activity.vendorSelectorContainerLinearLayout.hideAddButton()

                        // The flag is set before modelToUI. So if filling the name field fires the
                        // watcher, the text equals currentItemModel.name and no reset follows.
                        isFromCatalog = true

                        modelToUI()

                        activity.itemNameEditText.setSelection(currentItemModel.name.length)
                        activity.descriptionEditText.isEnabled = false
                    }

                }
        }
    }

    /**
     * Starts a fresh item that carries only the typed name. It clears vendors and file paths,
     * re-enables vendor adding and the description, and selects the first unit again when units
     * are loaded.
     */
    private fun resetItem(name : String){
        activity.vendorSelectorContainerLinearLayout.showAddButton()
        currentItemModel = JJPItemModel()
        vendorModelList.clear()
        filePathList.clear()
        currentItemModel.name = name
        isFromCatalog = false

        configureImageList()

        modelToUI()

        activity.itemNameEditText.setSelection(name.length)
        activity.descriptionEditText.isEnabled = true

        // With an empty unit list, no unit is selected.
        if(unitModelList.isNotEmpty()){
            resultClickUnit(unitModelList[0])
        }
    }

    /**
     * Runs only when validateData passes. It returns the item under "Data" with RESULT_CODE_ITEM
     * and then closes the screen.
     */
    override fun addItemAction() {
        if(validateData()){
            val data = getterDataFromUI()

            // Only catalog picks carry the catalog id and the catalog item's vendor list. A
            // free-typed item is returned as read from the form.
            if(isFromCatalog){
                data.catalogItemId  = currentItemModel.catalogItemId
                data.vendorList     = currentItemModel.vendorList
            }

            val intent = Intent()

            intent.putExtra("Data", data)
            activity.setResult(JJPConstant.RESULT_CODE_ITEM, intent)
            activity.finish()
        }
    }

    /**
     * Opens vendor detail with is_create_lock set and the catalog flag. Its result comes back
     * under REQUEST_CODE_VENDOR_PICKER.
     */
    override fun intentToDetailVendorFromItemActivity(data : JJPVendorModel){
        val intent = Intent(activity, JJPDetailVendorActivity::class.java)
        intent.putExtra("Data", data)
        intent.putExtra("is_create_lock", true)
        intent.putExtra("catalog", isFromCatalog)

        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }

    override fun saveToDraftAction(){

    }
}
