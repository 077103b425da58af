/*
 * Value holder that pairs a JSON array with a JSON object, with equality, hashing and a text form
 * all built from those two fields. Both fields are public and mutable, so changing either one
 * after the object serves as a hash key alters its hash.
 */
package app.notification;

public final class NotificationIntentExtras {
    public org.json.JSONArray dataArray;
    public org.json.JSONObject jsonData;

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this class and both
        // fields must pass the Intrinsics.areEqual check.
        if (this != other) {
            if (other instanceof NotificationIntentExtras) {
                NotificationIntentExtras notificationIntentExtras = (NotificationIntentExtras) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.dataArray, notificationIntentExtras.dataArray) && kotlin.jvm.internal.Intrinsics.areEqual(this.jsonData, notificationIntentExtras.jsonData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OSNotificationIntentExtras(dataArray=");
        builder.append(this.dataArray);
        builder.append(", jsonData=");
        builder.append(this.jsonData);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Combines the two field hashes as 31 × array hash + object hash, with null counting as 0; for
     * example, hashes 2 and 5 give 67, and a null array with object hash 5 gives 5.
     */
    @Override
    public final int hashCode() {
        org.json.JSONArray jsonArray = this.dataArray;
        int i = 0;
        int hashCode = (jsonArray != null ? jsonArray.hashCode() : 0) * 31;
        org.json.JSONObject jsonObject = this.jsonData;
        if (jsonObject != null) {
            i = jsonObject.hashCode();
        }
        return hashCode + i;
    }

    public NotificationIntentExtras(org.json.JSONArray jsonArray, org.json.JSONObject jsonObject) {
        this.dataArray = jsonArray;
        this.jsonData = jsonObject;
    }
}
