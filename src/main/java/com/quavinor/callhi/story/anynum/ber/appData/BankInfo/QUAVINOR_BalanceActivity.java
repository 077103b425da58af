/*
 * Shows one bank's contact numbers, taken from the intent that opened the screen. Ads are
 * requested and views looked up in onCreate. onResume looks up the two buttons and two number
 * views again, reads the "enquiry", "customer" and "bankName" extras, fills the title and number
 * texts, and attaches click listeners to both buttons. The reading happens in onResume, so the
 * texts are set again each time the screen returns to the foreground.
 */
package com.quavinor.callhi.story.anynum.ber.appData.BankInfo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.banking.ActivityClickListener;
import app.banking.DialClickListener;
import app.banking.MultiActionClickListener;

public class QUAVINOR_BalanceActivity extends AppCompatActivity {
	
	public static final int DEFAULT_VALUE = 0;
	public TextView titleView,balanceNumberView, customerNumberView;
	public ImageView checkBalanceButton, checkCustomerButton;
    /**
     * Filled in onResume from intent extras; any of them is null when the launching intent did not
     * supply it.
     */
    public String enquiry, customer, bankName;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quavinor_balachecheckact);

		AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, findViewById(R.id.admobNative));

		findViewById(R.id.ivback).setOnClickListener(new ActivityClickListener(this, 0));

		checkBalanceButton = (ImageView) findViewById(R.id.checkBalance);
	    checkCustomerButton = (ImageView) findViewById(R.id.checkCustomer);
	    
	    balanceNumberView = (TextView) findViewById(R.id.balanceNumber);
	    customerNumberView = (TextView) findViewById(R.id.customerNumber);
        // The title view is looked up only here, so onResume depends on onCreate having run first.
        titleView = (TextView) findViewById(R.id.tvtitle);



    }

    @Override
    public final void onResume() {
        super.onResume();

        checkBalanceButton = (ImageView) findViewById(R.id.checkBalance);
        checkCustomerButton = (ImageView) findViewById(R.id.checkCustomer);

        balanceNumberView = (TextView) findViewById(R.id.balanceNumber);
        customerNumberView = (TextView) findViewById(R.id.customerNumber);

        // getIntent returns the launching intent, so every resume reads the same extras unless the
        // intent is replaced.
        enquiry = getIntent().getStringExtra("enquiry");
        customer = getIntent().getStringExtra("customer");
        bankName = getIntent().getStringExtra("bankName");
        // the image extra is read but not shown
        getIntent().getStringExtra("image");
        // A missing bankName gives null here, which TextView shows as an empty title.
        titleView.setText(bankName);

        // Null extras keep whatever text the layout gives the number views.
        if(enquiry != null){
        balanceNumberView.setText(enquiry);
    }
        if(customer != null){
        customerNumberView.setText(customer);
    }

        // Listeners receive the activity itself, so they can reach the fields filled just above.
        checkBalanceButton.setOnClickListener(new DialClickListener(this));
        checkCustomerButton.setOnClickListener(new MultiActionClickListener(0, this));
}



	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

}
