package com.synodex.jojoutilitieslib.inject.module.activity.home

import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The library's fragments of the home drawer; the app's and the form library's home fragment
 * modules include it.
 */
@Module
abstract class JJUHomeFragmentModule {

    @PerFragment
    @ContributesAndroidInjector(modules = [JJUSettingFragmentBuilderModule::class])
    abstract fun contributeSettingFragment(): JJUSettingFragment
}
