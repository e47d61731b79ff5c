// Stand-in for the Titanium runtime's asset cache: init only logs for which app it ran.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.util.Log;

public final class KrollAssetCache {
  private static final String TAG = "KrollAssetCache";

  public static void init(Context context) {
    Log.i(TAG, "Asset cache initialized for " + context.getPackageName());
  }
}
