/*
 * Dismiss listener for the first ad screen: when called, it runs the AdManager's showAdThen with
 * the screen and a new SplashNavigator as the action to perform.
 */
package app.prilemex;

import com.quavinor.callhi.story.anynum.ber.ACT.AD_FirstScreen;

import app.ads.DismissListener;

public final class AdDismissCallback implements DismissListener {

    public final AD_FirstScreen screen;

    public AdDismissCallback(AD_FirstScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss() {
        AD_FirstScreen s = screen;
        s.getClass();
        com.quavinor.callhi.story.anynum.ber.admanager.AdManager manager = com.quavinor.callhi.story.anynum.ber.admanager.AdManager.getInstance();
        SplashNavigator navigator = new SplashNavigator(s);
        manager.getClass();
        com.quavinor.callhi.story.anynum.ber.admanager.AdManager.showAdThen(s, navigator);
    }
}
