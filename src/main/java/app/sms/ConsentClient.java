/*
 * ApiClient subclass whose constructor only passes the activity on to ApiClient.
 */
package app.sms;

import androidx.activity.ComponentActivity;

import api.ApiClient;

public final class ConsentClient extends ApiClient {

    public ConsentClient(ComponentActivity activity) {
        super(activity);
    }
}
