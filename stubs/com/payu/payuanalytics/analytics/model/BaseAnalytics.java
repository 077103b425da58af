// Stand-in for the payment SDK's analytics module (not rebuilt): an analytics kind, with the file its events are
// buffered in and the delay before they are uploaded.
package com.payu.payuanalytics.analytics.model;

import com.payu.payuanalytics.analytics.listener.OnEventsLogListener;

public abstract class BaseAnalytics implements OnEventsLogListener {
    public abstract String getAnalyticsFileName();

    public abstract long getTimerDelay();
}
