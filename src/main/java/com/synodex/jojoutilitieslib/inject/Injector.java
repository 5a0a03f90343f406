package com.synodex.jojoutilitieslib.inject;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.synodex.jojoutilitieslib.manager.debug.JJUDebuggingTool;
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication;

/**
 * Static access to the application-wide objects for code that Dagger does not inject (connection
 * managers, database singletons, view holders). Filled by {@link #instantiate} at the start of
 * JJUBaseApplication.onCreate, after the component has injected the application.
 */
public final class Injector {

    public static Application application;

    public static Context context;

    private static InjectorWrapper injectorWrapper;

    private Injector() {}

    public static void instantiate(JJUBaseApplication baseApplication) {
        injectorWrapper = baseApplication.injectorWrapper;
        application = injectorWrapper.getApplication();
        context = application.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context;
    }

    public static Gson getGson() {
        return injectorWrapper.getGson();
    }

    /**
     * Lets the app's debugging tool add its interceptors to the shared OkHttp builder, before any
     * client is built from it.
     */
    public static void withDebugger(JJUDebuggingTool debuggingTool) {
        debuggingTool.interceptConnection(injectorWrapper.getOkHttpClientBuilder());
    }
}
