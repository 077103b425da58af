// Stand-in for the payment SDK's API-call parameters (renamed package; not rebuilt): the fields the callers set.
package app.payment.model;

public final class ApiParams {
    public String key;
    public String command;
    public String userCredentials;
    public String cardBin;
    public String extended;
    public String payload;
    public String token;
    public String extra;
    public String amount;
    public String hash;

    public void setKey(String key) { this.key = key; }

    /** The command whose hash the caller asked for (see PaymentEligibilityChecker, EMI). */
    public void setDefaultCommand() { this.command = "get_checkout_details"; }

    public void setVar1(String userCredentials) { this.userCredentials = userCredentials; }

    public void setHash(String hash) { this.hash = hash; }
}
