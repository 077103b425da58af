/* Stand-in for a Play services internal remote call (a merged lambda, kind-numbered, not public)
   that app/appset/AppSetClient hands to TaskApiCall.Builder.run. The stand-in makes no remote
   call. */
package actions;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class DispatchAction implements RemoteCall<Object, Object> {
    public DispatchAction(int kind, Object owner) {
    }

    @Override
    public void accept(Object client, Object taskSource) {
    }
}
