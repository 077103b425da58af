package a9;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.appData.ContactList.QUAVINOR_ListContact;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.QUAVINOR_SimInfoActivity;

/**
 * Back button of two screens: kind 0 expects a QUAVINOR_ListContact, any other kind a
 * QUAVINOR_SimInfoActivity. A target of the wrong type throws ClassCastException.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public BackClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((QUAVINOR_ListContact) activity).onBackPressed();
                break;
            default:
                ((QUAVINOR_SimInfoActivity) activity).onBackPressed();
                break;
        }
    }
}
