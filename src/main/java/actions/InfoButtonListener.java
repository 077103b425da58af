package actions;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.Compass.Telescope.QUAVINOR_TelescopeActivity;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.QUAVINOR_SimInfoActivity;

/**
 * kind 0 = telescope compass back; kind 1 = SIM card menu, opens QUAVINOR_SimInfoActivity after
 * the ad check. activity must be of the type its kind expects, or the cast throws.
 */
public final class InfoButtonListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public InfoButtonListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((QUAVINOR_TelescopeActivity) activity).onBackPressed();
                break;
            default:
                AdManager.getInstance().showAdThen(activity,
                        () -> activity.startActivity(new Intent(activity, QUAVINOR_SimInfoActivity.class)));
                break;
        }
    }
}
