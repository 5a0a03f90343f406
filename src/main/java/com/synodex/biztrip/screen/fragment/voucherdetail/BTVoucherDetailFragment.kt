/*
 * Base fragment for a voucher detail screen that shows attachment thumbnails and can draw a
 * booking barcode, while subclasses supply the container, its visibility toggle and the
 * controller. initiateDefaultValue must store the controller first, because thumbnail deletions
 * and activity results are both forwarded to it. configureImage rebuilds the attachment row from a
 * model list on each call.
 */
package com.synodex.biztrip.screen.fragment.voucherdetail

import android.content.Intent
import android.graphics.Bitmap
import android.widget.LinearLayout

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.screen.contract.fragment.BTVoucherDetailContract
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.journeyapps.barcodescanner.BarcodeEncoder

abstract class BTVoucherDetailFragment : JJUBaseAutoFragment(), BTVoucherDetailContract.View {

    /**
     * Set only in initiateDefaultValue; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var controller : BTVoucherDetailController

    protected abstract fun setAttachmentLinearLayout(): LinearLayout
    protected abstract fun attachmentvisible(isVisible : Boolean)
    protected abstract fun voucherDetailController(): BTVoucherDetailController

    /**
     * Every thumbnail shares this listener, so tapping delete on any image passes its file path to
     * the controller.
     */
    private val imageThumbListener = object : JJUImageThumbListener{
        override fun onDeleteImage(filePath: String) {
            controller.setFilePathDelete(filePath)
        }
    }

    override fun initiateDefaultValue() {
        controller = voucherDetailController()
    }

    override fun configureImage(models: List<PhotosAccomodationModel>) {
        // Clearing first makes each call a full rebuild rather than an append.
        setAttachmentLinearLayout().removeAllViews()
        var count = 0

        models.forEach {
            it.apply{
                // Deleted entries are skipped, and so is every entry when the fragment has no
                // context; with three models of which one is deleted, two thumbnails are added and
                // count ends at 2.
                if(!delete && context != null){
                    val jjuImageThumb = JJUImageThumbLinearLayout(context!!, fileUrl, fileUrl, "")
                    val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    layoutParam.setMargins(5,0,5,0)
                    jjuImageThumb.layoutParams = layoutParam
                    jjuImageThumb.setListener(imageThumbListener)

                    setAttachmentLinearLayout().addView(jjuImageThumb)
                    count ++
                }
            }
        }

        // Visibility follows what was actually added, so an empty list or a list of only deleted
        // models hides the attachment area.
        if(count > 0){
            attachmentvisible(true)
        }else{
            attachmentvisible(false)
        }
    }

    fun createBarcode(bookingCode : String): Bitmap?{
        val multiFormatWriter = MultiFormatWriter()
        var bitmap : Bitmap? = null

        try {
            // Encodes the code as a 500 by 500 PDF417 image; on WriterException the stack trace is
            // printed and null is returned.
            val bitMatrix = multiFormatWriter.encode(bookingCode, BarcodeFormat.PDF_417, 500, 500)
            val barcodeEncoder = BarcodeEncoder()
            bitmap = barcodeEncoder.createBitmap(bitMatrix)

        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return bitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }
}
