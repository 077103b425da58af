/* Stand-in for a OneSignal 4 internal (the response handler of an outcome request) that
   app/notification/OutcomeDeleteTask implements. */
package app.notification;

public interface OutcomeListener {
    void onSuccess();

    void onFailure(int statusCode, String response);
}
