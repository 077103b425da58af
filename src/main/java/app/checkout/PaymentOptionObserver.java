/*
 * Observes checkout LiveData and updates the UI held in target, whose type depends on kind. Kind 0
 * fills the activity's payment option view from a Sodexo card option, covering bank name, label,
 * formatted card number, balance, icon and click handlers. Kind 1 either shows a list of payment
 * modes in a PaymentOptionsFragment or, for a null list, hides the options and finishes the host
 * activity. Kind 2 focuses a bank list search field, and any other kind applies a maximum card
 * number length in an AddCardFragment.
 */
package app.checkout;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.checkout2.CheckoutViewModel;
import app.payment.ui.AddCardFragment;
import app.payment.ui.BankListFragment;
import app.payment.ui.PaymentOptionsFragment;
import payment.ui.PaymentModeAdapter;
import com.quavinor.callhi.story.anynum.ber.R;

public final class PaymentOptionObserver implements Observer {
    public final int kind;
    /**
     * Must be a CheckoutActivity for kind 0, a PaymentOptionsFragment for kind 1, a
     * BankListFragment for kind 2 and an AddCardFragment otherwise.
     */
    public final Object target;

    public PaymentOptionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        String cardNumber;

        switch (kind) {
            case 0:
                SodexoCardOption sodexoCardOption = (SodexoCardOption) o;

                // A null option leaves the view untouched.
                if (sodexoCardOption != null) {
                    CheckoutActivity activity = (CheckoutActivity) target;
                    View paymentOptionView = activity.paymentOptionView;

                    if (paymentOptionView != null) {
                        TextView tvBankName = paymentOptionView.findViewById(R.id.tvBankName);

                        if (tvBankName != null) {
                            CheckoutViewModel viewModel = activity.viewModel;

                            // Stays null when there is no view model or no selected option, and is
                            // still written to the view.
                            String bankName = null;

                            if (viewModel != null) {
                                PaymentOption paymentOption = viewModel.selectedOption;

                                if (paymentOption != null) bankName = paymentOption.getBankName();
                            }

                            tvBankName.setText(bankName);
                        }
                    }

                    if (paymentOptionView != null) {
                        TextView tvPaymentOption = paymentOptionView.findViewById(R.id.tvPaymentOption);
                        // The label is a fixed literal, not a string resource.
                        if (tvPaymentOption != null) tvPaymentOption.setText("FOOD CARD");
                    }

                    TextView tvCardNum;
                    if (paymentOptionView != null) {
                        tvCardNum = paymentOptionView.findViewById(R.id.tvPaymentOptionDetail);

                        if (tvCardNum != null) {
                            String num = sodexoCardOption.getCardNumber();

                            CardBinInfo cardBinInfo = sodexoCardOption.getCardBinInfo();

                            CardScheme cardScheme = null;

                            if (cardBinInfo != null) cardScheme = cardBinInfo.getCardScheme();

                            // Without BIN info or a scheme the number is shown as given, with no
                            // grouping.
                            if (cardScheme != null) {
                                switch (cardScheme) {
                                    case AMEX:
                                        // AMEX numbers are split 4-6-rest: "123456789012345"
                                        // becomes "1234 567890 12345".
                                        cardNumber = (num != null ? num.substring(0, 4) : null) +
                                                ' ' +
                                                (num != null ? num.substring(4, 10) : null) +
                                                ' ' +
                                                (num != null ? num.substring(10) : null);

                                        break;

                                    default:
                                        if (num != null) {
                                            // Any four characters not at the end of the string
                                            // gain a trailing space, so "1234567812345678" becomes
                                            // "1234 5678 1234 5678" with no space after the last
                                            // group.
                                            Matcher matcher = Pattern.compile("....(?!$)").matcher(num);

                                            cardNumber = matcher.replaceAll("$0 ");
                                        } else {
                                            cardNumber = null;
                                        }
                                }
                            } else {
                                cardNumber = num;
                            }

                            tvCardNum.setText(cardNumber);
                        }
                    }

                    if (paymentOptionView != null) {
                        TextView tvCurrencySign = paymentOptionView.findViewById(R.id.tvAmount);

                        // The balance goes, as returned by the option, into the view with id
                        // tvAmount.
                        if (tvCurrencySign != null) tvCurrencySign.setText(sodexoCardOption.getBalance());
                    }

                    // The result arrives in ImageFetchListener kind 0, which sets the bitmap on
                    // ivPaymentOptionIcon inside paymentOptionView.
                    ImageParam imageParams = new ImageParam(sodexoCardOption, true, R.drawable.payu_credit_debit_cards);

                    BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();

                    // Without an API layer no icon is requested and the view keeps its current
                    // image.
                    if (baseApiLayer != null)
                        baseApiLayer.getImageForPaymentOption(imageParams, new ImageFetchListener(0, paymentOptionView));

                    CheckoutActivity checkout = activity;
                    // These lookups store the found views on the activity, so they are null when
                    // paymentOptionView is null.
                    checkout.btnPay = paymentOptionView != null ? paymentOptionView.findViewById(R.id.btnPay) : null;

                    checkout.rlSavedCardBottomSheet = paymentOptionView != null ? paymentOptionView.findViewById(R.id.rlSavedCardBottomSheet) : null;
                    View payButton = checkout.btnPay;
                    if (payButton != null)
                        payButton.setOnClickListener(new SodexoPayClickListener(activity, sodexoCardOption));

                    CheckoutActivity checkout2 = activity;
                    View transparentView;
                    if (paymentOptionView != null) {
                        transparentView = paymentOptionView.findViewById(R.id.transparentView);
                    } else {
                        transparentView = null;
                    }

                    checkout2.transparentView = transparentView;
                    // The activity itself handles clicks on the transparent overlay.
                    if (transparentView != null) transparentView.setOnClickListener(activity);

                    // Clearing bottomSheetOption happens last, after the view is fully bound.
                    activity.bottomSheetOption = null;
                }

                break;
            case 1:
        ArrayList paymentModeUiStatusList = (ArrayList) o;

        // For a null list the other options block is hidden and the host activity is finished.
        if (paymentModeUiStatusList == null) {
            View allOptionsLayout = ((PaymentOptionsFragment) target).otherOptionsLayout;
            if (allOptionsLayout != null) allOptionsLayout.setVisibility(View.GONE);

            // finish is only called while the fragment is attached and its activity is neither
            // finishing nor destroyed; getActivity is checked first because requireActivity throws
            // when the fragment is detached.
            if (((PaymentOptionsFragment) target).getActivity() != null && !((PaymentOptionsFragment) target).requireActivity().isFinishing() && !((PaymentOptionsFragment) target).requireActivity().isDestroyed()) {
                Activity fragmentActivity = ((PaymentOptionsFragment) target).getActivity();
                if (fragmentActivity != null) fragmentActivity.finish();
            }
        } else {
                    View parentLayout = ((PaymentOptionsFragment) target).checkoutOptionsLayout;
                    if (parentLayout != null) parentLayout.setVisibility(View.VISIBLE);

                    RecyclerView rvCards = ((PaymentOptionsFragment) target).otherOptionsList;

                    if (rvCards != null) {
                        // A fresh adapter is built on every emission, sharing the fragment's view
                        // model with the new list.
                        PaymentModeAdapter paymentModeAdapter = new PaymentModeAdapter(((PaymentOptionsFragment) target).viewModel, paymentModeUiStatusList);

                        rvCards.setAdapter(paymentModeAdapter);
                    }
                }

                break;
            case 2:
        boolean isEditText = (Boolean) o;

        // Only true moves focus; false leaves it where it is.
        if (isEditText) {
            View searchView = ((BankListFragment) target).searchText;
            if (searchView != null) searchView.requestFocus();
                }

                break;
            default:
                Editable editable;
                Integer maxLength = (Integer) o;

                TextView cardNumberEditText = ((AddCardFragment) target).cardNumberEdit;
                if (cardNumberEditText != null)
                    cardNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                // A limit of zero or less skips trimming; with zero the filter also blocks all
                // further input.
                if (maxLength > 0) {
                    EditText editText = ((AddCardFragment) target).cardNumberEdit;

                    Integer length = null;

                    if (editText != null && (editable = editText.getText()) != null)
                        length = editable.length();

                    // Example: a limit of 15 with 16 characters present keeps the first 15
                    // characters and moves the cursor to 15. Equal length also passes, rewriting
                    // the same text and moving the cursor to the end.
                    if (length != null && length >= maxLength) {
                        EditText inputEditText = ((AddCardFragment) target).cardNumberEdit;

                        String cardActual = null;

                        if (inputEditText != null && (editable = inputEditText.getText()) != null)
                            cardActual = editable.toString();

                        int maxLengthInt = maxLength;

                        TextView cardNumberTextView = ((AddCardFragment) target).cardNumberEdit;

                        if (cardNumberTextView != null)
                            cardNumberTextView.setText(cardActual != null ? cardActual.substring(0, maxLengthInt) : null);

                        EditText editText1 = ((AddCardFragment) target).cardNumberEdit;
                        // Placing the cursor at maxLength puts it at the end of the trimmed text.
                        if (editText1 != null) editText1.setSelection(maxLength);
                    }
                }
        }
    }
}
