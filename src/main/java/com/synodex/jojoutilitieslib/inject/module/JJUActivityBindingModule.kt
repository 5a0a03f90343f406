/*
 * Declares one activity-scoped injector for each of the library's activities. For each abstract
 * method, @ContributesAndroidInjector yields a subcomponent and a map entry keyed by the
 * activity's class, and AndroidInjection looks up that entry to inject the activity.
 */
package com.synodex.jojoutilitieslib.inject.module

import com.synodex.jojoutilitieslib.inject.module.activity.JJUBoardingFragmentBuildersModule
import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule
import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule
import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The library's own activities injected through Dagger: splash, boarding slides, login and the log
 * flow. The app's activity binding module includes it.
 */
@Module
abstract class JJUActivityBindingModule {

    /**
     * The splash subcomponent adds JJUSplashActivityModule, which supplies the splash controller
     * under this activity's scope.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [JJUSplashActivityModule::class])
    abstract fun contributeJJUSplashActivity(): JJUSplashActivity

    /**
     * The boarding subcomponent carries the fragment builders, so each content fragment is
     * injected by a child of this activity's subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [JJUBoardingFragmentBuildersModule::class])
    abstract fun contributeJJUBoardingActivity(): JJUBoardingActivity

    /**
     * The login subcomponent adds JJULoginActivityModule for its controller.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [JJULoginActivityModule::class])
    abstract fun contributeJJULoginActivity(): JJULoginActivity

    /**
     * No extra module, so the log flow activity sees only the parent bindings and its own
     * instance.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeJJULogFlowActivity(): JJULogFlowActivity
}
