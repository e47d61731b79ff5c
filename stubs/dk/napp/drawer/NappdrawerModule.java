// Stand-in for the drawer module: its startup hook only logs that it ran for the app.
package dk.napp.drawer;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class NappdrawerModule {
  private static final String TAG = "NappdrawerModule";

  public static void onAppCreate(TiApplication app) {
    Log.i(TAG, "onAppCreate ran for " + app.getPackageName());
  }
}
