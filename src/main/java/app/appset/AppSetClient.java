/*
 * Requests the app set ID from Google Play services as a Task. getTask first checks that Play
 * services is present at the minimum version. It then builds a read call that requires the app set
 * ID feature and runs through DispatchAction. If the check fails, it returns an already failed
 * Task. The static API descriptor is built once per class load and pairs AppSetClientFactory with
 * a client key.
 */
package app.appset;

import android.content.Context;

import actions.DispatchAction;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.identity.AppSetIdFeatures;
import com.google.android.gms.appset.AppSetIdInfo;
import app.identity.TaskSource;

public final class AppSetClient extends GoogleApi<Api.ApiOptions.NoOptions> implements TaskSource {
    public static final Api<Api.ApiOptions.NoOptions> API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        AppSetClientFactory appSetClientFactory = new AppSetClientFactory();
        API = new Api<>("AppSet.API", appSetClientFactory, clientKey);
    }

    public AppSetClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getTask() {
        // A result of 0 means success; 212800000 must stay equal to AppSetServiceClient's minimum
        // APK version.
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            builder.setFeatures(new Feature[]{AppSetIdFeatures.APP_SET_ID_FEATURE});
            builder.run(new DispatchAction(6, this));
            // With auto-resolution off, a service lacking the required feature fails the call.
            builder.setAutoResolveMissingFeatures(false);
            builder.setMethodKey(27601);
            return doRead(builder.build());
        }
        // Callers get a failed Task holding an ApiException with status code 17 instead of a
        // thrown exception.
        return Tasks.forException(new ApiException(new Status(17, null)));
    }
}
