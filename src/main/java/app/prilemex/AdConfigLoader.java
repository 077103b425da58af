package app.prilemex;

import com.quavinor.callhi.story.anynum.ber.ACT.AD_FirstScreen;

import app.tasks.CompletionListener;
import app.tasks.TaskResult;

public final class AdConfigLoader implements CompletionListener {

    public final AD_FirstScreen screen;

    public AdConfigLoader(AD_FirstScreen screen) {
        this.screen = screen;
    }

    /**
     * Runs when the remote-config fetch completes. Both branches set every HashSalt field, call
     * showInterstitial and register the same dismiss callback, so the splash flow continues
     * whether or not the fetch succeeded.
     */
    @Override
    public final void onComplete(TaskResult task) {
        AD_FirstScreen s = screen;
        s.getClass();

        if (task.isSuccessful()) {
            // Every value is stored as a string, including numeric and boolean ones, so readers
            // must parse them.
            app.config.HashSalt.keyId = s.remoteConfig.getString("keyid");
            app.config.HashSalt.keyId1 = s.remoteConfig.getString("keyid1");
            app.config.HashSalt.splashTime = s.remoteConfig.getString("splashTime");
            app.config.HashSalt.priority = s.remoteConfig.getString("priority");
            app.config.HashSalt.adTime = s.remoteConfig.getString("adTime");
            app.config.HashSalt.isAdmob = s.remoteConfig.getString("isAdmob");
            app.config.HashSalt.admobAppOpenId = s.remoteConfig.getString("admobAppOpenId");
            s.remoteConfig.getString("admobBannerId");
            app.config.HashSalt.admobIntId = s.remoteConfig.getString("admobIntId");
            app.config.HashSalt.admobNativeId = s.remoteConfig.getString("admobNativeId");
            s.remoteConfig.getString("admobBannerId1");
            app.config.HashSalt.admobIntId1 = s.remoteConfig.getString("admobIntId1");
            app.config.HashSalt.admobNativeId1 = s.remoteConfig.getString("admobNativeId1");
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance().getClass();
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.showInterstitial(s);
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager manager = com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance();
            AdDismissCallback callback = new AdDismissCallback(s);
            manager.getClass();
            // On dismissal the callback calls showAdThen, which leads to AD_ThirdScreen.
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.registerDismissListener(callback);
        } else {
            // Defaults when the remote config could not be fetched
            app.config.HashSalt.keyId = "";
            app.config.HashSalt.keyId1 = "";
            // Numeric defaults stay in text form to match the fetched values, for example "6000"
            // and "0".
            app.config.HashSalt.splashTime = "6000";
            app.config.HashSalt.priority = "0";
            app.config.HashSalt.adTime = "0";
            // isAdmob holds the text "false", not a boolean.
            app.config.HashSalt.isAdmob = "false";
            app.config.HashSalt.admobAppOpenId = "";
            app.config.HashSalt.admobIntId = "";
            app.config.HashSalt.admobNativeId = "";
            app.config.HashSalt.admobIntId1 = "";
            app.config.HashSalt.admobNativeId1 = "";
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance().getClass();
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.showInterstitial(s);
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager manager = com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance();
            AdDismissCallback callback = new AdDismissCallback(s);
            manager.getClass();
            com.quavinor.callhi.story.anynum.ber.admanager.AdManager.registerDismissListener(callback);
        }
    }
}
