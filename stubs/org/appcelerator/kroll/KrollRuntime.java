// Stand-in for the Titanium runtime's script runtime holder: init keeps the runtime and logs it.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {
  private static final String TAG = "KrollRuntime";
  private static KrollRuntime instance;

  public static void init(Context context, KrollRuntime runtime) {
    instance = runtime;
    Log.i(TAG, "Runtime initialized: " + runtime);
  }
}
