/* Stand-in for a OneSignal 4 internal (the influence type of an outcome) used by
   app/notification/SaveOutcomeRunnable. */
package influence;

public enum InfluenceType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED
}
