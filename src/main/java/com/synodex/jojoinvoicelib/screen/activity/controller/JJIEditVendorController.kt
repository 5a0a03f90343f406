/*
 * Controls the edit-vendor screen. On creation it copies the parceled vendor into the name,
 * address, notes and photo views. If a contact person (PIC) is passed in, that PIC becomes the
 * only, preselected entry; otherwise the vendor's PIC list is fetched from the server. submit
 * validates the name, the address and the PIC selection. It then writes the name, address, chosen
 * PIC and photo list into vendorModel and hands off to the parent's sendData.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListPicListener
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.JJIVendorActivity

class JJIEditVendorController(activity: JJIVendorActivity) : JJIVendorController(activity){
    init {
        loadIntent()
    }

    /**
     * Besides validating, this stores the first selected PIC in pic, which submit then writes into
     * the vendor. An empty list or one with no selection fails with the PIC error.
     */
    private fun isValidInput(): Boolean {
        if(activity.vendorNameEditText.text.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_vendor_name))
            return false
        }else if(activity.vendorAddressEditText.text.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_vendor_address))
            return false
        }

        for(picModel in picList){
            if(picModel.isSelected){
                pic = picModel
                return true
            }
        }
        activity.showError(activity.resources.getString(R.string.error_message_vendor_pic))
        return false
    }

    private fun loadIntent() {
        if(activity.intent.hasExtra("JJIVendorModel")){
            vendorModel = activity.intent.getParcelableExtra("JJIVendorModel") as JJIVendorModel
            activity.vendorNameEditText.setText(vendorModel.name)
            activity.vendorAddressEditText.setText(vendorModel.address)
            activity.notesEditText.setText(vendorModel.notes)

            // Paths are appended to filePathList, so any entries already present are kept ahead of
            // the vendor's photos.
            filePathList.addAll(vendorModel.listPhotosVendor)
            configureImageList()
        }

        if(activity.intent.hasExtra("JJIPicModel")){
            pic = activity.intent.getParcelableExtra("JJIPicModel") as JJIPicModel
            pic.isSelected = true
            // The list is cleared first, so the adapter shows exactly the one passed-in PIC,
            // already marked selected.
            picList.clear()
            picList.add(pic)
            activity.listPicAdapter.notifyDataSetChanged()
        }else{
            // The request uses vendorModel.id, so without the vendor extra it uses the id of the
            // parent's default vendor model.
            getListPic()
        }

    }

    override fun submit() {
        if(!isValidInput()){
            return
        }else{
            var name = activity.vendorNameEditText.text.toString()
            val address = activity.vendorAddressEditText.text.toString()

            vendorModel.name = name
            vendorModel.pic = pic
            vendorModel.address = address
            vendorModel.listPhotosVendor = filePathList

            sendData()
        }
    }

    private fun getListPic() {
        activity.showLoading()
        // On success the adapter's list is replaced in place. On failure the list is left
        // unchanged and the server message is shown.
        JJIInvoiceConnectionManager.getSingleton(activity).requestGetListPic(vendorModel.id, object : JJIListPicListener {
            override fun onRequestSuccess(listPic: List<JJIPicModel>, message: String) {
                picList.clear()
                picList.addAll(listPic)
                activity.listPicAdapter.notifyDataSetChanged()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }

        })
    }
}
