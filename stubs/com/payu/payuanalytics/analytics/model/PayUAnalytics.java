// Stand-in for the payment SDK's analytics module (not rebuilt): the payment analytics; log() keeps nothing and sends
// nothing.
package com.payu.payuanalytics.analytics.model;

public class PayUAnalytics {
    public void log(String event) {
    }
}
