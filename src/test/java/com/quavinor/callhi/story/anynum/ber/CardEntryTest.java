/*
 * Robolectric tests of the card input rules used by the payment screens. The grouping test puts a
 * CardNumberWatcher on a plain EditText and checks the text the watcher rewrites after setText.
 * The other tests call the static expiry helpers and CardViewModel's validation methods directly,
 * then read the flags and LiveData values those methods leave behind.
 */
package com.quavinor.callhi.story.anynum.ber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.payu.base.models.CardScheme;

import app.checkout2.CardViewModel;
import card.input.CardNumberWatcher;

/** The card-entry rules of the payment screens: number grouping, expiry format, Luhn check, expiry check. */
@RunWith(RobolectricTestRunner.class)
public class CardEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void typedCardNumberIsGroupedAndAmexGetsItsOwnGroups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText number = new EditText(activity);
        number.setId(R.id.et_add_card);
        number.addTextChangedListener(new CardNumberWatcher(number, 5, ' ', null));

        number.setText("4111111111111111");
        // Sixteen digits come out as four groups of four.
        assertEquals("4111 1111 1111 1111", number.getText().toString());

        number.setText("378282246310005");
        // These 15 digits are grouped 4-6-5 instead. No scheme is given to the watcher, so it must
        // pick the grouping from the digits themselves.
        assertEquals("3782 822463 10005", number.getText().toString());
    }

    @Test
    public void expiryIsWrittenAsMonthSlashYear() {
        assertEquals("12/25", CardNumberWatcher.formatExpiry("1225"));
        // A single digit passes as a month, so a month still being typed is accepted, while
        // anything above 12 is rejected.
        assertTrue(CardNumberWatcher.isValidMonth("1"));
        assertFalse(CardNumberWatcher.isValidMonth("13"));
    }

    @Test
    public void numberPassesOnlyWithTheLuhnChecksum() {
        CardViewModel model = new CardViewModel(app);
        // The scheme normally comes from the BIN lookup; a number without one is never valid.
        model.cardScheme.setValue(CardScheme.VISA);
        // The plain number still holds its spaces, so validateCardNumber has to drop them before
        // summing. Luhn for 4111111111111111: doubling every second digit from the right gives 8
        // plus seven 2s, which is 22; the eight undoubled 1s add 8, and 30 is a multiple of 10.
        model.cardNumberPlain = "4111 1111 1111 1111";
        model.validateCardNumber();
        assertTrue(model.isCardNumberValid);

        // With the last digit changed to 2 the sum becomes 31, so the number fails and the submit
        // flag stays false.
        model.cardNumberPlain = "4111 1111 1111 1112";
        model.validateCardNumber();
        assertFalse(model.isCardNumberValid);
        assertFalse(model.isSubmitEnabled.getValue());

        // Amex numbers have 15 digits.
        model.cardScheme.setValue(CardScheme.AMEX);
        model.cardNumberPlain = "3782 822463 10005";
        model.validateCardNumber();
        assertTrue(model.isCardNumberValid);
    }

    @Test
    public void monthThirteenIsAnInvalidExpiry() {
        CardViewModel model = new CardViewModel(app);
        // Month 13 must fail even with a valid year, and the error LiveData must carry the same
        // resource string the screen shows.
        model.expiryFormatted = "13/25";
        model.onExpiryChanged();
        assertFalse(model.isExpiryValid);
        assertEquals(app.getString(R.string.payu_invalid_expiry), model.expiryError.getValue());
    }
}
