// Stand-in for the bootstrap class of the Firebase core module, which the app looks up by name at startup.
package firebase.core;

public final class TiModuleBootstrap {
}
