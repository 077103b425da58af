/*
 * Opens the STD code detail screen after a city search finds matches, sending the typed search
 * text as val1 and the first match's city name as val2.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo;

import android.content.Intent;

import app.ads.LaunchAction;

public final class CityResultCallback implements LaunchAction {

    public final QUAVINOR_STDCodeInfoActivity.CitySearchTask citySearchTask;

    public CityResultCallback(QUAVINOR_STDCodeInfoActivity.CitySearchTask citySearchTask) {
        this.citySearchTask = citySearchTask;
    }

    @Override
    public final void launch() {
        Intent intent = new Intent(citySearchTask.outer, QUAVINOR_STDCodeActivity.class);
        // The "" + prefix turns a null value into the text "null" instead of failing.
        intent.putExtra("val1", "" + citySearchTask.outer.stdCode);
        intent.putExtra("val2", "" + citySearchTask.outer.cityresult.get(0).cityName);
        citySearchTask.outer.startActivity(intent);
    }
}
