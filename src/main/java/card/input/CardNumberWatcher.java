/*
 * Formats text in an EditText as the user types. For the field whose id is R.id.etExpiry, it
 * checks the month and inserts a slash to give MM/YY. For any other field, it keeps only the
 * digits and puts a separator between groups of digits, grouping 4-6-5 when the R.id.et_add_card
 * digits start with 34 or 37. beforeTextChanged records the old length, which afterTextChanged
 * uses to spot deletions, and previousLength carries the last formatted length from one pass to
 * the next to decide cursor moves. Every pass ends by sending the field id and the resulting text
 * to the listener.
 */
package card.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import app.payment.ui.AddCardFragment;
import app.payment.ui.FieldChangeCallback;
import com.quavinor.callhi.story.anynum.ber.R;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class CardNumberWatcher implements TextWatcher {

    public EditText            et;
    /**
     * Text length saved in beforeTextChanged; the expiry branch compares it with the new length to
     * tell a deletion from an insertion.
     */
    public int         beforeLength;
    /**
     * Set only for the R.id.et_add_card field; it switches the grouping to 4-6-5 and changes which
     * cursor positions are shifted.
     */
    public boolean     isAmex;
    /**
     * Used in two ways: a separator follows every groupSize - 1 digits, and cursor positions that
     * are multiples of groupSize get shifted. With 5, separators follow digits 4, 8 and 12.
     */
    public int       groupSize;
    public FieldChangeCallback listener;
    public char                separator;
    /**
     * Length of the last formatted text, used to tell whether an edit grew or shrank the text;
     * reset to 0 when the field empties.
     */
    public int                 previousLength;


    public CardNumberWatcher(EditText et, int separatorPosition, char separator
            , FieldChangeCallback mStickyWatcherListener
    ) {
        this.et          = et;
        this.groupSize  = separatorPosition;
        this.separator  = separator;
        this.listener   = mStickyWatcherListener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeLength = (s != null) ? s.length() : 0;
    }

    @Override
    public final void onTextChanged(CharSequence szInput, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable szInput) {
        EditText et = this.et;
        if (et != null && et.getId() == R.id.etExpiry) {

            if (et != null) {
                // Detached while the text is rewritten so that setText and clear do not re-enter
                // this method; it is reattached at the end of the branch.
                et.removeTextChangedListener(this);
            }
            // Deletion case: if the slash is gone and more than two characters remain, the text is
            // reformatted or the field is cleared. Example: removing '/' from "12/2" leaves "122",
            // the month "12" is valid, so the text becomes "12/2" again.
            if (beforeLength > 0 && beforeLength > szInput.length()) {
                // Char Deleted
                if (-1 == StringsKt.indexOf(szInput, "/", 0, true) && szInput.length() > 2) {
                    if (isValidMonth(szInput.subSequence(0, 2).toString())) {
                        String szFormatInput = formatExpiry(szInput.toString());
                        if (et != null) {
                            et.setText(szFormatInput);
                        }
                        if (et != null) {
                            et.setSelection(szFormatInput.length());
                        }
                    } else {
                        if (et != null) {
                            Editable etext = et.getText();
                            if(etext != null) {
                                etext.clear();
                            }
                        }
                    }
                }
            } else if (szInput.length() == 5) {
                String s = szInput.subSequence(0, 2).toString();
                if (!isValidMonth(s)) {
                    s = "";
                    szInput.replace(0, 2, s);
                }

            } else if (szInput.length() == 3) {
                if (isValidMonth(szInput.subSequence(0, 2).toString())) {
                    String szFormatInput = formatExpiry(szInput.toString());

                    if (et != null) {
                        et.setText(szFormatInput);
                    }
                    if (et != null) {
                        et.setSelection(szFormatInput.length());
                    }
                } else {
                    if (et != null) {
                        Editable etext = et.getText();
                        if(etext != null) {
                            etext.clear();
                        }
                    }
                }
            } else if (szInput.length() < 3) {
                String s = szInput.toString();
                if (!isValidMonth(s)) {
                    if (et != null) {
                        Editable etext = et.getText();
                        if(etext != null) {
                            etext.clear();
                        }
                    }
                }
            }


            // The listener must be an AddCardFragment or the cast throws ClassCastException; it
            // receives the text after any rewrite above.
            FieldChangeCallback listener = this.listener;
            if (listener != null) {

                String s = String.valueOf(et != null ? et.getText() : null);

                EditText et1 = this.et;

                ((AddCardFragment) listener).onInputChanged(et1 != null ? et1.getId() : null, s);
            }

            if (et != null) {
                et.addTextChangedListener(this);
            }
        } else if (szInput.length() > 0) {
            String szInitOutput, szCorrectInput;

            String szSeperator = String.valueOf(separator);

            // A zero separator turns formatting off, and the raw text goes straight to the
            // listener.
            if (Character.valueOf(separator).equals((char) 0)) {
                FieldChangeCallback listener = this.listener;
                if (listener != null) {
                    String s = szInput.toString();

                    EditText et3 = this.et;

                    ((AddCardFragment) listener).onInputChanged(et3 != null ? et3.getId() : null, s);
                }
            } else {
                EditText et1;

                szInitOutput = szInput.toString();
                // Removes every non-digit, including separators added on earlier passes, so the
                // grouping is always rebuilt from the bare digits.
                szInitOutput = Pattern.compile("[^0-9]").matcher(szInitOutput).replaceAll("");
                et1 = this.et;
                if(et1 != null && et1.getId() == R.id.et_add_card) {
                    String mAmexRegex   = "^3[47][\\d]+";
                    this.isAmex = Pattern.compile(mAmexRegex).matcher(szInitOutput).matches();
                }

                if (!TextUtils.isEmpty(szInitOutput) && !StringsKt.equals(szInitOutput.toString(), szSeperator, true)) {
                    int n = szInitOutput.length();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < n; i++) {
                        sb.append(szInitOutput.charAt(i));
                        if(this.isAmex) {
                            // Amex numbers are grouped 4-6-5
                            int next = i + 1;
                            // The next != n check stops a separator from trailing the last digit.
                            // Example: 378282246310005 becomes 3782, 822463 and 10005 joined by
                            // the separator.
                            if((next == 4 || next == 10) && (next != n)) {
                                sb.append(szSeperator);
                            }
                        } else {
                            int next = i + 1;
                            // Example with groupSize 5 and 16 digits: separators after digits 4, 8
                            // and 12 give four groups of four; exactly 4 digits get no separator
                            // because next equals n.
                            if(((next) % (groupSize - 1) == 0) && (next != n)) {
                                sb.append(szSeperator);
                            }
                        }
                    }

                    szCorrectInput = sb.toString();
                } else {
                    szCorrectInput = "";
                }

                // The cursor is read before setText moves it, so it is a position in the old text.
                Integer selectionStart = null;
                EditText et2 = this.et;
                if (et2 != null) {
                    selectionStart = et2.getSelectionStart();
                }

                EditText et3 = this.et;
                if (et3 != null) {
                    et3.removeTextChangedListener(this);
                }
                EditText et4 = this.et;
                if (et4 != null) {
                    et4.setText(szCorrectInput);
                }
                Integer currentLength =  szCorrectInput.length();
                // If the old cursor equals the new length, or the text is empty, the else branch
                // puts the cursor at the end instead.
                if (!Intrinsics.areEqual(selectionStart, currentLength) && currentLength > 0) {
                    if(isAmex) {
                        // Positions 5 and 12 sit just after the separators that follow digits 4
                        // and 10, so the cursor steps over the separator on insertion or back on
                        // deletion; position 15 jumps to the end.
                        if ((selectionStart != null && selectionStart == 5 )
                                || (selectionStart != null && selectionStart == 12)) {
                            if (currentLength > previousLength) {
                                selectionStart++;
                            } else if (currentLength < previousLength) {
                                --selectionStart;
                            }
                        } else if (selectionStart != null && selectionStart.equals(15)) {
                            selectionStart = currentLength;
                        }
                    } else {
                        // Example with groupSize 5: typing a fifth digit after "4111" gives cursor
                        // 5 and new text of four digits, the separator, then one digit. The length
                        // 6 is greater than previousLength 4, so the cursor moves to 6, past the
                        // separator.
                        if ((selectionStart > 0) && (selectionStart % groupSize) == 0) {
                            //get separator left side
                            if (currentLength > previousLength) {
                                selectionStart++;
                            } else if (currentLength < previousLength) {
                                selectionStart--;
                            }
                        }
                    }

                    EditText et5 = this.et;
                    if (et5 != null) {
                        et5.setSelection(selectionStart);
                    }
                } else {
                    EditText et6 = this.et;
                    if(et6 != null) {
                        CharSequence et5 = et6.getText();
                        if (et5 != null) {
                            et6.setSelection(et5.length());
                        }
                    }
                }
                EditText et7 = this.et;
                if(et7 != null) {
                    et7.addTextChangedListener(this);
                }
                previousLength = currentLength;

                FieldChangeCallback listener = this.listener;
                if (listener != null) {
                    String s = szCorrectInput;
                    EditText et5 = this.et;

                    ((AddCardFragment) listener).onInputChanged(et5 != null ? et5.getId() : null, s);
                }
            }
        } else {
            // An empty field resets the baseline so that the next insertion counts as growth.
            previousLength = 0;

            FieldChangeCallback listener = this.listener;
            if(listener != null) {
                String s = szInput.toString();
                EditText et5 = this.et;

                ((AddCardFragment) listener).onInputChanged(et5 != null ? et5.getId() : null, s);
            }
        }
    }

    /**
     * Checks a month prefix. A single digit must be 0 or 1, and two digits must be at most 12, so
     * "00" also passes. Any other length returns false without parsing, so an empty string gives
     * false. Text that is not digits makes parseInt throw NumberFormatException.
     */
    public static boolean isValidMonth(String s) {
        if(s.length() == 1) {
            return Integer.parseInt(s) < 2;
        }
        return s.length() == 2 && Integer.parseInt(s) < 13;
    }

    /**
     * Puts '/' before the third character: "1225" gives "12/25", "123" gives "12/3", and strings
     * of two characters or fewer come back unchanged.
     */
    public static String formatExpiry(String s) {
        StringBuilder expiryStr = new StringBuilder();
        int n = s.length();
        for(int i = 0, j = 0; i < n;i++, j++) {
            char c = s.charAt(i);
            if(j == 2) {
                expiryStr.append("/");
            }
            expiryStr.append(c);
        }
        return expiryStr.toString();
    }
}
