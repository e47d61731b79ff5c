package com.bravevan.emeraldmaldives;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt, installed before base startup. The app ships no encrypted assets, so it
 * holds no keys and decodes nothing.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
