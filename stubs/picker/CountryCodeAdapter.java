// Stand-in for hbb20 ccp 2.7.3's com.hbb20.CountryCodeAdapter (package-private there, with
// package-private fields), whose row-click and clear-query code R8 merged into
// app.banking.CountryItemClickListener / BankClickListener. Only the members those branches use.
package picker;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.countrypicker.CountryCodePicker;

import java.util.ArrayList;

public class CountryCodeAdapter {
    public ArrayList filteredCountries;
    public CountryCodePicker codePicker;
    public EditText searchEditText;
    public Dialog dialog;
    public Context context;
}
