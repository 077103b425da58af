/*
 * Bundles many small callbacks into one class whose methods all read a {@code type} code and a
 * {@code target} object that each method casts to what it needs. accept, flush and onChanged pick
 * a branch by type, and any unmatched code takes the default branch. The other methods ignore type
 * and cast target directly, so pairing an instance with the wrong target class fails with
 * ClassCastException when the method is called. LoggingRequest builds one with type 0 as its
 * Volley error listener.
 */
package app.internal;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.payu.ui.view.activities.CheckoutActivity;

import ads.client.ClientConfig;

import org.json.JSONObject;

import app.payment.model.FragmentRequest;

import com.quavinor.callhi.story.anynum.ber.R;

import app.payment.ui.AddCardFragment;
import app.payment.ui.BankListFragment;
import app.payment.ui.PaymentOptionsFragment;
import app.payment.ui.WalletFragment;

import app.script.ActionListener;
import app.script.AdFlags;
import app.script.AdSession;
import app.script.CheckoutPresenter;
import app.script.ConfigReceiver;
import app.script.DisplayListener;
import app.script.DisplayTracker;
import app.script.FlagConfigurationSupplier;
import app.script.FlagStore;
import app.script.ResponseFuture;
import app.script.ResultTarget;
import app.script.ResultTransform;
import app.script.SignalRefresher;
import app.script.StateListener;
import app.script.TaskQueue;
import app.script.ValueConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

