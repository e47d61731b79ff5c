// Stand-in for the Titanium runtime's root activity: when created it asks the app to verify its
// custom modules and logs its title. It loads no scripts.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TiRootActivity extends Activity {
  private static final String TAG = "TiRootActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((TiApplication) getApplication()).verifyCustomModules(this);
    Log.i(TAG, "Root activity opened: " + getTitle());
  }
}
