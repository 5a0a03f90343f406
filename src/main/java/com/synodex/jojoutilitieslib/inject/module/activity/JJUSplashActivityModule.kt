/*
 * Builds the splash screen's controller within the splash activity's subcomponent, where both the
 * activity and the router are injectable.
 */
package com.synodex.jojoutilitieslib.inject.module.activity

import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashController
import com.synodex.jojoutilitieslib.service.JJURouterService

import dagger.Module
import dagger.Provides

@Module
class JJUSplashActivityModule {

    /**
     * One controller per splash activity, built from that activity and the app's router.
     */
    @PerActivity
    @Provides
    fun provideJJUSplashController(activity: JJUSplashActivity,
                                   jjuRouterService: JJURouterService): JJUSplashController {
        // Each call makes a new controller; the @PerActivity scope is what limits it to one per
        // activity.
        return JJUSplashController(activity, jjuRouterService)
    }
}
