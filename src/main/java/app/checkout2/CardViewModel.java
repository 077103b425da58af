/*
 * Backs a card-entry payment form: it holds the typed field text and many LiveData values the form
 * observes, checks the card number (BIN allowlist, scheme-based length, Luhn checksum), expiry and
 * CVV, and builds the option that gets paid. onCardNumberChanged asks the API layer for BIN info
 * and offers once six digits exist. Those answers come back through onCardBinInfo and
 * onOfferDetailsReceived, which apply scheme, icon, lengths and charges through applyCardBinInfo
 * and re-run validateCardNumber. Each validator ends in updateSubmitState, which enables submit
 * only when every check passes and no BIN answer is outstanding. pay fills a card or Sodexo option
 * and hands it to the API layer.
 */
package app.checkout2;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.payment.model.PaymentOptionItem;
import app.ui.util.CardSchemeMapping;
import app.ui.util.PayuUiUtils;
import com.quavinor.callhi.story.anynum.ber.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import payment.PayUAnalyticsTracker;

import com.payu.base.listeners.OnCardBinInfoListener;
import com.payu.base.listeners.OnCheckOfferDetailsListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardOption;
import com.payu.base.models.CardScheme;
import com.payu.base.models.CardType;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.SdkUiInitializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own callback for BIN lookups and offer checks, so results land on the same fields
 * the validators read.
 */
public class CardViewModel extends AndroidViewModel implements OnCardBinInfoListener, OnCheckOfferDetailsListener {

    public final Application app;

    // Card fields
    public MutableLiveData<Integer> cardIconRes = new MutableLiveData<>();
    public MutableLiveData<Integer> cardNumberMaxLength = new MutableLiveData<>();
    public MutableLiveData<Integer> cvvMaxLength = new MutableLiveData<>();
    public MutableLiveData<CardScheme> cardScheme = new MutableLiveData<>();
    public MutableLiveData<CardType> cardType = new MutableLiveData<>();
    public MutableLiveData<Double> additionalCharge = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBankDown = new MutableLiveData<>();
    public MutableLiveData<Double> gst = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>(false);
    public MutableLiveData<String> cardNumberError = new MutableLiveData<>();
    public MutableLiveData<String> offerDetail = new MutableLiveData<>();
    public MutableLiveData<String> expiryError = new MutableLiveData<>();
    public MutableLiveData<String> cvvError = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCardNumberEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNumberFocused = new MutableLiveData<>();
    public MutableLiveData<Boolean> isExpiryFocused = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCvvFocused = new MutableLiveData<>();
    public MutableLiveData<Integer> cardColor = new MutableLiveData<>();
    public MutableLiveData<PaymentOptionItem> paymentOptions = new MutableLiveData<>();
    public MutableLiveData<PaymentOptionItem> offerOptions = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSaveCardVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDomesticVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNameVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCvvVisible = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> cardImage = new MutableLiveData<>();
    public final MutableLiveData<String> cardNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCardSchemeVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCardOfferVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCardInfoVisible = new MutableLiveData<>();
    public MutableLiveData<String> cardHint = new MutableLiveData<>();
    /**
     * Raw card number text as entered, which may contain spaces; every check and the submitted
     * number strip spaceStr from it first.
     */
    public String cardNumberPlain = "";
    /**
     * Expected as "MM/yy"; onExpiryChanged only parses it once it is exactly five characters long.
     */
    public String expiryFormatted = "";
    public String cvvFormatted = "";
    public final String spaceStr = " ";
    /**
     * Filled only by onExpiryChanged on a valid expiry: the month as typed and the year widened to
     * four digits.
     */
    public String expiryMonth = "", expiryYear = "";
    /**
     * Cleared by showCardNotSupported and set again when the BIN allowlist accepts the digits;
     * validateCardNumber will not mark a Luhn-valid number valid while it is false.
     */
    public boolean isValidationEnabled = true;
    // Miscellaneous
    public final MutableLiveData<Boolean> isCardTypeAvailable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSodexoVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isOfferApplied = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isOfferLoading = new MutableLiveData<>();
    public final MutableLiveData<String> cardNumberLabel = new MutableLiveData<>();
    public CardOption cardOption = new CardOption();
    public SodexoCardOption sodexoCardOption = new SodexoCardOption();
    /**
     * isSiSupported goes false when SI params exist and the BIN result lacks SI support.
     * isCardValid goes false when the BIN result carries a message. Both block validateCardNumber
     * from accepting the number.
     */
    public boolean isSiSupported = true, isCardValid = true;
    public MutableLiveData<String> cardCategory = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasSiParams = new MutableLiveData<>();
    public String paymentMode = "";
    /**
     * Holds the message from the last BIN result so focus changes and re-typing can show it again;
     * cleared once the digits drop below six.
     */
    public String messageText;
    public boolean isCvvValid, isExpiryValid, isSodexoCvvValid, nonDomesticAllowed, isCvvSchemeValid, isCardNumberValid;
    public boolean isCardFocused;
    public boolean isExpiryFieldFocused;
    public String bankCode;
    public boolean isOfferPending;
    public String offerDetailText;
    /**
     * Null means no BIN restriction; an empty list means no card is accepted; otherwise six-digit
     * prefixes the number must match.
     */
    public ArrayList<String> supportedBins;
    public boolean isCvvMandatory;
    /**
     * Six-digit prefix of the last BIN lookup, or the short Amex prefix set locally;
     * onCardNumberChanged compares against it so the same BIN is not looked up twice.
     */
    public String lastBin;
    /**
     * True while a BIN answer is awaited or the last one was rejected; updateSubmitState keeps
     * submit off while it is set, and only onCardBinInfo clears it.
     */
    public boolean needsRefresh = true;
    public boolean hasBinInfo;

