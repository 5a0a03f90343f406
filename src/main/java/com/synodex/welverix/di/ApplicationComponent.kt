/*
 * Dagger component for the whole app. It joins Android support injection, the app's UI and
 * activity-binding modules, and the attendance, expense, form and utilities library modules under
 * one application scope. The builder must receive the application instance through application()
 * before build(), and inject() then fills the members of WelveRixApplication.
 */
package com.synodex.welverix.di

import com.synodex.jojoattendancelib.di.JJAModule
import com.synodex.jojoexpenselib.di.JJEModule
import com.synodex.jojoformlib.inject.JJFModule
import com.synodex.welverix.di.module.JNActivityBindingModule
import com.synodex.welverix.di.module.JNUiModule
import com.synodex.welverix.utilities.WelveRixApplication
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication
import com.synodex.jojoutilitieslib.inject.JJUModule
import com.synodex.jojoutilitieslib.inject.scope.PerApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        JNUiModule::class,
        JJUModule::class,
        JJFModule::class,
        JJEModule::class,
        JJAModule::class,
        JNActivityBindingModule::class
    ]
)
@PerApplication
interface ApplicationComponent{
    fun inject(application: WelveRixApplication)
    @Component.Builder
    interface Builder{
        // The application is bound under the type JJUBaseApplication, so dependencies must ask for
        // that type rather than for WelveRixApplication.
        @BindsInstance
        fun application(application: JJUBaseApplication):Builder
        fun build():ApplicationComponent
    }
}
