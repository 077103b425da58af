// Stand-in for the payment SDK's standing-instruction billing fields (renamed package; not rebuilt).
package app.si;

import finance.types.AmountMatch;
import finance.types.DateComparison;
import finance.types.Frequency;

public final class SiBillingInfo {
    public String amount;
    public String currency;
    public Frequency cycle;
    public Integer interval;
    public String startDate;
    public String endDate;
    public String remarks;
    public DateComparison limit;
    public AmountMatch rule;
}
