/*
 * Handles clicks for three screens chosen by an action code: code 0 opens the system ringtone
 * picker limited to notification sounds, with the current default preselected; code 1 backs out of
 * the traffic finder; every other code backs out of the search screen. The picker's choice comes
 * back to the audio activity's onActivityResult under request code 1002.
 */
package app.alerts;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;
import com.quavinor.callhi.story.anynum.ber.appData.LocationInfo.TraficFinder.QUAVINOR_FinderTraffic;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_SearchActivity;

public final class NotificationToneClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int action; // 0 = notification tone picker, 1 = traffic finder back, else search screen back

    public NotificationToneClickListener(AppCompatActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each branch casts the owner to a specific activity, so a code paired with the wrong
        // activity throws ClassCastException on click.
        switch (action) {
            case 0:
                QUAVINOR_AudioActivity activity = (QUAVINOR_AudioActivity) owner;

                // Reading the current default first lets the picker open with that tone
                // highlighted; the value may be null when no default is set.
                Uri actualDefaultNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);

                // Open the Android Ringtone Picker
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Tone");
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, actualDefaultNotificationUri);
                activity.startActivityForResult(intent, 1002);
                break;
            case 1:
                ((QUAVINOR_FinderTraffic) owner).onBackPressed();
                break;
            default:
                ((QUAVINOR_SearchActivity) owner).onBackPressed();
        }
    }
}
