package actions;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.CallHistory.QUAVINOR_CallHistory;

/**
 * kind 1 = the number-locator menu's search-history button: ad step, then QUAVINOR_CallHistory.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ActionClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                AdManager.getInstance().showAdThen(activity,
                        () -> activity.startActivity(new Intent(activity, QUAVINOR_CallHistory.class)));
                break;
        }
    }
}
