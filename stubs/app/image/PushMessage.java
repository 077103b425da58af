/* Stand-in for a Firebase Messaging internal (the push message parcel, firebase-messaging is not
   served) that app/image/BundleCreator rebuilds from its bundle. */
package app.image;

import android.os.Bundle;

public final class PushMessage {
    public PushMessage(Bundle bundle) {
    }
}
