package com.synodex.jojoutilitieslib.inject.module.activity

import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragments of the boarding activity: one content fragment per slide.
 */
@Module
abstract class JJUBoardingFragmentBuildersModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeJJUBoardingContentFragment(): JJUBoardingContentFragment
}
