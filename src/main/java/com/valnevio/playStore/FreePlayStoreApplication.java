package com.valnevio.playStore;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * The application object. It keeps itself and its context in static fields so that code without a
 * context at hand (view models, repositories, settings) can reach the application context.
 */
public class FreePlayStoreApplication extends Application {
    public static FreePlayStoreApplication instance;
    // Callers read the companion as an instance of this class, as the Kotlin companion was.
    public static FreePlayStoreApplication Companion;
    public static Context context;
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Companion = this;
        appContext = getApplicationContext();
        context = appContext;
        // What Firebase's own start-up provider does: the default app from the google-services
        // values in the resources; without them there is none and the services stay off.
        FirebaseApp.initializeApp(this);
    }
}
