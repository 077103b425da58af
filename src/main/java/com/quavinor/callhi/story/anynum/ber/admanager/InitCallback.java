/*
 * Completion listener handed to MobileAds.initialize; it ignores the initialization status and
 * does nothing when called.
 */
package com.quavinor.callhi.story.anynum.ber.admanager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
