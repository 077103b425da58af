/*
 * Maps each external payment module to the fully qualified class name that its own getClassName
 * override returns, one name per constant.
 */
package app.eligibility;

public enum ExternalPaymentModule {
    OLAMONEY{
        @Override public String getClassName() {
            return "com.payu.olamoney.OlaMoney";
        }
    }, OTP_ASSIST{
        @Override public String getClassName() {
            return "com.payu.otpassist.PayUOtpAssist";
        }
    }, UPI{
        @Override public String getClassName() {
            return "com.payu.upisdk.UpiWrapper";
        }
    };

    public abstract String getClassName();
}
