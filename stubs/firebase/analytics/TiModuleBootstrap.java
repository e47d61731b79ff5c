// Stand-in for the bootstrap class of the Firebase analytics module, which the app looks up by name at startup.
package firebase.analytics;

public final class TiModuleBootstrap {
}
