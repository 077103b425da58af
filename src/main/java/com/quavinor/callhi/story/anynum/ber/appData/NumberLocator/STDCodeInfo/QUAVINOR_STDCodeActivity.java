/*
 * Shows one STD code result handed over through the launching intent, and lets the user copy or
 * share a text summary of it. The code is shown with a leading 0 and the country is fixed to
 * India. onCreate shows ads and fills the views from the val1 and val2 extras. onClick builds the
 * summary from whatever the views currently display, so the copied or shared text always matches
 * the screen.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.alerts.AlarmClickListener;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class QUAVINOR_STDCodeActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int NO_VALUE = 0;
    public ImageView ivback;
    public TextView tvstd,tvcity,tvcountry,btncopy,btnshare;
    public Intent intent;
    public String data;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_stddetailact);

        AdManager.getInstance().showInterstitial(this);

        AdManager.getInstance().showNative(this,findViewById(R.id.admobNativesmall));

        ivback = findViewById(R.id.ivback);
        TextView tvtitle = findViewById(R.id.tvtitle);
        tvtitle.setText("STD Code Details");
        ivback.setOnClickListener(new AlarmClickListener(this,1));


        tvstd=(TextView)findViewById(R.id.tvstd);
        tvcity=(TextView)findViewById(R.id.tvcity);
        tvcountry=(TextView)findViewById(R.id.tvcountry);

        btncopy=(TextView)findViewById(R.id.btncopy);
        btnshare=(TextView)findViewById(R.id.btnshare);

        btncopy.setOnClickListener(this);
        btnshare.setOnClickListener(this);


        // get the Intent that started this activity by calling getIntent().
        intent = getIntent();

        // A 0 is prepended to val1, so an extra of "22" shows as "022". A missing extra would show
        // "0null", because string concatenation prints null as text.
        tvstd.setText("0"+intent.getStringExtra("val1"));
        tvcity.setText(intent.getStringExtra("val2"));
        tvcountry.setText("India");

    }

    @Override
    public void onClick(View v) {
        // Views other than the two buttons match neither branch and do nothing. The back icon has
        // its own listener, set in onCreate.
        int id = v.getId();
        if (id == R.id.btncopy) {
            // The summary puts a title, a store link built from getPackageName(), and the
            // labelled, trimmed code and city text on separate lines.
            data = "Call History\nDownload App Click here: https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\nSTD Code : " + tvstd.getText().toString().trim() + "\nCity Name : " + tvcity.getText().toString().trim();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MobileNumberTracker", "" + data);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "STD Code Details Copy", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.btnshare) {
            data = "Call History\nDownload App Click here: https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\nSTD Code : " + tvstd.getText().toString().trim() + "\nCity Name : " + tvcity.getText().toString().trim();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/*");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, data);
            startActivity(Intent.createChooser(sharingIntent, "Share Details using"));
        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
