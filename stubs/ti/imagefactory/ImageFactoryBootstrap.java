// Stand-in for the bootstrap class of the Image Factory module, which the app looks up by name at startup.
package ti.imagefactory;

public final class ImageFactoryBootstrap {
}
