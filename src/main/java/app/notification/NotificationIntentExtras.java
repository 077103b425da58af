package app.notification;

public final class NotificationIntentExtras {
    public be.a_2 dataArray;
    public be.c_2 jsonData;

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this class and both
        // fields must pass the bd.e_2.d check.
        if (this != other) {
            if (other instanceof NotificationIntentExtras) {
                NotificationIntentExtras notificationIntentExtras = (NotificationIntentExtras) other;
                if (bd.e_2.d(this.dataArray, notificationIntentExtras.dataArray) && bd.e_2.d(this.jsonData, notificationIntentExtras.jsonData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = c.c_2.b("OSNotificationIntentExtras(dataArray=");
        builder.append(this.dataArray);
        builder.append(", jsonData=");
        builder.append(this.jsonData);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        be.a_2 jsonArray = this.dataArray;
        int i = 0;
        // Null fields count as 0; the array hash is multiplied by 31 before the object hash is
        // added, e.g. hashes 2 and 5 give 67.
        int hashCode = (jsonArray != null ? jsonArray.hashCode() : 0) * 31;
        be.c_2 jsonObject = this.jsonData;
        if (jsonObject != null) {
            i = jsonObject.hashCode();
        }
        return hashCode + i;
    }

    public NotificationIntentExtras(be.a_2 jsonArray, be.c_2 jsonObject) {
        this.dataArray = jsonArray;
        this.jsonData = jsonObject;
    }
}
