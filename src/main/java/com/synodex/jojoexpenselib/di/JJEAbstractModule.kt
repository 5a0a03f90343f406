/*
 * Dagger module that adds JJESessionCache to the application-scoped map of JJUBaseSessionCache
 * implementations, keyed by its class, so code that injects that map can reach this cache.
 */
package com.synodex.jojoexpenselib.di

import com.synodex.jojoexpenselib.di.utilities.JJESessionCache
import com.synodex.jojoutilitieslib.inject.module.SessionCacheKey
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JJEAbstractModule {

    @Binds
    @PerApplication
    @IntoMap
    @SessionCacheKey(JJESessionCache::class)
    abstract fun bindJJESessionCache(cache: JJESessionCache): JJUBaseSessionCache
}
