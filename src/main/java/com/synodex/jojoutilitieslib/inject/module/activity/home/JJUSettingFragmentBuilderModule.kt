package com.synodex.jojoutilitieslib.inject.module.activity.home

import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.service.SessionRepository

import dagger.Module
import dagger.Provides

@Module
class JJUSettingFragmentBuilderModule {

    /**
     * One controller per settings fragment; it ends the session through the repository and opens
     * the app's screens through the router.
     */
    @PerFragment
    @Provides
    fun provideJJUSettingController(fragment: JJUSettingFragment,
                                    jjuRouterService: JJURouterService,
                                    sessionRepository: SessionRepository): JJUSettingController {
        return JJUSettingController(fragment, jjuRouterService, sessionRepository)
    }
}
