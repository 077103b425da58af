package app.sms;

import features.ApiFeature;

public final class SmsFeatures {
    private static final ApiFeature SMS_RETRIEVE_FEATURE = new ApiFeature(1L, "sms_retrieve");
    private static final ApiFeature SMS_CODE_AUTO_FILL_FEATURE = new ApiFeature(2L, "sms_code_autofill");
    private static final ApiFeature SMS_CODE_BROWSER_FEATURE = new ApiFeature(2L, "sms_code_browser");
    public static final ApiFeature USER_CONSENT_FEATURE = new ApiFeature(3L, "user_consent");
    /**
     * The autofill and browser features both carry version 2. This array is what
     * SmsRetrieverApiClient.getApiFeatures returns.
     */
    public static final ApiFeature[] FEATURES = {SMS_CODE_AUTO_FILL_FEATURE, SMS_CODE_BROWSER_FEATURE, SMS_RETRIEVE_FEATURE, USER_CONSENT_FEATURE};
}
