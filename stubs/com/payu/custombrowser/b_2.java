// Stand-in for the payment SDK's custom-browser base fragment (obfuscated name; not rebuilt): the host
// activity field and the one call the tree makes. Nothing in the app creates one.
package com.payu.custombrowser;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class b_2 extends Fragment {
    public Activity a0;

    public void F() {
    }
}