    public CardViewModel(Application app) {
        super(app);
        this.app = app;
        isCardTypeAvailable.setValue(false);
        cardNumberLabel.setValue(app.getString(R.string.payu_card_number));
        // Evaluated once here, so SI params set on the API layer later are not reflected in this
        // value.
        hasSiParams.setValue(getSiParams() != null);
    }

    /**
     * Wording depends only on whether the mode is exactly "Sodexo"; any other mode, null or blank,
     * gets the EMI message.
     */
    public final void showCardNotSupported() {
        isValidationEnabled = false;
        if (paymentMode == null || StringsKt.isBlank(paymentMode) || !Intrinsics.areEqual(paymentMode, "Sodexo")) {
            cardNumberError.setValue(app.getString(R.string.payu_card_not_supported_for_emi_payments));
        } else {
            cardNumberError.setValue(app.getString(R.string.payu_card_not_supported_for_sodexo_payments));
        }
    }

    /**
     * Returns null when the API layer or its payment params are missing; callers treat null as "no
     * standing-instruction flow".
     */
    public static PayUSIParams getSiParams() {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            PayUPaymentParams payUPaymentParams = apiLayer.getPayUPaymentParams();
            if (payUPaymentParams != null) {
                return payUPaymentParams.getPayUSIParams();
            }
        }
        return null;
    }

    /**
     * Does nothing when no API layer is initialised; the toolbar passed with the payment is built
     * from the current additionalCharge value.
     */
    public final void submitPayment(CardOption cardOption) {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            PaymentModel paymentModel = new PaymentModel();
            paymentModel.setPaymentOption(cardOption);
            paymentModel.setPaymentFlowState(null);
            apiLayer.makePayment(paymentModel, PayuUiUtils.INSTANCE.createToolbar(app, additionalCharge.getValue(), null));
        }
    }

    /**
     * Gaining focus re-runs the number checks. Losing focus shows one outcome: the offer text, the
     * pending-offer flag, or an error. The error is the BIN message when one exists, otherwise the
     * generic card-number error.
     */
    public final void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            onCardNumberChanged();
            isCardFocused = true;
            if (cardNumberError.getValue() == null) {
                isNumberFocused.setValue(true);
            }
        } else {
            isCardFocused = false;
            if (isCardNumberValid) {
                if (offerDetailText == null || offerDetailText.length() == 0 || isOfferPending) {
                    if (isOfferPending) {
                        isBankDown.setValue(isOfferPending);
                    } else {
                        cardNumberError.setValue(null);
                    }
                } else {
                    offerDetail.setValue(offerDetailText);
                }
            } else {
                // With no BIN message but an error already set, showCardNumberError returns early,
                // so the existing error text is kept.
                if ((messageText == null || messageText.length() == 0) && cardNumberError.getValue() != null) {
                    showCardNumberError();
                } else {
                    cardNumberError.setValue(messageText);
                }
            }
        }
    }

    /**
     * SODEXO is accepted only in "Sodexo" mode and every other scheme only outside it; a null
     * scheme is never accepted.
     */
    public final boolean isSchemeAllowed(CardScheme cardScheme) {
        return cardScheme != null && ((cardScheme == CardScheme.SODEXO && Intrinsics.areEqual(paymentMode, "Sodexo")) ||
                (cardScheme != CardScheme.SODEXO && !Intrinsics.areEqual(paymentMode, "Sodexo")));
    }

    public final void fillCardOption(CardOption cardOption) {
        cardOption.setExpiryMonth(expiryMonth);
        cardOption.setExpiryYear(expiryYear);
        // Spaces are removed before the number is stored, so the option carries digits only.
        cardOption.setCardNumber(StringsKt.replace(cardNumberPlain, spaceStr, "", true));
        cardOption.setCvv(cvvFormatted);
        cardOption.setPaymentType(PaymentType.CARD);
        if (cardOption.getCardBinInfo() != null) {
            cardOption.getCardBinInfo().setAdditionalCharge(additionalCharge.getValue());
        }
    }

    /**
     * Marks the number invalid even when neither branch sets a message, e.g. a null scheme outside
     * "Sodexo" mode.
     */
    public final void showSchemeNotSupported(CardScheme cardScheme) {
        isCardNumberValid = false;
        if (cardScheme == CardScheme.SODEXO && !Intrinsics.areEqual(paymentMode, "Sodexo")) {
            cardNumberError.setValue(app.getString(R.string.payu_card_not_supported_error_for_ccdc));
        } else if (cardScheme != CardScheme.SODEXO && Intrinsics.areEqual(paymentMode, "Sodexo")) {
            cardNumberError.setValue(app.getString(R.string.payu_card_not_supported_for_sodexo_payments));
        }

    }

    /**
     * Chooses the Sodexo option or the plain card option from the current scheme, fills it from
     * the field values, then submits the same one it filled.
     */
    public void pay() {
        if (cardScheme.getValue() == CardScheme.SODEXO) {
            sodexoCardOption.setNewCard(true);
            sodexoCardOption.setExpiryMonth(expiryMonth);
            sodexoCardOption.setExpiryYear(expiryYear);
            sodexoCardOption.setCardNumber(StringsKt.replace(cardNumberPlain, spaceStr, "", true));
            sodexoCardOption.setCvv(cvvFormatted);
            sodexoCardOption.setPaymentType(PaymentType.SODEXO);
            if (sodexoCardOption.getCardBinInfo() != null) {
                sodexoCardOption.getCardBinInfo().setAdditionalCharge(additionalCharge.getValue());
            }
        } else {
            fillCardOption(cardOption);
        }
        PayUSIParams siParams = getSiParams();
        if (siParams != null) {
            // Both SI values come from cardOption's BIN info even on the Sodexo path;
            // onCardBinInfo stores the same result on both options, so they agree.
            siParams.setCcCategory(cardOption.getCardBinInfo() != null && cardOption.getCardBinInfo().getCardType() != null ? cardOption.getCardBinInfo().getCardType().name() : null);
            siParams.setCcCardType(cardOption.getCardBinInfo() != null ? cardOption.getCardBinInfo().getCardCategory() : null);
        }
        if (cardScheme.getValue() == CardScheme.SODEXO) {
            submitPayment(sodexoCardOption);
        } else {
            submitPayment(cardOption);
        }
    }

    /**
     * Returns early while offers are loading or when an error is already shown, so a more specific
     * message, such as a BIN message, is not overwritten.
     */
    public final void showCardNumberError() {
        if (isOfferLoading.getValue() != null && isOfferLoading.getValue() || cardNumberError.getValue() != null)
            return;
        if (cardType.getValue() != null) {
            // Credit or debit wording follows the BIN card type; with no type known the generic
            // message is used.
            if (cardType.getValue() == CardType.CC) cardNumberError.setValue(app.getString(R.string.payu_credit_card_number_error));
            else cardNumberError.setValue(app.getString(R.string.payu_debit_card_number_error));
        } else {
            cardNumberError.setValue(app.getString(R.string.payu_card_number_error));
        }
    }

    /**
     * First checks the digits against supportedBins, then either starts a BIN and offer lookup
     * (six or more digits) or resets BIN state (fewer). validateCardNumber always runs last.
     */
    public final void onCardNumberChanged() {
        String unmasked = StringsKt.replace(cardNumberPlain, spaceStr, "", true);
        if (unmasked.length() > 0) {
            if (supportedBins == null) {
                isValidationEnabled = true;
                if (isSiSupported) cardNumberError.setValue(null);
            } else if (supportedBins.isEmpty()) {
                showCardNotSupported();
            } else if (unmasked.length() <= 5) {
                boolean b = false;
                for (String supportedBin : supportedBins) {
                    if (StringsKt.startsWith(supportedBin, unmasked, false)) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    showCardNotSupported();
                } else {
                    isValidationEnabled = true;
                    if (isSiSupported) cardNumberError.setValue(null);
                }
            } else {
                // From six digits on, the first six must equal an allowed BIN exactly.
                boolean b = supportedBins.contains(StringsKt.take(unmasked, 6));
                if (!b) {
                    showCardNotSupported();
                } else {
                    isValidationEnabled = true;
                    if (isSiSupported) cardNumberError.setValue(null);
                }
            }
        } else cardNumberError.setValue(null);
        if (unmasked.length() > 5) {
            // Only a new six-digit prefix triggers a lookup. Typing more digits of the same BIN
            // just rechecks the scheme against the mode.
            if (!StringsKt.take(unmasked, 6).equals(lastBin)) {
                lastBin = StringsKt.take(unmasked, 6);
                // Set before the async lookup so submit stays disabled until onCardBinInfo answers
                // for this BIN.
                needsRefresh = true;
                String bin = StringsKt.take(unmasked, 6);
                BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                if (apiLayer != null) {
                    apiLayer.getCardBinInfo(bin, this);
                }
                // Offers are only checked here when isCardTypeAvailable is false. The option
                // temporarily holds just the six-digit BIN; fillCardOption writes the full number
                // back before payment.
                if (!isCardTypeAvailable.getValue()) {
                    String bin1 = StringsKt.take(unmasked, 6);
                    cardOption.setPaymentType(PaymentType.CARD);
                    cardOption.setCardNumber(bin1);
                    offerDetailText = null;
                    BaseApiLayer apiLayer1 = SdkUiInitializer.INSTANCE.getApiLayer();
                    if (apiLayer1 != null) {
                        apiLayer1.checkOfferDetails(cardOption, this);
                    }
                }
            } else if (!isSchemeAllowed(cardScheme.getValue())) {
                showSchemeNotSupported(cardScheme.getValue());
            }
            // Re-shows the BIN message after the local checks above cleared the error, except in
            // "EMI" mode, where BIN messages are not shown.
            if (messageText != null && messageText.length() != 0 && !isCardValid && !Intrinsics.areEqual(paymentMode, "EMI")) {
                cardNumberError.setValue(messageText);
            }
        } else {
            isCardNumberValid = false;
            isCardValid = true;
            if (!Intrinsics.areEqual(paymentMode, "Sodexo")) {
                hasBinInfo = false;
                needsRefresh = true;
            }
            messageText = null;
            // Matches a 3, then 4 or 7, then at least one more digit: "341" matches but "34" does
            // not. A local AMEX result sets the icon and lengths before any server answer.
            Matcher matcher = Pattern.compile("^3[47][\\d]+").matcher(unmasked);
            if (matcher.matches()) {
                // Storing the short prefix makes lastBin differ from the first six digits later,
                // so the real lookup still fires at six digits.
                lastBin = unmasked;
                CardBinInfo cardBinInfo = new CardBinInfo();
                cardBinInfo.setCardScheme(CardScheme.AMEX);
                applyCardBinInfo(cardBinInfo);
            } else {
                lastBin = null;
                offerDetailText = null;
                isOfferPending = false;
                cardNumberError.setValue(null);
                applyCardBinInfo(null);
            }
        }
        // Runs last because it reads the scheme, the flags and the error set above.
        validateCardNumber();
    }

    /**
     * Checks the scheme-dependent length first and the Luhn checksum second; the number is valid
     * only if both pass and no BIN, SI or allowlist block is active.
     */
    public final void validateCardNumber() {
        String unmasked = StringsKt.replace(cardNumberPlain, spaceStr, "", true);
        CardScheme scheme = cardScheme.getValue();
        boolean isLengthValid = false;
        int len = unmasked.length();
        if (scheme != null) {
            // Allowed card number length depends on the scheme
            switch (CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme$$[scheme.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    if (13 <= len && 19 >= len) isLengthValid = true;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    if (len == 16) isLengthValid = true;
                    break;
                case 10:
                    if (len == 15) isLengthValid = true;
                    break;
                case 11:
                    if (len == 14) isLengthValid = true;
                    break;
                default:
                    if (13 <= len && 19 >= len) isLengthValid = true;
                    break;
            }
        } else {
            // With no scheme yet, any length from 13 to 19 is accepted.
            if (13 <= len && 19 >= len) isLengthValid = true;
        }
        if (isLengthValid) {
            // Luhn checksum
            int sum = 0;
            boolean alternate = false;
            // From the rightmost digit, every second digit is doubled and 9 is subtracted when it
            // exceeds 9 (n % 10 + 1 gives the same result, e.g. 14 becomes 5). Sixteen digits
            // alternating 4 and 2 give eight 2s (16) plus eight doubled 4s (64), total 80, which
            // passes.
            for (int i = unmasked.length() - 1; i >= 0; i--) {
                // parseInt throws on a non-digit, so the number text is expected to hold only
                // digits and spaces.
                int n = Integer.parseInt(unmasked.substring(i, i + 1));
                if (alternate) {
                    n *= 2;
                    if (n > 9) n = (n % 10) + 1;
                }
                sum += n;
                alternate = !alternate;
            }
            if (sum % 10 == 0 && isCardValid && isValidationEnabled && isSiSupported) {
                if (!isSchemeAllowed(cardScheme.getValue())) showSchemeNotSupported(cardScheme.getValue());
                else {
                    if (isCardFocused) {
                        cardColor.setValue(R.color.payu_color_0065ff);
                        isNumberFocused.setValue(true);
                    } else cardNumberError.setValue(null);
                    isCardNumberValid = true;
                    cardNumberError.setValue(null);
                }
            } else isCardNumberValid = false;
        } else {
            isCardNumberValid = false;
        }
        // With no error showing, the offer text is displayed if present and no offer is pending;
        // otherwise isBankDown gets the pending flag.
        String error = cardNumberError.getValue();
        if (error == null || error.length() == 0) {
            if (offerDetailText == null || offerDetailText.length() == 0 || isOfferPending) isBankDown.setValue(isOfferPending);
            else offerDetail.setValue(offerDetailText);
        }
        updateSubmitState();
    }

    /**
     * Under five characters, the field is only marked invalid, with no error. At exactly five it
     * must match the pattern and not lie in the past. Longer text leaves isExpiryValid unchanged.
     */
    public final void onExpiryChanged() {
        if (!isCardNumberValid) showCardNumberError();
        boolean isValid = false;
        if (expiryFormatted.length() < 5) {
            if (isExpiryFieldFocused) isExpiryFocused.setValue(true);
            else expiryError.setValue(null);
            isExpiryValid = false;
        } else if (expiryFormatted.length() == 5) {
            // Accepts months 1–12 (with or without a leading zero) followed by "/" and two year
            // digits.
            Matcher matcher = Pattern.compile("^(0?[1-9]|1[0-2])[/][0-9]{2}$").matcher(expiryFormatted);
            if (matcher.matches()) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/yy", Locale.getDefault());
                try {
                    Date mDate = sdf.parse(expiryFormatted);
                    Date date = Calendar.getInstance().getTime();
                    String d = sdf.format(date);
                    // The parsed date is the first day of the entered month, so a card expiring
                    // this month compares as before now; the string equality check keeps the
                    // current month valid.
                    isValid = mDate.after(date) || d.equals(expiryFormatted);
                } catch (ParseException ignored) {
                }
            }
            if (!isValid) {
                isExpiryValid = false;
                expiryError.setValue(app.getString(R.string.payu_invalid_expiry));
            } else {
                List<String> monthYear = StringsKt.split(expiryFormatted, new String[]{"/"}, false, 0);
                expiryMonth = monthYear.get(0);
                String year = monthYear.get(1);
                try {
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yy", Locale.getDefault());
                    SimpleDateFormat yyyyFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
                    // SimpleDateFormat widens a two-digit year into the window from 80 years
                    // before to 20 years after now; an unparsable year becomes "00".
                    year = yyyyFormat.format(yearFormat.parse(year));
                } catch (ParseException e) {
                    year = "00";
                }
                expiryYear = year;
                if (isExpiryFieldFocused) isExpiryFocused.setValue(true);
                else expiryError.setValue(null);
                isExpiryValid = true;
            }
        }
        updateSubmitState();
    }

    /**
     * Also flags a bad expiry or card number, so reaching the CVV field surfaces earlier errors.
     */
    public final void validateCvv() {
        if (!isExpiryValid) expiryError.setValue(app.getString(R.string.payu_invalid_expiry));
        if (!isCardNumberValid) showCardNumberError();
        boolean isLengthValid = false;
        if (cvvFormatted.length() > 0) {
            CardScheme scheme = cardScheme.getValue();
            int len = cvvFormatted.length();
            // Allowed CVV length depends on the scheme; otherwise 0, 3 or 4 digits pass
            if (scheme != null && CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme$$$$[scheme.ordinal()] == 1) {
                if (len == 4) isLengthValid = true;
            } else if (scheme != null && CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme$$$$[scheme.ordinal()] != 2) {
                if (len == 3) isLengthValid = true;
            } else {
                for (int i : new int[]{0, 3, 4}) {
                    if (len == i) {
                        isLengthValid = true;
                        break;
                    }
                }
            }
        } else isLengthValid = cvvFormatted.length() == 0 && cardScheme.getValue() == CardScheme.SMAE;
        isCvvValid = isLengthValid;
        // Sets either the focus flag or clears the error; this method never shows a CVV error,
        // only applyCardBinInfo does.
        if (isCvvMandatory) isCvvFocused.setValue(true);
        else cvvError.setValue(null);
        updateSubmitState();
    }

    @Override
    public final void onCardBinInfo(CardBinInfo cardBinInfo) {
        String unmasked = StringsKt.replace(cardNumberPlain, spaceStr.toString(), "", true);
        cardOption.setCardBinInfo(cardBinInfo);
        sodexoCardOption.setCardBinInfo(cardBinInfo);
        if (getSiParams() != null) {
            // Only applies in the SI flow: a missing result or one without SI support blocks the
            // card with an error.
            if (cardBinInfo == null || !cardBinInfo.isSiSupported()) {
                isSiSupported = false;
                cardNumberError.setValue(app.getString(R.string.payu_card_not_supported_error));
            } else {
                isSiSupported = true;
            }
        }
        // A result that arrives after the number was cut below six digits is treated like no
        // result.
        if (cardBinInfo != null && unmasked.length() >= 6) {
            hasBinInfo = true;
            lastBin = StringsKt.take(unmasked, 6);
            cardBinInfo.setBinNumber(lastBin);
            // Non-domestic cards also trigger a lookup call whose result goes to a
            // LookupCallbackAdapter bound to this model.
            if (!cardBinInfo.isDomestic()) {
                BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                if (apiLayer != null) {
                    apiLayer.callLookupApi(cardOption, new LookupCallbackAdapter(CardViewModel.this));
                }
            }
            // applyCardBinInfo sets needsRefresh outside "Sodexo" mode, so the branches below must
            // run after it for the clear in the accept branch to take effect.
            applyCardBinInfo(cardBinInfo);
            if (!isSchemeAllowed(cardScheme.getValue())) showSchemeNotSupported(cardScheme.getValue());
            else if (cardBinInfo.getMessage() != null && !Intrinsics.areEqual(paymentMode, "EMI")) {
                isCardNumberValid = false;
                messageText = cardBinInfo.getMessage();
                cardNumberError.setValue(cardBinInfo.getMessage());
                isCardValid = false;
                needsRefresh = true;
            } else {
                isCardValid = true;
                messageText = null;
                needsRefresh = false;
            }
        } else {
            lastBin = null;
            if (!Intrinsics.areEqual(paymentMode, "Sodexo")) {
                hasBinInfo = false;
                needsRefresh = true;
            }
            applyCardBinInfo(null);
        }
        validateCardNumber();
    }

    @Override
    public final void onOfferDetailsReceived(PaymentMode mode) {
        if (mode.isOfferAvailable()) {
            ArrayList<PaymentOption> optionDetail = mode.getOptionDetail();
            if (optionDetail != null && !optionDetail.isEmpty()) {
                PaymentOption firstOption = optionDetail.get(0);
                PaymentOption offerOption = firstOption instanceof CardOption ? firstOption : null;
                if (offerOption != null) {
                    cardOption.setOfferDetail(offerOption.getOfferDetail());
                    cardOption.setOfferKey(offerOption.getOfferKey());
                    String error = cardNumberError.getValue();
                    // The offer text is shown only when no card error is visible and no offer is
                    // pending; otherwise it is stored on the option but not displayed.
                    if ((error == null || error.length() == 0) && !isOfferPending) {
                        offerDetail.setValue(offerOption.getOfferDetail());
                        offerDetailText = offerOption.getOfferDetail();
                    }
                }
            }
        }
    }

    /**
     * Pushes one BIN result, or null to reset, into every scheme-dependent value: icon, length
     * limits, domestic flag, charges, bank-down, type and category. It also rechecks any CVV
     * already typed against the new CVV length.
     */
    public final void applyCardBinInfo(CardBinInfo cardBinInfo) {
        cardOption.setCardBinInfo(cardBinInfo);
        cardScheme.setValue(cardBinInfo != null ? cardBinInfo.getCardScheme() : null);
        CardScheme binScheme = cardBinInfo != null ? cardBinInfo.getCardScheme() : null;
        int iconRes;
        if (binScheme != null) {
            // Scheme ordinals go through a CardSchemeMapping table; a null or unmapped scheme gets
            // the placeholder icon.
            switch (CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme[binScheme.ordinal()]) {
                case 1:
                    iconRes = R.drawable.payu_master_card;
                    break;
                case 2:
                    iconRes = R.drawable.payu_visa;
                    break;
                case 3:
                    iconRes = R.drawable.payu_amex;
                    break;
                case 4:
                case 5:
                    iconRes = R.drawable.payu_maestro;
                    break;
                case 6:
                case 7:
                    iconRes = R.drawable.payu_rupay;
                    break;
                case 8:
                    iconRes = R.drawable.payu_jcb;
                    break;
                case 9:
                    iconRes = R.drawable.payu_dinersclub;
                    break;
                case 10:
                    iconRes = R.drawable.payu_sodexo;
                    break;
                default:
                    iconRes = R.drawable.payu_cards_placeholder;
                    break;
            }
        } else {
            iconRes = R.drawable.payu_cards_placeholder;
        }
        cardIconRes.setValue(iconRes);
        // Maximum length of the card number including separators
        int maxLength;
        if (binScheme != null) {
            // Limits are 17, 19 or the default 23; the null case uses the default.
            switch (CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme$[binScheme.ordinal()]) {
                case 4:
                case 5:
                    maxLength = 17;
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    maxLength = 19;
                    break;
                default:
                    maxLength = 23;
                    break;
            }
        } else {
            maxLength = 23;
        }
        cardNumberMaxLength.setValue(maxLength);
        int cvvLength;
        if (binScheme != null && CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme$$$[binScheme.ordinal()] == 1) {
            cvvLength = 4;
        } else {
            cvvLength = 3;
        }
        cvvMaxLength.setValue(cvvLength);
        // The non-domestic flag is only updated in "Cards" mode; in other modes it keeps its
        // previous value.
        if (Intrinsics.areEqual(paymentMode, "Cards")) {
            isDomesticVisible.setValue(cardBinInfo != null && !cardBinInfo.isDomestic());
        }
        // Charges and GST come from the BIN result only while isCardTypeAvailable is false.
        if (!isCardTypeAvailable.getValue()) {
            additionalCharge.setValue(cardBinInfo != null ? cardBinInfo.getAdditionalCharge() : null);
            gst.setValue(cardBinInfo != null ? cardBinInfo.getGst() : null);
        }
        isBankDown.setValue(cardBinInfo != null ? cardBinInfo.isBankDown() : null);
        cardType.setValue(cardBinInfo != null ? cardBinInfo.getCardType() : null);
        cardCategory.setValue(cardBinInfo != null ? cardBinInfo.getCardCategory() : null);
        // Only rechecks a CVV already typed; unlike validateCvv, this path does show the CVV error
        // text.
        if (cvvFormatted.length() > 0) {
            boolean isLengthValid = false;
            CardScheme scheme = cardScheme.getValue();
            int len = cvvFormatted.length();
            // Allowed CVV length depends on the scheme; otherwise 0, 3 or 4 digits pass
            if (scheme != null && CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme$$$$[scheme.ordinal()] == 1) {
                if (len == 4) isLengthValid = true;
            } else if (scheme != null && CardSchemeMapping.$SwitchMap$com$payu$base$models$CardScheme$$$$[scheme.ordinal()] != 2) {
                if (len == 3) isLengthValid = true;
            } else {
                for (int i : new int[]{0, 3, 4}) {
                    if (len == i) {
                        isLengthValid = true;
                        break;
                    }
                }
            }
            isCvvValid = isLengthValid;
            if (isCvvValid) {
                cvvError.setValue(null);
            } else {
                cvvError.setValue(app.getString(R.string.payu_cvv_error));
            }
            updateSubmitState();
        }
        // Outside "Sodexo" mode, every applied result marks a refresh as needed; onCardBinInfo
        // clears it afterwards for an accepted card.
        if (!Intrinsics.areEqual(paymentMode, "Sodexo")) {
            needsRefresh = true;
        }
    }

    /**
     * Null LiveData values count as false. An applied offer stands in for both CVV and expiry
     * validity. isCardTypeAvailable is unboxed directly and relies on the false set in the
     * constructor; a null there would throw. Submit needs BIN info and no pending refresh or
     * offer.
     */
    public final void updateSubmitState() {
        isSubmitEnabled.setValue(
                (isOfferApplied.getValue() != null && isOfferApplied.getValue() || isCvvValid) &&
                        ((isOfferLoading.getValue() == null || !isOfferLoading.getValue()) && isCardNumberValid) &&
                        (isOfferApplied.getValue() != null && isOfferApplied.getValue() || isExpiryValid) &&
                        (isSodexoVisible.getValue() == null || !isSodexoVisible.getValue() || isSodexoCvvValid) &&
                        (!isCardTypeAvailable.getValue() || isCvvSchemeValid) &&
                        (isDomesticVisible.getValue() == null || !isDomesticVisible.getValue() || nonDomesticAllowed) &&
                        !isOfferPending && hasBinInfo && !needsRefresh
        );
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        PayUAnalyticsTracker.trackError(
               app ,
                errorResponse.getErrorMessage()
        );
    }

    @Override
    public final void showProgressDialog(boolean show) {

    }
}
