// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the hash callback the merchant app answers.
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
