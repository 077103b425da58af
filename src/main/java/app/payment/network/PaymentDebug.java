/*
 * Static helpers for debug setup, plus a DebugHook whose instance methods all throw
 * UnsupportedOperationException. enableWebDebugging turns on WebView contents debugging only when
 * verbose logging is enabled for its tag; HttpRequestTask calls it at many steps, and nothing here
 * turns it off again. toBitmap renders a Drawable to a Bitmap at its intrinsic size, and
 * resolveMode picks a debug mode from two boolean settings.
 */
package app.payment.network;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;

import ads.client.AdsSettings;

import app.script.DebugHook;
import app.script.DebugMode;
import app.script.DebugModes;
import app.script.DebugTarget;
import app.script.SettingKeys;
import app.script.TransformModule;

/**
 * Debug helpers; the {@link DebugHook} methods are not supported and always throw
 */

public final class PaymentDebug implements DebugHook {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int LEVEL_NONE;

    static {
        LEVEL_NONE = 0;
    }

    /**
     * Enables WebView contents debugging when verbose logging is on for the "PAYU" tag
     */
    public synchronized static void enableWebDebugging() {
        // Log.isLoggable checks the level configured for the tag; when verbose is not enabled this
        // returns without touching the WebView setting.
        if (!Log.isLoggable("PAYU", Log.VERBOSE))
            return;
        WebView.setWebContentsDebuggingEnabled(true);
    }


    public static Bitmap toBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // When this is false the drawable's own Bitmap is returned rather than a copy, so
            // changes to the result show in the drawable.
            boolean hasDimensChanged = width != bitmapDrawable.getIntrinsicWidth() || height != bitmapDrawable.getIntrinsicHeight();
            return hasDimensChanged ?
                    Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true) :
                    bitmapDrawable.getBitmap();
        } else {
            Rect b = drawable.getBounds();
            int ol = b.left, ot = b.top, or = b.right, ob = b.bottom;
            // createBitmap throws IllegalArgumentException when width or height is 0 or less, as
            // with a drawable that has no intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Bounds are set to the bitmap's size so draw fills it, then the saved bounds are put
            // back so the drawable keeps its placement elsewhere.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(ol, ot, or, ob);
            return bitmap;
        }

    }

    public static DebugMode resolveMode() {
        // The web setting takes priority: if both settings are true the result is WEB. The casts
        // unbox, so a null setting value throws NullPointerException.
        return (Boolean) AdsSettings.INSTANCE.config.getValueAsBoolean(SettingKeys.USE_WEB_DEBUG) ?
                DebugModes.WEB :
                (Boolean) AdsSettings.INSTANCE.config.getValueAsBoolean(SettingKeys.USE_NATIVE_DEBUG) ? DebugModes.NATIVE :
                        DebugModes.NONE;
    }

    @Override
    public TransformModule createTransform(int level, int id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void attach(DebugTarget target) {
        throw new UnsupportedOperationException();
    }
}
