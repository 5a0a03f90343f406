/*
 * Maps JJUHomeController to a JNHomeController built on the injected JNHomeActivity, and brings in
 * the home fragment bindings. The provider is unscoped, so each injection gets a new controller.
 */
package com.synodex.welverix.di.module.activity

import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.welverix.screen.activity.controller.JNHomeController
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController
import dagger.Module
import dagger.Provides

@Module(includes = [(DemoHomeFragmentBuildersModule::class)])
class JNHomeActivityModule {

    @Provides
    fun provideDemoHomeController(homeActivity: JNHomeActivity): JJUHomeController {
        return JNHomeController(homeActivity)
    }

}
