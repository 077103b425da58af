// Stand-in for the payment SDK's custom-browser error reporter (renamed package; not rebuilt; the tree also names
// it errors.ErrorReporter): records the exception as a custom-browser analytics event, as NbLoginRunnable does.
package reporting;

import com.payu.custombrowser.Bank;

public final class ErrorReporter {
    public static void report(Exception e, StringBuilder prefix, Bank bank, String key) {
        bank.addEventAnalytics(key, prefix.append(e.getMessage()).toString());
    }
}
