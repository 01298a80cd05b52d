/*
 * Abstract drawable that also acts as a drawable callback and wraps an inner drawable, which
 * subclasses replace through setWrappedDrawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, androidx.core.graphics.drawable.WrappedDrawable {
  public abstract void setWrappedDrawable(Drawable drawable);
}
