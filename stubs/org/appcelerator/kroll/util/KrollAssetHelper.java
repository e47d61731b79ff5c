// Stand-in for the Titanium runtime's asset helper: it keeps the asset crypt that the app installs.
package org.appcelerator.kroll.util;

import android.util.Log;

public final class KrollAssetHelper {
  private static final String TAG = "KrollAssetHelper";
  private static AssetCrypt assetCrypt;

  /** The app's hook for its encrypted assets. */
  public interface AssetCrypt {
  }

  public static void setAssetCrypt(AssetCrypt crypt) {
    assetCrypt = crypt;
    Log.i(TAG, "Asset crypt set: " + crypt.getClass().getName());
  }
}
