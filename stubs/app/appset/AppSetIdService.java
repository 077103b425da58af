/* Stand-in for play-services-appset's internal local app set id service (not public): the
   process-wide instance app/appset/AppSetIdManager creates from the application context. */
package app.appset;

import android.content.Context;

public final class AppSetIdService {
    public static AppSetIdService instance;

    public AppSetIdService(Context context) {
    }
}
