/*
 * Passes a stored value to the page: it calls bank.e1.readValue with the application context and
 * bank.T0. When the result is non-null and non-empty, it loads "javascript:", then the string
 * bank.e0.h returns for cb_populate_user_id, then the value as a quoted argument. Any exception is
 * reported through ErrorReporter with a "getUserId_" prefix, but only when it carries a message.
 */
package app.browser.callbacks;

import com.payu.custombrowser.Bank;

import reporting.ErrorReporter;
import com.quavinor.callhi.story.anynum.ber.R;

public final class PopulateUserIdRunnable implements Runnable {
    public final Bank bank;
    

    public PopulateUserIdRunnable(Bank bank) {
        this.bank = bank;
    }

    private static String toJsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length() * 6);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            }
        }
        return sb.toString();
    }

    @Override
    public final void run() {
        Bank bank = this.bank;
        bank.getClass();
        try {
            // readValue is called up to three times, once for each check and once for the script,
            // and each result is used as returned.
            if (bank.e1.readValue(bank.a0.getApplicationContext(), bank.T0) != null && !bank.e1.readValue(bank.a0.getApplicationContext(), bank.T0).equals("")) {
                bank.p0.loadUrl("javascript:" + bank.e0.h(bank.getString(R.string.cb_populate_user_id)) + "(\"" + toJsStringContent(bank.e1.readValue(bank.a0.getApplicationContext(), bank.T0)) + "\")");
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                ErrorReporter.report(e, new StringBuilder("getUserId_"), bank, "cb_exception");
            }
        }
    }
}
