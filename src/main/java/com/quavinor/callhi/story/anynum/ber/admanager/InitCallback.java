package com.quavinor.callhi.story.anynum.ber.admanager;

import g4.c_2;

/**
 * Completion callback handed to the ads client; it does nothing when called.
 */
public final class InitCallback implements c_2 {
    @Override
    public final void a() {
    }
}
