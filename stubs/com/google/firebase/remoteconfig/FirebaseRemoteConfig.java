/*
 * Stand-in for Firebase Remote Config (not served here): the calls the splash makes. There is no
 * config server, so every fetch completes unsuccessfully and no fetched value is ever held.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("no remote config server"));
    }

    /** With nothing fetched, every key reads as the empty string, as the real client's static default. */
    public String getString(String key) {
        return "";
    }
}
