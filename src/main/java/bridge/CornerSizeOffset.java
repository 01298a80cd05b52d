/*
 * Wraps another corner size and shifts its result by a fixed offset, never going below zero. The
 * constructor flattens chains of these wrappers, so parent is never itself an offset wrapper.
 * Equality and hashing use that flattened parent plus the summed offset.
 */
package bridge;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class CornerSizeOffset implements CornerSize {
    public final CornerSize parent;

    public final float offset;

    public CornerSizeOffset(float offset, CornerSize cornerSize) {
        // Folds nested offsets into a single one
        while (cornerSize instanceof CornerSizeOffset) {
            offset += ((CornerSizeOffset) cornerSize).offset;
            cornerSize = ((CornerSizeOffset) cornerSize).parent;
        }
        // For example, wrapping offset 2 around (offset 3 around base) stores parent base and
        // offset 5.
        this.parent = cornerSize;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamps at zero: a parent size of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.parent.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerSizeOffset)) {
            return false;
        }
        CornerSizeOffset cornerSizeOffset = (CornerSizeOffset) other;
        if (this.parent.equals(cornerSizeOffset.parent) && this.offset == cornerSizeOffset.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.parent, Float.valueOf(this.offset)});
    }
}
