package com.quavinor.callhi.story.anynum.ber.appData.CallHisData;

import android.os.Bundle;

import com.quavinor.callhi.story.anynum.ber.R;

import androidx.appcompat.app.AppCompatActivity;

import app.payment3.TermsClickDispatcher;

/**
 * Terms and conditions of the history report.
 */
public class QUAVINOR_TremsCondition extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_tremsact);
        findViewById(R.id.ivback).setOnClickListener(new TermsClickDispatcher(QUAVINOR_TremsCondition.this, DEFAULT_VALUE));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
