package com.quavinor.callhi.story.anynum.ber.appData.CallHisData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LaunchAction;
import app.payment3.TypesClickDispatcher;

/**
 * Third step: which history the report covers (calls, SMS or both), then the plan screen.
 */
public class QUAVINOR_TypesActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_typesact);

        AdManager.getInstance().showInterstitial(QUAVINOR_TypesActivity.this);
        FrameLayout adLayout = findViewById(R.id.admobNative);
        AdManager.getInstance().showNative(QUAVINOR_TypesActivity.this, adLayout);

        findViewById(R.id.ivback).setOnClickListener(new TypesClickDispatcher(QUAVINOR_TypesActivity.this, DEFAULT_VALUE));
        final RadioGroup types = findViewById(R.id.rgtypes);
        findViewById(R.id.btnnext).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final String type = ((RadioButton) findViewById(types.getCheckedRadioButtonId())).getText().toString();
                AdManager.getInstance().showAdThen(QUAVINOR_TypesActivity.this, new LaunchAction() {
                    @Override
                    public final void launch() {
                        startActivity(new Intent(QUAVINOR_TypesActivity.this, QUAVINOR_PlanActivity.class)
                                .putExtras(getIntent()).putExtra("type", type));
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
