// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): receives the branch an IFSC code names.
package com.payu.base.listeners;

import com.payu.base.models.IFSCDetails;

public interface OnIFSCDetailsListener extends BaseApiListener {
    void onIFSCDetailsReceived(IFSCDetails ifscDetails);
}
