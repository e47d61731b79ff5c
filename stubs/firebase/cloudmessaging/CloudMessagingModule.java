// Stand-in for the Firebase cloud messaging module: its startup hook only logs that it ran for the app.
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule {
  private static final String TAG = "CloudMessagingModule";

  public static void onAppCreate(TiApplication app) {
    Log.i(TAG, "onAppCreate ran for " + app.getPackageName());
  }
}
