/*
 * Binds JNApprovalFragment for injection in a @PerFragment subcomponent that uses
 * ApprovalFragmentModule. It also brings in the bindings of JJUHomeFragmentModule.
 */
package com.synodex.welverix.di.module.activity

import com.synodex.welverix.screen.fragment.JNApprovalFragment
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUHomeFragmentModule
import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [JJUHomeFragmentModule::class])
abstract class DemoHomeFragmentBuildersModule {

    @PerFragment
    @ContributesAndroidInjector(modules = [(ApprovalFragmentModule::class)])
    abstract fun contributeApprovalFragment(): JNApprovalFragment

}
