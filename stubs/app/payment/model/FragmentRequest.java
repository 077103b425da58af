// The payment SDK's own request to show a screen (renamed package; not rebuilt; one class for the names
// app.payment.model. and navigation.FragmentRequest): the fragment, its tag and whether it goes on the back
// stack.
package app.payment.model;

import androidx.fragment.app.Fragment;

public class FragmentRequest {
    public Fragment fragment;
    public String tag;
    public boolean addToBackStack;
}
