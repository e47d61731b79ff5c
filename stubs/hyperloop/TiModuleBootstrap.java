// Stand-in for the bootstrap class of the Hyperloop module, which the app looks up by name at startup.
package hyperloop;

public final class TiModuleBootstrap {
}
