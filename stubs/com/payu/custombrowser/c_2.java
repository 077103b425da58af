// Stand-in for the payment SDK's custom-browser fragment (obfuscated name; not rebuilt) that sits between the base
// fragment and Bank: the wait-for-OTP views, the page's option JSON and the analytics call the tree names.
package com.payu.custombrowser;

import android.view.View;
import android.widget.TextView;

public class c_2 extends b_2 {
    public static boolean hasToStart;
    public Object w1;
    public String o1;
    public View J1;
    public View K1;
    public View N1;
    public View O1;
    public TextView M1;

    public void addEventAnalytics(String key, String value) {
    }
}
