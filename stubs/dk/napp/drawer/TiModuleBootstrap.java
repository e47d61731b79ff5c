// Stand-in for the bootstrap class of the drawer module, which the app looks up by name at startup.
package dk.napp.drawer;

public final class TiModuleBootstrap {
}
