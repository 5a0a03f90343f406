package com.synodex.jojoutilitieslib.utilities

import android.content.Context
import android.graphics.Typeface

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel

/**
 * Process-wide state shared by the modules. It resets when the process restarts.
 */
object JJUGlobalValue {

    /** Hash of the logged-in e-mail, set at login. */
    @JvmField
    var uniqueId: String = "unknown"

    /** True while an upload holds the send queue; the services skip a run while it is set. */
    @JvmField
    @Volatile
    var isLockPushData: Boolean = false

    private val typefaceMap = HashMap<String, Typeface>()

    /**
     * The logged-in user as stored in the utilities database, read on every call so it follows
     * the latest saved profile. An empty model (token "", company id 0) when nobody is logged in.
     */
    @JvmStatic
    fun getCurrentUser(): JJUUserModel {
        val context = Injector.context ?: return JJUUserModel()
        return JJUUserDatabaseManager.getSingleton(context).getCurrentUser() ?: JJUUserModel()
    }

    /** Kotlin callers' property form of getCurrentUser(). */
    val currentUser: JJUUserModel
        @JvmName("currentUser")
        get() = getCurrentUser()

    /** Logout: removes the stored user, so getCurrentUser() gives an empty model again. */
    @JvmStatic
    fun deleteUserModel(context: Context) {
        JJUUserDatabaseManager.getSingleton(context).deleteUser()
    }

    /**
     * Loads the font once. The name is an asset path; when no such asset ships, the system font
     * stands in with the weight and slant that the name says.
     */
    @JvmStatic
    fun addTypeface(context: Context, fontName: String) {
        synchronized(typefaceMap) {
            if (typefaceMap.containsKey(fontName)) {
                return
            }
            val typeface = try {
                Typeface.createFromAsset(context.assets, fontName)
            } catch (e: RuntimeException) {
                systemTypeface(fontName)
            }
            typefaceMap[fontName] = typeface
        }
    }

    @JvmStatic
    fun getTypeface(context: Context, fontName: String?): Typeface {
        val name = fontName ?: return Typeface.DEFAULT
        addTypeface(context, name)
        return synchronized(typefaceMap) { typefaceMap[name] } ?: Typeface.DEFAULT
    }

    private fun systemTypeface(fontName: String): Typeface {
        val name = fontName.lowercase()
        val isBold = name.contains("bold") || name.contains("black") || name.contains("ultra")
        val isItalic = name.contains("italic")
        val style = when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.create(Typeface.DEFAULT, style)
    }

    /** Preference key of the app lock code of the logged-in user. */
    @JvmStatic
    fun getExtraScreenKey(context: Context?): String {
        return "extra_screen_key_" + userKey()
    }

    /** Preference key of the signature image URL of the logged-in user. */
    @JvmStatic
    fun getExtraSignUrl(context: Context?): String {
        return "extra_sign_url_" + userKey()
    }

    /** Preference key of the signature lock code of the logged-in user. */
    @JvmStatic
    fun getExtraSignKey(context: Context?): String {
        return "extra_sign_key_" + userKey()
    }

    private fun userKey(): String {
        return (getCurrentUser().userEmail ?: "").lowercase()
    }
}
