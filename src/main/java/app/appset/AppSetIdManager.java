/*
 * Gives callers the app set ID Task by wrapping an AppSetClient and holding one process-wide
 * AppSetIdService built from the application context. The client's Task is chained through a
 * continuation built with this manager, so callers receive the Task that continuation produces.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.script.CardsStateObserver;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.appset.AppSetIdInfo;
import app.identity.TaskSource;

public final class AppSetIdManager implements TaskSource {
    public final AppSetIdService service;
    public final AppSetClient client;

    public AppSetIdManager(Context context) {
        AppSetClient client = new AppSetClient(context, GoogleApiAvailabilityLight.getInstance());
        this.client = client;
        AppSetIdService shared;
        // Lazily create the process-wide instance bound to the application context
        synchronized (AppSetIdService.class) {
            if (context == null) {
                throw new NullPointerException("Context must not be null");
            }
            if (AppSetIdService.instance == null) {
                AppSetIdService.instance = new AppSetIdService(context.getApplicationContext());
            }
            shared = AppSetIdService.instance;
        }
        this.service = shared;
    }

    @Override
    public final Task<AppSetIdInfo> getTask() {
        return this.client.getTask().continueWithTask(new CardsStateObserver(6, this));
    }
}
