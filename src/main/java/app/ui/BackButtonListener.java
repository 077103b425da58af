/*
 * Forwards a click to the stored activity's onBackPressed, with kind choosing which activity class
 * it is cast to.
 */
package app.ui;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.Compass.Night.QUAVINOR_NightActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;

import androidx.appcompat.app.AppCompatActivity;

/**
 * kind 0 expects a QUAVINOR_NightActivity; any other kind expects QUAVINOR_CallHistory, otherwise the
 * cast throws ClassCastException.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    /**
     * Neither argument is checked here; a mismatch between activity and kind only shows on the
     * first click.
     */
    public BackButtonListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((QUAVINOR_NightActivity) activity).onBackPressed();
                break;
            default:
                ((QUAVINOR_CallHistory) activity).onBackPressed();
        }
    }
}
