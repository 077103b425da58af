package app.payment.model;

import json.JsonException;
import json.JsonObject;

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
     * Only flags that are true are written, so all-false options produce an empty object and no
     * keys with false.
     */
    public final JsonObject toJson() {
        JsonObject json = new JsonObject();
        try {
            if (additionalCharges)
                json.putBoolean("getAdditionalCharges", additionalCharges);
            if (taxSpecification)
                json.putBoolean("getTaxSpecification", taxSpecification);
            if (downStatusCheck)
                json.putBoolean("checkDownStatus", downStatusCheck);
            if (extendedPaymentDetails)
                json.putBoolean("getExtendedPaymentDetails", extendedPaymentDetails);
            if (customerEligibility)
                json.putBoolean("checkCustomerEligibility", customerEligibility);
            if (merchantDetails)
                json.putBoolean("getMerchantDetails", merchantDetails);
        } catch (JsonException exception) {
            // The error is printed, and keys added before it are kept.
            exception.printStackTrace();
        }
        return json;
    }

    /**
     * Every flag defaults to false until set.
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
