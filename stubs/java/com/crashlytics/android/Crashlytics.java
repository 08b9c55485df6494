// Stand-in for the Crashlytics kit (crash reporting is a service that is not rebuilt here): an
// empty kit that Fabric.with accepts.
package com.crashlytics.android;

public class Crashlytics {
}
