// Stand-in for the payment SDK's socket-verification module (not rebuilt): the result values that mean the payment
// is still pending, in lower case.
package com.payu.socketverification.util;

import java.util.Collections;
import java.util.List;

public final class PayUNetworkConstant {
    public static final List<String> PENDING_STATUS_LIST = Collections.singletonList("pending");
}
