/*
 * Supplies UI-level dependencies: the router service implementation, the three onboarding entries,
 * and the app name under the qualifier "app-name".
 */
package com.synodex.welverix.di.module

import com.synodex.welverix.R
import com.synodex.welverix.di.JNRouterServicesImpl
import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.service.JJURouterService
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class JNUiModule {

    @Provides
    fun provideRouterServices(): JJURouterService {
        return JNRouterServicesImpl()
    }

    @Provides
    fun provideBoadingList(): List<JJUBoardingModel> {
        // Consumers receive the entries in this order; each one pairs a drawable resource with
        // three strings, passed as written.
        return listOf(
            JJUBoardingModel(R.drawable.slider_capture, "CAPTURE!", "Easily Capture Your Expense Receipt", "F09348"),
            JJUBoardingModel(R.drawable.slider_approve, "APPROVE!", "Approve Reimbursement in Real Time", "41AD49"),
            JJUBoardingModel(R.drawable.slider_reimburse, "REIMBURSE!", "Easily Manage Reimbursement", "30B2D7")
        )
    }

    @Provides
    @Named("app-name")
    fun provideAppName(): String {
        // An injection point gets this value only by asking for a String qualified with
        // @Named("app-name").
        return "WelveRix"
    }
}
