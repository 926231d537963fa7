/*
 * Stand-in for Firebase's FirebaseInstanceId, which is not served here: it makes one token
 * the first time it is asked and keeps it, since Firebase's service can't be reached from here.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * Random UUID at once; Firebase's getToken may give null.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
