/*
 * Fills the purchase-order document list from the "Data" argument with two groups: the view
 * document group, holding one entry for the order PDF, and the other document group, holding the
 * order's attachments. Tapping any entry opens the detail purchase order activity with that file's
 * URL, the purchase order title and the order. A matching result from that activity is forwarded
 * to the fragment listener as a closed order.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.Intent
import android.os.Parcelable
import android.view.View

import butterknife.BindString
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPurchaseOrderActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPDetailPODocumentFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPFileListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel

class JJPDetailPODocumentController(private val fragment: JJPDetailPODocumentFragment, view: View) {

    @BindString(R.string.other_document)
    lateinit var otherDocument : String

    @BindString(R2.string.purchase_order)
    lateinit var purchaseOrder : String

    @BindString(R2.string.view_document)
    lateinit var viewDocument : String

    private val groupModelList = ArrayList<JJUPickerGroupModel>()
    private var orderModel : JJPPurchaseOrderModel? = null

    /**
     * Every entry in either group uses the same title and passes the whole order along, so only
     * the URL differs between taps.
     */
    private val listener = object : JJPFileListener {
        override fun onSelectItem(jjpFileModel: JJPFileModel) {
            val intent = Intent(fragment.context, JJPDetailPurchaseOrderActivity::class.java)
            intent.putExtra("Url", jjpFileModel.fileUrl)
            intent.putExtra("Title", purchaseOrder)
            intent.putExtra("Data", orderModel as Parcelable?)

            // 516: open the purchase order document
            fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_DETAIL_PURCHASE_ORDER)
        }
    }

    init {
        ButterKnife.bind(this, view)

        // The adapter is given groupModelList while it is still empty and the groups are added to
        // that same list afterwards, which is why notifyDataSetChanged follows; without arguments
        // the list stays empty.
        fragment.settingAdapter(groupModelList, listener)
        val args = fragment.arguments

        if (args != null) {
            orderModel = args.getParcelable("Data")
            addModelToList()
            fragment.adapter.notifyDataSetChanged()
        }
    }

    private fun addModelToList() {
        val fileModel = JJPFileModel()

        var po = ""
        var urlPdf = ""

        if (orderModel != null) {
            po = orderModel!!.poNumber
            urlPdf = orderModel!!.pdfUrl
        }

        // The entry name is built from the PO number, e.g. a poNumber of 123 gives "PDF 123".
        fileModel.name = "PDF $po"
        fileModel.fileUrl = urlPdf
        val fileModels = ArrayList<JJPFileModel>()
        fileModels.add(fileModel)
        val groupPDF = JJUPickerGroupModel(viewDocument, true, fileModels)


        val jjpFileModels = ArrayList<JJPFileModel>()

        if (orderModel != null) {
            for (modelAttachment in orderModel!!.attachments) {
                jjpFileModels.add(modelAttachment)
            }
        }
        val groupOtherModel = JJUPickerGroupModel(otherDocument, true, jjpFileModels)

        // The PDF group is added first so it is listed before the attachments.
        groupModelList.add(groupPDF)
        groupModelList.add(groupOtherModel)
    }

    fun onActivityResult (requestCode: Int, resultCode: Int) {
        // 610: the purchase order was closed on the detail screen
        if (requestCode == JJPConstant.REQUEST_CODE_DETAIL_PURCHASE_ORDER && resultCode == JJPConstant.RESULT_CODE_DETAIL_PURCHASE_ORDER) {
            // listener is nullable here, so the result is ignored when none is set; any other
            // request or result code is ignored too.
            fragment.listener?.successClosePO()
        }
    }
}
