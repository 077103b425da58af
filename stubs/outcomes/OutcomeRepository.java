/* Stand-in for a OneSignal 4 internal (the outcome-events repository) read by app/notification. */
package outcomes;

public class OutcomeRepository {
    public OutcomeCache cache;
}
