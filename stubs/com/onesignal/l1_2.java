/* Stand-in for a OneSignal 4 internal (the parameters of an outcome save, obfuscated as l1_2)
   read by app/notification/SaveOutcomeRunnable. */
package com.onesignal;

import outcomes.model.OutcomeEvent;

public class l1_2 {
    public OutcomeEvent a;
    public long b;
    public m1_2 d;
}
