package com.synodex.jojoutilitieslib.inject

import com.synodex.jojoutilitieslib.inject.module.SessionCacheKey
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache
import com.synodex.jojoutilitieslib.service.JJUSessionCache

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JJUAbstractModule {

    /**
     * Adds JJUSessionCache to the multibound JJUBaseSessionCache map under its own class key, with
     * one instance per application.
     */
    @Binds
    @PerApplication
    @IntoMap
    @SessionCacheKey(JJUSessionCache::class)
    abstract fun bindJJUSessionCache(cache: JJUSessionCache): JJUBaseSessionCache
}
