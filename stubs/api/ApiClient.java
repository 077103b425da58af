/* Stand-in for play-services-auth-api-phone's internal client base built from an activity (not
   public; the public SmsRetrieverClient is abstract) that app/sms/ConsentClient extends. */
package api;

import android.app.Activity;

public class ApiClient {
    public ApiClient(Activity activity) {
    }
}
