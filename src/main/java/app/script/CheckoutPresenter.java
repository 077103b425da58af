/*
 * Acts as a single adapter for several callback interfaces. It holds one target object and an
 * integer type. Only onChanged reads type: 6 fills the checkout order summary on a
 * CheckoutActivity, 7 shows a payment option tooltip on an AddCardFragment, and any other value
 * writes a wallet name onto a WalletFragment. The other methods ignore type, and each casts target
 * to the one class it needs: an EngineReference, an AdUnitLoader, a String or an EventPayload. So
 * each instance must be called only through the interface that matches its target, or the cast
 * throws ClassCastException.
 */
package app.script;

import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import payment.ui.OrderDetailsAdapter;
import app.config.AdRequestParams;
import app.config.AdsConfig;
import app.format.AdFormatType;
import app.payment.ui.AddCardFragment;
import app.payment.ui.WalletFragment;
import app.checkout.CheckoutCloseClickListener;
import app.log.AdLogger;
import app.payment.model.PaymentOptionItem;
import app.request.OptionsBuilder;
import app.request.RequestOptions;
import com.quavinor.callhi.story.anynum.ber.R;
import app.ui.util.PayuUiUtils;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.activities.CheckoutActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPresenter implements ReferenceCallback, ListenerAction, RemoteAction, AsyncCallable, Observer {
    /**
     * Shared by every callback method; its runtime class decides which of them can be called
     * without a ClassCastException.
     */
    public final Object target;
    public final int type; // selects which behaviour updateView performs

    /**
     * Use this constructor when the instance will serve as an Observer, where type picks the
     * onChanged branch.
     */
    public CheckoutPresenter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Sets type to 0, which onChanged treats as the wallet-name branch, so an instance built here
     * suits rejectReference but would fail in onChanged when it casts the EngineReference to
     * WalletFragment.
     */
    public CheckoutPresenter(EngineReference handler) {
        this.type = 0;
        this.target = handler;
    }

    @Override
    public void rejectReference() {
        AdLogger.log("Rejecting reference for JS Engine.");
        ((EngineReference) target).markRejected();
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 6: {
                // value must be a non-null Boolean, since it is unboxed here; a false flag leaves
                // the screen untouched.
                boolean flag = (boolean) value;
                if (flag) {
                    CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                    TextView subtotalView;
                    TextView convenienceFeeView;
                    TextView gstView;
                    View gstLayout;
                    View txnIdView;
                    // B is the root view that holds the summary; each lookup below checks it for
                    // null, so a missing root or child view just skips that part.
                    if (checkoutActivity.B != null) {
                        txnIdView = checkoutActivity.B.findViewById(R.id.tvTxn);
                    } else {
                        txnIdView = null;
                    }
                    if (txnIdView != null) {
                        String string = checkoutActivity.getString(R.string.payu_txn_id_s);
                        Object[] formatArgs = new Object[1];
                        String transactionId;
                        // With no API layer or payment params, the id stays null and is still
                        // passed as the format argument.
                        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                        if (apiLayer != null && apiLayer.getPayUPaymentParams() != null) {
                            transactionId = apiLayer.getPayUPaymentParams().getTransactionId();
                        } else {
                            transactionId = null;
                        }
                        formatArgs[0] = transactionId;
                        ((TextView) txnIdView).setText(String.format(string, Arrays.copyOf(formatArgs, 1)));
                    }
                    if (checkoutActivity.B != null) {
                        subtotalView = (TextView) checkoutActivity.B.findViewById(R.id.tvSubtotalAmountValue);
                    } else {
                        subtotalView = null;
                    }
                    if (checkoutActivity.B != null) {
                        convenienceFeeView = (TextView) checkoutActivity.B.findViewById(R.id.tvConvenienceFeeValue);
                    } else {
                        convenienceFeeView = null;
                    }
                    if (checkoutActivity.B != null) {
                        gstView = (TextView) checkoutActivity.B.findViewById(R.id.tvGSTValue);
                    } else {
                        gstView = null;
                    }
                    if (checkoutActivity.B != null) {
                        gstLayout = (LinearLayout) checkoutActivity.B.findViewById(R.id.tvGstView);
                    } else {
                        gstLayout = null;
                    }
                    View convenienceFeeLayout;
                    if (checkoutActivity.B != null) {
                        convenienceFeeLayout = (LinearLayout) checkoutActivity.B.findViewById(R.id.tvConvenienceFeeView);
                    } else {
                        convenienceFeeLayout = null;
                    }
                    if (subtotalView != null) {
                        // Shows the payment params' amount inside the rupee-symbol template; if
                        // the layer or params are missing, null is passed instead.
                        subtotalView.setText(checkoutActivity.getString(R.string.amount_with_rupee_symbol, SdkUiInitializer.INSTANCE.getApiLayer() != null && SdkUiInitializer.INSTANCE.getApiLayer().getPayUPaymentParams() != null ? SdkUiInitializer.INSTANCE.getApiLayer().getPayUPaymentParams().getAmount() : null));
                    }
                    String baseAmount;
                    if (checkoutActivity.o != null) {
                        baseAmount = checkoutActivity.o.convenienceFee;
                    } else {
                        baseAmount = null;
                    }
                    // The fee row is filled only when the fee string is non-null and not exactly
                    // "0.0". For example, "12.5" becomes "12.50", while null or "0.0" hides the
                    // row with GONE (8). A string such as "0" is not equal to "0.0", so it is
                    // shown as "0.00". The fee must parse as a double.
                    if (!Intrinsics.areEqual(baseAmount, "0.0") ? baseAmount != null : false) {
                        if (convenienceFeeView != null) {
                            convenienceFeeView.setText(checkoutActivity.getString(R.string.amount_with_rupee_symbol, String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(baseAmount))}, 1))));
                        }
                    } else if (convenienceFeeLayout != null) {
                        convenienceFeeLayout.setVisibility(8);
                    }
                    String chargeAmount;
                    if (checkoutActivity.o != null) {
                        chargeAmount = checkoutActivity.o.gstAmount;
                    } else {
                        chargeAmount = null;
                    }
                    // Same rule as the fee: for example, gstAmount "36" with gstPercentage "18"
                    // gives "36.00(18%)" inside the rupee template, while null or "0.0" hides the
                    // GST row.
                    if (!Intrinsics.areEqual(chargeAmount, "0.0") ? chargeAmount != null : false) {
                        if (gstView != null) {
                            int amountWithRupeeSymbol = R.string.amount_with_rupee_symbol;
                            Object[] formatArgs = new Object[1];
                            StringBuilder sb = new StringBuilder();
                            // Reaching this line means o and gstAmount are non-null, so the null
                            // fallback in this expression is never taken.
                            sb.append(String.format("%.2f", Arrays.copyOf((Object[]) new Double[]{checkoutActivity.o != null && checkoutActivity.o.gstAmount != null ? Double.parseDouble(checkoutActivity.o.gstAmount) : null}, 1)));
                            sb.append('(');
                            sb.append((Object) (checkoutActivity.o != null ? checkoutActivity.o.gstPercentage : null));
                            sb.append("%)");
                            formatArgs[0] = sb.toString();
                            gstView.setText(checkoutActivity.getString(amountWithRupeeSymbol, formatArgs));
                        }
                    } else if (gstLayout != null) {
                        gstLayout.setVisibility(8);
                    }
                    PayUSIParams payUSIParams;
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    if (apiLayer != null && apiLayer.getPayUPaymentParams() != null) {
                        payUSIParams = apiLayer.getPayUPaymentParams().getPayUSIParams();
                    } else {
                        payUSIParams = null;
                    }
                    // The standing-instruction block is made visible only when SI params exist;
                    // otherwise its visibility is left as the layout sets it.
                    if (payUSIParams != null) {
                        View so = null;
                        if (checkoutActivity.B != null) {
                            so = (LinearLayout) checkoutActivity.B.findViewById(R.id.llSiOrderDetails);
                        }
                        if (so != null) {
                            so.setVisibility(0);
                        }
                        TextView siAmountView;
                        if (checkoutActivity.B != null) {
                            siAmountView = (TextView) checkoutActivity.B.findViewById(R.id.tv_amount_value);
                        } else {
                            siAmountView = null;
                        }
                        TextView startDateView;
                        if (checkoutActivity.B != null) {
                            startDateView = (TextView) checkoutActivity.B.findViewById(R.id.tv_start_date_value);
                        } else {
                            startDateView = null;
                        }
                        TextView endDateView;
                        if (checkoutActivity.B != null) {
                            endDateView = (TextView) checkoutActivity.B.findViewById(R.id.tv_end_date_value);
                        } else {
                            endDateView = null;
                        }
                        if (siAmountView != null) {
                            siAmountView.setText(checkoutActivity.getString(R.string.amount_with_rupee_symbol, payUSIParams.getBillingAmount()));
                        }
                        if (startDateView != null) {
                            String string = payUSIParams.getPaymentStartDate();
                            try {
                                // Reformats input from yyyy-MM-dd to dd/MM/yyyy in the default
                                // locale; if parsing fails, the raw string is shown unchanged.
                                string = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd").parse(string));
                            } catch (ParseException ignored) {
                            }
                            startDateView.setText(string);
                        }
                        if (endDateView != null) {
                            String string = payUSIParams.getPaymentEndDate();
                            try {
                                // Same conversion and fallback as for the start date.
                                string = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd").parse(string));
                            } catch (ParseException ignored) {
                            }
                            endDateView.setText(string);
                        }
                    }
                    RecyclerView recyclerView = null;
                    View el = null;
                    if (checkoutActivity.B != null) {
                        el = (RelativeLayout) checkoutActivity.B.findViewById(R.id.rlList);
                    }
                    Boolean isEmptyOrNull;
                    // A null P is treated like an empty list, and both hide the list container.
                    if (checkoutActivity.P == null) {
                        isEmptyOrNull = null;
                    } else {
                        isEmptyOrNull = checkoutActivity.P.isEmpty();
                    }
                    if ((isEmptyOrNull != null ? isEmptyOrNull : true)) {
                        if (el != null) {
                            el.setVisibility(8);
                        }
                    } else {
                        if (el != null) {
                            el.setVisibility(0);
                        }
                        if (checkoutActivity.B != null) {
                            recyclerView = (RecyclerView) checkoutActivity.B.findViewById(R.id.rcvCardDetails);
                        }
                        if (recyclerView != null) {
                            // Orientation 1 is vertical, and the layout is not reversed.
                            recyclerView.setLayoutManager(new LinearLayoutManager(checkoutActivity, 1, false));
                        }
                        // A new adapter is built over P on every true flag and replaces any
                        // adapter set earlier.
                        OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(checkoutActivity.P);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(orderDetailsAdapter);
                        }
                    }
                    if (checkoutActivity.B != null) {
                        ImageView imageView = (ImageView) checkoutActivity.B.findViewById(R.id.ivCloseIcon);
                        if (imageView != null) {
                            // A tap on the close icon is handled by CheckoutCloseClickListener,
                            // which is given this activity.
                            imageView.setOnClickListener(new CheckoutCloseClickListener(checkoutActivity));
                        }
                    }
                }
                break;
            }
            case 7: {
                PaymentOptionItem paymentOptionItem = (PaymentOptionItem) value;
                // A null item is ignored; otherwise the tooltip is anchored at the fragment's
                // tooltipAnchor view.
                if (paymentOptionItem != null) {
                    PayuUiUtils.showTooltipWithData(((AddCardFragment) target).getActivity(), ((AddCardFragment) target).tooltipAnchor, null, paymentOptionItem);
                    break;
                }
                break;
            }
            default: {
                // Reached for every type other than 6 and 7, including 0 from the single-argument
                // constructor; the target must be a WalletFragment and value a String.
                String etRupPayCardName = (String) value;
                WalletFragment tWalletFragment = (WalletFragment) target;
                TextView textView = tWalletFragment.walletNameText;
                if (textView != null) {
                    textView.setText(etRupPayCardName);
                }
                break;
            }
        }
    }

    @Override
    public FutureResult loadAdAsync() {
        AdUnitLoader loader = (AdUnitLoader) target;
        String adUnitId = loader.adUnitId;
        BooleanFlag maskFlag = AdFlags.MASK_AD_UNIT_ID;
        AdsConfig config = AdsConfig.instance;
        // When MASK_AD_UNIT_ID is on, the unit id placed in the request options becomes the
        // UNKNOWN format name. The flag must be present, since its Boolean is unboxed.
        if (((Boolean) config.flags.get(maskFlag)).booleanValue()) {
            adUnitId = AdFormatType.UNKNOWN.name();
        }

        // The context module and the options are attached to this builder before build(), so the
        // loaded component receives both.
        ComponentBuilder componentBuilder = loader.componentFactory.newBuilder();
        ContextModuleBuilder moduleBuilder = new ContextModuleBuilder(1);
        moduleBuilder.context = loader.context;
        RequestConfigBuilder configBuilder = new RequestConfigBuilder();
        configBuilder.adUnitId = "adUnitId";
        configBuilder.adSize = loader.adConfig.adSize;
        // Each call starts from a new AdRequestParams.
        configBuilder.request = new AdRequestParams();
        moduleBuilder.requestConfig = configBuilder.build();
        componentBuilder.contextModule = new ContextModule(moduleBuilder);
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.adUnitId = adUnitId;
        componentBuilder.options = new RequestOptions(optionsBuilder);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();

        // Order matters here. The timeout wraps the raw load, which has LOAD_TIMEOUT_MS
        // milliseconds on timeoutExecutor. The mapping then runs on executor, and catching wraps
        // the mapped future, so an Exception raised anywhere in this chain is handed to
        // AdErrorFallback.
        ChainableFuture future = ChainableFuture.from(componentBuilder.build().load());
        future = (ChainableFuture) FutureUtils.withTimeout(future, (Long) config.flags.get(AdFlags.LOAD_TIMEOUT_MS), TimeUnit.MILLISECONDS, loader.timeoutExecutor);
        return FutureUtils.catching(FutureUtils.transform(future, AdResponseMapper.INSTANCE, loader.executor), Exception.class, AdErrorFallback.INSTANCE, loader.executor);
    }

    @Override
    public void writeName(RemoteStringReceiver receiver) throws RemoteException {
        // Passes the String target to the receiver; a RemoteException thrown by the receiver
        // reaches the caller.
        receiver.receive((String) target);
    }

    @Override
    public void applyTo(Object listener) {
        // Delivers the stored EventPayload to the given listener, which must be an EventListener;
        // the same instance can deliver that payload to any number of listeners.
        EventPayload payload = (EventPayload) target;
        EventListener eventListener = (EventListener) listener;
        eventListener.onEvent(payload);
    }
}
