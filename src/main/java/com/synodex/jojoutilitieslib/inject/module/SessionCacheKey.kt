package com.synodex.jojoutilitieslib.inject.module

import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache

import dagger.MapKey

import kotlin.reflect.KClass

/**
 * Map key of the session caches bound into SessionRepository's map: the cache's own class.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class SessionCacheKey(val value: KClass<out JJUBaseSessionCache>)
