// Stand-in for the payment SDK's custom-browser snooze loader view (not rebuilt): a plain view; c() starts its
// animation in the SDK and does nothing here.
package com.payu.custombrowser.widgets;

import android.content.Context;
import android.view.View;

public class SnoozeLoaderView extends View {
    public SnoozeLoaderView(Context context) {
        super(context);
    }

    public void c() {
    }
}
