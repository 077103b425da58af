/* Stand-in for a OneSignal 4 internal (the outcome-events cache): app/notification locks it and
   casts its database helper to com.onesignal.e2_2. */
package outcomes;

public class OutcomeCache {
    public Object dbHelper;
}
