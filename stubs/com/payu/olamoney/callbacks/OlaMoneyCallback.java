// Stand-in for the payment SDK's Ola Money module (not rebuilt): its callback (no member is called here).
package com.payu.olamoney.callbacks;

public interface OlaMoneyCallback {
}
