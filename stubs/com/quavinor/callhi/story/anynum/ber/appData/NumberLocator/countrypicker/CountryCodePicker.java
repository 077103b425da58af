// Stand-in for hbb20 ccp 2.7.3's com.hbb20.CountryCodePicker internals (package-private fields and
// setSelectedCountry), as named by the ccp row-click branch merged into
// app.banking.CountryItemClickListener. Screens use the real com.hbb20.CountryCodePicker view.
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.countrypicker;

import android.content.Context;

public class CountryCodePicker {
    public CountryCodePicker codePicker;
    public boolean rememberLastSelection;
    public Context context;
    public String selectionMemoryTag;

    /**
     * Empty in this stub; ccp's real method sets the shown selection.
     */
    public void setSelectedCountry(Country country) {
    }
}
