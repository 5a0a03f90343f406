package com.synodex.jojoattendancelib.di

import com.synodex.jojoattendancelib.Utilities.JJASessionCache
import com.synodex.jojoutilitieslib.inject.module.SessionCacheKey
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JJAAbstractModule {

    /**
     * Adds JJASessionCache to the multibound JJUBaseSessionCache map under its own class key, with
     * one instance per application.
     */
    @Binds
    @PerApplication
    @IntoMap
    @SessionCacheKey(JJASessionCache::class)
    abstract fun bindJJASessionCache(cache: JJASessionCache): JJUBaseSessionCache
}
