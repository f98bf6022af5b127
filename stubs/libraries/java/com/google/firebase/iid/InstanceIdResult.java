/*
 * Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult, written for this app because
 * the real library can't be had. It has only getToken, which MainActivity reads; the token comes
 * from the FirebaseInstanceId stand-in and is not known to any Firebase server.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
