// Stand-in for the bootstrap class of the Firebase cloud messaging module, which the app looks up by name at startup.
package firebase.cloudmessaging;

public final class TiModuleBootstrap {
}
