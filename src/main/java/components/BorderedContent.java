/*
 * Composable content lambda that runs only when shouldExecute says so and otherwise skips its
 * group. When it runs, it passes the enabled flag, a motion effects spec built from
 * MotionTokens.DefaultEffects, and a remembered ToggleRow lambda into d4_2.a. The two colours and
 * the shape are not used here and are only carried through to ToggleRow.
 */
package components;

import material.Indicators;

import com.google.android.gms.internal.measurement.d4_2;

import tokens.MotionTokens;

import runtime.Composer;

import runtime.ComposerImpl;

import functions.TernaryFunction;

import composables.ComposableLambdas;

import base.Unit;

public final class BorderedContent implements TernaryFunction {
    public final long backgroundColor;
    public final long borderColor;
    public final boolean enabled;
    public final ComponentShape shape;

    public BorderedContent(boolean enabled, long borderColor, long backgroundColor, ComponentShape componentShape) {
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.shape = componentShape;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // changed is false only when bit 4 is set and bit 0 is clear. For example, 16 gives false,
        // while 17 or 0 give true. shouldExecute then combines it with bit 0.
        boolean changed = (intValue & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
            // borderColor is passed into ToggleRow's background slot and backgroundColor into its
            // tint slot. The ToggleRow is wrapped by rememberLambda with a fixed integer key and
            // the current composer.
            d4_2.a(this.enabled, null, Indicators.effectsSpec(MotionTokens.DefaultEffects, composerImpl), null, ComposableLambdas.rememberLambda(1703313632, new ToggleRow(this.borderColor, this.backgroundColor, this.shape), composerImpl), composerImpl, 24576, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
