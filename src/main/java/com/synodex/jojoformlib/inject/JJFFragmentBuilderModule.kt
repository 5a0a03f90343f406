/*
 * Registers JJUApprovalUserFragment for Dagger Android injection, in a subcomponent scoped
 * PerChildFragment and built from JJUApprovalUserFragmentModule.
 */
package com.synodex.jojoformlib.inject

import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment
import com.synodex.jojoutilitieslib.inject.scope.PerChildFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class JJFFragmentBuilderModule {


	@PerChildFragment
	@ContributesAndroidInjector(
			modules = [
				JJUApprovalUserFragmentModule::class
			]
	)
	abstract fun contributeJJUApprovalUserFragment(): JJUApprovalUserFragment

}