// Shared callback; the behaviour of each method is selected by {@code type}.
public final class CallbackAdapter implements Response.ErrorListener, ResultTransform, ValueConsumer, ActionListener, StateListener, FlagConfigurationSupplier, DisplayListener, Observer {
    /**
     * Branch selector: 4 in accept, 3 in flush, and 9 to 12 in onChanged. The values 1 and 7 come
     * from the extra constructors and match none of these cases.
     */
    public final int type;
    /**
     * Held as Object and cast on every use, so the class it must have depends on the method
     * called: a Map for getOrCreateRef, a JSONObject for getMediaType.
     */
    public final Object target;

    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * For type 4, the ClientConfig target supplies the config handed to the receiver. Every other
     * type only casts obj to ResultTarget, which throws for any other class and otherwise does
     * nothing.
     */
    @Override
    public final void accept(Object obj) {
        try {
            switch (this.type) {
                case 4:
                    ClientConfig clientConfig = (ClientConfig) this.target;
                    ((ConfigReceiver) obj).applyConfig(clientConfig.config);
                    return;
                default:
                    ResultTarget ignored = (ResultTarget) obj;
                    return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the leading throw only tells the compiler that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void applyDisplay(CheckoutPresenter checkoutPresenter) {
        // Target must be a WindowManager; its default display is pushed into the DisplayTracker
        // carried as the presenter's target.
        Display defaultDisplay = ((WindowManager) this.target).getDefaultDisplay();
        DisplayTracker.updateDisplay((DisplayTracker) checkoutPresenter.target, defaultDisplay);
    }

    /**
     * Target must be a Map, as the no-argument constructor sets up. Callers asking for the same
     * key share the returned reference and exchange values through it.
     */
    public final AtomicReference getOrCreateRef(String key) {
        // The check, the insert and the read share one lock, so concurrent first calls for a key
        // get the same reference; entries are never removed, so the map keeps one reference per
        // distinct key.
        synchronized (this) {
            if (!((Map) this.target).containsKey(key)) {
                ((Map) this.target).put(key, new AtomicReference());
            }
            return (AtomicReference) ((Map) this.target).get(key);
        }
    }

    /**
     * Type 1 matches no switch case, so accept, flush and onChanged take their default branches on
     * an instance built here.
     */
    public CallbackAdapter() {
        this.type = 1;
        this.target = new HashMap();
    }

    // Maps the stored media type: 0 -> 2, 1 -> 1, anything else (or unreadable) -> 3.
    public final int getMediaType() {
        JSONObject record = (JSONObject) this.target;
        // Throws NullPointerException on a null record before any lookup.
        record.getClass();
        int mediaType;
        try {
            mediaType = record.getInt("media_type");
        } catch (Exception unused) {
            mediaType = -1;
        }
        if (mediaType == 0) {
            return 2;
        }
        if (mediaType != 1) {
            return 3;
        }
        return 1;
    }

    @Override
    public final Object onSuccess(Object obj) {
        SignalRefresher refresher = (SignalRefresher) this.target;
        // The refresh is only a side effect: the value passes through unchanged whether or not the
        // flag is set. A null flag value would throw on unboxing.
        if (((Boolean) AdFlags.signalRefreshFlag.get()).booleanValue()) {
            refresher.refresh();
        }
        return obj;
    }

    /**
     * Serves as LoggingRequest's Volley error listener, so a failed request fails the same future
     * that its successful response would complete.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        ((ResponseFuture) this.target).fail(error);
    }

    @Override
    public final void flush() {
        // Only type 3 drains its TaskQueue; for every other type this does nothing.
        switch (this.type) {
            case 3:
                ((TaskQueue) this.target).drain();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object getFlagConfiguration() {
        // Falls back to "{}", an empty JSON object, when nothing is stored under
        // flag_configuration.
        return ((FlagStore) this.target).preferences.getString("flag_configuration", "{}");
    }

    public CallbackAdapter(AdSession session) {
        this.type = 7;
        this.target = session;
    }

    /**
     * obj is cast separately in each branch, so an instance must only receive values of the class
     * its type's branch expects.
     */
    @Override
    public final void onChanged(Object obj) {
        String str = null;
        switch (this.type) {
            case 9:
                FragmentRequest fragmentRequest = (FragmentRequest) obj;
                FragmentManager host = ((CheckoutActivity) this.target).getSupportFragmentManager();
                host.getClass();
                FragmentTransaction transaction = host.beginTransaction();
                // Without a back stack, the fragment is tagged with the request tag. With one, the
                // fragment is left untagged and the tag names the back-stack entry instead, so
                // "wallet" becomes a name to pop to rather than a tag to look the fragment up by.
                if (!fragmentRequest.addToBackStack) {
                    transaction.replace(R.id.fragment_container, fragmentRequest.fragment, fragmentRequest.tag);
                    transaction.commit();
                    return;
                }
                transaction.replace(R.id.fragment_container, fragmentRequest.fragment, null);
                String backStackName = fragmentRequest.tag;
                // If the transaction does not allow the back stack, asking for it throws
                // IllegalStateException and commit is never called.
                if (transaction.isAddToBackStackAllowed()) {
                    transaction.addToBackStack(backStackName);
                    transaction.commit();
                    return;
                }
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            case 10:
                String summary = (String) obj;
                TextView summaryTitle = ((PaymentOptionsFragment) this.target).siSummaryTitle;
                if (summaryTitle != null) {
                    // Here and below, 0 and 8 are View.VISIBLE and View.GONE; the title is shown
                    // before its text is set.
                    summaryTitle.setVisibility(0);
                }
                TextView summaryTitleText = ((PaymentOptionsFragment) this.target).siSummaryTitle;
                if (summaryTitleText != null) {
                    summaryTitleText.setText(summary);
                    return;
                }
                return;
            case 11:
                Integer backgroundRes = (Integer) obj;
                View phoneLayout = ((WalletFragment) this.target).phoneNumberLayout;
                if (phoneLayout != null) {
                    // The emitted Integer is a drawable resource id; a null value would throw on
                    // unboxing.
                    phoneLayout.setBackgroundResource(backgroundRes.intValue());
                    return;
                }
                return;
            case 12:
                // True shows the add-new-card layout and fills the saved-option title and details
                // from string resources, using null text when the fragment has no context. False
                // only hides the add-new-card layout.
                if (((Boolean) obj).booleanValue()) {
                    View addNewCardLayout = ((BankListFragment) this.target).addNewCardLayout;
                    if (addNewCardLayout != null) {
                        addNewCardLayout.setVisibility(0);
                    }
                    TextView titleView = ((BankListFragment) this.target).savedOptionTitle;
                    if (titleView != null) {
                        Context context = ((BankListFragment) this.target).getContext();
                        if (context != null) {
                            str = context.getString(R.string.payu_pay_by_upi_id);
                        }
                        titleView.setText(str);
                    }
                    TextView detailsView = ((BankListFragment) this.target).savedOptionDetails;
                    if (detailsView != null) {
                        Context context2 = ((BankListFragment) this.target).getContext();
                        String details = null;
                        if (context2 != null) {
                            details = context2.getString(R.string.payu_or_phone_number);
                        }
                        detailsView.setText(details);
                    }
                    View detailsLayout = ((BankListFragment) this.target).savedOptionDetails;
                    if (detailsLayout != null) {
                        // The same details view that just received its text is set GONE here,
                        // which leaves the title as the visible label.
                        detailsLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                View addNewCard = ((BankListFragment) this.target).addNewCardLayout;
                if (addNewCard != null) {
                    addNewCard.setVisibility(8);
                    return;
                }
                return;
            default:
                // Swaps between the two card-number inputs. True shows the Bajaj field and hides
                // the standard field and the issuer image; false swaps the two fields back but
                // leaves the issuer image as it was.
                if (((Boolean) obj).booleanValue()) {
                    View bajajCardNumber = ((AddCardFragment) this.target).bajajCardNumberEdit;
                    if (bajajCardNumber != null) {
                        bajajCardNumber.setVisibility(0);
                    }
                    View cardNumber = ((AddCardFragment) this.target).cardNumberEdit;
                    if (cardNumber != null) {
                        cardNumber.setVisibility(8);
                    }
                    ImageView issuerImage = ((AddCardFragment) this.target).issuerImage;
                    if (issuerImage != null) {
                        issuerImage.setVisibility(8);
                        return;
                    }
                    return;
                }
                View bajajCardNumberView = ((AddCardFragment) this.target).bajajCardNumberEdit;
                if (bajajCardNumberView != null) {
                    bajajCardNumberView.setVisibility(8);
                }
                View cardNumberView = ((AddCardFragment) this.target).cardNumberEdit;
                if (cardNumberView != null) {
                    cardNumberView.setVisibility(0);
                    return;
                }
                return;
        }
    }

    // Lets checked exceptions from the callback escape without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure drops this cast, so the original throwable is thrown unchanged. T is inferred as
        // an unchecked type at the call site, so the caller needs no throws clause.
        throw (T) thrown;
    }
}
