// Stand-in for the payment SDK's analytics module (not rebuilt): the analytics kinds the factory makes.
package com.payu.payuanalytics.analytics.model;

public enum AnalyticsType {
    PAYU_ANALYTICS
}
