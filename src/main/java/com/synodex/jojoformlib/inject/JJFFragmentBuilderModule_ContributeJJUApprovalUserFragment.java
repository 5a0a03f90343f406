/*
 * Registers a Dagger-Android injector for the approval user fragment. It uses the AndroidX
 * Fragment type and the support FragmentKey so the support-fragment dispatching injector finds it.
 */
package com.synodex.jojoformlib.inject;

import androidx.fragment.app.Fragment;

import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment;
import com.synodex.jojoutilitieslib.inject.scope.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment.JJUApprovalUserFragmentSubcomponent.class)
public abstract class JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment {

    private JJFFragmentBuilderModule_ContributeJJUApprovalUserFragment(){}

    @Binds
    @IntoMap
    @FragmentKey(JJUApprovalUserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(JJUApprovalUserFragmentSubcomponent.Builder builder);

    /**
     * Scoped PerChildFragment rather than PerActivity, so scoped bindings from the installed
     * fragment module live once per injected fragment.
     */
    @PerChildFragment
    @Subcomponent(modules = {
            JJUApprovalUserFragmentModule.class
    })
    public interface JJUApprovalUserFragmentSubcomponent extends AndroidInjector<JJUApprovalUserFragment> {
        // The builder is seeded with the fragment instance.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJUApprovalUserFragment> {}
    }
}
