// Stand-in for a play-services-ads internal: the base ad view, as app/internal/DestroyTask reads
// it.
package ads;

import android.content.Context;
import android.view.ViewGroup;
import ads.client.AdViewController;

public abstract class AdViewBase extends ViewGroup {
    public AdViewController controller;

    public AdViewBase(Context context) {
        super(context);
    }
}
