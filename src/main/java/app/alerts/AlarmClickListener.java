package app.alerts;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.appData.AudioManager.QUAVINOR_AudioActivity;
import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo.QUAVINOR_STDCodeActivity;

/**
 * Serves two screens; owner must be the activity type its action expects, or the cast in onClick
 * throws ClassCastException.
 */
public final class AlarmClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int action; // 0 = alarm tone picker, else STD code detail back

    public AlarmClickListener(AppCompatActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                QUAVINOR_AudioActivity activity = (QUAVINOR_AudioActivity) owner;
                Uri actualDefaultAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM);

                // Open the Android Ringtone Picker
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Alarm Tone");
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, actualDefaultAlarmUri);
                // Request code 1003 marks the alarm result in onActivityResult.
                activity.startActivityForResult(intent, 1003);
                break;
            default:
                ((QUAVINOR_STDCodeActivity) owner).onBackPressed();
        }
    }
}
