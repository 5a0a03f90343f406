package com.synodex.jojoutilitieslib.inject.module.activity

import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController
import com.synodex.jojoutilitieslib.service.JJURouterService

import dagger.Module
import dagger.Provides

@Module
class JJULoginActivityModule {

    /**
     * One controller per login activity; after a login it sends the user on through the app's
     * router.
     */
    @PerActivity
    @Provides
    fun provideDemoLoginController(activity: JJULoginActivity,
                                   jjuRouterService: JJURouterService): JJULoginController {
        return JJULoginController(activity, jjuRouterService)
    }
}
