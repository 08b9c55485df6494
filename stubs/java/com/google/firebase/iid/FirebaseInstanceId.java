// Stand-in for Firebase's instance id (no registry serves a Firebase with FirebaseInstanceIdService):
// only the members the app calls. Each process gets one random token, as a fresh install would.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
