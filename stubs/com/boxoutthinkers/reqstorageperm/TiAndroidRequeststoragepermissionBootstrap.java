// Stand-in for the bootstrap class of the storage permission request module, which the app looks up by name at startup.
package com.boxoutthinkers.reqstorageperm;

public final class TiAndroidRequeststoragepermissionBootstrap {
}
