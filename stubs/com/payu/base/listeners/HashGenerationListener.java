// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): receives the hashes an API call asked for.
package com.payu.base.listeners;

import java.util.HashMap;

public interface HashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
