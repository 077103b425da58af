// Stand-in for the payment SDK's net-banking account details screen. No payment screen is built: this holds
// the view fields its observers read.
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class NbDetailsFragment extends Fragment {
    public View messageLayout, loadingLayout, submitButton, backgroundView;
    public TextView messageText;
}
