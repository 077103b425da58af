// The payment SDK's own holder of a card-number input (renamed package; not rebuilt): the activity the input
// sits in, as CardLengthTextWatcher reads it.
package input;

import android.app.Activity;

public class InputHolder {
    public final Activity activity;

    public InputHolder(Activity activity) {
        this.activity = activity;
    }
}
