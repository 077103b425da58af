// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): title and colours of the payment page's toolbar.
package com.payu.base.models;

public class PayuToolbar {
    private String title;
    private int textColor, bgColor;

    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int v) { textColor = v; }
    public int getBgColor() { return bgColor; }
    public void setBgColor(int v) { bgColor = v; }
}
