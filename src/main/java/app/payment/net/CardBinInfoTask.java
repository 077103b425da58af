/*
 * Looks up card BIN details off the main thread and hands a CardBinInfo to the caller.
 * doInBackground posts the form body to an endpoint chosen by ErrorDetails.code. On status 1 it
 * copies fields from data.bins_data into a PaymentOptions; on status 0 it records error 5050.
 * onPostExecute turns that PaymentOptions into a CardBinInfo, adding scheme, charge, GST, SI,
 * bank-down and rule results, and passes it, or null, to the listener.
 */
package app.payment.net;

import android.content.Context;
import android.os.AsyncTask;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardType;
import com.payu.base.models.PaymentType;

import app.emi.PaymentHelper;
import app.net.HttpHelper;
import app.payment.model.BankConfig;
import app.payment.model.ErrorDetails;
import app.payment.model.GstConfig;
import app.payment.model.PaymentOptions;
import app.payment.model.PaymentResponse;

import config.BuildFlags;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavinor.callhi.story.anynum.ber.R;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public final class CardBinInfoTask extends AsyncTask<ErrorDetails, Void, PaymentResponse> {
    /**
     * Written with its full name because this class has the same simple name; its extended flag,
     * context and listener are read in onPostExecute.
     */
    public app.eligibility.CardBinInfoTask listener;

    public CardBinInfoTask(app.eligibility.CardBinInfoTask cardBinInfoTask) {
        this.listener = cardBinInfoTask;
    }

    @Override
    public final PaymentResponse doInBackground(ErrorDetails... params) {
        PaymentResponse response = new PaymentResponse();
        BankConfig bankConfig = new BankConfig();

        try {
            // Only params[0] is used; codes 0 to 3 select one of four hosts, and any other code
            // uses the same URL as code 0.
            ErrorDetails details = params[0];
            URLConnection connection = HttpHelper.openPostForm((details.code == 0 ? new URL("https://info.payu.in/merchant/postservice.php?form=2") :
                    (details.code == 1 ? new URL("https://mobiletest.payu.in/merchant/postservice?form=2") :
                            (details.code == 2 ? new URL("https://test.payu.in/merchant/postservice?form=2") :
                                    (details.code == 3 ? new URL("https://mobiledev.payu.in/merchant/postservice?form=2") :
                                            new URL("https://info.payu.in/merchant/postservice.php?form=2"))))).toString(), (details.message));
            if (connection != null) {
                InputStream inputStream = connection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                int n;
                byte[] arrayOfByte = new byte[1024];
                while ((n = inputStream.read(arrayOfByte)) != -1) {
                    buffer.append(new String(arrayOfByte, 0, n));
                }

                JSONObject jsonObject = new JSONObject(buffer.toString());

                // A reply with no status key fails has() and reads as 0 through optInt, so it
                // matches neither branch and bankConfig keeps its initial values.
                if (jsonObject.has("status") && jsonObject.optInt("status") == 0) {
                    bankConfig.setCode(5050);
                    bankConfig.setStatus("ERROR");
                    bankConfig.setResult(jsonObject.optString("data") != null ? jsonObject.optString("data") : "Something went wrong");

                } else if (jsonObject.optInt("status") == 1) {
                    // SUCCESS is set before the bins_data reads, so if a getString key is missing,
                    // the caught JSONException leaves SUCCESS with no cardConfig and the listener
                    // gets null.
                    bankConfig.setCode(0);
                    bankConfig.setStatus("SUCCESS");
                    PaymentOptions cardConfig = new PaymentOptions();
                    JSONObject binInfoJSON = jsonObject.getJSONObject("data").getJSONObject("bins_data");
                    cardConfig.value = binInfoJSON.getString("issuing_bank");
                    cardConfig.label = binInfoJSON.getString("bin");
                    // Any category except debitcard, compared ignoring case, becomes CC:
                    // "DebitCard" gives DC, "creditcard" gives CC.
                    cardConfig.code = binInfoJSON.getString("category").equalsIgnoreCase("debitcard") ? "DC" : "CC";
                    cardConfig.description = binInfoJSON.getString("card_type");
                    cardConfig.flagTwo = binInfoJSON.optInt("is_zero_redirect_supported") == 1;
                    cardConfig.flagThree = binInfoJSON.optInt("is_otp_on_the_fly") == 1;
                    cardConfig.tokenized = binInfoJSON.optString("is_atmpin_card").contentEquals("1");
                    cardConfig.flagFour = binInfoJSON.optInt("is_si_supported") == 1;
                    cardConfig.reference = binInfoJSON.optString("pgId");
                    // is_domestic uses getString, so unlike the opt reads above, a missing key
                    // throws JSONException.
                    cardConfig.flagOne = binInfoJSON.getString("is_domestic").contentEquals("1");
                    response.cardConfig = cardConfig;
                }
            }

        } catch (MalformedURLException malformedURLException) {
            // MalformedURLException and ProtocolException extend IOException, so their catches
            // must stay above the IOException one.
            malformedURLException.printStackTrace();
        } catch (ProtocolException protocolException) {
            protocolException.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        // Attached on every path, including caught failures.
        response.bankConfig = bankConfig;
        return response;
    }

    @Override
    public final void onPostExecute(PaymentResponse paymentResponse) {
        super.onPostExecute(paymentResponse);
        app.eligibility.CardBinInfoTask binInfoCall = this.listener;
        String message = null;
        // Without a cardConfig, after an error, a non-1 status or a parse failure, the listener
        // receives null.
        if (paymentResponse != null && paymentResponse.cardConfig != null) {
            CardBinInfo info = new CardBinInfo();
            PaymentOptions cardConfig = paymentResponse.cardConfig;
            info.setDomestic(cardConfig != null ? cardConfig.flagOne : null);
            String cardScheme = paymentResponse.cardConfig.description;
            info.setCardScheme(PaymentHelper.INSTANCE.getCardScheme(cardScheme));
            PaymentOptions categoryConfig = paymentResponse.cardConfig;
            info.setCardType(StringsKt.equals(categoryConfig != null ? categoryConfig.code : null, "CC", true) ? CardType.CC : CardType.DC);
            PaymentOptions bankInfo = paymentResponse.cardConfig;
            info.setIssuingBank(bankInfo != null ? bankInfo.value : null);
            // The charge is computed only after type, scheme and issuing bank are set on info,
            // which it receives together with the saved BuildFlags.apiResponse.
            info.setAdditionalCharge(PaymentHelper.INSTANCE.getCardDiscount(info, BuildFlags.apiResponse));
            PaymentResponse savedResponse = BuildFlags.apiResponse;
            double gst;
            // Without a card type, a saved response or a GST value, GST is 0.0.
            if (info.getCardType() != null && savedResponse != null) {
                // Example: a credit card with creditCardGst "18" gives 18.0; a debit card reads
                // debitCardGst instead; a null string gives 0.0, and a non-numeric one throws
                // NumberFormatException.
                if (info.getCardType() == CardType.CC) {
                    GstConfig gstConfig = savedResponse.gstConfig;
                    String gstValue = gstConfig != null ? gstConfig.creditCardGst : null;
                    gst = gstValue != null ? Double.parseDouble(gstValue) : 0.0;
                } else {
                    GstConfig gstConfig = savedResponse.gstConfig;
                    String gstValue = gstConfig != null ? gstConfig.debitCardGst : null;
                    gst = gstValue != null ? Double.parseDouble(gstValue) : 0.0;
                }
            } else {
                gst = 0.0;
            }
            info.setGst(gst);
            PaymentOptions siConfig = paymentResponse.cardConfig;
            info.setSiSupported(siConfig != null ? siConfig.flagFour : null);
            // in SI mode the bank status only matters for cards that support SI
            if (binInfoCall.getExtended()) {
                if (info.isSiSupported()) {
                    info.setBankDown(PaymentHelper.INSTANCE.isInKeyList(info.getIssuingBank()));
                }
            } else {
                info.setBankDown(PaymentHelper.INSTANCE.isInKeyList(info.getIssuingBank()));
            }
            info.setCardCategory(paymentResponse.cardConfig.description);
            // The rule check sees payment type CARD with this card's type and scheme names; a
            // failed match attaches the not-allowed text, or null when there is no context, and
            // the info is still sent.
            HashMap<String, String> map = new HashMap<>();
            map.put("payment_type", PaymentType.CARD.name());
            map.put("card_type", info.getCardType().name());
            map.put("card_scheme", info.getCardScheme().name());
            if (info.getCardType() != null && !PaymentHelper.INSTANCE.matchesPaymentRules(map)) {
                Context context = binInfoCall.getContext();
                info.setMessage(context != null ? context.getString(R.string.payu_payment_mode_is_not_allowed) : message);
            }
            // Runs on the main thread, as does the null call in the other branch.
            binInfoCall.getListener().onCardBinInfo(info);
        } else {
            binInfoCall.getListener().onCardBinInfo(null);
        }
    }
}
