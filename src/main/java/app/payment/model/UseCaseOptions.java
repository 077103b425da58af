/*
 * Immutable set of six use-case flags copied from a Builder, all false unless set. toJson turns
 * them into the JSON object that PaymentRequest nests under useCase.
 */
package app.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flags selecting which use cases are added to the request JSON
 */
public final class UseCaseOptions {

    public final boolean customerEligibility;
    public final boolean extendedPaymentDetails;
    public final boolean downStatusCheck;
    public final boolean additionalCharges;
    public final boolean taxSpecification;
    public final boolean merchantDetails;

    public UseCaseOptions(Builder builder) {
        this.customerEligibility = builder.customerEligibility;
        this.extendedPaymentDetails = builder.extendedPaymentDetails;
        this.downStatusCheck = builder.downStatusCheck;
        this.additionalCharges = builder.additionalCharges;
        this.taxSpecification = builder.taxSpecification;
        this.merchantDetails = builder.merchantDetails;
    }

    /**
     * Only flags that are true become keys, each with the value true; false flags are left out
     * instead of being sent as false. Example: setting additionalCharges and merchantDetails gives
     * {"getAdditionalCharges":true,"getMerchantDetails":true}, and setting no flags gives {}.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (additionalCharges)
                json.put("getAdditionalCharges", additionalCharges);
            if (taxSpecification)
                json.put("getTaxSpecification", taxSpecification);
            if (downStatusCheck)
                json.put("checkDownStatus", downStatusCheck);
            if (extendedPaymentDetails)
                json.put("getExtendedPaymentDetails", extendedPaymentDetails);
            if (customerEligibility)
                json.put("checkCustomerEligibility", customerEligibility);
            if (merchantDetails)
                json.put("getMerchantDetails", merchantDetails);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return json;
    }

    /**
     * Every field defaults to false, so an untouched Builder yields an empty JSON object.
     */
    public static final class Builder {
        public boolean customerEligibility;
        public boolean extendedPaymentDetails;
        public boolean downStatusCheck;
        public boolean additionalCharges;
        public boolean taxSpecification;
        public boolean merchantDetails;
    }
}
