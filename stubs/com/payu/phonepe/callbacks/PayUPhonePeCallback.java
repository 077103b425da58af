// Stand-in for the payment SDK's PhonePe module (not rebuilt): its callback base (no member is called here).
package com.payu.phonepe.callbacks;

public abstract class PayUPhonePeCallback {
}
