// Stand-in for the storage permission request module: its startup hook only logs that it ran for the app.
package com.boxoutthinkers.reqstorageperm;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiAndroidRequeststoragepermissionModule {
  private static final String TAG = "TiAndroidRequeststoragepermissionModule";

  public static void onAppCreate(TiApplication app) {
    Log.i(TAG, "onAppCreate ran for " + app.getPackageName());
  }
}
