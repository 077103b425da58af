/*
 * Renders a loaded native ad with the small layout for loads that used admobNativeId1, the
 * odd-count branch. It bumps the small counter, inflates ad_smallsmall, binds it without an icon,
 * and swaps it into the container.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavinor.callhi.story.anynum.ber.R;

public final class SmallNativeAdShowListenerAlt implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final Activity activity;
    public final FrameLayout container;

    public SmallNativeAdShowListenerAlt(NativeAdManager nativeAdManager, Activity activity, FrameLayout frameLayout) {
        this.manager = nativeAdManager;
        this.activity = activity;
        this.container = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.manager.getClass();
        // Flipping the parity returns the next small load to the even-count unit ID.
        AdConfig.smallNativeShowCount++;
        NativeAdView nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_smallsmall, (ViewGroup) null);
        NativeAdManager.populateNativeAdViewNoIcon(nativeAd, nativeAdView);
        FrameLayout frameLayout = this.container;
        // Removing all views drops the placeholder so that only the ad is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
