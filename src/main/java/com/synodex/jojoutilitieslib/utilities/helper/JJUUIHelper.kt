package com.synodex.jojoutilitieslib.utilities.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.util.TypedValue
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.utilities.JJUConfig

import java.util.Locale

object JJUUIHelper {

    private val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

    /**
     * True for a file hosted remotely: an S3 address, or one on the configured server (uploads
     * come back as "<server root>files/<name>"). Local paths and other text give false.
     */
    @JvmStatic
    fun isS3Url(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase(Locale.ENGLISH)
        if (scheme != "http" && scheme != "https") {
            return false
        }
        val host = uri.host?.lowercase(Locale.ENGLISH) ?: return false
        if (host == "amazonaws.com" || host.endsWith(".amazonaws.com")) {
            return true
        }
        return url.startsWith(JJUConfig.getGatewayBaseUrl(), ignoreCase = true)
    }

    /**
     * True when the permission is held. Otherwise it is asked for with this request code (the
     * answer goes to the activity's onRequestPermissionsResult) and false is returned. Storage
     * writing needs no permission from Android 11 on, so it counts as held there.
     */
    @JvmStatic
    fun requestPermission(activity: Activity?, permission: String, requestCode: Int): Boolean {
        if (activity == null) {
            return false
        }
        if (isGranted(activity, permission)) {
            return true
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }

    /** As above; the answer goes to the fragment's onRequestPermissionsResult. */
    @JvmStatic
    fun requestPermission(fragment: Fragment?, permission: String, requestCode: Int): Boolean {
        val context = fragment?.context ?: return false
        if (isGranted(context, permission)) {
            return true
        }
        fragment.requestPermissions(arrayOf(permission), requestCode)
        return false
    }

    private fun isGranted(context: Context, permission: String): Boolean {
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** dp to whole pixels; the system density when there is no context. */
    @JvmStatic
    fun dipToPixel(context: Context?, dip: Float): Int {
        val resources = context?.resources ?: Resources.getSystem()
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.displayMetrics))
    }

    @JvmStatic
    fun spToPixel(context: Context?, sp: Float): Float {
        val resources = context?.resources ?: Resources.getSystem()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    }

    /** Height of the theme's action bar in pixels, 56dp when the theme has none. */
    @JvmStatic
    fun getToolBarHeight(context: Context?): Int {
        if (context != null) {
            val typedValue = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                return TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            }
        }
        return dipToPixel(context, 56f)
    }

    /**
     * Colour of a status of any module, any case: draft (ready), sent (process, waiting),
     * approved, rejected, reimbursed, paid, closed, cancelled, verified; failed and unknown ones
     * take the failed colour. "pre_" statuses of cash advances take their base's colour, except
     * pre_approved (reported) and pre_reimbursed (closed).
     */
    @JvmStatic
    fun getColorStatus(context: Context, status: String?): Int {
        val colorRes = when (status?.trim()?.lowercase(Locale.ENGLISH)) {
            "ready", "pre_ready", "draft" -> R.color.draft_color
            "process", "pre_process", "sent", "waiting", "onclose" -> R.color.sent_color
            "approved", "approve", "signed" -> R.color.approved_color
            "pre_approved" -> R.color.reported_color
            "rejected", "reject", "pre_rejected" -> R.color.rejected_color
            "reimbursed", "disbursed" -> R.color.reimbursed_color
            "paid" -> R.color.paid_color
            "closed", "pre_reimbursed" -> R.color.closed_color
            "cancel", "canceled", "cancelled" -> R.color.cancel_color
            "verified", "pre_verified" -> R.color.verified_color
            else -> R.color.failed_color
        }
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Shows the status in capitals in its colour: ready as DRAFT, process as SENT, "pre_" dropped
     * and "_" as a space (e.g. "pre_approved" as APPROVED).
     */
    @JvmStatic
    fun generateStatus(context: Context?, status: String?, textView: TextView) {
        val key = status?.trim()?.lowercase(Locale.ENGLISH) ?: ""
        val text = when (key) {
            "ready", "pre_ready" -> "DRAFT"
            "process", "pre_process" -> "SENT"
            else -> key.removePrefix("pre_").replace('_', ' ').uppercase(Locale.ENGLISH)
        }
        textView.text = text
        textView.setTextColor(getColorStatus(context ?: textView.context, status))
    }

    /** A dot in the status colour, for the small circle beside a status. */
    @JvmStatic
    fun createCircleDrawable(context: Context, status: String?): Drawable {
        val drawable = ShapeDrawable(OvalShape())
        drawable.paint.color = getColorStatus(context, status)
        return drawable
    }

    @JvmStatic
    fun isEmail(text: String?): Boolean {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    /** Letters and digits only, at least one. */
    @JvmStatic
    fun isAlphaNumeric(text: String?): Boolean {
        return !text.isNullOrEmpty() && text.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }
    }

    /** True when the file name in the path or URL ends in an image extension (jpg, png, ...). */
    @JvmStatic
    fun checkIsImageExtension(url: String?): Boolean {
        return extensionOf(url) in IMAGE_EXTENSIONS
    }

    /** Icon of a non-image receipt by its file type: pdf, doc, docx, xls, xlsx, else icon_other. */
    @JvmStatic
    fun setIconReceiptDocument(url: String?): Int {
        return when (extensionOf(url)) {
            "pdf" -> R.drawable.icon_pdf
            "doc" -> R.drawable.icon_doc
            "docx" -> R.drawable.icon_docx
            "xls" -> R.drawable.icon_xls
            "xlsx" -> R.drawable.icon_xlsx
            else -> R.drawable.icon_other
        }
    }

    /** Lower-case extension of the last path segment, without a query or fragment. */
    private fun extensionOf(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        val path = url.substringBefore('#').substringBefore('?')
        val name = path.substringAfterLast('/')
        if (!name.contains('.')) {
            return ""
        }
        return name.substringAfterLast('.').lowercase(Locale.ENGLISH)
    }
}
