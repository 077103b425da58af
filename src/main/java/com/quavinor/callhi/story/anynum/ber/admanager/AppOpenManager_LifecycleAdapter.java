package com.quavinor.callhi.story.anynum.ber.admanager;

import androidx.lifecycle.d_2;

import java.util.Map;

import k1.j_2;

/**
 * Routes lifecycle events to AppOpenManager; only ON_START is acted on.
 */
public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.b_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(d_2.b_2 event, boolean onAny, j_2 logger) {
        boolean hasLogger = logger != null;
        // onAny events are ignored because the manager has no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == d_2.b_2.ON_START) {
            if (hasLogger) {
                // Skip when onStart was already dispatched through this logger
                Integer calls = (Integer) ((Map) logger.b).get("onStart");
                int mask = calls != null ? calls : 0;
                // Bit 0 marks the call; the OR below keeps any other bits already stored.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.b).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
