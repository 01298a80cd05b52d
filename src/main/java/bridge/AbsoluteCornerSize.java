/*
 * Gives a Material corner size that ignores the shape's bounds and always returns the same fixed
 * value, with value-based equality so that equal sizes compare and hash alike.
 */
package bridge;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.size == ((AbsoluteCornerSize) other).size;
    }

    @Override
    public final int hashCode() {
        // Hashes only the size, which is the single field equals compares.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
