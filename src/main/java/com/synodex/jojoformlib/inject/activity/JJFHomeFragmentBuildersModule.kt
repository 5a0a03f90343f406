/*
 * Dagger-Android builder module that generates a per-fragment-scoped injector for the dashboard
 * fragment. That injector is built with the dashboard fragment module, while the view-model
 * factory and home fragment modules come in through includes.
 */
package com.synodex.jojoformlib.inject.activity

import com.synodex.jojoformlib.inject.JJUViewModelFactoryModule
import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUHomeFragmentModule
import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    JJUViewModelFactoryModule::class,
    JJUHomeFragmentModule::class
])
abstract class JJFHomeFragmentBuildersModule {

    /**
     * The generated subcomponent carries this scope, which matches the provideFragment binding in
     * JJFDashboardFragmentModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [JJFDashboardFragmentModule::class])
    abstract fun contributeJJFDashboardFragment(): JJFDashboardFragment

}
