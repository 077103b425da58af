/* Stand-in for a OneSignal 4 internal (the outcome-events controller, obfuscated as m1_2):
   app/notification reads its repository through b.a(). */
package com.onesignal;

import outcomes.OutcomeRepository;

public class m1_2 {
    public RepositoryFactory b;

    /* Unnamed in the tree: the type of m1_2.b. */
    public interface RepositoryFactory {
        OutcomeRepository a();
    }
}
