/*
 * Launch action that starts AD_ThirdScreen from the first ad screen and then finishes that screen,
 * so back navigation does not return to it.
 */
package app.prilemex;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.ACT.AD_FirstScreen;
import com.quavinor.callhi.story.anynum.ber.ACT.AD_ThirdScreen;

import app.ads.LaunchAction;

public final class SplashNavigator implements LaunchAction {

    public final AD_FirstScreen screen;

    public SplashNavigator(AD_FirstScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void launch() {
        Intent intent = new Intent(screen, AD_ThirdScreen.class);
        screen.startActivity(intent);
        screen.finish();
    }
}
