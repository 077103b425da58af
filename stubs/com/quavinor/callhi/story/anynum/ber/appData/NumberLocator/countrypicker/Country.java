// Stand-in for hbb20 ccp 2.7.3's com.hbb20.CCPCountry, as named by the ccp row-click branch merged
// into app.banking.CountryItemClickListener (the real nameCode field is package-private).
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.countrypicker;

public class Country {
    public String nameCode;
}
