/*
 * Registers a Dagger-Android injector for the form selection activity under its class key in the
 * activity injector factory map.
 */
package com.synodex.jojoformlib.inject;

import android.app.Activity;

import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JJFActivityBindingModule_ContributeJJFSelectFormActivity.JJFSelectFormActivitySubcomponent.class)
public abstract class JJFActivityBindingModule_ContributeJJFSelectFormActivity {

    private JJFActivityBindingModule_ContributeJJFSelectFormActivity(){}

    @Binds
    @IntoMap
    @ActivityKey(JJFSelectFormActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJFSelectFormActivitySubcomponent.Builder builder);

    /**
     * The subcomponent installs no modules of its own. Every dependency the activity asks for must
     * come from the parent component or from classes with injectable constructors.
     */
    @PerActivity
    @Subcomponent
    public interface JJFSelectFormActivitySubcomponent extends AndroidInjector<JJFSelectFormActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJFSelectFormActivity> {}
    }
}
