/*
 * Dagger module whose only role is to include the bindings declared in JJEAbstractModule.
 */
package com.synodex.jojoexpenselib.di

import dagger.Module

@Module(includes = arrayOf(JJEAbstractModule::class))
class JJEModule
