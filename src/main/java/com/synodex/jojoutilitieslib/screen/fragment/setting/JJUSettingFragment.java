package com.synodex.jojoutilitieslib.screen.fragment.setting;

import androidx.lifecycle.ViewModelProviders;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The library's settings screen as Dagger builds it: the shared settings screen
 * (screen.fragment.JJUSettingFragment) with an injected controller that routes through the app's
 * router and ends the session through JJUSettingViewModel. An app with its own controller extends
 * the shared screen directly (JNSettingsFragment).
 */
public class JJUSettingFragment extends com.synodex.jojoutilitieslib.screen.fragment.JJUSettingFragment {

    @Inject
    JJUSettingController controller;

    @Inject
    JJUViewModelFactory jjuViewModelFactory;

    @Inject
    JJURouterService jjuRouterService;

    private JJUSettingViewModel viewModel;

    /**
     * The shared screen asks for its controller once its views exist; injecting here builds the
     * controller over those views.
     */
    @Override
    protected JJUSettingController getController() {
        if (controller == null) {
            AndroidSupportInjection.inject(this);
        }
        return controller;
    }

    public JJUSettingViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this, jjuViewModelFactory).get(JJUSettingViewModel.class);
        }
        return viewModel;
    }
}
