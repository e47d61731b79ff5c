// Stand-in for the bootstrap class of the Google Play Services module, which the app looks up by name at startup.
package ti.playservices;

public final class TiModuleBootstrap {
}
