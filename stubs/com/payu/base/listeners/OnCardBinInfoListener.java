// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): receives the card BIN details.
package com.payu.base.listeners;

import com.payu.base.models.CardBinInfo;

public interface OnCardBinInfoListener extends BaseApiListener {
    void onCardBinInfo(CardBinInfo cardBinInfo);
}
