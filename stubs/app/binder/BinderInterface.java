// Stand-in for a Play services AIDL binder interface with its Stub (obfuscated in the tree as
// app.binder.BinderInterface), read by app/nearby/RemoteConfigHelper.getBinderInterface.
package app.binder;

import android.os.IBinder;

public interface BinderInterface {
    abstract class Stub {
        /**
         * Every binder, null or not, gives null in this stub, unlike an AIDL-generated
         * Stub.asInterface, which gives null only for a null binder and otherwise the binder's
         * local interface or a new proxy around it.
         */
        public static BinderInterface asInterface(IBinder binder) {
            return null;
        }
    }
}
