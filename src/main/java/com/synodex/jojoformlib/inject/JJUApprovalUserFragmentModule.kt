/*
 * Installed in the approval-user fragment subcomponent; it currently adds no bindings.
 */
package com.synodex.jojoformlib.inject

import dagger.Module

@Module
class JJUApprovalUserFragmentModule {

}
