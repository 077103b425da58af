/*
 * Declares a type that adds nothing to ApiResponse2 but gives bank config its own class.
 */
package app.payment.model;

import apisession.ApiResponse2;

public final class BankConfig extends ApiResponse2 {}
