package com.bravevan.emeraldmaldives;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravevan.emeraldmaldives";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2506;
  public static final String VERSION_NAME = "2.5.6";
}
