// Stand-in for the payment SDK's UPI module (not rebuilt): the UPI response screen, which nothing here starts.
package com.payu.upisdk.upiintent;

import android.app.Activity;

public class PaymentResponseUpiSdkActivity extends Activity {
}
