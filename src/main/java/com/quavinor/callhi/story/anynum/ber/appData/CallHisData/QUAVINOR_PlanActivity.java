package com.quavinor.callhi.story.anynum.ber.appData.CallHisData;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.quavinor.callhi.story.anynum.ber.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment3.HandlerTicker;
import app.payment3.ItemAdapter;
import app.payment3.PayUCheckoutListener;
import app.payment3.PlanClickDispatcher;
import app.payment3.RowItem;
import config.PaymentKeys;

/**
 * Last step: the price of the chosen report, a strip of recent buyers that scrolls by itself, and
 * the buy button that opens the payment gateway (PayUCheckoutListener answers its hash request and
 * result).
 */
public class QUAVINOR_PlanActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView winnerList;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String number, email, type, amount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_planact);

        findViewById(R.id.ivback).setOnClickListener(new PlanClickDispatcher(DEFAULT_VALUE, QUAVINOR_PlanActivity.this));
        number = getIntent().getStringExtra("number");
        email = getIntent().getStringExtra("email");
        type = getIntent().getStringExtra("type");
        amount = "Call and SMS history".equals(type) ? "299" : "SMS history".equals(type) ? "149" : "199";
        ((TextView) findViewById(R.id.tvsummary)).setText(type + "\nNumber: " + number + "\nEmail: " + email);
        ((TextView) findViewById(R.id.tvprice)).setText("\u20B9" + amount);

        ItemAdapter adapter = new ItemAdapter();
        String[][] buyers = {{"Rahul S.", "Call history", "\u20B9199"}, {"Priya K.", "Call and SMS history", "\u20B9299"},
                {"Amit V.", "SMS history", "\u20B9149"}, {"Neha R.", "Call history", "\u20B9199"},
                {"Sandeep M.", "Call and SMS history", "\u20B9299"}, {"Kavya P.", "SMS history", "\u20B9149"}};
        for (String[] b : buyers) {
            adapter.items.add(new RowItem(b[0], b[1], b[2]));
        }
        winnerList = findViewById(R.id.winnerList);
        winnerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        winnerList.setAdapter(adapter);
        handler.postDelayed(new HandlerTicker(QUAVINOR_PlanActivity.this, handler), 100L);

        findViewById(R.id.tvterms).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(QUAVINOR_PlanActivity.this, QUAVINOR_TremsCondition.class));
            }
        });
        findViewById(R.id.btnbuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PayUPaymentParams params = new PayUPaymentParams.Builder()
                        .setAmount(amount)
                        .setIsProduction(false)
                        .setProductInfo(type)
                        .setKey(PaymentKeys.key)
                        .setPhone(number)
                        .setTransactionId("txn" + System.currentTimeMillis())
                        .setFirstName(number)
                        .setEmail(email)
                        .setSurl("https://payu.herokuapp.com/success")
                        .setFurl("https://payu.herokuapp.com/failure")
                        .build();
                PayUCheckoutPro.open(QUAVINOR_PlanActivity.this, params, new PayUCheckoutListener(QUAVINOR_PlanActivity.this));
            }
        });
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
