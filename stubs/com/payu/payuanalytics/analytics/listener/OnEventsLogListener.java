// Stand-in for the payment SDK's analytics module (not rebuilt): the listener of an events upload; only its type is
// named.
package com.payu.payuanalytics.analytics.listener;

public interface OnEventsLogListener {
}
