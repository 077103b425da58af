package com.quavinor.callhi.story.anynum.ber.admanager;

import android.app.Application;
import android.os.RemoteException;

import com.onesignal.a2_2;

import ads.client.j2_2;
import ads.client.k2_2;
import ads.client.m2_2;
import ads.client.n2_2;
import ads.client.p_2;

import app.script.ca0;
import app.script.i10;
import app.script.kr;
import app.script.ss;
import app.script.v90;

/**
 * Starts ad initialisation once per process, then creates the app-open manager and sets up push
 * messaging.
 */
public class MyApplication extends Application {
    public static AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        InitCallback initCallback = new InitCallback();
        n2_2 adsClient = n2_2.b();
        boolean initialize = false;
        // Only the caller that finds c unset sets it and goes on to initialise. Other callers just
        // queue their callback or, when d is set, call a().
        synchronized (adsClient.a) {
            if (adsClient.c) {
                adsClient.b.add(initCallback);
            } else {
                if (adsClient.d) {
                    adsClient.a();
                } else {
                    adsClient.c = true;
                    adsClient.b.add(initCallback);
                    initialize = true;
                }
            }
        }

        // The work runs under e, not a, so callers that only touch the flags are not held up by
        // it.
        if (initialize) {
            synchronized (adsClient.e) {
                try {
                    adsClient.e(this);
                    adsClient.f.D1(new m2_2(adsClient));
                    adsClient.f.X1(new i10());
                    adsClient.g.getClass();
                    adsClient.g.getClass();
                } catch (RemoteException e) {
                    // A RemoteException from the setup calls is logged, and initialisation
                    // continues.
                    ca0.g(5);
                }
                kr.b(this);
                // The thread is chosen by flag pairs. If the first pair is true, the work runs on
                // v90.a. Otherwise, if the second pair is true, it runs on v90.b. Otherwise it
                // runs on the calling thread.
                if (!((Boolean) ss.a.d()).booleanValue() ||
                        !((Boolean) p_2.d.c.a(kr.Y7)).booleanValue()) {
                    if (!((Boolean) ss.b.d()).booleanValue() ||
                            !((Boolean) p_2.d.c.a(kr.Y7)).booleanValue()) {
                        ca0.b("Initializing on calling thread");
                        adsClient.d(this);
                    } else {
                        v90.b.execute(new k2_2(adsClient, this, initCallback));
                    }
                } else {
                    ca0.b("Initializing on bg thread");
                    v90.a.execute(new j2_2(adsClient, this, initCallback));
                }
            }
        }

        // Created after ad initialisation has started; its constructor registers the lifecycle
        // callbacks.
        appOpenManager = new AppOpenManager(this);
        a2_2.x(this);
        a2_2.M("YOUR_ONESIGNAL_APP_ID");
    }
}
