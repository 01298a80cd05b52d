/*
 * Exposes one GraphicsUtils, created when the class initializes, through a static field.
 */
package shared;

import app.lifecycle.GraphicsUtils;

public abstract class SharedRegistry {
	public static final GraphicsUtils instance = new GraphicsUtils();
}
