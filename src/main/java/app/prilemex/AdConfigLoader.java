/*
 * Completion handler for a remote config fetch started on the first ad screen. On success it
 * copies string keys from the screen's remoteConfig into static HashSalt fields; on failure it
 * writes fixed defaults instead. Both paths then make the same calls: show an interstitial for the
 * screen, then pass an AdDismissCallback to dismissAfterDelay. That callback's onDismiss in turn
 * hands a SplashNavigator to showAdThen.
 */
package app.prilemex;

import com.quavinor.callhi.story.anynum.ber.ACT.AD_FirstScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.HashSalt;

public final class AdConfigLoader implements OnCompleteListener<Boolean> {

    public final AD_FirstScreen screen;

    public AdConfigLoader(AD_FirstScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // getClass only forces an early NullPointerException if the screen field is null.
        AD_FirstScreen s = screen;
        s.getClass();

        if (task.isSuccessful()) {
            HashSalt.keyId = s.remoteConfig.getString("keyid");
            HashSalt.keyId1 = s.remoteConfig.getString("keyid1");
            HashSalt.splashTime = s.remoteConfig.getString("splashTime");
            HashSalt.priority = s.remoteConfig.getString("priority");
            HashSalt.adTime = s.remoteConfig.getString("adTime");
            HashSalt.isAdmob = s.remoteConfig.getString("isAdmob");
            HashSalt.admobAppOpenId = s.remoteConfig.getString("admobAppOpenId");
            s.remoteConfig.getString("admobBannerId");
            HashSalt.admobIntId = s.remoteConfig.getString("admobIntId");
            HashSalt.admobNativeId = s.remoteConfig.getString("admobNativeId");
            s.remoteConfig.getString("admobBannerId1");
            HashSalt.admobIntId1 = s.remoteConfig.getString("admobIntId1");
            HashSalt.admobNativeId1 = s.remoteConfig.getString("admobNativeId1");
            // The same show-then-schedule sequence runs in both branches, so the ad flow continues
            // after a failed fetch as well.
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance().getClass();
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.showInterstitial(s);
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager manager = com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance();
            AdDismissCallback callback = new AdDismissCallback(s);
            manager.getClass();
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.dismissAfterDelay(callback);
        } else {
            // Defaults when the remote config could not be fetched
            HashSalt.keyId = "";
            HashSalt.keyId1 = "";
            // Timings and flags are kept as strings, as the config yields them, so readers must
            // parse them: 6000 here, 0 for priority and adTime, false for isAdmob.
            HashSalt.splashTime = "6000";
            HashSalt.priority = "0";
            HashSalt.adTime = "0";
            HashSalt.isAdmob = "false";
            HashSalt.admobAppOpenId = "";
            HashSalt.admobIntId = "";
            HashSalt.admobNativeId = "";
            HashSalt.admobIntId1 = "";
            HashSalt.admobNativeId1 = "";
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance().getClass();
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.showInterstitial(s);
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager manager = com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance();
            AdDismissCallback callback = new AdDismissCallback(s);
            manager.getClass();
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.dismissAfterDelay(callback);
        }
    }
}
