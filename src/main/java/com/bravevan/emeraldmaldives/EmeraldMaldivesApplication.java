/*
 * Starts the application process. It sets app metadata, registers asset handling and runs the base
 * startup, then builds a V8 runtime with nine native modules attached by reflected bootstrap class
 * and hands it to KrollRuntime. After the base post-create step it calls the static onAppCreate
 * hook of three of those modules and records descriptive info for all nine. Each step runs in a
 * fixed order inside onCreate. Any failure to load a bootstrap class or run a hook is logged under
 * TAG and rethrown unchecked, so startup stops rather than going on with a module absent.
 */
package com.bravevan.emeraldmaldives;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Application subclass; onCreate does all the work and the custom-module check for the root
 * activity is left empty.
 */
public final class EmeraldMaldivesApplication extends TiApplication {
  /**
   * Log tag for every startup failure message below.
   */
  private static final String TAG = "EmeraldMaldivesApplication";

  /**
   * The order matters: the runtime is initialised only after all external modules are attached,
   * and module hooks run only after postOnCreate.
   */
  @Override
  public void onCreate()
  {
    // The inherited appInfo field is filled first, so it is already set when super.onCreate()
    // runs.
    appInfo = new EmeraldMaldivesAppInfo(this);

    // The AssetCryptImpl is registered with the asset helper ahead of KrollAssetCache.init and
    // super.onCreate(), so it is in place before either of those steps runs.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);

    super.onCreate();

    // Called only once super.onCreate() has finished the base setup.
    postAppInfo();
    
    // This single runtime collects all nine external modules below and only then is passed to
    // KrollRuntime.init.
    V8Runtime runtime = new V8Runtime();
    // Reused for every reflective lookup in this method, bootstrap classes first and module
    // classes later.
    Class<?> moduleBootstrap;
    try
    {
      // Bootstrap classes are found by name at run time, so a class absent from the build fails
      // here with ClassNotFoundException instead of at compile time.
      moduleBootstrap = Class.forName("ti.imagefactory.ImageFactoryBootstrap");
      // The raw cast drops the wildcard so the looked-up class can be passed as the module's
      // bootstrap under its module id.
      runtime.addExternalModule("ti.imagefactory", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
      // A RuntimeException is rethrown as is; anything else, such as ClassNotFoundException or an
      // Error like NoClassDefFoundError, is wrapped, so this catch always ends onCreate with an
      // unchecked exception and the app does not start.
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      // Same pattern for each remaining module: look up the bootstrap, register it under its
      // module id, and abort startup on failure.
      moduleBootstrap = Class.forName("ti.map.TiModuleBootstrap");
      runtime.addExternalModule("ti.map", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: ti.map.TiModuleBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      moduleBootstrap = Class.forName("com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionBootstrap");
      runtime.addExternalModule("com.boxoutthinkers.reqstorageperm", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      moduleBootstrap = Class.forName("dk.napp.drawer.TiModuleBootstrap");
      runtime.addExternalModule("dk.napp.drawer", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: dk.napp.drawer.TiModuleBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      moduleBootstrap = Class.forName("firebase.core.TiModuleBootstrap");
      runtime.addExternalModule("firebase.core", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      moduleBootstrap = Class.forName("firebase.analytics.TiModuleBootstrap");
      runtime.addExternalModule("firebase.analytics", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      moduleBootstrap = Class.forName("firebase.cloudmessaging.TiModuleBootstrap");
      runtime.addExternalModule("firebase.cloudmessaging", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      moduleBootstrap = Class.forName("hyperloop.TiModuleBootstrap");
      runtime.addExternalModule("hyperloop", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: hyperloop.TiModuleBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    try
    {
      moduleBootstrap = Class.forName("ti.playservices.TiModuleBootstrap");
      runtime.addExternalModule("ti.playservices", (Class) moduleBootstrap);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }

    // Runs only after all nine modules are attached, so the runtime starts with them already
    // registered.
    KrollRuntime.init(this, runtime);

    // Base post-create step; the module hooks and info records below all run after it.
    postOnCreate();
    
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Sam Carter", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "5.3.1",
        "External version of Map module using native Google Maps library", "Appcelerator", "Apache Public License v2",
        "Copyright (c) 2013-present by Axway, Inc."));
    try
    {
      moduleBootstrap = Class.forName("com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionModule");
      // Invoking with a null receiver calls onAppCreate as a static method taking this
      // application; getMethod throws NoSuchMethodException if no public method with that exact
      // signature exists, and an instance method would fail on the null receiver.
      moduleBootstrap.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Error invoking: com.boxoutthinkers.reqstorageperm.TiAndroidRequeststoragepermissionModule.onAppCreate()");
      // An exception thrown inside onAppCreate arrives wrapped in InvocationTargetException;
      // unwrapping it rethrows the module's own exception, so for example an IllegalStateException
      // from the hook surfaces as itself instead of wrapped twice.
      if (t instanceof InvocationTargetException)
      {
        if (t.getCause() != null) {
          t = t.getCause();
        }
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    // Info for this module is recorded only after its hook succeeded; a failing hook stops
    // onCreate before this line.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti-android-requeststoragepermission", "com.boxoutthinkers.reqstorageperm", "ce7a80a6-c6c4-47c4-bc5a-9057dc4bfa35", "1.0.0",
        "ti-android-requeststoragepermission", "Lee Morgan", "MIT License", "2015 BOXOUT THINKERS"));
    try
    {
      moduleBootstrap = Class.forName("dk.napp.drawer.NappdrawerModule");
      moduleBootstrap.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Error invoking: dk.napp.drawer.NappdrawerModule.onAppCreate()");
      if (t instanceof InvocationTargetException)
      {
        if (t.getCause() != null) {
          t = t.getCause();
        }
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide", "dk.napp.drawer", "0f157d47-db5c-4891-8197-c851e8d329e0", "3.0.0", "Napp Drawer", "Chris Baker",
        "MIT", "Napp ApS"));
    // The two modules recorded here have no onAppCreate hook called, so only their info is added.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.1", "titanium-firebase-core",
        "Pat Jordan", "Apache 2", "Copyright (c) 2017-present by Pat Jordan"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.1.0", "titanium-firebase-analytics",
        "Pat Jordan", "Apache 2", "Copyright (c) 2017-present by Pat Jordan"));
    try
    {
      moduleBootstrap = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
      moduleBootstrap.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
      if (t instanceof InvocationTargetException)
      {
        if (t.getCause() != null) {
          t = t.getCause();
        }
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.1.0",
        "titanium-firebase-cloud-messaging", "Robin Hayes", "Apache 2", "Copyright (c) 2018-present by Robin Hayes"));
    // The last two modules likewise get info records only, with no hook call.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android", "hyperloop", "bdaca69f-b316-4ce6-9065-7a61e1dafa39", "6.0.2", "hyperloop-android", "Appcelerator",
        "Appcelerator Commercial License", "Copyright (c) 2017-2020 Axway, Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.5.0", "Titanium Google Play Services module.", "",
        "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
  }

  /**
   * Left empty, so no check of custom modules is made against the root activity.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity)
  {
  }

}
