package com.quavinor.callhi.story.anynum.ber.appData.CallHisData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LaunchAction;

/**
 * First step of the call-history request: the mobile number (10 digits), then the email screen.
 */
public class QUAVINOR_MobileActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public EditText mobileEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_mobileact);

        AdManager.getInstance().showInterstitial(QUAVINOR_MobileActivity.this);
        FrameLayout adLayout = findViewById(R.id.admobNative);
        AdManager.getInstance().showNative(QUAVINOR_MobileActivity.this, adLayout);

        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        mobileEdit = findViewById(R.id.edtmobile);
        findViewById(R.id.btnnext).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final String number = mobileEdit.getText().toString().trim();
                if (!number.matches("[0-9]{10}")) {
                    Toast.makeText(QUAVINOR_MobileActivity.this, "Enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
                    return;
                }
                AdManager.getInstance().showAdThen(QUAVINOR_MobileActivity.this, new LaunchAction() {
                    @Override
                    public final void launch() {
                        startActivity(new Intent(QUAVINOR_MobileActivity.this, QUAVINOR_EmailActivity.class).putExtra("number", number));
                    }
                });
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
