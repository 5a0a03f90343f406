/*
 * Records a Sentry breadcrumb for each activity lifecycle callback, tagged with the callback name
 * and the activity's simple class name, so a later error report carries the screen sequence that
 * led to it. WelveRixApplication registers one instance right after Sentry.init. When the activity
 * is null, nothing is recorded.
 */
package com.synodex.welverix.utilities

import android.app.Activity
import android.app.Application
import android.os.Bundle

import io.sentry.Sentry
import io.sentry.event.BreadcrumbBuilder

class JNSentryActivityLifeCycle : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity?) {
        activity?.let {
            sentryBreadcrumb("onActivityPaused | ${it.javaClass.simpleName}")
        }

    }

    override fun onActivityResumed(activity: Activity?) {
        activity?.let {
            sentryBreadcrumb("onActivityResumed | ${it.javaClass.simpleName}")
        }
    }

    override fun onActivityStarted(activity: Activity?) {
        activity?.let {
            sentryBreadcrumb("onActivityStarted | ${it.javaClass.simpleName}")
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.let {
            sentryBreadcrumb("onActivityDestroyed | ${it.javaClass.simpleName}")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.let {
            sentryBreadcrumb("onActivitySaveInstanceState | ${it.javaClass.simpleName}")
        }
    }

    override fun onActivityStopped(activity: Activity?) {
        activity?.let {
            sentryBreadcrumb("onActivityStopped | ${it.javaClass.simpleName}")
        }
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.let {
            sentryBreadcrumb("onActivityCreated | ${it.javaClass.simpleName}")
        }
    }

    /**
     * Builds a breadcrumb that holds only the message, for example "onActivityResumed |
     * JNDialogHelperActivity", and appends it to the current Sentry context. No category or level
     * is set.
     */
    private fun sentryBreadcrumb(message: String){
        val breadcrumb = BreadcrumbBuilder()
                .setMessage(message)
                .build()

        Sentry.getContext().recordBreadcrumb(breadcrumb)
    }

}
