/*
 * Implements TextWatcher around a stored CountryCodePicker. beforeTextChanged, onTextChanged and
 * afterTextChanged all have empty bodies, so adding this watcher to a text field changes neither
 * the picker nor the text on any edit.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.countrypicker;

import android.text.Editable;
import android.text.TextWatcher;

import com.hbb20.CountryCodePicker;

public final class PickerTextWatcher implements TextWatcher {

    public final CountryCodePicker picker;

    public PickerTextWatcher(CountryCodePicker countryCodePicker) {
        this.picker = countryCodePicker;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {}

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {}

    @Override
    public final void afterTextChanged(final Editable editable) {}
}
