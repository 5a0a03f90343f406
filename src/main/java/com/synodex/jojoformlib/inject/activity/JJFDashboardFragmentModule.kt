/*
 * Dagger module that hands out the injected dashboard fragment as a plain Fragment, inside the
 * per-fragment scope, for dependents that ask for the base type.
 */
package com.synodex.jojoformlib.inject.activity

import androidx.fragment.app.Fragment
import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment
import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import dagger.Module
import dagger.Provides

@Module()
class JJFDashboardFragmentModule {

    @PerFragment
    @Provides
    fun provideFragment(
            jjfDashboardFragment: JJFDashboardFragment): Fragment {
        return jjfDashboardFragment
    }

}
