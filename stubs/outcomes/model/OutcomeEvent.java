/* Stand-in for a OneSignal 4 internal (an outcome event record) read by app/notification. */
package outcomes.model;

public class OutcomeEvent {
    public String name;
    public float weight;
    public long timestamp;
    public OutcomeSource outcomeSource;
}
