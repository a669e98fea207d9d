package com.valnevio.playStore;

import android.app.Application;
import android.content.Context;

import androidx.preference.PreferenceManager;

import app.billing.BillingRepository;
import app.billing3.MessageHolder;
import app.billing3.ProductHolder;
import app.di.DefaultModules;
import app.kml.xml.UiHelpers;
import app.provider.AppSettings;
import app.settings.MultiLambda;
import app.util.BillingConfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import kotlin.Lazy;

import org.koin.core.context.DefaultContextExtKt;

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
        // The settings are kept in the default preferences, which the settings screens share.
        UiHelpers.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // What Firebase's own start-up provider does: the default app from the google-services
        // values in the resources; without them there is none and the services stay off.
        FirebaseApp.initializeApp(this);
        // The Firebase project of the offline maps, under the name DownloadMapFileWorker asks for
        // (once per process); its keys stay placeholders, as Auth and Storage are stand-ins here.
        if (FirebaseApp.getApps(this).stream().noneMatch(app -> app.getName().equals("OfflineMapsApp"))) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId("OFFLINE_MAPS_APP_ID_PLACEHOLDER")
                    .setApiKey("OFFLINE_MAPS_API_KEY_PLACEHOLDER").build(), "OfflineMapsApp");
        }
        // Billing: the products read their state from the settings store, so it is set first; then
        // every product of the catalogue, the Street View credits included, is built, so that all
        // of them are queried once the billing client is set up; then the billing client starts.
        BillingConfig.localProductDetails = AppSettings.INSTANCE;
        Lazy[] products = {ProductHolder.toolsPaths, ProductHolder.removeAdvertising, ProductHolder.trialOffer,
                ProductHolder.offerBanner, ProductHolder.termsOffer, ProductHolder.promoBanner,
                ProductHolder.offlineMaps, ProductHolder.introOffer, ProductHolder.subscriptionRemoveAdvertising,
                ProductHolder.subscriptionPremiumFeatures, ProductHolder.subscriptionPro, MessageHolder.expiryMessage};
        for (Lazy product : products) {
            product.getValue();
        }
        BillingRepository.lock.getInstance(this);
        // Koin with the Android logger at INFO, the Android context and the app's module: the body
        // that MultiLambda kind 2 runs inside startKoin.
        DefaultContextExtKt.startKoin(new MultiLambda(this, 2));
    }
}
