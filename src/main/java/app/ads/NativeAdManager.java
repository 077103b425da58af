/*
 * Loads and renders Google Mobile Ads interstitial and native ads through a lazily created shared
 * instance. Each load method reads a counter in AdConfig, and the counter's parity chooses between
 * two ad unit IDs and a matching callback class. Those callbacks write back into this manager and
 * bump the counter when an ad is shown or rendered, so successive loads alternate between the IDs.
 * Native loads put a placeholder into the given container first, and the loaded-ad listener later
 * replaces it. The static populate methods bind ad assets to the views inside an inflated
 * NativeAdView.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavinor.callhi.story.anynum.ber.R;

import config.HashSalt;

public final class NativeAdManager {
    /**
     * Activity from the last loadInterstitial call that passed its guard; ShowInterstitialRunnable
     * reloads with it.
     */
    public Activity activity;
    /**
     * Action that InterstitialFullScreenCallback runs and then nulls when the interstitial is
     * dismissed or fails to show.
     */
    public LaunchAction interstitial;
    /**
     * Cached loaded interstitial. The load callbacks set it and onAdShowedFullScreenContent clears
     * it; while it is non-null, loadInterstitial returns at once.
     */
    public InterstitialAd interstitialAd = null;
    public static NativeAdManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        // Every id looked up here must exist in the inflated layout; otherwise the get*View calls
        // below return null and the setText or setVisibility calls throw.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // A missing body or call to action is made INVISIBLE, so its space stays in the layout. A
        // missing icon below is made GONE, so it gives up its space.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // The ad is registered only after all asset views are set, so the SDK knows which views
        // belong to it.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Same binding as populateNativeAdView, but without the icon asset; the small listeners use it
     * with the ad_smallsmall layout.
     */
    public static void populateNativeAdViewNoIcon(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Starts an interstitial load unless an ad is already cached; the result arrives later through
     * the load callback.
     */
    public final void loadInterstitial(Activity activity) {
        if (this.interstitialAd != null) {
            return;
        }
        // Stored so the delayed reload after a dismissal can reuse this activity.
        this.activity = activity;
        AdRequest request = new AdRequest.Builder().build();
        // Parity picks the unit ID. The counter starts at 2, so the first load uses admobIntId;
        // after one show the counter is 3, and the next load uses admobIntId1.
        if (AdConfig.interstitialShowCount % 2 == 0) {
            AdConfig.adConfig.getClass();
            InterstitialAd.load(this.activity, HashSalt.admobIntId, request, new InterstitialLoadCallback(this));
        } else {
            InterstitialAd.load(this.activity, HashSalt.admobIntId1, request, new InterstitialLoadCallbackAlt(this));
        }
    }

    public final void loadMediumNativeAd(Activity activity, FrameLayout frameLayout) {
        // The placeholder is inflated with attachToRoot false and then added explicitly; the ad
        // listener later removes it along with anything else in the container.
        frameLayout.addView((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.ad_loader_ad, (ViewGroup) frameLayout, false));
        // An even count uses admobNativeId with MediumNativeAdShowListener; an odd count uses
        // admobNativeId1 with the Alt listener. Only a rendered ad changes the count.
        if (AdConfig.mediumNativeShowCount % 2 == 0) {
            AdConfig.adConfig.getClass();
            AdLoader.Builder builder = new AdLoader.Builder(activity, HashSalt.admobNativeId);
            builder.forNativeAd(new MediumNativeAdShowListener(this, activity, frameLayout));
            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            // This listener ignores load failures, so a failed load leaves the placeholder in the
            // container.
            builder.withAdListener(new NoOpAdLoadListener());
            AdLoader loader = builder.build();
            // The load is asynchronous, and the listener keeps the activity and container until it
            // runs.
            loader.loadAd(new AdRequest.Builder().build());
        } else {
            AdLoader.Builder builder2 = new AdLoader.Builder(activity, HashSalt.admobNativeId1);
            builder2.forNativeAd(new MediumNativeAdShowListenerAlt(this, activity, frameLayout));
            builder2.withNativeAdOptions(new NativeAdOptions.Builder().build());
            builder2.withAdListener(new NoOpAdLoadListenerAlt());
            AdLoader loaderAlt = builder2.build();
            loaderAlt.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same flow as loadMediumNativeAd, but driven by smallNativeShowCount and rendered by the
     * small listeners with the icon-free binding.
     */
    public final void loadSmallNativeAd(Activity activity, FrameLayout frameLayout) {
        frameLayout.addView((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.ad_loader_ad, (ViewGroup) frameLayout, false));
        if (AdConfig.smallNativeShowCount % 2 == 0) {
            AdConfig.adConfig.getClass();
            AdLoader.Builder builder = new AdLoader.Builder(activity, HashSalt.admobNativeId);
            builder.forNativeAd(new SmallNativeAdShowListener(this, activity, frameLayout));
            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            // A failed small load is ignored here too, so the placeholder stays.
            builder.withAdListener(new NoOpAdLoadListenerB());
            AdLoader loader = builder.build();
            loader.loadAd(new AdRequest.Builder().build());
        } else {
            AdLoader.Builder builder2 = new AdLoader.Builder(activity, HashSalt.admobNativeId1);
            builder2.forNativeAd(new SmallNativeAdShowListenerAlt(this, activity, frameLayout));
            builder2.withNativeAdOptions(new NativeAdOptions.Builder().build());
            builder2.withAdListener(new NoOpAdLoadListenerC());
            AdLoader loaderAlt = builder2.build();
            loaderAlt.loadAd(new AdRequest.Builder().build());
        }
    }
}
