// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): callbacks of deleting a saved option.
package com.payu.base.listeners;

public interface OnDeleteSavedOptionListener extends BaseApiListener {
    void onDeletedSuccessfully();
}
