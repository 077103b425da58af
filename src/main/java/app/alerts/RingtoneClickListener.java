/*
 * Handles clicks for three screens by an action code: code 0 opens the system ringtone picker for
 * phone ringtones, code 1 shows an ad from the shared AdManager before moving from the
 * sub-location screen to the traffic finder, and any other code backs out of the location screen.
 * The picker result returns to the audio activity under request code 1001, which differs from the
 * 1002 used for notification tones so the two results can be told apart.
 */
package app.alerts;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.OpenTrafficFinderAction;

import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.QUAVINOR_SubLocationInfo;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_LocationActivity;

public final class RingtoneClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int action; // 0 = ringtone picker, 1 = ad on sub location screen, else location screen back

    public RingtoneClickListener(AppCompatActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each branch casts the owner to its own activity class, so the code and activity given at
        // construction must belong together.
        switch (action) {
            case 0:
                QUAVINOR_AudioActivity audioActivity = (QUAVINOR_AudioActivity) owner;
                Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(audioActivity, RingtoneManager.TYPE_RINGTONE);

                // Open the Android Ringtone Picker
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, actualDefaultRingtoneUri);
                // Silent is offered as a choice, so the picker can hand back a null URI meaning no
                // ringtone.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
                // The Default entry is hidden, leaving the user a concrete tone or silence.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
                audioActivity.startActivityForResult(intent, 1001);
                break;
            case 1:
                QUAVINOR_SubLocationInfo locationInfo  = (QUAVINOR_SubLocationInfo) owner;
                AdManager adManager = AdManager.getInstance();
                // The traffic finder step is passed as a callback, so showAdThen controls when it
                // runs.
                adManager.showAdThen(locationInfo, new OpenTrafficFinderAction(locationInfo));
                break;
            default:
                ((QUAVINOR_LocationActivity) owner).onBackPressed();
        }
    }
}
