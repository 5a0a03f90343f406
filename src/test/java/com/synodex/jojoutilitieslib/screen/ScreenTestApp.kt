package com.synodex.jojoutilitieslib.screen

import android.app.Activity
import android.app.Application
import android.content.Context

import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.welverix.StartPath

import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector

/**
 * Stands in for the app's Dagger component in screen tests: each test says how an activity is
 * injected (through the library's own module and members injector).
 */
class ScreenTestApp : Application(), HasActivityInjector {

    override fun onCreate() {
        super.onCreate()
        StartPath.startLibrary(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = AndroidInjector { inject(it) }

    companion object {
        var inject: (Activity) -> Unit = {}
    }
}

/** The app's router as the tests see it: it records where the library sent the user. */
class RecordingRouter : JJURouterService() {
    var homeOpenedFrom: Activity? = null

    override fun toHomeScreen(activity: Activity) {
        homeOpenedFrom = activity
    }

    override fun toRegisterScreen(activity: Activity) {}

    override fun toForgetScreen(activity: Activity) {}

    override fun toMonitorScreen(context: Context) {}
}
