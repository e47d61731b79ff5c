// Stand-in for the bootstrap class of the map module, which the app looks up by name at startup.
package ti.map;

public final class TiModuleBootstrap {
}
