/*
 * Registers JNHomeActivity with dagger.android so that a per-activity subcomponent, built from
 * JNHomeActivityModule, can inject it. It also pulls in the bindings of JJUActivityBindingModule.
 */
package com.synodex.welverix.di.module

import com.synodex.welverix.di.module.activity.JNHomeActivityModule
import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule
import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [JJUActivityBindingModule::class])
abstract class JNActivityBindingModule {

    @PerActivity
    @ContributesAndroidInjector(modules = [(JNHomeActivityModule::class)])
    abstract fun contributeDemoHomeActivity(): JNHomeActivity

}
