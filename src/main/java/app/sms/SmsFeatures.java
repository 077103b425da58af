/*
 * Feature descriptors, each a name paired with a version, that the SMS retriever client
 * advertises.
 */
package app.sms;

import com.google.android.gms.common.Feature;

public final class SmsFeatures {
    private static final Feature SMS_RETRIEVE_FEATURE = new Feature("sms_retrieve", 1L);
    private static final Feature SMS_CODE_AUTO_FILL_FEATURE = new Feature("sms_code_autofill", 2L);
    private static final Feature SMS_CODE_BROWSER_FEATURE = new Feature("sms_code_browser", 2L);
    public static final Feature USER_CONSENT_FEATURE = new Feature("user_consent", 3L);
    /**
     * SmsRetrieverApiClient returns this array from getApiFeatures; only user_consent is also
     * public on its own.
     */
    public static final Feature[] FEATURES = {SMS_CODE_AUTO_FILL_FEATURE, SMS_CODE_BROWSER_FEATURE, SMS_RETRIEVE_FEATURE, USER_CONSENT_FEATURE};
}
