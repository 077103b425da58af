/*
 * Opens the ISD details screen after SearchCountryTask finds matches, passing the typed query as
 * val1 and the first result's country as val2. The details screen shows val1 as the ISD code, so
 * here the typed query stands as the code.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.ISDCodeInfo;

import app.ads.LaunchAction;

import android.content.Intent;

import model.IsdCodeResult;

public final class CountryResultHandler implements LaunchAction {
    public final QUAVINOR_ISDCodeInfoActivity activity;

    @Override
    public final void launch() {
        Intent intent = new Intent(activity, QUAVINOR_ISDCodeActivity.class);
        intent.putExtra("val1", new StringBuilder("").append(activity.query).toString());
        intent.putExtra("val2", new StringBuilder("").append(((IsdCodeResult) activity.results.get(0)).country).toString());
        activity.startActivity(intent);
    }

    public CountryResultHandler(QUAVINOR_ISDCodeInfoActivity activity) {
        this.activity = activity;
    }
}
