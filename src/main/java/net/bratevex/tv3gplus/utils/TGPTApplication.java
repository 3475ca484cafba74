/*
 * Starts the app's shared services once per process. It keeps the application context in a static
 * field for code that has none, initialises DBFlow so models can be saved and queried, and starts
 * OneSignal with a handler for opened notifications. The Retrofit client is built lazily and
 * cached together with the server URL it was built for.
 */
package net.bratevex.tv3gplus.utils;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;
import com.raizlabs.android.dbflow.config.FlowManager;

import net.bratevex.tv3gplus.interfaces.StreamApiClient;
import net.bratevex.tv3gplus.notifications.OneSignalNotificationOpenHandler;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: keeps its context, opens the database, registers the push handler and builds
 * the API client.
 */
public class TGPTApplication extends Application {

    private static final String TAG = "TGPTApplication";

    /**
     * Set in onCreate; getContext returns null before that.
     */
    private static Context context;

    private StreamApiClient apiClient;
    private String apiClientServer;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        android.util.Log.d(TAG, "onCreate() called");
        context = getApplicationContext();
        // Runs in Application.onCreate, which comes before any activity, so the database is ready
        // before any model is saved or queried.
        FlowManager.init(this);
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new OneSignalNotificationOpenHandler())
                .init();
    }

    /**
     * The client for the API server setting; built again when that setting changes.
     */
    public StreamApiClient getApiClient() {
        String apiServer = Utils.getApiServer(this);
        // Compares the setting with the URL the cached client was built for. If the setting has
        // changed to another server, this call builds and caches a new client.
        if (apiClient == null || !apiServer.equals(apiClientServer)) {
            apiClient = new Retrofit.Builder()
                    .baseUrl(apiServer)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(StreamApiClient.class);
            apiClientServer = apiServer;
        }
        return apiClient;
    }
}
