package app.appset;

import android.content.Context;

import actions.DispatchAction;

import apicall.RemoteCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;

import errors.StatusException;

import gms.ApiFeature;
import gms.PlayServicesAvailability;

import tasks.AsyncResult;
import tasks.AsyncResults;

import app.identity.AppSetIdFeatures;
import app.identity.AppSetIdResult;
import app.identity.TaskSource;

public final class AppSetClient extends GoogleApi<Api.ApiOptions.NoOptions> implements TaskSource {
    public static final Api<Api.ApiOptions.NoOptions> API;
    public final Context context;
    public final PlayServicesAvailability availability;

    static {
        // Built once per class load, so every AppSetClient shares this key and factory.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        AppSetClientFactory appSetClientFactory = new AppSetClientFactory();
        API = new Api<>("AppSet.API", appSetClientFactory, clientKey);
    }

    public AppSetClient(Context context, PlayServicesAvailability availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final AsyncResult<AppSetIdResult> getTask() {
        // Only a result of 0 counts as available, using the same minimum version as
        // AppSetServiceClient.getMinApkVersion.
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            RemoteCall.Builder builder = new RemoteCall.Builder<>();
            builder.features = new ApiFeature[]{AppSetIdFeatures.APP_SET_ID_FEATURE};
            builder.action = new DispatchAction(6, this);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return c(0, builder.build());
        }
        // No remote call is made; the task fails with status 17, API_NOT_CONNECTED in the common
        // status codes.
        return AsyncResults.failed(new StatusException(new Status(17, null)));
    }
}
