/*
 * Runs the app under Robolectric and checks its startup through the log lines that the runtime
 * classes and module hooks write. Each test reads the captured log through log(), so the expected
 * lines pin both the order of the startup calls and each module's id and version. Other tests
 * compare the app info with BuildConfig and the installed package, and open the root screen
 * through the launcher intent. The last test swaps the drawer module's hook for a shadow that
 * throws, to check how a hook failure ends startup.
 */
package com.bravevan.emeraldmaldives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import dk.napp.drawer.NappdrawerModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /** The app's and its runtime's log lines, without the framework's. */
  private static List<String> log() {
    List<String> lines = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      // String.matches must match the whole tag, so this keeps tags that start with Ti, Kroll or
      // Emerald, or that end in Module, such as NappdrawerModule, and drops the framework's tags.
      if (item.tag.matches("Ti.*|Kroll.*|Emerald.*|.*Module")) {
        lines.add(item.tag + ": " + item.msg);
      }
    }
    return lines;
  }

  @Test
  public void startRunsEveryStepInOrder() {
    // Robolectric creates the application class named in the manifest, so this checks that the
    // manifest declares EmeraldMaldivesApplication.
    assertTrue(RuntimeEnvironment.getApplication() instanceof EmeraldMaldivesApplication);
    String id = "com.bravevan.emeraldmaldives";
    // The whole list is compared in order, so an extra, missing or reordered line fails the test.
    // A module with a startup hook logs its hook line just before its module info, and the runtime
    // line lists the modules in the order they were added.
    assertEquals(Arrays.asList(
        "KrollAssetHelper: Asset crypt set: " + AssetCryptImpl.class.getName(),
        "KrollAssetCache: Asset cache initialized for " + id,
        "TiApplication: App info: Sample Resort " + id + " 2.5.6",
        "TiApplication: postAppInfo",
        "KrollRuntime: Runtime initialized: V8Runtime[ti.imagefactory, ti.map, com.boxoutthinkers.reqstorageperm,"
            + " dk.napp.drawer, firebase.core, firebase.analytics, firebase.cloudmessaging, hyperloop, ti.playservices]",
        "TiApplication: postOnCreate",
        "KrollModule: Module info: ti.imagefactory 4.0.0",
        "KrollModule: Module info: ti.map 5.3.1",
        "TiAndroidRequeststoragepermissionModule: onAppCreate ran for " + id,
        "KrollModule: Module info: com.boxoutthinkers.reqstorageperm 1.0.0",
        "NappdrawerModule: onAppCreate ran for " + id,
        "KrollModule: Module info: dk.napp.drawer 3.0.0",
        "KrollModule: Module info: firebase.core 6.1.1",
        "KrollModule: Module info: firebase.analytics 4.1.0",
        "CloudMessagingModule: onAppCreate ran for " + id,
        "KrollModule: Module info: firebase.cloudmessaging 3.1.0",
        "KrollModule: Module info: hyperloop 6.0.2",
        "KrollModule: Module info: ti.playservices 17.5.0"), log());
  }

  @Test
  public void appInfoAgreesWithBuildAndManifest() throws Exception {
    PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // VERSION_CODE widens to long, so assertEquals(long, long) compares numbers rather than boxed
    // objects.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertTrue(log().contains("TiApplication: App info: Sample Resort "
        + BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME));
  }

  @Test
  public void launcherOpensRootScreenWithoutModuleVerification() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    // The class name comes from the manifest's launcher intent, so the test follows whichever
    // activity is declared there. asSubclass throws ClassCastException if that class is not an
    // Activity.
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    assertTrue(activity instanceof EmeraldMaldivesActivity);
    assertEquals("Sample Resort", activity.getTitle().toString());
    assertFalse(activity.isFinishing());
    assertTrue(log().contains("TiRootActivity: Root activity opened: Sample Resort"));
    // TiApplication.verifyCustomModules logs this line whenever it runs, so its absence means the
    // root activity's call never reached that method.
    assertFalse(log().contains("TiApplication: Verifying custom modules"));
  }

  /** Lets a test make the drawer module's startup hook throw. */
  @Implements(NappdrawerModule.class)
  public static class ThrowingHook {
    /**
     * The field is static and shared by every run of the shadow, and a null failure makes the hook
     * do nothing. Because the shadow replaces the drawer module's hook, its "onAppCreate ran" line
     * is not logged.
     */
    static Exception failure;

    @Implementation
    protected static void onAppCreate(TiApplication app) throws Exception {
      if (failure != null) {
        throw failure;
      }
    }
  }

  @Test
  @Config(shadows = ThrowingHook.class)
  public void failingHookStopsStart() {
    EmeraldMaldivesApplication app = (EmeraldMaldivesApplication) RuntimeEnvironment.getApplication();
    IllegalStateException own = new IllegalStateException("hook failed");
    ThrowingHook.failure = own;
    assertSame(own, assertThrows(IllegalStateException.class, app::onCreate));
    IOException checked = new IOException("hook failed");
    ThrowingHook.failure = checked;
    // A checked exception arrives wrapped, as the cause of a RuntimeException, while the unchecked
    // one above passes through as the same instance.
    assertSame(checked, assertThrows(RuntimeException.class, app::onCreate).getCause());
    ThrowingHook.failure = null;
    // The app logs the failing hook by class and method name under its own tag.
    assertTrue(log().contains("EmeraldMaldivesApplication: Error invoking: dk.napp.drawer.NappdrawerModule.onAppCreate()"));
  }
}
