/*
 * Uses one class for five unrelated jobs, chosen by which constructor is called and recorded in
 * type. The config and payload fields change meaning with that choice. Type 0 holds an identifier
 * source and the identifier it returned. Type 1 holds a context and a string that execute submits
 * to a RemoteClient. Type 3 holds a context and a notification JSON object that getCustomUri
 * reads. Type 4 holds an Application and a map that create passes to checkout view models. Each
 * method casts the fields back, so it works only on an instance built by the matching constructor.
 */
package ads.client;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.dynamic.ObjectWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkout2.BankAccountViewModel;
import app.checkout2.CardViewModel;
import app.checkout2.CheckoutViewModel;
import app.checkout2.EmiOptionsViewModel;
import app.checkout2.EmiViewModel;
import app.checkout2.PaymentOptionsViewModel;
import app.checkout2.SavedCardsViewModel;
import app.checkout2.UpiWalletViewModel;
import app.notification.NotificationSettings;
import app.script.AdLogger;
import app.script.ClientTask;
import app.script.EventDetails;
import app.script.ListenerEvent;
import app.script.PlaybackEventTime;
import app.script.PlaybackListener;
import app.script.RemoteClient;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewModelFactory implements ClientTask, ListenerEvent, ViewModelProvider.Factory {
    public final Object config;
    public final Object payload;
    public final int type;

    /**
     * The identifier is fetched once, here, and stored in payload. If the remote call fails, the
     * error is logged through AdLogger and payload is left null, so toString then returns null.
     */
    public AdViewModelFactory(IdentifierSource source) {
        this.type = 0;
        this.config = source;

        String identifierString;
        try {
            identifierString = source.getIdentifier();
        } catch (RemoteException e) {
            AdLogger.log(6);
            identifierString = null;
        }
        this.payload = identifierString;
    }

    public AdViewModelFactory(Context context, String s) {
        this.type = 1;
        this.config = context;
        this.payload = s;
    }

    /**
     * Unlike types 1, 3 and 4, this constructor stores the event time in payload and the details
     * in config.
     */
    public AdViewModelFactory(PlaybackEventTime eventTime, EventDetails details) {
        this.type = 2;
        this.payload = eventTime;
        this.config = details;
    }

    public AdViewModelFactory(Context context, JSONObject data) {
        this.type = 3;
        this.payload = context;
        this.config = data;
    }

    public AdViewModelFactory(Application application, HashMap hashMap) {
        this.type = 4;
        this.payload = application;
        this.config = hashMap;
    }


    @Override
    public final void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom is true when cls equals the listed class or is one of its supertypes,
        // so the order of the branches decides ties. A request for ViewModel.class itself matches
        // the first branch and gets a CheckoutViewModel.
        if (cls.isAssignableFrom(CheckoutViewModel.class)) {
            return new CheckoutViewModel((Application) this.payload);
        } else if (cls.isAssignableFrom(SavedCardsViewModel.class)) {
            // The map is passed through to the view model as it is, with an unchecked cast, and
            // only for the classes whose constructors take one.
            return new SavedCardsViewModel((Application) this.payload, (Map) this.config);
        } else if (cls.isAssignableFrom(UpiWalletViewModel.class)) {
            return new UpiWalletViewModel((Application) this.payload, (Map) this.config);
        } else if (cls.isAssignableFrom(PaymentOptionsViewModel.class)) {
            return new PaymentOptionsViewModel((Application) this.payload, (Map) this.config);
        } else if (cls.isAssignableFrom(CardViewModel.class)) {
            return new CardViewModel((Application) this.payload);
        } else if (cls.isAssignableFrom(EmiOptionsViewModel.class)) {
            return new EmiOptionsViewModel((Application) this.payload, (Map) this.config);
        } else if (cls.isAssignableFrom(EmiViewModel.class)) {
            return new EmiViewModel((Application) this.payload, (Map) this.config);
        } else if (cls.isAssignableFrom(BankAccountViewModel.class)) {
            return new BankAccountViewModel((Application) this.payload, (Map) this.config);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public final void execute(RemoteClient client) throws RemoteException {
        Context context = (Context) this.config;
        client.submit(ObjectWrapper.wrap(context), (String) this.payload, context.getPackageName());
    }

    /**
     * Needs a type-3 instance. It returns a Uri only when notification settings are active and not
     * disabled and the config JSON's "custom" string parses to an object with a non-empty "u".
     * Otherwise it returns null. A missing "custom" key throws JSONException rather than returning
     * null.
     */
    public final Uri getCustomUri() throws JSONException {
        if (NotificationSettings.isActive((Context) this.payload) && !NotificationSettings.isDisabled((Context) this.payload)) {
            JSONObject custom = new JSONObject(((JSONObject) this.config).getString("custom"));
            if (custom.has("u")) {
                String s = custom.getString("u");
                if (!Intrinsics.areEqual(s, "")) {
                    int start = 0;
                    int end = s.length() - 1;
                    boolean startFound = false;
                    // Strip leading and trailing characters up to and including the space character
                    while (start <= end) {
                        // Any character at or below code 32 counts as whitespace. For "  ab " the
                        // loop moves start to 2, then end to 3, which yields "ab". A string of
                        // only spaces ends with start = length and end = length - 1, so Uri.parse
                        // gets "".
                        boolean isSpace = Intrinsics.compare(s.charAt(startFound ? end : start), 32) <= 0;
                        if (!startFound) {
                            if (!isSpace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isSpace) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    return Uri.parse(s.subSequence(start, end + 1).toString());
                }
            }
        }
        return null;
    }

    public final boolean isCustomUriMissing() throws JSONException {
        // Also true when settings are active but disabled, because getCustomUri returns null in
        // that case.
        return NotificationSettings.isActive((Context) this.payload) && this.getCustomUri() == null;
    }

    public final String toString() {
        switch (this.type) {
            case 0:
                // For a type-0 instance this returns the identifier read in the constructor, which
                // may be null.
                return (String) this.payload;
            default:
                return super.toString();
        }
    }
}
