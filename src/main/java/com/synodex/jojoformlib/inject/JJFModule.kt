/*
 * Top-level form module that installs the activity bindings and, through them, the home fragment
 * builders.
 */
package com.synodex.jojoformlib.inject

import dagger.Module

@Module(includes = [
	JJFActivityBindingModule::class
])
class JJFModule
