package com.quavinor.callhi.story.anynum.ber.appData.CallHisData;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LaunchAction;
import app.payment3.ClickDispatcher;

/**
 * Second step: the email address the report goes to, then the history-type screen.
 */
public class QUAVINOR_EmailActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public EditText emailEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_emailact);

        AdManager.getInstance().showInterstitial(QUAVINOR_EmailActivity.this);
        FrameLayout adLayout = findViewById(R.id.admobNative);
        AdManager.getInstance().showNative(QUAVINOR_EmailActivity.this, adLayout);

        findViewById(R.id.ivback).setOnClickListener(new ClickDispatcher(DEFAULT_VALUE, QUAVINOR_EmailActivity.this));
        final String number = getIntent().getStringExtra("number");
        emailEdit = findViewById(R.id.edtemail);
        findViewById(R.id.btnnext).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final String email = emailEdit.getText().toString().trim();
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(QUAVINOR_EmailActivity.this, "Enter a valid email address", Toast.LENGTH_SHORT).show();
                    return;
                }
                AdManager.getInstance().showAdThen(QUAVINOR_EmailActivity.this, new LaunchAction() {
                    @Override
                    public final void launch() {
                        startActivity(new Intent(QUAVINOR_EmailActivity.this, QUAVINOR_TypesActivity.class)
                                .putExtra("number", number).putExtra("email", email));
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
