// Stand-in for the payment SDK's analytics module (not rebuilt): makes the analytics of the kind asked for.
package com.payu.payuanalytics.analytics.factory;

import android.content.Context;

import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

public final class AnalyticsFactory {
    public AnalyticsFactory(Context context) {
    }

    public Object getAnalyticsClass(AnalyticsType type) {
        return new PayUAnalytics();
    }
}
