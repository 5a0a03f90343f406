/*
 * A Dagger module adding JJAAbstractModule's session-cache binding to a component.
 */
package com.synodex.jojoattendancelib.di

import dagger.Module

@Module(includes = arrayOf(JJAAbstractModule::class))
class JJAModule
