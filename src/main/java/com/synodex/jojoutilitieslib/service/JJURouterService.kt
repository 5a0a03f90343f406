package com.synodex.jojoutilitieslib.service

import android.app.Activity
import android.content.Context

import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity

/**
 * Screens of the app that the library opens without knowing them. The app extends this and names
 * its own home, sign-up, forgot-password and service-monitor screens; the app module provides it.
 */
abstract class JJURouterService {

    abstract fun toHomeScreen(activity: Activity)

    abstract fun toRegisterScreen(activity: Activity)

    abstract fun toForgetScreen(activity: Activity)

    abstract fun toMonitorScreen(context: Context)

    /**
     * The library's own log screen: the flow of a transaction, loaded from [url] for [id]. An empty
     * [title] keeps the screen's default title.
     */
    open fun toLogFlowScreen(activity: Activity, url: String, title: String, id: Long) {
        activity.startActivity(JJULogFlowActivity.createIntent(activity, url, title, id))
    }
}
