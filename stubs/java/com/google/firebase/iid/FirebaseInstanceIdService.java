// Stand-in for Firebase's token service: the host (Robolectric, or the README's push command)
// creates the service and calls onTokenRefresh, as Firebase does when the token changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
