// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): a merchant note shown for some payment types.
package com.payu.base.models;

import java.util.ArrayList;

public class CustomNote {
    private String custom_note;
    private ArrayList<PaymentType> custom_note_category;

    public String getCustom_note() { return custom_note; }
    public ArrayList<PaymentType> getCustom_note_category() { return custom_note_category; }
}
