/*
 * Saves the device's Firebase messaging token into the app preferences each time the instance ID
 * service reports that the token has been refreshed.
 */
package com.welsavio.firebase_messages;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.welsavio.classes.AppPreferences;

public class IPERAppFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        AppPreferences.saveFcmToken(getApplicationContext(), refreshedToken);
    }
}
