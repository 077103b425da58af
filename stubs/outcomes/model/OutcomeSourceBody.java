/* Stand-in for a OneSignal 4 internal (an outcome source body; unnamed in the tree): the
   notification and in-app message ids that influenced an outcome. */
package outcomes.model;

import org.json.JSONArray;

public class OutcomeSourceBody {
    public JSONArray notificationIds;
    public JSONArray inAppMessagesIds;
}
