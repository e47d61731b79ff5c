// Stand-in for the Titanium runtime's application: its startup reads the app info that the app sets
// and logs each step it is asked to run. No script engine or other runtime part is imitated.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {
  private static final String TAG = "TiApplication";

  protected ITiAppInfo appInfo;

  @Override
  public void onCreate() {
    super.onCreate();
    Log.i(TAG, "App info: " + appInfo.getName() + " " + appInfo.getId() + " " + appInfo.getVersion());
  }

  public void postAppInfo() {
    Log.i(TAG, "postAppInfo");
  }

  public void postOnCreate() {
    Log.i(TAG, "postOnCreate");
  }

  public void verifyCustomModules(TiRootActivity rootActivity) {
    Log.i(TAG, "Verifying custom modules");
  }
}
