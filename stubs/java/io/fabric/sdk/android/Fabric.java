// Stand-in for Fabric (crash reporting is a service that is not rebuilt here): with() takes the
// kits and reports nothing anywhere, so that the app starts as it does with the real one.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
