/*
 * Lets the user change the phone's sound settings from a screen of four tappable rows and a
 * checkbox, with interstitial and native ads requested when it opens. On creation it reads the
 * system value "vibrate_when_ringing" to set the checkbox, then attaches a listener to the
 * checkbox and to each row. Results that come back with request codes 1001, 1002 or 1003 are
 * written as the device's default ringtone, notification or alarm sound.
 */
package com.quavinor.callhi.story.anynum.ber.appData.AudioManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.alerts.ActivityClickListener;
import app.alerts.VibrateToggleListener;
import app.alerts.RingtoneClickListener;
import app.alerts.NotificationToneClickListener;
import app.alerts.VibrationPatternClickListener;
import app.alerts.AlarmClickListener;

public class QUAVINOR_AudioActivity extends AppCompatActivity {
	
	/**
	 * Fallback used when the system has no "vibrate_when_ringing" value, so a missing setting
	 * shows as unchecked.
	 */
	public static final int DEFAULT_VALUE = 0;
	public SharedPreferences.Editor prefsEditor;
    /**
     * Read once in onCreate and not refreshed later; only 0 and 1 change the checkbox.
     */
    public int vibrateSetting;
    public CheckBox vibrationCheckBox;
    public LinearLayout ringtoneSelect, vibrationSelect, notificationSelect,  alarmSelect;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results fall through, leaving the current default sounds untouched.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // Request codes map as 1001 to ringtone, 1002 to notification and 1003 to alarm; any
            // other code is ignored.
            switch (requestCode) {
                case 1001:
                    // Writing a default sound changes system settings, which needs the
                    // write-settings permission granted to the app.
                    RingtoneManager.setActualDefaultRingtoneUri(QUAVINOR_AudioActivity.this, RingtoneManager.TYPE_RINGTONE, uri);
                    break;
                case 1002:
                    RingtoneManager.setActualDefaultRingtoneUri(QUAVINOR_AudioActivity.this, RingtoneManager.TYPE_NOTIFICATION, uri);
                    break;
                case 1003:
                    RingtoneManager.setActualDefaultRingtoneUri(QUAVINOR_AudioActivity.this, RingtoneManager.TYPE_ALARM, uri);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_audioact);

        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, findViewById(R.id.admobNativesmall));

		((TextView) findViewById(R.id.tvtitle)).setText("Audio Manager");

		findViewById(R.id.ivback).setOnClickListener(new ActivityClickListener(this, 0));

        ringtoneSelect = (LinearLayout) findViewById(R.id.ringtone_select);
        vibrationSelect = (LinearLayout) findViewById(R.id.vibration_select);
        notificationSelect = (LinearLayout) findViewById(R.id.notification_select);
        alarmSelect = (LinearLayout) findViewById(R.id.alarm_select);

        // Opens a private preferences file that shares its name with the system setting; only the
        // editor is kept.
        prefsEditor = getSharedPreferences("vibrate_when_ringing", MODE_PRIVATE).edit();

        vibrationCheckBox = (CheckBox) findViewById(R.id.virb_ringing);
        vibrateSetting = Settings.System.getInt(
                getApplicationContext().getContentResolver(), "vibrate_when_ringing", DEFAULT_VALUE
        );

        // Values other than 0 or 1 leave the checkbox in the state given by the layout.
        if (vibrateSetting == 0) {
            vibrationCheckBox.setChecked(false);
        } else if (vibrateSetting == 1) {
            vibrationCheckBox.setChecked(true);
        }

        // Listeners are attached only after the initial setChecked, so loading the current value
        // does not fire the toggle listener.
        vibrationCheckBox.setOnCheckedChangeListener(new VibrateToggleListener(this));
        ringtoneSelect.setOnClickListener(new RingtoneClickListener(this, 0));
        notificationSelect.setOnClickListener(new NotificationToneClickListener(this, 0));
        vibrationSelect.setOnClickListener(new VibrationPatternClickListener(this));
        alarmSelect.setOnClickListener(new AlarmClickListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
