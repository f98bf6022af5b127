/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId, written for this app because
 * the real library can't be had. getInstanceId returns an already-successful Task (from the real
 * play-services-tasks library) whose token is a random UUID-based string made on the device once per
 * process and the same on every call. Nothing is registered with Firebase, so the token can receive
 * no messages.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = "stand-in-" + UUID.randomUUID();

    private FirebaseInstanceId() {
    }

    /**
     * The library's getInstance throws IllegalStateException when the default FirebaseApp is not
     * initialised; this one never does.
     */
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
