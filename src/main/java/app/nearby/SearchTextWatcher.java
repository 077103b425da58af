/*
 * Forwards each text edit to the activity's adapter filter; the other two callbacks do nothing.
 */
package app.nearby;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavinor.callhi.story.anynum.ber.appData.NearByPlace.QUAVINOR_NearAroundMe;

public final    class SearchTextWatcher implements TextWatcher {
    // Data members
    public final QUAVINOR_NearAroundMe activity;
    // Constructor
    public SearchTextWatcher(QUAVINOR_NearAroundMe activity){this.activity=activity;}
    // TextWatcher interface methods
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void afterTextChanged(Editable s) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is passed, not just the changed range; activity.adapter must
        // already be set or this throws NullPointerException.
        activity.adapter.getFilter().filter(s.toString());
    }
}
