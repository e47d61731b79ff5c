/*
 * Root activity that inherits all launch behaviour from TiRootActivity unchanged.
 */
package com.bravevan.emeraldmaldives;

import org.appcelerator.titanium.TiRootActivity;

public final class EmeraldMaldivesActivity extends TiRootActivity {
}
