// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the payment the user chose, handed to makePayment.
package com.payu.base.models;

public class PaymentModel {
}
