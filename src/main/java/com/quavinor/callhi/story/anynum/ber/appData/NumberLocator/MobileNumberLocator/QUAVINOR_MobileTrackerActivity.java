/*
 * Collects a phone number from a text field and checks only its trimmed length, which must be 10
 * to 15 characters. onCreate shows ads, prepares the database by creating a DatabaseHelper and
 * calling its static copyDatabase, looks up the views, and registers this activity as the click
 * handler for back and start. onClick does the length checks and warns with a toast on failure. A
 * valid number leads through an ad to the search screen, and the keyboard is hidden.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LaunchAction;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.hbb20.CountryCodePicker;

import format.AmountFormatter;

import database.DatabaseHelper;

/**
 * Input screen that checks a typed number and passes it to QUAVINOR_SearchActivity as the "number"
 * extra.
 */
public class QUAVINOR_MobileTrackerActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView startButton;
    public CountryCodePicker countryCodePicker;
    public EditText numberInput;
    public String number;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.quavinor_mobilenumberlocator);
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, (FrameLayout) findViewById(R.id.admobNative));
        // The constructor runs before the static copyDatabase call, but the instance itself is not
        // kept.
        new DatabaseHelper(this);
        DatabaseHelper.copyDatabase();
        backButton = findViewById(R.id.ivback);
        ((TextView) findViewById(R.id.tvtitle)).setText("Mobile Number Locator");
        countryCodePicker =  findViewById(R.id.edtcountrycode);
        numberInput = findViewById(R.id.edtsearchnumber);
        startButton = findViewById(R.id.tvStart);
        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivback:
                onBackPressed();
                break;
            case R.id.tvStart:
                countryCodePicker.getSelectedCountryCode();
                // Trimmed so that leading or trailing spaces don't count toward the length limits.
                number = numberInput.getText().toString().trim();
                // Valid lengths are 10 to 15 inclusive. A 9-character entry fails here, a
                // 16-character one fails below, and 10 or 15 pass. Any characters count, not only
                // digits.
                if (number.length() < 10) {
                    Toast.makeText(QUAVINOR_MobileTrackerActivity.this, "Please enter valid mobile number",
                            Toast.LENGTH_SHORT).show();
                } else if (number.length() > 15) {
                    Toast.makeText(QUAVINOR_MobileTrackerActivity.this, "Please enter valid mobile number",
                            Toast.LENGTH_SHORT).show();
                } else {

                    if (TextUtils.isEmpty(number)) {
                        Toast.makeText(QUAVINOR_MobileTrackerActivity.this, "Please enter search number", Toast.LENGTH_SHORT).show();
                        numberInput.requestFocus();
                    } else {
                        if (number.equals("")) {
                            Toast.makeText(QUAVINOR_MobileTrackerActivity.this, "Number Not Found",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // showAdThen receives the launch step as a callback, so the search screen
                        // opens when the ad manager calls launch, not at this line.
                        AdManager.getInstance().showAdThen(this, new LaunchAction() {
                            @Override
                            public final void launch() {
                                // The static flag is reset to false each time a search is
                                // launched.
                                AmountFormatter.skipSave = false;
                                Intent intent = new Intent(QUAVINOR_MobileTrackerActivity.this, QUAVINOR_SearchActivity.class);
                                intent.putExtra("number", number);
                                startActivity(intent);
                            }
                        });



                    }
                    // This runs as soon as showAdThen returns, so the keyboard is hidden whether
                    // or not launch has run yet.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


}
