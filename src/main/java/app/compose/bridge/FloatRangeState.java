/*
 * Holds a start and an end offset as observable float states, plus a mutable maximum and a saver
 * built from save and restore lambdas. Only the start offset is read by fraction and written by
 * setOffset.
 */
package app.compose.bridge;

import app.messaging.MultiHandler;
import runtime.FloatState;
import app.saveable.RememberSaveable;
import util.SaveLambdas;

public final class FloatRangeState {
    public static final MultiHandler sizeSaver = RememberSaveable.createSaver(new SaveLambdas(26), new RestoreLambdas(6));

    public float maxValue;
    public final FloatState offsetEnd;
    public final FloatState offsetStart;

    public FloatRangeState(float maxOffset, float initialOffset, float initialTouchOffset) {
        this.maxValue = maxOffset;
        this.offsetEnd = new FloatState(initialTouchOffset);
        this.offsetStart = new FloatState(initialOffset);
    }

    public final float fraction() {
        // A zero maximum returns 0 instead of dividing. Otherwise the result is start over
        // maximum, so start 30 with maximum 120 gives 0.25.
        if (this.maxValue == 0.0F) {
            return 0.0F;
        }
        return this.offsetStart.getValue() / this.maxValue;
    }

    public final void setOffset(float candidateOffset) {
        float maxValue = this.maxValue;
        float min = 0.0F;
        // The candidate goes through a helper with 0 and maxValue before it is stored. Only
        // offsetStart changes, and offsetEnd is left untouched.
        float clamped = androidx.room.p0_2.o(candidateOffset, min, maxValue);
        this.offsetStart.setValue(clamped);
    }
}
