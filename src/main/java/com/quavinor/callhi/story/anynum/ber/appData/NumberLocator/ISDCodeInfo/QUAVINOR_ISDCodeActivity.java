/*
 * Shows one country and its ISD code, taken from the val1 and val2 extras of the launching intent,
 * and lets the user copy or share them. onCreate shows the ads, wires the back, copy and share
 * controls, then fills the two fields. onClick builds the same message from the current field
 * texts for both copy and share.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import isdcode.ui.IsdCodeBackListener;

public class QUAVINOR_ISDCodeActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView countryText, isdText, copyButton, shareButton;
    public String detailsText;
    public ImageView backButton;
    public Intent intent;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btncopy) {
            // The message is rebuilt from the fields on every click and each value is trimmed, so
            // a country shown as " India " appears as "Country Name : India".
            detailsText = new StringBuilder("Call History\nDownload App Click here: https://play.google.com/store/apps/details?id=com.quavinor.callhi.story.anynum.ber\nCountry Name : ")
                    .append(countryText.getText().toString().trim())
                    .append("\nISD Code : ")
                    .append(isdText.getText().toString().trim())
                    .toString();
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("MobileNumberTracker", new StringBuilder("").append(detailsText).toString()));
            Toast.makeText(this, "ISD Code Details Copy", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.btnshare) {
            detailsText = new StringBuilder("Call History\nDownload App Click here: https://play.google.com/store/apps/details?id=com.quavinor.callhi.story.anynum.ber\nCountry Name : ")
                    .append(countryText.getText().toString().trim())
                    .append("\nISD Code : ")
                    .append(isdText.getText().toString().trim())
                    .toString();
            // This local intent is separate from the intent field, which still holds the launching
            // intent. The chooser lets the user pick the receiving app each time.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/*");
            intent.putExtra("android.intent.extra.TEXT", detailsText);
            startActivity(Intent.createChooser(intent, "Share Details using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_isddetailsact);
        AdManager.getInstance().showInterstitial(this);
        AdManager.getInstance().showNative(this, (FrameLayout) findViewById(R.id.admobNativesmall));
        backButton = (ImageView) findViewById(R.id.ivback);
        ((TextView) findViewById(R.id.tvtitle)).setText("ISD Code Details");
        backButton.setOnClickListener(new IsdCodeBackListener(this));
        countryText = (TextView) findViewById(R.id.tvcountry);
        isdText = (TextView) findViewById(R.id.tvisd);
        copyButton = (TextView) findViewById(R.id.btncopy);
        shareButton = (TextView) findViewById(R.id.btnshare);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // val1 fills the ISD code field and val2 the country field, matching how CodeResultHandler
        // and CountryResultHandler build these extras. A missing extra is null, which setText
        // shows as empty text.
        intent = getIntent();
        isdText.setText(intent.getStringExtra("val1"));
        countryText.setText(intent.getStringExtra("val2"));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
