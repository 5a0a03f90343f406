package com.synodex.jojoutilitieslib.utilities.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * File, text and date helpers. Open so a module's generator can extend it (JJEGenerator); the
 * helpers themselves are static.
 */
open class JJUGenerator {

    companion object {

        /** Photos and downloads of the app live in "Jojo", photos kept in the Jojo album in "JojoAlbum". */
        private const val FOLDER_FILES = "Jojo"
        private const val FOLDER_ALBUM = "JojoAlbum"

        /** A new, unused path for a photo (".jpg"), in the album folder when isAlbum. */
        @JvmStatic
        fun generateFilePath(isAlbum: Boolean): String {
            return generateFilePath("jpg", isAlbum)
        }

        /** A new, unused path for a file with this extension (e.g. "xlsx"), in the album folder when isAlbum. */
        @JvmStatic
        fun generateFilePath(extension: String, isAlbum: Boolean): String {
            val folder = folder(isAlbum)
            folder.mkdirs()
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(Date())
            var file = File(folder, "JJU_$stamp.$extension")
            var count = 1
            while (file.exists()) {
                file = File(folder, "JJU_${stamp}_$count.$extension")
                count++
            }
            return file.absolutePath
        }

        /** True for a photo kept in the Jojo album; such photos are moved out when used, not deleted. */
        @JvmStatic
        fun isImageFromAlbum(path: String?): Boolean {
            if (path.isNullOrEmpty()) {
                return false
            }
            return File(path).absoluteFile.parentFile?.absolutePath == folder(true).absolutePath
        }

        @JvmStatic
        fun moveFile(fromPath: String?, toPath: String): Boolean {
            if (fromPath.isNullOrEmpty()) {
                return false
            }
            val from = File(fromPath)
            val to = File(toPath)
            to.parentFile?.mkdirs()
            if (from.renameTo(to)) {
                return true
            }
            return try {
                from.copyTo(to, overwrite = true)
                from.delete()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun deleteFile(path: String?): Boolean {
            if (path.isNullOrEmpty()) {
                return false
            }
            return File(path).delete()
        }

        /** The image at a local path, or null when there is none. */
        @JvmStatic
        fun loadBitmapFromUrl(path: String?): Bitmap? {
            if (path.isNullOrEmpty() || !File(path).exists()) {
                return null
            }
            return BitmapFactory.decodeFile(path)
        }

        /**
         * Time of day for today ("hh:mm a"), "Yesterday", "Tomorrow" for any later day, else
         * "dd/MM/yy", in the user's language.
         */
        @JvmStatic
        fun getDateTrxDate(dateLong: Long, context: Context): String {
            val recordTime = Date(dateLong)
            val language = JJUGlobalValue.getCurrentUser().property.propertyLanguage
            val locale = if (language.isNullOrEmpty()) Locale.ENGLISH else Locale(language)

            val startOfToday = startOfDay(Date())
            val startOfRecordDay = startOfDay(recordTime)
            val difference = startOfToday - startOfRecordDay
            return when {
                difference == 0L -> SimpleDateFormat("hh:mm a", locale).format(recordTime)
                difference < 0L -> "Tomorrow"
                startOfRecordDay == startOfDay(Date(startOfToday - 1L)) -> "Yesterday"
                else -> SimpleDateFormat("dd/MM/yy", locale).format(recordTime)
            }
        }

        private fun startOfDay(date: Date): Long {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * False, with an error shown on the activity, at the first mandatory input that is empty or
         * "0"; true when every mandatory input has a value.
         */
        @JvmStatic
        fun validateAdditionalInputs(activity: JJUBaseActivity, inputs: List<JJUAdditionalInputModel>?): Boolean {
            if (inputs == null) {
                return true
            }
            for (input in inputs) {
                val value = input.value
                if (input.isMandatory && (value.isNullOrEmpty() || value == "0")) {
                    activity.showError("${input.titleName} ${activity.getString(R.string.error_submit_mandatory)} ${input.placeholderName}")
                    return false
                }
            }
            return true
        }

        /** Lower-case hex MD5 of the text, as the lock codes are stored. */
        @JvmStatic
        fun md5(source: String?): String {
            return digest("MD5", source ?: "")
        }

        /** Lower-case hex SHA-1 of the text (the user's unique id). */
        @JvmStatic
        fun generateHash(source: String?): String {
            return digest("SHA-1", source ?: "")
        }

        private fun digest(algorithm: String, source: String): String {
            return try {
                val bytes = MessageDigest.getInstance(algorithm).digest(source.toByteArray(charset("UTF-8")))
                bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
        }

        /** The app's own storage (no permission needed), else the shared storage. */
        private fun folder(isAlbum: Boolean): File {
            val base = Injector.context?.let { it.getExternalFilesDir(null) ?: it.filesDir }
                    ?: Environment.getExternalStorageDirectory()
            return File(base, if (isAlbum) FOLDER_ALBUM else FOLDER_FILES)
        }
    }
}
