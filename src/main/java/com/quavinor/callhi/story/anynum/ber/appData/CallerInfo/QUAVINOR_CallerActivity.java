/*
 * Shows a settings screen with two checkboxes for incoming and outgoing calls, backed by the
 * private "call_setings" preferences file. On creation it first shows an interstitial ad and a
 * native ad in the admobNative frame. It then opens the preferences, seeds both checkboxes from
 * stored booleans and attaches the change listeners last. The prefs and editor fields are public
 * and are set before either listener is built from this activity.
 */
package com.quavinor.callhi.story.anynum.ber.appData.CallerInfo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.InCallSwitchListener;
import app.ui.listeners.OutCallSwitchListener;

public class QUAVINOR_CallerActivity extends AppCompatActivity {
    public static final int zeroValue=0;

    public CheckBox inCallCheck,outCallCheck;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_calleract);

        AdManager.getInstance().showInterstitial(QUAVINOR_CallerActivity.this);
        FrameLayout adLayout = findViewById(R.id.admobNative);
        AdManager.getInstance().showNative(QUAVINOR_CallerActivity.this,adLayout);

        findViewById(R.id.ivback).setOnClickListener(new ClickDispatcher(QUAVINOR_CallerActivity.this,zeroValue));
        ((TextView)findViewById(R.id.tvtitle)).setText("Caller Info");

        // Preferences are opened before the checkboxes are read so the stored values can seed
        // them; one editor is created here and kept in a field for the life of the activity.
        prefs=getSharedPreferences("call_setings",MODE_PRIVATE);
        editor=prefs.edit();

        inCallCheck=findViewById(R.id.in_check);
        outCallCheck=findViewById(R.id.out_check);

        // A missing key yields true, so on first run both options start checked.
        inCallCheck.setChecked(prefs.getBoolean("in_call_value",true));
        outCallCheck.setChecked(prefs.getBoolean("out_call_value",true));

        // Listeners are attached only after setChecked, so seeding the boxes from storage does not
        // fire them.
        inCallCheck.setOnCheckedChangeListener(new InCallSwitchListener(QUAVINOR_CallerActivity.this));
        outCallCheck.setOnCheckedChangeListener(new OutCallSwitchListener(QUAVINOR_CallerActivity.this));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
