/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo; each getter returns a
 * constant, so none of these values change at run time.
 */
package com.bravevan.emeraldmaldives;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class EmeraldMaldivesAppInfo implements ITiAppInfo {

  /**
   * The application argument is accepted but never stored or read.
   */
  public EmeraldMaldivesAppInfo(TiApplication app) {
  }

  @Override
  public String getBuildType() {
    return "";
  }

  @Override
  public String getCopyright() {
    return "2024 by Sample";
  }

  @Override
  public String getDeployType() {
    return "production";
  }

  @Override
  public String getDescription() {
    return "Experience Sample Resort to the fullest.";
  }

  @Override
  public String getGUID() {
    return "eda2f839-7722-48f6-8a7b-e4d9516c474c";
  }

  @Override
  public String getIcon() {
    return "appicon.png";
  }

  @Override
  public String getId() {
    return "com.bravevan.emeraldmaldives";
  }

  @Override
  public String getName() {
    return "Sample Resort";
  }

  @Override
  public String getPublisher() {
    return "Example Holdings Co";
  }

  @Override
  public String getUrl() {
    return "https://www.resort.example/";
  }

  @Override
  public String getVersion() {
    // Same string as VERSION_NAME in BuildConfig; the two are separate literals, so a version bump
    // must change both.
    return "2.5.6";
  }

  @Override
  public boolean isAnalyticsEnabled() {
    // Both flags are fixed off: analytics is disabled and the app is not shown fullscreen.
    return false;
  }

  @Override
  public boolean isFullscreen() {
    return false;
  }

}
