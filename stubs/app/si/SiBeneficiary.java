// Stand-in for the payment SDK's standing-instruction beneficiary fields (renamed package; not rebuilt).
package app.si;

import finance.types.AccountType;

public final class SiBeneficiary {
    public String accountNumber;
    public String ifsc;
    public String name;
    public String verificationMode;
    public AccountType accountType;
}
