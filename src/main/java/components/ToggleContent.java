/*
 * Composable content lambda that runs only when shouldExecute says so and otherwise skips its
 * group. When it runs, it passes the enabled flag, a motion effects spec and a remembered slot-0
 * SlotContent into d4_2.a. The colour and shape go only into that SlotContent, which chooses
 * between spinner and progress drawing from the boolean it receives.
 */
package components;

import com.google.android.gms.internal.measurement.d4_2;

import tokens.MotionTokens;

import runtime.Composer;

import runtime.ComposerImpl;

import material.Indicators;

import functions.TernaryFunction;

import composables.ComposableLambdas;

import base.Unit;

public final class ToggleContent implements TernaryFunction {
    public final long color;
    public final boolean enabled;
    public final ComponentShape shape;

    public ToggleContent(boolean enabled, long color, ComponentShape componentShape) {
        this.enabled = enabled;
        this.color = color;
        this.shape = componentShape;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // changed is false only when bit 4 is set and bit 0 is clear; for example, 16 gives false
        // and 17 gives true.
        boolean changed = (intValue & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
            // A new SlotContent is created on each execution and wrapped via rememberLambda with
            // this call's fixed key. Slot 0 makes the shape its data.
            d4_2.a(this.enabled, null, Indicators.effectsSpec(MotionTokens.DefaultEffects, composerImpl), null, ComposableLambdas.rememberLambda(-2064098104, new SlotContent(0, this.color, this.shape), composerImpl), composerImpl, 24576, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
