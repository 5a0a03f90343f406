/*
 * Records a Sentry breadcrumb for each activity lifecycle callback, so later Sentry events show
 * which screens were created, started, resumed, paused, stopped, saved or destroyed. Every
 * callback builds a message from the callback name, a pipe and the activity's simple class name,
 * then passes it to one private helper. The callbacks only fire once this object is registered
 * with an Application.
 */
package com.synodex.jojoprocurelib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.sentry.Sentry
import io.sentry.event.BreadcrumbBuilder

class JJPSentryActivityLifeCycle : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity?) {
        // A null activity records nothing; for example, a paused MainActivity gives the message
        // "onActivityPaused | MainActivity".
        activity?.apply {
            sentryBreadcrumb("onActivityPaused | ${activity?.javaClass?.simpleName}")
        }
    }

    override fun onActivityStarted(activity: Activity?) {
        activity?.apply {
            sentryBreadcrumb("onActivityStarted | ${activity?.javaClass?.simpleName}")
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.apply {
            sentryBreadcrumb("onActivityDestroyed | ${activity?.javaClass?.simpleName}")
        }

    }

    override fun onActivityResumed(activity: Activity?) {
        activity?.apply {
            sentryBreadcrumb("onActivityResumed | ${activity?.javaClass?.simpleName}")
        }

    }

    override fun onActivityStopped(activity: Activity?) {
        activity?.apply {
            sentryBreadcrumb("onActivityStopped | ${activity?.javaClass?.simpleName}")
        }

    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.apply {
            sentryBreadcrumb("onActivityCreated | ${activity?.javaClass?.simpleName}")
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle) {
        activity?.apply {
            sentryBreadcrumb("onActivitySaveInstanceState | ${activity?.javaClass?.simpleName}")
        }
    }

    /**
     * Adds the message to the current Sentry context's breadcrumbs without sending an event; the
     * breadcrumbs go out with events captured later.
     */
    private fun sentryBreadcrumb(message: String) {
        Sentry.getContext().recordBreadcrumb(
                BreadcrumbBuilder().setMessage(message).build()
        )
    }
}
